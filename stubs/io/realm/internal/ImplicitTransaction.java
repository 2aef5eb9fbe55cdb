/*
 * Stand-in for the Realm library, whose old versions are not served and whose engine is native
 * Android code: the tables of one Realm path, kept in memory for as long as the process runs, so
 * that every open of the same path sees the same tables.
 */
package io.realm.internal;

import java.util.HashMap;
import java.util.Map;

public class ImplicitTransaction {

    private static final Map<String, Map<String, Table>> FILES = new HashMap<String, Map<String, Table>>();

    private final String path;
    private final Map<String, Table> tables;

    public ImplicitTransaction(String path) {
        this.path = path;
        this.tables = FILES.computeIfAbsent(path, key -> new HashMap<String, Table>());
    }

    public boolean hasTable(String name) {
        return tables.containsKey(name);
    }

    /** Makes an empty table when this path has none of that name. */
    public Table getTable(String name) {
        return tables.computeIfAbsent(name, Table::new);
    }

    public String getPath() {
        return path;
    }
}
