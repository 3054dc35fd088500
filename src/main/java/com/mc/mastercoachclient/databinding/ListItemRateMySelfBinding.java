/*
 * Base binding for a row that shows one competency. It holds the seek bar, the point text view and
 * the competency variable, and leaves setCompetency to the concrete binding that fills the views.
 */
package com.mc.mastercoachclient.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mc.mastercoachclient.model.strengthWheel.Competency;

public abstract class ListItemRateMySelfBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar sbPoint;

  @NonNull
  public final TextView tvPoint;

  @Bindable
  protected Competency mCompetency;

  protected ListItemRateMySelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar sbPoint,
      TextView tvPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sbPoint = sbPoint;
    this.tvPoint = tvPoint;
  }

  /**
   * The concrete binding stores the value and schedules a rebind, so the views change on the next
   * bind pass.
   */
  public abstract void setCompetency(@Nullable Competency competency);
}
