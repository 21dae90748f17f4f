/*
 * A modal Swing dialog that edits live-sync folder pairs for one subclient: each table row pairs a
 * source path on the subclient's own client with a destination client, a destination path and a
 * resume/pause action. Rows can be loaded from the server (getSyncWebFolders or
 * getSyncWebFolders1), are added and removed with the two buttons, and are edited through custom
 * path editors that open a client browse dialog. On OK, every row is validated and then sent
 * either as one update request built by getClientList or as one create request per distinct source
 * path. Leftover cell edits are committed before validation, and the isClosable flag lets an Enter
 * in a path field end the edit without closing the dialog.
 */
package telnerex.dialog;

import com.jidesoft.grid.JideCellEditor;
import com.jidesoft.validation.ValidationResult;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.bizdata.impl.DataService;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseInformation;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.client.clientbrowse.ExBrowseString;
import telnerex.client.clientbrowse.LaptopFoldersTreeRenderer;
import telnerex.clientgroup.ClientgroupStringBank;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.msgs.App.BrowseLevelInGUI;
import telnerex.msgs.App.CreateSyncWebFolderReq;
import telnerex.msgs.App.CreateSyncWebFolderResp;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.GetSyncWebFolderReq;
import telnerex.msgs.App.GetSyncWebFolderResp;
import telnerex.msgs.App.SyncClientDetail;
import telnerex.msgs.App.SyncType;
import telnerex.msgs.App.SyncWebFolderInfo;
import telnerex.msgs.App.UpdateSyncWebFolderReq;
import telnerex.msgs.App.UpdateSyncWebFolderResp;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.table.NTableModel;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.SubClientNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EventObject;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.EventListenerList;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.tree.DefaultTreeCellRenderer;

@SuppressWarnings("serial")
public class SyncConfigurationDialog extends PropertyDialog2
{

    /**
     * Context used for the browse dialog's client lookup and the runtime user; server calls use
     * getContext() instead.
     */
    private IContext context;
    /**
     * The subclient being configured; it supplies the source client id, name, application id and
     * subclient id for every request and for the path field type.
     */
    private SubClientNode subClientNode;
    private JPanel mainPanel = new JPanel();
    private NTableModel pairTableModel;
    private NTable pairTable;
    private SComboBox destinationClientCombo;
    private SComboBox actionCombo;
    private JButton  addPairsButton;
    private JButton removePairsButton;
    private JTextField nameField;
    /**
     * Cleared by a path editor's Enter action, so the next okButtonActionPerformed only sets it
     * back to true and returns instead of validating and closing.
     */
    private boolean isClosable = true;
    /**
     * Chooses between the create and update request on OK and makes every cell editable; init sets
     * it to true.
     */
    private boolean isNew = false;
    /**
     * Keyed by a source root path; getSyncWebFolders1 reads it when adding destination entries.
     */
    private Map<String,ArrayList> syncFolderCacheMap = new HashMap<String,ArrayList>();
    private Map<String,ArrayList> syncFolderDeletCacheMap = new HashMap<String,ArrayList>();
    /**
     * getSyncWebFolders1 stores the first returned SyncWebFolderInfo here under its source root
     * path.
     */
    private Map<String,SyncWebFolderInfo> syncWebFolderInfoCacheMap = new HashMap<String,SyncWebFolderInfo>();
    
	/**
	 * The UI is built by init before sizing, and the dialog is shown as the last step, so all
	 * fields must be ready before setVisible runs.
	 */
	public SyncConfigurationDialog(IContext ctx,SubClientNode subClientNode)
    {
    	// The title is the localized caption with the subclient name appended directly, with no
    	// separator.
    	super(ctx,BaseFrame.instance(), StringBank.LiveSyncFolderConfiguration.getI18n() + subClientNode.getName(), true); 
        this.context = ctx;
        this.subClientNode = subClientNode;
    	init();
        this.setSize(new Dimension(470,370));
        this.setLocationRelativeTo(this);
        this.setResizable(false);
        this.pack();
    	this.setVisible(true);
    }
    /**
     * Builds the name field, the two flat icon buttons and the pair table, then stacks the name
     * row, a separator, the button row and another separator above the table.
     */
    protected void init() 
	{
		this.isNew = true;
		nameField = new JTextField();
	
        // The name is display-only here; updateSyncWebFolderRequest still sends whatever text it
        // holds.
        nameField.setEnabled(false);
		
		addPairsButton = new JButton(StringBank.AddPairs.getI18n(),ImageManager.getInstance().getIcon("virtualMachineIcon"));
        addPairsButton.setPreferredSize(new Dimension(75,25));
		addPairsButton.setBorder(null);
		addPairsButton.setOpaque(false);
		addPairsButton.setContentAreaFilled(false);
		
		removePairsButton = new JButton(StringBank.RemovePairs.getI18n(),ImageManager.getInstance().getIcon("Close"));
        removePairsButton.setPreferredSize(new Dimension(85,25));
		removePairsButton.setBorder(null);
		removePairsButton.setOpaque(false);
		removePairsButton.setContentAreaFilled(false);
		
		addPairsButton.addActionListener(new ActionListener(){
			
			// Before adding, any open edit is committed and all current rows must pass
			// isValidRows, so at most one incomplete row exists at a time.
			public void actionPerformed(ActionEvent ae){
				if(pairTableModel.getRowCount() > 0)
				{
					if(pairTable.getTable().getCellEditor() != null)
					{
						pairTable.getTable().getCellEditor().stopCellEditing();
					}
					
						if(!isValidRows())
							return;
				}
				
				// Columns are source path, destination client, destination path and action; the
				// blank strings make isValidRows report the row until the user fills it in.
				Vector row = new Vector();
				row.add("");
				row.add("");
				row.add("");
				row.add(new IdNameItem(1,StringBank.RESUME_1.getI18n()));		
				
				pairTableModel.addRowNFresh(row);	
				int rowCount = pairTableModel.getRowCount();
				// The new row is selected, scrolled into view and opened for editing in the source
				// path column; editCellAt without an event reaches
				// PathSelectionEditor.isCellEditable with a null event, which returns true.
				if(rowCount > 0)
				{
					pairTable.getTable().setRowSelectionInterval(rowCount-1,rowCount-1);
					pairTable.getTable().scrollRectToVisible(pairTable.getTable().getCellRect(rowCount - 1, 0, true));
					pairTable.getTable().editCellAt(rowCount-1, 0);
				}
				
			}
		});
		
		removePairsButton.addActionListener(new ActionListener(){
			// Indices are sorted and removed from the highest down so earlier indices stay valid;
			// selecting rows 1 and 3 removes 3 first and then 1, and both rows go.
			public void actionPerformed(ActionEvent ae){
				int selectedRows[] = pairTable.getUnsortedSelectedRows();
				if(selectedRows != null && selectedRows.length > 0 )
				{
					Arrays.sort(selectedRows);
					for(int i = selectedRows.length-1;i>=0;i--)
					{
						int rowIndex = selectedRows[i];
						pairTableModel.removeRow(rowIndex);
					}
					pairTable.getTable().revalidate();
					pairTable.getTable().repaint();
				}
			}
		});
		mainPanel.setLayout(new BorderLayout());
		JPanel topPanel = new JPanel();
		topPanel.setLayout(new GridBagLayout());
		JLabel temp = new JLabel(StringBank.SyncFolderName.getI18n());
		
		// Gives both buttons the remove button's 85x25 preferred size so the button row is even.
		addPairsButton.setPreferredSize(removePairsButton.getPreferredSize());
        JComponent[] cells = new JComponent[]{temp,nameField};
		LayoutUtils.addRow(topPanel, cells, true);
		
		GridBagConstraints gbc = new GridBagConstraints();
		LayoutUtils.addHorizontalSeparator(topPanel, gbc, 5, 1, new Insets(5, 0, 0, 0));
		cells = new JComponent[]{addPairsButton,removePairsButton};
		LayoutUtils.addRow(topPanel, cells, false);
		LayoutUtils.addHorizontalSeparator(topPanel, new GridBagConstraints(), 5, 1, new Insets(5, 0, 0, 0));
		
		mainPanel.add(topPanel,BorderLayout.NORTH);		
		createTable();
		mainPanel.add(pairTable, BorderLayout.CENTER);
		getContentPane().add(mainPanel);
		
	}
	
    /**
     * While a cell is being edited, the first Cancel press only commits that edit and keeps the
     * dialog open; a second press reaches the parent's cancel handling.
     */
    public void cancelButtonActionPerformed(ActionEvent ae)
	{
		if(pairTable.getTable().isEditing())
		{
			if(pairTable.getTable().getCellEditor() != null)
			{
				pairTable.getTable().getCellEditor().stopCellEditing();
			}
			return;
		}
		super.cancelButtonActionPerformed(ae);
	}
	
   /**
    * Commits any open edit, validates, then sends a create or update request; with no rows, no
    * request is sent and the dialog goes straight to the parent's OK handling, and a failed
    * request keeps it open.
    */
   public void okButtonActionPerformed(ActionEvent ae)
   {   	
	    if(!isClosable)
	    {
	    	isClosable = true;
	    	return;
	    }
		if(pairTable.getTable().getCellEditor() != null)
		{
			pairTable.getTable().getCellEditor().stopCellEditing();
		}	
		if(pairTableModel.getRowCount() > 0)
		{
			if(!isValidRows())
				return;
			
			if(!isNew)
			{
				if(!updateSyncWebFolderRequest())
					return;
				
			}
			else
			{
				if(!createSyncWebFolderRequest())
			     return;
			}
		}
		super.okButtonActionPerformed(ae);
        
   }
   
    /**
     * Walks every cell row by row, column by column, and stops at the first bad cell, selecting
     * it, scrolling to it and opening its editor after an error message naming the column.
     */
    private boolean isValidRows()
    {
    	 for(int row = 0;row < pairTableModel.getRowCount(); row++)
         {
         	for(int col = 0; col < pairTableModel.getColumnCount(); col++)
         	{
         		Object val = pairTable.getTable().getValueAt(row ,col);
         		String colName = pairTable.getTable().getTableHeader().getColumnModel().getColumn(col).getHeaderValue().toString();
         		// Column 1 holds the blank IdNameItem with id -1 that loadDestinationClients puts
         		// first in the combo, which counts as an empty destination.
         		if( col == 1  && val != null && val instanceof IdNameItem)
         		{
         			if(((IdNameItem)val).getId() == -1)
         			{
         				Utilities.showErrorMessage(MessageFormat.format(ClientgroupStringBank.Input_value_should_not_be_blank.getI18n(), colName));
         				pairTable.getTable().setRowSelectionInterval(row, row);
             			pairTable.getTable().scrollRectToVisible(pairTable.getTable().getCellRect(row, col, true));
             			pairTable.getTable().editCellAt(row, col);
         				return false;
         			}
         		}
         		// Catches the empty strings of a freshly added row and any cell whose text is
         		// empty.
         		if(val == null || val.toString().isEmpty())
         		{
         			Utilities.showErrorMessage(MessageFormat.format(ClientgroupStringBank.Input_value_should_not_be_blank.getI18n(), colName));
         			pairTable.getTable().setRowSelectionInterval(row, row);
         			pairTable.getTable().scrollRectToVisible(pairTable.getTable().getCellRect(row, col, true));
         			pairTable.getTable().editCellAt(row, col);
         			return false;
         		}
         		if(col == 0 || col == 2)
         		{
         			if(col == 2)
         			{
         			 	// The destination path is checked against a field type chosen from the OS
         			 	// of the client selected in column 1; a Windows client gives 33, a Unix
         			 	// client 17; if column 1 is not an IdNameItem, only the blank check
         			 	// applies.
         			 	Object val1 = pairTable.getTable().getValueAt(row,col - 1);
                     	if(val1 != null && val1 instanceof IdNameItem)
                     	{
                     		IdNameItem item = (IdNameItem)val1;
                     		// Unix destinations use a different path field type than Windows ones
                     		int maxChars = 17;
                     		if(!GUIMessage.isUnixOS(ClientsUtil.getInstance(getContext()).getClient(item.getId()).getOsType()))
                     			maxChars = 33;
                     			
                     			String errorMessage = StringBank.INVALID.getI18n() + " " + colName;
                     			if(!isValidPath(val.toString(), maxChars, errorMessage))
                     			{
                 					pairTable.getTable().setRowSelectionInterval(row, row);
                 					pairTable.getTable().scrollRectToVisible(pairTable.getTable().getCellRect(row, col, true));
                 					pairTable.getTable().editCellAt(row, col);
                 					return false;
                     			}                     	
                     	}
         			}
         			else
         			{
         				String errorMessage = StringBank.INVALID.getI18n() + " " + colName;
             			// Source paths are checked with the subclient's application id as the
             			// field type, since they live on the subclient's own client.
             			if(!isValidPath(val.toString(), subClientNode.getAppId(), errorMessage))
             			{
         					pairTable.getTable().setRowSelectionInterval(row, row);
         					pairTable.getTable().scrollRectToVisible(pairTable.getTable().getCellRect(row, col, true));
         					pairTable.getTable().editCellAt(row, col);
         					return false;
             			}
         			}
         			
         		}
         		
         		
         	}
         }
         return true;
    }
   
   /**
    * Builds a four-column model and sets an editor and renderer per column: path editors for
    * columns 0 and 2, a combo of Unix and Windows clients for column 1, and a resume/pause combo
    * for column 3.
    */
   public void createTable()
	{
		Vector colVector = new Vector();
		colVector.addElement(StringBank.SOURCE_PATH_1.getI18n());
		colVector.addElement(StringBank.DEST_CLIENT_1.getI18n());
		colVector.addElement(StringBank.DESTINATION_PATH_1.getI18n());		
		colVector.addElement(StringBank.ACTION_1.getI18n());
		
		Vector dataVector = new Vector();
		pairTableModel = new NTableModel(colVector,dataVector)
		{
			// Every cell is editable while isNew is true; otherwise the source path column is
			// locked and the rest stay editable.
			public boolean isCellEditable(int row,int column)
			{
				if(isNew)
					return true;
				else if(column == 0)
					return false;
				
				return true;
			}
		};
		pairTable = new NTable(pairTableModel );		
		pairTable.setPreferredSize(new Dimension(675,370));
		pairTable.getTable().setRowHeight(23);
		pairTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		pairTable.getScrollPane().setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);		
		pairTable.getTable().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		pairTable.getTable().getTableHeader().setReorderingAllowed(false);
	    // Sorting and grouping are turned off, so view rows match model rows, which the
	    // index-based validation and removal depend on.
	    pairTable.setSorting(false);
		pairTable.setGroupingEnabled(false);
		pairTable.setGroupingSupported(false);
		
		TableColumn column = pairTable.getTable().getColumnModel().getColumn(0);
		// The true flag makes this editor's browse button open the subclient's own client.
		column.setCellEditor(new PathSelectionEditor(pairTable.getTable(), true ));
		column.setCellRenderer( new PathSelectionRenderer());
		column.setWidth(200);
		column.setMinWidth(200);
		column.setResizable(false);
		
		column = pairTable.getTable().getColumnModel().getColumn(1);
		column.setWidth(180);
		column.setMinWidth(180);
		column.setResizable(false);
		SortedComboBoxModel destClientModel = new SortedComboBoxModel();
		loadDestinationClients(destClientModel);
		destinationClientCombo = new SComboBox( destClientModel );
		// Index 0 is the blank entry with id -1 that loadDestinationClients inserts, so the combo
		// starts with no destination.
		destinationClientCombo.setSelectedIndex(0);
		DefaultCellEditor editor_col3 = new DefaultCellEditor(destinationClientCombo); 
		// Combo cells need a double click to start editing, matching
		// PathSelectionEditor.isCellEditable.
		editor_col3.setClickCountToStart(2);
		column.setCellEditor(editor_col3);
		destinationClientCombo.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent ae)
			{
				
			}
		});
		DefaultTableCellRenderer renderer_col2 = new DefaultTableCellRenderer();
		column.setCellRenderer( renderer_col2);
		
		column = pairTable.getTable().getColumnModel().getColumn(2);
		// The false flag makes this editor's browse button browse the client chosen in column 1 of
		// the selected row.
		column.setCellEditor( new PathSelectionEditor(pairTable.getTable(), false));
		column.setCellRenderer( new PathSelectionRenderer());
		column.setWidth(200);
		column.setMinWidth(200);
		column.setResizable(false);
		

		Vector actionOptions = new Vector();
		
		// The action id becomes the flag sent to the server; getSyncWebFolders labels flag 0 as
		// resume and any other value as pause.
		actionOptions.add(new IdNameItem(0,StringBank.RESUME_1.getI18n()));
		actionOptions.add(new IdNameItem(1,StringBank.PAUSE.getI18n()));
		
		SortedComboBoxModel actionModel = new SortedComboBoxModel(actionOptions);
		actionCombo = new SComboBox(actionModel );		
		column = pairTable.getTable().getColumnModel().getColumn(3);
		column.setWidth(40);
		column.setMinWidth(40);
		
		DefaultCellEditor editor = new DefaultCellEditor(actionCombo); 
		editor.setClickCountToStart(2);
		column.setCellEditor(editor);
		destinationClientCombo.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent ae)
			{
				
			}
		});
		DefaultTableCellRenderer renderer_col3 = new DefaultTableCellRenderer();
		column.setCellRenderer( renderer_col3);
		column.setResizable(false);
	}
   
    /**
     * Adds an IdNameItem for each client whose OS is Unix or Windows, then puts a blank item with
     * id -1 at index 0; with no clients, the model holds just that blank item.
     */
    private void loadDestinationClients(SortedComboBoxModel destClients)
    {
    	IClient[] clients = DataService.getInstance(getContext()).getDataService().getAllClients();
    	if(clients != null && clients.length > 0)
    	{
    		for(int i=0;i<clients.length;i++)
    		{
    			if(GUIMessage.isUnixOS(clients[i].getOsType()) ||GUIMessage.isWindowsOS(clients[i].getOsType()))
    			{
    				IdNameItem item = new IdNameItem(clients[i].getId(), clients[i].getName());
    				destClients.addElement(item);
    			}
    				
    		}
    	}
    	destClients.insertElementAt(new IdNameItem(-1, ""), 0);
    	
    }
    
	/**
	 * Validates a path by loading it into a throwaway FSTextField of the given type; a null
	 * getPath() from that field means the path is rejected.
	 */
	private boolean isValidPath(String val, int maxChars, String errorMessage)
	{
		FSTextField temp = FSTextField.getTextField(maxChars);
		// The error text is set before the text so the field already has it when the value is set.
		temp.setErrorString(errorMessage);
		temp.setText(val);
		if(temp.getPath() == null)
			return false;
		else 
			return true;
	}
	
	/**
	 * Shared cell look for both path columns: a fixed-width path text field and a small browse
	 * button, laid out left to right with no gaps.
	 */
	class ButtonsPanel extends JPanel
	{
		
		public JButton brosweButton = new JButton(StringBank.SELECTED.getI18n() );	
		/**
		 * The field type comes from the subclient's application id, the same type isValidPath uses
		 * for source paths.
		 */
		public FSTextField path = FSTextField.getTextField(subClientNode.getAppId());
		public ButtonsPanel()
		{
			path.setText("");
			super.setBorder(null);
			path.setPreferredSize(new Dimension(179,20));
			brosweButton.setOpaque(false); 
			brosweButton.setPreferredSize(new Dimension(20,20));
			super.setLayout(new FlowLayout(FlowLayout.LEFT,0,0));
			setOpaque(true);
			add(path);
			brosweButton.setFocusable(false);
			brosweButton.setRolloverEnabled(false);
			add(brosweButton);
		}
		
	}
	
	/**
	 * One renderer instance paints every cell in its column, so the colors and text are reset on
	 * each call and none of it carries over from the last cell.
	 */
	class PathSelectionRenderer extends ButtonsPanel implements TableCellRenderer
	{	
		public PathSelectionRenderer()
		{
			super();
			setOpaque(true);
			super.setPreferredSize(new Dimension(150,20));
		}
				
		public Component getTableCellRendererComponent( JTable table,Object value,boolean isSelected,boolean hasFocus,int row,int column)
		{
			if(isSelected)
			{
	            setForeground(table.getSelectionForeground());
	            super.setBackground(table.getSelectionBackground());
	            path.setBackground(table.getSelectionBackground());
	            path.setForeground(table.getSelectionForeground());
	            brosweButton.setBackground(table.getSelectionBackground());
	            brosweButton.setForeground(table.getSelectionForeground());
	        }
	        else
	        {
	        	
	            setForeground(table.getForeground());
	            super.setBackground(table.getBackground());
	            path.setBackground(table.getBackground());
	            path.setForeground(table.getForeground());
	            brosweButton.setBackground(table.getBackground());
	            brosweButton.setForeground(table.getForeground());
	               
	        }
			// Null values render as an empty field instead of the text "null".
			if(value != null)
			{
				path.setText(value.toString());
			}
			else
			{
				path.setText("");
			}
			
			return this;
		}		
	}
	
	/**
	 * A hand-written table cell editor built on ButtonsPanel; it keeps its own listener list,
	 * takes the typed or browsed path as its value, and acts as the ExBrowseString callback that
	 * ClientBrowseDialog fills.
	 */
	class PathSelectionEditor extends ButtonsPanel implements TableCellEditor,JideCellEditor,ExBrowseString
	{
		/**
		 * Holds the JTable's editor listeners; fireEditingStopped and fireEditingCanceled walk it.
		 */
		protected EventListenerList listenerList = new EventListenerList();
		/**
		 * Created on the first fire and reused for every later notification from this editor.
		 */
		protected transient ChangeEvent changeEvent = null;
		private boolean retVal = true;
		private boolean isSourcePath = false;
				
		public PathSelectionEditor(JTable table, boolean isSourcePath)
		{
			
			super();
			
			this.isSourcePath = isSourcePath;
			path.addActionListener(new ActionListener()
					{
						public void actionPerformed(ActionEvent ae)
						{
							// Pressing Enter in the path field sets isClosable to false before
							// committing, so the OK handler that may follow returns early instead
							// of closing.
							isClosable = false;
							stopCellEditing();
						}
					});
			brosweButton.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent ae)
				{
					// Destination browsing first requires that every row has a destination client,
					// not just the selected row; the source browse skips this check.
					int row = pairTable.getSelectedRow();					
					if(!isSourcePath)
					{						
						for(int i=0;i<pairTableModel.getRowCount();i++)
						{
							Object val = pairTable.getTable().getValueAt(i, 1);
							if(val == null || val.toString().isEmpty())
							{							
								String colName = pairTable.getTable().getTableHeader().getColumnModel().getColumn(1).getHeaderValue().toString();
								Utilities.showErrorMessage(colName + " " +  StringBank.NotSelected.getI18n());
								return;
							}
						}
					}
					if(isSourcePath)
						browseContentAction(-99);
					else
					{
						// The destination client id is read from column 1 of the selected row; if
						// that cell is not an IdNameItem, nothing is browsed.
						Object val  = pairTable.getTable().getValueAt(row, 1);
						if(val instanceof IdNameItem)
						{
							IdNameItem item = (IdNameItem)val;
							 browseContentAction(item.getId());
						}
					}
				}
			});
		}
		
		// -99 browses the subclient's own client, any other value is a destination client id
		private void browseContentAction(int clientId)
	    {
	    	// The source case returns silently when the subclient has no client node; the
	    	// destination case looks the client up by id and passes the result on without a null
	    	// check.
	    	ClientNode node = null;
	    	if(clientId == -99)
	    	{
	    		node = subClientNode.getClientNode();
	    		if(node == null)
	    		return;
	    	}
	    	else 
	    	{
	    		node = ClientsNode.instance(context).getClientForId(clientId);
	    	}
	        
	        Object[] msgArgs = new Object[]{"subClientNode.getAppId() = " + subClientNode.getAppId()};
	        
	        Logger.instance().println(msgArgs);
	        String winTitle = MessageFormat.format(StringBank.BROWSING_CONTENT_1.getI18n(), subClientNode.toString());
	        BrowseInformation browseInfo = new BrowseInformation();
	        browseInfo.setBrowseLevelInGUI(BrowseLevelInGUI.CONTENT);
	        // This editor is handed over as the ExBrowseString callback, so the browse dialog's
	        // selection comes back through setSrcPaths.
	        ClientBrowseDialog clientBrowseDialog = new ClientBrowseDialog(false,this,node,0,1025,0,0,winTitle,false,subClientNode.getAppId());
	        clientBrowseDialog.getExplorer().getTree().getTree().setCellRenderer(new DefaultTreeCellRenderer());
	        LaptopFoldersTreeRenderer laptapTR = new LaptopFoldersTreeRenderer();
	        clientBrowseDialog.getExplorer().getTree().getTree().setCellRenderer(laptapTR);
	        clientBrowseDialog.setVisible(true);
	        return;
	    }
		 
		public void setRetVal(boolean val)
		{
			retVal = val;
		}
		/**
		 * Paints the editor with the selection background and loads the cell's current text,
		 * showing an empty field for null.
		 */
		public Component getTableCellEditorComponent(JTable table,Object value,boolean isSelected,int row,int column)
		{
			super.setBackground(table.getSelectionBackground());
			
			setRetVal(true);
			
			if(value != null)
			{
				path.setText(value == null?"":value.toString());
			}
			else
				path.setText("");
			
			
			return this;
		}

		/**
		 * The cell value is the field's raw text, so typed and browsed paths are stored as plain
		 * strings.
		 */
		public Object getCellEditorValue()
		{
			return	((JTextField)path).getText();
		}

		/**
		 * Mouse starts need a double click; any other event, including the null event from
		 * editCellAt(row, col), starts editing right away.
		 */
		public boolean isCellEditable(EventObject ev)
		{
			if(ev instanceof MouseEvent)
			{
				if(((MouseEvent)ev).getClickCount() >= 2)
				{
					return true;
				}
				return false;
			}
			return true;
		}

		public void addCellEditorListener(CellEditorListener cl)
		{
			listenerList.add(CellEditorListener.class, cl);
		}

		public void removeCellEditorListener(CellEditorListener cl)
		{
			listenerList.remove(CellEditorListener.class, cl);
		}
		
		public CellEditorListener[] getCellEditorListeners()
		{
			return listenerList.getListeners(CellEditorListener.class);
		}

	    /**
	     * EventListenerList stores class and listener in alternating slots, so the loop steps back
	     * two at a time from the last pair and calls each CellEditorListener.
	     */
	    protected void fireEditingStopped()
	    {
	    	Object[] listeners = listenerList.getListenerList();
			// Process the listeners last to first, notifying
			// those that are interested in this event
			for (int i = listeners.length-2; i>=0; i-=2)
			{
				if (listeners[i]==CellEditorListener.class)
				{
					if (changeEvent == null)
					    changeEvent = new ChangeEvent(this);
					((CellEditorListener)listeners[i+1]).editingStopped(changeEvent);
				}
			}
	    }
	    protected void fireEditingCanceled()
	    {
	    	Object[] listeners = listenerList.getListenerList();
			// Process the listeners last to first, notifying
			// those that are interested in this event
			for (int i = listeners.length-2; i>=0; i-=2)
			{
				if (listeners[i]==CellEditorListener.class)
		        {
					if (changeEvent == null)
					    changeEvent = new ChangeEvent(this);
					((CellEditorListener)listeners[i+1]).editingCanceled(changeEvent);
	            }
			}

	    }
		public boolean shouldSelectCell(EventObject ev)
		{
			return true;
		}

		/**
		 * Never refuses to stop; it only notifies listeners, and the JTable then reads
		 * getCellEditorValue into the model.
		 */
		public boolean stopCellEditing()
		{
			fireEditingStopped();
			return true;
		}

		/**
		 * Notifies listeners so the table drops the edit without reading the editor's value.
		 */
		public void cancelCellEditing()
		{
			fireEditingCanceled();			
		}

		
		public void setSrcPath(Object o)
		{
			
		}

		
		/**
		 * Only the first selected path is used; it is written into the field and the edit is
		 * committed at once, so the browsed path lands in the cell without an extra key press.
		 */
		public void setSrcPaths(Vector selectedPaths)
		{
			if(selectedPaths == null || selectedPaths.size() == 0)
				return;
			int selectedPos = 0;
			if(selectedPos >= selectedPaths.size())
			{
				return;
			}
			StringPath selectedContents = (StringPath)selectedPaths.elementAt(selectedPos);
			path.setText(selectedContents.getPath());
			stopCellEditing();
			
		}

		/**
		 * Reports every value as valid; path checks happen only in isValidRows when OK or Add
		 * Pairs is pressed.
		 */
		public ValidationResult validate(Object arg0, Object arg1)
		{
			return ValidationResult.OK;
		}
		
		
	}
	
	/**
	 * Asks the server for the sync folders of the subclient's client, reads only the first
	 * returned folder, and turns its associated clients into table rows two entries at a time.
	 */
	public boolean getSyncWebFolders()
	{
		boolean isSyncWebFolders = false;
		
		try
		{
			GetSyncWebFolderReq syncWebFolderReq = new GetSyncWebFolderReq();
			ClientEntity client = new ClientEntity();
			client.setClientId(subClientNode.getClientId());
			syncWebFolderReq.setClient(client);
			
			GetSyncWebFolderResp syncWebFolderResp = (GetSyncWebFolderResp) XMLServerObject.getInstance(getContext()).requestServer(syncWebFolderReq);
			if(syncWebFolderResp != null)
			{
				List<SyncWebFolderInfo> syncList = syncWebFolderResp.getSyncInfos();
				if(syncList != null && syncList.size() > 0)
				{
					SyncWebFolderInfo syncInfo = syncList.get(0);
					if(syncInfo != null)
					{
						List<SyncClientDetail> clientList = syncInfo.getAssociatedClients();
						if(clientList != null && clientList.size() > 0)
						{
							// The result is true once the first folder has any associated clients,
							// even if no row is added; a list of one gives no rows because of the
							// integer division.
							isSyncWebFolders = true;
							
							// associated clients come as consecutive source/destination pairs
							for(int i = 0; i< clientList.size()/2;i++)
							{
								
								SyncClientDetail client0 = clientList.get(2*i);
								SyncClientDetail client1 = clientList.get(2*i+1);
								
								String srcPath = "";
								String destPath = "";
								Vector row = new Vector();
								
								// The row's action comes from the first entry of the pair,
								// whichever sync type it has.
								int flag = client0.getFlag();
								if(client0.getSyncType() == SyncType.SOURCE)
								{									
									srcPath = client0.getSyncPath();
								}
								else if(client1.getSyncType() == SyncType.SOURCE)
								{									
									srcPath = client1.getSyncPath();
									
								}
								
								SubClientEntity destinationSubClient = null; 
								
								if(client0.getSyncType() == SyncType.DESTINATION)
								{
									destPath = client0.getSyncPath();		
									destinationSubClient = client0.getClient();
								}
								else if(client1.getSyncType() == SyncType.DESTINATION)
								{
									destPath = client1.getSyncPath();		
									destinationSubClient = client1.getClient();
								}
								
								row.add(srcPath);	
								// If neither entry of the pair is a destination, the row gets the
								// blank client item, which isValidRows later reports as empty.
								IdNameItem destClient = new IdNameItem(-1,"");
								if(destinationSubClient != null)
									destClient = new IdNameItem(destinationSubClient.getClientId(), destinationSubClient.getClientName());
									
								row.add(destClient);
								row.add(destPath);								
								row.add(new IdNameItem(flag, flag == 0?StringBank.RESUME_1.getI18n():StringBank.PAUSE.getI18n()));
								pairTableModel.addRowNFresh(row);
							}
							
						}
					}
				}
			}
			
		}
		catch(Exception e)
		{
			e.printStackTrace();
			isSyncWebFolders = false;
		}
		return isSyncWebFolders;
	}	
	/**
	 * Reads the same server data as getSyncWebFolders but assumes one source followed by many
	 * destinations, giving one row per non-source entry, all sharing the first source entry's
	 * path.
	 */
	public boolean getSyncWebFolders1()
	{
		boolean isSyncWebFolders = false;
		
		try
		{
			GetSyncWebFolderReq syncWebFolderReq = new GetSyncWebFolderReq();
			ClientEntity client = new ClientEntity();
			client.setClientId(subClientNode.getClientId());
			syncWebFolderReq.setClient(client);
			
			GetSyncWebFolderResp syncWebFolderResp = (GetSyncWebFolderResp) XMLServerObject.getInstance(getContext()).requestServer(syncWebFolderReq);
			if(syncWebFolderResp != null)
			{
				List<SyncWebFolderInfo> syncList = syncWebFolderResp.getSyncInfos();
				if(syncList != null && syncList.size() > 0)
				{
					SyncWebFolderInfo syncInfo = syncList.get(0);
					if(syncInfo != null)
					{
						List<SyncClientDetail> clientList = syncInfo.getAssociatedClients();
						if(clientList != null && clientList.size() > 0)
						{
							isSyncWebFolders = true;
							
							String sourceRootPath = "";
							// Only the first SOURCE entry is used: its path becomes the root for
							// every row, and the whole folder info is cached under it; with no
							// SOURCE entry, the rows get an empty source path.
							for(int i = 0; i< clientList.size();i++)
							{
								SyncClientDetail client0 = clientList.get(i);
								if(client0.getSyncType() != SyncType.SOURCE){
									continue;
								}
								sourceRootPath = client0.getSyncPath();
								ArrayList arr = syncFolderCacheMap.get(sourceRootPath);
								if(arr == null){
									arr = new ArrayList();
									arr.add(client0);
									
								}
								syncWebFolderInfoCacheMap.put(sourceRootPath, syncInfo);
								break;
								
							}
							
							
							// Each non-source entry becomes a row; an entry that is neither a
							// source nor a destination still gets a row, with an empty destination
							// path and the blank client item.
							for(int i = 0; i< clientList.size();i++)
							{
								SyncClientDetail client0 = clientList.get(i);
								if(client0.getSyncType() == SyncType.SOURCE){
									continue;
								}
								
								String destPath = "";
								Vector row = new Vector();
								
								int flag = client0.getFlag();
								
								ArrayList list = syncFolderCacheMap.get(sourceRootPath);
								if(list != null){
									list.add(client0);
								}
								
								SubClientEntity destinationSubClient = null; 
								
								if(client0.getSyncType() == SyncType.DESTINATION)
								{
									destPath = client0.getSyncPath();		
									destinationSubClient = client0.getClient();
								}
																							
								IdNameItem destClient = new IdNameItem(-1,"");
								if(destinationSubClient != null)
									destClient = new IdNameItem(destinationSubClient.getClientId(), destinationSubClient.getClientName());
								
								row.add(sourceRootPath);	
									
								row.add(destClient);
								row.add(destPath);								
								row.add(new IdNameItem(flag, flag == 0?StringBank.RESUME_1.getI18n():StringBank.PAUSE.getI18n()));
								pairTableModel.addRowNFresh(row);
								
							
								
							}
							
						}
					}
				}
			}
			
		}
		catch(Exception e)
		{
			e.printStackTrace();
			isSyncWebFolders = false;
		}
		return isSyncWebFolders;
	}
	
	/**
	 * Sends every row as one folder through getClientList, named by the name field and owned by
	 * the current user; a null response list counts as success, and otherwise only the first
	 * response's error code is checked.
	 */
	public boolean updateSyncWebFolderRequest()
	{
		try
		{
			
			UpdateSyncWebFolderReq req = new UpdateSyncWebFolderReq();
			List<SyncClientDetail> assoClients = getClientList();
			SyncWebFolderInfo syncInfo = new SyncWebFolderInfo();
			syncInfo.setAssociatedClients(assoClients);
			syncInfo.getSyncWebFolder().setSyncWebFolderName(nameField.getText());;
			syncInfo.setAssociatedClients(assoClients);;
			syncInfo.getSyncOwner().setUserId(CommCellRuntimeContext.instance(context).getUserItem().getId());
			syncInfo.getSyncOwner().setUserName(CommCellRuntimeContext.instance(getContext()).getUserName());
			List<SyncWebFolderInfo> syncList = new ArrayList<SyncWebFolderInfo>();
			syncList.add(syncInfo);
			req.setSyncInfos(syncList);
			UpdateSyncWebFolderResp response = (UpdateSyncWebFolderResp) XMLServerObject.getInstance(getContext()).requestServer(req);
			List<GenericEntityResponse> resps = response.getResponse();
			// With a null list, no per-entity result exists, so the update is treated as accepted.
			if(resps == null)
				return true;
			GenericEntityResponse resp = resps.get(0);
			if(resp.getErrorCode() == 0l)
			{
				
				return true;						
			}
				
			else
			{
				Utilities.showErrorMessage(resp.getErrorString());
				return false;
			}
			
		}
		catch(Exception err)
		{
			// An exception falls through to return false, which keeps the dialog open.
			err.printStackTrace();
		}
		return false;
	}
	
	/**
	 * Groups rows by trimmed source path and sends one create request per group; each group's list
	 * starts with a single source entry followed by that group's destinations.
	 */
	public boolean createSyncWebFolderRequest()
	{
		HashMap<String,ArrayList<SyncClientDetail>> sourceWebFolders = new HashMap<String,ArrayList<SyncClientDetail>>();
		
		CreateSyncWebFolderReq req = new CreateSyncWebFolderReq();
		SyncWebFolderInfo syncInfo = new SyncWebFolderInfo();
		
		for(int row = 0 ; row < pairTableModel.getRowCount(); row++)
		{
			SyncClientDetail client = new SyncClientDetail();
			SubClientEntity sourceClientEntity = new SubClientEntity();
			sourceClientEntity.setClientId(subClientNode.getClientId());
			sourceClientEntity.setApplicationId(subClientNode.getAppId());
			sourceClientEntity.setClientName(subClientNode.getClientName());
			sourceClientEntity.setSubclientId(subClientNode.getId());
			client.setClient(sourceClientEntity);
			String srcPath =  (String)pairTableModel.getValueAt(row, 0);
			if(srcPath != null && srcPath.trim().length()>0)
				srcPath = srcPath.trim();
			client.setSyncPath(srcPath);
			client.setSyncType(SyncType.SOURCE);
			client.setClient(sourceClientEntity);
			int flag = 0;			
			IdNameItem item = (IdNameItem)pairTableModel.getValueAt(row, 3);
			if(item != null)
				flag = item.getId();
			
			client.setFlag(flag);
			// Only the first row with a given source path adds the source entry, so its action
			// flag is the one the source entry carries; later rows with that path add only their
			// destinations.
			ArrayList<SyncClientDetail> excList = sourceWebFolders.get(srcPath);
			if(excList == null)
			{
				excList = new ArrayList<SyncClientDetail>();				
				excList.add(client);
				sourceWebFolders.put(srcPath, excList);
			}
			
			
			// A row whose destination is the blank item with id -1 adds no destination entry.
			IdNameItem item1 = (IdNameItem)pairTableModel.getValueAt(row, 1);
			
			if(item1 != null && item1.getId() != -1)
			{
				SyncClientDetail client1 = new SyncClientDetail();
				SubClientEntity destClient = new SubClientEntity();
				destClient.setClientId(item1.getId());
				destClient.setClientName(item1.getName());
				client1.setClient(destClient);
				String destPath =  (String)pairTableModel.getValueAt(row, 2);
				if(destPath != null && destPath.trim().length()>0)
					destPath = destPath.trim();
				client1.setSyncPath(destPath);
				client1.setSyncType(SyncType.DESTINATION);
				client1.setFlag(flag);
				excList.add(client1);
				
			}			
		}
		// With rows (A, client X), (A, client Y), (B, client X), the groups are A to [source, X,
		// Y] and B to [source, X], so two requests are sent.
		Set<String> sourcePathSet = sourceWebFolders.keySet();
		for(String srcPath:sourcePathSet)
		{
			ArrayList<SyncClientDetail> entity = sourceWebFolders.get(srcPath);
			// The name joins the client name, subclient name, current milliseconds and a random
			// 0-99 value written as extra digits, so two groups sent in the same millisecond can
			// still get different names.
			Random r = new Random();
			int r1 = 0;
			if(entity != null && entity.size() > 0)
			{
				r1 = r.nextInt(100);
				syncInfo.getSyncWebFolder().setSyncWebFolderName(subClientNode.getClientName() + "_" + subClientNode.getName() + "_" + System.currentTimeMillis()+r1);
				syncInfo.setAssociatedClients(entity);;
				syncInfo.getSyncOwner().setUserId(CommCellRuntimeContext.instance(context).getUserItem().getId());
				syncInfo.getSyncOwner().setUserName(CommCellRuntimeContext.instance(getContext()).getUserName());
				// The same request and info objects are refilled on each pass, so each send
				// carries only the current group's name and clients.
				req.setSyncInfo(syncInfo);
				try
				{
				
					CreateSyncWebFolderResp response = (CreateSyncWebFolderResp) XMLServerObject.getInstance(getContext()).requestServer(req);
					
					GenericEntityResponse resp = response.getResponse();
					if(resp.getErrorCode() != 0l)
					{
						Utilities.showErrorMessage(resp.getErrorString());
						Logger.write(Logger.INFO, this, "createSyncWebFolderRequest", resp.getErrorString());
					}
					
				}
				catch(Exception err)
				{
					err.printStackTrace();
					Logger.write(Logger.ERROR, this, "createSyncWebFolderRequest", err);
				}
			}
			
		}
		// Returns true even after errors, so OK closes the dialog once the messages have been
		// shown and logged.
		return true;
	}

	/**
	 * Flattens the table into the list sent on update: each row adds its source entry and then, if
	 * a destination client is chosen, a destination entry with the same flag, giving the
	 * source/destination pairs that getSyncWebFolders reads back.
	 */
	private List<SyncClientDetail> getClientList()
	{		
		List<SyncClientDetail> clientList = new ArrayList<SyncClientDetail>();
		for(int row = 0 ; row < pairTableModel.getRowCount(); row++)
		{
			SyncClientDetail client = new SyncClientDetail();
			SubClientEntity sourceClientEntity = new SubClientEntity();
			sourceClientEntity.setClientId(subClientNode.getClientId());
			sourceClientEntity.setApplicationId(subClientNode.getAppId());
			sourceClientEntity.setClientName(subClientNode.getClientName());
			sourceClientEntity.setSubclientId(subClientNode.getId());
			client.setClient(sourceClientEntity);
			// Unlike createSyncWebFolderRequest, paths are sent untrimmed, and rows with the same
			// source path each add their own source entry.
			String srcPath =  (String)pairTableModel.getValueAt(row, 0);
			client.setSyncPath(srcPath);
			client.setSyncType(SyncType.SOURCE);
			client.setClient(sourceClientEntity);
			clientList.add(client);
			int flag = 0;
			
			IdNameItem item = (IdNameItem)pairTableModel.getValueAt(row, 3);
			if(item != null)
				flag = item.getId();
			
			client.setFlag(flag);
			
			
			IdNameItem item1 = (IdNameItem)pairTableModel.getValueAt(row, 1);
			
			if(item1 != null && item1.getId() != -1)
			{
				SyncClientDetail client1 = new SyncClientDetail();
				SubClientEntity destClient = new SubClientEntity();
				destClient.setClientId(item1.getId());
				destClient.setClientName(item1.getName());
				client1.setClient(destClient);
				String destPath =  (String)pairTableModel.getValueAt(row, 2);
				client1.setSyncPath(destPath);
				client1.setSyncType(SyncType.DESTINATION);
				client1.setFlag(flag);
				clientList.add(client1);
				
			}			
		}
		return clientList;
   }
	
}
