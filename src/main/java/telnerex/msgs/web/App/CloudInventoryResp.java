/*
 * Response wrapper that carries one inventory tree together with a CloudDBEntity and an error
 * response object. The copy constructor rebuilds each of the three through its own copy
 * constructor, and copying the inventory recurses through its whole child tree. Each no-arg getter
 * creates and stores an empty object when the field is null.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CloudInventoryResp implements Serializable {

	public interface Fields {
		final static String CLOUD_DBENTITY = "cloudDBEntity";
		final static String CLOUD_INVENTORY = "cloudInventory";
		final static String ERROR_RESP = "errorResp";
	}
	/**
	 * All three start null, and a lazy getter call is what fills them with empty instances.
	 */
	protected CloudDBEntity cloudDBEntity = null;
	protected CloudInventoryInfo cloudInventory = null;
	protected GenericResp errorResp = null;
	protected List<NameValue> metaInfo;
	
	public CloudInventoryResp() {
	
	}
	
	/**
	 * A null argument gives an all-null response. Nested objects are rebuilt rather than shared,
	 * so edits to the copy do not reach the source.
	 */
	public CloudInventoryResp(CloudInventoryResp obj) {
	
		if(obj == null) {
			return;
		}
		
		if(obj.cloudDBEntity != null) {
			this.cloudDBEntity = new CloudDBEntity(obj.cloudDBEntity);
		}
		if(obj.cloudInventory != null) {
			this.cloudInventory = new CloudInventoryInfo(obj.cloudInventory);
		}
		if(obj.errorResp != null) {
			this.errorResp = new GenericResp(obj.errorResp);
		}
	}

	public CloudDBEntity getCloudDBEntity(boolean init) {
		if(init) {
			return this.getCloudDBEntity();
		} else {
			return this.cloudDBEntity;
		}
	}
	
	/**
	* cloudDBEntity getter.
	* <br><br>
	* Getter auto initializes (if necessary) and returns the member {@link #cloudDBEntity }.
	@return {@link #cloudDBEntity } , never null
	*/
	public CloudDBEntity getCloudDBEntity() {
		if(this.cloudDBEntity == null) {
			this.cloudDBEntity = new CloudDBEntity();
		}
		return this.cloudDBEntity;
	}

	/**
	* cloudDBEntity setter.
	* Setter sets the value of member {@link #cloudDBEntity }.
	* @param cloudDBEntity {@link #cloudDBEntity }
	* @return this
	*/
	
	public CloudInventoryResp setCloudDBEntity(CloudDBEntity cloudDBEntity) {
		this.cloudDBEntity = cloudDBEntity;
		return this;
	}   
	
	
	/**
	 * With init true, an empty CloudInventoryInfo is created and stored, so this variant with
	 * false is the way to check for a missing inventory.
	 */
	public CloudInventoryInfo getCloudInventory(boolean init) {
		if(init) {
			return this.getCloudInventory();
		} else {
			return this.cloudInventory;
		}
	}
	
	/**
	* cloudInventory getter.
	* <br><br>
	* Getter auto initializes (if necessary) and returns the member {@link #cloudInventory }.
	@return {@link #cloudInventory } , never null
	*/
	public CloudInventoryInfo getCloudInventory() {
		if(this.cloudInventory == null) {
			this.cloudInventory = new CloudInventoryInfo();
		}
		return this.cloudInventory;
	}

	/**
	* cloudInventory setter.
	* Setter sets the value of member {@link #cloudInventory }.
	* @param cloudInventory {@link #cloudInventory }
	* @return this
	*/
	
	public CloudInventoryResp setCloudInventory(CloudInventoryInfo cloudInventory) {
		this.cloudInventory = cloudInventory;
		return this;
	}   
	
	
	public GenericResp getErrorResp(boolean init) {
		if(init) {
			return this.getErrorResp();
		} else {
			return this.errorResp;
		}
	}
	
	/**
	* errorResp getter.
	* <br><br>
	* Getter auto initializes (if necessary) and returns the member {@link #errorResp }.
	@return {@link #errorResp } , never null
	*/
	public GenericResp getErrorResp() {
		// Calling getErrorResp() on a response just to inspect it leaves a non-null empty
		// GenericResp behind. Use getErrorResp(false) to test whether an error was actually set.
		if(this.errorResp == null) {
			this.errorResp = new GenericResp();
		}
		return this.errorResp;
	}

	/**
	* errorResp setter.
	* Setter sets the value of member {@link #errorResp }.
	* @param errorResp {@link #errorResp }
	* @return this
	*/
	
	public CloudInventoryResp setErrorResp(GenericResp errorResp) {
		// The object is stored by reference, and null clears it so the next no-arg getter creates
		// a fresh one.
		this.errorResp = errorResp;
		return this;
	}   
	

	
	public List<NameValue> getMetaInfo() {
		if(this.metaInfo == null) {
			this.metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}
	
	/**
	* metaInfo getter.
	* <br><br>
	* Vendor can pass additional details those are very specific to their usecase in "metaInfo" list 
	* in the form of name-value pair
	* @return List {@link #metaInfo } , never null if init is true
	*/
	
	public List<NameValue> getMetaInfo(boolean init) {
		if(init) {
			return this.getMetaInfo();
		} else {
			return this.metaInfo;
		}
	}

	/**
	 * metaInfo setter.
	 * Setter sets the value of member {@link #metaInfo }.
	 * 
	 * @param metaInfo
	 *            {@link #metaInfo }
	 * @return this
	 */
	public CloudInventoryResp setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	
	
	
	/**
	 * The first call creates the list through getMetaInfo(), and names already present are
	 * appended again.
	 */
	public CloudInventoryResp addMetaInfo(NameValue nv) {
		this.getMetaInfo().add(nv);
		return this;
	}
	
	public CloudInventoryResp addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	
	/**
	 * returns field names as List
	 */
	public static List<String> getAllFields() {
		
		// A new list in declaration order is returned on each call.
		ArrayList<String> list = new ArrayList<String>();

		list.add( Fields.CLOUD_DBENTITY);
		list.add( Fields.CLOUD_INVENTORY);
		list.add( Fields.ERROR_RESP);

				return list;
	}


}
