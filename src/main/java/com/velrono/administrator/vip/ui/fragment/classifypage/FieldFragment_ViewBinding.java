/*
 * ButterKnife binding for FieldFragment. The constructor looks up the required list view by id and
 * assigns it to the fragment, and unbind clears that field and the stored target.
 */
package com.velrono.administrator.vip.ui.fragment.classifypage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrono.administrator.vip.R;
import com.velrono.administrator.vip.utils.view.MultiListView;

public class FieldFragment_ViewBinding implements Unbinder {
    private FieldFragment target;

    @UiThread
    public FieldFragment_ViewBinding(FieldFragment target, View source) {
        this.target = target;

        target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", MultiListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FieldFragment target = this.target;
        // A second unbind throws, because the first one set the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lv = null;
    }
}
