/*
 * Shows a grid of member tiles, six per row, where users tick workers and tap special tiles to add
 * or remove members. Each tile is a MemberEntity: type 0 is a selectable member, and
 * setDataAndAutoAddButton appends a type 1 add tile and, optionally, a type 2 remove tile.
 * onItemClick routes taps by type to the registered OnPickerMemberListener. The checked-data
 * getters read back only ticked type 0 entries from the adapter's list.
 */
package com.bellerio.workerunion.widget.pickermember;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.bellerio.workerunion.App;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.utils.universally.DataFactory;
import com.bellerio.workerunion.widget.pickermember.adpater.PickerNumberAdapter;
import com.bellerio.workerunion.widget.pickermember.model.MemberEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 选择工人
 */
public class PickerMember extends RelativeLayout implements OnItemClickListener {

    private RecyclerView memberListView;
    private List<MemberEntity> members;
    private PickerNumberAdapter adapter;

    /**
     * Read only by setDataAndAutoAddButton, so it must be set before that call. Changing it later
     * neither adds nor drops an existing remove tile.
     */
    private boolean isShowRemove = true;
    /**
     * 多选OR单选
     */
    private boolean isCheckAble = true;

    public PickerMember(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PickerMember);
        // Read from attribute index 0 of the styleable, defaulting to true. When false, member
        // taps no longer toggle the tick but still reach the listener.
        isCheckAble = typedArray.getBoolean(0, true);
        // 用完之后回收
        typedArray.recycle();


        LayoutInflater.from(context).inflate(R.layout.view_picker_member, this, true);
        memberListView = findViewById(R.id.memberListView);
        memberListView.setLayoutManager(new GridLayoutManager(context, 6));
        members = new ArrayList<>();
        // The adapter starts on the same empty list that members holds.
        adapter = new PickerNumberAdapter(R.layout.item_member, members);
        adapter.setOnItemClickListener(this);
        memberListView.setAdapter(adapter);
    }


    /**
     * 获取到选中的员工
     *
     * @return
     */
    public List<Map<String, String>> getCheckedData() {
        List<MemberEntity> data = adapter.getData();
        List<Map<String, String>> result = new ArrayList<>();
        if (!DataFactory.isEmpty(data)) {
            for (MemberEntity entity : data) {
                // Only ticked type 0 entries count. Each one becomes a two-key map of uniqueNo and
                // name, kept in grid order.
                if (entity.isChecked() && entity.getType() == 0) {
                    Map<String, String> temp = new HashMap<>();
                    temp.put("uniqueNo", entity.getUniqueNo());
                    temp.put("name", entity.getName());
                    result.add(temp);
                }
            }
        }
        return result;
    }

    /**
     * 获取到选中的员工.对象
     *
     * @return
     */
    public List<MemberEntity> getCheckedDataObj() {
        List<MemberEntity> data = adapter.getData();
        List<MemberEntity> result = new ArrayList<>();
        if (!DataFactory.isEmpty(data)) {
            for (MemberEntity entity : data) {
                // The adapter's own entity objects are returned, so changing them changes the
                // grid's data.
                if (entity.isChecked() && entity.getType() == 0) {
                    result.add(entity);
                }
            }
        }
        return result;
    }

    /**
     * 获取到选中的员工数量
     *
     * @return
     */
    public int getCheckedDataSize() {
        List<MemberEntity> data = adapter.getData();
        int i = 0;
        if (!DataFactory.isEmpty(data)) {
            for (MemberEntity entity : data) {
                // Uses the same filter as the getters. For example, three ticked members plus an
                // add tile give 3.
                if (entity.isChecked() && entity.getType() == 0) {
                    i++;
                }
            }
        }
        return i;
    }

    /**
     * 全选or不全选
     *
     * @param checked true：全选，false：不选择
     */
    public void setCheckAll(boolean checked) {
        List<MemberEntity> data = adapter.getData();
        if (!DataFactory.isEmpty(data)) {
            for (MemberEntity entity : data) {
                // Only member tiles change; the add and remove tiles keep their flag.
                if (entity.getType() == 0) {
                    entity.setChecked(checked);
                }
            }
            adapter.notifyDataSetChanged();
            if (onPickerMemberListener != null) {
                // A null entity signals that many ticks changed at once. Nothing is sent when the
                // list is empty.
                onPickerMemberListener.onClickMemberItem(null);
            }
        }
    }

    public void addMember(MemberEntity memberEntity) {
        // Inserting at index 0 keeps tiles appended at the end in last place.
        adapter.getData().add(0, memberEntity);
        adapter.notifyDataSetChanged();
    }

    public void removeMember(MemberEntity memberEntity) {
        List<MemberEntity> data = adapter.getData();
        // Matching uses mobile and name, not identity, so a fresh entity with equal fields removes
        // the stored one.
        if (!DataFactory.isEmpty(data)) {
            for (Iterator<MemberEntity> it = data.listIterator(); it.hasNext(); ) {
                MemberEntity n = it.next();
                // Every entry whose mobile and name both match is removed, so duplicates all go.
                if (n.getMobile().equals(memberEntity.getMobile()) && n.getName().equals(memberEntity.getName())) {
                    it.remove();
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 是否显示“删除”按钮
     *
     * @param showRemove true：显示, false：隐藏
     */
    public void setShowRemove(boolean showRemove) {
        isShowRemove = showRemove;
    }


    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        // The position indexes straight into the adapter's list.
        MemberEntity entity = adapter.getData().get(position);

        // Type 1 is the add tile and type 2 the remove tile. Neither toggles; each only forwards
        // to the listener.
        if (entity.getType() == 1) {
            if (onPickerMemberListener != null) {
                onPickerMemberListener.addMember();
            }
        } else if (entity.getType() == 2) {
            if (onPickerMemberListener != null) {
                onPickerMemberListener.removeMember();
            }
        } else if (entity.getType() == 0) {
            // 可以多选
            if (isCheckAble) {
                // This tile is flipped and refreshed before the listener is called, so the
                // listener sees the new checked state.
                entity.setChecked(!entity.isChecked());
                baseQuickAdapter.notifyItemChanged(position);
            }
            if (onPickerMemberListener != null) {
                onPickerMemberListener.onClickMemberItem(entity);
            }
        }
    }

    public interface OnPickerMemberListener {
        void addMember();

        void removeMember();

        void onClickMemberItem(MemberEntity memberEntity);
    }

    /**
     * Holds at most one listener. addListener replaces any earlier one, and null silences all
     * callbacks.
     */
    private OnPickerMemberListener onPickerMemberListener;

    public void addListener(OnPickerMemberListener onPickerMemberListener) {
        this.onPickerMemberListener = onPickerMemberListener;
    }


    /**
     * 设置数据
     */
    @Deprecated
    public void setData(List<MemberEntity> list) {
        // members now refers to the caller's list, whose items are copied into the adapter's
        // cleared list.
        members = list;
        adapter.getData().clear();
        adapter.addData(members);
        adapter.notifyDataSetChanged();
    }

    /**
     * 设置数据，并把“添加”、“删除”按钮也自动添加
     * 注：使用该方法之后，不能再使用addMember、removeMember，因为“添加”按钮在集合中的位置固定了。
     *
     * @param list
     */
    public void setDataAndAutoAddButton(List<MemberEntity> list) {
        members = list;
        adapter.getData().clear();
        // The tiles are appended to the caller's own list, so the add tile follows every member
        // and the remove tile comes last.
        members.add(new MemberEntity(1, App.getStringById(R.string.account_member_add)));
        if (isShowRemove) {
            members.add(new MemberEntity(2, App.getStringById(R.string.account_member_remove)));
        }
        adapter.addData(members);
        adapter.notifyDataSetChanged();
    }

    public void setOnItemLongClickEvent(OnItemLongClickListener listener) {
        // Long presses go straight to the given listener, bypassing OnPickerMemberListener and the
        // tick toggle.
        if (adapter != null) {
            adapter.setOnItemLongClickListener(listener);
        }
    }
}
