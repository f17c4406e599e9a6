/*
 * Lets the user pick fields. It downloads every field, marks the user's saved choices, groups the
 * fields under their top-level entries and can send the edited choice back. The calls run as a
 * chain: loadAllFields stores allFields and only then starts loadCustomizedFields. That request's
 * onNext stores customizedField and runs buildFieldTree, and its onCompleted shows fieldList.
 * submitSelection reads the status flags from that same fieldList.
 */
package com.velrono.administrator.vip.presenter;

import com.velrono.administrator.vip.view.FieldView;
import com.velrono.administrator.vip.service.base.BaseApplication;
import com.velrono.administrator.vip.service.entity.AllFieldBean;
import com.velrono.administrator.vip.service.entity.CustomizedFieldBean;
import com.velrono.administrator.vip.service.entity.FieldBean;
import com.velrono.administrator.vip.utils.AppContext;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FieldSelectPresenter extends BasePresenter<FieldView> {

    public AllFieldBean allFields;
    public CustomizedFieldBean saveResult;
    public CustomizedFieldBean customizedField;
    /**
     * Filled by buildFieldTree with one entry per top-level field, handed to the view, and read
     * back by submitSelection.
     */
    public List<FieldBean> fieldList = new ArrayList<>();

    public FieldSelectPresenter(FieldView view) {
        super(view);
    }

    /**
     * Runs the base detach first, then drops all loaded beans and the grouped field list.
     */
    @Override
    public void detach() {
        super.detach();
        allFields = null;
        saveResult = null;
        customizedField = null;

        fieldList.clear();
        fieldList = null;
    }

    public void loadCustomizedFields() {
        Subscription subscription = model.loadCustomFieldById(BaseApplication.getIntPref(AppContext.userIdKey, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CustomizedFieldBean>() {

                    @Override
                    public void onCompleted() {
                        view.showFields(fieldList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(CustomizedFieldBean bean) {
                        customizedField = bean;
                        buildFieldTree();
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Start of the loading chain. Because loadCustomizedFields is started from onNext, the saved
     * selection is fetched only after allFields is set, which buildFieldTree needs. On error the
     * chain stops and the view is not called.
     */
    public void loadAllFields() {
        Subscription subscription = model.loadAllFields()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AllFieldBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(AllFieldBean bean) {
                        allFields = bean;
                        loadCustomizedFields();
                    }
                });
        subscriptions.add(subscription);
    }


    /**
     * Builds a comma-separated id string. A group whose own status is set contributes only its id;
     * a group that is not set contributes the ids of its selected children. Example: parent 3 set,
     * and parent 5 not set with children 7 and 9 set, gives "3,7,9".
     */
    public void submitSelection() {
        StringBuffer ids = new StringBuffer();
        for (int i = 0; i < fieldList.size(); i++) {
            if (fieldList.get(i).getStatus()) {
                ids.append(fieldList.get(i).getId()).append(",");
            } else {
                for (int j = 0; j < fieldList.get(i).getData().size(); j++) {
                    AllFieldBean.DataBean bean=fieldList.get(i).getData().get(j);
                    if(bean.getStatus()){
                        ids.append(bean.getFieldID()).append(",");
                    }
                }
            }
        }
        // Removes the trailing comma. The check keeps an empty selection away from
        // deleteCharAt(-1), so selecting nothing submits an empty string.
        if (!ids.toString().equals("")) {
            ids.deleteCharAt(ids.length() - 1);
        }
        submitFields(ids.toString());
    }

    public void submitFields(String fieldIds) {
        Subscription subscription = model.setCustomizedField(BaseApplication.getIntPref(AppContext.userIdKey, 0), fieldIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CustomizedFieldBean>() {
                    @Override
                    public void onCompleted() {
                        // The result is compared ignoring case. Success calls showLoading; any
                        // other result, and an error, call hideLoading.
                        if (saveResult.getResult().equalsIgnoreCase("success")) {
                            view.showLoading();
                        }else{
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(CustomizedFieldBean resultBean) {
                        saveResult = resultBean;
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Needs both allFields and customizedField to be set. It marks the saved fields inside
     * allFields, then appends one FieldBean per top-level field to fieldList.
     */
    public void buildFieldTree() {
        // mark the fields the user already chose as selected
        if (!customizedField.getData().getFieldId().equals("")) {

            // Saved ids arrive as one string such as "4,12". Each id is parsed and every field
            // with that fieldID gets status true; an empty string skips the marking altogether.
            String[] customized = customizedField.getData().getFieldId().split(",");
            for (int i = 0; i < customized.length; i++) {
                for (int j = 0; j < allFields.getData().size(); j++) {
                    if (allFields.getData().get(j).getFieldID() == Integer.parseInt(customized[i])) {
                        allFields.getData().get(j).setStatus(true);
                    }
                }
            }
        }

        List<AllFieldBean.DataBean> parentFields = new ArrayList<>();
        for (int i = 0; i < allFields.getData().size(); i++) {
            AllFieldBean.DataBean bean = allFields.getData().get(i);
            if (bean.getParentId() == 0) {
                parentFields.add(bean);
            }
        }

        // group the child fields under their top-level parent
        for (int i = 0; i < parentFields.size(); i++) {
            FieldBean field = new FieldBean();
            field.setTitle(parentFields.get(i).getFieldName());
            field.setId(parentFields.get(i).getFieldID());
            // The group copies the top-level field's own status, so a saved top-level id marks the
            // whole group for submitSelection.
            field.setStatus(parentFields.get(i).getStatus());
            List<AllFieldBean.DataBean> fields = new ArrayList<>();
            for (int j = 0; j < allFields.getData().size(); j++) {
                // Only fields whose parentId equals this top-level fieldID are attached, so a
                // field nested one level deeper falls into no group.
                if (allFields.getData().get(j).getParentId() == parentFields.get(i).getFieldID()) {
                    fields.add(allFields.getData().get(j));
                }
            }
            field.setData(fields);
            fieldList.add(field);
        }

    }
}
