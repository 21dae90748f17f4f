/*
 * Describes a job state with two optional flags, a list of MongoDBServer entries and a list of
 * name-value pairs. The plain getters default a null flag to false and a null list to a new empty
 * ArrayList, and keep that default; the boolean-argument forms can return the raw null instead.
 * The copy constructor copies the flags and builds a new server list from copies of each element,
 * so the two objects never share a list.
 */
package telnerex.msgs.web.JobManager;

import telnerex.msgs.web.App.MongoDBServer;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MongoDbIDAJob implements Serializable
{
	public MongoDbIDAJob() {}

	public MongoDbIDAJob(MongoDbIDAJob obj) 
	{
		if (obj == null) {
			return;
		}

		if (obj.isOpsMgrSetup != null) {
			this.isOpsMgrSetup = new Boolean(obj.isOpsMgrSetup.booleanValue());
		}

		if (obj.hasRecoveryFailed != null) {
			this.hasRecoveryFailed = new Boolean(obj.hasRecoveryFailed.booleanValue());
		}

		// The new list is sized to obj's list up front, and each element goes through the
		// MongoDBServer copy constructor. Adding or removing servers in the copy leaves obj's list
		// as it was. An empty source list gives an empty, non-null list.
		if (obj.serversToRecover != null) {
			this.serversToRecover = new ArrayList<MongoDBServer>(obj.getServersToRecover().size());
			for (MongoDBServer listObj : obj.getServersToRecover()) {
				this.serversToRecover.add(new MongoDBServer(listObj));
			}
		}
	} 

	public static interface Fields
	{
		public static final String IS_OPS_MGR_SETUP = "isOpsMgrSetup";
		public static final String HAS_RECOVERY_FAILED = "hasRecoveryFailed";
		public static final String SERVERS_TO_RECOVER = "serversToRecover";
	}

	//Members
	protected Boolean isOpsMgrSetup = null;
	protected Boolean hasRecoveryFailed = null;
	protected List<MongoDBServer> serversToRecover = null;

	public Boolean getIsOpsMgrSetup(boolean init) {
		return (init) ? getIsOpsMgrSetup() : isOpsMgrSetup;
	}

	public Boolean getIsOpsMgrSetup() {
		if (this.isOpsMgrSetup == null) {
			// new Boolean(false) gives a fresh instance, while getHasRecoveryFailed stores the
			// autoboxed false. Test these values with booleanValue or equals, not ==.
			this.isOpsMgrSetup = new Boolean(false);
		}

		return this.isOpsMgrSetup;
	}

	public MongoDbIDAJob setIsOpsMgrSetup(Boolean isOpsMgrSetup) {
		this.isOpsMgrSetup = isOpsMgrSetup;
		return this;
	}

	public Boolean getHasRecoveryFailed(boolean init) {
		return (init) ? getHasRecoveryFailed() : hasRecoveryFailed;
	}

	public Boolean getHasRecoveryFailed() {
		if (this.hasRecoveryFailed == null) {
			this.hasRecoveryFailed = false;
		}

		return this.hasRecoveryFailed;
	}

	public MongoDbIDAJob setHasRecoveryFailed(Boolean hasRecoveryFailed) {
		this.hasRecoveryFailed = hasRecoveryFailed;
		return this;
	}

	public List<MongoDBServer> getServersToRecover(boolean init) {
		return (init) ? getServersToRecover() : serversToRecover;
	}

	/**
	 * The list created here is kept in the field, so servers added to the returned list become
	 * part of this object.
	 */
	public List<MongoDBServer> getServersToRecover() {
		if (this.serversToRecover == null) {
			this.serversToRecover = new ArrayList<MongoDBServer>();
		}
		return this.serversToRecover;
	}

	/**
	 * Keeps the caller's list by reference, and null makes the next plain getter create a new
	 * empty list.
	 */
	public MongoDbIDAJob setServersToRecover(List<MongoDBServer> serversToRecover) {
		this.serversToRecover = serversToRecover;
		return this;
	}

	public List<NameValue> getMetaInfo() {
		if (this.metaInfo == null) {
			this.metaInfo = new ArrayList<NameValue>();
		}
		return this.metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		return (init) ? getMetaInfo() : metaInfo;
	}

	public MongoDbIDAJob setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	public MongoDbIDAJob addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	public MongoDbIDAJob addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	protected List<NameValue> metaInfo;

	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<String>();
		list.add("isOpsMgrSetup");
		list.add("hasRecoveryFailed");
		list.add("serversToRecover");
		return list;
	}
}
