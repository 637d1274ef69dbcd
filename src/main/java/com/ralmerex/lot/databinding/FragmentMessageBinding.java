/*
 * Binds the views of the fragment_message layout to typed fields, so a fragment can reach its
 * message list, edit toolbar, search bar, tab headers and status views without repeated lookups.
 * Both inflate variants create the layout and hand its root to bind. bind looks up each required
 * child by id in a fixed order, wraps the included no-network view in its own binding, and passes
 * everything to the private constructor. The lookup fails fast: the first absent id ends the
 * search and becomes a NullPointerException naming that resource. Once built, the instance never
 * changes and shares its view objects with the hierarchy it was bound to.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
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

/**
 * Holds final references to the views of one inflated hierarchy. Every field is set once in the
 * constructor, so a new instance must be bound for each new hierarchy; the fields never follow a
 * re-inflated layout.
 */
public final class FragmentMessageBinding implements ViewBinding {
    /**
     * The layout's top view. It is kept private and exposed only through getRoot, so callers
     * always get it typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SwipeRefreshLayout fragmentMessageRefresh;

    @NonNull
    public final RecyclerView fragmentMessageRv;

    @NonNull
    public final AppCompatTextView messageCancelBtn;

    @NonNull
    public final AppCompatTextView messageDeleteBtn;

    @NonNull
    public final ConstraintLayout messageDeviceContentLayout;

    @NonNull
    public final AppCompatTextView messageDeviceMsgClick;

    @NonNull
    public final AppCompatTextView messageDeviceMsgClickRedCount;

    /**
     * Typed as plain View, so only base View methods are reachable on it without a cast.
     */
    @NonNull
    public final View messageDeviceMsgClickUnderline;

    @NonNull
    public final ConstraintLayout messageDeviceTabLayout;

    @NonNull
    public final View messageDeviceTabLayoutBg;

    @NonNull
    public final RelativeLayout messageEditLayout;

    @NonNull
    public final AppCompatImageView messageMsgSearchByDate;

    @NonNull
    public final AppCompatImageView messageMsgSearchByDevice;

    @NonNull
    public final AppCompatImageView messageMsgSearchByInput;

    @NonNull
    public final AppCompatTextView messageMsgSearchDateTxt;

    @NonNull
    public final EditText messageMsgSearchEd;

    @NonNull
    public final AppCompatTextView messageMsgSearchEdCancel;

    @NonNull
    public final AppCompatImageView messageMsgSearchEdClear;

    @NonNull
    public final AppCompatTextView messageMsgSearchEdSearchBtn;

    @NonNull
    public final RecyclerView messageMsgSearchEdSearchRv;

    @NonNull
    public final ConstraintLayout messageMsgSearchInputLayout;

    @NonNull
    public final LinearLayout messageMsgSearchLayout;

    @NonNull
    public final AppCompatTextView messageSelectAllBtn;

    @NonNull
    public final AppCompatImageView messageSetting;

    @NonNull
    public final AppCompatTextView messageSystemMsgClick;

    @NonNull
    public final AppCompatTextView messageSystemMsgClickRedCount;

    @NonNull
    public final View messageSystemMsgClickUnderline;

    @NonNull
    public final AppCompatTextView msgFragmentNotLogin;

    /**
     * This is a binding for the included layout rather than a raw view. Its children are reached
     * through that object's own fields, and msgFragmentNotNetworkView.getRoot() gives the included
     * root.
     */
    @NonNull
    public final IncludeNotNetworkViewBinding msgFragmentNotNetworkView;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null. The parameter order must match the argument order at the single call in bind. Several
     * neighbouring parameters share a type, so a swap would still compile but wire the wrong view.
     */
    private FragmentMessageBinding(@NonNull ConstraintLayout rootView,
            @NonNull SwipeRefreshLayout fragmentMessageRefresh,
            @NonNull RecyclerView fragmentMessageRv, @NonNull AppCompatTextView messageCancelBtn,
            @NonNull AppCompatTextView messageDeleteBtn,
            @NonNull ConstraintLayout messageDeviceContentLayout,
            @NonNull AppCompatTextView messageDeviceMsgClick,
            @NonNull AppCompatTextView messageDeviceMsgClickRedCount,
            @NonNull View messageDeviceMsgClickUnderline,
            @NonNull ConstraintLayout messageDeviceTabLayout,
            @NonNull View messageDeviceTabLayoutBg, @NonNull RelativeLayout messageEditLayout,
            @NonNull AppCompatImageView messageMsgSearchByDate,
            @NonNull AppCompatImageView messageMsgSearchByDevice,
            @NonNull AppCompatImageView messageMsgSearchByInput,
            @NonNull AppCompatTextView messageMsgSearchDateTxt,
            @NonNull EditText messageMsgSearchEd,
            @NonNull AppCompatTextView messageMsgSearchEdCancel,
            @NonNull AppCompatImageView messageMsgSearchEdClear,
            @NonNull AppCompatTextView messageMsgSearchEdSearchBtn,
            @NonNull RecyclerView messageMsgSearchEdSearchRv,
            @NonNull ConstraintLayout messageMsgSearchInputLayout,
            @NonNull LinearLayout messageMsgSearchLayout,
            @NonNull AppCompatTextView messageSelectAllBtn,
            @NonNull AppCompatImageView messageSetting,
            @NonNull AppCompatTextView messageSystemMsgClick,
            @NonNull AppCompatTextView messageSystemMsgClickRedCount,
            @NonNull View messageSystemMsgClickUnderline,
            @NonNull AppCompatTextView msgFragmentNotLogin,
            @NonNull IncludeNotNetworkViewBinding msgFragmentNotNetworkView) {
        // Plain assignments with no copying or validation. The views stay owned by their
        // hierarchy, and this object only keeps references to them.
        this.rootView = rootView;
        this.fragmentMessageRefresh = fragmentMessageRefresh;
        this.fragmentMessageRv = fragmentMessageRv;
        this.messageCancelBtn = messageCancelBtn;
        this.messageDeleteBtn = messageDeleteBtn;
        this.messageDeviceContentLayout = messageDeviceContentLayout;
        this.messageDeviceMsgClick = messageDeviceMsgClick;
        this.messageDeviceMsgClickRedCount = messageDeviceMsgClickRedCount;
        this.messageDeviceMsgClickUnderline = messageDeviceMsgClickUnderline;
        this.messageDeviceTabLayout = messageDeviceTabLayout;
        this.messageDeviceTabLayoutBg = messageDeviceTabLayoutBg;
        this.messageEditLayout = messageEditLayout;
        this.messageMsgSearchByDate = messageMsgSearchByDate;
        this.messageMsgSearchByDevice = messageMsgSearchByDevice;
        this.messageMsgSearchByInput = messageMsgSearchByInput;
        this.messageMsgSearchDateTxt = messageMsgSearchDateTxt;
        this.messageMsgSearchEd = messageMsgSearchEd;
        this.messageMsgSearchEdCancel = messageMsgSearchEdCancel;
        this.messageMsgSearchEdClear = messageMsgSearchEdClear;
        this.messageMsgSearchEdSearchBtn = messageMsgSearchEdSearchBtn;
        this.messageMsgSearchEdSearchRv = messageMsgSearchEdSearchRv;
        this.messageMsgSearchInputLayout = messageMsgSearchInputLayout;
        this.messageMsgSearchLayout = messageMsgSearchLayout;
        this.messageSelectAllBtn = messageSelectAllBtn;
        this.messageSetting = messageSetting;
        this.messageSystemMsgClick = messageSystemMsgClick;
        this.messageSystemMsgClickRedCount = messageSystemMsgClickRedCount;
        this.messageSystemMsgClickUnderline = messageSystemMsgClickUnderline;
        this.msgFragmentNotLogin = msgFragmentNotLogin;
        this.msgFragmentNotNetworkView = msgFragmentNotNetworkView;
    }

    /**
     * Satisfies ViewBinding and returns the same instance on every call. This is the view a
     * fragment hands back as its content view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate(inflater, null, false). With no parent, no container supplies layout
     * params during inflation, and the caller must attach the returned root itself.
     */
    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Creates a fresh hierarchy on every call and binds it. When a parent is given, it supplies
     * layout params during inflation. Passing true for attachToParent needs a non-null parent,
     * because addView is called on it.
     */
    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so that the inflater returns the layout's own root rather than the
        // parent. Attaching is done separately below, which keeps root pointing at the view that
        // bind expects.
        View root = inflater.inflate(R.layout.fragment_message, parent, false);
        // Attaching after inflating places the root in parent just as inflater-side attaching
        // would, while the local still holds the layout root for the lookups.
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookups run after attaching. A missing id therefore still throws even though the view
        // has already been added to parent.
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds the required ids, whether freshly inflated or already
     * on screen. Calling it twice on the same root gives two bindings over the same views. The
     * root itself must be a ConstraintLayout, or the cast at construction throws
     * ClassCastException after all lookups have passed.
     */
    @NonNull
    public static FragmentMessageBinding bind(@NonNull View rootView) {
        // Declared outside the block so that, after a break, it still holds the id of the lookup
        // that failed. It is reassigned before each lookup for that reason.
        int id;
        // A labeled block used as the single exit for every failed lookup. A break jumps past the
        // return to the error path, while success returns from inside the block. The code after
        // the block therefore runs only on failure.
        missingId: {
            id = R.id.fragment_message_refresh;
            // findChildViewById searches the descendants of rootView, so each id must sit below
            // the root, not on the root itself. The result takes the local's type through generic
            // inference. A view of another class under this id throws ClassCastException here
            // instead of yielding null.
            SwipeRefreshLayout fragmentMessageRefresh = ViewBindings.findChildViewById(rootView, id);
            // Order matters only for the error message. If both fragment_message_refresh and
            // message_setting are absent, the first checked, fragment_message_refresh, is the one
            // reported.
            if (fragmentMessageRefresh == null) {
                break missingId;
            }

            id = R.id.fragment_message_rv;
            RecyclerView fragmentMessageRv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentMessageRv == null) {
                break missingId;
            }

            id = R.id.message_cancel_btn;
            AppCompatTextView messageCancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (messageCancelBtn == null) {
                break missingId;
            }

            id = R.id.message_delete_btn;
            AppCompatTextView messageDeleteBtn = ViewBindings.findChildViewById(rootView, id);
            if (messageDeleteBtn == null) {
                break missingId;
            }

            id = R.id.message_device_content_layout;
            ConstraintLayout messageDeviceContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (messageDeviceContentLayout == null) {
                break missingId;
            }

            id = R.id.message_device_msg_click;
            AppCompatTextView messageDeviceMsgClick = ViewBindings.findChildViewById(rootView, id);
            if (messageDeviceMsgClick == null) {
                break missingId;
            }

            id = R.id.message_device_msg_click_red_count;
            AppCompatTextView messageDeviceMsgClickRedCount = ViewBindings.findChildViewById(rootView, id);
            if (messageDeviceMsgClickRedCount == null) {
                break missingId;
            }

            id = R.id.message_device_msg_click_underline;
            // Declared as plain View, so any View subclass under this id passes the check.
            View messageDeviceMsgClickUnderline = ViewBindings.findChildViewById(rootView, id);
            if (messageDeviceMsgClickUnderline == null) {
                break missingId;
            }

            id = R.id.message_device_tab_layout;
            ConstraintLayout messageDeviceTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (messageDeviceTabLayout == null) {
                break missingId;
            }

            id = R.id.message_device_tab_layout_bg;
            View messageDeviceTabLayoutBg = ViewBindings.findChildViewById(rootView, id);
            if (messageDeviceTabLayoutBg == null) {
                break missingId;
            }

            id = R.id.message_edit_layout;
            RelativeLayout messageEditLayout = ViewBindings.findChildViewById(rootView, id);
            if (messageEditLayout == null) {
                break missingId;
            }

            id = R.id.message_msg_search_by_date;
            AppCompatImageView messageMsgSearchByDate = ViewBindings.findChildViewById(rootView, id);
            if (messageMsgSearchByDate == null) {
                break missingId;
            }

            id = R.id.message_msg_search_by_device;
            AppCompatImageView messageMsgSearchByDevice = ViewBindings.findChildViewById(rootView, id);
            if (messageMsgSearchByDevice == null) {
                break missingId;
            }

            id = R.id.message_msg_search_by_input;
            AppCompatImageView messageMsgSearchByInput = ViewBindings.findChildViewById(rootView, id);
            if (messageMsgSearchByInput == null) {
                break missingId;
            }

            id = R.id.message_msg_search_date_txt;
            AppCompatTextView messageMsgSearchDateTxt = ViewBindings.findChildViewById(rootView, id);
            if (messageMsgSearchDateTxt == null) {
                break missingId;
            }

            // Declared as EditText, so any EditText subclass found under this id passes the
            // assignment.
            id = R.id.message_msg_search_ed;
            EditText messageMsgSearchEd = ViewBindings.findChildViewById(rootView, id);
            if (messageMsgSearchEd == null) {
                break missingId;
            }

            id = R.id.message_msg_search_ed_cancel;
            AppCompatTextView messageMsgSearchEdCancel = ViewBindings.findChildViewById(rootView, id);
            if (messageMsgSearchEdCancel == null) {
                break missingId;
            }

            id = R.id.message_msg_search_ed_clear;
            AppCompatImageView messageMsgSearchEdClear = ViewBindings.findChildViewById(rootView, id);
            if (messageMsgSearchEdClear == null) {
                break missingId;
            }

            id = R.id.message_msg_search_ed_search_btn;
            AppCompatTextView messageMsgSearchEdSearchBtn = ViewBindings.findChildViewById(rootView, id);
            if (messageMsgSearchEdSearchBtn == null) {
                break missingId;
            }

            id = R.id.message_msg_search_ed_search_rv;
            RecyclerView messageMsgSearchEdSearchRv = ViewBindings.findChildViewById(rootView, id);
            if (messageMsgSearchEdSearchRv == null) {
                break missingId;
            }

            id = R.id.message_msg_search_input_layout;
            ConstraintLayout messageMsgSearchInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (messageMsgSearchInputLayout == null) {
                break missingId;
            }

            id = R.id.message_msg_search_layout;
            LinearLayout messageMsgSearchLayout = ViewBindings.findChildViewById(rootView, id);
            if (messageMsgSearchLayout == null) {
                break missingId;
            }

            id = R.id.message_select_all_btn;
            AppCompatTextView messageSelectAllBtn = ViewBindings.findChildViewById(rootView, id);
            if (messageSelectAllBtn == null) {
                break missingId;
            }

            id = R.id.message_setting;
            AppCompatImageView messageSetting = ViewBindings.findChildViewById(rootView, id);
            if (messageSetting == null) {
                break missingId;
            }

            id = R.id.message_system_msg_click;
            AppCompatTextView messageSystemMsgClick = ViewBindings.findChildViewById(rootView, id);
            if (messageSystemMsgClick == null) {
                break missingId;
            }

            id = R.id.message_system_msg_click_red_count;
            AppCompatTextView messageSystemMsgClickRedCount = ViewBindings.findChildViewById(rootView, id);
            if (messageSystemMsgClickRedCount == null) {
                break missingId;
            }

            id = R.id.message_system_msg_click_underline;
            View messageSystemMsgClickUnderline = ViewBindings.findChildViewById(rootView, id);
            if (messageSystemMsgClickUnderline == null) {
                break missingId;
            }

            id = R.id.msg_fragment_not_login;
            AppCompatTextView msgFragmentNotLogin = ViewBindings.findChildViewById(rootView, id);
            if (msgFragmentNotLogin == null) {
                break missingId;
            }

            // The included layout is found by the id set on its include tag, which replaces the
            // included root's own id. The view found here is that included root.
            id = R.id.msg_fragment_not_network_view;
            View msgFragmentNotNetworkView = ViewBindings.findChildViewById(rootView, id);
            if (msgFragmentNotNetworkView == null) {
                break missingId;
            }
            // Any exception thrown by IncludeNotNetworkViewBinding.bind propagates straight out of
            // this method. It bypasses the labeled exit and its message.
            IncludeNotNetworkViewBinding binding_msgFragmentNotNetworkView = IncludeNotNetworkViewBinding.bind(msgFragmentNotNetworkView);

            // Reached only when every lookup has succeeded. The rootView cast requires the layout
            // root to be a ConstraintLayout. The arguments must line up with the constructor's
            // parameter order.
            return new FragmentMessageBinding((ConstraintLayout) rootView,
                    fragmentMessageRefresh, fragmentMessageRv, messageCancelBtn, messageDeleteBtn,
                    messageDeviceContentLayout, messageDeviceMsgClick,
                    messageDeviceMsgClickRedCount, messageDeviceMsgClickUnderline,
                    messageDeviceTabLayout, messageDeviceTabLayoutBg, messageEditLayout,
                    messageMsgSearchByDate, messageMsgSearchByDevice, messageMsgSearchByInput,
                    messageMsgSearchDateTxt, messageMsgSearchEd, messageMsgSearchEdCancel,
                    messageMsgSearchEdClear, messageMsgSearchEdSearchBtn, messageMsgSearchEdSearchRv,
                    messageMsgSearchInputLayout, messageMsgSearchLayout, messageSelectAllBtn,
                    messageSetting, messageSystemMsgClick, messageSystemMsgClickRedCount,
                    messageSystemMsgClickUnderline, msgFragmentNotLogin, binding_msgFragmentNotNetworkView);
        }
        // Reached only through a break. It turns the numeric id into its full resource name, of
        // the form package:id/message_setting if that lookup failed, so the message names the view
        // instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null because the method is annotated NonNull and every field
        // is required. A caller seeing this exception has a layout and a binding whose ids do not
        // match.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
