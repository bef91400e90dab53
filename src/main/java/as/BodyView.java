/*
 * Builds a vertical list of content rows from a list of body entries, one row per entry, with the
 * row type chosen by the entry's integer template: 0 is a header text, 1 is body text, 2 is an
 * image, 3 is a map thumbnail, 4 is a video thumbnail and 5 is a static map image built from
 * coordinates. setBodyData stores the list and posts the build to the view's message queue, so
 * rows are inflated on the UI thread after the current work finishes, and a template-0 row is
 * always appended last. Alignment, image visibility and the activity used to open links are read
 * while rows are built, so they must be set before that posted run executes.
 */
package as;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.ixnodex.dadday.R;
import com.ixnodex.dadday.databinding.ItemHeaderBinding;
import com.ixnodex.dadday.databinding.ItemImageBinding;
import com.ixnodex.dadday.databinding.ItemTextBinding;
import com.ixnodex.dadday.entity.BodyBean;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class BodyView extends LinearLayout {
    /**
     * Only read for template 2; when false, image entries add no row at all, while map, video and
     * location rows are still shown.
     */
    boolean isShowImg = true;
    /**
     * Replaced, not copied, by setBodyData; init walks whatever list this holds when the posted
     * runnable finally runs.
     */
    private ArrayList<BodyBean> arrayList = new ArrayList<>();
    private boolean isCenter = false;
    /**
     * Needed to start the viewer intents; when null, map, video and location thumbnails get no
     * click listener. It is also passed to the text-size lookup for left-aligned rows on tablets.
     */
    Activity activity;
    /**
     * When true, header and text rows are left-aligned and vertically centred, and on tablets
     * enlarged by 9 sp; when false they are centred.
     */
    private boolean keepLeft;
    /**
     * Posted rather than run directly, so rows are built on the UI thread after the current
     * message is handled.
     */
    Runnable runnableAddView = new Runnable() {
        @Override
        public void run() {
            init();
        }
    };

    public BodyView(Context context) {
        super(context);
    }

    public BodyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BodyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BodyView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Each call posts another build without removing existing child views, so calling it twice
     * appends a second set of rows after the first.
     */
    public void setBodyData(ArrayList<BodyBean> arrayList) {
        this.arrayList = arrayList;
        post(runnableAddView);
    }

    /**
     * Adds one row per entry in list order, then a trailing template-0 row made from a fresh
     * BodyBean whose other fields keep whatever BodyBean's constructor sets.
     */
    void init() {
        setOrientation(VERTICAL);
        for (int i = 0; i < arrayList.size(); i++) {
            addBodyView(arrayList.get(i));
        }
        BodyBean bodyBean = new BodyBean();
        bodyBean.setTemplate(0);
        addBodyView(bodyBean);
    }

    /**
     * Reads the screen-size bucket from the current configuration each time, so the answer follows
     * configuration changes.
     */
    public boolean isTablet() {
        // Large and xlarge count as tablet; small and normal do not.
        boolean xlarge = ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE);
        boolean large = ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
        return (xlarge || large);
    }

    public void setCenter(boolean center) {
        isCenter = center;
    }

    /**
     * Inflates one row for the entry's template and adds it at the end of this layout; a template
     * outside 0 to 5 adds nothing. With a null parent the attach flag has no effect, so each row
     * is attached only by its addView call.
     */
    void addBodyView(final BodyBean entity) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        int type = entity.getTemplate();
        if (type == 0) {
            ItemHeaderBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_header, null, true);
            if(keepLeft){
                binding.header.setGravity(Gravity.CENTER_VERTICAL|Gravity.LEFT);
                if(isTablet()) {
                    // The text size is read back in sp and raised by 9, so 16 sp becomes 25 sp;
                    // each row is freshly inflated, so the increase is applied once per row.
                    binding.header.setTextSize(TypedValue.COMPLEX_UNIT_SP, binding.header.getTextSizeSP(activity) + 9f);
                }
            }else {
                binding.header.setGravity(Gravity.CENTER);
            }
            binding.header.setText(entity.getHeader().getTextLanguage());
            addView(binding.getRoot());
        } else if (type == 1) {
            ItemTextBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_text, null, true);
            if(keepLeft){
                binding.text.setGravity(Gravity.CENTER_VERTICAL|Gravity.LEFT);
                if(isTablet()) {
                    binding.text.setTextSize(TypedValue.COMPLEX_UNIT_SP, binding.text.getTextSizeSP(activity) + 9f);
                }
            }else {
                binding.text.setGravity(Gravity.CENTER);
            }
            binding.text.setText(entity.getText().getTextLanguage());
            addView(binding.getRoot());
        } else if (type == 2) {
            if (isShowImg) {
                ItemImageBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_image, null, true);
                String url = entity.getImage().getImage().getImgview().getImage().getTextLanguage();
                // The URL sits several objects deep in the entry; an empty string shows the
                // transparent placeholder instead of starting a load.
                if (url.isEmpty()) {
                    binding.image.setImageResource(R.drawable.transparent);
                } else {
                    // Picasso loads asynchronously and sets the bitmap into the view once it
                    // arrives, so the row may appear blank at first.
                    Picasso.with(getContext()).load(url).into(binding.image);
                }
                addView(binding.getRoot());
            }

        } else if (type == 3) {
            ItemImageBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_image, null, true);
            String url = entity.getMap().getThumb().getImgview().getImage().getTextLanguage();
            if (url.isEmpty()) {
                binding.image.setImageResource(R.drawable.transparent);
            } else {
                Picasso.with(getContext()).load(url).into(binding.image);
                // Clicks are wired only when a thumbnail URL was present and an activity has been
                // set.
                if (activity != null) {
                    binding.image.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Builds a map query from the entry's coordinates with its title in
                            // parentheses as the pin label, for example q=loc:10.5,106.7 (Title);
                            // the values are read at click time, not when the row was built.
                            String uri = "http://maps.google.com/maps?q=loc:" + entity.getMap().getLattitude() + "," + entity.getMap().getLongtitude() + " (" + entity.getTitle().getTextLanguage() + ")";
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                            activity.startActivity(intent);
                        }
                    });
                }
            }

            addView(binding.getRoot());
        } else if (type == 4) {
            ItemImageBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_image, null, true);
            String url = entity.getVdo().getThumb().getImgview().getImage().getTextLanguage();
            if (url.isEmpty()) {
                binding.image.setImageResource(R.drawable.transparent);
            } else {
                Picasso.with(getContext()).load(url).into(binding.image);
                if (activity != null) {
                    binding.image.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Opens the video link with a generic view intent, so the system picks
                            // whichever app handles that URL.
                            String url = entity.getVdo().getLink().getTextLanguage();
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse(url));
                            activity.startActivity(i);
                        }
                    });
                }
            }

            addView(binding.getRoot());
        } else if (type == 5) {
            ItemImageBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_image, null, true);
            double latitude = entity.getLocation().getLatitudeDouble();
            double longitude = entity.getLocation().getLongitudeDouble();
            // Static map request centred on the location, with one marker at the same point, zoom
            // 16 and a 640x300 pixel image.
            String url = "http://maps.google.com/maps/api/staticmap?center=" + latitude + "," + longitude + "&zoom=16&size=640x300&sensor=false&markers=" + latitude + "," + longitude;
            if (url.isEmpty()) {
                binding.image.setImageResource(R.drawable.transparent);
            } else {
                Picasso.with(getContext()).load(url).into(binding.image);
                if (activity != null) {
                    binding.image.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String uri = "http://maps.google.com/maps?q=loc:" + entity.getLocation().getLatitudeDouble() + "," + entity.getLocation().getLongitudeDouble() + " (" + entity.getTitle().getTextLanguage() + ")";
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                            activity.startActivity(intent);
                        }
                    });
                }
            }

            addView(binding.getRoot());
        }
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setKeepLeft(boolean keepLeft) {
        this.keepLeft = keepLeft;
    }

    public boolean isShowImg() {
        return isShowImg;
    }

    public void setShowImg(boolean showImg) {
        isShowImg = showImg;
    }
}
