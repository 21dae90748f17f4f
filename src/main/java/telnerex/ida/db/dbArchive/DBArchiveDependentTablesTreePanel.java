/*
 * Shows a driving database table and its dependent parent and child tables as a tree of checkbox
 * nodes. A right-click menu on a node lets the user build a query, choose index columns, add
 * virtual foreign keys or preview data. The model is a DbArchiveCheckBoxTreeModel of
 * DBTableTreeNode objects. A custom renderer builds a fresh TreeCellPanel for each cell, and the
 * editor reuses its own renderer so that ticking a box sets the selection of the whole subtree.
 * Every popup action works on the current tree selection, which the mouse listener moves to the
 * row under the pointer before it shows the menu. getSelectedTables turns the ticked nodes back
 * into an ArTable hierarchy, and valueChanged switches the simplified-archiving flag that trims
 * the menu.
 */
package telnerex.ida.db.dbArchive;

import com.jgoodies.binding.value.Trigger;

import telnerex.components.DBAuthenticationDialog;
import telnerex.components.DataPreviewDialog;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.PropertyDialog;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.TitledComponent;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.IPopup;
import telnerex.cte.component.table.MyPopupMenu;
import telnerex.ida.IdaStringBank;
import telnerex.msgs.App.ArTable;
import telnerex.msgs.App.FKTableConstraint;
import telnerex.msgs.App.TableColumn;
import telnerex.msgs.CVGui.GenericResp;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.TMMsg.CreateTaskReq;
import telnerex.msgs.TMMsg.DBArchiveDataPreviewOptions;
import telnerex.msgs.TMMsg.DBArchiveDataPreviewResponse;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.net.GUIMessageConstants;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.backup.BackupTaskUtil;
import telnerex.sys.image.ImageManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;

import javax.swing.AbstractCellEditor;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.tree.TreeCellEditor;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreePath;

/**
 * Registered as a SimplifiedArchivingListener so the owning panel can change isSimplifiedArchiving
 * at runtime. The flag is read each time a popup is built, so a change takes effect on the next
 * right-click.
 */
public class DBArchiveDependentTablesTreePanel extends JTree implements DatabaseArchiveContentPanel.SimplifiedArchivingListener {
	private IContext _context;
	final GenericEntity entity;
	/**
	 * A new receiver is made for each preview request inside the worker. The worker waits on the
	 * lock handed to it and then reads its xmlRespObject.
	 */
	DataPreviewXmlResponseReceiver dataPrviewXmlRespReceiver;
	/**
	 * Holds the last preview response. It is written on the worker's construct path and read in
	 * finished(), and it is not reset between previews.
	 */
	public Object xmlData;
	private boolean isSimplifiedArchiving;
	/**
	 * Delegates with simplified archiving turned off.
	 */
	public DBArchiveDependentTablesTreePanel(IContext context, GenericEntity entity, DbArchiveCheckBoxTreeModel dbArchCheckBoxTreeModel, IPopup popupMenuItems, boolean isEditable)
	{
		this(context,entity,dbArchCheckBoxTreeModel, popupMenuItems,isEditable,false);
	}
	/**
	 * The model goes to the JTree constructor. The renderer and the editor each receive
	 * isEditable: when it is false, cells carry no checkbox and tree editing is switched off.
	 */
	public DBArchiveDependentTablesTreePanel(IContext context, GenericEntity entity, DbArchiveCheckBoxTreeModel dbArchCheckBoxTreeModel, IPopup popupMenuItems, boolean isEditable, boolean isSimplifiedArchiving) {
		super(dbArchCheckBoxTreeModel);
		this.setContext(context);
		this.entity = entity;
		this.isSimplifiedArchiving=isSimplifiedArchiving;
		// overriding default implementations of cell rendering and cell editing
		setBackground(Color.WHITE);
		// Only draws the cells. The editor builds a separate renderer instance of its own.
		CheckBoxTableNodeRenderer dbArchCheckBoxTreeCellRenderer = new CheckBoxTableNodeRenderer(isEditable);
		this.setCellRenderer(dbArchCheckBoxTreeCellRenderer);
		this.setCellEditor(new CheckBoxTableNodeEditor(this, isEditable));
		setEditable(isEditable);
		// A fixed row height keeps every panel-based row the same height, whatever its font or
		// icons.
		setRowHeight(20);
		setShowsRootHandles(true);

		// The popup items are stored in the listener before it is attached, so every later menu is
		// built from them.
		CheckNodeTreeMouseListener checkNodeTreeMouseListener = new CheckNodeTreeMouseListener();
		checkNodeTreeMouseListener.initPopupMenu(popupMenuItems);
		this.addMouseListener(checkNodeTreeMouseListener);
	}

	/**
	 * This method is used for selecting all the tables which are associated with the drive table.
	 * @param currentDBTable, parent table for which associated tables should be added into JTreeNode.
	 * @return DBTableTreeNode, contains all the tables which are associated with driving table.
	 */
	public DBTableTreeNode getSelectedTblNodeTree(ArTable currentDBTable)
	{
		// Recurses depth-first over getDependentTables and makes one unselected node per ArTable;
		// a table with no dependents becomes a leaf. The recursion ends only if the dependency
		// graph contains no cycle.
		DBTableTreeNode dbTableTreeNode = new DBTableTreeNode(currentDBTable, false);
		// adding available Tables either Child or Parent tables
		for (ArTable childArTable : currentDBTable.getDependentTables()) {
			dbTableTreeNode.add(getSelectedTblNodeTree(childArTable));
		}
		return dbTableTreeNode;
	}

	/**
	 * This is a JPanel object and represents the entire cell in the table.
	 * It includes a checkbox, a text label, and a icon.
	 */
	class TreeCellPanel extends JPanel {
		/**
		 * Reflects the node's selected state. It is only placed in the panel when the tree is
		 * editable, but its state is set either way.
		 */
		private final JCheckBox checkbox = new JCheckBox();
		private final JSLabel checkboxLB = new JSLabel();
		private final JLabel iconLB = new JLabel();
		/**
		 * Holds the subtree handle icon that the renderer chooses; duplicate reads it.
		 */
		private final JLabel expandIcon = new JLabel();
		private boolean isHighlighted = false;
		/**
		 * Grey used for selected rows in place of the look-and-feel selection colour.
		 */
		private final Color highlightedColor = new Color(181,181,181);
		private boolean isEditable = true;

		/**
		 * Lays the parts out left to right: the optional checkbox, the node-type icon, a 3-pixel
		 * gap, then the name label.
		 */
		public TreeCellPanel(boolean isEditable) {
			this.setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
			this.isEditable = isEditable;
			// The look and feel may supply no Tree.font; in that case the checkbox keeps its own
			// font.
			Font defaultFont = UIManager.getFont("Tree.font"); //$NON-NLS-1$
			this.setBackground(Color.WHITE);
			if (defaultFont != null) {
				checkbox.setFont(defaultFont);
			}
			if (isEditable == true) {
				add(checkbox);
			}
			add(iconLB);
			add(Box.createHorizontalStrut(3));
			add(checkboxLB);
			expandIcon.addMouseListener(new SingleClickToExpandTreeMouseAdapter(DBArchiveDependentTablesTreePanel.this));
		}

		public JCheckBox getCheckBoxComp() {
			return this.checkbox;
		}

		public void setText(String str) {
			setText(str, checkboxLB.getFont());
		}

		/**
		 * Appends a space to the label text but uses the bare string as the tooltip, so getText
		 * returns the text with the trailing space.
		 */
		public void setText(String str, Font font) {
			checkboxLB.setFont(font);
			checkboxLB.setText(str + ' ');
			checkboxLB.setToolTipText(str);
		}

		public Icon getSubtreeIcon() {
			return expandIcon.getIcon();
		}

		public void setSubtreeIcon(Icon icon) {
			expandIcon.setIcon(icon);
		}

		public void setSubtreeExpand() {
			expandIcon.setIcon(UIManager.getIcon("Tree.expandedIcon"));
		}

		public void setSubtreeCollapse() {
			expandIcon.setIcon(UIManager.getIcon("Tree.collapsedIcon"));
		}

		public void setSubtreeNull() {
			expandIcon.setIcon(null);
		}

		public String getText() {
			return checkboxLB.getText();
		}

		public void setSelected(boolean b) {
			checkbox.setSelected(b);
		}

		public void setIcon(Icon icon) {
			iconLB.setIcon(icon);
		}

		public Icon getIcon() {
			return iconLB.getIcon();
		}

		public boolean isSelected() {
			return checkbox.isSelected();
		}

		/**
		 * Records the highlighted state so that duplicate can apply the same colours again; the
		 * checkbox foreground is greyed as well.
		 */
		public void highlight() {
			this.isHighlighted = true;
			checkbox.setForeground(highlightedColor);
			checkbox.setBackground(highlightedColor);
			iconLB.setBackground(highlightedColor);
			checkboxLB.setBackground(highlightedColor);
			setBackground(highlightedColor);
		}

		/**
		 * Resets every part to white, including the checkbox foreground, and clears the
		 * highlighted state.
		 */
		public void clearBackgroundColor() {
			checkbox.setForeground(Color.WHITE);
			checkbox.setBackground(Color.WHITE);
			iconLB.setBackground(Color.WHITE);
			checkboxLB.setBackground(Color.WHITE);
			setBackground(Color.WHITE);
			this.isHighlighted = false;
		}

		/**
		 * Returns this same panel, since obj is this. For the root it sets the subtree icon to its
		 * own current value. It drops the handle label when no icon was chosen, then applies the
		 * highlight state again to the same components.
		 */
		public TreeCellPanel duplicate(boolean isRoot) {
			TreeCellPanel obj = this;
			if (isRoot) {
				obj.setSubtreeIcon(getSubtreeIcon());
			}
			if (obj.getSubtreeIcon() == null) {
				obj.remove(obj.expandIcon);
			}
			if (isHighlighted) {
				obj.highlight();
			} else {
				obj.clearBackgroundColor();
			}
			return obj;
		}
	}

	/**
	 * On a left press it toggles expansion of the tree's current selection path, not of the row
	 * that was clicked. It consumes the event so a second handler does not toggle the row back.
	 */
	class SingleClickToExpandTreeMouseAdapter implements MouseListener {
		JTree tree;

		public SingleClickToExpandTreeMouseAdapter(JTree tree) {
			this.tree = tree;
		}

		public void mousePressed(MouseEvent e) {
			if (e.getButton() == MouseEvent.BUTTON1 && !e.isConsumed()) {
				e.consume();
				TreePath selectionPath = getSelectionPath();
				if (tree.isExpanded(selectionPath)) {
					tree.collapsePath(selectionPath);
				} else {
					tree.expandPath(selectionPath);
				}
			}
		}

		@Override
		public void mouseReleased(MouseEvent e) {
		}

		@Override
		public void mouseEntered(MouseEvent e) {
		}

		@Override
		public void mouseExited(MouseEvent e) {
		}

		@Override
		public void mouseClicked(MouseEvent e) {
		}
	}

	/**
	 * Holds the list last returned by getNewlAddedFK in the add-virtual-key OK handler, which is
	 * then set as a node table's constraint list.
	 */
	public List<FKTableConstraint> virtualFK = new ArrayList<FKTableConstraint>();

	/**
	 * MouseListener for Opening Pop-up Menu on the tree node for performing "Build Query"
	 *
	 */
	@SuppressWarnings("serial")
	class CheckNodeTreeMouseListener implements MouseListener {

		/**
		 * A single menu instance serves every popup. Its actionPerformed picks the branch by
		 * comparing the action command with the localized item texts.
		 */
		MyPopupMenu popupMenu = new MyPopupMenu(true) {
			public void actionPerformed(ActionEvent e) {
				// Starts as a node over an empty ArTable and is replaced when the last component
				// of the selection is a DBTableTreeNode. The selection path must exist: the mouse
				// listener sets it on right-click before the menu appears.
				DBTableTreeNode currentTreeNode = new DBTableTreeNode(new ArTable(), false);
				// BuildQueryPanel is bound to the table through this trigger. triggerCommit on OK
				// writes the buffered edits back, so cancelling leaves the table unchanged.
				final Trigger trigger = new Trigger();

				TreePath treePath = getSelectionPath();
				Object selectedObj = treePath.getLastPathComponent();
				if(selectedObj instanceof DBTableTreeNode)
					currentTreeNode = (DBTableTreeNode)selectedObj;
				if (currentTreeNode == null) {
					return;
				}

				// This test stands apart from the if/else chain below. The command matches only
				// one item text, so only one branch runs.
				if (e.getActionCommand().equals(IdaStringBank.BuildQuery.getI18n())) {

					// A blank query is seeded with the keyword, so "" or "  " opens the editor as
					// "WHERE ".
					if(currentTreeNode.getTable().getQuery().trim().length() ==0)
						currentTreeNode.getTable().setQuery("WHERE " );
					String componentID = "DbArchiveSpecifyArchiveCriteriaDialog";
					BuildQueryPanel btPanel = new BuildQueryPanel(currentTreeNode.getTable(), trigger, entity.getApplicationId());
					if(PropertyDialog.showInDialog(this.getParent(), btPanel, btPanel.getTitle(),componentID) == BasicJDialog.OK){
						trigger.triggerCommit();
						ArTable arTbl = currentTreeNode.getTable();
						arTbl.setQuery(arTbl.getQuery());

						// After the commit, the table's deleteRows choice is pushed down to its
						// child tables, skipping parents. This only happens when the table has
						// dependents.
						if(arTbl.getDependentTables().size() > 0)
							selectDeleteRowAtChild(arTbl, arTbl.getDeleteRows());
					}
				}

				if (e.getActionCommand().equals(IdaStringBank.SpecifyIndexColumns.getI18n())) {
					String componentID = "DbArchiveSpecifyIndexColumnsDialog";
					// The panel edits the current node; only OK copies its choices into the
					// ArTable through buildDataToSetIndexMapInarTable.
					DbArchiveConfigureIndexColumnsPanel myPanel = new DbArchiveConfigureIndexColumnsPanel(currentTreeNode);
					if(PropertyDialog.showInDialog(this.getParent(), myPanel, myPanel.getTitle(),componentID) == BasicJDialog.OK){
						myPanel.buildDataToSetIndexMapInarTable();
					}
				}else if(e.getActionCommand().equals(IdaStringBank.DataPreview.getI18n())){
					// A table with an empty name, such as the placeholder node, is not previewed.
					if(currentTreeNode.getTable().getName().length() > 0)
						doDataPreview(currentTreeNode);
				}else if(e.getActionCommand().equals(IdaStringBank.AddVirtualKey.getI18n())){
					// Offers as candidates the nearest driving table and every table below it,
					// listed once per name.
					List<ArTable> allTables = getAllTables(currentTreeNode);
					final NewForeignKeyPanel panel = new NewForeignKeyPanel(getContext(), entity, currentTreeNode.getTable(), allTables,selectedObj, (DbArchiveCheckBoxTreeModel)treeModel,DBArchiveDependentTablesTreePanel.this);
					// The OkListener validates the choice. Returning false shows an error and
					// keeps the dialog open; returning true accepts it and applies the key to the
					// tree.
					final PropertyDialog dlg = PropertyDialog.createDialog(this, panel, MessageFormat.format(IdaStringBank.NewForeignKeyDialogTitle.getI18n(), currentTreeNode.getTable().getName()),"DbArchiveVirtualKeyDialog", new PropertyDialog.OkListener() {
						public boolean okClicked() {
							//FOR VALIDATION, IF VIRTUAL KEY ALREADY EXIST
							ArTable parentChildTbl = panel.getFKeyTableFromVirtaulTablePanel();
							// Validation is skipped when the chosen table is the selected node's
							// own table.
							if(!((DBTableTreeNode)selectedObj).getTable().getName().equals(parentChildTbl.getName())){
								// A child key is refused when the chosen table already lies on the
								// path from the root to the selection. For example, in A > B > C
								// with C selected, adding A as a child of C is refused.
								if(parentChildTbl.getIsChild()){
									for(Object obj : treePath.getPath()){
										if(obj instanceof DBTableTreeNode && ((DBTableTreeNode)obj).getTable().getName().equals(parentChildTbl.getName())){
											Utilities.showErrorMessage(MessageFormat.format(IdaStringBank.AddForeignKeyValdationMsg_1.getI18n(), parentChildTbl.getName()));
											return false;
										}
									}
								}else if(parentChildTbl.getIsParent()){
									if(isNodeExists((DBTableTreeNode)selectedObj,parentChildTbl) == true){
										Utilities.showErrorMessage(MessageFormat.format( IdaStringBank.AddForeignKeyValdationMsg_2.getI18n(), parentChildTbl.getName()));
										return false;
									}
								}
							}
							// A blank name means no table was picked; the dialog closes without
							// changing the tree.
							if(parentChildTbl.getName().trim().length() >0){
								DBTableTreeNode currentParentTreeNode = new DBTableTreeNode(parentChildTbl, false);
								if(selectedObj instanceof DBTableTreeNode){
									boolean isAdded = false;
									// When the chosen table differs from the selected one, the
									// handler first looks for an existing child node with the same
									// name. If that node has the same direction (both child or
									// both parent), its constraints are replaced. If the
									// directions differ, an error is shown and the dialog stays
									// open.
									if(((DBTableTreeNode)selectedObj).getTable().getName().equals(currentParentTreeNode.getTable().getName()) == false){
										for (Object node : ((DBTableTreeNode) selectedObj).getAllChildren()){
											if(((DBTableTreeNode)node).getTable().getName().equals(currentParentTreeNode.getTable().getName())){
												isAdded = true;
												if(((DBTableTreeNode)node).getTable().getIsChild() == true && currentParentTreeNode.getTable().getIsChild() == true  || 
														((DBTableTreeNode)node).getTable().getIsParent() == true && currentParentTreeNode.getTable().getIsParent() == true){
													// The existing node's constraint list becomes
													// exactly the virtual constraints of the panel's
													// table. When that list is empty, the node is
													// removed from the selected node.
													virtualFK = getNewlAddedFK(((DBTableTreeNode)node).getTable(),currentParentTreeNode.getTable());
													if(virtualFK != null){
														((DBTableTreeNode)node).getTable().setFkConstraints(virtualFK);
														if(((DBTableTreeNode)node).getTable().getFkConstraints().size() <= 0){
															((DBTableTreeNode) selectedObj).remove((DBTableTreeNode)node);
														}
													}
												}else{
													Utilities.showErrorMessage(MessageFormat.format( IdaStringBank.AddForeignKeyValdationMsg_3.getI18n(), currentParentTreeNode.getTable().getName(),currentParentTreeNode.getTable().getIsChild() == true ? IdaStringBank.child.getI18n() : IdaStringBank.parent.getI18n(),((DBTableTreeNode)selectedObj).getTable().getName()));
													return false;
												}
												break;
											}
										}
										// If no child matched and the key is a parent key, the
										// handler checks whether the selected node's tree parent
										// is that same table. If it is, the parent's constraints
										// are replaced instead of adding a second node. The
										// selected node needs a DBTableTreeNode parent for this
										// step.
										if(isAdded == false && currentParentTreeNode.getTable().getIsParent() == true){
											DBTableTreeNode currentParentParent = (DBTableTreeNode) ((DBTableTreeNode) selectedObj).getParent();
											if(currentParentParent.getTable().getName().equals(currentParentTreeNode.getTable().getName())){
												virtualFK = getNewlAddedFK(currentParentParent.getTable(),currentParentTreeNode.getTable());
												if(virtualFK != null){
													currentParentParent.getTable().setFkConstraints(virtualFK);
													isAdded = true;
												}
											}
										}
									}else{
										// When the chosen table is the selected table itself, its
										// constraint list becomes the virtual list and no node is
										// added.
										virtualFK = getNewlAddedFK(((DBTableTreeNode)selectedObj).getTable(),currentParentTreeNode.getTable());
										if(virtualFK != null){
											((DBTableTreeNode)selectedObj).getTable().setFkConstraints(virtualFK);
										}
										isAdded = true;
									}
									// Only a table matched by none of the cases above becomes a
									// new child node of the selection.
									if(isAdded == false){
										((DBTableTreeNode)selectedObj).add(currentParentTreeNode);
									}
								}
								((DbArchiveCheckBoxTreeModel)treeModel).reload();
								repaint();
								if(getRowCount() >0){
									expandPath(treePath);
								}
							}
							return true;
						}
						//TO GET LIST OF NEWLY CREATED VIRTUAL FOREIGN KEYS
						private List<FKTableConstraint> getNewlAddedFK(ArTable srcTbl, ArTable targetTbl){
							List<FKTableConstraint> preTbl_newlyAddedVfk = new ArrayList<FKTableConstraint>();
							List<FKTableConstraint> TargetTbl_newlyAddedVfk = new ArrayList<FKTableConstraint>();
							List<FKTableConstraint> fkCons = new ArrayList<FKTableConstraint>();
							for(FKTableConstraint vfk : srcTbl.getFkConstraints()){
								if(vfk.getIsVirtual()){
									preTbl_newlyAddedVfk.add(vfk);
								}
							}
							for(FKTableConstraint vfk : targetTbl.getFkConstraints()){
								if(vfk.getIsVirtual()){
									TargetTbl_newlyAddedVfk.add(vfk);
								}
							}
							return TargetTbl_newlyAddedVfk;
						}
						// FOR VALIDATION
						private boolean isNodeExists(DBTableTreeNode parent,ArTable addingNode){
							if (parent.getTable().getName().equals(addingNode.getName())) {
								return true;
							}
							for (int i=0; i<parent.getChildCount(); i++) {
								DBTableTreeNode child = (DBTableTreeNode) parent.getChildAt(i);
								if (isNodeExists(child,addingNode)) {// recursive call
									return true;
								}
							}
							return false;
						}
					});
					dlg.setVisible(true);
				}
			}

			/**
			 * This method is used for data preview.
			 */
			private void doDataPreview(DBTableTreeNode currenttreeNode) {
				// Creates a preview task and stops if none is made. The authentication dialog
				// fills in credentials on the task's options, and a blank user name afterwards
				// ends the preview. Otherwise the table name, entity and query are set and the
				// request runs on a worker.
				final CVTask task = BackupTaskUtil.createDataPreviewTask(getContext(), entity);
				if (task == null)
					return;
				final DBArchiveDataPreviewOptions backupOpts = task.getBackupOpts().getOracleOptions().getDbArchiveDataPreviewOptions();
				//For Authentication
				DBAuthenticationDialog dlg = new DBAuthenticationDialog(getContext(), task);
				dlg.setVisible(true);
				if(backupOpts.getDbPassword().getUserName().trim().length() ==0)
					return;
				//For Data Preview
				backupOpts.setTableNameToPreview(currenttreeNode.getTable().getName());
				backupOpts.setEntity(entity);
				backupOpts.setQueryString(currenttreeNode.getTable().getQuery());

				// construct sends the request and blocks until the receiver releases the lock;
				// finished then shows the outcome.
				new SwingWorker() {
					Object response = null;
					// Shared with the receiver. construct waits on it after sending, so the result
					// must be signalled through this object.
					Object lock = new Object();

					@Override
					public Object construct() {
						String ret = "";
						// Marks the task as a preview, so the request sent with its task info asks
						// the server for preview data.
						task.getTask().setTaskType(TaskType.PREVIEW);
						CreateTaskReq req = new CreateTaskReq();
						req.setTaskInfo(task.getTaskInfo());

						dataPrviewXmlRespReceiver = new DataPreviewXmlResponseReceiver(lock);
						try {
							// The direct return value is kept in response, but the data shown
							// comes from the receiver's xmlRespObject.
							response = XMLServerObject.getInstance(getContext()).requestServer(req, dataPrviewXmlRespReceiver);
							synchronized (lock) {
								try {
									lock.wait();
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
							if (response != null && response instanceof GenericResp) {
								response = (GenericResp) response;
							}
							// Copies the receiver's result into the outer field that finished()
							// reads.
							xmlData = dataPrviewXmlRespReceiver.xmlRespObject;
						} catch (RemoteException e) {
							// The message of a RemoteException becomes construct's return value.
							ret = e.getMessage();
						}
						return ret;
					}

					@Override
					public void finished() {
						// A preview response opens DataPreviewDialog. An App GenericResp, a
						// different class from the imported CVGui GenericResp, shows its error
						// text when that text is not blank. Any other value shows nothing.
						if (xmlData != null && xmlData instanceof DBArchiveDataPreviewResponse) {
							DBArchiveDataPreviewResponse resp = (DBArchiveDataPreviewResponse) xmlData;
							DataPreviewDialog pDlg = new DataPreviewDialog(task, resp);
							pDlg.setVisible(true);
						} else if (xmlData != null && xmlData instanceof telnerex.msgs.App.GenericResp) {
							telnerex.msgs.App.GenericResp resp = (telnerex.msgs.App.GenericResp) xmlData;
							if (resp.getErrorMessage().trim().length() > 0) {
								Utilities.showErrorMessage(resp.getErrorMessage());
							}
						}
					}
				}.start();
			}
		};

		/**
		 * The IPopup items given at construction; every menu is built over them.
		 */
		IPopup currentNode = null;

		@Override
		public void mouseClicked(MouseEvent e) {
			if (!e.isConsumed()) {
				e.consume();
			}
		}

		/**
		 *This method is used for selecting all the tables which are associated with the following table.
		 */
		protected void selectDeleteRowAtChild(ArTable childTblArTable, boolean isDelete) {
			// Walks the dependents depth-first, setting deleteRows on each child table and
			// recursing into that child's dependents; parent tables and everything below them are
			// skipped. For example, with driving table D, child C1 (which has child C2) and parent
			// P, C1 and C2 get the flag and P does not.
			ArTable childTblArTab = null;
			for (int i =0; i< childTblArTable.getDependentTables().size(); i++)
			{
				childTblArTab = (ArTable)childTblArTable.getDependentTables().get(i);
				if(childTblArTab.getIsParent())
					continue;
				childTblArTab.setDeleteRows(isDelete);
				if(childTblArTab.getIsParent() == false && childTblArTab.getDependentTables().size() > 0)
					selectDeleteRowAtChild(childTblArTab, isDelete);
			}
		}

		/**
		 * This method is used for initializing the pop-up menu.
		 * @param node pop-up menu items to set in popupMenu
		 */
		public void initPopupMenu(IPopup node) {
			// Registers the items with no labels chosen; popupAction picks the labels each time
			// the menu is shown.
			this.currentNode = node;
			popupMenu.setSelectedNode(node, new String[0]);
		}

		/**
		 * This method builds the pop-up menu items for the selected node and shows the menu.
		 * @param e mouse event that triggered the pop-up
		 */
		private void popupAction(MouseEvent e) {
			// Without a DBTableTreeNode selected, no menu is shown.
			DBTableTreeNode currentTreeNode = getCurrentNode();
			if (currentTreeNode == null) {
				return;
			}
			List<String> buildQueryStr = new ArrayList<String>();
			// the menu items depend on the subclient id of the entity
			if (entity.getSubclientId() >= -1) {
				if (entity.getSubclientId() > 0 && currentTreeNode != null && currentTreeNode.isDrivingTableNode()) {
					buildQueryStr.add(IdaStringBank.BuildQuery.getI18n());
					buildQueryStr.add(IdaStringBank.SpecifyIndexColumns.getI18n());
					buildQueryStr.add(IdaStringBank.AddVirtualKey.getI18n());
					buildQueryStr.add(IdaStringBank.DataPreview.getI18n());
				} else {
					buildQueryStr.add(IdaStringBank.BuildQuery.getI18n());
					buildQueryStr.add(IdaStringBank.SpecifyIndexColumns.getI18n());
					buildQueryStr.add(IdaStringBank.AddVirtualKey.getI18n());
				}
			}
			// For application id 81, SpecifyIndexColumns and DataPreview are removed, leaving
			// BuildQuery and AddVirtualKey.
			if(entity.getApplicationId() == 81){
				buildQueryStr.remove(IdaStringBank.SpecifyIndexColumns.getI18n());
				if(buildQueryStr.contains(IdaStringBank.DataPreview.getI18n()) == true){
					buildQueryStr.remove(IdaStringBank.DataPreview.getI18n());
				}
			}
			// Simplified archiving removes every item except BuildQuery.
			if(isSimplifiedArchiving){
				buildQueryStr.remove(IdaStringBank.SpecifyIndexColumns.getI18n());
				buildQueryStr.remove(IdaStringBank.AddVirtualKey.getI18n());
				buildQueryStr.remove(IdaStringBank.DataPreview.getI18n());
			}
			popupMenu.setSelectedNode(currentNode, buildQueryStr.toArray(new String[0]));
			popupMenu.show(e.getComponent(), e.getX(), e.getY());
		}

		/**
		 * Both press and release run the same steps, so the menu appears on whichever event the
		 * platform treats as the popup trigger. A right-click first selects the row under the
		 * pointer, so popup actions and getCurrentNode see that row. On empty space the selection
		 * is cleared and popupAction returns early.
		 */
		@Override
		public void mousePressed(MouseEvent e) {
			if (!e.isConsumed()) {
				e.consume();
			}
			if (SwingUtilities.isRightMouseButton(e) == true) {
				TreePath currentTreePath = getPathForLocation(e.getX(), e.getY());
				setSelectionPath(currentTreePath);
			}
			if(e.isPopupTrigger() == true){
				popupAction(e);
			}
		}

		/**
		 * Same as mousePressed; see there.
		 */
		@Override
		public void mouseReleased(MouseEvent e) {
			if (!e.isConsumed()) {
				e.consume();
			}
			if (SwingUtilities.isRightMouseButton(e) == true) {
				TreePath currentTreePath = getPathForLocation(e.getX(), e.getY());
				setSelectionPath(currentTreePath);
			}
			if(e.isPopupTrigger() == true){
				popupAction(e);
			}
		}

		@Override
		public void mouseEntered(MouseEvent e) {

		}

		@Override
		public void mouseExited(MouseEvent e) {
		}
	}

	/**
	 * This is a class describing the interface to get the tree CellRendererComponent.
	 */
	class CheckBoxTableNodeRenderer implements TreeCellRenderer {
		/**
		 * The node this renderer drew last. The editor returns it as the edited value, which
		 * matches because the editor renders the edited cell just before.
		 */
		private DBTableTreeNode curCheckBoxTableNode;
		private final boolean isEditable;

		public CheckBoxTableNodeRenderer(boolean isEditable) {
			this.isEditable = isEditable;
		}

		/**
		 * This method is used for getting Icon according to node types.
		 * @returns Icon
		 */
		public ImageIcon getIcon(int nodeType)
		{
			// Maps node-type ordinals to icons: child to downArrow, parent to upArrow. Driving
			// tables and any other value get no icon.
			if(nodeType == GUIMessageConstants.DbArchNodeType.CHILD_TABLE_NODE.ordinal())
			{
				return ImageManager.getInstance().getIcon("downArrow");
			}
			else
				if(nodeType == GUIMessageConstants.DbArchNodeType.PARENT_TABLE_NODE.ordinal())
				{
					return ImageManager.getInstance().getIcon("upArrow");
				}
				else
					if(nodeType == GUIMessageConstants.DbArchNodeType.DRIVE_TABLE_NODE.ordinal())
					{
						return null;
					}
			return null;
		}

		/**
		 * A name without a dot is treated as a schema owner and shown with the
		 * All_Tables_Under_Schema message. For example, "SALES" is shown through that format while
		 * "SALES.ORDERS" is unchanged. Null or empty text is returned as is.
		 */
		private String transformTextForWholeSchema(String nodeText) {
			if (nodeText == null || nodeText.isEmpty()) {
				return nodeText;
			}
			int idx = nodeText.indexOf('.');
			if (idx < 0) {
				// the prefix is owner name instead of table name.
				return MessageFormat.format(IdaStringBank.All_Tables_Under_Schema.getI18n(), nodeText);
			}
			return nodeText;
		}

		public Component getTreeCellRendererComponent(JTree tree,Object value,boolean isSelected, boolean isExpanded, boolean isLeaf, int row,boolean hasFocus) {
			// A new panel per call, so no state carries over between rows. For DBTableTreeNode
			// values the text from convertValueToText is replaced further down.
			TreeCellPanel treeCellPanel = (TreeCellPanel) new TreeCellPanel(isEditable);
			String stringValue = tree.convertValueToText(value, isSelected,isExpanded, isLeaf, row, false);
			treeCellPanel.setText(stringValue);
			treeCellPanel.setEnabled(tree.isEnabled());

			if (isSelected) {
				treeCellPanel.highlight();
			} else {
				treeCellPanel.clearBackgroundColor();
			}
			Object currentCheckBoxTableNode = value;
			if (currentCheckBoxTableNode != null && currentCheckBoxTableNode instanceof DBTableTreeNode) {
				DBTableTreeNode node = (DBTableTreeNode) currentCheckBoxTableNode;
				// The handle icon is none for nodes without children, otherwise the expanded or
				// collapsed icon according to isExpanded.
				if (node.getAllChildren().isEmpty()) {
					treeCellPanel.setSubtreeNull();
				} else if (isExpanded){
					treeCellPanel.setSubtreeExpand();
				} else {
					treeCellPanel.setSubtreeCollapse();
				}
				if (node != null) {
					// Driving tables use a bold Tree.font. Any virtual constraint switches to a
					// plain italic font built from that font's name, so a driving table with a
					// virtual key is drawn italic, not bold.
					Font defaultFont = UIManager.getFont("Tree.font");
					// DBArchive:
					// driving table is using bold letters.
					if (defaultFont != null && node.isDrivingTableNode()) {
						defaultFont = new Font(defaultFont.getFontName(), Font.BOLD, defaultFont.getSize());
					}
					for(FKTableConstraint fk : node.getTable().getFkConstraints()){
						if(fk.getIsVirtual()){
							treeCellPanel.setToolTipText(IdaStringBank.Virtual.getI18n());
							defaultFont = new Font(defaultFont.getFontName(), Font.ITALIC, defaultFont.getSize());
							break;
						}
					}
					treeCellPanel.setText(transformTextForWholeSchema(node.getTableName()), defaultFont);
					treeCellPanel.setIcon(getIcon(node.getNodeType()));
					treeCellPanel.setSelected(node.isSelected());
					treeCellPanel.setToolTipText(node.getTableName());
					curCheckBoxTableNode = node;
				}
			}
			// The root is identified by reference and is the only cell passed true to duplicate.
			if (tree.getModel().getRoot() == value) {
				return treeCellPanel.duplicate(true);
			} else {
				return treeCellPanel.duplicate(false);
			}
		}

		public DBTableTreeNode getCurCheckBoxTableNode() {
			return curCheckBoxTableNode;
		}

	}

	/**
	 * This is a class describing the interface to get the tree CellEditorComponent.
	 */
	@SuppressWarnings("serial")
	class CheckBoxTableNodeEditor extends AbstractCellEditor implements TreeCellEditor
	{
		/**
		 * A separate renderer from the tree's, so its last rendered node is always the cell being
		 * edited.
		 */
		CheckBoxTableNodeRenderer renderer = null;
		ChangeEvent changeEvent = null;
		Component editor; // the editing component
		JTree tree;

		public CheckBoxTableNodeEditor(JTree tree, boolean isEditable) {
			this.tree = tree;
			renderer = new CheckBoxTableNodeRenderer(isEditable);
		}

		/**
		 * Returns the DBTableTreeNode itself, not a boolean; JTree hands this value to the model
		 * when editing stops.
		 */
		public Object getCellEditorValue() {
			return renderer.getCurCheckBoxTableNode();
		}

		/**
		 * Editing starts only from a mouse event over a DBTableTreeNode row; any other event,
		 * including null, is refused.
		 */
		public boolean isCellEditable(EventObject event) {
			boolean returnValue = false;
			if (event instanceof MouseEvent) {
				MouseEvent mouseEvent = (MouseEvent) event;
				TreePath path = tree.getPathForLocation(mouseEvent.getX(), mouseEvent.getY());
				if (path != null) {
					Object node = path.getLastPathComponent();
					if (node != null) {
						returnValue = (node instanceof DBTableTreeNode);
					}
				}
			}
			return returnValue;
		}

		public Component getTreeCellEditorComponent(JTree tree, Object value, boolean isSelected, boolean expanded, boolean leaf, int row) {
			// Rendered as selected and focused, so the editing cell keeps the highlight.
			editor = renderer.getTreeCellRendererComponent(tree, value, true, expanded, leaf, row, true);
			// editor always selected / focused
			if (editor instanceof TreeCellPanel) {
				TreeCellPanel treeCellPanel = (TreeCellPanel) editor;
				// Each listener kind is attached only when the checkbox has none of that kind yet.
				if (treeCellPanel.getCheckBoxComp().getItemListeners().length == 0) {
					treeCellPanel.getCheckBoxComp().addItemListener(new ItemListener() {
						public void itemStateChanged(ItemEvent itemEvent) {
							// Any change of checkbox state ends editing, so JTree takes the value
							// and draws the row with the renderer again.
							if (stopCellEditing()) {
								fireEditingStopped();
							}
						}
					});
				}
				if (treeCellPanel.getCheckBoxComp().getActionListeners().length == 0) {
					// The action listener carries the tick through the node's subtree.
					treeCellPanel.getCheckBoxComp().addActionListener(new CheckBoxTableNodeChangeListener(tree, value, renderer, row));
				}

			}
			return editor;
		}
	}

	/**
	 * This class implements an ActionListener.
	 */
	class CheckBoxTableNodeChangeListener implements ActionListener {
		/**
		 * The node this listener was built for; it is fixed at creation.
		 */
		private final Object value;
		private final CheckBoxTableNodeRenderer renderer;
		private final JTree tree;

		public CheckBoxTableNodeChangeListener(JTree tree, Object value, CheckBoxTableNodeRenderer renderer, int row) {
			this.value = value;
			this.renderer = renderer;
			this.tree = tree;
		}

		/**
		 * Sets the node and, recursively, every DBTableTreeNode below it. At each level visited,
		 * it notifies expansion listeners for the current selection path if that path is expanded.
		 */
		private void setAllChildsSelected(DBTableTreeNode node, boolean selected) {
			node.setSelected(selected);
			for (Object obj : node.getAllChildren()) {
				if (obj instanceof DBTableTreeNode) {
					setAllChildsSelected((DBTableTreeNode) obj, selected);
				}
			}
			if(tree.isExpanded(getSelectionPath()) == true)
				tree.fireTreeExpanded(getSelectionPath());
		}

		/**
		 * Both branches end with the whole subtree matching the checkbox. For example, unticking a
		 * driving table unticks every descendant; ancestors are left as they were.
		 */
		public void actionPerformed(ActionEvent actionEvent) {
			JCheckBox cb = (JCheckBox) actionEvent.getSource();
			Object currentValue = this.value;
			if (currentValue instanceof DBTableTreeNode) {
				DBTableTreeNode currentNode = (DBTableTreeNode) currentValue;
				if (cb.isSelected()) {
					setAllChildsSelected(currentNode, true);
				} else {
					currentNode.setSelected(false);
					setAllChildsSelected(currentNode, false);
				}

			}
		}

		/**
		 * Sets the node, then scans its parent's children and stops at the first selected one. If
		 * none is selected, including the node itself, the parent is unselected too. For example,
		 * unticking the last ticked child unticks its parent.
		 */
		private void deSelectParentNode(DBTableTreeNode ctreeNode,boolean selectParent){
			ctreeNode.setSelected(selectParent);
			boolean isChildNodeSelected = false;
			if (ctreeNode.getParent() != null && ctreeNode.getParent() instanceof DBTableTreeNode) {
				for (Object obj : ((DBTableTreeNode) ctreeNode.getParent()).getAllChildren()) {
					if (obj instanceof DBTableTreeNode) {
						if(isChildNodeSelected = ((DBTableTreeNode) obj).isSelected())
							break;
					}
				}
				if(isChildNodeSelected == false)
					((DBTableTreeNode) ctreeNode.getParent()).setSelected(false);
			}
		}
	}

	/**
	 * Builds an ArTable tree from the root node. With isChecked true every node is included. With
	 * false only selected descendants are included, and an unselected node drops its whole subtree
	 * even if nodes below it are ticked. The root is always included, and a root that is not a
	 * DBTableTreeNode gives an empty ArTable.
	 */
	public ArTable getSelectedTables(boolean isChecked) {
		ArTable arTableToReturn = null;
		if(((DbArchiveCheckBoxTreeModel)getModel()).getRoot() instanceof DBTableTreeNode)
		{
			DBTableTreeNode checkedNode = ((DBTableTreeNode)((DbArchiveCheckBoxTreeModel)getModel()).getRoot());
			arTableToReturn = new ArTable(checkedNode.getTable());
			// The new ArTable's dependent list is cleared before refilling, so the result's
			// hierarchy follows the tree rather than the stored dependents.
			arTableToReturn.getDependentTables().clear();
			for(Object obj : checkedNode.getAllChildren())
			{
				if((obj instanceof DBTableTreeNode) && (isChecked || ((DBTableTreeNode)obj).isSelected()) )
					arTableToReturn.getDependentTables().add(addNode((DBTableTreeNode)obj, isChecked) );
			}
		}
		if(arTableToReturn == null)
			arTableToReturn = new ArTable();
		return arTableToReturn;
	}

	/**
	 * Same rules as getSelectedTables, but it starts from the given node instead of the root.
	 */
	public ArTable getSelectedTables1(DBTableTreeNode checkedNode, boolean isChecked) {
		ArTable arTableToReturn = null;

		arTableToReturn = new ArTable(checkedNode.getTable());
		arTableToReturn.getDependentTables().clear();
		for(Object obj : checkedNode.getAllChildren())
		{
			if((obj instanceof DBTableTreeNode) && (isChecked || ((DBTableTreeNode)obj).isSelected()) )
				arTableToReturn.getDependentTables().add(addNode((DBTableTreeNode)obj, isChecked) );
		}

		if(arTableToReturn == null)
			arTableToReturn = new ArTable();
		return arTableToReturn;
	}


	private ArTable addNode(DBTableTreeNode checkedNode, boolean isChecked)
	{
		// Recursive step for the two builders, applying the same isChecked rule at each level.
		ArTable  arTable = new ArTable(checkedNode.getTable());
		arTable.getDependentTables().clear();

		for(Object obj : checkedNode.getAllChildren())
		{
			if((obj instanceof DBTableTreeNode) && (isChecked || ((DBTableTreeNode)obj).isSelected()) )
				arTable.getDependentTables().add(addNode((DBTableTreeNode)obj, isChecked));
		}
		return arTable;
	}
	
	final List<ArTable> getAllTables(DBTableTreeNode currentNode)
	  {
	    // Climbs from currentNode to the nearest driving-table node, itself included. It then
	    // lists that table followed by every table below it, one per name. A root that is not a
	    // DBTableTreeNode gives an empty list. A non-driving node must have a driving ancestor.
	    ArrayList<ArTable> tableList = new ArrayList<ArTable>();
	    DBTableTreeNode drvNode = null;
	    if ((currentNode.getRoot() instanceof DBTableTreeNode))
	    {
	      DBTableTreeNode checkedNode = new DBTableTreeNode(new ArTable());
	      if (currentNode.isDrivingTableNode()) {
	        drvNode = currentNode;
	      } else {
	        // An empty-body loop that only moves up through the parents.
	        for (drvNode = (DBTableTreeNode)currentNode.getParent(); !drvNode.isDrivingTableNode(); drvNode = (DBTableTreeNode)drvNode.getParent()) {}
	      }
	      tableList.add(new ArTable(drvNode.getTable()));
	      getChilds(tableList, drvNode);
	    }
	    return tableList;
	  }

	/**
	 * This method adds all the tables to the list.
	 * @ param ArrayList and DBTableTreeNode
	 */
	private void getChilds(ArrayList<ArTable> list, DBTableTreeNode node)
	{
		// Depth-first over all descendants. The first table of each name is copied into the list;
		// later tables with the same name merge their constraints into that copy through
		// isExisting.
		for (Object obj : node.getAllChildren())
		{
			if ((obj instanceof DBTableTreeNode))
			{
				ArTable arTable = ((DBTableTreeNode)obj).getTable();
				if (!isExisting(list, arTable)) {
					list.add(new ArTable(arTable));
				}
				if (((DBTableTreeNode)obj).getChildCount() > 0) {
					getChilds(list, (DBTableTreeNode)obj);
				}
			}
		}
	}

	/**
	 * On a name match, it adds to the listed table every constraint whose name that table lacks,
	 * then returns true. For example, a listed table with FK_A and an incoming one with FK_A and
	 * FK_B ends with FK_A and FK_B. It changes the listed table's constraint list.
	 */
	private boolean isExisting(ArrayList<ArTable> list, ArTable arTbl) {
		for (int i = 0; i < list.size(); i++)
		{
			ArTable arTbl1 = (ArTable)list.get(i);
			if (arTbl.getName().equals(arTbl1.getName()))
			{
				for(FKTableConstraint fkList : arTbl.getFkConstraints()){
					boolean isAdded = false;
					for(FKTableConstraint fkList1 : arTbl1.getFkConstraints()){
						if(fkList.getConstraintName().equals(fkList1.getConstraintName())){
							isAdded = true;
							break;
						}
					}
					if(isAdded == false){
						arTbl1.getFkConstraints().add(fkList);
					}
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * This class implements a panel for adding query in order to modify the default query.
	 * This allows the user to addVirtualTab a Edit Panel to add/edit query.
	 * This class contains methods to add query of various natures.
	 */
	class BuildQueryPanel extends BindingPanel implements ArTable.Fields {

		/**
		 * The table the panel is bound to, through BindingPanel and the trigger passed in.
		 */
		private final ArTable table;
		private final SComboBox tableCombo = new SComboBox();

		private SortedListModel columnsListModel;
		private SortedListModel operatorsListModel;
		private SortedComboBoxModel tableListModel;

		private SList columnsList;
		private SList operatorsList1;
		private int appId;

		public BuildQueryPanel(ArTable tbl, Trigger trigger, int appId) {
			super(tbl, trigger);
			table = tbl;
			this.appId = appId;
			initPanel();
		}

		/**
		 * This method performs the following functionalities in the order listed below:-
		 *
		 * 1)Initializes List Models and other Swing components
		 * 2)Creates a model list for the Column,OperatorList and for TableName
		 * 3)Calls methods like fillColumns(), fillOperators(), fillTables() for the list model
		 * 4)Creates panels containing swing components
		 * 5)Adds all these panels on to the main panel
		 */
		private void initPanel() {
			String labelTxt;
			setLayout(new BorderLayout());

			columnsListModel = new SortedListModel();
			operatorsListModel = new SortedListModel();
			tableListModel = new SortedComboBoxModel();

			columnsList = new SList(columnsListModel);
			operatorsList1 = new SList(operatorsListModel);

			// The prototype string fixes the combo width instead of measuring the longest table
			// name.
			tableCombo.setPrototypeDisplayValue("XXXX XXXX XXXX XXXX XXXX XXXX "); //$NON-NLS-1$
			tableCombo.setModel(tableListModel);
			// Built by BindingPanel from the property names deleteRows and query.
			JCheckBox chkBox = createCheckBox("deleteRows");
			// / Creating editor view

			JScrollPane sc = new JScrollPane();
			final JTextArea queryTA = createTextArea("query");
			sc.add(queryTA);
			sc.setViewportView(queryTA);
			sc.setPreferredSize(new Dimension(300, 200));

			// / Adding MouseListener to Columns and Operators List Fields

			operatorsList1.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(MouseEvent evt) {
					SList list = (SList) evt.getSource();
					if (evt.getClickCount() == 2) {
						StringBuffer strBuffer = new StringBuffer(
								queryTA.getText());
						strBuffer.append(" "
								+ (String) list.getSelectedValue());
						queryTA.setText(strBuffer.toString());
					}
				}
			});

			columnsList.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(MouseEvent evt) {
					SList list = (SList) evt.getSource();
					if (evt.getClickCount() == 2) {
						StringBuffer strBuffer = new StringBuffer(
								queryTA.getText());
						// Entries look like "ORDERS.ID [NUMBER]"; cutting before "[" appends "
						// ORDERS.ID ". Every entry from fillColumns contains "[", which this cut
						// needs.
						String strWOTName = (String)list.getSelectedValue();
						strBuffer.append(" "
								+ strWOTName.substring(0, strWOTName.indexOf("[")));//$NON-NLS-1$
						queryTA.setText(strBuffer.toString());
					}
				}
			});

			// Choosing another table refills the column list with that table's columns; the query
			// text is untouched.
			tableCombo.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					if(e.getSource() == tableCombo)
					{
						fillColumns((ArTable)tableCombo.getSelectedItem());
					}
				}
			});

			// Shows ArTable items by their name instead of their default text.
			DefaultListCellRenderer dlcRenderer  = new DefaultListCellRenderer(){

				@Override
				public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
					Component c = super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
					if(value instanceof ArTable)
					{
						JLabel jlb = (JLabel)c;
						jlb.setText(((ArTable) value).getName());
					}
					return c;
				}
			};
			tableCombo.setRenderer(dlcRenderer);

			JScrollPane jscPane1 = new JScrollPane(columnsList);
			JScrollPane jscPane2 = new JScrollPane(operatorsList1);
			jscPane1.setPreferredSize(new Dimension(200, 100));
			jscPane2.setPreferredSize(new Dimension(80, 100));

			JPanel topPanel = new JPanel(new GridBagLayout());
			// For application id 81 the label also ends with "Where".
			if(appId == 81)
				labelTxt = MessageFormat.format("Select ... FROM {0} Where",table != null ? table.getName() : "");
			else
				labelTxt = MessageFormat.format("Select ... FROM {0}",table != null ? table.getName() : "");
			LayoutUtils.addRow(topPanel,null, new JSLabel(labelTxt), 17, true, 0, 0, 25);
			LayoutUtils.fillRemaining(topPanel, sc);

			// / initialize fields
			fillColumns(table);
			fillOperators();
			fillTables();
			tableCombo.setSelectedItem(table);

			JPanel dataPanel = new JPanel(new GridBagLayout());
			LayoutUtils.addRow(dataPanel,new JSLabel(IdaStringBank.TableName.getI18n()), tableCombo, false);
			LayoutUtils.addRow(dataPanel, new JComponent[]{
					new TitledComponent(IdaStringBank.Columns.getI18n(),jscPane1),
					new TitledComponent(IdaStringBank.operators.getI18n(),jscPane2)}, true);
			LayoutUtils.addRowWithoutInsets(dataPanel,null, chkBox,false);

			// ///lay out panels
			add(topPanel);
			add(dataPanel, BorderLayout.SOUTH);

			// For a non-driving table, both panels are passed to disableComponent and the
			// delete-rows checkbox is then re-enabled.
			DBTableTreeNode node = getCurrentNode();
			if(node != null && node.isDrivingTableNode() == false)
			{
				Utilities.disableComponent(topPanel, true);
				Utilities.disableComponent(dataPanel, true);
				chkBox.setEnabled(true);
			}
		}

		/**
		 * Initializes the Tables Combo box with the list of tables.
		 */
		private void fillTables() {
			// Candidates come from getAllTables: the driving table and its descendants, one per
			// name.
			DBTableTreeNode currentNode = getCurrentNode();
			if (currentNode != null) {
				for(ArTable arTab : getAllTables(currentNode))
				{
					tableListModel.addElement(arTab);
				}
			}
		}

		/**
		 * This method is used for setting Title to the Dialog.
		 * @return String
		 */
		public String getTitle() {
			// Falls back to the AddQuery text when nothing is selected; otherwise it formats
			// DbArchiveAddQueryTitle with the table name.
			String retStr = IdaStringBank.AddQuery.getI18n();
			DBTableTreeNode node = getCurrentNode();
			if (node !=null)
				retStr = MessageFormat.format(IdaStringBank.DbArchiveAddQueryTitle.getI18n(),node.getTableName());
			return retStr;
		}

		/**
		 *This method is responsible for populating the columns of the given table.
		 */
		private void fillColumns(ArTable table) {
			// Null is ignored. Each entry is the table name without its owner prefix, then "." and
			// the column, then the type in brackets. For example, "OWNER.ORDERS" with column ID of
			// type NUMBER gives "ORDERS.ID [NUMBER]", and a name without a dot is used whole,
			// since indexOf gives -1 and -1 + 1 is 0.
			if(table == null)
				return;
			columnsListModel.clear();
			for (Object obj : table.getColumns()) {
				String str = table.getName().substring(table.getName().indexOf(".")+1);
				columnsListModel.addElement((str + "." + ((TableColumn) obj).getColumnName() + " [" + ((TableColumn) obj).getColumnType() + "]"));//$NON-NLS-2$ //$NON-NLS-4$
			}
		}

		/**
		 * This method responsible for populating operators from the current list.
		 */
		private void fillOperators() {
			// Entries are appended literally, so "BETWEEN AND" and "BEFORE( )" leave their
			// operands to be typed into the query.
			String[] operators = new String[] { "<", "<=", "=", "<>", "^=", "!=", ">", ">=", "AND", "OR", "IN", "NOT IN", "IS NULL", "IS NOT NULL", "LIKE", "NOT LIKE", "BETWEEN AND", "NOT BETWEEN AND", "BEFORE( )" };
			for ( String s : operators)
				operatorsListModel.addElement(s);
		}

	}

	/**
	 * This method is used for getting the current tree selected node.
	 * @returns DBTableTreeNode
	 */
	private DBTableTreeNode getCurrentNode() {
		// Null when nothing is selected or the last path component is not a DBTableTreeNode. The
		// popup, the query panel and the table list all rely on this.
		TreePath currentTreePath = getSelectionPath();
		if (currentTreePath == null) {
			return null;
		}
		Object currentSelectedTreeNode = currentTreePath.getLastPathComponent();
		if (currentSelectedTreeNode instanceof DBTableTreeNode) {
			return (DBTableTreeNode) currentSelectedTreeNode;
		}
		return null;
	}

	@Override
	public Object getLastSelectedPathComponent() {
		return super.getLastSelectedPathComponent();
	}

	public IContext getContext() {
		return _context;
	}

	public void setContext(IContext context) {
		this._context = context;
	}

	@Override
	public void valueChanged(boolean isSimplfyArchiving) {
		this.isSimplifiedArchiving = isSimplfyArchiving;
	}
}
