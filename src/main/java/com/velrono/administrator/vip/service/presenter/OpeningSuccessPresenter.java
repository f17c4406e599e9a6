/*
 * Binds an OpeningSuccessView to the base Presenter and adds no behaviour of its own.
 */
package com.velrono.administrator.vip.service.presenter;

import com.velrono.administrator.vip.service.view.OpeningSuccessView;

public class OpeningSuccessPresenter extends Presenter<OpeningSuccessView> {

    public OpeningSuccessPresenter(OpeningSuccessView view) {
        super(view);
    }

}
