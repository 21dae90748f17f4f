/*
 * Holds one shared instance plus static ResourceBundles for client strings, error codes and
 * per-company OEM messages. instance() creates the instance on its first call, loads the client
 * string bundle and starts an empty OEM cache. Call it before getClientBundle() or getBundle(int),
 * since those read the static fields it fills. getBundle(int) loads each company's bundle once and
 * falls back to the client string bundle. Message bundles are found by package prefix, and any
 * English default locale is mapped to tl_US.
 */
package telnerex.features.dc;

import telnerex.net.IdNameItem;
import telnerex.cte.util.MessageBundle;
import telnerex.i18n.CVLocales;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

/**
 * This class helps in reading messages from property file. Provides functions to return the messages
 * from a particular properties file.
 */
public class DCResourceBundle {

    /**
     * Set by instance(). reset() sets it back to null, so the next instance() call reloads the
     * client bundle and replaces the OEM cache with a new empty map.
     */
    private static DCResourceBundle m_rb = null;

    private static ResourceBundle m_client_bundle = null;

    private static ResourceBundle e_scsi_bundle = null;

    private static ResourceBundle e_win_bundle = null;

    private static ResourceBundle e_unix_bundle = null;

    /**
     * Keyed by company id. A null value records that loading failed, so that id is never looked up
     * again.
     */
    private static Map<Integer, ResourceBundle> oemBundles = null;


    public static DCResourceBundle instance() {
        if (m_rb != null)
            return m_rb;

        m_rb = new DCResourceBundle();
        createResourceBundle();
        createOemResBundles();
        return m_rb;
    }

    /**
     * create resource bundle map
     */
    private static void createOemResBundles() {
        oemBundles = new HashMap<Integer, ResourceBundle>();
    }

    /**
     * reset to clear all resource bundles
     */
    public static void reset() {
        m_rb = null;
    }

    public MessageBundle getMessageBundle(String bundleName, Object object) {
        // Uses the runtime class of the object, so a subclass instance passes the subclass name.
        return (getMessageBundle(bundleName, object.getClass()));
    }

    public MessageBundle getMessageBundle(String bundleName, Class classObj) {

        MessageBundle me = new MessageBundle(getBundle(bundleName), classObj.getName());

        return me;
    }

    private ResourceBundle getBundle(String name) {

        // Appends the fixed base name to the prefix, e.g. "telnerex.features.dc" becomes
        // "telnerex.features.dc.DCMessagesBundle". ResourceBundle.getBundle throws
        // MissingResourceException if no such bundle exists.
        return ResourceBundle.getBundle(name + ".DCMessagesBundle");
    }

    private ResourceBundle getClientBundle(String name) {

        return ResourceBundle.getBundle(name + ".DCClientStringBank");
    }


    public ResourceBundle getClientBundle() {
        return m_client_bundle;
    }


    public ResourceBundle getBundle(int companyId) {
        // Example: company 7 first tries "OEM.7.features.dc.DCMessagesBundle". If that throws, 7
        // maps to null and every later call for 7 returns the client bundle directly.
        if (!oemBundles.containsKey(companyId)) {
            try {
                oemBundles.put(new Integer(companyId),
                        ResourceBundle.getBundle("OEM." + companyId +
                                ".features.dc.DCMessagesBundle"));
            } catch (Exception e2) {
                oemBundles.put(new Integer(companyId), null);
            }
        }

        if (oemBundles.containsKey(new Integer(companyId))) {
            ResourceBundle oemBundle = oemBundles.get(new Integer(companyId));
            if (null != oemBundle) {
                return oemBundle;
            }
        }

        return m_client_bundle;
    }


    public ResourceBundle getErrorCodeBundle(String os_type) {
        // A null os_type, or one matching none of the three localized descriptions (compared
        // ignoring case), gives null.
        if (null == os_type) {
            return null;
        }

        if (os_type.equalsIgnoreCase(DcStringBank.scsciDesc.getI18n()))
            return (e_scsi_bundle);
        else if (os_type.equalsIgnoreCase(DcStringBank.WinDesc.getI18n()))
            return (e_win_bundle);
        else if (os_type.equalsIgnoreCase(DcStringBank.UnixDesc.getI18n()))
            return (e_unix_bundle);

        return (null);
    }

    public Locale getPlatformLocale() {
        return getGUILocale();
    }

    public Locale getGUILocale() {
        Locale clientLocale = Locale.getDefault();

        // Tests the whole locale string, so en, en_US and en_GB all match. Locale stores the
        // country upper-cased, giving tl_US.
        if (clientLocale.toString().startsWith("en")) {
            // English locales load the "tl_us" locale.
            clientLocale = new Locale("tl", "us");
        }
        return clientLocale;
    }

    /**
     * get GUI <Code Name, Default Display Name> object
     *
     * @return IdName object with the display name.
     */
    public IdNameItem getGUILocaleAsIdDisplayName() {
        // Builds a new CVLocales on each call and looks up the GUI locale string, e.g. tl_US for
        // an English default.
        CVLocales locales = new CVLocales();

        return locales.getLocaleAsIdDisplayName(getGUILocale().toString());
    }

    /**
     * gets locale as Id:name.
     *
     * @return IdName object.
     */
    public IdNameItem getGUILocaleAsIdName() {
        CVLocales locales = new CVLocales();

        return locales.getLocaleAsIdName(getGUILocale().toString());
    }

    private static void createResourceBundle() {
        m_client_bundle = ResourceBundle.getBundle("telnerex.features.dc.DCClientStringBank");
    }

    private static void createSCSIErrResourceBundle() {
        e_scsi_bundle = ResourceBundle.getBundle("telnerex.features.dc.SCSISenseCodes");
    }

    private static void createWinErrResourceBundle() {
        e_win_bundle = ResourceBundle.getBundle("telnerex.features.dc.WinErrorCodes");
    }

    private static void createUnixErrResourceBundle() {
    }
}
