/*
 * Concrete binding for the workpoints layout. It owns four nested tab bindings and keeps them in
 * step with itself. The constructor maps the view tree into an 8-slot array, with slots 1 to 4
 * holding nested bindings built from included layouts. It registers those four nested bindings as
 * contained, then invalidates. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each act on this binding and then on all four children. Changes reported by a
 * child arrive through onFieldChange and set one dirty bit per child.
 */
package com.bellerio.workerunion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellerio.workerunion.R;

public class FragmentRecordWorkpointsBindingImpl extends FragmentRecordWorkpointsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 8 is the slot count. setIncludes on slot 0, the root, registers four layouts by name, by
        // target slot 1 to 4 and by layout id, so that mapBindings creates nested bindings for
        // them.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_record_tab_banzu_baogong", "fragment_record_tab_banzu_diangong", "fragment_record_tab_gongren_baogong", "fragment_record_tab_gongren_diangong"},
            new int[] {1, 2, 3, 4},
            new int[] {com.bellerio.workerunion.R.layout.fragment_record_tab_banzu_baogong,
                com.bellerio.workerunion.R.layout.fragment_record_tab_banzu_diangong,
                com.bellerio.workerunion.R.layout.fragment_record_tab_gongren_baogong,
                com.bellerio.workerunion.R.layout.fragment_record_tab_gongren_diangong});
        sViewsWithIds = new android.util.SparseIntArray();
        // Plain views with ids take slots 5 to 7, after the four include slots.
        sViewsWithIds.put(R.id.record_workpoints_tab_bg, 5);
        sViewsWithIds.put(R.id.record_workpoints_tab, 6);
        sViewsWithIds.put(R.id.record_workpoints_line, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so the binding counts as dirty before the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentRecordWorkpointsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 must match the size given to IncludedLayouts so that every slot index fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRecordWorkpointsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 registers one local field per nested binding. The views are passed in parameter
        // order, so slot 7 (the line) comes before slot 6 (the tab) and slot 5 (the tab
        // background).
        super(bindingComponent, root, 4
            , (com.bellerio.workerunion.databinding.FragmentRecordTabBanzuBaogongBinding) bindings[1]
            , (com.bellerio.workerunion.databinding.FragmentRecordTabBanzuDiangongBinding) bindings[2]
            , (com.bellerio.workerunion.databinding.FragmentRecordTabGongrenBaogongBinding) bindings[3]
            , (com.bellerio.workerunion.databinding.FragmentRecordTabGongrenDiangongBinding) bindings[4]
            , (android.view.View) bindings[7]
            , (com.flyco.tablayout.SegmentTabLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Marks each child as contained in this binding, so a rebind requested by a child is
        // routed through this one and runs in its pass.
        setContainedBinding(this.fragmentRecordTabBanzuBaogong);
        setContainedBinding(this.fragmentRecordTabBanzuDiangong);
        setContainedBinding(this.fragmentRecordTabGongrenBaogong);
        setContainedBinding(this.fragmentRecordTabGongrenDiangong);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root layout, leaving the tag free.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies outside the 0x1 to 0x8 bits set by the child change handlers, so a
                // full invalidation is distinct from a single child change.
                mDirtyFlags = 0x20L;
        }
        // Children are invalidated before this binding's own requestRebind. Their rebinds are
        // routed here, so all of them run in one pass.
        fragmentRecordTabBanzuBaogong.invalidateAll();
        fragmentRecordTabBanzuDiangong.invalidateAll();
        fragmentRecordTabGongrenBaogong.invalidateAll();
        fragmentRecordTabGongrenDiangong.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the children in a fixed order and stops at the first one that still has pending
        // work.
        if (fragmentRecordTabBanzuBaogong.hasPendingBindings()) {
            return true;
        }
        if (fragmentRecordTabBanzuDiangong.hasPendingBindings()) {
            return true;
        }
        if (fragmentRecordTabGongrenBaogong.hasPendingBindings()) {
            return true;
        }
        if (fragmentRecordTabGongrenDiangong.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the id of the "event" variable
        if (10 == variableId) {
            setEvent((com.bellerio.workerunion.interfaces.OnClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            // Returns true only for id 10. Any other id returns false and changes nothing.
            return variableSet;
    }

    /**
     * Only assigns the field. No dirty bit is set, nothing is requested, and the nested bindings
     * keep their own event values.
     */
    public void setEvent(@Nullable com.bellerio.workerunion.interfaces.OnClickEvent Event) {
        this.mEvent = Event;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each child so that all four observe with the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        fragmentRecordTabBanzuBaogong.setLifecycleOwner(lifecycleOwner);
        fragmentRecordTabBanzuDiangong.setLifecycleOwner(lifecycleOwner);
        fragmentRecordTabGongrenBaogong.setLifecycleOwner(lifecycleOwner);
        fragmentRecordTabGongrenDiangong.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids do not follow slot order. Id 0 is the Gongren Baogong include (slot 3),
        // 1 is Banzu Diangong (slot 2), 2 is Gongren Diangong (slot 4) and 3 is Banzu Baogong
        // (slot 1). Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentRecordTabGongrenBaogong((com.bellerio.workerunion.databinding.FragmentRecordTabGongrenBaogongBinding) object, fieldId);
            case 1 :
                return onChangeFragmentRecordTabBanzuDiangong((com.bellerio.workerunion.databinding.FragmentRecordTabBanzuDiangongBinding) object, fieldId);
            case 2 :
                return onChangeFragmentRecordTabGongrenDiangong((com.bellerio.workerunion.databinding.FragmentRecordTabGongrenDiangongBinding) object, fieldId);
            case 3 :
                return onChangeFragmentRecordTabBanzuBaogong((com.bellerio.workerunion.databinding.FragmentRecordTabBanzuBaogongBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1. A true return tells the base class to request a rebind; any other fieldId is
     * ignored and returns false.
     */
    private boolean onChangeFragmentRecordTabGongrenBaogong(com.bellerio.workerunion.databinding.FragmentRecordTabGongrenBaogongBinding FragmentRecordTabGongrenBaogong, int fieldId) {
        // field id 0 means the whole binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 for a change in the Banzu Diangong child; other field ids return false.
     */
    private boolean onChangeFragmentRecordTabBanzuDiangong(com.bellerio.workerunion.databinding.FragmentRecordTabBanzuDiangongBinding FragmentRecordTabBanzuDiangong, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4 for a change in the Gongren Diangong child; other field ids return false.
     */
    private boolean onChangeFragmentRecordTabGongrenDiangong(com.bellerio.workerunion.databinding.FragmentRecordTabGongrenDiangongBinding FragmentRecordTabGongrenDiangong, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8 for a change in the Banzu Baogong child; other field ids return false.
     */
    private boolean onChangeFragmentRecordTabBanzuBaogong(com.bellerio.workerunion.databinding.FragmentRecordTabBanzuBaogongBinding FragmentRecordTabBanzuBaogong, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run. A child change arriving during the pass
            // therefore sets its bit again rather than being lost.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings inside this same pass, in the order Banzu Baogong,
        // Banzu Diangong, Gongren Baogong, Gongren Diangong.
        executeBindingsOn(fragmentRecordTabBanzuBaogong);
        executeBindingsOn(fragmentRecordTabBanzuDiangong);
        executeBindingsOn(fragmentRecordTabGongrenBaogong);
        executeBindingsOn(fragmentRecordTabGongrenDiangong);
    }

}
