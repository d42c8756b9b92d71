/*
 * An abstract list base whose update methods each return a PersistentList, with subclasses
 * supplying indexed access, the list iterator, the builder and every single-element update.
 * Membership comes from indexOf, iteration from listIterator(0), and sublists are SubListView
 * windows over this list. plusAll routes its additions through one builder.
 */
package util.persistent;

import kotlin.collections.AbstractList;
import kotlin.jvm.internal.markers.KMappedMarker;

import util.sublist.SubListView;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class PersistentList extends AbstractList implements List, Collection, KMappedMarker {
    public abstract PersistentListBuilder builder();

    public abstract PersistentList filter(ContainsPredicate predicate);

    public abstract PersistentList insert(int index, Object element);

    public abstract PersistentList replaceAt(int index, Object element);

    @Override
    public final boolean contains(Object element) {
        return indexOf(element) != -1;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Iterable iterable = (Iterable) collection;
        // An empty collection is contained vacuously, so the method returns true before any
        // lookup. Otherwise the loop stops at the first element that is missing.
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return true;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    public abstract PersistentList plus(Object element);

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        return new SubListView(this, fromIndex, toIndex);
    }

    public PersistentList plusAll(Collection collection) {
        // The whole collection goes into one builder through addAll, and the builder's build gives
        // the returned list, rather than calling plus once per element.
        PersistentListBuilder builder = builder();
        builder.addAll(collection);
        return builder.build();
    }

    public abstract PersistentList removeAt(int index);

    public PersistentList() {
        super();
    }
}
