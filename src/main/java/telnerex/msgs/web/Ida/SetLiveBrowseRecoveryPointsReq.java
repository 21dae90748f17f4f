package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SetLiveBrowseRecoveryPointsReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<RecoveryPointsObject> rpObjectList = null;

    public SetLiveBrowseRecoveryPointsReq()
    {
    }

    public List<RecoveryPointsObject> getRpObjectList(boolean init)
    {
        if(init)
        {
            return this.getRpObjectList();
        }
        return this.rpObjectList;
    }
    public List<RecoveryPointsObject> getRpObjectList()
    {
        if(this.rpObjectList == null)
        {
            this.rpObjectList = new ArrayList<RecoveryPointsObject>();
        }
        return this.rpObjectList;
    }

    public SetLiveBrowseRecoveryPointsReq setRpObjectList(List<RecoveryPointsObject> rpObjectList)
    {
        this.rpObjectList = rpObjectList;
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
    public SetLiveBrowseRecoveryPointsReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SetLiveBrowseRecoveryPointsReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SetLiveBrowseRecoveryPointsReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("rpObjectList");
        return list;
    }

    public interface Fields
    {
        String RP_OBJECT_LIST = "rpObjectList";
    }

}
