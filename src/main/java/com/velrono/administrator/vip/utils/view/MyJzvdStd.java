/*
 * A JzvdStd player for paid video previews. setVideoData supplies the video and a
 * VideoDetailPresenter and fills texts in views found by l(), so l() must run first. For an unpaid
 * viewer, v() halts at the preview point, disables e and f and shows vipLayout; B() clears that
 * state again. Q() records the first play once per instance, and R() builds a second MyJzvdStd
 * with the same data inside the window content.
 */
package com.velrono.administrator.vip.utils.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;
import cn.jzvd.i;
import cn.jzvd.k;
import cn.jzvd.n;
import cn.jzvd.o;

import com.velrono.administrator.vip.R;
import com.velrono.administrator.vip.presenter.VideoDetailPresenter;
import com.velrono.administrator.vip.service.base.BaseApplication;
import com.velrono.administrator.vip.service.entity.LoginBean;
import com.velrono.administrator.vip.service.entity.VideoDetailsBean;
import com.velrono.administrator.vip.ui.activity.OpeningVipActivity;
import com.velrono.administrator.vip.utils.AppContext;

public class MyJzvdStd extends JzvdStd {

    /**
     * This is cleared after the first Q(), so recordPlay runs at most once per instance, even when
     * replay or setIspay call Q() again.
     */
    boolean firstPlay = true;
    boolean isPaid = false;
    /**
     * Set by v() when the preview point is reached and cleared by B(), so the stopping steps in
     * v() run only once until B() is called.
     */
    boolean previewEnded;
    TextView previewEndText;
    TextView openVipText;
    TextView previewHintText;
    Button replayButton;
    Button confirmButton;
    LinearLayout vipLayout;
    VideoDetailsBean.DataBean videoData;
    VideoDetailPresenter statsRecorder;

    public MyJzvdStd(Context context) {
        super(context);
    }

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void B() {
        super.B();
        previewEnded = false;
        //视频继续播放，则应重新开启进度条
        e.setEnabled(true);
        f.setEnabled(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_video_my;
    }

    @Override
    public void K(i state, int screenType) {
        super.K(state, screenType);
        // The value 2 is what R() passes as screenType and what v() tests before calling b(). Any
        // other value hides T but keeps its space.
        if (c == 2) {
            // 全屏模式下的UI逻辑
            T.setVisibility(View.VISIBLE);
        } else {
            // 小屏模式下的UI逻辑
            T.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void Q() {
        super.Q();
        // setVideoData must come first, because videoData and statsRecorder are dereferenced here.
        if (firstPlay) {
            statsRecorder.recordPlay(videoData.getVideoID(), videoData.getVideoTitle(), videoData.getVideoAuthor());
            firstPlay = false;
        }
    }

    //点击全屏时调用
    @Override
    public void R() {
        String message = "startWindowFullscreen  [" + this.hashCode() + "] ";
        Jzvd.k(getContext());
        ViewGroup vp = (ViewGroup) (n.c(getContext())).findViewById(Window.ID_ANDROID_CONTENT);
        final View old = vp.findViewById(R.id.jz_fullscreen_id);
        // Removing a view left by an earlier call keeps a single child with jz_fullscreen_id in
        // the content view.
        if (old != null) {
            vp.removeView(old);
        }

        j.removeView(k.h);

        try {
            MyJzvdStd jzvdStd = new MyJzvdStd(getContext());
            jzvdStd.setId(R.id.jz_fullscreen_id);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT);
            vp.addView(jzvdStd, lp);

            jzvdStd.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION//隐藏底部虚拟按键
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY//增加沉浸体验，拉上来会显示，之后自动隐藏
                    | View.SYSTEM_UI_FLAG_FULLSCREEN);//全屏

            // The copy receives the same data, presenter and paid flag, then state b and f's
            // secondary progress. Any exception in this block is printed and swallowed.
            jzvdStd.setVideoData(videoData, statsRecorder);
            jzvdStd.K(o_2, 2);
            jzvdStd.setIspay(isPaid);
            jzvdStd.setState(b);
            jzvdStd.a();
            o.f(jzvdStd);
            n.d(getContext(), Jzvd.J);
            z();
            jzvdStd.f.setSecondaryProgress(f.getSecondaryProgress());
            jzvdStd.P();
            Jzvd.N = System.currentTimeMillis();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void l(Context context) {
        super.l(context);
        L = false;
        vipLayout = findViewById(R.id.vip_layout);
        previewEndText = findViewById(R.id.preview_end);
        openVipText = findViewById(R.id.open_vip);
        previewHintText = findViewById(R.id.preview_hint);
        replayButton = findViewById(R.id.cancel_button);
        confirmButton = findViewById(R.id.confirm_button);

        // Clicks on these three views reach onClick below, after super.onClick.
        openVipText.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        replayButton.setOnClickListener(this);
    }

    public void setVideoData(VideoDetailsBean.DataBean data, VideoDetailPresenter presenter) {
        videoData = data;
        statsRecorder = presenter;
        // For example, with getPreview() returning 3 the hint reads 可试看3分钟, and v() later stops at
        // 180 seconds.
        previewHintText.setText("可试看" + data.getPreview() + "分钟");
        previewEndText.setText("试看已结束，继续观看需要" + data.getCostVb2() + "V币。开通VIP即可无限畅览!");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.open_vip) {
            // The user bean is filled from stored preferences, with empty strings or 0 where
            // nothing is saved, and travels as the dataBean extra.
            LoginBean.DataBean dataBean = new LoginBean.DataBean();
            dataBean.setUserDegree(BaseApplication.getStringPref(AppContext.userDegreeKey, ""));
            dataBean.setMobile(BaseApplication.getStringPref(AppContext.mobileKey, ""));
            dataBean.setUserID(BaseApplication.getIntPref(AppContext.userIdKey, 0));
            dataBean.setUserName(BaseApplication.getStringPref(AppContext.userNameKey, ""));
            Intent intent = new Intent(getContext(), OpeningVipActivity.class);
            intent.putExtra("dataBean", dataBean);
            this.getContext().startActivity(intent);

        } else if (id == R.id.cancel_button) {
            // Replay hides the VIP panel, zeroes f, R_2, k and h, and calls Q(). Because firstPlay
            // is already false, no second play is recorded.
            vipLayout.setVisibility(View.GONE);
            //视频重新播放，则从头开始
            f.setProgress(0);
            R_2.setProgress(0);
            k.i(0);
            h.setText(n.e(0));
            Q();
        }
    }

    public void setIspay(boolean ispay) {
        isPaid = ispay;
        // Setting false only shows the hint and leaves an open panel in place. Setting true while
        // vipLayout is visible hides the panel and calls Q().
        if (!ispay) {
            previewHintText.setVisibility(View.VISIBLE);

        } else {
            previewHintText.setVisibility(View.GONE);

            if (vipLayout.getVisibility() == View.VISIBLE) {
                vipLayout.setVisibility(View.GONE);
                Q();
            }
        }
    }

    @Override
    public void v(int percent, long position, long duration) {
        super.v(percent, position, duration);
        // Positions are milliseconds truncated to whole seconds, and the preview is minutes times
        // 60. For example, a preview of 3 gives 180, so a position of 180400 gives 180 and
        // triggers the stop when unpaid and not yet ended.
        long second = position / 1000;
        long previewSecond = videoData.getPreview() * 60;
        String secondText = second + "";
        String durationText = duration + "";
        String positionText = position + "";
        if (!isPaid && second >= previewSecond && !previewEnded) {
            k.i(previewSecond * 1000);
            // f is set to the preview point as a percentage of duration in milliseconds: 180 *
            // 100000 / 600000 = 30 for a ten-minute video.
            f.setProgress((int) (previewSecond * 100000 / duration));
            h.setText(n.e(previewSecond * 1000));
            j();

            e.setVisibility(GONE);
            //视频不能继续播放，则暂停给进度条setEnable
            e.setEnabled(false);
            f.setEnabled(false);
            previewEnded = true;
            vipLayout.setVisibility(VISIBLE);

            if (c == 2) {
                b();
            }
        }
    }
}
