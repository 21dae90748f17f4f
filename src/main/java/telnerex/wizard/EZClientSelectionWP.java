/*
 * Builds a wizard page that lists clients and, for the chosen client, the agent types it accepts,
 * then fills one EZBackupTaskItem per checked agent with that client's default backup set,
 * subclient, instance and storage policy. The page runs in backup mode unless it is built with a
 * RestoreTaskItem; in restore mode a selection only sets the restore task's source client. init
 * loads the client list and selects the first entry, and each selection change calls updateIDAs on
 * a shared pool thread to rebuild the agent list with every entry checked. createBackupTasks must
 * put an empty task under each checked agent before next calls updateBackupTask, because
 * updateBackupTask only fetches and fills those entries. Default subclients found along the way
 * are kept in fields and lists that callers read through the getters.
 */
package telnerex.wizard;

import telnerex.CX;
import telnerex.client.ClientNode;
import telnerex.components.Utilities;
import telnerex.cte.component.CheckedListBox;
import telnerex.cte.component.SList;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.dialog.NWSubClientPropertyDialog;
import telnerex.ida.common.Utils;
import telnerex.ida.common.subclient.SubClientPropertyDialog;
import telnerex.ida.idas.vmw.VSApplicationNode;
import telnerex.ida.netwareFS.NWSubClientNode;
import telnerex.ida.oracle.OApplicationNode;
import telnerex.ida.oracle.OInstanceNode;
import telnerex.ida.oracle.OSubClientNode;
import telnerex.ida.sharepointV2.SharePointV2ApplicationNode;
import telnerex.ida.sharepointV2.SharePointV2SubClientNode;
import telnerex.ida.sql.CVSqlApplicationNode;
import telnerex.ida.sql.CVSqlInstanceNode;
import telnerex.ida.sql.CVSqlSubclientNode;
import telnerex.ida.sql.SqlApplicationNode;
import telnerex.ida.sql.SqlBackupSetNode;
import telnerex.ida.sql.SqlInstanceNode;
import telnerex.ida.sql.SqlSubClientNode;
import telnerex.ida.unixfs.UnixSubClientPropertyDialog;
import telnerex.ida.wfs.TTSubClientPropertyDialog;
import telnerex.ida.xChange.db.XdbApplicationNode;
import telnerex.ida.xChange.db.XdbSubClientNode;
import telnerex.ida.xChange.mailbox.XmbApplicationNode;
import telnerex.ida.xChange.mailbox.XmbBackupSetNode;
import telnerex.ida.xChange.mailbox.XmbSubClientNode;
import telnerex.ida.xChange.pb.XPBApplicationNode;
import telnerex.ida.xChange.pb.XPBSubClientNode;
import telnerex.msgs.CvEntities.AppIdEntity;
import telnerex.net.GUIMessage;
import telnerex.net.GetRestoreClients;
import telnerex.net.IdNameItem;
import telnerex.net.SelfAppIdItem;
import telnerex.oldschedule.TaskItem;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.ApplicationNode;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientApplicationTypeNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;
import telnerex.treenode.TTSubClientNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.tree.TreeNode;

/**
 * Holds two lists: clientList, a sorted single-selection list of clients, and iDAList, a checked
 * list of the selected client's agent types; a non-null m_RestoreTaskItem switches the page to
 * restore mode.
 */
public class EZClientSelectionWP extends WizardPage2{

    private SList clientList = new SList(new telnerex.cte.component.SortedListModel());
    private CheckedListBox iDAList = new CheckedListBox();
    private RestoreTaskItem m_RestoreTaskItem;
    /**
     * Default subclients found by updateBackupTask; each single field keeps only the most recent
     * subclient for its agent kind, while the list fields collect one entry per default subclient
     * found.
     */
    private  XdbSubClientNode      myXdbSubclient;
	private  XmbSubClientNode      myXmbSubclient;
	private  SharePointV2SubClientNode      mySPDBSubclient;
	private  List<CVSqlSubclientNode>      myCVSQLSubclients = new ArrayList<CVSqlSubclientNode>();
	private  List<SqlSubClientNode>         mySQLSubclients = new ArrayList<SqlSubClientNode>();
	private  XPBSubClientNode      mySharepointDocSubclient;
	private  XPBSubClientNode      myExchPubFolderDocSubclient;
	private  XPBSubClientNode      myExchWebFolderDocSubclient;
	private  XPBSubClientNode      myExchPubFolderArchiverSubclient;
    /**
     * Generic default subclient; updateBackupTask fetches it only while it is null, and
     * createBackupTasks resets it to null so that the next pass fetches it again.
     */
    private  SubClientNode         mySubclient;
	public SubClientNode getMySubclient() {
		return mySubclient;
	}
    /**
     * Filled by updateBackupTask with default Oracle subclients; those with a non-zero schedule
     * policy are inserted at index 0, the others are appended.
     */
    private List <OSubClientNode> myOracleSubClients = new ArrayList<OSubClientNode>();
    /**
     * Backup tasks keyed by agent name; createBackupTasks creates the entries, and
     * updateBackupTask fills each one in place and puts it back under the same key.
     */
    private Hashtable <String, EZBackupTaskItem> backupTasks = new Hashtable <String, EZBackupTaskItem>();
    private IdNameItem selectedClient;
    /**
     * Last file system agent that updateIDAs saw, or an empty IdNameItem when the selected client
     * has none.
     */
    private IdNameItem fsItem;
    

    /**
     * Held only for callers; this page reads and writes it only through its accessors.
     */
    private Map<String, List<SelfAppIdItem>> contMap;
    
    
    /**
     * Any task item that is not a RestoreTaskItem leaves m_RestoreTaskItem null, which puts the
     * page in backup mode; addComponents has to run after this check because it reads the field to
     * decide whether to attach the selection listener.
     */
    public EZClientSelectionWP (Wizard wizard, TaskItem taskItem)
    {
        super(wizard);
        if (taskItem instanceof RestoreTaskItem)
            m_RestoreTaskItem = (RestoreTaskItem) taskItem;

        addComponents();
    }
    
    
	
	public Map<String, List<SelfAppIdItem>> getContMap() {
		return contMap;
	}
	public void setContMap(Map<String, List<SelfAppIdItem>> contMap) {
		this.contMap = contMap;
	}
    
    @Override
    public void addComponents()
    {
        setLayout (new BorderLayout() );
        // The prototype value sets every cell's width from that one string, so the lists do not
        // measure each item to size themselves.
        clientList.setPrototypeCellValue(WizardStringBank.DataArchiver_for_Exchange_Public_Folder.getI18n());
        clientList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        iDAList.setPrototypeCellValue(WizardStringBank.DataArchiver_for_Exchange_Public_Folder.getI18n());
        
        // Only backup mode reacts to selection changes, so in restore mode choosing another client
        // never rebuilds the agent list.
        if  (m_RestoreTaskItem == null)
        {
            clientList.addListSelectionListener(new ListSelectionListener() {
                public void valueChanged(ListSelectionEvent e) {
                    // updateIDAs populates the client's children, so it runs on a shared pool
                    // thread rather than on the event thread that fired the change; passing true
                    // makes it show the busy state while loading.
                    ThreadPoolManager.runJobInSharedInstance(new Runnable() {
                        public void run() {
                            updateIDAs(true);
                        }
                    });
                }
            });
        }
        String headerMessage = WizardStringBank.Select_a_client.getI18n();
        // When the console-wide VMware flag is set, the header asks for a VMware client instead of
        // any client.
        if (isVMwareAware()) {
        	headerMessage = WizardStringBank.Select_Vmware_client.getI18n();
        }
        add (EZAvailableOptionsWP.getHeaderPanel(headerMessage), BorderLayout.NORTH );
        JPanel listPanel = new JPanel(new BorderLayout());
        listPanel.setBorder(BorderFactory.createTitledBorder(WizardStringBank.Select_Client.getI18n()));
        // Horizontal scrolling is turned off, so client names wider than the 230-pixel preferred
        // width of the panel are clipped.
        JScrollPane iscrollPane = new JScrollPane (clientList, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        listPanel.add(iscrollPane);
        listPanel.setPreferredSize(new Dimension(230,150));
        JPanel lowerPanel = new JPanel(new GridBagLayout());
        Utils.addRow (lowerPanel, null, listPanel, 10,false,10,10);
        JPanel listPanel1 = new JPanel(new GridBagLayout());
        Utils.addRow(listPanel1, null, lowerPanel, 10,false,5,5);
        JPanel middlePanel = listPanel1;
        add (middlePanel, BorderLayout.CENTER );
        // validate lays out the newly added children right away instead of waiting for the next
        // layout pass.
        validate();
    }

    /*
     * Void method
     * Updates the IDA based on the selected Client
     * */
    public void updateIDAs(boolean isThread)
    {
        // init also passes true, so the busy state covers loading in both callers; it is cleared
        // before the staleness check and before the list model is swapped.
        if (isThread) {
            setBusy(true);
        }
        fsItem = new  IdNameItem();
        // The selection is remembered before the slow populate so the result can be dropped if
        // another client is picked meanwhile; a client must be selected before this method runs.
        Object lastSelectedIdnameItem = clientList.getSelectedValue();
        IdNameItem item = (IdNameItem)clientList.getSelectedValue();
        // A new ClientNode is built from the selected id and name instead of being taken from the
        // shared ClientsNode, so the children read below come from this node's own populate call.
        ClientNode clientNode = new ClientNode( getContext(),item.getName(),item.getId());
        Vector<IdNameItem> vAppTypes = new Vector<IdNameItem>();
        
        clientNode.populate();
        int count = clientNode.getChildCount();
        for (int i = 0; i < count; i ++)
        {
            IdNameItem idNameItem = ((CommNetTreeNode)clientNode.getChildAt(i)).getIdNameItem();
            // With the VMware flag set, only children with id 106 are kept; otherwise GUIMessage
            // decides which agent types qualify. Among those, the last file system agent becomes
            // fsItem: if a client has two qualifying file system agents, fsItem ends as the second
            // one.
            if (isVMwareAware()) {
            	if(idNameItem.getId() == 106) {
            		vAppTypes.addElement (idNameItem);
            	}
            } else if (GUIMessage.isEZSupportedAppType(idNameItem.getId())) {
            	vAppTypes.addElement (idNameItem);
            	if (GUIMessage.isFileSystemIDA(idNameItem.getId())) 
            		fsItem = idNameItem;
            }
            
        }
        if (isThread) {
            setBusy(false);
        }
        if(clientList.getSelectedValue() != lastSelectedIdnameItem) {
            //Return since the item has been changed during the process
            return;
        }

        // In restore mode the list is computed but not installed, so the agent list keeps the
        // model it already had.
        if  (m_RestoreTaskItem == null)
        {
            // Every agent in the new model starts checked, so by default createBackupTasks makes a
            // task for each one.
            iDAList.setModel(new telnerex.cte.component.SortedListModel(vAppTypes));
            int iDACount = iDAList.getModel().getSize();
            for (int i= 0; i < iDACount; i ++)
            {
                iDAList.setCheck(i, true);
            }
        }
    }
    
    /**
     * Resets the page for a new run by clearing all backup tasks, then loads clients. A non-zero
     * appId yields a one-entry list holding IdNameItem(appId, clientName) without any query; zero
     * loads either the clients returned for application type 106, when the VMware flag is set, or
     * every client that passes isEzOperationSupported.
     */
    public void init (int appId, String clientName)
    {
        backupTasks.clear();
        Vector<IdNameItem> vClients;
        if (appId != 0)
        {
            vClients = new Vector<IdNameItem>();
            vClients.addElement (new IdNameItem(appId,clientName));
        } else {
        	if(isVMwareAware()) {
        		AppIdEntity entity = new AppIdEntity();
        		entity.setApplicationId(106);
            	vClients = EZClientSelectionWP.populateClientsByAppType(getContext(), entity);
        	} else {
        		vClients = EZClientSelectionWP.populateClientList(getContext());
        	}
        }
        clientList.setModel(new telnerex.cte.component.SortedListModel(vClients)); 
        // The first client is selected and its agents are loaded at once on the calling thread; in
        // backup mode setSelectedIndex also fires the selection listener, so updateIDAs can run a
        // second time on a pool thread.
        if (clientList.getModel().getSize() > 0)
        {
            clientList.setSelectedIndex(0);
            updateIDAs(true);
        }
    }
    
    
    /**
     * Reads a console-wide flag, so every page built in the same console takes the same VMware
     * branches.
     */
    private boolean isVMwareAware() {
    	return CX.ConsoleParams.isVMWareEZScreens;
    }
    
    /**
     * Convenience overload that wraps appType in an AppIdEntity before querying.
     */
    public static Vector<IdNameItem> populateClientsByAppType(IContext context, int appType) {
    	AppIdEntity entity = new AppIdEntity();
    	entity.setApplicationId(appType);
    	return populateClientsByAppType(context, entity);
    }
    
    /**
     * Asks GetRestoreClients for clients of the entity's application id, passing 0, an empty
     * string and 8 as the other arguments. It rebuilds each returned pair as an IdNameItem whose
     * id is the pair's second id, not its first, and returns an empty vector when no pairs come
     * back.
     */
    public static Vector<IdNameItem> populateClientsByAppType(IContext context, AppIdEntity appIdEntity) {
    	Vector<IdIdNameItem> cliPair = GetRestoreClients.instance(context).getRestoreClients(
                 0, appIdEntity.getApplicationId(), "", 8);
    	Vector<IdNameItem> vClients = new Vector<IdNameItem>();
    	  for (IdIdNameItem item:cliPair)
          {
    		  vClients.addElement(new IdNameItem (item.getSecondId(), 
                        item.getName()));
         }
    	 return vClients;
    }
    
    /**
     * Walks the children of the shared ClientsNode after loadChildren and keeps each ClientNode
     * that isEzOperationSupported accepts; children of any other node type are skipped, and the
     * result is empty when none qualify.
     */
    public static Vector<IdNameItem> populateClientList(IContext context) {
    	Vector<IdNameItem> vClients = new Vector<IdNameItem>();
    	ClientsNode clientsNode = ClientsNode.instance(context);
    	clientsNode.loadChildren();
    	int clientCount = clientsNode.getChildCount();
    	for (int i=0; i<clientCount;i++ )
    	{
    		TreeNode clientsChild = clientsNode.getChildAt(i);
    		if (clientsChild instanceof ClientNode)
    		{
    			ClientNode clientIter = (ClientNode)clientsChild;
    			if(isEzOperationSupported(clientIter)) {
    				vClients.addElement(clientIter.getIdNameItem());
    			}
    		}
    	}
    	return vClients;
    }
    
    /**
     * A client qualifies only when it is not marked for delete and none of the three pseudo-client
     * markers (DAG, RAC, DB2 DPF) is set.
     */
    private static boolean isEzOperationSupported(ClientNode node) {
    	return (!node.isMarkedForDelete() && !node.isPseudoDAGClient()
                && !node.isClientMarkedPsuedoRac() && !node.isClientMarkedPsuedoDb2DPF());
    }
    
    /**
     * Moving forward fills the prepared backup tasks, so createBackupTasks must already have run
     * for the current set of checked agents.
     */
    public void next()
    {
        updateBackupTask();
    }

    /**
     * In backup mode an empty agent list shows an error and blocks the step; a non-empty list
     * passes even when none of its entries is checked. Restore mode always passes.
     */
    public boolean validateInput() 
    {
        if (m_RestoreTaskItem == null)
        {
            if (iDAList.getModel().getSize()==0)
            {
                Utilities.showErrorMessage(WizardStringBank.wizard_EZClientSelectionWP_key10.getI18n());
                return false;
            }
        }
        return true;
    }
    
    /**
     * Points the task at the client and the application and resets backup set, instance, subclient
     * and storage policy to id 0 with an empty name, the same reset that updateBackupTask performs
     * inline.
     */
    public void setBackupTaskItem (BackupTaskItem backupTask, IdNameItem client, IdNameItem app)
    {
        backupTask.setClient(client);
        backupTask.setApplication(app);
        backupTask.setBackupSet(new IdNameItem(0,""));
        backupTask.setInstance(new IdNameItem(0, ""));
        backupTask.setSubClient(new IdNameItem(0,""));
        backupTask.setStoragePolicy(new IdNameItem(0,""));
    }
    private Map <IdNameItem, CommNetTreeNode> instanceNodeMap = 
    		new HashMap<IdNameItem, CommNetTreeNode>();
    /*
     * Void method
     * Updates the Backup Task
     * */
    public void updateBackupTask()
    {
    	// Unlike updateIDAs, this method looks the client up in the shared ClientsNode by id, so
    	// the selected id must match one of that node's children.
    	instanceNodeMap.clear();
        selectedClient = (IdNameItem)clientList.getSelectedValue();
        ClientsNode clntsNode = ClientsNode.instance(getContext());
        ClientNode clientNode = (ClientNode)clntsNode.getChildOfId(selectedClient.getId()); 
        clientNode.populate();
        
        int count = iDAList.getModel().getSize();
       
        for (int i=0 ;i< count ; ++i)
        {
        	// Only checked agents are processed; each one's task must already be in backupTasks
        	// under the agent's name, where createBackupTasks put it.
        	if (iDAList.isChecked(i))
        	{
                IdNameItem associatedIdaNameId = (IdNameItem)iDAList.getModel().getElementAt(i);
                EZBackupTaskItem backupTask = (EZBackupTaskItem)backupTasks.get(associatedIdaNameId.getName());  
                int appId = associatedIdaNameId.getId();
                backupTask.setClient(selectedClient);
                backupTask.setApplication(associatedIdaNameId);
                // The fields are reset first, so an agent with no default backup set or subclient
                // ends with id 0 entries instead of values left from an earlier pass.
                backupTask.setBackupSet(new IdNameItem(0,""));
                backupTask.setInstance(new IdNameItem(0, ""));
                backupTask.setSubClient(new IdNameItem(0,""));
                backupTask.setStoragePolicy(new IdNameItem(0,""));
                
                // The client's child whose id equals the agent's id decides the branch; if the
                // client has no such child, the task keeps the reset values and gets a null node
                // at the end.
                ApplicationNode clntAppTypNode = 
                	(ApplicationNode)clientNode.getChildOfId(associatedIdaNameId.getId());
                
                // VMware agent tasks keep only the client, the application and the reset fields.
                if( clntAppTypNode instanceof VSApplicationNode) {
                 	// Do nothing
                }else if (clntAppTypNode instanceof XPBApplicationNode)
                {
                    XPBApplicationNode appNode = (XPBApplicationNode)clntAppTypNode;
                    
                    BackupSetNode exchangeBset = (BackupSetNode)appNode.getDefaultBackupSet();
                    if (exchangeBset != null)
                    {
                        boolean isWebFolder = appId == 35;
                        // The backup set is populated before its default subclient is read, and
                        // the backup set is recorded even when that subclient is null.
                        exchangeBset.populate();
                        XPBSubClientNode subClient = (XPBSubClientNode) exchangeBset.getDefaultSubClient();
                       backupTask.setBackupSet(exchangeBset.getIdNameItem());
                        if (subClient != null)
                        {
                           backupTask.setSubClient(subClient.getIdNameItem());
                             backupTask.setInstanceId(subClient.getInstanceId());
                             backupTask.setStoragePolicy(subClient.getDataArchiveGroup());
                         }
                        // The default subclient is routed by agent id: 35 goes to
                        // myExchPubFolderDocSubclient, 82 to myExchPubFolderArchiverSubclient, 44
                        // or 55 to myExchWebFolderDocSubclient and any other id to
                        // mySharepointDocSubclient; the chosen field is overwritten even when
                        // subClient is null.
                        if(isWebFolder)
                            myExchPubFolderDocSubclient = subClient;
                        else if(appId == 82)
                            myExchPubFolderArchiverSubclient = subClient;
                        else if(appId == 44 || 
                        	appId == 55)
                        {
                            myExchWebFolderDocSubclient = subClient;
                        }
                        else
                        {
                            mySharepointDocSubclient =subClient;
                        }
                    }
                }
                else if(clntAppTypNode instanceof OApplicationNode)
                {
                    OApplicationNode oracleRacNode = (OApplicationNode)clntAppTypNode;
                    oracleRacNode.populate();
                    // Every default subclient under every instance is collected, and the task
                    // fields are overwritten for each one, so the task keeps the last default
                    // subclient of the last instance that has one.
                    int oracleInstanceChildCount = oracleRacNode.getChildCount();
                    for (int oracleInstanceCounter =0; oracleInstanceCounter < oracleInstanceChildCount; oracleInstanceCounter ++)
                    {
                        OInstanceNode oInstance = (OInstanceNode)oracleRacNode.getChildAt(oracleInstanceCounter); 
                        List subClients  = oInstance.getChildrens();
                        if (subClients != null && !subClients.isEmpty() ){    
                            Iterator subClientNodeItr = subClients.iterator();
                            while (subClientNodeItr.hasNext()){   
                            
                            OSubClientNode oraSubClient = (OSubClientNode)subClientNodeItr.next();
                                if (oraSubClient.isDefault())
                                {
                                    if(oraSubClient.getMySchedulePolicy() != 0) {
                                    	// Subclients with a schedule policy are kept at the top of the list.
                                    	myOracleSubClients.add(0, oraSubClient);
                                    } else {
                                    	myOracleSubClients.add(oraSubClient);
                                    }
                                    backupTask.setBackupSet(new IdNameItem(oraSubClient.getBackupSetId(),
                                    		oraSubClient.getBackupSetName()));
                                    backupTask.setSubClient(oraSubClient.getIdNameItem());
                                    backupTask.setInstance(oInstance.getIdNameItem());
                                    backupTask.setStoragePolicy(oraSubClient.getDataArchiveGroup());
                                }
                            }
                        }
                    }
                }
                else if(clntAppTypNode instanceof ApplicationNode)
                {
                    ApplicationNode appNode = (ApplicationNode)clntAppTypNode;
                    appNode.populate();   
                    BackupSetNode bkpSetNd = (BackupSetNode)appNode.getDefaultBackupSet();
                    if (bkpSetNd != null)
                    {   if(mySubclient == null) {
                        	bkpSetNd.populate();
                        	mySubclient = bkpSetNd.getDefaultSubClient();
                    	}
                        backupTask.setBackupSet(bkpSetNd.getIdNameItem());
                        if (mySubclient != null)
                        {
                        	backupTask.setSubClient(mySubclient.getIdNameItem());
                        	backupTask.setInstanceId(mySubclient.getInstanceId());
                        	backupTask.setStoragePolicy(mySubclient.getDataArchiveGroup());
                        }
                    }
                }
                else if(clntAppTypNode instanceof XdbApplicationNode )
                {
                     XdbApplicationNode xdbNode = (XdbApplicationNode)clntAppTypNode;
                     myXdbSubclient = xdbNode.getDefaultSubClient();
                    backupTask.setBackupSet(xdbNode.getBackupSetId(), "");
                    if (myXdbSubclient != null)
                    {
                    	backupTask.setSubClient(myXdbSubclient.getIdNameItem());
                    	backupTask.setInstanceId(myXdbSubclient.getInstanceId());
                    	backupTask.setStoragePolicy(myXdbSubclient.getDataArchiveGroup());
                    }
                }
                else if( clntAppTypNode instanceof XmbApplicationNode)
                {
                	XmbApplicationNode xmbAppNode = (XmbApplicationNode)clntAppTypNode; 
                	xmbAppNode.populate();
                	XmbBackupSetNode xmbBset = (XmbBackupSetNode)xmbAppNode.getDefaultBackupSet();
                	if (xmbBset != null)
                	{
                		if(myXmbSubclient == null) {
                			xmbBset.populate();
                			myXmbSubclient = (XmbSubClientNode)xmbBset.getDefaultSubClient();
                		}
                		backupTask.setBackupSet(xmbBset.getIdNameItem());
                		if (myXmbSubclient != null) {
                			backupTask.setSubClient (myXmbSubclient.getIdNameItem());
                			backupTask.setInstanceId (myXmbSubclient.getInstanceId());
                			backupTask.setStoragePolicy(myXmbSubclient.getDataArchiveGroup());
                		}
                	}
                }
                else if (clntAppTypNode instanceof SqlApplicationNode)
                {
                    SqlApplicationNode app = (SqlApplicationNode) clntAppTypNode;
                    app.populate();
                    
                        for (int instanceCtr = 0; instanceCtr < app.getChildCount(); instanceCtr++)
                    {
                            SqlInstanceNode instance = (SqlInstanceNode) app.getChildAt(instanceCtr);
                            instance.populate();
                            for (int bsetCtr = 0 ; bsetCtr< instance.getChildCount(); bsetCtr++)
                            {
                                SqlBackupSetNode backupsetNode = (SqlBackupSetNode) instance.getChildAt (bsetCtr);
                                backupsetNode.populate();
                                for (int subClientCtr = 0; subClientCtr < backupsetNode.getLogicalChildCount(); subClientCtr++)
                        {
                                    SqlSubClientNode subClient = (SqlSubClientNode) backupsetNode.getLogicalChildAt(subClientCtr);
                                    if ( subClient.isDefault() )
                            {
                                        mySQLSubclients.add(subClient);
                                        backupTask.setBackupSet(subClient.getEntity().getBackupSetIdNameItem());
                                        backupTask.setSubClient(subClient.getIdNameItem());
                                        backupTask.setInstance(subClient.getEntity().getInstanceIdNameItem());
                                        backupTask.setStoragePolicy(subClient.getArch());
                                    }
                                }
                            }
                        }
                    }
                else if( clntAppTypNode instanceof CVSqlApplicationNode) {
                   CVSqlApplicationNode app = (CVSqlApplicationNode) clntAppTypNode;
                   app.populate();
                   for (int instanceCtr = 0; instanceCtr < app.getChildCount(); instanceCtr++)
                   {
                       CVSqlInstanceNode instance = (CVSqlInstanceNode) app.getChildAt(instanceCtr);
                       instance.populate();
                       for (int subClientCtr = 0; subClientCtr < instance.getLogicalChildCount(); subClientCtr++)
                       {
                           CVSqlSubclientNode subClient = (CVSqlSubclientNode) instance.getLogicalChildAt(subClientCtr);
                           if ( subClient.isDefault() )
                           {
                               if(subClient.getMySchedulePolicy() != 0) {
                               	// Subclients with a schedule policy are kept at the top of the list.
                                   myCVSQLSubclients.add(0, subClient);
                               } else {
                               	myCVSQLSubclients.add(subClient);
                               }
                               backupTask.setBackupSet(subClient.getEntity().getBackupSetIdNameItem());
                               backupTask.setSubClient(subClient.getIdNameItem());
                               backupTask.setInstance(instance.getEntity().getInstanceIdNameItem());
                               backupTask.setStoragePolicy(subClient.getSubclientObject().m_dataStoragePolicy);
                           }
                       }
                   }
                }
                else if(clntAppTypNode instanceof SharePointV2ApplicationNode) {
                    SharePointV2ApplicationNode sharePointDimNode = (SharePointV2ApplicationNode)clntAppTypNode;
                    mySPDBSubclient = (SharePointV2SubClientNode)sharePointDimNode.getDefaultSubClient();
                    backupTask.setBackupSet(sharePointDimNode.getBackupSetId(), "");
                    if( mySPDBSubclient != null) {
                        backupTask.setSubClient(mySPDBSubclient.getIdNameItem());
                        backupTask.setInstanceId(mySPDBSubclient.getInstanceId());
                        backupTask.setStoragePolicy(mySPDBSubclient.getDataArchiveGroup());
                    }
                }
                // The node is stored on the task, or null when the client has no child for the
                // agent; the put writes the same object back under its existing key.
                backupTask.setClientApplicationNode(clntAppTypNode);
                backupTasks.put (associatedIdaNameId.getName(), backupTask);
        	}
        }
        
    }
    
    private BackupTaskItem createNewBackupTaskItem (BackupTaskItem resourceTaskToClone)
    {
        return null;

    }

    
    
    /**
     * Returns the live list itself, so callers see later additions and any change they make also
     * changes this page's list.
     */
    public List<SqlSubClientNode> getMySQLSubClientNodes()
    {
        return mySQLSubclients;
    }
    /**
     * Collects the checked entries of the agent list in model order; the result is empty when
     * nothing is checked.
     */
    public Vector <Object> getSelectediDAs()
    {
        Vector <Object> selectedIdas = new Vector<Object>();
        ListModel lm = iDAList.getModel();
        int idaCnt = lm.getSize();
        for (int i = 0; i < idaCnt; i ++)
        {
            if (iDAList.isChecked(i))
            {
                selectedIdas.addElement(lm.getElementAt(i));
            }
        }
        return selectedIdas;
    }

    /**
     * Picks the property dialog from the subclient's app type, tested in this order:
     * GUIMessage.isUnixAppType, isW2KFileSystemAppType, isNetwareOrLinuxOesFileSystem, then id 106
     * with the base dialog. Any other type returns null, and the second and third branches cast
     * the node, so it must be of the matching subclass.
     */
    public static SubClientPropertyDialog getClassTypeForDefaultSC(SubClientNode subClientNode)
    {
        int appType = subClientNode.getAppId();
        if (GUIMessage.isUnixAppType(appType))
        {
            return  new UnixSubClientPropertyDialog(subClientNode);
        }
        else if (GUIMessage.isW2KFileSystemAppType(appType))
        {
            return new TTSubClientPropertyDialog((TTSubClientNode)subClientNode,true);
        }
        else if (GUIMessage.isNetwareOrLinuxOesFileSystem(appType))
        {
            return new NWSubClientPropertyDialog((NWSubClientNode)subClientNode);
        }
        else if(appType == 106) {
        	return new SubClientPropertyDialog(subClientNode);
        }
        return null;
    }
 
    /*
     * Sets the selected client as the source client of the restore task
     * */
     
    public  boolean updateRestoreTask()
    {
        // Only for restore mode, since m_RestoreTaskItem stays null in backup mode; the method
        // returns true whether or not a client is selected.
        selectedClient = (IdNameItem)clientList.getSelectedValue();
        m_RestoreTaskItem.setSrcClient(selectedClient);
        return true; 
    }
    
    public XdbSubClientNode getMyXdbSubclient()
	{
		return myXdbSubclient;
	}

	public XmbSubClientNode getMyXmbSubclient()
	{
		return myXmbSubclient;
	}

	public SharePointV2SubClientNode getMySPDBSubclient()
	{
		return mySPDBSubclient;
	}

	/**
	 * Returns the CVSql list, the same object as getMyCVSQLSubclients; the plain SQL list comes
	 * from getMySQLSubClientNodes.
	 */
	public List<CVSqlSubclientNode> getMySQLSubclients()
	{
		return myCVSQLSubclients;
	}

	public XPBSubClientNode getMySharepointDocSubclient()
	{
		return mySharepointDocSubclient;
	}


	/**
	 * Returns the live table whose entries createBackupTasks creates and updateBackupTask fills.
	 */
	public Hashtable<String, EZBackupTaskItem> getBackupTasks()
    {
        return backupTasks;
    }
    /**
     * Refreshes selectedClient from the current selection before returning it, so the result is
     * null when nothing is selected.
     */
    public IdNameItem getSelectedClient()
    {
        selectedClient = (IdNameItem)clientList.getSelectedValue();
        return selectedClient;
    }
    
    /**
     * Starts a fresh set of tasks. It clears mySubclient so the next updateBackupTask fetches it
     * again, then adds an empty EZBackupTaskItem for each checked agent, keyed by the element's
     * toString; updateBackupTask looks entries up by getName, so the two must give the same text
     * for every agent.
     */
    public void createBackupTasks()
    {
    	mySubclient = null;
        selectedClient = (IdNameItem)clientList.getSelectedValue();
        backupTasks.clear();
        int cnt = iDAList.getModel().getSize();
        for (int i=0; i< cnt ; i++)
        {
            if (iDAList.isChecked(i)) 
            {
                backupTasks.put (iDAList.getModel().getElementAt(i).toString(), new EZBackupTaskItem());
            }
        }
    }
    /**
     * Set by updateIDAs and null until that method first runs.
     */
    public IdNameItem getFSItem() {
        return fsItem;
    } 
    public CheckedListBox getiDAList() {
    	return iDAList;
    }
    @Override
    public String getMainTitle ()
    {
    	// Matches the header chosen in addComponents, using the VMware title whenever the console
    	// flag is set.
    	if(isVMwareAware()) {
    		return WizardStringBank.Select_Vmware_client.getI18n();
    	}
        return WizardStringBank.Select_Client.getI18n();
    
    }
    
    public List<OSubClientNode> getMyOracleSubClients()
    {
        return myOracleSubClients;
    }

    public XPBSubClientNode getMyExchPubFolderDocSubclient () {
    return myExchPubFolderDocSubclient;
    }

    public XPBSubClientNode getMyExchWebFolderDocSubclient () {
        return myExchWebFolderDocSubclient;
    }

    public XPBSubClientNode getMyExchPubFolderArchiverSubclient() {
        return myExchPubFolderArchiverSubclient;
    }

    public List<CVSqlSubclientNode> getMyCVSQLSubclients() {
        return myCVSQLSubclients;
    }

  /**
   * Each setter replaces the field outright; after a list is replaced, later updateBackupTask
   * passes add to the new list.
   */
  public void setMyCVSQLSubclients(List<CVSqlSubclientNode> myCVSQLSubclients) {
    this.myCVSQLSubclients = myCVSQLSubclients;
  }
    public void setMyXdbSubclient(XdbSubClientNode myXdbSubclient) {
      this.myXdbSubclient = myXdbSubclient;
    }
    public void setMyXmbSubclient(XmbSubClientNode myXmbSubclient) {
      this.myXmbSubclient = myXmbSubclient;
    }
    public void setMySPDBSubclient(SharePointV2SubClientNode mySPDBSubclient) {
      this.mySPDBSubclient = mySPDBSubclient;
    }

    public void setMySQLSubclients(List<SqlSubClientNode> mySQLSubclients) {
      this.mySQLSubclients = mySQLSubclients;
    }
    public void setMySharepointDocSubclient(XPBSubClientNode mySharepointDocSubclient) {
      this.mySharepointDocSubclient = mySharepointDocSubclient;
    }

    public void setMyExchPubFolderDocSubclient(XPBSubClientNode myExchPubFolderDocSubclient) {
      this.myExchPubFolderDocSubclient = myExchPubFolderDocSubclient;
    }
    public void setMyExchWebFolderDocSubclient(XPBSubClientNode myExchWebFolderDocSubclient) {
      this.myExchWebFolderDocSubclient = myExchWebFolderDocSubclient;
    }
    public void setMyExchPubFolderArchiverSubclient(XPBSubClientNode myExchPubFolderArchiverSubclient) {
      this.myExchPubFolderArchiverSubclient = myExchPubFolderArchiverSubclient;
    }
    /**
     * A non-null value set here makes the generic branch of updateBackupTask use it instead of
     * fetching the default subclient, until createBackupTasks clears it.
     */
    public void setMySubclient(SubClientNode mySubclient) {
      this.mySubclient = mySubclient;
    }

    /**
     * The Oracle list passed in receives the default Oracle subclients that later updateBackupTask
     * passes find.
     */
    public void setMyOracleSubClients(List<OSubClientNode> myOracleSubClients) {
        this.myOracleSubClients = myOracleSubClients;
    }
}
