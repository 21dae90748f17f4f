/*
 * Holds one dashboard row of last-backup counts for an agent type: successful, failed and
 * not-attempted, plus name/value metaInfo. Each value has two readers. The no-argument getter
 * turns a null into 0 or an empty list and stores it. getX(false) returns the raw field, so a
 * caller can tell an unset count from zero. Setters return this so calls can be chained.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Office365DashboardLastBackupStatus implements Serializable {
	
	protected List<NameValue> metaInfo;
	protected Office365AgentTypes agentType = null;
	protected Integer successful = null;
	protected Integer failed = null;
	protected Integer notAttempted = null;
	
	public Office365DashboardLastBackupStatus() {
	}

	/**
	 * Copies the three counts into new Integer objects and keeps the same agentType reference as
	 * the source. A null source gives an object whose fields are all null, the same as the
	 * no-argument constructor.
	 */
	public Office365DashboardLastBackupStatus(Office365DashboardLastBackupStatus obj) {
		if (obj == null)
			return;
		agentType = obj.agentType;
		if (obj.successful != null)
			this.successful = new Integer(obj.successful.intValue());
		if (obj.failed != null)
			this.failed = new Integer(obj.failed.intValue());
		if (obj.notAttempted != null)
			this.notAttempted = new Integer(obj.notAttempted.intValue());
	}
	
	public Office365AgentTypes getAgentType(boolean init) {
		if (init)
			return getAgentType();
		return this.agentType;
	}

	public Office365AgentTypes getAgentType() {
		return this.agentType;
	}

	public Office365DashboardLastBackupStatus setAgentType(Office365AgentTypes agentType) {
		this.agentType = agentType;
		return this;
	}
	public Integer getSuccessful(boolean init) {
		if (init)
			return getSuccessful();
		return this.successful;
	}

	/**
	 * On a fresh object this returns 0 and leaves successful set to 0, so a later
	 * getSuccessful(false) also gives 0 rather than null.
	 */
	public Integer getSuccessful() {
		if (this.successful == null)
			this.successful = 0;
		return this.successful;
	}

	public Office365DashboardLastBackupStatus setSuccessful(Integer successful) {
		this.successful = successful;
		return this;
	}
	public Integer getFailed(boolean init) {
		if (init)
			return getFailed();
		return this.failed;
	}

	public Integer getFailed() {
		if (this.failed == null)
			this.failed = 0;
		return this.failed;
	}

	public Office365DashboardLastBackupStatus setFailed(Integer failed) {
		this.failed = failed;
		return this;
	}
	public Integer getNotAttempted(boolean init) {
		if (init)
			return getNotAttempted();
		return this.notAttempted;
	}

	public Integer getNotAttempted() {
		if (this.notAttempted == null)
			this.notAttempted = 0;
		return this.notAttempted;
	}

	public Office365DashboardLastBackupStatus setNotAttempted(Integer notAttempted) {
		this.notAttempted = notAttempted;
		return this;
	}

	public List<NameValue> getMetaInfo() {
		if (this.metaInfo == null)
			this.metaInfo = new ArrayList<NameValue>();
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		if (init)
			return getMetaInfo();
		return this.metaInfo;
	}

	public Office365DashboardLastBackupStatus setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Goes through getMetaInfo(), so the first add creates the list. A list passed to setMetaInfo
	 * is added to in place.
	 */
	public Office365DashboardLastBackupStatus addMetaInfo(NameValue nv) {
		this.getMetaInfo().add(nv);
		return this;
	}

	public Office365DashboardLastBackupStatus addMetaInfo(String name, String val) {
		return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Builds a new list on each call with the four data field names in declaration order; metaInfo
	 * is not among them.
	 */
	static public List<String> getAllFields() {
		List<String> list = new ArrayList<String>();

		list.add(Fields.AGENT_TYPE);
		list.add(Fields.SUCCESSFUL);
		list.add(Fields.FAILED);
		list.add(Fields.NOT_ATTEMPTED);

		return list;
	}

	/**
	 * Constant names that match the field names, read by getAllFields.
	 */
	public static interface Fields {
		String AGENT_TYPE = "agentType";
		String SUCCESSFUL = "successful";
		String FAILED = "failed";
		String NOT_ATTEMPTED = "notAttempted";
	}
}
