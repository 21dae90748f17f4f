/*
 * Holds the options for an MFA assertion request: rpId, challenge, timeout, allowed credentials, a
 * user-verification value and a request id. It is serializable, and its setters return this, so
 * calls can be chained. Each no-argument getter replaces a null field with a default ("", 0 or an
 * empty list) and stores it. The overload taking false returns the raw field, which may be null.
 * The copy constructor copies each non-null field into a new object and builds a new list for
 * allowedCredentials. It leaves metaInfo out.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public  class MFAAssertionOptions implements  Serializable
{
	// Fields
	protected String rpId = null;

	protected String challenge = null;

	protected Integer timeout = null;

	/**
	 * Null means unset. A copy gets its own list holding new MFAcredential objects, so the source
	 * list is not shared.
	 */
	protected List<MFAcredential> allowedCredentials = null;

	protected String userVerification = null;

	protected String requestId = null;

	public interface Fields {
		public static final String RP_ID = "rpId";
		public static final String CHALLENGE = "challenge";
		public static final String TIMEOUT = "timeout";
		public static final String ALLOWED_CREDENTIALS = "allowedCredentials";
		public static final String USER_VERIFICATION = "userVerification";
		public static final String REQUEST_ID = "requestId";
	}

	// Constructors
	public MFAAssertionOptions()
	{
	}


	public MFAAssertionOptions(MFAAssertionOptions obj)
	{
		// A null source leaves every field null, and so does any field that is null in the source.
		if (obj == null)
			return;
		
		if (obj.rpId != null)
			rpId= new String(obj.rpId);

		if (obj.challenge != null)
			challenge= new String(obj.challenge);

		if (obj.timeout != null)
			timeout= new Integer(obj.timeout);

		// The getter cannot create a list here, because the field was just found non-null. The new
		// list is sized to match the source, so three credentials give capacity three and three
		// MFAcredential copies in the same order.
		if (obj.allowedCredentials != null) {
			allowedCredentials = new ArrayList<>(obj.getAllowedCredentials().size());			for (MFAcredential listObj: obj.getAllowedCredentials())			{
				allowedCredentials.add(new MFAcredential(listObj));
			}
		}

		if (obj.userVerification != null)
			userVerification= new String(obj.userVerification);

		if (obj.requestId != null)
			requestId= new String(obj.requestId);
	}


	//Getters 
	public String getRpId(boolean init)
	{
		if (init)
			return getRpId();
		return rpId;
	}


	public String getRpId()
	{
		if (rpId == null)
			rpId = "";
		return rpId;
	}

	// Setters
	public MFAAssertionOptions setRpId(String rpId)
	{
		this.rpId = rpId;
		return this;
	}



	//Getters 
	public String getChallenge(boolean init)
	{
		if (init)
			return getChallenge();
		return challenge;
	}


	public String getChallenge()
	{
		if (challenge == null)
			challenge = "";
		return challenge;
	}

	// Setters
	public MFAAssertionOptions setChallenge(String challenge)
	{
		this.challenge = challenge;
		return this;
	}



	//Getters
	public Integer getTimeout(boolean init)
	{
		if (init)
			return getTimeout();
		return timeout;
	}

	
	public Integer getTimeout()
	{
		// An unset timeout reads as 0, and that 0 is kept. After this call, getTimeout(false) no
		// longer returns null.
		if (timeout == null)
			timeout = 0;
		return timeout;
	}

	// Setters
	public MFAAssertionOptions setTimeout(Integer timeout)
	{
		this.timeout = timeout;
		return this;
	}



	//Getters
	public List<MFAcredential> getAllowedCredentials(boolean init)
	{
		if (init)
			return getAllowedCredentials();
		return allowedCredentials;
	}

	
	public List<MFAcredential> getAllowedCredentials()
	{
		// The empty list is stored in the field, so elements added to the returned list stay on
		// this object.
		if (allowedCredentials == null)
			allowedCredentials = new ArrayList<>();
		return allowedCredentials;
	}

	// Setters
	public MFAAssertionOptions setAllowedCredentials(List<MFAcredential> allowedCredentials)
	{
		// Keeps the given reference without copying it, so later changes made through the caller's
		// list show here.
		this.allowedCredentials = allowedCredentials;
		return this;
	}


	//Getters 
	public String getUserVerification(boolean init)
	{
		if (init)
			return getUserVerification();
		return userVerification;
	}


	public String getUserVerification()
	{
		if (userVerification == null)
			userVerification = "";
		return userVerification;
	}

	// Setters
	public MFAAssertionOptions setUserVerification(String userVerification)
	{
		this.userVerification = userVerification;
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
	public MFAAssertionOptions setRequestId(String requestId)
	{
		this.requestId = requestId;
		return this;
	}



	protected List<NameValue> metaInfo;

	public List<NameValue> getMetaInfo()
	{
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

	public MFAAssertionOptions setMetaInfo(List<NameValue> metaInfo)
	{
		this.metaInfo = metaInfo;
		return this;
	}


	public MFAAssertionOptions addMetaInfo(NameValue nv)
	{
		// Goes through getMetaInfo(), so the first add creates the list. Each call appends,
		// including duplicates.
		getMetaInfo().add(nv);
		return this;
	}

	public MFAAssertionOptions addMetaInfo(String name, String val)
	{
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Returns a new list of the six keys in field order; metaInfo is not among them.
	 */
	public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.RP_ID);
		list.add(Fields.CHALLENGE);
		list.add(Fields.TIMEOUT);
		list.add(Fields.ALLOWED_CREDENTIALS);
		list.add(Fields.USER_VERIFICATION);
		list.add(Fields.REQUEST_ID);
		return list;
	}
}
