/*
 * Hosts a configuration table whose editable column can be changed for many rows at once through a
 * bulk-selection combo box, and runs a server discovery for the ids set by setDiscoverParams.
 * Nothing is built in the constructor: setVisible(true) calls init once, and init creates the
 * table, combo box and button panel. Row-selection events turn the combo box on only for multi-row
 * selections, and picking an entry writes it into every selected row. The Discover button calls
 * discover, which asks the GUI server for found items and then waits on this dialog's monitor
 * until handleNewFoundJob sets isResponseReceived and calls notifyAll.
 */
package telnerex.ida.notes;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.ProgressDialog2;
import telnerex.dialog.ProgressDialogObserver;
import telnerex.dialog.PropertyDialog;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.table.ConfigurationTable;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Iterator;
import java.util.Observable;
import java.util.Observer;

import javax.swing.ComboBoxModel;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

public class BaseConfigurationDialog extends PropertyDialog implements ListSelectionListener, 
                ActionListener, ItemListener, Observer, CommCellAware, ProgressDialogObserver
{
    private IContext context;
    
    public IContext getContext() {
    	return context;
    }
    
    
//  Instance variables
    protected ConfigurationTable confTable                   = null;
    /**
     * Holds -1 until something assigns it; none of the code here does.
     */
    protected int                currentJobId                = -1;
    protected ProgressDialog2     progressDialog;
    /**
     * Starts true and only okButtonActionPerformed clears it, so closing the dialog in any other
     * way reports a cancel.
     */
    protected boolean            dialogCanceled              = true;   
    String                       []columnNames=null;
    private boolean              initCalled                  = false;

    protected SComboBox                  bulkSelectionCombBox;

    /**
     * Column that bulk changes write into; the set of editable columns comes from
     * getEditingColumns, so changing this alone does not make a column editable.
     */
    private int                  editingColumn               = 3;
    protected JSLabel            dbSelLabel                   = new JSLabel( NotesStringBank.Change_all_selected_databases_to7.getI18n() );
    protected JButton            discoverButton               = new Utilities.NonDefaultButton( StringBank.DISCOVER_1.getI18n() );
    int lastSelectedRow                                       = -11;

    protected JPanel            buttonPanel               = new JPanel(new FlowLayout());

    protected int     currentSeqNo  = -1;

    protected boolean dataChanged = false ;


    
    public BaseConfigurationDialog(IContext context)
    {
        super(context);
        this.context = context;
        
    }
    public BaseConfigurationDialog(IContext context, String[] columnNames)
    {
        super(context);
        this.context = context;
       this.columnNames=columnNames;
    }
    
    /**
     * confTable is created in init, so this and the other table-based methods need init or
     * setVisible(true) to have run first.
     */
    public DefaultTableModel getTableModel()
    {
        return confTable.getTableModel();
    }
    protected String[] getColumns()
    {
        return columnNames;
    }

    protected int[] getEditingColumns()
    {
        return new int[] { 3 };
    }

    /**
     * Returns true without calling super while a cell is being edited, so the first cancel only
     * throws away the open edit and the dialog stays open.
     */
    public boolean rejectChanges( Component source )
    {
        JTable table = this.confTable.getTable().getTable();
        if( table.isEditing() )
        {
            table.getDefaultEditor( Object.class).cancelCellEditing();
            return true;
        }
        return super.rejectChanges( source );
    }

    /**
     * The entry goes both to the combo box, for bulk changes, and to the table;
     * bulkSelectionCombBox exists only after init.
     */
    public void addBulkSelectionEntry(Object entry)
    {
        ((SortedComboBoxModel)bulkSelectionCombBox.getModel()).addElement(entry);
        confTable.addBulkSelectionEntry(entry);
    }
    
    public void addBulkSelectionEntry( Iterator i )
    {
        while( i.hasNext() )
            addBulkSelectionEntry( i.next() );
    }



    /**
     * The initCalled guard makes repeat calls do nothing, because a second run would build a
     * second table and add the components again.
     */
    protected synchronized void init()
    {

        if (initCalled)
        {
            return;
        }
        initCalled = true;

        setTitle(NotesStringBank.Configuration_Dialog.getI18n());
        
        this.getContentPane().setLayout( new GridBagLayout() );
        GridBagConstraints constraints = new GridBagConstraints();
        
        
       
       confTable = new  ConfigurationTable(getColumns()) ;
       confTable.getTableModel().setEditableColumns( this.getEditingColumns() );
       this.getContentPane().add( confTable, Utilities.getConstraints(constraints,0,0,0,1,1,1,GridBagConstraints.CENTER,GridBagConstraints.BOTH));

        SortedComboBoxModel model = new SortedComboBoxModel();
        bulkSelectionCombBox =  new SComboBox( model);

        // Every selection change in the table goes through valueChanged to
        // tableRowSelectionChanged.
        this.confTable.getTable().getTable().getSelectionModel().addListSelectionListener(this);



        this.getContentPane().add( dbSelLabel, Utilities.getConstraints(constraints,0, 1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 5, 10, 5)));
       buttonPanel.add(this.m_gridBtPanel);
       this.m_gridBtPanel.add(this.okButton);
       this.m_gridBtPanel.add(this.cancelButton);
       this.m_gridBtPanel.add(this.discoverButton);
       this.m_gridBtPanel.add(this.helpButton);


        Dimension dim = new Dimension(200, 23);
        bulkSelectionCombBox.setPreferredSize( dim );
        bulkSelectionCombBox.setMinimumSize( dim );
        this.getContentPane().add( bulkSelectionCombBox, Utilities.getConstraints(constraints,1, 1, 0, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 10, 10)));

        bulkSelectionCombBox.addItemListener(this);

        discoverButton.addActionListener(this);
     
        discoverButton.setMnemonic('D');
        


        this.getContentPane().add( buttonPanel,Utilities.getConstraints(constraints,0, 3, 0, 0, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets( 0, 0, 0, 0 ) ));
        // Clears the selection before the combo box becomes usable, so no entry appears chosen
        // until the user picks one.
        bulkSelectionCombBox.setSelectedIndex(-1);
        bulkSelectionCombBox.setEnabled(false);
        dbSelLabel.setEnabled( false );

        this.pack();

        setLocationRelativeTo( this.getParent() );
        // Dirty state is cleared after building the table, so tableChanged in
        // isConfigurationChanged reports only later edits.
        confTable.resetDirtyBit();
    }

    public void setVisible( boolean flag )
    {
        if( flag && !initCalled )
            init();
         super.setVisible( flag );
    }

    /**
     * Each selection change clears the combo box; that fires itemStateChanged with no selected
     * item, and bulkModificationRequested then returns early.
     */
    protected void tableRowSelectionChanged()
    {
        if ( this.confTable.isMultableSelected() )
        {
            bulkSelectionCombBox.setSelectedIndex(-1);
            bulkSelectionCombBox.setEnabled(true);
            dbSelLabel.setEnabled(true);        
            JTable table = this.confTable.getTable().getTable();
            int editingRow = table.getEditingRow();
            // An open cell edit is cancelled once several rows are chosen, so the edit cannot
            // overwrite the value a bulk change is about to write.
            if ( editingRow >= 0 )
                table.getCellEditor( editingRow, table.getEditingColumn()).cancelCellEditing();
        } else
        {
            bulkSelectionCombBox.setSelectedIndex(-1);
            bulkSelectionCombBox.setEnabled(false);
            dbSelLabel.setEnabled(false);        
            
        }
    }
    
    protected void bulkModificationRequested()
    {
        Object selectedItem = bulkSelectionCombBox.getSelectedItem();
        // Calls caused by setSelectedIndex(-1) arrive with a null item and stop here.
        if ( selectedItem == null )
            return;
        NTable table = this.confTable.getTable();
        int[] rows = table.getUnsortedSelectedRows();
        int editingColumn_ = this.getEditingColumn();
        int i = 0;
        // For example, with rows 2 and 5 selected and entry X chosen, X is written to both rows in
        // the editing column and i ends at 2.
        for ( i = 0; i < rows.length; i++)
            table.getModel().setValueAt( selectedItem, rows[i], editingColumn_);
        // dataChanged is set only when at least one row was written.
        if ( i > 0 )
            dataChanged  = true ;
        // Clearing the selection also fires tableRowSelectionChanged, which resets the combo box;
        // the two setEnabled calls below repeat that.
        table.clearSelection();
        table.requestFocus();
        bulkSelectionCombBox.setEnabled(false);
        dbSelLabel.setEnabled(false);
    }

    public int getEditingColumn()
    {
        return editingColumn;
    }

    public void setEditingColumn(int editingColumn)
    {
        this.editingColumn = editingColumn;
    }

    public boolean isCancelPressed()
    {
        return dialogCanceled;
    }


    protected int m_clientId;
    protected int m_instanceId;
    protected int m_appTypeId;
    protected int m_backupSetId;

    /**
     * Stores the ids used by the no-argument discover and cancelDiscover.
     */
    public void setDiscoverParams( int clientId, int instanceId,  int appTypeId, int    backupSetId)
    {
        m_clientId     = clientId;
        m_instanceId   = instanceId;
        m_appTypeId    = appTypeId;
        m_backupSetId  = backupSetId;
    }

    public void okButtonActionPerformed(ActionEvent e)
    {
       dialogCanceled = false;
       setVisible( false );
    }

    public void cancelButtonActionPerformed( ActionEvent e )
    {
        setVisible( false );
    }
    
    public void cancelJobAction()
    {
        
    }

    protected void cancelDiscover( int seqNo )
    {
       cancelDiscover( this.m_clientId,  this.m_appTypeId,  this.m_instanceId,  this.m_backupSetId , seqNo) ;
    }  
    
    /**
     * handleNewFoundJob runs first, so a waiting discover loop is woken and the progress dialog is
     * hidden before the server is asked to cancel.
     */
    protected void cancelDiscover( int clientId, int appTypeId, int instanceId, int backupSetId, int seqNo)
    {
       handleNewFoundJob();
       CommCellRuntimeContext.instance(getContext()).getGUIServer().cancelDiscoverJob( clientId,  appTypeId,  instanceId,  backupSetId , seqNo, (Observer) null) ;
    }
    
    /**
     * Empty hook; handleNewFoundJob calls it before hiding the progress dialog.
     */
    protected void processData()
    {

    }
    /**
     * Needs progressDialog, which only discover creates. The flag is set and notifyAll called
     * while holding this dialog's monitor, which is the monitor discover waits on.
     */
    protected  void handleNewFoundJob()
    {
         processData();
         progressDialog.setVisible( false );
         synchronized( this )
         {
            isResponseReceived = true;
            notifyAll();
        }
    }

    protected boolean isResponseReceived = false;
    protected boolean isCancelReceived   = false;




    protected void discover()
    {
        discover( this.m_clientId,  this.m_appTypeId,  this.m_instanceId,  this.m_backupSetId);
     }



    /**
     * Being synchronized, this method holds the dialog's monitor; wait() inside releases it, so
     * handleNewFoundJob can enter its synchronized block.
     */
    protected synchronized void discover(int clientId,int appId, int instanceId , int bsetId)
    {
        setFullBusyCursor();

        progressDialog = new ProgressDialog2( this.getContext(),this, NotesStringBank.Discover_Progress.getI18n(),NotesStringBank.Discovering_Databases6_Please_wait666.getI18n() );
        progressDialog.showStatusBar( true );
        progressDialog.setStatusMessage( NotesStringBank.Looking_for_databases666.getI18n() );

        // The returned sequence number also makes wasConfiguredPerformed return true, unless the
        // server returns -1.
        currentSeqNo = CommCellRuntimeContext.instance( this.getContext() ).getGUIServer().getNewFound( clientId, appId, instanceId, bsetId, this );

        progressDialog.setVisible( true );
        // Block until handleNewFoundJob reports the response
        while (! isResponseReceived)
        {
            try
            {
                wait();
            }
            catch( Exception e)
            {}
        }
        // The flag is reset so the next discover waits again, and the busy cursor is restored only
        // once the response has arrived.
        isResponseReceived = false;
        resetFullBusyCursor();

    }

    //  ItemListener methods
    public void itemStateChanged( ItemEvent evt )
    {
        // Handles both the deselect and the select events of a change; a deselect carrying no
        // current selection returns at the null check.
        if ( evt.getSource() == bulkSelectionCombBox )
            bulkModificationRequested();
    }


    //  ListSelectionListener methods
    public void valueChanged( ListSelectionEvent evt )
    {
        this.tableRowSelectionChanged();
    }
    
    //  ActionListener methods
    public void actionPerformed( ActionEvent evt )
    {
        if ( evt.getSource() == discoverButton )
            discover();
        else
            super.actionPerformed( evt );
    }
    
    /**
     * An open cell edit is committed and true is returned without calling super, so the first
     * accept only finishes the edit.
     */
    public boolean acceptChanges( Component source )
    {
        if ( this.confTable.getTable().getTable().isEditing() )
        {
            this.confTable.getTable().getTable().editingStopped( new ChangeEvent( this ) );
            return true;
        }
        return super.acceptChanges( source );
    }

    public void acceptChange()
    {
        JTable table = this.confTable.getTable().getTable();
        if( table.isEditing() )
            table.editingStopped( new ChangeEvent( this ) );
    }

    /**
     * Scans from the last element to the first and compares toString values, so the highest
     * matching index is chosen: with ["a","b","a"] and "a" the result is index 2. With no match,
     * or with null text, nothing stays selected.
     */
    protected void selectItem( SComboBox cb, Object text )
    {
        cb.setSelectedIndex( -1 );
        ComboBoxModel cbmodel = cb.getModel();
        if ( text == null )
            return;
        for ( int i = cbmodel.getSize();; )
            if ( --i < 0 )
                return;
            else if ( cbmodel.getElementAt( i ).toString().equals( text.toString() ) )
            {
                cb.setSelectedIndex( i );
                return;
            }
        
    }
    
    //  Observer methods  
    public void update( Observable o, Object arg )
    {
    }

    public boolean wasConfiguredPerformed()
    {
        if (this.currentSeqNo != -1) 
            return true;
        return false;
    }

    /**
     * True if the table reports edits since init or a bulk change has written at least one row.
     */
    public boolean isConfigurationChanged()
    {
        if (confTable.tableChanged()) 
            return true;
        if (this.dataChanged) 
            return true;
        return false;
    }

    
}
