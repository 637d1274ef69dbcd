/*
 * Shows preparation instructions for the chosen pairing method and, when Next is tapped, routes to
 * the screen that performs it. The method arrives as a KEY_TYPE integer that matches the constants
 * declared here, which the selection screen also uses.
 */
package com.ralmerex.lot.ui.pairing.custom;

import android.os.Bundle;
import android.view.View;

import com.ralmerex.lot.R;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.databinding.ActivityPairingGuidanceBinding;
import com.ralmerex.lot.ui.pairing.custom.help.PairingHelpActivity;
import com.ralmerex.lot.ui.pairing.custom.lan.LanActivity;
import com.ralmerex.lot.ui.pairing.custom.scan.ScanQrPairingActivity;
import com.ralmerex.lot.ui.pairing.wifi_configuration.WiFiConfigurationActivity;

public class PairingGuidanceActivity extends BaseActivity<ActivityPairingGuidanceBinding> {
    /**
     * KEY_TYPE values shared with PairSelectDeviceProductActivity; some of them are also sent on
     * to WiFiConfigurationActivity.
     */
    public static final int Pairing_Type_QR = 1;
    public static final int Pairing_Type_Wifi = 2;
    public static final int Pairing_Type_Scan = 3;
    public static final int Pairing_Type_network_cable = 4;
    public static final int Pairing_Type_Acoustic_Wave = 5;
    private int pairingType;

    @Override
    public ActivityPairingGuidanceBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityPairingGuidanceBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        initToolBar("", getStringByResId(R.string.prepare_device));
        // Defaults to -1 when KEY_TYPE is absent. That value matches no case, so Next just closes
        // the screen.
        pairingType = getBundle().getInt("KEY_TYPE", -1);
        // Only the network cable method swaps in its own message and image; every other method
        // keeps the layout defaults.
        if (pairingType == Pairing_Type_network_cable) {
            myViewBinding.pairingGuidanceMsg.setText(getStringByResId(R.string.pairing_guidance_has_line_tip));
            myViewBinding.pairingGuidanceMsgIco.setImageResource(R.mipmap.bg_network_cable_pairing);
        }

        myViewBinding.pairingGuidanceHelpTxt.setOnClickListener(this);
        myViewBinding.pairingGuidanceNext.setOnClickListener(this);
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.pairing_guidance_next) {
            switch (pairingType) {
                case Pairing_Type_QR: {
                    Bundle mBundle = new Bundle();
                    // The forwarded type differs from the one received. Pairing_Type_QR is sent on
                    // as Pairing_Type_Wifi, Pairing_Type_Wifi as Pairing_Type_QR, and
                    // Pairing_Type_Acoustic_Wave as Pairing_Type_Scan.
                    mBundle.putInt("KEY_TYPE", PairingGuidanceActivity.Pairing_Type_Wifi);
                    redirectActivity(WiFiConfigurationActivity.class, mBundle);
                    break;
                }
                case Pairing_Type_Wifi: {
                    Bundle mBundle = new Bundle();
                    mBundle.putInt("KEY_TYPE", PairingGuidanceActivity.Pairing_Type_QR);
                    redirectActivity(WiFiConfigurationActivity.class, mBundle);
                    break;
                }
                case Pairing_Type_Scan:
                    redirectActivity(ScanQrPairingActivity.class);
                    break;
                case Pairing_Type_network_cable:
                    redirectActivity(LanActivity.class);
                    break;
                case Pairing_Type_Acoustic_Wave:
                    Bundle mBundle = new Bundle();
                    mBundle.putInt("KEY_TYPE", PairingGuidanceActivity.Pairing_Type_Scan);
                    redirectActivity(WiFiConfigurationActivity.class, mBundle);
                    break;
            }
            // finish() runs for every type, so the guidance screen leaves the back stack once the
            // next step opens.
            finish();
        } else if (id == R.id.pairing_guidance_help_txt) {
            Bundle mBundle = new Bundle();
            // The help page is always opened with KEY_TYPE 0, whichever method was chosen.
            mBundle.putInt("KEY_TYPE", 0);
            redirectActivity(PairingHelpActivity.class, mBundle);
        } else {
            super.onClick(v);
        }
    }
}
