package telnerex.ida.idas.vmw;
import telnerex.components.Utilities;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.ida.common.subclient.SubClientPropertyDialog;
import telnerex.ida.idas.IdasStringBank;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.SpinnerNumberModel;

/**
 * Subclient property dialog for virtual server subclients. Builds the panels that hold
 * the quiesce and backup-type options for each hypervisor, along with the datastore
 * free-space check controls.
 */
public class VMWSubclientPropertyDialog extends SubClientPropertyDialog implements ItemListener {

    private JRadioButton quiesceGuestFSRb = new JRadioButton();
    /***
     * Radio button for collecting VSS metadata (application-aware backup)
     */
    private JRadioButton collectVSSMetadaRb = new JRadioButton();
    /***
     * Crash-consistent backup radio button
     */
    private JRadioButton crashConsistentVMWRb = new JRadioButton();
    private JCheckBox collectVSSMetadaCb = new JCheckBox();

    private ApplicationAwareScreen appAwareScreen;

    /***
     * Enables the Storage Domain/Datastore free-space check
     */
    private JCheckBox performDSFreespaceChk = null;

    /**
     * change block tracking
     */
    private JCheckBox vmCBTEnabledCB = null;
    /***
     * Spinner and its model to get % of free space required in storage domain
     */
    private SpinnerNumberModel dsFreespaceSpinnerModel = null;
    private JSpinner dsFreespaceSpinner     = null;

    private ButtonGroup backupOptionsBtnGroup = new ButtonGroup();

    /**
     * Builds the FusionCompute tab: a CBT checkbox, a Backup Type group with quiesce and
     * crash-consistent radio buttons plus their notes, and the datastore free-space check.
     * Reassigns quiesceGuestFSRb, crashConsistentVMWRb, vmCBTEnabledCB, performDSFreespaceChk and
     * the spinner fields, so whichever panel builder ran last owns those fields.
     */
    private JPanel createQuiesceOptionsPanelFusionCompute() {
        JPanel answer = new JPanel(new GridBagLayout());

        JPanel subPartGroup = new JPanel(new GridBagLayout());
        subPartGroup.setBorder(BorderFactory.createTitledBorder(IdasStringBank.Backup_Type.getI18n()));

        JTextArea quiesceNoteTA = new JTextArea();
        quiesceNoteTA.setText(IdasStringBank.Quiesce_Guest_File_System_and_Applications_Generic_Note_FusionCompute.getI18n());
        quiesceNoteTA.setOpaque(false);
        quiesceNoteTA.setLineWrap(true);
        quiesceNoteTA.setWrapStyleWord(true);
        quiesceNoteTA.setEditable(false);

        JTextArea vssNoteTA = new JTextArea();
        vssNoteTA.setText(IdasStringBank.Perform_Crash_Consistent_Backup_Generic_Note_FusionCompute.getI18n());
        vssNoteTA.setOpaque(false);
        vssNoteTA.setLineWrap(true);
        vssNoteTA.setWrapStyleWord(true);
        vssNoteTA.setEditable(false);
        
        // This writes to subClientNode, not only to the checkbox, so a new subclient carries CBT
        // enabled even if this checkbox is never touched.
        if(super.isNewSubClient()) {
        	
        	/*****
        	 * Set CBT enabled as default
        	 */
            subClientNode.setVMCBTEnabled(true);
        }
        
        // The checkbox reads isVMCBTEnabled() without a null check, unlike the OpenStack and
        // Amazon builders; for a new subclient the value was just set to true above.
        LayoutUtils.addRow(answer, new JLabel(), (vmCBTEnabledCB = new JCheckBox( IdasStringBank.Use_CBT.getI18n(), subClientNode.isVMCBTEnabled())), GridBagConstraints.WEST, true, 0, 15, 10);
        
        quiesceGuestFSRb           = new JRadioButton(IdasStringBank.Quiesce_Guest_File_System_and_Applications_Generic.getI18n(), subClientNode.isQuiesceGuestFS());
        crashConsistentVMWRb    = new JRadioButton(IdasStringBank.Perform_Crash_Consistent_Backup_Generic.getI18n(), !subClientNode.isQuiesceGuestFS());
        
        /***
         * New subclients default to quiesce
         */
        if(super.isNewSubClient()) {
        	// The constructor above seeded the selection from subClientNode; a new subclient
        	// overrides that so quiesce is the default whatever the node holds.
        	quiesceGuestFSRb.setSelected(true);
        }
        else {
            quiesceGuestFSRb.setSelected(subClientNode.isQuiesceGuestFS());
        }
        LayoutUtils.addRow(subPartGroup,                    null, quiesceGuestFSRb,         GridBagConstraints.WEST,   true,                    0, 15, 10);
        LayoutUtils.addRow(subPartGroup,                    null, quiesceNoteTA,                    GridBagConstraints.NORTHWEST,    true,   0, 0);
        LayoutUtils.addRow(subPartGroup,                    null, crashConsistentVMWRb,      GridBagConstraints.WEST,   true,                    0, 15, 10);
        LayoutUtils.addRow(subPartGroup,                    null,  vssNoteTA,                               GridBagConstraints.NORTHWEST,    true,   0, 0);
        
        // Called before the two radio buttons join backupOptionsBtnGroup, so anything it adds sits
        // in the group ahead of them.
        addApplicationBasedBackupControl(subPartGroup, backupOptionsBtnGroup, 0);
        
        // Listeners are attached after the initial selection, so the setSelected calls above do
        // not fire itemStateChanged on this dialog.
        crashConsistentVMWRb.addItemListener(this);
        quiesceGuestFSRb.addItemListener(this);
        // Grouping makes quiesce and crash-consistent mutually exclusive; both were constructed
        // with opposite states, so the group starts with one selected.
        backupOptionsBtnGroup.add(quiesceGuestFSRb);
        backupOptionsBtnGroup.add(crashConsistentVMWRb);
        
        LayoutUtils.addRow(answer,subPartGroup);

        String messageToDisplay = null;
        String placeHolderStr = null;
        
        messageToDisplay = IdasStringBank.Perform_Datastore_freespace_check.getI18n();
        placeHolderStr = IdasStringBank.Datastore_freespace_required.getI18n();
        String noteStr2 = IdasStringBank.Datastore_freespace_check_note.getI18n();
        
        String datastore_freespace_Miminum_value_note_1 = IdasStringBank.Datastore_freespace_Miminum_value_note_1.getI18n();
        // The toggle checkbox starts from the saved free-space check flag; the spinner row below
        // belongs to this TogglePanel.
        TogglePanel datastoresPL = new TogglePanel(performDSFreespaceChk = new JCheckBox(messageToDisplay,subClientNode.isVmPerformDSFreespaceCheckSet()));
        // Percent of free space required, limited to 1..100 in steps of 1.
        dsFreespaceSpinnerModel = new SpinnerNumberModel(
                1, // initial value
                1, // min
                100, // max
                1 // step
                                                  );
        dsFreespaceSpinner = new JSpinner(dsFreespaceSpinnerModel);
        
        /***
         * Clamp to the spinner minimum of 1%
         */
        dsFreespaceSpinner.setValue(1>subClientNode.getVmDSFreespaceRequired() ? 1: subClientNode.getVmDSFreespaceRequired());
        
        // The last label fills the "{0}" placeholder with "1", the same minimum the spinner model
        // enforces.
        LayoutUtils.addRow( datastoresPL, new JComponent[]{ new JLabel(placeHolderStr),
                                                            dsFreespaceSpinner,
                                                            new JLabel(IdasStringBank.Percent.getI18n()),
                                                            new JLabel(datastore_freespace_Miminum_value_note_1.trim().replace("{0}","1"))},false);
        LayoutUtils.addRow(datastoresPL, new JLabel(noteStr2));
        LayoutUtils.addRow( answer, datastoresPL);
        
        // Pushes the rows to the top of the panel rather than letting them spread over the tab
        // height.
        LayoutUtils.fillRemaining(answer);
        return answer;
    }

    /**
     * Builds the OpenStack tab. The CBT checkbox is always shown; the Backup Type group is added
     * only when snap is not enabled and OpenStack app-aware is on, otherwise the panel holds CBT
     * alone and the backup-type fields keep their previous instances.
     */
    private JPanel createQuiesceOptionsPanelForOpenstack() {

        JPanel answer = new JPanel(new GridBagLayout());
        
        JPanel subPartGroup = new JPanel(new GridBagLayout());
        subPartGroup.setBorder(BorderFactory.createTitledBorder(IdasStringBank.CBT_Title.getI18n()));
        
        // isVMCBTEnabled() may return null here, which is treated as CBT off.
        LayoutUtils.addRow(subPartGroup, (vmCBTEnabledCB = new JCheckBox( IdasStringBank.Use_CBT.getI18n(), (subClientNode.isVMCBTEnabled() != null ? subClientNode.isVMCBTEnabled(): false) )));
        LayoutUtils.addRow(answer, subPartGroup,true);
        
        if(!isSnapCheckEnabled() && Utilities.isOpenstackAppAwareEnabled()) {

            JPanel subPartGroupCA = new JPanel(new GridBagLayout());
            subPartGroupCA.setBorder(BorderFactory.createTitledBorder(IdasStringBank.Backup_Type.getI18n()));
            
            // isCollectVSSCb() decides whether the VSS choice is shown as a checkbox or a radio
            // button; only the matching control gets the initial state.
            if (super.isNewSubClient()) {
            	
            	if(isCollectVSSCb()) {
            		collectVSSMetadaCb.setSelected(true);
            	}
            	else {
            		collectVSSMetadaRb.setSelected(true);
            	}
                
            } else {
            	
            	if(isCollectVSSCb()) {
            		// Selection is the inverse of isCollectVSSMetada(), so a stored true leaves
            		// this control cleared.
            		collectVSSMetadaCb.setSelected(!subClientNode.isCollectVSSMetada());
            	}
            	else {
            		collectVSSMetadaRb.setSelected(!subClientNode.isCollectVSSMetada());
            	}
            }
            // The group is added to answer before its remaining rows, which still appear because
            // the same panel instance is filled in afterwards.
            LayoutUtils.addRow(subPartGroupCA, (appAwareScreen = new ApplicationAwareScreen(vsInstanceInfo, true)));
            LayoutUtils.addRow(answer,subPartGroupCA);
            // A new subclient starts crash-consistent; an existing one starts crash-consistent
            // when quiesce is off.
            crashConsistentVMWRb = new JRadioButton(IdasStringBank.Perform_Crash_Consistent_Backup_Generic.getI18n(), (super.isNewSubClient() ? true : !subClientNode.isQuiesceGuestFS()));
            LayoutUtils.addRow(subPartGroupCA, null, crashConsistentVMWRb, GridBagConstraints.WEST, true, 0 , 15, 10);
            // A local group, separate from backupOptionsBtnGroup, pairs the VSS radio button with
            // crash-consistent.
            ButtonGroup btnGroup = new ButtonGroup();
            btnGroup.add(collectVSSMetadaRb);
            btnGroup.add(crashConsistentVMWRb);
            crashConsistentVMWRb.addItemListener(this);
            collectVSSMetadaRb.addItemListener(this);
            JTextArea subLabel2 = new JTextArea(IdasStringBank.Perform_Crash_Consistent_Backup_Generic_Note_all.getI18n());
            subLabel2.setOpaque(false);
            subLabel2.setLineWrap(true);
            subLabel2.setWrapStyleWord(true);
            subLabel2.setEditable(false);
            LayoutUtils.addRow(subPartGroupCA,  null, subLabel2, GridBagConstraints.NORTHWEST,true,0,0);
            addApplicationBasedBackupControl(subPartGroupCA, btnGroup,0);
            LayoutUtils.fillRemaining(answer);
            // Registered after the initial selection so that setting the default does not trigger
            // itemStateChanged.
            collectVSSMetadaCb.addItemListener(this);
        }
        return answer;
    }

    /**
     * Builds the Red Hat tab. The Backup Type group is built every time but added to answer only
     * when RHEV app-aware is enabled; the storage domain free-space check is always added.
     */
    private JPanel createQuiesceOptionsPanelForRedhat() {
        JPanel answer = new JPanel(new GridBagLayout());
        JPanel subPartGroup = null;
        String messageToDisplay = null;
        String placeHolderStr = null;

        subPartGroup = new JPanel(new GridBagLayout());
        subPartGroup.setBorder(BorderFactory.createTitledBorder(IdasStringBank.Backup_Type.getI18n()));

        
        JTextArea vssMsg = new JTextArea();
        vssMsg.setText(IdasStringBank.Perform_Crash_Consistent_Backup_Generic_Note_Redhat.getI18n());
        vssMsg.setOpaque(false);
        vssMsg.setLineWrap(true);
        vssMsg.setWrapStyleWord(true);
        vssMsg.setEditable(false);
        // The note and the crash-consistent radio button are hidden, so in this panel they only
        // hold state.
        vssMsg.setVisible(false);
        
        if(Utilities.isRHEVAppAwareEnabled()) {
        	LayoutUtils.addRow(subPartGroup,   (appAwareScreen = new ApplicationAwareScreen(vsInstanceInfo, true)));
        }
        

        crashConsistentVMWRb = new JRadioButton(IdasStringBank.Perform_Crash_Consistent_Backup.getI18n(), !subClientNode.isQuiesceGuestFS());
        crashConsistentVMWRb.setVisible(false);
        LayoutUtils.addRow(subPartGroup,     null, crashConsistentVMWRb, GridBagConstraints.WEST, true, 0, 15, 10);
        
        LayoutUtils.addRow(subPartGroup,     null,  vssMsg, GridBagConstraints.NORTHWEST,    true,   0, 0);
        // Uses the shared backupOptionsBtnGroup, not a local group; crashConsistentVMWRb is never
        // added to a group here.
        addApplicationBasedBackupControl(subPartGroup, backupOptionsBtnGroup,0);

        // Listeners go on before the setSelected calls below, so the initial crash-consistent
        // selection does fire itemStateChanged.
        collectVSSMetadaCb.addItemListener(this);
        crashConsistentVMWRb.addItemListener(this);
        if (super.isNewSubClient()) {
        	crashConsistentVMWRb.setSelected(true);
        } else {
        	// An existing subclient is crash-consistent exactly when VSS metadata collection is
        	// off.
        	crashConsistentVMWRb.setSelected(!subClientNode.isCollectVSSMetada());
        }
        
        if(Utilities.isRHEVAppAwareEnabled())
        	LayoutUtils.addRow(answer,     subPartGroup);

        messageToDisplay = IdasStringBank.Perform_STorageDomain_freespace_check.getI18n();
        placeHolderStr = IdasStringBank.StorageDomain_freespace_required.getI18n();

        // Same free-space toggle and 1..100 percent spinner as the other builders, labelled for a
        // storage domain.
        TogglePanel datastoresPL = new TogglePanel(performDSFreespaceChk = new JCheckBox(messageToDisplay, subClientNode.isVmPerformDSFreespaceCheckSet()));
        dsFreespaceSpinnerModel = new SpinnerNumberModel(
                1, // initial value
                1, // min
                100, // max
                1 // step
                                                  );
        dsFreespaceSpinner = new JSpinner(dsFreespaceSpinnerModel);
        // Stored values below 1, including 0, are raised to 1 because the model rejects values
        // under its minimum; a stored 0 is shown as 1.
        dsFreespaceSpinner.setValue(1>subClientNode.getVmDSFreespaceRequired() ? 1: subClientNode.getVmDSFreespaceRequired());
        String datastore_freespace_Miminum_value_note_1 = IdasStringBank.Datastore_freespace_Miminum_value_note_1.getI18n();

        LayoutUtils.addRow( datastoresPL, new JComponent[] {    new JLabel(placeHolderStr),
        		                                                dsFreespaceSpinner,
                                                                new JLabel(IdasStringBank.Percent.getI18n()),
                                                                new JLabel(datastore_freespace_Miminum_value_note_1.trim().replace("{0}","1"))},false);

        LayoutUtils.addRow(datastoresPL, new JLabel(IdasStringBank.StorageDomain_freespace_check_note.getI18n()));
        LayoutUtils.addRow(answer,     datastoresPL);
        LayoutUtils.fillRemaining(answer);

        return answer;
    }

    /**
     * Builds the Oracle VM tab. The Backup Type group is created only when Oracle VM app-aware is
     * enabled; without it, crashConsistentVMWRb and appAwareScreen keep whatever they held before.
     */
    private JPanel createQuiesceOptionsPanelForOracleVM() {

        JPanel answer = new JPanel(new GridBagLayout());
        JPanel subPartGroup = null;
        String messageToDisplay = null;
        String placeHolderStr = null;

        if(Utilities.isOracleVMAppAwareEnabled()) {
            subPartGroup = new JPanel(new GridBagLayout());
            subPartGroup.setBorder(BorderFactory.createTitledBorder(IdasStringBank.Backup_Type.getI18n()));

            LayoutUtils.addRow(subPartGroup,   (appAwareScreen = new ApplicationAwareScreen(vsInstanceInfo, true)));

            // Unlike the Red Hat tab, no explicit setSelected follows; this constructor argument
            // alone sets the initial state.
            crashConsistentVMWRb = new JRadioButton(IdasStringBank.Perform_Crash_Consistent_Backup_Generic.getI18n(), (super.isNewSubClient() ? true : !subClientNode.isQuiesceGuestFS()));
            LayoutUtils.addRow(subPartGroup,     null, crashConsistentVMWRb, GridBagConstraints.WEST, true, 0, 15, 10);
            ButtonGroup btnGroup = new ButtonGroup();
            btnGroup.add(collectVSSMetadaRb);
            btnGroup.add(crashConsistentVMWRb);
            collectVSSMetadaRb.addItemListener(this);
            crashConsistentVMWRb.addItemListener(this);

            JTextArea vssMsg = new JTextArea();
            vssMsg.setText(IdasStringBank.Perform_Crash_Consistent_Backup_Generic_Note_all.getI18n());
            vssMsg.setOpaque(false);
            vssMsg.setLineWrap(true);
            vssMsg.setWrapStyleWord(true);
            vssMsg.setEditable(false);
            LayoutUtils.addRow(subPartGroup,     null,  vssMsg, GridBagConstraints.NORTHWEST,    true,   0, 0);
            addApplicationBasedBackupControl(subPartGroup, btnGroup,0);

            LayoutUtils.addRow(answer,     subPartGroup);
        }

        messageToDisplay = IdasStringBank.Perform_OracleVM_Datastore_freespace_check.getI18n();
        placeHolderStr = IdasStringBank.Datastore_OracleVM_freespace_required.getI18n();

        TogglePanel datastoresPL = new TogglePanel(performDSFreespaceChk = new JCheckBox(messageToDisplay, subClientNode.isVmPerformDSFreespaceCheckSet()));
        dsFreespaceSpinnerModel = new SpinnerNumberModel(
                1, // initial value
                1, // min
                100, // max
                1 // step
                                                  );
        dsFreespaceSpinner = new JSpinner(dsFreespaceSpinnerModel);
        dsFreespaceSpinner.setValue(1>subClientNode.getVmDSFreespaceRequired() ? 1: subClientNode.getVmDSFreespaceRequired());
        String datastore_freespace_Miminum_value_note_1 = IdasStringBank.Datastore_freespace_Miminum_value_note_1.getI18n();

        LayoutUtils.addRow( datastoresPL, new JComponent[] {    new JLabel(placeHolderStr),
                                                                dsFreespaceSpinner,
                                                                new JLabel(IdasStringBank.Percent.getI18n()),
                                                                new JLabel(datastore_freespace_Miminum_value_note_1.trim().replace("{0}","1"))},false);

        LayoutUtils.addRow(datastoresPL, new JLabel(IdasStringBank.OracleVM_Datastore_freespace_check_note.getI18n()));
        LayoutUtils.addRow(answer,     datastoresPL);
        LayoutUtils.fillRemaining(answer);

        // The checkbox listener is attached even when the app-aware group was not built.
        collectVSSMetadaCb.addItemListener(this);

        return answer;
    }

    /**
     * Builds the Amazon tab. The Backup Type group is always shown, and the CBT group is added
     * above it only when CBT is enabled for Amazon.
     */
    private JPanel createQuiesceOptionsPanelForAmazon() {

        JPanel answer = new JPanel(new GridBagLayout());
        
        JPanel subPartGroupCA = new JPanel(new GridBagLayout());
        subPartGroupCA.setBorder(BorderFactory.createTitledBorder(IdasStringBank.Backup_Type.getI18n()));
        
        if(super.isNewSubClient()) {

        	if(isCollectVSSCb()) {
        		collectVSSMetadaCb.setSelected(true);
        	}
        	else {
        		collectVSSMetadaRb.setSelected(true);
        	}

        } else {
        
        	if(isCollectVSSCb()) {
        		collectVSSMetadaCb.setSelected(!subClientNode.isCollectVSSMetada());
        	}
        	else {
        		collectVSSMetadaRb.setSelected(!subClientNode.isCollectVSSMetada());
        	}
        }
        
        if(Utilities.isCBTEnabledForAmazon()) {
            
        	// Only here, and only when Amazon CBT is on, does a new subclient get CBT switched on
        	// in subClientNode.
        	if(super.isNewSubClient()) {
            	
            	/*****
            	 * Set CBT enabled as default
            	 */
                subClientNode.setVMCBTEnabled(true);
            }
        	JPanel subPartGroup = new JPanel(new GridBagLayout());
            subPartGroup.setBorder(BorderFactory.createTitledBorder(IdasStringBank.CBT_Title.getI18n()));
            
            LayoutUtils.addRow(subPartGroup, null,
                    (vmCBTEnabledCB = new JCheckBox(
            IdasStringBank.Use_CBT.getI18n(),
                                            (subClientNode.isVMCBTEnabled() != null ? subClientNode.isVMCBTEnabled(): false))),GridBagConstraints.NORTHWEST, true, 0, 1
                              );
            LayoutUtils.addRow(answer, subPartGroup,true);
        }
        // The CBT group, when present, is added to answer before the Backup Type group, so CBT
        // shows on top.
        LayoutUtils.addRow(subPartGroupCA,   (appAwareScreen = new ApplicationAwareScreen(vsInstanceInfo, true)));
        LayoutUtils.addRow(answer,subPartGroupCA);
        // A new subclient defaults to crash-consistent, ignoring the stored quiesce flag.
        crashConsistentVMWRb = new JRadioButton(IdasStringBank.Perform_Crash_Consistent_Backup_Generic.getI18n(), (super.isNewSubClient() ? true : !subClientNode.isQuiesceGuestFS()));
        LayoutUtils.addRow(subPartGroupCA, null, crashConsistentVMWRb, GridBagConstraints.WEST, true, 0 , 15, 10);
        ButtonGroup btnGroup = new ButtonGroup();
        btnGroup.add(collectVSSMetadaRb);
        btnGroup.add(crashConsistentVMWRb);
        crashConsistentVMWRb.addItemListener(this);
        collectVSSMetadaRb.addItemListener(this);
        JTextArea subLabel2 = new JTextArea(IdasStringBank.Perform_Crash_Consistent_Backup_Generic_Note_all.getI18n());
        subLabel2.setOpaque(false);
        subLabel2.setLineWrap(true);
        subLabel2.setWrapStyleWord(true);
        subLabel2.setEditable(false);
        LayoutUtils.addRow(subPartGroupCA,  null, subLabel2, GridBagConstraints.NORTHWEST,true,0,0);
        addApplicationBasedBackupControl(subPartGroupCA, btnGroup,0);
        LayoutUtils.fillRemaining(answer);
        // Registered last so the initial VSS selection above does not reach itemStateChanged.
        collectVSSMetadaCb.addItemListener(this);

        return answer;
    }

}
