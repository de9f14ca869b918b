/* Stand-in for AndroidEventBus (org.simple.eventbus), written for this project: only the members the app calls. */
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Tag-based event bus. register scans the object's class and superclasses for @Subscriber
 * methods; post(event, tag) calls, in registration order, each registered method with that tag
 * whose parameter type accepts the event (methods without a parameter get every event of their
 * tag; a null event only reaches those). Exceptions thrown by a subscriber reach the thread that
 * runs it.
 */
public final class EventBus {
    private static volatile EventBus sDefault;

    private final List<Subscription> subscriptions = new ArrayList<>();
    /**
     * This stub keeps each registered object strongly reachable until unregister is called,
     * whereas AndroidEventBus holds subscribers through weak references.
     */
    private final Set<Object> registered = Collections.newSetFromMap(new IdentityHashMap<>());
    private ExecutorService asyncExecutor;
    private Handler mainHandler;

    public EventBus() {
    }

    public static EventBus getDefault() {
        if (sDefault == null) {
            synchronized (EventBus.class) {
                if (sDefault == null) {
                    sDefault = new EventBus();
                }
            }
        }
        return sDefault;
    }

    /** Registers the object's @Subscriber methods; registering an object twice has no effect. */
    public void register(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        List<Subscription> found = findSubscriptions(subscriber);
        synchronized (this) {
            if (registered.add(subscriber)) {
                subscriptions.addAll(found);
            }
        }
    }

    public void unregister(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        synchronized (this) {
            if (!registered.remove(subscriber)) {
                return;
            }
            List<Subscription> kept = new ArrayList<>(subscriptions.size());
            for (Subscription s : subscriptions) {
                if (s.subscriber == subscriber) {
                    s.active = false;
                } else {
                    kept.add(s);
                }
            }
            subscriptions.clear();
            subscriptions.addAll(kept);
        }
    }

    /** Delivers the event to the registered @Subscriber methods with this tag that accept it. */
    public <T> void post(T event, String tag) {
        List<Subscription> targets = new ArrayList<>();
        synchronized (this) {
            for (Subscription s : subscriptions) {
                if (s.matches(event, tag)) {
                    targets.add(s);
                }
            }
        }
        for (Subscription s : targets) {
            deliver(s, event);
        }
    }

    private void deliver(final Subscription s, final Object event) {
        switch (s.mode) {
            case POST:
                invoke(s, event);
                break;
            case ASYNC:
                asyncExecutor().execute(() -> invoke(s, event));
                break;
            case MAIN:
            default:
                Looper main = Looper.getMainLooper();
                if (main == null || Looper.myLooper() == main) {
                    invoke(s, event);
                } else {
                    mainHandler(main).post(() -> invoke(s, event));
                }
                break;
        }
    }

    private static void invoke(Subscription s, Object event) {
        if (!s.active) {
            return;
        }
        try {
            if (s.parameterType == null) {
                s.method.invoke(s.subscriber);
            } else {
                s.method.invoke(s.subscriber, event);
            }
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
            throw new IllegalStateException("Cannot call " + s.method, e);
        }
    }

    private synchronized ExecutorService asyncExecutor() {
        if (asyncExecutor == null) {
            asyncExecutor = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "EventBus-async");
                t.setDaemon(true);
                return t;
            });
        }
        return asyncExecutor;
    }

    private synchronized Handler mainHandler(Looper main) {
        if (mainHandler == null) {
            mainHandler = new Handler(main);
        }
        return mainHandler;
    }

    private static List<Subscription> findSubscriptions(Object subscriber) {
        List<Subscription> result = new ArrayList<>();
        Set<String> overridable = new HashSet<>();
        for (Class<?> c = subscriber.getClass(); c != null && !isPlatformClass(c); c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                Subscriber annotation = method.getAnnotation(Subscriber.class);
                if (annotation == null || method.isBridge() || method.isSynthetic()
                        || Modifier.isStatic(method.getModifiers())) {
                    continue;
                }
                Class<?>[] params = method.getParameterTypes();
                if (params.length > 1) {
                    throw new IllegalArgumentException("@Subscriber method " + method
                            + " must take one parameter or none");
                }
                if (!Modifier.isPrivate(method.getModifiers())
                        && !overridable.add(method.getName() + Arrays.toString(params))) {
                    continue; // overridden in a subclass, which was already taken
                }
                method.setAccessible(true);
                Class<?> parameterType = params.length == 0 ? null : box(params[0]);
                result.add(new Subscription(subscriber, method, annotation.tag(), annotation.mode(), parameterType));
            }
        }
        return result;
    }

    private static boolean isPlatformClass(Class<?> c) {
        String name = c.getName();
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                || name.startsWith("androidx.") || name.startsWith("kotlin.");
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == boolean.class) return Boolean.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        if (type == char.class) return Character.class;
        return Void.class;
    }

    private static final class Subscription {
        final Object subscriber;
        final Method method;
        final String tag;
        final ThreadMode mode;
        /** Boxed parameter type, or null for a method without parameters. */
        final Class<?> parameterType;
        volatile boolean active = true;

        Subscription(Object subscriber, Method method, String tag, ThreadMode mode, Class<?> parameterType) {
            this.subscriber = subscriber;
            this.method = method;
            this.tag = tag;
            this.mode = mode;
            this.parameterType = parameterType;
        }

        boolean matches(Object event, String postedTag) {
            if (!tag.equals(postedTag)) {
                return false;
            }
            if (parameterType == null) {
                return true;
            }
            return event != null && parameterType.isInstance(event);
        }
    }
}
