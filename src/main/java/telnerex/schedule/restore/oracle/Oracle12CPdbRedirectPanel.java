/*
 * Builds the redirect panel of an Oracle 12c restore, where the user sets new paths for pluggable
 * databases, table spaces and data files before the restore runs. The constructor browses the
 * backed-up instance, copies its partition children into a converted node tree, and shows that
 * tree in a two-column tree table whose model pushes a path typed on an upper row down to the rows
 * beneath it. Data files stay behind a placeholder child until a table space is expanded, replaced
 * in bulk, or collected by getRedirectItems. A per-item toggle and a caller-owned redirect-all
 * check box are kept mutually exclusive, and both write their state into the shared
 * OracleRestoreOptionsData.
 */
package telnerex.schedule.restore.oracle;

import com.jidesoft.grid.Row;
import com.jidesoft.grid.TreeTable;
import com.jidesoft.popup.JidePopup;

import telnerex.client.clientbrowse.BrowseString;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.StringEditor;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.component.CVJViewPort;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.FindAndReplaceDialog;
import telnerex.dialog.FindAndReplaceListener;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.ida.db2.DB2PartitionNode;
import telnerex.ida.oracle.OInstanceRootNode;
import telnerex.ida.oracle.ORedirectItem;
import telnerex.ida.oracle.OTableSpaceNode;
import telnerex.ida.oracle.Oracle12cPDBRootNode;
import telnerex.ida.oraclerac.OracleRACUtils;
import telnerex.net.IdIdItem;
import telnerex.schedule.restore.RestoreStringBank;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.AbstractCellEditor;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.tree.ExpandVetoException;

/**
 * Panel whose toggle check box turns per-item redirection on or off; it also answers browse
 * results, find and replace requests, and table selection changes.
 */
public class Oracle12CPdbRedirectPanel extends TogglePanel
		implements
			ActionListener,
			BrowseString,
			CommCellAware,
			FindAndReplaceListener,
			ListSelectionListener

{
	
	private IContext context = CommCellAware.ASSIGNED;
	/**
	 * Toggle button of this TogglePanel, assigned in the constructor; when checked,
	 * getRedirectItems builds per-data-file redirect items.
	 */
	JCheckBox redirectCheckBox = null;
	/**
	 * The redirect-all check box, its text field and its browse button are created by the caller;
	 * this panel only enables them, relabels the check box and listens to them.
	 */
	JCheckBox redirectAllCheckBox = null;
	JTextField redirectAllTextField = null;
	JButton redirectAllButton = null;
	private OInstanceRootNode root = null;
	private OracleRestoreOptionsData data;
	private Oracle12CPdbTreeModel jXmodel;
	private TreeTable jxTable;
	private JScrollPane scroll = null;
	private CVJViewPort viewPort = new CVJViewPort(true,
			StringBank.LOADING_DOTS.getI18n());
	/**
	 * Holds the Oracle12CPdbTreeNode hierarchy that feeds the table model; find, replaceAll and
	 * getRedirectItems walk it as PDB, table space and data file nodes.
	 */
	O12CInstanceRootToTreeConvert convertedTree = new O12CInstanceRootToTreeConvert();
	DefaultTableCellRenderer renderer = null;

	public Oracle12CPdbRedirectPanel(final OracleRestoreOptionsData data,
			JCheckBox redirectAllCheckBox, JTextField redirectAllTextField,
			JButton redirectAllButton) {
		super(new JCheckBox(RestoreStringBank.Redirect.getI18n(), true));

		// The context comes from the restore data; it replaces the ASSIGNED default from the field
		// declaration.
		context = data.getContext();
		context = data.getContext();

		this.redirectAllCheckBox = redirectAllCheckBox;
		this.redirectAllCheckBox.setText(RestoreStringBank.Redirect_All_Table_Spaces_to7.getI18n());
		this.redirectAllTextField = redirectAllTextField;
		this.redirectAllButton = redirectAllButton;
		redirectAllTextField.setEnabled(false);
		redirectAllButton.setEnabled(false);
		// The toggle passed to super is read back here so its clicks reach actionPerformed like
		// the redirect-all controls.
		this.redirectCheckBox = (JCheckBox) getToggleButton();
		redirectCheckBox.addActionListener(this);
		this.redirectAllCheckBox.addActionListener(this);
		this.redirectAllButton.addActionListener(this);
		this.data = data;
		//On demand Loading for table spaces
		root = new Oracle12cPDBRootNode(data.getCVTask().getContext(),
				data.getSourceAppIdItem().getClientIdNameItem(), data
						.getSourceAppIdItem().getAppTypeIdNameItem(), data
						.getSourceAppIdItem().getInstanceIdNameItem(), null);

		// With backupSetSelected at 0, the browse option passed is 1, and it is set only when
		// restoring from a point in time (getRestoreFrom() non-zero).
		int backupSetSelected = 0;
		if (data.getRestoreFrom() != 0) {
			root.setPointInTime(data.getRestoreTime());
			root.setBrowseOption(backupSetSelected | 1);
		}
		// populate must run before the loop below, which reads the children it loads.
		root.populate();

		// Only DB2PartitionNode children are copied into the converted tree, each with an empty
		// prefix; any other child type is skipped.
		for (int i = 0; i < root.getChildCount(); i++) {
			if (root.getChildAt(i) instanceof DB2PartitionNode) {
				convertedTree.addToTree((DB2PartitionNode) root.getChildAt(i),
						"");
			}
		}
	

		String[] colKeys = {
				StringBank.OBJECT.getI18n(), RestoreStringBank.New_Path.getI18n()};
		// Column 0 holds the tree node, which is read-only; column 1 holds the editable new path.
		jXmodel = new Oracle12CPdbTreeModel(convertedTree.getRootNodes(),
				colKeys, colKeys.length) {

			public Class getColumnClass(int column) {
				if (column == 0) {
					return Oracle12CPdbTreeNode.class;
				} else {
					return String.class;
				}
			}

			public boolean isCellEditable(int rowIndex, int columnIndex) {
				if (columnIndex == 0) {
					return false;
				} else {
					return true;
				}
			}

			public String getColumnName(int column) {
				if (column == 0) {
					return StringBank.OBJECT.getI18n();
				} else {
					return  RestoreStringBank.New_Path.getI18n();
				}
			}

			// An edit on a non-blank path spreads down the tree. A level-0 row sets its own path
			// and each child's path. Each grandchild keeps the last segment of its old path,
			// starting at the final '/' or, failing that, the final '\'. Example: typing "/u02"
			// where a data file had "/u01/db/users01.dbf" gives "/u02/users01.dbf". An old path
			// with no separator gives just "/u02". A level-1 row applies the same rule to its
			// direct children, and a level-2 row takes the value as typed.
			public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
				String valueAsString = "";
				if (columnIndex == 1) {

					Oracle12CPdbTreeNode valueAt = (Oracle12CPdbTreeNode) jXmodel
							.getValueAt(rowIndex, 0);
					if (aValue instanceof String) {
						valueAsString = (String) aValue.toString();
					}
					// A blank or non-string value resets only this row's path to its display name;
					// its descendants keep their paths.
					if (valueAsString.trim().length() > 0) {
						valueAt.setNewPath(((String) valueAsString).trim());
						if (valueAt.getLevel() == 0) { // pdb node

							for (int i = 0; i < valueAt.getChildrenCount(); i++) {
								Oracle12CPdbTreeNode pdbNode = (Oracle12CPdbTreeNode) valueAt
										.getChildAt(i);
								pdbNode.setNewPath(valueAsString.trim());

								for (int j = 0; j < pdbNode.getChildrenCount(); j++) {
									Oracle12CPdbTreeNode tableSpaceNode = (Oracle12CPdbTreeNode) pdbNode
											.getChildAt(j);
									String tableSpace = tableSpaceNode
											.getNewPath();
									String name = "";
									int index = tableSpace.lastIndexOf("/");
									if (index > -1) {
										name = tableSpace.substring(index);
									} else {
										index = tableSpace.lastIndexOf("\\");
										if (index > -1) {
											name = tableSpace.substring(index);
										}
									}

									tableSpaceNode.setNewPath(valueAsString
											.trim()
											+ name);
								}
							}
						} else if (valueAt.getLevel() == 1) { // table space node

							for (int j = 0; j < valueAt.getChildrenCount(); j++) {
								Oracle12CPdbTreeNode tableSpaceNode = (Oracle12CPdbTreeNode) valueAt
										.getChildAt(j);
								String tableSpace = tableSpaceNode.getNewPath();
								String name = "";
								int index = tableSpace.lastIndexOf("/");
								if (index > -1) {
									name = tableSpace.substring(index);
								} else {
									index = tableSpace.lastIndexOf("\\");
									if (index > -1) {
										name = tableSpace.substring(index);
									}
								}

								tableSpaceNode.setNewPath(valueAsString.trim()
										+ name);
							}
						} else {// data file node
							String tableSpace = valueAt.getNewPath();
							String name = "";
							int index = tableSpace.lastIndexOf("/");
							if (index > -1) {
								name = tableSpace.substring(index);
							} else {
								index = tableSpace.lastIndexOf("\\");
								if (index > -1) {
									name = tableSpace.substring(index);
								}
							}
							valueAt.setNewPath(valueAsString.trim());
						}

					} else {
						valueAt.setNewPath(valueAt.getDisplayName());
					}
					// The nodes are changed directly rather than through a model event, so a
					// repaint is needed to show the new paths.
					jxTable.repaint();
				} else {
					super.setValueAt(aValue, rowIndex, columnIndex);
				}
			}

			/**
			 * Returns the value for the cell at columnIndex and rowIndex. The
			 * rowIndex can be either a number which represents real row index
			 * in the TreeTable or an object of Row or Expandable Row. The
			 * conversion will happen automatically in the implemented functions
			 * of interface TreeTableModel.
			 * 
			 * @param rowIndex
			 *            the row whose value is to be looked up
			 * @param columnIndex
			 *            the column whose value is to be looked up
			 * @return the value Object at the specified cell
			 */
			public Object getValueAt(int rowIndex, int columnIndex) {
			

				// Only level-2 (data file) rows answer column 1 from the node's new path; every
				// other cell goes to the superclass model.
				if (columnIndex == 1) {

					Row rowAt = getRowAt(rowIndex);
					if (rowAt instanceof Oracle12CPdbTreeNode) {
						Oracle12CPdbTreeNode node = (Oracle12CPdbTreeNode) rowAt;
						JTextField tf = new JTextField();
						if (node.getLevel() == 2) {
							return node.getNewPath();
						}

					}
				}
				return super.getValueAt(rowIndex, columnIndex);
			}

		};

		jxTable = new TreeTable(jXmodel) {
			// A tooltip shows only when the cell value's class is exactly the column class (a tree
			// node in column 0, a String in column 1) and its text is not blank.
			public String getToolTipText(MouseEvent event) {
				int row = jxTable.rowAtPoint(event.getPoint());
				int col = jxTable.columnAtPoint(event.getPoint());
				if (col == -1 || row == -1)
					return null;
				// locate the values of row and col for Tree & Table
				Object value = jxTable.getValueAt(row, col);
				if (value == null) {
					return null;
				} else if (value != null && value.toString().trim().length() == 0) {
					return null;
				} else {
					if (value.getClass() == jxTable.getColumnClass(col)) {
						return value.toString().trim();
					}
				}
				return null;
			}
		};

		// The renderer and editor are set directly on the columns below, so JIDE's manager-based
		// lookup is switched off for this table.
		jxTable.setCellRendererManagerEnabled(false);
		jxTable.setCellEditorManagerEnabled(false);
		jxTable.setShowTreeLines(false);
		jxTable.setRowSelectionAllowed(true);
		jxTable.setRowHeight(20);
		jxTable.setPreferredScrollableViewportSize(new Dimension(650, 200));
		scroll = new JScrollPane();
		// The custom viewport, which carries the loading text, has to be installed before the
		// table is set as its view.
		scroll.setViewport(viewPort);
		scroll.setViewportView(jxTable);
		scroll.setMinimumSize(new Dimension(700, 200));
		// A tree node is drawn as a space followed by its text, with a left inset of level × 10
		// pixels. A level-2 data file row is therefore indented 20 pixels. Any other value uses
		// default rendering.
		renderer = new DefaultTableCellRenderer() {
			public Component getTableCellRendererComponent(JTable table,
					Object value, boolean isSelected, boolean hasFocus,
					int row, int column) {

				JLabel lbl = null;
				if (value instanceof Oracle12CPdbTreeNode) {
					Oracle12CPdbTreeNode node = (Oracle12CPdbTreeNode) value;
					value = node;
					String displayName = "";
					lbl = (JLabel) super
							.getTableCellRendererComponent(table, (new StringBuilder(
									String.valueOf(displayName))).append(
									" ").append(node).toString(),
									isSelected, hasFocus, row, column);
					lbl.setBorder(BorderFactory.createEmptyBorder(0, node
							.getLevel() * 10, 0, 3));
				} else {
					lbl = (JLabel) super.getTableCellRendererComponent(table,
							value, isSelected, hasFocus, row, column);
				}

				return lbl;
			}
		};
		jxTable.getColumnModel().getColumn(0).setCellRenderer(renderer);
		jxTable.getColumnModel().getColumn(1).setCellRenderer(renderer);

		// This editor writes the edited node's path itself in getCellEditorValue, and JTable then
		// also passes the returned text to the model's setValueAt.
		jxTable.getColumnModel().getColumn(1).setCellEditor(
				new DestinationPathCellEditor());
		// treeExpandListener is a field initializer, so it is already assigned when the
		// constructor body reaches this line.
		jxTable.addTreeWillExpandListener(treeExpandListener);

		setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.weightx = 1.0;
		c.weighty = 1.0;
		c.fill = GridBagConstraints.BOTH;
		c.anchor = GridBagConstraints.NORTH;
		add(scroll, c);

		GridBagConstraints c1 = new GridBagConstraints();
		c1.anchor = GridBagConstraints.WEST;
		c1.gridwidth = 2;
		c1.weightx = 1.0;
		c1.fill = GridBagConstraints.HORIZONTAL;
		add(new JPanel(), c1);

		// Apply only commits an edit in progress; stopCellEditing routes the text through the
		// editor and the model into the nodes.
		applyButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (jxTable.getCellEditor() != null) {
					jxTable.getCellEditor().stopCellEditing();
				}
			}

		});
		Utils.addRowRightAlign(this, applyButton, findReplace, false);

		// With auto-resize off, each column keeps its 325-pixel preferred width, and the scroll
		// pane scrolls horizontally when the panel is narrower.
		jxTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		TableColumnModel cm = jxTable.getColumnModel();
		TableColumn column = null;
		for (int i = 0; i < cm.getColumnCount(); i++) {
			column = cm.getColumn(i);
			column.setPreferredWidth(325);
		}

		// findReplace and applyButton are instance field initializers declared below; they are
		// created before the constructor body runs, so they are non-null here.
		findReplace.addActionListener(this);

		// Restores the saved mode: if redirect-all was chosen earlier, the per-item toggle is
		// cleared and the redirect-all field and browse button are enabled.
		this.redirectAllCheckBox.setSelected(data
				.getRedirectAllItemsSelected());

		if (data.getRenamePathForAllTablespaces() != null
				&& data.getRenamePathForAllTablespaces().trim().length() > 0) {
			this.redirectAllTextField.setText(data
					.getRenamePathForAllTablespaces());
		}
		if (data.getRedirectAllItemsSelected()) {
			redirectCheckBox.setSelected(false);
			redirectAllTextField.setEnabled(true);
			redirectAllButton.setEnabled(true);
		}

		jxTable.getSelectionModel().addListSelectionListener(this);
		// Called once here so Find/Replace starts disabled; findAndReplaceAction reads the first
		// selected row and needs one.
		checkList();
		jxTable.repaint();
	}

	/**
	 * Sets the task's redirect-items-present flag to the given value and empties both its redirect
	 * item collections.
	 */
	private void clearData(boolean flag) {

		data.getCVTask().getRestoreOptions().getOracleOpt()
				.setRedirectItemsPresent(flag);
		data.getCVTask().getRestoreOptions().getOracleOpt().getRedirectItems()
				.clear();
		data.getCVTask().getRestoreOptions().getOracleOpt()
				.getRedirectItemsValue().clear();

	}

	/**
	 * doClick re-enters this method with the other check box as the source. Checking the toggle
	 * while redirect-all is on first runs the redirect-all branch with it unchecked
	 * (clearData(false) and an empty rename path). It then returns here for clearData(true). So
	 * the flag ends up true.
	 */
	public void actionPerformed(ActionEvent event) {
		Object source = event.getSource();
		if (source == redirectCheckBox) {

			if (redirectCheckBox.isSelected()) {

				if (redirectAllCheckBox.isSelected()) {
					redirectAllCheckBox.doClick();

					clearData(true);
					data.getCVTask().getRestoreOptions().getOracleOpt()
							.setRenamePathForAllTablespaces("");

				}
			} else {
				clearData(false);
			}

			data.setRedirectAllItemsSelected(redirectAllCheckBox.isSelected());
		} else if (source == redirectAllCheckBox) {

			redirectAllTextField.setEnabled(false);
			redirectAllButton.setEnabled(false);
			if (redirectAllCheckBox.isSelected()) {

				redirectAllTextField.setEnabled(true);
				redirectAllButton.setEnabled(true);

				if (redirectCheckBox.isSelected()) {
					// Clicking the checked toggle re-enters this method, clearing the data and
					// recording the redirect-all state before the clearData call below.
					redirectCheckBox.doClick();
				}

				data.setRedirectAllItemsSelected(redirectAllCheckBox
						.isSelected());
				clearData(false);
			} else {
				clearData(false);
				data
						.getCVTask()
						.getRestoreOptions()
						.getOracleOpt()
						.setRenamePathForAllTablespaces("");
			}

		} else if (source == redirectAllButton) {

			// Browses the destination client; the chosen path comes back through setSrcPath, since
			// this panel is passed as the BrowseString.
			OracleRACUtils.clientBrowse(data.getContext(), data
					.getDestinationClientItem().getClientId(),
					RestoreStringBank.Browse_for_Restore_Redirect_Path.getI18n(), this,
					OracleRestoreOptionsHelper.getDestinationInstanceID(
							data, data.getContext()));
			return;
		} else if (source == findReplace) {

			findAndReplaceAction();
		}
	}

	private void findAndReplaceAction() {
		FindAndReplaceDialog dialog = new FindAndReplaceDialog(
				BaseFrame.instance(), this);
		dialog.disableDBReplace(true);
		// Starts the dialog at the first selected row; checkList keeps the button disabled while
		// nothing is selected.
		dialog.setOffSet(getSelectedRows()[0]);
		dialog.setVisible(true);
	}

	private int[] getSelectedRows() {
		return jxTable.getSelectedRows();
	}

	/**
	 * Invokes when a new redirect path is selected
	 * 
	 * @param redirectPathObj
	 */

	public void setSrcPath(Object redirectPathObj) {

		// The path is written only while the redirect-all browse button is enabled, that is, in
		// redirect-all mode.
		if (redirectPathObj != null) {
			if (redirectAllButton.isEnabled()) {
				String redirectPath = redirectPathObj.toString();
				redirectAllTextField.setText(redirectPath);
			}

		}

	}

	public IContext getContext() {

		return null;
	}

	/**
	 * Perform the Find operation
	 */

	public int find(int rowIndex, String aStringToFind, int option) {
		// The search limit is counted from the tree: one per PDB node, one per table space node,
		// and one per data file that is not the DUMMY placeholder. Example: one PDB with two table
		// spaces, each holding one loaded data file, gives 5. Rows are then scanned from rowIndex
		// up to that limit.
		Oracle12CPdbTreeNode tableSpace = null;
		Oracle12CPdbTreeNode root = convertedTree.getRootNode();
		if (root == null) {
			return -1;
		}


		int totalRows = 0;
		for (int i = 0; i < root.getChildrenCount(); i++) {

			Oracle12CPdbTreeNode pdbNode = (Oracle12CPdbTreeNode) root
					.getChildAt(i);
			totalRows++;

			for (int j = 0; j < pdbNode.getChildrenCount(); j++) {

				Oracle12CPdbTreeNode tNode = (Oracle12CPdbTreeNode) pdbNode
						.getChildAt(j);
				totalRows++; // add table space node
				for (int k = 0; k < tNode.getChildrenCount(); k++) {

					Oracle12CPdbTreeNode dNode = (Oracle12CPdbTreeNode) tNode
							.getChildAt(k);
					if (!dNode.getNodeName().equals("DUMMY")) {
						totalRows++;
					}

				}

			}

		}

		int i;
		for (i = rowIndex; i < totalRows; i++) {
			Object valueAt = (Object) jXmodel.getValueAt(i, 0);
			if (valueAt instanceof Oracle12CPdbTreeNode) {
				// A row whose column-0 value is not a node reuses the previous row's node. If the
				// first row scanned has none, the search stops and reports nothing found.
				tableSpace = (Oracle12CPdbTreeNode) valueAt;
			}
			if (tableSpace == null) {
				break;
			}
			// Check the text in the action column
			if (tableSpace.getNewPath() != null
					&& tableSpace.getNewPath().length() > 0) {
				// A match is tried only when bit value 8 is set in option; otherwise no row can
				// match and the warning below is shown.
				if ((option & 8) != 0) {
					StringEditor ed = new StringEditor(tableSpace.getNewPath());
					int pos = ed.findNext(aStringToFind, option);
					if (pos >= 0) {
						jxTable.setRowSelectionInterval(i, i);
						break;

					}
				}
			}

		}
		// Falling out of the loop leaves i equal to totalRows, so a match is recognised by i being
		// below that limit.
		if (i < totalRows) {

			return i;
		}

		Utilities.showWarningMessage(DialogStringBank.Cannot_Find.getI18n()
				+ "\"" + aStringToFind + "\"");
		return -1;

	}

	/**
	 * Item-based find has no rows to search in this panel and returns 0 without searching.
	 */
	public int find(IdIdItem idIdItem, String string, int option) {
		return 0;
	}

	public boolean isFullDatabaseName(String line, boolean onlyNumber) {
		return false;
	}

	public boolean isIllegalDatabaseName(String line) {
		return false;
	}

	/**
	 * Perform replace for one occurrence
	 */

	public int replace(int rowIndex, String aStringToFind,
			String aStringToReplace, int option) {
		Oracle12CPdbTreeNode tableSpace = null;
		// A single replace reuses find, so the same option bit decides whether anything matches.
		// The replacement then changes every occurrence in that one row's path.
		int newRow = find(rowIndex, aStringToFind, option);
		if (newRow >= 0) { // found a match
			Object valueAt = (Object) jXmodel.getValueAt(newRow, 0);
			if (valueAt instanceof Oracle12CPdbTreeNode) {
				tableSpace = (Oracle12CPdbTreeNode) valueAt;
			}
			if (tableSpace == null) {
				return -1;
			}
			if (tableSpace.getNewPath() != null) {
				StringEditor ed = new StringEditor(tableSpace.getNewPath());
				ed.replaceAll(aStringToFind, aStringToReplace, option);
				tableSpace.setNewPath(ed.toString());
			}
		} else {
			return -1;
		}
		int result = newRow;
		jXmodel.fireTableDataChanged();
		return result;
	}

	/**
	 * Perform replace for all entry
	 */

	public int replaceAll(int rowIndex, String aStringToFind,
			String aStringToReplace, int option) {
		// Nothing changes and 0 is returned if the user declines the confirmation.
		if (Utilities.showConfirmMessage(MessageFormat.format(
				StringBank.REPLACE_QUESTION.getI18n(), aStringToFind,
				aStringToReplace), StringBank.WARNING.getI18n(),
				(JOptionPane.WARNING_MESSAGE), (JOptionPane.YES_NO_OPTION)) == JOptionPane.YES_OPTION) {
			int currentRow = jxTable.getSelectedRow();
			Oracle12CPdbTreeNode root = convertedTree.getRootNode();
			if (root == null) 
				return -1;
			
			// need to populate this tree first by taking all nodes needed
			// to be restored
			for (int i = 0; i < root.getChildrenCount(); i++) {

				Oracle12CPdbTreeNode pdbNode = (Oracle12CPdbTreeNode) root
						.getChildAt(i);
				for (int j = 0; j < pdbNode.getChildrenCount(); j++) {

					Oracle12CPdbTreeNode tNode = (Oracle12CPdbTreeNode) pdbNode
							.getChildAt(j);

					// A table space whose first child is the DUMMY placeholder has not loaded its
					// data files. It is populated here so that the pass below can reach every data
					// file.
					if (tNode.hasChildren()) {
						Oracle12CPdbTreeNode dummyNode = (Oracle12CPdbTreeNode) tNode
								.getChildAt(0);

						if (dummyNode.getNodeName().equals("DUMMY")) {
							// populate this tree so that need data tree will be
							// shown

							if (tNode.getActualNode() instanceof OTableSpaceNode) {

								OTableSpaceNode tNodeToPopulate = (OTableSpaceNode) tNode
										.getActualNode();
								tNodeToPopulate.populate();
								convertedTree.addToDataFilesToTree(
										tNodeToPopulate, tNode.getParent()
												.toString(), tNode.toString(),
										data.getRedirectItems());
							}

						}
					}

				}

			}

			// Replacement runs only on data file paths, the third level; PDB and table space paths
			// are left as they are.
			for (int i = 0; i < root.getChildrenCount(); i++) {

				Oracle12CPdbTreeNode pdbNode = (Oracle12CPdbTreeNode) root
						.getChildAt(i);

				for (int j = 0; j < pdbNode.getChildrenCount(); j++) {

					Oracle12CPdbTreeNode tNode = (Oracle12CPdbTreeNode) pdbNode
							.getChildAt(j);

					for (int k = 0; k < tNode.getChildrenCount(); k++) {

						Oracle12CPdbTreeNode dNode = (Oracle12CPdbTreeNode) tNode
								.getChildAt(k);

						if (dNode.getNewPath() != null) {

							StringEditor ex = new StringEditor(dNode
									.getNewPath());
							ex.replaceAll(aStringToFind, aStringToReplace,
									option);
							dNode.setNewPath(ex.toString());
						}

					}

				}

			}
			jXmodel.fireTableDataChanged();
			// Restores the selection captured before the data-changed event cleared it.
			jxTable.setRowSelectionInterval(currentRow, currentRow);
		}
		return 0;
	}

	JSLabel lable = new JSLabel(RestoreStringBank.New_Path7.getI18n());

	/**
	 * Find/Replace is enabled only while the table has a selected row; see checkList.
	 */
	JButton findReplace = new JButton(StringBank.FIND_REPLACE.getI18n());

	/**
	 * Its listener, added in the constructor, commits any open cell edit.
	 */
	JButton applyButton = new JButton(StringBank.APPLY_1.getI18n());

	/**
	 * getRedirectItems method is to get the selected redirect items
	 * 
	 * @return Vector redirect values
	 */
	public Vector getRedirectItems() {

		// An open edit is committed first so the typed path is on the node before it is read.
		if (jxTable.getCellEditor() != null) {

			jxTable.getCellEditor().stopCellEditing();
		}

		Vector items = new Vector();

		// In redirect-all mode no per-file items are built. The trimmed text is stored as the
		// rename path for all table spaces, and redirect items are marked present only if that
		// text is non-blank.
		if (redirectAllCheckBox.isSelected()) {

			data.setRenamePathForAllTablespaces(redirectAllTextField.getText()
					.trim());

			if (redirectAllTextField.getText() != null
					&& redirectAllTextField.getText().trim().length() > 0) {
				data.setRedirectItemsPresent(true);
			}

			return items;
		}

		if (!redirectCheckBox.isSelected()) {
			return items;
		}
		Oracle12CPdbTreeNode root = convertedTree.getRootNode();
		if (root == null) 
			return items;
		
		for (int i = 0; i < root.getChildrenCount(); i++) {

			Oracle12CPdbTreeNode pdbNode = (Oracle12CPdbTreeNode) root
					.getChildAt(i);

			// A PDB with no path of its own loads data files only for table spaces that have a
			// path. A PDB with a path loads every level-1 table space, because the path typed on
			// the PDB was pushed to them.
			if (pdbNode.getNewPath().length() <= 0) {
				for (int j = 0; j < pdbNode.getChildrenCount(); j++) {

					Oracle12CPdbTreeNode tNode = (Oracle12CPdbTreeNode) pdbNode
							.getChildAt(j);

					if (tNode.getNewPath().length() > 0) {
						// populate this tree so that need data tree will be
						// shown

						if (tNode.getActualNode() instanceof OTableSpaceNode) {
							OTableSpaceNode tNodeToPopulate = (OTableSpaceNode) tNode
									.getActualNode();
							tNodeToPopulate.populate();
							convertedTree.addToDataFilesToTree(tNodeToPopulate,
									tNode.getParent().toString(), tNode
											.toString(), data
											.getRedirectItems());
						}
					}

					for (int k = 0; k < tNode.getChildrenCount(); k++) {

						Oracle12CPdbTreeNode dNode = (Oracle12CPdbTreeNode) tNode
								.getChildAt(k);

						// An item is made only for a data file whose new path differs from its
						// display name; a path left at, or reset to, the name means no
						// redirection.
						if (dNode.getNewPath() != null) {

							if (dNode.getDisplayName() != null
									&& !dNode.getDisplayName().equals(
											dNode.getNewPath())) {

								// Each item records the PDB, table space and data file display
								// names together with the new path.
								ORedirectItem item = new ORedirectItem();
								item.pdb = pdbNode.getDisplayName();
								item.tableSpace = tNode.getDisplayName();
								item.dataFile = dNode.getDisplayName();
								item.newPath = dNode.getNewPath();
								items.addElement(item);

							}

						}

					}

				}

			} else {

				for (int j = 0; j < pdbNode.getChildrenCount(); j++) {

					Oracle12CPdbTreeNode tNode = (Oracle12CPdbTreeNode) pdbNode
							.getChildAt(j);
					if (tNode.getLevel() == 1) {// table space node

						if (tNode.getActualNode() instanceof OTableSpaceNode) {
							OTableSpaceNode tNodeToPopulate = (OTableSpaceNode) tNode
									.getActualNode();
							tNodeToPopulate.populate();
							convertedTree.addToDataFilesToTree(tNodeToPopulate,
									tNode.getParent().toString(), tNode
											.toString(), data
											.getRedirectItems());

							for (int k = 0; k < tNode.getChildrenCount(); k++) {

								Oracle12CPdbTreeNode dNode = (Oracle12CPdbTreeNode) tNode
										.getChildAt(k);

								if (dNode.getNewPath() != null) {

									if (dNode.getDisplayName() != null
											&& !dNode.getDisplayName().equals(
													dNode.getNewPath())) {

										ORedirectItem item = new ORedirectItem();
										item.pdb = pdbNode.getDisplayName();
										item.tableSpace = tNode.getDisplayName();
										item.dataFile = dNode.getDisplayName();
										item.newPath = dNode.getNewPath();
										items.addElement(item);

									}

								}

							}
						}

					}

				}

			}

		}

		// The present flag is only raised here, never lowered; clearing it happens in clearData.
		data.setRedirectAllItemsSelected(redirectAllCheckBox.isSelected());
		if (items != null && items.size() > 0) {
			data.setRedirectItemsPresent(true);
		}

		return items;
	}


	/**
	 * Loads the data files of a table space node when it is expanded while
	 * it still holds only the placeholder child.
	 */
	TreeWillExpandListener treeExpandListener = new TreeWillExpandListener() {

		public void treeWillCollapse(TreeExpansionEvent event) throws ExpandVetoException {

		}

		// Only a level-1 node backed by an OTableSpaceNode is loaded, and only while its first
		// child is still the DUMMY placeholder. Expanding the same node again does not reload it.
		public void treeWillExpand(TreeExpansionEvent event) throws ExpandVetoException {
			Oracle12CPdbTreeNode node = (Oracle12CPdbTreeNode) event.getPath()
					.getLastPathComponent();
			if (node.getLevel() == 1
					&& node.getActualNode() instanceof OTableSpaceNode) {
				OTableSpaceNode tNode = (OTableSpaceNode) node.getActualNode();

				if (node.hasChildren()) {

					Oracle12CPdbTreeNode dummyNode = (Oracle12CPdbTreeNode) node
							.getChildAt(0);
					if (dummyNode.getNodeName().equals("DUMMY")) {
						tNode.populate();
						convertedTree
								.addToDataFilesToTree(tNode, node.getParent()
										.toString(), node.toString(),
										data.getRedirectItems());
					}

				}

				jxTable.repaint();
			}
		}

	};

	/**
	 * Custom cell editor which displays the browse button to browse for
	 * redirect path to the associated text field
	 */
	
	public class DestinationPathCellEditor extends AbstractCellEditor
			implements
				TableCellEditor,
				BrowseString {
		private JPanel jp = new JPanel(new BorderLayout(5, 5));

		private JTextField browseText = new JTextField("");

		private JButton browseButton = new JButton("...");

		private DestinationPathCellEditor cellEditor = null;

		/**
		 * row and table are captured in getTableCellEditorComponent and later used by
		 * getCellEditorValue and setSrcPath to find the edited node, so those methods need an edit
		 * to have started.
		 */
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
			// The browse result arrives in this editor's setSrcPath, which puts it in the text
			// field and not in the node.
			browseButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {
					// browse for the redirect path of the edited row
					OracleRACUtils
							.clientBrowse(
									data.getContext(),
									data.getDestinationClientItem()
											.getClientId(),
									 RestoreStringBank.Browse_for_Restore_Redirect_Path.getI18n(),
									 DestinationPathCellEditor.this, OracleRestoreOptionsHelper
											.getDestinationInstanceID(
													data, data.getContext()));

				}

			});
			browseText.resetKeyboardActions();
			browseText.addFocusListener(new FocusListener() {
				public void focusGained(FocusEvent focusevent) {
				}

				public void focusLost(FocusEvent focusevent) {
				}

			});

		}

		public Component getTableCellEditorComponent(JTable table, Object value,
				boolean isSelected, int row, int column) {
			// String.valueOf turns a null cell value into the text "null" in the field.
			browseText.setText(String.valueOf(value));
			this.row = row;
			this.col = column;
			this.value = value;
			this.table = table;
			// Selecting the edited row makes a later find/replace start from it.
			table.setRowSelectionInterval(row, row);
			return jp;
		}

		/**
		 * Writes the path straight onto the column-0 node of the edited row: the trimmed text if
		 * it is non-blank, otherwise the display name. It returns the trimmed text, which JTable
		 * then hands to the model's setValueAt.
		 */
		public Object getCellEditorValue() {
			String string = browseText.getText().trim();
        
			Oracle12CPdbTreeNode node = (Oracle12CPdbTreeNode) table.getModel().getValueAt(
					row, 0);

                 if(browseText.getText().trim().length()>0){
                	 node.setNewPath(browseText.getText().trim());
                 }else{
                	 node.setNewPath(node.getDisplayName());
                 }
                 
			return string;
		}

		public void setSrcPath(Object path) {
			// Only StringPath results are accepted; the node is updated when editing stops, not
			// here.
			if (path instanceof StringPath) {
				browseText.setText(path.toString());
				Oracle12CPdbTreeNode node = (Oracle12CPdbTreeNode) table.getModel().getValueAt(
						row, 0);
				

			}
		}

		public void repaint() {

		}

	}

	/**
	 * list selection listener called when selection is done in tablespace list
	 * 
	 * @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
	 */
	
	
	public void valueChanged(ListSelectionEvent arg0) {

		// Keeps the Find/Replace button in step with the current selection.
		checkList();

	}

	private void checkList() {

		// An empty selection disables Find/Replace, because findAndReplaceAction reads element 0
		// of the selected rows.
		if (getSelectedRows().length == 0) {
			findReplace.setEnabled(false);
		} else {
			findReplace.setEnabled(true);
		}

	}

}
