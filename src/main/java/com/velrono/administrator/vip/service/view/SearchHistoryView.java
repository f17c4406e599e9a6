/*
 * Receives two keyword string lists: the recent keywords and all keywords.
 */
package com.velrono.administrator.vip.service.view;

import java.util.List;

public interface SearchHistoryView extends IView{
    void getKeywords(List<String> list);
    void getAllKeywords(List<String> list);
}
