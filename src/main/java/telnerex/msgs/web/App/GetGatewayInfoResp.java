/*
 * Carries the result of a gateway information lookup: an error and response holder, a ClientEntity
 * for the server, a web console URL, patch info, a list of ConnectionInfo entries and name-value
 * metadata. Fields stay null until they are set or read through a no-argument getter. That getter
 * stores a default: an empty object, an empty string or an empty list. The boolean getter
 * overloads return the raw field when passed false. Setters return this for chaining.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetGatewayInfoResp implements Serializable{

	/*
	 * List of derived information(error and response)
	 */
	protected GenericEntityResponse error = null;

	/*
	 * CommServe information
	 */
	protected ClientEntity commserver = null;

	/*
	 * CommCell web console url
	 */
	protected String webConsoleUrl = null;

	/*
	 * Contains CommCell Patch information
	 */
	protected PatchInfo csPatchLevel = null;

	/*
	 * List of gateways on the commcell
	 */
	protected List<ConnectionInfo> gatewayInfo = null;

	
	/*
	 * Property list for configuring custom behavior if any
	 */
	protected List<NameValue> metaInfo;


	/**
	 * String constants matching the field names; metaInfo is not listed here or in getAllFields.
	 */
	public interface Fields {
		String ERROR = "error";
		String COMMSERVER = "commserver";
		String WEB_CONSOLE_URL = "webConsoleUrl";
		String CS_PATCH_LEVEL = "csPatchLevel";
		String GATEWAY_INFO = "gatewayInfo";
	}

	
	public GetGatewayInfoResp() {
		
	}
	
	/**
	 * A null obj leaves every field null. Otherwise each non-null field is rebuilt through its own
	 * copy constructor or as a new String. metaInfo is not copied.
	 */
	public GetGatewayInfoResp(GetGatewayInfoResp obj) {
		
		if(obj == null) {
			return ;	
		}

		if(obj.error != null) {
			this.error = new GenericEntityResponse(obj.error);
		}
	
		if(obj.commserver != null) {
			this.commserver = new ClientEntity(obj.commserver);
		}
	
		if(obj.webConsoleUrl != null) {
			this.webConsoleUrl = new String(obj.webConsoleUrl);
		}
	
		if(obj.csPatchLevel != null) {
			this.csPatchLevel = new PatchInfo(obj.csPatchLevel);
		}
	
		if(obj.gatewayInfo != null) {
			// obj.getGatewayInfo() is reached only when the field is non-null, so it returns the
			// existing list and creates nothing. The new list is presized to the source size. Each
			// entry goes through ConnectionInfo's copy constructor, so adding or removing items in
			// one list leaves the other unchanged. For example, three source entries give three
			// new entries in the same order.
			this.gatewayInfo = new ArrayList<ConnectionInfo>(obj.getGatewayInfo().size());
			for (ConnectionInfo listObj : obj.getGatewayInfo()) {
				this.gatewayInfo.add(new ConnectionInfo(listObj));
			}
			
		}
	
	}


	/*
	 * Returns List of derived information(error and response)
	 */
	 public  GenericEntityResponse getError(boolean init) {
	 	// With true this delegates to getError() and may store a new GenericEntityResponse; with
	 	// false it returns the field, possibly null.
	 	if(init) {
	 	return getError();
	 	}
	 	return error;
	 }

	/*
	 * Returns List of derived information(error and response)
	 */
	 public  GenericEntityResponse getError() {
	 	// Stores the default, so once this has run, error is never null unless setError(null) is
	 	// called.
	 	if(error == null) {
	 	error = new GenericEntityResponse();
	 	}
	 	return error;
	 }
	
	/*
	 * Sets List of derived information(error and response)
	 */
	public GetGatewayInfoResp setError(GenericEntityResponse error) {
		// Keeps the caller's reference, so later changes the caller makes to that object show up
		// in this response.
		this.error = error;
		return this;
	}

	
	/*
	 * Returns CommServe information
	 */
	 public  ClientEntity getCommserver(boolean init) {
	 	if(init) {
	 	return getCommserver();
	 	}
	 	return commserver;
	 }

	/*
	 * Returns CommServe information
	 */
	 public  ClientEntity getCommserver() {
	 	if(commserver == null) {
	 	commserver = new ClientEntity();
	 	}
	 	return commserver;
	 }
	
	/*
	 * Sets CommServe information
	 */
	public GetGatewayInfoResp setCommserver(ClientEntity commserver) {
		this.commserver = commserver;
		return this;
	}

	
	/*
	 * Returns CommCell web console url
	 */
	 public  String getWebConsoleUrl(boolean init) {
	 	if(init) {
	 	return getWebConsoleUrl();
	 	}
	 	return webConsoleUrl;
	 }

	/*
	 * Returns CommCell web console url
	 */
	 public  String getWebConsoleUrl() {
	 	// An unset URL becomes "" and stays stored.
	 	if(webConsoleUrl == null) {
	 	webConsoleUrl = "";
	 	}
	 	return webConsoleUrl;
	 }
	
	/*
	 * Sets CommCell web console url
	 */
	public GetGatewayInfoResp setWebConsoleUrl(String webConsoleUrl) {
		this.webConsoleUrl = webConsoleUrl;
		return this;
	}

	
	/*
	 * Returns Contains CommCell Patch information
	 */
	 public  PatchInfo getCsPatchLevel(boolean init) {
	 	if(init) {
	 	return getCsPatchLevel();
	 	}
	 	return csPatchLevel;
	 }

	/*
	 * Returns Contains CommCell Patch information
	 */
	 public  PatchInfo getCsPatchLevel() {
	 	if(csPatchLevel == null) {
	 	csPatchLevel = new PatchInfo();
	 	}
	 	return csPatchLevel;
	 }
	
	/*
	 * Sets Contains CommCell Patch information
	 */
	public GetGatewayInfoResp setCsPatchLevel(PatchInfo csPatchLevel) {
		this.csPatchLevel = csPatchLevel;
		return this;
	}

	
	/*
	 * Returns List of gateways on the commcell
	 */
	 public List<ConnectionInfo> getGatewayInfo(boolean init) {
	 	if(init) {
	 	return getGatewayInfo();
	 	}
	 	return gatewayInfo;
	 }

	/*
	 * Returns List of gateways on the commcell
	 */
	 public List<ConnectionInfo> getGatewayInfo() {
	 	if(gatewayInfo == null) {
	 		// Returns the stored list itself, so items a caller adds become part of this response.
	 		gatewayInfo = new ArrayList<ConnectionInfo>();
	 	}
	 	return gatewayInfo;
	 }
	
	/*
	 * Sets List of gateways on the commcell
	 */
	public GetGatewayInfoResp setGatewayInfo(List<ConnectionInfo> gatewayInfo) {
		this.gatewayInfo = gatewayInfo;
		return this;
	}

	
	/*
	 * Returns Property list for configuring custom behavior if any
	 */
	 public List<NameValue> getMetaInfo() {
	 	if(metaInfo == null) {
	 		metaInfo = new ArrayList<NameValue>();
	 	}
	 	return metaInfo;
	 }


	/*
	 * Returns Property list for configuring custom behavior if any
	 */
	 public List<NameValue> getMetaInfo(boolean init) {
	 	if(init) {
	 		return getMetaInfo();
	 	}
	 	return metaInfo;
	 }


	/*
	 * Sets Property list for configuring custom behavior if any
	 */
	public GetGatewayInfoResp setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	/*
	 * Adds value to Property list for configuring custom behavior if any
	 */
	 public GetGatewayInfoResp addMetaInfo(NameValue nv) {
		// The list is created on the first add through getMetaInfo; duplicates are appended as
		// given.
		getMetaInfo().add(nv);
		return this;
	}

	/*
	 * Adds name, value to Property list for configuring custom behavior if any
	 */
	public GetGatewayInfoResp addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}


	public static List<String> getAllFields() {
		// A new list on every call, holding the same names as Fields in declaration order.
		List<String> list = new ArrayList<String>();
		list.add("error");
		list.add("commserver");
		list.add("webConsoleUrl");
		list.add("csPatchLevel");
		list.add("gatewayInfo");
		return list;
	}


}
