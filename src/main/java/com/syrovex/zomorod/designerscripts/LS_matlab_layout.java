/*
 * Positions the views of one screen for a given width, height and scale. A full-width toolbar is
 * 56 scaled units tall, or 64 when LayoutBuilder reports a screen size above 6.5. A title and a
 * square back control take their sizes from the toolbar's final height, two 56-unit icon slots run
 * in from the left edge and are centred in the toolbar, and a scroll area fills everything below.
 * Later placements read bounds set earlier, so the statement order carries meaning.
 */
package com.syrovex.zomorod.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_matlab_layout
{
    /**
     * Every key read here must be in views, because get returns null for an absent key and the
     * following .vw access would throw. Scale multiplies each design unit, so with scale 2 a
     * 56-unit size becomes 112 pixels.
     */
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        // Global scaling runs first, so the explicit setLeft/setTop/setWidth/setHeight calls below
        // come last and decide the final bounds of the views they touch.
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(views);
        views.get("toolbar").vw.setLeft((int) (0));
        views.get("toolbar").vw.setWidth((int) (1d * width - 0));
        // The test is a strict greater-than, so a screen size of exactly 6.5 still takes the
        // 56-unit branch.
        if (LayoutBuilder.getScreenSize()>6.5){
            views.get("toolbar").vw.setHeight((int)(64d * scale));
        }else{
            views.get("toolbar").vw.setHeight((int)(56d * scale));
        }
        // Reads the toolbar height set just above; moving these lines before the if/else would
        // copy an earlier height.
        views.get("appname").vw.setHeight(views.get("toolbar").vw.getHeight());
        views.get("appname").vw.setTop((int) (0));
        views.get("appname").vw.setLeft((int)(112d * scale));
        // Leaves room for the back square (toolbar height) plus one pixel on the right, and 112
        // units on the left. With width 1080, scale 2 and a 112-pixel toolbar, left is 224 and
        // width is 1080-112-1-224 = 743.
        views.get("appname").vw.setWidth((int) (1d * width - views.get("toolbar").vw.getHeight() - 1 - 112d * scale));
        views.get("back_bg").vw.setTop((int) (0));
        views.get("back_bg").vw.setLeft((int) (1d * width - views.get("toolbar").vw.getHeight()));
        // width - (width - h) reduces to h, so back_bg becomes an h-by-h square against the right
        // edge.
        views.get("back_bg").vw.setWidth((int) (1d * width - (1d * width - views.get("toolbar").vw.getHeight())));
        views.get("back_bg").vw.setHeight((int) (views.get("toolbar").vw.getHeight() - 0));
        // back receives exactly the same bounds as back_bg, so it lies over it.
        views.get("back").vw.setTop((int) (0));
        views.get("back").vw.setLeft((int) (1d * width - views.get("toolbar").vw.getHeight()));
        views.get("back").vw.setWidth((int) (1d * width - (1d * width - views.get("toolbar").vw.getHeight())));
        views.get("back").vw.setHeight((int) (views.get("toolbar").vw.getHeight() - 0));
        views.get("toolbar_elevation").vw.setLeft((int) (0));
        // Sits directly under the toolbar, using the toolbar top left by scaleAll, since this
        // method never sets it.
        views.get("toolbar_elevation").vw.setTop(views.get("toolbar").vw.getTop() + views.get("toolbar").vw.getHeight());
        views.get("toolbar_elevation").vw.setHeight((int)(8d * scale));
        views.get("toolbar_elevation").vw.setWidth((int) (1d * width - 0));
        views.get("share_bg").vw.setLeft((int) (0));
        views.get("share_bg").vw.setHeight((int)(56d * scale - 0));
        views.get("share_bg").vw.setTop((int) (0));
        views.get("share_bg").vw.setWidth((int)(56d * scale - 0));
        // Replaces the top of 0 set above so the 56-unit square is centred in the toolbar. With
        // scale 2 and a 128-pixel toolbar, top = 64 - 56 = 8; with a 112-pixel toolbar it is 0.
        views.get("share_bg").vw.setTop((int) (views.get("toolbar").vw.getHeight() / 2d - views.get("share_bg").vw.getHeight() / 2));
        views.get("share").vw.setLeft((int) (views.get("share_bg").vw.getLeft()));
        // left + width - left reduces to share_bg's width, and the height below likewise reduces
        // to its height, so share covers share_bg exactly.
        views.get("share").vw.setWidth((int) (views.get("share_bg").vw.getLeft() + views.get("share_bg").vw.getWidth() - views.get("share_bg").vw.getLeft()));
        views.get("share").vw.setTop((int) (views.get("share_bg").vw.getTop()));
        views.get("share").vw.setHeight((int) (views.get("share_bg").vw.getTop() + views.get("share_bg").vw.getHeight() - views.get("share_bg").vw.getTop()));
        views.get("scr_matn").vw.setTop((int) (views.get("toolbar").vw.getTop() + views.get("toolbar").vw.getHeight()));
        views.get("scr_matn").vw.setLeft((int) (0));
        // Fills from the toolbar's bottom edge down to the given height.
        views.get("scr_matn").vw.setHeight((int) (1d * height - (views.get("toolbar").vw.getTop() + views.get("toolbar").vw.getHeight())));
        views.get("scr_matn").vw.setWidth((int) (1d * width - 0));
        views.get("music_bg").vw.setHeight((int)(56d * scale));
        views.get("music_bg").vw.setWidth((int)(56d * scale));
        // Starts immediately right of share_bg, so it must come after share_bg is placed.
        views.get("music_bg").vw.setLeft((int) (views.get("share_bg").vw.getLeft() + views.get("share_bg").vw.getWidth()));
        views.get("music_bg").vw.setTop((int) (views.get("toolbar").vw.getHeight() / 2d - views.get("music_bg").vw.getHeight() / 2));
        views.get("music").vw.setLeft((int) (views.get("music_bg").vw.getLeft()));
        views.get("music").vw.setWidth((int) (views.get("music_bg").vw.getLeft() + views.get("music_bg").vw.getWidth() - views.get("music_bg").vw.getLeft()));
        views.get("music").vw.setTop((int) (views.get("music_bg").vw.getTop()));
        views.get("music").vw.setHeight((int) (views.get("music_bg").vw.getTop() + views.get("music_bg").vw.getHeight() - views.get("music_bg").vw.getTop()));
    }
}
