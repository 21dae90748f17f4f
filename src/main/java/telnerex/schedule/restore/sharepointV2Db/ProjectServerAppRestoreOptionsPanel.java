/*
 * Builds a Swing panel where the user reviews and edits the restore target of each project server
 * application component, then turns the edited rows into restore path strings. Each
 * SharePointV2ContentElement is copied into a TableMappedDataElement held in tableElementList. The
 * table model uses that same list as its data, so cell edits change the very rows that isDataValid
 * and getPaths read later. isDataValid checks the rows and the cross machine settings for
 * consistency, and getPaths then emits one delimited string per row. restoreTableElementList, run
 * from the defaults button, copies the original element values back over the edits. Clients that
 * ClientsUtil reports as 5.0 get a shorter path format and never get the cross machine panel laid
 * out.
 */
package telnerex.schedule.restore.sharepointV2Db;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.schedule.CVTask;
import telnerex.schedule.ScheduleStringBank;
import telnerex.snrconfig.TableColumnPair;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextPane;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumnModel;

/**
 * Restore options panel for project server application components, showing the
 * restore targets in an editable table.
 */
public class ProjectServerAppRestoreOptionsPanel extends SPV2AbstractRestoreOptionsPanel 
{
	/**
	 * Source rows; each entry must be a SharePointV2ContentElement, or the cast in
	 * createTableElementList throws ClassCastException.
	 */
	private ArrayList elementList;
	/**
	 * One TableMappedDataElement per entry of elementList, in the same order; it is also the data
	 * list of rstTableModel.
	 */
	private ArrayList tableElementList;
	
	/**
	 * Passed to ClientsUtil to decide between the 5.0 and the full path format and whether the
	 * cross machine panel is shown.
	 */
	private int clientId;
	
    private CVTask task;
    private RstTableModel rstTableModel;
    
    private NTable rstTb;
    private JButton restoreDefaultsBt;
    
    	
	public ProjectServerAppRestoreOptionsPanel(CVTask task, ArrayList elementList, int clientId)
	{
		super(new BorderLayout());
		this.task = task;
		this.elementList = elementList;
		this.clientId = clientId;
		
		initPanel();
	}
	
	private void initPanel()
	{
		// Must run before the model is built, because RstTableModel takes tableElementList as its
		// data when constructed; in the other order the model would get null.
		createTableElementList();
		rstTableModel = new RstTableModel();
		rstTb = new NTable(rstTableModel);
                               
        //Set a reasonable size for the table
		rstTb.setPreferredSize(new Dimension(400, 160));
		rstTb.setMinimumSize(new Dimension(400, 160));
        // With auto resize off, the table keeps the widths set by setTableColumnSizes instead of
        // shrinking the columns to fit the table's width.
        rstTb.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        setTableColumnSizes();        
        
        // The action gets both the model and this panel, so a click calls refresh on the model
        // first and then restoreTableElementList here.
        restoreDefaultsBt = new JButton(new RestoreDefaultsAction(this,rstTableModel));
        
        JPanel jp = new JPanel(new GridBagLayout());
        JPanel jp1 = new JPanel(new GridBagLayout());
        JTextPane jtp = new JTextPane();
        jtp.setEditable(false);
        jtp.setBackground(getBackground());
        jtp.setText(ScheduleStringBank.ProjectServerTypePanelNote1.getI18n());
        LayoutUtils.addRow(jp1,jtp);
        
        GridBagConstraints egbc = new GridBagConstraints();
        egbc.gridwidth = GridBagConstraints.REMAINDER;
        egbc.weightx = 1.0;
        egbc.weighty = 1.0;
        egbc.anchor = GridBagConstraints.WEST;
        egbc.insets = new Insets(12,15,2,20);
        egbc.fill = GridBagConstraints.BOTH;
        jp1.add(rstTb,egbc);
        
        egbc.fill = GridBagConstraints.NONE;
        egbc.anchor = GridBagConstraints.EAST;
        egbc.weighty = 0.0;
		egbc.insets = new Insets(2,10,12,20);
		jp1.add(restoreDefaultsBt,egbc);
        
        add(jp1, BorderLayout.CENTER);

        GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;
		egbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.insets = new Insets(6,15,6,20);
		// The cross machine panel is created for every client but is laid out only when the client
		// is not reported as a 5.0 client.
		setCrossMachineRestorePanel(new CrossMachineRestoreInformationPanel());
		if ( !ClientsUtil.getInstance(getContext()).is50Client(clientId) )	//Not a 5.0 client
			jp.add(getCrossMachineRestorePanel(), gbc);
		add(jp, BorderLayout.SOUTH);
        
    	//Initialize the stored values into the component
        if(task.isEditing() && getCrossMachineRestorePanel() != null) getCrossMachineRestorePanel().updateData(task, elementList);

        setEditing(task.isEditing());
	}

	private IContext getContext()
	{
		return task.getContext();
	}	
	
	/**
	 * Set proper table column sizes.
	 */
	private void setTableColumnSizes()
	{
		// Works on the JTable inside the NTable; with six model columns this gives 6 × 130 = 780
		// pixels, wider than the 400-pixel size set on the table.
		TableColumnModel tcm = rstTb.getTable().getColumnModel();
        int colCount = tcm.getColumnCount();

        for(int i = 0; i < colCount; i++)
        {
        	//Give each column the same preferred width
        	tcm.getColumn(i).setPreferredWidth(130);
        }
	}

	/**
	 * portalSite and actualPortalSite both start as the element's portal site. setValue never
	 * writes actualPortalSite, so it keeps the original URL that isDataValid groups rows by, while
	 * portalSite takes the user's edit.
	 */
	private void createTableElementList()
	{
		Iterator it = elementList.iterator();
		tableElementList = new ArrayList();
		while(it.hasNext())
		{
			SharePointV2ContentElement element = (SharePointV2ContentElement)it.next();
			SharePointRestoreTaskUtilOld.TableDataElement tableElement = new TableMappedDataElement();
			tableElement.element = element;
			tableElement.virtualServer = element.getVirtualServer();
			tableElement.desc = element.getDesc();
			tableElement.overwritePWAInstance = element.isSelected();
			tableElement.portalSite = element.getPortalSite();
			tableElement.actualPortalSite = element.getPortalSite();
			tableElement.databaseServer = element.getDbServer();
			tableElement.dbName = element.getDbName();
			
			tableElementList.add(tableElement);								
		}
	}
	
	//Reset the table values to those of the original elements
	public void restoreTableElementList()
	{
		// Each row keeps its element and its place in the list and only its values are
		// overwritten, so the table model, which shares this list, sees the reset rows without
		// being rebuilt.
		Iterator it = tableElementList.iterator();
		while(it.hasNext())
		{
			SharePointRestoreTaskUtilOld.TableDataElement tableElement = (SharePointRestoreTaskUtilOld.TableDataElement)it.next();			
			tableElement.virtualServer = tableElement.element.getVirtualServer();
			tableElement.desc = tableElement.element.getDesc();
			tableElement.overwritePWAInstance = tableElement.element.isSelected();
			
			tableElement.portalSite = tableElement.element.getPortalSite();
			tableElement.actualPortalSite = tableElement.element.getPortalSite();
			
			tableElement.databaseServer = tableElement.element.getDbServer();
			tableElement.dbName = tableElement.element.getDbName();
								
		}	
	}
	
	public ArrayList getPaths()
	{
		// The 5.0 check comes first, so for those clients getPathsFor50Client does its own commit
		// of the open edit.
		if ( ClientsUtil.getInstance(getContext()).is50Client(clientId) )
			return getPathsFor50Client();
			
		//To make sure the data in table are updated
		TableCellEditor tce = rstTb.getTable().getCellEditor();
		// Stopping the editor commits a half-typed value through setValue into the shared row;
		// otherwise the cell still being edited would be read with its old value.
		if(tce != null) tce.stopCellEditing();
		
		Iterator it = tableElementList.iterator();
		ArrayList pathList = new ArrayList();
		while(it.hasNext())
		{
			SharePointRestoreTaskUtilOld.TableDataElement tableElement = (SharePointRestoreTaskUtilOld.TableDataElement)it.next();
			// Example for a new task with virtual server SSP1, portal site site1, database server
			// DB1 and the PWA box ticked: \<element>\SSP1|site1|DB1|1|<cross machine data>. When
			// editing, the leading backslash is left out.
			StringBuffer sb = new StringBuffer();
			//Format is path\virtualserver|portalsite|dbserver|IsPWAinstance|otherinfo
			if (!task.isEditing())
				sb.append("\\");
			sb.append(tableElement.element.toString());
			sb.append("\\");
			//If the virtual server is not available, send empty instead of n/a
			if (tableElement.virtualServer.equalsIgnoreCase(StringBank.N_SLASH_A.getI18n())) {
				sb.append("");
			} else {
				sb.append(tableElement.virtualServer);
			}
			sb.append("|");
			sb.append(tableElement.portalSite);
			sb.append("|");
			sb.append(tableElement.databaseServer);
			sb.append("|");
			// The PWA flag is written as 1 for true and 0 for false.
			sb.append(String.valueOf(tableElement.overwritePWAInstance ? 1 : 0));								
			sb.append("|");
            // Cross machine settings become the last field of each row.
            sb.append(getCrossMachineData());
			pathList.add(sb.toString());
		}
		
		return pathList;
	}		
	
	//Return items without the cross machine data
	private ArrayList getPathsFor50Client()
	{
		//To make sure the data in table are updated
		TableCellEditor tce = rstTb.getTable().getCellEditor();
		if(tce != null) tce.stopCellEditing();
		
		// Unlike getPaths, this never adds a leading backslash, writes the virtual server even
		// when it is the localized n/a text, and has no trailing cross machine field. Example:
		// <element>\SSP1|site1|DB1|0.
		Iterator it = tableElementList.iterator();
		ArrayList pathList = new ArrayList();
		while(it.hasNext())
		{
			SharePointRestoreTaskUtilOld.TableDataElement tableElement = (SharePointRestoreTaskUtilOld.TableDataElement)it.next();
			StringBuffer sb = new StringBuffer();
			//Format is path\virtualserver|portalsite|dbserver|IsPWAinstance
			sb.append(tableElement.element.toString());
			sb.append("\\");
			sb.append(tableElement.virtualServer);
			sb.append("|");
			sb.append(tableElement.portalSite);
			sb.append("|");
			sb.append(tableElement.databaseServer);
			sb.append("|");
			sb.append(String.valueOf(tableElement.overwritePWAInstance ? 1 : 0));								
			pathList.add(sb.toString());
		}
		return pathList;
	}

	/**
	 *The rules for this is that all components in the same site has to point to the same database server.
	 */
	public boolean isDataValid()
	{
		// The cross machine settings are checked first. Rows are then checked in list order, and
		// the first conflict shows one error dialog and returns false.
		if ( !isCrossMachineDataValid() ) return false;

		Iterator it = tableElementList.iterator();
		// Map keys are matched exactly while values are compared ignoring case, so portal sites
		// that differ only in case fall into separate groups.
		HashMap dbServerMap = new HashMap();
		HashMap dbIsPWAMap = new HashMap();
		HashMap dbVirtualMap = new HashMap();
		HashMap actualPSMap = new HashMap();
		while(it.hasNext())
		{			
			SharePointRestoreTaskUtilOld.TableDataElement tableElement = (SharePointRestoreTaskUtilOld.TableDataElement)it.next();
			String actualPortalSite = tableElement.actualPortalSite;
			// Example: two rows whose original site is A, restored to X and Y, fail here and the
			// message names A.
			if(actualPSMap.get(actualPortalSite) == null)
			{
				actualPSMap.put(actualPortalSite, tableElement.portalSite);			
			}
			else
			{
				String rawPS = (String)actualPSMap.get(actualPortalSite);
				if(!rawPS.equalsIgnoreCase(tableElement.portalSite))
				{
					
					//Same actual URLs, but points to different restore URLs
					Utilities.showErrorMessage(this, MessageFormat.format(ScheduleStringBank.ProjectServerTypePanelWarMsgForURL.getI18n(), new String [] {actualPortalSite}));
					return false;
				}
			}

			//Check if the shared service provider is the same
			String portalSite = tableElement.portalSite;
			// All rows restored to one portal site must name the same virtual server; the first
			// row seen for a site sets the value the others must match.
			if(dbVirtualMap.get(portalSite) == null)
			{
				dbVirtualMap.put(portalSite, tableElement.virtualServer);
			}
			else
			{
				String virtualServer = (String)dbVirtualMap.get(portalSite);
				if(!virtualServer.equalsIgnoreCase(tableElement.virtualServer))
				{
					//Same SSP URLs, but different Shared service providers
					Utilities.showErrorMessage(this, MessageFormat.format(ScheduleStringBank.ProjectServerTypePanelWarMsgForSSP.getI18n(), new String [] {portalSite}));
					return false;
				}
			}
			
			//Check if the components in the same URL all have the same PWA setting
			if(dbIsPWAMap.get(portalSite) == null)
			{
				// The flag is autoboxed to Boolean, which is why the else branch unboxes it.
				dbIsPWAMap.put(portalSite, tableElement.overwritePWAInstance);
			}
			else
			{
				boolean isPWA = ((Boolean)dbIsPWAMap.get(portalSite)).booleanValue();
				if(isPWA != tableElement.overwritePWAInstance)
				{
					//Operations in the same URL does not have the same PWA check
					Utilities.showErrorMessage(this, MessageFormat.format(ScheduleStringBank.ProjectServerTypePanelWarMsgForPWA.getI18n(), new String [] {portalSite}));
					return false;
				}
			}
			
			//Check if we are pointing to the same database server.
			if((dbServerMap.get(portalSite) == null) && !(tableElement.desc.equalsIgnoreCase("Reporting Database")))
			{
				dbServerMap.put(portalSite, tableElement.databaseServer);
			}
			else
			{
				String dbServer = (String)dbServerMap.get(portalSite);
				// The null test covers a reporting row that reaches this branch before any server
				// was recorded for its site.
				if(dbServer != null && !dbServer.equalsIgnoreCase(tableElement.databaseServer))
				{
					//Operations in the same URL does not have the same database server
					Utilities.showErrorMessage(this, MessageFormat.format(ScheduleStringBank.ProjectServerTypePanelWarMsg.getI18n(), new String [] {portalSite}));
					return false;
				}								
			}
		}

		return true;		
	}

	
	private class TableMappedDataElement extends SharePointRestoreTaskUtilOld.TableDataElement
	{
		/**
		 * Columns 2 and 5 are read from the element rather than from the row's fields, so they
		 * always show the original description and database name.
		 */
		public Object getValue(int col)
		{
			switch(col)
			{
			case 0:
				return virtualServer;
				
			case 1:				
				return portalSite;
				
			case 2:
				return element.getDesc();
				
			case 3:
				return overwritePWAInstance;
				
			case 4:
				return databaseServer;
				
			case 5:
				return element.getDbName();
			}
			
			return null;			
		}

		public void setValue(int col, Object value)
		{
			// Null is turned into an empty string so the toString calls below cannot throw.
			if(value == null) value = "";
			switch(col)
			{
			case 0:
				virtualServer = value.toString();
				break;
				
			case 1:
				portalSite = value.toString();
				break;

			case 2:
				break;
				
			case 3:
				// A value that is not a Boolean leaves the flag unchanged.
				if(value instanceof Boolean)
				{
					Boolean b = (Boolean)value;
					overwritePWAInstance = b.booleanValue();
				}
				break;

			case 4:
				databaseServer = value.toString();
				break;
				
			case 5:
			}	
		}
		/**
		 * Only virtual server, portal site, PWA flag and database server can be edited. The
		 * virtual server cell is also locked when it holds the localized n/a text.
		 */
		public boolean isCellEditable(int row, int col)
		{
			if((col == 0) || (col == 1) || (col ==3) || (col == 4))
			{
				if(col==0)
				{
					//Compare against the localized "n/a" to stay language independent
					if(virtualServer.equalsIgnoreCase(StringBank.N_SLASH_A.getI18n()))	return false;
				}
				return true;
			}
			else return false;
		}		
	}
	
	public List getPathListForEditing()
	{
		// Hands the current cell editor together with the shared row list to the base class.
		return super.getPathListForEditing(rstTb.getTable().getCellEditor(),tableElementList);
	}
	
	private class RstTableModel extends TableModelOld implements IRefreshTableData
	{
		public RstTableModel()
		{
			// The column order here must match the case numbers in TableMappedDataElement.getValue
			// and setValue.
			columnNames = new String[]{SSP_NAME, URL, DESC, OVERWRITE_PWA_INSTANCE, DATABASE_SERVER, DATABASE_NAME};
			
			columns = new TableColumnPair[]{
			        new TableColumnPair(columnNames[0], String.class),
			        new TableColumnPair(columnNames[1], String.class),
			        new TableColumnPair(columnNames[2], String.class),
			        new TableColumnPair(columnNames[3], Boolean.class),
			        new TableColumnPair(columnNames[4],String.class),
			        new TableColumnPair(columnNames[5],String.class)
			     };	
			
			// The model shares the panel's list instead of copying it, so edits reach the rows
			// used by getPaths.
			data = tableElementList;
		}
		public NTable getTable()
		{
			return rstTb;
		}
	}	
}
