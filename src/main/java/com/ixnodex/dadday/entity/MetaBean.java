package com.ixnodex.dadday.entity;

/**
 * The "meta" part of every answer. code is 0 when the answer carries none; callers count only 200 as success.
 */
public class MetaBean {

    private int code;

    public int getCode() {
        return code;
    }
}
