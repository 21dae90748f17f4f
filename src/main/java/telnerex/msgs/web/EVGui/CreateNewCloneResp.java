package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CreateNewCloneResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer errorCode = null;
    protected String errorMsg = null;

    public CreateNewCloneResp()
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

    public CreateNewCloneResp setErrorCode(Integer errorCode)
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

    public CreateNewCloneResp setErrorMsg(String errorMsg)
    {
        this.errorMsg = errorMsg;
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
    public CreateNewCloneResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CreateNewCloneResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CreateNewCloneResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("errorCode");
        list.add("errorMsg");
        return list;
    }

    public interface Fields
    {
        String ERROR_CODE = "errorCode";
        String ERROR_MSG = "errorMsg";
    }

}
