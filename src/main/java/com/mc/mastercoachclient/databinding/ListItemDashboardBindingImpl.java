/*
 * Binds a dashboard row. setDashboard stores an ActionDashboard, sets dirty bit 0x1 and requests a
 * rebind. executeBindings then writes the message to an unnamed text view and the point string
 * both to the seek bar adapter and to tvPoint. The constructor maps six views into slots, clears
 * their tags and calls invalidateAll, so the first pass writes every bound view. mDirtyFlags is
 * guarded by synchronized(this) and holds bit 0x1 for the dashboard and bit 0x2 for a full
 * invalidation.
 */
package com.mc.mastercoachclient.databinding;
import com.mc.mastercoachclient.R;
import com.mc.mastercoachclient.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ListItemDashboardBindingImpl extends ListItemDashboardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by resource id. tv_comment and tv_goal land
        // in slots 4 and 5, after the tagged slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_comment, 4);
        sViewsWithIds.put(R.id.tv_goal, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1: the text view that shows the dashboard message. It has no public field of its own.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ListItemDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root, message text, seek bar and point text found by tag, then the two
        // id-only text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing observable is watched, so onFieldChange
        // never has a field to handle.
        super(bindingComponent, root, 0
            , (android.widget.SeekBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags were needed only to locate views during mapping and are cleared afterwards; the
        // id-only views are not touched.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.sbPoint.setTag(null);
        this.tvPoint.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x2 alone passes the 0x3 mask in executeBindings, so every
                // bound view is rewritten even with no dashboard set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including the all-ones start value before the first
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the dashboard id is handled. Any other id returns false and changes nothing.
        if (BR.dashboard == variableId) {
            setDashboard((com.mc.mastercoachclient.model.dashboard.ActionDashboard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDashboard(@Nullable com.mc.mastercoachclient.model.dashboard.ActionDashboard Dashboard) {
        this.mDashboard = Dashboard;
        synchronized(this) {
            // OR keeps a pending 0x2 bit from invalidateAll, so a requested full rebind is not
            // lost.
            mDirtyFlags |= 0x1L;
        }
        // The property change is announced before the rebind is requested, so listeners see the
        // new value before the views update.
        notifyPropertyChanged(BR.dashboard);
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
            // Flags are read and reset together under the lock. A setDashboard during the pass
            // therefore sets bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mc.mastercoachclient.model.dashboard.ActionDashboard dashboard = mDashboard;
        java.lang.String dashboardActionDashboardMessage = null;
        java.lang.String dashboardActionDashboardPoint = null;

        // Mask 0x3 covers both the dashboard bit and the invalidation bit. With both bits clear,
        // nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null dashboard leaves both strings null, so the views receive null text and a
                // null point.
                if (dashboard != null) {
                    // read dashboard.actionDashboardMessage
                    dashboardActionDashboardMessage = dashboard.actionDashboardMessage;
                    // read dashboard.actionDashboardPoint
                    dashboardActionDashboardPoint = dashboard.actionDashboardPoint;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dashboardActionDashboardMessage);
            // The point is passed as a string, not a number, to the project adapter for the seek
            // bar. The same string is then shown in tvPoint.
            com.mc.mastercoachclient.utils.DataBindingAdapter.setSeekBarDashboard(this.sbPoint, dashboardActionDashboardPoint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPoint, dashboardActionDashboardPoint);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dashboard
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
