/*
 * Dialog button that turns shake detection off: it dismisses the dialog, stops the shake service,
 * swaps the icon to the off drawable and clears the enabled flag. Unlike the start buttons, it
 * leaves the servicePackage preference unchanged.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.norritia.statusgbworld.R;
import com.norritia.statusgbworld.activity.MSD_ShakeToOpenWAActivity;
import com.norritia.statusgbworld.service.MSD_ShakeService;

public final class ShakeStopListener implements DialogInterface.OnClickListener {
    public final MSD_ShakeToOpenWAActivity activity;

    public ShakeStopListener(MSD_ShakeToOpenWAActivity mSD_ShakeToOpenWAActivity) {
        this.activity = mSD_ShakeToOpenWAActivity;
    }

    @Override
    public final void onClick(DialogInterface dlgInterface, int which) {
        dlgInterface.dismiss();
        activity.stopService(new Intent(activity, MSD_ShakeService.class));
        activity.getBinding().imageRight.setImageResource(R.drawable.off);
        activity.setShakeEnabled(false);
    }
}
