/*
 * Fills a RecyclerView with event items of two kinds, chosen by each item's template: 0 is a date
 * header and 1 is an event card with detail text and an image loaded by Picasso. getItemViewType
 * hands the template to onCreateViewHolder, which inflates the matching layout, and the holder
 * looks up only that layout's views. onBindViewHolder switches on the template again to fill them.
 * The screen width is read from AppPreferences once, at construction.
 */
package com.ixnodex.dadday.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import as.TextView;

import com.ixnodex.dadday.R;
import com.ixnodex.dadday.entity.EventEntity;
import com.ixnodex.dadday.helper.AppPreferences;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class TodayAdapter extends RecyclerView.Adapter<TodayAdapter.ViewHolder> {


    int width;
    private Context context;
    private ArrayList<EventEntity> entities;
    /**
     * Click handler for event cards. It is attached when a card view is created, so setting it
     * after cards exist does not reach those cards.
     */
    private View.OnClickListener onItemTodayClickListener;

    public TodayAdapter(Context context, ArrayList<EventEntity> entities) {
        this.context = context;
        this.entities = entities;
        width= AppPreferences.getInstance().getScreenW();
    }

    public void setOnItemTodayClickListener(View.OnClickListener onItemTodayClickListener) {
        this.onItemTodayClickListener = onItemTodayClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;

        if (viewType == 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_today_date, parent, false);
        } else if (viewType == 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home, parent, false);

            if (onItemTodayClickListener != null) {
                view.setOnClickListener(onItemTodayClickListener);
            }
        }
        return new ViewHolder(view, viewType);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        EventEntity eventEntity = entities.get(position);

        switch (eventEntity.getTemplate()) {
            case 0:
                // An empty or null date is shown as blank, so a recycled header does not keep an
                // earlier date.
                String date = eventEntity.getDate_show().getTextLanguage();
                if (TextUtils.isEmpty(date)) {
                    holder.txtDate.setText("");
                } else {
                    holder.txtDate.setText(date);
                }
                break;
            case 1:
                String detail = eventEntity.getThumbnail().getDetail().getTextLanguage();

                if (TextUtils.isEmpty(detail)) {
                    holder.txtDetail.setText("");
                } else {
                    holder.txtDetail.setText(detail);
                }


                // The image URL is reached through nested thumbnail, image and imgview objects,
                // and each of them must be present for this chain to succeed.
                String url = eventEntity.getThumbnail().getImage().getImgview().getImage().getTextLanguage();

                // With no URL, the view is reset to the transparent drawable so a recycled card
                // does not show the previous picture. Otherwise Picasso loads the URL into the
                // view.
                if (url.isEmpty()) {
                    holder.image.setImageResource(R.drawable.transparent);
                } else {
                    Picasso.with(context).load(url).into(holder.image);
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

        TextView txtDate;
        ImageView image;
        TextView txtDetail;

        ViewHolder(View itemView, int viewType) {
            super(itemView);
            // Only the views of the layout chosen by viewType are looked up, and the other fields
            // stay null. onBindViewHolder reads only the fields that match the item's template.
            switch (viewType) {
                case 0:
                    txtDate = (TextView) itemView.findViewById(R.id.txtDate);
                    break;
                case 1:
                    image = (ImageView) itemView.findViewById(R.id.image);
                    txtDetail = (TextView) itemView.findViewById(R.id.txtDetail);

                    break;
            }

        }
    }


}
