/*
 * A one-argument predicate whose kind picks the test, of a type that PersistentList.filter
 * accepts. Kinds 0 and 1 both answer whether the captured collection contains the element. Any
 * other kind casts the element to a List, keeps only the items that are in the collection, and
 * reports whether that list changed.
 */
package util.persistent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Collection;
import java.util.List;

public final class ContainsPredicate extends Lambda implements Function1 {

    public final int kind;
    public final Collection collection;

    public ContainsPredicate(int kind, Collection collection) {
        super(1);
        this.kind = kind;
        this.collection = collection;
    }

    @Override
    public final Object invoke(Object element) {
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(this.collection.contains(element));
            case 1:
                return Boolean.valueOf(this.collection.contains(element));
            default:
                return Boolean.valueOf(((List) element).retainAll(this.collection));
        }
    }
}
