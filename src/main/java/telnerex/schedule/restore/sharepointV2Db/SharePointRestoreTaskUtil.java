/*
 * Builds the SharePoint database restore option tabs for a restore task dialog and writes the
 * user's choices back into the task. createTabs reads the task's source items: saved
 * SharePointMetaData when editing, plain source item strings otherwise. It wraps each item in a
 * SharePointDBObjectTypeElement, sorts the elements into per-category lists by metadata type, and
 * asks getPanel for one options panel per non-empty list. Each panel is stored in mainTabs under a
 * string-bank enum whose i18n text is also the tab title. The dialog then reads tabs through
 * getMainTabs and createPanel, checks them with isUserInputValid, and saves them with
 * updateDataWithUserInput. Destination changes from the SQL destination combo or from tab switches
 * go through setRestoreDestinationForPanels, which records the last applied client id in destId;
 * setGeneralPanel only reaches configDbPanel if createTabs has already built it.
 */
package telnerex.schedule.restore.sharepointV2Db;

import com.jgoodies.binding.PresentationModel;

import telnerex.client.ClientNode;
import telnerex.components.CVTabbedPane;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.ida.IdaStringBank;
import telnerex.ida.sharepointV2.SharePointDBMetaDataMap;
import telnerex.ida.sharepointV2.SharePointDBObjectTypeElement;
import telnerex.ida.sharepointV2.SharePointV2DocPath;
import telnerex.ida.sharepointV2.SharePointV2SubClientNode;
import telnerex.ida.sql.SqlDatabaseObject;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.IdxMetadata.SharePointIdxMetaData;
import telnerex.msgs.TMMsg.SP_DB_RESTORE_OPT;
import telnerex.msgs.TMMsg.SharePointMetaData;
import telnerex.msgs.TMMsg.SharePointMetaDataType;
import telnerex.msgs.TMMsg.SharepointDBRestoreType;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.backup.BackupTaskUtil;
import telnerex.schedule.common.TaskDialog;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.schedule.restore.sharepointdoc.SharePointDocRestoreOptionPanel;
import telnerex.treenode.ClientsNode;

import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * One instance serves one task and its dialog, holding the category lists that createTabs fills
 * and the panels it builds from them.
 */
public class SharePointRestoreTaskUtil {
    /**
     * Panel type codes handed to getPanel, each taken from the integer value of one
     * SharePointMetaDataType, so getPanel chooses a panel class by comparing plain ints.
     */
    public static final int TYPE_V3_WIN_SP_SERV_WEB_APP = SharePointMetaDataType.SPWebApplication.getEnumValue();
    public static final int TYPE_V3_CONFIG_DB = SharePointMetaDataType.SPConfigurationDatabase.getEnumValue();
	public static final int TYPE_SERVICE_APPLICATION_PROXY = SharePointMetaDataType.SearchServiceApplicationProxy.getEnumValue();
	public static final int TYPE_EXCEL_SERVICES_APPLICATION = SharePointMetaDataType.ExcelServerWebServiceApplication.getEnumValue(); // "Shared Services Application", "Excel Services Application"
	/**
	 * The search-service panel code uses BRAdminComponent's value; createTabs puts the BR admin,
	 * crawl, query and topology components in the list that is passed with this code.
	 */
	public static final int TYPE_SEARCH_SERVICE_APPLICATION = SharePointMetaDataType.BRAdminComponent.getEnumValue();
	public static final int TYPE_SHARED_SERVICES_PROVIDER_2k7 = SharePointMetaDataType.SharedServiceProvider_2k7.getEnumValue();
	public static final int TYPE_USER_PROFILE_APPLICATION_2k7 = SharePointMetaDataType.UserProfileApplication_2K7.getEnumValue();
	public static final int TYPE_SEARCH_INDEX_2k7 = SharePointMetaDataType.SearchIndex_2k7.getEnumValue();
	
	/**
	 * Keys of mainTabs; their i18n text is the tab title that isUserInputValid looks up with
	 * indexOfTab when it needs to select the tab that failed.
	 */
	private static final Enum SERVICE_APPLN_NEW = IdaStringBank.ServiceApplication;
    private static final Enum CONFIG_DB = IdaStringBank.Database;
    private static final Enum WIN_SP_SERVICE = IdaStringBank.Web_App;
	private static final Enum SERVICE_APPLICATION_PROXY = IdaStringBank.ServiceApplicationProxy;
	private static final Enum SEARCH_SERVICE_APPLN =  IdaStringBank.SearchServiceApplication;
	private static final Enum SHARED_SERVICES_PROVIDER_2k7 =  IdaStringBank.Shared_Service_Provider;
	private static final Enum USER_PROFILE_APPLN_2k7  =  IdaStringBank.User_Profile_Application;
	private static final Enum SEARCH_INDEX_2k7  =  IdaStringBank.Search_Index;
	private static final Enum RBS_STORE = IdaStringBank.RBS_Store;
	
	/**
	 * Elements of the database types listed in createTabs' switch; together they become the
	 * configuration database panel.
	 */
	private ArrayList configDbElements = new ArrayList();
	/**
	 * Elements with no listed category, or with no data type at all, get no panel;
	 * getModifiedSourcePaths adds their toString text to the source paths unchanged.
	 */
	private ArrayList restOfTheElements = new ArrayList();
	
	private ArrayList winSpServiceElements = new ArrayList();
	
	private ArrayList sharedServiceProviderElements = new ArrayList();
	private ArrayList serviceApplicationProxyElements = new ArrayList();
	private ArrayList searchServiceApplicationElements = new ArrayList();
	private ArrayList sharedServiceProviderElements_2k7 = new ArrayList();
	private ArrayList userProfileApplnElements_2k7 = new ArrayList();
	private ArrayList searchIndexElements_2k7 = new ArrayList();
	/**
	 * Upper-cased database names of configuration and content databases, so that createTabs can
	 * match filter SqlDatabaseObjects against them without regard to case.
	 */
	private ArrayList rbsElements = new ArrayList();
	
	/**
	 * Reference to the task's filter item list taken at construction; updateDataWithUserInput
	 * strips database objects from it and sets it back on the task.
	 */
	private List<String> filterPaths;

    /**
     * Each panel stays null until createTabs finds at least one element of its category, and every
     * later method checks for null before using it.
     */
    private SPV2AbstractRestoreOptionsPanel configDbPanel;
    private SPV2AbstractRestoreOptionsPanel winSpServicePanel;
    
    private SPV2AbstractRestoreOptionsPanel sharedServicesPanel;
    private SPV2AbstractRestoreOptionsPanel serviceAppProxyPanel;
    private SPV2AbstractRestoreOptionsPanel searchServiceApplicationPanel;
    private SPV2AbstractRestoreOptionsPanel sharedServicesPanel_2k7;
    private SPV2AbstractRestoreOptionsPanel userProfilePanel_2k7;
    private SPV2AbstractRestoreOptionsPanel searchIndexPanel_2k7;
    /**
     * Built only when RBS is enabled and the task is an RBS restore; it holds the restore-data
     * checkbox and, with the second RBS key, the RBS store options.
     */
    private JPanel rbsPanel;
	
    /**
     * A LinkedHashMap keeps insertion order, so getMainTabs returns tabs in the order createTabs
     * added them.
     */
    private LinkedHashMap<Enum,JComponent> mainTabs = new LinkedHashMap<Enum, JComponent>();
    private SharePointDocRestoreOptionPanel sharePointDocRestoreOptionPanel;
    private CVTask task;
	private TaskDialog taskDialog;
    /**
     * Id of the client most recently pushed to the panels by setRestoreDestinationForPanels, 0
     * before the first push; both listeners compare against it so that an unchanged destination is
     * not applied again.
     */
    private int destId = 0;
    boolean isSharepointSiteCOllection = false;
    /**
     * Non-null only when createTabs built the RBS store panel; while set, isUserInputValid
     * validates it and updateDataWithUserInput calls updateCVTask on it if it is a BindingPanel.
     */
    RbsStoreRestoreOptionsPanel rbsStoreRestoreOptionsPanel;
    
    @SuppressWarnings("unchecked")
	public SharePointRestoreTaskUtil(CVTask task, TaskDialog taskDialog) {
        this.taskDialog = taskDialog;
        this.task = task;
        this.filterPaths = task.getRestoreOptions().getFileOption().getFilterItem();
    }
    
    /**
     * The cast fails with ClassCastException for any panel that is not a
     * SharePointDocRestoreOptionPanel.
     */
    public void setGeneralPanel(JPanel panel){
    	this.sharePointDocRestoreOptionPanel = (SharePointDocRestoreOptionPanel)panel;
    	
    	final JComboBox sqlDestinationCombo = this.sharePointDocRestoreOptionPanel.getSqlDestinationCombo();
    	if(sqlDestinationCombo != null){
    		boolean sourceClientIsPseudoAg = false;
    		// Client id of the RBS SQL source; 0 means none is set, and then the pseudo
    		// availability-group check is skipped.
    		int clientId = this.task.getRestoreOptions().getSharePointDBRestoreOption().getRbsOptions().getSqlSource().getClientId();
    		if(clientId != 0 && ClientsNode.instance(getContext()).getClientForId(clientId) != null){
    			sourceClientIsPseudoAg = ClientsNode.instance(getContext()).getClientForId(clientId).isPseudoMSSQLAG();
    		}
    		// A pseudo AG source forces the population even with no combo selection, in which case
    		// null is passed to populateSQLDestination.
    		if(sqlDestinationCombo.getSelectedItem() != null || sourceClientIsPseudoAg){
    			populateSQLDestination((ClientNode)sqlDestinationCombo.getSelectedItem());
    		}
    		// For a pseudo AG source the configuration panel's database server is cleared, so a
    		// server from the source is not kept for the new instance.
    		if(sourceClientIsPseudoAg && this.configDbPanel != null && this.configDbPanel instanceof ConfigDBRestoreOptionsPanel){
    			((ConfigDBRestoreOptionsPanel)this.configDbPanel).clearDatabaseServer();
    		}
    		// Reacts only while SQL options are shown, and only to a selected client whose id
    		// differs from destId, so repeated events for the client already applied do nothing.
    		sqlDestinationCombo.addItemListener(new ItemListener(){
				@Override
				public void itemStateChanged(ItemEvent e) {
					if(sharePointDocRestoreOptionPanel != null && sharePointDocRestoreOptionPanel.showSqloptions()){
	                   	 ClientNode selectedClient = sharePointDocRestoreOptionPanel.getSQLSelectedClient();
						 if(selectedClient != null && selectedClient.getId() != destId) {
	                    		setRestoreDestinationForPanels(selectedClient);
	                     }
					}
				}
   		
    		});
    	}
    }
    @SuppressWarnings("unchecked")
    public void createTabs() {
        SharePointDBObjectTypeElement element = null;
        Iterator iterator = task.getRestoreOptions().getSharePointRstOption().getPath().iterator();
        
        // Editing reuses the SharePointMetaData saved in the task; a new task starts from the file
        // option's source item strings.
        if (task.isEditing())
            iterator = task.getRestoreOptions().getSharePointDBRestoreOption().getSharePointMetaData().iterator();
        else
            iterator = task.getRestoreOptions().getFileOption().getSourceItem().iterator();
        boolean searchAdminDBFound = false;
        int farmId = 0;
        boolean dbElementFound = false;
        isSharepointSiteCOllection = BackupTaskUtil.isSharepointSiteCollection(task.getAppGroupContext().getEntity(), getContext());
        boolean isSharepointDoc = RestoreTaskUtil.isSharepointDoc(task.getAppGroupContext().getEntity(), getContext());
        boolean isOfflineMiningSubclient = task.getRestoreOptions().getCommonOptions().getOfflineMiningRestore();
        while (iterator.hasNext()) {
            Object sourcePath = iterator.next();
            String sourceItem = null;
            HashMap<Object, SharePointDBMetaDataMap> mapOfObjectTypeForSharepointDB = task.getHashMapofObjectTypeForSharepointDB();
            int groupType = 0;
            // Null items, document paths, site collection or document subclients and offline
            // mining restores produce no element, and if every item is skipped, dbElementFound
            // stays false.
            if(sourcePath != null && !(sourcePath instanceof SharePointV2DocPath) && !isSharepointSiteCOllection && !isSharepointDoc && !isOfflineMiningSubclient){
                SharePointDBMetaDataMap dbObjectMeatadata = null;
                // groupType stays 0 when the index map has no entry for this item, and that 0
                // becomes the element's type code.
                if(mapOfObjectTypeForSharepointDB.containsKey(sourcePath)){
                    dbObjectMeatadata = mapOfObjectTypeForSharepointDB.get(sourcePath);
                    groupType = Integer.valueOf(dbObjectMeatadata.getGroupType());
                }
                if (task.isEditing()) {
                    
                    // When editing, every item reaching this point must be a SharePointMetaData,
                    // otherwise this cast throws.
                    SharePointMetaData sharePoint = (SharePointMetaData) sourcePath;
                    element = new SharePointDBObjectTypeElement(task.getContext(), sharePoint.getSourceItem(), task.isEditing(), sharePoint, sharePoint.getSharePointMetaDataType().getEnumValue(), task.getAppGroupContext().getEntity().getClientId());
                    dbElementFound = true;
                }
                else {
                    // For a new task the items must be strings.
                    sourceItem = (String) sourcePath;
                    SharePointMetaData data = null;
                    // Seeds the element from index metadata: the server name fills both database
                    // server and web application URL, the title fills the database, web
                    // application and service names, the location fills the directory, and only
                    // the user name goes into the credentials.
                    if(dbObjectMeatadata != null && dbObjectMeatadata.getMetadata() != null){
                        data = new SharePointMetaData();
                        SharePointIdxMetaData sharePointIdxMetaData = dbObjectMeatadata.getMetadata();
                        data.setNewDatabaseServerName(sharePointIdxMetaData.getSpServer());
                        data.setNewWebApplicationURL(sharePointIdxMetaData.getSpServer());
                        data.setNewDatabaseName(sharePointIdxMetaData.getTitle());
                        data.setNewWebApplicationName(sharePointIdxMetaData.getTitle());
                        data.setNewServiceName(sharePointIdxMetaData.getTitle());
                        data.setNewDirectoryName(sharePointIdxMetaData.getSpLocation());
                        UserPassword userPassword = new UserPassword();
                        userPassword.setUserName(sharePointIdxMetaData.getSpUserName());
                        data.setCredentials(userPassword);
                    }

                    element = new SharePointDBObjectTypeElement(task.getContext(), sourceItem, task.isEditing(), data, groupType, task.getAppGroupContext().getEntity().getClientId());
                    dbElementFound = true;
                }
                // The element's resolved data type, not groupType, decides the category below.
                SharePointMetaDataType enumDataTypeId = element.getDataTypeId();
                if (enumDataTypeId != null) {
                    if (enumDataTypeId.equals(SharePointMetaDataType.Farm)) {
                        farmId = 1;
                    }

                    // This flag reaches every getPanel call, but only the configuration database
                    // panel constructor takes it.
                    if (enumDataTypeId.equals(SharePointMetaDataType.SearchAdminDatabase)) {
                        searchAdminDBFound = true;
                    }
                    // Configuration and content database names are collected here, before the
                    // switch, for the filter pruning at the end of the method.
                    if(enumDataTypeId.equals(SharePointMetaDataType.SPConfigurationDatabase) || enumDataTypeId.equals(SharePointMetaDataType.SPContentDatabase)){
                        this.rbsElements.add(element.getDbName().toUpperCase());
                    }

                    // Each listed type goes to exactly one list; any type not listed falls to
                    // default and gets no panel.
                    switch (enumDataTypeId) {
                        case SPWebApplication:
                            winSpServiceElements.add(element);
                            break;
                            
                        case SPConfigurationDatabase:
                        case ProfileDatabase:
                        case SynchronizationDatabase:
                        case SocialDatabase:
                        case BdcServiceDatabase:
                        case MetadataWebServiceDatabase:
                        case SPContentDatabase:
                        case StateDatabase:
                        case WebAnalyticsStagerDatabase:
                        case WebAnalyticsWarehouseDatabase:
                        case SearchAdminDatabase:
                        case BIMonitoringServiceDatabase:
                        case ApplicationRegistryServiceDatabase:
                        case SecureStoreServiceDatabase:
                        case SearchPropertyStoreDatabase:
                        
                            configDbElements.add(element);
                            break;

                        case AccessServerWebServiceApplication:
                        case SecureStoreServiceApplication:
                        case BIMonitoringServiceApplication:
                        case VisioGraphicsServiceApplication:
                        case MetadataWebServiceApplication:
                        case ExcelServerWebServiceApplication:
                        case WordServiceApplication:
                        case UserProfileApplication:
                        case BdcServiceApplication:
			case SearchServiceApplication:
                            sharedServiceProviderElements.add(element);
                            break;
                          
                        case BdcServiceApplicationProxy:
                        case WordServiceApplicationProxy:
                        case MetadataWebServiceApplicationProxy:
                        case BIMonitoringServiceApplicationProxy:
                        case SecureStoreServiceApplicationProxy:
			case SearchServiceApplicationProxy:
                        case WebAnalyticsServiceApplicationProxy:
                        case UserProfileApplicationProxy:
                        case VisioGraphicsServiceApplicationProxy:
                            serviceApplicationProxyElements.add(element);
                            break;
			case BRAdminComponent:
			case BRCrawlComponent:
			case BRQueryComponent:
			case BRTopologyComponent:
			    searchServiceApplicationElements.add(element);
			    break;
			case SharedServiceProvider_2k7:
			    sharedServiceProviderElements_2k7.add(element);
			    break;
			case UserProfileApplication_2K7:
			    userProfileApplnElements_2k7.add(element);
			    break;
			case SearchIndex_2k7:
			    searchIndexElements_2k7.add(element);
			    break;
                        default:
                            restOfTheElements.add(element);
                    }
                } else {
                    restOfTheElements.add(element); // elements without a known data type
                }

            }
        }

        // no database objects to show, so no tabs are needed
        if (!dbElementFound) {
            // Returning here skips the panels, both listeners, the initial destination setup and
            // the RBS filter pruning.
            return;
        }
            // The order of these blocks fixes the tab order, because mainTabs keeps insertion
            // order.
            if (configDbElements.size() > 0) {
                configDbPanel = getPanel(task, TYPE_V3_CONFIG_DB, configDbElements, task.getSourceAppId().getClientId(), searchAdminDBFound);
                mainTabs.put(CONFIG_DB, configDbPanel);
            }

            if (winSpServiceElements.size() > 0) {
                winSpServicePanel = getPanel(task, TYPE_V3_WIN_SP_SERV_WEB_APP, winSpServiceElements, task.getSourceAppId().getClientId(), searchAdminDBFound);
                mainTabs.put(WIN_SP_SERVICE, winSpServicePanel);
            }

            if (sharedServiceProviderElements.size() > 0) {
                // The service application list uses the Excel services code, which getPanel maps
                // to SharedServicesApplicationRestoreOptionsPanel.
                sharedServicesPanel = getPanel(task, TYPE_EXCEL_SERVICES_APPLICATION, sharedServiceProviderElements,task.getSourceAppId().getClientId(), searchAdminDBFound);
                mainTabs.put(SERVICE_APPLN_NEW, sharedServicesPanel);
            }
            
            if (sharedServiceProviderElements_2k7.size() > 0) {
                sharedServicesPanel_2k7 = getPanel(task, TYPE_SHARED_SERVICES_PROVIDER_2k7, sharedServiceProviderElements_2k7,task.getSourceAppId().getClientId(), searchAdminDBFound);
                mainTabs.put(SHARED_SERVICES_PROVIDER_2k7, sharedServicesPanel_2k7);
            }
            
            if (userProfileApplnElements_2k7.size() > 0) {
                userProfilePanel_2k7 = getPanel(task, TYPE_USER_PROFILE_APPLICATION_2k7, userProfileApplnElements_2k7,task.getSourceAppId().getClientId(), searchAdminDBFound);
                mainTabs.put(USER_PROFILE_APPLN_2k7, userProfilePanel_2k7);
    	    }
            
            if (searchIndexElements_2k7.size() > 0) {
                searchIndexPanel_2k7 = getPanel(task, TYPE_SEARCH_INDEX_2k7, searchIndexElements_2k7,task.getSourceAppId().getClientId(), searchAdminDBFound);
                mainTabs.put(SEARCH_INDEX_2k7, searchIndexPanel_2k7);
            }
            
    	    if (serviceApplicationProxyElements.size() > 0) {
    		  serviceAppProxyPanel = getPanel(task, TYPE_SERVICE_APPLICATION_PROXY , serviceApplicationProxyElements, task.getSourceAppId().getClientId(), searchAdminDBFound);
    		mainTabs.put(SERVICE_APPLICATION_PROXY, serviceAppProxyPanel);
    	    }
    	    if (searchServiceApplicationElements.size() > 0) {
    		    searchServiceApplicationPanel = getPanel(task, TYPE_SEARCH_SERVICE_APPLICATION, searchServiceApplicationElements, task.getSourceAppId().getClientId(), searchAdminDBFound);
    		    mainTabs.put(SEARCH_SERVICE_APPLN, searchServiceApplicationPanel);
    	    }    	    
    	    //Show RBS option tab only for SharePoint RBS restores
    	    if(Utilities.isSharepointRBSEnabled() && task.getRestoreOptions().getSharePointRstOption().getIsSharePointRBS()){
    		// The checkbox is bound through a PresentationModel to restoreDataInsteadOfStub in the
    		// common options, so ticking it writes straight to the task.
    		this.rbsPanel = new JPanel(new GridBagLayout());
    		JCheckBox restoreDataInstedOfStubCheckBox = UIFactory.createCheckBox(new PresentationModel(task.getRestoreOptions().getCommonOptions()).getModel("restoreDataInsteadOfStub"), IdaStringBank.Restore_data.getI18n());
    		// The checkbox is disabled when the source subclient tree node is a SharePoint V2
    		// subclient with the snap option on, and enabled in every other case.
    		if(isSnapEnabledOnSpSubclient(ClientsNode.instance(this.task.getContext()).getTreeNodeOfAppIdItem(this.task.getSourceAppId()))){
    		    restoreDataInstedOfStubCheckBox.setEnabled(false);
    		}else {
    		    restoreDataInstedOfStubCheckBox.setEnabled(true);
    		}
    		LayoutUtils.addRow(this.rbsPanel, restoreDataInstedOfStubCheckBox, true);
    		// The RBS store options panel is added only when the second RBS key is also on;
    		// otherwise the tab holds just the checkbox.
    		if(Utilities.isSharepointRBSEnabledKey()){
    		    this.rbsStoreRestoreOptionsPanel = new RbsStoreRestoreOptionsPanel(this.task);
    		    LayoutUtils.addRow(this.rbsPanel, this.rbsStoreRestoreOptionsPanel);
    		}
    		LayoutUtils.fillRemaining(this.rbsPanel);
    		mainTabs.put(RBS_STORE, this.rbsPanel);
    	    }
        // On every tab switch the destination is re-applied from the task when SQL options are not
        // shown and the task's destination client differs from destId; file location enablement is
        // refreshed on every switch.
        taskDialog.getTabbedPane().addChangeListener(new ChangeListener() {

            @Override
            public void stateChanged(ChangeEvent e) {
                if (!(sharePointDocRestoreOptionPanel != null && sharePointDocRestoreOptionPanel.showSqloptions()) && task.getRestoreOptions().getDestination().getDestClient().getClientId() != destId) {
                    setRestoreDestinationForPanels(null);
                }
                enableOrDisableFileLocation();
            }
        });
        // Initial state: enablement follows the current restore type, and a null client makes
        // setRestoreDestinationForPanels derive the destination from the task and record destId.
        enableOrDisableFileLocation();
        setRestoreDestinationForPanels(null);
        // Removes filter database objects whose upper-cased name is not a configuration or content
        // database of this selection. For example, a filter object "Content_A" is kept when
        // rbsElements holds "CONTENT_A" and dropped when it does not.
        if(Utilities.isSharepointRBSEnabled()){
    	    //Remove the database filter elements which are not among the RBS databases
    	    List filterItemList = task.getRestoreOptions().getFileOption().getFilterItem();
    	    List databaseElementsToBeRemoved = new ArrayList();
    	    for(Object filterItem : filterItemList){
    		if(filterItem instanceof SqlDatabaseObject){
    		    SqlDatabaseObject sqlDatabaseObject = (SqlDatabaseObject) filterItem;
    		    if(sqlDatabaseObject.toString() != null && !rbsElements.contains(sqlDatabaseObject.toString().toUpperCase())){
    			    databaseElementsToBeRemoved.add(sqlDatabaseObject);
    		    }
    		}
    	    }
    	    // Items are removed after the loop ends, because removing them while iterating
    	    // filterItemList would throw ConcurrentModificationException.
    	    filterItemList.removeAll(databaseElementsToBeRemoved);
    	}
    }
    
    protected IContext getContext() {
        return task.getContext();
    }

    /**
     * Maps a panel type code to a new panel over the given elements; only the configuration
     * database panel takes searchAdminDBFound, and any other code returns null.
     */
    public static final SPV2AbstractRestoreOptionsPanel getPanel(CVTask task, int panelType, ArrayList elements, int clientId, boolean searchAdminDBFound) {
        SPV2AbstractRestoreOptionsPanel panel = null;
        if (panelType == TYPE_V3_CONFIG_DB) {
            panel = new ConfigDBRestoreOptionsPanel(task, elements, clientId, searchAdminDBFound);
        }
        else if (panelType == TYPE_V3_WIN_SP_SERV_WEB_APP) {
            panel = new WinSpServiceRestoreOptionsPanel(task, elements, clientId);
        }else if (panelType == TYPE_SERVICE_APPLICATION_PROXY) {
            panel = new ServiceApplicationProxyRestoreOptionsPanel(task, elements, clientId);
        }else if (panelType == TYPE_EXCEL_SERVICES_APPLICATION) {
            panel = new SharedServicesApplicationRestoreOptionsPanel(task, elements, clientId);
        }
        else if (panelType == TYPE_SHARED_SERVICES_PROVIDER_2k7) {
            panel = new SharedServicesProvider2k7RestoreOptionsPanel(task, elements, clientId);
        }
        else if (panelType == TYPE_USER_PROFILE_APPLICATION_2k7) {
            panel = new UserProfileApplication2k7RestoreOptionsPanel(task, elements, clientId);
        }
        else if (panelType == TYPE_SEARCH_INDEX_2k7) {
            panel = new SearchIndex2k7RestoreOptionsPanel(task, elements, clientId);
        } else if (panelType == TYPE_SEARCH_SERVICE_APPLICATION) {
	    panel = new SearchServiceApplicationRestoreOptionsPanel(task, elements, clientId);
	}

        return panel;
    }

    /**
     * Chooses the destination client node and pushes it to the panels. The default is the source
     * client; when the in-place flag is true, a known RBS SQL source id gives either the passed
     * client (if it differs from destId, marking nodeChanged) or the SQL source client, and
     * otherwise the task's destination client is used. A lookup that returns null keeps the
     * default.
     */
    private void setRestoreDestinationForPanels(ClientNode destinationClient) {
        // The value passed to setCrossMachineRestore below is the destination's in-place flag.
        boolean isCrossMachine = task.getRestoreOptions().getDestination().getInPlace();

        ClientNode destinationClientNode = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(task.getSourceAppId().getClientId());
        boolean nodeChanged = false;
        boolean isDestinationPseudoAG = false;
        if (isCrossMachine) {
        	int clientId = task.getRestoreOptions().getSharePointDBRestoreOption().getRbsOptions().getSqlSource().getClientId();
        	ClientNode selectedClientNode;
        	if(clientId != 0 && ClientsNode.instance(getContext()).getClientForId(clientId) != null){
        		isDestinationPseudoAG = ClientsNode.instance(getContext()).getClientForId(clientId).isPseudoMSSQLAG();
        		if(destinationClient != null && destinationClient.getId() != destId){
        			 selectedClientNode = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(destinationClient.getId());
        			 nodeChanged = true;
        		}else {
        			 selectedClientNode = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(clientId);
        		}
        	}else {
        		selectedClientNode = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(task.getRestoreOptions().getDestination().getDestClient().getClientId());
        	}
        	if(selectedClientNode != null){
        		destinationClientNode = selectedClientNode;
        	}
        }

        // Only these four panels receive the destination; the search service and 2k7 panels are
        // not in the array.
        SPV2AbstractRestoreOptionsPanel[] panels = new SPV2AbstractRestoreOptionsPanel[] { configDbPanel, winSpServicePanel, sharedServicesPanel,serviceAppProxyPanel};
        for (int i = 0; i < panels.length; i++) {
            SPV2AbstractRestoreOptionsPanel panel = panels[i];
            if (panel != null) {
                panel.setCrossMachineRestore(isCrossMachine);
                // For a pseudo AG SQL source the destination is pushed only when a different
                // client was chosen, and in that case the configuration panel also updates its
                // database server.
                if(!isDestinationPseudoAG || (nodeChanged == true)) {
                	 panel.setDestinationClient(destinationClientNode);
                }
               if(nodeChanged == true && panel.equals(configDbPanel)){
            	   configDbPanel.updateDatabaseServer(destinationClientNode);
               }
            }
        }
        // destId is updated even when no panel exists, so the listeners still see the current
        // destination as applied.
        if(destinationClientNode != null){
            this.destId = destinationClientNode.getId();
        }
    }

    /**
     * Does nothing until createTabs has built configDbPanel, so a call from setGeneralPanel made
     * before createTabs is lost.
     */
    void populateSQLDestination(ClientNode sqlClient) {
    	if(configDbPanel != null){
    		configDbPanel.populateDestinationInstances(sqlClient);
    	}
    }

    /**
     * Only the configuration database panel is affected: the SameConfiguration restore type
     * disables its cross file location, restore-to-disk and recovery controls, and every other
     * type, including null, enables them. Cross file location is left unchanged while SQL
     * restore-to-disk is on.
     */
    public void enableOrDisableFileLocation() {

        SPV2AbstractRestoreOptionsPanel panel = configDbPanel;

        if (panel != null) {
            if (task == null) {
                return;
            }
            boolean enable = true;
            SharepointDBRestoreType option = task.getRestoreOptions().getSharePointDBRestoreOption().getRestoreType();
            if (option != null && option == SharepointDBRestoreType.SameConfiguration) {
                enable = false;
            }
            else {
                enable = true;
            }

            if(!task.getRestoreOptions().getSqlServerRstOption().getRestoreToDisk()){
                panel.setCrossFileLocationEnabled(enable);
            }
            
            panel.setRestoreToDiskEnabled(enable);            
            panel.setRecoveryPanelEnabled(enable);
        }

    }
    
    /**
     * Returns a new list, so callers cannot change mainTabs through it.
     */
    public ArrayList<Enum> getMainTabs() {
        return new ArrayList<Enum>(mainTabs.keySet());
    }

    /**
     * Asking for the schedule tab first refreshes tab enablement; titles that are not in mainTabs
     * return null.
     */
    public JComponent createPanel(Enum tabTitle) {
        if (tabTitle == TaskPanelFactory.SCHEDULE_TYPE) {
            updateTabStatus();
        }
        return mainTabs.get(tabTitle);
    }

    /**
     * Any positive restore database option disables the web application tab, and the value 2 also
     * disables the RBS store tab; tabs are found by their i18n title, and -1 means the tab is
     * absent.
     */
    public void updateTabStatus() {
        if (task.getRestoreOptions().getSharePointDBRestoreOption().getRestoreDatabaseOption() != null && task.getRestoreOptions().getSharePointDBRestoreOption().getRestoreDatabaseOption().getEnumValue() > 0) {
            CVTabbedPane tabbedPane = taskDialog.getTabbedPane();
            int tabIndex = tabbedPane.indexOfTab(IdaStringBank.Web_App.getI18n());
            if (tabIndex != -1) {
                tabbedPane.setEnabledAt(tabIndex, false);
            }

            if (task.getRestoreOptions().getSharePointDBRestoreOption().getRestoreDatabaseOption().getEnumValue() == 2) {
                int rbsTabIndex = tabbedPane.indexOfTab(IdaStringBank.RBS_Store.getI18n());
                if (rbsTabIndex != -1){
                    tabbedPane.setEnabledAt(rbsTabIndex, false);
                }
            }
        }
    }
    
    public boolean containsTitle(Enum tabTitle) {
        return mainTabs.containsKey(tabTitle);
    }

    @SuppressWarnings("unchecked")
    public void updateDataWithUserInput() {
        if (!task.getRestoreOptions().getSharePointRstOption().getSharePointDocument()) {
            // This always runs because it also refills the SharePoint path list, but only a new
            // task with a non-empty result replaces the source items.
            Vector paths = getModifiedSourcePaths();
            if (!task.isEditing() && (paths != null && paths.size() > 0)) {
                task.getRestoreOptions().getFileOption().setSourceItem(paths);
            }
            // All SqlDatabaseObject filter items are dropped here, which is stricter than the RBS
            // name pruning in createTabs.
            if(Utilities.isSharepointRBSEnabled()){
        	//Remove the sqlDatabaseObject elements from the filter paths
    		List<SqlDatabaseObject> databaseElements = new ArrayList<SqlDatabaseObject>();
    		for(Object filterItem : this.filterPaths){
    		    if(filterItem instanceof SqlDatabaseObject){
    			databaseElements.add((SqlDatabaseObject) filterItem);
    		    }
    		}
    		this.filterPaths.removeAll(databaseElements);
    	    }
            task.getRestoreOptions().getFileOption().setFilterItem(this.filterPaths);
        } else {
            // if sharepoint document restore then delete all the sharepoint paths
            task.getRestoreOptions().getSharePointRstOption().getPath().clear();
        }
        
        // update task with the rbs options user has selected
		if (this.rbsStoreRestoreOptionsPanel != null && this.rbsStoreRestoreOptionsPanel instanceof BindingPanel) {
			BindingPanel bindingPanel = (BindingPanel) this.rbsStoreRestoreOptionsPanel;
			bindingPanel.updateCVTask();
		}
    }

    /**
     * Clears the path and metadata lists and then refills only the path list, panel by panel in a
     * fixed order, with each panel's editing paths, while collecting each panel's source paths
     * plus the text of the uncategorized elements into the returned Vector.
     */
    public Vector getModifiedSourcePaths() {
        Vector paths = new Vector();

        task.getRestoreOptions().getSharePointRstOption().getPath().clear();
        task.getRestoreOptions().getSharePointDBRestoreOption().getSharePointMetaData().clear();

        if(configDbPanel != null){
            paths.addAll(configDbPanel.getPaths());
            task.getRestoreOptions().getSharePointRstOption().getPath().addAll(configDbPanel.getPathListForEditing());
       }

       if(winSpServicePanel != null){
            paths.addAll(winSpServicePanel.getPaths());
            task.getRestoreOptions().getSharePointRstOption().getPath().addAll(winSpServicePanel.getPathListForEditing());
        }
        if(sharedServicesPanel != null){
            paths.addAll(sharedServicesPanel.getPaths());
            task.getRestoreOptions().getSharePointRstOption().getPath().addAll(sharedServicesPanel.getPathListForEditing());
        }
        if(serviceAppProxyPanel != null){
            paths.addAll(serviceAppProxyPanel.getPaths());
            task.getRestoreOptions().getSharePointRstOption().getPath().addAll(serviceAppProxyPanel.getPathListForEditing());
        }
	if(searchServiceApplicationPanel != null){
	    paths.addAll(searchServiceApplicationPanel.getPaths());
	    task.getRestoreOptions().getSharePointRstOption().getPath().addAll(searchServiceApplicationPanel.getPathListForEditing());
	}
    if(sharedServicesPanel_2k7 != null){
        paths.addAll(sharedServicesPanel_2k7.getPaths());
        task.getRestoreOptions().getSharePointRstOption().getPath().addAll(sharedServicesPanel_2k7.getPathListForEditing());
    }
    if(userProfilePanel_2k7 != null){
        paths.addAll(userProfilePanel_2k7.getPaths());
        task.getRestoreOptions().getSharePointRstOption().getPath().addAll(userProfilePanel_2k7.getPathListForEditing());
    }
    if(searchIndexPanel_2k7 != null){
        paths.addAll(searchIndexPanel_2k7.getPaths());
        task.getRestoreOptions().getSharePointRstOption().getPath().addAll(searchIndexPanel_2k7.getPathListForEditing());
    }
        if(this.restOfTheElements.size()>0){
            for(SharePointDBObjectTypeElement element : (ArrayList<SharePointDBObjectTypeElement>)this.restOfTheElements){
                paths.add(element.toString());
            }
        }
        return paths;
    }

    /**
     * A farm restore of configuration only needs no tab checks. Otherwise the panels are checked
     * in a fixed order, and the first invalid one has its tab selected and the method returns
     * false.
     */
    public boolean isUserInputValid() {
        if(task.getRestoreOptions().getSharePointDBRestoreOption(false) != null && task.getRestoreOptions().getSharePointDBRestoreOption().getRestoreDatabaseOption() == SP_DB_RESTORE_OPT.RESTORE_FARM_CONFIGONLY){
            return true;
        }
        if (configDbPanel != null) {
            if (!configDbPanel.isDataValid()) {
                int index = taskDialog.getTabbedPane().indexOfTab(EnumUtil.getI18n(CONFIG_DB));
                taskDialog.getTabbedPane().setSelectedIndex(index);
                return false;
            }
        }

        if (winSpServicePanel != null) {
            if (!winSpServicePanel.isDataValid()) {
                int index = taskDialog.getTabbedPane().indexOfTab(EnumUtil.getI18n(WIN_SP_SERVICE));
                taskDialog.getTabbedPane().setSelectedIndex(index);
                return false;
            }
        }
        if (sharedServicesPanel != null) {
            if (!sharedServicesPanel.isDataValid()) {
                int index = taskDialog.getTabbedPane().indexOfTab(EnumUtil.getI18n(SERVICE_APPLN_NEW));
                taskDialog.getTabbedPane().setSelectedIndex(index);
                return false;
            }
        }
	if (searchServiceApplicationPanel != null) {
	    if (!searchServiceApplicationPanel.isDataValid()) {
		int index = taskDialog.getTabbedPane().indexOfTab(EnumUtil.getI18n(SEARCH_SERVICE_APPLN));
		taskDialog.getTabbedPane().setSelectedIndex(index);
		return false;
	    }
	}
        if (serviceAppProxyPanel != null) {
            if (!serviceAppProxyPanel.isDataValid()) {
                int index = taskDialog.getTabbedPane().indexOfTab(EnumUtil.getI18n(SERVICE_APPLICATION_PROXY));
                taskDialog.getTabbedPane().setSelectedIndex(index);
                return false;
            }
        }
        if (sharedServicesPanel_2k7 != null) {
            if (!sharedServicesPanel_2k7.isDataValid()) {
                int index = taskDialog.getTabbedPane().indexOfTab(EnumUtil.getI18n(SHARED_SERVICES_PROVIDER_2k7));
                taskDialog.getTabbedPane().setSelectedIndex(index);
                return false;
            }
        }
        if (userProfilePanel_2k7 != null) {
            if (!userProfilePanel_2k7.isDataValid()) {
                int index = taskDialog.getTabbedPane().indexOfTab(EnumUtil.getI18n(USER_PROFILE_APPLN_2k7));
                taskDialog.getTabbedPane().setSelectedIndex(index);
                return false;
            }
        }
        if (searchIndexPanel_2k7 != null) {
            if (!searchIndexPanel_2k7.isDataValid()) {
                int index = taskDialog.getTabbedPane().indexOfTab(EnumUtil.getI18n(SEARCH_INDEX_2k7));
                taskDialog.getTabbedPane().setSelectedIndex(index);
                return false;
            }
        }
       // The RBS panel must run validateUserInput before isUserInputValid can report the outcome.
       if (this.rbsStoreRestoreOptionsPanel != null) {
    	   this.rbsStoreRestoreOptionsPanel.validateUserInput();
    	   if(!this.rbsStoreRestoreOptionsPanel.isUserInputValid()){
    		   int index = taskDialog.getTabbedPane().indexOfTab(EnumUtil.getI18n(RBS_STORE));
               taskDialog.getTabbedPane().setSelectedIndex(index);
               return false;
    	   }
        }

        return true;
    }

    /**
     * Column-indexed access to one table row, used by table models to read and edit cells.
     */
    public interface ITableDataElement {
        Object getValue(int i);

        void setValue(int i, Object o);

        boolean isCellEditable(int j, int c);
    }

    @SuppressWarnings("unused")
    protected static class TableDataElement implements ITableDataElement {
        public SharePointDBObjectTypeElement element;
        public String virtualServer = "", portalSite = "", actualPortalSite = "", desc = "";
        public String dbName = "", databaseServer = "";
        public boolean extendUrl = false;
        public String wssName = "";
        public String readOnlyValue = "";
        public boolean overwritePWAInstance = false;
        public boolean isModified= false;
        public String location = "";
        public String loginName = "";
        public String password;
        public String serviceName = "";
        
        @Override
        public Object getValue(int col) {
            return null;
        }

        @Override
        public boolean isCellEditable(int row, int column) {

            return false;
        }

        @Override
        public void setValue(int col, Object data) {
        }
    }
    
    /**
     * Returns false for null or for any node that is not a SharePoint V2 subclient node; otherwise
     * it returns that node's snap option setting.
     */
    public boolean isSnapEnabledOnSpSubclient(Object subclientNode) {
    	if (subclientNode != null && subclientNode instanceof SharePointV2SubClientNode) {
    		return ((SharePointV2SubClientNode) subclientNode).isSnapOptionEnabled();
    	}
    	return false;
    }

}
