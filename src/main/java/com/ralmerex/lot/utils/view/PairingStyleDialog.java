/*
 * Bottom dialog offering the pairing methods of the tapped product card. setStyle takes the
 * methods as PairingGuidanceActivity's Pairing_Type_* values (1 QR code, 2 Wi-Fi hotspot, 3 scan,
 * 4 network cable, 5 acoustic wave); only their rows show, in the list's order. Tapping a row
 * hands its view id to DialogListen.dialogPairStyleClick and closes the dialog. The owner keeps one
 * instance and calls setStyle before every show.
 */
package com.ralmerex.lot.utils.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ralmerex.lot.R;
import com.ralmerex.lot.databinding.DialogPairStyleBinding;

import java.util.ArrayList;
import java.util.List;

public class PairingStyleDialog extends DialogFragment implements View.OnClickListener {

    private final DialogListen dialogListen;
    private DialogPairStyleBinding myViewBinding;
    private List<Integer> styles = new ArrayList<>();

    public PairingStyleDialog() {
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle);
        this.dialogListen = null;
    }

    public PairingStyleDialog(DialogListen dialogListen) {
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle);
        this.dialogListen = dialogListen;
    }

    public void setStyle(List<Integer> styles) {
        this.styles = styles == null ? new ArrayList<>() : styles;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        myViewBinding = DialogPairStyleBinding.inflate(inflater);
        return myViewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Indexed by Pairing_Type_* value.
        View[] rows = {null, myViewBinding.pairingStyleQrCode, myViewBinding.pairingStyleHotspot,
                myViewBinding.pairingStyleScan, myViewBinding.pairingStyleNetworkCable, myViewBinding.pairingStyleAcousticWave};
        myViewBinding.pairingStyleOneKey.setVisibility(View.GONE);
        for (int i = 1; i < rows.length; i++) {
            rows[i].setVisibility(View.GONE);
            rows[i].setOnClickListener(this);
        }
        ViewGroup root = myViewBinding.getRoot();
        for (Integer style : styles) {
            if (style != null && style > 0 && style < rows.length) {
                // Moving each offered row to the end lays them out in the list's order.
                root.removeView(rows[style]);
                root.addView(rows[style]);
                rows[style].setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            getDialog().setCanceledOnTouchOutside(true);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            window.setGravity(Gravity.BOTTOM);
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
        }
    }

    @Override
    public void onClick(View v) {
        if (dialogListen != null) {
            dialogListen.dialogPairStyleClick(v.getId());
        }
        dismiss();
    }

    public interface DialogListen {
        void dialogPairStyleClick(int id);
    }
}
