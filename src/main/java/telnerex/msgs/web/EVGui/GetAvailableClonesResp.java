package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetAvailableClonesResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer errorCode = null;
    protected String errorMsg = null;
    protected List<CloneInfo> listOfClones = null;

    public GetAvailableClonesResp()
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

    public GetAvailableClonesResp setErrorCode(Integer errorCode)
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

    public GetAvailableClonesResp setErrorMsg(String errorMsg)
    {
        this.errorMsg = errorMsg;
        return this;
    }

    public List<CloneInfo> getListOfClones(boolean init)
    {
        if(init)
        {
            return this.getListOfClones();
        }
        return this.listOfClones;
    }
    public List<CloneInfo> getListOfClones()
    {
        if(this.listOfClones == null)
        {
            this.listOfClones = new ArrayList<CloneInfo>();
        }
        return this.listOfClones;
    }

    public GetAvailableClonesResp setListOfClones(List<CloneInfo> listOfClones)
    {
        this.listOfClones = listOfClones;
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
    public GetAvailableClonesResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetAvailableClonesResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetAvailableClonesResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("errorCode");
        list.add("errorMsg");
        list.add("listOfClones");
        return list;
    }

    public interface Fields
    {
        String ERROR_CODE = "errorCode";
        String ERROR_MSG = "errorMsg";
        String LIST_OF_CLONES = "listOfClones";
    }

}
