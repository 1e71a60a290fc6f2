/*
 * Routes one OnClickEvent to four views of the friend management layout: the delete button, both
 * image views and the project picker text. The constructor maps an eight-slot array, passes the
 * views to the base class, clears the tags of the clickable views and the root, and calls
 * invalidateAll. setEvent stores the handler, sets bit 0x1 and requests a rebind. executeBindings
 * takes and clears the flags under the object lock and gives all four views the same
 * OnClickListenerImpl, or null when no handler is set.
 */
package com.bellerio.workerunion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellerio.workerunion.R;

public class FragmentWorkFriendManageBindingImpl extends FragmentWorkFriendManageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 7 are views found by id; slot 0 is the root and slots 1 to 4 are the tagged
        // clickable views.
        sViewsWithIds.put(R.id.searchBar, 5);
        sViewsWithIds.put(R.id.layoutSelectByProject, 6);
        sViewsWithIds.put(R.id.friendListView, 7);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private OnClickListenerImpl mEventOnClickListener;

    public FragmentWorkFriendManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indexes 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentWorkFriendManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor's parameters, so bindings[4], the delete button,
        // leads.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.bellerio.workerunion.widget.searchbar.SearchBar) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // mapBindings has already located these views, so their tags can be cleared.
        this.btnDel.setTag(null);
        this.ivArrow.setTag(null);
        this.ivCancel.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtPickerProject.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: a pending event bit is dropped, but executeBindings masks
                // with 0x3 and rebinds either way.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (10 == variableId) {
                setEvent((com.bellerio.workerunion.interfaces.OnClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvent(@Nullable com.bellerio.workerunion.interfaces.OnClickEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Set even for a null handler, so the next pass also clears old listeners.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bellerio.workerunion.interfaces.OnClickEvent event = mEvent;
        OnClickListenerImpl eventOnClickListener = null;

        // Flags of 0x1 from setEvent give 0x1 & 0x3 = 1, and 0x2 from invalidateAll gives 2. Both
        // are nonzero, so the listener is rebuilt; flags of 0 skip everything.
        if ((dirtyFlags & 0x3L) != 0) {

            if (event != null) {
                // read event == null ? null : (event::onClickEvent)
                if(mEventOnClickListener == null)
                    mEventOnClickListener=new OnClickListenerImpl();
                eventOnClickListener=mEventOnClickListener.setValue(event);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four views share one listener instance; the handler receives the tapped view as
            // its argument.
            this.btnDel.setOnClickListener(((View.OnClickListener)eventOnClickListener));
            this.ivArrow.setOnClickListener(((View.OnClickListener)eventOnClickListener));
            this.ivCancel.setOnClickListener(((View.OnClickListener)eventOnClickListener));
            this.txtPickerProject.setOnClickListener(((View.OnClickListener)eventOnClickListener));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bellerio.workerunion.interfaces.OnClickEvent value;
        public OnClickListenerImpl setValue(com.bellerio.workerunion.interfaces.OnClickEvent value) {
            this.value = value;
            // Returning null for a null handler lets the result go straight to setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickEvent(arg0); 
        }
    }
}
