/*
 * Stand-in for the Realm library, whose old versions are not served and whose engine is native
 * Android code: thrown when a Realm file's table does not match its model class.
 */
package io.realm.exceptions;

public class RealmMigrationNeededException extends RuntimeException {

    public RealmMigrationNeededException(String path, String detailMessage) {
        // Folds the path into the message, whereas Realm's own keeps it apart and returns it from
        // getPath.
        super(detailMessage + " (" + path + ")");
    }
}
