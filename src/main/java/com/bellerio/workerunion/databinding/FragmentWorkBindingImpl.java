/*
 * Maps the inflated work fragment layout into typed fields, then keeps the click listeners of its
 * two buttons in step with the event variable. Setters and the select bar's change callback set
 * bits in mDirtyFlags under the object lock and ask for a rebind. executeBindings later takes and
 * clears those bits, rebuilds the shared listener only when the event or a full refresh is
 * flagged, then flushes the include. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * forward to the select bar binding, so parent and child act as one unit.
 */
package com.bellerio.workerunion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellerio.workerunion.R;

/**
 * Binding for the work fragment layout. It wires one click handler to both buttons and hosts the
 * included select bar as a child binding.
 */
public class FragmentWorkBindingImpl extends FragmentWorkBinding  {

    /**
     * Static slot tables shared by every instance; mapBindings reads them to know which slot is an
     * include and which views are found by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 7 is the binding slot count, the same as passed to mapBindings. Slot 3 holds the
        // included select bar, which sits under the root at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The three arrays run in parallel, one entry per include: its tag name, its target slot
        // and its layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"view_index_page_select_bar"},
            new int[] {3},
            new int[] {R.layout.view_index_page_select_bar});
        // Slots 4 to 6 are views that carry no expressions and are found by id rather than by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 4);
        sViewsWithIds.put(R.id.workList, 5);
        sViewsWithIds.put(R.id.selectView, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created on the first pass that has a non-null event and reused afterwards; setValue only
     * retargets it, so both buttons always hold the same instance.
     */
    @Nullable
    private OnClickListenerImpl mEventOnClickListenerValue;

    /**
     * mapBindings walks root and fills a 7-entry array by tag and by id; the private constructor
     * then casts each slot to its view type.
     */
    public FragmentWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: slot 0 is the included selectLayout binding, which is observed
        // through onFieldChange case 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (com.bellerio.workerunion.databinding.ViewIndexPageSelectBarBinding) bindings[3]
            , (com.bellerio.workerunion.widget.selectview.SelectView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Clears the tags mapBindings used to locate these views, so the views keep no leftover
        // tags.
        this.btnNeedWork.setTag(null);
        this.btnNeedWorker.setTag(null);
        // The root layout is kept only so its tag can be cleared; no expression writes to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the include as a child so it shares this binding's lifecycle owner and rebind
        // pass.
        setContainedBinding(this.selectLayout);
        // Links the root view back to this binding, so later lookups of the root return this
        // instance.
        setRootTag(root);
        // Queues the first pass, so both buttons get their listener, or null when there is no
        // event, even if setEvent is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag bits: 0x1 select bar changed, 0x2 event set, 0x4 full refresh. 0x4 alone is
                // enough because every guard mask below includes it.
                mDirtyFlags = 0x4L;
        }
        // The include has its own flags; without this, its views would keep stale values after a
        // full refresh.
        selectLayout.invalidateAll();
        // Called after both the parent and the include flags are written, so the queued pass sees
        // the full refresh for both.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the include counts as pending here too.
        if (selectLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10: id of the "event" variable
        if (10 == variableId) {
            setEvent((com.bellerio.workerunion.interfaces.OnClickEvent) variable);
        }
        else if (35 == variableId) {
            // Variable id 35 is the workmodel. A value of the wrong type makes this cast, like the
            // event cast above, throw ClassCastException.
            setWorkmodel((com.bellerio.workerunion.viewmodel.work.WorkViewModel) variable);
        }
        else {
            // Other ids are left for the caller, signalled by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the event, flags it and announces property 10 to observers before asking for a
     * rebind; the buttons only change on the next executeBindings.
     */
    public void setEvent(@Nullable com.bellerio.workerunion.interfaces.OnClickEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // 0x2 plus the 0x4 refresh bit make up the 0x6 mask that rebuilds the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public void setWorkmodel(@Nullable com.bellerio.workerunion.viewmodel.work.WorkViewModel Workmodel) {
        // No view of this layout reads the workmodel, so it is only held for getWorkmodel.
        this.mWorkmodel = Workmodel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so any lifecycle-aware observation inside it starts and
        // stops with this binding.
        selectLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; any other id is reported as no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectLayout((com.bellerio.workerunion.databinding.ViewIndexPageSelectBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectLayout(com.bellerio.workerunion.databinding.ViewIndexPageSelectBarBinding SelectLayout, int fieldId) {
        // 0: any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class the change was taken, so it schedules a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared together under the lock, so a change flagged after this
            // point starts a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bellerio.workerunion.interfaces.OnClickEvent event = mEvent;
        OnClickListenerImpl eventOnClickListener = null;

        // 0x6 is event set (0x2) or full refresh (0x4). A select bar change (0x1) alone leaves the
        // listeners untouched.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null event the listener stays null, which removes the click listener from
                // both buttons.
                if (event != null) {
                    // read event::onClickEvent
                    eventOnClickListener = (((mEventOnClickListenerValue == null) ? (mEventOnClickListenerValue = new OnClickListenerImpl()) : mEventOnClickListenerValue).setValue(event));
                }
        }
        // Example: after invalidateAll the flags are 0x4, and 0x4 & 0x6 = 0x4, so both buttons are
        // reset. A select bar change alone gives 0x1 & 0x6 = 0, so they keep their current
        // listener.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnNeedWork.setOnClickListener(eventOnClickListener);
            this.btnNeedWorker.setOnClickListener(eventOnClickListener);
        }
        // Flushes the include in the same pass so both layouts update together.
        executeBindingsOn(selectLayout);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The click target. Each setValue replaces it, so the latest event wins for every view
         * holding this instance.
         */
        private com.bellerio.workerunion.interfaces.OnClickEvent value;
        public OnClickListenerImpl setValue(com.bellerio.workerunion.interfaces.OnClickEvent value) {
            this.value = value;
            // Returns null for a null target, so views get no listener instead of one that throws
            // on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Views only receive this instance after setValue returned it, so value is non-null at
            // that point.
            this.value.onClickEvent(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
