/*
 * Holds a list of InventoryAssetSummary entries with optional name/value metadata. getAssets()
 * creates and stores an empty list when none is set, so callers can add items to it directly.
 * getAssets(false) returns the stored list, which may be null. The copy constructor fills a new
 * list with copies made by the InventoryAssetSummary copy constructor.
 */
package telnerex.msgs.web.CVModels;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InventoryAssetList implements Serializable {
	protected List<InventoryAssetSummary> assets = null;

	public InventoryAssetList() {
	}

	public InventoryAssetList(InventoryAssetList obj) {
		if (obj == null) {
			return;
		}
		if(obj.assets != null) {
			// The new list is sized to the source and filled entry by entry, so the two objects
			// never share a list.
			this.assets = new ArrayList<InventoryAssetSummary>(obj.getAssets().size());
			for(InventoryAssetSummary listObj : obj.getAssets()) {
				this.assets.add( new InventoryAssetSummary(listObj));
			}
		}
	}

	public interface Fields {
		public static final String ASSETS = "assets";
	};
	/**
	 * Get assets
	 * @return assets
	 */
	public List<InventoryAssetSummary> getAssets(boolean clean){
		if(clean) {
			return getAssets();
		}
		return assets;
	}

	public List<InventoryAssetSummary> getAssets(){
		if(this.assets == null){
			this.assets = new ArrayList<InventoryAssetSummary>();
		}
		return assets;
	}

	/**
	 * Set assets
	 * @param assets assets
	 */
	public InventoryAssetList setAssets(List<InventoryAssetSummary> assets){
		// Stores the given list as is; passing null resets assets to unset.
		this.assets = assets;
		return this;
	}

	protected List<NameValue> metaInfo;

	public List<NameValue> getMetaInfo() {
		if(metaInfo == null ) {
			metaInfo = new ArrayList<>();
		}
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean clean) {
		if(clean) {
			return getMetaInfo();
		}
		return this.metaInfo;
	}

	public InventoryAssetList setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	public InventoryAssetList addMetaInfo(NameValue nv){
		getMetaInfo().add(nv);
		return this;
	}

	public InventoryAssetList addMetaInfo(String name, String val){
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	public static List<String> getAllFields(){
		ArrayList <String> list = new ArrayList<String> ();
		list.add(Fields.ASSETS);
		return list;
	}

}
