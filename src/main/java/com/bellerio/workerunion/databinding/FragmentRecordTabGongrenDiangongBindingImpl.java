/*
 * Concrete binding for the same layout. It locates the views by id or by position, fills the
 * fields of the abstract parent, and keeps a dirty-flag word that drives rebinding. Construction
 * maps the view tree into a 12-slot array, passes the slots to the parent, clears two view tags
 * and calls invalidateAll. invalidateAll sets a flag and schedules a rebind. The scheduled
 * executeBindings later clears the flags without writing to any view, and setEvent only stores the
 * listener.
 */
package com.bellerio.workerunion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellerio.workerunion.R;

public class FragmentRecordTabGongrenDiangongBindingImpl extends FragmentRecordTabGongrenDiangongBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root and slot 1 is
        // the inner ConstraintLayout; neither has an entry in this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.record_tab_date_item, 2);
        sViewsWithIds.put(R.id.record_tab_work_time_item, 3);
        sViewsWithIds.put(R.id.record_tab_over_time_item, 4);
        sViewsWithIds.put(R.id.record_tab_wage_level_item, 5);
        sViewsWithIds.put(R.id.record_tab_today_wage_item, 6);
        sViewsWithIds.put(R.id.record_tab_project_item, 7);
        sViewsWithIds.put(R.id.record_tab_remark_item, 8);
        sViewsWithIds.put(R.id.record_tab_bottom_btn_item, 9);
        sViewsWithIds.put(R.id.record_tab_sv, 10);
        sViewsWithIds.put(R.id.record_tab_select_id_grouper_item, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Starts at -1 so that every bit is set. Any nonzero value makes hasPendingBindings report
     * true.
     */
    private long mDirtyFlags = -1L;

    public FragmentRecordTabGongrenDiangongBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: slots 0 and 1 for the two layouts, plus slots 2 through 11 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentRecordTabGongrenDiangongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not slot order. For
        // example, slot 9 (record_tab_bottom_btn_item) goes first and slot 2
        // (record_tab_date_item) second. The 0 registers no observable local fields.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (com.bellerio.workerunion.widget.CustomTextArrowItem) bindings[11]
            , (android.widget.ScrollView) bindings[10]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, leaving the tag free for other
        // use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so that a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings resets the
                // word to 0.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for later rather than running it now.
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
        // Returns true only for id 10. Any other id leaves the state unchanged and returns false.
        boolean variableSet = true;
        // 10 is the id of the "event" variable
        if (10 == variableId) {
            setEvent((com.bellerio.workerunion.interfaces.OnClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only assigns the field. No dirty bit is set and no rebind is requested.
     */
    public void setEvent(@Nullable com.bellerio.workerunion.interfaces.OnClickEvent Event) {
        this.mEvent = Event;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the only work done here, and it is what makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
