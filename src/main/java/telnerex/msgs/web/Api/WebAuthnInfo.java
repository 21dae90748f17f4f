/*
 * Holds five optional on/off settings plus a name/value metadata list, each with a setter that
 * returns this for chaining. Each plain getter turns a missing flag into false and writes it back,
 * so after one call the field is no longer null. The boolean-taking getter passed false returns
 * the raw field, which is how callers tell unset from an explicit false. getAllFields names the
 * five flags but not metaInfo.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * webAuthnInfo
 * <p>Web Authentication details</p>
 **/
public class WebAuthnInfo implements Serializable {

	protected Boolean webAuthnEnabled = null;
	protected Boolean authenticatorRegistered = null;
	protected Boolean passwordless = null;
	protected Boolean usernameless = null;
	protected Boolean platformAuthenticatorsOnly = null;
	protected List<NameValue> metaInfo;

	public interface Fields {
		// direct fields
		public static final String WEB_AUTHN_ENABLED = "webAuthnEnabled";
		public static final String AUTHENTICATOR_REGISTERED = "authenticatorRegistered";
		public static final String PASSWORDLESS = "passwordless";
		public static final String USERNAMELESS = "usernameless";
		public static final String PLATFORM_AUTHENTICATORS_ONLY = "platformAuthenticatorsOnly";
	}

	/**
	 * Builds a fresh list on every call, so callers can change it without affecting later calls.
	 * Entries follow declaration order.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		// direct fields
		list.add(Fields.WEB_AUTHN_ENABLED);
		list.add(Fields.AUTHENTICATOR_REGISTERED);
		list.add(Fields.PASSWORDLESS);
		list.add(Fields.USERNAMELESS);
		list.add(Fields.PLATFORM_AUTHENTICATORS_ONLY);
		return list;
	}

	public WebAuthnInfo() {
	}

	/**
	 * Copies each non-null flag into a new Boolean. Null flags stay null rather than becoming
	 * false, and metaInfo stays null even if the source had metadata.
	 */
	public WebAuthnInfo(WebAuthnInfo obj) {
		if (obj == null) return;
		if (obj.webAuthnEnabled != null) {
			this.webAuthnEnabled = new Boolean(obj.webAuthnEnabled);
		}
		if (obj.authenticatorRegistered != null) {
			this.authenticatorRegistered = new Boolean(obj.authenticatorRegistered);
		}
		if (obj.passwordless != null) {
			this.passwordless = new Boolean(obj.passwordless);
		}
		if (obj.usernameless != null) {
			this.usernameless = new Boolean(obj.usernameless);
		}
		if (obj.platformAuthenticatorsOnly != null) {
			this.platformAuthenticatorsOnly = new Boolean(obj.platformAuthenticatorsOnly);
		}
	}

	/**
	 * Example: on a new object, getWebAuthnEnabled(false) gives null. getWebAuthnEnabled(true)
	 * stores and returns false, after which getWebAuthnEnabled(false) also returns false.
	 */
	public Boolean getWebAuthnEnabled(boolean init) {
		if (init) return getWebAuthnEnabled();
		else return this.webAuthnEnabled;
	}
	public Boolean getWebAuthnEnabled() {
		if (this.webAuthnEnabled == null) {
			this.webAuthnEnabled = false;
		}
		return this.webAuthnEnabled;
	}
	public WebAuthnInfo setWebAuthnEnabled(Boolean webAuthnEnabled) {
		this.webAuthnEnabled = webAuthnEnabled;
		return this;
	}

	public Boolean getAuthenticatorRegistered(boolean init) {
		if (init) return getAuthenticatorRegistered();
		else return this.authenticatorRegistered;
	}
	public Boolean getAuthenticatorRegistered() {
		if (this.authenticatorRegistered == null) {
			this.authenticatorRegistered = false;
		}
		return this.authenticatorRegistered;
	}
	public WebAuthnInfo setAuthenticatorRegistered(Boolean authenticatorRegistered) {
		this.authenticatorRegistered = authenticatorRegistered;
		return this;
	}

	public Boolean getPasswordless(boolean init) {
		if (init) return getPasswordless();
		else return this.passwordless;
	}
	public Boolean getPasswordless() {
		if (this.passwordless == null) {
			this.passwordless = false;
		}
		return this.passwordless;
	}
	public WebAuthnInfo setPasswordless(Boolean passwordless) {
		this.passwordless = passwordless;
		return this;
	}

	public Boolean getUsernameless(boolean init) {
		if (init) return getUsernameless();
		else return this.usernameless;
	}
	public Boolean getUsernameless() {
		if (this.usernameless == null) {
			this.usernameless = false;
		}
		return this.usernameless;
	}
	public WebAuthnInfo setUsernameless(Boolean usernameless) {
		this.usernameless = usernameless;
		return this;
	}

	public Boolean getPlatformAuthenticatorsOnly(boolean init) {
		if (init) return getPlatformAuthenticatorsOnly();
		else return this.platformAuthenticatorsOnly;
	}
	/**
	 * Same lazy default as the other flags: a null field becomes false and is written back before
	 * being returned.
	 */
	public Boolean getPlatformAuthenticatorsOnly() {
		if (this.platformAuthenticatorsOnly == null) {
			this.platformAuthenticatorsOnly = false;
		}
		return this.platformAuthenticatorsOnly;
	}
	public WebAuthnInfo setPlatformAuthenticatorsOnly(Boolean platformAuthenticatorsOnly) {
		this.platformAuthenticatorsOnly = platformAuthenticatorsOnly;
		return this;
	}

	public List<NameValue> getMetaInfo()  {
		if(metaInfo==null) {
			this.metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo; 
	}
	/**
	 * Passed false, this can return null. Passed true, it always returns a list, creating and
	 * storing one if needed.
	 */
	public List<NameValue> getMetaInfo(boolean init) {
		if (init) return getMetaInfo();
		else return this.metaInfo;
	}
	public WebAuthnInfo setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	public WebAuthnInfo addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}
	/**
	 * Builds a NameValue by chaining setName and setValue, then appends it through the
	 * single-argument overload, so the list is created on first use.
	 */
	public WebAuthnInfo addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
}
