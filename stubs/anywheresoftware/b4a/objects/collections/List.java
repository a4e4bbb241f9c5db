// Stand-in for the B4A runtime's List: a wrapper of a java.util.List.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;

/**
 * Unlike B4A's List, this stub has no Initialize, Add, Get or Size of its own.
 */
public class List extends AbsObjectWrapper<java.util.List<Object>> {
}
