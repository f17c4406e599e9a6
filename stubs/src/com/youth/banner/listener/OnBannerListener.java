/* Stand-in for Banner 1.x (not served by Maven Central): click on a slide. */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
