/*
 * Marks a method whose body LoginFilterAspect runs only while a nonzero user id is stored in
 * preferences. Otherwise the aspect opens the login screen instead.
 */
package com.velrono.administrator.vip.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 用于标识需要登录才能操作的方法，
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface LoginFilter {
    int userDefine() default 0;
}
