/*
 * Dialog button that turns shake detection on for the com.whatsapp.w4b package. It dismisses the
 * dialog and stores that package under the servicePackage preference before starting the shake
 * service. It then marks shake as enabled and swaps the right-hand image to the on drawable.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.norritia.statusgbworld.R;
import com.norritia.statusgbworld.activity.MSD_ShakeToOpenWAActivity;
import com.norritia.statusgbworld.service.MSD_ShakeService;

public final class ShakeStartBusinessListener implements DialogInterface.OnClickListener {
    public final MSD_ShakeToOpenWAActivity activity;

    public ShakeStartBusinessListener(MSD_ShakeToOpenWAActivity mSD_ShakeToOpenWAActivity) {
        this.activity = mSD_ShakeToOpenWAActivity;
    }

    @Override
    public final void onClick(DialogInterface dlgInterface, int which) {
        dlgInterface.dismiss();
        Intent intent = new Intent(activity, MSD_ShakeService.class);
        activity.savePreference("servicePackage", "com.whatsapp.w4b");
        activity.startService(intent);
        activity.setShakeEnabled(true);
        activity.getBinding().imageRight.setImageResource(R.drawable.on);
    }
}
