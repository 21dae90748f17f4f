/*
 * Describes a CommCell summary report request and carries its selections: a flag word for included
 * sections and options, a media agent list, a pair of agent-type values, and storage policies and
 * copies held in a nested MediaInCopyRptTaskItem. getDisplayComponent renders these selections as
 * an HTML table for review, and getJobDetails gives a short text form of them. writeItems
 * serializes them to the stream before the superclass writes its own items. getNoOfElements
 * reports an item count built from the same selections, so the two methods must change together. A
 * single entry with id 0 stands for "all" in the media agent and library lists.
 */
package telnerex.reports;

import telnerex.components.StringBank;
import telnerex.cte.component.SortedListModel;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.net.IdNameItem;
import telnerex.net.UTFOuputStream;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;
import javax.swing.text.html.HTMLEditorKit;

/**
   This is class contains commcell summary report details
 */
public class CommCellSummaryReportTaskItem extends CommonRptTaskItem
{

	/**
	 * Bit flags: getIncludeList maps them to report sections and getOptionsStr reads bit 0x20;
	 * writeItems sends the whole word unchanged.
	 */
	protected long reportFlags=0x0;
	/**
	 * When true, writeItems sends no policy items at all and getNoOfElements counts none.
	 */
	public boolean noSPorCopySelected = false;
	public boolean allSPSelected = false;
	int totalSize = 0;
	int selection = 0;
	int selectionValue = 0;
	public final static int IDA_PROPERTIES = 2;

	/**
	 * Agent-type pair: when both are zero, addiDataAgentsPanel shows all agent types; writeItems
	 * sends both values whatever they are.
	 */
	protected long appTypes1=0;
	protected long appTypes2=0;

	/**
	 * Selected media agents in insertion order; a lone entry with id 0 is displayed as all media
	 * agents.
	 */
	ArrayList<IdNameItem> mediaAgentList = new ArrayList<IdNameItem>();
	
	protected ArrayList listOfCopies = new ArrayList();
	/**
	 * Holds the selected storage policies and copies; addPolicy, addCopy, getPolicies and
	 * getCopies all delegate to it.
	 */
	MediaInCopyRptTaskItem taskItem = new MediaInCopyRptTaskItem(); 
     /**
      * for inheriting report operations
      */
	public CommCellSummaryReportTaskItem()
	{
		// Passes 2049 and 7731 to the superclass; 7731 is also the report type for which
		// CommonReportController builds its storage-association page.
		super(2049, 7731);
	}
    
	/**
	      * for inheriting report operations.
	      */

		public CommCellSummaryReportTaskItem(int messageType)
		{
			super(messageType);
			// Sets the same 2049 the no-argument constructor passes, since this superclass
			// constructor receives only the message type.
			super.setItemNo(2049);
		}
	
	 /**
	  * for inheriting report operations
	  */
	public CommCellSummaryReportTaskItem(int parentType, int itemId)
	{
		super(parentType, itemId);
	}
	
	/**
	 * getting the information for report
	 */
	public JPanel getDisplayComponent()
	{

		JPanel topPanel = new JPanel(new BorderLayout());
		JTextPane textPane = new JTextPane();
		textPane.setEditorKit(new HTMLEditorKit());

		StringBuffer sb = new StringBuffer();
		
		// Rows are appended in a fixed order: report type, included sections, options if any,
		// media agents, libraries, clients with agents, storage policies, then users.
		sb.append(addHTMLTableRow(true, StringBank.REPORT_TYPE.getI18n(),
					StringBank.COMMCELL_SUMMARY_1.getI18n()));
		sb.append(addHTMLTableRow(true, StringBank.INCLUDE_2.getI18n(),
				addListElements(getIncludeList())));
		
		// Options are optional fields
		if(!getOptionsStr().equals("")){
			sb.append(addHTMLTableRow(true, StringBank.OPTIONS_2.getI18n(),
					getOptionsStr()));
		}

		// A single media agent with id 0 is the "all" marker, so the localized all label replaces
		// the list; any other content, including an empty list, takes the else branch.
		if (mediaAgentList.size() == 1 && mediaAgentList.get(0).getId() == 0)
		{
			sb.append(addHTMLTableRow(true, StringBank.MEDIA_AGENTS_1.getI18n() + ":",
					ReportsStringBank.All_MediaAgents.getI18n()));
		}
		else
		{
			sb.append(addHTMLTableRow(true, StringBank.MEDIA_AGENTS_1.getI18n() + ":",
					addListElements(mediaAgentList)));
		}
		// Libraries in the inherited listOfElements follow the same convention, where a lone id 0
		// means all libraries.
		if (listOfElements.size() == 1 && ((IdNameItem)(listOfElements.get(0))).getId() == 0)
		{
			sb.append(addHTMLTableRow(true, StringBank.LIBRARIES_1.getI18n() + ":",
					StringBank.ALL_LIBRARIES_1.getI18n()));
		}
		else
		{
			sb.append(addHTMLTableRow(true, StringBank.LIBRARIES_1.getI18n() + ":",
					addListElements(listOfElements)));
		}
		
		// Client and agent rows appear only when the client string is non-empty, so agent types
		// are never shown without clients.
		String tempStr = getClientComputers();
		// Add IDA here if client computers selected
		if(tempStr != null && tempStr.length() > 0 )
		{
			//Add the client computer string 
			sb.append(tempStr);
			
			//Append the list of IDA 
			sb.append(getiDataAgents(appTypes1, appTypes2));
			
			
		}

		// allSPSelected is only ever set to true in this class, so once it is set the policy list
		// from taskItem is no longer displayed.
		if(isAllPoliciesSelected() )
		{
			sb.append(addHTMLTableRow(true, StringBank.STORAGE_POLICIES_2.getI18n(),
					StringBank.ALL_STORAGE_POLICIES_SQB_1.getI18n()));
		}
		else
		{
			sb.append(addHTMLTableRow(true, StringBank.STORAGE_POLICIES_2.getI18n(),
					addListElements(taskItem.getListOfElements())));
			
		}
		
		// Get user list if specific storage policy selected
		sb.append(getUsers());
		
		textPane.setText(wrapInHtmlBodyTable(sb.toString()));
		textPane.setFont(textPane.getFont().deriveFont(8));
		textPane.setEditable(false);
        textPane.setBackground(topPanel.getBackground());
        topPanel.add(new JScrollPane(textPane, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED));
		topPanel.setPreferredSize(new Dimension(490, 350));
		topPanel.setBorder(new TitledBorder(StringBank.TASK_DETAILS.getI18n()));
		return topPanel;
	 }
	
	protected void addiDataAgentsPanel(JPanel topPanel, GridBagConstraints gbc, long typeFirst, long typeSecond)
	{
		SortedListModel appModel = addListPanel(topPanel, gbc, ReportsStringBank.Agent_Types7.getI18n());
		
		// Both values zero means no specific agent type was chosen, shown as a single
		// all-agent-types entry; otherwise ReportApplicationTypeWP turns the pair into display
		// names that are added to the sorted model.
		if (typeFirst == 0 && typeSecond == 0)
		{
			appModel.addElement(ReportsStringBank._11All_Agent_Types13.getI18n());
		}
		else
		{
			ReportApplicationTypeWP agentApp = new ReportApplicationTypeWP();
			List<String> agentList = agentApp.getListOfIDataAgents(typeFirst, typeSecond);
			for(Object ob : agentList)
			{
				appModel.addElement(ob);
			}
		}
	}
	
	
	@Override
	/**
	 * This is the report parameter string as display in the job manager.
	 * This returns the IDA name and selected client
	 */
	public String getJobDetails()
	{
		// The text is the parameter string, a blank line, then the client text followed by the
		// agent text built from appTypes1 and appTypes2.
		StringBuffer sb = new StringBuffer(getParamString());
		sb.append("\n");
		sb.append(("\n"));
		//This would append "Client = <ClientName>" as string using getClientStr
		sb.append(getClientStr());
		
		//This would append "iDataAgent = <iDataAgent> as string using getiDataAgentStr
		sb.append(getiDataAgentStr(appTypes1, appTypes2));
		
		return sb.toString();
	}
	
	public List<String> getIncludeList(){
		// Each set bit adds one localized section name; list order follows the order of these
		// checks, not bit value, so 0x4 comes after 0x400. For reportFlags 0x50 the list is
		// CommCell then Licenses. Bit 0x20 is handled by getOptionsStr instead, and unchecked bits
		// are ignored.
		ArrayList<String> list = new ArrayList<String>();

		if ((reportFlags & 0x10L) != 0)
		{
			list.add(ReportsStringBank.CommCell.getI18n());
		}

		if ((reportFlags & 0x40L) != 0)
		{
			list.add(ReportsStringBank.Licenses.getI18n());
		}
		if ((reportFlags & 0x800L) != 0)
		{
			list.add(ReportsStringBank.License_Details.getI18n());
		}
		if ((reportFlags & 0x100L) != 0)
		{
			list.add(ReportsStringBank.Administrative_Schedules.getI18n());
		}
		if ((reportFlags & 0x1000L) != 0)
		{
			list.add(StringBank.DATA_INTERFACE_PAIRS_1.getI18n());
		}
		if ((reportFlags & 0x8000L) != 0)
		{
			list.add(ReportsStringBank.Alerts.getI18n());
		}
		if ((reportFlags & 0x200L) != 0)
		{
			list.add(ReportsStringBank.User26User_Groups.getI18n());
		}
		if ((reportFlags & 0x100000L) != 0)
		{
			list.add(ReportsStringBank.Subclient_Policy.getI18n());
		}
		if ((reportFlags & 0x400L) != 0)
		{
			list.add(ReportsStringBank.Drives.getI18n());
		}
		if ((reportFlags & 4L) != 0)
		{
			list.add(ReportsStringBank.Subclient_Information.getI18n());
		}

		if ((reportFlags & 0x10000L) != 0)
		{
			list.add(ReportsStringBank.Subclient_Content.getI18n());
		}
		if ((reportFlags & 0x20000L) != 0)
		{
			list.add(ReportsStringBank.Copy_Retention.getI18n());
		}
		if ((reportFlags & 0x40000L) != 0)
		{
			list.add(StringBank.VIEW_SCHEDULES.getI18n());
		}
		if ((reportFlags & 0x2000L) != 0)
		{
			list.add(ReportsStringBank.Subclient_List.getI18n());
		}
		if ((reportFlags & 0x80000L) != 0)
		{
			list.add(StringBank.MEDIA_1.getI18n());
		}

		if ((reportFlags & 0x400000L) != 0)
		{
			list.add(ReportsStringBank.Fast_Server_Configuration.getI18n());
		}
		if ((reportFlags & 0x800000L) != 0)
		{
			list.add(StringBank.UPDATE_CACHES.getI18n());
		}
		if ((reportFlags & 0x1000000L) != 0)
		{
			list.add(StringBank.TAGS.getI18n());
		}
		if ((reportFlags & 0x2000000L) != 0)
		{
			list.add(StringBank.LEGAL_HOLD.getI18n());
		}
		if ((reportFlags & 0x4000000L) != 0)
		{
			list.add(ReportsStringBank.Automated_Content_Classification_Policy.getI18n());
		}

		if ((reportFlags & 0x8000000L) != 0)
		{
			list.add(ReportsStringBank.Records_Management_System.getI18n());
		}
		
		return list; 
	}
	
	/**
	 * Returns the selected options as a string
	 * @return
	 */
	public String getOptionsStr(){
		// Returns an empty string when bit 0x20 is clear, which is how getDisplayComponent decides
		// to omit the Options row; when the bit is set the text ends with a space.
		String str = "";
		if ((reportFlags & 0x20L) != 0)
		{
			str = str + StringBank.UPDATE_SERVICE_PACK_INFORMATION.getI18n() + " ";
		}
		return str;
	}
	
	/**
	 * This method returns the noOfelements that user has selected 
	 */
	public int getNoOfElements()
	{
		// Adds the media agents, then one sentinel policy or the copies plus policies, then 2, and
		// returns the superclass count plus 1 plus the total. Example with totalSize at 0, two
		// media agents, no policies or copies, and noSPorCopySelected false: 2 + 1 + 2 = 5,
		// returned as the superclass count + 6.
		totalSize = totalSize + mediaAgentList.size();
		if (!noSPorCopySelected)
		{
			if(taskItem.getPolicies().size() == 0 && taskItem.getCopies().size()==0)
				totalSize++;
			else
			{
				ArrayList al = taskItem.getCopies();
				totalSize=totalSize+al.size();
				al =taskItem.getPolicies();
				totalSize = totalSize+al.size();
			}
			
		}
		totalSize +=2 ;
		return super.getNoOfElements()+1+totalSize;
	}
	
	/* This method writes the selected elements as per request to CommCell*/
	public void writeItems(boolean isProxy,UTFOuputStream stream)
	{

		try
		{
			// Items are written in this order: flags, media agents, policy items, both agent
			// types, then the superclass items.
			stream.writeLongIDItem(7704, reportFlags);
			Logger.instance().println(new Object[]{"Report Flags=" + reportFlags});

			
			for (IdNameItem item : mediaAgentList)
			{
				stream.writeIDNameItem(2048, item);
				Logger.instance().println(new Object[]{"MEDIA_AGENT_ITEM=" + item});
							
			}
			if( !noSPorCopySelected)
			{
				// With no policies and no copies, one policy item with id 0 and an empty name is
				// sent in place of a list, matching the "all" convention; copies only decide
				// whether this sentinel is sent.
				if(taskItem.getPolicies().size() == 0 && taskItem.getCopies().size()==0)
				{
					IdNameItem item = new IdNameItem(0,"");
					stream.writeIDNameItem(7746, item);
					Logger.instance().println(new Object[]{"POLICY_ITEM=" + item});
				}
				else
				{
					for (IdNameItem item : (ArrayList<IdNameItem>)taskItem.getPolicies())
					{
						stream.writeIDNameItem(7746, item);
						Logger.instance().println(new Object[]{"POLICY_ITEM=" + item});
					}
				}

			}
			
			stream.writeLongIDItem(7709, appTypes1);
			Logger.instance().println(new Object[]{"APP_TYPE_FOR_REPORTS_ITEM=" + appTypes1});
			stream.writeLongIDItem(7708, appTypes2);
			Logger.instance().println(new Object[]{"APP_TYPE_FOR_REPORTS_ITEM2=" + appTypes2});
			// Superclass items go last, after every item specific to this report.
			super.writeItems(isProxy, stream);
		}
		catch (Exception e)
		{
			// Any exception is only logged, so the caller is not told, and writes after the
			// failing one, including the superclass items, are skipped.
			Logger.instance().println(new Object[]{"CommCellSummaryReportTaskItem::writeItems () exception : "+ e});
		}
	}
	//setter for report flag.
    public void setReportFlags(long flag)
    {
    	// Replaces the whole flag word rather than merging bits into it.
    	reportFlags=flag;
    }
    //Getter for report flag
    public long getReportFlags()
    {
    	return reportFlags;
    }

    /**
     * Set the selected first Agent type Selected
     * @param appType
     */
    public void setAppTypesFirst(long appType)
	{
		appTypes1=appType;
	}
    
    /**
     * Set the second Agent type selected
     * @param appType
     */
    public void setAppTypesSecond(long appType)
	{
		appTypes2=appType;
	}
    
    /**
     * Returns the Agent Id selected  
     * @return
     */	
	public long getAppTypesFirst()
	{
		return appTypes1;
	}
	
	
	/**
	 * Return the Second agent Id selcted 
	 * @return
	 */
	public long getAppTypesSecond(){
		
		return appTypes2;
	}
/** To add the copy selected to the media in copy task item*/		
	public void addCopy(IdIdNameItem item)
	{
		taskItem.addCopy(item);
	}
	public ArrayList getCopies()
	{
		return (taskItem.getCopies());
	}
/** To add the policy selected to the media in copy task item*/	
	public void addPolicy(IdNameItem item)
	{
		taskItem.addPolicy(item);
	}
	
	public ArrayList getPolicies()
	{
		return (taskItem.getPolicies());
	}
	//To set whether the no copy or no SP selected
	public void setNoSPorCopySelected(boolean val)
	{
		// Must be set before writeItems or getNoOfElements run, since both read it.
		noSPorCopySelected = val;	
	}
	public boolean isAllPoliciesSelected()
	{
		return allSPSelected;
	}
	public void setAllPoliciesSelected()
	{
		allSPSelected = true;
	}
	//To add the MediaAgent selected to the media agent list
	public void addMediaAgent(IdNameItem item)
	{
		// Appended without a duplicate check; adding an id 0 item alongside others means the "all"
		// label is not shown.
		mediaAgentList.add(item);
	}
	public ArrayList<IdNameItem> getListOfMediaAgent()
	{
		// Returns the live list, so changes by callers affect what is displayed and written.
		return mediaAgentList;
	}

}
