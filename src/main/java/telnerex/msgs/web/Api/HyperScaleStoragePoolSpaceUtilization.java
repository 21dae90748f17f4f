/*
 * Extends the space figures with the storage pool they belong to, adding one lazily created
 * storagepool field with the same getter, setter and copy rules as its parent.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.StoragePoolEntity;

import java.util.ArrayList;
import java.util.List;

public class HyperScaleStoragePoolSpaceUtilization extends HyperScaleStorageSpaceInfo {
	protected StoragePoolEntity storagepool = null;
	
	public interface Fields {
		 String STORAGEPOOL = "storagepool";
	}
	    
	public HyperScaleStoragePoolSpaceUtilization () {
	}

	public HyperScaleStoragePoolSpaceUtilization (HyperScaleStoragePoolSpaceUtilization obj ) {
		// super(obj) must come first and copes with a null source itself, so the null check here
		// only guards the storagepool copy.
		super (obj);
		if ( obj == null ) {
			  return;
		}
		if ( obj.storagepool  != null ) { 
			this.storagepool = new StoragePoolEntity(obj.storagepool );
		}
	}
	
	public StoragePoolEntity getStoragepool(boolean init) {
		
		if ( init ) {
			return getStoragepool();
		}
		
		return storagepool;
	}

	public StoragePoolEntity getStoragepool() {
		if ( this.storagepool == null  ) {
			this.storagepool =  new StoragePoolEntity();
		}
		
		return storagepool;
	}
	 
	public HyperScaleStoragePoolSpaceUtilization setStoragepool(StoragePoolEntity storagepool) {
		this.storagepool = storagepool;
		return this;
	}

	/**
	 * Being static, this hides rather than overrides the parent's method and lists only
	 * storagepool; the inherited space field names come from
	 * HyperScaleStorageSpaceInfo.getAllFields().
	 */
	public static List<String> getAllFields() {
		ArrayList<String> oList = new ArrayList<String>();
		oList.add(Fields.STORAGEPOOL);	
		return oList;
	}

}
