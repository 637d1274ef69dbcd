/*
 * Binds the album fragment layout: a RelativeLayout root with a filter bar, date and device
 * selector texts, an empty-list text and two RecyclerViews. Either inflate overload builds the
 * tree from R.layout.fragment_album and passes its root to bind. bind finds the six children in a
 * fixed order and builds the binding, or throws naming the first ID it could not find. Because the
 * constructor is private, every instance has all six views set.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class FragmentAlbumBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Found under album_filter_layout. This and the other public views may sit at any depth below
     * the root, because the lookup searches each child's subtree.
     */
    @NonNull
    public final RelativeLayout albumFilterLayout;

    @NonNull
    public final AppCompatTextView albumFragmentEmptyList;

    @NonNull
    public final RecyclerView albumRv;

    @NonNull
    public final TextView albumSelectDateTxt;

    @NonNull
    public final TextView albumSelectDeviceTxt;

    @NonNull
    public final RecyclerView albumVideoRv;

    /**
     * Private; only bind calls it, after all six lookups have returned non-null views.
     */
    private FragmentAlbumBinding(@NonNull RelativeLayout rootView,
                                 @NonNull RelativeLayout albumFilterLayout,
                                 @NonNull AppCompatTextView albumFragmentEmptyList,
                                 @NonNull RecyclerView albumRv,
                                 @NonNull TextView albumSelectDateTxt,
                                 @NonNull TextView albumSelectDeviceTxt,
                                 @NonNull RecyclerView albumVideoRv) {
        this.rootView = rootView;
        this.albumFilterLayout = albumFilterLayout;
        this.albumFragmentEmptyList = albumFragmentEmptyList;
        this.albumRv = albumRv;
        this.albumSelectDateTxt = albumSelectDateTxt;
        this.albumSelectDeviceTxt = albumSelectDeviceTxt;
        this.albumVideoRv = albumVideoRv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, giving a detached root without container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so root is always the inflated layout rather than the
        // parent. Attaching afterwards with addView needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_album, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAlbumBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        missingId: {
            // Lookups follow this order and break at the first null, leaving that view's ID in id
            // for the error below.
            id = R.id.album_filter_layout;
            RelativeLayout albumFilterLayout = ViewBindings.findChildViewById(rootView, id);
            if (albumFilterLayout == null) {
                break missingId;
            }

            id = R.id.album_fragment_empty_list;
            AppCompatTextView albumFragmentEmptyList = ViewBindings.findChildViewById(rootView, id);
            if (albumFragmentEmptyList == null) {
                break missingId;
            }

            id = R.id.album_rv;
            RecyclerView albumRv = ViewBindings.findChildViewById(rootView, id);
            if (albumRv == null) {
                break missingId;
            }

            id = R.id.album_select_date_txt;
            TextView albumSelectDateTxt = ViewBindings.findChildViewById(rootView, id);
            if (albumSelectDateTxt == null) {
                break missingId;
            }

            id = R.id.album_select_device_txt;
            TextView albumSelectDeviceTxt = ViewBindings.findChildViewById(rootView, id);
            if (albumSelectDeviceTxt == null) {
                break missingId;
            }

            id = R.id.album_video_rv;
            RecyclerView albumVideoRv = ViewBindings.findChildViewById(rootView, id);
            if (albumVideoRv == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; any other type throws ClassCastException here.
            return new FragmentAlbumBinding((RelativeLayout) rootView, albumFilterLayout,
                    albumFragmentEmptyList, albumRv, albumSelectDateTxt, albumSelectDeviceTxt,
                    albumVideoRv);
        }
        // For example, if album_rv alone is missing, the first two lookups pass, id is
        // R.id.album_rv, and its resource name ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
