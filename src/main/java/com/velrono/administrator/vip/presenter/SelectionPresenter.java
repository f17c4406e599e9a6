/*
 * Shows and updates the search keyword list for a tag view, using SearchHistory as the store;
 * selecting an item records it and redraws the full list.
 */
package com.velrono.administrator.vip.presenter;

import com.velrono.administrator.vip.api.db.SearchHistory;
import com.velrono.administrator.vip.view.TagView;

public class SelectionPresenter extends BasePresenter<TagView> {
    SearchHistory dataSource;

    public SelectionPresenter(TagView view, SearchHistory searchHistory) {
        super(view);
        this.dataSource = searchHistory;
    }

    /**
     * Drops the SearchHistory reference after the base cleanup. selectItem and refresh must not be
     * called afterwards, since both use dataSource and view directly.
     */
    @Override
    public void detach() {
        super.detach();
        // 清理dataSource引用
        if (dataSource != null) {
            dataSource = null;
        }
    }

    // 选择搜索词
    public void selectItem(String item) {
        dataSource.addKeyword(item);
        view.showTags(dataSource.getKeywords());// 显示搜索词列表
    }

    // 初始化时加载搜索词
    public void refresh() {
        view.showTags(dataSource.getKeywords());
    }
}
