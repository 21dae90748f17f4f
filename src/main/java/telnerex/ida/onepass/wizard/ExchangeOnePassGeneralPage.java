/*
 * Builds the General step of a wizard that creates a one-pass mailbox client or backup set, or
 * edits an existing agent's properties, and copies the user's choices into an
 * ExchangeOnePassProperties object. The outer page holds the shared widgets and builds two pages:
 * the inner GeneralPage, which lays those widgets out and validates them when the user leaves it,
 * and an ExchangeOnePassAccessNodesPage, which picks member servers. Which widgets appear depends
 * on the ExchangeClientOperation and on the createOnePassBackupSet flag. The server's
 * member-server response also fills the index-server combo that GeneralPage created, so
 * GeneralPage must exist before that request runs. After the wizard finishes, one of
 * updateModelFromView, saveChangesForBackupSet or savePropertiesOnUpdate reads the widgets back
 * into exchangeProp.
 */
package telnerex.ida.onepass.wizard;

import telnerex.bizdata.IClientGroup;
import telnerex.client.ClientNode;
import telnerex.clientgroup.ClientgroupStringBank;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.wizard.AbstractWizardPage;
import telnerex.cte.util.Logger;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.WizardDialog;
import telnerex.ida.onepass.wizard.ExchangeOnePassClientCreation.ExchangeClientOperation;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.App.ClientType;
import telnerex.msgs.App.CreatePseudoClientRequest;
import telnerex.msgs.App.ExchangeAdminAccount;
import telnerex.msgs.App.ExchangeOnePassBackupsetType;
import telnerex.msgs.App.ExchangeOnePassProperties;
import telnerex.msgs.App.ExchangeVersion;
import telnerex.msgs.App.GetOnePassMemberServersRequest;
import telnerex.msgs.App.GetOnePassMemberServersResponse;
import telnerex.msgs.App.IDAInfo;
import telnerex.msgs.App.MemberServer;
import telnerex.msgs.App.MemberServers;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.IDAEntity;
import telnerex.msgs.CvEntities.MediaAgentEntity;
import telnerex.msgs.CvEntities.StoragePolicyEntity;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class ExchangeOnePassGeneralPage extends AbstractWizardPage
{
 protected JSLabel clientNameLbl;
 protected JTextField clientNameTxtField;
 protected JSLabel clientName;
 protected JSLabel iDataAgentLbl;
 protected JSLabel iDataAgent;
 protected JSLabel backupSetTypeLbl;
 protected JSLabel backupSetType;
 /**
  * Created only by GeneralPage, and not on the backup-set path, so it stays null there;
  * requestServerForMemberServers and the save methods test it for null before use.
  */
 private SortedComboBoxModel indexServerComBoModel;
 private SComboBox indexServerComBo;
 ClientType clientType; 
 JSLabel versionLabel = new JSLabel(XChangeStringBank.Exchange_Version.getI18n());
 SComboBox versionListCombo = new SComboBox();
 JSLabel accountLbl = new JSLabel(XChangeStringBank.Exchange_administrator_account7.getI18n());
 JSLabel accountLblValue = new JSLabel();
 JButton accountChangeButton = new Utilities.NonDefaultButton(StringBank.CHANGE_ACCOUNT_1.getI18n());
 HashMap<ExchangeVersion, Vector> versionClientMap = new HashMap<>();
 SortedComboBoxModel m_dataStoragePolicyModel;
 protected JPanel dataStoragePolicyPanel;
 public SComboBox m_dataStoragePolicy = new SComboBox();
 protected JSLabel m_storagePolicyLabel = new JSLabel(StringBank.STORAGE_POLICY2.getI18n());
 final JSLabel dlb = new JSLabel(ClientgroupStringBank.Job_Results_Directory7.getI18n());
 private FSTextField dirPathTextField = null;
 private JSLabel lbl_jobResultsDirectory;
 /**
  * Set to true by initJobResultsOption when the client already has a job results directory;
  * deactivated then skips the directory-path checks, because only a read-only label is shown.
  */
 private boolean jobresultsdir_configured = false;
 ExchangeOnePassProperties exchangeProp;
 private IContext context;
 GeneralPage generalPage;
 boolean createOnePassBackupSet ;
 /**
  * Stored only when createOnePassBackupSet is true; its grandparent tree node is cast to
  * ClientNode to reach the client's job results directory.
  */
 private CommNetTreeNode backupSet = null;
 /**
  * Assigned only for UPDATE; initPropertiesUI reads the client name from it.
  */
 IDAEntity entity;
 IDAInfo idaInfo;
 CvEntity cvEntity;
 ExchangeClientOperation operation;
    
    /**
     * Non-static inner page that lays out the outer page's widgets, so the outer save methods read
     * exactly what this page shows and edits.
     */
    public class GeneralPage extends AbstractWizardPage
    {
        ExchangeAdminAccount adminAccount;

        @Override
        public boolean isFinishAllowed() {
            return super.isFinishAllowed();
        }

        @Override
        public boolean finishOverrideModify() {
            return super.finishOverrideModify();
        }

        @Override
        public void setIsFinishAllowed(boolean isFinishAllowed) {
            super.setIsFinishAllowed(isFinishAllowed);
        }
       
        /**
         * Chooses the layout from the operation: UPDATE gets the read-only properties view, while
         * every other operation gets the creation form.
         */
        public GeneralPage(telnerex.dialog.WizardDialog wizardDialog, ExchangeClientOperation operation)
        {
            super(wizardDialog);
            
            if(!operation.equals(ExchangeClientOperation.UPDATE))
            initUI();
            else
            initPropertiesUI();
        }
        
        /**
         * Property-editing layout: a disabled client name, a fixed agent label, the index-server
         * combo and an editable description, with no storage policy or job results directory.
         */
        private void initPropertiesUI()
        {
            this.setLayout(new GridBagLayout());
            this.setTitle(StringBank.GENERAL.getI18n());
            LayoutUtils.addRow(this, clientNameLbl, clientNameTxtField, true);
            iDataAgent.setText(XChangeStringBank.Exchange_Mailbox.getI18n());
            LayoutUtils.addRow(this,  iDataAgentLbl, iDataAgent, true);
            // Shows the existing client's name but disables the field, so an update cannot rename
            // the client.
            clientNameTxtField.setText(entity.getClientName().toString());
            clientNameTxtField.setEnabled(false);
            indexServerComBoModel=new SortedComboBoxModel();
            indexServerComBo=new SComboBox(indexServerComBoModel);
            // Sizing the combo from this sample string gives it a fixed width, so long or missing
            // index-server names do not resize the row.
            indexServerComBo.setPrototypeDisplayValue("XXX XXX XXX XXX XXX XXX XXX XXX XXX XXX XXX");
            LayoutUtils.addRow(this, new JSLabel(StringBank.INDEX_SERVER.getI18n()), indexServerComBo, true);
            // Starts from the saved description; savePropertiesOnUpdate trims the edited text and
            // writes it back into idaInfo.
            descriptionPanel.setDescription(idaInfo.getAgentProperties().getUserDescription()); // Description
            descriptionPanel.setEditable(true);
            LayoutUtils.addRow(this, descriptionPanel);
            LayoutUtils.fillRemaining(this);
        }
        
        /**
         * Creation layout with two branches. A new client gets an editable name, a storage policy
         * and an index server. A new backup set on an existing client gets read-only labels and a
         * storage policy, but no index server.
         */
        public void initUI()
       {
           this.setLayout(new GridBagLayout());
           this.setTitle(StringBank.GENERAL.getI18n());
           if(!createOnePassBackupSet){
               LayoutUtils.addRow(this, clientNameLbl, clientNameTxtField, true);
               this.initStoragePolicy();
               LayoutUtils.addRow(this, m_storagePolicyLabel, m_dataStoragePolicy, true);   
               // For CREATE_AGENT the client already exists, so its name comes from cvEntity and
               // cannot be edited; CREATE_CLIENT leaves the field open for typing.
               if(operation==ExchangeClientOperation.CREATE_AGENT) {
                   clientNameTxtField.setText(cvEntity.getClientName().toString());
                   clientNameTxtField.setEnabled(false);
               }
               indexServerComBoModel=new SortedComboBoxModel();
               indexServerComBo=new SComboBox(indexServerComBoModel);
               indexServerComBo.setPrototypeDisplayValue("XXX XXX XXX XXX XXX XXX XXX XXX XXX XXX XXX");
               LayoutUtils.addRow(this, new JSLabel(StringBank.INDEX_SERVER.getI18n()), indexServerComBo, true);
               // Content-store backup sets get no job results directory row, so dirPathTextField
               // stays null for them; deactivated applies the same condition before reading it.
               if(!exchangeProp.getBackupSetTypeToCreate().equals(ExchangeOnePassBackupsetType.CONTENTSTORE_MAILBOX))
               initJobResultsOption(this,false);
               LayoutUtils.fillRemaining(this);
            }
           else 
           {
                // The client name is taken from the tree node that the backup set is being added
                // under.
                clientName.setText(backupSet.getClientNode().getClientName());
                iDataAgent.setText(XChangeStringBank.Exchange_Mailbox.getI18n());
                // Maps the backup set type to its label: user and journal mailboxes get their own
                // text, and any other type, including null-free values not listed here, is shown
                // as a content-store mailbox.
                if(exchangeProp.getBackupSetTypeToCreate().equals(ExchangeOnePassBackupsetType.USER_MAILBOXES))
                 backupSetType.setText(XChangeStringBank.User_Mailbox.getI18n());
                else if(exchangeProp.getBackupSetTypeToCreate().equals(ExchangeOnePassBackupsetType.JOURNAL_MAILBOXES))
                 backupSetType.setText(XChangeStringBank.Journal_Mailbox.getI18n());
                else
                 backupSetType.setText(XChangeStringBank.ContentStore_Mailbox.getI18n());  
                LayoutUtils.addRow(this, clientNameLbl, clientName, true);
                LayoutUtils.addRow(this, iDataAgentLbl, iDataAgent, true); 
                LayoutUtils.addRow(this, backupSetTypeLbl, backupSetType, true);  
                this.initStoragePolicy();
                LayoutUtils.addRow(this, m_storagePolicyLabel, m_dataStoragePolicy, true);   
               
                if(!exchangeProp.getBackupSetTypeToCreate().equals(ExchangeOnePassBackupsetType.CONTENTSTORE_MAILBOX))
                  initJobResultsOption(this,true);
                LayoutUtils.fillRemaining(this);
           }
        }
                 
        
        /**
         * Fills the storage policy combo from the standard device nodes, keeping only DeviceNode
         * entries whose archive group flags have bit 0x10000 clear.
         */
        private void initStoragePolicy()
         {
            Vector storagePoliciesVec = DevicesNode.instance(ExchangeOnePassGeneralPage.this.getContext()).getStandardDevices();
            Vector spolicyVec = new Vector();
            for(int i=0; i<storagePoliciesVec.size(); i++)
            {
                // The instanceof test guards the cast, so entries of any other node type are
                // skipped rather than failing.
                if(storagePoliciesVec.get(i) instanceof DeviceNode && (((DeviceNode)storagePoliciesVec.get(i)).getArchiveGroupFlags() & 0x10000) <= 0)
                {
                    spolicyVec.addElement(storagePoliciesVec.get(i));
                }
            }
            m_dataStoragePolicyModel = new SortedComboBoxModel(spolicyVec);
            m_dataStoragePolicy.setModel(m_dataStoragePolicyModel);
            // Starts with nothing selected, so the user must pick a policy explicitly; deactivated
            // rejects a null selection.
            m_dataStoragePolicy.setSelectedItem(null);
         }
        
         boolean isClientNameValid = false;
         
          /**
           * An update edits an existing agent, so finishing is allowed as soon as this page is
           * shown.
           */
          public void activated()
       {
           if (operation.equals(ExchangeClientOperation.UPDATE))
            {
                setIsFinishAllowed (true);                
            }
            if(isFinishAllowed())
            ;
       }
         /**
          * Validates the page when the user leaves it by throwing IllegalStateException with a
          * localized message. The checks run in order and only the first failure is reported.
          * Updates skip every check.
          */
         public void deactivated()
      {
         if (!operation.equals(ExchangeClientOperation.UPDATE))
         {
             if(!createOnePassBackupSet)
             {
                // An empty name fails here first; a name made only of spaces passes this test and
                // is caught by the later character check.
                if ( clientNameTxtField.getText().isEmpty()|| clientNameTxtField.getText().trim() == null)
                {
                    throw new IllegalStateException(XChangeStringBank.PLEASE_ENTER_VALID_CLIENT_NAME.getI18n());
                }
                               
               // Space is also in the invalid-character list below; testing it first gives a more
               // specific message. For example, "exch 01" is rejected here.
               if(clientNameTxtField.getText().trim().contains(" ")){
                  throw new IllegalStateException(XChangeStringBank.NO_SPACES.getI18n());
               }else if (!isClientEntityNameValid(clientNameTxtField.getText().trim(), "\\|`~!@#$%^&*()+=<>/?,[]{}:;'\" ")){ 
                    clientNameTxtField.requestFocus(); 
                    String errorMessage = DialogStringBank.dialog_EditClientNameDialog_key17.getI18n()+"\\|`~!@#$%^&*()+=<>/?,[]{}:;'\" "+"";
                   throw new IllegalStateException(errorMessage);
                }else if (clientNameTxtField.getText().trim().length() > 128){
                     String errorMsg = MessageFormat.format(DialogStringBank.dialog_EditClientNameDialog_key13.getI18n(), 128);
                    clientNameTxtField.requestFocus();
                    isClientNameValid = false;
                    throw new IllegalStateException(errorMsg);
                }
                
                if( m_dataStoragePolicy.getSelectedItem() == null){
                     m_dataStoragePolicy.requestFocus();
                    throw new IllegalStateException (StringBank.PLAESE_SELECT_SP_1.getI18n());
                }
                   
               // requestServerForMemberServers clears the selection when no index server is saved
               // yet, so a new client cannot leave this page without one.
               if (indexServerComBo != null && indexServerComBo.getSelectedItem() == null)
                {
                       indexServerComBo.requestFocus();
                       throw new IllegalStateException (XChangeStringBank.Specify_Index_Server.getI18n());
                }      
             }else{
                   // The backup-set path shows no editable name or index server, so the storage
                   // policy is its only required choice.
                   if( m_dataStoragePolicy.getSelectedItem() == null){
                       m_dataStoragePolicy.requestFocus();
                      throw new IllegalStateException (StringBank.PLAESE_SELECT_SP_1.getI18n());
                }
                   
             }

         // Runs only for creation, and only when the directory row was built, so dirPathTextField
         // is non-null whenever it is read here.
         if (!exchangeProp.getBackupSetTypeToCreate().equals(ExchangeOnePassBackupsetType.CONTENTSTORE_MAILBOX))
         {
            if(!jobresultsdir_configured)
            {
           if(dirPathTextField.getText().isEmpty())
            {
                dirPathTextField.requestFocus();
                throw new IllegalStateException(ClientgroupStringBank.JobResultDirPathErrorMsg.getI18n());
            }
            else if(dirPathTextField.getValidPath() == null || !dirPathTextField.getText().startsWith("\\\\"))
            {
                throw new IllegalStateException(ClientgroupStringBank.JobResultDirPathErrorMsg.getI18n());
            }
            
              if(dirPathTextField.getText().trim().contains(" "))
              throw new IllegalStateException(XChangeStringBank.NO_SPACES_PATH.getI18n());
            }
         } 
        }
      }
        
       /**
        * Returns false for an empty name, because valid becomes true only after at least one
        * character has been checked. Otherwise it returns false at the first character found in
        * invalidChars, and true if none is found.
        */
       public boolean isClientEntityNameValid(String entityName, String invalidChars) {

        boolean valid = false;
        String uName = entityName;
        char[] chars = new char[uName.length()];
        uName.getChars(0, uName.length(), chars, 0);
        for (char c : chars) {
            if (invalidChars.indexOf(c) != -1) {
                return false;
            }
            valid = true;
        }

        return valid;
    }
       /**
        * The outer class also returns true here; all real validation happens in deactivated.
        */
       @Override
         public boolean checkValid()
         {
             return true;
         }
        
    }
    /**
     * The order matters. The labels and name field must exist before GeneralPage lays them out,
     * and idaInfo and entity must be set before initPropertiesUI reads them. initUI then runs the
     * member-server request last, once the index combo exists.
     */
    public ExchangeOnePassGeneralPage(telnerex.dialog.WizardDialog wizardDialog,IContext context,ExchangeOnePassProperties exchangeProp,boolean createOnePassBackupSet ,CommNetTreeNode backupSet,CvEntity cvEntity,ExchangeClientOperation operation,IDAInfo idaInfo)
    {
         super(wizardDialog);
        
         clientNameLbl = new JSLabel(StringBank.CLIENT_COMPUTER.getI18n());
         this.clientName=new JSLabel();
         iDataAgentLbl = new JSLabel(StringBank.IDATAAGENT2.getI18n());
         iDataAgent=new JSLabel();
         this.backupSetTypeLbl= new JSLabel(XChangeStringBank.Exchange_Backupset_Type.getI18n());
         this.backupSetType= new JSLabel();
         clientNameTxtField = new JTextField();
         this.context=context;
           
         this.createOnePassBackupSet=createOnePassBackupSet;
         // When no backup set is being created, backupSet stays null even if an argument is
         // passed.
         if(this.createOnePassBackupSet)
         this.backupSet=backupSet;
         this.setLayout(new GridBagLayout());
         this.exchangeProp = exchangeProp;
         this.operation = operation;
         // entity is needed only by the update layout, so it is read from idaInfo just for UPDATE.
         if(this.operation.equals(ExchangeClientOperation.UPDATE))
          entity=idaInfo.getIdaEntity();
         this.cvEntity=cvEntity;
         this.idaInfo=idaInfo;
         initUI(wizardDialog);
         

    } 
    
    /**
     * GeneralPage is built before the proxy panel because the member-server request fills the
     * index combo that GeneralPage creates; in the other order the null checks would skip filling
     * it.
     */
    public void initUI(WizardDialog wizardDialog)
    {
            generalPage     =   new GeneralPage(wizardDialog,operation);
            initProxyPanel(wizardDialog);
            LayoutUtils.fillRemaining(this);          
    }

  /**
   * Converts the saved member servers into bare client or client-group entities that carry only an
   * id and a name. It passes these, together with the servers available from the server, to the
   * access-nodes page; UPDATE uses the constructor that also takes the operation.
   */
  private void initProxyPanel(WizardDialog wizard) 
     {         
       List availableProxyNodes=requestServerForMemberServers();
       List selectedNodes = exchangeProp.getMemberServers().getMemberServers();
       List selectedNodeNames=new ArrayList();
       if(selectedNodes!=null){
        for(int i=0;i<selectedNodes.size();i++){
            MemberServer memberServer = (MemberServer) selectedNodes.get(i);
            // Any member server whose entity type is not CLIENT_ENTITY is treated as a client
            // group.
            if(memberServer.getClient().get_type_() == EntityType.CLIENT_ENTITY)
            {
                ClientEntity client=new ClientEntity();
                client.setClientId(memberServer.getClient().getClientId());
                client.setClientName(memberServer.getClient().getClientName());
               selectedNodeNames.add(client);
            }else
            {
                ClientGroupEntity client=new ClientGroupEntity();
                client.setClientGroupId(memberServer.getClient().getClientGroupId());
                client.setClientGroupName(memberServer.getClient().getClientGroupName());
                selectedNodeNames.add(client);
            }
        }
      }
       boolean isCheckListVisible=false;
       if(operation.equals(ExchangeClientOperation.UPDATE))
       this.proxyPage      =    new ExchangeOnePassAccessNodesPage(wizard,context,selectedNodeNames,availableProxyNodes,ClientEntity.class,isCheckListVisible,operation);
        else
       this.proxyPage      =    new ExchangeOnePassAccessNodesPage(wizard,context,selectedNodeNames,availableProxyNodes,ClientEntity.class,isCheckListVisible);
     }
  /**
   * Asks the server for the one-pass member servers available to this user and locale, and as a
   * side effect loads the index servers from the same response into the index combo. Returns null
   * if the call throws RemoteException or the reply is not a GetOnePassMemberServersResponse.
   */
  public List<MemberServer> requestServerForMemberServers()
    {
        List retVal = null;
        GetOnePassMemberServersRequest req = new GetOnePassMemberServersRequest();
        req.setClientType(ClientType.EXCHANGE_ONEPASS);
        req.getProcessingInstructionInfo().setUser(CommCellRuntimeContext.instance(context).getUserEntity());
        req.getProcessingInstructionInfo().setLocale(RuntimeContext.instance().getLoggedInLocaleInfo());
                
        // The backup set type is sent only when set, so the server can narrow its answer to that
        // type.
        if(exchangeProp.getBackupSetTypeToCreate()!=null)
       req.setBackupSetTypeToCreate(exchangeProp.getBackupSetTypeToCreate());
        Object o = null;
        try
        {
            o = XMLServerObject.getInstance(context).requestSPFromServer(req);
            if(o instanceof GetOnePassMemberServersResponse)
            {
                retVal = ((GetOnePassMemberServersResponse)o).getMemberServers();
                List indexes = ((GetOnePassMemberServersResponse)o).getIndexServers();
                // A non-empty index list fills the combo and selects any saved index server. An
                // empty list still adds and selects the saved one, so an edited agent keeps
                // showing its current server.
                if(indexes != null && indexes.size() > 0)
                {
                    if(indexServerComBoModel != null && indexServerComBo != null)
                    {
                        indexServerComBoModel.addAll(indexes.toArray());
                        // A saved index server missing from the server's list is added to the
                        // model, so it can still be selected.
                        if(exchangeProp.getIndexServer(false) != null)
                       {    
                          if(indexServerComBoModel.getIndexOf(exchangeProp.getIndexServer()) == -1)
                             indexServerComBoModel.addElement(exchangeProp.getIndexServer());
                       
                             indexServerComBo.setSelectedItem(exchangeProp.getIndexServer());
                             // The listener is added after the initial selection, so that
                             // selection does not trigger the warning. It acts only for UPDATE,
                             // when the choice differs from the saved index server.
                             indexServerComBo.addActionListener(new ActionListener(){
                                    public void actionPerformed(ActionEvent e)
                                    {
                                        if ((operation == ExchangeClientOperation.UPDATE) && !(exchangeProp.getIndexServer(false).equals(indexServerComBo.getSelectedItem())))
                                           {
                                               indexServerComBo.getUI().setPopupVisible(indexServerComBo,false);
                                               int retval = Utilities.showYesNoMessage(XChangeStringBank.Change_Index_Warning.getI18n(),StringBank.WARNING.getI18n());
                                               // Any answer other than Yes puts back the saved
                                               // server. That programmatic change fires the
                                               // listener again, but the selection now equals the
                                               // saved value, so no second prompt appears.
                                               if (retval != JOptionPane.YES_OPTION)
                                                {
                                                   indexServerComBo.setSelectedItem(exchangeProp.getIndexServer());
                                                 }
                                           }
                                    }
                                });
                        }
                        else
                        {
                         // With no saved index server, the selection is cleared, forcing an
                         // explicit choice that deactivated enforces.
                         indexServerComBo.setSelectedItem(null);
                        }
                    }
                }else if(indexServerComBoModel != null 
                        && indexServerComBo != null)
                {
                    if(exchangeProp.getIndexServer(false) != null)
                    { 
                       
                        if(indexServerComBoModel.getIndexOf(exchangeProp.getIndexServer()) == -1)
                          indexServerComBoModel.addElement(exchangeProp.getIndexServer());
                     
                       indexServerComBo.setSelectedItem(exchangeProp.getIndexServer());
                    }
                }
            }
            
        }catch(RemoteException ex)
        {
            Logger.instance().println(ex);
            ex.printStackTrace();
        }
        
        return retVal;
    }
    
   
    /**
     * Copies the creation form into the request. The client name is set only for CREATE_CLIENT,
     * because CREATE_AGENT reuses an existing client. Member servers, index server, storage policy
     * and the trimmed job results path go into exchangeProp, which is then attached to the
     * request.
     */
    public void updateModelFromView(CreatePseudoClientRequest request)
    {
      if (operation == ExchangeClientOperation.CREATE_CLIENT)
       request.getEntity().setClientName(clientNameTxtField.getText().trim());
       MemberServers memberServers=new MemberServers();
       memberServers.setMemberServers(proxyPage.getSelectedMemberServers());
       exchangeProp.setMemberServers(memberServers);
        if(this.indexServerComBo!=null && indexServerComBo.getSelectedItem()!=null){
        // The index combo holds the server's index entries, which are cast to MediaAgentEntity
        // here.
        MediaAgentEntity mEntity=(MediaAgentEntity)indexServerComBo.getSelectedItem();
        exchangeProp.setIndexServer(mEntity);
      }
    if(m_dataStoragePolicy != null && m_dataStoragePolicy.getSelectedItem() != null)
    {
        // Storage policy items are tree nodes; only the id and name from their IdNameItem are
        // copied into a new StoragePolicyEntity.
        CommNetTreeNode node = (CommNetTreeNode)m_dataStoragePolicy.getSelectedItem();
        if(node != null)
        {
                IdNameItem item = node.getIdNameItem();
                if(item != null)
                {
                    StoragePolicyEntity storagePolicy = new StoragePolicyEntity();
                    storagePolicy.setStoragePolicyId(item.getId());
                    storagePolicy.setStoragePolicyName(item.getName());
                    exchangeProp.setDataArchiveGroup(storagePolicy);
                }
        }
    }
    // dirPathTextField is non-null only when initJobResultsOption ran, which is never for
    // content-store backup sets.
    if(dirPathTextField != null)
      {
          String dirPath = dirPathTextField.getText().trim();
          exchangeProp.getJobResulsDir().setPath(dirPath);
      }
       
        
      request.getClientInfo().setExchangeOnePassClientProperties(exchangeProp);
    }
    
  /**
   * Saves a new backup set: member servers, the job results path and the storage policy. There is
   * no client name or index server on this path, and the path is stored as typed, without
   * trimming.
   */
  public void saveChangesForBackupSet()
  {
       MemberServers memberServers=new MemberServers();
       memberServers.setMemberServers(proxyPage.getSelectedMemberServers());
       exchangeProp.setMemberServers(memberServers);
      if(dirPathTextField != null)
      {
          String dirPath = dirPathTextField.getText();
          exchangeProp.getJobResulsDir().setPath(dirPath);
      }
      
      
        if(m_dataStoragePolicy != null && m_dataStoragePolicy.getSelectedItem() != null)
        {
            CommNetTreeNode node = (CommNetTreeNode)m_dataStoragePolicy.getSelectedItem();
            if(node != null)
            {
                IdNameItem item = node.getIdNameItem();
                if(item != null)
                {
                    StoragePolicyEntity storagePolicy = new StoragePolicyEntity();
                    storagePolicy.setStoragePolicyId(item.getId());
                    storagePolicy.setStoragePolicyName(item.getName());
                    exchangeProp.setDataArchiveGroup(storagePolicy);
                }
            }
        }
  }

   /**
    * Saves an UPDATE: the trimmed description goes into idaInfo, and the index server and member
    * servers go into exchangeProp. The storage policy and job results directory are not shown on
    * this layout and are left unchanged.
    */
   public void savePropertiesOnUpdate()
   {
      idaInfo.getAgentProperties().setUserDescription(descriptionPanel.getTextArea().getText().toString().trim());
       
       if(this.indexServerComBo!=null && indexServerComBo.getSelectedItem()!=null){
        MediaAgentEntity mEntity=(MediaAgentEntity)indexServerComBo.getSelectedItem();
        exchangeProp.setIndexServer(mEntity);
       } 
       
       MemberServers memberServers=new MemberServers();
       memberServers.setMemberServers(proxyPage.getSelectedMemberServers());
       exchangeProp.setMemberServers(memberServers);
   }
     
    /**
     * Shows a MemberServer by its client's name and draws client-group entries in bold; anything
     * else uses the default rendering.
     */
    public class MemberServerListRenderer extends DefaultListCellRenderer
    {
        public Component getListCellRendererComponent(   JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
        {
            Component c;
            if(value instanceof MemberServer){
                c = super.getListCellRendererComponent(list, ((MemberServer)value).getClient().getClientName(), index, isSelected,cellHasFocus);
            }else{
               c = super.getListCellRendererComponent(list, value, index, isSelected,cellHasFocus);
               if (value instanceof IClientGroup)
                  c.setFont(c.getFont().deriveFont(Font.BOLD));
            } 
            return c;
        }
        
    }

    private IContext getContext()
    {
        return context;
    }
   
  /**
   * Builds the job results directory row. With flag false, an editable path field is always shown.
   * With flag true, the existing client's directory is used: if it is still empty, the client
   * properties are loaded once and checked again, and a configured path is shown as a read-only
   * label.
   */
  void initJobResultsOption(JPanel basicPanel, boolean flag)
    {
         // The field is created in both branches, even when only the read-only label is added to
         // the panel.
         dirPathTextField = FSTextField.getTextField(1);
        dlb.setDisplayedMnemonic('O');
        dlb.setLabelFor(dirPathTextField);
        dirPathTextField.setColumns(34);
        
        if(!flag)
        {
            LayoutUtils.addRow(basicPanel, dlb,
                    dirPathTextField, true);
            JSLabel acw = new JSLabel(XChangeStringBank.Job_Results_Error_OnePass.getI18n());
            JSLabel nullLbl = new JSLabel();
            LayoutUtils.addRow(basicPanel, new JComponent[]{nullLbl, acw}, 5, true, 3);
        }
        else
        {
            // Relies on the backup set node sitting two levels below its client node in the tree.
            ClientNode clientNode = ((ClientNode)(this.backupSet.getParent().getParent())).getClientNode();
            if (clientNode.getDirPath().isEmpty())
               clientNode.loadClientProperties();
            if (clientNode.getDirPath().isEmpty())
            {
               jobresultsdir_configured = false;
               LayoutUtils.addRow(basicPanel, dlb,dirPathTextField, true);
            }
            else
            {
                // This flag makes deactivated skip the path checks, since the user has nothing to
                // type.
                jobresultsdir_configured = true;
                lbl_jobResultsDirectory= new JSLabel();
                lbl_jobResultsDirectory.setText(clientNode.getDirPath());
                LayoutUtils.addRow(basicPanel, dlb,lbl_jobResultsDirectory, true);
            }
            JSLabel acw = new JSLabel(XChangeStringBank.Job_Results_Error_OnePass.getI18n());
            JSLabel nullLbl = new JSLabel();
            LayoutUtils.addRow(basicPanel, new JComponent[]{nullLbl, acw}, 5, true, 3);
        }

    }
    public GeneralPage getGeneralPage()
    {
        return generalPage;
    }
    
    /**
     * Instance initializers run before the constructor body, so this panel already exists when
     * GeneralPage's update layout uses it.
     */
    protected DescriptionPanel descriptionPanel = new DescriptionPanel(); 
    public ExchangeOnePassAccessNodesPage getProxyPanel()
    {
        return proxyPage;
    }
    
    /**
     * Assigned in initProxyPanel; each save method reads the selected member servers from it.
     */
    private ExchangeOnePassAccessNodesPage proxyPage;
    /**
     * Clears the version data and drops references to widgets and exchangeProp; call it only after
     * saving, because every save method dereferences exchangeProp.
     */
    public void disposeOff()
    {
        if(versionListCombo != null)
        {
            versionListCombo.removeAll();
            versionListCombo = null;
        }

        versionClientMap.clear();
        versionClientMap = null;
        versionLabel = null;
        clientNameLbl = null;
        clientNameTxtField = null;
        exchangeProp = null;
        
       
        if(generalPage != null)
        {
            generalPage.removeAll();
            generalPage = null;
        }
    }
    /**
     * Mirrors GeneralPage: when editing an existing agent, finishing is allowed as soon as this
     * page is shown.
     */
    public void activated()
       {
           if (operation.equals(ExchangeClientOperation.UPDATE))
            {
                setIsFinishAllowed (true);                
            }
       }
    /**
     * Intentionally empty: this page has no checks of its own, and GeneralPage.deactivated does
     * the validation.
     */
    public void deactivated()
      {
      }
    
    @Override
    public boolean checkValid()
    {
        return true;
     
    }
}
