/*
 * Lays out a form screen. It uses the same toolbar, title and right-edge back square sized from
 * the toolbar height, then stacks three label/input pairs top to bottom, each starting at the
 * bottom edge of the view before it. Below them comes a centred send area with sendbutton laid
 * over it. Each top is read from the view placed just before, so the blocks must keep this order.
 */
package com.syrovex.zomorod.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_newcity_layout
{
    /**
     * Each key must exist in views; otherwise get returns null and the .vw access throws.
     */
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(views);
        views.get("toolbar").vw.setLeft((int) (0));
        views.get("toolbar").vw.setWidth((int) (1d * width - 0));
        if (LayoutBuilder.getScreenSize()>6.5){
            views.get("toolbar").vw.setHeight((int)(64d * scale));
        }else{
            views.get("toolbar").vw.setHeight((int)(56d * scale));
        }
        views.get("appname").vw.setHeight(views.get("toolbar").vw.getHeight());
        views.get("appname").vw.setTop((int) (0));
        views.get("appname").vw.setLeft((int) (0));
        // The title starts at the left edge and stops one pixel short of the back square; with
        // width 1080 and a 112-pixel toolbar its width is 1080-112-1 = 967.
        views.get("appname").vw.setWidth((int) (1d * width - views.get("toolbar").vw.getHeight() - 1 - 0));
        views.get("back_bg").vw.setTop((int) (0));
        views.get("back_bg").vw.setLeft((int) (1d * width - views.get("toolbar").vw.getHeight()));
        views.get("back_bg").vw.setWidth((int) (1d * width - (1d * width - views.get("toolbar").vw.getHeight())));
        views.get("back_bg").vw.setHeight((int) (views.get("toolbar").vw.getHeight() - 0));
        views.get("back").vw.setTop((int) (0));
        views.get("back").vw.setLeft((int) (1d * width - views.get("toolbar").vw.getHeight()));
        views.get("back").vw.setWidth((int) (1d * width - (1d * width - views.get("toolbar").vw.getHeight())));
        views.get("back").vw.setHeight((int) (views.get("toolbar").vw.getHeight() - 0));
        views.get("toolbar_elevation").vw.setLeft((int) (0));
        views.get("toolbar_elevation").vw.setTop(views.get("toolbar").vw.getTop() + views.get("toolbar").vw.getHeight());
        views.get("toolbar_elevation").vw.setHeight((int)(8d * scale));
        views.get("toolbar_elevation").vw.setWidth((int) (1d * width - 0));
        // Labels run from the left edge to 16 units before the right edge, while inputs are inset
        // 16 units on both sides. With width 1080 and scale 2, labels are 1048 wide and inputs
        // 1016 wide, starting at 32.
        views.get("lbl_ostan").vw.setLeft((int) (0));
        views.get("lbl_ostan").vw.setWidth((int) (1d * width - 16d * scale - 0));
        views.get("lbl_ostan").vw.setHeight((int)(32d * scale));
        // The stack begins at the toolbar's bottom; the toolbar top is not set here, so it stays
        // as scaleAll left it.
        views.get("lbl_ostan").vw.setTop(views.get("toolbar").vw.getTop() + views.get("toolbar").vw.getHeight());
        views.get("edt_ostan").vw.setLeft((int) (16d * scale));
        views.get("edt_ostan").vw.setWidth((int) (1d * width - 16d * scale - 16d * scale));
        views.get("edt_ostan").vw.setHeight((int)(48d * scale));
        // Each 48-unit input starts at the bottom of its 32-unit label, so with scale 2 a
        // label/input pair takes 64 + 96 = 160 pixels.
        views.get("edt_ostan").vw.setTop(views.get("lbl_ostan").vw.getTop() + views.get("lbl_ostan").vw.getHeight());
        views.get("lbl_shahrestan").vw.setLeft((int) (0));
        views.get("lbl_shahrestan").vw.setWidth((int) (1d * width - 16d * scale - 0));
        views.get("lbl_shahrestan").vw.setHeight((int)(32d * scale));
        views.get("lbl_shahrestan").vw.setTop(views.get("edt_ostan").vw.getTop() + views.get("edt_ostan").vw.getHeight());
        views.get("edt_shahrestan").vw.setLeft((int) (16d * scale));
        views.get("edt_shahrestan").vw.setWidth((int) (1d * width - 16d * scale - 16d * scale));
        views.get("edt_shahrestan").vw.setHeight((int)(48d * scale));
        views.get("edt_shahrestan").vw.setTop(views.get("lbl_shahrestan").vw.getTop() + views.get("lbl_shahrestan").vw.getHeight());
        views.get("lbl_shahr").vw.setLeft((int) (0));
        views.get("lbl_shahr").vw.setWidth((int) (1d * width - 16d * scale - 0));
        views.get("lbl_shahr").vw.setHeight((int)(32d * scale));
        views.get("lbl_shahr").vw.setTop(views.get("edt_shahrestan").vw.getTop() + views.get("edt_shahrestan").vw.getHeight());
        views.get("edt_shahr").vw.setLeft((int) (16d * scale));
        views.get("edt_shahr").vw.setWidth((int) (1d * width - 16d * scale - 16d * scale));
        views.get("edt_shahr").vw.setHeight((int)(48d * scale));
        views.get("edt_shahr").vw.setTop(views.get("lbl_shahr").vw.getTop() + views.get("lbl_shahr").vw.getHeight());
        // Copies the input width, so it must come after edt_ostan is sized.
        views.get("lbl_send").vw.setWidth((int) (views.get("edt_ostan").vw.getWidth()));
        views.get("lbl_send").vw.setHeight((int)(48d * scale));
        // Centres horizontally as 0.5*width minus half its width (integer division). With width
        // 1080 and a width of 1016, left is 540 - 508 = 32, matching the inputs' inset.
        views.get("lbl_send").vw.setLeft((int) (0.5d * width - views.get("lbl_send").vw.getWidth() / 2));
        // The gap under the last input is 112 - 83 = 29 scaled units, which is 58 pixels at scale
        // 2.
        views.get("lbl_send").vw.setTop((int) (views.get("edt_shahr").vw.getTop() + views.get("edt_shahr").vw.getHeight() + (112d * scale - 83d * scale)));
        views.get("sendbutton").vw.setLeft((int) (views.get("lbl_send").vw.getLeft()));
        // These reduce to lbl_send's own width and height, so sendbutton covers the same
        // rectangle.
        views.get("sendbutton").vw.setWidth((int) (views.get("lbl_send").vw.getLeft() + views.get("lbl_send").vw.getWidth() - views.get("lbl_send").vw.getLeft()));
        views.get("sendbutton").vw.setTop((int) (views.get("lbl_send").vw.getTop()));
        views.get("sendbutton").vw.setHeight((int) (views.get("lbl_send").vw.getTop() + views.get("lbl_send").vw.getHeight() - views.get("lbl_send").vw.getTop()));
    }
}
