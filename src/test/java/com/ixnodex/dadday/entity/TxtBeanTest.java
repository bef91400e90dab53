/*
 * Checks how a TxtBean holding th and en values picks its text. It follows the language stored in
 * AppPreferences, falls back to the other language when the chosen one is missing or null, and
 * gives an empty string when both are missing.
 */
package com.ixnodex.dadday.entity;

import com.google.gson.Gson;
import com.ixnodex.dadday.helper.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TxtBeanTest {

    private static TxtBean txt(String json) {
        return new Gson().fromJson(json, TxtBean.class);
    }

    @Test
    public void textFollowsLanguageAndFallsBackToTheOther() {
        TxtBean both = txt("{\"th\":\"ไทย\",\"en\":\"English\"}");
        TxtBean thOnly = txt("{\"th\":\"ไทย\"}");
        TxtBean enOnly = txt("{\"en\":\"English\",\"th\":null}");

        // No language stored: Thai.
        assertEquals("ไทย", both.getTextLanguage());
        // Here th is an explicit null, so even with Thai as the default the English text is used.
        assertEquals("English", enOnly.getTextLanguage());

        AppPreferences.getInstance().setLanguage("en");
        assertEquals("English", both.getTextLanguage());
        // toString gives the same text as getTextLanguage.
        assertEquals("English", both.toString());
        assertEquals("ไทย", thOnly.getTextLanguage());
        assertEquals("", txt("{}").getTextLanguage());
    }
}
