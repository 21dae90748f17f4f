/*
 * Holds a media report task's selection: chosen storage policies, chosen policy copies and two
 * application-type masks. getDisplayComponent renders the selection as a read-only HTML panel, and
 * getJobDetails builds a plain-text summary. writeItems puts the selection on a UTFOuputStream
 * ahead of the superclass items, and getNoOfElements must count exactly the items writeItems adds.
 * The report flag bits pick the task label, and getTasksStr also decides as a side effect whether
 * the policy and copy rows appear. Callers fill the selection through addPolicy, addCopy and the
 * setters before rendering or writing.
 */
package telnerex.reports;

import telnerex.components.StringBank;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.net.IdNameItem;
import telnerex.net.UTFOuputStream;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.border.TitledBorder;
import javax.swing.text.html.HTMLEditorKit;

public class MediaForRecoveryTaskItem extends DefaultRptTaskItem
{
    //for media report client, iDA information
    private long appTypes1=0, appTypes2=0;

    /**
     * IdNameItem entries, one per chosen storage policy, written with tag 7746.
     */
    private ArrayList listOfStoragePolicies = new ArrayList();
    /**
     * IdIdNameItem entries whose first id is the owning policy's id, which the HTML panel uses to
     * look up the policy node; written with tag 7747.
     */
    private ArrayList listOfCopies = new ArrayList(5);
    /**
     * When true, writeItems sends no policy or copy items at all, not even the zero-id
     * placeholder, and getNoOfElements counts none of them.
     */
    private boolean noSPorCopySelected = false;
    /**
     * Only setAllPoliciesSelected sets this and nothing here clears it; it controls both the
     * policy row and the copy row of the HTML panel.
     */
    private boolean allSPSelected = false;
    /**
     * Starts true and can only be cleared, by getTasksStr for the data recovery and synthetic full
     * flags; getDisplayComponent reads it.
     */
    private boolean isStoragePolicyInfoShown=true;

    public MediaForRecoveryTaskItem()
    {
        // Uses item type 7761 by default; the other constructor lets the caller choose the type.
        super(7761);
    }

    public MediaForRecoveryTaskItem(int itemtype)
    {
        super(itemtype);
    }

    /**
     * Builds every detail as an HTML table-row string, joins them and wraps the result once into
     * an HTML body table shown in a read-only text pane.
     */
    public JPanel getDisplayComponent()
    {
        JPanel panelId = new JPanel(new BorderLayout());
        
        JTextPane textPane = new JTextPane();
        textPane.setEditorKit(new HTMLEditorKit());
        
        StringBuffer description = new StringBuffer();
        
        description.append(addHTMLTableRow(true, StringBank.REPORT_TYPE.getI18n(), getShortDescription()));
        // getTasksStr must run here, before the isStoragePolicyInfoShown check below, because it
        // is the call that clears that flag for data recovery and synthetic full tasks.
        description.append(addHTMLTableRow(true, ReportsStringBank.Tasks7.getI18n(), getTasksStr()));
        description.append(getClientComputers());
        description.append(getiDataAgents(appTypes1, appTypes2));
        
        if(isStoragePolicyInfoShown)
        {
	        // Update Storage Policy Info
	        if(isAllPoliciesSelected()) {
	            // With the all-policies flag set, the list contents are ignored and a fixed "all"
	            // label is shown instead.
	            description.append(addHTMLTableRow(true, StringBank.STORAGE_POLICIES_2.getI18n(),
	            		StringBank.ALL_STORAGE_POLICIES_SQB_1.getI18n()));
	        }
	        else
	        {
	            description.append(addHTMLTableRow(true, StringBank.STORAGE_POLICIES_2.getI18n(),
	            		addListElements(listOfStoragePolicies)));
	        }
	        
	        // Update Copy Info (skipped for content indexing)
	        if((reportsFlags & 0x800L)!=0x800L)
	        {
		        if(isAllPoliciesSelected()) {
		            description.append(addHTMLTableRow(true, StringBank.STORAGE_POLICY_COPIES.getI18n(),
		            								   StringBank.ALL_STORAGE_POLICY_COPIES_SQB_1.getI18n()));
		        }
		        else
		        {
			        // Loads the devices tree so getChildOfId below can resolve each copy's policy
			        // id to its node; this runs on every call of this method.
			        DevicesNode.instance(getContext()).populate();
			        
				    Iterator citer = listOfCopies.iterator();
				    IdIdNameItem tmpItem;
				    StringBuffer listCopyenames = new StringBuffer();
				            	
				    while(citer.hasNext()) {
				        tmpItem = (IdIdNameItem) citer.next();
				        // A copy whose policy id has no node is left out of the row rather than
				        // shown without its policy name.
				        CommNetTreeNode n = DevicesNode.instance(getContext()).getChildOfId(tmpItem.getFirstId());
				        if(n!=null)
				        		listCopyenames.append(n.toString()).append("\\").append(tmpItem.getName()).append(", ");
				    }
				    
				    // Each kept copy appends "policy\copy, ", so a non-empty buffer always ends in
				    // a comma and a space, which are cut off: "SP1\Primary, SP2\Aux, " becomes
				    // "SP1\Primary, SP2\Aux". An empty buffer gives an empty row value.
				    if(listCopyenames.length()>=2) {
				        description.append(addHTMLTableRow(true, StringBank.STORAGE_POLICY_COPIES.getI18n(),
				        		listCopyenames.substring(0,listCopyenames.length()-2)));
				    } else {
				        description.append(addHTMLTableRow(true, StringBank.STORAGE_POLICY_COPIES.getI18n(),
				        		listCopyenames.toString()));
				    }
		        }
	        }
        }
        
        //set user name
        description.append(getUsers());
        
        textPane.setText(wrapInHtmlBodyTable(description.toString()));
        textPane.setFont(textPane.getFont().deriveFont(8));
        
        //make the text read-only
        textPane.setEditable(false);
        // Using the panel's background makes the text pane blend into the titled panel.
        textPane.setBackground(panelId.getBackground());
        
        //add text pane into a scrollpane
        JScrollPane jScrollPane = new JScrollPane(textPane, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        
        //add scrollpane to main panel
        panelId.add(jScrollPane);
        panelId.setPreferredSize(new Dimension(490, 350));
        panelId.setBorder(new TitledBorder(StringBank.TASK_DETAILS.getI18n()));
        return panelId;
    }
    
    /**
     * Returns the label for the first matching flag bit, checked in the order 0x80, 0x100, 0x200,
     * 0x800, and falls back to archive check when none is set. For example, flags 0x280 give data
     * recovery, not auxiliary copy. For the first two cases it also hides the storage policy and
     * copy rows of the HTML panel and never turns them back on.
     */
    private String getTasksStr() {
        // set task type
        String taskTypeString = "";
        if ((reportsFlags & 0x80L) == 0x80L)
        {
            taskTypeString = StringBank.DATA_RECOVERY.getI18n();
            isStoragePolicyInfoShown=false;
        }
        else if((reportsFlags & 0x100L)==0x100L)
        {
            taskTypeString=StringBank.SYNTHETIC_FULL.getI18n();
            isStoragePolicyInfoShown=false;
        }
        else if((reportsFlags & 0x200L)==0x200L)
        {
            taskTypeString = StringBank.AUXILIARY_COPY.getI18n();
        }
        else if((reportsFlags & 0x800L)==0x800L)
        {
            taskTypeString = StringBank.CONTENT_INDEXING_1.getI18n();
        }
        else
        {
            taskTypeString = StringBank.ARCHIVE_CHECK_1.getI18n();
        }
        return taskTypeString;
    }
    
    /**
     * Plain-text counterpart of the panel: the superclass parameter string plus schedule, task,
     * client, agent, user and time-zone lines, with no policy or copy lines.
     */
    public String getJobDetails()
    {
        StringBuffer description = new StringBuffer(getParamString());
        
        description.append("\n").append(getTimeStr(StringBank.SCHEDULE.getI18n()));
        description.append(ReportsStringBank.Tasks7__.getI18n()).append(getTasksStr());
        description.append("\n").append(getClientStr());
        description.append(getiDataAgentStr(appTypes1,appTypes2));
        description.append(getUsersStr());
        description.append(getReportOutputTimeZoneStr());
        
        return description.toString();
    }
    
    /**
     * Counts what writeItems adds before the superclass items: one zero-id placeholder or one unit
     * per copy and policy, none when noSPorCopySelected is set, plus the two app-type items. For 2
     * copies and 3 policies the result is super's count + 5 + 2.
     */
    public int getNoOfElements() {
        int unitsToAdd = 0;
        
        if (!noSPorCopySelected) {
            if ((getPolicies().size() == 0) && (getCopies().size() == 0))
                unitsToAdd++;
            else 
                unitsToAdd += listOfCopies.size()+listOfStoragePolicies.size();
        }
        
        return super.getNoOfElements() + unitsToAdd + 1/*appTypes1 id*/ + 1/*appTypes2 id*/;
    }
    
    /**
     * Stream order is the policy and copy items, then the two app-type longs, then the superclass
     * items. Any exception stops writing at that point and is only logged, so the caller is not
     * told of the failure.
     */
    public void writeItems(boolean infinite, UTFOuputStream uToutputStream)
    {
        try {
            if (!noSPorCopySelected)
            {
                // An empty selection is sent as one policy item with id 0 and an empty name, not
                // as no item.
                if ((getPolicies().size() == 0) && (getCopies().size() == 0))
                {
                    // nothing chosen: send a policy item with id zero
                    IdNameItem noSPselectedNameId = new IdNameItem(0, "");
                    uToutputStream.writeIDNameItem(7746, noSPselectedNameId);
                    Logger.instance().println(new Object[] {"POLICY_ITEM with id zero=" + noSPselectedNameId});
                }
                else
                {
                    // All copies are written before all policies, whatever order they were added
                    // in.
                    for(int i=0;i<listOfCopies.size();i++)
                    {
                        IdIdNameItem item = (IdIdNameItem) listOfCopies.get(i);
                        uToutputStream.writeIDIDNameItem(7747, item);
                        Logger.instance().println(new Object[] {"Copy=" + item});
                    }
                    
                    for(int i=0;i<listOfStoragePolicies.size();i++)
                    {
                        IdNameItem item = (IdNameItem) listOfStoragePolicies.get(i);
                        uToutputStream.writeIDNameItem(7746,item);
                        Logger.instance().println(new Object[] {"POLICY_ITEM=" + item});
                    }
                }
            }
            
            // Write appTypes1, appTypes2 items
            uToutputStream.writeLongIDItem(7709, appTypes1);
            Logger.instance().println(new Object[] {"App Types1=" + appTypes1});
            uToutputStream.writeLongIDItem(7708, appTypes2);
            Logger.instance().println(new Object[] {"App Types2=" + appTypes2});
            
            // Call Super's writeItems()
            super.writeItems(infinite, uToutputStream);
        } 
        catch (Exception e) {
            Logger.instance().println(new Object[] {"JobSchRptTaskItem::writeItems () exception : " + e});
        }
    }
    
    public void setAppTypesFirst(long ap1) 
    {
        this.appTypes1=ap1;
    }
    
    public void setAppTypesSecond(long ap2) 
    {
        this.appTypes2=ap2;
    }
    
    public long getAppTypesFirst() 
    {
        return this.appTypes1;
    }
    
    public long getAppTypesSecond() 
    {
        return this.appTypes2;
    }
    
    public void addCopy(IdIdNameItem item) {
        listOfCopies.add(item);
    }
    
    /**
     * Returns the field itself, so a caller's changes to the list change what is written and
     * counted.
     */
    public ArrayList getCopies() {
        return listOfCopies;
    }
    
    public void addPolicy(IdNameItem item) {
        listOfStoragePolicies.add(item);
    }
    
    public ArrayList getPolicies() {
        return listOfStoragePolicies;
    }

    public void setNoSPorCopySelected(boolean noSPorCopySelected) {
        this.noSPorCopySelected = noSPorCopySelected;
    }
    
    /**
     * returns whether all Policies option is selected or not
     */
    public boolean isAllPoliciesSelected ()
    {
        return this.allSPSelected;
    }
    
    /**
     * sets all Policies option selected flag
     */
    public void setAllPoliciesSelected ()
    {
        this.allSPSelected = true;
    }
}
