/*
 * Stand-in for the Realm library, whose old versions are not served and whose engine is native
 * Android code: the column types that the forecast store uses.
 */
package io.realm;

/**
 * Only three types; Realm's own enum also has BOOLEAN, FLOAT and DATE, among others.
 */
public enum RealmFieldType {
    INTEGER,
    STRING,
    DOUBLE
}
