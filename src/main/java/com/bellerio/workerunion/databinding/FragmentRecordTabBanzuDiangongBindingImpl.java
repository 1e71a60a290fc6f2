/*
 * Concrete binding for fragment_record_tab_banzu_diangong. A static id-to-slot map tells
 * mapBindings where to put each named view in a ten-entry array. The private constructor casts
 * those slots into the parent's fields and keeps the two ConstraintLayouts in slots 0 and 1.
 * invalidateAll marks the binding dirty and requests a rebind. executeBindings then has no
 * expressions to apply and only clears the flags, while setVariable routes a single id to
 * setEvent.
 */
package com.bellerio.workerunion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellerio.workerunion.R;

public class FragmentRecordTabBanzuDiangongBindingImpl extends FragmentRecordTabBanzuDiangongBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Slots must agree with the constructor's reads. For example,
		// record_tab_select_worker_item maps to 4, and bindings[4] is the sixth view argument,
		// recordTabSelectWorkerItem.
		sViewsWithIds.put(R.id.record_tab_project_item, 2);
		sViewsWithIds.put(R.id.record_tab_date_item, 3);
		sViewsWithIds.put(R.id.record_tab_select_worker_item, 4);
		sViewsWithIds.put(R.id.record_tab_work_time_item, 5);
		sViewsWithIds.put(R.id.record_tab_over_time_item, 6);
		sViewsWithIds.put(R.id.record_tab_remark_item, 7);
		sViewsWithIds.put(R.id.record_tab_bottom_btn_item, 8);
		sViewsWithIds.put(R.id.record_tab_sv, 9);
	}

	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

	/**
	 * Starts with every bit set and is narrowed to 0x2 by invalidateAll in the constructor.
	 * Nonzero means a rebind is pending.
	 */
	private long mDirtyFlags = -1L;

	public FragmentRecordTabBanzuDiangongBindingImpl(
			@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		this(
				bindingComponent,
				root,
				mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}

	private FragmentRecordTabBanzuDiangongBindingImpl(
			DataBindingComponent bindingComponent,
			View root,
			Object[] bindings) {
		super(bindingComponent, root, 0
				, (android.view.View) bindings[8]
				, (android.view.View) bindings[3]
				, (android.view.View) bindings[6]
				, (android.view.View) bindings[2]
				, (android.view.View) bindings[7]
				, (android.view.View) bindings[4]
				, (android.widget.ScrollView) bindings[9]
				, (android.view.View) bindings[5]
		);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		// Removes the tag mapBindings read to place this view.
		this.mboundView0.setTag(null);
		this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
		this.mboundView1.setTag(null);
		// Stores this binding on the root so a lookup from that view finds it.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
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
		// Id 10 is the only one handled. Other ids return false, and a value of the wrong type for
		// id 10 fails at the cast.
		if (10 == variableId) {
			setEvent((com.bellerio.workerunion.interfaces.OnClickEvent) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setEvent(@Nullable com.bellerio.workerunion.interfaces.OnClickEvent Event) {
		// Stores the handler only. No flag is raised and no view changes.
		this.mEvent = Event;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
		// No observable fields are registered, since the local field count is 0.
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// Clearing to zero is all a rebind does here, and it makes hasPendingBindings return
			// false.
			mDirtyFlags = 0;
		}
	}
}
