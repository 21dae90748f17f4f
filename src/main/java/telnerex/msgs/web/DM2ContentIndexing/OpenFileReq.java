package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OpenFileReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<CommonDataItem> fileParams = null;
    protected Long offset = null;
    protected String requestId = null;
    protected ClientItem client = null;
    protected Integer appTypeId = null;
    protected downloadOperationType opType = null;
    protected String responseFileName = null;
    protected UserInformation userInformation = null;

    public OpenFileReq()
    {
    }

    public List<CommonDataItem> getFileParams(boolean init)
    {
        if(init)
        {
            return this.getFileParams();
        }
        return this.fileParams;
    }
    public List<CommonDataItem> getFileParams()
    {
        if(this.fileParams == null)
        {
            this.fileParams = new ArrayList<CommonDataItem>();
        }
        return this.fileParams;
    }

    public OpenFileReq setFileParams(List<CommonDataItem> fileParams)
    {
        this.fileParams = fileParams;
        return this;
    }

    public Long getOffset(boolean init)
    {
        if(init)
        {
            return this.getOffset();
        }
        return this.offset;
    }
    public Long getOffset()
    {
        if(this.offset == null)
        {
            this.offset = 0L;
        }
        return this.offset;
    }

    public OpenFileReq setOffset(Long offset)
    {
        this.offset = offset;
        return this;
    }

    public String getRequestId(boolean init)
    {
        if(init)
        {
            return this.getRequestId();
        }
        return this.requestId;
    }
    public String getRequestId()
    {
        if(this.requestId == null)
        {
            this.requestId = "";
        }
        return this.requestId;
    }

    public OpenFileReq setRequestId(String requestId)
    {
        this.requestId = requestId;
        return this;
    }

    public ClientItem getClient(boolean init)
    {
        if(init)
        {
            return this.getClient();
        }
        return this.client;
    }
    public ClientItem getClient()
    {
        if(this.client == null)
        {
            this.client = new ClientItem();
        }
        return this.client;
    }

    public OpenFileReq setClient(ClientItem client)
    {
        this.client = client;
        return this;
    }

    public Integer getAppTypeId(boolean init)
    {
        if(init)
        {
            return this.getAppTypeId();
        }
        return this.appTypeId;
    }
    public Integer getAppTypeId()
    {
        if(this.appTypeId == null)
        {
            this.appTypeId = 0;
        }
        return this.appTypeId;
    }

    public OpenFileReq setAppTypeId(Integer appTypeId)
    {
        this.appTypeId = appTypeId;
        return this;
    }

    public downloadOperationType getOpType(boolean init)
    {
        if(init)
        {
            return this.getOpType();
        }
        return this.opType;
    }
    public downloadOperationType getOpType()
    {
        return this.opType;
    }

    public OpenFileReq setOpType(downloadOperationType opType)
    {
        this.opType = opType;
        return this;
    }

    public String getResponseFileName(boolean init)
    {
        if(init)
        {
            return this.getResponseFileName();
        }
        return this.responseFileName;
    }
    public String getResponseFileName()
    {
        if(this.responseFileName == null)
        {
            this.responseFileName = "";
        }
        return this.responseFileName;
    }

    public OpenFileReq setResponseFileName(String responseFileName)
    {
        this.responseFileName = responseFileName;
        return this;
    }

    public UserInformation getUserInformation(boolean init)
    {
        if(init)
        {
            return this.getUserInformation();
        }
        return this.userInformation;
    }
    public UserInformation getUserInformation()
    {
        if(this.userInformation == null)
        {
            this.userInformation = new UserInformation();
        }
        return this.userInformation;
    }

    public OpenFileReq setUserInformation(UserInformation userInformation)
    {
        this.userInformation = userInformation;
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
    public OpenFileReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public OpenFileReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public OpenFileReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("fileParams");
        list.add("offset");
        list.add("requestId");
        list.add("client");
        list.add("appTypeId");
        list.add("opType");
        list.add("responseFileName");
        list.add("userInformation");
        return list;
    }

    public interface Fields
    {
        String FILE_PARAMS = "fileParams";
        String OFFSET = "offset";
        String REQUEST_ID = "requestId";
        String CLIENT = "client";
        String APP_TYPE_ID = "appTypeId";
        String OP_TYPE = "opType";
        String RESPONSE_FILE_NAME = "responseFileName";
        String USER_INFORMATION = "userInformation";
    }

}
