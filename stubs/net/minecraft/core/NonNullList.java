// Stand-in for Minecraft's NonNullList.
package net.minecraft.core;

import java.util.*;

public class NonNullList<E> extends AbstractList<E> {
    private final List<E> list;
    private final E defaultValue;

    private NonNullList(List<E> list, E defaultValue) { this.list = list; this.defaultValue = defaultValue; }

    public static <E> NonNullList<E> m_122779_() { return new NonNullList<>(new ArrayList<>(), null); }

    public static <E> NonNullList<E> m_122780_(int size, E defaultValue) {
        // Backed by a growable ArrayList, so add works; Minecraft's sized list is fixed-size and
        // add throws.
        return new NonNullList<>(new ArrayList<>(Collections.nCopies(size, Objects.requireNonNull(defaultValue))), defaultValue);
    }

    @Override public E get(int index) { return list.get(index); }
    @Override public E set(int index, E value) { return list.set(index, Objects.requireNonNull(value)); }
    @Override public void add(int index, E value) { list.add(index, Objects.requireNonNull(value)); }
    @Override public int size() { return list.size(); }

    @Override
    public void clear() {
        if (defaultValue == null) list.clear();
        else Collections.fill(list, defaultValue);
    }
}
