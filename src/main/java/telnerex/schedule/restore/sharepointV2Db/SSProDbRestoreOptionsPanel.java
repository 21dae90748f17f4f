/*
 * Shows every selected restore item as a row of an editable six-column table. Below the table sit
 * a defaults button and, for clients that are not is50Client, the cross-machine restore panel.
 * Each content element is wrapped in a row object that copies its virtual server, portal site,
 * database server, database name and WSS name. The list of wrappers is also the table model's
 * data, so cell edits change the wrappers and never the elements. restoreTableElementList copies
 * element values back over the wrappers, and getPaths commits any open cell edit before turning
 * each wrapper into one pipe-separated path string.
 */
package telnerex.schedule.restore.sharepointV2Db;

import telnerex.bizdata.ClientsUtil;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.ida.IdaStringBank;
import telnerex.schedule.CVTask;
import telnerex.snrconfig.TableColumnPair;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumnModel;

/**
 * Shared Service Provider Restore Options panel
 */
public class SSProDbRestoreOptionsPanel
    extends SPV2AbstractRestoreOptionsPanel
{
	/**
	 * tableElementList holds one wrapper per entry of elementList, in the same order, and is
	 * shared by reference with the table model.
	 */
	private ArrayList elementList, tableElementList;
	private int clientId;
	private CVTask task;
	private RstTableModel rstTableModel;
	private NTable rstTb;
    private JButton restoreDefaultsBt;

	/**
	 * Constructor for panel
	 *
	 * @param task Task this panel is launched from
	 * @param elementList Array list of SharePointV2ContentElement objects
	 * @param clientId Id of the client
	 */
	public SSProDbRestoreOptionsPanel(CVTask task, ArrayList elementList, int clientId)
	{
		super(new BorderLayout());
		this.task = task;
		this.elementList = elementList;
		this.clientId = clientId;

		initPanel();
	}

    private void initPanel()
    {
    	// Must run before the model is built, because the model constructor stores
    	// tableElementList as its data.
    	createTableElementList();
		rstTableModel = new RstTableModel();
		rstTb = new NTable(rstTableModel);
		rstTb.setPreferredSize(new Dimension(400, 160));
		rstTb.setMinimumSize(new Dimension(400, 160));
		// With auto-resize off, the 130-pixel widths set next are kept as they are, so the six
		// columns total 780 pixels.
		rstTb.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
		setTableColumnSizes();
        
		restoreDefaultsBt = new JButton(new RestoreDefaultsAction(this, rstTableModel));

		JPanel spPanel = new JPanel(new GridBagLayout());
		JPanel tbPanel = new JPanel(new GridBagLayout());

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0f;
		gbc.weighty = 1.0f;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(12,15,2,20);
		gbc.fill = GridBagConstraints.BOTH;
		// The table takes all extra space in both directions. gbc is then changed and reused for
		// the right-aligned button, which works because GridBagLayout copies constraints on each
		// add.
		tbPanel.add(rstTb, gbc);

		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.EAST;
		gbc.weighty = 0.0f;
		gbc.insets = new Insets(2,10,12,20);
		tbPanel.add(restoreDefaultsBt, gbc);
		add(tbPanel, BorderLayout.CENTER);

		GridBagConstraints xmRestoreGBC = new GridBagConstraints();
		xmRestoreGBC.gridwidth = GridBagConstraints.REMAINDER;
		xmRestoreGBC.weightx = 1.0f;
		gbc.weighty = 1.0f;
		xmRestoreGBC.fill = GridBagConstraints.BOTH;
		xmRestoreGBC.insets = new Insets(6, 15, 6, 20);
		setCrossMachineRestorePanel(new CrossMachineRestoreInformationPanel());

		// The cross-machine panel always exists but is placed on screen only for clients that are
		// not is50Client.
		if (!(ClientsUtil.getInstance(getContext()).is50Client(clientId)))
		    spPanel.add(getCrossMachineRestorePanel(), xmRestoreGBC);

		add(spPanel, BorderLayout.SOUTH);

		// Only an edited task loads stored cross-machine values; the table always starts from the
		// elements' own values.
		if(task.isEditing())
		{
			if (getCrossMachineRestorePanel() != null)
				getCrossMachineRestorePanel().updateData(task, elementList);
		}

		setEditing(task.isEditing());
    }

	private IContext getContext() {
		return task.getContext();
	}

    /**
     * Set preferred column sizes for table
     */
    private void setTableColumnSizes()
    {
        TableColumnModel colModel = rstTb.getTable().getColumnModel();
        int colCount = colModel.getColumnCount();
        for (int i=0; i<colCount; i++) {
            colModel.getColumn(i).setPreferredWidth(130);
        }
    }

	private void createTableElementList()
	{
		SharePointV2ContentElement element;
		Iterator elementIterator = elementList.iterator();
		SharePointRestoreTaskUtilOld.TableDataElement tableElement;
		tableElementList = new ArrayList();

		while(elementIterator.hasNext())
		{
			element = (SharePointV2ContentElement)elementIterator.next();
			tableElement = new TableMappedDataElement();
			tableElement.element = element;
			tableElement.virtualServer = element.getVirtualServer();
			tableElement.portalSite = element.getPortalSite();
			tableElement.desc = element.getDesc();
			
			// A description equal to the localized index-server text marks an index-server row.
			// For such a row the database server column shows the element's portal site instead of
			// its db server.
			if (element.getDesc().equals(IdaStringBank.Search15Index_Server.getI18n()))
				tableElement.databaseServer = element.getPortalSite(); //For Index Sever, portal site field is used as Database Server
			else
				tableElement.databaseServer = element.getDbServer();
			tableElement.dbName = element.getDbName();
			tableElement.wssName = element.geWssNameOrIndexLocation();
			tableElementList.add(tableElement);
		}
	}

	/**
	 * Returns all of the restorable items as a list of Strings for
	 * editing in TaskScheduler.
	 *
	 * @return All restorable items as a List of Strings
	 */
	 public List getPathListForEditing() {
		// Hands the current cell editor, which may be null, and the wrapper list to the superclass
		// method.
		return super.getPathListForEditing(rstTb.getTable().getCellEditor(), tableElementList);
	}

	/**
	 * Discards table edits by copying each element's values back onto its wrapper; the wrapper
	 * list itself and its order stay unchanged.
	 */
	public void restoreTableElementList() {
		SharePointRestoreTaskUtilOld.TableDataElement tableDataElement;
		Iterator iterator = tableElementList.iterator();
		while (iterator.hasNext()) {
			tableDataElement = (SharePointRestoreTaskUtilOld.TableDataElement)iterator.next();
			tableDataElement.virtualServer = ((SharePointV2ContentElement)tableDataElement.element).getVirtualServer();
			tableDataElement.portalSite = ((SharePointV2ContentElement)tableDataElement.element).getPortalSite();
			tableDataElement.desc = ((SharePointV2ContentElement)tableDataElement.element).getDesc();
			// Comparing from the localized constant means a null description simply takes the db
			// server branch.
			if (IdaStringBank.Search15Index_Server.getI18n().equals(((SharePointV2ContentElement)tableDataElement.element).getDesc()))
				tableDataElement.databaseServer = ((SharePointV2ContentElement)tableDataElement.element).getPortalSite(); //For Index Sever, portal site field is used as Database Server
			else
				tableDataElement.databaseServer = ((SharePointV2ContentElement)tableDataElement.element).getDbServer();
			tableDataElement.dbName = ((SharePointV2ContentElement)tableDataElement.element).getDbName();
			tableDataElement.wssName = ((SharePointV2ContentElement)tableDataElement.element).geWssNameOrIndexLocation();			
		}
	}

	/**
	 * @see telnerex.schedule.restore.sharepointV2Db.SPV2AbstractRestoreOptionsPanel#getPaths()
	 */
	public ArrayList getPaths()
	{
		// is50Client clients get the format without a leading backslash or cross-machine data.
		if (ClientsUtil.getInstance(getContext()).is50Client(clientId))
			return getPathsFor50Client();

		//Commit any pending cell edit, then build a path for each table element
		TableCellEditor cellEditor = rstTb.getTable().getCellEditor();
		if (cellEditor != null)
			cellEditor.stopCellEditing();
		Iterator tableElementIterator = tableElementList.iterator();
		SharePointRestoreTaskUtilOld.TableDataElement tableElement;
		ArrayList pathList = new ArrayList();
		StringBuffer sb;
		while (tableElementIterator.hasNext()) {
			tableElement = (SharePointRestoreTaskUtilOld.TableDataElement)tableElementIterator.next();
			sb = new StringBuffer();
		    // Example: for a new task with element text E, virtual server vs1, portal site p1,
		    // database server db1 and WSS name w1, the path is \E\vs1|p1|db1|w1| followed by
		    // getCrossMachineData(). An edited task omits the leading backslash. Description and
		    // database name are never written.
		    if(!task.isEditing()) sb.append("\\");
			sb.append(tableElement.element.toString());
			sb.append("\\").append(tableElement.virtualServer).append("|");
			sb.append(tableElement.portalSite).append("|");
			sb.append(tableElement.databaseServer).append("|");
			sb.append(tableElement.wssName).append("|");
			sb.append(getCrossMachineData());
			pathList.add(sb.toString());
		}

		return pathList;
	}

	/**
	 * Uses the same fields per row as getPaths, but never adds a leading backslash and ends at the
	 * WSS name, for example E\vs1|p1|db1|w1.
	 */
	private ArrayList getPathsFor50Client() {
		//Commit any pending cell edit, then build a path for each table element
		TableCellEditor cellEditor = rstTb.getTable().getCellEditor();
		if (cellEditor != null)
			cellEditor.stopCellEditing();
		Iterator tableElementIterator = tableElementList.iterator();
		SharePointRestoreTaskUtilOld.TableDataElement tableElement;
		ArrayList pathList = new ArrayList();
		StringBuffer sb;
		while (tableElementIterator.hasNext())
		{
			tableElement = (SharePointRestoreTaskUtilOld.TableDataElement)tableElementIterator.next();
			sb = new StringBuffer();
			sb.append(tableElement.element.toString());
			sb.append("\\").append(tableElement.virtualServer).append("|");
			sb.append(tableElement.portalSite).append("|");
			sb.append(tableElement.databaseServer).append("|");
			sb.append(tableElement.wssName);
			pathList.add(sb.toString());
		}

		return pathList;
	}

	/**
	 * @see telnerex.schedule.restore.sharepointV2Db.SPV2AbstractRestoreOptionsPanel#isDataValid()
	 */
	public boolean isDataValid()
	{
		// This panel has no account fields, so only the cross-machine check decides validity.
		if (!isCrossMachineDataValid())
			return false;

		return true;
	}

	/**
	 * TableModel for the elements selected for restore
	 */
	private class RstTableModel
	extends TableModelOld implements IRefreshTableData
	{

		/**
		 * Six String columns; their order must match the column numbers that
		 * TableMappedDataElement uses in getValue, setValue and isCellEditable.
		 */
		public RstTableModel()
		{
			columnNames = new String[6];
			columnNames[0] = SSP_NAME;
			columnNames[1] = WEB_APP_URL;
			columnNames[2] = WSS_NAME;
			columnNames[3] = DESC;
			columnNames[4] = DATABASE_SERVER;
			columnNames[5] = DATABASE_NAME;

			columns = new TableColumnPair[6];
			columns[0] = new TableColumnPair(columnNames[0], String.class);
			columns[1] = new TableColumnPair(columnNames[1], String.class);
			columns[2] = new TableColumnPair(columnNames[2], String.class);
			columns[3] = new TableColumnPair(columnNames[3], String.class);
			columns[4] = new TableColumnPair(columnNames[4], String.class);
			columns[5] = new TableColumnPair(columnNames[5], String.class);
			// Assigns the panel's list itself, so the rows are the wrappers and any change made
			// through the table lands in them.
			data = tableElementList;
		}

		/**
		 * @see telnerex.cte.component.table.IRefreshTableData#getTable()
		 */
		public NTable getTable() {
			return rstTb;
		}

	}

	/**
	 * Class for mapping the data elements to column values for the Table JTable
	 */
	private class TableMappedDataElement extends SharePointRestoreTaskUtilOld.TableDataElement
	{
	    /**
	     * Columns 3 and 5 read straight from the element, so they always show its description and
	     * database name; the other columns read wrapper fields that edits change.
	     */
	    public Object getValue(int colNum) {
			switch (colNum) {
				case 0: return virtualServer;
				case 1: return portalSite;
				case 2: return wssName;
				case 3: return ((SharePointV2ContentElement)element).getDesc();
				case 4: return databaseServer;
				case 5: return ((SharePointV2ContentElement)element).getDbName();
				default: return null;
			}
	    }

	    public void setValue(int colNum, Object val) {
	    	// A null cell value is stored as an empty string, so this method never sets a wrapper
	    	// field to null.
	    	if (val == null)
	    		val = "";
			switch (colNum) {
				case 0: virtualServer = val.toString();
						break;
				case 1: portalSite = val.toString();
						break;
				case 2: wssName = val.toString();
						break;
				// Columns 3 and 5 ignore writes, matching their read-only state in isCellEditable.
				case 3: break;
				case 4: databaseServer = val.toString();
						break;
				case 5: break;
			}
		}

	    /**
	     * Editability depends only on the column: 0, 1, 2 and 4 are editable, while 3, 5 and any
	     * other index are not. The row argument is not consulted.
	     */
	    public boolean isCellEditable(int row, int col) {
			switch (col) {
				case 0: 
				case 1: 
				case 2: 			
				case 4: return true;
				case 3:
				case 5:
				default: return false;
			}
	    }
	}
}
