/*
 * Backs the ForecastRealm model with a row of the Realm table class_ForecastRealm. Every getter
 * and setter first checks that the inherited realm handle is still valid, then reads or writes the
 * inherited row at a column index held in a ForecastRealmColumnInfo. initTable creates the eleven
 * columns with dt as the indexed primary key, and validateTable checks an existing file against
 * that same layout and returns the resolved indices. The JSON and copy methods turn outside data
 * into managed objects: createOrUpdateUsingJsonObject and copyOrUpdate look up a row by dt first
 * and create one when none is found. Column order and nullability are repeated in FIELD_NAMES,
 * initTable, validateTable and the column-info class, so these must stay in step with each other.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.ostm.andrei.ostmweather.util.ForecastRealm;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ForecastRealmRealmProxy extends ForecastRealm
    implements
        RealmObjectProxy {

    /**
     * Field names in the same order as the columns initTable adds. The list is wrapped
     * unmodifiable and handed out as is by getFieldNames, so callers share this single instance
     * and cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("dt");
        fieldNames.add("dtTxt");
        fieldNames.add("temp");
        fieldNames.add("tempMax");
        fieldNames.add("tempMin");
        fieldNames.add("main");
        fieldNames.add("icon");
        fieldNames.add("humidity");
        fieldNames.add("wind");
        fieldNames.add("deg");
        fieldNames.add("pressure");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indices for this proxy's table, resolved once from the schema so that each accessor
     * reads its column by number instead of looking the name up on every call.
     */
    private final ForecastRealmColumnInfo columnInfo;

    /**
     * The argument must be a ForecastRealmColumnInfo, or the cast throws ClassCastException. The
     * inherited realm and row fields are not set here; callers fill them in after construction, as
     * createOrUpdateUsingJsonObject and copyOrUpdate do.
     */
    ForecastRealmRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (ForecastRealmColumnInfo) columnInfo;
    }


    @Override
    public long getDt() {
        // Every accessor begins with this check, so an object whose Realm can no longer be used
        // fails here before the row is touched.
        realm.checkIfValid();
        // dt is the primary key column, and its value is read straight from the row at the cached
        // index.
        return row.getLong(columnInfo.dtIndex);
    }

    @Override
    public void setDt(long value) {
        // Overwrites the key in place. copyOrUpdate and createOrUpdateUsingJsonObject find rows by
        // this value, so changing it changes which later lookups match this row.
        realm.checkIfValid();
        row.setLong(columnInfo.dtIndex, value);
    }

    @Override
    public String getDtTxt() {
        realm.checkIfValid();
        // May return null, because initTable creates dtTxt as a nullable string column.
        return row.getString(columnInfo.dtTxtIndex);
    }

    @Override
    public void setDtTxt(String value) {
        realm.checkIfValid();
        // A null string is stored as the column's null value through setNull. Only dtTxt, main and
        // icon have this branch, and they are the three nullable columns.
        if (value == null) {
            row.setNull(columnInfo.dtTxtIndex);
            return;
        }
        row.setString(columnInfo.dtTxtIndex, value);
    }

    @Override
    public double getTemp() {
        realm.checkIfValid();
        // Numeric columns are non-nullable, so the getters return primitives and need no null
        // check.
        return row.getDouble(columnInfo.tempIndex);
    }

    @Override
    public void setTemp(double value) {
        realm.checkIfValid();
        // Double setters take a primitive, so no null branch is needed before writing the row.
        row.setDouble(columnInfo.tempIndex, value);
    }

    @Override
    public double getTempMax() {
        realm.checkIfValid();
        return row.getDouble(columnInfo.tempMaxIndex);
    }

    @Override
    public void setTempMax(double value) {
        realm.checkIfValid();
        row.setDouble(columnInfo.tempMaxIndex, value);
    }

    @Override
    public double getTempMin() {
        realm.checkIfValid();
        return row.getDouble(columnInfo.tempMinIndex);
    }

    @Override
    public void setTempMin(double value) {
        realm.checkIfValid();
        row.setDouble(columnInfo.tempMinIndex, value);
    }

    @Override
    public String getMain() {
        realm.checkIfValid();
        // Null when the main column holds null, which setMain allows.
        return row.getString(columnInfo.mainIndex);
    }

    @Override
    public void setMain(String value) {
        realm.checkIfValid();
        // Same null handling as setDtTxt, for the nullable main column.
        if (value == null) {
            row.setNull(columnInfo.mainIndex);
            return;
        }
        row.setString(columnInfo.mainIndex, value);
    }

    @Override
    public String getIcon() {
        realm.checkIfValid();
        return row.getString(columnInfo.iconIndex);
    }

    @Override
    public void setIcon(String value) {
        realm.checkIfValid();
        // Same null handling as setDtTxt and setMain.
        if (value == null) {
            row.setNull(columnInfo.iconIndex);
            return;
        }
        row.setString(columnInfo.iconIndex, value);
    }

    @Override
    public double getHumidity() {
        realm.checkIfValid();
        return row.getDouble(columnInfo.humidityIndex);
    }

    @Override
    public void setHumidity(double value) {
        realm.checkIfValid();
        // Like the other double fields, humidity goes straight into its non-nullable column.
        row.setDouble(columnInfo.humidityIndex, value);
    }

    @Override
    public double getWind() {
        realm.checkIfValid();
        return row.getDouble(columnInfo.windIndex);
    }

    @Override
    public void setWind(double value) {
        realm.checkIfValid();
        row.setDouble(columnInfo.windIndex, value);
    }

    @Override
    public double getDeg() {
        realm.checkIfValid();
        return row.getDouble(columnInfo.degIndex);
    }

    @Override
    public void setDeg(double value) {
        realm.checkIfValid();
        row.setDouble(columnInfo.degIndex, value);
    }

    @Override
    public double getPressure() {
        realm.checkIfValid();
        return row.getDouble(columnInfo.pressureIndex);
    }

    @Override
    public void setPressure(double value) {
        realm.checkIfValid();
        row.setDouble(columnInfo.pressureIndex, value);
    }

    /**
     * Builds the full column layout only when the file lacks the table. An existing table is
     * returned as is, and its columns are not compared here; that check belongs to validateTable.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if(!transaction.hasTable("class_ForecastRealm")) {
            Table table = transaction.getTable("class_ForecastRealm");
            // The third argument is the nullable flag: false for dt and all double columns, true
            // for the three string columns. validateTable later demands exactly these flags.
            table.addColumn(RealmFieldType.INTEGER, "dt", false);
            table.addColumn(RealmFieldType.STRING, "dtTxt", true);
            table.addColumn(RealmFieldType.DOUBLE, "temp", false);
            table.addColumn(RealmFieldType.DOUBLE, "tempMax", false);
            table.addColumn(RealmFieldType.DOUBLE, "tempMin", false);
            table.addColumn(RealmFieldType.STRING, "main", true);
            table.addColumn(RealmFieldType.STRING, "icon", true);
            table.addColumn(RealmFieldType.DOUBLE, "humidity", false);
            table.addColumn(RealmFieldType.DOUBLE, "wind", false);
            table.addColumn(RealmFieldType.DOUBLE, "deg", false);
            table.addColumn(RealmFieldType.DOUBLE, "pressure", false);
            // The search index on dt is added alongside the primary key, and validateTable rejects
            // a dt column without it, so these two steps belong together.
            table.addSearchIndex(table.getColumnIndex("dt"));
            table.setPrimaryKey("dt");
            return table;
        }
        return transaction.getTable("class_ForecastRealm");
    }

    /**
     * Checks an existing table against the layout initTable would create. At the first mismatch it
     * throws RealmMigrationNeededException carrying the file path; on success it returns the
     * resolved column indices that every proxy of this class uses.
     */
    public static ForecastRealmColumnInfo validateTable(ImplicitTransaction transaction) {
        if(!transaction.hasTable("class_ForecastRealm")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The ForecastRealm class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_ForecastRealm");
        // Exactly eleven columns are required. A file with one extra column fails here even when
        // every expected field is present.
        if (table.getColumnCount() != 11) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 11 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Collects a name-to-type map for the eleven columns, so each field below is checked by
        // name whatever its position in the table.
        for (long i = 0; i < 11; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability tests below need resolved
        // indices such as dtIndex.
        final ForecastRealmColumnInfo columnInfo = new ForecastRealmColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("dt")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'dt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // dt must be an INTEGER column, the storage type that matches the long field.
        if (columnTypes.get("dt") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'dt' in existing Realm file.");
        }
        // Primitive fields need non-nullable columns. The same test repeats below for every double
        // field.
        if (table.isColumnNullable(columnInfo.dtIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'dt' does support null values in the existing Realm file. Use corresponding boxed type for field 'dt' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // Compares column indices, so the table's primary key must be the very column named dt.
        if (table.getPrimaryKey() != table.getColumnIndex("dt")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'dt' in existing Realm file. Add @PrimaryKey.");
        }
        // The dt search index is required as well, matching what initTable adds.
        if (!table.hasSearchIndex(table.getColumnIndex("dt"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'dt' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("dtTxt")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'dtTxt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("dtTxt") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'dtTxt' in existing Realm file.");
        }
        // The test is inverted for strings: dtTxt, main and icon must be nullable, since their
        // setters store null with setNull.
        if (!table.isColumnNullable(columnInfo.dtTxtIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'dtTxt' is required. Either set @Required to field 'dtTxt' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("temp")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'temp' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // Each double field must be stored as a DOUBLE column.
        if (columnTypes.get("temp") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'double' for field 'temp' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.tempIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'temp' does support null values in the existing Realm file. Use corresponding boxed type for field 'temp' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("tempMax")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'tempMax' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("tempMax") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'double' for field 'tempMax' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.tempMaxIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'tempMax' does support null values in the existing Realm file. Use corresponding boxed type for field 'tempMax' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("tempMin")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'tempMin' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("tempMin") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'double' for field 'tempMin' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.tempMinIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'tempMin' does support null values in the existing Realm file. Use corresponding boxed type for field 'tempMin' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("main")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'main' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("main") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'main' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mainIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'main' is required. Either set @Required to field 'main' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("icon")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'icon' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("icon") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'icon' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.iconIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'icon' is required. Either set @Required to field 'icon' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("humidity")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'humidity' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("humidity") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'double' for field 'humidity' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.humidityIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'humidity' does support null values in the existing Realm file. Use corresponding boxed type for field 'humidity' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("wind")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'wind' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("wind") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'double' for field 'wind' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.windIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'wind' does support null values in the existing Realm file. Use corresponding boxed type for field 'wind' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("deg")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'deg' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("deg") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'double' for field 'deg' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.degIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'deg' does support null values in the existing Realm file. Use corresponding boxed type for field 'deg' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("pressure")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'pressure' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("pressure") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'double' for field 'pressure' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.pressureIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'pressure' does support null values in the existing Realm file. Use corresponding boxed type for field 'pressure' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // Reached only after all eleven fields have passed their name, type and nullability
        // checks.
        return columnInfo;
    }

    /**
     * Same table name literal that initTable and validateTable use.
     */
    public static String getTableName() {
        return "class_ForecastRealm";
    }

    /**
     * Returns the shared unmodifiable list itself rather than a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * With update set, reuses the row whose dt matches the JSON; otherwise it creates a row. It
     * then copies only the keys present in the JSON. For example, {"dt":100,"temp":3.5} with
     * update true and an existing row 100 changes temp and leaves every other column as it was.
     */
    public static ForecastRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        ForecastRealm obj = null;
        if (update) {
            Table table = realm.getTable(ForecastRealm.class);
            long pkColumnIndex = table.getPrimaryKey();
            // -1 means no row was found. It also stays -1 when the JSON has no usable dt, which
            // sends the method into the create branch.
            long rowIndex = -1L;
            if (!json.isNull("dt")) {
                // Searches the primary key column; getLong throws JSONException when dt cannot be
                // read as a number.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("dt"));
            }
            if (rowIndex != -1L) {
                // Wraps the found row in a new proxy. The column info comes from the Realm's
                // schema, and realm and row are filled in by hand because this constructor takes
                // neither.
                obj = new ForecastRealmRealmProxy(realm.schema.getColumnInfo(ForecastRealm.class));
                obj.realm = realm;
                obj.row = table.getUncheckedRow(rowIndex);
            }
        }
        // Reached when update is false or no row matched. When dt is present, its value is passed
        // to createObject as the new row's primary key.
        if (obj == null) {
            if (json.has("dt")) {
                if (json.isNull("dt")) {
                    obj = realm.createObject(ForecastRealm.class, null);
                } else {
                    obj = realm.createObject(ForecastRealm.class, json.getLong("dt"));
                }
            } else {
                // Without a dt key, the object is created with no key value passed.
                obj = realm.createObject(ForecastRealm.class);
            }
        }
        // Each key is applied only if present, so absent keys keep the row's current or default
        // value. A JSON null on dt or on any double field throws IllegalArgumentException, while
        // null on a string field stores null.
        if (json.has("dt")) {
            if (json.isNull("dt")) {
                throw new IllegalArgumentException("Trying to set non-nullable field dt to null.");
            } else {
                // For a reused row, this writes back the same dt that was used to find it.
                obj.setDt(json.getLong("dt"));
            }
        }
        if (json.has("dtTxt")) {
            if (json.isNull("dtTxt")) {
                obj.setDtTxt(null);
            } else {
                obj.setDtTxt(json.getString("dtTxt"));
            }
        }
        if (json.has("temp")) {
            if (json.isNull("temp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field temp to null.");
            } else {
                obj.setTemp(json.getDouble("temp"));
            }
        }
        if (json.has("tempMax")) {
            if (json.isNull("tempMax")) {
                throw new IllegalArgumentException("Trying to set non-nullable field tempMax to null.");
            } else {
                obj.setTempMax(json.getDouble("tempMax"));
            }
        }
        if (json.has("tempMin")) {
            if (json.isNull("tempMin")) {
                throw new IllegalArgumentException("Trying to set non-nullable field tempMin to null.");
            } else {
                obj.setTempMin(json.getDouble("tempMin"));
            }
        }
        if (json.has("main")) {
            if (json.isNull("main")) {
                obj.setMain(null);
            } else {
                obj.setMain(json.getString("main"));
            }
        }
        if (json.has("icon")) {
            if (json.isNull("icon")) {
                obj.setIcon(null);
            } else {
                obj.setIcon(json.getString("icon"));
            }
        }
        if (json.has("humidity")) {
            if (json.isNull("humidity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field humidity to null.");
            } else {
                obj.setHumidity(json.getDouble("humidity"));
            }
        }
        if (json.has("wind")) {
            if (json.isNull("wind")) {
                throw new IllegalArgumentException("Trying to set non-nullable field wind to null.");
            } else {
                obj.setWind(json.getDouble("wind"));
            }
        }
        if (json.has("deg")) {
            if (json.isNull("deg")) {
                throw new IllegalArgumentException("Trying to set non-nullable field deg to null.");
            } else {
                obj.setDeg(json.getDouble("deg"));
            }
        }
        if (json.has("pressure")) {
            if (json.isNull("pressure")) {
                throw new IllegalArgumentException("Trying to set non-nullable field pressure to null.");
            } else {
                obj.setPressure(json.getDouble("pressure"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a newly created ForecastRealm. Unlike the
     * JSONObject path, it never looks up an existing row by dt. The reader must be positioned at
     * the start of an object.
     */
    public static ForecastRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object exists before any field is read, so dt arrives later through setDt rather
        // than as a createObject key.
        ForecastRealm obj = realm.createObject(ForecastRealm.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("dt")) {
                // peek chooses the branch without consuming anything. skipValue then consumes the
                // null token before the throw, so the reader is already past the value when the
                // exception leaves.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field dt to null.");
                } else {
                    obj.setDt(reader.nextLong());
                }
            } else if (name.equals("dtTxt")) {
                if (reader.peek() == JsonToken.NULL) {
                    // For nullable strings the null token must still be consumed before null is
                    // stored; otherwise the next nextName call would land on a value instead of a
                    // name.
                    reader.skipValue();
                    obj.setDtTxt(null);
                } else {
                    obj.setDtTxt(reader.nextString());
                }
            } else if (name.equals("temp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field temp to null.");
                } else {
                    obj.setTemp(reader.nextDouble());
                }
            } else if (name.equals("tempMax")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field tempMax to null.");
                } else {
                    obj.setTempMax(reader.nextDouble());
                }
            } else if (name.equals("tempMin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field tempMin to null.");
                } else {
                    obj.setTempMin(reader.nextDouble());
                }
            } else if (name.equals("main")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setMain(null);
                } else {
                    obj.setMain(reader.nextString());
                }
            } else if (name.equals("icon")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setIcon(null);
                } else {
                    obj.setIcon(reader.nextString());
                }
            } else if (name.equals("humidity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field humidity to null.");
                } else {
                    obj.setHumidity(reader.nextDouble());
                }
            } else if (name.equals("wind")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field wind to null.");
                } else {
                    obj.setWind(reader.nextDouble());
                }
            } else if (name.equals("deg")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field deg to null.");
                } else {
                    obj.setDeg(reader.nextDouble());
                }
            } else if (name.equals("pressure")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field pressure to null.");
                } else {
                    obj.setPressure(reader.nextDouble());
                }
            } else {
                // Unknown keys, including nested objects or arrays, are skipped whole so the loop
                // resumes at the next name.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader just after this object.
        reader.endObject();
        return obj;
    }

    /**
     * Returns a managed ForecastRealm for the given object. An object already tied to a Realm at
     * the same path comes back unchanged. With update set and a row already holding the same dt,
     * that row is overwritten through update; every other case goes to copy, which creates a new
     * row. The cache maps each source object to the managed proxy made for it.
     */
    public static ForecastRealm copyOrUpdate(Realm realm, ForecastRealm object, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        // Matching paths count as the same Realm. An unmanaged object has a null realm and skips
        // this shortcut.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        ForecastRealm realmObject = null;
        // Starts as the caller's flag and drops to false when no row has this dt, which turns an
        // update request into a plain copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ForecastRealm.class);
            long pkColumnIndex = table.getPrimaryKey();
            // Searches the primary key column for the source's dt; -1 means no match.
            long rowIndex = table.findFirstLong(pkColumnIndex, object.getDt());
            if (rowIndex != -1L) {
                realmObject = new ForecastRealmRealmProxy(realm.schema.getColumnInfo(ForecastRealm.class));
                realmObject.realm = realm;
                realmObject.row = table.getUncheckedRow(rowIndex);
                // Cached under the source object before update writes any field.
                cache.put(object, (RealmObjectProxy) realmObject);
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by the source's dt and copies all eleven fields into it. The source
     * is cached before any field is set.
     */
    public static ForecastRealm copy(Realm realm, ForecastRealm newObject, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        // dt is given as the primary key at creation, then set again below with the same value.
        ForecastRealm realmObject = realm.createObject(ForecastRealm.class, newObject.getDt());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.setDt(newObject.getDt());
        realmObject.setDtTxt(newObject.getDtTxt());
        realmObject.setTemp(newObject.getTemp());
        realmObject.setTempMax(newObject.getTempMax());
        realmObject.setTempMin(newObject.getTempMin());
        realmObject.setMain(newObject.getMain());
        realmObject.setIcon(newObject.getIcon());
        realmObject.setHumidity(newObject.getHumidity());
        realmObject.setWind(newObject.getWind());
        realmObject.setDeg(newObject.getDeg());
        realmObject.setPressure(newObject.getPressure());
        return realmObject;
    }

    /**
     * Writes every field except dt onto an already managed row. dt is left alone because
     * copyOrUpdate found the row by that very value.
     */
    static ForecastRealm update(Realm realm, ForecastRealm realmObject, ForecastRealm newObject, Map<RealmObject, RealmObjectProxy> cache) {
        realmObject.setDtTxt(newObject.getDtTxt());
        realmObject.setTemp(newObject.getTemp());
        realmObject.setTempMax(newObject.getTempMax());
        realmObject.setTempMin(newObject.getTempMin());
        realmObject.setMain(newObject.getMain());
        realmObject.setIcon(newObject.getIcon());
        realmObject.setHumidity(newObject.getHumidity());
        realmObject.setWind(newObject.getWind());
        realmObject.setDeg(newObject.getDeg());
        realmObject.setPressure(newObject.getPressure());
        return realmObject;
    }

    @Override
    public String toString() {
        // Returns a fixed text before the getters below are reached, because each of them checks
        // validity.
        if (!isValid()) {
            return "Invalid object";
        }
        // Produces text such as ForecastRealm = [{dt:5},{dtTxt:null},{temp:1.5},...] with fields
        // in column order; null strings print as the word null.
        StringBuilder stringBuilder = new StringBuilder("ForecastRealm = [");
        stringBuilder.append("{dt:");
        stringBuilder.append(getDt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dtTxt:");
        stringBuilder.append(getDtTxt() != null ? getDtTxt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{temp:");
        stringBuilder.append(getTemp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tempMax:");
        stringBuilder.append(getTempMax());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tempMin:");
        stringBuilder.append(getTempMin());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{main:");
        stringBuilder.append(getMain() != null ? getMain() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{icon:");
        stringBuilder.append(getIcon() != null ? getIcon() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{humidity:");
        stringBuilder.append(getHumidity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wind:");
        stringBuilder.append(getWind());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deg:");
        stringBuilder.append(getDeg());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pressure:");
        stringBuilder.append(getPressure());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Identity here is the Realm path, the table name and the row index, not the field values, so
     * two proxies over the same row produce the same hash.
     */
    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        // Uses the usual 17/31 combination. With a null path, a null table name and row index 5:
        // 31*17=527, then 31*527=16337, then 31*16337+5=506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by xoring its high half into its low half; small
        // indices such as 5 come out unchanged.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another ForecastRealmRealmProxy can be equal; an unmanaged ForecastRealm with the
        // same field values compares false.
        if (o == null || getClass() != o.getClass()) return false;

        ForecastRealmRealmProxy aForecastRealm = (ForecastRealmRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aForecastRealm.realm.getPath();
        // Null-tolerant comparison: the paths match when both are null or both are equal strings.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aForecastRealm.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The same row index in the same path and table means the same stored record.
        if (row.getIndex() != aForecastRealm.row.getIndex()) return false;

        return true;
    }

    /**
     * Holds the eleven column indices of this table, each resolved by field name against a given
     * table, and registers them in a name-to-index map through setIndicesMap.
     */
    static final class ForecastRealmColumnInfo extends ColumnInfo {

        public final long dtIndex;
        public final long dtTxtIndex;
        public final long tempIndex;
        public final long tempMaxIndex;
        public final long tempMinIndex;
        public final long mainIndex;
        public final long iconIndex;
        public final long humidityIndex;
        public final long windIndex;
        public final long degIndex;
        public final long pressureIndex;

        ForecastRealmColumnInfo(String path, Table table) {
            // Initial capacity matches the eleven fields.
            Map<String, Long> indicesMap = new HashMap<String, Long>(11);
            // Each index is resolved by name through the inherited getValidColumnIndex and then
            // recorded under the same name in the map.
            this.dtIndex = getValidColumnIndex(path, table, "ForecastRealm", "dt");
            indicesMap.put("dt", this.dtIndex);

            this.dtTxtIndex = getValidColumnIndex(path, table, "ForecastRealm", "dtTxt");
            indicesMap.put("dtTxt", this.dtTxtIndex);

            this.tempIndex = getValidColumnIndex(path, table, "ForecastRealm", "temp");
            indicesMap.put("temp", this.tempIndex);

            this.tempMaxIndex = getValidColumnIndex(path, table, "ForecastRealm", "tempMax");
            indicesMap.put("tempMax", this.tempMaxIndex);

            this.tempMinIndex = getValidColumnIndex(path, table, "ForecastRealm", "tempMin");
            indicesMap.put("tempMin", this.tempMinIndex);

            this.mainIndex = getValidColumnIndex(path, table, "ForecastRealm", "main");
            indicesMap.put("main", this.mainIndex);

            this.iconIndex = getValidColumnIndex(path, table, "ForecastRealm", "icon");
            indicesMap.put("icon", this.iconIndex);

            this.humidityIndex = getValidColumnIndex(path, table, "ForecastRealm", "humidity");
            indicesMap.put("humidity", this.humidityIndex);

            this.windIndex = getValidColumnIndex(path, table, "ForecastRealm", "wind");
            indicesMap.put("wind", this.windIndex);

            this.degIndex = getValidColumnIndex(path, table, "ForecastRealm", "deg");
            indicesMap.put("deg", this.degIndex);

            this.pressureIndex = getValidColumnIndex(path, table, "ForecastRealm", "pressure");
            indicesMap.put("pressure", this.pressureIndex);

            // Registers the map once all eleven entries are in, so the final index fields and the
            // map hold the same values.
            setIndicesMap(indicesMap);
        }
    }
}
