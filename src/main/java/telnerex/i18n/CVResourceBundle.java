package telnerex.i18n;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Loads the resource bundles of the string banks in the GUI locale. The GUI locale is the JVM
 * default locale at the time the instance is created, unless setGUILocal changes it; reset drops
 * the instance and the cached bundles so that later lookups see a new default locale.
 */
public class CVResourceBundle {

    private static CVResourceBundle m_rb = null;

    private Locale guiLocale;

    private CVResourceBundle() {
        guiLocale = Locale.getDefault();
    }

    public static synchronized CVResourceBundle instance() {
        if (m_rb == null) {
            m_rb = new CVResourceBundle();
        }
        return m_rb;
    }

    public static synchronized void reset() {
        m_rb = null;
        ResourceBundle.clearCache();
    }

    /**
     * Returns the bundle named after the enum's class, e.g. "telnerex.components.ComponentsStringBank",
     * in the GUI locale.
     */
    public static ResourceBundle getBundle(Enum<?> enumeration) {
        return ResourceBundle.getBundle(enumeration.getDeclaringClass().getName(), instance().getGUILocale());
    }

    /** The OEM texts (telnerex.oem.OemStringBank, the one OEM bundle there is) in the GUI locale. */
    public ResourceBundle getBundle(int oemId) {
        return ResourceBundle.getBundle("telnerex.oem.OemStringBank", getGUILocale());
    }

    public Locale getGUILocale() {
        return guiLocale;
    }

    public void setGUILocal(Locale locale) {
        guiLocale = locale;
    }

    public Locale getPlatformLocale() {
        return getGUILocale();
    }
}
