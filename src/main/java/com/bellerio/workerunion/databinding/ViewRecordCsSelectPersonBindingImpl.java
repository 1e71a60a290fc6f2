/*
 * Wires the select-person layout's back button to an OnClickEvent. The constructor maps the
 * inflated tree into four slots, passes the back button, list and title up to
 * ViewRecordCsSelectPersonBinding, and calls invalidateAll. setEvent and invalidateAll set bits in
 * mDirtyFlags under the instance lock. executeBindings clears those bits and puts a cached
 * OnClickListenerImpl wrapping the event on the back button, or removes the listener when the
 * event is null.
 */
package com.bellerio.workerunion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.interfaces.OnClickEvent;

public class ViewRecordCsSelectPersonBindingImpl extends ViewRecordCsSelectPersonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the title (slot 2) and the list (slot 3) are found by id. Slot 0 is the root and
        // slot 1 is the back button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_record_cs_title, 2);
        sViewsWithIds.put(R.id.view_record_cs_rv, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mEventOnClickEventAndroidViewViewOnClickListener;

    public ViewRecordCsSelectPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots cover the indexes 0 to 3 read in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewRecordCsSelectPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // The root ConstraintLayout has no superclass field, so it is kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared only on the two views that carry bindings, the root and the back
        // button.
        this.mboundView0.setTag(null);
        this.viewRecordConditionScreeningBack.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2. Together with 0x1 it makes up the 0x3 mask that
                // executeBindings tests, so either bit triggers a full rewire.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts variable id 10 alone, routing it to setEvent, and returns false for any other
        // id.
        if (10 == variableId) {
            setEvent((com.bellerio.workerunion.interfaces.OnClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvent(@Nullable com.bellerio.workerunion.interfaces.OnClickEvent Event) {
        // Stores the value outside the lock, marks bit 0x1, notifies property 10 and asks for a
        // rebind.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Example: a snapshot of 0x2 from invalidateAll passes the 0x3 test. With event e set, the
        // back button gets the listener; with no event it gets null.
        long dirtyFlags = 0;
        // Copy and clear happen under one lock, so a concurrent change is bound in the next pass
        // instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bellerio.workerunion.interfaces.OnClickEvent event = mEvent;
        OnClickListenerImpl androidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (event != null) {
                // read event::onClickEvent View
                androidViewViewOnClickListener = (((mEventOnClickEventAndroidViewViewOnClickListener == null) ? (mEventOnClickEventAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnClickEventAndroidViewViewOnClickListener).setValue(event));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.viewRecordConditionScreeningBack.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private OnClickEvent value;

        /**
         * Null in, null out, so a listener with no target is never attached to the back button.
         */
        public OnClickListenerImpl setValue(OnClickEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onClickEvent(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
}
