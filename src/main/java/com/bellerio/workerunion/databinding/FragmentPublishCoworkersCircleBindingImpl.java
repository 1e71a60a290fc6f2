/*
 * Keeps the coworkers-circle publish views in step with a view model and a click handler, in both
 * directions. Setters and LiveData callbacks only record changed inputs as bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and refreshes
 * only the views whose inputs are marked. The post content flows from the entity in the view
 * model's LiveData into the EditText, and typing writes back into that entity through an inverse
 * listener. The publish button forwards clicks to the event handler through one reusable listener
 * object.
 */
package com.bellerio.workerunion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellerio.workerunion.R;

public class FragmentPublishCoworkersCircleBindingImpl extends FragmentPublishCoworkersCircleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // pickerPhoto is found by its id and stored at index 3 of the mapped view array.
        sViewsWithIds.put(R.id.pickerPhoto, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private com.bellerio.workerunion.databinding.FragmentPublishCoworkersCircleBindingImpl.OnClickListenerImpl mEventOnClickEventAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener coworkersCircleAreaandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change once the watcher is installed. It walks from view model to
        // LiveData to entity and stops silently at the first null, so text typed before a model
        // with a loaded entity is bound is not stored anywhere. It mutates the entity in place and
        // never calls setValue, so LiveData observers, this binding included, are not told of the
        // edit.
        @Override
        public void onChange() {
            // Inverse of circleEntity.content
            //         is circleEntity.setContent((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(coworkersCircleArea);
            // localize variables for thread safety
            // circleEntity != null
            boolean circleEntityJavaLangObjectNull = false;
            // circleEntity.getValue()
            com.bellerio.workerunion.model.me.coworkerscircle.CoworkersCircleEntity circleEntityGetValue = null;
            // coworkersCircle != null
            boolean coworkersCircleJavaLangObjectNull = false;
            // coworkersCircle.circleEntity
            androidx.lifecycle.MutableLiveData<com.bellerio.workerunion.model.me.coworkerscircle.CoworkersCircleEntity> coworkersCircleCircleEntity = null;
            // coworkersCircle
            com.bellerio.workerunion.viewmodel.me.coworkerscircle.CoworkersCircleViewModel coworkersCircle = mCoworkersCircle;



            coworkersCircleJavaLangObjectNull = (coworkersCircle) != (null);
            if (coworkersCircleJavaLangObjectNull) {


                coworkersCircleCircleEntity = coworkersCircle.circleEntityLiveData;

                circleEntityJavaLangObjectNull = (coworkersCircleCircleEntity) != (null);
                if (circleEntityJavaLangObjectNull) {




                    circleEntityGetValue = coworkersCircleCircleEntity.getValue();

                    circleEntityJavaLangObjectNull = (circleEntityGetValue) != (null);
                    if (circleEntityJavaLangObjectNull) {



                        circleEntityGetValue.setContent(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8. The bits
     * are listed in the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;
    public FragmentPublishCoworkersCircleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the mapped view array: the root at index 0, the text area and button at
        // 1 and 2, and pickerPhoto at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPublishCoworkersCircleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves a single observed-field slot, slot 0, which executeBindings uses for the
        // entity LiveData.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.Button) bindings[2]
            , (com.bellerio.workerunion.widget.pickerphoto.PickerPhotoView) bindings[3]
            );
        // Clears the tag values mapBindings used to find these views, leaving the tags free for
        // other use.
        this.coworkersCircleArea.setTag(null);
        this.coworkersCirclePublish.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills the text, installs the text
        // watcher and wires the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Bit 0x8 alone passes both the 0xb and 0xc masks in
                // executeBindings, so every block runs and the earlier bits are not needed.
                mDirtyFlags = 0x8L;
        }
        // The real work is deferred until the next frame or an executePendingBindings call.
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
        // 5 and 10 are the ids the two setters pass to notifyPropertyChanged. Any other id returns
        // false, which tells the caller the variable is not part of this layout.
        if (5 == variableId) {
            setCoworkersCircle((com.bellerio.workerunion.viewmodel.me.coworkerscircle.CoworkersCircleViewModel) variable);
        }
        else if (10 == variableId) {
            setEvent((com.bellerio.workerunion.interfaces.OnClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCoworkersCircle(@Nullable com.bellerio.workerunion.viewmodel.me.coworkerscircle.CoworkersCircleViewModel CoworkersCircle) {
        this.mCoworkersCircle = CoworkersCircle;
        synchronized(this) {
            // Example: a new view model sets 0x2. Since 0x2 & 0xb is nonzero, the text block
            // reruns and the LiveData registration moves to the new model. Since 0x2 & 0xc is
            // zero, the click listener is left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setEvent(@Nullable com.bellerio.workerunion.interfaces.OnClickEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Example: 0x4 & 0xc is nonzero, so only the listener blocks rerun. 0x4 & 0xb is zero,
            // so the text is not reset.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed slot, registered in executeBindings for the entity
        // LiveData. Any other id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeCoworkersCircleCircleEntityLiveData((androidx.lifecycle.MutableLiveData<com.bellerio.workerunion.model.me.coworkerscircle.CoworkersCircleEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCoworkersCircleCircleEntityLiveData(androidx.lifecycle.MutableLiveData<com.bellerio.workerunion.model.me.coworkerscircle.CoworkersCircleEntity> CoworkersCircleCircleEntityLiveData, int fieldId) {
        // LiveData changes arrive with field id 0. Setting 0x1 reruns only the text block, because
        // 0x1 & 0xc is zero.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits in one locked step means a setter called during this
            // pass marks fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // coworkersCircle.circleEntity.getValue().content
        java.lang.String circleEntityContent = null;
        // coworkersCircle.circleEntity.getValue()
        com.bellerio.workerunion.model.me.coworkerscircle.CoworkersCircleEntity circleEntityGetValue = null;
        // coworkersCircle.circleEntity
        androidx.lifecycle.MutableLiveData<com.bellerio.workerunion.model.me.coworkerscircle.CoworkersCircleEntity> coworkersCircleCircleEntity = null;
        // coworkersCircle
        com.bellerio.workerunion.viewmodel.me.coworkerscircle.CoworkersCircleViewModel coworkersCircle = mCoworkersCircle;
        // event != null
        boolean eventJavaLangObjectNull = false;
        // click listener bound to event, null when there is no event
        com.bellerio.workerunion.databinding.FragmentPublishCoworkersCircleBindingImpl.OnClickListenerImpl eventOnClickEventAndroidViewViewOnClickListener = null;
        // event
        com.bellerio.workerunion.interfaces.OnClickEvent event = mEvent;



        // 0xb combines the entity LiveData, the view model and a full invalidate.
        if ((dirtyFlags & 0xbL) != 0) {


                    if (coworkersCircle != null) {
                        // read coworkersCircle.circleEntity
                        coworkersCircleCircleEntity = coworkersCircle.circleEntityLiveData;
                    }
                    // Runs even when the LiveData is null, so any LiveData registered from a
                    // previous view model is dropped and its updates stop reaching these views.
                    updateLiveDataRegistration(0, coworkersCircleCircleEntity);


                        if (coworkersCircleCircleEntity != null) {
                            // read coworkersCircle.circleEntity.getValue()
                            circleEntityGetValue = coworkersCircleCircleEntity.getValue();
                        }


                        // read (coworkersCircle.circleEntity.getValue()) != (null)
                        boolean circleEntityJavaLangObjectNull = (circleEntityGetValue) != (null);
                    // A null anywhere along the chain leaves the content null, which empties the
                    // text area.
                    if (circleEntityJavaLangObjectNull) {


                        // read coworkersCircle.circleEntity.getValue().content
                        circleEntityContent = circleEntityGetValue.getContent();
                    }
        }
        // 0xc combines the event and a full invalidate.
        if ((dirtyFlags & 0xcL) != 0) {

                // read event != null
                eventJavaLangObjectNull = (event) != (null);
            if (eventJavaLangObjectNull) {




                // One listener object is kept and repointed at the current handler, so the same
                // instance is reused across rebinds.
                if (mEventOnClickEventAndroidViewViewOnClickListener == null) {
                    mEventOnClickEventAndroidViewViewOnClickListener = new com.bellerio.workerunion.databinding.FragmentPublishCoworkersCircleBindingImpl.OnClickListenerImpl();
                }
                // Reached only with a non-null event, so setValue returns the listener itself.
                // With no event, the local stays null and the button's listener is cleared below.
                eventOnClickEventAndroidViewViewOnClickListener = mEventOnClickEventAndroidViewViewOnClickListener.setValue(event);
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged, which
            // keeps the cursor in place while the user types.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coworkersCircleArea, circleEntityContent);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only on a full invalidate, since the watcher object never changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.coworkersCircleArea, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, coworkersCircleAreaandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.coworkersCirclePublish.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bellerio.workerunion.interfaces.OnClickEvent value;
        public OnClickListenerImpl setValue(com.bellerio.workerunion.interfaces.OnClickEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because executeBindings hands
            // it out only after setValue with a non-null event.
            this.value.onClickEvent(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): coworkersCircle.circleEntity
        flag 1 (0x2L): coworkersCircle
        flag 2 (0x4L): event
        flag 3 (0x8L): null
    flag mapping end*/
}
