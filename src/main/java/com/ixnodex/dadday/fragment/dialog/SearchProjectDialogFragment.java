/*
 * A dialog that collects a project-name keyword, a province and a category, then hands them to the
 * host activity. onAttach requires the host to implement OnSubmitSearchProject. onViewCreated
 * reads the labels and lists from AppPreferences and puts two entries at the front of each list: a
 * prompt with id -1 and an "all" entry with id 0. It binds the lists to spinners whose listeners
 * store the chosen id in province_id or cat_id. onClick checks the name and both ids, then calls
 * the callback with page 1 and cancels the dialog.
 */
package com.ixnodex.dadday.fragment.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.ixnodex.dadday.R;
import com.ixnodex.dadday.databinding.DialogSearchProjectBinding;
import com.ixnodex.dadday.entity.LabelEntity;
import com.ixnodex.dadday.entity.ProjectCategorylistEntity;
import com.ixnodex.dadday.entity.ProvinceEntity;
import com.ixnodex.dadday.entity.TxtBean;
import com.ixnodex.dadday.helper.AppPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link DialogFragment} subclass.
 * Use the {@link SearchProjectDialogFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class SearchProjectDialogFragment extends DialogFragment implements View.OnClickListener {

    private DialogSearchProjectBinding binding;

    private ProgressDialog progressDialog;
    private OnSubmitSearchProject mCallback;
    private LabelEntity staticlabel;

    private List<ProvinceEntity.DataBean.ProvincelistBean> arrProv = new ArrayList<ProvinceEntity.DataBean.ProvincelistBean>();
    private ArrayList<ProjectCategorylistEntity> arrCat = new ArrayList<ProjectCategorylistEntity>();

    /**
     * -1 means no usable choice and matches the id of each list's prompt entry, so submit stays
     * blocked until a real entry or the "all" entry (id 0) is chosen.
     */
    private int province_id = -1;
    private int cat_id = -1;

    public SearchProjectDialogFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment SearchProjectDialogFragment.
     */
    public static SearchProjectDialogFragment newInstance() {
        return new SearchProjectDialogFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_search_project, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        try {
            staticlabel = AppPreferences.getInstance().getStaticlabelEntity().getData();
        } catch (Exception ex) {

        }

        binding.txtProjectFilterHeader.setText(staticlabel.getTxt_project_filter_header().getTextLanguage());
        binding.edtName.setHint(staticlabel.getTxt_projectname().getTextLanguage());

        binding.btnCloseDialog.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);

        arrProv = AppPreferences.getInstance().getProvinceEntity().getData().getProvincelist();


        TxtBean txtBean = new TxtBean();
        // The "all" label joins the select-province label's string form with a fixed suffix,
        // stored through setTh.
        txtBean.setTh("" + staticlabel.getTxt_project_selectprovince() + "ทั้งหมด");
        ProvinceEntity.DataBean.ProvincelistBean mProv = new ProvinceEntity.DataBean.ProvincelistBean();
        mProv.setId(-1);
        mProv.setText(staticlabel.getTxt_project_selectprovince());
        // The prompt goes in at index 0 and "all" at index 1, so the real provinces start at index
        // 2. For example, choosing position 2 stores the first loaded province's id.
        arrProv.add(0, mProv);

        ProvinceEntity.DataBean.ProvincelistBean mProv2 = new ProvinceEntity.DataBean.ProvincelistBean();
        mProv2.setId(0);
        mProv2.setText(txtBean);
        arrProv.add(1, mProv2);

        // The ArrayAdapter wraps arrProv itself and shows each item's toString, so a spinner
        // position is also an index into arrProv.
        ArrayAdapter<ProvinceEntity.DataBean.ProvincelistBean> adapter = new ArrayAdapter<ProvinceEntity.DataBean.ProvincelistBean>(getActivity(), android.R.layout.simple_spinner_dropdown_item, arrProv);
        binding.spinnerProvince.setAdapter(adapter);
        binding.spinnerProvince.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                province_id = arrProv.get(position).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        TxtBean txtBean2 = new TxtBean();
        txtBean2.setTh("" + staticlabel.getTxt_project_categoryyear() + "ทั้งหมด");
        // The category list gets the same two front entries: a prompt with id -1 and an "all"
        // entry with id 0.
        arrCat = AppPreferences.getInstance().getProjectCategory().getData().getCategorylist();

        ProjectCategorylistEntity mCat = new ProjectCategorylistEntity();
        mCat.setId(-1);
        mCat.setTitle(staticlabel.getTxt_project_categoryyear());
        arrCat.add(0, mCat);

        ProjectCategorylistEntity mCat2 = new ProjectCategorylistEntity();
        mCat2.setId(0);
        mCat2.setTitle(txtBean2);
        arrCat.add(1, mCat2);

        ArrayAdapter<ProjectCategorylistEntity> adapter2 = new ArrayAdapter<ProjectCategorylistEntity>(getActivity(), android.R.layout.simple_spinner_dropdown_item, arrCat);
        binding.spinnerCategory.setAdapter(adapter2);
        binding.spinnerCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                cat_id = arrCat.get(position).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement the interface fails here with a message naming it,
            // instead of failing later on submit.
            mCallback = (OnSubmitSearchProject) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnSubmitSearchProject");
        }
    }

    public void showLoading() {
        try {
            // One ProgressDialog is created the first time, without indeterminate style or cancel,
            // and is shown again later if hidden.
            if (progressDialog == null) {
                progressDialog = ProgressDialog.show(getActivity(), "", "Loading...", false, false);
            } else if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        } catch (Exception ex) {

        }
    }

    public void dismissLoading() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception ex) {

        }
    }

    protected void showAlertDialogMessage(String message) {
        showAlertDialogMessage("", message);
    }

    protected void showAlertDialogMessage(String title, String message) {
        try {
            // Any loading dialog is dismissed first so it does not stay on screen with the
            // message.
            dismissLoading();
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(title)
                    .setMessage(message)
                    .setNegativeButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            builder.create().show();
        } catch (Exception ex) {

        }
    }

    @Override
    public void onClick(View view) {
        // Views are compared by identity against the bound buttons.
        if (view == binding.btnCloseDialog) {
            getDialog().dismiss();
        } else if (view == binding.btnSubmit) {
            // The checks run in order: name, province, category. The first failure shows its
            // message and returns without calling back.
            if (android.text.TextUtils.isEmpty(binding.edtName.getText().toString())) {
                showAlertDialogMessage("กรุณาระบุชื่อโครงการ");
                return;
            }

            if (province_id == -1) {
                showAlertDialogMessage("กรุณาระบุจังหวัด");
                return;
            }

            if (cat_id == -1) {
                showAlertDialogMessage("กรุณาระบุทศวรรษ");
                return;
            }

            String key = binding.edtName.getText().toString();
            Log.d("SearchProject", "key : " + key + ",province_id : " + province_id + ", cat_id : " + cat_id);
            // A new search always starts at page 1.
            mCallback.onSubmitSearchProject(key, province_id, cat_id, 1);
            // cancel, unlike dismiss, also fires any cancel listener before the dialog closes.
            getDialog().cancel();
        }
    }

    /**
     * The host gets the keyword, both ids (0 means the "all" entry) and the page number.
     */
    public interface OnSubmitSearchProject {
        void onSubmitSearchProject(String key, int province_id, int cat_id, int page);
    }

}
