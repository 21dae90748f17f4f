package telnerex.schedule.restore.vm;

import com.jgoodies.binding.adapter.ComboBoxAdapter;
import com.jgoodies.binding.value.AbstractConverter;
import com.jgoodies.binding.value.AbstractValueModel;
import com.jgoodies.binding.value.ValueModel;
import com.jgoodies.validation.Severity;
import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.view.ValidationResultViewFactory;

import telnerex.bizdata.ClientsUtil;
import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.EVGui.VMBrowseReqType;
import telnerex.msgs.TMMsg.DiskLevelVMRestoreOption;
import telnerex.msgs.TMMsg.RestoreOption;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.msgs.TMMsg.VolumeLevelRestoreType;
import telnerex.schedule.CVTask;
import telnerex.schedule.VMBrowsePathNode;
import telnerex.schedule.restore.RestoreStringBank;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.plaf.basic.BasicComboPopup;

/**
 * Default panel for Disk Level VSA/VMWare Restore Options.
 */

public class RestoreVMDiskLevelOptionsPanelEx extends BindingPanel implements BrowsePath, CommCellAware,RestoreVMDiskLevelPanel,DiskLevelVMRestoreOption.Fields {

    private NetworkSettingsItemListener listener = new NetworkSettingsItemListener();

    private RestoreOption restoreOption;

    protected CVTask task = null;


    private JCheckBox powerOnChkBox = null;

    protected VMInfoCacheHandler vmInfoCacheHandler = null;

    private VMWBrowseRestoreVMPanel vmBrowsePanel = null;
    private boolean allowVMRestore = false;
    private boolean allowAttachToDiskRestore = false;

    private JCheckBox restoreInPlaceBox = new JCheckBox(IdasStringBank.Restore_in_place.getI18n());
    private boolean someNoMetadata = false;
    private boolean isFailbackTask = false;

    private VSABrowseRestorePanelBase vsaBrowsePanel;
    private VSVendor destVendor;
    private VSVendor srcVendor;

    private class InstantVMRestoreUsingVMotionPanel extends BindingPanel
            implements DiskLevelVMRestoreOption.Fields {
        private DiskLevelVMRestoreOption diskLevelOptions;
        private JCheckBox restoreVMCB;
        private ArrayList<String> dataStoreNames = new ArrayList<String>();

        private class TimeUnit {

            public int hrs = 0;
            public int mins = 1;
            /**
             * hrs and mins are selector values (0 and 1), not amounts. defaultSelected picks the
             * unit, and with hrs chosen the delay is converted by a factor of 60.
             */
            public int defaultSelected = hrs;

            public String getTimeUnitString() {
                if (defaultSelected == hrs) {
                    return RestoreStringBank.hrs.getI18n();
                }
                return RestoreStringBank.mins.getI18n();
            }

            public int convertToMin(int delay) {
                if (defaultSelected == hrs) {
                    return delay * 60;
                } else {
                    return delay;
                }
            }

            public int invertFromMin(int minDelay) {
                if (defaultSelected == hrs) {
                    return minDelay / 60;
                } else {
                    return minDelay;
                }
            }
        }
        private static final int MAX_DELAY_MIGRATION = 12;
        private static final int MIN_DELAY_MIGRATION = 0;
        TimeUnit unit = new TimeUnit();
        private String curESXHost = "";
        private PropertyChangeListener destClientListener;

        public InstantVMRestoreUsingVMotionPanel(DiskLevelVMRestoreOption diskLevelOptions) {
            super(diskLevelOptions);
            this.diskLevelOptions = diskLevelOptions;
            init();
        }

        private void init() {

            JPanel maincontainer = new JPanel(new GridBagLayout());

            LayoutUtils.addRow(maincontainer,
                    new JSLabel(super.getLabel("redirectWritesToDatastore")),
                    getDataStoreCombo(), true);

            String labelStr = super.getLabel("delayMigrationMinutes");
            String timeUnitStr = unit.getTimeUnitString();

            JSpinner delaySpinner = getSpinner();

            LayoutUtils.addRow(maincontainer,
                    new JComponent[]{new JSLabel(labelStr.trim()),
                        delaySpinner,
                        new JSLabel(timeUnitStr.trim())}, false);

            restoreVMCB = getRestoreVMWithVMotionCheckbox();
            TogglePanel toggleVMWareRestoreMethodPanel = new TogglePanel(restoreVMCB);
            toggleVMWareRestoreMethodPanel.setLayout(new GridBagLayout());
            addDestinationClientListener();
            LayoutUtils.fillRemaining(maincontainer);
            toggleVMWareRestoreMethodPanel.add(maincontainer);
            add(toggleVMWareRestoreMethodPanel);

        }

        private void addDestinationClientListener() {
            restoreOption.getDestination().getDestClient().addPropertyChangeListener("clientId", destClientListener = new PropertyChangeListener() {

                @Override
                public void propertyChange(PropertyChangeEvent evt) {
                    Integer newVal;
                    // Ignores ids that are not Integer and id 0; the checkbox listener sends 0 as
                    // the old value, so only the real new id is checked.
                    if (!(evt.getNewValue() instanceof Integer)
                            || (newVal = (Integer) evt.getNewValue()) == 0) {
                        return;
                    }
                    if (restoreVMCB.isSelected()
                            && !ClientsUtil.getInstance(task.getContext()).is10OrMoreRecentClient(newVal)) {
                        Utilities.showErrorMessage(RestoreStringBank.Restore_VM_Proxy_Selection_Error.getI18n());
                    }
                }
            });
        }

        private JCheckBox getRestoreVMWithVMotionCheckbox() {
            String text = RestoreStringBank.Restore_VM_With_VMotion.getI18n();
            JCheckBox restoreVMCB = new JCheckBox(text);
            ItemListener listener = new ItemListener() {

                /**
                 * Text of the power-on check box before it was replaced on selection;
                 * it is set back when the check box is deselected.
                 */
                private String currentPowerOnStr;
                private Color labelForeGround;

                public void itemStateChanged(ItemEvent ie) {
                    if (ie.getStateChange() == ItemEvent.SELECTED) {
                        if(powerOnChkBox == null){
                            return;
                        }
                        
                        currentPowerOnStr = powerOnChkBox.getText();
                        powerOnChkBox.setText(RestoreStringBank.Power_On_VM_During_Restore.getI18n());
                        // Re-runs the proxy version check at once for the current destination
                        // client, so enabling the option warns without waiting for the client to
                        // change.
                        if (destClientListener != null) {
                            destClientListener.propertyChange(new PropertyChangeEvent(
                                    restoreVMCB, "clientId", 0, restoreOption.getDestination().getDestClient().getClientId()));
                        }
                    } else {
                        if (currentPowerOnStr != null) {
                            powerOnChkBox.setText(currentPowerOnStr);
                        }
                    }
                }
            };
            restoreVMCB.addItemListener(listener);
            // Preselected only when a resubmitted job, or a schedule being edited, already carries
            // both a delay and a non-blank redirect datastore.
            restoreVMCB.setSelected((task != null) && (task.isResubmitJob() || task.getTask().getTaskType() == TaskType.SCHEDULE
                    && task.isEditing()) && (diskLevelOptions != null)
                    && (diskLevelOptions.getDelayMigrationMinutes(false) != null)
                    && (diskLevelOptions.getRedirectWritesToDatastore(false) != null)
                    && (!diskLevelOptions.getRedirectWritesToDatastore(false).trim().isEmpty()));
            // Calls the listener by hand so the power-on text matches the initial state.
            // setSelected may not fire an event when the state is unchanged, and the check box is
            // returned only after this.
            listener.itemStateChanged(new ItemEvent(restoreVMCB,
                    ItemEvent.ITEM_STATE_CHANGED, restoreVMCB, restoreVMCB.isSelected() ? ItemEvent.SELECTED : ItemEvent.DESELECTED));
            return restoreVMCB;
        }

        private JSpinner getSpinner() {
            // The stored delay is in minutes but the spinner shows the selected unit, so it is
            // converted before the spinner binds to it. With hours as the unit, 150 minutes
            // becomes 2 (integer division drops the remainder); updateCVTask converts back, giving
            // 120.
            diskLevelOptions.setDelayMigrationMinutes(unit.invertFromMin(diskLevelOptions.getDelayMigrationMinutes()));
            // Spinner range 0..12 in the display unit, so with hours the largest delay sent is 12
            // * 60 = 720 minutes.
            JSpinner spinner = super.createNumberSpinner("delayMigrationMinutes", 0, MIN_DELAY_MIGRATION,
                    MAX_DELAY_MIGRATION, 1);
            final JTextField field = ((JSpinner.DefaultEditor) spinner.getEditor()).getTextField();
            field.addKeyListener(new KeyAdapter() {

                // Empty, non-numeric or out-of-range text is reset to "0". parseInt failure leaves
                // val at -1, which the range check then catches.
                public void keyReleased(KeyEvent ke) {
                    String text = field.getText().trim();
                    // The empty text still falls through to parseInt, which fails, so the range
                    // check below sets "0" a second time.
                    if (text.isEmpty()) {
                        field.setText("0");
                    }
                    int val = -1;
                    try {
                        val = Integer.parseInt(text);
                    } catch (Exception e) {
                    }
                    if (val < 0 || val > MAX_DELAY_MIGRATION) {
                        field.setText("0");
                    }
                }
            });
            spinner.setPreferredSize(new Dimension(50, 20));
            return spinner;
        }

        private JComboBox getDataStoreCombo() {

            VMBrowsePathNode vmBrowsePath = null;
            AbstractValueModel valModel1 = super.model.getModel("redirectWritesToDatastore");
            AbstractConverter converter = new AbstractConverter(valModel1) {

                @Override
                public void setValue(Object value) {
                    ((ValueModel) valModel1).setValue(value.toString());
                }

                @Override
                public Object convertFromSubject(Object subjectValue) {
                    return subjectValue;
                }
            };
            // Starts with a single blank entry so "no datastore" stays selectable; load() puts the
            // blank back at index 0 after every reload.
            SortedComboBoxModel comboModel = new SortedComboBoxModel(new String[]{""});
            final JComboBox dsCombo = new SComboBox(new ComboBoxAdapter(comboModel, converter));
            dsCombo.setPrototypeDisplayValue(" ----------------------------------- ");

            if (task.getVmbrowsePaths() == null) {
                return dsCombo;
            }

            for (VMBrowsePathNode browsePath : task.getVmbrowsePaths()) {

                if (browsePath.getDatastore() != null && !browsePath.getDatastore().trim().isEmpty()) {
                    dataStoreNames.add(browsePath.getDatastore());
                }

                // The last drive node in the list decides which ESX host is used for the datastore
                // lookup.
                if (!browsePath.isDriveNode()) {
                    continue;
                }
                vmBrowsePath = browsePath;
            }

            if (vmBrowsePath == null) {
                return dsCombo;
            }
            curESXHost = vmBrowsePath.getEsxHost();

            dsCombo.addPopupMenuListener(new PopupMenuListener() {

                String loadedHost;
                JScrollPane statusPan = new JScrollPane();

                public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
                    load();

                }

                public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
                }

                public void popupMenuCanceled(PopupMenuEvent e) {
                }

                private void load() {
                    // Datastores are fetched once per host. loadedHost is set only after a
                    // non-empty result, so a failed or empty load is retried on the next popup.
                    if (loadedHost != null
                            && loadedHost.equals(curESXHost)) {
                        return;
                    }

                    Utilities.setBusyCursor(InstantVMRestoreUsingVMotionPanel.this);
                    try {
                        vmInfoCacheHandler.getDataStores(curESXHost);
                        // This is always null here, so the populate-and-fetch branch below runs on
                        // every load not skipped by the host check.
                        Vector dataStores = null;
                        if (dataStores == null || dataStores.isEmpty()) {
                            // Assumes the combo's first accessible child is a BasicComboPopup and
                            // its first component is the list scroll pane; the error pane replaces
                            // that list while it is shown.
                            BasicComboPopup popup = (javax.swing.plaf.basic.BasicComboPopup) dsCombo.getAccessibleContext().getAccessibleChild(0);
                            popup.setPreferredSize(new Dimension(dsCombo.getPreferredSize().width, 70));

                            try {
                                // Clears any error pane left from an earlier failed load and shows
                                // the list again before retrying.
                                popup.remove(statusPan);
                                popup.getComponent(0).setVisible(true);
                                vmInfoCacheHandler.populateCache(curESXHost, VMBrowseReqType.DATASTORES_ON_HOST, false);

                                dataStores = vmInfoCacheHandler.getDataStores(curESXHost);

                            } catch (RemoteException ex) {
                                JTextPane text = new JTextPane();
                                JLabel icon = new JLabel(ValidationResultViewFactory.getIcon(Severity.ERROR), SwingConstants.LEFT);
                                icon.setPreferredSize(new Dimension(20, 20));
                                text.setPreferredSize(new Dimension(dsCombo.getPreferredSize().width - 20, 150));
                                text.setText((ex.getMessage()));
                                text.setBorder(BorderFactory.createEmptyBorder());
                                text.setOpaque(false);
                                text.setCaretPosition(0);
                                text.setToolTipText(Utilities.wrapStringInHtml(ex.getMessage(), true));
                                JPanel p = new JPanel(new GridBagLayout());
                                LayoutUtils.addRow(p, icon, text, 23);
                                p.setBackground(Color.WHITE);
                                statusPan.getViewport().removeAll();
                                statusPan.getViewport().add(p, 0);
                                ((JScrollPane) popup.getComponent(0)).setVisible(false);
                                popup.add(statusPan, 1);

                                popup.setPreferredSize(new Dimension(dsCombo.getPreferredSize().width, 150));
                            }
                        }
                        comboModel.removeAllElements();
                        comboModel.insertElementAt("", 0);
                        if (dataStores != null && !dataStores.isEmpty()) {
                            comboModel.addAll(dataStores);
                            loadedHost = curESXHost;
                        }

                    } finally {
                        Utilities.resetBusyCursor(InstantVMRestoreUsingVMotionPanel.this);
                    }
                }
            });

            if (vmBrowsePanel == null) {
                return dsCombo;
            }

            vmBrowsePanel.addChangeListener(VMWBrowseRestoreVMPanel.ChangeEvent.ESX_CHANGE, new PropertyChangeListener() {

                @Override
                public void propertyChange(PropertyChangeEvent evt) {
                    if (evt.getPropertyName().equalsIgnoreCase(VMWBrowseRestoreVMPanel.ChangeEvent.ESX_CHANGE.name())) {

                        // A change to the same host, ignoring case and spaces, keeps the chosen
                        // datastore; a real change clears the selection and the names collected
                        // for the old host.
                        if (evt.getOldValue().toString().trim().equalsIgnoreCase(evt.getNewValue().toString().trim())) {
                            return;
                        }
                        curESXHost = evt.getNewValue().toString().trim();
                        diskLevelOptions.setRedirectWritesToDatastore("");
                        dataStoreNames.clear();
                    }
                }

            });

            vmBrowsePanel.addChangeListener(VMWBrowseRestoreVMPanel.ChangeEvent.DATASTORE_CHANGE, new PropertyChangeListener() {

                @Override
                public void propertyChange(PropertyChangeEvent evt) {
                    if (evt.getPropertyName().equalsIgnoreCase(VMWBrowseRestoreVMPanel.ChangeEvent.DATASTORE_CHANGE.name())) {

                        // Reference comparison: equal-looking but distinct items still count as a
                        // change.
                        if (evt.getOldValue() != evt.getNewValue()) {
                            if (evt.getNewValue() instanceof DataStoreItem) {
                                dataStoreNames.add(evt.getNewValue().toString());
                            }
                            if (evt.getOldValue() instanceof DataStoreItem) {
                                dataStoreNames.remove(evt.getOldValue().toString());
                            }
                        }
                    }

                }

            });

            return dsCombo;
        }

        public void validateUserInput() {
            ValidationResult result = super.createValidationResult();

            if (restoreVMCB == null || !restoreVMCB.isSelected()) {
                return;
            }

            // The blank-datastore check runs only when the vMotion datastore check is enabled.
            if(Utilities.isVMotionDSCheckEnabled()) {
                if (diskLevelOptions.getRedirectWritesToDatastore(false) == null
                        || diskLevelOptions.getRedirectWritesToDatastore(false).trim().isEmpty()) {
                    result.addError(RestoreStringBank.Restore_VM_VMotion_DataStore_Err1.getI18n());
                }
            }

            // The redirect datastore must not be one of the datastores the VM's disks come from or
            // are restored to.
            if (dataStoreNames.contains(diskLevelOptions.getRedirectWritesToDatastore())) {
                result.addError(RestoreStringBank.Restore_VM_VMotion_DataStore_Err2.getI18n());
            }
            
            // Repeats the proxy version check at validation, since the warning from the client
            // listener does not block the submit.
            if (restoreVMCB.isSelected() && !ClientsUtil.getInstance(task.getContext()).is10OrMoreRecentClient(restoreOption.getDestination().getDestClient().getClientId())) {
                result.addError(RestoreStringBank.Restore_VM_Proxy_Selection_Error.getI18n());
            }

        }

        public void updateCVTask() {

            // With the option off, the delay and datastore are cleared and a normal VM restore is
            // sent; with it on, the type becomes instant VM and the delay goes back to minutes.
            if (restoreVMCB == null || !restoreVMCB.isSelected()) {
                diskLevelOptions.setDelayMigrationMinutes(0);
                diskLevelOptions.setRedirectWritesToDatastore(null);
                task.getRestoreOptions().getVolumeRstOption().setVolumeLevelRestoreType(VolumeLevelRestoreType.VIRTUAL_MACHINE);
                return;
            }
            task.getRestoreOptions().getVolumeRstOption().setVolumeLevelRestoreType(VolumeLevelRestoreType.INSTANT_VM);
            diskLevelOptions.setDelayMigrationMinutes(unit.convertToMin(diskLevelOptions.getDelayMigrationMinutes()));
        }
    }
    
        /**
    *
    * Which VM options can be restored depends on datapath type (vm/disks)
    */
    private void setValidOptions(){
        // Assumes the browse paths are grouped by VM GUID, with each VM's drive node ahead of its
        // disk files; the second loop only looks forward from a drive node.
        Vector  vmbrowsePaths = task.getVmbrowsePaths();
        for(Object o : vmbrowsePaths){
            VMBrowsePathNode ivmbrowsePath = (VMBrowsePathNode) o;
            String bpath = ivmbrowsePath.getBrowsePath();
            // A disk file or drive node without metadata marks the whole selection; one such entry
            // is enough and the flag is never cleared here.
            if((this.isDiskFile(bpath) || ivmbrowsePath.isDriveNode()) && !ivmbrowsePath.isMetadataAvailable())
                this.someNoMetadata = true;
            if(this.isDiskFile(bpath))
                this.allowAttachToDiskRestore = true;
        }
        
        for(int idx = 0; idx < vmbrowsePaths.size(); idx++){
            VMBrowsePathNode vmbrowsePath = (VMBrowsePathNode)vmbrowsePaths.get(idx);
            if (!vmbrowsePath.isDriveNode()) continue;
            
            boolean diskfile = false;
            // Scans forward from a drive node while the VM GUID stays the same; idx advances with
            // jdx so the outer loop resumes after this VM's entries. On a GUID change idx is
            // stepped back one so the outer increment lands on the first entry of the next VM
            // instead of skipping it.
            for(int jdx = idx; jdx < vmbrowsePaths.size(); jdx++, idx++){                
                VMBrowsePathNode ivmbrowsePath = (VMBrowsePathNode) vmbrowsePaths.get(jdx);
                // A different GUID ends the current VM's run of entries; the entry at jdx belongs
                // to the next VM and must be rescanned by the outer loop.
                if(!vmbrowsePath.getVMGuid().equals(ivmbrowsePath.getVMGuid())){
                    idx--;
                    break;
                }
                if(this.isDiskFile(ivmbrowsePath.getBrowsePath())){
                    diskfile = true;
                    break;
                }                  
            }
            // One VM that has both a drive node and a disk file among its consecutive entries is
            // enough to allow a full VM restore, so the outer scan stops here.
            if(diskfile){
                this.allowVMRestore=true;
                break;
            }
        }
        
        this.showVMBrowsePanels();
        
        // For an Amazon-to-Amazon failback, restore in place is forced on and the browse panel is
        // disabled so no other destination can be picked.
        if (this.isFailbackTask && this.srcVendor == this.destVendor && this.destVendor == VSVendor.AMAZON) {
            this.restoreInPlaceBox.setSelected(true);
            this.vsaBrowsePanel.setEnabled(false);
        }
    }
        
    
    /**
     * Plain substring match, so ".vhd" also matches ".vhdx" and ".avhd"-style names anywhere in
     * the path, not only at the end. Hyper-V extensions count only when the source vendor is
     * Microsoft; ".vmdk" counts for every vendor.
     */
    private boolean isDiskFile(String path){
        if (this.srcVendor == VSVendor.MICROSOFT && (path.indexOf(".vhd") != -1 || path.indexOf(".vhdx") != -1 || path.indexOf(".avhd") != -1))
            return true;
        else
            return path.indexOf(".vmdk") != -1 ? true : false;
    }

}
