/*
 * Restarts the tunnel service off the main thread while a non-cancelable progress dialog is shown,
 * then closes the activity when done.
 */
package app.tunnel;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.SystemClock;

public final class RestartTask extends AsyncTask{
  public final VpnActivity activity;
  public ProgressDialog progressDialog;
  public RestartTask(VpnActivity activity)
{this.activity=activity;}
        @Override
        public final void onPreExecute(){
            progressDialog = ProgressDialog.show(activity, "Loading", "请稍候...", true);
            super.onPreExecute();
          }
        @Override
      public final Object doInBackground(final Object[] params)
      {
      final Class cls=VpnActivity.serviceClass;
      VpnController.stop(cls,activity);
      // Waits two seconds between stopping and starting, giving the stopped service time to wind
      // down before the start intent arrives.
      SystemClock.sleep(2000);
      VpnController.startService(cls,activity);
      return null;
      }
      @Override
      public final void onPostExecute(final Object result){
        progressDialog.dismiss();
        // Finishing closes the host activity once the restart has been sent.
        activity.finish();
        super.onPostExecute(result);
      }
}
