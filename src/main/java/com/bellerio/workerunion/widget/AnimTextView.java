/*
 * Draws the text with a four-colour horizontal gradient that sweeps across it. onSizeChanged
 * builds the gradient once, sized to the first nonzero measured width, and puts it on the text
 * paint. onDraw then shifts the gradient's local matrix on each frame and schedules the next
 * redraw, so the animation runs only after a width has been seen.
 */
package com.bellerio.workerunion.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.bellerio.workerunion.R;

/**
 * 渐变文字
 */
public class AnimTextView extends AppCompatTextView {

    private Paint mPaint;
    private LinearGradient mLinearGradient;
    private Matrix mMatrix;
    int mViewWidth;
    int mTranslate = 0;

    public AnimTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only the first nonzero width is used, so later resizes keep the old gradient and step
        // size.
        if (mViewWidth == 0) {
            mViewWidth = getMeasuredWidth();
            if (mViewWidth > 0) {
                mPaint = getPaint();
                mLinearGradient = new LinearGradient(0, 0, mViewWidth, 0,
                        new int[]{
                                ContextCompat.getColor(getContext(), R.color.txt_3),
                                ContextCompat.getColor(getContext(), R.color.txt_2),
                                ContextCompat.getColor(getContext(), R.color.error),
                                ContextCompat.getColor(getContext(), R.color.txt_tip),},
                        null,
                        Shader.TileMode.CLAMP);
                mPaint.setShader(mLinearGradient);
                mMatrix = new Matrix();
            }
        }
    }

    protected  void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mMatrix != null) {
            // The step is a tenth of the width. For width 200 the offset runs 20, 40, … 200, then
            // 220 exceeds it and resets to -100, with a redraw every 60 ms.
            mTranslate += mViewWidth / 10;
            if (mTranslate > mViewWidth) {
                mTranslate = -mViewWidth/2;
            }
            mMatrix.setTranslate(mTranslate, 0);
            mLinearGradient.setLocalMatrix(mMatrix);
            postInvalidateDelayed(60);
        }
    }


}
