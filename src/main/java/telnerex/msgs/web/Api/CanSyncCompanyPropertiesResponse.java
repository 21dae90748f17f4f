/*
 * Carries the answer to the sync check: a canSync flag, an error of type GenericResp, a list of
 * URL strings and the company concerned, plus metaInfo. Fields start null. The no-argument getters
 * install defaults (false, an empty GenericResp, an empty list, an empty ProviderEntity) and keep
 * them, while the getters called with false return the raw values. The copy constructor copies
 * each set field into a new object.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.ProviderEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CanSyncCompanyPropertiesResponse implements Serializable  {

	public CanSyncCompanyPropertiesResponse() {}
	
	public CanSyncCompanyPropertiesResponse(CanSyncCompanyPropertiesResponse obj) {
		if (obj == null) {
			return;
		}
		
		if (obj.canSync != null) {
			this.canSync = new Boolean(obj.canSync);
		}
		
		if (obj.error != null) {
			this.error = new GenericResp(obj.error);
		}
		
		// Each URL string is copied into a new String; a null element in the source list makes new
		// String throw NullPointerException and the copy fails.
		if (obj.serviceCommcellUrls != null) {
			this.serviceCommcellUrls = new ArrayList<String>(obj.getServiceCommcellUrls().size());
			for (String listObj : obj.getServiceCommcellUrls()) {
				this.serviceCommcellUrls.add(new String(listObj));
			}
		}
		
		if (obj.company != null) {
			this.company = new ProviderEntity(obj.company);
		}
		
	}

	
	public Boolean getCanSync(boolean init) {
		if (init)
			return getCanSync();
		return canSync;
	}
	
	/**
	 * An unset flag reads as false and is stored, so a reply whose flag was never set looks like a
	 * refusal. Only getCanSync(false), which returns null in that case, can tell them apart.
	 */
	public Boolean getCanSync() {
		if (this.canSync == null) { 
			this.canSync = false;
		}
		return this.canSync;
	}
	
	public CanSyncCompanyPropertiesResponse setCanSync(Boolean canSync) {
		this.canSync = canSync;
		return this;
	}

	public GenericResp getError(boolean init) {
		if (init)
			return getError();
		return error;
	}
	
	/**
	 * Returns a new empty GenericResp when none is set and keeps it, so reading the error on a
	 * reply creates one. Use getError(false) to see whether an error was actually set.
	 */
	public GenericResp getError() {
		if (this.error == null) { 
			this.error = new GenericResp();
		}
		return this.error;
	}
	
	public CanSyncCompanyPropertiesResponse setError(GenericResp error) {
		this.error = error;
		return this;
	}

	public List<String> getServiceCommcellUrls(boolean init) {
		if (init)
			return getServiceCommcellUrls();
		return serviceCommcellUrls;
	}
	
	public List<String> getServiceCommcellUrls() {
		if (this.serviceCommcellUrls == null) {
			this.serviceCommcellUrls = new ArrayList<String>();
		}
		return this.serviceCommcellUrls;
	}
	
	/**
	 * Stores the given list itself, so later changes by the caller show up in this response.
	 */
	public CanSyncCompanyPropertiesResponse setServiceCommcellUrls(List<String> serviceCommcellUrls) {
		this.serviceCommcellUrls = serviceCommcellUrls;
		return this;
	}

	public ProviderEntity getCompany(boolean init) {
		if (init)
			return getCompany();
		return company;
	}
	
	public ProviderEntity getCompany() {
		if (this.company == null) { 
			this.company = new ProviderEntity();
		}
		return this.company;
	}
	
	public CanSyncCompanyPropertiesResponse setCompany(ProviderEntity company) {
		this.company = company;
		return this;
	}


	protected List<NameValue> metaInfo;
	public List<NameValue> getMetaInfo() {
		if (this.metaInfo == null) {
			this.metaInfo = new ArrayList<NameValue>();
		}
		return this.metaInfo;
	}
	public List<NameValue> getMetaInfo(boolean init) {
		if (init) {
			return getMetaInfo();
		}
		return this.metaInfo;
	}
	public CanSyncCompanyPropertiesResponse setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	
	public CanSyncCompanyPropertiesResponse addMetaInfo(NameValue nv) {
		this.getMetaInfo().add(nv);
		return this;
	}
	
	public CanSyncCompanyPropertiesResponse addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	public interface Fields {
		public final static String CAN_SYNC = "canSync";
		public final static String ERROR = "error";
		public final static String SERVICE_COMMCELL_URLS = "serviceCommcellUrls";
		public final static String COMPANY = "company";
		}

	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add("canSync");
		list.add("error");
		list.add("serviceCommcellUrls");
		list.add("company");
		return list;
	}
	
	protected Boolean canSync = null;

	protected GenericResp error = null;

	protected List<String> serviceCommcellUrls = null;

	protected ProviderEntity company = null;
	
}
