/*
 * Declares typed handles for the views in the fragment_create_note layout, plus two bindable
 * variables: an OnClickEvent handler and a NotepadViewModel. The rebind logic comes from a
 * subclass that implements both setters. The static inflate and bind factories pass the layout id
 * to the ViewDataBinding base, which builds the binding and sets each final view field once. The
 * getters return whatever the setters last stored, or null before any call.
 */
package com.bellerio.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.interfaces.OnClickEvent;
import com.bellerio.workerunion.viewmodel.record.notepad.NotepadViewModel;
import com.bellerio.workerunion.widget.pickerphoto.PickerPhotoView;

public abstract class FragmentCreateNoteBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final PickerPhotoView pickerPhoto;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected OnClickEvent mEvent;

  /**
   * Source of the note text. It stays null until setData is called, and while it is null the
   * content field is bound to null text.
   */
  @Bindable
  protected NotepadViewModel mData;

  /**
   * Stores the views the subclass resolves. _localFieldCount tells the base class how many
   * LiveData slots to track.
   */
  protected FragmentCreateNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, EditText etContent, LinearLayout layoutDate, PickerPhotoView pickerPhoto,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etContent = etContent;
    this.layoutDate = layoutDate;
    this.pickerPhoto = pickerPhoto;
    this.txtTitle = txtTitle;
  }

  public abstract void setEvent(@Nullable OnClickEvent event);

  @Nullable
  public OnClickEvent getEvent() {
    return mEvent;
  }

  /**
   * Implementations store the view model and schedule a rebind instead of touching the views
   * directly.
   */
  public abstract void setData(@Nullable NotepadViewModel data);

  @Nullable
  public NotepadViewModel getData() {
    return mData;
  }

  @NonNull
  public static FragmentCreateNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes an explicit DataBindingComponent. The three-argument form delegates here
   * with the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentCreateNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateNoteBinding>inflateInternal(inflater, R.layout.fragment_create_note, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, so the caller must add the root view itself.
   */
  @NonNull
  public static FragmentCreateNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateNoteBinding>inflateInternal(inflater, R.layout.fragment_create_note, null, false, component);
  }

  public static FragmentCreateNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateNoteBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCreateNoteBinding)bind(component, view, R.layout.fragment_create_note);
  }
}
