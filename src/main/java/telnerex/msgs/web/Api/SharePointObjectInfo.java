/*
 * Serializable bean that holds a GUID string, an Integer type code, an Integer deleted flag and a
 * name/value metadata list. Each no-arg getter replaces an unset field with a default ("" for the
 * GUID, 0 for the type, false for the flag), stores it and returns it. The boolean overloads
 * return the raw, possibly null, field when passed false. Setters return this for chaining. The
 * copy constructor gives the copy its own new wrapper objects for the three fields; metaInfo is
 * not carried over.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SharePointObjectInfo implements Serializable
{
    /**
     * All three fields stay null until set or until a no-arg getter stores its default.
     */
    protected String objectGUID = null;
    protected Integer objectType = null;
    protected Boolean isDeletedObject = null;
protected List<NameValue> metaInfo;


    public interface Fields {
    public static final String OBJECT_GUID= "objectGUID";
    public static final String OBJECT_TYPE= "objectType";
    public static final String IS_DELETED_OBJECT= "isDeletedObject";
}

    public SharePointObjectInfo(){}

    /**
     * A null source yields an instance with all fields null; each non-null field is rewrapped, for
     * example objectType 5 becomes a new Integer with value 5.
     */
    public SharePointObjectInfo(SharePointObjectInfo obj)
    {
    if(obj == null) {
                return;
            }
        if (obj.objectGUID != null) {
                this.objectGUID = new String(obj.objectGUID);
            }
        if (obj.objectType != null) {
                this.objectType = new Integer(obj.objectType.intValue());
            }
        if (obj.isDeletedObject != null) {
                this.isDeletedObject = new Boolean(obj.isDeletedObject.booleanValue());
            }
    }

    public String getObjectGUID(boolean init)
    {
        if(init)
        {
            return getObjectGUID();
        }
        return this.objectGUID;
    }

    /**
     * An unset GUID comes back as an empty string, which is also written into the field, so
     * getObjectGUID(false) no longer returns null after this call.
     */
    public String getObjectGUID(){
            if ( objectGUID == null) {
                objectGUID = "";
            }
            return this.objectGUID;
        }
    public SharePointObjectInfo setObjectGUID(String objectGUID)
    {
        this.objectGUID = objectGUID;
        return this;
    }

    public Integer getObjectType(boolean init)
    {
        if(init)
        {
            return getObjectType();
        }
        return this.objectType;
    }

    /**
     * 0 is autoboxed and stored on first read; a caller that must tell an explicit 0 from unset
     * has to use getObjectType(false) before any no-arg read.
     */
    public Integer getObjectType(){
            if ( objectType == null) {
                objectType = 0;
            }
            return this.objectType;
        }
    public SharePointObjectInfo setObjectType(Integer objectType)
    {
        this.objectType = objectType;
        return this;
    }

    public Boolean getIsDeletedObject(boolean init)
    {
        if(init)
        {
            return getIsDeletedObject();
        }
        return this.isDeletedObject;
    }

    /**
     * The stored default is false, so after one no-arg read the raw getter also reports false.
     */
    public Boolean getIsDeletedObject(){
            if ( isDeletedObject == null) {
                isDeletedObject = false;
            }
            return this.isDeletedObject;
        }
    /**
     * The reference is stored unchanged; null makes the flag unset again.
     */
    public SharePointObjectInfo setIsDeletedObject(Boolean isDeletedObject)
    {
        this.isDeletedObject = isDeletedObject;
        return this;
    }

public List<NameValue> getMetaInfo(){
            if ( metaInfo == null) {
                metaInfo =  new ArrayList<NameValue>();
        }
            return this.metaInfo;
        }
    public List<NameValue> getMetaInfo(boolean init)
    {
        if(init)
        {
            return getMetaInfo();
        }
        return this.metaInfo;
    }
    public SharePointObjectInfo setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }
    /**
     * Appends through the lazy getter, so the first call creates the list; entries are never
     * deduplicated.
     */
    public SharePointObjectInfo addMetaInfo(NameValue nv)
    {
        getMetaInfo().add(nv);
        return this;
    }
      public SharePointObjectInfo addMetaInfo(String name,String val)
      {
          NameValue  nv = new NameValue().setName(name).setValue(val);
          return addMetaInfo(nv);
       }


    /**
     * Returns a new list with the three Fields names; metaInfo is left out.
     */
    public static List<String> getAllFields()
    {
        List<String> list = new ArrayList<String>();
        list.add(Fields.OBJECT_GUID);
        list.add(Fields.OBJECT_TYPE);
        list.add(Fields.IS_DELETED_OBJECT);
        return list;
    }
}
