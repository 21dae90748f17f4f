/*
 * A request body that records an Office 365 client's Azure app list together with its client id
 * and app type, plus name/value metadata. Fields start null. The no-arg getters store a default of
 * 0 or an empty Office365AzureConnections, getX(false) returns the raw field, and setters return
 * this for chaining.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UpdateOffice365AzureAppsStatus implements Serializable {
	protected Integer clientId = null;
	protected Integer appType = null;
	protected Office365AzureConnections azureAppList = null;
	protected List<NameValue> metaInfo;

	public interface Fields {
		String CLIENT_ID = "clientId";
		String APP_TYPE = "appType";
		String AZURE_APP_LIST = "azureAppList";

	}
	public UpdateOffice365AzureAppsStatus() {

	}
	/**
	 * A null source gives an empty object. The app list is copied through its own copy
	 * constructor, so the two requests do not share it. metaInfo is not carried over.
	 */
	public UpdateOffice365AzureAppsStatus(UpdateOffice365AzureAppsStatus obj) {
		if (obj == null) {
			return;
		}
		if (obj.clientId != null) {
			this.clientId = new Integer(obj.clientId);
		}
		if (obj.appType != null) {
			this.appType = new Integer(obj.appType);
		}
		if (obj.azureAppList != null) {
			this.azureAppList = new Office365AzureConnections(obj.azureAppList);
		}
	}
	public Integer getClientId(boolean init) {
		if (init) {
			return getClientId();
		}
		return clientId;
	}
	
	public Integer getClientId() {
		if (clientId == null) {
			clientId = 0;
		}
		return clientId;
	}
	
	public UpdateOffice365AzureAppsStatus setClientId(Integer clientId) {
		this.clientId = clientId;
		return this;
	}
	
	public Integer getAppType(boolean init) {
		if (init) {
			return getAppType();
		}
		return appType;
	}
	
	public Integer getAppType() {
		if (appType == null) {
			appType = 0;
		}
		return appType;
	}
	
	public UpdateOffice365AzureAppsStatus setAppType(Integer appType) {
		this.appType = appType;
		return this;
	}
	
	public Office365AzureConnections getAzureAppList(boolean init) {
		if (init) {
			return getAzureAppList();
		}
		return azureAppList;
	}
	
	/**
	 * The new Office365AzureConnections is kept in the field, so edits made to the returned object
	 * become part of this request.
	 */
	public Office365AzureConnections getAzureAppList() {
		if (azureAppList == null) {
			azureAppList = new Office365AzureConnections();
		}
		return azureAppList;
	}
	
	public UpdateOffice365AzureAppsStatus setAzureAppList(Office365AzureConnections azureAppList) {
		this.azureAppList = azureAppList;
		return this;
	}

	public List<NameValue> getMetaInfo() {
		if (metaInfo == null) {
			metaInfo = new ArrayList<>();
		}
		return metaInfo;
	}
	
	public List<NameValue> getMetaInfo(boolean init) {
		if (init) {
			return getMetaInfo();
		}
		return metaInfo;
	}
	
	public UpdateOffice365AzureAppsStatus setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	
	public UpdateOffice365AzureAppsStatus addMetaInfo(NameValue nv) {
		this . getMetaInfo().add(nv);
		return this;
	}
	
	/**
	 * Wraps the pair in a new NameValue and appends it. A repeated name is added as a separate
	 * entry rather than replacing the earlier one.
	 */
	public UpdateOffice365AzureAppsStatus addMetaInfo(String name, String val) {
		return this
				.addMetaInfo(new NameValue()
				.setName(name)
				.setValue(val));
	}

	/**
	 * Returns clientId, appType and azureAppList in that order, in a new list on each call.
	 * metaInfo is not included.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<>();
		list.add(UpdateOffice365AzureAppsStatus.Fields.CLIENT_ID);
		list.add(UpdateOffice365AzureAppsStatus.Fields.APP_TYPE);
		list.add(UpdateOffice365AzureAppsStatus.Fields.AZURE_APP_LIST);

		return list;
	}
	
}
