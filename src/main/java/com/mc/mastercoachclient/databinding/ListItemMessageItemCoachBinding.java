/*
 * Abstract binding for a coach message row that exposes two text views, tvMessCoach and tvTime,
 * set once at construction; it declares no bindable variable, so nothing in it writes to these
 * views.
 */
package com.mc.mastercoachclient.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemMessageItemCoachBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMessCoach;

  @NonNull
  public final TextView tvTime;

  protected ListItemMessageItemCoachBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMessCoach,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessCoach = tvMessCoach;
    this.tvTime = tvTime;
  }
}
