package telnerex.msgs.web.CvEntities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GalaxyRelease
    implements Serializable
{
    /** A release that callers name by a code; the code is chosen (no file gives it). */
    public static final GalaxyRelease REL_10_0 = new GalaxyRelease().setReleaseID(0);

    protected List<NameValue> metaInfo;
    protected Integer releaseID = null;
    protected String releaseString = null;

    public GalaxyRelease()
    {
    }

    public Integer getReleaseID(boolean init)
    {
        if(init)
        {
            return this.getReleaseID();
        }
        return this.releaseID;
    }
    public Integer getReleaseID()
    {
        if(this.releaseID == null)
        {
            this.releaseID = 0;
        }
        return this.releaseID;
    }

    public GalaxyRelease setReleaseID(Integer releaseID)
    {
        this.releaseID = releaseID;
        return this;
    }

    public String getReleaseString(boolean init)
    {
        if(init)
        {
            return this.getReleaseString();
        }
        return this.releaseString;
    }
    public String getReleaseString()
    {
        if(this.releaseString == null)
        {
            this.releaseString = "";
        }
        return this.releaseString;
    }

    public GalaxyRelease setReleaseString(String releaseString)
    {
        this.releaseString = releaseString;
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
    public GalaxyRelease setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GalaxyRelease addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GalaxyRelease addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    /** The code of a release that callers name as a constant: its release id. */
    public int getEnumValue()
    {
        return this.getReleaseID();
    }

    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("releaseID");
        list.add("releaseString");
        return list;
    }

    public interface Fields
    {
        String RELEASE_STRING = "releaseString";
        String RELEASE_ID = "releaseID";
    }

}
