/*
 * Marker view with no callbacks; it only satisfies the IView type bound.
 */
package com.velrono.administrator.vip.service.view;

public interface OpeningSuccessView extends IView {
}
