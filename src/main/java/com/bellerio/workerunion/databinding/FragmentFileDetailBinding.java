/*
 * Gives typed access to the PDFView in the fragment_file_detail layout, plus static entry points
 * that inflate that layout or wrap an already inflated copy. The overloads without a component
 * fill in the default component and delegate to the deprecated ones, which pass the layout id to
 * the data binding runtime.
 */
package com.bellerio.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellerio.workerunion.R;
import com.pdfview.PDFView;

public abstract class FragmentFileDetailBinding extends ViewDataBinding {
  public final PDFView pdfView;

  /**
   * Keeps the PDFView handed over by the concrete subclass; it is final, so it cannot be swapped
   * after construction.
   */
  protected FragmentFileDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PDFView pdfView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pdfView = pdfView;
  }

  public static FragmentFileDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFileDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentFileDetailBinding>inflateInternal(inflater, R.layout.fragment_file_detail, root, attachToRoot, component);
  }

  public static FragmentFileDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFileDetailBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent means the root gets no container layout parameters and is not attached
    // anywhere.
    return ViewDataBinding.<FragmentFileDetailBinding>inflateInternal(inflater, R.layout.fragment_file_detail, null, false, component);
  }

  public static FragmentFileDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFileDetailBinding bind(View view, Object component) {
    // The view must be the root of a hierarchy built from fragment_file_detail; the cast narrows
    // the result to this type.
    return (FragmentFileDetailBinding)bind(component, view, R.layout.fragment_file_detail);
  }
}
