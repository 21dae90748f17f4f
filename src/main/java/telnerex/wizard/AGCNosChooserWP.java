/*
 * A wizard page that collects the number of device streams and the primary copy's retention: days,
 * cycles, an infinite option, or a count of jobs to retain. The constructor picks the header,
 * sizes the numeric fields and wires two checkbox listeners that keep the day/cycle fields and the
 * job field from being active together. getComponentsPanel builds rows that depend on license, OEM
 * and policy-type checks. resetAllValues(int) loads defaults for a policy type. The getters report
 * infinite as -1 and unreadable input as -2, and validateInput turns those codes into error
 * dialogs.
 */
package telnerex.wizard;

import telnerex.components.HelpUtility;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.MultilineLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.VerticalFlowLayout;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.mediamanagement.treenode.StoragePoolNode;
import telnerex.oem.OEMType;
import telnerex.sys.LicenseType;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

//creates a panel for getting the number of streams and retention period.

public class AGCNosChooserWP extends WizardPage {

	protected JCheckBox overrideRetentionCB = new JCheckBox(MediamanagementStringBank.OverrideRetention.getI18n());
	protected StoragePoolNode storagePoolNode;
	protected JSLabel storagePoolRetentionInfoLb = new JSLabel();
	protected JSLabel retentionInfoForStoragePoolLb = new JSLabel(MediamanagementStringBank.Retentin_Info_For_Pool.getI18n());
	protected MultilineLabel retentionNote = new MultilineLabel(MediamanagementStringBank.Note_Override_Retention_Settings.getI18n());

	private static final String INFINITE = StringBank.INFINITE.getI18n();
	/**
	 * Only setPolicyType writes this field; the constructor and getComponentsPanel read the
	 * controller's policy type instead.
	 */
	int policyType = 1;

    /**
     * Selecting this disables the day and cycle fields and the job option; getRetentionTime and
     * getRetentionCycles then return -1.
     */
    JCheckBox infiniteCb = new JCheckBox(INFINITE + "/ "); //NON-NLS -> columns of infinite checkbox
    JCheckBox retainByJobsCb = new JCheckBox(MediamanagementStringBank.Retain_By_Jobs.getI18n());
    /**
     * NumericDocument limits entry to 0..9999, so a day value of 0 can be typed and is only
     * rejected by validateInput when cycles is also 0.
     */
    JNumericTextField day= new JNumericTextField("1", new NumericDocument(0, 9999));
    JSLabel label4 = new JSLabel(StringBank.DAYS.getI18n());
    JNumericTextField cycles = new JNumericTextField("1", new NumericDocument(0, 9999));
    JSLabel label5 = new JSLabel(StringBank.CYCLES_1.getI18n());

    JNumericTextField retainByJobs = new JNumericTextField("1", new NumericDocument(0, 9999));


    JCheckBox archiverInfiniteCB = new JCheckBox(INFINITE + "/ "); //NON-NLS -> columns of infinite checkbox
    /**
     * Unlike the primary-copy fields, the archiver day range starts at 1.
     */
    JNumericTextField archiverDaysField   = new JNumericTextField("1", new NumericDocument(1, 9999));
    JSLabel archiverDaysLabel = new JSLabel(StringBank.DAYS.getI18n());

    /**
     * True until resetAllValues(int) completes once; callers read it through resetAllValues().
     */
    private boolean resetAllValues = true;

    AgcController tempController;
    String strHeaderText;

    boolean globalAuxcopySP = false;

    protected JCheckBox allowEraseDataCB = new JCheckBox(MediamanagementStringBank.Allow_Erase_Data.getI18n()); // Selective Deletion


    public AGCNosChooserWP(Wizard wizard, boolean isGlobalAuxcopySP) {
    	this(wizard, isGlobalAuxcopySP, null, null);
    }

    // Passing header text
    public AGCNosChooserWP(Wizard wizard, boolean isGlobalAuxcopySP, StoragePoolNode storagePoolNode, String strHeader) {
		super(wizard);

		globalAuxcopySP = isGlobalAuxcopySP;
		this.storagePoolNode = storagePoolNode; // SP level override retention
		// An explicit header wins; otherwise key12 is used when snap management is licensed
		// without snap backup, and key11 in every other case.
		if(strHeader != null) {
			strHeaderText = strHeader;
		}
		else if(LicenseType.instance(getContext()).isNetAppSnapManagementLicensed() && !LicenseType.instance(getContext()).isSnapBackupLicensed()) {
			strHeaderText = WizardStringBank.wizard_AGCNosChooserWP_key12.getI18n();
		}
		else {
			strHeaderText = WizardStringBank.wizard_AGCNosChooserWP_key11.getI18n();
		}

		nosChooserLabel.setText(WizardStringBank.Number_of_Device_Streams7.getI18n());
		nosChooserLabel.setDisplayedMnemonic('S'); //NON-NLS
	    nosChooser.setPreferredSize(new Dimension(38, 22));
	    nosChooser.setMinimumSize(new Dimension(38, 22));
	    nosChooserLabel.setLabelFor(nosChooser.getTextField());

		JLabel2.setText(WizardStringBank.Choose_the_Primary_Copy_Name2s_Aging_Rules7.getI18n());

	    // Throws ClassCastException if the wizard's controller is not an AgcController; the
	    // policy-type checks below and the methods later on depend on it.
	    tempController = (AgcController)getController();

	    day.setPreferredSize(new Dimension(50,22));
	    day.setMinimumSize(new Dimension(50,22));
	    cycles.setPreferredSize(new Dimension(50,22));
	    cycles.setMinimumSize(new Dimension(50,22));
	    
	    archiverDaysField.setPreferredSize(new Dimension(50,22));
	    archiverDaysField.setMinimumSize(new Dimension(50,22));
	    
	    
	    retainByJobs.setPreferredSize(new Dimension(50,22));
	    retainByJobs.setMinimumSize(new Dimension(50,22));

 	    helpUtil = new HelpUtility();

		helpUtil.setHeaderText(strHeaderText);
	    addComponents();

	    // Policy type 3 hides the cycles field and its label; setPolicyType applies the same rule
	    // later.
	    if(tempController.getPolicyType() == 3) {
		    cycles.setVisible(false);
			label5.setVisible(false);
		}

		else {
		    cycles.setVisible(true);
			label5.setVisible(true);

		}


	    // based on the infinite selection the day and cycle fields are updated.
	    infiniteCb.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent arg0) {
				boolean status = infiniteCb.isSelected();
				day.setEnabled(!status);
				label4.setEnabled(!status);
				cycles.setEnabled(!status);
				label5.setEnabled(!status);

				// Selecting infinite clears the job option and locks its field; clearing infinite
				// re-enables the checkbox but leaves the job field disabled until the checkbox is
				// ticked again.
				retainByJobsCb.setSelected(false);
				retainByJobsCb.setEnabled(!status);
				retainByJobs.setEnabled(false);
			}
	    });

	    // Enable the day and cycle based on the retain by jobs
	    retainByJobsCb.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent arg0) {
				boolean status = retainByJobsCb.isSelected();
				day.setEnabled(!status);
				label4.setEnabled(!status);
				cycles.setEnabled(!status);
				label5.setEnabled(!status);

				// The job option and infinite are mutually exclusive, so ticking one clears the
				// other.
				infiniteCb.setSelected(false);
				retainByJobs.setEnabled(status);
			}
	    });
	    
	    // doClick toggles the box and fires its listeners. In the snap-management-only case this
	    // selects retain-by-jobs and disables days and cycles. Otherwise it flips
	    // archiverInfiniteCB, which has no listener here, from unselected to selected.
	    if(tempController.getPolicyType() != 2) {
	    	if(LicenseType.instance(getContext()).isNetAppSnapManagementLicensed() && !LicenseType.instance(getContext()).isSnapBackupLicensed()) {
	    		retainByJobsCb.doClick();
	    	}
	    	else
	    		archiverInfiniteCB.doClick(); // setting the default values
	    }

    }

    @Override
    public JPanel getComponentsPanel() {
    	JPanel componentPanel = new JPanel();

		componentPanel.setLayout(new GridBagLayout());
		componentPanel.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));

		//streams
		JPanel streams= new JPanel(new FlowLayout(FlowLayout.LEFT, 0,0));

		streams.add(nosChooserLabel);
		streams.add(Box.createHorizontalStrut(20));
		streams.add(nosChooser);
	    // if netapp it is not need to display the streams.
	    if((LicenseType.instance(getContext()).isNetAppSnapManagementLicensed() && !LicenseType.instance(getContext()).isSnapBackupLicensed()) == false) {
	    	LayoutUtils.addRow(componentPanel, streams, true);
	    }
	    JPanel retention = new JPanel(new VerticalFlowLayout());
	    JPanel retentionPeriod = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 2));
	    JPanel retentionByJobs = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 2));

	    retention.setBorder(new TitledBorder(WizardStringBank.Retention.getI18n()));

		retentionPeriod.add(infiniteCb);
	    retentionPeriod.add(day);
	    retentionPeriod.add(label4);
	    retentionPeriod.add(cycles);
	    retentionPeriod.add(label5);

	    retentionByJobs.add(retainByJobsCb);
	    retentionByJobs.add(retainByJobs);

	    retention.add(retentionPeriod);
	    // The retain-by-jobs row appears only when isNetAppSnapManagementLicensed() or the OEM
	    // check passes; otherwise its state is set but not shown.
	    if((LicenseType.instance(getContext()).isNetAppSnapManagementLicensed()) || OEMType.isFujitsuOem()) {
	    	retention.add(retentionByJobs);
	    }
	    LayoutUtils.addRow(componentPanel, JLabel2, true);
	    LayoutUtils.addRow(componentPanel, retention, true);

		// The erase-data checkbox needs all three conditions: not a global auxcopy page, policy
		// type not 2, and a selective deletion license.
		if(globalAuxcopySP == false && tempController.getPolicyType() != 2){
			//hide it for Global Auxcopy Wizard
			if(LicenseType.instance(getContext()).isSelectiveDeletionLicensed())// Check For Selective Deletion License
				LayoutUtils.addRow(componentPanel, allowEraseDataCB);
		}
		return componentPanel;
	}
    /**
     * Stores the type and reapplies the constructor's cycles-visibility rule, with type 3 hiding
     * cycles.
     */
    public void setPolicyType(int policyType) {
	    	this.policyType = policyType;

	    	if(this.policyType == 3) {
	    		cycles.setVisible(false);
	    		label5.setVisible(false);
	    	}
	    	else {
	    		cycles.setVisible(true);
				label5.setVisible(true);
	    	}

    }

    JSLabel JLabel1 = new JSLabel();
    JSLabel JLabel2 = new JSLabel();
    JSLabel JLabel3 = new JSLabel();
    JSLabel nosChooserLabel = new JSLabel();
    /**
     * This initializer runs after super(wizard) but before the constructor body, and it fixes the
     * upper bound to the device's maximum stream count at that moment.
     */
    JNumericTextField nosChooser = new JNumericTextField("1", //NON-NLS
            							   new NumericDocument(1, DevicesNode.instance(getContext()).getMaxStreamsAllowed()));


    @Override
    public void setFocus(){
        nosChooser.requestFocus();
    }

    /**
     * Empty or non-numeric text gives -1, which validateInput reports as an error.
     */
    public int getNos() {
        try {
			return Integer.parseInt(nosChooser.getText());
        } catch (Exception e) {
			return -1;
        }

    }

    /**
     * Returns the job count when the job option is ticked, 0 when neither job nor infinite is
     * selected, -1 for infinite, and -2 if the field cannot be read.
     */
    public int getRetentionByJobs() {
    	try {
    		if(retainByJobsCb.isSelected())
    			return retainByJobs.getInt() ;
    		else if(!infiniteCb.isSelected())
    			return 0; //no job option
    		else
    			return -1; //infinite option selected
    	} catch (Exception e) {
			return -2;
		}
    }

    //-1 means infinite
    public int getRetentionTime() {
        try {
        	if(infiniteCb.isSelected()){
        		return -1;//infinite option
        	}
            return day.getInt();
        } catch (Exception e) {
			return -2;
        }
    }

    //-1 means infinite
    public int getRetentionCycles() {
        try {
        	if(infiniteCb.isSelected()){
        		return -1;
        	}
            return cycles.getInt();
        } catch (Exception e) {
			return -2;
        }
    }

    //-1 means infinite
    public int getArchiverRetentionTime() {
        try {
        	// Also reports infinite under the snap-management-without-snap-backup license
        	// combination, whatever the checkbox shows.
        	if((LicenseType.instance(getContext()).isNetAppSnapManagementLicensed() && !LicenseType.instance(getContext()).isSnapBackupLicensed()) || (archiverInfiniteCB.isSelected()) ){
        		return -1;
        	}
            return archiverDaysField.getInt();
        } catch (Exception e) {
			return -2;
        }
    }

	public void setValue(int value) {
        nosChooser.setText(String.valueOf(value));
    }

    // currently do nothing
    public void setMaxNoOfStreams(int maxNoOfStreams) {

    }

    @Override
    public boolean validateInput() {
        // Checks run in order: streams, then days, then cycles, then both zero, and the first
        // failure is the only one shown. Example: infinite unticked with days 0 and cycles 0 fails
        // the last check, while ticking infinite makes both -1 and passes.
        if(getNos()==-1) {
            Utilities.showErrorMessage(wizard, WizardStringBank.wizard_AGCNosChooserWP_key7.getI18n());
			wizard.requestFocus();
            return false;
        }
		if(getRetentionTime() == -2) {
			Utilities.showErrorMessage(wizard, WizardStringBank.Please_enter_the_Primary_Copy2s_retention_time6.getI18n());
			wizard.requestFocus();
			return false;
		}

		if(getRetentionCycles() == -2) {
			Utilities.showErrorMessage(wizard, WizardStringBank.Please_enter_the_Primary_Copy2s_retention_cycles6.getI18n());
			wizard.requestFocus();
			return false;
		}

		if(getRetentionCycles() == 0 && getRetentionTime() == 0){
			String errMsg = WizardStringBank.wizard_AGCNosChooserWP_key20.getI18n();
			Utilities.showErrorMessage(wizard, errMsg);
			wizard.requestFocus();
			return false;

		}

        return true;
    }

	/**
	 * Policy 2, outside the snap-management-only license case, gets 3 streams, 15 days, 15 cycles
	 * and hidden job controls. Otherwise snap management gives 24 jobs with 30 or 7 days, policy 3
	 * gives 365 days and the rest give 30, all with 1 cycle.
	 */
	public void resetAllValues(int policyType){
		if(policyType==2 && !((LicenseType.instance(getContext()).isNetAppSnapManagementLicensed() && !LicenseType.instance(getContext()).isSnapBackupLicensed()))){

			nosChooser.setInt(3);

			day.setInt(15);
			cycles.setInt(15);
			retainByJobs.setInt(0);

			retainByJobsCb.setSelected(false);
			infiniteCb.setSelected(false);

			archiverInfiniteCB.setSelected(true);
			archiverDaysField.setInt(365);

			retainByJobs.setVisible(false);
            retainByJobsCb.setVisible(false);
		}
		else {

			nosChooser.setEnabled(true);

			if(LicenseType.instance(getContext()).isNetAppSnapManagementLicensed()) {
				retainByJobs.setInt(24);

				// The job controls are shown only when the controller's server-info flag is set or
				// isOnlyNetApp() holds.
				if(tempController.dFMServerInfoFlag || LicenseType.isOnlyNetApp()) {
					retainByJobs.setVisible(true);
					retainByJobsCb.setVisible(true);
				}
				else {
					retainByJobsCb.setVisible(false);
					retainByJobs.setVisible(false);
				}

				if(LicenseType.instance(getContext()).isSnapBackupLicensed() || globalAuxcopySP) {

					day.setInt(30);
					archiverDaysField.setInt(365);
					infiniteCb.setSelected(false);
					archiverInfiniteCB.setSelected(true);

					retainByJobsCb.setSelected(false);
					retainByJobs.setEnabled(retainByJobsCb.isSelected());
				}
				else {
					// The 7-day default goes with the job option selected, so retention here is
					// driven by the job count.
					day.setInt(7);

					retainByJobsCb.setSelected(true);
					infiniteCb.setSelected(false);
					archiverInfiniteCB.setSelected(false);
				}
			}//netapp
			else if(policyType==3) {
				day.setInt(365);

				infiniteCb.setSelected(false);
				archiverInfiniteCB.setSelected(true);

				retainByJobsCb.setSelected(false);

				retainByJobsCb.setVisible(false);
            	retainByJobs.setVisible(false);
			}
			else {
				day.setInt(30);
				archiverDaysField.setInt(365);

				retainByJobs.setInt(0);

				infiniteCb.setSelected(false);
				archiverInfiniteCB.setSelected(true);

				retainByJobsCb.setSelected(false);

				retainByJobsCb.setVisible(false);
            	retainByJobs.setVisible(false);
			}


			cycles.setInt(1);
		}

		// setSelected does not fire action listeners, so the enabled states the listeners would
		// set are recomputed here by hand.
		boolean status = infiniteCb.isSelected();
		day.setEnabled(!status);
		label4.setEnabled(!status);
		cycles.setEnabled(!status);
		label5.setEnabled(!status);

	    // In the snap-management-only case the job selection wins. If the job option is
	    // unselected, its own checkbox is also disabled.
	    if(LicenseType.instance(getContext()).isNetAppSnapManagementLicensed() && !LicenseType.instance(getContext()).isSnapBackupLicensed()) {

			status = retainByJobsCb.isSelected();
			day.setEnabled(!status);
			label4.setEnabled(!status);
			cycles.setEnabled(!status);
			label5.setEnabled(!status);

			infiniteCb.setSelected(false);
			retainByJobs.setEnabled(status);

			retainByJobsCb.setEnabled(status);
	    }

	    // This runs after every branch above, so in these cases the job count always ends at 24
	    // and the job controls are visible and enabled, even for policy 2. The checkbox's
	    // selection is left as the branches set it.
	    if(LicenseType.isOnlyNetApp() || OEMType.isFujitsuOem()) {
			retainByJobs.setInt(24);
			retainByJobsCb.setEnabled(true);

			retainByJobs.setVisible(true);
			retainByJobsCb.setVisible(true);
	    }

		// Lets resetAllValues() report that defaults have been loaded.
		resetAllValues = false;
	}
	/**
	 * Unchecking through setSelected bypasses the listener, so the day field keeps whatever
	 * enabled state it had.
	 */
	public void disableInfiniteOption(boolean dis) {
		if(dis) {
			infiniteCb.setSelected(false);
		}

		infiniteCb.setEnabled(! dis);
		cycles.setVisible(!dis);
		label5.setVisible(!dis);

	}//disableInfiniteOption()

	/**
	 * With the server-info flag or only-NetApp licensing the override is forced on and locked;
	 * otherwise it is cleared and left editable.
	 */
	public void enableOverrideRetentionOption() {
		boolean select = tempController.dFMServerInfoFlag || LicenseType.isOnlyNetApp();
		overrideRetentionCB.setSelected(select);
		overrideRetentionCB.setEnabled(!select);
	}//enableOverrideRetentionOption()

	public boolean resetAllValues() {
		return resetAllValues;

	}

	/**
	 * The days field is disabled while archiver infinite is selected; otherwise its enabled state
	 * is left unchanged.
	 */
	public void setArchiverPanelEnabled(boolean enabled ) {
		archiverInfiniteCB.setEnabled(enabled);
		if(archiverInfiniteCB.isSelected()) {
			archiverDaysField.setEnabled(false);
			archiverDaysField.setEnabled(false);
		}
	}

	// Selective Deletion
	public boolean getAllowReuseDataFlag() {
		return allowEraseDataCB.isSelected();

	}

	public boolean isOverrideRetentionSelected() {
		return overrideRetentionCB.isSelected();
	}


	/**
	 * Cycles becomes 0, so a day value of 0 now fails validateInput's both-zero check.
	 */
	public void disableCyclesForCDM() {
		cycles.setIntValue(0);
		cycles.setEnabled(false);
		label5.setEnabled(false);
	}

	/**
	 * Setting cycles to 1 before hiding it means the hidden field can never trigger the both-zero
	 * error.
	 */
	public void hideCycles() {
		cycles.setIntValue(1);
		cycles.setVisible(false);
		label5.setVisible(false);
	}
}//class AGCNosChooserWP
