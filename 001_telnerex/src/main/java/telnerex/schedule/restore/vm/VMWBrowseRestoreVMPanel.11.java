package telnerex.schedule.restore.vm;
import com.jidesoft.grid.Row;
import com.jidesoft.grid.TreeTable;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.CVJViewPort;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.frame.BaseFrame;
import telnerex.ida.imagelevel.ImageFSBrowseDriveNode;
import telnerex.msgs.Common.VSVendor;
import telnerex.schedule.CVTask;
import telnerex.schedule.VMBrowsePathNode;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.AbstractCellEditor;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;

public class VMWBrowseRestoreVMPanel extends JPanel implements CommCellAware {

	private CVTask task = null;
	/**
	 * Keyed by display name; an entry gets its browse node replaced when the refresh button
	 * re-fetches that VM's drive node.
	 */
	private HashMap<String, VMBrowsePathNode> browsePathNodeMap=new HashMap<String, VMBrowsePathNode>();
	private HashMap<String, VMBrowsePathNode> browsePathNodeMapCopy=new HashMap<String, VMBrowsePathNode>();
	private CVJViewPort viewPort=new CVJViewPort(true, StringBank.LOADING_DOTS.getI18n());
	private TreeTable jxTable;
	private DestinationPathModel jXmodel;
	private boolean isVMRestore = false;
	private VSVendor vendor = VSVendor.VMW;
	/**
	 * Keyed by display name. A refresh removes the current table rows' entries from it after
	 * snapshotting its values as the list of VMs to re-browse.
	 */
	private HashMap<String, VMBrowsePathNode> cache=new HashMap<String, VMBrowsePathNode>();
	private boolean isConvertVMToAzure = false;
	private boolean isConvertVMToAmazon;
	private boolean isConvertVMToAzureV2 = false;
	private CommNetBrowseTreeNode root;
	final StringSplitTreeModel sstm = new StringSplitTreeModel();
	private boolean restoreInPlace = true;
	private boolean isFailbackTask = false;
	
	
	
	/**
	 * Editor for the "restore as" column. Every keystroke goes straight to the node of the
	 * selected row, so a name is saved even if editing is never committed.
	 */
	public class RestoreAsCellEditor extends AbstractCellEditor implements TableCellEditor  {
		
		private JTextField field = new JTextField();
		private TreeNode treeNode = null;
		private int rownum = 0;
		
		public RestoreAsCellEditor(){
			
			field.resetKeyboardActions();
			field.getDocument().addDocumentListener(new DocumentListener() {

				@Override
				public void insertUpdate(DocumentEvent e) {
					executeAction(e);
				}

				@Override
				public void removeUpdate(DocumentEvent e) {
					executeAction(e);
				}

				@Override
				public void changedUpdate(DocumentEvent e) {
					executeAction(e);
				}

				private void executeAction(DocumentEvent e) {

					// The selected row is read on each document change; with no selection (-1) the
					// edit is dropped.
					int r = jxTable.getSelectedRow();
					if (r >= 0) {
						TreeNode node = (TreeNode) jxTable.getValueAt(r, 0);
						node.setNewName(field.getText());
					}

				}
			});
			
			// Only for Amazon targets is an emptied top-level name put back to the display name on
			// focus loss. Other vendors may leave it blank.
			if (isConvertVMToAmazon || vendor == VSVendor.AMAZON) {
				field.addFocusListener(new FocusListener() {
					
					@Override
					public void focusLost(FocusEvent e) {
						
						if (treeNode != null && treeNode.getLevela()==0 && field.getText().isEmpty()) {
							field.setText(treeNode.getDisplayName());
						}
						
					}
					
					@Override
					public void focusGained(FocusEvent e) {
						
						
					}
				});
			}
		}
		
		@Override
		public Component getTableCellEditorComponent(JTable table, Object value,
				boolean isSelected, int row, int column) {
			// Must run before the row is forced into the selection below, so it sees the selection
			// as the user left it.
			setSelectedRows(jxTable.getSelectedRows(), row);
			rownum = row;
			treeNode = (TreeNode)table.getModel().getValueAt(row, 0);
			table.setRowSelectionInterval(row, row);
			if ((vendor == VSVendor.REDHAT || vendor == VSVendor.ORACLE_VM || vendor==VSVendor.AMAZON || vendor==VSVendor.OPENSTACK ||isConvertVMToAmazon || isAzureToHyperVConversion()) && treeNode.getLevela() != 0) {
				field.setText(treeNode.getNewName());
			}
						

			// A top-level node with a blank new name is filled with its display name here, in the
			// model as well as the field. Merely opening the editor commits a default name.
			if (treeNode.getLevela() == 0 && (treeNode.getNewName() == null || treeNode.getNewName().trim().length() == 0)) {
				field.setText(treeNode.getDisplayName());
				treeNode.setNewName(treeNode.getDisplayName());
			}
			
			// An etched border marks cells that can be edited; the others get an empty border.
			if (treeNode.getLevela() == 0 || vendor == VSVendor.REDHAT || vendor == VSVendor.ORACLE_VM || vendor==VSVendor.AMAZON || (vendor == VSVendor.MICROSOFT && !isConvertVMToAzure && !isConvertVMToAmazon && !isConvertVMToAzureV2))
				field.setBorder(BorderFactory.createEtchedBorder());
			else
				field.setBorder(BorderFactory.createEmptyBorder());
			
			
			
			// Order matters: a non-blank cell value overrides any text set above.
			if (value != null && value.toString().trim().length() != 0)
				field.setText(value.toString());
			
			// For Hyper-V without Azure or Amazon conversion, an empty cell stays empty; no
			// display-name default is shown.
			if (vendor == VSVendor.MICROSOFT && !isConvertVMToAzure && !isConvertVMToAmazon && (value == null
					|| value.toString().equals(""))) {
				field.setText("");
			}
			
			return field;
		}
		
		@Override
		public Object getCellEditorValue() {
			return field.getText();
		}
	}
	
	public class DefaultRenderer extends DefaultTableCellRenderer {
		
		private JTextField field = new JTextField();
		
		@Override
		public Component getTableCellRendererComponent(JTable table, Object value,
				boolean isSelected, boolean hasFocus, int row, int column) {
			// Returned as-is for component values, so DataStoreBox, button and combo cells render
			// as live widgets.
			Component c = super.getTableCellRendererComponent(table, value, getCurrentSelection(isSelected, row), hasFocus, row, column);
			
			if (value instanceof DataStoreBox) {
				return (DataStoreBox)value;
			}
			if (value instanceof JButton) {
				return (JButton) value;
			} else if(value instanceof JComboBox){
				return (JComboBox)value;
			} else {
				if (isVMRestore && column == 1) {
					if(table.getModel().getValueAt(row, 0) instanceof TreeNode){
						TreeNode node = (TreeNode)table.getModel().getValueAt(row, 0);
						if(c instanceof JLabel){
							if (node.getLevela() == 0 || vendor == VSVendor.REDHAT || vendor == VSVendor.ORACLE_VM || vendor==VSVendor.AMAZON || isConvertVMToAmazon) {
								// During in-place restore, top-level rows show the original name,
								// and for these vendors child rows show nothing. Out of place, the
								// chosen new name is shown.
								if(restoreInPlace)
									((JLabel)c).setText(((vendor == VSVendor.REDHAT || vendor == VSVendor.ORACLE_VM || vendor==VSVendor.AMAZON) && node.getLevela() != 0) ? "" : node.getDisplayName());
								else
									((JLabel)c).setText(node.getNewName());
								((JLabel)c).setBorder(BorderFactory.createEtchedBorder());
							}else
								((JLabel)c).setBorder(BorderFactory.createEmptyBorder());
						}
					}
				}
			}
			return c;
		}
		
	}
	
	public class ColumnCellRendererNew extends DefaultTableCellRenderer {
		
		public Component getTableCellRendererComponent(JTable table, Object value,
				boolean isSelected, boolean hasFocus, int row, int column) {
		
			if (value instanceof Component) {
				return (Component)value;
			} else {
				if (value != null) {
					Component c = super.getTableCellRendererComponent(table, value, getCurrentSelection(isSelected, row), hasFocus, row, column);
					Object node = jxTable.getValueAt(row, 0);
					if (column == 1 && node instanceof TreeNode) {
						if (((TreeNode)node).getLevela() == 0)
							((JLabel) c).setBorder(BorderFactory.createEtchedBorder());
					}
					return c;
				} else {
					return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
				}
			}
			
		}
		
	}
	
	public class VMNameCellRenderer extends DefaultTableCellRenderer {
		
		public Component getTableCellRendererComponent(JTable table, Object value,
				boolean isSelected, boolean hasFocus, int row, int column) {
		
			if (value instanceof TreeNode) {
				TreeNode n = (TreeNode)value;
				String displayName = n.toString();
				
				String c = "";
				
				// One dash per level, e.g. level 2 gives "--" before the name, plus a 20 px left
				// inset below.
				for (int i=0; i < n.getLevela();i++)
					c += "-";
				
				// On failback, a VM whose GUID matches an entry in the copy map is shown under
				// that entry's new display name. A name of one character or less keeps the node's
				// own name. The first match wins.
				if (isFailbackTask) {
					Iterator<Map.Entry<String, VMBrowsePathNode>> iterator = browsePathNodeMapCopy.entrySet().iterator();
					while (iterator.hasNext()) {
						Map.Entry<String, VMBrowsePathNode> next = iterator.next();
						VMBrowsePathNode value2 = next.getValue();
						if (value2.getVMGuid().equals(n.getVmGuid())) {
							if (value2.getNewDisplayName().length() > 1)
								displayName = value2.getNewDisplayName();
							break;
						}
					}
				}
				
				JLabel c2 = (JLabel) super.getTableCellRendererComponent(table,c + " " + displayName, getCurrentSelection(isSelected, row), hasFocus, row, column);
				c2.setBorder(BorderFactory.createEmptyBorder(0, n.getLevela()*10, 0, 3));
				
				return c2;
			} else {
				return super.getTableCellRendererComponent(table,value, getCurrentSelection(isSelected, row), hasFocus, row, column);
			}
			
		}
		
	}
	
	private class LiveSyncUIComponents {
		
		JButton addVMsButton;
		JButton remVMsButton;
		JButton refreshVMsButton;
		
		public JPanel getLiveSyncConfigPanel(){
			JPanel configPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));			
			configPanel.add(addVMsButton = getAddButton());
			configPanel.add(remVMsButton = getDelVMsButton());
			// Removing is enabled only with more than one row, so the last VM cannot be removed
			// this way.
			remVMsButton.setEnabled(jXmodel != null && jXmodel.getOriginalRows() != null&& jXmodel.getOriginalRows().size() > 1);
			if(isReplicationSchedule() && task != null && task.isEditing())
				configPanel.add(refreshVMsButton = getRefreshVMsButton());
			configPanel.setOpaque(false);
			return configPanel;
		}
		
		private JButton getRefreshVMsButton(){
			final JButton refreshButton = new JButton(StringBank.Refresh_Disks.getI18n(), ImageManager.getInstance().getIcon("refresh"));
			refreshButton.setPreferredSize(new Dimension(90, 25));
			refreshButton.setBorder(null);
			refreshButton.setOpaque(false);
			refreshButton.setContentAreaFilled(false);
			refreshButton.setToolTipText(StringBank.Refresh_Disks.getI18n());
			refreshButton.addMouseListener(new MouseAdapter() {
				
				@Override
				public void mouseExited(MouseEvent e) {
					refreshButton.setBorder(null);
				}
				
				@Override
				public void mouseEntered(MouseEvent e) {
					refreshButton.setBorder(BorderFactory.createLineBorder(Color.BLACK));
				}
			});
			
			refreshButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					// Ignored while a load is in progress, so one refresh cannot start while
					// another is still running.
					if (jXmodel.isLoading())
						return;
					
					final ArrayList<VMBrowsePathNode> vmpathnodes = new ArrayList<VMBrowsePathNode>();
					// Snapshot taken before the cache entries are removed, so the VM list survives
					// the clearing below.
					vmpathnodes.addAll(cache.values());
					
						if (jXmodel != null) {
							List<Row> originalRows2 = jXmodel.getOriginalRows();
							if(originalRows2 != null)
								for (Row row : originalRows2) {
									if (row instanceof TreeNode)
										cache.remove(((TreeNode)row).getDisplayName());
								}
							// The table is emptied and a loading message shown first. The reload
							// is deferred with invokeLater so this state is painted before the
							// browse work starts.
							jXmodel.setOriginalRows(new ArrayList<Row>());
							sstm.clearModel();
							jXmodel.fireTableDataChanged();
							
							if (viewPort != null) {
								viewPort.setDisplayString(RestoreStringBank.Loading_Details.getI18n());
								viewPort.repaint();
							}
							
							if (jxTable != null)
								jxTable.repaint();
						}
						SwingUtilities.invokeLater(new Runnable() {

							@Override
							public void run() {
								populateVMs(vmpathnodes);
							}
						});
					
				}
				
				
				private void populateVMs(ArrayList<VMBrowsePathNode> vmPathNodes){
					HashMap<String, ImageFSBrowseDriveNode> driveNodeMap=new HashMap<String, ImageFSBrowseDriveNode>() ;
					final BulkRequestHandler bulkRequestHandler = new BulkRequestHandler(true, sstm);
					
					// Reuse the already expanded browse root, otherwise fetch the replication root nodes
					if ((root != null && !root.isVirgin())) {
						// The root is already non-null on this branch, so the empty-vector case
						// never applies here.
						Vector<CommNetTreeNode> childVector = root == null
								? new Vector<CommNetTreeNode>()
								: root.getChildVector();
						for (CommNetTreeNode childNodes : childVector) {
							// Drive nodes are keyed by their user object's string; below they are
							// looked up by VM GUID.
							if (childNodes instanceof ImageFSBrowseDriveNode) {
								driveNodeMap.put(((ImageFSBrowseDriveNode) childNodes).getUserObject().toString(),
										(ImageFSBrowseDriveNode) childNodes);
							}
						}
					} else {
						Utilities.setBusyCursor(BaseFrame.instance());
						Utilities.setBusyCursor(VMWBrowseRestoreVMPanel.this);
						// No expanded root exists, so the replication root nodes are fetched into
						// the map instead. The busy cursor is set first.
						bulkRequestHandler.populateReplicationRootNode(driveNodeMap);
					}
					// VMs with no matching drive node are skipped without a message.
					for (VMBrowsePathNode p : vmPathNodes){
						if(driveNodeMap.get(p.getVMGuid()) != null){
							if(browsePathNodeMap.get(driveNodeMap.get(p.getVMGuid()).getDisplayName())!=null){
								browsePathNodeMap.get(driveNodeMap.get(p.getVMGuid()).getDisplayName()).setBrowseNode(driveNodeMap.get(p.getVMGuid()));
							}
							
							
							// Already expanded nodes are emptied and marked virgin so the browse
							// fetches their children again rather than reusing stale ones.
							if (!driveNodeMap.get(p.getVMGuid()).isVirgin()) {
								driveNodeMap.get(p.getVMGuid()).removeAll();
								driveNodeMap.get(p.getVMGuid()).setVirgin(true);
							}
							
							Utilities.setBusyCursor(BaseFrame.instance());
							Utilities.setBusyCursor(VMWBrowseRestoreVMPanel.this);
							final CVJViewPort vwp = viewPort;
							if (vwp != null) {
								vwp.setDisplayString(RestoreStringBank.Loading_Details.getI18n());
								vwp.repaint();
							}
							bulkRequestHandler.addVMNodeToBrowseQueue(driveNodeMap.get(p.getVMGuid()));
							
						}
					}
					driveNodeMap.clear();
					// The task's saved browse paths are cleared just before the bulk browse so
					// that the results replace them. This happens only if at least one VM was
					// queued; otherwise the old paths are kept.
					if(bulkRequestHandler != null && bulkRequestHandler.isRequestPending()){
						task.getVmbrowsePaths().clear();
						bulkRequestHandler.processBrowseAllPaths();
					}
				}	
			});
			
			return refreshButton;
		}
	}

}
