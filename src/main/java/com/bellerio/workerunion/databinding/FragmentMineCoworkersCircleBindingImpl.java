/*
 * Binds the coworkers-circle layout to one OnClickEvent handler. setEvent stores the handler,
 * marks it dirty and requests a rebind. executeBindings then wraps the handler in one cached click
 * listener and installs it on five views. Dirty state lives in mDirtyFlags and is always read or
 * written while synchronized on this: bit 0x1 marks the handler, bit 0x2 a full invalidation. The
 * recycler view and the swipe-refresh layout are only exposed as fields and get no listener here.
 */
package com.bellerio.workerunion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellerio.workerunion.R;

public class FragmentMineCoworkersCircleBindingImpl extends FragmentMineCoworkersCircleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views carry no binding tag, so mapBindings finds them by id and stores them at
        // slots 6 and 7; the root and the tagged views fill slots 0 to 5.
        sViewsWithIds.put(R.id.swipeRefreshLayout, 6);
        sViewsWithIds.put(R.id.coworkerscircle_rv, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mEventOnClickEventAndroidViewViewOnClickListener;

    public FragmentMineCoworkersCircleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMineCoworkersCircleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[4]
            , (com.bellerio.workerunion.widget.MySwipeRefreshLayout) bindings[6]
            );
        // Clearing the tags after lookup stops these views being matched again. setRootTag lets
        // this binding be found later from the root view, and invalidateAll schedules the first
        // pass.
        this.coworkerscircleBgzt.setTag(null);
        this.coworkerscircleFabAdd.setTag(null);
        this.coworkerscircleRm.setTag(null);
        this.coworkerscircleSsp.setTag(null);
        this.coworkerscircleZgzh.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the all-ones starting value with just the
                // invalidate bit, which the 0x3 masks in executeBindings still match.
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
        // Only id 10, the id setEvent notifies, is accepted; any other id returns false so the
        // caller knows the variable is not part of this layout.
        if (10 == variableId) {
            setEvent((com.bellerio.workerunion.interfaces.OnClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvent(@Nullable com.bellerio.workerunion.interfaces.OnClickEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to read and clear the flags,
            // so a change made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change callback has
        // anything to mark dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and zeroing the flags under the lock lets setters mark the binding
            // dirty again while this pass runs.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bellerio.workerunion.interfaces.OnClickEvent event = mEvent;
        OnClickListenerImpl eventOnClickEventAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null handler leaves the listener null, so the views below have their click
                // listeners cleared; otherwise the cached OnClickListenerImpl is reused and
                // pointed at the new handler.
                if (event != null) {
                    // read event::onClickEvent
                    eventOnClickEventAndroidViewViewOnClickListener = (((mEventOnClickEventAndroidViewViewOnClickListener == null) ? (mEventOnClickEventAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnClickEventAndroidViewViewOnClickListener).setValue(event));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All five views share one listener, so the handler must tell them apart by the View
            // passed to onClickEvent.
            this.coworkerscircleBgzt.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
            this.coworkerscircleFabAdd.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
            this.coworkerscircleRm.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
            this.coworkerscircleSsp.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
            this.coworkerscircleZgzh.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bellerio.workerunion.interfaces.OnClickEvent value;
        public OnClickListenerImpl setValue(com.bellerio.workerunion.interfaces.OnClickEvent value) {
            this.value = value;
            // Returning null for a null handler makes executeBindings pass null to
            // setOnClickListener instead of a listener that would dereference null on click.
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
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
