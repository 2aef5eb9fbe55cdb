/*
 * Stand-in for the Realm library, whose old versions are not served and whose engine is native
 * Android code: the base of every model class. A stored object holds its Realm and its row.
 */
package io.realm;

import io.realm.internal.Row;

public abstract class RealmObject {

    protected Realm realm;
    protected Row row;

    /** True only for a stored object whose Realm is still open. */
    public boolean isValid() {
        return realm != null && !realm.closed;
    }
}
