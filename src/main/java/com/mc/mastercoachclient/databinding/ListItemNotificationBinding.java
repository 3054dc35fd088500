/*
 * Abstract binding for a notification row that holds only the bound Notification; setNotification,
 * implemented by the subclass, replaces it and leads to the row's single view being updated.
 */
package com.mc.mastercoachclient.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mc.mastercoachclient.model.notification.Notification;

public abstract class ListItemNotificationBinding extends ViewDataBinding {
  @Bindable
  protected Notification mNotification;

  protected ListItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setNotification(@Nullable Notification notification);
}
