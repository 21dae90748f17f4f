/*
 * Holds a response made of a GenericResp error and an IdName storage array in a Serializable bean.
 * Both fields start null. The no-argument getters create default objects on first access, and the
 * boolean overloads can instead return the raw, possibly null, fields. The setters store
 * references as given and return this, and the copy constructor rebuilds each part separately.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetStorageArrayInfoByDistributedStorageIdResponse implements Serializable {
    protected GenericResp error = null;
    protected IdName storageArray = null;




    public GetStorageArrayInfoByDistributedStorageIdResponse() {
    }



    /**
     * Each non-null part is rebuilt through its own copy constructor, and null parts stay null.
     * metaInfo is not copied, so the new response starts without it.
     */
    public GetStorageArrayInfoByDistributedStorageIdResponse(GetStorageArrayInfoByDistributedStorageIdResponse obj) {
        if(obj == null) {
            return;
        }
        if(obj.error != null) {
            error = new GenericResp(obj.error);
        }
        if(obj.storageArray != null) {
            storageArray = new IdName(obj.storageArray);
        }

    }


    /**
     * getError(false) returns null when no error object was ever set or created. getError(true),
     * like getError(), always returns an object.
     */
    public GenericResp getError(boolean init) {
        if(init) {
            return getError();
        }
        return this.error;
    }


    /**
     * Reading the error through this getter creates and stores an empty GenericResp. After that,
     * getError(false) no longer reports the error as absent.
     */
    public GenericResp getError() {
        if(this.error == null ) {
            this.error = new GenericResp();
        }
        return this.error;
    }


    public GetStorageArrayInfoByDistributedStorageIdResponse setError(GenericResp error) {
        this.error = error;
        return this;
    }


    public IdName getStorageArray(boolean init) {
        if(init) {
            return getStorageArray();
        }
        return this.storageArray;
    }


    /**
     * The first call stores a new IdName, so any setters called on the returned object write into
     * this response.
     */
    public IdName getStorageArray() {
        if(this.storageArray == null ) {
            this.storageArray = new IdName();
        }
        return this.storageArray;
    }


    public GetStorageArrayInfoByDistributedStorageIdResponse setStorageArray(IdName storageArray) {
        this.storageArray = storageArray;
        return this;
    }



    public interface Fields {
        String ERROR = "error";
        String STORAGE_ARRAY = "storageArray";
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
    
    public GetStorageArrayInfoByDistributedStorageIdResponse setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }
    
    public GetStorageArrayInfoByDistributedStorageIdResponse addMetaInfo(NameValue nv) {
        getMetaInfo().add( nv );
        return this;
    }
    
    public GetStorageArrayInfoByDistributedStorageIdResponse addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    
    
    /**
     * The returned list gives the two property names in declaration order, matches the Fields
     * constants, and is newly built each call.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add("error");
        list.add("storageArray");
        return list;
    }

}
