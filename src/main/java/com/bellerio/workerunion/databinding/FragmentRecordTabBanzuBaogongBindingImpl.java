/*
 * Concrete binding for fragment_record_tab_banzu_baogong. It locates the layout's views once,
 * hands them to the abstract parent, and tracks whether a rebind is pending. The static map gives
 * each view that has an id a slot in the bindings array that mapBindings fills, and slots 0 and 1
 * hold the two ConstraintLayouts. The constructor then calls invalidateAll, which schedules
 * executeBindings. Because the layout binds no expressions, that pass only clears mDirtyFlags.
 */
package com.bellerio.workerunion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellerio.workerunion.R;

public class FragmentRecordTabBanzuBaogongBindingImpl extends FragmentRecordTabBanzuBaogongBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Slot numbers here must match the indices read in the private constructor. For example,
		// record_tab_sv maps to 11, so bindings[11] is cast to ScrollView and passed as
		// recordTabSv.
		sViewsWithIds.put(R.id.record_tab_project_item, 2);
		sViewsWithIds.put(R.id.record_tab_date_item, 3);
		sViewsWithIds.put(R.id.record_tab_contract_type_item, 4);
		sViewsWithIds.put(R.id.record_tab_select_worker_item, 5);
		sViewsWithIds.put(R.id.record_tab_work_time_item, 6);
		sViewsWithIds.put(R.id.record_tab_over_time_item, 7);
		sViewsWithIds.put(R.id.record_tab_contract_quantities_item, 8);
		sViewsWithIds.put(R.id.record_tab_remark_item, 9);
		sViewsWithIds.put(R.id.record_tab_bottom_btn_item, 10);
		sViewsWithIds.put(R.id.record_tab_sv, 11);
		sViewsWithIds.put(R.id.record_tab_subentry_name_item, 12);
	}

	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

	/**
	 * Starts with every bit set, and invalidateAll narrows it to 0x2. Any nonzero value makes
	 * hasPendingBindings return true.
	 */
	private long mDirtyFlags = -1L;

	public FragmentRecordTabBanzuBaogongBindingImpl(
			@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		this(
				bindingComponent,
				root,
				mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
	}

	private FragmentRecordTabBanzuBaogongBindingImpl(
			DataBindingComponent bindingComponent,
			View root,
			Object[] bindings) {
		super(bindingComponent, root, 0
				, (android.view.View) bindings[10]
				, (android.view.View) bindings[8]
				, (android.view.View) bindings[4]
				, (android.view.View) bindings[3]
				, (android.view.View) bindings[7]
				, (android.view.View) bindings[2]
				, (android.view.View) bindings[9]
				, (android.view.View) bindings[5]
				, (com.bellerio.workerunion.widget.CustomTextArrowItem) bindings[12]
				, (android.widget.ScrollView) bindings[11]
				, (android.view.View) bindings[6]
		);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		// Clears the tag that mapBindings read to place this view in its slot.
		this.mboundView0.setTag(null);
		this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
		this.mboundView1.setTag(null);
		// Records this binding on the root view, so a later lookup from that view returns this
		// instance.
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
		// Only id 10 is accepted. Any other id returns false and leaves the binding untouched. A
		// value for id 10 that is not an OnClickEvent throws ClassCastException at the cast.
		if (10 == variableId) {
			setEvent((com.bellerio.workerunion.interfaces.OnClickEvent) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setEvent(@Nullable com.bellerio.workerunion.interfaces.OnClickEvent Event) {
		// Only stores the reference. No dirty bit is set and no view is updated from it.
		this.mEvent = Event;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
		// The parent was given a local field count of 0, so no observable object is registered and
		// nothing is handled here.
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// With no binding expressions in the layout, a rebind only resets the flags to zero,
			// after which hasPendingBindings returns false.
			mDirtyFlags = 0;
		}
	}
}
