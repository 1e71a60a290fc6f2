/*
 * Lists work notes page by page with pull-to-refresh, load-more and keyword search, and opens the
 * create and detail pages. Each load goes through NotepadViewModel.loadNotepad using its pageNum,
 * pageSize and keyword, and each emitted page is appended to the adapter until it holds total
 * items. Refresh, search and the create button set pageNum to 0 and clear the adapter, so the next
 * load starts again from the first page. When the detail page posts an UPDATE_NOTE event, the row
 * at the reported position is patched in place without reloading the list.
 */
package com.bellerio.workerunion.view.record.notepad;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.databinding.FragmentNotepadListBinding;
import com.bellerio.workerunion.interfaces.OnClickEvent;
import com.bellerio.workerunion.model.EventBean;
import com.bellerio.workerunion.model.EventCode;
import com.bellerio.workerunion.model.me.card.exp.PhotoEntity;
import com.bellerio.workerunion.model.record.notepad.NotepadEntity;
import com.bellerio.workerunion.utils.universally.LogUtil;
import com.bellerio.workerunion.utils.universally.PhoneSysUtils;
import com.bellerio.workerunion.view.BaseFragment;
import com.bellerio.workerunion.view.record.notepad.adapter.NotepadAdapter;
import com.bellerio.workerunion.viewmodel.record.notepad.NotepadViewModel;
import com.bellerio.workerunion.widget.searchbar.SearchListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 工作日记
 */

public class NotePadListFragment extends BaseFragment<NotepadViewModel> implements OnClickEvent, OnItemClickListener, SearchListener, SwipeRefreshLayout.OnRefreshListener {

    private FragmentNotepadListBinding binding;
    private NotepadAdapter adapter;

    /**
     * Kept in a field so that observe in initPage and removeObserver in onDestroy use the same
     * instance.
     */
    Observer noteObserver = new Observer<List<NotepadEntity>>() {
        @Override
        public void onChanged(List<NotepadEntity> list) {
            adapter.addData(list);
            adapter.getLoadMoreModule().loadMoreComplete();
            binding.swipeRefreshLayout.setRefreshing(false);

            // Stops load-more once the list holds total items; e.g. with total 45 and pages of 20,
            // the third page brings the count to 45 and ends it.
            if (adapter.getData().size() >= mViewModel.total) {
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    };

    @Override
    public boolean addEventBusListener() {
        return true;
    }

    @Override
    public void initPage() {
        super.initPage();
        mViewModel = new ViewModelProvider(this).get(NotepadViewModel.class);
        binding = (FragmentNotepadListBinding) baseBinding;
        binding.setEvent(this);

        // The adapter field outlives view recreation, so it and its listeners are created once,
        // while each call reattaches it to the current RecyclerView.
        if (adapter == null) {
            adapter = new NotepadAdapter(R.layout.item_notepad, new ArrayList<>());
            adapter.setOnItemClickListener(this);
            adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    mViewModel.loadNotepad();
                }
            });
        }
        binding.noteList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.noteList.setAdapter(adapter);

        binding.searchBar.setSearchListener(this);
        binding.searchBar.setAuto(false);
        binding.swipeRefreshLayout.setOnRefreshListener(this);

        mViewModel.notepadList.observe(getViewLifecycleOwner(), noteObserver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mViewModel.notepadList.removeObserver(noteObserver);
    }

    @Override
    public void loadData() {
        mViewModel.loadNotepad();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_notepad_list;
    }

    @Override
    public int getPageTitle() {
        return R.string.notepad_title;
    }

    @Override
    public void onClickEvent(View view) {
        int id = view.getId();
        if (id == R.id.btnCreate) {
            // Resetting the page and data here means the list reloads from the first page, instead
            // of appending to old rows, when it loads again after the create page.
            mViewModel.pageNum = 0;
            adapter.getData().clear();
            gotoFragment(R.id.navigation_notepad_create);
        }
    }

    @Override
    public void onEventBusMessage(EventBean<Map<String, Object>> event) {
        super.onEventBusMessage(event);
        if (event == null || event.getCode() != EventCode.UPDATE_NOTE) return;
        try {
            Map<String, Object> getMap = event.getData();
            if (getMap != null) {
                // A missing key, a failed cast or a position past the current data throws before
                // the entity is changed, and the catch below leaves the row as it was.
                int position = (int) getMap.get("position");
                String title = (String) getMap.get("title");
                String content = (String) getMap.get("content");
                List<PhotoEntity> list = (List<PhotoEntity>) getMap.get("images");

                NotepadEntity entity = adapter.getData().get(position);
                entity.setTitle(title);
                entity.setContent(content);
                entity.setFileList(list);

                // Only this row is redrawn, using the values the detail page sent.
                adapter.notifyItemChanged(position);
            }
        } catch (Exception e) {
            LogUtil.error("日记接受通知更新处理出现异常：" + e.toString());
        }
    }

    @Override
    public void onRefresh() {
        // The rows are cleared and redrawn before loading, so the refreshed first page isn't
        // appended to the old rows.
        mViewModel.pageNum = 0;
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        mViewModel.loadNotepad();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // this.adapter is used because the parameter has a wildcard type; the position is passed
        // on so the detail page's update event can find this row.
        NotepadEntity record = (NotepadEntity) this.adapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putString("id", record.getUniqueNo());
        bundle.putString("title", record.getTitle());
        bundle.putString("content", record.getContent());
        bundle.putInt("position", position);
        gotoFragment(R.id.navigation_notepad_edit, bundle);
    }

    @Override
    public void onSearch(String key) {
        PhoneSysUtils.hideSoft(getActivity());
        if (TextUtils.isEmpty(key)) {
            mViewModel.pageSize = 20;
        }
        // Every search, including one with an empty key, ends with pageSize 1000 and pageNum 0, so
        // results are requested as one large first page.
        mViewModel.keyword = key;
        mViewModel.pageNum = 0;
        mViewModel.pageSize = 1000;
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        mViewModel.loadNotepad();
    }

    @Override
    public boolean isRefreshDataWhenResume() {
        return true;
    }
}
