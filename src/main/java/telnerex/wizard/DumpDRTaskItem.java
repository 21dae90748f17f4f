/*
 * Models a scheduled backup task that carries a full-or-differential flag and an optional dump
 * destination. It renders them as a titled two-column label panel and as a plain-text job summary.
 * It also listens for server replies as an observer. The display panel, the text summary and
 * toString all take the option wording from getOptionText, so a change there shows up in all
 * three. Replies of message type 9 are walked item by item: a failed item pops up an error, and
 * unknown items are logged and discarded.
 */
package telnerex.wizard;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.oldschedule.TaskItem;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.IOException;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class DumpDRTaskItem extends TaskItem
		implements ObserverEx
{
    /**
     * Only the (jobId, taskId) constructor sets this and taskId; every other constructor leaves
     * both at zero.
     */
    long jobId;
    int taskId;
    /**
     * Defaults to true, so an item built without an option reports itself as a full backup.
     */
    boolean fullOption = true;
    /**
     * Starts empty rather than null; getDisplayComponent uses an empty value to leave out the
     * destination row.
     */
    String dumpLocation = UTF8String.emptyString;
    private static final Insets nameInsets = new Insets(5, 10,5, 0);
    /**
     * The 40-pixel left inset pushes values well to the right of their names, so the value column
     * lines up after the labels.
     */
    private static final Insets valueInsets = new Insets(5, 40,5, 10);
    
    public DumpDRTaskItem() {	
    }
    
    public DumpDRTaskItem(boolean fullOption){
	this.fullOption = fullOption;
    }
    public DumpDRTaskItem(String location){
	this.dumpLocation = location;
    }
    
    public DumpDRTaskItem(boolean fullOption,String location){
	this.fullOption = fullOption;
	this.dumpLocation = location;
    }
    
    public DumpDRTaskItem(long jobId,int taskId) {
        this.jobId	= jobId;
        this.taskId	= taskId;	
    }
    
    public void setOptions(boolean option1){
	fullOption = option1;
    }
    
    public boolean getOptions(){
	return fullOption;
    }
    
    public boolean isFullBackup(){
	return this.fullOption;
    }
    
    public void setDumpLocation(String location){
	dumpLocation = location;
    }
    
    public String getDumpLocation(){
	return dumpLocation;
    }
    
    /**
     * Lays out one name/value pair: the name keeps its natural size in column 0, while the value
     * spans the remaining columns and takes all horizontal weight, so only the value column
     * widens.
     */
    private void addRow(JPanel panel,GridBagConstraints c,JSLabel label1,JSLabel label2){    	
	panel.add(label1,Utilities.getConstraints(c, 0, -1, 1, 1, 0, 0, GridBagConstraints.WEST, 
		GridBagConstraints.NONE,nameInsets));
	panel.add(label2, Utilities.getConstraints(c, 1, -1, GridBagConstraints.REMAINDER, 1, 1, 0, 
		GridBagConstraints.WEST, GridBagConstraints.BOTH,valueInsets));  
    }
    
    public JPanel getDisplayComponent() {
	JPanel p=new JPanel();
        p.setLayout(new GridBagLayout());
        GridBagConstraints c=new GridBagConstraints();
        p.setBorder(BorderFactory.createTitledBorder(StringBank.TASK_DETAILS.getI18n()));
        JSLabel optionLabel = new JSLabel(StringBank.JOB_TYPE.getI18n());
        JSLabel modeLabel = new JSLabel(StringBank.OPTIONS_2.getI18n());
        JSLabel dumpLabel = new JSLabel(StringBank.DESTINATION_COLON_1.getI18n());
        	
	JSLabel optionData = new JSLabel();
        JSLabel modeData = new JSLabel();
        JSLabel dumpData = new JSLabel();
        
        optionData.setText(StringBank.EXPRESS_RECOVERY_BACKUP_1.getI18n());
        modeData.setText(getOptionText());
        dumpData.setText(dumpLocation);

        addRow(p,c,optionLabel,optionData);
        addRow(p,c,modeLabel,modeData);
        
    	// With the default empty location, the panel shows just the job-type and options rows.
    	if(dumpLocation.length() > 0) {
    		addRow(p,c,dumpLabel,dumpData);
    	}
        // An empty label spanning the remaining rows and columns with weights 1 and 1 soaks up the
        // leftover space, which keeps the real rows packed at the top left.
        p.add(new JSLabel(""),Utilities.getConstraints(c, 0, -1, GridBagConstraints.REMAINDER, GridBagConstraints.REMAINDER, 1, 1, 
            GridBagConstraints.WEST, GridBagConstraints.NONE));
        return p;
    }
    
    public String getOptionText(){
	if(fullOption){
	    return StringBank.FULL.getI18n();
	} else {
	    return StringBank.DIFFERENTIAL.getI18n();
	}
    }
    
    public String getJobDetails() {
    	// The fixed runs of spaces before each colon line up the two lines of the summary; the job
    	// type is always the same express-recovery text.
    	StringBuffer buffer = new StringBuffer(StringBank.JOB_TYPE_1.getI18n() + "    : " + StringBank.EXPRESS_RECOVERY_BACKUP_1.getI18n());
        buffer.append("\n"+StringBank.OPTIONS_1.getI18n()+"     : ");
        buffer.append(getOptionText());
        return buffer.toString();
    }

    public void update(Observable o,Object arg)
    {
        // arg must be a GUIMessageIterator; any other object fails this cast.
        GUIMessageIterator msgs = (GUIMessageIterator)arg;
        switch (msgs.getType())
        {
			// Only message type 9 is handled; every other type falls through the switch and is
			// ignored.
			case 9 :
				try
                {
                    int n = msgs.getNoOfItems();
                    Object[] objects0 = new Object[1];
                    objects0[0] = "Number of Items = "+n;
                    Logger.instance().println (objects0);
					while(msgs.next())
					{
						int type = msgs.getItemType();
						int size = msgs.getItemSize();
						Object[] objects1 = new Object[1];
						objects1[0] = "Type = "+type + " Size = "+size;
						Logger.instance().println (objects1);
						switch(type) {
							case 2051 :
								IdNameItem idNameItem = msgs.getIdNameItem();
								// An id of 0 marks a failed save; the item's name then holds the
								// text shown under the save-error title.
								if (idNameItem.getId() == 0)
								{
									Utilities.showErrorMessage(idNameItem.getName(), StringBank.SAVE_ERROR_1.getI18n());  				
								}
								else {
									Object[] objects2 = new Object[1];
									objects2[0] = "Received success for ArchivePruningTaskItem";
									Logger.instance().println (objects2);
								}
								break;
							default:
								Object[] errobjects = new Object[2];
								errobjects[0] = "Unrecognized type = ";
								errobjects[1] = type; 
		    					Logger.instance().println (errobjects);
		    					// Items of an unrecognised type are skipped with discard instead
		    					// of being read.
		    					msgs.discard();	
								break;
						}
					}
                } catch (IOException e)
                {
                	// An IOException ends the walk, so any items left in the message are not
                	// processed.
                	e.printStackTrace();
                }
                break;
        }				
    }
    
    public int getTaskType() {
    	return 7320;
    }
    
    public String toString() {
		// Appends the option wording, giving the disaster-recovery label followed by Full or
		// Differential.
		return WizardStringBank.Admin7_Disaster_Recovery5.getI18n() +" " + getOptionText();
	}
    
    public String getHelpIdForJobSummaryTab() {
    	return "english-en-us-main-nt-NO_TOCHEADINGS.txt-SummaryforExpressRecovery";		
	}
}
