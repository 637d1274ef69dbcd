/*
 * Shows a list of Bluetooth scan results in a dialog anchored to the bottom of the screen, and
 * hands the one the user taps back to the caller. The caller passes the result list and a
 * DialogListener into the constructor. onCreateView inflates the binding, onViewCreated wires the
 * cancel button and fills the RecyclerView through BluetoothPairAdapter, and onStart sizes the
 * window. When the adapter calls itemClick, the result goes to DialogListener.onItemClick and the
 * dialog closes, while the cancel button only closes it.
 */
package com.ralmerex.lot.utils.view.bleDialog;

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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.inuker.bluetooth.library.search.SearchResult;
import com.ralmerex.lot.BuildConfig;
import com.ralmerex.lot.R;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.DialogBluetoothBinding;
import com.ralmerex.lot.ui.pairing.custom.blue.BluetoothPairAdapter;

import java.util.List;

public class BlueToothDialog extends DialogFragment implements BluetoothPairAdapter.AdapterListen, View.OnClickListener {


    /**
     * The same list reference is handed to BluetoothPairAdapter when the adapter is first built.
     */
    private List<SearchResult> data;
    private DialogListener dialogListener;
    // 第一步    创建一个视图声明
    private DialogBluetoothBinding myViewBinding;
    private BluetoothPairAdapter adapter;

    public BlueToothDialog() {
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle);
    }

    public BlueToothDialog(List<SearchResult> data, DialogListener dialogListener) {
        // setStyle has to run before the dialog is created, and calling it in the constructor
        // ensures that.
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle);
        this.data = data;
        this.dialogListener = dialogListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 第二步    实例化视图图
        myViewBinding = DialogBluetoothBinding.inflate(inflater);
        return myViewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        myViewBinding.bluetoothDialogCancel.setOnClickListener(this);
        myViewBinding.bluetoothDialogRv.setLayoutManager(new LinearLayoutManager(view.getContext()));
        // The adapter is built only once, so if the view is created again, the existing adapter
        // and its listener are attached to the new RecyclerView.
        if (adapter == null) {
            adapter = new BluetoothPairAdapter(data, this);
        }
        myViewBinding.bluetoothDialogRv.setAdapter(adapter);

    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            //设置点击ExtendsDialog区域外部 可取消Dialog
            getDialog().setCanceledOnTouchOutside(true);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            //设置Dialoggravity
            window.setGravity(Gravity.BOTTOM);
            // For example, with a Screen_Width of 1080 a tablet build gets a width of 540 px,
            // while phone builds span the full width.
            if (BuildConfig.isTabletApp) {
                //平板宽度取屏幕宽度的一半
                layoutParams.width = (int)(MyConstants.Screen_Width * 0.5f);
            } else {
                //设置Dialogwidth
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            }
            // The height is half of Screen_Height on both builds, truncated by the int cast, so
            // 1999 gives 999.
            layoutParams.height=(int)(MyConstants.Screen_Height * 0.5f);
            //设置点击ExtendsDialog区域外部 可取消Dialog
            setCancelable(true);
            window.setAttributes(layoutParams);
        }
    }

    @Override
    public void itemClick(SearchResult searchResult) {
        // With no listener the tap is ignored and the dialog stays open.
        if (dialogListener!=null){
            dialogListener.onItemClick(searchResult);
            dismiss();
        }
    }

    public interface DialogListener{
        void onItemClick(SearchResult searchResult);
    }

    @Override
    public void onClick(View view) {
        // The cancel case falls through to default, so any view routed here closes the dialog.
        switch (view.getId()) {
            case R.id.bluetooth_dialog_cancel:
            default:
                dismiss();
                break;
        }
    }
}
