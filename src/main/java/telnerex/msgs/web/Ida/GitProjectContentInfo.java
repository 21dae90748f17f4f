/*
 * Describes one project inside a GitContentInfo: its name, a flag, a list of GitRepoInfo entries
 * and a list of service name strings. Fields stay null until they are set or first read through a
 * no-argument getter, which stores a default of empty string, false or an empty list. The getters
 * given false return the raw field. The copy constructor copies both lists: repository entries
 * through GitRepoInfo's own copy constructor and strings as new String objects, so the copy shares
 * no list with its source.
 */
package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** Clase que representa un objeto de tipo GitProjectContentInfo de los mensajes web de TelneRex.
 *  Se trabaja con getters/setters; los getters sin argumento inicializan los campos nulos
 *  con un valor por defecto.
 */
public class GitProjectContentInfo implements Serializable {
	
	protected String projectName;
	/**
	 * Boxed so that null, meaning never set, differs from an explicit false.
	 */
	protected Boolean backupAdditionalMetadata;
	protected List<GitRepoInfo> repositoryList;
	protected List<String> serviceList;
	
	/** Constructor basico vacio.
	 */
	public GitProjectContentInfo() {
		projectName = null;
		backupAdditionalMetadata = null;
		repositoryList = null;
		serviceList = null;
	}
	
	/** Constructor de copia de objeto.
	 *  @param obj Objeto a copiar.
	 */
	public GitProjectContentInfo(GitProjectContentInfo obj){
		// A null source gives an object with every field null.
		if (obj == null) return;
		
		if (obj.projectName != null)
			{ this.projectName = new String(obj.projectName); }
	
		if (obj.backupAdditionalMetadata != null)
			{ this.backupAdditionalMetadata = new Boolean(obj.backupAdditionalMetadata); }
	
		if (obj.repositoryList != null) {
			// Reading the field first keeps the source unchanged, since the getter only allocates
			// when the field is null. A null entry is copied as an empty GitRepoInfo, not as null.
			this.repositoryList = new ArrayList< GitRepoInfo>(obj.getRepositoryList().size());
			for (final GitRepoInfo listObj : obj.getRepositoryList())
				{ this.repositoryList.add(new GitRepoInfo(listObj));}
		}
	
		if (obj.serviceList != null) {
			// A null entry is not tolerated here: new String with a null argument throws
			// NullPointerException, so the source list must hold no nulls.
			this.serviceList = new ArrayList< String>(obj.getServiceList().size());
			for (final String listObj : obj.getServiceList())
				{ this.serviceList.add(new String(listObj));}
		}
	
	}
	
	public String getProjectName(boolean init) {
		if (init)
			return getProjectName();
		else return projectName;
	}
	public String getProjectName() {
		if (projectName == null)
			{ projectName = ""; }
		return projectName;
	}
	public GitProjectContentInfo setProjectName(String projectName) {
		this.projectName = projectName;
		return this;
	}
	/**
	 * With true the default false gets stored in the field; with false a null field comes back as
	 * null.
	 */
	public Boolean getBackupAdditionalMetadata(boolean init) {
		if (init)
			return getBackupAdditionalMetadata();
		else return backupAdditionalMetadata;
	}
	public Boolean getBackupAdditionalMetadata() {
		// Example: on a fresh object the first call sets the field to false, and
		// getBackupAdditionalMetadata(false) then returns false instead of null.
		if (backupAdditionalMetadata == null)
			{ backupAdditionalMetadata = false; }
		return backupAdditionalMetadata;
	}
	public GitProjectContentInfo setBackupAdditionalMetadata(Boolean backupAdditionalMetadata) {
		this.backupAdditionalMetadata = backupAdditionalMetadata;
		return this;
	}
	public List<GitRepoInfo> getRepositoryList(boolean init) {
		if (init)
			return getRepositoryList();
		else return repositoryList;
	}
	/**
	 * Returns the live list, so adding to it changes this object. The setter stores the caller's
	 * list by reference.
	 */
	public List<GitRepoInfo> getRepositoryList() {
		if (repositoryList == null)
			{ repositoryList = new ArrayList<>(); }
		return repositoryList;
	}
	public GitProjectContentInfo setRepositoryList(List<GitRepoInfo> repositoryList) {
		this.repositoryList = repositoryList;
		return this;	
	}
	public List<String> getServiceList(boolean init) {
		if (init)
			return getServiceList();
		else return serviceList;
	}
	public List<String> getServiceList() {
		if (serviceList == null)
			{ serviceList = new ArrayList<>(); }
		return serviceList;
	}
	public GitProjectContentInfo setServiceList(List<String> serviceList) {
		this.serviceList = serviceList;
		return this;	
	}

	// ************************************************************************
	// METAINFO
	// ************************************************************************
	protected List<NameValue> metaInfo;
	/**
	 * Created on first read so that addMetaInfo can always append. The copy constructor does not
	 * carry this list over, so a copy starts with it null.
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

	public GitProjectContentInfo setMetaInfo(List<NameValue> list) {
		this.metaInfo = list;
		return this;
	}

	public GitProjectContentInfo addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	public GitProjectContentInfo addMetaInfo(String name, String val){
		// Builds a NameValue with the given name and value, appends it through the single-argument
		// overload and returns this for chaining.
		return addMetaInfo((new NameValue()).setName(name).setValue(val));
	}

	/** Obtiene una lista con los nombres de todos los campos.
	 *  @return List<String> Lista con los nombres de los campos.
	 */
	public static List<String> getAllFields() {
		// Returns a fresh list on every call, in the order the fields are declared; metaInfo is
		// left out.
		final ArrayList<String> list = new ArrayList<>();
		list.add(Fields.PROJECT_NAME);
		list.add(Fields.BACKUP_ADDITIONAL_METADATA);
		list.add(Fields.REPOSITORY_LIST);
		list.add(Fields.SERVICE_LIST);
		return list;
	}



	/** Interfaz con las constantes para cada uno de los campos del objeto.
	 */
	public interface Fields {
		/**
		 * These strings match the field names one to one, in the order getAllFields uses.
		 */
		public static final String  PROJECT_NAME                    = "projectName";
		public static final String  BACKUP_ADDITIONAL_METADATA      = "backupAdditionalMetadata";
		public static final String  REPOSITORY_LIST                 = "repositoryList";
		public static final String  SERVICE_LIST                    = "serviceList";
	}
}
