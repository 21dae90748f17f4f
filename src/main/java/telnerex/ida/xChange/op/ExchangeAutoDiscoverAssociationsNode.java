/*
 * Shows a subclient's auto-discovered Exchange mailbox associations as child nodes and offers
 * menus to add associations, assign policies to them or remove them. loadChildren asks the server
 * for the subclient's AUTO_DISCOVERED associations, builds one ExchangeOnePassAutoDiscoverNode per
 * association and records which ALL_USERS, ALL_PUBLIC_FOLDERS and ALL_OFFICE365_GROUPS
 * associations already exist. getAssocMenus reads those flags and the environment type to decide
 * which "New Association" entries to offer. Dialog-driven actions end in refreshMailBoxesNode,
 * which reloads this node and the backup set's policy root once the dialog reports OK.
 * Multi-select actions first capture the chosen databases and AD groups in lists that the getters
 * expose.
 */
package telnerex.ida.xChange.op;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.Logger;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.xChange.ExchangeMultiPolicyAssociationDialog;
import telnerex.ida.xChange.ExchangeOnePassBackupSetNode;
import telnerex.ida.xChange.ExchangeUserPolicyAssociationDialog;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.ida.xChange.mailbox.XmbSubClientNode;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.msgs.Ida.ADGroupsInfo;
import telnerex.msgs.Ida.EmailAssociation;
import telnerex.msgs.Ida.EmailAssociationsResp;
import telnerex.msgs.Ida.EmailDiscoverByType;
import telnerex.msgs.Ida.EmailDiscoverInfo;
import telnerex.msgs.Ida.EmailPolicyAssociation;
import telnerex.msgs.Ida.EmailStatusType;
import telnerex.msgs.Ida.ExchangeDatabaseInfo;
import telnerex.msgs.Ida.ExchangeEnvironmentType;
import telnerex.msgs.Ida.GetEmailAssociationsResp;
import telnerex.msgs.Ida.GetEmailPolicyAssociationReq;
import telnerex.msgs.Ida.ListPropertyLevels;
import telnerex.msgs.Ida.SetEmailAutoDiscoverAssocReq;
import telnerex.msgs.Ida.UserMailBoxInfo;
import telnerex.net.CvEntity;
import telnerex.net.ObserverEx;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Vector;

import javax.swing.SwingUtilities;



public class ExchangeAutoDiscoverAssociationsNode extends XmbSubClientNode implements ObserverEx {
    
    /**
     * Kept as the backup set node given to the constructor; its entity's client id picks the
     * client, and getParentNode returns it for the policy-root reload.
     */
    private CommNetTreeNode backupsetNode;
    /**
     * Supplies the subclient entity sent with every server request and the delete state reported
     * by isMarkedForDelete.
     */
    private CommNetTreeNode subclientNode;
    /**
     * Set to true in loadChildren when an ALL_USERS association is returned; getAssocMenus then
     * leaves out the All Users entry. The two flags below work the same way for their types.
     */
    private boolean isAllUsersAssociationConfigured;
    private boolean isAllPublicFoldersAssociationConfigured;
    private boolean isOffice365GroupMailboxesAssociationConfigured;
    /**
     * Null until loadChildren receives a GetEmailAssociationsResp; while it is null or
     * on-premises, the Office 365 groups entry is not offered.
     */
    private ExchangeEnvironmentType exchangeEnvironmentType;
    ClientNode cNode;
    /**
     * True only when the client is found and reports itself as an Office 365 client; it then
     * suppresses the single-select popup and the Assign and Remove multi-select entries.
     */
    boolean isOffice365Client = false;
    
    /**
     * If no client matches the backup set's client id, cNode stays null and isOffice365Client
     * stays false.
     */
    public ExchangeAutoDiscoverAssociationsNode(IContext context, int id, String name,  
            ExchangeOnePassBackupSetNode backupsetNode, CommNetTreeNode subclientNode ) {
        super(context, id, name, backupsetNode,null);
        
        this.backupsetNode = backupsetNode;
        this.subclientNode = subclientNode;
        cNode = ClientsNode.instance(getContext()).getClientForId(this.backupsetNode.getEntity().getClientId());
        if(cNode != null && cNode.isOffice365Client()) {
            isOffice365Client = true;
        }
        // The inherited columns are cleared first so the table shows exactly these columns, in
        // this order.
        columnNames.clear();
        columnNames.addElement(StringBank.NAME.getI18n());
        columnNames.addElement(StringBank.TYPE.getI18n());
        columnNames.addElement(XChangeStringBank.Backup_Policy.getI18n());
        columnNames.addElement(XChangeStringBank.Archiving_Policy.getI18n());
        columnNames.addElement(XChangeStringBank.Retention_Policy.getI18n());
        // The Mailbox Status column is added only for user mailbox backup sets, giving six columns
        // instead of five.
        if(isUserMailboxBackupset() ) {
            columnNames.addElement(XChangeStringBank.Mailbox_Status.getI18n());
        }
    }
    
    
        /**
         * When a subclient node was given, delete state follows it, so this node counts as deleted
         * as soon as its subclient does.
         */
        public boolean isMarkedForDelete() {
        if (subclientNode != null) {
            return subclientNode.isMarkedForDelete();
        }
        return super.isMarkedForDelete();
    }
    
    /**
     * Returns an empty array when the node is marked for delete or belongs to an Office 365
     * client. Otherwise it returns the New Association submenu, plus the two report entries when
     * OnePass integration is enabled.
     */
    public String[] getPopupStrings() {
        ArrayList list = new ArrayList();
        if (!isMarkedForDelete() && !isOffice365Client) {
            addMenuItems(list, getAssocMenus(), XChangeStringBank.New_Association.getI18n());
            if(Utilities.isOnePassIntegration()) {
                list.add(XChangeStringBank.Show_Unprotected_Mailboxes.getI18n());
                list.add(XChangeStringBank.Show_Mailbox_Report.getI18n());
            }
        }
        return (String[]) (String[]) list.toArray(new String[list.size()]);
    }
    
    /**
     * User, Database and AD Groups are always listed. For example, after a load that returned an
     * ALL_USERS association in a non-on-premises environment, the list is User, Database, AD
     * Groups, All Public Folders and All Office365 Groups.
     */
    protected List getAssocMenus() {
        List list = new ArrayList();
        list.add(StringBank.USER_1.getI18n());
        list.add(StringBank.DATABASE.getI18n());
        list.add(XChangeStringBank.AD_Groups.getI18n());
        if(!this.isAllUsersAssociationConfigured)
        list.add(EnumUtil.getI18n(EmailDiscoverByType.ALL_USERS));
        if(!this.isAllPublicFoldersAssociationConfigured)
        list.add(EnumUtil.getI18n(EmailDiscoverByType.ALL_PUBLIC_FOLDERS));
        // The Office 365 groups entry needs a known environment type, so it stays hidden until
        // loadChildren has received a response.
        if(!this.isOffice365GroupMailboxesAssociationConfigured && exchangeEnvironmentType!=null && exchangeEnvironmentType != ExchangeEnvironmentType.EXCHANGE_ON_PREMISES){
            list.add(EnumUtil.getI18n(EmailDiscoverByType.ALL_OFFICE365_GROUPS));
        }
        
        return list;
    }
    
    /**
     * For SUBCLIENT_ENTITY it sets the type and the subclient id and name on the entity object
     * returned by the parent, and returns null if there is no parent or the parent has no entity.
     * All other types go to the superclass. The switch always reaches the SUBCLIENT_ENTITY case,
     * because the outer check has already matched that type.
     */
    protected CvEntity getEntity(EntityType type) {
        if (type == EntityType.SUBCLIENT_ENTITY) {
            if (getParent() == null) {
                return null;
            }

            CvEntity entity = ((CommNetTreeNode)getParent()).getEntity();
            if (entity == null) {
                return null;
            }

            entity.set_type_(type);
            switch (type) {
            case SUBCLIENT_ENTITY: 
                entity.setSubclientIdNameItem(subclientNode.getIdNameItem());
            default: 
            }
            return entity;
        }

        return super.getEntity(type);
    }
    
    /**
     * Removes null entries from the caller's items list in place, then wraps what remains as a
     * submenu between "prefix->" and "<-" markers. Nothing is added unless more than one item
     * remains.
     */
    private void addMenuItems(List list, List items, String prefix) {
        if(items == null) {
            return;
        }
        for (Iterator iter = items.iterator(); iter.hasNext();) {
            if (iter.next() == null) {
                iter.remove();
            }
        }
        if (items.size() > 1) {
            list.add(prefix + "->");
            list.addAll(items);
            list.add("<-");
        }


    }
    
    /**
     * On a RemoteException the error is logged and response stays null, so no children are added.
     * The lock release, sorting, explorer notification and progress reset at the end still run.
     */
    public void loadChildren() {
               
        removeAll();
        GetEmailPolicyAssociationReq req = new GetEmailPolicyAssociationReq();
        // Request only the auto-discovered associations
        req.setDiscoverType(EmailDiscoverByType.AUTO_DISCOVERED); 
        req.setLevel(ListPropertyLevels.AllProperties);

        EmailPolicyAssociation association = new EmailPolicyAssociation();
        CvEntity entity = subclientNode.getEntity();
        // Copies the ten identifying fields of the subclient entity into a new SubClientEntity;
        // multiRemove builds the same set for its request.
        SubClientEntity entity1 = new SubClientEntity();
        entity1.setClientId(entity.getClientId());
        entity1.setClientName(entity.getClientName());
        entity1.setApplicationId(entity.getApplicationId());
        entity1.setAppName(entity.getAppName());
        entity1.setInstanceId(entity.getInstanceId());
        entity1.setInstanceName(entity.getInstanceName());
        entity1.setBackupsetId(entity.getBackupsetId());
        entity1.setBackupsetName(entity.getBackupsetName());
        entity1.setSubclientId(entity.getSubclientId());
        entity1.setSubclientName(entity.getSubclientName());
        association.setSubclientEntity(entity1);
        req.setEmailAssociation(association);

        Object response = null;
        try {
            response = XMLServerObject.getInstance(getContext()).requestSPFromServer(req);
        } catch (RemoteException e) {
            Logger.instance().println(new Object[]{e});
            e.printStackTrace();
        }

        if (response instanceof GetEmailAssociationsResp) {
            List associations = ((GetEmailAssociationsResp)response).getAssociations();
             // The environment type is stored before the loop, so getAssocMenus can decide on the
             // Office 365 entry even when the response holds no associations.
             exchangeEnvironmentType = ((GetEmailAssociationsResp)response).getEnvironmentType();
            // An ALL_USERS association skipped here never reaches the flag update below. While the
            // preference is off, its flag stays false and All Users stays in the New Association
            // menu.
            for (EmailAssociation emailAssociation: (List<EmailAssociation> )associations) {
                     // Don't retrieve the ALL_USERS tree node when the preference is not enabled
                    if(emailAssociation.getDiscoverType() == EmailDiscoverByType.ALL_USERS && !Utilities.isShowAllUsersForExchMBEnabled())
                    continue;
                            
                // Every child uses the mailbox user's id as its id. ALL_USERS children are
                // labelled with the association name and all others with the mailbox display name.
                UserMailBoxInfo userMailBoxInfo = emailAssociation.getUserMailBoxInfo();
                if (emailAssociation.getDiscoverType() == EmailDiscoverByType.ALL_USERS) {
                    addLogicalChild(new ExchangeOnePassAutoDiscoverNode(
                    getContext(), userMailBoxInfo.getUser().getUserId(), emailAssociation.getGenericAssociationInfo().getAssociationName(),
                    backupsetNode, subclientNode,this,emailAssociation));
                } else {
                addLogicalChild(new ExchangeOnePassAutoDiscoverNode(
                getContext(), userMailBoxInfo.getUser().getUserId(), userMailBoxInfo.getDisplayName(),
                backupsetNode, subclientNode,this,emailAssociation));
                }
                if (emailAssociation.getDiscoverType() == EmailDiscoverByType.ALL_USERS) {
                    isAllUsersAssociationConfigured = true;
                }
                if (emailAssociation.getDiscoverType() == EmailDiscoverByType.ALL_PUBLIC_FOLDERS) {
                    isAllPublicFoldersAssociationConfigured = true;
                }
                if (emailAssociation.getDiscoverType() == EmailDiscoverByType.ALL_OFFICE365_GROUPS) {
                    isOffice365GroupMailboxesAssociationConfigured = true;
                }
            }
        }
        // These steps run whether or not the request succeeded, so the node always ends sorted,
        // with explorers notified and progress reset to 0.
        releaseLock();
        sortChildren();
        notifyAllExplorers(-1);
        RuntimeContext.instance().getStatusBar().setProgress(0);
    }

    /**
     * Children are cleared and explorers notified before the superclass reload, so views drop the
     * old children before the reload runs.
     */
    public synchronized void reloadChildren() {
        removeAll();  
        notifyAllExplorers(-1);
        super.reloadChildren();
    }
    
    public void refresh() {
            super.refresh();
    } 
    
    public CommNetTreeNode getParentNode() {
        return backupsetNode;
    }
    
    /**
     * Observer notifications are ignored.
     */
    public void update(Observable observable, Object arg) {
    }

       
    /**
     * Each localized label maps to one discover type and opens the association dialog for it.
     * Labels that match none of them, such as the report entries, go to the superclass.
     */
    public void menuAction(String menuText) {
        if (menuText.equals(StringBank.USER_1.getI18n())) {
            createAssocDialog(this, EmailDiscoverByType.USER);
        } else if (menuText.equals(StringBank.DATABASE.getI18n())) {
            createAssocDialog(this, EmailDiscoverByType.DATABASE);
        } else if (menuText.equals(XChangeStringBank.AD_Groups.getI18n())) {
            createAssocDialog(this, EmailDiscoverByType.ADGROUPS);
        } else if (menuText.equals(EnumUtil.getI18n(EmailDiscoverByType.ALL_USERS))) {
            createAssocDialog(this, EmailDiscoverByType.ALL_USERS);
        }else if (menuText.equals(EnumUtil.getI18n(EmailDiscoverByType.ALL_PUBLIC_FOLDERS))) {
            createAssocDialog(this, EmailDiscoverByType.ALL_PUBLIC_FOLDERS);
        } else if(menuText.equals(EnumUtil.getI18n(EmailDiscoverByType.ALL_OFFICE365_GROUPS))) {
            createAssocDialog(this, EmailDiscoverByType.ALL_OFFICE365_GROUPS);
        } else {
            super.menuAction(menuText);
        }
    }
    
    public void refresh(Object arg) {
        super.refresh(arg);
    }
    
    /**
     * After setVisible, refreshMailBoxesNode reads the dialog's action command, so the reload
     * follows only an OK result.
     */
    void createAssocDialog(CommNetTreeNode node, EmailDiscoverByType type) {
        Vector vec = new Vector();    
        
        ExchangeUserPolicyAssociationDialog dialog = new ExchangeUserPolicyAssociationDialog(node,
        type, this.subclientNode,
        null,null,null,null,false);
        
        dialog.setVisible(true);
         refreshMailBoxesNode(dialog);
    }
    
    /**
     * Sets the busy cursor, then runs a pooled job that only schedules work on the Swing event
     * thread. On OK, that work reloads this node and the backup set's policy root and then resets
     * the cursor. If scheduling throws, the exception is logged and a plain reload with a cursor
     * reset is scheduled instead.
     */
    public void refreshMailBoxesNode(final PDialog dialog) {
        Runnable job = new Runnable() {
                           public void run(){
                       
                    try {
                    
                       SwingUtilities.invokeLater(new Runnable() {
                           public void run() {                 
                               if (dialog.getActionCommand() == BasicJDialog.OK) {
                                   
                                   reloadChildren();
                                   getParentNode().getPolicyRootNode().reloadChildren();
                                   BaseFrame.instance().resetFullBusyCursor();
                               }
                           }
                       });
                   } catch(Exception e) {
                   Object args[] = {e};
                   Logger.instance().println(args);
                       
                   SwingUtilities.invokeLater(new Runnable() {
                           public void run() {
                               reloadChildren();
                               BaseFrame.instance().resetFullBusyCursor();
                           }
                   });
               }
           }};                              
        BaseFrame.instance().setFullBusyCursor();
        ThreadPoolManager.runJobInSharedInstance(job);                                     
    }
    
    /**
     * Migrate and Cleanup are always offered. The Assign submenu and Remove From Subclient are
     * added only for clients that are not Office 365.
     */
    public String[] getMultiSelectPopupString() {
        String[] defaults = {StringBank.MIGRATE_1.getI18n(), XChangeStringBank.CLEANUP.getI18n()};
        
        List list = new ArrayList();
        list.addAll(Arrays.asList(defaults));
        if (!isOffice365Client) {
            list.add(StringBank.ASSIGN.getI18n() + "->");
            list.add(XChangeStringBank.Backup_Policy.getI18n());
            list.add(XChangeStringBank.Archiving_Policy.getI18n());
            list.add(XChangeStringBank.Retention_Policy.getI18n());
            list.add("<-");
            list.add(XChangeStringBank.REMOVE_FROM_SUBCLIENT.getI18n());
        }
        
        
        
        return (String[]) (String[]) list.toArray(new String[list.size()]);
    }
    
    /**
     * The selection is recorded first, so every branch, including actions passed on to menuAction,
     * sees the chosen databases and AD groups. After a removal the node reloads whether the user
     * confirmed or the request failed.
     */
    public void menuActionForAllSelectedNodes(String menuText, Vector selectedEntities) {
        setSelectedNodesForBackup(selectedEntities);
        if (menuText.equals(XChangeStringBank.REMOVE_FROM_SUBCLIENT.getI18n())) {
            multiRemove(selectedEntities);
            reloadChildren();
            return;
        } else if (menuText.equals(XChangeStringBank.Backup_Policy.getI18n()) ||
        menuText.equals(XChangeStringBank.Archiving_Policy.getI18n()) ||
        menuText.equals(XChangeStringBank.Retention_Policy.getI18n())) {
            multiAssign(menuText, selectedEntities);
        } else {
            menuAction(menuText);
        }
    }
    private void multiAssign(String menuText, Vector<ExchangeOnePassAutoDiscoverNode> vec) {
        ExchangeMultiPolicyAssociationDialog dialog = new ExchangeMultiPolicyAssociationDialog(this, vec, menuText, subclientNode);
        dialog.setVisible(true);
        refreshMailBoxesNode(dialog);
    }
    
    /**
     * Any confirmation result other than 0 abandons the removal. Otherwise one request marks every
     * selected association DELETED for this subclient, and the current user is attached as the
     * requester.
     */
    private void multiRemove(Vector<ExchangeOnePassAutoDiscoverNode> vec) {
        int result = Utilities.showYesNoMessage(MessageFormat.format(XChangeStringBank.ARE_YOU_SURE_2.getI18n(), this.toString()), 
        StringBank.CONFIRM_DELETE.getI18n(), 3);

        if (result != 0) {
            return;
        }
        
        SetEmailAutoDiscoverAssocReq req = new SetEmailAutoDiscoverAssocReq();
        req.setEmailStatus(EmailStatusType.DELETED);
        
        CvEntity entity = subclientNode.getEntity();
        SubClientEntity entity1 = new SubClientEntity();
        entity1.setClientId(entity.getClientId());
        entity1.setClientName(entity.getClientName());
        entity1.setApplicationId(entity.getApplicationId());
        entity1.setAppName(entity.getAppName());
        entity1.setInstanceId(entity.getInstanceId());
        entity1.setInstanceName(entity.getInstanceName());
        entity1.setBackupsetId(entity.getBackupsetId());
        entity1.setBackupsetName(entity.getBackupsetName());
        entity1.setSubclientId(entity.getSubclientId());
        entity1.setSubclientName(entity.getSubclientName());
        req.setSubclientEntity(entity1);
        
        for(ExchangeOnePassAutoDiscoverNode node: vec ) {
            EmailDiscoverInfo emailDiscoverInfo = new EmailDiscoverInfo();
            emailDiscoverInfo.setDiscoverByType(node.getDiscoverType());
            // Only DATABASE and ADGROUPS nodes add their database or AD group; any other type
            // sends its discover type alone.
            switch(node.getDiscoverType()) {
                case DATABASE:
                    List databases = new ArrayList();
                    ExchangeDatabaseInfo database = node.getDatabaseInfo();
                    databases.add(database);
                    emailDiscoverInfo.setDatabases(databases);
                    break;
                case ADGROUPS:
                    List adGroups = new ArrayList();
                    adGroups.add(node.getADInfo());
                    emailDiscoverInfo.setAdGroups(adGroups);
                    break;
            }
            req.getEmailDiscoverinfo().add(emailDiscoverInfo);
        }
        // The user entity of the current CommCell session is attached to the request's processing
        // instructions.
        req.getProcessingInstructionInfo().setUser(CommCellRuntimeContext.instance(getContext()).getUserEntity());

        Object response = null;
        try {
            response = XMLServerObject.getInstance(getContext()).requestSPFromServer(req);
        } catch (RemoteException e) {
            Utilities.showErrorMessage(BaseFrame.instance(), e.getMessage());
            Logger.instance().println(new Object[]{e});
            e.printStackTrace();
            return;
        }

        if (!(response instanceof EmailAssociationsResp)) {
            return;
        }

        EmailAssociationsResp resp = (EmailAssociationsResp)response;
        // An error is shown only when the code is nonzero and the message is non-empty; a nonzero
        // code with an empty message ends silently.
        if ((resp.getResp().getErrorCode() != 0) && 
        (resp.getResp().getErrorMessage().length() > 0)) {
            Utilities.showErrorMessage(BaseFrame.instance(), 
            resp.getResp().getErrorMessage());
            return;
        }
        
    }
    
    /**
     * Filled by setSelectedNodesForBackup. The getters return these same list objects, so callers
     * see each later clear and refill.
     */
    List<ExchangeDatabaseInfo> selectedDatabasesForBackup = new ArrayList<ExchangeDatabaseInfo>();
    
    List<ADGroupsInfo> selectedADGroupsForBackup = new ArrayList<ADGroupsInfo>();
    
    public List<ExchangeDatabaseInfo> getSelectedDatabasesForBackup() {
        return selectedDatabasesForBackup;
    }
    
    public List<ADGroupsInfo> getSelectedADGroupsForBackup() {
        return selectedADGroupsForBackup;
    }
    
    /**
     * Both lists are cleared first. Every node that is not DATABASE goes to the AD group list. For
     * example, selecting one database node and one ALL_USERS node yields one database entry and
     * one AD group entry holding whatever getADInfo returns for the ALL_USERS node.
     */
    public void setSelectedNodesForBackup(Vector vec) {
        selectedDatabasesForBackup.clear();
        selectedADGroupsForBackup.clear();
        for(ExchangeOnePassAutoDiscoverNode node : (Vector<ExchangeOnePassAutoDiscoverNode>)vec ) {
            if(node.getDiscoverType() == EmailDiscoverByType.DATABASE) {
                ExchangeDatabaseInfo database = node.getDatabaseInfo();
                selectedDatabasesForBackup.add(database);
            } else {
                ADGroupsInfo adGroup = node.getADInfo();
                selectedADGroupsForBackup.add(adGroup);
            }
        }
    }
    
    /**
     * Scans the logical children and stops at the first that reports discovery in progress. The
     * node reloads only if such a child exists; with no children or no active discovery it does
     * nothing.
     */
    public void loadData() {
        
        boolean isDiscoverInProgress = false;
        for(int index = 0; index < this.getLogicalChildCount(); index++) {
            CommNetTreeNode node = getLogicalChildAt(index);
            if(node instanceof ExchangeOnePassAutoDiscoverNode) {
                isDiscoverInProgress =  ((ExchangeOnePassAutoDiscoverNode)node).isDiscoverInProgress();
                if(isDiscoverInProgress) {
                    break;
                }
            }
        }
        
        if(isDiscoverInProgress) {
            this.reloadChildren();
        }
    }
}
