/*
 * Wraps a search text field and a button, and reports search keys to one SearchListener. In auto
 * mode every text change is reported. Otherwise only the button reports, and the button is shown
 * only while there is text. Clearing the field is reported in both modes.
 */
package com.bellerio.workerunion.widget.searchbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.bellerio.workerunion.R;

public class SearchBar extends LinearLayout implements TextWatcher,
        View.OnClickListener {
    private EditText editText;
    private Button btnSearch;
    private SearchListener searchListener;
    /**
     * True by default, so each edit triggers a search.
     */
    private boolean isAuto = true;
    private String text;

    public SearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_search_bar, this,
                true);
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.SearchBar);
        // Index 0 is the first attribute of the SearchBar styleable, used as the hint when it is
        // set in layout XML.
        String hint = arr.getString(0);
        // recycle must follow the read because the TypedArray is a shared resource.
        arr.recycle();

        attrs.getStyleAttribute();
        editText = findViewById(R.id.etSearch);
        btnSearch = findViewById(R.id.btnSearch);
        btnSearch.setOnClickListener(this);
        editText.addTextChangedListener(this);
        if (!TextUtils.isEmpty(hint)) {
            editText.setHint(hint);
        }
    }

    public void setAuto(boolean auto) {
        isAuto = auto;
    }

    public void setSearchListener(SearchListener searchListener) {
        this.searchListener = searchListener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        boolean isNullOrEmpty = TextUtils.isEmpty(s.toString());
        text = s.toString();
        // Searches on every change in auto mode; clearing the text always triggers a search
        if ((searchListener != null && isAuto) || isNullOrEmpty) {
            if (searchListener != null) {
                searchListener.onSearch(text);
            }
        }
        if (!isAuto && btnSearch != null) {
            btnSearch.setVisibility(isNullOrEmpty ? GONE : VISIBLE);
        }
    }


    public void setHint(String hint) {
        editText.setHint(hint);
    }

    /**
     * Reads the field afresh rather than relying on the value cached by afterTextChanged.
     */
    public String getText() {
        text = editText.getText().toString();
        return text;
    }

    @Override
    public void onClick(View view) {
        // Searches with the current text whatever the auto setting.
        if (searchListener != null) {
            searchListener.onSearch(editText.getText().toString());
        }
    }
}
