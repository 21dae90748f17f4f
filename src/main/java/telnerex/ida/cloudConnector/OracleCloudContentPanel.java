/*
 * Shows and edits the contents of an Oracle Cloud Infrastructure subclient as a three-column table
 * (type, name, path) backed by the children of the subclient's content entity. preInit builds the
 * buttons, model and table and loads the existing children, then constructUI lays them out. Browse
 * opens an inventory dialog limited to OCI databases and appends picked items not already present;
 * Delete removes the selected row from both the table and the content list. On submission the
 * whole content list is written back with an OVERWRITE operation type, and only when the panel is
 * marked modified.
 */
package telnerex.ida.cloudConnector;

import com.jidesoft.grid.TableUtils;

import telnerex.bizdata.GenericPanelData;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.ida.common.GenericPanel;
import telnerex.ida.common.GenericTabState;
import telnerex.ida.common.Utils;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.idas.vmw.ContentRulesModel;
import telnerex.ida.idas.vmw.VMWBrowseInventoryDialog;
import telnerex.msgs.App.ListOperationType;
import telnerex.msgs.App.SubClientInfo;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.msgs.EVGui.VMInventoryInfo;
import telnerex.msgs.VirtualServer.VMSubClientEntity;
import telnerex.msgs.VirtualServer.VSObjType;
import telnerex.net.CvEntity;
import telnerex.table.MyAbstractTableModel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.event.TableColumnModelListener;
import javax.swing.table.DefaultTableCellRenderer;

public class OracleCloudContentPanel extends GenericPanel {
	
	/**
	 * Content entity whose children list backs the table; addContentToModel and deleteAction
	 * change the list and the rows together so they stay in step.
	 */
	VMSubClientEntity oraContent;
	private JButton browseButton;
	private JButton deleteButton;
	JLabel cOfSc;

	private MyAbstractTableModel tableModel;
	/**
	 * Subclient identity used to scope the browse dialog and to name the instance in error
	 * messages.
	 */
	protected SubClientEntity scEntity;
	private NTable nTable;

	
	public OracleCloudContentPanel(IContext context, Enum panelName, telnerex.msgs.App.SubClientInfo subClientInfo) {
		// The base panel receives the Oracle cloud subclient properties, while the content and
		// entity come from the same SubClientInfo.
		super(context, panelName, subClientInfo.getCloudAppsSubClientProp().getOraCloudSubclient());
		oraContent = subClientInfo.getVmContent();
		scEntity = subClientInfo.getSubClientEntity();
	}

	@Override
	public void fireDataChange(boolean isModified) {
		this. isModified = true;
		
	}

	@Override
	public void stateChanged(String comp, Object state) {
		
	}

	@Override
	public Object getUiState(String comp, Object state) {
		return null;
	}

	@Override
	public void initData() {
		
	}

	@Override
	public void preInit() {
		browseButton = new Utilities.NonDefaultButton();
		deleteButton = new Utilities.NonDefaultButton();
		cOfSc = new JLabel(StringBank.CONTENTS_OF_SUBCLIENT_1.getI18n());
		browseButton.setText(StringBank.BROWSE.getI18n());
		browseButton.setActionCommand(StringBank.BROWSE.getI18n());
		deleteButton.setText(StringBank.DELETE.getI18n());
		deleteButton.setActionCommand(StringBank.DELETE.getI18n());
		
		String[] columnNames = {
				IdasStringBank.Content_Type.getI18n(),
				IdasStringBank.Content_Name.getI18n(),
				StringBank.PATH_1.getI18n()};
		
		
		// Starts with zero rows; loadContent fills them once the table exists.
		tableModel = new MyAbstractTableModel(columnNames,0);
		Class[] clazz={String.class,String.class,String.class};
		tableModel.setColumnClassArray(clazz);
		nTable = new NTable(tableModel);
		loadContent();
				
		nTable.getTable().getTableHeader().setReorderingAllowed(false);

		nTable.getActualTable().setDefaultRenderer(String.class, new DefaultTableCellRenderer(){

			@Override
			public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
					int row, int column) {
				// Only the Content Type column gets an icon, looked up from the cell's text; other
				// columns clear it because this one renderer instance draws every String cell.
				if(column == tableModel.findColumn(IdasStringBank.Content_Type.getI18n()))
				{
					setIcon(ContentRulesModel.getOracleCloudInfraIConForEntityTypeString((value.toString())));
				}
				else
				{
					setIcon(null);
				}
				return super.getTableCellRendererComponent(table, value, isSelected, isSelected, row,
						column);
			}
			
		});
		
		nTable.getActualTable().getColumnModel().addColumnModelListener(new TableColumnModelListener()
		{

			@Override
			public void columnAdded(TableColumnModelEvent e) {
				// Every column added to the table triggers an auto-resize of all columns.
				TableUtils.autoResizeAllColumns(nTable.getActualTable());
				
			}

			@Override
			public void columnMarginChanged(ChangeEvent e) {
				
			}

			@Override
			public void columnMoved(TableColumnModelEvent e) {
				
			}

			@Override
			public void columnRemoved(TableColumnModelEvent e) {
				
			}

			@Override
			public void columnSelectionChanged(ListSelectionEvent e) {
				
			}
			
		});
		
		browseButton.addActionListener(e -> browseAction());
		deleteButton.addActionListener(e -> deleteAction());
	}

	@Override
	public void constructUI() {
		setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = GridBagConstraints.RELATIVE;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(15, 20, 0, 20);
		gbc.insets = new Insets(15, 20, 0, 20);
		add(cOfSc, gbc);
		List tObjectBtns = new ArrayList();
		tObjectBtns.add(browseButton);
		tObjectBtns.add(deleteButton);
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(10, 20, 0, 20);
		nTable.setMinimumSize(new Dimension(400, 400));
		nTable.setPreferredSize(new Dimension(400, 400));
		nTable.setGroupingSupported(false);
		nTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// The table and the two buttons go on one row; fillRemaining then takes up the leftover
		// space below.
		Utils.addRow(this, nTable, (JComponent[]) tObjectBtns.toArray(new JComponent[0]));
		LayoutUtils.fillRemaining(this);
		
	}

	/**
	 * Finds the entity behind the selected row by its type, converted back from the displayed type
	 * text, and its name, which the Path column holds, then removes each matching child and the
	 * row. Columns are located by header text, so they follow the names set in preInit.
	 */
	private void deleteAction()
	{
		setIsModified(true);
		// The same row index is used to read the cell values and to remove the model row.
		int selectedRow = nTable.getUnsortedSelectedRow();
		
		final String typeString = (String) tableModel.getValueAt(selectedRow,tableModel.findColumn(IdasStringBank.Content_Type.getI18n()));
		final String ocidString = (String) tableModel.getValueAt(selectedRow,tableModel.findColumn(StringBank.PATH_1.getI18n()));
		VSObjType type = ContentRulesModel.getOracleCloudInfraEntityTypeFromString(typeString);
		oraContent.getChildren().removeIf(o -> o.getType() == type && o.getName().equals(ocidString));
		tableModel.removeRow(selectedRow);
		nTable.repaint();
	}
	@Override
	public void postInit() {
		
	}

	@Override
	public void postInitPanel() {
		
	}

	@Override
	public boolean isModified() {
		return isModified;
	}

	@Override
	public void setIsModified(boolean isModified) {
		this.isModified = isModified;
		
	}

	@Override
	public void releaseUIResources() {
		
	}

	@Override
	public void releaseData() {
		
	}

	@Override
	public void updateDataForSubmission(Object data) {
		// Nothing is written unless the panel is modified and the data is a SubClientInfo; the
		// full content list is sent together with the OVERWRITE operation type.
		if (isModified() && data instanceof SubClientInfo) {
			SubClientInfo sci = (SubClientInfo) data;
			sci.setVmContent(oraContent);
			sci.setVmContentOperationType(ListOperationType.OVERWRITE);
		}
	}

	@Override
	public GenericPanelData getData() {
		return null;
	}

	@Override
	public GenericTabState.TabState getPanelState() {
		return null;
	}

	
	/**
	 * Rebuilds the table from scratch: clears all rows, then adds one row per child in list order;
	 * an empty children list leaves an empty table.
	 */
	private void loadContent()
	{
	
		tableModel.removeAllRows();
		if(oraContent.getChildren().size()>0)
		{
			for (VMSubClientEntity entity: oraContent.getChildren() )
			{
				addToModel(entity);
				
			}		
		}
		
	}

	/**
	 * Places each value at the index of its column header, so the row does not depend on the order
	 * of columnNames. The Path column gets the entity name, which deleteAction later matches on.
	 */
	public void addToModel(VMSubClientEntity entity)
	{
		Object[] rowObjects = new Object[tableModel.getColumnCount()];
		rowObjects[tableModel.findColumn(IdasStringBank.Content_Type.getI18n())]=ContentRulesModel.getGenStringForEntityType(entity.getType(),VSVendor.ORACLE_CLOUD_INFRASTRUCTURE);
		rowObjects[tableModel.findColumn(IdasStringBank.Content_Name.getI18n())]=entity.getDisplayName();
		rowObjects[tableModel.findColumn(StringBank.PATH_1.getI18n())]=entity.getName();
		tableModel.addRow(rowObjects);
	}
	
	/**
	 * Lets the user pick OCI database items from the instance's inventory and adds each new one as
	 * a content child set to match all children with equals.
	 */
	private void browseAction() {
		VSVendor vendor = VSVendor.ORACLE_CLOUD_INFRASTRUCTURE;
		List<String> contentTypes = new ArrayList<String>(Arrays.asList(
				IdasStringBank.Inventory_type_OCI_Database.getI18n()));
		VMWBrowseInventoryDialog dialog = new VMWBrowseInventoryDialog(getAppIdEntity(), context, StringBank.BROWSE.getI18n(), this,
				vendor, scEntity.getInstanceName(), true, false, contentTypes, null, null);
		if (dialog.showDialog()) {
			List<VMInventoryInfo> selectedItems = dialog.getSelectedItems();
			if (selectedItems.size() > 0) {
				for (VMInventoryInfo inv : selectedItems) {
					VMSubClientEntity entity = new VMSubClientEntity();
					entity.setType(inv.getType());
					entity.setName(inv.getName());
					// display name is the last path segment
					entity.setDisplayName(inv.getName().substring(inv.getName().lastIndexOf('/') + 1, inv.getName().length()));
					// The path holds the inventory GUID string, while the name keeps the full
					// inventory name used for duplicate checks and deletion.
					entity.setPath(inv.getStrGUID());
					
		
					entity.setAllOrAnyChildren(true);
					entity.setEqualsOrNotEquals(true);
					addContentToModel(entity);
	
					}
			}

			// The panel is marked modified whenever the dialog returns true, even when no new item
			// was added.
			this.setIsModified(true);
		} else {
			// A false result from showDialog is reported as a browse error that names the
			// instance.
			Utilities.showErrorMessage(
					MessageFormat.format(IdasStringBank.Content_Browse_Error_description.getI18n(), scEntity.getInstanceName()),
					IdasStringBank.Content_Browse_Error.getI18n());
		}
	}
	
	/**
	 * Returns without change when a child with the same type and name already exists, so
	 * duplicates are not added; otherwise the row and the child are added together.
	 */
	private void addContentToModel(VMSubClientEntity ce)
	{
		for (VMSubClientEntity entity: oraContent.getChildren() )
		{
			if(ce.getType() == entity.getType() && ce.getName().equals(entity.getName()))
			{
				return ;
			}
		}
		
		addToModel(ce);
		oraContent.getChildren().add(ce);
		
	}
	
	/**
	 * Copies the client, application, instance, backup set and subclient ids and names from the
	 * subclient entity into a new CvEntity for the browse dialog.
	 */
	private CvEntity getAppIdEntity() {
		CvEntity sci = new CvEntity(getContext());
		sci.setClientId(scEntity.getClientId());
		sci.setClientName(scEntity.getClientName());
		sci.setApplicationId(scEntity.getApplicationId());
		sci.setAppName(scEntity.getAppName());
		sci.setInstanceId(scEntity.getInstanceId());
		sci.setInstanceName(scEntity.getInstanceName());
		sci.setBackupsetId(scEntity.getBackupsetId());
		sci.setBackupsetName(scEntity.getBackupsetName());
		sci.setSubclientId(scEntity.getSubclientId());
		sci.setSubclientName(scEntity.getSubclientName());
		return sci;
	}
}
