/*
 * Changes the password, and saves a security question and answer, for the user whose id is stored
 * in AppContext under UserID. RevisePassword checks that the new password and its confirmation
 * match before sending anything, and shows a toast without a request when they differ. Each
 * request runs on the io scheduler, keeps its single response in its own field during onNext, and
 * in onCompleted on the main thread picks a success callback or the shared toast.
 */
package com.velrono.administrator.vip.service.presenter;

import com.velrono.administrator.vip.service.entity.BaseBean;
import com.velrono.administrator.vip.service.view.SecurityView;
import com.velrono.administrator.vip.utils.AppContext;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SecurityPresenter extends Presenter<SecurityView> {

    public SecurityPresenter( SecurityView mRootView) {
        super(mRootView);
    }

    /**
     * Response of the password change, kept apart from _pwdProtectBean so the two requests do not
     * share state.
     */
    BaseBean _baseBean;
    public void RevisePassword(String oldpwd,String newpwd,String affirmpwd){
        // Plain string equality, so a difference in case or whitespace counts as a mismatch; the
        // old password is not checked here and is left to the server.
        if (newpwd.equals(affirmpwd)){
            mCompositeSubscription.add(manager.RevisePassword(AppContext.get(AppContext.UserID,0),oldpwd,newpwd)
                    .subscribeOn(Schedulers.io())//请求在新的线程中执行
                    .observeOn(AndroidSchedulers.mainThread())//请求成功主线程
                    .subscribe(new Observer<BaseBean>() {
                        @Override
                        public void onCompleted() {
                            if (_baseBean.getResult().equals("success")){
                                mRootView.successToast1("修改成功");
                            }else {
                                mRootView.toast("修改失败");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // Transport errors and non-success results show the same failure
                            // toast.
                            mRootView.toast("修改失败");
                        }

                        @Override
                        public void onNext(BaseBean baseBean) {
                            _baseBean=baseBean;
                        }
                    }));
        }else {
            mRootView.toast("新密码输入不一致");
        }
    }

    BaseBean _pwdProtectBean;
    public void RevisePwdProtect(String question,String answer){
        mCompositeSubscription.add(manager.RevisePwdProtect(AppContext.get(AppContext.UserID,0),question,answer)
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求成功主线程
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onCompleted() {
                        if (_pwdProtectBean.getResult().equals("success")){
                            // successToast2 rather than successToast1 lets the view tell a saved
                            // security question apart from a changed password.
                            mRootView.successToast2("保存成功");
                        }else {
                            mRootView.toast("保存失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mRootView.toast("保存失败");
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        _pwdProtectBean=baseBean;
                    }
                }));
    }
}
