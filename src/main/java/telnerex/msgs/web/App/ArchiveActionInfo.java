/*
 * Carries the inputs of an archive action: client, plan and application ids, a name, three boolean
 * options, a list of access-node entities, and name/value metadata. Each property has a flagged
 * getter that returns the raw field, a plain getter that stores and returns a default when the
 * field is null, and a chaining setter. The copy constructor duplicates every named property and
 * deep-copies the access-node list element by element. Fields and getAllFields list the same eight
 * names in field order without metaInfo.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ArchiveActionInfo implements Serializable {


	protected Integer clientId = null;
	protected Integer planId = null;
	protected Integer applicationId = null;
	protected String archiveName = null;
	protected Boolean continuousArchive = null;
	protected Boolean executeJobImmediately = null;
	protected Boolean isNasTurboBackupset = null;
	protected List<GenericEntity> accessNodes = null;
	protected List<NameValue> metaInfo;

	public ArchiveActionInfo() {
	}



	/**
	 * Null source fields are skipped, so they stay null in the copy. metaInfo is never copied.
	 */
	public ArchiveActionInfo(ArchiveActionInfo obj) {
		if (obj == null) return;
		if (obj.clientId != null) this.clientId = new Integer( obj.clientId.intValue() );
		if (obj.planId != null) this.planId = new Integer( obj.planId.intValue() );
		if (obj.applicationId != null) this.applicationId = new Integer( obj.applicationId.intValue() );
		if (obj.archiveName != null) this.archiveName = new String( obj.archiveName );
		if (obj.continuousArchive != null) this.continuousArchive = new Boolean( obj.continuousArchive.booleanValue() );
		if (obj.executeJobImmediately != null) this.executeJobImmediately = new Boolean( obj.executeJobImmediately.booleanValue() );
		if (obj.isNasTurboBackupset != null) this.isNasTurboBackupset = new Boolean( obj.isNasTurboBackupset.booleanValue() );
		// The field is checked for null first, so obj.getAccessNodes() here never creates a list
		// on the source. The new list is presized to the source size, and each GenericEntity is
		// copied through its own copy constructor, so editing an entity in either object leaves
		// the other unchanged.
		if (obj.accessNodes != null) {
			this.accessNodes = new ArrayList<>(obj.getAccessNodes().size());
			for ( GenericEntity listObj : obj.getAccessNodes() ) {
				this.accessNodes.add( new GenericEntity( listObj ) );
			}
		}
	}

	public Integer getClientId(boolean init) {
		if (init)
			return getClientId();
		return clientId;
	}

	/**
	 * Example: with clientId unset, getClientId() returns 0 and writes it into the field, and
	 * getClientId(false) then returns 0. Called before any plain read, getClientId(false) returns
	 * null.
	 */
	public Integer getClientId() {
		if (clientId == null)
			clientId = Integer.valueOf(0);
		return clientId;
	}

	public ArchiveActionInfo setClientId(Integer clientId) {
		this.clientId = clientId;
		return this;
	}

	public Integer getPlanId(boolean init) {
		if (init)
			return getPlanId();
		return planId;
	}

	public Integer getPlanId() {
		if (planId == null)
			planId = Integer.valueOf(0);
		return planId;
	}

	public ArchiveActionInfo setPlanId(Integer planId) {
		this.planId = planId;
		return this;
	}

	public Integer getApplicationId(boolean init) {
		if (init)
			return getApplicationId();
		return applicationId;
	}

	public Integer getApplicationId() {
		if (applicationId == null)
			applicationId = Integer.valueOf(0);
		return applicationId;
	}

	public ArchiveActionInfo setApplicationId(Integer applicationId) {
		this.applicationId = applicationId;
		return this;
	}

	public String getArchiveName(boolean init) {
		if (init)
			return getArchiveName();
		return archiveName;
	}

	public String getArchiveName() {
		if (archiveName == null)
			archiveName = "";
		return archiveName;
	}

	public ArchiveActionInfo setArchiveName(String archiveName) {
		this.archiveName = archiveName;
		return this;
	}

	public Boolean getContinuousArchive(boolean init) {
		if (init)
			return getContinuousArchive();
		return continuousArchive;
	}

	/**
	 * All three boolean getters share this rule: an unset option reads as false and is held at
	 * false from then on. Only getContinuousArchive(false) can tell an unset option from a false
	 * one, and only before the plain getter has run.
	 */
	public Boolean getContinuousArchive() {
		if (continuousArchive == null)
			continuousArchive = Boolean.valueOf(false);
		return continuousArchive;
	}

	public ArchiveActionInfo setContinuousArchive(Boolean continuousArchive) {
		this.continuousArchive = continuousArchive;
		return this;
	}

	public Boolean getExecuteJobImmediately(boolean init) {
		if (init)
			return getExecuteJobImmediately();
		return executeJobImmediately;
	}

	public Boolean getExecuteJobImmediately() {
		if (executeJobImmediately == null)
			executeJobImmediately = Boolean.valueOf(false);
		return executeJobImmediately;
	}

	public ArchiveActionInfo setExecuteJobImmediately(Boolean executeJobImmediately) {
		this.executeJobImmediately = executeJobImmediately;
		return this;
	}

	public Boolean getIsNasTurboBackupset(boolean init) {
		if (init)
			return getIsNasTurboBackupset();
		return isNasTurboBackupset;
	}

	public Boolean getIsNasTurboBackupset() {
		if (isNasTurboBackupset == null)
			isNasTurboBackupset = Boolean.valueOf(false);
		return isNasTurboBackupset;
	}

	public ArchiveActionInfo setIsNasTurboBackupset(Boolean isNasTurboBackupset) {
		this.isNasTurboBackupset = isNasTurboBackupset;
		return this;
	}

	public List<GenericEntity> getAccessNodes(boolean init) {
		if (init)
			return getAccessNodes();
		return accessNodes;
	}

	/**
	 * Creates and stores an empty list when none is set, so callers can add nodes to the returned
	 * list directly. Unlike metaInfo, access nodes have no add helper.
	 */
	public List<GenericEntity> getAccessNodes() {
		if (this.accessNodes == null)
			this.accessNodes = new ArrayList<>();
		return accessNodes;
	}

	/**
	 * Stores the caller's list by reference, so later changes to that list are seen by this
	 * object. Passing null lets the plain getter create a fresh empty list on its next call.
	 */
	public ArchiveActionInfo setAccessNodes(List<GenericEntity> accessNodes) {
		this.accessNodes = accessNodes;
		return this;
	}

	public List<NameValue> getMetaInfo() {
		if (this.metaInfo == null) {
			this.metaInfo = new ArrayList<>();
		}
		return this.metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		if (init)
			return getMetaInfo();
		return this.metaInfo;
	}

	public ArchiveActionInfo setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	public ArchiveActionInfo addMetaInfo(NameValue nv) {
		getMetaInfo().add( nv );
		return this;
	}

	public ArchiveActionInfo addMetaInfo(String name, String val) {
		return addMetaInfo( new NameValue().setName( name ).setValue( val ) );
	}


	public interface Fields {
		public static final String CLIENT_ID = "clientId";
		public static final String PLAN_ID = "planId";
		public static final String APPLICATION_ID = "applicationId";
		public static final String ARCHIVE_NAME = "archiveName";
		public static final String CONTINUOUS_ARCHIVE = "continuousArchive";
		public static final String EXECUTE_JOB_IMMEDIATELY = "executeJobImmediately";
		public static final String IS_NAS_TURBO_BACKUPSET = "isNasTurboBackupset";
		public static final String ACCESS_NODES = "accessNodes";
	}

	/**
	 * Returns a new list on every call, so a caller may modify it without affecting other callers.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.CLIENT_ID);
		list.add(Fields.PLAN_ID);
		list.add(Fields.APPLICATION_ID);
		list.add(Fields.ARCHIVE_NAME);
		list.add(Fields.CONTINUOUS_ARCHIVE);
		list.add(Fields.EXECUTE_JOB_IMMEDIATELY);
		list.add(Fields.IS_NAS_TURBO_BACKUPSET);
		list.add(Fields.ACCESS_NODES);
		return list;
	}

}
