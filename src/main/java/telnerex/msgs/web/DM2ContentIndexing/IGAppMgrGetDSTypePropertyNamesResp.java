/*
 * Adds a list of IGAppMgrDSTypePropInfo entries on top of PrintError. The list is created empty on
 * demand by its getter, and it is rebuilt element by element by the copy constructor. getAllFields
 * and Fields name only this list, not anything inherited.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import java.util.ArrayList;
import java.util.List;

public class IGAppMgrGetDSTypePropertyNamesResp extends PrintError
{
    protected List < IGAppMgrDSTypePropInfo > dsTypePropList  = null;

    public IGAppMgrGetDSTypePropertyNamesResp ()
    {
    }

    public IGAppMgrGetDSTypePropertyNamesResp (IGAppMgrGetDSTypePropertyNamesResp obj)
    {
        // Java requires super(obj) to be the first statement, so obj reaches the PrintError
        // constructor before the null check below.
        super(obj);
        if(obj == null){
            return ;
        }
        // Each entry is rebuilt with new IGAppMgrDSTypePropInfo, so the copy does not share
        // element objects with the source.
        if(obj.dsTypePropList != null){
            this.dsTypePropList = new ArrayList < IGAppMgrDSTypePropInfo > (obj.getDsTypePropList().size()) ;
            for (IGAppMgrDSTypePropInfo listObj : obj.getDsTypePropList()) {
                 this.dsTypePropList.add(new IGAppMgrDSTypePropInfo(listObj));
            }
        }
    }
    
    /* Start of methods for field dsTypePropList */
    public List < IGAppMgrDSTypePropInfo > getDsTypePropList (boolean init)
    {
        if(init) return getDsTypePropList();
        return this.dsTypePropList;
    }
    public List < IGAppMgrDSTypePropInfo > getDsTypePropList ()
    {
        if(this.dsTypePropList == null){
            this.dsTypePropList = new ArrayList < IGAppMgrDSTypePropInfo > ();
        }
        return this.dsTypePropList;
    }

    public IGAppMgrGetDSTypePropertyNamesResp setDsTypePropList (List < IGAppMgrDSTypePropInfo > dsTypePropList)
    {
        this.dsTypePropList = dsTypePropList;
        return this;
    }


    /**
     * Only dsTypePropList is listed; anything inherited from PrintError is not included.
     */
    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("dsTypePropList");
        return list;
    }


    public static interface Fields
    {
        public static final String DS_TYPE_PROP_LIST = "dsTypePropList";
    }

}
