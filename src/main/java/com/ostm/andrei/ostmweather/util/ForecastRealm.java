/*
 * Carries one forecast as eleven plain values: a long dt, three strings and seven doubles, each
 * reached only through its getter and setter. Callers fill a standalone instance with setters and
 * copy it into a Realm, or they get stored ones back from the Realm or from a JSON import.
 */
package com.ostm.andrei.ostmweather.util;

import io.realm.RealmObject;

/**
 * One stored forecast. A standalone object holds its own values; once stored, Realm hands out a
 * ForecastRealmRealmProxy that overrides every getter and setter to read and write the row.
 */
public class ForecastRealm extends RealmObject {

    /**
     * The table makes this its primary key column and gives it a search index. A JSON import or
     * copyOrUpdate that carries a dt already stored therefore rewrites that row instead of adding
     * one.
     */
    private long dt;
    /**
     * The three String fields map to nullable columns, and the long and double fields map to
     * required ones, so a JSON null for a double is refused.
     */
    private String dtTxt;
    private double temp;
    private double tempMax;
    private double tempMin;
    private String main;
    private String icon;
    private double humidity;
    private double wind;
    private double deg;
    private double pressure;

    public long getDt() {
        return dt;
    }

    public void setDt(long dt) {
        this.dt = dt;
    }

    public String getDtTxt() {
        return dtTxt;
    }

    public void setDtTxt(String dtTxt) {
        this.dtTxt = dtTxt;
    }

    public double getTemp() {
        return temp;
    }

    public void setTemp(double temp) {
        this.temp = temp;
    }

    public double getTempMax() {
        return tempMax;
    }

    public void setTempMax(double tempMax) {
        this.tempMax = tempMax;
    }

    public double getTempMin() {
        return tempMin;
    }

    public void setTempMin(double tempMin) {
        this.tempMin = tempMin;
    }

    public String getMain() {
        return main;
    }

    public void setMain(String main) {
        this.main = main;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public double getHumidity() {
        return humidity;
    }

    public void setHumidity(double humidity) {
        this.humidity = humidity;
    }

    public double getWind() {
        return wind;
    }

    public void setWind(double wind) {
        this.wind = wind;
    }

    public double getDeg() {
        return deg;
    }

    public void setDeg(double deg) {
        this.deg = deg;
    }

    public double getPressure() {
        return pressure;
    }

    public void setPressure(double pressure) {
        this.pressure = pressure;
    }
}
