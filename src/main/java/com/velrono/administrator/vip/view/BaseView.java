/*
 * Empty marker interface that every other view contract shown here extends.
 */
package com.velrono.administrator.vip.view;

public interface BaseView {

}
