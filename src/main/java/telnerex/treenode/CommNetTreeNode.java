package telnerex.treenode;

import telnerex.CX;
import telnerex.client.ClientNode;
import telnerex.client.OSSVStringBank;
import telnerex.client.clientbrowse.ClientRootNode;
import telnerex.clientgroup.ZooKeeperPropertiesDialog;
import telnerex.commcell.CommCellAware;
import telnerex.components.CNBrowser;
import telnerex.components.CommNetTreeNodeLock;
import telnerex.components.PropertySheet;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.usability.ToolsConfigurationUtils;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.FeatureDocument;
import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.explorer.Refreshable;
import telnerex.cte.component.table.IOptionProvider;
import telnerex.cte.component.table.IPopup;
import telnerex.cte.component.table.ITableEventHandler;
import telnerex.cte.component.table.MyPopupMenu;
import telnerex.cte.component.table.NTableRegistry;
import telnerex.net.IdIdNameItem;
import telnerex.cte.reports.components.HeaderItem;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.databrowse.AbstractBrowseNode;
import telnerex.databrowse.BrowseOptionDialogBeta;
import telnerex.databrowse.ClientRootNode2;
import telnerex.dialog.PDialog;
import telnerex.features.complience.ComplienceStringBank;
import telnerex.features.extendedsummary.ExtendedSummaryWrapper;
import telnerex.features.extendedsummary.ExtendedSummaryXmlParser;
import telnerex.features.summary.SummaryFeature;
import telnerex.features.summary.XmlSummaryItemHandler;
import telnerex.features.supersearch.SearchContext;
import telnerex.features.supersearch.SearchInputPanel;
import telnerex.frame.BaseFrame;
import telnerex.ida.AnalyzerServers.AnalyzerClientDialog;
import telnerex.ida.IndexServers.SolrIndexClientDialog;
import telnerex.ida.oraclerac.RACTreeNode;
import telnerex.ida.sap.SAPHANATreeNode;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.jobmanager.BackupJobHistoryFilterDialog;
import telnerex.mediamanagement.treenode.LibraryNode;
import telnerex.menu.BackupPopupMenu;
import telnerex.msgs.App.ClientInfo;
import telnerex.msgs.App.ExtendedSummary;
import telnerex.msgs.App.ExtendedSummaryReq;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.GenericResponse;
import telnerex.msgs.App.SummaryRequest;
import telnerex.msgs.Common.OperationType;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.EVGui.SummaryPagesType;
import telnerex.msgs.SRMReports.ReportSubsystems;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.msgs.databrowse.FilteredBrowseField;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.newreports.storagesummary.StorageSummaryChartsFrame;
import telnerex.newreports.util.ReportSummaryPanel;
import telnerex.oldschedule.JobViewDialog;
import telnerex.reports.ReportsStringBank;
import telnerex.schedule.backup.BackupAction;
import telnerex.schedule.backup.BackupStringBank;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.snrconfig.SnrconfigStringBank;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;

import java.awt.MediaTracker;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.rmi.RemoteException;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.EventListenerList;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.parser.ParserDelegator;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * The base of all tree components.
 *
 */
public class CommNetTreeNode extends DefaultMutableTreeNode implements
        TableModel, Refreshable, IPopup, ITableEventHandler, CommCellAware,
        IContext, Browseable, IOptionProvider {
    private boolean isPartial;

    private String partilReason;

    private int pageSize = Integer.MIN_VALUE;

    protected  int currentSelectedTableRow=-1;

    private Boolean findState = null;

    private Map<String, Object>  toolsParmMap=null;

    public int toolsJobLevel = 0;


    public boolean isPartial() {
        return isPartial;
    }

    public String getPartilReason()
    {
        return partilReason;
    }

    public void setPartilReason(String reason)
    {
        this.partilReason = reason;
    }

    public void setPartial(boolean _isPartial)
    {
        this.isPartial = _isPartial;
    }

    /* Context of the commcell this node belongs to. When it is not set explicitly
     * it is taken from the parent node. */
    private IContext context = CommCellAware.ASSIGNED;

    /**
     * A node built with the ASSIGNED marker has no context of its own; in multi-commcell mode it
     * takes the context of its parent, so such a node needs a parent by the time this is called.
     */
    public IContext getContext() {

        if(context == CommCellAware.ASSIGNED && CX.ConsoleParams.multiCommCell) {
            return getParentNode().getContext();
        }

        return context;
    }

    public void initCommCellAwareFields() {
        lock = new CommNetTreeNodeLock(this);
    }

    public static Icon DIRECTORY_ICON = (Icon) UIManager.getIcon("FileView.directoryIcon");
    public static final String requestStatusString = Utilities.REQUEST_STATUS_STRING;
    public static final String responseStatusString = Utilities.RESPONSE_STATUS_STRING;
    int visibility;
    boolean isMarkedForDelete;
    protected String toolTipText;
    protected String toolTipTextForTable;
    protected Icon treeIcon = DIRECTORY_ICON;
    protected CommNetTreeNodeLock lock = null;
    protected boolean allPopulate = true;
    protected Vector listeners = new Vector(1, 1);
    protected Vector columnNames = new Vector(10, 1);
    protected Vector childVector = new Vector(20, 5);
    protected Vector properties = new Vector(5, 1);

    int observer;
    protected boolean isVirgin = true;
    protected boolean isLoading;
    protected int Id;
    private boolean isEZOperation;

    protected PropertySheet propertySheet;

    private IdNameItem notifyChild;

    private boolean repaintRequired = true;
    public int subClientIdForBrowse = -1;
    private ReportSummaryPanel _summary = null;
    /**
     * Extended summary. Used to load any summary
     */
    protected ExtendedSummaryWrapper xSummary = null;
    /**
     * The flag used to determine normal or extended summary
     */
    protected boolean isExtendedSummary = false;
    
    private boolean enableBrowseChart = false;
    protected ReportSubsystems subsystemInfo = null;
    private String browseGUID = null;
    private JComponent summaryChart = null;
    private JComponent contentChart = null;
    protected SummaryRequest summaryRequest = new SummaryRequest();
    
    /**
     * Logical and regular tree child - index maps.
     */
    protected IdNameItem idNameItem;
    protected Map<IdNameItem, Integer> idNameItemMap = new HashMap<IdNameItem, Integer>();

    protected Map<IdNameItem, Integer> logicalIdNameItemMap = new HashMap<IdNameItem, Integer>();

    protected boolean loadChildrenIfNotPresent = true;

    private boolean isAsynchronizedRequest = false;

    protected boolean isMessageUpdateRequired = false;

    public boolean isFromSelection = false;

    /**
     * Constructor of the tree node.
     * @param _context The commcell context of the node.
     */
    public CommNetTreeNode(IContext _context) {
        context = _context;
        initCommCellAwareFields();
        Id = 0;
    }

    public CommNetTreeNode(IContext _context, Object obj) {
        super(obj);
        context = _context;
        initCommCellAwareFields();
        Id = 0;
    }

    public CommNetTreeNode(IContext _context, String str) {
        super(str);
        context = _context;
        initCommCellAwareFields();
        Id = 0;
    }

    public CommNetTreeNode(IContext _context, String str, ImageIcon treeIcon) {
        super(str);
        context = _context;
        setTreeIcon(treeIcon);
        initCommCellAwareFields();
        Id = 0;
    }

    public CommNetTreeNode(IContext _context, String str, boolean allowsChildren) {
        this(_context, str);
        Id = 0;
        setAllowsChildren(allowsChildren);
    }

    public CommNetTreeNode(IContext _context, int id, String str,
            boolean allowsChildren) {
        this(_context, str, allowsChildren);
        Id = id;
    }
    
    public CommNetTreeNode() {
        this(ASSIGNED);
    }
    
    public CommNetTreeNode(String str, boolean allowsChildren) {
        this(ASSIGNED, str, allowsChildren);
    }
    
    public CommNetTreeNode(int id, String str, boolean allowsChildren) {
        this(ASSIGNED, id, str, allowsChildren);
    }
    
    public CommNetTreeNode(String str) {
        this(ASSIGNED, str);
    }
    
    public CommNetTreeNode(Object obj) {
        this(ASSIGNED, obj);
    }
    
    
    /**
     * Checks whether a logical child with the given name (ignoring case) already exists.
     *
     * @param name name
     * @return boolean
     */
    public boolean isChildNameConflict(String name) {
        // Children are loaded first so the check sees the current list; names are compared
        // ignoring case.
        populate();
        for (int i = 0; i < getRowCount(); i++) {
            if (getLogicalChildAt(i).toString().equalsIgnoreCase(name))
                return true;
        }

        return false;
    }

    /**
     * Releases the references held by this node.
     */
    public void gc() {
        treeIcon = null;
        lock = null;

        listeners = null;
        columnNames = null;
        childVector = null;
        properties = null;

        listenerList = null;
    }

    /**
     * Returns the icon.
     * @return The icon.
     */
    public Icon getTreeIcon() {
        // Icons whose image failed or was aborted are dropped the first time they are asked for,
        // so later calls return null.
        if (treeIcon == null)
            return null;

        if ((treeIcon instanceof ImageIcon)
                && (((ImageIcon) treeIcon).getImageLoadStatus() == MediaTracker.COMPLETE))
            return treeIcon;

        //seems like the image was bad
        if ((treeIcon instanceof ImageIcon)
                && ((((ImageIcon) treeIcon).getImageLoadStatus() == MediaTracker.ERRORED) || (((ImageIcon) treeIcon)
                        .getImageLoadStatus() == MediaTracker.ABORTED)))
            treeIcon = null;

        return treeIcon;
    }
    /**
     * Whether the Extended Summary Widget is shown for this node.
     * @return isExtendedSummary-Flag used to determine the Extended Summary Widget 
     */
   
	public boolean isExtendedSummary() {
		//for entities other than the clients node the user preference decides
		if(!(this instanceof ClientsNode) && !isExtendedSummary){
			return UserPreferences.instance().isExSummshowAtAllLevels();
		}else{
			return isExtendedSummary;
		}
	}


	public void setExtendedSummary(boolean isExtendedSummary) {
		this.isExtendedSummary = isExtendedSummary;
	}

	/**
	 * Returns the Extended Summary Widget.
     * @return xSummary-extended summary Widget
     */	
	public ExtendedSummaryWrapper getxSummary() {
		return xSummary;
	}
	
	/**
	 * Loads the Extended Summary Widget.
     * @return xSummary-extended summary Widget
     */	
	public ExtendedSummaryWrapper loadxSummary() {
		return xSummary;
	}
	
	/**
	 * Loads the Extended Summary Widget from the server.
	 * @param req-extended request object
	 */
	protected void loadxSummaryServer(ExtendedSummaryReq req) {
		while (isLoading) {
			try {
				Thread.sleep(1000L);
			} catch (InterruptedException e) {

				e.printStackTrace();
			}
		}
		
		String xBean = null;

		if (xSummary != null)
			return;

		Object obj = null;

		try {

			obj = XMLServerObject.getInstance(getContext()).requestServer(req);
			if (obj != null && obj instanceof ExtendedSummary) {
				xBean = XMLEncoder.encode((ExtendedSummary) obj);
			} else {
				this.xSummary = null;
			}
		} catch (RemoteException e) {
			this.xSummary = null;
		} catch (Exception e) {
			this.xSummary = null;
		}

		String xmlHeader = ExtendedSummaryXmlParser.parseXmlHeader(xBean,
				"//@headerXml");

		String xmlData = ExtendedSummaryXmlParser.parseXmlHeader(xBean,
				"//@dataXml");

		Integer rows = ExtendedSummaryXmlParser.parseXmlDataItems(xmlData, "")
				.getLength();

		// A new wrapper is built from the header names, values and types and the data rows, and
		// linked back to this node.
		xSummary = new ExtendedSummaryWrapper();
		
		Vector colNames = ExtendedSummaryXmlParser.parseXmlHeaderValues(
				xmlHeader, "//@name");
		
		xSummary.setColumnNames(colNames);
		
		Vector colValues = ExtendedSummaryXmlParser.parseXmlHeaderValues(
				xmlHeader, "//@value");
		
		xSummary.setColumnValues(colValues);
		
		Vector colType = ExtendedSummaryXmlParser.parseXmlHeaderValues(
				xmlHeader, "//@type");
		
		Vector colDataType = new Vector();
		
		ExtendedSummaryXmlParser.mapStringClass(colType, colDataType);
		
		xSummary.setColumnDataType(colDataType);
		
		xSummary.setRowCount(rows);
		
		xSummary.setNode(this);//set the current node
		
		xSummary.setXmlObject(xmlData);
	}
	/**
	 * Sets the Extended Summary Widget.
	 * @param xSummary-extended summary Widget
     */	
	public void setxSummary(ExtendedSummaryWrapper xSummary) {
		this.xSummary = xSummary;
	}

    public int getActualId() {
        return getId();
    }

    /**
     *  Sets the icon.
     * @param icon The icon.
     */
    public void setTreeIcon(Icon icon) {
        //repaint only when an icon was already set before
        boolean alreadySet = false;

        if (treeIcon != null)
            alreadySet = true;

        treeIcon = icon;

        if (treeIcon == null)
            return;

        if ((treeIcon instanceof ImageIcon)
                && ((((ImageIcon) treeIcon).getImageLoadStatus() == MediaTracker.ERRORED) || (((ImageIcon) treeIcon)
                        .getImageLoadStatus() == MediaTracker.ABORTED)))
            treeIcon = null;

        if (alreadySet && isRepaintRequired())
            notifyAllExplorers(-7);
    }

    /**
     * One item is kept and its id and name are refreshed on every call, so the same object serves
     * as the key in the parent's maps.
     */
    public IdNameItem getIdNameItem() {
        if (idNameItem == null)
            idNameItem = new IdNameItem(Id, toString());
        else {
            idNameItem.setId(Id);
            idNameItem.setName(toString());
        }
        return idNameItem;
    }

    /**
     * The item is kept in step with the new user object, so a rename shows in the item.
     */
    public void setUserObject(Object userObject) {
        super.setUserObject(userObject);

        if (idNameItem == null)
            idNameItem = new IdNameItem(Id, toString());
        else {
            idNameItem.setId(Id);
            idNameItem.setName(toString());
        }
    }

    /**
     * Path of this node built from the names of its ancestors.
     */
    public String getSourcePath() {

        TreeNode n = getParent();
        if (n != null && (n instanceof CommNetTreeNode)) {
            CommNetTreeNode node = (CommNetTreeNode) getParent();
            return node.getSourcePath() + getSeparator() + toString();
        }
        return UTF8String.emptyString;
    }

    public String getDisplaySourcePath() {
        return getSourcePath();
    }

    /**
     * the id of this object
     * @return the id
     */
    public int getId() {
        return Id;
    }

    /**
     * Invoked only from Browse View for a list table.
     */
    public void gumRefresh() {
        CommNetTreeNode parentNode = (CommNetTreeNode) getParent();
        if (parentNode == null)
            return;
        parentNode.notifyWhenChildGotLoaded(getIdNameItem());
        parentNode.reloadChildren();
    }

    private void notifyWhenChildGotLoaded(IdNameItem node) {
        notifyChild = node;
    }

    public synchronized void reloadChildren(boolean isAsynchronizedRequest)
    {
        this.isAsynchronizedRequest = isAsynchronizedRequest;
        reloadChildren();
    }

    /**
     * Fetches the children of this node all over again from server.
     */
    synchronized public void reloadChildren() {
        xSummary=null;//reload the extended summary as well
        notifyAllExplorers(-50);
        removeAll();
        setVirgin(true);
        notifyAllExplorers(-1);

        // No second load starts while one is running; unlike populate this does not wait for the
        // load to finish.
        if (isVirgin && isLoading == false) {
            isLoading = true;
            notifyAllExplorers(-30);
            loadChildren();
        }
    }

    /**
     * Reloads the children of the parent node.
     */
    public void refresh(Object node) {
        BaseFrame.instance().setFullBusyCursor();
        CommNetTreeNode parentNode = (CommNetTreeNode) getParent();
        if (parentNode != null) {
            parentNode.removeAll();
            parentNode.setVirgin(true);
            parentNode.populate();
            notifyAllExplorers(-1);
        }
        xSummary=null;//reload the extended summary as well
        BaseFrame.instance().resetFullBusyCursor();
    }

    /**
     * Reloads the children for the subtree rooted by this node.
     */
    public void reloadGrandChildren() {
        xSummary=null; //reload the extended summary as well
    	int childCount = getChildCount();
        CommNetTreeNode child = null;

        for (int i = 0; i < childCount; i++) {
            child = (CommNetTreeNode) getChildAt(i);
            child.removeAll();
            child.setVirgin(true);
            child.notifyAllExplorers(-1);
            child.loadChildren();
        }
    }

    /**
     * Sets the virgin state.
     * @param isVirgin The isVirgin.
     * @see #isVirgin
     */
    public void setVirgin(boolean isVirgin) {
        this.isVirgin = isVirgin;
    }

    /**
     *  Cancels the lock to this path object
     */
    public void cancelLock() {
    }

    /**
     * @return Returns the lockHandle.
     */
    public int getLockHandle() {
        return lock.getLockHandle();
    }

    /**
     * @param lockHandle Set the lockHandle.
     */
    public void setLockHandle(int lockHandle) {
        lock.setLockHandle(lockHandle);
    }

    /**
     * Gets lock for this tree node.
     *
     * @param appType Application type.
     * @param clType Client type.
     * @param msType MediaSubsystem type.
     * @param opType Operation type.
     * @param jobId Job id.
     * @param level Node Level.
     * @return boolean Whether got lock or not.
     */
    public boolean getLock(int appType, int clType, int msType, int opType,
                            int jobId, int level) {

        return lock.getLock(getContext(), appType, clType, msType, opType, jobId, level);
    }

    /**
     * Cancels the lock held for this node.
     */
    public IdNameItem cancelLock(int seqNumber) {
        return lock.cancelLock();
    }


    public int getSequenceNumber() {
        return lock.getSequenceNumber();
    }


    public String getLockErrorMessage() {
        return MessageFormat.format(
                                    TreenodeStringBank.treenode_CommNetTreeNode_key5
                                                    .getI18n()
                                    , getUserWhoLocked());
    }

    public String getUserWhoLocked() {
        return lock.getLockErrorMessage();
    }


    /**
     * Explores the node in the browse view. Only invoked for List tables.
     */
    public void exploreAction() {
        notifyAllExplorers(-4);
    }

    /**
     * Method to get list media for all subclients.
     */
    public final void listMedia() {
        new BrowseOptionDialogBeta(true,this).setVisible(true);
    }

    /**
     * Does the scheduled job action.
     */
    public final void scheduledJobAction() {

        // The busy cursor is set here and reset in showJobViewDialog once the dialog is built in
        // the shared pool.
        BaseFrame.instance().setFullBusyCursor();
        ThreadPoolManager.runJobInSharedInstance(new Runnable() {
            public void run() {
                showJobViewDialog(false);
            }
        });
    }

    public final void myScheduledJobAction() {
        BaseFrame.instance().setFullBusyCursor();
        ThreadPoolManager.runJobInSharedInstance(new Runnable() {
            public void run() {
                showJobViewDialog(true);
            }
        });

    }

    /**
     * Show the job history dialog. showMyJobsOnly indicates if only my jobs
     * must be shown.
     */
    public final void showJobViewDialog(boolean showMyJobsOnly) {
        JobViewDialog jd = new JobViewDialog(this, showMyJobsOnly);
        BaseFrame.instance().resetFullBusyCursor();

        jd.setVisible(true);


    }

    public Vector getColumnNames() {
        return columnNames;
    }

    public Vector getData() {
        Vector allData = new Vector();
        Enumeration enumr = childVector.elements();

        while (enumr.hasMoreElements())
            allData.addElement(((CommNetTreeNode) enumr.nextElement())
                    .getProperties());

        return allData;
    }

    /**
     * Populates this node and, recursively, all of its tree children.
     */
    public void populateAll() {
        populate();
        int cnt = getChildCount();
        for (int i = 0; i < cnt; i++) {
            CommNetTreeNode node = (CommNetTreeNode) getChildAt(i);
            node.populateAll();
        }
    }

    public void repopulate(boolean isAsynchronizedRequest)
    {
        this.isAsynchronizedRequest = isAsynchronizedRequest;
        repopulate();
    }

    /**
     * Unlike reloadChildren this waits for the new children, through populate.
     */
    public void repopulate() {
        removeAll();
        setVirgin(true);
        notifyAllExplorers(-1);
        populate();
    }

    /**
     * Requests the summary from the server and shows the error of the first response, if any.
     */
    public Object loadSummary() {
        Object xmlSummaryBean = null;
    	try {
        xmlSummaryBean = (Object) XMLServerObject.getInstance(getContext()).requestServer(summaryRequest);
        xmlSummaryItemHandler.setXmlSummaryBean(xmlSummaryBean);
        if (xmlSummaryBean != null && xmlSummaryBean instanceof GenericResponse) {
            if (((GenericResponse)xmlSummaryBean).getResponse() != null && ((GenericResponse)xmlSummaryBean).getResponse().size() > 0 ) {
                GenericEntityResponse resp =(GenericEntityResponse) ((GenericResponse)xmlSummaryBean).getResponse().get(0);
                if (resp.getErrorCode() != 0) {
                    Utilities.showErrorMessage(BaseFrame.instance() , resp.getErrorString());
                }
            }
        }
    }catch (RemoteException re){
        Utilities.showErrorMessage(re.getMessage());
    }
        return xmlSummaryBean;
    }

    
    /**
     * Sets whether the data of this node is to be loaded asynchronously.
     * 
     * @param isAsynchronizedRequest true if user wants to load it asynchronously, false to load it synchronously
     */
    public void setIsAsynchronizedRequest(boolean isAsynchronizedRequest)
    {
        this.isAsynchronizedRequest = isAsynchronizedRequest;
    }


    /**
     * Used to check both commcell setting and from user preference screen if enable async. request
     * is checked.
     *
     * @return isAsynchronizedRequest
     */
    public boolean isAsynchronizedRequestEnabled()
    {
        return isAsynchronizedRequest && Utilities.isAsynchronizedRequest();
    }

    /**
     * Used to check whether user has chosen to load data asynchronously.  
     * 
     * @return isAsynchronizedRequest true if async request from userpreference UI is enabled
     *                                false otherwise.
     */
    public boolean isAsynchronizedRequest()
    {
        return isAsynchronizedRequest;
    }

    public synchronized void populate(boolean isAsynchronizedRequest) {
        if(!allPopulate){
            return ;
        }
        
        this.isAsynchronizedRequest = isAsynchronizedRequest;
        populate();
    }
    
    
    /**
     * The children are loaded if not already present.
     */
    synchronized public void populate() {
        if(!allPopulate){
            return ;
        }

        RuntimeContext.setRequestStatusMessage();

        // Children are loaded only when the node was never loaded or is loading; a load is started
        // only if none is running, so concurrent callers share one load instead of starting
        // another.
        if (isVirgin || isLoading) {
            if (isLoading == false) {
                isLoading = true;
                notifyAllExplorers(-7);
                loadChildren();
            }

            try {
                // Waiting for a load on the thread named here would block the user interface, so a
                // stack trace is printed to find the caller; the wait still goes ahead.
                if (Thread.currentThread().toString().equals("Dispatch Thread")) {
                    (new Exception(TreenodeStringBank.treenode_CommNetTreeNode_key6
                            .getI18n())).printStackTrace();
                }

                // The caller blocks until the load ends; wait releases this node's monitor so the
                // loading thread can enter the synchronized releaseLock or releaseLockOnly, clear
                // isLoading and notify. A loadChildren that never clears isLoading keeps callers
                // here, with a warning and stack trace every 60 seconds.
                while (this.isLoading) {
                    this.wait(60000L);
                    if (this.isLoading) {
                        // Still Loading !!!
                        Logger.instance().println(
                                Logger.WARNING,
                                new Object[] { "****************" +
                                "Still waiting for " +
                                this + "("+this.getClass()+")" +
                                "****************" });
                        Utilities.printStackTrace();
                    }
                }
                // The summary page is loaded only after the children have finished loading.
                loadSummaryPage();


            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Once children are present, the asynchronous request flag is reset, so an
            // asynchronous load applies only to the load that was asked for.
            setIsAsynchronizedRequest(false);
        }

        RuntimeContext.resetStatusMessage();
    }

    /**
     * Releases waiting threads.
     */
    synchronized public void releaseWaitingThreads() {
        try {
            this.notifyAll();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same as releaseLock but without notifying the explorers, for callers that refresh the views
     * themselves.
     */
    public synchronized void releaseLockOnly() {
        isLoading = false;
        isVirgin = false;

        try {
            this.notify();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Releases the lock "isLoading"
     *
     */
    synchronized public void releaseLock() {
        // Clearing both flags marks the children as loaded; notify wakes one thread waiting in
        // populate, and notifyAllExplorers then refreshes the views.
        isLoading = false;
        isVirgin = false;

        try {
            this.notify();
        } catch (Exception e) {
            e.printStackTrace();
        }

        notifyAllExplorers(-30);

    }

    /**
     * Gets all the properties.
     *
     * @return The properties. Vector of Vectors.
     */
    public Vector getProperties() {
        return properties;
    }

    /**
     * Adds and removes observers to the model.
     * @param incrementCount True if we must increment(true) or decrement(false)
     *            the number of observers.
     */
    public void addObserver(boolean incrementCount) {
        if (incrementCount)
            observer++;
        else {
            observer--;
            if (observer == 0)
                stopUpdate();
        }
    }


    /**
     * Starts loading the children if they are not loaded yet.
     */
    public void expand() {

        if (isVirgin && !isLoading) {
            isLoading = true;
            notifyAllExplorers(-7);
            loadChildren();
        }
    }

    /**
     * Selecting a node starts the load like expand, without waiting, and resumes updates when
     * nobody observes it.
     */
    public void selected() {
        if (isVirgin && !isLoading) {
            isLoading = true;
            notifyAllExplorers(-7);
            loadChildren();
        }

        if (observer == 0)
            resumeUpdate();
    }

    /**
     * Returns the virgin state.
     * @return The isVirgin.
     * @see #isVirgin
     */
    public boolean isVirgin() {
        return isVirgin;
    }

    /**
     * Returns the isLoading state.
     * @return The isLoading.
     * @see #isLoading
     */
    public boolean isLoading() {
        return isLoading;
    }

    public void loadProperties() {
    }

    protected void stopUpdate() {
    }

    protected void resumeUpdate() {
    }

    public void loadChildren() {
        loadFromServer();
    }

    /**
     * Loads the children from the server; needs to be overridden by derived classes.
     */
    public void loadFromServer() {
        // The base version loads nothing and only clears isLoading; a subclass that overrides it
        // must end with releaseLock or releaseLockOnly, or threads waiting in populate are not
        // woken.
        isLoading = false;
    }

    /**
     * Negative values are update codes rather than row indexes; -90 only refreshes the message of
     * the active summary feature (when the main frame exists) and does not reach the explorers.
     */
    public void notifyAllExplorers(final int updateRow) {
        if (-90 == updateRow) {
            if (isMessageUpdateRequired && BaseFrame.isCreated()) {
                FeatureDocument doc = (FeatureDocument) BaseFrame.getInstance()
                        .getWorkspace().getActiveDocument();
                if (doc != null) {
                    Feature f = doc.getFeature();
                    if (f instanceof SummaryFeature)
                        ((SummaryFeature) f).setDisplayMessage();
                }
            }
            return;
        }


        // In the non-GUI version there is no view to update.
        if (telnerex.cte.util.RuntimeContext.isNonGUIVersion())
            return;

        // The views are updated later on the event dispatch thread, so this can be called from
        // loader threads; nothing is updated unless the node hangs under a CommNetTreeRootNode and
        // the main frame exists.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                try {

                    TreeNode root = getRoot();

                    if ((root instanceof CommNetTreeRootNode)
                            && BaseFrame.isCreated()) {
                        CNBrowser.instance().updateData(CommNetTreeNode.this,
                                updateRow);

                        NTableRegistry.fireTableChanged(CommNetTreeNode.this);
                        ((CommNetTreeRootNode) root).update(
                                CommNetTreeNode.this, updateRow);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Object[] oa = { e };

                    Logger.instance().println(oa);
                }
            }
        });
    }

    /**
     * Adds a logical child at the end.
     * @param node The sub directory.
     **********************************************************************************/
    private void addLogicalChildUnsorted(CommNetTreeNode node,
            boolean fireEvents) {
        if (node != null) {            
            node.nodeBeingAdded(this);
            node.setParent(this);
            addElement(node);

            int tableIndex = childVector.size() - 1;

            if (fireEvents) {
                fireTableRowsInserted(tableIndex, tableIndex);
            }

        }
    }

    private void addElement(CommNetTreeNode node) {
        // When gumRefresh asked for a child with this id, that child tells the explorers as soon
        // as it is added again, then the request is cleared so only the first match is reported.
        if (notifyChild != null && node.getId() == notifyChild.getId()) {
            node.notifyAllExplorers(-60);
            notifyChild = null;
        }

        childVector.addElement(node);

        // The logical map stores the position in childVector, so it stays right only while
        // children are appended; sorting or inserting must be followed by a reindex.
        logicalIdNameItemMap.put(node.getIdNameItem(), childVector.size() - 1);
    }

    public void addLogicalChildUnsorted(CommNetTreeNode node) {
        addLogicalChildUnsorted(node, false);
    }

    /**
     * Sorts all the children.
     **********************************************************************************/
    public void sortChildren() {
        Utilities.sort(children);
        Utilities.sort(childVector);

        reIndexChildMap();
        reIndexLogicalMap();
    }

    /**
     * Only the tree children are sorted and the maps are not rebuilt, so the caller must reindex.
     */
    public void sortChildrenVector() {
        Utilities.sort(children);
    }

    /**
     * Sorts all the children
     * @param comparator
     **********************************************************************************/
    public void sortChildren(Comparator comparator) {
        Utilities.sort(children, comparator);
        Utilities.sort(childVector, comparator);

        reIndexChildMap();
        reIndexLogicalMap();
    }

    /**
     * Rebuilds the logical child index map from childVector.
     */
    protected void reIndexLogicalMap() {
        if (childVector != null) {
            for (int index = 0; index < childVector.size(); index++) {
                Object object = childVector.get(index);
                if (object instanceof CommNetTreeNode) {
                    logicalIdNameItemMap.put(((CommNetTreeNode) object)
                            .getIdNameItem(), index);
                } else {
                    logicalIdNameItemMap.put(new IdNameItem(object.hashCode(),
                            ""), index);
                }
            }
        }
    }

    /**
     * Rebuilds the tree child index map from children.
     */
    protected void reIndexChildMap() {
        if (children != null) {
            for (int index = 0; index < children.size(); index++) {
                Object object = children.get(index);
                if (object instanceof CommNetTreeNode) {
                    idNameItemMap.put(((CommNetTreeNode) object)
                            .getIdNameItem(), index);
                } else {
                    idNameItemMap
                            .put(new IdNameItem(object.hashCode(), ""), index);
                }
            }
        }
    }

    /**
     * Sorts the tree children.
     */
    public void sortChildrens() {
        Utilities.sort(children);
        reIndexChildMap();
    }

    /**
     * 
     * @param comparator
     */
    public void sortChildrens(Comparator comparator) {
        Utilities.sort(children, comparator);
        reIndexChildMap();
    }

    /**
     * Sorts all the logical children.
     **********************************************************************************/
    public void sortLogicalChildren() {
        Utilities.sort(childVector);
        reIndexLogicalMap();
    }

    /**
     * Sorts all the logical children using the given comparator.
     * @param comparator The comparator that must be used for comparison.
     **********************************************************************************/
    public void sortLogicalChildren(Comparator comparator) {
        Utilities.sort(childVector, comparator);
        reIndexLogicalMap();
    }

    /**
     * Replacing a list rebuilds its map so lookups point at the new positions.
     */
    public void setChild(Vector child) {
        children = child;
        reIndexChildMap();
    }

    public void setLogicalChild(Vector child) {
        childVector = child;
        reIndexLogicalMap();

    }

    public void addUnsorted(CommNetTreeNode node) {
        addUnsorted(node, false);
    }

    /**
     * Adds a child at the end; a child with a positive id that is already mapped is not added again.
     */
    private void addUnsorted(CommNetTreeNode node, boolean fireEvents) {
        // A child with a positive id is added only once: the put returns the index already mapped
        // to an equal item, in which case the old index is restored and nothing is added.
        if (node != null) {
            if (node.getId() > 0) {
                // The tree index is taken before super.add, so it equals the position the child is
                // about to get; for example with 3 tree children the new one maps to 3.
                Integer prevValue = idNameItemMap.put(node.getIdNameItem(), super.getChildCount());

                if (prevValue == null) {
                    node.nodeBeingAdded(this);
                    addElement(node);
                    super.add(node);
                    if (fireEvents) {
                        int tableIndx = childVector.size() - 1;
                        fireTableRowsInserted(tableIndx, tableIndx);
                    }
                } else
                    idNameItemMap.put(node.getIdNameItem(), prevValue);
            } else {
                idNameItemMap.put(node.getIdNameItem(), super.getChildCount());

                node.nodeBeingAdded(this);
                addElement(node);
                super.add(node);

                if (fireEvents) {
                    int tableIndx = childVector.size() - 1;
                    fireTableRowsInserted(tableIndx, tableIndx);
                }
            }
        }
    }

    /**
     * Adds a child at the correct location.
     * @param node The sub directory.
     **********************************************************************************/
    public void addSorted(CommNetTreeNode node) {
        addSorted(node, false);
    }

    public void addSorted(CommNetTreeNode node, boolean fireEvents) {
        if (node != null) {
            node.nodeBeingAdded(this);
            this.addChildInOrder(node, fireEvents);
        }
    }

    /**
     * Adds a child at the end.
     * @param node The sub directory.
     **********************************************************************************/
    public void add(CommNetTreeNode node) {
        add(node, false);
    }

    public void add(CommNetTreeNode node, boolean fireEvents) {
        addUnsorted(node, fireEvents);
    }

    public void addSortedByNumber(CommNetTreeNode node) {
        if (node != null) {
            node.nodeBeingAdded(this);
            this.addChildInOrderByNum(node);
        }
    }

    public int getSortKey() {
        return Id;
    }

    /**
     * Same placement as addChildInOrder but by sort key, which is the id unless a subclass
     * overrides getSortKey; for keys 2 and 9, key 5 goes between them.
     */
    private void addChildInOrderByNum(CommNetTreeNode newChild) {
        boolean addedAlready = false;

        // loop through all logical children
        for (int counter = 0; counter < childVector.size(); counter++) {
            // get the current child
            CommNetTreeNode currentChild = (CommNetTreeNode) childVector.elementAt(counter);

            // if the sort key of the new child is lower than the current one
            if (this.compareInt(newChild.getSortKey(), currentChild.getSortKey()) < 0) {
                // add the new child to the vector in the current position
                childVector.insertElementAt(newChild, counter);

                logicalIdNameItemMap.put(newChild.getIdNameItem(), counter);

                // and set a boolean so that we know not to do a plain vanilla add
                addedAlready = true;

                break;
            }
        }

        // if we didn't already add the new child in the vector
        if (!addedAlready)
            addElement(newChild);

        addedAlready = false;

        // loop through all regular children
        for (int counter = 0; counter < super.getChildCount(); counter++) {
            // get the current regular child
            CommNetTreeNode currentChild = (CommNetTreeNode) super.getChildAt(counter);

            // if the sort key of the new regular child is lower than the current one
            if (this.compareInt(newChild.getSortKey(), currentChild.getSortKey()) < 0) {
                // add the new regular child in the current position
                super.insert(newChild, counter);

                idNameItemMap.put(newChild.getIdNameItem(), counter);

                // and set a boolean so that we know not to do a plain vanilla add
                addedAlready = true;

                break;
            }
        }

        // if we didn't already add the new regular child
        if (!addedAlready) {
            super.add(newChild);
            idNameItemMap.put(newChild.getIdNameItem(), super.getChildCount() - 1);
        }
    }

    /**
     * Returns only -1, 0 or 1, and compares directly, so large values cannot overflow as a
     * subtraction could.
     */
    public int compareInt(int int1, int int2) {
        if (int1 > int2)
            return 1;
        else if (int1 < int2)
            return -1;
        else
            return 0;
    }

    /**
     * Children are placed before the first one whose lower case name sorts after theirs; for names
     * "b" and "d", "C" lands between them, and equal names go after the existing one.
     */
    private void addChildInOrder(CommNetTreeNode newChild, boolean fireEvents) {
        boolean addedAlready = false;

        // loop through all logical children
        for (int counter = 0; counter < childVector.size(); counter++) {
            // if the name of the new child is alphabetically before the
            // current one (case insensitive)
        	if (this.compareStrings(newChild.toString().toLowerCase(),
					childVector.elementAt(counter).toString().toLowerCase()) < 0) {
                // add the new child to the vector in the current position
                childVector.insertElementAt(newChild, counter);

                logicalIdNameItemMap.put(newChild.getIdNameItem(), counter);

                if (fireEvents) {
                    int tableIndx = counter;
                    fireTableRowsInserted(tableIndx, tableIndx);
                }
                
                // and set a boolean so that we know not to do a plain vanilla add
                addedAlready = true;

                break;
            }
        }

        if (!addedAlready) {
            addElement(newChild);
            if (fireEvents) {
                int tableIndx = childVector.size() - 1;
                fireTableRowsInserted(tableIndx, tableIndx);
            }
        }

        addedAlready = false;

        // loop through all regular children
        for (int counter = 0; counter < super.getChildCount(); counter++) {
            // if the name of the new regular child is alphabetically before the
            // current one
            if (this.compareStrings(newChild.toString().toLowerCase(),
					super.getChildAt(counter).toString().toLowerCase()) < 0) {
                // add the new regular child in the current position
                super.insert(newChild, counter);
                idNameItemMap.put(newChild.getIdNameItem(), counter);

                // and set a boolean so that we know not to do a plain vanilla add
                addedAlready = true;

                break;
            }
        }

        // if we didn't already add the new regular child
        if (!addedAlready) {
            super.add(newChild);
            idNameItemMap.put(newChild.getIdNameItem(), super.getChildCount() - 1);
        }
    }

    /**
     * Adds a child to the tree only without adding it to the logical
     * children
     * @param node The sub directory.
     */
    public void addTreeNodeChildOnly(CommNetTreeNode node) {
        if (node != null) {
            node.nodeBeingAdded(this);
            super.add(node);
            idNameItemMap.put(node.getIdNameItem(), super.getChildCount() - 1);

        }
    }

    /**
     * Adds a logical child at the correct location.
     * @param node The sub directory.
     **********************************************************************************/
    public void addLogicalChildSorted(CommNetTreeNode node) {
        addLogicalChildSorted(node, false);
    }

    private void addLogicalChildSorted(CommNetTreeNode node, boolean fireEvents) {
        if (node != null) {
            node.nodeBeingAdded(this);
            this.addLogicalChildInOrder(node, fireEvents);
        }
    }

    /**
     * Objects that are not tree nodes are stored as rows keyed by their hash code with an empty
     * name.
     */
    public void addLogicalChild(Object node) {
        if (node instanceof CommNetTreeNode)
            addLogicalChild((CommNetTreeNode) node);
        else {
            childVector.addElement(node);
            logicalIdNameItemMap
                    .put(new IdNameItem(node.hashCode(), ""), childVector
                            .size() - 1);
        }
    }

    public void addLogicalChild(CommNetTreeNode node) {
        addLogicalChild(node, false);
    }

    private void addLogicalChild(CommNetTreeNode node, boolean fireEvents) {
        addLogicalChildUnsorted(node, fireEvents);
    }

    /**
     * Placement is by lower case name as in addChildInOrder, but only the logical list changes;
     * the parent is set at the end as the node is not added to the tree.
     */
    /** Adds a logical child at its place in the order of the logical children. */
    public void addLogicalChildInOrder(CommNetTreeNode newChild) {
        addLogicalChildInOrder(newChild, false);
    }

    private void addLogicalChildInOrder(CommNetTreeNode newChild, boolean fireEvents) {
        boolean addedAlready = false;

        for (int counter = 0; counter < getRowCount(); counter++) {
            if (this.compareStrings(newChild.toString().toLowerCase(),
                                    getLogicalChildAt(counter).toString().toLowerCase()) < 0) {
                childVector.insertElementAt(newChild, counter);
                logicalIdNameItemMap.put(newChild.getIdNameItem(), counter);
                addedAlready = true;

                if (fireEvents) {
                    int tableIndx = counter;

                    fireTableRowsInserted(tableIndx, tableIndx);
                }
                break;
            }

        }
        if (!addedAlready) {
            addElement(newChild);

            if (fireEvents) {
                int tableIndx = childVector.size() - 1;

                fireTableRowsInserted(tableIndx, tableIndx);
            }
        }
        newChild.setParent(this);
    }

    /**
     * invoked when a child is about to be added
     * to this parent tree node.
     * this method can be overidden in derived class
     *
     * @param parent
     * to which node is added
     */
    public void nodeBeingAdded(CommNetTreeNode parent) {
        // Called before each add; the registered state listeners are looped over but not called.
        for (CommNetTreeNodeStateChangeListener listener : nodeStateChangeListeners) {
        }
    }

    /**
     * Called back when this node is about to be removed.
     */
    public void nodeBeingRemoved(CommNetTreeNode parent) {

    }

    /**
     * Removes a child and resorts the tree.
     * @param node The sub directory.
     * @see #remove(CommNetTreeNode , boolean)
     **********************************************************************************/
    public void remove(CommNetTreeNode node) {
        remove(node, true);
    }

    /**
     * Removes a child and optionally resorts the tree.
     * @param node The sub directory.
     **********************************************************************************/
    public void remove(CommNetTreeNode node, boolean doSort) {
        // The child is told before it is removed; the logical entry is removed only when present,
        // and the tree entry and its map key are removed in any case.
        node.nodeBeingRemoved(this);
        int i = childVector.indexOf(node);
        if (i >= 0){
        	logicalIdNameItemMap.remove(node.getIdNameItem());
            childVector.remove(i);
        }
        idNameItemMap.remove(node.getIdNameItem());
        super.remove(node);
                
        fireTableRowsDeleted(i, i);

        // sorting also re-indexes idNameItemMap and logicalIdNameItemMap
        if (doSort)
            sortChildren();
    }

    /**
     * Removes a child(logical) and DO NOT resort the tree.
     * @param node The sub directory.
     * @see #removeLogicalChild(CommNetTreeNode , boolean)
     **********************************************************************************/
    public void removeLogicalChild(CommNetTreeNode node) {
        removeLogicalChild(node, true);
    }

    public void removeLogicalChild(CommNetTreeNode node,
            boolean sortLogicalChildren) {
        // The node must be a logical child: it is looked up by position and removed, and the
        // deletion event is fired only when the flag is set.
        node.nodeBeingRemoved(this);
        int i = childVector.indexOf(node);
        logicalIdNameItemMap.remove(node.getIdNameItem());
        childVector.remove(i);
        
        if (sortLogicalChildren)
            fireTableRowsDeleted(i, i);
    }

    /**
     * Removes all logical children from the parent.
     **********************************************************************************/
    public void removeAllLogicalChildren() {
        // The row count is read before clearing, so the deletion event covers rows 0 to count - 1;
        // with no rows it is fired for 0 to -1.
        int rowCount = getRowCount();

        logicalIdNameItemMap.clear();
        childVector.removeAllElements();
        fireTableRowsDeleted(0, rowCount - 1);

    }

    /**
     * The key is taken out and put back because its name is changed; the index is set to the last
     * row, so this fits a child that was the last one added.
     */
    public void resetIdNameItemMap(String oldKey, IdNameItem idNameItem) {
        if (idNameItem != null && logicalIdNameItemMap.containsKey(idNameItem)) {
            logicalIdNameItemMap.remove(idNameItem);
            idNameItem.setName(oldKey);
            logicalIdNameItemMap.put(idNameItem, childVector.size() - 1);
        }
    }

    /**
     * Gives a child its new name and keeps it in both maps, whose keys are the children's items:
     * an item hashes on its name, so it is taken out under the old name and put back under the new
     * one at the same index.
     */
    public void renameChild(CommNetTreeNode child, Object name) {
        IdNameItem item = child.idNameItem;
        Integer logical = item == null ? null : logicalIdNameItemMap.remove(item);
        Integer tree = item == null ? null : idNameItemMap.remove(item);
        child.setUserObject(name);
        item = child.getIdNameItem();
        if (logical != null)
            logicalIdNameItemMap.put(item, logical);
        if (tree != null)
            idNameItemMap.put(item, tree);
    }

    /**
     * Clears both child lists and both maps without firing any table event; sort reloads the
     * children right after.
     */
    protected void removeAllForSort() {
        logicalIdNameItemMap.clear();
        childVector.removeAllElements();

        idNameItemMap.clear();
        if (children != null)
            children.removeAllElements();
    }

    /**
     * Removes all children. Difference between super.removeAllChildren is that
     * this also removes all properties from the parent and the tree
     * @see javax.swing.tree.DefaultMutableTreeNode#removeAllChildren()
     **********************************************************************************/
    public void removeAll() {

        if (getChildCount() != 0) {
        	//clear idNameItemMap before removing the tree children
        	idNameItemMap.clear();
        	super.removeAllChildren();         
        }

        if (getRowCount() != 0) {
        	removeAllLogicalChildren();
        }
    }
    
    
    /**
     * Children are cleaned before this node, so the whole subtree is emptied from the bottom up.
     */
    public void nodeCleanup() {
    	CommNetTreeNode child = null;
        for(int i=0; i<getChildCount(); i++) {
        	child = (CommNetTreeNode)getChildAt(i);
        	child.nodeCleanup();
        }
    	removeAll();
    	gc();
    }

    public final BackupPopupMenu showBackupPopupMenu(MouseEvent e) {
        BackupPopupMenu bpm = new BackupPopupMenu(this);
        bpm.show(e.getComponent(), e.getX(), e.getY());
        return (bpm);
    }

    /**
     * shows the popupmenu
     **********************************************************************************/
    public MyPopupMenu showPopupMenu(MouseEvent e) {
        MyPopupMenu pm = new MyPopupMenu(true);
        // Favorites show only when this node allows them and the console setting, true by default,
        // is on.
        pm.setFavoritesMenuApplicable(isFavoritesMenuApplicable()
                && (Boolean) Utilities.getConsoleSettingKeyValue("bEnableFavoritesMenu", true));
        pm.setSelectedNode(this, new String[0]);
        pm.show(e.getComponent(), e.getX(), e.getY());
        return (pm);
    }

    /**
     * Method to show popups which have a Mutli-Selected Set of Rows
     *
     * @param e
     * @param selRows
     */
    public void showMPopupMenu(MouseEvent e, int[] selRows) {
    }

    /**
     * Performs the default action of the backup popup menu.
     **********************************************************************************/
    public final BackupPopupMenu performDefaultBackupAction() {
        BackupPopupMenu bpm = new BackupPopupMenu(this);
        bpm.defaultAction();
        return (bpm);
    }

    /**
     * Performs the default action of the popup menu.
     **********************************************************************************/
    public final MyPopupMenu performDefaultAction() {
        MyPopupMenu pm = new MyPopupMenu();
        pm.setSelectedNode(this, new String[0]);
        pm.defaultAction();
        return (pm);
    }

    /**
     * Retrieves all the logical children.
     * @return All the logical children.
     **********************************************************************************/
    public Enumeration getLogicalChildren() {
        return childVector.elements();
    }

    /**
     * An index past the end gives null instead of an exception; a negative index still fails.
     */
    public CommNetTreeNode getLogicalChildAt(int index) {
        if (childVector.size() <= index) {
            return null;
        } else {
            return (CommNetTreeNode) childVector.get(index);
        }
    }

    public int getLogicalBrowseChildCount() {
        return getLogicalChildCount();
    }

    public Browseable getLogicalBrowseChildAt(int index) {
        return getLogicalChildAt(index);
    }

    public int getLogicalChildCount() {
        int cnt = 0;
        if (childVector != null)
            cnt = childVector.size();
        return cnt;
    }

    public int getTotalChildCount() {
        return getLogicalChildCount() + getChildCount();

    }

    /**
     * Tree children come first and logical children after them; with 2 tree children, index 2 is
     * logical child 0.
     */
    public CommNetTreeNode getTotalChildAt(int index) {
        if (index < 0 || index >= getTotalChildCount())
            return null;

        int count = getChildCount();

        if (index < count) {
            return (CommNetTreeNode) getChildAt(index);
        } else {
            return (CommNetTreeNode) childVector.elementAt(index - count);
        }
    }

    /**
     * Retrieves the logical child corresponding to the given item.
     * @return Requested child if exists <CODE>null<CODE> otherwise.
     **********************************************************************************/
    public CommNetTreeNode getLogicalChild(IdNameItem idNameItem) {
        if (idNameItem == null)
            return null;

        // Lookups by name or id load the children only when allowed by loadChildrenIfNotPresent,
        // and only when the map is empty.
        if ((loadChildrenIfNotPresent && logicalIdNameItemMap.isEmpty())
                || !logicalIdNameItemMap.containsKey(idNameItem))
            populate();

        Integer childIndex = (idNameItem != null ? logicalIdNameItemMap
                .get(idNameItem) : null);

        return (CommNetTreeNode) (childIndex != null ? getLogicalChildAt(childIndex.intValue())
                : null);
    }

    /**
     * Retrieves the tree child corresponding to the given item.
     * @return Requested child if exists <CODE>null<CODE> otherwise.
     **********************************************************************************/
    public CommNetTreeNode getChild(IdNameItem idNameItem) {
        if (idNameItem == null)
            return null;

        if (!idNameItemMap.containsKey(idNameItem))
            populate();

        Integer childIndex = (idNameItem != null ? idNameItemMap
                .get(idNameItem) : null);

        return (CommNetTreeNode) (childIndex != null ? getChildAt(childIndex.intValue())
                : null);
    }

    /**
     * Retrieves the logical child corresponding to the given display name
     * @return Requested child if exists <CODE>null<CODE> otherwise.
     **********************************************************************************/
    public CommNetTreeNode getChildOfDisplayName(String displayName) {
        if (displayName == null)
            return null;

        // Matches on toString of the key, the display name, ignoring case; the first match in map
        // order is returned.
        if (loadChildrenIfNotPresent && logicalIdNameItemMap.isEmpty())
            populate();

        for (IdNameItem idNameItem : logicalIdNameItemMap.keySet()) {
            if (idNameItem.toString().equalsIgnoreCase(displayName)) {
                return getLogicalChild(idNameItem);
            }
        }

        return null;
    }

    /**
     * Retrieves the logical child corresponding to the given name.
     * @return Requested child if exists <CODE>null<CODE> otherwise.
     **********************************************************************************/
    public CommNetTreeNode getChildOfName(String name) {
        if (name == null)
            return null;

        if (loadChildrenIfNotPresent && logicalIdNameItemMap.isEmpty())
            populate();

        for (IdNameItem idNameItem : logicalIdNameItemMap.keySet()) {

            // Matches on the stored name rather than the display name, ignoring case.
            if (idNameItem.getName().equalsIgnoreCase(name)) {
                return getLogicalChild(idNameItem);
            }
        }

        return null;
    }

	/**
	 * Retrieves the tree child corresponding to the given name, using
	 * idNameItemMap and the proper name of the child rather than its display name.
	 */
	public CommNetTreeNode getNodeChildOfName(String name) {
		if (name == null)
			return null;

		if (loadChildrenIfNotPresent && idNameItemMap.isEmpty())
			populate();

		for (IdNameItem idNameItem : idNameItemMap.keySet()) {

			if (idNameItem.getName().equalsIgnoreCase(name)) {
				return getChild(idNameItem);
			}
		}

		return null;
	}

	//case sensitive version of getNodeChildOfName	
	public CommNetTreeNode getNodeChildCaseSensitiveOfName(String name) {

		if (name == null)
			return null;

		if (loadChildrenIfNotPresent && idNameItemMap.isEmpty())
			populate();

		for (IdNameItem idNameItem : idNameItemMap.keySet()) {

			// Same as getNodeChildOfName but the name must match exactly.
			if (idNameItem.getName().equals(name)) {
				return getChild(idNameItem);
			}
		}

		return null;
	}

    /**
     * Retrieves the tree child corresponding to the given id, using
     * idNameItemMap instead of logicalIdNameItemMap.
     **********************************************************************************/
    public CommNetTreeNode getNodeChildOfId(int id) {

        if (loadChildrenIfNotPresent && idNameItemMap.isEmpty())
            populate();

        for (IdNameItem idNameItem : idNameItemMap.keySet()) {

            if (idNameItem.getId() == id) {
                return getChild(idNameItem);
            }
        }

        return null;
    }

    /**
     * Retrieves the logical child corresponding to the given id.
     * @return Requested child if exists <CODE>null<CODE> otherwise.
     **********************************************************************************/
    public CommNetTreeNode getChildOfId(int id) {
        if (loadChildrenIfNotPresent && logicalIdNameItemMap.isEmpty())
            populate();

        for (IdNameItem idNameItem : logicalIdNameItemMap.keySet()) {
            if (idNameItem.getId() == id) {
                return getLogicalChild(idNameItem);
            }
        }

        return null;
    }

    /**
     * Retrieves the tree child corresponding to the given id.
     * @return Requested child if exists <CODE>null<CODE> otherwise.
     **********************************************************************************/
    public CommNetTreeNode getTreeOnlyChildOfId(int id) {

        if (loadChildrenIfNotPresent && idNameItemMap.isEmpty())
            populate();

        for (IdNameItem idNameItem : idNameItemMap.keySet()) {
            if (idNameItem.getId() == id) {
                return getChild(idNameItem);
            }
        }

        return null;
    }

    /**
     * Retrieves the tree child corresponding to the given name.
     * @return Requested child if exists <CODE>null<CODE> otherwise.
     **********************************************************************************/
    public CommNetTreeNode getTreeOnlyChildOfName(String name) {
        // by default load children if requested object is not present.
        if (loadChildrenIfNotPresent && idNameItemMap.isEmpty())
            populate();

        for (IdNameItem idNameItem : idNameItemMap.keySet()) {

            if (idNameItem.getName().equalsIgnoreCase(name)) {
                return getChild(idNameItem);
            }
        }

        return null;
    }

    /**
     * Retrieves the tree child of the given class corresponding to the given id.
     * @return Requested child if exists <CODE>null<CODE> otherwise.
     **********************************************************************************/
    public CommNetTreeNode getTreeOnlyChildOfId(Class clazz, int id) {
        CommNetTreeNode child = getTreeOnlyChildOfId(id);

        // Only an exact class match counts; a child of a subclass is not returned.
        if (child != null && child.getId() == id && clazz == child.getClass()) {
            return child;
        }

        return null;
    }

    /**
     * Retrieves the tree child of the given class corresponding to the given name.
     * @return Requested child if exists <CODE>null<CODE> otherwise.
     **********************************************************************************/
    public CommNetTreeNode getTreeOnlyChildOfName(Class clazz, String name) {

        CommNetTreeNode child = getTreeOnlyChildOfName(name);

        if (child != null && child.toString().equalsIgnoreCase(name) && clazz == child.getClass()) {
            return child;
        }

        return null;
    }

    /*******************************************************
     * These methods are required for the derived table model
     * TableModel interface.
     ******************************************************/
    public int getColumnCount() {
        return columnNames.size()
                + (advancedColumns != null ? advancedColumns.size() : 0);
    }

    public String getColumnName(int column) {
        if (column < columnNames.size())
            return columnNames.elementAt(column).toString();
        else
            return advancedColumns.get(column - columnNames.size()).toString();
    }

    public int getRowCount() {
        if (childVector == null)
            return 0;

        return childVector.size();
    }

    Vector advancedColumns = null;

    public void addAdvancedColumn(String columnName) {
        if (advancedColumns == null)
            advancedColumns = new Vector();

        advancedColumns.add(columnName);
    }

    /**
     * Rows are the logical children and a row's cells are that child's properties; the description
     * advanced column returns the formatted text when the child has one.
     */
    public Object getValueAt(int row, int column) {
        try {

            CommNetTreeNode node = (CommNetTreeNode) childVector.elementAt(row);
            
            if(advancedColumns != null && column >= columnNames.size()) {
            	Object key = advancedColumns.get(column - columnNames.size());
            	
            	if(StringBank.DESCRIPTION_1.getI18n().equals(key))
            	return node.isFormattedDescription()? node.getFormattedDescription(): node.getDescription();
            }

            return node.getProperties().elementAt(column);
        } catch (ArrayIndexOutOfBoundsException ex) {
        }

        return " ";
    }

    /**
     * The cell value is swapped by removing and inserting at the same position; any failure, such
     * as a bad index, is ignored.
     */
    public void setValueAt(Object value, int row, int column) {
        try {
            ((CommNetTreeNode) childVector.elementAt(row)).getProperties()
                    .remove(column);
            ((CommNetTreeNode) childVector.elementAt(row)).getProperties()
                    .add(column, value);
        } catch (Exception ex) {
        }
    }

    /**
     * The type is taken from the value in row 0; with no rows it falls back to the class of the
     * column name, or Object for advanced columns.
     */
    public Class getColumnClass(int columnIndex) {
        try {
            // class of the value in the first row
            Object columnVal = getValueAt(0, columnIndex);

            if (columnVal != null)
                return columnVal.getClass();
        } catch (Exception e) {
        }

        if (columnIndex < columnNames.size())
            return (columnNames.elementAt(columnIndex)).getClass();
        else
            return Object.class;

    }

    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return false;
    }

    public void menuAction(String command) {
    	if(command.equals(Utilities.getFindMediaMenuStringForSubClient()) || command.equals(Utilities.getFindMediaMenuString())) {
    		executeListMediaInNewThread();		
    	}
        else if (command.equalsIgnoreCase(LibraryNode.SPARE_GROUP)
                || command.equalsIgnoreCase(LibraryNode.CLEANING_GROUP)
                || command.equalsIgnoreCase(LibraryNode.FOREIGN_GROUP)
                || command.equalsIgnoreCase(LibraryNode.SAVED_GROUP)) {
            ((LibraryNode) getParent()).menuAction(command);
        } else if (command.equals(StringBank.FIND.getI18n())) {
            // the dialog is opened outside the dispatch thread
            ThreadPoolManager.runJobInSharedInstance(new Runnable() {
                public void run() {
                    // creates context for DataBrowse.
                    if (CommNetTreeNode.this instanceof AbstractBrowseNode) {
                        ClientRootNode2 clientNode = ((AbstractBrowseNode) CommNetTreeNode.this)
                                .getClientRootNode2();

                        new BrowseOptionDialogBeta(clientNode.getBrowser(),
                                CommNetTreeNode.this, true, false)
                                .setVisible(true);
                    } else
                        new BrowseOptionDialogBeta(CommNetTreeNode.this, true, false)
                                .setVisible(true);
                }
            });
        } else if (command.equals(StringBank.SEARCH.getI18n())) {
            // the dialog is opened outside the dispatch thread
            ThreadPoolManager.runJobInSharedInstance(new Runnable() {
                public void run() {
                    SearchInputPanel.showFindDialog(SearchContext
                            .createContext(CommNetTreeNode.this));
                }
            });
        }
        else if (command.equals(StringBank.BACKUP_ALL_SUBCLIENTS.getI18n())
                || command.equals(TreenodeStringBank.BACKUP_SUBCLIENT
                        .getI18n())
                || command.equals(StringBank.MIGRATE_ALL_SUBCLIENTS_1.getI18n())
                || command.equals(StringBank.RUN_DATA_MANAGEMENT.getI18n())
                || command.equals(StringBank.RUN_DATA_MANAGEMENT_ALL_SUBCLIENTS
                        .getI18n())
                || command
                        .equals(StringBank.RUN_DATA_MANAGEMENT_DEFAULT_BACKUPSET
                                .getI18n())
                || command.equals(StringBank.BACKUP_DEFAULT_BACKUP_SET.getI18n())
                || command.equals(StringBank.BACKUP.getI18n())
                || command.equals(StringBank.MIGRATE_1.getI18n())
                || command.equals(StringBank.ARCHIVE_1.getI18n())
                || command.equals(CI_SUBCLIENT)
                || command.equals(CI_ALL_SUBCLIENTS)
                || command.equals(StringBank.BACKUP_DATABASE_1.getI18n())
                || command.equals(SnrconfigStringBank.Create_QR_Volume3s4
                        .getI18n())
                || command.equals(OSSVStringBank.Create_OSSV_Volume.getI18n())
                || command.equals(TreenodeStringBank.Backup_Now.getI18n())
                || command.equals(BackupStringBank.RunSyntheticFullBackup
                        .getI18n())
                || command.equals(XChangeStringBank.Run_PST_Ingestion.getI18n())) {
        	new BackupAction(this).actionPerformed(null);
        } else if (command.equals(Utilities.VIEW_SCHEDULES)
                || command.equals(ComplienceStringBank.View_Schedules.getI18n())) {
            scheduledJobAction();
        } else if (command.equalsIgnoreCase(RestoreStringBank.New_Index_Server_Client
                .getI18n())
                || command.equalsIgnoreCase(RestoreStringBank.Create_Solr_Client
                        .getI18n())
            ) {
            new SolrIndexClientDialog(getContext(), this);
        } else if (command.equalsIgnoreCase(RestoreStringBank.Create_CA_Cloud
                .getI18n())) {
            new AnalyzerClientDialog(getContext(), this);
        }  else if (command.equalsIgnoreCase(RestoreStringBank.Create_HAC_Cluster
                  .getI18n())) {
              new ZooKeeperPropertiesDialog(getContext(),new ClientInfo(), OperationType.ADD, this).setVisible(true);
        } else {
            // Commands not matched above go to the tools configuration.
            ToolsConfigurationUtils.executeCommand(command, this);
        }
    }

    TaskType taskType = null;

    public TaskType getTaskType() {
        return taskType;
    }

    public void setTaskType(TaskType taskType) {
        this.taskType = taskType;
    }

    public void BackupAction(CommNetTreeNode node) {
    	new BackupAction(this).actionPerformed(null);
    }

    public int[] getColumnSizeMap() {
        return new int[0];
    }

    public int getNoOfMaxColumns() {
        return 0;
    }

    public String[] getPopupStrings() {
        return m_popupStrings;
    }

    private String[] m_popupStrings = null;

    public void setPopupStrings(String[] m_String) {
        m_popupStrings = m_String;
    }

    public String getDefaultString() {
        return UTF8String.emptyString;
    }

    /*
     * The context is inherited from the new parent when it is not set.
     *
     * @see javax.swing.tree.TreeNode#setParent(javax.swing.tree.MutableTreeNode)
     */
    /**
     * The parent as a console node (null when there is none or it is not one), for the subclasses
     * that call console members on their parent; kept in step by setParent.
     */
    protected CommNetTreeNode parent;

    public void setParent(MutableTreeNode tn) {
        // The context is inherited before the parent is changed, so a node added under a commcell
        // keeps that commcell's context even if it is later moved.
        if (context == CommCellAware.ASSIGNED && tn instanceof CommNetTreeNode)
            context = ((CommNetTreeNode) tn).getContext();

        // The old parent is kept so that listeners get both the old and the new parent.
        MutableTreeNode mtn = (MutableTreeNode) super.getParent();

        super.setParent(tn);
        parent = tn instanceof CommNetTreeNode ? (CommNetTreeNode) tn : null;

        fireParentPropertyChangedListener((MutableTreeNode) super.getParent(),
                mtn, this);
    }

    public void addParentPropertyListener(ParentPropertyChangedListener listener) {
        if (listeners.contains(listener))
            return;

        listeners.addElement(listener);
    }

    public void removeParentPropertyListener(
            ParentPropertyChangedListener listener) {
        listeners.removeElement(listener);
    }

    protected void fireParentPropertyChangedListener(MutableTreeNode newParent,
            MutableTreeNode oldParent, CommNetTreeNode node) {
        // After gc the listener vector is null and no event is sent.
        if (listeners == null)
            return;

        // The listeners are notified from a copy, so a listener can register or unregister itself
        // during the callback.
        Enumeration e = ((Vector) listeners.clone()).elements();

        while (e.hasMoreElements())
            ((ParentPropertyChangedListener) e.nextElement()).parentChanged(
                    newParent, oldParent, node);
    }

    public Enumeration enumerateLogicalChildren() {
        return childVector.elements();
    }

    /**
     * Property for whether the user would want a horizontal scroll for the given table view
     * and can be selected at the node level.
     * @return The horizontalScrollRequired.
     */
    public boolean isHorizontalScrollRequired() {
        return false;
    }

    /**
     * @param toolTipText The toolTipText to set.
     */
    public final void setToolTipText(String toolTipText) {
        this.toolTipText = toolTipText;
    }

    /**
     * @return Returns the toolTipText.
     */
    public final String getToolTipText() {
        return toolTipText;
    }

    public final void setToolTipForTable(String toolTipTextForTable) {
        this.toolTipTextForTable = toolTipTextForTable;
    }

    public final String getToolTipForTable() {
        return toolTipTextForTable;
    }

    /**
     * @return Returns the isMarkedForDelete.
     * @see #isMarkedForDelete
     */
    public boolean isMarkedForDelete() {
        return isMarkedForDelete;
    }

    public void setMarkedForDelete(boolean isMarkedForDelete) {
        this.isMarkedForDelete = isMarkedForDelete;
    }

    /**
     * Sets the visibility flags.
     * @param val
     */
    public final void setVisibility(int val) {
        visibility = val;
    }

    /**
     * Each permission is one bit of visibility; a value of 2048 + 2 allows backup and application
     * management.
     */
    public final boolean isScheduleAdmin() {
        return Utilities.isFlagSet(visibility, 1L);
    }

    public final boolean isManageApp() {
        return Utilities.isFlagSet(visibility, 2L);
    }

    public final boolean isManageArch() {
        return Utilities.isFlagSet(visibility, 8L);
    }

    public final boolean isManageComm() {
        return Utilities.isFlagSet(visibility, 16L);
    }

    public final boolean isManageIData() {
        return Utilities.isFlagSet(visibility, 32L);
    }

    public final boolean isManageInstall() {
        return Utilities.isFlagSet(visibility, 64L);
    }

    public final boolean isManageIib() {
        return Utilities.isFlagSet(visibility, 128L);
    }

    public final boolean isManageLicense() {
        return Utilities.isFlagSet(visibility, 256L);
    }

    public final boolean isManageMediaAgent() {
        return Utilities.isFlagSet(visibility, 512L);
    }

    public final boolean isManageMedia() {
        return Utilities.isFlagSet(visibility, 1024L);
    }

    public final boolean isManageBackup() {
        return Utilities.isFlagSet(visibility, 2048L);
    }

    public final boolean isManageRestore() {
        return Utilities.isFlagSet(visibility, 4096L);
    }

    /**
     * Browse uses the same bit, 4096, as restore, so one is granted only with the other.
     */
    public final boolean isManageBrowse() {
        return Utilities.isFlagSet(visibility, 4096L);
    }

    public final boolean isManageUser() {
        return Utilities.isFlagSet(visibility, 8192L);
    }

    public final boolean isManageReport() {
        return Utilities.isFlagSet(visibility, 16384L);
    }

    public final boolean isManageOperation() {
        return Utilities.isFlagSet(visibility, 32768L);
    }

    public final boolean isManageImportExport() {
        return Utilities.isFlagSet(visibility, 65536L);
    }

    /**
     * Returns the Instance ID of this entity.
     *
     * @return Instance ID of this entity.
     */
    public int getInstanceId() {
        if (getEntity() != null)
            return getEntity().getInstanceId();
        else
            return 0;
    }

    /**
     * Returns the BackupSet ID of this entity.
     *
     * @return BackupSet ID of this entity.
     */
    public int getBackupSetId() {
        if (getEntity() != null)
            return getEntity().getBackupsetId();
        else
            return 0;
    }

    /**
     * returns whether the entity is case sensitive.
     *
     * @return boolean
     */
    public boolean isCaseSensitive() {
        // Case sensitivity and sort order are asked of the parent, so some ancestor must override
        // these or the call fails at the root.
        return ((CommNetTreeNode) getParent()).isCaseSensitive();
    }

    /**
     * returns the sort order of the entity.
     *
     * @return 0 = ascending, 1 = descending
     * 2 = no sorting;
     */
    public int getOrder() {
        return ((CommNetTreeNode) getParent()).getOrder();
    }

    /**
     * getSeparator
     *
     * @return String
     */
    public String getSeparator() {
        // The root sets the separator, a backslash unless a subclass overrides it; the other nodes
        // ask their parent.
        if (((CommNetTreeNode) getParent()) == null)
            return "\\";
        else
            return ((CommNetTreeNode) getParent()).getSeparator();
    }

    //for case sensitivity sorting
    public int compareStrings(String str1, String str2) {
        int compareValue = str1.compareTo(str2);

        if (compareValue < 0)
            return -1;
        else if (compareValue > 0)
            return 1;
        else
            return 0;
    }

    public void executeListMediaInNewThread() {
        ThreadPoolManager.runJobInSharedInstance(new Runnable() {
            public void run() {
                listMedia();
            }
        });
    }

    public ClientRootNode getClientRootNode() {
        if (this instanceof ClientRootNode)
            return (ClientRootNode) this;

        DefaultMutableTreeNode thisNode = this;
        while ((thisNode = (DefaultMutableTreeNode) thisNode.getParent()) != null)
            if (thisNode instanceof ClientRootNode)
                return (ClientRootNode) thisNode;

        return null;
    }

    /**
     * A client root node leads to its client node; otherwise the nearest client node above is
     * used.
     */
    public ClientNode getClientNode() {
        if (this instanceof ClientNode)
            return (ClientNode) this;

        if (this instanceof ClientRootNode)
            return ((ClientRootNode) this).getClientNode();

        DefaultMutableTreeNode thisNode = this;
        while ((thisNode = (DefaultMutableTreeNode) thisNode.getParent()) != null)
            if (thisNode instanceof ClientNode)
                return (ClientNode) thisNode;
            else if (thisNode instanceof ClientRootNode)
                return ((ClientRootNode) thisNode).getClientNode();

        return null;
    }

    private IdIdNameItem billableDepartment = null;

    /**
     * Sets department for this node.
     *
     * @param department Department node.
     */
    public void setDepartment(IdIdNameItem department) {
        billableDepartment = department;
    }

    /**
     * Gets department String.
     *
     * @return department String.
     */
    public String getDepartmentString() {
        if (billableDepartment != null)
            return billableDepartment.toString();
        else
            return "";
    }

    /**
     * Gets department object.
     *
     * @return department object.
     */
    public IdIdNameItem getDepartment() {
        return billableDepartment;
    }

    /**
     * Gets Key Column Name to be shown at table view
     *
     * @return Key Column Name.
     */
    public String getKeyColumnName() {
        return null;
    }

    private EventListenerList listenerList = new EventListenerList();
    protected PDialog dialog;
    protected boolean gotLock;

    /**
     * Adds a listener to changes made to the table's cell values.
     *
     * @param l  the TableModelListener
     */
    public void addTableModelListener(TableModelListener l) {
        listenerList.add(TableModelListener.class, l);
    }

    /**
     * Removes a listener from the table model.
     *
     * @param l  the TableModelListener
     */
    public void removeTableModelListener(TableModelListener l) {
        listenerList.remove(TableModelListener.class, l);
    }

    /**
     * Fires a table model event if any of the cell values of the
     * table model have been changed.
     *
     * @param evt the event
     */
    public void fireTableChanged(TableModelEvent evt) {
        Object[] listeners = listenerList.getListenerList();

        // The listener list holds class and listener pairs, so it is read two at a time from the
        // end, so listeners added last are called first.
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == TableModelListener.class) {
                TableModelListener listener = ((TableModelListener) listeners[i + 1]);
                // Each listener is called in its own try block so one failing listener does not
                // stop the rest; empty RAC and SAP HANA nodes drop their tree children first.
                try {
                if(listener instanceof RACTreeNode) {
                	if(((RACTreeNode) listener).getChildVector().size() == 0) {
                		((RACTreeNode) listener).removeAllChildren();
                	}
                } else if (listener instanceof SAPHANATreeNode) {
                	if(((SAPHANATreeNode) listener).getChildVector().size() == 0) {
                		((SAPHANATreeNode) listener).removeAllChildren();
                	}
                }
                listener.tableChanged(evt);
                } catch (Exception ex) {
                   //do nothing
                }
            }
        }
    }

    public void fireTableRowsUpdated(int firstRow, int lastRow) {
        fireTableChanged(new TableModelEvent(this, firstRow, lastRow, TableModelEvent.ALL_COLUMNS, TableModelEvent.UPDATE));
    }

    public void fireTableRowsDeleted(int firstRow, int lastRow) {
        fireTableChanged(new TableModelEvent(this, firstRow, lastRow, TableModelEvent.ALL_COLUMNS, TableModelEvent.DELETE));
    }

    public void fireTableRowsInserted(int firstRow, int lastRow) {
        fireTableChanged(new TableModelEvent(this, firstRow, lastRow, TableModelEvent.ALL_COLUMNS, TableModelEvent.INSERT));
    }

    /**
     * A new thread is started on every call instead of using the shared pool.
     */
    public void performActionInNewThread(final Action action, final ActionEvent evt) {
        new Thread() {
            public void run() {
                action.actionPerformed(evt);
            }
        }.start();
    }

    public void performActionInNewThread(final Action action) {
        performActionInNewThread(action, null);
    }

    public void viewProperties() {
    }

    public final PDialog getDialog() {
        return dialog;
    }
    
    public void setDialog(PDialog pDialog) {
    	this.dialog = pDialog;
    }

    public final boolean isGotLock() {
        return gotLock;
    }

    public  PropertySheet getPropertySheet() {
        return propertySheet;
    }

    public void setPropertySheet(PropertySheet propertySheet) {
        this.propertySheet = propertySheet;
    }

    public void setEZOperation(boolean value) {
        isEZOperation = value;
    }

    public boolean isEZOperation() {
        return isEZOperation;
    }

    /**
     * The children are loaded first and returned as a copy, so changes to the list do not affect
     * this node.
     */
    public List<CommNetTreeNode> getChildrens() {
        populate();
        return new ArrayList<CommNetTreeNode>(childVector);
    }

    public Vector<IdNameItem> getChildrensIdName() {
        Vector<IdNameItem> childrensIdName = new Vector<IdNameItem>();
        populate();
        // The keys come from the logical map after loading, in map order rather than row order.
        childrensIdName.addAll(logicalIdNameItemMap.keySet());
        return childrensIdName;
    }

    /**
     * Updates the given summary panel with the content of this node.
     * @param panel Summary Panel which holds the data elements.
     */
    public void updateContent(JPanel panel) {
    }

    /**
     * Lists the summary for the SRM reports.
     * Overrides in classes as required.
     * @return Node summary based on the default or report summary required.
     */
    public String getSummary() {
        return TreenodeStringBank.Summary_for.getI18n() + " " + getSourcePath();
    }

    /**
     * Returns the summary component for the report.
     * @return The report summary panel.
     */
    public JComponent getSummaryComponent() {
        return null;
    }

    /*  Content Index All Subclients */
    public static final String CI_ALL_SUBCLIENTS = new String(
            TreenodeStringBank.Content_Index_All_Subclients.getI18n());

    /**
     * Built from the localized strings when the class loads, so commands are compared with the
     * language active at that time.
     */
    public static final String CI_SUBCLIENT = new String(
            TreenodeStringBank.Content_Index.getI18n());

    /**
     * The entity is taken from the parent; a node with no parent has none.
     */
    public CvEntity getEntity() {

        if (getParent() == null)
            return null;
        else
            return ((CommNetTreeNode) getParent()).getEntity();
    }

    /**
     * The parent's entity is given this node's type and id item before it is returned.
     */
    protected CvEntity getEntity(EntityType type) {
        if (getParent() == null)
            return null;
        else {
            CvEntity entity = ((CommNetTreeNode) getParent()).getEntity();
            if (entity == null)
                return null;
            entity.set_type_(type);
            switch (type) {
                case APPTYPE_ENTITY:
                    entity.setAppTypeIdNameItem(getIdNameItem());
                    break;
                case INSTANCE_ENTITY:
                    entity.setInstanceIdNameItem(getIdNameItem());
                    break;
                case BACKUPSET_ENTITY:
                    entity.setBackupSetIdNameItem(getIdNameItem());
                    break;
                case SUBCLIENT_ENTITY:
                    entity.setSubclientIdNameItem(getIdNameItem());
                    break;
            }

            return entity;
        }
    }

    public CommNetTreeNode getParentNode() {
        return (CommNetTreeNode) getParent();
    }

    public void refresh() {
        CNBrowser.instance().nodeChanged(this, false, false);
    }

    /**
     * my xml summary item handler.
     **********************************************************************************/
    private XmlSummaryItemHandler xmlSummaryItemHandler = new XmlSummaryItemHandler();


    protected String description = UTF8String.emptyString;
    private int activityControl;
    private IdNameItem _reportApplication;

    /**
    *  handle items of type xml summary. <P>
    */
    public void handleXmlSummaryItem(GUIMessageIterator guiIterator) {
        xmlSummaryItemHandler.handleXmlSummaryItem(guiIterator);
    }

    /**
    *  handle end item of type xml summary.
    */
    public void handleXmlSummaryEndItem(GUIMessageIterator guiIterator) {
        xmlSummaryItemHandler.handleXmlSummaryEndItem(guiIterator);
    }

    /**
     * get xmlSummaryBean
     * @return
     */
    public Object getXmlBeanObject() {
        return xmlSummaryItemHandler.getXmlSummaryBean();
    }

    /**
    * handle message for xml summary <P>
    */
    public void updateForXMLSummary(GUIMessageIterator guiIterator) {

        // Only messages of type 9 are handled, and within them only the two summary item types;
        // other items are skipped.
        if (guiIterator.getType() != 9)
            return;

        try {
            while (guiIterator.next()) {
                switch (guiIterator.getItemType()) {
                    case 9310:
                        handleXmlSummaryItem(guiIterator);
                        break;
                    case 9311:
                        handleXmlSummaryEndItem(guiIterator);
                        break;
                    default:
                        continue;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
   }

    /**
    * set xmlSummaryItemHandler.
    */
    protected void setXmlSummaryItemHandler(XmlSummaryItemHandler xmlSummaryItemHandler) {
        if (xmlSummaryItemHandler.getXmlSummaryBean() != null) {
            this.xmlSummaryItemHandler = xmlSummaryItemHandler;
        }
    }

    /**
     * set xmlSummaryBean
     * @param xmlSummaryBean
     */
    public void setXmlSummaryBean(Object xmlSummaryBean) {
        // A null bean is ignored so the current bean stays.
        if (xmlSummaryBean != null) {
            xmlSummaryItemHandler.setXmlSummaryBean(xmlSummaryBean);
        }
    }
    
    public SummaryPagesType getSummaryPagesType() {
    	return null;
    }

    /**
     * New empty listener sets replace the old ones, so the node can still take listeners
     * afterwards.
     */
    public void clearListeners() {
        listenerList = null;
        listenerList = new EventListenerList();

        listeners = null;
        listeners = new Vector(1, 1);
    }

    public boolean isRemoteBrowseLicenseAvailable() {
        return true;
    }

    /**
     * @param repaintRequired the repaintRequired to set
     */
    public void setRepaintRequired(boolean repaintRequired) {
        this.repaintRequired = repaintRequired;
    }

    /**
     * @return the repaintRequired
     */
    public boolean isRepaintRequired() {
        return repaintRequired;
    }

    /**
     * Get the subclient ID for browse.
     *
     * @return the subClientIdForBrowse
     */
    public int getSubClientIdForBrowse() {
        return subClientIdForBrowse;
    }

    public void setSubClientIdForBrowse(int subClientIdForBrowse) {
        this.subClientIdForBrowse = subClientIdForBrowse;
    }

    /**
     * Get the BrowseGUID.
     *
     * @return the browseGUID
     */
    public String getBrowseGUID() {
        return browseGUID;
    }

    /**
     * Get the BrowseGUID, from the ancestors if not set on this node.
     *
     * @return the browseGUID
     */
    public String getBrowseGUIDFromParent() {
        if (browseGUID == null) {
            CommNetTreeNode parentNode = getParentNode();
            if (parentNode != null)
                if (parentNode.getBrowseGUID() == null)
                    return parentNode.getBrowseGUIDFromParent();
                else
                    return parentNode.getBrowseGUID();
        }
        return browseGUID;
    }

    public void setBrowseGUID(String browseGUID) {
        this.browseGUID = browseGUID;
    }

    /**
     * Get the subclient ID for browse, from the ancestors if not set on this node.
     *
     * @return the subclient id, or -1
     */
    public int getSubclientIdForBrowseFromParent() {
        CommNetTreeNode parentNode = null;
        if (subClientIdForBrowse != -1)
            return subClientIdForBrowse;
        else if ((parentNode = getParentNode()) != null) {
            if (parentNode.subClientIdForBrowse != -1)
                return parentNode.subClientIdForBrowse;
            else
                return parentNode.getSubclientIdForBrowseFromParent();
        } else
            return -1;
    }

    public Vector getChildVector() {
        return childVector;
    }

    /**
     * A missing context is an error only in multi-commcell mode; otherwise commcell id 0 is used.
     */
    public int getCommCellId() {
        if (context != null)
            return context.getCommCellId();
        else if (CX.ConsoleParams.multiCommCell)
            throw new RuntimeException("Valid commcell context missing");
        else
            return 0;
    }

    /**
     * Also matches the exact class only, walking up from the parent; null when no ancestor has
     * that class.
     */
    public <T> T getParent(Class<T> clazz) {
        TreeNode parent = getParent();
        while (parent != null)
            if (parent.getClass() == clazz)
                return (T) parent;
            else
                parent = parent.getParent();
        return null;
    }

    synchronized protected void setSummaryPanel(ReportSummaryPanel _summary) {
        this._summary = _summary;
    }

    /**
     * Returns the summary panel, creating it if needed.
     * @return
     */
    public ReportSummaryPanel getSummaryPanel() {
        if (_summary == null)
            setSummaryPanel(createSummaryPanel());

        return _summary;
    }

     protected ReportSummaryPanel createSummaryPanel() {
         return null;
     }

     /**
      * Returns the summary panel, creating it for the given service if needed.
      * @param service
      */
     public ReportSummaryPanel getSummaryPanel(Object service) {
         if (_summary == null)
             setSummaryPanel(createSummaryPanel(service));

         return _summary;
     }

     protected ReportSummaryPanel createSummaryPanel(Object service) {
         return null;
     }
     
     /**
      * a place holder to load summary page lazily...
      */
     protected void loadSummaryPage() {
         
     }
     
     public boolean showSummaryTabByDefault() {
    	 return false;
     }

    public Browseable getBrowseParent() {
        return (Browseable) getParent();
    }

    public Browseable getBrowseRoot() {
        return (Browseable) getRoot();
    }

    public CommNetTreeNode getCommnetTreeNode() {
        return this;
    }

    public Object[] getBrowsePath() {
        return this.getPath();
    }

    public Object getBrowseChildAt(int index) {
        return this.getChildAt(index);
    }

    public void setParent(Object parent) {
        super.setParent((MutableTreeNode) parent);
    }

    /**
     * @param enableBrowseChart the enableBrowseChart to set
     */
    public void setEnableBrowseChart(boolean enableBrowseChart) {
        this.enableBrowseChart = enableBrowseChart;
    }

    /**
     * @return the enableBrowseChart
     */
    public boolean isEnableBrowseChart() {
        return enableBrowseChart;
    }

    /**
     * The header shows the current time in the logged-in locale, for example "As of" followed by a
     * date formatted as "March 05, 2024 03:07 PM".
     */
    public HeaderItem createReportHeaderData(boolean isApplicable) {
        if (!isApplicable)
            return null;

        DateFormat f = new SimpleDateFormat("MMMM dd, yyyy hh:mm a");
        Calendar cal = Calendar.getInstance(RuntimeContext.instance()
                .getLoggedInLocale());

        HeaderItem head = new HeaderItem("", ReportsStringBank.AS_OF.getI18n()
                                                + " "
                                                + f.format(cal.getTimeInMillis()));

        head.setTitle(toString() + " " + StringBank.SUMMARY.getI18n());
        return head;
    }

    /**
     * Saves the summary changes of this node.
     */
    public boolean saveSummaryChanges() {
        return true;
    }

    /**
     * Return the node description.
     */
    public String getDescription() {
        return description;
    }

    /**
     * Return formatted node description.
     */
    public String getFormattedDescription() {
        return null;
    }

    /**
     * Is Formatted description available
     */
    public boolean isFormattedDescription() {
    	return false;
	}

    /**
     * returns the activity status to be shown at status bar  
     * @return
     */
    public String getActivityStatus() {
        return telnerex.components.Utilities.getActivityStatus(getActivityControll());
    }

    /**
     * returns the activityControll to be shown at status bar
     * overides in classes as required.
     * @return
     */
    public int getActivityControll() {
        return activityControl;
    }

    /**
     * Sets the description of the node.
     *
     * @param description
     */
     public void setDescription(String description) {
     	this.description = description;
     }

    /**
    * Specify which columns should be hidden by default. To be overridden in derived class.
    * @return
    */
    public List<Object> getDefaultHiddenColumns() {
    	return new ArrayList();
	}
     
    /**
     * Ids along the path from the root are joined with no separator; ids 2, 15 and 7 give "2157".
     */
    public String getKey() {
    	String key = "";
    	TreeNode[] path = this.getPath();
    	for(int k = 0, l = path.length; k < l; k++) {
    		CommNetTreeNode node = (CommNetTreeNode)path[k];
    		key += node.getId();
    	}
    	
    	return key;
    }

	/**
	 * A node without subsystem data takes its parent's.
	 */
	public ReportSubsystems getSubsystemInfo() {
		if (this.subsystemInfo == null && this.getParentNode() != null) {
			return this.getParentNode().getSubsystemInfo();
		} else {
			return this.subsystemInfo;
		}
	}
    
   
	public void setSubsystemInfo(ReportSubsystems subsystemInfo) {
		this.subsystemInfo = subsystemInfo;
	}

	public IdNameItem getReportApplication() {
        return _reportApplication;
    }

    public void setReportApplication(IdNameItem currentReportApplication) {
        this._reportApplication = currentReportApplication;
    }
    
    public boolean isEditable() {
    	return false;
    }

    public void executeRestoreToDisk(int clientId, int instanceId, int backupSetId,
            int subClientId) {
        BackupJobHistoryFilterDialog djv = new BackupJobHistoryFilterDialog(
                true, this, clientId, instanceId, backupSetId, subClientId, 0);
        djv.setRestoreToDisk(true);
        djv.showDialogForRestore();
    }
    
    /*
     *  Listeners that want to be informed about node state changes can register here.
     */
    public static boolean addNodeStateChangeListener(CommNetTreeNodeStateChangeListener listener) {
		// The listener list is static, so it is shared by every node.
		return nodeStateChangeListeners.add(listener);
	}

	public static boolean removeNodeStateChangeListener(CommNetTreeNodeStateChangeListener listener) {
		return nodeStateChangeListeners.remove(listener);
	}
	
	public static void removeAllNodeStateChangeListener() {
		nodeStateChangeListeners.removeAllElements();
	}

	public static Vector<CommNetTreeNodeStateChangeListener> getNodeStateChangeListeners() {
		return nodeStateChangeListeners;
	}

	private static Vector<CommNetTreeNodeStateChangeListener> nodeStateChangeListeners = new Vector<CommNetTreeNodeStateChangeListener>();
	
	/*
	 * Listener for node state changes.
	 */
	public static interface CommNetTreeNodeStateChangeListener {
		public void stateChanged(CommNetTreeNode eventLauncherNode, CommNetTreeNode interestedNode, String state);
	}

    /**
     * Get the summaryChart (JComponent). If it is null, run createSummaryChartPanel.
     * 
     * @return summaryChart (JComponent)
     */
    public JComponent getSummaryChartPanel(JComponent contentPanel) {
        // The chart is built once and reused unless refreshChartsEveryVisit asks for a rebuild
        // every time.
        if (summaryChart == null || refreshChartsEveryVisit()) {
        	summaryChart = createSummaryChartPanel(contentPanel);
        }
        return summaryChart;
    }
    
    /**
     * Get the actual summaryChart (JComponent). If it is null, returns null.
     * 
     * @return summaryChart (JComponent)
     */
    public JComponent getActualSummaryChartPanel() {
        return summaryChart;
    }

    /**
     * To be overridden by derived class when charts are to be contained.
     * 
     * @return JComponent for adding.
     */
    public JComponent createSummaryChartPanel(JComponent contentPanel) {
    	return contentPanel;
    }

    /**
     * Get the contentChart (JComponent). If it is null, run createContentChartPanel.
     * 
     * @return JComponent
     */
    public JComponent getContentChartPanel(JComponent contentPanel) {
        // A reused storage chart gets its content table updated from the new panel.
        if (contentChart == null || refreshChartsEveryVisit()) {
        	contentChart = createContentChartPanel(contentPanel);
        } else  if (contentChart instanceof StorageSummaryChartsFrame) {
        		((StorageSummaryChartsFrame) contentChart).updateContentTable(contentPanel);
        	}
        return contentChart;
    }
    
    /**
     * Whether the charts are to be recreated on every visit.
     * Defaulted to false.
     * 
     * @return Method to decide whether charts' data is to be refreshed every visit.
     */
    public boolean refreshChartsEveryVisit() {
    	return false;
    }

    /**
     * To be overridden by derived class when charts are to be contained.
     * 
     * @return JComponent for adding.
     */
    public JComponent createContentChartPanel(JComponent contentPanel) {
       return contentPanel;
    }

    /**
     * Flag to state whether a specific summary has chart, with default
     * returning false.
     * 
     * @return boolean
     */
    public boolean summaryHasCharts() {
        return false;
    }

    /**
     * Flag to state whether a specific content has chart, with default returning
     * false.
     * 
     * @return boolean
     */
    public boolean contentHasCharts() {
        return false;
    }

    /**
     * Clears all children and loads them again.
     */
    public void sort() {
        // Sorting here means clearing everything and loading the children again from the loader,
        // which decides the order.
        removeAllForSort();
        loadChildren();
    }

    protected void setLoadChildrenIfNotPresent(boolean loadChildrenIfNotPresent) {
        this.loadChildrenIfNotPresent = loadChildrenIfNotPresent;
    }

	private boolean isMouseClickedOnSortColumn = false;
	 /**
	 * @param isClicked
	 */
	 public void setMouseClicked(boolean isClicked) {
	 	isMouseClickedOnSortColumn = isClicked;
	}
	
	public boolean isMouseClickedOnSortColumn() {
		return isMouseClickedOnSortColumn;
	}

	
	public enum SortDirection {
		ascending, descending
	}
	
	 private int currentSortColumnIndex = -1;
	 private SortDirection currentSortDirection = null;
	 private List<FilteredBrowseField> sortByColumns;


	 private class SortColumnDirection {
		 private int columnIndex;
		 private SortDirection sortDir;
		 
		 public SortColumnDirection(int columnIndex, SortDirection sortDir) {
		 	this.columnIndex = columnIndex;
		 	this.sortDir = sortDir;
		}
		
		 public void setColumnIndex(int columnIndex) {
		 	this.columnIndex = columnIndex;
		}
		
		 public int getColumnIndex() {
		 	return columnIndex;
		}
		
		 public void setSortDirection(SortDirection sortDir) {
		 	this.sortDir = sortDir;
		}
		
		 public SortDirection getSortDirection() {
		 	return sortDir;
		}
	}
	
	/**
	 * @return the sortByColumns
	 */
	public List<FilteredBrowseField> getSortByColumns() {
		if (sortByColumns == null)
			sortByColumns = new ArrayList<FilteredBrowseField>();
		return sortByColumns;
	}

	/**
	 * @param sortByColumns the sortByColumns to set
	 */
	public void setSortByColumns(List<FilteredBrowseField> sortByColumns) {
		this.sortByColumns = sortByColumns;
	}

	public int getCurrentSortColumnIndex() {
	 	return currentSortColumnIndex;
	}
	
	public void setCurrentSortColumnIndex(int currentSortColumnIndex) {
	 	this.currentSortColumnIndex = currentSortColumnIndex;
	}
	
	public void setCurrentSortDirection(SortDirection currentSortDirection) {
	 	this.currentSortDirection = currentSortDirection;
	}
	
	public SortDirection getCurrentSortDirection() {
	 	return currentSortDirection;
	}
	
	 // This list will be used to hold multiple column sorted.
	 private List<SortColumnDirection> multipleColumnSortList = new LinkedList<SortColumnDirection>();
	 /**
	  * Given columnIndex is not available, will add it to the List.
	  * else, Updates the sort direction.
	  *
	  * @param columnIndex
	  * @param sortDirection
	  */
	 public void updateSortList(int columnIndex, SortDirection sortDirection) {
	 	// The chosen column becomes current; if it is already listed only its direction changes,
	 	// otherwise it is added and the entries of other columns are removed.
	 	setCurrentSortColumnIndex(columnIndex);
	 	setCurrentSortDirection(sortDirection);
	 	for (int sortedIndex = 0; sortedIndex < multipleColumnSortList.size(); sortedIndex++) {
	 		SortColumnDirection sortedData = multipleColumnSortList.get(sortedIndex);
	 		if (sortedData.getColumnIndex() == columnIndex) {
	 			sortedData.setSortDirection(sortDirection);
	 			return;
	 		}
	 	}
	 
	 	SortColumnDirection sortedData = new SortColumnDirection(columnIndex, sortDirection);
	 	multipleColumnSortList.add(sortedData);
	 	removeFromListExcept(columnIndex);
	}
	
	 /**
	 * Removes the entries of all other columns from the sort list.
	 *
	 * @param columnIndex
	 */
	public void removeFromListExcept(int columnIndex) {
	 	for (int sortedIndex = 0; sortedIndex < multipleColumnSortList.size(); sortedIndex++) {
	 		if (multipleColumnSortList.get(sortedIndex).getColumnIndex() != columnIndex)
	 			multipleColumnSortList.remove(sortedIndex);
	 	}
	}
	
	 /**
	 * Returns browse page size.
	 *
	 * @return
	 */
	protected int getGlobalPageSize() {

		// Integer.MIN_VALUE means not read yet; the page size is read once from the browse
		// settings of this commcell and kept.
		if (pageSize == Integer.MIN_VALUE)
			pageSize = CommCellRuntimeContext.instance(this.getContext())
					.getBrowseRecoveryOptions().getGlobalPageSize();

		return pageSize;
	}

	public CommNetTreeNode getPolicyRootNode() {
		return null;
	}

	public CommNetTreeNode getAutoDiscoverNode() {
		return null;
	}

	public boolean isMessageUpdateRequired() {
		return isMessageUpdateRequired;
	}
    
   /**
    * This method is used to check whether favorites menu is applicable for the selected node or not.
    */
   
   public boolean isFavoritesMenuApplicable() {
    	// Without an entity the node is treated as the root; at root and commcell level only the
    	// browser root node shows the favorites menu, everywhere else it is shown.
    	EntityType type = (getEntity() == null) ? EntityType.ROOT_ENTITY : getEntity().get_type_();
    	//at commcell and root level only the browser root node has the favorites menu
    	boolean isApplicable = (type.equals(EntityType.COMMCELL_ENTITY) || type.equals(EntityType.ROOT_ENTITY))? ((this instanceof CommNetBrowserRootNode))?true:false:true;
    	return isApplicable;
	}
   
	public List<CommNetTreeNode> getChildren() {
		return this.childVector;
	}
	
	/**
	 * HTML is parsed and only its text kept, so "<b>x</b>" gives "x"; null gives an empty string,
	 * and if parsing fails the input is returned as it was.
	 */
	protected String getFormattedDescription(String description) {
		final StringBuffer buf = new StringBuffer();
		try {
			HTMLEditorKit.ParserCallback callback = new HTMLEditorKit.ParserCallback() {
				public void parse(Reader reader) throws IOException {
					new ParserDelegator().parse(reader, this, Boolean.TRUE);
				}

				public void handleText(char[] data, int attPos) {
					buf.append(data);
				}

				public String getText() {
					return buf.toString();
				}
			};
			new ParserDelegator().parse(new StringReader(description == null ? ""
					: description), callback, Boolean.TRUE);
		} catch (Exception e) {
			return description;
		}
		return buf.toString();
	}
	
	/**
	 * The selected row is kept before the views are refreshed and selected again later on the
	 * event dispatch thread; a stored row takes precedence over the current one and is cleared
	 * afterwards.
	 */
	protected void refreshAfterPropertyChanges(final String key, final String keyPath) {

		FeatureDocument doc = (FeatureDocument) BaseFrame.getInstance()
				.getWorkspace().getActiveDocument();
		int selectedRow = -1;
		SummaryFeature sf = null;

		if (doc != null) {
			Feature f = doc.getFeature();

			if (f instanceof SummaryFeature) {
				sf = (SummaryFeature) f;

				if (currentSelectedTableRow == -1) {
					selectedRow = sf.getSelectedRow();
				} else {
					selectedRow = currentSelectedTableRow;
				}
			}
		}
		if (getParent() instanceof CommNetTreeNode) {
			((CommNetTreeNode) getParent()).notifyAllExplorers(-1);
			((CommNetTreeNode) getParent()).notifyAllExplorers(-7);
		}
		
		if (sf != null && selectedRow != -1) {
			final SummaryFeature finalSF = sf;
			final int finalSelectedRow = selectedRow;
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					if (finalSF != null)
						finalSF.selectRow(finalSelectedRow, key, keyPath);

					currentSelectedTableRow = -1;
				}
			});
		}
	}
   public boolean isFullRefresh() {
	   return false;
   }
   
   public  void setFindState(Boolean state) {
	   findState=state;
   }
   
   public  Boolean getFindState() {
	   return findState;
   }
    
    public Map<String, Object>  getTollsParmMap() {
    	if(toolsParmMap==null) {
    		toolsParmMap=new HashMap<String, Object>();
    	}
		return toolsParmMap;
    }

}
