/*
 * Drives the registration screen: it fills a category spinner from a fixed list, requests an SMS
 * verification code, registers the user and then logs in with the same name and password. Each
 * network call runs on the io scheduler, keeps its one response bean in a field during onNext and
 * acts on it in onCompleted on the main thread. A successful registration chains straight into
 * login, and a successful login hands the first user record to the view and stores the password
 * under AppContext.temporaryUserPwd. The Context and the adapter are released in onDestroy along
 * with the base cleanup.
 */
package com.velrono.administrator.vip.service.presenter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.velrono.administrator.vip.R;
import com.velrono.administrator.vip.service.entity.BaseBean;
import com.velrono.administrator.vip.service.entity.LoginBean;
import com.velrono.administrator.vip.service.view.RegisterView;
import com.velrono.administrator.vip.utils.AppContext;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegisterPresenter extends Presenter<RegisterView> {
    /**
     * Assigned after super() returns, so it is still null during the base constructor's onStart
     * call.
     */
    private Context context;
    private ArrayAdapter<String> adapter;
    public RegisterPresenter(RegisterView registerView,Context context) {
        super(registerView);
        this.context=context;
    }

    /**
     * 下拉列表
     */
    public void setSpinner(){
        // Eight fixed entries in this order; a spinner position maps to the same index in this
        // list.
        List<String> list=new ArrayList<>();
        list.add("制造/服务企业");
        list.add("政府及事业单位");
        list.add("软硬件厂商");
        list.add("高校及科研机构");
        list.add("咨询服务机构");
        list.add("媒体");
        list.add("学生");
        list.add("其他");

         // The closed spinner uses the app's spinner_item layout, while the open drop-down uses
         // the platform simple_spinner_item layout.
         adapter=new ArrayAdapter<String>(context, R.layout.spinner_item,list);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
        mRootView.setSpinnerAdapter(adapter);
    }

    /**
     * Response of the code request, shared between onNext and onCompleted of GetMobileValiteCode.
     */
    BaseBean _baseBean;
    /**
     * 获取验证码
     * @param mobile
     */
    public void GetMobileValiteCode( String mobile){

        mCompositeSubscription.add(manager.GetMobileValiteCode(mobile)
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求成功主线程
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onCompleted() {
                        // The server message is toasted in both branches; the code itself goes to
                        // the view only on "success".
                        if (_baseBean.getResult().equals("success")){
                            mRootView.Toast(_baseBean.getMessage());
                            mRootView.getVcode(_baseBean.getVCode());
                        }else {
                            mRootView.Toast(_baseBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mRootView.Toast("获取验证码失败");
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        _baseBean=baseBean;
                    }
                }));
    }

    /**
     * Kept apart from _baseBean, so a code request and a registration in flight do not overwrite
     * each other's response.
     */
    BaseBean _registerBean;
    public LoginBean _loginBean;
    public void UserRegister(String userName, String userPwd,  String mobile , String vCode ){
        mCompositeSubscription.add(manager.UserRegister(userName,userPwd,mobile,vCode)
                 .subscribeOn(Schedulers.io())//请求在新的线程中执行
                 .observeOn(AndroidSchedulers.mainThread())//请求成功主线程
                 .subscribe(new Observer<BaseBean>() {
                     @Override
                     public void onCompleted() {
                         // On failure the toast shows the response's data field, not its message.
                         if (_registerBean.getResult().equals("success")){
                             mRootView.Toast2("已为您注册examplenet普通会员，请继续开通VIP");
                             // userName and userPwd are captured from UserRegister's parameters,
                             // so login uses exactly what was just registered.
                             login(userName,userPwd);
                         }else {
                             mRootView.Toast(_registerBean.getData());
                         }

                     }

                     @Override
                     public void onError(Throwable e) {
                         e.printStackTrace();
                         mRootView.Toast("注册失败");
                     }

                     @Override
                     public void onNext(BaseBean registerBean) {
                         _registerBean=registerBean;
                     }
                 }));
    }

    /**
     * 注册完自动登录
     * @param userName
     * @param userPwd
     */
    public void login(String userName,String userPwd){
        mCompositeSubscription.add(manager.login(userName,userPwd)
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求成功主线程
                .subscribe(new Observer<LoginBean>() {
                    @Override
                    public void onCompleted() {
                        if (_loginBean.getResult().equals("success")){
                            // Only the first entry of the returned data list reaches the view.
                            mRootView.toVip(_loginBean.getData().get(0));
                            // The password is stored only after a successful login, and only after
                            // the view has been told to move on.
                            AppContext.set(AppContext.temporaryUserPwd,userPwd);
                        }else {
                            mRootView.Toast( "登录失败");
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mRootView.Toast("登录失败");
                    }
                    @Override
                    public void onNext(LoginBean loginBean) {_loginBean=loginBean; }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the Context and the adapter so the presenter no longer holds the screen after
        // destruction.
        context=null;
        if (adapter!=null){
            adapter=null;
        }
    }
}
