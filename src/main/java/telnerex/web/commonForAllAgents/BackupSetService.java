/*
 * Backup sets of the agents' pages: the file system backup sets, creating, updating and deleting
 * one, and the IBM i and DB2 details of one, through the CommServe's Backupset API.
 */
package telnerex.web.commonForAllAgents;

import telnerex.msgs.web.App.BackupSetInfo;
import telnerex.msgs.web.App.CreateBackupSetRequest;
import telnerex.msgs.web.App.GenericResp;
import telnerex.msgs.web.App.GetBackupsetPropertiesResponse;
import telnerex.msgs.web.App.GetUsedIBMIASPContentFlagResp;
import telnerex.msgs.web.CvEntities.BackupSetEntity;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.PlanEntity;
import telnerex.msgs.web.Ida.DB2StorageGroupsResp;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;

import jakarta.inject.Inject;

import java.io.Serializable;

public class BackupSetService implements Serializable {
	private static final long serialVersionUID = 1L;

	@Inject
	private ServerBroker serverBroker;

	/** The file system backup sets (of a client and agent, or all; archival ones if asked). */
	public GetBackupsetPropertiesResponse getFsBackupSets(Integer fsType, Integer clientId, Integer applicationId, Boolean isArchival) {
		StringBuilder api = new StringBuilder("/Backupset?fsType=").append(fsType == null ? "" : fsType);
		if (clientId != null) {
			api.append("&clientId=").append(clientId);
		}
		if (applicationId != null) {
			api.append("&applicationId=").append(applicationId);
		}
		if (isArchival != null) {
			api.append("&isArchival=").append(isArchival);
		}
		return serverBroker.getResponse(RequestObject.get(api.toString()), GetBackupsetPropertiesResponse.class);
	}

	/** Creates a backup set on a client's agent, with its plan; true when the CommServe made it. */
	public boolean createBackupSet(Integer clientId, Integer appId, Integer planId, String backupsetName, Boolean isDefaultBackupSet,
			BackupSetInfo backupsetInfo) {
		BackupSetInfo info = backupsetInfo == null ? new BackupSetInfo() : backupsetInfo;
		info.getBackupSetEntity().setClientId(clientId);
		info.getBackupSetEntity().setApplicationId(appId);
		info.getBackupSetEntity().setBackupsetName(backupsetName);
		info.getCommonBackupSet().setIsDefaultBackupSet(Boolean.TRUE.equals(isDefaultBackupSet));
		if (planId != null) {
			info.setPlanEntity(new PlanEntity().setPlanId(planId));
		}
		CreateBackupSetRequest req = new CreateBackupSetRequest();
		req.setBackupSetInfo(info);
		return ok(serverBroker.getResponse(RequestObject.post("/Backupset", req), GenericResp.class));
	}

	/** Updates a backup set's properties (and whether it is its agent's default); true when done. */
	public boolean updateBackupsetDetails(BackupSetEntity backupSetEntity, Boolean isDefaultBackupset, BackupSetInfo backupsetInfo) {
		BackupSetInfo info = backupsetInfo == null ? new BackupSetInfo() : backupsetInfo;
		info.setBackupSetEntity(backupSetEntity);
		if (isDefaultBackupset != null) {
			info.getCommonBackupSet().setIsDefaultBackupSet(isDefaultBackupset);
		}
		CreateBackupSetRequest req = new CreateBackupSetRequest();
		req.setBackupSetInfo(info);
		return ok(serverBroker.getResponse(RequestObject.post("/Backupset/" + backupSetEntity.getBackupsetId(), req), GenericResp.class));
	}

	public void deleteBackupSet(GenericEntity entity) {
		GenericResp resp = serverBroker.getResponse(RequestObject.delete("/Backupset/" + entity.getBackupsetId()), GenericResp.class);
		if (!ok(resp)) {
			throw new ServerException(resp.getErrorMessage());
		}
	}

	public DB2StorageGroupsResp getDB2StorageGroups(Integer backupsetId) {
		return serverBroker.getResponse(RequestObject.get("/Backupset/" + backupsetId + "/DB2StorageGroups"), DB2StorageGroupsResp.class);
	}

	public GetUsedIBMIASPContentFlagResp getUsedIBMIASPContentFlag(Integer backupsetId) {
		return serverBroker.getResponse(RequestObject.get("/Backupset/" + backupsetId + "/UsedIBMIASPContentFlag"),
				GetUsedIBMIASPContentFlagResp.class);
	}

	private static boolean ok(GenericResp resp) {
		return resp == null || resp.getErrorCode(true) == 0;
	}
}
