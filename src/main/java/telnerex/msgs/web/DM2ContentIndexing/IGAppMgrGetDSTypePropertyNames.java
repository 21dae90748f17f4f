/*
 * Holds a request-style object with a single typeName string plus a NameValue metaInfo list. Both
 * are filled lazily by their no-argument getters. Only typeName is copied by the copy constructor
 * and named in getAllFields and Fields.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IGAppMgrGetDSTypePropertyNames implements Serializable
{
    /**
     * Left null by both constructors; getMetaInfo() or addMetaInfo creates it on first use.
     */
    protected List < NameValue > metaInfo;
    protected String             typeName         = null;

    public IGAppMgrGetDSTypePropertyNames ()
    {
    }

    public IGAppMgrGetDSTypePropertyNames (IGAppMgrGetDSTypePropertyNames obj)
    {
        // With a null source the new object keeps both fields null.
        if(obj == null){
            return ;
        }
        if(obj.typeName != null){
            this.typeName = new String(obj.typeName) ;
        }
    }
    
    /* Start of methods for field typeName */
    public String getTypeName (boolean init)
    {
        if(init) return getTypeName();
        return this.typeName;
    }
    /**
     * Replaces a null typeName with an empty string and keeps it. Example: on a fresh object,
     * getTypeName(false) is null; after getTypeName() it is "".
     */
    public String getTypeName ()
    {
        if(this.typeName == null){
            this.typeName = "";
        }
        return this.typeName;
    }

    public IGAppMgrGetDSTypePropertyNames setTypeName (String typeName)
    {
        this.typeName = typeName;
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

    public IGAppMgrGetDSTypePropertyNames setMetaInfo (List < NameValue > metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Add an element to metaInfo
     */
    public IGAppMgrGetDSTypePropertyNames addMetaInfo (NameValue nv)
    {
        // The list is created on first add; a list passed to setMetaInfo is added to directly.
        this.getMetaInfo().add (nv);
        return this;
    }

    /**
     * Add an element to metaInfo
     */
    public IGAppMgrGetDSTypePropertyNames addMetaInfo (String name, String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    /**
     * Returns a new list on each call, naming only typeName.
     */
    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("typeName");
        return list;
    }


    public static interface Fields
    {
        public static final String TYPE_NAME = "typeName";
    }

}
