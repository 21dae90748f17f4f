package telnerex.msgs.web.CVGui;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.ResponseFile.ResponseFileBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResponseFileResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ResponseFileBean responseFile = null;

    public ResponseFileResp()
    {
    }

    public ResponseFileBean getResponseFile(boolean init)
    {
        if(init)
        {
            return this.getResponseFile();
        }
        return this.responseFile;
    }
    public ResponseFileBean getResponseFile()
    {
        if(this.responseFile == null)
        {
            this.responseFile = new ResponseFileBean();
        }
        return this.responseFile;
    }

    public ResponseFileResp setResponseFile(ResponseFileBean responseFile)
    {
        this.responseFile = responseFile;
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
    public ResponseFileResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ResponseFileResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ResponseFileResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("responseFile");
        return list;
    }

    public interface Fields
    {
        String RESPONSE_FILE = "responseFile";
    }

}
