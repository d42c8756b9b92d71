package util.persistent;

import java.util.Collection;

/** The mutable builder of a PersistentList. */
public interface PersistentListBuilder {
    boolean addAll(Collection collection);

    PersistentList build();
}
