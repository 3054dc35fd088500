/*
 * Abstract binding for a dashboard list row. It holds the row's seek bar and three text views,
 * fixed at construction, plus the bound ActionDashboard. setDashboard replaces that value, and the
 * implementing subclass turns it into view updates.
 */
package com.mc.mastercoachclient.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mc.mastercoachclient.model.dashboard.ActionDashboard;

public abstract class ListItemDashboardBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar sbPoint;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvGoal;

  /**
   * Last value passed to setDashboard, read each time bindings run; it may be null.
   */
  @Bindable
  protected ActionDashboard mDashboard;

  protected ListItemDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar sbPoint,
      TextView tvPoint,
      TextView tvComment,
      TextView tvGoal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sbPoint = sbPoint;
    this.tvPoint = tvPoint;
    this.tvComment = tvComment;
    this.tvGoal = tvGoal;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind rather than writing
   * the views at once.
   */
  public abstract void setDashboard(@Nullable ActionDashboard dashboard);
}
