package telnerex.mediamanagement.dialog;
import telnerex.clientgroup.ClientGroupSortingModel;
import telnerex.components.IdDisplayNameNameItem;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.CVFilterDnDList;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.ListCollectorListener;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.calender.CalendarComboBox;
import telnerex.cte.component.calender.ChangeTimeZoneInterface;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.dialog.SubclientAssociationDialog;
import telnerex.ida.common.CommonStringBank;
import telnerex.mediamanagement.BackupSelectionPanel;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.ContentIndexingProps;
import telnerex.msgs.EVGui.EntityExtraction;
import telnerex.msgs.EVGui.FilterSelected;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.schedule.common.SaveasScriptListener;
import java.awt.event.ActionEvent;
import java.awt.event.ItemListener;
import java.util.Comparator;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

/**
 * Dialog for the details of the device held in device. One actionPerformed serves its buttons and
 * check boxes, and the list collector, observer, selection, time zone and save-as-script roles
 * come from the interfaces it implements.
 */
public class AGDetailDialog extends PDialog
        implements ItemListener, Comparator,
        ListCollectorListener,
        ObserverEx, ListSelectionListener,
        ChangeTimeZoneInterface, SaveasScriptListener {

    DeviceNode device = null;
    DefaultTableModel applicationsTableModel;
    DeviceListDialog deviceListDialog = null;
    Vector<IdNameItem> assocSubClient = new Vector<>();
    Vector<Object> selectedsubclients = new Vector<>();
    boolean isreassociateAll = true;
    NTable appTable;
    CVFilterDnDList selectedList = new CVFilterDnDList(new ClientGroupSortingModel());
    CVFilterDnDList includeList = new CVFilterDnDList(new ClientGroupSortingModel());
    JRadioButton InclusionListRB = new JRadioButton(MediamanagementStringBank.Include_following_file_types_for_Content_Indexing.getI18n());
    JRadioButton ExclusionListRB = new JRadioButton(MediamanagementStringBank.dialog_AGDetailDialog_key63.getI18n());
    JTextField FileExtentionTF = null;
    JButton removeButton = new JButton(MediamanagementStringBank.Remove_from_list.getI18n());
    JButton restoreToDefButton = new JButton(MediamanagementStringBank.Restore_To_Def_Filter.getI18n());
    JCheckBox streamRandomizationCB = new JCheckBox(MediamanagementStringBank.Enable_Stream_Randomization.getI18n());
    NameTextField nameField = new NameTextField(
            128.0, "");
    // nos - Number of Data Streams field
    JNumericTextField nosField = new JNumericTextField("1", new NumericDocument(1L, 600L));
    JButton reassociate = new JButton(MediamanagementStringBank.Re15Associate.getI18n());
    JButton reassociateall = new JButton(MediamanagementStringBank.Re15Associate_All.getI18n());
    JCheckBox incrementalSPLb = new JCheckBox(MediamanagementStringBank.Incremental_Storage_Policy.getI18n());
    private JCheckBox contentIndexingCB = new JCheckBox(MediamanagementStringBank.Enable_Content_Indexing.getI18n());
    SComboBox sourceCopyCombo = new SComboBox();
    /**
     * Delay in days for content indexing. The document accepts 0 to 9999, and 0 is the initial
     * value.
     */
    private JNumericTextField delayedNumDays = new JNumericTextField("0", new NumericDocument(0L, 9999L), "  " + MediamanagementStringBank.day3s4.getI18n());
    private JButton backupSelectBt = new JButton(StringBank.ADVANCED.getI18n());
    BackupSelectionPanel backupSelectionDialog = null;
    private JButton associateBt = new JButton(MediamanagementStringBank.Associate.getI18n());
    SubclientAssociationDialog subclientAssociationPanel = null;
    private CalendarComboBox auxCalendarComboBox = new CalendarComboBox();
    private JCheckBox backupsOnOption = new JCheckBox(MediamanagementStringBank.Backups_On_and_After7.getI18n());

    ContentIndexingProps loadConIdxProp = null;
    EntityExtraction entityExtractionDetails = null;

    public int bsp_startTime = 0;

    private JCheckBox contIdxNoSynthFullJobsCB = new JCheckBox(MediamanagementStringBank.Exclude_Synthetic_Full_Jobs.getI18n());
    private int noHtmlPrvwFlag = 0;
    private JCheckBox incrSnapFullField = new JCheckBox(MediamanagementStringBank.Full_Incremental_Differential_Snap_Backup_jobs.getI18n() + " ");
    JCheckBox freezeSCAssoCB = new JCheckBox(MediamanagementStringBank.Disable_Sub_Association.getI18n());
    private String defaultIncludeList = "";
    private JCheckBox entityExtractionCB = new JCheckBox(MediamanagementStringBank.Enable_Entity_Extraction.getI18n());
    private JButton entityExtractionConfigButton = new JButton(MediamanagementStringBank.Entity_Extraction_Configuration.getI18n());
    EntityExtractionWizard entityExtractionWizard = null;
    boolean isConfigurationClicked = false;

    @Override
    public void actionPerformed(ActionEvent ae) {

        String ac = ae.getActionCommand();

        // Action commands are matched against localized button labels, so these branches depend on
        // the label text and not on which component sent the event.
        if (ac.equals(StringBank.ADD.getI18n())) {

            // An empty extension is rejected quietly: focus goes back to the field and no message
            // is shown.
            if (FileExtentionTF.getText().length() == 0) {
                FileExtentionTF.requestFocus();
                return;
            }

            String tfValue = validateFileExtension();
            if (tfValue == null) {
                FileExtentionTF.requestFocus();
                return;
            }

            SortedListModel sortedModel =
                    (SortedListModel) selectedList.getActualModel();

            // The duplicate check uses exact, case-sensitive equals against every entry, so two
            // extensions that differ only in case can both be listed.
            if (sortedModel.getSize() != 0) {
                for (int i = 0; i < sortedModel.getSize(); i++) {
                    if (tfValue.equals(sortedModel.getElementAt(i))) {
                        Utilities.showErrorMessage(MediamanagementStringBank.File_Extension_2.getI18n() + tfValue
                                + MediamanagementStringBank._2_is_available_in_the_list.getI18n(),
                                StringBank.ERROR_MESSAGE.getI18n());
                        FileExtentionTF.requestFocus();
                        return;
                    }
                }
            }

            //Adding only when one of the radio buttons is selected
            if (InclusionListRB.isSelected() || ExclusionListRB.isSelected()) {
                sortedModel.addElement(tfValue);
                if (selectedList.getSelectedValue() == null) {
                    removeButton.setEnabled(false);
                }
            }

            FileExtentionTF.setText("");
        } else if (ac.equals(MediamanagementStringBank.Remove_from_list.getI18n())) {
            SortedListModel sortedModel =
                    (SortedListModel) selectedList.getActualModel();

            Object selections[] = selectedList.getSelectedValues();

            // Several selected values are removed by value. A single selection is removed by its
            // index, and nothing happens when nothing is selected.
            if (selections.length > 1) {
                for (int i = 0; i < selections.length; i++) {
                    sortedModel.removeElement(selections[i]);
                }
            } else {
                if (selectedList.getSelectedValue() != null) {
                    sortedModel.removeElementAt(selectedList.getSelectedIndex());
                }
            }

            //Add *.* when the include list has become empty
            if (InclusionListRB.isSelected() && sortedModel.size() < 1) {
                System.out.println("Everything has been removed from the Include list. So adding *.* as the filter");
                sortedModel.addElement("*.*");
            }

            selectedList.clearSelection();
            removeButton.setEnabled(false);
        }

        // This chain is separate from the action-command chain above, so one event can pass
        // through both.
        if (ae.getSource() == reassociateall) {
            isreassociateAll = true;
            if (device.isLegalHoldforSPEnabled()) {
                Utilities.showWarningMessage(MediamanagementStringBank.dialog_AGDetailDialog_key102.getI18n());
            }
            // Re-associate all hands the whole table data vector on, silo rows included.
            reAssociateAction(applicationsTableModel.getDataVector(), true);
        } else if (ae.getSource() == reassociate) {
            if (appTable.getSelectedRowCount() == 0) {
                Utilities.showErrorMessage(AGDetailDialog.this, MediamanagementStringBank.Please_select_subclient3s4_to_be_re15associated.getI18n());
            } else {
                isreassociateAll = false;
                selectedsubclients.removeAllElements();
                // Unsorted indices are model rows, so they index getDataVector() and the model
                // directly, whatever sort order the view shows.
                int[] selectedRows = appTable.getUnsortedSelectedRows();
                Vector unsortedSelectedsubclients = new Vector();
                Vector rowVector = null;
                int subclientNameIndex = getColumnIndex(StringBank.SUBCLIENT.getI18n());
                int policyTypeNameIndex = getColumnIndex(MediamanagementStringBank.Policy_Type.getI18n());
                int instanceNameIndex = getColumnIndex(StringBank.INSTANCE.getI18n());
                int siloIndex = getColumnIndex("$$_isSilo");
                int logSubclientReassociated = 0;
                for (int i : selectedRows) {
                    rowVector = (Vector) applicationsTableModel.getDataVector().get(i);
                    // Every selected row, silo or not, goes into the vector handed to the device
                    // list dialog. Only non-silo rows become GenericEntity entries in
                    // selectedsubclients.
                    unsortedSelectedsubclients.add(rowVector);
                    // Unboxing the silo flag requires that the "$$_isSilo" column holds a non-null
                    // Boolean for every row.
                    if (!((Boolean)rowVector.get(siloIndex))) { // Exclude silos
                        GenericEntity tmpEntity = new GenericEntity();
                        IdNameItem tmpSubclient = (IdNameItem) appTable.getModel().getValueAt(i, subclientNameIndex);
                        IdNameItem tmpPolicyType = (IdNameItem) appTable.getModel().getValueAt(i, policyTypeNameIndex);
                        IdNameItem tmpInstance = (IdNameItem) appTable.getModel().getValueAt(i, instanceNameIndex);

                        tmpEntity.setSubclientId(tmpSubclient.getId());
                        tmpEntity.setSubclientName(tmpSubclient.getName());
                        tmpEntity.setInstanceId(tmpInstance.getId());
                        tmpEntity.setInstanceName(tmpInstance.getName());
                        tmpEntity.setRoleId(tmpPolicyType.getId());

                        selectedsubclients.addElement(tmpEntity);
                    }
                    // The agent column is looked up under a different header for data migrator
                    // policies, matching the lookups in the anonymous DeviceListDialog below.
                    int agentTypeIndex = device.isDataMigratorPolicy() ? getColumnIndex(StringBank.AGENT_TYPE.getI18n()) : getColumnIndex(StringBank.IDATAAGENT.getI18n());
                    int policyTypeIndex = getColumnIndex(MediamanagementStringBank.Policy_Type.getI18n());
                    IdNameItem tmpAgentType = (IdNameItem) appTable.getModel().getValueAt(i, agentTypeIndex);
                    IdNameItem tmpPolicyType = (IdNameItem) appTable.getModel().getValueAt(i, policyTypeIndex);
                    // Check if we can Re-Associate this log backup subclient or not.
                    if (tmpAgentType != null && tmpAgentType.getId() == 81 &&
                            tmpPolicyType != null && tmpPolicyType.getId() == 0) {
                        logSubclientReassociated = 1;
                    }
                }
                // When every selected row is a silo, nothing is re-associated and the same error
                // is shown as for an empty selection.
                if (selectedsubclients.isEmpty()) {
                    Utilities.showErrorMessage(AGDetailDialog.this, MediamanagementStringBank.Please_select_subclient3s4_to_be_re15associated.getI18n());
                } else {
                    if (device.isLegalHoldforSPEnabled()) {
                        Utilities.showWarningMessage(MediamanagementStringBank.dialog_AGDetailDialog_key103.getI18n());
                    }
                    reAssociateAction(unsortedSelectedsubclients, false);
                }
            }
        } else if (ae.getSource() == backupSelectBt) {
            backupSelectionRule();
        } else if (ae.getSource() == associateBt) {
            associateSubclients();
        } else if (ae.getSource() == backupsOnOption) {
            checkList2();
        }

        // The final else of this chain runs for every source not named in it. That includes events
        // already handled above, such as the re-associate buttons, which then also reach
        // super.actionPerformed.
        if (ae.getSource() == nosField) {
            // More than one stream enables randomization. Nothing here disables it again when the
            // count drops back to 1.
            if (nosField.getIntValue() > 1) {
                streamRandomizationCB.setEnabled(true);
            }
        } else if (ae.getSource() == freezeSCAssoCB) {
            // Freezing subclient association is refused, and the box is unticked again, while
            // subclients are associated, while incremental storage policy is ticked, or when the
            // device cannot have an incremental storage policy. The checks run in that order, so
            // only the first failing one is reported.
            if (freezeSCAssoCB.isSelected()) {
                if (assocSubClient.size() > 0) {
                    Utilities.showErrorMessage(MediamanagementStringBank.dialog_AGDetailDialog_key72.getI18n(), StringBank.ERROR_MESSAGE.getI18n());
                    freezeSCAssoCB.setSelected(false);
                } else if (incrementalSPLb.isSelected()) {
                    Utilities.showErrorMessage(MediamanagementStringBank.dialog_AGDetailDialog_key74.getI18n(), StringBank.ERROR_MESSAGE.getI18n());
                    freezeSCAssoCB.setSelected(false);
                } else if (!device.canHaveIncrementalSP()) {
                    Utilities.showErrorMessage(MediamanagementStringBank.dialog_AGDetailDialog_key73.getI18n(), StringBank.ERROR_MESSAGE.getI18n());
                    freezeSCAssoCB.setSelected(false);
                } else {
                //Warning abt the SP modification
                Utilities.showInfoMessage(MediamanagementStringBank.dialog_AGDetailDialog_key100.getI18n());
                }
            }
        } else if (ae.getSource() == incrSnapFullField) {
            // The warning is shown only when the box differs from bit 0x8000 of the stored archive
            // group flags. That means the flag is set and the box is cleared, or the flag is clear
            // and the box is ticked.
            if (((device.getArchiveGroupFlags() & 0x8000) != 0 && !incrSnapFullField.isSelected()) || ((device.getArchiveGroupFlags() & 0x8000) == 0 && incrSnapFullField.isSelected())) {
                Utilities.showWarningMessage(this, MediamanagementStringBank.SnapSelectionYesNoMessage.getI18n());
            }
        } else if (ae.getSource() == contentIndexingCB) {
            delayedNumDays.setEnabled(contentIndexingCB.isSelected());
            auxCalendarComboBox.setEnabled(contentIndexingCB.isSelected());
            sourceCopyCombo.setEnabled(contentIndexingCB.isSelected());
            associateBt.setEnabled(contentIndexingCB.isSelected());


            // Remove stays disabled unless the list has entries and one of them is selected.
            if (selectedList.getActualModel().getSize() == 0 || selectedList.getSelectedValue() == null) {
                removeButton.setEnabled(false);
            } else {
                removeButton.setEnabled(true);
            }

            if (contentIndexingCB.isSelected()) {
                // The default include list is loaded only when the stored filter selection is
                // NONE. Any other filter keeps what the list already holds.
                if (loadConIdxProp.getFilterSelected() != null && loadConIdxProp.getFilterSelected().equals(FilterSelected.NONE)) {
                    stringToselectedList(defaultIncludeList); //fills the list on status change
                    InclusionListRB.setEnabled(true);
                    Utilities.showInfoMessage(this, MediamanagementStringBank.Filter_Selection_Info.getI18n(), MediamanagementStringBank.Filter_Selection_Note.getI18n());
                }
                // Excluding synthetic full jobs is offered only when bit 2 is not set in
                // noHtmlPrvwFlag.
                contIdxNoSynthFullJobsCB.setEnabled(!Utilities.isFlagSet(noHtmlPrvwFlag, 2L));
            }
        } else if (ae.getSource() == restoreToDefButton) {
            // Restoring defaults rebuilds includeList from defaultIncludeList and replaces the
            // shown list, discarding the user's edits.
            includeList = stringToIncludeList(defaultIncludeList);
            refreshSelectedListWithNewList(includeList);
        } else if (ae.getSource() == contIdxNoSynthFullJobsCB) {
            if (contIdxNoSynthFullJobsCB.isSelected()) {
                Utilities.showWarningMessage(MediamanagementStringBank.dialog_AGDetailDialog_excludeSynthFullJob.getI18n());
            }
        } else if (ae.getSource() == entityExtractionCB) {
            if (entityExtractionCB.isSelected()) {
                entityExtractionConfigButton.setEnabled(true);
            } else {
                entityExtractionConfigButton.setEnabled(false);
            }
        } else if (ae.getSource() == entityExtractionConfigButton) {
            entityExtractionWizard = new EntityExtractionWizard(getContext(), device, entityExtractionDetails);
            // With no client associations the wizard is hidden, entity extraction is switched off
            // and an error is shown.
            if (entityExtractionWizard.getClientAssociationChooseWP().getSubclientAssociationPanel().isEmptyAssociations()) {
                entityExtractionWizard.getWizard().setVisble(false);
                entityExtractionCB.setSelected(false);
                entityExtractionConfigButton.setEnabled(false);
                Utilities.showErrorMessage(this, DialogStringBank.dialog_No_Client_Assoc_Entity_Extraction.getI18n());
            } else {
                // The wizard's selections are copied back only when both the extracting client
                // list and the entity list are non-empty. Otherwise extraction is switched off.
                if ((entityExtractionDetails.getExtractingClientList() != null && entityExtractionDetails.getExtractingClientList().size() != 0) && (entityExtractionDetails.getEntities() != null && entityExtractionDetails.getEntities().size() != 0)) {
                    isConfigurationClicked = true;
                    entityExtractionWizard.getWizard().setVisble(true);
                    setAppList(entityExtractionWizard.getAppList());
                    setSelectedEntityExtractionTypeList(entityExtractionWizard.getSelectedEntityExtractionTypeList());
                    setExtractingClientList(entityExtractionWizard.getExtractingClientList());
                } else {
                    entityExtractionCB.setSelected(false);
                    entityExtractionConfigButton.setEnabled(false);
                    entityExtractionWizard.getWizard().setVisble(false);
                }
            }
        } else {
            super.actionPerformed(ae);
        }
    }

    public void backupSelectionRule() {
        backupSelectionDialog.loadDataIntoPanel();
        backupSelectionDialog.setVisible(true);
    }

    public void associateSubclients() {
        subclientAssociationPanel.setVisible(true);
    }


    /**
     * selectedsubclient holds full table rows, each indexed by model column, and the overrides
     * below read them by that index.
     */
    public void reAssociateAction(Vector selectedsubclient, boolean reassociateAll) {

        deviceListDialog = new DeviceListDialog(getContext(), selectedsubclient, device, reassociateAll) {
            @Override
            public Vector<String> getLREPSubclients() {

                int subClientColIndex = -1;
                int agentTypeColIndex = -1;
                int clientColIndex = -1;
                Vector<String> lrepSubClientDeasscosiations = new Vector<String>();

                // Column indices are resolved per row from the header text, converted to model
                // indices, and set to -1 when the column is missing.
                for (Vector selectedRow : (Vector<Vector>) selectedsubclient) {

                    // The check runs before an entry is added, so at most 11 entries are
                    // collected.
                    if (lrepSubClientDeasscosiations.size() > 10) {
                        break;
                    }

                    subClientColIndex = AGDetailDialog.this.appTable.getTable().getColumn(StringBank.SUBCLIENT.getI18n()) != null ? AGDetailDialog.this.appTable.getTable().getColumn(StringBank.SUBCLIENT.getI18n()).getModelIndex() : -1;

                    if (AGDetailDialog.this.device.isDataMigratorPolicy()) {
                        agentTypeColIndex = AGDetailDialog.this.appTable.getTable().getColumn(StringBank.AGENT_TYPE.getI18n()) != null ? AGDetailDialog.this.appTable.getTable().getColumn(StringBank.AGENT_TYPE.getI18n()).getModelIndex() : -1;
                    } else {
                        agentTypeColIndex = AGDetailDialog.this.appTable.getTable().getColumn(StringBank.IDATAAGENT.getI18n()) != null ? AGDetailDialog.this.appTable.getTable().getColumn(StringBank.IDATAAGENT.getI18n()).getModelIndex() : -1;
                    }

                    clientColIndex = AGDetailDialog.this.appTable.getTable().getColumn(StringBank.CLIENT.getI18n()) != null ? AGDetailDialog.this.appTable.getTable().getColumn(StringBank.CLIENT.getI18n()).getModelIndex() : -1;

                    if (agentTypeColIndex != -1) {
                        int agentID = 0;
                        if (selectedRow.get(agentTypeColIndex) != null && selectedRow.get(agentTypeColIndex) instanceof IdNameItem) {
                            agentID = ((IdNameItem) selectedRow.get(agentTypeColIndex)).getId();
                        }

                        String subclientName = null;
                        String clientName = null;
                        // Only agents that Utilities does not report as LREP-supported are listed.
                        // A row whose agent cannot be read keeps agentID 0, and that 0 is what
                        // gets passed to the check.
                        if (!Utilities.isLREPSupportedAgent(agentID)) {

                            if (subClientColIndex != -1) {
                                if (selectedRow != null && selectedRow.get(subClientColIndex) != null && selectedRow.get(subClientColIndex) instanceof IdNameItem) {

                                    if (((IdNameItem) selectedRow.get(subClientColIndex)).getName() != null) {
                                        subclientName = ((IdNameItem) selectedRow.get(subClientColIndex)).getName();
                                    }
                                }
                            }

                            if (clientColIndex != -1) {
                                if (selectedRow != null && selectedRow.get(clientColIndex) != null && selectedRow.get(clientColIndex) instanceof String) {
                                    clientName = (String) selectedRow.get(clientColIndex);
                                }
                            }

                            // Example entry: "Client : c1 , Subclient : s1 ". A missing client or
                            // subclient name is left blank.
                            lrepSubClientDeasscosiations.add(StringBank.CLIENT.getI18n() + " : " + (clientName != null ? clientName : "") + " , " + StringBank.SUBCLIENT.getI18n() + " : " + (subclientName != null ? subclientName : "") + " ");
                        }
                    }
                }

                return lrepSubClientDeasscosiations;
            }

            @Override
            public boolean shouldHideIBMVTL() {

                int clientColIndex = -1;
                int agentTypeColIndex = -1;
                boolean shouldHideIBMVTL = false;

                // Check if we should hide IBMVTL or not
                clientColIndex = AGDetailDialog.this.appTable.getTable().getColumn(StringBank.CLIENT.getI18n()) != null ? AGDetailDialog.this.appTable.getTable().getColumn(StringBank.CLIENT.getI18n()).getModelIndex() : -1;
                agentTypeColIndex = AGDetailDialog.this.appTable.getTable().getColumn(StringBank.IDATAAGENT.getI18n()) != null ? AGDetailDialog.this.appTable.getTable().getColumn(StringBank.IDATAAGENT.getI18n()).getModelIndex() : -1;
                // The flag starts true, so an empty selection with both columns present does not
                // hide IBM VTL.
                boolean onlyISeriesSubclientsSelected = true;
                if (agentTypeColIndex != -1 && clientColIndex != -1) {
                    for (Vector selectedRow : (Vector<Vector>) selectedsubclient) {
                        int clientIndex = 0;
                        int agentIndex = 0;
                        if (selectedRow.get(agentTypeColIndex) != null && selectedRow.get(agentTypeColIndex) instanceof IdNameItem) {
                            agentIndex = ((IdNameItem) selectedRow.get(agentTypeColIndex)).getId();
                        }
                        if (agentIndex != 38) {
                            onlyISeriesSubclientsSelected = false;
                            break;
                        }

                        // The client id is read only from IdDisplayNameNameItem cells. Any other
                        // cell type leaves clientIndex at 0, which hides IBM VTL.
                        if (selectedRow.get(clientColIndex) != null && selectedRow.get(clientColIndex) instanceof IdDisplayNameNameItem) {
                            clientIndex = ((IdDisplayNameNameItem) selectedRow.get(clientColIndex)).getId();
                        }
                        if (clientIndex == 0) {
                            onlyISeriesSubclientsSelected = false;
                            break;
                        }
                        if (!Utilities.isISeriesClient(getContext(), agentIndex, clientIndex)) {
                            onlyISeriesSubclientsSelected = false;
                            break;
                        }
                    }

                    if (onlyISeriesSubclientsSelected == true) {
                        shouldHideIBMVTL = false;
                    } else {
                        shouldHideIBMVTL = true;
                    }

                } else {
                    shouldHideIBMVTL = true;
                }

                return shouldHideIBMVTL;
            }

            @Override
            public Vector<Integer> getSelectedLogSubclients() {

                int policyTypeColumnIndex = -1;
                int agentTypeColumnIndex = -1;
                int subclientColumnIndex = -1;
                Vector<Integer> selectedLogSubclients = new Vector<Integer>();

                for (Vector selectedRow : (Vector<Vector>) selectedsubclient) {

                    int agentType = 0;
                    IdNameItem tmpPolicyType = null;
                    if (AGDetailDialog.this.device.isDataMigratorPolicy()) {
                        agentTypeColumnIndex = AGDetailDialog.this.appTable.getTable().getColumn(StringBank.AGENT_TYPE.getI18n()) != null ? AGDetailDialog.this.appTable.getTable().getColumn(StringBank.AGENT_TYPE.getI18n()).getModelIndex() : -1;
                    } else {
                        agentTypeColumnIndex = AGDetailDialog.this.appTable.getTable().getColumn(StringBank.IDATAAGENT.getI18n()) != null ? AGDetailDialog.this.appTable.getTable().getColumn(StringBank.IDATAAGENT.getI18n()).getModelIndex() : -1;
                    }
                    if (agentTypeColumnIndex != -1) {
                        if (selectedRow.get(agentTypeColumnIndex) != null && selectedRow.get(agentTypeColumnIndex) instanceof IdNameItem) {
                            agentType = ((IdNameItem) selectedRow.get(agentTypeColumnIndex)).getId();
                        }
                    }
                    // Only rows with agent id 81 are considered, and each is kept only when its
                    // policy type name matches the localized "data" text, ignoring case.
                    if (agentType == 81) {
                        policyTypeColumnIndex = AGDetailDialog.this.appTable.getTable().getColumn(MediamanagementStringBank.Policy_Type.getI18n()) != null ? AGDetailDialog.this.appTable.getTable().getColumn(MediamanagementStringBank.Policy_Type.getI18n()).getModelIndex() : -1;
                        if (policyTypeColumnIndex != -1) {
                            if (selectedRow != null && selectedRow.get(policyTypeColumnIndex) != null && selectedRow.get(policyTypeColumnIndex) instanceof IdNameItem) {
                                tmpPolicyType = (IdNameItem) selectedRow.get(policyTypeColumnIndex);
                            }
                        }

                        subclientColumnIndex = AGDetailDialog.this.appTable.getTable().getColumn(StringBank.SUBCLIENT.getI18n()) != null ? AGDetailDialog.this.appTable.getTable().getColumn(StringBank.SUBCLIENT.getI18n()).getModelIndex() : -1;
                        // subclientId stays null when the subclient column or its name is missing,
                        // and a null can then be added to the result.
                        Integer subclientId = null;

                        if (subclientColumnIndex != -1) {
                            if (selectedRow != null && selectedRow.get(subclientColumnIndex) != null && selectedRow.get(subclientColumnIndex) instanceof IdNameItem) {
                                if (((IdNameItem) selectedRow.get(subclientColumnIndex)).getName() != null) {
                                    subclientId = ((IdNameItem) selectedRow.get(subclientColumnIndex)).getId();
                                }
                            }
                        }

                        if (tmpPolicyType != null && tmpPolicyType.getName().equalsIgnoreCase(CommonStringBank.data.getI18n())) {
                            selectedLogSubclients.add(subclientId);
                        }

                    }
                }

                return (selectedLogSubclients);
            }
        };

        deviceListDialog.setVisible(true);
    }


    public void setDialogEditable(boolean editable) {
        setEditable(editable);
        nameField.setEditable(editable);
        nosField.setEditable(editable);
    }

    /**
     * The start date picker follows the "backups on and after" box.
     */
    private void checkList2() {
        if (backupsOnOption.isSelected()) {
            auxCalendarComboBox.setEnabled(true);
        } else {
            auxCalendarComboBox.setEnabled(false);
        }
    }

    public int getStartTime() {
        return bsp_startTime;
    }


}
