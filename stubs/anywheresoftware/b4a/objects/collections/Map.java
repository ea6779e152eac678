// Replacement, written for this project, of the tool's Map: keys in the order they were first put.
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.BA;

public class Map {
    private LinkedHashMap<Object, Object> map;

    public void Initialize() {
        map = new LinkedHashMap<Object, Object>();
    }

    /** Puts value under key, replacing the value that the key held. */
    public void Put(Object key, Object value) {
        map.put(key, value);
    }

    public BA.IterableList Values() {
        final ArrayList<Object> values = new ArrayList<Object>(map.values());
        return new BA.IterableList() {
            public int getSize() {
                return values.size();
            }

            public Object Get(int index) {
                return values.get(index);
            }
        };
    }
}
