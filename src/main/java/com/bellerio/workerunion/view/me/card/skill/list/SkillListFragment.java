/*
 * Lists the skills of the user whose id arrives in the arguments, one row per skill through
 * SkillListAdapter. initPage creates the view model, the adapter and the observers. loadData then
 * uses them, so it depends on initPage having run first. Edit buttons appear only when the id
 * matches the stored user number, which means the user is viewing their own card. Tapping Edit
 * opens the create-skill screen with the skill's id, name and image URLs, and that screen treats
 * the bundle as edit mode.
 */
package com.bellerio.workerunion.view.me.card.skill.list;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.databinding.FragmentSkillListBinding;
import com.bellerio.workerunion.model.me.card.WorkCardEntity;
import com.bellerio.workerunion.model.universally.Notice;
import com.bellerio.workerunion.utils.universally.SpUtil;
import com.bellerio.workerunion.view.BaseFragment;
import com.bellerio.workerunion.view.me.card.skill.list.adapter.SkillListAdapter;
import com.bellerio.workerunion.viewmodel.me.card.skill.SkillViewModel;

import java.util.ArrayList;
import java.util.List;

public class SkillListFragment extends BaseFragment<SkillViewModel> implements OnItemChildClickListener {

    FragmentSkillListBinding binding;
    SkillListAdapter adapter;

    @Override
    public void loadData() {
        // Without arguments no id is set and nothing loads, so the list stays empty.
        if (getArguments() != null) {
            mViewModel.id = getArguments().getString("id");
            // The edit flag must be set before the skills arrive, because the adapter reads it
            // each time a row binds.
            adapter.setEditAble(SpUtil.getUserNo().equals(mViewModel.id));
            mViewModel.loadSkillList();
        }
    }

    @Override
    public void initPage() {
        super.initPage();
        binding = (FragmentSkillListBinding) baseBinding;
        mViewModel = new ViewModelProvider(this).get(SkillViewModel.class);

        adapter = new SkillListAdapter(R.layout.item_skill, new ArrayList<>());
        adapter.setOnItemChildClickListener(this);
        binding.skillList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.skillList.setAdapter(adapter);

        mViewModel.skills.observe(getViewLifecycleOwner(), new Observer<List<WorkCardEntity.Skill>>() {
            @Override
            public void onChanged(List<WorkCardEntity.Skill> skills) {
                // setNewInstance replaces the adapter's whole list with the emitted one instead of
                // appending to it.
                adapter.setNewInstance(skills);
            }
        });

        mViewModel.onNotice.observe(getViewLifecycleOwner(), new Observer<Notice>() {
            @Override
            public void onChanged(Notice notice) {
                handleNotice(notice);
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.btnEdit) {
            // The parameter named adapter shadows the field, so this.adapter picks the fragment's
            // own SkillListAdapter.
            final WorkCardEntity.Skill data = this.adapter.getData().get(position);

            final Bundle bundle = new Bundle();
            bundle.putString("id", data.getUniqueNo());
            bundle.putString("name", data.getSkillName());
            // The cast requires getImageUrl to return an ArrayList; any other List type throws
            // ClassCastException here.
            bundle.putStringArrayList("images", (ArrayList<String>) data.getImageUrl());
            gotoFragment(R.id.navigation_create_skill, bundle);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_skill_list;
    }

    @Override
    public int getPageTitle() {
        return R.string.title_list_skill;
    }
}
