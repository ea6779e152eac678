/*
 * Positions a toolbar pinned to the top with a 6-unit strip under it, and a title inset 64 units
 * on each side that spans the toolbar's height. Two 56-unit squares are centred vertically on the
 * title, and each has a second view laid exactly over it. One square sits against the right edge;
 * the other is placed wholly to the left of x = 0.
 */
package com.syrovex.zomorod.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_result_layout
{
    /**
     * Each key must be in views; otherwise get returns null and the .vw access throws.
     */
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(views);
        views.get("toolbar").vw.setLeft((int) (0));
        views.get("toolbar").vw.setWidth((int) (1d * width - 0));
        views.get("toolbar").vw.setTop((int) (0));
        if (LayoutBuilder.getScreenSize()>6.5){
            views.get("toolbar").vw.setHeight((int)(64d * scale));
        }else{
            views.get("toolbar").vw.setHeight((int)(56d * scale));
        }
        views.get("shadow").vw.setLeft((int) (0));
        views.get("shadow").vw.setWidth((int) (1d * width - 0));
        views.get("shadow").vw.setTop(views.get("toolbar").vw.getTop() + views.get("toolbar").vw.getHeight());
        views.get("shadow").vw.setHeight((int)(6d * scale));
        views.get("app_name").vw.setLeft((int) (64d * scale));
        views.get("app_name").vw.setWidth((int) (1d * width - 64d * scale - 64d * scale));
        views.get("app_name").vw.setTop((int) (0));
        // The toolbar top is 0, so this equals the toolbar height.
        views.get("app_name").vw.setHeight((int) (views.get("toolbar").vw.getTop() + views.get("toolbar").vw.getHeight() - 0));
        views.get("back_bg").vw.setWidth((int)(56d * scale));
        views.get("back_bg").vw.setHeight((int)(56d * scale));
        // Centres vertically on the title using integer halves. A 112-pixel title and a 112-pixel
        // square give top 0; a 128-pixel title gives 64 - 56 = 8.
        views.get("back_bg").vw.setTop((int) (views.get("app_name").vw.getTop() + views.get("app_name").vw.getHeight() / 2 - views.get("back_bg").vw.getHeight() / 2));
        // Right-aligned as width minus its own width, so its width must be set first.
        views.get("back_bg").vw.setLeft((int) (1d * width - views.get("back_bg").vw.getWidth()));
        views.get("back").vw.setLeft((int) (views.get("back_bg").vw.getLeft()));
        views.get("back").vw.setWidth((int) (views.get("back_bg").vw.getLeft() + views.get("back_bg").vw.getWidth() - views.get("back_bg").vw.getLeft()));
        views.get("back").vw.setTop((int) (views.get("back_bg").vw.getTop()));
        views.get("back").vw.setHeight((int) (views.get("back_bg").vw.getTop() + views.get("back_bg").vw.getHeight() - views.get("back_bg").vw.getTop()));
        views.get("capture_bg").vw.setWidth((int)(56d * scale));
        views.get("capture_bg").vw.setHeight((int)(56d * scale));
        views.get("capture_bg").vw.setTop((int) (views.get("app_name").vw.getTop() + views.get("app_name").vw.getHeight() / 2 - views.get("capture_bg").vw.getHeight() / 2));
        // Subtracting its own width from 0 puts its right edge at x = 0, so with scale 2 it spans
        // -112 to 0.
        views.get("capture_bg").vw.setLeft((int) (0 - views.get("capture_bg").vw.getWidth()));
        views.get("capture").vw.setLeft((int) (views.get("capture_bg").vw.getLeft()));
        // Reduces to capture_bg's width, and the height below to its height, so capture covers
        // capture_bg.
        views.get("capture").vw.setWidth((int) (views.get("capture_bg").vw.getLeft() + views.get("capture_bg").vw.getWidth() - views.get("capture_bg").vw.getLeft()));
        views.get("capture").vw.setTop((int) (views.get("capture_bg").vw.getTop()));
        views.get("capture").vw.setHeight((int) (views.get("capture_bg").vw.getTop() + views.get("capture_bg").vw.getHeight() - views.get("capture_bg").vw.getTop()));
    }
}
