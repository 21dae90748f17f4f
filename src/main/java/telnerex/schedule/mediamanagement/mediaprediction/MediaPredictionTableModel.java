/*
 * Table model for media prediction results, filled from server message callbacks. update reacts to
 * request start, request end and data messages. Data rows are parsed either from binary prediction
 * items or from XML chunks that are buffered in stream and decoded when the end item arrives. All
 * rows collect in data. The displayed rows are filteredData, which filterData rebuilds from data
 * by removing duplicates and, when an index-in-cache column is present and cached media are
 * hidden, dropping cached entries. The column list is fixed at construction, and getValueAt shifts
 * indices to match it. Threads waiting on this model are woken at request end and after some item
 * types.
 */
package telnerex.schedule.mediamanagement.mediaprediction;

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
import telnerex.mediamanagement.mediaprediction.MediaPredictionDialog;
import telnerex.msgs.databrowse.BrowseResponse;
import telnerex.msgs.databrowse.PredictionData;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.XMLResponseReceiver;
import telnerex.net.XMLServerObject;
import telnerex.oldschedule.ida.common.restore.net.RestoreBrowseRequest;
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

public class MediaPredictionTableModel extends DefaultTableModel implements ObserverEx, Comparator {
	private IContext context;

	public IContext getContext() {
		return context;
	}

	/**
	 * Prediction modes held in returnType; request end shows the index-restore warning only when
	 * the mode is PRECISE_RETURN.
	 */
	public static final int BROWSE_RETURN 				= 1;
	public static final int QUICK_RETURN 				= 2;
	public static final int PRECISE_RETURN 				= 4;
	public static final int FORCE_RETURN 				= 8;	
	
	private boolean	showMediaInCache = false;
	
	int returnType = BROWSE_RETURN;
	/**
	 * Rows actually shown; only filterData rebuilds it, so rows appended to data appear after the
	 * next filterData call.
	 */
	Vector filteredData = new Vector();
	private static final String MEDIA_IN_CACHE =  MediamanagementStringBank.Index_In_Cache.getI18n();

	private java.util.Vector columnNames = new java.util.Vector() {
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
	 * Set when a received prediction is out of place (and for type 2104 items, index data read
	 * without an intermediate index); reset at request start.
	 */
	private boolean needIndexMedia = false;
	
	private Vector data;
	
	private long size;

	public boolean isIndexCacheColumnExists(){
		if( columnNames == null )
			return false;
		
		return columnNames.contains(MEDIA_IN_CACHE);
	}
	
	public MediaPredictionTableModel(IContext context) {
		this(context, 0);
	}


	/**
	 * Without a vault tracker license the container name is removed, leaving 9 columns instead of
	 * 10; getValueAt depends on this.
	 */
	public MediaPredictionTableModel(IContext context1, int type) {
		this.context = context1;
		
		if(!LicenseType.instance(getContext()).isVaultTrackerLicensed())
			columnNames.remove(StringBank.CONTAINER_1.getI18n());
		
	}


	/**
	 * Only this constructor runs filterData, so the other two start with no visible rows.
	 */
	public MediaPredictionTableModel(IContext context1, Vector data) {
		this(context1, 0);
		this.data = data;
		filterData();
	}

	private void filterData()
	{
		// remove duplicate entries
		if(data != null)
		{
			// Duplicates are detected through the elements' equals and hashCode; when any are
			// found, data is replaced with the set's contents in the set's iteration order.
			Set s = new HashSet(data);
			if(s.size() != data.size())
			{
				this.data = new Vector(s);
			}
		}
		
		// All rows are shown when cached media are wanted or there is no index-in-cache column;
		// otherwise each row whose inCache is true is dropped.
		if( showMediaInCache || !isIndexCacheColumnExists() )
		{
			if( data == null )
				filteredData = new Vector();
			else
				filteredData = new Vector(data);
		}
		else{
			Iterator iterator = getData().iterator();
			filteredData = new Vector();
			while(iterator.hasNext()){
				MediaPredictionReturnData prediction = (MediaPredictionReturnData)iterator.next();
				if( !prediction.inCache() )
					filteredData.add(prediction);
			}
		}
	}
	
	/**
	 * Rebuilds the visible rows for the new setting and tells the table to redraw them.
	 */
	public void setShowIndexedMedia(boolean newState)
	{
		showMediaInCache = newState;
		filterData();
		fireTableDataChanged();
	}
	
	public Vector getData()
	{
		if( data == null )
			data = new Vector();
		return data;
	}

	public Class getColumnClass(int col) {
		// The first column and the index-in-cache column hold BooleanName values.
		if (col == 0 || (getColumnName(col) == MEDIA_IN_CACHE)){
			return BooleanName.class;
		}
		return Object.class;
	}

	public int getColumnCount() {
		return columnNames.size();
	}

	public String getColumnName(int col) {
		return columnNames.get(col).toString();
	}

	public int getRowCount() {
		if (filteredData == null) {
			return 0;
		} else {
			return filteredData.size();
		}
	}

	public Object getValueAt(int row, int col) {
		
		MediaPredictionReturnData data  = (MediaPredictionReturnData)filteredData.elementAt(row);
		if( col == 0 )
			return data.getExportLocation();
		else if( col == 1 )
			return data.barcode;
		
		// the container column is absent without a vault tracker license
		if( ! LicenseType.instance(getContext()).isVaultTrackerLicensed() )
			col = col + 1;
		
		
		// Example: unlicensed, visible column 2 is Library, so col becomes 3 and data.library is
		// returned; licensed, column 2 yields IN_LIBRARY or the container.
		if( col == 2 )
		{
			if( data.inLibrary() )
				return MediaPredictionReturnData.IN_LIBRARY;
			else
				return data.container;
		}
		else if( col == 3 )
			return data.library;
		else if( col == 4)
			return data.getMediaType();
		else if( col == 5)
			return data.storagePolicy;
		else if( col == 6 ){
			return data.copy;
		}
		else if( col == 7 )
			return data.subclient;
		else if( col == 8 ){
			// Values above 1000 are shown with 1000 subtracted: 1003 displays 3, while 1000
			// displays 1000.
			if( data.copyPrecedence > 1000 )
				return new Integer(data.copyPrecedence-1000);
			return new Integer(data.copyPrecedence);
		}
		else if (col == 9 )
		{
			// Joins the labels for the data, index and log content flags in that order, with a
			// separator inserted only between labels.
			String ret = new String();
			if ( data.isDataData() )
				ret += StringBank.Data.getI18n();
			if ( data.isIndexData() )
			{
				if ( ret.length() > 0 )
					ret += "\"";
				ret += StringBank.Index.getI18n();
			}
			if ( data.isLogData() )
			{
				if ( ret.length() > 0 )
					ret += "\"";
				ret += StringBank.Log.getI18n();
			}
			return ret;
		}else if( col == 10 ){  
			return new Boolean(data.inCache());
		}

		return null;
	}

	public boolean isCellEditable(int row, int col) {
		return false;
	}

	public void setValueAt(Object value, int row, int col) {
	}

	/**
	 * Refilters and then sorts data with this model's compare before the structure event.
	 */
	public void fireTableStructureChanged() {
		filterData();
		if (getData().size() > 0) {
			Utilities.sort( (Vector)getData(),this);
		}
		super.fireTableStructureChanged();

	}

	public void clear() {
		getData().clear();
		filterData();
		fireTableStructureChanged();
	}

	/**
	 * Called by the message source with a GUIMessageIterator as the argument; the cast fails for
	 * any other type.
	 */
	public void update(Observable o, Object arg) {
		GUIMessageIterator mi = (GUIMessageIterator)arg;
		switch (mi.getType()) 
		{
			// request start
			case 7:
					getData().clear();
					needIndexMedia = false;
					break;
				
			// request end
			case 8:
				{
					// Wakes any thread waiting on this model for the request to finish; the table
					// refresh itself is deferred to the event dispatch thread.
					synchronized (this) {
						notifyAll();
					}
					SwingUtilities.invokeLater(new Runnable(){
						public void run(){
							fireTableStructureChanged();							
						}
					});
					if( sourceDialog != null )
						sourceDialog.setTitle(StringBank.MEDIA_1.getI18n());
					
					// The index-restore warning takes priority: when it is shown, the empty-table
					// message is not set.
					if( needIndexMedia && returnType == PRECISE_RETURN ){
						SwingUtilities.invokeLater(new Runnable(){
							public void run(){
								String msg = MediamanagementStringBank.mediamanagement_mediaprediction_MediaPredictionTableModel_key7.getI18n() + " " + 
														MediamanagementStringBank.mediamanagement_mediaprediction_MediaPredictionTableModel_key8.getI18n() + " " +
														MediamanagementStringBank.mediamanagement_mediaprediction_MediaPredictionTableModel_key9.getI18n();
								String title = MediamanagementStringBank.Index_Restore_Needed.getI18n();
								Utilities.showWarningMessage(sourceDialog,msg);
							}
						});
					}
					else if( sourceDialog != null && getRowCount() == 0 )
						sourceDialog.getTable().getCVJViewPort().setDisplayString(MediamanagementStringBank.There_are_no_media_information_to_display.getI18n());
					break;
				}
			// data
			case 9:
					handleCDRData(mi);
		}
	}
	protected ByteArrayOutputStream stream = new ByteArrayOutputStream();
	private XMLResponseReceiver responseReceiver;
	/**
	 * Reads items until the iterator is exhausted and updates progress after each one; an
	 * IOException stops the loop, and the rows added so far remain.
	 */
	protected void handleCDRData(GUIMessageIterator mi) {
		try {
			

			int cnt = mi.getNoOfItems();
			boolean status = mi.next();
			 
			while (status) {
				int type = mi.getItemType();
				int size= mi.getItemSize();
				if (type == 2004) {
					MediaPredictionReturnData prediction = new MediaPredictionReturnData( mi.getBrowseItem());
					getData().addElement(prediction);
					if (!needIndexMedia && prediction.isOutofPlace())
						needIndexMedia = true;
					
				}else if (type == 2001) {
					MediaPredictionReturnData prediction = new MediaPredictionReturnData( mi.getBrowseItem());
					getData().addElement(prediction);
					if (!needIndexMedia && prediction.isOutofPlace())
						needIndexMedia = true;
					
				}
				else if (type == 2104) {
					// For type 2104 items, the index-restore flag also requires index data for
					// which no intermediate index was used.
					MediaPredictionReturnData prediction = mi.getTPredictionItem();
					getData().addElement(prediction);
					if (!needIndexMedia && prediction.isOutofPlace() && prediction.isIndexData() && !prediction.isIntermediateIndexWasUsed() )
						needIndexMedia = true;
					
				}else if(type == 2105)
					setSize(mi.readLong());
				else if( type == 2051 ){
					// An id of 0 means the name carries an error text, which is shown; in every
					// case the table is refreshed and waiters are woken.
					IdNameItem item = mi.getIdNameItem();
					if( item.getId() == 0 )
						Utilities.showErrorMessage( item.getName());
					
					fireTableStructureChanged();
					synchronized (this) {
						notifyAll();
					}
				}
				// XML stream chunk, decoded when the end item arrives
				else if( type == 9002 )
				{
					byte[] currBuf = new byte[ size ];
					mi.readFully(currBuf, true);
					// Only the bytes up to the encoded string's length are kept, so padding after
					// the string in the item is not appended.
					int len = UTF8String.getStringLength(currBuf);
					stream.write(currBuf, 0, len);
				}	
				else if (type == 2052 ){						
					handleEndItem(mi.getSqn());
				}
				RuntimeContext.setProgress(mi);
				status = mi.next();

			}
			// Progress is reset to 0 once all items are read.
			RuntimeContext.instance();
			RuntimeContext.setProgress(0);
		} catch (IOException ioe) {
			ioe.printStackTrace();
		}
	}
	private static final int maxStringLengthToPrint = 100000;
	/**
	 * Returns null when nothing is buffered; otherwise it takes the buffered bytes and starts a
	 * fresh buffer so the next response begins empty.
	 */
	protected Object getMessage()
	{		
		if( stream == null || stream.size() == 0) 		
			return null;
		
		byte[] ss = stream.toByteArray();
		stream = new ByteArrayOutputStream();
		return getMessage(ss);
	}
	
	/**
	 * Decodes the bytes as UTF-8 and logs the result: text longer than 100000 characters is logged
	 * truncated with "...", otherwise the decoded object is re-encoded and printed. If logging
	 * throws, the raw bytes are logged instead.
	 */
	public static Object getMessage(byte[] stream)
	{
		Object obj = "";
		String ss = "";
		
		try{
			ss = new String(stream, "UTF-8");
			obj = getMessage(ss);
		}catch(UnsupportedEncodingException e) {
			e.printStackTrace();
		}
				
		
    	try{
			if( ss.length() > maxStringLengthToPrint ) {
				String ts= ss.substring(0, maxStringLengthToPrint) + "...";
				Logger.instance().log(Logger.INFO, XMLServerObject.class,  "", new Object[] {ts});
			}				
			else
				Logger.instance().println(new Object[]{XMLEncoder.encode(obj, true)});
		}
		catch(Exception e){
			Logger.instance().log(Logger.INFO, XMLServerObject.class,  "", new Object[] {new String(stream)});
		}
		return obj;		
	}
	
	/**
	 * Returns null when XML decoding throws.
	 */
	public static Object getMessage(String message)
	{
		Object returnobj=null;
		try {
			returnobj = XMLDecoder.decode(message);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return returnobj;
	}
		
	
	/**
	 * Decodes every buffered XML chunk as one BrowseResponse and appends one row per prediction
	 * entry; the buffer is cleared afterwards.
	 */
	protected void handleEndItem(int sqn) {
		BrowseResponse browseResp = (BrowseResponse)getMessage();
		Object response = browseResp;
		List<PredictionData> responseObjs = ((BrowseResponse)response).getPredictionData();
		
		for( PredictionData prediction : responseObjs ){
			MediaPredictionReturnData data = getPredictionItem( prediction );
			getData().add(data);
		}
		
		stream.reset();
	}
	
	/**
	 * Copies the physical media fields of one prediction entry into a new row; id and name pairs
	 * become IdNameItem values.
	 */
	private MediaPredictionReturnData getPredictionItem( PredictionData prediction )
	{
		MediaPredictionReturnData returnData = new MediaPredictionReturnData();
		returnData.flag				= (int)prediction.getPhysicalMedia().getFlags();
		returnData.mediagent		= (int)prediction.getPhysicalMedia().getMediaTypeId();
		returnData.dataSize		= prediction.getPhysicalMedia().getDataSize();
		returnData.uniqueId		= prediction.getPhysicalMedia().getUniqueId();
		returnData.barcode			= prediction.getPhysicalMedia().getBarcode();	
		returnData.exportLocation = returnData.new BooleanNameIcon(true, prediction.getPhysicalMedia().getExportLocation());
		returnData.exportLocation.setIcon(returnData.getIcon());
		returnData.library			= prediction.getPhysicalMedia().getLibrary();
		returnData.subclient		= new IdNameItem( prediction.getPhysicalMedia().getSubclient().getSubclientId(), prediction.getPhysicalMedia().getSubclient().getSubclientName());
		returnData.container		= new IdNameItem( (int)prediction.getPhysicalMedia().getContainerId(), prediction.getPhysicalMedia().getContainerName());	
		returnData.storagePolicy	= new IdNameItem( prediction.getPhysicalMedia().getStoragePolicy().getStoragePolicyId(), prediction.getPhysicalMedia().getStoragePolicy().getStoragePolicyName());	
		returnData.copyPrecedence	= (int)prediction.getPhysicalMedia().getCopyPrecedence();	
		returnData.copy				= new IdNameItem( prediction.getPhysicalMedia().getStorageCopy().getCopyId(), prediction.getPhysicalMedia().getStorageCopy().getCopyName());
		returnData.mediaId	= (int)prediction.getPhysicalMedia().getMediaId();				

		return returnData;
	}

	/**
	 * Orders BooleanName values so that entries whose flag is true come first, then by name; for
	 * example (true,"b") sorts before (false,"a"). Any pair that is not two BooleanName values
	 * returns -1.
	 */
	public int compare(Object o1, Object o2)
	{
		if ( !( o1 instanceof BooleanName && o2 instanceof BooleanName ) )
			return -1;
		
		BooleanName d1 = (BooleanName)o1;
		boolean b1 = d1.getB();
		String n1  = d1.getName();
		BooleanName d2 = (BooleanName)o2;
		boolean b2 = d2.getB();
		String n2  = d2.getName();

		if ( b1 == b2 )
		{
			int compd = n1.compareTo( n2 );
			if( compd < 0 )
				return -1;
			else if( compd > 0 )
				return 1;
			else
				return 0;
		}
		if ( b2 )
			return 1;
		else 
			return -1;		
	}

	public long getSize() {
		return size;
	}

	public void setSize(long size) {
		this.size = size;
	}


	public void setSourceDialog(MediaPredictionDialog sourceDialog) {
		this.sourceDialog = sourceDialog;
	}
	
	private MediaPredictionDialog sourceDialog;
	
	private int m_jobId = 0;
	public void setPredictionType(int predictionType)
	{
		returnType = predictionType;
	}
	
	public int getPredictionType(){
		return returnType;
	}

	public int getJobId() {
		return m_jobId;
	}


	/**
	 * Appends to data and fires a data change without refiltering, so filteredData only changes on
	 * the next filterData call.
	 */
	public void setTableData(java.util.Vector v) {
		getData().addAll(v);
		fireTableDataChanged();		
	}


	/**
	 * Handles a single type 2104 or 2105 item outside the message loop; a 2104 item refreshes the
	 * table and wakes waiters at once. Exceptions are caught and ignored.
	 */
	public void updateData(int itemType, GUIMessageIterator it) {
		try{
			if( itemType == 2104)
			{
				MediaPredictionReturnData prediction = it.getTPredictionItem();
				getData().addElement(prediction);
				if (!needIndexMedia && prediction.isOutofPlace() && prediction.isIndexData() && !prediction.isIntermediateIndexWasUsed())
					needIndexMedia = true;
				
				fireTableStructureChanged();
				synchronized (this) {
					notifyAll();
				}
			}else if(itemType == 2105)
				setSize(it.readLong());	
		}catch(Exception e){
		}
	}	
}
