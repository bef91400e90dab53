/*
 * Shows royal-word entries in a RecyclerView, where each item's template number picks its row
 * type: 0 is a bold category heading and 1 is a word row. getItemViewType passes the template to
 * onCreateViewHolder, which inflates the matching layout. onBindViewHolder switches on the same
 * value to fill the single text view.
 */
package com.ixnodex.dadday.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import as.TextView;

import com.ixnodex.dadday.R;
import com.ixnodex.dadday.entity.RoyalwordlistItemEntity;

import java.util.ArrayList;

public class RoyalWordAdapter extends RecyclerView.Adapter<RoyalWordAdapter.ViewHolder> {


    private Context context;
    private ArrayList<RoyalwordlistItemEntity> entities;
    /**
     * Click handler for word rows. It is attached only when a row view is created, so it must be
     * set before rows are built to reach all of them.
     */
    private View.OnClickListener onItemTodayClickListener;

    public RoyalWordAdapter(Context context, ArrayList<RoyalwordlistItemEntity> entities) {
        this.context = context;
        this.entities = entities;
    }

    public void setOnItemTodayClickListener(View.OnClickListener onItemTodayClickListener) {
        this.onItemTodayClickListener = onItemTodayClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;

        // Only templates 0 and 1 get a layout; any other value leaves view null.
        if (viewType == 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text_bold, parent, false);
        } else if (viewType == 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wordtext, parent, false);

            // Headings get no click listener, and all word rows share this one listener instance.
            if (onItemTodayClickListener != null) {
                view.setOnClickListener(onItemTodayClickListener);
            }
        }
        return new ViewHolder(view, viewType);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RoyalwordlistItemEntity royalwordlistBeans = entities.get(position);

        switch (royalwordlistBeans.getTemplate()) {
            case 0:
                String category = royalwordlistBeans.getCategoryTitle();
                // An empty or null category is written as an empty string, so a recycled row does
                // not keep the previous item's text.
                if (TextUtils.isEmpty(category)){
                    holder.text.setText("");
                }else {
                    holder.text.setText(category);
                }
                break;
            case 1:
                String data = royalwordlistBeans.getTitle().getTextLanguage();
                if (TextUtils.isEmpty(data)){
                    holder.text.setText("");
                }else {
                    holder.text.setText(data);
                }
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return entities.get(position).getTemplate();
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        TextView text;

        ViewHolder(View itemView, int viewType) {
            super(itemView);
            text = (TextView) itemView.findViewById(R.id.text);
        }
    }


}
