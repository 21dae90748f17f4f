package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SetEULAFlagRequest
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer userId = null;
    protected Boolean EULAflag = null;

    public SetEULAFlagRequest()
    {
    }

    public Integer getUserId(boolean init)
    {
        if(init)
        {
            return this.getUserId();
        }
        return this.userId;
    }
    public Integer getUserId()
    {
        if(this.userId == null)
        {
            this.userId = 0;
        }
        return this.userId;
    }

    public SetEULAFlagRequest setUserId(Integer userId)
    {
        this.userId = userId;
        return this;
    }

    public Boolean getEULAflag(boolean init)
    {
        if(init)
        {
            return this.getEULAflag();
        }
        return this.EULAflag;
    }
    public Boolean getEULAflag()
    {
        if(this.EULAflag == null)
        {
            this.EULAflag = false;
        }
        return this.EULAflag;
    }

    public SetEULAFlagRequest setEULAflag(Boolean EULAflag)
    {
        this.EULAflag = EULAflag;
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
    public SetEULAFlagRequest setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SetEULAFlagRequest addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SetEULAFlagRequest addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("userId");
        list.add("EULAflag");
        return list;
    }

    public interface Fields
    {
        String USER_ID = "userId";
        String EUL_AFLAG = "EULAflag";
    }

}
