/*
 * RecyclerView adapter with a single row type that binds a Wheel into list_item_wheel. The
 * activity supplies the list through setWheels and a click listener, then looks up the clicked row
 * with getWheelWithPosition.
 */
package com.mc.mastercoachclient.ui.wheel;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mc.mastercoachclient.R;
import com.mc.mastercoachclient.databinding.ListItemWheelBinding;
import com.mc.mastercoachclient.model.strengthWheel.Wheel;
import com.mc.mastercoachclient.ui.base.BaseAdapter;
import com.mc.mastercoachclient.ui.base.DataBindingViewHolder;
import com.mc.mastercoachclient.views.OnItemClickListener;

import java.util.List;

public class StrengthsWheelAdapter extends BaseAdapter<RecyclerView.ViewHolder> {
    /**
     * Null until setWheels is called; getItemCount reports 0 meanwhile, so no row is bound.
     */
    private List<Wheel> wheels;
    private OnItemClickListener onItemClickListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        WheelVH wheelVH = new WheelVH(LayoutInflater.from(parent.getContext()), parent);
        // Attached once per holder at creation. The holder is passed rather than a position
        // because holders are recycled for other rows, and the listener field is read at click
        // time, so one set later still applies.
        wheelVH.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(wheelVH);
            }
        });
        return wheelVH;
    }

    /**
     * Every holder comes from onCreateViewHolder as a WheelVH, so the cast holds.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ((WheelVH) viewHolder).onBind(wheels.get(i));
    }

    @Override
    public int getItemCount() {
        return wheels != null ? wheels.size() : 0;
    }

    class WheelVH extends DataBindingViewHolder<ListItemWheelBinding> {
        WheelVH(LayoutInflater inflater, ViewGroup container) {
            super(inflater, container, R.layout.list_item_wheel);
        }

        private void onBind(Wheel wheel) {
            binding.setWheel(wheel);
        }
    }

    void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    Wheel getWheelWithPosition(int adapterPosition) {
        return wheels.get(adapterPosition);
    }

    void setWheels(List<Wheel> wheels) {
        this.wheels = wheels;
    }
}
