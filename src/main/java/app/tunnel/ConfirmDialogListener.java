/*
 * Dismisses the dialog, then acts on the chosen item index: 0 stops the tunnel service, 1 restarts
 * it on a background task, and any other value only dismisses.
 */
package app.tunnel;

import android.content.DialogInterface;

public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
        public final VpnActivity activity;

        public ConfirmDialogListener(VpnActivity activity) {
            this.activity = activity;
        }

    @Override
    public final void onClick(DialogInterface dialog,int which){dialog.dismiss();
        if(which==0){
            VpnController.stop(VpnActivity.serviceClass, activity);
        }
        else if(which==1){
          new RestartTask(activity).execute(new String[0]);
            }
        }
}
