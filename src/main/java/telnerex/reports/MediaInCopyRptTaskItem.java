/*
 * Task item for the media-in-storage-policy-copies report; it adds a list of chosen policy copies
 * to the media-in-library item it extends, while addPolicy stores chosen policies in the
 * superclass element list. The selection is shown as a grid panel, described as plain text with
 * status, location and job-ID lines decoded from the report flags, and written to the stream
 * before the superclass items. Each copy is shown as "policy\copy" by resolving its first id
 * through the populated DevicesNode tree. No policies and no copies together are treated as all
 * policies and all copies.
 */
package telnerex.reports;

import telnerex.components.StringBank;
import telnerex.cte.component.SortedListModel;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.net.IdNameItem;
import telnerex.net.UTFOuputStream;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class MediaInCopyRptTaskItem extends MediaInLibRptTaskItem 
{
    //for media report list of selected policies/ copies
    protected ArrayList listOfCopies = new ArrayList();
    /**
     * When true, writeItems skips the zero-id placeholder and getNoOfElements adds nothing; the
     * controller sets it when the tree has no selection.
     */
    public boolean noSPorCopySelected = false;
    
    
    public MediaInCopyRptTaskItem()
    {
        // Passes 7746 and 7755 to the superclass; 7746 is also the tag for the zero-id policy
        // placeholder, and 7755 matches the controller's getMessageType.
        super (7746, 7755);
    }

    public JPanel getDisplayComponent()
    {
        JPanel panelId = new JPanel(new GridBagLayout());        
        GridBagConstraints constraints = new GridBagConstraints();
        
        //default UI for description
        addRow(panelId, constraints, StringBank.REPORT_TYPE.getI18n(), 
        												ReportsStringBank.Media_in_Storage_Policy_Copies_Report.getI18n());
        addRow(panelId, constraints, StringBank.MEDIA_STATUS_COLON_1.getI18n(), getStatusStr());
        addRow(panelId, constraints, StringBank.MEDIA_LOCATION.getI18n(), getMediaLocation());
        // Bit 0x40 is the one the controller's job-ID checkbox page sets (64L).
        addRow(panelId, constraints, ReportsStringBank.Include_Job_ID2s7.getI18n(), 
        												(reportFlags & 0x40L) != 0 ? StringBank.YES.getI18n() : StringBank.NO.getI18n());      
        
        
        //storage policies list panel
        SortedListModel model = addListPanel(panelId, constraints, StringBank.STORAGE_POLICIES_2.getI18n());
        // listOfElements is the superclass list that addPolicy fills.
        for(int i=0;i<listOfElements.size();i++)
            model.addElement(listOfElements.get(i));
        
        //copies of the storage policy list panel
        SortedListModel copyModel = addListPanel(panelId, constraints, StringBank.STORAGE_POLICY_COPIES.getI18n());
        CommNetTreeNode tmpItem;
        
        // Populating first lets getChildOfId resolve each copy's policy id; a copy whose policy is
        // not found is left out of the list.
        DevicesNode.instance(getContext()).populate();
        
        for(int i=0;i<listOfCopies.size();i++)
        {
            IdIdNameItem item = (IdIdNameItem) listOfCopies.get(i);
            tmpItem = DevicesNode.instance(getContext()).getChildOfId(item.getFirstId());
            if(tmpItem!=null)
                copyModel.addElement(tmpItem.toString()+"\\"+item.getName());
        }
        
        // nothing chosen means all policies and copies
        if (listOfElements.isEmpty() && listOfCopies.isEmpty()) {
            // The "all" labels, one in each list, are added only when there are no policies and no
            // copies at all.
            model.addElement(StringBank.ALL_STORAGE_POLICIES_SQB_1.getI18n());
            copyModel.addElement(StringBank.ALL_STORAGE_POLICY_COPIES_SQB_1.getI18n());
        }
        //set user name
        addUsersPanel(panelId, constraints);
        panelId.setPreferredSize(new Dimension(490, 400));
        panelId.setBorder (new TitledBorder(StringBank.TASK_DETAILS.getI18n()));
        
        return panelId;
    }
    
    /**
     * Joins the labels of the set bits 1, 2, 0x80 and 0x100 with single spaces, and trim removes
     * the leading space left when bit 1 is clear; for flags 0x102 the result is the full label, a
     * space, then the bad label. The comma check removes at most one comma at the very end.
     */
    protected String getStatusStr()
    {
        String statusStr = UTF8String.emptyString;
        
        if ((reportFlags & 1L) != 0)
            statusStr = StringBank.ACTIVE_DASH_1.getI18n();
        
        if ((reportFlags & 2L) != 0)
            statusStr = statusStr + " " + StringBank.FULL_1.getI18n()+"";
        
        if ((reportFlags & 0x80L) != 0)
            statusStr = statusStr + " " + ReportsStringBank.Read_Only5.getI18n();
        
        if ((reportFlags & 0x100L) != 0)
            statusStr = statusStr + " " + StringBank.BAD_1.getI18n();    
        
        if (statusStr.endsWith(","))
            statusStr = statusStr.substring(0, statusStr.length() - 1);
        
        return statusStr.trim();
    }
          
    /**
     * In each list, every name after the first starts on a new line indented by two tabs so the
     * names line up under the first.
     */
    public String getJobDetails() 
    {
        StringBuffer description = new StringBuffer(getParamString());
        
        description.append("\n");
        description.append(ReportsStringBank.Media_Status7_.getI18n()).append(getStatusStr()).append("\n");
        description.append(ReportsStringBank.Media_Location7_.getI18n()).append(getMediaLocation()).append("\n");
        description.append(ReportsStringBank.Include_Job_ID2s7_.getI18n()).append((reportFlags & 0x40L) != 0 ? StringBank.YES.getI18n() : StringBank.NO.getI18n()).append("\n");
        
        description.append(StringBank.STORAGE_POLICIES_2.getI18n());
        String tab="\n\t\t";
        for(int i=0;i<listOfElements.size();i++)
            description.append((i==0 ? "" : tab)+listOfElements.get(i).toString());
        
        // append only if selection was all 
        if (listOfElements.isEmpty() && listOfCopies.isEmpty()) {
            description.append(StringBank.ALL_STORAGE_POLICIES_SQB_1.getI18n());
        }
        
        description.append("\n");   
        
        //get copy info only if listOfCopies.size() is not 0
        if (listOfCopies.size() != 0) {
	        // The copies header is written only when copies exist; the empty-selection case writes
	        // its own header below.
	        description.append(StringBank.STORAGE_POLICY_COPIES.getI18n());
	        
	        CommNetTreeNode tmpItem;
	        DevicesNode.instance(getContext()).populate();
	        
	        for(int i=0;i<listOfCopies.size();i++)
	        {
	            IdIdNameItem item = (IdIdNameItem) listOfCopies.get(i);
	            tmpItem = DevicesNode.instance(getContext()).getChildOfId(item.getFirstId());
	            if(tmpItem!=null)
	                description.append((i==0 ? "" : tab)+tmpItem.toString()+"\\"+item.getName());
	        }
	        description.append("\n");
	    }
        
	        // this handles the case of all storage policy copies
        
	        if (listOfElements.isEmpty() && listOfCopies.isEmpty()) {
	            // With both lists empty the report covers all copies, so a copies line with the
	            // "all" label is written even though the loop above wrote nothing.
	            description.append(StringBank.STORAGE_POLICY_COPIES.getI18n());
	            description.append(StringBank.ALL_STORAGE_POLICY_COPIES_SQB_1.getI18n());
	            description.append("\n");
	        }
	        
			description.append(getUsersStr());
			
			description.append(getReportOutputTimeZoneStr());
        
        return description.toString();
    }
    
    /**
     * Adds one unit for the zero-id placeholder or one per copy; policies are not counted here
     * because they are in the superclass element list. For 3 copies the result is super's count
     * plus 3.
     */
    public int getNoOfElements()
    {
        int unitsToAdd = 0;
        
        if (!noSPorCopySelected) {
	        if ((getPolicies().size() == 0) && (getCopies().size() == 0)) 
	            unitsToAdd++;
	        else 
	            unitsToAdd += listOfCopies.size();
	    }
        
        return super.getNoOfElements() + unitsToAdd;
    }
    
    /**
     * Writes the zero-id policy placeholder when nothing was chosen, then every copy with tag
     * 7747, then the superclass items; an exception stops writing at that point and is only
     * logged.
     */
    public void writeItems(boolean infinite, UTFOuputStream uToutputStream) 
    {
        try {
        	if (!noSPorCopySelected && (getPolicies().size() == 0) && (getCopies().size() == 0))
        	{
	            // nothing chosen: send a policy item with id zero
	            IdNameItem noSPselectedNameId = new IdNameItem(0, "");
	            uToutputStream.writeIDNameItem(7746, noSPselectedNameId);
	            Logger.instance().println(new Object[] {"POLICY_ITEM with id zero=" + noSPselectedNameId});
	        }
	        for(int i=0;i<listOfCopies.size();i++) 
	        {
	            IdIdNameItem item = (IdIdNameItem) listOfCopies.get(i);
	            uToutputStream.writeIDIDNameItem(7747, item);
	            Logger.instance().println(new Object[] {"Item=" + item});
	        }
            
            super.writeItems(infinite, uToutputStream);
        } 
        catch (Exception e) 
        {
            Logger.instance().println(new Object[] {"MediaInCopyRptTaskItem::writeItems () exception : " + e});
        }
    }
    
    public void addCopy(IdIdNameItem item) {
        listOfCopies.add(item);
    }
    
    public ArrayList getCopies() {
        return listOfCopies;
    }
    
    public void addPolicy(IdNameItem item) {
        // Policies go into the superclass element list rather than a list here, so getPolicies and
        // listOfElements hold the same entries.
        super.addElement(item);
    }
    
    public ArrayList getPolicies() {
        return super.getListOfElements();
    }
    
    public void setNoSPorCopySelected(boolean noSPorCopySelected) {
        this.noSPorCopySelected = noSPorCopySelected;
    }
}
