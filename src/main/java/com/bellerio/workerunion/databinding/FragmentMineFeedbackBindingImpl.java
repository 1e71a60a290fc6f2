/*
 * Binds the feedback layout two ways to a FeedbackViewModel and one way to an OnClickEvent
 * handler. The text of mineFeedbackArea comes from the description of the FeedbackRequestEntity
 * currently held by feedback.feedbackBean. An inverse listener writes the typed text back into
 * that same entity. executeBindings walks the chain from view model to LiveData to entity and
 * observes the LiveData in slot 0 and the entity in slot 1; their callbacks set dirty bits that
 * trigger the next pass. The submit button gets the click handler, and the photo picker is only
 * exposed as a field.
 */
package com.bellerio.workerunion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.model.me.feedback.FeedbackRequestEntity;
import com.bellerio.workerunion.viewmodel.me.feedback.FeedbackViewModel;

public class FragmentMineFeedbackBindingImpl extends FragmentMineFeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The photo picker has no binding tag, so it is looked up by id into slot 3, after the
        // root and the two tagged views.
        sViewsWithIds.put(R.id.pickerPhoto, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mEventOnClickEventAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mineFeedbackAreaandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each text change in mineFeedbackArea and copies the current text into the
        // entity's description. If the view model, the LiveData or its value is null, the edit is
        // not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of feedback.feedbackBean.getValue().getDescription()
            //         is feedback.feedbackBean.getValue().setDescription((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mineFeedbackArea);
            // localize variables for thread safety
            FeedbackViewModel feedback = mFeedback;
            if (feedback != null) {
                MutableLiveData<FeedbackRequestEntity> feedbackFeedbackBean = feedback.feedbackBean;
                if (feedbackFeedbackBean != null) {
                    FeedbackRequestEntity feedbackFeedbackBeanGetValue = feedbackFeedbackBean.getValue();
                    if (feedbackFeedbackBeanGetValue != null) {
                        feedbackFeedbackBeanGetValue.setDescription(callbackArg_0);
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedback.feedbackBean
        flag 1 (0x2L): feedback.feedbackBean.getValue()
        flag 2 (0x4L): feedback
        flag 3 (0x8L): event
        flag 4 (0x10L): feedback.feedbackBean.getValue().description
        flag 5 (0x20L): null
    flag mapping end*/

    public FragmentMineFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMineFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots are reserved: 0 for the feedbackBean LiveData and 1 for the entity
        // it holds.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (com.bellerio.workerunion.widget.pickerphoto.PickerPhotoView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mineApplyFeedback.setTag(null);
        this.mineFeedbackArea.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate bit 0x20 is set. It matches both the 0x37 and the 0x28
                // masks, and it is the only bit that installs the text watcher.
                mDirtyFlags = 0x20L;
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
        // Id 11 goes to setFeedback and id 10 to setEvent, the same ids each setter notifies; any
        // other id returns false.
        if (11 == variableId) {
            setFeedback((com.bellerio.workerunion.viewmodel.me.feedback.FeedbackViewModel) variable);
        }
        else if (10 == variableId) {
            setEvent((com.bellerio.workerunion.interfaces.OnClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeedback(@Nullable com.bellerio.workerunion.viewmodel.me.feedback.FeedbackViewModel Feedback) {
        this.mFeedback = Feedback;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read the whole chain, so swapping view models moves
            // both observers to the new LiveData and entity.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setEvent(@Nullable com.bellerio.workerunion.interfaces.OnClickEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot numbers here match the ones passed to updateLiveDataRegistration and
                // updateRegistration in executeBindings.
                return onChangeFeedbackFeedbackBean((androidx.lifecycle.MutableLiveData<com.bellerio.workerunion.model.me.feedback.FeedbackRequestEntity>) object, fieldId);
            case 1 :
                return onChangeFeedbackFeedbackBeanGetValue((com.bellerio.workerunion.model.me.feedback.FeedbackRequestEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeedbackFeedbackBean(androidx.lifecycle.MutableLiveData<com.bellerio.workerunion.model.me.feedback.FeedbackRequestEntity> FeedbackFeedbackBean, int fieldId) {
        // Field id 0 means the LiveData emitted a new value. Bit 0x1 is then set so the next pass
        // fetches the new entity and re-registers on it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedbackFeedbackBeanGetValue(com.bellerio.workerunion.model.me.feedback.FeedbackRequestEntity FeedbackFeedbackBeanGetValue, int fieldId) {
        // Id 0 means the whole entity changed, and id 7 is the property mapped to its description.
        // Both rerun the 0x37 branch and refresh the text; any other property returns false and is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bellerio.workerunion.viewmodel.me.feedback.FeedbackViewModel feedback = mFeedback;
        com.bellerio.workerunion.interfaces.OnClickEvent event = mEvent;
        androidx.lifecycle.MutableLiveData<com.bellerio.workerunion.model.me.feedback.FeedbackRequestEntity> feedbackFeedbackBean = null;
        com.bellerio.workerunion.model.me.feedback.FeedbackRequestEntity feedbackFeedbackBeanGetValue = null;
        java.lang.String feedbackFeedbackBeanGetValueDescription = null;
        OnClickListenerImpl eventOnClickEventAndroidViewViewOnClickListener = null;

        // 0x37 covers every bit except the handler bit 0x8, so a change to the handler alone skips
        // this chain and leaves the text untouched.
        if ((dirtyFlags & 0x37L) != 0) {

                    if (feedback != null) {
                        // read feedback.feedbackBean
                        feedbackFeedbackBean = feedback.feedbackBean;
                    }
                    // Registering a null LiveData drops the observer left in slot 0, so a view
                    // model without feedbackBean stops listening to the old one.
                    updateLiveDataRegistration(0, feedbackFeedbackBean);


                    if (feedbackFeedbackBean != null) {
                        // read feedback.feedbackBean.getValue()
                        feedbackFeedbackBeanGetValue = feedbackFeedbackBean.getValue();
                    }
                    // The entity is observed apart from the LiveData, so changes to its
                    // description reach the view and not only newly posted values.
                    updateRegistration(1, feedbackFeedbackBeanGetValue);


                            // If any link is null the description stays null, and the setText
                            // below clears the field.
                            if (feedbackFeedbackBeanGetValue != null) {
                                // read feedback.feedbackBean.getValue().description
                                feedbackFeedbackBeanGetValueDescription = feedbackFeedbackBeanGetValue.getDescription();
                            }
        }
        // 0x28 is the handler bit plus the invalidate bit.
        if ((dirtyFlags & 0x28L) != 0) {



                if (event != null) {
                    // read event::onClickEvent
                    eventOnClickEventAndroidViewViewOnClickListener = (((mEventOnClickEventAndroidViewViewOnClickListener == null) ? (mEventOnClickEventAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnClickEventAndroidViewViewOnClickListener).setValue(event));
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.mineApplyFeedback.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
        }
        // Example: typing abc makes the inverse listener call setDescription with abc. If the
        // entity then reports id 7, bit 0x10 leads here with abc again.
        // TextViewBindingAdapter.setText skips text that already matches, so the cursor is not
        // reset.
        if ((dirtyFlags & 0x37L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mineFeedbackArea, feedbackFeedbackBeanGetValueDescription);
        }
        // The watcher is attached only on a full invalidation, normally once from the constructor.
        // It reads mFeedback each time it fires, so it needs no rebinding when the view model
        // changes.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mineFeedbackArea, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mineFeedbackAreaandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bellerio.workerunion.interfaces.OnClickEvent value;
        public OnClickListenerImpl setValue(com.bellerio.workerunion.interfaces.OnClickEvent value) {
            this.value = value;
            // Returning null for a null handler clears the button's listener instead of installing
            // one that would fail on click.
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickEvent(arg0);
        }
    }

}
