package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.CVDate;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DB2RstOption
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected CVDate rollForwardTime = null;

    public DB2RstOption()
    {
    }

    public CVDate getRollForwardTime(boolean init)
    {
        if(init)
        {
            return this.getRollForwardTime();
        }
        return this.rollForwardTime;
    }
    public CVDate getRollForwardTime()
    {
        if(this.rollForwardTime == null)
        {
            this.rollForwardTime = new CVDate();
        }
        return this.rollForwardTime;
    }

    public DB2RstOption setRollForwardTime(CVDate rollForwardTime)
    {
        this.rollForwardTime = rollForwardTime;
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
    public DB2RstOption setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DB2RstOption addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DB2RstOption addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("rollForwardTime");
        return list;
    }

    public interface Fields
    {
        String ROLL_FORWARD_TIME = "rollForwardTime";
    }

}
