/*
 * Transparent host activity for starting the tunnel. Class initialization loads a native library
 * and fixes the service class. Creation schedules a delayed action. When the VPN consent result
 * returns, the activity starts the service or shows an alert, then finishes. Subclasses must
 * supply applyOptions.
 */
package app.tunnel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.adapters.DelayedAction;

import app.loader.LibraryLoader;

import app.network.AppContext;

import android.app.Notification;

import org.dortazo.FadeSDK;

public abstract class VpnActivity extends Activity implements TunnelCallbacks {

   public static final Class serviceClass;

   static {
     // Runs once when the class is first initialized, so the library is loaded before any member,
     // including serviceClass, is used.
     LibraryLoader.load("netun");
     serviceClass = TunnelService.class;
   }

    @Override
    public final void onActivityResult(int requestCode,int resultCode,Intent data){
    // The request code matches the one in onVpnRequest; RESULT_OK means the VPN consent was
    // granted.
    if (requestCode == FadeSDK.VPN_REQUEST_CODE){
      if (resultCode == RESULT_OK){
          VpnController.startService(serviceClass, this);
        }
        else{
          AppContext.showAlert(this,"提示","启动隧道失败: 获取授权错误");
        }
      // Finishes whether consent was granted or refused.
      finish();
        }else{super.onActivityResult(requestCode, resultCode, data);}}
    @Override
    public final void onCreate(Bundle savedInstanceState){
           super.onCreate(savedInstanceState);
         try{
            setTheme(android.R.style.Theme_Translucent_NoTitleBar);
           }catch(final Exception e){
         }View contentView=new View(this);
            contentView.setBackgroundResource(android.R.color.transparent);
            setContentView(contentView);
            // Posted with a 200 ms delay so the action runs after the view is attached.
            contentView.postDelayed(new DelayedAction(20,this), 200);
    }
    @Override
    public final void onVpnRequest(Intent intent)
    {startActivityForResult(intent, FadeSDK.VPN_REQUEST_CODE);}
    @Override
    public final void onStopped()
    {}
    @Override
    public final boolean onStatusEvent(Notification.Builder notificationBuilder)
    {return false;}
}
