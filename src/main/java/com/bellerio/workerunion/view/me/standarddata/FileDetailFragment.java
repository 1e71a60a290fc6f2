/*
 * Displays one downloaded document in a PDF view. loadData copies the title and file URL from the
 * fragment arguments into the view model and starts the download. The finished file arrives
 * through the downloadFile observer registered in initPage and is rendered by onDownloadSuccess.
 * loadData relies on mViewModel, which initPage assigns. The PDF view is recycled when the view is
 * destroyed.
 */
package com.bellerio.workerunion.view.me.standarddata;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.databinding.FragmentFileDetailBinding;
import com.bellerio.workerunion.view.BaseFragment;
import com.bellerio.workerunion.viewmodel.me.standard.StandardDataViewModel;
import com.bellerio.workerunion.widget.LoadingDialog;

import java.io.File;

public class FileDetailFragment extends BaseFragment<StandardDataViewModel> {
    private FragmentFileDetailBinding binding;
    @Override
    public void initPage() {
        super.initPage();
        // The view model is scoped to this fragment, so the title and fileUrl set in loadData
        // belong to this page alone.
        mViewModel = new ViewModelProvider(this).get(StandardDataViewModel.class);
        mViewModel.downloadFile.observe(getViewLifecycleOwner(), new Observer<File>() {
            @Override
            public void onChanged(File file) {
                onDownloadSuccess(file);
            }
        });
        mViewModel.onNotice.observe(getViewLifecycleOwner(), this::handleNotice);
        binding = (FragmentFileDetailBinding) baseBinding;
        // loadingDialog is inherited from BaseFragment and starts with the text "0 %".
        loadingDialog = new LoadingDialog(getActivity(),"0 %");
    }

    @Override
    public void loadData() {
        // Without arguments nothing is downloaded and the PDF view stays empty.
        if(getArguments()!=null){
            Bundle bundle = getArguments();
            mViewModel.title = bundle.getString("title");
            mViewModel.fileUrl = bundle.getString("fileUrl");
            getMainContext().setTitleBar(mViewModel.title);
            // The callback ignores its result and always navigates back; a successful file is
            // delivered through downloadFile instead.
            mViewModel.download(result -> {
                gotoBack();
            });
        }
    }

    public void onDownloadSuccess(File file){
        // Any exception while opening the file is printed and swallowed, so the view stays blank.
        try{
            binding.pdfView
                    .fromFile(file)
                    .show();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // binding is assigned only in initPage, so this check covers a view that is destroyed
        // before initPage ran.
        if(binding != null)
            binding.pdfView.recycle();
    }

    @Override
    public int getPageTitle() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_file_detail;
    }
}
