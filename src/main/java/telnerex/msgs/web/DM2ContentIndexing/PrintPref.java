package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PrintPref
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<UserPreferenceValue> userPrefList = null;
    protected String err = null;

    public PrintPref()
    {
    }

    public List<UserPreferenceValue> getUserPrefList(boolean init)
    {
        if(init)
        {
            return this.getUserPrefList();
        }
        return this.userPrefList;
    }
    public List<UserPreferenceValue> getUserPrefList()
    {
        if(this.userPrefList == null)
        {
            this.userPrefList = new ArrayList<UserPreferenceValue>();
        }
        return this.userPrefList;
    }

    public PrintPref setUserPrefList(List<UserPreferenceValue> userPrefList)
    {
        this.userPrefList = userPrefList;
        return this;
    }

    public String getErr(boolean init)
    {
        if(init)
        {
            return this.getErr();
        }
        return this.err;
    }
    public String getErr()
    {
        if(this.err == null)
        {
            this.err = "";
        }
        return this.err;
    }

    public PrintPref setErr(String err)
    {
        this.err = err;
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
    public PrintPref setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public PrintPref addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public PrintPref addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("userPrefList");
        list.add("err");
        return list;
    }

    public interface Fields
    {
        String USER_PREF_LIST = "userPrefList";
        String ERR = "err";
    }

}
