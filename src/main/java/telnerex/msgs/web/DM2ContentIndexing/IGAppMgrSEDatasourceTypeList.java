/*
 * Response carrying a list of IGAppMgrSEDatasourceType entries on top of the state inherited from
 * PrintError. The plain getter creates an empty list when none is set, and the copy constructor
 * copies every element one by one.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import java.util.ArrayList;
import java.util.List;

public class IGAppMgrSEDatasourceTypeList extends PrintError  {
    public IGAppMgrSEDatasourceTypeList() {
    }
  
    public static interface Fields {
        public static final String DS_TYPE_INFO = "dsTypeInfo";
    }
    /*
      Creates a deep copy of obj
    */
    public IGAppMgrSEDatasourceTypeList(IGAppMgrSEDatasourceTypeList obj) {
        // The inherited part is copied by PrintError's constructor before the null check here.
        super(obj);
        if(obj == null)
            return;
        if(obj.dsTypeInfo != null) {
            // Sized to the source list. Because dsTypeInfo was checked for null,
            // obj.getDsTypeInfo() does not change the source. Each element goes through its own
            // copy constructor, so a null element becomes an entry with all fields null.
            dsTypeInfo = new ArrayList<IGAppMgrSEDatasourceType>(obj.getDsTypeInfo().size());
            for(IGAppMgrSEDatasourceType listObj : obj.getDsTypeInfo()) {
                dsTypeInfo.add(new IGAppMgrSEDatasourceType(listObj));
            }
        }
    }
    
    protected List<IGAppMgrSEDatasourceType> dsTypeInfo = null;

    /*
      Returns dsTypeInfo, creating the list first if init is set
    */
    public List<IGAppMgrSEDatasourceType> getDsTypeInfo(boolean init) {
        if(init) {
            return getDsTypeInfo();
        }
        return(dsTypeInfo);
    }

    /*
      Returns dsTypeInfo
    */
    public List<IGAppMgrSEDatasourceType> getDsTypeInfo() {
        if(dsTypeInfo == null) {
            dsTypeInfo = new ArrayList<IGAppMgrSEDatasourceType>();
        }
        return(dsTypeInfo);
    }

    /*
      Sets dsTypeInfo to specified value
    */
    public IGAppMgrSEDatasourceTypeList setDsTypeInfo(List<IGAppMgrSEDatasourceType> dsTypeInfo) {
        // Stores the given list reference directly, unlike the copy constructor, which copies each
        // element.
        this.dsTypeInfo = dsTypeInfo;
        return this;
    }
    
    static public List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.DS_TYPE_INFO);
        return list;
    }
    
}
