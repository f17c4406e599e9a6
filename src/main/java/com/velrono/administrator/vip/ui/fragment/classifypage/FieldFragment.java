/*
 * Loads the whole field list once, turns its flat parent-id records into groups of children, and
 * shows them in a list through FieldGroupAdapter. onCreateView inflates and binds the root once,
 * creates the service and subscription container, marks the view ready and tries loadIfVisible.
 * The base fragment's visibility flag is the other gate on loading. The request runs on an io
 * scheduler and its results are handled on the main thread: onNext stores the response,
 * onCompleted builds the tree and sets the adapter, and onError clears the loaded flag. onDestroy
 * unbinds the views and cancels pending subscriptions.
 */
package com.velrono.administrator.vip.ui.fragment.classifypage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velrono.administrator.vip.R;
import com.velrono.administrator.vip.api.service.ApiService;
import com.velrono.administrator.vip.service.base.BaseFragment;
import com.velrono.administrator.vip.service.entity.AllFieldBean;
import com.velrono.administrator.vip.service.entity.FieldBean;
import com.velrono.administrator.vip.ui.fragment.classifypage.adapter.FieldGroupAdapter;
import com.velrono.administrator.vip.utils.view.MultiListView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class FieldFragment extends BaseFragment {
    @BindView(R.id.lv)
    public  MultiListView lv;
    public  ApiService service;
    public CompositeSubscription subscription;
    public  AllFieldBean allFields;
    /**
     * Accumulates across builds, because buildFieldTree appends to it without clearing it first.
     */
    public List<FieldBean> fieldBeans=new ArrayList<>();
    public View rootView;
    /**
     * Set once the root view is inflated; loadIfVisible does not load until it is true.
     */
    private boolean viewCreated;
    private boolean dataLoaded;
    private Unbinder unbinder;
    FieldGroupAdapter adapter;


    /**
     * Loads at most once, and only after the view exists and the fragment is visible to the user.
     * The flag is set as the request starts, so showing the page again while it runs starts no
     * second one.
     */
    @Override
    protected void loadIfVisible() {
        if (viewCreated && visibleToUser && !dataLoaded) {
            dataLoaded=true;
            loadAllFields();
        }
    }
    /**
     * Needs initService to have run first, because it uses service and subscription.
     */
    public void loadAllFields(){
        subscription.add(service.loadAllFields()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AllFieldBean>() {
                    @Override
                    public void onCompleted() {
                        buildFieldTree();
                        adapter=new FieldGroupAdapter(getActivity(),fieldBeans);
                        lv.setAdapter(adapter);
                    }
                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        dataLoaded=false;
                    }
                    @Override
                    public void onNext(AllFieldBean allFieldBean) {
                        // The flag is already set as the request starts, so later visibility
                        // changes do not refetch. onError clears it, so a later call retries.
                        dataLoaded=true;
                        allFields=allFieldBean;
                    }
                }));
    }
    public void initService(){
        service=new ApiService();
        subscription=new CompositeSubscription();
    }
    /**
     * Only records with parent id 0 become groups. For each group, a second pass over all records
     * collects those whose parent id equals the group's field id. With records A(id 1, parent 0),
     * B(id 2, parent 1) and C(id 3, parent 2), only A becomes a group and its children are [B]. C
     * is placed under no group. The work grows with the number of groups times the number of
     * records.
     */
    public void buildFieldTree(){
        List<AllFieldBean.DataBean> firstLevelFields=new ArrayList<>();
        for(int i=0;i<allFields.getData().size();i++){
            AllFieldBean.DataBean field=allFields.getData().get(i);
            if(field.getParentId()==0){
                firstLevelFields.add(field);
            }
        }
        for(int i=0;i<firstLevelFields.size();i++) {
            FieldBean group=new FieldBean();
            group.setTitle(firstLevelFields.get(i).getFieldName());
            group.setId(firstLevelFields.get(i).getFieldID());
            List<AllFieldBean.DataBean> children=new ArrayList<>();
            for (int j=0;j<allFields.getData().size();j++){
                if(allFields.getData().get(j).getParentId()==firstLevelFields.get(i).getFieldID()){
                    children.add(allFields.getData().get(j));
                }
            }
            group.setData(children);
            fieldBeans.add(group);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeping the root across calls means a re-created view reuses the bound layout and does
        // not start the request again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_field, null);
            unbinder = ButterKnife.bind(this, rootView);
            initService();
             viewCreated=true;
             loadIfVisible();
        }
        return rootView;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        if (subscription.hasSubscriptions()) {
            subscription.unsubscribe();
        }
    }
}
