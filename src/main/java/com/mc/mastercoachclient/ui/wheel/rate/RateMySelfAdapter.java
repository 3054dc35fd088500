/*
 * Lists competencies as rows, each with a seek bar and a label. Each row binds a Competency
 * through data binding, and dragging the bar writes the new level straight into that Competency.
 * The adapter keeps the list by reference, so the caller that passed it to setData sees the edits,
 * and getData returns that same list.
 */
package com.mc.mastercoachclient.ui.wheel.rate;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.mastercoachclient.R;
import com.mc.mastercoachclient.databinding.ListItemRateMySelfBinding;
import com.mc.mastercoachclient.model.strengthWheel.Competency;
import com.mc.mastercoachclient.ui.base.BaseAdapter;
import com.mc.mastercoachclient.ui.base.DataBindingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RateMySelfAdapter extends BaseAdapter<RecyclerView.ViewHolder> {

    private List<Competency> data = new ArrayList<>();

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ViewHolder vh = new ViewHolder(LayoutInflater.from(parent.getContext()), parent);
        // The listener is attached once per created holder, not on every bind. It finds its item
        // through the holder's current adapter position, so it still targets the right row when
        // the holder is reused.
        vh.binding.sbPoint.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Changes made in code, such as setProgress, report fromUser as false and are
                // ignored, so only user drags rewrite competency_lvl. The level is stored as the
                // decimal string of the progress, so progress 7 becomes "7".
                if (fromUser) {
                    int i = vh.getAdapterPosition();
                    Competency competency = data.get(i);
                    competency.competency_lvl = String.valueOf(progress);
                    vh.binding.tvPoint.setText(competency.competency_lvl);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        Competency competency = data.get(i);
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).onBind(competency);
        }
    }

    @Override
    public int getItemCount() {
        // Reports zero rows when setData was given null.
        return data == null ? 0 : data.size();
    }

    public List<Competency> getData() {
        return data;
    }

    public void setData(List<Competency> data) {
        this.data = data;
    }

    static class ViewHolder extends DataBindingViewHolder<ListItemRateMySelfBinding> {

        ViewHolder(LayoutInflater inflater, ViewGroup parent) {
            super(inflater, parent, R.layout.list_item_rate_my_self);
        }

        private void onBind(Competency competency) {
            binding.setCompetency(competency);
            binding.executePendingBindings();
        }
    }
}
