/*
 * Builds file-system subclient create and update requests and posts them to the server through the
 * injected ServerBroker. createCollection first creates a storage policy through StorageService
 * and points the new subclient's data backups at it. Both methods fill the same SubClientInfo:
 * backup enabled, one content entry per path, and the two system-state flags. Both take the
 * backupset and instance ids from the first subclient that EntityService lists for the server, so
 * that server must already have one. A response with a nonzero error code becomes a
 * ServerException.
 */
package telnerex.web.fs;

import telnerex.msgs.web.App.CreateSubClientRequest;
import telnerex.msgs.web.App.CreateSubClientResponse;
import telnerex.msgs.web.App.FSSubclientProp;
import telnerex.msgs.web.App.GenericEntityResponse;
import telnerex.msgs.web.App.ListOperationType;
import telnerex.msgs.web.App.StorageDevice;
import telnerex.msgs.web.App.SubClientCommonProp;
import telnerex.msgs.web.App.SubClientContents;
import telnerex.msgs.web.App.SubClientInfo;
import telnerex.msgs.web.App.UpdateSubClientPropertiesRequest;
import telnerex.msgs.web.App.UpdateSubClientPropertiesResponse;
import telnerex.msgs.web.CvEntities.StoragePolicyEntity;
import telnerex.msgs.web.CvEntities.SubClientEntity;
import telnerex.web.config.CVSessionContext;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;
import telnerex.web.entity.EntityService;
import telnerex.web.model.Client;
import telnerex.web.storage.StorageService;
import telnerex.web.util.ClientPropertiesUtil;
import telnerex.web.vsa.ServerService;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FSClientService {
	private static Logger logger = LoggerFactory.getLogger(ServerService.class);
	@Inject
	ServerBroker serverBroker;

	@Inject
	private EntityService entityService;

	@Inject
	private StorageService storageService;

	@Inject
	private ClientPropertiesUtil clientPropertiesUtil;

	@Inject
	CVSessionContext sessionContext;

	public List<Client> getClients() {
		String url = "/Client/Agent?AppGroups=35"; //App Id for File system is 33 and App Group Id is 35
		List<Client> clients = new ArrayList<Client>();
		return clients;
	}

	public void createCollection(String name, List<String> includePaths, Integer retentionPeriod,
			Integer selectedLibrary, Integer serverId, Boolean backupSystemState,
			Boolean backupSystemStateforFullBkpOnly) {

		// The policy is created before the subclient lookup, so an empty lookup throws after the
		// policy already exists.
		int spId = storageService.createStoragePolicy(retentionPeriod, selectedLibrary);

		CreateSubClientRequest scReq = new CreateSubClientRequest();
		SubClientInfo scProps = new SubClientInfo();
		SubClientCommonProp commonProps = scProps.getCommonProperties();
		commonProps.setEnableBackup(true);
		StorageDevice sp = new StorageDevice();
		StoragePolicyEntity spe = new StoragePolicyEntity();
		spe.setStoragePolicyId(spId);
		sp.setDataBackupStoragePolicy(spe);
		commonProps.setStorageDevice(sp);

		scReq.setSubClientProperties(scProps);

		List<SubClientContents> contents = scProps.getContent();
		// Each path becomes its own entry; for example ["/home", "/var/log"] adds two entries. An
		// empty list adds none, and a null list throws before any request is sent.
		for (String path : includePaths) {
			SubClientContents c = new SubClientContents();
			c.setPath(path);
			contents.add(c);
		}
		// ADD asks the server to append these paths to the subclient content.
		scProps.setContentOperationType(ListOperationType.ADD);
		FSSubclientProp fscProp = scProps.getFsSubClientProp();
		fscProp.setBackupSystemState(backupSystemState);
		fscProp.setBackupSystemStateforFullBkpOnly(backupSystemStateforFullBkpOnly);

		// Only the backupset and instance ids of the first returned subclient are used; the rest
		// of the list is ignored.
		List<SubClientInfo> scList = entityService.getSubclientsForClient(serverId, 33);
		// An empty list leaves nothing to copy the ids from, so the method logs the error and
		// throws.
		if (scList.isEmpty()) {
			String message = "No subclient found to get entity info";
			logger.error(message);
			throw new ServerException(message);
		}

		SubClientEntity defaultScEntity = scList.get(0).getSubClientEntity();
		// A new entity identifies the subclient to create: the caller's server and name, plus the
		// borrowed parent ids.
		SubClientEntity scEntity = new SubClientEntity();
		scEntity.setClientId(serverId);
		scEntity.setSubclientName(name);
		scEntity.setBackupsetId(defaultScEntity.getBackupsetId());
		scEntity.setInstanceId(defaultScEntity.getInstanceId());
		scEntity.setAppName("File System");
		scProps.setSubClientEntity(scEntity);

		CreateSubClientResponse scCreateResp = (CreateSubClientResponse) serverBroker
				.getResponse(RequestObject.post("/subclient", scReq), CreateSubClientResponse.class);

		GenericEntityResponse resp = scCreateResp.getResponse();
		// Any nonzero code aborts with the server's own code and message; zero returns normally,
		// with nothing to hand back.
		if (resp.getErrorCode(true) != 0) {
			throw new ServerException(resp.getErrorCode(true).intValue(), resp.getErrorString(), true);
		}

	}

	public void updateCollection(Integer collectionId, String name, List<String> includePaths, Integer retentionPeriod,
			Integer selectedLibrary, Integer serverId, Boolean backupSystemState,
			Boolean backupSystemStateforFullBkpOnly) {

		// Mirrors createCollection, but it creates no storage policy and changes none.
		UpdateSubClientPropertiesRequest scReq = new UpdateSubClientPropertiesRequest();
		SubClientInfo scProps = new SubClientInfo();
		SubClientCommonProp commonProps = scProps.getCommonProperties();
		commonProps.setEnableBackup(true);
		scReq.setSubClientProperties(scProps);

		List<SubClientContents> contents = scProps.getContent();
		for (String path : includePaths) {
			SubClientContents c = new SubClientContents();
			c.setPath(path);
			contents.add(c);
		}
		// OVERWRITE replaces the whole content list with these paths, so every path to keep must
		// be passed.
		scProps.setContentOperationType(ListOperationType.OVERWRITE);
		FSSubclientProp fscProp = scProps.getFsSubClientProp();
		fscProp.setBackupSystemState(backupSystemState);
		fscProp.setBackupSystemStateforFullBkpOnly(backupSystemStateforFullBkpOnly);

		List<SubClientInfo> scList = entityService.getSubclientsForClient(serverId, 33);
		if (scList.isEmpty()) {
			String message = "No subclient found to get entity info";
			logger.error(message);
			throw new ServerException(message);
		}

		SubClientEntity defaultScEntity = scList.get(0).getSubClientEntity();
		SubClientEntity scEntity = new SubClientEntity();
		scEntity.setClientId(serverId);
		scEntity.setSubclientName(name);
		// Setting the subclient id names the existing subclient; collectionId is also part of the
		// posted URL.
		scEntity.setSubclientId(collectionId);
		scEntity.setBackupsetId(defaultScEntity.getBackupsetId());
		scEntity.setInstanceId(defaultScEntity.getInstanceId());
		scEntity.setAppName("File System");
		scProps.setSubClientEntity(scEntity);

		UpdateSubClientPropertiesResponse scCreateResp = (UpdateSubClientPropertiesResponse) serverBroker
				.getResponse(RequestObject.post("/subclient/" + collectionId, scReq),
						UpdateSubClientPropertiesResponse.class);

		// The update response holds one entry per entity; the first entry with a nonzero code
		// throws, and later entries are not checked.
		for (GenericEntityResponse resp : scCreateResp.getResponse()) {
			if (resp.getErrorCode(true) != 0) {
				throw new ServerException(resp.getErrorCode(true).intValue(), resp.getErrorString(), true);
			}
		}

	}

}
