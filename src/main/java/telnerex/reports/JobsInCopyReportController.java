/*
 * Builds and restores the settings of a report on jobs in storage policies and their copies, using
 * a set of wizard pages plus this class's own Swing radio buttons and check boxes.
 * getReportTaskItem reads the tree page, computer chooser, time chooser, output page and these
 * controls into a new JobsInCopyRptTaskItem. getFlags packs the controls into one long flag word,
 * which is OR-ed with the words from the view-media and group-by pages. setReportTaskItem goes the
 * other way: it pushes a saved task item back into the pages and, through setFlags, into the
 * controls. The wizard page sequence is filled only when a wizard is given, and next checks the
 * current page before moving on.
 */
package telnerex.reports;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.cte.component.JSLabel;
import telnerex.net.IdIdNameItem;
import telnerex.dialog.NewReportNameDialog;
import telnerex.dialog.ReportDialog;
import telnerex.net.ObserverEx;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.treenode.ReportBrowseTreeNode;
import telnerex.treenode.SavedReportNode;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

public class JobsInCopyReportController extends ReportControllerImpl implements ReportController ,SetReportController   
{
	/**
	 * Supplies the selected storage policies and copies that getReportTaskItem turns into policy
	 * and copy entries.
	 */
	ReportMediaInCopyWP             treePage;
    ReportCheckBoxWP                viewMediaPage;
    ReportTimeChooserWP             timeChooser;
    ReportGroupByWP                 groupByPage;
    ReportOutputWP                  output; 
    /**
     * Unlike the other pages, the computer chooser is never added to controllers, so wizard
     * navigation does not visit or validate it; its state moves only through the task item's
     * client and group setters.
     */
    ReportComputerChooserWP		    computer;
	
    /**
     * Each radio button sits in a ButtonGroup built in init, so exactly one backup type and one
     * aged-data choice is selected at a time; getFlags and setFlags depend on that.
     */
    JRadioButton allRB = new JRadioButton(StringBank.ALL.getI18n());
    JRadioButton fullRB = new JRadioButton(StringBank.FULL.getI18n());
    JRadioButton diffRB = new JRadioButton(StringBank.DIFFERENTIAL.getI18n());
    JRadioButton incrRB = new JRadioButton(StringBank.INCREMENTAL.getI18n());
    JRadioButton synthRB = new JRadioButton(StringBank.SYNTHETIC_FULL.getI18n());
    JRadioButton excludeAgedJobsRB = new JRadioButton(ReportsStringBank.Exclude_Aged_Jobs.getI18n());
    JRadioButton includeAgedJobsRB = new JRadioButton(ReportsStringBank.Include_Aged_Jobs.getI18n());
    JRadioButton showOnlyAgedJObsRB = new JRadioButton(ReportsStringBank.Show_only_Aged_Jobs.getI18n());
	/**
	 * The check boxes are independent, and each maps to one bit in the flag word.
	 */
	JCheckBox availableCB = new JCheckBox(StringBank.AVAILABLE_1.getI18n());
	JCheckBox jobsNeedsToBeCopiedCB = new JCheckBox(ReportsStringBank.Jobs_need_to_be_Copied.getI18n());
	JCheckBox jobsWillNotBeCopiedCB = new JCheckBox(ReportsStringBank.Jobs_that_will_not_be_Copied.getI18n());
	JCheckBox archCheckHistoryCB = new JCheckBox(ReportsStringBank.Data_Verification_History.getI18n());
	JCheckBox jobsInSPSummaryCB = new JCheckBox(ReportsStringBank.Jobs_in_Storage_Policy_Summary.getI18n());
	JCheckBox extendedRetentionCB = new JCheckBox(ReportsStringBank.Retained_by_Extended_Retention_Only.getI18n());
    
	/**
	 * Each constant is a single distinct bit, so selections can be OR-ed together and tested back
	 * with a mask, e.g. 0x0400 | 0x2000 = 0x2400 for full plus synthetic.
	 */
	public static final int BACKUP_FULL         = 0x0400; // 1024
	public static final int BACKUP_INCREMENTAL  = 0x0800; // 2048
	public static final int BACKUP_DIFFERENTIAL = 0x1000; // 4096
	public static final int BACKUP_SYNTHETIC    = 0x2000; // 8192
	//Capture the state of data
	public static final int INCLUDE_DATA_STATE_AVAIL            = 0x100000; // 1048576
	public static final int INCLUDE_DATA_NEED_TO_BE_COPIED      = 0x400000; // 4194304
	public static final int INCLUDE_DATA_NO_NEED_TO_COPY    	= 0x800000; // 8388608
	//Capture if the job is aged or not
	public static final long INCLUDE_NOT_AGED_DATA  		   		= 0x100000000000L;   
	public static final long INCLUDE_AGED_DATA   					= 0x8000000000L;
	
	
	public static final int INCLUDE_ARCH_CHECK_HISTORY      		= 0x1000000; 
	public static final int INCLUDE_JOBS_IN_SP_SUMMARY      		= 0x2000000; 
	public static final int EXTENDED_RETAINED_JOBS_ONLY     		= 0x4000000; 
	
	// scheduling
    private int m_operationForSchedule = 1;
    /**
     * Stays null unless a caller sets it; getReportTaskItem links the task item and schedule item
     * only when it is non-null.
     */
    private ScheduleViewItem m_schViewItem = null;
	
    /**
     * With no wizard, init leaves controllers empty, so the pages exist only to carry data through
     * setReportTaskItem and getReportTaskItem.
     */
    public JobsInCopyReportController()
    {
    	super(CommCellAware.OLD_SCHEDULE, null);
    	init();   
    }
    
    public JobsInCopyReportController(Wizard wizard)
    {
    	super(CommCellAware.OLD_SCHEDULE, wizard);
    	init();   
    }
    
    private void init()
    {    	 	
    	// Uses the same value that getMessageType returns.
    	timeChooser = new ReportTimeChooserWP(wizard, 7796);
       	treePage            = new ReportMediaInCopyWP(wizard);
        viewMediaPage       = new ReportCheckBoxWP(wizard, 65536L);
        groupByPage         = new ReportGroupByWP(wizard, 162);
        output              = new ReportOutputWP(this,wizard);
        groupByPage.setDefaultSeletedItem(32);
       	computer            = new ReportComputerChooserWP(this, 0);
    	computer.setAllowExcludeAll();
    	
    	output.enableFormatOption();
    	
    	// Defaults to All, so getFlags returns all four backup-type bits until the user picks a
    	// single type.
    	ButtonGroup bg1 = new ButtonGroup();
    	bg1.add(allRB);
    	bg1.add(fullRB);
    	bg1.add(diffRB);
    	bg1.add(incrRB);
    	bg1.add(synthRB);
    	allRB.setSelected(true);   
    	allRB.setMnemonic('A');
    	fullRB.setMnemonic('F');
    	diffRB.setMnemonic('D');
    	incrRB.setMnemonic('I');
    	synthRB.setMnemonic('S');
    	
    	
    	// Defaults to excluding aged jobs, which getFlags encodes as only the not-aged bit.
    	ButtonGroup bg2 = new ButtonGroup();
    	bg2.add(excludeAgedJobsRB);
    	bg2.add(includeAgedJobsRB);
    	bg2.add(showOnlyAgedJObsRB);
    	excludeAgedJobsRB.setSelected(true);    	
    	excludeAgedJobsRB.setMnemonic('E');
    	includeAgedJobsRB.setMnemonic('N');
    	showOnlyAgedJObsRB.setMnemonic('H');
    	
    	availableCB.setMnemonic('V');
    	jobsNeedsToBeCopiedCB.setMnemonic('T');
    	jobsWillNotBeCopiedCB.setMnemonic('O');
    	// Defaults: available and needs-to-be-copied are checked, and will-not-be-copied is left
    	// unchecked.
    	availableCB.setSelected(true);
    	jobsNeedsToBeCopiedCB.setSelected(true);

		archCheckHistoryCB.setMnemonic('C');
		jobsInSPSummaryCB.setMnemonic('j');
		extendedRetentionCB.setMnemonic('R');
		
		
		
    	
        // The order of these adds is the order in which next reaches pages through
        // controllers.get(currentIndex).
        if (wizard != null) {
            controllers.add(treePage);
            controllers.add(viewMediaPage);
            controllers.add(groupByPage);
            controllers.add(timeChooser);  
            controllers.add(output);
        }
    }
    
    public ReportOutputWP getOutputWP()
    {
    	return output;
    }
    
    public ReportMediaInCopyWP getPage() {
        return treePage;
    }
    
    public ReportTimeChooserWP getTimeChooserWP() {
        return timeChooser;
    }
    
    public ReportCheckBoxWP getViewMediaWP() {
        return viewMediaPage;
    }
    
    public ReportGroupByWP getGroupByWP(){
       return groupByPage;
    }
                                  
    public int getMessageType()
    {
        return 7796;
    }
    
    /**
     * The cast assumes the item is a JobsInCopyRptTaskItem; any other ReportTaskItem throws
     * ClassCastException here.
     */
    public void setReportTaskItem(ReportTaskItem taskItem)
    {
        ((JobsInCopyRptTaskItem)taskItem).setClientsAndGroupsTo(computer);
        treePage.setReportTaskItem(((JobsInCopyRptTaskItem) taskItem).getPolicies(), 
                                   ((JobsInCopyRptTaskItem) taskItem).getCopies(),
                                   ((JobsInCopyRptTaskItem) taskItem).isAllPoliciesSelected());
        timeChooser.setReportTaskItem(taskItem);
        output.setReportTaskItem(taskItem);      
       	// The same whole flag word goes to the view-media page, the group-by page and setFlags,
       	// and each sets its own controls from it.
       	long flags = ((JobsInCopyRptTaskItem)taskItem).getReportFlags();
        viewMediaPage.setOptionValue(flags);
        groupByPage.setGroupBy(flags);
        setFlags(flags);
    }
    
    public ReportTaskItem getReportTaskItem()
    {
    	// A new item is built on every call, so it is a snapshot of the controls at that moment.
    	JobsInCopyRptTaskItem taskItem = new JobsInCopyRptTaskItem();
                
        // When nothing is chosen in the tree, the item is marked instead of being left with an
        // empty policy list.
        if (!treePage.isDataSelected()) 
        {
            taskItem.setNoSPorCopySelected(true);
        }
        else 
        {
            ArrayList selection = treePage.getSelectedItems();                                
           
            for (int i = 0; i < selection.size(); i++) 
            {
                ReportBrowseTreeNode node = (ReportBrowseTreeNode) selection.get(i);
                
                // node type 1: storage policy
                if (node.getNodeType() == 1) 
                {
                    taskItem.addPolicy(node.getIdNameItem());                    
                }
                else
                // node type 2: storage policy copy
                if (node.getNodeType() == 2) 
                {
                    // A copy is keyed by its parent policy's id, its own id and its display text,
                    // so a copy node's parent must be a ReportBrowseTreeNode.
                    taskItem.addCopy(new IdIdNameItem(((ReportBrowseTreeNode) node.getParent()).getId(),
                                                      node.getId(),
                                                      node.toString())); 
                }             
            }
                
            // Data counts as selected but the selection list is empty, and this is stored as all
            // policies.
            if (selection.size() == 0) 
            {
                taskItem.setAllPoliciesSelected();
            }
        }
        
        taskItem.setClientsAndGroupsFrom(computer);       
        // Bits from the three sources are OR-ed together, so a bit set by any of them ends up in
        // the saved word.
        taskItem.setReportFlags(viewMediaPage.getOptionValue()|groupByPage.groupBy()|getFlags());
        
        // Either a relative range or explicit start and end times is stored, never both; the time
        // zone is stored in either case.
        if (timeChooser.isRangeSelected()) 
        {
            taskItem.setRangeType( timeChooser.getRangeType());
            taskItem.setRangeValue(timeChooser.getRangeValue());            
        }
        else {
            taskItem.setStartTime(timeChooser.getStartTime());
            taskItem. setEndTime( timeChooser.getEndTime());
        }
        taskItem.setTimeZoneIdItem(timeChooser.getSelectedTimeZoneItem());	
        
        
        // Credentials and copy location are cleared when saving is off, so stale values from the
        // output page are not sent.
        if(!output.isSaveReportSelected())
        {
        	taskItem.setUserNameItem(null);
        	taskItem.setPasswordItem(null);
        	taskItem.setReportCopyLocation(null);
        }
        else
        {
	        taskItem.setUserNameItem(output.getUserName());
	        taskItem.setPasswordItem(output.getUserPassword());
	        taskItem.setReportCopyLocation(output.getOutputLocation());
        }
        taskItem.setReportFormatItem(output.getSelectedFormat());
		taskItem.setTextDelimiterItem(output.getTexDelimiterItem());
		taskItem.setLocaleItem(output.getSelectedLocale());
		
		taskItem.setOperationForSchedule(getOperationForSchedule());
		
		// Name precedence is the save dialog first, then the report dialog's template name, then
		// the saved-report node's name. The last two are static and are reset to null after use,
		// so a later call does not reuse them.
		if( NewReportNameDialog.isSavedButtonPressed() )
		{
			taskItem.setSaveReportItem(1);
			taskItem.setName(NewReportNameDialog.getReportName());
		}
		else if (ReportDialog.getRptTemplateName() != null) 
        {			
			taskItem.setName(ReportDialog.getRptTemplateName());
			ReportDialog.setRptTemplateName(null);
		}
		else if (SavedReportNode.getReportTemplateName() != null) 
		{
			taskItem.setName(SavedReportNode.getReportTemplateName());
			SavedReportNode.setReportTemplateName(null);
		}
				
		// The schedule item and task item are linked both ways.
		if(getScheduleViewItem()!= null)
		{
			getScheduleViewItem().setTaskItem(taskItem);
			taskItem.setScheduleViewItem(getScheduleViewItem());
		}
		
		return taskItem;
    }
    
    /**
     * Each send builds a fresh task item from the current control state.
     */
    public void sendData() 
    {       
        getReportTaskItem().sendData();
    }
    
    public void sendData(ObserverEx obs)
    {
         getReportTaskItem().sendData(obs);
    }
    
    public void setOperationForSchedule(int operation)
    {
		m_operationForSchedule  = operation;
	}
    
    public int getOperationForSchedule()
    {
		return m_operationForSchedule;
	}
    
    public void setScheduleViewItem(ScheduleViewItem schItem)
    {
    	m_schViewItem = schItem;
    }
    
    public ScheduleViewItem getScheduleViewItem()
    {
    	return m_schViewItem;
    }
    
    /**
     * The && chain short-circuits, so later pages are not checked once one fails; the computer and
     * group-by pages are not checked here.
     */
    public boolean verifyValues(){
    	if (treePage.validateInput() && timeChooser.validateInput() && output.validatePath()){
    		return true;
    	}
    	return false;
    }
    
    /**
     * Blocks moving forward while the current page rejects its input. When currentIndex is past
     * the end or the controller is not a WizardPage, it goes straight to super.next.
     */
    public void next()
    {
        if (currentIndex < controllers.size())
        {
            Object cont = controllers.get(currentIndex);
            
            if(cont instanceof WizardPage)
            {
                if(!((WizardPage)cont).validateInput())
                {
                    wizard.requestFocus();
                    
                    return;
                }
            }
            
        }
        
        super.next();
    }
    public boolean isSaveReportOptionSelected() {
		return output.isSaveReportCheckBoxSelected();
	}
    
    public ReportComputerChooserWP getClientsListWP() {
        return computer;
    }
    
    
    /**
     * Two rows of three cells hold the five buttons, leaving one cell empty. Swing gives a
     * component only one parent, so calling this again moves the shared buttons into the newer
     * panel.
     */
    public JPanel getBackupTypePanel()
    {
    	JPanel panel = new JPanel();
    	TitledBorder tb = BorderFactory.createTitledBorder(StringBank.BACKUP_TYPE_1.getI18n());
    	panel.setBorder(tb);
    	panel.setLayout(new GridLayout(2,3,5,5));
    	
    	panel.add(allRB);
    	panel.add(fullRB);
    	panel.add(diffRB);
    	panel.add(incrRB);
    	panel.add(synthRB);
    	

    	return panel;
    }
    
    public JPanel getAgedDataPanel()
    {
    	JPanel panel = new JPanel();
    	TitledBorder tb = BorderFactory.createTitledBorder(StringBank.AGED_DATA_1.getI18n());
    	panel.setBorder(tb);
    	// Zero rows lets the grid grow as needed; the three options fill one row.
    	panel.setLayout(new GridLayout(0,3,5,5));
    	
    	panel.add(excludeAgedJobsRB);
    	panel.add(includeAgedJobsRB);
    	panel.add(showOnlyAgedJObsRB);
    	
    	
    	return panel;
    }
    
    public JPanel getDataStatusPanel()
    {
    	JPanel panel = new JPanel();
    	TitledBorder tb = BorderFactory.createTitledBorder(ReportsStringBank.Filter_by_Data_Status.getI18n());
    	panel.setBorder(tb);
    	panel.setLayout(new GridLayout(0,3,5,5));
    	
    	panel.add(availableCB);
    	panel.add(jobsNeedsToBeCopiedCB);
    	panel.add(jobsWillNotBeCopiedCB);  

    	return panel;
    }
    
    
    public JPanel getIncludePanel()
    {
    	JPanel panel = new JPanel();
    	// Fixes the panel at 300x80, so FlowLayout wraps the check boxes to that width.
    	panel.setMinimumSize(new Dimension(300,80));
		panel.setPreferredSize(new Dimension(300,80));
    	TitledBorder tb = BorderFactory.createTitledBorder(StringBank.INCLUDE_1.getI18n());
    	panel.setBorder(tb);
    	panel.setLayout(new FlowLayout(FlowLayout.LEFT));
    	
    	panel.add(archCheckHistoryCB);
	    // The label of spaces acts as a spacer after the first check box in the flow.
	    JSLabel lbl = new JSLabel("             ");
	    panel.add(lbl);
	    panel.add(jobsInSPSummaryCB);
	    panel.add(extendedRetentionCB);
    	return panel;
    }
    
    
    /**
     * Example: All, exclude aged, available and needs-to-be-copied give 0x3C00 | 0x100000000000 |
     * 0x100000 | 0x400000 = 0x100000503C00.
     */
    public long getFlags()
    {
    	long flags = 0x00000000;
    	
    	if(allRB.isSelected())
    	{
    		flags |= BACKUP_FULL | BACKUP_INCREMENTAL | BACKUP_DIFFERENTIAL | BACKUP_SYNTHETIC;    		
    	}
    	else if (fullRB.isSelected())
    	{
    		flags |= BACKUP_FULL;
    	}
    	else if (diffRB.isSelected())
    	{
    		flags |= BACKUP_DIFFERENTIAL;
    	}
    	else if(incrRB.isSelected())
    	{
    		flags |= BACKUP_INCREMENTAL;
    	}
    	else
		{
			flags |= BACKUP_SYNTHETIC ;
		}	

    	if(excludeAgedJobsRB.isSelected())
		{
			flags |= INCLUDE_NOT_AGED_DATA;
    	}
    	else if (includeAgedJobsRB.isSelected())
    	{
    		flags |= INCLUDE_NOT_AGED_DATA | INCLUDE_AGED_DATA;
    	}
	    else
	    {
	    	flags |= INCLUDE_AGED_DATA;	    
	    }
    	
    	if(availableCB.isSelected())
    	{
    		flags |= INCLUDE_DATA_STATE_AVAIL; 		
    	}
    	if(jobsNeedsToBeCopiedCB.isSelected())
    	{
    		flags |= INCLUDE_DATA_NEED_TO_BE_COPIED;
    	}
    	if(jobsWillNotBeCopiedCB.isSelected())
    	{
    		flags |= INCLUDE_DATA_NO_NEED_TO_COPY;
    	}
    	
    	if(archCheckHistoryCB.isSelected())
    	{
    		flags |= INCLUDE_ARCH_CHECK_HISTORY; 		
    	}
    	if(jobsInSPSummaryCB.isSelected())
    	{
    		flags |= INCLUDE_JOBS_IN_SP_SUMMARY; 		
    	}
		if(extendedRetentionCB.isSelected())
		{
			flags |= EXTENDED_RETAINED_JOBS_ONLY; 		
		}		
    	
    	return flags;
    }
    
    
    /**
     * Reverses getFlags. Radio buttons change only when a matching bit is found, so a word with no
     * backup-type or aged bits leaves those groups as they were, while every check box is set
     * explicitly to match its bit.
     */
    public void setFlags(long flags)
    {
    	
    	
    	if( ((flags & BACKUP_FULL) == BACKUP_FULL) &&
    	    ((flags & BACKUP_INCREMENTAL) == BACKUP_INCREMENTAL) &&
    	    ((flags & BACKUP_DIFFERENTIAL) == BACKUP_DIFFERENTIAL) &&
    	    ((flags & BACKUP_SYNTHETIC) == BACKUP_SYNTHETIC))
    	{
    		allRB.setSelected(true);
    	}
    	else if( (flags & BACKUP_FULL)== BACKUP_FULL )
		{
    		fullRB.setSelected(true);
 		}
    	else if( (flags & BACKUP_INCREMENTAL)== BACKUP_INCREMENTAL )
    	{
    		incrRB.setSelected(true);
    	}
    	else if( (flags & BACKUP_DIFFERENTIAL)== BACKUP_DIFFERENTIAL )
    	{
    		diffRB.setSelected(true);
    	}
    	else if( (flags & BACKUP_SYNTHETIC)== BACKUP_SYNTHETIC )
		{
			synthRB.setSelected(true);
		}
    	   	
    	// Both aged bits mean include aged jobs, only the not-aged bit means exclude them, and
    	// only the aged bit means show only aged jobs.
    	if( ((flags & INCLUDE_NOT_AGED_DATA) == INCLUDE_NOT_AGED_DATA ) &&
    		((flags & INCLUDE_AGED_DATA) == INCLUDE_AGED_DATA ))
    	{
    		includeAgedJobsRB.setSelected(true);
    	}
    	else if ((flags & INCLUDE_NOT_AGED_DATA) == INCLUDE_NOT_AGED_DATA)
		{
			excludeAgedJobsRB.setSelected(true);
		}
    	else if( (flags & INCLUDE_AGED_DATA) ==  INCLUDE_AGED_DATA)
    	{
    		showOnlyAgedJObsRB.setSelected(true);
    	}
    	    	
    	if( (flags & INCLUDE_DATA_STATE_AVAIL) == INCLUDE_DATA_STATE_AVAIL)
    	{
    		availableCB.setSelected(true);	
    	}
    	else
    	{
    		availableCB.setSelected(false);
    	}
    	
    	
    	if( (flags & INCLUDE_DATA_NEED_TO_BE_COPIED) == INCLUDE_DATA_NEED_TO_BE_COPIED)
    	{
    		jobsNeedsToBeCopiedCB.setSelected(true);	
    	}
    	else
    	{
    		jobsNeedsToBeCopiedCB.setSelected(false);
    	}
    	
    	
    	if( (flags & INCLUDE_DATA_NO_NEED_TO_COPY) == INCLUDE_DATA_NO_NEED_TO_COPY)
    	{
    		jobsWillNotBeCopiedCB.setSelected(true);	
    	}
    	else
    	{
    		jobsWillNotBeCopiedCB.setSelected(false);
    	}
    	if( (flags & INCLUDE_ARCH_CHECK_HISTORY) == INCLUDE_ARCH_CHECK_HISTORY)
    	{
    		archCheckHistoryCB.setSelected(true);	
    	}
    	else
    	{
    		archCheckHistoryCB.setSelected(false);
    	}
    	
    	if( (flags & INCLUDE_JOBS_IN_SP_SUMMARY) == INCLUDE_JOBS_IN_SP_SUMMARY)
    	{
    		jobsInSPSummaryCB.setSelected(true);	
    	}
    	else
    	{
    		jobsInSPSummaryCB.setSelected(false);
    	}

		if( (flags & EXTENDED_RETAINED_JOBS_ONLY) == EXTENDED_RETAINED_JOBS_ONLY)
		{
			extendedRetentionCB.setSelected(true);
		}
		else
		{
			extendedRetentionCB.setSelected(false);
		}
		
    }
   
}
