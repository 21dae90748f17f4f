/*
 * Builds a Swing panel that edits a subclient's VM archiving rules in two sections. The first
 * archives powered-off VMs, either immediately or after a day count. The second migrates them,
 * with a destination host, datastore, resource pool and a thin-provision choice. Each section is a
 * FilterItem whose title checkbox enables or disables its radio buttons and day spinner, and
 * FilterMigrateTo adds the destination fields and browse popups. The constructor builds a
 * temporary admin task and a VMInfoCacheHandler before any browse can run; callers then call
 * validateInput and read the values back through the getters.
 */
package telnerex.ida.common.subclient;

import com.jidesoft.popup.JidePopup;

import telnerex.components.StringBank;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.common.xml.Suppress;
import telnerex.cte.common.xml.UI;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.msgs.EVGui.ApplicationProp;
import telnerex.msgs.EVGui.VMBrowseReqType;
import telnerex.msgs.EVGui.VMDataStoreInfo;
import telnerex.msgs.EVGui.VMHostInfo;
import telnerex.msgs.EVGui.VMResourcePoolInfo;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.TMMsg.DiskLevelVMRestoreOption;
import telnerex.msgs.TMMsg.SubTaskType;
import telnerex.msgs.VirtualServer.MigrateToDiskFormat;
import telnerex.msgs.VirtualServer.VMArchivingRules;
import telnerex.net.CvEntity;
import telnerex.reports.ReportsStringBank;
import telnerex.schedule.CVTask;
import telnerex.schedule.common.CommonTaskUtil;
import telnerex.schedule.restore.vm.DataStoreBox;
import telnerex.schedule.restore.vm.DataStoreItem;
import telnerex.schedule.restore.vm.TreeNode;
import telnerex.schedule.restore.vm.VMInfoCacheHandler;
import telnerex.schedule.restore.vm.VMWBrowseDestinationDialogEx;
import telnerex.treenode.SubClientNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.lang.reflect.Field;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Holds the two filter sections plus the node, temporary task and cache shared by the browse
 * popups; built once with optional saved rules.
 */
public class VMArchiveManagementPanel extends JPanel {

    private static final long serialVersionUID = 1L;
    JLabel archivePoweredOff = new JLabel(CommonStringBank.Archive_Powered_Off.getI18n() );
    JCheckBox archiveChk = new JCheckBox(CommonStringBank.Archive_VMs_Powered_Off.getI18n());
    JCheckBox migrateChk = new JCheckBox(CommonStringBank.Migrate_VMs_Powered_Off.getI18n());
	/**
	 * Must be assigned before createTempTask runs, because the VMInfoCacheHandler built there
	 * receives it.
	 */
	IContext context;



    /**
     * Values of the thin-provision combo; toString gives the localized word, or an empty string
     * when the string bank yields null, so the combo never shows "null".
     */
    enum YesNo {
        NO(                 StringBank.NO.getI18n()),
        YES(                StringBank.YES.getI18n());

        String displayValue;
        YesNo(String val) {
            displayValue = val;
        }

        public String toString() {
            return displayValue == null ? "" : displayValue;
        }
    }

    /**
     * Day count editor for one section: a spinner limited by its model to 1 through 365 in steps
     * of 1, starting at 7, with a trailing "days" label.
     */
    public class DayIntervalPanel extends JPanel{
        private static final long serialVersionUID = 1L;
        SpinnerNumberModel dayModel;
        JSpinner spnDay;
        JLabel dayLabel;

        public DayIntervalPanel() {
            dayModel = new SpinnerNumberModel(7, 1, 365, 1);
            spnDay = new JSpinner(dayModel);
            dayLabel = new JLabel(" " + ReportsStringBank.days.getI18n());
            setLayout(new FlowLayout(FlowLayout.LEADING, 0, 0));
            add(spnDay);
            add(dayLabel);
        }

        /**
         * Reads the spinner model, so the value stays within the model's 1–365 range even if
         * "Immediately" is selected.
         */
        public int getDay() {
            return dayModel.getNumber().intValue();
        }

        public void setDay(int day) {
            dayModel.setValue(day);
        }
    }
    /**
     * Instance fields initialize in textual order, so each checkbox and day panel exists before
     * the FilterItem that registers listeners on it.
     */
    DayIntervalPanel txtArchiveDays = new DayIntervalPanel();
    FilterItem vmArchiveFilter = new FilterItem("" , null , txtArchiveDays , archiveChk );
    DayIntervalPanel txtMigrateDays = new DayIntervalPanel();
    FilterMigrateTo vmMigrateFilter = new FilterMigrateTo("" , null , txtMigrateDays , migrateChk );
    private SubClientNode node = null;
    private CVTask task = null;
    /**
     * Assigned inside createTempTask, not here; browseAction and resetDataStoreList read it
     * afterwards.
     */
    private VMInfoCacheHandler vmInfoCacheHandler = null;

    /**
     * Field initializers have already built both filters; this constructor only stores state,
     * builds the task, lays out rows and loads rules.
     */
    public VMArchiveManagementPanel(IContext context, SubClientNode node, VMArchivingRules rules) {
    	this.context = context;
        this.node = node;
        this.task = createTempTask();
        setLayout(new GridBagLayout());
		
		// Each section's title checkbox forms a row with its radio/day panel, followed by a note
		// label; the destination panel comes last.
		LayoutUtils.addRow(this, vmArchiveFilter.titleChk, layoutFilterItem(vmArchiveFilter), 21, true, 0,0, 1 );
        LayoutUtils.addRow(this, null, new JLabel(CommonStringBank.Archived_VM_Note.getI18n()), 21, true,0,0, 0);
        LayoutUtils.addRow(this, vmMigrateFilter.titleChk, layoutFilterItem(vmMigrateFilter), 21, true,0,35, 1 );
        LayoutUtils.addRow(this, null, new JLabel(CommonStringBank.PoweredOff_VM_Note.getI18n()), 21, true,0,0,0);
        // layoutMigrateDestinations sets destinationPanel, which changeComponentState reads, so it
        // must run before loadRules below toggles the checkbox.
        LayoutUtils.addRow(this, vmMigrateFilter.layoutMigrateDestinations(), true);
        LayoutUtils.fillRemaining(this);
        
		// With null rules every control keeps its default: both checkboxes unchecked, days 7,
		// "Powered off for" selected and all destinations at their "current" entries.
		if (rules != null) {
			// Selecting the checkbox here fires its listeners, which re-derive the enabled state
			// of the section built above.
			vmArchiveFilter.loadRules(rules.getBArchiveWhenPoweredOff(), rules.getArchiveWhenPoweredOffDays(), rules.getBArchiveImmediately());
			vmMigrateFilter.loadRules(rules);
		}
    }

    /**
     * Only the migration section is checked; the archive section has nothing to validate because
     * the spinner bounds its day count.
     */
    public boolean validateInput() {
        if (!vmMigrateFilter.validateInput()) {
            return false;
        }
        return true;
    }

    /**
     * Besides the panel's own flag, each filter re-runs changeComponentState so its children match
     * its title checkbox again.
     */
    public void setEnabled(boolean enable) {
    	super.setEnabled(enable);
    	this.vmArchiveFilter.changeComponentState();
    	this.vmMigrateFilter.changeComponentState();
    }

    /**
     * setSelected fires the checkbox listeners, so the radios and day field follow the new state
     * without further calls.
     */
    public void selectArchivePoweredOffVMs(boolean checked) {
    	if (this.vmArchiveFilter.titleChk != null) {
    		this.vmArchiveFilter.titleChk.setSelected(checked);
    	}
    }
    
    /**
     * Builds an ADMIN subtask task for the subclient's application, used only as a carrier of
     * connection options for the browse dialogs.
     */
    private CVTask createTempTask() {
        CVTask task = CommonTaskUtil.createTask(CvEntity.getAppIdItem(node));
        task.getJob().getSubTask().setSubTaskType(SubTaskType.ADMIN);

        DiskLevelVMRestoreOption dlOption = new DiskLevelVMRestoreOption();
        // Starts as an empty instance; it is replaced only if the application property lookup
        // succeeds.
        VirtaulServerInstanceInfo instanceInfo = new VirtaulServerInstanceInfo();
        ApplicationProp appProp = null;
		// A failed lookup is printed and ignored, so the task is still returned, just without host
		// name or password.
		try {
			appProp = VMWIDAContext.getApplicationProperty(node.getEntity());
			instanceInfo = appProp.getVirtualServerInfo();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Only with both values present are the ESX host name and vCenter password copied into the
		// disk-level restore option that browseAction later hands to the dialog.
		if (appProp != null && instanceInfo != null) {
			dlOption.setEsxServerName(instanceInfo.getHostName());
			dlOption.setUserPassword(instanceInfo.getVcPassword());
		}
        task.getRestoreOptions().getVirtualServerRstOption().setDiskLevelVMRestoreOption(dlOption);
		// destination client should be source client
        task.getRestoreOptions().getDestination().getDestClient().setClientId(node.getClientId());

        // The cache is bound to this task, so host, datastore and pool lookups use the same
        // connection option.
        vmInfoCacheHandler = new VMInfoCacheHandler(task, node.getEntity(), context);

        return task;
    }

    /**
     * Places a plain Filter's component alone in the center of a BorderLayout panel with 10-pixel
     * gaps.
     */
    public JPanel layoutFilter1(Filter filter) {
        JPanel panel = new JPanel(new BorderLayout(10, 10));
        panel.add(filter.txtField, BorderLayout.CENTER);
        return panel;
    }

    /**
     * Creates the section's parentPanel; changeComponentState disables this panel, so it must
     * exist before the title checkbox changes state.
     */
    private JPanel layoutFilterItem(FilterItem filter) {
        filter.parentPanel = new JPanel(new GridBagLayout());

        filter.parentPanel.add(filter.nowRb);
        filter.parentPanel.add(filter.daysRb);
        filter.parentPanel.add(filter.daysField);
      
        // Applies the initial enabled state, e.g. an unchecked title disables both radios and the
        // day panel.
        filter.changeComponentState();

        return filter.parentPanel;
    }   
    /**
     * Each getter reads live widget state, so values reflect what is on screen at call time.
     */
    public boolean isArchiveWhenPoweredOff() {
        return this.vmArchiveFilter.titleChk.isSelected();
    }

    /**
     * Returns the spinner value even when "Immediately" is chosen; isArchiveImmediately says which
     * one applies.
     */
    public int getArchiveWhenPoweredOffDays() {
        return this.vmArchiveFilter.getPoweredOffDays();
    }

    public boolean isArchiveImmediately() {
    	return this.vmArchiveFilter.isImmediate();
    }

    public boolean isMigrateWhenPoweredOff() {
    	return this.vmMigrateFilter.titleChk.isSelected();
    }

    public boolean isMigrateImmediately() {
    	return this.vmMigrateFilter.isImmediate();
    }

    public int getMigrateWhenPoweredOffDays() {
        return this.vmMigrateFilter.getPoweredOffDays();
    }

    /**
     * An empty string means the placeholder "current host" entry is selected; the same convention
     * holds for datastore and resource pool.
     */
    public String getMigrateDestinationHost() {
        return this.vmMigrateFilter.getHost();
    }

    public String getMigrateDestinatioDatastore() {
        return this.vmMigrateFilter.getDatastore();
    }

    public String getMigrateDestinationResourcePool() {
        return this.vmMigrateFilter.getResourcePool();
    }

    /**
     * THIN_PROVISION only when the combo shows YES, otherwise CURRENT.
     */
    public MigrateToDiskFormat getMigrateDestinationDiskFormat() {
        return this.vmMigrateFilter.getDiskFormat();
    }

    /////////////// Filters

    class Filter implements ItemListener {

        /**
         * Plain filter pairing a component with a label; its item listener disables the component
         * whenever the source is deselected.
         */
        String columnName;
        String value;
        JComponent txtField;
        JLabel label;
        public Filter(String columnName, String value, JComponent txtField, JLabel label) {
            this.columnName = columnName;
            this.value = value;
            this.txtField = txtField;
            this.label = label;
        }

        /**
         * Any state other than SELECTED disables, so a deselect event always turns the field off.
         */
        public void itemStateChanged(ItemEvent ie) {
            telnerex.components.Utilities.disableComponent(txtField, ie.getStateChange() != ItemEvent.SELECTED);
        }
    }

    /**
     * One rule section: a title checkbox gating an "Immediately" / "Powered off for N days" radio
     * pair and the day panel.
     */
    class FilterItem implements ItemListener, ActionListener {
        
        JCheckBox titleChk;
        JPanel parentPanel;
        String columnName;
        String value;
        DayIntervalPanel daysField;
        /**
         * Both radios join one ButtonGroup below, so selecting one deselects the other; "Powered
         * off for" is the default.
         */
        JRadioButton nowRb = new JRadioButton(CommonStringBank.Immediately.getI18n());
        JRadioButton daysRb = new JRadioButton(CommonStringBank.Powered_Off_for.getI18n());

        public FilterItem(String columnName, String value, DayIntervalPanel daysField, JCheckBox titleChk) {
            this.columnName = columnName;
            this.value = value;
            this.daysField = daysField;
            this.titleChk = titleChk;

            // Two listeners react to the title checkbox: the item listener toggles the day panel,
            // the change listener re-derives the whole section.
            this.titleChk.addItemListener(this);
            this.titleChk.addChangeListener(new ChangeListener() {

                public void stateChanged(ChangeEvent e) {
                    changeComponentState();
                }
                
            });

            nowRb.addActionListener(this);
            daysRb.addActionListener(this);

            final ButtonGroup archiveRb = new ButtonGroup();
            archiveRb.add(nowRb);
            archiveRb.add(daysRb);
            daysRb.setSelected(true);//default    
            // Radios start enabled only when the title is both checked and enabled; the day panel
            // additionally needs "Powered off for" selected.
            nowRb.setEnabled(titleChk.isSelected() && titleChk.isEnabled());
            daysRb.setEnabled(titleChk.isSelected() && titleChk.isEnabled());
            telnerex.components.Utilities.disableComponent(daysField, !titleChk.isSelected() || !titleChk.isEnabled() || !daysRb.isSelected());
        }

        /**
         * Sets checkbox, day count and radio from saved values; the day count is stored even when
         * immediate archiving is chosen.
         */
        public void loadRules(boolean bWhenPoweredOff, int days, boolean bImmediately){
            titleChk.setSelected(bWhenPoweredOff);
            daysField.setDay(days);
            if(bImmediately)
                nowRb.setSelected(true);
            else
                daysRb.setSelected(true);
        }

        public void itemStateChanged(ItemEvent ie) {
            telnerex.components.Utilities.disableComponent(daysField, ie.getStateChange() != ItemEvent.SELECTED);
        }
 
        /**
         * User clicks on the radios: "Immediately" disables the day panel, "Powered off for"
         * enables it. FilterMigrateTo forwards unmatched sources here.
         */
        public void actionPerformed(ActionEvent e) {
            if (e.getSource() == nowRb) {
                telnerex.components.Utilities.disableComponent(daysField, true);
            } else if (e.getSource() == daysRb) {
                telnerex.components.Utilities.disableComponent(daysField, false);
            }
        }

        /**
         * An unchecked or disabled title disables the whole parentPanel; otherwise the day panel
         * follows the radio, e.g. checked with "Immediately" selected leaves the radios on and
         * days off.
         */
        protected void changeComponentState() {
            telnerex.components.Utilities.disableComponent(parentPanel, !titleChk.isSelected() || !titleChk.isEnabled());
            if (titleChk.isSelected() && titleChk.isEnabled()) {
                telnerex.components.Utilities.disableComponent(daysField, !daysRb.isSelected());
            }
        }
        
        public int getPoweredOffDays() {
        	return this.daysField.getDay();
        }

        public boolean isImmediate() {
            return nowRb.isSelected();
        }   
    }

    /**
     * Migration section adding destination fields; as a BrowsePath it receives the browse dialog's
     * choice through setSrcPath.
     */
    class FilterMigrateTo extends FilterItem implements BrowsePath{
        
        /**
         * Host, datastore and pool combos keep a localized "current" placeholder at index 0 and at
         * most one chosen value at index 1.
         */
        JPanel destinationPanel = null;
        private JComboBox destHost = new JComboBox();
        private JButton destHostButton = new JButton(Utilities.getIcon("more.gif"));
        private JButton destDataStoreButton = new JButton(Utilities.getIcon("more.gif"));
        private DataStoreBox destDatastore = new DataStoreBox(new TreeNode());
        private JComboBox destResPool = new JComboBox();
        private JButton destRPoolButton = new JButton(Utilities.getIcon("more.gif"));
        /**
         * Built from YesNo.values(), so NO is first and is the default selection.
         */
        private JComboBox destDiskFormat = new JComboBox(getYesNoValues());

        /**
         * browseType records which button opened the popup; setSrcPath reads it to decide which
         * combo receives the result.
         */
        private static final int BROWSE_HOST = 1;
        private static final int BROWSE_DATASTORE = 2;
        private static final int BROWSE_RPOOL = 3;
        private int browseType = BROWSE_HOST; 

        /**
         * One popup is reused for every browse; setSrcPath empties and hides it after each choice.
         */
        private final JidePopup popup = new JidePopup();

        /**
         * Seeds the placeholder entries and routes browse buttons and datastore selection to this
         * class's actionPerformed.
         */
        public FilterMigrateTo(String columnName, String value, DayIntervalPanel daysField, JCheckBox titleChk) {
            super(columnName, value, daysField, titleChk);
            destHost.addItem(IdasStringBank.Current_Host.getI18n());
            destHostButton.addActionListener(this);
            destResPool.addItem(IdasStringBank.Current_Resource_Pool.getI18n());
            destRPoolButton.addActionListener(this);
            destDataStoreButton.addActionListener(this);
            destDatastore.addActionListener(this);
            destDatastore.addFocusListener(new FocusListener(){
                   public void focusGained(FocusEvent e){
                }
                   public void focusLost(FocusEvent e){                   
                }
            });
            resetHostSelections();
        }

        /**
         * Empty saved strings keep the placeholder at index 0; non-empty ones are added at index 1
         * and selected.
         */
        public void loadRules(VMArchivingRules rules) {
           super.loadRules(rules.getBMigrateWhenPoweredOff(), rules.getMigrateWhenPoweredOffDays(), rules.getBMigrateImmediately());
           if (!rules.getMigrateDestinationHost().equals("")){
               addNewItem(destHost,rules.getMigrateDestinationHost());
           } else {
               destHost.setSelectedIndex(0);
           }
           if (!rules.getMigrateDestinationResourcePool().equals("")){
               addNewItem(destResPool,rules.getMigrateDestinationResourcePool());
               
           } else {
               destResPool.setSelectedIndex(0);
           }

           // THIN_PROVISION selects YES and null selects NO; any other non-null format leaves the
           // current choice, which defaults to NO.
           if(rules.getMigrateDestinationDiskFormat()!=null)
           {
               if(rules.getMigrateDestinationDiskFormat() == MigrateToDiskFormat.THIN_PROVISION)
               {
                   destDiskFormat.setSelectedItem(YesNo.YES);
               }

           } else {
               destDiskFormat.setSelectedItem(YesNo.NO);
           }

           // Only the saved datastore name is known, so it is wrapped in a fresh info object and
           // DataStoreItem to fit the combo.
           if (!rules.getMigrateDestinatioDatastore().equals("")){
                VMDataStoreInfo dataStoreInfo= new VMDataStoreInfo();
                dataStoreInfo.setDataStoreName(rules.getMigrateDestinatioDatastore());
                DataStoreItem dataStoreItem=new DataStoreItem(dataStoreInfo);
                addNewItem(destDatastore,dataStoreItem);
            } 
        }

        /**
         * Puts the datastore and pool combos back on their placeholders.
         */
        private void resetHostSelections() {
            addDummyDatastore();

            destResPool.setSelectedIndex(0);
        }
        
        /**
         * Replaces the datastore list with a single placeholder item whose name is the localized
         * "current datastore" text.
         */
        private void addDummyDatastore(){
            VMDataStoreInfo dInfo = new VMDataStoreInfo();
            dInfo.setDataStoreName(IdasStringBank.Current_Datastore.getI18n());
            DataStoreItem cur = new DataStoreItem(dInfo);
            Vector vList = new Vector();
            vList.add(cur);
            destDatastore.setDataStoreList(vList, true);
        }

        /**
         * Uses the cached datastores of the chosen host; on a cache miss it fills the cache under
         * a busy cursor without touching the combo.
         */
        private void resetDataStoreList() {
            String host = getHost();
            if (host != "") {
                Vector dataStoreList = vmInfoCacheHandler.getDataStores(host);
                if (dataStoreList == null) {
                    telnerex.components.Utilities.setBusyCursor();
                    vmInfoCacheHandler.populateDataStoreCache(getHost());
                    telnerex.components.Utilities.resetBusyCursor();
                } else {
                    // A real datastore already chosen is kept; the list is replaced only while the
                    // placeholder is selected.
                    DataStoreItem dataStoreItem = (DataStoreItem)destDatastore.getSelectedItem();
                    boolean checkDataStore = 
                        dataStoreItem.getDataStoreObj().getDataStoreName().equals(
                            IdasStringBank.Current_Datastore.getI18n()) ? false :true;

                    if(!checkDataStore)
                        destDatastore.setDataStoreList(dataStoreList, true);
                }
            }
        }

        /**
         * Builds the titled destination grid: host, datastore and pool rows each pair a combo with
         * a browse button, plus the thin-provision row.
         */
        private JPanel layoutMigrateDestinations(){
            JPanel outerPanel = new JPanel(new BorderLayout());

            destinationPanel = new JPanel(new GridBagLayout());
            destinationPanel.setBorder(BorderFactory.createTitledBorder(IdasStringBank.Destination.getI18n())); 

            JPanel hostPanel = new JPanel(new GridBagLayout());
            destHost.setPreferredSize(new Dimension(180, 20));
            // Host and pool combos are not editable, so their values come only from the
            // placeholder or a browse result.
            destHost.setEditable(false);
            destHostButton.setPreferredSize(new Dimension(22, 22));
            hostPanel.add(destHost);
            hostPanel.add(destHostButton);
            LayoutUtils.addRow(
                            destinationPanel,
                            new JComponent[] {
                            		new JLabel(IdasStringBank.Content_Option_Host.getI18n()), hostPanel },
                            50, true, 0);
            JPanel dataStorePanel = new JPanel(new GridBagLayout());
            destDatastore.setPreferredSize(new Dimension(180, 20));
            destDataStoreButton.setPreferredSize(new Dimension(22, 22));
            dataStorePanel.add(destDatastore);
            dataStorePanel.add(destDataStoreButton);
            LayoutUtils.addRow(destinationPanel,
                            new JComponent[] {
                            		new JLabel(IdasStringBank.Content_Option_Datastore.getI18n()), dataStorePanel },
                            50, true, 5);
                
            
            JPanel resPoolPanel = new JPanel(new GridBagLayout());
            destResPool.setPreferredSize(new Dimension(180, 20));
            destResPool.setEditable(false);
            destRPoolButton.setPreferredSize(new Dimension(22, 22));
            resPoolPanel.add(destResPool);
            resPoolPanel.add(destRPoolButton);
            LayoutUtils.addRow(destinationPanel,
                            new JComponent[] {
                            		new JLabel(IdasStringBank.Content_Option_Resource_Pool.getI18n()), resPoolPanel },
                            50, true, 5);

            JPanel diskFormatPanel = new JPanel(new GridBagLayout());
            destDiskFormat.setPreferredSize(new Dimension(180, 20));
            // Spacer matching the browse buttons' width so the disk format combo lines up with the
            // combos above.
            JPanel testePnl=new JPanel();
            testePnl.setPreferredSize(new Dimension(22, 20));
            diskFormatPanel.add(destDiskFormat);
            diskFormatPanel.add(testePnl);
            JLabel lbDiskLabel = new JLabel(ReportsStringBank.Convert_To_Thin_Provision.getI18n());
            LayoutUtils.addRow(destinationPanel,
                               new JComponent[]
                    {lbDiskLabel, diskFormatPanel },
                            50, true, 5);

            JPanel bottomPnl = new JPanel();
            LayoutUtils.addRow(destinationPanel,bottomPnl);

            // Starts disabled unless the migrate checkbox is checked and enabled.
            telnerex.components.Utilities.disableComponent(destinationPanel, !titleChk.isSelected() || !titleChk.isEnabled());
            // Thin provisioning stays off until a real datastore is selected, which
            // actionPerformed detects.
            destDiskFormat.setEnabled(false);
            outerPanel.add(destinationPanel, BorderLayout.CENTER);
            return outerPanel;
        }

        /**
         * An unchecked section always passes; a checked one needs at least one destination that is
         * not a placeholder, otherwise an error is shown and false returned.
         */
        public boolean validateInput() {
            if (!titleChk.isSelected())
                return true;
            else {
                Object destHostObj = destHost.getSelectedItem();
                Object destDataObj = destDatastore.getSelectedItem();
                Object destResObj = destResPool.getSelectedItem();
                // Host and pool are compared ignoring case, datastore by exact name; e.g. current
                // host, datastore "ds1", current pool passes.
                if ((destHostObj != null && !destHostObj.toString().equalsIgnoreCase(
                		IdasStringBank.Current_Host.getI18n())) || (destDataObj != null && !((DataStoreItem) destDataObj).getDataStoreObj().getDataStoreName().equals(IdasStringBank.Current_Datastore.getI18n())) || (destResObj != null && !destResObj.toString().equalsIgnoreCase(
                		IdasStringBank.Current_Resource_Pool.getI18n()))) {
                    return true;
                } else{
                    Utilities.showErrorMessage(IdasStringBank.Error_VMArchiving_Destination_Notselected.getI18n());
                    return false;
                }
            }
        }

        /**
         * Browse buttons set browseType and open the popup; a datastore selection toggles the
         * thin-provision combo; any other source, the radios included, goes to FilterItem.
         */
        public void actionPerformed(ActionEvent e) {
            if (e.getSource() == destHostButton) {
                browseType = BROWSE_HOST;
                browseAction();
            } else if (e.getSource() == destRPoolButton) {
                browseType = BROWSE_RPOOL;

                browseAction();
            } else if (e.getSource() == destDatastore) {
                Object destDataObj = destDatastore.getSelectedItem();
                // True only for a selected, non-placeholder datastore.
                boolean checkDataStore = destDataObj != null && !((DataStoreItem) destDataObj).getDataStoreObj().getDataStoreName().equals(IdasStringBank.Current_Datastore.getI18n());

                if(checkDataStore)
                    destDiskFormat.setEnabled(true);
                else
                    destDiskFormat.setEnabled(false);
            }else if (e.getSource() == destDataStoreButton) {
                browseType = BROWSE_DATASTORE;

                browseAction();
            } else {
                super.actionPerformed(e);
            }
        }

        /**
         * Embeds a browse dialog's content in the shared popup anchored at the matching combo; the
         * result comes back through setSrcPath.
         */
        private void browseAction() {
            CvEntity entity = node.getEntity();
            popup.getContentPane().setLayout(new BorderLayout());
            FilterMigrateTo parent = this;

            // Resource pools are listed for the host chosen so far, or with an empty host for the
            // placeholder; host and datastore browses pass an empty host.
            String vmHost = (browseType == BROWSE_RPOOL) ? getHost() : "";
            // Host and datastore browses request datastores on a host, pool browses request
            // resource pools; the temporary task's disk-level option supplies the connection
            // details.
            VMWBrowseDestinationDialogEx diag = new VMWBrowseDestinationDialogEx( entity,context,
            		StringBank.BROWSE.getI18n(), VMArchiveManagementPanel.this, node.getClientId(), false,
                task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption(),
                (browseType == BROWSE_HOST || browseType == BROWSE_DATASTORE)?
                    VMBrowseReqType.DATASTORES_ON_HOST : VMBrowseReqType.RESOURCE_POOLS_ON_HOST,
                false, 0, 0, vmHost, browseType == BROWSE_HOST, parent, vmInfoCacheHandler, false);

            diag.getContentPane().setPreferredSize(new Dimension(400, 300));
            // Only the dialog's content pane is reused; the dialog itself is never shown.
            popup.getContentPane().add(diag.getContentPane());

            if(browseType == BROWSE_HOST) {
            	popup.setOwner(destHost);
            }else if(browseType == BROWSE_DATASTORE) {
            	popup.setOwner(destDatastore);
            }else {
            	popup.setOwner(destResPool);
            }
            popup.setResizable(true);
            popup.setMovable(false);
            popup.setTransient(false);
            popup.showPopup();
        }

        /**
         * Takes the first item of the returned VMHostInfo: a host browse also fills its first
         * datastore when present. A null result just closes the popup.
         */
        public void setSrcPath(Object srcPath) {
            if (srcPath != null) {
                VMHostInfo vhInfo = (VMHostInfo) srcPath;
                if (browseType == BROWSE_HOST) {
                    addNewItem(destHost, vhInfo.getEsxServerName());
                    if(vhInfo.getDataStore()!=null && !vhInfo.getDataStore().isEmpty())
                    {
                        addNewItem(destDatastore, new DataStoreItem(((VMDataStoreInfo)vhInfo.getDataStore().get(0))));
                    }
                } else if(browseType == BROWSE_DATASTORE) {
                    if(vhInfo.getDataStore()!=null && !vhInfo.getDataStore().isEmpty())
                    {
                        addNewItem(destDatastore, new DataStoreItem(((VMDataStoreInfo)vhInfo.getDataStore().get(0))));
                    }
                }else if (vhInfo.getResources().size() > 0) {
                    addNewItem(destResPool, ((VMResourcePoolInfo) vhInfo.getResources().get(0)).getResourcePoolPath());
                }
            }
            // Clearing the content pane lets the next browseAction add a fresh dialog to the same
            // popup.
            popup.getContentPane().removeAll();
            popup.hidePopup();
        }

        // Keeps the default entry at index 0 and replaces any previously chosen one
        private void addNewItem(JComboBox comboBox, Object itemObj) {
            // e.g. [Current, hostA] plus hostB becomes [Current, hostB], with hostB selected.
            if(comboBox.getItemCount() == 2)
                comboBox.removeItemAt(1);
            comboBox.addItem(itemObj);
            comboBox.setSelectedIndex(1);
        }

        /**
         * Besides the radio and day rules, also enables or disables the destination panel with the
         * title checkbox.
         */
        protected void changeComponentState() {

            super.changeComponentState();
            telnerex.components.Utilities.disableComponent(destinationPanel, !titleChk.isSelected() || !titleChk.isEnabled());
            Object destDataObj = destDatastore.getSelectedItem();
            // checkDataStore is false only while the section is checked and the placeholder
            // datastore is selected.
            boolean checkDataStore = (titleChk.isSelected() && (destDataObj!=null) && ((DataStoreItem) destDataObj).getDataStoreObj().getDataStoreName().equals(IdasStringBank.Current_Datastore.getI18n())) ? false : true;

            // In that case the thin-provision combo is disabled again after the panel state is
            // applied.
            if (titleChk.isSelected() && !checkDataStore)
            {
                destDiskFormat.setEnabled(false);
            }
        }

        /**
         * Placeholder yields ""; otherwise the selected string trimmed of surrounding spaces.
         */
        public String getHost() {
            return destHost.getSelectedItem().equals(IdasStringBank.Current_Host.getI18n()) ? "" : ((String) destHost.getSelectedItem()).trim();    
        }

        /**
         * Placeholder yields ""; otherwise the selected item's datastore name as stored, without
         * trimming.
         */
        public String getDatastore() {                         
            return ((DataStoreItem) destDatastore.getSelectedItem()).getDataStoreObj().getDataStoreName().equals(IdasStringBank.Current_Datastore.getI18n()) ? "" : ((DataStoreItem) destDatastore.getSelectedItem()).getDataStoreObj().getDataStoreName();
        }

        public String getResourcePool() {
            return destResPool.getSelectedItem().equals(IdasStringBank.Current_Resource_Pool.getI18n())  ? "" : ((String) destResPool.getSelectedItem()).trim();
        }

        public MigrateToDiskFormat getDiskFormat() {
            if(destDiskFormat.getSelectedItem() == YesNo.YES)
            {
                return MigrateToDiskFormat.THIN_PROVISION;
            }
            return MigrateToDiskFormat.CURRENT;
        }

        /**
         * Supplies the disk format combo's items, in NO, YES order.
         */
        private YesNo [] getYesNoValues()
        {
            return  YesNo.values();
        }

        private Vector<String> getDiskFormatList() {  
            Vector diskFormat = new Vector();
            for ( MigrateToDiskFormat format: MigrateToDiskFormat.values() ) {
                try {
                    Field field = MigrateToDiskFormat.class.getField( format.name() );
                    UI ui = field.getAnnotation( UI.class );
                    Suppress suppress = field.getAnnotation( Suppress.class );
                    if( suppress != null ) {  
                        continue;
                    }
                    
                    if( ui != null && ui.visible() == false ) {
                        continue;
                    }

                } catch( Exception e ) {
                    continue;
                }
                diskFormat.add( EnumUtil.getI18n( format) ) ;
            }

            return diskFormat;
        }

        /**
         * Reverse of getDiskFormatList: a case-insensitive match on a visible constant's localized
         * name; no match, or a match only on a hidden one, gives CURRENT.
         */
        private MigrateToDiskFormat getDiskFormatFromString( String value) {

            for ( MigrateToDiskFormat format: MigrateToDiskFormat.values() ) {
                if( value.equalsIgnoreCase( EnumUtil.getI18n( format) ) ) {
                    try {
                        Field field = MigrateToDiskFormat.class.getField( format.name() );
                        UI ui = field.getAnnotation( UI.class );
                        Suppress suppress = field.getAnnotation( Suppress.class );
                        if( suppress != null ) {
                            continue;
                        }
                        if( ui != null && ui.visible() == false ) {
                            continue;
                        }
                        return format;
                    } catch( Exception e ) {
                        continue;
                    }
                }
            }

            return MigrateToDiskFormat.CURRENT;
        }
        
    }
}
