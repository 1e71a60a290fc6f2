/*
 * Implements the me page binding with one word of dirty flags. setUserInfo sets 0x1, setEvent sets
 * 0x2 and invalidateAll sets the full-refresh bit 0x4, and each is followed by a rebind request.
 * executeBindings takes and clears the flags. On a change to event, or on a full refresh, it gives
 * all seventeen clickable rows one shared listener that forwards to the event. The constructor
 * takes the views from the 18-slot bindings array and ends with invalidateAll, so the listeners
 * are set on the first pass.
 */
package com.bellerio.workerunion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.interfaces.OnClickEvent;
import com.bellerio.workerunion.viewmodel.me.MeViewModel;

public class FragmentMeBindingImpl extends FragmentMeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Every view with an id also has an expression, so mapBindings needs no id table.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;
  // variables
  @Nullable
  private OnClickListenerImpl mEventOnClickEventAndroidViewViewOnClickListener;

  public FragmentMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 slots: the ScrollView root at 0 and the seventeen tagged views at 1 to 17.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private FragmentMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass field order, so the slots jump around:
    // mineAccelerateApplyJob is slot 7, and mineItem1 is slot 1.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[7]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (com.bellerio.workerunion.widget.CustomTextArrowItem) bindings[15]
      , (com.bellerio.workerunion.widget.CustomTextArrowItem) bindings[10]
      , (com.bellerio.workerunion.widget.CustomTextArrowItem) bindings[14]
      , (com.bellerio.workerunion.widget.CustomTextArrowItem) bindings[16]
      , (com.bellerio.workerunion.widget.CustomTextArrowItem) bindings[13]
      , (com.bellerio.workerunion.widget.CustomTextArrowItem) bindings[9]
      , (com.bellerio.workerunion.widget.CustomTextArrowItem) bindings[11]
      , (com.bellerio.workerunion.widget.CustomTextArrowItem) bindings[17]
      , (com.bellerio.workerunion.widget.CustomTextArrowItem) bindings[12]
      , (android.widget.LinearLayout) bindings[8]
      );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    // Each setTag(null) removes the binding tag the inflated view carried, once the view has been
    // captured.
    this.mboundView0.setTag(null);
    this.mineAccelerateApplyJob.setTag(null);
    this.mineConstraintLayout2.setTag(null);
    this.mineFsLookforWorker.setTag(null);
    this.mineItem1.setTag(null);
    this.mineItem2.setTag(null);
    this.mineItem3.setTag(null);
    this.mineItem4.setTag(null);
    this.mineOtherItemCad.setTag(null);
    this.mineOtherItemCoworkersCircle.setTag(null);
    this.mineOtherItemErshou.setTag(null);
    this.mineOtherItemFeedback.setTag(null);
    this.mineOtherItemIdCard.setTag(null);
    this.mineOtherItemNewer.setTag(null);
    this.mineOtherItemNews.setTag(null);
    this.mineOtherItemSettings.setTag(null);
    this.mineOtherItemStandardAndData.setTag(null);
    this.mineRechargeScoreRecordLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigned, not ORed: 0x4 on its own lies in the 0x6 mask of executeBindings, which covers
      // everything this layout binds.
      mDirtyFlags = 0x4L;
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
    // 30 is BR.userInfo and 10 is BR.event. Any other id returns false, and nothing is stored.
    if (30 == variableId) {
      setUserInfo((MeViewModel) variable);
    }
    else if (10 == variableId) {
      setEvent((OnClickEvent) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setUserInfo(@Nullable MeViewModel UserInfo) {
    // No expression of this layout reads userInfo, so it only marks its flag.
    this.mUserInfo = UserInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners of the binding still hear of the change even though no view is updated.
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  public void setEvent(@Nullable OnClickEvent Event) {
    this.mEvent = Event;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Neither variable is observable, so field changes never cause a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing in one locked step means a setter that runs during this pass sets a
      // fresh bit for the next pass.
      mDirtyFlags = 0;
    }
    OnClickEvent event = mEvent;
    View.OnClickListener eventOnClickEventAndroidViewViewOnClickListener = null;

    // 0x6 is event (0x2) plus full refresh (0x4). Example: setEvent gives 0x2, and 0x2 & 0x6 != 0,
    // so the listener is rebuilt. setUserInfo alone gives 0x1, and 0x1 & 0x6 = 0, so the pass does
    // nothing.
    if ((dirtyFlags & 0x6L) != 0) {
        // read event == null ? null : event::onClickEvent
        eventOnClickEventAndroidViewViewOnClickListener = ((event == null) ? null
                : ((mEventOnClickEventAndroidViewViewOnClickListener == null) ? (mEventOnClickEventAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnClickEventAndroidViewViewOnClickListener).setValue(event));
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {

      // The same listener instance goes on all seventeen views, so the handler tells the rows
      // apart by the View it receives. A null event clears the listener on every row.
      this.mineAccelerateApplyJob.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
      this.mineConstraintLayout2.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
      this.mineFsLookforWorker.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
      this.mineItem1.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
      this.mineItem2.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
      this.mineItem3.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
      this.mineItem4.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
      this.mineOtherItemCad.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
      this.mineOtherItemCoworkersCircle.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
      this.mineOtherItemErshou.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
      this.mineOtherItemFeedback.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
      this.mineOtherItemIdCard.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
      this.mineOtherItemNewer.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
      this.mineOtherItemNews.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
      this.mineOtherItemSettings.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
      this.mineOtherItemStandardAndData.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
      this.mineRechargeScoreRecordLayout.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements View.OnClickListener{
    private OnClickEvent value;
    /**
     * Returns null for a null event, so the rows get no listener rather than one with nothing to
     * call.
     */
    public OnClickListenerImpl setValue(OnClickEvent value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      this.value.onClickEvent(arg0); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): event
        flag 2 (0x4L): null
      flag mapping end*/
}
