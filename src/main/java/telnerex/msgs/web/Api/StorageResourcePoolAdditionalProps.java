/*
 * Carries three optional integer ids (cloudRegionId, subscriptionId, offeringId) plus name/value
 * metadata as a serializable object, used as the additionalProps of StorageResoucePoolMap. A null
 * field means unset. The no-argument getters turn null into 0 and store it, so after one call the
 * field reads 0 even though nothing was set. The boolean overloads with false return null instead,
 * which is the only way to test for an unset id. Setters return this for chaining.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StorageResourcePoolAdditionalProps implements Serializable {

	public StorageResourcePoolAdditionalProps()
	{

	}
	/**
	 * Copy constructor; copies the three ids but not metaInfo, and a null source leaves everything
	 * null.
	 */
	public StorageResourcePoolAdditionalProps(StorageResourcePoolAdditionalProps obj)
	{
		if (obj == null)
			return;
		if (obj.cloudRegionId != null) {
			// Makes a new boxed Integer with the same value; Integer is immutable, so the two
			// objects cannot affect each other either way.
			cloudRegionId = new Integer(obj.cloudRegionId);
		}
		if (obj.subscriptionId != null) {
			subscriptionId = new Integer(obj.subscriptionId);
		}
		if (obj.offeringId != null) {
			offeringId = new Integer(obj.offeringId);
		}
	}

	public interface Fields {
		static final String CLOUD_REGION_ID = "cloudRegionId";
		static final String SUBSCRIPTION_ID = "subscriptionId";
		static final String OFFERING_ID = "offeringId";
	}

	protected Integer cloudRegionId = null;
	protected Integer subscriptionId = null;
	protected Integer offeringId = null;
	protected List<NameValue> metaInfo;

	/**
	 * Pass false to read the id without side effects; true defers to the no-argument getter, which
	 * may write 0.
	 */
	public Integer getCloudRegionId(boolean init)
	{
		if (init)
			return getCloudRegionId();
		return cloudRegionId;
	}

	public Integer getCloudRegionId()
	{
		// The 0 is written into the field: on a fresh object getCloudRegionId() returns 0, and
		// getCloudRegionId(false) afterwards also returns 0 rather than null.
		if(cloudRegionId == null)
			cloudRegionId = 0;
		return cloudRegionId;
	}

	public StorageResourcePoolAdditionalProps setCloudRegionId(Integer cloudRegionId)
	{
		this.cloudRegionId = cloudRegionId;
		return this;
	}

	public Integer getSubscriptionId(boolean init)
	{
		if (init)
			return getSubscriptionId();
		return subscriptionId;
	}

	public Integer getSubscriptionId()
	{
		// Same lazy default as the region id; a set value of 0 and an unset value read back alike
		// through this getter.
		if(subscriptionId == null)
			subscriptionId = 0;
		return subscriptionId;
	}

	public StorageResourcePoolAdditionalProps setSubscriptionId(Integer subscriptionId)
	{
		this.subscriptionId = subscriptionId;
		return this;
	}

	public Integer getOfferingId(boolean init)
	{
		if (init)
			return getOfferingId();
		return offeringId;
	}

	public Integer getOfferingId()
	{
		// Same rule again: after this call, offeringId is never null unless setOfferingId(null) is
		// used.
		if(offeringId == null)
			offeringId = 0;
		return offeringId;
	}

	public StorageResourcePoolAdditionalProps setOfferingId(Integer offeringId)
	{
		this.offeringId = offeringId;
		return this;
	}

	public List<NameValue> getMetaInfo() {
		if (metaInfo == null)
			metaInfo = new ArrayList<NameValue>();
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		if (init)
			return getMetaInfo();
		return metaInfo;
	}

	public StorageResourcePoolAdditionalProps setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	public StorageResourcePoolAdditionalProps addMetaInfo(NameValue nv)
	{
		getMetaInfo().add(nv);
		return this;
	}

	public StorageResourcePoolAdditionalProps addMetaInfo(String name, String val)
	{
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Returns a new list on each call; metaInfo is not listed.
	 */
	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<String>();
		list.add("cloudRegionId");
		list.add("subscriptionId");
		list.add("offeringId");
		return list;
	}
}
