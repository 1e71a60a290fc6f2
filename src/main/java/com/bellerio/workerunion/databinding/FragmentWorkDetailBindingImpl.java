/*
 * Binds the work detail layout, whose two variables are stored for their getters but drive no view
 * updates. The constructor maps a three-slot array, root at 0, TopInfoBar at 1 and list at 2,
 * passes the views to the base class and calls invalidateAll. setViewmodel and setEvent only
 * assign fields, touching neither the flags nor the rebind queue. executeBindings only clears the
 * flags, so after one pass hasPendingBindings is false until invalidateAll runs again.
 */
package com.bellerio.workerunion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellerio.workerunion.R;

public class FragmentWorkDetailBindingImpl extends FragmentWorkDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topGroupInfo, 1);
        sViewsWithIds.put(R.id.otherWorkList, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentWorkDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentWorkDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base parameter order puts the list first, so bindings[2] is passed before bindings[1].
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.bellerio.workerunion.widget.topinfo.TopInfoBar) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-rebind bit; the setters below set neither 0x1 nor 0x2.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 33 selects the view model and id 10 the handler. A value of the wrong type throws
            // ClassCastException at the cast.
            if (33 == variableId) {
                setViewmodel((com.bellerio.workerunion.viewmodel.work.detail.WorkDetailViewModel) variable);
        }
        else if (10 == variableId) {
                setEvent((com.bellerio.workerunion.interfaces.OnClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.bellerio.workerunion.viewmodel.work.detail.WorkDetailViewModel Viewmodel) {
        // Readable through getViewmodel; no rebind is requested.
        this.mViewmodel = Viewmodel;
    }

    public void setEvent(@Nullable com.bellerio.workerunion.interfaces.OnClickEvent Event) {
        this.mEvent = Event;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind, so a pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): event
        flag 2 (0x4L): null
    flag mapping end*/
}
