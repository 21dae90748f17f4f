package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetClientInfoResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer errorCode = null;
    protected String errorMsg = null;
    protected List<CloneSourceTargetInfo> sourceTargetInfo = null;
    protected Integer cloneCrtSnapTypeAllowed = null;

    public GetClientInfoResp()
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

    public GetClientInfoResp setErrorCode(Integer errorCode)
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

    public GetClientInfoResp setErrorMsg(String errorMsg)
    {
        this.errorMsg = errorMsg;
        return this;
    }

    public List<CloneSourceTargetInfo> getSourceTargetInfo(boolean init)
    {
        if(init)
        {
            return this.getSourceTargetInfo();
        }
        return this.sourceTargetInfo;
    }
    public List<CloneSourceTargetInfo> getSourceTargetInfo()
    {
        if(this.sourceTargetInfo == null)
        {
            this.sourceTargetInfo = new ArrayList<CloneSourceTargetInfo>();
        }
        return this.sourceTargetInfo;
    }

    public GetClientInfoResp setSourceTargetInfo(List<CloneSourceTargetInfo> sourceTargetInfo)
    {
        this.sourceTargetInfo = sourceTargetInfo;
        return this;
    }

    public Integer getCloneCrtSnapTypeAllowed(boolean init)
    {
        if(init)
        {
            return this.getCloneCrtSnapTypeAllowed();
        }
        return this.cloneCrtSnapTypeAllowed;
    }
    public Integer getCloneCrtSnapTypeAllowed()
    {
        if(this.cloneCrtSnapTypeAllowed == null)
        {
            this.cloneCrtSnapTypeAllowed = 0;
        }
        return this.cloneCrtSnapTypeAllowed;
    }

    public GetClientInfoResp setCloneCrtSnapTypeAllowed(Integer cloneCrtSnapTypeAllowed)
    {
        this.cloneCrtSnapTypeAllowed = cloneCrtSnapTypeAllowed;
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
    public GetClientInfoResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetClientInfoResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetClientInfoResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("errorCode");
        list.add("errorMsg");
        list.add("sourceTargetInfo");
        list.add("cloneCrtSnapTypeAllowed");
        return list;
    }

    public interface Fields
    {
        String ERROR_CODE = "errorCode";
        String ERROR_MSG = "errorMsg";
        String SOURCE_TARGET_INFO = "sourceTargetInfo";
        String CLONE_CRT_SNAP_TYPE_ALLOWED = "cloneCrtSnapTypeAllowed";
    }

}
