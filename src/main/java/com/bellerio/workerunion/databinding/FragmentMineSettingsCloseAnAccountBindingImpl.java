/*
 * Concrete binding for the account-closing layout. Its constructor resolves the root, the tagged
 * button and six id-mapped views into an array and hands them to the base class. Two dirty bits
 * drive rebinds: 0x1 is set by setEvent, and 0x2 is set by invalidateAll. executeBindings copies
 * and clears both bits, then installs a listener on the button that forwards clicks to the current
 * event, or clears the listener when there is none.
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

public class FragmentMineSettingsCloseAnAccountBindingImpl extends FragmentMineSettingsCloseAnAccountBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array. Slot 0 is the root and slot 1 is the
        // tagged button, so the id-mapped views start at slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mine_close_an_account_top_layout, 2);
        sViewsWithIds.put(R.id.mine_close_an_account_worker_orange, 3);
        sViewsWithIds.put(R.id.the_cancellation_reason, 4);
        sViewsWithIds.put(R.id.mine_close_an_account_radio_group, 5);
        sViewsWithIds.put(R.id.other_causes, 6);
        sViewsWithIds.put(R.id.mine_close_an_account_desc, 7);
    }

    private final ConstraintLayout mboundView0;
    private OnClickListenerImpl mEventOnClickEventAndroidViewViewOnClickListener;
    private long mDirtyFlags = -1;

    public FragmentMineSettingsCloseAnAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 covers the root, the button and the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentMineSettingsCloseAnAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows the slot numbers from sViewsWithIds. For example, slot 7 is the
        // EditText and slot 1 is the button.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1], (android.widget.EditText) bindings[7], (android.widget.RadioGroup) bindings[5], (android.widget.LinearLayout) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[4]);

        mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find the root and the button.
        mboundView0.setTag(null);
        this.mineApplyCloseAnAccount.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The rebind test masks with 0x3, so setting 0x2 forces the listener to be written
            // even if no event has ever been assigned.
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
        // 10 is the only variable id this binding accepts. Any other id returns false.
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
            // Bit 0x1 records the change. notifyPropertyChanged then informs observers, and
            // requestRebind schedules executeBindings.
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
        synchronized (this) {
            // Copying and clearing the flags under the lock means a setEvent arriving during the
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickEvent event = mEvent;
        OnClickListenerImpl eventOnClickEventAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null event leaves the local listener null, so the setOnClickListener call
                // below removes any earlier listener.
                if (event != null) {
                    // read event::onClickEvent
                    if (mEventOnClickEventAndroidViewViewOnClickListener == null) {
                        // The listener is created once and reused, and later rebinds only swap its
                        // target through setValue.
                        mEventOnClickEventAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    eventOnClickEventAndroidViewViewOnClickListener = mEventOnClickEventAndroidViewViewOnClickListener.setValue(event);
                }

        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mineApplyCloseAnAccount.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private OnClickEvent value;

        public OnClickListenerImpl setValue(OnClickEvent value) {
            this.value = value;
            // Returning null when the value is null lets executeBindings pass null straight to
            // setOnClickListener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to whichever handler was set last.
            this.value.onClickEvent(arg0);
        }
    }
}
