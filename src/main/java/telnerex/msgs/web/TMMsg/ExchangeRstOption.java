package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExchangeRstOption
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Long recoveryPointId = null;

    public ExchangeRstOption()
    {
    }

    public Long getRecoveryPointId(boolean init)
    {
        if(init)
        {
            return this.getRecoveryPointId();
        }
        return this.recoveryPointId;
    }
    public Long getRecoveryPointId()
    {
        if(this.recoveryPointId == null)
        {
            this.recoveryPointId = 0L;
        }
        return this.recoveryPointId;
    }

    public ExchangeRstOption setRecoveryPointId(Long recoveryPointId)
    {
        this.recoveryPointId = recoveryPointId;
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
    public ExchangeRstOption setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ExchangeRstOption addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ExchangeRstOption addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("recoveryPointId");
        return list;
    }

    public interface Fields
    {
        String RECOVERY_POINT_ID = "recoveryPointId";
    }

}
