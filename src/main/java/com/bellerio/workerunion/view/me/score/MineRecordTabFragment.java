/*
 * Inflates a record list page whose header shows the text passed at construction and whose
 * RecyclerView lists WorkerEntity rows through MineRecordTabAdapter. The text travels through the
 * fragment arguments, so an instance the framework recreates with the no-argument constructor
 * still finds it in onCreateView. The list is rebuilt each time the view is created: the adapter
 * starts empty and three generated rows are appended.
 */
package com.bellerio.workerunion.view.me.score;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.databinding.FragmentMineRecordTabBinding;
import com.bellerio.workerunion.model.worker.WorkerEntity;
import com.bellerio.workerunion.view.me.adapter.MineRecordTabAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的记录
 */
public class MineRecordTabFragment extends Fragment {
    private FragmentMineRecordTabBinding fragmentMineRecordTabBinding;
    private String textText;
    private MineRecordTabAdapter mineRecordTabAdapter;

    /**
     * Argument key shared by the text constructor, which writes the header text, and onCreateView,
     * which reads it back.
     */
    private static final String TEXT = "text";

    /**
     * For the framework, which rebuilds the fragment from its arguments.
     */
    public MineRecordTabFragment() {
    }

    /**
     * The given text is kept in the arguments and shown in the header text view each time the view
     * is created.
     */
    public MineRecordTabFragment(String text) {
        Bundle bundle = new Bundle();
        bundle.putString(TEXT, text);
        setArguments(bundle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentMineRecordTabBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine_record_tab, container, false);
        // requireArguments throws IllegalStateException when no arguments were set. A bundle
        // without this key yields null, which the TextView shows as empty text.
        textText = requireArguments().getString(TEXT);
        fragmentMineRecordTabBinding.textTextview.setText(textText);

        List<WorkerEntity> workerList = new ArrayList<>();
        // Each row carries its index in every field, e.g. i = 2 gives name "Name > 2", phone
        // "Phone > 2" and description "Desc > 2".
        for (int i = 0; i < 3; i++) {
            WorkerEntity workerEntity = new WorkerEntity();
            workerEntity.setName("Name > " + i);
            workerEntity.setPhone("Phone > " + i);
            workerEntity.setDescribe("Desc > " + i);
            workerList.add(workerEntity);
        }
        // The adapter is built with an empty list, and the rows are appended with addData only
        // after the empty view is configured.
        mineRecordTabAdapter = new MineRecordTabAdapter(R.layout.item_mine_record, new ArrayList<>());
        mineRecordTabAdapter.setEmptyView(R.layout.view_empty_preview);
        View emptyView = View.inflate(getContext(), R.layout.view_empty_preview, null);
        mineRecordTabAdapter.setEmptyView(emptyView);
        mineRecordTabAdapter.addData(workerList);
        fragmentMineRecordTabBinding.mineRecordTabRecycler.setAdapter(mineRecordTabAdapter);
        fragmentMineRecordTabBinding.mineRecordTabRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        return fragmentMineRecordTabBinding.getRoot();
    }
}
