package org.dortazo;

import android.content.Intent;

import android.app.Notification;

/**
 * VPN启动请求接口，运行程序的用户提供。
 */
public interface FadeVpnRequest {
    /**
     * VPN的授权请求。
     *
     * @param intent 权利请求。
     */
    public void onVpnRequest(Intent intent);

    /**
     * VPN的通知事件。
     *
     * @param builder 通知构建器。
     * @return 是否成功构建。
     */
    public boolean onVpnNotify(Notification.Builder builder);
}
