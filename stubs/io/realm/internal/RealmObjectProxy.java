/*
 * Stand-in for the Realm library, whose old versions are not served and whose engine is native
 * Android code: marks the generated proxy classes that stand for stored objects.
 */
package io.realm.internal;

public interface RealmObjectProxy {
}
