/*
 * Lays out a column 300*scale wide: a top image, a 4*scale strip beneath it, then three 48*scale
 * rows and a final row copied from them. Each row is built in a fixed order: its icon's size and
 * left first, then the label, whose width and top depend on them, then the icon's top centred on
 * the label, and finally a view covering the label's left edge through the column's right edge.
 * Because every row's top is read from the row above, the statements must keep this top-to-bottom
 * order.
 */
package com.syrovex.zomorod.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_drawer_layout{
public static void LS_general (LinkedHashMap <String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
// Scaling runs first so that every explicit coordinate below overrides its result.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// With scale 2, the top image is 600 by 300 at the origin.
views.get("drawer_topimage").vw.setLeft((int)(0));
views.get("drawer_topimage").vw.setWidth((int)(300.0 * scale - (0)));
views.get("drawer_topimage").vw.setTop((int)(0));
views.get("drawer_topimage").vw.setHeight((int)(150.0 * scale - (0)));
views.get("shd").vw.setLeft((int)(0));
views.get("shd").vw.setWidth((int)(300.0 * scale - (0)));
// The strip's top is the image's bottom (300 at scale 2). lbl_about later gets the same top, so
// the two overlap.
views.get("shd").vw.setTop((int)((views.get("drawer_topimage").vw.getTop()) + views.get("drawer_topimage").vw.getHeight()));
views.get("shd").vw.setHeight((int)(4.0 * scale));
// Each icon is 24*scale square and sits 48*scale in from the column's right edge. At scale 2 that
// is 48 square at left 600 - 96 = 504.
views.get("drw_about").vw.setWidth((int)(24.0 * scale));
views.get("drw_about").vw.setHeight((int)(24.0 * scale));
views.get("drw_about").vw.setLeft((int)(300.0 * scale - 48.0 * scale));
views.get("lbl_about").vw.setHeight((int)(48.0 * scale));
views.get("lbl_about").vw.setLeft((int)(0));
// This reads drw_about's left, which was set above, and leaves a 24*scale gap. At scale 2 the
// width is 504 - 48 = 456.
views.get("lbl_about").vw.setWidth((int)(((views.get("drw_about").vw.getLeft()) - 24.0 * scale) - (0)));
views.get("lbl_about").vw.setTop((int)((views.get("drawer_topimage").vw.getTop()) + views.get("drawer_topimage").vw.getHeight()));
// Centres the icon vertically on the label using integer halves. At scale 2: 300 + 96/2 - 48/2 =
// 324.
views.get("drw_about").vw.setTop((int)(((views.get("lbl_about").vw.getTop()) + views.get("lbl_about").vw.getHeight()/2) - views.get("drw_about").vw.getHeight()/2));
views.get("dabout").vw.setLeft(views.get("lbl_about").vw.getLeft());
views.get("dabout").vw.setWidth((int)(300.0 * scale - views.get("lbl_about").vw.getLeft()));
views.get("dabout").vw.setTop(views.get("lbl_about").vw.getTop());
// top + height - top reduces to the label's height, so dabout covers the whole row from the
// label's left edge to 300*scale.
views.get("dabout").vw.setHeight((int)((views.get("lbl_about").vw.getTop()) + views.get("lbl_about").vw.getHeight() - views.get("lbl_about").vw.getTop()));
views.get("drw_site").vw.setWidth((int)(24.0 * scale));
views.get("drw_site").vw.setHeight((int)(24.0 * scale));
views.get("drw_site").vw.setLeft((int)(300.0 * scale - 48.0 * scale));
views.get("lbl_site").vw.setHeight((int)(48.0 * scale));
views.get("lbl_site").vw.setLeft((int)(0));
views.get("lbl_site").vw.setWidth((int)(((views.get("drw_site").vw.getLeft()) - 24.0 * scale) - (0)));
// Each row starts at the previous label's bottom. At scale 2 the rows start at 300, 396 and 492.
views.get("lbl_site").vw.setTop((int)((views.get("lbl_about").vw.getTop()) + views.get("lbl_about").vw.getHeight()));
views.get("drw_site").vw.setTop((int)(((views.get("lbl_site").vw.getTop()) + views.get("lbl_site").vw.getHeight()/2) - views.get("drw_site").vw.getHeight()/2));
views.get("dsite").vw.setLeft(views.get("lbl_site").vw.getLeft());
views.get("dsite").vw.setWidth((int)(300.0 * scale - views.get("lbl_site").vw.getLeft()));
views.get("dsite").vw.setTop(views.get("lbl_site").vw.getTop());
views.get("dsite").vw.setHeight((int)((views.get("lbl_site").vw.getTop()) + views.get("lbl_site").vw.getHeight() - views.get("lbl_site").vw.getTop()));
views.get("drw_share").vw.setWidth((int)(24.0 * scale));
views.get("drw_share").vw.setHeight((int)(24.0 * scale));
views.get("drw_share").vw.setLeft((int)(300.0 * scale - 48.0 * scale));
views.get("lbl_share").vw.setHeight((int)(48.0 * scale));
views.get("lbl_share").vw.setLeft((int)(0));
views.get("lbl_share").vw.setWidth((int)(((views.get("drw_share").vw.getLeft()) - 24.0 * scale) - (0)));
views.get("lbl_share").vw.setTop((int)((views.get("lbl_site").vw.getTop()) + views.get("lbl_site").vw.getHeight()));
views.get("drw_share").vw.setTop((int)(((views.get("lbl_share").vw.getTop()) + views.get("lbl_share").vw.getHeight()/2) - views.get("drw_share").vw.getHeight()/2));
views.get("dshare").vw.setLeft(views.get("lbl_share").vw.getLeft());
views.get("dshare").vw.setWidth((int)(300.0 * scale - views.get("lbl_share").vw.getLeft()));
views.get("dshare").vw.setTop(views.get("lbl_share").vw.getTop());
views.get("dshare").vw.setHeight((int)((views.get("lbl_share").vw.getTop()) + views.get("lbl_share").vw.getHeight() - views.get("lbl_share").vw.getTop()));
// lbl_source copies the width and height of lbl_share, and its top follows dshare's bottom (588 at
// scale 2). Its left is not set here, so it keeps the scaled value.
views.get("lbl_source").vw.setWidth(views.get("lbl_share").vw.getWidth());
views.get("lbl_source").vw.setHeight(views.get("lbl_share").vw.getHeight());
views.get("lbl_source").vw.setTop((int)((views.get("dshare").vw.getTop()) + views.get("dshare").vw.getHeight()));
views.get("img_source").vw.setWidth(views.get("drw_site").vw.getWidth());
// The height is taken from drw_site's width, so img_source stays square at the icon size.
views.get("img_source").vw.setHeight(views.get("drw_site").vw.getWidth());
views.get("img_source").vw.setTop((int)(((views.get("lbl_source").vw.getTop()) + views.get("lbl_source").vw.getHeight()/2) - views.get("img_source").vw.getHeight()/2));
views.get("img_source").vw.setLeft(views.get("drw_share").vw.getLeft());
// source spans the full column width and exactly covers lbl_source vertically.
views.get("source").vw.setLeft((int)(0));
views.get("source").vw.setWidth((int)(300.0 * scale - (0)));
views.get("source").vw.setTop(views.get("lbl_source").vw.getTop());
views.get("source").vw.setHeight((int)((views.get("lbl_source").vw.getTop()) + views.get("lbl_source").vw.getHeight() - views.get("lbl_source").vw.getTop()));
}
}
