/*
 * A bare RecyclerView holder that only wraps the item view and has a protected constructor.
 */
package com.velrono.administrator.vip.ui.activity.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder extends RecyclerView.ViewHolder {
    protected ItemViewHolder(View itemView) {
        super(itemView);
    }
}
