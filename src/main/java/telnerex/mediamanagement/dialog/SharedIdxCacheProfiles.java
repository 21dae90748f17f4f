/*
 * Shows the shared profiles held by the GUI server in a three-column table and lets the user add,
 * edit and delete them. The dialog is its own table model and its own row-selection listener, and
 * the GUI server reports back to it through update. The constructor starts an asynchronous load,
 * and update fills shareProfiles from the returned items. Each add, edit or delete sets
 * newProfiles and an operation code and sends them with setShareProfiles. The server's reply then
 * makes update clear shareProfiles and load it again.
 */
package telnerex.mediamanagement.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.WRListSelectionListener;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.Logger;
import telnerex.dialog.PropertyDialog2;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

/**
 * Only shareProfiles and listeners back the TableModel methods, so any change to shareProfiles
 * must be followed by refreshTable before the view shows it.
 */
public class SharedIdxCacheProfiles extends PropertyDialog2 implements ObserverEx, TableModel, ListSelectionListener
{
	/**
	 * Built over this dialog as its model, so the table reads its rows from shareProfiles.
	 */
	NTable table    = null;
	
	
	/**
	 * Each row is a three-element Vector: a type label, the index cache IdNameItem and the media
	 * agent IdNameItem, which is IdNameItem(0, "") for network-share rows.
	 */
	Vector shareProfiles    = null;  
	/**
	 * Holds the single row sent with setShareProfiles, set by addProfiles or by deleteAction.
	 */
	Vector newProfiles      = null;
	/**
	 * Sent with every setShareProfiles call and replaced by addProfiles with one element.
	 */
	Vector fsIdxCacheData   = null;
	
	JSLabel lb = new JSLabel( MediamanagementStringBank.Note_For_Catalog_Profiles.getI18n());
	
    /**
     * Rows built in update store these exact instances in column 0, and the action methods pick an
     * operation by comparing against them.
     */
    public static final String CATSERVERTYPE      = MediamanagementStringBank.Catalog_Server.getI18n();
    public static final String FILESYSTEMTYPE     = MediamanagementStringBank.Network_Share.getI18n();
	
	JButton addBt       = new Utilities.NonDefaultButton( StringBank.ADD.getI18n());
	JButton editBt      = new Utilities.NonDefaultButton( StringBank.EDIT.getI18n());
	JButton deleteBt    = new Utilities.NonDefaultButton( StringBank.DELETE.getI18n());
	
	/**
	 * Passed to setShareProfiles: codes 1 to 3 are for catalog server rows and 4 to 6 for
	 * network-share rows; it keeps its previous value when the type matches neither label.
	 */
	public int     operation  = 0;
	public static final int ADD_CAT_SER_OPERATION   = 1;
	public static final int EDIT_CAT_SER_OPERATION  = 2;
	public static final int DELETE_CAT_SER_OPERATION = 3;

	public static final int ADD_FS_IDX_OPERATION    = 4;
	public static final int EDIT_FS_IDX_OPERATION   = 5;
	public static final int DELETE_FS_IDX_OPERATION = 6;
	/**
	 * Becomes true only when OK is pressed.
	 */
	private boolean vaulesChanged = false;
	
	/**
	 *  Constructor
	 * @param dockingController
	 */
	public SharedIdxCacheProfiles ( IContext dockingController)
	{
		super( dockingController);
        setTitle( ControlpanelStringBank.Catalog_Profiles.getI18n());
		// The vectors exist before the table is built over this model, so its queries see an empty
		// list rather than null.
		shareProfiles   = new Vector();
		fsIdxCacheData  = new Vector();
		newProfiles     = new Vector();
		table           = new NTable( this);

		getCenterPanel().setLayout( new BorderLayout());

		JPanel jpTmp = new JPanel( new GridBagLayout());
		// The grid panel goes into the content pane's north area, above whatever the parent dialog
		// adds.
		getContentPane().add( jpTmp, BorderLayout.NORTH);

		GridBagConstraints gbctmp = null;
		gbctmp = new GridBagConstraints();
		gbctmp.gridwidth    = GridBagConstraints.REMAINDER;
		gbctmp.weightx      = 1;
		gbctmp.anchor       = GridBagConstraints.WEST;
		gbctmp.fill         = GridBagConstraints.HORIZONTAL;
		gbctmp.insets       = new Insets( 5, 12, 0, 12);
		jpTmp.add( lb, gbctmp);
		
		gbctmp = new GridBagConstraints();
		// RELATIVE width puts the table in the second-to-last cell, leaving the last cell of the
		// row for the button column.
		gbctmp.gridwidth    = GridBagConstraints.RELATIVE;
		gbctmp.gridheight   = GridBagConstraints.REMAINDER;
		gbctmp.weightx      = 1;
		gbctmp.weighty      = 1;
		gbctmp.anchor       = GridBagConstraints.WEST;
		gbctmp.fill         = GridBagConstraints.BOTH;
		gbctmp.insets     	= new Insets( 5, 12, 8, 0);
		jpTmp.add( table, gbctmp);
		table.setPreferredSize( new Dimension( 400, 150));

		JPanel jpButtons = new JPanel( new GridBagLayout());
		gbctmp = new GridBagConstraints();
		gbctmp.gridwidth = GridBagConstraints.REMAINDER;
		gbctmp.gridheight = GridBagConstraints.REMAINDER;
		gbctmp.weighty = 1;
		gbctmp.anchor = GridBagConstraints.EAST;
		gbctmp.fill = GridBagConstraints.BOTH;
		gbctmp.insets = new Insets( 5, 12, 5, 12);
		jpTmp.add( jpButtons, gbctmp);

		gbctmp = new GridBagConstraints();
		gbctmp.gridwidth    = GridBagConstraints.REMAINDER;
		gbctmp.anchor       = GridBagConstraints.NORTH;
		gbctmp.fill         = GridBagConstraints.HORIZONTAL;
		gbctmp.insets       = new Insets( 0, 0, 5, 0);
		jpButtons.add( addBt, gbctmp);

		gbctmp = new GridBagConstraints();
		gbctmp.gridwidth    = GridBagConstraints.REMAINDER;
		gbctmp.anchor       = GridBagConstraints.NORTH;
		gbctmp.fill         = GridBagConstraints.HORIZONTAL;
		gbctmp.insets       = new Insets( 0, 0, 5, 0);
		jpButtons.add( editBt, gbctmp);

		gbctmp = new GridBagConstraints();
		gbctmp.gridwidth    = GridBagConstraints.REMAINDER;
		gbctmp.anchor       = GridBagConstraints.NORTH;
		gbctmp.fill         = GridBagConstraints.HORIZONTAL;
		gbctmp.insets       = new Insets( 0, 0, 5, 0);
		jpButtons.add( deleteBt, gbctmp);

		gbctmp = new GridBagConstraints();
		gbctmp.gridwidth    = GridBagConstraints.REMAINDER;
		gbctmp.gridheight   = GridBagConstraints.REMAINDER;
		gbctmp.weightx      = 1;
		gbctmp.weighty      = 1;
		gbctmp.anchor       = GridBagConstraints.SOUTH;
		gbctmp.fill         = GridBagConstraints.BOTH;
		gbctmp.insets       = new Insets( 0, 0, 5, 0);
		// An empty label with weighty 1 takes up the spare height, so the three buttons stay
		// packed at the top.
		jpButtons.add( new JSLabel(), gbctmp);

		addBt.addActionListener( selfActionListener);
		editBt.addActionListener( selfActionListener);
		// Edit and Delete stay disabled until valueChanged sees a selected row.
		editBt.setEnabled( false);
		deleteBt.addActionListener( selfActionListener);
		deleteBt.setEnabled( false);

		addBt.setMnemonic( 'A');
		editBt.setMnemonic( 'E');
		deleteBt.setMnemonic( 'D');

		table.getTable().getSelectionModel().addListSelectionListener( new WRListSelectionListener( this));
		
		createHelpBroker( Utilities.MAINHELPMODULE);
		setCurrentID( "english-en-us-main-nt-NO_TOCHEADINGS.txt-shareProfilesDialog");
        // Rows arrive later through update; the busy cursor set here is cleared when a type 8
        // message arrives.
        loadData();
       
        // Deferred so that positioning runs after pack below has sized the dialog.
        SwingUtilities.invokeLater( new Runnable(){
                public void run(){
                    setLocationRelativeTo( BaseFrame.instance());
                }
            });
        pack();
	}
	
	void loadData()
	{
		setBusyCursor();
		CommCellRuntimeContext.instance( getContext()).getGUIServer().loadShareProfiles( this);
	}
	
	public void valueChanged( ListSelectionEvent arg0)
	{
		// Both buttons follow the same rule: enabled while any row is selected.
		deleteBt.setEnabled( table.getTable().getSelectedRowCount() != 0);
		editBt.setEnabled( table.getTable().getSelectedRowCount() != 0);
	}

	/**
	 *  This method adds Profiles.
	 */
	 
	void addAction()
	{
		// Gets an empty row and false, whereas editAction passes the selected row and true.
		Vector data = new Vector(); 
		EditSharedIndexProfileDialog editSharedIdxProfilesDialog = 
			new EditSharedIndexProfileDialog( getContext(), this, data, false);
		
		editSharedIdxProfilesDialog.setVisible( true);

		// The result is read once setVisible returns, and newProfiles is expected to hold the
		// profile to add.
		if (newProfiles != null && editSharedIdxProfilesDialog.getVaulesChanged())
		{
			// The first element of the first staged row picks the code; for example
			// [FILESYSTEMTYPE, cache, agent] gives ADD_FS_IDX_OPERATION (4).
			String type = (String)((Vector)newProfiles.get(0)).get(0);
		    if ( type == CATSERVERTYPE)
		      operation = ADD_CAT_SER_OPERATION;
			else if ( type == FILESYSTEMTYPE)
		      operation = ADD_FS_IDX_OPERATION;
		    setBusyCursor();	
			// The reply comes to update, which reloads shareProfiles from the server.
			CommCellRuntimeContext.instance( getContext()).getGUIServer().setShareProfiles( newProfiles, fsIdxCacheData,  operation, this);
		}
	}
	
	
	public void enableOkButton( boolean enable )
	{
	    okButton.setEnabled( enable);
	}
	
	/**
	 *  This method Edits Profiles.
	 */
	void editAction()
	{
		int selectedRow    = table.getUnsortedSelectedRow();
		// The index goes straight into shareProfiles, so it must be the model row, not the sorted
		// view row.
		Vector selectedRowData = (Vector)shareProfiles.elementAt( selectedRow);
		 
		EditSharedIndexProfileDialog editProfilesDialog = new EditSharedIndexProfileDialog( getContext(), this, selectedRowData, true);
        
        editProfilesDialog.setVisible( true);
		
		if ( editProfilesDialog.getVaulesChanged())
		{
		    if ( newProfiles != null)
		    {
		        // The old row leaves the local list at once; update rebuilds the full list when
		        // the server answers.
		        shareProfiles.remove( table.getUnsortedSelectedRow());
		        String type = (String)((Vector)newProfiles.get(0)).get(0);
		        if ( type == CATSERVERTYPE)
		            operation = EDIT_CAT_SER_OPERATION;
				else if ( type == FILESYSTEMTYPE)
		            operation = EDIT_FS_IDX_OPERATION;
		      		
		    }
			refreshTable();
			CommCellRuntimeContext.instance( getContext()).getGUIServer().setShareProfiles( newProfiles, fsIdxCacheData,  operation, this);
		}    
	}
	
	/**
	 *  This method deletes Profiles.
	 */
	void deleteAction()
	{
		// Stages exactly the selected row as the only element of newProfiles before asking the
		// user.
		int tableRow    = table.getUnsortedSelectedRow();		
		Vector oldProfiles    = (Vector)shareProfiles.elementAt( tableRow);
		newProfiles.removeAllElements();
		newProfiles.addElement( oldProfiles);
		if ( newProfiles != null )
		{
		    // Any answer other than 0 leaves the list and the server untouched.
		    if ( Utilities.showYesNoMessage (MediamanagementStringBank.Do_you_want_to_delete_the_Catalog_Profile.getI18n(),
				StringBank.CONFIRM_DELETE.getI18n() , 2)
				!= 0)
				return;
    		   
	           // Removed locally first; the row comes back only if the server's reload still
	           // returns it.
	           shareProfiles.remove( tableRow);
			   String type = (String)((Vector)newProfiles.get(0)).get(0);
		        if ( type == CATSERVERTYPE)
		            operation = DELETE_CAT_SER_OPERATION;
				else if ( type == FILESYSTEMTYPE)
		            operation = DELETE_FS_IDX_OPERATION;
			CommCellRuntimeContext.instance( getContext()).getGUIServer().setShareProfiles( newProfiles, fsIdxCacheData,  operation, this);
			setBusyCursor();
		}
			
	}

	public void actionPerformed( ActionEvent e)
	{
		if ( e.getSource() == addBt)
		{
			addAction();
		}
		if ( e.getSource() == editBt)
		{
			editAction();
		}
		else if ( e.getSource() == deleteBt)
		{
			deleteAction();
		}
		else
		{
			super.actionPerformed( e);
		}
    }
    
    /**
     * Appends the profile to the table data and makes it the only staged row, and replaces
     * fsIdxCacheData with the given index cache; it always returns true.
     */
    public boolean addProfiles( Vector profile, Vector indexCache)
    {
	    shareProfiles.addElement( profile);
	    newProfiles.removeAllElements();
	    newProfiles.addElement( profile);
	    fsIdxCacheData.removeAllElements();
	    fsIdxCacheData.addElement( indexCache);
    	return true;
    }    
	
	/**
	 * Sends one whole-table change event to each registered listener, then sets the buttons again:
	 * both are off when the list is empty, whatever the selection.
	 */
	void refreshTable()
	{
		TableModelEvent driversEvent = new TableModelEvent( this);
		for ( int i = 0; i < listeners.size(); i++)
		{
			// Inform the model listeners
			((TableModelListener) listeners.elementAt( i)).tableChanged( driversEvent);
		}
		if ( shareProfiles.size() == 0)
		{
			deleteBt.setEnabled( false);
			editBt.setEnabled( false);
		}
		else
		{
		    deleteBt.setEnabled( table.getTable().getSelectedRowCount() != 0);
		    editBt.setEnabled( table.getTable().getSelectedRowCount() != 0);
	    }
	    
	}

    public void okButtonActionPerformed( ActionEvent evt)
    {
        // Dropping the listeners first means refreshTable calls from later server messages reach
        // no table once the dialog closes.
        listeners.removeAllElements();
        vaulesChanged = true;
        super.okButtonActionPerformed( evt);
    }
    
	public boolean getVaulesChanged()
	{
		return vaulesChanged;
	}
    	    
	// Table model methods implemented.
	Vector listeners = new Vector();

    /**
     * Each call appends, so a listener added twice is notified twice by refreshTable.
     */
    public void addTableModelListener( TableModelListener l)
	{
		listeners.addElement( l);
	}
	
	public Class getColumnClass( int columnIndex)
	{
		return String.class;
	}
	
	public int getColumnCount()
	{
		// Matches the three elements of each row in shareProfiles.
		return 3;
	}
	
	/**
	 * Any index from 2 up gets the media agent heading.
	 */
	public String getColumnName( int column)
	{
		String columnName;
		switch ( column)
		{
			case 0: columnName = MediamanagementStringBank.Profile_Type.getI18n();
			         break;
			case 1: columnName = MediamanagementStringBank.Profile_Name.getI18n();
			         break;
			default: columnName = StringBank.MEDIAAGENT_NAME_1.getI18n();
		}
		return columnName;
	}
	
	public int getRowCount()
	{
		return shareProfiles.size();
	}
	
	/**
	 * Returns null when the list is empty; column 1 shows the IdNameItem's name, and columns 0 and
	 * 2 use toString.
	 */
	public Object getValueAt( int rowIndex, int columnIndex)
	{
		Object valueAt     = null;
		if ( !shareProfiles.isEmpty())
		{
			Vector curRow = (Vector)shareProfiles.elementAt( rowIndex);
			
			String name;
			switch ( columnIndex)
			{
				case 0:  name = curRow.get(0).toString();
					     break;
				case 1:  name = ((IdNameItem)curRow.get(1)).getName();
				 	     break;
                default: name = curRow.get(2).toString();
			}
			valueAt = name;
		}
		return valueAt;
	}
	
	/**
	 * The table is read-only, which is why setValueAt below does nothing.
	 */
	public boolean isCellEditable( int rowIndex, int columnIndex)
	{
		return false;
	}
	
	public void removeTableModelListener( TableModelListener l)
	{
		listeners.remove( l);
	}
	
	public void setValueAt( Object aValue, int rowIndex, int columnIndex) { }
	/**
	 *  This method allows and disallows parent to accept edits or Not.
	 */
	
	public boolean acceptChanges( Component source)
	{
		// Changes that come from the table are always accepted; other sources are left to the
		// parent dialog's rule.
		if ( source instanceof JTable)
				return true;
		else
			return super.acceptChanges( source);
	}
	
	/**
	 *  This method handles messages sent by the GUI server.
	 */
	    
public void update( Observable obs, Object iteratorObj)
{
	GUIMessageIterator itr = (GUIMessageIterator)iteratorObj;
    // Within this subtype only items of type 2051, an int code followed by a text, are read.
    if ( itr.getSubType() == 1024)
    	{
	    	try
	   	 	{
	    		Logger.instance().println( new Object[] { "noOfItems=" + itr.getNoOfItems()});
	    		RuntimeContext.setResponseStatusMessage();
				while ( itr.next())
				{
					int nItemType = itr.getItemType();
					Logger.instance().println( new Object[] { "itemType=" + nItemType});

					switch ( nItemType)
					{
					    case 2051:
							int nErrorCode		= itr.readInt();
							String strErrMsg	= itr.getUTFString();
							Logger.instance().println( new Object[] { "responseId=" + nErrorCode + ";responseText=" + strErrMsg});
							// The text is shown only when the code is 0, but the list is reloaded
							// for every code.
							if ( nErrorCode == 0)
							{
								RuntimeContext.resetStatusMessage();
								Utilities.showErrorMessage( strErrMsg, StringBank.ERROR.getI18n());
							}	
							/* Refresh View. */
							setBusyCursor();	
							// Cleared before the reload so the incoming rows do not pile up on the
							// old ones.
							shareProfiles.removeAllElements();
							CommCellRuntimeContext.instance( getContext()).getGUIServer().loadShareProfiles( this);
							refreshTable();
							break;
							
						default:
							break;
						}
				}				
	      	}	
	   		catch ( Exception e)
	   		{
	   		}
	   		
   } else if ( itr.getSubType() == 9429)
    { 

		// The holders are reassigned only when their own item type appears, so a value read for
		// one profile stays until another item of the same type replaces it.
		IdNameItem idxservername = new IdNameItem();
		IdNameItem medaiAgentName = new IdNameItem();
		IdNameItem catServerName  = new IdNameItem();
		
		switch( itr.getType())
		{
			// Type 8 ends a load: cursors reset, the table shows what was collected, and progress
			// returns to 0.
			case 8:
				resetCursor();	
				resetFullBusyCursor();
		  	    refreshTable();
				RuntimeContext.instance().getStatusBar().setProgress( 0);
				break;

			// Type 9 carries the profile data: each field comes as its own item, and item 2052
			// turns the current holder values into one row.
			case 9:
				try
			    {
    			    Logger.instance().println( new Object[] { "noOfItems=" + itr.getNoOfItems()});
                    while ( itr.next())
					{
						int nItemType = itr.getItemType();
						int nDataSize = itr.getItemSize();
                        Logger.instance().println( new Object[] { "Type = " + nItemType + " Size = " + nDataSize});

						if (nItemType == 9097) 
						{
							// Each of the three field items is read as an int id followed by a UTF
							// name and kept as an IdNameItem.
							int idxserverid = itr.readInt();
							String idxservername1 = (itr.getUTFString());
							idxservername = new IdNameItem(idxserverid, idxservername1);
							Logger.instance().println( new Object[] { "Index Cache Id =" + idxserverid +  ", name =" + idxservername1});
						} 
						else if (nItemType == 9433) 
						{
							int idServid = itr.readInt();
							String catServerName1 = (itr.getUTFString());
							catServerName = new IdNameItem( idServid, catServerName1);     
							Logger.instance().println( new Object[] { "CATALOGSERVER_PROFILE_LIST_ITEM =" + idServid +  ", name =" + catServerName1});
						}
						else if (nItemType == 9430) 
						{
							int mediaAgentId = itr.readInt();
							String mediaAgentName1 = (itr.getUTFString());
							medaiAgentName = new IdNameItem( mediaAgentId, mediaAgentName1);
							Logger.instance().println( new Object[] { "CATALOG_SERVER_MEDIA_AGENT_ITEM =" + mediaAgentId +  ", name =" + mediaAgentName1});
						}
						else if ( nItemType == 2052 ) 
						{
						    // End of one profile: a media agent marks a catalog server profile
						    Vector fsIndexCache = new Vector();
						    Vector catServerCache = new Vector();
						    // A nonzero media agent id makes a catalog server row; otherwise a
						    // network-share row is built with IdNameItem(0, "") as its third
						    // column.
						    if ( medaiAgentName.getId() != 0)
						    {
							    catServerCache.addElement( CATSERVERTYPE);
							    catServerCache.addElement( idxservername);
							    catServerCache.addElement( medaiAgentName);
							    shareProfiles.addElement( catServerCache);
						    }
						    else
						    {
						        fsIndexCache.addElement( FILESYSTEMTYPE);
						        fsIndexCache.addElement( idxservername);
						        fsIndexCache.addElement( new IdNameItem( 0, ""));
						        shareProfiles.addElement( fsIndexCache);
						    }
				        } 
						else
						{
							// Item types not listed here are handed to itr.discard(), and the loop
							// moves on to the next item.
							itr.discard();
						}
						// Multiplying before dividing keeps integer precision; for example item 3
						// of 12 gives 300 / 12 = 25 percent.
						RuntimeContext.instance().getStatusBar().setProgress( ( itr.getCurrentItemNo() * 100) / itr.getNoOfItems());
               	    }
				}
				catch (IOException e)	
				{
					e.printStackTrace();
				}
		    break;
			default:
			    break;
		}
			
	}
}  

/**
 * Returns one [index cache, media agent] pair for each catalog server row and skips network-share
 * rows; for example rows [CAT, a, m] and [FS, b, none] give [[a, m]].
 */
public Vector getIndexCacheValues()
{
	Vector indexCache = new Vector();
	for ( int i = 0; i < shareProfiles.size(); i++)
	{
		Vector indexCacheData = (Vector)shareProfiles.elementAt(i);
		if (indexCacheData.elementAt(0).equals(CATSERVERTYPE))
		{
			System.out.println();
			Vector innerVct = new Vector();
			innerVct.addElement( indexCacheData.get(1));
			innerVct.addElement( indexCacheData.get(2));
			indexCache.addElement( innerVct);
		}
	}
	return indexCache;

}
	
}
