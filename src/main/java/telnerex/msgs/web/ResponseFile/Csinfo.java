package telnerex.msgs.web.ResponseFile;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Csinfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected CommservInfo commservInfo = null;
    protected ResponseFileUserCredentials creds = null;
    protected Ip ip = null;
    protected String fwClientGroupName = null;

    public Csinfo()
    {
    }

    public CommservInfo getCommservInfo(boolean init)
    {
        if(init)
        {
            return this.getCommservInfo();
        }
        return this.commservInfo;
    }
    public CommservInfo getCommservInfo()
    {
        if(this.commservInfo == null)
        {
            this.commservInfo = new CommservInfo();
        }
        return this.commservInfo;
    }

    public Csinfo setCommservInfo(CommservInfo commservInfo)
    {
        this.commservInfo = commservInfo;
        return this;
    }

    public ResponseFileUserCredentials getCreds(boolean init)
    {
        if(init)
        {
            return this.getCreds();
        }
        return this.creds;
    }
    public ResponseFileUserCredentials getCreds()
    {
        if(this.creds == null)
        {
            this.creds = new ResponseFileUserCredentials();
        }
        return this.creds;
    }

    public Csinfo setCreds(ResponseFileUserCredentials creds)
    {
        this.creds = creds;
        return this;
    }

    public Ip getIp(boolean init)
    {
        if(init)
        {
            return this.getIp();
        }
        return this.ip;
    }
    public Ip getIp()
    {
        if(this.ip == null)
        {
            this.ip = new Ip();
        }
        return this.ip;
    }

    public Csinfo setIp(Ip ip)
    {
        this.ip = ip;
        return this;
    }

    public String getFwClientGroupName(boolean init)
    {
        if(init)
        {
            return this.getFwClientGroupName();
        }
        return this.fwClientGroupName;
    }
    public String getFwClientGroupName()
    {
        if(this.fwClientGroupName == null)
        {
            this.fwClientGroupName = "";
        }
        return this.fwClientGroupName;
    }

    public Csinfo setFwClientGroupName(String fwClientGroupName)
    {
        this.fwClientGroupName = fwClientGroupName;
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
    public Csinfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public Csinfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public Csinfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("commservInfo");
        list.add("creds");
        list.add("ip");
        list.add("fwClientGroupName");
        return list;
    }

    public interface Fields
    {
        String COMMSERV_INFO = "commservInfo";
        String CREDS = "creds";
        String IP = "ip";
        String FW_CLIENT_GROUP_NAME = "fwClientGroupName";
    }

}
