/*
 * Builds and runs the property dialog for a NAS agent application, adding General and Archive tabs
 * and, when a console setting allows it, a proxy data-access-node tab to the base application
 * property dialog. The constructor chooses help pages and a NAS type code from the parent client's
 * filer checks, then may fetch agent properties from the XML server to build the proxy panel.
 * Archive fields are filled from the application node, and the NDMP account comes back through the
 * AccountHolder setters. On save, sendChange first pushes changed proxy settings via a
 * SetAgentPropertiesRequest, then sends all other values in one setNWFSProperty call. Replies to
 * the asynchronous NDMP property request arrive through update.
 */
package telnerex.ida.nas;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.bizdata.impl.DataService;
import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.util.Logger;
import telnerex.cvmmInst.dialog.AddUpdateNDMPHostDialog;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.dialog.AccountHolder;
import telnerex.features.filerManagement.FilerManagementStringBank;
import telnerex.ida.common.ClientAndClientGroupSelectionPanel;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.Utils;
import telnerex.ida.common.application.ApplicationPropertyDialog;
import telnerex.ida.fsdm.FsdmStringBank;
import telnerex.msgs.App.Associations;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.GetAgentPropertiesRequest;
import telnerex.msgs.App.GetAgentPropertiesResponse;
import telnerex.msgs.App.IDAInfo;
import telnerex.msgs.App.ListOptions;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.App.SetAgentPropertiesRequest;
import telnerex.msgs.App.SetAgentPropertiesResponse;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.IDAEntity;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.ConsoleSettingMap;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientsNode;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Property dialog of a NAS iDataAgent application.
 */

public class NasApplicationPropertyDialog extends ApplicationPropertyDialog implements AccountHolder
{
    /**
     * Starts at -1, then takes the application id in the constructor and is overwritten by a fixed
     * code when one of the parent client's filer checks matches.
     */
    int m_nasAppType = -1;    
    protected SortedComboBoxModel primaryClientComboModel=new SortedComboBoxModel();
    protected SortedComboBoxModel secondaryClientComboModel=new SortedComboBoxModel();
    private SComboBox primaryClientCombo = new SComboBox (primaryClientComboModel);
    private SComboBox secondaryClientCombo = new SComboBox(secondaryClientComboModel);
    JSLabel userNameLabel; 
    /**
     * Account name and password set through the AccountHolder setters; both stay null until those
     * setters are called, and sendChange sends them as they are.
     */
    String siteAccount,siteAccountPassword;
	JSLabel portLbl = new JSLabel( FsdmStringBank.NAS_HTTP_Port_No6.getI18n() );
	JSLabel primaryClient = new JSLabel( FilerManagementStringBank.PRIMARY_CLIENT.getI18n () );
	JSLabel secondaryClient = new JSLabel( FilerManagementStringBank.SECONDARY_CLIENT.getI18n () );	
    public JNumericTextField nasHttpPortNumTF = new JNumericTextField();
    public JTextField txtProxyStubPath = new JTextField();
    
	JSLabel cifsPath = new JSLabel( FsdmStringBank.CIFS_Path.getI18n() );
	public JTextField cifsPathTF = new JTextField();
	/**
	 * Sent as the agent properties flag; it takes getAgentPropertiesFlag() only when archiving is
	 * checked at save time, and otherwise keeps its last value, starting at 0.
	 */
	int nasTurboFlag=0;
	
	/**
	 * Stays null unless the multinode-backup console setting is on for a NAS app type; sendChange
	 * uses this to decide whether to touch proxy settings.
	 */
	private ClientAndClientGroupSelectionPanel.SelectionPanel backupNodePanel = null;
	private SetAgentPropertiesRequest setagentlist = null;
	/**
	 * First NAS-type agent entry from the get-agent-properties reply; this object is what
	 * updateProxySettings sends back to the server.
	 */
	private IDAInfo nasIdaInfo = null;
	/**
	 * Number of data access nodes the agent already had when the dialog opened; sendChange
	 * compares it with the current list to decide whether to send a proxy update.
	 */
	private int preSelectedProxyNodes = 0;

	/**
     * Constructor
     *
     * @param app           Application Node
     */
    public NasApplicationPropertyDialog(NasApplicationNode app, boolean enableCallLog)
    {
        // The base dialog is built first, so its tabs and fields exist before the NAS-specific
        // help pages and tabs are added.
        super(app, enableCallLog);
        // The filer checks run in a fixed order and the first match wins. For example, an EMC NAS
        // parent gets help page set 100 even if a later check would also match. DinoStor and
        // Centera parents get no help page change here.
        if (((ClientNode)app.getParent()).isEMCNAS())
            setHelpPages(100);
		else if (((ClientNode)app.getParent()).isChameleon())
			setHelpPages(200);
		else if (((ClientNode)app.getParent()).isBLUEARC_FILER_OS()) 
			setHelpPages(300);
		else if (((ClientNode)app.getParent()).isHITACHI_FILER_OS()) 
			setHelpPages(500);
		
		// The application id is the default type; the chain below replaces it with 100, 200, 300,
		// 500, 501 or 502 for the matching filer. For example, a Centera parent gives 502.
		m_nasAppType = app.getId();

        if (((ClientNode)app.getParent()).isEMCNAS() ) {
			m_nasAppType = 100;	
        } else if (((ClientNode)app.getParent()).isChameleon()) {
			m_nasAppType = 200;
        } else if (( (ClientNode)app.getParent()).isBLUEARC_FILER_OS()) {
            m_nasAppType = 300;
        } else if (( (ClientNode)app.getParent()).isHITACHI_FILER_OS()) {
            m_nasAppType = 500;
        } else if (((ClientNode)app.getParent()).isDinoStorNAS()) {
			m_nasAppType = 501;
		} else if (((ClientNode)app.getParent()).isCenteraNAS()) {
			m_nasAppType = 502;
		}
		
		boolean pluginActive=false;
        // A missing console key leaves pluginActive false, so the proxy tab is added only when the
        // key is present and true.
        Boolean b = (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).getConsoleKeyValue("bEnableNASMultinodeBackup");
        if (b != null) {
            pluginActive = b.booleanValue();
        }       
        // Besides the console setting, the application must be a NAS app type; only then is the
        // proxy panel built, which also sends a request to the server.
        if (pluginActive && GUIMessage.isNasAppType(appId_)) {
        	backupNodePanel = constructProxyMAPanel();
        	addPanel(NasStringBank.Proxy_MA, backupNodePanel);
        }	
		// pack runs last so the dialog's size takes in any proxy tab added just above.
		pack();
    }



    /**
     * Archive Properties Tab panel
     */
    protected JPanel constructArchivePropPanel(boolean enable, NasApplicationNode app)
    {
	    FilerType filerType=app.getFilerType();
	    JPanel archiverPropPanel; 
	    archiverPropPanel = new JPanel(new GridBagLayout());
       
        // Clients older than the version checked here get an empty panel, and enableForArchivingCb
        // is not assigned by this method, so sendChange tests it for null.
        if(ClientsUtil.getInstance (getContext()).is90OrMoreRecentClient(this.app.getClientID()))
        {
            enableForArchivingCb = new JCheckBox(CommonStringBank.EnableForArchiving.getI18n());
            GridbagHelper.addCheckBox(archiverPropPanel, enableForArchivingCb);

            // The combo models must be filled before setPrimaryAndSecondaryClient, because
            // selection only searches items already in the models.
            populatePrimAndSecondaryClient();	
            
            JPanel primClientPanel = new JPanel(new GridBagLayout() );
            primClientPanel.setBorder( BorderFactory.createTitledBorder(
            	NasStringBank.FPolicyProperties.getI18n() ) );
            
	        Utils.addRowNoFillLeftAlignedWithNoLeftInset(primClientPanel, primaryClient,
	                                           primaryClientCombo);
	        Utils.addRowNoFillLeftAlignedWithNoLeftInset(primClientPanel, secondaryClient,
	                                           secondaryClientCombo);
		    // Both combos get the same fixed 155 by 25 size, so long client names do not widen the
		    // FPolicy panel.
		    primaryClientCombo.setPreferredSize(new Dimension(155,25));
		    primaryClientCombo.setMinimumSize(new Dimension(155,25));
		    primaryClientCombo.setMaximumSize(new Dimension(155,25));
		    secondaryClientCombo.setPreferredSize(new Dimension(155,25));
		    secondaryClientCombo.setMinimumSize(new Dimension(155,25));
		    secondaryClientCombo.setMaximumSize(new Dimension(155,25));
			        	
        	if(app != null)
            {
                // Bit value 2 of the agent properties flag drives the checkbox. For example, a
                // flag of 3 gives 3 & 2 = 2, so it is checked; a flag of 4 gives 0, so it is not.
                enableForArchivingCb.setSelected((app.getAgentPropertiesFlag() & 2) == 2);
                setPrimaryAndSecondaryClient(app.getPrimaryClientItem(),app.getSecondaryClientItem());                
            	nasHttpPortNumTF.setInt(app.getNasPort());
            	cifsPathTF.setText(app.getCifsPath());
        	    txtProxyStubPath.setText(app.getProxyStubPath());

                
            }
            
            
            // The Celerra fields are filled above for every filer type, but this panel is added
            // only for EMC_CELERRA and the FPolicy panel only for NETAPP; other filer types show
            // just the checkbox.
            JPanel celeraPropPanel = new JPanel(new GridBagLayout() );
            celeraPropPanel.setBorder( BorderFactory.createTitledBorder(
            	NasStringBank.CeleraProperties.getI18n() ) );
            Utils.addRowNoFillLeftAlignedWithNoLeftInset(celeraPropPanel, new JSLabel(
                    FsdmStringBank.Proxy_Stub_Path.getI18n()),txtProxyStubPath);
            Utils.addRowNoFillLeftAlignedWithNoLeftInset(celeraPropPanel, portLbl,
	                                           nasHttpPortNumTF);
		    // Column counts set the preferred widths: 5 for the port and 32 for each path field.
		    nasHttpPortNumTF.setColumns ( 5 );
		    Utils.addRowNoFillLeftAlignedWithNoLeftInset(celeraPropPanel, cifsPath,
	                                           cifsPathTF);	
		    cifsPathTF.setColumns(32);
            txtProxyStubPath.setColumns(32);
	        if(filerType==FilerType.NETAPP)
	        Utils.addRow(archiverPropPanel, primClientPanel, true);
	        if(filerType==FilerType.EMC_CELERRA)
	        Utils.addRow(archiverPropPanel, celeraPropPanel, true);
	        
	        // Fill the remaining space in the panel
	        Utils.fillRemaining(archiverPropPanel);            
        }
        return archiverPropPanel;
    }
    
	 /**
	  * Rebuilds both client lists from scratch. Each list starts with a blank item with id 0,
	  * which stands for no client; sendChange uses the same id 0 item when nothing is selected.
	  */
	 public void populatePrimAndSecondaryClient() {
	    primaryClientComboModel.removeAllElements();
	    secondaryClientComboModel.removeAllElements();
 	    primaryClientComboModel.addElement(new IdNameItem(0,""));
        secondaryClientComboModel.addElement(new IdNameItem(0,""));
        
		IClient[] allClients;			
		allClients =  DataService.getInstance(getContext()).getDataService().getAllClients();
		for(int i=0; i<allClients.length; i++) {
		  // A client is listed only if it is a Windows OS but not a NetWare OS, has a node in the
		  // client tree, and has the file system agent installed. Clients without a tree node are
		  // skipped silently.
		  if((!GUIMessage.isNetwareOS(allClients[i].getOsType())) && (GUIMessage.isWindowsOS(allClients[i].getOsType()))) {	
        ClientNode cn=null;
        cn=ClientsNode.instance(getContext()).getClientForId(allClients[i].getId());
         if (cn != null) {
            if(ClientsUtil.getInstance (getContext()).isFileSystemInstalledOnClient(cn)) {
		     // Primary and secondary lists always get the same entries in the same order, so
		     // either client may be picked from the same set.
		     primaryClientComboModel.addElement(new IdNameItem(allClients[i].getId(), allClients[i].getName()));
		     secondaryClientComboModel.addElement(new IdNameItem(allClients[i].getId (), allClients[i].getName()));
           }
         }
		  }
		}	
	}
	/**
	 * Both arguments must be non-null, since getId is called on each. Matching is by id only, and
	 * if several entries share an id the last one is selected. An id of 0 selects the blank entry.
	 */
	public void setPrimaryAndSecondaryClient(IdNameItem primClItem,IdNameItem secondaryClItem)
	{
		for (int i=0;i<primaryClientComboModel.getSize();i++)
		{
			IdNameItem nameItem=(IdNameItem)primaryClientComboModel.getElementAt(i);
			if (nameItem!=null&&nameItem.getId()==primClItem.getId())
				primaryClientComboModel.setSelectedItem(nameItem);
		}		
		
		for (int i=0;i<secondaryClientComboModel.getSize();i++)
		{
			IdNameItem nameItem=(IdNameItem)secondaryClientComboModel.getElementAt(i);
			if (nameItem!=null&&nameItem.getId()==secondaryClItem.getId())
				secondaryClientComboModel.setSelectedItem(nameItem);
		}
		
	}
    /**
     * Constructs General Tab panel
     */
    protected JPanel constructGeneralPanel(boolean enableCallLog)
    {
    	// The GridBag rows each pair a left label cell with a value cell whose gridwidth is
    	// REMAINDER, which ends the row; the next component then starts a new row.
    	JPanel generalPanel = new JPanel(new GridBagLayout());
        GridBagConstraints gridBagConstraints2;
       	JLabel1.setText(StringBank.CLIENT_COMPUTER.getI18n());
        gridBagConstraints2 = new GridBagConstraints ();
        gridBagConstraints2.anchor = GridBagConstraints.WEST;
        gridBagConstraints2.insets = new Insets(15, 20, 0, 10);
        generalPanel.add(JLabel1, gridBagConstraints2);
        gridBagConstraints2 = new GridBagConstraints();
        gridBagConstraints2.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints2.weightx = 1.0;
        gridBagConstraints2.anchor = GridBagConstraints.WEST;
        gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints2.insets = new Insets(15, 10, 0, 20);

        generalPanel.add(clientLb, gridBagConstraints2);
        // The billing department row appears only when billing display is on, and it uses the
        // department string from the application node.
        if (RuntimeContext.showBilling())
        {
            gridBagConstraints2 = new GridBagConstraints();
            gridBagConstraints2.anchor = GridBagConstraints.WEST;
            gridBagConstraints2.insets = new Insets(15, 20, 0, 10);
            generalPanel.add(new JSLabel(NasStringBank.Billing_Department.getI18n()),
                gridBagConstraints2);

            gridBagConstraints2 = new GridBagConstraints();
            gridBagConstraints2.gridwidth = GridBagConstraints.REMAINDER;
            gridBagConstraints2.weightx = 1.0;
            gridBagConstraints2.anchor = GridBagConstraints.WEST;
            gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints2.insets = new Insets(15, 10, 0, 20);
            generalPanel.add(new JSLabel(app.getDepartmentString ()), gridBagConstraints2);
        }

        // Application ids 47 and 50 get a different label text for the agent row; all other ids
        // use the iDataAgent label.
        if ((appId_ == 47) ||  (appId_ == 50) )
        {
            JLabel2.setText(StringBank.AGENT_TYPE_1.getI18n());


        }
        else
        {
            JLabel2.setText(StringBank.IDATAAGENT2.getI18n());    //;NonNLS
        }



        gridBagConstraints2 = new GridBagConstraints();
        gridBagConstraints2.anchor = GridBagConstraints.WEST;
        gridBagConstraints2.insets = new Insets(10, 20, 0, 10);
        generalPanel.add(JLabel2, gridBagConstraints2);


        gridBagConstraints2 = new GridBagConstraints();
        gridBagConstraints2.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints2.weightx = 1.0;
        gridBagConstraints2.anchor = GridBagConstraints.WEST;
        gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints2.insets = new Insets(10, 10, 0, 20);
        generalPanel.add(appLb, gridBagConstraints2);
        JLabel4.setText(StringBank.INSTALLED_DATE_1.getI18n());


        gridBagConstraints2 = new GridBagConstraints();
        gridBagConstraints2.anchor = GridBagConstraints.WEST;
        gridBagConstraints2.insets = new Insets(10, 20, 0, 10);
        generalPanel.add(JLabel4, gridBagConstraints2);


        gridBagConstraints2 = new GridBagConstraints();
        gridBagConstraints2.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints2.weightx = 1.0;
        gridBagConstraints2.anchor = GridBagConstraints.WEST;
        gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints2.insets = new Insets(10, 10, 0, 20);
        generalPanel.add(installLb, gridBagConstraints2);   
        
        // Account Panel

        
		JSLabel accTitle =	new JSLabel( StringBank.USER_ACCOUNT_1.getI18n ());
		
		//userName
	    userNameLabel = new JSLabel(((NasApplicationNode)app).getUserName());
        
        //Account Button Panel

		JButton accountBtn = new Utilities.NonDefaultButton(NasStringBank.NDMP_Properties.getI18n());
		accountBtn.setMnemonic('C');
		// The NDMP properties button is enabled only when the dialog was opened with enableCallLog
		// set.
		accountBtn.setEnabled(enableCallLog);
        accountBtn.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
	            changeAccountAction();
            }
        });
        // Centera NAS clients get no account row and no NDMP button; all other clients get both,
        // with the button kept at a fixed 140 by 24 size.
        if(!((ClientNode)app.getParent()).isCenteraNAS())
		{
	        Dimension prefSize= new Dimension ( 140,24 );
	        accountBtn.setMinimumSize ( prefSize );
	        accountBtn.setPreferredSize ( prefSize );
	        accountBtn.setMaximumSize ( prefSize );
	        //ACCOUNT
	        gridBagConstraints2 = new GridBagConstraints();
            gridBagConstraints2.anchor = GridBagConstraints.WEST;
            gridBagConstraints2.insets = new Insets(10, 20, 0, 10);
	        generalPanel.add(accTitle, gridBagConstraints2);
	        gridBagConstraints2 = new GridBagConstraints();
	        gridBagConstraints2.gridwidth = GridBagConstraints.REMAINDER;
	        gridBagConstraints2.weightx = 1.0;
	        gridBagConstraints2.anchor = GridBagConstraints.WEST;
	        gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
	        gridBagConstraints2.insets = new Insets(10, 10, 0, 20);
	        generalPanel.add(userNameLabel, gridBagConstraints2);
	        
	        //Button
			gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.anchor = GridBagConstraints.WEST;
            gridBagConstraints2.insets = new Insets(10, 20, 0, 10);
			// A blank label fills the left column so the button lines up with the value column
			// above it.
			generalPanel.add(new JSLabel(" "), gridBagConstraints2);

			gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.gridwidth = GridBagConstraints.REMAINDER;
			gridBagConstraints2.weightx = 1.0;
			gridBagConstraints2.anchor = GridBagConstraints.WEST;
			gridBagConstraints2.insets = new Insets(10, 10, 0, 20);
			generalPanel.add(accountBtn,gridBagConstraints2);

		}	
        
        gridBagConstraints2 = new GridBagConstraints();
        gridBagConstraints2.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints2.anchor = GridBagConstraints.WEST; 
        // The description panel takes its text from the application node, and sendChange reads it
        // back from this panel.
        descriptionPanel = new DescriptionPanel(app.getDescription());
        descriptionPanel.setPreferredSize(new Dimension(400,100));
        generalPanel.add(descriptionPanel, gridBagConstraints2);
        JSLabel fillerLabel = new JSLabel(" ");
        // The filler takes all spare space with weight 1 in both directions, which keeps the rows
        // above pressed to the top of the tab.
        gridBagConstraints2 = new GridBagConstraints();
        gridBagConstraints2.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints2.gridheight = GridBagConstraints.REMAINDER;
        gridBagConstraints2.weightx = 1.0;
        gridBagConstraints2.weighty = 1.0;
        gridBagConstraints2.fill = GridBagConstraints.BOTH;
        gridBagConstraints2.insets = new Insets(1, 1, 1, 1);
        generalPanel.add(fillerLabel, gridBagConstraints2);

        return generalPanel;
    }
    /**
     * Sends an asynchronous request for the NDMP server properties of the parent client, passing
     * this dialog as the receiver. The busy cursor set here is reset in update when a type 8
     * message arrives.
     */
    public void getNDMPServerProperties() {
            String clientName;
            int clientId; 
            clientName = ((ClientNode)app.getParent()).toString();       
            clientId = app.getClientID();            
            
            setFullBusyCursor();
            GUIMMServer.instance(getContext())
                       .getMMNDMPServerProperties(CommCellRuntimeContext.
                                                 DEFAULT_DOMAIN_ID,
                                                 clientName, clientId,this);   
        }
	/**
	 * Adds no checks of its own, so the result is always the base dialog's answer.
	 */
	protected boolean isModified() {
		if (super.isModified())
			return true;
		else
		return false;
	}  
		
		/**
		 * Action Performed when Change account button is clicked
		 */
		private void changeAccountAction() {
			String ndmpHostname, clientName ;
			int clientId;
			 
			ndmpHostname = ((ClientNode)app.getParent()).getHostName();
			clientName = ((ClientNode)app.getParent()).toString();
			clientId = app.getClientID();
			AddUpdateNDMPHostDialog addUpdateDialog =
				new AddUpdateNDMPHostDialog( getContext(), this, ndmpHostname,
						clientId);
			addUpdateDialog.setVisible(true);
		}
/**
 * @param siteAccount The siteAccount to set.
 */
	public void setUserName(String siteAccount) {
		userNameLabel.setText(siteAccount);
		this.siteAccount = siteAccount;
	}
	/**
	 * The password is only stored, never shown, and is passed as is in sendChange.
	 */
	public void setPassword(String siteAccountPassword) {
		this.siteAccountPassword = siteAccountPassword;
	}
	
	/**
	 * Returns the label text, so before setUserName is called it returns the user name taken from
	 * the application node.
	 */
	public String getUserName() {
		return userNameLabel.getText();
	}
	
    /**
     * No field is validated here, so save always goes ahead; for example, a non-numeric priority
     * label makes parseInt in sendChange throw.
     */
    protected boolean isInputValid()
    {
        return true;

    }
    /**
     * Collects every field and saves them in one setNWFSProperty call. Before that call, it may
     * send a proxy settings update as a separate request.
     */
    protected void sendChange() {
		// Get the values from the text fields
		int priority = Integer.parseInt(priorityLb.getText());
		int jnsi = 0;
			
		int lan = 0;
		// The LAN and WAN checkboxes are sent as 0 or 1 integers, not as booleans.
		if (JCheckBox1.isSelected()){
			lan = 1;
		}
		int wan = 0;
		if (JCheckBox2.isSelected())
			wan = 1;
		// A fixed -1 is always sent in this position of the property call.
		int startJnsi =-1;
		if((enableForArchivingCb!=null) && enableForArchivingCb.isSelected())
        {
            nasTurboFlag=getAgentPropertiesFlag();
        }		
		int proxyNo=nasHttpPortNumTF.getInt();        
		String cifsPath=cifsPathTF.getText().trim();
		String proxyStubPath=txtProxyStubPath.getText().trim();
		IdNameItem primCl=new IdNameItem(0,"");
		IdNameItem secondCl=new IdNameItem(0,"");
		// If a combo's selection is null or not an IdNameItem, the blank item with id 0 is sent
		// instead.
		if((primaryClientCombo.getSelectedItem()!=null)&&(primaryClientCombo.getSelectedItem() instanceof IdNameItem))
			primCl=(IdNameItem)primaryClientCombo.getSelectedItem();

		if((secondaryClientCombo.getSelectedItem()!=null)&&(secondaryClientCombo.getSelectedItem() instanceof IdNameItem))
			secondCl=(IdNameItem)secondaryClientCombo.getSelectedItem();
	
		
		// The proxy check runs only when the proxy tab exists and agent info was found when the
		// dialog opened.
		if ((backupNodePanel != null) && nasIdaInfo!=null) {
			/*If user has not changed any of the values proxy settings,then no need to update*/
			boolean hasChanges = preSelectedProxyNodes == 0 && nasIdaInfo.getBackupConfiguration().getBackupDataAccessNodes().size() == 0 ? true : false;
			if (backupNodePanel.isUserInputValid() && !hasChanges )
				updateProxySettings();
		}

		// The proxy update, when sent, goes out before this call, so the two requests can succeed
		// or fail separately.
		CommCellRuntimeContext.instance (getContext()).getGUIServer().setNWFSProperty(
				app.getLockHandle(), 
				app.getClientID(), 
				app.getId(), priority,
						lan, wan, siteAccount, siteAccountPassword,startJnsi,
                                                  nasTurboFlag,proxyNo,cifsPath,primCl,secondCl,proxyStubPath,
                                                  descriptionPanel.getDescription(), app);
    }

    /**
     * Handles replies to asynchronous requests such as getNDMPServerProperties; message types
     * other than 8 and 9 are ignored.
     */
    public void update(Observable o, Object arg)
    {
        GUIMessageIterator guiMessageIterator =(GUIMessageIterator)arg;
        
        switch (guiMessageIterator.getType())
        {
            // Type 8 ends the busy state: cursor restored, progress set to 0 and the status
            // message reset.
            case 8:
            {
                resetFullBusyCursor();
                RuntimeContext.instance().getStatusBar()
                              .setProgress(0);
                RuntimeContext.instance();
                RuntimeContext.resetStatusMessage();
                break;
            }
            case 9:
            {
                Object args[] = {"noOfItems=" + guiMessageIterator.getNoOfItems()};
                Logger.instance().println(args);
                // Only subtype 11061 is read here; every other type 9 reply is passed to the base
                // dialog's update.
                if (guiMessageIterator.getSubType() ==
                        11061)

                {
                    RuntimeContext.instance();
                    RuntimeContext.setResponseStatusMessage();
                    try
                    {
                        // Items are read one at a time. An item of type 2037 holds an error
                        // string, which is shown and logged, and the dialog is then disposed.
                        // Reading still goes on until the iterator ends.
                        while (guiMessageIterator.next())
                        {
                            int type = guiMessageIterator.getItemType();                       
                            int itemsize = guiMessageIterator.getItemSize();
                            Object args1[] = {"Type = " + type + " Size = " + itemsize};
                            Logger.instance()
                                  .println(args1);
                            if (guiMessageIterator.getItemType() ==
                                    2037)
                            {
                                String error = guiMessageIterator.getUTFString();
                                Utilities.showErrorMessage(this,
                                                           error);                             
                                Object args2[] = {"Error Text=" + error };
                                Logger.instance()
                                      .println(args2);
								dispose();
                               
                            }
                           
                            else if (guiMessageIterator.getItemType() ==
                                         2052)
                            {
                                // An item of type 2052 holds one int, which is read and not kept,
                                // so the stream stays aligned for the next item.
                                guiMessageIterator.readInt();
                                Object args2[] = {"EndItem"};     
                                Logger.instance()
                                          .println(args2);
                             
                                
                            }
                            else                            
                            {
                                // Any other item is skipped by its declared size, so the next call
                                // to next() starts at the next item's header.
                                guiMessageIterator.skip(itemsize);
                            }                       
                        }
                    }
                    catch (IOException e)
                    {
                        // A read failure only prints the stack trace; items not yet read are left
                        // unread and the dialog stays open.
                        e.printStackTrace();
                    }
                }
                
                else
                {
                    super.update(o, arg);
                }

                break;
            }
        }
    }
 	 	/**
 	 	 * Asks the XML server for extended agent properties of this client's application entities
 	 	 * and builds the proxy selection panel from the NAS entry. If the request fails, it still
 	 	 * returns a panel built from a fresh info object.
 	 	 */
 	 	private ClientAndClientGroupSelectionPanel.SelectionPanel constructProxyMAPanel() {
 	 		GetAgentPropertiesResponse resp = null;	
 	 		
 	 		GetAgentPropertiesRequest rq = new GetAgentPropertiesRequest();
 	 		//Binding entity to the get agents api	
 	 		Associations a = new Associations();
 	 		List<GenericEntity> gList2 = new ArrayList();
 	 		GenericEntity ge2 = new GenericEntity();
 	 		// The association names this client with APPTYPE_ENTITY, so the reply lists agent
 	 		// properties for that client's applications.
 	 		ge2.setClientId(app.getClientID());
 	 		ge2.set_type_(EntityType.APPTYPE_ENTITY);
 	 		gList2.add(ge2);
 	 		a.setEntity(gList2);
 	 		rq.setAssociation(a);
 	 		//Additional options to retrieve backup proxy information of the agent
 	 		ListOptions options = new ListOptions();
 	 		// The extended property level is requested so the reply includes the backup
 	 		// configuration and its data access nodes.
 	 		options.setPropertyLevel(ListPropertyLevels.ExtentedProperties);
 	 		rq.setFilterOptions(options);	 			 		
 	 		/*Requesting for backup proxy information*/
 	 		try {
 	 			Object resp2= XMLServerObject.getInstance(getContext()).requestServer(rq);
 	 		 if (resp2 instanceof GetAgentPropertiesResponse) {
 	 		   resp =(GetAgentPropertiesResponse) resp2;
 	 		 }
 	 		 else if (resp2 instanceof GenericEntityResponse) {
 	 			GenericEntityResponse ger =  (GenericEntityResponse) resp2;
 	 		   if (ger.getErrorCode() > 0) {
 	 			Utilities.showErrorMessage (ger.getErrorString());
 	 		    resp= null;
 	 		               }
 	 		    } 	 				
 	 		} catch (Exception e) {
 		e.printStackTrace();
 	 		}	 		
 	 		ClientAndClientGroupSelectionPanel.SelectionPanel idaPanel = null;
 	 		if (resp != null && resp instanceof GetAgentPropertiesResponse) {
 	 			Iterator propsIt = resp.getAgentProperties().iterator();
 	 			IDAInfo idainfo = null;
 	 			while(propsIt.hasNext()) {
 	 				idainfo = (IDAInfo) propsIt.next();
 	 				// The first entry with a NAS app type is kept; later entries are not checked.
 	 				if (GUIMessage.isNasAppType(idainfo.getIdaEntity().getApplicationId())) {
 	 					nasIdaInfo=idainfo;
 	 					break;
 	 				}
 	 			}
 	 										
 	 		}
 	 		
 	        //If getagent does not return any proxy values,then we need to create new object and
 			//sets the application id of the selected agent
 	 		if (nasIdaInfo!=null && nasIdaInfo.getBackupConfiguration() != null
 					&& nasIdaInfo.getBackupConfiguration().getBackupDataAccessNodes() != null) {
 				preSelectedProxyNodes =nasIdaInfo.getBackupConfiguration().getBackupDataAccessNodes ().size ();
 				idaPanel = ClientAndClientGroupSelectionPanel.getIdaPanel(
 						nasIdaInfo, getContext(), true);
 			} else {
 				// The fallback info carries only this application's id, so the panel starts with
 				// no nodes selected. nasIdaInfo is not set to it, so sendChange sends no proxy
 				// update for it.
 				IDAInfo info = new IDAInfo ();
 		    	IDAEntity ie = new IDAEntity();
 		    	ie.setApplicationId(app.getId());
 		    	info.setIdaEntity (ie);
 				idaPanel = ClientAndClientGroupSelectionPanel.getIdaPanel(
 						info, getContext(), true);
 			}
 			return idaPanel;
 		}
 	 	/**
 	 	 * Updating the selected proxy client/ma values to the agent.
 	 	 */
 	 	private void updateProxySettings() {			
 	 		try {
 	 			this.setagentlist = new SetAgentPropertiesRequest();
 	 			this.setagentlist.setAgentProperties(nasIdaInfo);
 	 			
 	 			/*Activity control is not sent with the request*/
 	 			nasIdaInfo.setIdaActivityControl(null);		
 	 		 		
 	 			/*Requesting API to set proxy settings to the selected agent*/
 	 			Object ret = XMLServerObject.getInstance(getContext()).requestServer(this.setagentlist);
 	 			// Any other reply type is ignored without a message.
 	 			if (ret instanceof SetAgentPropertiesResponse) {
 	 				SetAgentPropertiesResponse spr = (SetAgentPropertiesResponse) ret;
 	 				List res = spr.getResponse();
 	 				Iterator it = res.iterator();
 	 				while (it.hasNext()) {
 	 					GenericEntityResponse ger = (GenericEntityResponse) it.next();
 	 					// Each entity with a non-zero error code shows its own error, so several
 	 					// dialogs can appear in a row.
 	 					if (ger.getErrorCode() != 0) {
 	 						Utilities.showErrorMessage(ger.getErrorString());
 	 					}
 	 					// A warning is shown only for this one warning code; other warning codes
 	 					// are not shown.
 	 					if (ger.getWarningCode() == 1342177483) {
 	 						Utilities.showWarningMessage(ger.getWarningMessage ());
 	 					}
 	 				}			
 	 			}
 	 			
 	 		} catch(RemoteException e) {
 	 			// Only RemoteException is caught here; any other exception from the request
 	 			// reaches sendChange, and the setNWFSProperty call after it is then not made.
 	 			Utilities.showErrorMessage(e.getMessage());
 	 		}
 	 	}
 	 
}
