/*
 * Declares the message screen's bound views, an included toolbar binding, a RecyclerView and an
 * EditText, each held in a final field that the constructor sets once from the inflated layout.
 */
package com.mc.mastercoachclient.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityMessageBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView rvListItem;

  @NonNull
  public final EditText editText;

  protected ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding layoutToolbar,
      RecyclerView rvListItem,
      EditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    // Registers the toolbar as a contained binding, so rebind requests from the toolbar are routed
    // through this binding.
    setContainedBinding(this.layoutToolbar);
    this.rvListItem = rvListItem;
    this.editText = editText;
  }
}
