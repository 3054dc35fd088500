/*
 * Binds a notification row whose root is a single text view. setNotification stores the
 * Notification, sets dirty bit 0x1, announces the change and requests a rebind. executeBindings
 * then passes the whole object, possibly null, to a project adapter for that view. invalidateAll
 * sets bit 0x2, so the first pass calls the adapter even before any notification is set. All flag
 * access is under synchronized(this).
 */
package com.mc.mastercoachclient.databinding;
import com.mc.mastercoachclient.R;
import com.mc.mastercoachclient.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ListItemNotificationBindingImpl extends ListItemNotificationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id lookups are needed, because the root is the only view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ListItemNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the root text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListItemNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The root itself is the view handed to the adapter.
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 makes the adapter run on the next pass without a notification being set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass resets the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the notification id is accepted; other ids return false.
        if (BR.notification == variableId) {
            setNotification((com.mc.mastercoachclient.model.notification.Notification) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNotification(@Nullable com.mc.mastercoachclient.model.notification.Notification Notification) {
        this.mNotification = Notification;
        synchronized(this) {
            // OR, so a pending 0x2 bit from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // The change is announced before the rebind is requested.
        notifyPropertyChanged(BR.notification);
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
            // Read and reset together under the lock, so a setNotification during the pass marks
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses a single value even if setNotification
        // runs meanwhile.
        com.mc.mastercoachclient.model.notification.Notification notification = mNotification;

        // Unlike the other rows, no fields are read here. The adapter receives the whole object,
        // so which of its fields reach the view is decided there.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.mc.mastercoachclient.utils.DataBindingAdapter.setNotification(this.mboundView0, notification);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notification
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
