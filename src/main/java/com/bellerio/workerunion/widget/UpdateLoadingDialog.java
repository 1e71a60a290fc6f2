/*
 * Dialog fragment with a confirm button and an optional "later" button, sized to three quarters of
 * the screen width. The cancel flag is stored in the fragment arguments and read back in onCreate,
 * so it survives the framework rebuilding the fragment through the empty constructor. The activity
 * and the confirm handler are held in plain fields. Callers create it with an activity, attach a
 * handler with addConfirmButtonEvent, then call show().
 */
package com.bellerio.workerunion.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.interfaces.OnClickEvent;

public class UpdateLoadingDialog extends DialogFragment {



    private Button btnConfirm;
    private FragmentActivity mContext;
    private OnClickEvent onClickEvent;
    private boolean ableCancel;

    private static final String ABLE_CANCEL = "ableCancel";

    /**
     * For the framework, which rebuilds the dialog from its arguments.
     */
    public UpdateLoadingDialog() {
    }

    /**
     * Writes ableCancel into the arguments bundle; onCreate reads the value from there rather than
     * relying on this field.
     */
    public UpdateLoadingDialog(FragmentActivity mContext,boolean ableCancel) {
        this.mContext = mContext;
        this.ableCancel = ableCancel;
        Bundle bundle = new Bundle();
        bundle.putBoolean(ABLE_CANCEL, ableCancel);
        setArguments(bundle);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ableCancel = requireArguments().getBoolean(ABLE_CANCEL);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Fragment_dialog_style);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_update_loading_dialog, container);
        btnConfirm = v.findViewById(R.id.btnNow);
        TextView btnCancel = v.findViewById(R.id.btnLater);
        // INVISIBLE keeps the later button's space in the layout when the dialog cannot be
        // cancelled.
        btnCancel.setVisibility(ableCancel?View.VISIBLE:View.INVISIBLE);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v1) {
               // Only a cancellable dialog closes on confirm; otherwise it stays up with the
               // downloading label, and the handler runs in both cases.
               if (ableCancel){
                   dismiss();
               }
                btnConfirm.setText("正在下载...");
                if (onClickEvent!=null){
                    onClickEvent.onClickEvent(v1);
                }
            }
        });
        if (ableCancel){
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setSize();
    }

    private void setSize(){
        //屏幕宽度
        DisplayMetrics dm = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        Dialog dialog= getDialog();
        if(dialog!=null) {
            // For example, a screen 1080 px wide gives a window 810 px wide; the height wraps the
            // content.
            dialog.getWindow().setLayout((int) (dm.widthPixels * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT);
        }

    }

    public void show(){
        if (null==mContext){
            show();
        }else{
            // Back-key and outside-touch dismissal follow the same flag that shows the later
            // button.
            setCancelable(ableCancel);
            DialogFragment fragment=this;
            fragment.show(mContext.getSupportFragmentManager(),null);
        }


    }

    public void addConfirmButtonEvent(OnClickEvent onClickEvent) {
        this.onClickEvent = onClickEvent;
    }




}
