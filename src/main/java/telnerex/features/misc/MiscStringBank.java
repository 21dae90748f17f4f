/*
 * Declares the localizable strings of the misc package as enum constants, each with default text
 * in its @Text annotation. The shared resource bundle is loaded once for the enum. Each constant
 * looks up its own text on first use and keeps it.
 */
package telnerex.features.misc;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

/**
 * This class defines the Strings that are used in misc package.
 */

@Externalise
public enum MiscStringBank implements I18nAware
 {
     @Text(text="Browse and Recovery")
       Browse_and_Recovery,
    @Text(text="End user search")
       End_user_search,
    @Text(text="Compliance Search")
       Compliance_Search,
    @Text(text="Entity Management")
       Entity_Management,
    @Text(text="Media Management")
       Media_Management,
    @Text(text="CommServe Management")
       CommServe_Management,
    @Text(text="Report Management")
    Report_Management, 
    @Text(text="Release License for Desktop Search Server")
        De15configure_Desktop_Search_Server,
    @Text(text="Release License for Network Appliance Snapshot Enabler")
        De15configure_Network_Appliance_Snapshot_Enabler,
    @Text(text="Release License for QR Enabler for ONTAP SnapVault & SnapMirror")
        features_misc_DeconfigureLicensesManager_key3, 
    @Text(text="Release License for QR Enabler for Open Systems SnapVault")
        features_misc_DeconfigureLicensesManager_key4, 
    @Text(text="Release License for QSnap on Unix")
        De15configure_QSnap_on_Unix, 
    @Text(text="Release License for QSnap on Windows")
        De15configure_QSnap_on_Windows, 
    @Text(text="Release Content Indexing License")
        De15configure_Content_Indexing_License, 
    @Text(text="Release 1-Touch License")
        De15configure_115Touch_License,
    @Text(text="Capabilities")  
        Capabilities,
    @Text(localise=false)
        _END_
        ;

    @Text(localise=false)
    static ResourceBundle resourceBundle;
    /**
     * Java initializes enum constants before later static initializers, so this block runs after
     * all constants exist. It also runs before any outside caller can reach getI18n.
     */
    static
    {
        resourceBundle = CVResourceBundle.getBundle(_END_);
    }

    @Text(localise=false)
    String i18nText = null;

    @Override
    public String getI18n()
    {
        // Caches the looked-up text per constant; if EnumUtil returns null, the lookup is repeated
        // on the next call.
        if (i18nText == null)
        {
            i18nText = EnumUtil.getI18n(resourceBundle, this);
        }
        return i18nText;
    }
}
