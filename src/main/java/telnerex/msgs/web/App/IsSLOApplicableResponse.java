/*
 * Carries a single Boolean answer, IsSLOApplicable, plus optional NameValue pairs, in a
 * serializable response. The field stays null until it is set. getIsSLOApplicable() turns null
 * into false and stores it, while getIsSLOApplicable(false) returns the raw value, so callers can
 * tell "not set" from false. Setters return this for chaining.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IsSLOApplicableResponse implements Serializable
{

    protected List<NameValue> metaInfo;

    public interface Fields
    {
        public String _IS_SLOAPPLICABLE = "IsSLOApplicable";

    };

    protected Boolean IsSLOApplicable = null;


    public IsSLOApplicableResponse() {}




    /**
     * Copy constructor
     */

    public IsSLOApplicableResponse(IsSLOApplicableResponse obj)
    {
        if (obj == null) return;

        // Only the Boolean is copied; metaInfo is left null in the new object.
        if (obj.IsSLOApplicable != null) this.IsSLOApplicable = new Boolean(obj.IsSLOApplicable);
    } // copy const


    public Boolean getIsSLOApplicable(boolean init)
    {
        if (init) return getIsSLOApplicable();

        return this.IsSLOApplicable;
    }


    public Boolean getIsSLOApplicable()
    {
        if (this.IsSLOApplicable ==  null) this.IsSLOApplicable = (Boolean)false;

        return this.IsSLOApplicable;
    }




    public IsSLOApplicableResponse setIsSLOApplicable(Boolean IsSLOApplicable)
    {
        this.IsSLOApplicable = IsSLOApplicable;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if (this.metaInfo == null) this.metaInfo = new ArrayList();
        
        return this.metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init)
    {
        if (init) return getMetaInfo();
        return this.metaInfo;
    }

    public IsSLOApplicableResponse setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Goes through getMetaInfo() so the first add creates the list instead of failing on null.
     */
    public IsSLOApplicableResponse addMetaInfo(NameValue nv)
    {
        getMetaInfo().add(nv);
        return this;
    }

    public IsSLOApplicableResponse addMetaInfo(String name, String val)
    {
        // Builds one NameValue from the two strings and appends it through addMetaInfo(NameValue),
        // returning this.
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        List<String> list = new ArrayList();

        list.add("IsSLOApplicable");

        return list;
    }

} // class IsSLOApplicableResponse
