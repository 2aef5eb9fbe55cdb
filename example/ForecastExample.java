/*
 * Runs as a one-argument command in which the JSON file's path also names the Realm, so "f.json"
 * is stored under "f.json.realm". Every object of the array goes through ForecastRealmRealmProxy
 * in array order, and the Realm is closed only after the last one has been printed.
 */
import com.ostm.andrei.ostmweather.util.ForecastRealm;

import io.realm.ForecastRealmRealmProxy;
import io.realm.Realm;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONArray;

/**
 * Reads a JSON array of forecasts, imports each into a Realm, updating the stored forecast with
 * the same dt, and prints what was stored.
 */
public class ForecastExample {

    public static void main(String[] args) throws Exception {
        if (args.length != 1) {
            System.err.println("usage: ForecastExample FORECASTS.json");
            // Exits with status 2 before any file is read when there is not exactly one argument.
            System.exit(2);
        }
        JSONArray forecasts = new JSONArray(new String(Files.readAllBytes(Paths.get(args[0])), "UTF-8"));
        Realm realm = Realm.getInstance(args[0] + ".realm");
        for (int i = 0; i < forecasts.length(); i++) {
            ForecastRealm forecast = ForecastRealmRealmProxy.createOrUpdateUsingJsonObject(realm, forecasts.getJSONObject(i), true);
            System.out.println(forecast);
        }
        realm.close();
    }
}
