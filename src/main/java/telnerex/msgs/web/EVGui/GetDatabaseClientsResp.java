package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetDatabaseClientsResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer errorCode = null;
    protected String errorMsg = null;
    protected List<DatabaseClientInfo> clientInfo = null;

    public GetDatabaseClientsResp()
    {
    }

    public Integer getErrorCode(boolean init)
    {
        if(init)
        {
            return this.getErrorCode();
        }
        return this.errorCode;
    }
    public Integer getErrorCode()
    {
        if(this.errorCode == null)
        {
            this.errorCode = 0;
        }
        return this.errorCode;
    }

    public GetDatabaseClientsResp setErrorCode(Integer errorCode)
    {
        this.errorCode = errorCode;
        return this;
    }

    public String getErrorMsg(boolean init)
    {
        if(init)
        {
            return this.getErrorMsg();
        }
        return this.errorMsg;
    }
    public String getErrorMsg()
    {
        if(this.errorMsg == null)
        {
            this.errorMsg = "";
        }
        return this.errorMsg;
    }

    public GetDatabaseClientsResp setErrorMsg(String errorMsg)
    {
        this.errorMsg = errorMsg;
        return this;
    }

    public List<DatabaseClientInfo> getClientInfo(boolean init)
    {
        if(init)
        {
            return this.getClientInfo();
        }
        return this.clientInfo;
    }
    public List<DatabaseClientInfo> getClientInfo()
    {
        if(this.clientInfo == null)
        {
            this.clientInfo = new ArrayList<DatabaseClientInfo>();
        }
        return this.clientInfo;
    }

    public GetDatabaseClientsResp setClientInfo(List<DatabaseClientInfo> clientInfo)
    {
        this.clientInfo = clientInfo;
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
    public GetDatabaseClientsResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetDatabaseClientsResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetDatabaseClientsResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("errorCode");
        list.add("errorMsg");
        list.add("clientInfo");
        return list;
    }

    public interface Fields
    {
        String ERROR_CODE = "errorCode";
        String ERROR_MSG = "errorMsg";
        String CLIENT_INFO = "clientInfo";
    }

}
