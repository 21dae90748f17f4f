package telnerex.msgs.web.IdxMetadata;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CloudconnectorData
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected GoogleData googleData = null;
    protected OneDriveData oneDriveData = null;

    public CloudconnectorData()
    {
    }

    public GoogleData getGoogleData(boolean init)
    {
        if(init)
        {
            return this.getGoogleData();
        }
        return this.googleData;
    }
    public GoogleData getGoogleData()
    {
        if(this.googleData == null)
        {
            this.googleData = new GoogleData();
        }
        return this.googleData;
    }

    public CloudconnectorData setGoogleData(GoogleData googleData)
    {
        this.googleData = googleData;
        return this;
    }

    public OneDriveData getOneDriveData(boolean init)
    {
        if(init)
        {
            return this.getOneDriveData();
        }
        return this.oneDriveData;
    }
    public OneDriveData getOneDriveData()
    {
        if(this.oneDriveData == null)
        {
            this.oneDriveData = new OneDriveData();
        }
        return this.oneDriveData;
    }

    public CloudconnectorData setOneDriveData(OneDriveData oneDriveData)
    {
        this.oneDriveData = oneDriveData;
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
    public CloudconnectorData setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CloudconnectorData addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CloudconnectorData addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("googleData");
        list.add("oneDriveData");
        return list;
    }

    public interface Fields
    {
        String GOOGLE_DATA = "googleData";
        String ONE_DRIVE_DATA = "oneDriveData";
    }

}
