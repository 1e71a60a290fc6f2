/*
 * Wires the fragment_newer_reward views to the binding. mapBindings locates each view once and the
 * constructor casts the slots into the base-class fields. Pending work is tracked in mDirtyFlags.
 * setEvent sets bit 0x1 and requests a rebind. executeBindings snapshots and clears the mask, and
 * when either bit is set it attaches one shared OnClickListenerImpl to the three layout rows. That
 * listener forwards each click, with the clicked view, to OnClickEvent.onClickEvent.
 */
package com.bellerio.workerunion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.interfaces.OnClickEvent;

public class FragmentNewerRewardBindingImpl extends FragmentNewerRewardBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.menuBar, 4);
    sViewsWithIds.put(R.id.txtTaobao, 5);
    sViewsWithIds.put(R.id.viewTaoBao, 6);
    sViewsWithIds.put(R.id.txtPinduoduo, 7);
    sViewsWithIds.put(R.id.viewPinduoduo, 8);
    sViewsWithIds.put(R.id.txtJingDong, 9);
    sViewsWithIds.put(R.id.viewJingDong, 10);
    sViewsWithIds.put(R.id.webView, 11);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // variables
  @Nullable
  private OnClickListenerImpl mEventOnClickEventAndroidViewViewOnClickListener;

  public FragmentNewerRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the array size, covering slots 0 through 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentNewerRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are watched. The three row parameters
    // take bindings[3], [2] and [1], in that order.
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[3]
      , (android.widget.LinearLayout) bindings[2]
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.LinearLayout) bindings[4]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[5]
      , (android.view.View) bindings[10]
      , (android.view.View) bindings[8]
      , (android.view.View) bindings[6]
      , (android.webkit.WebView) bindings[11]
      );
    // Clears the lookup tags on the three rows and the root; setRootTag then records this binding
    // on the root view.
    this.layoutJingDong.setTag(null);
    this.layoutPinduoduo.setTag(null);
    this.layoutTaobao.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything as pending, so the first executeBindings sets the row listeners, which are
    // null if no event has been set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the initial all-ones value with the invalidate bit 0x2; a later setEvent ORs in
        // 0x1.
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
    // Only id 10 is accepted; any other id returns false.
    if (10 == variableId) {
      setEvent((com.bellerio.workerunion.interfaces.OnClickEvent) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEvent(@Nullable com.bellerio.workerunion.interfaces.OnClickEvent Event) {
    this.mEvent = Event;
    synchronized(this) {
      // The bit is set under the same lock that executeBindings uses to read and clear
      // mDirtyFlags.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of property 10, the same id that setVariable routes here, and then
    // schedules executeBindings.
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshots and clears the mask together, so a setEvent arriving later sets its bit for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    com.bellerio.workerunion.interfaces.OnClickEvent event = mEvent;

    // 0x3 covers both the event bit 0x1 and the invalidate bit 0x2. For example, after the
    // constructor the mask is 0x2, 0x2 & 0x3 = 2, and the rows are wired.
    if ((dirtyFlags & 0x3L) != 0) {

      // read event != null ? event::onClickEvent : null
      com.bellerio.workerunion.databinding.FragmentNewerRewardBindingImpl.OnClickListenerImpl eventOnClickEventAndroidViewViewOnClickListener = null;
      // A null event leaves the listener null, which clears the rows' listeners. Otherwise one
      // OnClickListenerImpl is created on first use and reused, with its handler replaced by
      // setValue.
      if (event != null) {
        eventOnClickEventAndroidViewViewOnClickListener = ((mEventOnClickEventAndroidViewViewOnClickListener == null) ? (mEventOnClickEventAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnClickEventAndroidViewViewOnClickListener).setValue(event);
      }

      // All three rows share the same listener, so the handler has to tell them apart by the view
      // it receives.
      this.layoutJingDong.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
      this.layoutPinduoduo.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
      this.layoutTaobao.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
    }
  }
  /**
   * Adapts OnClickEvent to View.OnClickListener. setValue returns null for a null handler, so the
   * caller's listener becomes null.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private OnClickEvent value;
    public OnClickListenerImpl setValue(OnClickEvent value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Passes the clicked row through unchanged to the stored handler.
      this.value.onClickEvent(arg0); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): event
    flag mapping end*/
}
