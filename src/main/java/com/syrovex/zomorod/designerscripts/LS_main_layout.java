/*
 * Builds the main screen layout. A full-width toolbar sits at the top with a strip below it, an
 * inset title and square controls centred at either end. At the bottom, bands are stacked upward
 * from the bottom edge, each placed by reading the top of the one below it, so they must be set in
 * this order. A row of four equal image columns sits directly above that stack. Labels and text
 * views above each image get heights measured from the image's top, and four full-column views
 * span from the toolbar's bottom to the image's bottom.
 */
package com.syrovex.zomorod.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_main_layout{
public static void LS_general (LinkedHashMap <String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
// Scaling runs first so the explicit geometry that follows overrides it.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("toolbar").vw.setLeft((int)(0));
views.get("toolbar").vw.setWidth((int)(1.0 * width - (0)));
views.get("toolbar").vw.setTop((int)(0));
// The toolbar is 64*scale tall when LayoutBuilder reports a screen size above 6.5, otherwise
// 56*scale. With scale 2 that is 128 or 112; exactly 6.5 takes the shorter height.
if (LayoutBuilder.getScreenSize() > 6.5){views.get("toolbar").vw.setHeight((int)(64.0 * scale));
}else{
views.get("toolbar").vw.setHeight((int)(56.0 * scale));}
views.get("shadow").vw.setLeft((int)(0));
views.get("shadow").vw.setWidth((int)(1.0 * width - (0)));
views.get("shadow").vw.setTop((int)((views.get("toolbar").vw.getTop()) + views.get("toolbar").vw.getHeight()));
views.get("shadow").vw.setHeight((int)(4.0 * scale));
// The title starts 150*scale from the left and stops 64*scale before the right edge. With width
// 1000 and scale 2 it spans 300 to 872 (width 572), and its height equals the toolbar's bottom.
views.get("app_name").vw.setLeft((int)(150.0 * scale));
views.get("app_name").vw.setWidth((int)(1.0 * width - 64.0 * scale - 150.0 * scale));
views.get("app_name").vw.setTop((int)(0));
views.get("app_name").vw.setHeight((int)((views.get("toolbar").vw.getTop()) + views.get("toolbar").vw.getHeight() - 0.0));
views.get("menu_bg").vw.setWidth((int)(56.0 * scale));
views.get("menu_bg").vw.setHeight((int)(56.0 * scale));
// Centred on app_name, so this depends on app_name's top and height being set first. With toolbar
// 112: 0 + 56 - 56 = 0.
views.get("menu_bg").vw.setTop((int)(((views.get("app_name").vw.getTop()) + views.get("app_name").vw.getHeight()/2) - views.get("menu_bg").vw.getHeight()/2));
// Right-aligns the square against the screen edge: 1000 - 112 = 888.
views.get("menu_bg").vw.setLeft((int)(1.0 * width - views.get("menu_bg").vw.getWidth()));
views.get("menu").vw.setLeft(views.get("menu_bg").vw.getLeft());
// left + width - left reduces to width, so menu takes exactly menu_bg's bounds. test_button and
// music copy their partners the same way.
views.get("menu").vw.setWidth((int)((views.get("menu_bg").vw.getLeft()) + views.get("menu_bg").vw.getWidth() - views.get("menu_bg").vw.getLeft()));
views.get("menu").vw.setTop(views.get("menu_bg").vw.getTop());
views.get("menu").vw.setHeight((int)((views.get("menu_bg").vw.getTop()) + views.get("menu_bg").vw.getHeight() - views.get("menu_bg").vw.getTop()));
views.get("b1_color").vw.setLeft((int)(0));
views.get("b1_color").vw.setWidth((int)(1.0 * width - (0)));
views.get("b1_color").vw.setHeight((int)(24.0 * scale));
// The stack is anchored to the bottom edge. With height 2000 and scale 2, b1 starts at 1952, b2 at
// 1904 and b3 at 1856.
views.get("b1_color").vw.setTop((int)(1.0 * height - views.get("b1_color").vw.getHeight()));
views.get("b2_color").vw.setLeft((int)(0));
views.get("b2_color").vw.setWidth((int)(1.0 * width - (0)));
views.get("b2_color").vw.setHeight((int)(24.0 * scale));
views.get("b2_color").vw.setTop((int)((views.get("b1_color").vw.getTop()) - views.get("b2_color").vw.getHeight()));
views.get("b3_color").vw.setLeft((int)(0));
views.get("b3_color").vw.setWidth((int)(1.0 * width - (0)));
views.get("b3_color").vw.setHeight((int)(24.0 * scale));
views.get("b3_color").vw.setTop((int)((views.get("b2_color").vw.getTop()) - views.get("b3_color").vw.getHeight()));
views.get("test_label").vw.setLeft((int)(0));
views.get("test_label").vw.setWidth((int)(1.0 * width - (0)));
// test_label is 14% of the height (280 for height 2000), so it starts at 1856 - 280 = 1576, and b4
// starts at 1528.
views.get("test_label").vw.setHeight((int)(0.14 * height));
views.get("test_label").vw.setTop((int)((views.get("b3_color").vw.getTop()) - views.get("test_label").vw.getHeight()));
views.get("test_button").vw.setLeft(views.get("test_label").vw.getLeft());
views.get("test_button").vw.setWidth((int)((views.get("test_label").vw.getLeft()) + views.get("test_label").vw.getWidth() - views.get("test_label").vw.getLeft()));
views.get("test_button").vw.setTop(views.get("test_label").vw.getTop());
views.get("test_button").vw.setHeight((int)((views.get("test_label").vw.getTop()) + views.get("test_label").vw.getHeight() - views.get("test_label").vw.getTop()));
views.get("b4_color").vw.setLeft((int)(0));
views.get("b4_color").vw.setWidth((int)(1.0 * width - (0)));
views.get("b4_color").vw.setHeight((int)(24.0 * scale));
views.get("b4_color").vw.setTop((int)((views.get("test_label").vw.getTop()) - views.get("b4_color").vw.getHeight()));
// The image's height is 0.330882353 times the width, not the height. For width 1000 this truncates
// to 330, so the image row starts at 1528 - 330 = 1198.
views.get("dam_img").vw.setWidth((int)(0.25 * width));
views.get("dam_img").vw.setHeight((int)(0.330882353 * width));
views.get("dam_img").vw.setLeft((int)(0));
views.get("dam_img").vw.setTop((int)((views.get("b4_color").vw.getTop()) - views.get("dam_img").vw.getHeight()));
views.get("dam_label").vw.setLeft((int)(0));
views.get("dam_label").vw.setWidth((int)(0.25 * width - (0)));
views.get("dam_label").vw.setTop((int)(0));
// Label height runs from the top to the image's vertical middle, minus 3% of the width. With the
// numbers above: 1198 + 330/2 - 30 = 1333, using integer halving.
views.get("dam_label").vw.setHeight((int)(((views.get("dam_img").vw.getTop()) + views.get("dam_img").vw.getHeight()/2) - 0.03 * width - (0)));
views.get("saf_img").vw.setWidth(views.get("dam_img").vw.getWidth());
views.get("saf_img").vw.setHeight(views.get("dam_img").vw.getHeight());
views.get("saf_img").vw.setTop(views.get("dam_img").vw.getTop());
// Each image starts at the right edge of the previous one: 250, 500, 750 for width 1000. This
// requires dam_img, then saf_img, then sod_img to be set in that order.
views.get("saf_img").vw.setLeft((int)((views.get("dam_img").vw.getLeft()) + views.get("dam_img").vw.getWidth()));
views.get("saf_label").vw.setLeft((int)(0.25 * width));
views.get("saf_label").vw.setWidth((int)(0.5 * width - (0.25 * width)));
views.get("saf_label").vw.setTop((int)(0));
views.get("saf_label").vw.setHeight((int)(((views.get("saf_img").vw.getTop()) + views.get("saf_img").vw.getHeight()/2) - 0.03 * width - (0)));
views.get("sod_img").vw.setWidth(views.get("dam_img").vw.getWidth());
views.get("sod_img").vw.setHeight(views.get("dam_img").vw.getHeight());
views.get("sod_img").vw.setTop(views.get("dam_img").vw.getTop());
views.get("sod_img").vw.setLeft((int)((views.get("saf_img").vw.getLeft()) + views.get("saf_img").vw.getWidth()));
views.get("sod_label").vw.setLeft((int)(0.5 * width));
views.get("sod_label").vw.setWidth((int)(0.75 * width - (0.5 * width)));
views.get("sod_label").vw.setTop((int)(0));
views.get("sod_label").vw.setHeight((int)(((views.get("sod_img").vw.getTop()) + views.get("sod_img").vw.getHeight()/2) - 0.03 * width - (0)));
views.get("bal_img").vw.setWidth(views.get("dam_img").vw.getWidth());
views.get("bal_img").vw.setHeight(views.get("dam_img").vw.getHeight());
views.get("bal_img").vw.setTop(views.get("dam_img").vw.getTop());
views.get("bal_img").vw.setLeft((int)((views.get("sod_img").vw.getLeft()) + views.get("sod_img").vw.getWidth()));
views.get("bal_label").vw.setLeft((int)(0.75 * width));
views.get("bal_label").vw.setWidth((int)(1.0 * width - (0.75 * width)));
views.get("bal_label").vw.setTop((int)(0));
views.get("bal_label").vw.setHeight((int)(((views.get("bal_img").vw.getTop()) + views.get("bal_img").vw.getHeight()/2) - 0.03 * width - (0)));
// Each text view matches its label's horizontal span and ends 2% of the height above its image:
// 1198 - 40 = 1158 for height 2000.
views.get("dam_text").vw.setLeft(views.get("dam_label").vw.getLeft());
views.get("dam_text").vw.setWidth((int)((views.get("dam_label").vw.getLeft()) + views.get("dam_label").vw.getWidth() - (views.get("dam_label").vw.getLeft())));
views.get("dam_text").vw.setTop((int)(0));
views.get("dam_text").vw.setHeight((int)((views.get("dam_img").vw.getTop()) - 0.02 * height - (0)));
views.get("saf_text").vw.setLeft(views.get("saf_label").vw.getLeft());
views.get("saf_text").vw.setWidth((int)((views.get("saf_label").vw.getLeft()) + views.get("saf_label").vw.getWidth() - (views.get("saf_label").vw.getLeft())));
views.get("saf_text").vw.setTop((int)(0));
views.get("saf_text").vw.setHeight((int)((views.get("saf_img").vw.getTop()) - 0.02 * height - (0)));
views.get("sod_text").vw.setLeft(views.get("sod_label").vw.getLeft());
views.get("sod_text").vw.setWidth((int)((views.get("sod_label").vw.getLeft()) + views.get("sod_label").vw.getWidth() - (views.get("sod_label").vw.getLeft())));
views.get("sod_text").vw.setTop((int)(0));
views.get("sod_text").vw.setHeight((int)((views.get("sod_img").vw.getTop()) - 0.02 * height - (0)));
views.get("bal_text").vw.setLeft(views.get("bal_label").vw.getLeft());
views.get("bal_text").vw.setWidth((int)((views.get("bal_label").vw.getLeft()) + views.get("bal_label").vw.getWidth() - (views.get("bal_label").vw.getLeft())));
views.get("bal_text").vw.setTop((int)(0));
views.get("bal_text").vw.setHeight((int)((views.get("bal_img").vw.getTop()) - 0.02 * height - (0)));
views.get("dam").vw.setLeft((int)(0));
views.get("dam").vw.setWidth((int)(0.25 * width - (0)));
views.get("dam").vw.setTop((int)((views.get("toolbar").vw.getTop()) + views.get("toolbar").vw.getHeight()));
// Each column runs from the toolbar's bottom to its image's bottom: with toolbar 112, height is
// 1198 + 330 - 112 = 1416. It must come after the image and toolbar are placed.
views.get("dam").vw.setHeight((int)((views.get("dam_img").vw.getTop()) + views.get("dam_img").vw.getHeight() - ((views.get("toolbar").vw.getTop()) + views.get("toolbar").vw.getHeight())));
views.get("saf").vw.setLeft((int)(0.25 * width));
views.get("saf").vw.setWidth((int)(0.5 * width - (0.25 * width)));
views.get("saf").vw.setTop((int)((views.get("toolbar").vw.getTop()) + views.get("toolbar").vw.getHeight()));
views.get("saf").vw.setHeight((int)((views.get("saf_img").vw.getTop()) + views.get("saf_img").vw.getHeight() - ((views.get("toolbar").vw.getTop()) + views.get("toolbar").vw.getHeight())));
views.get("sod").vw.setLeft((int)(0.5 * width));
views.get("sod").vw.setWidth((int)(0.75 * width - (0.5 * width)));
views.get("sod").vw.setTop((int)((views.get("toolbar").vw.getTop()) + views.get("toolbar").vw.getHeight()));
views.get("sod").vw.setHeight((int)((views.get("sod_img").vw.getTop()) + views.get("sod_img").vw.getHeight() - ((views.get("toolbar").vw.getTop()) + views.get("toolbar").vw.getHeight())));
views.get("bal").vw.setLeft((int)(0.75 * width));
views.get("bal").vw.setWidth((int)(1.0 * width - (0.75 * width)));
views.get("bal").vw.setTop((int)((views.get("toolbar").vw.getTop()) + views.get("toolbar").vw.getHeight()));
views.get("bal").vw.setHeight((int)((views.get("bal_img").vw.getTop()) + views.get("bal_img").vw.getHeight() - ((views.get("toolbar").vw.getTop()) + views.get("toolbar").vw.getHeight())));
views.get("music_bg").vw.setWidth((int)(56.0 * scale));
views.get("music_bg").vw.setHeight((int)(56.0 * scale));
views.get("music_bg").vw.setLeft((int)(0));
// Centres using only the toolbar's height, which works because the toolbar's top is 0. A 112
// toolbar gives 56.0 - 56 = 0, while a 128 toolbar gives 64.0 - 56 = 8.
views.get("music_bg").vw.setTop((int)((views.get("toolbar").vw.getHeight()/2.0) - views.get("music_bg").vw.getHeight()/2));
views.get("music").vw.setLeft(views.get("music_bg").vw.getLeft());
views.get("music").vw.setWidth((int)((views.get("music_bg").vw.getLeft()) + views.get("music_bg").vw.getWidth() - views.get("music_bg").vw.getLeft()));
views.get("music").vw.setTop(views.get("music_bg").vw.getTop());
views.get("music").vw.setHeight((int)((views.get("music_bg").vw.getTop()) + views.get("music_bg").vw.getHeight() - views.get("music_bg").vw.getTop()));
}
}
