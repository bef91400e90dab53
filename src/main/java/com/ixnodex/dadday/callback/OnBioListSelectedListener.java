package com.ixnodex.dadday.callback;

/**
 * Told by the biography list page which biography was tapped. The index counts biographies only,
 * not the two pages that come before them in the pager.
 */
public interface OnBioListSelectedListener {

    void onArticleSelected(int index);
}
