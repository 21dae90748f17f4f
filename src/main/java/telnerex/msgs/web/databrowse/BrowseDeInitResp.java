package telnerex.msgs.web.databrowse;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BrowseDeInitResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Long recoveryPointID = null;

    public BrowseDeInitResp()
    {
    }

    public Long getRecoveryPointID(boolean init)
    {
        if(init)
        {
            return this.getRecoveryPointID();
        }
        return this.recoveryPointID;
    }
    public Long getRecoveryPointID()
    {
        if(this.recoveryPointID == null)
        {
            this.recoveryPointID = 0L;
        }
        return this.recoveryPointID;
    }

    public BrowseDeInitResp setRecoveryPointID(Long recoveryPointID)
    {
        this.recoveryPointID = recoveryPointID;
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
    public BrowseDeInitResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public BrowseDeInitResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public BrowseDeInitResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("recoveryPointID");
        return list;
    }

    public interface Fields
    {
        String RECOVERY_POINT_ID = "recoveryPointID";
    }

}
