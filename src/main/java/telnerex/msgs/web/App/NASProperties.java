/*
 * Describes a storage device by an account, a port, firmware and vendor strings, and a VendorType
 * value, plus a NameValue list. Fields start null. The no-argument getters fill in defaults: an
 * empty UserPassword, 0, empty strings and VendorType.NONE. The boolean overloads return the raw
 * field when passed false.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NASProperties implements Serializable {
	public interface Fields {

		static final String NAS_ACCOUNT = "nasAccount";

		static final String LISTEN_PORT = "listenPort";

		static final String FIRMWARE_REVISION = "firmwareRevision";

		static final String VENDOR = "vendor";

		static final String VENDOR_TYPE = "vendorType";

	}

	/**
	 * Held as a UserPassword object; the copy constructor rebuilds it through UserPassword's
	 * constructor that takes one, and the getter creates an empty one if none is set.
	 */
	protected UserPassword nasAccount = null;
	protected Long listenPort = null;
	protected String firmwareRevision = null;
	protected String vendor = null;
	protected VendorType vendorType = null;
	
	protected List<NameValue> metaInfo ;

	public NASProperties() {
	}

	/**
	 * Non-null account, port and strings are rebuilt. vendorType is assigned as-is without a null
	 * check, so both objects refer to the same VendorType value and a null stays null. metaInfo is
	 * not carried over.
	 */
	public NASProperties(NASProperties obj) {
		if (obj == null)
			return;
		if (obj.nasAccount != null) {
			this.nasAccount = new UserPassword(obj.nasAccount);
		}
		if (obj.listenPort != null) {
			this.listenPort = new Long(obj.listenPort.longValue());
		}
		if (obj.firmwareRevision != null) {
			this.firmwareRevision = new String(obj.firmwareRevision);
		}
		if (obj.vendor != null) {
			this.vendor = new String(obj.vendor);
		}
		this.vendorType = obj.vendorType;
	}

	public UserPassword getNasAccount(boolean init) {
		if (init) {
			return getNasAccount();
		}
		return nasAccount;
	}

	/**
	 * The created UserPassword is stored, so filling it in through the returned reference updates
	 * this object.
	 */
	public UserPassword getNasAccount() {
		if (nasAccount == null) {
			nasAccount = new UserPassword();
		}
		return nasAccount;
	}

	public NASProperties setNasAccount(UserPassword nasAccount) {
		this.nasAccount = nasAccount;
		return this;
	}

	public Long getListenPort(boolean init) {
		if (init) {
			return getListenPort();
		}
		return listenPort;
	}

	/**
	 * An unset port reads as 0 and is kept. The setter checks no range, so any Long, including
	 * values above 65535 or below 0, is returned as set.
	 */
	public Long getListenPort() {
		if (listenPort == null) {
			listenPort = new Long(0);
		}
		return listenPort;
	}

	public NASProperties setListenPort(Long listenPort) {
		this.listenPort = listenPort;
		return this;
	}

	public String getFirmwareRevision(boolean init) {
		if (init) {
			return getFirmwareRevision();
		}
		return firmwareRevision;
	}

	/**
	 * Null becomes an empty string and stays so; getVendor() below does the same.
	 */
	public String getFirmwareRevision() {
		if (firmwareRevision == null) {
			firmwareRevision = "";
		}
		return firmwareRevision;
	}

	public NASProperties setFirmwareRevision(String firmwareRevision) {
		this.firmwareRevision = firmwareRevision;
		return this;
	}

	public String getVendor(boolean init) {
		if (init) {
			return getVendor();
		}
		return vendor;
	}

	public String getVendor() {
		if (vendor == null) {
			vendor = "";
		}
		return vendor;
	}

	public NASProperties setVendor(String vendor) {
		this.vendor = vendor;
		return this;
	}

	public VendorType getVendorType(boolean init) {
		if (init) {
			return getVendorType();
		}
		return vendorType;
	}

	/**
	 * An unset type reads as VendorType.NONE and that value is stored, so getVendorType(false)
	 * afterwards no longer gives null.
	 */
	public VendorType getVendorType() {
		if (vendorType == null) {
			vendorType = VendorType.NONE;
		}
		return vendorType;
	}

	public NASProperties setVendorType(VendorType vendorType) {
		this.vendorType = vendorType;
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

	public NASProperties setMetaInfo(List<NameValue> metaInfo) { 
		this.metaInfo = metaInfo;
		return this;
	}
	
	/**
	 * Creates the list if needed and appends; the list held after setMetaInfo is the caller's own,
	 * so the caller sees the addition.
	 */
	public NASProperties addMetaInfo(NameValue nv) {  
		getMetaInfo().add(nv);
		return this;
	}

	public NASProperties addMetaInfo(String name, String val) {  
		return addMetaInfo(new NameValue().setName(name).setValue(val)); 
	}

	/**
	 * Five names in declaration order, as a new list on each call; metaInfo is excluded.
	 */
	public static List<String> getAllFields() { 
		List<String> list = new ArrayList<String>();
		list.add("nasAccount");
		list.add("listenPort");
		list.add("firmwareRevision");
		list.add("vendor");
		list.add("vendorType");
		return list;
	}
}
