package com.mc.mastercoachclient.views;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Told which row was tapped; the listener reads the position from the holder.
 */
public interface OnItemClickListener {
    void onItemClick(RecyclerView.ViewHolder holder);
}
