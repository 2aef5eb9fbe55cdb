/*
 * Tests ForecastRealmRealmProxy through a real Realm: the table it lays out and validates on open,
 * writes through stored objects, the JSON object and stream imports, copy and copyOrUpdate keyed
 * on dt, and toString, equals and hashCode.
 */
package io.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.util.JsonReader;

import com.ostm.andrei.ostmweather.util.ForecastRealm;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;

public class ForecastRealmRealmProxyTest {

    @Rule
    public final TestName name = new TestName();

    /**
     * Filled by copy and copyOrUpdate, which map each standalone argument to the stored object
     * returned for it; all calls within one test share it.
     */
    private final Map<RealmObject, RealmObjectProxy> cache = new HashMap<RealmObject, RealmObjectProxy>();

    /** Each test opens a Realm at a path of its own. */
    private Realm open() {
        return Realm.getInstance(name.getMethodName());
    }

    /**
     * Names the only fields kept in nullable STRING columns; assertRefused also uses it to pick
     * each column's type.
     */
    private static boolean isString(String field) {
        return field.equals("dtTxt") || field.equals("main") || field.equals("icon");
    }

    private static ForecastRealm forecast(long dt, String main) {
        ForecastRealm forecast = new ForecastRealm();
        forecast.setDt(dt);
        forecast.setMain(main);
        return forecast;
    }

    private static ForecastRealm fromJson(Realm realm, String json, boolean update) throws JSONException {
        return ForecastRealmRealmProxy.createOrUpdateUsingJsonObject(realm, new JSONObject(json), update);
    }

    @Test
    public void newRealmCreatesForecastTable() {
        Table table = open().getTable(ForecastRealm.class);
        List<String> columnNames = new ArrayList<String>();
        for (long i = 0; i < table.getColumnCount(); i++) {
            columnNames.add(table.getColumnName(i));
            // The column name serves as the failure message, and the check demands nullability for
            // exactly dtTxt, main and icon.
            assertEquals(table.getColumnName(i), isString(table.getColumnName(i)), table.isColumnNullable(i));
        }
        assertEquals(ForecastRealmRealmProxy.getFieldNames(), columnNames);
        assertEquals(table.getColumnIndex("dt"), table.getPrimaryKey());
        assertTrue(table.hasSearchIndex(table.getColumnIndex("dt")));
    }

    @Test
    public void reopenValidatesTableAndRefusesChangedOne() {
        Realm realm = open();
        // Closing and reopening the same path must pass validation against the table that the
        // first open made.
        realm.close();
        realm = open();
        // One column more than the model has makes the next open fail on the field count.
        realm.getTable(ForecastRealm.class).addColumn(RealmFieldType.STRING, "city", true);
        RealmMigrationNeededException e = assertThrows(RealmMigrationNeededException.class, this::open);
        assertTrue(e.getMessage(), e.getMessage().startsWith("Field count does not match"));
    }

    /**
     * Makes the forecast table by hand with field given as column, of type and nullability given,
     * and primaryKey as its primary key, then expects the open to be refused with message.
     */
    private void assertRefused(String field, String column, RealmFieldType type, boolean nullable, String primaryKey, String message) {
        // Each field gets its own path, so each case in validateTableRefusesMismatchedTable builds
        // its table from nothing. Reusing one path would add columns to the previous case's table.
        String path = name.getMethodName() + field;
        Table table = new ImplicitTransaction(path).getTable(ForecastRealmRealmProxy.getTableName());
        for (String fieldName : ForecastRealmRealmProxy.getFieldNames()) {
            if (fieldName.equals(field)) {
                table.addColumn(type, column, nullable);
            } else {
                RealmFieldType fieldType = isString(fieldName) ? RealmFieldType.STRING : RealmFieldType.DOUBLE;
                // Every other field gets the layout the model expects: dt as a required INTEGER,
                // strings as nullable STRING and the rest as required DOUBLE.
                table.addColumn(fieldName.equals("dt") ? RealmFieldType.INTEGER : fieldType, fieldName, isString(fieldName));
            }
        }
        // The index and primary key are set as for a correct table, so validation trips only on
        // the one deviation passed in. For example, primaryKey "icon" leaves dt with its index but
        // moves the key to the icon column.
        table.addSearchIndex(table.getColumnIndex("dt"));
        table.setPrimaryKey(primaryKey);
        RealmMigrationNeededException e = assertThrows(RealmMigrationNeededException.class, () -> Realm.getInstance(path));
        assertTrue(e.getMessage(), e.getMessage().startsWith(message));
    }

    @Test
    public void validateTableRefusesMismatchedTable() {
        // Five single faults in turn: a renamed column, a String field stored as DOUBLE, a
        // required string column, a nullable double column, and the key moved off dt.
        assertRefused("wind", "speed", RealmFieldType.DOUBLE, false, "dt", "Field 'wind' not found");
        assertRefused("dtTxt", "dtTxt", RealmFieldType.DOUBLE, true, "dt", "Invalid type 'String' for field 'dtTxt'");
        assertRefused("main", "main", RealmFieldType.STRING, false, "dt", "Field 'main' is required");
        assertRefused("temp", "temp", RealmFieldType.DOUBLE, true, "dt", "Field 'temp' does support null values");
        assertRefused("icon", "icon", RealmFieldType.STRING, true, "icon", "Primary key not defined for field 'dt'");
    }

    @Test
    public void settersWriteThroughToRow() {
        Realm realm = open();
        // The path is fresh, so this is row 0, which the direct table read below relies on.
        ForecastRealm forecast = realm.createObject(ForecastRealm.class, 10L);
        forecast.setTemp(1.5);
        forecast.setIcon("01d");
        Table table = realm.getTable(ForecastRealm.class);
        assertEquals(1.5, table.getUncheckedRow(0).getDouble(table.getColumnIndex("temp")), 0.0);
        assertEquals("01d", forecast.getIcon());
        // Allowed because icon's column is nullable; dt, set when the object was made, stays 10.
        forecast.setIcon(null);
        assertNull(forecast.getIcon());
        assertEquals(10L, forecast.getDt());
    }

    @Test
    public void accessAfterCloseThrows() {
        Realm realm = open();
        ForecastRealm forecast = realm.createObject(ForecastRealm.class, 1L);
        realm.close();
        assertThrows(IllegalStateException.class, forecast::getTemp);
        assertThrows(IllegalStateException.class, () -> forecast.setMain("Rain"));
    }

    @Test
    public void jsonObjectCreatesOrUpdatesByDt() throws JSONException {
        Realm realm = open();
        ForecastRealm first = fromJson(realm, "{dt: 1, main: 'Rain', temp: 2.5}", true);
        ForecastRealm second = fromJson(realm, "{dt: 2, main: 'Snow'}", true);
        // Carries dt 1 again, so with update set it rewrites the first row. main becomes null, the
        // integer 3 reads back as 3.0, and the dt 2 row is untouched.
        ForecastRealm updated = fromJson(realm, "{dt: 1, main: null, temp: 3}", true);
        assertEquals(first, updated);
        assertNotEquals(first, second);
        assertNull(first.getMain());
        assertEquals(3.0, first.getTemp(), 0.0);
        assertEquals("Snow", second.getMain());
    }

    @Test
    public void jsonObjectRefusesNullNumberAndNonNumericDt() {
        Realm realm = open();
        // A null for a double field must be refused even without update, and a dt that is not a
        // number must give JSONException.
        assertThrows(IllegalArgumentException.class, () -> fromJson(realm, "{dt: 1, humidity: null}", false));
        assertThrows(JSONException.class, () -> fromJson(realm, "{dt: 'soon'}", true));
    }

    @Test
    public void jsonStreamCreatesRowSkippingUnknownKeys() throws Exception {
        // The nested city object is an unknown key and must be skipped whole, and the explicit
        // null leaves dtTxt null.
        JsonReader reader = new JsonReader(new StringReader(
            "{\"dt\": 5, \"city\": {\"name\": \"Cluj\"}, \"dtTxt\": null, \"main\": \"Rain\", \"wind\": 3.5}"));
        ForecastRealm forecast = ForecastRealmRealmProxy.createUsingJsonStream(open(), reader);
        assertEquals(5L, forecast.getDt());
        assertNull(forecast.getDtTxt());
        assertEquals("Rain", forecast.getMain());
        assertEquals(3.5, forecast.getWind(), 0.0);
    }

    @Test
    public void jsonStreamRefusesNullNumber() {
        JsonReader reader = new JsonReader(new StringReader("{\"dt\": 5, \"pressure\": null}"));
        assertThrows(IllegalArgumentException.class, () -> ForecastRealmRealmProxy.createUsingJsonStream(open(), reader));
    }

    @Test
    public void copyOrUpdateCopiesOrRewritesByDt() {
        Realm realm = open();
        ForecastRealm rain = forecast(1, "Rain");
        ForecastRealm snow = forecast(2, "Snow");
        ForecastRealm stored = ForecastRealmRealmProxy.copyOrUpdate(realm, rain, true, cache);
        ForecastRealm storedSnow = ForecastRealmRealmProxy.copyOrUpdate(realm, snow, true, cache);
        ForecastRealm clear = forecast(1, "Clear");
        // Trace: rain (dt 1) and snow (dt 2) each add a row. clear carries dt 1, so it rewrites
        // rain's row to "Clear" and returns a proxy equal to stored.
        ForecastRealm updated = ForecastRealmRealmProxy.copyOrUpdate(realm, clear, true, cache);
        assertEquals(stored, updated);
        assertEquals("Clear", stored.getMain());
        assertEquals("Snow", storedSnow.getMain());
        // The cache maps each standalone argument, clear included, to the object returned for it.
        assertSame(stored, cache.get(rain));
        assertSame(storedSnow, cache.get(snow));
        assertSame(updated, cache.get(clear));
    }

    @Test
    public void copyOrUpdateKeepsStoredObjectAndRefusesStoredDt() {
        Realm realm = open();
        ForecastRealm stored = ForecastRealmRealmProxy.copyOrUpdate(realm, forecast(1, "Rain"), false, cache);
        // Without update, an object already stored in this Realm comes back as the same instance,
        // while a new standalone with a stored dt is refused.
        assertSame(stored, ForecastRealmRealmProxy.copyOrUpdate(realm, stored, false, cache));
        assertThrows(IllegalArgumentException.class,
            () -> ForecastRealmRealmProxy.copyOrUpdate(realm, forecast(1, "Clear"), false, cache));
    }

    @Test
    public void toStringAndEqualsDescribeStoredRows() throws JSONException {
        Realm realm = open();
        ForecastRealm standalone = forecast(1, "Clouds");
        standalone.setDtTxt("2016-11-30 12:00:00");
        standalone.setTemp(3.5);
        standalone.setTempMax(4.1);
        standalone.setTempMin(2.8);
        standalone.setHumidity(81);
        standalone.setWind(4.6);
        standalone.setDeg(250);
        standalone.setPressure(1021.3);
        ForecastRealm stored = ForecastRealmRealmProxy.copy(realm, standalone, false, cache);
        // Expected text: each field as {name:value} in one fixed order, with humidity 81 shown as
        // 81.0 and the unset icon as null.
        assertEquals("ForecastRealm = [{dt:1},{dtTxt:2016-11-30 12:00:00},{temp:3.5},{tempMax:4.1},{tempMin:2.8},"
            + "{main:Clouds},{icon:null},{humidity:81.0},{wind:4.6},{deg:250.0},{pressure:1021.3}]", stored.toString());

        // A JSON import with dt 1 gives a second proxy of the same row, so equals and hashCode
        // must agree with stored.
        ForecastRealm sameRow = fromJson(realm, "{dt: 1}", true);
        assertEquals(stored, sameRow);
        assertEquals(stored.hashCode(), sameRow.hashCode());
        assertNotEquals(stored, ForecastRealmRealmProxy.copy(realm, forecast(2, "Rain"), false, cache));
        Realm otherRealm = Realm.getInstance(name.getMethodName() + "-other");
        assertNotEquals(stored, ForecastRealmRealmProxy.copy(otherRealm, standalone, false, cache));

        realm.close();
        // Once the Realm is closed, toString must give this fixed text instead of reading the row.
        assertEquals("Invalid object", stored.toString());
    }
}
