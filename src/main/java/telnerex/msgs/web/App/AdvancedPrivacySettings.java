/*
 * Mutable, chainable holder for privacy and passkey settings: an authorization type, nested
 * PasskeySettings and two feature flags, plus a name-value list. Setters return this. The plain
 * getters replace a null passkeySettings, flag or list with a stored default (a new object, false,
 * or an empty list), while getAuthType has no default. Getters taking init return the raw field
 * when init is false. getAllFields and Fields give the property names.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The type contains advanced privacy and passkey settings.
 *
 *
 */
public class AdvancedPrivacySettings implements Serializable
{
	/**
	 * Constructor
	 */
	public AdvancedPrivacySettings()
	{
	}
	
	/**
	 * Copy Constructor
	 * @param obj - Source object
	 */
	public AdvancedPrivacySettings(AdvancedPrivacySettings obj)
	{
		// A null source yields an object with every field unset.
		if (obj == null)
			return;
		// authType is shared by reference, while passkeySettings and the flags get new objects;
		// metaInfo is not carried over.
		this.authType = obj.authType;
		if (obj.passkeySettings != null)
			 this.passkeySettings = new PasskeySettings (obj.passkeySettings);
		if (obj.isPrivacyFeatureEnabled != null)
			this.isPrivacyFeatureEnabled = new Boolean (obj.isPrivacyFeatureEnabled);
		if (obj.isPasskeyFeatureEnabled != null)
			this.isPasskeyFeatureEnabled = new Boolean (obj.isPasskeyFeatureEnabled);
	}

	public AuthorizationType getAuthType (boolean init)
	{
		if (init)
			return getAuthType ();
		else
			return authType;
	}

	/**
	 * There is no default here, so callers must handle null when no type was set.
	 */
	public AuthorizationType getAuthType ()
	{
		return authType;
	}

	/**
	* Set authType
	*
	* @param authType The current or expected authorization type.
	*/
	public AdvancedPrivacySettings setAuthType (AuthorizationType authType)
	{
		this.authType = authType;
		return this;
	}

	public PasskeySettings getPasskeySettings (boolean init)
	{
		if (init)
			return getPasskeySettings ();
		else
			return passkeySettings;
	}

	/**
	 * Creates and stores an empty PasskeySettings on first access, so edits made to the returned
	 * object remain part of this settings object.
	 */
	public PasskeySettings getPasskeySettings ()
	{
		if (passkeySettings == null)
			passkeySettings = new PasskeySettings();
			
		return passkeySettings;
	}

	/**
	* Set passkeySettings
	*
	* @param passkeySettings Specifies passkey parameters.
	*/
	public AdvancedPrivacySettings setPasskeySettings (PasskeySettings passkeySettings)
	{
		this.passkeySettings = passkeySettings;
		return this;
	}

	public Boolean getIsPrivacyFeatureEnabled (boolean init)
	{
		if (init)
			return getIsPrivacyFeatureEnabled ();
		else
			return isPrivacyFeatureEnabled;
	}

	/**
	 * An unset flag reads as false and is then stored as false. Call
	 * getIsPrivacyFeatureEnabled(false) before this to tell an unset flag from a false one.
	 */
	public Boolean getIsPrivacyFeatureEnabled ()
	{
		if (isPrivacyFeatureEnabled == null)
			isPrivacyFeatureEnabled = false;
			
		return isPrivacyFeatureEnabled;
	}

	/**
	* Set isPrivacyFeatureEnabled
	*
	* @param isPrivacyFeatureEnabled Indicates whether the privacy feature is enabled or not.
	*/
	public AdvancedPrivacySettings setIsPrivacyFeatureEnabled (Boolean isPrivacyFeatureEnabled)
	{
		this.isPrivacyFeatureEnabled = isPrivacyFeatureEnabled;
		return this;
	}

	public Boolean getIsPasskeyFeatureEnabled (boolean init)
	{
		if (init)
			return getIsPasskeyFeatureEnabled ();
		else
			return isPasskeyFeatureEnabled;
	}

	public Boolean getIsPasskeyFeatureEnabled ()
	{
		if (isPasskeyFeatureEnabled == null)
			isPasskeyFeatureEnabled = false;
			
		return isPasskeyFeatureEnabled;
	}

	/**
	* Set isPasskeyFeatureEnabled
	*
	* @param isPasskeyFeatureEnabled Indicates whether the passkey is enabled or not.
	*/
	public AdvancedPrivacySettings setIsPasskeyFeatureEnabled (Boolean isPasskeyFeatureEnabled)
	{
		this.isPasskeyFeatureEnabled = isPasskeyFeatureEnabled;
		return this;
	}

	public List<NameValue> getMetaInfo()
	{
		if (metaInfo == null)
			metaInfo = new ArrayList<NameValue>();
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init)
	{
		if (init)
			return getMetaInfo();
		else
			return metaInfo;
	}

	public AdvancedPrivacySettings setMetaInfo(List<NameValue> metaInfo)
	{
		this.metaInfo = metaInfo;
		return this;
	}

	public AdvancedPrivacySettings addMetaInfo(NameValue nv)
	{
		// The list is created on demand, so adding works on a fresh object.
		this.getMetaInfo().add(nv);
		return this;
	}

	public AdvancedPrivacySettings addMetaInfo(String name, String val)
	{
		return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	Returns the names of all fields of this type.
	*/
	public static List<String> getAllFields()
	{
		// Builds a new list on each call; metaInfo is omitted, and the names match the Fields
		// constants.
		ArrayList<String> list = new ArrayList<String>();
		list.add("authType");
		list.add("passkeySettings");
		list.add("isPrivacyFeatureEnabled");
		list.add("isPasskeyFeatureEnabled");
		return list;
	}

	public interface Fields
	{
		String AUTH_TYPE = "authType";
		String PASSKEY_SETTINGS = "passkeySettings";
		String IS_PRIVACY_FEATURE_ENABLED = "isPrivacyFeatureEnabled";
		String IS_PASSKEY_FEATURE_ENABLED = "isPasskeyFeatureEnabled";
	}

	/**
	The current or expected authorization type.
	*/
	protected AuthorizationType authType = null;

	/**
	Specifies passkey parameters.
	*/
	protected PasskeySettings passkeySettings = null;

	/**
	Indicates whether the privacy feature is enabled or not.
	*/
	protected Boolean isPrivacyFeatureEnabled = null;

	/**
	Indicates whether the passkey is enabled or not.
	*/
	protected Boolean isPasskeyFeatureEnabled = null;

	/**
	 * Holds extra name-value pairs; getMetaInfo returns the live list, so changes to that list
	 * change this object.
	 */
	protected List<NameValue> metaInfo;
} // end AdvancedPrivacySettings
