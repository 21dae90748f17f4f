/*
 * Maps licence ids to release-licence menu entries, keeping only the licences the caller reports
 * as configured. The constructor fills a fixed table of nine entries, each holding a simId, an
 * apptype and menu text. It then drops every entry whose simId is not among the given ids. The
 * menu methods then work only on the remaining list, and executeMenu hands the matched apptype to
 * the client node.
 */
package telnerex.features.misc;

import telnerex.client.ClientNode;
import telnerex.cte.util.Logger;
import telnerex.net.IdNameItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Shows those apptype licenses only which are configured
 */
public class DeconfigureLicensesManager {
    //strings
    private static final String DE_CONFIGURE_DESKTOP_SEARCH_SERVER = MiscStringBank.De15configure_Desktop_Search_Server.getI18n();
    private static final String DE_CONFIGURE_NETWORK_APPLIANCE_SNAPSHOT_ENABLER = MiscStringBank.De15configure_Network_Appliance_Snapshot_Enabler.getI18n();
    private static final String DE_CONFIGURE_QR_ENABLER_FOR_ONTAP_SNAP_VAULT =
                MiscStringBank.features_misc_DeconfigureLicensesManager_key3.getI18n();
    private static final String DE_CONFIGURE_QR_ENABLER_FOR_OPEN_SYSTEMS_SNAP_VAULT =
                MiscStringBank.features_misc_DeconfigureLicensesManager_key4.getI18n();
    private static final String DE_CONFIGURE_QSNAP_ON_UNIX = MiscStringBank.De15configure_QSnap_on_Unix.getI18n();
    private static final String DECONFIGURE_QSNAP_ON_WINDOWS = MiscStringBank.De15configure_QSnap_on_Windows.getI18n();
    private static final String DE_CONFIGURE_CONTENT_INDEXING_LICENSE = MiscStringBank.De15configure_Content_Indexing_License.getI18n();
    private static final String DE_CONFIGURE_1_TOUCH_LICENSE = MiscStringBank.De15configure_115Touch_License.getI18n();
    
    private IdNameItem []configuredLicenses;
    
    /**
     * Holds all nine entries until removeUnavailableLicenses runs in the constructor; afterwards
     * only configured ones remain.
     */
    private  List<LicenseAndMenu> licenseAndMenuList = new ArrayList<LicenseAndMenu>();
    
    /**
     * 
     * @param configuredLicenses licenses that are configured
     */
    public DeconfigureLicensesManager(IdNameItem []configuredLicenses){
        this.configuredLicenses = configuredLicenses;
        initAllLicenses();
        removeUnavailableLicenses();
    }
    /**
     * removes licenses which are not configured
     */
    private void removeUnavailableLicenses () {
        // Null or empty input leaves no entries, so getMenuStrings returns an empty list and
        // executeMenu only logs.
        if (configuredLicenses == null || configuredLicenses.length == 0) {
            licenseAndMenuList.clear();
            return;
        }
        Iterator<LicenseAndMenu> iter = licenseAndMenuList.iterator();
        while (iter.hasNext()) {
            LicenseAndMenu lam = iter.next();
            if (isLicenseConfigured(lam.getSimId())  == false) {
                iter.remove();
            }
        }
    }
    private boolean isLicenseConfigured(int simId){
        if (configuredLicenses == null) {
            return false;
        }
        for (int i=0; i<configuredLicenses.length; i++) {
            // Matches on id alone and returns at the first hit; a null array means nothing is
            // configured.
            if (configuredLicenses[i].getId() == simId) {
                return true;
            }
        }
        return false;
    }
    private void initAllLicenses(){
        // Arguments are simId, apptype and menu text. The 1-Touch text appears twice: with simIds
        // 110 and 102 both configured, getMenuStrings returns it twice, and executeMenu acts on
        // the first entry, apptype 1040.
        this.licenseAndMenuList.add(new LicenseAndMenu(110, 1040,DE_CONFIGURE_1_TOUCH_LICENSE));
        this.licenseAndMenuList.add(new LicenseAndMenu(102, 1033,DE_CONFIGURE_1_TOUCH_LICENSE));
        this.licenseAndMenuList.add(new LicenseAndMenu(80, 1016,DE_CONFIGURE_CONTENT_INDEXING_LICENSE));
        this.licenseAndMenuList.add(new LicenseAndMenu(60, 1061,DECONFIGURE_QSNAP_ON_WINDOWS));
        this.licenseAndMenuList.add(new LicenseAndMenu(70, 1007,DE_CONFIGURE_QSNAP_ON_UNIX));
        this.licenseAndMenuList.add(new LicenseAndMenu(96, 1029,DE_CONFIGURE_QR_ENABLER_FOR_OPEN_SYSTEMS_SNAP_VAULT));
        this.licenseAndMenuList.add(new LicenseAndMenu(101, 1031,DE_CONFIGURE_QR_ENABLER_FOR_ONTAP_SNAP_VAULT));
        this.licenseAndMenuList.add(new LicenseAndMenu(136, 1066,DE_CONFIGURE_NETWORK_APPLIANCE_SNAPSHOT_ENABLER));
        this.licenseAndMenuList.add(new LicenseAndMenu(137, 1070,DE_CONFIGURE_DESKTOP_SEARCH_SERVER));
    }
      private class LicenseAndMenu{
        private int apptype;
        private String menu;
        private int simId;
        public LicenseAndMenu(int simId, int apptype, String menu){
            this.simId = simId;
            this.apptype = apptype;
            this.menu = menu;
        }
        public int getApptype(){
            return apptype;
        }
        public String getMenu(){
            return menu;
        }
        public int getSimId(){
            return simId;
        }
     }
       
    public List<String> getMenuStrings(){
        List<String> menuStrings = new ArrayList<String>();
        for (LicenseAndMenu lam: licenseAndMenuList) {
            menuStrings.add(lam.getMenu());
        }
        return menuStrings;
    }
    /**
     * Compares localized text with equals, so the caller must pass a string exactly as returned by
     * getMenuStrings.
     */
    public boolean isMenuAvailable(String menuString){
        for (LicenseAndMenu lam: licenseAndMenuList) {
            if (lam.getMenu().equals(menuString)) {
                return true;
            }
        }
        return false;
    }
    /**
     * Releases the apptype of the first configured entry whose menu text matches, in table order.
     * If none matches, it writes a log line and does nothing else.
     */
    public void executeMenu(String menuString, ClientNode clientNode) {
          for (LicenseAndMenu lam: licenseAndMenuList) {
            if (lam.getMenu().equals(menuString) && isLicenseConfigured(lam.getSimId())) {
                clientNode.deConfigureApptypeLicense(lam.getApptype(), "");
                return;
            }
        }
        Logger.instance().println(new Object[] {"De-configure menu not available: " + menuString});
    }

}
