/*
 * Feeds a list of events to a list view, one item_home row per event. getView reuses a recycled
 * row's ViewHolder from its tag, or inflates a new row and injects its views. It then sets the
 * caption from the thumbnail's detail text, using "-" when that text is empty. It loads the
 * thumbnail image with Picasso, or shows a transparent drawable when the path is empty.
 */
package com.ixnodex.dadday.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import as.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ixnodex.dadday.R;
import com.ixnodex.dadday.entity.EventEntity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class HomeAdapter extends BaseAdapter {


    private Context context;

    private final ArrayList<EventEntity> arrayList;

    public HomeAdapter(Context context, ArrayList<EventEntity> arrayList)
    {
        this.context = context;
        this.arrayList = arrayList;
    }




    @Override
    public int getCount()
    {
        return arrayList.size();
    }

    @Override
    public EventEntity getItem(int position)
    {
        return arrayList.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewHolder holder;

        if(convertView == null)
        {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home, parent, false);
            holder = new ViewHolder(convertView);
            // The holder is stored on the row so a recycled row skips the view lookup.
            convertView.setTag(holder);
        }
        else
        {
            holder   = (ViewHolder) convertView.getTag();
        }

        EventEntity eventEntity = getItem(position);
        String detail = eventEntity.getThumbnail().getDetail().getTextLanguage();
        // Both branches set the text, because a recycled row still shows the previous event's
        // caption.
        if(TextUtils.isEmpty(detail))
        {
            holder.tmtDetail.setText("-");
        }
        else
        {
            holder.tmtDetail.setText(detail);
        }

        String imagePath = eventEntity.getThumbnail().getImage().getImgview().getImage().getTextLanguage();
        if(imagePath.isEmpty())
        {
            // Clears the image left on a recycled row, since nothing is loaded for an empty path.
            holder.image.setImageResource(R.drawable.transparent);
        }
        else
        {
            Picasso.with(context).load(imagePath).into(holder.image);
        }

        return convertView;
    }

    class ViewHolder
    {
        @InjectView(R.id.image)
        ImageView image;
        @InjectView(R.id.txtDetail)
        TextView tmtDetail;


        ViewHolder(View view)
        {
            ButterKnife.inject(this, view);
        }
    }


}
