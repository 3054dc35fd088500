/*
 * Holds direct references to the change-password screen's views: the included toolbar's binding,
 * the email field, the three password fields, and for each password a click area with an eye icon.
 * The subclass passes them in a fixed order and they are kept in final fields.
 */
package com.mc.mastercoachclient.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  /**
   * The binding of the included toolbar layout rather than a plain view; its pending bindings run
   * together with this binding's.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etOldPassword;

  /**
   * Click area that wraps eyeOldPw; the new and confirm password fields each have the same pair.
   */
  @NonNull
  public final FrameLayout eyeOldPwClick;

  @NonNull
  public final ImageView eyeOldPw;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final FrameLayout eyeNewPwClick;

  @NonNull
  public final ImageView eyeNewPw;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final FrameLayout eyeConfirmPwClick;

  @NonNull
  public final ImageView eyeConfirmPw;

  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding layoutToolbar,
      EditText etEmail,
      EditText etOldPassword,
      FrameLayout eyeOldPwClick,
      ImageView eyeOldPw,
      EditText etNewPassword,
      FrameLayout eyeNewPwClick,
      ImageView eyeNewPw,
      EditText etConfirmPassword,
      FrameLayout eyeConfirmPwClick,
      ImageView eyeConfirmPw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    // Makes this binding the container of the toolbar binding, so the toolbar's rebind requests go
    // through this one.
    setContainedBinding(this.layoutToolbar);
    this.etEmail = etEmail;
    this.etOldPassword = etOldPassword;
    this.eyeOldPwClick = eyeOldPwClick;
    this.eyeOldPw = eyeOldPw;
    this.etNewPassword = etNewPassword;
    this.eyeNewPwClick = eyeNewPwClick;
    this.eyeNewPw = eyeNewPw;
    this.etConfirmPassword = etConfirmPassword;
    this.eyeConfirmPwClick = eyeConfirmPwClick;
    this.eyeConfirmPw = eyeConfirmPw;
  }
}
