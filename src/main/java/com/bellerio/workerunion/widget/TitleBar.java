/*
 * Custom title bar view that inflates a shared layout and lets screens set a title, a right-hand
 * text button, a back arrow, a city label and a search box, or replace the whole bar with a custom
 * view. The attribute-set constructor looks up every child view and wires the input listeners.
 * Text from the search box goes to a single TitleBarInputModeCallBack. Clicks on the back area,
 * the search icon and the right button each go to their own callback. That callBack field is
 * shared: showInputLayout sets it, and dismissInputLayout, removeInputListener,
 * removeBackClickListener, destroy and detachment all clear it.
 */
package com.bellerio.workerunion.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bellerio.workerunion.App;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.utils.universally.ArrowColor;
import com.bellerio.workerunion.utils.universally.LogUtil;


public class TitleBar extends RelativeLayout implements View.OnClickListener {

    private TextView titleView, rightBtn, txtCityName;

    private ImageView ivCityTag;
    private ConstraintLayout rootLayout;
    private ConstraintLayout customerLayout;
    private ImageButton leftImgBtn;
    private LinearLayout leftImgBtnClickView;
    /**
     * Records which arrow drawable was last applied so setArrowWhite and setArrowGray can skip
     * repeat work; since it starts at WHITE, a first setArrowWhite call changes nothing and the
     * layout's own drawable stays.
     */
    private ArrowColor arrowColor = ArrowColor.WHITE; // 这个属性特殊，目的是，提供外部调用方法，改这个值来改箭头样式

    private String title;
    private String rightBtnName;
    /**
     * Fallback label that setCityName shows for an empty name and that getCityName returns.
     */
    private String cityName = "上海市";
    private OnNavBtnClickEvent rightEvent;



    /**
     * In auto mode every text edit is forwarded; in manual mode only clearing the box is reported
     * (as null), and a search is sent on the keyboard Done action or the search icon.
     */
    private boolean autoSearchMode = true;  //false 是点击完成或搜索按钮才搜索的模式，true边输入边搜索
    private ConstraintLayout layoutSearch;
    private ImageView btnSearch;
    private EditText etCondition;



    private BackButtonCallClick backButtonCallClick;
    private TitleBarInputModeCallBack callBack;



    private Context mContent;
    /**
     * Records the context only; this path inflates no layout and looks up no child views.
     */
    public TitleBar(Context context) {
        super(context);
        mContent=context;
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContent=context;
        LayoutInflater titleBarView = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot true makes the layout's views children of this RelativeLayout, so the
        // findViewById calls below find them.
        titleBarView.inflate(R.layout.layout_title_bar, this, true);
        txtCityName = (TextView) this.findViewById(R.id.txtCityName);
        ivCityTag = this.findViewById(R.id.ivCityTag);
        rootLayout = this.findViewById(R.id.rootLayout);
        customerLayout = this.findViewById(R.id.customerLayout);
        btnSearch = this.findViewById(R.id.btnSearch);
        leftImgBtn = this.findViewById(R.id.leftImgBtn);
        rightBtn = (TextView) this.findViewById(R.id.rightBtn);
        titleView = (TextView) this.findViewById(R.id.title);
        txtCityName = (TextView) this.findViewById(R.id.txtCityName);
        leftImgBtnClickView = this.findViewById(R.id.leftImgBtnClickView);
        layoutSearch = this.findViewById(R.id.layoutSearch);
        etCondition = this.findViewById(R.id.etCondition);

        btnSearch.setOnClickListener(this);

        // The Done action sends the current text in both modes; returning false lets the system
        // also run its default handling for the action.
        etCondition.setOnEditorActionListener((v, actionId, event) -> {
            switch (actionId) {
                case EditorInfo.IME_ACTION_DONE:
                    if (callBack != null)
                        callBack.onInputTextChange(etCondition.getText().toString());
                    break;
            }
            return false;
        });

        etCondition.addTextChangedListener(new TextWatcher() {                      //输入框监听
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                LogUtil.error(autoSearchMode + "自动搜索模式：" + s.toString() + "  ");
                if (autoSearchMode) {
                    if (callBack != null)
                        callBack.onInputTextChange(s.toString());
                } else {
                    if (TextUtils.isEmpty(s.toString())) {
                        if (callBack != null)
                            callBack.onInputTextChange(null);
                    }
                }
            }
        });

        // Back handling is bound to the wider click container, not to the arrow image, so hiding
        // the arrow does not remove this handler.
        leftImgBtnClickView.setOnClickListener(v -> {
            if (backButtonCallClick != null)
                backButtonCallClick.doBack();
        });

    }

    /**
     * Shows the given name, or the cityName field when the argument is null or empty; the field
     * itself is not changed here.
     */
    public void setCityName(String cityName) {
        if (txtCityName != null)
            txtCityName.setText(TextUtils.isEmpty(cityName) ? this.cityName : cityName);
    }

    public String getCityName() {
        return cityName;
    }


    public void setAutoSearchMode(boolean autoSearchMode) {
        this.autoSearchMode = autoSearchMode;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * Reverses setCustomView by showing the standard bar again and hiding the custom container.
     */
    public void resumeRootLayoutView() {

        this.rootLayout.setVisibility(VISIBLE);
        this.customerLayout.setVisibility(GONE);
    }

    /**
     * Keeps at most one custom view: earlier children are removed, and the new one fills the
     * container (-1 is MATCH_PARENT) and hides the standard bar.
     */
    public void setCustomView(View view) {
        if (this.customerLayout.getChildCount() > 0) {
            this.customerLayout.removeAllViews();
        }
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(-1, -1);
        this.customerLayout.addView(view, 0, layoutParams);
        this.customerLayout.setVisibility(VISIBLE);
        this.rootLayout.setVisibility(GONE);
    }


    /**
     * callBack is cleared before the text is emptied, so the afterTextChanged call that the
     * clearing triggers reaches no listener.
     */
    public void destroy() {
        destroyRightEvent();
        if (callBack != null) {
            callBack = null;
        }
        etCondition.setText("");
    }

    public EditText getEtCondition() {
        return etCondition;
    }


    public interface BackButtonCallClick { //自定义接口
        void doBack();
    }

    public void addBackClickListener(BackButtonCallClick backButtonCallClick) { //添加回调
        this.backButtonCallClick = backButtonCallClick;
    }

    /**
     * Drops the search-input callback as well as the back handler.
     */
    public void removeBackClickListener() { //移除回调
        this.backButtonCallClick = null;
        this.callBack = null;
    }

    public void hideBack() {
        leftImgBtn.setVisibility(GONE);
    }

    /**
     * res is a color resource id, resolved through this view's resources.
     */
    public void setBgColor(int res) {
        rootLayout.setBackgroundColor(getResources().getColor(res));
    }

    /**
     * A null or empty hint falls back to the app's keyword hint string; from then on the callback
     * receives text as autoSearchMode dictates.
     */
    public void showInputLayout(TitleBarInputModeCallBack callBack, String hint) {
        this.callBack = callBack;
        hint = TextUtils.isEmpty(hint) ? App.getStringById(R.string.hint_key_word) : hint;
        etCondition.setHint(hint);
        this.layoutSearch.setVisibility(VISIBLE);
    }

    public void dismissInputLayout() {
        this.callBack = null;
        this.layoutSearch.setVisibility(GONE);
    }

    public void showBackArrow(boolean isShow) {
        leftImgBtn.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * Does nothing when white is already recorded; otherwise swaps the arrow background and
     * records the new color.
     */
    public void setArrowWhite() {
        if (arrowColor.ordinal() == ArrowColor.WHITE.ordinal()) return;
        arrowColor = ArrowColor.WHITE;
        leftImgBtn.setBackground(getContext().getDrawable(R.drawable.ic_white_arrow_back));
    }

    public void removeInputListener() {
        this.callBack = null;
    }

    public void setArrowGray() {
        if (arrowColor.ordinal() == ArrowColor.Gray.ordinal()) return;
        arrowColor = ArrowColor.Gray;
        leftImgBtn.setBackground(getContext().getDrawable(R.drawable.ic_gray_arrow_back));
    }

    /**
     * Updates only the title text, showing a null title as empty; the right button is left as it
     * is.
     */
    public void setTitleBarOnly(String title) {

        this.title = title;
        titleView.setText(null == this.title ? "" : this.title);
    }

    public void initTitleBar(String title) {
        initTitleBar(title, null, null);
    }

    public void setTitleTextColor(int color) {
        titleView.setTextColor(getResources().getColor(color));
    }

    /**
     * The right button is hidden first and shown only for a non-empty name, so a call without a
     * name also hides an earlier button; its clicks reach onRightEvent through onClick.
     */
    public void initTitleBar(String title, String rightBtnName, OnNavBtnClickEvent onRightEvent) {
        this.title = title;
        this.rightBtnName = rightBtnName;
        this.rightEvent = onRightEvent;
        rightBtn.setVisibility(GONE);
        titleView.setText(null == this.title ? "" : this.title);

        if (!TextUtils.isEmpty(this.rightBtnName)) {
            rightBtn.setText(rightBtnName);
            rightBtn.setVisibility(VISIBLE);
            rightBtn.setOnClickListener(this);
        }

    }


    /**
     * textColor is a color resource id, with -1 meaning keep the current color; empty content
     * hides the button and removes its listener. This overload leaves rightEvent alone, so an
     * earlier handler still fires.
     */
    public void initRightBtn(String content, int textColor) {

        rightBtnName = TextUtils.isEmpty(content) ? "" : content;

        if (!TextUtils.isEmpty(rightBtnName)) {
            if (textColor != -1) {
                rightBtn.setTextColor(getResources().getColor(textColor));
            }
            rightBtn.setText(content);
            rightBtn.setVisibility(VISIBLE);
            rightBtn.setOnClickListener(this);
        } else {
            rightBtn.setVisibility(GONE);
            rightBtn.setOnClickListener(null);
        }
    }


    /**
     * 销毁右边的事件
     */
    public void destroyRightEvent() {
        if (this.rightEvent != null) this.rightEvent = null;
    }

    public void showLocation(boolean show) {
        // INVISIBLE keeps the space the city views take in the layout, unlike GONE.
        ivCityTag.setVisibility(show ? VISIBLE : INVISIBLE);
        txtCityName.setVisibility(show ? VISIBLE : INVISIBLE);
    }

    /**
     * Same as the two-argument form, but it also replaces rightEvent, possibly with null.
     */
    public void initRightBtn(String content, int textColor, OnNavBtnClickEvent onRightEvent) {
        rightBtnName = TextUtils.isEmpty(content) ? "" : content;
        this.rightEvent = onRightEvent;
        if (!TextUtils.isEmpty(rightBtnName)) {
            if (textColor != -1) {
                rightBtn.setTextColor(getResources().getColor(textColor));
            }
            rightBtn.setText(content);
            rightBtn.setVisibility(VISIBLE);
            rightBtn.setOnClickListener(this);
        } else {
            rightBtn.setVisibility(GONE);
            rightBtn.setOnClickListener(null);
        }

    }

    /**
     * Changes only the shown text; visibility, click listener and the rightBtnName field stay as
     * they are.
     */
    public void setRightBtnNameOnly(String name) {
        rightBtn.setText(name);
    }

    public void showRightBtn(boolean show) {
        int result = show ? VISIBLE : GONE;
        rightBtn.setVisibility(result);
    }

    public void showLeftBtn(boolean show) {
        int result = show ? VISIBLE : GONE;
        leftImgBtn.setVisibility(result);
    }

    public ConstraintLayout getLayoutSearch() {
        return layoutSearch;
    }


    /**
     * This class passes 2 as the index for right-button clicks.
     */
    public interface OnNavBtnClickEvent {

        void onNavEvent(int index);
    }

    public LinearLayout getLeftImgBtnClickView() {
        return leftImgBtnClickView;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes the click listeners of the arrow image and the right button and drops the
        // right-button and search callbacks when the bar leaves the window.
        View leftBtnClickView = findViewById(R.id.leftImgBtn);
        if (leftBtnClickView != null)
            leftBtnClickView.setOnClickListener(null);

        View rightBtnClickView = findViewById(R.id.rightBtn);
        if (rightBtnClickView != null)
            rightBtnClickView.setOnClickListener(null);
        this.rightEvent = null;

        if (etCondition != null)
            etCondition.removeTextChangedListener(null);
        if (callBack != null)
            callBack = null;
    }

    @Override
    public void onClick(View view) {
        // The search icon sends the current text whatever autoSearchMode is; the right button
        // reports index 2.
        switch (view.getId()) {
            case R.id.btnSearch:
                if (callBack != null)
                    callBack.onInputTextChange(etCondition.getText().toString());
                break;
            case R.id.rightBtn:
                if (rightEvent != null) rightEvent.onNavEvent(2);
                break;
        }
    }
}
