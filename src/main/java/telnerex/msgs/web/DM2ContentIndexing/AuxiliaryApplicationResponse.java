package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AuxiliaryApplicationResponse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected MyDataApplicationsResponse myDataApplications = null;

    public AuxiliaryApplicationResponse()
    {
    }

    public MyDataApplicationsResponse getMyDataApplications(boolean init)
    {
        if(init)
        {
            return this.getMyDataApplications();
        }
        return this.myDataApplications;
    }
    public MyDataApplicationsResponse getMyDataApplications()
    {
        if(this.myDataApplications == null)
        {
            this.myDataApplications = new MyDataApplicationsResponse();
        }
        return this.myDataApplications;
    }

    public AuxiliaryApplicationResponse setMyDataApplications(MyDataApplicationsResponse myDataApplications)
    {
        this.myDataApplications = myDataApplications;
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
    public AuxiliaryApplicationResponse setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AuxiliaryApplicationResponse addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AuxiliaryApplicationResponse addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("myDataApplications");
        return list;
    }

    public interface Fields
    {
        String MY_DATA_APPLICATIONS = "myDataApplications";
    }

}
