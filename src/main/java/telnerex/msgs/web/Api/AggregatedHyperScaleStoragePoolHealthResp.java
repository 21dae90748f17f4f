/*
 * Response wrapper that adds one aggregated storage pool health object to what GenericResp
 * carries. The object is created lazily on the first no-argument get and copied through its own
 * copy constructor.
 */
package telnerex.msgs.web.Api;

import java.util.ArrayList;
import java.util.List;

public class AggregatedHyperScaleStoragePoolHealthResp extends GenericResp
	{
	protected AggregatedHyperScaleStoragePoolHealth aggregatedHyperScaleStoragePoolHealth = null;
		
	public AggregatedHyperScaleStoragePoolHealthResp()
		{
		}
	
	/**
	 * The superclass constructor must run first, so it receives obj before the null check. The
	 * check here only guards the read of this class's own field, and a null source leaves that
	 * field null.
	 */
	public AggregatedHyperScaleStoragePoolHealthResp(AggregatedHyperScaleStoragePoolHealthResp obj)
		{
		super(obj);
		if (obj == null)
			return;
		if (obj.aggregatedHyperScaleStoragePoolHealth != null)
			{
			aggregatedHyperScaleStoragePoolHealth = new AggregatedHyperScaleStoragePoolHealth(obj.aggregatedHyperScaleStoragePoolHealth);
			}
		}
	
	public AggregatedHyperScaleStoragePoolHealth getAggregatedHyperScaleStoragePoolHealth(boolean init)
		{
		if (init)
			return getAggregatedHyperScaleStoragePoolHealth();
		return aggregatedHyperScaleStoragePoolHealth;
		}
	
	public AggregatedHyperScaleStoragePoolHealth getAggregatedHyperScaleStoragePoolHealth()
		{
		if (aggregatedHyperScaleStoragePoolHealth == null)
			aggregatedHyperScaleStoragePoolHealth = new AggregatedHyperScaleStoragePoolHealth();
		return aggregatedHyperScaleStoragePoolHealth;
		}
	
	public AggregatedHyperScaleStoragePoolHealthResp setAggregatedHyperScaleStoragePoolHealth(AggregatedHyperScaleStoragePoolHealth aggregatedHyperScaleStoragePoolHealth)
		{
		this.aggregatedHyperScaleStoragePoolHealth = aggregatedHyperScaleStoragePoolHealth;
		return this;
		}
		
	/**
	 * Returns a new list holding only the one property name declared in this class.
	 */
	public static List<String> getAllFields()
		{
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.AGGREGATED_HYPER_SCALE_STORAGE_POOL_HEALTH);
		return list;
		}
		
	public interface Fields
		{
		String AGGREGATED_HYPER_SCALE_STORAGE_POOL_HEALTH = "aggregatedHyperScaleStoragePoolHealth";
		}
	}
