/*
 * Describes a vault tracking report task: it holds the user's report choices (flag bits, option
 * switches, and lists of policies, source and destination libraries, locations and shelves), shows
 * them as an HTML summary panel, and serializes them to a UTFOuputStream as typed ID items. The
 * chosen option is read from dueBackDays, reconciliationFlag and policiesFlag in that order of
 * precedence, and it decides which rows are shown, which items are counted in getNoOfElements and
 * which items writeItems emits. Callers fill the lists through the add and set methods before
 * calling getDisplayComponent, getNoOfElements or writeItems.
 */
package telnerex.reports;

import telnerex.components.StringBank;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.net.IdNameItem;
import telnerex.net.UTFOuputStream;
import telnerex.sys.LicenseType;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.border.TitledBorder;
import javax.swing.text.html.HTMLEditorKit;

public class TrackingRptTaskItem extends DefaultRptTaskItem {
	
	/**
	 * Bit set of report choices; -1 means no flags were set, but because -1L has every bit set,
	 * any mask test against it succeeds.
	 */
	protected long reportFlags;
	/**
	 * Selected tracking policies, as IdNameItem entries; a single entry with id 0 means every
	 * policy.
	 */
	protected ArrayList listOfElements;
	/**
	 * Selected source libraries, as IdNameItem entries; a single entry with id 0 means every
	 * library.
	 */
	protected ArrayList listOfLibraries;
	/**
	 * Days for the due-back-for-reuse option; -1 means that option is off, and then the
	 * destination lists are shown, counted and written.
	 */
	protected int dueBackDays;
	protected boolean policiesFlag;
	protected boolean returnToLibFlag;    //Flag for Return To Library Option
	
	protected boolean reconciliationFlag = false;	
	 
	/**
	 * Source locations as IdIdNameItem entries; a single entry whose first id is -1 means every
	 * location. The shelf list uses id 0 for every shelf.
	 */
	ArrayList locationList;
	ArrayList shelfList;

	//For Destination
	protected ArrayList destinationLibraryList;
	ArrayList destinationLocationList;
	ArrayList destinationShelfList;
	
	public TrackingRptTaskItem(){
		this(7767);
	}
	
	/**
	 * Starts with reportFlags and dueBackDays at -1 and with empty lists, so a fresh item
	 * describes no option and "All" is only shown once a caller adds the matching sentinel entry.
	 */
	public TrackingRptTaskItem(int messageType){
		super(messageType);
		reportFlags = -1L;
		listOfElements = new ArrayList();
		dueBackDays = -1;
		listOfLibraries = new ArrayList();
		
		destinationLibraryList = new ArrayList(); 
		locationList = new ArrayList();
		shelfList = new ArrayList();
		
		destinationLocationList = new ArrayList();
		destinationShelfList = new ArrayList();				
	}
	
	/**
	 * @see telnerex.reports.ReportTaskItem#getDisplayComponent()
	 */
	public JPanel getDisplayComponent(){
		// Builds one HTML table row per setting into a buffer, wraps it in a body table and shows
		// it in a read-only text pane inside a titled, scrollable panel.
		JPanel panel = new JPanel(new BorderLayout());
	  JTextPane textPane = new JTextPane();
	   textPane.setEditorKit(new HTMLEditorKit());
		StringBuffer text = new StringBuffer();
	  //Buffer for "Report Type" row
		text.append(addHTMLTableRow(true, StringBank.REPORT_TYPE.getI18n(), StringBank.VAULT_TRACKING_REPORT.getI18n()));
		//Buffer for "Option" row.
		if(reconciliationFlag)
			text.append(addHTMLTableRow(true, StringBank.OPTIONS_2.getI18n(), ReportsStringBank.Reconciliation3_Pending_Actions4.getI18n()));	
		else if(dueBackDays != -1)
		 	text.append(addHTMLTableRow(true, StringBank.OPTIONS_2.getI18n(), StringBank.DUE_BACK_FOR_REUSE.getI18n()));
		  else if(isPoliciesOptionSelected() && !reconciliationFlag)
		  	text.append(addHTMLTableRow(true, StringBank.OPTIONS_2.getI18n(), StringBank.TRACKING_POLICIES.getI18n()));
		    else if(getReportFlags() != -1L){
			  	// Reached only when no other option applies and flags are set; it shows the
			  	// history states chosen by bits 0x100, 0x200 and 0x400000000, plus the time range.
			  	text.append(addHTMLTableRow(true, ReportsStringBank.History7.getI18n(), getHistoryString()));
				  text.append(getTimeRange(ReportsStringBank.Pending_Action_History.getI18n()));
		    }	
		
		//Buffer for "Policies" row. 
		if(isPoliciesOptionSelected() || reconciliationFlag || getReportFlags() != -1L){
			// A lone entry with id 0 is printed as "All" instead of being listed; for example,
			// [IdNameItem(0, ...)] gives the "All tracking policies" text.
			if(listOfElements.size() == 1 && ((IdNameItem)listOfElements.get(0)).getId() == 0)
				text.append(addHTMLTableRow(true, StringBank.TRACKING_POLICIES.getI18n() + ":", StringBank.ALL.getI18n() + " " + StringBank.TRACKING_POLICIES.getI18n()));
			else
				text.append(addHTMLTableRow(true, StringBank.TRACKING_POLICIES.getI18n(), addListElements(listOfElements)));			
		}
		//Buffer for Source library
		if(listOfLibraries.size() == 1 && ((IdNameItem)listOfLibraries.get(0)).getId() == 0){
			text.append(addHTMLTableRow(true, ReportsStringBank.Source_Libraries.getI18n(),StringBank.ALL_LIBRARIES_1.getI18n()));	
		}
		else{
			text.append(addHTMLTableRow(true, ReportsStringBank.Source_Libraries.getI18n(), addListElements(listOfLibraries)));				
		}
			
		//Buffer for Source location
		if(locationList.size() == 1 && ((IdIdNameItem)locationList.get(0)).getFirstId() == -1)
			text.append(addHTMLTableRow(true, StringBank.SOURCE_LOCATIONS.getI18n() + ":", ReportsStringBank.All_Locations.getI18n()));
		else
			text.append(addHTMLTableRow(true, StringBank.SOURCE_LOCATIONS.getI18n() + ":", addListElements(locationList)));							 

		//Buffer for Source Shelf
		if(!LicenseType.instance(getContext()).isVaultTrackerLiteLicense()){
			// Shelf (media repository) rows are left out for the lite license; destination shelves
			// below follow the same rule.
			if(shelfList.size() == 1 && ((IdNameItem)shelfList.get(0)).getId() == 0)
				text.append(addHTMLTableRow(true, ReportsStringBank.Source_MediaRepositories.getI18n() + ":", StringBank.ALL.getI18n() + " " + StringBank.MEDIA_REPOSITORY_1.getI18n()));
			else				 
				text.append(addHTMLTableRow(true, ReportsStringBank.Source_MediaRepositories.getI18n() + ":", addListElements(shelfList)));							 
		}
		
		//Buffer for Destination Library
		if(dueBackDays == -1){	
			// Destination rows are built only when the due-back option is off, because writeItems
			// sends no destination items in that case.
			if(destinationLibraryList.size() == 1 && ((IdNameItem)destinationLibraryList.get(0)).getId() == 0)
				text.append(addHTMLTableRow(true,ReportsStringBank.Destination_Libraries.getI18n(), StringBank.ALL_LIBRARIES_1.getI18n()));
			else
				text.append(addHTMLTableRow(true,ReportsStringBank.Destination_Libraries.getI18n(), addListElements(destinationLibraryList)));	
	
			//Buffer for Destination location
			if(destinationLocationList.size() == 1 && ((IdIdNameItem)destinationLocationList.get(0)).getFirstId() == -1)
				text.append(addHTMLTableRow(true, StringBank.DESTINATION_LOCATIONS.getI18n() + ":", ReportsStringBank.All_Locations.getI18n()));
			else
				text.append(addHTMLTableRow(true, StringBank.DESTINATION_LOCATIONS.getI18n() + ":", addListElements(destinationLocationList)));								
			//Buffer for Destination Shelf
			if(!LicenseType.instance(getContext()).isVaultTrackerLiteLicense()){
				if(destinationShelfList.size() == 1 && ((IdNameItem)destinationShelfList.get(0)).getId() == 0)
					text.append(addHTMLTableRow(true, ReportsStringBank.Destination_MediaRepositories.getI18n() + ":", StringBank.ALL.getI18n() + " " + StringBank.MEDIA_REPOSITORY_1.getI18n()));
				else			
					text.append(addHTMLTableRow(true, ReportsStringBank.Destination_MediaRepositories.getI18n() + ":", addListElements(destinationShelfList)));	
			}			
		}
							
		//Buffer for "Group By" row
		text.append(addHTMLTableRow(true, StringBank.GROUP_BY_1.getI18n(), getGroupByStr()));	
		//Buffer for "Include" row
		if((reportFlags & 0x80000000L) != 0)
			text.append(addHTMLTableRow(true, StringBank.INCLUDE_2.getI18n(), ReportsStringBank.Copy_Retention_Information.getI18n()));
						

		//Buffer for "Users" row
		text.append(getUsers());
	
		// Background is copied from the panel so the HTML text blends into the dialog instead of
		// showing as a white edit field.
		textPane.setText(wrapInHtmlBodyTable(text.toString()));
		textPane.setFont(textPane.getFont().deriveFont(8));
	 	textPane.setEditable(false);
	 	textPane.setBackground(panel.getBackground());
	 	panel.add(new JScrollPane(textPane, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED));
		panel.setPreferredSize(new Dimension(490, 350));
		panel.setBorder(new TitledBorder(StringBank.TASK_DETAILS.getI18n()));
		return panel;		
	}
	
	/**
	 * Checks the group-by bits in fixed priority: action (0x10000000), then destination
	 * (0x8000000), then source (0x4000000). For example, flags 0x0C000000 give destination, and
	 * flags -1 give action. With none of these bits set it returns an empty string.
	 */
	public String getGroupByStr(){
			if((reportFlags & 0x10000000L) != 0)
				return StringBank.ACTION_1.getI18n(); 
			if((reportFlags & 0x8000000L) != 0)
				return StringBank.DESTINATION_1.getI18n(); 
			if((reportFlags & 0x4000000L) != 0)
				return StringBank.SOURCE_1.getI18n();
			return ""; 	
	}

	/**
	 * @see telnerex.reports.ReportTaskItem#getJobDetails()
	 */
	public String getJobDetails(){
		// Appends the parameter string, the time string, the policies (the first on the current
		// line and each later one on a new indented line, or the all-policies text when the list
		// is empty), the users and the output time zone.
		StringBuffer text = new StringBuffer(getParamString());
		text.append("\n");
		text.append(getTimeStr(StringBank.BACKUP.getI18n()));
		String cont = "\n\t\t";
		String cont2 = "";
		for(int i=0; i<listOfElements.size(); i++){
			text.append((i == 0 ? cont2 : cont) + listOfElements.get(i).toString());
		}
		if(listOfElements.size() == 0) text.append(StringBank.ALL_POLICIES_1.getI18n());
		text.append("\n");
		text.append(getUsersStr());
				
		text.append(getReportOutputTimeZoneStr());	
		return text.toString();		
	}
	
	public void addPolicy(IdNameItem item){
		listOfElements.add(item); 		
	}
	
	/**
	 * Replaces the policy list with the given entries; a null argument throws a
	 * NullPointerException at size().
	 */
	public void setListOfPolicies(ArrayList list){
		listOfElements.clear();
		if(list.size()>0)
			listOfElements.addAll(list);
	}
	
	/*
	 * Number of elements to be sent in case of Tracking Report.
	 **/
	public int getNoOfElements(){
		// These parent send settings are changed before super.getNoOfElements so that the parent
		// count already reflects them: report time is left out when none of the three history bits
		// (0x100, 0x200, 0x400000000) is set.
		super.setSendReportFlags(true);
		if((getReportFlags() & 0x100L) == 0 && (getReportFlags() & 0x200L) == 0 && (getReportFlags() & 0x400000000L) == 0)
			super.setSendReportTime(false);
		int noOfElements = super.getNoOfElements();		
		// Source libraries, locations and shelves are counted unless the policies option is on
		// without reconciliation.
		if(!isPoliciesOptionSelected() || reconciliationFlag)
			noOfElements += listOfLibraries.size() + locationList.size() + shelfList.size();
		// Due-back and reconciliation each add one option item; otherwise policies are counted.
		// For example, with policies on, 3 policies and 2 destination libraries, this method adds
		// 3 + 2 to the parent count.
		if(dueBackDays != -1)
			noOfElements++;
		else if(reconciliationFlag)
			noOfElements++;
		else if(isPoliciesOptionSelected() || reconciliationFlag || getReportFlags() == -1L)
			noOfElements += listOfElements.size();
		if(dueBackDays == -1)	
			noOfElements += destinationLibraryList.size() + destinationLocationList.size() + destinationShelfList.size(); 
		// Matches the extra destination-library item that writeItems sends for the
		// return-to-library option.
		if(returnToLibFlag)  //Add another element if return to Library option is selected.
			noOfElements++;
		return noOfElements;
	}

	public void writeItems(boolean writeParentCount, UTFOuputStream out){	
		try{
			IdNameItem elementItem;
			// The option item is written first, with the same precedence used by the display:
			// due-back days, then reconciliation, then policies, then the default item.
			if(dueBackDays != -1){
				out.writeIDItem(7728, dueBackDays);
			}
			else if(reconciliationFlag){
					out.writeIDItem(7729, 1);
			}
			else if(isPoliciesOptionSelected()){
				out.writeIDItem(10222, 1);
			}
			else{
				out.writeIDItem(10221, 1);
			}

			//Write policies list for pending actions report.
			if(isPoliciesOptionSelected() || reconciliationFlag || getReportFlags() != -1L){
				for(int i=0; i<listOfElements.size(); i++){
					elementItem = (IdNameItem)listOfElements.get(i);
					out.writeIDNameItem(8462, elementItem);
					Object[] objs = {"TM_POLICY_ITEM=" + elementItem};
					Logger.instance().println(objs);			
				}
			}
			// Here report time is turned off only when reconciliation is on and none of the three
			// history bits is set.
			super.setSendReportFlags(true);
			if((getReportFlags() & 0x100L) == 0 && (getReportFlags() & 0x200L) == 0 && (getReportFlags() & 0x400000000L) == 0 && reconciliationFlag) 
				super.setSendReportTime(false);
			for(int i=0; i<listOfLibraries.size(); i++){
				elementItem = (IdNameItem)listOfLibraries.get(i);
				out.writeIDNameItem(2049, elementItem);
				Object[] objs = {"LIBRARY_ITEM=" + elementItem};
				Logger.instance().println(objs);			
			}
			for(int i=0; i<locationList.size(); i++){
				IdIdNameItem item = (IdIdNameItem)locationList.get(i);	
				out.writeIDIDNameItem(2254, item);
				Object[] objs = {"MEDIA_LOCATION_PROPERTY_ITEM=" + item};
				Logger.instance().println(objs);			
			}
			for(int i=0; i<shelfList.size(); i++){
				elementItem = (IdNameItem)shelfList.get(i);
				out.writeIDNameItem(7706, elementItem);
				Object[] objs = {"RPT_MEDIA_SHELF_ITEM=" + elementItem};
				Logger.instance().println(objs);			
			}
			// Destination items are sent only without the due-back option. A return-to-library
			// choice goes first as a destination-library item with id -1, then the chosen
			// destination libraries, locations and shelves follow.
			if(dueBackDays == -1){
				if(returnToLibFlag){//Case selected by the user if Return to Library option is specified
					int libId = -1;
					String libName = "";
		        	elementItem = new IdNameItem(libId, libName);
		        	out.writeIDNameItem(7751, elementItem);
					Object[] objs = {"RPT_VT_DEST_LIBRAY_ITEM (Return to Library Option)=" + elementItem};
					Logger.instance().println(objs);		        	
				}
				for(int i=0; i<destinationLibraryList.size(); i++){
					elementItem = (IdNameItem)destinationLibraryList.get(i);
					out.writeIDNameItem(7751, elementItem);
					Object[] objs = {"RPT_VT_DEST_LIBRAY_ITEM=" + elementItem};
					Logger.instance().println(objs);									
				}			
				for(int i=0; i<destinationLocationList.size(); i++){
					IdIdNameItem destLocationItem = (IdIdNameItem)destinationLocationList.get(i);
					out.writeIDIDNameItem(7753, destLocationItem);					
					Object[] objs = {"RPT_VT_DEST_LOCATION_ITEM=" + destLocationItem};
					Logger.instance().println(objs);			
				}	
							
				for(int i=0; i<destinationShelfList.size(); i++){
					elementItem = (IdNameItem)destinationShelfList.get(i);
					out.writeIDNameItem(7752, elementItem);
					Object[] objs = {"RPT_VT_DEST_SHELF_ITEM=" + elementItem};
					Logger.instance().println(objs);			
				}							
			}
			// Parent items are written last, after all tracking-specific items. Any exception from
			// the stream is caught and logged, so the caller is not told when writing fails.
			super.writeItems(writeParentCount, out);
		} //end try
		catch(Exception e){
			Object[] objs = {"CommonRptTaskItem::writeItems () exception : " + e};
			Logger.instance().println(objs);			
		}				
	}
	
	public void setReportFlags(long flags){
		reportFlags = flags;
		super.setReportFlags(flags);
	}
	
	public long getReportFlags(){
		return reportFlags;
	}
	
	public void setDueBackDays(int num){
			dueBackDays = num;
	}
	
	public int getDueBackDays(){
		return dueBackDays;
	}
	
	public void setPoliciesFlag(boolean flag){
		policiesFlag = flag;
	}

	public boolean isPoliciesOptionSelected(){
		return policiesFlag;
	}
		
	public void setReconciliationFlag(boolean flag){
		reconciliationFlag = flag;
	}	
	
	public boolean getReconciliationFlag(){
		return reconciliationFlag;
	}	
	
	public String getHistoryString(){
		// Reads the reportsFlags field, not the reportFlags field declared in this class. All
		// three history bits together give "All"; otherwise the chosen names are joined, each
		// followed by a space except the rolled-back name.
		if((reportsFlags & 0x200L) != 0 && (reportsFlags & 0x100L) != 0 && (reportsFlags & 0x400000000L) != 0) 
			return StringBank.ALL.getI18n();
		String historyString = "";
		if((reportsFlags & 0x100L) != 0) historyString += StringBank.COMPLETED_1.getI18n() + " ";
		if((reportsFlags & 0x200L) != 0) historyString += ReportsStringBank.Aborted5.getI18n() + " ";
		if((reportsFlags & 0x400000000L) != 0) historyString += ReportsStringBank.Rolled_Back.getI18n();
		if(historyString.endsWith(", ")){
			historyString = historyString.substring(0, historyString.length() - 2);  
		}
		return historyString;	
	}
	
	/**
	 * Returns the source library list, not the policy list; policies come from getListOfPolicies.
	 */
	public ArrayList getListOfElements(){
		return listOfLibraries;
	}
	
	public ArrayList getListOfPolicies() {
		return listOfElements;
	}
	/**
	 * This method returns source location list.	
	 */
	public ArrayList getListOfLocation(){
		return locationList;
	}
	
	public ArrayList getListOfRepository(){
		return shelfList;
	}
	
	/**
	 * Adds to the source library list. The entry must be an IdNameItem, or the casts in
	 * getDisplayComponent and writeItems fail.
	 */
	public void addElement(Object element){
		listOfLibraries.add(element);
	}
	
	public void addLocation(IdIdNameItem locationItem){
		locationList.add(locationItem);
	}

	public void addShelf(IdNameItem locationItem){
		shelfList.add(locationItem);
	}	
	
	public void addDestinationLibrary(IdNameItem destLibItem){
		destinationLibraryList.add(destLibItem);	
	}
	
	public void addDestinationLocation(IdIdNameItem destLocationItem){
		destinationLocationList.add(destLocationItem);	
	}

	public void addDestinationShelf(IdNameItem destShelfItem){
			destinationShelfList.add(destShelfItem);	
	}
	
	public ArrayList getDestinationLibraryList(){
		return destinationLibraryList;
	}

	public ArrayList getDestinationLocationList(){
		return destinationLocationList;
	}

	public ArrayList getDestinationShelfList(){
		return destinationShelfList;
	}
	
//	 Returns the state of the Return to Library Option checkbox
	public boolean isReturnToLibFlag() {
		return returnToLibFlag;
	}

	public void setReturnToLibOptionSelected(boolean flag){
		returnToLibFlag = flag;
	}

}
