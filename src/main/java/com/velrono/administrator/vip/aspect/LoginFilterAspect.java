/*
 * Intercepts every execution of a method annotated with LoginFilter and decides whether it may
 * run. The advice reads the stored user id through BaseApplication's shared preferences. A value
 * of 0 counts as logged out, and 0 is also what an absent key yields. In that case the advice
 * opens LoginActivity instead of running the body. The single aspect instance is built in the
 * static initializer and handed out through aspectOf, which AspectJ's woven call sites use to
 * reach the advice.
 */
package com.velrono.administrator.vip.aspect;

import android.content.Context;
import android.content.Intent;

import com.velrono.administrator.vip.annotation.LoginFilter;
import com.velrono.administrator.vip.service.base.BaseApplication;
import com.velrono.administrator.vip.ui.activity.LoginActivity;
import com.velrono.administrator.vip.utils.AppContext;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;

/**
 * 拦截带有注解@LoginFilter的方法，若当前已有用户登陆则执行，否则跳到登陆
 */
@Aspect
public class LoginFilterAspect {
    private static final String TAG = "LoginFilterAspect";

    /**
     * Holds the one aspect instance. It stays null only if construction in the static block threw.
     */
    public static LoginFilterAspect perSingletonInstance;
    /**
     * Keeps the exception from construction so aspectOf can report it as the cause rather than
     * failing without one.
     */
    private static Throwable initFailureCause;

    static {
        // Catching here keeps a construction error from failing class initialization. The failure
        // surfaces later, when aspectOf is called.
        try {
            postClinit();
        } catch (Throwable throwable) {
            initFailureCause = throwable;
        }
    }

    private static void postClinit() {
        perSingletonInstance = new LoginFilterAspect();
    }

    /**
     * Returns the shared instance. It throws NoAspectBoundException with the saved cause when the
     * static block could not create the instance.
     */
    public static LoginFilterAspect aspectOf() {
        LoginFilterAspect aspect = perSingletonInstance;
        if (aspect == null) {
            throw new NoAspectBoundException("com.velrono.administrator.vip.aspect.LoginFilterAspect", initFailureCause);
        }
        return aspect;
    }

    /**
     * Reports whether construction succeeded, without throwing as aspectOf does.
     */
    public static boolean hasAspect() {
        return perSingletonInstance != null;
    }

    /**
     * Matches the execution of any method, in any class and with any arguments, that carries the
     * LoginFilter annotation. The method body is empty because only the annotation matters.
     */
    @Pointcut("execution(@com.velrono.administrator.vip.annotation.LoginFilter * *(..))")
    public void loginFilter() {
    }

    @Around("loginFilter()")
    public void aroundLoginPoint(ProceedingJoinPoint joinPoint) throws Throwable {
        //获取注解对象
        MethodSignature signature = (MethodSignature) joinPoint.getSignature();
        // Reads the annotation from the reflected method. If it is absent, the return below leaves
        // the intercepted method unrun.
        LoginFilter loginFilter = signature.getMethod().getAnnotation(LoginFilter.class);
        if (loginFilter == null) {
            return;
        }
        //获取需要拦截方法所在的类对象
        Context filterContext = (Context) joinPoint.getThis();
        //判断当前是否是登陆状态
        int userId = BaseApplication.getIntPref(AppContext.userIdKey, 0);
        // The woven method must be an instance method of a Context subclass such as an Activity,
        // since the cast above fails otherwise. A stored id of 0, or no stored id at all because 0
        // is the default, means nobody is logged in.
        if (userId == 0) {
            // Opens the login screen and does not run the intercepted method. The caller has to
            // trigger it again after logging in.
            filterContext.startActivity(new Intent(filterContext, LoginActivity.class));
        } else {
            // Runs the original method body. Any exception it throws propagates through the throws
            // Throwable clause.
            joinPoint.proceed();
        }
    }
}
