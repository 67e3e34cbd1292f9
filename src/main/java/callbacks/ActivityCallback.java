package callbacks;

import android.app.Notification;
import android.content.Intent;

import com.example.flutter_hx.MainActivity;

import org.velridex.APNetworkSDK;
import org.velridex.VelriDexVpnRequest;

/**
 * kind 24: the VPN request of MainActivity; consent is asked with request code
 * APNetworkSDK.VPN_REQUEST_CODE, which MainActivity.onActivityResult handles.
 */
public final class ActivityCallback implements VelriDexVpnRequest {
    public final int kind;
    public final Object target;

    public ActivityCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onVpnRequest(Intent intent) {
        ((MainActivity) this.target).startActivityForResult(intent, APNetworkSDK.VPN_REQUEST_CODE);
    }

    @Override
    public final boolean onVpnNotify(Notification.Builder builder) {
        // The default notification is used.
        return false;
    }
}
