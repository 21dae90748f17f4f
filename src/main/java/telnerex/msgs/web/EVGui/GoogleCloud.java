package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoogleCloud
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String serviceAccountId = null;
    protected UserPassword credentials = null;
    protected String projectId = null;

    public GoogleCloud()
    {
    }

    public String getServiceAccountId(boolean init)
    {
        if(init)
        {
            return this.getServiceAccountId();
        }
        return this.serviceAccountId;
    }
    public String getServiceAccountId()
    {
        if(this.serviceAccountId == null)
        {
            this.serviceAccountId = "";
        }
        return this.serviceAccountId;
    }

    public GoogleCloud setServiceAccountId(String serviceAccountId)
    {
        this.serviceAccountId = serviceAccountId;
        return this;
    }

    public UserPassword getCredentials(boolean init)
    {
        if(init)
        {
            return this.getCredentials();
        }
        return this.credentials;
    }
    public UserPassword getCredentials()
    {
        if(this.credentials == null)
        {
            this.credentials = new UserPassword();
        }
        return this.credentials;
    }

    public GoogleCloud setCredentials(UserPassword credentials)
    {
        this.credentials = credentials;
        return this;
    }

    public String getProjectId(boolean init)
    {
        if(init)
        {
            return this.getProjectId();
        }
        return this.projectId;
    }
    public String getProjectId()
    {
        if(this.projectId == null)
        {
            this.projectId = "";
        }
        return this.projectId;
    }

    public GoogleCloud setProjectId(String projectId)
    {
        this.projectId = projectId;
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
    public GoogleCloud setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GoogleCloud addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GoogleCloud addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("serviceAccountId");
        list.add("credentials");
        list.add("projectId");
        return list;
    }

    public interface Fields
    {
        String SERVICE_ACCOUNT_ID = "serviceAccountId";
        String CREDENTIALS = "credentials";
        String PROJECT_ID = "projectId";
    }

}
