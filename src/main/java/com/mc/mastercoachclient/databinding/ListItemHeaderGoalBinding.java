/*
 * Abstract binding for a goal header row that holds a year string; setYear, implemented by the
 * subclass, replaces it and leads to the header text being rewritten.
 */
package com.mc.mastercoachclient.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemHeaderGoalBinding extends ViewDataBinding {
  @Bindable
  protected String mYear;

  protected ListItemHeaderGoalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setYear(@Nullable String year);
}
