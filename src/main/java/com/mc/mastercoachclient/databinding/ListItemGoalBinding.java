/*
 * Abstract binding for a goal list row that holds only the bound Goal; setGoal, implemented by the
 * subclass, replaces it and leads to the row's texts being rewritten.
 */
package com.mc.mastercoachclient.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mc.mastercoachclient.model.goal.Goal;

public abstract class ListItemGoalBinding extends ViewDataBinding {
  @Bindable
  protected Goal mGoal;

  protected ListItemGoalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setGoal(@Nullable Goal goal);
}
