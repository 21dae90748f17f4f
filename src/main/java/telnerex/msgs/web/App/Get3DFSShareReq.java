package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.BackupSetEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.SubClientEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Get3DFSShareReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected TDFSSPType opType = null;
    protected SubClientEntity subclient = null;
    protected BackupSetEntity backupset = null;
    protected Integer clientId = null;

    public Get3DFSShareReq()
    {
    }

    public TDFSSPType getOpType(boolean init)
    {
        if(init)
        {
            return this.getOpType();
        }
        return this.opType;
    }
    public TDFSSPType getOpType()
    {
        return this.opType;
    }

    public Get3DFSShareReq setOpType(TDFSSPType opType)
    {
        this.opType = opType;
        return this;
    }

    public SubClientEntity getSubclient(boolean init)
    {
        if(init)
        {
            return this.getSubclient();
        }
        return this.subclient;
    }
    public SubClientEntity getSubclient()
    {
        if(this.subclient == null)
        {
            this.subclient = new SubClientEntity();
        }
        return this.subclient;
    }

    public Get3DFSShareReq setSubclient(SubClientEntity subclient)
    {
        this.subclient = subclient;
        return this;
    }

    public BackupSetEntity getBackupset(boolean init)
    {
        if(init)
        {
            return this.getBackupset();
        }
        return this.backupset;
    }
    public BackupSetEntity getBackupset()
    {
        if(this.backupset == null)
        {
            this.backupset = new BackupSetEntity();
        }
        return this.backupset;
    }

    public Get3DFSShareReq setBackupset(BackupSetEntity backupset)
    {
        this.backupset = backupset;
        return this;
    }

    public Integer getClientId(boolean init)
    {
        if(init)
        {
            return this.getClientId();
        }
        return this.clientId;
    }
    public Integer getClientId()
    {
        if(this.clientId == null)
        {
            this.clientId = 0;
        }
        return this.clientId;
    }

    public Get3DFSShareReq setClientId(Integer clientId)
    {
        this.clientId = clientId;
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
    public Get3DFSShareReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public Get3DFSShareReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public Get3DFSShareReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("opType");
        list.add("subclient");
        list.add("backupset");
        list.add("clientId");
        return list;
    }

    public interface Fields
    {
        String OP_TYPE = "opType";
        String SUBCLIENT = "subclient";
        String BACKUPSET = "backupset";
        String CLIENT_ID = "clientId";
    }

}
