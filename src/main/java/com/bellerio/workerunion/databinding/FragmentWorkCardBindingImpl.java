/*
 * Attaches one click handler to the refresh button of the work card layout and uses a dirty-flag
 * word to decide when that listener must be replaced. The constructor maps the inflated views into
 * a seven-slot array, passes them to the base class, clears tags and calls invalidateAll to
 * schedule the first pass. setEvent stores the handler, sets bit 0x1 and requests a rebind.
 * executeBindings then takes and clears the flags under the object lock and installs a reused
 * OnClickListenerImpl that forwards clicks to the handler.
 */
package com.bellerio.workerunion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellerio.workerunion.R;

public class FragmentWorkCardBindingImpl extends FragmentWorkCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with an id but no expression are located by id into slots 2 to 6. The root (slot
        // 0) and the button (slot 1) are located through their binding tags instead.
        sViewsWithIds.put(R.id.otherWorkList, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.layoutBottomInfo, 4);
        sViewsWithIds.put(R.id.txtBottomTag1, 5);
        sViewsWithIds.put(R.id.txtBottomTag2, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private OnClickListenerImpl mEventOnClickListener;

    public FragmentWorkCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indexes 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentWorkCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order, so bindings[4]
        // comes before bindings[3]. A local field count of 0 means no observable fields are
        // watched.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.btnRefresh.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so a pending event bit is dropped; the 0x3 mask in
                // executeBindings still rebinds the listener.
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
            // Set even for a null handler, so the next pass also removes an old listener.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bellerio.workerunion.interfaces.OnClickEvent event = mEvent;
        OnClickListenerImpl eventOnClickListener = null;

        // After setEvent the flags are 0x1 and 0x1 & 0x3 = 1; after invalidateAll they are 0x2 and
        // 0x2 & 0x3 = 2. Either way the listener is rebuilt, while flags of 0 skip all work.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null handler leaves eventOnClickListener null, so setOnClickListener below clears
            // the button's listener. Otherwise the single wrapper is created once and retargeted.
            if (event != null) {
                // read event == null ? null : (event::onClickEvent)
                if(mEventOnClickListener == null)
                    mEventOnClickListener=new OnClickListenerImpl();
                eventOnClickListener=mEventOnClickListener.setValue(event);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnRefresh.setOnClickListener(((View.OnClickListener)eventOnClickListener));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bellerio.workerunion.interfaces.OnClickEvent value;
        public OnClickListenerImpl setValue(com.bellerio.workerunion.interfaces.OnClickEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Installed only after setValue stored a non-null handler; the tapped view is passed
            // through.
            this.value.onClickEvent(arg0); 
        }
    }
}
