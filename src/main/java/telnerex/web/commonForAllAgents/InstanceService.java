/*
 * Instance operations shared by the agents' pages, written from what their callers ask of it
 * (InstanceController, the Salesforce organisations, activity control, storage): an instance's
 * details, creating, updating, deleting, deconfiguring and reconfiguring one, the SQL Server
 * instances and databases a client has and has not configured yet, the RDS databases, discovery,
 * the pseudo clients that carry an instance, and whether an object storage instance's credential
 * is ready. Each goes to the web service's Instance (and sql) API; a reply's non-zero code becomes
 * a ServerException with the server's message where the caller expects a value back.
 */
package telnerex.web.commonForAllAgents;

import telnerex.msgs.web.App.BrowseRDSInventoryReq;
import telnerex.msgs.web.App.BrowseRDSInventoryResp;
import telnerex.msgs.web.App.ClientType;
import telnerex.msgs.web.App.CreateInstanceRequest;
import telnerex.msgs.web.App.CreateInstanceResponse;
import telnerex.msgs.web.App.CreatePseudoClientRequest;
import telnerex.msgs.web.App.GenericEntityResponse;
import telnerex.msgs.web.App.GenericResp;
import telnerex.msgs.web.App.GetInstancePropertiesResponse;
import telnerex.msgs.web.App.GetSQLDatabaseConfigurationResponse;
import telnerex.msgs.web.App.GetSQLDatabaseListResponse;
import telnerex.msgs.web.App.GetSQLUnConfiguredServersRequest;
import telnerex.msgs.web.App.GetSQLUnConfiguredServersResponse;
import telnerex.msgs.web.App.InstanceInformation;
import telnerex.msgs.web.App.RDSDBInstance;
import telnerex.msgs.web.App.SQLDatabaseInfo;
import telnerex.msgs.web.App.SQLDiscoveredServer;
import telnerex.msgs.web.App.SQLSubclientContent;
import telnerex.msgs.web.App.SubClientInfo;
import telnerex.msgs.web.App.UpdateInstancePropertiesRequest;
import telnerex.msgs.web.App.UpdateInstancePropertiesResponse;
import telnerex.msgs.web.App.ValidateObjectStorageCredentialRequest;
import telnerex.msgs.web.App.ValidateObjectStorageCredentialResponse;
import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.InstanceEntity;
import telnerex.msgs.web.CvEntities.PlanEntity;
import telnerex.msgs.web.CvEntities.SubClientEntity;
import telnerex.msgs.web.TMMsg.CreateTaskReq;
import telnerex.msgs.web.TMMsg.CreateTaskResp;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;
import telnerex.web.entity.EntityService;
import telnerex.web.entity.EntityUtils;

import jakarta.inject.Inject;

import java.io.Serializable;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InstanceService implements Serializable {
	private static final long serialVersionUID = 1L;

	private static Logger logger = LoggerFactory.getLogger(InstanceService.class);

	/** The PostgreSQL agent, whose instances hold a file system based and a dump based backup set. */
	private static final int POSTGRESQL_APP_ID = 125;

	@Inject
	private ServerBroker serverBroker;

	@Inject
	private EntityService entityService;

	@Inject
	private SubclientService subclientService;

	@Inject
	private ClientService clientService;

	/** An instance's properties at the level asked for (GET /Instance/{id}), or null when none. */
	public InstanceInformation getFullInstanceDetails(Integer instanceId, Integer propertyLevel) {
		GetInstancePropertiesResponse resp = serverBroker.getResponse(
				RequestObject.get("/Instance/" + instanceId + "?propertyLevel=" + (propertyLevel == null ? 10 : propertyLevel)),
				GetInstancePropertiesResponse.class);
		if (resp == null || resp.getInstanceProperties().isEmpty()) {
			return null;
		}
		return resp.getInstanceProperties().get(0);
	}

	/**
	 * Creates a SQL Server instance from the page's instance entity (JSON) and its settings: VSS,
	 * the VDI time-out, the description and, when the global authentication is overridden, the
	 * local system account or the user and password given (sent UTF-8 encoded).
	 */
	public GenericEntityResponse createSqlServer(String instanceEntityJSON, Boolean useVss, Integer vdiTimeOut, String description,
			Boolean overrideGlobalAuthentication, boolean localSystemAccount, String userName, String password) {
		InstanceEntity instance = CVCoreUtil.getRespObjectFromJson(InstanceEntity.class, instanceEntityJSON);
		instance.set_type_(EntityType.INSTANCE_ENTITY);
		InstanceInformation props = new InstanceInformation();
		props.setInstance(instance);
		props.setDescription(description);
		props.getMssqlInstance().setUseVss(useVss);
		props.getMssqlInstance().setVDITimeOut(vdiTimeOut == null ? null : vdiTimeOut.longValue());
		props.getMssqlInstance().getOverrideHigherLevelSettings().setOverrideGlobalAuthentication(Boolean.TRUE.equals(overrideGlobalAuthentication));
		props.getMssqlInstance().getOverrideHigherLevelSettings().setUseLocalSystemAccount(localSystemAccount);
		if (Boolean.TRUE.equals(overrideGlobalAuthentication) && !localSystemAccount) {
			UserPassword account = props.getMssqlInstance().getOverrideHigherLevelSettings().getUserAccount();
			account.setUserName(userName);
			if (password != null) {
				account.setPassword(password.getBytes(StandardCharsets.UTF_8));
			}
		}
		return createInstance(instance, props, null, null, null);
	}

	/** The SQL servers found on a client (or its cloud account) that have no instance configured yet. */
	public List<SQLDiscoveredServer> getUnconfiguredServers(Integer clientId) {
		GetSQLUnConfiguredServersRequest req = new GetSQLUnConfiguredServersRequest();
		req.getClient().setClientId(clientId);
		GetSQLUnConfiguredServersResponse resp = serverBroker.getResponse(RequestObject.post("/sql/UnconfiguredServers", req),
				GetSQLUnConfiguredServersResponse.class);
		return resp.getServers();
	}

	/** The databases of a SQL instance with the subclients that hold them. */
	public List<SQLSubclientContent> getSQLDatabaseConfiguration(Integer clientId, Integer instanceId) {
		GetSQLDatabaseConfigurationResponse resp = serverBroker.getResponse(
				RequestObject.get("/sql/instance/" + instanceId + "/DatabaseConfiguration?clientId=" + clientId),
				GetSQLDatabaseConfigurationResponse.class);
		return resp.getContent();
	}

	/** The RDS databases the cloud account of an instance holds. */
	public List<RDSDBInstance> getRDSDiscoveredDatabaseList(Integer clientId, Integer instanceId) {
		BrowseRDSInventoryReq req = new BrowseRDSInventoryReq();
		req.getInstance().setClientId(clientId);
		req.getInstance().setInstanceId(instanceId);
		BrowseRDSInventoryResp resp = serverBroker.getResponse(RequestObject.post("/sql/RDSInventory", req), BrowseRDSInventoryResp.class);
		return resp.getRdsDBInstances();
	}

	/** The databases of a SQL instance that no subclient holds yet. */
	public List<SQLDatabaseInfo> getSQLDiscoveredDatabaseList(Integer clientId, Integer instanceId) {
		return sqlDatabases(clientId, instanceId, true);
	}

	/** All the databases of a SQL instance. */
	public List<SQLDatabaseInfo> getSQLDatabases(Integer clientId, Integer instanceId) {
		return sqlDatabases(clientId, instanceId, false);
	}

	private List<SQLDatabaseInfo> sqlDatabases(Integer clientId, Integer instanceId, boolean unconfiguredOnly) {
		GetSQLDatabaseListResponse resp = serverBroker.getResponse(RequestObject.get("/sql/instance/" + instanceId
				+ "/Databases?clientId=" + clientId + (unconfiguredOnly ? "&unconfigured=true" : "")), GetSQLDatabaseListResponse.class);
		return resp.getDatabaseAssociation();
	}

	/**
	 * The entity of a node of the agents' tree by its kind (client, agent, instance, backupset or
	 * subclient, as the tree names them) and id; null for another kind.
	 */
	public GenericEntity getNodeEntity(String nodeType, Integer entityId) {
		if (nodeType == null || entityId == null) {
			return null;
		}
		switch (nodeType.toLowerCase()) {
		case "client":
			return EntityUtils.ClientEntityToGenericEntity(entityService.getClientForId(entityId).getClient().getClientEntity());
		case "instance":
			return EntityUtils.getInstanceEntityToGenericEntity(entityService.getInstanceForId(entityId).getInstance());
		case "backupset":
			return EntityUtils.getBackupsetEntityToGenericEntity(entityService.getBackupSetForId(entityId).getBackupSetEntity());
		case "subclient":
			return EntityUtils.getSubclientEntityToGenericEntity(entityService.getSubclientForId(entityId).getSubClientEntity());
		default:
			logger.debug("No entity for node type {}", nodeType);
			return null;
		}
	}

	/**
	 * Creates an instance with its properties (POST /Instance); the database password, and the OS
	 * user's, go where the instance's kind keeps its accounts, and the plan, when given, on the
	 * instance. Returns the reply's entry (its code, message and the new instance).
	 */
	public GenericEntityResponse createInstance(InstanceEntity instance, InstanceInformation instanceProperties, String password,
			String osUserPassword, Integer planId) {
		InstanceInformation props = instanceProperties == null ? new InstanceInformation() : instanceProperties;
		props.setInstance(instance);
		setPasswords(props, password, osUserPassword);
		if (planId != null) {
			props.setPlanEntity(new PlanEntity().setPlanId(planId));
		}
		CreateInstanceRequest req = new CreateInstanceRequest();
		req.setInstanceProperties(props);
		CreateInstanceResponse resp = serverBroker.getResponse(RequestObject.post("/Instance", req), CreateInstanceResponse.class);
		return resp.getResponse();
	}

	/**
	 * Creates an instance and then sends the properties of its subclient of that name (its default
	 * subclient when no name is given); returns the code of the subclient's update (0 when done).
	 */
	public Long createInstanceAndUpdateSubclient(InstanceEntity instance, InstanceInformation instanceProperties, SubClientInfo subclientProperties,
			String subclientName) {
		GenericEntityResponse created = createInstance(instance, instanceProperties, null, null, null);
		if (created.getErrorCode(true) != 0) {
			throw new ServerException(created.getErrorCode().intValue(), created.getErrorString(), true);
		}
		Integer instanceId = created.getEntity().getInstanceId();
		String name = subclientName == null || subclientName.isEmpty() ? "default" : subclientName;
		for (SubClientInfo subclient : entityService.getSubclientsForClient(instance.getClientId(), instance.getApplicationId(), instanceId)) {
			if (name.equalsIgnoreCase(subclient.getSubClientEntity().getSubclientName())) {
				subclientProperties.setSubClientEntity(subclient.getSubClientEntity());
				return subclientService.updateSubclient(EntityUtils.getSubclientEntityToGenericEntity(subclient.getSubClientEntity()),
						subclientProperties);
			}
		}
		throw new ServerException("The new instance has no subclient " + name);
	}

	/**
	 * Sends the instance's properties (POST /Instance/{id}, the entity as the association) and
	 * returns the first entry of the reply (its error code and string), or an entry with code 0
	 * where the reply lists none. The passwords, where given, go where the instance's kind keeps
	 * its accounts.
	 */
	public GenericEntityResponse updateInstance(GenericEntity instance, InstanceInformation instanceProperties, String password,
			String osUserPassword) {
		return updateInstance(instance, instanceProperties, password, osUserPassword, null);
	}

	/** As updateInstance, renaming the instance where a new name is given. */
	public GenericEntityResponse updateInstance(GenericEntity instance, InstanceInformation instanceProperties, String password,
			String osUserPassword, String newInstanceName) {
		InstanceInformation props = instanceProperties == null ? new InstanceInformation() : instanceProperties;
		setPasswords(props, password, osUserPassword);
		if (newInstanceName != null && !newInstanceName.isEmpty()) {
			props.getInstance().setInstanceName(newInstanceName);
		}
		UpdateInstancePropertiesRequest req = new UpdateInstancePropertiesRequest();
		req.getAssociation().getEntity().add(instance);
		req.setInstanceProperties(props);
		UpdateInstancePropertiesResponse resp = serverBroker.getResponse(
				RequestObject.post("/Instance/" + instance.getInstanceId(), req), UpdateInstancePropertiesResponse.class);
		if (resp.getResponse().isEmpty()) {
			return new GenericEntityResponse().setErrorCode(0L);
		}
		return resp.getResponse().get(0);
	}

	/** Deletes an instance (DELETE /Instance/{id}); the reply's code and message. */
	public Object deleteInstance(GenericEntity instance) {
		return check(serverBroker.getResponse(RequestObject.delete("/Instance/" + instance.getInstanceId()), GenericResp.class));
	}

	/** Deconfigures an instance (its data kept, its backups stopped). */
	public Object deconfigureInstance(InstanceEntity instance) {
		return instanceAction(instance.getInstanceId(), "deconfigure");
	}

	/** Reconfigures a deconfigured instance. */
	public Object reconfigureInstance(InstanceEntity instance) {
		return instanceAction(instance.getInstanceId(), "reconfigure");
	}

	/** Has the status of an Oracle instance read again; its properties as they are then. */
	public Object refreshOraInstanceStatus(GenericEntity instance) {
		instanceAction(instance.getInstanceId(), "refresh");
		return getFullInstanceDetails(instance.getInstanceId(), 10);
	}

	private GenericResp instanceAction(Integer instanceId, String action) {
		return check(serverBroker.getResponse(RequestObject.post("/Instance/" + instanceId + "/action/" + action, null), GenericResp.class));
	}

	/** Submits the task of a script preview job as the page built it (POST /CreateTask). */
	public CreateTaskResp submitScriptPreviewJob(CreateTaskReq createTask) {
		return serverBroker.getResponse(RequestObject.post("/CreateTask", createTask), CreateTaskResp.class);
	}

	/** Has the agent of a client discover its instances (or one instance's databases); true when started. */
	public Boolean discoverInstances(Integer clientId, String clientName, Integer appId, String instanceName, Integer instanceId) {
		StringBuilder api = new StringBuilder("/Instance/DiscoverInstances?appId=").append(appId);
		if (clientId != null) {
			api.append("&clientId=").append(clientId);
		}
		if (clientName != null) {
			api.append("&clientName=").append(URLEncoder.encode(clientName, StandardCharsets.UTF_8));
		}
		if (instanceName != null) {
			api.append("&instanceName=").append(URLEncoder.encode(instanceName, StandardCharsets.UTF_8));
		}
		if (instanceId != null) {
			api.append("&instanceId=").append(instanceId);
		}
		return ok(serverBroker.getResponse(RequestObject.post(api.toString(), null), GenericResp.class));
	}

	/** Has the SAP HANA instance's databases discovered; true when started. */
	public Boolean discoverHanaDatabases(String instanceId) {
		return ok(serverBroker.getResponse(RequestObject.post("/Instance/" + instanceId + "/action/discoverDatabases", null), GenericResp.class));
	}

	/**
	 * The default subclient of a PostgreSQL instance's dump based backup set (isDump) or of its file
	 * system based one; null when the instance has none.
	 */
	public SubClientEntity getPgDefaultSubclientEntity(Integer clientId, Integer instanceId, boolean isDump) {
		for (SubClientInfo subclient : entityService.getSubclientsForClient(clientId, POSTGRESQL_APP_ID, instanceId)) {
			SubClientEntity entity = subclient.getSubClientEntity();
			String backupset = entity.getBackupsetName() == null ? "" : entity.getBackupsetName().toLowerCase();
			if ("default".equalsIgnoreCase(entity.getSubclientName()) && backupset.contains("dump") == isDump) {
				return entity;
			}
		}
		return null;
	}

	/**
	 * Creates the pseudo client an instance of a cloud or distributed application lives on (named
	 * as the instance's client), then the instance on it; the reply of the instance's creation.
	 */
	public GenericEntityResponse createPseudoClient(InstanceEntity instance, InstanceInformation instanceProperties, Integer planId) {
		CreatePseudoClientRequest req = new CreatePseudoClientRequest();
		req.getEntity().setClientName(instance.getClientName());
		if (planId != null) {
			req.getClientInfo().setPlan(new PlanEntity().setPlanId(planId));
		}
		int clientId = clientService.createPseudoClient(req);
		instance.setClientId(clientId);
		instance.set_type_(EntityType.INSTANCE_ENTITY);
		return createInstance(instance, instanceProperties, null, null, planId);
	}

	/** Creates the SAP HANA (distributed database) pseudo client of that name; its entity. */
	public GenericEntity createHanaClient(String clientName) {
		CreatePseudoClientRequest req = new CreatePseudoClientRequest();
		req.getEntity().setClientName(clientName);
		req.getClientInfo().setClientType(ClientType.DISTRIBUTED_DATABASE_CLIENT);
		int clientId = clientService.createPseudoClient(req);
		GenericEntity client = new GenericEntity();
		client.set_type_(EntityType.CLIENT_ENTITY);
		client.setClientId(clientId);
		client.setClientName(clientName);
		return client;
	}

	/** Whether the credential of an object storage instance is ready, and when that was checked. */
	public ValidateObjectStorageCredentialResponse validateCredentialReadiness(Integer instanceId) {
		ValidateObjectStorageCredentialRequest req = new ValidateObjectStorageCredentialRequest();
		req.getInstance().setInstanceId(instanceId);
		return serverBroker.getResponse(RequestObject.post("/Instance/" + instanceId + "/ValidateCredential", req),
				ValidateObjectStorageCredentialResponse.class);
	}

	/**
	 * The database password goes to the account the instance's kind keeps for its database (DB2's
	 * user account, Informix's user, Oracle's and SAP for Oracle's connect string user); the OS
	 * user's to Oracle's (and SAP for Oracle's) OS user. Both are sent UTF-8 encoded.
	 */
	private static void setPasswords(InstanceInformation props, String password, String osUserPassword) {
		if (password != null) {
			byte[] bytes = password.getBytes(StandardCharsets.UTF_8);
			if (props.getDb2Instance(false) != null) {
				props.getDb2Instance().getUserAccount().setPassword(bytes);
			}
			if (props.getInformixInstance(false) != null) {
				props.getInformixInstance().getInformixUser().setPassword(bytes);
			}
			if (props.getOracleInstance(false) != null) {
				props.getOracleInstance().getSqlConnect().setPassword(bytes);
			}
			if (props.getSapOracleInstance(false) != null) {
				props.getSapOracleInstance().getSqlConnect().setPassword(bytes);
			}
		}
		if (osUserPassword != null) {
			byte[] bytes = osUserPassword.getBytes(StandardCharsets.UTF_8);
			if (props.getOracleInstance(false) != null) {
				props.getOracleInstance().getOracleUser().setPassword(bytes);
			}
			if (props.getSapOracleInstance(false) != null) {
				props.getSapOracleInstance().getOracleUser().setPassword(bytes);
			}
		}
	}

	private static <T extends GenericResp> T check(T resp) {
		if (!ok(resp)) {
			throw new ServerException(resp.getErrorCode(), resp.getErrorMessage(), true);
		}
		return resp;
	}

	private static boolean ok(GenericResp resp) {
		return resp == null || resp.getErrorCode(true) == 0;
	}
}
