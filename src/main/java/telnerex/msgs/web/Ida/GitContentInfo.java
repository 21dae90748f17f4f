/*
 * Holds one message payload: an account name, an instance-type number, a job id and a list of
 * GitProjectContentInfo entries, each of which in turn holds GitRepoInfo entries. Every field
 * starts null. The no-argument getters write a default into the field on first read, while the
 * getters given false return the raw value, so unset can be told apart from a default. The copy
 * constructor walks the nested list and copies each entry through that entry's own copy
 * constructor, so the copy shares no list with its source except for metaInfo, which is not
 * carried over.
 */
package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** Clase que representa un objeto de tipo GitContentInfo de los mensajes web de TelneRex.
 *  Se trabaja con getters/setters; los getters sin argumento inicializan los campos nulos
 *  con un valor por defecto.
 */
public class GitContentInfo implements Serializable {
	
	/**
	 * Null until set, or until read through getAccountName(); all four data fields follow the same
	 * rule that null means unset.
	 */
	protected String accountName;
	protected Integer cloudAppsInstanceType;
	protected List<GitProjectContentInfo> projectContentInfo;
	protected Long jobId;
	
	/** Constructor basico vacio.
	 */
	public GitContentInfo() {
		accountName = null;
		cloudAppsInstanceType = null;
		projectContentInfo = null;
		jobId = null;
	}
	
	/** Constructor de copia de objeto.
	 *  @param obj Objeto a copiar.
	 */
	public GitContentInfo(GitContentInfo obj){
		// A null source leaves every field null, the same state the empty constructor gives.
		if (obj == null) return;
		
		if (obj.accountName != null)
			{ this.accountName = new String(obj.accountName); }
	
		if (obj.cloudAppsInstanceType != null)
			{ this.cloudAppsInstanceType = new Integer(obj.cloudAppsInstanceType); }
	
		if (obj.projectContentInfo != null) {
			// The null check above reads the field directly, so the getter used here never creates
			// a list on the source. The new list is sized to match. Each entry is rebuilt by its
			// own copy constructor, so a null entry becomes an empty GitProjectContentInfo rather
			// than null.
			this.projectContentInfo = new ArrayList< GitProjectContentInfo>(obj.getProjectContentInfo().size());
			for (final GitProjectContentInfo listObj : obj.getProjectContentInfo())
				{ this.projectContentInfo.add(new GitProjectContentInfo(listObj));}
		}
	
		if (obj.jobId != null)
			{ this.jobId = new Long(obj.jobId); }
	
	}
	
	/**
	 * With init true this reads through the defaulting getter and so stores the default; with
	 * false it returns the field as is, which may be null.
	 */
	public String getAccountName(boolean init) {
		if (init)
			return getAccountName();
		else return accountName;
	}
	public String getAccountName() {
		// Reading writes the default back: after one call, getAccountName(false) returns an empty
		// string instead of null.
		if (accountName == null)
			{ accountName = ""; }
		return accountName;
	}
	public GitContentInfo setAccountName(String accountName) {
		this.accountName = accountName;
		return this;
	}
	public Integer getCloudAppsInstanceType(boolean init) {
		if (init)
			return getCloudAppsInstanceType();
		else return cloudAppsInstanceType;
	}
	public Integer getCloudAppsInstanceType() {
		if (cloudAppsInstanceType == null)
			{ cloudAppsInstanceType = 0; }
		return cloudAppsInstanceType;
	}
	public GitContentInfo setCloudAppsInstanceType(Integer cloudAppsInstanceType) {
		this.cloudAppsInstanceType = cloudAppsInstanceType;
		return this;
	}
	public List<GitProjectContentInfo> getProjectContentInfo(boolean init) {
		if (init)
			return getProjectContentInfo();
		else return projectContentInfo;
	}
	/**
	 * Returns the live list, so entries added to it become part of this object; a list passed to
	 * the setter is stored by reference.
	 */
	public List<GitProjectContentInfo> getProjectContentInfo() {
		if (projectContentInfo == null)
			{ projectContentInfo = new ArrayList<>(); }
		return projectContentInfo;
	}
	public GitContentInfo setProjectContentInfo(List<GitProjectContentInfo> projectContentInfo) {
		this.projectContentInfo = projectContentInfo;
		return this;	
	}
	public Long getJobId(boolean init) {
		if (init)
			return getJobId();
		else return jobId;
	}
	public Long getJobId() {
		// Example: on a fresh object getJobId() returns 0 and leaves jobId at 0, so the value no
		// longer reads as unset.
		if (jobId == null)
			{ jobId = new Long(0L); }
		return jobId;
	}
	public GitContentInfo setJobId(Long jobId) {
		this.jobId = jobId;
		return this;
	}

	// ************************************************************************
	// METAINFO
	// ************************************************************************
	protected List<NameValue> metaInfo;
	/**
	 * Created on first read, so addMetaInfo never meets a null list; a list given to setMetaInfo
	 * is shared with the caller.
	 */
	public List<NameValue> getMetaInfo() {
		if (metaInfo == null)
			{ metaInfo = new ArrayList<NameValue>(); }
		return metaInfo;
	}
	public List<NameValue> getMetaInfo(boolean init) {
		if (init)
			return getMetaInfo();
		else
			return metaInfo;
	}

	public GitContentInfo setMetaInfo(List<NameValue> list) {
		this.metaInfo = list;
		return this;
	}

	public GitContentInfo addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	public GitContentInfo addMetaInfo(String name, String val){
		// Builds a NameValue through its chained setters and appends it through the other
		// overload.
		return addMetaInfo((new NameValue()).setName(name).setValue(val));
	}

	/** Obtiene una lista con los nombres de todos los campos.
	 *  @return List<String> Lista con los nombres de los campos.
	 */
	public static List<String> getAllFields() {
		// Returns a new list on each call, in field declaration order; metaInfo is not among the
		// names.
		final ArrayList<String> list = new ArrayList<>();
		list.add(Fields.ACCOUNT_NAME);
		list.add(Fields.CLOUD_APPS_INSTANCE_TYPE);
		list.add(Fields.PROJECT_CONTENT_INFO);
		list.add(Fields.JOB_ID);
		return list;
	}



	/** Interfaz con las constantes para cada uno de los campos del objeto.
	 */
	public interface Fields {
		/**
		 * Each value equals the matching field name exactly, so renaming a field means changing
		 * its constant too.
		 */
		public static final String  ACCOUNT_NAME                    = "accountName";
		public static final String  CLOUD_APPS_INSTANCE_TYPE       = "cloudAppsInstanceType";
		public static final String  PROJECT_CONTENT_INFO      = "projectContentInfo";
		public static final String  JOB_ID                          = "jobId";
	}
}
