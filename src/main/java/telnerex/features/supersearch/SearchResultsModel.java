/*
 * Serves super-search results to a Swing table and list. The constructor picks the visible columns
 * from the search context and application type. Every cell value, row count and page operation is
 * read through a PagedDataLoader that is set later with setLoader. Columns are shared NamedObject
 * constants compared with ==, so getColumnValue, getColumnClass and the filter methods match a
 * column only by the exact instance added to the list. Selection is kept here rather than in the
 * loader, as a map from row index to item, and setLoader clears it whenever the loader changes.
 */
package telnerex.features.supersearch;

import telnerex.components.ADPath;
import telnerex.components.SortedDateTime;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.CteStringBank;
import telnerex.cte.component.table.IColumnValue;
import telnerex.cte.component.table.IFilterSupport;
import telnerex.cte.component.table.PagedDataLoader;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.cte.net.NamedObject;
import telnerex.cte.util.DateUtilities;
import telnerex.ida.notes.doc.NotesDocBrowseDBNode;
import telnerex.ida.sharepoint.SPDocumentParams;
import telnerex.net.GUIMessage;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientsNode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.ListModel;
import javax.swing.event.ListDataListener;
import javax.swing.table.AbstractTableModel;

public class SearchResultsModel extends AbstractTableModel implements ListModel ,IFilterSupport ,SearchUIConstants ,IColumnValue<ResultItem>
{
	/**
	 * Values kept per column index for IColumnValue callers; they are separate from row data, and
	 * getValueAt never reads them.
	 */
	HashMap<Integer,Object> columnValues = new HashMap<Integer,Object>();
	/**
	 * Ordered column descriptors whose list position is the table column index; every constructor
	 * path puts SELECTED at index 0.
	 */
	private List<NamedObject<String>> columns = null;
	private PagedDataLoader<ResultItem> pagedLoader;
	
	/**
	 * Selected items keyed by row index; the TreeMap makes getSelectedItems return them in
	 * ascending row order.
	 */
	private Map<Integer,ResultItem> selection = new TreeMap<Integer,ResultItem>();

	private SearchContext context;
	private SearchInput input;
	private boolean isPageLoading = false;
	private static int notesColumnIndex = 0;
	
	/**
	 * Builds the column list through a fixed sequence of checks, each appending columns for the
	 * current search mode. For example, take a mail search that is neither isPre70Search nor a
	 * file search, whose app type matches none of the special checks, with end-user mode off. It
	 * ends with SELECTED, SUBJECT, TYPE, FROM, TO, FOLDER, RECEIVE_TIME, SIZE, MIME_TYPE, TAGS at
	 * indices 0 to 9.
	 */
	public SearchResultsModel( SearchInput input)
	{
		this.input = input;
		context = input.getContext();
		columns = new ArrayList<NamedObject<String>>();
		columns.add(SELECTED);
		int appType = context.getAppIdItem().getApplicationId();
		// Only isPre70Search adds ATTACHMENT, IMPORTANCE and STATUS right after SELECTED;
		// getColumnValue reads these by casting the row to OldSearchResult.FSResultItem.
		if( context.isPre70Search() )
		{
			if (context.isMailSearch())
			{
				columns.add( ATTACHMENT );
				columns.add(IMPORTANCE);
			}

			if (!(GUIMessage.isExchangeComplainceArchiver(appType) || GUIMessage.isArchiver(appType) ||GUIMessage.isExchangeMailboxArchiver(appType) ||
					GUIMessage.isNotesDocDataMigrator(appType) || GUIMessage.isNotesDoc(appType)))
				columns.add( STATUS );
		}
		
		// Both Notes paths return early, so none of the later columns, including the retention
		// columns, are added for them.
		if (GUIMessage.isNotesDocDataMigrator(appType) &&( context.isPre70Search() ))
		{			
			createNotesArchiverColumns(columns,context);
			return;
		}
		if (GUIMessage.isNotesDoc(appType) && ( context.isPre70Search()) )
		{
			createNotesColumns(columns);
			return;
		}

		// Exactly one name column is added here, and all three candidates share the key "subject".
		if (context.isFileSearch() && context.isMailSearch())
		{
			columns.add(NAME_SUBJECT);
		}
		else if (context.isFileSearch())
		{
			columns.add(NAME);
		} 
		else 
		{
			columns.add(SUBJECT);
		}
		
		if(context != null && !context.isCustomForContentIndexing() && !GUIMessage.isNotesDocDataMigrator(appType))
			columns.add(TYPE);
		
		if (context.isMailSearch())
		{
			columns.add(FROM);
			columns.add(TO);
			if( context.isPre70Search() ) columns.add(MAILBOX);
		}

		// SharePoint searches never get FOLDER and add version, author and title only under
		// isPre70Search; app type 41 also gets no FOLDER.
		if(GUIMessage.isSharePointDoc(appType))
		{
			if( context.isPre70Search() )
			{
				columns.add(SHAREPOINT_VERSION);
			    columns.add(AUTHOR);
			    columns.add(TITLE);
			}
		}
		else if(appType != 41)
		{
			columns.add(FOLDER);
		}
		if(input.isViewFailedFile())
		{
			columns.add(FAILED_REASON);
		}
		// At most one time column is added: the combined one for file-and-mail searches,
		// MODIFIED_TIME for file searches and RECEIVE_TIME otherwise. App type 41 gets none unless
		// the search is file-and-mail.
		if (context.isFileSearch() && (context.isMailSearch()))
		{
			columns.add(MODIFIED_TIME_RECEIVE_TIME);
		} 
		else if (context.isFileSearch() && (appType != 41))
		{
			columns.add(MODIFIED_TIME);
		} 
		else if(appType != 41)
		{
			columns.add(RECEIVE_TIME);
		}
		
		if(appType != 41)
		{
			columns.add(SIZE);
		}
		
		if(!context.isPre70Search())
		{
			columns.add(MIME_TYPE);
			
			if(!(RuntimeContext.instance().isEndUserEnabled()))
			{
				columns.add(TAGS);
			}
		}
		
		if (context.isContentSearchSupported() && context.isPre70Search() )
			columns.add( MATCHED_STRING );

		// For Notes databases, MODIFIED_TIME is removed if present and re-added after
		// DATABASE_NAME, so the database column sits just before it.
		if (GUIMessage.isNotesDb(appType)) {
			columns.remove(MODIFIED_TIME);
			columns.add(DATABASE_NAME);
			columns.add(MODIFIED_TIME);
		}
        
        if( context.isPre70Search() )
            columns.add(BACKUP_JOBTIME);
        
        // Content-indexing searches discard everything built above for a fixed five-column layout,
        // though the retention columns below can still be appended to it.
        if(context.isCustomForContentIndexing()) {
        	columns.clear();
        	columns.add(SELECTED);
        	columns.add(NAME_SUBJECT);
        	columns.add(FOLDER);
        	columns.add(SIZE);
        	columns.add(MODIFIED_TIME_RECEIVE_TIME);
        }

		if (GUIMessage.isExchangeOnePassAppType(appType) && Utilities.isShowRententionTagEnabled())
		{
			columns.add( RETENTION_TAG );
			columns.add( EXPIRATION_DATE );
		}
	}
	/**
	 * Localized names from the last createNotesColumns call, including any empty names that were
	 * not turned into columns.
	 */
	String[] extraColumns = null;

	/**
	 * Adds ID, TYPE and one column per non-empty localized name for the search folder.
	 * getNotesValue reads each such column at the same index in the row's source array, so the
	 * column order has to line up with that array.
	 */
	private void createNotesColumns(List<NamedObject<String>> columnList) {
		columnList.add(ID);
		columnList.add(TYPE);
		extraColumns= NotesDocBrowseDBNode.getLocalizedColumns(input.getFileSearchFolder(),null);
		for (String name : extraColumns)
			if (!"".equals(name))
				columnList.add(new NamedObject(null,name));
	}

	/**
	 * Works like createNotesColumns but without TYPE and without skipping empty names, so every
	 * returned name yields a column.
	 */
	private void createNotesArchiverColumns(List<NamedObject<String>> columnList, SearchContext context) {
		columnList.add(ID);
		for (String name : NotesDocBrowseDBNode.getLocalizedColumns(input.getFileSearchFolder(),null))
			columnList.add(new NamedObject(null,name));
	}

	public Object getColumnValue(int arg0)
	{
		return columnValues.get(arg0);
	}
	
	public void setColumnValue(int arg0, Object value)
	{
		columnValues.put(arg0, value);
	}
	
	/**
	 * Gives the table the class used for rendering and sorting each column; columns not listed
	 * fall back to AbstractTableModel's Object.class.
	 */
	@Override
	public Class getColumnClass(int col)
	{
		Object column = columns.get(col);
		if (column == FOLDER || column == NAME || column == TYPE)
			return String.class;
        else if (column == SIZE )
			return Capacity.class;
        else if(column == MODIFIED_TIME || column == RECEIVE_TIME || column == MODIFIED_TIME_RECEIVE_TIME)
            return SortedDateTime.class;
		else
			return super.getColumnClass(col);
	}
	

	/**
	 * Columns whose sort the server can apply; a new array is built on each call.
	 */
	public static NamedObject<String>[] getServerSortableColumns()
	{
		return new NamedObject[]{ SIZE ,MODIFIED_TIME_RECEIVE_TIME,NAME_SUBJECT,FOLDER };		
	}
	
	/**
	 * Returns null for any row the loader cannot supply, including every row before a loader is
	 * set.
	 */
	public Object getValueAt(int rowIndex, int columnIndex)
	{
		ResultItem row = rowAt(rowIndex);
		if (row == null)
			return null;
		return getColumnValue(row,columnIndex);
	}
	
	public ResultItem rowAt( int index )
	{
        if( pagedLoader == null )
        	return null;//pagedLoader yet to be created.
		return (ResultItem) pagedLoader.getRowAt(index);
	}

	/**
	 * Resolves a cell by testing the column against the constants in order, and the first match
	 * wins; a column matched by nothing yields null. STATUS, ATTACHMENT, IMPORTANCE,
	 * FAILED_REASON, RETENTION_TAG and EXPIRATION_DATE cast the row to
	 * OldSearchResult.FSResultItem, so any other row type in those columns throws
	 * ClassCastException.
	 */
	public Object getColumnValue( ResultItem row, int columnIndex)
	{
		NamedObject<String> column = columns.get(columnIndex);
		final int appType = row.getAppTypeId();
		// Decides whether the name columns show the row's subject (mail rows) or its display name
		// (all others).
		boolean isMailApp = ( Util.isEmailApptype(appType) || (GUIMessage.isCloudConnectorMailAppType(appType) && row instanceof OldSearchResult.GmailResultItem) );
		if (column == STATUS)
			return ((OldSearchResult.FSResultItem) row).getStatus();
		else if ( column == JOBID && context.isPre70Search() )
			return( row.getBackupJobId() == 0 ? null : Long.valueOf(row.getBackupJobId()) );
		else if( column == BACKUP_JOBTIME )
			return( row.getBackupJobTime() == 0 ? null :
				new SortedDateTime( (int) row.getBackupJobTime()) {
				@Override
				public String toString()
				{
					if(SearchResultsModel.this.context.getTimeZone()!=null)
					return DateUtilities.getFormattedDate( row.getBackupJobTime(), DateUtilities.instance().getUserSpecificDateAndTimeFormat(),SearchResultsModel.this.context.getTimeZone());
					else{
						return DateUtilities.getFormattedDate( row.getBackupJobTime(), DateUtilities.instance().getUserSpecificDateAndTimeFormat(),DateUtilities.getTimeZone());
					}				
				}
			} );
		else if (column == JOBID)
			return row.getColumnValue(JOBID);
		else if (column == APP_TYPE )
			return appType;
		else if (column == CLIENT)
			return ClientsNode.instance(getContext().getContext()).getChildOfId( row.getClientId() );
		else if (column == FROM)
			return row.getFrom();
		else if (column == TO)
			return row.getTo();
		else if (column == MAILBOX)
			return row.getMailBox();
		else if (column == MODIFIED_TIME || column == RECEIVE_TIME || column == MODIFIED_TIME_RECEIVE_TIME) {
			// The raw time is the sort key. A time of 0 or below displays as the localized
			// Unavailable text instead of a date; otherwise the time zone is chosen as for
			// BACKUP_JOBTIME.
			return new SortedDateTime(row.getTime())
			{
				@Override
				public String toString()
				{
					if( row.getTime() <= 0 )
						return CteStringBank.Unavailable.getI18n();
					if(SearchResultsModel.this.context.getTimeZone()!=null)
					return DateUtilities.getFormattedDate( row.getTime(), DateUtilities.instance().getUserSpecificDateAndTimeFormat(),SearchResultsModel.this.context.getTimeZone());
					else
						return DateUtilities.getFormattedDate( row.getTime(), DateUtilities.instance().getUserSpecificDateAndTimeFormat(),DateUtilities.getTimeZone());
				}
			};
		} 
		else if (column == SIZE)
			return new Capacity(row.getSize());
		else if (column == FOLDER)
			return row.getFolder();
		else if (column == TYPE)
			return row.getType();
		else if (row.getSrcObject() instanceof SPDocumentParams)
		{
			SPDocumentParams docParam = (SPDocumentParams)row.getSrcObject();
			if (column == SHAREPOINT_VERSION)
				return docParam.sharepointVersion;
			else if (column == NAME)
				return row.getName();
			else if (column == AUTHOR)
				return docParam.authur;
			else if (column == TITLE)
				return docParam.title;
		}
		
		if (column == NAME_SUBJECT || column == NAME || column == SUBJECT )
		{
			if(appType == 41)// restore commas encoded in the name
				return ADPath.replacecvgxCommaWithComma( row.getName() );
			return isMailApp ? row.getSubject() : row.getDisplayName();
		} 
		else if (column == MIME_TYPE || column == TAGS )
			return row.getColumnValue(column);
		else if( column == MATCHED_STRING )
		{
			return row.getMatchedString();
		}
		else if (column == DATABASE_NAME)
		{
			return row.getDatabaseName();
		}	
		else if (column == ATTACHMENT) {
			// A row whose flags mark a mount point reports 1 in place of its attachment count.
			if (((OldSearchResult.FSResultItem) row).getFlags().getMountPoint())
				return (((OldSearchResult.FSResultItem) row).getFlags().getMountPoint()) ? 1 : null;
			return ((OldSearchResult.FSResultItem) row).getAttachmentCount();
		}
		else if (column == IMPORTANCE)
			return ((OldSearchResult.FSResultItem) row).getImportance();
		else if (column == FAILED_REASON)
			return ((OldSearchResult.FSResultItem) row).getFailedReason();
		else if(column == RETENTION_TAG){
			return ((OldSearchResult.FSResultItem) row).getRetentionTag();
		}
		else if(column ==EXPIRATION_DATE){
			return ((OldSearchResult.FSResultItem) row).getExpirationDate();
		}
		else if (GUIMessage.isNotesDoc(appType) && ( context.isPre70Search() ) ){
			return getNotesValue(row,columnIndex,column);
		}
		return null;
	}

	/**
	 * Reads the cell from the row's Object[] source at the model column index, returning null when
	 * the source is not an array or is too short. The column whose header equals the localized
	 * SIZE text holds a numeric string: for example "2048" becomes Capacity(2048), while a
	 * non-numeric string makes Long.valueOf throw NumberFormatException.
	 */
	private Object getNotesValue( ResultItem row, int columnIndex, NamedObject<String> column )
	{
		if(row.getSrcObject() instanceof Object[])
		{
			Object[] sourceObj = (Object[]) row.getSrcObject();
			if( columnIndex  < sourceObj.length )
			{
				if(column.getName().equalsIgnoreCase(StringBank.SIZE.getI18n()))
					return new Capacity( Long.valueOf((String)sourceObj[columnIndex]) );
				else
					return sourceObj[columnIndex];
			}
		}
		return null;
	}
	
	public int getRowCount()
	{
		if(pagedLoader == null)
			return 0;
		return pagedLoader.getRowCount();
	}

	@Override
	public int getColumnCount()
	{
		return columns.size();
	}
	
	@Override
	public String getColumnName(int col)
	{
		return columns.get(col).getName();
	}

	/**
	 * Selection keys are row indices into the current loader, so they are cleared whenever a
	 * different loader or null is set; setting the same loader again keeps them. A non-null loader
	 * is then handed this model.
	 */
	public void setLoader(PagedDataLoader pagedLoader)
	{
		if( this.pagedLoader != pagedLoader )
			selection.clear();
		
		this.pagedLoader = pagedLoader;
		
		if(this.pagedLoader  != null )
			this.pagedLoader.setModel( this );
	}

	public PagedDataLoader<ResultItem> getLoader() {
		return pagedLoader;
	}

	/**
	 * Adds or removes the given row indices from the selection. It returns the items for the
	 * indices being selected, including ones already selected, and an empty list when deselecting.
	 * A loader must already be set, and rows the loader cannot supply are not stored.
	 */
	public ArrayList<ResultItem> setRowsSelected(int[] rows, boolean select)
	{

		ArrayList<ResultItem> selectedRows=new ArrayList<ResultItem>();
		for (int index:rows)
		{
			if(select)
			{

				if (!selection.containsKey(index) && pagedLoader.getRowAt(index)!=null)
					selection.put(index,pagedLoader.getRowAt(index) );
				selectedRows.add(pagedLoader.getRowAt(index));

			}
			else
			{
				if (selection.containsKey(index))
					selection.remove(index);

			}
		}


		return selectedRows;
	}

	/**
	 * Finds the first selection entry holding this exact instance, removes it and fires a
	 * row-deleted event for its row index; an item that is not selected changes nothing.
	 */
	public void removeSelection(ResultItem item)
	{
		Object key=null;
		
		for( Map.Entry<Integer, ResultItem> entry : selection.entrySet() )
		{
			if( entry.getValue() == item )
			{
				key = entry.getKey();
				break;
			}
		}

		if( key != null )
		{
			selection.remove(key);
			fireTableRowsDeleted((Integer) key, (Integer) key);
		}
	}
	
	/**
	 * Returns a live view of the selection map's values in row-index order, so it changes as rows
	 * are selected or cleared.
	 */
	public Collection<ResultItem> getSelectedItems()
	{
		return selection.values();
	}

	public boolean isRowSelected(int index)
	{
		return selection.containsKey(index);
	}

	/**
	 * List listeners share AbstractTableModel's listenerList but are filed under ListDataListener,
	 * which keeps them apart from table listeners.
	 */
	public void addListDataListener(ListDataListener arg0) {
		listenerList.add(ListDataListener.class, arg0);
	}

	/**
	 * Unlike rowAt, this requires a loader to be set.
	 */
	public Object getElementAt(int index) {
		return pagedLoader.getRowAt(index);
	}

	public int getSize() {
		return getRowCount();
	}

	public void removeListDataListener(ListDataListener arg0) {
		listenerList.remove(ListDataListener.class, arg0);
	}

	/**
	 * Marks CLIENT, JOBID, MIME_TYPE and, when requested, BACKUP_JOBTIME as hidden, but only where
	 * the column sits at index 1 to 7. For example, MIME_TYPE at index 8 in the constructor's
	 * example layout stays visible. Any exception, such as a visibility array too short for an
	 * index, is printed and ignored.
	 */
	public void getDefaultVisibility(boolean[] visibility, boolean TimeInformationRequired)
	{
		Object[] columnArray;
		
		if(TimeInformationRequired)
			columnArray = new Object[]{ CLIENT, JOBID, MIME_TYPE, BACKUP_JOBTIME};
		else
			columnArray =  new Object[]{ CLIENT, JOBID, MIME_TYPE };
		try
		{
			for( Object column : columnArray )
			{
				if( columns.indexOf(column) > 0 && columns.indexOf(column) < 8 )
					visibility[ columns.indexOf(column) ] = false;
			}
		
		}
		catch( Exception ex )
		{
			ex.printStackTrace();
		}
	}

	public SearchContext getContext()
	{
		return context;
	}

	/**
	 * Returns the id string the column was created with, such as "sizeKB" for SIZE, or null for
	 * columns created without one.
	 */
	public String getColumnId(int i) {
		return columns.get(i).getObject();
	}

	/**
	 * Filters are offered only outside isPre70Search and only for the columns that
	 * getNavigationFieldName maps to a loader field.
	 */
	public boolean isFilterSupported(int i)
	{
		if( getContext().isPre70Search() )
			return false;
		
		Object column = columns.get(i);
		return (column == CLIENT || column == SIZE ||
			column == MODIFIED_TIME || column == MODIFIED_TIME_RECEIVE_TIME || column == MIME_TYPE);
	}

	/**
	 * Asks the loader for the filter values of the column's navigation field; returns null when
	 * there is no loader or under isPre70Search.
	 */
	public List getFilterNames(int i)
	{
		if( pagedLoader == null || context.isPre70Search() ) 
			return null;
		return pagedLoader.getFilterNames( getNavigationFieldName(i) );
	}

	/**
	 * Maps a filterable column to the loader's navigation field name; the plain and combined
	 * modified-time columns both map to "Modified Time".
	 */
	private String getNavigationFieldName( int column)
	{
		String fieldName = "";
		Object columnType = columns.get(column);

		if( columnType == SIZE )
			fieldName = "Size";
		if ( columnType == CLIENT )
			fieldName = "ClientID";
		if( columnType == MODIFIED_TIME || columnType == MODIFIED_TIME_RECEIVE_TIME)
			fieldName = "Modified Time";
		if( columnType == MIME_TYPE)
			fieldName = "MIME";

		return fieldName;
	}
	
	/**
	 * Narrows the loader's results to the chosen filter value; a loader must already be set.
	 */
	public void applyFilter( int column, Object value)
	{
		((PagedDataLoader)getLoader()).navigate( getNavigationFieldName(column), value );
	}

	/**
	 * Detaches the loader, which also clears the selection, and drops every list listener; table
	 * model listeners stay registered.
	 */
	public void clear()
	{
		setLoader( null );
		ListDataListener[] listeners = (ListDataListener[])getListeners( ListDataListener.class );
		for( ListDataListener listener : listeners )
			removeListDataListener(listener);
	}

	public int getPage()
	{
		if( pagedLoader != null )
			return pagedLoader.getPage();
		return 0;
	}

	public int getNumberOfPages()
	{
		if( pagedLoader != null )
			return pagedLoader.getNumOfPages();
		return 0;
	}

	public void setPage( int page)
	{
		if( pagedLoader != null )
			pagedLoader.setPage( page );
	}

	/**
	 * This flag is only stored and returned here, for callers that track page loads.
	 */
	public boolean isPageLoading() {
		return isPageLoading;
	}

	public SearchResultTable getResultTable() {
		return resultTable;
	}

	public void setPageLoading(boolean isPageLoading) {
		this.isPageLoading = isPageLoading;
	}
	
	/**
	 * Table showing this model, stored for callers; nothing in this class reads it.
	 */
	SearchResultTable resultTable = null;
	public void setResultTable(SearchResultTable resultTable) {
		this.resultTable = resultTable;
	}

}
