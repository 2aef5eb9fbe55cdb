/*
 * Stand-in for the Realm library, whose old versions are not served and whose engine is native
 * Android code: the column info of each model class, as the open Realm validated it.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

import java.util.HashMap;
import java.util.Map;

public final class RealmSchema {

    final Map<Class<? extends RealmObject>, ColumnInfo> columnInfos = new HashMap<Class<? extends RealmObject>, ColumnInfo>();

    ColumnInfo getColumnInfo(Class<? extends RealmObject> clazz) {
        return columnInfos.get(clazz);
    }
}
