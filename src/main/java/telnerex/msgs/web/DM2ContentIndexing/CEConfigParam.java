package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CEConfigParam
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Long previewGenType = null;
    protected String localFilePath = null;
    protected CEFileResponseType fileResponseType = null;
    protected CEResponseType responseType = null;

    public CEConfigParam()
    {
    }

    public Long getPreviewGenType(boolean init)
    {
        if(init)
        {
            return this.getPreviewGenType();
        }
        return this.previewGenType;
    }
    public Long getPreviewGenType()
    {
        if(this.previewGenType == null)
        {
            this.previewGenType = 0L;
        }
        return this.previewGenType;
    }

    public CEConfigParam setPreviewGenType(Long previewGenType)
    {
        this.previewGenType = previewGenType;
        return this;
    }

    public String getLocalFilePath(boolean init)
    {
        if(init)
        {
            return this.getLocalFilePath();
        }
        return this.localFilePath;
    }
    public String getLocalFilePath()
    {
        if(this.localFilePath == null)
        {
            this.localFilePath = "";
        }
        return this.localFilePath;
    }

    public CEConfigParam setLocalFilePath(String localFilePath)
    {
        this.localFilePath = localFilePath;
        return this;
    }

    public CEFileResponseType getFileResponseType(boolean init)
    {
        if(init)
        {
            return this.getFileResponseType();
        }
        return this.fileResponseType;
    }
    public CEFileResponseType getFileResponseType()
    {
        return this.fileResponseType;
    }

    public CEConfigParam setFileResponseType(CEFileResponseType fileResponseType)
    {
        this.fileResponseType = fileResponseType;
        return this;
    }

    public CEResponseType getResponseType(boolean init)
    {
        if(init)
        {
            return this.getResponseType();
        }
        return this.responseType;
    }
    public CEResponseType getResponseType()
    {
        return this.responseType;
    }

    public CEConfigParam setResponseType(CEResponseType responseType)
    {
        this.responseType = responseType;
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
    public CEConfigParam setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CEConfigParam addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CEConfigParam addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("previewGenType");
        list.add("localFilePath");
        list.add("fileResponseType");
        list.add("responseType");
        return list;
    }

    public interface Fields
    {
        String PREVIEW_GEN_TYPE = "previewGenType";
        String LOCAL_FILE_PATH = "localFilePath";
        String FILE_RESPONSE_TYPE = "fileResponseType";
        String RESPONSE_TYPE = "responseType";
    }

}
