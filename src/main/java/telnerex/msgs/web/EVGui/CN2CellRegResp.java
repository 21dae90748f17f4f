package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CN2CellRegResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String resultMessage = null;
    protected Integer resultCode = null;

    public CN2CellRegResp()
    {
    }

    public String getResultMessage(boolean init)
    {
        if(init)
        {
            return this.getResultMessage();
        }
        return this.resultMessage;
    }
    public String getResultMessage()
    {
        if(this.resultMessage == null)
        {
            this.resultMessage = "";
        }
        return this.resultMessage;
    }

    public CN2CellRegResp setResultMessage(String resultMessage)
    {
        this.resultMessage = resultMessage;
        return this;
    }

    public Integer getResultCode(boolean init)
    {
        if(init)
        {
            return this.getResultCode();
        }
        return this.resultCode;
    }
    public Integer getResultCode()
    {
        if(this.resultCode == null)
        {
            this.resultCode = 0;
        }
        return this.resultCode;
    }

    public CN2CellRegResp setResultCode(Integer resultCode)
    {
        this.resultCode = resultCode;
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
    public CN2CellRegResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CN2CellRegResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CN2CellRegResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("resultMessage");
        list.add("resultCode");
        return list;
    }

    public interface Fields
    {
        String RESULT_MESSAGE = "resultMessage";
        String RESULT_CODE = "resultCode";
    }

}
