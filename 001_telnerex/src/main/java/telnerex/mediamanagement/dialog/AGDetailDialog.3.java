package telnerex.mediamanagement.dialog;
import telnerex.clientgroup.ClientGroupSortingModel;
import telnerex.commcell.SecurityPanel;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.CVFilterDnDList;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.ListCollectorListener;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.calender.CalendarComboBox;
import telnerex.cte.component.calender.ChangeTimeZoneInterface;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.Logger;
import telnerex.dialog.PDialog;
import telnerex.dialog.SubclientAssociationDialog;
import telnerex.mediamanagement.BackupSelectionPanel;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.PrecedenceListPanel;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.msgs.EVGui.CIDefaultFileFiltersReq;
import telnerex.msgs.EVGui.CIDefaultFileFiltersResp;
import telnerex.msgs.EVGui.FASTCloudListResp;
import telnerex.msgs.EVGui.IndexType;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.XMLServerObject;
import telnerex.schedule.common.SaveasScriptListener;
import telnerex.sys.CommCellRuntimeContext;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.util.Comparator;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JRadioButton;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

@SuppressWarnings({"rawtypes", "unchecked", "unused", "serial"})
public class AGDetailDialog extends PDialog implements ItemListener, Comparator,
        ListCollectorListener, ObserverEx, ListSelectionListener, ChangeTimeZoneInterface,
        SaveasScriptListener {

    DeviceNode device;
    PrecedenceListPanel syncCopyprecedencePanel;
    DefaultTableModel applicationsTableModel;
    DeviceListDialog deviceListDialog = null;
    NTable appTable;

    CVFilterDnDList selectedList = new CVFilterDnDList(
            new ClientGroupSortingModel());
    CVFilterDnDList includeList = new CVFilterDnDList(
            new ClientGroupSortingModel());
    CVFilterDnDList excludeList = new CVFilterDnDList(
            new ClientGroupSortingModel());

    JRadioButton InclusionListRB = new JRadioButton(
            MediamanagementStringBank.Include_following_file_types_for_Content_Indexing
                    .getI18n());
    JRadioButton ExclusionListRB = new JRadioButton(
            MediamanagementStringBank.dialog_AGDetailDialog_key63.getI18n());

    JButton removeButton = new JButton(MediamanagementStringBank.Remove_from_list.getI18n());
    JButton restoreToDefButton = new JButton(MediamanagementStringBank.Restore_To_Def_Filter
                    .getI18n());

    boolean isEditable = true;
    SecurityPanel securityPanel;
    SecurityPanelNew securityPanelNew = null;

    NameTextField nameField = new NameTextField(128.0, "");
    JNumericTextField nosField = new JNumericTextField("1", new NumericDocument(
            1L, 600L));
    JCheckBox incrementalSPLb = new JCheckBox(
            MediamanagementStringBank.Incremental_Storage_Policy.getI18n());
    SComboBox incrementalSPCb = new SComboBox();

    private JCheckBox logSPChkbox = new JCheckBox(
            MediamanagementStringBank.Log_Storage_Policy.getI18n());
    private SComboBox logSPCmboBox = new SComboBox();

    int checkIncrSPCompatResult = -1;
    private DescriptionPanel descriptionPanel = new DescriptionPanel();

    private JCheckBox contentIndexingCB = new JCheckBox(
            MediamanagementStringBank.Enable_Content_Indexing.getI18n());
    SComboBox sourceCopyCombo = new SComboBox();
    private JCheckBox sourceCopyField = new JCheckBox(
            MediamanagementStringBank.Specify_Source_for_Content_Indexing7.getI18n() + " ");
    private JCheckBox delayedField = new JCheckBox(
            MediamanagementStringBank.Defer_Content_Indexing_for.getI18n() + " ");
    private JNumericTextField delayedNumDays = new JNumericTextField("0",
            new NumericDocument(0L, 9999L), "  "
                    + MediamanagementStringBank.day3s4.getI18n());

    private JRadioButton contentIndexRb = new JRadioButton(
            MediamanagementStringBank.Index_Content.getI18n());
    private JRadioButton metadataIndexRb = new JRadioButton(
            MediamanagementStringBank.Index_Metadata.getI18n());

    BackupSelectionPanel backupSelectionDialog = null;
    private JCheckBox subclientSelectCB = new JCheckBox(
            MediamanagementStringBank.Choose_the_Subclients_for_Content_Indexing7.getI18n() + " ");
    private JButton associateBt = new JButton(MediamanagementStringBank.Associate.getI18n());
    SubclientAssociationDialog subclientAssociationPanel = null;
    private CalendarComboBox auxCalendarComboBox = new CalendarComboBox();

    FASTCloudListResp fastCloudListResp = null;
    private JRadioButton blockLevelRB = new JRadioButton(
            MediamanagementStringBank.Block_Level.getI18n());
    private JRadioButton objectLevelRB = new JRadioButton(
            MediamanagementStringBank.Object_Level.getI18n());
    private JSLabel blockLevelSILB = new JSLabel(
            MediamanagementStringBank.Block_level_Deduplication_factor7.getI18n() + " ");
    private SComboBox blockLevelSICombo = new SComboBox(false);
    private JSLabel blockKBLabel = new JSLabel(MediamanagementStringBank.KB.getI18n());

    private String defaultIncludeList = "";

    @SuppressWarnings("unchecked")
    private void removeTabsForGsp() {
        Comparator<Integer> integerComparator = new Comparator<Integer>() {
            public int compare(Integer o1, Integer o2) {
                return o2.compareTo(o1);
            }
        };
        // Indexes are kept in descending order, so removing a higher tab first leaves the lower
        // indexes in the set still pointing at the same tabs.
        Set<Integer> indexes = new TreeSet<>(integerComparator);
        indexes.add(tabbedPane.indexOfTab(StringBank.ADVANCED.getI18n()));

        indexes.add(tabbedPane.indexOfTab(StringBank.COPY_PRECEDENCE_1
                .getI18n()));

        // Remove tabs from high index to low index so the remaining indexes stay valid
        for (Integer index : indexes) {
            // indexOfTab returns -1 for a title that is not present, so that case is skipped.
            // Index 0 is also never removed, so the first tab always stays.
            if(index > 0) {
                tabbedPane.removeTabAt(index);
            }
        }
    }

    // Sends the compatibility request, then blocks on this dialog's monitor until the reply
    // arrives through the observer callback. Returns true only when the stored result is exactly
    // 1.
    public synchronized boolean checkIncrementalSPCompatibility(int storagePolicyId) {
        setFullBusyCursor();
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getIncrementalSPCompatibility(device.getId(),
                storagePolicyId, this);

        // The result is reset after the request is sent. If the reply could set it before this
        // line runs, that value would be overwritten and lost.
        checkIncrSPCompatResult = -1;

        try {
            // Waits with no timeout, so the caller hangs until something calls notify on this
            // object. The method is synchronized so that wait() holds the monitor it needs.
            this.wait();
        } catch (Exception ex) {
            Logger.instance().println(new Object[] {ex});
            // On an interrupted or failed wait, this returns early without calling
            // resetFullBusyCursor, so the busy cursor is left set.
            return false;
        }

        resetFullBusyCursor();
        if (checkIncrSPCompatResult == 1) {
            return true;
        }

        return false;

    }

    // Looks for a row that is a log subclient: the agent id is 81 and the policy-type id is 0.
    // Only the vector's size is used; the values are read from appTable's model by row index.
    // Because of that, the vector must not be longer than the table's row count.
    boolean isLogSubclientAssociated(Vector vector) {
        boolean isLog = false;
        // check if any one of the subclient is associated with the Log policy

        int iDAColIndex = device.isDataMigratorPolicy() ?
                this.getColumnIndex(StringBank.AGENT_TYPE.getI18n()) :
                this.getColumnIndex(StringBank.IDATAAGENT.getI18n());
        int spTypeColIndex = getColumnIndex(MediamanagementStringBank.Policy_Type
                        .getI18n());
        for (int i = 0; i < vector.size(); i++) {
            IdNameItem iDAVal = (IdNameItem)(appTable.getModel().getValueAt(i, iDAColIndex));
            IdNameItem spTypeVal = (IdNameItem)(appTable.getModel().getValueAt(i ,
                    spTypeColIndex));

            if (iDAVal != null && iDAVal.getId() == 81 && spTypeVal != null
                    && spTypeVal.getId() == 0) {
                isLog = true;
                break;
            }

        }
        return isLog;
    }

    // Reports a change only when the device already has a log policy and its id differs from the
    // combo box selection. With no existing log policy, the result is always false. The selected
    // item must not be null, or the cast and getId call will fail.
    boolean logPolicyModified() {
        if (device.getLogSP() != null) {
            if (device.getLogSP().getId() != ((IdNameItem) logSPCmboBox
                    .getSelectedItem()).getId())
                return true;
        }
        return false;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void itemStateChanged(ItemEvent ev) {
        // The first chain below and the logSPChkbox chain are independent, so each event is
        // checked against both. Within each chain, only the first match is handled.
        if (ev.getStateChange() == ItemEvent.SELECTED) {
            if (ev.getSource() == incrementalSPLb) {
                incrementalSPCb.setEnabled(true);
            } else if (ev.getSource() == incrementalSPCb) {
            } else if (ev.getSource() == delayedField) {
                // This reads the checkbox's current state rather than assuming it. The same line
                // is used for both SELECTED and DESELECTED events.
                delayedNumDays.setEnabled(delayedField.isSelected());
            } else if (ev.getSource() == sourceCopyField) {
                sourceCopyCombo.setEnabled(sourceCopyField.isSelected());
            }
            if (ev.getSource() == logSPChkbox) {
                logSPCmboBox.setEnabled(true);
            } else if (ev.getSource() == subclientSelectCB) {
                associateBt.setEnabled(subclientSelectCB.isSelected());

            } else if (ev.getSource() == contentIndexingCB) {

            } else if (ev.getSource() == blockLevelRB) {
                // The block-level and object-level buttons are mutually exclusive. Each enables or
                // disables the deduplication-factor controls, and the DESELECTED branch below does
                // the inverse.
                blockLevelSILB.setEnabled(true);
                blockLevelSICombo.setEnabled(true);
                blockKBLabel.setEnabled(true);

            } else if (ev.getSource() == objectLevelRB) {
                blockLevelSILB.setEnabled(false);
                blockLevelSICombo.setEnabled(false);
                blockKBLabel.setEnabled(false);
            } else if (ev.getSource() == InclusionListRB) {
                // The visible list takes over the include or exclude list's model, so edits go
                // straight into that list's model. Restore-to-default applies only to the include
                // list.
                refreshSelectedListWithNewList(includeList);
                restoreToDefButton.setEnabled(true);
            } else if (ev.getSource() == ExclusionListRB) {
                refreshSelectedListWithNewList(excludeList);
                restoreToDefButton.setEnabled(false);
            } else if (ev.getSource() == contentIndexRb) {
                populateCloudsBasedOnIndexType(fastCloudListResp,
                        (IndexType.CONTENT));
            } else if (ev.getSource() == metadataIndexRb) {
                populateCloudsBasedOnIndexType(fastCloudListResp,
                        (IndexType.METADATA));
            }

        } else if (ev.getStateChange() == ItemEvent.DESELECTED) {
            if (ev.getSource() == incrementalSPLb) {
                incrementalSPCb.setEnabled(false);
            } else if (ev.getSource() == logSPChkbox) {
                logSPCmboBox.setEnabled(false);
            } else if (ev.getSource() == delayedField) {
                delayedNumDays.setEnabled(delayedField.isSelected());
            } else if (ev.getSource() == sourceCopyField) {
                sourceCopyCombo.setEnabled(sourceCopyField.isSelected());
            } else if (ev.getSource() == subclientSelectCB) {
                associateBt.setEnabled(subclientSelectCB.isSelected());

            } else if (ev.getSource() == contentIndexingCB) {
                // These controls follow the checkbox only when it is deselected. Selecting content
                // indexing does not re-enable them here.
                delayedNumDays.setEnabled(contentIndexingCB.isSelected());
                auxCalendarComboBox.setEnabled(contentIndexingCB.isSelected());
                sourceCopyCombo.setEnabled(contentIndexingCB.isSelected());
                associateBt.setEnabled(contentIndexingCB.isSelected());
                // Remove is enabled only when the visible list has items and one of them is
                // selected.
                if(selectedList.getActualModel().getSize()==0
                        || selectedList.getSelectedValue()==null) {
                    removeButton.setEnabled(false);
                }else {
                    removeButton.setEnabled(true);
                }
            } else if (ev.getSource() == blockLevelRB) {
                blockLevelSILB.setEnabled(false);
                blockLevelSICombo.setEnabled(false);
                blockKBLabel.setEnabled(false);

            } else if (ev.getSource() == objectLevelRB) {
                blockLevelSILB.setEnabled(true);
                blockLevelSICombo.setEnabled(true);
                blockKBLabel.setEnabled(true);

            }

        }

    }

    // Asks the server for the default include file types. defaultIncludeList is updated only when
    // the response holds a non-empty value. If the response is null or empty, or a RemoteException
    // occurs, the previous value (initially "") is returned.
    private String getIncludeListFromServer(){
        CIDefaultFileFiltersReq req=new CIDefaultFileFiltersReq();
        req.setCiEnabled(contentIndexingCB.isSelected());
        CIDefaultFileFiltersResp resp=new CIDefaultFileFiltersResp();
        try {
            resp=(CIDefaultFileFiltersResp)XMLServerObject.getInstance(getContext()).requestServer(req);
            if(null!=resp) {
               //setting the retrieved filter list to defaultIncludeList
                if (null != resp.getIncludeFileTypes()
                        && !resp.getIncludeFileTypes().equals("")) {
                    System.out.println(
                            "AGDetalDialog::loadContentIndexingProperties(): "
                                    + "The default list fetched from server is:"
                                    + resp.getIncludeFileTypes());
                    defaultIncludeList = resp.getIncludeFileTypes();
                } else {
                    System.out.println(
                            "AGDetalDialog::loadContentIndexingProperties(): "
                                    + "The default list fetched from server is null or empty. Nothing is set in the DB");
                }
            }
        } catch (RemoteException exp) {
            Utilities.showErrorMessage(StringBank.CONTENT_INDEXING_TITLE.getI18n()+ ": "
                    + exp.getMessage());
            exp.printStackTrace();
        }
        return defaultIncludeList;
    }

    @Override
    public void acceptChanges() {
        // While the description panel has focus, accepting is skipped. This keeps Enter in that
        // panel from committing the dialog.
        if (descriptionPanel.hasFocus()) {
            return;
        }
        super.acceptChanges();
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean acceptChanges(Component dspObj) {
        if (descriptionPanel.hasFocus()) {
            return false;
        }
        return super.acceptChanges(dspObj);

    }

    public void okButtonActionPerformed(ActionEvent event) {
        // The dialog stays open when saveChanges reports failure.
        if(!saveChanges())
            return;
        super.okButtonActionPerformed(event);
    }

    // Each security panel is detached and disposed before the dialog itself. A failure while
    // disposing one panel is logged and does not stop the rest of the cleanup. Fields are nulled
    // so this dialog stops holding references to them.
    public void dispose() {
        if (tabbedPane != null) {
            if (securityPanel != null) {
                try {
                    tabbedPane.remove(securityPanel);
                    tabbedPane.removeAll();
                    securityPanel.disposeOff();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                securityPanel = null;
            }
            if (securityPanelNew != null) {
                try {
                    tabbedPane.remove(securityPanelNew);
                    tabbedPane.removeAll();
                    securityPanelNew.disposeOff();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                securityPanelNew = null;
            }
        }
        syncCopyprecedencePanel = null;
        nameField = null;
        nosField = null;
        applicationsTableModel = null;
        deviceListDialog = null;
        backupSelectionDialog = null;
        subclientAssociationPanel = null;
        super.dispose();
    }

    public void cancelButtonActionPerformed(ActionEvent event) {
        // The device lock is released only in editable mode.
        if (isEditable) {
            device.cancelLock();
        }
        super.cancelButtonActionPerformed(event);

    }

    // The visible list takes the given list's model object itself instead of a copy, so changes
    // made through selectedList show up in that list.
    private void refreshSelectedListWithNewList(CVFilterDnDList listObject) {
        selectedList.removeAll();

        SortedListModel model = (SortedListModel) listObject.getActualModel();
        selectedList.setModel(model);
    }
}
