/*
 * Declares localisable console strings as enum constants whose @Text annotation holds the default
 * English text, and resolves each constant through one shared resource bundle. getI18n fetches a
 * constant's text through EnumUtil on first use and caches it in that constant, so later calls
 * skip the bundle. The about-dialog, license and patent strings are read by
 * TelnerexResourceContainer, and Hitachi_snapshot feeds a constant of OemResourceContainer. The
 * OEM_NAME_ constants end in numbers, most of which appear among the codes that
 * OEMType.isOemBrandPresent accepts.
 */
package telnerex.oem;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

/**
 * Wrapper around the loaded OEM resource bundles.
 */
@Externalise
public enum OemStringBank implements I18nAware {

    /**
     * Contains {0}, which TelnerexResourceContainer.getAboutDialogInfoString fills with the
     * maintenance URL via MessageFormat.
     */
    @Text(text = "<html>For Acme Customer Support and Maintenance "
            + "Advantage, go to <a href={0} >http://www.acme.example/support</a> " + "</p> "
            + "<p>Copyright \u00ef\u00bf\u00bd 1999-2010 Acme Corp. <a href=http://www.acme.example "
            + ">http://www.acme.example</a>  <br>" + "This software is covered by United States "
            + "and international patents and patents pending.  All rights "
            + "reserved.</html>")
    oem_TelnerexResourceContainer_AboutDialog_info,

    @Text(text = "Warning: This computer software program is protected "
            + "by copyright law and international treaties. "
            + "Unauthorized reproduction, or distribution, "
            + "in whole or part, may result in severe civil "
            + "and criminal penalties, and will be prosecuted "
            + "to the fullest extent of the law.")
    oem_TelnerexResourceContainer_AboutDialog_warning,

    /**
     * Carries the placeholders {0} and {1} inside its mailto link, in MessageFormat syntax.
     */
    @Text(text = "To activate license, send an e-mail to Acme "
            + "Customer Support at <a href=\"mailto:prodreg@acme.example?subject=Need permanent "
            + "license for {0}&body=Commserve details:{1}\" >prodreg@acme.example</a>.")
    oem_TelnerexResourceContainer_LicenseUpdate_msg,

    @Text(text = "\u00ef\u00bf\u00bd 1997-2010 Acme Corp. " + "All rights reserved. "
            + "This software is licensed solely under the terms " + "of the End User License Agreement "
            + "contained herein and may be covered by one or more of the following US Patents: "
            + "5,559,991; 5,642,496; 6,418,478; 6,542,972; 6,658,436; 6,721,767; 6,760,723; "
            + "7,003,641; 7,035,880; 7,107,298; 7,130,970; 7,155,481; 7,162,496; 7,174,433; "
            + "7,209,972; 7,246,207; 7,277,941; 7,287,047; 7,315,923; 7,315,924; 7,343,356; "
            + "7,343,453; 7,343,459; 7,346,623; 7,346,751; 7,380,072; 7,389,311; 7,395,282; "
            + "7,401,154; 7,409,509; 7,434,219; 7,440,982; 7,447,692; 7,454,569; 7,457,790; "
            + "7,472,142; 7,472,238; 7,484,054; 7,490,207; 7,500,053; 7,529,782; 7,536,291; "
            + "7,539,707; 7,539,783; 7,543,125; 7,546,324; 7,568,080; 7,581,077; 7,584,227; "
            + "7,596,586; 7,603,386; 7,603,518; 7,606,844; 7,613,748; 7,613, 752; 7,617,253; "
            + "7,617,262; 7,620,710; 7,631,151; 7,631,351; 7,636,743; 7,644,245; 7,651,593; "
            + "7,657,550; 7,657,666; 7,660,800; 7,660,807; 7,661,028; 7,668,884; 7,707,178; "
            + "7,711,700; 7,734,593; 7,734,669; 7,739,381; 7,739,450; 7,739,459; 7,747,579, "
            + "and other patents and patents pending.  " + "See www.acme.example/patents for "
            + "information about these and other patents covering this Software. "
            + "Acme, Acme and logo,  the \u00ef\u00bf\u00bdAC\u00ef\u00bf\u00bd logo, Acme Corp, " + "Solving Forward, "
            + "Singular Information Management, Simpana, CommServe, CommCell,  "
            + "CommNet, GridStor, QSnap, IntelliSnap,  and Recovery Director are trademarks "
            + "or registered trademarks of Acme Corp. All other third party brands, "
            + "products, service names, trademarks or service marks are the property "
            + "of and used to identify the products or services of their respective owners. "
            + "All specifications are subject to change without notice.")
    oem_TelnerexResourceContainer_AboutDialog_patentsWarning,

    /**
     * Read during class initialisation of OemResourceContainer into HDS_GENERIC_ENABLER_NAME, so
     * this enum and its bundle load when that class does.
     */
    @Text(text = "Hitachi snapshot")
    Hitachi_snapshot,

    @Text(text = "SnapProtect Snapshot Used Space")
    SnapProtectSnapshotUsedSpace,

    @Text(text = "No. of SnapProtect Snapshots")
    SnapshotCount,

    @Text(text = "No. of SnapProtect Luns")
    LunCount,

    @Text(text = "SnapProtect (Applicable only to Full and Differential jobs)")
    components_CVSQlSnapProxyPanel_key1,

    @Text(text = "Changing SnapProtect state will cause the next backup to be "
            + "converted to a full backup.")
    components_CVSQlSnapProxyPanel_key7,

    @Text(text = "SnapProtect Snapshots")
    SnapProtect_Snapshots,

    Snapshots,

    /**
     * Three constants share this default text; each is still its own key with its own cached text.
     */
    @Text(text = "SnapProtect Operations")
    Snap_Protection_Operations,

    @Text(text = "SnapProtect Operations")
    Snap_Protect_Operations,

    @Text(text = "SnapProtect Operations")
    Snap_Backups,

    @Text(text = "Enable SnapProtect")
    Enable_Snap_Backups,

    @Text(text = "SnapProtect Options")
    Snap_Protect_Options,

    @Text(text = "SnapProtect cannot be enabled as filesystem agent file Archiving has" + " been turned on.")
    SNAP_PROTECT_FILE_ARCHIVING_ERROR_MSG,

    @Text(text = "Enable Archiving cannot be enabled as SnapProtect is Enabled on Client.")
    SNAP_PROTECT__ERROR_MSG,

    @Text(text = "Snaps created during SnapProtect operation")
    Snaps_created_during_Snap_Backup,

    @Text(text = "SnapProtect")
    Snap_Protect,

    /**
     * Same default text as components_CVSQlSnapProxyPanel_key7 and components_SnapProxyPanel_key7,
     * kept as a separate constant.
     */
    @Text(text = "Changing SnapProtect state will cause the next backup to "
            + "be converted to a full backup.")
    components_XdbSnapProxyPanel_key7,

    @Text(text = "Changing SnapProtect state will cause the next backup to "
            + "be converted to a full backup.")
    components_SnapProxyPanel_key7,

    @Text(text = "Note: This option is not available when SnapProtect is used.")
    NA_On_Snap,

    @Text(text = "Using Acme (Only available for SnapProtect)")
    Using_Simpana,

    @Text(text = "SnapProtect Arrays")
    Arrays,

    @Text(text = "Enable Granular Recovery for SnapProtect")
    Collect_Meta_data_for_IntelliSnap,

    @Text(text = "Full, Incremental, Differential SnapProtect jobs")
    Full_Incremental_Differential_Snap_Backup_jobs,

    @Text(text = "Skip Catalog Phase for SnapProtect Operations")
    SkipCatalogPhase,

    /**
     * OEM_NAME_0 and OEM_NAME_1 share a default; in the declaration order below, 14, 15 and 16
     * come after 120.
     */
    @Text(text = "Acme")
    OEM_NAME_0,

    @Text(text = "Acme")
    OEM_NAME_1,

    @Text(text = "Showcase")
    OEM_NAME_101,

    @Text(text = "Netapp")
    OEM_NAME_105,

    @Text(text = "Virtual Server")
    OEM_NAME_106,

    @Text(text = "Medical Imaging")
    OEM_NAME_107,

    @Text(text = "IntelliSnap")
    OEM_NAME_108,

    @Text(text = "fujitsu")
    OEM_NAME_110,

    @Text(text = "Sapphire")
    OEM_NAME_111,

    @Text(text = "HP Snap Manager")
    OEM_NAME_112,

    @Text(text = "Acme Edge")
    OEM_NAME_113,

    @Text(text = "MSP")
    OEM_NAME_114,

    @Text(text = "IntelliSnap for NetApp")
    OEM_NAME_115,

    @Text(text = "Acme Marketplace")
    OEM_NAME_116,

    @Text(text = "Flexential")
    OEM_NAME_117,

    @Text(text = "Zeal")
    OEM_NAME_118,

    @Text(text = "Metallic")
    OEM_NAME_119,

    @Text(text = "")
    OEM_NAME_120,

    @Text(text = "Hitachi")
    OEM_NAME_14,

    @Text(text = "Net Apps")
    OEM_NAME_15,

    @Text(text = "Acme Express")
    OEM_NAME_16,

    /**
     * Marker constant passed to CVResourceBundle.getBundle to locate the bundle; it is annotated
     * localise = false, as are the two fields below.
     */
    @Text(localise = false)
    _END_;

    /**
     * Enum constants are created before static fields, so rb is set only after all constants
     * exist; getI18n calls made after class initialisation see it set.
     */
    @Text(localise = false)
    static ResourceBundle rb = CVResourceBundle.getBundle(_END_);

    /**
     * Per-constant cache; null means the text has not been fetched yet.
     */
    @Text(localise = false)
    String text = null;

    @Override
    public String getI18n() {
        // Assigns and returns in one step, so the first call fetches from rb and later calls
        // return the stored string; if EnumUtil returns null, the fetch repeats on the next call.
        if (text == null) {
            return text = EnumUtil.getI18n(rb, this);
        }

        return text;
    }

}
