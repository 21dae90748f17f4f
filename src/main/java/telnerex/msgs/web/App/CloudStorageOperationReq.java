/*
 * Carries the parameters of one cloud storage operation request: the operation kind, device and
 * media agent entities, credentials, proxy details, bucket name, a numeric storage class and
 * name/value metadata. Every field starts null. Each field has a setter that returns this so calls
 * can be chained. Each also has a no-argument getter that first stores a default (0, an empty
 * string or a new empty object) when the field is null, and a getter taking a flag that either
 * does the same or returns the raw field. Fields and getAllFields give the string keys of the
 * fields in declaration order.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.CvEntities.DeviceEntity;
import telnerex.msgs.web.CvEntities.MediaAgentEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.util.ArrayList;
import java.util.List;

public class CloudStorageOperationReq implements java.io.Serializable {
	/**
	 * Unlike the other fields, opType has no default: both getters return it as stored, so it
	 * stays null until setOpType is called.
	 */
	protected CloudStorageOperation opType = null;
	
	protected Integer deviceType = null;

	protected DeviceEntity device = null;
	
	protected UserPassword userPassword = null;

	protected MediaAgentEntity mediaAgent = null;

	protected String bucket = null;

	protected UserPassword proxyInfo = null;

    protected Integer storageClass = null;

	protected List<NameValue> metaInfo;

	public CloudStorageOperationReq() {
	}
	/**
	 * Copies from another request; a null source leaves every field null. Non-null nested objects
	 * are rebuilt through their own constructors taking the source value, opType is assigned
	 * directly, and metaInfo is left null in the new object.
	 */
	public CloudStorageOperationReq(CloudStorageOperationReq obj) {
		if (obj == null) { return; }
		opType = obj.opType;
		if (obj.deviceType != null) {
			deviceType = new Integer(obj.deviceType.intValue());
		}
		if (obj.device != null) {
			device = new DeviceEntity(obj.device);
		}
		if (obj.userPassword != null) {
			userPassword = new UserPassword(obj.userPassword);
		}
		if (obj.mediaAgent != null) {
			mediaAgent = new MediaAgentEntity(obj.mediaAgent);
		}
		if (obj.bucket != null) {
			bucket = new String(obj.bucket);
		}
		if (obj.proxyInfo != null) {
			proxyInfo = new UserPassword(obj.proxyInfo);
		}
		if (obj.storageClass != null) {
			storageClass = new Integer(obj.storageClass.intValue());
		}
	}
	
	/**
	 * With init true this goes through the defaulting getter; with false it returns the stored
	 * field, so a caller can tell an unset value from a default one.
	 */
	public CloudStorageOperation getOpType(boolean init)
	{
		if (init) return getOpType();
	    return opType;
	}
	public CloudStorageOperation getOpType()
	{
	    return opType;
	}
	public CloudStorageOperationReq setOpType(CloudStorageOperation opType)
	{
	    this.opType = opType;
	    return this;
	}
	public Integer getDeviceType(boolean init)
	{
		if (init) return getDeviceType();
	    return deviceType;
	}
	public Integer getDeviceType()
	{
	    // Filling in 0 writes to the field, so after one call to getDeviceType(),
	    // getDeviceType(false) returns 0 rather than null.
	    if (deviceType == null)
	    {
	    	deviceType = 0;
	    }
	    return deviceType;
	}
	public CloudStorageOperationReq setDeviceType(Integer deviceType)
	{
	    this.deviceType = deviceType;
	    return this;
	}
	public DeviceEntity getDevice(boolean init)
	{
		if (init) return getDevice();
	    return device;
	}
	public DeviceEntity getDevice()
	{
	    // The new empty DeviceEntity is kept in the field, so changes made to the returned object
	    // change this request.
	    if (device == null)
	    {
	    	device = new DeviceEntity();
	    }
	    return device;
	}
	public CloudStorageOperationReq setDevice(DeviceEntity device)
	{
	    this.device = device;
	    return this;
	}
	public UserPassword getUserPassword(boolean init)
	{
		if (init) return getUserPassword();
	    return userPassword;
	}
	public UserPassword getUserPassword()
	{
	    if (userPassword == null)
	    {
	    	userPassword = new UserPassword();
	    }
	    return userPassword;
	}
	public CloudStorageOperationReq setUserPassword(UserPassword userPassword)
	{
	    this.userPassword = userPassword;
	    return this;
	}
	public MediaAgentEntity getMediaAgent(boolean init)
	{
		if (init) return getMediaAgent();
	    return mediaAgent;
	}
	public MediaAgentEntity getMediaAgent()
	{
	    if (mediaAgent == null)
	    {
	    	mediaAgent = new MediaAgentEntity();
	    }
	    return mediaAgent;
	}
	
	public CloudStorageOperationReq setMediaAgent(MediaAgentEntity mediaAgent) {
		this.mediaAgent = mediaAgent;
	    return this;
	}
	
	public String getBucket(boolean init) {
		if (init) return getBucket();
	    return bucket;
	}
	
	public String getBucket() {
		if (bucket == null) {
			bucket = "";
		}
		return bucket;
	}

	public CloudStorageOperationReq setBucket(String bucket) {
		this.bucket = bucket;
	    return this;
	}
	public UserPassword getProxyInfo(boolean init)
	{
		if (init) return getProxyInfo();
	    return proxyInfo;
	}
	public UserPassword getProxyInfo()
	{
	    if (proxyInfo == null)
	    {
	    	proxyInfo = new UserPassword();
	    }
	    return proxyInfo;
	}
	public CloudStorageOperationReq setProxyInfo(UserPassword proxyInfo)
	{
	    this.proxyInfo = proxyInfo;
	    return this;
	}

	public Integer getStorageClass(boolean init) {
        if (init) return getStorageClass();
        return storageClass;
    }

    public Integer getStorageClass() {
        if (storageClass == null) {
            storageClass = 0;
        }
        return storageClass;
    }

    public CloudStorageOperationReq setStorageClass(Integer storageClass) {
        this.storageClass = storageClass;
        return this;
    }

	public List<NameValue> getMetaInfo() {
		if (metaInfo == null) {
			metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}
	public List<NameValue> getMetaInfo(boolean init) {
		if (init) return getMetaInfo();
		return metaInfo;
	}
	public CloudStorageOperationReq setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	/**
	 * Goes through getMetaInfo so the list is created on first use; entries are appended in call
	 * order and duplicates are kept.
	 */
	public CloudStorageOperationReq addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}
	public CloudStorageOperationReq addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Generates a list of all the fields used in this class.
	 */
	public static List<String> getAllFields() {
		// Returns a new list on each call holding the eight field keys in declaration order;
		// metaInfo has no key here.
		ArrayList<String> list = new ArrayList<String>();
		list.add (Fields.OP_TYPE);
		list.add (Fields.DEVICE_TYPE);
		list.add (Fields.DEVICE);
		list.add (Fields.USER_PASSWORD);
		list.add (Fields.MEDIA_AGENT);
		list.add (Fields.BUCKET);
		list.add (Fields.PROXY_INFO);
		list.add (Fields.STORAGE_CLASS);
		return list;
	}
	/**
	 * Interface with all NamedParams. 
	 */
	public interface Fields {
		/**
		 * CloudStorageOperation
		 */
		public static final String OP_TYPE = "opType";
		public static final String DEVICE_TYPE = "deviceType";
		public static final String DEVICE = "device";
		public static final String USER_PASSWORD = "userPassword";
		public static final String MEDIA_AGENT = "mediaAgent";
		public static final String BUCKET = "bucket";
		public static final String PROXY_INFO = "proxyInfo";
		/**
		 * Default 0
		 */
		public static final String STORAGE_CLASS = "storageClass";
	}
}
