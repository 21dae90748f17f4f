package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.MediaAgentEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SharePointPseudoClientProperties Java Class definition</p>
*/

@Id(820141)
@TagId(30)
public class SharePointPseudoClientProperties extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PRIMARY_MEMBER_SERVER = "primaryMemberServer";
        String SP_MEMBER_SERVERS = "spMemberServers";
        String SHARE_POINT_VERSION = "sharePointVersion";
        String SP_ADMIN_ACCOUNT = "spAdminAccount";
        String SHAREPOINT_BACKUP_SET = "sharepointBackupSet";
        String INDEX_SERVER = "indexServer";
        String JOB_RESULTS_DIR = "jobResultsDir";
        String SHARE_POINT_FARM_AUTO_CONFIGURED = "SharePointFarmAutoConfigured";
        String CI_MEMBER_SERVERS = "ciMemberServers";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef PrimaryMemberServer = new BinaryFieldDef(Fields.PRIMARY_MEMBER_SERVER, "", "", 518332061, "MemberServer", 0, 0, 0, false, false, false, true, 0, 211359, false, false);
        BinaryFieldDef SpMemberServers = new BinaryFieldDef(Fields.SP_MEMBER_SERVERS, "", "", 515814774, "MemberServers", 0, 0, 0, false, false, false, true, 0, 5744185, false, false);
        BinaryFieldDef SharePointVersion = new BinaryFieldDef(Fields.SHARE_POINT_VERSION, "", "", 509086343, "SharePointVersion", 0, 0, 0, false, true, false, false, 0, 9685671, false, false);
        BinaryFieldDef SpAdminAccount = new BinaryFieldDef(Fields.SP_ADMIN_ACCOUNT, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 9000667, false, false);
        BinaryFieldDef SharepointBackupSet = new BinaryFieldDef(Fields.SHAREPOINT_BACKUP_SET, "", "", 517986721, "SharepointBackupSetProps", 0, 0, 0, false, false, false, true, 0, 2918703, false, false);
        BinaryFieldDef IndexServer = new BinaryFieldDef(Fields.INDEX_SERVER, "", "", 315973860, "MediaAgentEntity", 0, 0, 0, false, false, false, true, 0, 4251317, false, false);
        BinaryFieldDef JobResultsDir = new BinaryFieldDef(Fields.JOB_RESULTS_DIR, "", "", 503387105, "FilePath", 0, 0, 0, false, false, false, true, 0, 10318932, false, false);
        BinaryFieldDef SharePointFarmAutoConfigured = new BinaryFieldDef(Fields.SHARE_POINT_FARM_AUTO_CONFIGURED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1094164, false, false);
        BinaryFieldDef CiMemberServers = new BinaryFieldDef(Fields.CI_MEMBER_SERVERS, "", "", 515814774, "MemberServers", 0, 0, 0, false, false, false, true, 0, 9469648, false, false);
    }

    protected MemberServer  primaryMemberServer = null;
    protected MemberServers  spMemberServers = null;
    protected SharePointVersion  sharePointVersion = null;
    protected UserPassword  spAdminAccount = null;
    protected SharepointBackupSetProps  sharepointBackupSet = null;
    protected MediaAgentEntity  indexServer = null;
    protected FilePath  jobResultsDir = null;
    protected Boolean  SharePointFarmAutoConfigured = null;
    protected MemberServers  ciMemberServers = null;

    public SharePointPseudoClientProperties()
    {
    }

   /**
    *Gets the value of the 'PrimaryMemberServer' property.
    */ 
    public MemberServer getPrimaryMemberServer(boolean checkNull)
    {
        if(checkNull)
        {
            return getPrimaryMemberServer();
        }
        else{
            return primaryMemberServer;
        }
    }

   /**
    *Gets the value of the 'PrimaryMemberServer' property.
    */      
    public MemberServer getPrimaryMemberServer()
    {
        if(primaryMemberServer == null)
        {
            primaryMemberServer = new MemberServer();
        }
        return primaryMemberServer;
    }

   /**
    *Sets the value of the 'PrimaryMemberServer' property.
    */   
    public void setPrimaryMemberServer(MemberServer primaryMemberServer)
    {
        MemberServer _oldPrimaryMemberServer = this.primaryMemberServer;
        this.primaryMemberServer = primaryMemberServer;
        firePropertyChange(Fields.PRIMARY_MEMBER_SERVER, _oldPrimaryMemberServer, this.primaryMemberServer); 
    }

   /**
    *Gets the value of the 'SpMemberServers' property.
    */ 
    public MemberServers getSpMemberServers(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpMemberServers();
        }
        else{
            return spMemberServers;
        }
    }

   /**
    *Gets the value of the 'SpMemberServers' property.
    */      
    public MemberServers getSpMemberServers()
    {
        if(spMemberServers == null)
        {
            spMemberServers = new MemberServers();
        }
        return spMemberServers;
    }

   /**
    *Sets the value of the 'SpMemberServers' property.
    */   
    public void setSpMemberServers(MemberServers spMemberServers)
    {
        MemberServers _oldSpMemberServers = this.spMemberServers;
        this.spMemberServers = spMemberServers;
        firePropertyChange(Fields.SP_MEMBER_SERVERS, _oldSpMemberServers, this.spMemberServers); 
    }

   /**
    *Gets the value of the 'SharePointVersion' property.
    */ 
    public SharePointVersion getSharePointVersion(boolean checkNull)
    {
        if(checkNull)
        {
            return getSharePointVersion();
        }
        else{
            return sharePointVersion;
        }
    }

   /**
    *Gets the value of the 'SharePointVersion' property.
    */      
    public SharePointVersion getSharePointVersion()
    {
        return sharePointVersion;
    }

   /**
    *Sets the value of the 'SharePointVersion' property.
    */   
    public void setSharePointVersion(SharePointVersion sharePointVersion)
    {
        SharePointVersion _oldSharePointVersion = this.sharePointVersion;
        this.sharePointVersion = sharePointVersion;
        firePropertyChange(Fields.SHARE_POINT_VERSION, _oldSharePointVersion, this.sharePointVersion); 
    }

   /**
    *Gets the value of the 'SpAdminAccount' property.
    */ 
    public UserPassword getSpAdminAccount(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpAdminAccount();
        }
        else{
            return spAdminAccount;
        }
    }

   /**
    *Gets the value of the 'SpAdminAccount' property.
    */      
    public UserPassword getSpAdminAccount()
    {
        if(spAdminAccount == null)
        {
            spAdminAccount = new UserPassword();
        }
        return spAdminAccount;
    }

   /**
    *Sets the value of the 'SpAdminAccount' property.
    */   
    public void setSpAdminAccount(UserPassword spAdminAccount)
    {
        UserPassword _oldSpAdminAccount = this.spAdminAccount;
        this.spAdminAccount = spAdminAccount;
        firePropertyChange(Fields.SP_ADMIN_ACCOUNT, _oldSpAdminAccount, this.spAdminAccount); 
    }

   /**
    *Gets the value of the 'SharepointBackupSet' property.
    */ 
    public SharepointBackupSetProps getSharepointBackupSet(boolean checkNull)
    {
        if(checkNull)
        {
            return getSharepointBackupSet();
        }
        else{
            return sharepointBackupSet;
        }
    }

   /**
    *Gets the value of the 'SharepointBackupSet' property.
    */      
    public SharepointBackupSetProps getSharepointBackupSet()
    {
        if(sharepointBackupSet == null)
        {
            sharepointBackupSet = new SharepointBackupSetProps();
        }
        return sharepointBackupSet;
    }

   /**
    *Sets the value of the 'SharepointBackupSet' property.
    */   
    public void setSharepointBackupSet(SharepointBackupSetProps sharepointBackupSet)
    {
        SharepointBackupSetProps _oldSharepointBackupSet = this.sharepointBackupSet;
        this.sharepointBackupSet = sharepointBackupSet;
        firePropertyChange(Fields.SHAREPOINT_BACKUP_SET, _oldSharepointBackupSet, this.sharepointBackupSet); 
    }

   /**
    *Gets the value of the 'IndexServer' property.
    */ 
    public MediaAgentEntity getIndexServer(boolean checkNull)
    {
        if(checkNull)
        {
            return getIndexServer();
        }
        else{
            return indexServer;
        }
    }

   /**
    *Gets the value of the 'IndexServer' property.
    */      
    public MediaAgentEntity getIndexServer()
    {
        if(indexServer == null)
        {
            indexServer = new MediaAgentEntity();
        }
        return indexServer;
    }

   /**
    *Sets the value of the 'IndexServer' property.
    */   
    public void setIndexServer(MediaAgentEntity indexServer)
    {
        MediaAgentEntity _oldIndexServer = this.indexServer;
        this.indexServer = indexServer;
        firePropertyChange(Fields.INDEX_SERVER, _oldIndexServer, this.indexServer); 
    }

   /**
    *Gets the value of the 'JobResultsDir' property.
    */ 
    public FilePath getJobResultsDir(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobResultsDir();
        }
        else{
            return jobResultsDir;
        }
    }

   /**
    *Gets the value of the 'JobResultsDir' property.
    */      
    public FilePath getJobResultsDir()
    {
        if(jobResultsDir == null)
        {
            jobResultsDir = new FilePath();
        }
        return jobResultsDir;
    }

   /**
    *Sets the value of the 'JobResultsDir' property.
    */   
    public void setJobResultsDir(FilePath jobResultsDir)
    {
        FilePath _oldJobResultsDir = this.jobResultsDir;
        this.jobResultsDir = jobResultsDir;
        firePropertyChange(Fields.JOB_RESULTS_DIR, _oldJobResultsDir, this.jobResultsDir); 
    }

   /**
    *Gets the value of the 'SharePointFarmAutoConfigured' property.
    */ 
    public Boolean getSharePointFarmAutoConfigured(boolean checkNull)
    {
        if(checkNull)
        {
            return getSharePointFarmAutoConfigured();
        }
        else{
            return SharePointFarmAutoConfigured;
        }
    }

   /**
    *Gets the value of the 'SharePointFarmAutoConfigured' property.
    */      
    public boolean getSharePointFarmAutoConfigured()
    {
        if(SharePointFarmAutoConfigured == null)
        {
            SharePointFarmAutoConfigured = false;
        }
        return SharePointFarmAutoConfigured;
    }

   /**
    *Sets the value of the 'SharePointFarmAutoConfigured' property.
    */   
    public void setSharePointFarmAutoConfigured(boolean SharePointFarmAutoConfigured)
    {
        Boolean _oldSharePointFarmAutoConfigured = this.SharePointFarmAutoConfigured;
        this.SharePointFarmAutoConfigured = SharePointFarmAutoConfigured;
        firePropertyChange(Fields.SHARE_POINT_FARM_AUTO_CONFIGURED, _oldSharePointFarmAutoConfigured, this.SharePointFarmAutoConfigured); 
    }

   /**
    *Gets the value of the 'CiMemberServers' property.
    */ 
    public MemberServers getCiMemberServers(boolean checkNull)
    {
        if(checkNull)
        {
            return getCiMemberServers();
        }
        else{
            return ciMemberServers;
        }
    }

   /**
    *Gets the value of the 'CiMemberServers' property.
    */      
    public MemberServers getCiMemberServers()
    {
        if(ciMemberServers == null)
        {
            ciMemberServers = new MemberServers();
        }
        return ciMemberServers;
    }

   /**
    *Sets the value of the 'CiMemberServers' property.
    */   
    public void setCiMemberServers(MemberServers ciMemberServers)
    {
        MemberServers _oldCiMemberServers = this.ciMemberServers;
        this.ciMemberServers = ciMemberServers;
        firePropertyChange(Fields.CI_MEMBER_SERVERS, _oldCiMemberServers, this.ciMemberServers); 
    }

   /**
    *Gets the names of the fields declared in the SHAREPOINTPSEUDOCLIENTPROPERTIES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PRIMARY_MEMBER_SERVER);
        allFields.add(Fields.SP_MEMBER_SERVERS);
        allFields.add(Fields.SHARE_POINT_VERSION);
        allFields.add(Fields.SP_ADMIN_ACCOUNT);
        allFields.add(Fields.SHAREPOINT_BACKUP_SET);
        allFields.add(Fields.INDEX_SERVER);
        allFields.add(Fields.JOB_RESULTS_DIR);
        allFields.add(Fields.SHARE_POINT_FARM_AUTO_CONFIGURED);
        allFields.add(Fields.CI_MEMBER_SERVERS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SHAREPOINTPSEUDOCLIENTPROPERTIES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.PrimaryMemberServer);
        fDefList.add(FieldDefs.SpMemberServers);
        fDefList.add(FieldDefs.SharePointVersion);
        fDefList.add(FieldDefs.SpAdminAccount);
        fDefList.add(FieldDefs.SharepointBackupSet);
        fDefList.add(FieldDefs.IndexServer);
        fDefList.add(FieldDefs.JobResultsDir);
        fDefList.add(FieldDefs.SharePointFarmAutoConfigured);
        fDefList.add(FieldDefs.CiMemberServers);
        fDefList.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);

        return fDefList;
    }

   /**
    *Gets the field definition for the field specified by id.
    */  
    public BinaryFieldDef getBinaryFieldDefByID(int id)
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 9685671)
                    return FieldDefs.SharePointVersion;
            case 2:
                if (id == 10318932)
                    return FieldDefs.JobResultsDir;
            case 3:
                if (id == 2918703)
                    return FieldDefs.SharepointBackupSet;
            case 4:
                if (id == 1094164)
                    return FieldDefs.SharePointFarmAutoConfigured;
            case 5:
                if (id == 5744185)
                    return FieldDefs.SpMemberServers;
            case 7:
                if (id == 4251317)
                    return FieldDefs.IndexServer;
                if (id == 9000667)
                    return FieldDefs.SpAdminAccount;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 9469648)
                    return FieldDefs.CiMemberServers;
            case 9:
                if (id == 211359)
                    return FieldDefs.PrimaryMemberServer;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 820141;
    }

    public int getTagIdValue() 
    {
        return 30;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 9685671)
                        return this.sharePointVersion;
            case 2:
                if (id == 10318932)
                        return this.jobResultsDir;
            case 3:
                if (id == 2918703)
                        return this.sharepointBackupSet;
            case 4:
                if (id == 1094164)
                        return this.SharePointFarmAutoConfigured;
            case 5:
                if (id == 5744185)
                        return this.spMemberServers;
            case 7:
                if (id == 4251317)
                        return this.indexServer;
                if (id == 9000667)
                        return this.spAdminAccount;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 9469648)
                        return this.ciMemberServers;
            case 9:
                if (id == 211359)
                        return this.primaryMemberServer;
        }
        return null;
    }

   /**
    *sets value for the field specified by id.
    */ 
    @SuppressWarnings("unchecked")
    public void setFieldValue(int id, Object value) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 9685671)
                {
                    this.sharePointVersion = (SharePointVersion)value;
                    return;
                }
            case 2:
                if (id == 10318932)
                {
                    this.jobResultsDir = (FilePath)value;
                    return;
                }
            case 3:
                if (id == 2918703)
                {
                    this.sharepointBackupSet = (SharepointBackupSetProps)value;
                    return;
                }
            case 4:
                if (id == 1094164)
                {
                    this.SharePointFarmAutoConfigured = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 5744185)
                {
                    this.spMemberServers = (MemberServers)value;
                    return;
                }
            case 7:
                if (id == 4251317)
                {
                    this.indexServer = (MediaAgentEntity)value;
                    return;
                }
                if (id == 9000667)
                {
                    this.spAdminAccount = (UserPassword)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 9469648)
                {
                    this.ciMemberServers = (MemberServers)value;
                    return;
                }
            case 9:
                if (id == 211359)
                {
                    this.primaryMemberServer = (MemberServer)value;
                    return;
                }
        }
    }
}
