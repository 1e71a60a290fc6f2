/*
 * A settings row with a title and one value, shown in one of four modes picked by an XML
 * input-type string: numeric edit field, text edit field, read-only text, or an image loaded with
 * Glide. setValue later writes to whichever of these is visible. getValue returns only what
 * setValue last stored, while getInputValue reads the edit field directly.
 */
package com.bellerio.workerunion.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.utils.image.GlideUtils;

public class SettingItem extends ConstraintLayout {
    TextView txtTitle;
    EditText etValue;
    TextView txtOnlyReadValue;
    ImageView ivArrow,ivImage;
    String value;

    public SettingItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.setting_item, this, true);
        // Without attributes the child views are never looked up, so the fields stay null and
        // setTitle and setHintText do nothing.
        if (attrs == null) {
            return;
        }
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SettingItem);
        final String title = array.getString(3);
        // This local shadows the field, so the XML value is shown, but getValue still returns null
        // until setValue is called.
        final String value = array.getString(0);
        final String hintText = array.getString(1);
        String inputType = array.getString(4);
        boolean showArrow = array.getBoolean(2, true);
        array.recycle();
        ivArrow = findViewById(R.id.ivArrow);
        ivImage = findViewById(R.id.ivImage);
        txtTitle = findViewById(R.id.txtTitle);
        etValue = findViewById(R.id.etValue);
        txtOnlyReadValue = findViewById(R.id.txtOnlyReadValue);
        // 显示箭头
        ivArrow.setVisibility(showArrow ? View.VISIBLE : View.GONE);
        txtTitle.setText(TextUtils.isEmpty(title) ? "" : title);
        // 设置输入值
        if ("0".equals(inputType) || TextUtils.isEmpty(inputType)) {
            // 数字输入
            etValue.setInputType(InputType.TYPE_CLASS_NUMBER);
            etValue.setHint(hintText);
            if (!TextUtils.isEmpty(value)) {
                etValue.setText(value);
            }
        } else if ("1".equals(inputType)||TextUtils.isEmpty(inputType)) {
            // 文本输入
            etValue.setInputType(InputType.TYPE_CLASS_TEXT);
            etValue.setHint(hintText);
            etValue.setText(value);
        } else if ("3".equals(inputType)) {
            // 仅读
            etValue.setVisibility(View.GONE);
            txtOnlyReadValue.setVisibility(View.VISIBLE);
            txtOnlyReadValue.setHint(hintText);
            txtOnlyReadValue.setText(value);
        }else if("2".equals(inputType)){
            // Mode "2" hides both text views and treats the XML value as an image source for
            // Glide. Any other type string leaves the layout's default visibility.
            etValue.setVisibility(View.GONE);
            txtOnlyReadValue.setVisibility(View.GONE);
            ivImage.setVisibility(VISIBLE);
            Glide.with(getContext()).load(value)
                    .apply(GlideUtils.getNormalOptions())
                    .into(ivImage);
        }
    }

    /**
     * The drawable is set as the image view's background, not its image, so a later Glide load in
     * setValue draws over it.
     */
    public void setImage(int id) {
        ivImage.setVisibility(VISIBLE);
        etValue.setVisibility(GONE);
        txtOnlyReadValue.setVisibility(GONE);
        ivImage.setBackground(ContextCompat.getDrawable(getContext(),id));

    }

    public void setTitle(String title) {
        if (txtTitle != null) {
            txtTitle.setText(title);
        }
    }

    public void setHintText(String hintText) {
        if (etValue != null) {
            etValue.setHint(hintText);
        }
    }

    public void setValue(String value) {
        this.value = value;
        // The mode is taken from each field's own visibility, which does not depend on attachment
        // or on ancestors being shown.
        if (etValue.getVisibility() == VISIBLE) {
            etValue.setText(value);
        }else if(txtOnlyReadValue.getVisibility() == VISIBLE){
            txtOnlyReadValue.setText(value);
        } else {
            // Reached whenever both text views are hidden, as after setImage or in mode "2"; the
            // value is then loaded as an image.
            Glide.with(getContext()).load(value)
                    .apply(GlideUtils.getNormalOptions())
                    .into(ivImage);
        }
    }

    public String getValue() {
        return value;
    }

    public EditText getEtValue(){
        return etValue;
    }

    /**
     * Reads the live edit field, which reflects what the user typed, unlike getValue.
     */
    public String getInputValue() {
        return etValue.getText().toString();
    }


}
