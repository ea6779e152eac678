// Replacement, written for this project, of the JavaObject library: runs methods of an object, or
// static methods of a class, by name.
package anywheresoftware.b4j.object;

import java.lang.invoke.MethodType;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class JavaObject {
    private Object target;
    private Class<?> cls;

    public void setObject(Object target) {
        this.target = target;
        this.cls = target.getClass();
    }

    public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
        target = null;
        cls = Class.forName(className);
        return this;
    }

    /** Runs the method whose parameters take the arguments, a boxed value standing for its primitive. */
    public Object RunMethod(String method, Object[] args) throws Exception {
        Object[] a = args == null ? new Object[0] : args;
        for (Method m : cls.getMethods())
            if (m.getName().equals(method) && takes(m.getParameterTypes(), a)
                    && (target != null || Modifier.isStatic(m.getModifiers())))
                return m.invoke(target, a);
        throw new NoSuchMethodException(cls.getName() + "." + method);
    }

    private static boolean takes(Class<?>[] types, Object[] args) {
        if (types.length != args.length)
            return false;
        for (int i = 0; i < types.length; i++) {
            Class<?> t = MethodType.methodType(types[i]).wrap().returnType();
            if (args[i] != null && !t.isInstance(args[i]))
                return false;
        }
        return true;
    }
}
