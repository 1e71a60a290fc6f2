/*
 * Binds a second-hand item detail screen: it maps the inflated layout's views into the base
 * binding's fields, holds an ErShouEntity, and copies that entity's title, area, contact person,
 * phone, publish time and detail text onto the views. setErShouEntity ORs bit 0x1 into mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears the flags under the object's lock,
 * and rewrites every bound view when bit 0x1 or the invalidate-all bit 0x4 is set. The constructor
 * ends with invalidateAll, so the first pass runs before any entity is set, writing null texts and
 * hiding the detail view.
 */
package com.bellerio.workerunion.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellerio.workerunion.R;

public class FragmentErshouInfoBindingImpl extends FragmentErshouInfoBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 11 are found by these view ids; slots 0 to 6 are the tagged views that the
        // constructor casts and whose tags it clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_top_info_bar, 7);
        sViewsWithIds.put(R.id.ershou_info_classify, 8);
        sViewsWithIds.put(R.id.ershou_info_contact_1, 9);
        sViewsWithIds.put(R.id.info, 10);
        sViewsWithIds.put(R.id.pickerPhoto, 11);
    }
    /**
     * Root ScrollView at slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentErshouInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, one slot for each index 0 to 11 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentErshouInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, then the views in the order the base constructor declares
        // them, so each cast index must match that view's slot; a wrong index hands a field the
        // wrong view or fails the cast.
        super(bindingComponent, root, 0
            , (com.bellerio.workerunion.widget.CustomTextArrowItem) bindings[5]
            , (com.bellerio.workerunion.widget.CustomTextArrowItem) bindings[8]
            , (com.bellerio.workerunion.widget.CustomTextArrowItem) bindings[3]
            , (com.bellerio.workerunion.widget.CustomTextArrowItem) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (com.bellerio.workerunion.widget.CustomTextArrowItem) bindings[4]
            , (com.bellerio.workerunion.widget.CustomTextArrowItem) bindings[2]
            , (com.bellerio.workerunion.widget.CustomTextArrowItem) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (com.bellerio.workerunion.widget.pickerphoto.PickerPhotoView) bindings[11]
            , (com.bellerio.workerunion.widget.topinfo.TopInfoBar) bindings[7]
            );
        // Clears the tags mapBindings used to locate these views.
        this.ershouInfoArea.setTag(null);
        this.ershouInfoContact.setTag(null);
        this.ershouInfoInfo.setTag(null);
        this.ershouInfoPhone.setTag(null);
        this.ershouInfoTime.setTag(null);
        this.ershouInfoTitle.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the binding can be looked up again from the view.
        setRootTag(root);
        // Schedules the first pass; without it the views keep their layout defaults until an
        // entity is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set; executeBindings tests 0x5, so this alone refreshes every
                // view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use, so a bit set on another thread is seen.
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
        // 9 is the id setErShouEntity notifies; any id other than 9 or 10 is left unset and
        // returns false.
        if (9 == variableId) {
            // A value of another type throws ClassCastException at this cast.
            setErShouEntity((com.bellerio.workerunion.model.ershou.ErShouEntity) variable);
        }
        else if (10 == variableId) {
            setEvent((com.bellerio.workerunion.interfaces.OnClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the entity, marks bit 0x1 and notifies property 9 before asking for a rebind; null is
     * accepted and blanks every text on the next pass.
     */
    public void setErShouEntity(@Nullable com.bellerio.workerunion.model.ershou.ErShouEntity ErShouEntity) {
        this.mErShouEntity = ErShouEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Only stores the handler: no dirty bit is set and executeBindings never reads mEvent, so no
     * view changes.
     */
    public void setEvent(@Nullable com.bellerio.workerunion.interfaces.OnClickEvent Event) {
        this.mEvent = Event;
    }

    /**
     * No observable fields are tracked, so this never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a setter running during this pass sets
        // fresh bits and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxErShouEntityDetail = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxErShouEntityTitle = null;
        com.bellerio.workerunion.model.ershou.ErShouEntity ershouEntity = mErShouEntity;
        java.lang.String ershouEntityContactPerson = null;
        java.lang.String ershouEntityContactPhone = null;
        java.lang.String ershouEntityAreaName = null;
        java.lang.String ershouEntityPublishTime = null;
        int appMdlRootDefaultErShouEntityDetailandroidKotlinEmptyStringInt8AppMdlRootDefaultViewVISIBLEAppMdlRootDefaultViewGONE = 0;
        boolean pojoNotNull0 = false;

        // 0x5 joins the entity bit 0x1 and the invalidate-all bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null entity every local stays null, so all row texts are set to null.
                if (ershouEntity != null) {
                    // read ErShouEntity.detail
                    androidxDatabindingViewDataBindingSafeUnboxErShouEntityDetail = ershouEntity.getDetail();
                    // read ErShouEntity.title
                    androidxDatabindingViewDataBindingSafeUnboxErShouEntityTitle = ershouEntity.getTitle();
                    // read ErShouEntity.contactPerson
                    ershouEntityContactPerson = ershouEntity.getContactPerson();
                    // read ErShouEntity.contactPhone
                    ershouEntityContactPhone = ershouEntity.getContactPhone();
                    // read ErShouEntity.areaName
                    ershouEntityAreaName = ershouEntity.getAreaName();
                    // read ErShouEntity.publishTime
                    ershouEntityPublishTime = ershouEntity.getPublishTime();
                }


                // read !TextUtils.isEmpty(ErShouEntity.detail)
                pojoNotNull0 = !TextUtils.isEmpty(androidxDatabindingViewDataBindingSafeUnboxErShouEntityDetail);
            if((dirtyFlags & 0x5L) != 0) {
                if(pojoNotNull0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read !TextUtils.isEmpty(ErShouEntity.detail) ? View.VISIBLE : View.GONE
                appMdlRootDefaultErShouEntityDetailandroidKotlinEmptyStringInt8AppMdlRootDefaultViewVISIBLEAppMdlRootDefaultViewGONE = ((pojoNotNull0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: detail "Bike, good" makes isEmpty false and the view VISIBLE with that text;
        // detail "" or null makes it GONE, so an empty description takes no space.
        if ((dirtyFlags & 0x5L) != 0) {

            // Each value goes to the right-hand text of its row widget.
            this.ershouInfoArea.setRightText(ershouEntityAreaName);
            this.ershouInfoContact.setRightText(ershouEntityContactPerson);
            // Goes through the binding adapter, which leaves the view alone when the new text
            // equals the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ershouInfoInfo, androidxDatabindingViewDataBindingSafeUnboxErShouEntityDetail);
            this.ershouInfoInfo.setVisibility(appMdlRootDefaultErShouEntityDetailandroidKotlinEmptyStringInt8AppMdlRootDefaultViewVISIBLEAppMdlRootDefaultViewGONE);
            this.ershouInfoPhone.setRightText(ershouEntityContactPhone);
            this.ershouInfoTime.setRightText(ershouEntityPublishTime);
            this.ershouInfoTitle.setRightText(androidxDatabindingViewDataBindingSafeUnboxErShouEntityTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ershouEntity
        flag 1 (0x2L): event
        flag 2 (0x4L): null
        flag 3 (0x8L): detail not empty ? View.VISIBLE : View.GONE
        flag 4 (0x10L): detail empty ? View.VISIBLE : View.GONE
    flag mapping end*/
}
