/*
 * Pairs a project name with a list of service name strings; none of the other classes here refers
 * to it. Both fields start null, and the no-argument getters fill them with an empty string or an
 * empty list on first read, while passing false returns the stored value untouched. The copy
 * constructor gives the copy its own list of new strings.
 */
package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** Clase que representa un objeto de tipo GitProjectServiceInfo de los mensajes web de TelneRex.
 *  Se trabaja con getters/setters; los getters sin argumento inicializan los campos nulos
 *  con un valor por defecto.
 */
public class GitProjectServiceInfo implements Serializable {
	
	protected String projectName;
	protected List<String> serviceList;
	
	/** Constructor basico vacio.
	 */
	public GitProjectServiceInfo() {
		projectName = null;
		serviceList = null;
	}
	
	/** Constructor de copia de objeto.
	 *  @param obj Objeto a copiar.
	 */
	public GitProjectServiceInfo(GitProjectServiceInfo obj){
		// With a null source both fields stay null.
		if (obj == null) return;
		
		if (obj.projectName != null)
			{ this.projectName = new String(obj.projectName); }
	
		if (obj.serviceList != null) {
			// The new list is sized to the source. Every element must be non-null, since new
			// String throws NullPointerException on null.
			this.serviceList = new ArrayList< String>(obj.getServiceList().size());
			for (final String listObj : obj.getServiceList())
				{ this.serviceList.add(new String(listObj));}
		}
	
	}
	
	/**
	 * True reads through the defaulting getter, so a null name is replaced by an empty string and
	 * kept; false may return null.
	 */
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
	public GitProjectServiceInfo setProjectName(String projectName) {
		this.projectName = projectName;
		return this;
	}
	public List<String> getServiceList(boolean init) {
		if (init)
			return getServiceList();
		else return serviceList;
	}
	/**
	 * Returns the live list, so callers may add services to it directly.
	 */
	public List<String> getServiceList() {
		if (serviceList == null)
			{ serviceList = new ArrayList<>(); }
		return serviceList;
	}
	public GitProjectServiceInfo setServiceList(List<String> serviceList) {
		this.serviceList = serviceList;
		return this;	
	}

	// ************************************************************************
	// METAINFO
	// ************************************************************************
	protected List<NameValue> metaInfo;
	/**
	 * Created on first access. It is not copied by the copy constructor and not listed by
	 * getAllFields.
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

	public GitProjectServiceInfo setMetaInfo(List<NameValue> list) {
		this.metaInfo = list;
		return this;
	}

	public GitProjectServiceInfo addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	public GitProjectServiceInfo addMetaInfo(String name, String val){
		return addMetaInfo((new NameValue()).setName(name).setValue(val));
	}

	/** Obtiene una lista con los nombres de todos los campos.
	 *  @return List<String> Lista con los nombres de los campos.
	 */
	public static List<String> getAllFields() {
		// Two names, in field order, in a new list on each call.
		final ArrayList<String> list = new ArrayList<>();
		list.add(Fields.PROJECT_NAME);
		list.add(Fields.SERVICE_LIST);
		return list;
	}



	/** Interfaz con las constantes para cada uno de los campos del objeto.
	 */
	public interface Fields {
		public static final String  PROJECT_NAME                    = "projectName";
		public static final String  SERVICE_LIST                    = "serviceList";
	}
}
