/*
 * Shows one event passed as JSON in the "EVENT_TODAY" intent extra. onCreate parses the event with
 * Gson, binds its body, and fills a swipeable cover pager whose frame is resized once, after
 * layout, to the first cover's aspect ratio. A page-change listener keeps imgIndex and imgURL on
 * the cover now on screen. onClick reads those two fields and the event to build a postcard
 * object, which it sends as JSON to SharePostcardViewActivity. If the extra is missing or parses
 * to null, the activity finishes at once.
 */
package com.ixnodex.dadday.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.ixnodex.dadday.R;
import com.ixnodex.dadday.adapter.PagerCoverAdapter;
import com.ixnodex.dadday.databinding.ActivityHomeDetailBinding;
import com.ixnodex.dadday.entity.BodyBean;
import com.ixnodex.dadday.entity.CoverBean;
import com.ixnodex.dadday.entity.EventEntity;
import com.ixnodex.dadday.entity.ImageProperty;
import com.ixnodex.dadday.entity.MasterDataEntity;

import java.util.ArrayList;

public class TodayDetailActivity extends CoreActivity implements View.OnClickListener {

	/**
	 * Replaced by the parsed event in onCreate; the listeners and onClick all read this field
	 * rather than a local copy.
	 */
	private EventEntity eventEntity = new EventEntity();

	private ArrayList<BodyBean> bodyList = new ArrayList<>();
	
	/**
	 * Position of the cover on screen, sent with the postcard; stays 0 when there are no covers or
	 * the user never swipes.
	 */
	private int imgIndex = 0;
	
	private String imgURL = "";

	private ActivityHomeDetailBinding binding;
	
	private PagerCoverAdapter homeBannerAdapter ;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_home_detail);
		binding.btnShare.setOnClickListener(this);
		
		Intent intent = getIntent();
		if (intent != null && intent.hasExtra("EVENT_TODAY")) {
			// Gson returns null for a null or empty string, so a blank extra ends up in the
			// finish() branch below.
			String json = intent.getStringExtra("EVENT_TODAY");
			eventEntity = new Gson().fromJson(json, EventEntity.class);
			if(eventEntity == null)
			{
				finish();
				// finish() does not stop onCreate, so without this return the code below would
				// dereference the null event.
				return;
			}
			ArrayList<BodyBean> body = eventEntity.getBody();
			binding.body.setBodyData(body);
			ArrayList<CoverBean> coverList = eventEntity.getCover();
			if (coverList.size() > 0) {
				// Seeded with the first cover because onPageSelected is not called for the page
				// shown at start.
				imgURL = eventEntity.getCover().get(0).getImage().getImgview().getImage().getTextLanguage();
				homeBannerAdapter = new PagerCoverAdapter(getSupportFragmentManager(),coverList);
				binding.pager.setAdapter(homeBannerAdapter);
				binding.pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

					@Override
					public void onPageSelected(int position) {
						// Kept in step with imgURL so the share screen gets a matching index and
						// URL.
						imgIndex = position;
						imgURL = eventEntity.getCover().get(position).getImage().getImgview().getImage().getTextLanguage();

					}

					@Override
					public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

					}

					@Override
					public void onPageScrollStateChanged(int state) {

					}
				});
				binding.circleIndicator.setViewPager(binding.pager);

				// resize banner to full width, keeping the first cover's aspect ratio
				binding.frameBanner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
					@Override
					public void onGlobalLayout() {
						ImageProperty imageProperty = eventEntity.getCover().get(0).getImage().getImgview();
						int actualH = imageProperty.getHeight();
						int actualW = imageProperty.getWidth();
						// A zero width would make the division below throw, so it is treated as 1.
						if (actualW == 0){ actualW = 1; }

						// Removed before resizing because setLayoutParams starts another layout
						// pass, which would otherwise call this listener again.
						binding.frameBanner.getViewTreeObserver().removeOnGlobalLayoutListener(this);
						int realW = binding.frameBanner.getMeasuredWidth();
						// Integer arithmetic, so the division already truncates; e.g. a 800x600
						// cover in a 1080 px frame gives 600*1080/800 = 810 px high.
						int expectedH = Double.valueOf(Math.floor(actualH * realW / actualW)).intValue();

						binding.frameBanner.setLayoutParams(new LinearLayout.LayoutParams(realW, expectedH));
					}
				});
			}
			else
			{
				// With no covers the banner is hidden, and imgIndex and imgURL keep their initial
				// values.
				binding.frameBanner.setVisibility(View.GONE);
			}
			// The header text comes from the shared static labels, not from the event.
			binding.txtAlertTodayHeader.setText(staticlabel.getTxt_alert_today_header().getTextLanguage());
		}
		else
		{
			finish();
		}
	}

	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		// Called after super so the exit slide-out animation replaces the default transition.
		overridePendingTransition(R.anim.no_change, R.anim.push_out_right);
	}


	@Override
	String getPageName() {
		return "todaydetails";
	}

	@Override
	public void onClick(View v) {
		if(v == binding.btnShare)
		{
			// The analytics key carries the event id, so each shared event is counted separately.
			setAnalyticsTouchCell("todaydetails_txt_btn_send_"+eventEntity.getId());
						
			MasterDataEntity postCard = new MasterDataEntity();
			postCard.setShareTitle(staticlabel.getTxt_alert_today_header().getTextLanguage());
			postCard.setId(eventEntity.getId());
			postCard.setTitle(eventEntity.getThumbnail().getDetail());
			postCard.setCaption(eventEntity.getCaption());
			postCard.setSaveimage(eventEntity.getSaveimage());
			postCard.setSharedemail(eventEntity.getSharedemail());
			postCard.setSharedfacebook(eventEntity.getSharedfacebook());
			
			// Index and URL come from the listener's last update, so the postcard matches the
			// cover being viewed.
			postCard.setImgIndex(imgIndex);
			postCard.setImgURL(imgURL);
			postCard.setPostcard(eventEntity.getPostcard());
			postCard.setFromPageName(getPageName());
			postCard.setType(staticlabel.getTxt_alert_today_header().getTextLanguage());
			
			// The whole postcard goes to the share screen as one JSON string under the "json"
			// extra.
			String json = new Gson().toJson(postCard);
			Intent intent = new Intent(this, SharePostcardViewActivity.class);
			intent.putExtra("json", json);
			startActivity(intent);
		}
		
	}

}
