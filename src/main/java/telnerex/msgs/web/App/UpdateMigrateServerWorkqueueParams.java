/*
 * Carries the values passed to a work-queue step for migrate-server updates: destination client
 * id, app type id, a Windows file-system flag, two XML strings, a workflow schedule status and
 * name/value metadata. Fields start null. Every no-arg getter except the schedule-status one
 * stores and returns a default of 0, false or an empty string, while getX(false) returns the raw
 * field. Setters return this for chaining. The copy constructor duplicates the scalar and string
 * values but keeps the same schedule-status object as the source.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UpdateMigrateServerWorkqueueParams implements Serializable {
	protected Integer destinationClientId = null;
	protected Integer appTypeId = null;
	/**
	 * The wrapper type keeps unset (null) apart from false until getIsWinFsAppType() stores a
	 * default.
	 */
	protected Boolean isWinFsAppType = null;
	/**
	 * Both XML payloads are held as plain strings, and nothing in this class parses or checks
	 * them.
	 */
	protected String migrateServerDetailsXML = null;
	protected String processingInfoXML = null;
	protected FilerMigratedWorkflowScheduleStatus workflowScheduleStatus = null;
	protected List<NameValue> metaInfo;

	public interface Fields {
		String DESTINATION_CLIENT_ID = "destinationClientId";
		String APP_TYPE_ID = "appTypeId";
		String IS_WIN_FS_APP_TYPE = "isWinFsAppType";
		String MIGRATE_SERVER_DETAILS_XML = "migrateServerDetailsXML";
		String PROCESSING_INFO_XML = "processingInfoXML";
		String WORKFLOW_SCHEDULE_STATUS = "workflowScheduleStatus";

	}
	public UpdateMigrateServerWorkqueueParams() {

	}
	/**
	 * A null source leaves every field null. metaInfo is not copied, so the new object starts
	 * without metadata.
	 */
	public UpdateMigrateServerWorkqueueParams(UpdateMigrateServerWorkqueueParams obj) {
		if (obj == null) {
			return;
		}
		if (obj.destinationClientId != null) {
			this.destinationClientId = new Integer(obj.destinationClientId);
		}
		if (obj.appTypeId != null) {
			this.appTypeId = new Integer(obj.appTypeId);
		}
		if (obj.isWinFsAppType != null) {
			this.isWinFsAppType = new Boolean(obj.isWinFsAppType);
		}
		if (obj.migrateServerDetailsXML != null) {
			this.migrateServerDetailsXML = new String(obj.migrateServerDetailsXML);
		}
		if (obj.processingInfoXML != null) {
			this.processingInfoXML = new String(obj.processingInfoXML);
		}		
		// This is assigned without a copy, so both objects refer to one
		// FilerMigratedWorkflowScheduleStatus and a change made through either is seen by the
		// other. A null source value just leaves the field null.
		this.workflowScheduleStatus = obj.workflowScheduleStatus;
	}
	public Integer getDestinationClientId(boolean init) {
		if (init) {
			return getDestinationClientId();
		}
		return destinationClientId;
	}
	
	public Integer getDestinationClientId() {
		if (destinationClientId == null) {
			destinationClientId = 0;
		}
		return destinationClientId;
	}
	
	public UpdateMigrateServerWorkqueueParams setDestinationClientId(Integer destinationClientId) {
		this.destinationClientId = destinationClientId;
		return this;
	}
	
	public Integer getAppTypeId(boolean init) {
		if (init) {
			return getAppTypeId();
		}
		return appTypeId;
	}
	
	public Integer getAppTypeId() {
		if (appTypeId == null) {
			appTypeId = 0;
		}
		return appTypeId;
	}
	
	public UpdateMigrateServerWorkqueueParams setAppTypeId(Integer appTypeId) {
		this.appTypeId = appTypeId;
		return this;
	}
	
	public Boolean getIsWinFsAppType(boolean init) {
		if (init) {
			return getIsWinFsAppType();
		}
		return isWinFsAppType;
	}
	
	public Boolean getIsWinFsAppType() {
		if (isWinFsAppType == null) {
			isWinFsAppType = false;
		}
		return isWinFsAppType;
	}
	
	public UpdateMigrateServerWorkqueueParams setIsWinFsAppType(Boolean isWinFsAppType) {
		this.isWinFsAppType = isWinFsAppType;
		return this;
	}
	
	public String getMigrateServerDetailsXML(boolean init) {
		if (init) {
			return getMigrateServerDetailsXML();
		}
		return migrateServerDetailsXML;
	}
	
	/**
	 * The default is kept in the field, so after this call getMigrateServerDetailsXML(false) no
	 * longer returns null.
	 */
	public String getMigrateServerDetailsXML() {
		if (migrateServerDetailsXML == null) {
			migrateServerDetailsXML = "";
		}
		return migrateServerDetailsXML;
	}
	
	public UpdateMigrateServerWorkqueueParams setMigrateServerDetailsXML(String migrateServerDetailsXML) {
		this.migrateServerDetailsXML = migrateServerDetailsXML;
		return this;
	}
	
	public String getProcessingInfoXML(boolean init) {
		if (init) {
			return getProcessingInfoXML();
		}
		return processingInfoXML;
	}
	
	public String getProcessingInfoXML() {
		if (processingInfoXML == null) {
			processingInfoXML = "";
		}
		return processingInfoXML;
	}
	
	public UpdateMigrateServerWorkqueueParams setProcessingInfoXML(String processingInfoXML) {
		this.processingInfoXML = processingInfoXML;
		return this;
	}
	
	public FilerMigratedWorkflowScheduleStatus getWorkflowScheduleStatus(boolean init) {
		if (init) {
			return getWorkflowScheduleStatus();
		}
		return workflowScheduleStatus;
	}
	
	/**
	 * This creates no default and returns the field as it is. Callers must handle null here, even
	 * though the other no-arg getters in this class never return null.
	 */
	public FilerMigratedWorkflowScheduleStatus getWorkflowScheduleStatus() {
		
		return workflowScheduleStatus;
	}
	
	public UpdateMigrateServerWorkqueueParams setWorkflowScheduleStatus(FilerMigratedWorkflowScheduleStatus workflowScheduleStatus) {
		this.workflowScheduleStatus = workflowScheduleStatus;
		return this;
	}

	public List<NameValue> getMetaInfo() {
		if (metaInfo == null) {
			metaInfo = new ArrayList<>();
		}
		return metaInfo;
	}
	
	public List<NameValue> getMetaInfo(boolean init) {
		if (init) {
			return getMetaInfo();
		}
		return metaInfo;
	}
	
	public UpdateMigrateServerWorkqueueParams setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	
	public UpdateMigrateServerWorkqueueParams addMetaInfo(NameValue nv) {
		this . getMetaInfo().add(nv);
		return this;
	}
	
	/**
	 * This builds the NameValue through its chained setters and hands it to
	 * addMetaInfo(NameValue), which creates the list on first use.
	 */
	public UpdateMigrateServerWorkqueueParams addMetaInfo(String name, String val) {
		return this
				.addMetaInfo(new NameValue()
				.setName(name)
				.setValue(val));
	}

	/**
	 * Returns six names in declaration order in a new list on each call. metaInfo is left out.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<>();
		list.add(UpdateMigrateServerWorkqueueParams.Fields.DESTINATION_CLIENT_ID);
		list.add(UpdateMigrateServerWorkqueueParams.Fields.APP_TYPE_ID);
		list.add(UpdateMigrateServerWorkqueueParams.Fields.IS_WIN_FS_APP_TYPE);
		list.add(UpdateMigrateServerWorkqueueParams.Fields.MIGRATE_SERVER_DETAILS_XML);
		list.add(UpdateMigrateServerWorkqueueParams.Fields.PROCESSING_INFO_XML);
		list.add(UpdateMigrateServerWorkqueueParams.Fields.WORKFLOW_SCHEDULE_STATUS);

		return list;
	}
	
}
