package telnerex.msgs.CVInstallManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.UserEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ClientSetup Java Class definition</p>
*/

@Id(6268242)
@TagId(98)
public class ClientSetup extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String REMOTE_CLIENT = "RemoteClient";
        String REQUEST_TYPE = "requestType";
        String USER = "User";
        String LOCALE_ID = "LocaleID";
        String OEMID = "OEMID";
        String RELEASE_ID = "ReleaseID";
        String JOB_ID = "JobID";
        String OPERATIONTYPE = "Operationtype";
        String FOCUS = "Focus";
        String COMM_SERVE_HOST_NAME = "CommServeHostName";
        String COMM_SERVE_INFO = "CommServeInfo";
        String CLIENT_AUTHENTICATION = "ClientAuthentication";
        String ALL_CLIENTS_ON_SAME_HOST = "AllClientsOnSameHost";
        String CLIENT_COMPOSITION = "clientComposition";
        String COMMON_INFO_FOR_CLIENTS = "commonInfoForClients";
        String INSTALL_FLAGS = "installFlags";
        String REQUEST_FLAGS = "requestFlags";
        String SIM_ERROR = "SimError";
        String FORCE_SYNC_CLUSTER_GROUP = "ForceSyncClusterGroup";
        String DIALOGS = "Dialogs";
        String ORGANIZATION_PROPERTIES = "organizationProperties";
        String XML_REQUEST_ID = "XMLRequestID";
        String SUBSCRIPTION_ID = "subscriptionID";
        String VSA_SUB_CLIENT_ID = "vsaSubClientId";
        String REQUEST_ID = "RequestID";
        String REQUEST_FLAGS2 = "requestFlags2";
        String REMOTE_CLIENT_NAME = "RemoteClientName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef RemoteClient = new BinaryFieldDef(Fields.REMOTE_CLIENT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6840273, false, false);
        BinaryFieldDef RequestType = new BinaryFieldDef(Fields.REQUEST_TYPE, "", "", 1660337737, "RequestType", 0, 0, 0, false, true, false, false, 0, 9246313, false, false);
        BinaryFieldDef User = new BinaryFieldDef(Fields.USER, "", "", 310399918, "UserEntity", 0, 0, 0, false, false, false, true, 0, 2645995, false, false);
        BinaryFieldDef LocaleID = new BinaryFieldDef(Fields.LOCALE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2510101, false, false);
        BinaryFieldDef OEMID = new BinaryFieldDef(Fields.OEMID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 7981202, false, false);
        BinaryFieldDef ReleaseID = new BinaryFieldDef(Fields.RELEASE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13200194, false, false);
        BinaryFieldDef JobID = new BinaryFieldDef(Fields.JOB_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 4635000, false, false);
        BinaryFieldDef Operationtype = new BinaryFieldDef(Fields.OPERATIONTYPE, "", "", 1655496138, "SIMOperationType", 0, 0, 0, false, true, false, false, 0, 2722049, false, false);
        BinaryFieldDef Focus = new BinaryFieldDef(Fields.FOCUS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 943288, false, false);
        BinaryFieldDef CommServeHostName = new BinaryFieldDef(Fields.COMM_SERVE_HOST_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12549302, false, false);
        BinaryFieldDef CommServeInfo = new BinaryFieldDef(Fields.COMM_SERVE_INFO, "", "", 1646725033, "CSClientInfo", 0, 0, 0, false, false, false, true, 0, 9550481, false, false);
        BinaryFieldDef ClientAuthentication = new BinaryFieldDef(Fields.CLIENT_AUTHENTICATION, "", "", 1646188355, "ClientAuthentication", 0, 0, 0, false, false, false, true, 0, 2021187, false, false);
        BinaryFieldDef AllClientsOnSameHost = new BinaryFieldDef(Fields.ALL_CLIENTS_ON_SAME_HOST, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9138900, false, false);
        BinaryFieldDef ClientComposition = new BinaryFieldDef(Fields.CLIENT_COMPOSITION, "", "", 1646154402, "ClientsComposition", 0, 0, 0, true, false, false, true, 0, 15597791, false, false);
        BinaryFieldDef CommonInfoForClients = new BinaryFieldDef(Fields.COMMON_INFO_FOR_CLIENTS, "", "", 1648033592, "CommonInfoForClients", 0, 0, 0, false, false, false, true, 0, 7719704, false, false);
        BinaryFieldDef InstallFlags = new BinaryFieldDef(Fields.INSTALL_FLAGS, "", "", 1645611007, "InstallerFlags", 0, 0, 0, false, false, false, true, 0, 15540652, false, false);
        BinaryFieldDef RequestFlags = new BinaryFieldDef(Fields.REQUEST_FLAGS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4869432, false, false);
        BinaryFieldDef SimError = new BinaryFieldDef(Fields.SIM_ERROR, "", "", 1645181841, "SIMError", 0, 0, 0, false, false, false, true, 0, 7468945, false, false);
        BinaryFieldDef ForceSyncClusterGroup = new BinaryFieldDef(Fields.FORCE_SYNC_CLUSTER_GROUP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1206219, false, false);
        BinaryFieldDef Dialogs = new BinaryFieldDef(Fields.DIALOGS, "", "", 1660873064, "Dialog", 0, 0, 0, true, false, false, true, 0, 14566411, false, false);
        BinaryFieldDef OrganizationProperties = new BinaryFieldDef(Fields.ORGANIZATION_PROPERTIES, "", "", 1647861478, "OrganizationProperties", 0, 0, 0, false, false, false, true, 0, 15708870, false, false);
        BinaryFieldDef XMLRequestID = new BinaryFieldDef(Fields.XML_REQUEST_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7792051, false, false);
        BinaryFieldDef SubscriptionID = new BinaryFieldDef(Fields.SUBSCRIPTION_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2395896, false, false);
        BinaryFieldDef VsaSubClientId = new BinaryFieldDef(Fields.VSA_SUB_CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5194946, false, false);
        BinaryFieldDef RequestID = new BinaryFieldDef(Fields.REQUEST_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13546442, false, false);
        BinaryFieldDef RequestFlags2 = new BinaryFieldDef(Fields.REQUEST_FLAGS2, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 16734714, false, false);
        BinaryFieldDef RemoteClientName = new BinaryFieldDef(Fields.REMOTE_CLIENT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13041148, false, false);
    }

    protected Boolean  RemoteClient = null;
    protected RequestType  requestType = null;
    protected UserEntity  User = null;
    protected Integer  LocaleID = null;
    protected Long  OEMID = null;
    protected Integer  ReleaseID = null;
    protected Long  JobID = null;
    protected SIMOperationType  Operationtype = null;
    protected String  Focus = null;
    protected String  CommServeHostName = null;
    protected CSClientInfo  CommServeInfo = null;
    protected ClientAuthentication  ClientAuthentication = null;
    protected Boolean  AllClientsOnSameHost = null;
    protected List<ClientsComposition>  clientComposition = null;
    protected CommonInfoForClients  commonInfoForClients = null;
    protected InstallerFlags  installFlags = null;
    protected Integer  requestFlags = null;
    protected SIMError  SimError = null;
    protected Boolean  ForceSyncClusterGroup = null;
    protected List<Dialog>  Dialogs = null;
    protected OrganizationProperties  organizationProperties = null;
    protected Integer  XMLRequestID = null;
    protected Integer  subscriptionID = null;
    protected Integer  vsaSubClientId = null;
    protected String  RequestID = null;
    protected Long  requestFlags2 = null;
    protected String  RemoteClientName = null;

    public ClientSetup()
    {
    }

   /**
    *Gets the value of the 'RemoteClient' property.
    */ 
    public Boolean getRemoteClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getRemoteClient();
        }
        else{
            return RemoteClient;
        }
    }

   /**
    *Gets the value of the 'RemoteClient' property.
    */      
    public boolean getRemoteClient()
    {
        if(RemoteClient == null)
        {
            RemoteClient = false;
        }
        return RemoteClient;
    }

   /**
    *Sets the value of the 'RemoteClient' property.
    */   
    public void setRemoteClient(boolean RemoteClient)
    {
        Boolean _oldRemoteClient = this.RemoteClient;
        this.RemoteClient = RemoteClient;
        firePropertyChange(Fields.REMOTE_CLIENT, _oldRemoteClient, this.RemoteClient); 
    }

   /**
    *Gets the value of the 'RequestType' property.
    */ 
    public RequestType getRequestType(boolean checkNull)
    {
        if(checkNull)
        {
            return getRequestType();
        }
        else{
            return requestType;
        }
    }

   /**
    *Gets the value of the 'RequestType' property.
    */      
    public RequestType getRequestType()
    {
        return requestType;
    }

   /**
    *Sets the value of the 'RequestType' property.
    */   
    public void setRequestType(RequestType requestType)
    {
        RequestType _oldRequestType = this.requestType;
        this.requestType = requestType;
        firePropertyChange(Fields.REQUEST_TYPE, _oldRequestType, this.requestType); 
    }

   /**
    *Gets the value of the 'User' property.
    */ 
    public UserEntity getUser(boolean checkNull)
    {
        if(checkNull)
        {
            return getUser();
        }
        else{
            return User;
        }
    }

   /**
    *Gets the value of the 'User' property.
    */      
    public UserEntity getUser()
    {
        if(User == null)
        {
            User = new UserEntity();
        }
        return User;
    }

   /**
    *Sets the value of the 'User' property.
    */   
    public void setUser(UserEntity User)
    {
        UserEntity _oldUser = this.User;
        this.User = User;
        firePropertyChange(Fields.USER, _oldUser, this.User); 
    }

   /**
    *Gets the value of the 'LocaleID' property.
    */ 
    public Integer getLocaleID(boolean checkNull)
    {
        if(checkNull)
        {
            return getLocaleID();
        }
        else{
            return LocaleID;
        }
    }

   /**
    *Gets the value of the 'LocaleID' property.
    */      
    public int getLocaleID()
    {
        if(LocaleID == null)
        {
            LocaleID = 0;
        }
        return LocaleID;
    }

   /**
    *Sets the value of the 'LocaleID' property.
    */   
    public void setLocaleID(int LocaleID)
    {
        Integer _oldLocaleID = this.LocaleID;
        this.LocaleID = LocaleID;
        firePropertyChange(Fields.LOCALE_ID, _oldLocaleID, this.LocaleID); 
    }

   /**
    *Gets the value of the 'OEMID' property.
    */ 
    public Long getOEMID(boolean checkNull)
    {
        if(checkNull)
        {
            return getOEMID();
        }
        else{
            return OEMID;
        }
    }

   /**
    *Gets the value of the 'OEMID' property.
    */      
    public long getOEMID()
    {
        if(OEMID == null)
        {
            OEMID = 0L;
        }
        return OEMID;
    }

   /**
    *Sets the value of the 'OEMID' property.
    */   
    public void setOEMID(long OEMID)
    {
        Long _oldOEMID = this.OEMID;
        this.OEMID = OEMID;
        firePropertyChange(Fields.OEMID, _oldOEMID, this.OEMID); 
    }

   /**
    *Gets the value of the 'ReleaseID' property.
    */ 
    public Integer getReleaseID(boolean checkNull)
    {
        if(checkNull)
        {
            return getReleaseID();
        }
        else{
            return ReleaseID;
        }
    }

   /**
    *Gets the value of the 'ReleaseID' property.
    */      
    public int getReleaseID()
    {
        if(ReleaseID == null)
        {
            ReleaseID = 0;
        }
        return ReleaseID;
    }

   /**
    *Sets the value of the 'ReleaseID' property.
    */   
    public void setReleaseID(int ReleaseID)
    {
        Integer _oldReleaseID = this.ReleaseID;
        this.ReleaseID = ReleaseID;
        firePropertyChange(Fields.RELEASE_ID, _oldReleaseID, this.ReleaseID); 
    }

   /**
    *Gets the value of the 'JobID' property.
    */ 
    public Long getJobID(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobID();
        }
        else{
            return JobID;
        }
    }

   /**
    *Gets the value of the 'JobID' property.
    */      
    public long getJobID()
    {
        if(JobID == null)
        {
            JobID = 0L;
        }
        return JobID;
    }

   /**
    *Sets the value of the 'JobID' property.
    */   
    public void setJobID(long JobID)
    {
        Long _oldJobID = this.JobID;
        this.JobID = JobID;
        firePropertyChange(Fields.JOB_ID, _oldJobID, this.JobID); 
    }

   /**
    *Gets the value of the 'Operationtype' property.
    */ 
    public SIMOperationType getOperationtype(boolean checkNull)
    {
        if(checkNull)
        {
            return getOperationtype();
        }
        else{
            return Operationtype;
        }
    }

   /**
    *Gets the value of the 'Operationtype' property.
    */      
    public SIMOperationType getOperationtype()
    {
        return Operationtype;
    }

   /**
    *Sets the value of the 'Operationtype' property.
    */   
    public void setOperationtype(SIMOperationType Operationtype)
    {
        SIMOperationType _oldOperationtype = this.Operationtype;
        this.Operationtype = Operationtype;
        firePropertyChange(Fields.OPERATIONTYPE, _oldOperationtype, this.Operationtype); 
    }

   /**
    *Gets the value of the 'Focus' property.
    */ 
    public String getFocus(boolean checkNull)
    {
        if(checkNull)
        {
            return getFocus();
        }
        else{
            return Focus;
        }
    }

   /**
    *Gets the value of the 'Focus' property.
    */      
    public String getFocus()
    {
        if(Focus == null)
        {
            Focus = "";
        }
        return Focus;
    }

   /**
    *Sets the value of the 'Focus' property.
    */   
    public void setFocus(String Focus)
    {
        String _oldFocus = this.Focus;
        this.Focus = Focus;
        firePropertyChange(Fields.FOCUS, _oldFocus, this.Focus); 
    }

   /**
    *Gets the value of the 'CommServeHostName' property.
    */ 
    public String getCommServeHostName(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommServeHostName();
        }
        else{
            return CommServeHostName;
        }
    }

   /**
    *Gets the value of the 'CommServeHostName' property.
    */      
    public String getCommServeHostName()
    {
        if(CommServeHostName == null)
        {
            CommServeHostName = "";
        }
        return CommServeHostName;
    }

   /**
    *Sets the value of the 'CommServeHostName' property.
    */   
    public void setCommServeHostName(String CommServeHostName)
    {
        String _oldCommServeHostName = this.CommServeHostName;
        this.CommServeHostName = CommServeHostName;
        firePropertyChange(Fields.COMM_SERVE_HOST_NAME, _oldCommServeHostName, this.CommServeHostName); 
    }

   /**
    *Gets the value of the 'CommServeInfo' property.
    */ 
    public CSClientInfo getCommServeInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommServeInfo();
        }
        else{
            return CommServeInfo;
        }
    }

   /**
    *Gets the value of the 'CommServeInfo' property.
    */      
    public CSClientInfo getCommServeInfo()
    {
        if(CommServeInfo == null)
        {
            CommServeInfo = new CSClientInfo();
        }
        return CommServeInfo;
    }

   /**
    *Sets the value of the 'CommServeInfo' property.
    */   
    public void setCommServeInfo(CSClientInfo CommServeInfo)
    {
        CSClientInfo _oldCommServeInfo = this.CommServeInfo;
        this.CommServeInfo = CommServeInfo;
        firePropertyChange(Fields.COMM_SERVE_INFO, _oldCommServeInfo, this.CommServeInfo); 
    }

   /**
    *Gets the value of the 'ClientAuthentication' property.
    */ 
    public ClientAuthentication getClientAuthentication(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientAuthentication();
        }
        else{
            return ClientAuthentication;
        }
    }

   /**
    *Gets the value of the 'ClientAuthentication' property.
    */      
    public ClientAuthentication getClientAuthentication()
    {
        if(ClientAuthentication == null)
        {
            ClientAuthentication = new ClientAuthentication();
        }
        return ClientAuthentication;
    }

   /**
    *Sets the value of the 'ClientAuthentication' property.
    */   
    public void setClientAuthentication(ClientAuthentication ClientAuthentication)
    {
        ClientAuthentication _oldClientAuthentication = this.ClientAuthentication;
        this.ClientAuthentication = ClientAuthentication;
        firePropertyChange(Fields.CLIENT_AUTHENTICATION, _oldClientAuthentication, this.ClientAuthentication); 
    }

   /**
    *Gets the value of the 'AllClientsOnSameHost' property.
    */ 
    public Boolean getAllClientsOnSameHost(boolean checkNull)
    {
        if(checkNull)
        {
            return getAllClientsOnSameHost();
        }
        else{
            return AllClientsOnSameHost;
        }
    }

   /**
    *Gets the value of the 'AllClientsOnSameHost' property.
    */      
    public boolean getAllClientsOnSameHost()
    {
        if(AllClientsOnSameHost == null)
        {
            AllClientsOnSameHost = false;
        }
        return AllClientsOnSameHost;
    }

   /**
    *Sets the value of the 'AllClientsOnSameHost' property.
    */   
    public void setAllClientsOnSameHost(boolean AllClientsOnSameHost)
    {
        Boolean _oldAllClientsOnSameHost = this.AllClientsOnSameHost;
        this.AllClientsOnSameHost = AllClientsOnSameHost;
        firePropertyChange(Fields.ALL_CLIENTS_ON_SAME_HOST, _oldAllClientsOnSameHost, this.AllClientsOnSameHost); 
    }

   /**
    *Gets the value of the 'ClientComposition' property.
    */ 
    public List<ClientsComposition> getClientComposition(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientComposition();
        }
        else{
            return clientComposition;
        }
    }

   /**
    *Gets the value of the 'ClientComposition' property.
    */      
    public List<ClientsComposition> getClientComposition()
    {
        if(clientComposition == null)
        {
            clientComposition = new ArrayList<ClientsComposition>();
        }
        return clientComposition;
    }

   /**
    *Sets the value of the 'ClientComposition' property.
    */   
    public void setClientComposition(List<ClientsComposition> clientComposition)
    {
        List<ClientsComposition> _oldClientComposition = this.clientComposition;
        this.clientComposition = clientComposition;
        firePropertyChange(Fields.CLIENT_COMPOSITION, _oldClientComposition, this.clientComposition); 
    }

   /**
    *Gets the value of the 'CommonInfoForClients' property.
    */ 
    public CommonInfoForClients getCommonInfoForClients(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommonInfoForClients();
        }
        else{
            return commonInfoForClients;
        }
    }

   /**
    *Gets the value of the 'CommonInfoForClients' property.
    */      
    public CommonInfoForClients getCommonInfoForClients()
    {
        if(commonInfoForClients == null)
        {
            commonInfoForClients = new CommonInfoForClients();
        }
        return commonInfoForClients;
    }

   /**
    *Sets the value of the 'CommonInfoForClients' property.
    */   
    public void setCommonInfoForClients(CommonInfoForClients commonInfoForClients)
    {
        CommonInfoForClients _oldCommonInfoForClients = this.commonInfoForClients;
        this.commonInfoForClients = commonInfoForClients;
        firePropertyChange(Fields.COMMON_INFO_FOR_CLIENTS, _oldCommonInfoForClients, this.commonInfoForClients); 
    }

   /**
    *Gets the value of the 'InstallFlags' property.
    */ 
    public InstallerFlags getInstallFlags(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstallFlags();
        }
        else{
            return installFlags;
        }
    }

   /**
    *Gets the value of the 'InstallFlags' property.
    */      
    public InstallerFlags getInstallFlags()
    {
        if(installFlags == null)
        {
            installFlags = new InstallerFlags();
        }
        return installFlags;
    }

   /**
    *Sets the value of the 'InstallFlags' property.
    */   
    public void setInstallFlags(InstallerFlags installFlags)
    {
        InstallerFlags _oldInstallFlags = this.installFlags;
        this.installFlags = installFlags;
        firePropertyChange(Fields.INSTALL_FLAGS, _oldInstallFlags, this.installFlags); 
    }

   /**
    *Gets the value of the 'RequestFlags' property.
    */ 
    public Integer getRequestFlags(boolean checkNull)
    {
        if(checkNull)
        {
            return getRequestFlags();
        }
        else{
            return requestFlags;
        }
    }

   /**
    *Gets the value of the 'RequestFlags' property.
    */      
    public int getRequestFlags()
    {
        if(requestFlags == null)
        {
            requestFlags = 0;
        }
        return requestFlags;
    }

   /**
    *Sets the value of the 'RequestFlags' property.
    */   
    public void setRequestFlags(int requestFlags)
    {
        Integer _oldRequestFlags = this.requestFlags;
        this.requestFlags = requestFlags;
        firePropertyChange(Fields.REQUEST_FLAGS, _oldRequestFlags, this.requestFlags); 
    }

   /**
    *Gets the value of the 'SimError' property.
    */ 
    public SIMError getSimError(boolean checkNull)
    {
        if(checkNull)
        {
            return getSimError();
        }
        else{
            return SimError;
        }
    }

   /**
    *Gets the value of the 'SimError' property.
    */      
    public SIMError getSimError()
    {
        if(SimError == null)
        {
            SimError = new SIMError();
        }
        return SimError;
    }

   /**
    *Sets the value of the 'SimError' property.
    */   
    public void setSimError(SIMError SimError)
    {
        SIMError _oldSimError = this.SimError;
        this.SimError = SimError;
        firePropertyChange(Fields.SIM_ERROR, _oldSimError, this.SimError); 
    }

   /**
    *Gets the value of the 'ForceSyncClusterGroup' property.
    */ 
    public Boolean getForceSyncClusterGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getForceSyncClusterGroup();
        }
        else{
            return ForceSyncClusterGroup;
        }
    }

   /**
    *Gets the value of the 'ForceSyncClusterGroup' property.
    */      
    public boolean getForceSyncClusterGroup()
    {
        if(ForceSyncClusterGroup == null)
        {
            ForceSyncClusterGroup = false;
        }
        return ForceSyncClusterGroup;
    }

   /**
    *Sets the value of the 'ForceSyncClusterGroup' property.
    */   
    public void setForceSyncClusterGroup(boolean ForceSyncClusterGroup)
    {
        Boolean _oldForceSyncClusterGroup = this.ForceSyncClusterGroup;
        this.ForceSyncClusterGroup = ForceSyncClusterGroup;
        firePropertyChange(Fields.FORCE_SYNC_CLUSTER_GROUP, _oldForceSyncClusterGroup, this.ForceSyncClusterGroup); 
    }

   /**
    *Gets the value of the 'Dialogs' property.
    */ 
    public List<Dialog> getDialogs(boolean checkNull)
    {
        if(checkNull)
        {
            return getDialogs();
        }
        else{
            return Dialogs;
        }
    }

   /**
    *Gets the value of the 'Dialogs' property.
    */      
    public List<Dialog> getDialogs()
    {
        if(Dialogs == null)
        {
            Dialogs = new ArrayList<Dialog>();
        }
        return Dialogs;
    }

   /**
    *Sets the value of the 'Dialogs' property.
    */   
    public void setDialogs(List<Dialog> Dialogs)
    {
        List<Dialog> _oldDialogs = this.Dialogs;
        this.Dialogs = Dialogs;
        firePropertyChange(Fields.DIALOGS, _oldDialogs, this.Dialogs); 
    }

   /**
    *Gets the value of the 'OrganizationProperties' property.
    */ 
    public OrganizationProperties getOrganizationProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getOrganizationProperties();
        }
        else{
            return organizationProperties;
        }
    }

   /**
    *Gets the value of the 'OrganizationProperties' property.
    */      
    public OrganizationProperties getOrganizationProperties()
    {
        if(organizationProperties == null)
        {
            organizationProperties = new OrganizationProperties();
        }
        return organizationProperties;
    }

   /**
    *Sets the value of the 'OrganizationProperties' property.
    */   
    public void setOrganizationProperties(OrganizationProperties organizationProperties)
    {
        OrganizationProperties _oldOrganizationProperties = this.organizationProperties;
        this.organizationProperties = organizationProperties;
        firePropertyChange(Fields.ORGANIZATION_PROPERTIES, _oldOrganizationProperties, this.organizationProperties); 
    }

   /**
    *Gets the value of the 'XMLRequestID' property.
    */ 
    public Integer getXMLRequestID(boolean checkNull)
    {
        if(checkNull)
        {
            return getXMLRequestID();
        }
        else{
            return XMLRequestID;
        }
    }

   /**
    *Gets the value of the 'XMLRequestID' property.
    */      
    public int getXMLRequestID()
    {
        if(XMLRequestID == null)
        {
            XMLRequestID = 0;
        }
        return XMLRequestID;
    }

   /**
    *Sets the value of the 'XMLRequestID' property.
    */   
    public void setXMLRequestID(int XMLRequestID)
    {
        Integer _oldXMLRequestID = this.XMLRequestID;
        this.XMLRequestID = XMLRequestID;
        firePropertyChange(Fields.XML_REQUEST_ID, _oldXMLRequestID, this.XMLRequestID); 
    }

   /**
    *Gets the value of the 'SubscriptionID' property.
    */ 
    public Integer getSubscriptionID(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubscriptionID();
        }
        else{
            return subscriptionID;
        }
    }

   /**
    *Gets the value of the 'SubscriptionID' property.
    */      
    public int getSubscriptionID()
    {
        if(subscriptionID == null)
        {
            subscriptionID = 0;
        }
        return subscriptionID;
    }

   /**
    *Sets the value of the 'SubscriptionID' property.
    */   
    public void setSubscriptionID(int subscriptionID)
    {
        Integer _oldSubscriptionID = this.subscriptionID;
        this.subscriptionID = subscriptionID;
        firePropertyChange(Fields.SUBSCRIPTION_ID, _oldSubscriptionID, this.subscriptionID); 
    }

   /**
    *Gets the value of the 'VsaSubClientId' property.
    */ 
    public Integer getVsaSubClientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getVsaSubClientId();
        }
        else{
            return vsaSubClientId;
        }
    }

   /**
    *Gets the value of the 'VsaSubClientId' property.
    */      
    public int getVsaSubClientId()
    {
        if(vsaSubClientId == null)
        {
            vsaSubClientId = 0;
        }
        return vsaSubClientId;
    }

   /**
    *Sets the value of the 'VsaSubClientId' property.
    */   
    public void setVsaSubClientId(int vsaSubClientId)
    {
        Integer _oldVsaSubClientId = this.vsaSubClientId;
        this.vsaSubClientId = vsaSubClientId;
        firePropertyChange(Fields.VSA_SUB_CLIENT_ID, _oldVsaSubClientId, this.vsaSubClientId); 
    }

   /**
    *Gets the value of the 'RequestID' property.
    */ 
    public String getRequestID(boolean checkNull)
    {
        if(checkNull)
        {
            return getRequestID();
        }
        else{
            return RequestID;
        }
    }

   /**
    *Gets the value of the 'RequestID' property.
    */      
    public String getRequestID()
    {
        if(RequestID == null)
        {
            RequestID = "";
        }
        return RequestID;
    }

   /**
    *Sets the value of the 'RequestID' property.
    */   
    public void setRequestID(String RequestID)
    {
        String _oldRequestID = this.RequestID;
        this.RequestID = RequestID;
        firePropertyChange(Fields.REQUEST_ID, _oldRequestID, this.RequestID); 
    }

   /**
    *Gets the value of the 'RequestFlags2' property.
    */ 
    public Long getRequestFlags2(boolean checkNull)
    {
        if(checkNull)
        {
            return getRequestFlags2();
        }
        else{
            return requestFlags2;
        }
    }

   /**
    *Gets the value of the 'RequestFlags2' property.
    */      
    public long getRequestFlags2()
    {
        if(requestFlags2 == null)
        {
            requestFlags2 = 0L;
        }
        return requestFlags2;
    }

   /**
    *Sets the value of the 'RequestFlags2' property.
    */   
    public void setRequestFlags2(long requestFlags2)
    {
        Long _oldRequestFlags2 = this.requestFlags2;
        this.requestFlags2 = requestFlags2;
        firePropertyChange(Fields.REQUEST_FLAGS2, _oldRequestFlags2, this.requestFlags2); 
    }

   /**
    *Gets the value of the 'RemoteClientName' property.
    */ 
    public String getRemoteClientName(boolean checkNull)
    {
        if(checkNull)
        {
            return getRemoteClientName();
        }
        else{
            return RemoteClientName;
        }
    }

   /**
    *Gets the value of the 'RemoteClientName' property.
    */      
    public String getRemoteClientName()
    {
        if(RemoteClientName == null)
        {
            RemoteClientName = "";
        }
        return RemoteClientName;
    }

   /**
    *Sets the value of the 'RemoteClientName' property.
    */   
    public void setRemoteClientName(String RemoteClientName)
    {
        String _oldRemoteClientName = this.RemoteClientName;
        this.RemoteClientName = RemoteClientName;
        firePropertyChange(Fields.REMOTE_CLIENT_NAME, _oldRemoteClientName, this.RemoteClientName); 
    }

   /**
    *Gets the names of the fields declared in the CLIENTSETUP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.REMOTE_CLIENT);
        allFields.add(Fields.REQUEST_TYPE);
        allFields.add(Fields.USER);
        allFields.add(Fields.LOCALE_ID);
        allFields.add(Fields.OEMID);
        allFields.add(Fields.RELEASE_ID);
        allFields.add(Fields.JOB_ID);
        allFields.add(Fields.OPERATIONTYPE);
        allFields.add(Fields.FOCUS);
        allFields.add(Fields.COMM_SERVE_HOST_NAME);
        allFields.add(Fields.COMM_SERVE_INFO);
        allFields.add(Fields.CLIENT_AUTHENTICATION);
        allFields.add(Fields.ALL_CLIENTS_ON_SAME_HOST);
        allFields.add(Fields.CLIENT_COMPOSITION);
        allFields.add(Fields.COMMON_INFO_FOR_CLIENTS);
        allFields.add(Fields.INSTALL_FLAGS);
        allFields.add(Fields.REQUEST_FLAGS);
        allFields.add(Fields.SIM_ERROR);
        allFields.add(Fields.FORCE_SYNC_CLUSTER_GROUP);
        allFields.add(Fields.DIALOGS);
        allFields.add(Fields.ORGANIZATION_PROPERTIES);
        allFields.add(Fields.XML_REQUEST_ID);
        allFields.add(Fields.SUBSCRIPTION_ID);
        allFields.add(Fields.VSA_SUB_CLIENT_ID);
        allFields.add(Fields.REQUEST_ID);
        allFields.add(Fields.REQUEST_FLAGS2);
        allFields.add(Fields.REMOTE_CLIENT_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CLIENTSETUP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RemoteClient);
        fDefList.add(FieldDefs.RequestType);
        fDefList.add(FieldDefs.User);
        fDefList.add(FieldDefs.LocaleID);
        fDefList.add(FieldDefs.OEMID);
        fDefList.add(FieldDefs.ReleaseID);
        fDefList.add(FieldDefs.JobID);
        fDefList.add(FieldDefs.Operationtype);
        fDefList.add(FieldDefs.Focus);
        fDefList.add(FieldDefs.CommServeHostName);
        fDefList.add(FieldDefs.CommServeInfo);
        fDefList.add(FieldDefs.ClientAuthentication);
        fDefList.add(FieldDefs.AllClientsOnSameHost);
        fDefList.add(FieldDefs.ClientComposition);
        fDefList.add(FieldDefs.CommonInfoForClients);
        fDefList.add(FieldDefs.InstallFlags);
        fDefList.add(FieldDefs.RequestFlags);
        fDefList.add(FieldDefs.SimError);
        fDefList.add(FieldDefs.ForceSyncClusterGroup);
        fDefList.add(FieldDefs.Dialogs);
        fDefList.add(FieldDefs.OrganizationProperties);
        fDefList.add(FieldDefs.XMLRequestID);
        fDefList.add(FieldDefs.SubscriptionID);
        fDefList.add(FieldDefs.VsaSubClientId);
        fDefList.add(FieldDefs.RequestID);
        fDefList.add(FieldDefs.RequestFlags2);
        fDefList.add(FieldDefs.RemoteClientName);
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
            case 0:
                if (id == 4635000)
                    return FieldDefs.JobID;
                if (id == 9138900)
                    return FieldDefs.AllClientsOnSameHost;
                if (id == 15708870)
                    return FieldDefs.OrganizationProperties;
            case 1:
                if (id == 2510101)
                    return FieldDefs.LocaleID;
                if (id == 7792051)
                    return FieldDefs.XMLRequestID;
                if (id == 9550481)
                    return FieldDefs.CommServeInfo;
                if (id == 14566411)
                    return FieldDefs.Dialogs;
                if (id == 15597791)
                    return FieldDefs.ClientComposition;
            case 2:
                if (id == 4869432)
                    return FieldDefs.RequestFlags;
                if (id == 7981202)
                    return FieldDefs.OEMID;
                if (id == 12549302)
                    return FieldDefs.CommServeHostName;
                if (id == 13546442)
                    return FieldDefs.RequestID;
                if (id == 15540652)
                    return FieldDefs.InstallFlags;
            case 3:
                if (id == 6840273)
                    return FieldDefs.RemoteClient;
                if (id == 9246313)
                    return FieldDefs.RequestType;
            case 4:
                if (id == 7719704)
                    return FieldDefs.CommonInfoForClients;
                if (id == 13200194)
                    return FieldDefs.ReleaseID;
                if (id == 16734714)
                    return FieldDefs.RequestFlags2;
            case 5:
                if (id == 2645995)
                    return FieldDefs.User;
                if (id == 7468945)
                    return FieldDefs.SimError;
            case 6:
                if (id == 2395896)
                    return FieldDefs.SubscriptionID;
                if (id == 5194946)
                    return FieldDefs.VsaSubClientId;
            case 7:
                if (id == 2021187)
                    return FieldDefs.ClientAuthentication;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 943288)
                    return FieldDefs.Focus;
                if (id == 13041148)
                    return FieldDefs.RemoteClientName;
            case 9:
                if (id == 1206219)
                    return FieldDefs.ForceSyncClusterGroup;
                if (id == 2722049)
                    return FieldDefs.Operationtype;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6268242;
    }

    public int getTagIdValue() 
    {
        return 98;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 4635000)
                        return this.JobID;
                if (id == 9138900)
                        return this.AllClientsOnSameHost;
                if (id == 15708870)
                        return this.organizationProperties;
            case 1:
                if (id == 2510101)
                        return this.LocaleID;
                if (id == 7792051)
                        return this.XMLRequestID;
                if (id == 9550481)
                        return this.CommServeInfo;
                if (id == 14566411)
                        return this.Dialogs;
                if (id == 15597791)
                        return this.clientComposition;
            case 2:
                if (id == 4869432)
                        return this.requestFlags;
                if (id == 7981202)
                        return this.OEMID;
                if (id == 12549302)
                        return this.CommServeHostName;
                if (id == 13546442)
                        return this.RequestID;
                if (id == 15540652)
                        return this.installFlags;
            case 3:
                if (id == 6840273)
                        return this.RemoteClient;
                if (id == 9246313)
                        return this.requestType;
            case 4:
                if (id == 7719704)
                        return this.commonInfoForClients;
                if (id == 13200194)
                        return this.ReleaseID;
                if (id == 16734714)
                        return this.requestFlags2;
            case 5:
                if (id == 2645995)
                        return this.User;
                if (id == 7468945)
                        return this.SimError;
            case 6:
                if (id == 2395896)
                        return this.subscriptionID;
                if (id == 5194946)
                        return this.vsaSubClientId;
            case 7:
                if (id == 2021187)
                        return this.ClientAuthentication;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 943288)
                        return this.Focus;
                if (id == 13041148)
                        return this.RemoteClientName;
            case 9:
                if (id == 1206219)
                        return this.ForceSyncClusterGroup;
                if (id == 2722049)
                        return this.Operationtype;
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
            case 0:
                if (id == 4635000)
                {
                    this.JobID = (Long)value;
                    return;
                }
                if (id == 9138900)
                {
                    this.AllClientsOnSameHost = (Boolean)value;
                    return;
                }
                if (id == 15708870)
                {
                    this.organizationProperties = (OrganizationProperties)value;
                    return;
                }
            case 1:
                if (id == 2510101)
                {
                    this.LocaleID = (Integer)value;
                    return;
                }
                if (id == 7792051)
                {
                    this.XMLRequestID = (Integer)value;
                    return;
                }
                if (id == 9550481)
                {
                    this.CommServeInfo = (CSClientInfo)value;
                    return;
                }
                if (id == 14566411)
                {
                    this.Dialogs = (List)value;
                    return;
                }
                if (id == 15597791)
                {
                    this.clientComposition = (List)value;
                    return;
                }
            case 2:
                if (id == 4869432)
                {
                    this.requestFlags = (Integer)value;
                    return;
                }
                if (id == 7981202)
                {
                    this.OEMID = (Long)value;
                    return;
                }
                if (id == 12549302)
                {
                    this.CommServeHostName = (String)value;
                    return;
                }
                if (id == 13546442)
                {
                    this.RequestID = (String)value;
                    return;
                }
                if (id == 15540652)
                {
                    this.installFlags = (InstallerFlags)value;
                    return;
                }
            case 3:
                if (id == 6840273)
                {
                    this.RemoteClient = (Boolean)value;
                    return;
                }
                if (id == 9246313)
                {
                    this.requestType = (RequestType)value;
                    return;
                }
            case 4:
                if (id == 7719704)
                {
                    this.commonInfoForClients = (CommonInfoForClients)value;
                    return;
                }
                if (id == 13200194)
                {
                    this.ReleaseID = (Integer)value;
                    return;
                }
                if (id == 16734714)
                {
                    this.requestFlags2 = (Long)value;
                    return;
                }
            case 5:
                if (id == 2645995)
                {
                    this.User = (UserEntity)value;
                    return;
                }
                if (id == 7468945)
                {
                    this.SimError = (SIMError)value;
                    return;
                }
            case 6:
                if (id == 2395896)
                {
                    this.subscriptionID = (Integer)value;
                    return;
                }
                if (id == 5194946)
                {
                    this.vsaSubClientId = (Integer)value;
                    return;
                }
            case 7:
                if (id == 2021187)
                {
                    this.ClientAuthentication = (ClientAuthentication)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 943288)
                {
                    this.Focus = (String)value;
                    return;
                }
                if (id == 13041148)
                {
                    this.RemoteClientName = (String)value;
                    return;
                }
            case 9:
                if (id == 1206219)
                {
                    this.ForceSyncClusterGroup = (Boolean)value;
                    return;
                }
                if (id == 2722049)
                {
                    this.Operationtype = (SIMOperationType)value;
                    return;
                }
        }
    }
}
