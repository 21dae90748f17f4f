/*
 * Carries one virtual machine's block replication configuration status: its name, a
 * BLRConfigStatus value, a text description and name/value metadata. Getters come in plain and
 * init-aware pairs. The string getters replace a null with an empty string and store it, while
 * status is never defaulted. Setters return the object so calls can chain, and the copy
 * constructor produces a separate instance.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VMBlockReplConfigStatus implements Serializable {

	protected String vmName = null;
	protected BLRConfigStatus status = null;
	protected String statusDescription = null;
	protected List<NameValue> metaInfo;

	/**
	 * Constructor for VMBlockReplConfigStatus
	 */
	public VMBlockReplConfigStatus() {}

	/**
	 * Clone Constructor for VMBlockReplConfigStatus
	 */
	public VMBlockReplConfigStatus (VMBlockReplConfigStatus obj) {
		// A null source leaves every field null.
		if (obj == null) {
			return;
		}
		
		// Strings are immutable, so new String only yields a distinct object that is equal to the
		// source; callers see the same text.
		if(obj.vmName != null)
			vmName = new String(obj.vmName);
		// status is an enum reference and is shared directly.
		status = obj.status;
		if(obj.statusDescription != null)
			statusDescription = new String(obj.statusDescription);
	}

	/**
	 * Getter method for vmName
	 */
	public String getVmName(boolean init) {
		if (init) {
			return getVmName();
		}
		return vmName;
	}

	/**
	 * Getter method for vmName (with lazy initialization)
	 */
	public String getVmName() {
		// After this runs the field holds an empty string, so getVmName(false) stops returning
		// null.
		if (vmName == null) {
			vmName = "";
		}
		return vmName;
	}

	/**
	 * Setter method for vmName
	 */
	public VMBlockReplConfigStatus setVmName(String vName) {
		this.vmName = vName;
		return this;
	}


	/**
	 * Getter method for status
	 */
	public BLRConfigStatus getStatus(boolean init) {
		// getStatus() does no defaulting, so status can be null whichever flag is passed.
		if (init) {
			return getStatus();
		}
		return status;
	}

	/**
	 * Getter method for status
	 */
	public BLRConfigStatus getStatus() {
		return status;
	}

	/**
	 * Setter method for status
	 */
	public VMBlockReplConfigStatus setStatus(BLRConfigStatus s) {
		this.status = s;
		return this;
	}

	/**
	 * Getter method for statusDescription
	 */
	public String getStatusDescription(boolean init) {
		if (init) {
			return getStatusDescription();
		}
		return statusDescription;
	}

	/**
	 * Getter method for statusDescription (with lazy initialization)
	 */
	public String getStatusDescription() {
		// The same store-on-read defaulting as vmName, so reading the description marks it as set
		// to an empty string.
		if (statusDescription == null) {
			statusDescription = "";
		}
		return statusDescription;
	}

	/**
	 * Setter method for statusDescription
	 */
	public VMBlockReplConfigStatus setStatusDescription(String sDescription) {
		this.statusDescription = sDescription;
		return this;
	}


	/** 
	 * Getter method for metainfo
	 */
	public List<NameValue> getMetaInfo() {
		// The list is created and stored on first read, so callers can add to the returned list
		// directly.
		if(metaInfo == null) {
			metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		if(init) {
			return getMetaInfo();
		}
		return metaInfo;
	}

	/** 
	 * Setter method for metaInfo
	 */
	public VMBlockReplConfigStatus setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Appends through getMetaInfo(); repeated names are added as separate entries.
	 */
	public VMBlockReplConfigStatus addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	public VMBlockReplConfigStatus addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/** 
	 * Gets all the fields in VMBlockReplConfigStatus
	 */
	public static List<String> getAllFields() {
		// Returns a new list each call, with the three names in declaration order.
		List<String> list = new ArrayList<String>();
		list.add(Fields.VM_NAME);
		list.add(Fields.STATUS);
		list.add(Fields.STATUS_DESCRIPTION);
		return list;
	}

	/** 
	 * Constant fields in class VMBlockReplConfigStatus
	 */
	public interface Fields {

		public static final String VM_NAME = "vmName";
		public static final String STATUS = "status";
		public static final String STATUS_DESCRIPTION = "statusDescription";
	}
}
