/*
 * Lists project search results, each row showing the project's detail text and a distance footer.
 * The footer's label texts are read once from the LabelEntity in the constructor and reused for
 * every row. getView reuses inflated rows through a ViewHolder stored in the view's tag and fills
 * in the values for each item.
 */
package com.ixnodex.dadday.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import as.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ixnodex.dadday.R;
import com.ixnodex.dadday.entity.LabelEntity;
import com.ixnodex.dadday.entity.ProjectEntity;

import java.util.ArrayList;

public class ProjectSearchListAdapter extends BaseAdapter {
    final private ArrayList<ProjectEntity.DataBean.ProjectlistBean> arrayList;
    private Context context;
    /**
     * Footer label texts shared by all rows. They start empty and are overwritten in the
     * constructor, so a LabelEntity must be passed in.
     */
    private String txt_project_distance="";
    private String txt_project_kilomete="";

    public ProjectSearchListAdapter(Context context, ArrayList<ProjectEntity.DataBean.ProjectlistBean> arrayList,LabelEntity labelEntity) {
        this.context = context;
        this.arrayList = arrayList;
        txt_project_distance=labelEntity.getTxt_project_distance().getTextLanguage();
        txt_project_kilomete=labelEntity.getTxt_project_kilomete().getTextLanguage();
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public ProjectEntity.DataBean.ProjectlistBean getItem(int position) {
        return arrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            convertView = layoutInflater.inflate(R.layout.item_project_search_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ProjectEntity.DataBean.ProjectlistBean projectlistBean = getItem(position);
        holder.detail.setText(projectlistBean.getThumbnail().getDetail().getTextLanguage());

        // The labels are set on every bind, even when the footer is about to be hidden, so a
        // recycled row shown again carries the current labels.
        holder.txtProjectDistance.setText(txt_project_distance);
        holder.txtProjectKilomete.setText(txt_project_kilomete);

        String distance=projectlistBean.getLocation().getDistance();
       // An item with a null or empty distance hides the whole footer. Otherwise the footer is
       // shown again, which matters because an earlier item without a distance may have hidden it
       // on this recycled row.
       if (TextUtils.isEmpty(distance)){
           holder.view_footer.setVisibility(View.GONE);
       }else {
           holder.view_footer.setVisibility(View.VISIBLE);
           // The distance string is shown as received, with no formatting; the kilometre unit is a
           // separate label view.
           holder.txtProjectDistanceValue.setText(distance);
       }

        return convertView;
    }

    static class ViewHolder {
        @InjectView(R.id.detail)
        TextView detail;
        @InjectView(R.id.txt_project_distance)
        TextView txtProjectDistance;
        @InjectView(R.id.txt_project_distance_value)
        TextView txtProjectDistanceValue;
        @InjectView(R.id.txt_project_kilomete)
        TextView txtProjectKilomete;
        @InjectView(R.id.view_footer)
        View  view_footer;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
