/*
 * Message holding a list of service names and metaInfo name-value pairs. Fields stay null until
 * they are set or first read through a no-arg getter.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PodInfoXml implements Serializable {
	
	public PodInfoXml(){
	}
	/**
	 * Copies the names into a new list of the same size, one new String per entry. A null entry
	 * makes the String constructor throw NullPointerException. metaInfo is not copied.
	 */
	public PodInfoXml(PodInfoXml obj) {
		if(null == obj){
			return;
		}
		if(null != obj.serviceNames) {
			serviceNames = new ArrayList<>(obj.getServiceNames().size());
			for (String listObj : obj.getServiceNames()){
				serviceNames.add(new String(listObj));
			}
		}
	}
	

	public interface Fields {
		String SERVICE_NAMES = "serviceNames";

	}
	protected List<String> serviceNames = null;
	
	public List<String> getServiceNames(boolean init) {
		if(init) {
			return getServiceNames();
		}
		return serviceNames;
	}
	/**
	 * Creates and keeps an empty list on first read, after which getServiceNames(false) returns it
	 * rather than null.
	 */
	public List<String> getServiceNames( ) {
		if(null == serviceNames) {
			serviceNames = new ArrayList<>();
		}
		return serviceNames;
	}
	/**
	 * Stores the given list by reference, so the object and the caller share later changes.
	 */
	public PodInfoXml setServiceNames(List<String> serviceNames) {
		this.serviceNames = serviceNames;
		return this;
	}

	protected List<NameValue> metaInfo;
	
	public List<NameValue> getMetaInfo() {
		if(null == metaInfo) {
			metaInfo = new ArrayList<>();
		}
		return metaInfo;
	}
	
	public List<NameValue> getMetaInfo(boolean init) {
		if(init) {
			return getMetaInfo();
		}
		return metaInfo;
	}

	public PodInfoXml setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	public PodInfoXml addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}
	public PodInfoXml addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<>();
		list.add(Fields.SERVICE_NAMES);

		return list;
	}
	
}
