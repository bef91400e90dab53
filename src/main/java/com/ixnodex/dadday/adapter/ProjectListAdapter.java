/*
 * Shows project entries as list rows. Each row has a cleaned-up detail text, its 1-based position
 * written in Thai digits, and a background that sets the first row apart. getView inflates a row
 * only when no recycled view is offered, keeps its ViewHolder in the view's tag, and reuses that
 * holder later. getThaiNum supplies the number text.
 */
package com.ixnodex.dadday.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import as.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ixnodex.dadday.R;
import com.ixnodex.dadday.entity.ProjectEntity;

import java.util.ArrayList;

public class ProjectListAdapter extends BaseAdapter {
    private final ArrayList<ProjectEntity.DataBean.ProjectlistBean> arrayList;
    private Context context;

    public ProjectListAdapter(Context context, ArrayList<ProjectEntity.DataBean.ProjectlistBean> arrayList) {
        this.context = context;
        this.arrayList = arrayList;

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
        // A recycled row already carries its holder in the tag, so inflating and looking up views
        // happen only for new rows.
        if (convertView == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            convertView = layoutInflater.inflate(R.layout.item_project_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ProjectEntity.DataBean.ProjectlistBean projectlistBean = getItem(position);

        String detail = projectlistBean.getThumbnail().getDetail().getTextLanguage();
        // Only literal <p> and </p> tags are removed; any other markup stays in the text.
        detail = detail.replace("<p>", "");
        detail = detail.replace("</p>", "");
        holder.text.setText(detail);
        // Position is zero-based, so row 0 shows "๑". Position 11 becomes "12" and then "๑๒".
        holder.txtNum.setText(getThaiNum(((position+1) + "")));


        // Both branches set a background because a recycled row may still carry the first row's
        // drawable.
        if (position == 0) {
            holder.viewFrame.setBackgroundResource(R.drawable.projectthumbigone);
        } else {
            holder.viewFrame.setBackgroundResource(R.drawable.projectthumbigtwo);
        }

        return convertView;
    }

    /**
     * Replaces each ASCII digit with its Thai numeral, one digit at a time, and leaves any other
     * characters unchanged.
     */
    String getThaiNum(String value) {
        value = value.replace("1", "๑");
        value = value.replace("2", "๒");
        value = value.replace("3", "๓");
        value = value.replace("4", "๔");
        value = value.replace("5", "๕");
        value = value.replace("6", "๖");
        value = value.replace("7", "๗");
        value = value.replace("8", "๘");
        value = value.replace("9", "๙");
        value = value.replace("0", "๐");
        return value;
    }

    static class ViewHolder {
        @InjectView(R.id.txtNum)
        TextView txtNum;
        @InjectView(R.id.text)
        TextView text;
        @InjectView(R.id.viewFrame)
        LinearLayout viewFrame;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
