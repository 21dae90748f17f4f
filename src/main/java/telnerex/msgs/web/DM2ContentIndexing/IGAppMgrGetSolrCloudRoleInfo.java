/*
 * Subclasses IGAppMgrGetSolrCloudInfo without adding fields. Its copy constructor copies only what
 * the parent copies.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("serial")
public class IGAppMgrGetSolrCloudRoleInfo extends IGAppMgrGetSolrCloudInfo
{
    public interface Fields
    {
    }

    /**
     * Hides the parent's static method and returns an empty list, so cloudId is not reported.
     */
    public static List<String> getAllFields()
    {
        List<String> list = new ArrayList<String>();
        return list;
    }

    //helpers
    public IGAppMgrGetSolrCloudRoleInfo()
    {
    }

    /**
     * Copy constructor
    **/
    public IGAppMgrGetSolrCloudRoleInfo(IGAppMgrGetSolrCloudRoleInfo obj)
    {
        super(obj);
        if (obj == null)
        {
            return;
        }
    }

}
