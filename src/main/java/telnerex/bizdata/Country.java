package telnerex.bizdata;

import java.util.Locale;
import java.util.Vector;

/**
 * A country for address forms: its ISO 3166 two-letter code and its name in the console's
 * language. The list is the one the Java runtime knows.
 */
public class Country {

    private final String code;
    private final String name;

    public Country(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Every ISO country, named in the default locale; callers sort them for display.
     */
    public static Vector<Country> getCountries() {
        Vector<Country> countries = new Vector<Country>();
        for (String code : Locale.getISOCountries()) {
            countries.add(new Country(code, new Locale("", code).getDisplayCountry()));
        }
        return countries;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public boolean equals(Object o) {
        return o instanceof Country && ((Country) o).code.equalsIgnoreCase(code);
    }

    public int hashCode() {
        return code.toUpperCase().hashCode();
    }

    public String toString() {
        return name;
    }
}
