package com.ixnodex.dadday.entity;

/**
 * Answer of "royalwordsearchnew": one page of words found by keyword. It has the same shape as
 * RoyalwordEntity, so it takes its meta and data from there.
 */
public class RoyalWordSearchEntity extends RoyalwordEntity {
}
