/*
 * Fills a workpoints-info form from a WorkAccountFsInfo record and connects its delete button to
 * an OnClickEvent. Each setter stores its variable, ORs in a dirty bit, notifies and requests a
 * rebind. executeBindings later takes and clears the bits under the lock and updates only the
 * views those bits affect. Three string maps turn the record's codes for record type, timing type
 * and overtime type into display text for the rows. The constructor finds the views once through
 * mapBindings and ends with invalidateAll, so the first pass binds everything.
 */
package com.bellerio.workerunion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.interfaces.OnClickEvent;
import com.bellerio.workerunion.model.record.WorkAccountFsInfo;
import com.bellerio.workerunion.model.record.account.RequestRecordAccountEntity;
import com.bellerio.workerunion.widget.CustomTextArrowItem;

import java.util.HashMap;

public class FragmentGridWorkpointsInfoBindingImpl extends FragmentGridWorkpointsInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the file grid has an id without a binding expression; 11 is its slot in the
        // 12-entry bindings array.
        sViewsWithIds.put(R.id.fileList, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final CustomTextArrowItem[] mboundViews = new CustomTextArrowItem[10];
    // listeners
    private OnClickListenerImpl mEventOnClickEventAndroidViewViewOnClickListener;

    public FragmentGridWorkpointsInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0, the nine items at 1 to 9, the delete button at 10 and the file
        // grid at 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentGridWorkpointsInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.GridLayout) bindings[11]
            , (android.widget.Button) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // setTag(null) removes the binding tag the inflated view carried, once the view has been
        // captured.
        this.mboundView0.setTag(null);
        // slots 1 to 9: type, date, project, worker, leader, salary, timing, overtime rule, remark
        for (int i = 1; i < 10; i++) {
            this.mboundViews[i] = (CustomTextArrowItem) bindings[i];
            this.mboundViews[i].setTag(null);
        }
        this.workpointsInfoDelete.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit and lies in both masks of executeBindings (0x2f and
                // 0x30). Assigning it instead of ORing it still rebinds every item and the delete
                // listener.
                mDirtyFlags = 0x20L;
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are those of BR: 34 workAccountFsInfo, 26 recordTypeMap, 23 overWorkingTypeMap, 28
        // timingTypeMap and 10 event. Any other id returns false and stores nothing. An object of
        // the wrong type throws ClassCastException.
        if (34 == variableId) {
            setWorkAccountFsInfo((WorkAccountFsInfo) variable);
        }
        else if (26 == variableId) {
            setRecordTypeMap((HashMap<String, String>) variable);
        }
        else if (23 == variableId) {
            setOverWorkingTypeMap((HashMap<String, String>) variable);
        }
        else if (28 == variableId) {
            setTimingTypeMap((HashMap<String, String>) variable);
        }
        else if (10 == variableId) {
            setEvent((OnClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWorkAccountFsInfo(@Nullable WorkAccountFsInfo WorkAccountFsInfo) {
        this.mWorkAccountFsInfo = WorkAccountFsInfo;
        dirty(0x1L, 34);
    }

    @Override
    public void setRecordTypeMap(@Nullable HashMap<String, String> RecordTypeMap) {
        this.mRecordTypeMap = RecordTypeMap;
        dirty(0x2L, 26);
    }

    @Override
    public void setOverWorkingTypeMap(@Nullable HashMap<String, String> OverWorkingTypeMap) {
        this.mOverWorkingTypeMap = OverWorkingTypeMap;
        dirty(0x4L, 23);
    }

    @Override
    public void setTimingTypeMap(@Nullable HashMap<String, String> TimingTypeMap) {
        this.mTimingTypeMap = TimingTypeMap;
        dirty(0x8L, 28);
    }

    @Override
    public void setEvent(@Nullable OnClickEvent Event) {
        this.mEvent = Event;
        dirty(0x10L, 10);
    }

    /**
     * The shared tail of every setter. The bit is ORed under the lock, so a pass running at the
     * same time either sees it or leaves it set for the next pass. requestRebind schedules a pass
     * instead of binding at once.
     */
    private void dirty(long flag, int brId) {
        synchronized(this) {
            mDirtyFlags |= flag;
        }
        notifyPropertyChanged(brId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // None of the variables is observable, so a field change never calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags in one locked step means a setter that runs during
            // this pass sets a fresh bit and gets its own rebind.
            mDirtyFlags = 0;
        }
        WorkAccountFsInfo info = mWorkAccountFsInfo;
        OnClickEvent event = mEvent;
        android.view.View.OnClickListener eventOnClickEventAndroidViewViewOnClickListener = null;

        // 0x2f is workAccountFsInfo, recordTypeMap, overWorkingTypeMap and timingTypeMap plus the
        // full-refresh bit; event (0x10) is left out. Example: setTimingTypeMap sets 0x8, and 0x8
        // & 0x2f = 0x8, so all nine items are rewritten, not only the timing row.
        if ((dirtyFlags & 0x2fL) != 0) {
            String[] values = new String[10];
            // With no record, every slot stays null, so the loop below blanks all nine items
            // instead of keeping their old text.
            if (info != null) {
                RequestRecordAccountEntity.WorkTime workTime = info.getWorkTime();
                RequestRecordAccountEntity.WorkStandard workStandard = info.getWorkStandard();
                // A missing map, or a code with no entry in it, gives null text for that row.
                values[1] = mRecordTypeMap == null ? null : mRecordTypeMap.get(info.getRecordType());
                values[2] = info.getRecordDate();
                values[3] = info.getProjectName();
                values[4] = info.getWorkerName();
                values[5] = info.getLeaderName();
                // Salary is boxed. The check keeps a null salary as null, because String.valueOf
                // would turn it into the text "null".
                values[6] = info.getSalary() == null ? null : String.valueOf(info.getSalary());
                // workTime and workStandard may be null independently of each other; each guard
                // blanks only its own row.
                values[7] = mTimingTypeMap == null || workTime == null ? null : mTimingTypeMap.get(workTime.getTimingType());
                values[8] = mOverWorkingTypeMap == null || workStandard == null ? null : mOverWorkingTypeMap.get(workStandard.getOverWorkingType());
                values[9] = info.getDescription();
            }
            for (int i = 1; i < 10; i++) {
                this.mboundViews[i].setRightText(values[i]);
            }
        }
        // 0x30 is event plus the full-refresh bit. With a null event the listener stays null, and
        // the delete button's listener is cleared.
        if ((dirtyFlags & 0x30L) != 0 && event != null) {
            // One OnClickListenerImpl is created lazily and pointed at each new event, instead of
            // being allocated on every pass.
            eventOnClickEventAndroidViewViewOnClickListener = (((mEventOnClickEventAndroidViewViewOnClickListener == null) ? (mEventOnClickEventAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnClickEventAndroidViewViewOnClickListener).setValue(event));
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.workpointsInfoDelete.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private OnClickEvent value;
        /**
         * Returns null for a null event, so the caller installs no listener at all rather than one
         * with nothing to call.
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
        flag 0 (0x1L): workAccountFsInfo
        flag 1 (0x2L): recordTypeMap
        flag 2 (0x4L): overWorkingTypeMap
        flag 3 (0x8L): timingTypeMap
        flag 4 (0x10L): event
        flag 5 (0x20L): null
    flag mapping end*/
}
