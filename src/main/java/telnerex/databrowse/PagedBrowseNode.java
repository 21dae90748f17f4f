package telnerex.databrowse;

import java.util.Vector;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.databrowse.BrowseRequest;
import telnerex.net.BrowseRequestHeaderItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.CommNetTreeNode;

/**
 * A browse node whose children come from the server a page at a time.
 */
public class PagedBrowseNode extends AbstractBrowseNode
{
    protected int page;
    protected int numOfPages = 1;
    protected boolean paged = true;
    protected int currentPage;
    protected boolean isFromPaging;
    protected boolean isGettingSize;
    protected boolean gotTotalCnt;
    protected long totalFiles;
    protected long itemCount;
    /** What is known of each page loaded so far (index = page number); null while unpaged. */
    protected Vector<StatesOfPage> statesOfPages;

    /**
     * A loaded page: where it starts among the items, how many items it holds, and the sequence
     * number of the reply it came in (0 until one came).
     */
    public static class StatesOfPage
    {
        private int pagePosition;
        private int pageSize;
        private int sqn;

        public int getPagePosition()
        {
            return pagePosition;
        }

        public void setPagePosition(int pagePosition)
        {
            this.pagePosition = pagePosition;
        }

        public int getPageSize()
        {
            return pageSize;
        }

        public void setPageSize(int pageSize)
        {
            this.pageSize = pageSize;
        }

        public int getSqn()
        {
            return sqn;
        }

        public void setSqn(int sqn)
        {
            this.sqn = sqn;
        }
    }

    public PagedBrowseNode(IContext context)
    {
        super(context);
    }

    public PagedBrowseNode(IContext context, String name)
    {
        super(context, name);
    }

    public PagedBrowseNode(IContext context, String name, boolean paged)
    {
        super(context, name);
        this.paged = paged;
    }

    public PagedBrowseNode(IContext context, String name, Boolean allowsChildren)
    {
        super(context, name, allowsChildren);
    }

    public PagedBrowseNode(IContext context, String name, boolean allowsChildren, boolean checked)
    {
        super(context, name, allowsChildren, checked);
    }

    public PagedBrowseNode(IContext context, String name, int id)
    {
        super(context, name, id);
    }

    public PagedBrowseNode(IContext context, CommNetTreeNode parent, GenericEntity entity, String name)
    {
        super(context, parent, entity, name);
    }

    public int getPage()
    {
        return page;
    }

    public void setPage(int page)
    {
        this.page = page;
        reloadChildren();
    }

    public int getNumOfPages()
    {
        return numOfPages;
    }

    /** The column class of the base node, for subclasses that override getColumnClass. */
    protected Class getSuperColumnClass(int columnIndex)
    {
        return super.getColumnClass(columnIndex);
    }

    /** Loads every child of the browse at once: paging is turned off and the children reloaded. */
    public void loadAllRemainingElements()
    {
        if (!paged || page >= numOfPages - 1 && !isVirgin())
            return;
        paged = false;
        reloadChildren();
    }

    public boolean isExtendedModeFunction()
    {
        return paged;
    }

    // -- properties read and written by the property dialogs --

    protected Object m_browseRequestXML;

    protected boolean m_backupDataBrowserNode;

    public boolean isBackupDataBrowserNode()
    {
        return m_backupDataBrowserNode;
    }

    protected Vector m_selectedChildren2;

    public Vector getSelectedChildren2()
    {
        return m_selectedChildren2;
    }

    protected boolean m_backupOrNotFlag;

    public void setBackupOrNotFlag(boolean value)
    {
        m_backupOrNotFlag = value;
    }

    protected long m_browseBookMark;

    public void setBrowseBookMark(long value)
    {
        m_browseBookMark = value;
    }

    protected int m_eMFuction;

    protected int getEMFuction()
    {
        return m_eMFuction;
    }

    /** The extended mode function of a browse with the given option bits (the node's own). */
    protected int getEMFuction(long browseOption)
    {
        return getEMFuction();
    }

    /** Browses the path with the header's options; the replies come to the node (update). */
    protected int sendBrowseRequest(String basePath, BrowseRequestHeaderItem headerItem)
    {
        Vector basePathVector = new Vector();
        basePathVector.add(basePath);
        return CommCellRuntimeContext.instance(getContext()).getGUIServer().tempRestoreOrBrowse(headerItem, basePathVector, null, null, null, 0, this);
    }

    /** Browses the path with the header's options (as sendBrowseRequest). */
    protected int sendRequest(String path, BrowseRequestHeaderItem headerItem)
    {
        return sendBrowseRequest(path, headerItem);
    }

    /** Sends the browse request of the path (the request carries the path); 0 when it went through. */
    protected int sendBrowseRequest(String basePath, BrowseRequest request)
    {
        return sendRequest(request);
    }

    protected int m_pageSize;

    public int getPageSize()
    {
        return m_pageSize;
    }

    protected AbstractBrowseNode.FileOrFolderStatus m_status;

    public AbstractBrowseNode.FileOrFolderStatus getStatus()
    {
        return m_status;
    }

    protected int m_actualRowCount;

    public int getActualRowCount()
    {
        return m_actualRowCount;
    }

    protected Object m_restoreBrowseItem;

    /** The chart shown beside the browse, if any; while there is one, listed items are logical children too. */
    protected telnerex.internalFrame.BrowseChartPanel chartPanel;

    /**
     * The bookmark (file reference number) of an item whose name carries one ("name" + (char) 18 +
     * number), so the page can return to it; 0 for any other item.
     */
    public long getRestoreBrowseItem(telnerex.net.BrowseItem item)
    {
        Vector parts = new Vector(2);
        try
        {
            if (item != null && splitIntoNameAndFRN(item.getName(), parts) && parts.size() > 1)
                return Long.parseLong((String) parts.elementAt(1));
        }
        catch (NumberFormatException e)
        {
            // not a number: no bookmark
        }
        return 0;
    }

    protected Object m_sqn;

    public Object getSqn()
    {
        return m_sqn;
    }

    protected Object m_latestSqn;

    public Object getLatestSqn()
    {
        return m_latestSqn;
    }

    protected Object m_failedIemSeverity;

    protected int m_totalChildrenCount;

    public int getTotalChildrenCount()
    {
        return m_totalChildrenCount;
    }

    protected Object m_gUIMountPointFlag;

    protected int m_totalFileCount;

    public int getTotalFileCount()
    {
        return m_totalFileCount;
    }

    protected int m_refTime;

    public int getRefTime()
    {
        return m_refTime;
    }

    protected Object m_superColumnClass;

    protected Object m_folderNameBasedOnFileType;

}
