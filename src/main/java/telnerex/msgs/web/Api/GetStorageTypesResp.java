/*
 * Holds a reply made of a list of storage device types, an optional error result, and a side list
 * of name/value pairs for extra data. For each field, the plain getter creates an empty default
 * the first time it finds null and keeps it. The getter taking a flag creates that default only
 * when the flag is true. Each setter returns this so calls can be chained. The copy constructor
 * copies field by field, and getAllFields returns the names from Fields in declaration order.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.App.StorageDeviceType;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetStorageTypesResp implements Serializable{

  public GetStorageTypesResp(){
    this.storageTypes=null;
    this.error=null;
  }

  

  /**
   * A null source leaves every field null. The storage list becomes a new ArrayList holding the
   * same element objects, so a change to an element shows in both copies, while adding to one list
   * does not. The error gets its own GenericResp built from the source's.
   */
  public GetStorageTypesResp(GetStorageTypesResp obj){
    if(obj==null) return ;
    if(obj.storageTypes!=null){
      storageTypes = new ArrayList<>(obj.storageTypes);
    }
    if(obj.error!=null){
      error = new GenericResp(obj.error);
    }
  }

  public interface Fields{
    String STORAGE_TYPES = "storageTypes";
    String ERROR = "error";
  }

  protected List<StorageDeviceType> storageTypes;
  public List<StorageDeviceType> getStorageTypes(boolean init){
    if(init) return getStorageTypes();
    else return storageTypes;
  }

  public List<StorageDeviceType> getStorageTypes(){
    if(this.storageTypes==null) {
      this.storageTypes = new ArrayList<>();
    }
    return this.storageTypes;
  }

  public GetStorageTypesResp setStorageTypes(List<StorageDeviceType> objValue){
    this.storageTypes = objValue;
    return this;
  }

  protected GenericResp error;
  public GenericResp getError(boolean init){
    if(init) return getError();
    else return error;
  }

  public GenericResp getError(){
    if(this.error==null) {
      this.error = new GenericResp();
    }
    return this.error;
  }

  public GetStorageTypesResp setError(GenericResp objValue){
    this.error = objValue;
    return this;
  }

  protected java.util.List<NameValue> metaInfo;

  public java.util.List<NameValue> getMetaInfo(){
    if(null==this.metaInfo){
      this.metaInfo = new ArrayList<>(); 
    }
    return this.metaInfo;
  }

  public java.util.List<NameValue> getMetaInfo(boolean init){
    if(init){
      return getMetaInfo();
    }
    return this.metaInfo;
  }

  public GetStorageTypesResp setMetaInfo(java.util.List<NameValue> objValue){
    this.metaInfo = objValue;
    return this;
  }
  
  public GetStorageTypesResp addMetaInfo(NameValue nv){
    this.getMetaInfo().add(nv);
    return this;
  }

  public GetStorageTypesResp addMetaInfo(String name, String val){
    return this.addMetaInfo(new NameValue().setName(name).setValue(val));
  }

  public static List<String> getAllFields(){
    java.util.List<String> list = new ArrayList<>();
    list.add(Fields.STORAGE_TYPES);
    list.add(Fields.ERROR);
    return list;
  }

}
