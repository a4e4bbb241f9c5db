// Stand-in for the Reflection library of B4A: calls methods of Target by name.
package anywheresoftware.b4a.agraham.reflection;

public class Reflection {
    public Object Target;

    public Object RunMethod(String method) throws ReflectiveOperationException {
        return Target.getClass().getMethod(method).invoke(Target);
    }

    /** The type "java.lang.float" is the primitive float, and its argument string is parsed; other arguments stay strings. */
    public Object RunMethod3(String method, String arg1, String type1, String arg2, String type2) throws ReflectiveOperationException {
        return Target.getClass().getMethod(method, type(type1), type(type2)).invoke(Target, value(arg1, type1), value(arg2, type2));
    }

    /**
     * Only java.lang.float becomes a primitive here; the Reflection library also maps names like
     * java.lang.int to primitives.
     */
    private static Class<?> type(String name) throws ClassNotFoundException {
        return name.equals("java.lang.float") ? float.class : Class.forName(name);
    }

    private static Object value(String arg, String type) {
        return type.equals("java.lang.float") ? (Object) Float.parseFloat(arg) : arg;
    }
}
