/*
 * Feeds a list of project categories to a list view, one item_project row each. getView reuses a
 * recycled row's holder from its tag, or inflates and injects a new one. It sets the title and
 * caption, using "-" for empty text. It picks the thumbnail by position alone, not from the
 * category's data.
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
import com.ixnodex.dadday.entity.ProjectCategorylistEntity;

import java.util.ArrayList;

public class ProjectAdapter extends BaseAdapter {


    private Context context;

    private final ArrayList<ProjectCategorylistEntity> arrayList;

    public ProjectAdapter(Context context, ArrayList<ProjectCategorylistEntity> arrayList)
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
    public ProjectCategorylistEntity getItem(int position)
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_project, parent, false);
            holder = new ViewHolder(convertView);
            // The holder is kept on the row so a recycled row skips the view lookup.
            convertView.setTag(holder);
        }
        else
        {
            holder   = (ViewHolder) convertView.getTag();
        }
        ProjectCategorylistEntity categorylistEntity = getItem(position);
        String title = categorylistEntity.getTitle().getTextLanguage();
        // Both branches set the text, so a recycled row never keeps the previous category's title;
        // the caption below works the same way.
        if(TextUtils.isEmpty(title))
        {
            holder.txtTitle.setText("-");
        }
        else
        {
            holder.txtTitle.setText(title);
        }
        String caption = categorylistEntity.getCaption().getTextLanguage();
        if(TextUtils.isEmpty(caption))
        {
            holder.txtCation.setText("-");
        }
        else
        {
            holder.txtCation.setText(caption);
        }
        // Only the first row gets the first thumbnail; rows 1, 2, 3 and on all show the second
        // one, whatever the category.
        if(position == 0)
        {
            holder.viewItem.setImageResource(R.drawable.projectthumone);
        }
        else
        {
            holder.viewItem.setImageResource(R.drawable.projectthumtwo);
        }


        return convertView;
    }

    /**
     * Static, so unlike HomeAdapter's holder it keeps no reference to the adapter.
     */
    static class ViewHolder
    {
        @InjectView(R.id.txtTitle)
        TextView txtTitle;
        @InjectView(R.id.txtCation)
        TextView txtCation;

        @InjectView(R.id.viewItem)
        ImageView viewItem;


        ViewHolder(View view)
        {
            ButterKnife.inject(this, view);
        }
    }


}
