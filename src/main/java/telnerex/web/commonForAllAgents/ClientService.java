/*
 * Client operations shared by the agents' pages: associating a client with a plan.
 */
package telnerex.web.commonForAllAgents;

import telnerex.msgs.web.Api.AssociateClientToPlanReq;
import telnerex.msgs.web.Api.AssociateEntityToPlanResp;
import telnerex.msgs.web.Api.OperationTask;
import telnerex.msgs.web.App.CreatePseudoClientRequest;
import telnerex.msgs.web.App.CreatePseudoClientResponse;
import telnerex.msgs.web.App.GenericEntityResponse;
import telnerex.msgs.web.App.ClientInfo;
import telnerex.msgs.web.App.GetClientPropertiesResponse;
import telnerex.msgs.web.App.ListOperationType;
import telnerex.msgs.web.App.SetClientPropertiesRequest;
import telnerex.msgs.web.App.SetClientPropertiesResponse;
import telnerex.msgs.web.CVGui.GenericResp;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.TMMsg.LicInfo;
import telnerex.msgs.web.TMMsg.LicInfoEx;
import telnerex.msgs.web.TMMsg.ReleaseConsumedLicenseReq;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import jakarta.inject.Inject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ClientService implements Serializable {
	private static final long serialVersionUID = 1L;
	private static Logger logger = LoggerFactory.getLogger(ClientService.class);

	@Inject
	private ServerBroker serverBroker;

	/**
	 * Associates the client with the plan for the one application (agent) given: PUT
	 * /plan/{planId}/Clients with the client, the AppIds task naming the application, and
	 * ProcessSubClients as asked (its subclients take the plan too).
	 */
	public AssociateEntityToPlanResp setClientPlan(Integer clientId, Integer planId, int appId, boolean processSubClients) {
		AssociateClientToPlanReq req = new AssociateClientToPlanReq();
		req.getPlan().setPlanId(planId);
		req.getClients().add(new ClientEntity().setClientId(clientId));
		List<OperationTask> tasks = req.getAdditonalTasks();
		tasks.add(setOperationTask("ProcessSubClients", processSubClients ? "1" : "0"));
		tasks.add(setOperationTask("ProcessDefaultSubClientsOnly", "0"));
		tasks.add(setOperationTask("IncludeAllAppTypes", "0"));
		OperationTask appIdsTask = setOperationTask("AppIds", "1");
		appIdsTask.getParameters().add(setOperationTask("AppIds", String.valueOf(appId)));
		tasks.add(appIdsTask);
		req.setClientOperationType(ListOperationType.OVERWRITE);
		RequestObject requestObject = RequestObject.put(String.format("/plan/%s/Clients", planId), req);
		return serverBroker.getResponse(requestObject, AssociateEntityToPlanResp.class);
	}

	/** A task of a request's additional tasks: its key and value. */
	public OperationTask setOperationTask(String key, String value) {
		OperationTask task = new OperationTask();
		task.setKey(key);
		task.setValue(value);
		return task;
	}

	/**
	 * Releases licenses the client consumed: POST /Client/License/Release. With allLicenses (or no
	 * list) one entry of platform type 1 is sent with the application type given, zero license
	 * type and an empty name, as the agents' own release requests do; otherwise the list given.
	 * Returns "Success", or the server's error message.
	 */
	public String releaseLicense(Integer clientId, List<LicInfoEx> licenses, boolean allLicenses,
			boolean clientLevelOperation, int appType) {
		ReleaseConsumedLicenseReq req = new ReleaseConsumedLicenseReq();
		req.setClientEntity(new ClientEntity().setClientId(clientId));
		req.setIsClientLevelOperation(clientLevelOperation);
		if (allLicenses || licenses == null) {
			LicInfo licenseInfo = new LicInfo();
			licenseInfo.setAppType(appType);
			licenseInfo.setLicenseType(0);
			licenseInfo.setLicenseName("");
			LicInfoEx licenseInfoEx = new LicInfoEx();
			licenseInfoEx.setPlatformType(1);
			licenseInfoEx.setLicense(licenseInfo);
			licenses = new ArrayList<LicInfoEx>();
			licenses.add(licenseInfoEx);
		}
		req.setLicensesInfo(licenses);
		GenericResp resp = serverBroker.getResponse(RequestObject.post("/Client/License/Release", req), GenericResp.class);
		if (resp.getErrorCode() != null && resp.getErrorCode() != 0) {
			logger.error("Release license for client {} failed: {} {}", clientId, resp.getErrorCode(), resp.getErrorMessage());
			return resp.getErrorMessage();
		}
		return "Success";
	}

	/**
	 * Posts the client's new properties to /Client/{clientId}. A non-zero code in the first
	 * reply entry becomes a ServerException with the server's message; fieldName and value only
	 * name the change in the log.
	 */
	public void updateClientProperties(Integer clientId, SetClientPropertiesRequest req, String fieldName, String value) {
		logger.debug("Updating {} {} of client {}", fieldName, value, clientId);
		SetClientPropertiesResponse resp = serverBroker.getResponse(RequestObject.post("/Client/" + clientId, req),
				SetClientPropertiesResponse.class);
		if (resp != null && resp.getResponse() != null && !resp.getResponse().isEmpty()) {
			GenericEntityResponse first = resp.getResponse().get(0);
			if (first != null && first.getErrorCode() != null && first.getErrorCode() != 0) {
				logger.error("Update of {} for client {} failed: {}", fieldName, clientId, first.getErrorString());
				throw new ServerException(first.getErrorString());
			}
		}
	}

	/**
	 * Creates the pseudo client the request describes: POST /Client. A non-zero code in the reply
	 * becomes a ServerException with the server's message; otherwise the new client's id.
	 */
	public int createPseudoClient(CreatePseudoClientRequest createReq) {
		CreatePseudoClientResponse createClientResp = serverBroker.getResponse(RequestObject.post("/Client", createReq),
				CreatePseudoClientResponse.class);
		if (createClientResp.getResponse().getErrorCode() != 0) {
			throw new ServerException(createClientResp.getResponse().getErrorCode().intValue(),
					createClientResp.getResponse().getErrorString(), true);
		}
		return createClientResp.getResponse().getEntity().getClientId();
	}

	/** The clients that have the package (of the id given) installed: GET /Client?PackageId={id}. */
	public List<ClientEntity> getClientsForPackage(int packageId) {
		GetClientPropertiesResponse resp = serverBroker.getResponse(RequestObject.get("/Client?PackageId=" + packageId),
				GetClientPropertiesResponse.class);
		List<ClientEntity> clients = new ArrayList<ClientEntity>();
		if (resp != null) {
			for (ClientInfo client : resp.getClientProperties()) {
				clients.add(client.getClient().getClientEntity());
			}
		}
		return clients;
	}
}
