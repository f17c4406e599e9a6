/*
 * Carries a single flag; refresh stays false until setRefresh(true) is called.
 */
package com.velrono.administrator.vip.utils.livedataBus;

/**
 * 总线上的消息：refresh为true时要求资讯页重新加载。
 */
public class News {
    private boolean refresh;

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
