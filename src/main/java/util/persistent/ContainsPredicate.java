package util.persistent;

import S2.c_2;

import T2.k_2;

import java.util.Collection;
import java.util.List;

public final class ContainsPredicate extends k_2 implements c_2 {

    public final int kind;
    public final Collection collection;

    public ContainsPredicate(int i, Collection collection) {
        super(1);
        this.kind = i;
        this.collection = collection;
    }

    @Override
    public final Object l(Object obj) {
        int i = this.kind;
        Collection collection = this.collection;
        switch (i) {
            case 0:
                return Boolean.valueOf(collection.contains(obj));
            case 1:
                return Boolean.valueOf(collection.contains(obj));
            default:
                // Kinds 0 and 1 test membership. Any other kind treats the argument as a List and
                // returns whether retainAll changed it, which mutates that list.
                return Boolean.valueOf(((List) obj).retainAll(collection));
        }
    }
}
