/*
 * The first-use guide on the live view that offers cloud storage: its button calls the listener
 * (which opens the plans) and closes the dialog; the close icon only closes it.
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
import com.ralmerex.lot.databinding.DialogOpenCloudServiceFirstUseBinding;

public class OpenCloudServiceDialog extends DialogFragment {

    private DialogListen dialogListen;

    public OpenCloudServiceDialog() {
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogStyle);
    }

    public void setDialogListen(DialogListen dialogListen) {
        this.dialogListen = dialogListen;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogOpenCloudServiceFirstUseBinding bing = DialogOpenCloudServiceFirstUseBinding.inflate(inflater, container, false);
        bing.openCloudServiceFirstBtn.setOnClickListener(v -> {
            if (dialogListen != null) {
                dialogListen.confirm();
            }
            dismiss();
        });
        bing.openCloudServiceFirstCloseBtn.setOnClickListener(v -> dismiss());
        return bing.getRoot();
    }

    public interface DialogListen {
        void confirm();
    }
}
