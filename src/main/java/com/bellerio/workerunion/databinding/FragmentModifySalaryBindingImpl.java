/*
 * Wires the fragment_modify_salary views to the binding. mapBindings finds each view once and
 * places it in a slot of an array, and the constructor casts those slots into the base-class
 * fields. Pending work is tracked as bits in mDirtyFlags. setEvent sets the event bit and requests
 * a rebind. executeBindings then snapshots and clears the mask, and when the event bit or the
 * full-invalidate bit is set, it attaches one shared OnClickListenerImpl to the confirm button and
 * the three arrow items. setData only stores the view model.
 */
package com.bellerio.workerunion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.interfaces.OnClickEvent;

public class FragmentModifySalaryBindingImpl extends FragmentModifySalaryBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.modify_salary_select_worker_item, 6);
    sViewsWithIds.put(R.id.modify_salary_sv, 7);
    sViewsWithIds.put(R.id.modify_salary_type, 8);
    sViewsWithIds.put(R.id.contract_type, 9);
    sViewsWithIds.put(R.id.modify_salary_radiogroup, 10);
    sViewsWithIds.put(R.id.modify_salary_radio0, 11);
    sViewsWithIds.put(R.id.modify_salary_radio1, 12);
    sViewsWithIds.put(R.id.modification_to, 13);
    sViewsWithIds.put(R.id.modify_salary_layout0, 14);
    sViewsWithIds.put(R.id.modify_salary_money0, 15);
    sViewsWithIds.put(R.id.modify_salary_layout1, 16);
    sViewsWithIds.put(R.id.set_wage_level_txt444, 17);
    sViewsWithIds.put(R.id.modify_salary_tips, 18);
    sViewsWithIds.put(R.id.modify_salary_money1, 19);
    sViewsWithIds.put(R.id.modify_salary_confirm_layout, 20);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
  // variables
  @Nullable
  private OnClickListenerImpl mEventOnClickEventAndroidViewViewOnClickListener;

  public FragmentModifySalaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 21 is the array size, which covers slots 0 through 20, the highest slot used in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private FragmentModifySalaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are watched. Each cast must line up with
    // the base constructor's parameter order; for example, bindings[5] becomes
    // modifySalaryConfirm.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[13]
      , (android.widget.Button) bindings[5]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
      , (com.bellerio.workerunion.widget.CustomTextArrowItem) bindings[4]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
      , (android.widget.EditText) bindings[15]
      , (android.widget.EditText) bindings[19]
      , (android.widget.RadioButton) bindings[11]
      , (android.widget.RadioButton) bindings[12]
      , (android.widget.RadioGroup) bindings[10]
      , (com.bellerio.workerunion.widget.CustomTextArrowItem) bindings[2]
      , (android.view.View) bindings[6]
      , (com.bellerio.workerunion.widget.CustomTextArrowItem) bindings[3]
      , (android.widget.ScrollView) bindings[7]
      , (android.widget.TextView) bindings[18]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
      , (android.widget.TextView) bindings[17]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the lookup tags on the views that were found through tags. setRootTag then records
    // this binding on the root view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.modifySalaryConfirm.setTag(null);
    this.modifySalaryEndTime.setTag(null);
    this.modifySalarySelectProject.setTag(null);
    this.modifySalaryStartTime.setTag(null);
    setRootTag(root);
    // Marks everything as pending, so the first executeBindings sets the listeners even if
    // setEvent is never called; in that case they are null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the initial all-ones value with only the invalidateAll bit 0x4; a later
        // setEvent ORs in 0x2.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true from any change until the next executeBindings clears the mask.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 6 is routed to setData and id 10 to setEvent. Any other id returns false, telling the
    // caller the variable does not belong to this layout.
    if (6 == variableId) {
      setData((com.bellerio.workerunion.viewmodel.record.modify.ModifySalaryViewModel) variable);
    }
    else if (10 == variableId) {
      setEvent((com.bellerio.workerunion.interfaces.OnClickEvent) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.bellerio.workerunion.viewmodel.record.modify.ModifySalaryViewModel Data) {
    // Stores the view model without setting a dirty bit or requesting a rebind; executeBindings
    // reads only mEvent.
    this.mData = Data;
  }
  @Override
  public void setEvent(@Nullable com.bellerio.workerunion.interfaces.OnClickEvent Event) {
    this.mEvent = Event;
    synchronized(this) {
      // The bit is set under the same lock that executeBindings uses to read and clear
      // mDirtyFlags.
      mDirtyFlags |= 0x2L;
    }
    // Notifies observers of property 10, the same id that setVariable routes here. requestRebind
    // then schedules executeBindings.
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields registered, every id falls through to false, so field changes
    // never trigger a rebind.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and resets the mask in one locked step. A setEvent that runs after this point sets
      // its bit again for the next pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    com.bellerio.workerunion.interfaces.OnClickEvent event = mEvent;

    // 0x6 combines the event bit 0x2 and the invalidateAll bit 0x4; the data bit 0x1 is left out.
    // After the constructor the mask is 0x4, and 0x4 & 0x6 = 4, so the listeners are set.
    if ((dirtyFlags & 0x6L) != 0) {

      // read event != null ? event::onClickEvent : null
      com.bellerio.workerunion.databinding.FragmentModifySalaryBindingImpl.OnClickListenerImpl eventOnClickEventAndroidViewViewOnClickListener = null;
      // With a null event the listener stays null, so all four views lose their click listener. A
      // single OnClickListenerImpl is created on first use and then reused, with setValue swapping
      // the handler it holds.
      if (event != null) {
        eventOnClickEventAndroidViewViewOnClickListener = ((mEventOnClickEventAndroidViewViewOnClickListener == null) ? (mEventOnClickEventAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnClickEventAndroidViewViewOnClickListener).setValue(event);
      }

      this.modifySalaryConfirm.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
      this.modifySalaryEndTime.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
      this.modifySalarySelectProject.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
      this.modifySalaryStartTime.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
    }
  }
  /**
   * Adapts OnClickEvent to View.OnClickListener. setValue returns null for a null handler, so a
   * caller assigning its result gets no listener.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private OnClickEvent value;
    public OnClickListenerImpl setValue(OnClickEvent value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Passes the clicked view along, so one handler can tell the four views apart, for example
      // by id.
      this.value.onClickEvent(arg0); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): event
      flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
