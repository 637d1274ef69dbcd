/*
 * The guide on the live view that offers free 4G data: its receive button calls the listener
 * (which checks the 4G card) and closes the dialog; the close icon only closes it.
 */
package com.ralmerex.lot.ui.device.detail.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ralmerex.lot.R;
import com.ralmerex.lot.databinding.DialogFreeDataUsageBinding;

public class FreeDataUsageDialog extends DialogFragment {

    private DialogListen dialogListen;

    public FreeDataUsageDialog() {
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogStyle);
    }

    public void setDialogListen(DialogListen dialogListen) {
        this.dialogListen = dialogListen;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogFreeDataUsageBinding bing = DialogFreeDataUsageBinding.inflate(inflater, container, false);
        bing.freeDataUsageReceiveBtn.setOnClickListener(v -> {
            if (dialogListen != null) {
                dialogListen.confirm();
            }
            dismiss();
        });
        bing.freeDataUsageCloseBtn.setOnClickListener(v -> dismiss());
        return bing.getRoot();
    }

    public interface DialogListen {
        void confirm();
    }
}
