package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CreateBackupSetRequest
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected BackupSetInfo backupSetInfo = null;

    public CreateBackupSetRequest()
    {
    }

    public BackupSetInfo getBackupSetInfo(boolean init)
    {
        if(init)
        {
            return this.getBackupSetInfo();
        }
        return this.backupSetInfo;
    }
    public BackupSetInfo getBackupSetInfo()
    {
        if(this.backupSetInfo == null)
        {
            this.backupSetInfo = new BackupSetInfo();
        }
        return this.backupSetInfo;
    }

    public CreateBackupSetRequest setBackupSetInfo(BackupSetInfo backupSetInfo)
    {
        this.backupSetInfo = backupSetInfo;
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
    public CreateBackupSetRequest setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CreateBackupSetRequest addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CreateBackupSetRequest addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("backupSetInfo");
        return list;
    }

    public interface Fields
    {
        String BACKUP_SET_INFO = "backupSetInfo";
    }

}
