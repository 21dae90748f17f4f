package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetCIServerResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<CIServer> listOfCIServer = null;
    protected List<Error> errList = null;

    public GetCIServerResp()
    {
    }

    public List<CIServer> getListOfCIServer(boolean init)
    {
        if(init)
        {
            return this.getListOfCIServer();
        }
        return this.listOfCIServer;
    }
    public List<CIServer> getListOfCIServer()
    {
        if(this.listOfCIServer == null)
        {
            this.listOfCIServer = new ArrayList<CIServer>();
        }
        return this.listOfCIServer;
    }

    public GetCIServerResp setListOfCIServer(List<CIServer> listOfCIServer)
    {
        this.listOfCIServer = listOfCIServer;
        return this;
    }

    public List<Error> getErrList(boolean init)
    {
        if(init)
        {
            return this.getErrList();
        }
        return this.errList;
    }
    public List<Error> getErrList()
    {
        if(this.errList == null)
        {
            this.errList = new ArrayList<Error>();
        }
        return this.errList;
    }

    public GetCIServerResp setErrList(List<Error> errList)
    {
        this.errList = errList;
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
    public GetCIServerResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetCIServerResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetCIServerResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("listOfCIServer");
        list.add("errList");
        return list;
    }

    public interface Fields
    {
        String LIST_OF_CI_SERVER = "listOfCIServer";
        String ERR_LIST = "errList";
    }

}
