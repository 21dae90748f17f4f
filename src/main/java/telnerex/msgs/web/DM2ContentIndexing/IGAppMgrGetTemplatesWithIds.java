/*
 * Builds a request that names templates through one string parameter, templateIdParam, plus
 * name/value metadata. The parameter is null until set. getTemplateIdParam() stores and returns an
 * empty string in that case, while getTemplateIdParam(false) returns it raw. The string is held
 * and copied as given and is not parsed here.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("serial")
public class IGAppMgrGetTemplatesWithIds implements Serializable
{
    public interface Fields
    {
        public static final String TEMPLATE_ID_PARAM = "templateIdParam";
    }

    // data members
    protected String templateIdParam = null;
    protected List<NameValue> metaInfo;

    public static List<String> getAllFields()
    {
        List<String> list = new ArrayList<String>();
        list.add("templateIdParam");
        return list;
    }

    //helpers
    public IGAppMgrGetTemplatesWithIds()
    {
    }

    /**
     * Copy constructor
    **/
    public IGAppMgrGetTemplatesWithIds(IGAppMgrGetTemplatesWithIds obj)
    {
        // Copies templateIdParam only; metaInfo remains unset in the copy.
        if (obj == null)
        {
            return;
        }
        if (obj.templateIdParam != null)
        {
            this.templateIdParam = new String(obj.templateIdParam);
        }
    }
    
    public String getTemplateIdParam(boolean init)
    {
        return init?getTemplateIdParam():templateIdParam;
    }

    /**
     * Once this runs on an unset field, the stored empty string can no longer be told apart from
     * one that was set explicitly.
     */
    public String getTemplateIdParam()
    {
        if (templateIdParam == null)
            templateIdParam = "";
        return templateIdParam;
    }

    public IGAppMgrGetTemplatesWithIds setTemplateIdParam(String templateIdParam)
    {
        this.templateIdParam = templateIdParam;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if (metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init)
    {
        return init ? getMetaInfo() : metaInfo;
    }

    public IGAppMgrGetTemplatesWithIds setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    public IGAppMgrGetTemplatesWithIds addMetaInfo(NameValue name)
    {
        getMetaInfo().add(name);
        return this;
    }

    /**
     * Builds a NameValue through its chained setters, then appends it via the one-argument
     * overload, which creates the list if it is absent.
     */
    public IGAppMgrGetTemplatesWithIds addMetaInfo(String name, String value)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(value));
    }

}
