/*
 * Models one Notes database in a document-level browse tree and turns an encoded database string
 * into column headers and child nodes. When a browse reply arrives, handleItem2 rebuilds the
 * node's properties through parseString and getLocalizedColumns, which rely on getColumns to split
 * the string into a document-node name, a replica id and column names. A reply can also add a
 * design-document child. getSourcePath joins the parent directory's path with this node's own
 * path. In end-user mode, handleSession stores the session id and getBrowseRequestXML sends it
 * back on later requests.
 */
package telnerex.ida.notes.doc;

import telnerex.components.NotesDocDatabaseObject;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.features.supersearch.Util;
import telnerex.ida.notes.BaseNotesDBBrowseNode;
import telnerex.msgs.databrowse.BrowseRequest;
import telnerex.msgs.databrowse.BrowseSession;
import telnerex.net.BrowseItem;
import telnerex.net.GUIMessage;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.tree.TreeNode;

public class NotesDocBrowseDBNode extends BaseNotesDBBrowseNode
{
	/**
	 * Path fragment for this database: the name argument in the first constructor, or the encoded
	 * column string in the second.
	 */
	String sourcePath;

	/**
	 * Leaves properties as [source, name] and sets no columns, so the node needs no later parsing
	 * to show its label.
	 */
	public NotesDocBrowseDBNode(IContext context, String name, String source) {
		super(context, source);
		columnNames.clear();
		properties.clear();
		
		properties.addElement(source);
		properties.addElement(name);
		sourcePath = name;
		isVirgin = false;
		isLoading = false;
		defaultString = null;
	}

	/**
	 * Fills properties from the encoded string through getColumns, giving [document-node name,
	 * replica id], or ["NSF", "NSF"] when the string contains <NSF>. The replica id becomes the
	 * user object.
	 */
	public NotesDocBrowseDBNode(IContext context, String sourcePath, boolean replicaValue)
	{
		super(context, UTF8String.emptyString);
		
        columnNames.clear();
		columnNames.addElement(TreenodeStringBank.Documents.getI18n());
		
		properties.clear();
		this.sourcePath = sourcePath;
		getColumns(this.sourcePath, properties);
		setUserObject(properties.get(1));
		isLoading = false;
	}
	
    @Override
    protected void handleItem2(BrowseItem item)
    {
        // A "d" item clears properties and rebuilds them together with a data child; an "n" item
        // adds a design child. The base class handles every item afterwards, whichever branch ran.
        if (item.getName().equals("d" + NotesDocDatabaseObject.DB_SEPARATOR)) {
			properties.clear();
			parseString(sourcePath);
		} else if (item.getName().equals("n" + NotesDocDatabaseObject.DB_SEPARATOR)) {
			add(new NotesDocBrowseDesignNode(getContext()));
		}
		super.handleItem2(item);
    }
	  
    /**
     * Returns null in EZ operations and outside backup data browsing. In the backup case the last
     * entry is null unless the application type is DMA.
     */
    public String[] getPopupStrings()
    {
		TreeNode root = getRoot();
		if ((root instanceof CommNetTreeNode) && ((CommNetTreeNode)root).isEZOperation())
			return null;
		
		if (isBackupDataBrowserNode())	{
			return new String[] {
					StringBank.RESTORE_CURRENT_SELECTED.getI18n(),
					StringBank.RESTORE_ALL_SELECTED.getI18n(),
					StringBank.FIND.getI18n(),
					GUIMessage.isDMA(getAppTypeId()) ? Util.isCIFindMenu(this) :	null
			};
		}
		return null;
	}
	  
    /**
     * Expects properties to be empty, as handleItem2 leaves them, so that index 1 holds the
     * replica id added by getLocalizedColumns.
     */
    protected void parseString(String source)
    {
		String[] columns = getLocalizedColumns(source, properties);

		NotesDocBrowseDataNode itemNode = new NotesDocBrowseDataNode(getContext());
		itemNode.setExtraNotesDocColumns(columns);
		setUserObject(properties.get(1));
		add(itemNode);
	}

    /**
     * Side effect: appends the document-node name and replica id to columns. The path is cut
     * before the first doc-path marker, but only when the marker is found past position 0.
     */
    public static String[] getLocalizedColumns(String sourcePath, Vector columns)
    {
    	int index;
        if (((index = sourcePath.indexOf(LNDocPath.DATA_DOC_PATH)) > 0)
                || ((index = sourcePath.indexOf(LNDocPath.UNIX_DATA_DOC_PATH)) > 0)
                || ((index = sourcePath.indexOf(LNDocPath.DESIGN_DOC_PATH)) > 0)
                || ((index = sourcePath.indexOf(LNDocPath.UNIX_DESIGN_DOC_PATH)) > 0))
        	sourcePath = sourcePath.substring(0, index);

    	// The two lists run in parallel: the English name at index i matches the localized label
    	// at index i. Removing both entries at the same index keeps them aligned.
    	Vector uColNames = new Vector(Arrays.asList(new String[] { "Who", "Date", "Subject", "Topic", "Size", "Author" }));
    	Vector dColNames = new Vector(Arrays.asList(new String[] { TreenodeStringBank.Who.getI18n(),
    			TreenodeStringBank.Date.getI18n(), StringBank.SUBJECT_1.getI18n(),
    			StringBank.Topic.getI18n(), StringBank.SIZE.getI18n(), StringBank.Author.getI18n() }));
    	List sPathColumns = getColumns(sourcePath, columns);
    	Vector lColNames = new Vector();
    	for (Iterator iterator = sPathColumns.iterator(); iterator.hasNext();)  {
			String col = (String) iterator.next();
    		if (col != null)  {
                boolean found = false;
                for (Iterator it = uColNames.iterator(); it.hasNext();) {
					String name = (String) it.next();
                    // Matching ignores case, and each known name is used at most once. For ["who",
                    // "Foo", "WHO"] the result is [localized Who, "Foo", "WHO"], because the
                    // second "WHO" no longer finds a match.
                    if (col.equalsIgnoreCase(name)) {
                    	int colIndex = uColNames.indexOf(name);
                    	lColNames.add(dColNames.get(colIndex));
                    	uColNames.remove(name);
                    	dColNames.remove(colIndex);
                    	found = true;
                        break;
					}
				}

            	if (!found)
					lColNames.add(col);
			}
        }

		String[] out = new String[lColNames.size()];
		lColNames.toArray(out);
		return out;
	}

    protected void parseNSFString(String source)
    {
		if (source.length() == 0)
			return;
		
		properties.add("NSF".substring(1,4));
		properties.add("NSF".substring(1,4));
		String[] columns = new String[] {TreenodeStringBank.Who.getI18n(), TreenodeStringBank.Date.getI18n(),
					StringBank.SIZE.getI18n(), StringBank.SUBJECT_1.getI18n()};
		
		NotesDocBrowseDataNode itemNode = new NotesDocBrowseDataNode(getContext());
		itemNode.setExtraNotesDocColumns(columns);
		setUserObject(properties.get(1));
		add(itemNode);
	}
	  
	public static List<String> getColumns(String colString) {
		return getColumns(colString, null);
	}
	  
    /**
     * For fields A,B,C,D,E joined by DB_SEPARATOR, it adds C and then A to columnNames and returns
     * [D, E]. A null or empty string returns an empty list and leaves columnNames unchanged.
     */
    public static List<String> getColumns(String colString, List columnNames) {
		List<String> list = new ArrayList<>();
		
		if ((colString != null) && (colString.length() > 0)) {
			// For an NSF string the text from the first '<' onward is dropped, along with the
			// character just before it.
			boolean checkNSF = colString.indexOf("<NSF>") >= 0;
			
			if (checkNSF) {
				colString = colString.substring(0, colString.indexOf("<"));
				colString = colString.substring(0, colString.length() - 1);
			}
	
			// split treats DB_SEPARATOR as a regular expression.
			String[] cols = colString.split(NotesDocDatabaseObject.DB_SEPARATOR);
    		String replicaId = cols[0];
    		if (replicaId.charAt(0) == '/')
    			replicaId = replicaId.substring(1);

			String whichDocumentNode = cols[2];
			if ((columnNames != null) && (!checkNSF))
				columnNames.add(whichDocumentNode);
			else if ((columnNames != null) && checkNSF)
				columnNames.add("NSF");
			if ((columnNames != null) && (!checkNSF))
				columnNames.add(replicaId);
			else if ((columnNames != null) && checkNSF)
				columnNames.add("NSF");
			
			for (int i = 3; i < cols.length; i++) {
                // A replica separator only truncates the field when it appears after position 0.
                int replica = cols[i].indexOf(NotesDocDatabaseObject.DB_NEW_REPLICA_SEPARATOR);
				String column;
                if (replica > 0)
                    column = cols[i].substring(0, replica);
                else
					column = cols[i];
                
				list.add(column);
			}
			
			return list;
		}
		return list;
	}

    @Override
    public String getSourcePath()
    {
		// The path always ends in one separator before this node's path is added. In end-user mode
		// an absolute sourcePath is returned without the prefix.
		String path = getSeparator();
		if (getParent() instanceof NotesDocBrowseDirNode)
			path = ((NotesDocBrowseDirNode) getParent()).getSourcePath() + path;
		
		if (path.charAt(path.length() - 1) != getSeparator().charAt(0))
			path += getSeparator();
		
        if ((RuntimeContext.instance().isEndUserEnabled()) && ((this.sourcePath.startsWith("\\")) || (this.sourcePath.startsWith("/"))))
            return this.sourcePath;

		return path + this.sourcePath;
	}
    
    @Override
	public Vector getBrowseNodes(Vector retVect)    {
		// A node with triState 2 reports itself and its children are not visited; otherwise each
		// logical child is asked in turn.
		if (triState == 2)
        	retVect.addElement(this);
		else	{
			CommNetBrowseTreeNode child = null;
			for (int i = 0; i < getRowCount(); i++)	{
				child = (CommNetBrowseTreeNode)getLogicalChildAt(i);
				retVect = child.getBrowseNodes(retVect);
			}
		}
		return retVect;
	}
    
    @Override
    public void exploreAction()
    {
		// Client browsing outside a backup data browser does nothing.
		if (isBackupDataBrowserNode())
			super.exploreAction();
		else if (getClientRootNode().isClientBrowse())
			return;
		else
			super.exploreAction();
	}
    
    @Override
	public int getRowCount2()    {
		return getActualRowCount();
	}

	@Override
	protected BrowseRequest getBrowseRequestXML(ClientRootNode2 rootNode, long index)	{
		if (RuntimeContext.instance().isEndUserEnabled())	{
			// In end-user mode the request carries the browse GUID that handleSession stored, so
			// handleSession must run first for the id to be set.
			BrowseRequest branch = super.getBrowseRequestXML(rootNode, index);
			branch.getSession().setSessionId(getBrowseGUID());
			return branch;
		}
		return super.getBrowseRequestXML(rootNode, index);
	}

	protected void handleSession(BrowseSession session)	{
		setBrowseGUID(session.getSessionId());	
	}
}
