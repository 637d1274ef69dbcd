/*
 * Binds the Bluetooth pairing fragment layout: a RelativeLayout root with a Lottie loading
 * animation, a loading layout and a RecyclerView. inflate builds the tree from
 * R.layout.fragment_bluetooth_pair. bind looks up the three children in order and returns the
 * binding, or throws with the first missing ID.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ralmerex.lot.R;

public final class FragmentBluetoothPairBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LottieAnimationView bleLoading;

    @NonNull
    public final LinearLayout bleLoadingLayout;

    @NonNull
    public final RecyclerView bluetoothPairRv;

    private FragmentBluetoothPairBinding(@NonNull RelativeLayout rootView,
                                         @NonNull LottieAnimationView bleLoading,
                                         @NonNull LinearLayout bleLoadingLayout,
                                         @NonNull RecyclerView bluetoothPairRv) {
        this.rootView = rootView;
        this.bleLoading = bleLoading;
        this.bleLoadingLayout = bleLoadingLayout;
        this.bluetoothPairRv = bluetoothPairRv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBluetoothPairBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached: null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBluetoothPairBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false so root is the inflated layout itself. A requested attach then
        // uses addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_bluetooth_pair, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBluetoothPairBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.ble_loading;
            // The generic lookup is assigned to a LottieAnimationView, so a view of another type
            // under ble_loading fails with ClassCastException, not the missing-view error.
            LottieAnimationView bleLoading = ViewBindings.findChildViewById(rootView, id);
            if (bleLoading == null) {
                break missingId;
            }

            id = R.id.ble_loading_layout;
            LinearLayout bleLoadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (bleLoadingLayout == null) {
                break missingId;
            }

            id = R.id.bluetooth_pair_rv;
            RecyclerView bluetoothPairRv = ViewBindings.findChildViewById(rootView, id);
            if (bluetoothPairRv == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; the cast requires a RelativeLayout
            // root.
            return new FragmentBluetoothPairBinding((RelativeLayout) rootView, bleLoading,
                    bleLoadingLayout, bluetoothPairRv);
        }
        // For example, if the animation is present but ble_loading_layout is absent, id is
        // R.id.ble_loading_layout and its resource name completes the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
