/*
 * Declares the show-wheel screen's bound views: an included toolbar binding, a SimpleDraweeView
 * photo, a title EditText, a PieGraph, a value TextView and a rate Button. Each is held in a final
 * field set once by the constructor from the inflated layout.
 */
package com.mc.mastercoachclient.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mc.mastercoachclient.views.pie.PieGraph;

public abstract class ActivityShowWheelBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  /**
   * Image view from the Fresco library, filled from the photo slot of the layout.
   */
  @NonNull
  public final SimpleDraweeView ivPhoto;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final PieGraph pieGraphView;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final Button btRate;

  protected ActivityShowWheelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding layoutToolbar,
      SimpleDraweeView ivPhoto,
      EditText etTitle,
      PieGraph pieGraphView,
      TextView tvValue,
      Button btRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    // Makes the toolbar a contained binding, so the toolbar's rebind requests are handled by this
    // binding.
    setContainedBinding(this.layoutToolbar);
    this.ivPhoto = ivPhoto;
    this.etTitle = etTitle;
    this.pieGraphView = pieGraphView;
    this.tvValue = tvValue;
    this.btRate = btRate;
  }
}
