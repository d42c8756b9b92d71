/*
 * Backs an enum's entries list with the given array, relying on each constant sitting at the index
 * equal to its ordinal. contains and indexOf test this by reading the one slot at the element's
 * ordinal and comparing identity, so they take constant time. Values that are not enums count as
 * absent, and so does a constant of another enum whose ordinal slot holds a different object.
 */
package util.enums;


import java.io.Serializable;


/**
 * A read-only list over an array of enum constants; membership and index
 * lookups go through each constant's ordinal.
 */
public final class EnumEntriesList extends kotlin.collections.AbstractList implements Serializable {

    public final Enum[] entries;

    public EnumEntriesList(Enum[] entries) {
        super();
        this.entries = entries;
    }

    @Override
    public final int getSize() {
        return entries.length;
    }

    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof Enum)) {
            return false;
        }
        Enum enumElement = (Enum) element;
        int ordinal = enumElement.ordinal();
        // For an array [A, B], a foreign constant with ordinal 1 finds B, fails the identity test
        // and gives false. Ordinal 5 is out of range, yields null, and also gives false.
        return (ordinal >= 0 && ordinal < entries.length ? entries[ordinal] : null) == enumElement;
    }

    @Override
    public final Object get(int index) {
        int length = entries.length;
        if (index < 0 || index >= length) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + length);
        }
        return entries[index];
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum enumElement = (Enum) element;
        int ordinal = enumElement.ordinal();
        if ((ordinal >= 0 && ordinal < entries.length ? entries[ordinal] : null) == enumElement) {
            return ordinal;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum enumElement = (Enum) element;
        // Only the slot at the ordinal is ever checked, so the answer is always the same as
        // indexOf.
        return indexOf(enumElement);
    }
}
