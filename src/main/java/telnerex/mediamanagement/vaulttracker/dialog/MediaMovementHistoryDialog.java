/*
 * Shows a table of media movement history records that the server returns for a given filter, and
 * lets the user open details for, delete or roll back the selected records from a popup menu. The
 * constructor builds the table, sends the list request and then shows the dialog. Server replies
 * arrive asynchronously in update: list replies stream items that build up one record until an end
 * item adds a table row, and a closing reply sets the row count. Delete and roll back send the
 * selected rows with an operation code, and a reply with a nonzero id triggers refresh, which
 * clears the table and asks for the list again.
 */
package telnerex.mediamanagement.vaulttracker.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.component.table.ShowPopupInterface;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.vaulttracker.components.MediaActionData;
import telnerex.mediamanagement.vaulttracker.net.VaultrackerGUIServer;
import telnerex.net.DateNameItem;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.RuntimeContext;
import telnerex.table.NTableModel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.border.EmptyBorder;
import javax.swing.table.DefaultTableCellRenderer;

public class MediaMovementHistoryDialog extends PDialog implements ShowPopupInterface,ObserverEx {
	
	/**
	 * Rows hold nine columns in a fixed order, and getHistoryActionDataFromSelectedRow reads them
	 * back by index 0 to 8, so the column order here, the row order built in update and the reader
	 * must all agree.
	 */
	NTable m_historyTable =null;
	
	/**
	 * Column headers and the row Vector that back m_historyTableModel; refresh clears m_tableData
	 * directly before reloading.
	 */
	Vector  m_tableColumns = new Vector();
    Vector  m_tableData = new Vector();
    JPanel    m_contentPanel =new JPanel();
    JPanel    m_bottomPanel = new JPanel();
    NTableModel m_historyTableModel =null;
    JPopupMenu popupMenu= null;
    JMenuItem deleteMenuItem = null;
    JMenuItem rollbackMenuItem = null;
    JMenuItem detailMenuItem = null;
    /**
     * The value label is set to the model's row count each time a list reply completes.
     */
    JSLabel	m_historyCountLabel = new JSLabel ( MediamanagementStringBank.History_Count7.getI18n() ) ;
    JSLabel	m_historyCountLabelValue = new JSLabel (Integer.toString(0) );
    
    /**
     * One constraints object is shared by both Utilities.getConstraints calls in initContentPanel,
     * which fill it in again for each add.
     */
    GridBagConstraints gridBagConstraints =  new GridBagConstraints();
    /**
     * Sent unchanged with every list request, including reloads after a delete or roll back.
     */
    MediaMovementHistoryFilterDialog.MediaMovementFilterData m_filterData= null ;

	private IContext context;
	
	/**
	 * The order of steps matters: initContentPanel creates m_historyTableModel, which
	 * loadMediaMovementHistoryList clears, so building the panel must come first; the list request
	 * goes out before the dialog is shown, and rows fill in later through update.
	 */
	public MediaMovementHistoryDialog( IContext context, MediaMovementHistoryFilterDialog.MediaMovementFilterData filterData ) {
		super(context, BaseFrame.instance(),
			  MediamanagementStringBank.Tracking_History.getI18n(), true);
		
		this.context = context;
		m_filterData = filterData;
		// Clears what PDialog put in the content pane so that only the table panel and a button
		// row holding the inherited cancel and help buttons remain.
		getContentPane().removeAll();
        JPanel btnPanel = new JPanel( new FlowLayout(FlowLayout.RIGHT, 5, 0 ) );
        btnPanel.setBorder(new EmptyBorder(10, 10, 10, 10 ));
        btnPanel.add(cancelButton );
        btnPanel.add(helpButton);
        // The dialog has no OK action, so the cancel button is relabelled as Close.
        this.cancelButton.setText( StringBank.CLOSE.getI18n() );
        initContentPanel();
        loadMediaMovementHistoryList();
        getContentPane().add(m_contentPanel , BorderLayout.CENTER);
        getContentPane().add(btnPanel, BorderLayout.SOUTH);
		String str =Utilities.getHelpModuleTitle( 0 );
		String autokey = Utilities.getHelpModuleExtension( 0 );
		String helpSetName = "english-en-us";
		createHelpBroker( str );
		// Builds the help topic id from the fixed help set name and the module 0 extension, giving
		// "english-en-us-" followed by the extension and "-NO_TOCHEADINGS.txt-TrackingHistory".
		setCurrentID( helpSetName + "-" + autokey + "-NO_TOCHEADINGS.txt-TrackingHistory" );
		pack();
		setLocationRelativeTo( BaseFrame.instance() );
		setVisible(true) ;
	}
	
	private void initBottomPanel(){
		m_bottomPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 0));
		m_bottomPanel.add(m_historyCountLabel);
		m_bottomPanel.add(m_historyCountLabelValue);
		// Font style 1 is Font.BOLD, so the label and its count show in 12 point bold.
		m_historyCountLabel.setFont( new Font("Dialog", 1, 12 ) ) ;
    	m_historyCountLabelValue.setFont( new Font("Dialog", 1, 12 ) ) ;
	}
	
	/**
	 * Delegates unchanged to DefaultTableCellRenderer; because it is registered for Integer and
	 * Long, such columns (if the model reports those classes) get the plain default label instead
	 * of JTable's right-aligned number renderer.
	 */
	class MovementHistoryTableCellRenderer extends DefaultTableCellRenderer {
		public MovementHistoryTableCellRenderer() {
		   super();
		}

		public Component getTableCellRendererComponent(
		   JTable table, Object value, boolean isSelected,
		   boolean hasFocus, int row, int column) {
		      return super.getTableCellRendererComponent(
		         table, value, isSelected, hasFocus, row, column);
		}
	}
	
	public void initContentPanel(){	   
		initBottomPanel();
		m_tableColumns.add( MediamanagementStringBank.History_Id.getI18n() ); 		
		m_tableColumns.addElement( MediamanagementStringBank.Actions.getI18n() );
		m_tableColumns.addElement( MediamanagementStringBank.Initiator.getI18n() );
		m_tableColumns.addElement( StringBank.STATUS.getI18n() );
		m_tableColumns.addElement( StringBank.SOURCE_1.getI18n() );
		m_tableColumns.addElement( StringBank.DESTINATION_1.getI18n() );
		m_tableColumns.addElement( StringBank.TRANSIT_1.getI18n() );
		m_tableColumns.addElement( StringBank.START_TIME.getI18n() );
		m_tableColumns.addElement( StringBank.END_TIME.getI18n() );
		
		// One flag per column is passed to NTable.
		boolean[] table_modifiable = {false, true, true, true, true, true, true, true };    
        m_historyTableModel = new NTableModel(m_tableColumns,m_tableData);
        m_historyTable = new NTable(m_historyTableModel,table_modifiable);
        m_historyTable.getTable().setDefaultRenderer(Integer.class, new MovementHistoryTableCellRenderer());
        m_historyTable.getTable().setDefaultRenderer(Long.class, new MovementHistoryTableCellRenderer());
        m_historyTable.getTable().setPreferredScrollableViewportSize(new Dimension(600, 250));
        m_historyTable.sizeColumnsToFit(-1);
        // Hands this dialog to the table as its ShowPopupInterface; popupAction,
        // defaultPopupAction and tableRowSelect below implement that interface.
        m_historyTable.setShowPopupInterface(this);
        
        m_contentPanel.setLayout(new GridBagLayout());
        // The table is added with fill BOTH and weights of 1.0 so it takes the spare space, while
        // the count row uses fill NONE and zero vertical weight and keeps its preferred size.
        m_contentPanel.add(m_historyTable, Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,new Insets(10,10,10,10 )));
        m_contentPanel.add(m_bottomPanel, Utilities.getConstraints(gridBagConstraints, -1, -1, 1, 1, 1.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,new Insets(0,10,10,10)));
        
    	deleteMenuItem = new JMenuItem( StringBank.DELETE.getI18n() );
    	// Each menu item reports to this dialog's actionPerformed, which tells them apart by
    	// source; popupMenu starts empty and is filled in loadPopupActionsforState.
    	deleteMenuItem.addActionListener(this);
    	rollbackMenuItem = new JMenuItem(MediamanagementStringBank.Roll_Back.getI18n());
    	rollbackMenuItem.addActionListener(this);
    	detailMenuItem = new JMenuItem(StringBank.DETAILS_DOT_1.getI18n());
    	detailMenuItem.addActionListener(this);        
    	popupMenu = new JPopupMenu(); 
    }
	
	/**
	 * Synchronized on the dialog, like update, so a reload cannot run while a reply is being
	 * applied. It clears the rows, sends the request with this dialog as observer and shows a
	 * loading message over the table; the busy cursor is reset as soon as the request is sent, not
	 * when the reply arrives.
	 */
	public synchronized  void loadMediaMovementHistoryList() {
		setFullBusyCursor();
		m_historyTableModel.removeAllRows();
		VaultrackerGUIServer.instance( getContext() ).getMediaMovementHistoryList( m_filterData, this );
        m_historyTable.getCVJViewPort().setDisplayParams(true,MediamanagementStringBank.Loading_tracking_history6.getI18n() );
        resetFullBusyCursor();
	}
	
	/**
	 * The table's default action opens the details of the first selected record.
	 */
	public void defaultPopupAction() {
		historyDetailAction();
	}
	
	/**
	 * Removes all items before adding them again, so that repeated popups do not stack duplicate
	 * entries; the same three items are added whatever is selected.
	 */
	protected void loadPopupActionsforState() {
		getSelectedActionList();
		popupMenu.removeAll();
		popupMenu.add(detailMenuItem);
		popupMenu.add(deleteMenuItem);
		popupMenu.add(rollbackMenuItem);
	}
	
	public void tableRowSelect() {
		
	}
	
	public void popupAction(MouseEvent e) {
		loadPopupActionsforState();
		// popupMenu is created in initContentPanel, which the constructor calls, and is shown at
		// the mouse position within the clicked component.
		if( popupMenu != null )
			popupMenu.show(e.getComponent(), e.getX(), e.getY());
	}
	
	 public void actionPerformed(ActionEvent ev) {
        Object invoker = ev.getSource();
        if (invoker == detailMenuItem) {
            this.historyDetailAction();
        } else if (invoker == deleteMenuItem) {
            this.deleteHistoryAction();
        } else if (invoker == rollbackMenuItem) {
            this.rollbackHistoryAction();
        } else {
            // Any other source, such as the inherited close and help buttons, is left to PDialog.
            super.actionPerformed( ev );
        }

    }
	
	/**
	 * Only the first selected record is shown, in a detail dialog that takes this dialog as its
	 * parent.
	 */
	public void historyDetailAction(){
		Vector actionDataList = getSelectedActionList();
		MediaActionHistoryDetailDialog detailDialog = new MediaActionHistoryDetailDialog( this, (MediaActionData)actionDataList.get(0), null );
		detailDialog.setVisible(true);
	}
	
	/**
	 * Turns each selected row into a MediaActionData in the order the table returns them; with
	 * nothing selected the Vector is empty.
	 */
	public Vector getSelectedActionList() {
		int[] selectedRows = m_historyTable.getUnsortedSelectedRows();
		Vector vData = new Vector();
		for( int i=0 ; i<selectedRows.length ; i++ ) {
			vData.add( getHistoryActionDataFromSelectedRow(selectedRows[i]) );
		}
		return vData;
	}
	
	/**
	 * Bundles the current selection with the given operation code and a fixed m_callingFrom value
	 * of 3 for the server request.
	 */
	public MediaActionData.MediaMovementActionsData getMediaMovementActionsData( int operation ) {
		MediaActionData.MediaMovementActionsData mediaMovementActionsData = new MediaActionData.MediaMovementActionsData();

		mediaMovementActionsData.m_actionList = getSelectedActionList();
		mediaMovementActionsData.m_callingFrom = 3;
		mediaMovementActionsData.m_operation   = operation;

		return mediaMovementActionsData;

	}
	
	public void deleteHistoryAction() {
		// Operation code 2 is used for delete and 97 for roll back; resetHistoryId is called on
		// the bundle before it is sent, and the server's answer comes back to update as a subtype
		// 1024 reply.
		MediaActionData.MediaMovementActionsData mediaMovementActionsData = getMediaMovementActionsData( 2 );
		mediaMovementActionsData.resetHistoryId();
		VaultrackerGUIServer.instance( getContext() ).mediaMovementActions( mediaMovementActionsData, this );
	}

    
	public void rollbackHistoryAction() {
		MediaActionData.MediaMovementActionsData mediaMovementActionsData = getMediaMovementActionsData( 97 );
		mediaMovementActionsData.resetHistoryId();
		VaultrackerGUIServer.instance( getContext() ).mediaMovementActions( mediaMovementActionsData, this );
	}
	
	/**
	 * Reads the nine columns in the order update stores them. The Integer in column 1 becomes an
	 * IdNameItem with its own text, so 5 gives id 5 and name "5". Any exception is printed and the
	 * partly filled object is still returned.
	 */
	public MediaActionData getHistoryActionDataFromSelectedRow(int row) {
		MediaActionData data =new  MediaActionData(getContext());
		try{
			IdNameItem historyId = (IdNameItem)((NTableModel)m_historyTable.getModel()).getValueAt( row, 0 );
            Integer actionId = (Integer)((NTableModel)m_historyTable.getModel()).getValueAt( row, 1 );
            IdNameItem initiator = (IdNameItem)((NTableModel)m_historyTable.getModel()).getValueAt( row, 2 );
            IdNameItem mediaActionId = new IdNameItem(actionId.intValue(), actionId.toString());
            IdNameItem stateId = (IdNameItem)((NTableModel)m_historyTable.getModel()).getValueAt( row, 3 );
            IdIdNameItem sourceId = (IdIdNameItem)((NTableModel)m_historyTable.getModel()).getValueAt( row, 4 );
            IdIdNameItem destinationId = (IdIdNameItem)((NTableModel)m_historyTable.getModel()).getValueAt( row, 5 );
            IdIdNameItem transitId = (IdIdNameItem)((NTableModel)m_historyTable.getModel()).getValueAt( row, 6 );
            String startTime = ( (DateNameItem)((NTableModel)m_historyTable.getModel()).getValueAt( row, 7 ) ).getDateString();
            String endTime = ((DateNameItem)((NTableModel)m_historyTable.getModel()).getValueAt( row, 8 ) ).getDateString();
            
            data.setHistoryId( historyId.getId() );
            data.setMediaActionId(mediaActionId);
            data.setSourceId( sourceId.copy() );
            data.setDestinationId(destinationId);
            data.setTransitId(transitId);
            data.setStartTime(startTime);
            data.setEndTime(endTime);
            data.setStateId(stateId); 

            /**************** Set the initiator ID *****************/
			if( initiator != null ) {
				if (initiator.getName().startsWith( MediamanagementStringBank.User.getI18n())) {
					String[] nameArray = initiator.getName().split(":");
					data.setUserId(new IdNameItem( initiator.getId(),nameArray[1] ) );
				} else if (initiator.getName().startsWith(MediamanagementStringBank.Policy.getI18n())) {
					String[] nameArray = initiator.getName().split(":");
					data.setPolicyId( new IdNameItem( initiator.getId(),nameArray[1] ) );
				} else if (initiator.getName().startsWith( MediamanagementStringBank.Job.getI18n())) {
					data.setJobId(initiator.getId()) ;
				}
			}
		}catch( Exception e ) {
			e.printStackTrace();
		}
		return data;
	}
	
	/**
	 * The reload runs on a new thread. When called from update, which holds the dialog's lock,
	 * that thread waits in the synchronized loadMediaMovementHistoryList until update returns.
	 */
	public void refresh() {
		Thread th = new Thread( new Runnable() {
			public void run() {
				m_tableData.removeAllElements();
				loadMediaMovementHistoryList();
			}
		} );
		th.start();
	}
	
	/**
	 * The subtype picks the kind of reply, list or delete and roll back, and the type picks
	 * between a reply that carries items and one that closes the exchange.
	 */
	public synchronized void update(Observable observable, Object obj) {
        GUIMessageIterator messageIterator = (GUIMessageIterator) obj;
        int mi_id = messageIterator.getSubType();
        
        // history list reply
        if( mi_id == 1118 ) {
        	switch( messageIterator.getType() ) {
	    	case 8: {
	    		// An empty table gets a "no tracking history" overlay; otherwise the overlay is
	    		// hidden with empty text.
	    		if ( m_historyTableModel.getRowCount() == 0 ) {
	    			m_historyTable.getCVJViewPort().setDisplayParams(true, MediamanagementStringBank.No_tracking_history_found6.getI18n());
	            } else {
	            	m_historyTable.getCVJViewPort().setDisplayParams(false, UTF8String.emptyString );
	            }
	    		m_historyCountLabelValue.setText( Integer.toString(m_historyTableModel.getRowCount()) );
	    		
	    		RuntimeContext.instance();
	    		RuntimeContext.setProgress(0);
                RuntimeContext.resetStatusMessage();
	    		// Wakes any thread waiting on this dialog's monitor before returning, so the item
	    		// branch below is not reached.
	    		notifyAll();
	    		return;
	    	}
	    	case 9: {
	    		
			// Holds the fields of the record being read; items arrive one by one and are only
			// turned into a row when the end item is seen. statusIdItem starts as an empty
			// IdNameItem rather than null, so the status column always has an object.
			String timeZone = UTF8String.emptyString;
			int flag = 0;
			IdNameItem	policyIdItem = null;
			int tmHistoryId = -1;
			long jobId = 0L;
			IdIdNameItem sourceItem = null;
			IdIdNameItem destinationIdItem = null;
			IdIdNameItem transitIdItem = null;
			IdNameItem statusIdItem = new IdNameItem();
			IdNameItem userIdItem2 =null;
			DateNameItem startDateNameItem = null;
			DateNameItem endDateNameItem = null;
			int startTime = 0;
			int endTime = 0;

			try {

				// Each item is handled by its type code; types not listed are discarded so the
				// iterator moves past their data.
				while (messageIterator.next()) {
					int nItemType = messageIterator.getItemType();
					int nItemSize = messageIterator.getItemSize();

					Object[] tmp = { "Item Type = " + nItemType + " Size = " + nItemSize };
					Logger.instance().println( tmp );

					switch( nItemType ) {
					case 8460: {
						flag = messageIterator.readInt();
						Object[] tmp1 = { "TM_ACTION_ID_ITEM = " + flag };
						Logger.instance().println( tmp1 );
						break;
					}
					case 8461: {
						timeZone = messageIterator.getUTFString();
						Object[] tmp1 = { "TM_ACTION_START_TIME_ITEM = "  + timeZone };
						Logger.instance().println( tmp1 );
						break;
					}
					case 8463: {
						sourceItem = messageIterator.getIdIdNameItem();
						Object[] tmp1 = { "TM_SOURCE_ITEM"+ " id1 = " + sourceItem.getFirstId() + " id2 = " + sourceItem.getSecondId() + " Name = " + sourceItem.getName() };
						Logger.instance().println( tmp1 );
						break;
					}
					case 8462: {
						policyIdItem = messageIterator.getIdNameItem();
						Object[] tmp1 = { "TM_POLICY_ITEM"+ " Id = " + policyIdItem.getId() + " Name = " + policyIdItem.getName() };
						Logger.instance().println( tmp1 );
						break;
					}
					case 8469: {
						timeZone = messageIterator.getUTFString();
						Object[] tmp1 = { "TM_ACTION_END_TIME_ITEM = "  + timeZone };
						Logger.instance().println( tmp1 );
						break;
					}
					case 8481: {
						statusIdItem = messageIterator.getIdNameItem();
						Object[] tmp1 = { "TM_HISTORY_STATE_ITEM"+ " id = " + statusIdItem.getId() + " Name = " + statusIdItem.getName()};
						Logger.instance().println( tmp1 );
						break;
					}
					case 2180: {
						jobId = messageIterator.readLong();
						Object[] tmp1 = { "JOB_ID_ITEM = " + jobId };
						Logger.instance().println( tmp1 );
						break;
					}
					case 2250: {
						IdNameItem mediaItem = messageIterator.getIdNameItem();
						Object[] tmp1 = { "MEDIA_ITEM"+ " Id = " + mediaItem.getId() + " Name = " + mediaItem.getName()};
						Logger.instance().println( tmp1 );
						break;
					}
					case 8477: {
						tmHistoryId = messageIterator.readInt();
						Object[] tmp1 = { "TM_HISTORY_ID_ITEM"+ " Id = " + tmHistoryId };
						Logger.instance().println( tmp1 );
						break;
					}
					case 8464: {
						destinationIdItem = messageIterator.getIdIdNameItem();
						Object[] tmp1 = { "TM_DESTINATION_ITEM"+ " id1 = " + destinationIdItem.getFirstId() + " id2 = " + destinationIdItem.getSecondId() + " Name = " + destinationIdItem.getName() };
						Logger.instance().println( tmp1 );
						break;
					}
					case 8467: {
						transitIdItem = messageIterator.getIdIdNameItem();
						Object[] tmp1 = { "TM_POLICY_INTRANSIT_ITEM " + "Id = " + transitIdItem.getFirstId() + "Id2 = " + transitIdItem.getSecondId() + " Name = " + transitIdItem.getName() };
						Logger.instance().println(tmp1);
						break;
					}
					case 8186: {
						// The user item is kept for the initiator column but not logged.
						userIdItem2 = messageIterator.getIdNameItem();
						break;
					}
					// Start and end times arrive as integer Unix times and are formatted only when
					// the end item builds the row.
					case 8579: {			
						startTime = messageIterator.readInt();
						Object[] tmp1 = { "TM_ACTION_UNIX_START_TIME_ITEM = " + startTime};
						Logger.instance().println(tmp1);
						break;
					}
					case 8580: {			
						endTime = messageIterator.readInt();
						Object[] tmp1 = { "TM_ACTION_UNIX_END_TIME_ITEM = " + endTime};
						Logger.instance().println(tmp1);
						break;
					}

					// end of one history record: add the row and reset the record state
					case 2052: {
						// Initiator precedence is policy, then user, then job, and only a positive
						// id counts; if none applies the column gets an empty IdNameItem. For
						// example, a policy id of 0 with user 7 named "bob" yields id 7 with the
						// USER_COLON_1 text followed by " bob". The job id is cast to int, so
						// values above 2147483647 wrap.
						Object[] tmp1 = { "END_ITEM"};
						Logger.instance().println( tmp1 );
						Vector vData = new Vector();
						vData.add(new IdNameItem(tmHistoryId, UTF8String.emptyString) );
						vData.addElement(new Integer(flag));
						IdNameItem initiator = new IdNameItem();
						if(policyIdItem != null && policyIdItem.getId() > 0){
							initiator.setId( policyIdItem.getId() );
							initiator.setName(StringBank.POLICY_COLON_1.getI18n()+" "+policyIdItem.getName());
						}else if(userIdItem2 != null && userIdItem2.getId() > 0){
							initiator.setId( userIdItem2.getId() );
							initiator.setName(StringBank.USER_COLON_1.getI18n()+" "+userIdItem2.getName());
						}else if( jobId > 0 ){
							initiator.setId( (int)jobId );
							initiator.setName( StringBank.JOB_ID_1.getI18n()+" "+jobId );
						}
						vData.addElement( initiator );
						vData.addElement(statusIdItem);
						vData.addElement( sourceItem );
						vData.addElement( destinationIdItem );
						vData.addElement( transitIdItem );
						startDateNameItem =new DateNameItem(startTime,Utilities.getFormattedDateFromUnixTime(startTime));
						vData.addElement( startDateNameItem );
						endDateNameItem =new DateNameItem(endTime,Utilities.getFormattedDateFromUnixTime(endTime));
						vData.addElement( endDateNameItem );
						m_historyTableModel.addRowNFresh( vData );
						// Resets the per-record fields so that the next record does not inherit
						// the previous one's values.
						flag = 0;
						timeZone = UTF8String.emptyString;
						sourceItem =null;
						policyIdItem=null;
						statusIdItem = new IdNameItem();
						tmHistoryId =0;
						jobId =0L;
						destinationIdItem = null;
						transitIdItem = null;
						userIdItem2 = null;
						startDateNameItem = null;
						endDateNameItem =null;
						break;
					}
					default: {
						Object[] tmp1 = { "Unrecognized item = " + nItemType };
						Logger.instance().println( tmp1 );

						// Skips the data of an unknown item so reading can go on with the next
						// one.
						messageIterator.discard();
					}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
	    	}
	    	}
        // media action (delete / roll back) reply
        }else if( mi_id == 1024 ) {
        	// Handles replies to delete and roll back: the closing reply only clears progress and
        	// the cursor, and a response item with id 0 shows the server's text as a warning,
        	// while any other id reloads the list.
        	switch( messageIterator.getType() ) {
	    	case 8: {
	    		RuntimeContext.instance();
	    		RuntimeContext.setProgress(0);
	    		BaseFrame.instance().resetCursor();
	    		break;
	    	}
	    	case 9: {
	    		try {
	    			while (messageIterator.next()) {
	    				int nItemType = messageIterator.getItemType();
	    				int nItemSize = messageIterator.getItemSize();

	    				Object[] tmp = { "Item Type = " + nItemType + " Size = " + nItemSize };
	    				Logger.instance().println( tmp );

	    				switch( nItemType ){
	    				case 2051: {
	    					IdNameItem respIdItem = messageIterator.getIdNameItem();
	    					Object[] tmp1 = { "RESPONSE_ITEM"+ " Id = " + respIdItem.getId() + " Name = " + respIdItem.getName() };
	    					Logger.instance().println( tmp1 );

	    					BaseFrame.instance().resetCursor();
	    					if(respIdItem.getId() == 0){
	    						Utilities.showWarningMessage(this,respIdItem.getName());
	    					}else{
	    						refresh();
	    					}
	    					break;
	    				}
	    				default: {
	    					Object[] tmp1 = { "Unrecognized item = " + nItemType };
	    					Logger.instance().println( tmp1 );

	    					messageIterator.discard();
	    				}
	    				}
	    			}
	    		} catch (Exception e) {

	    		}
	    	}
	    	}
        }
	}

    /**
     * Returns the context given to the constructor, used to reach the server instance and to build
     * MediaActionData.
     */
    @Override
    public IContext getContext()
    {
        return context;
    }

}
