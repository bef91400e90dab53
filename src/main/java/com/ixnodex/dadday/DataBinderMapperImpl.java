/*
 * Maps layout resources to their generated binding classes for the Android data binding library,
 * in both directions. getDataBinder turns an R.layout id into one of 34 small internal codes
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then reads the root view's tag to pick the binding class
 * for the exact layout variant that was inflated, so the view must already carry its tag.
 * getLayoutId goes the other way, from a tag string back to the R.layout id, and
 * convertBrIdToString names bindable property ids; both read lazily built nested holder classes.
 * collectDependencies hands the library one further mapper from the base adapters package.
 */
package com.ixnodex.dadday;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.ixnodex.dadday.databinding.ActivityAboutBindingImpl;
import com.ixnodex.dadday.databinding.ActivityBioBindingImpl;
import com.ixnodex.dadday.databinding.ActivityHomeBindingImpl;
import com.ixnodex.dadday.databinding.ActivityHomeBindingW768dpXlargeMdpiImpl;
import com.ixnodex.dadday.databinding.ActivityHomeDetailBindingImpl;
import com.ixnodex.dadday.databinding.ActivityPhotoroomBindingImpl;
import com.ixnodex.dadday.databinding.ActivityPhotoroomGalleryBindingImpl;
import com.ixnodex.dadday.databinding.ActivityProjectBindingImpl;
import com.ixnodex.dadday.databinding.ActivityProjectDetailBindingImpl;
import com.ixnodex.dadday.databinding.ActivityProjectListBindingImpl;
import com.ixnodex.dadday.databinding.ActivityProjectSearchListBindingImpl;
import com.ixnodex.dadday.databinding.ActivityProjectSearchMapBindingImpl;
import com.ixnodex.dadday.databinding.ActivitySettingBindingImpl;
import com.ixnodex.dadday.databinding.ActivityShareBindingImpl;
import com.ixnodex.dadday.databinding.ActivitySharePostcardViewBindingImpl;
import com.ixnodex.dadday.databinding.ActivityShareTextBindingImpl;
import com.ixnodex.dadday.databinding.ActivityShareViewBigBindingImpl;
import com.ixnodex.dadday.databinding.ActivityShareViewBindingImpl;
import com.ixnodex.dadday.databinding.ActivityShareViewImageBindingImpl;
import com.ixnodex.dadday.databinding.ActivitySpeechDetailBindingImpl;
import com.ixnodex.dadday.databinding.ActivitySpeechDetailCustomBindingImpl;
import com.ixnodex.dadday.databinding.ActivityWordRoyalDetailBindingImpl;
import com.ixnodex.dadday.databinding.ActivityWordRoyalWordlistBindingImpl;
import com.ixnodex.dadday.databinding.DialogSearchProjectBindingImpl;
import com.ixnodex.dadday.databinding.FragmentBioDetailBindingImpl;
import com.ixnodex.dadday.databinding.FragmentDoorBindingImpl;
import com.ixnodex.dadday.databinding.FragmentPhotopageBindingImpl;
import com.ixnodex.dadday.databinding.FragmentSpeechDetailBindingImpl;
import com.ixnodex.dadday.databinding.HeaderBindingImpl;
import com.ixnodex.dadday.databinding.ItemHeaderBindingImpl;
import com.ixnodex.dadday.databinding.ItemImageBindingImpl;
import com.ixnodex.dadday.databinding.ItemImageGalleryBindingImpl;
import com.ixnodex.dadday.databinding.ItemProjectTimeBindingImpl;
import com.ixnodex.dadday.databinding.ItemSpaceBindingImpl;
import com.ixnodex.dadday.databinding.ItemTextBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, only static tables, so one instance can serve any number of lookups;
 * its lookups answer null or 0 for a layout id, tag or BR id they do not know.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal codes run from 1 to 34 with no gaps, one per layout in the order of the static block.
   * They start at 1 because SparseIntArray.get returns 0 for a missing key, which leaves 0 free to
   * mean "not one of these layouts". Adding a layout takes a new code, a put in the static block,
   * a switch case and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYBIO = 2;

  /**
   * One code serves both activity_home variants; the tag, not this code, decides between the
   * default and the w768dp-xlarge-mdpi binding class.
   */
  private static final int LAYOUT_ACTIVITYHOME = 3;

  private static final int LAYOUT_ACTIVITYHOMEDETAIL = 4;

  private static final int LAYOUT_ACTIVITYPHOTOROOM = 5;

  private static final int LAYOUT_ACTIVITYPHOTOROOMGALLERY = 6;

  private static final int LAYOUT_ACTIVITYPROJECT = 7;

  private static final int LAYOUT_ACTIVITYPROJECTDETAIL = 8;

  private static final int LAYOUT_ACTIVITYPROJECTLIST = 9;

  private static final int LAYOUT_ACTIVITYPROJECTSEARCHLIST = 10;

  private static final int LAYOUT_ACTIVITYPROJECTSEARCHMAP = 11;

  private static final int LAYOUT_ACTIVITYSETTING = 12;

  private static final int LAYOUT_ACTIVITYSHARE = 13;

  private static final int LAYOUT_ACTIVITYSHAREPOSTCARDVIEW = 14;

  private static final int LAYOUT_ACTIVITYSHARETEXT = 15;

  private static final int LAYOUT_ACTIVITYSHAREVIEW = 16;

  private static final int LAYOUT_ACTIVITYSHAREVIEWBIG = 17;

  private static final int LAYOUT_ACTIVITYSHAREVIEWIMAGE = 18;

  private static final int LAYOUT_ACTIVITYSPEECHDETAIL = 19;

  private static final int LAYOUT_ACTIVITYSPEECHDETAILCUSTOM = 20;

  private static final int LAYOUT_ACTIVITYWORDROYALDETAIL = 21;

  private static final int LAYOUT_ACTIVITYWORDROYALWORDLIST = 22;

  private static final int LAYOUT_DIALOGSEARCHPROJECT = 23;

  private static final int LAYOUT_FRAGMENTBIODETAIL = 24;

  private static final int LAYOUT_FRAGMENTDOOR = 25;

  private static final int LAYOUT_FRAGMENTPHOTOPAGE = 26;

  private static final int LAYOUT_FRAGMENTSPEECHDETAIL = 27;

  private static final int LAYOUT_HEADER = 28;

  private static final int LAYOUT_ITEMHEADER = 29;

  private static final int LAYOUT_ITEMIMAGE = 30;

  private static final int LAYOUT_ITEMIMAGEGALLERY = 31;

  private static final int LAYOUT_ITEMPROJECTTIME = 32;

  private static final int LAYOUT_ITEMSPACE = 33;

  /**
   * The highest code, 34, equals the number of entries and the capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP below.
   */
  private static final int LAYOUT_ITEMTEXT = 34;

  /**
   * Keys are the app's R.layout resource ids and values are the codes above; SparseIntArray keeps
   * the int keys unboxed, and a capacity of 34 holds every entry put in the static block without
   * growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

  static {
    // Runs once when the class is initialised, before any instance method can read the table; a
    // layout left out here makes getDataBinder return null for it even if a switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnodex.dadday.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnodex.dadday.R.layout.activity_bio, LAYOUT_ACTIVITYBIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnodex.dadday.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnodex.dadday.R.layout.activity_home_detail, LAYOUT_ACTIVITYHOMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnodex.dadday.R.layout.activity_photoroom, LAYOUT_ACTIVITYPHOTOROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnodex.dadday.R.layout.activity_photoroom_gallery, LAYOUT_ACTIVITYPHOTOROOMGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnodex.dadday.R.layout.activity_project, LAYOUT_ACTIVITYPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnodex.dadday.R.layout.activity_project_detail, LAYOUT_ACTIVITYPROJECTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnodex.dadday.R.layout.activity_project_list, LAYOUT_ACTIVITYPROJECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnodex.dadday.R.layout.activity_project_search_list, LAYOUT_ACTIVITYPROJECTSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnodex.dadday.R.layout.activity_project_search_map, LAYOUT_ACTIVITYPROJECTSEARCHMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnodex.dadday.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnodex.dadday.R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnodex.dadday.R.layout.activity_share_postcard_view, LAYOUT_ACTIVITYSHAREPOSTCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnodex.dadday.R.layout.activity_share_text, LAYOUT_ACTIVITYSHARETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnodex.dadday.R.layout.activity_share_view, LAYOUT_ACTIVITYSHAREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnodex.dadday.R.layout.activity_share_view_big, LAYOUT_ACTIVITYSHAREVIEWBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnodex.dadday.R.layout.activity_share_view_image, LAYOUT_ACTIVITYSHAREVIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnodex.dadday.R.layout.activity_speech_detail, LAYOUT_ACTIVITYSPEECHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnodex.dadday.R.layout.activity_speech_detail_custom, LAYOUT_ACTIVITYSPEECHDETAILCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnodex.dadday.R.layout.activity_word_royal_detail, LAYOUT_ACTIVITYWORDROYALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnodex.dadday.R.layout.activity_word_royal_wordlist, LAYOUT_ACTIVITYWORDROYALWORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnodex.dadday.R.layout.dialog_search_project, LAYOUT_DIALOGSEARCHPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnodex.dadday.R.layout.fragment_bio_detail, LAYOUT_FRAGMENTBIODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnodex.dadday.R.layout.fragment_door, LAYOUT_FRAGMENTDOOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnodex.dadday.R.layout.fragment_photopage, LAYOUT_FRAGMENTPHOTOPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnodex.dadday.R.layout.fragment_speech_detail, LAYOUT_FRAGMENTSPEECHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnodex.dadday.R.layout.header, LAYOUT_HEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnodex.dadday.R.layout.item_header, LAYOUT_ITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnodex.dadday.R.layout.item_image, LAYOUT_ITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnodex.dadday.R.layout.item_image_gallery, LAYOUT_ITEMIMAGEGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnodex.dadday.R.layout.item_project_time, LAYOUT_ITEMPROJECTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnodex.dadday.R.layout.item_space, LAYOUT_ITEMSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnodex.dadday.R.layout.item_text, LAYOUT_ITEMTEXT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layout id missing from the table comes back as 0 and skips the whole block, so the tag is
    // never read and even a view without a tag gets null rather than an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag carries the resource folder and layout name, as in layout/activity_about_0; a
      // known layout whose root has no tag fails fast here instead of reaching the switch.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag strings of its own layout. Because equals is called
      // on the string literal, a tag that is not a String simply fails to match and reaches the
      // IllegalArgumentException rather than throwing a ClassCastException.
      switch(localizedLayoutId) {
        // Example: layoutId R.layout.activity_about gives code 1. A root tagged
        // layout/activity_about_0 yields ActivityAboutBindingImpl, while one tagged
        // layout/activity_bio_0 throws with a message ending "Received: layout/activity_bio_0".
        // That catches a view inflated from a different layout than the id passed in.
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBIO: {
          if ("layout/activity_bio_0".equals(tag)) {
            return new ActivityBioBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bio is invalid. Received: " + tag);
        }
        // Two variants share this case. Trace: with tag layout-w768dp-xlarge-mdpi/activity_home_0
        // the first equals fails and the second matches, so
        // ActivityHomeBindingW768dpXlargeMdpiImpl is returned; the default tag returns
        // ActivityHomeBindingImpl. Both come back typed as ViewDataBinding, so the caller does not
        // choose the concrete class.
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(bindingComponent, view);
          }
          // Checked second; the order does not change the result, since no tag can equal both
          // strings.
          if ("layout-w768dp-xlarge-mdpi/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingW768dpXlargeMdpiImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEDETAIL: {
          if ("layout/activity_home_detail_0".equals(tag)) {
            return new ActivityHomeDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_detail is invalid. Received: " + tag);
        }
        // Like every single-variant case, this branch either returns a new binding built over view
        // and bindingComponent or throws, so control never falls through into the next case.
        case  LAYOUT_ACTIVITYPHOTOROOM: {
          if ("layout/activity_photoroom_0".equals(tag)) {
            return new ActivityPhotoroomBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_photoroom is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOROOMGALLERY: {
          if ("layout/activity_photoroom_gallery_0".equals(tag)) {
            return new ActivityPhotoroomGalleryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_photoroom_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROJECT: {
          if ("layout/activity_project_0".equals(tag)) {
            return new ActivityProjectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_project is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROJECTDETAIL: {
          if ("layout/activity_project_detail_0".equals(tag)) {
            return new ActivityProjectDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_project_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROJECTLIST: {
          if ("layout/activity_project_list_0".equals(tag)) {
            return new ActivityProjectListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_project_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROJECTSEARCHLIST: {
          if ("layout/activity_project_search_list_0".equals(tag)) {
            return new ActivityProjectSearchListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_project_search_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROJECTSEARCHMAP: {
          if ("layout/activity_project_search_map_0".equals(tag)) {
            return new ActivityProjectSearchMapBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_project_search_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        // activity_share and the five activity_share_* layouts each have their own code and case;
        // equals needs an exact match, so a share tag is accepted only under its own layout id and
        // never by prefix.
        case  LAYOUT_ACTIVITYSHARE: {
          if ("layout/activity_share_0".equals(tag)) {
            return new ActivityShareBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREPOSTCARDVIEW: {
          if ("layout/activity_share_postcard_view_0".equals(tag)) {
            return new ActivitySharePostcardViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_postcard_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARETEXT: {
          if ("layout/activity_share_text_0".equals(tag)) {
            return new ActivityShareTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREVIEW: {
          if ("layout/activity_share_view_0".equals(tag)) {
            return new ActivityShareViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREVIEWBIG: {
          if ("layout/activity_share_view_big_0".equals(tag)) {
            return new ActivityShareViewBigBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_view_big is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREVIEWIMAGE: {
          if ("layout/activity_share_view_image_0".equals(tag)) {
            return new ActivityShareViewImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_view_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPEECHDETAIL: {
          if ("layout/activity_speech_detail_0".equals(tag)) {
            return new ActivitySpeechDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_speech_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPEECHDETAILCUSTOM: {
          if ("layout/activity_speech_detail_custom_0".equals(tag)) {
            return new ActivitySpeechDetailCustomBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_speech_detail_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORDROYALDETAIL: {
          if ("layout/activity_word_royal_detail_0".equals(tag)) {
            return new ActivityWordRoyalDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_word_royal_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORDROYALWORDLIST: {
          if ("layout/activity_word_royal_wordlist_0".equals(tag)) {
            return new ActivityWordRoyalWordlistBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_word_royal_wordlist is invalid. Received: " + tag);
        }
        // Dialog and fragment layouts take the same path as activities; only the layout id and the
        // tag decide the result, not the kind of component that inflated the view.
        case  LAYOUT_DIALOGSEARCHPROJECT: {
          if ("layout/dialog_search_project_0".equals(tag)) {
            return new DialogSearchProjectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_search_project is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIODETAIL: {
          if ("layout/fragment_bio_detail_0".equals(tag)) {
            return new FragmentBioDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bio_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOOR: {
          if ("layout/fragment_door_0".equals(tag)) {
            return new FragmentDoorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_door is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHOTOPAGE: {
          if ("layout/fragment_photopage_0".equals(tag)) {
            return new FragmentPhotopageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photopage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPEECHDETAIL: {
          if ("layout/fragment_speech_detail_0".equals(tag)) {
            return new FragmentSpeechDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_speech_detail is invalid. Received: " + tag);
        }
        // header and item_header are separate layouts with codes 28 and 29, and the tag
        // layout/header_0 is accepted only in this case.
        case  LAYOUT_HEADER: {
          if ("layout/header_0".equals(tag)) {
            return new HeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADER: {
          if ("layout/item_header_0".equals(tag)) {
            return new ItemHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGE: {
          if ("layout/item_image_0".equals(tag)) {
            return new ItemImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGEGALLERY: {
          if ("layout/item_image_gallery_0".equals(tag)) {
            return new ItemImageGalleryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_image_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROJECTTIME: {
          if ("layout/item_project_time_0".equals(tag)) {
            return new ItemProjectTimeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_project_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPACE: {
          if ("layout/item_space_0".equals(tag)) {
            return new ItemSpaceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_space is invalid. Received: " + tag);
        }
        // Last case. The lookup table holds no code above 34, so the switch has no default, and a
        // code without a case would drop through to return null.
        case  LAYOUT_ITEMTEXT: {
          if ("layout/item_text_0".equals(tag)) {
            return new ItemTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_text is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layoutId missing from INTERNAL_LAYOUT_ID_LOOKUP, because every case
    // inside the block returns or throws.
    return null;
  }

  /**
   * Array form of the lookup, which reads the tag from views[0] only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before the table is read, so views[0] below is never read
    // from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table lookup as the single-view form; an unknown layoutId returns null without reading
    // any tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the rest of the array is not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so for a known layout whose first view has a tag, control leaves
      // it and returns null. The only error on this path is the missing-tag one above.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag checks in getDataBinder: it maps a tag string to its R.layout id through
   * InnerLayoutIdLookup and returns 0 for a null or unknown tag, which callers can test for since
   * 0 is never a valid Android resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once without initialising the holder class; an unknown non-null tag
    // reaches the same 0 through the null test below, so the caller cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    // The first access here initialises InnerLayoutIdLookup and builds its map. For example, both
    // layout/activity_home_0 and layout-w768dp-xlarge-mdpi/activity_home_0 give
    // R.layout.activity_home.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw a NullPointerException, so a missing key is turned into
    // 0 before the value is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a BR id: 0 gives _all and 1 gives label, while any other id gives null because
   * SparseArray.get returns null for a missing key. The first call initialises InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int id) {
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }

  /**
   * Lists the other mappers the library also consults. Here there is just one, and a new instance
   * is built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single mapper added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written fully qualified because that class has the same simple name, DataBinderMapperImpl,
    // as this one and could not be imported beside it.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: the JVM initialises it, and so fills sKeys, only when sKeys is first read, which
   * is the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 3 is only a sizing hint; two keys, 0 and 1, are put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "label");
    }
  }

  /**
   * Holder class filled on the first getLayoutId call with a non-null tag. Its keys are exactly
   * the tag strings getDataBinder compares against, so a tag added to a switch case needs a
   * matching entry here, or getLayoutId returns 0 for it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 35 entries: one per layout plus the second activity_home variant. Two tag keys map to
     * the same resource id, so a resource id cannot be turned back into a single tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

    static {
      sKeys.put("layout/activity_about_0", com.ixnodex.dadday.R.layout.activity_about);
      sKeys.put("layout/activity_bio_0", com.ixnodex.dadday.R.layout.activity_bio);
      sKeys.put("layout/activity_home_0", com.ixnodex.dadday.R.layout.activity_home);
      // The xlarge variant's tag shares the default resource id because Android picks a
      // configuration-qualified layout under one R.layout name; only the tag tells the two apart.
      sKeys.put("layout-w768dp-xlarge-mdpi/activity_home_0", com.ixnodex.dadday.R.layout.activity_home);
      sKeys.put("layout/activity_home_detail_0", com.ixnodex.dadday.R.layout.activity_home_detail);
      sKeys.put("layout/activity_photoroom_0", com.ixnodex.dadday.R.layout.activity_photoroom);
      sKeys.put("layout/activity_photoroom_gallery_0", com.ixnodex.dadday.R.layout.activity_photoroom_gallery);
      sKeys.put("layout/activity_project_0", com.ixnodex.dadday.R.layout.activity_project);
      sKeys.put("layout/activity_project_detail_0", com.ixnodex.dadday.R.layout.activity_project_detail);
      sKeys.put("layout/activity_project_list_0", com.ixnodex.dadday.R.layout.activity_project_list);
      sKeys.put("layout/activity_project_search_list_0", com.ixnodex.dadday.R.layout.activity_project_search_list);
      sKeys.put("layout/activity_project_search_map_0", com.ixnodex.dadday.R.layout.activity_project_search_map);
      sKeys.put("layout/activity_setting_0", com.ixnodex.dadday.R.layout.activity_setting);
      sKeys.put("layout/activity_share_0", com.ixnodex.dadday.R.layout.activity_share);
      sKeys.put("layout/activity_share_postcard_view_0", com.ixnodex.dadday.R.layout.activity_share_postcard_view);
      sKeys.put("layout/activity_share_text_0", com.ixnodex.dadday.R.layout.activity_share_text);
      sKeys.put("layout/activity_share_view_0", com.ixnodex.dadday.R.layout.activity_share_view);
      sKeys.put("layout/activity_share_view_big_0", com.ixnodex.dadday.R.layout.activity_share_view_big);
      sKeys.put("layout/activity_share_view_image_0", com.ixnodex.dadday.R.layout.activity_share_view_image);
      sKeys.put("layout/activity_speech_detail_0", com.ixnodex.dadday.R.layout.activity_speech_detail);
      sKeys.put("layout/activity_speech_detail_custom_0", com.ixnodex.dadday.R.layout.activity_speech_detail_custom);
      sKeys.put("layout/activity_word_royal_detail_0", com.ixnodex.dadday.R.layout.activity_word_royal_detail);
      sKeys.put("layout/activity_word_royal_wordlist_0", com.ixnodex.dadday.R.layout.activity_word_royal_wordlist);
      sKeys.put("layout/dialog_search_project_0", com.ixnodex.dadday.R.layout.dialog_search_project);
      sKeys.put("layout/fragment_bio_detail_0", com.ixnodex.dadday.R.layout.fragment_bio_detail);
      sKeys.put("layout/fragment_door_0", com.ixnodex.dadday.R.layout.fragment_door);
      sKeys.put("layout/fragment_photopage_0", com.ixnodex.dadday.R.layout.fragment_photopage);
      sKeys.put("layout/fragment_speech_detail_0", com.ixnodex.dadday.R.layout.fragment_speech_detail);
      sKeys.put("layout/header_0", com.ixnodex.dadday.R.layout.header);
      sKeys.put("layout/item_header_0", com.ixnodex.dadday.R.layout.item_header);
      sKeys.put("layout/item_image_0", com.ixnodex.dadday.R.layout.item_image);
      sKeys.put("layout/item_image_gallery_0", com.ixnodex.dadday.R.layout.item_image_gallery);
      sKeys.put("layout/item_project_time_0", com.ixnodex.dadday.R.layout.item_project_time);
      sKeys.put("layout/item_space_0", com.ixnodex.dadday.R.layout.item_space);
      sKeys.put("layout/item_text_0", com.ixnodex.dadday.R.layout.item_text);
    }
  }
}
