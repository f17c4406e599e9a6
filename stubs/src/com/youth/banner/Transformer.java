/* Stand-in for Banner 1.x (not served by Maven Central): slide change animations. */
package com.youth.banner;

public enum Transformer {
    DepthPage
}
