/* Stand-in for the Tencent SuperPlayer demo (not served by Maven Central): a VOD file and its playback signature. */
package com.tencent.liteav.demo.play;

public class SuperPlayerVideoId {
    public String fileId;
    public String pSign;
}
