package settings;

import java.util.Properties;

/**
 * The program's settings, string values by key; written for this library in
 * place of the settings package it was built against. Fill the Properties in
 * code or load them from a .properties file.
 */
public class Settings {

    private final Properties properties;

    public Settings(Properties properties) {
        this.properties = properties;
    }

    public String getString(String key) {
        return properties.getProperty(key);
    }

    public boolean getBoolean(String key) {
        // A missing key gives null, which parses as false.
        return Boolean.parseBoolean(getString(key));
    }

    public int getInt(String key) {
        // A missing or non-numeric value throws NumberFormatException.
        return Integer.parseInt(getString(key));
    }
}
