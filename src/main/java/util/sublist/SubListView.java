package util.sublist;

import util.persistent.PersistentList;

import java.util.List;

/**
 * A lightweight view over a contiguous range of another [PersistentList].
 *
 * The view holds a reference to the source and never mutates it directly —
 * all structural mutations must go through the source's own APIs, which
 * return new list versions. Views created via [subList] on a [SubListView]
 * delegate to the original source rather than stacking views.
 */
public final class SubListView extends kotlin.collections.AbstractList {

    /**
     * The view reads the source through offset and never writes to it.
     */
    public final PersistentList source;
    public final int offset;
    public final int size;

    public SubListView(PersistentList source, int fromIndex, int toIndex) {
        super();
        this.source = source;
        this.offset = fromIndex;
        // Range check of fromIndex/toIndex against the source's size.
        checkRangeIndexes(fromIndex, toIndex, source.size());
        // The view's size is toIndex minus fromIndex: fromIndex 2 and toIndex 5 give a 3-element
        // view over source indices 2 to 4.
        this.size = toIndex - fromIndex;
    }

    @Override
    public final int getSize() {
        return size;
    }

    @Override
    public final Object get(int index) {
        checkElementIndex(index, size);
        return source.get(offset + index);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        // Bounds are checked against this view's size. The offset is then added, so a view at
        // offset 2 taking 1 to 3 maps to source range 3 to 5.
        checkRangeIndexes(fromIndex, toIndex, size);
        // Delegate to source so we never stack views.
        return new SubListView(source, offset + fromIndex, offset + toIndex);
    }

    private static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    private static void checkRangeIndexes(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }
}
