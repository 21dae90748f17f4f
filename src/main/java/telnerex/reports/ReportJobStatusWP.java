/*
 * Shows a set of job status checkboxes for a report and converts between their selection and a
 * long bit mask built from the JOB_STATUS flags. A constructor picks one of two layouts: the
 * checkboxes go straight onto this page, or, for wizard use, into mainPanel with help text, which
 * getComponentsPanel wraps for display. setJobStatus fills the boxes from a mask and getJobStatus
 * reads one back, with 0 meaning every status. actionPerformed keeps the all box in line with the
 * others while the user clicks, and validateInput rejects a page with nothing checked.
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
 *	status to include results for.<BR>
 *	This page creates two major chunks of GUI
 *	<UL>One panel to be used as a component
 *	<LI>One set of components used in a vertical
 *	orientation in the wizard wrapper.</UL>
 *	They are independent, so an application should
 *	only try to use one method or the other, not
 *	both.
 *
 */
public class ReportJobStatusWP
    extends WizardPage
    implements ActionListener
{
    /**
     * When checked, getJobStatus returns 0 whatever the other boxes show, so this box, not the
     * individual ones, is what makes the report cover every status.
     */
    JCheckBox allJobs = new JCheckBox(StringBank.ALL.getI18n());
    JCheckBox successJobs = new JCheckBox(StringBank.COMPLETED.getI18n());
    JCheckBox failedJobs = new JCheckBox(StringBank.FAILED.getI18n());
  JCheckBox killedJobs = new JCheckBox(StringBank.KILLED.getI18n());
    JCheckBox running = new JCheckBox(StringBank.ACTIVE_1.getI18n());
    JCheckBox delayed = new JCheckBox(ReportsStringBank.Delayed.getI18n());
    JCheckBox partial = new JCheckBox(ReportsStringBank.Completed_with_errors.getI18n());
    /**
     * These two are mostly switched as a pair: init, actionPerformed and both enable methods
     * change them together, and init and actionPerformed only touch their selection while
     * noprotection is enabled.
     */
    JCheckBox noprotection = new JCheckBox(ReportsStringBank.No_Protection.getI18n());
    JCheckBox noRun = new JCheckBox(ReportsStringBank.No_Run.getI18n());

    // job status bit flags
    public final static int JOB_STATUS_SUCCESS = 0x00000100;
    public final static int JOB_STATUS_FAILURE = 0x00000200;
    public final static int JOB_STATUS_KILLED = 0x00080000;
    public final static int JOB_STATUS_PARTSUC = 0x01000000;
    public final static int JOB_STATUS_RUNNING = 0x02000000;
    public final static int JOB_STATUS_DELAYEED = 0x04000000;
    public final static int JOB_STATUS_NO_BACKUPS = 0x08000000;
    /**
     * The only flag beyond the int range (bit 49), which is why the mask is carried as a long; the
     * int flags are all positive, so widening them into the long adds no high bits.
     */
    public final static long JOB_STATUS_NORUN = 0x02000000000000L;
    
    /**
     * Filled only in wizard mode (viewMode other than 0); after the direct layout it stays empty,
     * so getComponentsPanel then wraps an empty panel.
     */
    JPanel mainPanel = new JPanel(new GridBagLayout());

    /**
     * Same as viewMode 0: the checkboxes are laid out on this page itself.
     */
    public ReportJobStatusWP(){
	this(0);
    }

    /**
     * viewMode 0 selects the direct layout; any other value builds the titled mainPanel and the
     * help text.
     */
    public ReportJobStatusWP(int viewMode){
	super(CommCellAware.OLD_SCHEDULE,
	      true);
	init(viewMode);
    }

    /**
     * Listeners are attached before the setSelected calls below, but setSelected fires no
     * ActionEvent, so these initial selections never run actionPerformed.
     */
    private void init(int viewMode){
	successJobs.addActionListener(this);
	failedJobs.addActionListener(this);
	killedJobs.addActionListener(this);
	running.addActionListener(this);
	delayed.addActionListener(this);
	partial.addActionListener(this);
	noprotection.addActionListener(this);
	noRun.addActionListener(this);
	allJobs.addActionListener(this);
	allJobs.setSelected(true);
	successJobs.setSelected(true);
	failedJobs.setSelected(true);
	killedJobs.setSelected(true);
	running.setSelected(true);
	delayed.setSelected(true);
	partial.setSelected(true);
	// A new JCheckBox starts enabled in Swing, so this passes at construction; it mirrors the
	// enabled check that actionPerformed applies to the same pair.
	if (noprotection.isEnabled()) {
	    noprotection.setSelected(true);
	    noRun.setSelected(true);
	}
	allJobs.setMnemonic('A');
	successJobs.setMnemonic('M');
	failedJobs.setMnemonic('F');
	killedJobs.setMnemonic('K');
	noRun.setMnemonic('R');
	delayed.setMnemonic('E');
	partial.setMnemonic('W');
	noprotection.setMnemonic('O');
	running.setMnemonic('V');
	GridBagConstraints gridBagConstraints = new GridBagConstraints();


	// Direct layout: a caption label in the first cell, followed by the checkboxes added to this
	// page itself.
	if (viewMode == 0) {

	    setLayout (new GridBagLayout());

	    add(
		new JSLabel(ReportsStringBank.Job_Status_7.getI18n() + " "),
		Utilities.getConstraints(
		    gridBagConstraints,
		    0, 0, 1, 1, 1, 0,
		    GridBagConstraints.WEST,
		    GridBagConstraints.NONE,
		    new Insets(0,10, 0, 5)
		)
	    );

	    Insets spacing = new Insets(0,0,0,0);

	    add(this.allJobs, Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE,0,1,1,1,0,GridBagConstraints.WEST,GridBagConstraints.NONE,spacing));
	    add(this.successJobs, Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE,0,1,1,1,0,GridBagConstraints.WEST,GridBagConstraints.NONE,spacing));
	    add(this.failedJobs, Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE,0,1,1,1,0,GridBagConstraints.WEST,GridBagConstraints.NONE,spacing));
	    add(this.killedJobs, Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE,0,0,1,1,0,GridBagConstraints.WEST,GridBagConstraints.NONE,spacing));

	    add(this.running, Utilities.getConstraints(gridBagConstraints,1,1,1,1,1,0,GridBagConstraints.WEST,GridBagConstraints.NONE,spacing));
	    add(this.delayed, Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE,1,1,1,1,0,GridBagConstraints.WEST,GridBagConstraints.NONE,spacing));
	    add(this.partial, Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE,1,1,1,1,0,GridBagConstraints.WEST,GridBagConstraints.NONE,spacing));
	    add(this.noprotection, Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE,1,0,1,1,0,GridBagConstraints.WEST,GridBagConstraints.NONE,spacing));

	    add(this.noRun, Utilities.getConstraints(gridBagConstraints,1,2,1,1,1,0,GridBagConstraints.WEST,GridBagConstraints.NONE,spacing));
	}
	else {
	    // used inside a wizard
	    Insets buttonSpacing = new Insets(0,30,5,10);
	    mainPanel.add(this.allJobs, Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE,1,1,1,1,0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(5,30,5,10)));
	    mainPanel.add(this.successJobs, Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE,1,0,1,1,0,GridBagConstraints.WEST,GridBagConstraints.NONE,buttonSpacing));
	    mainPanel.add(this.failedJobs, Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE,2,1,1,1,0,GridBagConstraints.WEST,GridBagConstraints.NONE,buttonSpacing));
	    mainPanel.add(this.killedJobs, Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE,2,0,1,1,0,GridBagConstraints.WEST,GridBagConstraints.NONE,buttonSpacing));
	    mainPanel.add(this.running, Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE,3,1,1,1,0,GridBagConstraints.WEST,GridBagConstraints.NONE,buttonSpacing));
	    mainPanel.add(this.delayed, Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE,3,0,1,1,0,GridBagConstraints.WEST,GridBagConstraints.NONE,buttonSpacing));
	    mainPanel.add(this.partial, Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE,4,1,1,1,0,GridBagConstraints.WEST,GridBagConstraints.NONE,buttonSpacing));
            mainPanel.add(this.noprotection, Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE,4,0,1,1,0,GridBagConstraints.WEST,GridBagConstraints.NONE,buttonSpacing));
	    // An empty label after the last checkbox acts as a spacer at the bottom of the titled
	    // panel.
	    mainPanel.add(new JSLabel(" "), Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE,5,0,0,1,0,GridBagConstraints.CENTER,GridBagConstraints.NONE));
	    mainPanel.setBorder(
		new TitledBorder(
		    StringBank.JOB_STATUS_1.getI18n()
		    )
		);

	    // help text for the page
	    String headerText = ReportsStringBank.reports_ReportJobStatusWP_key10.getI18n();
	    // The help area gets only a header; the footer is set empty.
	    String footerText = "";
	    helpUtil = new HelpUtility();

	    helpUtil.setHeaderText(headerText);
	    helpUtil.setFooterText(footerText);
	    // Runs only in wizard mode, after mainPanel is filled and helpUtil is assigned.
	    addComponents();
	}
    }

    /**
     * Wraps mainPanel in a new panel with 24-pixel empty borders left and right; a Swing component
     * has one parent, so each call moves mainPanel into the newest wrapper.
     */
    public JPanel getComponentsPanel() {
	JPanel ret =new JPanel();
	GridBagLayout gridbag = new GridBagLayout();
	ret.setLayout(gridbag);
	GridBagConstraints gridBagConstraints = new GridBagConstraints();

	ret.setBorder(BorderFactory.createEmptyBorder(0,24,0,24));

	GridBagConstraints c = Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE,-1,0,1,1.0,1.0,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH, new Insets(0,0,0,0));
	gridbag.setConstraints(mainPanel, c);
	ret.add(mainPanel);
	return ret;
    }

    /**
     * A null wizard falls back to the direct layout (viewMode 0); otherwise the wizard layout is
     * built.
     */
    public ReportJobStatusWP( Wizard wiz){
	super(wiz);
	int wizUse = (wiz == null) ? 0 : 1;
	init(wizUse);
    }
    
    /**
     * Each box is checked exactly when its flag is set in status; for example 0x300 checks only
     * completed and failed.
     */
    public void setJobStatus(long status) {
	this.successJobs.setSelected(JOB_STATUS_SUCCESS == (status & JOB_STATUS_SUCCESS));
	this.failedJobs.setSelected(JOB_STATUS_FAILURE == (status & JOB_STATUS_FAILURE));
	this.killedJobs.setSelected(JOB_STATUS_KILLED == (status & JOB_STATUS_KILLED));
	this.running.setSelected(JOB_STATUS_RUNNING == (status & JOB_STATUS_RUNNING));
	this.delayed.setSelected(JOB_STATUS_DELAYEED == (status & JOB_STATUS_DELAYEED));
	this.partial.setSelected(JOB_STATUS_PARTSUC == (status & JOB_STATUS_PARTSUC));
	this.noprotection.setSelected(JOB_STATUS_NO_BACKUPS == (status & JOB_STATUS_NO_BACKUPS));
	this.noRun.setSelected( JOB_STATUS_NORUN == (status & JOB_STATUS_NORUN));
        
	// The all box turns on only when none of the first six flags is set, so noprotection and noRun
	// do not count. Status 0, or a mask holding just JOB_STATUS_NO_BACKUPS, therefore checks every
	// box below, which matches getJobStatus returning 0 for the all case.
	this.allJobs.setSelected ((!this.successJobs.isSelected())&&
				  (!this.failedJobs.isSelected())&&
				  (!this.killedJobs.isSelected())&&
				  (!this.running.isSelected())&&
				  (!this.delayed.isSelected())&&
				  (!this.partial.isSelected())
				  );

	if (allJobs.isSelected()) {
	    successJobs.setSelected(true);
	    failedJobs.setSelected(true);
	    killedJobs.setSelected(true);
	    running.setSelected(true);
	    delayed.setSelected(true);
	    partial.setSelected(true);
	    noprotection.setSelected(true);
	    noRun.setSelected(true);
	}
    }

    /**
     *	Returns status to test report for
     *	@return allowed status
     */
    public long getJobStatus(){
	// A result of 0 means no status filter; otherwise, with completed and killed checked, the mask
	// is 0x100 | 0x80000 = 0x80100.
	long stat = 0;
	if ( this.allJobs.isSelected() ) return stat;
	if ( this.successJobs.isSelected() ) stat |= JOB_STATUS_SUCCESS;
	if ( this.failedJobs.isSelected() ) stat |= JOB_STATUS_FAILURE;
	if ( this.killedJobs.isSelected() ) stat |= JOB_STATUS_KILLED;

	if ( this.running.isSelected() ) stat |= JOB_STATUS_RUNNING ;
	if ( this.delayed.isSelected() ) stat |= JOB_STATUS_DELAYEED;
	if ( this.partial.isSelected() ) stat |= JOB_STATUS_PARTSUC;

	if ( this.noprotection.isSelected() ) stat |= JOB_STATUS_NO_BACKUPS;
        if ( this.noRun.isSelected() ) stat |= JOB_STATUS_NORUN;
	return stat;
    }

    /**
     *	Keeps the "all" checkbox in sync
     *	with the individual status checkboxes
     */
    public void actionPerformed( final ActionEvent ae){
	// Process the checkboxes
	if ( ae.getSource() == this.allJobs )	{
	    // Only a user click reaches here, since setSelected fires no ActionEvent; the six boxes
	    // copy the all box's new state, and noprotection and noRun follow only while enabled, so
	    // disabled ones keep their state.
	    boolean choice = this.allJobs.isSelected();
	    this.successJobs.setSelected(choice);
	    this.failedJobs.setSelected(choice);
	    this.killedJobs.setSelected(choice);
	    this.running.setSelected(choice);
	    this.partial.setSelected(choice);
	    this.delayed.setSelected(choice);
       	    if (this.noprotection.isEnabled()){
		this.noprotection.setSelected(choice);
		this.noRun.setSelected(choice);
	    }
	} else if ( ae.getSource() == this.successJobs ||
		    ae.getSource() == this.failedJobs ||
		    ae.getSource() == this.killedJobs ||
		    ae.getSource() == this.running  ||
		    ae.getSource() == this.partial  ||
		    ae.getSource() == this.delayed  ||
		    ae.getSource() == this.noprotection  ||
                    ae.getSource() == this.noRun
                    ){
	    // Unlike setJobStatus, this needs all eight individual boxes checked before the all box
	    // comes on, so a disabled, unchecked noprotection keeps it off.
	    if (this.successJobs.isSelected() &&
		this.failedJobs.isSelected() &&
		this.killedJobs.isSelected() &&
		this.running.isSelected() &&
		this.partial.isSelected() &&
		this.delayed.isSelected()&&
		this.noprotection.isSelected()&&
		this.noRun.isSelected()) {
		this.allJobs.setSelected(true);
	    } else {
		this.allJobs.setSelected(false);
	    }
	}
    } // end actionPerformed

    /**
     * Fails with an error dialog only when none of the nine boxes is checked; the all box by
     * itself is enough to pass.
     */
    public boolean validateInput(){
	boolean ret = true;
	if ( !this.allJobs.isSelected() &&
	     !this.successJobs.isSelected() &&
	     !this.failedJobs.isSelected() &&
	     !this.killedJobs.isSelected() &&
	     !this.running.isSelected() &&
	     !this.partial.isSelected() &&
	     !this.delayed.isSelected() &&
	     !this.noprotection.isSelected() &&
	     !this.noRun.isSelected()){
	    Utilities.showErrorMessage(ReportsStringBank.Please_select_at_least_one_job_status6.getI18n());
	    return false;
	}
	return ret;
    }

    /**
     * Changes only whether the two boxes can be clicked, not their selection.
     */
    public void enableOrdisableNoProtectionAndNoRun(boolean enable) {
        this.noprotection.setEnabled(enable);
        this.noRun.setEnabled(enable);
    }

    public void enableOrdisableForAllJobsOption(boolean enable) {
        // When the pair is already disabled, a call with true does not re-enable it; it only
        // clears both boxes, and enableOrdisableNoProtectionAndNoRun is needed to turn them back
        // on.
        if (this.noprotection.isEnabled()){
            this.noprotection.setEnabled(enable);
            this.noRun.setEnabled(enable);
        } else {
            this.noprotection.setSelected(false);
            this.noRun.setSelected(false);            
        }
        this.running.setEnabled(enable);
        this.delayed.setEnabled(enable);
        // Disabling also clears the all box along with the disabled boxes, so getJobStatus then
        // reports only the statuses still checked instead of 0.
        if(!enable){
            this.noprotection.setSelected(false);
            this.noRun.setSelected(false);            
            this.running.setSelected(false);
            this.delayed.setSelected(false);            
            this.allJobs.setSelected(false);
        }
    }
    
} // End class ReportJobStatusWP
