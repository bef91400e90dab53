/*
 * Checks that the entity classes read partial JSON answers without null fields. Nested objects
 * that the answer leaves out come back as empty strings, empty lists or zero. A project entry with
 * only an id and a latitude, and a home answer with only a meta code, are parsed with a plain
 * Gson.
 */
package com.ixnodex.dadday.entity;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class EntityGsonTest {

    @Test
    public void answerLeavingNestedFieldsOutReadsAsEmptyValues() {
        // Only the latitude is given, as a string, and none of the getters below may throw on the
        // absent parts.
        ProjectEntity entity = new Gson().fromJson(
                "{\"meta\":{\"code\":200},\"data\":{\"projectlist\":[{\"id\":7,"
                        + "\"location\":{\"latitude\":\"13.75\"}}]}}", ProjectEntity.class);

        assertEquals("", entity.getData().getMessage());
        ProjectEntity.DataBean.ProjectlistBean project = entity.getData().getProjectlist().get(0);
        assertEquals("", project.getThumbnail().getDetail().getTextLanguage());
        assertEquals("", project.getSharedfacebook().getDescription().getImage().getTextLanguage());
        assertTrue(project.getCover().isEmpty());
        // The string "13.75" becomes the double 13.75, and a delta of 0 demands it exactly.
        assertEquals(13.75, project.getLocation().getLatitudeDouble(), 0);
        // A missing coordinate reads as 0, which the map leaves without a marker.
        assertEquals(0, project.getLocation().getLongitudeDouble(), 0);
        assertEquals("", project.getLocation().getDistance());

        // Even with data absent altogether, getData gives an object with an empty message and an
        // empty banner list.
        HomeEntity home = new Gson().fromJson("{\"meta\":{\"code\":500}}", HomeEntity.class);
        assertEquals("", home.getData().getMessage());
        assertTrue(home.getData().getBannerlist().isEmpty());
    }
}
