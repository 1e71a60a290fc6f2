/*
 * Attaches an OnClickEvent to the fragment_chat_setting views, but only itemNameOfGroup receives
 * it; the other rows, the picker and the TextView are only located. setEvent sets flag 0x1 and
 * requests a rebind. executeBindings reads and clears the flags under the lock before it sets the
 * listener.
 */
package com.bellerio.workerunion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellerio.workerunion.R;

public class FragmentChatSettingBindingImpl extends FragmentChatSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views take slots 2 to 6, after the root at 0 and the tagged itemNameOfGroup at
        // 1, so mapBindings is given 7. None of these five gets a click listener.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pickerNumberView, 2);
        sViewsWithIds.put(R.id.txtNum, 3);
        sViewsWithIds.put(R.id.itemProName, 4);
        sViewsWithIds.put(R.id.itemGroupName, 5);
        sViewsWithIds.put(R.id.itemGroupQr, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // variables
    private OnClickListenerImpl mEventOnClickEventAndroidViewViewOnClickListener;

    /**
     * 0x1 marks a new event and 0x2 a full rebind; invalidateAll in the constructor replaces the
     * -1 start value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentChatSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentChatSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the constructor parameters: itemGroupName 5, itemGroupQr 6,
        // itemNameOfGroup 1, itemProName 4, picker 2, txtNum 3.
        super(bindingComponent, root, 0
            , (com.bellerio.workerunion.widget.SettingItem) bindings[5]
            , (com.bellerio.workerunion.widget.SettingItem) bindings[6]
            , (com.bellerio.workerunion.widget.SettingItem) bindings[1]
            , (com.bellerio.workerunion.widget.SettingItem) bindings[4]
            , (com.bellerio.workerunion.widget.pickermember.PickerMember) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.itemNameOfGroup.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
     * Only id 10 is accepted, the id setEvent reports through notifyPropertyChanged; other ids
     * return false.
     */
    @Override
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
        // Flags are taken and cleared in one locked step, so an event set during a pass schedules
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bellerio.workerunion.interfaces.OnClickEvent event = mEvent;
        OnClickListenerImpl eventOnClickEventAndroidViewViewOnClickListener = null;

        // Mask 0x3 means a new event or a full rebind. The listener object is made once and
        // reused. When event is null, the local stays null and itemNameOfGroup loses its listener.
        if ((dirtyFlags & 0x3L) != 0) {
                if (event != null) {
                    // read event::onClickEvent
                    if (mEventOnClickEventAndroidViewViewOnClickListener == null) {
                        mEventOnClickEventAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    eventOnClickEventAndroidViewViewOnClickListener = mEventOnClickEventAndroidViewViewOnClickListener.setValue(event);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.itemNameOfGroup.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards each click to the stored OnClickEvent, passing the clicked view; setValue returns
     * itself only for a non-null handler.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bellerio.workerunion.interfaces.OnClickEvent value;
        public OnClickListenerImpl setValue(com.bellerio.workerunion.interfaces.OnClickEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickEvent(arg0); 
        }
    }
}
