package telnerex.msgs.web.App;

import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.PlanEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ArchiverDataSource
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String description = null;
    protected ClientEntity client = null;
    protected CollectInfo ownerInfo = null;
    protected UserPassword impersonateUser = null;
    protected List<SubClientContents> folderPaths = null;
    protected ClientEntity accessNode = null;
    protected RulesInformation diskCleanupRules = null;
    protected PlanEntity plan = null;
    protected CollectInfo ACLInfo = null;

    public ArchiverDataSource()
    {
    }

    public String getDescription(boolean init)
    {
        if(init)
        {
            return this.getDescription();
        }
        return this.description;
    }
    public String getDescription()
    {
        if(this.description == null)
        {
            this.description = "";
        }
        return this.description;
    }

    public ArchiverDataSource setDescription(String description)
    {
        this.description = description;
        return this;
    }

    public ClientEntity getClient(boolean init)
    {
        if(init)
        {
            return this.getClient();
        }
        return this.client;
    }
    public ClientEntity getClient()
    {
        if(this.client == null)
        {
            this.client = new ClientEntity();
        }
        return this.client;
    }

    public ArchiverDataSource setClient(ClientEntity client)
    {
        this.client = client;
        return this;
    }

    public CollectInfo getOwnerInfo(boolean init)
    {
        if(init)
        {
            return this.getOwnerInfo();
        }
        return this.ownerInfo;
    }
    public CollectInfo getOwnerInfo()
    {
        if(this.ownerInfo == null)
        {
            this.ownerInfo = new CollectInfo();
        }
        return this.ownerInfo;
    }

    public ArchiverDataSource setOwnerInfo(CollectInfo ownerInfo)
    {
        this.ownerInfo = ownerInfo;
        return this;
    }

    public UserPassword getImpersonateUser(boolean init)
    {
        if(init)
        {
            return this.getImpersonateUser();
        }
        return this.impersonateUser;
    }
    public UserPassword getImpersonateUser()
    {
        if(this.impersonateUser == null)
        {
            this.impersonateUser = new UserPassword();
        }
        return this.impersonateUser;
    }

    public ArchiverDataSource setImpersonateUser(UserPassword impersonateUser)
    {
        this.impersonateUser = impersonateUser;
        return this;
    }

    public List<SubClientContents> getFolderPaths(boolean init)
    {
        if(init)
        {
            return this.getFolderPaths();
        }
        return this.folderPaths;
    }
    public List<SubClientContents> getFolderPaths()
    {
        if(this.folderPaths == null)
        {
            this.folderPaths = new ArrayList<SubClientContents>();
        }
        return this.folderPaths;
    }

    public ArchiverDataSource setFolderPaths(List<SubClientContents> folderPaths)
    {
        this.folderPaths = folderPaths;
        return this;
    }

    public ClientEntity getAccessNode(boolean init)
    {
        if(init)
        {
            return this.getAccessNode();
        }
        return this.accessNode;
    }
    public ClientEntity getAccessNode()
    {
        if(this.accessNode == null)
        {
            this.accessNode = new ClientEntity();
        }
        return this.accessNode;
    }

    public ArchiverDataSource setAccessNode(ClientEntity accessNode)
    {
        this.accessNode = accessNode;
        return this;
    }

    public RulesInformation getDiskCleanupRules(boolean init)
    {
        if(init)
        {
            return this.getDiskCleanupRules();
        }
        return this.diskCleanupRules;
    }
    public RulesInformation getDiskCleanupRules()
    {
        if(this.diskCleanupRules == null)
        {
            this.diskCleanupRules = new RulesInformation();
        }
        return this.diskCleanupRules;
    }

    public ArchiverDataSource setDiskCleanupRules(RulesInformation diskCleanupRules)
    {
        this.diskCleanupRules = diskCleanupRules;
        return this;
    }

    public PlanEntity getPlan(boolean init)
    {
        if(init)
        {
            return this.getPlan();
        }
        return this.plan;
    }
    public PlanEntity getPlan()
    {
        if(this.plan == null)
        {
            this.plan = new PlanEntity();
        }
        return this.plan;
    }

    public ArchiverDataSource setPlan(PlanEntity plan)
    {
        this.plan = plan;
        return this;
    }

    public CollectInfo getACLInfo(boolean init)
    {
        if(init)
        {
            return this.getACLInfo();
        }
        return this.ACLInfo;
    }
    public CollectInfo getACLInfo()
    {
        if(this.ACLInfo == null)
        {
            this.ACLInfo = new CollectInfo();
        }
        return this.ACLInfo;
    }

    public ArchiverDataSource setACLInfo(CollectInfo ACLInfo)
    {
        this.ACLInfo = ACLInfo;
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
    public ArchiverDataSource setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ArchiverDataSource addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ArchiverDataSource addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("description");
        list.add("client");
        list.add("ownerInfo");
        list.add("impersonateUser");
        list.add("folderPaths");
        list.add("accessNode");
        list.add("diskCleanupRules");
        list.add("plan");
        list.add("ACLInfo");
        return list;
    }

    public interface Fields
    {
        String DESCRIPTION = "description";
        String CLIENT = "client";
        String OWNER_INFO = "ownerInfo";
        String IMPERSONATE_USER = "impersonateUser";
        String FOLDER_PATHS = "folderPaths";
        String ACCESS_NODE = "accessNode";
        String DISK_CLEANUP_RULES = "diskCleanupRules";
        String PLAN = "plan";
        String ACL_INFO = "ACLInfo";
    }

}
