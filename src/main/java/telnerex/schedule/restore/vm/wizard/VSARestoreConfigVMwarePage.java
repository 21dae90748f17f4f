/*
 * Builds the VMware-specific part of the VM restore configuration wizard page: an optional vApp
 * configuration checkbox for vCloud restores and an optional live recovery panel for instant
 * restore with vMotion. The page's lifecycle hooks drive the inner panel in order:
 * initHypervisorComponents creates it, activated syncs it with the current destination ESX host
 * and datastores, isTaskDetailsValid and getValidationError report its checks, and
 * updateHypervisorTaskDetails writes its state back into the task. The panel and the task share
 * one DiskLevelVMRestoreOption object. While the page is shown, that object's delay value holds
 * hours, and updateCVTask converts it back to minutes before submission.
 */
package telnerex.schedule.restore.vm.wizard;

import com.jgoodies.binding.adapter.ComboBoxAdapter;
import com.jgoodies.binding.value.AbstractConverter;
import com.jgoodies.binding.value.ValueModel;
import com.jgoodies.validation.Severity;
import com.jgoodies.validation.view.ValidationResultViewFactory;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.dialog.WizardDialog;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.EVGui.VMBrowseReqType;
import telnerex.msgs.TMMsg.DiskLevelVMRestoreOption;
import telnerex.msgs.TMMsg.DiskOption;
import telnerex.msgs.TMMsg.RestoreOption;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.msgs.TMMsg.VMWAdvancedRestoreOptions;
import telnerex.msgs.TMMsg.VMWAdvancedRestoreOptionsDisk;
import telnerex.msgs.TMMsg.VolumeLevelRestoreType;
import telnerex.schedule.CVTask;
import telnerex.schedule.VMBrowsePathNode;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.schedule.restore.vm.DataStoreItem;
import telnerex.schedule.restore.RestoreTaskUtil;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.plaf.basic.BasicComboPopup;

public class VSARestoreConfigVMwarePage extends VSARestoreConfigPage{

    private static final long serialVersionUID = 1L;
    private JCheckBox restoreVappConfig;
    private InstantVMRestoreUsingVMotionPanel instantVMRestorePanel;
    private boolean isLiveRecoverySelected = false;
    private boolean isPowerOFFWarningForLievRecoveryShown = false;

    /**
     * The base init runs only after the base constructor has stored the dialog and restore info.
     */
    public VSARestoreConfigVMwarePage(WizardDialog dlg, VSARestoreInfo restoreInfo) {
        super(dlg,restoreInfo);
        super.init();
    }
    
    @Override
    public void initHypervisorComponents() {    	
    	// The vApp checkbox exists only for vCloud restores that are not replication tasks, so
    	// every later use of restoreVappConfig checks for null first.
    	if(restoreOption.isRestoreToVCloud() && !RestoreTaskUtil.isReplicationTask(restoreOption.getTask())) {
    		restoreVappConfig = new JCheckBox(IdasStringBank.Restore_VApp_Configuration.getI18n());
    		LayoutUtils.addRow(topPanel, restoreVappConfig);	
    	}

        // The live recovery panel is added only when the applicability check passes, so
        // instantVMRestorePanel stays null otherwise and the validation methods treat null as
        // valid with no error.
        if (isInstantVMRestoreUsingVMotionApplicable()) {
            instantVMRestorePanel = new InstantVMRestoreUsingVMotionPanel(restoreOption.getTask());
            LayoutUtils.addRow(this.componentPanel, instantVMRestorePanel, true);
        }
    }

    @Override
    public boolean isTaskDetailsValid(){
        return ((instantVMRestorePanel == null) || instantVMRestorePanel.isValidateUserInput());
    }
    
    @Override
    public String getValidationError() {
    	return instantVMRestorePanel!= null ? instantVMRestorePanel.getErrorMessage() : "";
    }

    @Override
    public void activated() {
    	// When vCloud no longer applies, the vApp option is cleared so that no stale selection is
    	// written back into the task.
    	if(!restoreOption.isRestoreToVCloud() || RestoreTaskUtil.isReplicationTask(restoreOption.getTask())) {
    		if(restoreVappConfig != null) {
    			restoreVappConfig.setSelected(false);
                restoreVappConfig.setVisible(false);
            }
    	} 
    	if(restoreVappConfig != null) {
            // This visibility rule overrides the one set just above: the checkbox shows only when
            // vCloud restore is offered and vCloud credentials are in use.
            restoreVappConfig.setVisible(restoreOption.isRestoreToVCloudShown()
				&& restoreOption.getTask().getRestoreOptions().getVirtualServerRstOption()
				.getDiskLevelVMRestoreOption().getUseVcloudCredentials());
		}
        if (isInstantVMRestoreUsingVMotionApplicable()) {
    		DiskLevelVMRestoreOption dlvm = restoreOption.getTask().getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption();
            // Live recovery counts as already chosen when the task carries both a delay and a
            // non-blank redirect datastore.
            if((dlvm.getDelayMigrationMinutes(false) != null) && (dlvm.getRedirectWritesToDatastore(false) != null) && !dlvm.getRedirectWritesToDatastore(false).trim().isEmpty()) {
                isLiveRecoverySelected = true;
            }
            // The delay is converted back from minutes to the panel's unit, and the flag is
            // cleared so that the next updateCVTask converts it to minutes exactly once. For
            // example, 120 stored minutes become 2 shown hours, and updateCVTask turns the 2 back
            // into 120.
            if((dlvm.getDelayMigrationMinutes(false) != null) && (instantVMRestorePanel != null)) {
                    int newDlyMin = instantVMRestorePanel.unit.invertFromMin(dlvm.getDelayMigrationMinutes());
                    dlvm.setDelayMigrationMinutes(newDlyMin);
                    instantVMRestorePanel.setIsConversionToMinDone(false);
            }

            if (instantVMRestorePanel != null) {
                String tmpCurESX = "";
                // Only the first advanced restore option is read, because the loop breaks at once.
                // If the list is empty, tmpCurESX keeps its initial value.
                for (VMWAdvancedRestoreOptions vmWARestoreOption : (List<VMWAdvancedRestoreOptions>) (List) restoreOption.getTask().getRestoreOptions()
                        .getVirtualServerRstOption().getDiskLevelVMRestoreOption().getAdvancedRestoreOptions()){
                    tmpCurESX = vmWARestoreOption.getEsxHost();
                    break;
                }
                // A change of destination ESX host makes the chosen redirect datastore and the
                // loaded datastore list stale, so both are reset before the destination datastores
                // are collected again.
                if ((tmpCurESX != null) && !tmpCurESX.equals(instantVMRestorePanel.getCurrentESX())) {
                    instantVMRestorePanel.resetLiveRecoveryOptions(tmpCurESX);
                }
                instantVMRestorePanel.refreshDestinationDatastores();
            }
        }
    }

    /**
     * Panel for instant VM restore with vMotion (live recovery). It binds its spinner and combo to
     * the task's DiskLevelVMRestoreOption through BindingPanel and keeps a list of datastore names
     * that the redirect datastore must not match.
     */
    public class InstantVMRestoreUsingVMotionPanel extends BindingPanel implements DiskLevelVMRestoreOption.Fields{
        private DiskLevelVMRestoreOption diskLevelOptions;
        private CVTask task;
        private JCheckBox restoreVMCB;
        private RestoreOption restoreOptions;
        /**
         * In practice this holds the destination datastores of the VMs and their disks, which
         * isValidateUserInput checks the redirect datastore against.
         */
        private ArrayList<String> dataStoreNames = new ArrayList<String>();
        /**
         * Limits of the delay spinner, in the unit that TimeUnit reports, which is hours as
         * TimeUnit is built.
         */
        private static final int MAX_DELAY_MIGRATION = 12;
        private static final int MIN_DELAY_MIGRATION = 0;
        private PropertyChangeListener destClientListener;
        private String errorMessage = "";
        /**
         * True once updateCVTask has turned the displayed delay into minutes; it keeps the
         * conversion from being applied twice.
         */
        private boolean isConversionToMinDone = false;
        /**
         * Converts between the stored minutes and the displayed unit. Because defaultSelected is
         * set to hrs, it always works in hours: convertToMin(3) gives 180, and invertFromMin(90)
         * gives 1 because integer division drops the remainder.
         */
        private class TimeUnit {
            public int hrs;
            public int defaultSelected;

            public TimeUnit() {
                hrs = 0;
                defaultSelected = hrs;
            }
            public String getTimeUnitString() {;
                return (defaultSelected == hrs) ? RestoreStringBank.hrs.getI18n(): RestoreStringBank.mins.getI18n();
            }
            public int convertToMin(int val) {
                return (defaultSelected == hrs) ? val * 60 : val;
            }
            public int invertFromMin(int minVal) {
                return (defaultSelected == hrs) ? minVal / 60 : minVal;
            }
        }
        TimeUnit unit = new TimeUnit();
        private String curESXHost = "";

        private void setIsConversionToMinDone(boolean flag) {
            isConversionToMinDone = flag;
        }

        private boolean getIsConversionToMinDone() {
            return isConversionToMinDone;
        }
        public InstantVMRestoreUsingVMotionPanel(CVTask task) {
            super(task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption());

            diskLevelOptions = task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption();
            restoreOptions = task.getRestoreOptions();
            this.task = task;
            init();
        }

        /**
         * Lays out the redirect datastore combo and the delay spinner with its unit label inside a
         * TogglePanel whose header is the live recovery checkbox.
         */
        private void init() {
            JPanel restoreOptionsPanel = new JPanel(new GridBagLayout());
            LayoutUtils.addRow(restoreOptionsPanel, new JSLabel(getLabel("redirectWritesToDatastore")), getDataStoreCombo(), new JSLabel(), true);
            String timeUnitStr = unit.getTimeUnitString();
            // getSpinner also converts the stored delay from minutes to hours, so the spinner
            // starts at the displayed value.
            JSpinner delayMigrationSpinnerRsrc = getSpinner();
            JPanel tmpPan = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
            tmpPan.add(delayMigrationSpinnerRsrc);

            JSLabel timeUnitLabelRsrc = new JSLabel(timeUnitStr.trim());
            timeUnitLabelRsrc.setBorder(new EmptyBorder(0, 5, 0, 0));
            tmpPan.add(timeUnitLabelRsrc);

            LayoutUtils.addRow(restoreOptionsPanel,
                    new JSLabel(getLabel("delayMigrationMinutes").trim()),
                    tmpPan);
            restoreVMCB = getRestoreVMWithVMotionCheckbox();
            TogglePanel togglePanel = new TogglePanel(restoreVMCB);
            togglePanel.setLayout(new GridBagLayout());
            addDestinationClientListener();
            LayoutUtils.fillRemaining(restoreOptionsPanel);
            LayoutUtils.addRow(togglePanel, null, restoreOptionsPanel, true);
            setLayout(new GridBagLayout());
            LayoutUtils.addRow(this, togglePanel, true);
            LayoutUtils.fillRemaining(this);
        }

        /**
         * Watches the destination client id. When live recovery is checked and the new nonzero
         * client is not a version 10 or later client, it shows the proxy selection error. The
         * checkbox listener also calls it directly, passing 0 as the old value.
         */
        private void addDestinationClientListener() {
            restoreOptions.getDestination().getDestClient().addPropertyChangeListener("clientId",
                destClientListener= new PropertyChangeListener() {
                        @Override
                        public void propertyChange(PropertyChangeEvent evt) {
                            // A zero or non-integer client id is ignored.
                            if(evt.getNewValue() instanceof Integer && (Integer)evt.getNewValue() != 0) {
                                if (!restoreVMCB.isSelected()
                                        || ClientsUtil.getInstance(task.getContext())
                                        .is10OrMoreRecentClient((Integer)evt.getNewValue())){
                                    return;
                                }
                                else {
                                    Utilities.showErrorMessage(RestoreStringBank.Restore_VM_Proxy_Selection_Error.getI18n());
                                }
                            }
                        }
            });
        }

        public boolean isRestoreWithLiveRecovery() {
            if (restoreVMCB != null) {
                return restoreVMCB.isSelected();
            }
            return false;
        }

        public void setLiveRecovery(boolean toSel) {
            if (restoreVMCB != null) {
                restoreVMCB.setSelected(toSel);
            }
        }

        /**
         * Creates the live recovery checkbox. Checking it forces power-on during restore and
         * relabels the power-on checkbox; unchecking it restores the previous label and allows the
         * power-off warning to be shown again.
         */
        private JCheckBox getRestoreVMWithVMotionCheckbox() {
            restoreVMCB = new JCheckBox(RestoreStringBank.Restore_VM_With_VMotion.getI18n());
            ItemListener l = new ItemListener() {

                // Holds the power-on label from before live recovery took over, so deselecting can
                // put it back.
                private String currentPowerOnStr = chkbxPowerOn.getText();

                @Override
                public void itemStateChanged(ItemEvent e) {

                    if (e.getStateChange() == ItemEvent.SELECTED) {
                        if (chkbxPowerOn == null) {
                            return;
                        }
                        this.currentPowerOnStr = chkbxPowerOn.getText();
                        chkbxPowerOn.setText(RestoreStringBank.Power_On_VM_During_Restore.getI18n());
                        chkbxPowerOn.setSelected(true);
                        if (destClientListener != null) {
                            // Rechecks the current destination client right away, because
                            // selecting live recovery can make an already chosen proxy invalid.
                            destClientListener.propertyChange(
                                new PropertyChangeEvent(restoreVMCB,"clientId",0, restoreOptions.getDestination().getDestClient().getClientId()));
                        }
                    } else {
                        isPowerOFFWarningForLievRecoveryShown = false;
                        chkbxPowerOn.setText(currentPowerOnStr);
                    }
                }
            };

            // The checkbox starts checked only when resubmitting a job or editing a scheduled task
            // whose volume restore type is already INSTANT_VM.
            restoreVMCB.setSelected((task != null) && (task.isResubmitJob()
                    || ((task.getTask().getTaskType() == TaskType.SCHEDULE) && task.isEditing()))
                    && (diskLevelOptions != null)
                    && (task.getRestoreOptions() != null) && (task.getRestoreOptions().getVolumeRstOption(false) != null)
                    && (task.getRestoreOptions().getVolumeRstOption(false).
                            getVolumeLevelRestoreType() == VolumeLevelRestoreType.INSTANT_VM));

            if (restoreVMCB.isSelected()) {
                chkbxPowerOn.setText(RestoreStringBank.Power_On_VM_During_Restore.getI18n());
                if (destClientListener != null) {
                    destClientListener.propertyChange(new PropertyChangeEvent(restoreVMCB, 
                        "clientId", 0,restoreOptions.getDestination().getDestClient().getClientId()));
                }
                // On resubmit or edit, the saved power-on choice is kept; power-on is forced only
                // for other cases.
                if (!(task.isResubmitJob() || task.isEditing())) {
                    chkbxPowerOn.setSelected(true);
                }
            }

            // The listener is attached after the initial selection, so setting the saved state
            // does not fire it or overwrite the remembered power-on label.
            restoreVMCB.addItemListener(l);

            return restoreVMCB;
        }

        /**
         * Converts the bound delay from minutes to hours before the spinner is created, so the
         * spinner shows hours bound to delayMigrationMinutes.
         */
        private JSpinner getSpinner() {
            int newVal = unit.invertFromMin(diskLevelOptions.getDelayMigrationMinutes());
            diskLevelOptions.setDelayMigrationMinutes(newVal);
            JSpinner delayMigrationSpinnerRsrc = super
                .createNumberSpinner("delayMigrationMinutes",
                        0, MIN_DELAY_MIGRATION,
                        MAX_DELAY_MIGRATION, 1);
            final JTextField field = ((JSpinner.DefaultEditor) delayMigrationSpinnerRsrc.getEditor()).getTextField();
            field.addKeyListener(new KeyAdapter() {

                @Override
                public void keyReleased(KeyEvent e) {
                    String enteredValStr = field.getText().trim();
                    if (enteredValStr.isEmpty()) {
                        field.setText("0");
                    }

                    int val = -1;

                    try {
                        val = Integer.parseInt(enteredValStr);
                    } catch (Exception ex) {

                    }

                    if ((val < MIN_DELAY_MIGRATION) || (val > MAX_DELAY_MIGRATION)) {
                        field.setText("0");
                    }
                }
            });
            delayMigrationSpinnerRsrc.setPreferredSize(new Dimension(50, 20));
            return delayMigrationSpinnerRsrc;
        }

        /**
         * Builds the redirect datastore combo. The combo lists a blank entry plus the datastores
         * of the drive node's ESX host, which are loaded on demand the first time the popup opens
         * for that host.
         */
        private JComboBox getDataStoreCombo() {

            VMBrowsePathNode drv = null;

            final ValueModel vModel = super.model.getModel("redirectWritesToDatastore");
            // Writes the chosen entry into the model as a string and passes the model value
            // through unchanged when reading.
            AbstractConverter cvToUse = new AbstractConverter(vModel){

                @Override
                public void setValue(Object newValue) {
                    vModel.setValue(newValue.toString());
                }
                @Override
                public Object convertFromSubject(Object o) {
                    return o;
                } 
            };

            final SortedComboBoxModel cbModel = new SortedComboBoxModel(new String[] {""} );
            final JComboBox dsCombo = new SComboBox(new ComboBoxAdapter(cbModel,cvToUse));
            dsCombo.setPrototypeDisplayValue(" ----------------------------------- ");
            boolean skip = false;
            if(task.getVmbrowsePaths() == null)
                skip = true;
            else{
                // Collects every non-blank datastore named in the browse paths, and keeps the last
                // drive node, whose ESX host decides which datastores the popup loads.
                for (VMBrowsePathNode i : task.getVmbrowsePaths()){
                    if ((i.getDatastore() != null) && (!i.getDatastore().trim().isEmpty())) {
                        dataStoreNames.add(i.getDatastore());
                    }
                    if(i.isDriveNode()){
                        drv = i;
                    }
                }
            }
            // Without browse paths or a drive node, the combo keeps only its blank entry and gets
            // no loading listener.
            if(skip){
                return dsCombo;
            }
            if(drv==null)
                return dsCombo;

            curESXHost = drv.getEsxHost();

            dsCombo.addPopupMenuListener(new PopupMenuListener() {

                String loadedHost;
                JScrollPane statusPan = new JScrollPane();
                @Override
                public void popupMenuWillBecomeVisible(
                        final PopupMenuEvent arg0) {
                    load();
                }
                @Override
                public void popupMenuWillBecomeInvisible(
                        final PopupMenuEvent arg0) {
                }
                @Override
                public void popupMenuCanceled(final PopupMenuEvent arg0) {
                }
                private void load(){
                    // The list is loaded once per host. loadedHost is set only after a non-empty
                    // load, so an empty result or an error leads to a new attempt on the next
                    // open.
                    if(loadedHost != null && loadedHost.equals(curESXHost) ){
                        return;
                    }
                    Utilities.setBusyCursor(InstantVMRestoreUsingVMotionPanel.this);
                    try{
                        VSARestoreConfigVMwarePage.this.restoreOption.getVMInfoCacheHandler().getDataStores(curESXHost);
                        Vector<DataStoreItem> dsNames = null;
                        if(dsNames == null || dsNames.isEmpty()){
                            // The popup is shrunk and switched back from any earlier error pane to
                            // the normal list before the host's datastore cache is filled again
                            // and read.
                            final BasicComboPopup popup = (BasicComboPopup) dsCombo.getAccessibleContext().getAccessibleChild(0);
                            popup.setPreferredSize(new Dimension(dsCombo.getPreferredSize().width, 70));
                            try{
                                popup.remove(statusPan);
                                popup.getComponent(0).setVisible(true);

                                VSARestoreConfigVMwarePage.this.restoreOption.getVMInfoCacheHandler().populateCache(curESXHost, VMBrowseReqType.DATASTORES_ON_HOST, false);
                                dsNames = VSARestoreConfigVMwarePage.this.restoreOption.getVMInfoCacheHandler().getDataStores(curESXHost);
                            }catch (RemoteException e) {
                                final JTextPane pane = new JTextPane();
                                final JLabel errorImageLabel = new JLabel(ValidationResultViewFactory.getIcon(Severity.ERROR),SwingConstants.LEFT);
                                errorImageLabel.setPreferredSize(new Dimension(20,20));

                                pane.setPreferredSize(new Dimension(dsCombo.getPreferredSize().width-20 ,150));
                                pane.setText(e.getMessage());
                                pane.setBorder(BorderFactory.createEmptyBorder());
                                pane.setOpaque(false);
                                pane.setCaretPosition(0);
                                pane.setToolTipText(Utilities.wrapStringInHtml(e.getMessage(), true));

                                final JPanel p = new JPanel(new GridBagLayout());
                                LayoutUtils.addRow(p, errorImageLabel, pane,GridBagConstraints.FIRST_LINE_START);
                                p.setBackground(Color.WHITE);
                                statusPan.getViewport().removeAll();
                                statusPan.getViewport().add(p,0);
                                ((JScrollPane)popup.getComponent(0)).setVisible(false);
                                popup.add(statusPan, 1);
                                popup.setPreferredSize(new Dimension(dsCombo.getPreferredSize().width, 150));
                            }
                        }
                        // The model is rebuilt so the blank entry stays first, which lets the user
                        // choose no redirect datastore.
                        cbModel.removeAllElements();
                        cbModel.insertElementAt("", 0);
                        if (dsNames != null && !dsNames.isEmpty()) {
                            cbModel.addAll(dsNames);
                            loadedHost = curESXHost;
                        }
                    }finally{
                        // The busy cursor is reset in finally so that a failure during loading
                        // cannot leave it set.
                        Utilities.resetBusyCursor(InstantVMRestoreUsingVMotionPanel.this);
                    }
                }
            });

            return dsCombo;	

        }

        public String getCurrentESX() {
            return curESXHost;
        }

        /**
         * Called when the destination ESX host changes. It clears the redirect datastore and
         * refills the names from the browse paths.
         */
        public void resetLiveRecoveryOptions(String newESX) {
            curESXHost = newESX;
            diskLevelOptions.setRedirectWritesToDatastore("");
            dataStoreNames.clear();

            if (task.getVmbrowsePaths() != null) {
                for (VMBrowsePathNode i : task.getVmbrowsePaths()){
                    if ((i.getDatastore() != null) && (!i.getDatastore().trim().isEmpty())) {
                        dataStoreNames.add(i.getDatastore());
                    }
                }
            }
        }

        /**
         * Replaces the names with each destination VM's datastore and each of its disks'
         * datastores, so the redirect datastore can be checked against them.
         */
        public void refreshDestinationDatastores() {

            dataStoreNames.clear();
            for (VMWAdvancedRestoreOptions curVM:(List<VMWAdvancedRestoreOptions>) (List) restoreOption.getTask().getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().getAdvancedRestoreOptions())
            {
                dataStoreNames.add(curVM.getDatastore());
                for (VMWAdvancedRestoreOptionsDisk curVmDisk:(List<VMWAdvancedRestoreOptionsDisk>) (List) curVM.getDisks())
                {
                    dataStoreNames.add(curVmDisk.getDatastore());
                }
            }
        }

        /**
         * Returns true when live recovery is off. When it is on, the destination proxy must be a
         * version 10 or later client, and a non-blank redirect datastore must not be one of the
         * destination datastores. A failing check sets errorMessage, and the message is cleared at
         * the start of each call.
         */
        public boolean isValidateUserInput() {

            errorMessage = "";

            if ((restoreVMCB == null) || !restoreVMCB.isSelected()) {
                return true;
            }

            if (restoreVMCB.isSelected() && !ClientsUtil.getInstance(task.getContext())
                    .is10OrMoreRecentClient(restoreOptions.getDestination().getDestClient().getClientId())){
                errorMessage = RestoreStringBank.Restore_VM_Proxy_Selection_Error.getI18n();
                return false;
            }

            // A blank or missing redirect datastore passes, so redirecting writes is optional.
            if((diskLevelOptions.getRedirectWritesToDatastore(false) == null) || diskLevelOptions.getRedirectWritesToDatastore(false).trim().isEmpty()) {
                return true;
            }

            if (dataStoreNames.contains(diskLevelOptions.getRedirectWritesToDatastore())) {
                errorMessage = RestoreStringBank.Restore_VM_VMotion_DataStore_Err2.getI18n();
                return false;
            }

            return true;
        }

        public String getErrorMessage() {
            return errorMessage;
        }

        /**
         * Writes the panel state into the task. With live recovery off, the delay is set to 0, the
         * redirect datastore to null and the restore type to VIRTUAL_MACHINE. With it on, the type
         * becomes INSTANT_VM and the displayed hours are turned into minutes once until activated
         * clears the flag.
         */
        @Override
        public void updateCVTask() {
            if ((restoreVMCB == null) || !restoreVMCB.isSelected()) {
                diskLevelOptions.setDelayMigrationMinutes(0);
                diskLevelOptions.setRedirectWritesToDatastore(null);
                task.getRestoreOptions().getVolumeRstOption()
                .setVolumeLevelRestoreType(VolumeLevelRestoreType.VIRTUAL_MACHINE);
                return;
            }

            task.getRestoreOptions().getVolumeRstOption()
            .setVolumeLevelRestoreType(VolumeLevelRestoreType.INSTANT_VM);

            if (!getIsConversionToMinDone()) {
                int newDlyMin = unit.convertToMin(diskLevelOptions.getDelayMigrationMinutes());
                diskLevelOptions.setDelayMigrationMinutes(newDlyMin);
                setIsConversionToMinDone(true);
            }

        }

    }

    /**
     * Live recovery state is written first. The vApp choice is then copied to every advanced
     * restore option, but only while the base class's vApp checkbox is present and enabled.
     */
    @Override
    void updateHypervisorTaskDetails() {    	
    	if(instantVMRestorePanel != null) {    		
    		instantVMRestorePanel.updateCVTask();    		
    	}    	
    	if(this.chkbxRestoreVAppConfig != null && this.chkbxRestoreVAppConfig.isEnabled()) {
    		for(VMWAdvancedRestoreOptions advRestoreOption : (List<VMWAdvancedRestoreOptions>) (List) restoreOption.getTask()
    				.getRestoreOptions().getVirtualServerRstOption()
    				.getDiskLevelVMRestoreOption().getAdvancedRestoreOptions()) {
    			advRestoreOption.setRestoreVappConfig(restoreVappConfig.isSelected());
    		}
    	}
    }

    @Override
    public boolean isInstantVMRestoreUsingVMotionApplicable() {
        return (Utilities.isVMotionRestoreAllowed()&&
                restoreOption.getTask().getRestoreOptions()
                .getVirtualServerRstOption().getIsDiskBrowse() &&
                VSARestoreUtilities.isVMRestore(restoreOption) &&
                !RestoreTaskUtil.isReplicationTask(restoreOption.getTask()) && 
                !VSARestoreUtilities.isVMConversion(restoreOption)) ? 
                ((restoreOption.getTask().getVmbrowsePaths() == null) ||
                (restoreOption.getTask().getVmbrowsePaths().size() == 0) ? false : true) : 
                    false;
                    
    }
    
    @Override
    protected void powerOnStateChangeHandler(int state) {
        if (isInstantVMRestoreUsingVMotionApplicable()) {
            if ((instantVMRestorePanel != null)
                    && instantVMRestorePanel.isRestoreWithLiveRecovery()) {
                if ((state == ItemEvent.DESELECTED) && !isPowerOFFWarningForLievRecoveryShown) {
    
                    Utilities.showModalWarningMessage(
                            RestoreStringBank.Restore_VM_VMotion_POWER_ON_DESELECT_ERROR.getI18n());
                    isPowerOFFWarningForLievRecoveryShown = true;
                }
            }
        }
    }
    
    /**
     * Offers the VMware disk provisioning choices: Auto, Thick, Thin and ThickEagerZero.
     */
    @Override
    protected DiskOption[] getDiskOptionList() {
    	DiskOption[] dsArray = {DiskOption.Auto,DiskOption.Thick,DiskOption.Thin,DiskOption.ThickEagerZero};
        return dsArray;
    }
    
    @Override
    public void initUI() {
        super.initUI();
        // New replication tasks start with power-on selected, while edited ones keep their saved
        // setting.
        if(restoreOption.isReplicationTask() && !restoreOption.getTask().isEditing()) {
			this.chkbxPowerOn.setSelected(true);
		}    	
    }
}
