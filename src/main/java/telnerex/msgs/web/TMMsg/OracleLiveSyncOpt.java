package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OracleLiveSyncOpt
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean restoreInStandby = null;

    public OracleLiveSyncOpt()
    {
    }

    public Boolean getRestoreInStandby(boolean init)
    {
        if(init)
        {
            return this.getRestoreInStandby();
        }
        return this.restoreInStandby;
    }
    public Boolean getRestoreInStandby()
    {
        if(this.restoreInStandby == null)
        {
            this.restoreInStandby = false;
        }
        return this.restoreInStandby;
    }

    public OracleLiveSyncOpt setRestoreInStandby(Boolean restoreInStandby)
    {
        this.restoreInStandby = restoreInStandby;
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
    public OracleLiveSyncOpt setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public OracleLiveSyncOpt addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public OracleLiveSyncOpt addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("restoreInStandby");
        return list;
    }

    public interface Fields
    {
        String RESTORE_IN_STANDBY = "restoreInStandby";
    }

}
