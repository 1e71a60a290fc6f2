/*
 * Inflates a bar that shows a group number. When the copy label is tapped, the bar copies that
 * number to the system clipboard and shows a short confirmation toast. The constructor must attach
 * the inflated layout before initView runs, because findViewById only searches children already
 * added to this view.
 */
package com.bellerio.workerunion.widget.topinfo;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.bellerio.workerunion.App;
import com.bellerio.workerunion.R;

public class TopInfoBar extends LinearLayout implements View.OnClickListener {
    private TextView txtGroupNo;
    private TextView txtCopy;


    public TopInfoBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Inflating with a null root drops the layout root's own layout parameters, so the
        // parameters given on the next line decide the size.
        View inflated = LayoutInflater.from(context).inflate(R.layout.view_top_info_bar, null, false);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        addView(inflated, new LinearLayout.LayoutParams(-1,-2));

        initView();
    }

    private void initView() {
        txtGroupNo = findViewById(R.id.txtGroupNo);
        txtCopy = findViewById(R.id.txtCopy);
        txtCopy.setOnClickListener(this);
    }

    public void setData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.txtCopy:
                // Copies whatever the text view currently shows; if no number has been placed
                // there, an empty string is copied.
                String groupNo = txtGroupNo.getText().toString();
                // The clipboard and the toast use the application context, so neither depends on
                // this view's own Context.
                ClipboardManager cm = (ClipboardManager) App.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("微信群号", groupNo);
                cm.setPrimaryClip(mClipData);
                Toast.makeText(App.getContext(), App.getStringById(R.string.copyed), Toast.LENGTH_SHORT).show();
                break;

            default:
        }

    }
}
