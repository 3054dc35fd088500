/*
 * Abstract binding for a dashboard header row that exposes its single text view, tvHeader, set
 * once at construction; it declares no bindable variable.
 */
package com.mc.mastercoachclient.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemHeaderDashboardBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHeader;

  protected ListItemHeaderDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeader = tvHeader;
  }
}
