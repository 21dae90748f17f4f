/*
 * Modal property dialog for editing one index cache. The constructor stores the cache item, its
 * status, the retention, cleanup and free-space numbers, the enable flag and a row list in fields,
 * then lays out labeled rows, a media-agent table and the OK, Cancel and Help buttons. The numeric
 * fields and checkbox start from those stored values. Only when OK passes the name check does
 * actionPerformed copy the edited name, numbers and checkbox back into the same fields and set
 * bOKPressed. The caller builds and shows the dialog, then checks IsOKPressed before reading the
 * getters and GetTableVector.
 */
package telnerex.mediamanagement.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PropertyDialog;
import telnerex.frame.BaseFrame;
import telnerex.net.IdNameItem;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

public class IndexCachePropertyDialog extends PropertyDialog implements ActionListener
{
    JPanel         indexCacheTablePanel = new JPanel( new GridBagLayout() );
    NTable        indexCacheTable;
    IdNameItem mIndexCache         = new IdNameItem();
    private NameTextField  indexCacheTextField = new NameTextField( 63.0 );
    /**
     * Rows shown in the table: a shallow clone of maAPList made in the constructor, so it is a
     * separate outer Vector that holds the same row Vectors as the caller's list.
     */
    Vector availableRows;
    Vector maAPList;
    /**
     * The initial texts are replaced by setInt in the constructor; the NumericDocument arguments
     * pass 1 and 2147483647 (Integer.MAX_VALUE), and 1 and 100 for the percent field.
     */
    JNumericTextField  indexRetentionTime      = new JNumericTextField( "1", new NumericDocument( 1, 2147483647L ) );
    JNumericTextField  indexCleanupPercent     = new JNumericTextField( "1", new NumericDocument( 1, 100 ) );
    JNumericTextField  indexMinFreeSpaceMB     = new JNumericTextField( "1", new NumericDocument( 1, 2147483647L ) ),
                                      indexFreeSpaceWarning  = new JNumericTextField( "2", new NumericDocument( 1, 2147483647L ) );
    /**
     * These defaults are always overwritten by the constructor arguments, so they never reach the
     * fields on screen.
     */
    int                m_iIndexRetentionTime   = 0;
    int                m_iIndexCleanupPercent  = 100;
    int m_iIndexMinFreeSpaceMB = 1024 * 1; //default is 1G.
    int m_iIndexFreeSpaceWarning = 1024 * 1; //default is 1G.
    
    private JCheckBox       m_EnableIndexCacheCheckBox   = new JCheckBox( DialogStringBank.Enable_this_Index_Cache.getI18n() );
    
    /**
     * Also sets the checkbox's initial state, so when the checkbox is not added (a new cache), OK
     * returns this same value unchanged.
     */
    boolean            bEnableIndexCache ;

    private int      leftIndent      = 10;
    /**
     * Set only by a valid OK; stays false after Cancel, closing the window or a rejected name, so
     * callers test it before trusting the getters.
     */
    boolean bOKPressed = false;
    
    IdNameItem softStateItem  = new IdNameItem();
    JSLabel indexAPOfflineReason = new JSLabel();
    
    boolean IsOKPressed()
    {
        return bOKPressed;
    }
    
    /**
     * Returns the model's data rows, which keep all six columns per row, including the hidden
     * Default and Type values and any edits made in the Enabled column.
     */
    public Vector GetTableVector()
    {
        MyTableModel model = (MyTableModel)indexCacheTable.getModel();
        return model.getDataVector();
    }
    
    public IdNameItem GetIndexCache()
    {
        return mIndexCache;
    }
    
    public int GetIndexRetentionTime()
    {
    	return m_iIndexRetentionTime;
    }
    
    public int GetIndexCleanupPercent()
    {
        return m_iIndexCleanupPercent;
    }
    public boolean GetEnableIndexCache()
    {
    	return bEnableIndexCache;
    }
    
    public int GetIndexMinFreeSpaceMB()
    {
        return m_iIndexMinFreeSpaceMB;
    }
    
    public int GetIndexFreeSpaceWarning()
    {
        return m_iIndexFreeSpaceWarning;
    }
    
    /**
     * mvAPList must be non-null because it is cloned at once; every value is stored before layout
     * so the later setInt and setSelected calls can show it.
     */
    public IndexCachePropertyDialog( IContext context, IdNameItem indexCache,
                                     IdNameItem offlineReason, boolean enableIndexCache, 
			int iRetentionTime, int iIndexCleanupPrecent,  int iMinFreeSpaceMB, int iFreeSpaceWarning,
			Vector mvAPList )
    {
        super( context, BaseFrame.instance(), StringBank.INDEX_CACHE_1.getI18n(), true );
        mIndexCache            = indexCache;
        m_iIndexRetentionTime  = iRetentionTime;
        m_iIndexCleanupPercent = iIndexCleanupPrecent;
        bEnableIndexCache 	   = enableIndexCache;
        m_iIndexMinFreeSpaceMB = iMinFreeSpaceMB;
        m_iIndexFreeSpaceWarning = iFreeSpaceWarning; 
        maAPList               = mvAPList;
        availableRows          = ( Vector ) maAPList.clone();
        indexCacheTablePanel.setBorder( BorderFactory.createTitledBorder( StringBank.INDEX_CACHE_1.getI18n() ) );
        Container container = getContentPane();
        container.setLayout( new GridBagLayout() );
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        indexCacheTextField.setPreferredSize( new Dimension( 250, 24 ) );
        indexCacheTextField.setText( mIndexCache.getName() );
        JSLabel indexCacheNameLabel = new JSLabel( DialogStringBank.Index_Cache_Name7.getI18n() );
        indexCacheNameLabel.setLabelFor( indexCacheTextField );
        indexCacheNameLabel.setDisplayedMnemonic( 'N' );
        int insetLeft = 20;
        int insetTop = 10;
        int insetBottom = 0;
        boolean expand = true;
        addRow( container, gridBagConstraints, indexCacheNameLabel, indexCacheTextField, insetLeft, insetTop, insetBottom, expand );
        // Status shows online when offlineReason's id is above zero and offline otherwise, e.g. id
        // 0 or -1 gives offline; the item's name fills the reason row below.
        addRow( container, gridBagConstraints, new JSLabel( DialogStringBank.Index_Cache_Status7.getI18n() ),
                new JSLabel( offlineReason.getId() > 0 ? Utilities.ONLINE : Utilities.OFFLINE ),
                insetLeft, insetTop, insetBottom, expand );
        addRow( container, gridBagConstraints, new JSLabel( DialogStringBank.Index_Cache_Offline_Reason.getI18n() ),
                new JSLabel( offlineReason.getName() ), insetLeft, insetTop, insetBottom, expand );//label with reason why offline
        // Must run before the add on the next line, because it replaces indexCacheTablePanel with
        // the new panel that actually holds the table.
        setIndexCacheTablePanel();
        container.add( indexCacheTablePanel, Utilities.getConstraints( gridBagConstraints, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets( 5, 5, 5, 5 ) ) );
        indexRetentionTime.setMinimumSize( new Dimension( 60, 24 ) );
        indexRetentionTime.setMaximumSize( new Dimension( 60, 24 ) );
        indexRetentionTime.setPreferredSize( new Dimension( 60, 24 ) );
        indexCleanupPercent.setMinimumSize( new Dimension( 60, 24 ) );
        indexCleanupPercent.setMaximumSize( new Dimension( 60, 24 ) );
        indexCleanupPercent.setPreferredSize( new Dimension( 60, 24 ) );
        indexMinFreeSpaceMB.setMinimumSize( new Dimension( 60, 24 ) );
        indexMinFreeSpaceMB.setMaximumSize( new Dimension( 60, 24 ) );
        indexMinFreeSpaceMB.setPreferredSize( new Dimension( 60, 24 ) );
        indexFreeSpaceWarning.setMinimumSize( new Dimension( 60, 24 ) );
        indexFreeSpaceWarning.setMaximumSize( new Dimension( 60, 24 ) );
        indexFreeSpaceWarning.setPreferredSize( new Dimension( 60, 24 ) );
        
        // Pushes the stored values into the fields; actionPerformed reads them back the other way
        // on OK.
        indexRetentionTime.setInt( m_iIndexRetentionTime );
        indexCleanupPercent.setInt( m_iIndexCleanupPercent );
        indexMinFreeSpaceMB.setInt(m_iIndexMinFreeSpaceMB);
        indexFreeSpaceWarning.setInt(m_iIndexFreeSpaceWarning);
        
        m_EnableIndexCacheCheckBox.setSelected(bEnableIndexCache);
        
        addRow( container, gridBagConstraints, new JSLabel( DialogStringBank.Index_retention_time_in_days7.getI18n() ),
                indexRetentionTime, insetLeft, insetTop, insetBottom, false );
        addRow( container, gridBagConstraints, new JSLabel( DialogStringBank.Index_cleanup_percent7.getI18n() ),
                indexCleanupPercent, insetLeft, insetTop, insetBottom, false );
        
        addRow( container, gridBagConstraints, new JSLabel( DialogStringBank.Minimum_Free_Space_3MB47.getI18n()+" " ),
                indexMinFreeSpaceMB, insetLeft, insetTop, insetBottom, false );
        addRow( container, gridBagConstraints, new JSLabel( DialogStringBank.Free_Space_Warning_3MB47.getI18n()+" " ),
                indexFreeSpaceWarning, insetLeft, insetTop, insetBottom, false );
        
        //only an existing index cache can be enabled or disabled
        if ( mIndexCache.getId() != -1 )
        {
            addRow( container, gridBagConstraints, m_EnableIndexCacheCheckBox, 
                    insetLeft, insetTop, insetBottom, false );
        }
        
        okButton.setText( StringBank.OK.getI18n() );
        cancelButton.setText( StringBank.CANCEL.getI18n() );
        JPanel panel = new JPanel( new FlowLayout( FlowLayout.CENTER, 5, 0 ) );
        panel.add( m_gridBtPanel );
        m_gridBtPanel.add( okButton );
        m_gridBtPanel.add( cancelButton );
        m_gridBtPanel.add( helpButton );
        // Button panel spans the remaining columns and rows, so it is always the last row of the
        // dialog.
        container.add( panel, Utilities.getConstraints( gridBagConstraints, -1, -1, GridBagConstraints.REMAINDER, GridBagConstraints.REMAINDER, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets( 5, 5, 5, 5 ) ) );
        createHelpBroker( Utilities.MAINHELPMODULE );
        setCurrentID( "english-en-us-main-nt-NO_TOCHEADINGS.txt-IndexCache" );
        
        pack();
        setLocationRelativeTo( BaseFrame.instance() );
        setDisposeOnClose( false );
    }
    
    /**
     * Puts the label in one cell with no fill and the component in the rest of the row; expand
     * lets the component stretch, so the name field stretches while the numeric fields keep their
     * fixed 60x24 size.
     */
    private void addRow( Container container, GridBagConstraints gbc, JSLabel label, JComponent component, int insetLeft, int insetTop, int insetBottom, boolean expand )
    {
        container.add( label,
                       Utilities.getConstraints( gbc, -1, -1, 1,
                                                 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                 new Insets( insetTop, insetLeft, insetBottom, leftIndent ) ) );
        container.add( component,
                       Utilities.getConstraints( gbc, -1, -1, GridBagConstraints.REMAINDER,
                		   					1, 1.0, 0.0, GridBagConstraints.WEST,
                                            expand ? GridBagConstraints.BOTH : GridBagConstraints.NONE,
                                            new Insets( insetTop, 0, insetBottom, 10 ) ) );
    }
    
    /**
     * Row with one component and no label cell, used for the enable checkbox, so insetLeft applies
     * directly to the component.
     */
    private void addRow( Container container, GridBagConstraints gbc,
            JComponent comp, int insetLeft, int insetTop, int insetBottom, boolean expand )

    {
     container.add( comp,
                    Utilities.getConstraints( gbc, -1, -1, GridBagConstraints.REMAINDER,
                                              1, 1.0, 0.0, GridBagConstraints.WEST,
                                              expand ? GridBagConstraints.BOTH : GridBagConstraints.NONE,
                                              new Insets( insetTop, insetLeft, insetBottom, 10 ) ) );
    }

    /**
     * Model over availableRows with all six columns; the view hides two of them, but the model
     * indices stay 0 to 5.
     */
    class MyTableModel extends DefaultTableModel implements ListSelectionListener
    {

        public MyTableModel( Vector data, Vector columnNames )
        {
            super( data, columnNames );
        }

        /**
         * col is a model index, so 3 is the Enabled column even though Default and Type are
         * removed from the view; every other cell is read-only.
         */
        public boolean isCellEditable( int row, int col )
        {
           
            if ( col == 3 )
            {
                return true;
            } else
            {
                return false;
            }
        }

        /**
         * The class of row 0's cell picks the column's renderer and editor, e.g. a Boolean shows
         * as a checkbox; a null cell is treated as String. Reading element 0 assumes the table has
         * at least one row.
         */
        public Class getColumnClass( int columnIndex )
        {
            Object obj = ( ( Vector ) dataVector.elementAt( 0 ) ).elementAt( columnIndex );
            return obj == null ? ( " " ).getClass() : obj.getClass();
        }

        public void valueChanged( ListSelectionEvent e )
        {

        }
    }

    /**
     * Builds a fresh panel and table each call, storing both in fields that the constructor and
     * GetTableVector use afterwards.
     */
    public void setIndexCacheTablePanel()
    {

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        GridBagLayout gridBagLayout = new GridBagLayout();
        indexCacheTablePanel = new JPanel( gridBagLayout );

        Vector columnsNameVector = new Vector();
        columnsNameVector.addElement( StringBank.MEDIAAGENT_NAME_1.getI18n() );
        columnsNameVector.addElement( StringBank.DIRECTORY.getI18n() );
        columnsNameVector.addElement( StringBank.STATUS.getI18n() );
        columnsNameVector.addElement( StringBank.ENABLED_1.getI18n() );
        columnsNameVector.addElement( StringBank.DEFAULT_2.getI18n() );
        columnsNameVector.addElement( StringBank.TYPE.getI18n() );
        MyTableModel tableModel = new MyTableModel( availableRows, columnsNameVector );
        indexCacheTable = new NTable( tableModel );
		// Columns are looked up by their localized header text, so these lookups must use the same
		// strings added above; removing them only hides Default and Type from the view.
		TableColumn defaultColumn = indexCacheTable.getTable().getColumn(StringBank.DEFAULT_2.getI18n()); 
		indexCacheTable.getTable().removeColumn(defaultColumn);
		TableColumn typeColumn = indexCacheTable.getTable().getColumn(StringBank.TYPE.getI18n()); 
		indexCacheTable.getTable().removeColumn(typeColumn);
        
		// Limits selection to one contiguous block of rows.
		indexCacheTable.getTable().setSelectionMode( ListSelectionModel.SINGLE_INTERVAL_SELECTION );
        gridBagConstraints = Utilities.getConstraints( gridBagConstraints, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets( 5, 5, 5, 5 ) );
        indexCacheTable.getTable().setPreferredScrollableViewportSize( new Dimension( 300, 110 ) );
        JScrollPane indexCacheTableScrollPane = new JScrollPane( indexCacheTable );
        indexCacheTableScrollPane.setPreferredSize( new Dimension( 300, 120 ) );
        indexCacheTableScrollPane.setMinimumSize( new Dimension( 300, 120 ) );
        indexCacheTablePanel.add( indexCacheTableScrollPane, gridBagConstraints );
        // Empty label below the table takes the remaining vertical weight in the panel.
        JSLabel indexAPLabel = new JSLabel( "" );
        gridBagLayout.setConstraints( indexAPLabel, Utilities.getConstraints( gridBagConstraints, -1, -1, GridBagConstraints.REMAINDER, 1, 0, 1, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets( 0,  0, 0, 0  ) ) );
        indexCacheTablePanel.add( indexAPLabel );

    }

    /**
     * The OK path validates, writes back and marks success; every other source goes to the base
     * handler.
     */
    public void actionPerformed( ActionEvent event )
    {
        if ( event.getSource() == okButton )
        {     	
            // A rejected name leaves the dialog open with focus on the field and nothing copied,
            // so bOKPressed stays false.
            if ( !Utilities.isNameValid( indexCacheTextField, StringBank.INDEX_CACHE_1.getI18n() ) )
            {
                indexCacheTextField.requestFocus();
                return;
            }

            // mIndexCache is the item passed to the constructor, so this renames the caller's
            // object in place; everything is written before the base OK handling so the getters
            // already hold the edits when it completes.
            mIndexCache.setName( indexCacheTextField.getText() );
        	m_iIndexRetentionTime  = indexRetentionTime.getInt();
        	m_iIndexCleanupPercent = indexCleanupPercent.getInt();
        	m_iIndexMinFreeSpaceMB = indexMinFreeSpaceMB.getInt();
        	m_iIndexFreeSpaceWarning = indexFreeSpaceWarning.getInt();

        	// Read even when the checkbox was never added; it then still holds the value set in
        	// the constructor.
        	bEnableIndexCache = m_EnableIndexCacheCheckBox.isSelected();
            bOKPressed = true;
            super.okButtonActionPerformed( event );
        } else
        {
            // Cancel, Help and other sources leave the stored values as they were passed in.
            super.actionPerformed( event );
        }
    }
}
