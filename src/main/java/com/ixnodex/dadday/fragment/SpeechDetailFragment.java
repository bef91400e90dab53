/*
 * Shows the third and fourth detail texts of a speech item parsed from one JSON argument.
 * newInstance stores the JSON in the Bundle, and onCreate parses it with Gson. onCreateView
 * inflates the layout and calls ButterKnife.inject to fill txtDetail and txtDetail2.
 * onActivityCreated writes the texts and hides any that are empty, and onDestroyView calls
 * ButterKnife.reset to drop the view references.
 */
package com.ixnodex.dadday.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import as.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.ixnodex.dadday.R;
import com.ixnodex.dadday.entity.SpeechEntity;

public class SpeechDetailFragment extends Fragment {

    SpeechEntity.DataBean.CategorylistBean.SpeechlistBean speechlistBean;
    /**
     * The injected fields are not private because the view injector assigns them directly.
     */
    @InjectView(R.id.txtDetail)
    TextView txtDetail;
    @InjectView(R.id.txtDetail2)
    TextView txtDetail2;
    private String json = "";

    public static SpeechDetailFragment newInstance(String json) {
        SpeechDetailFragment fragment = new SpeechDetailFragment();
        Bundle args = new Bundle();
        args.putString("json", json);
        fragment.setArguments(args);
        return fragment;
    }

    public SpeechDetailFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        json = getArguments() != null ? getArguments().getString("json") : "";

        Gson gson = new Gson();

        this.speechlistBean = gson.fromJson(json, SpeechEntity.DataBean.CategorylistBean.SpeechlistBean.class);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_speech_detail_custom, container, false);
        // Injection must happen here, before onActivityCreated writes to these fields.
        ButterKnife.inject(this, v);

        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // This reads getDetails3 and getDetails4, while the custom fragment reads getDetails and
        // getDetails2. An empty text gets a placeholder but is hidden.
        String detail1 = speechlistBean.getDetails3().getTextLanguage();
        if (TextUtils.isEmpty(detail1)) {
            txtDetail.setText("-");
            txtDetail.setVisibility(View.GONE);
        } else {
            txtDetail.setText(detail1);
            txtDetail.setVisibility(View.VISIBLE);
        }

        String detail2 = speechlistBean.getDetails4().getTextLanguage();
        if (TextUtils.isEmpty(detail2)) {
            txtDetail2.setText("-");
            txtDetail2.setVisibility(View.GONE);
        } else {
            txtDetail2.setText(detail2);
            txtDetail2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reset runs after the view is destroyed, so the fields no longer point at views of the
        // old hierarchy.
        ButterKnife.reset(this);
    }
}
