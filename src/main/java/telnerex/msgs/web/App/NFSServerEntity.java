/*
 * Describes a server by its media agent, a cache location string, index server details, operating
 * system info and an appliance type string, plus a NameValue list. Three of the fields are nested
 * objects. The no-argument getters create an empty nested object when one is missing and keep it,
 * so a caller can set nested values in place through chained calls. The copy constructor rebuilds
 * each non-null nested object through its own constructor, and it leaves metaInfo null.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.MediaAgentEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NFSServerEntity implements Serializable {
	public interface Fields {

		static final String MEDIA_AGENT = "mediaAgent";

		static final String NFS_CACHE_LOCATION = "nfsCacheLocation";

		static final String INDEX_SERVER_DETAILS = "indexServerDetails";

		static final String OS_INFO = "osInfo";

		/**
		 * The constant name has a leading underscore, and its value starts with a capital letter
		 * to match the field ApplianceType exactly; the entry in getAllFields uses the same
		 * spelling.
		 */
		static final String _APPLIANCE_TYPE = "ApplianceType";

	}

	protected MediaAgentEntity mediaAgent = null;
	protected String nfsCacheLocation = null;
	protected SolrIndexServerDetails indexServerDetails = null;
	protected OperatingSystem osInfo = null;
	/**
	 * Named with a capital first letter, unlike the other fields; the getters, setter, key
	 * constant and getAllFields all use this exact name.
	 */
	protected String ApplianceType = null;
	
	protected List<NameValue> metaInfo ;

	public NFSServerEntity() {
	}

	/**
	 * A null source gives an object with every field null. Strings are rebuilt as new String
	 * objects with the same characters, and the three nested objects go through their own copy
	 * constructors.
	 */
	public NFSServerEntity(NFSServerEntity obj) {
		if (obj == null)
			return;
		if (obj.mediaAgent != null) {
			this.mediaAgent = new MediaAgentEntity(obj.mediaAgent);
		}
		if (obj.nfsCacheLocation != null) {
			this.nfsCacheLocation = new String(obj.nfsCacheLocation);
		}
		if (obj.indexServerDetails != null) {
			this.indexServerDetails = new SolrIndexServerDetails(obj.indexServerDetails);
		}
		if (obj.osInfo != null) {
			this.osInfo = new OperatingSystem(obj.osInfo);
		}
		if (obj.ApplianceType != null) {
			this.ApplianceType = new String(obj.ApplianceType);
		}
	}

	public MediaAgentEntity getMediaAgent(boolean init) {
		if (init) {
			return getMediaAgent();
		}
		return mediaAgent;
	}

	/**
	 * Creates and keeps an empty MediaAgentEntity when none is set, so getMediaAgent() never
	 * returns null.
	 */
	public MediaAgentEntity getMediaAgent() {
		if (mediaAgent == null) {
			mediaAgent = new MediaAgentEntity();
		}
		return mediaAgent;
	}

	public NFSServerEntity setMediaAgent(MediaAgentEntity mediaAgent) {
		this.mediaAgent = mediaAgent;
		return this;
	}

	public String getNfsCacheLocation(boolean init) {
		if (init) {
			return getNfsCacheLocation();
		}
		return nfsCacheLocation;
	}

	public String getNfsCacheLocation() {
		if (nfsCacheLocation == null) {
			nfsCacheLocation = "";
		}
		return nfsCacheLocation;
	}

	public NFSServerEntity setNfsCacheLocation(String nfsCacheLocation) {
		this.nfsCacheLocation = nfsCacheLocation;
		return this;
	}

	/**
	 * With init false a missing value comes back as null and nothing is created; with true an
	 * empty SolrIndexServerDetails is created and stored.
	 */
	public SolrIndexServerDetails getIndexServerDetails(boolean init) {
		if (init) {
			return getIndexServerDetails();
		}
		return indexServerDetails;
	}

	public SolrIndexServerDetails getIndexServerDetails() {
		if (indexServerDetails == null) {
			indexServerDetails = new SolrIndexServerDetails();
		}
		return indexServerDetails;
	}

	public NFSServerEntity setIndexServerDetails(SolrIndexServerDetails indexServerDetails) {
		this.indexServerDetails = indexServerDetails;
		return this;
	}

	public OperatingSystem getOsInfo(boolean init) {
		if (init) {
			return getOsInfo();
		}
		return osInfo;
	}

	/**
	 * Lazily creates an empty OperatingSystem and keeps it; later calls return the same object.
	 */
	public OperatingSystem getOsInfo() {
		if (osInfo == null) {
			osInfo = new OperatingSystem();
		}
		return osInfo;
	}

	public NFSServerEntity setOsInfo(OperatingSystem osInfo) {
		this.osInfo = osInfo;
		return this;
	}

	public String getApplianceType(boolean init) {
		if (init) {
			return getApplianceType();
		}
		return ApplianceType;
	}

	/**
	 * An unset appliance type becomes an empty string and is stored.
	 */
	public String getApplianceType() {
		if (ApplianceType == null) {
			ApplianceType = "";
		}
		return ApplianceType;
	}

	/**
	 * Stores the value without checking it; passing null makes the property unset again.
	 */
	public NFSServerEntity setApplianceType(String ApplianceType) {
		this.ApplianceType = ApplianceType;
		return this;
	}

	public List<NameValue> getMetaInfo() { 
		if(metaInfo == null) {  
			metaInfo = new ArrayList<NameValue>();
		} 
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		if (init) { 
			return getMetaInfo();
		} 
		return metaInfo;
	}

	public NFSServerEntity setMetaInfo(List<NameValue> metaInfo) { 
		this.metaInfo = metaInfo;
		return this;
	}
	
	public NFSServerEntity addMetaInfo(NameValue nv) {  
		getMetaInfo().add(nv);
		return this;
	}

	public NFSServerEntity addMetaInfo(String name, String val) {  
		return addMetaInfo(new NameValue().setName(name).setValue(val)); 
	}

	/**
	 * Names the five fixed properties in declaration order, including the capitalized
	 * ApplianceType, and leaves out metaInfo.
	 */
	public static List<String> getAllFields() { 
		List<String> list = new ArrayList<String>();
		list.add("mediaAgent");
		list.add("nfsCacheLocation");
		list.add("indexServerDetails");
		list.add("osInfo");
		list.add("ApplianceType");
		return list;
	}
}
