/*
 * Stand-in for the UI runtime's helper class, which this repository lacks: listeners that call a
 * method by name, listeners that re-apply a data binding, and the decoding of the compressed
 * object descriptors.
 */
package jaxx.runtime;

import java.beans.PropertyChangeListener;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

public class Util {

    /** Listeners already made, so that asking again with the same arguments gives the same one. */
    private static final Map<List<Object>, Object> LISTENERS = new HashMap<>();

    /**
     * A listener of the given type whose every event calls the target's public method of that name
     * with the event.
     */
    public static synchronized Object getEventListener(Class<?> listenerType, Object target, String methodName) {
        return LISTENERS.computeIfAbsent(Arrays.asList(listenerType, target, methodName),
                key -> Proxy.newProxyInstance(listenerType.getClassLoader(), new Class<?>[] {listenerType},
                        (proxy, method, args) -> {
                            switch (method.getName()) {
                                case "equals":
                                    return proxy == args[0];
                                case "hashCode":
                                    return System.identityHashCode(proxy);
                                case "toString":
                                    return listenerType.getSimpleName() + " calling " + methodName;
                                default:
                                    try {
                                        return target.getClass().getMethod(methodName, method.getParameterTypes())
                                                .invoke(target, args);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                            }
                        }));
    }

    /** A listener that re-applies the binding of the object on every event it gets. */
    public static synchronized PropertyChangeListener getDataBindingUpdateListener(JAXXObject object, String binding) {
        return (PropertyChangeListener) LISTENERS.computeIfAbsent(Arrays.asList(object, binding),
                key -> (PropertyChangeListener) event -> {
                    object.removeDataBinding(binding);
                    object.applyDataBinding(binding);
                });
    }

    /** Reads a descriptor stored as base64 of a gzip'd Java serialization. */
    public static JAXXObjectDescriptor decodeCompressedJAXXObjectDescriptor(String descriptor) {
        try (ObjectInputStream in = new ObjectInputStream(
                new GZIPInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(descriptor))))) {
            return (JAXXObjectDescriptor) in.readObject();
        } catch (IOException | ClassNotFoundException | IllegalArgumentException | ClassCastException e) {
            throw new IllegalStateException("Cannot decode the object descriptor", e);
        }
    }
}
