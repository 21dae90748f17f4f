/*
 * Carries a reply holding a list of IGAppMgrSETemplateInfo entries on top of PrintError. The list
 * stays null until it is set or first read through getTemplateInfoList(), which then creates and
 * keeps an empty list. The copy constructor passes the source to PrintError, then rebuilds the
 * list with a new IGAppMgrSETemplateInfo made from each source element, so the two lists are
 * independent.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("serial")
public class IGAppMgrGetTemplatesWithIdsResp  extends PrintError
{
    public interface Fields
    {
        public static final String TEMPLATE_INFO_LIST = "templateInfoList";
    }

    // data members
    protected List<IGAppMgrSETemplateInfo> templateInfoList = null;

    public static List<String> getAllFields()
    {
        List<String> list = new ArrayList<String>();
        list.add("templateInfoList");
        return list;
    }

    //helpers
    public IGAppMgrGetTemplatesWithIdsResp()
    {
    }

    /**
     * Copy constructor
    **/
    public IGAppMgrGetTemplatesWithIdsResp(IGAppMgrGetTemplatesWithIdsResp obj)
    {
        super(obj);
        if (obj == null)
        {
            return;
        }
        // Checking the raw field first keeps obj.getTemplateInfoList() from creating a list on the
        // source.
        if (obj.templateInfoList != null)
        {
            this.templateInfoList = new ArrayList<IGAppMgrSETemplateInfo>(obj.getTemplateInfoList().size());
            for (IGAppMgrSETemplateInfo listObj : obj.getTemplateInfoList())
            {
                this.templateInfoList.add(new IGAppMgrSETemplateInfo(listObj));
            }
        }
    }
    
    public List<IGAppMgrSETemplateInfo> getTemplateInfoList(boolean init)
    {
        return init?getTemplateInfoList():templateInfoList;
    }

    public List<IGAppMgrSETemplateInfo> getTemplateInfoList()
    {
        if (templateInfoList == null)
            templateInfoList = new ArrayList<IGAppMgrSETemplateInfo>();
        return templateInfoList;
    }

    /**
     * Stores the given list itself; null returns the field to its unset state.
     */
    public IGAppMgrGetTemplatesWithIdsResp setTemplateInfoList(List<IGAppMgrSETemplateInfo> templateInfoList)
    {
        this.templateInfoList = templateInfoList;
        return this;
    }

}
