/*
 * Wraps the view tree of the fragment_device layout and holds a typed reference to each of its
 * thirteen id'd children, plus the RelativeLayout root. Instances come only from inflate or bind.
 * inflate builds the tree from R.layout.fragment_device and passes its root to bind. bind looks up
 * every required id in a fixed order and either returns a fully populated binding or throws,
 * naming the first id it could not find. The two included layouts are exposed as their own binding
 * objects rather than as raw views, and every field is final and set once.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class FragmentDeviceBinding implements ViewBinding {
    /**
     * Private and reached through getRoot; bind stores the exact view it was given, cast to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final AppCompatTextView deviceFragmentNotLogin;
    /**
     * Holds the binding that IncludeNotNetworkViewBinding.bind built over the view found under
     * device_fragment_not_network_view, so that layout's own children are reached through this
     * object.
     */
    @NonNull
    public final IncludeNotNetworkViewBinding deviceFragmentNotNetworkView;
    @NonNull
    public final AppCompatImageView fragmentDeviceAddBtn;
    @NonNull
    public final AppCompatImageView fragmentDeviceListShowStyleBtn;
    /**
     * Same pattern as the not-network include: a nested binding built over the view found under
     * fragment_device_loading_layout.
     */
    @NonNull
    public final IncludeLoadingServiceMsgBinding fragmentDeviceLoadingLayout;
    @NonNull
    public final SwipeRefreshLayout fragmentDeviceRefresh;
    @NonNull
    public final RecyclerView fragmentDeviceRv;
    @NonNull
    public final AppCompatImageView fragmentDeviceScanBtn;
    @NonNull
    public final AppCompatTextView fragmentDeviceTitle;
    @NonNull
    public final RelativeLayout fragmentDeviceTitleLayout;
    @NonNull
    public final AppCompatImageView fragmentDeviceTopOpenWxPushClose;
    @NonNull
    public final ConstraintLayout fragmentDeviceTopOpenWxPushLayout;
    @NonNull
    public final AppCompatTextView fragmentDeviceTopOpenWxPushOpen;

    private FragmentDeviceBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatTextView deviceFragmentNotLogin,
            @NonNull IncludeNotNetworkViewBinding deviceFragmentNotNetworkView,
            @NonNull AppCompatImageView fragmentDeviceAddBtn,
            @NonNull AppCompatImageView fragmentDeviceListShowStyleBtn,
            @NonNull IncludeLoadingServiceMsgBinding fragmentDeviceLoadingLayout,
            @NonNull SwipeRefreshLayout fragmentDeviceRefresh,
            @NonNull RecyclerView fragmentDeviceRv,
            @NonNull AppCompatImageView fragmentDeviceScanBtn,
            @NonNull AppCompatTextView fragmentDeviceTitle,
            @NonNull RelativeLayout fragmentDeviceTitleLayout,
            @NonNull AppCompatImageView fragmentDeviceTopOpenWxPushClose,
            @NonNull ConstraintLayout fragmentDeviceTopOpenWxPushLayout,
            @NonNull AppCompatTextView fragmentDeviceTopOpenWxPushOpen) {
        this.rootView = rootView;
        this.deviceFragmentNotLogin = deviceFragmentNotLogin;
        this.deviceFragmentNotNetworkView = deviceFragmentNotNetworkView;
        this.fragmentDeviceAddBtn = fragmentDeviceAddBtn;
        this.fragmentDeviceListShowStyleBtn = fragmentDeviceListShowStyleBtn;
        this.fragmentDeviceLoadingLayout = fragmentDeviceLoadingLayout;
        this.fragmentDeviceRefresh = fragmentDeviceRefresh;
        this.fragmentDeviceRv = fragmentDeviceRv;
        this.fragmentDeviceScanBtn = fragmentDeviceScanBtn;
        this.fragmentDeviceTitle = fragmentDeviceTitle;
        this.fragmentDeviceTitleLayout = fragmentDeviceTitleLayout;
        this.fragmentDeviceTopOpenWxPushClose = fragmentDeviceTopOpenWxPushClose;
        this.fragmentDeviceTopOpenWxPushLayout = fragmentDeviceTopOpenWxPushLayout;
        this.fragmentDeviceTopOpenWxPushOpen = fragmentDeviceTopOpenWxPushOpen;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
     * members of the root without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached; the caller must add it to a hierarchy itself.
     */
    @NonNull
    public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the layout's own root rather than
        // the parent, which is what bind needs; parent is passed only so the inflater can build
        // matching layout params.
        View root = inflater.inflate(R.layout.fragment_device, parent, false);
        // Attaching is done by hand after inflation, so attachToParent true requires a non-null
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the RelativeLayout root of fragment_device; a root of any other type fails
     * with ClassCastException at the final cast.
     */
    @NonNull
    public static FragmentDeviceBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id left in 'id'.
        int id;
        missingId: {
            // Lookups run in this fixed order and stop at the first miss, so later ids are never
            // checked. Each assignment to a typed local casts the found view, so a child with the
            // right id but the wrong class throws ClassCastException instead of reaching the
            // break.
            id = R.id.device_fragment_not_login;
            AppCompatTextView deviceFragmentNotLogin = ViewBindings.findChildViewById(rootView, id);
            if (deviceFragmentNotLogin == null) {
                break missingId;
            }

            id = R.id.device_fragment_not_network_view;
            View deviceFragmentNotNetworkView = ViewBindings.findChildViewById(rootView, id);
            if (deviceFragmentNotNetworkView == null) {
                break missingId;
            }
            // Whatever the nested bind requires of the included view is checked here, before the
            // remaining ids of this layout are looked up.
            IncludeNotNetworkViewBinding binding_deviceFragmentNotNetworkView = IncludeNotNetworkViewBinding.bind(deviceFragmentNotNetworkView);

            id = R.id.fragment_device_add_btn;
            AppCompatImageView fragmentDeviceAddBtn = ViewBindings.findChildViewById(rootView, id);
            if (fragmentDeviceAddBtn == null) {
                break missingId;
            }

            id = R.id.fragment_device_list_show_style_btn;
            AppCompatImageView fragmentDeviceListShowStyleBtn = ViewBindings.findChildViewById(rootView, id);
            if (fragmentDeviceListShowStyleBtn == null) {
                break missingId;
            }

            id = R.id.fragment_device_loading_layout;
            View fragmentDeviceLoadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentDeviceLoadingLayout == null) {
                break missingId;
            }
            IncludeLoadingServiceMsgBinding binding_fragmentDeviceLoadingLayout = IncludeLoadingServiceMsgBinding.bind(fragmentDeviceLoadingLayout);

            id = R.id.fragment_device_refresh;
            SwipeRefreshLayout fragmentDeviceRefresh = ViewBindings.findChildViewById(rootView, id);
            if (fragmentDeviceRefresh == null) {
                break missingId;
            }

            id = R.id.fragment_device_rv;
            RecyclerView fragmentDeviceRv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentDeviceRv == null) {
                break missingId;
            }

            id = R.id.fragment_device_scan_btn;
            AppCompatImageView fragmentDeviceScanBtn = ViewBindings.findChildViewById(rootView, id);
            if (fragmentDeviceScanBtn == null) {
                break missingId;
            }

            id = R.id.fragment_device_title;
            AppCompatTextView fragmentDeviceTitle = ViewBindings.findChildViewById(rootView, id);
            if (fragmentDeviceTitle == null) {
                break missingId;
            }

            id = R.id.fragment_device_title_layout;
            RelativeLayout fragmentDeviceTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentDeviceTitleLayout == null) {
                break missingId;
            }

            id = R.id.fragment_device_top_open_wx_push_close;
            AppCompatImageView fragmentDeviceTopOpenWxPushClose = ViewBindings.findChildViewById(rootView, id);
            if (fragmentDeviceTopOpenWxPushClose == null) {
                break missingId;
            }

            id = R.id.fragment_device_top_open_wx_push_layout;
            ConstraintLayout fragmentDeviceTopOpenWxPushLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentDeviceTopOpenWxPushLayout == null) {
                break missingId;
            }

            id = R.id.fragment_device_top_open_wx_push_open;
            AppCompatTextView fragmentDeviceTopOpenWxPushOpen = ViewBindings.findChildViewById(rootView, id);
            if (fragmentDeviceTopOpenWxPushOpen == null) {
                break missingId;
            }

            // Reached only when no break fired, so every argument is non-null.
            return new FragmentDeviceBinding((RelativeLayout) rootView, deviceFragmentNotLogin,
                    binding_deviceFragmentNotNetworkView, fragmentDeviceAddBtn,
                    fragmentDeviceListShowStyleBtn, binding_fragmentDeviceLoadingLayout,
                    fragmentDeviceRefresh, fragmentDeviceRv, fragmentDeviceScanBtn,
                    fragmentDeviceTitle, fragmentDeviceTitleLayout, fragmentDeviceTopOpenWxPushClose,
                    fragmentDeviceTopOpenWxPushLayout, fragmentDeviceTopOpenWxPushOpen);
        }
        // Reached only through a break; getResourceName turns the int id into its
        // package:type/entry name, so a missing RecyclerView yields a message ending in
        // id/fragment_device_rv.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces at bind or inflate time rather than later, when a field would first
        // be used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
