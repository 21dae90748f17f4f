/*
 * Holds the options for registering an MFA credential: relying-party id and name, challenge,
 * attestation value, encoded user id, user name, user DN, authenticator attachment, resident-key
 * flag, user verification, credentials to exclude, public-key credential parameters, timeout and
 * request id. Every field starts as null. Each no-argument getter swaps a null for a stored
 * default: "" for strings, false, 0 or an empty list. The overload taking false returns the raw
 * value, so unset fields can be told apart from defaults. Setters return this, so calls can be
 * chained. The copy constructor builds new boxes and new lists for the listed fields and does not
 * copy metaInfo.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public  class MFAAttestationOptions implements  Serializable
{
	// Fields
	protected String rpId = null;

	protected String rpName = null;

	protected String challenge = null;

	protected String attestation = null;

	protected String userIdEncoded = null;

	protected String userName = null;

	protected String userDN = null;

	protected String authenticatorAttachment = null;

	/**
	 * Boxed so that null (unset) stays distinct from false until getRequireResidentKey() stores
	 * false.
	 */
	protected Boolean requireResidentKey = null;

	protected String userVerification = null;

	/**
	 * Both lists stay null until set or first read. A copy gets new lists whose elements are built
	 * through each element type's copy constructor.
	 */
	protected List<MFAcredential> excludeCredentials = null;

	protected List<MFApubKeyCredParam> pubKeyCredParams = null;

	protected Integer timeout = null;

	protected String requestId = null;

	/**
	 * Fourteen keys, one for each listed field, in the order getAllFields returns them.
	 */
	public interface Fields {
		public static final String RP_ID = "rpId";
		public static final String RP_NAME = "rpName";
		public static final String CHALLENGE = "challenge";
		public static final String ATTESTATION = "attestation";
		public static final String USER_ID_ENCODED = "userIdEncoded";
		public static final String USER_NAME = "userName";
		public static final String USER_DN = "userDN";
		public static final String AUTHENTICATOR_ATTACHMENT = "authenticatorAttachment";
		public static final String REQUIRE_RESIDENT_KEY = "requireResidentKey";
		public static final String USER_VERIFICATION = "userVerification";
		public static final String EXCLUDE_CREDENTIALS = "excludeCredentials";
		public static final String PUB_KEY_CRED_PARAMS = "pubKeyCredParams";
		public static final String TIMEOUT = "timeout";
		public static final String REQUEST_ID = "requestId";
	}

	// Constructors
	public MFAAttestationOptions()
	{
	}


	public MFAAttestationOptions(MFAAttestationOptions obj)
	{
		// A null source gives an object with every field null. Any field that is null in the
		// source also stays null here instead of taking its default.
		if (obj == null)
			return;
		
		if (obj.rpId != null)
			rpId= new String(obj.rpId);

		if (obj.rpName != null)
			rpName= new String(obj.rpName);

		if (obj.challenge != null)
			challenge= new String(obj.challenge);

		if (obj.attestation != null)
			attestation= new String(obj.attestation);

		if (obj.userIdEncoded != null)
			userIdEncoded= new String(obj.userIdEncoded);

		if (obj.userName != null)
			userName= new String(obj.userName);

		if (obj.userDN != null)
			userDN= new String(obj.userDN);

		if (obj.authenticatorAttachment != null)
			authenticatorAttachment= new String(obj.authenticatorAttachment);

		// Copied as a new Boolean holding the same value, so true stays true and false stays
		// false.
		if (obj.requireResidentKey != null)
			requireResidentKey= new Boolean(obj.requireResidentKey);

		if (obj.userVerification != null)
			userVerification= new String(obj.userVerification);

		// The field is known to be non-null, so the getter returns it without creating a list. For
		// example, two excluded credentials give a new list of capacity two with two new
		// MFAcredential objects, in the source order.
		if (obj.excludeCredentials != null) {
			excludeCredentials = new ArrayList<>(obj.getExcludeCredentials().size());			for (MFAcredential listObj: obj.getExcludeCredentials())			{
				excludeCredentials.add(new MFAcredential(listObj));
			}
		}

		if (obj.pubKeyCredParams != null) {
			// Same steps as for excludeCredentials: a list sized to the source and one new
			// MFApubKeyCredParam for each source element.
			pubKeyCredParams = new ArrayList<>(obj.getPubKeyCredParams().size());			for (MFApubKeyCredParam listObj: obj.getPubKeyCredParams())			{
				pubKeyCredParams.add(new MFApubKeyCredParam(listObj));
			}
		}

		if (obj.timeout != null)
			timeout= new Integer(obj.timeout);

		if (obj.requestId != null)
			requestId= new String(obj.requestId);
	}


	//Getters 
	public String getRpId(boolean init)
	{
		// With init true this returns getRpId(), which stores "" when the field is unset. With
		// false it returns the field unchanged, possibly null. Every getter pair in this class
		// follows this pattern.
		if (init)
			return getRpId();
		return rpId;
	}


	public String getRpId()
	{
		// The stored "" stays in place, so a copy made after this call gets "" rather than null
		// for rpId.
		if (rpId == null)
			rpId = "";
		return rpId;
	}

	// Setters
	public MFAAttestationOptions setRpId(String rpId)
	{
		this.rpId = rpId;
		return this;
	}



	//Getters 
	public String getRpName(boolean init)
	{
		if (init)
			return getRpName();
		return rpName;
	}


	public String getRpName()
	{
		if (rpName == null)
			rpName = "";
		return rpName;
	}

	// Setters
	public MFAAttestationOptions setRpName(String rpName)
	{
		this.rpName = rpName;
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
	public MFAAttestationOptions setChallenge(String challenge)
	{
		this.challenge = challenge;
		return this;
	}



	//Getters 
	public String getAttestation(boolean init)
	{
		if (init)
			return getAttestation();
		return attestation;
	}


	public String getAttestation()
	{
		if (attestation == null)
			attestation = "";
		return attestation;
	}

	// Setters
	public MFAAttestationOptions setAttestation(String attestation)
	{
		this.attestation = attestation;
		return this;
	}



	//Getters 
	public String getUserIdEncoded(boolean init)
	{
		if (init)
			return getUserIdEncoded();
		return userIdEncoded;
	}


	public String getUserIdEncoded()
	{
		if (userIdEncoded == null)
			userIdEncoded = "";
		return userIdEncoded;
	}

	// Setters
	public MFAAttestationOptions setUserIdEncoded(String userIdEncoded)
	{
		this.userIdEncoded = userIdEncoded;
		return this;
	}



	//Getters 
	public String getUserName(boolean init)
	{
		if (init)
			return getUserName();
		return userName;
	}


	public String getUserName()
	{
		if (userName == null)
			userName = "";
		return userName;
	}

	// Setters
	public MFAAttestationOptions setUserName(String userName)
	{
		this.userName = userName;
		return this;
	}



	//Getters 
	public String getUserDN(boolean init)
	{
		if (init)
			return getUserDN();
		return userDN;
	}


	public String getUserDN()
	{
		if (userDN == null)
			userDN = "";
		return userDN;
	}

	// Setters
	public MFAAttestationOptions setUserDN(String userDN)
	{
		this.userDN = userDN;
		return this;
	}



	//Getters 
	public String getAuthenticatorAttachment(boolean init)
	{
		if (init)
			return getAuthenticatorAttachment();
		return authenticatorAttachment;
	}


	public String getAuthenticatorAttachment()
	{
		if (authenticatorAttachment == null)
			authenticatorAttachment = "";
		return authenticatorAttachment;
	}

	// Setters
	public MFAAttestationOptions setAuthenticatorAttachment(String authenticatorAttachment)
	{
		this.authenticatorAttachment = authenticatorAttachment;
		return this;
	}



	//Getters
	public Boolean getRequireResidentKey(boolean init)
	{
		if (init)
			return getRequireResidentKey();
		return requireResidentKey;
	}

	
	public Boolean getRequireResidentKey()
	{
		// For example, on a new object getRequireResidentKey(false) gives null,
		// getRequireResidentKey() gives false, and after that getRequireResidentKey(false) gives
		// false too.
		if (requireResidentKey == null)
			requireResidentKey = false;
		return requireResidentKey;
	}

	// Setters
	public MFAAttestationOptions setRequireResidentKey(Boolean requireResidentKey)
	{
		this.requireResidentKey = requireResidentKey;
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
	public MFAAttestationOptions setUserVerification(String userVerification)
	{
		this.userVerification = userVerification;
		return this;
	}



	//Getters
	public List<MFAcredential> getExcludeCredentials(boolean init)
	{
		if (init)
			return getExcludeCredentials();
		return excludeCredentials;
	}

	
	public List<MFAcredential> getExcludeCredentials()
	{
		// The created list is kept, so elements added to the returned list belong to this object.
		if (excludeCredentials == null)
			excludeCredentials = new ArrayList<>();
		return excludeCredentials;
	}

	// Setters
	public MFAAttestationOptions setExcludeCredentials(List<MFAcredential> excludeCredentials)
	{
		// Stores the caller's list itself and does not copy it, so changes made through either
		// reference affect both.
		this.excludeCredentials = excludeCredentials;
		return this;
	}


	//Getters
	public List<MFApubKeyCredParam> getPubKeyCredParams(boolean init)
	{
		if (init)
			return getPubKeyCredParams();
		return pubKeyCredParams;
	}

	
	public List<MFApubKeyCredParam> getPubKeyCredParams()
	{
		// Also stores its new empty list. Reading it with no argument therefore ends the null
		// state that getPubKeyCredParams(false) could report.
		if (pubKeyCredParams == null)
			pubKeyCredParams = new ArrayList<>();
		return pubKeyCredParams;
	}

	// Setters
	public MFAAttestationOptions setPubKeyCredParams(List<MFApubKeyCredParam> pubKeyCredParams)
	{
		this.pubKeyCredParams = pubKeyCredParams;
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
		// An unset timeout reads as 0, and that 0 is kept in the field.
		if (timeout == null)
			timeout = 0;
		return timeout;
	}

	// Setters
	public MFAAttestationOptions setTimeout(Integer timeout)
	{
		this.timeout = timeout;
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
	public MFAAttestationOptions setRequestId(String requestId)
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

	public MFAAttestationOptions setMetaInfo(List<NameValue> metaInfo)
	{
		this.metaInfo = metaInfo;
		return this;
	}


	public MFAAttestationOptions addMetaInfo(NameValue nv)
	{
		// getMetaInfo() creates the list on the first add. Every call appends, and equal entries
		// are not merged.
		getMetaInfo().add(nv);
		return this;
	}

	public MFAAttestationOptions addMetaInfo(String name, String val)
	{
		// Builds a NameValue through its chained setters, then hands it to the single-argument
		// add.
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Creates a new list on every call, holding the fourteen keys in field order without metaInfo,
	 * so callers may change it freely.
	 */
	public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.RP_ID);
		list.add(Fields.RP_NAME);
		list.add(Fields.CHALLENGE);
		list.add(Fields.ATTESTATION);
		list.add(Fields.USER_ID_ENCODED);
		list.add(Fields.USER_NAME);
		list.add(Fields.USER_DN);
		list.add(Fields.AUTHENTICATOR_ATTACHMENT);
		list.add(Fields.REQUIRE_RESIDENT_KEY);
		list.add(Fields.USER_VERIFICATION);
		list.add(Fields.EXCLUDE_CREDENTIALS);
		list.add(Fields.PUB_KEY_CRED_PARAMS);
		list.add(Fields.TIMEOUT);
		list.add(Fields.REQUEST_ID);
		return list;
	}
}
