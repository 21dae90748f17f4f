package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetDownloadPackagesReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String user = null;

    public GetDownloadPackagesReq()
    {
    }

    public String getUser(boolean init)
    {
        if(init)
        {
            return this.getUser();
        }
        return this.user;
    }
    public String getUser()
    {
        if(this.user == null)
        {
            this.user = "";
        }
        return this.user;
    }

    public GetDownloadPackagesReq setUser(String user)
    {
        this.user = user;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if(this.metaInfo == null)
        {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }
    public List<NameValue> getMetaInfo( boolean init )
    {
        if(init)
        {
            return this.getMetaInfo();
        }
        return this.metaInfo;
    }
    public GetDownloadPackagesReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetDownloadPackagesReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetDownloadPackagesReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("user");
        return list;
    }

    public interface Fields
    {
        String USER = "user";
    }

}
