/*
 * Dialog button that turns shake detection on for the com.whatsapp package. It dismisses the
 * dialog and writes that package to the servicePackage preference before starting the shake
 * service. It then sets the enabled flag and shows the on drawable in the right-hand image.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.norritia.statusgbworld.R;
import com.norritia.statusgbworld.activity.MSD_ShakeToOpenWAActivity;
import com.norritia.statusgbworld.service.MSD_ShakeService;

public final class ShakeStartNormalListener implements DialogInterface.OnClickListener {
    public final MSD_ShakeToOpenWAActivity activity;

    public ShakeStartNormalListener(MSD_ShakeToOpenWAActivity mSD_ShakeToOpenWAActivity) {
        this.activity = mSD_ShakeToOpenWAActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        Intent intent = new Intent(activity, MSD_ShakeService.class);
        activity.savePreference("servicePackage", "com.whatsapp");
        activity.startService(intent);
        activity.setShakeEnabled(true);
        activity.getBinding().imageRight.setImageResource(R.drawable.on);
    }
}
