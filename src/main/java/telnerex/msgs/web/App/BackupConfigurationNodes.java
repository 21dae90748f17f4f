package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BackupConfigurationNodes
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<GenericEntity> backupDataAccessNodes = null;

    public BackupConfigurationNodes()
    {
    }

    public BackupConfigurationNodes(BackupConfigurationNodes obj)
    {
        if (obj == null)
        {
            return;
        }

    this.backupDataAccessNodes = obj.backupDataAccessNodes;

        }

    public List<GenericEntity> getBackupDataAccessNodes(boolean init)
    {
        if(init)
        {
            return this.getBackupDataAccessNodes();
        }
        return this.backupDataAccessNodes;
    }
    public List<GenericEntity> getBackupDataAccessNodes()
    {
        if(this.backupDataAccessNodes == null)
        {
            this.backupDataAccessNodes = new ArrayList<GenericEntity>();
        }
        return this.backupDataAccessNodes;
    }

    public BackupConfigurationNodes setBackupDataAccessNodes(List<GenericEntity> backupDataAccessNodes)
    {
        this.backupDataAccessNodes = backupDataAccessNodes;
        return this;
    }

    public BackupConfigurationNodes addBackupDataAccessNodes(GenericEntity item)
    {
        this.getBackupDataAccessNodes().add(item);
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
    public BackupConfigurationNodes setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public BackupConfigurationNodes addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public BackupConfigurationNodes addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("backupDataAccessNodes");
        return list;
    }

    public interface Fields
    {
        String BACKUP_DATA_ACCESS_NODES = "backupDataAccessNodes";
    }

}
