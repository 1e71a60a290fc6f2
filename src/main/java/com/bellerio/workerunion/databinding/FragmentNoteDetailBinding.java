/*
 * Declares the typed view holder for the note detail layout. It exposes the date row, photo
 * picker, content editor and title as final fields, and holds two bindable variables: a click
 * handler and a NotepadViewModel. The concrete subclass implements the setters for both variables
 * so that setting either one schedules a rebind. The static inflate and bind helpers all go
 * through ViewDataBinding with R.layout.fragment_note_detail, either inflating a fresh view tree
 * or attaching to an existing root.
 */
package com.bellerio.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class FragmentNoteDetailBinding extends ViewDataBinding {
  /**
   * Click handler that the subclass reads when it wires the date row's listener; change it through
   * setEvent so that the dirty bit is set and a rebind runs.
   */
  @Bindable
  protected OnClickEvent mEvent;

  /**
   * View model whose content LiveData feeds the text editor in both directions; set it through
   * setData so that the LiveData gets observed.
   */
  @Bindable
  protected NotepadViewModel mData;

  public final LinearLayout layoutDate;

  public final PickerPhotoView pickerPhoto;

  public final EditText txtContent;

  public final TextView txtTitle;

  /**
   * Receives views that the subclass has already resolved from its mapped bindings array;
   * _localFieldCount tells the base class how many observable fields it must track.
   */
  protected FragmentNoteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutDate, PickerPhotoView pickerPhoto, EditText txtContent,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDate = layoutDate;
    this.pickerPhoto = pickerPhoto;
    this.txtContent = txtContent;
    this.txtTitle = txtTitle;
  }

  public abstract void setEvent(@Nullable OnClickEvent event);

  public OnClickEvent getEvent() {
    return mEvent;
  }

  public abstract void setData(@Nullable NotepadViewModel data);

  public NotepadViewModel getData() {
    return mData;
  }

  @NonNull
  public static FragmentNoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, which is the one installed through
    // DataBindingUtil.setDefaultComponent, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNoteDetailBinding>inflateInternal(inflater, R.layout.fragment_note_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNoteDetailBinding>inflateInternal(inflater, R.layout.fragment_note_detail, null, false, component);
  }

  public static FragmentNoteDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoteDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the layout id, so view must be the root of a fragment_note_detail
    // layout for the cast to hold.
    return (FragmentNoteDetailBinding)bind(component, view, R.layout.fragment_note_detail);
  }
}
