/*
 * Binds a goal row. setGoal stores a Goal, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then writes the goal content to one text view and the completion percentage plus
 * a percent sign to the other. The constructor maps the root and both text views by tag into three
 * slots, clears the tags and calls invalidateAll, so the first pass runs even before a goal is
 * set. mDirtyFlags is read and written under synchronized(this) and holds the goal bit and the
 * full-invalidation bit 0x2.
 */
package com.mc.mastercoachclient.databinding;
import com.mc.mastercoachclient.R;
import com.mc.mastercoachclient.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ListItemGoalBindingImpl extends ListItemGoalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; every view used here comes from a binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1: the text view for the goal content.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Slot 2: the text view for the percentage string.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ListItemGoalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemGoalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind and passes the 0x3 mask even when no goal has been set.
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
        // Any id other than goal is refused with false.
        if (BR.goal == variableId) {
            setGoal((com.mc.mastercoachclient.model.goal.Goal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoal(@Nullable com.mc.mastercoachclient.model.goal.Goal Goal) {
        this.mGoal = Goal;
        synchronized(this) {
            // OR, so a pending 0x2 bit from invalidateAll survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.goal);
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
            // Snapshot and reset happen together under the lock, so a setGoal during the pass sets
            // bits that the next pass will see.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mc.mastercoachclient.model.goal.Goal goal = mGoal;
        java.lang.String goalContent = null;
        // Starts at 0, so a null goal still yields a percentage text.
        int goalPercentCompleted = 0;
        java.lang.String goalPercentCompletedJavaLangString = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null goal, the content stays null and the percentage stays 0, giving the
                // text "0%".
                if (goal != null) {
                    // read goal.content
                    goalContent = goal.content;
                    // read goal.percentCompleted
                    goalPercentCompleted = goal.percentCompleted;
                }


                // read (goal.percentCompleted) + ("%")
                goalPercentCompletedJavaLangString = (goalPercentCompleted) + ("%");
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, goalContent);
            // For example, percentCompleted 42 appears here as "42%". The int is joined to the
            // sign by string concatenation, with no rounding or range check.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, goalPercentCompletedJavaLangString);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goal
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
