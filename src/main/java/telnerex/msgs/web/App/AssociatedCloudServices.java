/*
 * Serializable message holding a list of cloud service instance entries plus a free-form
 * name/value metaInfo list. Getters without an argument create empty lists on first use, while the
 * boolean overloads let callers read the raw field and tell an unset list from an empty one.
 * Setters return this so calls can be chained, and getAllFields reports the field name of the
 * cloudServices list only.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.util.ArrayList;
import java.util.List;

public class AssociatedCloudServices implements java.io.Serializable {
	////////////////////////////////
	//  Meta Information [BEGIN]  //
	////////////////////////////////
	public AssociatedCloudServices (){}
	/**
	 * Deep-copies the list by building a new CloudServiceInstanceInfo for each entry; a null
	 * source or a null list leaves the field null, and metaInfo is not copied.
	 */
	public AssociatedCloudServices (AssociatedCloudServices obj){
		if (obj == null) return;
		if (obj.cloudServices != null){
			cloudServices = new ArrayList<CloudServiceInstanceInfo>(obj.getCloudServices().size());
			for (CloudServiceInstanceInfo listObj : obj.getCloudServices())
				cloudServices.add(new CloudServiceInstanceInfo(listObj));
		}
	}
	public interface Fields {
		public static final String CLOUD_SERVICES = "cloudServices";
	}
	//////////////////////////////
	// Done Meta Information [END]
	//////////////////////////////

	//////////////////////////////
	//    List Attributes       //
	//////////////////////////////
	protected List<CloudServiceInstanceInfo> cloudServices = null;
	/**
	 * Passing false returns the field as is, possibly null; true defers to the lazy getter, which
	 * stores and returns an empty list.
	 */
	public List<CloudServiceInstanceInfo> getCloudServices(boolean init) {
		return init ? getCloudServices() : cloudServices;
	}
	public List<CloudServiceInstanceInfo> getCloudServices() {
		if (cloudServices == null) cloudServices = new ArrayList<CloudServiceInstanceInfo>();
		return cloudServices;
	}
	public AssociatedCloudServices setCloudServices(List<CloudServiceInstanceInfo> cloudServices) {
		this.cloudServices = cloudServices;
		return this;
	}

	//////////////////////////////
	//    List Attributes [END] //
	//////////////////////////////

	//////////////////////////////
	//    Map Attributes        //
	//////////////////////////////
	protected List<NameValue> metaInfo;
	public List<NameValue> getMetaInfo(boolean init) {
		return init ? getMetaInfo() : metaInfo;
	}
	public List<NameValue> getMetaInfo() {
		if (metaInfo == null) metaInfo = new ArrayList<NameValue>();
		return metaInfo;
	}
	public AssociatedCloudServices setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	/**
	 * Goes through getMetaInfo so the list exists before the entry is appended.
	 */
	public AssociatedCloudServices addMetaInfo(NameValue obj)
	{
		getMetaInfo().add(obj);
		return this;
	}
	public AssociatedCloudServices addMetaInfo(String name, String val)
	{
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	//////////////////////////////
	//   Done Map Attributes    //
	//////////////////////////////

	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>(); 
		list.add(AssociatedCloudServices.Fields.CLOUD_SERVICES);
		return list;
	}


}
