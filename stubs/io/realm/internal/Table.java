/*
 * Stand-in for the Realm library, whose old versions are not served and whose engine is native
 * Android code: a named table held in memory, with typed columns that may accept null, search
 * indexes, a primary key column and rows of cells.
 */
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Table {

    private final String name;
    private final List<String> columnNames = new ArrayList<String>();
    private final List<RealmFieldType> columnTypes = new ArrayList<RealmFieldType>();
    private final List<Boolean> columnNullable = new ArrayList<Boolean>();
    /** One list of cells a column, each as long as the table has rows. */
    private final List<List<Object>> columns = new ArrayList<List<Object>>();
    private final Set<Long> searchIndexes = new HashSet<Long>();
    private long primaryKey = -1;
    private int rowCount;

    Table(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public long addColumn(RealmFieldType type, String name, boolean isNullable) {
        columnNames.add(name);
        columnTypes.add(type);
        columnNullable.add(isNullable);
        List<Object> cells = new ArrayList<Object>();
        for (int i = 0; i < rowCount; i++) {
            cells.add(defaultValue(type));
        }
        columns.add(cells);
        return columns.size() - 1;
    }

    public long getColumnCount() {
        return columns.size();
    }

    public String getColumnName(long columnIndex) {
        return columnNames.get((int) columnIndex);
    }

    public RealmFieldType getColumnType(long columnIndex) {
        return columnTypes.get((int) columnIndex);
    }

    /** Returns -1 when the table has no column of that name. */
    public long getColumnIndex(String columnName) {
        return columnNames.indexOf(columnName);
    }

    public boolean isColumnNullable(long columnIndex) {
        return columnNullable.get((int) columnIndex);
    }

    public void addSearchIndex(long columnIndex) {
        searchIndexes.add(columnIndex);
    }

    public boolean hasSearchIndex(long columnIndex) {
        return searchIndexes.contains(columnIndex);
    }

    public void setPrimaryKey(String columnName) {
        primaryKey = getColumnIndex(columnName);
    }

    /** Returns -1 when the table has no primary key. */
    public long getPrimaryKey() {
        return primaryKey;
    }

    /** Returns the index of the first row whose cell in that column holds value, or -1. */
    public long findFirstLong(long columnIndex, long value) {
        return columns.get((int) columnIndex).indexOf(value);
    }

    /** Adds a row of default cells: 0 for numbers, null for strings. Returns its index. */
    public long addEmptyRow() {
        for (int i = 0; i < columns.size(); i++) {
            columns.get(i).add(defaultValue(columnTypes.get(i)));
        }
        return rowCount++;
    }

    public Row getUncheckedRow(long index) {
        return new Row(this, index);
    }

    Object get(long columnIndex, long rowIndex) {
        return columns.get((int) columnIndex).get((int) rowIndex);
    }

    void set(long columnIndex, long rowIndex, Object value) {
        columns.get((int) columnIndex).set((int) rowIndex, value);
    }

    private static Object defaultValue(RealmFieldType type) {
        if (type == RealmFieldType.INTEGER) {
            return 0L;
        }
        return type == RealmFieldType.DOUBLE ? 0.0 : null;
    }
}
