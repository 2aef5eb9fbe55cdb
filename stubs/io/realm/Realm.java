/*
 * Stand-in for the Realm library, whose old versions are not served and whose engine is native
 * Android code: one open Realm over the in-memory tables of its path. Opening it makes and then
 * validates the table of each model class through the project's DefaultRealmModuleMediator.
 */
package io.realm;

import io.realm.internal.ImplicitTransaction;
import io.realm.internal.Table;

public final class Realm {

    private static final DefaultRealmModuleMediator MEDIATOR = new DefaultRealmModuleMediator();

    final RealmSchema schema = new RealmSchema();
    private final ImplicitTransaction transaction;
    boolean closed;

    private Realm(ImplicitTransaction transaction) {
        this.transaction = transaction;
    }

    /**
     * Opens the Realm at path. A table that is absent is made; every table is then validated, so
     * one that does not match its model class throws RealmMigrationNeededException.
     */
    public static Realm getInstance(String path) {
        Realm realm = new Realm(new ImplicitTransaction(path));
        for (Class<? extends RealmObject> clazz : MEDIATOR.getModelClasses()) {
            MEDIATOR.createTable(clazz, realm.transaction);
            realm.schema.columnInfos.put(clazz, MEDIATOR.validateTable(clazz, realm.transaction));
        }
        return realm;
    }

    public String getPath() {
        return transaction.getPath();
    }

    /** Closes this instance only; the path's tables stay for the next open. */
    public void close() {
        closed = true;
    }

    public void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    public Table getTable(Class<? extends RealmObject> clazz) {
        checkIfValid();
        return transaction.getTable(MEDIATOR.getTableName(clazz));
    }

    /** Adds a row of default values and returns a proxy bound to it. */
    public <E extends RealmObject> E createObject(Class<E> clazz) {
        Table table = getTable(clazz);
        E object = MEDIATOR.newInstance(clazz, schema.getColumnInfo(clazz));
        object.realm = this;
        object.row = table.getUncheckedRow(table.addEmptyRow());
        return object;
    }

    /**
     * Adds a row holding primaryKeyValue in the primary key column; a null key leaves that
     * column's default. Throws IllegalArgumentException when a row already holds the key.
     */
    public <E extends RealmObject> E createObject(Class<E> clazz, Object primaryKeyValue) {
        if (primaryKeyValue == null) {
            return createObject(clazz);
        }
        Table table = getTable(clazz);
        long pkColumnIndex = table.getPrimaryKey();
        if (table.findFirstLong(pkColumnIndex, (Long) primaryKeyValue) != -1) {
            throw new IllegalArgumentException("Primary key value already exists: " + primaryKeyValue);
        }
        E object = createObject(clazz);
        object.row.setLong(pkColumnIndex, (Long) primaryKeyValue);
        return object;
    }
}
