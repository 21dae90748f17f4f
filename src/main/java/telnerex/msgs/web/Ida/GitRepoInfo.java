/*
 * Carries the name and URL of one repository, held as an element of the repository list in
 * GitProjectContentInfo. Both strings start null. getRepoName() and getRepoUrl() store and return
 * an empty string when unset, and the versions given false return the raw value, which may be
 * null. The copy constructor copies each string that is present and leaves the rest null.
 */
package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** Clase que representa un objeto de tipo GitRepoInfo de los mensajes web de TelneRex.
 *  Se trabaja con getters/setters; los getters sin argumento inicializan los campos nulos
 *  con un valor por defecto.
 */
public class GitRepoInfo implements Serializable {
	
	protected String repoName;
	protected String repoUrl;
	
	/** Constructor basico vacio.
	 */
	public GitRepoInfo() {
		repoName = null;
		repoUrl = null;
	}
	
	/** Constructor de copia de objeto.
	 *  @param obj Objeto a copiar.
	 */
	public GitRepoInfo(GitRepoInfo obj){
		// Also reached with null when a null entry sits in a GitProjectContentInfo repository
		// list, which yields an empty object.
		if (obj == null) return;
		
		if (obj.repoName != null)
			{ this.repoName = new String(obj.repoName); }
	
		if (obj.repoUrl != null)
			{ this.repoUrl = new String(obj.repoUrl); }
	
	}
	
	public String getRepoName(boolean init) {
		if (init)
			return getRepoName();
		else return repoName;
	}
	/**
	 * Example: new GitRepoInfo().getRepoName() returns an empty string and sets repoName to it, so
	 * getRepoName(false) afterwards no longer returns null.
	 */
	public String getRepoName() {
		if (repoName == null)
			{ repoName = ""; }
		return repoName;
	}
	public GitRepoInfo setRepoName(String repoName) {
		this.repoName = repoName;
		return this;
	}
	public String getRepoUrl(boolean init) {
		if (init)
			return getRepoUrl();
		else return repoUrl;
	}
	public String getRepoUrl() {
		if (repoUrl == null)
			{ repoUrl = ""; }
		return repoUrl;
	}
	/**
	 * Stores the value as given, null included, and returns this so calls can be chained.
	 */
	public GitRepoInfo setRepoUrl(String repoUrl) {
		this.repoUrl = repoUrl;
		return this;
	}

	// ************************************************************************
	// METAINFO
	// ************************************************************************
	protected List<NameValue> metaInfo;
	/**
	 * Created lazily so both addMetaInfo overloads can append without a null check.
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

	public GitRepoInfo setMetaInfo(List<NameValue> list) {
		this.metaInfo = list;
		return this;
	}

	public GitRepoInfo addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	public GitRepoInfo addMetaInfo(String name, String val){
		return addMetaInfo((new NameValue()).setName(name).setValue(val));
	}

	/** Obtiene una lista con los nombres de todos los campos.
	 *  @return List<String> Lista con los nombres de los campos.
	 */
	public static List<String> getAllFields() {
		// metaInfo is not included; only the two data fields are listed, in declaration order.
		final ArrayList<String> list = new ArrayList<>();
		list.add(Fields.REPO_NAME);
		list.add(Fields.REPO_URL);
		return list;
	}



	/** Interfaz con las constantes para cada uno de los campos del objeto.
	 */
	public interface Fields {
		public static final String  REPO_NAME                       = "repoName";
		public static final String  REPO_URL                        = "repoUrl";
	}
}
