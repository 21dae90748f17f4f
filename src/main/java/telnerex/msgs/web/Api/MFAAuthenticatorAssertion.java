/*
 * Holds the reply an authenticator gives to an MFA assertion: ids, type, authenticator data,
 * signature, client data JSON, user handle, extensions and a request id, all as strings. It is
 * serializable, and its setters return this so calls can be chained. Each no-argument getter turns
 * a null field into a stored "". The overload taking false returns the field unchanged, so a field
 * that was never set can still be seen as null. The copy constructor makes a new object with new
 * strings for the non-null listed fields and leaves metaInfo out.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public  class MFAAuthenticatorAssertion implements  Serializable
{
	// Fields
	protected String id = null;

	protected String rawId = null;

	protected String type = null;

	protected String authenticatorData = null;

	protected String signature = null;

	protected String clientDataJson = null;

	protected String userHandle = null;

	protected String extensions = null;

	protected String requestId = null;

	/**
	 * Keys for the nine listed fields, in the same order getAllFields uses. metaInfo has no key.
	 */
	public interface Fields {
		public static final String ID = "id";
		public static final String RAW_ID = "rawId";
		public static final String TYPE = "type";
		public static final String AUTHENTICATOR_DATA = "authenticatorData";
		public static final String SIGNATURE = "signature";
		public static final String CLIENT_DATA_JSON = "clientDataJson";
		public static final String USER_HANDLE = "userHandle";
		public static final String EXTENSIONS = "extensions";
		public static final String REQUEST_ID = "requestId";
	}

	// Constructors
	public MFAAuthenticatorAssertion()
	{
	}


	public MFAAuthenticatorAssertion(MFAAuthenticatorAssertion obj)
	{
		// A null source yields an object with all fields null. Fields null in the source stay null
		// in the copy and do not become "".
		if (obj == null)
			return;
		
		if (obj.id != null)
			id= new String(obj.id);

		if (obj.rawId != null)
			rawId= new String(obj.rawId);

		if (obj.type != null)
			type= new String(obj.type);

		if (obj.authenticatorData != null)
			authenticatorData= new String(obj.authenticatorData);

		if (obj.signature != null)
			signature= new String(obj.signature);

		if (obj.clientDataJson != null)
			clientDataJson= new String(obj.clientDataJson);

		if (obj.userHandle != null)
			userHandle= new String(obj.userHandle);

		if (obj.extensions != null)
			extensions= new String(obj.extensions);

		if (obj.requestId != null)
			requestId= new String(obj.requestId);
	}


	//Getters 
	public String getId(boolean init)
	{
		// With init true this delegates to getId(), which stores "" when the field is unset. With
		// false it returns the field as it stands, null included. The same pattern repeats for
		// every field below.
		if (init)
			return getId();
		return id;
	}


	public String getId()
	{
		// The stored "" replaces null for good. After this call, getId(false) returns "" and a
		// copy carries "" too.
		if (id == null)
			id = "";
		return id;
	}

	// Setters
	public MFAAuthenticatorAssertion setId(String id)
	{
		// Returns this, so setters can be chained, for example
		// setId(a).setType(b).setSignature(c).
		this.id = id;
		return this;
	}



	//Getters 
	public String getRawId(boolean init)
	{
		if (init)
			return getRawId();
		return rawId;
	}


	public String getRawId()
	{
		if (rawId == null)
			rawId = "";
		return rawId;
	}

	// Setters
	public MFAAuthenticatorAssertion setRawId(String rawId)
	{
		this.rawId = rawId;
		return this;
	}



	//Getters 
	public String getType(boolean init)
	{
		if (init)
			return getType();
		return type;
	}


	public String getType()
	{
		if (type == null)
			type = "";
		return type;
	}

	// Setters
	public MFAAuthenticatorAssertion setType(String type)
	{
		this.type = type;
		return this;
	}



	//Getters 
	public String getAuthenticatorData(boolean init)
	{
		if (init)
			return getAuthenticatorData();
		return authenticatorData;
	}


	public String getAuthenticatorData()
	{
		if (authenticatorData == null)
			authenticatorData = "";
		return authenticatorData;
	}

	// Setters
	public MFAAuthenticatorAssertion setAuthenticatorData(String authenticatorData)
	{
		this.authenticatorData = authenticatorData;
		return this;
	}



	//Getters 
	public String getSignature(boolean init)
	{
		if (init)
			return getSignature();
		return signature;
	}


	public String getSignature()
	{
		if (signature == null)
			signature = "";
		return signature;
	}

	// Setters
	public MFAAuthenticatorAssertion setSignature(String signature)
	{
		this.signature = signature;
		return this;
	}



	//Getters 
	public String getClientDataJson(boolean init)
	{
		if (init)
			return getClientDataJson();
		return clientDataJson;
	}


	public String getClientDataJson()
	{
		if (clientDataJson == null)
			clientDataJson = "";
		return clientDataJson;
	}

	// Setters
	public MFAAuthenticatorAssertion setClientDataJson(String clientDataJson)
	{
		this.clientDataJson = clientDataJson;
		return this;
	}



	//Getters 
	public String getUserHandle(boolean init)
	{
		if (init)
			return getUserHandle();
		return userHandle;
	}


	public String getUserHandle()
	{
		if (userHandle == null)
			userHandle = "";
		return userHandle;
	}

	// Setters
	public MFAAuthenticatorAssertion setUserHandle(String userHandle)
	{
		this.userHandle = userHandle;
		return this;
	}



	//Getters 
	public String getExtensions(boolean init)
	{
		if (init)
			return getExtensions();
		return extensions;
	}


	public String getExtensions()
	{
		// An unset extensions value reads as "" and is stored. A later getExtensions(false) cannot
		// tell that it was never set.
		if (extensions == null)
			extensions = "";
		return extensions;
	}

	// Setters
	public MFAAuthenticatorAssertion setExtensions(String extensions)
	{
		this.extensions = extensions;
		return this;
	}



	//Getters 
	public String getRequestId(boolean init)
	{
		if (init)
			return getRequestId();
		return requestId;
	}


	public String getRequestId()
	{
		if (requestId == null)
			requestId = "";
		return requestId;
	}

	// Setters
	public MFAAuthenticatorAssertion setRequestId(String requestId)
	{
		this.requestId = requestId;
		return this;
	}



	protected List<NameValue> metaInfo;

	public List<NameValue> getMetaInfo()
	{
		// The empty list is stored, so entries added to the returned list remain on this object.
		if (metaInfo == null)
			metaInfo = new ArrayList<>();
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init)
	{
		if (init)
			return getMetaInfo();
		return metaInfo;
	}

	public MFAAuthenticatorAssertion setMetaInfo(List<NameValue> metaInfo)
	{
		this.metaInfo = metaInfo;
		return this;
	}


	public MFAAuthenticatorAssertion addMetaInfo(NameValue nv)
	{
		// Reaches the list through getMetaInfo(), so the first add creates it. Repeated calls
		// append, including duplicates.
		getMetaInfo().add(nv);
		return this;
	}

	public MFAAuthenticatorAssertion addMetaInfo(String name, String val)
	{
		// Builds a NameValue with the given name and value through its chained setters, then adds
		// it.
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Returns a new list of the nine keys in field order on every call; metaInfo is not included.
	 */
	public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.ID);
		list.add(Fields.RAW_ID);
		list.add(Fields.TYPE);
		list.add(Fields.AUTHENTICATOR_DATA);
		list.add(Fields.SIGNATURE);
		list.add(Fields.CLIENT_DATA_JSON);
		list.add(Fields.USER_HANDLE);
		list.add(Fields.EXTENSIONS);
		list.add(Fields.REQUEST_ID);
		return list;
	}
}
