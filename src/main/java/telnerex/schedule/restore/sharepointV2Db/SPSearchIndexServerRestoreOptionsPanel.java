/*
 * Builds a Swing panel that lists the search index server components being restored in a read-only
 * table and takes an index file location, then turns each row into a restore path string. Rows are
 * TableMappedDataElement copies of the SharePointV2ContentElement list and are shared with the
 * table model. The location reaches the paths only through indexFileLoc, which isDataValid fills
 * from the text field, so isDataValid has to run before getPaths. getPaths also stores the
 * location in the task's SharePoint restore options.
 */
package telnerex.schedule.restore.sharepointV2Db;

import telnerex.bizdata.ClientsUtil;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JSLabel;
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

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumnModel;

public class SPSearchIndexServerRestoreOptionsPanel extends SPV2AbstractRestoreOptionsPanel
{
	private ArrayList elementList;
	private ArrayList tableElementList;
	
	private int clientId;
	/**
	 * A copy of the text field taken by isDataValid or set through setIndexFileLoc; getPaths reads
	 * this value, not the live field.
	 */
	private String indexFileLoc;

	
    private CVTask task;
    private RstTableModel rstTableModel;
    
    private NTable rstTb;
    private JButton restoreDefaultsBt;

    private JTextField indexFileTf;
	
	public SPSearchIndexServerRestoreOptionsPanel(CVTask task, ArrayList elementList, int clientId)
	{
		super(new BorderLayout());
		this.elementList = elementList;
		this.clientId = clientId;
		this.task = task;
		
		initPanel();
	}
	
	private void initPanel()
	{
		// Must come before the model is built, because RstTableModel takes tableElementList as its
		// data in its constructor.
		createTableElementList();
		rstTableModel = new RstTableModel();
		rstTb = new NTable(rstTableModel);
                               
        //Set a reasonable size for the table
		rstTb.setPreferredSize(new Dimension(400, 160));
		rstTb.setMinimumSize(new Dimension(400, 160));
        rstTb.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        setTableColumnSizes();
        
        // A click calls refresh on the model and then restoreTableElementList on this panel.
        restoreDefaultsBt = new JButton(new RestoreDefaultsAction(this,rstTableModel));
        
        JPanel jp = new JPanel(new GridBagLayout());
        JPanel jp1 = new JPanel(new GridBagLayout());
        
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

		jp.setBorder(BorderFactory.createTitledBorder(IdaStringBank.Enter_Index_File_Location.getI18n()));

		JSLabel hostNameL = new JSLabel(IdaStringBank.Index_File_Location.getI18n());
		indexFileTf = new JTextField(25);

        //Add the fields above
        GridbagHelper.addLabelTextField(jp, hostNameL, indexFileTf);
        GridbagHelper.addGapAtBottom(jp);
		add(jp, BorderLayout.SOUTH);	    	

        // When editing, the field starts with the location stored in the task; it reaches
        // indexFileLoc only when isDataValid runs.
        if(task.isEditing()) indexFileTf.setText(task.getRestoreOptions().getSharePointRstOption().getIndexFileLocation());

        setEditing(task.isEditing());
	}

	private void setTableColumnSizes()
	{
		TableColumnModel tcm = rstTb.getTable().getColumnModel();
        int colCount = tcm.getColumnCount();

        for(int i = 0; i < colCount; i++)
        {
        	//Give each column the same preferred width
        	tcm.getColumn(i).setPreferredWidth(130);
        }
	}

	/**
	 * Only the virtual server, portal site and description are copied, which is all this table and
	 * getPaths use.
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
			tableElement.portalSite = element.getPortalSite();
			tableElement.desc = element.getDesc();
			
			tableElementList.add(tableElement);
		}
	}
	
	public List getPathListForEditing()
	{
		return super.getPathListForEditing(rstTb.getTable().getCellEditor(),tableElementList);
	}

	public void restoreTableElementList()
	{
		// Rows keep their element and their position and only the three copied values are reset,
		// so the shared table model needs no rebuild.
		Iterator it = tableElementList.iterator();
		while(it.hasNext())
		{
			SharePointRestoreTaskUtilOld.TableDataElement tableElement = (SharePointRestoreTaskUtilOld.TableDataElement)it.next();			
			tableElement.virtualServer = tableElement.element.getVirtualServer();
			tableElement.portalSite = tableElement.element.getPortalSite();
			tableElement.desc = tableElement.element.getDesc();									
		}	
	}	
	
	public ArrayList getPaths()
	{
		// The location is stored before the 5.0 branch, so both path formats also update the
		// task's options, using the value captured by the last isDataValid.
		task.getRestoreOptions().getSharePointRstOption().setIndexFileLocation(getIndexFileLoc());
		
		if ( ClientsUtil.getInstance(getContext()).is50Client(clientId) )
			return getPathsFor50Client();

		//To make sure the data in table are updated
		TableCellEditor tce = rstTb.getTable().getCellEditor();
		// Commits any open cell editor so the rows hold its value before they are read.
		if(tce != null) tce.stopCellEditing();
		
		Iterator it = tableElementList.iterator();
		ArrayList pathList = new ArrayList();
		while(it.hasNext())
		{
			SharePointRestoreTaskUtilOld.TableDataElement tableElement = (SharePointRestoreTaskUtilOld.TableDataElement)it.next();
			// Example for a new task with virtual server SSP1 and portal site site1:
			// \<element>\SSP1|site1|<index file location>. When editing, the leading backslash is
			// left out.
			StringBuffer sb = new StringBuffer();
			//Format is path\virtualserver|portalsite|index file location
			if (!task.isEditing())
				sb.append("\\");
			sb.append(tableElement.element.toString());
			sb.append("\\");
			sb.append(tableElement.virtualServer);
			sb.append("|");
			sb.append(tableElement.portalSite);
			sb.append("|");
			sb.append(getIndexFileLoc());								
			pathList.add(sb.toString());
		}		

		return pathList;
	}

	private IContext getContext()
	{
		return task.getContext();
	}
	
	private ArrayList getPathsFor50Client()
	{
		//To make sure the data in table are updated
		TableCellEditor tce = rstTb.getTable().getCellEditor();
		if(tce != null) tce.stopCellEditing();
		
		// Same fields as getPaths but never with a leading backslash, e.g.
		// <element>\SSP1|site1|<index file location>.
		Iterator it = tableElementList.iterator();
		ArrayList pathList = new ArrayList();
		while(it.hasNext())
		{
			SharePointRestoreTaskUtilOld.TableDataElement tableElement = (SharePointRestoreTaskUtilOld.TableDataElement)it.next();
			StringBuffer sb = new StringBuffer();
			//Format is path\virtualserver|portalsite|index file location
			sb.append(tableElement.element.toString());
			sb.append("\\");
			sb.append(tableElement.virtualServer);
			sb.append("|");
			sb.append(tableElement.portalSite);
			sb.append("|");
			sb.append(getIndexFileLoc());								
			pathList.add(sb.toString());
		}
		return pathList;
	}

	public boolean isDataValid()
	{
		// Every path returns true, and an empty field is accepted. The call matters because it
		// copies the field's text into indexFileLoc for getPaths.
		indexFileLoc = indexFileTf.getText();
		
		//No index file location has been specified
		if(indexFileLoc.length() == 0 || indexFileLoc.length() == 0)
		{
			return true;
		}
		 
		return true;
	}	

	private class TableMappedDataElement extends SharePointRestoreTaskUtilOld.TableDataElement
	{
		/**
		 * Column 0 shows the element's description, column 1 the portal site and column 2 the
		 * virtual server; any other column gives null.
		 */
		public Object getValue(int col)
		{
			switch(col)
			{
			case 0:
				return element.getDesc();
				
			case 1:
				return portalSite;

			case 2:
				return virtualServer;
			}
			
			return null;
		}

		public void setValue(int col, Object value)
		{
			if(value == null) value = "";
			switch(col)
			{
			case 1:
				virtualServer = value.toString();
				break;

			case 2:
				portalSite = value.toString();
				break;
			}	
		}
		
		/**
		 * Every cell is read-only, so the user cannot change the rows through the table.
		 */
		public boolean isCellEditable(int row, int col)
		{
			return false;
		}		
	}	
	
	
	private class RstTableModel extends TableModelOld implements IRefreshTableData
	{
		public RstTableModel()
		{
			// Three columns, whose order must match the case numbers in
			// TableMappedDataElement.getValue.
			columnNames = new String[]{DESC, SERVER, NAME};

			columns = new TableColumnPair[]{
			        new TableColumnPair(columnNames[0], String.class),
			        new TableColumnPair(columnNames[1], String.class),
			        new TableColumnPair(columnNames[2], String.class)
			     };

			// The model shares the panel's list, so restoreTableElementList changes what the table
			// shows.
			data = tableElementList;
		}
		public NTable getTable()
		{
			return rstTb;
		}
	}

	/**
	 * Returns the last captured value; it is null until isDataValid or setIndexFileLoc has run.
	 */
	public String getIndexFileLoc() {
		return indexFileLoc;
	}

	public void setIndexFileLoc(String indexFileLoc) {
		this.indexFileLoc = indexFileLoc;
	}	
}
