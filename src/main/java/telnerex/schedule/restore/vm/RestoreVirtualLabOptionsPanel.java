/*
 * Builds the virtual-lab step of a virtual machine restore: a power-on toggle, a boot-order table
 * with one row per selected VM, an optional IP masquerading section and a wait-time spinner, and
 * writes the choices back into the task's restore options. processData turns the task's browse
 * paths and any saved VM groups into VMBootModel rows and seeds bootingOrderMap with each VM's
 * 1-based priority. The priority combo's editor and the Configure dialog change that map and each
 * row's VMConfigureOptions. updateCVTask later sorts the map by priority and rebuilds the VM
 * groups, the per-VM advanced restore options and the masquerade range. Policy changes from the
 * destination panel reach the panel through itemStateChanged, which reloads the masquerade ranges
 * and shows or hides the destination combo.
 */
package telnerex.schedule.restore.vm;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.appgroup.AppGroupContext;
import telnerex.bizdata.appgroup.IGroupContext;
import telnerex.components.Utilities;
import telnerex.cte.CteStringBank;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.features.vmProvisioning.IPAddressSettingsHelper;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.VMAllocationPolicyEntity;
import telnerex.msgs.CvEntities.VMAllocationPolicyType;
import telnerex.msgs.CvEntities.VirtualMachineEntity;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.Ida.VMAllocationPolicy;
import telnerex.msgs.Ida.VMIPRangeSettings;
import telnerex.msgs.TMMsg.DiskLevelVMRestoreOption;
import telnerex.msgs.TMMsg.RestoreOption;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.msgs.TMMsg.VMDependencyOrder;
import telnerex.msgs.TMMsg.VMGroup;
import telnerex.msgs.TMMsg.VMIPAddressOptions;
import telnerex.msgs.TMMsg.VMScript;
import telnerex.msgs.TMMsg.VMWAdvancedRestoreOptions;
import telnerex.msgs.TMMsg.VMWAdvancedRestoreOptionsNic;
import telnerex.msgs.TMMsg.VSAVirtualLabOption;
import telnerex.schedule.CVTask;
import telnerex.schedule.VMBrowsePathNode;
import telnerex.schedule.restore.RestoreDestinationPanel;
import telnerex.table.NTableModel;
import telnerex.treenode.ClientsNode;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.AbstractCellEditor;
import javax.swing.BorderFactory;
import javax.swing.DefaultButtonModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;

/**
 * Extends the disk-level options panel and registers itself in two roles. As ItemListener it hears
 * both its own power-on checkbox and the destination panel's policy combo, and itemStateChanged
 * tells them apart by event source. As FocusListener it normalises the source IP field when focus
 * leaves it.
 */
public class RestoreVirtualLabOptionsPanel extends
		RestoreVMDiskLevelOptionsPanelEx implements VMGroup.Fields, FocusListener, ItemListener
{
	private static final long serialVersionUID = 1L;
	private JSpinner delay1Spinner;
	private JSpinner delay2Spinner;
	private JSpinner delay3Spinner;
	private JSpinner delay4Spinner;
	private NTable bootOrderTable;
	private HashSet<String> selectedRows = new HashSet<String>();
	private VirtualLabBootOrderModel bootOrderModel;
	private JCheckBox shouldPowerOn;
	private JCheckBox proceedOnFailureCB;
	private JCheckBox enableIPMasquerading;
	/**
	 * Source of the policy combo, the destination combo and the selected virtual-lab policy;
	 * initLayoutTemplate, updateCVTask, itemStateChanged and getPolicyType all read the current
	 * policy through it.
	 */
	private RestoreDestinationPanel destinationPanel = null;
	/**
	 * Parent passed to the advanced-options dialog; only the first constructor sets it, so the
	 * other two leave it null.
	 */
	private Component parentDialogComponent;
	private JLabel sourceIPLabel;
	private JLabel masqueradeIPLabel;
	private JTextField sourceIPAddressRange;
	private JComboBox masqueradeIPAddressRange;
	private IPAddressSettingsHelper ipSettingsHelper = new IPAddressSettingsHelper();
	private TogglePanel masqueradingTogglePanel = null;
	/**
	 * Stays VMW until initLayoutTemplate reads the vendor from the server instance; the vendor
	 * decides whether the Settings column exists.
	 */
	VSVendor vendor = VSVendor.VMW;
	/**
	 * Drive nodes taken from the task's browse paths by processData; its size caps the priority
	 * choices and decides whether the wait spinner and the proceed-on-failure checkbox appear.
	 */
	List<VMBrowsePathNode> selectedVMs;
	List<List<VMBootModel>> bootingOrder;
	/**
	 * The boot order that updateCVTask actually uses, keyed by row model with a 1-based priority
	 * value. processData stores the saved priority and the priority combo's listener overwrites
	 * it; the table renderer reads the row's groupId instead, not this map.
	 */
	Map<VMBootModel, Integer> bootingOrderMap;
	ClientEntity clientEntity = null;
	GenericEntity genericEntity = null;
	/**
	 * True only while the selected policy passes isPolicyHasIPAddressSettings; set by
	 * processIPAddressSettings and checked before masquerade validation and by the Configure
	 * button.
	 */
	boolean isIPSettingsEnabled = false;
	/**
	 * Masquerade range settings keyed by their IP address range string, the same string shown in
	 * the masquerade combo, so the selected combo item looks up the gateway, subnet and network
	 * name.
	 */
	HashMap<String, VMIPRangeSettings> vmMasqueradingSettings = new HashMap<String, VMIPRangeSettings>();
	/**
	 * Network name to the IP options last chosen for it; insertion order is kept, and
	 * removeSelectedIPRange clears selectedIPRange once this map becomes empty.
	 */
	LinkedHashMap<String, VMIPAddressOptions> selectedNetworkMap = new LinkedHashMap<String, VMIPAddressOptions>();
	/**
	 * Most recent range built by updateSelectedIPRange, exposed through getSelectedIPRange.
	 */
	VMIPRangeSettings selectedIPRange = null;
	
	/**
	 * Full constructor; besides the superclass setup it keeps the destination panel and makes this
	 * panel the parent for the Configure dialog.
	 */
	public RestoreVirtualLabOptionsPanel(IContext context, RestoreOption options, VirtaulServerInstanceInfo serverInstanceInfo, int restoreBy,
			boolean useCommonVMSettingsButton, IGroupContext groupContext, CVTask task, RestoreDestinationPanel destinationPanel,JComponent clientPanel)
	{
		super(context, options, serverInstanceInfo, restoreBy, useCommonVMSettingsButton, groupContext, task, destinationPanel,clientPanel,false);
		this.destinationPanel = destinationPanel;
		parentDialogComponent = this;
	}
	
	public RestoreVirtualLabOptionsPanel(IContext context, RestoreOption options, VirtaulServerInstanceInfo serverInstanceInfo, int restoreBy,IGroupContext groupContext, CVTask task, RestoreDestinationPanel destinationPanel)
	{
		super(context, options, serverInstanceInfo, restoreBy, groupContext, task, destinationPanel);
		this.destinationPanel = destinationPanel;
	}

	public RestoreVirtualLabOptionsPanel(IContext context, RestoreOption options, VirtaulServerInstanceInfo serverInstanceInfo, int restoreBy,
			IGroupContext groupContext, CVTask task)
	{
		super(context, options, serverInstanceInfo, restoreBy, groupContext, task);
	}

	public void init()
	{
		initLayoutTemplate();
	}
	
	@Override
	protected void initLayoutTemplate()
	{
		// The cache handler is built from the group context's source application, so groupContext
		// must be an AppGroupContext here; processData and updateCVTask pass this handler on.
		vmInfoCacheHandler = new VMInfoCacheHandler(task, ((AppGroupContext) groupContext).getSourceAppId(), getContext());
		vendor = serverInstanceInfo.getVendor();
		// Only the first associated member server is taken as the generic entity.
		genericEntity = (GenericEntity) serverInstanceInfo.getAssociatedMemberServer().get(0);
		populateCredentialsFromInstProperties();
		// Header names are built first because the model takes its column count from this array:
		// two columns normally, three when the Settings column is added.
		List buttonTags = new ArrayList();
		buttonTags.add(IdasStringBank.Virtual_machine.getI18n());
		buttonTags.add(IdasStringBank.Priority.getI18n());
		
		if (vendor == VSVendor.VMW || Utilities.isIPMasqueradingEnabled())
		{
			buttonTags.add(IdasStringBank.Settings.getI18n());
		}
		
		String[] arrayButtonTags = new String[buttonTags.size()];
		buttonTags.toArray(arrayButtonTags);
		bootOrderModel = new VirtualLabBootOrderModel(arrayButtonTags);
		
		// Must run after bootOrderModel exists and after vendor and the cache handler are set,
		// because it fills the model and builds a browse panel with them.
		processData();

		shouldPowerOn = new JCheckBox(IdasStringBank.Virtual_Lab_Power_ON.getI18n());
		shouldPowerOn.addItemListener(this);
		
		// A new, non-scheduled job powers the lab on by default; a resubmitted or scheduled job
		// restores the saved VM-level power-on flag.
		if (!task.isResubmitJob() && task.getTask().getTaskType() != TaskType.SCHEDULE)
		{
			shouldPowerOn.setSelected(true);
		}
		else
		{
			shouldPowerOn.setSelected(task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption()
					.getPowerOnVmAfterRestore());
		}
		
		// Writes the initial checkbox state straight back to the task so the VM-level flag matches
		// what is shown even before updateCVTask runs.
		task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption()
				.setPowerOnVmAfterRestore(shouldPowerOn.isSelected());
		JPanel powerOnPanel = new TogglePanel(shouldPowerOn);
		// Wait time in minutes between boot groups: starts at 2, range 0 to 60 in steps of 1.
		delay1Spinner = new JSpinner(new SpinnerNumberModel(new Integer(2), new Integer(0), new Integer(60), new Integer(1)));
		bootOrderTable = new NTable(bootOrderModel);
	    bootOrderTable.setPreferredSize(new Dimension(750,170));
		bootOrderTable.setHorizontalScrollEnabled(true);
		bootOrderTable.getTable().getTableHeader().setReorderingAllowed(false);
		// Column indexes match the header array, so column 2 is touched only under the same vendor
		// or masquerading condition that added the Settings header.
		bootOrderTable.getTable().getTableHeader().getColumnModel().getColumn(0).setPreferredWidth(200);
		bootOrderTable.getTable().getTableHeader().getColumnModel().getColumn(1).setPreferredWidth(100);
		
		if (vendor == VSVendor.VMW || Utilities.isIPMasqueradingEnabled())
		{
			bootOrderTable.getTable().getTableHeader().getColumnModel().getColumn(2).setPreferredWidth(50);
		}
		
		bootOrderTable.getScrollPane().setBorder(BorderFactory.createEmptyBorder());
		bootOrderTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		bootOrderTable.getCVJViewPort().setNoItemDisplay(false);
		bootOrderTable.getActualTable().setRowSelectionAllowed(false);
		bootOrderTable.getActualTable().setRowHeight(20);
		bootOrderTable.getTable().getTableHeader().getColumnModel().getColumn(0).setResizable(false);
		bootOrderTable.getTable().getTableHeader().getColumnModel().getColumn(1).setResizable(false);
		
		bootOrderTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		// One renderer handles every column by switching on the column index; the priority
		// column's class is VMGroupBox, so getColumnClass routes it to VMGroupCellEditor.
		bootOrderTable.getTable().setDefaultRenderer(Object.class, new DefaultRenderer());
		bootOrderTable.getTable().setDefaultEditor(VMGroupBox.class, new VMGroupCellEditor());
		
		if (vendor == VSVendor.VMW || Utilities.isIPMasqueradingEnabled())
		{
			bootOrderTable.getTable().getTableHeader().getColumnModel().getColumn(2).setResizable(false);
			// The Configure editor is bound to the column itself, not by class, and only when the
			// Settings column exists.
			bootOrderTable.getActualTable().getColumnModel().getColumn(2).setCellEditor(new VMConfigureButtonCellEditor());
		}
		
		// Refreshes the table once all renderers and editors are installed so the rows from
		// processData are drawn with them.
		bootOrderModel.fireTableDataChanged();
		
		proceedOnFailureCB = new JCheckBox(IdasStringBank.PROCEED_ON_FAILURE.getI18n(), true);
		
		LayoutUtils.addRow(powerOnPanel, new JLabel(IdasStringBank.VM_BOOT_ORDER_GROUPING_HINT_1.getI18n()));
		LayoutUtils.addRow(powerOnPanel, bootOrderTable);
		sourceIPLabel = new JLabel(IdasStringBank.Source_IP_Range.getI18n());
		masqueradeIPLabel = new JLabel(IdasStringBank.Masquerade_IP_Range.getI18n());
		sourceIPAddressRange = new JTextField();
		sourceIPAddressRange.addFocusListener(this);
		sourceIPAddressRange.setPreferredSize(new Dimension(100, 20));
		masqueradeIPAddressRange = new JComboBox();
		enableIPMasquerading = new JCheckBox(IdasStringBank.Enable_IP_Masquerading.getI18n(), false);
		
		// The masquerading section is added only when the feature is enabled globally, and
		// addIPMasqueradingPanel must run after the source and masquerade fields above are
		// created.
		if (Utilities.isIPMasqueradingEnabled())
		{
			LayoutUtils.addRow(powerOnPanel, addIPMasqueradingPanel(), false);
		}
		
		// With one VM there is only one group, so neither the wait time nor proceed-on-failure
		// applies and both are left out of the layout.
		if (selectedVMs.size() > 1)
		{
			addComponentsInTwoColumns(powerOnPanel, new JLabel(IdasStringBank.MAX_WAIT_TIME.getI18n()), delay1Spinner,
					null, null);
			LayoutUtils.addRow(powerOnPanel, proceedOnFailureCB, false);
		}
		
		LayoutUtils.addRow(this, powerOnPanel);
		// Registered after the layout is built, so later policy changes reload IP settings through
		// itemStateChanged; the initial policy is handled just below.
		destinationPanel.getPolicyCombo().addItemListener(this);
		
		if (Utilities.isIPMasqueradingEnabled())
		{
			// Loads the masquerade ranges for the policy already selected, because no item event
			// fires for it.
			processIPAddressSettings(destinationPanel.getSelectedVirtualLabPolicy().getPolicy());
		}

		// The destination combo is shown only when it exists, has at least one item and the policy
		// type is VMW_BACKUP_LABTEMPLATE; otherwise it and its label are hidden.
		if ((null == destinationPanel.getDestinationCombo() || ((destinationPanel.getDestinationCombo().getItemCount() <= 0) || (this
				.getPolicyType() != VMAllocationPolicyType.VMW_BACKUP_LABTEMPLATE))))
		{
			destinationPanel.getDestinationComboLabel().setVisible(false);
			destinationPanel.getDestinationCombo().setVisible(false);
		}
		else
		{
			destinationPanel.getDestinationComboLabel().setVisible(true);
			destinationPanel.getDestinationCombo().setVisible(true);
		}

		// For resubmitted or scheduled jobs the saved virtual-lab options take over: the lab-level
		// power-on flag replaces the VM-level flag set earlier.
		if (task.isResubmitJob() || task.getTask().getTaskType() == TaskType.SCHEDULE)
		{
			shouldPowerOn.setSelected(task.getRestoreOptions().getVirtualServerRstOption()
					.getDiskLevelVMRestoreOption().getVirtualLabOption().getPowerOnVirtualLabAfterRestore());
			
			// The delay is read from the second group because updateCVTask always gives the first
			// group a delay of 0 and every later group the spinner value.
			if (task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption()
					.getVirtualLabOption().getVmGroups().size() > 1)
			{
				delay1Spinner.setValue(((VMGroup) task.getRestoreOptions().getVirtualServerRstOption()
						.getDiskLevelVMRestoreOption().getVirtualLabOption().getVmGroups().get(1)).getDelay());
			}
			
			// Proceed-on-failure is stored the same on every group, so the first group's flag
			// stands for all; with no saved groups the box is cleared.
			if (task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption()
					.getVirtualLabOption().getVmGroups().size() > 0)
			{
				proceedOnFailureCB
										.setSelected(((VMGroup) (task.getRestoreOptions().getVirtualServerRstOption()
												.getDiskLevelVMRestoreOption().getVirtualLabOption().getVmGroups()
												.get(0))).getContinueOnFailure());
			}
			else
			{
				proceedOnFailureCB.setSelected(false);
			}
		}
	}
	
	public void showVMConfigOptions(boolean showAlways){
		
	}
	
	/**
	 * Masquerade input is checked only when the policy has IP settings and masquerading is ticked.
	 * The checks run in order and add at most one error: empty source, invalid source, then source
	 * equal to the selected masquerade range.
	 */
	public void validateUserInput(){
	       if (isIPSettingsEnabled && isMasqueradeEnabled()){
		        if (sourceIPAddressRange.getText().trim().length() == 0){
				    addError(IdasStringBank.Please_select_Source_IP.getI18n());
		        } else if (!ipSettingsHelper.isValidIPAddress(sourceIPAddressRange.getText(), true)){
				    addError(IdasStringBank.Source_IP_Is_Invalid.getI18n());
		        } else if (sourceIPAddressRange.getText().trim().equals(masqueradeIPAddressRange.getSelectedItem().toString())) {
				    addError(MessageFormat.format(	IdasStringBank.Source_IP_And_Destination_IP_Cannot_Same.getI18n(), IdasStringBank.Range.getI18n()));
		        }
	       }
	}
	
	/**
	 * Lays out one or two label, component and Minutes triples side by side; with a null second
	 * label the right-hand panel stays empty.
	 */
	private void addComponentsInTwoColumns(JPanel panel, JLabel firstLabel, JComponent firstComponent,
			JLabel secondLabel, JComponent secondComponent)
	{
		JPanel leftPanel = new JPanel(new GridBagLayout());
		LayoutUtils.addRow(leftPanel, new JComponent[] { firstLabel, firstComponent, new JLabel(CteStringBank._Minutes_.getI18n()) },
				20, false);
		JPanel rightPanel = new JPanel(new GridBagLayout());

		if (secondLabel != null)
		{
			LayoutUtils.addRow(rightPanel, new JComponent[] { secondLabel, secondComponent,
					new JLabel(CteStringBank._Minutes_.getI18n()) }, 20, false);
		}

		LayoutUtils.addRow(panel, new JComponent[] { leftPanel, new JLabel(), rightPanel }, 0, true);
	}

	private void setSelectedRows(int[] selectedrows, int editingRow)
	{
		selectedRows.clear();
		boolean valueAdded = false;
		int j = 0;

		if (null != selectedrows)
		{
			for (j = 0; j < selectedrows.length; j++)
			{
				if (selectedrows[j] == editingRow)
				{
					valueAdded = true;
				}
			}
		}

		if (!valueAdded)
		{
			selectedRows.clear();
		}

		if (null == selectedrows)
		{
		}
		else if (selectedrows.length < 3)
		{
			selectedRows.clear();
		}
	}
	
	/**
	 * Editor for the priority column. It returns the combo that the model hands out and hooks a
	 * listener that writes the chosen priority into bootingOrderMap.
	 */
	public class VMGroupCellEditor extends AbstractCellEditor implements TableCellEditor
	{
		@Override
		public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row,
				int column)
		{
			// Any other component held in the cell is returned as the editor unchanged.
			if (!(table.getModel().getValueAt(row, column) instanceof VMGroupBox)
					&& (table.getModel().getValueAt(row, column) instanceof Component))
			{
				return ((Component) table.getModel().getValueAt(row, column));
			}
			// The model builds a new VMGroupBox on each getValueAt call, so each edit gets a fresh
			// combo with one fresh listener.
			final VMGroupBox vmbox = ((VMGroupBox) (table.getModel().getValueAt(row, column)));
			vmbox.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					// The row's VMBootModel sits one column to the left, in column 0.
					VMBootModel box = (VMBootModel) (table.getModel().getValueAt(row, column - 1));
					// Combo indexes are 0-based and priorities are 1-based: choosing "Priority 2"
					// gives index 1 and stores 2.
					int value = vmbox.getSelectedIndex() + 1;

					if (bootingOrderMap == null)
					{
						bootingOrderMap = new HashMap<VMBootModel, Integer>();
					}

					bootingOrderMap.put(box, value);
				}
			});

			setSelectedRows(bootOrderTable.getActualTable().getSelectedRows(), row);
			// stopCellEditing is called while the combo is still returned for display; since
			// fireEditingStopped below does nothing, the table is not told that editing ended and
			// the combo stays in place.
			stopCellEditing();
			return vmbox;
		}

		/**
		 * Left empty so that editing-stopped events never reach the table.
		 */
		@Override
		protected void fireEditingStopped()
		{

		}

		/**
		 * The table gets no value back; the choice reaches the panel only through bootingOrderMap.
		 */
		@Override
		public Object getCellEditorValue()
		{
			return "";
		}
	}
	
	/**
	 * Editor for the Settings column; the button opens the advanced-options dialog for the row's
	 * VM.
	 */
	public class VMConfigureButtonCellEditor extends AbstractCellEditor implements TableCellEditor
	{
		@Override
		public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row,
				int column)
		{
			if (!(table.getModel().getValueAt(row, column) instanceof VMConfigureButton)
					&& (table.getModel().getValueAt(row, column) instanceof Component))
			{
				return ((Component) table.getModel().getValueAt(row, column));
			}
			// As with the priority combo, the model supplies a new button on each call, so
			// listeners do not pile up on one instance.
			VMConfigureButton btn = ((VMConfigureButton) (table.getModel().getValueAt(row, column)));
			btn.setText(IdasStringBank.Configure.getI18n());
			btn.setHorizontalAlignment(SwingConstants.CENTER);
			btn.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					// The Settings column is two to the right of the VM column, so column minus 2
					// gives the row's VMBootModel.
					VMBootModel object = ((VMBootModel) (table.getModel().getValueAt(row, column - 2)));

					// For MICROSOFT_BACKUP_LABTEMPLATE policies the dialog opens only when the
					// policy has IP settings and masquerading is off; each blocking case shows its
					// own message and returns.
					if (!isIPSettingsEnabled
							&& (getPolicyType() == VMAllocationPolicyType.MICROSOFT_BACKUP_LABTEMPLATE))
					{
						Utilities.showErrorMessage(IdasStringBank.Warning_Virtual_Lab_Policy_IP_Settings.getI18n());
						return;
					}
                    else if ((isMasqueradeEnabled()) && (getPolicyType() == VMAllocationPolicyType.MICROSOFT_BACKUP_LABTEMPLATE)){
                    	Utilities.showErrorMessage(IdasStringBank.Waring_Diable_IP_Masquerading.getI18n());
                    	return;
					}
   
					// Restore clients are fetched for the task's source application and client,
					// with the last argument chosen by the is80Client check, and handed to the
					// dialog together with this panel and the masquerade settings.
					Vector clientsObjects = ClientsNode.instance(getContext()).getRestoreClients(
												task.getSourceAppId().getApplicationId(),
												task.getSourceAppId().getClientId(),
												ClientsUtil.getInstance(getContext()).is80Client(task.getSourceAppId().getClientId()) ? 8 : 128 );

					(new VMRestoreVirtualLabConfigureOptionsDialog(getContext(), IdasStringBank.Virtual_Lab_Advanced_Options.getI18n(),
							parentDialogComponent, object, vmMasqueradingSettings, isIPSettingsEnabled, vendor,
							RestoreVirtualLabOptionsPanel.this,clientsObjects)).setVisible(true);
				}
			});

			setSelectedRows(bootOrderTable.getActualTable().getSelectedRows(), row);
			stopCellEditing();
			return btn;
		}

		@Override
		protected void fireEditingStopped()
		{

		}

		@Override
		public Object getCellEditorValue()
		{
			return "";
		}
	}
	
	/**
	 * Table model over the VMBootModel rows set by processData; column 0 is the row itself and the
	 * other columns produce new editor components on each read.
	 */
	class VirtualLabBootOrderModel extends NTableModel
	{

		/**
		 * Default names that the constructor always replaces.
		 */
		String[] columnNames =
		{ IdasStringBank.Virtual_machine.getI18n(), IdasStringBank.Priority.getI18n(), IdasStringBank.Settings.getI18n() };
		int columnCount = columnNames.length;

		/**
		 * The column count follows the given names, so a two-name array hides the Settings column
		 * entirely.
		 */
		VirtualLabBootOrderModel(String[] names)
		{
			columnNames = names;
			columnCount = columnNames.length;
		}

		List<VMBootModel> data = null;

		@Override
		public Class<?> getColumnClass(int columnIndex)
		{
			if (columnIndex == 0)
			{
				return VMBootModel.class;
			}
			else if (columnIndex == 1)
			{
				return VMGroupBox.class;
			}
			else if (columnIndex == 2)
			{
				return VMConfigureButton.class;
			}
			else if (columnIndex == 3 || columnIndex == 4 || columnIndex == 5 || columnIndex == 6)
			{
				return String.class;
			}
			return String.class;
		}

		public int getColumnCount()
		{
			return columnCount;
		}

		/**
		 * Any index past the names yields an empty header.
		 */
		public String getColumnName(int columnIndex)
		{
			if (columnIndex < columnNames.length)
			{
				return columnNames[columnIndex];
			}
			return "";
		}

		public int getRowCount()
		{
			// Until setData is called the table has no rows.
			if (data == null)
			{
				return 0;
			}
			return data.size();
		}

		/**
		 * Column 0 returns the shared row model that bootingOrderMap is keyed by; any other column
		 * returns an empty string.
		 */
		public Object getValueAt(int rowIndex, int columnIndex)
		{
			if (columnIndex == 0)
			{
				return data.get(rowIndex);
			}
			else if (columnIndex == 1)
			{
				// Built with a null node; the combo's items depend only on how many VMs are
				// selected.
				VMGroupBox vmGroup = new VMGroupBox(null);
				return vmGroup;
			}
			else if (columnIndex == 2)
			{
				return new VMConfigureButton(null);
			}

			return "";
		}

		/**
		 * Everything but the VM name column can be edited.
		 */
		public boolean isCellEditable(int rowIndex, int columnIndex)
		{
			if (columnIndex != 0)
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		
		public void setData(List<VMBootModel> data)
		{
			this.data = data;
		}
	}

	/**
	 * Keeps only drive nodes from the task's browse paths, in their iteration order; these are the
	 * VMs listed in the table.
	 */
	private Vector<VMBrowsePathNode> getVMBrowsePaths()
	{
		Iterator itr = task.getVmbrowsePaths().iterator();
		VMBrowsePathNode node;
		Vector<VMBrowsePathNode> availableVMs = new Vector<VMBrowsePathNode>();
		while (itr.hasNext())
		{
			node = (VMBrowsePathNode) itr.next();
			if (node.isDriveNode())
			{
				availableVMs.add(node);
			}
		}
		return availableVMs;
	}

	/**
	 * Builds one VMBootModel per selected VM, joining the browse node, its advanced restore
	 * options matched by GUID, and the priority, scripts, accounts and static IP options from any
	 * saved VM group.
	 */
	private void processData()
	{
		selectedVMs = getVMBrowsePaths();
		List<VMBootModel> vmBootModelList = new ArrayList<VMBootModel>();
		VMWBrowseRestoreVMPanel vmPanel;
		// The browse panel is created only to read the task's per-VM advanced restore options for
		// the destination client.
		vmPanel = new VMWBrowseRestoreVMPanel(task, groupContext, true, vmInfoCacheHandler, vendor,task.getRestoreOptions().getDestination().getDestClient().getClientId(),false);
		List<VMWAdvancedRestoreOptions> advancedRestoreOptions = vmPanel.getVMAdvancedRestoreOptions(task);
		VMBootModel vmModel;
		VMWAdvancedRestoreOptions restoreOptions=null;
		List<VMGroup> vmGroups = task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().getVirtualLabOption().getVmGroups();
		List bootingOrder;
		List<VMIPAddressOptions> ipAddressOptions;
		
		for (VMBrowsePathNode vmBrowsePathNode : selectedVMs) {
			restoreOptions = null;
			for (VMWAdvancedRestoreOptions vmwAdvancedRestoreOptions : advancedRestoreOptions) {
				// With no matching GUID the row's advanced options stay null.
				if (vmwAdvancedRestoreOptions.getGuid().equals(vmBrowsePathNode.getVMGuid())){
					restoreOptions = vmwAdvancedRestoreOptions;
					break;
				}
			}
			
			String preScriptFilePath = null;
			String postScriptFilePath = null;
			ipAddressOptions=null;
			ClientEntity clientEntity = null;
			UserPassword account = null;
			int priority = 0; 
			boolean foundVM  = false;
			// Defaults for a VM found in no saved group: priority 0 (shown as Priority 1) and no
			// scripts, client, account or IP options.
			if (vmGroups.size() > 0){
				for (VMGroup g : vmGroups) {
					bootingOrder = g.getVmSequence();
					for (VMDependencyOrder seq : (List<VMDependencyOrder>)bootingOrder) {
						if (seq.getVmInfo().getVmGUID().equals(vmBrowsePathNode.getVMGuid())){
							// Saved group ids are 1-based while row priorities are 0-based: a VM
							// saved in group 3 gets priority 2.
							priority = g.getGroupId()-1;
							preScriptFilePath = seq.getPreScript().getScript();
							postScriptFilePath = seq.getPostScript().getScript();
							ipAddressOptions = seq.getVmStaticIPAddressOptions();
							// Client and account are taken from the pre-script when it has a path,
							// otherwise from the post-script; a single pair serves both scripts.
							if (preScriptFilePath.length() > 0 ){
								clientEntity = seq.getPreScript().getClientDetails();
								account      = seq.getPreScript().getUserImpersonation();
							}else if (postScriptFilePath.length() > 0 ){
								clientEntity = seq.getPostScript().getClientDetails();
								account      = seq.getPostScript().getUserImpersonation();
							}
							foundVM = true;
							// Only the VM's first match is used: the inner break ends the sequence
							// and foundVM ends the group loop.
							break;
						}
					}
					if (foundVM){
						break;
					}
				}
			}
			VMConfigureOptions vmConfigureOptions = new VMConfigureOptions(vmBrowsePathNode,preScriptFilePath,postScriptFilePath,ipAddressOptions,clientEntity,account);
			vmModel = new VMBootModel(vmBrowsePathNode, restoreOptions, priority,vmConfigureOptions);
			vmBootModelList.add(vmModel);
			// remember the initial priority of each VM
			if (bootingOrderMap == null)
			{
				bootingOrderMap = new HashMap<VMBootModel, Integer>();
			}
			// The map keeps priorities 1-based, so a VM with priority 0 is stored as 1.
			bootingOrderMap.put(vmModel, priority + 1);			
		}
		bootOrderModel.setData(vmBootModelList);			
	}

	/**
	 * One table row: the VM's browse node, its advanced restore options, its 0-based priority and
	 * its editable configure options. It is also the key in bootingOrderMap.
	 */
	public class VMBootModel
	{

		private String name;
		private int groupId;
		private final VMBrowsePathNode node;
		private final VMWAdvancedRestoreOptions advancedRestoreOptions;
		private VMConfigureOptions vmConfigureOptions;

		public VMBootModel(VMBrowsePathNode node, VMWAdvancedRestoreOptions advancedRestoreOptions, int groupId,
				VMConfigureOptions vmConfigureOptions)
		{
			this.node = node;
			// The display name is the node's browse path, read once when the row is built.
			name = node.getBrowsePath();
			this.groupId = groupId;
			this.advancedRestoreOptions = advancedRestoreOptions;
			this.vmConfigureOptions = vmConfigureOptions;
		}
		public void setVMConfigureOptions(VMConfigureOptions vmConfigureOptions){
			this.vmConfigureOptions = vmConfigureOptions;
		}
		public VMConfigureOptions getVMConfigureOptions(){
			return this.vmConfigureOptions;
		}
	}
	/**
	 * Per-VM settings edited through the Configure dialog: pre and post script paths, the client
	 * and account that run them, and static IP options. updateCVTask turns them into scripts and
	 * IP options on the VM's dependency order.
	 */
	public class VMConfigureOptions {
		private String preScriptFilePath="";
		private String postScriptFilePath="";
		private List<VMIPAddressOptions> ipAddressOptions;
		private ClientEntity clientEntity;
		private UserPassword userImpersonation;
		private final VMBrowsePathNode node;
	    
		public VMConfigureOptions(VMBrowsePathNode node,String preScriptFilePath,String postScriptFilePath,List<VMIPAddressOptions> ipAddressOptions,ClientEntity clientEntity,UserPassword userImpersonation) {
		   this.node = node;
		   this.ipAddressOptions = ipAddressOptions;
		   this.preScriptFilePath = preScriptFilePath;
		   this.postScriptFilePath = postScriptFilePath;
		   this.clientEntity = clientEntity;
		   this.userImpersonation = userImpersonation;
		}
		public String getPreScriptFilePath() {
			return preScriptFilePath;
		}
		public String getPostScriptFilePath() {
			return postScriptFilePath;
		}
		public List<VMIPAddressOptions> getIPAddressOptions() {
			return ipAddressOptions;
		}
		public ClientEntity getClientDetails() {
			return clientEntity;
		}
		public UserPassword getAccountDetails() {
			return userImpersonation;
		}
		public void setPreScriptFilePath(String preScriptFilePath) {
			this.preScriptFilePath = preScriptFilePath;
		}
		public void setPostScriptFilePath(String postScriptFilePath) {
			this.postScriptFilePath = postScriptFilePath;
		}
		public void setIPAddressOptions(List<VMIPAddressOptions> ipAddressOptions) {
			this.ipAddressOptions = ipAddressOptions;
		}
		public void setClientDetails(ClientEntity clientEntity) {
			this.clientEntity = clientEntity;
		}
		public void setAccountDetails(UserPassword userImpersonation) {
			this.userImpersonation = userImpersonation;
		}
	}	
	
	/**
	 * Writes the panel's state into the task. When VMs were selected it rebuilds the VM groups in
	 * priority order and the advanced restore options, and sets the policy, power-on and
	 * masquerade range.
	 */
	public void updateCVTask()
	{
        new VMWBrowseRestoreVMPanel(task, groupContext, true,
				vmInfoCacheHandler, vendor, task.getRestoreOptions()
						.getDestination().getDestClient().getClientId(), false);

		// Virtual-lab restores always restore through the allocation policy.
		task.getRestoreOptions().setUseAllocationPolicyForRestore(true);
		boolean ipSettings = isPolicyHasIPAddressSettings(destinationPanel
				.getSelectedVirtualLabPolicy().getPolicy());

		// process boot order if it is selected
		if (selectedVMs != null)
		{
			DiskLevelVMRestoreOption disklevVMRstOptions = task
					.getRestoreOptions().getVirtualServerRstOption()
					.getDiskLevelVMRestoreOption();
			// New GUIDs are always requested for lab copies.
			disklevVMRstOptions.setGenerateNewGuid(true);
			VSAVirtualLabOption vLabOption = disklevVMRstOptions
					.getVirtualLabOption();
			List<VMWAdvancedRestoreOptions> advancedRestoreOptions = disklevVMRstOptions
					.getAdvancedRestoreOptions();
			VMGroup group = null;
			int groupId = 0;
			boolean clientNetworkConflict = false;
			int removeIndex = 0;

			// Copied into a list so the entries can be sorted by priority; the order of equal
			// priorities comes from the HashMap's iteration order, not from the table's row order.
			List<Map.Entry<VMBootModel, Integer>> list = new LinkedList<Map.Entry<VMBootModel, Integer>>(
					bootingOrderMap.entrySet());
			vLabOption.setPowerOnVirtualLabAfterRestore(shouldPowerOn
					.isSelected());
			// power-on is driven by the virtual lab option
			disklevVMRstOptions.setPowerOnVmAfterRestore(false);

			// The policy entity is given the instance entity of the policy's data center before it
			// is stored on the lab option.
			VMAllocationPolicy vmPolicy = destinationPanel
					.getSelectedVirtualLabPolicy().getPolicy();
			VMAllocationPolicyEntity policyEntity = vmPolicy.getEntity();
			policyEntity.setInstanceEntity(vmPolicy.getDataCenter()
					.getInstanceEntity());
			vLabOption.setVmPolicy(policyEntity);

			// The masquerade range is written only when the policy has IP settings and the box is
			// ticked. An empty or invalid source IP shows a message and returns before the groups
			// and advanced options below are rebuilt.
			if (ipSettings
					&& (enableIPMasquerading != null && enableIPMasquerading
							.isSelected()))
			{
				if (sourceIPAddressRange.getText().length() == 0)
				{
					Utilities
							.showErrorMessage(IdasStringBank.Please_select_Source_IP
									.getI18n());
					return;
				}
				if (!ipSettingsHelper.isValidIPAddress(
						sourceIPAddressRange.getText(), true))
				{
					Utilities
							.showErrorMessage(IdasStringBank.Source_IP_Is_Invalid
									.getI18n());
					return;
				}
				VMIPAddressOptions ipAddressSettings = new VMIPAddressOptions();
				ipAddressSettings.setSourceIP(sourceIPAddressRange.getText());
				// The selected combo item is the key into vmMasqueradingSettings; the network name
				// travels in the alternate DNS field, and updateSelectedIPRange reads it back the
				// same way.
				ipAddressSettings.setAlternateDNS(vmMasqueradingSettings.get(
						masqueradeIPAddressRange.getSelectedItem())
						.getNetworkName());
				ipAddressSettings.setDestinationIP(vmMasqueradingSettings.get(
						masqueradeIPAddressRange.getSelectedItem())
						.getIpAddressRange());
				ipAddressSettings.setDestinationSubnet(vmMasqueradingSettings
						.get(masqueradeIPAddressRange.getSelectedItem())
						.getSubnetMask());
				ipAddressSettings
						.setDestinationGateway(vmMasqueradingSettings.get(
								masqueradeIPAddressRange.getSelectedItem())
								.getDefaultGatewayIP());
				vLabOption.setVmIPMasqueradeRange(ipAddressSettings);
			}

			/*
			 * update the VM Groups with new order and VM Options.
			 */
			vLabOption.setVmGroups(null);
			// Advanced options are cleared and rebuilt from the rows, so VMs that are no longer
			// selected drop out.
			advancedRestoreOptions.clear();
			// Sorting by the 1-based priority puts the VMs of each group next to each other;
			// Collections.sort is stable, so equal priorities keep the order from the list copy.
			Collections.sort(list,
					new Comparator<Map.Entry<VMBootModel, Integer>>()
					{
						public int compare(Map.Entry<VMBootModel, Integer> first,
								Map.Entry<VMBootModel, Integer> second)
						{
							return (first.getValue()).compareTo(second
									.getValue());
						}
					});
			for (Map.Entry<VMBootModel, Integer> entry : list)
			{
				// A new group starts whenever the priority changes. groupId starts at 0 and
				// priorities start at 1, so the first entry always opens a group and group is
				// never null below. For A=1, B=2, C=1 this gives group 1 with A and C, then group
				// 2 with B.
				if (groupId != entry.getValue())
				{
					groupId = entry.getValue();
					group = new VMGroup();
					// The same continue-on-failure value goes on every group, and it is false
					// whenever the checkbox is disabled.
					group.setContinueOnFailure(proceedOnFailureCB.isEnabled()
							&& proceedOnFailureCB.isSelected());
					int delay = 0;

					// The first group boots without a delay; every later group waits the spinner's
					// minutes. With priorities 1, 2 and 3 and a spinner value of 5 the delays are
					// 0, 5 and 5.
					if (entry.getValue() == 1)
					{
						delay = 0;
					}
					else if (entry.getValue() >= 2)
					{
						delay = (Integer) delay1Spinner.getValue();
					}
					group.setDelay(delay);
					// The group id is the priority itself, so ids can skip: priorities 1 and 3
					// give groups 1 and 3 only.
					group.setGroupId(entry.getValue());
					vLabOption.getVmGroups().add(group);
				}

				VMBrowsePathNode node = entry.getKey().node;
				VMWAdvancedRestoreOptions wAdvancedRestoreOptions = new VMWAdvancedRestoreOptions();
				wAdvancedRestoreOptions.setGuid(node.getVMGuid());
				wAdvancedRestoreOptions.setName(node.getBrowsePath());
				// Disks come from the row's advanced options, found by GUID in processData.
				wAdvancedRestoreOptions
						.setDisks(entry.getKey().advancedRestoreOptions
								.getDisks());

				// When the policy does not create an isolated network but lists network names,
				// every NIC is moved to the first listed network; otherwise the node's NICs are
				// kept as they are.
				if ((vmPolicy.getCreateIsolatedNetwork() == false)
						&& (vmPolicy.getNetworkNames() != null)
						&& (vmPolicy.getNetworkNames().size() > 0))
				{
					String networkName = vmPolicy.getNetworkNames().get(0);
					List<VMWAdvancedRestoreOptionsNic> nics = new ArrayList ();
					
					for (VMWAdvancedRestoreOptionsNic nic : node.getNics())
					{
						// A NIC already on the target network sets a flag, and one info message is
						// shown after all VMs are processed.
						if (nic.getNetworkName().equals(networkName))
						{
							clientNetworkConflict = true;
						}
						VMWAdvancedRestoreOptionsNic newNic = new VMWAdvancedRestoreOptionsNic();
						newNic.setSourceNetwork(nic.getSourceNetwork());
						newNic.setNetworkName(networkName);
						newNic.setName(nic.getName());
						
						// The source network id is copied only when it is non-empty.
						if (!nic.getSourceNetworkId().isEmpty())
					    {
							newNic.setSourceNetworkId(nic.getSourceNetworkId());
					    }
						nics.add(newNic);
					}
					wAdvancedRestoreOptions.setNics(nics);
				}
				else
				{
					wAdvancedRestoreOptions.setNics(node.getNics());
				}
				advancedRestoreOptions.add(wAdvancedRestoreOptions);
				VMDependencyOrder dOrder = new VMDependencyOrder();
				VirtualMachineEntity vmInfo = new VirtualMachineEntity();
				vmInfo.setVmName(node.getBrowsePath());
				vmInfo.setVmGUID(node.getVMGuid());
				
				// Scripts are attached only when their path is non-empty, and both scripts use the
				// row's single client and account.
				if (entry.getKey().getVMConfigureOptions() != null){
					
					if ((entry.getKey().getVMConfigureOptions().getPreScriptFilePath()!=null) && (entry.getKey().getVMConfigureOptions().getPreScriptFilePath().length() > 0)){
						VMScript vmScript = new VMScript();
						vmScript.setClientDetails(entry.getKey().getVMConfigureOptions().getClientDetails());
						vmScript.setScript(entry.getKey().getVMConfigureOptions().getPreScriptFilePath());
						vmScript.setUserImpersonation(entry.getKey().getVMConfigureOptions().getAccountDetails());
						dOrder.setPreScript(vmScript);
					}
					
					if ((entry.getKey().getVMConfigureOptions().getPostScriptFilePath()!=null) && (entry.getKey().getVMConfigureOptions().getPostScriptFilePath().length() > 0)){
						VMScript vmScript = new VMScript();
						vmScript.setClientDetails(entry.getKey().getVMConfigureOptions().getClientDetails());
						vmScript.setScript(entry.getKey().getVMConfigureOptions().getPostScriptFilePath());
						vmScript.setUserImpersonation(entry.getKey().getVMConfigureOptions().getAccountDetails());
						dOrder.setPostScript(vmScript);
					}
					
					// Per-VM static IP options apply only when masquerading is off and the policy
					// has IP settings, and only when the list has at least one entry.
					if ((enableIPMasquerading == null || !enableIPMasquerading.isSelected()))
				    {
					    if (ipSettings){
							if ((entry.getKey().getVMConfigureOptions().getIPAddressOptions()!=null) && ( entry.getKey().getVMConfigureOptions().getIPAddressOptions().size() >0)){
								dOrder.setVmStaticIPAddressOptions(entry.getKey().getVMConfigureOptions().getIPAddressOptions());
							}
					    }
				    }
				}
				dOrder.setVmInfo(vmInfo);
				// Each VM joins the group opened for its priority, in sorted order, which sets its
				// place in the boot sequence.
				group.getVmSequence().add(dOrder);
			}

			if (clientNetworkConflict)
			{
				Utilities.showInfoMessage(IdasStringBank.VM_NETWORK_CARD_CONFLICT
						.getI18n());
			}

		}
	}

	/**
	 * Priority chooser shown in column 1; the node is kept but not used in the shown code.
	 */
	class VMGroupBox extends JComboBox implements ActionListener
	{
		private DefaultComboBoxModel<String> model = new DefaultComboBoxModel<String>();
		private VMBrowsePathNode node;
		private boolean updatingModel = false;

		public VMGroupBox(VMBrowsePathNode node)
		{
			this.node = node;
			initComponents();
			setModel(model);
			addActionListener(this);
		}

		private void initComponents()
		{
			// Offers one priority per selected VM up to five: three VMs give Priority 1 to 3, and
			// eight VMs give Priority 1 to 5.
			for (int i = 0; (i < selectedVMs.size()) && (i < 5); i++)
			{
				model.addElement(IdasStringBank.Priority.getI18n() + " " + (i + 1));
			}
		}
	}

	/**
	 * Settings-column cell. The editor uses this button itself, while the renderer draws the inner
	 * button, which has right-aligned text and its own model.
	 */
	public class VMConfigureButton extends JButton
	{
		private DefaultButtonModel model = new DefaultButtonModel();
		JButton button = new JButton();
		private VMBrowsePathNode node;
		private VMConfigureOptions vmConfigureOptions = new VMConfigureOptions(this.node,null,null,null,null,null);

		public VMConfigureButton(VMBrowsePathNode node)
		{
			this.node = node;
			button.setText(IdasStringBank.Configure.getI18n());
			button.setHorizontalAlignment(SwingConstants.RIGHT);
			button.setModel(model);
		}
		private JButton getButton(){
			return button;
		}
	}

	/**
	 * Renderer for the whole table, choosing the component by column index; columns not handled
	 * here fall back to the default label rendering.
	 */
	public class DefaultRenderer extends DefaultTableCellRenderer
	{
		private JLabel vm = new JLabel();
		private JComboBox vmGroup = new JComboBox();
		private int groupId = 0;

		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
				boolean hasFocus, int row, int column)
		{
			if (column == 0)
			{
				if (value instanceof VMBootModel)
				{
					// Shows the row's browse path; a value of another type leaves the label's text
					// unchanged.
					vm.setText(((VMBootModel) value).name);
				}
				return vm;
			}
			else if (column == 1)
			{
				if (value instanceof VMGroupBox)
				{
					vmGroup = (VMGroupBox) value;
					// The combo's selected index is the row's 0-based groupId from processData, so
					// priority 0 shows "Priority 1".
					groupId = ((VMBootModel) table.getModel().getValueAt(row, column - 1)).groupId;
					vmGroup.setSelectedIndex(groupId);
				}
				return vmGroup;
			}else if (column == 2){
				// Draws the inner button of the VMConfigureButton.
				if (value instanceof JButton){
					return ((VMConfigureButton)value).getButton();
				}
			}
			return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		}
		
	}
	
	/**
	 * Builds the masquerading section: a toggle panel driven by the Enable IP Masquerading
	 * checkbox, holding the source IP field and the masquerade range combo in two rows of a
	 * GridBagLayout. The source and masquerade fields must already exist when this runs.
	 */
	private JPanel addIPMasqueradingPanel()
	{
		JPanel panel = new JPanel();
		int insetX = 20;
		int insetY = 2;
		int insetHeight = 6;
		GridBagConstraints gridBagConstraints;
		masqueradingTogglePanel = new TogglePanel(enableIPMasquerading);
		masqueradingTogglePanel.setLayout(new GridBagLayout());
		gridBagConstraints = new GridBagConstraints();
	
		// Only the grid row index is set for each cell, so each label and its field fall in
		// adjacent columns of the same row.
		gridBagConstraints.gridy = 5;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		panel.add(masqueradingTogglePanel, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.weightx = 0.5;
		gridBagConstraints.insets = new Insets(insetY, insetX, insetHeight, 10);
		masqueradingTogglePanel.add(sourceIPLabel, gridBagConstraints);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridy = 2;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.insets = new Insets(insetY, insetX, insetHeight, 5);
		gridBagConstraints.ipadx = 5;
		masqueradingTogglePanel.add(sourceIPAddressRange, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.weightx = 0.5;
		gridBagConstraints.insets = new Insets(insetY, insetX, insetHeight, 10);
		masqueradingTogglePanel.add(masqueradeIPLabel, gridBagConstraints);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridy = 3;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.insets = new Insets(insetY, insetX, insetHeight, 5);
		gridBagConstraints.ipadx = 5;
		masqueradingTogglePanel.add(masqueradeIPAddressRange,
				gridBagConstraints);
		panel.add(masqueradingTogglePanel);
		return panel;
	} 
	
	/**
	 * Keeps the masquerade controls in step with a policy. A policy with IP settings fills the
	 * combo and the lookup map with its ranges and enables masquerading; any other policy empties
	 * both, clears the source IP, unticks and disables masquerading and sets isIPSettingsEnabled
	 * to false.
	 */
	public void processIPAddressSettings(VMAllocationPolicy policy)
	{
		if (isPolicyHasIPAddressSettings(policy))
		{
			List<VMIPRangeSettings> range = new ArrayList<VMIPRangeSettings>();
			range = policy.getVmIPRangeSettings();
			masqueradeIPAddressRange.removeAllItems();
			vmMasqueradingSettings.clear();

			// The combo and the map are filled from the same range strings; a repeated range
			// appears twice in the combo but keeps only the last settings in the map.
			for (VMIPRangeSettings vmIPRangeSettings : range)
			{
				masqueradeIPAddressRange.addItem(vmIPRangeSettings
						.getIpAddressRange());
				vmMasqueradingSettings.put(vmIPRangeSettings.getIpAddressRange(), vmIPRangeSettings);
			}
			isIPSettingsEnabled = true;
			enableIPMasquerading.setEnabled(true);
		}
		else
		{
			masqueradeIPAddressRange.removeAllItems();
			vmMasqueradingSettings.clear();
			sourceIPAddressRange.setText("");
			enableIPMasquerading.setSelected(false);
			enableIPMasquerading.setEnabled(false);
			isIPSettingsEnabled = false;
		}
	}

	/**
	 * True only when the policy creates an isolated network, its gateway template has a non-empty
	 * VM GUID and it has at least one IP range.
	 */
	public boolean isPolicyHasIPAddressSettings(VMAllocationPolicy policy)
	{
		if (policy.getCreateIsolatedNetwork()
				&& !policy.getGatewayTemplate().getVmGUID().equals("")
				&& policy.getVmIPRangeSettings().size() > 0)
		{
			return true;
		}
		return false;
	}
	
	public void focusGained(FocusEvent e)
	{
	}

	/**
	 * A valid source IP is rewritten in the form getValidIPRange returns when the field loses
	 * focus; empty or invalid text is left as typed for validateUserInput to report.
	 */
	public void focusLost(FocusEvent e)
	{
        if (e.getSource() == sourceIPAddressRange){
        	 if (sourceIPAddressRange.getText().length()!=0){
		        if (ipSettingsHelper.isValidIPAddress(sourceIPAddressRange.getText(),true)){
		            sourceIPAddressRange.setText(IPAddressSettingsHelper.getValidIPRange(sourceIPAddressRange.getText()));
		        }
        	 }
        }
	}

	/**
	 * Policy changes reload the IP settings and reapply the destination combo rule from
	 * initLayoutTemplate. A power-on change only disables masquerading when the current policy has
	 * no IP settings.
	 */
	public void itemStateChanged(ItemEvent e)
	{
		Object source = e.getSource();

		if (source == destinationPanel.getPolicyCombo())
		{
			VMAllocationPolicy vmPolicy = destinationPanel
					.getSelectedVirtualLabPolicy().getPolicy();
			processIPAddressSettings(vmPolicy);
			
			if ((null == destinationPanel.getDestinationCombo())
					|| ((destinationPanel.getDestinationCombo().getItemCount() <= 0) || (vmPolicy
							.getEntity().getPolicyType() != VMAllocationPolicyType.VMW_BACKUP_LABTEMPLATE)))
			{
				destinationPanel.getDestinationComboLabel().setVisible(false);
				destinationPanel.getDestinationCombo().setVisible(false);
			}
			else
			{
				destinationPanel.getDestinationComboLabel().setVisible(true);
				destinationPanel.getDestinationCombo().setVisible(true);
			}
			
			// Masquerading stays disabled while the lab is not powered on, even when the new
			// policy has IP settings.
			if (!shouldPowerOn.isSelected())
			{
				enableIPMasquerading.setEnabled(false);
			}
		}
		else if (source == shouldPowerOn)
		{
			if (!isPolicyHasIPAddressSettings(destinationPanel
					.getSelectedVirtualLabPolicy().getPolicy())
					&& (enableIPMasquerading != null))
			{
				enableIPMasquerading.setEnabled(false);
			}
		}
	}
	
	public boolean isMasqueradeEnabled(){
		return ((enableIPMasquerading != null) && enableIPMasquerading.isSelected());
	}
	
	/**
	 * Turns the chosen IP options back into a range: the destination IP becomes the range, the
	 * destination gateway and subnet map directly, and the alternate DNS field carries the network
	 * name, as updateCVTask writes it.
	 */
	public void updateSelectedIPRange(VMIPAddressOptions ipOptions){
	    VMIPRangeSettings selectedIPRangeSettings = new VMIPRangeSettings();
	    selectedIPRangeSettings.setDefaultGatewayIP(ipOptions.getDestinationGateway());
	    selectedIPRangeSettings.setIpAddressRange(ipOptions.getDestinationIP());
	    selectedIPRangeSettings.setNetworkName(ipOptions.getAlternateDNS());
	    selectedIPRangeSettings.setSubnetMask(ipOptions.getDestinationSubnet());
	    this.selectedIPRange = selectedIPRangeSettings;	
	    // Keyed by network name, so choosing again for the same network replaces the earlier
	    // options.
	    selectedNetworkMap.put(selectedIPRangeSettings.getNetworkName(), ipOptions);
	}
	
    public void removeSelectedIPRange(VMIPAddressOptions ipOptions){
    	// Two-argument remove deletes the entry only while the network is still mapped to these
    	// same options; selectedIPRange is cleared only once no network is left.
    	selectedNetworkMap.remove(ipOptions.getAlternateDNS(),ipOptions);
    	if (selectedNetworkMap.size()==0){
    		selectedIPRange = null;
    	}
    }
    
	public VMIPRangeSettings getSelectedIPRange() {
		return this.selectedIPRange;
	}
	
    /**
     * Reads the policy type of the currently selected virtual-lab policy fresh on each call.
     */
    public VMAllocationPolicyType getPolicyType(){
    	return destinationPanel.getSelectedVirtualLabPolicy().getPolicy().getEntity().getPolicyType();
    }
}
