package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CN2RemoveCellRegResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String resultMessage = null;

    public CN2RemoveCellRegResp()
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

    public CN2RemoveCellRegResp setResultMessage(String resultMessage)
    {
        this.resultMessage = resultMessage;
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
    public CN2RemoveCellRegResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CN2RemoveCellRegResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CN2RemoveCellRegResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("resultMessage");
        return list;
    }

    public interface Fields
    {
        String RESULT_MESSAGE = "resultMessage";
    }

}
