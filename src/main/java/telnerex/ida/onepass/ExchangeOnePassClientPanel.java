/*
 * Builds the Swing form that collects settings for an Exchange one-pass client and writes them
 * into a shared ExchangeOnePassProperties object. The constructor stores the context, properties
 * and operation mode, then builds the inner GeneralPanel and, after it, the proxy panel. Building
 * the proxy panel asks the server for the available member and index servers, and that reply also
 * fills the index server combo that GeneralPanel created. The operation mode decides which rows
 * appear, which fields are validated and which are copied back. updateModelFromView or saveChanges
 * copies the widget values into the properties, and disposeOff drops the references once the form
 * is finished with.
 */
package telnerex.ida.onepass;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClientGroup;
import telnerex.clientgroup.ClientgroupStringBank;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.dialog.DialogStringBank;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.App.ClientType;
import telnerex.msgs.App.CreatePseudoClientRequest;
import telnerex.msgs.App.ExchangeAdminAccount;
import telnerex.msgs.App.ExchangeOnePassProperties;
import telnerex.msgs.App.ExchangeVersion;
import telnerex.msgs.App.GetOnePassMemberServersRequest;
import telnerex.msgs.App.GetOnePassMemberServersResponse;
import telnerex.msgs.App.MemberServer;
import telnerex.msgs.App.MemberServers;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.MediaAgentEntity;
import telnerex.msgs.CvEntities.StoragePolicyEntity;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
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
import javax.swing.JPanel;
import javax.swing.JTextField;

public class ExchangeOnePassClientPanel extends JPanel 
{
    //labels
    protected JSLabel clientNameLbl                                         = new JSLabel(StringBank.CLIENT_COMPUTER.getI18n());
    
    //text field
    protected JTextField clientNameTxtField                                 = new JTextField();
   
    
    /**
     * Model and combo for the index server; both stay null until GeneralPanel.initUI creates them,
     * and requestServerForMemberServers fills them only if they already exist.
     */
    private SortedComboBoxModel indexServerComBoModel;
    private SComboBox indexServerComBo;
        
    ClientType clientType;
    
    JSLabel versionLabel                                                    = new JSLabel(XChangeStringBank.Exchange_Version.getI18n());
    SComboBox versionListCombo                                              = new SComboBox();
    
    JSLabel accountLbl                                                      = new JSLabel(XChangeStringBank.Exchange_administrator_account7.getI18n());
    JSLabel accountLblValue                                                 = new JSLabel();
    JButton accountChangeButton                                             = new Utilities.NonDefaultButton(StringBank.CHANGE_ACCOUNT_1.getI18n());
    
    /**
     * Cleared and set to null by disposeOff; nothing else in this class reads or writes it.
     */
    HashMap<ExchangeVersion, Vector> versionClientMap                       = new HashMap<ExchangeVersion, Vector> ();
    
    /**
     * Base URL of the recall service; the test button and the copy-back methods read it, and in
     * UPDATE mode it starts with the stored value.
     */
    private JTextField recallServiceTxt                                     = new JTextField(30);
    
    /**
     * Rebuilt by GeneralPanel.initStoragePolicy from the filtered device list; it is created only
     * for CREATE_CLIENT and CREATE_AGENT.
     */
    SortedComboBoxModel m_dataStoragePolicyModel;
    protected JPanel dataStoragePolicyPanel;
    public SComboBox m_dataStoragePolicy                                    = new SComboBox();
    protected JSLabel m_storagePolicyLabel                                  = new JSLabel(StringBank.STORAGE_POLICY2.getI18n());

    
    //Job Result Dir.
    final JSLabel dlb		                                                = new JSLabel(ClientgroupStringBank.Job_Results_Directory7.getI18n());
    /**
     * Stays null in UPDATE mode, because initJobResultsOption runs only for the other modes; the
     * validation and copy-back code test it for null.
     */
    private FSTextField dirPathTextField                                    = null;
    
    
    /**
     * The properties object shared by the whole form: it is read to preselect values and written
     * back in place by updateModelFromView and saveChanges.
     */
    ExchangeOnePassProperties exchangeProp                                  ;
    private IContext context                                                ;
    GeneralPanel generalPanel                                               ;
                
    /**
     * Chooses the form's mode: CREATE_CLIENT adds a client name and a storage policy, CREATE_AGENT
     * adds only the storage policy, and UPDATE shows neither and enables the index change warning.
     */
    public enum ExchClientOperation
    {
        CREATE_CLIENT,
        UPDATE,
        CREATE_AGENT;
    };
    
    /**
     * Defaults to CREATE_CLIENT, but the constructor always replaces it with the caller's mode.
     */
    ExchClientOperation operation                                           = ExchClientOperation.CREATE_CLIENT;
    
    private ExchangeOnePassProxyPanel    proxyPanel;
    
    /**
     * The fields must be assigned before initUI, since GeneralPanel reads operation and
     * exchangeProp, and the server requests use context; the dialog argument is not stored.
     */
    public ExchangeOnePassClientPanel(IContext contex, ExchangeOnePassProperties prop, ExchClientOperation op,OnePassClientCreationDialog dialog)
    {
    	super();
        this.context = contex;
        setLayout( new GridBagLayout() );
        exchangeProp = prop;
        operation = op;
    	initUI();
    	
    }
    

    /**
     * GeneralPanel must be built before initProxyPanel, because the member server request fills
     * the index combo only when GeneralPanel has already created it.
     */
    public void initUI()
    {
        generalPanel = new GeneralPanel();
         
        initProxyPanel();
        
        LayoutUtils.fillRemaining(this);
        
    }
    
    /**
     * Turns each member server stored in the properties into a preselected entity for the proxy
     * panel: a ClientEntity when its client is of type CLIENT_ENTITY, and otherwise a
     * ClientGroupEntity built from the group id and name.
     */
    private void initProxyPanel()
    {
        // Asked first so that the server's reply also fills the index server combo; if the request
        // fails or gets an unexpected reply, this list is null.
        List memberserverList = requestServerForMemberServers();        
        
        List serverList = exchangeProp.getMemberServers().getMemberServers();
        List selectedEntities = new ArrayList();
        if(serverList != null)
        {
            for(int index=0; index < serverList.size(); index++)
            {
                MemberServer memberServer = (MemberServer)serverList.get(index);
                if(memberServer.getClient().get_type_() == EntityType.CLIENT_ENTITY)
                {
                    
                    ClientEntity clientEntity = new ClientEntity();
                    clientEntity.setClientId(memberServer.getClient().getClientId());
                    clientEntity.setClientName(memberServer.getClient().getClientName());
                    selectedEntities.add(clientEntity);
                }
                else
                {
                    ClientGroupEntity entity = new ClientGroupEntity();
                    entity.setClientGroupId(memberServer.getClient().getClientGroupId());
                    entity.setClientGroupName(memberServer.getClient().getClientGroupName());
                    selectedEntities.add(entity);
                }
               
            }
        }
        
        // Receives the preselected entities together with the list of available member servers
        // from the server.
        proxyPanel = new ExchangeOnePassProxyPanel(
                getContext(),
                selectedEntities,
                memberserverList,
                ClientEntity.class,
                false);
    }
        
    
    /**
     * request server for available list of proxies 
     */
    public java.util.List<MemberServer> requestServerForMemberServers()
    {
        // Stays null unless the reply is a GetOnePassMemberServersResponse, so both a
        // RemoteException and any other reply type return null.
        java.util.List<MemberServer> memberServerList = null;   
        GetOnePassMemberServersRequest memberServerReq = new GetOnePassMemberServersRequest();
        memberServerReq.setClientType(ClientType.EXCHANGE_ONEPASS);
        // The request carries the logged-in user and locale, along with the EXCHANGE_ONEPASS
        // client type.
        memberServerReq.getProcessingInstructionInfo().setUser(CommCellRuntimeContext.instance(context).getUserEntity());
        memberServerReq.getProcessingInstructionInfo().setLocale(RuntimeContext.instance().getLoggedInLocaleInfo());
        Object reply = null;
        
        try 
        {
            reply = XMLServerObject.getInstance(context).requestSPFromServer(memberServerReq);
            if(reply instanceof GetOnePassMemberServersResponse) 
            {
                GetOnePassMemberServersResponse memberServerResp = (GetOnePassMemberServersResponse)reply;
                memberServerList = memberServerResp.getMemberServers();
                
                java.util.List<MediaAgentEntity> indexServerList = memberServerResp.getIndexServers();
                
                if(indexServerList != null && indexServerList.size() > 0)
                {
                    if(indexServerComBoModel != null && indexServerComBo != null)
                    {
                        //add all elements here
                        indexServerComBoModel.addAll((Object[])indexServerList.toArray());
                        // The stored index server is added to the model when the server's list
                        // lacks it, so it can still be selected; for example, if the server
                        // returns A and B but B2 is stored, the combo shows A, B and B2 with B2
                        // selected.
                        if(exchangeProp.getIndexServer(false) != null)
                        {
                            if(indexServerComBoModel.getIndexOf(exchangeProp.getIndexServer()) == -1)
                            {
                                indexServerComBoModel.addElement(exchangeProp.getIndexServer());
                            }
                            
                            indexServerComBo.setSelectedItem(exchangeProp.getIndexServer());
                            
                            // The warning listener is added only when an index server is already
                            // stored, because it compares the new choice against that stored
                            // value.
                            indexServerComBo.addActionListener(new ActionListener()
                            {
                                public void actionPerformed(ActionEvent event)
                                {
                                    if ((operation == ExchClientOperation.UPDATE) && 
                                      (!exchangeProp.getIndexServer(false).equals(indexServerComBo.getSelectedItem())))
                                    {
                                      // Closes the open popup before the modal yes/no dialog
                                      // appears.
                                      indexServerComBo.getUI().setPopupVisible(indexServerComBo, false);
                                      int i = Utilities.showYesNoMessage(XChangeStringBank.Change_Index_Warning.getI18n(), StringBank.WARNING.getI18n());
                                      // Any answer other than 0 puts back the stored server; if
                                      // reselecting fires this listener again, the selection now
                                      // equals the stored value, so no second prompt appears.
                                      if (i != 0)
                                      {
                                        indexServerComBo.setSelectedItem(exchangeProp.getIndexServer());
                                      }
                                    }
                                }
                            });
                        }
                        else
                        {
                            // With no stored index server, nothing is preselected, and
                            // isUserInputValid then requires the user to choose one.
                            indexServerComBo.setSelectedItem(null);
                        }
                    }
                }
                else if(indexServerComBoModel != null && indexServerComBo != null)
                {
                    if(exchangeProp.getIndexServer(false) != null)
                    {
                        if(indexServerComBoModel.getIndexOf(exchangeProp.getIndexServer()) == -1)
                        {
                            indexServerComBoModel.addElement(exchangeProp.getIndexServer());
                        }
                        
                        indexServerComBo.setSelectedItem(exchangeProp.getIndexServer());  
                    }
                }
            }
        } 
        catch (RemoteException e)
        {
            Logger.instance().println(new Object[] {e});
            e.printStackTrace();
        } 
        return memberServerList;
    }
    
    /**
     * Copies the form into the properties and attaches them to the create request; unlike
     * saveChanges, it also handles the client name, storage policy and job results directory.
     */
    public void updateModelFromView(CreatePseudoClientRequest newClientInfo) 
    {
        if(operation == ExchClientOperation.CREATE_CLIENT)
        {
            // The name is set only when a new client is created, and it is trimmed the same way
            // isUserInputValid checks it.
            newClientInfo.getEntity().setClientName(clientNameTxtField.getText().trim());
        }
        
        
        // Member servers are always replaced by the proxy panel's current selection, even when
        // that selection is empty.
        MemberServers memberServers = new MemberServers();
        memberServers.setMemberServers(proxyPanel.getSelectedMemberServers());
        exchangeProp.setMemberServers(memberServers);

        // With no selection, the previously stored index server is left unchanged.
        if(indexServerComBo != null && indexServerComBo.getSelectedItem() != null)
        {
            MediaAgentEntity indexServer = (MediaAgentEntity)indexServerComBo.getSelectedItem();
            exchangeProp.setIndexServer(indexServer);
        }
        
        if (m_dataStoragePolicy != null && m_dataStoragePolicy.getSelectedItem() != null)
        {
            CommNetTreeNode dataArchiveGroup = 
                (CommNetTreeNode)m_dataStoragePolicy.getSelectedItem();
            
            if(dataArchiveGroup != null)
            {
                IdNameItem dataArchiveGroupItem = dataArchiveGroup.getIdNameItem();
                if(dataArchiveGroupItem != null)
                {
                    // The chosen tree node is reduced to the id and name of a StoragePolicyEntity;
                    // without a selection, the stored data archive group stays as it was.
                    StoragePolicyEntity dataArchive = new StoragePolicyEntity();
                    dataArchive.setStoragePolicyId(dataArchiveGroupItem.getId());
                    dataArchive.setStoragePolicyName(dataArchiveGroupItem.getName());
                    exchangeProp.setDataArchiveGroup(dataArchive);
                }
            }
        }
        
        // Written even when empty, so clearing the field clears the stored recall service.
        exchangeProp.setRecallService(recallServiceTxt.getText());
        
        if (dirPathTextField != null) {
            String path = dirPathTextField.getText();
            // Assumes getJobResulsDir already returns an object, since its path is set on it
            // directly.
            exchangeProp.getJobResulsDir().setPath(path);
        }
        newClientInfo.getClientInfo().setExchangeOnePassClientProperties(exchangeProp);
        
    }

    /**
     * Adds the job results directory row with mnemonic O and, beneath it, a row holding only the
     * one-pass job results message label.
     */
    void initJobResultsOption(JPanel hostPnl) {
        dirPathTextField = FSTextField.getTextField(1);
        dlb.setDisplayedMnemonic('O');
        dlb.setLabelFor(dirPathTextField);
        dirPathTextField.setColumns(34);

        LayoutUtils.addRow(hostPnl, dlb, dirPathTextField, true);
        LayoutUtils.addRow(hostPnl, new JComponent[]{new JSLabel(), new JSLabel(XChangeStringBank.Job_Results_Error_OnePass.getI18n())}, 5, true, 3);
    
    }

    /**
     * Holds the mode-dependent rows of the form and the input checks run before it is saved.
     */
    public class GeneralPanel extends JPanel
    {
        ExchangeAdminAccount adminAccount;
        //constructor
        public GeneralPanel()
        {
            initUI();
        }
        
        public void initUI()
        {
            setLayout(new GridBagLayout());
            
            // Only the create modes show a storage policy row; in UPDATE mode m_dataStoragePolicy
            // keeps an empty model and is not validated.
            if( operation == ExchClientOperation.CREATE_CLIENT )
            {
                
                LayoutUtils.addRow(this, clientNameLbl, clientNameTxtField,true);
                initStoragePolicy();
                LayoutUtils.addRow(this, m_storagePolicyLabel, m_dataStoragePolicy,true);
                                
            }
            else if( operation == ExchClientOperation.CREATE_AGENT )
            {
                initStoragePolicy();
                LayoutUtils.addRow(this, m_storagePolicyLabel, m_dataStoragePolicy,true);
            }
            
            // Created in every mode, so the index server row is always present and always required
            // by isUserInputValid.
            indexServerComBoModel = new SortedComboBoxModel();
            
            indexServerComBo = new SComboBox(indexServerComBoModel);
            // The prototype string fixes the combo's width so that it does not depend on the names
            // it holds.
            indexServerComBo.setPrototypeDisplayValue("XXX XXX XXX XXX XXX XXX XXX XXX XXX XXX XXX");
            
            if(operation == ExchClientOperation.UPDATE)
            {
                LayoutUtils.addRow(this, new JSLabel(StringBank.INDEX_SERVER.getI18n()), indexServerComBo,false);
            }
            else
            {
                LayoutUtils.addRow(this, new JSLabel(StringBank.INDEX_SERVER.getI18n()), indexServerComBo,true);
            }
            JButton validateRecallServiceButton = new JButton(DialogStringBank.Recall_Service_Test_Service.getI18n());
            
            validateRecallServiceButton.addActionListener (new ActionListener() 
            {
                public void actionPerformed(ActionEvent e) 
                { 
                    // The reachability test runs on the shared thread pool, so the network wait
                    // happens off the event thread; the field's text is read when the job runs.
                    ThreadPoolManager.runJobInSharedInstance(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    isRecallServiceValidAndReachable(recallServiceTxt.getText());
                                }
                            });
                }
            });
            LayoutUtils.addRow(this, new JComponent[]{new JSLabel(DialogStringBank.Web_Search_Server_Recall.getI18n()), recallServiceTxt, validateRecallServiceButton}, 15,false);
            LayoutUtils.fillHorizontal(recallServiceTxt);
            
            if(operation == ExchClientOperation.UPDATE)
            {
                recallServiceTxt.setText(exchangeProp.getRecallService());
            }
            
            
            // The job results directory row exists only when a client or agent is created; in
            // UPDATE mode dirPathTextField stays null.
            if( operation != ExchClientOperation.UPDATE )
                initJobResultsOption(this);
            
            LayoutUtils.fillRemaining(this);
        }
        
		 /**
		  * Keeps only DeviceNode entries whose archive group flags have bit 0x10000 clear; for
		  * example, flags 0x00001 give 0 and the device is kept, while 0x10001 gives 0x10000 and
		  * it is dropped.
		  */
		 private void initStoragePolicy()
		 {	
			 Vector allStandardDevices = DevicesNode.instance(getContext()).getStandardDevices();
			 Vector dataStoragePolcies = new Vector();
			 for(int i=0;i<allStandardDevices.size();++i)
			 {
				 if((allStandardDevices.get(i) instanceof telnerex.mediamanagement.treenode.DeviceNode))
				 {
				     DeviceNode node = (DeviceNode)allStandardDevices.get(i);
				     //only keep devices whose archive group flags do not have 0x10000 set
                     int archiveFlags = node.getArchiveGroupFlags();
                     // The masked value is either 0 or 0x10000, so this test passes only when the
                     // bit is clear.
                     if((archiveFlags&0x10000)<= 0)
                     {
                         dataStoragePolcies.addElement(allStandardDevices.get(i));
                     }
					 
				 }
			 }
			 m_dataStoragePolicyModel = new SortedComboBoxModel(dataStoragePolcies);
			 m_dataStoragePolicy.setModel(m_dataStoragePolicyModel);
			 // No policy is preselected, so in the create modes the user must pick one before
			 // validation passes.
			 m_dataStoragePolicy.setSelectedItem(null);
			 
		 }
		 
        /**
         * Checks run in order and stop at the first failure: the client name (only in
         * CREATE_CLIENT, which focuses the field and shows no message here), a chosen index
         * server, a storage policy outside UPDATE, and then the job results path.
         */
        public boolean isUserInputValid()
        {
            if ((operation == ExchClientOperation.CREATE_CLIENT) && 
            		( !ClientsUtil.getInstance(getContext()).isValidClientName(clientNameTxtField.getText().trim())))
            {
                clientNameTxtField.requestFocus();
                return false;
            } else if ((indexServerComBo != null) && (indexServerComBo.getSelectedItem() == null))
            {
                Utilities.showErrorMessage(XChangeStringBank.Specify_Index_Server.getI18n());
                return false;
            } else if (operation != ExchClientOperation.UPDATE && m_dataStoragePolicy!=null && m_dataStoragePolicy.getSelectedItem() == null)
            {
                Utilities.showErrorMessage(StringBank.PLAESE_SELECT_SP_1.getI18n());
                return false;
            } else if (dirPathTextField != null 
                      && dirPathTextField.getText().trim().length() != 0 
                      && (dirPathTextField.getValidPath() == null
                          || !dirPathTextField.getText().startsWith("\\\\"))
                      )
            {
                Utilities.showErrorMessage(this,ClientgroupStringBank.JobResultDirPathErrorMsg.getI18n() );
                return false;
            }
            
            return true;
        }
    }
    
    private final String recallParamsPath = "//webconsole//RestServlet//Recall?at=999&si=1&preview=1";

    /**This method will test whether the user provided recall service, is valid or not*/
    private void isRecallServiceValidAndReachable(final String recallServiceTxt)
    {
        if(recallServiceTxt!= null && !recallServiceTxt.equals(""))
        {
            if(recallServiceTxt.toLowerCase().startsWith("http://") || recallServiceTxt.toLowerCase().startsWith("https://"))
            {
                HttpURLConnection httpConn = null;
                try
                {
                    URL recallURL = null;
                    String recallServiceTxtHTTP = "";
                    if(recallServiceTxt.toLowerCase().startsWith("https://"))
                    {
                        recallServiceTxtHTTP = recallServiceTxt.replaceFirst("https://", "http://");
                    }
                    else
                    {
                        recallServiceTxtHTTP = recallServiceTxt;
                    }
                    recallURL = new URL(recallServiceTxtHTTP+recallParamsPath);
                    httpConn = (HttpURLConnection)recallURL.openConnection();

                    httpConn.connect();

                    int respCode = httpConn.getResponseCode();
                    // Only a 200 response is reported as success; any other code is shown to the
                    // user and logged.
                    if(respCode == 200)
                    {
                        Utilities.showInfoMessage(DialogStringBank.Recall_Service_Resp_Code_200.getI18n());
                    }
                    else
                    {
                        Utilities.showWarningMessage(MessageFormat.format(DialogStringBank.Recall_Service_Resp_Error_Code_Specific.getI18n(), respCode));
                        Logger.instance().println(new Object[] {"After clicking the validateButton, the resp code is:["+respCode+"], hence showing error."});
                    }
                }
                catch (UnknownHostException e)
                {
                    Logger.instance().println(new Object[] {e.getMessage()});
                    Utilities.showWarningMessage(DialogStringBank.Recall_Service_Unknown_Host.getI18n());

                }
                catch (MalformedURLException e)
                {
                    Logger.instance().println(new Object[] {"Recall URL connection error is["+e.getMessage()+"]"});
                    Utilities.showWarningMessage(DialogStringBank.Recall_Service_Malformed_Url.getI18n());
                    return ;
                }
                catch (IOException e)
                {
                    Logger.instance().println(new Object[] {"Recall URL connection error is["+e.getMessage()+"]"});
                    Utilities.showWarningMessage(DialogStringBank.Recall_Service_IO_Exception.getI18n());
                    return ;
                }
                catch(Exception e)
                {
                    Logger.instance().println(new Object[] {"Recall URL connection error is["+e.getMessage()+"]"});
                    Utilities.showWarningMessage(DialogStringBank.Recall_Service_IO_Exception.getI18n());
                    return ;

                }
                finally
                {
                    // Runs on success and on every caught exception, so the connection is always
                    // released.
                    if (httpConn != null) httpConn.disconnect();
                }
            }
            else
            {
                Utilities.showErrorMessage(DialogStringBank.Recall_Service_Should_begin.getI18n()+"\"http://\" " + ClientgroupStringBank.SCG_OR_TEXT.getI18n() + " \"https://\"");
            }
        }
        else
        {
            Utilities.showErrorMessage(DialogStringBank.Recall_Service_Empty.getI18n());
        }

    }

    public GeneralPanel getGeneralPanel()
    {
        return generalPanel;
    }

    public ExchangeOnePassProxyPanel getProxyPanel()
    {
        return proxyPanel;
    }

    /**
     * Used where the client already exists: it copies only the member servers, the index server
     * and the recall service, and leaves the name, storage policy and job results directory
     * unchanged.
     */
    public void saveChanges()
    {
        MemberServers memberServers = new MemberServers();
        memberServers.setMemberServers(proxyPanel.getSelectedMemberServers());
        exchangeProp.setMemberServers(memberServers);

        if(indexServerComBo != null && indexServerComBo.getSelectedItem() != null)
        {
            MediaAgentEntity indexServer = (MediaAgentEntity)indexServerComBo.getSelectedItem();
            exchangeProp.setIndexServer(indexServer);
        }
        
        if(recallServiceTxt != null && recallServiceTxt.getText() != null)
        {
            exchangeProp.setRecallService(recallServiceTxt.getText());
        }
    }

    /**
     * Drops the widgets and the properties reference; afterwards updateModelFromView and
     * saveChanges would fail, and a second call would fail at versionClientMap.clear(), so call it
     * once, at the end.
     */
    public void disposeOff()
    {
        if(versionListCombo != null )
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
        if(generalPanel != null)
        {
            generalPanel.removeAll();
            generalPanel = null;
        }
    }
    
    /**
     * Shows a MemberServer by its client name and shows any IClientGroup value in bold; other
     * values keep the default rendering.
     */
    public class MemberServerListRenderer extends DefaultListCellRenderer
    {
        //constructor
        public MemberServerListRenderer()
        {
        }
        
        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
                boolean cellHasFocus)
        {
            Component newComp = null;

            if(value instanceof MemberServer)
            {
                MemberServer tuple2 = (MemberServer)value;
                newComp = super.getListCellRendererComponent(list, tuple2.getClient().getClientName(), index, isSelected, cellHasFocus);
            }
            else
            {
                newComp = super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
                
                if (value instanceof IClientGroup)
                {
                    newComp.setFont(newComp.getFont().deriveFont(Font.BOLD));
                }
                
                
            }
            
            return newComp;
        }
    }

    

    /**
     * Supplies the context stored by the constructor to the server requests, device lookup and
     * name validation.
     */
    private IContext getContext()
    {
        return context;
    }
}
