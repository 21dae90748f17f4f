/*
 * Carries a reply holding a list of IGAppMgrGetUserAssociationsPermissionResp entries, on top of
 * PrintError. The list is created lazily by the plain getter. The copy constructor passes the
 * source to PrintError, then rebuilds the list with a new entry made from each source element.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("serial")
public class IGAppMgrGetUserAssociationsPermissionList  extends PrintError
{
    public interface Fields
    {
        public static final String PERMISSION_LIST = "permissionList";
    }

    // data members
    protected List<IGAppMgrGetUserAssociationsPermissionResp> permissionList = null;

    public static List<String> getAllFields()
    {
        List<String> list = new ArrayList<String>();
        list.add("permissionList");
        return list;
    }

    //helpers
    public IGAppMgrGetUserAssociationsPermissionList()
    {
    }

    /**
     * Copy constructor
    **/
    public IGAppMgrGetUserAssociationsPermissionList(IGAppMgrGetUserAssociationsPermissionList obj)
    {
        super(obj);
        if (obj == null)
        {
            return;
        }
        // A non-null but empty source list gives the copy its own empty list, while a null source
        // list leaves the copy's list null.
        if (obj.permissionList != null)
        {
            this.permissionList = new ArrayList<IGAppMgrGetUserAssociationsPermissionResp>(obj.getPermissionList().size());
            for (IGAppMgrGetUserAssociationsPermissionResp listObj : obj.getPermissionList())
            {
                this.permissionList.add(new IGAppMgrGetUserAssociationsPermissionResp(listObj));
            }
        }
    }

    
    /**
     * With false this returns null until the list is set or first read, so a caller can tell an
     * unfilled list from an empty one.
     */
    public List<IGAppMgrGetUserAssociationsPermissionResp> getPermissionList(boolean init)
    {
        return init?getPermissionList():permissionList;
    }

    public List<IGAppMgrGetUserAssociationsPermissionResp> getPermissionList()
    {
        if (permissionList == null)
            permissionList = new ArrayList<IGAppMgrGetUserAssociationsPermissionResp>();
        return permissionList;
    }

    public IGAppMgrGetUserAssociationsPermissionList setPermissionList(List<IGAppMgrGetUserAssociationsPermissionResp> permissionList)
    {
        this.permissionList = permissionList;
        return this;
    }

}
