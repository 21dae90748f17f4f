/*
 * Builds and shows a wizard dialog that either creates an Exchange one-pass pseudo-client, adds a
 * backup set to an existing agent, or edits an existing agent's properties. The first constructor
 * handles creating a client or adding a backup set. The second constructor handles editing. Each
 * constructor fills the shared fields (context, property objects, request objects) and then builds
 * the page list and shows the dialog. Page objects are kept in fields, so the finish handlers can
 * ask each non-null page to save into the shared properties or IDA info before a
 * CreatePseudoClientRequest or SetAgentPropertiesRequest is sent through XMLServerObject. The
 * matching tree node is then refreshed, and cancel clears or restores the shared state.
 */
package telnerex.ida.onepass.wizard;

import telnerex.commcell.ActivityControllerXML;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.wizard.DefaultWizardController;
import telnerex.cte.component.wizard.IWizardController;
import telnerex.dialog.WizardDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.xChange.ExchangeOnePassApplicationNode;
import telnerex.ida.xChange.ExchangeOnePassBackupSetNode;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.msgs.App.Associations;
import telnerex.msgs.App.ClientType;
import telnerex.msgs.App.CreatePseudoClientRequest;
import telnerex.msgs.App.CreatePseudoClientResponse;
import telnerex.msgs.App.ExchangeEnvironmentType;
import telnerex.msgs.App.ExchangeOnePassBackupsetType;
import telnerex.msgs.App.ExchangeOnePassProperties;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.IDAInfo;
import telnerex.msgs.App.SetAgentPropertiesRequest;
import telnerex.msgs.App.SetAgentPropertiesResponse;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.IDAEntity;
import telnerex.net.CvEntity;
import telnerex.net.XMLServerObject;
import telnerex.treenode.ClientApplicationTypeNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Vector;

public class ExchangeOnePassClientCreation
{
	/**
	 * Page fields are filled by createClientBackupset or onepassAgentProperties, and which ones
	 * stay null depends on the wizard and backup set type; the save methods null-check every page
	 * except the general page, which every path creates.
	 */
	private ExchangeOnePassGeneralPage exchGeneralAccessNodesPage;
	private ExchangeEnvironmentTypePage exchEnvironmentTypePage;
	private ExchangeOnePassServerSettingsPage exchServerSettingsPage;
	private ExchangeAdvancedSettingsPage exchAdvancedSettingsPage;
	private ExchangeOnlineAzureSettings exchangeOnlineAzureConfiguration;
	private ExchangeOnePassSecurityPage exchangeOnePassSecurityPage;
	private ExchangeOnePassADServerPage exchangeOnePassADServerPage;
	private ExchangeOnePassActivityControlPage exchangeOnePassActivityControlPage;
	/**
	 * Result of Utilities.clone on the IDA info, taken in the properties constructor before any
	 * page is built; cancel clones it again and hands that copy back to the application node.
	 */
	IDAInfo idaInfonochange;
	// The application context.
	IContext context;
	// create pseudo client request object.
	CreatePseudoClientRequest req;
	
	// The actual IDA Entity, this contains the client/starting node of the client info
	IDAEntity idaEntity;
	// The Actual CV Entity.
	CvEntity cvEntity;
	/**
	 * Propagating the Client creation, Add a new Exchange Backupset under this client, Add a new Exchange Mailbox backup to the existing
	 * Backupset OR Update the Agent (Exchange 1pass Wizard).
	 */
	private ExchangeClientOperation operationType = ExchangeClientOperation.CREATE_CLIENT;
	/**
	 * Exchange One Pass properties.
	 */
	ExchangeOnePassProperties exchClientProp;
	/**
	 * Exchange One Pass Backupset type.
	 */
	ExchangeOnePassBackupsetType exchOnePassBackupSetType ;
	/**
	 * Exchange environment type.
	 */
	private ExchangeEnvironmentType environmentType;
	/**
	 * Set agent properties request.
	 */
	SetAgentPropertiesRequest agentProperties;
	/**
	 * Exchange Application node.
	 */
	ClientApplicationTypeNode appNode;
	/**
	 * Flag that is set when a backupset is created.
	 */
	private boolean createBackupset = false;
	/**
	 * Title of the wizard dialog.
	 */
	private String wizardTitle ;
	/**
	 * Backup set node that is refreshed after the new backupset is created.
	 */
	private CommNetTreeNode backupSet = null;
	// Idainfo.
	IDAInfo idaInfo;
	// CreatePsuedoclient Response.
	CreatePseudoClientResponse resp = null;
	// Generic Entity response.
	GenericEntityResponse genericEntityResponse = null;
	
	/**
	 * Passed only to the activity control page of the properties wizard.
	 */
	ActivityControllerXML controllerXML;
	
	/**
	 * Built once per instance; sendUpdateChange fills it after the pages save and
	 * sendUpdateRequest sends it.
	 */
	SetAgentPropertiesRequest setAgentPropertiesRequest = 
			new SetAgentPropertiesRequest();
	
	/**
	 * Set by checkBackupsetsConfiguredForTheClient from the application node's children; the user
	 * and journal flags decide whether the on-premise server page is shown.
	 */
	boolean hasUsermailboxBackupset = false;
	
	boolean hasJournalMailboxBackupset = false;
	
	boolean hasContentStoreMailboxBackupSet = false;
	
	boolean environmentTypeChangedOnClientCreation = false;
	
	/** backupsetType of the property modifying client
	 */
	private ExchangeOnePassBackupsetType selectedBackupsetType = null;
	/**
	 * Constructor.
	 * 
	 * @param context -- The Application context.
	 * @param clientType -- Client Type.	
	 */
	public ExchangeOnePassClientCreation(IContext context, ClientType clientType, CvEntity cvEntity, 
			ExchangeOnePassBackupsetType exchOnePassBackupSetType, boolean createBackupset, ExchangeOnePassBackupSetNode backupSet)
	{
		// Both the title logic and createClientBackupset call equals on exchOnePassBackupSetType,
		// so it must be non-null. When createBackupset is true, backupSet's parent must be an
		// ExchangeOnePassApplicationNode or the cast fails.
		this.context = context;
		this.exchOnePassBackupSetType = exchOnePassBackupSetType;
		this.createBackupset = createBackupset;
		this.cvEntity = cvEntity;
		
		if (createBackupset)
		{
			this.backupSet = backupSet;
			// The pages are handed the properties object obtained from the agent's IDA info, and
			// that same IDA info is what createExchOnePassBackupSet later sends.
			idaInfo = ((ExchangeOnePassApplicationNode)backupSet.getParent()).getIdaInfo();
			exchClientProp = idaInfo.getOnePassProperties();
			
			agentProperties = new SetAgentPropertiesRequest();
			
			// USER_MAILBOXES and JOURNAL_MAILBOXES get their own titles; any other type falls
			// through to the content store title.
			if (this.exchOnePassBackupSetType.equals(ExchangeOnePassBackupsetType.USER_MAILBOXES))
			{
				this.wizardTitle = XChangeStringBank.onepass_user_backupset_wizard_title.getI18n();
			}
			else if (this.exchOnePassBackupSetType.equals(ExchangeOnePassBackupsetType.JOURNAL_MAILBOXES))
			{
				this.wizardTitle = XChangeStringBank.onepass_journal_backupset_wizard_title.getI18n();
			}
			else
			{
				this.wizardTitle = XChangeStringBank.onepass_contentstore_backupset_wizard_title.getI18n();
			}
		}
		else
		{
			// A new client starts from an empty properties object; idaInfo stays null here and
			// reaches the general page as null.
			exchClientProp = new ExchangeOnePassProperties();
			this.wizardTitle = XChangeStringBank.onepass_client_wizard_title.getI18n();
		}
		
		req = new CreatePseudoClientRequest();
		req.getClientInfo().setClientType(ClientType.EXCHANGE_ONEPASS);
		
		// An existing entity makes this an agent creation on that client, addressed by client id
		// and name with entity type CLIENT_ENTITY.
		if (cvEntity != null)
		{
			this.operationType = ExchangeClientOperation.CREATE_AGENT;
			req.getEntity().setClientId(cvEntity.getClientId());
			req.getEntity().setClientName(cvEntity.getClientName());
			req.getEntity().set_type_(EntityType.CLIENT_ENTITY);
		}
		
		// Runs last because the page constructors read the fields set above.
		this.initWizardUI();
		
		
	}
	
	public void initWizardUI()
	{
		this.createClientBackupset(new WizardDialog(BaseFrame.instance(), wizardTitle, true, 450, 380) {
			
			public void finishButtonActionPerfomed(ActionEvent e) {
				// Finish logic runs only when the source is finishButton; any other source goes to
				// the base actionPerformed.
				if (e.getSource() == finishButton)
				{
					/**
					 * If the request type is CreateClient then send a CreatePsuedoClientRequest. else
					 * send a SetAgentPropertiesRequest to create a backupset of the specified type.
					 */
					if (!createBackupset)
					{
						// Create-client path: busy cursor, clear the processing instructions, copy
						// every page into req, then send.
						setBusyCursor();
						
						req.setProcessingInstructionInfo(null);
						
						/**
						 * Update model with changes from the views.
						 */
						updateModelFromView(req);
						
						
						try 
						{
							resp = (CreatePseudoClientResponse) XMLServerObject.getInstance(context).requestServer(req);
							genericEntityResponse = resp.getResponse();
							
							// On a non-zero error code, the method returns before deInitialize and
							// the base finish handling, so the pages and properties stay intact
							// for another attempt. A message is shown only when the error string
							// is non-empty.
							if (genericEntityResponse.getErrorCode() != 0) 
							{
								resetCursor();
								if (genericEntityResponse.getErrorString() != null && !genericEntityResponse.getErrorString().isEmpty())
								{
									Utilities.showErrorMessage(genericEntityResponse.getErrorString());
								}
								return;
							}
							
						} 
						catch (RemoteException e2)
						{
							e2.printStackTrace();
						}
						
						resetCursor();					
						// deInitialize nulls exchClientProp and the page fields, so it has to
						// follow updateModelFromView and the server call.
						deInitialize();
						
						super.finishButtonActionPerfomed(e);
						
						/**
						 * In case we are creating one client than refresh the Clients node.
						 */
						ClientsNode.instance(context).gumRefresh();
					}
					else
					{
						// Backup set path: createExchOnePassBackupSet saves the pages, sends,
						// shows any errors and refreshes backupSet, and the base finish runs
						// regardless of the outcome.
						createExchOnePassBackupSet();
						super.finishButtonActionPerfomed(e);
					}
				}
				else
					super.actionPerformed(e);
			}
			
			public void actionPerformed(ActionEvent e) {
							
				// Order matters: setBackupSetTypeToCreate is called on exchClientProp before that
				// field is set to null.
				if (e.getSource() == cancelButton)
				{
					ExchangeOnePassClientCreation.this.exchOnePassBackupSetType = null;				
					ExchangeOnePassClientCreation.this.exchClientProp.setBackupSetTypeToCreate(null);
					ExchangeOnePassClientCreation.this.createBackupset = false;
					ExchangeOnePassClientCreation.this.cvEntity = null;
					ExchangeOnePassClientCreation.this.exchClientProp = null;
				}
				super.actionPerformed(e);
			}
		});
	}
	
	/**
	 * One controller collects the pages in display order, and all of them share exchClientProp.
	 * USER_MAILBOXES gets seven pages (general, proxy, environment, on-premise server, Azure,
	 * admin account, advanced). JOURNAL_MAILBOXES drops the environment and Azure pages. Any other
	 * type also drops the on-premise server panel, leaving four pages.
	 */
	private void createClientBackupset(WizardDialog cgDlg)
	{
		/**
		 * Create the wizard controller for the wizard dialog.
		 */
		IWizardController controller = new DefaultWizardController(1, null);
		
		if (this.exchOnePassBackupSetType.equals(ExchangeOnePassBackupsetType.USER_MAILBOXES))
		{
			/**
			 * Set the property backupset type.
			 */
			exchClientProp.setBackupSetTypeToCreate(exchOnePassBackupSetType);
			
			
			// Only the general page receives operationType, backupSet, cvEntity and idaInfo; the
			// other pages are given CREATE_CLIENT even when a backup set is being added.
			exchGeneralAccessNodesPage = new ExchangeOnePassGeneralPage(cgDlg, context, exchClientProp, createBackupset, backupSet, cvEntity, operationType, idaInfo);
			exchEnvironmentTypePage = new ExchangeEnvironmentTypePage(cgDlg, context, exchClientProp, ExchangeClientOperation.CREATE_CLIENT);
			exchServerSettingsPage = new ExchangeOnePassServerSettingsPage(cgDlg, context, exchClientProp, 137, ExchangeClientOperation.CREATE_CLIENT);
			exchAdvancedSettingsPage = new ExchangeAdvancedSettingsPage(cgDlg, context, exchClientProp, createBackupset, ExchangeClientOperation.CREATE_CLIENT);
			exchangeOnlineAzureConfiguration = new ExchangeOnlineAzureSettings(cgDlg, context, exchClientProp, ExchangeClientOperation.CREATE_CLIENT);
			
			
			controller.addPage(exchGeneralAccessNodesPage.getGeneralPage());
			controller.addPage(exchGeneralAccessNodesPage.getProxyPanel());
			controller.addPage(exchEnvironmentTypePage);
			controller.addPage(exchServerSettingsPage.getOnPremiseServerPanel());
			controller.addPage(exchangeOnlineAzureConfiguration);
			controller.addPage(exchServerSettingsPage.getAdminAccountPanel());
			controller.addPage(exchAdvancedSettingsPage);
			
		}
		else if (exchOnePassBackupSetType.equals(ExchangeOnePassBackupsetType.JOURNAL_MAILBOXES))
		{
			/**
			 * Set the property backupset type.
			 */
			exchClientProp.setBackupSetTypeToCreate(exchOnePassBackupSetType);
			
			exchGeneralAccessNodesPage = new ExchangeOnePassGeneralPage(cgDlg, context, exchClientProp, createBackupset, backupSet, cvEntity, operationType, idaInfo);
			exchServerSettingsPage = new ExchangeOnePassServerSettingsPage(cgDlg, context, exchClientProp, 137, ExchangeClientOperation.CREATE_CLIENT);
			exchAdvancedSettingsPage = new ExchangeAdvancedSettingsPage(cgDlg, context, exchClientProp, createBackupset, ExchangeClientOperation.CREATE_CLIENT);
						
			/**
			 *  Clear the environment type when creating a new client
			 *  with a Journal mailbox backupset.
			 */
			if (!createBackupset)
			{
				// Only a brand-new client has its environment type cleared; adding a backup set
				// keeps the agent's existing environment type.
				environmentType = null;
				exchClientProp.getOnePassProp().setEnvironmentType(environmentType);
			}
			
			
			controller.addPage(exchGeneralAccessNodesPage.getGeneralPage());
			controller.addPage(exchGeneralAccessNodesPage.getProxyPanel());
			controller.addPage(exchServerSettingsPage.getOnPremiseServerPanel());
			controller.addPage(exchServerSettingsPage.getAdminAccountPanel());
			controller.addPage(exchAdvancedSettingsPage);
			
		}
		else
		{
			/**
			 * Set the property backupset type.
			 */
			exchClientProp.setBackupSetTypeToCreate(exchOnePassBackupSetType);
			
			exchGeneralAccessNodesPage = new ExchangeOnePassGeneralPage(cgDlg, context, exchClientProp, createBackupset, backupSet, cvEntity, operationType, idaInfo);
			exchServerSettingsPage = new ExchangeOnePassServerSettingsPage(cgDlg, context, exchClientProp, 137, ExchangeClientOperation.CREATE_CLIENT);
			exchAdvancedSettingsPage = new ExchangeAdvancedSettingsPage(cgDlg, context, exchClientProp, createBackupset, ExchangeClientOperation.CREATE_CLIENT);
			
			/**
			 *  Clear the environment type when creating a new client
			 *  with a Content Store mailbox backupset.
			 */
			if (!createBackupset)
			{
				environmentType = null;
				exchClientProp.getOnePassProp().setEnvironmentType(environmentType);
			}
			
			controller.addPage(exchGeneralAccessNodesPage.getGeneralPage());
			controller.addPage(exchGeneralAccessNodesPage.getProxyPanel());
			controller.addPage(exchServerSettingsPage.getAdminAccountPanel());
			controller.addPage(exchAdvancedSettingsPage);
			
		}
			
		
		cgDlg.setWizardController(controller);
		cgDlg.pack();
		cgDlg.setLocationRelativeTo(BaseFrame.getInstance());
		cgDlg.setVisible(true);
	}
	
	/**
	 * Function to update the model with data from the views.
	 * 
	 * @param req -- Create Pseudo client request object.
	 */
	public void updateModelFromView(CreatePseudoClientRequest req)
	{
		// Saves run in this order: environment type, Azure, server settings, advanced, and finally
		// the general page writing into req. The environment and Azure pages exist only for
		// USER_MAILBOXES, hence the null checks.
		if (this.exchEnvironmentTypePage != null)
			this.exchEnvironmentTypePage.saveEnvironmentTypeChanges();
		
		if (this.exchangeOnlineAzureConfiguration != null)
			this.exchangeOnlineAzureConfiguration.saveAzureAppConfigChanges();
		
		if (this.exchServerSettingsPage != null)
			this.exchServerSettingsPage.saveChanges();
		
		if (this.exchAdvancedSettingsPage != null)
			this.exchAdvancedSettingsPage.saveAdvancedChanges();
		
		this.exchGeneralAccessNodesPage.updateModelFromView(req);
	}
	
	/**
	 * Function to remove the views.
	 */
	public void deInitialize()
	{
		// Requires exchOnePassBackupSetType and the server and advanced pages to be non-null,
		// which every creation path provides. The environment page is removed only for
		// USER_MAILBOXES because only that path creates it.
		exchGeneralAccessNodesPage.disposeOff();
		exchClientProp = null;
		
		if (exchOnePassBackupSetType.equals(ExchangeOnePassBackupsetType.USER_MAILBOXES))
		{
			exchEnvironmentTypePage.removeAll();
			exchEnvironmentTypePage = null;
		}
		
		exchServerSettingsPage.removeAll();
		exchServerSettingsPage = null;
		
		exchAdvancedSettingsPage.removeAll();
		exchAdvancedSettingsPage = null;
		
		exchOnePassBackupSetType = null;
		createBackupset = false;
		this.cvEntity = null;
	}
	
	/**
	 * Function to create exch Onepass Backupset.
	 */
	private void createExchOnePassBackupSet()
	{	
		// Unlike updateModelFromView, the general page saves through saveChangesForBackupSet and
		// nothing goes into req. The pages were given exchClientProp, taken from idaInfo at
		// construction, and idaInfo is what gets sent.
		List<GenericEntity> listEntity = new ArrayList<GenericEntity>();
		
		if (this.exchEnvironmentTypePage != null)
			this.exchEnvironmentTypePage.saveEnvironmentTypeChanges();
		
		if (this.exchServerSettingsPage != null)
			this.exchServerSettingsPage.saveChanges();
		

		if (exchGeneralAccessNodesPage != null)
			exchGeneralAccessNodesPage.saveChangesForBackupSet();
		
		if (this.exchAdvancedSettingsPage != null)
			this.exchAdvancedSettingsPage.saveAdvancedChanges();		

		// The association carries a single entity whose client name, client id, application id and
		// app name are copied from the agent's IDA entity.
		Associations association = new Associations();
		GenericEntity ge = new GenericEntity();
		ge.setClientName(idaInfo.getIdaEntity().getClientName());
		ge.setClientId(idaInfo.getIdaEntity().getClientId());
		ge.setApplicationId(idaInfo.getIdaEntity().getApplicationId());
		ge.setAppName(idaInfo.getIdaEntity().getAppName());
		listEntity.add(ge);
		association.setEntity(listEntity);

		agentProperties.setAgentProperties(idaInfo);
		agentProperties.setAssociation(association);
		sendRequest();
		
	}
	
	/**
	 * Function to send the agent properties request for the new backupset.
	 */
	private void sendRequest()
	{	
		// A response of any other class is ignored without a message. Each entry with a non-zero
		// error code shows its own message, so two failing entries produce two dialogs.
		try
		{
			agentProperties.setProcessingInstructionInfo(null);
			Object response = XMLServerObject.getInstance(context).requestServer(agentProperties);

			if(response instanceof SetAgentPropertiesResponse)
			{
				List <GenericEntityResponse> genericEntityResponseList = ((SetAgentPropertiesResponse) response).getResponse();
				for (GenericEntityResponse resp: genericEntityResponseList)
				{
					if (resp.getErrorCode() != 0)
					{
						Utilities.showErrorMessage(resp.getErrorString());
					}
				}
			}
		}
		catch (RemoteException ex)
		{
			Utilities.showErrorMessage(ex.getMessage());
		}
		
		/**
		 * Refresh parent treeNode - backup set node.
		 */
		backupSet.gumRefresh();
	}
	
	/**
	 * Constructor.
	 * 
	 * @param appNode -- Exchange application node.
	 * @param context -- The Application context.
	 * @param idaInfo -- IDA info of the agent.
	 * @param controllerXML -- Activity controller.
	 */
	public ExchangeOnePassClientCreation(ClientApplicationTypeNode appNode,IContext context, IDAInfo idaInfo, ActivityControllerXML controllerXML)
	{
		// The clone is taken before idaEntity is touched and before any page is built, so it holds
		// the IDA info as it was on entry.
		this.context = context;
		this.idaInfo = idaInfo;
		this.idaInfonochange = (IDAInfo) Utilities.clone(idaInfo);
		this.appNode = appNode;
		// idaEntity is the object returned by getIdaEntity; its type is set to APPTYPE_ENTITY, and
		// sendUpdateChange later reads its client id and name.
		idaEntity = idaInfo.getIdaEntity();
		idaEntity.setClientId(idaInfo.getIdaEntity().getClientId());
		idaEntity.set_type_(EntityType.APPTYPE_ENTITY);
		this.controllerXML = controllerXML;
			
		this.wizardTitle = XChangeStringBank.onepass_properties_wizard_title.getI18n();
		
		// Has to run before initPropertiesWizardUI, since the page selection reads the flags it
		// sets.
		this.checkBackupsetsConfiguredForTheClient(this.appNode);
		
		this.initPropertiesWizardUI(this.hasEnvironmentTypeDefined());
	}
	
	private void checkBackupsetsConfiguredForTheClient(ClientApplicationTypeNode appNode)
	{
		// Each child is cast to ExchangeOnePassBackupSetNode, so a child of another class throws.
		// An empty list leaves every flag false. Example: children of types USER_MAILBOXES then
		// JOURNAL_MAILBOXES set both flags, and selectedBackupsetType ends as JOURNAL_MAILBOXES.
		List <CommNetTreeNode> children = appNode.getChildren();
		
		if (children.size() > 1)
		  this.selectedBackupsetType = null;
		
		if (children.size() > 0)
		{
			for (CommNetTreeNode child: children)
			{
				ExchangeOnePassBackupSetNode temp = (ExchangeOnePassBackupSetNode) child;
			
				if (temp.getBackupsetType().equals(ExchangeOnePassBackupsetType.USER_MAILBOXES))
				{
					this.hasUsermailboxBackupset = true;
					this.selectedBackupsetType = ExchangeOnePassBackupsetType.USER_MAILBOXES;
				}
				else if (temp.getBackupsetType().equals(ExchangeOnePassBackupsetType.JOURNAL_MAILBOXES))
				{
					this.hasJournalMailboxBackupset = true;
					this.selectedBackupsetType = ExchangeOnePassBackupsetType.JOURNAL_MAILBOXES;
				}
				else if (temp.getBackupsetType().equals(ExchangeOnePassBackupsetType.CONTENTSTORE_MAILBOX))
				{
					this.hasContentStoreMailboxBackupSet = true;
					this.selectedBackupsetType = ExchangeOnePassBackupsetType.CONTENTSTORE_MAILBOX;
				}
			}
		}
	}

	/**
	 * Requires idaInfo, its one-pass properties and its onePassProp to be non-null; returns true
	 * for any non-null environment type.
	 */
	private boolean hasEnvironmentTypeDefined()
	{
		if (this.idaInfo.getOnePassProperties().getOnePassProp().getEnvironmentType() != null)
			return true;
		
		return false;
	}
	/**
	 * Function to initialize the Properties UI.
	 */
	public void initPropertiesWizardUI(boolean environmentTypeDefined)
	{
		this.onepassAgentProperties(new WizardDialog(BaseFrame.instance(), wizardTitle, true, 450, 360){
			
			public void finishButtonActionPerfomed(ActionEvent e) {				
				// sendUpdateChange saves every page and fills setAgentPropertiesRequest before the
				// busy cursor is set and the request is sent.
				if (e.getSource() == finishButton)
				{
					ExchangeOnePassClientCreation.this.sendUpdateChange();
					setBusyCursor();
					sendUpdateRequest();
					resetCursor();
					super.finishButtonActionPerfomed(e);

				} else
					super.actionPerformed(e);
			}
			
			public void actionPerformed(ActionEvent e) {
				
				// The restored clone replaces both this instance's idaInfo and the application
				// node's, then the dialog is disposed before the base handling.
				if (e.getSource() == cancelButton)
				{
					ExchangeOnePassClientCreation.this.exchOnePassBackupSetType = null;				
					ExchangeOnePassClientCreation.this.cvEntity = null;
					ExchangeOnePassClientCreation.this.exchClientProp = null;
					
					/**
					 * Restore the unchanged IDA info so that changes made
					 * before cancelling are discarded.
					 */
					ExchangeOnePassClientCreation.this.idaInfo = (IDAInfo) Utilities.clone(ExchangeOnePassClientCreation.this.idaInfonochange);
					
					/**
					 * Set the old idaInfo back to application node.
					 */
					ExchangeOnePassClientCreation.this.appNode.setIdaInfo(ExchangeOnePassClientCreation.this.idaInfo);
					
					dispose();
				}
				super.actionPerformed(e);
			}
		}, environmentTypeDefined);
	}
	
	/**
	 * Properties wizard.
	 * 
	 * @param pdDlg -- Wizard dialog that hosts the pages.
	 * @param environmentTypeDefined -- Whether the environment type and Azure pages are shown.
	 */
	private void onepassAgentProperties(WizardDialog pdDlg, boolean environmentTypeDefined) 
	{

		// All page objects are always created, but the environment and Azure pages are added only
		// when an environment type is set, and the on-premise panel only when
		// isOnPremiseExchangeServerPageApplicable allows it.
		IWizardController controller = new DefaultWizardController(
				1, null);
		
		
		// Cleared so the properties sent on finish carry no backup set type to create.
		idaInfo.getOnePassProperties().setBackupSetTypeToCreate(null);		
		

		
		/**
		 * Create general page for properties wizard.
		 */
		exchGeneralAccessNodesPage = new ExchangeOnePassGeneralPage(pdDlg, context, idaInfo.getOnePassProperties(), false, null, cvEntity, ExchangeClientOperation.UPDATE, idaInfo);
		
		exchEnvironmentTypePage = new ExchangeEnvironmentTypePage(pdDlg, context, idaInfo.getOnePassProperties(), ExchangeClientOperation.UPDATE);
		
		exchServerSettingsPage = new ExchangeOnePassServerSettingsPage(pdDlg, context, idaInfo.getOnePassProperties(),137, ExchangeClientOperation.UPDATE);
		
		// createBackupset is still false here, since this constructor never sets it.
		exchAdvancedSettingsPage = new ExchangeAdvancedSettingsPage(pdDlg, context,  idaInfo.getOnePassProperties(), createBackupset, ExchangeClientOperation.UPDATE);
		
		exchangeOnlineAzureConfiguration = new ExchangeOnlineAzureSettings(pdDlg, context, idaInfo.getOnePassProperties(), ExchangeClientOperation.UPDATE);
	
		exchangeOnePassSecurityPage = new ExchangeOnePassSecurityPage(pdDlg, context, idaInfo, appNode, ExchangeClientOperation.UPDATE);
		
		exchangeOnePassADServerPage = new ExchangeOnePassADServerPage(pdDlg, context, idaInfo,ExchangeClientOperation.UPDATE);

		exchangeOnePassActivityControlPage = new ExchangeOnePassActivityControlPage(pdDlg, context, idaInfo,  controllerXML,ExchangeClientOperation.UPDATE);

		controller.addPage(exchGeneralAccessNodesPage.getGeneralPage());
		controller.addPage(exchGeneralAccessNodesPage.getProxyPanel());
		
		if (environmentTypeDefined)
		{
			controller.addPage(exchEnvironmentTypePage);
			controller.addPage(exchangeOnlineAzureConfiguration);
		}
		
		if (this.isOnPremiseExchangeServerPageApplicable())
			controller.addPage(exchServerSettingsPage.getOnPremiseServerPanel());
		
		controller.addPage(exchServerSettingsPage.getAdminAccountPanel());
		controller.addPage(exchAdvancedSettingsPage);
		controller.addPage(exchangeOnePassADServerPage);
		controller.addPage(exchangeOnePassSecurityPage);
		controller.addPage(exchangeOnePassActivityControlPage);

		pdDlg.setWizardController(controller);
		pdDlg.pack();
		pdDlg.setLocationRelativeTo(BaseFrame.getInstance());
		pdDlg.setVisible(true);

	}
	
	/** Function to check if the MS Exchange on PremiseServerPage is Applicable
	 * basing on the difference criteria 
	 * @return true if the on-premise server page should be shown.
	 */
	private boolean isOnPremiseExchangeServerPageApplicable()
	{
		// A journal backup set always shows the page. With neither journal nor user backup sets
		// (for example, content store only), it is hidden. With user but no journal, it shows only
		// if an environment type is set and is neither EXCHANGE_ONLINE_ONLY nor
		// EXCHANGE_ONLINE_WITH_ONPREM_AD. Example: user only with EXCHANGE_ONLINE_ONLY returns
		// false.
		if (!hasJournalMailboxBackupset)
		{
			if (!hasUsermailboxBackupset)
			{
				return false;
			}
			else
			{
				if (!hasEnvironmentTypeDefined())
				{
					return false;
				}
				else if (ExchangeEnvironmentType.EXCHANGE_ONLINE_ONLY == idaInfo.getOnePassProperties().getOnePassProp().getEnvironmentType() || ExchangeEnvironmentType.EXCHANGE_ONLINE_WITH_ONPREM_AD == idaInfo.getOnePassProperties().getOnePassProp().getEnvironmentType() )
				{
					return false;
				}
			}
		}
		
		return true;
	}
	
	/**
	 * Each page saves in turn; the server settings page saves again at the end, after the AD
	 * server, security and activity control pages have saved.
	 */
	public void saveUpdateChanges()
	{
		/**
		 * Save the changes of all the property pages.
		 */
		if(this.exchGeneralAccessNodesPage != null)
			this.exchGeneralAccessNodesPage.savePropertiesOnUpdate();
		
		if(this.exchEnvironmentTypePage != null)
			this.exchEnvironmentTypePage.saveEnvironmentTypeChangesAtAgent();
		
		if(this.exchangeOnlineAzureConfiguration != null)
			this.exchangeOnlineAzureConfiguration.saveAzureAppConfigChanges();
		
		if(this.exchServerSettingsPage != null)
			this.exchServerSettingsPage.saveChanges();
		
		if(this.exchAdvancedSettingsPage != null)
			this.exchAdvancedSettingsPage.saveAdvancedChanges();
		
		if(this.exchangeOnePassADServerPage != null)
			this.exchangeOnePassADServerPage.saveChanges();
		
		if(this.exchangeOnePassSecurityPage != null)
			this.exchangeOnePassSecurityPage.saveSecurityChanges();
		
		if(this.exchangeOnePassActivityControlPage != null)
			this.exchangeOnePassActivityControlPage.saveActivityControlChanges();
		
		if(this.exchServerSettingsPage != null)
			this.exchServerSettingsPage.saveChanges();
	}
	
	/**
	 * Duplicates are detected by size: a list a, b, a gives a set of 2 against a list of 3, so a
	 * warning is shown and false is returned. exchangeOnePassADServerPage must exist, which only
	 * the properties wizard ensures, and a null list skips the check.
	 */
	public boolean isUserInputValid()
	{
		// Check for any duplicates in the ADServer list.
		Vector adServerList = this.exchangeOnePassADServerPage.getADServerList();
		
        if (adServerList != null)
        {
			if (new HashSet(adServerList).size() != adServerList.size()) 
			{
				Utilities.showWarningMessage(XChangeStringBank.ADServer_list_contains_duplicate_ADServer_name.getI18n());
				
				return false;
			}	
        }
        
        if (exchServerSettingsPage != null)
        {
	        if (exchServerSettingsPage.isUserInputValid() == false)
	        	return false;
        }
        
		return true;
	}
	
	/**
	 * The association is built from the IDA info's entity, the script client from idaEntity.
	 * getProcessingInstructionInfo must return a non-null object with a non-null script.
	 */
	private void sendUpdateChange()
	{
		saveUpdateChanges();
		
		List<GenericEntity> listEntity = new ArrayList<GenericEntity>();		
		Associations association = new Associations();
		GenericEntity ge = new GenericEntity();
		ge.setClientName(idaInfo.getIdaEntity().getClientName());
		ge.setClientId(idaInfo.getIdaEntity().getClientId());
		ge.setApplicationId(idaInfo.getIdaEntity().getApplicationId());
		ge.setAppName(idaInfo.getIdaEntity().getAppName());
		listEntity.add(ge);
		association.setEntity(listEntity);
		ClientEntity scriptClient = new ClientEntity();
		scriptClient.setClientId(idaEntity.getClientId());
		scriptClient.setClientName(idaEntity.getClientName());
		setAgentPropertiesRequest.getProcessingInstructionInfo().getScript().setClient(scriptClient);	
		setAgentPropertiesRequest.setAgentProperties(idaInfo);
		setAgentPropertiesRequest.setAssociation(association);
	}
	
	/**
	 * Function to send the agent properties update request and refresh the tree.
	 */
	private void sendUpdateRequest()
	{
		// Errors are reported the same way as in sendRequest. Afterwards, the application node and
		// its parent client node (if any) are refreshed, and every registered node state listener
		// is called with null nodes and "ADD".
		try
		{
			setAgentPropertiesRequest.setProcessingInstructionInfo(null);
			
			Object response = XMLServerObject.getInstance(context).requestServer(setAgentPropertiesRequest);

			if(response instanceof SetAgentPropertiesResponse)
			{
				List <GenericEntityResponse> genericEntityResponseList = ((SetAgentPropertiesResponse) response).getResponse();
				for (GenericEntityResponse resp: genericEntityResponseList)
				{
					if (resp.getErrorCode() != 0)
					{
						Utilities.showErrorMessage(resp.getErrorString());
					}
				}
			}
		}
		catch (RemoteException ex)
		{
			Utilities.showErrorMessage(ex.getMessage());
		}
		
		this.appNode.gumRefresh();
		if(this.appNode.getParentClientNode() != null)
			this.appNode.getParentClientNode().gumRefresh();
		
		
		for(CommNetTreeNode.CommNetTreeNodeStateChangeListener listener: (Vector<CommNetTreeNode.CommNetTreeNodeStateChangeListener>) CommNetTreeNode.getNodeStateChangeListeners()) {
		listener.stateChanged(null, null, "ADD");
		}
	}
	
	/**
	 * Enum to denote the type of operations performed.
	 */
	public enum ExchangeClientOperation
	{
		CREATE_CLIENT,
		UPDATE,
		CREATE_AGENT
	}
}
