/*
 * Returns the outcome of an Azure app delete as a GenericResp, with name/value metadata, in a
 * serializable response. Reading resp through getResp() creates and keeps an empty GenericResp
 * when none was set, while getResp(false) returns null in that case. Setters return this for
 * chaining.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AzureAppDeleteResp implements Serializable
{
    protected List<NameValue> metaInfo;
    protected GenericResp resp = null;

    public AzureAppDeleteResp()
    {
    }

    /**
     * The response goes through the GenericResp copy constructor; metaInfo stays null, and a null
     * source leaves both fields null.
     */
    public AzureAppDeleteResp(AzureAppDeleteResp obj)
    {
        if (obj == null) { return; }

        if (obj.resp != null) { this.resp = (new GenericResp(obj.resp)); }
    }

    public GenericResp getResp(boolean init)
    {
        if (init) { return getResp(); }
        return resp;
    }

    public GenericResp getResp()
    {
        if (resp == null) { resp = new GenericResp(); }
        return resp;
    }

    public AzureAppDeleteResp setResp(GenericResp resp)
    {
        this.resp = resp;
        return this;
    }

    // #################meta-info#################

    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) { metaInfo = new ArrayList<NameValue> (); }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init) { return getMetaInfo(); }
        return metaInfo;
    }

    public AzureAppDeleteResp setMetaInfo(
            List<NameValue> metaInfo) {
        this.metaInfo = metaInfo; return this;
    }

    /**
     * Appends to the list from getMetaInfo(), so the first call creates it; duplicates and null
     * entries are added as given.
     */
    public AzureAppDeleteResp addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv); return this;
    }

    public AzureAppDeleteResp addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.RESP);
        return list;
    }

    public interface Fields
    {
        public static final String RESP = "resp";
    }

}
