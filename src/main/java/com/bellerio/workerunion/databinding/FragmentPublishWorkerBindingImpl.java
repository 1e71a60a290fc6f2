/*
 * Concrete binding for fragment_publish_worker that keeps the views in step with a click handler
 * and a view model through a bit set of dirty flags. Each setter, and each change in the observed
 * voiceText LiveData, sets one bit and requests a rebind. executeBindings then takes and clears
 * the bits under a lock and refreshes only the views those bits affect. The text field also writes
 * back: edits to etInfo are pushed into viewmodel.voiceText, which in turn marks flag 0x1 for the
 * next pass. Bit meanings are listed at the end of the class.
 */
package com.bellerio.workerunion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.interfaces.OnClickEvent;

public class FragmentPublishWorkerBindingImpl extends FragmentPublishWorkerBinding {

    /**
     * No included sub-layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots 7 to 10 in the bindings
        // array; slots 1 to 6 hold the views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutInput, 7);
        sViewsWithIds.put(R.id.publish_worker_model_layout, 8);
        sViewsWithIds.put(R.id.publish_worker_model_select_layout, 9);
        sViewsWithIds.put(R.id.layoutVoiceHandle, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private OnClickListenerImpl mEventOnClickEventAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etInfoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etInfo's text changes and copies the new string into viewmodel.voiceText,
        // silently dropping the edit if either the view model or its LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewmodel.voiceText.getValue()
            //         is viewmodel.voiceText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInfo);
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.voiceText != null
            boolean viewmodelVoiceTextJavaLangObjectNull = false;
            // viewmodel.voiceText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelVoiceText = null;
            // viewmodel
            com.bellerio.workerunion.viewmodel.worker.publish.PublishWorkerViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelVoiceText = viewmodel.voiceText;

                viewmodelVoiceTextJavaLangObjectNull = (viewmodelVoiceText) != (null);
                if (viewmodelVoiceTextJavaLangObjectNull) {




                    // setValue must run on the main thread; it notifies the registered observer,
                    // which sets flag 0x1 and schedules a rebind that sends the same text back to
                    // etInfo.
                    viewmodelVoiceText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts as all bits set until the constructor's invalidateAll narrows it to 0x8, the flag for
     * the first full pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentPublishWorkerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 11 slots, index 0 for the root and 1 to 10 for the child views named above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPublishWorkerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is reserved for observing viewmodel.voiceText.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (com.bellerio.workerunion.widget.voice.VoiceView) bindings[2]
            , (com.bellerio.workerunion.widget.voice.VoiceControlView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.CheckBox) bindings[3]
            );
        // Clears the tags that mapBindings used to locate these views, leaving tags free for other
        // use.
        this.btnSupVoice.setTag(null);
        this.etInfo.setTag(null);
        this.layoutVoice.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.model1Tip.setTag(null);
        this.model2Tip.setTag(null);
        this.publishWorkerRb.setTag(null);
        setRootTag(root);
        // Forces a first binding pass so listeners and the text watcher are installed before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: 0x8 falls inside both the 0xd and 0xa masks,
                // so every branch of executeBindings runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a change that arrived during a pass, means a
            // rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps the ids 10 and 33 to the two variables; any other id returns false so the caller
        // knows this layout has no such variable.
        if (10 == variableId) {
            setEvent((OnClickEvent) variable);
        }
        else if (33 == variableId) {
            setViewmodel((com.bellerio.workerunion.viewmodel.worker.publish.PublishWorkerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvent(@Nullable OnClickEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding under the same id that setVariable accepts, 10 here
        // and 33 below.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.bellerio.workerunion.viewmodel.worker.publish.PublishWorkerViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Only local field 0 is registered, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelVoiceText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelVoiceText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelVoiceText, int fieldId) {
        // fieldId 0 is the value-changed notice for the LiveData; the dirty bit is set but the
        // rebind is left to the base class, which acts on the true result.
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
            // Taking and clearing the flags under the lock means a change made during this pass
            // sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelVoiceTextGetValue = null;
        com.bellerio.workerunion.interfaces.OnClickEvent event = mEvent;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelVoiceText = null;
        com.bellerio.workerunion.viewmodel.worker.publish.PublishWorkerViewModel viewmodel = mViewmodel;
        com.bellerio.workerunion.databinding.FragmentPublishWorkerBindingImpl.OnClickListenerImpl eventOnClickEventAndroidViewViewOnClickListener = null;

        // 0xd is 0x1 | 0x4 | 0x8, so a new view model, a voiceText change or the first pass
        // re-read the text.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.voiceText
                    viewmodelVoiceText = viewmodel.voiceText;
                }
                // Moves the observer from any previous LiveData to the current one, or drops it
                // when null; LiveData only delivers updates once the binding has a lifecycle
                // owner.
                updateLiveDataRegistration(0, viewmodelVoiceText);


                if (viewmodelVoiceText != null) {
                    // read viewmodel.voiceText.getValue()
                    viewmodelVoiceTextGetValue = viewmodelVoiceText.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // 0xa is 0x2 | 0x8; with a null handler every view below gets a null listener, which
            // clears click handling.
            if (event != null) {
                // read event::onClickEvent
                if (mEventOnClickEventAndroidViewViewOnClickListener == null) {
                    mEventOnClickEventAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // One listener object is reused and retargeted at the current handler instead of
                // allocating one per pass.
                eventOnClickEventAndroidViewViewOnClickListener = mEventOnClickEventAndroidViewViewOnClickListener.setValue(event);
            }
            // All five clickable views share the one listener, so the handler tells them apart by
            // the View it is passed.
            this.btnSupVoice.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
            this.layoutVoice.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
            this.model1Tip.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
            this.model2Tip.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
            this.publishWorkerRb.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInfo, viewmodelVoiceTextGetValue);
        }
        // Bit 0x8 is set only by invalidateAll, so the watcher is installed on a full pass and not
        // on ordinary updates.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInfo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInfoandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private OnClickEvent value;
        public OnClickListenerImpl setValue(OnClickEvent value) {
            this.value = value;
            // Returns null for a null handler, so views are given no listener and onClick is never
            // reached with a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickEvent(arg0); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewmodel.voiceText
        flag 1 (0x2L): event
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
