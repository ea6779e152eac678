/*
 * Scales all views at rate 0.3, then sets left and width for three views as fractions of the
 * width. For example, width 1000 gives panel1 left 150 and width 700, and gives label2 width 100.
 */
package com.syrovex.zomorod.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_2 {
public static void LS_general (LinkedHashMap <String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("panel1").vw.setLeft((int)(0.15 * width));
views.get("panel1").vw.setWidth((int)(0.85 * width - (0.15 * width)));
views.get("imageview1").vw.setLeft((int)(0 * width));
views.get("imageview1").vw.setWidth((int)(0.7 * width - (0 * width)));
views.get("label2").vw.setLeft((int)(0 * width));
views.get("label2").vw.setWidth((int)(0.1 * width - (0 * width)));
}
}
