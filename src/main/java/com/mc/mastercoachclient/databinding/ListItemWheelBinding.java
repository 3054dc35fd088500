/*
 * Base binding for a wheel list row. It holds only the wheel variable, exposes no views and leaves
 * setWheel to the concrete binding.
 */
package com.mc.mastercoachclient.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mc.mastercoachclient.model.strengthWheel.Wheel;

public abstract class ListItemWheelBinding extends ViewDataBinding {
  @Bindable
  protected Wheel mWheel;

  protected ListItemWheelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setWheel(@Nullable Wheel wheel);
}
