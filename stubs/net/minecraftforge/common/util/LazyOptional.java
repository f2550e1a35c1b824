// Stand-in for Forge's LazyOptional.
package net.minecraftforge.common.util;

import java.util.*;

public class LazyOptional<T> {
    private T value;

    private LazyOptional(T value) { this.value = value; }

    /**
     * Takes the value itself, where Forge's takes a supplier that is resolved on first use.
     */
    public static <T> LazyOptional<T> of(T value) { return new LazyOptional<>(value); }
    public static <T> LazyOptional<T> empty() { return new LazyOptional<>(null); }

    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }

    public void invalidate() { value = null; }

    public Optional<T> resolve() { return Optional.ofNullable(value); }
}
