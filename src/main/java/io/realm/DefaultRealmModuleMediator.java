/*
 * Sends Realm's per-class schema work to ForecastRealmRealmProxy. Realm.getInstance walks
 * getModelClasses, makes each table with createTable, and then keeps the ColumnInfo from
 * validateTable, which newInstance later gives to each new proxy. Every method first rejects any
 * class other than ForecastRealm.
 */
package io.realm;

import com.ostm.andrei.ostmweather.util.ForecastRealm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.Set;

/**
 * Joins Realm to the proxy of each model class in the default module. Realm calls it when it opens
 * a file and when it creates an object; ForecastRealm is the only model class.
 */
class DefaultRealmModuleMediator {

    private static final Set<Class<? extends RealmObject>> MODEL_CLASSES =
        Collections.<Class<? extends RealmObject>>singleton(ForecastRealm.class);

    public Set<Class<? extends RealmObject>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Realm.getInstance reaches this on every open, including a reopen of a path whose table
     * already exists, and always just before validateTable.
     */
    public Table createTable(Class<? extends RealmObject> clazz, ImplicitTransaction transaction) {
        checkClass(clazz);
        return ForecastRealmRealmProxy.initTable(transaction);
    }

    public ColumnInfo validateTable(Class<? extends RealmObject> clazz, ImplicitTransaction transaction) {
        checkClass(clazz);
        return ForecastRealmRealmProxy.validateTable(transaction);
    }

    public String getTableName(Class<? extends RealmObject> clazz) {
        checkClass(clazz);
        return ForecastRealmRealmProxy.getTableName();
    }

    /**
     * The proxy comes back with no Realm or row, and Realm.createObject sets both before handing
     * it out.
     */
    public <E extends RealmObject> E newInstance(Class<E> clazz, ColumnInfo columnInfo) {
        checkClass(clazz);
        return clazz.cast(new ForecastRealmRealmProxy(columnInfo));
    }

    /** Every class but ForecastRealm is outside this module's schema. */
    private static void checkClass(Class<? extends RealmObject> clazz) {
        // Classes are compared exactly, so a subclass, ForecastRealmRealmProxy included, is
        // refused even though it is a ForecastRealm.
        if (!ForecastRealm.class.equals(clazz)) {
            throw new IllegalArgumentException(clazz + " is not part of the schema for this Realm.");
        }
    }
}
