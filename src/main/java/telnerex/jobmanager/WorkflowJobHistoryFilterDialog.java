/*
 * Builds a filter dialog for a tree node's workflow job history and, on OK, turns the chosen
 * filters into a query and opens the result dialog. init lays out the sections and registers this
 * class as listener, while actionPerformed and itemStateChanged keep dependent fields enabled or
 * disabled to match the selected radio buttons and checkbox. okButtonActionPerformed validates the
 * time range, the job ID range and the job count, then derives numeric query arguments from the
 * selections and from the node's concrete type. It loads a WorkflowJobHistoryTableModel, shows a
 * WorkflowJobHistoryDialog over it, and only then hands off to the base OK handling. The node
 * given to the constructor supplies both the context and the node-specific arguments.
 */
package telnerex.jobmanager;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.msgs.CvEntities.WorkflowEntity;
import telnerex.table.WorkflowJobHistoryTableModel;
import telnerex.treenode.WorkflowNode;
import telnerex.treenode.WorkflowsNode;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

public class WorkflowJobHistoryFilterDialog extends telnerex.dialog.PropertyDialog implements java.awt.event.ActionListener, java.awt.event.ItemListener , telnerex.commcell.CommCellAware
{
	
    /**
     * Taken from the tree node in the constructor and passed to the table model that runs the
     * query.
     */
    private IContext context;
	
	public IContext getContext() {
		return context;
	}

	/**
	 * Node the dialog was opened from; its concrete type decides the task, subtask, entity and
	 * operation-flag arguments in the OK handler.
	 */
	private telnerex.treenode.CommNetTreeNode treeNode = null;
    
    /**
     * Left and right insets used by addRow; rightIndent is set back to 10 before each section so
     * the rows share one right margin.
     */
    private int         leftIndent  = 20;
    private int         rightIndent = 10;

    /**
     * While unchecked, the OK handler ignores every job ID field and sends 0 as both start and end
     * job ID.
     */
    private JCheckBox filterByJobIDBox= new JCheckBox(StringBank.FILTER_BY_JOB_ID.getI18n()); 
    /**
     * Panel built around filterByJobIDBox; when the box is ticked again, actionPerformed
     * re-applies the single-versus-range enabling of the fields inside it.
     */
    private JPanel JobIdPane = new TogglePanel(filterByJobIDBox); 
    private JRadioButton jobIdBtn = new JRadioButton(StringBank.JOB_ID.getI18n());
    /**
     * Each numeric document limits a job ID to 1 through Long.MAX_VALUE, and every ID field starts
     * at 1.
     */
    private JNumericTextField jobIDTf = new JNumericTextField( "1",new NumericDocument( 1 , Long.MAX_VALUE ));
    
    private JRadioButton rangeJobIdBtn = new JRadioButton(StringBank.JOB_ID_RANGE.getI18n());
    private JLabel rangeTolbl = new JLabel(StringBank.TO_1.getI18n());
    private JNumericTextField jobIDFromTf = new JNumericTextField( "1",new NumericDocument( 1 , Long.MAX_VALUE ));
    private JNumericTextField jobIDToTf = new JNumericTextField("1",new NumericDocument( 1 , Long.MAX_VALUE ) );
    
    /**
     * The four status choices share jobStatusBG, so one is selected at a time, and the OK handler
     * maps each to its own status code.
     */
    private JRadioButton allRadioButton           = new JRadioButton(StringBank.ALL.getI18n());
    private JRadioButton   successfulRadioButton  = new JRadioButton(StringBank.COMPLETED.getI18n()); 
    private JRadioButton     killedRadioButton     = new JRadioButton(StringBank.KILLED.getI18n());
    private JRadioButton   failedRadioButton     = new JRadioButton(StringBank.FAILED.getI18n());

    
    /**
     * View all leaves the job-count argument at 0; Desired enables backupCountTextField, whose
     * value from 1 to 100000 (default 10) is sent instead.
     */
    private JRadioButton viewAllBackupsRadioButton = new JRadioButton(JobmanagerStringBank.View_All_Jobs.getI18n());
    private JRadioButton viewDesiredBackupsRadioButton = new JRadioButton(JobmanagerStringBank.Desired_Number_of_Jobs.getI18n());
    private JNumericTextField backupCountTextField = new JNumericTextField("10",new NumericDocument( 1L , 100000L ),1);
    
    /**
     * Selecting all time disables the from/to labels and choosers through itemStateChanged.
     */
    private JRadioButton allTimeRangeRadioButton = new JRadioButton(StringBank.ALL_TIME_1.getI18n());
    private JRadioButton selectTimeRangeRadioButton = new JRadioButton(StringBank.SPECIFIED_TIME_1.getI18n());
    private JSLabel fromLabel = new JSLabel(StringBank.FROM_2.getI18n());
    private telnerex.cte.component.calender.TimeChooser startTimeChooser = new telnerex.cte.component.calender.TimeChooser(1);
    private JSLabel toLabel = new JSLabel(StringBank.TO_2.getI18n());
    private telnerex.cte.component.calender.TimeChooser endTimeChooser = new telnerex.cte.component.calender.TimeChooser(1);
    
    /**
     * Source of the time range sent with the query: the OK handler validates it and reads its
     * start and end times from it.
     */
    private telnerex.cte.component.calender.TimeRangePanel tzPanel = new telnerex.cte.component.calender.TimeRangePanel();
    
    /**
     * Starts false; when true, the node's ID is sent as countryId and getDialogClassName returns a
     * separate name.
     */
    private boolean isFromLegalHoldNode = false;

    
    /**
     * Passes the node and the main frame to the base dialog, then keeps the node and its context
     * before building the UI with init.
     */
    public WorkflowJobHistoryFilterDialog (final telnerex.treenode.CommNetTreeNode treeNode) 
    {
    	super(treeNode, BaseFrame.instance(), JobmanagerStringBank.Workflow_Job_History_Filter.getI18n(),true);

        this.treeNode = treeNode;
        context = treeNode.getContext();
    	
        init();
    }
    
    /**
     * Adds a two-cell row: leftComp with leftIndent and rightIndent as side insets, then rightComp
     * with weight 1.0 so it takes the spare width and a 5-pixel right inset; expandGrid switches
     * the fill value given to rightComp between 1 and 0, and top and bottom set the vertical gap
     * of both cells.
     */
    private void addRow(Container cnt,
                        GridBagConstraints gbc,
                        JComponent leftComp,
                        JComponent rightComp,
                        int top,
                        int bottom,
                        boolean expandGrid)
    {
        cnt.add(leftComp, Utilities.getConstraints(gbc,-1,-1,1,1, 0.0,0.0,17,0, new Insets(top,leftIndent,bottom,rightIndent)));
        cnt.add(rightComp, Utilities.getConstraints(gbc,-1,-1,0,1, 1.0,0.0,17, ( ( expandGrid ) ? 1 : 0 ), new Insets(top,0,bottom,5)));
    }
    
    /**
     * Each section is added to contentPane in turn, so the order of the add calls is the order on
     * screen: tzPanel, the job ID panel, job status, number of jobs, then the button row. It also
     * selects the default of every button group and sets the starting enabled state that
     * actionPerformed keeps consistent afterwards.
     */
    public void init() 
    {
        /*** [ Define panel with GridBagLayout layout ] ***/
        contentPane.setLayout(new java.awt.GridBagLayout());
        
        // One constraints object serves every add, which works because GridBagLayout copies the
        // constraints it is given on each add.
        GridBagConstraints gbc = new GridBagConstraints();
        
        Dimension btnSize = new Dimension(200,24); 
        // Used as both preferred and minimum size of the job count field so the layout cannot
        // shrink it below 80x24.
        Dimension tfSize  = new Dimension(80,24);
        
        rightIndent = 10;
        JPanel pnl = null;
        rightIndent = 10;
        pnl = new JPanel(new java.awt.GridBagLayout());
        pnl.setBorder(new TitledBorder(StringBank.TIMERANGE.getI18n()));
                
        // Grouping makes the two time-range choices exclusive; only the all-time button gets the
        // item listener, because deselecting it is part of the same change as selecting the other.
        ButtonGroup timeRangeBG = new ButtonGroup();
        timeRangeBG.add(allTimeRangeRadioButton);
        timeRangeBG.add(selectTimeRangeRadioButton);
        
        
       
	    allTimeRangeRadioButton.addItemListener(this);

        // Selected after the listener is attached, so itemStateChanged runs now and disables the
        // from/to choosers from the start.
        allTimeRangeRadioButton.setSelected(true);
        allTimeRangeRadioButton.setMnemonic('T');
        selectTimeRangeRadioButton.setMnemonic('S');

        addRow(pnl,gbc,allTimeRangeRadioButton,selectTimeRangeRadioButton,10,0, true);
        JPanel timerangePane = new JPanel(new java.awt.GridBagLayout());
        timerangePane.add(fromLabel ,
                          Utilities.getConstraints(gbc,-1,-1,-1,1, 1.0,0.0,18,0, new Insets(10,0,0,0)));
      
        // Preferred and minimum are both 130x58 so the chooser keeps its height inside the GridBag
        // cell.
        startTimeChooser.setPreferredSize(new Dimension(130,58));
        startTimeChooser.setMinimumSize(new Dimension(130,58));
        timerangePane.add(startTimeChooser ,
                                Utilities.getConstraints(gbc,-1,-1,0,1, 1.0,0.0,17,0, new Insets(10,0,0,0)));
        

        JPanel endtimerangePane = new JPanel(new java.awt.GridBagLayout());
        endtimerangePane.add(toLabel,
                             Utilities.getConstraints(gbc,-1,-1,-1,1, 1.0,0.0,18,0, new Insets(10,0,0,0)));
        
        endTimeChooser.setPreferredSize(new Dimension(130,58));
        endTimeChooser.setMinimumSize(new Dimension(130,58));
        endtimerangePane.add(endTimeChooser ,
                                Utilities.getConstraints(gbc,-1,-1,0,1, 1.0,0.0,17,0, new Insets(10,0,0,0)));
        addRow(pnl,gbc,timerangePane,endtimerangePane,10,0, true);
        
        // Added first, so the time range panel is the top section of the dialog.
        contentPane.add(tzPanel ,
        		Utilities.getConstraints(gbc,-1,-1,0,1, 1.0,1.0,GridBagConstraints.CENTER,(GridBagConstraints.BOTH),new Insets(0,5,5,5)));	
        //First  Plain panel 
        // Filter By job Id 
        
        JobIdPane.setLayout(new java.awt.GridBagLayout());
       
       
        // Single job ID is the default, so the range label and fields start disabled, matching
        // what actionPerformed sets for jobIdBtn.
        jobIdBtn.setMnemonic('I');
        jobIdBtn.setSelected(true);
        rangeJobIdBtn.setMnemonic('R');
        rangeTolbl.setEnabled(false);
        jobIDFromTf.setEnabled(false);
        jobIDToTf.setEnabled(false);
        
        // Each array is handed to LayoutUtils.addRow as one row of JobIdPane: the single ID first,
        // then the from-to range.
        JComponent components[] = {jobIdBtn,jobIDTf};
        
        LayoutUtils.addRow(JobIdPane,components,10);
        
        JComponent rangecomponents[] = {rangeJobIdBtn,jobIDFromTf,rangeTolbl,jobIDToTf};
        
        LayoutUtils.addRow(JobIdPane,rangecomponents,10);
        //Adding the Radio Buttons To Button Group . 
        ButtonGroup bg = new ButtonGroup ();
    
        // Grouping keeps single ID and range exclusive; actionPerformed then switches which fields
        // are enabled.
        bg.add(jobIdBtn);
        bg.add(rangeJobIdBtn);
       
        // adding as Action Listener for this Dialog . 
        jobIdBtn.addActionListener(this);
        rangeJobIdBtn.addActionListener(this);
        filterByJobIDBox.addActionListener(this);
        
        contentPane.add(JobIdPane ,
        		Utilities.getConstraints(gbc,-1,-1,0,1, 1.0,1.0,GridBagConstraints.CENTER,(GridBagConstraints.BOTH),new Insets(0,5,5,5)));
       
        //First Inner panel with components to define job status	
        rightIndent = 10;
        // Zero rows with four columns lets GridLayout place all four status buttons on one row
        // with 2-pixel gaps.
        JPanel pnl1 = new JPanel(new GridLayout(0,4,2,2));
        pnl1.setBorder(new TitledBorder(StringBank.JOB_STATUS_1.getI18n()));
        
        ButtonGroup jobStatusBG = new ButtonGroup();
        jobStatusBG.add(allRadioButton);
        jobStatusBG.add(successfulRadioButton);
        jobStatusBG.add(failedRadioButton);
        jobStatusBG.add(killedRadioButton);
        // All is the default, which the OK handler maps to its own status code.
        allRadioButton.setSelected(true);
        allRadioButton.setMnemonic('L');
        successfulRadioButton.setMnemonic('U');
        failedRadioButton.setMnemonic('E');
        killedRadioButton.setMnemonic('K');

        pnl1.add(allRadioButton);
        pnl1.add(successfulRadioButton);
        pnl1.add(failedRadioButton);
        pnl1.add(killedRadioButton);
        
		contentPane.add(pnl1 ,
                  Utilities.getConstraints(gbc,-1,-1,0,1, 1.0,1.0,GridBagConstraints.CENTER,(GridBagConstraints.BOTH),new Insets(0,5,5,5)));
	
		// Second inner panel with components to define the number of jobs
		
		rightIndent = 10;
        JPanel pnl2 = new JPanel(new java.awt.GridBagLayout());
        pnl2.setBorder(new TitledBorder(JobmanagerStringBank.Number_of_Jobs.getI18n()));
        
        ButtonGroup numberofRequestsBG = new ButtonGroup();
        numberofRequestsBG.add(viewAllBackupsRadioButton);
        numberofRequestsBG.add(viewDesiredBackupsRadioButton);
        // Both buttons report to actionPerformed, which enables the count field only for the
        // desired-number choice.
        viewAllBackupsRadioButton.addActionListener(this);
        viewDesiredBackupsRadioButton.addActionListener(this);

        viewAllBackupsRadioButton.setSelected(true);
        viewAllBackupsRadioButton.setMnemonic('V');
        viewDesiredBackupsRadioButton.setMnemonic('N');

        pnl2.add(viewAllBackupsRadioButton,
                 Utilities.getConstraints(gbc,-1,-1,0,1, 0.0,0.0,17,0, new Insets(10,20,0,rightIndent)));
        
        
        backupCountTextField.setPreferredSize(tfSize);
        backupCountTextField.setMinimumSize(tfSize);
        // Disabled to match the default View all selection.
        backupCountTextField.setEnabled(false);

        addRow(pnl2,gbc,
               viewDesiredBackupsRadioButton,
               backupCountTextField, 10,0,false);
        
        contentPane.add(pnl2,Utilities.getConstraints(gbc,-1,-1,0,1, 1.0,1.0,GridBagConstraints.CENTER,(GridBagConstraints.BOTH),new Insets(0,5,5,5)));
        
        // {Ok , Cancel , Help } Button Panel 
        
        gbc.fill = gbc.NONE;
        gbc.anchor = gbc.WEST;
        
        //Button Sub-Panel - to make sure they appear right-justified.
        JPanel ppnl = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        // One row with any number of columns gives OK, Cancel and Help equal widths with 8-pixel
        // gaps, and the right-aligned FlowLayout around it keeps the group at the right edge.
        JPanel ppnl1 = new JPanel(new GridLayout(1,0,8,0));
        ppnl.add(ppnl1);

        ppnl1.add(okButton);
        ppnl1.add(cancelButton);
        ppnl1.add(helpButton);
        
        contentPane.add(ppnl ,
                  Utilities.getConstraints(gbc,-1,-1,0,0, 1.0,1.0,GridBagConstraints.CENTER,(GridBagConstraints.BOTH),new Insets(15,5,5,5)));
       
        // Create help broker.
        okButton.setDefaultOn(true);
        // Sets up help from the main help module and selects this dialog's topic for the Help
        // button.
        createHelpBroker(Utilities.MAINHELPMODULE);
	    setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-AdminJobHistoryFilter");
        // pack sizes the dialog from the preferred sizes set above, so it must follow every add,
        // and the centring on the main frame after it uses the packed size.
        pack();
        setLocationRelativeTo(telnerex.frame.BaseFrame.instance());
    }
    
    /**
     * Handles only the sources registered in init and passes any other event to the base class.
     */
    public void actionPerformed (ActionEvent evt )
    {
        Object o = evt.getSource();
        if(o.equals(viewAllBackupsRadioButton))
        {
            backupCountTextField.setEnabled(false);
        }
        else if(o.equals(viewDesiredBackupsRadioButton))
        {
            backupCountTextField.setEnabled(true);
        }
        else if (o.equals(jobIdBtn))
            {
                jobIDTf.setEnabled(true);
                rangeTolbl.setEnabled(false);
                jobIDFromTf.setEnabled(false);
                jobIDToTf.setEnabled(false);
            }
        else if ( o.equals(rangeJobIdBtn))
            {
                jobIDTf.setEnabled(false);
                rangeTolbl.setEnabled(true);
                jobIDFromTf.setEnabled(true);
                jobIDToTf.setEnabled(true);
            }
        else if ( o.equals(filterByJobIDBox))
            {
                if ( filterByJobIDBox.isSelected())
                    {
                        if ( jobIdBtn.isSelected())
                            {
                                jobIDTf.setEnabled(true);
                                rangeTolbl.setEnabled(false);
                                jobIDFromTf.setEnabled(false);
                                jobIDToTf.setEnabled(false);
                            }
                        else if ( rangeJobIdBtn.isSelected())
                            {
                                jobIDTf.setEnabled(false);
                                rangeTolbl.setEnabled(true);
                                jobIDFromTf.setEnabled(true);
                                jobIDToTf.setEnabled(true);
                            }
                    }
            }
        else
        {
            super.actionPerformed(evt);
        }
    }
    
    /**
     * TimeRange Action   
     
    */
    
    public void timeRangeAction(boolean flag)
    {
        // A true flag enables the from/to labels and choosers; itemStateChanged passes false while
        // all time is selected.
        fromLabel.setEnabled(flag);
        startTimeChooser.setEnabled(flag);
        toLabel.setEnabled(flag);
        endTimeChooser.setEnabled(flag);
    }
    
    /**
     * Item events fire on both selection and deselection of the all-time button, so the choosers
     * are enabled whenever all time is not selected.
     */
    public void itemStateChanged(java.awt.event.ItemEvent evt)
    {
    	if (evt.getSource().equals(allTimeRangeRadioButton))
    		timeRangeAction(! allTimeRangeRadioButton.isSelected());
    }
    
    /*
     * Ok Action
     */

    public void okButtonActionPerformed(java.awt.event.ActionEvent event)
    {
        	
		// Every query argument starts at 0 and keeps it unless a selection or the node type sets
		// it; savedFilter is always sent as 0.
		WorkflowEntity wfEntity = null;
        int backupType =0;
        int viewMode=0;
        long savedFilter = 0;
        long startJobId=0;
        long endJobId=0;
        long opFlag = 0;
        int status  = 0; 
        int prevLastDays = 0;
        int groupId = 0;
        int jobType = 0;
        
        // An invalid time range returns before any other check and before the base OK handling
        // runs.
        if (! tzPanel.validateTimeRange())
        {
            Utilities.showErrorMessage(StringBank.PLEASE_SELECT_VALID_TIME_RANGE_1.getI18n());
            return;
        }
        // The time range is read from tzPanel as two ints and sent unchanged.
        int fStartTimeINCT = tzPanel.getCommserveStartTime();
        int fEndTimeINCT = tzPanel.getCommserveEndTime();
        
        // With one ID, start and end are equal, e.g. ID 42 gives the range 42 to 42; a range is
        // rejected only when end is below start, so 5 to 5 is accepted.
        if( filterByJobIDBox.isSelected() ) {
            if ( jobIdBtn.isSelected()) {
                startJobId = jobIDTf.getLongValue();
                endJobId = startJobId;
            }
            else if ( rangeJobIdBtn.isSelected()) {
                startJobId = jobIDFromTf.getLongValue();
                endJobId = jobIDToTf.getLongValue();
                if ( endJobId < startJobId ) {
                    Utilities.showErrorMessage(StringBank.INVALID_JOB_ID_RANGE.getI18n());
                    return; 
                }
            }
        }
        

        // The four buttons share one group, so exactly one branch sets the status code.
        if (allRadioButton.isSelected())
        {
            status = 256;
        }
        else if (successfulRadioButton.isSelected())
        {
        	status = 512;
        }
        else if (failedRadioButton.isSelected())
        {
            status = 1024;
        }
        else if (killedRadioButton.isSelected())
            {  
                status = 2048;
            }

        // On an invalid count the handler returns with no message; a valid entry such as 25 is
        // parsed and sent as prevLastDays.
        if (viewDesiredBackupsRadioButton.isSelected())
        {
            if (backupCountTextField.isInvalidValue())
            {
                return;
            }
            prevLastDays = Integer.parseInt(backupCountTextField.getText()); 
        }
            
        int countryId = 0;
        
        // Only from a legal hold node is the node's ID sent as countryId; otherwise it stays 0.
        if (isFromLegalHoldNode)
        	countryId = treeNode.getId();	
        
        // A schedule-policy jobs node supplies task and subtask IDs, a single workflow node
        // supplies its entity and the operation flag, and the workflows container supplies only
        // the flag, leaving wfEntity null.
        if (treeNode != null)
        {
            if (treeNode instanceof telnerex.schedule.SchedulePolicyViewJobsTreeNode)
             {
            	backupType =((telnerex.schedule.SchedulePolicyViewJobsTreeNode) treeNode).getTaskId();
            	viewMode    = ((telnerex.schedule.SchedulePolicyViewJobsTreeNode) treeNode).getSubTaskId() ;
        	}
            
            if (treeNode instanceof WorkflowNode )
                {
                    wfEntity = ((WorkflowNode) treeNode).getWorkflowEntity();
                    opFlag = 0x20000000 ;//Hard Coded constant
                }
            
            if (treeNode instanceof WorkflowsNode )
                {
                	opFlag = 0x20000000 ;//Hard Coded constant
                }
        }
        
        
        // The query is issued on the model before the result dialog is created with it; the
        // argument order must match getWorkflowJobHistory's parameters.
        WorkflowJobHistoryTableModel wfJobHistoryTableModel = new WorkflowJobHistoryTableModel(getContext());
        wfJobHistoryTableModel.getWorkflowJobHistory(wfEntity, savedFilter, startJobId, endJobId, opFlag, prevLastDays, status, fStartTimeINCT, fEndTimeINCT, countryId, backupType, viewMode);
         
        new WorkflowJobHistoryDialog(telnerex.workflow.WorkflowStringBank.Workflow_Job_History.getI18n(), wfJobHistoryTableModel);
        super.okButtonActionPerformed(event);
    }
    
    
    /**
     * Returns a separate name when opened from a legal hold node, otherwise the base class's name.
     */
    public String getDialogClassName ()
    {
    	if (isFromLegalHoldNode)
    		return "InformationJobHistoryFilterDialog";
    	else
    		return super.getDialogClassName();
    }
}
