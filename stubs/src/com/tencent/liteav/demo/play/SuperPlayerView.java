/* Stand-in for the Tencent SuperPlayer demo view (not served by Maven Central; a video engine). It plays
 * nothing: it keeps the model it is given, the play state (1 playing, 2 paused) and the play mode
 * (1 window, 2 full screen, 3 float window), and tells the callbacks when play starts and the mode changes. */
package com.tencent.liteav.demo.play;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SuperPlayerView extends FrameLayout {

    public interface OnSuperPlayerViewCallback {
        void onStartFullScreenPlay();

        void onStopFullScreenPlay();

        void onClickFloatCloseBtn();

        void onClickSmallReturnBtn();

        void onStartFloatWindowPlay();
    }

    public interface OnVipPlayerListenerCallback {
        void onStartPlay();

        void onEndPlay();
    }

    private SuperPlayerModel playModel;
    private int playState = 2, playMode = 1;
    private OnSuperPlayerViewCallback viewCallback;
    private OnVipPlayerListenerCallback vipCallback;

    public SuperPlayerView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void setPlayerViewCallback(OnSuperPlayerViewCallback callback) {
        viewCallback = callback;
    }

    public void setTXVodPlayerListenerCallback(OnVipPlayerListenerCallback callback) {
        vipCallback = callback;
    }

    public void playWithModel(SuperPlayerModel model) {
        playModel = model;
        playState = 1;
        if (vipCallback != null) {
            vipCallback.onStartPlay();
        }
    }

    /** The model last given to playWithModel (null after resetPlayer). */
    public SuperPlayerModel getPlayModel() {
        return playModel;
    }

    public int getPlayState() {
        return playState;
    }

    public int getPlayMode() {
        return playMode;
    }

    public void requestPlayMode(int mode) {
        int old = playMode;
        playMode = mode;
        if (viewCallback == null || mode == old) {
            return;
        }
        if (mode == 2) {
            viewCallback.onStartFullScreenPlay();
        } else if (old == 2) {
            viewCallback.onStopFullScreenPlay();
        }
        if (mode == 3) {
            viewCallback.onStartFloatWindowPlay();
        }
    }

    /** Activity paused / resumed: as in the demo, the play state stays what it was, so onResume can carry on. */
    public void onPause() {
    }

    public void onResume() {
    }

    /** Stops play and forgets the model. */
    public void resetPlayer() {
        playState = 2;
        playModel = null;
    }

    /** Nothing is held that needs releasing. */
    public void release() {
    }
}
