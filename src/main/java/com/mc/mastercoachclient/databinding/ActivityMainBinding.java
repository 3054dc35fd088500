/*
 * Holds the main screen's views: the included toolbar binding and the TextView for the
 * notification count. The toolbar binding is registered as contained in this one.
 */
package com.mc.mastercoachclient.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final TextView tvNotificationCount;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding layoutToolbar,
      TextView tvNotificationCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    // From here on, the toolbar's rebind requests go through this binding.
    setContainedBinding(this.layoutToolbar);
    this.tvNotificationCount = tvNotificationCount;
  }
}
