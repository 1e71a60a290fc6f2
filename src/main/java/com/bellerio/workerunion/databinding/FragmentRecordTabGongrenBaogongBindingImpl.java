/*
 * Concrete binding for fragment_record_tab_gongren_baogong. A static map gives each named view a
 * slot in a 13-entry array filled by mapBindings, and the two ConstraintLayouts take slots 0 and
 * 1. The private constructor casts each slot into the matching parent field, then invalidateAll
 * marks the binding dirty and schedules executeBindings. With no expressions to apply, that pass
 * only clears mDirtyFlags, and setVariable accepts one id, which stores the click handler.
 */
package com.bellerio.workerunion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellerio.workerunion.R;

public class FragmentRecordTabGongrenBaogongBindingImpl extends FragmentRecordTabGongrenBaogongBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// This slot order differs from the other record-tab layouts, and the constructor reads
		// must follow it. For example, record_tab_project_item maps to 8, so bindings[8] becomes
		// the seventh view argument, recordTabProjectItem.
		sViewsWithIds.put(R.id.record_tab_date_item, 2);
		sViewsWithIds.put(R.id.record_tab_contract_type_item, 3);
		sViewsWithIds.put(R.id.record_tab_work_time_item, 4);
		sViewsWithIds.put(R.id.record_tab_over_time_item, 5);
		sViewsWithIds.put(R.id.record_tab_contractor_standard_item, 6);
		sViewsWithIds.put(R.id.record_tab_contract_quantities_item, 7);
		sViewsWithIds.put(R.id.record_tab_project_item, 8);
		sViewsWithIds.put(R.id.record_tab_remark_item, 9);
		sViewsWithIds.put(R.id.record_tab_bottom_btn_item, 10);
		sViewsWithIds.put(R.id.record_tab_sv, 11);
		sViewsWithIds.put(R.id.record_tab_select_id_grouper_item, 12);
	}

	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

	/**
	 * All bits set at first, then 0x2 after the constructor's invalidateAll. Nonzero means a
	 * rebind is pending.
	 */
	private long mDirtyFlags = -1L;

	public FragmentRecordTabGongrenBaogongBindingImpl(
			@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		this(
				bindingComponent,
				root,
				mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
	}

	private FragmentRecordTabGongrenBaogongBindingImpl(
			DataBindingComponent bindingComponent,
			View root,
			Object[] bindings) {
		super(bindingComponent, root, 0
				, (android.view.View) bindings[10]
				, (android.view.View) bindings[7]
				, (android.view.View) bindings[3]
				, (android.view.View) bindings[6]
				, (android.view.View) bindings[2]
				, (android.view.View) bindings[5]
				, (android.view.View) bindings[8]
				, (android.view.View) bindings[9]
				, (com.bellerio.workerunion.widget.CustomTextArrowItem) bindings[12]
				, (android.widget.ScrollView) bindings[11]
				, (android.view.View) bindings[4]
		);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		// Clears the tag mapBindings used to place this view in slot 0.
		this.mboundView0.setTag(null);
		this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
		this.mboundView1.setTag(null);
		// Attaches this binding to the root so a lookup from that view returns it.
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
		// Only id 10 sets anything. Other ids return false, and a value of the wrong type for id
		// 10 throws at the cast.
		if (10 == variableId) {
			setEvent((com.bellerio.workerunion.interfaces.OnClickEvent) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setEvent(@Nullable com.bellerio.workerunion.interfaces.OnClickEvent Event) {
		// Keeps the reference only. No dirty bit is raised and no view reads it.
		this.mEvent = Event;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
		// Local field count is 0, so no observable object is ever tracked here.
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// A rebind only resets the flags, and afterwards hasPendingBindings returns false.
			mDirtyFlags = 0;
		}
	}
}
