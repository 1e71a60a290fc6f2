/*
 * Connects the index page select bar layout to a click handler. The constructor maps the inflated
 * view tree into a 14-slot array, hands the views to the superclass fields and schedules a first
 * bind. setEvent and invalidateAll raise bits in mDirtyFlags under the instance lock and request a
 * rebind. executeBindings then takes and clears those bits and installs one shared
 * OnClickListenerImpl, wrapping the current event, on the three picker layouts and on lookForWork
 * and lookForWorker. A null event removes the click listeners from those five views.
 */
package com.bellerio.workerunion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.interfaces.OnClickEvent;

public class ViewIndexPageSelectBarBindingImpl extends ViewIndexPageSelectBarBinding  {

    /**
     * No included layouts are bound here, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 6 to 13 are views reached by id; slots 0
     * to 5 have no entry here and are located through the layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.look_for_work_line, 6);
        sViewsWithIds.put(R.id.look_for_worker_line, 7);
        sViewsWithIds.put(R.id.txtTypePicker, 8);
        sViewsWithIds.put(R.id.ivTypePicker, 9);
        sViewsWithIds.put(R.id.txtCityPicker, 10);
        sViewsWithIds.put(R.id.ivCityPicker, 11);
        sViewsWithIds.put(R.id.txtNewPicker, 12);
        sViewsWithIds.put(R.id.ivNewPicker, 13);
    }
    // variables
    private OnClickListenerImpl mEventOnClickEventAndroidViewViewOnClickListener;

    /**
     * The 14 passed to mapBindings is the slot count and covers the indexes 0 to 13 read in the
     * next constructor.
     */
    public ViewIndexPageSelectBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewIndexPageSelectBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast and passed in the order of the superclass constructor's view parameters,
        // not in slot order. The 0 is the number of observable local fields, which is why
        // onFieldChange has nothing to watch.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that mapBindings used to find the bound views. setRootTag then records
        // this binding on the root, and invalidateAll schedules the first pass.
        this.layoutCityPicker.setTag(null);
        this.layoutNewPicker.setTag(null);
        this.layoutTypePicker.setTag(null);
        this.lookForWork.setTag(null);
        this.lookForWorker.setTag(null);
        this.selectLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Variable id 10 is the only one accepted, and it is routed to setEvent. For any other id
     * nothing changes and false is returned. A value of the wrong type throws ClassCastException
     * at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setEvent((com.bellerio.workerunion.interfaces.OnClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * mEvent is written before the lock is taken, and bit 0x1 is set after it.
     * notifyPropertyChanged(10) informs registered property callbacks, and requestRebind asks for
     * executeBindings to run.
     */
    public void setEvent(@Nullable com.bellerio.workerunion.interfaces.OnClickEvent Event) {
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
        // Example: after setEvent(e) the snapshot is 0x1, and 0x1 & 0x3 is nonzero, so a listener
        // wrapping e goes to the five views. A snapshot of 0 leaves every listener as it was.
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock. A setEvent that arrives while
        // binding runs therefore sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bellerio.workerunion.interfaces.OnClickEvent event = mEvent;
        OnClickListenerImpl androidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null event the listener stays null, and the calls below clear click handling
            // on all five views. Otherwise the single cached OnClickListenerImpl is reused and
            // repointed at the event.
            if (event != null) {
                // read event::onClickEvent View
                androidViewViewOnClickListener = (((mEventOnClickEventAndroidViewViewOnClickListener == null) ? (mEventOnClickEventAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnClickEventAndroidViewViewOnClickListener).setValue(event));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.layoutCityPicker.setOnClickListener(androidViewViewOnClickListener);
            this.layoutNewPicker.setOnClickListener(androidViewViewOnClickListener);
            this.layoutTypePicker.setOnClickListener(androidViewViewOnClickListener);
            this.lookForWork.setOnClickListener(androidViewViewOnClickListener);
            this.lookForWorker.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * Target of every click. setValue replaces it in place on each rebind, so all views
         * sharing this instance follow the newest event.
         */
        private OnClickEvent value;

        /**
         * Returns null instead of itself for a null value, which keeps a listener with no target
         * from being installed.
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
