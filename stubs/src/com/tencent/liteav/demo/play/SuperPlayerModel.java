/* Stand-in for the Tencent SuperPlayer demo (not served by Maven Central): what to play. */
package com.tencent.liteav.demo.play;

public class SuperPlayerModel {
    public int appId;
    public SuperPlayerVideoId videoId;
}
