package com.mc.mastercoachclient.ui.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A row holder that inflates its layout through data binding and keeps the binding.
 */
public class DataBindingViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public final B binding;

    public DataBindingViewHolder(LayoutInflater inflater, ViewGroup parent, int layoutId) {
        this(DataBindingUtil.<B>inflate(inflater, layoutId, parent, false));
    }

    private DataBindingViewHolder(B binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
