package telnerex.schedule.restore.vm;

import com.jidesoft.docking.DockableFrame;
import com.jidesoft.docking.DockableFramePopup;
import com.jidesoft.docking.DockableHolder;
import com.jidesoft.docking.DockingManager;
import com.jidesoft.grid.TreeTable;
import com.jidesoft.plaf.UIDefaultsLookup;
import com.jidesoft.popup.JidePopup;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.appgroup.AppGroupContext;
import telnerex.bizdata.appgroup.IGroupContext;
import telnerex.client.ClientNode;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.EVGui.VMBrowseReqType;
import telnerex.msgs.EVGui.VMHostInfo;
import telnerex.msgs.EVGui.VMResourcePoolInfo;
import telnerex.msgs.TMMsg.VMWAdvancedRestoreOptionsNic;
import telnerex.net.CvEntity;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.vm.wizard.VSARestoreDestinationPage;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.table.TableCellEditor;

/**
 * Panel for choosing VM restore destinations in a tree table. Its cell editors open browse popups
 * whose dialogs report the chosen value back through BrowsePath.setSrcPath.
 */
public class VMWBrowseRestoreVMPanel extends JPanel implements CommCellAware {

	private CVTask						task						= null;
	private TreeTable					jxTable;
	private DestinationPathModel		jXmodel;
	private IGroupContext				groupContext				= null;
	private VMWBrowseRestoreVMPanel		selfRef						= null;
	private VMInfoCacheHandler			vmInfoCacheHandler			= null;
	private VSVendor					vendor						= VSVendor.VMW;
	private boolean						isConvertVMToAzure			= false;
	private boolean						isConvertVMToAmazon;
	private boolean						isConvertVMToAzureV2;
	private boolean						isConvertVMToVMWare;
	/**
	 * Maps a Hyper-V server's client name to its host name. It is filled when a host is picked in
	 * ESXCellEditor; an existing entry is overwritten when the same server is picked again.
	 */
	private HashMap<String, String>		clientHostMap				= new HashMap<String, String>();
	private boolean						isRestoreToAzure			= false;

	/**
	 * Editor for the resource pool or vApp column. The text can be typed, which is saved on focus
	 * loss, or picked through the browse popup, which is saved in setSrcPath.
	 */
	public class RPoolVAppCellEditor extends AbstractCellEditor implements
			TableCellEditor, BrowsePath {
		private JPanel jp = new JPanel(new BorderLayout(5, 5));
		private JTextField browseText = new JTextField("");
		private JButton returnButton = new JButton("..."); // Browse Button

		private RPoolVAppCellEditor vAppCellEditor = null;
		private int row = 0;
		private int col = 0;
		private Object value = null;
		private JTable table = null;

		private JidePopup popup;
		private VMWBrowseDestinationDialogEx browseDestinationDialogEx;

		public RPoolVAppCellEditor() {
			jp.add(this.browseText);
			jp.add(this.returnButton, BorderLayout.EAST);
			jp.setBackground(Color.WHITE);

			vAppCellEditor = this;

			returnButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent arg0) {
					// Inside a docking frame the popup must be a DockableFramePopup tied to that
					// frame's DockingManager. Elsewhere a plain JidePopup is used, and the button
					// is disabled while it is shown so that a second popup cannot be opened over
					// it.
					Container container = browseText.getTopLevelAncestor();
					if (container instanceof DockableHolder) {
						DockingManager dockingManager = ((DockableHolder) container)
								.getDockingManager();
						popup = new DockableFramePopup(dockingManager) {
							public DockableFrame createDockableFrame() {
								DockableFrame frame = new DockableFrame(
										"Popup",
										UIDefaultsLookup
												.getIcon("DockableFrame.defaultIcon"));
								return frame;
							}
						};
					} else {
						popup = new JidePopup();
						popup.addPopupMenuListener(new PopupMenuListener() {

							@Override
							public void popupMenuCanceled(PopupMenuEvent arg0) {
							}

							@Override
							public void popupMenuWillBecomeInvisible(
									PopupMenuEvent arg0) {
								returnButton.setEnabled(true);
							}

							@Override
							public void popupMenuWillBecomeVisible(
									PopupMenuEvent arg0) {
								returnButton.setEnabled(false);
							}
						});
					}
					popup.getContentPane().setLayout(new BorderLayout());
					// The browse dialog is built only when column 0 holds a TreeNode. Otherwise
					// the popup is shown with an empty content pane.
					if (table.getModel().getValueAt(row, 0) instanceof TreeNode) {
						TreeNode node = (TreeNode) table.getModel().getValueAt(
								row, 0);
						
						// When no vCenter is selected, the browse falls back to the group's source
						// app. The cache handler is pointed at that entity so its lookups match
						// the browse.
						CvEntity vcenterEntity = getSelectedVCenterEntity();
						if (null == vcenterEntity) {
							vcenterEntity = ((AppGroupContext) groupContext)
									.getSourceAppId();
							vmInfoCacheHandler.setCvEntity(vcenterEntity);
						}

						// The parent row's column 2 value is passed to the dialog, which asks for
						// RESOURCE_POOLS_ON_HOST. This call throws if that cell is null.
						browseDestinationDialogEx = new VMWBrowseDestinationDialogEx(
								vcenterEntity, getContext(),
								StringBank.BROWSE.getI18n(), selfRef,
								task.getRestoreOptions().getDestination()
										.getDestClient().getClientId(), false,
								task.getRestoreOptions()
										.getVirtualServerRstOption()
										.getDiskLevelVMRestoreOption(),
								VMBrowseReqType.RESOURCE_POOLS_ON_HOST, false,
								row, col,
								table.getModel()
										.getValueAt(
												findParentRowNumber(row, node),
												2).toString(), false,
								vAppCellEditor, vmInfoCacheHandler, vendor);
						browseDestinationDialogEx
								.getContentPane()
								.setPreferredSize(new Dimension(300, 300));
						popup.getContentPane()
								.add(browseDestinationDialogEx.getContentPane());
					}
					popup.setOwner(browseText);
					popup.setResizable(true);
					popup.setMovable(false);
					popup.setTransient(true);
					popup.showPopup();
				}
			});

			browseText.resetKeyboardActions();
			browseText.addFocusListener(new FocusListener() {
				@Override
				public void focusGained(FocusEvent e) {
				}

				@Override
				public void focusLost(FocusEvent e) {
					// The edited row's node gets whatever text is in the field when focus leaves,
					// even if the edit was not committed through the table.
					TreeNode node1 = (TreeNode) table.getModel().getValueAt(
							row, 0);
					node1.setRPoolVAppName(browseText.getText());

				}
			});
		}

		@Override
		public Component getTableCellEditorComponent(JTable table,
				Object value, boolean isSelected, int row, int column) {
			// row, col and table must be recorded here before the browse button or setSrcPath can
			// run, because both read them.
			this.browseText.setText(String.valueOf(value));
			this.row = row;
			this.col = column;
			this.value = value;
			this.table = table;

			// This forces the edited row to be the only selected row.
			table.setRowSelectionInterval(row, row);

			// Only top-level nodes (level 0) can be browsed. For child rows the button is hidden
			// and the field stays free text.
			if (((TreeNode) table.getModel().getValueAt(row, 0)).getLevel() == 0) {
				// Show Browse Button
				this.returnButton.setVisible(true);
			} else {
				// Hide Browse Button
				this.returnButton.setVisible(false);
			}
			return jp;
		}

		@Override
		public Object getCellEditorValue() {
			return browseText.getText();
		}

		/**
		 * Callback from the browse dialog. A host with resources takes the path of its first
		 * resource pool. A host without resources resets the node to "/" with no pool info. A null
		 * path changes nothing but still closes the popup.
		 */
		@Override
		public void setSrcPath(Object path) {
			if (null != path) {
				VMHostInfo vmhostinfo = (VMHostInfo) path;
				// This throws IndexOutOfBounds if the resources list is non-null but empty.
				if (null != vmhostinfo.getResources(false)) {
					browseText
							.setText(((VMResourcePoolInfo) vmhostinfo
									.getResources().get(0))
									.getResourcePoolPath());
					((TreeNode) table.getModel().getValueAt(row, 0))
							.setrPoolVAppName(((VMResourcePoolInfo) vmhostinfo
									.getResources().get(0)).getResourcePoolPath());

					((TreeNode) table.getModel().getValueAt(row, 0))
							.setResPoolInfo((VMResourcePoolInfo) vmhostinfo
									.getResources().get(0));
				} else {
					browseText.setText("/");
					((TreeNode) table.getModel().getValueAt(row, 0))
							.setrPoolVAppName("/");
					((TreeNode) table.getModel().getValueAt(row, 0))
							.setResPoolInfo(null);
				}
			}
			// The popup and dialog are hidden after every callback, so the busy cursor set during
			// the browse is cleared here in every case.
			Utilities.resetBusyCursor();
			browseDestinationDialogEx.setVisible(false);
			popup.getContentPane().setVisible(false);
			popup.setVisible(false);
			popup.hidePopup();
		}
	}

	/**
	 * Editor for the ESX host or datastore column. For Hyper-V destinations it shows a host picker
	 * dialog. For other vendors it opens a vendor-specific browse popup.
	 */
	public class ESXCellEditor extends AbstractCellEditor implements
			TableCellEditor, BrowsePath {
		private JPanel jp = new JPanel(new BorderLayout(5, 5));
		private JLabel jLabel = new JLabel("ESX/Data Store");
		private JButton returnButton = new JButton("..."); // Browse Button

		private ESXCellEditor dataStoreCellEditor = null;
		private int row = 0;
		private int col = 0;
		private Object value = null;
		private JTable table = null;

		private JidePopup popup;
		private VMWBrowseDestinationDialogEx browseDestinationDialogEx;
		private VMWBrowseDestinationDialogBase  browseDestinationDialog;

		public ESXCellEditor() {
			jp.add(this.jLabel);
			jp.add(this.returnButton, BorderLayout.EAST);
			dataStoreCellEditor = this;
			jp.setBackground(Color.WHITE);

			returnButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent arg0) {

					// Hyper-V restores pick a proxy host from a modal list instead of browsing an
					// inventory.
					if (task.getRestoreOptions().getVolumeRstOption(false)
							.getDestinationVendor() == VSVendor.MICROSOFT) {
						JComboBox typeCombo = new JComboBox<>();
						typeCombo
								.setModel(new SortedComboBoxModel(
										VSARestoreDestinationPage
												.getProxyList()));
						String options[] = { "OK", "Cancel" };
						int iChoice = JOptionPane.showOptionDialog(null,
								typeCombo, IdasStringBank.Select_HyperV_Host.getI18n(), -1,
								-1, null, options, options[0]);
						// Index 0 is "OK". Cancel, or closing the dialog (-1), leaves the node
						// unchanged.
						if (iChoice == 0) {
							Object event = typeCombo.getSelectedItem();
							// This assumes every item in the proxy list is a ClientNode. A null
							// selection would throw here.
							String serverName = ((ClientNode) event).getClient()
									.getName();
							clientHostMap.put(serverName,
									ClientsUtil.getInstance(getContext())
											.getClient(
													((ClientNode) event)
															.getClient()
															.getId())
											.getHostName());
							TreeNode node = (TreeNode) table.getModel()
									.getValueAt(row, 0);
							// When the host changes, values that belong to the old host are
							// cleared. These are the destination path, the failover-cluster
							// registration, and the network, subnet and name of each NIC. Children
							// are moved to the new host with empty paths.
							if (!node.getEsxServerName()
									.equals(serverName)) {
								node.setEsxServerName(serverName);
								node.setDestinationPath("");
								node.setRegisterFailoverCluster(false);
								if (null != node.getNicAdapters()) {
									List<VMWAdvancedRestoreOptionsNic> nicList = node
											.getNicAdapters();
									Iterator<VMWAdvancedRestoreOptionsNic> nicIterator = nicList
											.iterator();
									while (nicIterator.hasNext()) {
										VMWAdvancedRestoreOptionsNic nicInfo = (VMWAdvancedRestoreOptionsNic) nicIterator
												.next();
										nicInfo.setNetworkName("");
										nicInfo.setSubnetId("");
										nicInfo.setName("");
									}
									node.setNicAdapters(nicList);
								}
								
								for(TreeNode child:node.getChildren()){
									child.setDestinationPath("");
									child.setEsxServerName(serverName);
								}
								jLabel.setText(serverName);
							}
							// Row 0 spreads the chosen node to the selected rows. Any other row
							// only refreshes the model and repaints.
							if (row == 0) {
								updateDestinationClientForSelectedRows(node);
							}
							else{
								jXmodel.refresh();
								jxTable.repaint();
							}

						}
					
					}else{
					Container container = jLabel.getTopLevelAncestor();
					if (container instanceof DockableHolder) {
						DockingManager dockingManager = ((DockableHolder) container)
								.getDockingManager();
						popup = new DockableFramePopup(dockingManager) {
							public DockableFrame createDockableFrame() {
								DockableFrame frame = new DockableFrame(
										"Popup",
										UIDefaultsLookup
												.getIcon("DockableFrame.defaultIcon"));
								return frame;
							}
						};
					} else {
						popup = new JidePopup();
						popup.addPopupMenuListener(new PopupMenuListener() {

							@Override
							public void popupMenuCanceled(PopupMenuEvent arg0) {
							}

							@Override
							public void popupMenuWillBecomeInvisible(
									PopupMenuEvent arg0) {
								returnButton.setEnabled(true);
							}

							@Override
							public void popupMenuWillBecomeVisible(
									PopupMenuEvent arg0) {
								returnButton.setEnabled(false);
							}
						});
					}
					popup.getContentPane().setLayout(new BorderLayout());
					
					CvEntity vcenterEntity = getSelectedVCenterEntity();
					if (null == vcenterEntity) {
						vcenterEntity = ((AppGroupContext) groupContext)
								.getSourceAppId();
						vmInfoCacheHandler.setCvEntity(vcenterEntity);
					}
					if (table.getModel().getValueAt(row, 0) instanceof TreeNode) {

						// The conversion flags override the panel vendor when choosing which
						// dialog to show. They are checked in the order Azure, Azure V2, Amazon,
						// VMware, so the first flag set wins.
						VSVendor vendorVal = vendor;
						if (isConvertVMToAzure)
							vendorVal = VSVendor.AZURE;
						else if (isConvertVMToAzureV2)
							vendorVal = VSVendor.AZURE_V2;
						else if (isConvertVMToAmazon)
							vendorVal = VSVendor.AMAZON;
						else if (isConvertVMToVMWare)
							vendorVal = VSVendor.VMW;

						// The OpenStack check uses the panel vendor, not vendorVal, so a
						// conversion flag does not bypass this branch.
						if (vendor == VSVendor.OPENSTACK) {
							browseDestinationDialog = new VMWBrowseDestinationDialogExOpenstack(
									vcenterEntity,
									getContext(),
									StringBank.BROWSE.getI18n(),
									selfRef,
									task.getRestoreOptions()
											.getDestination()
											.getDestClient().getClientId(),
									false,
									task.getRestoreOptions().getVirtualServerRstOption()
											.getDiskLevelVMRestoreOption(),
									VMBrowseReqType.INVENTORY, false, row,
									col, null, true, dataStoreCellEditor,
									vmInfoCacheHandler, vendor);
							browseDestinationDialog
									.getContentPane()
									.setPreferredSize(new Dimension(400, 300));
							popup.getContentPane().add(
									browseDestinationDialog.getContentPane());
						} else {
							// Azure restores and Azure conversions use the Azure-specific dialog.
							// It receives vendorVal, so a conversion reports the target vendor.
							if (isRestoreToAzure || isConvertVMToAzure
									|| isConvertVMToAzureV2) {
								browseDestinationDialog = new VMWBrowseDestinationDlgAzure(
										vcenterEntity,
										getContext(),
										selfRef,
										task.getRestoreOptions()
												.getDestination()
												.getDestClient().getClientId(),
										task.getRestoreOptions()
												.getVirtualServerRstOption()
												.getDiskLevelVMRestoreOption(),
										VMBrowseReqType.DATASTORES_ON_HOST, false,
										dataStoreCellEditor,
										vmInfoCacheHandler,
										vendorVal,"");

								browseDestinationDialog
										.getContentPane()
										.setPreferredSize(new Dimension(400, 300));
								popup.getContentPane().add(
										browseDestinationDialog
												.getContentPane());
							} else {
								// Amazon browses INVENTORY, while other vendors browse
								// DATASTORES_ON_HOST.
								if (vendorVal == VSVendor.AMAZON) {
									browseDestinationDialogEx = new VMWBrowseDestinationDialogEx(
											vcenterEntity,
											getContext(),
											StringBank.BROWSE.getI18n(),
											selfRef,
											task.getRestoreOptions()
													.getDestination()
													.getDestClient()
													.getClientId(),
											false,
											task.getRestoreOptions()
													.getVirtualServerRstOption()
													.getDiskLevelVMRestoreOption(),
											VMBrowseReqType.INVENTORY, false,
											row, col, null, true,
											dataStoreCellEditor,
											vmInfoCacheHandler, vendorVal);
									
									browseDestinationDialogEx
											.getContentPane()
											.setPreferredSize(new Dimension(400, 300));
									popup.getContentPane()
											.add(browseDestinationDialogEx
													.getContentPane());
								} else {
									browseDestinationDialogEx = new VMWBrowseDestinationDialogEx(
											vcenterEntity,
											getContext(),
											StringBank.BROWSE.getI18n(),
											selfRef,
											task.getRestoreOptions()
													.getDestination()
													.getDestClient()
													.getClientId(),
											false,
											task.getRestoreOptions()
													.getVirtualServerRstOption()
													.getDiskLevelVMRestoreOption(),
											VMBrowseReqType.DATASTORES_ON_HOST,
											false, row, col, null, true,
											dataStoreCellEditor,
											vmInfoCacheHandler, vendorVal);
									browseDestinationDialogEx
											.getContentPane()
											.setPreferredSize(new Dimension(400, 300));
									popup.getContentPane()
											.add(browseDestinationDialogEx
													.getContentPane());
								}

							}
						}
					}
					popup.setOwner(jLabel);
					popup.setResizable(true);
					popup.setMovable(false);
					// For XenServer the popup is not transient, so it is not dismissed
					// automatically the way the transient popup of other vendors is.
					if (vendor == VSVendor.XEN_SERVER)
						popup.setTransient(false);
					else
						popup.setTransient(true);
					popup.showPopup();
				}
				}
			});
		}
		@Override
		public Component getTableCellEditorComponent(JTable table,
				Object value, boolean isSelected, int row, int column) {
			// The table's selection is recorded before line 503 collapses it to the edited row.
			// This keeps the multi-row selection available to the edit.
			setSelectedRows(jxTable.getSelectedRows(),row);
			this.jLabel.setText(String.valueOf(value));
			table.setRowSelectionInterval(row, row);
			this.row = row;
			this.col = column;
			this.value = value;
			this.table = table;

			if (((TreeNode) table.getModel().getValueAt(row, 0)).getLevel() == 0) {
				// Show Browse Button
				this.returnButton.setVisible(true);
			} else {
				// Hide Browse Button
				this.returnButton.setVisible(false);
			}
			return jp;
		}

		@Override
		public Object getCellEditorValue() {
			// The browse button is hidden whenever the value is read, so the button does not stay
			// visible after editing. It is shown again only by getTableCellEditorComponent for
			// level 0 rows.
			this.returnButton.setVisible(false);
			return jLabel.getText();
		}
	}
}
