/*
 * Describes a discovery target as an instance type reference plus an integer application type,
 * with optional name/value metadata. The no-argument getter defaults targetAppType to 0 and stores
 * that value, while the instance type has no default and may be returned as null. Setters return
 * this for chaining. The copy constructor shares the instance type reference but gives the copy
 * its own boxed app type.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CloudResourceDiscoveryTarget implements Serializable {


	protected CloudAppsInstanceType targetInstanceType = null;
	protected Integer targetAppType = null;
	protected List<NameValue> metaInfo;

	public CloudResourceDiscoveryTarget() {
	}

	/**
	 * copy constructor
	 */
	public CloudResourceDiscoveryTarget(CloudResourceDiscoveryTarget obj) {

		if (obj == null) {
			return;
		}

		// Assigned by reference, so the source and the copy point at the same instance type
		// object.
		this.targetInstanceType = obj.targetInstanceType;

		if (obj.targetAppType != null) {
			targetAppType = new Integer(obj.targetAppType.intValue());
		}
	}

	public CloudAppsInstanceType getTargetInstanceType(boolean init) {
		if (init) {
			return getTargetInstanceType();
		}

		return this.targetInstanceType;
	}

	/**
	 * There is no lazy default here, so this and getTargetInstanceType(false) both return null
	 * until a value is set.
	 */
	public CloudAppsInstanceType getTargetInstanceType() {
		return this.targetInstanceType;
	}

	public CloudResourceDiscoveryTarget setTargetInstanceType(
			CloudAppsInstanceType targetInstanceType) {
		this.targetInstanceType = targetInstanceType;

		return this;
	}

	public Integer getTargetAppType(boolean init) {
		if (init) {
			return getTargetAppType();
		}

		return this.targetAppType;
	}

	/**
	 * After this runs once the field holds 0, so getTargetAppType(false) also returns 0 instead of
	 * null; a null passed to the setter is replaced the same way on the next read.
	 */
	public Integer getTargetAppType() {
		if (this.targetAppType == null) {
			this.targetAppType = 0;
		}

		return this.targetAppType;
	}

	public CloudResourceDiscoveryTarget setTargetAppType(Integer targetAppType) {
		this.targetAppType = targetAppType;

		return this;
	}

	public List<NameValue> getMetaInfo() {
		if (this.metaInfo == null) {
			this.metaInfo = new ArrayList<>();
		}
	    
        return this.metaInfo;
	}
	    
    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
            return getMetaInfo();
        }
        
        return this.metaInfo;
    }
    
    public CloudResourceDiscoveryTarget setMetaInfo(
			List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	public CloudResourceDiscoveryTarget addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	 public CloudResourceDiscoveryTarget addMetaInfo(String name, String val)  {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
	 
	/**
	 * Retrieves All the fields in CloudResourceDiscoveryTarget and will return its result with list of strings
	 */
	public  static  List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<String>();
		list.add("targetInstanceType");
		list.add("targetAppType");
		return list;
	}

	/**
	 * Predefined constants to be used as field names for CloudResourceDiscoveryTarget
	 */
	public static interface Fields
	{
		final String TARGET_INSTANCE_TYPE = "targetInstanceType";
		final String TARGET_APP_TYPE = "targetAppType";
	}


}
