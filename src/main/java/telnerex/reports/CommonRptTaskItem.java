package telnerex.reports;

import telnerex.components.StringBank;
import telnerex.cte.util.UTF8String;
import telnerex.net.IdNameItem;
import telnerex.net.UTFOuputStream;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;
import javax.swing.text.html.HTMLEditorKit;

/**
 * This class groups the attributes common to most reports task items. It
 * supports features for elements selection such as hardware, storage policies,
 * users, ... It also support time range features.
 * <p>
 * A task item is a data structure for communicating the configuration of a
 * reports task with the server.
 * 
 */

public class CommonRptTaskItem extends ReportTaskItem {

	/**
	 * The client/library/media agent... tag associated with the Id/name pair
	 */
	protected int itemNo = 0;
	/**
	 * List of hardware/storage policies...
	 */
	protected ArrayList listOfElements = new ArrayList();
	/**
	 * Report flags
	 * <ul>
	 * <li> Client properties flag
	 * <li> IDA associations flag
	 * <li> Subclient properties flag
	 * <li> MediaAgent properties flag
	 * <li> Update patch info flag
	 * </ul>
	 */
	protected long reportFlags = 0;
	/**
	 * Start time 0 first
	 */
	protected int startTime = -1;
	/**
	 * End time 0 last
	 */
	protected int endTime = -1;
	/**
	 * Range type: last time,...
	 */
	protected int rangeType = -1;
	/**
	 * Range value for the range type
	 */
	protected int rangeValue = -1;
	/**
	 * Send report time interval in the task. For some reports time is not
	 * related to the task itself but to a configuration
	 */
	protected boolean sendReportTime = true;

	/**
	 * Constructor of a CommonRptTaskItem
	 * <p>
	 * @param inTaskType
	 */
	public CommonRptTaskItem(int inTaskType) {
		// Only the task type is set here, so itemNo stays 0 until setItemNo is called. writeItems
		// tags every list element with itemNo.
		super(inTaskType);
	}

	/**
	 * Constructor of a CommonRptTaskItem
	 * <p>
	 * @param inItemNo
	 * @param inTaskType
	 */
	public CommonRptTaskItem(int inItemNo, int inTaskType) {
		super(inTaskType);
		itemNo = inItemNo;
	}

    /**
     * Builds a read-only HTML summary of the task for display. Rows are added in a fixed order:
     * report type, the task-type-specific rows, then users.
     */
    public JPanel getDisplayComponent ()
    {
        JPanel panel = new JPanel (new java.awt.BorderLayout ());
        JTextPane warningTextPane = new JTextPane ();

        warningTextPane.setEditorKit (new HTMLEditorKit ());

        StringBuffer warningContent = new StringBuffer ();

        warningContent.append (addHTMLTableRow (true, StringBank.REPORT_TYPE.getI18n(), getShortDescription ()));

        String tmpStr;

        if (getTaskType () == 7740) {
			if (itemNo == 2049){
				tmpStr = ReportsStringBank.Libraries7.getI18n();
			} else { // Media Agent
				tmpStr = ReportsStringBank.MediaAgents7.getI18n();
			}
			// A list holding exactly one element with id 0 is shown as "all libraries" rather than
			// as a list. getJobDetails instead shows "all" only when the list is empty.
			if (listOfElements.size() == 1 &&
				((IdNameItem)listOfElements.get(0)).getId() == 0){
				warningContent.append(addHTMLTableRow (true, tmpStr,
					StringBank.ALL_LIBRARIES_1.getI18n()));
			}
			else{
				warningContent.append(addHTMLTableRow (true, tmpStr,
					addListElements (listOfElements)));
			}
		}
		else if (getTaskType() == 7750){
			// Same convention as above: a single element with id 0 stands for all storage
			// policies.
			if (listOfElements.size() == 1 &&
				((IdNameItem)listOfElements.get(0)).getId() == 0){
				warningContent.append(addHTMLTableRow (true, 
						StringBank.STORAGE_POLICIES_2.getI18n(),
						ReportsStringBank.All_Storage_Policies.getI18n()));
			}
			else{
				warningContent.append(addHTMLTableRow (true, 
					StringBank.STORAGE_POLICIES_2.getI18n(),
					addListElements (listOfElements)));
			}
			// Bit 0x80000 of reportFlags adds the media row. Other bits are ignored in this
			// branch.
			if ((reportFlags & 0x80000L) != 0) {
				warningContent.append (addHTMLTableRow (true, 
					StringBank.INCLUDE_2.getI18n(), 
					StringBank.MEDIA_1.getI18n()));
			}
		}
	       else if (getTaskType () == 7731)
        {
            // The six property rows follow the flag bits 0x10, 8, 1, 2, 4/0x80 and 0x20, decoded
            // by the private getView...Str helpers.
            warningContent.append (addHTMLTableRow (true, ReportsStringBank.View_CommServe_Properties.getI18n(), getViewCommServePropertiesStr ()));
            warningContent.append (addHTMLTableRow (true, ReportsStringBank.MediaAgent_Properties7.getI18n(), getViewMediaAgentPropertiesStr ()));
            warningContent.append (addHTMLTableRow (true, ReportsStringBank.Client_Properties7.getI18n(), getViewClientPropertiesStr ()));
            warningContent.append (addHTMLTableRow (true, ReportsStringBank.Agent_Properties7.getI18n(), getViewIDataAgentPropertiesStr ()));
            warningContent.append (addHTMLTableRow (true, ReportsStringBank.Subclient_Properties7.getI18n(), getViewSubclientPropertiesStr ()));
            warningContent.append (addHTMLTableRow (true, StringBank.UPDATE_SERVICE_PACK_INFORMATION.getI18n(), getViewAllPatchInfoStr ()));
	    }
		warningContent.append(getUsers());
		warningTextPane.setText (wrapInHtmlBodyTable(warningContent.toString()));
		warningTextPane.setFont (warningTextPane.getFont ().deriveFont (8));
		warningTextPane.setEditable (false);
		warningTextPane.setBackground (panel.getBackground ());
		panel.add (new JScrollPane (warningTextPane,ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED));
		panel.setPreferredSize (new Dimension (490, 350));
		panel.setBorder (new TitledBorder (StringBank.TASK_DETAILS.getI18n()));
        return panel;
    }
    
	
	/**
	 * Returns a string describing the time range.
	 * <p>
	 * @param msg for last,next range description
	 * @return HTML table rows describing the time range
	 */
	protected String getTimeRange(String msg) {
		return getTimeRange(StringBank.VIEW_FROM_1.getI18n(),
			StringBank.VIEW_TO_1.getI18n(), msg);
	}

	/**
	 * Returns a string describing the time range.
	 * <p>
	 * @param strFrom A message to indicate the from time range.
	 * @param strTo   A message to indicate the to time range.
	 * @param msg     for last,next range description
	 * @return HTML table rows describing the time range
	 */
	protected String getTimeRange(String strFrom, String strTo, String msg) {

		StringBuffer timeDetails = new StringBuffer();

		// A rangeType of zero or below means an absolute period given by startTime and endTime. A
		// positive rangeType means a relative "last/next N" period built from rangeValue.
		if (rangeType <= 0) {
            timeDetails.append(addHTMLTableRow (true, strFrom,
				(startTime == 0 ? 
				 StringBank.FIRST_1.getI18n() + " " + msg :
				 telnerex.components.Utilities.getDateString (startTime))));
            timeDetails.append (addHTMLTableRow (true, strTo,
				(endTime == 0 ? 
				 StringBank.LAST_1.getI18n() + " " + msg :
				 telnerex.components.Utilities.getDateString (endTime))));
            timeDetails.append (addHTMLTableRow (true, ReportsStringBank.CommServe_Time_zone7_.getI18n(), 
				telnerex.cte.util.Application.commServerTimeZone.toString()));
		} else {
			// For example, rangeValue 4 with rangeType 7343 gives "4  " followed by the hours
			// text. Other range types show only the number.
			String strTmp = java.lang.Integer.toString(rangeValue) + " ";
			switch (rangeType) {
			case 7343:
                strTmp += " " + StringBank.HOURS.getI18n () + "";
				break;
			case 7344:
                strTmp += " " + StringBank.DAYS.getI18n () + "";
			default:
			}
			// Only task type 7766 reads as "next"; every other type reads as "last".
			if (getTaskType() == 7766){
                timeDetails.append(addHTMLTableRow (true, ReportsStringBank.Next7__.getI18n(), strTmp));		
			}
			else{
                timeDetails.append(addHTMLTableRow (true, ReportsStringBank.Last7__.getI18n(), strTmp));		
			}
		}
        return timeDetails.toString ();		
		
	}

	/**
	 * Get the String description of report group by
	 * <p>
	 * @return the String description of report group by
	 */
	protected String getGroupByStr() {
		return ReportGroupByWP.groupBy(reportFlags);
	}

	/**
	 * If clients properties are viewed
	 * <p>
	 * @return If clients properties are viewed
	 */
	private String getViewClientPropertiesStr() {
		return ((reportFlags & 1L) == 0 ?
			StringBank.NO.getI18n() : StringBank.YES.getI18n());
	}

	/**
	 * If iData Agent properties are viewed
	 * <p>
	 * @return If iData Agent properties are viewed
	 */
	private String getViewIDataAgentPropertiesStr() {
		return ((reportFlags & 2L) == 0 ?
			StringBank.NO.getI18n() : StringBank.YES.getI18n());
	}

	/**
	 * If subclient properties are viewed
	 * <p>
	 * @return If subclient properties are viewed
	 */
	private String getViewSubclientPropertiesStr() {
		String retStr = UTF8String.emptyString;
		// Bit 4 takes precedence over bit 0x80. When both are set, the result is details, never
		// configuration.
		if ((reportFlags & 4L) != 0){
			retStr = StringBank.DETAILS_1.getI18n();
		}
		else if ((reportFlags & 0x80L) != 0){
			retStr = StringBank.CONFIGURATION.getI18n();
		}
		else{
			retStr = StringBank.NO.getI18n();
		}
		return retStr;
	}

	/**
	 * If mediaAgent properties are viewed
	 * <p>
	 * @return If mediaAgent properties are viewed
	 */
	private String getViewMediaAgentPropertiesStr() {
		return ((reportFlags & 8L) == 0 ?
			StringBank.NO.getI18n() : StringBank.YES.getI18n());
	}

	/**
	 * Properties of the CommServe are to be reported
	 * <p>
	 * @return If the properties of the CommServe are to be reported
	 */
	private String getViewCommServePropertiesStr() {
		return ((reportFlags & 0x10L) == 0 ?
			StringBank.NO.getI18n() : StringBank.YES.getI18n());
	}

	/**
	 * View all patch info
	 * <p>
	 * @return If all patch information is to be reported
	 */
	private String getViewAllPatchInfoStr() {
		return ((reportFlags & 0x20L) == 0 ?
			StringBank.NO.getI18n() : StringBank.YES.getI18n());
	}

	/**
	 * Returns the task details. This function is used by the concrete task
	 * instances to get the details of the task and provide it to the client
	 * <p>
	 * @return Task details
	 */
	public String getJobDetails() {
		// The text starts with getParamString and always ends with the users and the output time
		// zone. The lines in between depend on the task type.
		StringBuffer warningContent = new StringBuffer(getParamString());
		String separator;

		warningContent.append("\n");
		if (getTaskType() == 7740) {
			warningContent.append (ReportsStringBank.Libraries7_.getI18n());
			separator = "\n\t\t";
			// Elements are joined with a newline and two tabs, so that every element after the
			// first lines up under the first one.
			for (int i = 0; i < listOfElements.size(); i++) {
				warningContent.append((i == 0 ? "" : separator) +
						   listOfElements.get(i).toString());
			}
			// An empty list is reported as all libraries.
			if (listOfElements.size() == 0) {
				warningContent.append(StringBank.ALL_LIBRARIES_1.getI18n());
			}
			warningContent.append("\n");
		}
		else if (getTaskType() == 7750){
			warningContent.append (StringBank.STORAGE_POLICIES_2.getI18n());
			separator = "\n\t\t";
			for (int i = 0; i < listOfElements.size(); i++) {
				warningContent.append((i == 0 ? "" : separator) +
						   listOfElements.get(i).toString());
			}
			if (listOfElements.size() == 0) {
				warningContent.append(StringBank.ALL_POLICIES_1.getI18n());
			}
			warningContent.append("\n");
		}
	       else if (getTaskType() == 7731)
            {
                warningContent.append(ReportsStringBank.CommServe_Properties7_.getI18n());
                warningContent.append (getViewCommServePropertiesStr ());
                warningContent.append ("\n");
                warningContent.append(ReportsStringBank.MediaAgent_Properties7_.getI18n());
                warningContent.append (getViewMediaAgentPropertiesStr ());
                warningContent.append ("\n");
                warningContent.append (ReportsStringBank.Client_Properties7.getI18n() + "   \t");
                warningContent.append (getViewClientPropertiesStr ());
                warningContent.append ("\n");
                warningContent.append (ReportsStringBank.Agent_Properties7.getI18n() + "    \t");
                warningContent.append (getViewIDataAgentPropertiesStr ());
                warningContent.append ("\n");
                warningContent.append (ReportsStringBank.Subclient_Properties7.getI18n() + " \t");
                warningContent.append (getViewSubclientPropertiesStr ());
                warningContent.append ("\n");
                warningContent.append(ReportsStringBank.Update_Service_Pack_Information7_.getI18n());
                warningContent.append (getViewAllPatchInfoStr ());
                warningContent.append ("\n");
                warningContent.append ("\n");
	    }
		warningContent.append(getUsersStr());
        warningContent.append (getReportOutputTimeZoneStr ());
		return warningContent.toString();
	}

	/**
	 * Number of elements. How many items will be written to the communication
	 * buffer for this task item. This value is used for writing the number of
	 * elements first than the actual items.
	 * <p>
	 * @return Number of items
	 */
	public int getNoOfElements() {
		// This count must equal the number of items writeItems actually writes. It is written
		// ahead of the items, so any change to writeItems must be mirrored here.
		int nTimeZone = 0;
		if (getTaskType() == 7740) {
			// The extra 1 is the reportFlags item that writeItems writes for 7740 and 7750.
			return super.getNoOfElements() + listOfElements.size() + 1;
		}
		else if (getTaskType() == 7766) {
            // For 7766 the time part counts as follows. A relative range is one item (rangeType,
            // rangeValue). An absolute range is two items (start and end). The time zone item adds
            // one when present. For example, rangeType 0, a time zone set and 3 elements give
            // super + 3 + 3.
            nTimeZone = 1;
			if (rangeType <= 0) {
                nTimeZone++;
			}
			if (m_timeZoneItem != null) {
				nTimeZone += 1;
			}
			// When sendReportTime is false no time items are written, so none are counted.
			return super.getNoOfElements() + listOfElements.size() +
				(sendReportTime ? nTimeZone : 0);
		}
		else if (getTaskType() == 7750) {
			return super.getNoOfElements() + listOfElements.size() + 1;
		}
		else {
			return super.getNoOfElements() + listOfElements.size();
		}
	}

	/**
	 * Write the items of the report task item to the communication buffer.
	 * <p>
	 * @param sDEPartner flag passed on to the superclass
	 * @param bufRequest the communication buffer
	 */
	public void writeItems(boolean sDEPartner, UTFOuputStream bufRequest) {
		// Write order is reportFlags, then the time items, then the list elements, then the
		// superclass items. Any exception stops writing at that point; it is only logged and is
		// not rethrown.
		try {

			if (getTaskType() == 7740 ||
				getTaskType() == 7750) {
				bufRequest.writeLongIDItem(7704,
					reportFlags);
				Object[] temp = {"Report Flags=" + reportFlags};
				telnerex.cte.util.Logger.instance().println (temp);
			}
			if (getTaskType() == 7766 && sendReportTime) {
				if (rangeType <= 0) {
					// Start and end are written as two separate items, 4201 and 4202.
					// getNoOfElements counts both.
					bufRequest.writeIDItem(4201, startTime);
					Object[] temp = {"Start Time=" + startTime};
					telnerex.cte.util.Logger.instance().println (temp);
					bufRequest.writeIDItem(4202, endTime);
					Object[] temp1 = {"End Time=" + endTime};
					telnerex.cte.util.Logger.instance().println (temp1);
				}
				else {
					// A relative range is written as a single item whose id is the range type
					// itself and whose value is rangeValue.
					bufRequest.writeIDItem(rangeType, rangeValue);
					Object[] temp = {"rangeType=" + rangeType};
					telnerex.cte.util.Logger.instance().println (temp);
					Object[] temp1 = {"rangeValue=" + rangeValue};
					telnerex.cte.util.Logger.instance().println (temp1);
				}
				if (m_timeZoneItem != null) {        
					bufRequest.writeIDIDNameItem(7350,m_timeZoneItem);
					Object[] temp = {"REPORT_TIME_ZONE_ITEM Written"};
					telnerex.cte.util.Logger.instance().println (temp);
				}
			}
			for (int i = 0; i < listOfElements.size(); i++) {
				// Every element must be an IdNameItem, otherwise the cast throws and the remaining
				// items are not written.
				IdNameItem tmpItem = (IdNameItem)listOfElements.get(i);
				bufRequest.writeIDNameItem(itemNo, tmpItem);
				Object[] temp = {"Item=" + tmpItem};
				telnerex.cte.util.Logger.instance().println (temp);
			}
			super.writeItems(sDEPartner, bufRequest);
		}
		catch (Exception exp) {
			Object[] temps = {"CommonRptTaskItem::writeItems () exception : " + exp};
			telnerex.cte.util.Logger.instance().println (temps);
		}
	}

	/**
	 * Add element (usually a IdNameItem) to the elements list
	 * <p>
	 * @param inItem Item to be added
	 */
	public void addElement(Object inItem) {
		// Accepts any Object, but writeItems and getDisplayComponent cast the elements to
		// IdNameItem.
		listOfElements.add(inItem);
	}

	/**
	 * Return the list of elements
	 * <p>
	 * @return The list of elements
	 */
	public java.util.ArrayList getListOfElements() {
		// Returns the live list, so changes made by the caller affect what is written and
		// displayed.
		return listOfElements;
	}

	/**
	 * Sets the item the Id/name pair contained in the report items belongs to
	 * <p>
	 * @param inItemNo The item number (library, subclient, client, media
	 *                 agent)
	 */
	public void setItemNo(int inItemNo) {
		itemNo = inItemNo;
	}

	/**
	 * Gets the item the Id/name pair contained in the report items belongs to
	 * <p>
	 * @return The item number (library, subclient, client, media agent)
	 */
	public int getItemNo() {
		return itemNo;
	}

	 /**
	 * Sets report flags
	 * <p>
	 * @param inReportFlags flags selecting what is to be displayed in the
	 *                      report
	 */
	 public void setReportFlags(long inReportFlags) {
		reportFlags = inReportFlags;
	}

	 /**
	 * Get the report flags
	 * <p>
	 * @return flags selecting what is to be displayed in the report
	 */
	 public long getReportFlags() {
		return reportFlags;
	 }

	 /**
	 * Sets the time range start time (in seconds)
	 * <p>
	 * @param inStartTime Start time in seconds (0 is first time)
	 */
	 public void setStartTime(int inStartTime) {
		startTime = inStartTime;
	 }

	 /**
	 * Sets the time range end time (in seconds)
	 * <p>
	 * @param inEndTime End time in seconds (0 is last time)
	 */
	 public void setEndTime(int inEndTime) {
		endTime = inEndTime;
	 }

	 /**
	 * Gets the time range start time (in seconds)
	 * <p>
	 * @return Start time in seconds (0 is first time)
	 */
	 public int getStartTime() {
		return startTime;
	 }

	 /**
	 * Gets the time range end time (in seconds)
	 * <p>
	 * @return End time in seconds (0 is last time)
	 */
	 public int getEndTime() {
		return endTime;
	 }

	 /**
	 * Sets the time range type (start and end times will have effect
	 * only when range type is zero or below)
	 * <p>
	 * @param inRangeType Range type
	 */
	 public void setRangeType(int inRangeType) {
		rangeType = inRangeType;
	 }

	 /**
	 * Sets the time range value (for the range type). The range value will
	 * have effect only when range type is above zero. For example if range
	 * type is the hour range type and range value is 4, it means last/next
	 * 4 hours
	 * <p>
	 * @param inRangeValue Range value
	 */
	 public void setRangeValue(int inRangeValue) {
		rangeValue = inRangeValue;
	 }

	 /**
	 * Gets the time range type (start and end times will have effect
	 * only when range type is zero or below)
	 * <p>
	 * @return Range type
	 */
	 public int getRangeType() {
		return rangeType;
	 }

	 /**
	 * Gets the time range value (for the range type).
	 * <p>
	 * @return Range value
	 */
	 public int getRangeValue() {
		return rangeValue;
	 }

	 /**
	 * Indicates that time range will be sent as part of this task.
	 * <p>
	 * @param inSendReportTime True if time range is send with this task false otherwise
	 */
	 public void setSendReportTime(boolean inSendReportTime) {
		sendReportTime = inSendReportTime;
	 }

	/**
	 * Adds a panel to the components to show the time selection widgets. The
	 * selection is between last/next and period.
	 * <p>
	 * @param inTimePanel Panel where the widgets are placed
	 * @param inTimeGbc   Constraints of the time panel components
	 * @param msg         A message to indicate the time range.
	 */
	protected void addTimePanel(JPanel inTimePanel,
								GridBagConstraints inTimeGbc, String msg){
		// When the time range is not sent with this task, no time widgets are added at all.
		if (sendReportTime)
			addTimePanel(inTimePanel, inTimeGbc, StringBank.VIEW_FROM_1.getI18n(),
				StringBank.VIEW_TO_1.getI18n(), msg);
	}

	/**
	 * Adds a panel to the components to show the time selection widgets. The
	 * selection is between last/next and period.
	 * <p>
	 * @param inTimePanel Panel where the widgets are placed
	 * @param inTimeGbc   Constraints of the time panel components
	 * @param strFrom A message to indicate the from time range.
	 * @param strTo   A message to indicate the to time range.
	 * @param msg         A message to indicate the time range.
	 */
	protected void addTimePanel(JPanel inTimePanel,
							 GridBagConstraints inTimeGbc,
							 String strFrom,
                             String strTo,
							 String msg) {
		String strTmp;
		// An absolute period shows from/to rows. A positive rangeType shows a single "last/next N"
		// row.
		if (rangeType <= 0) {

			addRow(inTimePanel, inTimeGbc, strFrom,
				(startTime == 0 ?
				 StringBank.FIRST_1.getI18n() + " " + msg :
				 telnerex.components.Utilities.getDateString (startTime)));
			addRow(inTimePanel, inTimeGbc, strTo,
				(endTime == 0 ? StringBank.LAST_1.getI18n() + " " + msg :
				 telnerex.components.Utilities.getDateString (endTime)));
            // The time zone row is shown only when both ends are concrete dates, meaning neither
            // is the 0 first/last marker.
            if (sendReportTime && m_timeZoneItem != null && startTime != 0 && endTime != 0)
            addRow(inTimePanel, inTimeGbc, StringBank.TIME_ZONE_COLON_1.getI18n(), m_timeZoneItem.toString ());

		}
		else{
			strTmp = java.lang.Integer.toString(rangeValue) + " ";
			switch (rangeType) {
			case 7343:
                strTmp += " " + StringBank.HOURS.getI18n () + "";
				break;
			case 7344:
                strTmp += " " + StringBank.DAYS.getI18n () + "";
			default:
			}
			// In this method "next" is chosen for task type 7710, while the text builders use
			// 7766.
			if (getTaskType() == 7710){
				addRow(inTimePanel, inTimeGbc,
					ReportsStringBank.Next7.getI18n(), strTmp);
			}
			else{
				addRow(inTimePanel, inTimeGbc,
					ReportsStringBank.Last7.getI18n(), strTmp);
			}

		}
	}

	/**
	 * Returns a string describing the time range.
	 * <p>
	 * @param msg for last,next range description
	 * @return text describing the time range
	 */
	protected java.lang.String getTimeStr(java.lang.String msg) {
		return getTimeStr(StringBank.VIEW_FROM_1.getI18n() + " ", StringBank.VIEW_TO_1.getI18n() + " ", msg);
	}

	/**
	 * Returns a string describing the time range.
	 * <p>
	 * @param strFrom A message to indicate the from time range.
	 * @param strTo   A message to indicate the to time range.
	 * @param msg     for last,next range description
	 * @return text describing the time range
	 */
	protected java.lang.String getTimeStr(java.lang.String strFrom, java.lang.String strTo, java.lang.String msg) {

		StringBuffer timeDetails = new StringBuffer();

		// The plain-text form puts the CommServe time zone first, then the tab-separated from and
		// to lines. Both branches end with a newline.
		if (rangeType <= 0) {
			timeDetails.append(ReportsStringBank.CommServe_Time_zone7_.getI18n() +
				telnerex.cte.util.Application.commServerTimeZone.toString());
			timeDetails.append("\n");
			timeDetails.append(strFrom);
			timeDetails.append("\t");
			timeDetails.append((startTime == 0 ?
								StringBank.FIRST_1.getI18n()+ " " + msg :
								telnerex.components.Utilities.getDateString (startTime)));
			timeDetails.append("\n");
			timeDetails.append(strTo);
			timeDetails.append("\t");
			timeDetails.append((endTime == 0 ?
								StringBank.LAST_1.getI18n() + " " + msg :
								telnerex.components.Utilities.getDateString (endTime)));
		}
		else {
			String strTmp = java.lang.Integer.toString (rangeValue) + " ";
			switch (rangeType) {
			case 7343:
					strTmp += " " + StringBank.HOURS.getI18n () + "";
				break;
			case 7344:
					strTmp += " " + StringBank.DAYS.getI18n () + "";
				break;
			default:
			}
			// For 7766 the text reads "next", otherwise "last", matching getTimeRange.
			if (getTaskType() == 7766) {
				timeDetails.append(ReportsStringBank.Next7__.getI18n());
				timeDetails.append(strTmp);
			}
			else {
				timeDetails.append(ReportsStringBank.Last7__.getI18n());
				timeDetails.append(strTmp);
			}
		}
		timeDetails.append("\n");
		return timeDetails.toString();
	}
    /**
     * Used to indent broken lines when data table is split among several lines
     *
     * @param options Selected options
     * @param numColumns Number of options per line
     * @return Multi-line options
     */
    String getHTMLOptionStr (String options, int numColumns)
    {
	//Moves the options to next line if it exceeds the numColumns
	StringTokenizer strToker = new StringTokenizer (options, ",");
	// When the option count equals numColumns the input is returned unchanged, without the html
	// wrapper.
	int lim = strToker.countTokens();
	if(lim == numColumns)
	    return options;
	int tokn = 0;
        StringBuffer retStr = new StringBuffer ();
        retStr.append ("<html>");
        // A paragraph break is inserted before every (numColumns + 1)th token, and tokens are
        // separated by ", " except at a line end. For example, "a,b,c" with 2 columns gives
        // "<html>a, b</p> <p>c</html>". Tokens are not trimmed.
        while (strToker.hasMoreElements ()) {
	    tokn++;
	    if(tokn == numColumns + 1){
		retStr.append("</p> <p>");
	    }
	    retStr.append(strToker.nextToken());
	    if(tokn <= lim-1 && tokn != numColumns)
	    	retStr.append(", ");

	    // The counter is reset to 1 rather than 0 because the token that opened the new line is
	    // already counted.
	    if(tokn == numColumns+1)
	        tokn = 1;
	}
	int len = retStr.length();
	// Removes the comma of a trailing ", " before the closing tag.
	if(len > 0 && retStr.charAt(len - 2) == ',' && retStr.charAt(len - 1) == ' ')retStr.replace(len - 2, len - 1,""); 
        retStr.append ("</html>");

        return retStr.toString ();
    }
}
