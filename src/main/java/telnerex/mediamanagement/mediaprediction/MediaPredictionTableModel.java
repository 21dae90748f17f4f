/*
 * A Swing table model that collects media rows (MediaPredictionReturnData) from media lookups and
 * restore browse requests and shows them in a fixed set of columns. Rows arrive in two ways: GUI
 * server message streams through update and handleCDRData, where XML chunks build up in stream and
 * are decoded at an end item, and already decoded XML replies through processResponse. Every
 * source adds to data. filterData derives filteredData, which is what the table reads, and
 * fireTableStructureChanged refilters and sorts before it notifies listeners. findMedia for a
 * subclient blocks in wait() until a finish message or a 2051 item calls notifyAll on this model.
 */
package telnerex.mediamanagement.mediaprediction;

import telnerex.components.MediaPredictionReturnData;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.net.BooleanName;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.msgs.databrowse.AggregateResult;
import telnerex.msgs.databrowse.BrowseError;
import telnerex.msgs.databrowse.BrowseResponse;
import telnerex.msgs.databrowse.BrowseResponseType;
import telnerex.msgs.databrowse.BrowseSession;
import telnerex.msgs.databrowse.PredictionData;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.XMLResponseReceiver;
import telnerex.net.XMLServerObject;
import telnerex.oldschedule.ida.common.restore.net.RestoreBrowseRequest;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Set;
import java.util.Vector;

import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

/**
 * Serves as the observer for GUI server message iterators, the receiver for XML browse replies and
 * the comparator passed to Utilities.sort.
 */
public class MediaPredictionTableModel extends DefaultTableModel
    implements ObserverEx, XMLResponseReceiver, Comparator {
  public String getPartialMsg() {
    return partialMsg;
  }

  public String getErrorMsg() {
    return errorMsg;
  }

  public IContext getContext() {
    return context;
  }

  private IContext context;

  public MediaPredictionTableModel(IContext context) {
    this(context, 0);
  }
  /**
   * Distinct return modes. returnType holds one of them, and update compares it to PRECISE_RETURN
   * with == when it decides whether to warn.
   */
  public static final int
      BROWSE_RETURN = 1,
      QUICK_RETURN = 2,
      PRECISE_RETURN = 4,
      FORCE_RETURN = 8;
  /**
   * Without the vault tracker license the container column name is removed. getValueAt makes up
   * for this by adding one to every requested index from 2 upward.
   */
  public MediaPredictionTableModel(IContext cxz, int type) {
    super();
    this.context = cxz;
    if(
        !LicenseType.instance(getContext()).isVaultTrackerLicensed()) {
      columnNames.remove(StringBank.CONTAINER_1.getI18n());
    }

  }

  private boolean showMediaInCache = false;

  /**
   * filterData hides in-cache rows only when a column with the MEDIA_IN_CACHE name is present in
   * columnNames.
   */
  public boolean isIndexCacheColumnExists() {
    if (columnNames == null)
      return false;
    return columnNames.contains(MEDIA_IN_CACHE);
  }

  /**
   * Calls filterData so the supplied rows are de-duplicated and visible in filteredData right
   * away.
   */
  public MediaPredictionTableModel(IContext cxz, Vector data) {
    this(cxz, 0);
    this.data = data;
    filterData();
  }

  /**
   * If data holds duplicates by equals, it is rebuilt from a HashSet, which can change the row
   * order. For example, five rows with two equal ones become four. filteredData then either skips
   * rows whose inCache() is true or copies data, and a null data gives an empty vector.
   */
  private void filterData() {
    if (data != null) {
      Set s = new HashSet(data);
      if (s.size() != data.size())
        data = new Vector(s);
    }
    if (!showMediaInCache && isIndexCacheColumnExists()) {
      Iterator it = getData().iterator();
      filteredData = new Vector();
      while (it.hasNext()) {
        MediaPredictionReturnData rd = (MediaPredictionReturnData)it.next();
        if (!rd.inCache()) {
          filteredData.add(rd);
        }
      }
    } else {
      if (data == null)
        filteredData = new Vector();
      else
        filteredData = new Vector(data);
    }
  }

  /**
   * Refilters and fires only a data change, so this path does not sort again.
   */
  public void setShowIndexedMedia(boolean isShowIndexed) {
    showMediaInCache = isShowIndexed;
    filterData();
    fireTableDataChanged();
  }
  int returnType = BROWSE_RETURN;

  /**
   * The rows the table actually shows. getRowCount and getValueAt index into this vector, not into
   * data.
   */
  Vector filteredData = new Vector();
  private static final String MEDIA_IN_CACHE= MediamanagementStringBank.
      Index_In_Cache.getI18n();
  /**
   * The order here fixes the meaning of the column indexes in getValueAt, from 0 for export
   * location to 9 for content.
   */
  private Vector columnNames = new Vector() {
    {
      add(StringBank.EXPORT_LOCATION_1.getI18n());
      add(MediamanagementStringBank.Barcode29Mount_Path.getI18n());
      add(StringBank.CONTAINER_1.getI18n());
      add(StringBank.LIBRARY.getI18n());
      add(StringBank.MEDIA_TYPE_2.getI18n());
      add(StringBank.STORAGE_POLICY.getI18n());
      add(StringBank.COPY_NAME_1.getI18n());
      add(StringBank.SUBCLIENT.getI18n());
      add(StringBank.COPY_PRECEDENCE_1.getI18n());
      add(StringBank.CONTENT.getI18n());

    }
  };
  private RestoreBrowseRequest restoreRequest;
  /**
   * Set while handleCDRData reads out-of-place items, and cleared when a type 7 message starts a
   * new stream. It drives the index-restore warning.
   */
  private boolean needIndexMedia = false;
  /**
   * Every received row, before de-duplication and the in-cache filter. getData creates it lazily.
   */
  private Vector data;


  public boolean isCellEditable(int row, int column) {
    return false;
  }

  /**
   * Edits are ignored, in line with isCellEditable always returning false.
   */
  public void setValueAt(Object obj, int row, int column) {
  }

  public int getRowCount() {
    if (filteredData == null)
      return 0;
    return filteredData.size();
  }

  public int getColumnCount() {
    return columnNames.size();
  }

  public String getColumnName(int column) {
    return columnNames.get(column).toString();
  }

  public Class getColumnClass(int column) {
	  // The name check uses reference equality, so it matches only the very String instance held
	  // in MEDIA_IN_CACHE.
	  if(column==0 || getColumnName(column) == this.MEDIA_IN_CACHE)//export location
      return BooleanName.class;
    return Object.class;
  }

  public Vector getData() {
    if (data == null) {
      data = new Vector();
    }
    return data;
  }

  /**
   * The row index refers to filteredData. Without the license, visible column 2 becomes 3 and
   * returns the library, and the last visible column, 8, maps to content.
   */
  public Object getValueAt(int row, int column) {
     MediaPredictionReturnData md = (MediaPredictionReturnData)filteredData.
          elementAt(row);
      if (column == 0) { //export location
        return md.getExportLocation();
      }
      if (column == 1) { //barcode / mount path
        return new IdNameItem(md.mediaId, md.barcode);
      }
      // without the vault tracker license the container column is not shown
      if(!LicenseType.instance(getContext()).isVaultTrackerLicensed())
      	column++;
      if (column == 2) { //container
        if (md.inLibrary())
          return MediaPredictionReturnData.IN_LIBRARY;
        return md.container;
      }
      if (column == 3) { //library
        return md.library;
      }
      if (column == 4) { //media type
        return md.getMediaType(); // string.
      }
      if (column == 5) { // storage policy
        return md.storagePolicy;
      }
      if (column == 6) {
        return md.copy;
      }
      if (column == 7)
        return md.subclient;
      // Precedence values above 1000 have 1000 taken off, so 1003 shows as 3, while 1000 itself
      // shows unchanged.
      if (column == 8)
        if (md.copyPrecedence > 1000)
          return new Integer(md.copyPrecedence - 1000);
        else
          return new Integer(md.copyPrecedence);
      if (column == 9) {
      // content
        String value = new String();
        // Labels are joined with a double-quote character. Data plus log gives the DATA label, a
        // quote, then the Log label, and no content flags give an empty string.
        if (md.isDataData())
          value = value + StringBank.DATA_1.getI18n();
        if (md.isIndexData()) {
          if (value.length() > 0)
            value += "\"";
          value += StringBank.INDEX_1.getI18n();
        }
        if (md.isLogData()) {
          if (value.length() > 0)
            value += "\"";
          value = value + StringBank.Log.getI18n();
        }
        return value;
      }
      if (column == 10) {
        return new Boolean(md.inCache());
      }
    // Any index past the known ones yields null.
    return null;
  }

  /**
   * Every structure refresh runs filterData first and only then passes data to Utilities.sort with
   * this comparator, before the superclass notifies listeners.
   */
  public void fireTableStructureChanged() {
    filterData();
    if (getData().size() > 0)
      Utilities.sort(getData(), this);
    super.fireTableStructureChanged();
  }

  /**
   * Empties data and refreshes, which also empties filteredData.
   */
  public void clear() {
    getData().clear();
    filterData();
    fireTableStructureChanged();
  }
  private MediaPredictionDialog sourceDialog;

  /**
   * Drives the binary message stream. Type 7 resets data and the index flag, type 9 hands the
   * items to handleCDRData, and type 8 ends the response and refreshes the view.
   */
  public void update(Observable mo, Object msgIn) { // observerEx implementation
    GUIMessageIterator iter = (GUIMessageIterator)msgIn;
    switch (iter.getType()) {
      case 7:
        getData().clear();
        needIndexMedia = false;
        break;
      case 8: // response finished
        synchronized (this) {
          // Releases a thread blocked in findMedia(int, int, int, CvEntity, int).
          notifyAll();
        }
        SwingUtilities.invokeLater(new Runnable() {
          public void run() {
            fireTableStructureChanged();
          }
        });
        if (sourceDialog != null) {
          sourceDialog.setTitle(StringBank.MEDIA_1.getI18n());
        }
        // Warns only in PRECISE_RETURN mode and only when handleCDRData flagged an out-of-place
        // item.
        if (needIndexMedia && returnType == PRECISE_RETURN) {
          SwingUtilities.invokeLater(new Runnable() {
            public void run() {
              String msg = MediamanagementStringBank.
                  mediamanagement_mediaprediction_MediaPredictionTableModel_key7.
                  getI18n() + " " +
                  MediamanagementStringBank.
                  mediamanagement_mediaprediction_MediaPredictionTableModel_key8.
                  getI18n() + " " +
                  MediamanagementStringBank.
                  mediamanagement_mediaprediction_MediaPredictionTableModel_key9.
                  getI18n();
              String title = MediamanagementStringBank.
                  Index_Restore_Needed.getI18n();
              Utilities.showWarningMessage(sourceDialog, msg);
            }
          });
        } else if (sourceDialog != null && getRowCount() == 0) {
          sourceDialog.selectAll.setEnabled(false);
          sourceDialog.getTable().getCVJViewPort().setDisplayString(
              MediamanagementStringBank.
              There_are_no_media_information_to_display.getI18n());
        }

        break;
      case 9:
        handleCDRData(iter);
        break;
      default:
        break;
    }

  }

  /**
   * Builds up the bytes of type 9002 XML chunks until a 2052 end item decodes them.
   */
  protected ByteArrayOutputStream stream = new ByteArrayOutputStream();

  private void forceRestore() {
    if (returnType != PRECISE_RETURN)
      return;
    clear();
    sourceDialog.setTitle(
        MediamanagementStringBank.
        dialog_MediaPredictionDialog_key11.getI18n());
    if (restoreRequest != null) {
      restoreRequest.getHeaderItem().option |=
          0x8000000000L;
      restoreRequest.send(this);
    }
  }

  /**
   * Returns null if nothing is buffered. Otherwise it swaps in a fresh stream before decoding, so
   * later chunks start a new message.
   */
  protected Object getMessage() {
    if (stream == null || stream.size() == 0) {
      return null;
    }
    byte[] b = stream.toByteArray();
    stream = new ByteArrayOutputStream();
    return getMessage(b);
  }

  /**
   * Decodes the bytes as UTF-8 XML and returns null if decoding fails. For logging, text longer
   * than maxStringLengthToPrint is cut to that many characters. If logging throws, the raw bytes
   * are logged with the default charset instead.
   */
  public static Object getMessage(byte[] b) {
    Object ret = "";
    String msg = "";
    try {
      msg = new String(b, "UTF-8");
      ret = getMessage(msg);
    } catch (UnsupportedEncodingException ex) {
      ex.printStackTrace();
    }
    try {
      if (msg.length() > maxStringLengthToPrint)
        Logger.instance().log(Logger.INFO, XMLServerObject.class, "",
                              msg.substring(0, maxStringLengthToPrint) +
                              "...");
      else
        Logger.instance().println(XMLEncoder.encode(ret, true));
    } catch (Exception e1) {
      Logger.instance().log(Logger.INFO, XMLServerObject.class, "",
                            new String(b));
    }
    return ret;
  }
  /**
   * Characters of decoded text logged before it is cut and followed by "...".
   */
  private static final int
      maxStringLengthToPrint = 100000;

  /**
   * Any decoder exception is printed and yields null.
   */
  public static Object getMessage(String msg) {
    try {
      return XMLDecoder.decode(msg);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    return null;
  }

  /**
   * Copies one PredictionData's physical media fields into a new row. The long ids are narrowed to
   * int by casts, which drops the high bits of values beyond int range.
   */
  private MediaPredictionReturnData getPredictionItem(PredictionData item) {
    MediaPredictionReturnData  md = new MediaPredictionReturnData();
    md.flag = (int)item.getPhysicalMedia().getFlags();
    md.mediagent = (int)item.getPhysicalMedia().getMediaTypeId();
    md.dataSize = item.getPhysicalMedia().getDataSize();
    md.uniqueId = item.getPhysicalMedia().getUniqueId();
    md.barcode = item.getPhysicalMedia().getBarcode();
    md.exportLocation = md.new BooleanNameIcon(true,
        item.getPhysicalMedia().getExportLocation());
    md.exportLocation.setIcon(md.getIcon());
    md.library = item.getPhysicalMedia().getLibrary();
    md.subclient = new IdNameItem(item.getPhysicalMedia().getSubclient().
                                  getSubclientId(),
                                  item.getPhysicalMedia().getSubclient().
                                  getSubclientName());
    md.container = new IdNameItem((int)item.getPhysicalMedia().getContainerId(),
                                  item.getPhysicalMedia().getContainerName());
    md.storagePolicy = new IdNameItem(item.getPhysicalMedia().
                                      getStoragePolicy().getStoragePolicyId(),
                                      item.getPhysicalMedia().
                                      getStoragePolicy().getStoragePolicyName());
    md.copyPrecedence = (int)item.getPhysicalMedia().getCopyPrecedence();
    md.copy = new IdNameItem(item.getPhysicalMedia().getStorageCopy().
                             getCopyId(), item.getPhysicalMedia().
                             getStorageCopy().getCopyName());
    md.mediaId = (int)item.getPhysicalMedia().getMediaId();
    return md;
  }

  /**
   * Handles the end of an XML reply. A partial reply keeps only partialMsg, an error reply keeps
   * only errorMsg, and any other reply adds its prediction rows. The stream is reset only when the
   * decoded object is a BrowseResponse.
   */
  protected void handleEndItem(int sqn) {
    Object obj = getMessage();
    if (obj instanceof BrowseResponse) {
      BrowseResponse response = (BrowseResponse)obj;
      if (response.getRespType().equals(BrowseResponseType.Partial)) {
        // Only the first message is read, so an empty messages list throws
        // IndexOutOfBoundsException.
        partialMsg = ( (BrowseError) (response.getMessages().get(0))).getErrorMessage();
      }
      else if (response.getRespType().equals(BrowseResponseType.Error)) {
        errorMsg = ( (BrowseError) (response.getMessages().get(0))).
            getErrorMessage();
      }
      else {
        List<PredictionData> l = response.getPredictionData();
        Iterator<PredictionData> it = l.iterator();
        while (it.hasNext()) {
          PredictionData item = it.next();
          MediaPredictionReturnData md = getPredictionItem(item);
          getData().add(md);
        }
        long totalSize = 0;
        // The total size comes from the first aggregate result, and only when the query id is
        // exactly "TotalMediaSize".
        if (response.getBrowseResult().getAggrResultSet() != null &&
            response.getBrowseResult().getQueryId().equals("TotalMediaSize")) {
          setSize(((AggregateResult) response.getBrowseResult().getAggrResultSet().get(0)).
                  getResult());
        }
      }
      stream.reset();
    }

  }

  /**
   * Reads items by type code. 2004 and 2001 build rows from a browse item, 2104 from a prediction
   * item, 2105 sets the total size, 2051 ends a lookup, 9002 appends XML bytes and 2052 decodes
   * them. Progress is updated after each item and reset to 0 at the end. An IOException skips that
   * reset.
   */
  protected void handleCDRData(GUIMessageIterator iter) {
    try {
      int rows = iter.getNoOfItems();
      while (iter.next()) {
        int type = iter.getItemType();
        int len = iter.getItemSize();
        if (type == 2004) {
          MediaPredictionReturnData md = new MediaPredictionReturnData(iter.
              getBrowseItem());
          getData().addElement(md);
          if (!needIndexMedia && md.isOutofPlace()) {
            needIndexMedia = true;
          }
        }
        else if (type == 2001) {
          MediaPredictionReturnData md = new MediaPredictionReturnData(iter.
              getBrowseItem());
          getData().addElement(md);
          if (!needIndexMedia && md.isOutofPlace()) {
            needIndexMedia = true;
          }

        }
        else if (type == 2104) {
          MediaPredictionReturnData md = iter.
              getTPredictionItem();
          getData().addElement(md);
          // For prediction items the index warning also needs index data and no intermediate index
          // in use.
          if (!needIndexMedia && md.isOutofPlace() && (md.isIndexData()) &&
              !md.isIntermediateIndexWasUsed()) {
            needIndexMedia = true;
          }

        }
        else if (type == 2105) { // total media size
          setSize(iter.readLong());
        }
        else if (type == 2051) {
          IdNameItem i = iter.getIdNameItem();
          // An id of 0 marks an error whose text is the item name. The view is refreshed and any
          // waiter is woken either way.
          if (i.getId() == 0) {
            Utilities.showErrorMessage(i.getName());
          }
          fireTableStructureChanged();
          synchronized (this) {
            notifyAll();
          }
        }
        else if (type == 9002) { // XML response chunk
          byte[] b = new byte[len];
          iter.readFully(b, true);
          // Only the length reported by UTF8String.getStringLength is appended, not the full item
          // size read.
          int stringLength = UTF8String.getStringLength(b);
          stream.write(b, 0, stringLength);
        }
        else if (type == 2052) {
          handleEndItem(iter.getSqn());
        }
        RuntimeContext.setProgress(iter);
      }
      RuntimeContext.instance();
      RuntimeContext.setProgress(0);
    }
    catch (IOException ex) {
      ex.printStackTrace();
    }

  }

  /**
   * Two BooleanNames with the same flag compare by the sign of their names' compareTo. When the
   * flags differ, the one whose flag is true sorts first: (false,"A") against (true,"B") returns
   * 1. Any other pair returns -1.
   */
  public int compare(Object o, Object o1) {
	    if(o instanceof BooleanName && o1 instanceof BooleanName) {
	    	BooleanName bn=(BooleanName) o;
	    	boolean b1=bn.getB();
	    	String name1=bn.getName();
	    	bn=(BooleanName) o1;
	    	boolean b2=bn.getB();
	    	String name2=bn.getName();
	    	if (b1 == b2) {
	    	  int ret =name1.compareTo(name2);
	    	  if (ret<0)
	    		  return -1;
	    	  else if (ret > 0)
	    		  return 1;
	    	  else
	    		  return 0;
	    	}
	    	else {
	    	  if (b2)
	    		  return 1;
	    	  return -1;
	    	}
	    }
    return -1;
  }

  /**
   * Total media size, set from a 2105 item or a "TotalMediaSize" aggregate result.
   */
  private long size;
  /**
   * partialMsg and errorMsg keep the first message of the latest partial or error reply. clear and
   * preProcessResponse do not reset them.
   */
  private String partialMsg;
  private String errorMsg;

  public long getSize() {
    return size;
  }

  public void setSize(long size) {
    this.size = size;
  }

  public void setSourceDialog(MediaPredictionDialog d) {
    sourceDialog = d;
  }

  /**
   * Holding the monitor from the request through wait() means a notifyAll from another thread,
   * which needs the same monitor, cannot run before wait starts. Every exception from wait,
   * interrupts included, is swallowed.
   */
  public synchronized void findMedia(int subclientId, int attemptNo, int copyID, CvEntity cvEntity, int fromWhere) {
    CommCellRuntimeContext.instance(getContext()).getGUIServer().findMedia(subclientId, attemptNo, copyID, cvEntity,
    		fromWhere, this);
   try {
      wait();
    }
    catch (Exception e) {}
  }
  private int m_jobId = 0;
  /**
   * Stores the job id narrowed to int and returns without waiting for the reply.
   */
  public synchronized void findMedia(long jobId, int attemptNo) {
  	m_jobId = (int) jobId;
    CommCellRuntimeContext.instance(getContext()).getGUIServer().findMedia(jobId, attemptNo, this);

  }

  public void predictMedia(RestoreBrowseRequest restoreRequest) {
    this.restoreRequest = restoreRequest;
    restoreRequest.send(this);
  }

  /**
   * Only PRECISE_RETURN changes behaviour here, by enabling the index-restore warning in update.
   */
  public void setPredictionType(int type) {
    returnType = type;

  }

  public int getPredictionType() {
    return returnType;
  }

  public int getJobId() {
    return m_jobId;
  }

  /**
   * The sequence number is always 0, and setSeqNumber ignores its argument.
   */
  public int getSeqNumber() {
    return 0;
  }

  public void setSeqNumber(int sequenceNo) {
  }

  /**
   * Clears only data. filteredData stays as it was until the next refresh.
   */
  public void preProcessResponse() {
    getData().clear();
  }

  /**
   * Handles a decoded reply the same way handleEndItem does, but queues a structure refresh after
   * any BrowseResponse, error replies included. BrowseSession objects are ignored, and any other
   * object is printed as unknown.
   */
  public void processResponse(Object res) {
    if (res instanceof BrowseSession) {
      ;
    }
    else if (res instanceof BrowseResponse) {
      BrowseResponse response = (BrowseResponse) res;
      if (response.getRespType().equals(BrowseResponseType.Partial)) {
        partialMsg = ( (BrowseError) (response.getMessages().get(0))).getErrorMessage();
      }
      else if (response.getRespType().equals(BrowseResponseType.Error)) {
        errorMsg = ( (BrowseError) (response.getMessages().get(0))).
            getErrorMessage();
      }
      else {
        List<PredictionData> l = response.getPredictionData();
        Iterator<PredictionData> it = (Iterator<PredictionData>) l.iterator();
        while (it.hasNext()) {
          PredictionData item = it.next();
          MediaPredictionReturnData md = getPredictionItem(item);
          getData().add(md);
        }
        long totalSize = 0;
        if (response.getBrowseResult().getAggrResultSet() != null &&
            response.getBrowseResult().getQueryId().equals("TotalMediaSize")) {
          setSize(((AggregateResult) response.getBrowseResult().getAggrResultSet().get(0)).
                  getResult());
        }

      }
      SwingUtilities.invokeLater(new Runnable() {
        public void run() {
          fireTableStructureChanged();
        }
      });
    }
    else {
      System.out.println("Unknown:" + res);
    }
    RuntimeContext.setProgress(0);

  }

  /**
   * Resets progress and the status message, then queues a refresh on the event thread.
   */
  public void responseComplete() {
    RuntimeContext.setProgress(0);
    RuntimeContext.resetStatusMessage();
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        fireTableStructureChanged();
      }
    });

  }

}
