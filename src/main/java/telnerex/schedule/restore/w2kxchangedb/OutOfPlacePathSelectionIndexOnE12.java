/*
 * Builds the panel where the user picks a destination for each selected Exchange database: the
 * same database, another database, or an out-of-place file location with or without recovery. The
 * constructor uses the browse tree from DbRestoreOptionsData if there is one. When there is none,
 * it rebuilds a tree from the task's saved source strings and parses their destination parts into
 * a two-slot array per node. A JXTreeTable over DestinationPathModelNew shows those values and
 * edits them. The option buttons clear or rewrite the arrays, and getSourcePaths and
 * isUserInputValid read them back.
 */
package telnerex.schedule.restore.w2kxchangedb;

import com.jgoodies.binding.beans.PropertyConnector;
import com.jidesoft.plaf.UIDefaultsLookup;
import com.jidesoft.plaf.basic.ThemePainter;

import telnerex.client.clientbrowse.ClientBrowseAction;
import telnerex.commcell.CommCellAware;
import telnerex.cte.CteStringBank;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.PropertyDialog;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.util.UTF8String;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.ida.SDM.ServerlessStringPath;
import telnerex.ida.xChange.db.W2KBrowseXdbDirNode;
import telnerex.ida.xChange.db.W2KBrowseXdbDriveNode;
import telnerex.ida.xChange.db.XdbApplicationNode;
import telnerex.ida.xChange.db.XdbBrowseDatabaseNode;
import telnerex.ida.xChange.db.XdbBrowseIndexNode;
import telnerex.ida.xChange.db.XdbBrowseInfomationStoreNode;
import telnerex.ida.xChange.db.XdbBrowseStorageNode;
import telnerex.ida.xChange.db.XdbContentConfigTableModel;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.TMMsg.ExchangeVersion;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.net.IdNameItem;
import telnerex.net.LongIdNameItem;
import telnerex.schedule.restore.DbRestoreOptionsData;
import telnerex.schedule.restore.ExchDBRestoreDestinationPanel;
import telnerex.schedule.restore.RestoreDestinationPanel;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.tree.TreeNode;

import org.jdesktop.swingx.JXTreeTable;
import org.jdesktop.swingx.treetable.AbstractTreeTableModel;

@SuppressWarnings({ "rawtypes", "unchecked", "serial" })
public class OutOfPlacePathSelectionIndexOnE12 extends JPanel implements CommCellAware, ActionListener {

	private IContext p_context;

	public IContext getContext() {
		return p_context;
	}

	// Root of the tree the table shows. It comes from DbRestoreOptionsData or is rebuilt by the
	// constructor, and the model, the leaf search and the storage group lookup all read it.
	private XdbBrowseIndexNode rootNode = null;
	private DestinationPathModelNew model = null;
	EditorAndRenderer tableEditor = null;
	JXTreeTable table;
	private boolean isDAGVersion = false;
	// Set when a rebuilt task mixes another-database and out-of-place entries. The first click on
	// any option then asks for confirmation before anything is cleared.
	private boolean showWarning = false; 

	// Selects the layout: true gives three radio buttons plus the without-recovery checkbox, false
	// gives only the single checkbox outOfPlaceRestoreToFileLocationRb10. It also decides which
	// destination cells are editable and whether getSourcePaths converts UNC paths.
	private boolean isE12orE14RestoreorDAGVersion;

	public enum ExdbRestoreSelections {
		restoreToSameDatabase, restoreToanotherDatabase, outOfPlaceRestoreToFileLocation, outOfPlaceRestoreToFileLocationwithoutRecovery
	};

	// Saved task strings hold UNC paths with this prefix in place of the leading double backslash.
	// The constructor turns the prefix into UNC_STRING_PRE for display, and getSourcePaths turns
	// it back; for example "UNC-NT_host\share" is shown as "\\host\share".
	private static final String UNC_PATH_PRE = "UNC-NT_";
	private static final String UNC_STRING_PRE = "\\\\";

	JRadioButton restoreToSameDatabaseRb = new JRadioButton(RestoreStringBank.Restore_to_same_database
			.getI18n());
	JRadioButton restoreToanotherDatabaseRb = new JRadioButton(RestoreStringBank.Restore_to_another_database
			.getI18n());
	JRadioButton outOfPlaceRestoreToFileLocationRb = new JRadioButton(RestoreStringBank.out_of_place_new
			.getI18n());
	JCheckBox withoutRecoveryChk = new JCheckBox(RestoreStringBank.Without_recovery
			.getI18n());
	JCheckBox outOfPlaceRestoreToFileLocationRb10 = new JCheckBox(
			RestoreStringBank.out_of_place.getI18n() + " " + RestoreStringBank.Without_recovery.getI18n());

	// Holds only the three radio buttons, so clearSelection leaves no destination mode chosen. The
	// two checkboxes stay outside it.
	ButtonGroup bg = new ButtonGroup();

	RestoreDestinationPanel restoreDestinationPanel;

	public OutOfPlacePathSelectionIndexOnE12(DbRestoreOptionsData dbRestoreOptionsData,
			RestoreDestinationPanel restoreDestinationPanel, boolean isE12orE14RestoreorDAGVersion) {
		super(new BorderLayout());

		this.p_context = dbRestoreOptionsData.getContext();
		this.rootNode = dbRestoreOptionsData.getXdbBrowseIndexNode();
		this.isE12orE14RestoreorDAGVersion = isE12orE14RestoreorDAGVersion;
		// Destination data keyed by tree node. Slot 0 holds the destination database or the
		// out-of-place label, and slot 1 holds the out-of-place path. The same map is handed to
		// the model.
		HashMap<Object, Object[]> dataMaps = new HashMap<Object, Object[]>();

		bg.add(restoreToSameDatabaseRb);
		bg.add(restoreToanotherDatabaseRb);
		bg.add(outOfPlaceRestoreToFileLocationRb);

		if (isE12orE14RestoreorDAGVersion)
			restoreToSameDatabaseRb.setSelected(true);

		this.restoreDestinationPanel = restoreDestinationPanel;

		// New tasks start with without-recovery checked. A task being edited keeps the state
		// restored from its strings further down.
		if (!dbRestoreOptionsData.getCVTask().isEditing())
			withoutRecoveryChk.setSelected(true);

		// No browse tree was supplied, so the tree is rebuilt from the task's first association
		// and the source item strings of its first subtask.
		if (dbRestoreOptionsData.getXdbBrowseIndexNode() == null) {
			String xApplicationName = ((GenericEntity) dbRestoreOptionsData.getCVTask().getTaskInfo()
					.getAssociations().get(0)).getAppName();
			int xApplicationId = ((GenericEntity) dbRestoreOptionsData.getCVTask().getTaskInfo()
					.getAssociations().get(0)).getApplicationId();
			XdbApplicationNode appNode = new XdbApplicationNode(getContext(), xApplicationName, xApplicationId);
			int exchangeverion = dbRestoreOptionsData.getCVTask().getRestoreOptions().getExchangeOption()
					.getExchangeVersion().getVersion();
			String idNameItemnamee = dbRestoreOptionsData.getCVTask().getRestoreOptions().getExchangeOption()
					.getExchangeVersion().getName();

			appNode.setXchangeVersion(new IdNameItem(exchangeverion, idNameItemnamee));
			XdbBrowseIndexNode indexNode = new XdbBrowseIndexNode(appNode);
			Vector<LongIdNameItem> spInfoItemList = new Vector<LongIdNameItem>();

			// Each saved item is a source path, optionally followed by destination parts joined by
			// ServerlessStringPath.SEPARATOR. handleContent turns the items into nodes for
			// creatChildren.
			List fList = ((SubTaskInfo) dbRestoreOptionsData.getCVTask().getTaskInfo().getSubTasks().get(0))
					.getOptions().getRestoreOptions().getFileOption().getSourceItem();
			for (int i = 0, itemCount = fList.size(); i < itemCount; i++) {
				String iniData = (String) fList.get(i);
				spInfoItemList.add(new LongIdNameItem(0L, iniData));
			}
			Vector v = indexNode.handleContent(spInfoItemList, ServerlessStringPath.SEPARATOR);
			XdbBrowseIndexNode rootNode1 = indexNode;
			// tri-state 2: fully checked
			rootNode1.setTriState((byte) 2);
			rootNode1.isClick = true;
			rootNode1.creatChildren(v);
			rootNode1.setIsExDBBrowseFromCS(true);
			boolean isRestoretoAnotherDb = false;
			boolean isRestoreToOutofPllace = false;
			// In the E12 layout there is one more level, with database instances under each
			// top-level child. The counter l walks the saved items in the order the databases are
			// visited across all instances.
			if (rootNode1.isE12Version()) {
				for (int i = 0, count = rootNode1.getChildCount(); i < count; i++) {
					Vector VdbInstances = ((CommNetTreeNode) rootNode1.getChildAt(i)).getChildVector();
					int l = 0;
					for (int dbInstanceIndex = 0, dbInstanceCount = VdbInstances.size(); dbInstanceIndex < dbInstanceCount; dbInstanceIndex++) {
						Vector vdbs = ((CommNetTreeNode) VdbInstances.get(dbInstanceIndex)).getChildVector();
						for (int dbIndex = 0, dbCount = vdbs.size(); dbIndex < dbCount; dbIndex++) {
							CommNetTreeNode dbnode = (CommNetTreeNode) vdbs.get(dbIndex);
							Object[] data = new Object[2];
							// Token 0 is the source. Tokens 1 and 2 go into data[0] and data[1],
							// so at most three tokens fit the two-slot array. For example,
							// "db<sep>Restore to Non-Exchange Location <Out Of Place>" selects
							// out-of-place and leaves data[1] null.
							StringTokenizer stringTokenizer = new StringTokenizer((String) fList.get(l++),
									ServerlessStringPath.SEPARATOR);
							int tokenCount = stringTokenizer.countTokens();
							// A string with only the source token has no destination, so it stands
							// for a restore to the same database.
							if (tokenCount == 1) {
								restoreToSameDatabaseRb.setSelected(true);
								((ExchDBRestoreDestinationPanel) restoreDestinationPanel)
										.updateDestinationClients(ExdbRestoreSelections.restoreToSameDatabase);
							}

							for (int tokenIndex = 0; tokenIndex < tokenCount; tokenIndex++) {
								String tokenValue = stringTokenizer.nextToken();

								if (tokenValue.startsWith(UNC_PATH_PRE)) {
									tokenValue = tokenValue.replace(UNC_PATH_PRE, UNC_STRING_PRE);
								}
								if (tokenIndex > 0) {
									data[tokenIndex - 1] = tokenValue;
								}
								// The choice is made as soon as token 1 is read. Every saved
								// string that names a destination selects a radio button, so the
								// last string parsed decides the selection unless the mixed case
								// below clears it.
								if (tokenIndex == 1) {
									if (((String) data[0]).startsWith("Restore to Non-Exchange Location")) {
										outOfPlaceRestoreToFileLocationRb.setSelected(true);
										isRestoreToOutofPllace = true;
										if (((String) data[0])
												.startsWith("Restore to Non-Exchange Location <Out Of Place, No Recover>"))
											withoutRecoveryChk.setSelected(true);
									} else {
										isRestoretoAnotherDb = true;
										restoreToanotherDatabaseRb.setSelected(true);
										((ExchDBRestoreDestinationPanel) restoreDestinationPanel)
												.updateDestinationClients(ExdbRestoreSelections.restoreToanotherDatabase);
									}
								}
							}
							dataMaps.put(dbnode, data);
						}
					}
				}
			} else {
				// Here the databases sit directly under each top-level child. The saved item is
				// picked by the database's position within that child's vector.
				for (int i = 0, count = rootNode1.getChildCount(); i < count; i++) {
					Vector vdbs = ((CommNetTreeNode) rootNode1.getChildAt(i)).getChildVector();
					for (int childIndex = 0, childCount2 = vdbs.size(); childIndex < childCount2; childIndex++) {
						CommNetTreeNode dbnode = (CommNetTreeNode) vdbs.get(childIndex);
						if (dbnode.getChildVector().size() > 0)
							dbnode = (CommNetTreeNode) dbnode.getChildVector().get(childIndex);

						Object[] data = new Object[2];
						StringTokenizer stringTokenizer = new StringTokenizer((String) fList.get(childIndex),
								ServerlessStringPath.SEPARATOR);
						int tokenCount = stringTokenizer.countTokens();

						if (tokenCount == 1) {
							restoreToSameDatabaseRb.setSelected(true);
							((ExchDBRestoreDestinationPanel) restoreDestinationPanel)
									.updateDestinationClients(ExdbRestoreSelections.restoreToSameDatabase);
						}

						for (int tokenIndex = 0; tokenIndex < tokenCount; tokenIndex++) {
							String tokenValue = stringTokenizer.nextToken();
							if (tokenValue.startsWith(UNC_PATH_PRE)) {
								tokenValue = tokenValue.replace(UNC_PATH_PRE, UNC_STRING_PRE);
							}
							if (tokenIndex > 0) {
								data[tokenIndex - 1] = tokenValue;
							}
							if (tokenIndex == 1) {
								if (((String) data[0]).startsWith("Restore to Non-Exchange Location")) {
									outOfPlaceRestoreToFileLocationRb.setSelected(true);
									((ExchDBRestoreDestinationPanel) restoreDestinationPanel)
									.updateDestinationClients(ExdbRestoreSelections.outOfPlaceRestoreToFileLocation);
									isRestoreToOutofPllace = true;
									if (((String) data[0])
											.startsWith("Restore to Non-Exchange Location <Out Of Place, No Recover>"))
										withoutRecoveryChk.setSelected(true);
								} else {
									isRestoretoAnotherDb = true;
									restoreToanotherDatabaseRb.setSelected(true);
									((ExchDBRestoreDestinationPanel) restoreDestinationPanel)
											.updateDestinationClients(ExdbRestoreSelections.restoreToanotherDatabase);
									
								}
							}
						}
						dataMaps.put(dbnode, data);
					}
				}
			}
			// Some databases point to another database and some to a file location, but no single
			// radio button fits both. The selection is cleared, and actionPerformed warns before
			// the next change.
			if (isRestoretoAnotherDb && isRestoreToOutofPllace)
			{
				bg.clearSelection();
				showWarning = true;
			}
			rootNode = rootNode1;
		}

		// With a supplied tree, the application node's Exchange version id and name are copied
		// into the task's restore options.
		if(dbRestoreOptionsData.getXdbBrowseIndexNode() != null)
		{
			XdbApplicationNode appNode = (XdbApplicationNode) dbRestoreOptionsData.getAppNode();

			ExchangeVersion ver = new ExchangeVersion();
			int version = appNode.getExchangeVersion().getId();
			String verName = appNode.getExchangeVersion().getName();
			ver.setVersion(version);
			ver.setName(verName);

			dbRestoreOptionsData.getCVTask().getRestoreOptions().getExchangeOption().setExchangeVersion(ver);
		}
		
		
		
		JPanel destinationPanel = new JPanel(new GridBagLayout());

		destinationPanel.setBorder(BorderFactory.createTitledBorder(RestoreStringBank.Restore_Options
				.getI18n()));

		// Out-of-place sits in a TogglePanel with the without-recovery checkbox indented under it.
		// All four controls share this panel's actionPerformed.
		if (isE12orE14RestoreorDAGVersion) {
			LayoutUtils.addRow(destinationPanel, restoreToSameDatabaseRb);
			TogglePanel togglePanel1 = new TogglePanel(outOfPlaceRestoreToFileLocationRb);
			togglePanel1.add(withoutRecoveryChk, Utilities.getConstraints(new GridBagConstraints(), -1, -1, 1,
					1, 1, 1, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 20, 10, 5)));

			LayoutUtils.addRow(destinationPanel, restoreToanotherDatabaseRb);

			LayoutUtils.addRow(destinationPanel, new JComponent[] { togglePanel1 }, 5, false);
			restoreToSameDatabaseRb.addActionListener(this);
			restoreToanotherDatabaseRb.addActionListener(this);
			outOfPlaceRestoreToFileLocationRb.addActionListener(this);
			withoutRecoveryChk.addActionListener(this);
		    // If a selected child of the root is flagged hidden, only the out-of-place restore is
		    // allowed. The other two radio buttons are disabled.
		    if(isExtentSelected(rootNode)){
		    	outOfPlaceRestoreToFileLocationRb.setSelected(true);
		    	restoreToSameDatabaseRb.setEnabled(false);
		    	restoreToanotherDatabaseRb.setEnabled(false);
		    }
		} else {
			LayoutUtils.addRow(destinationPanel, outOfPlaceRestoreToFileLocationRb10);
			outOfPlaceRestoreToFileLocationRb10.addActionListener(this);
		}
		add(destinationPanel, BorderLayout.NORTH);

		// The model shares dataMaps with the constructor, so values parsed from the saved task
		// show up in the destination column straight away.
		table = new JXTreeTable(model = new DestinationPathModelNew(rootNode, dataMaps));
		table.setExpandsSelectedPaths(true);
		table.expandAll();
		table.setShowGrid(true);
		ThemePainter painter = (ThemePainter) UIDefaultsLookup.get("Theme.painter");
		table.getTableHeader().setBackground(painter.getControlLt());
		table.setGridColor(painter.getBackgroundDk());

		// One EditorAndRenderer serves as both renderer and editor for every cell. It is built
		// here, after the field initializers have run, so the dbNameField it edits already exists.
		table.setDefaultRenderer(Object.class, tableEditor = new EditorAndRenderer(dbRestoreOptionsData));
		table.setDefaultEditor(Object.class, tableEditor);
		table.setPreferredScrollableViewportSize(new Dimension(200, 200));

		// Widens the panel by 200 pixels beyond its computed preferred width. Height is unchanged.
		setPreferredSize(new Dimension(getPreferredSize().width + 200, getPreferredSize().height));
	}

	public JXTreeTable getSourceDBPathPanel() {
		return table;
	}

	// Returns true at the first logical child of root that is selected (tri-state non-zero) and
	// whose browse item has the hidden flag. A null root or no match gives false. Only direct
	// children are checked.
	private boolean isExtentSelected(XdbBrowseIndexNode root){
		boolean selected = false;
		if(root == null){
			return selected;
		}
		int count = root.getLogicalChildCount();
		CommNetBrowseTreeNode node;
		for(int i=0;i<count;i++){
		      node = (CommNetBrowseTreeNode)root.getLogicalChildAt(i);
		      // a selected child flagged as hidden
		      if(node != null && node.getTriState() != 0 && node.getBrowseItem() != null && node.getBrowseItem().getFlags().getHidden()){
		    	  selected = true;
		    	  break;
		      }
		}
		return selected;
	}
	
	// Tree-table model over the browse nodes. Column 0 is the node itself and column 1 is its
	// destination. It shows only the checked part of the tree and stores edits in dataMaps.
	class DestinationPathModelNew extends AbstractTreeTableModel {
		/**
		 * Finds the index by scanning with getChild and comparing identity, so it follows the same
		 * checked-children filter as getChildCount. It returns -1 when the child is not visible
		 * under parent.
		 */
		public int getIndexOfChild(Object parent, Object child) {
			for (int i = 0; i < getChildCount(parent); i++) {
				if (getChild(parent, i) == child)
					return i;
			}
			return -1;
		}


		private HashMap<Object, Object[]> dataMaps = new HashMap<Object, Object[]>();

		private final String[] columns = { RestoreStringBank.Source_DB.getI18n(),
				RestoreStringBank.Destination_DB.getI18n()
						+ "/"
						+ RestoreStringBank.Out_of_Place_Location.getI18n() };

		public DestinationPathModelNew(Object root) {
			super(root);
		}

		public DestinationPathModelNew(Object root, HashMap<Object, Object[]> data) {
			super(root);
			dataMaps = data;
		}

		/**
		 * For column 1, the slot read depends on the mode. Out-of-place shows x[1], the path. Any
		 * other mode shows x[0], the database. A node without an entry falls back to token number
		 * column of its toString split by SEPARATOR; for example "a<sep>b<sep>c" gives "b".
		 */
		public Object getValueAt(Object node, int column) {
			Object reterivedObject = null;
			if (column == 0) {
				reterivedObject = node;
			} else {
				Object[] x = dataMaps.get(node);
				if (x == null) {
					StringTokenizer stringTokenizer = new StringTokenizer(node.toString(),
							ServerlessStringPath.SEPARATOR);
					int tokenCount = stringTokenizer.countTokens();

					for (int tokenIndex = 0; tokenIndex < tokenCount; tokenIndex++) {
						String tokenValue = stringTokenizer.nextToken();
						if (tokenIndex == column)
							reterivedObject = tokenValue;
					}
				} else {
					for (int i = 0; i < x.length; i++) {
						Object y = x[i];
						if (!(outOfPlaceRestoreToFileLocationRb.isSelected() || outOfPlaceRestoreToFileLocationRb10
								.isSelected())) {
							if ((i + 1) == column)
								reterivedObject = y;
						} else {
							if (i == column)
								reterivedObject = y;
						}
					}
				}
			}
			return reterivedObject;
		}

		/**
		 * This is the counterpart of getValueAt. In out-of-place modes the typed value becomes the
		 * path in x[1], and x[0] gets the label matching the without-recovery state. In other
		 * modes column 1 writes x[0]. A node with no entry gets a new two-slot array.
		 */
		public void setValueAt(Object obj, Object node, int column) {
			if (column == 0)
				return;
			Object[] x = dataMaps.get(node);
			if (x == null)
				x = new Object[2];
			if (outOfPlaceRestoreToFileLocationRb.isSelected()) {
				if (withoutRecoveryChk.isSelected())
					x[0] = "Restore to Non-Exchange Location <Out Of Place, No Recover>";
				else
					x[0] = "Restore to Non-Exchange Location <Out Of Place>";
				x[1] = obj;
			} else if (outOfPlaceRestoreToFileLocationRb10.isSelected()) {
				x[0] = "Restore to Non-Exchange Location <Out Of Place, No Recover>";
				x[1] = obj;
			} else
				x[column - 1] = obj;
			dataMaps.put(node, x);
		}

		@Override
		public int getColumnCount() {
			return 2;
		}

		/**
		 * Column 1 is read-only when restoring to the same database, and for information store,
		 * storage, drive and directory nodes. On other nodes it is editable in the three-option
		 * layout, or when the single out-of-place checkbox is checked.
		 */
		@Override
		public boolean isCellEditable(Object node, int column) {
			if (column == 2 && getValueAt(node, column - 1) != null) {
				return getValueAt(node, column - 1).toString().toString().trim()
						.startsWith("Restore to Non-Exchange Location");
			}

			if (column == 1) {
				if (restoreToSameDatabaseRb.isSelected()) {
					return false;
				} else if ((node instanceof XdbBrowseInfomationStoreNode)
						|| (node instanceof XdbBrowseStorageNode)) {
					return false;
				} else if ((node instanceof W2KBrowseXdbDriveNode) || (node instanceof W2KBrowseXdbDirNode)) {
					return false;
				} else {
					if (isE12orE14RestoreorDAGVersion || outOfPlaceRestoreToFileLocationRb10.isSelected())
						return true;
					return false;
				}
			}
			if (column != 0) {
				return ((CommNetBrowseTreeNode) node).getLogicalChildCount() == 0;
			} else
				return false;
		}

		@Override
		public String getColumnName(int column) {
			return columns[column];
		}

		/**
		 * Database nodes are shown without children. A fully checked node (tri-state 2) shows all
		 * logical children. Otherwise only children with tri-state other than 0 and 3 count, so
		 * unselected branches are hidden.
		 */
		@Override
		public int getChildCount(Object node) {
			int count = 0;
			CommNetBrowseTreeNode commNetBrowseNode = (CommNetBrowseTreeNode) node;
			if (node instanceof XdbBrowseDatabaseNode)
				return 0;
			if (commNetBrowseNode.getTriState() == 2)
				return commNetBrowseNode.getLogicalChildCount();
			// count only children whose tri-state is neither 0 nor 3
			for (int i = 0, childCount = commNetBrowseNode.getLogicalChildCount(); i < childCount; i++) {
				CommNetBrowseTreeNode child = (CommNetBrowseTreeNode) commNetBrowseNode.getLogicalChildAt(i);
				if (child.getTriState() != 0
						&& child.getTriState() != 3) {
					count++;
				}
			}
			return count;
		}

		/**
		 * Uses the same filter as getChildCount, so index n is the nth child that passes it. An
		 * index beyond the visible children returns null.
		 */
		@Override
		public Object getChild(Object node, int index) {
			int count = 0;
			CommNetBrowseTreeNode commNetBrowseNode = (CommNetBrowseTreeNode) node;
			if (commNetBrowseNode.getTriState() == 2)
				return commNetBrowseNode.getLogicalChildAt(index);
			CommNetBrowseTreeNode child = null;
			for (int i = 0, childCount = commNetBrowseNode.getLogicalChildCount(); i < childCount; i++) {
				child = (CommNetBrowseTreeNode) commNetBrowseNode.getLogicalChildAt(i);
				if (child.getTriState() != 0
						&& child.getTriState() != 3) {
					if (count == index) {
						return child;
					} else {
						count++;
						continue;
					}
				}
			}
			return null;
		}

		/**
		 * Reporting no leaves makes the table ask getChildCount, which returns 0 for database
		 * nodes.
		 */
		@Override
		public boolean isLeaf(Object node) {
			return false;
		}

		/**
		 * Editing is stopped first so the text still in the editor is stored through setValueAt
		 * before the map is read.
		 */
		public Vector<String> getSourcePaths() {
			tableEditor.stopCellEditing();

			Vector<String> vs = new Vector<String>();
			Iterator<CommNetBrowseTreeNode> itr = findLeafNodes(rootNode).iterator();

			while (itr.hasNext()) {
				CommNetBrowseTreeNode node = itr.next();
				StringBuilder sb = new StringBuilder(node.getSourcePath());

				// A leading double backslash is removed from the source part of the result.
				if (sb.length() > 2 && sb.substring(0, 2).equals(UNC_STRING_PRE))
					sb = new StringBuilder(sb.substring(2));

				if (node.getSourcePath().split(String.valueOf('\u0012')).length == 1) {
					sb.append('\u0012');
					Object[] values = dataMaps.get(node);
					sb.append((values != null && values[0] != null) ? values[0] : "");

					sb.append('\u0012');
					Object node2nd = (values != null && values[1] != null) ? values[1] : "";

					if (isE12orE14RestoreorDAGVersion
							&& (node2nd != null)) {
						String oop1 = (String) node2nd;
						if (oop1.trim().length() > 0 && oop1.startsWith(UNC_STRING_PRE))
							node2nd = UNC_PATH_PRE + oop1.substring(2);
					}
					sb.append(node2nd);
					vs.add(sb.toString());
				} else {
					String[] tokens = node.getSourcePath().split(String.valueOf('\u0012'));
					Object[] values = dataMaps.get(node);
					if (values != null) {
						if (values[0] != null)
							tokens[1] = (String) values[0];
						
						if (values[1] != null && isE12orE14RestoreorDAGVersion && (values[1] != null)) {
							String oop = (String) values[1];
							if (oop.trim().length() > 0) {
								if (oop.startsWith(UNC_STRING_PRE)) {
									oop = UNC_PATH_PRE + oop.substring(2);
								}
								// Writes the converted path back into the map entry too, so the
								// map now holds the UNC-NT_ form.
								values[1] = oop;
								tokens[2] = oop;
							}
						}
					}

					StringBuilder sb1 = new StringBuilder();
					if (tokens[0] != null)
						sb1.append(tokens[0]);
					sb1.append('\u0012');
					if (tokens[1] != null)
						sb1.append(tokens[1]);

					sb1.append('\u0012');

					if (tokens[2] != null)
						sb1.append(tokens[2]);

					vs.add(sb1.toString());
				}
			}
			return vs;
		}

		/**
		 * Collects the database nodes that will be restored: those that are click-selected and
		 * fully checked. It recurses through every child with non-zero tri-state. An information
		 * store with no children, or a client whose extended option 99 is set, is walked through
		 * its child vector instead of getChildAt.
		 */
		private List<CommNetBrowseTreeNode> findLeafNodes(TreeNode root) {
			List<CommNetBrowseTreeNode> leaves = new ArrayList<CommNetBrowseTreeNode>();
			int nChildren = root.getChildCount();
			boolean isDumperProxy = false;

			if (nChildren == 0 && (root instanceof XdbBrowseInfomationStoreNode)) {
				isDumperProxy = true;
				XdbBrowseInfomationStoreNode infNode = (XdbBrowseInfomationStoreNode) root;
				nChildren = infNode.getLogicalChildCount();
			}

			if ((root instanceof CommNetBrowseTreeNode) && ((CommNetBrowseTreeNode) root).getRoot() != null)
				if (((CommNetBrowseTreeNode) root).getRoot() instanceof ClientRootNode2
						&& isDumperProxy == false) {
					ClientRootNode2 clientNode = (ClientRootNode2) ((CommNetBrowseTreeNode) root).getRoot();
					isDumperProxy = (clientNode != null && clientNode.getExtendedOptions() != null) ? clientNode
							.getExtendedOptions().isExtendedOptionExists(99) : false;
					if (isDumperProxy)
						nChildren = ((CommNetBrowseTreeNode) root).getChildVector().size();

				}

			for (int i = 0; i < nChildren; i++) {
				TreeNode child = null;
				if (isDumperProxy) {
					child = (TreeNode) ((CommNetBrowseTreeNode) root).getChildVector().get(i);
				} else {
					child = root.getChildAt(i);
				}
				if (child instanceof CommNetBrowseTreeNode) {
					CommNetBrowseTreeNode cNode = (CommNetBrowseTreeNode) child;
					if (cNode.getTriState() != 0) {
						if (child instanceof XdbBrowseDatabaseNode) {
							if (cNode.isClickSelected()
									&& cNode.getTriState() == 2) {
								leaves.add(cNode);
							}
						} else if (rootNode != null && rootNode.isExDBBrowseFromCS() && cNode.isLeaf()) {
							for (int j = 0, cCount = cNode.getLogicalChildCount(); j < cCount; j++) {
								CommNetTreeNode Obj = cNode.getLogicalChildAt(j);
								if (Obj instanceof CommNetBrowseTreeNode) {
									CommNetBrowseTreeNode Node = (CommNetBrowseTreeNode) Obj;
									if (Node.isClickSelected()
											&& Node.getTriState() == 2) {
										leaves.add(Node);
									}
								}
							}

						} else
							leaves.addAll(findLeafNodes(cNode));
					}
				}
			}
			return leaves;
		}

		/**
		 * Returns false as soon as isNullValuesExists reports a leaf's entry. Otherwise it returns
		 * true, including when there are no leaves.
		 */
		public boolean isUserInputValid() {
			boolean isInvalid = Boolean.TRUE;
			Iterator<CommNetBrowseTreeNode> itr = findLeafNodes(rootNode).iterator();
			while (itr.hasNext()) {
				CommNetBrowseTreeNode Nobj = itr.next();
				if (isNullValuesExists(dataMaps.get(Nobj)))
					return !isInvalid;
			}

			return isInvalid;

		}

		/**
		 * Reports true only when the entry is absent or its first slot equals
		 * UTF8String.emptyString. Any other entry gives false.
		 */
		private boolean isNullValuesExists(Object[] os) {
			boolean isInvalid = Boolean.TRUE;
			if (os == null || os[0].equals(UTF8String.emptyString))
				return isInvalid;
			for (Object Obj : os) {
				if (Obj != null)
					return !isInvalid;
			}
			return !isInvalid;
		}
	}

	// Delegates to the model. The result holds one string per selected database, in the order of
	// the leaf search.
	public Vector<String> getSourcePaths() {
		return model.getSourcePaths();
	}

	// Renders and edits the destination column. The editor is the shared dbNameField with a "..."
	// button that fills it from a storage group list or a client file browse. Non-editable cells
	// get a plain label.
	private class EditorAndRenderer extends DefaultCellEditor implements TableCellRenderer {

		DbRestoreOptionsData dbRestoreOptionsData;
		JSLabel lblForNonEditing = new JSLabel();

		/**
		 * Storage groups found for clientId. The list is reused until the destination client
		 * changes, so discovery is not repeated on every click.
		 */
		Vector discoveredStorageGroup = null;
		int clientId = 0;

		public EditorAndRenderer(DbRestoreOptionsData dbRestoreOptionsData) {
			super(dbNameField);
			this.dbRestoreOptionsData = dbRestoreOptionsData;
			// A single click starts editing, so the "..." button is reachable without a double
			// click.
			setClickCountToStart(1);
		}

		@Override
		public Component getTableCellEditorComponent(final JTable table, Object value, boolean isSelected,
				final int row, int column) {
			Component comp = super.getTableCellEditorComponent(table, value, isSelected, row, column);
			if (!table.isCellEditable(row, column))
				return lblForNonEditing;
			JPanel owner = new JPanel(new BorderLayout());
			owner.add(comp);

			JButton but = new JButton(new CTEAction("...", new ActionListener() {
				public void actionPerformed(ActionEvent e) {

					// With a destination panel, a destination client must be chosen first. Without
					// a panel, the task's own destination client is used.
					if (restoreDestinationPanel != null
							&& restoreDestinationPanel.getSelectedDestinatinClient() == null) {
						Utilities
								.showErrorMessage(RestoreStringBank.Please_select_a_destination_computer6
										.getI18n());
						return;
					}
					int clientId = 0;
					if (restoreDestinationPanel != null)
						clientId = restoreDestinationPanel.getSelectedDestinatinClient().getId();
					else
						clientId = dbRestoreOptionsData.getCVTask().getRestoreOptions().getDestination()
								.getDestClient().getClientId();
					// Restoring to another database offers the storage groups discovered on the
					// destination client in a list dialog. Any other mode opens a file browse on a
					// client.
					if (restoreToanotherDatabaseRb.isSelected()) {
						if (discoveredStorageGroup == null || EditorAndRenderer.this.clientId != clientId) {
							XdbContentConfigTableModel model = new XdbContentConfigTableModel(getContext(),
									new Vector<>(), null);
							discoveredStorageGroup = model.discover(clientId, rootNode.getAppTypeId(), 0, 0,
									true);
							EditorAndRenderer.this.clientId = clientId;
						}

						Object node = table.getValueAt(table.getEditingRow(), 0);
						// Column 0 returns the node itself, so snode is the tree node whose source
						// path is excluded from the choices.
						Object snode = model.getValueAt(node, 0);
						String path = ((CommNetTreeNode) snode).getSourcePath();
						if (path.startsWith(UNC_STRING_PRE))
							path = path.substring(2);

						// hide the source storage group from the choices while the dialog is shown
						boolean added = false;
						if (snode instanceof CommNetTreeNode
								&& discoveredStorageGroup.contains(path)) {
							discoveredStorageGroup.remove(path);
							added = true;
						}

						JPanel panel = new JPanel();
						panel.setLayout(new BorderLayout());
						JList sgCombo = new JList(discoveredStorageGroup);
						sgCombo.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
						panel.add(new JScrollPane(sgCombo));

						Object selectedSg = null;
						if (PropertyDialog.OK.equals(PropertyDialog.showInDialog(
								OutOfPlacePathSelectionIndexOnE12.this,
								panel,
								RestoreStringBank.Choose_Storage_Group.getI18n(),
								"english-en-us-main-nt-NO_TOCHEADINGS.txt-ChooseStorageGroupDialog"))) {
							selectedSg = sgCombo.getSelectedValue();
						}

						// Puts the removed source path back, at the end of the list, so the cached
						// list still holds it for the next row. The dialog result is written to
						// the field only when OK was pressed with a selection.
						if (added) {
							discoveredStorageGroup.addElement(path);
						}
						if (selectedSg != null)
							dbNameField.setText(selectedSg.toString());
					} else {
						ClientEntity entity = null;
						if (outOfPlaceRestoreToFileLocationRb.isSelected()) {
							entity = new ClientEntity();
							entity.set_type_(EntityType.CLIENT_ENTITY);
							entity.setClientId(restoreDestinationPanel.getSelectedDestinatinClient().getId());
							entity.setClientName(restoreDestinationPanel.getSelectedDestinatinClient()
									.getName());
						} else
							entity = dbRestoreOptionsData.getCVTask().getJob().getOptions().getRestoreOptions()
									.getDestination().getDestClient();

						ClientBrowseAction action = new ClientBrowseAction(getContext(),
								entity.getClientId(), entity.getClientName());
						// Binds the action's srcPath property to the field's text, so a path
						// picked in the browse goes straight into the cell editor.
						PropertyConnector.connect(action, "srcPath", dbNameField, "text");

						action.actionPerformed(null);
					}
				}
			}));
			but.setBorder(BorderFactory.createEmptyBorder());
			owner.add(but, BorderLayout.EAST);
			return owner;
		}

		/**
		 * A single button instance is placed in every rendered cell. It only draws the "...", and
		 * clicks go to the editor's own button.
		 */
		JButton but = new JButton(new CTEAction("..."));

		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			if (!table.isCellEditable(row, column))
				return lblForNonEditing;
			JTextField tf = new JTextField();
			if (value != null)
				tf.setText(value.toString());
			JPanel owner = new JPanel(new BorderLayout());
			owner.add(tf);

			but.setBorder(BorderFactory.createEmptyBorder());
			owner.add(but, BorderLayout.EAST);
			return owner;
		}
	}

	// The text component behind the editor. The storage group dialog and the file browse write to
	// it, and its text reaches the model when editing stops.
	private final JTextField dbNameField = new JTextField();

	// Commits any open edit, then checks the destinations. Restoring to the same database needs no
	// destination, so it always passes. Any other mode shows an error and returns false when the
	// model rejects the entries.
	public boolean isUserInputValid() {
		tableEditor.stopCellEditing();
		if (!restoreToSameDatabaseRb.isSelected() && !model.isUserInputValid()) {
			Utilities
					.showErrorMessage(RestoreStringBank.DAG_OUT_OF_PLACE_RESTORE_ERROR
							.getI18n());
			return Boolean.FALSE;
		} else
			return Boolean.TRUE;
	}

	public boolean isDAGVersion() {
		return isDAGVersion;
	}

	public void setDAGVersion(boolean isDAGVersion) {
		this.isDAGVersion = isDAGVersion;
	}

	public void setisE12orE14RestoreorDAGVersion(boolean isE12orE14RestoreorDAGVersion) {
		this.isE12orE14RestoreorDAGVersion = isE12orE14RestoreorDAGVersion;
	}

	// Each option change stops editing and clears every destination entry before telling the
	// destination panel the new mode. getValueAt and setValueAt use different slots for each mode,
	// so old values would show in the wrong column.
	@Override
	public void actionPerformed(ActionEvent e) {
		ExdbRestoreSelections restoreSelection = null;

		if(showWarning)
		{
			int result = Utilities.showYesNoMessage(RestoreStringBank.WarningToChangeRestoreOptions.getI18n(),CteStringBank.Warning.getI18n());
			// A result of 1 clears the radio selection and ignores the click. Any other answer
			// drops the warning, so the next change goes through without asking.
			if(result == 1)
			{
				bg.clearSelection();
				return;
			}
			else
				showWarning = false;
		}
		
		if (e.getSource() == restoreToSameDatabaseRb) {
			tableEditor.stopCellEditing();
			model.dataMaps.clear();
			updateUI();
			table.clearSelection();
			ExdbRestoreSelections restoreSelection1 = ExdbRestoreSelections.restoreToSameDatabase;
			((ExchDBRestoreDestinationPanel) restoreDestinationPanel).updateDestinationClients(restoreSelection1);
			table.repaint();
		}

		else if (e.getSource() == restoreToanotherDatabaseRb) {
			tableEditor.stopCellEditing();
			model.dataMaps.clear();
			updateUI();
			table.clearSelection();
			ExdbRestoreSelections restoreSelection1 = ExdbRestoreSelections.restoreToanotherDatabase;
			((ExchDBRestoreDestinationPanel) restoreDestinationPanel).updateDestinationClients(restoreSelection1);
			table.repaint();
		} else if (e.getSource() == outOfPlaceRestoreToFileLocationRb) {
			tableEditor.stopCellEditing();
			table.clearSelection();
			model.dataMaps.clear();
			updateUI();
			ExdbRestoreSelections restoreSelection11 = ExdbRestoreSelections.outOfPlaceRestoreToFileLocation;
			((ExchDBRestoreDestinationPanel) restoreDestinationPanel).updateDestinationClients(restoreSelection11);
			table.repaint();
		} else if (e.getSource() == outOfPlaceRestoreToFileLocationRb10) {
			tableEditor.stopCellEditing();
			table.clearSelection();
			model.dataMaps.clear();

			// The single checkbox layout also passes 53 and a flag of 4096 when checked (0 when
			// unchecked) to the destination panel's two-argument update.
			int restoreOOBFlag = (outOfPlaceRestoreToFileLocationRb10.isSelected()) ? 4096 : 0;

			restoreDestinationPanel.updateDestinationClients(53, restoreOOBFlag);

			updateUI();
			restoreSelection = ExdbRestoreSelections.outOfPlaceRestoreToFileLocation;
			((ExchDBRestoreDestinationPanel) restoreDestinationPanel).updateDestinationClients(restoreSelection);
			table.repaint();
		} else if (e.getSource() == withoutRecoveryChk) {
			tableEditor.stopCellEditing();
			if (model.dataMaps.size() > 0) {
				for (Object key : model.dataMaps.keySet()) {
					Object[] x = model.dataMaps.get(key);
					if (withoutRecoveryChk.isSelected())
						x[0] = "Restore to Non-Exchange Location <Out Of Place, No Recover>";
					else
						x[0] = "Restore to Non-Exchange Location <Out Of Place>";
				}
			}
		}
	}
}
