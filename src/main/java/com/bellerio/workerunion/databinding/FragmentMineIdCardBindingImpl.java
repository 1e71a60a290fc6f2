/*
 * Connects the ID-card page's views to one optional OnClickEvent. setEvent stores the event, sets
 * a dirty bit and asks for a rebind. executeBindings then reads and clears the dirty bits under
 * the object lock and, when the event or initial bit is set, puts one shared listener on both card
 * images and the submit button. That listener forwards each click to the stored event. A null
 * event removes the listeners from those three views.
 */
package com.bellerio.workerunion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.interfaces.OnClickEvent;

/**
 * The two card images and the submit button are bound to the event's click. The other views are
 * plain lookups by id.
 */
public class FragmentMineIdCardBindingImpl extends FragmentMineIdCardBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: slots 4 to 11 are found by id,
        // slots 1 to 3 are the tagged clickable views, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mine_id_card_scrollview, 4);
        sViewsWithIds.put(R.id.mine_id_card_text1, 5);
        sViewsWithIds.put(R.id.mine_id_card_before, 6);
        sViewsWithIds.put(R.id.mine_id_card_after, 7);
        sViewsWithIds.put(R.id.warm_prompt, 8);
        sViewsWithIds.put(R.id.mine_id_card_text4, 9);
        sViewsWithIds.put(R.id.mine_id_card_text5, 10);
        sViewsWithIds.put(R.id.mine_id_card_bottom_view, 11);
    }

    private final ConstraintLayout mboundView0;
    /**
     * Reused on every pass so the three views share one listener instance; only its target event
     * is swapped.
     */
    private OnClickListenerImpl mEventOnClickEventAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set until invalidateAll, called in the constructor, replaces it with
     * the initial bit.
     */
    private long mDirtyFlags = -1;

    public FragmentMineIdCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the number of slots, indices 0 to 11, that mapBindings fills from the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentMineIdCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor, not index order: for example,
        // idCardAfter is slot 2 and idCardBefore is slot 1.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[1]
                , (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[11], (android.widget.ScrollView) bindings[4]
                , (android.widget.Button) bindings[3], (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[8]);

        mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views, so a later lookup
        // does not treat them as unbound.
        mboundView0.setTag(null);
        this.idCardAfter.setTag(null);
        this.idCardBefore.setTag(null);
        this.mineIdCardSubmit.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the listener state is applied even if setEvent is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the bit tied to no variable; assigning it rather than OR-ing it drops any
            // pending bits, and the first pass still runs because 0x2 falls inside the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 10 is the event variable's id; any other id returns false so the caller knows this
        // layout has no such variable.
        if (10 == variableId) {
            setEvent((com.bellerio.workerunion.interfaces.OnClickEvent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEvent(@Nullable OnClickEvent Event) {
        this.mEvent = Event;
        synchronized (this) {
            // 0x1 marks the event as changed; OR keeps any bits already pending.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 10 before the rebind is queued.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking a snapshot and clearing under the lock means a setEvent that runs during this
            // pass sets a fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        OnClickEvent event = mEvent;
        OnClickListenerImpl eventOnClickEventAndroidViewViewOnClickListener = null;

        // 0x3 covers the event bit and the initial bit. For example, after invalidateAll the flags
        // are 0x2, and 0x2 & 0x3 = 2, so this branch runs.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null event the local stays null, so the views below lose their listeners.
                if (event != null) {
                    // read event::onClickEvent
                    if (mEventOnClickEventAndroidViewViewOnClickListener == null) {
                        mEventOnClickEventAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns this for a non-null event, so the cached listener now
                    // forwards to the current event.
                    eventOnClickEventAndroidViewViewOnClickListener = mEventOnClickEventAndroidViewViewOnClickListener.setValue(event);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All three views get the same listener, or all get null.
            this.idCardAfter.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
            this.idCardBefore.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
            this.mineIdCardSubmit.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private OnClickEvent value;

        public OnClickListenerImpl setValue(OnClickEvent value) {
            this.value = value;
            // Returning null for a null value lets callers pass the result straight to
            // setOnClickListener to remove a listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on, so the event can tell the two images and the button
            // apart.
            this.value.onClickEvent(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
}
