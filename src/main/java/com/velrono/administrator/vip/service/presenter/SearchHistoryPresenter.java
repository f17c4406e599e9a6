/*
 * Reads and adds search keywords through a DBManager passed in by the caller and pushes the lists
 * to the view synchronously, without RxJava.
 */
package com.velrono.administrator.vip.service.presenter;

import com.velrono.administrator.vip.service.db.DBManager;
import com.velrono.administrator.vip.service.view.SearchHistoryView;

public class SearchHistoryPresenter extends Presenter<SearchHistoryView> {
    DBManager db;
    public SearchHistoryPresenter( SearchHistoryView mRootView,DBManager db) {
        super(mRootView);
        this.db=db;
    }

    public void getKeywords(){
        mRootView.getKeywords(db.getKeyword());
    }
    public void getAllKeywords(){
        mRootView.getAllKeywords(db.getAllKeyword());
    }

    public void addKeywords(String str){
        db.addKeyword(str);
        // Only the getKeyword list is reloaded after adding; getAllKeywords is not refreshed here.
        mRootView.getKeywords(db.getKeyword());
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (db!=null){
            db=null;
        }
    }

}
