/*
 * Turns a flat list of goals into RecyclerView rows in which each year's goals sit under one
 * header row showing that year. setData sorts the incoming goals with goalComparator, processData
 * rebuilds sortedList from them, and the whole list is then redrawn. getItemViewType reports each
 * entry's type, so onCreateViewHolder picks a header or goal holder, and onBindViewHolder casts
 * the entry's data to a String year or a Goal to match. getGoalAtPosition maps an adapter position
 * back to its goal, returning null for header rows and out-of-range positions.
 */
package com.mc.mastercoachclient.ui.goal;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mc.mastercoachclient.R;
import com.mc.mastercoachclient.databinding.ListItemGoalBinding;
import com.mc.mastercoachclient.databinding.ListItemHeaderGoalBinding;
import com.mc.mastercoachclient.model.common.ListItemType;
import com.mc.mastercoachclient.model.goal.Goal;
import com.mc.mastercoachclient.ui.base.BaseAdapter;
import com.mc.mastercoachclient.ui.base.DataBindingViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GoalAdapter extends BaseAdapter<RecyclerView.ViewHolder> {
    /**
     * Headers and goals interleaved in display order; adapter positions index straight into it.
     * processData replaces it with a new list instead of editing it in place.
     */
    private List<ListItemType> sortedList = new ArrayList<>();
    private Callback callback;

    // Newest year first; within a year, highest id first.
    private static Comparator<Goal> goalComparator = new Comparator<Goal>() {
        @Override
        public int compare(Goal t1, Goal t2) {
            if (t1.year == t2.year)
                return t1.id >= t2.id ? -1 : 1;
            else
                return t1.year >= t2.year ? -1 : 1;
        }
    };

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A CHILD_ITEM is a goal row. Every other type gets a header holder.
        if (viewType == ListItemType.CHILD_ITEM) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()), parent);
        }

        return new HeaderHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListItemType dataType = sortedList.get(position);

        // The holder kind and the entry type are both checked before casting; if they disagree,
        // nothing is bound for that position.
        if (holder instanceof ViewHolder && dataType.type == ListItemType.CHILD_ITEM) {
            Goal goal = (Goal) dataType.data;
            ((ViewHolder) holder).onBind(goal);
            return;
        }
        if (holder instanceof HeaderHolder && dataType.type == ListItemType.HEADER_ITEM) {
            String year = (String) dataType.data;
            ((HeaderHolder) holder).onBind(year);
        }
    }

    @Override
    public int getItemCount() {
        // Reports 0 rather than failing if the list reference is ever null.
        return sortedList == null ? 0 : sortedList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The entry's type doubles as the view type, so CHILD_ITEM rows get ViewHolder and every
        // other type gets HeaderHolder.
        return sortedList.get(position).type;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setData(List<Goal> data) {
        processData(data);
        // The whole list is rebuilt on each call, so everything is redrawn at once rather than by
        // per-item change notices.
        notifyDataSetChanged();
    }

    // Builds the flat list: a year header (HEADER_ITEM) before each year's goals (CHILD_ITEM).
    private void processData(List<Goal> items) {
        // Sorts the caller's list in place, so the list passed to setData comes back reordered.
        Collections.sort(items, goalComparator);
        sortedList = new ArrayList<>();
        // With no goals, sortedList stays empty and getItemCount returns 0.
        if (items.size() == 0) return;

        // Integer.MIN_VALUE marks that no year has been seen yet. Example: goals (2021, id 3),
        // (2020, id 7), (2021, id 5) sort to 2021/5, 2021/3, 2020/7 and become header "2021", goal
        // 5, goal 3, header "2020", goal 7.
        int year = Integer.MIN_VALUE;
        for (Goal item : items) {
            if (year == Integer.MIN_VALUE || year != item.year) {
                sortedList.add(new ListItemType(ListItemType.HEADER_ITEM, String.valueOf(item.year)));
                sortedList.add(new ListItemType(ListItemType.CHILD_ITEM, item));

                year = item.year;
            } else
                sortedList.add(new ListItemType(ListItemType.CHILD_ITEM, item));
        }
    }

    public Goal getGoalAtPosition(int position) {
        // Guards both ends, so positions from stale callbacks or -1 yield null instead of an
        // exception.
        if (position < 0 || position >= sortedList.size()) return null;

        ListItemType dataType = sortedList.get(position);
        if (dataType.type == ListItemType.CHILD_ITEM)
            return (Goal) dataType.data;

        return null;
    }

    public interface Callback {
        void onCheckedChange(int position, boolean checked);
    }

    static class HeaderHolder extends DataBindingViewHolder<ListItemHeaderGoalBinding> {

        HeaderHolder(LayoutInflater inflater, ViewGroup parent) {
            // Inflates the header layout whose binding exposes a year text variable.
            super(inflater, parent, R.layout.list_item_header_goal);
        }

        private void onBind(String year) {
            binding.setYear(year);
        }
    }

    static class ViewHolder extends DataBindingViewHolder<ListItemGoalBinding> {

        ViewHolder(LayoutInflater inflater, ViewGroup parent) {
            super(inflater, parent, R.layout.list_item_goal);
        }

        private void onBind(Goal goal) {
            binding.setGoal(goal);
            // Applies the new goal to the views right away, so a recycled row is not measured or
            // drawn with the previous goal's values.
            binding.executePendingBindings();
        }
    }
}
