/*
 * Edits and saves the properties of one virtual server instance in a tabbed dialog. The
 * constructor loads the instance's application property and builds a General tab whose type panel
 * edits the shared instProp record. Unless the client is an indexing V2 discovered one, it also
 * adds an access node tab and a VCLOUD entity tab, depending on client version and vendor. On OK,
 * okButtonActionPerformed validates input and may turn a XEN_SERVER host change into rediscovery.
 * It then fills per-vendor host names and credentials and runs a credential test whose callback,
 * or a direct call, reaches postProcessOkButtonAction, which copies panel selections into
 * instProp, saves it through the server and refreshes the tree node.
 */
package telnerex.ida.idas.vmw;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.Client;
import telnerex.bizdata.impl.DataService;
import telnerex.client.ClientStringBank;
import telnerex.commcell.CommCellAware;
import telnerex.components.PriorityAdvancedEntityPanel;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.ida.common.Utils;
import telnerex.ida.idas.EntityNamePanel;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.App.MemberServer;
import telnerex.msgs.App.MemberServers;
import telnerex.msgs.App.PriorityEntityInfo;
import telnerex.msgs.App.XenServerInfo;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.msgs.CvEntities.CredentialEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.AppId;
import telnerex.msgs.EVGui.ApplicationProp;
import telnerex.msgs.EVGui.ESXServer;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;
import telnerex.treenode.VSInstanceNode;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

public class VSInstancePropertyDialog extends PDialog
{
    
    /**
     * Tree node being edited; it supplies the context, entity and id, and is refreshed after a
     * successful save.
     */
    private VSInstanceNode                              instance;
    /**
     * Instance record shared with the type panel and the entity panels; the constructor replaces
     * this initial value with the one held by prop.
     */
    private VirtaulServerInstanceInfo                   instProp    = new VirtaulServerInstanceInfo();
    private ApplicationProp                             prop;
    /**
     * Access node table; stays null for V2 discovered clients and for clients not at version 10 or
     * later, and each later use checks for null.
     */
    private PriorityAdvancedEntityPanel                 virtualServerMembersPanel;
    /**
     * Entity table for the VCLOUD vendor; null otherwise, which turns off its validation and save
     * steps.
     */
    private PriorityAdvancedEntityPanel                 vcentersForCredsPanel;
    /**
     * Records the host name and credentials seen at open and whether the access node table
     * changed, so the credential test on OK can tell what was edited.
     */
    private VSACommonUtils.ValidateCredentials.ChangeEventTracker  changeEventTracker   = new VSACommonUtils.ValidateCredentials.ChangeEventTracker();
    /**
     * Holds the XEN_SERVER master values from open; a differing host name on OK is checked against
     * it before the rediscovery prompt.
     */
    private VSACommonUtils.XenServerCommons.XenChangeEventTracker  xenEventTracker      = new VSACommonUtils.XenServerCommons.XenChangeEventTracker();
    /**
     * Host name at open for XEN_SERVER instances; stays empty for other vendors, and
     * okButtonActionPerformed compares it with the current host name.
     */
    private String                                      xenServer = "";
    /**
     * Cache flag for isIndexingV2DiscovedClient, set once a lookup has run.
     */
    private boolean bQuariedAlready                                          = false;
    private boolean bV2DiscoveredClient                                      = false;
    /**
     * Azure values captured when the dialog opens, only for AZURE_V2 and AZURE_STACK, so OK can
     * tell whether the application, subscription, tenant or server name were edited.
     */
    private String                  azureCurrentApplicationID;
    private String                  azureCurrentSubscriptionID;
    private String                  azureCurrentTenantID; 
    private String                  azureUri;
    /**
     * Saved credential found at open for the Azure vendors; used when building bAzureChange on OK.
     */
    private CredentialEntity        credential;
    /**
     * Builds the tabs in a fixed order: General first, then the access node tab, then the VCLOUD
     * tab, which EnableProxyTab relies on when it addresses index 1. createGeneralPanel must run
     * before any use of virtualServerTypePanel, because the General panel assigns that field.
     */
    public VSInstancePropertyDialog(VSInstanceNode instance, boolean editable) throws RemoteException
    {
        super(instance.getContext());
        this.instance = instance;
        this.prop = VMWIDAContext.getApplicationProperty(instance.getEntity());
        this.instProp = prop.getVirtualServerInfo();
        // A node with no positive id is a new instance, so the vendor is reset to NONE and
        // isInputValid refuses OK until a vendor is chosen.
        if (instance.getId() <= 0)
        {
            instProp.setVendor(VSVendor.NONE);
        }

        // Snapshot of the values on open; the application, subscription and tenant ids are trimmed
        // here.
        if ((instProp.getVendor() == VSVendor.AZURE_V2) || (instProp.getVendor() == VSVendor.AZURE_STACK))
        {
            azureCurrentApplicationID = prop.getVirtualServerInfo().getAzureResourceManager().getCredentials().getUserName().trim(); 
            azureCurrentSubscriptionID = prop.getVirtualServerInfo().getAzureResourceManager().getSubscriptionId().trim();
            azureCurrentTenantID = prop.getVirtualServerInfo().getAzureResourceManager().getTenantId().trim();
            azureUri = prop.getVirtualServerInfo().getAzureResourceManager().getServerName();
            credential = prop.getVirtualServerInfo().getVirtualServerCredentialinfo(false);
        }
        addTab(StringBank.GENERAL, createGeneralPanel());

        // Indexing V2 discovered clients get only the General tab; isInputValid also skips most
        // checks for them.
        if (!isIndexingV2DiscovedClient())
        {
            // The access node tab needs a client at version 10 or later.
            if (ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(instProp.getAppId().getClientId()))
            {
                // Members
                List members = instProp.getAssociatedMemberServer(false) != null ? convertMemberServersToClientList(instProp.getAssociatedMemberServer(false)) : null;
                PriorityEntityInfo pei = new PriorityEntityInfo();
                pei.setTableEntityColumnName(ClientStringBank.ClientsOrClientGroups.getI18n());
                // MICROSOFT shows a nodes title, every other vendor an access nodes title.
                pei.setTitle(instProp.getVendor() == VSVendor.MICROSOFT ? StringBank.Nodes_Colon.getI18n() : IdasStringBank.Access_Nodes_Colon.getI18n());
                // The last two arguments depend on the vendor: whether FBR media agents apply, and
                // whether it is VMW.
                virtualServerMembersPanel = new PriorityAdvancedEntityPanel(getContext(), members, ClientEntity.class, pei, instProp, VMWIDAContext.isFBRMAApplicable(instProp.getVendor()), instProp.getVendor() == VSVendor.VMW);
                
                // Change tracking for the credential test runs only for clients at version 11 or
                // later and vendors that support the test; the same conditions gate the test in
                // okButtonActionPerformed.
                if (ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(instProp.getAppId().getClientId()) && VSACommonUtils.ValidateCredentials.isVSATestCredetialsSupported(instProp.getVendor()))
                {
                    // set values and test if anychange occurs.
                    if (changeEventTracker != null)
                    {
						// Baseline host name and credentials for later comparison on OK.
						changeEventTracker.setValues(instProp.getHostName(),instProp.getVcPassword());

                        // add table listner
                        virtualServerMembersPanel.addTableListener(new TableModelListener()
                        {
                            @Override
                            public void tableChanged(TableModelEvent e)
                            {
                                if (changeEventTracker == null) return;
                                
                                // Any row insertion, deletion or update marks the proxies as
                                // changed, which later forces a new credential test for some
                                // vendors.
                                if ((e.getType() == TableModelEvent.INSERT) || (e.getType() == TableModelEvent.DELETE) || (e.getType() == TableModelEvent.UPDATE))
                                {
                                    if (!(e.getSource() instanceof TableModel))
                                    {
                                        return;
                                    } 
                                    
                                    changeEventTracker.setProxyChanged(true);
                                }
                            }
                        });
                    }
                                
                }
                
                // XEN_SERVER instances get a second listener that tracks only insertions and
                // deletions, feeding the XEN tracker rather than the credential tracker.
                if (instProp != null && instProp.getVendor() == VSVendor.XEN_SERVER && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(instProp.getAppId().getClientId()))
                {
                    XenServerInfo xenServerInfo = new XenServerInfo();
                    xenServerInfo.setServerName(instProp.getHostName());
                    xenServerInfo.setCredentials(new UserPassword(instProp.getVcPassword()));

                    // set values and test if anychange occurs.
                    xenEventTracker.setMasterValues(xenServerInfo);
                    // Kept to compare with the host name the user enters; an unchanged host skips
                    // the rediscovery prompt.
                    xenServer = instProp.getHostName();
                    LayoutUtils.fillRemaining(virtualServerMembersPanel);
                    // add table listner
                    virtualServerMembersPanel.addTableListener(new TableModelListener()
                    {
                        @Override
                        public void tableChanged(TableModelEvent e)
                        {
                            if (xenEventTracker == null) return;

                            if ((e.getType() == TableModelEvent.INSERT) || (e.getType() == TableModelEvent.DELETE))
                            {
                                if (!(e.getSource() instanceof TableModel))
                                {
                                    return;
                                } 
                                
                                xenEventTracker.setIsProxyChanged(true);
                            }
                        }
                    });
                }

                // Added right after General, so this tab sits at index 1.
                tabbedPane.add(instProp.getVendor() == VSVendor.MICROSOFT ? IdasStringBank.Nodes.getI18n() : IdasStringBank.Access_Nodes.getI18n(), virtualServerMembersPanel);
                
				// An enabled admin account supplies proxies from its admin instance, so the access
				// node tab is disabled rather than removed.
				if (instProp != null && instProp.getAmazonInstanceInfo() != null && instProp.getAmazonInstanceInfo().getEnableAdminAccount())
				{
					// disable the access nodes tab when the admin account is enabled
					EnableProxyTab(false);
				}
            }

            // VCLOUD instances also pick associated entities; isInputValid demands at least one
            // and postProcessOkButtonAction stores them back as member servers.
            if (instProp.getVendor() == VSVendor.VCLOUD)
            {
                List vcenters = instProp.getVCloudInstanceInfo().getAssociatedVCenters(false) != null ? convertMemberServersToClientList(instProp.getVCloudInstanceInfo().getAssociatedVCenters(false)) : null;
                PriorityEntityInfo pei = new PriorityEntityInfo();
                pei.setTableEntityColumnName(StringBank.vcenters.getI18n());
                pei.setTitle(StringBank.vcenters_Colon.getI18n());
                vcentersForCredsPanel = new PriorityAdvancedEntityPanel(getContext(), vcenters, ClientEntity.class, pei, instProp, false, false, true, true);

                tabbedPane.add(StringBank.vcenters.getI18n(), vcentersForCredsPanel);
            }
        }
        setTitle(IdasStringBank.Virtual_Server_Instance_Properties.getI18n());
        
        // Read-only mode turns off editing across all tabs after they are built.
        if (!editable)
        {
            Utils.setEditable(tabbedPane, editable);
        }
        pack();
    }

    /**
     * Enables or disables tab index 1, which is the access node tab when that tab exists; with a
     * single tab nothing happens.
     */
    public void EnableProxyTab(boolean enable)
    {
        if (tabbedPane != null && tabbedPane.getTabCount() > 1)
        {
            tabbedPane.setEnabledAt(1, enable);
        }
    }
    
	@Override
	public void okButtonActionPerformed(final ActionEvent e)
	{
        if (!isInputValid())
        {
            return;
        }

		// The credential manager choice is copied into instProp before later steps read it.
		if (virtualServerTypePanel.isUserCredManagerSelected())
		{
			virtualServerTypePanel.setUserCredentialInfo(instProp);
		}

		boolean bShowMessage = false;

		XenServerInfo newXenChanges = null;
		// Only a XEN_SERVER host name different from the one at open builds new master values;
		// isEvent then decides whether they count as a change that needs the prompt.
		if (instProp.getVendor() == VSVendor.XEN_SERVER && !xenServer.equals(instProp.getHostName()))
		{
			newXenChanges = new XenServerInfo();
			newXenChanges.setServerName(instProp.getHostName());

			UserPassword credentials = new UserPassword();
			credentials.setPassword(instProp.getVcPassword().getPassword());
			credentials.setUserName(instProp.getVcPassword().getUserName());

			newXenChanges.setCredentials(credentials);
			bShowMessage = xenEventTracker.isEvent(newXenChanges);
		}

		try
		{
			if (bShowMessage)
			{
				// action should be executed only there is a change
				int option = Utilities.showYesNoMessage(this, IdasStringBank.Xen_Server_Discovery_Confirm_Message.getI18n(), IdasStringBank.Confirm.getI18n());

				// Yes (option 0) rebuilds the server list with a single entry for the new host,
				// forwards the event to the type panel with the tracker as its source, then
				// returns without saving; No continues with the normal save path.
				if (option == 0)
				{
					List esxServers = instProp.getEsxServers();
					esxServers.clear();
					ESXServer server = new ESXServer();
					server.setServerName(instProp.getHostName());
					server.setUserName(instProp.getVcPassword().getUserName());
					if (esxServers.size() == 0)
						esxServers.add(server);	
					virtualServerTypePanel.actionPerformed(new ActionEvent(xenEventTracker, e.getID(), e.getActionCommand()));
					return;
				}
			}
		}
		finally
		{
			// Runs on every exit from the prompt, including the return after Yes and any
			// exception, so the tracked change is always dismissed once shown.
			if (bShowMessage)
			{
				// dismiss the event
				xenEventTracker.dismisEvent(newXenChanges);
			}
		}


		// there is change in proxy, do the test credentials
		if (ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(instProp.getAppId().getClientId()) && VSACommonUtils.ValidateCredentials.isVSATestCredetialsSupported(instProp.getVendor()) && changeEventTracker != null)
		{
			// get the selected proxies and pick the proxy to browse with
			List selectedList = null;
			// Id 0 with an empty name is the proxy used when no member table exists.
			IdNameItem proxy = new IdNameItem(0, "");
			if (virtualServerMembersPanel != null)
			{
				// The proxy list comes from the admin instance or the table selection;
				// getProxyForBrowse picks the one used for the test.
				selectedList = getSelectedProxy();
				proxy = VSACommonUtils.ValidateCredentials.getProxyForBrowse(selectedList, getContext(), instProp.getVendor());
			}

			// host name used to validate the credentials
			String cName = instProp.getHostName();
			// For MICROSOFT the test targets the chosen proxy's host name when the data service
			// knows that client; otherwise the instance host name stays.
			if (instProp != null && instProp.getVendor() == VSVendor.MICROSOFT)
			{
				IDataService dataService = DataService.getInstance(getContext()).getDataService();
				if (dataService != null && dataService.getClient(proxy.getId()) != null)
				{
					cName = dataService.getClient(proxy.getId()).getHostName();
				}
			}

        // For AMAZON the access and secret keys become the test credentials and the region
        // endpoints become the host name; empty endpoints set both the host name and the endpoints
        // to "default", so cName becomes "default".
        if (instProp.getVendor() == VSVendor.AMAZON)
			{
				instProp.getVcPassword().setUserName(instProp.getAmazonInstanceInfo().getAccessKey());
				instProp.getVcPassword().setPassword(instProp.getAmazonInstanceInfo().getSecretkey());
				if (!instProp.getAmazonInstanceInfo().getRegionEndPoints().isEmpty())
				{
					instProp.setHostName(instProp.getAmazonInstanceInfo().getRegionEndPoints());
				}
				else
				{
					instProp.setHostName("default");
					instProp.getAmazonInstanceInfo().setRegionEndPoints("default");
				}

				cName = instProp.getHostName();
			}

        // ALIBABA_CLOUD keeps its host name and only loads its keys into vcPassword.
        if (instProp.getVendor() == VSVendor.ALIBABA_CLOUD)
			{
				instProp.getVcPassword().setUserName(instProp.getAliBabaCloud().getAccessKey());
				instProp.getVcPassword().setPassword(instProp.getAliBabaCloud().getSecretkey());

				cName = instProp.getHostName();
			}

        // ORACLE_CLOUD tests against its own server name with its own credentials.
        if (instProp.getVendor() == VSVendor.ORACLE_CLOUD)
			{
				instProp.setVcPassword(instProp.getOracleCloud().getCredentials());
				cName = instProp.getOracleCloud().getServerName();
			}

        // GOOGLE_CLOUD sends project id and service account joined by a bar as the user name, so
        // project p1 and account acct1 give p1|acct1; cName stays the host name.
        if (instProp.getVendor() == VSVendor.GOOGLE_CLOUD)
			{
				String serviceAccountEmailId = instProp.getGoogleCloud().getServiceAccountId();
				String projecId =instProp.getGoogleCloud().getCredentials().getUserName();
				String usr=projecId+"|"+serviceAccountEmailId;
				UserPassword password = new UserPassword();
				password.setUserName(usr);
				password.setPassword(instProp.getGoogleCloud().getCredentials().getPassword());
				instProp.setVcPassword(password);
			}

			// Forces a new credential test for the Azure vendors; it is ORed with isCnameChange in
			// the validateCredentials call.
			boolean bAzureChange = false;
			if (instProp.getVendor() == VSVendor.AZURE)
			{
				instProp.getVcPassword().setUserName(instProp.getAzure().getCredentials().getUserName());
				instProp.getVcPassword().setPassword(instProp.getAzure().getCredentials().getPassword());
			}
			else if (instProp.getVendor() == VSVendor.AZURE_V2)
			{
				// get subscription and tenant and update cname in case
				// there is change
                String subscriptionId = instProp.getAzureResourceManager().getSubscriptionId();
                String tenantId = instProp.getAzureResourceManager().getTenantId();
                CredentialEntity ent = instProp.getVirtualServerCredentialinfo(false);
                String currentAppId  = instProp.getAzureResourceManager().getCredentials().getUserName(); //getUserName will basically be ApplicationId for AZUREV2 
                // An edited application, subscription or tenant id with an empty password stops OK
                // with an error saying a password is required; a blank application id skips this
                // check.
                if ( (!currentAppId.equals(azureCurrentApplicationID) || !subscriptionId.equals(azureCurrentSubscriptionID) || !tenantId.equals(azureCurrentTenantID)) &&
                		!currentAppId.isEmpty() && (instProp.getAzureResourceManager().getCredentials().getPassword() == null || instProp.getAzureResourceManager().getCredentials().getPassword().equals("")))
                {
                	Utilities.showErrorMessage(IdasStringBank.Azure_V2_AppID_SubID_TenantID_Changed_Requires_Password.getI18n());
                	return;
                }
                
                // cName depends on the credential manager setting: subscription sub1 and tenant
                // ten1 give sub1\ with the setting on and sub1\ten1 with it off.
                if ((Boolean) Utilities.getConsoleSettingKeyValue("enableCloudAccountCredentialManager", true))
                {
                	StringBuffer buffer = new StringBuffer();
                	buffer.append(subscriptionId).append("\\");
                	cName = buffer.toString();
                }
                else
                {
                	StringBuffer buffer = new StringBuffer();
                	buffer.append(subscriptionId).append("\\").append(tenantId);
                	cName = buffer.toString();
                }
                
                // The resource manager credentials become the test credentials.
                instProp.setVcPassword(instProp.getAzureResourceManager().getCredentials());
                boolean useMsi = virtualServerTypePanel.isMSISelectedForAzureV2();
                // Besides id edits, this is true when either saved credential is missing, when the
                // current and captured credential ids are equal, or when the proxies changed while
                // managed identity is selected.
                bAzureChange = (!currentAppId.equals(azureCurrentApplicationID) || !subscriptionId.equals(azureCurrentSubscriptionID) ||
                               !tenantId.equals(azureCurrentTenantID)) || ent == null || credential ==null || (ent.getCredentialId() == credential.getCredentialId()) || (changeEventTracker.isProxyChanged() && useMsi);
			}else if (instProp.getVendor() == VSVendor.AZURE_STACK){
                String subscriptionId = instProp.getAzureResourceManager().getSubscriptionId();
				String tenantId = instProp.getAzureResourceManager().getTenantId();
				String currentAppId = instProp.getAzureResourceManager().getCredentials().getUserName(); //getUserName will be ApplicationId for AZURESTACK
				String uri = instProp.getAzureResourceManager().getServerName().toLowerCase();
				// check cname change
				if ((!currentAppId.equals(azureCurrentApplicationID) || !subscriptionId.equals(azureCurrentSubscriptionID) || (!tenantId.isEmpty() && !azureCurrentTenantID.isEmpty() &&!tenantId.equals(azureCurrentTenantID)))
    					&& (instProp.getAzureResourceManager().getCredentials().getPassword() == null || instProp.getAzureResourceManager().getCredentials().getPassword().equals("")))
        		{
            		Utilities.showErrorMessage(IdasStringBank.Azure_V2_AppID_SubID_TenantID_Changed_Requires_Password.getI18n());
            		    return;
        		}
       			
       			StringBuffer buffer = new StringBuffer();
				// The server name is stored lowercased and cName is built as a query string:
				// server s1, subscription sub1 and tenant ten1 give
				// s1?SubscriptionId=sub1&TenantId=ten1, and an empty tenant drops the TenantId
				// part.
				instProp.getAzureResourceManager().setServerName(instProp.getAzureResourceManager().getServerName().toLowerCase());
				buffer.append(instProp.getAzureResourceManager().getServerName());
				buffer.append("?SubscriptionId=").append(subscriptionId);

				if (!tenantId.isEmpty())
				{
					buffer.append("&TenantId=").append(tenantId);
				}
				cName = buffer.toString();

				instProp.setVcPassword(instProp.getAzureResourceManager().getCredentials());

                bAzureChange = (!currentAppId.equals(azureCurrentApplicationID) || !subscriptionId.equals(azureCurrentSubscriptionID) ||
					(!tenantId.equals(azureCurrentTenantID)) || !uri.equals(azureUri));
			}

			// VMW and MICROSOFT instances using the credential manager skip the credential test
			// and save at once.
			if (virtualServerTypePanel.isUserCredManagerSelected() && (instProp.getVendor() == VSVendor.VMW || instProp.getVendor() == VSVendor.MICROSOFT))
			{
				virtualServerTypePanel.setUserCredentialInfo(instProp);
				postProcessOkButtonAction(e);
				return;
			} 
			else 
			{
				if (!virtualServerTypePanel.isUserCredManagerSelected())
				{
					// Without the credential manager, VMW, VCLOUD and MICROSOFT keep an empty
					// credential with id 0, while other vendors drop it and clear the type panel's
					// shared existing credential.
					if (instProp.getVendor() == VSVendor.VMW || instProp.getVendor() == VSVendor.VCLOUD || instProp.getVendor() == VSVendor.MICROSOFT)
					{
						CredentialEntity newCred = new CredentialEntity();
						newCred.setCredentialId(0);
						instProp.setVirtualServerCredentialinfo(newCred);
					}
					else
					{
						instProp.setVirtualServerCredentialinfo(null);
						VirtualServerTypePanel.setExistingCredInfo(null);
					}
				}
                // With the cloud credential manager setting on, the Amazon and resource manager
                // panels decide the credential: a selection turns off the IAM role or managed
                // identity, and no selection turns it on and attaches a null credential. With the
                // setting off no credential is attached.
                if ((Boolean)(Utilities.getConsoleSettingKeyValue("enableCloudAccountCredentialManager", true)))
                {
                    if (virtualServerTypePanel.getAmazonInstancePanel() != null)
                    {
                        if (virtualServerTypePanel.getAmazonInstancePanel().getSelectedCredential() != null)
                        {
                            instProp.getAmazonInstanceInfo().setUseIamRole(false);
                        }
                        else
                        {
                            instProp.getAmazonInstanceInfo().setUseIamRole(true);
                        }                        
                        instProp.setVirtualServerCredentialinfo(virtualServerTypePanel.getAmazonInstancePanel().getSelectedCredential());
                    }
                    if (virtualServerTypePanel.getArmInstancePanel() != null)
                    {
                        if (virtualServerTypePanel.getArmInstancePanel().getSelectedCredential() != null)
                        {
                            instProp.getAzureResourceManager().setUseManagedIdentity(false);
                        }
                        else
                        {
                            instProp.getAzureResourceManager().setUseManagedIdentity(true);
                        }
                        instProp.setVirtualServerCredentialinfo(virtualServerTypePanel.getArmInstancePanel().getSelectedCredential());
                    }     
                }
                else
                {
                    instProp.setVirtualServerCredentialinfo(null);
                }
				boolean isCnameChange = false;
            // For AMAZON, a host name differing from the tracked one, or an access key containing
            // any of the three listed prefixes, forces a new test.
            if(instProp.getVendor() == VSVendor.AMAZON)
                {
                	isCnameChange = !changeEventTracker.isCNameEqual(cName);
                	if (isCnameChange || instProp.getAmazonInstanceInfo().getAccessKey().contains("arn:aws:iam") ||  instProp.getAmazonInstanceInfo().getAccessKey().contains("arn:aws-us-gov:iam") ||  instProp.getAmazonInstanceInfo().getAccessKey().contains("arn:aws-cn:iam"))
                	{
                		isCnameChange = true;
                	}
                }
                // For GOOGLE_CLOUD only a change in the access node table forces a new test.
                if (instProp.getVendor() == VSVendor.GOOGLE_CLOUD)
                {
                	isCnameChange = changeEventTracker.isProxyChanged();
                }
                // AMAZON and AZURE_V2 attach the saved credential to vcPassword when its id is
                // positive; with the credential manager setting on, the typed user name and
                // passwords are then cleared, leaving only the saved credential in vcPassword.
                if (instProp.getVendor() == VSVendor.AMAZON || instProp.getVendor() == VSVendor.AZURE_V2)
                {
                	if ((instProp.getVirtualServerCredentialinfo(false) != null) && (instProp.getVirtualServerCredentialinfo(false).getCredentialId() > 0))
                	{
                		instProp.getVcPassword().setSavedCredential(instProp.getVirtualServerCredentialinfo());
                	}
                	else
                	{
                		instProp.getVcPassword().setSavedCredential(null);
                	}
                	if ((Boolean) Utilities.getConsoleSettingKeyValue("enableCloudAccountCredentialManager", true))
                	{
                		instProp.getVcPassword().setUserName(null);
                		instProp.getVcPassword().setPassword(null);
                		instProp.getVcPassword().setConfirmPassword(null);
                	}
                }
				// The executor's callback saves; when validateCredentials returns true this method
				// returns at once, so saving then happens only if that callback runs. A false
				// result falls through to the save at the end.
				if (VSACommonUtils.ValidateCredentials.validateCredentials(changeEventTracker,
					    proxy.getId(), getContext(), instProp.getVendor(),
					    cName, instProp.getVcPassword(),
					    new VSACommonUtils.ValidateCredentials.EventExecutor()
					{
						@Override
						public void executeEvent(Object event)
						{
							postProcessOkButtonAction(e);
						}
					}, null, this, isCnameChange || bAzureChange))
				{
					return;
				}
			}
		}

		// Reached when no credential test applies, or when validateCredentials returned false.
		postProcessOkButtonAction(e);
	}

	/**
     * Get the list of proxies of the admin instance or from the selected grid
     * 
     * @return the list proxies.
     */
    private List getSelectedProxy()
    {
		// With an admin account enabled the proxies are those of the admin instance, whose id is
		// cast to int; otherwise the table selection is used, and an absent table leaves an empty
		// list.
		List selectedList = new ArrayList();
		long instanceId;
		if (instProp.getAmazonInstanceInfo().getEnableAdminAccount())
		{
			instanceId = instProp.getAmazonInstanceInfo().getAdminInstanceId();
			selectedList = VSACommonUtils.getVSAProxyClients(getContext(), (int) instanceId, true);
		}
		else
		{
			if (virtualServerMembersPanel != null)
			{
				selectedList = virtualServerMembersPanel.getSelectedList();
			}		
		}

		return selectedList;
	}

	/**
	 * Saves the edited instance and closes the dialog; called directly from
	 * okButtonActionPerformed or from the credential test callback. A RemoteException shows its
	 * message and leaves the dialog open without refreshing the node.
	 */
	public void postProcessOkButtonAction(ActionEvent e)
	{
		try
		{
			// Type panel state is pushed into instProp before anything is copied from the tables.
			virtualServerTypePanel.updateCVTask();
			prop.setAppId(instProp.getAppId());
			if (virtualServerMembersPanel != null)
			{
				// Table selections replace the member list, the default FBR media agent and the
				// servers to mount.
				instProp.setAssociatedMemberServer(ClientsUtil.convertToGenericEntityList(virtualServerMembersPanel.getSelectedList()));
				instProp.setDefaultFBRUnixMediaAgent(virtualServerMembersPanel.getSelectedFBRMAEntity());
				instProp.setEsxServersToMount(virtualServerMembersPanel.getESXServerToMount());

				// An admin account with a positive admin instance id saves no members, even if the
				// table had some.
				if (instProp.getAmazonInstanceInfo() != null && instProp.getAmazonInstanceInfo().getEnableAdminAccount() && instProp.getAmazonInstanceInfo().getAdminInstanceId() > 0)
				{
					// admin account with an admin instance set: remove all
					// the members
					instProp.getAssociatedMemberServer().clear();
				}
			}
			if (vcentersForCredsPanel != null)
			{
				instProp.getVCloudInstanceInfo(true).setAssociatedVCenters(convertClientListToMemberServers(vcentersForCredsPanel.getSelectedList()));
			}

			prop.setVirtualServerInfo(instProp);
			
			AppId id = VMWIDAContext.saveInstanceProperties(getContext(), prop);
			// The id is read before the returned AppId replaces it, so a positive value means the
			// instance existed already; a new instance gets its node refreshed and given the
			// returned id and name.
			if (instProp.getAppId().getInstanceId() <= 0)
			{
				instance.refresh(null);
				instance.setIdNameItem(id.getInstanceId(), id.getInstanceName());
			}

			instProp.setAppId(id);

		}
		catch (RemoteException ex)
		{
			Utilities.showErrorMessage(ex.getMessage());
			return;
		}
		// Closing and the node refresh happen only after a successful save.
		super.okButtonActionPerformed(e);
		instance.gumRefresh();
	}

    /**
     * Uses the node's context, so instance must be set before any call.
     */
    @Override
    public IContext getContext()
    {
        return instance.getContext();
    }

    /**
     * Checks run in order and stop at the first failure, each showing its own error. A blank
     * instance name fails even for V2 discovered clients, which pass every other check.
     */
    private boolean isInputValid()
    {
        if (instProp.getAppId().getInstanceName().trim().length() == 0)
        {
            Utilities.showErrorMessage(this, IdasStringBank.Instance_Name_cannot_be_empty.getI18n());
            return false;
        }
        if (isIndexingV2DiscovedClient())
        {
            return true;
        }

        if (instProp.getVendor() == VSVendor.NONE)
        {
            Utilities.showErrorMessage(IdasStringBank.Please_select_vendor_of_virtual_server.getI18n());
            return false;
        }
        // Host and user name checks apply only to VMW instances with the virtual center option
        // set; a host name with leading or trailing spaces is refused rather than trimmed.
        if (instProp.getVendor() == VSVendor.VMW && instProp.getVirtualCenter() && instProp.getHostName().trim().length() == 0)
        {
            Utilities.showErrorMessage(IdasStringBank.Please_select_host_name_of_the_Virtual_Center.getI18n());
            return false;
        }
        if (instProp.getVendor() == VSVendor.VMW && instProp.getVirtualCenter() && (instProp.getHostName().startsWith(" ") || (instProp.getHostName().endsWith(" "))))
        {
            Utilities.showErrorMessage(IdasStringBank.Please_Remove_Spaces.getI18n());
            return false;
        }
        if (instProp.getVendor() == VSVendor.VMW && instProp.getVirtualCenter() && instProp.getVcPassword().getUserName().trim().length() == 0)
        {
            Utilities.showErrorMessage(IdasStringBank.User_name_of_the_Virtual_Center_can_not_be_empty.getI18n());
            return false;
        }
        
        // The type panel's own validation; any error display is left to that panel.
        if(virtualServerTypePanel != null && !virtualServerTypePanel.isUserInputValid())
        	return false;
        
        // At least one VCLOUD entity is required; the error switches to that tab.
        if (vcentersForCredsPanel != null)
        {
            List selList = vcentersForCredsPanel.getSelectedList();
            if (selList.size() == 0)
            {
                Utilities.showErrorMessage(IdasStringBank.PleaseSelectAtleastOneVCenter.getI18n());
                goToTab(StringBank.vcenters.getI18n());
                return false;
            }
        }

        if (virtualServerMembersPanel != null)
        {
			// no members needed when an admin instance supplies the proxies
			boolean bHasAdminClient = false;
			// A positive admin instance id on an enabled admin account makes members optional,
			// matching the member clearing in postProcessOkButtonAction.
			if (instProp.getAmazonInstanceInfo() != null && instProp.getAmazonInstanceInfo().getEnableAdminAccount() && instProp.getAmazonInstanceInfo().getAdminInstanceId() > 0)
			{
				bHasAdminClient = true;
			}
			
			if (!bHasAdminClient &&virtualServerMembersPanel.getSelectedList().size() == 0)
			{
				Utilities.showErrorMessage(IdasStringBank.PleaseSelectAtleastOneClientOrClientGroup.getI18n());
				goToTab(ClientStringBank.VirtualMemberServers.getI18n());
				return false;
			}
		}
		
		// With the credential manager chosen for VMW or MICROSOFT, a selected item with id 0
		// counts as no credential chosen.
		if (instProp.getVendor() == VSVendor.VMW || instProp.getVendor() == VSVendor.MICROSOFT)
		{
			if (virtualServerTypePanel.isUserCredManagerSelected())
			{
				if (virtualServerTypePanel.getUserCredentialComboPanel() != null)
				{
					if (virtualServerTypePanel.getUserCredentialComboPanel().getSelectedItem() instanceof IdNameItem && ((IdNameItem) virtualServerTypePanel.getUserCredentialComboPanel().getSelectedItem()).getId() == 0)
					{
						Utilities.showErrorMessage(IdasStringBank.Error_Select_From_Credential_Manager.getI18n());
						return false;
					}
				}
			}
		}
        
        return true;
    }

    /**
     * Assigned inside the GeneralPanel constructor, which runs from createGeneralPanel in the
     * dialog constructor's body, after field initializers, so this null initializer does not
     * overwrite it.
     */
    private VirtualServerTypePanel virtualServerTypePanel = null;
    private JComponent createGeneralPanel()
    {
        return new GeneralPanel(getContext(), instProp);

    }

    /**
     * General tab; it reads the outer dialog's prop, instProp, instance and xenEventTracker and
     * creates the dialog's type panel.
     */
    class GeneralPanel extends JPanel implements CommCellAware
    {
        private IContext context;

        @Override
        public IContext getContext()
        {
            return context;
        }

        public GeneralPanel(IContext context, VirtaulServerInstanceInfo info)
        {
            super(new GridBagLayout());
            
            this.context = context;
            
            
            //Add the entity name panel
            new EntityNamePanel(getContext(), this, info.getAppId(), EntityType.INSTANCE_ENTITY);
            LayoutUtils.setMarginOn(this, false);

            virtualServerTypePanel = new VirtualServerTypePanel(getContext(), info, prop, 
            		instProp, instance, xenEventTracker, isIndexingV2DiscovedClient(), VSInstancePropertyDialog.this);
            // XEN_SERVER on clients at version 10 or later gets a fixed preferred size for the
            // type panel.
            if (instProp != null && instProp.getVendor() == VSVendor.XEN_SERVER && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(instProp.getAppId().getClientId()))
            {
            	virtualServerTypePanel.setPreferredSize(new Dimension(200,300));
            }
            LayoutUtils.fillRemaining(this, virtualServerTypePanel);
            if(instProp.getVendor() == VSVendor.VMW) {
            	LayoutUtils.addRow(this, virtualServerTypePanel);
            	LayoutUtils.fillRemaining(this, new JPanel());
            }else {
            	LayoutUtils.fillRemaining(this, virtualServerTypePanel);
            }
        }
            
	}

    @Override
    public CvEntity getCvEntity()
    {
        return instance.getEntity();
    }
    @Override
    public void dispose()
    {
       
        super.dispose();
    }

    /**
     * Keeps only client and client group entities, copying id and name into new ClientEntity or
     * ClientGroupEntity objects; any other type is dropped, so an empty or unmatched input gives
     * an empty list.
     */
    private <T> List<T> convertMemberServersToClientList(List<GenericEntity> memberServers)
    {
        List convertedList = new ArrayList<>();

        for (GenericEntity adventServer : memberServers)
        {
            if (adventServer.get_type_() == EntityType.CLIENT_ENTITY)
            {
                ClientEntity clientEntity = new ClientEntity();
                clientEntity.setClientId(adventServer.getClientId());
                clientEntity.setClientName(adventServer.getClientName());
                convertedList.add(clientEntity);
            }
            else if (adventServer.get_type_() == EntityType.CLIENT_GROUP_ENTITY)
            {
                ClientGroupEntity clientGroup = new ClientGroupEntity();
                clientGroup.setClientGroupId(adventServer.getClientGroupId());
                clientGroup.setClientGroupName(adventServer.getClientGroupName());
                convertedList.add(clientGroup);
            }
        }

        return convertedList;
    }

    /**
     * Same conversion for a MemberServers wrapper, reading each member's client entity.
     */
    private <T> List<T> convertMemberServersToClientList(MemberServers memberServers)
    {
        List clientList = new ArrayList<>();

        List<MemberServer> members = memberServers.getMemberServers();
        GenericEntity memberEntity;
        for (MemberServer memberServer : members)
        {
            memberEntity = memberServer.getClient();
            if (memberEntity.get_type_() == EntityType.CLIENT_ENTITY)
            {
                ClientEntity client = new ClientEntity();
                client.setClientId(memberEntity.getClientId());
                client.setClientName(memberEntity.getClientName());
                clientList.add(client);
            }
            else if (memberEntity.get_type_() == EntityType.CLIENT_GROUP_ENTITY)
            {
                ClientGroupEntity clientGroup = new ClientGroupEntity();
                clientGroup.setClientGroupId(memberEntity.getClientGroupId());
                clientGroup.setClientGroupName(memberEntity.getClientGroupName());
                clientList.add(clientGroup);
            }
        }

        return clientList;
    }

    /**
     * Inverse for the VCLOUD table: each selected client becomes a CLIENT_ENTITY member, in
     * selection order; an empty list gives a MemberServers with nothing added.
     */
    private MemberServers convertClientListToMemberServers(List<ClientEntity> clientList)
    {
        MemberServers memberServers = new MemberServers();

        GenericEntity member;
        MemberServer memberServer;
        for (ClientEntity client : clientList)
        {
            memberServer = new MemberServer();
            member = new GenericEntity();
            member.set_type_(EntityType.CLIENT_ENTITY);
            member.setClientId(client.getClientId());
            member.setClientName(client.getClientName());
            memberServer.setClient(member);
            memberServers.getMemberServers(true).add(memberServer);
        }
        return memberServers;
    }
	/**
	 * Looks up whether the instance's client is an indexing V2 discovered client and caches the
	 * answer for the constructor, the General panel and isInputValid.
	 */
	private boolean isIndexingV2DiscovedClient()
	{
		if (bQuariedAlready)
		{
			return bV2DiscoveredClient;
		}

		if (instProp != null && instProp.getAppId() != null)
		{
			IDataService dataService = DataService.getInstance(getContext()).getDataService();
			if (dataService != null) 
			{
				IClient client = dataService.getClient(instProp.getAppId().getClientId());
				if (client != null)
				{
					try
					{
						// If the cast or the call throws, the plain discovered-client flag is used
						// instead.
						bV2DiscoveredClient = ((Client) client).getVirtualServerDiscoveredClientIgnoreCommCellPackages();
					}
					catch (Exception ex)
					{
						bV2DiscoveredClient = client.isVirtualServerDiscoveredClient();
					}
					
					// Only a discovered client gets the further indexing V2 check on the node's
					// entity.
					if (bV2DiscoveredClient)
					{
						bV2DiscoveredClient = Utilities.isIndexingV2DiscoveredClient(instance.getEntity(), getContext());
					}
				}
			}

			// The cache is set even when the data service or client is missing, leaving the answer
			// false; only a missing instProp or AppId causes a new lookup on each call.
			bQuariedAlready = true;
			return bV2DiscoveredClient;
		}

		return false;
	}
}
