/*
 * Holds the parameters of a live-mount request for a virtual machine: a network choice, a job and
 * policy reference, the name to give the mounted VM, an expiration in hours, a host name, a copy
 * precedence, a time value and name/value metadata. Every value is a nullable wrapper. Each
 * no-argument getter stores a default on first read: false for the flag, an empty string for text,
 * 0 for numbers. The init-aware getters with false return the raw value, so callers can tell unset
 * values apart before any plain getter runs. Setters return the request so calls can chain.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VMLiveMountReq implements Serializable {

	/**
	 * The Boolean, String and Integer wrappers let null mean "not supplied", which a primitive
	 * field could not express.
	 */
	protected Boolean useSourceNetwork = null;
	protected String networkName = null;
	protected Integer jobId = null;
	protected String policyName = null;
	protected Integer policyId = null;
	protected String liveMountVMName = null;
	/**
	 * Read through getExpirationInHours(), a missing value becomes 0 and is stored.
	 */
	protected Integer expirationInHours = null;
	protected String hostName = null;
	protected Integer copyPrecedence = null;
	/**
	 * Held as an Integer like the other numeric fields, so its range is that of a Java int.
	 */
	protected Integer toTime = null;
	protected List<NameValue> metaInfo;

	/**
	 * Constructor for VMLiveMountReq
	 */
	public VMLiveMountReq() {}

	/**
	 * Clone Constructor for VMLiveMountReq
	 */
	public VMLiveMountReq (VMLiveMountReq obj) {
		// A null source leaves every field unset.
		if (obj == null) {
			return;
		}
		
		// Each value is copied only when present, so the copy keeps the difference between an
		// unset field and one set to false, an empty string or 0.
		if(obj.useSourceNetwork != null)
			useSourceNetwork = new Boolean(obj.useSourceNetwork.booleanValue());
		if(obj.networkName != null)
			networkName = new String(obj.networkName);
		// A new Integer with the same int value is created, so the copy holds its own object with
		// the same numeric value.
		if(obj.jobId != null)
			jobId = new Integer(obj.jobId.intValue());
		if(obj.policyName != null)
			policyName = new String(obj.policyName);
		if(obj.policyId != null)
			policyId = new Integer(obj.policyId.intValue());
		if(obj.liveMountVMName != null)
			liveMountVMName = new String(obj.liveMountVMName);
		if(obj.expirationInHours != null)
			expirationInHours = new Integer(obj.expirationInHours.intValue());
		if(obj.hostName != null)
			hostName = new String(obj.hostName);
		if(obj.copyPrecedence != null)
			copyPrecedence = new Integer(obj.copyPrecedence.intValue());
		if(obj.toTime != null)
			toTime = new Integer(obj.toTime.intValue());
	}

	/**
	 * Getter method for useSourceNetwork
	 */
	public Boolean getUseSourceNetwork(boolean init) {
		if (init) {
			return getUseSourceNetwork();
		}
		return useSourceNetwork;
	}

	/**
	 * Getter method for useSourceNetwork (with lazy initialization)
	 */
	public Boolean getUseSourceNetwork() {
		// A fresh Boolean object holding false is stored here. equals() against Boolean.FALSE is
		// true for it, but a reference comparison with == is not.
		if (useSourceNetwork == null) {
			useSourceNetwork = new Boolean(false);
		}
		return useSourceNetwork;
	}

	/**
	 * Setter method for useSourceNetwork
	 */
	public VMLiveMountReq setUseSourceNetwork(Boolean u) {
		this.useSourceNetwork = u;
		return this;
	}


	/**
	 * Getter method for networkName
	 */
	public String getNetworkName(boolean init) {
		if (init) {
			return getNetworkName();
		}
		return networkName;
	}

	/**
	 * Getter method for networkName (with lazy initialization)
	 */
	public String getNetworkName() {
		// The empty string is stored, so later getNetworkName(false) calls return it instead of
		// null.
		if (networkName == null) {
			networkName = "";
		}
		return networkName;
	}

	/**
	 * Setter method for networkName
	 */
	public VMLiveMountReq setNetworkName(String nName) {
		this.networkName = nName;
		return this;
	}

	/**
	 * Getter method for jobId
	 */
	public Integer getJobId(boolean init) {
		if (init) {
			return getJobId();
		}
		return jobId;
	}

	/**
	 * Getter method for jobId (with lazy initialization)
	 */
	public Integer getJobId() {
		// Example: on a fresh request getJobId(false) returns null, then getJobId() stores and
		// returns 0, and afterwards getJobId(false) also returns 0. From then on an unset job id
		// looks the same as an explicit 0.
		if (jobId == null) {
			jobId = 0;
		}
		return jobId;
	}

	/**
	 * Setter method for jobId
	 */
	public VMLiveMountReq setJobId(Integer id) {
		this.jobId = id;
		return this;
	}


	/**
	 * Getter method for policyName
	 */
	public String getPolicyName(boolean init) {
		if (init) {
			return getPolicyName();
		}
		return policyName;
	}

	/**
	 * Getter method for policyName (with lazy initialization)
	 */
	public String getPolicyName() {
		// Same store-on-read defaulting as networkName.
		if (policyName == null) {
			policyName = "";
		}
		return policyName;
	}

	/**
	 * Setter method for policyName
	 */
	public VMLiveMountReq setPolicyName(String pName) {
		this.policyName = pName;
		return this;
	}

	/**
	 * Getter method for policyId
	 */
	public Integer getPolicyId(boolean init) {
		if (init) {
			return getPolicyId();
		}
		return policyId;
	}

	/**
	 * Getter method for policyId (with lazy initialization)
	 */
	public Integer getPolicyId() {
		// Defaults to 0 in the same way as jobId, so reading it fills in a value.
		if (policyId == null) {
			policyId = 0;
		}
		return policyId;
	}

	/**
	 * Setter method for policyId
	 */
	public VMLiveMountReq setPolicyId(Integer id) {
		this.policyId = id;
		return this;
	}


	/**
	 * Getter method for liveMountVMName
	 */
	public String getLiveMountVMName(boolean init) {
		if (init) {
			return getLiveMountVMName();
		}
		return liveMountVMName;
	}

	/**
	 * Getter method for liveMountVMName (with lazy initialization)
	 */
	public String getLiveMountVMName() {
		// Same empty-string defaulting as the other text fields.
		if (liveMountVMName == null) {
			liveMountVMName = "";
		}
		return liveMountVMName;
	}

	/**
	 * Setter method for liveMountVMName
	 */
	public VMLiveMountReq setLiveMountVMName(String n) {
		this.liveMountVMName = n;
		return this;
	}

	/**
	 * Getter method for expirationInHours
	 */
	public Integer getExpirationInHours(boolean init) {
		if (init) {
			return getExpirationInHours();
		}
		return expirationInHours;
	}

	/**
	 * Getter method for expirationInHours (with lazy initialization)
	 */
	public Integer getExpirationInHours() {
		// A missing expiration is read back as 0 hours and kept.
		if (expirationInHours == null) {
			expirationInHours = 0;
		}
		return expirationInHours;
	}

	/**
	 * Setter method for expirationInHours
	 */
	public VMLiveMountReq setExpirationInHours(Integer hours) {
		this.expirationInHours = hours;
		return this;
	}


	/**
	 * Getter method for hostName
	 */
	public String getHostName(boolean init) {
		if (init) {
			return getHostName();
		}
		return hostName;
	}

	/**
	 * Getter method for hostName (with lazy initialization)
	 */
	public String getHostName() {
		// Same empty-string defaulting as the other text fields.
		if (hostName == null) {
			hostName = "";
		}
		return hostName;
	}

	/**
	 * Setter method for hostName
	 */
	public VMLiveMountReq setHostName(String hName) {
		this.hostName = hName;
		return this;
	}

	/**
	 * Getter method for copyPrecedence
	 */
	public Integer getCopyPrecedence(boolean init) {
		if (init) {
			return getCopyPrecedence();
		}
		return copyPrecedence;
	}

	/**
	 * Getter method for copyPrecedence (with lazy initialization)
	 */
	public Integer getCopyPrecedence() {
		// A missing copy precedence is read back as 0 and kept.
		if (copyPrecedence == null) {
			copyPrecedence = 0;
		}
		return copyPrecedence;
	}

	/**
	 * Setter method for copyPrecedence
	 */
	public VMLiveMountReq setCopyPrecedence(Integer cp) {
		this.copyPrecedence = cp;
		return this;
	}

	/**
	 * Getter method for toTime
	 */
	public Integer getToTime(boolean init) {
		if (init) {
			return getToTime();
		}
		return toTime;
	}

	/**
	 * Getter method for toTime (with lazy initialization)
	 */
	public Integer getToTime() {
		// A missing toTime is read back as 0 and kept, as with the other numeric fields.
		if (toTime == null) {
			toTime = 0;
		}
		return toTime;
	}

	/**
	 * Setter method for toTime
	 */
	public VMLiveMountReq setToTime(Integer tt) {
		this.toTime = tt;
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
	public VMLiveMountReq setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Appends through getMetaInfo(); each call adds a new entry, even if the name repeats.
	 */
	public VMLiveMountReq addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	public VMLiveMountReq addMetaInfo(String name, String val) {
		// Builds the NameValue with chained setters and passes it to the single-argument overload.
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/** 
	 * Gets all the fields in VMLiveMountReq
	 */
	public static List<String> getAllFields() {
		// Returns a new list of the ten property names in declaration order each time it is
		// called.
		List<String> list = new ArrayList<String>();
		list.add(Fields.USE_SOURCE_NETWORK);
		list.add(Fields.NETWORK_NAME);
		list.add(Fields.JOB_ID);
		list.add(Fields.POLICY_NAME);
		list.add(Fields.POLICY_ID);
		list.add(Fields.LIVE_MOUNT_VMNAME);
		list.add(Fields.EXPIRATION_IN_HOURS);
		list.add(Fields.HOST_NAME);
		list.add(Fields.COPY_PRECEDENCE);
		list.add(Fields.TO_TIME);
		return list;
	}

	/** 
	 * Constant fields in class VMLiveMountReq
	 */
	public interface Fields {

		public static final String USE_SOURCE_NETWORK = "useSourceNetwork";
		public static final String NETWORK_NAME = "networkName";
		public static final String JOB_ID = "jobId";
		public static final String POLICY_NAME = "policyName";
		public static final String POLICY_ID = "policyId";
		public static final String LIVE_MOUNT_VMNAME = "liveMountVMName";
		public static final String EXPIRATION_IN_HOURS = "expirationInHours";
		public static final String HOST_NAME = "hostName";
		public static final String COPY_PRECEDENCE = "copyPrecedence";
		public static final String TO_TIME = "toTime";
	}
}
