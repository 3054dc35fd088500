/*
 * Abstract binding for a message date row that exposes its tvDate text view, set once at
 * construction, and declares no bindable variable.
 */
package com.mc.mastercoachclient.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemMessageDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  protected ListItemMessageDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
  }
}
