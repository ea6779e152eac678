// Replacement, written for this project, of the tool's Panel: a BALayout that places its views
// absolutely, and loads layout files from the assets.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.collections.Map;
import de.amberhome.objects.appcompat.ACButtonWrapper;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
    /** A panel takes the touches that its views leave, so the views that it covers get none; views raised above it get theirs first. */
    @Override
    protected ViewGroup create(Context context) {
        BALayout panel = new BALayout(context);
        panel.setClickable(true);
        return panel;
    }

    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    public void RemoveAllViews() {
        getObject().removeAllViews();
    }

    public BA.IterableList GetAllViewsRecursive() {
        final ArrayList<View> all = new ArrayList<View>();
        addDescendants(getObject(), all);
        return new BA.IterableList() {
            public int getSize() {
                return all.size();
            }

            public Object Get(int index) {
                return all.get(index);
            }
        };
    }

    private static void addDescendants(ViewGroup group, ArrayList<View> all) {
        for (int i = 0; i < group.getChildCount(); i++) {
            all.add(group.getChildAt(i));
            if (group.getChildAt(i) instanceof ViewGroup)
                addDescendants((ViewGroup) group.getChildAt(i), all);
        }
    }

    /**
     * Loads the asset name.layout: one view a line, tab separated: name, type (Panel, Label, Button,
     * ImageView, EditText, or a custom view's class), event, left, top, width, height (dip), background
     * colour, text colour, then the text, or the image file of an ImageView ("-" for none). Each view
     * is bound to the activity's field _name, then the layout's designer script places them.
     */
    public void LoadLayout(String layout, BA ba) throws Exception {
        float scale = ba.context.getResources().getDisplayMetrics().density;
        LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views = new LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor>();
        // The layout is read from a tab-separated text asset here, not from the binary .bal file
        // that B4A's LoadLayout reads.
        for (String line : Common.File.ReadString(Common.File.getDirAssets(), layout + ".layout").split("\n")) {
            String[] f = line.split("\t");
            if (f.length < 10 || line.startsWith("#"))
                continue;
            String name = f[0].toLowerCase(BA.cul), event = f[2].equals("-") ? "" : f[2];
            int[] place = new int[4];
            for (int i = 0; i < 4; i++)
                place[i] = (int) (Integer.parseInt(f[3 + i]) * scale);
            ViewWrapper<?> vw;
            if (f[1].contains(".")) {
                PanelWrapper base = new PanelWrapper();
                base.Initialize(ba, "");
                AddView(base.getObject(), place[0], place[1], place[2], place[3]);
                Common.DesignerCustomView cv = (Common.DesignerCustomView) Class.forName(f[1]).getDeclaredConstructor().newInstance();
                cv._initialize(ba, null, event);
                LabelWrapper lw = new LabelWrapper();
                lw.Initialize(ba, "");
                lw.setText(f[9]);
                // props always stays empty here, unlike B4A, which fills it with the custom
                // properties set in the designer, so a custom view finds none of them.
                Map props = new Map();
                props.Initialize();
                cv.DesignerCreateView(base, lw, props);
                // The custom view's class must extend ViewWrapper here, or this cast throws; B4A
                // puts the class instance itself in the map.
                vw = (ViewWrapper<?>) cv;
            } else {
                vw = f[1].equals("Panel") ? new PanelWrapper() : f[1].equals("Button") ? new ACButtonWrapper()
                        : f[1].equals("ImageView") ? new ImageViewWrapper() : f[1].equals("Label") ? new LabelWrapper()
                        : new LabelWrapper() {
                    @Override
                    protected TextView create(Context context) {
                        return new EditText(context);
                    }
                };
                vw.Initialize(ba, event);
                if (!f[7].equals("-"))
                    vw.setColor(Color.parseColor(f[7]));
                if (vw.getObject() instanceof TextView) {
                    TextView t = (TextView) vw.getObject();
                    t.setGravity(Gravity.CENTER);
                    if (!f[8].equals("-"))
                        t.setTextColor(Color.parseColor(f[8]));
                    if (!f[9].equals("-"))
                        t.setText(f[9]);
                } else if (vw instanceof ImageViewWrapper && !f[9].equals("-")) {
                    ((ImageViewWrapper) vw).setBitmap(Common.LoadBitmap(Common.File.getDirAssets(), f[9]).getObject());
                    ((ImageViewWrapper) vw).setGravity(Gravity.FILL);
                }
                AddView(vw.getObject(), place[0], place[1], place[2], place[3]);
            }
            views.put(name, new LayoutBuilder.ViewWrapperAndAnchor(vw));
            try {
                Field field = ba.activity.getClass().getField("_" + name);
                if (field.getType().isInstance(vw))
                    field.set(ba.activity, vw);
            } catch (NoSuchFieldException e) {
                // A view that the module does not name stays unbound.
            }
        }
        Class.forName(ba.activity.getClass().getPackage().getName() + ".designerscripts.LS_" + layout)
                .getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
                .invoke(null, views, getWidth(), getHeight(), scale);
    }
}
