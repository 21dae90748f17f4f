/*
 * Keeps a live table of events pushed by one or more CommCell GUI servers and updates it from
 * incoming messages. applyFilter cancels any earlier subscription, clears the rows and asks each
 * GUI server for events, storing the returned sequence number. The server then calls update with
 * message batches. Each batch is parsed item by item into a row that newinsertRow queues onto the
 * Swing thread. Row count is capped by desiredSize, and a background thread can refresh the
 * commcell name cache and re-apply the filter.
 */
package telnerex.table;

import telnerex.CX;
import telnerex.commcell.CommCellAware;
import telnerex.commcell.CommCellFactory;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.ParagraphText;
import telnerex.cte.util.SecureCryptor;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.JobIdClass;
import telnerex.frame.BaseFrame;
import telnerex.msgs.EVGui.CN2CommcellInfo;
import telnerex.msgs.EVGui.CN2GetRegCommcellsReq;
import telnerex.msgs.EVGui.CN2GetRegCommcellsResp;
import telnerex.net.AbstractGUIServer;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.LongIdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.FilterNode;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;
import java.util.logging.Logger;

import javax.swing.SwingUtilities;

public class EventTableModel extends NTableModel implements CommCellAware , Observer, ParagraphText {
  
  private IContext context;

   public IContext getContext()
   {
      return this.context;
   }
    
  /**
   * seqNo holds the subscription sequence number from getEvents in single-commcell mode; update
   * drops any message whose sqn differs, and turnOffEventsForThisModel sets it to -1.
   */
  Logger logger = Logger.getLogger("EventTableModel");
  FilterNode filter = null;
  IdNameItem eventIdName = null;
    int seqNo = 0;
    /**
     * Set true by the first applyFilter call with a non-null item; nothing in this class sets it
     * false again, so later turn-offs always try to cancel.
     */
    boolean seqNoValid = false;
    /**
     * While this is PAUSE, newinsertRow drops incoming rows outright rather than queuing them, so
     * events received during a pause never appear.
     */
    int playPauseState = PLAY;
    
    public static final int PAUSE = 0;
    public static final int PLAY = 1;  
    
  public static final String SEVERITY = telnerex.table.TableStringBank.Severity.getI18n();
  public static final String EVENT_ID =  telnerex.components.StringBank.EVENT_ID_1.getI18n();
  public static final String JOB_ID =  telnerex.components.StringBank.JOB_ID.getI18n();
  public static final String DATE = telnerex.table.TableStringBank.Date.getI18n();
  public static final String TIME = telnerex.table.TableStringBank.Time.getI18n();
  public static final String PROGRAM = telnerex.table.TableStringBank.Program.getI18n();
  public static final String COMPUTER = telnerex.table.TableStringBank.Computer.getI18n();
  public static final String DESCRIPTION= telnerex.components.StringBank.DESCRIPTION_1.getI18n();
    public static final String COMMCELL = StringBank.Commcell.getI18n();

    /**
     * Commcell id to IdNameItem cache, rebuilt by populateCommCellIdNameCache and read while
     * parsing commcell items in update.
     */
    private Hashtable<Integer, IdNameItem> commCellMap = new Hashtable<Integer, IdNameItem>();
    private boolean cacheKeepAlive = true;

    /**
     * Set when a batch contained a row whose commcell id was not in commCellMap; the cache thread
     * then rebuilds the cache and re-applies the filter. The next batch clears it again.
     */
    private boolean isCacheRefresh = false;
    /**
     * True from construction until the first event batch has been parsed, so rows from that first
     * batch never trigger a cache refresh.
     */
    private boolean isInit = false;
    /**
     * Multi-commcell counterpart of seqNo: commcell id to the sequence number its GUI server
     * returned, used to reject stale messages per commcell.
     */
    private Map<Integer, Integer> seqNoMap = new HashMap<Integer, Integer>();

    /**
     * Localized column name to column position, filled once by populateColumnIndexes.
     */
    private Map<String, Integer> columnIndexesMap = new HashMap<String, Integer>();
    /**
     * Runs parallel to columnNames but holds enum constant names, so callers get a
     * locale-independent column id for each position.
     */
    private List<String> COLUMN_IDENTIFIERS = new ArrayList<String>();


  /**
   * Column order here must match the order update appends cells to a row vector, including the
   * leading commcell cell in multi-commcell mode.
   */
  public EventTableModel(IContext context) {
      this.context = context;
    // Create table model
    data = new Vector(1000, 500);// preallocated to avoid frequent resizing
      if (CX.ConsoleParams.multiCommCell) {
          // Row cap scales with the loaded commcells, for example 3 commcells give 600 rows
          // instead of the default 50.
          desiredSize = CommCellFactory.getAllLoadedCommcells().size() * 200;
          columnNames.add(EventTableModel.COMMCELL);
          COLUMN_IDENTIFIERS.add(StringBank.Commcell.name());
      }
    columnNames.add(EventTableModel.SEVERITY);
    columnNames.add(EventTableModel.EVENT_ID);
      columnNames.add(EventTableModel.JOB_ID);
    columnNames.add(EventTableModel.DATE);
    columnNames.add(EventTableModel.PROGRAM);
    columnNames.add(EventTableModel.COMPUTER);
    columnNames.add(telnerex.table.TableStringBank.Event_Code.getI18n());
      columnNames.add(EventTableModel.DESCRIPTION);

      COLUMN_IDENTIFIERS.add(TableStringBank.Severity.name());
      COLUMN_IDENTIFIERS.add(StringBank.EVENT_ID_1.name());
      COLUMN_IDENTIFIERS.add(StringBank.JOB_ID.name());
      COLUMN_IDENTIFIERS.add(TableStringBank.Date.name());
      COLUMN_IDENTIFIERS.add(TableStringBank.Program.name());
      COLUMN_IDENTIFIERS.add(TableStringBank.Computer.name());
      COLUMN_IDENTIFIERS.add(TableStringBank.Event_Code.name());
      COLUMN_IDENTIFIERS.add(StringBank.DESCRIPTION_1.name());

      // Must run after every columnNames.add above, otherwise the index map would miss columns.
      populateColumnIndexes();
      isInit = true;
  }

    /**
     * With multi-commcell on this maps Commcell to 0, Severity to 1 up to Description at 8;
     * without it Severity is 0 and Description is 7.
     */
    private void populateColumnIndexes(){
          int i = 0;
          for(Object columnName :columnNames){
              columnIndexesMap.put(columnName.toString(), i++);
          }
      }

    public Object getColumnIdentifier(int column){
        return COLUMN_IDENTIFIERS.get(column);
    }

    public Map<String, Integer> getColumnIndexesMap() {
        return columnIndexesMap;
    }

    /**
     * Job id and event id cells hold JobIdClass objects, so both columns report that class instead
     * of the superclass default.
     */
    public Class getColumnClass(int column)
  {
    if (column == columnNames.indexOf(JOB_ID))
      return JobIdClass.class;
    if (column == columnNames.indexOf(EVENT_ID))
      return JobIdClass.class;

    return super.getColumnClass(column);
  }
    
    /**
     * The description cell is always a String, because update stores either the decoded text or ""
     * there.
     */
    public String getParagraphText(int row)
    {
        return (String)getValueAt(row, getDescriptionColumnIndex());
    }
    
    public int getDescriptionColumnIndex()
    {
        return columnNames.indexOf(EventTableModel.DESCRIPTION);
    }

  /**
   * Synchronized with update and turnOffEventsForThisModel, so a batch being parsed and a filter
   * change cannot interleave.
   */
  public synchronized void applyFilter(IdNameItem eventIdName)
  {
    
     // Cancels the old subscription and empties the table before subscribing again, so rows from
     // the old filter do not mix with new ones.
     turnOffEventsForThisModel();
      
      this.eventIdName = eventIdName;

      // A null filter leaves the model empty and unsubscribed.
      if(this.eventIdName != null) {
          if (CX.ConsoleParams.multiCommCell) {
              seqNoValid = true;
              // Commcells whose GUI server is null are skipped and get no seqNoMap entry.
              for (IContext commCell : (List<IContext>) (List) CommCellFactory.getAllLoadedCommcells()) {
                  AbstractGUIServer guiServer = CommCellRuntimeContext.instance(commCell).getGUIServer();
                  if (guiServer != null) {
                      int events = guiServer.getEvents(this.eventIdName, this);
                      seqNoMap.put(commCell.getCommCellId(), events);
                  }
              }
          } else {
              // In single-commcell mode the filter item's id also becomes the row cap.
              desiredSize = this.eventIdName.getId();
              seqNoValid = true;
              seqNo = CommCellRuntimeContext.instance(getContext()).getGUIServer().getEvents(this.eventIdName, this);
          }
      }

  }
    public int getCurrentSeqNo()
    {
        return seqNo;
    }
    
    public void setCurrentSeqNo(int seqNo)
    {
        this.seqNo = seqNo;
    }

    public void setPlayPauseState(int state){
        playPauseState = state;
    }
  
  /**
   * Besides cancelling, this resets the table to an empty, unfull state, and it is safe to call
   * before any filter was applied because the cancel is guarded by seqNoValid.
   */
  public synchronized void turnOffEventsForThisModel()
  {
      if (CX.ConsoleParams.multiCommCell) {
          if (isSeqNoValid()) {
              for (IContext commCell : (List<IContext>) (List) CommCellFactory.getAllLoadedCommcells()) {
                  AbstractGUIServer guiServer = CommCellRuntimeContext.instance(commCell).getGUIServer();
                  if (guiServer != null) {
                      guiServer.cancelEvents(seqNo);
                  }
              }
          }
      } else if(isSeqNoValid()) {
          CommCellRuntimeContext.instance(getContext()).getGUIServer().cancelEvents(seqNo);
      }
    
    removeAllRows();
          
    // The old vector is dropped and a new empty one is created, so rows still queued on the Swing
    // thread are added to the fresh vector.
    data = null;
    ThreadPoolManager.gc();

      data = new Vector();

    // Resetting to TABLE_UNFULL lets newinsertRow grow the table again up to desiredSize before it
    // starts trimming.
    tableFull = TABLE_UNFULL;
    
    setCurrentSeqNo(-1);
  }

    public int getSeqNo() {
        return seqNo;
    }

    public boolean isSeqNoValid() {
        return seqNoValid;
    }

    /**
     * Called with a GUIMessageIterator as arg; only message type 9 is handled, and other types are
     * ignored without effect.
     */
    public synchronized void update(Observable o, Object arg)
    {
        GUIMessageIterator gmi = (GUIMessageIterator) arg;
        gmi.setLogger(telnerex.cte.util.Logger.EV);

        boolean isRefresh = false;
        switch( gmi.getType() )
        {
            case 9: // event data response
                int i = 0;
                int sqn;
                if(CX.ConsoleParams.multiCommCell) {
                    sqn = seqNoMap.get(gmi.getContext().getCommCellId());
                } else {
                    sqn = getCurrentSeqNo();
                }
                // A message carrying an older sequence number comes from a cancelled subscription
                // and is discarded whole.
                if(sqn != gmi.getSqn()) {
                    return;
                }

                try 
                {
                    final int totalNoOfItems = gmi.getNoOfItems();
                    int rowCount = data.size();
                    int severity = 0;
                    int eventId = 0;
                    long jobId = 0;
                    int commCellId = 0;
                    byte[] dateString = null;
                    byte[] timeString = null;
                    byte[] computerName = null;
                            byte[] clientDisplayName = null;
                    byte[] programName = null;
                    byte[] description = null;
                    IdNameItem commCellItem = null;
                    long time = 0;
                    long evenId = -1;
                    LongIdNameItem evenCode = null;
                    int isDeleteMessage = 0;

                    // Items arrive as a flat stream. Field items fill the locals below, and the
                    // end-of-event item turns them into one row and resets them, so an event is
                    // spread over several items ending with 2052.
                    while ( gmi.next() )
                    {
                      int itemType = gmi.getItemType();
                      int itemSize = gmi.getItemSize();
                      // A negative size would make the byte array below fail, so the batch is
                      // aborted through the IOException handler instead.
                      if( itemSize < 0 )
                      {
                        throw new IOException("Invalid item size: type="+itemType+" ;size="+itemSize);
                      }

                      // Each item is copied into its own buffer and read from there, so a short
                      // read inside one item cannot shift the iterator into the next item.
                      byte [] b = new byte[ itemSize ];
                      gmi.readFully( b );
                      DataInputStream dis = new DataInputStream( new ByteArrayInputStream( b ) );

                      // Header layout is int event id, int severity, two skipped ints, long job
                      // id, 19 bytes of date and 8 bytes of time, 51 bytes in total.
                      if( itemType == 2000 ) // event header
                      {
                        eventId = dis.readInt(); // event id
                        severity = dis.readInt(); // event severity
                        dis.readInt();
                        dis.readInt();
                        jobId = dis.readLong();  // jobId
                        dateString = new byte[ 19 ];
                        dis.readFully( dateString );
                          timeString = new byte[8];
                                    dis.readFully( timeString );
                      }
                      else if( itemType == 9645 ) // event UTC time
                      {
                          time = dis.readInt();
                          Object [] obj = { "EVENT_UTC_TIME_ITEM = "+ time };
                      }
                      else if( itemType == 2018 ) // commcell
                      {
                        commCellId = dis.readInt(); // commcellId
                        // The first four bytes are the commcell id and the remaining itemSize - 4
                        // bytes are read into timeString.
                        timeString = new byte[ itemSize - 4 ];
                        dis.readFully( timeString );
                        commCellItem = getCommCellItem(commCellId);
                      } 
                      else if( itemType == 2009 ) // computer name
                      {
                        int tempcommCellId = dis.readInt(); // commcellId
                        // A leading commcell id is read and dropped; only the name bytes are kept.
                        computerName = new byte[ itemSize - 4 ];
                        dis.readFully( computerName );
                      }    
                      else if( itemType == 9797 ) // client display name
                      {
                        int tempcommCellId = dis.readInt(); // commcellId
                        clientDisplayName = new byte[ itemSize - 4 ];
                        dis.readFully( clientDisplayName );
                      }                       
                      else if (itemType == 2361) {
                          int clientId = dis.readInt();
                      }
                      else if (itemType == 2401) {
                          // encrypted user id
                          b = new byte[itemSize];
                          dis.readFully(b);

                          // The payload is decrypted first, its leading int is logged as the user
                          // id, and the remainder is read off; nothing from this item reaches the
                          // row.
                          byte[] decBytes = SecureCryptor.instance().decrypt(b);

                          dis = new DataInputStream(new ByteArrayInputStream(decBytes));
                          int userId = dis.readInt();

                          Object [] obj = { "User Id = "+ userId };
                          telnerex.cte.util.Logger.instance().println(obj);

                          b = new byte[ decBytes.length - 4 ];
                          dis.readFully( b );
                      }
                      else if( itemType == 1999 ) // program name
                      {
                        int attrId = dis.readInt();
                        programName = new byte[ itemSize - 4 ];
                        dis.readFully( programName );
                      } 
                      else if( itemType == 2002 ) // description
                      {
                        description = new byte[ itemSize ];
                        dis.readFully( description );
                      } 
                      else if( itemType == 15919 ) // event code
                      {
                        int eventIdHigh = dis.readInt();
                        int eventIdLow = dis.readInt();
                        String tempCode = eventIdHigh+":"+eventIdLow;
                        // High and low ints are packed into one long, for example high 1 and low 5
                        // give id 4294967301 with name "1:5".
                        evenCode = new LongIdNameItem(((long)eventIdHigh)<<32 | eventIdLow, tempCode);
                      }
                      else if( itemType == 9720 ) // id of an event to delete
                      {
                          // Marks the event being assembled as a deletion; the end-of-event item
                          // then removes a row instead of adding one.
                          evenId = dis.readInt();  // event id
                          isDeleteMessage = 1;
                          System.out.println("evenId : " + evenId );
                      }      
                      else if( itemType == 2052 ) // end of event
                      {
                          // For a delete, update returns right here, so later items in the same
                          // message are not read and the status-bar reset below is not scheduled.
                          if(isDeleteMessage != 0){
                              //this is delete event message need to delete the particular event.
                              deleteEvent(evenId);
                              isDeleteMessage = 0;
                              evenId = -1 ;
                              return;
                          }
                          int numOfEvents = dis.readInt();
                          Vector vec = new Vector();
                          // In multi-commcell mode the first cell is the source commcell context,
                          // matching the leading Commcell column.
                          if (CX.ConsoleParams.multiCommCell) {
                              vec.add(gmi.getContext());
                          }
                          vec.addElement( EventSeverity.getEventSeverity(severity) );
                          vec.addElement( 
                            new JobIdClass(new Long(eventId), eventId+""));

                          vec.addElement(
                              new JobIdClass(new Long(jobId), ((jobId==0)?"  ":jobId+"")));

                          vec.addElement(
                          telnerex.components.Utilities.getDateNameItem(
                            (dateString != null?UTF8String.newString(dateString):""), time));
                        

                        vec.addElement((programName != null?UTF8String.newString(programName):""));

                        // An unknown commcell id flags the batch for a cache refresh; the
                        // placeholder item itself is not put into the row.
                        if( commCellItem == null )
                        {
                          isRefresh = true;
                          commCellItem = new IdNameItem( commCellId, "");
                        }
                        
                        // Only one of the two name fields fills the computer column, chosen by the
                        // global client-display-name setting.
                        if (Utilities.useClientDisplayName())
                        {
                           vec.addElement((clientDisplayName != null?UTF8String.newString(clientDisplayName):""));
                        } else {
                           vec.addElement((computerName != null?UTF8String.newString(computerName):""));
                        }


                        vec.addElement((evenCode == null? new LongIdNameItem(0, ""): evenCode));
                        vec.addElement((description != null?UTF8String.newString(description):""));
                        // The commcell id is appended after the last column, so each row vector
                        // carries one extra cell past the visible columns.
                        vec.addElement( commCellId);

                        newinsertRow(vec);

                        // Fields are reset after every row so a following event that lacks some
                        // items shows blanks instead of the previous event's values.
                        eventId = 0;
                        severity = 0;
                        jobId = 0;
                        time = 0;
                        dateString = null;
                        timeString = null;
                        programName = null;
                        computerName = null;
                                clientDisplayName = null;
                        description = null;
                        commCellItem = null;
                        evenCode = null;


                        // Progress is the share of items processed, for example item 5 of 20 gives
                        // 25 percent.
                        RuntimeContext.instance().getStatusBar().setProgress(100*i/totalNoOfItems);

                      }
                      else
                      {
                        System.err.println("Received unknown message(EventTableModel): type="+itemType+" ;size="+itemSize);
                      }
                    i++;
                    }
                    // Cleared after the first batch, so every later batch with unknown commcells
                    // can request a refresh.
                    isInit = false;
                    final boolean isRefresh1 = isRefresh;
                    // The status bar and cursor are reset on the Swing thread after the whole
                    // batch was queued, and the refresh flag alternates there between batches.
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run()
                        {
                            RuntimeContext.instance().getStatusBar().setProgress(0);
                            RuntimeContext.instance().getStatusBar().resetStatusMessage();
                            BaseFrame.instance().resetCursor();
                            try{
                                if(isCacheRefresh) {
                                    isCacheRefresh = false;
                                } else if(!isInit && isRefresh1) {
                                    isCacheRefresh = true;
                                }
                            } catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    });
                }
                catch( java.io.IOException ioe )
                {
                     Object [] obj = { ioe };
            telnerex.cte.util.Logger.instance().println(obj);
                }
            break;
        } //switch( type)
    }
    
    
    /**
     * Clears the map first, so on a RemoteException or empty response the cache is left empty
     * rather than stale.
     */
    private void populateCommCellIdNameCache()
    {
        commCellMap.clear();
        
        try
        {
          XMLServerObject xso = XMLServerObject.getInstance(getContext());

          CN2GetRegCommcellsReq req = new CN2GetRegCommcellsReq();

          CN2GetRegCommcellsResp resp = (CN2GetRegCommcellsResp)xso.requestServer(req);
      
          if( resp != null )
          {
            java.util.List commcellsList = resp.getCommcellsList();
            if( commcellsList != null )
            {
              for(Object rc : commcellsList )
              {
                CN2CommcellInfo rcc = (CN2CommcellInfo)rc;
                // Each registered commcell is stored under its id with the client name as display
                // name.
                commCellMap.put(rcc.getCommCell().getCommCellId(), new IdNameItem(rcc.getCommCell().getCommCellId(), rcc.getCcClientName()));
              }
            }
          }
        }
        catch(java.rmi.RemoteException e)
        {
          Object [] obj = { e.toString() };
          telnerex.cte.util.Logger.instance().println(obj);
        }
    }
    
    /**
     * Returns null for ids not cached, which update treats as a reason to refresh.
     */
    private IdNameItem getCommCellItem(int commCellId)
    {
        return commCellMap.get(commCellId);
    }
    /**
     * Runs on the Swing thread so removal is ordered with pending insertions.
     */
    private void deleteEvent(final long evenID){
        SwingUtilities.invokeLater( new Runnable(){
            public void run(){
                int eventsIDIndex = columnNames.indexOf(EVENT_ID);
                int evntCount = data.size();
                int rowToRemove = -1;
                for(int i = 0 ;i<evntCount;i++){
                   // Each row's event id cell is read back through its string form and parsed as
                   // an int; only the first match is removed.
                   int eventIDFromView = Integer.parseInt(((Vector)data.get(i)).get(eventsIDIndex).toString());
                    if(eventIDFromView == evenID){
                        rowToRemove = i;
                        break;
                    }
                }
                if(rowToRemove >= 0){
                    removeRow(rowToRemove);
                }
                // Dropping below the cap lets the table grow again instead of trimming on the next
                // insert.
                if(data.size() < desiredSize)tableFull = TABLE_UNFULL;
                
            }
        });
    }


    /**
     * Rows are inserted on the Swing thread, so this method only queues work and returns at once.
     */
    private void newinsertRow(final Vector newEvent)
  {
      if(playPauseState == PAUSE){
          return;
      }

    // Insert the row into the table
    // All updates must be done on the AWT thread, hence the
    // use of SwingUtils
     
    SwingUtilities.invokeLater(
      new Runnable(){
              public void run()
              {
                // While unfull, rows go on top until the size reaches desiredSize. After that each
                // new top row is followed by removing the row at index desiredSize, keeping the
                // count fixed.
                if(tableFull != TABLE_FULL_UPDATED ) 
                {
                    insertRow(newEvent, 0);
                if(tableFull == TABLE_UNFULL )
                {
                    if( data.size() == desiredSize)//desiredSize controls the total Nmber of entries on this table
                    {
                        tableFull = TABLE_FULL;
                    }
                }
                else{
                    // With desiredSize 50, inserting at 0 makes 51 rows and removing index 50
                    // drops the oldest one at the bottom.
                    removeRow(desiredSize);
                }
                }
                else
                {
                 // In the TABLE_FULL_UPDATED state the row goes through the single-argument
                 // insert, listeners are told of a change at row 0, and the row at desiredSize is
                 // dropped.
                 insertRow(newEvent);
                 fireTableRowsInserted(0, 0);
                 removeRow(desiredSize);
                }
              }
            }
        );

  }
  
  public boolean isCellEditable(int row, int column)
  {
    return false;
  }
  
    /**
     * Fill state of the table as used by newinsertRow and deleteEvent: TABLE_UNFULL, TABLE_FULL or
     * TABLE_FULL_UPDATED.
     */
    private int tableFull = TABLE_UNFULL;
    private static final int TABLE_UNFULL = -1;
    private static final int TABLE_FULL = 0;
    private static final int TABLE_FULL_UPDATED = 1;
    /**
     * Maximum row count kept by newinsertRow; the constructor and applyFilter may replace this
     * default of 50.
     */
    private int desiredSize = 50;

    /**
     * The loop in CommCellCacheThread sees this only after its current 30 second sleep ends.
     */
    public void stopCacheThread() {
        cacheKeepAlive = false;
    }

    /**
     * Every 30 seconds, if a batch flagged unknown commcells, it rebuilds the name cache and
     * re-applies the current filter, which clears and re-requests all rows.
     */
    private class CommCellCacheThread extends Thread {

        private boolean refreshing = false;

        public void run() {

            while (cacheKeepAlive) {
                try {
                    Thread.sleep(30000);
                } catch (InterruptedException ex) {
                    telnerex.cte.util.Logger.instance().println(new Object[] {ex.toString()});
                    return;
                }
                // The refreshing flag keeps a refresh from starting again while one is still
                // running in this thread.
                if (isCacheRefresh && !refreshing) {
                    refreshing = true;
                    populateCommCellIdNameCache();
                    applyFilter(eventIdName);
                    refreshing = false;
                }
            }
        }
    }
}
