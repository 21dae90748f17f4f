package telnerex.mediamanagement.dialog;
import telnerex.clientgroup.ClientGroupSortingModel;
import telnerex.commcell.SecurityPanel;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.ComponentsStringBank;
import telnerex.components.EntityAuditPanel;
import telnerex.components.StringBank;
import telnerex.components.SubClientPolicyPropertiesAssociationTab;
import telnerex.components.SubclientCopyAssociationPanel;
import telnerex.components.Utilities;
import telnerex.cte.CteStringBank;
import telnerex.cte.component.CVFilterDnDList;
import telnerex.cte.component.CVJViewPort;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LabelLikeTextArea;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.ListCollectorListener;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.calender.CalendarComboBox;
import telnerex.cte.component.calender.ChangeTimeZoneInterface;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.mediamanagement.BackupSelectionPanel;
import telnerex.mediamanagement.MMConstants;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.PrecedenceListPanel;
import telnerex.mediamanagement.SPCopysPanel;
import telnerex.mediamanagement.treenode.CopyNode;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.ObserverEx;
import telnerex.oem.OEMType;
import telnerex.schedule.common.SaveasScriptListener;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.LicenseType;
import telnerex.table.ReadOnlyTableModel;
import telnerex.wizard.WizardStringBank;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.Comparator;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextPane;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

/**
 * This class implements the custom Dialog used for Displaying the archive
 * group's Detail
 */
public class AGDetailDialog extends PDialog implements ItemListener,
        Comparator, ListCollectorListener, ObserverEx, ListSelectionListener, ChangeTimeZoneInterface, SaveasScriptListener {
    /**
     * Storage policy node this dialog shows; its archive group flags decide which rows and tabs
     * the constructor builds.
     */
    DeviceNode device;
    PrecedenceListPanel syncCopyprecedencePanel;

    DefaultTableModel applicationsTableModel;
    CVJViewPort viewPort;
    NTable appTable;

    private JPanel subAssociationPanel;

    final JTabbedPane s_ContentIndexing = new JTabbedPane();

    /** The list model for content indexable associated subclients */
    CVFilterDnDList selectedList = new CVFilterDnDList(new ClientGroupSortingModel());

    /** Remove button to remove assciciation */
    JButton removeButton = new JButton(MediamanagementStringBank.Remove_from_list.getI18n());

    /** instance of Security Panel */
    SecurityPanel securityPanel;
    SecurityPanelNew securityPanelNew = null;

    JCheckBox allowBackupCacheReserveCB = new JCheckBox(MediamanagementStringBank.Reservations_Cached_For_Jobs_On_SP.getI18n());

    JCheckBox enableDSACB = new JCheckBox(MediamanagementStringBank.Enable_DSA.getI18n());
    JCheckBox streamRandomizationCB = new JCheckBox(MediamanagementStringBank.Enable_Stream_Randomization.getI18n());

    NameTextField nameField = new NameTextField(128, "");
    JNumericTextField nosField = new JNumericTextField("1", new NumericDocument(1,600));

    JButton reassociate = new JButton(MediamanagementStringBank.Re15Associate.getI18n());
    JButton reassociateall = new JButton(MediamanagementStringBank.Re15Associate_All.getI18n());

    /**
     * CHECKBOX OF INCREMENTAL STORAGE POLICY
     */
    JCheckBox incrementalSPLb = new JCheckBox(MediamanagementStringBank.Incremental_Storage_Policy.getI18n());
    SComboBox incrementalSPCb = new SComboBox();

    /**
     * CHECKBOX/COMBOBOX OF LOG STORAGE POLICY
     */
    private JCheckBox logSPChkbox = new JCheckBox(MediamanagementStringBank.Log_Storage_Policy.getI18n());
    private SComboBox logSPCmboBox = new SComboBox();

    private JCheckBox optimizeForClone = new JCheckBox(WizardStringBank.OptimiseInstantClone.getI18n());

    private JCheckBox enableAirgap = new JCheckBox(WizardStringBank.EnableAirgap.getI18n());

    /** Panel for description */
    private DescriptionPanel descriptionPanel = new DescriptionPanel();

    private JCheckBox contentIndexingCB = new JCheckBox(MediamanagementStringBank.Enable_Content_Indexing.getI18n());

    SComboBox sourceCopyCombo = new SComboBox();

    /**
     * Source Copy label
     */
    private JCheckBox sourceCopyField = new JCheckBox(MediamanagementStringBank.Specify_Source_for_Content_Indexing7.getI18n() + " ");

    /**
     * Content Indexing delayed label
     */
    private JCheckBox delayedField = new JCheckBox(MediamanagementStringBank.Defer_Content_Indexing_for.getI18n() + " ");
    private JNumericTextField delayedNumDays = new JNumericTextField("0", new NumericDocument(0,9999),
            "  " + MediamanagementStringBank.day3s4.getI18n());

    private JButton backupSelectBt = new JButton(StringBank.ADVANCED.getI18n());
    BackupSelectionPanel backupSelectionDialog = null;

    private JCheckBox subclientSelectCB = new JCheckBox(MediamanagementStringBank.Choose_the_Subclients_for_Content_Indexing7.getI18n() + " ");
    private JButton associateBt = new JButton(MediamanagementStringBank.Associate.getI18n());

    SComboBox fastServerCombo = new SComboBox();
    private JSLabel installNewEngineNote = new JSLabel(MediamanagementStringBank.Install_New_Search_Engine.getI18n());

    /**
     * label for content indexing engine
     */
    private JSLabel fastServerField = new JSLabel(MediamanagementStringBank.Select_the_Content_Indexing_Engine_7.getI18n() + " ");
    private CalendarComboBox auxCalendarComboBox = new CalendarComboBox();

    private JCheckBox backupsOnOption = new JCheckBox(MediamanagementStringBank.Backups_On_and_After7.getI18n());
    private JCheckBox synchronizeOnOption = new JCheckBox(MediamanagementStringBank.Synchronize_directory_information.getI18n());
    private boolean isERSP;

    private JCheckBox legalHoldCB = new JCheckBox(MediamanagementStringBank.Enable_This_Storage_Policy_for_Legal_Holds.getI18n());

    // ERASE Data.
    private JCheckBox eraseDataCB = new JCheckBox(MediamanagementStringBank.Allow_Erase_Data.getI18n());
    private JTextComponent noteEraseData = new JTextPane();
    private String note = MediamanagementStringBank.NOTE7_.getI18n() + " " + 
    		              MediamanagementStringBank.dialog_AGDetailDialog_key90.getI18n() +
                          MediamanagementStringBank.__of_the_media6.getI18n();

    private JCheckBox incrSnapFullField = new JCheckBox(MediamanagementStringBank.Full_Incremental_Differential_Snap_Backup_jobs.getI18n() + " ");
    private JSLabel incrSnapFullWarningLabel2 = new JSLabel(MediamanagementStringBank.dialog_AGDetailDialog_key2.getI18n());

    SnapBackupProperties snapBackupProperties = null;
    CatalogProperties catalogProperties = null;

    ButtonGroup streamGroup = new ButtonGroup();


    public AGDetailDialog( DeviceNode device, boolean readOnly )
    {
        super(device.getContext(),BaseFrame.instance(), MediamanagementStringBank.Storage_Policy_Properties.getI18n(), true);

        this.device = device;
        // Bit 0x4000000 of the archive group flags marks a VTL policy; when set, the media
        // password section is not built and the Advanced tab is added only if bit 0x4000 is also
        // clear.
        isVTLPolicy = (this.device.getArchiveGroupFlags() & 0x4000000) == 0x4000000;
        // The node is populated before any getter below is read, so that flags, copies and
        // descriptions reflect its loaded state.
        this.device.populate();
        //  set timezone panel
        // check the time zone conversion
        m_tzPanel.restTimeZoneFromSchedule(true);
        JPanel panel = new JPanel( new GridBagLayout() );
        JScrollPane jsp = new JScrollPane(panel, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        jsp.getVerticalScrollBar().setUnitIncrement(20);
        jsp.setBorder( BorderFactory.createEmptyBorder());
        tabbedPane.add(StringBank.GENERAL, jsp);
        JSLabel nameLabel = new JSLabel();

        // Bit 0x1000000 marks a storage pool; that bit alone switches the name label, the type
        // label and the dialog title from policy wording to pool wording.
        if ( ((this.device.getArchiveGroupFlags() & 0x1000000)) > 0 )
        {
            nameLabel.setText(MediamanagementStringBank.STORAGE_POOL_NAME_COLON.getI18n());
        }
        else
        {
            nameLabel.setText(StringBank.STORAGE_POLICY_NAME_COLON.getI18n());
        }

        nameLabel.setDisplayedMnemonic('S');
        nameLabel.setLabelFor(nameField);
        nameField.setPreferredSize( new Dimension(230,20) );
        Utils.addRowNoFillLeftAligned( panel, nameLabel, nameField);

        JSLabel policyTypeLabel = new JSLabel(this.device.getPolicyTypeStr());


        if ( ((this.device.getArchiveGroupFlags() & 0x1000000)) > 0 )
        {
            Utils.addRowNoFillLeftAligned( panel, new JSLabel( MediamanagementStringBank.Storage_Pool_Type7.getI18n() ), policyTypeLabel );
        }
        else
        {
            Utils.addRowNoFillLeftAligned( panel, new JSLabel( MediamanagementStringBank.Storage_Policy_Type7.getI18n() ), policyTypeLabel );
        }
        JSLabel streamLabel = new JSLabel( MediamanagementStringBank.Device_Streams7.getI18n() );
        streamLabel.setDisplayedMnemonic('M');
        streamLabel.setLabelFor(nosField.getTextField());

        isERSP = device.isERPolicy();

        if(isERSP)
        {
            streamRandomizationCB.setVisible(false);
        
        }

        Dimension dim = new Dimension(50, 20);
        nosField.setMinimumSize( dim );
        nosField.setPreferredSize( dim );
        nosField.setMaximumSize( dim );

        // add the listener of nosField and freeze scassociation checkbox
        nosField.addActionListener(this);
        freezeSCAssoCB.addActionListener(this);
        enableDSACB.addActionListener(this);

        // The stream field's document allows 1 to 600, and this narrows the upper bound to the
        // maximum streams allowed for the CommCell.
        nosField.setMaxValue( DevicesNode.instance(getContext()).getMaxStreamsAllowed() );
        GridBagConstraints gbc = null;
        // The number of copies row is shown only when bits 0x800000, 0x4000 and 0x100 are all
        // clear.
        if (((this.device.getArchiveGroupFlags() & 0x800000) == 0 && (this.device.getArchiveGroupFlags() & 0x4000) == 0 && (this.device.getArchiveGroupFlags() & 0x100) == 0)) {
            JSLabel jsl_copies = new JSLabel(this.device.getNoOfCopiesStr());

            Utils.addRowNoFillLeftAligned( panel, new JSLabel(MediamanagementStringBank.No6_Of_Copies7.getI18n()), jsl_copies );
        }

        gbc = new GridBagConstraints();
        // The air gap checkbox appears only when air gap is supported and bit 0x4000 is clear; if
        // bit 0x8000000 is already set it is shown checked and disabled, so the option cannot be
        // turned off here.
        if(Utilities.isAirGapSupported())
        {
            if ((this.device.getArchiveGroupFlags() & 0x4000) == 0) {
                Utils.addRow(panel, enableAirgap, false);
                if ((this.device.getArchiveGroupFlags() & 0x8000000) > 0) {
                    enableAirgap.setSelected(true);
                    enableAirgap.setEnabled(false);
                }

            }
        }

        // Every row from here to the end of this block is skipped when bit 0x800000 is set; that
        // same bit later removes tabs through removeTabsForGsp.
        if ((this.device.getArchiveGroupFlags() & 0x800000) == 0) {

            if ((this.device.getArchiveGroupFlags() & 0x4000) != 0) {
                Utils.addRow(panel, globalAuxcopyCB, false);
            }
            // With bit 0x100 set, the global dedupe checkbox takes the place of the device streams
            // row, so nosField is never added for such policies.
            if ((this.device.getArchiveGroupFlags() & 0x100) != 0) {
                //only visible for GDP
                Utils.addRow(panel, globalDedupeCB, false);
            } else {
                Utils.addRowNoFillLeftAligned(panel, streamLabel, nosField);
            }
            // The replication protocol and DFM server rows appear only with a NetApp snap
            // management license and a nonzero DFM server id; the incremental and log policy rows
            // below are hidden under exactly the same condition.
            if (LicenseType.instance(getContext()).isNetAppSnapManagementLicensed() && this.device.getDFMServerName().getId() != 0) {
                if (this.device.getReplicationProtocolType().getId() != 0 && OEMType.isNetAppOemType()) {
                    replicationProtocolTypeLabel.setText(MediamanagementStringBank.LREP.getI18n() + CteStringBank.COLON.getI18n() + " ");
                }
                Utils.addRowNoFillLeftAligned(panel, replicationProtocolTypeLabel, new JSLabel(this.device.getReplicationProtocolType().getName()));
                Utils.addRowNoFillLeftAligned(panel, snapDFMServerName, new JSLabel(this.device.getDFMServerName().getName()));
            }

            Utils.addRowNoFillLeftAligned(panel, null, streamRandomizationCB);
            // Data path and cache reservation options are offered only when bits 0x4000 and 0x100
            // are both clear.
            if ((this.device.getArchiveGroupFlags() & 0x4000) == 0 && (this.device.getArchiveGroupFlags() & 0x100) == 0) {
                Utils.addRowNoFillLeftAligned(panel, null, enableDSACB);
                Utils.addRowNoFillLeftAligned(panel, null, allowBackupCacheReserveCB);
            }
            if (!this.device.isERPolicy()) {
                Utils.addRowNoFillLeftAligned(panel, null, freezeSCAssoCB);
            }
            /*
             * INCR SP CHECKBOX IS ADDED TO SP, ONE CAN CHECK IT AND SAVE SP IF
             * HE/SHE WANTS TO DO SO.
             */
            if (device.getPolicyType() == 1
                    && this.device.canHaveIncrementalSP()
                    && (!LicenseType.instance(getContext()).isNetAppSnapManagementLicensed() || this.device.getDFMServerName().getId() == 0)) {
                incrementalSPLb.addItemListener(this);
                incrementalSPCb.addItemListener(this);

                JPanel temp = new JPanel(new GridBagLayout());
                GridBagConstraints gbctemp = new GridBagConstraints();
                gbctemp.anchor = GridBagConstraints.WEST;
                gbctemp.insets = new Insets(0, 5, 0, 10);
                temp.add(incrementalSPLb, gbctemp);

                gbctemp = new GridBagConstraints();
                gbctemp.gridwidth = GridBagConstraints.REMAINDER;
                gbctemp.weightx = 1;
                gbctemp.anchor = GridBagConstraints.WEST;
                gbctemp.fill = GridBagConstraints.HORIZONTAL;
                gbctemp.insets = new Insets(0, 10, 0, 0);
                temp.add(incrementalSPCb, gbctemp); // SP COMBOBOX ADDED HERE

                gbc = new GridBagConstraints();

                gbc.gridwidth = GridBagConstraints.REMAINDER;
                gbc.weightx = 1;
                gbc.fill = GridBagConstraints.HORIZONTAL;
                gbc.anchor = GridBagConstraints.WEST;
                gbc.insets = new Insets(15, 10, 0, 20);
                panel.add(temp, gbc);
            }
            // The combo box always starts disabled, including when the row is not added; it is
            // enabled only through the checkbox item listener.
            incrementalSPCb.setEnabled(false);

            // The log policy row has the same conditions as the incremental row, and additionally
            // bits 0x100 and 0x4000 must be clear.
            if (device.getPolicyType() == 1
                    && this.device.canHaveLogSP()
                    && (!LicenseType.instance(getContext()).isNetAppSnapManagementLicensed() || this.device.getDFMServerName().getId() == 0)
                    && (this.device.getArchiveGroupFlags() & 0x100) == 0
                    && (this.device.getArchiveGroupFlags() & 0x4000) == 0) {
                logSPChkbox.addItemListener(this);
                logSPCmboBox.addItemListener(this);

                JPanel temp = new JPanel(new GridBagLayout());
                GridBagConstraints gbctemp = new GridBagConstraints();
                gbctemp.anchor = GridBagConstraints.WEST;
                gbctemp.insets = new Insets(0, 5, 0, 10);
                temp.add(logSPChkbox, gbctemp);

                gbctemp = new GridBagConstraints();
                gbctemp.gridwidth = GridBagConstraints.REMAINDER;
                gbctemp.weightx = 1;
                gbctemp.anchor = GridBagConstraints.WEST;
                gbctemp.fill = GridBagConstraints.HORIZONTAL;
                gbctemp.insets = new Insets(0, 10, 0, 0);
                temp.add(logSPCmboBox, gbctemp); // SP COMBOBOX ADDED HERE

                gbc = new GridBagConstraints();

                gbc.gridwidth = GridBagConstraints.REMAINDER;
                gbc.weightx = 1;
                gbc.fill = GridBagConstraints.HORIZONTAL;
                gbc.anchor = GridBagConstraints.WEST;
                gbc.insets = new Insets(15, 10, 0, 20);
                panel.add(temp, gbc);
            }
            // This combo box also always starts disabled, whether or not its row was built.
            logSPCmboBox.setEnabled(false);
            // These info notes are added whenever the capability is missing, even in cases where
            // the matching row would have been hidden for other reasons.
            if (!this.device.canHaveIncrementalSP()) {
                LabelLikeTextArea infoTextArea = new LabelLikeTextArea(
                        MediamanagementStringBank.dialog_AGDetailDialog_key32.getI18n());
                gbc = new GridBagConstraints();
                gbc.gridwidth = GridBagConstraints.REMAINDER;
                gbc.weightx = 1;
                gbc.anchor = GridBagConstraints.WEST;
                gbc.fill = GridBagConstraints.HORIZONTAL;
                gbc.insets = new Insets(15, 10, 0, 20);
                panel.add(infoTextArea, gbc);
            }

            if (!this.device.canHaveLogSP()) {
                LabelLikeTextArea infoTextArea = new LabelLikeTextArea(
                        MediamanagementStringBank.dialog_AGDetailDialog_key35.getI18n());
                gbc = new GridBagConstraints();
                gbc.gridwidth = GridBagConstraints.REMAINDER;
                gbc.weightx = 1;
                gbc.anchor = GridBagConstraints.WEST;
                gbc.fill = GridBagConstraints.HORIZONTAL;
                gbc.insets = new Insets(15, 10, 0, 20);
                panel.add(infoTextArea, gbc);
            }

            // Bit 0x10000000 shows the instant clone option as checked and read only. It reuses
            // whatever gbc the last info note set up, or the one from the log policy row if no
            // note was added.
            if((this.device.getArchiveGroupFlags() & 0x10000000) > 0){
                optimizeForClone.setSelected(true);
                optimizeForClone.setEnabled(false);
                panel.add(optimizeForClone, gbc);
            }

            if ((this.device.getArchiveGroupFlags() & 0x4000) == 0 && (this.device.getArchiveGroupFlags() & 0x100) == 0) {
                // Once legal hold is enabled it is shown checked and disabled, so this dialog can
                // only turn it on, never off.
                legalHoldCB.setSelected(this.device.isLegalHoldforSPEnabled());
                legalHoldCB.setEnabled(!this.device.isLegalHoldforSPEnabled());
                JPanel legalHoldPanel = new JPanel(new GridBagLayout());
                legalHoldPanel.setBorder( new TitledBorder(StringBank.LEGAL_HOLD.getI18n()));
                GridBagConstraints gbcc = new GridBagConstraints();
                gbcc.weightx = 1;
                gbcc.anchor = GridBagConstraints.WEST;
                legalHoldPanel.add(legalHoldCB, gbcc);
                gbc = new GridBagConstraints();

                gbc.gridwidth = GridBagConstraints.REMAINDER;
                gbc.weightx = 1;
                gbc.anchor = GridBagConstraints.WEST;
                gbc.fill = GridBagConstraints.HORIZONTAL;
                gbc.insets = new Insets(15, 10, 0, 20);
                panel.add(legalHoldPanel, gbc);
            }

            // The erase data section needs bits 0x4000 and 0x100 both clear, a policy that is not
            // ER, and a selective deletion license.
            if ((this.device.getArchiveGroupFlags() & 0x4000) <= 0 && (this.device.getArchiveGroupFlags() & 0x100) <= 0) {
                if (!this.device.isERPolicy()) {
                    if (LicenseType.instance(getContext()).isSelectiveDeletionLicensed()) {
                        JPanel tempEDpanel = new JPanel(new GridBagLayout());
                        tempEDpanel.setBorder( new TitledBorder(StringBank.ERASE_DATA.getI18n()));
                        GridBagConstraints gbctempE = new GridBagConstraints();
                        gbctempE.weightx = 1;
                        gbctempE.anchor = GridBagConstraints.WEST;
                        gbctempE.insets = new Insets(5, 10, 0, 20);
                        gbctempE.gridwidth = GridBagConstraints.REMAINDER;
                        tempEDpanel.add(eraseDataCB, gbctempE);
                        GridBagConstraints gbctemp1 = new GridBagConstraints();
                        gbctemp1.weightx = 1;
                        gbctemp1.anchor = GridBagConstraints.WEST;
                        gbctemp1.gridwidth = GridBagConstraints.REMAINDER;
                        gbctemp1.insets = new Insets(15, 10, 0, 20);

                        noteEraseData.setText(note);
                        // The background is copied from the dialog so the text pane reads as a
                        // label rather than an input field.
                        noteEraseData.setBackground(getBackground());

                        tempEDpanel.add(noteEraseData, gbctemp1);
                        eraseDataCB.setSelected(this.device.isEraseDataEnabled());

                        gbc = new GridBagConstraints();
                        gbc.gridwidth = GridBagConstraints.REMAINDER;
                        gbc.weightx = 1;
                        gbc.anchor = GridBagConstraints.WEST;
                        gbc.fill = GridBagConstraints.HORIZONTAL;
                        gbc.insets = new Insets(15, 10, 0, 20);
                        panel.add(tempEDpanel, gbc);
                    }
                }
            }
        }


        gbc = new GridBagConstraints();
        panel.add(descriptionPanel, Utilities.getConstraints(gbc, 0, -1, 0, 1,
                0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, new Insets(10, 5, 5, 5)));
        // The description length is given no practical limit here, regardless of any default the
        // panel has.
        descriptionPanel.setMaxNumberOfCharacters(Integer.MAX_VALUE);
        descriptionPanel.setDescription(device.getDescription());
        // The note is shown for bit 0x10000 or a nonzero DDB extension flag. When the extension
        // flag is set, the generic text is replaced by one that includes the formatted extension
        // timestamp.
        if ((this.device.getArchiveGroupFlags() & 0x10000) != 0 || this.device.getDDBExtensionFlag() != 0) {

            JSLabel note = new JSLabel(
                    MediamanagementStringBank.dialog_AGDetailDialog_key33.getI18n());
            if (this.device.getDDBExtensionFlag() != 0) {
                String timeStamp = telnerex.cte.component.Utilities.getDateTime(this.device.getArchiveGroupDDBExtensionTimeStamp());
                note.setText(MessageFormat.format(
                        MediamanagementStringBank.StoragePolicyProperties_Note_With_TimeStamp.getI18n(), timeStamp));
            }

            if ((this.device.getArchiveGroupFlags() & 0x10000) != 0) {
                panel.add(allowSubclientAssociationCB,
                        Utilities.getConstraints(gbc, 0, -1, 0, 1, 0.0, 0.0,
                                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                new Insets(10, 10, 5, 5)));
            }
            panel.add(note, Utilities.getConstraints(gbc, 0, -1, 0, 1, 0.0,
                    0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                    new Insets(10, 12, 5, 5)));

        }

        // This trailing filler takes the remaining width and height so the rows above stay packed
        // at the top-left.
        JSLabel emptylabel = new JSLabel(" ");
        gbc = new GridBagConstraints();
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.gridheight = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets(1, 1, 1, 1);
        panel.add(emptylabel, gbc);

        // The copy precedence tab is added only when bit 0x4000 is clear. With bit 0x100 set it
        // appears as the SILO restore precedence, and only if the policy has SILO copies.
        if ((this.device.getArchiveGroupFlags() & 0x4000) == 0) {
            // Copy Precedence list
            syncCopyprecedencePanel = new PrecedenceListPanel();
            loadCopyPrecedences();
            JPanel precedencePanel = new JPanel( new GridBagLayout() );
            gbc = new GridBagConstraints();
            syncCopyprecedencePanel.setBorder( new TitledBorder(StringBank.COPY_PRECEDENCE_1.getI18n()));
            precedencePanel.add( syncCopyprecedencePanel, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5,5,5,5)));
            if ((this.device.getArchiveGroupFlags() & 0x100) != 0) {
                if(this.device.getHasSILOCopiesOnSP())
                    tabbedPane.add(StringBank.SILO_Restore_PRECEDENCE, precedencePanel);
            } else {
                tabbedPane.add(StringBank.COPY_PRECEDENCE_1, precedencePanel);
            }
        }

        // Build associated subclients table
        GridBagLayout gridbag = new GridBagLayout();
        JPanel assocPanel = new JPanel(gridbag);

        if ( isERSP )
        {
            tabbedPane.add(StringBank.ASSOCIATED_SUBCLIENTS_1, assocPanel);
            // Index 2 assumes the General tab and the copy precedence tab were added first; if the
            // tab order changes, this call will disable the wrong tab.
            tabbedPane.setEnabledAt(2,false);
        }

        // The associated subclients table is built only when bits 0x800000, 0x100 and 0x4000 are
        // all clear; any other policy gets a dependent copies tab instead.
        if ((this.device.getArchiveGroupFlags() & 0x800000) == 0 && (this.device.getArchiveGroupFlags() & 0x100) == 0 && (this.device.getArchiveGroupFlags() & 0x4000) == 0)
        {
            JTextArea noteArea = new JTextArea( MediamanagementStringBank.dialog_AGDetailDialog_key34.getI18n());
            noteArea.setEditable(false);
            noteArea.setBackground( assocPanel.getBackground());
            noteArea.setFont(assocPanel.getFont());
		
            // For an ER policy this adds assocPanel a second time; Swing moves an existing
            // component rather than duplicating it.
            tabbedPane.add( StringBank.ASSOCIATED_SUBCLIENTS_1, assocPanel);

            applicationsTableModel = new ReadOnlyTableModel();
            applicationsTableModel.addColumn( StringBank.CLIENT.getI18n());
            applicationsTableModel.addColumn( StringBank.CLIENT_GROUP.getI18n());
            applicationsTableModel.addColumn( this.device.isDataMigratorPolicy() ? StringBank.AGENT_TYPE.getI18n() : StringBank.IDATAAGENT.getI18n() );
            applicationsTableModel.addColumn( StringBank.INSTANCE.getI18n());
            applicationsTableModel.addColumn( StringBank.BACKUP_SET.getI18n());
            applicationsTableModel.addColumn( StringBank.SUBCLIENT.getI18n());
            applicationsTableModel.addColumn( StringBank.SUBCLIENT_POLICY.getI18n());
            // The eighth column is internal and hidden by the matching false in flags below; the
            // two arrays must keep the same length and order.
            applicationsTableModel.addColumn( "$$_isSilo" );
            applicationsTableModel.addColumn( MediamanagementStringBank.Policy_Type.getI18n() );

            appTable = new NTable( applicationsTableModel);

            boolean[] flags = new boolean[]{ true, true, true, true, true, true, true, false, true };
            appTable.setColumnsVisibility( flags );
            appTable.getTable().getTableHeader().setReorderingAllowed(false);
            viewPort = appTable.getCVJViewPort();

            appTable.getTable().setPreferredScrollableViewportSize(new Dimension(250, 100));
            appTable.getTable().setRowSelectionAllowed(true);
            appTable.getTable().setSelectionMode( ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
            appTable.getTable().getColumn(StringBank.SUBCLIENT_POLICY.getI18n()).setPreferredWidth(100);
            viewPort.setDisplayParams(true, MediamanagementStringBank.Loading_Associated_Subclients666.getI18n());

            appTable.getTable().setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
            appTable.getTable().setDefaultRenderer(Object.class, new MyTableCellRenderer());

            gbc = Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0,5,5,5));
            assocPanel.add( appTable, gbc );
            reassociate.addActionListener(this);
            reassociate.setMnemonic('R');

            reassociate.setToolTipText(MediamanagementStringBank.Re15Associate_selected_subclients.getI18n());
            reassociateall.addActionListener(this);
            reassociateall.setMnemonic('A');
            reassociateall.setToolTipText(MediamanagementStringBank.Re15Associate_all_subclients.getI18n());

            // The single reassociate button copies the size of the re-associate all button so the
            // two buttons line up.
            reassociate.setMinimumSize(reassociateall.getMaximumSize());
            reassociate.setPreferredSize(reassociateall.getPreferredSize());
            reassociate.setMaximumSize(reassociateall.getMaximumSize());


            JPanel subclientAssocButtonCountPanel = new JPanel();

            subclientAssocButtonCountPanel.setLayout( new BoxLayout(subclientAssocButtonCountPanel,BoxLayout.X_AXIS) );

            subclientAssocButtonCountPanel.add( new JSLabel(MediamanagementStringBank.ASSOCIATED_SUBCLIENTS_COLON.getI18n()));
            subclientAssocButtonCountPanel.add( subClientAssocCountLB );
            subclientAssocButtonCountPanel.add(Box.createGlue());
            subclientAssocButtonCountPanel.add(Box.createGlue());
            subclientAssocButtonCountPanel.add(Box.createGlue());
            subclientAssocButtonCountPanel.add(reassociate);
            subclientAssocButtonCountPanel.add(reassociateall);

            GridBagConstraints rightGbc = Utils.getRightConstraintsLeftAlign(GridBagConstraints.NORTHWEST, true, 0, 0);
            rightGbc.insets = new Insets(10, 5, 0, 5);
            assocPanel.add( subclientAssocButtonCountPanel,rightGbc );
            assocPanel.add( noteArea,rightGbc );
            // Rows are loaded asynchronously, with this dialog acting as the observer; until they
            // arrive, the viewport shows the loading message set above.
            CommCellRuntimeContext.instance(getContext()).getGUIServer().getArchiveGroupApplications(this.device.getId(), this);
        }
        else
        {
            GenericEntity gsp = new GenericEntity();
            gsp.setStoragePoolId(this.device.getActualId());
            gsp.setStoragePoolName(this.device.getName());
            gsp.set_type_(EntityType.STORAGE_POOL_ENTITY);
            SPCopysPanel atg = new SPCopysPanel(gsp, getContext(), this.device.isGDSP());
            tabbedPane.add(MediamanagementStringBank.Dependent_Copies, atg);

        }
        // content indexing tab
        TogglePanel contentIndexingTab = new TogglePanel( contentIndexingCB );
        contentIndexingTab.setLayout( new GridBagLayout());

        JPanel contentIndexingPanel = new JPanel( new GridBagLayout());
        contentIndexingCB.addActionListener(this);
        contentIndexingCB.addItemListener(this);


        JPanel fastServerPanel = new JPanel( new GridBagLayout());
        fastServerPanel.setBorder( new TitledBorder(MediamanagementStringBank.Content_Indexing_Engines.getI18n()) );
        fastServerCombo.setMinimumSize( new Dimension(150,22));
        fastServerCombo.setPreferredSize( new Dimension(150,22));
        fastServerCombo.setMaximumSize( new Dimension(200,22));
        JPanel fastPanel = new JPanel( new FlowLayout(FlowLayout.LEFT,20,0));
        fastPanel.setPreferredSize( new Dimension(450,40 ));
        fastPanel.add( fastServerField );
        fastPanel.add( fastServerCombo );
        installNewEngineNote.setVisible(false);
        GridBagConstraints gbc4 = new GridBagConstraints();
        gbc4.insets = new Insets(10, 10, 10 ,10 );
        fastPanel.add(installNewEngineNote , gbc4);
        fastServerPanel.add( fastPanel, Utilities.getConstraints(gbc, -1, -1, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                                new Insets(0, 0, 0,  0)));
        contentIndexingPanel.add( fastServerPanel, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,
                                                                    new Insets(15, 5, 5, 5)));

        sourceCopyField.addItemListener(this);
        sourceCopyField.setSelected(false);

        subclientSelectCB.addItemListener(this);
        subclientSelectCB.setSelected(false);

        delayedField.addItemListener(this);
        delayedField.setSelected(false);
        delayedField.setMnemonic('D');
        sourceCopyField.setMnemonic('C');
        subclientSelectCB.setMnemonic('S');


        backupSelectBt.addActionListener(this); 
        backupSelectBt.setMnemonic('A');

        associateBt.addActionListener(this); 
        associateBt.setMnemonic('O');

        SortedComboBoxModel copyModel = new SortedComboBoxModel();
        int selectedIdx = -1;
        // The node is populated a second time before its copies are read. Only copies that are not
        // snap copies and that have a nonzero retention time or cycle count can serve as a content
        // indexing source.
        this.device.populate();
        for( int j = 0; j < this.device.getNumCopies(); j++ )
        {
            CopyNode copy = this.device.getCopy(j);
            if ( copy != null &&
                !copy.isSnapCopy() &&
                 ( copy.getRetentionTime() != 0 || copy.getRetentionCycles() != 0)
               )
            {
                copyModel.addElement( copy );
            }
        }
        sourceCopyCombo.setModel( copyModel );
        // An index of -1 leaves the source copy combo with no selection until
        // loadContentIndexingProperties sets one.
        sourceCopyCombo.setSelectedIndex(selectedIdx);

        subAssociationPanel = new JPanel( new FlowLayout( FlowLayout.LEFT,15,0));
        subAssociationPanel.setPreferredSize( new Dimension(440,60));
        subAssociationPanel.setBorder( new TitledBorder(MediamanagementStringBank.Subclient_Association.getI18n() + " ") );

        Utils.addRowNoFillLeftAligned( subAssociationPanel, subclientSelectCB, associateBt);
        Utils.addRow( subAssociationPanel, null, new JSLabel(""));
        contentIndexingPanel.add( subAssociationPanel, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(15, 5, 5, 5)) );

        JPanel sourceCopyPanel = new JPanel( new GridBagLayout() );
        sourceCopyPanel.setBorder( new TitledBorder(MediamanagementStringBank.Source_Copy.getI18n()) );
        sourceCopyCombo.setMinimumSize( new Dimension(100,22));
        sourceCopyCombo.setPreferredSize( new Dimension(150,22));
        sourceCopyCombo.setMaximumSize( new Dimension(200,22));
        JPanel sourcePanel = new JPanel( new FlowLayout(FlowLayout.LEFT,15,0));
        sourcePanel.setPreferredSize( new Dimension(440,40 ));

        sourcePanel.add( sourceCopyField );
        sourcePanel.add( sourceCopyCombo );

        sourceCopyPanel.add( sourcePanel, Utilities.getConstraints(gbc, -1, -1, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                                new Insets(0, 0, 0,  0)));
        contentIndexingPanel.add( sourceCopyPanel, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,
                                                                   new Insets(15, 5, 5, 5)));

        JPanel enableEntityExtractionPanel = new JPanel();

        if(Utilities.isEnableEntityExtraction())
        {
            enableEntityExtractionPanel = new JPanel( new GridBagLayout() );
            enableEntityExtractionPanel.setBorder( new TitledBorder(MediamanagementStringBank.Entity_Extraction.getI18n()) );
            JPanel entityExtractionPanel = new JPanel( new FlowLayout(FlowLayout.LEFT,15,10));
            entityExtractionPanel.setPreferredSize( new Dimension(440,40 ));
            entityExtractionCB.addActionListener(this);
            entityExtractionConfigButton.addActionListener(this);
            entityExtractionPanel.add( entityExtractionCB );
            entityExtractionPanel.add( entityExtractionConfigButton );

            enableEntityExtractionPanel.add( entityExtractionPanel, Utilities.getConstraints(gbc, -1, -1, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                    new Insets(0, 0, 0,  0)));
        }

        // The entity extraction panel is built whenever the feature is enabled, but it is attached
        // only when the configuration also checks out.
        boolean isEntityConfigValied = getEntityExtractionConfigured();

        if(Utilities.isEnableEntityExtraction() && isEntityConfigValied) {
            contentIndexingPanel.add(enableEntityExtractionPanel, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,
                    new Insets(15, 5, 5, 5)));
        }

        delayedNumDays.setMinimumSize(new Dimension(100,22));
        delayedNumDays.setMaximumSize(new Dimension(100,22));

        JPanel advanceOptPanel = new JPanel(new GridBagLayout());
        advanceOptPanel.setBorder(new TitledBorder(MediamanagementStringBank.Advanced_Options.getI18n()));
        Utils.addRowNoFillLeftAligned(advanceOptPanel,delayedField, delayedNumDays);

        auxCalendarComboBox.setPreferredSize(new Dimension(110,20));
        auxCalendarComboBox.setMinimumSize(new Dimension(100,20));
        auxCalendarComboBox.setMaximumSize(new Dimension(150,20));

        backupsOnOption.setMnemonic('B');
        backupsOnOption.addActionListener(this); 
        synchronizeOnOption.setMnemonic('I');
        synchronizeOnOption.addActionListener(this); 

        Utils.addRowNoFillLeftAligned( advanceOptPanel,backupsOnOption, auxCalendarComboBox );
        Utils.addRow( advanceOptPanel, synchronizeOnOption);
        Utils.addRow( contentIndexingPanel, advanceOptPanel);

        backupSelectionDialog = new BackupSelectionPanel(getContext());


        Utils.fillRemaining( contentIndexingPanel );
        s_ContentIndexing.add(StringBank.GENERAL.getI18n(), contentIndexingPanel);
        s_ContentIndexing.add(MediamanagementStringBank.File_Filter.getI18n(), getFileTypesPanel());
        s_ContentIndexing.add(MediamanagementStringBank.Retention.getI18n(), getCIRetentionPanel());
        s_ContentIndexing.add(MediamanagementStringBank.CIFallenBehind.getI18n(), getCIFallenBehindAlertPanel());
        
        Utils.fillRemaining( contentIndexingTab, s_ContentIndexing);
        // Loaded properties are read before the enablement lines below, so that the checkbox
        // states they depend on are current.
        loadContentIndexingProperties();

        if(Utilities.isNewSecurityEnabled())
        {
             GenericEntity gsp = new GenericEntity();
             gsp.set_type_(EntityType.STORAGE_POLICY_ENTITY);
             gsp.setStoragePolicyId(this.device.getId());
             securityPanelNew = new SecurityPanelNew(getContext(),gsp,this);
        }
        else {
            securityPanel = new SecurityPanel(this.device);
        }

        // Each dependent control follows its checkbox. The block below then overrides all of them
        // to disabled when content indexing is off.
        sourceCopyCombo.setEnabled( sourceCopyField.isSelected());
        auxCalendarComboBox.setEnabled(backupsOnOption.isSelected());
        associateBt.setEnabled(subclientSelectCB.isSelected());
        delayedNumDays.setEnabled(delayedField.isSelected());

        // Remove is enabled only when the list has items and one of them is selected.
        if ( (selectedList.getActualModel().getSize() != 0) && (selectedList.getSelectedValue() != null))
            removeButton.setEnabled(true);
        else
            removeButton.setEnabled(false);

        if (!contentIndexingCB.isSelected()) {
            sourceCopyCombo.setEnabled(false);
            auxCalendarComboBox.setEnabled(false);
            backupSelectBt.setEnabled(false); 
            associateBt.setEnabled(false);
            delayedNumDays.setEnabled(false);
        }

        // build snapshot options tab

        JPanel advOptionPanel = new JPanel();
        advOptionPanel.setLayout(new GridBagLayout() );

        JPanel streamPanel2 = new JPanel(new GridBagLayout() );

        streamPanel2.setBorder(new TitledBorder(MediamanagementStringBank.Snapshot_Selection_Rules.getI18n()) );

        incrSnapFullField.addActionListener(this);

        LayoutUtils.addRow(streamPanel2,incrSnapFullField);

        LayoutUtils.addRow(streamPanel2,incrSnapFullWarningLabel2);

        JPanel streamPanel = new JPanel(new GridLayout(2,2,20,0));

        streamPanel.add(numberOfThread);
        streamPanel.add(m_streamCount);
        streamPanel.add(allowMaxThread);
        streamPanel.add(new JSLabel());

        streamPanel.setBorder(new TitledBorder(MediamanagementStringBank.Number_of_Readers.getI18n()) );

        streamGroup.add(allowMaxThread);
        streamGroup.add(numberOfThread);
        // Both radio buttons share one group, and the maximum readers option is the default until
        // the loaded properties say otherwise.
        allowMaxThread.setSelected(true);

        loadSnapOpProperties();
        loadMMConfig();

        // A backup copy subtab is added only when loadSnapOpProperties produced properties; the
        // catalog subtab additionally requires that this is not an LREP copy.
        if(snapBackupProperties != null)
        {
            if(isNewAssociationsView())
                snapOpPanelBackupcopyAssociations = new SubClientPolicyPropertiesAssociationTab(getContext() , this.device.getId() , MMConstants.SnapShotTypeEnum.BACKUPCOPY);
            else
                snapOpPanelBackupcopyAssociations = new SubclientCopyAssociationPanel(getContext(), this.device.getId(), snapBackupProperties.archGroupToAppInfoList ,
                    MMConstants.SnapShotTypeEnum.BACKUPCOPY);
            backupCopyFallenBehindAlertPanel = new BackupCopyFallenBehindAlertPanel(snapBackupProperties);
            snapOpPanel.addTab(MediamanagementStringBank.Backup_Copy.getI18n(), snapOpPanelSnapsubtab);
            snapOpPanelSnapsubtab.addTab(StringBank.GENERAL.getI18n(), snapBackupProperties.createPanel());
            snapOpPanelSnapsubtab.addTab(MediamanagementStringBank.Associations.getI18n(), snapOpPanelBackupcopyAssociations);
            snapOpPanelSnapsubtab.addTab(MediamanagementStringBank.Backup_Fallen_Behind.getI18n(), backupCopyFallenBehindAlertPanel);
            snapOpPanelSnapsubtab.addChangeListener(snapBackupProperties.associationStateChangeListner);
        }

        if(catalogProperties != null && !isLrepCopy())
        {
            if(isNewAssociationsView())
                snapOpPanelCatalogAssociations = new SubClientPolicyPropertiesAssociationTab(getContext() , this.device.getId() , MMConstants.SnapShotTypeEnum.DEFERREDCATALOG);
            else
                snapOpPanelCatalogAssociations = new SubclientCopyAssociationPanel(getContext(), this.device.getId(), catalogProperties.archGroupToAppInfoList , MMConstants.SnapShotTypeEnum.DEFERREDCATALOG);
            snapOpPanel.addTab(MediamanagementStringBank.Catalog_snapshots_via_Catalog_Snapshot_job_schedule.getI18n(), snapOpPanelCatalogsubtab);
            snapOpPanelCatalogsubtab.addTab(StringBank.GENERAL.getI18n(), catalogProperties.createPanel());
            snapOpPanelCatalogsubtab.addTab(MediamanagementStringBank.Associations.getI18n(), snapOpPanelCatalogAssociations);
            snapOpPanelCatalogsubtab.addChangeListener(catalogProperties.associationStateChangeListner);
        }

        LayoutUtils.addRow(advOptionPanel,snapOpPanel);

        // Bit 0x8000 holds the full, incremental and differential snap selection rule.
        incrSnapFullField.setSelected( (this.device.getArchiveGroupFlags()& 0x8000) != 0 );

        LayoutUtils.addRow(advOptionPanel,streamPanel2);

        // advance tab

        panel = new JPanel( new GridBagLayout() );
        // Bit 0x400000 records the option to prevent multiple copies; the checkbox is offered only
        // when bits 0x4000 and 0x100 are clear.
        if( (this.device.getArchiveGroupFlags() & 0x4000) <= 0 && (this.device.getArchiveGroupFlags() & 0x100) <= 0) {
            preventMultipleCopyCB.setSelected((this.device.getArchiveGroupFlags() & 0x400000) > 0);
            LayoutUtils.addRow(panel, preventMultipleCopyCB);
        }

        if(!isVTLPolicy) {
            if((this.device.getArchiveGroupFlags() & 0x100) <= 0) {
                mediaPassword = new MediaPasswordPanel();
                enableMediaPwdPanel = new TogglePanel(enableMediaPwdCB);
                enableMediaPwdPanel.setLayout(new GridBagLayout());
                passwordPanel = new TogglePanel(mediaPCheck);
                passwordPanel.setLayout(new BorderLayout());
                passwordPanel.add(mediaPassword);
                LayoutUtils.addRow(enableMediaPwdPanel, passwordPanel);
                LayoutUtils.addRow(panel, enableMediaPwdPanel);
                enableMediaPwdCB.setSelected(this.device.isMediaPwdEnabled());

                mediaPCheck.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent actionEvent) {
                        mediaPassword.JTextField2.setText("");
                        mediaPassword.JTextField3.setText("");
                        mediaPassword.oldMediaMgrPasswordField.setText("");
                        Utilities.disableComponent(mediaPassword, !mediaPCheck.isSelected());

                    }
                });
            }
        }

        // This call runs even when the password panel was not built above, so mediaPassword can
        // still be unset at this point.
        Utilities.disableComponent(mediaPassword,!mediaPCheck.isSelected());
        if (this.device.getDeDuplicationOnCopy()){
            ButtonGroup siLevelGRP = new ButtonGroup();
            siLevelGRP.add(blockLevelRB);
            siLevelGRP.add(objectLevelRB);
            blockLevelRB.addItemListener(this);
            objectLevelRB.addItemListener(this);
            SortedComboBoxModel blockModel = new SortedComboBoxModel(false);
            // Block sizes are listed in array order, since the model is created with false. If the
            // stored size has no match, the index stays at 1.
            for (int i = 0 ; i <blockSizes.length; i++){
                blockModel.addElement( blockSizes[i]);
            }
            blockLevelSICombo.setModel(blockModel);
            int selBlockSize = 0;
            int si = 1;
            int blockSizeValue = this.device.getSIBlockSize();
            for (int i = 0; i < blockModel.getSize(); i++) {
                if (blockSizeValue == Integer.parseInt(blockModel.getElementAt(i).toString()))
                    si = i;
            }
            blockLevelSICombo.setSelectedIndex(si);
            blockLevelSICombo.setPrototypeDisplayValue("XXXXXX");
            blockLevelRB.setSelected(this.device.isBlockLevelSIForCopyEnabled());
            objectLevelRB.setSelected(this.device.isObjectLevelSIForCopyEnabled());

            if (this.device.isBlockLevelSIForCopyEnabled()) {

                JPanel dedupeSettings = new JPanel(new GridBagLayout());
                dedupeSettings.setBorder(new TitledBorder(MediamanagementStringBank.Deduplication_Settings.getI18n()));
                GridBagConstraints dedupeGbc = new GridBagConstraints();
                dedupeSettings.add(blockLevelSILB, Utilities.getConstraints(dedupeGbc, -1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                        new Insets(10, 15, 0, 5)));
                dedupeSettings.add(blockLevelSICombo, Utilities.getConstraints(dedupeGbc, -1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                        new Insets(15, 35, 0, 5)));
                dedupeSettings.add(blockKBLabel, Utilities.getConstraints(dedupeGbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                        new Insets(15, 10, 0, 5)));
                dedupeGbc.fill = GridBagConstraints.BOTH;
                panel.add(dedupeSettings, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL));
            }

        }

        JPanel timeZoneSettings = new JPanel(new GridBagLayout());
        timeZoneSettings.setBorder( new TitledBorder(MediamanagementStringBank.TimeZone_Settings.getI18n()));
        // Time zone type 1 and 0 pick a default zone and type 2 uses the policy's own zone id; the
        // panel itself is shown only when bits 0x100 and 0x4000 are clear.
        if( this.device.getSPTimeZoneType() == 1 ) {
            m_tzPanel.setDefaultTimeZone(1);
        }
        else if( this.device.getSPTimeZoneType() == 2 )
        {
            m_tzPanel.setSelectedTimeZone(getTimeZoneId(this.device.getSPTimeZoneIdItem()));
        }
        else
            m_tzPanel.setDefaultTimeZone(0);
        m_tzPanel.addTimZoneListener( this );
        if ((this.device.getArchiveGroupFlags() & 0x100) == 0 && (this.device.getArchiveGroupFlags() & 0x4000) == 0) {
            GridBagConstraints tzGbc = new GridBagConstraints();
            timeZoneSettings.add(m_tzPanel, Utilities.getConstraints(tzGbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.NORTH, GridBagConstraints.BOTH,
                    new Insets(5, 20, 0, 5)));
            panel.add(timeZoneSettings,Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL));

        }

        emptylabel = new JSLabel(" ");
        gbc = new GridBagConstraints();
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.gridheight = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets(1, 1, 1, 1);
        panel.add(emptylabel, gbc );

        // update the tab pane
        if(!OEMType.isLittleQOem()) {
            if(LicenseType.instance(getContext()).isFastLicensed() && !isERSP)
                tabbedPane.add(StringBank.CONTENT_INDEXING_TITLE, contentIndexingTab);
            if (!isERSP && this.device.hasSnapCopies()) {
                tabbedPane.add(StringBank.SNAPSHOT_2, advOptionPanel);
            }
            if(Utilities.isNewSecurityEnabled())
            {
                tabbedPane.add(StringBank.SECURITY, securityPanelNew);
            }
            else {
            	tabbedPane.add(StringBank.SECURITY, securityPanel);
            }
        }
        // The Advanced tab is omitted only for a VTL policy that also has bit 0x4000 set.
        if (!isVTLPolicy || (this.device.getArchiveGroupFlags() & 0x4000) == 0)
            tabbedPane.add(StringBank.ADVANCED.getI18n(), panel);

        entityAuditPanel = new EntityAuditPanel(getContext(), this.device.getEntity());
        addPanel(ComponentsStringBank.Audit, entityAuditPanel);

        // Audit data is fetched the first time the Audit tab is selected, not when the dialog
        // opens. The tab is matched by its title, so renaming that string would stop the load.
        tabbedPane.addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent event) {
                int tabIndex = tabbedPane.getSelectedIndex();
                if(tabIndex >= 0 && tabbedPane.getTitleAt(tabIndex).equalsIgnoreCase(ComponentsStringBank.Audit.getI18n()) && !entityAuditPanel.isDataLoaded())
                {
                    setBusyCursor();
                    entityAuditPanel.loadDataFromServer();
                    resetCursor();
                }
            }
        } );

        // Field values are filled in only after every tab exists, because populateFields writes
        // into controls across those tabs.
        populateFields();

        // Title precedence is storage pool (0x1000000), then global dedup (0x100), then global aux
        // copy (0x4000), then a plain storage policy.
        if ( ( (this.device.getArchiveGroupFlags() & 0x1000000)) > 0 )
        {
            setTitle(MediamanagementStringBank.Storage_Pool_Properties.getI18n() + ": " + this.device.toString());
        }
        else if ( ( (this.device.getArchiveGroupFlags() & 0x100) > 0 ) )
        {
            setTitle(MediamanagementStringBank.GLOBAL_DEDUPLICATION_PROPERTY.getI18n() + ": " + this.device.toString());
        }
        else if ( ( (this.device.getArchiveGroupFlags() & 0x4000) > 0 ) ) {
            setTitle(MediamanagementStringBank.Global_AuxCopy_Policy.getI18n() + ": " + this.device.toString());
        }
        else
        {
            setTitle(MediamanagementStringBank.Storage_Policy_Properties.getI18n() + ": " + this.device.toString());
        }


        // Tabs for bit 0x800000 are removed last, after every tab has been added.
        if ((this.device.getArchiveGroupFlags() & 0x800000) > 0) {
            removeTabsForGsp();
        }
        LayoutUtils.fillRemaining( advOptionPanel );
        pack();
        setLocationRelativeTo( BaseFrame.instance() );
    }
}
