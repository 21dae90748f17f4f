/*
 * Lets the user choose which media locations, In and Out, a media report covers, encoded as the
 * bit flags MEDIA_LOCATION_IN (0x08) and MEDIA_LOCATION_OUT (0x10). getMediaLocation ORs together
 * the flags of the checked boxes, while setReportTaskItem and setOptions decode a saved flag word
 * back into the checkboxes. Both boxes start checked, and validateInput blocks the page when
 * neither is checked. Without a wizard the controls are laid out in the page itself; otherwise
 * they go into a separate panel that getComponentsPanel wraps.
 */
package telnerex.reports;

import telnerex.commcell.CommCellAware;
import telnerex.components.HelpUtility;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.ida.common.Utils;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * This wizard Page show the currentLocation field to select
 * the location of the media to be shown in the report
 */
public class ReportMediaLocationWP extends WizardPage {
	 
	JCheckBox inCheck = new JCheckBox(ReportsStringBank.In.getI18n());
	
	JCheckBox outCheck = new JCheckBox(ReportsStringBank.Out.getI18n());
	
	/**
	 * The two constants are distinct bits, so they can be combined with OR and tested separately
	 * in a larger flags word.
	 */
	public static final int MEDIA_LOCATION_IN = 0x08;
	
	public static final int MEDIA_LOCATION_OUT = 0x10;
	
	JPanel mainPanel;
		
	/**
	 * Only recorded by setDisabled and returned by isDisabled; validateInput does not consult it.
	 */
	boolean isDisabled = false;
	
	/**
	 * Default constructor
	 */
	public ReportMediaLocationWP() {
		super(CommCellAware.OLD_SCHEDULE,true);		
		init();
	}
	
	
	/**
	 * Constructor
	 */
	public ReportMediaLocationWP(Wizard wizard) {
		super(wizard);
		init();
	}
	
private void init(){
		inCheck.setSelected(true);
		outCheck.setSelected(true);
		inCheck.setMnemonic('I');
		outCheck.setMnemonic('O');
		mainPanel = this;
		if(wizard != null)
			mainPanel = new JPanel();
		GridBagConstraints gbc = new GridBagConstraints();
		mainPanel.setLayout(new GridBagLayout());
		JPanel p = new JPanel(new GridBagLayout());
		p.setBorder(BorderFactory.createTitledBorder(StringBank.MEDIA_LOCATION.getI18n()));
		Utils.addRow(p , inCheck , outCheck , true);
		
		Utils.addRow(mainPanel,null , p , true);
		
		if(wizard != null){
			// Fixed preferred and minimum sizes keep the checkbox row compact inside the wizard.
			mainPanel.setPreferredSize(new Dimension(200,26));
			mainPanel.setMinimumSize(new Dimension(200,26));
			
			String header = ReportsStringBank.Which_media_do_you_want_to_export9.getI18n();
			String footer = "";
			helpUtil = new HelpUtility();
			helpUtil.setHeaderText(header);
			helpUtil.setFooterText(footer);
			super.addComponents();
		}
		
		
	}
	/**
	 * Returns the panel containing all the elements of this wizardPage
	 */
	public JPanel getComponentsPanel(){
	
		JPanel componentsPanel = new JPanel();
		GridBagLayout gbl = new GridBagLayout();
		componentsPanel.setLayout(gbl);
		GridBagConstraints gbc = new GridBagConstraints();
		componentsPanel.setBorder(BorderFactory.createEmptyBorder (24, 24,24,24));		
		gbc = Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,0,1 , 1, 1, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10,0,0,0));
		gbl.setConstraints(mainPanel,gbc);
		componentsPanel.add(mainPanel);		
		return componentsPanel;		
	}
	
	public void setReportTaskItem(ReportTaskItem task){
		// flags stays 0 for any task type not listed here, which unchecks both boxes;
		// validateInput would then fail until the user checks one.
		long flags = 0;
		if(task instanceof MediaInformationReportTaskItem){
			
			MediaInformationReportTaskItem mediaInformation = (MediaInformationReportTaskItem)task;
			flags =	mediaInformation.getReportFlags();
		
		}
		else if(task instanceof BackupsOnMediaRptTaskItem){
		
			BackupsOnMediaRptTaskItem backup = (BackupsOnMediaRptTaskItem)task;
			flags =	backup.getReportFlags();
		}
		else if(task instanceof JobsOnMediaRptTaskItem){
		
			JobsOnMediaRptTaskItem job = (JobsOnMediaRptTaskItem)task;
			flags =	job.getReportFlags();
		}
		else if(task instanceof DRFCReportTaskItem){
			DRFCReportTaskItem drfc = (DRFCReportTaskItem)task;
			flags =	drfc.getReportFlags();
		}
		// Each box is checked only when its own bit is set. For example, flags 0x18 checks both
		// boxes, and 0x08 checks only In.
		inCheck.setSelected(MEDIA_LOCATION_IN == (flags & MEDIA_LOCATION_IN));
		outCheck.setSelected(MEDIA_LOCATION_OUT == (flags & MEDIA_LOCATION_OUT));
		
	}
	/**
	 * This method sets the media location options to the checkboxes.
	 * @param options
	 */
	public void setOptions(long options){
		inCheck.setSelected(MEDIA_LOCATION_IN == (options & MEDIA_LOCATION_IN));
		outCheck.setSelected(MEDIA_LOCATION_OUT == (options & MEDIA_LOCATION_OUT));
	}
	
	/**
	 * This method returns the selected Media Location flags
	 * @return
	 */
	public int getMediaLocation(){
		// For example, with both boxes checked the result is 0x08 | 0x10 = 0x18 (24); with none
		// checked it is 0.
		int options = 0;
		if(inCheck.isSelected())
			options |= MEDIA_LOCATION_IN ;
		if(outCheck.isSelected())
			options |= MEDIA_LOCATION_OUT ;
		return options;
			
	}
	
	/** (non-Javadoc)
	 * @see telnerex.wizard.WizardPage#validateInput()
	 */
	public boolean validateInput(){
		// Refuses the page and shows a message when neither location is checked.
		if (!inCheck.isSelected() && !outCheck.isSelected()){					
			Utilities.showErrorMessage(ReportsStringBank.Please_select_at_least_one_media_location6.getI18n());
			return false;			
		}
		return true;
	
	}
	
	/**
	 * Enables or disables the panel and both boxes together without changing their checked state,
	 * so getMediaLocation still reports the checked boxes while the page is disabled.
	 */
	public void setDisabled(boolean flag){
		isDisabled = flag;
		if(flag){
			mainPanel.setEnabled(false);
			inCheck.setEnabled(false);
			outCheck.setEnabled(false);
		}else{
			mainPanel.setEnabled(true);
			inCheck.setEnabled(true);
			outCheck.setEnabled(true);	      	
		}
	}
	
	public boolean isDisabled(){
		return isDisabled;
	}
}
