/*
 * Builds the machine-selection and boot-order parts of the virtual app wizards, plus static
 * helpers for failover, failback and DR tasks. VAppMachineSelector.initMachineSelectionTab builds
 * rows for the chosen source. It takes them from a server client list (fetchMachineList) or from a
 * policy's template list (prepareMachineList), wraps each as a MachineRow and hands the list to a
 * subclass's getTableModel. Table listeners then keep selectedMachines, the count labels, the
 * select-all box and the wizard bean in step. In the boot-order table, BootOrderModel returns a
 * VMBootModel in column 0 and new component objects in the other columns; BootTableRenderer draws
 * them and the cell editors attach listeners that write back into the row's VMBootModel or its
 * panel. The remaining static methods decide which failover actions a replication entry allows,
 * using its statuses, its vendor and console settings, and build DR orchestration task requests.
 */
package telnerex.features.virtualapp;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.CNFilterListSelectionPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.CVColumn;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.cte.component.wizard.AbstractWizardPage;
import telnerex.cte.component.wizard.IWizardController;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.PDialog;
import telnerex.features.FeatureStringBank;
import telnerex.features.virtualapp.operation.VAppFailoverConfigDialog;
import telnerex.features.virtualapp.operation.VAppFailoverPanel;
import telnerex.features.virtualapp.operation.VAppFailoverWizardPage;
import telnerex.features.virtualapp.operation.VAppLiveMountConfigDialog;
import telnerex.features.virtualapp.operation.VAppLiveMountPanel;
import telnerex.frame.BaseFrame;
import telnerex.ida.IdaStringBank;
import telnerex.ida.filerepl.VSAReplicationMonitor;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.Api.VirtualApp;
import telnerex.msgs.Api.VirtualAppJobPhase;
import telnerex.msgs.App.ScriptType;
import telnerex.msgs.App.SetVSAReplicationReq;
import telnerex.msgs.App.VSAFailoverStatus;
import telnerex.msgs.App.VSAReplicationInfo;
import telnerex.msgs.App.VSAReplicationProperties;
import telnerex.msgs.App.VSAReplicationResp;
import telnerex.msgs.App.VSAReplicationStatus;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.CvEntities.VMAllocationPolicyType;
import telnerex.msgs.Ida.ClientForVApp;
import telnerex.msgs.Ida.ClientListForVAppReq;
import telnerex.msgs.Ida.ClientListForVAppResp;
import telnerex.msgs.Ida.GetVMPolicyResp;
import telnerex.msgs.Ida.GetVMTemplateListResp;
import telnerex.msgs.Ida.NetworkCard;
import telnerex.msgs.Ida.VAppOperation;
import telnerex.msgs.Ida.VAppSource;
import telnerex.msgs.Ida.VMAllocationPolicy;
import telnerex.msgs.Ida.VMIPRangeSettings;
import telnerex.msgs.Ida.VirtualMachine;
import telnerex.msgs.ResponseFile.HardwareConfig;
import telnerex.msgs.ResponseFile.ResponseFileBean;
import telnerex.msgs.TMMsg.DROrchestrationOption;
import telnerex.msgs.TMMsg.DROrchestrationType;
import telnerex.msgs.TMMsg.DRReplicationInfo;
import telnerex.msgs.TMMsg.GetTaskDetailReq;
import telnerex.msgs.TMMsg.GetTaskDetailResp;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.SubTaskType;
import telnerex.msgs.TMMsg.TaskInfo;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.msgs.TMMsg.VMIPAddressOptions;
import telnerex.msgs.TMMsg.VMOperationType;
import telnerex.msgs.TMMsg.VMWAdvancedRestoreOptions;
import telnerex.msgs.TMMsg.VirtualServerRestoreOption;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.VMBrowsePathNode;
import telnerex.schedule.common.CommonTaskUtil;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.sys.ConsoleSettingMap;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.table.NTableModel;
import telnerex.treenode.CommNetTreeNode;
import telnerex.workflow.WorkflowStringBank;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.AbstractCellEditor;
import javax.swing.DefaultButtonModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumnModel;

/**
 * Every member is a nested type or a static helper; the only static state at this level is the
 * three localized strings NODE_NAME, TIME_NOT_AVAILBLE and EMPTY_STRING, declared further down.
 */
public class VAppLibrary {

	/*
	 * This interface defines all methods to be implemented by virtual machine
	 * selector panel
	 */
	public static interface VAppMachineSelection {
		/**
		 * Contract for a panel that lets the user pick machines: the source client entities, the
		 * rows the user ticked, and the policy chosen when lab templates are the source.
		 */
		List<GenericEntity> getSourceClients();

		List<MachineRow> getSelectedMachines();

		VMAllocationPolicy getSelectedLabTemplatePolicy();
	}

	/**
	 * Shared state for one machine-selection tab. Subclasses decide only which columns the table
	 * shows, through getTableModel; everything else (row loading, select-all, source and policy
	 * switching, counting) lives here and runs in the listeners installed by
	 * initMachineSelectionTab.
	 */
	public static abstract class VAppMachineSelector {

		/**
		 * The list that backs the table. The source and policy listeners clear and refill it in
		 * place, so the anonymous handlers and getMachineIcon keep using the same list object.
		 */
		List<MachineRow> machineRows = new ArrayList<MachineRow>();
		/**
		 * Starts as Backup; initMachineSelectionTab overwrites it with its source argument, or
		 * with the bean's stored source when editing.
		 */
		String machineSourceDefault = VAppSource.Backup.name();
		/**
		 * Rebuilt from the rows' isSelected flags by VappClientSelectorModelTBListener on every
		 * model event; setSelectedMachines swaps the reference instead.
		 */
		List<MachineRow> selectedMachines = new ArrayList<MachineRow>();
		JComboBox<String> machineSource = new JComboBox<String>();
		JComboBox<PolicyWrapper> policiesComboBox = new JComboBox<PolicyWrapper>();
		JLabel policiesLabel = new JLabel(FeatureStringBank.Policy.getI18n());
		/**
		 * The select-all box. Its action is installed in initMachineSelectionTab, and the table
		 * listener also ticks it by code whenever every row is ticked.
		 */
		JCheckBox checkAorNBox = new JCheckBox();
		/**
		 * Copied from checkAorNBox when the user clicks it, then written to the bean's
		 * includeAllClients flag.
		 */
		boolean allMachinesSelected = false;
		/**
		 * Replaced by a new model each time the source or the policy changes, so code must read
		 * the field, not keep an old reference.
		 */
		CVTableModel<MachineRow> activeMachineSelModel;

		final String TOTAL_MACHINES_COLON = FeatureStringBank.TotalLoadedMachinesColon.getI18n();
		final String TOTAL_SELECTED_MACHINES_COLON = FeatureStringBank.TotalSelectedMachinesColon.getI18n();
		JLabel lblTotalMachines, lblTotalSelMachines;

		JPanel machinePanel;

		IContext context;
		AbstractWizardPage wpContext;
		/**
		 * Template-source state: the template list fetched for selectedPolicy. policyVendor is
		 * stamped on every template row. loadPolicies sets it to AMAZON when at least one policy
		 * qualifies, and switching to a non-template source resets it to VMW and clears
		 * selectedPolicy.
		 */
		GetVMTemplateListResp templatesResponse;
		VSVendor policyVendor;
		VMAllocationPolicy selectedPolicy;

		/**
		 * Only stores its arguments; no component is built or filled until initMachineSelectionTab
		 * runs. machinePanel is the container that initUI lays the tab into.
		 */
		VAppMachineSelector(JPanel machinePanel, IContext context, AbstractWizardPage wpContext) {
			this.machinePanel = machinePanel;
			this.context = context;
			this.wpContext = wpContext;
		}

		/**
		 * Called on the first build and again after each source or policy switch, with the freshly
		 * rebuilt machineRows list.
		 */
		public abstract CVTableModel<MachineRow> getTableModel(String source, List<MachineRow> machines);

		public VMAllocationPolicy getSeletedPolicy() {
			return selectedPolicy;
		}

		public List<MachineRow> getSelectedMachines() {
			return this.selectedMachines;
		}

		/**
		 * Returns null unless the wizard page is a VAppBaseWizardPage; setVAppSource checks for
		 * that before writing.
		 */
		public VirtualApp getVAppBean() {
			if (this.wpContext instanceof VAppBaseWizardPage) {
				VirtualApp bean = ((VAppBaseWizardPage) this.wpContext).getBean();
				return bean;
			}
			return null;
		}

		/**
		 * Only when a bean exists is the combo's name turned into an enum with VAppSource.valueOf,
		 * which throws for a name that is not a VAppSource constant.
		 */
		public void setVAppSource() {
			String source = (String) this.machineSource.getSelectedItem();
			if (getVAppBean() != null) {
				getVAppBean().setSource(VAppSource.valueOf(source));
			}
		}

		/**
		 * Replaces the list reference and hands the same list back; the table listener later
		 * clears and refills whatever list is stored here.
		 */
		public List<MachineRow> setSelectedMachines(List<MachineRow> rows) {
			this.selectedMachines = rows;
			return this.selectedMachines;
		}

		/**
		 * Builds the tab in a fixed order: resolve the source, collect saved selection keys when
		 * editing (actionType 2), load policies and templates for the Templates source, fetch
		 * machines, wrap them as rows with saved picks first and ticked, fill the source combo
		 * once, create the table and its listeners, then lay out. Rows are appended to machineRows
		 * and selectedMachines, which this method does not clear, and each call adds further
		 * listeners to machineSource and policiesComboBox.
		 */
		public void initMachineSelectionTab(List<GenericEntity> clientEntities, String source, String message,
				int actionType) {
			checkAorNBox.setSelected(false);
			int errCause = 0;
			boolean isPolicyRequired = false;
			// Keys of the clients saved in the bean being edited; rows whose key appears here
			// start ticked.
			final Set<String> selectedVapClients = new HashSet<String>();

			machineSourceDefault = source;
			VirtualApp vapp = getVAppBean();

			// If we are editing we need to show checked clients
			if (actionType == 2) {
				// When editing, the bean's stored source wins over the source argument. The bean
				// is read without a null check here, so edit mode requires a VAppBaseWizardPage.
				machineSourceDefault = vapp.getSource().name();
				List<GenericEntity> vappClientEntities = vapp.getClientList();
				if (vappClientEntities != null) {
					for (GenericEntity e : vappClientEntities) {
						String key = "";
						// The key formula must match the one built from rows further down, or
						// saved picks will not be re-ticked. Templates use GUID, name and entity
						// id; other sources use client id, backupset id and entity id. Example:
						// client 12, backupset 5, entity 0 gives "12__5__0".
						if (VAppSource.valueOf(machineSourceDefault) == VAppSource.Templates) {
							key = e.getClientGUID() + "__" + e.getClientName() + "__" + e.getEntityId();
						} else {
							key = e.getClientId() + "__" + e.getBackupsetId() + "__" + e.getEntityId();
						}
						selectedVapClients.add(key);
					}
					// includeAllClients is restored only when the bean carries a client list.
					this.checkAorNBox.setSelected(vapp.getIncludeAllClients());
					this.allMachinesSelected = this.checkAorNBox.isSelected();
				}
			}

			// For templates the policy combo must be filled before templates can be fetched;
			// loadPolicies gets the bean so it can preselect the saved policy, or picks the first
			// qualifying one when the bean is null.
			if (VAppSource.valueOf(machineSourceDefault) == VAppSource.Templates) {
				isPolicyRequired = true;
				loadPolicies(vapp, clientEntities);
				PolicyWrapper selectedPolicy = null;
				// The selected item is read only when the combo has entries. With no qualifying
				// policy, no template list is fetched here.
				if (this.policiesComboBox.getItemCount() > 0) {
					selectedPolicy = (PolicyWrapper) this.policiesComboBox.getSelectedItem();
				}
				if (selectedPolicy != null) {
					this.selectedPolicy = selectedPolicy.getPolicy();
					this.templatesResponse = VAppHelper.getVMTemplates(context, this.selectedPolicy);
				}
				// Shows the policy label and combo and forces the page's vlab box on and disabled.
				setStatusOnTemplateSelection(true);
			}

			List<ClientForVApp> machines = null;
			// Template rows exist only once a policy is selected. For other sources the server
			// list is used, which fetchMachineList returns as null when the reply has another
			// type.
			if (VAppSource.valueOf(machineSourceDefault) == VAppSource.Templates) {
				if (this.selectedPolicy != null) {
					machines = VAppLibrary.prepareMachineList(templatesResponse, this.policyVendor);
				}
			} else {
				machines = VAppLibrary.fetchMachineList(context, clientEntities, machineSourceDefault);
			}

			// Rows not picked before are gathered here and appended after the preselected ones.
			// Example: the server returns A, B, C and the edited vApp had C, so the table lists C
			// (ticked), A, B.
			List<MachineRow> otherRows = new ArrayList<VAppLibrary.MachineRow>();
			if (machines != null) {
				for (ClientForVApp clientForVapp : machines) {
					MachineRow row = new MachineRow(clientForVapp);
					// Matching against saved keys happens only in edit mode; on create every row
					// starts unticked.
					if (actionType == 2) {
						String key = "";
						if (VAppSource.valueOf(machineSourceDefault) == VAppSource.Templates) {
							key = row.getClientGUID() + "__" + row.getClientName() + "__" + row.getEntityId();
						} else {
							key = row.getClientId() + "__" + row.getBackupsetId() + "__" + row.getEntityId();
						}
						if (selectedVapClients.contains(key)) {
							row.setSelected(true);
							this.selectedMachines.add(row);
							machineRows.add(row);
							continue;
						}

					}
					otherRows.add(row);
				}
			}
			machineRows.addAll(otherRows);

			// The source combo is filled only while it is empty. Templates is offered only when
			// the bEnableAmazonLabTemplates console setting is on; every other VAppSource value is
			// added in enum order.
			if (machineSource.getItemCount() <= 0) {
				for (VAppSource vSource : VAppSource.values()) {
					if (vSource == VAppSource.Templates) {
						if (isAmazonVirtualLabSupported()) {
							machineSource.addItem(vSource.name());							
						}
					} else {
						machineSource.addItem(vSource.name());
					}
				}
			}
			// Taken before any table event, for the first text of the selected-count label.
			int count = this.selectedMachines.size();
			// On the first call the item listener is attached only further down, so this selection
			// does not run the reload path.
			machineSource.setSelectedItem(machineSourceDefault);
			setVAppSource();
			activeMachineSelModel = getTableModel(machineSourceDefault, machineRows);
			final NTable clientsTable = new NTable(activeMachineSelModel,true);
			// Sorting is switched off when the bEnablePMachinesforDRPlans console setting is on.
			if(isPhsyicalMachinesSupported()) {
				clientsTable.setSorting(false);
			}
			// The listener recounts the selection after every model change, including the tick
			// writes from the model's setValueAt.
			clientsTable.getModel().addTableModelListener(new VappClientSelectorModelTBListener());

			/* Select All Box listener so we can select all clients in the table */
			AbstractAction selAllAction = new AbstractAction(WorkflowStringBank.SelectAll.getI18n()) {
				@Override
				public void actionPerformed(ActionEvent e) {
					// Sets every row to the box's state, refreshes the model, then disables the
					// table while all rows are selected so single rows cannot be unticked; the
					// bean records the choice as includeAllClients.
					for (MachineRow row : machineRows) {
						row.setSelected(checkAorNBox.isSelected());
					}
					allMachinesSelected = checkAorNBox.isSelected();

					if (activeMachineSelModel != null) {
						activeMachineSelModel.fireTableStructureChanged();
						activeMachineSelModel.fireTableDataChanged();
					}
					clientsTable.getTable().setEnabled(!allMachinesSelected);
					if (getVAppBean() != null) {
						getVAppBean().setIncludeAllClients(allMachinesSelected);
					}
				}
			};
			checkAorNBox.setAction(selAllAction);
			// Switching the source unticks select-all and re-enables the table, reloads the rows
			// for the new source, and swaps a new model into the same NTable.
			machineSource.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent ie) {
					String source = (String) machineSource.getSelectedItem();
					if (checkAorNBox.isSelected()) {
						checkAorNBox.setSelected(false);
						clientsTable.getTable().setEnabled(true);
					}

					List<ClientForVApp> machines = null;
					// Policies are reloaded with a null bean, so the first qualifying policy
					// becomes selectedPolicy before the templates are fetched; the bean is written
					// here without a null check.
					if (VAppSource.valueOf(source) == VAppSource.Templates) {
						loadPolicies(null, clientEntities);
						setStatusOnTemplateSelection(true);
						if (selectedPolicy != null) {
							getVAppBean().setPolicy(selectedPolicy);
							templatesResponse = VAppHelper.getVMTemplates(context, selectedPolicy);
							machines = VAppLibrary.prepareMachineList(templatesResponse, policyVendor);
						}
					} else {
						machines = VAppLibrary.fetchMachineList(context, clientEntities, source);
						setStatusOnTemplateSelection(false);
						// Leaving the template source drops the policy and sets the vendor back to
						// VMW, so template-only state does not carry over.
						selectedPolicy = null;
						policyVendor = VSVendor.VMW;
					}
					// New MachineRow objects start with isSelected false, so ticks made under the
					// previous source are dropped.
					machineRows.clear();
					if (machines != null) {						
						for (ClientForVApp vAppClient : machines) {
							machineRows.add(new MachineRow(vAppClient));
						}
					}

					setVAppSource();
					// The new model needs its own selection listener; the one added earlier stays
					// on the old model and would never fire again.
					activeMachineSelModel = getTableModel(source, machineRows);
					clientsTable.setModel(activeMachineSelModel);
					clientsTable.getModel().addTableModelListener(new VappClientSelectorModelTBListener());
					activeMachineSelModel.fireTableStructureChanged();
					// Header cells are renamed from the new model because the column set depends
					// on the source, e.g. Backup shows a backupset column and Replication a
					// destination column.
					JTableHeader header = clientsTable.getActualTable().getTableHeader();
					TableColumnModel colModel = header.getColumnModel();
					for (int i = 0; i < activeMachineSelModel.getColumnCount(); i++) {
						colModel.getColumn(i).setHeaderValue(activeMachineSelModel.getColumnName(i));
					}
					header.repaint();
				}
			});

			// A throwaway policy named with fourteen X characters serves as the prototype, so the
			// combo's width is computed from that text and not from every policy name.
			VMAllocationPolicy dummy = new VMAllocationPolicy();
			dummy.getEntity().setVmAllocPolicyName("XXXXXXXXXXXXXX");
			PolicyWrapper wrapper = new PolicyWrapper(dummy);
			policiesComboBox.setPrototypeDisplayValue(wrapper);
			policiesComboBox.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent ie) {
					// Only SELECTED events are handled, so deselecting the previous policy does
					// not start a second reload.
					if (ie.getStateChange() == ItemEvent.SELECTED) {
						String source = (String) machineSource.getSelectedItem();
						Object policyItem = ie.getItem();
						// The item is cast to PolicyWrapper; the combo holds only wrappers added
						// by loadPolicies.
						selectedPolicy = ((PolicyWrapper) policyItem).getPolicy();
						policiesComboBox.setToolTipText(policyItem.toString());
						if (checkAorNBox.isSelected()) {
							checkAorNBox.setSelected(false);
							clientsTable.getTable().setEnabled(true);
						}

						List<ClientForVApp> machines = null;
						if (selectedPolicy != null) {
							getVAppBean().setPolicy(selectedPolicy);
							templatesResponse = VAppHelper.getVMTemplates(context, selectedPolicy);
							machines = VAppLibrary.prepareMachineList(templatesResponse, policyVendor);
						}
						// Same rebuild as a source switch, but the source stays the same; rows
						// again start unticked.
						machineRows.clear();
						if (machines != null) {
							for (ClientForVApp vAppClient : machines) {
								machineRows.add(new MachineRow(vAppClient));
							}
						}

						activeMachineSelModel = getTableModel(source, machineRows);
						clientsTable.setModel(activeMachineSelModel);
						clientsTable.getModel().addTableModelListener(new VappClientSelectorModelTBListener());
						activeMachineSelModel.fireTableStructureChanged();
						JTableHeader header = clientsTable.getActualTable().getTableHeader();
						TableColumnModel colModel = header.getColumnModel();
						for (int i = 0; i < activeMachineSelModel.getColumnCount(); i++) {
							colModel.getColumn(i).setHeaderValue(activeMachineSelModel.getColumnName(i));
						}
						header.repaint();
					}
				}
			});
			int totalMachines = 0;
			if (machineRows != null) {
				totalMachines = machineRows.size();
			}

			// Each label is a localized prefix followed by the number, e.g. the prefix and 7 for
			// seven loaded machines.
			lblTotalMachines = new JLabel(TOTAL_MACHINES_COLON + totalMachines);
			lblTotalSelMachines = new JLabel(TOTAL_SELECTED_MACHINES_COLON + count);
			// lblTotalMachines fills initUI's lblTotalSelectedMachines slot, placed at top right
			// beside select-all, and lblTotalSelMachines fills the lblTotalMachine slot, placed
			// below the table.
			initUI(machinePanel, clientsTable, checkAorNBox, lblTotalMachines, lblTotalSelMachines, machineSource,
					message, policiesLabel, policiesComboBox, isPolicyRequired);
			// The empty-list message shows only on the failover wizard page, where an empty list
			// comes from a reply with no machines; it is drawn inside the table's viewport.
			if (machines != null && machines.isEmpty() && this.wpContext instanceof VAppFailoverWizardPage) {
				setMessage(clientsTable, FeatureStringBank.NO_FAILOVER_SCHEDULES.getI18n());
			}
		}

		/**
		 * The policy controls follow the flag. The page cast assumes wpContext is a
		 * VAppWizardPage. With templates the page's vlab box is disabled and then ticked, so it is
		 * forced on; otherwise it is unticked and then enabled again.
		 */
		public void setStatusOnTemplateSelection(boolean selected) {
			policiesComboBox.setVisible(selected);
			policiesLabel.setVisible(selected);
			if (((VAppWizardPage) wpContext).vlab != null) {
				if (selected) {
					((VAppWizardPage) wpContext).vlab.setEnabled(!selected);					
					((VAppWizardPage) wpContext).vlab.setSelected(selected);
				} else {
					((VAppWizardPage) wpContext).vlab.setSelected(selected);
					((VAppWizardPage) wpContext).vlab.setEnabled(!selected);
				}
			}
		}

		public void setMessage(NTable clientsTable, String message) {
			// The message goes to the viewport through setDisplayParams with true; the table model
			// itself is not touched.
			clientsTable.getCVJViewPort().setDisplayParams(true, message);
		}

		/* Listens on any change to table to display total selected machines */
		class VappClientSelectorModelTBListener implements TableModelListener {

			@Override
			public void tableChanged(TableModelEvent tme) {
				// Rebuilds selectedMachines from the isSelected flags in machineRows order. The
				// select-all box is ticked only when every row is ticked and there is at least one
				// row, so 3 of 3 ticks it, 2 of 3 does not, and an empty table never does.
				if (selectedMachines != null) {
					selectedMachines.clear();
				}
				if (machineRows != null) {
					for (MachineRow row : machineRows) {
						if (row.isSelected) {
							selectedMachines.add(row);
						}
					}
					checkAorNBox.setSelected((machineRows.size() == selectedMachines.size()) && machineRows.size() > 0);
					lblTotalMachines.setText(TOTAL_MACHINES_COLON + machineRows.size());
					lblTotalSelMachines.setText(TOTAL_SELECTED_MACHINES_COLON + selectedMachines.size());
				}
				// Any change marks the controller's operation-config and summary pages for reload,
				// and Next is enabled only while the page reports at least one selected machine.
				if (wpContext != null) {
					IWizardController control = wpContext.getWizardController();
					if (control instanceof VAppWizardController) {
						((VAppWizardController) control).opConfigPage.reloadNecessary = true;
						((VAppWizardController) control).summaryPage.reloadNecessary = true;
						((VAppWizardController) control).getWizardDialog();
						if (wpContext instanceof VAppWizardPage) {
							VAppWizardPage page = (VAppWizardPage) wpContext;
							List<?> selections = page.getSelectedMachines();
							page.enableNextButton((selections != null) && !selections.isEmpty());
						}
					}
				}
			}

		}

		/**
		 * Layout from top to bottom: select-all plus either the message or the source and policy
		 * controls, the first count label on the right, the table, the second count label, then a
		 * stretched filler. When a message is given the source combo is not placed, so the user
		 * cannot switch source.
		 */
		public void initUI(JComponent editPanel, NTable clientsTable, JCheckBox selectAllBox,
				JLabel lblTotalSelectedMachines, JLabel lblTotalMachine, JComboBox<String> machineCB, String message,
				JLabel policiesLabel, JComboBox<PolicyWrapper> policies, boolean isPolicyRequired) {
			JPanel panel1 = new JPanel(new FlowLayout(FlowLayout.LEFT));
			JLabel SourceMachineLabel = new JLabel(FeatureStringBank.VappSourceColon.getI18n());
			policiesLabel.setVisible(isPolicyRequired);
			policies.setVisible(isPolicyRequired);
			if (message != null) {
				LayoutUtils.addRow(panel1, new JLabel(message));
			} else {
				LayoutUtils.addRow(panel1, new JComponent[] { SourceMachineLabel, machineCB, policiesLabel, policies },
						false);
			}

			JPanel panel2 = new JPanel(new FlowLayout(FlowLayout.LEFT));
			JPanel panel3 = new JPanel(new FlowLayout(FlowLayout.LEFT));
			initVappClientSelectionTable(clientsTable);
			JPanel leftAlignTotalMachinelPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
			LayoutUtils.addRow(leftAlignTotalMachinelPanel, lblTotalSelectedMachines, true);
			panel3.add(selectAllBox);
			panel3.add(panel1);
			LayoutUtils.addRow((JPanel) editPanel, panel3, leftAlignTotalMachinelPanel, 13, 13, 10, 0, 10, false);
			Dimension dim = new Dimension(7, 1);
			// JTable intercell spacing takes the horizontal gap as width and the vertical gap as
			// height, here 7 and 1 pixels.
			clientsTable.getActualTable().setIntercellSpacing(new Dimension(dim));
			LayoutUtils.addRow(editPanel, clientsTable, false);
			LayoutUtils.addRow(panel2, lblTotalMachine, true);
			LayoutUtils.addRow(editPanel, panel2, true);
			GridbagHelper.addPanelStretched((JPanel) editPanel, new JPanel());
		}

		/**
		 * Combo item for a policy. toString returns the policy name, which the combo displays and
		 * which loadPolicies compares to preselect a saved policy.
		 */
		public class PolicyWrapper {
			private VMAllocationPolicy policy;
			private boolean createLab = false;

			public PolicyWrapper(VMAllocationPolicy policy) {
				this.policy = policy;
			}

			public VMAllocationPolicy getPolicy() {
				return policy;
			}

			public void setPolicy(VMAllocationPolicy policy) {
				this.policy = policy;
			}

			public boolean isCreateLab() {
				return createLab;
			}

			public void setCreateLab(boolean createLab) {
				this.createLab = createLab;
			}

			public String toString() {
				return this.policy.getEntity().getVmAllocPolicyName();
			}

			/**
			 * Both getters read the instance entity of the policy's data center.
			 */
			public String getVClientName() {
				return this.policy.getDataCenter().getInstanceEntity().getClientName();
			}

			public int getVClientId() {
				return this.policy.getDataCenter().getInstanceEntity().getClientId();
			}
		}

		/**
		 * Clears the combo, collects the lowercased names of the given client entities, and
		 * fetches the policies. If no AMAZON policy matches them, it asks the user to create one
		 * and fetches once more; if that still yields none, the combo stays empty.
		 */
		public void loadPolicies(VirtualApp vapp, List<GenericEntity> clientEntities) {
			if (policiesComboBox.getItemCount() > 0) {
				policiesComboBox.removeAllItems();
			}
			List<String> instanceNames = new ArrayList<String>();
			clientEntities.forEach(c -> instanceNames.add(c.getEntityName().toLowerCase()));
			GetVMPolicyResp response = VAppHelper.getVMAllocationPolicy(0, false);
			boolean policyExist = VAppHelper.isRequestedPolicyTypeExist(VMAllocationPolicyType.AMAZON,
					response.getPolicy(), instanceNames);
			if (!policyExist) {
				VAppHelper.askForPolicyCreation(context, VMAllocationPolicyType.AMAZON, VAppSource.Templates);
				// Making another call to reload policies again
				response = VAppHelper.getVMAllocationPolicy(0, false);
			}

			// A policy is listed only if it creates an isolated network, is of AMAZON type and its
			// vCenter name matches a client entity name ignoring case. Example: entity "AWS-East"
			// becomes "aws-east", which matches a policy whose vCenter name is "Aws-East".
			for (VMAllocationPolicy policy : response.getPolicy()) {
				if (policy.getCreateIsolatedNetwork()
						&& policy.getEntity().getPolicyType() == VMAllocationPolicyType.AMAZON) {
					if (instanceNames.contains(policy.getEntity().getVCenterName().toLowerCase())) {
						policiesComboBox.addItem(new PolicyWrapper(policy));
					}
				}
			}

			// With a bean, the entry whose name equals the saved policy's name is selected; the
			// bean's policy must be non-null here. Without a match the combo keeps its first
			// entry, which the default combo model selects when the first item is added. Without a
			// bean, selectedPolicy is set straight from that first entry.
			if (policiesComboBox.getItemCount() > 0) {
				if (vapp != null) {
					VMAllocationPolicy policy = vapp.getPolicy();
					for (int i = 0; i < policiesComboBox.getItemCount(); i++) {
						if (policiesComboBox.getItemAt(i).toString()
								.equals(policy.getEntity().getVmAllocPolicyName())) {
							policiesComboBox.setSelectedIndex(i);
							break;
						}
					}
				} else {
					selectedPolicy = ((PolicyWrapper) policiesComboBox.getSelectedItem()).getPolicy();
				}
				policiesComboBox.setToolTipText(policiesComboBox.getSelectedItem().toString());
				// The vendor becomes AMAZON only when at least one policy is listed.
				this.policyVendor = VSVendor.AMAZON;
			}
		}

		/**
		 * Column 0 is the tick column, capped at 30 pixels wide. Right-click with several rows
		 * selected opens the select and unselect popup (listener type 2). Column 1 gets a renderer
		 * that adds the machine icon.
		 */
		public void initVappClientSelectionTable(NTable clientsTable) {
			clientsTable.setMinimumSize(new Dimension(750, 230));
			clientsTable.getActualTable().getColumnModel().getColumn(0).setMaxWidth(30);
			clientsTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
			// popup menu to select or unselect several rows at once
			clientsTable.getActualTable().addMouseListener(new MultiSelectListener(2));
			clientsTable.getActualTable().getColumnModel().getColumn(1)
					.setCellRenderer(new DefaultTableCellRenderer() {
						private static final long serialVersionUID = 1L;

						@Override
						public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
								boolean hasFocus, int row, int column) {
							// A new label is built for each cell. The text comes from model column
							// 1 of this row and the icon from machineRows at the same index.
							// Selection colours apply only to selected cells; other labels stay
							// non-opaque.
							JLabel src = new JLabel((String) table.getModel().getValueAt(row, 1));
							src.setIcon(getMachineIcon(row));
							if (isSelected) {
								src.setBackground(table.getSelectionBackground());
								src.setForeground(table.getSelectionForeground());
								src.setOpaque(true);
							}

							return src;
						}
					});
		}

		/*
		 * Returns the appropriate machine icon for specified row
		 */
		public ImageIcon getMachineIcon(int row) {
			// Returns null only when the list is empty; otherwise the row index is used directly.
			if (!machineRows.isEmpty()) {
				return machineRows.get(row).getMachineIcon();
			}
			return null;
		}
	}

	/**
	 * Uses the shared getClientSelectionModel, so the columns follow the chosen source.
	 */
	public static class VAppVMMachineSelector extends VAppMachineSelector {

		public VAppVMMachineSelector(JPanel machinePanel, IContext context, AbstractWizardPage wpContext) {
			super(machinePanel, context, wpContext);
		}

		@Override
		public CVTableModel<MachineRow> getTableModel(String source, List<MachineRow> machineRow) {
			return getClientSelectionModel(source, machineRow);
		}

	}

	/**
	 * Shows the same four columns whatever the source: tick box, machine, instance and last backup
	 * time.
	 */
	public static class VAppOracleDbMachineSelector extends VAppMachineSelector {

		public VAppOracleDbMachineSelector(JPanel machinePanel, IContext context, AbstractWizardPage wpContext) {
			super(machinePanel, context, wpContext);
		}

		@Override
		public CVTableModel<MachineRow> getTableModel(String source, List<MachineRow> machines) {
			List<CVColumn<MachineRow>> cols = new ArrayList<CVColumn<MachineRow>>();
			cols.add(VAppColumns.machineSelection);
			cols.add(VAppColumns.source);
			cols.add(VAppColumns.instance);
			cols.add(VAppColumns.lastBackupTime);

			CVTableModel<MachineRow> tableModel = new CVTableModel<MachineRow>(cols) {
				@Override
				public boolean isCellEditable(int rowIndex, int columnIndex) {
					return columnIndex == 0;
				}

				@Override
				public void setValueAt(Object value, int row, int column) {
					if (column == 0) {
						// The cast expects a Boolean, which is what the checkbox editor and
						// MultiSelectPopUp supply.
						Boolean isAPropSet = (Boolean) value;
						rows.get(row).setSelected(isAPropSet);
						fireTableDataChanged();
					}
				}
			};
			tableModel.setDatas(machines);
			return tableModel;
		}

	}

	/**
	 * Maps an application id to an icon key: 22 gets "oracleApplication"; every other id, 106
	 * included, gets "virtualMachineIcon".
	 */
	public static String getVAppMachineIconName(GenericEntity ce) {
		switch (ce.getApplicationId()) {
		case 22: {
			return "oracleApplication";
		}
		case 106: {
			return "virtualMachineIcon";
		}
		default: {
			return "virtualMachineIcon";
		}
		}
	}

	/**
	 * A GenericEntity view of one ClientForVApp. The name, id, GUID and backupset fields are
	 * copied into inherited fields when the row is built; most other getters read through to the
	 * wrapped object on each call.
	 */
	public static class MachineRow extends GenericEntity {
		private static final long serialVersionUID = 1L;
		private static final String FILE_SYSTEM = "File System";
		Boolean isSelected = false;
		boolean backupSetApplicable = true;
		private ClientForVApp vappClient;
		String vappClientGuid = null;
		String operatingSystem = null;

		String appName = null;
		/**
		 * Stays 33 for VMs and for non-VM rows whose backupset has no positive application id.
		 */
		int appId = 33;

		/**
		 * This contructor is for regular case wherein client list browses the
		 * vms
		 */
		@SuppressWarnings("unused")
		public MachineRow(final ClientForVApp vappClient) {
			this.vappClient = vappClient;
			this._type_ = EntityType.CLIENT_ENTITY;
			// With a null client every copied field keeps its default, but several getters below
			// dereference the client without a check.
			if (this.vappClient != null) {
				this.clientName = this.vappClient.getClient().getClientName();
				this.clientId = this.vappClient.getClient().getClientId();
				// Templates take their GUID from clientGUID and also set ClientGUID, which the
				// template selection key reads; other rows use the entity's GUID field.
				if (this.vappClient.getIsVMTemplate()) {
					this.vappClientGuid = this.vappClient.getClient().getClientGUID();
					this.GUID = this.vappClient.getClient().getClientGUID();
					this.setClientGUID(vappClientGuid);
				} else {
					this.vappClientGuid = this.vappClient.getClient().getGUID();
					this.GUID = this.vappClient.getClient().getGUID();
				}
				this.backupsetId = vappClient.getBackupSet().getBackupsetId();
				this.backupsetName = vappClient.getBackupSet().getBackupsetName();
				// Example: a non-VM whose backupset app name is "" shows "File System"; a VM keeps
				// its backupset's app name even when it is empty.
				appName = (!this.vappClient.getIsVM() && this.vappClient.getBackupSet().getAppName().isEmpty())
						? FILE_SYSTEM
						: this.vappClient.getBackupSet().getAppName();
				// Example: a non-VM with application id 29 keeps 29; a non-VM with 0 gets 33; a VM
				// with 29 also gets 33.
				appId = (!this.vappClient.getIsVM() && this.vappClient.getBackupSet().getApplicationId() > 0)
						? this.vappClient.getBackupSet().getApplicationId()
						: this.appId;
				// The entity id carries the replication id; it is the third part of the selection
				// keys built in initMachineSelectionTab.
				this.setEntityId(this.vappClient.getReplicationId());
			}
		}

		/**
		 * Templates are checked first, then non-VMs get "windows_16"; only VMs go through
		 * getVAppMachineIconName.
		 */
		public ImageIcon getMachineIcon() {
			if (this.isVMTemplate()) {
				return ImageManager.getInstance().getIcon("vmTemplateIcon");
			} else if (!this.isVirtualMachine()) {
				return ImageManager.getInstance().getIcon("windows_16");
			}
			return ImageManager.getInstance().getIcon(getVAppMachineIconName(this.vappClient.getClient()));
		}

		public String toString() {
			return clientName;
		}

		@Override
		public String getInstanceName() {
			return vappClient.getClient().getInstanceName();
		}

		@Override
		public String getBackupsetName() {
			return this.backupsetName;
		}

		@Override
		public String getAppName() {
			return appName;
		}

		@Override
		public int getApplicationId() {
			return appId;
		}

		public Object getVendor() {
			return vappClient.getVendor();
		}

		public ClientForVApp getVappClient() {
			return this.vappClient;
		}

		public int getCopyPrecedence() {
			return this.vappClient.getCopyPrecedence();
		}

		public String getFailoverStatus() {
			// VSAREP_NONE and values that do not map to an enum show as the empty string; any
			// other status is shown localized.
			VSAFailoverStatus status = VSAFailoverStatus.getEnumByValue(this.vappClient.getFailoverStatus());
			if (status != null && !status.equals(VSAFailoverStatus.VSAREP_NONE)) {
				return EnumUtil.getI18n(status);
			}
			return EMPTY_STRING;
		}

		public String getSyncStatus() {
			// Every known status is shown localized, including a none value; only unmapped values
			// give the empty string.
			VSAReplicationStatus status = VSAReplicationStatus.getEnumByValue(this.vappClient.getSyncStatus());
			if (status != null) {
				return EnumUtil.getI18n(status);
			}
			return EMPTY_STRING;
		}

		public int getReplicationId() {
			return this.vappClient.getReplicationId();
		}

		public boolean isVirtualMachine() {
			return this.vappClient.getIsVM();
		}

		public boolean isVMTemplate() {
			return this.vappClient.getIsVMTemplate();
		}

		public boolean isBackupSetApplicable() {
			return this.backupSetApplicable;
		}

		/**
		 * The backup time is formatted as stored, even when it is zero; only a null client gives
		 * the not-available text.
		 */
		public String getLastBkpTime() {
			if (this.vappClient != null) {
				return TimeChooser.formatUnixTimeInHour(this.vappClient.getLastbackuptime().getTime());
			}
			return TIME_NOT_AVAILBLE;
		}

		public boolean isSelected() {
			return isSelected;
		}

		public void setSelected(boolean isSelected) {
			this.isSelected = isSelected;
		}

		public String getVAppClientGuid() {
			return vappClientGuid;
		}

		public String getSourceName() {
			return this.clientName;
		}

		public String getDestinationName() {
			return this.vappClient.getDestClient().getClientName();
		}

		public String getLastSyncTime() {
			if (this.vappClient != null) {
				// A sync time of zero means never synced and shows the not-available text.
				if (this.vappClient.getLastSyncTime().getTime() == 0) {
					return TIME_NOT_AVAILBLE;
				}
				return TimeChooser.formatUnixTimeInHour(this.vappClient.getLastSyncTime().getTime());
			}
			return TIME_NOT_AVAILBLE;
		}

		public Object getScheduleName() {
			return this.vappClient.getScheduleName();
		}

		public String getOperatingSystem() {
			return this.vappClient.getOperatingSystem();
		}

		public String getVendorName() {
			return this.vappClient.getVendor().name();
		}

	}

	/* Columns available for the machine selection tables */
	public static class VAppColumns {

		/**
		 * Declared as Boolean with width 30 so the table draws a checkbox. setValue accepts only
		 * Boolean values and parses their text form.
		 */
		static CVColumn<MachineRow> machineSelection = new CVColumn<MachineRow>(
				StringBank.VApp_CheckBox_String.getI18n(), 30, Boolean.class) {

			@Override
			public Object getDisplayValue(MachineRow value) {
				return value.isSelected();
			}

			@Override
			public void setValue(MachineRow entity, Object value) {
				if (value instanceof Boolean) {
					Boolean isAPropSet = Boolean.parseBoolean(value.toString());
					entity.setSelected(isAPropSet);
				}
			}
		};
		/**
		 * Shows the client name; vmTemplate below shows the same value under the template header.
		 */
		static CVColumn<MachineRow> source = new CVColumn<MachineRow>(StringBank.VApp_Client_Machine.getI18n(), 30,
				String.class) {
			@Override
			public Object getDisplayValue(MachineRow value) {
				return value.getSourceName();
			}
		};
		static CVColumn<MachineRow> destination = new CVColumn<MachineRow>(StringBank.Vapp_Destination.getI18n(), 30,
				String.class) {
			@Override
			public Object getDisplayValue(MachineRow value) {
				return value.getDestinationName();
			}
		};

		static CVColumn<MachineRow> lastBackupTime = new CVColumn<MachineRow>(StringBank.Vapp_Last_BackTime.getI18n(),
				30, String.class) {
			@Override
			public Object getDisplayValue(MachineRow value) {
				return value.getLastBkpTime();
			}
		};

		static CVColumn<MachineRow> backupset = new CVColumn<MachineRow>(StringBank.Vapp_Backupset.getI18n(), 30,
				String.class) {
			@Override
			public Object getDisplayValue(MachineRow value) {
				return value.getBackupsetName();
			}
		};

		static CVColumn<MachineRow> schedule = new CVColumn<MachineRow>(StringBank.Vapp_Schedule.getI18n(), 30,
				String.class) {
			@Override
			public Object getDisplayValue(MachineRow value) {
				return value.getScheduleName();
			}
		};
		static CVColumn<MachineRow> lastSyncTime = new CVColumn<MachineRow>(StringBank.Vapp_Last_SyncTime.getI18n(), 30,
				String.class) {
			@Override
			public Object getDisplayValue(MachineRow value) {
				return value.getLastSyncTime();
			}
		};

		/**
		 * Typed on VirtualAppJobPhase rather than MachineRow; it shows the localized phase for
		 * job-phase tables.
		 */
		static CVColumn<VirtualAppJobPhase> phase = new CVColumn<VirtualAppJobPhase>(
				FeatureStringBank.Failover_Phase.getI18n(), 30, String.class) {
			@Override
			public Object getDisplayValue(VirtualAppJobPhase value) {
				return EnumUtil.getI18n(value.getPhase());
			}
		};

		static CVColumn<MachineRow> instance = new CVColumn<MachineRow>(StringBank.INSTANCE.getI18n(), 30,
				String.class) {
			@Override
			public Object getDisplayValue(MachineRow value) {
				return value.getInstanceName();
			}
		};
		static CVColumn<MachineRow> vmTemplate = new CVColumn<MachineRow>(FeatureStringBank.VMTemplate.getI18n(), 30,
				String.class) {
			@Override
			public Object getDisplayValue(MachineRow value) {
				return value.getSourceName();
			}
		};
		static CVColumn<MachineRow> operatingSystem = new CVColumn<MachineRow>(
				FeatureStringBank.Operating_System.getI18n(), 30, String.class) {
			@Override
			public Object getDisplayValue(MachineRow value) {
				return value.getOperatingSystem();
			}
		};
		static CVColumn<MachineRow> vendorName = new CVColumn<MachineRow>(FeatureStringBank.Vendor.getI18n(), 30,
				String.class) {
			@Override
			public Object getDisplayValue(MachineRow value) {
				return value.getVendorName();
			}
		};

	}

	/**
	 * Picks the columns by source: Backup adds backupset and last backup time; Replication adds
	 * destination and schedule; Templates adds template, operating system and vendor. valueOf
	 * throws for a name that is not a VAppSource; a constant not listed leaves the model with no
	 * columns.
	 */
	public static CVTableModel<MachineRow> getClientSelectionModel(String source, List<MachineRow> machineRow) {
		List<CVColumn<MachineRow>> cols = new ArrayList<CVColumn<MachineRow>>();
		switch (VAppSource.valueOf(source)) {
		case Backup:
			cols.add(VAppColumns.machineSelection);
			cols.add(VAppColumns.source);
			cols.add(VAppColumns.backupset);
			cols.add(VAppColumns.lastBackupTime);
			break;
		case Replication:
			cols.add(VAppColumns.machineSelection);
			cols.add(VAppColumns.source);
			cols.add(VAppColumns.destination);
			cols.add(VAppColumns.schedule);
			break;
		case Templates:
			cols.add(VAppColumns.machineSelection);
			cols.add(VAppColumns.vmTemplate);
			cols.add(VAppColumns.operatingSystem);
			cols.add(VAppColumns.vendorName);
			break;
		default:
			break;
		}
		CVTableModel<MachineRow> tableModel = new CVTableModel<MachineRow>(cols) {

			@Override
			public boolean isCellEditable(int rowIndex, int columnIndex) {
				return columnIndex == 0;
			}

			@Override
			public void setValueAt(Object value, int row, int column) {
				if (column == 0) {
					Boolean isAPropSet = (Boolean) value;
					rows.get(row).setSelected(isAPropSet);
					// This data change reaches VappClientSelectorModelTBListener, which recounts
					// the selection.
					fireTableDataChanged();
				}
			}
		};
		tableModel.setDatas(machineRow);
		return tableModel;
	}

	/*
	 * VMConfigureOptions is a container for all options that needs to be
	 * configured
	 */
	public static class VMConfigureOptions {

		/**
		 * Mutable holder for one machine's configuration options; script paths default to empty
		 * strings and the Boolean flags to null.
		 */
		private String preScriptFilePath = "";
		private String postScriptFilePath = "";
		private List<VMIPAddressOptions> ipAddressOptions;
		private ClientEntity clientEntity;
		private UserPassword userImpersonation;
		private final Object node;
		private NetworkCard networkcard;
		private ScriptType postScriptType = null;
		private String postScriptContent = "";

		private HardwareConfig hwConfig = null;
		private ResponseFileBean responseFileBean = null;
		private Boolean isPhysical = null;
		private Boolean enableOnlyBootDisk = null;

		/**
		 * The second argument is typed Object. Values are taken over only when it implements
		 * LMConfigOptions; null or any other object leaves the defaults. Each getter's result is
		 * stored as returned.
		 */
		public VMConfigureOptions(Object node, Object LMConfigOptions) {
			this.node = node;

			if (LMConfigOptions != null && LMConfigOptions instanceof LMConfigOptions) {
				this.ipAddressOptions = ((LMConfigOptions) LMConfigOptions).getIPAddressOptions();
				this.preScriptFilePath = ((LMConfigOptions) LMConfigOptions).getPreScriptFilePath();
				this.postScriptFilePath = ((LMConfigOptions) LMConfigOptions).getPostScriptFilePath();
				this.clientEntity = ((LMConfigOptions) LMConfigOptions).getClientDetails();
				this.userImpersonation = ((LMConfigOptions) LMConfigOptions).getAccountDetails();
				this.networkcard = ((LMConfigOptions) LMConfigOptions).getNetworkCard();
				this.postScriptType = ((LMConfigOptions) LMConfigOptions).getPostScriptType();
				this.postScriptContent = ((LMConfigOptions) LMConfigOptions).getPostScriptContent();
				this.isPhysical = ((LMConfigOptions) LMConfigOptions).getIsPhysical();
				this.hwConfig = ((LMConfigOptions) LMConfigOptions).getHwConfig();
				this.responseFileBean = ((LMConfigOptions) LMConfigOptions).getResponseFileBean();
				this.enableOnlyBootDisk = ((LMConfigOptions) LMConfigOptions).getEnableOnlyBootDisk();
			}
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

		public void setPreScriptFilePath(String scriptfilepath) {
			preScriptFilePath = scriptfilepath;
		}

		public void setPostScriptFilePath(String scriptfilepath) {
			postScriptFilePath = scriptfilepath;
		}

		public void setIPAddressOptions(List<VMIPAddressOptions> options) {
			ipAddressOptions = options;
		}

		public void setClientDetails(ClientEntity client) {
			clientEntity = client;
		}

		public void setAccountDetails(UserPassword imperson) {
			userImpersonation = imperson;
		}

		public NetworkCard getNetworkCard() {
			return networkcard;
		}

		public void setNetworkCard(NetworkCard networkcard) {
			this.networkcard = networkcard;
		}

		public ScriptType getPostScriptType() {
			return postScriptType;
		}

		public void setPostScriptType(ScriptType type) {
			this.postScriptType = type;
		}

		public String getPostScriptContent() {
			return postScriptContent;
		}

		public void setPostScriptContent(String content) {
			this.postScriptContent = content;
		}

		public void setIsPhysical(Boolean isPhysical) {
			this.isPhysical = isPhysical;
		}

		public void setHwConfig(HardwareConfig hwConfig) {
			this.hwConfig = hwConfig;
		}

		public Boolean getIsPhysical() {
			return this.isPhysical;
		}

		public HardwareConfig getHwConfig() {
			return this.hwConfig;
		}

		public void setResponseFileBean(ResponseFileBean responseFileBean) {
			this.responseFileBean = responseFileBean;
		}

		public ResponseFileBean getResponseFileBean() {
			return this.responseFileBean;
		}

		public void setEnableOnlyBootDisk(Boolean enableOnlyBootDisk) {
			this.enableOnlyBootDisk = enableOnlyBootDisk;
		}

		public Boolean getEnableOnlyBootDisk() {
			return this.enableOnlyBootDisk;
		}

	}

	/*
	 * BootOrderModel is the table model for the boot order table
	 */
	public static class BootOrderModel extends NTableModel {
		/**
		 * Boot-order table model. Columns 2 and 3 are identified by comparing their header strings
		 * with == against the IdasStringBank getI18n results, so by reference, not by content.
		 */
		String columnNames[] = new String[0];
		List<Object> selectedVMs;
		List<String> instanceTypes;

		/**
		 * Leaves instanceTypes null, which suits tables without an instance-type column.
		 */
		public BootOrderModel(List<Object> selectedVMs, String columnNames[]) {
			this.selectedVMs = selectedVMs;
			this.columnNames = columnNames;
		}

		/**
		 * instanceTypes supplies the entries of every AmazonVMInstanceTypes cell.
		 */
		public BootOrderModel(List<Object> selectedVMs, String columnNames[], List<String> instanceTypes) {
			this.selectedVMs = selectedVMs;
			this.columnNames = columnNames;
			this.instanceTypes = instanceTypes;
		}

		/**
		 * Example: headers {VM, Priority, Instance type, Settings} give VMBootModel, VMGroupBox,
		 * AmazonVMInstanceTypes and VMConfigureButton. Case 2 with no matching header falls
		 * through to the case 3 test, and a case 3 miss falls through to default, ending at
		 * String.class.
		 */
		public Class<?> getColumnClass(int col) {
			switch (col) {
			case 0:
				return telnerex.features.virtualapp.VAppLibrary.VMBootModel.class;
			case 1:
				return telnerex.features.virtualapp.VAppLibrary.VMGroupBox.class;
			case 2:
				if (columnNames[2] == IdasStringBank.Settings.getI18n()) {
					return telnerex.features.virtualapp.VAppLibrary.VMConfigureButton.class;
				} else if (columnNames[2] == IdasStringBank.Instance_Type.getI18n()) {
					return telnerex.features.virtualapp.VAppLibrary.AmazonVMInstanceTypes.class;
				}
			case 3:
				if (columnNames[3] == IdasStringBank.Settings.getI18n()) {
					return telnerex.features.virtualapp.VAppLibrary.VMConfigureButton.class;
				}
			default:
				break;
			}
			return String.class;
		}

		/**
		 * Set through setData; while null the model reports zero rows.
		 */
		List<VMBootModel> data = null;

		public int getColumnCount() {
			// With no names the count is 3; getColumnName returns the empty string for any index
			// beyond the names.
			return columnNames == null ? 3 : columnNames.length;
		}

		public String getColumnName(int colNum) {
			if (colNum < columnNames.length) {
				return columnNames[colNum];
			}
			return EMPTY_STRING;
		}

		public int getRowCount() {
			if (data == null)
				return 0;
			return data.size();
		}

		public String toString() {
			return BootOrderModel.class.getName();
		}

		/**
		 * Column 0 returns the stored VMBootModel; the other columns build a new component object
		 * on every call, so each renderer or editor call gets a fresh box or button and nothing is
		 * kept in the cells themselves.
		 */
		public Object getValueAt(int row, int col) {

			switch (col) {
			case 0:
				return data.get(row);
			case 1:
				// The priority box gets one entry per VM in selectedVMs, up to five.
				return new VMGroupBox(null, selectedVMs);
			case 2:
				if (columnNames[2] == IdasStringBank.Settings.getI18n()) {
					return new VMConfigureButton(null);
				} else if (columnNames[2] == IdasStringBank.Instance_Type.getI18n()) {
					return new AmazonVMInstanceTypes(null, instanceTypes);
				}
			case 3:
				if (columnNames[3] == IdasStringBank.Settings.getI18n()) {
					return new VMConfigureButton(null);
				}

			default:
				break;
			}
			return VAppLibrary.EMPTY_STRING;
		}

		/**
		 * Every cell reports editable; what an edit does depends on the editor the table uses for
		 * the column's class.
		 */
		public boolean isCellEditable(int row, int col) {
			return true;
		}

		public void setData(List<VMBootModel> list) {

			data = list;
		}
	}

	/*
	 * VMBootModel belongs to a bootordermodel and will be the value set in
	 * boot-order model
	 */
	public static class VMBootModel {
		/**
		 * Taken from the node through getNodeProp when the model is built: a browse path for
		 * VMBrowsePathNode, the destination name for a MachineRow in a failover panel, the client
		 * name for other MachineRows, and null for any other node.
		 */
		private String name;
		/**
		 * The renderer uses groupId directly as the priority combo index, so 0 shows "Priority 1";
		 * VMGroupCellEditor writes index plus one into the panel's map and leaves this field as it
		 * is.
		 */
		private int groupId;

		final private Object node;
		final private VMWAdvancedRestoreOptions advancedRestoreOptions;
		private VMConfigureOptions configureOptions;
		/**
		 * Set by the six-argument constructor and by VMInstanceTypesCellEditor when a type is
		 * picked; the renderer reads it back to select the shown entry.
		 */
		private String amazonInstanceId;
		private IVBootPanel panelMembership;

		public VMBootModel(Object node, VMWAdvancedRestoreOptions options, int groupId,
				VMConfigureOptions configOptions, IVBootPanel vBootPanel, String instanceId) {
			this.node = node;
			this.name = (String) VAppLibrary.getNodeProp(node, NODE_NAME, vBootPanel);
			this.groupId = groupId;
			this.advancedRestoreOptions = options;
			this.configureOptions = configOptions;
			this.panelMembership = vBootPanel;
			this.amazonInstanceId = instanceId;
		}

		public VMBootModel(Object node, VMWAdvancedRestoreOptions options, int groupId,
				VMConfigureOptions configOptions, IVBootPanel vBootPanel) {
			this.node = node;
			this.name = (String) VAppLibrary.getNodeProp(node, NODE_NAME, vBootPanel);
			this.groupId = groupId;
			this.advancedRestoreOptions = options;
			this.configureOptions = configOptions;
			this.panelMembership = vBootPanel;
		}

		public void setVMConfigureOptions(VMConfigureOptions val) {
			configureOptions = val;
		}

		public VMConfigureOptions getVMConfigureOptions() {
			return configureOptions;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public int getGroupId() {
			return groupId;
		}

		public void setGroupId(int groupId) {
			this.groupId = groupId;
		}

		/**
		 * Only MachineRow nodes have an icon; browse-path nodes give null.
		 */
		public ImageIcon getIcon() {
			ImageIcon i = null;
			if (node instanceof MachineRow) {
				i = ((MachineRow) node).getMachineIcon();
			}

			return i;
		}

		public Object getNode() {
			return this.node;
		}

		public VMWAdvancedRestoreOptions getAdvancedRestoreOptions() {
			return this.advancedRestoreOptions;
		}

		/**
		 * Cast to JPanel, so every IVBootPanel given to the model must also be a JPanel.
		 */
		public JPanel getPanelMembership() {
			return (JPanel) this.panelMembership;
		}

		public void setPanelMembership(IVBootPanel panelMembership) {
			this.panelMembership = panelMembership;
		}

		public String toString() {
			return name;
		}

		public String getInstanceId() {
			return amazonInstanceId;
		}

		public void setInstanceId(String instanceId) {
			this.amazonInstanceId = instanceId;
		}
	}

	/*
	 * Boot grouping box, offers up to 5 priorities
	 */
	public static class VMGroupBox extends JComboBox implements ActionListener {
		private static final long serialVersionUID = 1L;
		/**
		 * Builds "Priority 1" to "Priority N", with N the list size capped at 5: seven VMs give
		 * five entries and two VMs give two.
		 */
		private DefaultComboBoxModel<String> model = new DefaultComboBoxModel<String>();
		private Object node;
		private boolean updatingModel = false;

		public VMGroupBox(Object node, List<Object> list) {
			this.node = node;

			initComponents(list);
			this.setModel(model);
			this.addActionListener(this);
		}

		private void initComponents(List<Object> list) {
			for (int i = 0; i < list.size() && i < 5; i++) {
				model.addElement(IdasStringBank.Priority.getI18n() + " " + (i + 1));
			}
		}
	}

	/*
	 * VM Configure button has VMConfiguration Panel in Boot Order Panel
	 */
	public static class VMConfigureButton extends JButton {
		/**
		 * Renderers show the inner button, while the cell editor sets up and returns the outer
		 * object itself. Field initializers run before the constructor body, so configureOptions
		 * is created with a null node.
		 */
		private DefaultButtonModel model = new DefaultButtonModel();
		JButton button = new JButton();
		private Object node;
		private VMConfigureOptions configureOptions = new VMConfigureOptions(this.node, null);

		public VMConfigureButton(Object node) {
			this.node = node;
			button.setText(IdasStringBank.Configure.getI18n());
			button.setModel(model);
		}

		private JButton getButton() {
			return this.button;
		}

	}

	/*
	 * Combo box listing the Amazon instance types in Boot Order Panel
	 */
	public static class AmazonVMInstanceTypes extends JComboBox implements ActionListener {
		private static final long serialVersionUID = 1L;
		/**
		 * Entries appear in the order of the given list, which must not be null.
		 */
		private DefaultComboBoxModel<String> instanceModel = new DefaultComboBoxModel<String>();
		private Object node;
		private boolean updatingModel = false;

		public AmazonVMInstanceTypes(Object node, List<String> list) {
			this.node = node;

			initComponents(list);
			this.setModel(instanceModel);
			this.addActionListener(this);
		}

		private void initComponents(List<String> list) {
			list.forEach(s -> instanceModel.addElement(s));
		}
	}

	/* BootTableRenders for the Boots */
	public static class BootTableRenderer extends DefaultTableCellRenderer {

		private static final long serialVersionUID = 1L;
		/**
		 * One label and two combo fields are shared by all cells; the combo fields are replaced by
		 * the cell's own object on each call.
		 */
		private JLabel vmName = new JLabel();
		private JComboBox<Object> vmGroup = new JComboBox<Object>();
		private JComboBox<String> vmInstanceType = new JComboBox<String>();
		private int groupId = 0;
		private String amazonInstanceId = "";

		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
				int row, int col) {

			// Highlighting is applied only to the shared name label.
			if (isSelected) {
				vmName.setOpaque(true);
				vmName.setBackground(Color.LIGHT_GRAY);
			}

			// Cases fall through: column 2 with a value that is neither a button nor an
			// instance-type box goes on to the column 3 test, and anything left unmatched is drawn
			// by the default renderer.
			switch (col) {
			case 0:
				if (value instanceof telnerex.features.virtualapp.VAppLibrary.VMBootModel) {
					vmName.setText(((VMBootModel) value).getName());
					vmName.setIcon(((VMBootModel) value).getIcon());
				}
				return vmName;
			case 1:
				if (value instanceof telnerex.features.virtualapp.VAppLibrary.VMGroupBox) {
					vmGroup = (telnerex.features.virtualapp.VAppLibrary.VMGroupBox) value;
					// The row's VMBootModel is fetched from the column that getBootModelColIndex
					// gives for the VM header, which is 0.
					if (table.getModel()
							.getValueAt(row, VAppLibrary.getBootModelColIndex(IdasStringBank.Virtual_machine.getI18n())) instanceof VMBootModel) {

						groupId = ((VMBootModel) table.getModel().getValueAt(row,
								VAppLibrary.getBootModelColIndex(IdasStringBank.Virtual_machine.getI18n()))).groupId;

						// JComboBox.setSelectedIndex throws for an index outside -1 to size minus
						// one, so groupId must fit the box's entries.
						vmGroup.setSelectedIndex(groupId);
					}
				}
				return vmGroup;
			case 2:
				if (value instanceof JButton) {
					return ((telnerex.features.virtualapp.VAppLibrary.VMConfigureButton) value).getButton();
				} else if (value instanceof AmazonVMInstanceTypes) {
					vmInstanceType = (telnerex.features.virtualapp.VAppLibrary.AmazonVMInstanceTypes) value;
					if (table.getModel()
							.getValueAt(row, VAppLibrary.getBootModelColIndex(IdasStringBank.Virtual_machine.getI18n())) instanceof VMBootModel) {
						amazonInstanceId = ((VMBootModel) table.getModel().getValueAt(row,
								VAppLibrary.getBootModelColIndex(IdasStringBank.Virtual_machine.getI18n()))).amazonInstanceId;
						// On a non-editable combo an id that is not in the list leaves the
						// selection unchanged.
						vmInstanceType.setSelectedItem(amazonInstanceId);
					}
					return vmInstanceType;
				}

			case 3:
				if (value instanceof JButton) {
					return ((telnerex.features.virtualapp.VAppLibrary.VMConfigureButton) value).getButton();
				}

			default:
				break;

			}

			return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);
		}
	}

	public static class VMConfigureButtonCellEditor extends AbstractCellEditor implements TableCellEditor {
		private static final long serialVersionUID = 1L;
		public IContext _context;

		public VMConfigureButtonCellEditor(IContext context) {
			this._context = context;
		}

		@Override
		public Component getTableCellEditorComponent(final JTable table, Object value, boolean isSelected,
				final int row, int col) {

			// A cell holding another kind of component is returned unchanged as the editor. A
			// VMConfigureButton gets its label, centred text and a click listener; a value that is
			// neither reaches the cast below.
			Object buttonObject = table.getModel().getValueAt(row, col);
			if (buttonObject instanceof VMConfigureButton) {
			} else if (buttonObject instanceof Component) {
				return (Component) table.getModel().getValueAt(row, col);
			}
			VMConfigureButton button = (VMConfigureButton) buttonObject;

			button.setText(IdasStringBank.Configure.getI18n());
			button.setHorizontalAlignment(SwingConstants.CENTER);

			button.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// The dialog opens in a later event-queue task, after the current click has
					// been handled; stopCellEditing follows once configureAction returns.
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {

							configureAction(table, row);
						    stopCellEditing();

						}
					});

				}
			});
			return button;
		}

		/**
		 * AbstractCellEditor.stopCellEditing works by calling this method, so with it empty the
		 * table receives no editing-stopped event from this editor.
		 */
		@Override
		protected void fireEditingStopped() {

		}

		@Override
		public Object getCellEditorValue() {

			// The editor value is always the empty string; the real effects happen in the click
			// listener.
			return "";
		}
	}

	/**
	 * Localized key that getNodeProp compares with equals; it is the only property key handled
	 * there.
	 */
	static String NODE_NAME = StringBank.VApp_Name_Prop.getI18n();
	static String TIME_NOT_AVAILBLE = StringBank.VApp_NotVailable_Time.getI18n();
	static String EMPTY_STRING = UTF8String.emptyString;

	/* This function returns the columnindex of bootModel for given colname */
	public static int getBootModelColIndex(String colKey) {
		return getBootModelColIndex(colKey, false);
	}

	/**
	 * Example: for an Amazon lab, VM is 0, Priority 1, Instance type 2 and Settings 3; otherwise
	 * Settings is 2 and Instance type gives -1. Any unknown header gives -1.
	 */
	public static int getBootModelColIndex(String colKey, boolean isAmazonVlab) {
		if (colKey.equals(IdasStringBank.Virtual_machine.getI18n()))
			return 0;
		else if (colKey.equals(IdasStringBank.Priority.getI18n()))
			return 1;
		else if ((isAmazonVlab) && colKey.equals(IdasStringBank.Instance_Type.getI18n())) {
			return 2;
		} else if (!isAmazonVlab && colKey.equals(IdasStringBank.Settings.getI18n())) {
			return 2;
		} else if (isAmazonVlab && colKey.equals(IdasStringBank.Settings.getI18n())) {
			return 3;
		}
		return -1;
	}

	/*
	 * This function returns the property of the VMBrowsePathNode or MachineRow
	 */
	public static Object getNodeProp(Object node, String propkey, IVBootPanel lvf) {
		// Any key other than NODE_NAME, or a node of another type, gives null.
		if (propkey.equals(NODE_NAME)) {
			if (node instanceof VMBrowsePathNode) {
				return ((VMBrowsePathNode) node).getBrowsePath();
			} else if (node instanceof MachineRow) {
				if (lvf instanceof VAppFailoverPanel) {
					return ((MachineRow) node).getDestinationName();
				} else {
					return ((MachineRow) node).getClientName();
				}

			}
		}
		return null;
	}

	public interface IVBootPanel {

		/* bootingOrderList is a group of booting order together */
		List<List<VMBootModel>> getbootingOrderList();

		/* bootingOrderMap is a mapping of vm and bootingorder */
		Map<VMBootModel, Integer> getbootingOrderMap();

		/* The boot order table */
		NTable getbootOrderTable();

		/* Table Model Info */
		BootOrderModel getbootOrderModel();

	}

	// helper classes to support multi select for mouse right click
	public static class MultiSelectListener extends MouseAdapter {
		/**
		 * 1 opens the configure popup and 2 the select and unselect popup; any other value opens
		 * nothing.
		 */
		int vappTableType;

		public MultiSelectListener(int type) {
			vappTableType = type;
		}

		public void mousePressed(MouseEvent e) {
			// Both press and release are checked because platforms differ in which one reports the
			// popup trigger.
			if (e.isPopupTrigger()) {
				doPop(e);
			}
		}

		public void mouseReleased(MouseEvent e) {
			if (e.isPopupTrigger()) {
				doPop(e);
			}
		}

		private void doPop(MouseEvent e) {
			Object target = e.getSource();
			if (target instanceof JTable) {
				JTable table = (JTable) target;
				int count = table.getSelectedRowCount();
				// The popup appears only when more than one row is selected.
				if (count > 1) {
					JPopupMenu popUp = null;
					switch (vappTableType) {
					case 1:
						popUp = new MultiEditPopUp(table);
						popUp.show(e.getComponent(), e.getX(), e.getY());
						break;
					case 2:
						popUp = new MultiSelectPopUp(table);
						popUp.show(e.getComponent(), e.getX(), e.getY());
						break;
					}
				}
			}
		}
	}

	public static class MultiEditPopUp extends JPopupMenu {
		private static final long serialVersionUID = 1L;
		JMenuItem configItem;

		MultiEditPopUp(JTable table) {
			configItem = new JMenuItem(IdasStringBank.Configure.getI18n());
			add(configItem);
			configItem.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ae) {
					// configureAction is called with row 0 of the table, whatever rows are
					// selected.
					configureAction(table, 0);
				}
			});
		}
	}

	public static class MultiSelectPopUp extends JPopupMenu {
		private static final long serialVersionUID = 1L;

		MultiSelectPopUp(JTable table) {
			// Each item's action command defaults to its text, which is compared with the
			// SelectMachine text to decide whether to write true or false.
			String labels[] = { IdasStringBank.SelectMachine.getI18n(), IdasStringBank.UnSelectMachine.getI18n() };
			JMenuItem item;
			for (String s : labels) {
				item = new JMenuItem(s);
				add(item);
				item.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent ae) {
						// Writes the tick into column 0 for each selected row; each write fires
						// its own data change and recount.
						for (int i : table.getSelectedRows()) {
							table.getModel()
									.setValueAt(ae.getActionCommand().equals(IdasStringBank.SelectMachine.getI18n()),
											i, 0);
						}
					}
				});
			}
		}
	}

	/*
	 * Vbootconfigdialogfactory is factory to intialize config dialogs for vlab
	 * and failover
	 */
	public static class VAppConfigDialogFactory {
		/**
		 * Returns null when the row's panel is not an AbstractOperationPanel or its operation is
		 * neither a lab, a live mount nor failover. Lab and live mount rows need a
		 * VAppLiveMountPanel and get the live-mount dialog titled by the lab-template flag. When
		 * that panel has no instance entity, the break leads to the failover dialog below, the
		 * same as the Failover case.
		 */
		public static PDialog getDialog(JTable table, VMBootModel row) {
			JPanel panelMembership = row.getPanelMembership();
			if (panelMembership instanceof AbstractOperationPanel) {
				VAppOperation op = ((AbstractOperationPanel) panelMembership).getOpType();

				switch (op) {
				case VirtualLab:
				case LiveMount: {
					VAppLiveMountPanel lmPanel = (VAppLiveMountPanel) panelMembership;
					InstanceEntity entity = lmPanel.getInstanceEntity();
					HashMap<String, VMIPRangeSettings> VMasqueradingSettings = lmPanel.getVMasqueradingSettings();
					boolean isLabTemplate = lmPanel.getIsLabTemplate();
					boolean isHostPool = lmPanel.isIPSettingsEnabled();
					if (entity != null) {
						String title = isLabTemplate ? IdasStringBank.Virtual_Lab_Configuration.getI18n()
								: IdasStringBank.Live_Mount_Configure_Options.getI18n();
						return new VAppLiveMountConfigDialog(table, title, panelMembership, row, entity,
								VMasqueradingSettings, isHostPool);
					}
					break;
				}
				case Failover:
					break;
				default:
					return null;
				}
				String title = FeatureStringBank.Failover_Configure_Options.getI18n();
				return new VAppFailoverConfigDialog(table, title, panelMembership, row, null, null, false);
			}
			return null;
		}
	}

	/**
	 * Each template becomes a ClientForVApp flagged as a template, with name, client id, GUID and
	 * operating system copied and the given vendor stamped; order is kept, so three templates give
	 * three entries. resp must be non-null.
	 */
	public static List<ClientForVApp> prepareMachineList(GetVMTemplateListResp resp, VSVendor vendor) {
		List<ClientForVApp> list = new ArrayList<ClientForVApp>();
		for (VirtualMachine vm : resp.getVMTemplateList()) {
			ClientForVApp machine = new ClientForVApp();
			GenericEntity entity = new GenericEntity();
			entity.set_type_(vm.getVm().get_type_());
			entity.setClientName(vm.getVm().getVmName());
			entity.setClientId(vm.getVm().getClientId());
			entity.setClientGUID(vm.getVm().getVmGUID());
			entity.setClientName(vm.getVm().getVmName());
			machine.setClient(entity);
			machine.setOperatingSystem(vm.getOperatingSystem());
			machine.setIsVMTemplate(true);
			machine.setVendor(vendor);
			list.add(machine);
		}
		return list;
	}

	/**
	 * Returns null when the server reply is not a ClientListForVAppResp, an empty list when a
	 * RemoteException occurs, and otherwise the reply's client list cast to ArrayList.
	 */
	public static List<ClientForVApp> fetchMachineList(IContext context, List<GenericEntity> clientEntities,
			String source) {

		ArrayList<ClientForVApp> clientList = new ArrayList<ClientForVApp>();
		ClientListForVAppReq rawCLFVAppReq = new ClientListForVAppReq();
		VAppSource appSource = VAppSource.valueOf(source);
		rawCLFVAppReq.setSource(appSource);
		rawCLFVAppReq.setEntity(clientEntities);

		/*
		 * send ClientListForVAppReq to the server and get the return as list of
		 * Client
		 */
		XMLServerObject server = XMLServerObject.getInstance(context);

		ClientListForVAppResp resp = null;
		try {
			Object result = server.requestSPFromServer(rawCLFVAppReq);
			if (result instanceof ClientListForVAppResp) {
				resp = (ClientListForVAppResp) server.requestSPFromServer(rawCLFVAppReq);
			}
			if (resp == null)
				return null;
			clientList = (ArrayList<ClientForVApp>) resp.getClient();

		} catch (RemoteException e) {
			e.printStackTrace();
		}

		return clientList;
	}

	/**
	 * The VMBootModel comes from column 0 of the given row. Its panel is cast to
	 * VAppLiveMountPanel to read the lab-template flag, so the row must belong to a live-mount
	 * panel. Lab-template dialogs are resized to 430 by 430 before they are shown.
	 */
	static void configureAction(JTable table, int row) {
		Object modelObj = table.getModel().getValueAt(row,
				getBootModelColIndex(IdasStringBank.Virtual_machine.getI18n()));

		if (modelObj instanceof VMBootModel) {

			VMBootModel model = ((VMBootModel) modelObj);

			PDialog pdialog = null;
			boolean isLabTemplate = ((VAppLiveMountPanel) model.getPanelMembership()).getIsLabTemplate();
			pdialog = VAppConfigDialogFactory.getDialog(table, model);
			if (isLabTemplate) {
				pdialog.setSize(new Dimension(430, 430));
			}
			if (pdialog != null)
				pdialog.setVisible(true);
		}
	}

	public static class VMInstanceTypesCellEditor extends AbstractCellEditor implements TableCellEditor {
		private static final long serialVersionUID = 1L;

		@Override
		public Component getTableCellEditorComponent(final JTable table, Object value, boolean isSelected,
				final int row, int col) {

			// Another kind of component is returned as is. Otherwise the pick made in the box is
			// stored as the row's instance id, which BootTableRenderer reads back to select the
			// entry.
			Object instanceObject = table.getModel().getValueAt(row, col);
			if (instanceObject instanceof AmazonVMInstanceTypes) {
			} else if (instanceObject instanceof Component) {
				return (Component) table.getModel().getValueAt(row, col);
			}
			final VMBootModel vm = (VMBootModel) (table.getModel()
					.getValueAt(row, VAppLibrary.getBootModelColIndex(IdasStringBank.Virtual_machine.getI18n())));
			final AmazonVMInstanceTypes amazoninstanceTypes = (AmazonVMInstanceTypes) table.getModel().getValueAt(row,
					col);

			amazoninstanceTypes.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					String selectedInstance = (String) amazoninstanceTypes.getSelectedItem();
					vm.setInstanceId(selectedInstance);
					stopCellEditing();
				}
			});
			return amazoninstanceTypes;

		}

		@Override
		protected void fireEditingStopped() {
			// nothing to do
		}

		@Override
		public Object getCellEditorValue() {

			return "";
		}
	}

	public static class VMGroupCellEditor extends AbstractCellEditor implements TableCellEditor {
		private static final long serialVersionUID = 1L;

		@Override
		public Component getTableCellEditorComponent(final JTable table, Object value, boolean isSelected,
				final int row, int col) {

			// A cell holding another kind of component is returned unchanged, as is the cell when
			// the row's panel is not an IVBootPanel.
			if (table.getModel().getValueAt(row, col) instanceof VMGroupBox) {
			} else if (table.getModel().getValueAt(row, col) instanceof Component) {
				return (Component) table.getModel().getValueAt(row, col);
			}

			final VMBootModel vm = (VMBootModel) (table.getModel()
					.getValueAt(row, VAppLibrary.getBootModelColIndex(IdasStringBank.Virtual_machine.getI18n())));
			if (!(vm.getPanelMembership() instanceof IVBootPanel)) {
				return (Component) table.getModel().getValueAt(row, col);
			}

			final IVBootPanel memberPanel = (IVBootPanel) vm.getPanelMembership();

			final VMGroupBox box = ((VMGroupBox) table.getModel().getValueAt(row, col));

			box.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// Example: picking "Priority 3" gives index 2, so the panel's booting-order
					// map stores 3 for this VM.
					int groupId = box.getSelectedIndex() + 1;
					Map<VMBootModel, Integer> map = memberPanel.getbootingOrderMap();
					if (map == null) {
						map = new HashMap<VMBootModel, Integer>();
					}
					map.put(vm, groupId);
					stopCellEditing();
				}
			});
			return box;

		}

		@Override
		protected void fireEditingStopped() {

		}

		@Override
		public Object getCellEditorValue() {

			return "";
		}
	}

	/* This Interface has to be implemented by any task form */
	public static interface IVAppTask {
		/**
		 * Runs the given operation for the task form.
		 */
		void execute(VAppTaskOperation taskType);
	}

	/*
	 * This Interface has to be implemented by any task form that require check
	 */
	public interface VAppValidation {
		boolean validateSelection(boolean status);
	}

	public enum VAppTaskOperation {
		/**
		 * Labels are fixed English strings, not localized.
		 */
		RUN("Run"), SCHEDULE("Schedule"), JOB_INITIATION("Job Initiation"), VIEW_ACTIVE_MOUNTS(
				"View Active Mounts"), VIEW_MONITOR("View Monitor"), PLANNED_FAILOVER(
						"Planned Failover"), UNPLANNED_FAILOVER("Unplanned Failover"), FAILOVER_TESTBOOTVM(
								"Test Boot VM"), FAILBACK("Failback"), STOP_MONITORING(
										"Stop Monitoring"), START_MONITORING("Start Monitoring");
		String label;

		VAppTaskOperation(String label) {
			this.label = label;
		}

		public String getLabel() {
			return this.label;
		}
	}

	public enum VAppType {
		/**
		 * Chooses the instance list in getSupportedVSVendorInstances; LIVE_MOUNT gets an empty
		 * list there.
		 */
		DEV_TEST, LIVE_MOUNT, FAILOVER
	}

	/**
	 * Pairs a VM operation type with a workflow name; keepVMOnTime stays 0 unless set, and none of
	 * the factories below set it.
	 */
	public static class FailoverCtx {
		VMOperationType opType = null;
		String workflowName = null;
		int keepVMOnTime = 0;

		public VMOperationType getOpType() {
			return opType;
		}

		public void setOpType(VMOperationType opType) {
			this.opType = opType;
		}

		public String getWorkflowName() {
			return workflowName;
		}

		public void setWorkflowName(String workflowName) {
			this.workflowName = workflowName;
		}

		public void setkeepVMOnTime(int keepVMOnTime) {
			this.keepVMOnTime = keepVMOnTime;
		}

		public int getkeepVMOnTime() {
			return this.keepVMOnTime;
		}
	}

	public static FailoverCtx getPlannedFailoverCtx() {
		FailoverCtx ctx = new FailoverCtx();
		ctx.setOpType(VMOperationType.PLANNED_FAILOVER);
		ctx.setWorkflowName("PlannedFailover");
		return ctx;
	}

	/**
	 * Failback is expressed as a RESTORE_VM operation run by the "VSAFailbackVM" workflow.
	 */
	public static FailoverCtx getFailbackCtx() {
		FailoverCtx ctx = new FailoverCtx();
		ctx.setOpType(VMOperationType.RESTORE_VM);
		ctx.setWorkflowName("VSAFailbackVM");
		return ctx;
	}

	public static FailoverCtx getUnPlannedFailoverCtx() {
		FailoverCtx ctx = new FailoverCtx();
		ctx.setOpType(VMOperationType.UNPLANNED_FAILOVER);
		ctx.setWorkflowName("UnplannedFailOver");
		return ctx;
	}

	public static FailoverCtx getTestBootVMCtx() {
		FailoverCtx ctx = new FailoverCtx();
		ctx.setOpType(VMOperationType.TEST_BOOT);
		ctx.setWorkflowName("FailoverTestBootVM");
		return ctx;
	}

	/* VSA Failover related checks */
	public static boolean isFailoverAllowed(VSAReplicationInfo item) {

		// Each check must pass: non-null entry, vendor type set, replication COMPLETE or PENDING,
		// a non-empty destination GUID, failover status NONE, FAILOVER_FAILED or
		// FAILBACK_COMPLETE, and a vendor that supports failover. Example: COMPLETE,
		// FAILBACK_COMPLETE, VMW and a destination gives true; the same with FAILOVER_COMPLETE
		// gives false.
		if (item == null) {
			return false;
		}
		if (item.getDRVendorType() == null) {
			return false;
		}

		if ((item.getStatus() != VSAReplicationStatus.VSAREP_COMPLETE)
				&& (item.getStatus() != VSAReplicationStatus.VSAREP_PENDING)) {
			return false;
		}

		if (item.getDestinationGuid().isEmpty()) {
			return false;
		}

		if ((item.getFailoverStatus() != VSAFailoverStatus.VSAREP_NONE)
				&& (item.getFailoverStatus() != VSAFailoverStatus.VSAREP_FAILOVER_FAILED)
				&& (item.getFailoverStatus() != VSAFailoverStatus.VSAREP_FAILBACK_COMPLETE)) {
			return false;
		}
		if (!isFailoverSupportedForVendor(item.getDRVendorType())) {
			return false;
		}

		return true;
	}

	public static boolean isFailbackAllowed(VSAReplicationInfo item) {

		if (item == null) {
			return false;
		}

		// Failback needs a completed failover or a failed earlier failback; any replication
		// property with id 2205 blocks it, and so does a vendor without failback support.
		if ((item.getFailoverStatus() != VSAFailoverStatus.VSAREP_FAILOVER_COMPLETE)
				&& (item.getFailoverStatus() != VSAFailoverStatus.VSAREP_FAILBACK_FAILED)) {
			return false;
		}

		for (VSAReplicationProperties property : item.getVMReplInfoProperties()) {
			if (property.getPropertyId() == 2205) {
				return false;
			}
		}

		if (!isFailbackSupportedForVendor(item.getDRVendorType())) {
			return false;
		}

		return true;
	}

	public static boolean isJobViewStatusAllowed(VSAReplicationInfo item) {
		// Job status viewing is refused for completed failovers and for every failback state
		// listed; the entry must not be null.
		if (item.getFailoverStatus() == VSAFailoverStatus.VSAREP_FAILOVER_COMPLETE) {
			return false;
		}
		if (item.getFailoverStatus() == VSAFailoverStatus.VSAREP_FAILBACK_FAILED) {
			return false;
		}
		if (item.getFailoverStatus() == VSAFailoverStatus.VSAREP_FAILBACK_RUNNING) {
			return false;
		}
		if (item.getFailoverStatus() == VSAFailoverStatus.VSAREP_FAILBACK_COMPLETE) {
			return false;
		}
		return true;
	}

	public static boolean isFailoverSupportedForVendor(VSVendor vendor) {
		// MICROSOFT supports failover but is not in the failback list below. AMAZON depends on the
		// bEnableSyncFailoverToAmazon console setting; a missing or non-Boolean value gives false,
		// as does any vendor not listed.
		if (vendor == VSVendor.VMW || vendor == VSVendor.MICROSOFT || vendor == VSVendor.AZURE || vendor == VSVendor.AZURE_V2 || vendor == VSVendor.AZURE_STACK || vendor == VSVendor.OPENSTACK || vendor == VSVendor.NUTANIX) {
			return true;
		} else if (vendor == VSVendor.AMAZON) {
			Object isSyncFailoverTypeAmazonEnabled = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableSyncFailoverToAmazon");
			if (isSyncFailoverTypeAmazonEnabled instanceof Boolean)
				return (Boolean) isSyncFailoverTypeAmazonEnabled;
		}
		return false;
	}

	public static boolean isFailbackSupportedForVendor(VSVendor vendor) {
		if (vendor == VSVendor.VMW || vendor == VSVendor.AZURE || vendor == VSVendor.AZURE_V2 || vendor == VSVendor.AZURE_STACK || vendor == VSVendor.OPENSTACK || vendor == VSVendor.NUTANIX) {
			return true;
		} else if (vendor == VSVendor.AMAZON) {
			Object isSyncFailoverTypeAmazonEnabled = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableSyncFailoverToAmazon");
			if (isSyncFailoverTypeAmazonEnabled instanceof Boolean)
				return (Boolean) isSyncFailoverTypeAmazonEnabled;
		}
		return false;
	}

	/* Check whether to allow TestBootVM action */
	public static boolean isTestBootSupportedForVendor(VSVendor vendor) {
		// A deny list: every vendor not named here, null included, is allowed.
		if (vendor == VSVendor.AZURE || vendor == VSVendor.AZURE_V2 || vendor == VSVendor.AZURE_STACK || vendor == VSVendor.OPENSTACK || vendor == VSVendor.NUTANIX) {
			return false;
		}
		return true;
	}

	public static void failbackAction(List<VSAReplicationInfo> repList, IContext context) {
		// Only the first entry's task id is requested; the other entries add only their source
		// GUIDs to the filter. Example: a task with browse paths for VMs A, B, C and a list for A
		// and C keeps the paths of A and C. Nothing happens for a null or empty list.
		if (repList != null && repList.size() > 0) {
			GetTaskDetailReq req = new GetTaskDetailReq();
			req.setTaskId(repList.get(0).getSubTask().getTaskId());
			try {
				GetTaskDetailResp resp = (GetTaskDetailResp) XMLServerObject.getInstance(context).requestServer(req);
				if (resp != null) {
					CVTask task = new CVTask(context, resp.getTaskInfo());
					RestoreTaskUtil.copyBrowsePaths(resp.getTaskInfo().getSubTasks().get(0).getOptions().getVmBrowsePathNodes(), task.getVmbrowsePaths());
					// The copied task is reset to type NONE and marked as not being edited before
					// the dialog opens.
					task.getTask().setTaskType(TaskType.NONE);
					task.setEditing(false);
					Vector<VMBrowsePathNode> vmNodes = new Vector<VMBrowsePathNode>();
					Set<String> selectedVms = new HashSet<String>();
					for (VSAReplicationInfo ri : repList) {
						if (ri != null) {
							selectedVms.add(ri.getSourceGuid());
						}
					}
					for (VMBrowsePathNode vmBP : task.getVmbrowsePaths()) {
						if (vmBP != null && selectedVms.contains(vmBP.getVMGuid())) {
							vmNodes.add(vmBP);
						}
					}
					task.setVmbrowsePaths(vmNodes);
					VSAReplicationMonitor vsaMon = new VSAReplicationMonitor(new CommNetTreeNode());
					vsaMon.new VMFailbackOptionsDialog(context, task, repList).setVisible(true);
				}
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}

	/*
	 * Utility function to add the live sync column names for the given vendor
	 */
	public static void addLiveSyncColumns(Vector cols, VSVendor vendor) {
		// VMW and MICROSOFT get the same seven headers except the last: failback status for VMW,
		// failover status for MICROSOFT. Other vendors add nothing.
		switch (vendor) {
		case VMW:
			cols.add(IdaStringBank.VSAReplication_sourceName.getI18n());
			cols.add(IdaStringBank.VSAReplication_destinationName.getI18n());
			cols.add(IdaStringBank.VSAReplication_lastRestoreTime.getI18n());
			cols.add(IdaStringBank.VSAReplication_subTask.getI18n());
			cols.add(IdaStringBank.BackupJobs_To_Sync.getI18n());
			cols.add(IdaStringBank.VSAReplication_status.getI18n());
			cols.add(IdaStringBank.VSAReplication_Failbak_status.getI18n());			
			break;
		case MICROSOFT:
			cols.add(IdaStringBank.VSAReplication_sourceName.getI18n());
			cols.add(IdaStringBank.VSAReplication_destinationName.getI18n());
			cols.add(IdaStringBank.VSAReplication_lastRestoreTime.getI18n());
			cols.add(IdaStringBank.VSAReplication_subTask.getI18n());			
			cols.add(IdaStringBank.BackupJobs_To_Sync.getI18n());
			cols.add(IdaStringBank.VSAReplication_status.getI18n());
			cols.add(IdaStringBank.VSAReplication_Failover_status.getI18n());			
			break;
		}
	}

	public static void genMonitorAction(IContext context, VSAReplicationStatus status, VSAReplicationInfo repInfo) {

		// Sends one VSAReplicationInfo carrying the entry's ids and the requested status. The busy
		// cursor is reset in finally even when the call fails, and errors are shown through
		// showErrorMessage.
		new SwingWorker() {
			public Object construct() {
				try {
					Utilities.setBusyCursor(BaseFrame.instance());
					List<VSAReplicationInfo> siteInfo = new ArrayList<VSAReplicationInfo>();
					VSAReplicationInfo info = new VSAReplicationInfo();
					info.setReplicationGuid(repInfo.getReplicationGuid());
					info.setStatus(status);
					info.setSourceGuid(repInfo.getSourceGuid());
					info.setDestinationGuid(repInfo.getDestinationGuid());
					// Moving an entry from FAILED to ENABLED also sends last restore time 0.
					if (repInfo.getStatus() == VSAReplicationStatus.VSAREP_FAILED && status == VSAReplicationStatus.VSAREP_ENABLED) {
						info.setLastRestoreTime(0);
					}
					// A PENDING request also sends last restore time 1 and spare1 "1".
					if (status == VSAReplicationStatus.VSAREP_PENDING) {
						info.setLastRestoreTime(1);
						info.setSpare1("1");
					}
					siteInfo.add(info);
					SetVSAReplicationReq req = new SetVSAReplicationReq();
					req.setSiteInfo(siteInfo);
					try {
						VSAReplicationResp resp = (VSAReplicationResp) XMLServerObject.getInstance(context)
								.requestSPFromServer(req);
						if (resp.getResp().getErrorCode() != 0) {
							telnerex.cte.component.Utilities.showErrorMessage((resp.getResp().getErrorMessage()));
						}
					} catch (RemoteException e) {
						telnerex.cte.component.Utilities.showErrorMessage((e.getMessage()));
					}
				} finally {
					Utilities.resetBusyCursor(BaseFrame.instance());
				}
				return new Object();
			}
		}.start();
	}

	public static CNFilterListSelectionPanel getDoubleListPanel(CNFilterListSelectionPanel cNFilterListSelectionPanel) {
		// Both lists keep their preferred width and get minimum and preferred heights of 320; null
		// is passed back unchanged.
		if (cNFilterListSelectionPanel != null) {
			cNFilterListSelectionPanel.leftPanel.setMinimumSize(
					new Dimension(cNFilterListSelectionPanel.leftPanel.getPreferredSize().width, 320));
			cNFilterListSelectionPanel.rightPanel.setMinimumSize(
					new Dimension(cNFilterListSelectionPanel.rightPanel.getPreferredSize().width, 320));
			cNFilterListSelectionPanel.leftPanel.setPreferredSize(
					new Dimension(cNFilterListSelectionPanel.leftPanel.getPreferredSize().width, 320));
			cNFilterListSelectionPanel.rightPanel.setPreferredSize(
					new Dimension(cNFilterListSelectionPanel.rightPanel.getPreferredSize().width, 320));
		}
		return cNFilterListSelectionPanel;
	}

	public static boolean isEnableSyncApplicable(VSAReplicationInfo repInfo) {
		// True only for a DISABLED or FAILED entry; null gives false.
		if (repInfo == null) {
			return false;
		}
		if (repInfo.getStatus() == VSAReplicationStatus.VSAREP_DISABLED
				|| repInfo.getStatus() == VSAReplicationStatus.VSAREP_FAILED) {
			return true;
		}
		return false;

	}

	/*
	 * Utility function to return which instance to be shown based on avaialble
	 * console settings
	 */
	public static String[] getSupportedVSVendorInstances(VAppType type) {
		// FAILOVER returns {"101","102"}; DEV_TEST returns {"101"}, joined with {"301"} when the
		// bEnableAmazonLabTemplates setting is on; LIVE_MOUNT and null return an empty array.
		String instances[] = { "101", "102" };
		String labInstance[] = { "101" };
		if (isAmazonVirtualLabSupported()) {

			String amazonInstance[] = { "301", };
			labInstance = VAppHelper.concatenate(labInstance, amazonInstance);
		}

		if (type != null) {
			switch (type) {
			case FAILOVER:
				return instances;
			case DEV_TEST:
				return labInstance;
			default:
				break;
			}
		}

		return new String[] {};
	}

	public static boolean isPhsyicalMachinesSupported() {
		// Reads the bEnablePMachinesforDRPlans console setting, defaulting to false.
		Boolean pmcs = (Boolean) Utilities.getConsoleSettingKeyValue("bEnablePMachinesforDRPlans", false);
		if (pmcs){
			return true;
		}
		return false;
	}

	public static boolean isAmazonVirtualLabSupported() {
		// Reads the bEnableAmazonLabTemplates console setting, defaulting to false; this gates the
		// Templates source and the Amazon lab instance list.
		Boolean amazonLabCs = (Boolean) Utilities.getConsoleSettingKeyValue("bEnableAmazonLabTemplates", false);
		if (amazonLabCs)
			return true;
		return false;
	}

	
	public static TaskInfo createDRTask(DROrchestrationType opType, DRReplicationInfo replicationInfo,
			VirtualServerRestoreOption serverRestoreOptn, boolean initiatedFromMonitor) {
		// Builds an admin task for an entity with application id 106 and returns only its
		// TaskInfo; nothing is sent to the server here.
		GenericEntity ce = new GenericEntity();
		ce.setApplicationId(106);
		CVTask task = CommonTaskUtil.createTask(null, ce);
		task.getJob().getSubTask().setSubTaskType(SubTaskType.ADMIN);
		TaskInfo taskInfo = task.getTaskInfo();

		SubTaskInfo sti = null;
		// Reuses the first subtask or adds one, so the DR options always land in a subtask at
		// index 0.
		if (!taskInfo.getSubTasks().isEmpty()) {
			sti = taskInfo.getSubTasks().get(0);
		} else {
			sti = new SubTaskInfo();
			taskInfo.getSubTasks().add(sti);
		}
		sti.getSubTask().setOperationType(TaskOperationType.DRORCHESTRATION);

		DROrchestrationOption drOptn = sti.getOptions().getAdminOpts().getDrOrchestrationOption();
		drOptn.setOperationType(opType);
		drOptn.setReplicationInfo(replicationInfo);
		drOptn.setInitiatedfromMonitor(initiatedFromMonitor);
		// A null restore option leaves whatever option the new task already holds.
		if (serverRestoreOptn != null) {
			drOptn.setVirtualServerRstOption(serverRestoreOptn);
		}
		return taskInfo;
	}

	/**
	 * Source of the values copied by VMConfigureOptions' constructor; every getter here matches a
	 * VMConfigureOptions field.
	 */
	public interface LMConfigOptions {
		String getPreScriptFilePath();

		String getPostScriptFilePath();

		List<VMIPAddressOptions> getIPAddressOptions();

		ClientEntity getClientDetails();

		UserPassword getAccountDetails();

		NetworkCard getNetworkCard();

		ScriptType getPostScriptType();

		String getPostScriptContent();

		HardwareConfig getHwConfig();

		Boolean getIsPhysical();

		ResponseFileBean getResponseFileBean();

		Boolean getEnableOnlyBootDisk();
	}
}
