/*
 * Binds the fragment_record layout by mapping its views into the base class fields and attaching a
 * single click handler to five views: the two arrows and the three linear layouts. setEvent stores
 * the handler, sets dirty bit 0 and schedules a rebind. executeBindings reads and clears the dirty
 * bits under the lock, then sets or clears the listener on those views. One OnClickListenerImpl is
 * created on first need and re-pointed at each new handler.
 */
package com.bellerio.workerunion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellerio.workerunion.R;

public class FragmentRecordBindingImpl extends FragmentRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot in the bindings array. Slots 0 to 5 are not listed; those
        // are the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.txtYear, 6);
        sViewsWithIds.put(R.id.layoutWorkTime, 7);
        sViewsWithIds.put(R.id.txtWorkTime, 8);
        sViewsWithIds.put(R.id.txtIncomeTag, 9);
        sViewsWithIds.put(R.id.image, 10);
        sViewsWithIds.put(R.id.txtMonth, 11);
        sViewsWithIds.put(R.id.txtWorkOutTime, 12);
        sViewsWithIds.put(R.id.txtIncome, 13);
        sViewsWithIds.put(R.id.miui10Calendar, 14);
        sViewsWithIds.put(R.id.menuItemList, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mEventOnClickEventAndroidViewViewOnClickListener;

    public FragmentRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 slots (0 to 15) must cover the highest slot in sViewsWithIds and in the
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so localFieldCount is 0. Each cast reads one slot, for
        // example slot 14 for the calendar and slot 15 for the menu list.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.necer.calendar.Miui10Calendar) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // These views were found through their layout tags during mapping; the tags are reset to
        // null now that the slots are filled.
        this.ivArrowLeft.setTag(null);
        this.ivArrowRight.setTag(null);
        this.layoutIncome.setTag(null);
        this.layoutRecordAccount.setTag(null);
        this.layoutRecordWork.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates the root with this binding, then marks everything dirty so the first pass
        // sets the listeners.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the full-invalidation bit, and it passes the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 is the only variable this layout accepts; any other id returns false without
        // changing state.
        if (10 == variableId) {
            setEvent((com.bellerio.workerunion.interfaces.OnClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.bellerio.workerunion.interfaces.OnClickEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0 records that the event changed, and notifyPropertyChanged(10) announces it
            // before the rebind is scheduled.
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets a concurrent setEvent leave its bit
            // for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl androidViewViewOnClickListenerImpl = null;
        com.bellerio.workerunion.interfaces.OnClickEvent event = mEvent;

        // Mask 0x3 joins bit 0 (event) and bit 1 (invalidate all). For example, the constructor
        // leaves 0x2, and 0x2 & 0x3 = 2 runs the pass; after the pass the flags are 0, so nothing
        // runs until a setter or invalidateAll sets a bit.
        if ((dirtyFlags & 0x3l) != 0 && event != null) {
            // reuse the cached listener, creating it on first use
            if (mEventOnClickEventAndroidViewViewOnClickListener == null) {
                mEventOnClickEventAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            androidViewViewOnClickListenerImpl = mEventOnClickEventAndroidViewViewOnClickListener.setValue(event);
        }
        // With a null event the local stays null, so the five listeners are removed instead of
        // keeping the old handler.
        if ((dirtyFlags & 0x3l) != 0) {
            this.ivArrowLeft.setOnClickListener(androidViewViewOnClickListenerImpl);
            this.ivArrowRight.setOnClickListener(androidViewViewOnClickListenerImpl);
            this.layoutIncome.setOnClickListener(androidViewViewOnClickListenerImpl);
            this.layoutRecordAccount.setOnClickListener(androidViewViewOnClickListenerImpl);
            this.layoutRecordWork.setOnClickListener(androidViewViewOnClickListenerImpl);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bellerio.workerunion.interfaces.OnClickEvent value;
        public OnClickListenerImpl setValue(com.bellerio.workerunion.interfaces.OnClickEvent value) {
            this.value = value;
            // A null handler yields null, which clears the listener on the views.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view, so one handler can tell the five views apart.
            this.value.onClickEvent(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
}
