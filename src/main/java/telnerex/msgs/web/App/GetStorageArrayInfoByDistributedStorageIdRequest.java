/*
 * Wraps a single DistributedStorageEntity in a Serializable request bean. The field starts null.
 * The no-argument getter creates a default entity on first access, getDistributedStorage(false)
 * returns the raw field, and the setter stores the caller's reference and returns this for
 * chaining.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.DistributedStorageEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetStorageArrayInfoByDistributedStorageIdRequest implements Serializable {
    protected DistributedStorageEntity distributedStorage = null;




    public GetStorageArrayInfoByDistributedStorageIdRequest() {
    }



    /**
     * A null source leaves the field null. Otherwise the entity is rebuilt through its own copy
     * constructor. metaInfo is not copied.
     */
    public GetStorageArrayInfoByDistributedStorageIdRequest(GetStorageArrayInfoByDistributedStorageIdRequest obj) {
        if(obj == null) {
            return;
        }
        if(obj.distributedStorage != null) {
            distributedStorage = new DistributedStorageEntity(obj.distributedStorage);
        }

    }


    /**
     * Passing false lets a caller find out whether the entity was ever set without creating one as
     * a side effect.
     */
    public DistributedStorageEntity getDistributedStorage(boolean init) {
        if(init) {
            return getDistributedStorage();
        }
        return this.distributedStorage;
    }


    /**
     * After the first call the default entity belongs to this request, so changes made to the
     * returned object change the request.
     */
    public DistributedStorageEntity getDistributedStorage() {
        if(this.distributedStorage == null ) {
            this.distributedStorage = new DistributedStorageEntity();
        }
        return this.distributedStorage;
    }


    public GetStorageArrayInfoByDistributedStorageIdRequest setDistributedStorage(DistributedStorageEntity distributedStorage) {
        this.distributedStorage = distributedStorage;
        return this;
    }



    /**
     * Holds the same single name that getAllFields returns, and the two must stay in step.
     */
    public interface Fields {
        String DISTRIBUTED_STORAGE = "distributedStorage";
    }


    protected List<NameValue> metaInfo;
    
    public List<NameValue> getMetaInfo() {
        if(this.metaInfo == null) {
             this.metaInfo = new ArrayList<NameValue>();
        }
       return this.metaInfo;
    }
    
    public List<NameValue> getMetaInfo(boolean init) {
        if(init) {
            return getMetaInfo();
        }
        return this.metaInfo;
    }
    
    public GetStorageArrayInfoByDistributedStorageIdRequest setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }
    
    public GetStorageArrayInfoByDistributedStorageIdRequest addMetaInfo(NameValue nv) {
        getMetaInfo().add( nv );
        return this;
    }
    
    public GetStorageArrayInfoByDistributedStorageIdRequest addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    
    
    /**
     * Returns a new one-element list on every call.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add("distributedStorage");
        return list;
    }

}
