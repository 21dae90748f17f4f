/*
 * Sorts a restore task's source paths into categories by element kind, builds one restore options
 * panel for each category that has elements, and exposes those panels as dialog tabs keyed by
 * string-bank enums. createTabs must run first. It fills the element lists, creates the panels,
 * registers them in mainTabs, installs a tab-change listener on the task dialog and pushes the
 * restore destination into the panels. The dialog then reads the tabs through getMainTabs,
 * containsTitle and createPanel. isUserInputValid checks the created panels in a fixed order, and
 * updateDataWithUserInput writes their paths back into the task's restore options. In an EZ
 * operation, setGeneralPanel must be called before updateDataWithUserInput, because that method
 * reads the general panel's overwrite check box.
 */
package telnerex.schedule.restore.sharepointV2Db;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.ida.IdaStringBank;
import telnerex.ida.sharepointV2.SharePointV2DocPath;
import telnerex.schedule.CVTask;
import telnerex.schedule.common.TaskDialog;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.schedule.restore.sharepointdoc.SharePointDocRestoreOptionPanel;
import telnerex.treenode.ClientsNode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class SharePointRestoreTaskUtilOld
{	
	/**
	 * Panel type codes accepted by getPanel. The values 18 and 19 have no named constant here;
	 * createTabs passes them to getPanel as literals.
	 */
	public final static int TYPE_SITE_DB = 1;
	public final static int TYPE_SITE_CONTENT_DB = 2;
	public final static int TYPE_TEAMSITE_DB = 3;
	public final static int TYPE_SITE_COLLECTION = 4;
	public final static int TYPE_SSO = 5;
	public final static int TYPE_SITE_INDEX = 6;
    public final static int TYPE_V3_WIN_SP_SERV_WEB_APP   = 8;
    public final static int TYPE_V3_SP_SERACH             = 9;
    public final static int TYPE_V3_CONFIG_DB             = 10;
    public final static int TYPE_V3_SHARED_SERVICE_PROVIDER = 11;
    public final static int TYPE_V3_SHARED_SERVICE_PROVIDER_GROUP = 12;
    public final static int TYPE_V3_SSP_PROVIDER_DB = 13;
    public final static int TYPE_V3_SSP_SEARCH_SH_DB = 14;
    public final static int TYPE_V3_SSP_SEARCH_INDEX_SERVER = 15;
    public final static int TYPE_V3_SPSEARCH_INDEX_SERVER = 16;
    public final static int TYPE_PROJECT_SERVER_APPLICATION = 17;
    public final static int TYPE_SITE = 20;

	/**
	 * Tab keys. Each enum identifies one entry in mainTabs, and EnumUtil.getI18n of the same enum
	 * gives the tab title that isUserInputValid searches for in the tabbed pane.
	 */
	private final static Enum SITE_DATABASES = IdaStringBank.Site_Databases;
	private final static Enum SITE_INDEX = IdaStringBank.Site_Index;
	private final static Enum SITE_CONTENT_DATABASES = IdaStringBank.Site_Content_Databases;
	private final static Enum TEAMSITE_DATABASES = IdaStringBank.Teamsite_Databases;
	private final static Enum SITE_COLLECTION = IdaStringBank.Site_Collection;
	private final static Enum SINGLE_SIGNON_DATABASE = IdaStringBank.Single_Signon_Database;
	private final static Enum SITE = RestoreStringBank.Site;
	private final static Enum SP_SEARCH   = IdaStringBank.SharePoint_Search;
    private final static Enum CONFIG_DB   = IdaStringBank.Config_DB;
    private final static Enum WIN_SP_SERVICE = IdaStringBank.Windows_SharePoint_Services_Web_App;
    private final static Enum SSP_PROVIDER_DB = IdaStringBank.Shared_Service_Provider_DB;
    private final static Enum SEARCH_SHARED_DB = IdaStringBank.Search_Shared_DB;
    private final static Enum SEARCH_INDEX_SERVER = IdaStringBank.Search_Index_Server;
    private final static Enum SPSEARCH_INDEX_SERVER = IdaStringBank.WSS_Search_IndexServer;
    private final static Enum WSS_SEARCH_DB = IdaStringBank.WSS_Search_DB;
    private final static Enum PROJECT_SERVER_APP = IdaStringBank.Project_Server_App;
    private final static Enum SERVICE_APPLICATION = IdaStringBank.ServiceApplication;
    private final static Enum SERVICE_APPLICATION_PROXY = IdaStringBank.ServiceApplicationProxy;

	/**
	 * Task whose restore options are read when the tabs are built and written back by
	 * updateDataWithUserInput and getModifiedSourcePaths.
	 */
	private CVTask task;
	
	/**
	 * Buckets filled by createTabs. Each parsed element goes into exactly one top-level list.
	 * Search and shared-service elements may also go into one sub-list, chosen by their
	 * description text.
	 */
	private ArrayList siteDbElements = new ArrayList();
	private ArrayList siteIndexElements = new ArrayList();
	private ArrayList siteContentElements = new ArrayList();
	private ArrayList teamSiteElements = new ArrayList();
	private ArrayList siteCollectionElements = new ArrayList();
	private ArrayList ssoElements = new ArrayList();
	private ArrayList configDbElements = new ArrayList();	
	/**
	 * Elements that match no category predicate. They get no panel, and getModifiedSourcePaths
	 * appends their toString() form to the restore paths as they are.
	 */
	private ArrayList restOfTheElements = new ArrayList();
	private ArrayList spSearchElements = new ArrayList();
	private ArrayList spsearchIndexElements = new ArrayList();
	private ArrayList spsearchDbElements = new ArrayList();
    private ArrayList winSpServiceElements = new ArrayList();
    private ArrayList sspElements = new ArrayList();
    private ArrayList sspProvideDbElements = new ArrayList();
    private ArrayList sspSearchDbElements = new ArrayList();
    private ArrayList sspSearchIndexElements = new ArrayList();
    private ArrayList serviceApplicationElements = new ArrayList();
    private ArrayList serviceAppProxyElements = new ArrayList();
    private ArrayList siteElements = new ArrayList();
    /**
     * Filter items captured in the constructor and passed back to the file option by
     * updateDataWithUserInput for non-document restores.
     */
    private List<String> filterPaths;
    private ArrayList projectServerAppElements = new ArrayList();
	
	/**
	 * map of main tabs
	 */
	private LinkedHashMap<Enum, JComponent> mainTabs = new LinkedHashMap<Enum, JComponent>();
	
    /**
     * Panels created by createTabs. A field stays null when its category had no elements, and
     * every method below skips null panels.
     */
    private SPV2AbstractRestoreOptionsPanel siteDbPanel;
    private SPV2AbstractRestoreOptionsPanel siteIndexPanel;
    private SPV2AbstractRestoreOptionsPanel siteContentPanel;
    private SPV2AbstractRestoreOptionsPanel teamsiteDbPanel;
    private SPV2AbstractRestoreOptionsPanel siteCollectionPanel;
    private SPV2AbstractRestoreOptionsPanel ssoPanel;
    private SPV2AbstractRestoreOptionsPanel spSearchPanel;
    private SPV2AbstractRestoreOptionsPanel spsearchIndexPanel;
    private SPV2AbstractRestoreOptionsPanel configDbPanel;
	private SPV2AbstractRestoreOptionsPanel winSpServicePanel;
	private SPV2AbstractRestoreOptionsPanel sspProviderDbPanel;
	private SPV2AbstractRestoreOptionsPanel sspSearchSharedDbPanel;
	private SPV2AbstractRestoreOptionsPanel sspSearchIndexPanel;
    private SPV2AbstractRestoreOptionsPanel sitePanel;
    private SPV2AbstractRestoreOptionsPanel projectServerAppPanel;
    private SPV2AbstractRestoreOptionsPanel serviceApplicationPanel;
    private SPV2AbstractRestoreOptionsPanel serviceAppProxyPanel;
    
    /**
     * Dialog whose tabbed pane receives the change listener; isUserInputValid selects one of its
     * tabs when a panel fails validation.
     */
    private TaskDialog taskDialog;
    /**
     * General option panel set through setGeneralPanel. In EZ operations, its overwrite check box
     * decides whether the site collection and site panels select all their rows.
     */
    private SharePointDocRestoreOptionPanel sharePointDocRestoreOptionPanel;
    
    /**
     * Interface representing data element in table
     *
     */
    public interface ITableDataElement
    {        
        /**
         * Table cells are addressed by column index; isCellEditable also receives the row index,
         * so editability can differ per row.
         */
        public Object getValue(int columnIndex);
        public void setValue( int columnIndex, Object value);
        public boolean isCellEditable(int rowIndex, int columnIndex);
    }
    
    /**
     * table data element
     * 
     */
    protected static class TableDataElement
        implements ITableDataElement
    {
        /**
         * Row data holder. element is the parsed source element, and most string fields default to
         * a single space, so a cell shows blank text rather than null.
         */
        public SharePointV2ContentElement element;
        public String virtualServer = " ";
        public String portalSite = " ";
        public String actualPortalSite = "";
        public String desc = " ";
        public String dbName = " ";
        public String databaseServer = " ";
        public boolean extendUrl = false;
        public String wssName = " ";
        public String readOnlyValue = " ";
        public boolean overwritePWAInstance = false;
        public boolean isModified = false;
        public String location = " ";

        /**
         * This base row returns null for every column, ignores setValue and reports no cell as
         * editable. Its data is reachable only through the public fields above.
         */
        @Override
        public Object getValue(int columnIndex)
        {
            return null;
        }

        @Override
        public void setValue(int columnIndex, Object value)
        {
            
        }

        @Override
        public boolean isCellEditable(int rowIndex, int columnIndex)
        {
            return false;
        }

    };
	
    /**
     * Id of the client last pushed to the panels. The tab-change listener compares it with the
     * task's destination client id to decide whether to push again. It starts at 0 and changes
     * only when a client node is found.
     */
    private int destId = 0;

    /**
     * Constructor.
     * @param task Source CVTask
     * @param taskDialog dialog hosting the restore tabs
     */
    public SharePointRestoreTaskUtilOld(CVTask task, TaskDialog taskDialog)
    {
        // filterPaths is captured here, so the task's file option must already hold its filter
        // items when this object is built.
        super();
        this.taskDialog = taskDialog;
        this.task = task;
        this.filterPaths = task.getRestoreOptions().getFileOption().getFilterItem();
    }
    
    public void setGeneralPanel(JPanel panel)
    {
        // The cast throws ClassCastException if the given panel is not a
        // SharePointDocRestoreOptionPanel.
        sharePointDocRestoreOptionPanel = (SharePointDocRestoreOptionPanel)panel;
    }
    
    @SuppressWarnings("unchecked")
    public void createTabs()
    {
        SharePointV2ContentElement containerElement = null;
        Iterator iter = null;
        boolean hasContentElements = false;
        
        task.getRestoreOptions().getSharePointRstOption().getPath().iterator();

        // An edited task reads the per-element path list that getModifiedSourcePaths saved
        // earlier; a new task reads the raw source items of the file option.
        if (task.isEditing())
        {
              iter = task.getRestoreOptions().getSharePointRstOption().getPath().iterator();
        }
        else
        {
            iter = task.getRestoreOptions().getFileOption().getSourceItem().iterator();
        }
        		
		while (iter.hasNext())
		{
			SharePointV2ContentElement contentElement = null;
			Object sourcePath = iter.next();
			String subclientName = null;
			// Null entries and document-path objects are skipped. Every other entry is cast to
			// String, so an entry of any other type throws ClassCastException.
			if ((sourcePath != null) && (!(sourcePath instanceof SharePointV2DocPath)))
			{
				String path = (String)sourcePath;
				contentElement = new SharePointV2ContentElement(path, task.isEditing());
				hasContentElements = true;
				// The predicates are tried in this order and the first match wins. An element that
				// satisfies several of them is classified by the earliest one, and only the final
				// else catches elements that match none.
				if (contentElement.isSiteDatabase())
				{
					siteDbElements.add(contentElement);
				}
				else if (contentElement.isSiteIndex())
				{
					siteIndexElements.add(contentElement);
				}
				else if (contentElement.isSiteContentDatabase())
				{
					siteContentElements.add(contentElement);
				}
				else if (contentElement.isTeamSiteDatabase())
				{
					teamSiteElements.add(contentElement);
				}
				else if (contentElement.isSiteCollection())
				{
					siteCollectionElements.add(contentElement);
				}
				else if (contentElement.isSingleSignonDatabase())
				{
					ssoElements.add(contentElement);
				}
				else if (contentElement.isV3SPSearch())
				{
				    spSearchElements.add(contentElement);
				    String desc = contentElement.getDesc();
				    // desc.equals throws NullPointerException if getDesc returns null. A
				    // description that matches neither string leaves the element only in
				    // spSearchElements, so it reaches no search sub-panel.
				    if (desc.equals("WSS Search Database"))
				    {
				        spsearchDbElements.add(contentElement);
				    }
				    else if (desc.equals("WSS Search-Index Server"))
				    {
				        spsearchIndexElements.add(contentElement);
				    }			    
				}
				else if (contentElement.isConfigurationDatabase())
				{
				    configDbElements.add(contentElement);
				}
				else if (contentElement.isV3WinSPServWebAPP())
				{
				    winSpServiceElements.add(contentElement);
				}
				else if (contentElement.isV3SahredServiceProvider())
				{
				    sspElements.add(contentElement);
				    {
	                    // Same description-based split as for search elements. Example: an element
	                    // described as "Search Shared Database" lands in sspElements and
	                    // sspSearchDbElements, while an unmatched description leaves it only in
	                    // sspElements, so no panel carries it.
	                    String desc = contentElement.getDesc();
	                    if (desc.equals("Shared Service Provider Database"))
	                    {
	                        sspProvideDbElements.add(contentElement);
	                    }
	                    else if (desc.equals("Search Shared Database"))
	                    {
	                        sspSearchDbElements.add(contentElement);
	                    }
	                    else if (desc.equals("Search-Index Server"))
	                    {
	                        sspSearchIndexElements.add(contentElement);
	                    }	                
				    }
				}
				else if (contentElement.isProjectServerApplication())
                {
				    projectServerAppElements.add(contentElement);
                }
				else if (contentElement.isServiceApplication())
                {
                    serviceApplicationElements.add(contentElement);
                }
                else if (contentElement.isServiceApplicationProxy())
                {
                    serviceAppProxyElements.add(contentElement);
                }
                else if (contentElement.isSite())
                {
                    siteElements.add(contentElement);
                }
				else
                {
                    restOfTheElements.add(contentElement);
                }
			}
		}
		
		// If no string paths were found, no panels exist, mainTabs stays empty, no listener is
		// installed and no destination is pushed.
		if (!hasContentElements)
		{
		    return;
		}

		if (siteDbElements.size() > 0)
		{
			siteDbPanel = getPanel(task, TYPE_SITE_DB, siteDbElements, task.getSourceAppId().getClientId());
			mainTabs.put(SITE_DATABASES, siteDbPanel);
		}

		if (siteIndexElements.size() > 0 )
		{	
			// The site index panel is always built when there are site index elements, but it is
			// added as a tab only when is50Client returns false for the source client. The field
			// stays set either way, so getModifiedSourcePaths and isUserInputValid still use the
			// panel.
			siteIndexPanel = getPanel(task, TYPE_SITE_INDEX, siteIndexElements, task.getSourceAppId().getClientId());
			if (!ClientsUtil.getInstance(getContext()).is50Client(task.getSourceAppId().getClientId()))
			{
				mainTabs.put(SITE_INDEX, siteIndexPanel);
			}
		}

		if (siteContentElements.size() > 0)
		{
			siteContentPanel = getPanel(task, TYPE_SITE_CONTENT_DB, siteContentElements, task.getSourceAppId().getClientId());
			mainTabs.put(SITE_CONTENT_DATABASES, siteContentPanel);
		}

		if (teamSiteElements.size() > 0)
		{
			teamsiteDbPanel = getPanel(task, TYPE_TEAMSITE_DB, teamSiteElements, task.getSourceAppId().getClientId());
			mainTabs.put(TEAMSITE_DATABASES, teamsiteDbPanel);
		}

		if (siteCollectionElements.size()>0)
		{
			siteCollectionPanel = getPanel(task, TYPE_SITE_COLLECTION, siteCollectionElements, task.getSourceAppId().getClientId());
			mainTabs.put(SITE_COLLECTION, siteCollectionPanel);
		}
		
		if (ssoElements.size()>0)
		{
			ssoPanel = getPanel(task, TYPE_SSO, ssoElements, task.getSourceAppId().getClientId());
			mainTabs.put(SINGLE_SIGNON_DATABASE, ssoPanel);
		}
		
		
		if (spSearchElements.size() > 0)
		{
		    // Both search panels are built from the description sub-lists, not from
		    // spSearchElements, and both are created and registered whenever any search element
		    // exists. Example: one element described as "WSS Search Database" yields a database
		    // panel with one element and an index-server panel with an empty list.
		    spSearchPanel = getPanel(task, TYPE_V3_SP_SERACH, spsearchDbElements, task.getSourceAppId().getClientId());
		    mainTabs.put(WSS_SEARCH_DB, spSearchPanel);

		    spsearchIndexPanel = getPanel(task, TYPE_V3_SPSEARCH_INDEX_SERVER, spsearchIndexElements, task.getSourceAppId().getClientId());
		    mainTabs.put(SPSEARCH_INDEX_SERVER, spsearchIndexPanel);            		    
		}
		
		if (configDbElements.size() > 0)
		{
		    configDbPanel = getPanel(task, TYPE_V3_CONFIG_DB, configDbElements, task.getSourceAppId().getClientId());
		    mainTabs.put(CONFIG_DB, configDbPanel);            
		}

        if (winSpServiceElements.size() > 0)
        {
            winSpServicePanel = getPanel(task, TYPE_V3_WIN_SP_SERV_WEB_APP, winSpServiceElements, task.getSourceAppId().getClientId());
            mainTabs.put(WIN_SP_SERVICE, winSpServicePanel);            
        }
        
        if (projectServerAppElements.size() > 0)
        {
            projectServerAppPanel = getPanel(task, TYPE_PROJECT_SERVER_APPLICATION, projectServerAppElements, task.getSourceAppId().getClientId());
            mainTabs.put(PROJECT_SERVER_APP, projectServerAppPanel);
        }

        if (serviceApplicationElements.size() > 0)
        {
            // getPanel maps types 18 and 19 to the same panel class and also passes it the type
            // value.
            serviceApplicationPanel = getPanel(task, 18, serviceApplicationElements,task.getSourceAppId().getClientId());
            mainTabs.put(SERVICE_APPLICATION, serviceApplicationPanel);
        }

        if (serviceAppProxyElements.size() > 0)
        {
            serviceAppProxyPanel = getPanel(task, 19, serviceAppProxyElements,task.getSourceAppId().getClientId());
            mainTabs.put(SERVICE_APPLICATION_PROXY, serviceAppProxyPanel);
        }

		if (sspElements.size() > 0)
        {
            // The provider database panel is always created and registered once any shared-service
            // element exists. The search shared database and search index panels are registered
            // only when getPanel returns non-null, which happens only for non-empty sub-lists.
            sspProviderDbPanel= getPanel(task, TYPE_V3_SSP_PROVIDER_DB, sspProvideDbElements, task.getSourceAppId().getClientId());
            mainTabs.put(SSP_PROVIDER_DB, sspProviderDbPanel);  
            
            sspSearchSharedDbPanel = getPanel(task, TYPE_V3_SSP_SEARCH_SH_DB, sspSearchDbElements, task.getSourceAppId().getClientId());
            if (sspSearchSharedDbPanel != null)
            {
                mainTabs.put(SEARCH_SHARED_DB, sspSearchSharedDbPanel); 
            }
            
            sspSearchIndexPanel = getPanel(task, TYPE_V3_SSP_SEARCH_INDEX_SERVER, sspSearchIndexElements, task.getSourceAppId().getClientId());
            if (sspSearchIndexPanel != null)
            {
                mainTabs.put(SEARCH_INDEX_SERVER, sspSearchIndexPanel);
            }
                      
        }
        
        if (siteElements.size() > 0)
        {
            // The literal 20 equals TYPE_SITE, for which getPanel builds a
            // SiteCollectionRestoreOptionsPanel. The cast of sitePanel in updateDataWithUserInput
            // depends on this.
            sitePanel = getPanel(task, 20, siteElements, task.getSourceAppId().getClientId());
            mainTabs.put(SITE, sitePanel);
        }

        
		// On every tab switch, the destination is pushed again if the task's destination client id
		// differs from destId, so a destination changed on another tab reaches the panels. Each
		// call to createTabs adds one more listener to the same tabbed pane.
		taskDialog.getTabbedPane().addChangeListener(new ChangeListener()
        {
            @Override
            public void stateChanged(ChangeEvent e)
            {
               // This expects getDestination().getDestClient() to return a client object whenever
               // the tab selection changes.
               if (task.getRestoreOptions().getDestination().getDestClient().getClientId() != destId)
               {
                   setRestoreDestinationForPanels();
               }
            }
        });
        
        // First push, so the panels hold the current mode and destination before any tab change
        // happens.
        setRestoreDestinationForPanels();
	}
	
	/**
	 * Returns the context of the task.
	 */
	protected IContext getContext()
	{
	    // Used to look up the ClientsUtil and ClientsNode instances for this task.
	    return (task.getContext()); 
	}
	
    /**
     * Factory that returns concrete panel depending on panelType
     * 
     * @param type type of panel
     * @param elements list of SharePointV2ContentElement for current panel
     * 
     * @return object derived from SPV2AbstractRestoreOptionsPanel
     */

	public static final SPV2AbstractRestoreOptionsPanel getPanel(CVTask task, int type, ArrayList elements, int clientId)
	{
		// Only the two shared-service search types can return null, and only for a null or empty
		// list. Every other known type builds a panel whatever the list size, and an unknown type
		// throws IllegalArgumentException.
		SPV2AbstractRestoreOptionsPanel panel = null;

		switch (type)
		{
			case TYPE_SITE_DB: panel = new SiteDBRestoreOptionsPanel(task, elements, clientId); break;
			case TYPE_SITE_CONTENT_DB: panel = new SiteContentDbRestoreOptionsPanel(task, elements, clientId); break;
			case TYPE_TEAMSITE_DB: panel = new TeamSiteDbRestoreOptionsPanel(task, elements, clientId); break;
			case TYPE_SITE_COLLECTION: panel = new SiteCollectionRestoreOptionsPanel(task, elements, clientId); break;
			case TYPE_SSO: panel = new SSORestoreOptionsPanel(task, elements, clientId); break;
			case TYPE_SITE_INDEX: panel = new SiteIndexRestoreOptionsPanel(task, elements, clientId); break;
            case TYPE_V3_SP_SERACH: panel = new SPSearchRestoreOptionsPanel(task, elements, clientId); break; 
            case TYPE_V3_CONFIG_DB: panel = new ConfigDBRestoreOptionsPanelOld(task, elements, clientId); break;
            case TYPE_V3_WIN_SP_SERV_WEB_APP: panel = new WinSpServiceRestoreOptionsPanelOld(task, elements, clientId); break;
            case TYPE_V3_SSP_PROVIDER_DB: panel = new SSProDbRestoreOptionsPanel(task, elements, clientId); break; 
            case TYPE_V3_SSP_SEARCH_SH_DB: 
            {
                if (elements!= null && elements.size() > 0)
                {
                    panel = new SearchShDbRestoreOptionsPanel(task, elements, clientId);
                }
                break;
            }
            case TYPE_V3_SSP_SEARCH_INDEX_SERVER:
            {
                if (elements!= null && elements.size() > 0)
                {
                    panel = new SearchIndexServerRestoreOptionsPanel(task, elements, clientId);
                }
                break;
            }
            case TYPE_V3_SPSEARCH_INDEX_SERVER: panel = new SPSearchIndexServerRestoreOptionsPanel(task, elements, clientId); break;                
            case TYPE_PROJECT_SERVER_APPLICATION: panel = new ProjectServerAppRestoreOptionsPanel(task, elements, clientId); break;
            case 18:
            // Types 18 and 19 fall through to one panel class, which receives type as an extra
            // argument.
            case 19: panel = new ServiceApplicationAppRestoreOptionsPanel(task, elements, clientId, type); break;
            case TYPE_SITE: panel = new SiteCollectionRestoreOptionsPanel(task, elements, clientId); break;
			default: throw new IllegalArgumentException("Illegal type passed to getPanel() method, type =" +type);
		}

		return panel;
	}

	private void setRestoreDestinationForPanels()
    {
	    // When getInPlace() is true, the destination client from the restore options replaces the
	    // source client, provided ClientsNode finds it. Otherwise, or when that lookup returns
	    // null, the panels get the source client.
	    boolean cmRestore = task.getRestoreOptions().getDestination().getInPlace();
        
        ClientNode destClient = (ClientNode)ClientsNode.instance(getContext()).getChildOfId(task.getSourceAppId().getClientId()); 

        if (cmRestore)
        {
            ClientNode tempClient = (ClientNode)ClientsNode.instance(getContext()).getChildOfId(task.getRestoreOptions().getDestination().getDestClient().getClientId());
            
            if (tempClient != null)
            {
                destClient = tempClient;
            }
        }
        
        // Only the panels in this array receive the cross-machine flag and the destination client;
        // null entries are skipped in the loop.
        SPV2AbstractRestoreOptionsPanel[] panels = new SPV2AbstractRestoreOptionsPanel[] { siteDbPanel, siteContentPanel, teamsiteDbPanel, 
                siteCollectionPanel, ssoPanel, spSearchPanel, configDbPanel, winSpServicePanel, sspProviderDbPanel, sspSearchSharedDbPanel, sitePanel };

        for (int i = 0; i < panels.length; i++)
        {
            SPV2AbstractRestoreOptionsPanel panel = panels[i];            
            
            if (panel != null)
            {
                panel.setCrossMachineRestore(cmRestore);
                panel.setDestinationClient(destClient);                
            }
            
        }
       
        // If neither lookup found a node, destId keeps its old value. The listener then still sees
        // a difference and calls this method again on the next tab change.
        if (destClient != null)
        {
            destId = destClient.getId();
        }
    }
	
	public ArrayList<Enum> getMainTabs()
	{
		// Returns a new list of keys in insertion order. That order follows the sequence of put
		// calls in createTabs, so the dialog shows the tabs in that sequence.
		return new ArrayList<Enum>(mainTabs.keySet());
	}
	
	public JComponent createPanel(Enum tabTitle)
	{
		// Returns the panel already built by createTabs for that title, or null if the title was
		// never registered. No new panel is built here.
		return (JComponent)mainTabs.get(tabTitle);
	}
	
	public boolean containsTitle(Enum tabTitle)
	{
		return mainTabs.containsKey(tabTitle);
	}
	
    /**
     * For a non-document restore, the file option's source items are replaced by the panels' paths
     * only when that list is non-empty, and the captured filter items are always set back. For a
     * document restore, the per-element path list is only cleared.
     */
    public void updateDataWithUserInput()
    {
        // with overwrite selected in an EZ operation, every site collection / site node is selected
        if (task.getTask().getIsEZOperation() && siteCollectionPanel != null && sharePointDocRestoreOptionPanel.isckOverwriteSelected()  )
        {
            ((SiteCollectionRestoreOptionsPanel)siteCollectionPanel).selectAll();
        }
        
        // The cast holds because getPanel builds a SiteCollectionRestoreOptionsPanel for
        // TYPE_SITE.
        if (task.getTask().getIsEZOperation() && sitePanel != null && sharePointDocRestoreOptionPanel.isckOverwriteSelected()  )
        {
            ((SiteCollectionRestoreOptionsPanel)sitePanel).selectAll();
        }
        
        if (!task.getRestoreOptions().getSharePointRstOption().getSharePointDocument())
        {
            Vector modifiedSourcePaths = getModifiedSourcePaths();
            // getModifiedSourcePaths also rebuilds the task's per-element path list as a side
            // effect, before the check below decides whether to use the returned paths.
            if (modifiedSourcePaths != null && modifiedSourcePaths.size() > 0)
            {
                // An empty result leaves the previous source items in place rather than clearing
                // them.
                task.getRestoreOptions().getFileOption().setSourceItem(modifiedSourcePaths);
            }
            
            task.getRestoreOptions().getFileOption().setFilterItem(filterPaths);
        }
        else
        {
            task.getRestoreOptions().getSharePointRstOption().getPath().clear();
        }
    }
	
    public Vector getModifiedSourcePaths()
    {
        // Rebuilds two lists in one pass. The returned Vector holds each non-null panel's
        // getPaths. The task's per-element path list is refilled from getPathListForEditing, and
        // createTabs reads that list back when the task is edited.
        Vector paths = new Vector();
        
        // The list is cleared first so that repeated calls do not add the same paths again.
        task.getRestoreOptions().getSharePointRstOption().getPath().clear();
      
        if (siteDbPanel != null) 
        {
            paths.addAll(siteDbPanel.getPaths());
            task.getRestoreOptions().getSharePointRstOption().getPath().addAll(siteDbPanel.getPathListForEditing());
        }
        
        if (siteIndexPanel != null) 
        {
            paths.addAll(siteIndexPanel.getPaths());
            task.getRestoreOptions().getSharePointRstOption().getPath().addAll(siteIndexPanel.getPathListForEditing());
        }
        
        if (siteContentPanel != null) 
        {
            paths.addAll(siteContentPanel.getPaths());
            task.getRestoreOptions().getSharePointRstOption().getPath().addAll(siteContentPanel.getPathListForEditing());
        }
        
        if (teamsiteDbPanel != null) 
        {
            paths.addAll(teamsiteDbPanel.getPaths());
            task.getRestoreOptions().getSharePointRstOption().getPath().addAll(teamsiteDbPanel.getPathListForEditing());
        }
        
        if (siteCollectionPanel != null) 
        {
            paths.addAll(siteCollectionPanel.getPaths());
            task.getRestoreOptions().getSharePointRstOption().getPath().addAll(siteCollectionPanel.getPathListForEditing());
        }
        
        if (ssoPanel != null) 
        {
            paths.addAll(ssoPanel.getPaths());
            task.getRestoreOptions().getSharePointRstOption().getPath().addAll(ssoPanel.getPathListForEditing());
        }
        
        if (spSearchPanel != null) 
        {
            paths.addAll(spSearchPanel.getPaths());
            task.getRestoreOptions().getSharePointRstOption().getPath().addAll(spSearchPanel.getPathListForEditing());
        }
        
        if (spsearchIndexPanel != null) 
        {
            paths.addAll(spsearchIndexPanel.getPaths());
            task.getRestoreOptions().getSharePointRstOption().getPath().addAll(spsearchIndexPanel.getPathListForEditing());
        }
        
        if (configDbPanel != null) 
        {
            paths.addAll(configDbPanel.getPaths());
            task.getRestoreOptions().getSharePointRstOption().getPath().addAll(configDbPanel.getPathListForEditing());
        }
        
        if (winSpServicePanel != null) 
        {
            paths.addAll(winSpServicePanel.getPaths());
            task.getRestoreOptions().getSharePointRstOption().getPath().addAll(winSpServicePanel.getPathListForEditing());
        }
        
        if (sspProviderDbPanel != null) 
        {
            paths.addAll(sspProviderDbPanel.getPaths());
            task.getRestoreOptions().getSharePointRstOption().getPath().addAll(sspProviderDbPanel.getPathListForEditing());
        }
        
        if (sspSearchSharedDbPanel != null) 
        {
            paths.addAll(sspSearchSharedDbPanel.getPaths());
            task.getRestoreOptions().getSharePointRstOption().getPath().addAll(sspSearchSharedDbPanel.getPathListForEditing());
        }
        
        if (sspSearchIndexPanel != null) 
        {
            paths.addAll(sspSearchIndexPanel.getPaths());
            task.getRestoreOptions().getSharePointRstOption().getPath().addAll(sspSearchIndexPanel.getPathListForEditing());
        }
        
        // Unclassified elements add their string form to the returned paths but nothing to the
        // per-element list. An edited task therefore does not get them back from that list.
        if (restOfTheElements.size() > 0)
        {
            Iterator iter = restOfTheElements.iterator();
            
            while (iter.hasNext())
            {
                SharePointV2ContentElement element = (SharePointV2ContentElement)iter.next();
                paths.add(element.toString());
            }
        }
        
        // The order of these blocks sets the order of the returned paths. Unclassified elements
        // come before the project server, service application, proxy and site paths.
        if (projectServerAppPanel != null) 
        {
            paths.addAll(projectServerAppPanel.getPaths());
            task.getRestoreOptions().getSharePointRstOption().getPath().addAll(projectServerAppPanel.getPathListForEditing());
        }

        if (serviceApplicationPanel != null) 
        {
            paths.addAll(serviceApplicationPanel.getPaths());
            task.getRestoreOptions().getSharePointRstOption().getPath().addAll(serviceApplicationPanel.getPathListForEditing());
        }

        if (serviceAppProxyPanel != null) 
        {
            paths.addAll(serviceAppProxyPanel.getPaths());
            task.getRestoreOptions().getSharePointRstOption().getPath().addAll(serviceAppProxyPanel.getPathListForEditing());
        }

        if (sitePanel != null) 
        {
            paths.addAll(sitePanel.getPaths());
            task.getRestoreOptions().getSharePointRstOption().getPath().addAll(sitePanel.getPathListForEditing());
        }
      
        return paths;
    }
    
    public boolean isUserInputValid()
    {
        // Panels are checked in a fixed order, and the first invalid one stops the check: its tab
        // is selected so the user sees it, and false is returned. The tab is found by its
        // localized title, so that title must match EnumUtil.getI18n of the same key.
        if (siteDbPanel != null && !siteDbPanel.isDataValid())
        {            
            int index = taskDialog.getTabbedPane().indexOfTab(EnumUtil.getI18n(SITE_DATABASES));
            taskDialog.getTabbedPane().setSelectedIndex(index);
            return false;
        }
        
        if (siteIndexPanel != null && !siteIndexPanel.isDataValid())
        {            
            int index = taskDialog.getTabbedPane().indexOfTab(EnumUtil.getI18n(SITE_INDEX));
            taskDialog.getTabbedPane().setSelectedIndex(index);
            return false;
        }
        
        if (siteContentPanel != null && !siteContentPanel.isDataValid())
        {            
            int index = taskDialog.getTabbedPane().indexOfTab(EnumUtil.getI18n(SITE_CONTENT_DATABASES));
            taskDialog.getTabbedPane().setSelectedIndex(index);
            return false;
        }
        
        if (teamsiteDbPanel != null && !teamsiteDbPanel.isDataValid())
        {            
            int index = taskDialog.getTabbedPane().indexOfTab(EnumUtil.getI18n(TEAMSITE_DATABASES));
            taskDialog.getTabbedPane().setSelectedIndex(index);
            return false;
        } 
        
        if (siteCollectionPanel != null && !siteCollectionPanel.isDataValid())
        {            
            int index = taskDialog.getTabbedPane().indexOfTab(EnumUtil.getI18n(SITE_COLLECTION));
            taskDialog.getTabbedPane().setSelectedIndex(index);
            return false;
        }
        
        if (ssoPanel != null && !ssoPanel.isDataValid())
        {            
            int index = taskDialog.getTabbedPane().indexOfTab(EnumUtil.getI18n(SINGLE_SIGNON_DATABASE));
            taskDialog.getTabbedPane().setSelectedIndex(index);
            return false;
        }
        
        if (spSearchPanel != null && !spSearchPanel.isDataValid())
        {            
            int index = taskDialog.getTabbedPane().indexOfTab(EnumUtil.getI18n(WSS_SEARCH_DB));
            taskDialog.getTabbedPane().setSelectedIndex(index);
            return false;
        }   
        
        if (spsearchIndexPanel != null && !spsearchIndexPanel.isDataValid())
        {            
            int index = taskDialog.getTabbedPane().indexOfTab(EnumUtil.getI18n(SPSEARCH_INDEX_SERVER));
            taskDialog.getTabbedPane().setSelectedIndex(index);
            return false;
        }   
        
        if (configDbPanel != null && !configDbPanel.isDataValid())
        {            
            int index = taskDialog.getTabbedPane().indexOfTab(EnumUtil.getI18n(CONFIG_DB));
            taskDialog.getTabbedPane().setSelectedIndex(index);
            return false;
        }   
        
        if (winSpServicePanel != null && !winSpServicePanel.isDataValid())
        {            
            int index = taskDialog.getTabbedPane().indexOfTab(EnumUtil.getI18n(WIN_SP_SERVICE));
            taskDialog.getTabbedPane().setSelectedIndex(index);
            return false;
        }   
         
        if (sspProviderDbPanel != null && !sspProviderDbPanel.isDataValid())
        {            
            int index = taskDialog.getTabbedPane().indexOfTab(EnumUtil.getI18n(SSP_PROVIDER_DB));
            taskDialog.getTabbedPane().setSelectedIndex(index);
            return false;
        }   
        
        if (sspSearchSharedDbPanel != null && !sspSearchSharedDbPanel.isDataValid())
        {            
            int index = taskDialog.getTabbedPane().indexOfTab(EnumUtil.getI18n(SEARCH_SHARED_DB));
            taskDialog.getTabbedPane().setSelectedIndex(index);
            return false;
        }   
        
        if (sspSearchIndexPanel != null && !sspSearchIndexPanel.isDataValid())
        {            
            int index = taskDialog.getTabbedPane().indexOfTab(EnumUtil.getI18n(SEARCH_INDEX_SERVER));
            taskDialog.getTabbedPane().setSelectedIndex(index);
            return false;
        }   

        if (projectServerAppPanel != null && !projectServerAppPanel.isDataValid())
        {            
            int index = taskDialog.getTabbedPane().indexOfTab(EnumUtil.getI18n(PROJECT_SERVER_APP));
            taskDialog.getTabbedPane().setSelectedIndex(index);
            return false;
        }
        
        if (sitePanel != null && !sitePanel.isDataValid())
        {            
            int index = taskDialog.getTabbedPane().indexOfTab(EnumUtil.getI18n(SITE));
            taskDialog.getTabbedPane().setSelectedIndex(index);
            return false;
        }        

        // Reached only when every non-null panel checked above reports valid data.
        return true;
    }
}
