package net.taldetec.neoevents;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of every listener adapter: routes each callback, under its annotation key, to the methods of
 * the target that carry that annotation.
 */
public abstract class AbstractEvent {
    private final Object target;
    private final Map<Class<? extends Annotation>, List<Method>> handlers = new HashMap<>();

    @SafeVarargs
    protected AbstractEvent(Object target, Class<? extends Annotation>... keys) {
        this.target = target;
        for (Class<? extends Annotation> key : keys) {
            List<Method> methods = new ArrayList<>();
            for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
                for (Method method : type.getDeclaredMethods()) {
                    if (method.isAnnotationPresent(key)) {
                        method.setAccessible(true);
                        methods.add(method);
                    }
                }
            }
            handlers.put(key, methods);
        }
    }

    /**
     * Calls every handler of the key with the arguments in order; a handler's checked exception
     * comes out wrapped in a RuntimeException.
     */
    protected void fire(Class<? extends Annotation> key, Object... args) {
        for (Method method : handlers.getOrDefault(key, Collections.emptyList())) {
            try {
                method.invoke(target, args);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new RuntimeException(cause);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
