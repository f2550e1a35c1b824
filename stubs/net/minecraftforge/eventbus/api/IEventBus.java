// Stand-in for Forge's event bus; a class here, not an interface.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.*;
import javax.annotation.*;
import net.minecraftforge.event.*;

public class IEventBus {
    private record Listener(Class<?> eventType, Class<?> genericType, Consumer<Object> handler) {}

    private final List<Listener> listeners = new ArrayList<>();

    /** Adds each static @SubscribeEvent method of the class. */
    public void register(Class<?> target) {
        for (Method method : target.getMethods()) {
            if (!method.isAnnotationPresent(SubscribeEvent.class) || !Modifier.isStatic(method.getModifiers())) continue;
            Type parameter = method.getGenericParameterTypes()[0];
            Type generic = parameter instanceof ParameterizedType type ? type.getActualTypeArguments()[0] : null;
            addListener(method.getParameterTypes()[0], generic instanceof ParameterizedType type ? type.getRawType() : generic, event -> {
                try {
                    method.invoke(null, event);
                } catch (InvocationTargetException e) {
                    throw new IllegalStateException(method + " failed", e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            });
        }
    }

    public <T> void addListener(Class<T> eventType, @Nullable Type genericType, Consumer<T> handler) {
        listeners.add(new Listener(eventType, (Class<?>) genericType, event -> handler.accept(eventType.cast(event))));
    }

    /**
     * Returns the event, where Forge's post returns whether it was cancelled; nothing here can be
     * cancelled.
     */
    public <T> T post(T event) {
        Class<?> generic = event instanceof RegistryEvent.Register<?> register ? register.getRegistry().type : null;
        for (Listener listener : List.copyOf(listeners)) {
            if (listener.eventType.isInstance(event) && (listener.genericType == null || listener.genericType == generic)) listener.handler.accept(event);
        }
        return event;
    }
}
