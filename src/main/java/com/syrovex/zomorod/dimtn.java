package com.syrovex.zomorod;

/**
 * A module outside this part of the app; only its type is used here.
 */
public class dimtn {
}
