/*
 * A settings-style row with left text, an optional left icon, optional right text and a right
 * arrow, all set from XML attributes read by styleable index in the constructor. The left-text and
 * right-text setters hide their view when given null or empty text, rather than showing a blank.
 */
package com.bellerio.workerunion.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bellerio.workerunion.R;

public class CustomTextArrowItem extends ConstraintLayout {

    private final TextView mItemLeftText;
    private final TextView mItemRightText;

    public CustomTextArrowItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.custom_text_arrow_item, this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTextArrowItem);
        mItemLeftText = findViewById(R.id.item_left_text);
        mItemRightText = findViewById(R.id.item_right_text);
        ImageView ivLeft = findViewById(R.id.item_left_image);
        ImageView ivRight = findViewById(R.id.item_right_arrow);

        //设置左方的文本相关属性
        mItemLeftText.setText(typedArray.getString(1));
        // The left text colour defaults to the txt_1 colour when the attribute is absent.
        mItemLeftText.setTextColor(typedArray.getColor(2, ContextCompat.getColor(context, R.color.txt_1)));
        // If no size is set, 15sp is used.
        mItemLeftText.setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimensionPixelSize(3,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, context.getResources().getDisplayMetrics())));
        // The flag at index 5 (default false) sets the icon's visibility first; a nonzero icon
        // resource below then forces it visible even when the flag is false.
        if (typedArray.getBoolean(5,false)) {
            ivLeft.setVisibility(VISIBLE);
        }else{
            ivLeft.setVisibility(GONE);
        }
        int leftRes=typedArray.getResourceId(0,0);
        if (leftRes!=0) {
            ivLeft.setVisibility(VISIBLE);
            ivLeft.setImageResource(leftRes);
        }
        // 设置是否显示右边箭头
        if (typedArray.getBoolean(6,true)) {
            ivRight.setVisibility(VISIBLE);
        }else{
            ivRight.setVisibility(GONE);
        }
        //设置右方的文本相关属性
        setRightText(typedArray.getString(4));
        // Recycled only after setRightText has read index 4, since attributes cannot be read after
        // recycle.
        typedArray.recycle();
    }

    /**
     * 设置Item的右文字
     * @param rightText
     */
    public void setRightText(String rightText) {
        // Null or empty text hides the view and leaves its old text in place.
        if (rightText != null && rightText.length() > 0) {
            mItemRightText.setText(rightText);
            mItemRightText.setVisibility(VISIBLE);
        } else {
            mItemRightText.setVisibility(GONE);
        }
    }

    /**
     * 设置Item的左文字
     * @param leftText
     */
    public void setLeftText(String leftText) {
        // Follows the same rule as setRightText, so an empty title collapses the left text
        // entirely.
        if (leftText != null && leftText.length() > 0) {
            mItemLeftText.setText(leftText);
            mItemLeftText.setVisibility(VISIBLE);
        } else {
            mItemLeftText.setVisibility(GONE);
        }
    }

}
