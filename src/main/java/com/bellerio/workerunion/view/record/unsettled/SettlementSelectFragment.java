/*
 * Lists the unsettled salary items for one person or one project and lets the user either settle a
 * single item or settle all loaded items at once. The dimension argument decides the direction:
 * for people the list shows that person's projects, for a project it shows its people, and the
 * same key and role pair is used for the first load and for every load-more page. Pages from
 * unsettleData are appended until the adapter holds totalData items. Tapping an item passes its
 * details in a bundle to the settlement screen, while the checkout button builds id lists and,
 * after confirmation, calls doOneKeySettlement; a Settlement_Success notice returns to the record
 * screen.
 */
package com.bellerio.workerunion.view.record.unsettled;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.databinding.FragmentSettlementBinding;
import com.bellerio.workerunion.interfaces.OnClickEvent;
import com.bellerio.workerunion.interfaces.SettlementItemCallBack;
import com.bellerio.workerunion.model.ResponseCode;
import com.bellerio.workerunion.model.record.unsettled.UnsettledEntity;
import com.bellerio.workerunion.model.universally.Notice;
import com.bellerio.workerunion.utils.universally.DataFactory;
import com.bellerio.workerunion.utils.universally.SpUtil;
import com.bellerio.workerunion.view.BaseFragment;
import com.bellerio.workerunion.view.record.unsettled.adapter.UnsettledSalaryAdapter;
import com.bellerio.workerunion.viewmodel.record.unsettled.UnsettledSalaryViewModel;
import com.bellerio.workerunion.widget.WidgetDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SettlementSelectFragment extends BaseFragment<UnsettledSalaryViewModel> implements OnClickEvent, SettlementItemCallBack {

    private FragmentSettlementBinding binding;
    private UnsettledSalaryAdapter adapter;

    /**
     * Copied from the arguments in initPage and read later by load-more, checkout and per-item
     * settlement, so those handlers depend on initPage having run with arguments.
     */
    private String id, name, leaderNo, leaderName, dimension;
    private double money;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_settlement;
    }

    @Override
    public void loadData() {

    }

    @Override
    public int getPageTitle() {
        return R.string.settlement_salary;
    }

    @Override
    public void initPage() {
        super.initPage();
        mViewModel = new ViewModelProvider(this).get(UnsettledSalaryViewModel.class);
        binding = (FragmentSettlementBinding) baseBinding;
        binding.setEvent(this);

        // The adapter is created once per fragment instance, so the callback, load-more listener
        // and empty view are attached only on first creation, while the layout manager and adapter
        // are set on the list each time initPage runs.
        if (adapter == null) {
            adapter = new UnsettledSalaryAdapter(R.layout.item_unsettled, new ArrayList<>());
            adapter.setSettlementItemCallBack(this);
            adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // Recomputes the same query as the first load: the people dimension queries by
                    // peopleUniqueNo and asks for projects, the project dimension queries by
                    // projectUniqueNo and asks for people.
                    boolean settleByPeople = "people".equals(dimension);
                    String key = settleByPeople ? "peopleUniqueNo" : "projectUniqueNo";
                    String toRole = settleByPeople ? "project" : "people";
                    mViewModel.loadUnsettledSalary(key, id, toRole);
                }
            });
            View view = LayoutInflater.from(getActivity())
                    .inflate(R.layout.view_empty_preview, null, false);
            adapter.setEmptyView(view);
        }
        binding.dataList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.dataList.setAdapter(adapter);

        if (getArguments() != null) {
            Bundle arguments = getArguments();
            // A missing dimension falls back to people, and any value other than people is treated
            // as the project dimension in the checks below.
            dimension = arguments.getString("dimension", "people");// 人员还是工程,默认人员
            id = arguments.getString("id");// People是工人，Project是工程
            name = arguments.getString("name");// 人员还是工程的名字
            leaderNo = arguments.getString("leaderNo");// 组长编号
            leaderName = arguments.getString("leaderName");// 组长名字
            money = arguments.getDouble("money");// 待结算金额

            binding.txtTagName.setText(name);
            binding.txtUnsettledSalary.setText(DataFactory.getFloatWith2Point(money));

            boolean settleByPeople = "people".equals(dimension);
            String key = settleByPeople ? "peopleUniqueNo" : "projectUniqueNo";// 人员看工程，工程看人员
            String toRole = settleByPeople ? "project" : "people";
            mViewModel.loadUnsettledSalary(key, id, toRole);
        }

        mViewModel.unsettleData.observe(getViewLifecycleOwner(), data -> {
            adapter.addData(data);
            adapter.getLoadMoreModule().loadMoreComplete();
            // Load-more ends once the loaded count reaches totalData; if pages return 10, 10 and 5
            // items and totalData is 25, the third page brings the size to 25 and loadMoreEnd
            // stops further requests.
            int size = adapter.getData().size();
            if (size >= mViewModel.totalData) {
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        });

        mViewModel.onNotice.observe(getViewLifecycleOwner(), notice -> {
            if (((Notice) notice).getCode() == ResponseCode.Settlement_Success) {
                getMainContext().showSuccessSnackBar(getString(R.string.settlement_success));
                gotoFragmentAndPopAll(R.id.navigation_record);
            } else {
                handleNotice(notice);
            }
        });
    }

    @Override
    public void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.btnCheckOut:// 结清，发一个请求，关闭当前页面
                List<String> idList = new ArrayList<>();
                String message;
                int changeId;
                // changeId 1 means settling one person across projects and 0 means settling one
                // project across people; the confirmation message is chosen to match.
                boolean settlementByPeople = "people".equals(dimension);
                if (settlementByPeople) {
                    message = getString(R.string.confirm_2_checkout1);
                    changeId = 1;
                } else {
                    message = getString(R.string.confirm_2_checkout2);
                    changeId = 0;
                }
                // Only items currently loaded in the adapter are collected; for the project
                // dimension the counterpart is the worker when the user is a leader and the leader
                // otherwise.
                for (UnsettledEntity data : adapter.getData()) {
                    String item = "";
                    if (changeId == 0) {
                        item = SpUtil.isLeader() ? data.getWorkerUniqueNo() : data.getLeaderUniqueNo();
                    } else {
                        item = data.getProjectUniqueNo();
                    }
                    idList.add(item);
                }
                // The single id from the arguments goes into a one-element array on its side and
                // the collected list on the other; person P with loaded projects A and B sends
                // peopleUniqueNoList [P] and projectUniqueNoList [A, B].
                Map data = new HashMap();
                if (changeId == 0) {
                    data.put("projectUniqueNoList", new String[]{id});
                    data.put("peopleUniqueNoList", idList);
                } else {
                    data.put("peopleUniqueNoList", new String[]{id});
                    data.put("projectUniqueNoList", idList);
                }

                WidgetDialog dialog = new WidgetDialog(getActivity());
                dialog.setContentText(message);
                // Settlement is requested only from the confirm button, which closes the dialog
                // first; cancel just closes it.
                dialog.setTwoButtonText(getString(R.string.one_key_checkout), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        mViewModel.doOneKeySettlement(data);
                    }
                }, getString(R.string.cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
        }
    }

    @Override
    public void onClickSettlement(UnsettledEntity item, int position) {// 结算按钮,记一笔
        Bundle bundle = new Bundle();
        // The bundle uses the keys SettlementFragment reads in initPage; for the people dimension
        // the argument person is the one settled, the tapped item supplies the project, and the
        // leader fields come from the arguments.
        if ("people".equals(dimension)) {// People选择的是工程
            bundle.putString("id", id);// 工人编号
            bundle.putString("name", name);// 工人名字
            bundle.putString("projectUniqueNo", item.getProjectUniqueNo());
            bundle.putString("projectName", item.getProjectName());
            bundle.putString("leaderNo", leaderNo);
            bundle.putString("leaderName", leaderName);

        } else {// Project选择的是人员
            // For the project dimension the argument is the project and the tapped item supplies
            // the leader, and who gets settled depends on whether the stored identity is leader.
            bundle.putString("projectUniqueNo", id);
            bundle.putString("projectName", name);
            bundle.putString("leaderNo", item.getLeaderUniqueNo());
            bundle.putString("leaderName", item.getLeaderName());

            if ("leader".equals(SpUtil.getIdentity())) {// 如果自己是组长,点击的是要结算工人
                bundle.putString("id", item.getWorkerUniqueNo());
                bundle.putString("name", item.getWorkerName());
            } else {// 否则结算对象是组长
                bundle.putString("id", item.getLeaderUniqueNo());
                bundle.putString("name", item.getLeaderName());
            }

        }
        // The tapped item's outstanding wages become the salary argument for the next screen.
        bundle.putDouble("salary", item.getOutstandingWages());
        gotoFragment(R.id.navigation_settlement, bundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
