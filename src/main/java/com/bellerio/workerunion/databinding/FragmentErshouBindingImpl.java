/*
 * Concrete binding for fragment_ershou that hands one OnClickEvent to the publish button and the
 * three selection rows. setEvent stores the event, sets bit 0x1 and requests a rebind.
 * executeBindings takes and clears the dirty bits; when the event bit or the full-invalidation bit
 * 0x2 is set, it installs one shared listener on all four views. Nothing is observed, so only
 * setEvent or invalidateAll cause a rebind.
 */
package com.bellerio.workerunion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.interfaces.OnClickEvent;
import com.bellerio.workerunion.widget.MySwipeRefreshLayout;
import com.bellerio.workerunion.widget.selectview.SelectView;
import com.bellerio.workerunion.widget.topinfo.TopInfoBar;

public class FragmentErshouBindingImpl extends FragmentErshouBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mEventOnClickEventAndroidViewViewOnClickListener;

    static {
        sIncludes = null;
        // Slots 5 to 12 go to views reached by id only; slots 1 to 4 are the three selection rows
        // and the publish button, which take click listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.selectLayout, 5);
        sViewsWithIds.put(R.id.picker_city, 6);
        sViewsWithIds.put(R.id.selection_sort, 7);
        sViewsWithIds.put(R.id.selective_type, 8);
        sViewsWithIds.put(R.id.view_top_info_bar, 9);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 10);
        sViewsWithIds.put(R.id.ershouList, 11);
        sViewsWithIds.put(R.id.selectView, 12);
    }

    public FragmentErshouBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, for indices 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentErshouBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: this layout observes no LiveData or observable fields.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[11]
            , (TextView) bindings[6]
            , (Button) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (SelectView) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (MySwipeRefreshLayout) bindings[10]
            , (TopInfoBar) bindings[9]
            );
        // Slot 0 is the root ConstraintLayout; it and the four clickable views have their tags
        // cleared after mapping.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.publishErShouBtn.setTag(null);
        this.selectLayout0.setTag(null);
        this.selectLayout1.setTag(null);
        this.selectLayout2.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass sets the listeners even if no event has been set, in
        // which case they are set to null.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setEvent during the pass sets a new
        // bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        com.bellerio.workerunion.interfaces.OnClickEvent event = mEvent;
        // 0x3 is 0x1 | 0x2. Example: invalidateAll leaves 0x2, and setEvent then ORs in 0x1 to
        // give 0x3; either bit makes the branch run once, reading the current mEvent.
        if ((dirtyFlags & 0x3L) != 0) {

            OnClickListenerImpl eventOnClickEventAndroidViewViewOnClickListener = null;
            // With a null event the listener stays null and the four views lose their click
            // handler.
            if (event != null) {
                eventOnClickEventAndroidViewViewOnClickListener = mEventOnClickEventAndroidViewViewOnClickListener;
                // The listener instance is created on first need and reused; later passes only
                // retarget it with setValue.
                if (eventOnClickEventAndroidViewViewOnClickListener == null) {
                    eventOnClickEventAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    mEventOnClickEventAndroidViewViewOnClickListener = eventOnClickEventAndroidViewViewOnClickListener;
                }
                eventOnClickEventAndroidViewViewOnClickListener = eventOnClickEventAndroidViewViewOnClickListener.setValue(event);
            }

            // All four views share one listener, so the OnClickEvent must tell them apart by the
            // View it receives.
            this.publishErShouBtn.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
            this.selectLayout0.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
            this.selectLayout1.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
            this.selectLayout2.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits with 0x2, which covers the only branch in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the id setEvent announces through notifyPropertyChanged; other ids return false.
        if (10 == variableId) {
            setEvent((com.bellerio.workerunion.interfaces.OnClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable OnClickEvent Event) {
        // The field is written before the bit is set, so the next pass sees the new event.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bellerio.workerunion.interfaces.OnClickEvent value;
        public OnClickListenerImpl setValue(com.bellerio.workerunion.interfaces.OnClickEvent value) {
            this.value = value;
            // A null event yields null, so no listener that forwards to null is installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickEvent(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): empty
    flag mapping end*/
}
