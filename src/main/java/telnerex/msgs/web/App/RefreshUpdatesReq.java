/*
 * A request with no fields of its own: it holds only optional name/value metadata, so its copy
 * constructor copies nothing and getAllFields returns an empty list.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RefreshUpdatesReq implements Serializable
{
    protected List<NameValue> metaInfo;

    public RefreshUpdatesReq()
    {
    }

    public RefreshUpdatesReq(RefreshUpdatesReq obj)
    {
        if (obj == null) return ;
    }

    public List<NameValue> getMetaInfo()
    {
        if (metaInfo == null)
            metaInfo = new ArrayList<>();

        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init)
    {
        if (init)
            return this.getMetaInfo();
        else
            return this.metaInfo;
    }

    public RefreshUpdatesReq setMetaInfo(List<NameValue> value)
    {
        this.metaInfo = value;
        return this;
    }

    /**
     * The first add creates the metadata list through getMetaInfo(), so callers need not set one
     * beforehand.
     */
    public RefreshUpdatesReq addMetaInfo(NameValue nv)
    {
        this.getMetaInfo().add(nv);
        return this;
    }

    public RefreshUpdatesReq addMetaInfo(String name, String val)
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    /**
     * Returns a new empty list on each call, since Fields declares no constants.
     */
    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<>();
        return list;
    }

    public interface Fields
    {
    }
}
