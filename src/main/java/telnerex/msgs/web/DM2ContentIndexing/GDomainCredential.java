/*
 * Holds credentials for reaching an AD server: a service user name, its password, the server name
 * and an integer of flags, plus a free-form name/value list. The three strings carry @Text labels,
 * and the password is also marked @Sensitive. Getters without an argument store an empty string or
 * 0 when the field is unset, while the getters taking a boolean can return null; setters return
 * this for chaining.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.cte.common.xml.Sensitive;
import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GDomainCredential implements Serializable {

	@Text(text="AD Service User Name") protected String adServiceUserName = null;
	@Text(text="AD Service Password") @Sensitive protected String adServicePassword = null;
	@Text(text="AD Server Name") protected String adServerName = null;
	/**
	 * A plain integer with no checks here; unset reads as 0.
	 */
	protected Integer flags = null;
	protected List<NameValue> metaInfo;


	public interface Fields {

		String AD_SERVICE_USER_NAME = "adServiceUserName";
		String AD_SERVICE_PASSWORD = "adServicePassword";
		String AD_SERVER_NAME = "adServerName";
		String FLAGS = "flags";

	}

	public GDomainCredential() {
		super();
	}

	/**
	 * Copies the three strings and flags, the password included; metaInfo is not copied, and a
	 * null obj yields an object with all fields unset.
	 */
	public GDomainCredential(GDomainCredential obj) {
		super();
		if(obj == null) return;

		if(obj.adServiceUserName != null) {
			this.adServiceUserName = new String(obj.adServiceUserName);
		}
		if(obj.adServicePassword != null) {
			this.adServicePassword = new String(obj.adServicePassword);
		}
		if(obj.adServerName != null) {
			this.adServerName = new String(obj.adServerName);
		}
		if(obj.flags != null) {
			this.flags = new Integer(obj.flags);
		}
	}

	public String getAdServiceUserName(boolean init) {
		if(init) {
			return getAdServiceUserName();
		} else {
			return this.adServiceUserName;
		}
	}

	public String getAdServiceUserName() {
		if (this.adServiceUserName == null) {
			this.adServiceUserName = "";
		}
		return this.adServiceUserName;
	}

	public GDomainCredential setAdServiceUserName(String adServiceUserName) {
		this.adServiceUserName = adServiceUserName;
		return this;
	}

	public String getAdServicePassword(boolean init) {
		if(init) {
			return getAdServicePassword();
		} else {
			return this.adServicePassword;
		}
	}

	/**
	 * An unset password comes back as an empty string, and that string is stored, so
	 * getAdServicePassword(false) afterwards also returns it instead of null.
	 */
	public String getAdServicePassword() {
		if (this.adServicePassword == null) {
			this.adServicePassword = "";
		}
		return this.adServicePassword;
	}

	/**
	 * Stores the reference as given; passing null makes the password unset again.
	 */
	public GDomainCredential setAdServicePassword(String adServicePassword) {
		this.adServicePassword = adServicePassword;
		return this;
	}

	public String getAdServerName(boolean init) {
		if(init) {
			return getAdServerName();
		} else {
			return this.adServerName;
		}
	}

	public String getAdServerName() {
		if (this.adServerName == null) {
			this.adServerName = "";
		}
		return this.adServerName;
	}

	public GDomainCredential setAdServerName(String adServerName) {
		this.adServerName = adServerName;
		return this;
	}

	public Integer getFlags(boolean init) {
		if(init) {
			return getFlags();
		} else {
			return this.flags;
		}
	}

	public Integer getFlags() {
		if (this.flags == null) {
			this.flags = 0;
		}
		return this.flags;
	}

	public GDomainCredential setFlags(Integer flags) {
		this.flags = flags;
		return this;
	}

	public List<NameValue> getMetaInfo() {
		if (this.metaInfo == null) {
			this.metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		if(init) {
			return getMetaInfo();
		} else {
			return this.metaInfo;
		}
	}

	public GDomainCredential setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Goes through getMetaInfo(), so the first call creates the list.
	 */
	public GDomainCredential addMetaInfo(NameValue nv) {
		this.getMetaInfo().add(nv);
		return this;
	}

	public GDomainCredential addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Builds a new list on each call, holding the four keys in declaration order; metaInfo is
	 * absent.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.AD_SERVICE_USER_NAME); // adServiceUserName
		list.add(Fields.AD_SERVICE_PASSWORD); // adServicePassword
		list.add(Fields.AD_SERVER_NAME); // adServerName
		list.add(Fields.FLAGS); // flags
		return list;
	}

}
