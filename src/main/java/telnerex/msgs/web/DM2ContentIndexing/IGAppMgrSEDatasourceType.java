/*
 * Describes one data-source type: a numeric id, GUID and name strings, a status and an attribute
 * value, and the GUID and name of a parent type, plus NameValue metadata.
 * IGAppMgrSEDatasourceTypeList copies its elements through the copy constructor here. Plain
 * getters store and return a default of 0, the empty string or an empty list when a field is null.
 * Flag-taking getters with false return the stored value unchanged. Setters return this for
 * chaining.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable, so lists of these types can be serialized along with their containing objects.
 */
public class IGAppMgrSEDatasourceType implements Serializable  {
    public IGAppMgrSEDatasourceType() {
    }
  
    /**
     * Field-name constants used by getAllFields; metaInfo has no entry here.
     */
    public static interface Fields {
        public static final String TYPE_ID = "typeId";
        public static final String TYPE_GUID = "typeGuid";
        public static final String TYPE_NAME = "typeName";
        public static final String STATUS = "status";
        public static final String ATTRIBUTE = "attribute";
        public static final String PARENT_TYPE_GUID = "parentTypeGuid";
        public static final String PARENT_TYPE_NAME = "parentTypeName";
    }
    /*
      Creates a copy of obj
    */
    public IGAppMgrSEDatasourceType(IGAppMgrSEDatasourceType obj) {
        // A null source gives an object with all fields null; IGAppMgrSEDatasourceTypeList relies
        // on this when a list element is null.
        if(obj == null)
            return;
        // Every scalar is copied into a new Integer or String with the same value, so the copy
        // shares no field objects with the source; metaInfo is not carried over.
        if(obj.typeId != null) 
            typeId = new Integer(obj.typeId.intValue());
        if(obj.typeGuid != null) 
            typeGuid = new String(obj.typeGuid);
        if(obj.typeName != null) 
            typeName = new String(obj.typeName);
        if(obj.status != null) 
            status = new Integer(obj.status.intValue());
        if(obj.attribute != null) 
            attribute = new Integer(obj.attribute.intValue());
        if(obj.parentTypeGuid != null) 
            parentTypeGuid = new String(obj.parentTypeGuid);
        if(obj.parentTypeName != null) 
            parentTypeName = new String(obj.parentTypeName);
    }
    
    /**
     * Null until set; getTypeId() turns it into 0 on first read and keeps that value.
     */
    protected Integer typeId = null;

    /*
      Returns typeId, defaulting it first if init is set
    */
    public Integer getTypeId(boolean init) {
        // For example, on a new object getTypeId(false) returns null, while getTypeId(true)
        // returns 0 and leaves typeId holding 0.
        if(init) {
            return getTypeId();
        }
        return(typeId);
    }

    /*
      Returns typeId
    */
    public Integer getTypeId() {
        if(typeId == null) {
            typeId = 0;
        }
        return(typeId);
    }

    /*
      Sets typeId to specified value
    */
    public IGAppMgrSEDatasourceType setTypeId(Integer typeId) {
        this.typeId = typeId;
        return this;
    }
    
    protected String typeGuid = null;

    /*
      Returns typeGuid, defaulting it first if init is set
    */
    public String getTypeGuid(boolean init) {
        if(init) {
            return getTypeGuid();
        }
        return(typeGuid);
    }

    /*
      Returns typeGuid
    */
    public String getTypeGuid() {
        // The empty-string default is written back into the field, so it persists after this call.
        if(typeGuid == null) {
            typeGuid = "";
        }
        return(typeGuid);
    }

    /*
      Sets typeGuid to specified value
    */
    public IGAppMgrSEDatasourceType setTypeGuid(String typeGuid) {
        this.typeGuid = typeGuid;
        return this;
    }
    
    protected String typeName = null;

    /*
      Returns typeName, defaulting it first if init is set
    */
    public String getTypeName(boolean init) {
        if(init) {
            return getTypeName();
        }
        return(typeName);
    }

    /*
      Returns typeName
    */
    public String getTypeName() {
        if(typeName == null) {
            typeName = "";
        }
        return(typeName);
    }

    /*
      Sets typeName to specified value
    */
    public IGAppMgrSEDatasourceType setTypeName(String typeName) {
        this.typeName = typeName;
        return this;
    }
    
    protected Integer status = null;

    /*
      Returns status, defaulting it first if init is set
    */
    public Integer getStatus(boolean init) {
        if(init) {
            return getStatus();
        }
        return(status);
    }

    /*
      Returns status
    */
    public Integer getStatus() {
        if(status == null) {
            status = 0;
        }
        return(status);
    }

    /*
      Sets status to specified value
    */
    public IGAppMgrSEDatasourceType setStatus(Integer status) {
        this.status = status;
        return this;
    }
    
    /**
     * Plain Integer with no range checks; any int or null is accepted by the setter.
     */
    protected Integer attribute = null;

    /*
      Returns attribute, defaulting it first if init is set
    */
    public Integer getAttribute(boolean init) {
        if(init) {
            return getAttribute();
        }
        return(attribute);
    }

    /*
      Returns attribute
    */
    public Integer getAttribute() {
        // Defaults to 0 and stores it, so the unset state is lost after the first plain read.
        if(attribute == null) {
            attribute = 0;
        }
        return(attribute);
    }

    /*
      Sets attribute to specified value
    */
    public IGAppMgrSEDatasourceType setAttribute(Integer attribute) {
        this.attribute = attribute;
        return this;
    }
    
    protected String parentTypeGuid = null;

    /*
      Returns parentTypeGuid, defaulting it first if init is set
    */
    public String getParentTypeGuid(boolean init) {
        if(init) {
            return getParentTypeGuid();
        }
        return(parentTypeGuid);
    }

    /*
      Returns parentTypeGuid
    */
    public String getParentTypeGuid() {
        if(parentTypeGuid == null) {
            parentTypeGuid = "";
        }
        return(parentTypeGuid);
    }

    /*
      Sets parentTypeGuid to specified value
    */
    public IGAppMgrSEDatasourceType setParentTypeGuid(String parentTypeGuid) {
        this.parentTypeGuid = parentTypeGuid;
        return this;
    }
    
    protected String parentTypeName = null;

    /*
      Returns parentTypeName, defaulting it first if init is set
    */
    public String getParentTypeName(boolean init) {
        if(init) {
            return getParentTypeName();
        }
        return(parentTypeName);
    }

    /*
      Returns parentTypeName
    */
    public String getParentTypeName() {
        if(parentTypeName == null) {
            parentTypeName = "";
        }
        return(parentTypeName);
    }

    /*
      Sets parentTypeName to specified value
    */
    public IGAppMgrSEDatasourceType setParentTypeName(String parentTypeName) {
        this.parentTypeName = parentTypeName;
        return this;
    }
    
    /**
     * Stays null until getMetaInfo or addMetaInfo creates it.
     */
    protected List<NameValue> metaInfo;
    
    public List<NameValue> getMetaInfo() {
        if( metaInfo == null)
            metaInfo = new ArrayList<NameValue>();             
        return metaInfo; 
    }
    /*
      This will return the value held by field metaInfo
    */
    public List<NameValue> getMetaInfo(boolean init) {
        if(init) {
            return getMetaInfo();
        }
        return(metaInfo);
    }

    /*
      This will take the supplied value and save it in the field named metaInfo 
    */
    public IGAppMgrSEDatasourceType setMetaInfo(List<NameValue> metaInfo) {
        // Keeps the caller's list reference, not a copy.
        this.metaInfo = metaInfo;
        return this; 
    }
    public IGAppMgrSEDatasourceType addMetaInfo(NameValue nv) {
        // getMetaInfo creates the list if it is missing, so adding never fails on a null list;
        // equal entries are appended again.
        getMetaInfo().add(nv);
        return this;
    }
    public IGAppMgrSEDatasourceType addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    static public List<String> getAllFields() {
        // Built fresh per call in declaration order; metaInfo is not included.
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.TYPE_ID);
        list.add(Fields.TYPE_GUID);
        list.add(Fields.TYPE_NAME);
        list.add(Fields.STATUS);
        list.add(Fields.ATTRIBUTE);
        list.add(Fields.PARENT_TYPE_GUID);
        list.add(Fields.PARENT_TYPE_NAME);
        return list;
    }
    
}
