/*
 * Declares the typed view holder for the notepad list layout. It exposes a create button, the
 * list, a search bar and a pull-to-refresh container, plus one bindable click handler whose setter
 * the subclass implements. The static helpers either inflate R.layout.fragment_notepad_list or
 * bind an existing root through ViewDataBinding, using the default binding component unless one is
 * passed in.
 */
package com.bellerio.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.interfaces.OnClickEvent;
import com.bellerio.workerunion.widget.searchbar.SearchBar;

public abstract class FragmentNotepadListBinding extends ViewDataBinding {
  /**
   * Handler that the subclass wires to the create button; change it only through setEvent so that
   * the rebind runs.
   */
  @Bindable
  protected OnClickEvent mEvent;

  public final ImageButton btnCreate;

  public final RecyclerView noteList;

  public final SearchBar searchBar;

  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The views arrive already resolved from the subclass's bindings array.
   */
  protected FragmentNotepadListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnCreate, RecyclerView noteList, SearchBar searchBar,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreate = btnCreate;
    this.noteList = noteList;
    this.searchBar = searchBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setEvent(@Nullable OnClickEvent event);

  public OnClickEvent getEvent() {
    return mEvent;
  }

  @NonNull
  public static FragmentNotepadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotepadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotepadListBinding>inflateInternal(inflater, R.layout.fragment_notepad_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotepadListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout parameters are not applied and the caller
    // must attach the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotepadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNotepadListBinding>inflateInternal(inflater, R.layout.fragment_notepad_list, null, false, component);
  }

  public static FragmentNotepadListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotepadListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_notepad_list layout for the lookup to yield this type.
    return (FragmentNotepadListBinding)bind(component, view, R.layout.fragment_notepad_list);
  }
}
