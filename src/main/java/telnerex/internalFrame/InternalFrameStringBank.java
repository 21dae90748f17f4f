/*
 * Holds the fixed user-interface texts for internal frames as enum constants, each carrying its
 * default English text in a Text annotation. The bundle is fetched once at class load with the
 * _END_ constant as its key. getI18n looks each constant up in that bundle through EnumUtil and
 * keeps the result on the constant, so the lookup is repeated only while it keeps returning null.
 */
package telnerex.internalFrame;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise
public enum InternalFrameStringBank implements I18nAware {
    @Text(text = "Add BookMark")
    Add_BookMark,
    @Text(text = "Organize BookMarks")
    Organize_BookMarks,
    @Text(text = "CommCell Browser")
    CommCell_Browser,
    @Text(text = "Protect Data")
    Protect_Data,
    @Text(text = "Recover Data")
    Recover_Data,
    @Text(text = "View Data Protection History")
    View_Data_Protection_History,
    @Text(text = "Full Partition Restore")
    Full_Partition_Restore,
    @Text(text = "Browse SQL Server")
    Browse_SQL_Server,
    @Text(text = "Invalid Menu items")
    Invalid_Menu_items,
    @Text(text = "Restore Current Selected...")
    Restore_Current_Selected666,
    @Text(text = "( Starting from {0} )")
    _3_Starting_from_10012_4,
    @Text(text = "About")
    About,
    @Text(text = "The data selected will be permanently removed from all the backups\n" + "and will not be available for recovery.\n" + "Are you sure you want to proceed?")
    treenode_ApplicationNode_key19,
    @Text(text = "Please select folder/files first.")
    Please_select_folder26files_first6,
    @Text(text = "Go To:")
    Go_To7,
    FlatView, TreeView,
    @Text(text = "Pause")
    Pause, @Text(text = "Paused")
    Paused,
    @Text(text = "Playing")
    Playing, @Text(text = "Play")
    Play,

    @Text(text = "Event Viewer")
    Event_Viewer, @Text(text = "All Types")
    All_Types, @Text(text = "Information,")
    Information5, @Text(text = "Minor,")
    Minor5, @Text(text = "Major,")
    Major5, @Text(text = "Critical,")
    Critical5, @Text(text = "Maximum events shown:")
    Max6_events_shown7, @Text(text = "Maximum days shown:")
    Max6_days_shown7, @Text(text = "Search Events...")
    Search_Events666, @Text(text = "Start Event Viewer")
    Start_EventViewer, @Text(text = "Stop Event Viewer")
    Stop_EventViewer,

    @Text(text = "No chartable data available")
    NoData, Others, @Text(text = "File Distributions By Size: ")
    FileDistributionsBySize, @Text(text = "Loading Data...")
    Loading_data, @Text(text = "Only the top 10 largest files and folders are shown")
    topNOnly, @Text(text = "As of time:")
    As_of_time, @Text(text = "Total protected data size:")
    Total_data_size, @Text(text = "Show size distributions")
    Show_size_distributions, DataBrowse, @Text(text = "Distribution Chart")
    DistributionChart, @Text(text = "Distribution Table")
    DistributionTable,

    @Text(text = "Client:")
    Client_colon, @Text(text = "Browse Pie Chart")
    Browse_Pie_Chart,

    @Text(text = "Select single database for granular restore")
    Sql_Blocl_Level_Browse_Node_Error, @Text(text = "Select single database")
    Sql_RP_Error,

    @Text(text = "Focused Events")
    Anomalous_Events,
    @Text(text = "Focused Events in the Last")
    Anomalous_Events_In_Last,
    @Text(text = "All Events")
    All_Events,

    /**
     * Marked not to be localised; it is the last constant and the key passed to
     * CVResourceBundle.getBundle below.
     */
    @Text(localise = false)
    _END_;
    /**
     * Java creates all enum constants before this static field is set, so _END_ already exists
     * when it is passed here.
     */
    @Text(localise = false)
    static ResourceBundle resourceBundle = CVResourceBundle.getBundle(_END_);

    public String getI18n() {
        // The first successful lookup is stored, and every later call returns it without touching
        // the bundle.
        if (cachedI18n == null) {
            cachedI18n = EnumUtil.getI18n(resourceBundle, this);
        }
        return cachedI18n;
    }

    /**
     * Per-constant cache for getI18n, shared by every user of the constant and never cleared, so a
     * text stays as first looked up even if the bundle or locale changes later.
     */
    @Text(localise = false)
    String cachedI18n = null;
}
