/*
 * Provides the Active Directory and Azure AD operations behind the admin console web layer. These
 * operations look up and filter AD clients, change agent credentials and properties, associate
 * plans, and create Azure pseudo clients, index servers and service accounts. Almost every method
 * builds a request, sends it through the injected ServerBroker and inspects the reply. Most
 * methods replace any failure with a ServerException carrying the localized connection.error text
 * for the session locale. Application id 139 is the one used by the Azure pseudo client methods
 * and by updateADClientPlan when isAzureADClient is true; 41 is used otherwise. The class keeps no
 * state of its own beyond the injected services, so its methods can be called in any order.
 */
package telnerex.web.activeDirectory;

import telnerex.msgs.web.Api.AssociateEntityToPlanResp;
import telnerex.msgs.web.App.AdminConsoleADClient;
import telnerex.msgs.web.App.AppGetADClientsResp;
import telnerex.msgs.web.App.AzureADProperties;
import telnerex.msgs.web.App.AzureADServiceAccounts;
import telnerex.msgs.web.App.AzureAdOperationType;
import telnerex.msgs.web.App.ClientInfo;
import telnerex.msgs.web.App.ClientType;
import telnerex.msgs.web.App.CloudOperationResp;
import telnerex.msgs.web.App.CommcellEnvironmentType;
import telnerex.msgs.web.App.CreatePseudoClientRequest;
import telnerex.msgs.web.App.GenericEntityResponse;
import telnerex.msgs.web.App.GetAzureADMemberServersResponse;
import telnerex.msgs.web.App.IDAInfo;
import telnerex.msgs.web.App.IndexServerInfo;
import telnerex.msgs.web.App.MSCloudRegion;
import telnerex.msgs.web.App.MemberServer;
import telnerex.msgs.web.App.MemberServers;
import telnerex.msgs.web.App.Office365AzureAdApp;
import telnerex.msgs.web.App.Office365ServiceAccount;
import telnerex.msgs.web.App.PseudoClientsInfo;
import telnerex.msgs.web.App.ServerGroup;
import telnerex.msgs.web.App.ServiceAccountCreationReq;
import telnerex.msgs.web.App.ServiceAccountCreationResp;
import telnerex.msgs.web.App.ServiceType;
import telnerex.msgs.web.App.SetAgentPropertiesRequest;
import telnerex.msgs.web.App.SetAgentPropertiesResponse;
import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.PlanEntity;
import telnerex.msgs.web.Ida.AdContentBrowse;
import telnerex.web.commonForAllAgents.ClientService;
import telnerex.web.commonForAllAgents.utils.AppTypesUtil;
import telnerex.web.config.CVSessionContext;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;
import telnerex.web.entity.EntityService;
import telnerex.web.util.ClientPropertiesUtil;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ADService {
	private static Logger logger = LoggerFactory.getLogger(ADService.class);

	/**
	 * Sole role name sent by createAzureADActiveDirectoryIndex, wrapped in a one-element list.
	 */
	private static final String ACTIVEDIRECTORY_INDEX = "ActiveDirectory Index";
	/**
	 * Endpoint that createAzureADActiveDirectoryIndex posts to.
	 */
	private static final String CREATE_NEW_AZUREAD_INDEXSERVER = "/indexserver/configure";

	/**
	 * Sends every REST request in this class and deserializes the reply into the given response
	 * class; no method here retries a failed call.
	 */
	@Inject
	ServerBroker serverBroker;

	/**
	 * Supplies the full client list, a client's agent info and the client groups.
	 */
	@Inject
	EntityService entityService;

	/**
	 * Together with sessionContext, builds the localized connection.error message thrown from the
	 * catch blocks.
	 */
	@Inject
	ClientPropertiesUtil clientPropUtil;

	@Inject
	CVSessionContext sessionContext;

	/**
	 * Handles plan association and pseudo client creation.
	 */
	@Inject
	private ClientService clientService;

	/**
	 * Returns true as soon as one client both carries an Active Directory agent and is not marked
	 * deleted. An empty client list, clients without such an agent, or only deleted AD clients all
	 * yield false.
	 */
	public boolean isADClientConfigured() {
		List<ClientInfo> clients = entityService.getClientsForClientGroup(0, "", null);
		for (ClientInfo client : clients) {
			boolean isADClient = false;
			List<IDAInfo> items = client.getClient().getIdaList();
			for (IDAInfo item : items) {
				if (AppTypesUtil.isActiveDirectoryApp(item.getIdaEntity().getApplicationId())) {
					isADClient = true;
					break;
				}
			}

			// check for ad client and client is not in deleted state
			if (isADClient && !client.getClientProps().getIsDeletedClient()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * To identify Azure AD client is configured or not
	 *
	 * @return true if at least one Azure AD client exists
	 */
	public boolean isAzureADClientConfigured() {
		// This method has no catch block, so a broker failure propagates unchanged instead of as
		// the localized connection error used by getADClientsList.
		logger.debug("Request to get Active Directory clients to check Azure AD Client Config.");

		// Queries with application type 139, the id updateADClientPlan uses when isAzureADClient
		// is true.
		StringBuilder sb = new StringBuilder("/ActiveDirectory/Clients?apptypeId=").append(139);

		RequestObject req = RequestObject.get(sb.toString());
		AppGetADClientsResp appGetADClientsResp = serverBroker.getResponse(req, AppGetADClientsResp.class);
		List<AdminConsoleADClient> adClients = appGetADClientsResp.getAdClient();

		// Any non-empty list counts; unlike isADClientConfigured, deleted clients are not excluded
		// here.
		if (adClients.size() > 0)
			return true;
		return false;
	}

	/**
	 * Returns the server's AD client list for the given application type unchanged;
	 * getAdClientPlanInfo calls the same endpoint with 0.
	 */
	public List<AdminConsoleADClient> getADClientsList(int apptypeId) {
		logger.debug("Request to get Active Directory clients for apptypeId:{}", apptypeId);
		try {
			StringBuilder sb = new StringBuilder("/ActiveDirectory/Clients?apptypeId=").append(apptypeId);

			RequestObject req = RequestObject.get(sb.toString());
			AppGetADClientsResp appGetADClientsResp = serverBroker.getResponse(req, AppGetADClientsResp.class);
			List<AdminConsoleADClient> adClients = appGetADClientsResp.getAdClient();
			return adClients;
		} catch (Exception e) {
			logger.error("Error occurred while getting AD clients for apptypeId:[{}]. Error is:[{}]", apptypeId, e.getMessage());
			// The original cause is only logged; callers see the localized connection.error text.
			throw new ServerException(clientPropUtil.localizeWithClientBundle("connection.error", "localization.messages", sessionContext.getLocale()));
		}
	}

	/**
	 * Builds a list with at most one kept entry per subclient client id. With allClients null,
	 * only that de-duplication applies. Otherwise an entry survives only if its client is in
	 * allClients with an Active Directory or Azure AD agent, is not deleted, and the entry is both
	 * the default backup set and the default subclient. Example: client 7 has a non-default
	 * subclient entry and then a default one. The first fails the test and is not added, so the
	 * second is still checked and kept.
	 */
	public List<AdminConsoleADClient> filterClients(List<AdminConsoleADClient> clients, List<ClientInfo> allClients) {
		List<AdminConsoleADClient> filterList = new ArrayList<>();
		for (AdminConsoleADClient adClient : clients) {
			boolean isClientExist = false;
			for (AdminConsoleADClient item : filterList) {
				// Duplicates are checked only against entries already kept, and a null client id
				// never matches, so several null-id entries can all be kept.
				if (adClient.getSubClientEntity().getClientId() != null
						&& adClient.getSubClientEntity().getClientId().equals(item.getSubClientEntity().getClientId())) {
					isClientExist = true;
					break;
				}
			}

			if (isClientExist) // ignore adds already added to filter list
			{
				continue;
			}

			if (allClients != null) {
				// only need to show subclients for defaultBakupsSet and DefaultSubclient
				for (ClientInfo client : allClients) {
					boolean isADApp = false;
					List<IDAInfo> items = client.getClient().getIdaList();
					// Agents are inspected only for the allClients entry whose client id equals
					// this entry's. For every other client isADApp stays false and the test below
					// fails.
					if (adClient.getSubClientEntity().getClientId() != null
							&& adClient.getSubClientEntity().getClientId().equals(client.getClient().getClientEntity().getClientId())) {
						for (IDAInfo item : items) {
							if (AppTypesUtil.isActiveDirectoryApp(item.getIdaEntity().getApplicationId())
									|| AppTypesUtil.isAzureADApp(item.getIdaEntity().getApplicationId())) {
								isADApp = true;
								break;
							}
						}
					}

					// check for ad client and client is not in deleted state
					if (isADApp && !client.getClientProps().getIsDeletedClient() && adClient.getIsDefaultBackupSet() && adClient.getIsDefaultSubclient()) {
						filterList.add(adClient);
						// Stops scanning allClients once the entry is kept, so it is added at most
						// once.
						break;
					}
				}
			} else {
				filterList.add(adClient);
			}
		}

		return filterList;
	}

	/**
	 * Sends the new account in a SetAgentPropertiesRequest for application id 41 to the /Agent
	 * endpoint. Only the first response entry is read. A positive error code there is thrown as a
	 * ServerException with the server's message; otherwise the method returns true.
	 */
	public boolean changeCredentials(UserPassword credentials, int clientId) {
		SetAgentPropertiesRequest req = new SetAgentPropertiesRequest();
		req.getAgentProperties().getIdaEntity().setClientId(clientId);
		req.getAgentProperties().getIdaEntity().setApplicationId(41);
		req.getAgentProperties().getGranularADProperties().setGranularADAccount(credentials);

		// No catch block here, so broker exceptions reach the caller as they are.
		SetAgentPropertiesResponse resp = serverBroker.getResponse(RequestObject.post("/Agent", req), SetAgentPropertiesResponse.class);

		if (resp.getResponse().size() > 0) {
			int errorCode = resp.getResponse().get(0).getErrorCode().intValue();
			String errorMessage = resp.getResponse().get(0).getErrorString();

			if (errorCode > 0) {
				logger.error("Update settings to client request failed : " + errorMessage);
				throw new ServerException(errorCode, errorMessage, true);
			}
		}

		return true;
	}


	/**
	 * Asks the client's SubClientDiscovery endpoint for the directory contents under path. The
	 * path is appended to the query string exactly as given, and the reply is returned as an
	 * AdContentBrowse.
	 */
	public AdContentBrowse doAdContentBrowse(Integer clientId, String path) {
		logger.debug("Request to perform Active Directory content browse for clientId:{} and path:{}", clientId, path);
		try {
			StringBuilder sb = new StringBuilder("/ActiveDirectory/Client/").append(clientId).append("/SubClientDiscovery/?path=").append(path);

			RequestObject req = RequestObject.get(sb.toString());
			return serverBroker.getResponse(req, AdContentBrowse.class);
		} catch (Exception e) {
			logger.error("Error occurred while discovering contents for clientId:[{}], path:[{}]. Error is:[{}]", clientId, path, e.getMessage());
			throw new ServerException(clientPropUtil.localizeWithClientBundle("connection.error", "localization.messages", sessionContext.getLocale()));
		}
	}

	/**
	 * Updates credentials first, skipping that step when credentials is null, then associates the
	 * plan for application id 41. Credential errors come from outside the try block and keep their
	 * own message. A plan error is thrown inside the try, so the catch below rethrows it as the
	 * localized connection error.
	 */
	public boolean updateADSettings(UserPassword credentials, int clientId, int planId) {
		if (credentials != null && !changeCredentials(credentials, clientId)) {
			return false;
		}

		// associate plan
		try {
			// A planId of 0 skips plan association, and the method returns true.
			if (planId != 0) {
				AssociateEntityToPlanResp planResp = clientService.setClientPlan(clientId, planId, 41, false);
				if (planResp != null && planResp.getOperationStatus().getErrorCode() != 0) {
					logger.error("Associate plan to client request failed : " + planResp.getOperationStatus().getErrorMessage());
					throw new ServerException(planResp.getOperationStatus().getErrorCode(), planResp.getOperationStatus().getErrorMessage(), true);
				}
			}
		} catch (Exception e) {
			logger.error("Error occurred while update AD settings clientId:[{}], planId:[{}]. Error is:[{}]", clientId, planId, e.getMessage());
			throw new ServerException(clientPropUtil.localizeWithClientBundle("connection.error", "localization.messages", sessionContext.getLocale()));
		}
		return true;
	}

	/**
	 * Finds an AD client's plan by scanning the AD client list fetched with apptypeId 0. It
	 * returns the plan of the first entry whose client id matches. When nothing matches, the new
	 * empty PlanEntity created below is returned instead.
	 */
	public PlanEntity getAdClientPlanInfo(int clientId) {
		logger.debug("Request to get plan info for Active Directory clientId:[{}]", clientId);
		try {
			PlanEntity planEntity = new PlanEntity();

			StringBuilder sb = new StringBuilder("/ActiveDirectory/Clients?apptypeId=0");

			RequestObject req = RequestObject.get(sb.toString());
			AppGetADClientsResp appGetADClientsResp = serverBroker.getResponse(req, AppGetADClientsResp.class);
			List<AdminConsoleADClient> adClients = appGetADClientsResp.getAdClient();

			// Passing null skips the agent and default-subclient checks and leaves only
			// de-duplication by client id.
			List<AdminConsoleADClient> filterClients = filterClients(adClients, null);
			for (AdminConsoleADClient client : filterClients) {
				if (client.getSubClientEntity().getClientId() != null
						&& client.getSubClientEntity().getClientId().equals(clientId)) {
					planEntity = client.getPlanEntity();
					break;
				}
			}

			return planEntity;
		} catch (Exception e) {
			logger.error("Error occurred while getting plan info for AD clientId:[{}]. Error is:[{}]", clientId, e.getMessage());
			throw new ServerException(clientPropUtil.localizeWithClientBundle("connection.error", "localization.messages", sessionContext.getLocale()));
		}
	}

	/**
	 * To create Azure pseudo client
	 * 
	 * @param clientName
	 * @param planId
	 * @param azureADProps AzureAD properties
	 * @param lookupPlanInfo 
	 * @param resourcePoolAppType 
	 * @return id of the created client
	 */
	public int createAzurePseudoClient(String clientName, int planId, AzureADProperties azureADProps, boolean lookupPlanInfo, boolean useResourcePoolInfo, int resourcePoolAppType, int environmentType, boolean setKeyForMultiTenantApp) {
		// Builds a CreatePseudoClientRequest of type AZURE_AD_CLIENT carrying the plan id, the
		// plan and resource-pool flags, the environment, the multi-tenant key flag and the Azure
		// AD properties. clientService then creates the client, and its id is returned.
		logger.debug("Request to create Azure AD Pseudo clientName:[{}], PlanId:[{}]  lookupPlanInfo:[{}]", clientName, planId, lookupPlanInfo);
		try {
			CreatePseudoClientRequest createClientReq = new CreatePseudoClientRequest();
			PseudoClientsInfo clientInfo = createClientReq.getClientInfo();
			clientInfo.setClientType(ClientType.AZURE_AD_CLIENT);
			clientInfo.setPlan(new PlanEntity().setPlanId(planId));
			clientInfo.setLookupPlanInfo(lookupPlanInfo);
			clientInfo.setUseResourcePoolInfo(useResourcePoolInfo);
			clientInfo.setResourcePoolAppType(resourcePoolAppType);
			// Maps the int environmentType to the enum by comparing it with each constant's enum
			// value. A value matching none of METALLIC, ONPREM or RESELLER becomes NONE.
			if(environmentType == CommcellEnvironmentType.METALLIC.getEnumValue()) {
				clientInfo.setEnvironmentType(CommcellEnvironmentType.METALLIC);
			} else if(environmentType == CommcellEnvironmentType.ONPREM.getEnumValue()) {
				clientInfo.setEnvironmentType(CommcellEnvironmentType.ONPREM);
			} else if(environmentType == CommcellEnvironmentType.RESELLER.getEnumValue()) {
				clientInfo.setEnvironmentType(CommcellEnvironmentType.RESELLER);
			} else {
				clientInfo.setEnvironmentType(CommcellEnvironmentType.NONE);
			}
			clientInfo.setSetKeyForMultiTenantApp(setKeyForMultiTenantApp);
			clientInfo.setAzureADPseudoClientProperties(azureADProps);
			GenericEntity entity = createClientReq.getEntity();
			// The client name travels on the request's entity, not on clientInfo.
			entity.setClientName(clientName);
			int clientId = clientService.createPseudoClient(createClientReq);
			return clientId;
		} catch (Exception e) {
			logger.error("Error occurred while creating Azure Psuedo Client[{}] . Error is:[{}]", clientName, e.getMessage());
			throw new ServerException(clientPropUtil.localizeWithClientBundle("connection.error", "localization.messages", sessionContext.getLocale()));
		}
	}

	/**
	 * To update azure pseudo client
	 * 
	 * @param clientId
	 * @param planId
	 * @param newAzureADProps AzureAD properties
	 * @return status
	 */
	public String updateAzurePseudoClient(int clientId, int planId, AzureADProperties newAzureADProps) {
		logger.debug("Request to update Azure AD Pseudo client clientId:[{}]", clientId);
		try {
			// Returned unchanged unless the agent or plan update reports an error. In that case
			// the server's error message is returned as a string instead of being thrown.
			String updateStatus = "success";
			// Set only by edits that must be sent. If nothing sets it, the /Agent post is skipped.
			boolean bIsChng = false;
			// update Azure ADProperties
			SetAgentPropertiesRequest req = new SetAgentPropertiesRequest();
			req.getAgentProperties().getIdaEntity().setClientId(clientId);
			req.getAgentProperties().getIdaEntity().setApplicationId(139);
			// The request starts from the agent's current Azure AD properties, so fields not
			// edited below are sent back with their stored values.
			IDAInfo agentInfo = entityService.getAgentOfIdForClient(clientId, 139);
			AzureADProperties oldAzureADProps = agentInfo.getAzureADProperties();
			req.getAgentProperties().setAzureADProperties(oldAzureADProps);
			// With null new properties nothing is edited or posted, and only the plan step below
			// runs.
			if (newAzureADProps != null) {
				// Check and update azure app/ domain and app key value
				if (newAzureADProps.getAzureAppList().getAzureApps().size() > 0 && newAzureADProps.getAzureAppList().getAzureApps().get(0) != null) {
					Office365AzureAdApp newazureAppList = newAzureADProps.getAzureAppList().getAzureApps().get(0);
					if (agentInfo.getAzureADProperties().getAzureAppList().getAzureApps().size() > 0 && agentInfo.getAzureADProperties().getAzureAppList().getAzureApps().get(0) != null) {
						Office365AzureAdApp azureAppList = agentInfo.getAzureADProperties().getAzureAppList().getAzureApps().get(0);

						// Modify app key value
						azureAppList.setAzureAppId(newazureAppList.getAzureAppId());
						azureAppList.setAzureDirectoryId(newazureAppList.getAzureDirectoryId());
						azureAppList.setAppStatus(newazureAppList.getAppStatus());
						// A null key keeps the stored key, so the app and directory ids can change
						// without the secret being sent again.
						byte[] pwd = newazureAppList.getAzureAppKeyValue();
						if (pwd != null) {
							azureAppList.setAzureAppKeyValue(pwd);
						}
						bIsChng = true;
						// The request's app list is reduced to this single edited app.
						req.getAgentProperties().getAzureADProperties().getAzureAppList().getAzureApps().clear();
						req.getAgentProperties().getAzureADProperties().getAzureAppList().getAzureApps().add(azureAppList);
					} else {
						// With no stored app, a new one is built from the incoming ids and key;
						// app status is not copied in this branch.
						Office365AzureAdApp azureAppList = new Office365AzureAdApp();
						// Modify app key value
						azureAppList.setAzureAppId(newazureAppList.getAzureAppId());
						azureAppList.setAzureDirectoryId(newazureAppList.getAzureDirectoryId());
						azureAppList.setAzureAppKeyValue(newazureAppList.getAzureAppKeyValue());
						bIsChng = true;
						req.getAgentProperties().getAzureADProperties().getAzureAppList().getAzureApps().add(azureAppList);
					}

				} else {
					// With no incoming app, the request's app list is cleared. This does not set
					// bIsChng, so the clearing reaches the server only if another edit triggers
					// the post.
					req.getAgentProperties().getAzureADProperties().getAzureAppList().getAzureApps().clear();
				}
				// Modify service Account
				if (newAzureADProps.getServiceAccounts().getAccounts().size() > 0 && newAzureADProps.getServiceAccounts().getAccounts().get(0) != null) {
					Office365ServiceAccount newServiceAccount = newAzureADProps.getServiceAccounts().getAccounts().get(0);
					if (agentInfo.getAzureADProperties().getServiceAccounts().getAccounts().size() > 0 && agentInfo.getAzureADProperties().getServiceAccounts().getAccounts().get(0) != null) {
						// Starts as a fresh account with no service type. The loop replaces it
						// with a stored EXCHANGE_GLOBAL_ADMIN account, and the last match wins if
						// there are several.
						Office365ServiceAccount globalServiceAccount = new Office365ServiceAccount();
						for(Office365ServiceAccount serviceAccount : agentInfo.getAzureADProperties().getServiceAccounts().getAccounts()) {
							if(serviceAccount.getServiceType() == ServiceType.EXCHANGE_GLOBAL_ADMIN)
								globalServiceAccount = serviceAccount;
						}
						// The user name is always replaced. The password and its confirmation are
						// replaced together, and only when a new password is sent.
						globalServiceAccount.getUserAccount().setUserName(newServiceAccount.getUserAccount().getUserName());
						byte[] pwd = newServiceAccount.getUserAccount().getPassword();
						if (pwd != null) {
							globalServiceAccount.getUserAccount().setPassword(pwd);
							globalServiceAccount.getUserAccount().setConfirmPassword(pwd);
						}
						bIsChng = true;
						// Any other stored accounts are dropped; the request keeps only this one.
						req.getAgentProperties().getAzureADProperties().getServiceAccounts().getAccounts().clear();
						req.getAgentProperties().getAzureADProperties().getServiceAccounts().getAccounts().add(globalServiceAccount);
					} else {
						// With no stored account, a new EXCHANGE_GLOBAL_ADMIN account is built.
						// The incoming password is copied into both password fields, even when it
						// is null.
						Office365ServiceAccount azureServiceAccount = new Office365ServiceAccount();
						azureServiceAccount.getUserAccount().setUserName(newServiceAccount.getUserAccount().getUserName());
						azureServiceAccount.getUserAccount().setPassword(newServiceAccount.getUserAccount().getPassword());
						azureServiceAccount.getUserAccount().setConfirmPassword(newServiceAccount.getUserAccount().getPassword());
						azureServiceAccount.setServiceType(ServiceType.EXCHANGE_GLOBAL_ADMIN);
						bIsChng = true;
						req.getAgentProperties().getAzureADProperties().getServiceAccounts().getAccounts().add(azureServiceAccount);
					}
				} else {
					// With no incoming account, the accounts are replaced by an empty container,
					// again without setting bIsChng.
					req.getAgentProperties().getAzureADProperties().setServiceAccounts(new AzureADServiceAccounts());
				}
				MSCloudRegion cloudRegion = newAzureADProps.getCloudRegion();
				// Regions are compared by enum value, so sending the stored region again is not
				// treated as a change.
				if (cloudRegion != null && cloudRegion.getEnumValue() != agentInfo.getAzureADProperties().getCloudRegion().getEnumValue()) {
					bIsChng = true;
					req.getAgentProperties().getAzureADProperties().setCloudRegion(cloudRegion);
				}
				MemberServers azureMemberServers = newAzureADProps.getMemberServers();
				// A null or empty member server list keeps the stored servers.
				if (azureMemberServers != null && azureMemberServers.getMemberServers().size() > 0) {
					bIsChng = true;
					req.getAgentProperties().getAzureADProperties().setMemberServers(azureMemberServers);
				}
				ClientEntity azureIndexServer = newAzureADProps.getIndexServer();
				// An index server counts only with a positive client id; otherwise the stored one
				// stays.
				if (azureIndexServer != null && azureIndexServer.getClientId() > 0) {
					bIsChng = true;
					req.getAgentProperties().getAzureADProperties().setIndexServer(azureIndexServer);
				}
			}
			if(true == bIsChng) {
				SetAgentPropertiesResponse resp = serverBroker.getResponse(RequestObject.post("/Agent", req), SetAgentPropertiesResponse.class);
				// Only the first response entry is checked. A non-zero code returns its message
				// and skips the plan step.
				if (!resp.getResponse().isEmpty()) {
					int errorCode = resp.getResponse().get(0).getErrorCode().intValue();
					String errorMessage = resp.getResponse().get(0).getErrorString();
					if (errorCode != 0) {
						logger.error("Error in updating agent properties for client {}", clientId);
						updateStatus = errorMessage;
						return updateStatus;
					}
				}
			}
			// associate plan
			if (planId == 0)
				return updateStatus;
			// Plan association uses application id 139. A failure returns the server's message
			// rather than throwing.
			AssociateEntityToPlanResp planResp = clientService.setClientPlan(clientId, planId, 139, false);
			if (planResp != null && planResp.getOperationStatus().getErrorCode() != 0) {
				logger.error("Associate plan to client failed : " + planResp.getOperationStatus().getErrorMessage());
				updateStatus = planResp.getOperationStatus().getErrorMessage();
				return updateStatus;
			}
			return updateStatus;
		} catch (Exception e) {
			logger.error("Error occurred while updating Azure Pseudo clientId:[{}]. Error is:[{}]", clientId, e.getMessage());
			throw new ServerException(clientPropUtil.localizeWithClientBundle("connection.error", "localization.messages", sessionContext.getLocale()));
		}
	}

	/**
	 * Reads the same MemberServers endpoint as getAzureMemberServers but returns only the index
	 * server list from the reply.
	 */
	public List<ClientEntity> getAzureIndexServers() {
		logger.debug("getAzureIndexServers : Request to get Azure Index servers");
		try {
			String api = "/ActiveDirectory/Azure/MemberServers";
			GetAzureADMemberServersResponse resp = serverBroker.getResponse(RequestObject.get(api),GetAzureADMemberServersResponse.class);
			return resp.getIndexServers();
		} catch (Exception e) {
			logger.error("getAzureIndexServers : Error occurred while retrieve Index server." , e);
			throw new ServerException(clientPropUtil.localizeWithClientBundle("connection.error", "localization.messages", sessionContext.getLocale()));
		}
		
	}
	
	/*
	 * get azure member servers, followed by all client groups
	 */
	public List<MemberServer> getAzureMemberServers() {
		logger.debug("getAzureMemberServers : Request to get Azure MemberServers");
		try {
			String api = "/ActiveDirectory/Azure/MemberServers";
			GetAzureADMemberServersResponse resp = serverBroker.getResponse(RequestObject.get(api),GetAzureADMemberServersResponse.class);
			// The member server clients are tagged CLIENT_ENTITY below, and one entry per client
			// group is then appended tagged CLIENT_GROUP_ENTITY. Callers therefore get servers
			// first and then groups in one list, told apart by entity type.
			List<MemberServer> proxies = resp.getMemberServers();
			// update the entity type
			proxies.stream().forEach(p -> p.getClient().set_type_(EntityType.CLIENT_ENTITY));
			// get all group
			List<ServerGroup> groups = entityService.getClientGroups();
			for(ServerGroup group : groups) {
				// Each group entry carries only the group id, name and type; its other
				// MemberServer fields stay at their defaults.
				MemberServer member = new MemberServer();
				GenericEntity entity = new GenericEntity();
				entity.setClientGroupId(group.getId());
				entity.setClientGroupName(group.getName());
				entity.set_type_(EntityType.CLIENT_GROUP_ENTITY);
				member.setClient(entity);
				proxies.add(member);
			}	         
			return proxies;
		} catch (Exception e) {
			logger.error("getAzureMemberServers : Error occurred while retrieve member server." , e);
			throw new ServerException(clientPropUtil.localizeWithClientBundle("connection.error", "localization.messages", sessionContext.getLocale()));
		}
		
	}
	
	/**
	 * Associates the plan using application id 139 when isAzureADClient is true, and 41 otherwise.
	 * A non-zero status is thrown, but the catch below turns it into the localized connection
	 * error, so the server's own message is only logged. Returns true on success.
	 */
	public boolean updateADClientPlan(int clientId, int planId, boolean isAzureADClient) {
		try
		{ 
			int appId;
			if(isAzureADClient) {
				appId = 139;
			}else {
				appId = 41;
			}			
			AssociateEntityToPlanResp planResp = clientService.setClientPlan(clientId, planId, appId, false);
			if (planResp != null && planResp.getOperationStatus().getErrorCode() != 0)
			{
				logger.error("updateADClientPlan: Associate plan to client request failed : " + planResp.getOperationStatus().getErrorMessage());
				throw new ServerException(planResp.getOperationStatus().getErrorCode(), planResp.getOperationStatus().getErrorMessage(), true);
			}
		} catch (Exception e)
		{
			logger.error("updateADClientPlan : Error occurred while update the ADClient Plan Info. clientId:[{}] planId:[{}]. Error is:[{}]", clientId, planId, e.getMessage());
			throw new ServerException(clientPropUtil.localizeWithClientBundle("connection.error", "localization.messages", sessionContext.getLocale()));
		}
		return true;
	}
	
	/*
	 * call create index server API
	 */
	public CloudOperationResp createAzureADActiveDirectoryIndex(Integer cloudClientId) {
		// Asks the server to configure an index server on cloudClientId with the single role
		// ACTIVEDIRECTORY_INDEX. The reply is returned without any status check, which is left to
		// the caller.
		IndexServerInfo indexServerInfo = new IndexServerInfo(); 
		ClientEntity indexServerClients = new ClientEntity (); 
		indexServerClients.setClientId(cloudClientId); 
		indexServerInfo.setIndexServerClients(indexServerClients); 
		List<String> roleNames= new ArrayList<>();
		roleNames.add(ACTIVEDIRECTORY_INDEX);
		indexServerInfo.setRoleNames(roleNames);
		CloudOperationResp cloudOperationResp = serverBroker.getResponse(RequestObject.post(CREATE_NEW_AZUREAD_INDEXSERVER, indexServerInfo), CloudOperationResp.class);
		return cloudOperationResp;
	}

	/**
	 * Requests count service accounts to be created with the given admin credential. A non-zero
	 * error code is thrown as a ServerException with the server's message, with the long code
	 * narrowed to int. Broker failures propagate without the localized wrapping used elsewhere.
	 */
	public ServiceAccountCreationResp createAzureADServiceAccount(Integer count , UserPassword adminCredential) {
		ServiceAccountCreationReq reqBody = new ServiceAccountCreationReq();
		reqBody.setOpType(AzureAdOperationType.CreateServiceAccountsForAzureDirectory);
		reqBody.setCountOfServiceAccount(count);
		reqBody.setAdminCredential(adminCredential);
		ServiceAccountCreationResp serviceAccountResp = serverBroker.getResponse(RequestObject.post("/ActiveDirectory/Azure/ServiceAccounts", reqBody), ServiceAccountCreationResp.class);
		long errorCode=serviceAccountResp.getErrorCode();
		if(errorCode!=0)
			throw new ServerException((int) errorCode,serviceAccountResp.getErrorMessage(),true);
        return serviceAccountResp;
	}
}
