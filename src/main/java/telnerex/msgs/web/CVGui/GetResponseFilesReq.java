package telnerex.msgs.web.CVGui;

import telnerex.msgs.web.CvEntities.BackupSetEntity;
import telnerex.msgs.web.CvEntities.CVDate;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.ResponseFile.Platform;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetResponseFilesReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Platform platform = null;
    protected Boolean virtualizeME = null;
    protected BackupSetEntity entity = null;
    protected CVDate recoveryTime = null;

    public GetResponseFilesReq()
    {
    }

    public Platform getPlatform(boolean init)
    {
        if(init)
        {
            return this.getPlatform();
        }
        return this.platform;
    }
    public Platform getPlatform()
    {
        return this.platform;
    }

    public GetResponseFilesReq setPlatform(Platform platform)
    {
        this.platform = platform;
        return this;
    }

    public Boolean getVirtualizeME(boolean init)
    {
        if(init)
        {
            return this.getVirtualizeME();
        }
        return this.virtualizeME;
    }
    public Boolean getVirtualizeME()
    {
        if(this.virtualizeME == null)
        {
            this.virtualizeME = false;
        }
        return this.virtualizeME;
    }

    public GetResponseFilesReq setVirtualizeME(Boolean virtualizeME)
    {
        this.virtualizeME = virtualizeME;
        return this;
    }

    public BackupSetEntity getEntity(boolean init)
    {
        if(init)
        {
            return this.getEntity();
        }
        return this.entity;
    }
    public BackupSetEntity getEntity()
    {
        if(this.entity == null)
        {
            this.entity = new BackupSetEntity();
        }
        return this.entity;
    }

    public GetResponseFilesReq setEntity(BackupSetEntity entity)
    {
        this.entity = entity;
        return this;
    }

    public CVDate getRecoveryTime(boolean init)
    {
        if(init)
        {
            return this.getRecoveryTime();
        }
        return this.recoveryTime;
    }
    public CVDate getRecoveryTime()
    {
        if(this.recoveryTime == null)
        {
            this.recoveryTime = new CVDate();
        }
        return this.recoveryTime;
    }

    public GetResponseFilesReq setRecoveryTime(CVDate recoveryTime)
    {
        this.recoveryTime = recoveryTime;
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
    public GetResponseFilesReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetResponseFilesReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetResponseFilesReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("platform");
        list.add("virtualizeME");
        list.add("entity");
        list.add("recoveryTime");
        return list;
    }

    public interface Fields
    {
        String PLATFORM = "platform";
        String VIRTUALIZE_ME = "virtualizeME";
        String ENTITY = "entity";
        String RECOVERY_TIME = "recoveryTime";
    }

}
