// Stand-in for the B4A runtime: a wrapper that holds one underlying object.
package anywheresoftware.b4a;

public abstract class AbsObjectWrapper<T> {
    private T object;

    /**
     * Gives null when nothing is set in this stub, while B4A's wrapper throws a RuntimeException
     * saying the object should first be initialized.
     */
    public T getObject() {
        return object;
    }

    public T getObjectOrNull() {
        return object;
    }

    public void setObject(T object) {
        this.object = object;
    }

    public boolean IsInitialized() {
        return object != null;
    }

    @SuppressWarnings("unchecked")
    public static <W> W ConvertToWrapper(W wrapper, Object object) {
        ((AbsObjectWrapper<Object>) wrapper).setObject(object);
        return wrapper;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AbsObjectWrapper && object != null && object.equals(((AbsObjectWrapper<?>) o).object);
    }

    @Override
    public int hashCode() {
        return object == null ? 0 : object.hashCode();
    }

    @Override
    public String toString() {
        return object == null ? "(" + getClass().getSimpleName() + ") Not initialized"
                : "(" + getClass().getSimpleName() + ") " + object.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(object));
    }
}
