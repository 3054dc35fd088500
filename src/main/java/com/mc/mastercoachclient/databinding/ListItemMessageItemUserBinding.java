/*
 * Abstract binding for a user message row that exposes two text views, tvMessUser and tvTime, set
 * once at construction; it declares no bindable variable, so nothing in it writes to these views.
 */
package com.mc.mastercoachclient.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemMessageItemUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMessUser;

  @NonNull
  public final TextView tvTime;

  protected ListItemMessageItemUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMessUser,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessUser = tvMessUser;
    this.tvTime = tvTime;
  }
}
