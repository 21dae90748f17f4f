/*
 * Carries a reply made of an error code, an error message, a list of NameValueMap entries and a
 * NameValue metaInfo list, with setters that return this so calls can be chained. The copy
 * constructor duplicates errorCode, errorMessage and cloudPropertyMap, the same three names given
 * by getAllFields and Fields. Each field has two getters. The no-argument form writes 0, an empty
 * string or an empty list into a null field and returns it. The boolean form with false returns
 * the raw value, so a caller can still tell "never set" from "set to the default".
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IGAppMgrGetDM2CloudMetaPropResp implements Serializable
{
    /**
     * Not copied by the copy constructor and not named in getAllFields; it stays null until
     * getMetaInfo() or the first addMetaInfo call creates the list.
     */
    protected List < NameValue > metaInfo;
    protected Integer           errorCode        = null;
    protected String            errorMessage     = null;
    protected List < NameValueMap > cloudPropertyMap  = null;

    public IGAppMgrGetDM2CloudMetaPropResp ()
    {
    }

    public IGAppMgrGetDM2CloudMetaPropResp (IGAppMgrGetDM2CloudMetaPropResp obj)
    {
        // A null source leaves every field null, the same state the no-argument constructor gives.
        if(obj == null){
            return ;
        }
        if(obj.errorCode != null){
            this.errorCode = new Integer(obj.errorCode.intValue()) ;
        }
        if(obj.errorMessage != null){
            this.errorMessage = new String(obj.errorMessage) ;
        }
        if(obj.cloudPropertyMap != null){
            // The getter is safe to call here because the field was just checked to be non-null,
            // so it returns the source's own list and creates nothing on the source. The new list
            // is presized to match. Each element is rebuilt with new NameValueMap, so the copy
            // holds new element objects instead of sharing them.
            this.cloudPropertyMap = new ArrayList < NameValueMap > (obj.getCloudPropertyMap().size()) ;
            for (NameValueMap listObj : obj.getCloudPropertyMap()) {
                 this.cloudPropertyMap.add(new NameValueMap(listObj));
            }
        }
    }
    
    /* Start of methods for field errorCode */
    public Integer getErrorCode (boolean init)
    {
        if(init) return getErrorCode();
        return this.errorCode;
    }
    /**
     * This writes 0 into the field, not just into the result. After one call, getErrorCode(false)
     * and any later copy see 0 instead of null.
     */
    public Integer getErrorCode ()
    {
        if(this.errorCode == null){
            this.errorCode = 0;
        }
        return this.errorCode;
    }

    /**
     * Passing null puts the field back to unset, so the next getErrorCode() turns it into 0 again.
     */
    public IGAppMgrGetDM2CloudMetaPropResp setErrorCode (Integer errorCode)
    {
        this.errorCode = errorCode;
        return this;
    }

    /* Start of methods for field errorMessage */
    public String getErrorMessage (boolean init)
    {
        if(init) return getErrorMessage();
        return this.errorMessage;
    }
    public String getErrorMessage ()
    {
        if(this.errorMessage == null){
            this.errorMessage = "";
        }
        return this.errorMessage;
    }

    public IGAppMgrGetDM2CloudMetaPropResp setErrorMessage (String errorMessage)
    {
        this.errorMessage = errorMessage;
        return this;
    }

    /* Start of methods for field cloudPropertyMap */
    public List < NameValueMap > getCloudPropertyMap (boolean init)
    {
        if(init) return getCloudPropertyMap();
        return this.cloudPropertyMap;
    }
    public List < NameValueMap > getCloudPropertyMap ()
    {
        if(this.cloudPropertyMap == null){
            this.cloudPropertyMap = new ArrayList < NameValueMap > ();
        }
        return this.cloudPropertyMap;
    }

    public IGAppMgrGetDM2CloudMetaPropResp setCloudPropertyMap (List < NameValueMap > cloudPropertyMap)
    {
        this.cloudPropertyMap = cloudPropertyMap;
        return this;
    }

    public List < NameValue > getMetaInfo ()
    {
        if(this.metaInfo == null){
            this.metaInfo = new ArrayList < NameValue > ();
        }
        return this.metaInfo;
    }

    public List < NameValue > getMetaInfo (boolean init)
    {
        if(init) return getMetaInfo();
        return this.metaInfo;
    }

    public IGAppMgrGetDM2CloudMetaPropResp setMetaInfo (List < NameValue > metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Add an element to metaInfo
     */
    public IGAppMgrGetDM2CloudMetaPropResp addMetaInfo (NameValue nv)
    {
        // Goes through getMetaInfo(), so the first add creates the list. A list handed to
        // setMetaInfo is added to directly, not copied.
        this.getMetaInfo().add (nv);
        return this;
    }

    /**
     * Add an element to metaInfo
     */
    public IGAppMgrGetDM2CloudMetaPropResp addMetaInfo (String name, String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    /**
     * Builds a new list on every call, so callers may change it. The names are in the same order
     * the copy constructor copies them.
     */
    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("errorCode");
        list.add("errorMessage");
        list.add("cloudPropertyMap");
        return list;
    }


    /**
     * The constants spell the same names as getAllFields; renaming a field means changing both
     * places.
     */
    public static interface Fields
    {
        public static final String ERROR_CODE = "errorCode";
        public static final String ERROR_MESSAGE = "errorMessage";
        public static final String CLOUD_PROPERTY_MAP = "cloudPropertyMap";
    }

}
