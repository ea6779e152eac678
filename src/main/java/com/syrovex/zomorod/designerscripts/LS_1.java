/*
 * Sets the horizontal placement of the views in one layout as fractions of the available width,
 * after a uniform auto-scale pass. Only left and width are set here, so tops and heights keep
 * whatever the scale pass produced.
 */
package com.syrovex.zomorod.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_1 {
public static void LS_general (LinkedHashMap <String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
// The scale rate is set and scaleAll runs before any explicit placement, so the left and width
// values assigned below replace what scaling computed for those two properties.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("panel1").vw.setLeft((int)(0.15 * width));
views.get("panel1").vw.setWidth((int)(0.85 * width - (0.15 * width)));
views.get("imageview1").vw.setLeft((int)(0 * width));
views.get("imageview1").vw.setWidth((int)(0.7 * width - (0 * width)));
views.get("label2").vw.setLeft((int)(0 * width));
views.get("label2").vw.setWidth((int)(0.15 * width - (0 * width)));
// Width is right edge minus left edge, computed in double and then truncated: with width 1000,
// label1 spans 160 to 690, so its width is 530.
views.get("label1").vw.setLeft((int)(0.16 * width));
views.get("label1").vw.setWidth((int)(0.69 * width - (0.16 * width)));
views.get("label3").vw.setLeft((int)(0.01 * width));
views.get("label3").vw.setWidth((int)(0.69 * width - (0.01 * width)));
views.get("panel2").vw.setLeft((int)(0.15 * width));
views.get("panel2").vw.setWidth((int)(0.85 * width - (0.15 * width)));
views.get("label4").vw.setLeft((int)(0.01 * width));
views.get("label4").vw.setWidth((int)(0.69 * width - (0.01 * width)));
}
}
