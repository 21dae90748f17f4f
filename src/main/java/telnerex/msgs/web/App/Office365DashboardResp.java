/*
 * Carries the Office 365 dashboard reply: a self-service flag, per-agent summaries, an overall
 * solution summary, last-backup status rows and reports, plus name/value metaInfo. Nested objects
 * and lists are built on demand. Each no-argument getter turns a null field into false, a new
 * empty object or an empty list, and stores it. getX(false) returns the field untouched. The copy
 * constructor makes a deep copy by running each element's own copy constructor.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Office365DashboardResp implements Serializable {
	
	protected List<NameValue> metaInfo;
	protected Boolean selfServiceEnabled = null;
	protected List<Office365DashboardAgentSummary> agentSummary = null;
	protected Office365DashboardAgentSummary solutionSummary = null;
	protected List<Office365DashboardLastBackupStatus> lastBackupStatus = null;
	protected Office365Reports reports = null;
	
	public Office365DashboardResp() {
	}

	/**
	 * A null source leaves every field null. Lists are copied into new ArrayLists sized to the
	 * source, so later adds to one response do not show up in the other.
	 */
	public Office365DashboardResp(Office365DashboardResp obj) {
		if (obj == null)
			return;
		if (obj.selfServiceEnabled != null)
			this.selfServiceEnabled = new Boolean(obj.selfServiceEnabled.booleanValue());
		if (obj.agentSummary != null) {
			// getAgentSummary() cannot create a list here because the field was just checked
			// non-null, so the source is left unchanged while it is read.
			this.agentSummary = new ArrayList<Office365DashboardAgentSummary>(obj.getAgentSummary().size());
			for(Office365DashboardAgentSummary listObj :	obj.getAgentSummary()) {
		 		this.agentSummary.add(new Office365DashboardAgentSummary(listObj));
			}
		}  		
		if (obj.solutionSummary != null)
			this.solutionSummary = new Office365DashboardAgentSummary(obj.solutionSummary);
		if (obj.lastBackupStatus != null) {
			this.lastBackupStatus = new ArrayList<Office365DashboardLastBackupStatus>(obj.getLastBackupStatus().size());
			for(Office365DashboardLastBackupStatus listObj :	obj.getLastBackupStatus()) {
		 		// A null element becomes a new status with all fields null, because that copy
		 		// constructor returns early on null.
		 		this.lastBackupStatus.add(new Office365DashboardLastBackupStatus(listObj));
			}
		}  		
		if (obj.reports != null)
			this.reports = new Office365Reports(obj.reports);
	}
	
	public Boolean getSelfServiceEnabled(boolean init) {
		if (init)
			return getSelfServiceEnabled();
		return this.selfServiceEnabled;
	}

	/**
	 * On a response that never set the flag, this returns false and also stores false, so the
	 * field is no longer null afterwards.
	 */
	public Boolean getSelfServiceEnabled() {
		if (this.selfServiceEnabled == null)
			this.selfServiceEnabled = false;
		return this.selfServiceEnabled;
	}

	public Office365DashboardResp setSelfServiceEnabled(Boolean selfServiceEnabled) {
		this.selfServiceEnabled = selfServiceEnabled;
		return this;
	}
	public List<Office365DashboardAgentSummary> getAgentSummary(boolean init) {
		if (init)
			return getAgentSummary();
		return this.agentSummary;
	}

	public List<Office365DashboardAgentSummary> getAgentSummary() {
		if (this.agentSummary == null)
			this.agentSummary = new ArrayList<Office365DashboardAgentSummary>();
		return this.agentSummary;
	}

	public Office365DashboardResp setAgentSummary(List<Office365DashboardAgentSummary> agentSummary) {
		this.agentSummary = agentSummary;
		return this;
	}
	public Office365DashboardAgentSummary getSolutionSummary(boolean init) {
		if (init)
			return getSolutionSummary();
		return this.solutionSummary;
	}

	/**
	 * Once created, the same object is returned on every call, so callers can fill it in place.
	 * Changing the result of getSolutionSummary() alters this response.
	 */
	public Office365DashboardAgentSummary getSolutionSummary() {
		if (this.solutionSummary == null)
			this.solutionSummary = new Office365DashboardAgentSummary();
		return this.solutionSummary;
	}

	public Office365DashboardResp setSolutionSummary(Office365DashboardAgentSummary solutionSummary) {
		this.solutionSummary = solutionSummary;
		return this;
	}
	public List<Office365DashboardLastBackupStatus> getLastBackupStatus(boolean init) {
		if (init)
			return getLastBackupStatus();
		return this.lastBackupStatus;
	}

	public List<Office365DashboardLastBackupStatus> getLastBackupStatus() {
		if (this.lastBackupStatus == null)
			this.lastBackupStatus = new ArrayList<Office365DashboardLastBackupStatus>();
		return this.lastBackupStatus;
	}

	public Office365DashboardResp setLastBackupStatus(List<Office365DashboardLastBackupStatus> lastBackupStatus) {
		this.lastBackupStatus = lastBackupStatus;
		return this;
	}
	public Office365Reports getReports(boolean init) {
		if (init)
			return getReports();
		return this.reports;
	}

	public Office365Reports getReports() {
		if (this.reports == null)
			this.reports = new Office365Reports();
		return this.reports;
	}

	public Office365DashboardResp setReports(Office365Reports reports) {
		this.reports = reports;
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

	public Office365DashboardResp setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	public Office365DashboardResp addMetaInfo(NameValue nv) {
		this.getMetaInfo().add(nv);
		return this;
	}

	public Office365DashboardResp addMetaInfo(String name, String val) {
		return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Five names in declaration order, in a new list on each call; metaInfo is left out.
	 */
	static public List<String> getAllFields() {
		List<String> list = new ArrayList<String>();

		list.add(Fields.SELF_SERVICE_ENABLED);
		list.add(Fields.AGENT_SUMMARY);
		list.add(Fields.SOLUTION_SUMMARY);
		list.add(Fields.LAST_BACKUP_STATUS);
		list.add(Fields.REPORTS);

		return list;
	}

	public static interface Fields {
		String SELF_SERVICE_ENABLED = "selfServiceEnabled";
		String AGENT_SUMMARY = "agentSummary";
		String SOLUTION_SUMMARY = "solutionSummary";
		String LAST_BACKUP_STATUS = "lastBackupStatus";
		String REPORTS = "reports";
	}
}
