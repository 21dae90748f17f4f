/*
 * Shows job type checkboxes for a report and converts their selection to and from an int bit mask
 * of the JOB_TYPE flags. A constructor picks either a direct layout on this page or a titled
 * mainPanel with help text for wizard use, which getComponentsPanel wraps. While the user clicks,
 * the all box and the three type boxes are kept exclusive, and checking all three types collapses
 * into the all box. getJobTypes turns the all box into the full mask 0x7 rather than 0.
 */
package telnerex.reports;

import telnerex.commcell.CommCellAware;
import telnerex.components.HelpUtility;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 *	This is the wizard page used to specify the
 *	job types to include results for.<BR>
 *	This page creates two major chunks of GUI
 *	<UL>One panel to be used as a component
 *	<LI>One set of components used in a vertical
 *	orientation in the wizard wrapper.</UL>
 *	They are independent, so an application should
 *	only try to use one method or the other, not
 *	both.
 *
 */
public class ReportJobTypeWP
    extends WizardPage
    implements ActionListener
{
    /**
     * Starts checked and, when checked, makes getJobTypes return the full mask whatever the type
     * boxes show.
     */
    JCheckBox allJobs = new JCheckBox(StringBank.ALL_JOBS_1.getI18n());
    JCheckBox backupJobs = new JCheckBox(ReportsStringBank.Backup_Jobs.getI18n());
    JCheckBox restoreJobs = new JCheckBox(ReportsStringBank.Restore_Jobs.getI18n());
    JCheckBox adminJobs = new JCheckBox(StringBank.ADMINISTRATIVE_JOBS_1.getI18n());


    // job type bit flags
    public final static int JOB_TYPE_ADMIN = 0x00000001;
    /**
     * The three flags occupy separate low bits, so any combination of them lies between 0x0 and
     * 0x7.
     */
    public final static int JOB_TYPE_BACKUP = 0x00000002;
    public final static int JOB_TYPE_RESTORE = 0x00000004;

    /**
     * Populated only when viewMode is not 0.
     */
    JPanel mainPanel = new JPanel(new GridBagLayout());

    public ReportJobTypeWP(){
	this(0);
    }

    /**
     * viewMode 0 lays the boxes out on this page; any other value fills mainPanel and sets the
     * help text.
     */
    public ReportJobTypeWP(int viewMode){
	super(CommCellAware.OLD_SCHEDULE,
	      true);
	init(viewMode);
    }

    private void init(int viewMode){
	// Only the all box is checked at start, which is the exclusive state actionPerformed
	// maintains.
	this.allJobs.setSelected(true);
	this.allJobs.addActionListener(this);
	this.backupJobs.addActionListener(this);
	this.restoreJobs.addActionListener(this);
	this.adminJobs.addActionListener(this);

	this.allJobs.setMnemonic('J');
	this.backupJobs.setMnemonic('B');
	this.restoreJobs.setMnemonic('E');
	this.adminJobs.setMnemonic('D');

	GridBagConstraints gridBagConstraints = new GridBagConstraints();

	// Direct layout: a caption label first, then the four boxes added to this page itself.
	if (viewMode == 0){

	    this.setLayout (new GridBagLayout());

	    this.add(
		new JSLabel(ReportsStringBank.Job_Type_7.getI18n() + " "),
		Utilities.getConstraints(
		    gridBagConstraints,
		    0, 0, 1, 1, 1, 0,
		    GridBagConstraints.WEST,
		    GridBagConstraints.NONE,
		    new Insets(5,10,0,5)
		)
	    );
	    Insets spacing = new Insets(5,0,0,0);

	    this.add(this.allJobs, Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE,0,1,1,0,0,GridBagConstraints.WEST,GridBagConstraints.NONE,spacing));
	    this.add(this.adminJobs, Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE,0,1,1,0,0,GridBagConstraints.WEST,GridBagConstraints.NONE,spacing));
	    this.add(this.backupJobs, Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE,0,1,1,0,0,GridBagConstraints.WEST,GridBagConstraints.NONE,spacing));
	    this.add(this.restoreJobs, Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE,0,0,1,1,0,GridBagConstraints.WEST,GridBagConstraints.NONE,spacing));

    }else  {
	// used inside a wizard
	    Insets buttonSpacing = new Insets(0,30,5,10);

	    mainPanel.add(this.allJobs, Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE,1,0,1,1,0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(5,30,5,10)));
	    mainPanel.add(this.adminJobs, Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE,2,0,1,1,0,GridBagConstraints.WEST,GridBagConstraints.NONE,buttonSpacing));
	    mainPanel.add(this.backupJobs, Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE,3,0,1,1,0,GridBagConstraints.WEST,GridBagConstraints.NONE,buttonSpacing));
	    mainPanel.add(this.restoreJobs, Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE,4,0,1,1,0,GridBagConstraints.WEST,GridBagConstraints.NONE,buttonSpacing));
	    // A spacer label below the last checkbox.
	    mainPanel.add(new JSLabel(" "),Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE,5,0,0,1,1,GridBagConstraints.CENTER,GridBagConstraints.NONE));
	    mainPanel.setBorder(
		new TitledBorder(
		    StringBank.JOB_TYPE_1.getI18n()
		    )
		);
	    // help text for the page
	    String headerText = ReportsStringBank.What_job_types_should_appear_on_the_report9.getI18n();
	    String footerText = "";
	    helpUtil = new HelpUtility();

	    helpUtil.setHeaderText(headerText);
	    helpUtil.setFooterText(footerText);
	    addComponents();
	}
    }

    /**
     * Wraps mainPanel in a new panel padded 24 pixels left and right; mainPanel can have only one
     * parent, so a second call moves it into the new wrapper.
     */
    public JPanel getComponentsPanel() {
	JPanel ret =new JPanel();
	GridBagLayout gridbag = new GridBagLayout();
	ret.setLayout(gridbag);
	GridBagConstraints gridBagConstraints = new GridBagConstraints();

	int paddingSize = 24;
	ret.setBorder(BorderFactory.createEmptyBorder(0,paddingSize,0,paddingSize));

	GridBagConstraints c = Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE,-1,0,1,1.0,1.0,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH, new Insets(0,0,0,0));
	gridbag.setConstraints(mainPanel, c);
	ret.add(mainPanel);
	return ret;
    }

    public ReportJobTypeWP( Wizard wiz){
	super(wiz);
	// A null wizard means the direct layout.
	int wizUse = (wiz == null) ? 0 : 1;
	init(wizUse);
    }
    /**
     * Does not enforce the exclusive state: with all three bits set (0x7) the all box and the
     * three type boxes all end up checked, and types 0 leaves every box clear, which validateInput
     * then rejects.
     */
    public void setJobTypes(long types){
    	this.adminJobs.setSelected(JOB_TYPE_ADMIN == (types & JOB_TYPE_ADMIN));
	this.backupJobs.setSelected(JOB_TYPE_BACKUP == (types & JOB_TYPE_BACKUP));
	this.restoreJobs.setSelected(JOB_TYPE_RESTORE == (types & JOB_TYPE_RESTORE));
	this.allJobs.setSelected (( this.adminJobs.isSelected() &&
				    this.backupJobs.isSelected() &&
				    this.restoreJobs.isSelected())
				  );
    }

    /**
     *	Returns job types to test report for
     *	@return allowed job types
     */
    public int getJobTypes(){
	int stat = 0;
	// The all box wins over the type boxes and yields the full mask 0x7; otherwise, for example,
	// admin plus restore gives 0x1 | 0x4 = 0x5.
	if ( this.allJobs.isSelected() ){ stat |= JOB_TYPE_ADMIN | JOB_TYPE_BACKUP | JOB_TYPE_RESTORE; return stat; }
	if ( this.adminJobs.isSelected() ) stat |= JOB_TYPE_ADMIN;
	if ( this.backupJobs.isSelected() ) stat |= JOB_TYPE_BACKUP;
	if ( this.restoreJobs.isSelected() ) stat |= JOB_TYPE_RESTORE;
	return stat;
    }

    /**
     *	Keeps the "all jobs" checkbox and the
     *	individual job type checkboxes exclusive
     */
    public void actionPerformed( final ActionEvent ae){
	// Process the checkboxes
	if ( ae.getSource() == this.allJobs &&
	     this.allJobs.isSelected() )
	    {
		// Checking all clears the type boxes; unchecking it changes nothing else, leaving no box
		// checked until another is picked.
		this.adminJobs.setSelected(false);
		this.backupJobs.setSelected(false);
		this.restoreJobs.setSelected(false);
	    }else if ( ae.getSource() == this.adminJobs ||
		       ae.getSource() == this.backupJobs||
		       ae.getSource() == this.restoreJobs ){
		if ( this.adminJobs.isSelected() ||
		     this.backupJobs.isSelected() ||
		     this.restoreJobs.isSelected() )
		    {
			// Any still-checked type box turns the all box off, even when the click just unchecked
			// one of several.
			this.allJobs.setSelected(false);
		    }
	    }
	// all three types selected means all jobs
	if ((this.adminJobs.isSelected()) && (this.backupJobs.isSelected()) && (this.restoreJobs.isSelected()) ){
	    this.adminJobs.setSelected(false);
	    this.backupJobs.setSelected(false);
	    this.restoreJobs.setSelected(false);
	    this.allJobs.setSelected(true);
	}
    } // end actionPerformed

    public boolean validateInput(){
	// Rejects only the state with no box checked, such as after the all box is unchecked by
	// itself.
	if ( !this.allJobs.isSelected() &&
	     !this.adminJobs.isSelected() &&
	     !this.backupJobs.isSelected() &&
	     !this.restoreJobs.isSelected()) {
	    Utilities.showErrorMessage(ReportsStringBank.Please_select_at_least_one_job_type6.getI18n());
	    return false;
	}
	return true;
    }



} // End class ReportJobTypeWP
