/*
 * Designer script that gives the view named rl half the layout's width, e.g. 360 of 720 pixels.
 */
package com.syrovex.zomorod.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/** The designer script of the test layout that holds a reveal layout as a custom view. */
public class LS_reveal_test {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
views.get("rl").vw.setWidth(width / 2);
}
}
