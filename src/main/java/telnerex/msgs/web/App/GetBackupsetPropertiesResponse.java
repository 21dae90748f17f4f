package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetBackupsetPropertiesResponse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<String> errors = null;
    protected List<BackupSetInfo> backupsetProperties = null;

    public GetBackupsetPropertiesResponse()
    {
    }

    public List<String> getErrors(boolean init)
    {
        if(init)
        {
            return this.getErrors();
        }
        return this.errors;
    }
    public List<String> getErrors()
    {
        if(this.errors == null)
        {
            this.errors = new ArrayList<String>();
        }
        return this.errors;
    }

    public GetBackupsetPropertiesResponse setErrors(List<String> errors)
    {
        this.errors = errors;
        return this;
    }

    public List<BackupSetInfo> getBackupsetProperties(boolean init)
    {
        if(init)
        {
            return this.getBackupsetProperties();
        }
        return this.backupsetProperties;
    }
    public List<BackupSetInfo> getBackupsetProperties()
    {
        if(this.backupsetProperties == null)
        {
            this.backupsetProperties = new ArrayList<BackupSetInfo>();
        }
        return this.backupsetProperties;
    }

    public GetBackupsetPropertiesResponse setBackupsetProperties(List<BackupSetInfo> backupsetProperties)
    {
        this.backupsetProperties = backupsetProperties;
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
    public GetBackupsetPropertiesResponse setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetBackupsetPropertiesResponse addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetBackupsetPropertiesResponse addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("errors");
        list.add("backupsetProperties");
        return list;
    }

    public interface Fields
    {
        String ERRORS = "errors";
        String BACKUPSET_PROPERTIES = "backupsetProperties";
    }

}
