package telnerex.schedule.restore.vm;

import com.jidesoft.docking.DockableFrame;
import com.jidesoft.docking.DockableFramePopup;
import com.jidesoft.docking.DockableHolder;
import com.jidesoft.docking.DockingManager;
import com.jidesoft.grid.SortableTreeTableModel;
import com.jidesoft.grid.TreeTable;
import com.jidesoft.plaf.UIDefaultsLookup;
import com.jidesoft.popup.JidePopup;
import telnerex.bizdata.appgroup.AppGroupContext;
import telnerex.bizdata.appgroup.IGroupContext;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.EVGui.VMBrowseReqType;
import telnerex.msgs.EVGui.VMHostInfo;
import telnerex.msgs.EVGui.VirtualGuestHost;
import telnerex.net.CvEntity;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.schedule.restore.vm.wizard.VSARestoreDestinationPage;
import telnerex.schedule.restore.vm.wizard.VSARestoreUtilities;
import telnerex.treenode.ClientsNode;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.HashSet;
import java.util.Iterator;

import javax.swing.AbstractCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.table.TableCellEditor;

/**
 * Swing panel for the VM restore destination table. It holds the cell editors for the VM/host,
 * destination path, guest OS and VM size columns. Each editor reads the TreeNode from column 0 of
 * the row it is editing, and every edit is written straight into that node.
 */
public class VMWBrowseRestoreVMPanel extends JPanel implements CommCellAware {


	private IContext context;
	private CVTask task = null;
	private TreeTable jxTable;
	private IGroupContext groupContext = null;
	private VMWBrowseRestoreVMPanel selfRef = null;
	private VMInfoCacheHandler vmInfoCacheHandler = null;
	private VSVendor vendor = VSVendor.VMW;
	private int clientId;
	
	/**
	 * Rows selected when the destination path editor last opened. When it holds more than one row,
	 * a path change asks the user whether to apply the same path to the other selected rows.
	 */
	private HashSet<TreeNode>selectedRows = new HashSet<TreeNode>();


	/**
	 * Editor for the VM/host column. The "..." button opens a browse popup for the destination,
	 * and the choice comes back through setSrcPath. The button appears only on top-level rows, so
	 * child rows cannot pick their own host.
	 */
	public class VMCellEditor extends AbstractCellEditor implements
	TableCellEditor, BrowsePath {

		private JPanel jp = new JPanel(new BorderLayout(5, 5));

		private JLabel jLabel = new JLabel();

		private JButton returnButton = new JButton("...");

		private VMCellEditor dataStoreCellEditor = null;

		private int row = 0;

		private int col = 0;

		private Object value = null;

		private JTable table = null;

		private JidePopup popup;
		
		private VMWBrowseDestinationDialogEx browseDestinationDialogEx;
		
		private VMWBrowseDestinationDialogBase browseDestinationDialog;

		public VMCellEditor() {

			jp.add(jLabel);
			jp.add(returnButton, BorderLayout.EAST);
			jp.setBackground(Color.WHITE);

			// This reference is kept so the anonymous listener below can pass the editor itself to
			// the browse dialog as its callback target.
			dataStoreCellEditor = this;

			returnButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					Container w = jLabel.getTopLevelAncestor();
					// Inside a docking frame the popup has to be a DockableFramePopup tied to that
					// frame's DockingManager. Anywhere else, a plain JidePopup is used.
					if (w instanceof DockableHolder) {

						final DockingManager dockingManager = ((DockableHolder) w)
								.getDockingManager();
						popup = new DockableFramePopup(dockingManager) {
			
							public DockableFrame createDockableFrame() {
								// create a new default dockable frame.
								DockableFrame frame = new DockableFrame("Popup",
										UIDefaultsLookup.getIcon("DockableFrame.defaultIcon"));
								return frame;
							}
						};
					} else {
						popup = new JidePopup();
	

						// While a plain popup is showing, the button stays disabled so a second
						// popup cannot be opened on top of it.
						popup.addPopupMenuListener(new PopupMenuListener() {
							@Override
							public void popupMenuWillBecomeVisible(
									PopupMenuEvent e) {
								returnButton.setEnabled(false);
							}

							@Override
							public void popupMenuWillBecomeInvisible(
									PopupMenuEvent e) {
								returnButton.setEnabled(true);
							}

							@Override
							public void popupMenuCanceled(PopupMenuEvent e) {
							}
						});
					}
					popup.getContentPane().setLayout(new BorderLayout());
					// The row and table come from the last getTableCellEditorComponent call. This
					// action therefore assumes the editor has already been opened on a row.
					Object tnode = table.getModel()
							.getValueAt(row, 0);
					if (tnode instanceof TreeNode) {
                                            CvEntity entity = ((AppGroupContext) groupContext).getSourceAppId();
                                            // For a client discovered through indexing, the source
                                            // app id points at a VM instance. For a disk-attach
                                            // restore the browse therefore goes to the parent
                                            // instance entity.
                                            if (Utilities.isIndexingV2DiscoveredClient(task.getSourceAppId(), context)) {
                                                // For Indexing based from VC/ESX
                                                // source app id is VM instance
                                                // pass clients destination's parent entity.
                                                if (VSARestoreUtilities.isDiskAttachRestore(task)) {
                                                    entity = Utilities.getParentVMinstanceEntity(task.getSourceAppId());
                                                }
                                            }
                                            // Amazon asks for the VM inventory of the host. Every
                                            // other vendor browses the resource pools on the host
                                            // and gets the extended dialog.
                                            if (vendor == VSVendor.AMAZON) {
                                            	browseDestinationDialog = new VMWBrowseDestinationDlgAmazon(
                                                        (CvEntity) entity,
                                                        getContext(),
                                                        selfRef,
                                                        task.getRestoreOptions().getDestination().getDestClient().getClientId(),
                                                        task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption(),
                                                        VMBrowseReqType.VM_INVENTORY_FROM_HOST,
                                                        false, dataStoreCellEditor,
                                                        vmInfoCacheHandler,
                                                        vendor,
                                                        "");
                                                browseDestinationDialog.getContentPane().setPreferredSize(new Dimension(400, 300));
                                                popup.getContentPane().add(browseDestinationDialog.getContentPane()); 
                                            } else {
                                            	browseDestinationDialogEx = new VMWBrowseDestinationDialogEx(
                                                        (CvEntity) entity,
                                                        getContext(),
                                                        StringBank.BROWSE.getI18n(),
                                                        selfRef,
                                                        task.getRestoreOptions().getDestination()
                                                        .getDestClient().getClientId(),
                                                        false,
                                                        task.getRestoreOptions()
                                                        .getVirtualServerRstOption()
                                                        .getDiskLevelVMRestoreOption(),
                                                        VMBrowseReqType.RESOURCE_POOLS_ON_HOST,
                                                        true, row, col, null, false,
                                                        dataStoreCellEditor,
                                                        vmInfoCacheHandler,
                                                        vendor);
                                                browseDestinationDialogEx.getContentPane().setPreferredSize(new Dimension(300, 300));
                                                popup.getContentPane().add(
                                                        browseDestinationDialogEx.getContentPane());
                                            }
					}
					popup.setCursor(Cursor.getDefaultCursor());
					popup.setOwner(jLabel);
					popup.setResizable(true);
					popup.setMovable(false);
					// A transient popup closes when focus leaves it. setSrcPath also hides it
					// explicitly once a host has been chosen.
					popup.setTransient(true);
					popup.showPopup();
				}
			});
		}

		@Override
		public Component getTableCellEditorComponent(JTable table,
				Object value, boolean isSelected, int row, int col) {
			jLabel.setText(String.valueOf(value));
			returnButton.setVisible(true);
			this.row = row;
			this.col = col;
			this.value = value;
			this.table = table;
			// Column 0 must hold a TreeNode, and the cast throws if it does not. Level 0 means a
			// VM row. Deeper rows are its disks.
			if(((TreeNode) table.getModel().getValueAt(row, 0)).getLevel() == 0) {
                            returnButton.setVisible(true);
			} else{
                            // If it is subitem then we should not provide ability to select
                            returnButton.setVisible(false);
			}
			return jp;
		}

		@Override
		public Object getCellEditorValue() {
			return jLabel.getText();
		}

		/**
		 * Called by the browse dialog with a VMHostInfo, or with null when nothing was chosen.
		 * With null only the cleanup at the end runs. The first VM in the list becomes the row's
		 * new name, GUID and ESX server. If the list is empty, the GUID is cleared and the rest of
		 * the node is left as it was.
		 */
		@Override
		public void setSrcPath(Object srcPath) {
			String oldPool = null;
			if (srcPath != null) {
				TreeNode node = (TreeNode) table.getModel().getValueAt(row, 0);
				// This value is captured before the update so a change of server can be detected
				// below. It must not be null, because equalsIgnoreCase is called on it.
				oldPool = node.getEsxServerName();
				if(((VMHostInfo) srcPath).getVms() != null && ((VMHostInfo) srcPath).getVms().size() > 0 && ((VMHostInfo) srcPath).getVms().get(0) != null) {
					VirtualGuestHost esxServer = (VirtualGuestHost) ((VMHostInfo) srcPath).getVms().get(0);
					jLabel.setText(esxServer.getName());
					node.setNewVmGuid(esxServer.getGuid());
					node.setNewName(esxServer.getName());
					node.setEsxServerName(esxServer.getEsxServer());

					// propagate the ESX server to the child disks
					if(node.getChildren() != null && node.getChildrenCount() > 0) {
						for(TreeNode childnode : node.getChildren())  {
							childnode.setEsxServerName(esxServer.getEsxServer());
						}
					}
				} else {
					node.setNewVmGuid("");
				}

				// Datastores belong to the ESX server. After a server change the datastore list is
				// refilled from the cache (filled first on a miss), the children are updated with
				// it and the chosen datastore is cleared. The model then fires a table change so
				// every row repaints.
				if (oldPool.equalsIgnoreCase(node.getEsxServerName()) == false) { // Retrieve dataStores
					// associate with this
					// ESX server
					if (vmInfoCacheHandler.getDataStores(node.getEsxServerName()) == null) {
						vmInfoCacheHandler.populateDataStoreCache(node.getEsxServerName());
					}
					node.getDataStoreBox().setDataStoreList(
							vmInfoCacheHandler.getDataStores(node
									.getEsxServerName()), true);
					node.updateDataStoresOfChildren(vmInfoCacheHandler
							.getDataStores(node.getEsxServerName()), true);
					node.setDataStoreName("");

					((SortableTreeTableModel) table.getModel())
					.fireTableDataChanged();
				}
			}
			Utilities.resetBusyCursor();
			// Only one of the two dialogs is created, depending on the vendor, so whichever one
			// exists is the one hidden here.
			if(browseDestinationDialog != null)
				browseDestinationDialog.setVisible(false);
			else
				browseDestinationDialogEx.setVisible(false);
			
			popup.getContentPane().setVisible(false);
			popup.setVisible(false);
			popup.hidePopup();
		}
	}

	/**
	 * Editor for the destination path column. The path can be typed, or picked with the "..."
	 * button in a client folder browse dialog that calls back through setSrcPath.
	 */
	public class DestinationPathCellEditor extends AbstractCellEditor
	implements TableCellEditor, BrowsePath {

		private JPanel jp = new JPanel(new BorderLayout(5, 5));

		private JTextField browseText = new JTextField("");

		private JButton browseButton = new JButton("...");

		private DestinationPathCellEditor cellEditor = null;

		private int row = 0;

		private int col = 0;

		private Object value = null;

		private JTable table = null;

		private JidePopup popup;

		public DestinationPathCellEditor() {

			jp.add(browseText);
			jp.add(browseButton, BorderLayout.EAST);
			jp.setBackground(Color.WHITE);

			cellEditor = this;

			browseButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {

                                        int clientId = task.getRestoreOptions()
                                                 .getDestination().getDestClient().getClientId();
                                        // The error is shown, but the action does not return here.
                                        // The code goes on with the id that is zero or below.
                                        if (clientId <= 0) {
                                            telnerex.cte.component.Utilities.showErrorMessage(CommonStringBank.Please_select_a_destination_computer6.getI18n());
                                        }
                                        // If this is microsoft client then proxy will be different 
                                            if (isReplicationTask()== false && task.getRestoreOptions().getVolumeRstOption(false).getDestinationVendor() == VSVendor.MICROSOFT) {
                                            	TreeNode tnode = (TreeNode) table.getModel()
                                                    .getValueAt(row, 0);
                                            	String esxServerName = null;
                                                if (tnode != null) {
                                                    esxServerName = tnode.getEsxServerName();
                                                }
                                                 if (esxServerName == null || esxServerName.trim().length() == 0) {
                                                     telnerex.cte.component.Utilities.showErrorMessage(IdasStringBank.Please_enter_HyperV_Host.getI18n());
                                                     return;
                                                 }
                                                 for (Iterator iterator = VSARestoreDestinationPage.getProxyList().iterator(); iterator.hasNext();) {
                                                    ClientNode client = (ClientNode) iterator.next();
                                                    if (client.getClientName().equals(esxServerName)) {
                                                        clientId = client.getClient().getId();
                                                        break;
                                                    }
                                                }
                                            }
                                        ClientNode destClient = ClientsNode.instance(getContext()).getClientForId(clientId);
					int appId = task.getSourceAppId().getInstanceId();
					
                                        String message = MessageFormat.format(RestoreStringBank.Browsing_for_destination_folder_on_10012.getI18n(), destClient.toString());
					ClientBrowseDialog browseDialog = new ClientBrowseDialog(
							false, cellEditor, destClient, 0,
							1025,
							appId, 0, message, true,
							106, false, (JDialog) SwingUtilities.getWindowAncestor(VMWBrowseRestoreVMPanel.this));
                                        // enable folder creation option for client
                                        if(RestoreTaskUtil.isFolderCreationSupported(destClient.getRestoreAppTypeId())) {
                                            browseDialog.enableWriteMode();
                                        }
					browseDialog.setVisible(true);
				}
			});

			browseText.resetKeyboardActions();

			// A typed path is saved into the node when focus leaves the field, even if editing is
			// never committed.
			browseText.addFocusListener(new FocusListener() {

				@Override
				public void focusGained(FocusEvent e) {
				}

				@Override
				public void focusLost(FocusEvent e) {
					TreeNode node = (TreeNode) table.getModel().getValueAt(
							row, 0);
					node.setDestinationPath(browseText.getText());
				}
			});
        }

		@Override
		public Component getTableCellEditorComponent(JTable table,
				Object value, boolean isSelected, int row, int col) {
                        // we need to check if any multiple selection on table rows 
                        setSelectedRows(jxTable.getSelectedRows(), row);    
			browseText.setText(String.valueOf(value));
			this.row = row;
			this.col = col;
			this.value = value;
			this.table = table;
			table.setRowSelectionInterval(row, row);
			return jp;
		}

                /**
                 * If the trimmed text differs from the node's path, the node is updated. With
                 * several rows selected, the user is asked whether to copy the path to all of
                 * them. With a single row that has disks, the user is asked whether to copy it to
                 * the disks. Both are yes/no prompts where 0 means yes, and they can run whenever
                 * editing stops.
                 */
                @Override
                public Object getCellEditorValue() {
                    String dPath = browseText.getText().trim();
                    TreeNode tnode = (TreeNode) table.getModel().getValueAt(row, 0);
                    
                    if (!dPath.equals(tnode.getDestinationPath())) {
                        tnode.setDestinationPath(dPath);
                        // multiple selection 
                        if (selectedRows != null && selectedRows.size() > 1) {
                            int retval = telnerex.cte.component.Utilities.showYesNoMessage(IdasStringBank.Restore_Set_Destination_Path_Confirmation_Message.getI18n(), IdasStringBank.Restore_Copy_Confirm.getI18n());
                            if (retval == 0) {
                                // should update for all other select values
                                updateDestinationPathForSelectedRows(tnode, col);
                            }
                        } else if (tnode != null && tnode.getChildrenCount() > 0) {
                            int retval = telnerex.cte.component.Utilities.showYesNoMessage(IdasStringBank.Restore_Copy_Confirmation_Message.getI18n(), IdasStringBank.Restore_Copy_Confirm.getI18n());
                            if (retval == 0) {
                                copyDestinationPathToDisks(tnode, false);
                            }
                        }
                    }
                    return dPath;   
                }

                /**
                 * Called by the browse dialog. Only a StringPath result is used. Unlike typing,
                 * the node is updated even when the path has not changed.
                 */
                @Override
                public void setSrcPath(Object srcPath) {

                    if (srcPath instanceof StringPath) {
                            browseText.setText(srcPath.toString());
                            // get tnode and send destination path
                            TreeNode tnode = (TreeNode) table.getModel().getValueAt(row, 0);
                            tnode.setDestinationPath(srcPath.toString());
                            // multiple selection 
                            if (selectedRows != null && selectedRows.size() > 1) {
                                int retval = telnerex.cte.component.Utilities.showYesNoMessage(IdasStringBank.Restore_Set_Destination_Path_Confirmation_Message.getI18n(), IdasStringBank.Restore_Copy_Confirm.getI18n());
                                if (retval == 0) {
                                    // should update for all other select values
                                    updateDestinationPathForSelectedRows(tnode, col);
                                }
                            } else if (tnode != null && tnode.getChildrenCount() > 0) {
                                int retval = telnerex.cte.component.Utilities.showYesNoMessage(IdasStringBank.Restore_Copy_Confirmation_Message.getI18n(), IdasStringBank.Restore_Copy_Confirm.getI18n());
                                if (retval == 0) {
                                    copyDestinationPathToDisks(tnode, false);
                                }
                            }    
                    }
                }
	}
	/**
	 * Editor for the guest OS column. The cell value is itself the JComboBox, and the editor
	 * returns it directly. Child rows get a hidden empty combo, so they cannot be edited.
	 */
	public class ConversionOperatingSystemCellEditor extends AbstractCellEditor implements TableCellEditor, ItemListener{

		private JComboBox operatingSystem;
		private TreeNode treeNode;

		public ConversionOperatingSystemCellEditor(){
		}



		@Override
		public Component getTableCellEditorComponent(JTable table,
				Object value, boolean isSelected,
				int row, int column) {
			table.setRowSelectionInterval(row, row);
			treeNode = (TreeNode)table.getModel().getValueAt(row, 0);
			if(treeNode != null && treeNode.getLevel() == 0){
				if(value != null && value instanceof JComboBox){
					operatingSystem = (JComboBox)value;
				}
				// Each time the editor opens, this listener is added again to the same combo box,
				// so one change may reach itemStateChanged more than once. Each call writes the
				// same value, which makes repeats harmless.
				operatingSystem.addItemListener(this);
				operatingSystem.setVisible(true);
				// If the value is not a combo box, the one from the previous edit is reused. On
				// the very first edit it would be null.
				return operatingSystem;
			}else{
				JComboBox cb = new JComboBox();
				cb.setVisible(false);
				return cb;
			}
		}

		/**
		 * The real value is stored in the node by itemStateChanged, so the value returned here
		 * carries no data.
		 */
		@Override
		public Object getCellEditorValue() {
			return "";
		}



		@Override
		public void itemStateChanged(ItemEvent e) {
			if(e.getStateChange() == ItemEvent.SELECTED){
				// The localized "Select" placeholder is stored as an empty guest OS.
				if(operatingSystem.getSelectedItem().toString().equalsIgnoreCase(IdasStringBank.Select.getI18n())){
					treeNode.setVmGuestOS("");
				}else{
					treeNode.setVmGuestOS(operatingSystem.getSelectedItem()
							.toString());
				}
			}
		}
	}


	/**
	 * Editor for the VM size column. It works like the guest OS editor and stores the size in the
	 * node when the selection changes.
	 */
	public class ConversionVMSizeCellEditor extends AbstractCellEditor implements TableCellEditor, ItemListener{

		private JComboBox vmSize;
		private TreeNode treeNode;

		public ConversionVMSizeCellEditor(){
		}

		@Override
		public Component getTableCellEditorComponent(JTable table,
				Object value, boolean isSelected,
				int row, int column) {
			table.setRowSelectionInterval(row, row);
			treeNode = (TreeNode)table.getModel().getValueAt(row, 0);
			if(treeNode != null && treeNode.getLevel() == 0){
				if(value != null && value instanceof JComboBox){
					vmSize = (JComboBox)value;
				}
				vmSize.addItemListener(this);
				vmSize.setVisible(true);
				return vmSize;
			}else{
				JComboBox cb = new JComboBox();
				cb.setVisible(false);
				return cb;
			}
		}

		@Override
		public Object getCellEditorValue() {
			return "";
		}

		@Override
		public void itemStateChanged(ItemEvent e) {
			if(e.getStateChange() == ItemEvent.SELECTED){
				// keep only the size name before the first space
				String vmSizeName = vmSize.getSelectedItem().toString();
				// For example, "Standard_A1 (1 core)" is stored as "Standard_A1". A name with no
				// space, or one that starts with a space, is stored as it is.
				if(vmSizeName.indexOf(' ') > 0)
					vmSizeName = vmSizeName.substring(0, vmSizeName.indexOf(' '));
				treeNode.setVmSize(vmSizeName);
			}
		}
	}

}
