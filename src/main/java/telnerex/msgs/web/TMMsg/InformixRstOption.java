package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.CVDate;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InformixRstOption
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected InformixRestoreOptionType informixRestoreOptionType = null;
    protected CVDate restoreTime = null;

    public InformixRstOption()
    {
    }

    public InformixRestoreOptionType getInformixRestoreOptionType(boolean init)
    {
        if(init)
        {
            return this.getInformixRestoreOptionType();
        }
        return this.informixRestoreOptionType;
    }
    public InformixRestoreOptionType getInformixRestoreOptionType()
    {
        return this.informixRestoreOptionType;
    }

    public InformixRstOption setInformixRestoreOptionType(InformixRestoreOptionType informixRestoreOptionType)
    {
        this.informixRestoreOptionType = informixRestoreOptionType;
        return this;
    }

    public CVDate getRestoreTime(boolean init)
    {
        if(init)
        {
            return this.getRestoreTime();
        }
        return this.restoreTime;
    }
    public CVDate getRestoreTime()
    {
        if(this.restoreTime == null)
        {
            this.restoreTime = new CVDate();
        }
        return this.restoreTime;
    }

    public InformixRstOption setRestoreTime(CVDate restoreTime)
    {
        this.restoreTime = restoreTime;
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
    public InformixRstOption setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public InformixRstOption addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public InformixRstOption addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("informixRestoreOptionType");
        list.add("restoreTime");
        return list;
    }

    public interface Fields
    {
        String INFORMIX_RESTORE_OPTION_TYPE = "informixRestoreOptionType";
        String RESTORE_TIME = "restoreTime";
    }

}
