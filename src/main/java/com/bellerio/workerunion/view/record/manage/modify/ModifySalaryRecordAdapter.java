/*
 * Renders each wage change record as a date line and a sentence giving the project, date range,
 * record type and new prices, with values wrapped in colored font tags and parsed by
 * Html.fromHtml. Record type codes are turned into readable labels through a fixed map.
 */
package com.bellerio.workerunion.view.record.manage.modify;

import android.text.Html;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.module.UpFetchModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.model.record.EditMoneyEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModifySalaryRecordAdapter extends BaseQuickAdapter<EditMoneyEntity, BaseViewHolder> implements LoadMoreModule, UpFetchModule {

    private Map<String,String> map ;
    {
        // A code not in this map gives null from get, and String.format then prints the word null
        // in the sentence.
        map = new HashMap<>();
        map.put("hour","点工");
        map.put("contract_day","包工-按天记工");
        map.put("contract_quantity","包工-按量记工");
        map.put("borrowing","借支");
        map.put("settlement","结算");
    }
    public ModifySalaryRecordAdapter(int layoutResId, @Nullable List<EditMoneyEntity> data) {
        super(layoutResId, data);
    }



    @Override
    protected void convert(@NonNull BaseViewHolder holder, EditMoneyEntity editMoneyEntity) {
        // The divider above a row is shown for every row but the first, judged by the entity's
        // position in the adapter data.
        if(getItemPosition(editMoneyEntity)!=0){
            holder.setVisible(R.id.line0,true);
        }else {
            holder.setVisible(R.id.line0,false);
        }
        // The date is the entity's change time string, shown without reformatting.
        holder.setText(R.id.modify_salary_record_date,editMoneyEntity.getChangeTime());
        holder.setText(R.id.modify_salary_record_desc, Html.fromHtml(String.format("你已经把项目"+"<font color='#FF6600'>%s</font>"
                +"从"+"<font color='#FF6600'>%s</font>"+"至"+"<font color='#FF6600'>%s</font>"+"的"+"<font color='#FF6600'>%s</font>"
                +" 每个工多少钱修改为 "+"<font color='#FF6600'>%s</font>"+"元/个工 加班每小时改为"+"<font color='#FF6600'>%s</font>"+"元/小时" ,
                editMoneyEntity.getProjectName(),editMoneyEntity.getBeginDate(),editMoneyEntity.getEndDate(),
                map.get(editMoneyEntity.getRecordType()),editMoneyEntity.getUnitMoney(),editMoneyEntity.getOverMoneyHour())));
    }
}
