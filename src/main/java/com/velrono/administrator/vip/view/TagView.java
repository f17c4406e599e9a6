/*
 * Single-callback contract that receives a list of tag strings to display.
 */
package com.velrono.administrator.vip.view;

import java.util.List;

public interface TagView extends BaseView {
    void showTags(List<String> tags);
}
