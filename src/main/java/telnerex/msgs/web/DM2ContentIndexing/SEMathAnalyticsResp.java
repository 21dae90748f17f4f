package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SEMathAnalyticsResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Error error = null;
    protected String msg = null;

    public SEMathAnalyticsResp()
    {
    }

    public Error getError(boolean init)
    {
        if(init)
        {
            return this.getError();
        }
        return this.error;
    }
    public Error getError()
    {
        if(this.error == null)
        {
            this.error = new Error();
        }
        return this.error;
    }

    public SEMathAnalyticsResp setError(Error error)
    {
        this.error = error;
        return this;
    }

    public String getMsg(boolean init)
    {
        if(init)
        {
            return this.getMsg();
        }
        return this.msg;
    }
    public String getMsg()
    {
        if(this.msg == null)
        {
            this.msg = "";
        }
        return this.msg;
    }

    public SEMathAnalyticsResp setMsg(String msg)
    {
        this.msg = msg;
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
    public SEMathAnalyticsResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SEMathAnalyticsResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SEMathAnalyticsResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("error");
        list.add("msg");
        return list;
    }

    public interface Fields
    {
        String ERROR = "error";
        String MSG = "msg";
    }

}
