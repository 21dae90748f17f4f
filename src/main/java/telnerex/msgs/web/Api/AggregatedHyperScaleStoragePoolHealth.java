/*
 * Holds a health summary made of node and pool counts, space, security, software and hardware
 * health objects, per-pool space utilization entries, and name/value metadata. Fields stay null
 * until a no-argument getter fills them with a default: zero for the counts, and a new empty
 * object or list otherwise. getX(true) does the same, while getX(false) returns the raw value.
 * Setters return this, so a summary can be built in one chained expression, and getAllFields with
 * Fields gives the property names in a fixed order.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.util.ArrayList;
import java.util.List;

public class AggregatedHyperScaleStoragePoolHealth implements java.io.Serializable
	{
	protected Integer totalNosOfNodes = null;
	protected Integer totalNosOfStoragePools = null;
	protected HyperScaleStorageSpaceInfo spaceInfo = null;
	protected HyperScaleSecurityHealth securityHealth = null;
	protected HyperScaleSoftwareHealth softwareHealth = null;
	protected HyperScaleHardwareHealth hardwareHealth = null;
	protected List<HyperScaleStoragePoolSpaceUtilization> poolsSpaceUtilizationInfo = null;
	protected List<NameValue> metaInfo;
		
	public AggregatedHyperScaleStoragePoolHealth()
		{
		}
	
	/**
	 * Each non-null field is copied into a fresh object of the same type: Integer values through
	 * new Integer, and nested objects and list elements through their own copy constructors.
	 * Fields that are null in the source stay null here, so the copy keeps the same set/unset
	 * pattern.
	 */
	public AggregatedHyperScaleStoragePoolHealth(AggregatedHyperScaleStoragePoolHealth obj)
		{
		if (obj == null)
			return;
		if (obj.totalNosOfNodes != null)
			{
			totalNosOfNodes = new Integer(obj.totalNosOfNodes);
			}
		if (obj.totalNosOfStoragePools != null)
			{
			totalNosOfStoragePools = new Integer(obj.totalNosOfStoragePools);
			}
		if (obj.spaceInfo != null)
			{
			spaceInfo = new HyperScaleStorageSpaceInfo(obj.spaceInfo);
			}
		if (obj.securityHealth != null)
			{
			securityHealth = new HyperScaleSecurityHealth(obj.securityHealth);
			}
		if (obj.softwareHealth != null)
			{
			softwareHealth = new HyperScaleSoftwareHealth(obj.softwareHealth);
			}
		if (obj.hardwareHealth != null)
			{
			hardwareHealth = new HyperScaleHardwareHealth(obj.hardwareHealth);
			}
		if (obj.poolsSpaceUtilizationInfo != null)
			{
			// The new list is sized from the source list, so it does not grow while the loop adds
			// one element per source entry. getPoolsSpaceUtilizationInfo() cannot create a list
			// here, because the field was just checked to be non-null.
			poolsSpaceUtilizationInfo = new ArrayList<HyperScaleStoragePoolSpaceUtilization>(obj.getPoolsSpaceUtilizationInfo().size());
			for (HyperScaleStoragePoolSpaceUtilization listObj : obj.getPoolsSpaceUtilizationInfo())
				{
				poolsSpaceUtilizationInfo.add(new HyperScaleStoragePoolSpaceUtilization(listObj));
				}
			}
		}
	
	/**
	 * Example: on a fresh object getTotalNosOfNodes(false) returns null, while
	 * getTotalNosOfNodes(true) stores and returns 0. After that, getTotalNosOfNodes(false) also
	 * returns 0.
	 */
	public Integer getTotalNosOfNodes(boolean init)
		{
		if (init)
			return getTotalNosOfNodes();
		return totalNosOfNodes;
		}
	
	/**
	 * The default of 0 is written back into the field, so a read alone changes the object's state.
	 * From then on the count cannot be told apart from an explicit zero.
	 */
	public Integer getTotalNosOfNodes()
		{
		if (totalNosOfNodes == null)
			totalNosOfNodes = 0;
		return totalNosOfNodes;
		}
	
	public AggregatedHyperScaleStoragePoolHealth setTotalNosOfNodes(Integer totalNosOfNodes)
		{
		this.totalNosOfNodes = totalNosOfNodes;
		return this;
		}
	
	public Integer getTotalNosOfStoragePools(boolean init)
		{
		if (init)
			return getTotalNosOfStoragePools();
		return totalNosOfStoragePools;
		}
	
	public Integer getTotalNosOfStoragePools()
		{
		if (totalNosOfStoragePools == null)
			totalNosOfStoragePools = 0;
		return totalNosOfStoragePools;
		}
	
	public AggregatedHyperScaleStoragePoolHealth setTotalNosOfStoragePools(Integer totalNosOfStoragePools)
		{
		this.totalNosOfStoragePools = totalNosOfStoragePools;
		return this;
		}
	
	public HyperScaleStorageSpaceInfo getSpaceInfo(boolean init)
		{
		if (init)
			return getSpaceInfo();
		return spaceInfo;
		}
	
	/**
	 * Each nested health or space object is created empty on first access and the same reference
	 * is kept. Changes made to the returned object are therefore seen through this one, without
	 * calling setSpaceInfo.
	 */
	public HyperScaleStorageSpaceInfo getSpaceInfo()
		{
		if (spaceInfo == null)
			spaceInfo = new HyperScaleStorageSpaceInfo();
		return spaceInfo;
		}
	
	public AggregatedHyperScaleStoragePoolHealth setSpaceInfo(HyperScaleStorageSpaceInfo spaceInfo)
		{
		this.spaceInfo = spaceInfo;
		return this;
		}
	
	public HyperScaleSecurityHealth getSecurityHealth(boolean init)
		{
		if (init)
			return getSecurityHealth();
		return securityHealth;
		}
	
	public HyperScaleSecurityHealth getSecurityHealth()
		{
		if (securityHealth == null)
			securityHealth = new HyperScaleSecurityHealth();
		return securityHealth;
		}
	
	public AggregatedHyperScaleStoragePoolHealth setSecurityHealth(HyperScaleSecurityHealth securityHealth)
		{
		this.securityHealth = securityHealth;
		return this;
		}
	
	public HyperScaleSoftwareHealth getSoftwareHealth(boolean init)
		{
		if (init)
			return getSoftwareHealth();
		return softwareHealth;
		}
	
	public HyperScaleSoftwareHealth getSoftwareHealth()
		{
		if (softwareHealth == null)
			softwareHealth = new HyperScaleSoftwareHealth();
		return softwareHealth;
		}
	
	public AggregatedHyperScaleStoragePoolHealth setSoftwareHealth(HyperScaleSoftwareHealth softwareHealth)
		{
		this.softwareHealth = softwareHealth;
		return this;
		}
	
	public HyperScaleHardwareHealth getHardwareHealth(boolean init)
		{
		if (init)
			return getHardwareHealth();
		return hardwareHealth;
		}
	
	public HyperScaleHardwareHealth getHardwareHealth()
		{
		if (hardwareHealth == null)
			hardwareHealth = new HyperScaleHardwareHealth();
		return hardwareHealth;
		}
	
	public AggregatedHyperScaleStoragePoolHealth setHardwareHealth(HyperScaleHardwareHealth hardwareHealth)
		{
		this.hardwareHealth = hardwareHealth;
		return this;
		}
	
	public List<HyperScaleStoragePoolSpaceUtilization> getPoolsSpaceUtilizationInfo(boolean init)
		{
		if (init)
			return getPoolsSpaceUtilizationInfo();
		return poolsSpaceUtilizationInfo;
		}
	
	/**
	 * The returned list is the stored one, not a copy, so adding to it changes this object. A list
	 * passed to the setter is likewise stored by reference.
	 */
	public List<HyperScaleStoragePoolSpaceUtilization> getPoolsSpaceUtilizationInfo()
		{
		if (poolsSpaceUtilizationInfo == null)
			poolsSpaceUtilizationInfo = new ArrayList<HyperScaleStoragePoolSpaceUtilization>();
		return poolsSpaceUtilizationInfo;
		}
	
	public AggregatedHyperScaleStoragePoolHealth setPoolsSpaceUtilizationInfo(List<HyperScaleStoragePoolSpaceUtilization> poolsSpaceUtilizationInfo)
		{
		this.poolsSpaceUtilizationInfo = poolsSpaceUtilizationInfo;
		return this;
		}


	public List<NameValue> getMetaInfo()
		{
		if ( metaInfo == null )
			metaInfo = new ArrayList<NameValue>();
		return metaInfo;
		}
		
	public List<NameValue> getMetaInfo(boolean init)
		{
		if ( init )
			return getMetaInfo();	
		return metaInfo;
		}

	public AggregatedHyperScaleStoragePoolHealth setMetaInfo(List<NameValue> metaInfo)
		{
		this.metaInfo = metaInfo;
		return this;
		}

	public AggregatedHyperScaleStoragePoolHealth addMetaInfo(NameValue nv)
		{
		this.getMetaInfo().add(nv);
		return this;
		}

	/**
	 * Wraps the pair in a new NameValue and appends it through addMetaInfo(NameValue), which
	 * creates the metadata list on first use. A repeated name is appended again, not merged.
	 */
	public AggregatedHyperScaleStoragePoolHealth addMetaInfo(String name, String val)
		{
		return addMetaInfo(new NameValue().setName(name).setValue(val));
		}
		
	/**
	 * A new list is built on every call, in declaration order, so callers may modify the result
	 * without affecting later calls.
	 */
	public static List<String> getAllFields()
		{
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.TOTAL_NOS_OF_NODES);
		list.add(Fields.TOTAL_NOS_OF_STORAGE_POOLS);
		list.add(Fields.SPACE_INFO);
		list.add(Fields.SECURITY_HEALTH);
		list.add(Fields.SOFTWARE_HEALTH);
		list.add(Fields.HARDWARE_HEALTH);
		list.add(Fields.POOLS_SPACE_UTILIZATION_INFO);
		return list;
		}
		
	public interface Fields
		{
		String TOTAL_NOS_OF_NODES = "totalNosOfNodes";
		String TOTAL_NOS_OF_STORAGE_POOLS = "totalNosOfStoragePools";
		String SPACE_INFO = "spaceInfo";
		String SECURITY_HEALTH = "securityHealth";
		String SOFTWARE_HEALTH = "softwareHealth";
		String HARDWARE_HEALTH = "hardwareHealth";
		String POOLS_SPACE_UTILIZATION_INFO = "poolsSpaceUtilizationInfo";
		}
	}
