/*
 * Binds the fragment_device_set_zoom layout, rooted in a ConstraintLayout, to seventeen typed
 * child references. The two inflate overloads build the view tree from
 * R.layout.fragment_device_set_zoom and pass its root to bind. bind runs one lookup per id in a
 * fixed order and stops at the first absent view, throwing with that view's resource name.
 * Otherwise it passes every found view to the private constructor. Two of the references are typed
 * only as View, so those ids are not constrained to any subclass.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.ui.device.detail.view.range_seek_bar.BubbleSeekBar;
import com.ralmerex.lot.utils.view.RoundConstraintLayout;

public final class FragmentDeviceSetZoomBinding implements ViewBinding {
    /**
     * Holds the view handed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView deviceSetZoomAddBtn;
    /**
     * The layout must place a RoundConstraintLayout under device_set_zoom_bottom_layout, since the
     * lookup result is assigned to this type.
     */
    @NonNull
    public final RoundConstraintLayout deviceSetZoomBottomLayout;
    @NonNull
    public final AppCompatImageView deviceSetZoomCloseBtn;
    @NonNull
    public final AppCompatTextView deviceSetZoomDeleteBtn;
    @NonNull
    public final AppCompatImageView deviceSetZoomEditBtn;
    @NonNull
    public final LinearLayout deviceSetZoomEditLayout;
    /**
     * Typed as plain View, so any view class under device_set_zoom_enabled_view passes bind
     * without a cast failure.
     */
    @NonNull
    public final View deviceSetZoomEnabledView;
    @NonNull
    public final AppCompatTextView deviceSetZoomFinishBtn;
    @NonNull
    public final AppCompatImageView deviceSetZoomHandZoomBigBtn;
    /**
     * A second ConstraintLayout inside the root, found by its own id rather than being the root
     * itself.
     */
    @NonNull
    public final ConstraintLayout deviceSetZoomHandZoomSeekbarLayout;
    @NonNull
    public final AppCompatImageView deviceSetZoomHandZoomSmallBtn;
    @NonNull
    public final AppCompatImageView deviceSetZoomHelpBtn;
    @NonNull
    public final AppCompatTextView deviceSetZoomHelpTip;
    @NonNull
    public final AppCompatTextView deviceSetZoomRenameBtn;
    @NonNull
    public final RecyclerView deviceSetZoomRv;
    /**
     * The lookup result is assigned to BubbleSeekBar, so a view of another class under
     * device_set_zoom_seekbar makes bind throw ClassCastException.
     */
    @NonNull
    public final BubbleSeekBar deviceSetZoomSeekbar;
    /**
     * Like deviceSetZoomEnabledView, this is typed as View, so its lookup cannot fail on class,
     * only on absence.
     */
    @NonNull
    public final View deviceSetZoomSeekbarBg;

    /**
     * Private and called only from bind after all seventeen lookups succeed; no field can
     * therefore be null.
     */
    private FragmentDeviceSetZoomBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView deviceSetZoomAddBtn,
            @NonNull RoundConstraintLayout deviceSetZoomBottomLayout,
            @NonNull AppCompatImageView deviceSetZoomCloseBtn,
            @NonNull AppCompatTextView deviceSetZoomDeleteBtn,
            @NonNull AppCompatImageView deviceSetZoomEditBtn,
            @NonNull LinearLayout deviceSetZoomEditLayout, @NonNull View deviceSetZoomEnabledView,
            @NonNull AppCompatTextView deviceSetZoomFinishBtn,
            @NonNull AppCompatImageView deviceSetZoomHandZoomBigBtn,
            @NonNull ConstraintLayout deviceSetZoomHandZoomSeekbarLayout,
            @NonNull AppCompatImageView deviceSetZoomHandZoomSmallBtn,
            @NonNull AppCompatImageView deviceSetZoomHelpBtn,
            @NonNull AppCompatTextView deviceSetZoomHelpTip,
            @NonNull AppCompatTextView deviceSetZoomRenameBtn,
            @NonNull RecyclerView deviceSetZoomRv, @NonNull BubbleSeekBar deviceSetZoomSeekbar,
            @NonNull View deviceSetZoomSeekbarBg) {
        this.rootView = rootView;
        this.deviceSetZoomAddBtn = deviceSetZoomAddBtn;
        this.deviceSetZoomBottomLayout = deviceSetZoomBottomLayout;
        this.deviceSetZoomCloseBtn = deviceSetZoomCloseBtn;
        this.deviceSetZoomDeleteBtn = deviceSetZoomDeleteBtn;
        this.deviceSetZoomEditBtn = deviceSetZoomEditBtn;
        this.deviceSetZoomEditLayout = deviceSetZoomEditLayout;
        this.deviceSetZoomEnabledView = deviceSetZoomEnabledView;
        this.deviceSetZoomFinishBtn = deviceSetZoomFinishBtn;
        this.deviceSetZoomHandZoomBigBtn = deviceSetZoomHandZoomBigBtn;
        this.deviceSetZoomHandZoomSeekbarLayout = deviceSetZoomHandZoomSeekbarLayout;
        this.deviceSetZoomHandZoomSmallBtn = deviceSetZoomHandZoomSmallBtn;
        this.deviceSetZoomHelpBtn = deviceSetZoomHelpBtn;
        this.deviceSetZoomHelpTip = deviceSetZoomHelpTip;
        this.deviceSetZoomRenameBtn = deviceSetZoomRenameBtn;
        this.deviceSetZoomRv = deviceSetZoomRv;
        this.deviceSetZoomSeekbar = deviceSetZoomSeekbar;
        this.deviceSetZoomSeekbarBg = deviceSetZoomSeekbarBg;
    }

    /**
     * Gives callers the root as a ConstraintLayout rather than the View declared by the interface.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with a null parent and attachToParent false: the returned root is detached and has
     * no parent-derived layout params.
     */
    @NonNull
    public static FragmentDeviceSetZoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation and attaching are split so the inflater always returns the layout's root; when
     * attachToParent is true, the root is added to parent afterwards.
     */
    @NonNull
    public static FragmentDeviceSetZoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot true the inflater would return parent instead, and bind would then
        // search the wrong view; parent is passed only for its layout params.
        View root = inflater.inflate(R.layout.fragment_device_set_zoom, parent, false);
        // The manual addView call means a null parent cannot be combined with attachToParent true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout, because the final cast to that type is unchecked until
     * the constructor call.
     */
    @NonNull
    public static FragmentDeviceSetZoomBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id left in 'id'.
        int id;
        missingId: {
            // Each step assigns id first, so when the following null check breaks out, id names
            // that step's view. The steps run top to bottom and stop at the first miss, so a
            // layout lacking several views reports only the earliest.
            id = R.id.device_set_zoom_add_btn;
            AppCompatTextView deviceSetZoomAddBtn = ViewBindings.findChildViewById(rootView, id);
            if (deviceSetZoomAddBtn == null) {
                break missingId;
            }

            id = R.id.device_set_zoom_bottom_layout;
            RoundConstraintLayout deviceSetZoomBottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (deviceSetZoomBottomLayout == null) {
                break missingId;
            }

            id = R.id.device_set_zoom_close_btn;
            AppCompatImageView deviceSetZoomCloseBtn = ViewBindings.findChildViewById(rootView, id);
            if (deviceSetZoomCloseBtn == null) {
                break missingId;
            }

            id = R.id.device_set_zoom_delete_btn;
            AppCompatTextView deviceSetZoomDeleteBtn = ViewBindings.findChildViewById(rootView, id);
            if (deviceSetZoomDeleteBtn == null) {
                break missingId;
            }

            id = R.id.device_set_zoom_edit_btn;
            AppCompatImageView deviceSetZoomEditBtn = ViewBindings.findChildViewById(rootView, id);
            if (deviceSetZoomEditBtn == null) {
                break missingId;
            }

            id = R.id.device_set_zoom_edit_layout;
            LinearLayout deviceSetZoomEditLayout = ViewBindings.findChildViewById(rootView, id);
            if (deviceSetZoomEditLayout == null) {
                break missingId;
            }

            id = R.id.device_set_zoom_enabled_view;
            // Because the local is typed as View, this step can fail only by the view being
            // absent, never by its class.
            View deviceSetZoomEnabledView = ViewBindings.findChildViewById(rootView, id);
            if (deviceSetZoomEnabledView == null) {
                break missingId;
            }

            id = R.id.device_set_zoom_finish_btn;
            AppCompatTextView deviceSetZoomFinishBtn = ViewBindings.findChildViewById(rootView, id);
            if (deviceSetZoomFinishBtn == null) {
                break missingId;
            }

            id = R.id.device_set_zoom_hand_zoom_big_btn;
            AppCompatImageView deviceSetZoomHandZoomBigBtn = ViewBindings.findChildViewById(rootView, id);
            if (deviceSetZoomHandZoomBigBtn == null) {
                break missingId;
            }

            id = R.id.device_set_zoom_hand_zoom_seekbar_layout;
            ConstraintLayout deviceSetZoomHandZoomSeekbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (deviceSetZoomHandZoomSeekbarLayout == null) {
                break missingId;
            }

            id = R.id.device_set_zoom_hand_zoom_small_btn;
            AppCompatImageView deviceSetZoomHandZoomSmallBtn = ViewBindings.findChildViewById(rootView, id);
            if (deviceSetZoomHandZoomSmallBtn == null) {
                break missingId;
            }

            id = R.id.device_set_zoom_help_btn;
            AppCompatImageView deviceSetZoomHelpBtn = ViewBindings.findChildViewById(rootView, id);
            if (deviceSetZoomHelpBtn == null) {
                break missingId;
            }

            id = R.id.device_set_zoom_help_tip;
            AppCompatTextView deviceSetZoomHelpTip = ViewBindings.findChildViewById(rootView, id);
            if (deviceSetZoomHelpTip == null) {
                break missingId;
            }

            id = R.id.device_set_zoom_rename_btn;
            AppCompatTextView deviceSetZoomRenameBtn = ViewBindings.findChildViewById(rootView, id);
            if (deviceSetZoomRenameBtn == null) {
                break missingId;
            }

            id = R.id.device_set_zoom_rv;
            RecyclerView deviceSetZoomRv = ViewBindings.findChildViewById(rootView, id);
            if (deviceSetZoomRv == null) {
                break missingId;
            }

            id = R.id.device_set_zoom_seekbar;
            BubbleSeekBar deviceSetZoomSeekbar = ViewBindings.findChildViewById(rootView, id);
            if (deviceSetZoomSeekbar == null) {
                break missingId;
            }

            id = R.id.device_set_zoom_seekbar_bg;
            View deviceSetZoomSeekbarBg = ViewBindings.findChildViewById(rootView, id);
            if (deviceSetZoomSeekbarBg == null) {
                break missingId;
            }

            // Reached only when no step broke out, so all seventeen arguments are non-null.
            return new FragmentDeviceSetZoomBinding((ConstraintLayout) rootView, deviceSetZoomAddBtn,
                    deviceSetZoomBottomLayout, deviceSetZoomCloseBtn, deviceSetZoomDeleteBtn,
                    deviceSetZoomEditBtn, deviceSetZoomEditLayout, deviceSetZoomEnabledView,
                    deviceSetZoomFinishBtn, deviceSetZoomHandZoomBigBtn,
                    deviceSetZoomHandZoomSeekbarLayout, deviceSetZoomHandZoomSmallBtn,
                    deviceSetZoomHelpBtn, deviceSetZoomHelpTip, deviceSetZoomRenameBtn,
                    deviceSetZoomRv, deviceSetZoomSeekbar, deviceSetZoomSeekbarBg);
        }
        // Resolves the id of the step that broke out to its full resource name; a missing seekbar
        // background would give a name ending in id/device_set_zoom_seekbar_bg.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals the missing view from inside bind itself, so a layout that lacks a view fails as
        // soon as bind or inflate is called.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
