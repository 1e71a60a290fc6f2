/*
 * Binds the material page's layout. It finds the views once by id and gives the send-message
 * button, the only view with a binding expression, the event variable's click handler. setEvent
 * marks bit 0x1 and requests a rebind; invalidateAll sets 0x2, the full-refresh bit.
 * executeBindings takes and clears both bits under the lock. If either bit was set, it installs or
 * clears the button's listener.
 */
package com.bellerio.workerunion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellerio.workerunion.R;

public class FragmentMaterialBindingImpl extends FragmentMaterialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The avatar, name and phone views have ids but no expressions. Their numbers 2 to 4 are
        // slots in the 5-entry bindings array, which has the root at 0 and the button at 1.
        sViewsWithIds.put(R.id.avatarView, 2);
        sViewsWithIds.put(R.id.txtName, 3);
        sViewsWithIds.put(R.id.itemPhone, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mEventOnClickEventAndroidViewViewOnClickListener;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentMaterialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMaterialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bellerio.workerunion.widget.AvatarView) bindings[2]
            , (android.widget.Button) bindings[1]
            , (com.bellerio.workerunion.widget.SettingItem) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Removes the binding tag the button carried in the inflated layout, once the view is
        // held.
        this.btnSendMessage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is BR.event. Any other id returns false, and nothing is stored.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The event variable is not observable, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step keeps a setter that runs during this pass
            // from losing its bit.
            mDirtyFlags = 0;
        }
        com.bellerio.workerunion.interfaces.OnClickEvent event = mEvent;
        OnClickListenerImpl eventOnClickEventAndroidViewViewOnClickListener = null;

        // 0x3 covers event and the full-refresh bit. Example: after setEvent the flags are 0x1,
        // and 0x1 & 0x3 != 0, so the listener is rebuilt. A null event leaves it null, which
        // removes any earlier handler from the button.
        if ((dirtyFlags & 0x3L) != 0) {
                if (event != null) {
                    // read event::onClickEvent
                    if (mEventOnClickEventAndroidViewViewOnClickListener == null) {
                        // Created once and reused on later passes; setValue points it at the
                        // current event.
                        mEventOnClickEventAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    eventOnClickEventAndroidViewViewOnClickListener = mEventOnClickEventAndroidViewViewOnClickListener.setValue(event);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnSendMessage.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bellerio.workerunion.interfaces.OnClickEvent value;
        /**
         * Returns null for a null event, so executeBindings sets no listener rather than one with
         * nothing to call.
         */
        public OnClickListenerImpl setValue(com.bellerio.workerunion.interfaces.OnClickEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickEvent(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
}
