/*
 * Builds a Swing panel where the user picks a database of the edited SQL subclient, discovers its
 * file groups and files, checks them in a tree table and assigns each to a subclient. The
 * constructor runs initComponents, which fetches databases, preselects one, fills
 * filegroupConfigurationList from the previous configuration or by discovery, and wraps that list
 * in the tree table model; constructUI then lays everything out. The discover button and the
 * bulk-assign combo reach actionPerformed, while a database change reaches itemStateChanged, which
 * refills both subclient combos and empties the model. Callers read the result through
 * getFFGSubclientProperty and check it with validateSubclientContents.
 */
package telnerex.ida.sql;

import telnerex.bizdata.subclient.MSSQLSubclientDataServiceXml;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.CVFilterComboBox;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.subclient.IMSSQLCompositeData;
import telnerex.ida.sql.MSSQLFileGroupTreeTableModel.MSSQLFileGroupNode;
import telnerex.ida.sql.MSSQLFileGroupTreeTableModel.MSSQLFileNode;
import telnerex.msgs.Api.IdName;
import telnerex.msgs.Api.SQLContentListFilterMode;
import telnerex.msgs.App.MSSQLSubclientProp;
import telnerex.msgs.App.SQLDatabaseInfo;
import telnerex.msgs.App.SQLFileGroupInfo;
import telnerex.msgs.App.SQLFileInfo;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.net.IdNameItem;
import telnerex.net.SelfAppIdItem;
import telnerex.sys.image.ImageManager;
import telnerex.tree.JTreeTable;
import telnerex.treenode.TriStateNodeInterface;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultListSelectionModel;
import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreePath;

public class MSSQLFileGroupConfigPanel extends JPanel implements ActionListener, ItemListener{

	/**
	 * Serial version UID
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Context passed on to the data service, the tree table model and the app id item;
	 * compositeData supplies the subclient entity and the tree node whose parent gives the
	 * instance.
	 */
	private final IContext context;
	private final IMSSQLCompositeData compositeData;
	private final SubClientEntity subclientEntity;
	
	/**
	 * Databases of the subclient as id/name items, built by initDatabaseList before the combo
	 * model is created from it.
	 */
	private Vector<IdNameItem> databaseList;
	private SortedComboBoxModel databaseListModel;
	private CVFilterComboBox databaseComboBox;
	private JSLabel databaseLabel;
	private Utilities.DefaultCapableButton discoverButton;
	private JTreeTable fileGroupTreeTable;
	private MSSQLFileGroupTreeTableModel fileGroupTreeTableModel;
	/**
	 * Group nodes shown in the tree table; discoverFiles and loadPreviousFFGConfiguration clear
	 * and refill this same list object, and validation and getFFGSubclientProperty read it.
	 */
	private List<MSSQLFileGroupNode> filegroupConfigurationList;
	/**
	 * Cell editor combo for subclient cells, while changeSelectedComboBox applies one subclient to
	 * every selected row; both are filled from getRelatedFFGSubclients and refilled when the
	 * database changes.
	 */
	private SComboBox subclientComboBox;
	private JSLabel changeSelectedLabel = null;
	private SComboBox changeSelectedComboBox = null;
	/**
	 * Database and group settings saved earlier; used only during construction, to preselect the
	 * database and to seed the list.
	 */
	private final IdNameItem previouslySelectedDb;
	private final  List<SQLFileGroupInfo> previousConfiguration;
	
	/**
	 * The field assignments must come before initComponents, because it reads the subclient entity
	 * and the previous selections.
	 */
	public MSSQLFileGroupConfigPanel(IContext context, IMSSQLCompositeData compositeData, IdNameItem previouslySelectedDb, List<SQLFileGroupInfo> previousConfiguration) {
		this.context = context;
		this.compositeData = compositeData;
		this.subclientEntity = compositeData.getGenericData().getSubClientEntity();
		this.previouslySelectedDb = previouslySelectedDb;
		this.previousConfiguration = previousConfiguration;
		initComponents();
		constructUI();
	}
	
	/**
	 * Initialize the components
	 */
	private void initComponents() {
		
		// Get the databases list
		initDatabaseList();
		
		// Create the UI elements
		databaseLabel = new JSLabel(StringBank.DATABASE_2.getI18n());
		// initDatabaseList has already filled databaseList, which getPreviouslySelectedDB below
		// also relies on.
		databaseListModel = new SortedComboBoxModel(databaseList);
		databaseComboBox = new CVFilterComboBox();
		databaseComboBox.setModel(databaseListModel);
		databaseComboBox.setEditable(false);
		// The selection is set before the item listener is attached, so this initial choice does
		// not reach itemStateChanged and empty the model.
		databaseComboBox.setSelectedItem(getPreviouslySelectedDB());
		// The prototype text only sets the combo's width.
		databaseComboBox.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR STU VWX YZ1");
		databaseComboBox.addItemListener(this);
		
		discoverButton = new Utilities.DefaultCapableButton (StringBank.DISCOVER_1.getI18n());
		discoverButton.addActionListener(this);
	
		filegroupConfigurationList = new ArrayList<MSSQLFileGroupNode>();
		// Must follow the combo selection, because with no previous configuration this discovers
		// the files of the selected database. It runs before the model is built, so the model
		// starts with the loaded nodes.
		loadPreviousFFGConfiguration();
		
		fileGroupTreeTableModel = new MSSQLFileGroupTreeTableModel(this.context, filegroupConfigurationList);
		fileGroupTreeTable = new JTreeTable(fileGroupTreeTableModel);
		fileGroupTreeTable.getTree().setRootVisible(false);
		fileGroupTreeTable.getTree().setShowsRootHandles(true);
		fileGroupTreeTable.setPreferredScrollableViewportSize(new Dimension(600, 200));
		fileGroupTreeTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		
		// Columns are looked up by their localized header text, so these keys must match the names
		// the model reports.
		fileGroupTreeTable.getColumn(StringBank.NAME.getI18n()).setPreferredWidth(100);
		fileGroupTreeTable.getColumn(StringBank.TYPE.getI18n()).setPreferredWidth(100);
		fileGroupTreeTable.getColumn(SqlStringBank.Physical_File_Name.getI18n()).setPreferredWidth(250);
		fileGroupTreeTable.getColumn(StringBank.SUBCLIENT.getI18n()).setPreferredWidth(150);

		fileGroupTreeTable.getTree().setCellRenderer(new MSSQLFFGTreeCellRenderer());
		fileGroupTreeTable.setDefaultRenderer(Object.class, new MSSQLFFGTableCellRenderer()); 
		fileGroupTreeTable.addMouseListener(new MSSQLFFGTreeMouseListener());
		// Called after databaseComboBox has a selection, so the list holds that database's other
		// FFG subclients followed by this subclient.
		SortedComboBoxModel ffgSubclientListModel = new SortedComboBoxModel(getRelatedFFGSubclients());
		
		subclientComboBox = new SComboBox(ffgSubclientListModel);
		DefaultCellEditor subclientEditor = new DefaultCellEditor(subclientComboBox);
		// When an edit commits, the repaint is deferred to the event queue, and the shared editor
		// combo is reset to no selection before the next cell edit.
		subclientEditor.addCellEditorListener(new CellEditorListener(){

			@Override
			public void editingStopped(ChangeEvent arg0) {
				SwingUtilities.invokeLater(updateTreeTable);
				subclientComboBox.setSelectedItem(null);
			}

			@Override
			public void editingCanceled(ChangeEvent arg0) {
			}
		});
		// The subclient editor serves every column whose class is String.
		fileGroupTreeTable.setDefaultEditor(String.class, subclientEditor);
		
		// Multiple-interval selection lets the bulk combo below apply one subclient to many rows
		// at once.
		DefaultListSelectionModel selModel = new DefaultListSelectionModel();
		selModel.setSelectionMode(DefaultListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		fileGroupTreeTable.setSelectionModel(selModel);
		fileGroupTreeTable.updateUI();
		
		changeSelectedLabel = new JSLabel(SqlStringBank.Change_all_selected_FFG_to7.getI18n());
		SortedComboBoxModel selectedComboBoxMode = new SortedComboBoxModel(getRelatedFFGSubclients());
		changeSelectedComboBox = new SComboBox(selectedComboBoxMode);
		changeSelectedComboBox.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR STU VWX YZ1");
		// Starts with no subclient selected; the action listener is added afterwards, so this call
		// does not trigger changeSelectedFFG.
		changeSelectedComboBox.setSelectedItem(null);
		changeSelectedComboBox.addActionListener(this);
	}
	
	/**
	 * Construct the UI for the panel
	 */
	private void constructUI() {
		// Set the layout
		this.setLayout(new GridBagLayout());
		
		// One constraints object is reused for every add, and the REMAINDER widths end each row.
		// The rows are: the label, database combo and discover button; then the tree table, whose
		// cell fills in both directions; then the bulk label and combo.
		GridBagConstraints gbc = new GridBagConstraints();
		
    	this.add(databaseLabel,
    			 Utilities.getConstraints(gbc, -1, -1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
    					 GridBagConstraints.NONE, new Insets(10, 10, 10, 5)));
    	
    	this.add(databaseComboBox,
    			 Utilities.getConstraints(gbc, -1, -1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
    					 GridBagConstraints.NONE, new Insets(10, 5, 10, 10)));
    	
    	this.add(discoverButton,
    			 Utilities.getConstraints(gbc, -1, -1, GridBagConstraints.REMAINDER, 1, 1, 0, GridBagConstraints.NORTHWEST,
    					 GridBagConstraints.NONE, new Insets(10, 10, 10, 5)));
    	
    	this.add(new JScrollPane(fileGroupTreeTable),
    			 Utilities.getConstraints(gbc, -1, -1, GridBagConstraints.REMAINDER, 1, 1, 1, GridBagConstraints.WEST,
    					 GridBagConstraints.BOTH, new Insets(20, 0, 10, 0)));
    	
    	this.add(changeSelectedLabel,
    			 Utilities.getConstraints(gbc, -1, -1, 1, 1, 0, 0, GridBagConstraints.WEST,
    					 GridBagConstraints.NONE, new Insets(0, 0, 10, 0)));
    	
    	this.add(changeSelectedComboBox,
    			 Utilities.getConstraints(gbc, -1, -1, GridBagConstraints.REMAINDER, 1, 1, 0, GridBagConstraints.WEST,
    					 GridBagConstraints.NONE, new Insets(0, 10, 10, 10)));
	}

	/**
	 * Construct the MSSQL Subclient Property Object and return it
	 * @return MSSQLSubclientProp
	 */
	public MSSQLSubclientProp getFFGSubclientProperty() {
		// Builds a fresh property on each call; every group node's info is appended to the
		// property's content association list, so the result holds all listed groups, checked or
		// not, in list order.
		MSSQLSubclientProp prop = new MSSQLSubclientProp(); 
		List<SQLFileGroupInfo> fileGInfos = prop.getContentAssociation().getSqlFFGAssociation();
		
		for (MSSQLFileGroupNode fileGroupNode : this.filegroupConfigurationList) {
			SQLFileGroupInfo fgInfo  = fileGroupNode.getFileGroupInfo();
			fileGInfos.add(fgInfo);
		}
		IdNameItem selectedDB = (IdNameItem )databaseComboBox.getSelectedItem();
		
		// With no database selected, the database id and name stay unset and only the group list
		// is filled.
		if (selectedDB != null) {
			prop.setMssqlFFGDBId(selectedDB.getId());
			prop.setMssqlFFGDBName(selectedDB.getName());
		}
		
		return prop;
	}

	/**
	 * This method lists the databases present for the client
	 */
	private void initDatabaseList() {
		
		// Starts empty, so if the service call throws, the error is shown and the panel goes on
		// with no databases.
		List<SQLDatabaseInfo> sqlDatabaseList = new ArrayList<SQLDatabaseInfo>();
		try {
			// The busy cursor is reset in finally, so it clears whether or not the call fails.
			Utilities.setBusyCursor();
			sqlDatabaseList = MSSQLSubclientDataServiceXml.getInstance(this.context).
								getDatabaseConfiguration(this, this.subclientEntity, SQLContentListFilterMode.All);
		} catch (Exception ex) {
			Utilities.showErrorMessage(ex.getMessage());
		} finally {
			Utilities.resetBusyCursor();
		}
		
		databaseList = new Vector<IdNameItem>();
		
		for (SQLDatabaseInfo sqlDatabaseInfo : sqlDatabaseList) {
			IdNameItem idNameItem = new IdNameItem();
			// Database ids come back as long and are narrowed to int for IdNameItem.
			idNameItem.setId(Utilities.safeLongToInt(sqlDatabaseInfo.getDatabaseId()));
			idNameItem.setName(sqlDatabaseInfo.getDatabaseName());
			databaseList.add(idNameItem);
		}
	}
	
	/**
	 * Discovers the file groups and files of the selected database and rebuilds the configuration list.
	 */
	@SuppressWarnings("deprecation")
	private void discoverFiles() {
		// Does nothing when no database is selected, leaving the current list as it is.
		IdNameItem idNameItem = (IdNameItem) databaseComboBox.getSelectedItem();
		if (idNameItem != null) {
			Utilities.setBusyCursor();
			// Stays null if the service throws; the method then returns after clearing, leaving
			// the tree empty.
			List<SQLFileGroupInfo> filegroupConfigList = null;
			IdName selectedDBandSubclient = new IdName();
			selectedDBandSubclient.setId(idNameItem.getId());
			selectedDBandSubclient.setName(idNameItem.getName());
			try {
				filegroupConfigList =
					MSSQLSubclientDataServiceXml.getInstance(this.context).getFileGroupConfiguration(
							this, this.subclientEntity, selectedDBandSubclient, SQLContentListFilterMode.AllWithConfiguration);
			} catch (Exception ex) {
				Utilities.showErrorMessage(ex.getMessage());
			} finally {
				Utilities.resetBusyCursor();
			}
			// Clearing in place keeps the list object that was handed to the tree table model.
			this.filegroupConfigurationList.clear();
			if (filegroupConfigList == null) {
				return;
			}
			for (SQLFileGroupInfo sqlFileGroupInfo : filegroupConfigList) {
				
				// The service reports associations by id, so groups tied to the subclient being
				// edited get its name set here; for example, a group with associated id 5 is named
				// when this subclient's id is 5.
				if (sqlFileGroupInfo.getAssociatedSubclientId() == this.subclientEntity.getSubclientId()) {
					sqlFileGroupInfo.setSubclientName(this.subclientEntity.getSubclientName());
				}
				
				// The same naming rule applies to each file of the group, so file rows of this
				// subclient also show its name.
				for (SQLFileInfo sqlFileInfo : sqlFileGroupInfo.getSqlFileInfo()) {
					if (sqlFileInfo.getAssociatedSubclientId() == this.subclientEntity.getSubclientId()) {
						sqlFileInfo.setSubclientName(this.subclientEntity.getSubclientName());
					}
				}
				MSSQLFileGroupNode fileGroupNode = new MSSQLFileGroupNode(sqlFileGroupInfo);
				this.filegroupConfigurationList.add(fileGroupNode);
			}
		}
	}
	
	/**
	 * Gets the other FFG type subclients of the database selected in the combo box, followed by this subclient
	 */
	private Vector<SqlSubclientObject> getRelatedFFGSubclients() {
		Vector<SqlSubclientObject> ffgSubclientList = new Vector<SqlSubclientObject>();
		
		// Other FFG subclients come from the instance node that is the parent of this subclient's
		// node; if that parent is not a CVSqlInstanceNode, or no database is selected, only this
		// subclient is returned.
		Object instanceNode = compositeData.getSubClientNode().getParent();
		Vector<SqlSubclientObject> vSqlSubclientObject;
		if (instanceNode instanceof CVSqlInstanceNode) {
			vSqlSubclientObject =((CVSqlInstanceNode)(instanceNode)).getInstanceObject().getFFGSubclientsCopy();
			
			IdNameItem selectedIdNameItem = (IdNameItem) databaseComboBox.getSelectedItem();
			if (selectedIdNameItem != null) {
				for (SqlSubclientObject sqlSubclientObject : vSqlSubclientObject) {
					// Keeps subclients whose content database id matches the selected database and
					// skips this subclient, which is appended once at the end. Example: with
					// database 7 selected and subclients A (db 7, id 12), B (db 9) and self (db 7,
					// id 5), the result is A, then self.
					if (sqlSubclientObject.m_content.getDatabaseId().getId() == selectedIdNameItem.getId() 
							&& sqlSubclientObject.m_appIdItem.getSubclientId() != this.subclientEntity.getSubclientId()) {
						ffgSubclientList.add(sqlSubclientObject);
					}
				}
			}
		}
		
		// The trailing entry for the subclient being edited has only its m_appIdItem set here.
		SqlSubclientObject newSubclient = new SqlSubclientObject();
		newSubclient.m_appIdItem = getAppIdItem();
		ffgSubclientList.add(newSubclient);
		
		return ffgSubclientList;
	}
	
	/**
	 * Builds the app id item of the subclient being edited
	 * @return SelfAppIdItem
	 */
	private SelfAppIdItem getAppIdItem() {
		// Copies the client, application, instance, backup set and subclient ids from the entity,
		// plus their names, so the item carries both ids and display names.
		SubClientEntity sub = this.subclientEntity;
		IdNameItem subclientNameItem =
			new IdNameItem(sub.getSubclientId(),sub.getSubclientName());

		SelfAppIdItem appIdItem =
			new SelfAppIdItem(context,sub.getClientId(),	sub.getApplicationId(),
					sub.getInstanceId(),sub.getBackupsetId(),	sub.getSubclientId(),	subclientNameItem);
		appIdItem.setClientName(sub.getClientName());
		appIdItem.setAppName(sub.getAppName());
		appIdItem.setInstanceName(sub.getInstanceName());
		appIdItem.setSubclientName(sub.getSubclientName());
		
		return appIdItem;
	}
	
	/**
	 * This Tree Node Renderer Class is responsible for rendering the Tree Nodes shown in this Panel.
	 */
	private class MSSQLFFGTreeCellRenderer extends DefaultTreeCellRenderer {
		/**
		 * Serial ID for serialization
		 */
		private static final long serialVersionUID = 1L;

		/**
		 * Private instance of the DefaultTreeCellRenderer 
		 */
		private final DefaultTreeCellRenderer renderer = new DefaultTreeCellRenderer();
		
		/* (non-Javadoc)
		 * @see javax.swing.tree.DefaultTreeCellRenderer#getTreeCellRendererComponent(javax.swing.JTree, java.lang.Object, boolean, boolean, boolean, int, boolean)
		 */
		@Override
		public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus) {
			// The tooltip shows the node's text; value must not be null here.
			renderer.setToolTipText(value.toString());
			setToolTipText(value.toString());
			
			// unchecked unless the node carries a tri-state
			byte triState = 0;
			if(value instanceof TriStateNodeInterface) {
				triState = ((TriStateNodeInterface)value).getTriState();
			}
			
			// One icon is used for the leaf, open and closed states, so the icon reflects only the
			// check state, never expansion.
			ImageIcon icon = getIcon(triState);
			renderer.setLeafIcon(icon);
			renderer.setOpenIcon(icon);
			renderer.setClosedIcon(icon);
			
			// The inner renderer, not this one, produces the component, so the icons set on it are
			// what appear.
			return (renderer.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus));
		}
		
		/**
		 * Maps tri-state values to icons: 2 gives the full icon, 1 the half icon, 4 the fullnew
		 * icon, and any other value, including 0, the empty icon.
		 */
		private ImageIcon getIcon(byte triState) {
			switch (triState) {
			case 2:
				return ImageManager.getInstance().getIcon("fullIcon");
			
			case 1:
				return ImageManager.getInstance().getIcon("halfIcon");
			
			case 4:
				return ImageManager.getInstance().getIcon("fullnewIcon");
				
			default:
				return ImageManager.getInstance().getIcon("emptyIcon");
			}
		}
	}
	
	/**
	 * This Table Cell Renderer Class is responsible for rendering the Table Cells shown in this Panel.
	 */
	private class MSSQLFFGTableCellRenderer extends DefaultTableCellRenderer {
		
		/**
		 * Serial ID for serialization
		 */
		private static final long serialVersionUID = 1L;
	
		/* (non-Javadoc)
		 * @see javax.swing.table.DefaultTableCellRenderer#getTableCellRendererComponent(javax.swing.JTable, java.lang.Object, boolean, boolean, int, int)
		 */
		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			
			// Base rendering applies to every cell; rows with no tree path are returned unchanged.
			Component cell = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
			
			if ((table instanceof JTreeTable)) {
				JTreeTable treeTable = (JTreeTable)table;
				if (treeTable.getTree().getPathForRow(row) == null) {
					return cell;
				}
				
				Object imageIconObj = null;
				Object nodeObject = treeTable.getTree().getPathForRow(row).getLastPathComponent();
				// Column 1 of a group row is drawn in italics.
				if (column == 1 && (nodeObject instanceof MSSQLFileGroupNode)) {
					setFont(getFont().deriveFont(Font.ITALIC));
				}
			}
			
			return cell;
		}
	}	
	
	/**
	 * This mouse listener class will listen to mouse events and accordingly updates the UI.
	 */
	private class MSSQLFFGTreeMouseListener extends MouseAdapter {
		
		/* (non-Javadoc)
		 * @see java.awt.event.MouseAdapter#mouseReleased(java.awt.event.MouseEvent)
		 */
		@Override
		public void mouseReleased(MouseEvent mouseEvent) {
			try {
				// Only releases that land on a tree node path are handled; the node's check state
				// flips through toggleCheck, and the table is redrawn.
				TreePath pathForLocation = fileGroupTreeTable.getTree().getPathForLocation(mouseEvent.getX(), mouseEvent.getY());
				
				if (pathForLocation != null) {
					Object lastPathComponent = pathForLocation.getLastPathComponent();
					if(lastPathComponent instanceof TriStateNodeInterface) {
						((TriStateNodeInterface)lastPathComponent).toggleCheck();
						fileGroupTreeTable.updateUI();
					}
				}
			}
			catch(Exception ex) {
				// Exceptions while toggling are printed to standard output and do not propagate
				// out of the listener.
				System.out.println(ex);
			}
		}
	}
	
	//Returns the previously selected database from the list, or the first database for a new subclient.
	private IdNameItem getPreviouslySelectedDB() {
		// For a new subclient, or with no saved choice, the first entry of databaseList is used.
		// Otherwise the saved id is matched: with saved id 7 and list ids 3 and 7, it returns the
		// item with id 7, and if 7 is absent, it returns null.
		if (compositeData.isNewSubClient() || previouslySelectedDb == null){
			//for first run it returns just first db in list, or null if list is empty
			if(this.databaseList.isEmpty())
				return null;
			return databaseList.get(0);
		}
		int id = previouslySelectedDb.getId();
		for(IdNameItem item : databaseList){
			if(item.getId() ==id)
				return item;
		}
		return null;
	}

	@Override
	public void actionPerformed(ActionEvent event) {
		// Sources are compared by equality; after either action, or an event from neither source,
		// a repaint is still queued.
		if (event.getSource().equals(discoverButton)) {
			discoverFiles();
		} else if (event.getSource().equals(changeSelectedComboBox)) {
			changeSelectedFFG();
		}
		
		// The repaint is queued rather than run directly, so the redraw happens after the current
		// event finishes.
		SwingUtilities.invokeLater(updateTreeTable);
	}
	
	/**
	 * Shared repaint task queued by the editor listener and both event handlers; updateUI
	 * reinstalls the look-and-feel delegate, which redraws the whole tree table.
	 */
	private final Runnable updateTreeTable = new Runnable() {
		public void run() {
			if (fileGroupTreeTable != null) {
				fileGroupTreeTable.updateUI();
			}
		}
	};

	@Override
	public void itemStateChanged(ItemEvent event) {
		if (event.getSource().equals(databaseComboBox)) {
			// Fetched before the combo models are touched, using the database now selected in the
			// combo.
			Vector<SqlSubclientObject> relatedSubclients = getRelatedFFGSubclients();
			
			// Listeners are detached while both models are emptied, refilled and cleared, so these
			// changes do not reach actionPerformed and apply a subclient to the selected rows;
			// they are attached again afterwards.
			changeSelectedComboBox.removeActionListener(this);
			subclientComboBox.removeItemListener(this);
			((SortedComboBoxModel)changeSelectedComboBox.getModel()).removeAllElements();
			((SortedComboBoxModel)changeSelectedComboBox.getModel()).addAll(relatedSubclients);
			((SortedComboBoxModel)subclientComboBox.getModel()).removeAllElements();
			((SortedComboBoxModel)subclientComboBox.getModel()).addAll(relatedSubclients);
			subclientComboBox.setSelectedItem(null);
			changeSelectedComboBox.setSelectedItem(null);
			// A database switch empties the tree model, and new nodes come only from the discover
			// button.
			this.fileGroupTreeTableModel.removeAll();
			changeSelectedComboBox.addActionListener(this);
			subclientComboBox.addItemListener(this);
		}
		SwingUtilities.invokeLater(updateTreeTable);
	}
	
	/**
	 * Applies the selected FFG on the tree nodes selected in the tree 
	 */
	private void changeSelectedFFG() {
		// Every selected row, whether group or file, gets the chosen value in column 3 through the
		// model; with no rows selected, nothing changes.
		Object selectedValue = changeSelectedComboBox.getSelectedItem();
		int[] selectedRows = this.fileGroupTreeTable.getSelectedRows();
		for (int i =0; i<selectedRows.length; i++) {
			// column 3 holds the subclient
			fileGroupTreeTable.getModel().setValueAt(selectedValue, selectedRows[i], 3);
		}
	}

	/**
	 * Function to validate the contents of FFG Subclient Panel
	 * @return boolean True if the contents of FFG Panel is valid else False.
	 */
	public boolean validateSubclientContents() {
		// First check: every related subclient with a nonzero id must have at least one checked or
		// partly checked group or file assigned to it. Example: with A (id 12) and this subclient
		// (id 5), if no node with associated id 12 has a nonzero tri-state, an error naming A is
		// shown and false is returned.
		List<SqlSubclientObject> relatedSubclients = getRelatedFFGSubclients();
		for (SqlSubclientObject subclient : relatedSubclients) {
			if (subclient.m_appIdItem.getSubclientId() != 0) {
				if (!hasAssociationWith(subclient)) {
					Utilities.showErrorMessage(
							this, MessageFormat.format(
							SqlStringBank.Associate_ffg_for_subclient_0_.getI18n(),
							subclient.m_appIdItem.getSubclientName()));
					return false;
				}
			}
			
		}
		// Second check: every fully checked group or file must be assigned to a subclient, where
		// an associated id of 0 means unassigned. The first failure shows a message naming the
		// group, or the group and the file, and stops.
		for (MSSQLFileGroupNode fileNode : this.filegroupConfigurationList) {
			// tri-state 2 is fully checked
			if (fileNode.getTriState() == 2 &&
					fileNode.getAssociatedSubclientId().longValue() == 0) {
				Utilities.showErrorMessage(
						this,MessageFormat.format(
							SqlStringBank.ida_sql_FileGroupConfigurationPanel_key6.getI18n(),
							fileNode.getGroupName()));
				return false;
			}
			
			for (MSSQLFileNode fileNode2 : fileNode.getMssqlFiles()) {
				if (fileNode2.getTriState() == 2 &&
						fileNode2.getAssociatedSubclientId().longValue() == 0) {
					Utilities.showErrorMessage(
							this,MessageFormat.format(
									SqlStringBank.ida_sql_FileGroupConfigurationPanel_key7.getI18n(),
								    fileNode.getGroupName(), fileNode2.getLogicalFileName()));
					return false;
				}
			}
			
		}
		return true;
	}
	
	/**
	 * Scans groups and their files in list order and stops at the first node that is assigned to
	 * the given subclient and has a nonzero tri-state; the inner break only leaves the file loop,
	 * so the check below ends the group loop.
	 */
	private boolean hasAssociationWith(SqlSubclientObject object) {
		boolean hasAssociation = false;
		for (MSSQLFileGroupNode fileNode : this.filegroupConfigurationList) {
			// tri-state 0 is unchecked
			if (fileNode.getAssociatedSubclientId().longValue() == object.m_appIdItem.getSubclientId() &&
					(fileNode.getTriState() != 0)) {
				hasAssociation = true;
				break;
			}
			
			for (MSSQLFileNode fileNode2 : fileNode.getMssqlFiles()) {
				if (fileNode2.getAssociatedSubclientId().longValue() == object.m_appIdItem.getSubclientId() &&
						(fileNode2.getTriState() != 0)) {
					hasAssociation = true;
					break;
				}
			}
			
			if (hasAssociation) {
				break;
			}
		}
		return hasAssociation;
	}
	
	private void loadPreviousFFGConfiguration() {
		
		// With no saved configuration, discovery runs for the database already selected in the
		// combo, so databaseComboBox must be set up first.
		if(previousConfiguration == null ||
				previousConfiguration.isEmpty()) {
			this.discoverFiles();
			return;
		}
		// Guards against a null list; on the constructor path the list was just created empty.
		if (filegroupConfigurationList == null) {
			filegroupConfigurationList = new ArrayList<MSSQLFileGroupNode>();
		}
		filegroupConfigurationList.clear();
		// Saved groups are wrapped as nodes in saved order; only the group-level subclient name is
		// set here, and file entries are not touched.
		for (SQLFileGroupInfo sqlFileGroupInfo : previousConfiguration) {
			
			if (sqlFileGroupInfo.getAssociatedSubclientId() == this.subclientEntity.getSubclientId()) {
				sqlFileGroupInfo.setSubclientName(this.subclientEntity.getSubclientName());
			}
			
			MSSQLFileGroupNode fileGroupNode = new MSSQLFileGroupNode(sqlFileGroupInfo);
			this.filegroupConfigurationList.add(fileGroupNode);
		}
	}
}
