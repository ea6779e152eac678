/*
 * Lays out a fixed set of named views for one screen: a full-width toolbar with a shadow strip
 * under it, app_name inset 64*scale from both sides, back_bg/back pinned right and music_bg/music
 * pinned left, then a vertical stack from name_soal down through divider, soaltext, the
 * p_image/p_text/pre group and three answer rows to num_soal. The views arrive in a map keyed by
 * name, are scaled in bulk first, and are then placed one after another, each reading positions of
 * views placed earlier. Every size is a fixed amount times scale cast to int, and horizontal
 * extents come from width. The pairs q_true/qtrue, q_mid/qmid and q_false/qfalse get identical
 * rectangles, each pair 5*scale below the one before.
 */
package com.syrovex.zomorod.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/**
 * Holds only the static layout routine and keeps no state, so each call places the views afresh
 * from the map and dimensions it is given. Each (int) cast truncates, so at scale 1.5 a 5*scale
 * gap becomes 7 rather than 7.5.
 */
public class LS_test_layout {
/**
 * Views must be placed in this order: each setTop or setLeft that reads another view uses values
 * set above, so moving a block ahead of the views it reads would position it from stale values.
 * Every name used here must be a key in views, because get returns null for a missing key and the
 * .vw access then throws a NullPointerException. With width 720 and scale 2, app_name starts at
 * 128 and is 720-128-128 = 464 wide, back_bg is 112 square at left 608, and each answer row is 656
 * wide at left 360-328 = 32.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// The rate is set before scaleAll so the bulk scaling on the next line uses 0.3.
LayoutBuilder.setScaleRate(0.3);
// Later setters overwrite what this gives each view, so only properties never set below keep the
// scaled result, such as p_text's height, which pre's height then depends on through p_text's
// bottom.
LayoutBuilder.scaleAll(views);
(views.get((Object)("toolbar"))).vw.setLeft((int) (0));
(views.get((Object)("toolbar"))).vw.setWidth((int) (1.0 *width-0.0));
(views.get((Object)("toolbar"))).vw.setTop((int) (0));
// Toolbar height is the one value chosen by a branch: 64*scale when getScreenSize() is above 6.5,
// else 56*scale, so at scale 2 it is 128 or 112, and exactly 6.5 takes the smaller one. Every top
// taken from toolbar's bottom, and app_name's height, shift with this choice, while music_bg is
// centred using toolbar's height divided by 2.0.
if (LayoutBuilder.getScreenSize( ) > 6.5) { 
(views.get((Object)("toolbar"))).vw.setHeight((int) (64.0 *scale));
 }else {
(views.get((Object)("toolbar"))).vw.setHeight((int) (56.0 *scale));
 };
(views.get((Object)("shadow"))).vw.setLeft((int) (0));
(views.get((Object)("shadow"))).vw.setWidth((int) (1.0 *width-0.0));
(views.get((Object)("shadow"))).vw.setTop((views.get((Object)("toolbar"))).vw.getTop()+(views.get((Object)("toolbar"))).vw.getHeight());
(views.get((Object)("shadow"))).vw.setHeight((int) (6.0 *scale));
(views.get((Object)("app_name"))).vw.setLeft((int) (64.0 *scale));
(views.get((Object)("app_name"))).vw.setWidth((int) (1.0 *width-64.0 *scale-64.0 *scale));
(views.get((Object)("app_name"))).vw.setTop((int) (0));
(views.get((Object)("app_name"))).vw.setHeight((int) ((views.get((Object)("toolbar"))).vw.getTop()+(views.get((Object)("toolbar"))).vw.getHeight()-0.0));
(views.get((Object)("back_bg"))).vw.setWidth((int) (56.0 *scale));
(views.get((Object)("back_bg"))).vw.setHeight((int) (56.0 *scale));
// integer halves, centred vertically on app_name
(views.get((Object)("back_bg"))).vw.setTop((views.get((Object)("app_name"))).vw.getTop()+(views.get((Object)("app_name"))).vw.getHeight()/2-(views.get((Object)("back_bg"))).vw.getHeight()/2);
(views.get((Object)("back_bg"))).vw.setLeft((int) (1.0 *width-(views.get((Object)("back_bg"))).vw.getWidth()));
(views.get((Object)("back"))).vw.setLeft((views.get((Object)("back_bg"))).vw.getLeft());
(views.get((Object)("back"))).vw.setWidth((views.get((Object)("back_bg"))).vw.getLeft()+(views.get((Object)("back_bg"))).vw.getWidth()-(views.get((Object)("back_bg"))).vw.getLeft());
(views.get((Object)("back"))).vw.setTop((views.get((Object)("back_bg"))).vw.getTop());
(views.get((Object)("back"))).vw.setHeight((views.get((Object)("back_bg"))).vw.getTop()+(views.get((Object)("back_bg"))).vw.getHeight()-(views.get((Object)("back_bg"))).vw.getTop());
(views.get((Object)("name_soal"))).vw.setLeft((int) (0));
(views.get((Object)("name_soal"))).vw.setWidth((int) (1.0 *width-0.0));
(views.get((Object)("name_soal"))).vw.setHeight((int) (32.0 *scale));
(views.get((Object)("name_soal"))).vw.setTop((views.get((Object)("toolbar"))).vw.getTop()+(views.get((Object)("toolbar"))).vw.getHeight());
(views.get((Object)("divider"))).vw.setLeft((int) (16.0 *scale));
(views.get((Object)("divider"))).vw.setWidth((int) (1.0 *width-16.0 *scale-16.0 *scale));
(views.get((Object)("divider"))).vw.setHeight((int) (1.0 *scale));
(views.get((Object)("divider"))).vw.setTop((views.get((Object)("name_soal"))).vw.getTop()+(views.get((Object)("name_soal"))).vw.getHeight());
(views.get((Object)("soaltext"))).vw.setLeft((int) (16.0 *scale));
(views.get((Object)("soaltext"))).vw.setWidth((int) (1.0 *width-16.0 *scale-16.0 *scale));
(views.get((Object)("soaltext"))).vw.setHeight((int) (64.0 *scale));
(views.get((Object)("soaltext"))).vw.setTop((int) ((views.get((Object)("divider"))).vw.getTop()+(views.get((Object)("divider"))).vw.getHeight()+5.0 *scale));
(views.get((Object)("p_image"))).vw.setWidth((int) (24.0 *scale));
(views.get((Object)("p_image"))).vw.setHeight((int) (24.0 *scale));
(views.get((Object)("p_image"))).vw.setTop((int) ((views.get((Object)("soaltext"))).vw.getTop()+(views.get((Object)("soaltext"))).vw.getHeight()+2.0 *scale));
(views.get((Object)("p_image"))).vw.setLeft((int) (0.5 *width-(views.get((Object)("p_image"))).vw.getWidth()/2));
(views.get((Object)("p_text"))).vw.setWidth((int) (120.0 *scale));
(views.get((Object)("p_text"))).vw.setLeft((int) (0.5 *width-(views.get((Object)("p_text"))).vw.getWidth()/2));
(views.get((Object)("p_text"))).vw.setTop((views.get((Object)("p_image"))).vw.getTop()+(views.get((Object)("p_image"))).vw.getHeight());
(views.get((Object)("pre"))).vw.setLeft((int) ((views.get((Object)("p_text"))).vw.getLeft()-40.0 *scale));
(views.get((Object)("pre"))).vw.setWidth((int) ((views.get((Object)("p_text"))).vw.getLeft()+(views.get((Object)("p_text"))).vw.getWidth()+40.0 *scale-((views.get((Object)("p_text"))).vw.getLeft()-40.0 *scale)));
(views.get((Object)("pre"))).vw.setTop((views.get((Object)("p_image"))).vw.getTop());
(views.get((Object)("pre"))).vw.setHeight((views.get((Object)("p_text"))).vw.getTop()+(views.get((Object)("p_text"))).vw.getHeight()-(views.get((Object)("p_image"))).vw.getTop());
(views.get((Object)("q_true"))).vw.setWidth((int) (1.0 *width-32.0 *scale));
(views.get((Object)("q_true"))).vw.setHeight((int) (50.0 *scale));
(views.get((Object)("q_true"))).vw.setLeft((int) (0.5 *width-(views.get((Object)("q_true"))).vw.getWidth()/2));
(views.get((Object)("q_true"))).vw.setTop((int) ((views.get((Object)("pre"))).vw.getTop()+(views.get((Object)("pre"))).vw.getHeight()+5.0 *scale));
(views.get((Object)("qtrue"))).vw.setWidth((int) (1.0 *width-32.0 *scale));
(views.get((Object)("qtrue"))).vw.setHeight((int) (50.0 *scale));
(views.get((Object)("qtrue"))).vw.setLeft((int) (0.5 *width-(views.get((Object)("qtrue"))).vw.getWidth()/2));
(views.get((Object)("qtrue"))).vw.setTop((int) ((views.get((Object)("pre"))).vw.getTop()+(views.get((Object)("pre"))).vw.getHeight()+5.0 *scale));
(views.get((Object)("q_mid"))).vw.setWidth((int) (1.0 *width-32.0 *scale));
(views.get((Object)("q_mid"))).vw.setHeight((int) (50.0 *scale));
(views.get((Object)("q_mid"))).vw.setLeft((int) (0.5 *width-(views.get((Object)("q_mid"))).vw.getWidth()/2));
(views.get((Object)("q_mid"))).vw.setTop((int) ((views.get((Object)("q_true"))).vw.getTop()+(views.get((Object)("q_true"))).vw.getHeight()+5.0 *scale));
(views.get((Object)("qmid"))).vw.setWidth((int) (1.0 *width-32.0 *scale));
(views.get((Object)("qmid"))).vw.setHeight((int) (50.0 *scale));
(views.get((Object)("qmid"))).vw.setLeft((int) (0.5 *width-(views.get((Object)("qmid"))).vw.getWidth()/2));
(views.get((Object)("qmid"))).vw.setTop((int) ((views.get((Object)("q_true"))).vw.getTop()+(views.get((Object)("q_true"))).vw.getHeight()+5.0 *scale));
(views.get((Object)("q_false"))).vw.setWidth((int) (1.0 *width-32.0 *scale));
(views.get((Object)("q_false"))).vw.setHeight((int) (50.0 *scale));
(views.get((Object)("q_false"))).vw.setLeft((int) (0.5 *width-(views.get((Object)("q_false"))).vw.getWidth()/2));
(views.get((Object)("q_false"))).vw.setTop((int) ((views.get((Object)("q_mid"))).vw.getTop()+(views.get((Object)("q_mid"))).vw.getHeight()+5.0 *scale));
(views.get((Object)("qfalse"))).vw.setWidth((int) (1.0 *width-32.0 *scale));
(views.get((Object)("qfalse"))).vw.setHeight((int) (50.0 *scale));
(views.get((Object)("qfalse"))).vw.setLeft((int) (0.5 *width-(views.get((Object)("qfalse"))).vw.getWidth()/2));
(views.get((Object)("qfalse"))).vw.setTop((int) ((views.get((Object)("q_mid"))).vw.getTop()+(views.get((Object)("q_mid"))).vw.getHeight()+5.0 *scale));
(views.get((Object)("num_soal"))).vw.setLeft((int) (0));
(views.get((Object)("num_soal"))).vw.setWidth((int) (1.0 *width-0.0));
(views.get((Object)("num_soal"))).vw.setHeight((int) (32.0 *scale));
(views.get((Object)("num_soal"))).vw.setTop((int) ((views.get((Object)("q_false"))).vw.getTop()+(views.get((Object)("q_false"))).vw.getHeight()+40.0 *scale));
(views.get((Object)("music_bg"))).vw.setWidth((int) (56.0 *scale));
(views.get((Object)("music_bg"))).vw.setHeight((int) (56.0 *scale));
(views.get((Object)("music_bg"))).vw.setLeft((int) (0));
(views.get((Object)("music_bg"))).vw.setTop((int) ((views.get((Object)("toolbar"))).vw.getHeight()/2.0-(views.get((Object)("music_bg"))).vw.getHeight()/2));
(views.get((Object)("music"))).vw.setLeft((views.get((Object)("music_bg"))).vw.getLeft());
(views.get((Object)("music"))).vw.setWidth((views.get((Object)("music_bg"))).vw.getLeft()+(views.get((Object)("music_bg"))).vw.getWidth()-(views.get((Object)("music_bg"))).vw.getLeft());
(views.get((Object)("music"))).vw.setTop((views.get((Object)("music_bg"))).vw.getTop());
(views.get((Object)("music"))).vw.setHeight((views.get((Object)("music_bg"))).vw.getTop()+(views.get((Object)("music_bg"))).vw.getHeight()-(views.get((Object)("music_bg"))).vw.getTop());
}
}
