package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GuestCountPerParticipant
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer adultCount = null;
    protected Integer childCount = null;
    protected String userName = null;

    public GuestCountPerParticipant()
    {
    }

    public Integer getAdultCount(boolean init)
    {
        if(init)
        {
            return this.getAdultCount();
        }
        return this.adultCount;
    }
    public Integer getAdultCount()
    {
        if(this.adultCount == null)
        {
            this.adultCount = 0;
        }
        return this.adultCount;
    }

    public GuestCountPerParticipant setAdultCount(Integer adultCount)
    {
        this.adultCount = adultCount;
        return this;
    }

    public Integer getChildCount(boolean init)
    {
        if(init)
        {
            return this.getChildCount();
        }
        return this.childCount;
    }
    public Integer getChildCount()
    {
        if(this.childCount == null)
        {
            this.childCount = 0;
        }
        return this.childCount;
    }

    public GuestCountPerParticipant setChildCount(Integer childCount)
    {
        this.childCount = childCount;
        return this;
    }

    public String getUserName(boolean init)
    {
        if(init)
        {
            return this.getUserName();
        }
        return this.userName;
    }
    public String getUserName()
    {
        if(this.userName == null)
        {
            this.userName = "";
        }
        return this.userName;
    }

    public GuestCountPerParticipant setUserName(String userName)
    {
        this.userName = userName;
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
    public GuestCountPerParticipant setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GuestCountPerParticipant addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GuestCountPerParticipant addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("adultCount");
        list.add("childCount");
        list.add("userName");
        return list;
    }

    public interface Fields
    {
        String ADULT_COUNT = "adultCount";
        String CHILD_COUNT = "childCount";
        String USER_NAME = "userName";
    }

}
