/*
 * Extends GenericResp with a list of HyperScaleStoragePoolHealth entries and a filterQueryCount.
 * The copy constructor copies the base part and then each health entry. Getters either return raw
 * fields or fill defaults (an empty list, or 0) on first read.
 */
package telnerex.msgs.web.Api;

import java.util.ArrayList;
import java.util.List;

public class GetHyperScaleStoragePoolsHealthResp extends GenericResp  {

	protected List<HyperScaleStoragePoolHealth> hyperScaleStoragePoolsHealth = null;
	protected Integer filterQueryCount = null;
	public GetHyperScaleStoragePoolsHealthResp() {
		super();
	}
	/**
	 * The GenericResp copy constructor runs first with the same argument, because a super call
	 * must come before any other statement. Only after it does the null check end the copy.
	 */
	public GetHyperScaleStoragePoolsHealthResp(GetHyperScaleStoragePoolsHealthResp obj) {
		super(obj);
		if ( obj == null ) {
			return;
		}
		if ( obj.hyperScaleStoragePoolsHealth != null ) {
			// Each health entry is copied through its own copy constructor, so editing an entry in
			// the copy leaves the source unchanged.
			this.hyperScaleStoragePoolsHealth = new ArrayList<HyperScaleStoragePoolHealth>(obj.getHyperScaleStoragePoolsHealth().size());
			for ( HyperScaleStoragePoolHealth listObj : obj.getHyperScaleStoragePoolsHealth()) {
				this.hyperScaleStoragePoolsHealth.add(new HyperScaleStoragePoolHealth(listObj));
			}
		}
		if ( obj.filterQueryCount != null ) {
			this.filterQueryCount = new Integer(obj.filterQueryCount.intValue());
		}
	}
	public List<HyperScaleStoragePoolHealth> getHyperScaleStoragePoolsHealth(
		boolean lookup) {
		if ( lookup ) {
			return this.getHyperScaleStoragePoolsHealth();
		}
		return this.hyperScaleStoragePoolsHealth;
	}
	
	public List<HyperScaleStoragePoolHealth> getHyperScaleStoragePoolsHealth() {
		if ( this.hyperScaleStoragePoolsHealth == null ) {
			this.hyperScaleStoragePoolsHealth = new ArrayList<HyperScaleStoragePoolHealth>();
		}
		return this.hyperScaleStoragePoolsHealth;
	}
	public GetHyperScaleStoragePoolsHealthResp setHyperScaleStoragePoolsHealth(
		List<HyperScaleStoragePoolHealth> hyperScaleStoragePoolsHealth) {
		this.hyperScaleStoragePoolsHealth = hyperScaleStoragePoolsHealth;
		return this;
	}
	public Integer getFilterQueryCount(
		boolean lookup) {
		if ( lookup ) {
			return this.getFilterQueryCount();
		}
		return this.filterQueryCount;
	}
	/**
	 * Stores 0 when unset, so a count that was never set cannot be told apart from a real zero
	 * unless getFilterQueryCount(false) is read first.
	 */
	public Integer getFilterQueryCount() {
		if ( this.filterQueryCount == null ) {
			this.filterQueryCount = 0;
		}
		return this.filterQueryCount;
	}
	public GetHyperScaleStoragePoolsHealthResp setFilterQueryCount(
		Integer filterQueryCount) {
		this.filterQueryCount = filterQueryCount;
		return this;
	}
	/**
	 * Lists only the two fields declared in this class. GenericResp's own fields are not included.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.HYPER_SCALE_STORAGE_POOLS_HEALTH);
		list.add(Fields.FILTER_QUERY_COUNT);
		return list;
	}
	public interface Fields {
		public final static String HYPER_SCALE_STORAGE_POOLS_HEALTH = "hyperScaleStoragePoolsHealth";
		public final static String FILTER_QUERY_COUNT = "filterQueryCount";
	}
}
