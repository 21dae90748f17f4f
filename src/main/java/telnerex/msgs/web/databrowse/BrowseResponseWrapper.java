package telnerex.msgs.web.databrowse;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BrowseResponseWrapper
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected BrowseError error = null;
    protected BrowseResponse browseResponse = null;
    protected BrowseRequestPagingMetaInfo pagingMetaInfo = null;
    protected Boolean isPartialResponse = null;
    protected WebBrowseRequest webBrowseRequest = null;
    protected Integer serverErrorCode = null;
    protected String requestId = null;

    public BrowseResponseWrapper()
    {
    }

    public BrowseError getError(boolean init)
    {
        if(init)
        {
            return this.getError();
        }
        return this.error;
    }
    public BrowseError getError()
    {
        if(this.error == null)
        {
            this.error = new BrowseError();
        }
        return this.error;
    }

    public BrowseResponseWrapper setError(BrowseError error)
    {
        this.error = error;
        return this;
    }

    public BrowseResponse getBrowseResponse(boolean init)
    {
        if(init)
        {
            return this.getBrowseResponse();
        }
        return this.browseResponse;
    }
    public BrowseResponse getBrowseResponse()
    {
        if(this.browseResponse == null)
        {
            this.browseResponse = new BrowseResponse();
        }
        return this.browseResponse;
    }

    public BrowseResponseWrapper setBrowseResponse(BrowseResponse browseResponse)
    {
        this.browseResponse = browseResponse;
        return this;
    }

    public BrowseRequestPagingMetaInfo getPagingMetaInfo(boolean init)
    {
        if(init)
        {
            return this.getPagingMetaInfo();
        }
        return this.pagingMetaInfo;
    }
    public BrowseRequestPagingMetaInfo getPagingMetaInfo()
    {
        if(this.pagingMetaInfo == null)
        {
            this.pagingMetaInfo = new BrowseRequestPagingMetaInfo();
        }
        return this.pagingMetaInfo;
    }

    public BrowseResponseWrapper setPagingMetaInfo(BrowseRequestPagingMetaInfo pagingMetaInfo)
    {
        this.pagingMetaInfo = pagingMetaInfo;
        return this;
    }

    public Boolean getIsPartialResponse(boolean init)
    {
        if(init)
        {
            return this.getIsPartialResponse();
        }
        return this.isPartialResponse;
    }
    public Boolean getIsPartialResponse()
    {
        if(this.isPartialResponse == null)
        {
            this.isPartialResponse = false;
        }
        return this.isPartialResponse;
    }

    public BrowseResponseWrapper setIsPartialResponse(Boolean isPartialResponse)
    {
        this.isPartialResponse = isPartialResponse;
        return this;
    }

    public WebBrowseRequest getWebBrowseRequest(boolean init)
    {
        if(init)
        {
            return this.getWebBrowseRequest();
        }
        return this.webBrowseRequest;
    }
    public WebBrowseRequest getWebBrowseRequest()
    {
        if(this.webBrowseRequest == null)
        {
            this.webBrowseRequest = new WebBrowseRequest();
        }
        return this.webBrowseRequest;
    }

    public BrowseResponseWrapper setWebBrowseRequest(WebBrowseRequest webBrowseRequest)
    {
        this.webBrowseRequest = webBrowseRequest;
        return this;
    }

    public Integer getServerErrorCode(boolean init)
    {
        if(init)
        {
            return this.getServerErrorCode();
        }
        return this.serverErrorCode;
    }
    public Integer getServerErrorCode()
    {
        if(this.serverErrorCode == null)
        {
            this.serverErrorCode = 0;
        }
        return this.serverErrorCode;
    }

    public BrowseResponseWrapper setServerErrorCode(Integer serverErrorCode)
    {
        this.serverErrorCode = serverErrorCode;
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

    public BrowseResponseWrapper setRequestId(String requestId)
    {
        this.requestId = requestId;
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
    public BrowseResponseWrapper setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public BrowseResponseWrapper addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public BrowseResponseWrapper addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("error");
        list.add("browseResponse");
        list.add("pagingMetaInfo");
        list.add("isPartialResponse");
        list.add("webBrowseRequest");
        list.add("serverErrorCode");
        list.add("requestId");
        return list;
    }

    public interface Fields
    {
        String ERROR = "error";
        String BROWSE_RESPONSE = "browseResponse";
        String PAGING_META_INFO = "pagingMetaInfo";
        String IS_PARTIAL_RESPONSE = "isPartialResponse";
        String WEB_BROWSE_REQUEST = "webBrowseRequest";
        String SERVER_ERROR_CODE = "serverErrorCode";
        String REQUEST_ID = "requestId";
    }

}
