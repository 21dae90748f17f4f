/*
 * Holds one shared set of per-user console preferences in memory, created on the first call to
 * instance() and reached from there. Most members are a field with a getter and setter that store
 * and return the value as given. Some results are worked out rather than stored: the browser page
 * size falls back to a global value, frame bounds are kept as fractions of the screen, the job
 * status color map is rebuilt from the highlight settings, and several view checks combine many
 * flags. Date and time setters also pass each value to DateUtilities before storing it here.
 */
package telnerex.controlpanel.userprefs;

import telnerex.CX;
import telnerex.components.favorite.FavoriteDataNode;
import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.cte.component.ControlPanel;
import telnerex.cte.component.dock.FeatureContext;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.DateUtilities;
import telnerex.features.extendedsummary.ExtendedSummaryTableSetting;
import telnerex.frame.FeaturePersistence;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.sys.RuntimeContext;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserPreferences {

    /**
     * Stays null until the first instance() call; after that every caller gets this same object
     * and sees the same preference values.
     */
    private static UserPreferences instance = null;

    /**
     * Creates the object on the first call, when the field is still null, and returns the stored
     * object on every later call.
     */
    public static UserPreferences instance() {
        if (instance == null)
            instance = new UserPreferences();
        return instance;
    }

    /**
     * Private, so objects come only from instance(); every field starts at the default written
     * beside it.
     */
    private UserPreferences() {
    }

    //added for saving the last features
    private FeaturePersistence lastSavedFeatures = new FeaturePersistence();

    //log file configuration settings
    private String defaultLogFileRecipients = null;
    /**
     * Set through setNetworkPath next to defaultLogFileOutputPath; nothing here checks the path
     * against this flag.
     */
    private boolean isNetworkPath = false;

    public boolean isSaveLogsToFolder() {
        return saveLogsToFolder;
    }

    public void setSaveLogsToFolder(boolean saveLogsToFolder) {
        this.saveLogsToFolder = saveLogsToFolder;
    }

    /**
     * By default the email option is on and the folder option is off. The two flags are separate,
     * and nothing here stops both from being true or both false.
     */
    private boolean sendLogsEmailOption = true;
    private boolean saveLogsToFolder = false;
    private String defaultLogFileOutputPath = null;

    /**
     * Starts as an empty string, not null, and is kept next to the htmlBrowseSet flag that
     * isHTMLBrowserSet reports.
     */
    private String browserPath = "";

    /**
     * Defaults to false and is changed only by setExSummshowAtAllLevels.
     */
    private boolean ExSummshowAtAllLevels=false;

    public boolean isExSummshowAtAllLevels() {
        return ExSummshowAtAllLevels;
    }

    public void setExSummshowAtAllLevels(boolean showAtAllLevels) {
        this.ExSummshowAtAllLevels = showAtAllLevels;
    }

    //-- smtp
    // Mail preferences for the SMTP mail generator
    private int historySize = 25;
    /**
     * The SMTP defaults start as empty strings, so their getters return "" rather than null until
     * a caller stores null.
     */
    private String defaultSmtpHost = "";
    private String defaultFromUser = "";
    private String defaultSubject = "";

    /**
     * Final, so the list object never changes. setDefaultMailToList replaces its contents, and
     * getDefaultMailToList hands out a new array each time.
     */
    private final List<String> defaultMailToList = new ArrayList<>();
    /**
     * The default filter expression. getEventSeverity returns it, and it is the name part of the
     * IdNameItem from getDefaultEventFilter.
     */
    private String eventWhereClause = "( severity=6 OR severity=9 OR severity=3 OR severity=0 )";
    /**
     * The id part of the IdNameItem from getDefaultEventFilter; setDefaultEventFilter sets it
     * along with eventWhereClause.
     */
    private int eventBufferSize = 200;
    private int dayBufferSize = 2;

    /**
     * Integer.MIN_VALUE means the user has no page size of their own, so getBrowserPageSize falls
     * back to the global page size. Any other value is the user's own choice.
     */
    private int browserPageSize = Integer.MIN_VALUE;

    private String controlPanelView = "";
    /**
     * Both retention values keep whatever setMaxRetentionJobs and setJobRetentionTime give them,
     * with no range check.
     */
    private int m_maxRetentionJobs = 0;
    private int m_jobRetentionTime = 300;
    /**
     * Default bounds are 600 by 450 at the origin. getControlPanelBound returns this same
     * Rectangle, not a copy.
     */
    private Rectangle controlPanelBound = new Rectangle( 0, 0, 600, 450 );

    private boolean ssoUsersSelected;
    private boolean htmlBrowseSet;

    private boolean rstPBCanShow;

    public void setLookAndFeel(LookAndFeelEnum lookAndFeel) {
        this.lookAndFeel = lookAndFeel;
    }


    /**
     * Both stay null until setLookAndFeel or setStyle is called, so their getters can return null.
     */
    private LookAndFeelEnum lookAndFeel;
    private String style;
    private boolean statusBar = true;
    private boolean documentView = true;


    /**
     * Starts at 0, the first tab index, until setSummaryTabIndex changes it.
     */
    private int summaryTabIndex;



    //summary
    private String summaryControlPanelView = ControlPanel.VIEW_TILES;
    /**
     * put() keeps at most one entry for each getType() value; a new context with the same type
     * replaces the old one.
     */
    private final List<FeatureContext> contexts = new ArrayList<>();

    /**
     * Defaults to Frame.MAXIMIZED_BOTH, so the frame starts maximized in both directions until
     * setFrameExtendedState stores another state.
     */
    private int frameExtendedState = Frame.MAXIMIZED_BOTH;
    /**
     * Null until setDcClients is called; getDcClients returns the caller's list reference as
     * stored.
     */
    private List<String> dcClients = null;

    private boolean shouldNavigationAlwaysUpdatesSummary=true;

    private boolean showAddInClients=false;

    private boolean showAddInClientsGroup = true;
    private boolean showStartPageOnLogin = true;
    /**
     * Set through setEDCClientExists, not by anything in this object.
     */
    private boolean isEDCclientExists = false;
    private boolean showEDCDiscoveredClients=false;
    private boolean showEDCDiscoveredClientsGroup=true;

    private boolean showMiniSRMClients=false;
    private boolean showMiniSRMClientsGroup=true;

    private boolean showVirtualServerDiscoveredClients=false;
    private boolean showVirtualServerDiscoveredClientsGroup=true;

    private boolean showCaseManagerClients=false;
    private boolean showCaseManagerClientsGroup=true;

    /**
     * The client view flags below are plain stored booleans. isShowHiddenClients, isCustomView and
     * their group forms combine only some of them.
     */
    private boolean saveTablePreferences=true;
    private boolean showConfirmationForJobOperations=true;
    private boolean showUnlicensedWithSoftware = true;
    private boolean showUnlicensedWithSoftwareGroup = true;
    private boolean showUnlicensedWithoutSoftware = true;
    private boolean showUnlicensedWithoutSoftwareGroup = true;
    private boolean showFileShareArchiverClientsGroup = false;
    private boolean showFileShareArchiverClients = false;
    private boolean dntshowUpdates = false;
    private boolean workflowDeploymentIndicator = true;
    private boolean workflowVersionComment = false;
    private boolean workflowDeployComment = false;
    private boolean workflowAutoDeploy = true;
    private boolean workflowAskToDeploy = true;
    private boolean workflowAutoConnect = true;
    private boolean workflowAutoInputs = true;
    private boolean workflowAutoCreateInputs = false;
    private boolean workflowAutoCreateVariables = false;
    private boolean workflowGraphRulerVisible = false;
    private boolean workflowGraphGridVisible = false;
    /**
     * Null until setWorkflowEditorLayout stores a layout string.
     */
    private String workflowEditorLayout = null;
    private boolean checkCloseLeave = false;
    private boolean ribbonMinimized = false;
    private String selectedTask = "";
    private boolean saveRibbonState = true;

    /**
     * Every user-defined date and time setter below passes its value to DateUtilities.instance()
     * and only then updates the field here.
     */
    private boolean useUserdefinedDateTimeFormat = false;
    private DateUtilities.UserTimeZone userTimeZone = DateUtilities.UserTimeZone.Sys_TimeZone;
    private String userdefinedLongDateFormat;
    private String userdefinedShortDateFormat;
    private String userdefinedTimeFormat;
    private String userdefinedLongTimeFormat;
    /**
     * Holds -1 until setUserdefinedTimeZone stores a value.
     */
    private int userdefinedTimeZone = -1;


    private boolean showRegistrationDialog = true;

    /**
     * Left null here; the synchronized getExtendedTablePreference creates an empty list when it
     * finds null.
     */
    private List<ExtendedSummaryTableSetting> extendedTablePreference = null  ;

    private boolean saveDialogSize = false;


    private boolean dontShowPopup=false;
    private String dialogPropertiesXml=null;
    /**
     * Each rebuild clears and refills this one map instead of making a new one. A map reference a
     * caller got earlier therefore changes when the map is rebuilt.
     */
    private HashMap<String, Color> jobStatusColorPreferncesMap = new HashMap<>();
    /**
     * Null until the setter runs or the getter creates a default object.
     */
    private JobControllerColorHighLightSettings jobControllerColorHighLightSettings = null ;


    private boolean useGlobalSettings = true;
    /**
     * Both favorite lists start empty, not null. setFavoriteDataNodeList can swap in any list,
     * including null.
     */
    private List<FavoriteDataNode> favoriteDataNodeList = new ArrayList<>();
    private List<String> favoriteFoldersList = new ArrayList<>();

    private String jobControllerTablePreferences ="";


    /**
     * Null until setLastSavedPath is called.
     */
    private String lastSavedPath;

    // proxy and iscsi server settings per subclient
    private List<ProxyAndISCSI> proxyAndiSCSISereverList = new ArrayList<>();

    /**
     * Linear search that returns the first node with a matching subclient id, or null if no node
     * matches.
     */
    private ProxyAndISCSI getProxNode(int subclientId) {
        for (ProxyAndISCSI iscsi : proxyAndiSCSISereverList) if (iscsi.getSubclinetId() == subclientId) return iscsi;
        return null;
    }

    /**
     * Creates and adds a node the first time a subclient id is seen, then sets one of its two
     * values. For example, calling (true, 5, 12) and then (false, 7, 12) leaves a single node for
     * 12 with proxy 5 and iscsi 7. isProxy is unboxed, so it must not be null.
     */
    public void setProxyOriSCSIServer(Boolean isProxy, int value, int subclientId) {
        ProxyAndISCSI proxNode = getProxNode(subclientId);
        if (proxNode == null) {
            proxNode = new ProxyAndISCSI();
            proxNode.setSubclinetId(subclientId);
            proxyAndiSCSISereverList.add(proxNode);
        }

        if (isProxy) proxNode.setProxy(value);
        else proxNode.setIscsi(value);
    }

    /**
     * Returns -1 when no node exists for the subclient. Otherwise it returns the proxy or iscsi
     * value the node holds. isProxy must not be null, since it is unboxed.
     */
    public int getProxyOriSCSIServer(Boolean isProxy, int subclientId) {
        ProxyAndISCSI proxNode = getProxNode(subclientId);
        if (proxNode != null) {
            if (isProxy) return proxNode.getProxy();
            else return proxNode.getIscsi();
        } else return -1;

    }

    /**
     * Defaults to 7 days; the setter stores any int as given.
     */
    private int lastNDays = 7;

    public int getLastNDays() {
        return lastNDays;
    }

    public void setLastNDays(int days) {
        lastNDays = days;
    }

    public String getJobControllerTablePreferences() {
        return jobControllerTablePreferences;
    }

    public void setJobControllerTablePreferences(String jobControllerTablePreferences) {
        this.jobControllerTablePreferences = jobControllerTablePreferences;
    }

    /**
     * Returns the internal list itself, so a caller's edits change the preference directly.
     */
    public List<FavoriteDataNode> getFavoriteDataNodeList() {
        return favoriteDataNodeList;
    }

    public void setFavoriteDataNodeList(List<FavoriteDataNode> favoriteDataNodeList) {
        this.favoriteDataNodeList = favoriteDataNodeList;
    }

    /**
     * There is no setter. Folders are changed only through the list this returns.
     */
    public List<String> getFavoriteFoldersList() {
        return favoriteFoldersList;
    }


    /**
     * Synchronized, so two callers cannot each create their own empty list at once. After
     * setExtendedTablePreference(null), the next call makes a new empty list.
     */
    public synchronized List<ExtendedSummaryTableSetting> getExtendedTablePreference() {
        if(extendedTablePreference  == null)
            extendedTablePreference = new ArrayList<ExtendedSummaryTableSetting> ();
        return extendedTablePreference;
    }

    public void setExtendedTablePreference(List<ExtendedSummaryTableSetting> extendedTablePreference) {
        this.extendedTablePreference = extendedTablePreference;
    }

    /**
     * Creates and stores a default settings object when none exists. The color map is not rebuilt
     * here; the next getJobControllerColorPreferncesMap call does that.
     */
    public JobControllerColorHighLightSettings getJobControllerColorHighLightSettings() {
        if(jobControllerColorHighLightSettings == null)
            return jobControllerColorHighLightSettings = new  JobControllerColorHighLightSettings();
        return jobControllerColorHighLightSettings ;
    }

    /**
     * Clears the map and refills it from the current settings, one entry per status. If two
     * settings share a status, the later one wins. With no settings object, the result is an empty
     * map.
     */
    public HashMap<String, Color> getJobControllerColorPreferncesMap() {
        jobStatusColorPreferncesMap.clear();
        if(jobControllerColorHighLightSettings != null ){
            for(JobColorHighLightSettings jSettings :   jobControllerColorHighLightSettings.getListOfColorHighlightSetting())
                jobStatusColorPreferncesMap.put(jSettings.getStatus(), jSettings.getColor());
        }
        return jobStatusColorPreferncesMap;
    }

    /**
     * colorSettings must not be null because its list is read at once. The map is rebuilt from the
     * new settings before the field is replaced.
     */
    public void setJobControllerColorHighLightSettings(
            JobControllerColorHighLightSettings colorSettings) {
        jobStatusColorPreferncesMap.clear();
        for(JobColorHighLightSettings jSettings : colorSettings.getListOfColorHighlightSetting())
            jobStatusColorPreferncesMap.put(jSettings.getStatus(), jSettings.getColor());
        this.jobControllerColorHighLightSettings = colorSettings;
    }

    /**
     * On by default, meaning the getting-started content is enabled until
     * setEnableGettingStarted(false).
     */
    private boolean enableGettingStarted = true;

    public boolean isEnableGettingStarted() {
        return enableGettingStarted;
    }

    public void setEnableGettingStarted(boolean enableGettingStarted) {
        this.enableGettingStarted = enableGettingStarted;
    }

    public boolean isDntShowUpdates() {
        return dntshowUpdates;
    }

    public void setDntShowUpdates(boolean dntShowUpdates) {
        this.dntshowUpdates = dntShowUpdates;
    }



    public void setJobRetentionTime(int time) {
        this.m_jobRetentionTime = time;
    }
    public int getJobRetentionTime() {
        return this.m_jobRetentionTime;
    }


    public void setMaxRetentionJobs(int value) {
        this.m_maxRetentionJobs = value;
    }

    public int getMaxRetentionJobs() {
        return this.m_maxRetentionJobs;
    }

    /**
     * Returns the stored Rectangle, so changing it in place changes the saved bound.
     */
    public Rectangle getControlPanelBound() {
        return controlPanelBound;
    }

    /**
     * sets the dimension of the control panel
     * @param bound bound available space
     */
    public void setControlPanelDim(Rectangle bound) {
        // Stores the caller's Rectangle reference without copying it.
        this.controlPanelBound = bound;
    }

    public String getControlPanelView() {
        return controlPanelView;
    }

    public void setControlPanelView(String view) {
        this.controlPanelView = view;
    }

    /**
     * sets event filter for event log reviewer
     * @param item event filter for the event log reviewer
     */
    public void setDefaultEventFilter(IdNameItem item) {
        // item must not be null. Its id becomes eventBufferSize and its name becomes the filter
        // expression.
        eventBufferSize = item.getId();
        eventWhereClause = item.getName();
    }

    /**
     * returns event filter for the event log reviewer
     */
    public IdNameItem getDefaultEventFilter() {
        // Builds a new IdNameItem from the two fields on each call. With the defaults, that is id
        // 200 with the default severity expression.
        return new IdNameItem( eventBufferSize, eventWhereClause );
    }

    /**
     * sets default day filter for the event log reviewer
     * @param value day filter
     */
    public void setDefaultDayFilter(int value) {
        // Starts at 2; any int is stored unchecked.
        dayBufferSize = value;
    }

    /**
     * gets default day filter for the event log reviewer
     */
    public int getDefaultDayFilter() {
        return dayBufferSize;
    }

    /**
     * Starts at 25 and is stored unchecked.
     */
    public int getHistorySize() {
        return historySize;
    }

    public void setHistorySize(int value) {
        historySize = value;
    }

    public String getDefaultSmtpHost() {
        return defaultSmtpHost;
    }

    public void setDefaultSmtpHost(String value) {
        defaultSmtpHost = value;
    }

    /**
     * gets from emailid in a smtp mail
     */
    public String getDefaultFromUser() {
        return defaultFromUser;
    }

    /**
     * sets from email id in a smtp mail
     */
    public void setDefaultFromUser(String value) {
        defaultFromUser = value;
    }

    public String[] getDefaultMailToList() {
        // toArray makes a new array, so changing the result does not touch the stored list.
        return defaultMailToList.toArray( new String[0] );
    }

    public void setDefaultMailToList(String[] value) {
        // value must not be null. The old entries are cleared first, so {"a","b"} followed by
        // {"c"} leaves just "c".
        defaultMailToList.clear();
        defaultMailToList.addAll( Arrays.asList( value ) );
    }

    public String getDefaultSubject() {
        return defaultSubject;
    }

    public void setDefaultSubject(String value) {
        defaultSubject = value;
    }

    public boolean isShowRegistrationDialog() {
        return showRegistrationDialog;
    }

    public void setShowRegistrationDialog(boolean value) {
        showRegistrationDialog = value;
    }

    public void setLogFileRecipients(String value)
    {
        // Starts as null, so getLogFileRecipients returns null until a value is stored.
        defaultLogFileRecipients = value;
    }

    public String getLogFileRecipients()
    {
        return defaultLogFileRecipients;
    }

    public String getDefaultLogFileOutputPath() {
        return defaultLogFileOutputPath;
    }

    /**
     * Starts as null and is stored as given, with no check on the path.
     */
    public void setDefaultLogFileOutputPath(String path) {
        defaultLogFileOutputPath = path;
    }

    public boolean isNetworkPath() {
        return isNetworkPath;
    }

    public void setNetworkPath(boolean isNetworkPath) {
        this.isNetworkPath = isNetworkPath;
    }



    /**
     * Four separate log-collection flags. Three default to true and ScrubLogs defaults to false.
     */
    public static class SendLogs {
        private boolean MachineConfiguration = true;
        private boolean OsLogs = true;
        private boolean ScrubLogs = false;
        private boolean GalaxyLogs = true;


        public boolean isMachineConfiguration() {
            return MachineConfiguration;
        }

        public boolean isOsLogs() {
            return OsLogs;
        }

        public boolean isScrubLogs() {
            return ScrubLogs;
        }

        public boolean isGalaxyLogs() {
            return GalaxyLogs;
        }

        public void setMachineConfiguration(boolean value) {
            MachineConfiguration = value;
        }

        public void setOsLogs(boolean value) {
            OsLogs = value;
        }

        public void setScrubLogs(boolean value) {
            ScrubLogs = value;
        }
        public void setGalaxyLogs(boolean value) {
            GalaxyLogs = value;
        }
    }


    /**
     * getSendLogs returns this shared object, so calling its setters changes the preferences
     * directly. setSendLogs replaces it as a whole.
     */
    private SendLogs sendlogs = new SendLogs();

    public SendLogs getSendLogs() {
        return sendlogs;
    }

    public void setSendLogs(SendLogs sendLogs) {
        sendlogs = sendLogs;
    }

    /**
     * returns the current page size used by the logicalview renderer
     * @return current page size
     */
    public int getBrowserPageSize() {
        // Uses the master context from RuntimeContext as the source for the global page size.
        return getBrowserPageSize( RuntimeContext.instance().getMasterCSContext() );
    }

    /**
     * With the sentinel still in place, the result comes from GUIMessage.getGlobalPageSize for the
     * context, or 1000 when the context is null. For example, a size that was never set, asked for
     * with a null context, gives 1000. A stored size is returned as is.
     */
    public int getBrowserPageSize(IContext context) {
        if (browserPageSize == Integer.MIN_VALUE) {
            return context != null ? GUIMessage.getGlobalPageSize(context) : 1000;
        };
        return browserPageSize;
    }

    /**
     * sets browser page size for the logical view
     * @param value page size for the logical view
     */
    public void setBrowserPageSize(int value) {
        // A value equal to the current global size is stored as the sentinel, not the number, so
        // later reads follow the global size. If the global size is 500, setting 500 stores
        // MIN_VALUE and 300 stores 300.
        if ( value == GUIMessage.getGlobalPageSize(RuntimeContext.instance().getMasterCSContext()) ) {
            browserPageSize = Integer.MIN_VALUE;
        } else {
            browserPageSize = value;
        }
    }

    /**
     * Reads the flag that setRstPBCanShow writes; the two names differ but refer to the same
     * field.
     */
    public boolean isRestorePBCanShow(){
        return rstPBCanShow;
    }


    public void setRstPBCanShow(boolean value) {
        rstPBCanShow = value;
    }

    public boolean isSSOUsersSelected(){
        return ssoUsersSelected;
    }

    public void setSSOUsersSelected(boolean value) {
        ssoUsersSelected = value;
    }

    /**
     * Reads the flag that setHTMLBrowserSet writes.
     */
    public boolean isHTMLBrowserSet(){
        return htmlBrowseSet;
    }

    public String getBrowserPath(){
        return browserPath;
    }

    public void setBrowserPath(String value){
        browserPath = value;
    }

    public void setHTMLBrowserSet(boolean htmlBrowseSet) {
        this.htmlBrowseSet = htmlBrowseSet;
    }

    /**
     * These four flags are read from CX.ConsoleParams, not from this object, and no setter here
     * changes them.
     */
    public boolean isOldScheduler() {
        return CX.ConsoleParams.oldScheduler;
    }
    public boolean isOldBrowse() {
        return CX.ConsoleParams.oldBrowse;
    }

    public boolean isOldRestoreScheduler() {
        return CX.ConsoleParams.oldRestoreScheduler;
    }

    public boolean isOldViewSchedule() {
        return CX.ConsoleParams.oldViewScheduler;
    }


    public FeaturePersistence getLastSavedFeatures() {
        return lastSavedFeatures;
    }

    public void setLastSavedFeatures(FeaturePersistence persistence) {
        lastSavedFeatures = persistence;
    }

    public enum LookAndFeelEnum {Windows, Windows_XP, Office2003, Eclipse, Xerto, Metal ,Aqua }
    /**
     * Returns null until setLookAndFeel has been called.
     */
    public LookAndFeelEnum getLookAndFeel() {
        return lookAndFeel;
    }




    public String getStyle() {
        return style;
    }

    public void setStyle(String value) {
        style = value;
    }

    public boolean isStatusBarVisible() {
        return statusBar;
    }

    public void setStatusBar(boolean value){
        statusBar = value;
    }


    /**
     * Defaults to true until setDocumentView changes it.
     */
    public boolean useDocumentView(){
        return documentView;
    }

    public void setDocumentView(boolean value){
        documentView = value;
    }


    public int getSummaryTabIndex(){
        return summaryTabIndex;
    }

    public void setSummaryTabIndex(int value){
        summaryTabIndex = value;
    }

    /**
     * @return view (tile,list) of the control panel
     */

    public String getSummaryControlPanelView() {
        // Starts as ControlPanel.VIEW_TILES. The setter accepts any string without checking it
        // against the view constants.
        return summaryControlPanelView;
    }


    /**
     * sets view (tile,list) of the control panel
     * @param value view of the control panel
     * @see telnerex.cte.component.ControlPanel#VIEW_TILES
     * @see ControlPanel#VIEW_LIST
     */
    public void setSummaryControlPanelView(String value) {
        summaryControlPanelView = value;
    }

    /**
     * context must not be null. The first stored context of the same type, compared with ==, is
     * removed, and the new one is added at the end. The break straight after the remove stops the
     * for-each from going on over a list that was just changed, which would throw
     * ConcurrentModificationException.
     */
    public void put(FeatureContext context) {
        for (FeatureContext ctx : contexts){
            if (ctx.getType()== context.getType() ) {
                contexts.remove(ctx);
                break;
            }
        }
        contexts.add(context);
    }


    /**
     * Defaults to Frame.MAXIMIZED_BOTH.
     */
    public int getFrameExtendedState() {
        return frameExtendedState;
    }


    public void setFrameExtendedState(int value) {
        frameExtendedState = value;
    }

    /**
     * Always returns true; no field backs it.
     */
    public boolean isMultiIndexEnabled() {
        return true;
    }

    /**
     * Stores the caller's list reference, which may be null.
     */
    public void setDcClients(List<String> dcClients) {
        this.dcClients = dcClients;
    }

    public List<String> getDcClients() {
        return dcClients;
    }


    public boolean shouldNavigationAlwaysUpdatesSummary() {
        return shouldNavigationAlwaysUpdatesSummary;
    }

    public void setShouldNavigationAlwaysUpdatesSummary(boolean value) {
        shouldNavigationAlwaysUpdatesSummary = value;
    }


    public void setShowJobCompletePopup( boolean value ) {}

    public boolean isShowJobCompletePopup() {
        return false;
    }


    /**
     * A filter that has a name and an opaque blob string. A new filter has an empty name and a
     * null blob.
     */
    public static class ScheduleFilter {
        public String name = "";
        public String blob;

        public ScheduleFilter() {};

        public ScheduleFilter(String name, String blob) {
            this.name = name;
            this.blob = blob;
        }

        /**
         * Two filters are equal when their names match. removeScheduleFilter depends on this,
         * because List.remove finds its element with equals. The argument is cast to
         * ScheduleFilter, so it must be one.
         */
        @Override
        public boolean equals( Object o ) {
            if ( o == null ) return false;
            // The == test returns true for the same String object, or when both names are null,
            // before String.equals is tried.
            if ( name == ((ScheduleFilter)o).name ) return true;
            return name.equals( ((ScheduleFilter)o).name );
        }
    }

    private final List<ScheduleFilter> scheduleFilters = new ArrayList<>();
    /**
     * Toolbar settings are kept as KeyValue pairs. getToolbarSettings and setToolbarSettings
     * convert them to and from a Map.
     */
    private ArrayList<KeyValue> toolBarPrefs = new ArrayList<>();
    /**
     * Null until setNavigationVisibleTabs runs, which lets getNavigationVisibleTabs tell "never
     * set" apart from "set to no tabs".
     */
    private List<Integer> navigationVisibleTabs;


    /**
     * Filters are added without a check, so equal names can be stored more than once.
     */
    public void addSchedulerFilter(ScheduleFilter filter) {
        scheduleFilters.add(filter);
    }

    /**
     * Removes only the first stored filter whose name is equal.
     */
    public void removeScheduleFilter(ScheduleFilter filter) {
        scheduleFilters.remove(filter);
    }

    /**
     * Builds a new list on each call. Index 0 is always a filter with the localized Show_All name
     * and a null blob, and the stored filters follow. Two stored filters give a list of three, and
     * editing the result does not change the stored list.
     */
    public List<ScheduleFilter> getScheduleFilters() {
        ArrayList list = new ArrayList();
        ScheduleFilter filter = new ScheduleFilter();
        filter.name = ControlpanelStringBank.Show_All.getI18n();
        list.add(filter);
        list.addAll(scheduleFilters);
        return list;
    }


    public boolean isShowAddInClients() {
        return showAddInClients;
    }

    public void setShowAddInClients(boolean showAddInClients) {
        this.showAddInClients = showAddInClients;
    }

    public boolean isShowStartPageOnLogin() {
        return showStartPageOnLogin;
    }

    public void setShowStartPageOnLogin(boolean showStartPageOnLogin) {
        this.showStartPageOnLogin = showStartPageOnLogin;
    }



    public void setEDCClientExists(boolean EDC) {
        isEDCclientExists = EDC;
    }

    public boolean isEDCClientExists() {
        return isEDCclientExists;
    }

    /**
     * Builds a new map on each call. If two entries share a key, the later one wins.
     */
    public Map<String, String> getToolbarSettings() {
        Map map = new HashMap();
        for (KeyValue value : toolBarPrefs) map.put(value.key ,  value.value);
        return map;
    }

    /**
     * map must not be null. The toolbar list is replaced with a snapshot of the map's entries in
     * keySet order, so later changes to the map are not picked up.
     */
    public void setToolbarSettings( Map<String, String> map) {
        ArrayList list = new ArrayList();
        for (String key : map.keySet()) {
            KeyValue value = new KeyValue();
            value.key = key;
            value.value = map.get(key);
            list.add(value);
        }
        toolBarPrefs = list;
    }

    /**
     * Fields are package-private and set directly by setToolbarSettings.
     */
    public static class KeyValue{
        String key;
        String value;
    }


    /**
     * Returns null if the tabs were never set. Otherwise it returns a new array copied in list
     * order, so {2,5} comes back as {2,5}.
     */
    public int[] getNavigationVisibleTabs() {
        if (navigationVisibleTabs == null) return null;
        int[] tabs = new int[ navigationVisibleTabs.size() ];
        for (int i=0; i < tabs.length; i++) {
            tabs[i] = ( navigationVisibleTabs.get(i) );
        }
        return tabs;
    }

    /**
     * tabs must not be null. The values are copied into a new list, so an empty array stores an
     * empty list and reads back as an empty array, not null.
     */
    public void setNavigationVisibleTabs(int[] tabs) {
        navigationVisibleTabs = new ArrayList<>();
        for (int tab : tabs)
            navigationVisibleTabs.add(tab);
    }

    // frame bounds stored as fractions of the screen size
    private final FrameDimension frameDimension = new FrameDimension();

    /**
     * Turns the stored screen fractions back into pixels for the current screen size.
     */
    public Rectangle getFrameDimension() {
        Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
        // A zero width or height means no size was ever stored. The default is then the full
        // screen width, with the height 30 pixels short of the screen height.
        if ( frameDimension.width ==  0 || frameDimension.height ==0  ) {
            frameDimension.x = 0;
            frameDimension.y =0;
            frameDimension.height = (float)(dim.height - 30) / dim.height;
            frameDimension.width = 1;
        }
        // Clamps x and y to at least 0.1 and writes the clamp back into the stored fractions. On a
        // 1920 by 1080 screen with nothing stored, the result starts at (192, 108), is 1920 wide
        // and about 1050 high.
        if ( frameDimension.x < 0.1 ) frameDimension.x = (float)0.1;
        if ( frameDimension.y < 0.1 ) frameDimension.y = (float)0.1;
        // The int casts drop fractions, so each pixel value is rounded down.
        return new Rectangle(  (int)(frameDimension.x * dim.width) ,   (int)( frameDimension.y * dim.height ), (int) (frameDimension.width * dim.width), (int) (frameDimension.height * dim.height) );
    }

    /**
     * Divides by the current screen size so the bounds carry over to a screen of a different
     * resolution. A 960 by 540 frame at (96, 54) on a 1920 by 1080 screen is stored as 0.05, 0.05,
     * 0.5, 0.5. Reading it back gives (192, 108, 960, 540) after the clamp.
     */
    public void setFrameDimension(Rectangle dimension) {
        Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
        frameDimension.x = ( (float)dimension.x ) /dim.width;
        frameDimension.y = ( (float)dimension.y ) /dim.height;
        frameDimension.width = ( (float)dimension.width ) /dim.width;
        frameDimension.height = ( (float)dimension.height ) /dim.height;
    }

    /**
     * Fractions of the screen width and height, not pixels. width and height start at 0, which
     * getFrameDimension takes to mean unset.
     */
    public static class FrameDimension{
        public float x=0;
        public float y=0;
        public float width;
        public float height;
    }



    public boolean isShowEDCDiscoveredClients() {
        return showEDCDiscoveredClients;
    }



    public void setShowEDCDiscoveredClients(boolean showEDCDiscoveredClients) {
        this.showEDCDiscoveredClients = showEDCDiscoveredClients;
    }



    public boolean isShowMiniSRMClients() {
        return showMiniSRMClients;
    }



    public void setShowMiniSRMClients(boolean showMiniSRMClients) {
        this.showMiniSRMClients = showMiniSRMClients;
    }



    public boolean isShowVirtualServerDiscoveredClients() {
        return showVirtualServerDiscoveredClients;
    }



    public void setShowVirtualServerDiscoveredClients(
            boolean showVirtualServerDiscoveredClients) {
        this.showVirtualServerDiscoveredClients = showVirtualServerDiscoveredClients;
    }


    /**
     * True when any one of the add-in, EDC-discovered, MiniSRM or virtual-server-discovered flags
     * is set. All four default to false, so this is false by default.
     */
    public boolean isShowHiddenClients(){
        return isShowAddInClients() || isShowEDCDiscoveredClients() || isShowMiniSRMClients() || isShowVirtualServerDiscoveredClients();
    }

    /**
     * The group form of the same check. All four group flags default to true, so this is true by
     * default.
     */
    public boolean isShowHiddenClientsGroup(){
        return isShowAddInClientsGroup() || isShowEDCDiscoveredClientsGroup() || isShowMiniSRMClientsGroup() || isShowVirtualServerDiscoveredClientsGroup();
    }


    public void setSaveTablePreferences(boolean saveTablePreferences) {
        this.saveTablePreferences = saveTablePreferences;
    }


    public boolean isSaveTablePreferences() {
        return saveTablePreferences;
    }



    public void setShowConfirmationForJobOperations(
            boolean showConfirmationForJobOperations) {
        this.showConfirmationForJobOperations = showConfirmationForJobOperations;
    }


    public boolean isShowConfirmationForJobOperations() {
        return showConfirmationForJobOperations;
    }


    public boolean isShowAddInClientsGroup() {
        return showAddInClientsGroup;
    }


    public void setShowAddInClientsGroup(boolean showAddInClientsGroup) {
        this.showAddInClientsGroup = showAddInClientsGroup;
    }


    public boolean isShowEDCDiscoveredClientsGroup() {
        return showEDCDiscoveredClientsGroup;
    }


    public void setShowEDCDiscoveredClientsGroup(
            boolean showEDCDiscoveredClientsGroup) {
        this.showEDCDiscoveredClientsGroup = showEDCDiscoveredClientsGroup;
    }


    public boolean isShowMiniSRMClientsGroup() {
        return showMiniSRMClientsGroup;
    }


    public void setShowMiniSRMClientsGroup(boolean showMiniSRMClientsGroup) {
        this.showMiniSRMClientsGroup = showMiniSRMClientsGroup;
    }


    public boolean isShowVirtualServerDiscoveredClientsGroup() {
        return showVirtualServerDiscoveredClientsGroup;
    }


    public void setShowVirtualServerDiscoveredClientsGroup(
            boolean showVirtualServerDiscoveredClientsGroup) {
        this.showVirtualServerDiscoveredClientsGroup = showVirtualServerDiscoveredClientsGroup;
    }

    public boolean isShowUnlicensedWithSoftware(){
        return showUnlicensedWithSoftware;
    }

    public void setShowUnlicensedWithSoftware( boolean unlicensedWithSoftware){
        showUnlicensedWithSoftware = unlicensedWithSoftware;
    }

    public boolean isShowUnlicensedWithSoftwareGroup(){
        return showUnlicensedWithSoftwareGroup;
    }

    public void setShowUnlicensedWithSoftwareGroup( boolean unlicensedWithSoftwareGroup){
        showUnlicensedWithSoftwareGroup = unlicensedWithSoftwareGroup;
    }

    public boolean isShowUnlicensedWithoutSoftware(){
        return showUnlicensedWithoutSoftware;
    }

    public void setShowUnlicensedWithoutSoftware( boolean showUnlicensedWithoutSoftware){
        this.showUnlicensedWithoutSoftware = showUnlicensedWithoutSoftware;
    }

    public boolean isShowUnlicensedWithoutSoftwareGroup(){
        return showUnlicensedWithoutSoftwareGroup;
    }

    public void setShowUnlicensedWithoutSoftwareGroup( boolean unlicensedWithoutGroup){
        showUnlicensedWithoutSoftwareGroup = unlicensedWithoutGroup;
    }

    /**
     * Always returns true; no field backs it.
     */
    public boolean isNewProtocol(){
        return true;
    }

    public boolean isWorkflowAutoDeploy() {
        return workflowAutoDeploy;
    }

    public void setWorkflowAutoDeploy(boolean workflowAutoDeploy) {
        this.workflowAutoDeploy = workflowAutoDeploy;
    }

    public boolean getcheckCloseLeave() {
        return checkCloseLeave;
    }

    public void setcheckCloseLeave(boolean checkCloseLeave) {
        this.checkCloseLeave = checkCloseLeave;
    }

    public boolean isWorkflowAskToDeploy() {
        return workflowAskToDeploy;
    }

    public void setWorkflowAskToDeploy(boolean workflowAskToDeploy) {
        this.workflowAskToDeploy = workflowAskToDeploy;
    }

    public boolean isWorkflowDeploymentIndicator() {
        return workflowDeploymentIndicator;
    }

    public void setWorkflowDeploymentIndicator(boolean workflowDeploymentIndicator) {
        this.workflowDeploymentIndicator = workflowDeploymentIndicator;
    }

    public boolean isWorkflowVersionComment() {
        return workflowVersionComment;
    }

    public void setWorkflowVersionComment(boolean workflowVersionComment) {
        this.workflowVersionComment = workflowVersionComment;
    }

    public boolean isWorkflowDeployComment() {
        return workflowDeployComment;
    }

    public void setWorkflowDeployComment(boolean workflowDeployComment) {
        this.workflowDeployComment = workflowDeployComment;
    }

    public boolean isWorkflowAutoConnect() {
        return workflowAutoConnect;
    }

    public void setWorkflowAutoConnect(boolean workflowAutoConnect) {
        this.workflowAutoConnect = workflowAutoConnect;
    }

    public boolean isWorkflowAutoInputs() {
        return workflowAutoInputs;
    }

    public void setWorkflowAutoInputs(boolean workflowAutoInputs) {
        this.workflowAutoInputs = workflowAutoInputs;
    }

    public boolean isWorkflowAutoCreateInputs() {
        return workflowAutoCreateInputs;
    }

    public void setWorkflowAutoCreateInputs(boolean workflowAutoCreateInputs) {
        this.workflowAutoCreateInputs = workflowAutoCreateInputs;
    }

    public boolean isWorkflowAutoCreateVariables() {
        return workflowAutoCreateVariables;
    }

    public void setWorkflowAutoCreateVariables(boolean workflowAutoCreateVariables) {
        this.workflowAutoCreateVariables = workflowAutoCreateVariables;
    }

    public boolean isWorkflowGraphRulerVisible() {
        return workflowGraphRulerVisible;
    }

    public void setWorkflowGraphRulerVisible(boolean workflowGraphRulerVisible) {
        this.workflowGraphRulerVisible = workflowGraphRulerVisible;
    }

    public boolean isWorkflowGraphGridVisible() {
        return workflowGraphGridVisible;
    }

    public void setWorkflowGraphGridVisible(boolean workflowGraphGridVisible) {
        this.workflowGraphGridVisible = workflowGraphGridVisible;
    }

    public String getWorkflowEditorLayout() {
        return workflowEditorLayout;
    }

    public void setWorkflowEditorLayout(String workflowEditorLayout) {
        this.workflowEditorLayout = workflowEditorLayout;
    }

    public boolean isRibbonMinimized() {
        return ribbonMinimized;
    }

    public void setRibbonMinimized(boolean ribbonMinimized) {
        this.ribbonMinimized = ribbonMinimized;
    }

    public String getSelectedTask() {
        return selectedTask;
    }

    public void setSelectedTask(String selectedTask) {
        this.selectedTask = selectedTask;
    }

    public boolean isSaveRibbonState() {
        return saveRibbonState;
    }

    public void setSaveRibbonState(boolean saveRibbonState) {
        this.saveRibbonState = saveRibbonState;
    }

    public boolean isUseUserdefinedDateTimeFormat() {
        return this.useUserdefinedDateTimeFormat;
    }

    /**
     * DateUtilities is updated first. If that call throws, the field here keeps its old value.
     */
    public void setUseUserdefinedDateTimeFormat(boolean useUserdefinedDateTimeFormat) {
        DateUtilities.instance().setUseUserdefinedDateTimeFormat(useUserdefinedDateTimeFormat);
        this.useUserdefinedDateTimeFormat = useUserdefinedDateTimeFormat;
    }

    public String getUserdefinedShortDateFormat() {
        return this.userdefinedShortDateFormat;
    }

    public void setUserdefinedShortDateFormat(String shortDateFormat) {
        // As with the other date and time setters, the value is passed to DateUtilities before it
        // is stored here.
        DateUtilities.instance().setUserdefinedShortDateFormat(shortDateFormat);
        this.userdefinedShortDateFormat = shortDateFormat;

    }

    public String getUserdefinedLongDateFormat() {
        return this.userdefinedLongDateFormat;
    }

    public void setUserdefinedLongDateFormat(String longDateFormat) {
        DateUtilities.instance().setUserdefinedLongDateFormat(longDateFormat);
        this.userdefinedLongDateFormat = longDateFormat;
    }

    public void setUserdefinedLongTimeFormat(String userdefinedLongTimeFormat) {
        DateUtilities.instance().setUserdefinedLongTimeFormat(userdefinedLongTimeFormat);
        this.userdefinedLongTimeFormat = userdefinedLongTimeFormat;
    }

    public String getUserdefinedLongTimeFormat() {
        return this.userdefinedLongTimeFormat;
    }

    public String getUserdefinedTimeFormat() {
        return this.userdefinedTimeFormat;
    }

    public void setUserdefinedTimeFormat(String timeFormat) {
        DateUtilities.instance().setUserdefinedTimeFormat(timeFormat);
        this.userdefinedTimeFormat = timeFormat;
    }

    public int getUserdefinedTimeZone() {
        return this.userdefinedTimeZone;
    }

    public void setUserdefinedTimeZone(int timeZone) {
        // Sends the numeric time zone to DateUtilities first, then replaces the -1 default stored
        // here.
        DateUtilities.instance().setUserdefinedTimeZone(timeZone);
        this.userdefinedTimeZone = timeZone;
    }

    public DateUtilities.UserTimeZone getUserTimeZone() {
        return this.userTimeZone;
    }

    public void setUserTimeZone(DateUtilities.UserTimeZone userTimeZone) {
        // Passes the enum to DateUtilities, then stores it; the default is Sys_TimeZone.
        DateUtilities.instance().setUserTimeZone(userTimeZone);
        this.userTimeZone = userTimeZone;
    }

    /**
     * Also counts hidden clients and case manager clients. showUnlicensedWithSoftware defaults to
     * true, so this returns true by default. The file share archiver, index server and HAC cluster
     * flags are not part of the check.
     */
    public boolean isCustomView() {
        return isShowUnlicensedWithSoftware() || isShowUnlicensedWithoutSoftware() || isShowHiddenClients() ||isShowCaseManagerClients();
    }

    /**
     * Combines the group flags in the same way; with the default group flags it returns true.
     */
    public boolean isCustomViewGroup() {
        return isShowUnlicensedWithSoftwareGroup() || isShowUnlicensedWithoutSoftwareGroup() || isShowHiddenClientsGroup() || isShowCaseManagerClientsGroup();
    }

    public boolean isShowCaseManagerClients() {
        return showCaseManagerClients;
    }

    public void setShowCaseManagerClients(boolean showCaseManagerClients) {
        this.showCaseManagerClients = showCaseManagerClients;
    }

    public boolean isShowCaseManagerClientsGroup() {
        return showCaseManagerClientsGroup;
    }

    public void setShowCaseManagerClientsGroup(boolean showCaseManagerClientsGroup) {
        this.showCaseManagerClientsGroup = showCaseManagerClientsGroup;
    }

    public void setGlobalSettings(boolean useGlobalSettings) {
        this.useGlobalSettings = useGlobalSettings;

    }


    public boolean getGlobalSettings() {
        return this.useGlobalSettings;
    }


    /**
     * Returns the same expression that getDefaultEventFilter puts in its name.
     */
    public String getEventSeverity() {
        return this.eventWhereClause;
    }

    public boolean isShowFileShareArchiverClientsGroup() {
        return showFileShareArchiverClientsGroup;
    }

    public void setShowFileShareArchiverClientsGroup(boolean showFileShareArchiverClientsGroup) {
        this.showFileShareArchiverClientsGroup = showFileShareArchiverClientsGroup;
    }

    public boolean isShowFileShareArchiverClients() {
        return showFileShareArchiverClients;
    }

    public void setShowFileShareArchiverClients(boolean showFileShareArchiverClients) {
        this.showFileShareArchiverClients = showFileShareArchiverClients;
    }

    private boolean showIndexServers = false;
    public boolean isShowIndexServers() {
        return showIndexServers;
    }
    /**
     * Stores into showIndexServers only, whatever the parameter is called.
     */
    public void setShowIndexServers(boolean showFileShareArchiverClients) {
        this.showIndexServers = showFileShareArchiverClients;
    }

    private boolean showIndexServerPools = false;

    public boolean isShowIndexServerPools() {
        return showIndexServerPools;
    }

    public void setShowIndexServerPools(boolean showIndexServerPool) {
        this.showIndexServerPools = showIndexServerPool;
    }

    private boolean isShowHACClusters = false;
    public boolean isShowHACClusters() {
        return isShowHACClusters;
    }
    public void setShowHACClusters(boolean showHACClusters) {
        this.isShowHACClusters = showHACClusters;
    }

    private boolean showComputeServers = false;
    public boolean isShowComputeServers() {
        return showComputeServers;
    }

    /**
     * Reads showCommCellClientGroups, which is declared further down and defaults to false.
     */
    public boolean isShowCommCellClientGroups (){
        return showCommCellClientGroups;
    }
    public void setShowCommCellClientGroups(boolean showCommCellClientGroups){
        this.showCommCellClientGroups= showCommCellClientGroups;
    }

    public void setShowComputeServers(boolean showComputeServers) {
        this.showComputeServers = showComputeServers;
    }

    /**
     * A saved dialog size keyed by class name. Both fields may be null. size stays null until
     * setDialogSize is called.
     */
    public static class DialogPreference {
        private String className;
        private Dimension size;

        public DialogPreference(String className) {
            this.className = className;
        }

        public DialogPreference() {}

        /**
         * A null name is replaced by an empty string and stored, so this never returns null.
         * toString, however, returns the raw field, which can still be null.
         */
        public String getClassName() {
            if (className == null)
                className = new String();
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public Dimension getSize() {
            return size;
        }

        public void setDialogSize(Dimension size) {
            this.size = size;
        }

        @Override public String toString() {
            return className;
        }
    }

    /**
     * A holder for many dialog preferences. The list is created on first access.
     */
    public static class DialogPreferences {
        private ArrayList<DialogPreference> preferences;

        /**
         * Creates an empty list when none exists, including after setPreferences(null).
         */
        public ArrayList<DialogPreference> getPreferences() {
            if (preferences == null) {
                preferences = new ArrayList<>();
            }
            return preferences;
        }

        public void setPreferences(ArrayList<DialogPreference> preferences) {
            this.preferences = preferences;
        }
    }

    public boolean isSaveDialogSize() {
        return saveDialogSize;
    }
    public void setSaveDialogSize(boolean saveDialogSize) {
        this.saveDialogSize = saveDialogSize;
    }

    /**
     * Defaults to false until setDontShowPopup stores true.
     */
    public boolean getDontShowPopup() {
        return dontShowPopup;
    }
    public void setDontShowPopup(boolean dontShowPopup) {
        this.dontShowPopup = dontShowPopup;
    }

    /**
     * Null until setDialogPropertiesXml stores an XML string; the content is not checked here.
     */
    public String getDialogPropertiesXml() {
        return dialogPropertiesXml;
    }
    public void setDialogPropertiesXml(String dialogPropertiesXml) {
        this.dialogPropertiesXml = dialogPropertiesXml;
    }

    public String getLastSavedPath() {
        return lastSavedPath;
    }
    public void setLastSavedPath(String lastSavedPath) {
        this.lastSavedPath = lastSavedPath;
    }

    /**
     * On by default until setShowMatchingRowsOnly(false).
     */
    private boolean showMatchingRowsOnly = true;
    public boolean isShowMatchingRowsOnly() {
        return showMatchingRowsOnly;
    }
    public void setShowMatchingRowsOnly(boolean showRowsOnly) {
        this.showMatchingRowsOnly = showRowsOnly;
    }

    /**
     * On by default; the getter takes the field's name with no "is" prefix.
     */
    private boolean showBrowsePieChart = true;

    public boolean showBrowsePieChart() {
        return showBrowsePieChart;
    }

    public void setShowBrowsePieChart(boolean showBrowsePieChart) {
        this.showBrowsePieChart = showBrowsePieChart;
    }

    /**
     * Starts at 0 and is stored unchecked.
     */
    private int fontSize=0;

    public int getFontSize() {
        return fontSize;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    /**
     * Declared after the methods that use it, which Java allows for fields read inside methods.
     */
    private boolean showCommCellClientGroups =false;

    public boolean isSendLogsEmailOption() {
        return sendLogsEmailOption;
    }

    public void setSendLogsEmailOption(boolean sendLogsEmailOption) {
        this.sendLogsEmailOption = sendLogsEmailOption;
    }

    /**
     * Defaults to false and changes only through setFindOptionOpted.
     */
    private boolean isFindOptionOpted = false;
    public boolean isFindOptionOpted() {
        return isFindOptionOpted;
    }

    public void setFindOptionOpted(boolean findOptionOpted) {
        this.isFindOptionOpted = findOptionOpted;
    }

}
