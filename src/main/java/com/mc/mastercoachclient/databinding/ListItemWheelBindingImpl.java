/*
 * Binds one wheel to a list row. setWheel stores it, sets dirty bit 0x1 and requests a rebind, and
 * executeBindings later sends the thumbnail to the image view and the name to the title, and
 * passes the whole wheel to the date view through DataBindingAdapter. mDirtyFlags is shared
 * between the setters and the bind pass under synchronized(this), and bit 0x2 marks a full redraw.
 * All four views are private, taken from the layout's binding array.
 */
package com.mc.mastercoachclient.databinding;
import com.mc.mastercoachclient.R;
import com.mc.mastercoachclient.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ListItemWheelBindingImpl extends ListItemWheelBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ListItemWheelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four bound views, slots 0 to 3; there are no included layouts or id-only views, so both
        // static tables stay null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemWheelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No view is exposed by the base class and no observable field is watched, hence the zero
        // count and the empty onFieldChange.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flags to exactly 0x2 drops any pending single bit in favour of a
                // full redraw.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so a caller setting a variable this layout lacks can
        // tell.
        if (BR.wheel == variableId) {
            setWheel((com.mc.mastercoachclient.model.strengthWheel.Wheel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWheel(@Nullable com.mc.mastercoachclient.model.strengthWheel.Wheel Wheel) {
        this.mWheel = Wheel;
        synchronized(this) {
            // OR-ing keeps any bits already pending, so a full redraw requested earlier still
            // happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.wheel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and reset under the lock; a setWheel during the bind sets a
            // fresh bit and triggers one more pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mc.mastercoachclient.model.strengthWheel.Wheel wheel = mWheel;
        java.lang.String wheelThumbnail = null;
        java.lang.String wheelWheelName = null;

        // Runs for either bit: 0x1 after setWheel, 0x2 after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no wheel both strings stay null and those nulls reach the adapters.
                if (wheel != null) {
                    // read wheel.thumbnail
                    wheelThumbnail = wheel.thumbnail;
                    // read wheel.wheelName
                    wheelWheelName = wheel.wheelName;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.mc.mastercoachclient.utils.DataBindingAdapter.setImageName(this.mboundView1, wheelThumbnail);
            com.mc.mastercoachclient.utils.DataBindingAdapter.setTitleWheel(this.mboundView2, wheelWheelName);
            // Unlike the other two, this adapter receives the wheel object itself, which is null
            // when no wheel is set.
            com.mc.mastercoachclient.utils.DataBindingAdapter.setDate(this.mboundView3, wheel);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wheel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
