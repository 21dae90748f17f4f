/*
 * Enumerates menu text keys, each with a default string in its @Text annotation, and resolves each
 * constant's localized text through one shared resource bundle. The bundle is loaded once, when
 * the enum class initializes, by passing the _END_ constant to CVResourceBundle.getBundle. getI18n
 * then asks EnumUtil for the constant's text in that bundle and caches the result on that
 * constant. Constants with no @Text, and those marked localise = false, are still ordinary
 * members, and getI18n accepts them like any other.
 */
package telnerex.menu;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise
public enum MenuStringBank implements I18nAware
{
    @Text(text = "Select CommCell Browser")
    Select_CommCell_Browser,
    @Text(text = "Search Support Web Site")
    Search_Support_Web_Site,
    @Text(text = "Reset Window Layout")
    Reset_Window_Layout,

    @Text(text = "Maximize All")
    Maximize_All,
    @Text(text = "Close All Windows")
    Close_All_Windows,
    @Text(text = "Next Window")
    Next_Window,
    @Text(text = "Previous Window")
    Previous_Window,

    @Text(text = "Agent View")
    Agent_View,
    @Text(text = "Reset to Default View")
    Reset_to_Default_View,

    @Text(text = "Explorer")
    Explorer,

    @Text(text = "Books Online")
    Books_Online,
    @Text(text = "Books Online is not installed on the CommServe.")
    Books_Online_is_not_installed_on_the_CommServe6,
    @Text(text = "Books Online is not installed on the alternate IIS Server.")
    menu_MainMenuBar_key106,

    @Text(text = "Windows...")
    Windows666,
    @Text(text = "About")
    About,
    
    @Text(text = "New")
    New,
    
    @Text(text = "Print Setup")
    Print_Setup,
    @Text(text = "Page Setup")
    Page_Setup,

    @Text(text = "Tools")
    Tools,
    @Text(text = "Status Bar")
    Status_Bar,
    @Text(text = "Tool Bar")
    Tool_Bar,
    
    @Text(text = "Look and Feel")
    Look_and_Feel,

    @Text(text = "Separator")
    Separator,
    @Text(text = "Check for Updates")
    Check_for_Updates,
    @Text(text = "About...")
    About666,
    @Text(text = "Summary")
    Summary,

    @Text(text = "Backup Controller")
    Backup_Controller,

    @Text(text = "Scheduler...")
    Scheduler666,
    @Text(text = "Event Viewer")
    Event_Viewer,
    @Text(text = "Web Console")
    Web_Console,
    @Text(text = "Admin Console")
    Admin_Console,
    @Text(text = "Reports...")
    Reports666,
    @Text(text = "Reports")
    Reports,
    
    @Text(text = "Client Machine")
    Client_Machine,

    @Text(text = "Save Desktop")
    Save_Desktop,
 
    @Text(text = "Expert Storage Configuration...")
    Library_14_Drive_Configuration666,
    
    @Text(text = "Optimized Scan Console")
    Unix_DC_Console,
    
    @Text(text = "Control Panel")
    Control_Panel,
    
    @Text(text = "EZ Operation")
    EZ_Operation,
    
    Search_Schedule,
    
    @Text(text = "Connect to CommServe")
    Connect_to_CommServ,

    Windows,

    ArchiveSummaryReport,
    Metrics,
    
    @Text(text = "Health Status")
    Health, 

    @Text(text="Dashboard View")
    Dashboard,

    @Text(text = "Metrics Reporting is not enabled on this CommCell. For configuration, please select Cloud Metrics or Remote Private Metrics Reporting from Control Panel.")
    MetricsURLErrorMsg,

    @Text(text = "Remote Private metrics upload URL is not used for links. For configuration, please enable 'Use Remote Private Metrics Server to open Home tab reports' in Remote Private Metrics Reporting from Control Panel.")
    MetricsUseUploadURLForLinksError,

    @Text(text = "SLA Status")
    SLA,

    @Text(text="You must install Web Console to view the SLA Report.")
    WebSLAErrorMsg,

    @Text(text="You must install Web Console to view the Health Report.")
    WebHealthErrorMsg,

    @Text(text = "Command Center")
    Command_Center,

    Good,

    @Text(text = "Critical: {0}")
    HealthCriticalCount,

    @Text(text = "Warning: {0}")
    HealthWarningCount,

    /**
     * _END_ is marked localise = false and is passed to getBundle below, so it serves as the
     * handle for loading the bundle rather than as display text; Customize is declared after it,
     * so _END_ is not the last constant.
     */
    @Text(localise = false)
    _END_,

    Customize,
    
    ;
    
    /**
     * Java initializes an enum's static fields only after all its constants exist, so _END_ is
     * already available when this initializer runs.
     */
    @Text(localise = false)
    static ResourceBundle resourceBundle = CVResourceBundle.getBundle(_END_);

    /**
     * Per-constant cache, where null means not yet resolved; because enum constants live as long
     * as the class, nothing in this class ever clears a resolved value.
     */
    @Text(localise = false)
    String i18n = null;

    /**
     * Resolves the text on the first call and returns the cached string afterwards; if EnumUtil
     * returns null, the lookup runs again on every call.
     */
    public String getI18n()
    {
        if (i18n == null)
        {
            i18n = EnumUtil.getI18n(resourceBundle,this);
        }
        return i18n;
    }
}
