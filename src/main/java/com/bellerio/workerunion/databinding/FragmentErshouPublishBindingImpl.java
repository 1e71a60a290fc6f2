/*
 * Implements the publish-form binding: it maps the inflated views into the base fields and wires
 * one shared click listener onto the area, button, category, contact, layout, time and type views.
 * That listener forwards each click to the OnClickEvent handler. setEvent stores the handler, ORs
 * bit 0x1 into mDirtyFlags and requests a rebind. executeBindings takes and clears the flags under
 * the lock, and when bit 0x1 or the invalidate-all bit 0x2 is set, it reattaches the listener or
 * null. The constructor ends with invalidateAll, so the first pass runs with no handler and
 * attaches null listeners.
 */
package com.bellerio.workerunion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.interfaces.OnClickEvent;

public class FragmentErshouPublishBindingImpl extends FragmentErshouPublishBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 16 are found by these ids; slots 0 to 7 are the tagged views whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.ershou_publish_sv, 8);
        sViewsWithIds.put(R.id.please_complete_the_following_information, 9);
        sViewsWithIds.put(R.id.ershou_publish_title, 10);
        sViewsWithIds.put(R.id.ershou_publish_phone, 11);
        sViewsWithIds.put(R.id.ershou_publish_info_layout, 12);
        sViewsWithIds.put(R.id.info, 13);
        sViewsWithIds.put(R.id.ershou_publish_info, 14);
        sViewsWithIds.put(R.id.pickerPhoto, 15);
        sViewsWithIds.put(R.id.selectView, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once and reused, so a new handler only swaps the target inside the same listener
     * object.
     */
    private OnClickListenerImpl mEventOnClickEventAndroidViewViewOnClickListener;

    public FragmentErshouPublishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots, one for each index 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentErshouPublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match that view's slot, in the order the base constructor declares
        // its parameters.
        super(bindingComponent, root, 0
            , (com.bellerio.workerunion.widget.CustomTextArrowItem) bindings[4]
            , (android.widget.Button) bindings[7]
            , (com.bellerio.workerunion.widget.CustomTextArrowItem) bindings[5]
            , (com.bellerio.workerunion.widget.SettingItem) bindings[3]
            , (android.widget.EditText) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.bellerio.workerunion.widget.SettingItem) bindings[11]
            , (android.widget.ScrollView) bindings[8]
            , (com.bellerio.workerunion.widget.CustomTextArrowItem) bindings[2]
            , (com.bellerio.workerunion.widget.SettingItem) bindings[10]
            , (com.bellerio.workerunion.widget.CustomTextArrowItem) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (com.bellerio.workerunion.widget.pickerphoto.PickerPhotoView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (com.bellerio.workerunion.widget.selectview.SelectView) bindings[16]
            );
        // Clears the tags mapBindings used to find the tagged views.
        this.ershouPublishArea.setTag(null);
        this.ershouPublishBtn.setTag(null);
        this.ershouPublishCategory.setTag(null);
        this.ershouPublishContact.setTag(null);
        this.ershouPublishLayout.setTag(null);
        this.ershouPublishTime.setTag(null);
        this.ershouPublishType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass attaches null listeners until setEvent supplies a handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set; executeBindings tests 0x3, so this alone rebinds all seven
                // listeners.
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
        // 10 is the id setEvent notifies; any other id returns false.
        if (10 == variableId) {
            setEvent((com.bellerio.workerunion.interfaces.OnClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted; the next pass then sets null listeners on the seven views.
     */
    public void setEvent(@Nullable com.bellerio.workerunion.interfaces.OnClickEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so this returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a setEvent during this pass sets fresh
        // bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickEvent event = mEvent;
        OnClickListenerImpl eventOnClickEventAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null handler leaves the local null; a non-null one creates the listener once
                // and re-points it at the handler on each pass.
                if (event != null) {
                    // read event::onClickEvent
                    eventOnClickEventAndroidViewViewOnClickListener = (((mEventOnClickEventAndroidViewViewOnClickListener == null) ? (mEventOnClickEventAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnClickEventAndroidViewViewOnClickListener).setValue(event));
                }
        }
        // Example: after setEvent(h) the flags are 0x1, 0x1 & 0x3 is non-zero, and all seven views
        // get the listener that passes the clicked view to h.onClickEvent.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ershouPublishArea.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
            this.ershouPublishBtn.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
            this.ershouPublishCategory.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
            this.ershouPublishContact.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
            this.ershouPublishLayout.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
            this.ershouPublishTime.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
            this.ershouPublishType.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
        }
    }
    /**
     * Holds one OnClickEvent and forwards the clicked view to it.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private OnClickEvent value;
        /**
         * Returning null for a null value lets the caller hand null straight to
         * setOnClickListener.
         */
        public OnClickListenerImpl setValue(OnClickEvent value) {
            this.value = value;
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
        flag 1 (0x2L): null
    flag mapping end*/
}
