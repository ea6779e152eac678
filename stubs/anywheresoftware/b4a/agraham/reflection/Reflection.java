// Replacement, written for this project, of the Reflection library: reads fields and runs methods
// of Target by name.
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.Field;

import anywheresoftware.b4a.BA;

public class Reflection {
    public Object Target;

    /** The BA of the activity that processBA's module shows now. */
    public Object GetActivityBA(BA processBA) {
        return processBA.sharedProcessBA.activityBA.get();
    }

    public Object GetField(String name) throws Exception {
        for (Class<?> c = Target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(Target);
            } catch (NoSuchFieldException e) {
                // Look in the superclass.
            }
        }
        throw new NoSuchFieldException(name);
    }

    /** Runs the method whose parameter types are given by their class names. */
    public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
        Class<?>[] classes = new Class<?>[types.length];
        // Class.forName takes no primitive name, so a type such as int throws here, unlike the
        // Reflection library, which accepts primitive type names.
        for (int i = 0; i < types.length; i++)
            classes[i] = Class.forName(types[i]);
        return Target.getClass().getMethod(method, classes).invoke(Target, args);
    }
}
