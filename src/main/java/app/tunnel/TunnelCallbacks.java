/*
 * Hooks the controller calls to ask for VPN consent, fill start options, receive a status
 * notification builder and report a stop.
 */
package app.tunnel;

import android.content.Intent;

import android.app.Notification;

public interface TunnelCallbacks {

  public void onVpnRequest(Intent intent);

  public boolean onStatusEvent(Notification.Builder builder);

  public void onStopped();

  public void applyOptions(TunnelOptions options);

}
