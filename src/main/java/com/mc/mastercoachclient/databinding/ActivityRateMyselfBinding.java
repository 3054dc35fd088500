/*
 * Declares the rate-myself screen's bound views: an included toolbar binding, the tvWheelName
 * TextView, a RecyclerView and the tvEmpty TextView, each assigned once in the constructor from
 * the inflated layout.
 */
package com.mc.mastercoachclient.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityRateMyselfBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final TextView tvWheelName;

  @NonNull
  public final RecyclerView rvListItem;

  @NonNull
  public final TextView tvEmpty;

  protected ActivityRateMyselfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding layoutToolbar,
      TextView tvWheelName,
      RecyclerView rvListItem,
      TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    // Makes the toolbar a contained binding of this one, so the toolbar's rebind requests go
    // through this binding.
    setContainedBinding(this.layoutToolbar);
    this.tvWheelName = tvWheelName;
    this.rvListItem = rvListItem;
    this.tvEmpty = tvEmpty;
  }
}
