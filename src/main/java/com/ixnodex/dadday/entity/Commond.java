package com.ixnodex.dadday.entity;

/**
 * Answer of "pushnotification" and "setpushstatus". Callers only wait for it and read nothing
 * from it.
 */
public class Commond {
}
