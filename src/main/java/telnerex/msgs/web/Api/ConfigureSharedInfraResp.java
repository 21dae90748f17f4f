/*
 * Response object for shared infrastructure configuration, pairing a GenericResp error with the
 * resulting storage pool and free-form name/value metadata. Fields start null, and no-argument
 * getters create and store an empty object on first use. getX(false) returns the raw field, and
 * setters return this for chaining. The copy constructor rebuilds a non-null error and storagePool
 * through their copy constructors and leaves metaInfo unset.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.StoragePoolEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ConfigureSharedInfraResp implements Serializable{
	public ConfigureSharedInfraResp(){
	};
	public ConfigureSharedInfraResp(ConfigureSharedInfraResp obj){
		if(obj==null) return;
		if(obj.error!=null)
			this.error = new GenericResp(obj.error);
		if(obj.storagePool!=null)
			this.storagePool = new StoragePoolEntity(obj.storagePool);
	}
	protected GenericResp error = null;  
	public GenericResp getError(boolean init) {
		if(init)
			return this.getError();
		return error;
	} 
	/**
	 * Because this creates a GenericResp when none is set, callers testing whether an error was
	 * returned should use getError(false) and check for null.
	 */
	public GenericResp getError() {
		if(error==null)
			this.error = new GenericResp();
		return error;
	} 
	public ConfigureSharedInfraResp setError(GenericResp error) {
		this.error = error; 
		return this;
	} 
	protected StoragePoolEntity storagePool = null;  
	public StoragePoolEntity getStoragePool(boolean init) {
		if(init)
			return this.getStoragePool();
		return storagePool;
	} 
	public StoragePoolEntity getStoragePool() {
		if(storagePool==null)
			this.storagePool = new StoragePoolEntity();
		return storagePool;
	} 
	public ConfigureSharedInfraResp setStoragePool(StoragePoolEntity storagePool) {
		this.storagePool = storagePool; 
		return this;
	} 
	protected List<NameValue>  metaInfo;
	/**
	 * This is the representation of any attribute which is designed by name value pair
	 * @return metaInfo
	 */
	public List<NameValue>  getMetaInfo(){
		if (this.metaInfo  == null)
			this.metaInfo = new ArrayList<>(); 
		return metaInfo;
	}
	public List<NameValue>  getMetaInfo(boolean init){
		if(init)
			return this.getMetaInfo();
		return metaInfo;
	}
	public ConfigureSharedInfraResp setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo  = metaInfo;
		return this;
	}
	/**
	 * Appends through getMetaInfo(), so the list is created on the first add and duplicate entries
	 * are kept.
	 */
	public ConfigureSharedInfraResp addMetaInfo(NameValue metaInfo)  {
		this.getMetaInfo().add(metaInfo);
		return this; 
	}
	public ConfigureSharedInfraResp addMetaInfo(String name, String val)  {
		return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	/**
	 * Fresh list of the two property names on each call, matching the Fields constants.
	 */
	public static List<String> getAllFields(){
		List<String> allFields = new  ArrayList<>(); 
		allFields.add("error");
		allFields.add("storagePool");
		return allFields;
	}
	public interface Fields {	
		public final static String ERROR ="error";
		public final static String STORAGE_POOL ="storagePool";
	}
}
