/*
 * Robolectric tests of the project screens. The category list starts a project list for one
 * category, a project row starts its detail, and the detail shows cover pages and a body and
 * shares by Facebook dialog and e-mail intent. Setup fetches the static labels and project
 * categories through RestClient into AppPreferences before any screen is created. Entities pass
 * between screens as Gson JSON in the "json" extra, which the tests decode to check ids.
 */
package com.ixnodex.dadday.activities;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.gson.Gson;
import com.ixnodex.dadday.R;
import com.ixnodex.dadday.TestBackend;
import com.ixnodex.dadday.entity.ProjectCategorylistEntity;
import com.ixnodex.dadday.entity.ProjectEntity;
import com.ixnodex.dadday.helper.AppPreferences;
import com.ixnodex.dadday.rest.RestClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProjectActivityTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        AppPreferences prefs = AppPreferences.getInstance();
        prefs.setStaticlabelEntity(new RestClient().getApiGsonService().staticlabel().execute().body());
        prefs.setProjectCategory(new RestClient().getApiGsonService().projectcategory().execute().body());
    }

    @Test
    public void categoryRowOpensItsProjectsAndAProjectOpensItsDetail() throws Exception {
        ProjectActivity categories = Robolectric.setupActivity(ProjectActivity.class);
        // Idling the main looper runs posted work; after that the frame holds one row per
        // category, three here.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup frame = categories.findViewById(R.id.frameList);
        assertEquals(3, frame.getChildCount());
        // The second row stands for category id 2.
        frame.getChildAt(1).performClick();
        Intent intent = shadowOf(categories).getNextStartedActivity();
        assertEquals(ProjectListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, new Gson().fromJson(intent.getStringExtra("json"), ProjectCategorylistEntity.class).getId());

        ProjectListActivity list = Robolectric.buildActivity(ProjectListActivity.class, intent).setup().get();
        ListView listview = list.findViewById(R.id.listview);
        // the stand-in's category 2 holds projects 3 and 4; the footer row is not an item
        TestBackend.await(() -> listview.getAdapter().getCount() == 3);
        // Item 1 is the category's second project, so the detail intent must carry id 4.
        shadowOf(listview).performItemClick(1);
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(ProjectDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(4, new Gson().fromJson(detail.getStringExtra("json"), ProjectEntity.DataBean.ProjectlistBean.class).getId());
    }

    @Test
    public void detailShowsCoversAndBodyAndSharesTheProjectLink() throws Exception {
        // The detail gets the first project of category 2 straight from the API, without going
        // through the list.
        ProjectEntity.DataBean.ProjectlistBean project =
                new RestClient().getApiGsonService().project(2).execute().body().getData().getProjectlist().get(0);
        Intent intent = new Intent().putExtra("json", new Gson().toJson(project));
        ProjectDetailActivity detail = Robolectric.buildActivity(ProjectDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The pager holds one page per cover image.
        assertEquals(project.getCover().size(), ((ViewPager) detail.findViewById(R.id.pager)).getAdapter().getCount());
        assertTrue(((ViewGroup) detail.findViewById(R.id.body)).getChildCount() > 0);

        detail.findViewById(R.id.btnShareFB).performClick();
        // The Facebook button must have shown link content; its URL names project 3, and its title
        // is the project's Facebook title.
        ShareLinkContent shown = (ShareLinkContent) ShareDialog.lastShown;
        assertEquals("https://share.example/project/3", shown.getContentUrl().toString());
        assertEquals(project.getSharedfacebook().getTitle().getTextLanguage(), shown.getContentTitle());

        detail.findViewById(R.id.btnShareEMail).performClick();
        // The mail intent is started only after asynchronous work. The wait uses peek, which
        // leaves the intent in place for the get that follows.
        TestBackend.await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent mail = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(project.getSharedemail().getSubject().getTextLanguage(), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // EXTRA_STREAM must hold an attachment, and the body text must contain the project link.
        assertNotNull(mail.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(mail.getCharSequenceExtra(Intent.EXTRA_TEXT).toString().contains("https://share.example/project/3"));
    }
}
