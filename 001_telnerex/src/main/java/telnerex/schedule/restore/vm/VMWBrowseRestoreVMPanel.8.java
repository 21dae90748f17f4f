package telnerex.schedule.restore.vm;
import com.jidesoft.grid.TreeTable;
import telnerex.bizdata.appgroup.AppGroupContext;
import telnerex.bizdata.appgroup.IGroupContext;
import telnerex.client.ClientNode;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.SwingWorkerEx;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.EVGui.VMDataStoreInfo;
import telnerex.msgs.EVGui.VMHostInfo;
import telnerex.msgs.TMMsg.DiskLevelVMRestoreOption;
import telnerex.net.CvEntity;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.vm.wizard.VSARestoreDestinationPage;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

public class VMWBrowseRestoreVMPanel extends JPanel implements CommCellAware {
    private CVTask task = null;
    private IGroupContext groupContext = null;
    private VMWBrowseRestoreVMPanel selfRef = null;
    private boolean isVMRestore = false;
    private VMInfoCacheHandler vmInfoCacheHandler = null;
    private VSVendor vendor = VSVendor.VMW;
    private JPanel destinationPanel;
    private boolean isAmazonProxy = true;
    private boolean isConvertVMToAzure = false;
    private boolean isConvertVMToAzureV2 = false;
    private boolean isRestoreToAzure = false;
    private TreeTable jxTable;
    private HashSet<TreeNode> selectedRows = new HashSet<TreeNode>();
    public enum ChangeEvent {
    	ESX_CHANGE, DATASTORE_CHANGE
    }
  
 private boolean isConvertVMToAmazon = false;
 private boolean isConvertVMToVMWare = false;

	public class ConfigCellEditor extends AbstractCellEditor implements
	TableCellEditor, ActionListener {
		private JButton returnButton;
		private ConfigCellEditor configEditor;
		private TreeNode treeNode;
		private int rowNum;
		private int col;
		private JTable treeTable;
		private JPanel jp = new JPanel(new BorderLayout(5, 5));

		@Override
		public Component getTableCellEditorComponent(final JTable table,
				Object value, boolean isSelected, final int row, final int column) {
			// Record the multi-selection before the row selection below collapses it to the edited
			// row, so the dialog can apply to every selected row.
			setSelectedRows(jxTable.getSelectedRows(), row);
			this.rowNum = row;
			this.col = column;
			this.treeTable = table;
			configEditor = this;

			// Selecting only the edited row makes later getSelectedRows calls and the dialog act
			// on the row whose button was pressed.
			table.setRowSelectionInterval(row, row);
			treeNode = ((TreeNode) table.getModel().getValueAt(row, 0));
			// only top-level rows get the configure button
			if (treeNode.getLevel() == 0) {
				if (value instanceof JButton) {
					this.returnButton = (JButton) value;
					// Removing before adding keeps exactly one listener on the shared button;
					// without it, each edit would stack another listener and open the dialog once
					// per earlier edit.
					returnButton.removeActionListener(configEditor);
					returnButton.addActionListener(configEditor);
					returnButton.setEnabled(table.isCellEditable(
							row, column));
				}
				// If the cell value is not a JButton, the button from the previous edit is
				// returned, which may be null on first use.
				return returnButton;
			}
			JButton jb = new JButton();
			jb.setVisible(false);
			return jb;
		}

		@Override
		public Object getCellEditorValue() {
			return "";
		}

		public void actionPerformed(ActionEvent e) {
			CvEntity cvEntity;
			cvEntity = getSelectedVCenterEntity();
			// With no vCenter selected, fall back to the group's source app entity and hand it to
			// the cache handler so later lookups use it.
			if(cvEntity == null){
				cvEntity = ((AppGroupContext)groupContext).getSourceAppId();
				vmInfoCacheHandler.setCvEntity(cvEntity);
			}
			boolean isVcloudDirector = false;
			// Every level is fetched with false and null-checked so a missing option leaves
			// isVcloudDirector false instead of throwing.
			if(task.getRestoreOptions().getVirtualServerRstOption(false) != null) {
				if(task.getRestoreOptions().getVirtualServerRstOption(false)
				.getDiskLevelVMRestoreOption(false) != null) {
					DiskLevelVMRestoreOption diskLevelOptions = task.getRestoreOptions().getVirtualServerRstOption(false)
					.getDiskLevelVMRestoreOption(false);
					if(diskLevelOptions.getUseVcloudCredentials(false) != null) {
						if(diskLevelOptions.getUseVcloudCredentials(false)) {
							isVcloudDirector = true;
						}
						}
				}
			}
			// Converting to VMware forces the VMware path below even if the panel's vendor
			// differs; the dialogs still receive the original vendor.
			VSVendor vendorToUse = vendor;
			if(isConvertVMToVMWare) {		
				vendorToUse = VSVendor.VMW;
			}
			// Azure targets take priority over the vendor checks, so an Azure conversion never
			// reaches the Amazon or Nutanix dialogs.
			if (isConvertVMToAzure || isConvertVMToAzureV2 || isRestoreToAzure) {
				VSARestoreConfigAzureDlg dlg = new VSARestoreConfigAzureDlg(
						cvEntity, getContext(),
						StringBank.BROWSE.getI18n(), selfRef, task,
						rowNum,
						col,
						treeTable,
						treeTable
								.getModel()
								.getValueAt(
										findParentRowNumber(rowNum,
												treeNode), 2)
								.toString(),
						treeTable
								.getModel()
								.getValueAt(
										findParentRowNumber(rowNum,
												treeNode), 1)
								.toString(), vmInfoCacheHandler, vendor,
						isVMRestore, jxTable, selectedRows);
				dlg.setVisible(true);
			}else if (isConvertVMToAmazon || vendorToUse == VSVendor.AMAZON) {
				String datacenter = ((TreeNode)treeTable.getModel().getValueAt(rowNum, 0)).getDatacenter();
				VSARestoreConfigAmazonDlg dlg = new VSARestoreConfigAmazonDlg(
						cvEntity, getContext(),
						StringBank.BROWSE.getI18n(), selfRef, task,
						rowNum,
						col,
						treeTable,
						treeTable
								.getModel()
								.getValueAt(
										findParentRowNumber(rowNum,
												treeNode), 2)
								.toString(), datacenter, 
								treeTable
								.getModel()
								.getValueAt(
										findParentRowNumber(rowNum,
												treeNode), 1)
								.toString(), vmInfoCacheHandler, vendor,
						isVMRestore, jxTable, selectedRows, isAmazonProxy);
						dlg.setVisible(true);
			}else if(vendorToUse == VSVendor.NUTANIX) {
				VSARestoreConfigNutanixDlg dlg = new VSARestoreConfigNutanixDlg(
						cvEntity, getContext(),
						StringBank.BROWSE.getI18n(), selfRef, task,
						rowNum,
						col,
						treeTable,
						treeTable
						.getModel()
						.getValueAt(
								findParentRowNumber(rowNum,
										treeNode), 2)
										.toString(),
										treeTable
										.getModel()
										.getValueAt(
												findParentRowNumber(rowNum,
														treeNode), 1)
														.toString(), vmInfoCacheHandler, vendor,
														isVMRestore, jxTable, selectedRows,destinationPanel);
				dlg.setVisible(true);
			} else {	
				// Hyper-V destinations need a host in column 2 before the dialog can open; an
				// empty value shows an error and stops here.
				if (!isReplicationTask() && (task
				.getRestoreOptions()
				.getVolumeRstOption(false)
				.getDestinationVendor() == VSVendor.MICROSOFT)) {
					String proxy = (String) jxTable.getValueAt(rowNum, 2);
					if (proxy == null || proxy.trim().length() == 0) {
						telnerex.cte.component.Utilities
						.showErrorMessage(IdasStringBank.Please_enter_HyperV_Host
								.getI18n());
						return;
					}
					// use the proxy client chosen in the row as the entity's client
					Iterator it = VSARestoreDestinationPage
							.getProxyList().iterator();
					while (it.hasNext()) {
						ClientNode clientNode = (ClientNode) it.next();
						if (clientNode.getClientName().equals(
								jxTable.getValueAt(rowNum, 2))){
							// Only the first proxy whose name matches column 2 sets the client id;
							// with no match the entity keeps its current client.
							cvEntity.setClientId(clientNode.getClient().getId());
							break;
						}						
					}
				}
				TreeNode selectedNode = (TreeNode)treeTable.getModel().getValueAt(rowNum, 0);
                String cluster = "";
                // When the node belongs to a cluster its ESX server name is passed as the cluster;
                // otherwise an empty string is passed.
                if(selectedNode.getCluster() != null && !selectedNode.getCluster().isEmpty()){
                    cluster = selectedNode.getEsxServerName();
                }
				VMRestoreConfigureOptionsDialog dlg = new VMRestoreConfigureOptionsDialog(
						cvEntity, getContext(),
						StringBank.BROWSE.getI18n(), selfRef, task,
						rowNum,
						col,
						treeTable,
						treeTable
								.getModel()
								.getValueAt(
										findParentRowNumber(rowNum,
												treeNode), 2)
								.toString(),
								treeTable
								.getModel()
								.getValueAt(
										findParentRowNumber(rowNum,
												treeNode), 1)
								.toString(), vmInfoCacheHandler, isVcloudDirector, vendor,
								jxTable, selectedRows, isAmazonProxy, cluster);
				dlg.setVisible(true);
			}
			// Runs after the modal dialog returns, so the saved multi-row selection is dropped
			// once configuration ends.
			clearMultipleRowSelection();
		}

	}

	public class AMISelectionCellEditor extends AbstractCellEditor implements
			TableCellEditor {

		@Override
		public Component getTableCellEditorComponent(final JTable table,
				Object value, boolean isSelected, final int row, final int column) {
			// Plain components in the cell are returned as editors directly, and an empty-string
			// cell gets no editor.
			if (!(table.getModel().getValueAt(row, column) instanceof AMISelectionBox) && table.getModel().getValueAt(row, column) instanceof Component) {
				return (Component) table.getModel().getValueAt(row, column);
			} else if (table.getModel().getValueAt(row, column).equals("")) {
				return null;
			}

			final AMISelectionBox box = (AMISelectionBox) table.getModel()
					.getValueAt(row, column);
			setSelectedRows(jxTable.getSelectedRows(), row);

			if (table.getModel().getValueAt(row, 0) instanceof TreeNode) {
				// The AMI list may need a remote fetch, so it runs off the event thread and the
				// table is repainted when done.
				new SwingWorkerEx() {
					@Override
					protected Object doInBackground() throws Exception {
						TreeNode temp = (TreeNode) table.getModel().getValueAt(
								row, 0);
						String esxServerName = temp.getEsxServerName();
                        CvEntity cvEntity = getSelectedVCenterEntity();
						if(cvEntity != null){
							vmInfoCacheHandler.setCvEntity(cvEntity);
						}

						// Only a cache miss for this ESX server triggers a fetch; later edits
						// reuse the cached list.
						if (vmInfoCacheHandler.getTemplateCache(esxServerName) == null) {
							Utilities.setBusyCursor(box);
							// cvEntity is used here even when getSelectedVCenterEntity returned
							// null, so this path requires a selected vCenter.
							vmInfoCacheHandler.populateAMIinfo(cvEntity.getClientId(),
									cvEntity,esxServerName);
							Utilities.resetBusyCursor(box);
						}
						List AMIList = vmInfoCacheHandler
								.getTemplateCache(esxServerName);


						box.addItemListener(new ItemListener() {
							@Override
							public void itemStateChanged(ItemEvent ae) {
								if (ae.getStateChange() == ItemEvent.SELECTED) {}
							}
						});
						
						// A node with no AMI yet gets the two-argument call with true; a node that
						// already has one keeps it through the single-argument call.
						if(temp.getAMIName() == null || temp.getAMIName().length() == 0) {
							temp.getAMISelectionBox().setAMIList(AMIList, true);
						} else {
							temp.getAMISelectionBox().setAMIList(AMIList);
						}

						jxTable.repaint();
						return new Object();
					}
				}.execute();
			}

			return box;
		}

		@Override
		public Object getCellEditorValue() {
			return null;
		}
	}

	public class ConversionCombo1CellEditor extends AbstractCellEditor
	implements TableCellEditor, ItemListener {

		private JComboBox combo;
		private TreeNode treeNode;

		@Override
		public Component getTableCellEditorComponent(JTable table,
				Object value, boolean isSelected, int row, int column) {

			// Selecting the edited row keeps selection and the edited node in step for the
			// listener below.
			table.setRowSelectionInterval(row, row);
			treeNode = (TreeNode)table.getModel().getValueAt(row, 0);
			if (treeNode != null && treeNode.getLevel() == 0) {
				if (value != null && value instanceof JComboBox && vmInfoCacheHandler != null) {
					combo = (JComboBox) value;
					// Conversion hosts are looked up by the task's ESX server name, not the row's,
					// so every row shares one cached list.
					String esxServerName = task.getRestoreOptions()
							.getVirtualServerRstOption()
							.getDiskLevelVMRestoreOption().getEsxServerName();
					if (vmInfoCacheHandler.getConversionInfo(esxServerName) == null) {
						Utilities.setBusyCursor();
						populateConversionInfo(esxServerName);
						Utilities.resetBusyCursor();
					}
					List<VMHostInfo> conversionInfo = vmInfoCacheHandler
							.getConversionInfo(esxServerName);
					if (conversionInfo == null || conversionInfo.size() <= 0) {
						combo.removeAllItems();
						combo.addItem(IdasStringBank.Select.getI18n());
						combo.setSelectedItem(IdasStringBank.Select.getI18n());
					} else {
						// The listener is removed while the items are rebuilt and re-added before
						// restoring the selection, so refilling does not overwrite the node's ESX
						// server.
						combo.removeItemListener(this);
						combo.removeAllItems();
						Iterator<VMHostInfo> iter = conversionInfo.iterator();
						while (iter.hasNext()) {
							VMHostInfo vmInfo = iter.next();
							combo.addItem(vmInfo.getEsxServerName());
						}

						// set the same object as selected
						combo.addItemListener(this);
						if(treeNode.getEsxServerName() != null && !treeNode.getEsxServerName().isEmpty()){	
							combo.setSelectedItem(treeNode.getEsxServerName());
						}
						// New jobs auto-pick the first host when the node has none; edited or
						// resubmitted jobs keep the saved value.
						if (!task.isEditing()
								&& !task.isResubmitJob()){
							if (((treeNode.getEsxServerName() == null || treeNode.getEsxServerName().isEmpty())
									&& combo.getItemCount() > 0)){
								combo.setSelectedIndex(0);						
								// Setting the name here as well as in the listener covers the case
								// where index 0 was already selected and no SELECTED event fires.
								treeNode.setEsxServerName(combo.getSelectedItem().toString());
								if (isConvertVMToAzureV2 && treeNode.getConfigureOptionsButton() != null) {
									treeNode.getConfigureOptionsButton().setEnabled(true);
								}
								if (isConvertVMToAzure || isConvertVMToAzureV2) {
									Vector dataStores = vmInfoCacheHandler.getDataStores(treeNode.getEsxServerName());				
									if(dataStores != null && dataStores.size() > 0) {
										treeNode.getDataStoreBox().setDataStoreList(dataStores, true);
										treeNode.updateDataStoresOfChildren(dataStores, true);
									}
								}
							}
							
							if(isConvertVMToAmazon || vendor == VSVendor.AMAZON) {
								fireChangeEvent(ChangeEvent.ESX_CHANGE, "",treeNode.getEsxServerName());
							}
						}
					}
				}
			} else {
				// Rows below top level get a hidden combo, so only top-level rows choose a host.
				JComboBox temp = new JComboBox();
				temp.setVisible(false);
				return temp;
			}
			// combo is the field, so if the value was not a JComboBox or the cache handler is
			// null, the combo from an earlier edit is shown.
			combo.setVisible(true);
			return combo;
		}

		@Override
		public Object getCellEditorValue() {
			return "";
		}

		/*
		 * This method handles updating the attached node with the ESX Server
		 * name when the user selects an ESX Server from the list.
		 */
		@Override
		public void itemStateChanged(ItemEvent e) {
			if (e.getStateChange() == ItemEvent.SELECTED) {
				// A new host invalidates the earlier datastore choice, so the box is reset below.
				treeNode.setEsxServerName(combo.getSelectedItem().toString());
                if(!isConvertVMToAzure) {
                	treeNode.setDataStoreName("");
                	Vector<DataStoreItem> items = new Vector<DataStoreItem>();
                	DataStoreItem item = new DataStoreItem(IdasStringBank.Select.getI18n());
                	// The placeholder wraps an empty datastore with zero sizes so the list shows
                	// only the Select entry until real datastores are chosen.
                	VMDataStoreInfo vmDataStoreObj = new VMDataStoreInfo();
                	vmDataStoreObj.setDataStoreName("");
                	vmDataStoreObj.setDataStoreType("");
                	vmDataStoreObj.setFreeSpaceInBytes(0L);
                	vmDataStoreObj.setTotalSizeInBytes(0L);
              		item.setDataStoreObj(vmDataStoreObj);
              		items.add(item);
        		    treeNode.getDataStoreBox().setDataStoreList(items, true);
        		    treeNode.updateDataStoresOfChildren(items, true);	            	
                } 
                // For Amazon targets the resource pool name and NIC list depend on the host and
                // are cleared.
                if(vendor == VSVendor.AMAZON || isConvertVMToAmazon) {
                	treeNode.setrPoolVAppName("");
                	ArrayList macAddrInfo = new ArrayList<>();
                	treeNode.setNicAdapters(macAddrInfo);	            	
                }
				
				// Azure conversions refill datastores straight from the cache for the new host.
				if(isConvertVMToAzure || isConvertVMToAzureV2) {
						Vector dataStores = vmInfoCacheHandler.getDataStores(treeNode.getEsxServerName());				
						if(dataStores != null && dataStores.size() > 0) {
							treeNode.getDataStoreBox().setDataStoreList(dataStores, true);
							treeNode.updateDataStoresOfChildren(dataStores, true);
						}
					
                }
                // Both branches fire the same ESX_CHANGE event, for an Amazon conversion or the
                // Amazon vendor.
                if(isConvertVMToAmazon) {
                	fireChangeEvent(ChangeEvent.ESX_CHANGE, "",treeNode.getEsxServerName());	                          	
                }else {
					if (vendor == VSVendor.AMAZON) {
						fireChangeEvent(ChangeEvent.ESX_CHANGE, "",treeNode.getEsxServerName());	
					}
				}
				jxTable.repaint();
			}
		}
	}
}
