/*
 * Base of every list row holder: keeps the row's view binding in myViewBinding, its root as the
 * holder's itemView.
 */
package com.ralmerex.lot.base.ui.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmerex.lot.BuildConfig;

public abstract class BaseViewHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {

    public VB myViewBinding;

    public BaseViewHolder(@NonNull VB viewBinding) {
        super(viewBinding.getRoot());
        this.myViewBinding = viewBinding;
    }

    protected boolean isTabletDevice() {
        return BuildConfig.isTabletApp;
    }
}
