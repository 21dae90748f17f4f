/*
 * Builds a Swing form for defining and removing virtual foreign keys between a source table and a
 * destination table picked from a combo box. It also shows, in a grouped table, the destination's
 * existing keys that point at the source. Choosing a destination copies it into ancestorTable and
 * refills the destination-column combo. Once the user asks for more tables, the schema's table
 * names, and then each table's columns, come from the server on SwingWorker threads. The add
 * button validates with makeMin, merges the new column pair through getNewTable and redraws the
 * view. The remove button records the selected row in shared fields that getNewTableAferDelete
 * then reads.
 */
package telnerex.ida.db.dbArchive;

import com.jidesoft.utils.SwingWorker;

import telnerex.components.StringBank;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.ida.IdaStringBank;
import telnerex.msgs.App.ArConfig;
import telnerex.msgs.App.ArTable;
import telnerex.msgs.App.ColReference;
import telnerex.msgs.App.FKTableConstraint;
import telnerex.msgs.App.GetDrivingTableSchemaResp;
import telnerex.msgs.App.GetTargetTableHierarchyReq;
import telnerex.msgs.App.TableCol;
import telnerex.msgs.App.TableColumn;
import telnerex.msgs.App.TableInfo;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.Ida.GenericResp;
import telnerex.msgs.Ida.GetSchemaTableMappingReq;
import telnerex.msgs.Ida.GetSchemaTableMappingResp;
import telnerex.msgs.Ida.SchemaTableMapping;
import telnerex.net.GUIMessage;
import telnerex.net.XMLServerObject;
import telnerex.sys.image.ImageManager;
import telnerex.table.MyAbstractTableModel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

public class NewForeignKeyPanel extends JPanel implements ActionListener
{
	/**
	 * Table the new keys point to. Its full name becomes the foreign table of each created
	 * constraint, and its schema (the text before the first dot) is used to qualify fetched table
	 * names.
	 */
	private ArTable sourceTable;
	private List<ArTable> tableList;
	private GenericEntity entity;
	private JSLabel tableNameLB;
	private JSLabel tableNameValLB = new JSLabel();
	private JSLabel ancestorTableNameLB;
	private JSLabel destColumnComboLB;
	private SComboBox ancestorTableCombo;
	private SComboBox sourceTableColumnCombo;
	private SComboBox destTableColumnCombo;
	/**
	 * Holds the destination-table choices as ArTable items; getDestinationTable, setData and
	 * isExisting read and change it directly.
	 */
	private SortedComboBoxModel model;
	private JTextField foreignKeyTF;
	private JButton addMoreTablesBT;
	/**
	 * Set once the add-more-tables button is pressed. From then on, choosing a destination table
	 * that has no columns fetches its columns from the server instead of using the combo item as
	 * it is.
	 */
	private boolean updatedTables = false;
	private IContext context;
	/**
	 * Copy of the destination table last passed to updateDestinationTableColumns. The three
	 * table-building methods take their name, columns and constraints from it, and
	 * getNewTableAferDelete replaces its constraint list.
	 */
	private ArTable ancestorTable = new ArTable();
	private ViewExistingFKPanel viewExistingFKPanel;
	private JButton removeVirtualKey = new JButton(IdaStringBank.DeleteWithIcon.getI18n(), ImageManager.getInstance().getIcon("Close"));
	private JButton addVirtualKey = new JButton(IdaStringBank.AddWithIcon.getI18n(),ImageManager.getInstance().getIcon("AddVirtualKey"));
	private Object currentNode;
	private  DbArchiveCheckBoxTreeModel treeModel;
	private DBArchiveDependentTablesTreePanel parentTreePannel;
	/**
	 * Set by ViewExistingFKPanel.getRowTobeDeleted and read by getNewTableAferDelete: the
	 * constraint name, whether the whole constraint goes, and the column pair of the single
	 * reference to drop.
	 */
	private String constarintNameTobedeleted;
	private boolean deleteWholeConstraint=false;
    private String localColToBedeleted;
	private String foreigColToBedeleted;
	
	

    /**
     * The fields are assigned before init because init reads sourceTable and tableList while
     * building the controls.
     */
    public NewForeignKeyPanel(IContext context,GenericEntity entity, ArTable sourceTable, List<ArTable> tableList,Object currentNode, DbArchiveCheckBoxTreeModel treeModel,DBArchiveDependentTablesTreePanel parentTreePannel)
    {
        super();

        this.sourceTable = sourceTable;
        this.entity = entity;
        this.tableList = tableList;
        setContext(context);
        this.currentNode = currentNode;
        this.parentTreePannel = parentTreePannel;
        this.treeModel = treeModel;
        setLayout(new GridBagLayout());
        setBorder(new TitledBorder(IdaStringBank.TableProperties.getI18n()));
        init();
        
        
    }

    /**
     * Builds every control and lays out the rows followed by the existing-key view. setData runs
     * before the listeners are attached, so selecting the first table here starts no column fetch.
     * The destination label, the destination combo and the view are then filled from
     * getDestinationTable.
     */
    private void init()
    {
        tableNameLB = new JSLabel(IdaStringBank.TableName_colon.getI18n());
        ancestorTableNameLB = new JSLabel(IdaStringBank.DependentTableName_colon.getI18n());
        foreignKeyTF = new JTextField("", 20);
        tableNameValLB.setText(sourceTable.getName());

        model = new SortedComboBoxModel(false);
        ancestorTableCombo = new SComboBox(model);
        ancestorTableCombo.setPrototypeDisplayValue("XXXXXX XXXXXX XXXXXX XXXXX XXXX");
        // Shows ArTable items by name only and copies that name into the list tooltip; other
        // values keep the default rendering.
        ancestorTableCombo.setRenderer(new DefaultListCellRenderer() {

			public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
				Component c= super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
				if(value instanceof ArTable)
				{
					ArTable arTable = (ArTable)value;
					setText(arTable.getName());
					list.setToolTipText(arTable.getName());
				}
				
				
				
				return c;

			}
		});
        
        setData(tableList);
        // Labelled after the first chosen destination table; updateDestinationTableColumns renames
        // it whenever the destination changes.
        destColumnComboLB = new JSLabel(MessageFormat.format(IdaStringBank.Column_Table.getI18n(), getDestinationTable().getName()));
        addMoreTablesBT = new JButton(StringBank.SELECTED.getI18n());
        addMoreTablesBT.setToolTipText(IdaStringBank.AddMoreTables.getI18n());
        JPanel columnSelPnl =  new JPanel(new GridLayout(2, 2, 10, 5));
        sourceTableColumnCombo = new SComboBox(false);
        sourceTableColumnCombo.setPrototypeDisplayValue("XXXX XXXX XXXX XXXX XXXX XXXX ");
        List<TableColumn> columns = sourceTable.getColumns();
        // Sorts the list returned by getColumns in place by column name before the combo is
        // filled.
        Collections.sort(columns, customComparator);
        ((SortedComboBoxModel) sourceTableColumnCombo.getModel()).addAll(columns.toArray(new TableColumn[0]));

        destTableColumnCombo = new SComboBox(false);
        destTableColumnCombo.setPrototypeDisplayValue("XXXX XXXX XXXX XXXX XXXX XXXX ");
        updateDestinationTableColumns(getDestinationTable());
        destTableColumnCombo.setRenderer(new MyListCellRenderer());
        sourceTableColumnCombo.setRenderer(new MyListCellRenderer());
        addListeners();
        columnSelPnl.add(destColumnComboLB);
        columnSelPnl.add(new JSLabel(MessageFormat.format(IdaStringBank.Column_Table.getI18n(), sourceTable.getName())));
        columnSelPnl.add(destTableColumnCombo);
        columnSelPnl.add(sourceTableColumnCombo);
        
 		LayoutUtils.addRow(this, tableNameLB, tableNameValLB);
 		LayoutUtils.addRow(this, new JComponent[]{ ancestorTableNameLB, ancestorTableCombo, addMoreTablesBT }, false );
		LayoutUtils.addRow(this, new JSLabel(IdaStringBank.ForeignKey_column.getI18n()), foreignKeyTF, true );
		LayoutUtils.addRow( this, columnSelPnl );
		LayoutUtils.addRow( this, new JComponent[]{ addVirtualKey, new JSLabel(), new JSLabel(), removeVirtualKey}, false );
		// Created after addListeners. The combo listener reads this field only when a later
		// selection fires, and by then it is set.
		viewExistingFKPanel = new ViewExistingFKPanel(sourceTable, getDestinationTable());		
		LayoutUtils.fillRemaining( this,viewExistingFKPanel );
	}
    
    
	/**
	 * Builds the merged table through getNewTable. Only when callerIsOK is true does it report an
	 * error for a pair that was already present; the table is returned either way, without a
	 * second copy of that pair.
	 */
	public ArTable getNewTable(boolean callerIsOK)
	{
		ArTable table = new ArTable();
		table = getNewTable();
		if(callerIsOK&&duplicateFKEntry)
		{
			String errorMsg = IdaStringBank.DUPLICATE_FOREIGN_KEY.getI18n();
			Utilities.showErrorMessage(this, errorMsg);
		}
		
		
		
		
		return table;

	}
	
	/**
	 * Result of the last getNewTable call: true when a constraint with the typed name already held
	 * the same local and foreign column pair.
	 */
	boolean duplicateFKEntry=false;
	
	/**
	 * Returns a child table carrying ancestorTable's name, columns and constraint list, plus one
	 * reference built from the two column combos. The source column becomes the foreign column and
	 * the destination column the local one. If a constraint with the typed name exists, the
	 * reference is appended to it unless that exact pair is already there. Otherwise a new virtual
	 * constraint is added, but only for a non-blank name.
	 */
	public ArTable getNewTable()
	{

		ArTable table = new ArTable();
		boolean registered = false;
		duplicateFKEntry = false;
		ColReference reference = new ColReference();
		String tableName = sourceTable.getName();
		reference.setForeignColumnName((( TableColumn ) sourceTableColumnCombo.getSelectedItem()).getColumnName());
		reference.setLocalColumnName(( ( TableColumn ) destTableColumnCombo.getSelectedItem() ).getColumnName());
		FKTableConstraint fkTableConstraint = new FKTableConstraint();
		fkTableConstraint.setIsVirtual(true);
		fkTableConstraint.setForeignTable(tableName);
		// The foreign schema is the part of ancestorTable's name before its first dot:
		// SALES.ORDERS gives SALES. A name with no dot makes substring throw
		// StringIndexOutOfBoundsException.
		fkTableConstraint.setForeignSchema(ancestorTable.getName().substring(0, ancestorTable.getName().indexOf(".")));
		fkTableConstraint.setConstraintName(foreignKeyTF.getText().trim());
		fkTableConstraint.getRefList().add(reference);
		table.setIsChild(true);
		table.setIsParent(false);
		table.setName(ancestorTable.getName());
		table.setFkConstraints( ancestorTable.getFkConstraints());
		// Every constraint with the typed name is checked for the pair, and registered then keeps
		// a second constraint of that name from being added below.
		for(int j=0; j<table.getFkConstraints().size(); ++j)
		{
			FKTableConstraint existingRef = (FKTableConstraint)table.getFkConstraints().get(j);
			if( existingRef.getConstraintName().equals( fkTableConstraint.getConstraintName() ) )
			{
				duplicateFKEntry = false;
				
				for(int k=0; k<existingRef.getRefList().size(); ++k)
				{
					ColReference existingColReference = (ColReference)existingRef.getRefList().get(k);
					if ( existingColReference.getLocalColumnName().equals( fkTableConstraint.getRefList().get(0).getLocalColumnName() ) && ( existingColReference.getForeignColumnName().equals( fkTableConstraint.getRefList().get(0).getForeignColumnName() ) ) )
					  {
						duplicateFKEntry = true;						
						break;
					  }
				}
				
				if(!duplicateFKEntry)
					((FKTableConstraint)table.getFkConstraints().get(j)).getRefList().add(reference) ;

				registered = true;
			}
		}

		if(!duplicateFKEntry && !registered && foreignKeyTF.getText().trim().length()>0  )
			table.getFkConstraints().add(fkTableConstraint);
		table.setColumns(ancestorTable.getColumns());
		return table;
		

	}
	/**
	 * Returns ancestorTable's name, constraints and columns wrapped as a child, non-parent table,
	 * adding no new reference.
	 */
	public ArTable getFKeyTableFromVirtaulTablePanel()
	{
		
		ArTable table = new ArTable();

		boolean registered = false;
		table.setIsChild(true);
		table.setIsParent(false);
		table.setName(ancestorTable.getName());
		table.setFkConstraints( ancestorTable.getFkConstraints());
		table.setColumns(ancestorTable.getColumns());
		return table;
		
	}
	/**
	 * Working lists for getNewTableAferDelete. ancestorFkConstarintsAfterDelete collects the
	 * constraints kept and becomes ancestorTable's constraint list.
	 */
	public List<FKTableConstraint> ancestorFkConstarints = new ArrayList<FKTableConstraint>();
	public List<FKTableConstraint> ancestorFkConstarintsAfterDelete = new ArrayList<FKTableConstraint>();
	public List<ColReference> ancestorColReferencesAfterDelete = new ArrayList<ColReference>();
    public List<ColReference> ancestorColReferences = new ArrayList<ColReference>();

    /**
     * Removes what getRowTobeDeleted selected from ancestorTable's constraints and returns a table
     * holding the result. In whole-constraint mode, each constraint whose name differs from the
     * recorded one is collected. Otherwise the constraint with the recorded name is collected,
     * minus the matching reference.
     */
    public ArTable getNewTableAferDelete()
	{
		ArTable table = new ArTable();
		boolean registered = false;
		new ColReference();
		ancestorColReferencesAfterDelete.clear();
		ancestorFkConstarints.clear();
		String tableName = sourceTable.getName();
		table.setName(ancestorTable.getName());
		ancestorFkConstarints = ancestorTable.getFkConstraints();
		
		for(int j=0; j<ancestorFkConstarints.size(); ++j)
		{
			FKTableConstraint existingRef = (FKTableConstraint)ancestorFkConstarints.get(j);
			ancestorColReferences.clear();
			ancestorColReferencesAfterDelete.clear();			
			if( deleteWholeConstraint )
			{
				if( !existingRef.getConstraintName().equals( constarintNameTobedeleted ) )
				{
					ancestorFkConstarintsAfterDelete.add(existingRef);
				}				
			}
				else
				{
					if( existingRef.getConstraintName().equals( constarintNameTobedeleted ) )
					  {
		
						ancestorColReferences = existingRef.getRefList();
						ancestorColReferencesAfterDelete.clear();
						for(int k=0; k < ancestorColReferences.size(); ++k)
						{
							// The view puts each reference's local column in its ForeignColumn
							// cell and its foreign column in its LocalColumn cell. So
							// foreigColToBedeleted is compared with the local name, and
							// localColToBedeleted with the foreign name. Example: a reference with
							// local CUST_ID and foreign ID shows ForeignColumn CUST_ID and
							// LocalColumn ID, and is dropped when that row is chosen.
							if( !(ancestorColReferences.get(k).getLocalColumnName().equals( foreigColToBedeleted ) && (ancestorColReferences.get(k).getForeignColumnName().equals( localColToBedeleted ) ) ) )
							  {
								ancestorColReferencesAfterDelete.add( ancestorColReferences.get(k) );
							  }
						}
						// A constraint left with no references is not collected, so deleting its
						// last pair removes the constraint too.
						if( ancestorColReferencesAfterDelete.size() > 0 )
							{
							existingRef.setRefList(ancestorColReferencesAfterDelete);
							 ancestorFkConstarintsAfterDelete.add(existingRef);
							}
					  }
							
				}				
			

		}
			
		table.setFkConstraints( ancestorFkConstarintsAfterDelete);
		ancestorTable.setFkConstraints(ancestorFkConstarintsAfterDelete);
		table.setColumns(ancestorTable.getColumns());
		return table;
		

	}

	

	 /**
	  * Returns the selected table, or the first table in the model when nothing is selected. With
	  * no selection and an empty model it returns null.
	  */
	 private ArTable getDestinationTable()
     {
         if ( ancestorTableCombo.getSelectedItem() == null && model.getSize() > 0 )
         {
             ArTable arTable = ( ArTable )model.getElementAt(0);
             return arTable;
         }else
         {
             ArTable arTable = ( ArTable )ancestorTableCombo.getSelectedItem();
             return arTable;
         }
     } 



	public void addListeners()
    {
        // Swing fires one item event for the deselected item and one for the selected item, so
        // this runs twice per change. In fetch mode, a table that already has columns returns
        // early, leaving the columns and the view as they were. Otherwise the columns are fetched,
        // and the view is redrawn at once from the combo item while the fetch runs.
        ancestorTableCombo.addItemListener(new ItemListener(){

            public void itemStateChanged(ItemEvent e)
            {
                if ( updatedTables )
                {
                    if(getDestinationTable() != null && getDestinationTable().getColumns().size() > 0)
                        return;
                    getColumnsForTable();
                }else
                {
                    updateDestinationTableColumns(getDestinationTable());
                }
                viewExistingFKPanel.updateForeignKeys(sourceTable,getDestinationTable());
            }

        }
    );
        // Switches to fetch mode and loads the rest of the source schema's tables.
        addMoreTablesBT.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                updatedTables = true;
                getAllTablesForASchema();
            }
        }
		);
        
        // Stops when a makeMin check fails; otherwise the view is redrawn from the merged table
        // built by getNewTable.
        addVirtualKey.addActionListener(new ActionListener(){

			public void actionPerformed(ActionEvent e) 
			{
				if(!makeMin())	
							return; 
        		ArTable newtable = getNewTable(true);
				 viewExistingFKPanel.updateForeignKeys(sourceTable,newtable);	
			}
        	
        });
        
        // getRowTobeDeleted must run first, because getNewTableAferDelete reads the fields it
        // sets.
        removeVirtualKey.addActionListener(new ActionListener(){

			public void actionPerformed(ActionEvent e) {
				viewExistingFKPanel.getRowTobeDeleted();
				ArTable newtable = getNewTableAferDelete();
				viewExistingFKPanel.updateForeignKeys(sourceTable,newtable);	
			}});
    }

	/**
	 * Asks the server for the schema-to-table mapping on a SwingWorker. When the answer arrives,
	 * it adds the tables of the source table's schema to the destination combo. The wait cursor
	 * set here is reset on every path through done.
	 */
	private void getAllTablesForASchema()
    {
        try
        {
        	
        	setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            SwingWorker worker = new SwingWorker(){

                protected Object doInBackground()
                        throws Exception
                {
                	GetSchemaTableMappingReq req = new GetSchemaTableMappingReq();
            		// Only for SQL Server applications: the database name comes from the container
            		// four levels above parentTreePannel, when that container is a
            		// SqlDatabaseArchiveContentPanel with a database set. Otherwise setDb is not
            		// called.
            		if(GUIMessage.isSqlServerAppType(entity.getApplicationId()))
        			{
        				if(parentTreePannel.getParent()!=null)
        				    {
        					if(parentTreePannel.getParent().getParent()!=null)
	            			{
	            				if(parentTreePannel.getParent().getParent().getParent()!=null)
		            			{
		            				if(parentTreePannel.getParent().getParent().getParent().getParent()!=null)
		            				{
		            					if(parentTreePannel.getParent().getParent().getParent().getParent() instanceof SqlDatabaseArchiveContentPanel)
		            					{
		            						if(((SqlDatabaseArchiveContentPanel)parentTreePannel.getParent().getParent().getParent().getParent()).getDatabase()!=null)
		                    					req.setDb(((SqlDatabaseArchiveContentPanel)parentTreePannel.getParent().getParent().getParent().getParent()).getDatabase().getName());
		            					}
		            				}
		            			}
	            			}
        				}
        			}
                    req.setEntity(entity);
                    return XMLServerObject.getInstance(getContext()).requestServer(req);
                }

                protected void done()
                {
					try 
					{
						Object responseObj = get();
						if ( responseObj instanceof GetSchemaTableMappingResp)
						{
							setCursor(Cursor.getDefaultCursor());
							GetSchemaTableMappingResp resp = (GetSchemaTableMappingResp) responseObj;
							// The source schema is the text before the first dot, and only the
							// first mapping with that schema is used. A source name with no dot
							// throws here and ends in the catch below.
							String schemaName = sourceTable.getName().substring(0,sourceTable.getName().indexOf("."));
							for ( SchemaTableMapping mapping :  resp.getSchemaTableMapping())
							{
								if(mapping.getSchema().equals(schemaName))
								{
									// setData turns String entries into schema-qualified ArTable
									// items and selects the first one. That fires the combo
									// listener, now in fetch mode.
									setData(mapping.getTable());
									break;
								}
								
							}
							// Disabled after any mapping response, even one with no matching
							// schema. An error response leaves the button enabled.
							addMoreTablesBT.setEnabled(false);
						}
						else if(responseObj instanceof GenericResp)
						{
							setCursor(Cursor.getDefaultCursor());
							
							GenericResp resp = (GenericResp)responseObj;
							
							Utilities.showErrorMessage(resp.getErrorMessage());
							return;
						}
					} 
					catch (Exception e) 
					{
						e.printStackTrace();
					}
					setCursor(Cursor.getDefaultCursor());
                }
            };
            worker.execute();	
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the destination table's hierarchy from the server on a SwingWorker and loads the
     * returned columns into the destination combo and ancestorTable. The request names the
     * destination table and the source schema. It finds the database the same way as
     * getAllTablesForASchema, but without the SQL Server check.
     */
    private void getColumnsForTable()
    {

    	setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        try
        {
            SwingWorker worker = new SwingWorker(){

                protected Object doInBackground()
                        throws Exception
                {
                    String schemaName = sourceTable.getName().substring(0,sourceTable.getName().indexOf("."));
                    GetTargetTableHierarchyReq req = new GetTargetTableHierarchyReq();
                    req.setEntity(entity);
                    req.setDrivingTableName(getDestinationTable().getName());
                    req.setSchemaName(schemaName);
                    req.setAddChildTablesMaxDepth(-1);
                    req.setAddDrivingTableParentMaxDepth(-1);
                    req.setAddParentsOfChildMaxDepth(-1);
                    if(parentTreePannel.getParent()!=null)
        	        {
            			if(parentTreePannel.getParent().getParent()!=null)
            			{
                			if(parentTreePannel.getParent().getParent().getParent()!=null)
                			{
                				if(parentTreePannel.getParent().getParent().getParent().getParent()!=null)
                    			{
                    				if(parentTreePannel.getParent().getParent().getParent().getParent() instanceof SqlDatabaseArchiveContentPanel)
                    				{
                    					if(((SqlDatabaseArchiveContentPanel)parentTreePannel.getParent().getParent().getParent().getParent()).getDatabase()!=null)
                        					req.setDb(((SqlDatabaseArchiveContentPanel)parentTreePannel.getParent().getParent().getParent().getParent()).getDatabase().getName());
                    				}
                    			}
                			}
                			
                		}
                    	
                    }
                    
                    // A null response matches none of the types checked in done, so the combo
                    // keeps its current columns.
                    Object responseObj = null;
                    try
                    {
                    	responseObj= XMLServerObject.getInstance(getContext()).requestServer(req);
					}
					catch (Exception e)
					{
						// a failed request leaves the response null
					}
					
                    return responseObj;
                }

                protected void done()
                {
					try 
					{
						Object respObj = get();
						// Three response shapes are used. For a table-list response, every
						// TableInfo's columns go into one table, which takes the last TableInfo's
						// name. An ArTable, or the first driving table of an ArConfig, is used
						// directly after its dependent tables are cleared. Any other response, or
						// an exception, changes nothing.
						if ( respObj instanceof GetDrivingTableSchemaResp)
						{
							GetDrivingTableSchemaResp resp = (GetDrivingTableSchemaResp) respObj;
							ArTable table = new ArTable();
							for( TableInfo tableInfo : resp.getTables())
							{
								table.setName(tableInfo.getTableName());
								for(TableCol col : tableInfo.getColumn())
								{
									TableColumn tableColumn = new TableColumn();
									tableColumn.setColumnName(col.getName());
									tableColumn.setColumnType(col.getType());
									table.getColumns().add(tableColumn);
								}
								
							}
							updateDestinationTableColumns(table);
						}
						else if ( respObj instanceof ArTable )
						{
							ArTable newTable = (ArTable)respObj;
							newTable.getDependentTables().clear();
                            updateDestinationTableColumns(newTable);
                        }else if (respObj instanceof ArConfig && ((ArConfig)respObj).getDrivingTables().size() > 0)
                        {
                            ArTable newTable = ((ArConfig)respObj).getDrivingTables().get(0);
                            newTable.getDependentTables().clear();
                            updateDestinationTableColumns(newTable);
                        }
						setCursor(Cursor.getDefaultCursor());
					} catch (Exception e) {
						
					}
					setCursor(Cursor.getDefaultCursor());
                }

            };
            worker.execute();
        }
        catch (Exception e) 
        {
            e.printStackTrace();
        }

    }
    /**
     * Ignores null. ancestorTable is copied from the table before the given table's columns are
     * sorted in place. The sorted columns then refill the destination-column combo, and the column
     * label is renamed after the table.
     */
    private void updateDestinationTableColumns(ArTable table)
    {
    	
        if ( table == null )
            return;
        ( (SortedComboBoxModel)destTableColumnCombo.getModel() ).removeAllElements();                        
        ancestorTable = new ArTable(table);
        Collections.sort(table.getColumns(), customComparator);
        ((SortedComboBoxModel)destTableColumnCombo.getModel()).addAll(table.getColumns().toArray());
        String msg = MessageFormat.format(IdaStringBank.Column_Table.getI18n(), table.getName());
        destColumnComboLB.setText(msg);
    }
    
    /**
     * Renders a TableColumn as the ColumnType message built from its name and type, in a plain
     * font; other values render as usual.
     */
    class DestTableNameRenderer extends DefaultListCellRenderer
    {

		public DestTableNameRenderer()
		{
			setOpaque(true);
		}
		public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
		{
			JLabel lbl = null;
			if(value instanceof TableColumn)
			{
				
				TableColumn tableColumn = (TableColumn)value;
				lbl = (JLabel)super.getListCellRendererComponent(list, MessageFormat.format(IdaStringBank.ColumnType.getI18n(), tableColumn.getColumnName(), tableColumn.getColumnType()), index, isSelected, cellHasFocus);
				lbl.setFont(lbl.getFont().deriveFont(Font.PLAIN));
			}else
				lbl = (JLabel)super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
			
			return lbl;
		}

    }
    

    /**
     * Sorts the given list in place, then fills the destination model. Each String entry becomes
     * an ArTable named source schema, dot, entry: source SALES.CUSTOMER and entry ORDERS give
     * SALES.ORDERS. If the first entry is not a String, the whole list is added at once.
     */
    private synchronized void setData(List<?> list)
    {
        Collections.sort(list, customComparator);
        for(int i =0 ; i < list.size(); i++ )
        {
            Object obj = list.get(i);
            if (obj instanceof String)
            {
                ArTable newTable = new ArTable();
                newTable.setName(new String (sourceTable.getName().substring(0,sourceTable.getName().indexOf(".")+1)+list.get(i)));
                if ( !isExisting(newTable))
                    model.addElement(newTable);
            }else
            {
                model.addAll(list.toArray());
                break;
            }
            
        }
        // Once listeners exist, which is only for calls after init, this selection fires the combo
        // listener.
        ancestorTableCombo.setSelectedItem(model.getElementAt(0));
    }

    /**
     * Returns false in every case, so setData always adds the new table. When a model item has the
     * same name, its constraints are first copied onto the new table and that item is removed,
     * which turns the add into a replacement.
     */
    private boolean isExisting( ArTable table)
    {
        int size = model.getSize();
        for ( int i = 0 ; i < size ; i++ )
        {
            if ( table.getName().equals(((ArTable)model.getElementAt(i)).getName()))
            {
            	table.setFkConstraints(((ArTable)model.getElementAt(i)).getFkConstraints());
                model.removeElementAt(i);
                return false;
            }
        }
        return false;
    }
    
    /**
     * Validates the form before a key is added and shows an error for the first failed check: a
     * blank key name, differing base column types, then one of two reverse-key checks. The
     * self-reference check on the destination's constraints runs only when the source table has no
     * constraints of its own.
     */
    public boolean makeMin( )
    {
        if ( foreignKeyTF.getText().trim().length() == 0 )
        {
            Utilities.showErrorMessage(this, IdaStringBank.PleaseEnterForeignKeyName.getI18n());
            foreignKeyTF.requestFocus();
            return false;
        }else if ( !parseTableColumnType(((TableColumn)sourceTableColumnCombo.getSelectedItem()).getColumnType()).equalsIgnoreCase(parseTableColumnType(((TableColumn)destTableColumnCombo.getSelectedItem()).getColumnType())))
        {
            Utilities.showErrorMessage(this, IdaStringBank.ColumnMismatchError.getI18n());
            destTableColumnCombo.requestFocus();
            return false;
        }else if(sourceTable.getFkConstraints().size() > 0)
        {
            // Rejects the pair when the source already has a key in its own schema to the
            // destination table with the source column as local and the destination column as
            // foreign. That is the same pair in the opposite direction.
            String sourceSchemaName = sourceTable.getName().substring(0,sourceTable.getName().indexOf("."));
            for( FKTableConstraint constraint : sourceTable.getFkConstraints() )
            {

                if ( constraint.getForeignSchema().equals(sourceSchemaName))
                {
                    if (constraint.getForeignTable().equals(getDestinationTable().getName()))
                    {
                        List<ColReference> refList = constraint.getRefList();
                        for ( ColReference reference : refList )
                        {
                            if (((TableColumn)sourceTableColumnCombo.getSelectedItem()).getColumnName().equals(reference.getLocalColumnName()) && ((TableColumn)destTableColumnCombo.getSelectedItem()).getColumnName().equals(reference.getForeignColumnName()))
                            {
                                Utilities.showErrorMessage(this, MessageFormat.format(IdaStringBank.ForeignKeyValidationMsg.getI18n(), sourceTable.getName()));
                                return false;
                            }
                        }
                    }

                }
            }
        }else if(sourceTable.getName().equals(getDestinationTable().getName()) && getDestinationTable().getFkConstraints().size()>0)
        {
        	/* For circular relationship */
        	ArTable destinationTable =  getDestinationTable();
            // When source and destination share a name, the destination key checked here, pairing
            // the destination column as local with the source column as foreign, is the very pair
            // being added.
            String destTableSchemaName = destinationTable.getName().substring(0,destinationTable.getName().indexOf("."));
            for( FKTableConstraint fkTableConstraint : destinationTable.getFkConstraints() )
            {

                if ( fkTableConstraint.getForeignSchema().equals(destTableSchemaName))
                {
                    if (fkTableConstraint.getForeignTable().equals( sourceTable.getName()))
                    {
                        List<ColReference> refList = fkTableConstraint.getRefList();
                        for ( ColReference reference : refList )
                        {
                           if( ((TableColumn)destTableColumnCombo.getSelectedItem()).getColumnName().equals(reference.getLocalColumnName()) && ( ((TableColumn)sourceTableColumnCombo.getSelectedItem()).getColumnName().equals(reference.getForeignColumnName())))
                            {
                                Utilities.showErrorMessage(this, MessageFormat.format(IdaStringBank.ForeignKeyValidationMsg.getI18n(), destinationTable.getName()));
                                return false;
                            }
                        }
                    }

                }
            }

        }
        return true;
    }
    
    /**
     * Returns the first whitespace-separated token of the type, or null for a type that is empty
     * or only whitespace.
     */
    public String parseTableColumnType(String data)
    {
        String type = null;
        StringTokenizer strToken = new StringTokenizer(data);
        if( strToken.hasMoreTokens() )
            type = strToken.nextToken();
        return type;
    }
    
	/**
	 * Same rendering as DestTableNameRenderer; init installs this renderer on both column combos.
	 */
	class MyListCellRenderer extends DefaultListCellRenderer
	{

	    public MyListCellRenderer()
	    {
	         setOpaque(true);
	    }
	    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
	    {
	        JLabel lbl = null;
	        if(value instanceof TableColumn)
	        {
	            
	            TableColumn tableColumn = (TableColumn)value;
	            
	            lbl = (JLabel)super.getListCellRendererComponent(list, MessageFormat.format(IdaStringBank.ColumnType.getI18n(), tableColumn.getColumnName(), tableColumn.getColumnType()), index, isSelected, cellHasFocus);
	            lbl.setFont(lbl.getFont().deriveFont(Font.PLAIN));
	        }else
	            lbl = (JLabel)super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
	        

	        return lbl;
	    }

	}  
	public void actionPerformed(ActionEvent event) {
		
	}
	
	/**
	 * Orders ArTable items by name, TableColumn items by column name and Strings by natural order,
	 * each case-sensitive. Any other pairing, mixed types included, compares as equal.
	 */
	public class MyComparator implements Comparator
	{

		public int compare(Object o1, Object o2) {

			if((o1 instanceof ArTable)&&(o2 instanceof ArTable))
			{
				ArTable table = (ArTable)o1;
				ArTable table2 = (ArTable)o2;
				return table.getName().compareTo(table2.getName());
			}
			else if((o1 instanceof TableColumn)&&(o2 instanceof TableColumn))
			{
				TableColumn tableCol = (TableColumn)o1;
				TableColumn tableCol2 = (TableColumn)o2;
				return tableCol.getColumnName().compareTo(tableCol2.getColumnName());
			}
	        else if((o1 instanceof String)&&(o2 instanceof String))
			{
				String str1 = (String)o1;
				String str2 = (String)o2;
				return str1.compareTo(str2);
			}
			return 0;
		}
		
	}

	/**
	 * @param context the context to set
	 */
	public void setContext(IContext context) {
		this.context = context;
	}

	/**
	 * @return the context
	 */
	public IContext getContext() {
		return context;
	}
	/**
	 * Used by init, setData and updateDestinationTableColumns. It is declared after those uses in
	 * the source, but as an instance field it is set before the constructor body calls init.
	 */
	private final MyComparator customComparator = new MyComparator();


	
	public void garbageCollect() 
	{
		
	}
	
	
	 /**
	  * Each constructor turns off content-area filling for the button.
	  */
	 class TransparentButton extends JButton {

	        public TransparentButton(String str) {
	            super(str);
	            setContentAreaFilled(false);
	        }

	        public TransparentButton(String str, Icon icon) {
	            super(str, icon);
	            setContentAreaFilled(false);
	        }

	        public TransparentButton() {
	            setContentAreaFilled(false);
	        }

	        public void paint(Graphics g) {
	        	 setContentAreaFilled(false);
	        	 setBorder(BorderFactory.createRaisedBevelBorder());
	             super.paintComponent(g);
	        }

	        
	    }
	 
	 /**
	  * Lists the destination table's constraints that reference the source table, one row per
	  * column pair, grouped on the constraint-name column. The parameters of updateForeignKeys
	  * shadow sTable and destTable, so these fields keep the constructor's pair.
	  */
	 class ViewExistingFKPanel extends JPanel
		 {

		 private ArTable sTable;
		 private ArTable destTable;
		 /**
		  * Maps a schema-qualified foreign table name to the keys pointing at it; rebuilt from the
		  * destination table on each update.
		  */
		 private  HashMap<String, Vector<ForeignKey>> fkMap = new HashMap<String, Vector<ForeignKey>>();
		 
		 private MyAbstractTableModel fkTableModel;
		 private NTable fTable;
		 private JSLabel viewFKTitleLB = new JSLabel();
		 
		 public ViewExistingFKPanel(ArTable sTable, ArTable destTable) 
		    {
				super();
				this.sTable = sTable;
				this.destTable = destTable;
				init();
			}
		 private void init()
		 {
			 setLayout(new BorderLayout());
			 add(viewFKTitleLB, BorderLayout.NORTH);

		    Vector colNames = new Vector();
		    colNames.add(IdaStringBank.ConstraintName.getI18n());
		    colNames.add(IdaStringBank.ForeignColumn.getI18n());
		    colNames.add(IdaStringBank.LocalColumn.getI18n());
		    colNames.add(IdaStringBank.Virtual.getI18n());

		    //ExistingFK TableModel
		    fkTableModel = new MyAbstractTableModel(colNames.toArray(), 0);
		    // The column classes match the four values each row gets in updateForeignKeys: the
		    // constraint name, two column names and the virtual flag as a Boolean.
		    Class[] colType = new Class[] {String.class, String.class, String.class,Boolean.class };
		    fkTableModel.setColumnClassArray(colType);
		    fTable = new NTable(fkTableModel, 0);		    
		    updateForeignKeys(sTable, destTable);
		    fTable.setGroupingEnabled(true);
		    fTable.setGroupingColumn(new int[] { 0 });
		    
		    JScrollPane foreignKeyDataPane = new JScrollPane(fTable);
		    foreignKeyDataPane.setPreferredSize(new Dimension(100,300));
		    add(foreignKeyDataPane);		
			 
		 }
		 /**
		  * Does nothing if either table is null. Otherwise it rebuilds fkMap from destTable,
		  * retitles the panel and clears the rows. It then adds one row per key whose foreign
		  * table equals sTable's full name, and signals the data change.
		  */
		 private void updateForeignKeys(ArTable sTable, ArTable destTable)
		 {
			
			 if( sTable == null || destTable == null )
		    		return;
		    	initializeFKMap(destTable);
				viewFKTitleLB.setText(MessageFormat.format(IdaStringBank.ExistingForeignKeyTitle.getI18n(), destTable.getName(), sTable.getName()));
				
							    
			    if ( !fkTableModel.getDataVector().isEmpty() )
			    {
			    	fTable.setGroupingEnabled(true);
			    	
			    	fkTableModel.getDataVector().clear();
			    	fTable.setGroupingEnabled(true);
			    	fTable.setGroupingColumn(new int[] { 0 });
			    }
	
		        
		        for ( String  tableName : fkMap.keySet())
		        {
		            if(sTable.getName().equals( tableName))
		            {
		            	Vector foreignKeys = ((Vector)fkMap.get(tableName));
		                Iterator i = foreignKeys.iterator();
		                while(i.hasNext())
		                {
		                	ForeignKey foreignKey = (ForeignKey)i.next();
		                	Vector vector = new Vector();
		    			    vector.add(foreignKey.getConstrainName());
		    			    vector.add(foreignKey.getForeignCol());
		    			    vector.add(foreignKey.getLocalCol());
		    			    vector.add(Boolean.valueOf(foreignKey.isVirtual()));		    
		    			    fkTableModel.addRow(vector);
		                }
		            }
		        }
		    		    
		    fTable.fireTableDataChanged();	    
		 }
		 /**
		  * Keys each constraint by its foreign table, qualifying a dotless name with the foreign
		  * schema: ORDERS in schema SALES becomes SALES.ORDERS, while SALES.ORDERS stays as it is.
		  * Constraints to the same table share one vector.
		  */
		 private void initializeFKMap(ArTable destTable)
		    {
		        fkMap.clear();
		        
		        for ( FKTableConstraint tableConstraint : destTable.getFkConstraints())
		        {
		          
		            String foreignTableName = "";
		            if ( tableConstraint.getForeignTable().indexOf(".") < 0  )
		                foreignTableName = tableConstraint.getForeignSchema()+"."+tableConstraint.getForeignTable();
		                else foreignTableName = tableConstraint.getForeignTable();
		            Vector foreignKeys = new Vector();
		            for ( ColReference colRef : tableConstraint.getRefList())
		            {
		                
		                // The arguments are passed as name, foreign column, local column, while
		                // the constructor takes name, localCol, foreignCol. getForeignCol
		                // therefore returns the reference's local column, and
		                // getNewTableAferDelete depends on that placement.
		                ForeignKey foreignKey= new ForeignKey(tableConstraint.getConstraintName(), colRef.getForeignColumnName(), colRef.getLocalColumnName(),tableConstraint.getIsVirtual());
		                
		                foreignKeys.add(foreignKey);
		            }
		            if ( fkMap.get( foreignTableName ) != null )
		            {
		                ((Vector)fkMap.get( foreignTableName)).addAll(foreignKeys);
		            }else
		                fkMap.put( foreignTableName , foreignKeys);
		        }        
		    }
		 
		 /**
		  * Reads the selected row through the grouped model and records what getNewTableAferDelete
		  * should remove. When the two column cells differ, that single reference is marked. When
		  * they are equal, a name cell with no colon still marks one reference, while a name cell
		  * with a colon marks its whole constraint.
		  */
		 private void getRowTobeDeleted()
			{
				int selection = fTable.getSelectedRow();
				if ( fTable.getGroupableStyledTableModel() != null )
				{
					
					Object val = fTable.getGroupableStyledTableModel().getValueAt(selection, 0);
					
					if ( val != null )
					{
						
						Object foreignColumn = fTable.getGroupableStyledTableModel().getValueAt(selection, 1);
						Object localColumn = fTable.getGroupableStyledTableModel().getValueAt(selection, 2);
						
						if( !localColumn.toString().equals(foreignColumn.toString()))
						{
							
							localColToBedeleted = localColumn.toString();
							foreigColToBedeleted = foreignColumn.toString();
							deleteWholeConstraint = false;
							constarintNameTobedeleted = val.toString();
							
						}
						
						else
						{
							
							int index = val.toString().indexOf(':');
							if(index==-1)
							{
								localColToBedeleted = localColumn.toString();
								foreigColToBedeleted = foreignColumn.toString();
								deleteWholeConstraint = false;
								constarintNameTobedeleted = val.toString();
							}
							if(index>-1)
							{
								// The name starts two characters after the colon, skipping the
								// colon and the character that follows it: for the text X: FK_A
								// the index is 1 and the name is FK_A.
								constarintNameTobedeleted = val.toString().substring(index+2);
								deleteWholeConstraint = true;
							}

						}
				
					}
				}
				
			}		 
		 
		 }
	  /**
	   * Row value for the view holding a constraint name, two column names and the virtual flag;
	   * its fields are set only by the constructor.
	   */
	  class ForeignKey
	    {
		  public ForeignKey(String constrainName, String localCol,
					String foreignCol, boolean isVirtual) {
				super();
				this.constrainName = constrainName;
				this.localCol = localCol;
				this.foreignCol = foreignCol;
				this.isVirtual = isVirtual;
			}
		private   String constrainName;
		private   String localCol;
		private   String foreignCol;
		private   boolean isVirtual;
		
		/**
		 * @return the constrainName
		 */
		public String getConstrainName() {
			return constrainName;
		}
		/**
		 * @return the localCol
		 */
		public String getLocalCol() {
			return localCol;
		}
		/**
		 * @return the foreignCol
		 */
		public String getForeignCol() {
			return foreignCol;
		}
		/**
		 * @return the isVirtual
		 */
		public boolean isVirtual() {
			return isVirtual;
		}
		
		
					
	  }
	  
	 

}
