/*
 * Base fragment that passes analytics calls on to the host activity, cast to CoreActivity. Each
 * call catches every exception, so a detached fragment (null activity) or a host of another type
 * quietly records nothing.
 */
package com.ixnodex.dadday.fragment;

import android.support.v4.app.Fragment;

import com.ixnodex.dadday.activities.CoreActivity;

public class CoreFragment extends Fragment {

    /**
     * Uses the activity's no-argument page variant; the overloads below forward a page or event
     * name unchanged.
     */
    public void setAnalyticsPage(){
        try{
        ((CoreActivity)getActivity()).setAnalyticsPage();
       }catch (Exception e){
        }
    }
    public void setAnalyticsPage(String namePage){
        try{
         ((CoreActivity)getActivity()).setAnalyticsPage(namePage);
        }catch (Exception e){
        }
    }

    public void setAnalyticsButtonPress(String eventPage){
        try{
         ((CoreActivity)getActivity()).setAnalyticsButtonPress(eventPage);
        }catch (Exception e){
        }
    }

    public void setAnalyticsTouchCell(String eventPage){
        try{
          ((CoreActivity)getActivity()).setAnalyticsTouchCell(eventPage);
        }catch (Exception e){
        }
    }

    public void setAnalyticsSocialSharing(String eventPage){
        try{
          ((CoreActivity)getActivity()).setAnalyticsSocialSharing(eventPage);
        }catch (Exception e){
        }
    }
}
