/*
 * Holds the settings shared by scheduled report tasks and writes them to the server as a counted
 * sequence of tagged items. Those settings are recipients, email ids, selected client computers
 * and groups, output format, credentials, copy location, locale and schedule options. writeData
 * first writes the count from the overridable getNoOfElements, then calls writeItems, so the two
 * must change together. Recipients sit in three lists split by the second id of an IdIdNameItem
 * and are merged again by getListOfUsers. Client selections are kept as IdNameItem lists and
 * resolved lazily into cached IClient and IClientGroup arrays. sendData fills a ScheduleViewItem
 * with default values and submits it through the GUI server; the other helpers build Swing rows,
 * plain-text descriptions and HTML table rows for subclasses.
 */
package telnerex.reports;

import telnerex.bizdata.IClient;
import telnerex.bizdata.IClientGroup;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.DataService;
import telnerex.components.BrowserControl;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Application;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.ReportNameUsersDialog;
import telnerex.features.security.activedir.GalaxyAndExternalUsersCollection;
import telnerex.frame.BaseFrame;
import telnerex.net.DataCollector;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.UTFOuputStream;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.oldschedule.TaskItem;
import telnerex.reports.treenode.GetReportPanelInterface;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;

/**
 * This class used as a base class for all the Reports
 *
 */
public abstract class ReportTaskItem extends TaskItem implements DataCollector {

    /* This section defines the Report Constants */
    public static final int USER             = 0;    // Commcell User
    /**
     * These values, with USER above, are the second id of an IdIdNameItem recipient.
     * setListOfUsers sorts recipients into lists by them, and writeItems picks the item id from
     * them.
     */
    public static final int USER_GROUP       = 1;    // Commcell User Group
    public static final int EXTERNAL_USER    = 2;    // External User
    public static final int EXTERNAL_GROUP   = 3;    // External User Group

    /**
     * Held only through the setter and getter below; nothing else in this class reads it.
     */
    protected    GetReportPanelInterface    m_reportPanelInterface  = null;

    /**
     * The label column is inset 10 from the left and the value column 40; addRow uses both, and
     * addListPanel uses the name insets for its label.
     */
    protected static final Insets nameLabelInsets  = new Insets(2, 10, 0, 0);
    protected static final Insets valueLabelInsets = new Insets(2, 40, 0, 10);
    /**
     * Both lists are created on the first addUserGroup or addExternalGroup call, so they stay null
     * until then and every reader checks for null.
     */
    private List<IdNameItem> usergroups = null;
    private List<IdNameItem> externalgroups = null;

    /**
     * Selects the branches of isReportSupportsComputerSelection, getShortDescriptionOld and
     * getHelpIdForJobSummaryTabOLD, and is the last item writeItems sends.
     */
    protected int reportType;
    /**
     * Individual recipients kept as plain IdNameItem. getListOfUsers converts them through
     * GalaxyAndExternalUsersCollection each time it runs.
     */
    protected ArrayList<IdNameItem> listOfUsers = new ArrayList<IdNameItem>(0);

    /**
     * Setter for GetReportPanel
     * @param reportPanelInterface report panel interface to be set
     */
    public void setReportPanelInterface(GetReportPanelInterface reportPanelInterface) {
        m_reportPanelInterface = reportPanelInterface;
    }

    /**
     * Getter for Report Panel
     * @return the report panel interface
     */
    public GetReportPanelInterface getReportPanelInterface() {
        return m_reportPanelInterface;
    }

    /**
     * Only stored and returned here; nothing in this class writes it to the stream.
     */
    protected IdIdNameItem m_timeZoneItem;

    /**
     * writeItems sends the username whenever it is non-null, and the password only when it is also
     * non-empty; getNoOfElements counts them the same way.
     */
    protected String	m_userNameItem;
    protected String	m_passwordItem;
    protected String   m_copyLocationItem;
    /**
     * Any nonzero value is shown as Text by getReportOutputTimeZoneStr; the value itself is
     * written under item 7748 on every write.
     */
    protected int      m_reportFormatItem = 0;   // 0 = HTML
    protected int      m_includeReport = 0;
    /**
     * A value above zero makes writeData and sendData take the saved-report path; any nonzero
     * value is written under item 4311.
     */
    protected int      m_saveReport = 0;
    /**
     * Zero means no job id, and writeItems then skips item 2180.
     */
    protected long m_jobId = 0;
    protected long reportsFlags = 0;
    /**
     * Default locale, written under item 7771 on every write unless setLocaleItem replaces it.
     */
    protected IdNameItem localeItem = new IdNameItem(0, "es");
    /**
     * Null means no delimiter item is written and none is counted in getNoOfElements.
     */
    protected String	textDelimiterItem = null;
    protected String   descriptionFilter = "";
    /**
     * Starts at 1 and is written under item 7777 on every write.
     */
    protected int      m_compressReport = 1;

    /**
	 * @return Returns the localeItem.
	 */
	public IdNameItem getLocaleItem()
	{
		return localeItem;					  
	}

    /**
	 * @param localeItem The localeItem to set.
	 */
	public void setLocaleItem( IdNameItem localeItem )
	{
		this.localeItem = localeItem;
	}

    /**
     * @return Returns iron mountain format id if set otherwise returns null
     */
	public String getIronMountainFormatID()
	{
		return ironMountainFormatID;	
	}

    /**
	 * @param ironMountainFormatID The rptIronMountainIDItem to set.
	 */
	public void setIronMountainFormatID( String ironMountainFormatID )
	{
		this.ironMountainFormatID = ironMountainFormatID;
	}
    
	/**
	 * Null means item 7707 is neither written nor counted.
	 */
	protected String ironMountainFormatID = null;

    /**
     * Cached arrays filled by getClients and getClientGroups or replaced wholesale by
     * setClientsAndGroupsFrom. Once they are non-null, they are not rebuilt from
     * listOfSelectedClient or listOfSelectedClientGroup.
     */
    private IClientGroup clientGroups[];
    private IClient clients[];
	/**
	 * When true, writeItems and getNoOfElements treat the selection as the single all-clients item
	 * and ignore both arrays.
	 */
	private boolean includeAllComputers = false;
	/**
	 * Item id used for each client entry, 2009 unless a subclass changes it; client groups always
	 * use 7703.
	 */
	protected int listValueItemNo = 2009;

	/**
	 * Passed to ScheduleViewItem.setMode at the start of each sendData call.
	 */
	private int operationForSchedule = 1;
	/**
	 * Created by sendData when not supplied through setScheduleViewItem, then reused; each later
	 * send overwrites its default values again.
	 */
	private ScheduleViewItem m_schViewItem = null;

	public int getCompressReport() {
        return m_compressReport;
    }

    public void setCompressReport(int compressReport) {
        m_compressReport = compressReport;
    }

	/**
	 * writeItems sends it, under 7778, only for a TrackingRptTaskItem and only when it is
	 * non-null.
	 */
	protected String styleSheet;

	public void setReportFlags( long flags )
    {
    	reportsFlags = flags;
    }

    public long getReportFlags( )
    {
    	return reportsFlags;
    }


    /**
     * Leaves reportType at 0, which none of the type switches list, so isModifySupported gives
     * false and getShortDescription gives an empty string.
     */
    public ReportTaskItem() {
        // no default task type
    }

    /**
     * Task Type Constructor
     */
    public ReportTaskItem( int reportType )
    {
        // The type is fixed here, and the constructor logs it for tracing.
        this.reportType = reportType;

        Object message[] = { "ReportTaskItem constructor: reportType=" + reportType };
        Logger.instance().println(message);
    }

	/**
	 * Default display component: an empty panel
	 */
	public JPanel getDisplayComponent()
	{
		// Returns a new empty panel on every call.
		return new JPanel();
	}

    /**
     * Getter for ReportType
     * @return integer describing the report type
     */
    public int getTaskType()  {
        return reportType;
    }

    /**
     * Setter for reportType
     * @param reportType integer to be set as a report type
     */
    public void setTaskType( int reportType )  {
        this.reportType = reportType;
    }


	/**
	 * @param textDelimiterItem The textDelimiterItem to set.
	 */
	public void setTextDelimiterItem( String textDelimiterItem )
	{
		this.textDelimiterItem = textDelimiterItem;
	}

	/**
	 * @return Returns the textDelimiterItem.
	 */
	public String getTextDelimiterItem()
	{
		return textDelimiterItem;
	}

	/**
     * @param iPatask task type corresponding to a Report
     * @return boolean TRUE if the report is modifiable
     */
    public static boolean isModifySupported(int iPatask) {
        // Only the task types listed return true; any other value, including 0, falls through to
        // false.
        switch(iPatask){
            case 7705:
            case 7710:
            case 7711:
            case 7712:
            case 7713:
            case 7714:
            case 7715:
            case 7716:
            case 7717:
            case 7718:
            case 7719:
            case 7720:
            case 7721:
            case 7722:
            case 7731:
            case 7732:
            case 7733:
            case 7737:
            case 7738:
            case 7739:
            case 7740:
            case 7741:
            case 7742:
            case 7743:
            case 7744:
            case 7746:
            case 7750:
            case 7756:
            case 7757:
            case 7758:
            case 7759:
            case 7760:
            case 7761:
            case 7766:
            case 7767:
            case 7770:
            case 7775:
            case 7780:
            case 7782:
            case 7783:
            case 7784:
            case 7785:
            case 7786:
            case 7787:
            case 7788:
            case 7789:
            case 7790:
            case 7791:
            case 7792:
            case 7795:
            case 7796:
            case 7797:
            case 7798:
            case 7799:
            case 8014:
                return true;
            default :
                return false;
        }
    }

    public static boolean isReportSupportsComputerSelection(int taskType) {
    	// Only for these types does writeItems write client and group items and getNoOfElements
    	// count them. For example, 7710 includes them and 7712 does not.
    	switch(taskType) {
	        case 7710:
	        case 7711:
	        case 7714:
	        case 7715:
	        case 7716:
	        case 7717:
	        case 7718:
	        case 7719:
	        case 7720:
	        case 7721:
	        case 7722:
	        case 7731:
	        case 7732:
	        case 7733:
	        case 7737:
	        case 7738:
	        case 7744:
	        case 7758:
	        case 7759:
	        case 7761:
	        case 7788:
	        case 7789:
	        case 7791:
	        case 7792:
	        case 7796:
	            return true;
	            
	   		default:
    			return false;
    	} 
    }

    /**
     * Appends as given; there is no null or duplicate check.
     */
    public void addUser(IdNameItem idnameitem){
    	listOfUsers.add(idnameitem);
    }
    public void addUserGroup(IdNameItem idnameitem){
    	// Creates the list on first use, so usergroups stays null until a group is added.
    	if(usergroups == null)
    		usergroups = new ArrayList<IdNameItem>();
    	usergroups.add(idnameitem);
    }
    public void addExternalGroup(IdNameItem idnameitem){
    	// Same lazy creation as addUserGroup, for externalgroups.
    	if(externalgroups == null)
    		externalgroups = new ArrayList<IdNameItem>();
    	externalgroups.add(idnameitem);
    }
    /**
     * Adds one entry as given, without the splitting, trimming or duplicate check that
     * setEmailUsers applies.
     */
    public void addEmailUsers(String users)
    {
        listOfEmailIds.add(users);
    }
    public void setListOfUsers(ArrayList <IdIdNameItem> listOfUsers)
    {
		// Appends to the current lists instead of replacing them, so passing the same list twice
		// doubles every entry; a null list leaves everything unchanged.
		if(listOfUsers == null) return;
    	for(IdIdNameItem user :listOfUsers)
    	{
    		// Only USER_GROUP and EXTERNAL_GROUP are split out. USER, EXTERNAL_USER and any other
    		// second id all go to listOfUsers, where the second id is dropped until getListOfUsers
    		// converts the item again.
    		if(user.getSecondId() == USER_GROUP)
    		{
    			addUserGroup(new IdNameItem(user.getFirstId(), user.getName()));
    		}else if(user.getSecondId() == EXTERNAL_GROUP)
    		{
    			addExternalGroup(new IdNameItem(user.getFirstId(), user.getName()));
    
    		}else
    		{
    			addUser(new IdNameItem(user.getFirstId(), user.getName()));
    		}
    	}
    }

    /**
     * Returns the list of users
     * @return ArrayList<IdIdNameItem> of users and groups in the format acceptable by the CommServe
     * <br/>The Second Id in the IdIdNameItem identifies if it is a Commcell or External User/Group
     */
    public ArrayList<IdIdNameItem> getListOfUsers()
    {
    	// Builds a new list on each call, ordered as individual users, then groups, then external
    	// groups. getNoOfElements and writeItems each call it separately, and both get sizes from
    	// the same three lists.
    	ArrayList usersandgroups = new ArrayList();
    	// A new collection object is made per call and is used only to convert the individual
    	// users.
    	GalaxyAndExternalUsersCollection userGroupCollection = new GalaxyAndExternalUsersCollection(getContext(), BaseFrame.getInstance());

    	if(listOfUsers != null){

	        for(IdNameItem users :listOfUsers)
	        	usersandgroups.add(userGroupCollection.convertUserItemForReports(users));
    	}
    	if(usergroups != null)
    	{
    		for(IdNameItem usergroup :usergroups)
    		{
    			// Groups get USER_GROUP as their second id, which writeItems maps to item 7351.
    			usersandgroups.add(new IdIdNameItem(usergroup.getId(), ReportTaskItem.USER_GROUP, usergroup.getName()));
    		}
    	}
    	if(externalgroups != null)
    	{
    		for(IdNameItem externals :externalgroups)
    		{
    			// External groups get EXTERNAL_GROUP as their second id, which writeItems maps to
    			// item 9289.
    			usersandgroups.add(new IdIdNameItem(externals.getId(), ReportTaskItem.EXTERNAL_GROUP, externals.getName()));
    		}
    	}
        return usersandgroups;
    }

    public int getReportItemValue(boolean returnOnClient)
    {
        // Example: returnOnClient true gives 2 whatever the context says; false gives 1 when
        // canAcceptFileURLS returns 1, and 0 otherwise.
        int value = 0;
        if (returnOnClient)
            value = 2;
        else if (RuntimeContext.canAcceptFileURLS() == 1)
            value = 1;
        return value;
    }

    public void setTimeZoneIdItem( IdIdNameItem timeZoneItem )
    {
        this.m_timeZoneItem = timeZoneItem;
    }

    public IdIdNameItem getTimeZoneIdItem()
    {
        return this.m_timeZoneItem;
    }

    public void setUserNameItem( String userNameItem )
    {
        this.m_userNameItem = userNameItem;
    }

    public void setPasswordItem( String passwordItem )
    {
        this.m_passwordItem = passwordItem;
    }

    public void setReportCopyLocation( String copyLocationItem )
    {
        this.m_copyLocationItem = copyLocationItem;
    }

    public void setReportFormatItem( int reportFormatItem )
    {
        this.m_reportFormatItem = reportFormatItem;
    }

    public void setSaveReportItem( int setReportItem )
    {
        // Any value above zero marks the task as a saved report for writeData and sendData.
        this.m_saveReport = setReportItem ;
    }

    public int getReportSavedReport(){
    	 return this.m_saveReport;
    }
    public String getUserNameItem()
    {
        return this.m_userNameItem;
    }

    public String getPasswordItem()
    {
        return this.m_passwordItem;
    }

    public String getReportCopyLocation()
    {
        return this.m_copyLocationItem;
    }

    public int getReportFormatItem()
    {
        return this.m_reportFormatItem;
    }

    /**
     * Written under item 7749 on every write, including when it is 0.
     */
    public void setIncludeReportAs( int includeReport ) { this.m_includeReport = includeReport; }

    public int getIncludeReportAs() { return this.m_includeReport; }


    /**
     * Send report data
     * - send common data for report
     * - delegate writing specific report data
     */
	public void writeData(UTFOuputStream directData) {
		// Send the number of Items
		try {
			// The count from getNoOfElements is written before any item that writeItems sends.
			int noOfElements = getSendNoOfElements();
			System.out.println("__noOfElements (in ReportTaskItem.java)_____ " + noOfElements );

			directData.writeInt( noOfElements);
			Object [] messageString = { "No of Elements : " + noOfElements };
			Logger.instance().println(messageString);

            // A saved report passes true, which makes writeItems skip item 7800.
            if(getReportSavedReport() > 0)
               {
                 writeItems(true, directData);
           	   }
            else
               {
                writeItems(false, directData);
               }
		} catch (Exception ex) {
			// Any exception is logged and swallowed, so the caller sees no error and the stream
			// may hold the count with only part of its items.
			Object [] messageString = { "ReportTaskItem::writeData () exception : " + ex };
			Logger.instance().println(messageString);
		}
	}

    /**
     * Get all the users and usergroups
     */
    public static Vector<IdIdNameItem> getAllAvailbaleUsersAndGroups( IContext context)
    {
    	// Static, and builds its own collection from the given context rather than from this
    	// task's context.
    	GalaxyAndExternalUsersCollection userGroupCollection = new GalaxyAndExternalUsersCollection(context, BaseFrame.instance());
		return userGroupCollection.getAllReportUsers();
    }
    
    /**
     * Replaces each element in place with an IdIdNameItem carrying type as its second id, then
     * returns the same Vector; null in gives null out.
     */
    private static Vector convertIdNameToIdNameType(Vector userGroups, int type)
    {
    	if(userGroups == null) return null;
		for(int i = 0; i < userGroups.size(); i++)
		{
			IdNameItem user = (IdNameItem)userGroups.get(i);
			userGroups.set(i, new IdIdNameItem(user.getId() , type, user.getName()));
		}
		return userGroups;
	}
   
	 public String getEmailUsers() {
			    // Rebuilds the field from listOfEmailIds on each call, replacing any string stored
			    // by setEmailUsers. Example: ids [a, b] build "a;b;", and the last ';' is cut to
			    // give "a;b"; an empty list gives "".
			    m_emailUsers = "";
			    if (listOfEmailIds.size() > 0) {
			        for (String email : listOfEmailIds) {
			            m_emailUsers += email + ";";
			        }
			        m_emailUsers = m_emailUsers.substring(0, m_emailUsers.length() - 1);
			    }
			    return m_emailUsers;
		}
	
		public void setEmailUsers(String emailUsers) {
		    // Clears the old ids before parsing, so this replaces rather than adds to the list.
		    m_emailUsers = emailUsers;
		    listOfEmailIds.clear();;
		    if(m_emailUsers.length() > 0 ) {
		        // Example: "a, b;a" splits on ',' and ';' into "a", " b" and "a". Trimming plus
		        // the contains check leave [a, b]; an empty string leaves the list empty.
		        StringTokenizer st = new StringTokenizer(emailUsers,",;");
		        while(st.hasMoreTokens())
		        {
		            String user = st.nextToken().trim();
		            if(!listOfEmailIds.contains(user))
		            listOfEmailIds.add( user );
		        }
		    }
		}


    /**
     * Writes the common items in a fixed order: clients and groups, recipients, 7707, report name,
     * email ids, credentials, copy location, saved report, job id, delimiter, format, attachment,
     * compress, 7800, stylesheet and locale, with the task type last.
     */
    public void writeItems(boolean returnOnClient, UTFOuputStream directData) {

		try
            {
                // write the selected computers and client groups
			    if(isReportSupportsComputerSelection(getTaskType())) {
				    // With all computers selected, only the single ALL_CLIENTS_ITEM is written and
				    // the arrays are not consulted.
				    if(isIncludeAllComputers()) {
					    directData.writeIDNameItem(listValueItemNo, ReportComputerChooserWP.ALL_CLIENTS_ITEM);
				    } else {

					    // Reads the cached fields directly, not getClients, so arrays never
					    // resolved write nothing here; getNoOfElements reads the same fields.
					    if(clients != null) {
						    for(IClient client : clients) {
							    IdNameItem clientItem = new IdNameItem(client.getId(), client.getName());
							    directData.writeIDNameItem(listValueItemNo, clientItem);
							    Object []  traceMessage = { "Client=" + clientItem.toString() };
	                            Logger.instance().println(traceMessage);
						    }
					    }

					    if(clientGroups != null) {
						    for(IClientGroup clientGroup : clientGroups) {
							    IdNameItem clientGroupItem = new IdNameItem(clientGroup.getId(), clientGroup.getName());
							    directData.writeIDNameItem(7703, clientGroupItem);
							    Object []  traceMessage = { "Client group=" + clientGroupItem.toString() };
	                            Logger.instance().println(traceMessage);
						    }
					    }
				    }
			    }
			    // Individual and external users go under 7342, groups under 7351 and external
			    // groups under 9289. An IdIdNameItem whose second id is none of the four constants
			    // writes nothing but is still logged.
			    ArrayList<IdIdNameItem> users = getListOfUsers();
                for(Object user : users){
                	// An element that is an IdNameItem is written directly under 7342; otherwise
                	// an IdIdNameItem is split into an IdNameItem plus its second id.
                	if(user instanceof IdNameItem)
                	{
                		directData.writeIDNameItem(7342, (IdNameItem)user);
                	}else if(user instanceof IdIdNameItem)
                	{
                		IdIdNameItem userToBeWritten = (IdIdNameItem)user;
                		IdNameItem u = new IdNameItem(userToBeWritten.getFirstId(), userToBeWritten.getName());

                		switch(userToBeWritten.getSecondId())
                		{
                			case USER:
                			case EXTERNAL_USER:
                				directData.writeIDNameItem(7342, u);
                				break;
                			case USER_GROUP:
                				directData.writeIDNameItem(7351, u);
                				break;
                			case EXTERNAL_GROUP:
                				directData.writeIDNameItem(9289, u);
                				break;
                		}
                	}
                    Object []  traceMessage = { "User=" + user };
                    Logger.instance().println(traceMessage);
                }
                // Written under 7707 only when a format id was set.
                if( ironMountainFormatID != null )
                {
                	directData.writeNameItem( 7707, ironMountainFormatID);
                	Object []  traceMessage = { "RPT_IRON_MONTAIN_ID_ITEM=" + ironMountainFormatID };
                    Logger.instance().println(traceMessage);
                }
                // The name comes from getName and is written under 2333 on every call.
                String repName = this.getName();
                directData.writeNameItem( 2333, repName);
                Object []  traceMessage = { "Report Name=" + repName };
                Logger.instance().println(traceMessage);

                // One 2405 item is written per email id, in list order.
                for(String user: listOfEmailIds)
                {
                	Object [] traceMessage1 = {"USER_EMAIL_ITEM :: User EmailId=" + user};
                	Logger.instance().println(traceMessage1);
                	directData.writeNameItem(2405 , user);
                }
                // Write the user name; the password is only written when it is not empty
            	if (m_userNameItem != null)
	            	{
	            		// The username goes out through writeSecureNameItem and the password
	            		// through writePasswordItem.
	            		directData.writeSecureNameItem(6020, m_userNameItem);
	            		// A null password is treated as empty, so the length checks cannot fail;
	            		// the trace logs a mask instead of the value.
	            		String pwd = (m_passwordItem == null) ? UTF8String.emptyString : m_passwordItem;
	            		if (pwd.length() != 0)
	                			directData.writePasswordItem( 6021 , pwd );
	            		Object []  trcMsg = { "NT_USER_NAME_ITEM Written:" + m_userNameItem };
	            		Logger.instance().println(trcMsg);
	            		if(pwd.length() != 0){
	            			trcMsg = new Object[]{ "NT_USER_PASSWORD_ITEM Written: xxxx" };
		            		Logger.instance().println(trcMsg);
	            		}
	            	}

                if( m_copyLocationItem != null )
                {
                    // Written only when a copy location was set.
                    directData.writeNameItem( 4118 , m_copyLocationItem);
                    Object []  messageText = { "LOCATION_ITEM =" + m_copyLocationItem };
                    Logger.instance().println(messageText);
                }

                // Any nonzero value is written here, while writeData treats only values above zero
                // as saved.
                if( m_saveReport != 0 )
                {
                	directData.writeIDItem( 4311 , m_saveReport);
                    Object []  messageText = { "SAVED_REPORT_ITEM =" + m_saveReport };
                    Logger.instance().println(messageText);
                }

                if( m_jobId != 0 )
                {
                	directData.writeLongIDItem( 2180 , m_jobId);
                    Object [] messageText = { "JOB_ID_ITEM =" + m_jobId };
                    Logger.instance().println(messageText);
                }

                if( textDelimiterItem != null )
                {
                	// Written only when a delimiter was set.
                	directData.writeNameItem( 7774 , textDelimiterItem);
                    Object [] messageText = { "RPT_TEXT_DELIM_ITEM  =" + textDelimiterItem };
                    Logger.instance().println(messageText);
                }

                // Format, attachment and compress options are written on every call, whatever
                // their values.
                directData.writeIDItem(7748, m_reportFormatItem);

                Object []  messageText = { "RPT_FORMAT_ITEM =" + m_reportFormatItem };
                Logger.instance().println(messageText);

                directData.writeIDItem( 7749 ,  m_includeReport);

                messageText = new Object[]{ "RPT_ATTACHMENT_ITEM =" +  m_includeReport };
                Logger.instance().println(messageText);

                directData.writeIDItem( 7777 ,  m_compressReport);

                messageText = new Object[]{ "RPT_COMPRESS_OPT_ITEM =" +  m_compressReport };
                Logger.instance().println(messageText);

                // Only when not returning on the client; the value sent is whatever
                // canAcceptFileURLS returns.
                if(!returnOnClient)
                {
                	int isOnCS = RuntimeContext.canAcceptFileURLS();
                	directData.writeIDItem( 7800 ,  isOnCS);
                    messageText = new Object[]{ "RPT_IS_ON_CS_ITEM =" +  isOnCS };
                    Logger.instance().println(messageText);
                }

                // The stylesheet is sent only for TrackingRptTaskItem instances, although every
                // task holds the field.
                if(this instanceof TrackingRptTaskItem)
                {
                	String stylesheet = getStyleSheet();

                	if(stylesheet != null){
                		directData.writeNameItem( 7778 ,  stylesheet);
                		messageText = new Object[]{ "RPT_STYLESHEET_ITEM =" +  stylesheet };
                    Logger.instance().println(messageText);
                	}
                }
                
                // send report locale to server
                messageText = new Object[]{ "Report locale=" + localeItem };
                Logger.instance().println(messageText);
                // The locale item is written after its log line, just before the task type.
                directData.writeIDNameItem(7771, localeItem);

                //finally send the task type
                directData.writeIDItem(7341, this.getTaskType());
	            // The task type is the final item of every write.
	            messageText = new Object[]{ "Report Type=" + this.getTaskType() };
	            Logger.instance().println(messageText);
            }
		catch (Exception ex)
            {
                // The exception is logged, and none of the items after the failing write are sent.
                Object [] messageString = { "ReportTaskItem::writeItems () exception : " + ex };
                Logger.instance().println(messageString);
            }

   	}

	/**
	 * Number of elements send to server
	 */
	private int getSendNoOfElements() {
		// Routes writeData through the overridable getNoOfElements, so a subclass override sets
		// the count written.
		return getNoOfElements();
	}

	/**
	 * Should be used to calculate NoOfElements to be sent to server.
	 * Can be overridden be sub-classes
	 *
	 * @return sum of common report's send elements
	 */
	public int getNoOfElements() {
		// Example: two users, one group, a username with a password, a computer-selection type
		// with 2 clients and 1 group, and one email id. That gives 3 + 3 + 2 + 2 + 3 + 1 + 1 = 15;
		// the constants 3, 2 and 1 together count six items written on every call.
		int noOfElements = 3;
		noOfElements += getListOfUsers().size();

		if(m_userNameItem != null){
			   noOfElements += 1;
			   // Uses the same null-to-empty rule as writeItems, so the password is counted only
			   // when it is actually written.
			   String pwd = (m_passwordItem == null) ? UTF8String.emptyString : m_passwordItem;
			   if(pwd.length() != 0){
			   noOfElements += 1;
			   }
		}

		 if( m_copyLocationItem != null ) noOfElements += 1;
		 if(ironMountainFormatID != null) noOfElements += 1;
		 noOfElements += 2;
         // Follows the same branches as writeItems: the all-clients choice counts as one,
         // otherwise the lengths of whichever cached arrays are non-null are added.
         if(isReportSupportsComputerSelection(getTaskType())) {
        	 int clients = 0;
        	 if(isIncludeAllComputers()) {
        		 clients = 1;
        	 } else {
        		 if(clientGroups != null)
        			 clients += clientGroups.length;
        		 if(this.clients != null)
        			 clients += this.clients.length;
        	 }
        	 noOfElements += clients;
         }
         if(this.textDelimiterItem != null){
        	noOfElements += 1;
         }
         noOfElements += 1; //ReportType

        noOfElements += listOfEmailIds.size();

        return noOfElements;
	}

	/**
     * Adds a row of JLabels to the JPanel
     */
    protected void addRow( final JPanel panel, final GridBagConstraints bc, final String name, final String value )
    {
        // The name column gets zero weight and no fill; the value is passed REMAINDER and weightx
        // 1.0, so it takes the rest of the row.
        panel.add(new JSLabel( name ), Utilities.getConstraints(bc, -1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, nameLabelInsets) );
        panel.add(new JSLabel( value ), Utilities.getConstraints(bc, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, valueLabelInsets) );
    }

    /**
     * Adds a row of JComponents to the JPanel
     *
     */
    protected void addRow( final JPanel panel, final GridBagConstraints bc, final JComponent name, final JComponent value )
    {
        // Same layout as the string version, but for components the caller has already built.
        panel.add(name, Utilities.getConstraints(bc, -1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, nameLabelInsets) );
        panel.add(value, Utilities.getConstraints(bc, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, valueLabelInsets) );
    }

    protected SortedListModel addListPanel( final JPanel panel, final GridBagConstraints bc, final String label ) {
    	// Without a renderer, the list keeps its default cell renderer.
    	return addListPanel(panel, bc, label, null);
    }

    /**
     * Add a row of label - list to the JPanel
     */
    protected SortedListModel addListPanel( final JPanel panel, final GridBagConstraints bc, final String label, ListCellRenderer renderer ) {

    	// Only the model is returned, so the caller fills the list after the panel is built.
    	final SortedListModel listModel = new SortedListModel();
    	final SList list = new SList( listModel );

        if (renderer != null)
        	list.setCellRenderer(renderer);

    	panel.add( new JSLabel( label ), Utilities.getConstraints(bc, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, nameLabelInsets) );
		// The scroll pane gets weighty 1.0, so extra vertical space goes to the list.
		panel.add( new JScrollPane( list ), Utilities.getConstraints(bc, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 20, 0, 20)) );

		return listModel;
    }

    protected void addUsersPanel(final JPanel panel, final GridBagConstraints bc){
    	// Recipients are shown with ReportNameUsersDialog's renderer, and each entry from
    	// getListOfUsers is added to the model.
    	SortedListModel userList = addListPanel(panel
    											,bc
    											,ReportsStringBank.Users7.getI18n()
    											,new ReportNameUsersDialog.MyCellRenderer(getContext()));

    	for (Object user : getListOfUsers())
    		userList.addElement(user);
    }

    /**
     * Get the list of users and get a String representation
     */
    protected String getUsersStr(){
    	final List<IdIdNameItem> users = getListOfUsers();

    	// An empty recipient list returns the empty string with no header.
    	if (users.size() == 0)
    		return UTF8String.emptyString;

    	// Example: users u1 and u2 give header + "u1\n\t\tu2\n"; the first entry gets no
    	// delimiter.
    	final String delim = "\n\t\t";
    	StringBuffer   str = new StringBuffer();
    	                   str.append(ReportsStringBank.Users7__.getI18n());

    	for (int i = 0; i < users.size(); i++)
    		str.append((i == 0) ? "" : delim).append(users.get(i).toString());

    	str.append("\n");

        return str.toString();
    }

    /**
     * Get the list of users as a StringBuffer
     */
    protected StringBuffer getUsers(){
    	// Adds a users row and an email row only for non-empty lists, so the buffer is empty when
    	// both lists are empty.
    	StringBuffer   str = new StringBuffer();

    	if (getListOfUsers().size() != 0)
    		str.append(addHTMLTableRow(true, ReportsStringBank.Users7__.getI18n(), addListElements(getListOfUsers())));

    	if (listOfEmailIds.size() != 0)
    		str.append(addHTMLTableRow(true, ReportsStringBank.E15Mail_Recipients7.getI18n(), addListElements(listOfEmailIds)));

        return str;
    }

    /**
     * Get the iDataAgents as a String for Report Task name and description
     */
    protected String getiDataAgents(long appTypeId, long instanceId) {
   		// Only when both ids are zero is the all-agent-types text used. Otherwise the list from a
   		// new ReportApplicationTypeWP is joined by addListElements, which shows the NONE text for
   		// an empty list.
   		String htmlStr = (appTypeId == 0 && instanceId == 0)
   			? addHTMLTableRow(true, ReportsStringBank.Agent_Types7.getI18n(), ReportsStringBank._11All_Agent_Types13.getI18n())
   		    : addHTMLTableRow(true, ReportsStringBank.Agent_Types7.getI18n(), addListElements(new ReportApplicationTypeWP().getListOfIDataAgents(appTypeId, instanceId)));

   		return htmlStr;
    }

    /**
     * Get the iDataAgents as a String for Report Task Description
     */
    protected String getiDataAgentStr(long appTypeId, long instanceId) {
    	// Only appTypeId is tested here, unlike getiDataAgents, which needs both ids to be zero.
    	if (appTypeId == 0)
    		return ReportsStringBank.iDataAgents7_11All_Agent_Types13_.getI18n();

    	final String delim = "\n\t\t";
    	StringBuffer   str = new StringBuffer();
    	                   str.append(ReportsStringBank.Agent_Types7_.getI18n());

    	final ArrayList agents = new ReportApplicationTypeWP().getListOfIDataAgents(appTypeId, instanceId);

    	// Agents are joined with newline and two tabs, and a final newline ends the block.
    	for (int i = 0; i < agents.size(); i++)
    		str.append((i == 0) ? "" : delim).append(agents.get(i).toString());
    	str.append("\n");

        return str.toString();
    }

    /**
     * Get a list of Clients as a String
     */
    protected String getClientStr(Iterator iter) {
    	// Uses the Clients header with the shared getListStr format.
    	return getListStr(ReportsStringBank.Clients7_.getI18n(), iter);
    }

    // Get a List of IdNameItems as a String
    protected String getListStr(String header, Iterator iter) {
    	// Example: header "H" with items a and b gives "Ha\n\t\tb\n", and an empty iterator gives
    	// "H\n"; the iterator is consumed.
    	final String delim = "\n\t\t";
    	StringBuffer   str = new StringBuffer(header);

    	for (int i = 0; iter.hasNext(); i++)
    		str.append((i == 0) ? "" : delim).append(iter.next().toString());
    	str.append("\n");

    	return str.toString();
    }

    /**
     * Get the ReportOutputTimeZone parameters as a WordPad Friendly String with line breaks for Task Description
     */
    public String getReportOutputTimeZoneStr() {
        // Format 0 prints HTML and any other value prints Text. The username line appears only
        // when non-empty, the copy location is last with no trailing newline, and the password is
        // never included.
        StringBuffer str = new StringBuffer();
        str.append(ReportsStringBank.Report_Format_Type7_.getI18n());
        str.append(this.m_reportFormatItem == 0 ? ReportsStringBank.HTML.getI18n() : ReportsStringBank.Text.getI18n()).append("\n");

        if (m_userNameItem != null && m_userNameItem.length() > 0)
            str.append(ReportsStringBank.UserName7_.getI18n()).append(m_userNameItem).append("\n");

        if (m_copyLocationItem != null && m_copyLocationItem.length() > 0)
            str.append(ReportsStringBank.Report_Copy_Location7_.getI18n()).append(m_copyLocationItem);

        return str.toString();
    }

    /**
     * Get a short description for reports task that is being displayed in the Object Inspector Panel
     */
    public String getShortDescription() {
    	// Subclasses that override this also change toString, getParamString and the report name
    	// that sendData puts in its message.
    	return getShortDescriptionOld();
    }

    public String getShortDescriptionOld() {
    	// Listed types map to localized names, and 7787 and 7788 share one. 7743 returns a fixed
    	// literal, and any unlisted type, including 7716 from isModifySupported, returns the empty
    	// string.
    	switch(getTaskType()) {
    		case 7705:
	        	return ReportsStringBank.Event_Report.getI18n();
    		case 7710:
	        	return ReportsStringBank.Job_Schedule_Report_15_Interval.getI18n();
    		case 7711:
	        	return ReportsStringBank.Job_Schedule_Report_15_List.getI18n();
    		case 7712:
	        	return ReportsStringBank.Daily_Backup_Report.getI18n();
    		case 7713:
	        	return ReportsStringBank.CommCell_Growth_Report.getI18n();
    		case 7714:
	        	return ReportsStringBank.Calendar_Backup_Job_Summary_Report.getI18n();
    		case 7715:
	        	return ReportsStringBank.Backup_Job_Summary_Report.getI18n();
    		case 7717:
	            return ReportsStringBank.Archive26Compliance_Archive_Job_Summary_Report.getI18n();
    		case 7720:
	        	return ReportsStringBank.Restore_Job_Summary_Report.getI18n();
    		case 7721:
	            return ReportsStringBank.reports_ReportTaskItem_key34.getI18n();
    		case 7722:
				return ReportsStringBank.Daily_Archive_Report.getI18n();
    		case 7725:
	        	return ReportsStringBank.Media_in_Scratch_Pool_Report.getI18n();
    		case 7730:
	        	return ReportsStringBank.Media_Management_Housekeeping_Report.getI18n();
    		case 7731:
	        	return ReportsStringBank.CommCell_Configuration_Report.getI18n();
    		case 7735:
	        	return ReportsStringBank.Data_Aging_Report.getI18n();
    		case 7737:
	        	return ReportsStringBank.Jobs_On_Media_Report.getI18n();
    		case 7738:
	        	return ReportsStringBank.Data_Retention_Forecast_and_Compliance_Report.getI18n();
    		case 7739:
	        	return ReportsStringBank.Data_Retention_and_Compliance_Report.getI18n();
    		case 7740:
	        	return ReportsStringBank.Library_and_Drive_Report.getI18n();
    		case 7741:
    			return StringBank.OFFLINE_SNAP_COPY.getI18n();
    		case 7742:
    			return StringBank.MAGNETIC_LIBRARY_MAINTENANCE.getI18n();
    		case 7743:
    			return "SRM";
    		case 7745:
	        	return ReportsStringBank.Auxiliary_Copy_Report.getI18n();
    		case 7746:
	        	return ReportsStringBank.Information_Management.getI18n();
    		case 7750:
	        	return ReportsStringBank.Storage_Policy_Report.getI18n();
    		case 7755:
	        	return ReportsStringBank.Media_in_Storage_Policy_Copies_Report.getI18n();
    		case 7756:
    			return ReportsStringBank.Scratch_Pool_Report.getI18n();
    		case 7757:
    			return ReportsStringBank.EraseBackup26Archived_Data.getI18n();
    		case 7758:
	        	return ReportsStringBank.Silo_Archive_Report.getI18n();
    		case 7759:
	        	return ReportsStringBank.Silo_Retrieve_Report.getI18n();
    		case 7760:
	        	return ReportsStringBank.Media_in_Library_Report.getI18n();
    		case 7761:
	        	return StringBank.MEDIA_PREDICTION_REPORT.getI18n();
    		case 7765:
	        	return ReportsStringBank.Exportable_Media_Report.getI18n();
    		case 7766:
	        	return StringBank.MEDIA_REPORT_1.getI18n();
    		case 7767:
	        	return StringBank.VAULT_TRACKING_REPORT.getI18n();
    		case 7770:
	        	return ReportsStringBank.NAS_NDMP_Backup_Archives_Report.getI18n();
    		case 7775:
	        	return ReportsStringBank.Auxiliary_Copy_Job_Summary_Report.getI18n();
    		case 7780:
                return ReportsStringBank.Data_on_Media_and_Aging_Forecast_Report.getI18n();
    		case 7782:
	            return ReportsStringBank.Download_Updates_Job_Summary_Report.getI18n();
    		case 7783:
	            return ReportsStringBank.Install_Updates_Job_Summary_Report.getI18n();
    		case 7784:
	        	return ReportsStringBank.All_Administrative_Job_Summary_Report.getI18n();
    		case 7785:
	        	return ReportsStringBank.Data_Aging_Job_Summary_Report.getI18n();
    		case 7786:
	            return ReportsStringBank.Data_Verification_Job_Summary_Report.getI18n();
    		case 7787:
	        	return ReportsStringBank.Offline_Content_Indexing_Report.getI18n();
    		case 7788:
	        	return ReportsStringBank.Offline_Content_Indexing_Report.getI18n();
    		case 7789:
	        	return ReportsStringBank.Search_Restore_Job_Summary_Report.getI18n();
    		case 7790:
	        	return ReportsStringBank.Disaster_Recovery_Backup_Job_Summary_Report.getI18n();
    		case 7791:
	            return ReportsStringBank.CommCell_Readiness_Report.getI18n();
    		case 7795:
	        	return ReportsStringBank.Job_Summary_Report.getI18n();
    		case 7796:
	        	return ReportsStringBank.Jobs_In_Storage_Policy_Copies_Report.getI18n();
    		case 7797:
	        	return ReportsStringBank.License_Summary_Report.getI18n();
    		case 7798:
	            return ReportsStringBank.GUI_Audit_Trail_Report.getI18n();
    		case 7799:
	        	return ReportsStringBank.User_Capability_Report.getI18n();
	        default:
	        	return UTF8String.emptyString;
    	}
    }

    public String getParamString() {
    	// The localized report-type label comes first, followed by the short description.
    	return ReportsStringBank.Report_Type7_.getI18n() + getShortDescription();
    }

    public String toString() {
        return getShortDescription();
    }

    /**
     * Gets the name of the report JHELP section
     * @return String - JHELP section name
     */
    public String getHelpIdForJobSummaryTab()
    {
    	// Returns the same help id for every report type; the per-type mapping is in
    	// getHelpIdForJobSummaryTabOLD.
    	return "english-en-us-main-nt-NO_TOCHEADINGS.txt-SummaryforReports";
    }
    
    public String getHelpIdForJobSummaryTabOLD()
    {
    	// Example: 7705 gives the prefix plus "SummaryforEvent". Types not listed, and those
    	// listed with "", return only the prefix.
    	String returnValue = "english-en-us-main-nt-NO_TOCHEADINGS.txt-";
    	switch(getTaskType())
    	{
	    	case 7705:
	    		returnValue += "SummaryforEvent";
	    		break;
	    	case 7710:
	    		returnValue += "SummaryforJobSchedule";
	    		break;
	    	case 7711:
	    		returnValue += "SummaryforJobSchedule";
	    		break;
	    	case 7715:
	    		returnValue += "";
	    		break;
	    	case 7716:
	    		returnValue += "SummaryforQRCreation";
	    		break;
	    	case 7717:
	    		returnValue += "SummaryforMigration";
	    		break;
	    	case 7718:
	    		returnValue += "SummaryforQRRecovery";
	    		break;
	    	case 7719:
	    		returnValue += "SummaryforDMRecovery";
	    		break;
	    	case 7720:
	    		returnValue += "";
	    		break;
	    	case 7725:
	    		returnValue += "SummaryforMediainScratchPool";
	    		break;
	    	case 7730:
	    		returnValue += "";
	    		break;
	    	case 7731:
	    		returnValue += "SummaryforCommCellSummary";
	    		break;
	    	case 7735:
	    		returnValue += "";
	    		break;
	    	case 7739:
	    		returnValue += "BackupsonMediaandPruneForecastReportFilter";
	    		break;
	    	case 7740:
	    		returnValue += "SummaryforLibraryandDrive";
	    		break;
	    	case 7745:
	    		returnValue += "";
	    		break;
	    	case 7750:
				returnValue += "SummaryforStoragePolicy";
				break;
	    	case 7755:
	    		returnValue += "SummaryforMediainStoragePolicyCopies";
	    		break;
	    	case 7760:
	    		returnValue += "SummaryforMediainlibrary";
	    		break;
	    	case 7765:
	    		returnValue += "SummaryforExportableMedia";
	    		break;
	    	case 7767:
	    		returnValue += "";
	    		break;
	    	case 7770:
	    		returnValue += "SummaryforNASNDMPBackupArchives";
	    		break;
	    	case 7775:
	    		returnValue += "";
	    		break;
	    	case 7780:
	    		returnValue += "BackupsonMediaandPruneForecastReportFilter";
	    		break;
	    	case 7785:
	    		returnValue += "";
	    		break;
	    	case 7786:
	    		returnValue += "";
	    		break;
	    	case 7790:
	    		returnValue += "";
	    		break;
	    	case 7795:
	    		returnValue += "SummaryforJobHistory";
	    		break;
	    	case 7796:
	    		returnValue += "SummaryforJobsinStoragePolicyCopies";
	    		break;
	    	case 7797:
	    		returnValue += "SummaryforLicenseSummary";
	    		break;
	    	case 7798:
	    		returnValue += "SummaryforGUIAuditTrail";
	    		break;
	   		case 7799:
	    		returnValue += "SummaryforUserCapability";
	    		break;
    	}
    	return returnValue;
    }



    public String getStyleSheet() {
		return styleSheet;
	}

	public void setStyleSheet(String styleSheet) {
		this.styleSheet = styleSheet;
	}

	public long getJobIdValue() {
		// Zero here means writeItems sends no job id item.
		return m_jobId;
	}

	public void setJobIdValue(long jobIdValue) {
		m_jobId = jobIdValue;
	}


	/**
     * Prepares the ScheduleViewItem (created if not set) with default values and sends it to the server.
     * For a saved report the ScheduleViewItem itself observes the response; otherwise a dialog
     * with the request's sequence number is shown.
     */
    public void sendData(){
    	// Sets the request status message before the schedule item is built and sent.
    	RuntimeContext.setRequestStatusMessage();
    	// Reuses an item supplied through setScheduleViewItem or made by a previous send; its mode
    	// and values are overwritten below.
    	if(m_schViewItem == null)
    		m_schViewItem = new ScheduleViewItem(this);
        m_schViewItem.setMode(getOperationForSchedule());

        // The calendar starts at the current date and time, with hour 8 and minute and second 0.
        // values[5] is computed from hour 8 and 20 through ScheduleViewItem.getSeconds.
        GregorianCalendar gC = new GregorianCalendar();
        gC.set(Calendar.HOUR_OF_DAY, 8);
        gC.set(Calendar.AM_PM, Calendar.AM);
        gC.set(Calendar.MINUTE,0);
        gC.set(Calendar.SECOND, 0);
        
   	    // Default Schedule Policy should be the default time zone i.e. the commserve time zone.
        m_schViewItem.setTimeZone(Application.commServerTimeZone);

	    //Setting default values
		m_schViewItem.setBasicType(2);
		// Only indices 0, 1 and 5 to 9 are set; any others keep their previous values.
		m_schViewItem.values[0] = 1;
		m_schViewItem.values[1] = 0;
		m_schViewItem.values[5] = ScheduleViewItem.getSeconds(gC.get(Calendar.HOUR_OF_DAY), 20);
		m_schViewItem.values[6]=0;
		m_schViewItem.values[7]=-1;
		// Moving the calendar to hour 0 with zero milliseconds gives the start of the current day,
		// and that is what values[8] is computed from.
		gC.set(Calendar.HOUR_OF_DAY,0);
	    gC.set(Calendar.MILLISECOND, 00);
		m_schViewItem.values[8] = ScheduleViewItem.getSeconds(gC);
		m_schViewItem.values[9] = 0;
		//end of default values

	    m_schViewItem.setEndCountType();


        // A saved report uses basic type 2, and the ScheduleViewItem observes its own response,
        // with no sequence number or dialog. Otherwise basic type 0 is used, BrowserControl
        // observes, and a dialog tied to the returned sequence number shows the message.
        if(getReportSavedReport() > 0){
        	m_schViewItem.setBasicType(2);
        	CommCellRuntimeContext.instance(getContext()).getGUIServer().setSchedule(m_schViewItem, m_schViewItem);
        }else{
	        m_schViewItem.setBasicType(0);
	        int seqNo = CommCellRuntimeContext.instance(getContext()).getGUIServer().setSchedule( m_schViewItem, BrowserControl.instance(getContext()));
	        System.out.println("sent request with taskType ================ " + this.getTaskType());
	        Object [] messageString = { "Sequence No is " + seqNo };
	        Logger.instance().println(messageString);
	        
	        int taskType = this.getTaskType();
			// The name comes from toString, that is getShortDescription, so an unlisted type gives
			// an empty name.
			String reportName = this.toString();

			messageString = new Object[] { "ReportType = " + taskType + ", Report = " + reportName };
			Logger.instance().println(messageString);
			
	        String message = null;
	        MessageFormat msgFormat = 
				new MessageFormat( ReportsStringBank.Request_for_10012_has_been_submitted6.getI18n() );
	        // reportName is the only argument passed to the localized pattern.
	        message = msgFormat.format( new Object[] { reportName } );
			
	        BrowserControl.instance(getContext()).addDialog(seqNo, taskType, message);


        }
	}

    public void setOperationForSchedule(int operation){
    	operationForSchedule = operation;
    }
    public int getOperationForSchedule(){
    	return operationForSchedule;
    }

    public void setScheduleViewItem(ScheduleViewItem schViewItem) {
		m_schViewItem = schViewItem;
	}
    public ScheduleViewItem getScheduleViewItem(){
    	return m_schViewItem;
    }


	/**
	 * Sending the data to the Server
	 *
	 * @param obs : The ObserverEx to listen the server response
	 *
	 */
    public void sendData(ObserverEx obs){

    	// Same steps and defaults as sendData(), except that setBasicType(2) is not called before
    	// the values are filled. obs receives the response only on the saved-report path; other
    	// sends still report to BrowserControl.
    	RuntimeContext.setRequestStatusMessage();
    	if(m_schViewItem == null)
    		m_schViewItem = new ScheduleViewItem(this);
        m_schViewItem.setMode(getOperationForSchedule());

        GregorianCalendar gC = new GregorianCalendar();
        gC.set(Calendar.HOUR_OF_DAY, 8);
        gC.set(Calendar.AM_PM, Calendar.AM);
        gC.set(Calendar.MINUTE,0);
        gC.set(Calendar.SECOND, 0);
        
        // Default Schedule Policy should be the default time zone i.e. the commserve time zone.
        m_schViewItem.setTimeZone(Application.commServerTimeZone);

	    //Setting default values
		m_schViewItem.values[0] = 1;
		m_schViewItem.values[1] = 0;
		m_schViewItem.values[5] = ScheduleViewItem.getSeconds(gC.get(Calendar.HOUR_OF_DAY), 20);
		m_schViewItem.values[6]=0;
		m_schViewItem.values[7]=-1;
		gC.set(Calendar.HOUR_OF_DAY,0);
	    gC.set(Calendar.MILLISECOND, 00);
		// values[8] again comes from the calendar moved to the start of the current day.
		m_schViewItem.values[8] = ScheduleViewItem.getSeconds(gC);
		m_schViewItem.values[9] = 0;
		//end of default values

	    m_schViewItem.setEndCountType();

        if(getReportSavedReport() > 0){
        	m_schViewItem.setBasicType(2);
        	CommCellRuntimeContext.instance(getContext()).getGUIServer().setSchedule(m_schViewItem, obs);
        }else{
	        m_schViewItem.setBasicType(0);
	        int seqNo = CommCellRuntimeContext.instance(getContext()).getGUIServer().setSchedule( m_schViewItem, BrowserControl.instance(getContext()));
	        System.out.println("sent request with taskType ================ " + this.getTaskType());
	        Object [] messageString = { " Sequence No is " + seqNo };
	        Logger.instance().println(messageString);

	        int taskType = this.getTaskType();
			String reportName = this.toString();

			messageString = new Object[] { "ReportType = " + taskType + ", Report = " + reportName };
			Logger.instance().println(messageString);

	        String message = null;
	        MessageFormat msgFormat =
				new MessageFormat( ReportsStringBank.Request_for_10012_has_been_submitted6.getI18n() );
	        message = msgFormat.format( new Object[] { reportName } );

	        BrowserControl.instance(getContext()).addDialog(seqNo, taskType, message);
        }
	}

	/**
	 * Both the given count and the version are ignored; writeData recomputes the count through
	 * getNoOfElements.
	 */
	public void writeData(int noOfElements, UTFOuputStream utfos, int version1) {
        writeData(utfos);
	}


    /**
     * Adds the given ClientComputer to the List of ClientComputers on which
     * report is to be generated; id 0 selects all computers
     * @param id telnerex.net.IdNameItem of the client computer
     */
    public void addComputer( IdNameItem id )
    {
		// Id 0 switches on includeAllComputers instead of being stored, so it never reaches
		// getClients.
		if(id.getId() == 0)
			setIncludeAllComputers(true);
		else
			listOfSelectedClient.add( id );

    }
    
    
    public void addClientGroup( IdNameItem id ) {
		// Stored as given; unlike addComputer, id 0 gets no special handling.
		listOfSelectedClientGroup.add(id);
	}

	/**
	 * Read by getClients and getClientGroups only while the cached arrays are still null.
	 */
	protected ArrayList listOfSelectedClient = new ArrayList(0);  //ArrayList of Selected ClientComputers
	protected ArrayList listOfSelectedClientGroup = new ArrayList(0);  //ArrayList of Selected ClientComputerGroups

	protected void addClientsPanel(JPanel panel, GridBagConstraints gbConstraints) {
		// Uses the default Client Computers label.
		addClientsPanel(ReportsStringBank.Client_Computers7.getI18n(), panel, gbConstraints);
	}

	protected void addClientsPanel(String labelText, JPanel panel, GridBagConstraints gbConstraints) {

		// The model gets the all-clients item when selected, plus any clients and groups.
		// writeItems, by contrast, writes only the all-clients item in that case.
		SortedListModel param = addListPanel(panel, gbConstraints, labelText, new ClientsAndClientGroupsListRenderer());


		IClient clients[] = getClients();
		IClientGroup clientGroups[] = getClientGroups();

		if (includeAllComputers) {
			param.addElement( ReportComputerChooserWP.ALL_CLIENTS_ITEM );
		}

		if( clients != null ) {
			for (IClient client : clients) {
				param.addElement( client );
			}
		}

		if( clientGroups != null ) {
			for( IClientGroup clientGroup : clientGroups ) {
				param.addElement(clientGroup);
			}
		}
	}



    protected String wrapInHtmlBodyTable (String tableAfterBodyTagText) {

    	// Example: "<tr>...</tr>" becomes "<html><body><table><tr>...</tr></table></body></html>".
    	// A string that already starts with that exact lowercase prefix, or null, is returned
    	// unchanged.
    	if (tableAfterBodyTagText != null && !tableAfterBodyTagText.startsWith("<html><body><table>")) {
    		return "<html><body><table>" + tableAfterBodyTagText + "</table></body></html>";
    	} else {
    		return tableAfterBodyTagText;
    	}
    }

    protected String addListElements(List list) {
    	// Example: [a, b] gives "a, b". An empty list gives the NONE text, because the ", " added
    	// after it is cut off.
    	StringBuffer sb = new StringBuffer();
    	for(Object element : list)
    	 {
    	 	sb.append(element.toString()).append(", ");
    	 }
    	if(sb.length() < 1)
    		sb.append(StringBank.NONE_1.getI18n()).append(", ");
    	if(sb.length() >= 2)
    		return sb.substring(0, sb.length()-2);
    	return sb.toString();
    }

    protected String addListElements(Object [] list ){

    	// Same joining as the List version, but an empty array gives "" with no NONE text.
    	StringBuffer sb = new StringBuffer();
    	for(Object element : list)
    	 {
    	 	sb.append(element.toString()).append(", ");
    	 }
    	if(sb.length() >= 2)
    		return sb.substring(0, sb.length()-2);
    	return sb.toString();
    }

    public String getClientComputers() {
    	 // Uses the default Client Computers label for the row.
    	 return getClientComputers(ReportsStringBank.Client_Computers7.getI18n());
    }

    public String getClientComputers(String label) {
    	String tableRowStrValue = null;
        // These calls fill the cached arrays so the field reads below see them. Only one row is
        // built: all computers first, then clients, then groups only when there are no clients;
        // null when nothing is selected.
        getClients();
        getClientGroups();
    	if(includeAllComputers) {
    		tableRowStrValue = addHTMLTableRow(true, label, ReportComputerChooserWP.ALL_CLIENTS_ITEM.toString());
		} else if(clients != null && clients.length > 0 ) {
    		tableRowStrValue = addHTMLTableRow(true, label, addListElements(clients));
    	} else if(clientGroups != null && clientGroups.length > 0) {
        	tableRowStrValue = addHTMLTableRow(true, label, addListElements(clientGroups));
        }
    	return tableRowStrValue;
    }

    public String addHTMLTableRow(boolean isBold, String ... values) {
    	// Example: (true, "Users:", "x") gives "<tr valign=top align=left><td
    	// width=25%><b>Users:</b></td><td>x</td></tr>"; with no values, only the empty tr tags are
    	// returned.
    	StringBuffer rowstr = new StringBuffer("<tr valign=top align=left>");
    	if(values.length > 0) {
    		rowstr.append("<td width=25%>").append((isBold? "<b>": "")).append(values[0]).append((isBold? "</b>": "")).append("</td>");
    		for (int i = 1; i < values.length; i++) {
				rowstr.append("<td>").append(values[i]).append("</td>");
			}
    	}
    	rowstr.append("</tr>");
    	return rowstr.toString();
     }


	private IClientGroup[] getClientGroups() {
		// Resolved once through the data service; the array length equals the number of group ids
		// stored at that moment, and later addClientGroup calls are not reflected.
		if (clientGroups == null) {
			clientGroups = new IClientGroup[listOfSelectedClientGroup.size()];
			IDataService service = DataService.getInstance(getContext()).getDataService();
			for (int i = 0; i < listOfSelectedClientGroup.size(); i++) {
				IdNameItem clientGroup = (IdNameItem) listOfSelectedClientGroup.get(i);
				clientGroups[i] = service.getGroup(clientGroup.getId());
			}
		}
		return clientGroups;
	}

	private void setClientGroups(IClientGroup[] clientGroups) {
		this.clientGroups = clientGroups;
	}

	protected IClient[] getClients() {
		// Same lazy caching as getClientGroups, so computers added after the first call are not
		// resolved.
		if (clients == null) {
			clients = new IClient[listOfSelectedClient.size()];

			IDataService service = DataService.getInstance(getContext()).getDataService();

			for (int i = 0; i < listOfSelectedClient.size(); i++) {
				IdNameItem client = (IdNameItem) listOfSelectedClient.get(i);
				clients[i] = service.getClient(client.getId());
			}
		}
		return clients;
	}

	private void setClients(IClient[] clients) {
		this.clients = clients;
	}


	protected String getClientStr() {
		IClient clients[] = getClients();
		// The resolved clients are listed under the Clients header in getListStr's newline and tab
		// format.
		List list = Arrays.asList(clients);
		return getClientStr(list.iterator());
	}

	protected void setClientsAndGroupsFrom( ReportComputerChooserWP reportComputerChooserWP) {
		// Replaces the cached arrays with the chooser's objects, so later reads use these and no
		// longer the stored IdNameItem lists.
		setIncludeAllComputers(reportComputerChooserWP.isIncludeAll());
		setClients(reportComputerChooserWP.getClientComputers());
		setClientGroups(reportComputerChooserWP.getClientGroups());
	}

	protected void setClientsAndGroupsTo( ReportComputerChooserWP reportComputerChooserWP) {
		// getClients and getClientGroups resolve the arrays if needed, and refreshView runs only
		// after all three values are set.
		reportComputerChooserWP.setIncludeAll(isIncludeAllComputers());
		reportComputerChooserWP.setClientComputers(getClients());
		reportComputerChooserWP.setClientGroups(getClientGroups());
		reportComputerChooserWP.refreshView();
	}

	public void setIncludeAllComputers(boolean includeAllComputers) {
		this.includeAllComputers = includeAllComputers;
	}

	public boolean isIncludeAllComputers() {
		return includeAllComputers;
	}

	// email addresses joined with ';'
	private String m_emailUsers  = "";
	// list of email ids
	ArrayList<String> listOfEmailIds = new ArrayList<String>();

	public String getDescriptionFilter()
	{
		// Only stored and returned here; writeItems does not send it.
		return descriptionFilter;
	}
	public void setDescriptionFilter( String filterString)
	{
		descriptionFilter = filterString;	
	}
}
