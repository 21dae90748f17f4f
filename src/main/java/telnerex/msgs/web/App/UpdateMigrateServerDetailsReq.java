/*
 * Holds the parameters of a request that updates a target server's migration details: a target
 * client, an app type id, a details object, work-queue parameters, a work-queue flag and
 * name/value metadata. Every field starts null. Each no-arg getter fills in a default on first
 * call and stores it, while the boolean overload with false reads the field without changing it.
 * Setters return the same instance so calls can be chained, and the copy constructor builds its
 * own copy of each set field.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A null field means the value was never set, and only the no-arg getters here turn null into a
 * default.
 */
public class UpdateMigrateServerDetailsReq implements Serializable {
	protected ClientEntity targetServer = null;
	protected Integer appTypeId = null;
	protected MigrateServerDetails migrateServerDetails = null;
	protected UpdateMigrateServerWorkqueueParams workqueueParams = null;
	protected Boolean updateFromWorkQueue = null;
	/**
	 * metaInfo has no entry in Fields and the copy constructor does not carry it over, so a copy
	 * starts with no metadata.
	 */
	protected List<NameValue> metaInfo;

	public interface Fields {
		String TARGET_SERVER = "targetServer";
		String APP_TYPE_ID = "appTypeId";
		String MIGRATE_SERVER_DETAILS = "migrateServerDetails";
		String WORKQUEUE_PARAMS = "workqueueParams";
		String UPDATE_FROM_WORK_QUEUE = "updateFromWorkQueue";

	}
	public UpdateMigrateServerDetailsReq() {

	}
	/**
	 * A null source gives an empty request, like the no-arg constructor. Nested objects go through
	 * their own copy constructors, so changing the copy's target server, details or work-queue
	 * parameters does not reach the source.
	 */
	public UpdateMigrateServerDetailsReq(UpdateMigrateServerDetailsReq obj) {
		if (obj == null) {
			return;
		}
		if (obj.targetServer != null) {
			this.targetServer = new ClientEntity(obj.targetServer);
		}
		if (obj.appTypeId != null) {
			this.appTypeId = new Integer(obj.appTypeId);
		}
		if (obj.migrateServerDetails != null) {
			this.migrateServerDetails = new MigrateServerDetails(obj.migrateServerDetails);
		}
		if (obj.workqueueParams != null) {
			this.workqueueParams = new UpdateMigrateServerWorkqueueParams(obj.workqueueParams);
		}
		if (obj.updateFromWorkQueue != null) {
			this.updateFromWorkQueue = new Boolean(obj.updateFromWorkQueue);
		}
	}
	/**
	 * With init true this defers to getTargetServer(), which creates and stores an empty
	 * ClientEntity. With false it can return null, which lets callers test whether the field was
	 * ever set.
	 */
	public ClientEntity getTargetServer(boolean init) {
		if (init) {
			return getTargetServer();
		}
		return targetServer;
	}
	
	public ClientEntity getTargetServer() {
		if (targetServer == null) {
			targetServer = new ClientEntity();
		}
		return targetServer;
	}
	
	public UpdateMigrateServerDetailsReq setTargetServer(ClientEntity targetServer) {
		this.targetServer = targetServer;
		return this;
	}
	
	public Integer getAppTypeId(boolean init) {
		if (init) {
			return getAppTypeId();
		}
		return appTypeId;
	}
	
	/**
	 * The default is written back to the field. On a fresh request getAppTypeId(false) returns
	 * null, then getAppTypeId() returns 0, and after that getAppTypeId(false) also returns 0.
	 */
	public Integer getAppTypeId() {
		if (appTypeId == null) {
			appTypeId = 0;
		}
		return appTypeId;
	}
	
	public UpdateMigrateServerDetailsReq setAppTypeId(Integer appTypeId) {
		this.appTypeId = appTypeId;
		return this;
	}
	
	public MigrateServerDetails getMigrateServerDetails(boolean init) {
		if (init) {
			return getMigrateServerDetails();
		}
		return migrateServerDetails;
	}
	
	public MigrateServerDetails getMigrateServerDetails() {
		if (migrateServerDetails == null) {
			migrateServerDetails = new MigrateServerDetails();
		}
		return migrateServerDetails;
	}
	
	public UpdateMigrateServerDetailsReq setMigrateServerDetails(MigrateServerDetails migrateServerDetails) {
		this.migrateServerDetails = migrateServerDetails;
		return this;
	}
	
	public UpdateMigrateServerWorkqueueParams getWorkqueueParams(boolean init) {
		if (init) {
			return getWorkqueueParams();
		}
		return workqueueParams;
	}
	
	public UpdateMigrateServerWorkqueueParams getWorkqueueParams() {
		if (workqueueParams == null) {
			workqueueParams = new UpdateMigrateServerWorkqueueParams();
		}
		return workqueueParams;
	}
	
	public UpdateMigrateServerDetailsReq setWorkqueueParams(UpdateMigrateServerWorkqueueParams workqueueParams) {
		this.workqueueParams = workqueueParams;
		return this;
	}
	
	public Boolean getUpdateFromWorkQueue(boolean init) {
		if (init) {
			return getUpdateFromWorkQueue();
		}
		return updateFromWorkQueue;
	}
	
	/**
	 * As with the other defaults, false is stored in the field, so reading the flag this way turns
	 * it from unset into set.
	 */
	public Boolean getUpdateFromWorkQueue() {
		if (updateFromWorkQueue == null) {
			updateFromWorkQueue = false;
		}
		return updateFromWorkQueue;
	}
	
	public UpdateMigrateServerDetailsReq setUpdateFromWorkQueue(Boolean updateFromWorkQueue) {
		this.updateFromWorkQueue = updateFromWorkQueue;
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
	
	public UpdateMigrateServerDetailsReq setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	
	/**
	 * This goes through getMetaInfo() so the first add creates the list. Entries are appended as
	 * given, so duplicate names and nulls are kept.
	 */
	public UpdateMigrateServerDetailsReq addMetaInfo(NameValue nv) {
		this . getMetaInfo().add(nv);
		return this;
	}
	
	public UpdateMigrateServerDetailsReq addMetaInfo(String name, String val) {
		return this
				.addMetaInfo(new NameValue()
				.setName(name)
				.setValue(val));
	}

	/**
	 * A new list is built on each call, in declaration order, so callers may modify it. metaInfo
	 * is not among the names.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<>();
		list.add(UpdateMigrateServerDetailsReq.Fields.TARGET_SERVER);
		list.add(UpdateMigrateServerDetailsReq.Fields.APP_TYPE_ID);
		list.add(UpdateMigrateServerDetailsReq.Fields.MIGRATE_SERVER_DETAILS);
		list.add(UpdateMigrateServerDetailsReq.Fields.WORKQUEUE_PARAMS);
		list.add(UpdateMigrateServerDetailsReq.Fields.UPDATE_FROM_WORK_QUEUE);

		return list;
	}
	
}
