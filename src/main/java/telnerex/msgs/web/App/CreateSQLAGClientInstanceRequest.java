package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.CredentialEntity;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CreateSQLAGClientInstanceRequest
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ClientInfo clientInfo = null;
    protected GenericEntity entity = null;
    protected UserAuthentication overrideHigherLevelSettings = null;
    protected CredentialEntity MSSQLCredentialinfo = null;

    public CreateSQLAGClientInstanceRequest()
    {
    }

    public ClientInfo getClientInfo(boolean init)
    {
        if(init)
        {
            return this.getClientInfo();
        }
        return this.clientInfo;
    }
    public ClientInfo getClientInfo()
    {
        if(this.clientInfo == null)
        {
            this.clientInfo = new ClientInfo();
        }
        return this.clientInfo;
    }

    public CreateSQLAGClientInstanceRequest setClientInfo(ClientInfo clientInfo)
    {
        this.clientInfo = clientInfo;
        return this;
    }

    public GenericEntity getEntity(boolean init)
    {
        if(init)
        {
            return this.getEntity();
        }
        return this.entity;
    }
    public GenericEntity getEntity()
    {
        if(this.entity == null)
        {
            this.entity = new GenericEntity();
        }
        return this.entity;
    }

    public CreateSQLAGClientInstanceRequest setEntity(GenericEntity entity)
    {
        this.entity = entity;
        return this;
    }

    public UserAuthentication getOverrideHigherLevelSettings(boolean init)
    {
        if(init)
        {
            return this.getOverrideHigherLevelSettings();
        }
        return this.overrideHigherLevelSettings;
    }
    public UserAuthentication getOverrideHigherLevelSettings()
    {
        if(this.overrideHigherLevelSettings == null)
        {
            this.overrideHigherLevelSettings = new UserAuthentication();
        }
        return this.overrideHigherLevelSettings;
    }

    public CreateSQLAGClientInstanceRequest setOverrideHigherLevelSettings(UserAuthentication overrideHigherLevelSettings)
    {
        this.overrideHigherLevelSettings = overrideHigherLevelSettings;
        return this;
    }

    public CredentialEntity getMSSQLCredentialinfo(boolean init)
    {
        if(init)
        {
            return this.getMSSQLCredentialinfo();
        }
        return this.MSSQLCredentialinfo;
    }
    public CredentialEntity getMSSQLCredentialinfo()
    {
        if(this.MSSQLCredentialinfo == null)
        {
            this.MSSQLCredentialinfo = new CredentialEntity();
        }
        return this.MSSQLCredentialinfo;
    }

    public CreateSQLAGClientInstanceRequest setMSSQLCredentialinfo(CredentialEntity MSSQLCredentialinfo)
    {
        this.MSSQLCredentialinfo = MSSQLCredentialinfo;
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
    public CreateSQLAGClientInstanceRequest setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CreateSQLAGClientInstanceRequest addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CreateSQLAGClientInstanceRequest addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("clientInfo");
        list.add("entity");
        list.add("overrideHigherLevelSettings");
        list.add("MSSQLCredentialinfo");
        return list;
    }

    public interface Fields
    {
        String CLIENT_INFO = "clientInfo";
        String ENTITY = "entity";
        String OVERRIDE_HIGHER_LEVEL_SETTINGS = "overrideHigherLevelSettings";
        String MSSQL_CREDENTIALINFO = "MSSQLCredentialinfo";
    }

}
