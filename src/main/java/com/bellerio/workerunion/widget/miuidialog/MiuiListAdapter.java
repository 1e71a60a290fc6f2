/*
 * Binds a list of strings into rows, optionally drawing unchecked icons and marking the row at
 * index selector as chosen. The checked icon and highlight text color come from built-in resources
 * unless MiuiDialogHelper returns nonzero resource ids. Taps go to an optional
 * OnItemClickListener, which receives the row index and text.
 */
package com.bellerio.workerunion.widget.miuidialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bellerio.workerunion.R;

import java.util.ArrayList;

public class MiuiListAdapter extends RecyclerView.Adapter<MiuiListAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<String> arrayList;
    /**
     * The adapter position shown as selected. A value outside 0 to size-1 marks no row.
     */
    private final int selector;
    private OnItemClickListener onItemClickListener;
    /**
     * When false, no icons are drawn and no row is highlighted, even if selector matches the
     * position.
     */
    private boolean showCheck;

    class ViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView mainTextView;

        private ViewHolder(@NonNull View itemView) {
            super(itemView);
            mainTextView = itemView.findViewById(R.id.mainTextView);
        }
    }

    public MiuiListAdapter(Context context, int selector, ArrayList<String> arrayList,boolean showCheck) {
        this.context = context;
        this.selector = selector;
        this.arrayList = arrayList;
        this.onItemClickListener = null;
        this.showCheck=showCheck;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        @SuppressLint({"RecyclerView", "UseCompatLoadingForDrawables"}) final String e = arrayList.get(position);
        // The icon and text color are reset on every bind because holders are recycled. Without
        // this reset, a row reused from the selected position would keep its checked look.
        if (showCheck){
            holder.mainTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(context.getDrawable(R.drawable.ic_icon_unchecked), null, null, null);
        }else {
            holder.mainTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        }
        holder.mainTextView.setTextColor(context.getResources().getColor(R.color.title));
        // A row is highlighted only when its position matches and checks are shown. A zero id from
        // the helper means the built-in drawable or color is kept.
        if (selector == position&&showCheck) {
            Drawable drawable=context.getResources().getDrawable(R.drawable.ic_icon_checked);
            if (MiuiDialogHelper.get().getListArrow()!=0){
                drawable=context.getResources().getDrawable(MiuiDialogHelper.get().getListArrow());
            }
            holder.mainTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
            holder.mainTextView.setTextColor(context.getResources().getColor(R.color.txt_tip));
            if (MiuiDialogHelper.get().getAccentColor() != 0) {
                holder.mainTextView.setTextColor(context.getResources().getColor(MiuiDialogHelper.get().getAccentColor()));
            }
        }
        holder.mainTextView.setText(e);
        // The position and text are captured when the row is bound, so a tap reports the values
        // from this holder's last bind.
        holder.mainTextView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onClick(position, e);
            }
        });
    }


    @NonNull
    @Override
    public MiuiListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.miui_item_list, parent, false);
        return new MiuiListAdapter.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Passing null makes row taps do nothing.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(int which, String item);
    }
}
