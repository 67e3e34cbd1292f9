/*
 * Static entry points for starting and stopping the tunnel service. start checks VPN consent on
 * the main thread, scheduling a PendingStart there if called from another thread. startService
 * records the callbacks in callbackRef, lets them fill a TunnelOptions and sends it with the start
 * intent. stop clears the service's running flag before stopping it.
 */
package app.tunnel;

import android.content.Context;
import android.content.Intent;
import android.net.VpnService;
import android.os.Build;

import androidx.core.content.ContextCompat;

import app.network.AppContext;

import java.util.concurrent.atomic.AtomicReference;

public abstract class VpnController {
  public static final AtomicReference callbackRef=new AtomicReference();
  public static final AtomicReference statusRef=new AtomicReference();

  public static void start(Class serviceClass,TunnelCallbacks callbacks){
    if(AppContext.isMainThread()){
      Intent intent=VpnService.prepare(AppContext.getContext());
      // A non-null intent means consent is still needed, so the service is not started until the
      // consent result comes back.
      if(intent != null){if(callbacks != null){callbacks.onVpnRequest(intent);}return;}
      startService(serviceClass,callbacks);return;}
    AppContext.runOnMainThread(new PendingStart(serviceClass,callbacks,0));}

  public static void startService(Class serviceClass,TunnelCallbacks listener){
      Context ctx=AppContext.getContext();if(ctx == null){return;}
      callbackRef.set(listener);TunnelOptions options=new TunnelOptions();
      if(listener != null){listener.applyOptions(options);}
      Intent intent=new Intent(ctx,serviceClass);intent.setAction("ACTION_START_SERVICE");
      intent.putExtra("KEY_TUNNEL_OPTIONS",options);
      // Android 8.0 and later require startForegroundService when starting a service that must run
      // in the foreground.
      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){ContextCompat.startForegroundService(ctx,intent);}
      else{ctx.startService(intent);}}

  public static void stop(Class serviceClass,TunnelCallbacks callbacks){
      Context ctx=AppContext.getContext();
      if(ctx != null){TunnelService.running.set(false);
        ctx.stopService(new Intent(ctx, serviceClass));}
        if(callbacks != null){callbacks.onStopped();}}
 }
