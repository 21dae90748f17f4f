package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MediaDetailItem
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String barcode = null;
    protected String mediaTypeName = null;
    protected Long dataOnMediaMB = null;

    public MediaDetailItem()
    {
    }

    public String getBarcode(boolean init)
    {
        if(init)
        {
            return this.getBarcode();
        }
        return this.barcode;
    }
    public String getBarcode()
    {
        if(this.barcode == null)
        {
            this.barcode = "";
        }
        return this.barcode;
    }

    public MediaDetailItem setBarcode(String barcode)
    {
        this.barcode = barcode;
        return this;
    }

    public String getMediaTypeName(boolean init)
    {
        if(init)
        {
            return this.getMediaTypeName();
        }
        return this.mediaTypeName;
    }
    public String getMediaTypeName()
    {
        if(this.mediaTypeName == null)
        {
            this.mediaTypeName = "";
        }
        return this.mediaTypeName;
    }

    public MediaDetailItem setMediaTypeName(String mediaTypeName)
    {
        this.mediaTypeName = mediaTypeName;
        return this;
    }

    public Long getDataOnMediaMB(boolean init)
    {
        if(init)
        {
            return this.getDataOnMediaMB();
        }
        return this.dataOnMediaMB;
    }
    public Long getDataOnMediaMB()
    {
        if(this.dataOnMediaMB == null)
        {
            this.dataOnMediaMB = 0L;
        }
        return this.dataOnMediaMB;
    }

    public MediaDetailItem setDataOnMediaMB(Long dataOnMediaMB)
    {
        this.dataOnMediaMB = dataOnMediaMB;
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
    public MediaDetailItem setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public MediaDetailItem addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public MediaDetailItem addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("barcode");
        list.add("mediaTypeName");
        list.add("dataOnMediaMB");
        return list;
    }

    public interface Fields
    {
        String BARCODE = "barcode";
        String MEDIA_TYPE_NAME = "mediaTypeName";
        String DATA_ON_MEDIA_MB = "dataOnMediaMB";
    }

}
