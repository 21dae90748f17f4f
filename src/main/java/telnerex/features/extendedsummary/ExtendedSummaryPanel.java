/*
 * A Swing panel that shows a table summarizing the children of one tree node. loadData runs a
 * SwingWorker: construct shows a loading label, calls node.loadxSummary and then initUI, which
 * builds an NTable from node.getxSummary(). finished copies the column names and values into the
 * returned wrapper, sizes the columns, and then either restores or records a per-node layout in
 * the UserPreferences list keyed by TableUtils.createTableId(node). initTableListeners adds the
 * context popup, the double-click and Enter handler, multi-select mode and a cell renderer. The
 * fields table and tableDoubleClickListener exist only after initUI succeeds, so the key handlers
 * check them for null.
 */
package telnerex.features.extendedsummary;

import com.jidesoft.grid.DefaultGroupRow;
import com.jidesoft.grid.TableColumnChooser;

import telnerex.components.CNBrowser;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.CteStringBank;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.table.AbstractPopupAdapter;
import telnerex.cte.component.table.CVGroupableTableModel;
import telnerex.cte.component.table.MyPopupMenu;
import telnerex.cte.component.table.NTable;
import telnerex.cte.component.table.TableUtils;
import telnerex.features.logMonitoring.MonitoringPoliciesNode;
import telnerex.features.summary.NodePathUI;
import telnerex.features.summary.SummaryStringBank;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.treenode.AssignedMediaNode;
import telnerex.mediamanagement.treenode.CatalogMediaGroupNode;
import telnerex.mediamanagement.treenode.DeprecatedGroupNode;
import telnerex.mediamanagement.treenode.ExportViewNode;
import telnerex.mediamanagement.treenode.ExportedMediaNode;
import telnerex.mediamanagement.treenode.MediaGroupNode;
import telnerex.mediamanagement.treenode.MediaInLibraryGroupNode;
import telnerex.mediamanagement.treenode.MediaNode;
import telnerex.mediamanagement.treenode.MultiSelectActionNode;
import telnerex.mediamanagement.treenode.SpareMediaGroupNode;
import telnerex.mediamanagement.vaulttracker.treenode.ActionsNode;
import telnerex.mediamanagement.vaulttracker.treenode.ContainerNode;
import telnerex.mediamanagement.vaulttracker.treenode.ContainersNode;
import telnerex.mediamanagement.vaulttracker.treenode.LocationNode;
import telnerex.mediamanagement.vaulttracker.treenode.MediaActionNode;
import telnerex.oldschedule.SchedulePoliciesNode;
import telnerex.treenode.CommNetBrowserRootNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.RolesNode;
import telnerex.treenode.UserGroupNode;
import telnerex.treenode.UsersNode;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.event.TableColumnModelListener;
import javax.swing.table.TableCellRenderer;

/**
 * This is the panel class for extended summary view. Extended summary is a broad summary feature which shows summary of all the children of the selected node.
 * 
 */
public class ExtendedSummaryPanel extends JPanel
{
	/**
	 * The node whose logical children become the table rows; it is set once, in the constructor.
	 */
	private CommNetTreeNode node = null;
	/**
	 * Null until initUI builds it from a loaded summary; each load replaces it with a new NTable.
	 */
	private NTable table;
	private JLabel loading = new JLabel(StringBank.LOADING_DATA_DOTS.getI18n());
	/**
	 * Assigned in initTableListeners; the Enter handlers skip their action while it is still null.
	 */
	private TableDoubleClickListener tableDoubleClickListener;
	/**
	 * Browse path captured once at construction; goParentUp and NodePathUI.setParentsInHierarchy
	 * both use this snapshot.
	 */
	private Object[] paths;
	
	private JLabel noItems = new JLabel(CteStringBank.There_are_no_items_to_show_in_this_view6.getI18n());
	
	private Object lock = new Object();

	/**
	 * Main component which has focus in the panel
	 */
	private JComponent focusableComponent;
	
	/**
	 * Ensure that focus is at appropriate component
	 */
	private void ensureFocus() {
		// Before initUI has built a table this field is null and no focus change happens.
		if (focusableComponent != null) focusableComponent.grabFocus();	
	}

	/**
	 * @param node the node whose children are summarized
	 */
	public ExtendedSummaryPanel(CommNetTreeNode node)
	{
		this.node = node;
		paths = node.getBrowsePath();

		// Panel-level keys: F5 reloads, Backspace goes to the parent path, Enter acts on the
		// selected row. initUI installs the same handling on the inner JTable, which normally
		// holds focus.
		addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_F5 && e.getID() == KeyEvent.KEY_PRESSED) {
    		    	// Drops the node's current summary before starting a fresh load.
    		    	node.setxSummary(null);
    		    	loadData();
				}
    		    
				if (e.getKeyCode() == KeyEvent.VK_BACK_SPACE && e.getID() == KeyEvent.KEY_PRESSED) {
					
					// Backspace typed into a text field anywhere in the panel must edit the text,
					// so navigation is skipped.
					if(textFieldComponentHasFocus(ExtendedSummaryPanel.this.getComponents())){
						return;
					}
					
					// Backspace in the table's search bar is also left alone. Otherwise the event
					// is consumed so no other listener handles it too.
					if(table == null || !table.isSearchBarHasFocus()){
						e.consume();
						goParentUp();
					}
				}

				// Enter reuses the double-click path, so the keyboard and the mouse open a row the
				// same way.
				if (e.getKeyCode() == KeyEvent.VK_ENTER && e.getID() == KeyEvent.KEY_PRESSED) {
					if(tableDoubleClickListener != null){
						e.consume();
						tableDoubleClickListener.buildAndShow();
					}
				}
			}
		});
		
	}
	
	public NTable getTable() {
		return table;
	}

	/**
	 * Saves the table's current JIDE layout string into the user preference list. It overwrites
	 * the first entry whose tableId matches this node, or appends a new entry when none matches.
	 * It requires table to be non-null, so call it only after initUI has built a table.
	 */
	public void setTablePreferences(){
		java.util.List extendedTablePreference = UserPreferences.instance().getExtendedTablePreference();
		boolean isTableIdPresent = false;
		Iterator i = extendedTablePreference.iterator();
		while(i.hasNext()){
			ExtendedSummaryTableSetting tableIdSettingObj = (ExtendedSummaryTableSetting)i.next();
			if(tableIdSettingObj.tableId.equals(TableUtils.createTableId(node))){
				tableIdSettingObj.tableSetting = com.jidesoft.grid.TableUtils.getTablePreferenceByName(table.getTable());
				isTableIdPresent = true;
				break;
			}
		}
		if(!isTableIdPresent){
			ExtendedSummaryTableSetting tsSetting = new  ExtendedSummaryTableSetting();
			tsSetting.tableId = TableUtils.createTableId(node);
			tsSetting.tableSetting = com.jidesoft.grid.TableUtils.getTablePreferenceByName(table.getTable());
			extendedTablePreference.add(tsSetting);
		}
	}
	
	/**
	 * This method will Init the extended summary UI
	 */
	private void initUI()
	{
		// Always clears the panel first. A node that is not an extended summary leaves the panel
		// empty, and a missing summary shows only the no-items label.
		setBackground(Color.WHITE);
		removeAll();
		setLayout(new BorderLayout());
		if (!node.isExtendedSummary())
		{
			return;
		}

		if (node.getxSummary() == null)
		{
			setLayout(new BorderLayout());
			add(noItems, BorderLayout.NORTH);
			return;
		}
		
		// A new NTable is built on every call, so listeners and renderers are attached again to
		// each new instance.
		table = new NTable(node.getxSummary());
		
		table.getTable().getColumnModel().addColumnModelListener(new TableColumnModelListener() {

			@Override
			public void columnSelectionChanged(ListSelectionEvent e) {
			}
			@Override
			public void columnRemoved(TableColumnModelEvent e) {
			}
			@Override
			public void columnMoved(TableColumnModelEvent e) {
			}
			@Override
			public void columnMarginChanged(ChangeEvent e) {
			}
			@Override
			public void columnAdded(TableColumnModelEvent e) {
			}
		});
		
		// Until rows arrive, the empty table shows the loading text; it is replaced below when the
		// node has no children.
		table.getScrollPane().setNoItemDisplay(true);
		table.getScrollPane().setDisplayString(StringBank.LOADING_DATA_DOTS.getI18n());
		
		
		
		// Wraps the table's previous default renderer: it delegates first, then adjusts the icon
		// and the group-row text. initTableListeners later wraps this renderer again, so both run
		// for each cell.
		final TableCellRenderer oRenderer = table.getTable().getDefaultRenderer(Object.class);
		table.getTable().setDefaultRenderer(Object.class, new TableCellRenderer() {
			public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
				Component c = oRenderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
				// The "table.parent" client property leads from the inner JTable back to its
				// owning NTable.
				NTable src = (NTable) table.getClientProperty("table.parent");
				src.getUnsortedColumn(column);
				if (column == 0 && src != null) {
					Object m = src.getModel();
					if (m instanceof CommNetTreeNode) {
						CommNetTreeNode model = (CommNetTreeNode) src.getModel();
						if (c instanceof JLabel) {
							if (value instanceof DefaultGroupRow) {
							} else {
								// Maps the view row to the model row so the icon belongs to the
								// right child after sorting. For example, view row 0 may show
								// logical child 5. A negative result means there is no mapping, so
								// the view row is used directly.
								int srcRow = src.getUnsortedRow(row);
								// We are not sorted
								if (srcRow < 0) {
									srcRow = row;
								}
								CommNetTreeNode actualNode = (CommNetTreeNode) model.getLogicalChildAt(srcRow);
								// Directory icons are not shown; those rows fall through and get
								// no icon.
								if (actualNode != null && actualNode.getTreeIcon() != null && actualNode.getTreeIcon() != CommNetTreeNode.DIRECTORY_ICON) {

									// Show the node's tree icon in the left column
									((JLabel) c).setIcon(actualNode.getTreeIcon());
									return c;
								}
							}
						}

					}
				}
				
				// Group header rows get their visible child count appended, e.g. a group labelled
				// "Disk" with three visible rows renders as "Disk(3)".
				if (value instanceof DefaultGroupRow)
				{
					if(c instanceof JLabel)
					{
						((JLabel)c).setText(((JLabel)c).getText() + "(" + ((DefaultGroupRow)value).getNumberOfVisibleChildren()+ ")");
					}
				}
				// The renderer component is reused for every cell, so the icon is cleared here to
				// stop an icon from an earlier cell appearing on this one.
				if (c instanceof JLabel)
				{
					
					((JLabel) c).setIcon(null);
				}
				
				return c;
			}
		});
		
		// When the node has no children, the no-items message replaces the loading text.
		if (node.getCommnetTreeNode().getLogicalChildCount() == 0)
		{
			table.getScrollPane().setDisplayString(SummaryStringBank.No_Items_to_display.getI18n());
		}
		
		// Hides each column the node lists as hidden by default. An identifier not present in the
		// column model throws from getColumnIndex; the exception is caught per column, so the
		// remaining columns are still processed.
		Object tempObj[] = node.getDefaultHiddenColumns().toArray();
		for(int i=0;i<tempObj.length;i++)
		{
			try
			{
				int index = table.getTable().getColumnModel().getColumnIndex(tempObj[i]);
				TableColumnChooser.hideColumn(table.getTable(),index);
			}
			catch(Exception e){
				e.printStackTrace();
			}
		}
		
		// The inner JTable becomes the component that ensureFocus targets.
		focusableComponent = table.getTable();
		// Same F5, Backspace and Enter handling as the panel listener, because key events go to
		// the focused JTable, not the panel.
		table.getTable().addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_F5 && e.getID() == KeyEvent.KEY_PRESSED) {
    		    	node.setxSummary(null);
    		    	loadData();
				}
    		    
				if (e.getKeyCode() == KeyEvent.VK_BACK_SPACE && e.getID() == KeyEvent.KEY_PRESSED) {
					
					if(textFieldComponentHasFocus(ExtendedSummaryPanel.this.getComponents())){
						return;
					}
					
					if(table == null || !table.isSearchBarHasFocus()){
						e.consume();
						goParentUp();
					}
				}
				
				if (e.getKeyCode() == KeyEvent.VK_ENTER && e.getID() == KeyEvent.KEY_PRESSED) {
					if(tableDoubleClickListener != null){
						e.consume();
						tableDoubleClickListener.buildAndShow();
					}
				}
			}
		});
		
		add(table, BorderLayout.CENTER);
		// Runs after the table is added; this is where tableDoubleClickListener is assigned.
		initTableListeners(table, node);
		ensureFocus();
		
		revalidate();
		repaint();
	}
	
	/**
	 * This method will check type of selected node
	 * @param node The extended summary node
	 * @return boolean
	 */
	private boolean isMultiselectRequired(CommNetTreeNode node)
	{
		// True for the listed container node types, including their subclasses through instanceof.
		// Such nodes get multiple-interval selection and the multi-select popup handling.
		boolean state = false;
		
			if (node instanceof MediaGroupNode) {
				state = true;
			} else if (node instanceof ExportViewNode) {
				state = true;
			} else if (node instanceof SchedulePoliciesNode) {
				state = true;
			} else if (node instanceof ActionsNode) {
				state = true;
			} else if (node instanceof ContainerNode) {
				state = true;
			} else if (node instanceof MonitoringPoliciesNode) {
				state = true;
			} else if (node instanceof UsersNode) {
				state = true;
			} else if (node instanceof UserGroupNode) {
				state = true;
			} else if (node instanceof ContainersNode) {
				state = true;
			} else if (node instanceof RolesNode) {
				state = true;
			} else if(node instanceof LocationNode){
				state = true;
			}
		
		return state;
	}
	
	/**
	 * This method will return the selected nodes state(either with same type or different type) for vault tracker media management.
	 * @param selectedNodes Selected nodes vector
	 * @return int
	 */
	private int getSelectedNodesState(Vector selectedNodes)
	{
		// Every element is cast to MediaActionNode. Returns 1 when no node has a history id above
		// zero, 2 when all do, and 3 when they are mixed. Example: history ids [5, 0] set both
		// flags and give 3. An empty vector sets neither flag and returns the initial 3.
		int sizeOfVector = selectedNodes.size();
		boolean historyFound = false;
		boolean notFound = false;
		int selectedNodesType = 3;
		for(int i=0; i<sizeOfVector; i++)
		{
			MediaActionNode node = (MediaActionNode)selectedNodes.get(i);
			if(node.getMediaActionData().getHistoryId()>0)
			{
				historyFound = true;
			}
			else
			{
				notFound = true;
			}
		}
		if(historyFound&&notFound)
		{
			selectedNodesType = 3;
		}
		else if(historyFound&&!notFound)
		{
			selectedNodesType = 2;
		}
		else if(notFound&&!historyFound)
		{
			selectedNodesType = 1;
		}
		return selectedNodesType;
	}
	
	/**
	 * Has three outcomes. With more than one row selected under a node that has children, it
	 * returns a MultiSelectActionNode wrapping those children. With no selection under a users,
	 * user-group, roles or monitoring-policies node, it returns that node itself. Otherwise it
	 * returns the single selected child.
	 */
	private CommNetTreeNode getSelectedNodeForMultiSelectCase(CommNetTreeNode currentNode)
	{
		if(currentNode.getTotalChildCount()!=0 && table.getSelectedRowCount()>1)
		{
			//multinode case
			Vector selectedNodes = new Vector();
			// Unsorted indices are used because getLogicalChildAt works in model order, not the
			// sorted view order.
			int selectedRows[] = table.getUnsortedSelectedRows();
			
			for(int i=0;i<selectedRows.length;i++)
			{
				selectedNodes.addElement((CommNetTreeNode)currentNode.getLogicalChildAt(selectedRows[i]));
			}
			String multiSelectPopupStrings[] = null;
			// Generic media strings are set first, and the subclass checks inside then override
			// them. This works because these subclasses are tested only within the MediaGroupNode
			// branch.
			if(currentNode instanceof MediaGroupNode)
			{
				multiSelectPopupStrings = MediaNode.MULTI_SELECT_POPUP_STRINGS;
				if(currentNode instanceof AssignedMediaNode)
				{
					multiSelectPopupStrings = MediaNode.MULTI_SELECT__ASSIGNED_GROUP_POPUP_STRINGS;
				}
				else if(currentNode instanceof ExportedMediaNode)
				{
					multiSelectPopupStrings = MediaNode.MULTI_SELECT_EXPORTED_GROUP_STRINGS;
				}
				else if(currentNode instanceof DeprecatedGroupNode)
				{
					multiSelectPopupStrings = MediaNode.MULTI_SELECT_EXPIRED_GROUP_STRINGS;
				}
				else if(currentNode instanceof MediaInLibraryGroupNode)
				{
					multiSelectPopupStrings = MediaNode.MULTI_SELECT_MEDIA_IN_LIBRARY_STRINGS;
				}
				else if(currentNode instanceof SpareMediaGroupNode)
				{
					multiSelectPopupStrings = MediaNode.MULTI_SELECT_SPARE_GROUP_POPUP_STRINGS;
				}
				else if(currentNode instanceof CatalogMediaGroupNode)
				{
					multiSelectPopupStrings = MediaNode.MULTI_SELECT_CATALOG_GROUP_POPUP_STRINGS;
				}
			}
			else if(currentNode instanceof ExportViewNode)
			{
				multiSelectPopupStrings = ExportViewNode.MULTI_SELECT_POPUP_STRINGS;
			}
			else if(currentNode instanceof SchedulePoliciesNode)
			{
				SchedulePoliciesNode node = (SchedulePoliciesNode)currentNode;
				multiSelectPopupStrings = node.getMultiSelectPopupString();
			}
			else if(currentNode instanceof ActionsNode)
			{
				ActionsNode node = (ActionsNode)currentNode;
				// Actions popup entries depend on whether the selected actions have history: none,
				// all, or mixed.
				int selectedNodesType = getSelectedNodesState(selectedNodes);
				multiSelectPopupStrings = node.getMultiSelectPopupString(selectedNodesType);
			}
			else if(currentNode instanceof ContainerNode)
			{
				multiSelectPopupStrings = ContainerNode.MULTI_SELECT_POPUP_STRINGS;
			}
			else if(currentNode instanceof MonitoringPoliciesNode)
			{
				MonitoringPoliciesNode node = (MonitoringPoliciesNode)currentNode;
				multiSelectPopupStrings = node.getMultiSelectPopupString(selectedNodes);
			}else if(currentNode instanceof UsersNode)
			{
				UsersNode node = (UsersNode)currentNode;
				multiSelectPopupStrings = node.getMultiSelectPopupString(selectedNodes);
			}else if(currentNode instanceof UserGroupNode)
			{
				UserGroupNode node = (UserGroupNode)currentNode;
				multiSelectPopupStrings = node.getMultiSelectPopupString(selectedNodes);
			}else if(currentNode instanceof RolesNode)
			{
				RolesNode node = (RolesNode)currentNode;
				multiSelectPopupStrings = node.getMultiSelectPopupString(selectedNodes);
			}else if(currentNode instanceof ContainersNode)
			{
				ContainersNode node = (ContainersNode)currentNode;
				multiSelectPopupStrings = node.getMultiSelectPopupString();
			}else if(currentNode instanceof LocationNode)
			{
				LocationNode node = (LocationNode)currentNode;
				multiSelectPopupStrings = node.getMultiSelectPopupString();
			}
			
			// multiSelectPopupStrings stays null when currentNode matches none of the branches
			// above.
			MultiSelectActionNode multinode = new MultiSelectActionNode(currentNode.getContext(),selectedNodes, multiSelectPopupStrings);
			return multinode;
		}
		else if(table.getSelectedRowCount()==0 && (currentNode instanceof UsersNode || currentNode instanceof UserGroupNode || currentNode instanceof RolesNode || currentNode instanceof MonitoringPoliciesNode))
		{
			return currentNode;
		}
		else
		{
			return (CommNetTreeNode)currentNode.getLogicalChildAt(table.getUnsortedSelectedRow());
		}
	}
	
	@SuppressWarnings("serial")
	private void initTableListeners(final NTable source, final CommNetTreeNode currentNode)
	{
		
		if (source == null)
			return;
		// Builds the context menu on each popup request and chooses the node it acts on: the
		// container itself, one child, or a multi-select wrapper.
		source.setShowPopupInterface(new AbstractPopupAdapter() {
			public void popupAction(final MouseEvent evt) {
				telnerex.cte.component.table.MyPopupMenu menu = new telnerex.cte.component.table.MyPopupMenu();
				CommNetTreeNode tableActionsNode = currentNode;
				
				// When the node's root is not the browser root for its context, the hierarchy is
				// set from the stored paths before the menu acts.
				if(currentNode.getRoot() != CommNetBrowserRootNode.instance(ExtendedSummaryPanel.this.node.getCommnetTreeNode().getContext()))
				{
					NodePathUI.setParentsInHierarchy(paths);
				}
				
				CommNetTreeNode selectedNode = currentNode;
				
				// For multi-select types, a click on an unfocused table only clears any selection,
				// so the menu targets the container. A click on the focused table resolves the
				// selection instead.
				if(isMultiselectRequired(tableActionsNode))
				{	
					if(!evt.getComponent().hasFocus())
					{
						int selectedIndices[] = source.getUnsortedSelectedRows();
						if(selectedIndices != null && selectedIndices.length > 0)
						{
							source.getTable().getSelectionModel().clearSelection();
						}
					}
					else{
						selectedNode = getSelectedNodeForMultiSelectCase(currentNode);
					}
				}
				else
				{	
					// For other types, the menu targets the container when nothing is selected or
					// the click falls outside any row; otherwise it targets the selected child.
					if(source.getUnsortedSelectedRow() < 0 || source.getRowAtPoint(evt.getPoint()) < 0)
					{
						if(!evt.getComponent().hasFocus())
						{	
							int selectedIndices[] = source.getUnsortedSelectedRows();
							if(selectedIndices != null && selectedIndices.length > 0)
							{
								source.getTable().getSelectionModel().clearSelection();
							}
						}
					}
					else{
						selectedNode =  tableActionsNode.getLogicalChildAt(source.getUnsortedSelectedRow());
					}
					
				}
					
				// The selected node is passed with an empty string array as the second argument.
				menu.setSelectedNode(selectedNode, new String[0]);
					
				menu.show(evt.getComponent(), evt.getX(), evt.getY());
			}

			protected Action[] getActions() {
				return null;
			}
		});

		// The listener is registered on both the NTable and its inner JTable, so clicks on either
		// reach it. It is also kept in the field for the Enter key.
		tableDoubleClickListener = new TableDoubleClickListener(source, currentNode);
		source.addMouseListener(tableDoubleClickListener);
		source.addJTableMouseListener(tableDoubleClickListener);
		
		 // Other node types keep the table's existing selection mode.
		 if(isMultiselectRequired(currentNode))
		 {
			 source.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		 }
		 
		// This renderer wraps the one set in initUI, so the group-count text from that renderer
		// still applies. This one reads the node from the model as an ExtendedSummaryWrapper, and
		// that cast assumes the table model is that type.
		final TableCellRenderer oRenderer = source.getTable().getDefaultRenderer(Object.class);
		source.getTable().setDefaultRenderer(Object.class, new TableCellRenderer() {
			public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
				Component c = oRenderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
				NTable src = (NTable) table.getClientProperty("table.parent");
				src.getUnsortedColumn(column);
				if (column == 0 && src != null) {
					Object m = ((ExtendedSummaryWrapper) src.getModel()).getNode();
					if (m instanceof CommNetTreeNode) {
						CommNetTreeNode model = ((ExtendedSummaryWrapper) src.getModel()).getNode();
						if (c instanceof JLabel) {
							if (value instanceof DefaultGroupRow) {
							} else {
								int srcRow = src.getUnsortedRow(row);
								// We are not sorted
								if (srcRow < 0) {
									srcRow = row;
								}
								CommNetTreeNode actualNode = (CommNetTreeNode) model.getLogicalChildAt(srcRow);
								if (actualNode != null && actualNode.getTreeIcon() != null && actualNode.getTreeIcon() != CommNetTreeNode.DIRECTORY_ICON) {

									// Show the node's tree icon in the left column
									((JLabel) c).setIcon(actualNode.getTreeIcon());
									return c;
								}
							}
						}

					}
				}
				// Every cell that did not return early loses its icon, for the same reuse reason
				// as the inner renderer.
				if (c instanceof JLabel)
					((JLabel) c).setIcon(null);
				
				return c;
			}
		});
		
	}

	/**
	 * Opens a row on double-click or Enter. baseNode is the node whose logical children are the
	 * table rows, so row indices resolve against it.
	 */
	private class TableDoubleClickListener extends MouseAdapter
	{
		private CommNetTreeNode baseNode;
		private NTable table;

		/**
		 * TableDoubleClickListener constructor
		 * @param table
		 * @param compareNode
		 */
		public TableDoubleClickListener(NTable table, CommNetTreeNode compareNode)
		{
			this.table = table;
			this.baseNode = compareNode;
		}

		public void mouseClicked(MouseEvent e)
		{
			// Only clicks with a count of exactly two proceed; single and triple clicks are
			// ignored.
			if (e.getClickCount() != 2)
				return;

			if (table != null)
			{
				// The busy cursor covers the whole buildAndShow call and is reset after it
				// returns.
				BaseFrame.instance().setFullBusyCursor();
				buildAndShow();
				BaseFrame.instance().resetFullBusyCursor();
			}
		}

		public void buildAndShow()
		{
			// Uses the model index of the selected row; with no selection the value is negative
			// and nothing happens.
			int selectedNodeRow = table.getUnsortedSelectedRow();
			if (selectedNodeRow >= 0)
			{
				CommNetTreeNode selectedNode = (CommNetTreeNode) baseNode.getLogicalChildAt(selectedNodeRow);
				// With Ctrl held, the row opens its Properties action instead of its default
				// action.
				if (BaseFrame.instance().isControlKeyPressed())
					selectedNode.menuAction(StringBank.PROPERTIES.getI18n());
				else
				{
					//Expand Selected node
					NodePathUI.setParentsInHierarchy(paths);
					
					// A null, empty or EXPLORE default string means browsing: the summary tab
					// index is reset to 0 and the child is expanded in the browser. Any other
					// default string is run as a menu action.
					if (selectedNode.getDefaultString() == null || selectedNode.getDefaultString().equals("") || selectedNode.getDefaultString().equalsIgnoreCase(Utilities.EXPLORE))
					{
						UserPreferences.instance().setSummaryTabIndex(0);
						CNBrowser.instance().expandNode(selectedNode);
					}
					else
					{
						selectedNode.menuAction(selectedNode.getDefaultString());
					}
				}	
			}
		}
	}

	/**
	 * Holds the summary returned by the last load, or null when that load failed.
	 */
	private ExtendedSummaryWrapper wrapperObj = null;
	
	/**
	 * This method will load extended summary data
	 */
	public void loadData()
	{
		// construct loads the data and builds the table. finished then receives the result through
		// get() and completes the column and preference setup.
		new SwingWorker()
		{
			public Object construct()
			{
				setBackground(Color.WHITE);
				setLayout(new BorderLayout());
				removeAll();
				Object rs = null;
				add(loading, BorderLayout.NORTH);
				try
				{
					// On failure the panel shows the no-items label and null is returned, so
					// finished only revalidates and repaints.
					rs = node.loadxSummary();
				}
				catch(Exception e)
				{
					removeAll();
					add(noItems, BorderLayout.NORTH);
					e.printStackTrace();
					return null;
				}
				// initUI clears the loading label and builds the table from the summary that was
				// just loaded.
				initUI();
				return rs;
			}
			public void finished()
			{
				//If the summary was loaded
				wrapperObj = (ExtendedSummaryWrapper)get();
				if(wrapperObj == null)
				{
					revalidate();
					repaint();
					return;
				}	
				// Copies the column names and values from the node's summary into the returned
				// wrapper.
				wrapperObj.setColumnNames(node.getxSummary().getColumnNames());
				wrapperObj.setColumnValues(node.getxSummary().getColumnValues());
				
				System.out.println("Data Loaded");
				
				// Columns are sized to their content before any saved layout is applied, so a
				// stored layout overrides these widths.
				com.jidesoft.grid.TableUtils.autoResizeAllColumns(table.getTable(), true);
				
				
				table.fireTableDataChanged();
				table.fireTableRowsUpdated();
				table.repaint();
				((CVGroupableTableModel)table.getTableModel()).setKeepColumnOrder(false);
				//restoring table preference
				java.util.List extendedTablePreference = UserPreferences.instance().getExtendedTablePreference();
				if(extendedTablePreference != null){
					String tempTableSetting = null;
					Iterator i = extendedTablePreference.iterator();
					// The loop does not stop at a match, so the last matching entry wins;
					// setTablePreferences, by contrast, updates the first.
					while(i.hasNext()){
						ExtendedSummaryTableSetting preferenceObject = (ExtendedSummaryTableSetting)i.next();
						if(preferenceObject.tableId.equals(TableUtils.createTableId(node))){
							tempTableSetting =  preferenceObject.tableSetting;
						}
					}
					if(tempTableSetting != null){
						com.jidesoft.grid.TableUtils.setTablePreferenceByName(table.getTable(),tempTableSetting,true,true);
						table.fireTableRowsUpdated();
						
					}else{	//this table's preference is not present yet, store the current one
						// On the first load for this table id, the current layout is stored so
						// later loads can restore it.
						ExtendedSummaryTableSetting tsSetting = new  ExtendedSummaryTableSetting();
						tsSetting.tableId = TableUtils.createTableId(node);
						tsSetting.tableSetting = com.jidesoft.grid.TableUtils.getTablePreferenceByName(table.getTable());
						extendedTablePreference.add(tsSetting);
					}
				}
				((CVGroupableTableModel)table.getTableModel()).setKeepColumnOrder(true);
				table.setHorizontalScrollEnabled(true);
				revalidate();
				repaint();
			}
		}.start();
	}
	
	/**
	 * This method will call repopulate node method in order to refresh the content of the node
	 */
	public void refresh()
	{
		// Does nothing before a table exists. It repopulates the existing node rather than
		// rebuilding the table, then either fires a data change or shows the no-items text.
		if (table != null)
		{
			table.getScrollPane().setDisplayString(StringBank.LOADING_DATA_DOTS.getI18n());
			new SwingWorker()
			{
				public Object construct()
				{
					node.repopulate();
					return null;
				}
				public void finished()
				{
					if (node.getCommnetTreeNode().getLogicalChildCount() == 0)
					{
						table.getScrollPane().setDisplayString(SummaryStringBank.No_Items_to_display.getI18n());
					}
					else
					{
						table.fireTableDataChanged();
					}
				}
			}.start();
		}
	}
	
	/**
	 * This method will expand the parent of the current path in the browser
	 */
	public void goParentUp(){
		// A path of one element (the root) or none stops here. Otherwise the last element is
		// dropped; for example, [root, A, B] expands [root, A].
		if(paths.length<=1){
			return;
		}else{
			Object[] patharray = new Object[paths.length - 1];
			for(int i=0;i<(paths.length-1);i++){
				patharray[i] = paths[i];
			}
			CNBrowser.instance().expandPath(patharray, false);
		}
	}
	/**
	 * This method checks whether a text field among the given components, or inside their panels, has focus
	 * 
	 * @param components
	 * @return true if a text field has focus
	 */
	private boolean textFieldComponentHasFocus(Component[] components){
		
		// Searches recursively but only descends into JPanel containers, so a text field inside
		// any other container type is not found.
		for (int i = 0; i < components.length; i++) {
			if(components[i] instanceof JTextField){
				if(components[i].hasFocus()){
					return true;
				}
			}else if(components[i] instanceof JPanel){
				if(textFieldComponentHasFocus(((JPanel)components[i]).getComponents())){
					return true;
				}
			}
		}
		return false;
	}
}
