/*
 * Builds the advanced-options section of a VM provisioning policy wizard page as Swing panels laid
 * out with GridBagLayout, filling each control from the policy p when it is present and using
 * defaults when it is null. advancedFeaturesPanel builds everything once and caches it. In order,
 * it asks the server for client groups, adds the client-group row and the sub-panels that depend
 * on vendor and policy type, then the email fields and checkboxes. Last, it sets the client-group
 * selection from the data-center page's policy. addLiveMountOptions supplies the media-agent and
 * wait-before-migration rows, and the two toggle-panel builders pair a checkbox with hour or day
 * spinners. The page registers itself as item listener on the checkboxes that gate a combo box or
 * spinner.
 */
package telnerex.features.vmProvisioning;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.CVFilterDnDList;
import telnerex.cte.component.ControlledDocument;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.DialogStringBank;
import telnerex.features.FeatureStringBank;
import telnerex.msgs.App.GetServerListReq;
import telnerex.msgs.App.GetServerListResp;
import telnerex.msgs.App.ServerGroup;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.VMAllocationPolicyType;
import telnerex.msgs.Ida.VMAllocationPolicy;
import telnerex.net.XMLServerObject;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionListener;

@SuppressWarnings("serial")
public class VMProvisioningWizardPage
        extends
        AbstractVMProvisioningWizardPage
        implements ActionListener, DocumentListener,
        ListDataListener, CVFilterDnDList.DnDSelectionListener, ItemListener, ChangeListener, ListSelectionListener, BrowsePath {

    /**
     * Server context for the client-group request, fixed to CommCellAware.ASSIGNED.
     */
    private final IContext context = CommCellAware.ASSIGNED;
    JComboBox clientGroupsComboBox;
    JSpinner retainForSpinner;
    JSpinner gracePeriodSpinner;
    JCheckBox retainForCheckBox;
    JCheckBox clientGroupsCheckBox;
    JCheckBox disableEmailOnSuccess;
    /**
     * Created only for VMWARE and MICROSOFT policy types, so it stays null for every other type.
     */
    JCheckBox performAutoMigration;
    JCheckBox mediaAgentsCB;
    JCheckBox vmRenewalsCB;
    JCheckBox disableEmailOnExpiration;
    /**
     * Cached outer panel; once non-null, advancedFeaturesPanel returns it without rebuilding or
     * rereading the policy.
     */
    JPanel advancedPanel;
    /**
     * Policy whose saved values prefill the controls; every read is guarded by a null check, and
     * null means each control keeps its default.
     */
    protected final VMAllocationPolicy p;

    /**
     * Created in addLiveMountOptions, which this class calls only for VMW_BACKUP_LABTEMPLATE, so
     * it is null for other policy types.
     */
    private JComboBox<String> mediaAgentsCombobox;
    JTextField toNotifyEmailTF, recipientEmailTF;
    /**
     * Stays null when the controller is a VMProvisioningLiveWizardController or the live-mount
     * options were never built, as does the spinner below.
     */
    private JCheckBox migrationWaitInHoursCB;
    private JSpinner migrationWaitInHoursSpinner;
    /**
     * Set only by addAutoShutdownOption, together with the checkbox and label below.
     */
    JSpinner autoShutdownHoursSpinner;
    JCheckBox autoShutdownCB;
    JLabel autoShutdownLabel;

    /**
     * Name-to-id lookup holding every group the server returns, smart groups included, although
     * the combo box lists only non-smart ones; a repeated name keeps the id of its last
     * occurrence.
     */
    Map<String, Integer> clientGroupsMap;

    /**
     * Builds the advanced panel on first call: an inner panel with the client group, optional
     * sub-panels and email rows at grid row 4, then checkboxes and type-specific panels on rows 9
     * to 14.
     */
    protected JPanel advancedFeaturesPanel() {
        JPanel panel = null;
        // Computed once for the first checks; later branches call getPolicyType again and compare
        // the same type.
        VMAllocationPolicyType allocationPolicyType = getPolicyType(getController());

        if (advancedPanel == null) {
            boolean isLiveWizard = getController() instanceof VMProvisioningLiveWizardController;

            advancedPanel = new JPanel(new GridBagLayout());
            panel = new JPanel(new GridBagLayout());
            final int topInset = 6;
            final int bottomInset = 6;

            clientGroupsComboBox = new JComboBox();
            // The 32-character prototype fixes the combo box width, so the layout does not depend
            // on the length of group names returned by the server.
            clientGroupsComboBox.setPrototypeDisplayValue("XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX");
            clientGroupsCheckBox = new JCheckBox(DialogStringBank.AssociatedClientGroup.getI18n(), false);
            clientGroupsCheckBox.addItemListener(this);

            clientGroupsMap = new HashMap<String, Integer>();
            // A RemoteException is only printed, leaving the combo box and map empty while the
            // rest of the panel is still built.
            try {
                GetServerListReq req = new GetServerListReq();
                GetServerListResp resp = (GetServerListResp) XMLServerObject.getInstance(this.context).requestServer(req);
                // A null response likewise leaves both the combo box and the map empty.
                if (resp != null) {
                    // getGroups is cast through the raw List type to iterate it as ServerGroup
                    // elements.
                    for (ServerGroup sg : (List<ServerGroup>) (List) resp.getGroups()) {
                        // smart client groups are not offered for association, but all groups are mapped to their ids
                        if (!sg.getIsSmartClientGroup()) {
                            clientGroupsComboBox.addItem(sg.getName());
                        }
                        clientGroupsMap.put(sg.getName(), sg.getId());
                    }
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }

            // The checkbox and the combo box share row 3 of the inner panel; the combo box takes
            // the rest of the row.
            GridBagConstraints constraintsCheckBox = new GridBagConstraints();
            constraintsCheckBox.gridy = 3;
            constraintsCheckBox.fill = GridBagConstraints.HORIZONTAL;
            constraintsCheckBox.insets = new Insets(topInset, 5, 5, 20);

            panel.add(clientGroupsCheckBox, constraintsCheckBox);
            GridBagConstraints constraintsComboBox = new GridBagConstraints();
            constraintsComboBox.anchor = GridBagConstraints.WEST;
            constraintsComboBox.insets = new Insets(topInset, 10, 5, 20);
            constraintsComboBox.gridy = 3;
            constraintsComboBox.gridwidth = GridBagConstraints.REMAINDER;
            panel.add(clientGroupsComboBox, constraintsComboBox);

            // The linked-clone panel is added for the Microsoft vendor or a MICROSOFT_LABTEMPLATE
            // policy, even when the vendor differs.
            if (getVSVendor() == VSVendor.MICROSOFT || allocationPolicyType == VMAllocationPolicyType.MICROSOFT_LABTEMPLATE) {
                addLinkedCloneVMsPanel(panel);
            }

            // The inner panel goes to row 4 of the outer panel, spanning to the end of the row.
            GridBagConstraints constraintsPanel = new GridBagConstraints();
            constraintsPanel.anchor = GridBagConstraints.WEST;
            constraintsPanel.insets = new Insets(topInset, 5, 0, 20);
            constraintsPanel.gridy = 4;
            constraintsPanel.gridwidth = GridBagConstraints.REMAINDER;
            advancedPanel.add(panel, constraintsPanel);
            // Backup options are left out for cloud and lab policies and for VMW_LIVEMOUNT and
            // DOCKER.
            if (!isCloudPolicy(allocationPolicyType) &&
                    !isLabPolicy(allocationPolicyType) &&
                    allocationPolicyType != VMAllocationPolicyType.VMW_LIVEMOUNT &&
                    allocationPolicyType != VMAllocationPolicyType.DOCKER) {
                addBackupOptionsPanel(panel);
            }
            // Blank panel also placed on row 4, carrying the bottom inset for that row.
            JPanel empty = new JPanel();
            GridBagConstraints constraintsEmpty = new GridBagConstraints();
            constraintsEmpty.gridy = 4;
            constraintsEmpty.anchor = GridBagConstraints.WEST;
            constraintsEmpty.insets = new Insets(0, 0, bottomInset, 10);
            advancedPanel.add(empty, constraintsEmpty);

            toNotifyEmailTF = new JTextField();
            toNotifyEmailTF.setColumns(20);
            toNotifyEmailTF.setDocument(new ControlledDocument(1024));
            toNotifyEmailTF.setToolTipText(DialogStringBank.Email_Notification_Hint.getI18n());

            // A saved non-empty address list is shown as is; with no policy or an empty string the
            // hint is shown in gray instead. For example, a policy whose value is "" gets the gray
            // hint.
            if (p != null && !"".equals(p.getNotifyToEmailIds())) {
                toNotifyEmailTF.setText(p.getNotifyToEmailIds());
            } else {
                toNotifyEmailTF.setText(DialogStringBank.Email_Notification_Hint.getI18n());
                toNotifyEmailTF.setForeground(Color.GRAY);
            }
            // the hint text acts as a placeholder: cleared on focus or click, restored when left empty
            toNotifyEmailTF.addFocusListener(new FocusListener() {

                @Override
                public void focusGained(FocusEvent arg0) {
                    toNotifyEmailTF.setForeground(Color.BLACK);
                    if (toNotifyEmailTF.getText().equals(DialogStringBank.Email_Notification_Hint.getI18n())) {
                        toNotifyEmailTF.setText("");
                    }
                }

                @Override
                public void focusLost(FocusEvent arg0) {
                    // Only an empty field gets the hint back; any typed text is kept and stays
                    // black.
                    if (toNotifyEmailTF.getText().length() == 0) {
                        toNotifyEmailTF.setText(DialogStringBank.Email_Notification_Hint.getI18n());
                        toNotifyEmailTF.setForeground(Color.GRAY);
                    }
                }
            });

            // A click on a field that already has focus fires no focusGained, so the click handler
            // clears the hint the same way.
            toNotifyEmailTF.addMouseListener(new MouseAdapter() {
                public void mouseClicked(MouseEvent e) {
                    toNotifyEmailTF.setForeground(Color.BLACK);
                    if (toNotifyEmailTF.getText().equals(DialogStringBank.Email_Notification_Hint.getI18n())) {
                        toNotifyEmailTF.setText("");
                    }
                }
            });
            JLabel toNotifyLabel = new JLabel(DialogStringBank.Notify_To_Email.getI18n());

            // Label and field share row 7 of the inner panel; the field spans the rest of the row.
            GridBagConstraints cEmailLabel = new GridBagConstraints();
            cEmailLabel.gridy = 7;

            cEmailLabel.anchor = GridBagConstraints.WEST;
            cEmailLabel.insets = new Insets(topInset, 10, bottomInset, 5);

            panel.add(toNotifyLabel, cEmailLabel);

            GridBagConstraints constraintsEmail = new GridBagConstraints();
            constraintsEmail.anchor = GridBagConstraints.WEST;
            constraintsEmail.gridy = 7;
            constraintsEmail.insets = new Insets(topInset, 10, bottomInset, 5);
            constraintsEmail.gridwidth = GridBagConstraints.REMAINDER;
            panel.add(toNotifyEmailTF, constraintsEmail);

            // Field shown under the Sender_Email label and filled from the policy's sender
            // address, on row 8 of the inner panel.
            recipientEmailTF = new JTextField();
            recipientEmailTF.setColumns(20);
            recipientEmailTF.setDocument(new ControlledDocument(1024));

            // With no policy the field starts empty and, unlike the notify field, has no
            // placeholder.
            if (p != null && p.getSenderEmailId() != "") {
                recipientEmailTF.setText(p.getSenderEmailId());
            } else {

                recipientEmailTF.setText("");
            }

            JLabel senderMailLabel = new JLabel(DialogStringBank.Sender_Email.getI18n());

            GridBagConstraints cSenderEmailLabel = new GridBagConstraints();
            cSenderEmailLabel.gridy = 8;

            cSenderEmailLabel.anchor = GridBagConstraints.WEST;
            cSenderEmailLabel.insets = new Insets(topInset, 10, bottomInset, 20);
            panel.add(senderMailLabel, cSenderEmailLabel);

            GridBagConstraints constraintsRecipientEmail = new GridBagConstraints();
            constraintsRecipientEmail.anchor = GridBagConstraints.WEST;
            constraintsRecipientEmail.gridy = 8;
            constraintsRecipientEmail.insets = new Insets(topInset, 10, 5, 20);
            constraintsRecipientEmail.gridwidth = GridBagConstraints.REMAINDER;
            panel.add(recipientEmailTF, constraintsRecipientEmail);
            JPanel empty1 = new JPanel();

            disableEmailOnSuccess = new JCheckBox(FeatureStringBank.Disable_Success_Email.getI18n(), false);

            // Defaults: the saved flag when a policy exists, checked for a new lab template
            // policy, otherwise unchecked.
            if (p != null) {
                disableEmailOnSuccess.setSelected(p.getDisableSuccessEmail());
            } else if (getController().isLabTemplatePolicy()) {
                disableEmailOnSuccess.setSelected(true);
            }

            GridBagConstraints constraintsSuccess = new GridBagConstraints();
            constraintsSuccess.gridy = 9;
            constraintsSuccess.anchor = GridBagConstraints.WEST;
            constraintsSuccess.insets = new Insets(topInset, 10, 5, 20);
            constraintsSuccess.gridwidth = GridBagConstraints.REMAINDER;
            advancedPanel.add(disableEmailOnSuccess, constraintsSuccess);

            disableEmailOnExpiration = new JCheckBox(FeatureStringBank.Disable_Expiration_Email.getI18n(), false);

            // With no policy this stays unchecked for every policy type.
            if (p != null) {
                disableEmailOnExpiration.setSelected(p.getDisableExpirationEmail());
            }
            GridBagConstraints cExpiration = new GridBagConstraints();
            cExpiration.gridy = 10;
            cExpiration.anchor = GridBagConstraints.WEST;
            cExpiration.insets = new Insets(topInset, 10, 5, 20);
            cExpiration.gridwidth = GridBagConstraints.REMAINDER;
            advancedPanel.add(disableEmailOnExpiration, cExpiration);

            vmRenewalsCB = new JCheckBox(FeatureStringBank.Allow_VM_Renewals.getI18n(),
                    false);
            // A new policy starts with renewals allowed; an existing one uses its saved flag.
            if (p != null) {
                vmRenewalsCB.setSelected(p.getAllowRenewals());
            } else {
                vmRenewalsCB.setSelected(true);
            }
            GridBagConstraints cVmRenewals = new GridBagConstraints();
            cVmRenewals.gridy = 11;
            cVmRenewals.anchor = GridBagConstraints.WEST;
            cVmRenewals.insets = new Insets(topInset, 10, 5, 20);
            cVmRenewals.gridwidth = GridBagConstraints.REMAINDER;
            advancedPanel.add(vmRenewalsCB, cVmRenewals);

            // The auto-migration checkbox goes on row 12 of the outer panel for VMWARE and
            // MICROSOFT types only.
            if (getPolicyType(getController()) == VMAllocationPolicyType.VMWARE
                    || getPolicyType(getController()) == VMAllocationPolicyType.MICROSOFT) {
                performAutoMigration = new JCheckBox(DialogStringBank.Perform_Auto_Migration.getI18n(), false);

                if (p != null) {
                    performAutoMigration.setSelected(p.getPerformAutoMigration());
                }

                GridBagConstraints c = new GridBagConstraints();
                c.gridy = 12;
                c.anchor = GridBagConstraints.WEST;
                c.fill = GridBagConstraints.HORIZONTAL;
                c.insets = new Insets(topInset, 10, 5, 20);
                advancedPanel.add(performAutoMigration, c);
            }

            // VMW_BACKUP_LABTEMPLATE gets a titled group box of fixed 400 by 100 size on row 13
            // holding the live-mount options.
            if (getPolicyType(getController()) == VMAllocationPolicyType.VMW_BACKUP_LABTEMPLATE) {

                JLabel labelPanel = new JLabel(FeatureStringBank.Dev_Test_Group.getI18n());

                JPanel liveMountPanel = new JPanel();
                liveMountPanel.setLayout(new GridBagLayout());

                liveMountPanel.setMinimumSize(new Dimension(400, 100));
                liveMountPanel.setPreferredSize(new Dimension(400, 100));

                // Overriding getBorderInsets replaces the insets TitledBorder would derive from
                // its title with fixed values: 0 top, 0 left, 5 bottom, 10 right.
                TitledBorder title = new TitledBorder(labelPanel.getText()) {

                    @Override
                    public Insets getBorderInsets(Component c) {
                        return new Insets(0, 0, 5, 10);
                    }

                };
                liveMountPanel.setBorder(title);
                GridBagConstraints cLabPanel = new GridBagConstraints();
                cLabPanel.gridy = 13;
                cLabPanel.anchor = GridBagConstraints.WEST;
                cLabPanel.fill = GridBagConstraints.HORIZONTAL;
                cLabPanel.insets = new Insets(topInset, 10, 5, 20);
                // addLiveMountOptions creates the media-agent and migration-wait controls here, so
                // those fields exist only after this branch runs.
                LayoutUtils.addRow(liveMountPanel, addLiveMountOptions(), false);
                advancedPanel.add(liveMountPanel, cLabPanel);

            }

            // The outer check excludes MICROSOFT_BACKUP_LABTEMPLATE before the inner one, so that
            // type never gets the row even when isLabPolicy accepts it.
            if (getPolicyType(getController()) != VMAllocationPolicyType.MICROSOFT_BACKUP_LABTEMPLATE) {
                if (isLabPolicy(allocationPolicyType)
                        || allocationPolicyType == VMAllocationPolicyType.VMWARE
                        || allocationPolicyType == VMAllocationPolicyType.MICROSOFT
                        || allocationPolicyType == VMAllocationPolicyType.VMW_LIVEMOUNT) {

                    // The free-memory and datastore percentage panel goes on row 14 for lab,
                    // VMWARE, MICROSOFT and VMW_LIVEMOUNT types.
                    GridBagConstraints cfreeMemoryAndDatastorePc = new GridBagConstraints();
                    cfreeMemoryAndDatastorePc.gridy = 14;

                    cfreeMemoryAndDatastorePc.anchor = GridBagConstraints.WEST;
                    cfreeMemoryAndDatastorePc.fill = GridBagConstraints.HORIZONTAL;
                    cfreeMemoryAndDatastorePc.insets = new Insets(topInset, 10, 5, 20);
                    advancedPanel.add(addServerFreeMemoryAndDatastorePercentage(allocationPolicyType), cfreeMemoryAndDatastorePc);
                }
            }
            // The client-group state comes from the data-center page's policy, not from p. The
            // combo box is enabled only when that policy names a non-empty group. A non-editable
            // JComboBox ignores setSelectedItem for a name not in its list, so a saved smart group
            // leaves the checkbox ticked without changing the selection.
            if (this.getDataCenterOrRegionPage().p != null) {
                if ((this.getDataCenterOrRegionPage().p.getAssociatedClientGroup() == null || this.getDataCenterOrRegionPage().p.getAssociatedClientGroup().getClientGroupName().isEmpty())) {
                    clientGroupsCheckBox.setSelected(false);
                    clientGroupsComboBox.setEnabled(false);
                } else {
                    clientGroupsCheckBox.setSelected(true);
                    clientGroupsComboBox.setEnabled(true);
                    clientGroupsComboBox.setSelectedItem(this.getDataCenterOrRegionPage().p.getAssociatedClientGroup().getClientGroupName());
                }
            } else {
                clientGroupsCheckBox.setSelected(false);
                clientGroupsComboBox.setEnabled(false);
            }

        }
        // Later calls return the cached panel, so policy values read above are not refreshed.
        return advancedPanel;
    }

    /**
     * Builds the live-mount panel: the mount-on-media-agent checkbox and combo box on row 1, and
     * the wait-before-migration checkbox and spinner on row 2 unless running in the live wizard.
     */
    private JPanel addLiveMountOptions() {

        boolean showWaitBeforeMigration = true;
        // In the live wizard the wait row is skipped, leaving its checkbox and spinner fields
        // null.
        if (this.getController() instanceof VMProvisioningLiveWizardController) {
            showWaitBeforeMigration = false;
        }

        int topInset = 6;
        JPanel mediaAgentPanel = new JPanel();
        mediaAgentPanel.setLayout(new GridBagLayout());
        mediaAgentsCombobox = new JComboBox<String>();
        mediaAgentsCB = new JCheckBox(FeatureStringBank.Mount_On_MediaAgent.getI18n(), false);
        mediaAgentsCB.addItemListener(this);
        // Runs before the saved media agent is selected at the end of this method, so the
        // selection is made against the filled combo box.
        populateMediaAgents();
        GridBagConstraints constraintsMACheckBox = new GridBagConstraints();
        constraintsMACheckBox.gridy = 1;
        constraintsMACheckBox.fill = GridBagConstraints.HORIZONTAL;
        constraintsMACheckBox.insets = new Insets(topInset, 5, 5, 20);
        mediaAgentPanel.add(mediaAgentsCB, constraintsMACheckBox);
        GridBagConstraints constraintsMAComboBox = new GridBagConstraints();
        constraintsMAComboBox.anchor = GridBagConstraints.WEST;
        constraintsMAComboBox.insets = new Insets(5, 5, 5, 5);
        constraintsMAComboBox.gridy = 1;
        constraintsMAComboBox.gridwidth = GridBagConstraints.REMAINDER;
        mediaAgentPanel.add(mediaAgentsCombobox, constraintsMAComboBox);
        if (showWaitBeforeMigration) {
            migrationWaitInHoursCB = new JCheckBox(FeatureStringBank.WaitInHoursBeforeMigration.getI18n());
            migrationWaitInHoursCB.addItemListener(this);
            GridBagConstraints constraintsMigFreqCB = new GridBagConstraints();
            constraintsMigFreqCB.gridy = 2;
            constraintsMigFreqCB.fill = GridBagConstraints.HORIZONTAL;
            constraintsMigFreqCB.insets = new Insets(topInset, 5, 5, 20);
            mediaAgentPanel.add(migrationWaitInHoursCB, constraintsMigFreqCB);
            migrationWaitInHoursSpinner = new JSpinner();
            // Whole hours from 1 to 100 in steps of 1, starting at 1.
            migrationWaitInHoursSpinner.setModel(new SpinnerNumberModel(
                    new Integer(1), new Integer(1), new Integer(100), new Integer(1)));
            GridBagConstraints constraintsMigFreq = new GridBagConstraints();
            constraintsMigFreq.anchor = GridBagConstraints.WEST;
            constraintsMigFreq.insets = new Insets(5, 5, 5, 5);
            constraintsMigFreq.gridy = 2;
            constraintsMigFreq.gridwidth = GridBagConstraints.REMAINDER;
            mediaAgentPanel.add(migrationWaitInHoursSpinner, constraintsMigFreq);

            if (p != null) {
                final int hoursToWaitBeforeMigrating = p.getWaitBeforeMigrationInHours();
                // Checked when the policy migrates VMs or has a positive wait. For example,
                // migrate false with wait 5 gives a checked box and 5; migrate true with wait 0
                // gives a checked box and 1.
                migrationWaitInHoursCB.setSelected(p.getMigrateVMs() || hoursToWaitBeforeMigrating > 0);
                // the spinner's minimum is 1, so an unset wait shows as 1 hour
                int hours = (hoursToWaitBeforeMigrating == 0 ? 1 : hoursToWaitBeforeMigrating);
                migrationWaitInHoursSpinner.setValue(hours);
            }
            // The spinner is enabled only with its checkbox; with no policy both start off.
            migrationWaitInHoursSpinner.setEnabled(migrationWaitInHoursCB.isSelected());
        }

        // The media-agent checkbox is ticked and the combo box enabled only when the policy names
        // a non-empty media agent client, which is then selected.
        if (p == null || p.getMediaAgent() == null || p.getMediaAgent().getClientName().isEmpty()) {
            mediaAgentsCB.setSelected(false);
            mediaAgentsCombobox.setEnabled(false);
        } else {
            mediaAgentsCB.setSelected(true);
            mediaAgentsCombobox.setEnabled(true);
            mediaAgentsCombobox.setSelectedItem(p.getMediaAgent().getClientName());
        }

        return mediaAgentPanel;
    }

    /**
     * Builds an hours row (label, spinner, unit label) and passes it with autoShutdownCB to a
     * TogglePanel, which is returned.
     */
    private JPanel addAutoShutdownOption() {

        JPanel autoShutdownPanel = new JPanel(new GridBagLayout());
        autoShutdownCB = new JCheckBox(FeatureStringBank.Enable_Auto_Shutdown.getI18n(), false);

        autoShutdownLabel = new JLabel(FeatureStringBank.Auto_Shut_Down_VM_After.getI18n());

        autoShutdownHoursSpinner = new JSpinner();
        // Width is fixed at 60 while the spinner's own preferred height is kept.
        autoShutdownHoursSpinner.setPreferredSize(new Dimension(60, autoShutdownHoursSpinner.getPreferredSize().height));
        // Hours range from 1 to 24 in steps of 1, starting at 1.
        autoShutdownHoursSpinner.setModel(new SpinnerNumberModel(new Integer(1), new Integer(1), new Integer(24), new Integer(1)));

        JComponent[] row = new JComponent[] {
                autoShutdownLabel,
                autoShutdownHoursSpinner,
                new JLabel(StringBank.Hours_Small.getI18n())
        };
        LayoutUtils.addRow(autoShutdownPanel, row, true);
        final TogglePanel togglePanel = new TogglePanel(autoShutdownCB, autoShutdownPanel);
        return togglePanel;
    }

    /**
     * Builds a retention row and a deletion grace period row, both in days, and passes them with
     * retainForCheckBox to a TogglePanel.
     */
    private JPanel addDecommisionOptionsPanel() {
        JPanel decommisionPanel = new JPanel(new GridBagLayout());
        retainForCheckBox = new JCheckBox(FeatureStringBank.Decommission.getI18n(), false);
        retainForSpinner = new JSpinner();
        // Retention runs from 1 to 1000 days in steps of 1, starting at 90.
        retainForSpinner.setModel(new SpinnerNumberModel(new Integer(90), new Integer(
                1), new Integer(1000), new Integer(1)));
        retainForSpinner.setPreferredSize(new Dimension(60, retainForSpinner.getPreferredSize().height));
        gracePeriodSpinner = new JSpinner();
        gracePeriodSpinner.setPreferredSize(new Dimension(60, gracePeriodSpinner.getPreferredSize().height));
        // The grace period runs from 0 to 30 days, starting at 3, so 0 allows deletion with no
        // grace period.
        gracePeriodSpinner.setModel(new SpinnerNumberModel(
                new Integer(3), new Integer(0), new Integer(30), new Integer(1)));

        JLabel decommisionLabel = new JLabel();

        // Lab template policies get the virtual-lab label and a retention start of 5 days instead
        // of 90; the others get the retention label and keep 90.
        if (getController().isLabTemplatePolicy()) {
            decommisionLabel.setText(FeatureStringBank.DecommissionVirtualLab.getI18n());
            retainForSpinner.setValue(5);
        } else {
            decommisionLabel.setText(FeatureStringBank.RetentionEnabled.getI18n());
        }

        JComponent[] row = new JComponent[] {
                decommisionLabel,
                retainForSpinner,
                new JLabel(StringBank.DAYS2.getI18n())
        };
        // Each addRow call appends one row to the panel, so retention comes first and the grace
        // period second.
        LayoutUtils.addRow(decommisionPanel, row, true);
        row = new JComponent[] {
                new JLabel(FeatureStringBank.Deletion_Grace_Period.getI18n()),
                gracePeriodSpinner,
                new JLabel(StringBank.DAYS2.getI18n())
        };
        LayoutUtils.addRow(decommisionPanel, row, true);

        final TogglePanel togglePanel = new TogglePanel(retainForCheckBox, decommisionPanel);
        return togglePanel;
    }

}
