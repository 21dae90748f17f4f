package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: AzureADProperties Java Class definition</p>
*/

@Id(14411173)
@TagId(30)
public class AzureADProperties extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MEMBER_SERVERS = "memberServers";
        String INDEX_SERVER = "indexServer";
        String AZURE_APP_LIST = "azureAppList";
        String SERVICE_ACCOUNTS = "serviceAccounts";
        String CLOUD_REGION = "cloudRegion";
        String INFRA_STRUCTURE_POOL_ENABLED = "infraStructurePoolEnabled";
        String JOB_RESULTS_DIR = "jobResultsDir";
        String NUMBER_OF_BACKUP_STREAMS = "numberOfBackupStreams";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MemberServers = new BinaryFieldDef(Fields.MEMBER_SERVERS, "", "", 515814774, "MemberServers", 0, 0, 0, false, false, false, true, 0, 2065814, false, false);
        BinaryFieldDef IndexServer = new BinaryFieldDef(Fields.INDEX_SERVER, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 4251317, false, false);
        BinaryFieldDef AzureAppList = new BinaryFieldDef(Fields.AZURE_APP_LIST, "", "", 513882428, "Office365AzureConnections", 0, 0, 0, false, false, false, true, 0, 1043664, false, false);
        BinaryFieldDef ServiceAccounts = new BinaryFieldDef(Fields.SERVICE_ACCOUNTS, "", "", 514424969, "AzureADServiceAccounts", 0, 0, 0, false, false, false, true, 0, 16277947, false, false);
        BinaryFieldDef CloudRegion = new BinaryFieldDef(Fields.CLOUD_REGION, "", "", 503967747, "MSCloudRegion", 0, 0, 0, false, true, false, false, 0, 10401161, false, false);
        BinaryFieldDef InfraStructurePoolEnabled = new BinaryFieldDef(Fields.INFRA_STRUCTURE_POOL_ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15365634, false, false);
        BinaryFieldDef JobResultsDir = new BinaryFieldDef(Fields.JOB_RESULTS_DIR, "", "", 503387105, "FilePath", 0, 0, 0, false, false, false, true, 0, 10318932, false, false);
        BinaryFieldDef NumberOfBackupStreams = new BinaryFieldDef(Fields.NUMBER_OF_BACKUP_STREAMS, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 3440049, false, false);
    }

    protected MemberServers  memberServers = null;
    protected ClientEntity  indexServer = null;
    protected Office365AzureConnections  azureAppList = null;
    protected AzureADServiceAccounts  serviceAccounts = null;
    protected MSCloudRegion  cloudRegion = null;
    protected Boolean  infraStructurePoolEnabled = null;
    protected FilePath  jobResultsDir = null;
    protected Long  numberOfBackupStreams = null;

    public AzureADProperties()
    {
    }

   /**
    *Gets the value of the 'MemberServers' property.
    */ 
    public MemberServers getMemberServers(boolean checkNull)
    {
        if(checkNull)
        {
            return getMemberServers();
        }
        else{
            return memberServers;
        }
    }

   /**
    *Gets the value of the 'MemberServers' property.
    */      
    public MemberServers getMemberServers()
    {
        if(memberServers == null)
        {
            memberServers = new MemberServers();
        }
        return memberServers;
    }

   /**
    *Sets the value of the 'MemberServers' property.
    */   
    public void setMemberServers(MemberServers memberServers)
    {
        MemberServers _oldMemberServers = this.memberServers;
        this.memberServers = memberServers;
        firePropertyChange(Fields.MEMBER_SERVERS, _oldMemberServers, this.memberServers); 
    }

   /**
    *Gets the value of the 'IndexServer' property.
    */ 
    public ClientEntity getIndexServer(boolean checkNull)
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
    public ClientEntity getIndexServer()
    {
        if(indexServer == null)
        {
            indexServer = new ClientEntity();
        }
        return indexServer;
    }

   /**
    *Sets the value of the 'IndexServer' property.
    */   
    public void setIndexServer(ClientEntity indexServer)
    {
        ClientEntity _oldIndexServer = this.indexServer;
        this.indexServer = indexServer;
        firePropertyChange(Fields.INDEX_SERVER, _oldIndexServer, this.indexServer); 
    }

   /**
    *Gets the value of the 'AzureAppList' property.
    */ 
    public Office365AzureConnections getAzureAppList(boolean checkNull)
    {
        if(checkNull)
        {
            return getAzureAppList();
        }
        else{
            return azureAppList;
        }
    }

   /**
    *Gets the value of the 'AzureAppList' property.
    */      
    public Office365AzureConnections getAzureAppList()
    {
        if(azureAppList == null)
        {
            azureAppList = new Office365AzureConnections();
        }
        return azureAppList;
    }

   /**
    *Sets the value of the 'AzureAppList' property.
    */   
    public void setAzureAppList(Office365AzureConnections azureAppList)
    {
        Office365AzureConnections _oldAzureAppList = this.azureAppList;
        this.azureAppList = azureAppList;
        firePropertyChange(Fields.AZURE_APP_LIST, _oldAzureAppList, this.azureAppList); 
    }

   /**
    *Gets the value of the 'ServiceAccounts' property.
    */ 
    public AzureADServiceAccounts getServiceAccounts(boolean checkNull)
    {
        if(checkNull)
        {
            return getServiceAccounts();
        }
        else{
            return serviceAccounts;
        }
    }

   /**
    *Gets the value of the 'ServiceAccounts' property.
    */      
    public AzureADServiceAccounts getServiceAccounts()
    {
        if(serviceAccounts == null)
        {
            serviceAccounts = new AzureADServiceAccounts();
        }
        return serviceAccounts;
    }

   /**
    *Sets the value of the 'ServiceAccounts' property.
    */   
    public void setServiceAccounts(AzureADServiceAccounts serviceAccounts)
    {
        AzureADServiceAccounts _oldServiceAccounts = this.serviceAccounts;
        this.serviceAccounts = serviceAccounts;
        firePropertyChange(Fields.SERVICE_ACCOUNTS, _oldServiceAccounts, this.serviceAccounts); 
    }

   /**
    *Gets the value of the 'CloudRegion' property.
    */ 
    public MSCloudRegion getCloudRegion(boolean checkNull)
    {
        if(checkNull)
        {
            return getCloudRegion();
        }
        else{
            return cloudRegion;
        }
    }

   /**
    *Gets the value of the 'CloudRegion' property.
    */      
    public MSCloudRegion getCloudRegion()
    {
        return cloudRegion;
    }

   /**
    *Sets the value of the 'CloudRegion' property.
    */   
    public void setCloudRegion(MSCloudRegion cloudRegion)
    {
        MSCloudRegion _oldCloudRegion = this.cloudRegion;
        this.cloudRegion = cloudRegion;
        firePropertyChange(Fields.CLOUD_REGION, _oldCloudRegion, this.cloudRegion); 
    }

   /**
    *Gets the value of the 'InfraStructurePoolEnabled' property.
    */ 
    public Boolean getInfraStructurePoolEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getInfraStructurePoolEnabled();
        }
        else{
            return infraStructurePoolEnabled;
        }
    }

   /**
    *Gets the value of the 'InfraStructurePoolEnabled' property.
    */      
    public boolean getInfraStructurePoolEnabled()
    {
        if(infraStructurePoolEnabled == null)
        {
            infraStructurePoolEnabled = false;
        }
        return infraStructurePoolEnabled;
    }

   /**
    *Sets the value of the 'InfraStructurePoolEnabled' property.
    */   
    public void setInfraStructurePoolEnabled(boolean infraStructurePoolEnabled)
    {
        Boolean _oldInfraStructurePoolEnabled = this.infraStructurePoolEnabled;
        this.infraStructurePoolEnabled = infraStructurePoolEnabled;
        firePropertyChange(Fields.INFRA_STRUCTURE_POOL_ENABLED, _oldInfraStructurePoolEnabled, this.infraStructurePoolEnabled); 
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
    *Gets the value of the 'NumberOfBackupStreams' property.
    */ 
    public Long getNumberOfBackupStreams(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumberOfBackupStreams();
        }
        else{
            return numberOfBackupStreams;
        }
    }

   /**
    *Gets the value of the 'NumberOfBackupStreams' property.
    */      
    public long getNumberOfBackupStreams()
    {
        if(numberOfBackupStreams == null)
        {
            numberOfBackupStreams = 0L;
        }
        return numberOfBackupStreams;
    }

   /**
    *Sets the value of the 'NumberOfBackupStreams' property.
    */   
    public void setNumberOfBackupStreams(long numberOfBackupStreams)
    {
        Long _oldNumberOfBackupStreams = this.numberOfBackupStreams;
        this.numberOfBackupStreams = numberOfBackupStreams;
        firePropertyChange(Fields.NUMBER_OF_BACKUP_STREAMS, _oldNumberOfBackupStreams, this.numberOfBackupStreams); 
    }

   /**
    *Gets the names of the fields declared in the AZUREADPROPERTIES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MEMBER_SERVERS);
        allFields.add(Fields.INDEX_SERVER);
        allFields.add(Fields.AZURE_APP_LIST);
        allFields.add(Fields.SERVICE_ACCOUNTS);
        allFields.add(Fields.CLOUD_REGION);
        allFields.add(Fields.INFRA_STRUCTURE_POOL_ENABLED);
        allFields.add(Fields.JOB_RESULTS_DIR);
        allFields.add(Fields.NUMBER_OF_BACKUP_STREAMS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the AZUREADPROPERTIES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MemberServers);
        fDefList.add(FieldDefs.IndexServer);
        fDefList.add(FieldDefs.AzureAppList);
        fDefList.add(FieldDefs.ServiceAccounts);
        fDefList.add(FieldDefs.CloudRegion);
        fDefList.add(FieldDefs.InfraStructurePoolEnabled);
        fDefList.add(FieldDefs.JobResultsDir);
        fDefList.add(FieldDefs.NumberOfBackupStreams);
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
                if (id == 10401161)
                    return FieldDefs.CloudRegion;
            case 2:
                if (id == 10318932)
                    return FieldDefs.JobResultsDir;
            case 4:
                if (id == 1043664)
                    return FieldDefs.AzureAppList;
                if (id == 2065814)
                    return FieldDefs.MemberServers;
                if (id == 15365634)
                    return FieldDefs.InfraStructurePoolEnabled;
            case 7:
                if (id == 4251317)
                    return FieldDefs.IndexServer;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 16277947)
                    return FieldDefs.ServiceAccounts;
            case 9:
                if (id == 3440049)
                    return FieldDefs.NumberOfBackupStreams;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14411173;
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
                if (id == 10401161)
                        return this.cloudRegion;
            case 2:
                if (id == 10318932)
                        return this.jobResultsDir;
            case 4:
                if (id == 1043664)
                        return this.azureAppList;
                if (id == 2065814)
                        return this.memberServers;
                if (id == 15365634)
                        return this.infraStructurePoolEnabled;
            case 7:
                if (id == 4251317)
                        return this.indexServer;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 16277947)
                        return this.serviceAccounts;
            case 9:
                if (id == 3440049)
                        return this.numberOfBackupStreams;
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
                if (id == 10401161)
                {
                    this.cloudRegion = (MSCloudRegion)value;
                    return;
                }
            case 2:
                if (id == 10318932)
                {
                    this.jobResultsDir = (FilePath)value;
                    return;
                }
            case 4:
                if (id == 1043664)
                {
                    this.azureAppList = (Office365AzureConnections)value;
                    return;
                }
                if (id == 2065814)
                {
                    this.memberServers = (MemberServers)value;
                    return;
                }
                if (id == 15365634)
                {
                    this.infraStructurePoolEnabled = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 4251317)
                {
                    this.indexServer = (ClientEntity)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 16277947)
                {
                    this.serviceAccounts = (AzureADServiceAccounts)value;
                    return;
                }
            case 9:
                if (id == 3440049)
                {
                    this.numberOfBackupStreams = (Long)value;
                    return;
                }
        }
    }
}
