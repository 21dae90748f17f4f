package telnerex.msgs.web.databrowse;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ApplicationMiningBrowseDeInitReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Long recoveryPointID = null;
    protected String user = null;

    public ApplicationMiningBrowseDeInitReq()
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

    public ApplicationMiningBrowseDeInitReq setRecoveryPointID(Long recoveryPointID)
    {
        this.recoveryPointID = recoveryPointID;
        return this;
    }

    public String getUser(boolean init)
    {
        if(init)
        {
            return this.getUser();
        }
        return this.user;
    }
    public String getUser()
    {
        if(this.user == null)
        {
            this.user = "";
        }
        return this.user;
    }

    public ApplicationMiningBrowseDeInitReq setUser(String user)
    {
        this.user = user;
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
    public ApplicationMiningBrowseDeInitReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ApplicationMiningBrowseDeInitReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ApplicationMiningBrowseDeInitReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("recoveryPointID");
        list.add("user");
        return list;
    }

    public interface Fields
    {
        String RECOVERY_POINT_ID = "recoveryPointID";
        String USER = "user";
    }

}
