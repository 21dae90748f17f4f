/*
 * Groups settings for automatic scale-out: a firewall flag with its FirewallInstall settings, a
 * maximum VM threshold, an incremental count, per-region info, a storage class and metadata.
 * Fields start null. Plain getters replace null with a stored default: false, a new
 * FirewallInstall, 0, 1, an empty list or a blank string. The init-taking getters return the raw
 * field when init is false. Setters store what they are given and return this, and getAllFields
 * lists the six field names but not metaInfo.
 */
package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AutoScaleOutParameters implements Serializable
{
	public interface Fields
	{
		String IS_FIREWALL_ENABLED = "isFirewallEnabled";
		String FIREWALL_SETTINGS = "firewallSettings";
		String MAX_VMTHRESHOLD = "maxVMthreshold";
		String INCREMENTAL_COUNT = "incrementalCount";
		String REGION_SPECIFIC_INFO = "regionSpecificInfo";
		String STORAGE_CLASS = "storageClass";
	}

	protected Boolean isFirewallEnabled = null;
	protected FirewallInstall firewallSettings = null;
	protected Integer maxVMthreshold = null;
	protected Integer incrementalCount = null;
	protected List<RegionSpecificInfo> regionSpecificInfo = null;
	protected String storageClass = null;	
	protected List<NameValue> metaInfo;

	public AutoScaleOutParameters()
	{
	}

	/**
	 * The copy gets its own FirewallInstall and RegionSpecificInfo instances through their copy
	 * constructors, and boxed values and the string are rewrapped. Only fields that are non-null
	 * in the source are filled, so a null region list stays null rather than becoming empty.
	 * metaInfo is not copied.
	 */
	public AutoScaleOutParameters(AutoScaleOutParameters obj)
	{
		if(obj == null) return;

		if(obj.isFirewallEnabled != null) isFirewallEnabled = new Boolean(obj.isFirewallEnabled.booleanValue());
		if(obj.firewallSettings != null) firewallSettings = new FirewallInstall(obj.firewallSettings);
		if(obj.maxVMthreshold != null) maxVMthreshold = new Integer(obj.maxVMthreshold.intValue());
		if(obj.incrementalCount != null) incrementalCount = new Integer(obj.incrementalCount.intValue());

		if(obj.regionSpecificInfo != null)
		{
			regionSpecificInfo = new ArrayList<RegionSpecificInfo>(obj.getRegionSpecificInfo().size());
			for(RegionSpecificInfo listObj : obj.getRegionSpecificInfo())
			{
				regionSpecificInfo.add(new RegionSpecificInfo(listObj));
			}
		}

		if(obj.storageClass != null) storageClass = new String(obj.storageClass);
	}

	public Boolean getIsFirewallEnabled(boolean init)
	{
		if(init) return getIsFirewallEnabled();
		return this.isFirewallEnabled;
	}

	/**
	 * Stores false on the first read of an unset flag, so getIsFirewallEnabled(false) returns
	 * false afterwards rather than null.
	 */
	public Boolean getIsFirewallEnabled()
	{
		if(this.isFirewallEnabled == null)
		{
			this.isFirewallEnabled = new Boolean(false);
		}
		return this.isFirewallEnabled;
	}

	public AutoScaleOutParameters setIsFirewallEnabled(Boolean isFirewallEnabled)
	{
		this.isFirewallEnabled = isFirewallEnabled;
		return this;
	}

	public FirewallInstall getFirewallSettings(boolean init)
	{
		if(init) return getFirewallSettings();
		return this.firewallSettings;
	}

	/**
	 * Creates and stores an empty FirewallInstall when none is set, so callers can fill in
	 * settings through the returned object without calling the setter.
	 */
	public FirewallInstall getFirewallSettings()
	{
		if(this.firewallSettings == null)
		{
			this.firewallSettings = new FirewallInstall();
		}
		return this.firewallSettings;
	}

	public AutoScaleOutParameters setFirewallSettings(FirewallInstall firewallSettings)
	{
		this.firewallSettings = firewallSettings;
		return this;
	}

	public Integer getMaxVMthreshold(boolean init)
	{
		if(init) return getMaxVMthreshold();
		return this.maxVMthreshold;
	}

	/**
	 * Defaults to 0. The value is stored exactly as given, with no range check against
	 * incrementalCount or zero.
	 */
	public Integer getMaxVMthreshold()
	{
		if(this.maxVMthreshold == null)
		{
			this.maxVMthreshold = 0;
		}
		return this.maxVMthreshold;
	}

	public AutoScaleOutParameters setMaxVMthreshold(Integer maxVMthreshold)
	{
		this.maxVMthreshold = maxVMthreshold;
		return this;
	}

	public Integer getIncrementalCount(boolean init)
	{
		if(init) return getIncrementalCount();
		return this.incrementalCount;
	}

	/**
	 * Unlike the other numeric fields the default here is 1. A fresh object returns null from
	 * getIncrementalCount(false), then 1 from getIncrementalCount(), and 1 from either form after
	 * that.
	 */
	public Integer getIncrementalCount()
	{
		if(this.incrementalCount == null)
		{
			this.incrementalCount = new Integer(1);
		}
		return this.incrementalCount;
	}

	public AutoScaleOutParameters setIncrementalCount(Integer incrementalCount)
	{
		this.incrementalCount = incrementalCount;
		return this;
	}

	public List<RegionSpecificInfo> getRegionSpecificInfo(boolean init)
	{
		if(init) return getRegionSpecificInfo();
		return this.regionSpecificInfo;
	}

	/**
	 * Returns the live list: entries added through it belong to this object and are copied one by
	 * one by the copy constructor.
	 */
	public List<RegionSpecificInfo> getRegionSpecificInfo()
	{
		if(this.regionSpecificInfo == null)
		{
			this.regionSpecificInfo = new ArrayList<RegionSpecificInfo>();
		}
		return this.regionSpecificInfo;
	}

	public AutoScaleOutParameters setRegionSpecificInfo(List<RegionSpecificInfo> regionSpecificInfo)
	{
		this.regionSpecificInfo = regionSpecificInfo;
		return this;
	}

	public String getStorageClass(boolean init)
	{
		if(init) return getStorageClass();
		return this.storageClass;
	}

	/**
	 * An unset storage class reads back as a blank string, and that string is stored, so the raw
	 * getter no longer returns null afterwards.
	 */
	public String getStorageClass()
	{
		if(this.storageClass == null)
		{
			this.storageClass = "";
		};
		return this.storageClass;
	}

	public AutoScaleOutParameters setStorageClass(String storageClass)
	{
		this.storageClass = storageClass;
		return this;
	}

	public List<NameValue> getMetaInfo()
	{
		if(this.metaInfo == null)
		{
			this.metaInfo = new ArrayList<NameValue>();
		}
		return this.metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init)
	{
		if(init) return getMetaInfo();
		return this.metaInfo;
	}

	public AutoScaleOutParameters setMetaInfo(List<NameValue> metaInfo)
	{
		this.metaInfo = metaInfo;
		return this;
	}

	public AutoScaleOutParameters addMetaInfo(NameValue nv)
	{
		this.getMetaInfo().add(nv);
		return this;
	}

	public AutoScaleOutParameters addMetaInfo(String name, String val)
	{
		return addMetaInfo(new NameValue().setName(name).setValue(val)); 
	}

	/**
	 * Returns a newly built list on each call, in declaration order.
	 */
	public static List<String> getAllFields()
	{
		List<String> list = new ArrayList<String>();

		list.add(Fields.IS_FIREWALL_ENABLED);
		list.add(Fields.FIREWALL_SETTINGS);
		list.add(Fields.MAX_VMTHRESHOLD);
		list.add(Fields.INCREMENTAL_COUNT);
		list.add(Fields.REGION_SPECIFIC_INFO);
		list.add(Fields.STORAGE_CLASS);
		
		return list;
	}


}
