/*
 * Serializable response carrying two lists of UMDSProvider entries, available and configured,
 * along with a name/value metaInfo list. Each list is null until it is set or until its
 * no-argument getter creates an empty one, and the boolean getter overloads expose that null
 * state. The copy constructor deep-copies both provider lists entry by entry, setters return this
 * for chaining, and getAllFields lists the two provider field names.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.util.ArrayList;
import java.util.List;

public class AvailableCompaniesForCloudServiceResp implements java.io.Serializable {
	////////////////////////////////
	//  Meta Information [BEGIN]  //
	////////////////////////////////
	public AvailableCompaniesForCloudServiceResp (){}
	/**
	 * Each provider list is copied on its own: a null list in the source stays null here, and an
	 * empty one becomes a new empty list. metaInfo is left null in the copy.
	 */
	public AvailableCompaniesForCloudServiceResp (AvailableCompaniesForCloudServiceResp obj){
		if (obj == null) return;
		if (obj.availableProviders != null){
			availableProviders = new ArrayList<UMDSProvider>(obj.getAvailableProviders().size());
			for (UMDSProvider listObj : obj.getAvailableProviders())
				availableProviders.add(new UMDSProvider(listObj));
		}
		if (obj.configuredProviders != null){
			configuredProviders = new ArrayList<UMDSProvider>(obj.getConfiguredProviders().size());
			for (UMDSProvider listObj : obj.getConfiguredProviders())
				configuredProviders.add(new UMDSProvider(listObj));
		}
	}
	public interface Fields {
		public static final String AVAILABLE_PROVIDERS = "availableProviders";
		public static final String CONFIGURED_PROVIDERS = "configuredProviders";
	}
	//////////////////////////////
	// Done Meta Information [END]
	//////////////////////////////

	//////////////////////////////
	//    List Attributes       //
	//////////////////////////////
	protected List<UMDSProvider> availableProviders = null;
	/**
	 * With false the result may be null, which tells an unset list apart from an empty one; with
	 * true an empty list is created and kept in the field.
	 */
	public List<UMDSProvider> getAvailableProviders(boolean init) {
		return init ? getAvailableProviders() : availableProviders;
	}
	public List<UMDSProvider> getAvailableProviders() {
		if (availableProviders == null) availableProviders = new ArrayList<UMDSProvider>();
		return availableProviders;
	}
	public AvailableCompaniesForCloudServiceResp setAvailableProviders(List<UMDSProvider> availableProviders) {
		this.availableProviders = availableProviders;
		return this;
	}
	protected List<UMDSProvider> configuredProviders = null;
	/**
	 * Same lazy pattern as availableProviders, applied to the configured list.
	 */
	public List<UMDSProvider> getConfiguredProviders(boolean init) {
		return init ? getConfiguredProviders() : configuredProviders;
	}
	public List<UMDSProvider> getConfiguredProviders() {
		if (configuredProviders == null) configuredProviders = new ArrayList<UMDSProvider>();
		return configuredProviders;
	}
	public AvailableCompaniesForCloudServiceResp setConfiguredProviders(List<UMDSProvider> configuredProviders) {
		this.configuredProviders = configuredProviders;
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
	public AvailableCompaniesForCloudServiceResp setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	public AvailableCompaniesForCloudServiceResp addMetaInfo(NameValue obj)
	{
		getMetaInfo().add(obj);
		return this;
	}
	/**
	 * Wraps the pair in a new NameValue and appends it, creating the metaInfo list if it is still
	 * null.
	 */
	public AvailableCompaniesForCloudServiceResp addMetaInfo(String name, String val)
	{
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	//////////////////////////////
	//   Done Map Attributes    //
	//////////////////////////////

	public static List<String> getAllFields() {
		// A fresh list is built on every call, so callers may change it; metaInfo is not among the
		// names returned.
		ArrayList<String> list = new ArrayList<String>(); 
		list.add(AvailableCompaniesForCloudServiceResp.Fields.AVAILABLE_PROVIDERS);
		list.add(AvailableCompaniesForCloudServiceResp.Fields.CONFIGURED_PROVIDERS);
		return list;
	}


}
