/*
 * Turns a list of ActionDashboard items into rows grouped by display date, with sticky headers.
 * setData keeps the given list and sorts it in place, newest first. getItemTypes then builds one
 * flat sequence of header and child entries. That sequence is split into itemHeader and itemChild.
 * Only children become adapter positions. getHeaderId and onBindHeaderViewHolder let
 * StickyHeaderDecoration draw one header per date group. Seek bar moves write the new point
 * straight into the model objects, so getData returns the edited list for submission.
 */
package com.mc.mastercoachclient.ui.dashboard;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderAdapter;

import com.mc.mastercoachclient.R;
import com.mc.mastercoachclient.databinding.ListItemDashboardBinding;
import com.mc.mastercoachclient.databinding.ListItemHeaderDashboardBinding;
import com.mc.mastercoachclient.model.dashboard.ActionDashboard;
import com.mc.mastercoachclient.ui.base.BaseAdapter;
import com.mc.mastercoachclient.ui.base.DataBindingViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DashboardAdapter extends BaseAdapter<RecyclerView.ViewHolder> implements StickyHeaderAdapter<RecyclerView.ViewHolder> {

    public interface Callback {

        /**
         * Comment for dashboard
         *
         * @param dashboardMessage is dashboard message
         */
        void onComment(String dashboardMessage);

        /**
         * Open goal for dashboard
         *
         * @param dashboardId is dash board id
         */
        void onGoal(String dashboardId);
    }

    /**
     * A tagged entry: HEADER_ITEM carries a date String as data, and CHILD_ITEM carries an
     * ActionDashboard.
     */
    static class ItemType {
        public static final int HEADER_ITEM = 1;
        public static final int CHILD_ITEM = 2;

        public int type;
        public Object data;

        public ItemType(int type, Object data) {
            this.type = type;
            this.data = data;
        }
    }

    private Callback callback;
    /**
     * itemChild lines up one to one with adapter positions. itemHeader is indexed by each action's
     * headerIndex.
     */
    private List<ItemType> itemTypes = new ArrayList<>();
    private List<ItemType> itemChild = new ArrayList<>();
    private List<ItemType> itemHeader = new ArrayList<>();
    private List<ActionDashboard> initialData = new ArrayList<>();

    /**
     * Listeners are attached once per holder. Each looks up its position when the event happens,
     * because a recycled holder shows different rows over time.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(parent.getContext()), parent);
        viewHolder.binding.tvComment.setOnClickListener(v -> {
            if (callback != null) {
                int position = viewHolder.getAdapterPosition();
                ActionDashboard action = (ActionDashboard) itemChild.get(position).data;
                callback.onComment(action.actionDashboardMessage);
            }
        });
        viewHolder.binding.tvGoal.setOnClickListener(v -> {
            if (callback != null) {
                int position = viewHolder.getAdapterPosition();
                ActionDashboard action = (ActionDashboard) itemChild.get(position).data;
                callback.onGoal(action.actionDashboardId);
            }
        });

        viewHolder.binding.sbPoint.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags are written back. Progress changes with fromUser false leave the
                // model unchanged.
                if (fromUser) {
                    int position = viewHolder.getAdapterPosition();
                    ItemType itemType = itemChild.get(position);
                    ActionDashboard data = (ActionDashboard) itemType.data;
                    // The point is stored as a String in the model and mirrored in the row's text
                    // right away.
                    data.actionDashboardPoint = String.valueOf(progress);
                    viewHolder.binding.tvPoint.setText(data.actionDashboardPoint);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // itemChild holds only CHILD_ITEM entries, so this check passes for every position.
        ItemType itemType = itemChild.get(position);
        if (itemType.type == ItemType.CHILD_ITEM) {
            ActionDashboard data = (ActionDashboard) itemType.data;
            if (holder instanceof ViewHolder)
                ((ViewHolder) holder).onBind(data);
        }
    }

    @Override
    public int getItemCount() {
        return itemChild == null ? 0 : itemChild.size();
    }

    /**
     * Returns the position of the first row in the date group, so all rows of one date share one
     * id and one header. For example, dates A, A, B give ids 0, 0, 2.
     */
    @Override
    public long getHeaderId(int position) {
        ActionDashboard child = (ActionDashboard) itemChild.get(position).data;
        return child.header;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return new HeaderHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        ActionDashboard child = (ActionDashboard) itemChild.get(position).data;
        int index = child.headerIndex;
        // headerIndex comes from the model object, so it is range-checked before indexing
        // itemHeader.
        if(index >=0 && index < itemHeader.size()) {
            ItemType header = itemHeader.get(index);
            if (header.type == ItemType.HEADER_ITEM) {
                String date = (String) header.data;
                if (holder instanceof HeaderHolder)
                    ((HeaderHolder) holder).onBind(date);
            }
        }
    }

    /**
     * itemTypes must be rebuilt before the two filters read it. notifyDataSetChanged comes last,
     * so the list redraws from the new itemChild.
     */
    private void sortData() {
        itemTypes = getItemTypes();
        itemHeader = getItemWithType(ItemType.HEADER_ITEM);
        itemChild = getItemWithType(ItemType.CHILD_ITEM);
        notifyDataSetChanged();
    }

    private List<ItemType> getItemTypes() {
        List<ItemType> result = new ArrayList<>();
        // Sorts initialData in place, so the list passed to setData is reordered too. A null list
        // would throw here.
        Collections.sort(initialData, new DashboardSortComparator());
        String lastDate = null;
        // pos counts only children, because headers are not adapter positions. headerIndex starts
        // at -1 so that the first header gets index 0.
        int pos = 0;
        int posHeader = 0;
        int headerIndex = -1;
        for (ActionDashboard obj : initialData) {
            String date = obj.getCreatedDateForDisplay();
            // A new header starts whenever the display date differs from the previous row's.
            // Example: dates A, A, B give header 0, 0, 2 and headerIndex 0, 0, 1.
            if (lastDate == null || !lastDate.equals(date)) {
                result.add(new ItemType(ItemType.HEADER_ITEM, date));
                headerIndex++;
                posHeader = pos;
                lastDate = date;
            }
            obj.setHeader(posHeader);
            obj.setHeaderIndex(headerIndex);
            result.add(new ItemType(ItemType.CHILD_ITEM, obj));
            pos++;
        }
        return result;
    }

    /**
     * The list is kept by reference, not copied, and it must not be null.
     */
    public void setData(List<ActionDashboard> data) {
        initialData = data;
        sortData();
    }

    private List<ItemType> getItemWithType(int type){
        List<ItemType> result = new ArrayList<>();
        for (ItemType item : itemTypes)
            if (item.type == type)
                result.add(item);
        return result;
    }

    /**
     * Newest first by getCreatedForSort. Equal values fall back to ascending actionDashboardId,
     * which keeps the order stable across loads.
     */
    class DashboardSortComparator implements Comparator<ActionDashboard> {

        @Override
        public int compare(ActionDashboard obj1, ActionDashboard obj2) {
            if (obj1.getCreatedForSort().equals(obj2.getCreatedForSort()))
                return obj1.actionDashboardId.compareTo(obj2.actionDashboardId);
            return -obj1.getCreatedForSort().compareTo(obj2.getCreatedForSort());
        }
    }

    /**
     * Returns the same list object given to setData, now sorted and holding any user-edited
     * points.
     */
    public List<ActionDashboard> getData() {
        return initialData;
    }

    static class HeaderHolder extends DataBindingViewHolder<ListItemHeaderDashboardBinding> {

        HeaderHolder(LayoutInflater inflater, ViewGroup parent) {
            super(inflater, parent, R.layout.list_item_header_dashboard);
        }

        private void onBind(String date) {
            binding.tvHeader.setText(date);
        }
    }

    static class ViewHolder extends DataBindingViewHolder<ListItemDashboardBinding> {

        ViewHolder(LayoutInflater inflater, ViewGroup parent) {
            super(inflater, parent, R.layout.list_item_dashboard);
        }

        /**
         * executePendingBindings applies the binding immediately, so the row shows the new item
         * during this bind and not on a later frame.
         */
        private void onBind(ActionDashboard dashboardObj) {
            binding.setDashboard(dashboardObj);
            binding.executePendingBindings();
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
