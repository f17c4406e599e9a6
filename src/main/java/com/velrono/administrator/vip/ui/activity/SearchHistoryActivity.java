/*
 * Shows saved search keywords as tappable tags in a flow layout and opens KeyWordSearchActivity
 * with a "keyword" extra when a search is typed or a tag is tapped. onCreate binds the views, then
 * builds the SearchHistory store and passes it and this activity to a SelectionPresenter. Each
 * onResume calls refresh on the presenter, and showTags is the TagView entry point that rebuilds
 * the tags from a list of keywords. Only a search from the keyboard is passed to the presenter
 * through selectItem; tapping a tag just starts the search screen again.
 */
package com.velrono.administrator.vip.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrono.administrator.vip.R;
import com.velrono.administrator.vip.api.db.SearchHistory;
import com.velrono.administrator.vip.presenter.SelectionPresenter;
import com.velrono.administrator.vip.view.TagView;
import com.velrono.administrator.vip.service.base.BaseActivity;
import com.nex3z.flowlayout.FlowLayout;

import java.util.List;

public class SearchHistoryActivity extends BaseActivity<SelectionPresenter> implements TagView {
    @BindView(R.id.f_name)
    public AutoCompleteTextView f_name;
    @BindView(R.id.cencl)
    public TextView cencl;
    @BindView(R.id.flow)
    public FlowLayout flow;
    public SearchHistory historyStore;
    @BindView(R.id.text)
    public TextView text;
    @Override
    public void showTags(List<String> tags) {
        // Clearing first means a repeated call replaces the tags instead of appending to them. The
        // label is shown only when at least one tag arrives, so an empty list leaves it as it was.
        flow.removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            text.setVisibility(View.VISIBLE);
            TextView tagView = createTagView(tags.get(i));
            flow.addView(tagView);
        }
    }


    /**
     * Builds one tag with 13sp text and padding of 16dp on the sides and 8dp on top and bottom.
     * Tapping it copies the keyword into the field and starts the search with the field's text,
     * without going through the presenter.
     */
    private TextView createTagView(final String keyword) {
        TextView tagView = new TextView(this);
        tagView.setText(keyword);
        tagView.setTextColor(getColor(R.color.text));
        tagView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tagView.setPadding(
                (int) dpToPx(16),
                (int) dpToPx(8),
                (int) dpToPx(16),
                (int) dpToPx(8));
       tagView.setBackgroundResource(R.drawable.tag_bg_color);
        tagView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击跳转
                f_name.setText(keyword);
                Intent it=new Intent(SearchHistoryActivity.this, KeyWordSearchActivity.class);
                it.putExtra("keyword",f_name.getText().toString());
                startActivity(it);
            }
        });
        return tagView;
    }

    /**
     * Converts dp to pixels using the screen density; for example, 16dp on a 2.0 density screen
     * gives 32px. Callers cast the float to int, which drops any fraction.
     */
    private float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_history);
        ButterKnife.bind(this);
        f_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Acts only on the keyboard's search action and only when the text is not blank.
                // The presenter gets the trimmed text, but the intent carries the text untrimmed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH&&!f_name.getText().toString().trim().equals("")) {
                    f_name.setCursorVisible(false);
                    mPresenter.selectItem(f_name.getText().toString().trim());
                    Intent it=new Intent(SearchHistoryActivity.this, KeyWordSearchActivity.class);
                    it.putExtra("keyword",f_name.getText().toString());
                    startActivity(it);
                }

                // Returning false lets the default editor handling run as well.
                return false;
            }
        });
         cencl.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 finish();
             }
         });
        // The cursor stays hidden until the field is tapped, and a search hides it again.
        f_name.setCursorVisible(false);
        f_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                f_name.setCursorVisible(true);
            }
        });
        // The store is created before the presenter because the presenter takes it. onResume runs
        // after onCreate and relies on mPresenter being set here.
        historyStore = new SearchHistory(this);
        mPresenter = new SelectionPresenter(this, historyStore);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is nulled after closing so it no longer points at a closed store.
        if (historyStore != null) {
            historyStore.close();
            historyStore = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.refresh();
    }
}
