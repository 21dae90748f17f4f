/*
 * Answers questions about CommCell clients for the GUI: version-id and OS-type checks, NAS vendor
 * and IntelliSnap checks, client-flag tests, filtered and sorted client lists, agent and subclient
 * lookups in the client tree, and server requests that create clients or fetch package, VSA and
 * indexing data. Most instance methods resolve an id through getClient, which maps id 0 to the
 * CommCell's own id and reads the cached IClient from the DataService bound to this object's
 * IContext; an id that resolves to nothing mostly yields false, 0 or an empty result. The list
 * builders pass every cached client through an IClientsFilter and sort what survives. The tree
 * helpers populate a ClientNode's children before walking them. The request helpers stamp the
 * logged-in user on a message, send it through XMLServerObject, and either raise CVRemoteExecption
 * for error codes or print the RemoteException and return a fallback value.
 */
package telnerex.bizdata;

import telnerex.bizdata.impl.Client;
import telnerex.bizdata.impl.DataService;
import telnerex.client.ClientNode;
import telnerex.client.ClientStringBank;
import telnerex.clientgroup.ClientPropertyDialogXML;
import telnerex.commcell.CommCellAware;
import telnerex.commcell.CommCellFactory;
import telnerex.components.IdDisplayNameNameItem;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.Singleton;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.net.CVRemoteExecption;
import telnerex.cte.util.Logger;
import telnerex.cte.util.RuntimeContext;
import telnerex.dialog.Dialog2StringBank;
import telnerex.dialog.DialogStringBank;
import telnerex.frame.BaseFrame;
import telnerex.getstarted.GetStartedEnums;
import telnerex.getstarted.GetStartedServerInteraction;
import telnerex.ida.IdaStringBank;
import telnerex.ida.edgeDrive.EDUserGroupStoragePolicyDefinitions;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.ida.sql.CVSqlInstanceNode;
import telnerex.ida.sql.CVSqlSubclientNode;
import telnerex.ida.xChange.db.XdbSubClientNode;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.msgs.Api.GetUpdateAgentList;
import telnerex.msgs.App.AttributeInfo;
import telnerex.msgs.App.ClientAppType;
import telnerex.msgs.App.ClientInfo;
import telnerex.msgs.App.ClientType;
import telnerex.msgs.App.CloudConnectorProxyDiscoverReq;
import telnerex.msgs.App.CloudConnectorProxyDiscoverResp;
import telnerex.msgs.App.CreatePseudoClientRequest;
import telnerex.msgs.App.CreatePseudoClientResponse;
import telnerex.msgs.App.EdgeDriveProxyDiscoverReq;
import telnerex.msgs.App.EdgeDriveProxyDiscoverResp;
import telnerex.msgs.App.EncryptionSettings;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.GenericResponse;
import telnerex.msgs.App.GenericResponseList;
import telnerex.msgs.App.GetAssociatedEntitiesProc;
import telnerex.msgs.App.GetAssociatedEntitiesProcIndividualReq;
import telnerex.msgs.App.GetIndexingV2EnabledReq;
import telnerex.msgs.App.GetIndexingV2EnabledResp;
import telnerex.msgs.App.GetVSAVirtualClientsReq;
import telnerex.msgs.App.GetVSAVirtualClientsResponse;
import telnerex.msgs.App.VSAVirtualClientInfo;
import telnerex.msgs.App.VendorType;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.IDAEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.CvEntities.MemberServerEntity;
import telnerex.msgs.CvEntities.PackageEntity;
import telnerex.msgs.CvEntities.PermissionEntity;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.EVGui.ApplicationProp;
import telnerex.msgs.EVGui.ClientDetail;
import telnerex.msgs.TMMsg.GetClientsForPackage;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.LicenseType;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientApplicationTypeNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;
import telnerex.treenode.VSInstanceNode;
import telnerex.wizard.WizardStringBank;

import java.awt.Component;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.SwingUtilities;

/**
 * Provides convenient access methods to obtain clients based on some basic
 * criteria.
 * 
 * @see IDataService
 */
@Singleton
public class ClientsUtil implements CommCellAware
{
    /**
     * Attribute name sent with every associated-entities request in this class;
     * GetVSAConfiguredClients and isHyperVConfigured pair it with one of the instance id strings
     * below, so the server returns only virtual machines of that instance type.
     */
    public static final String VSA_INSTANCE_TYPE = "Virtual Server Instance Type";

    /**
     * Instance-type ids are kept as strings because they go straight into AttributeInfo.setValue;
     * getVSAclientsPerInstance pairs a subset of them with display labels.
     */
    public static final String VSA_VMW_INSTANCE_ID = "101";
    public static final String VSA_HYPERV_INSTANCE_ID = "102";
    public static final String VSA_VCLOUD_INSTANCE_ID = "103";

    public static final String VSA_XEN_SERVER_INSTANCE_ID = "201";
    public static final String VSA_AZURE_INSTANCE_ID = "401";

    public static final String VSA_AMAZON_INSTANCE_ID = "301";

    public static final String VSA_RHEV_INSTANCE_ID = "501";
    public static final String VSA_NUTANIX_INSTANCE_ID = "601";

    public static final String VSA_AZURE_V2_INSTANCE_ID = "402";
    public static final String VSA_AZURE_STACK_INSTANCE_ID = "403";

    public static final String VSA_ORACLEVM_INSTANCE_ID = "701";
    public static final String VSA_OPENSTACK_INSTANCE_ID = "901";

    public static final String VSA_FUSIONCOMPUTE_INSTANCE_ID = "801";

    public static final String VSA_DOCKER_INSTANCE_ID = "1001";

    public static final String VSA_ORACLE_CLOUD_INSTANCE_ID = "1101";
    public static final String VSA_ORACLE_CLOUD_INFRASTRUCTURE_INSTANCE_ID = "1102";

    public static final String VSA_GOOGLE_CLOUD_INSTANCE_ID = "1301";

    public static final String VSA_ALIBABA_CLOUD_INSTANCE_ID = "1401";

    /**
     * Context whose DataService, CommCellRuntimeContext, ClientsNode and XMLServerObject back
     * every lookup here; it is set once by the constructor, and getContext returns the same field.
     */
    private IContext context;

    /**
     * Private so that callers go through getInstance, which asks the context's CommCellFactory for
     * the object.
     */
    private ClientsUtil(IContext context)
    {
        this.context = context;
    }

    /**
     * Returns an instance of ClientUtil associated with the given context
     * 
     * @param context
     */
    public static ClientsUtil getInstance(IContext context)
    {
        // The cast relies on createInstance returning an object of the class it was asked for.
        return (ClientsUtil)CommCellFactory.instance(context).createInstance(
                ClientsUtil.class);
    }

    /**
     * True only when the cached client's version id is exactly 9; an id with no cached client
     * gives false, and so does every sibling version check below.
     */
    public boolean is50Client(int nClientId)
    {
        boolean bResult = false;
        IClient client = getClient(nClientId);
        if (client != null && client.getVersionId() == 9)
        {
            bResult = true;
        }
        return bResult;
    }

    /**
     * Same lookup as is50Client but with >= 9, so any later version id (for example 12) also
     * passes.
     */
    public boolean is50OrMoreRecentClient(int nClientId)
    {
        boolean bResult = false;
        IClient client = getClient(nClientId);
        if (client != null && client.getVersionId() >= 9)
        {
            bResult = true;
        }
        return bResult;
    }

    /**
     * Version id 10 or above; written as a single expression but behaves like the flag-style
     * checks around it.
     */
    public boolean is59OrMoreRecentClient(int nClientId)
    {
        IClient client = getClient(nClientId);
        return client != null && client.getVersionId() >= 10;
    }

    /**
     * Version id 11 or above; All61ClientsFilter applies the same threshold to whole lists.
     */
    public boolean is61OrMoreRecentClient(int nClientId)
    {
        boolean bResult = false;
        IClient client = getClient(nClientId);
        if (client != null && client.getVersionId() >= 11)
        {
            bResult = true;
        }
        return bResult;
    }

    /**
     * Version id 8 or above; for example id 8 and id 13 both pass, id 7 does not.
     */
    public boolean is42ClientAndAbove(int nClientId)
    {
        boolean bResult = false;
        IClient client = getClient(nClientId);
        if (client != null)
        {
            if (client.getVersionId() >= 8)
                bResult = true;
        }
        return bResult;
    }

    /**
     * Version id 9 or below; a missing client is false even though a low version would otherwise
     * pass.
     */
    public boolean is50ClientAndBelow(int nClientId)
    {
        boolean bResult = false;
        IClient client = getClient(nClientId);
        if (client != null)
        {
            if (client.getVersionId() <= 9)
                bResult = true;
        }
        return bResult;
    }

    /**
     * True only for version id exactly 8.
     */
    public boolean is42Client(int nClientId)
    {
        boolean bResult = false;
        IClient client = getClient(nClientId);
        if (client != null)
        {
            if (client.getVersionId() == 8)
                bResult = true;
        }
        return bResult;
    }

    /**
     * Determines whether a given client is a media agent
     * 
     * @param nClientId
     *            the client id
     * @return true if the client is determined as media agent
     */
    public boolean isMediaAgent(int nClientId)
    {
        // Delegates to IClient.isMediaAgent once the id resolves; the MediaAgentsNode tree is not
        // consulted.
        boolean bResult = false;
        IClient client = getClient(nClientId);
        if (client != null)
        {
            bResult = client.isMediaAgent();
        }
        return bResult;
    }

    public boolean isANFClient(int nClientId)
    {
        // Needs the concrete Client type to reach the pseudo client info; the vendor comparison
        // runs only when both the pseudo client info and its NAS properties exist, otherwise the
        // answer is false.
        Client client = (Client)getClient(nClientId);
        if (null != client && null != client.getPsudoClientInfo()
                && null != client.getPsudoClientInfo().getNasClientProperties())
        {
            return client.getPsudoClientInfo().getNasClientProperties()
                    .getVendorType() == VendorType.AzureNetAppFiles;
        }
        return false;
    }

    public ClientAppType getClientAppType(int nClientId)
    {
        // ClientAppType.NONE stands in for "no such client" so callers can switch on the result
        // without a null test.
        Client client = (Client)getClient(nClientId);
        if (null == client)
        {
            return ClientAppType.NONE;
        }
        return client.getClientAppType();
    }

    public boolean isNasClient(int clientId)
    {
        // Only the OS type is consulted here, unlike the vendor-based checks below, so a client
        // whose pseudo client info names a NAS vendor but whose OS type is outside this list is
        // not treated as NAS.
        IClient client = getClient(clientId);
        if (client == null)
            return false;

        // NAS operating system types
        switch (client.getOsType())
        {
        case 16:
        case 17:
        case 18:
        case 19:
        case 29:
        case 45:
        case 55:
            return true;
        default:
            return false;
        }
    }

    public boolean isIntelliSnapSupportedForNASVendor(int clientId)
    {
        // A client qualifies only if it is cached, has pseudo client info with NAS properties, and
        // reports itself as NAS; after those gates the vendor and OS type decide.
        Client client = (Client)getClient(clientId);
        if (client == null || client.getPsudoClientInfo() == null
                || client.getPsudoClientInfo().getNasClientProperties() == null)
        {
            return false;
        }

        if (!client.isNasClient())
        {
            return false;
        }

        VendorType vendor = client.getPsudoClientInfo()
                .getNasClientProperties().getVendorType();
        int osType = client.getOsType();

        // Network_Appliance, EMC_Celerra and BlueArc match on vendor or on OS type (16, 17, 29),
        // while Generic_NDMP_Server needs vendor and OS type 19 together; for example vendor NONE
        // with OS type 17 passes through the Celerra branch, and vendor Generic_NDMP_Server with
        // OS type 18 falls to false.
        if (vendor == VendorType.Network_Appliance
                || osType == 16)
        {
            return true;
        }
        else if (vendor == VendorType.DellEmcUnity)
        {
            return true;
        }
        else if (vendor == VendorType.EMC_Celerra
                || osType == 17)
        {
            return true;
        }
        else if (vendor == VendorType.Isilon)
        {
            return true;
        }
        else if (vendor == VendorType.HuaweiNas)
        {
            return true;
        }
        else if (vendor == VendorType.BlueArc
                || osType == 29)
        {
            return true;
        }
        else if (vendor == VendorType.Generic_NDMP_Server
                && osType == 19)
        {
            return true;
        }
        else if (vendor == VendorType.AzureNetAppFiles)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    public boolean isIntellisnapSupportedForNASFSSubclient(int clientId)
    {
        // Same gates as isIntelliSnapSupportedForNASVendor, but the Celerra and Unity branches
        // defer to isCelerraOrUnityClient and isEmcUnityClient, which also parse the OS version,
        // and vendor Nutanix is accepted as well.
        Client client = (Client)getClient(clientId);
        if (client == null || client.getPsudoClientInfo() == null
                || client.getPsudoClientInfo().getNasClientProperties() == null)
        {
            return false;
        }

        if (!client.isNasClient())
        {
            return false;
        }

        VendorType vendor = client.getPsudoClientInfo()
                .getNasClientProperties().getVendorType();
        int osType = client.getOsType();

        if (vendor == VendorType.Network_Appliance
                || osType == 16)
        {
            return true;
        }
        else if (isCelerraOrUnityClient(clientId))
        {
            return true;
        }
        else if (isEmcUnityClient(clientId))
        {
            return true;
        }
        else if (vendor == VendorType.Isilon)
        {
            return true;
        }
        else if (vendor == VendorType.HuaweiNas)
        {
            return true;
        }
        else if (vendor == VendorType.BlueArc
                || osType == 29)
        {
            return true;
        }
        else if (vendor == VendorType.Generic_NDMP_Server
                && osType == 19)
        {
            return true;
        }
        else if (vendor == VendorType.AzureNetAppFiles)
        {
            return true;
        }
        else if (vendor == VendorType.Nutanix)
        {
            return true;
        }
        return false;
    }

    public boolean isIntelliSnapSupportedForNDMPSubclient(int clientId)
    {
        // Accepts the same vendor and OS-type combinations as isIntelliSnapSupportedForNASVendor
        // except AzureNetAppFiles, which here falls to false.
        Client client = (Client)getClient(clientId);
        if (client == null || client.getPsudoClientInfo() == null
                || client.getPsudoClientInfo().getNasClientProperties() == null)
        {
            return false;
        }

        if (!client.isNasClient())
        {
            return false;
        }

        VendorType vendor = client.getPsudoClientInfo()
                .getNasClientProperties().getVendorType();
        int osType = client.getOsType();

        if (vendor == VendorType.Network_Appliance
                || osType == 16)
        {
            return true;
        }
        else if (vendor == VendorType.DellEmcUnity)
        {
            return true;
        }
        else if (vendor == VendorType.EMC_Celerra
                || osType == 17)
        {
            return true;
        }
        else if (vendor == VendorType.Isilon)
        {
            return true;
        }
        else if (vendor == VendorType.HuaweiNas)
        {
            return true;
        }
        else if (vendor == VendorType.BlueArc
                || osType == 29)
        {
            return true;
        }
        else if (vendor == VendorType.Generic_NDMP_Server
                && osType == 19)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    public boolean isEmcUnityClient(int clientId)
    {

        // Only OS type 17 qualifies; within it, vendor DellEmcUnity wins outright, and otherwise
        // the leading number of the OS version string decides, so version "9.1" or "12" counts as
        // Unity while "8.5" does not.
        Client clt = (Client)getClient(clientId);
        if (clt == null)
            return false;

        if (clt.getOsType() == 17)
        {
            if (clt.getPsudoClientInfo() != null
                    && clt.getPsudoClientInfo().getNasClientProperties() != null
                    && clt.getPsudoClientInfo().getNasClientProperties()
                            .getVendorType() == VendorType.DellEmcUnity)
            {
                return true;
            }
            else if (getOSVersion(clt.getOsVersion()) >= 9)
                return true;

        }
        return false;
    }

    /**
     * Reads the leading whole number of a version string after removing every character that is
     * neither a digit nor a dot.
     */
    private static int getOSVersion(String osVersion)
    {
        // Letters between digits vanish before parsing, so "1b2" reads as 12, while "OS 8.1.2"
        // becomes "8.1.2".
        osVersion = osVersion.replaceAll("[^0-9\\.]", "");

        int osVerInt = 0;
        int index = 0;
        // Leading zeros are skipped so "09" parses as 9; a string of only zeros leaves the index
        // at the end and yields 0.
        while (index < osVersion.length() && osVersion.charAt(index) == '0')
        {
            index++;
        }

        // Parsing stops at the first non-digit, which after the cleanup is a dot: "8.1.2" returns
        // 8, "5.0" returns 5, and an empty string returns 0.
        while (index < osVersion.length() && osVersion.charAt(index) >= '0'
                && osVersion.charAt(index) <= '9')
        {
            osVerInt = (osVerInt * 10) + (osVersion.charAt(index) - '0');
            index++;
        }

        return osVerInt;
    }

    public boolean isCelerraClient(int clientId)
    {

        // True for OS type 17 with a parsed version below 9, unless NAS properties name a vendor
        // other than NONE or EMC_Celerra; missing pseudo client info or NAS properties do not
        // block the version test.
        Client clt = (Client)getClient(clientId);
        if (clt == null)
            return false;

        if (clt.getOsType() == 17)
        {
            if (clt.getPsudoClientInfo() != null
                    && clt.getPsudoClientInfo().getNasClientProperties() != null
                    && clt.getPsudoClientInfo().getNasClientProperties()
                            .getVendorType() != VendorType.NONE
                    && clt.getPsudoClientInfo().getNasClientProperties()
                            .getVendorType() != VendorType.EMC_Celerra)
            {
                return false;
            }

            else if (getOSVersion(clt.getOsVersion()) < 9)
                return true;
        }

        return false;
    }

    public boolean isCelerraOrUnityClient(int clientId)
    {

        // Same vendor gate as isCelerraClient, but the version must parse to exactly 0, as for
        // "0.0", "00" or a string with no digits; any OS type 17 client with version 1 or more
        // gives false here.
        Client clt = (Client)getClient(clientId);
        if (clt == null)
            return false;

        if (clt.getOsType() == 17)
        {
            if (clt.getPsudoClientInfo() != null
                    && clt.getPsudoClientInfo().getNasClientProperties() != null
                    && clt.getPsudoClientInfo().getNasClientProperties()
                            .getVendorType() != VendorType.NONE
                    && clt.getPsudoClientInfo().getNasClientProperties()
                            .getVendorType() != VendorType.EMC_Celerra)
            {
                return false;
            }

            else if (getOSVersion(clt.getOsVersion()) == 0)
                return true;
        }

        return false;
    }

    public boolean isNetAppClient(int clientId)
    {
        // Decided by OS type 16 alone, the same code the NAS IntelliSnap checks treat as
        // Network_Appliance.
        boolean bResult = false;
        IClient client = getClient(clientId);
        if (client != null)
        {
            if (client.getOsType() == 16)
            {
                bResult = true;
            }
        }
        return bResult;
    }

    public boolean isNutanixClient(int clientId)
    {

        // This and the vendor checks that follow share one shape: each step of the pseudo client
        // info chain must be non-null, then the NAS vendor is compared with a single VendorType;
        // OS type is ignored.
        Client clt = (Client)getClient(clientId);
        if (clt != null && clt.getPsudoClientInfo() != null)
        {
            if (clt.getPsudoClientInfo().getNasClientProperties() != null)
            {
                if (clt.getPsudoClientInfo().getNasClientProperties()
                        .getVendorType() == VendorType.Nutanix)
                    return true;
            }
        }

        return false;
    }

    public boolean isIsilon(int clientId)
    {

        // Vendor Isilon only; isEnableCICbApplicable relies on this for NAS clients.
        Client clt = (Client)getClient(clientId);
        if (clt != null && clt.getPsudoClientInfo() != null)
        {
            if (clt.getPsudoClientInfo().getNasClientProperties() != null)
            {
                if (clt.getPsudoClientInfo().getNasClientProperties()
                        .getVendorType() == VendorType.Isilon)
                    return true;
            }
        }
        return false;
    }

    public boolean isHuawei(int clientId)
    {

        // Vendor HuaweiNas only.
        Client clt = (Client)getClient(clientId);
        if (clt != null && clt.getPsudoClientInfo() != null)
        {
            if (clt.getPsudoClientInfo().getNasClientProperties() != null)
            {
                if (clt.getPsudoClientInfo().getNasClientProperties()
                        .getVendorType() == VendorType.HuaweiNas)
                    return true;
            }
        }
        return false;
    }

    public boolean isBlueArc(int clientId)
    {

        // Vendor BlueArc only; isBLUEARC_FILER_OS checks OS type 29 instead.
        Client clt = (Client)getClient(clientId);
        if (clt != null && clt.getPsudoClientInfo() != null)
        {
            if (clt.getPsudoClientInfo().getNasClientProperties() != null)
            {
                if (clt.getPsudoClientInfo().getNasClientProperties()
                        .getVendorType() == VendorType.BlueArc)
                    return true;
            }
        }
        return false;
    }

    public boolean isDellScalableFileSystem(int clientId)
    {

        // Vendor Dell_Inc only.
        Client clt = (Client)getClient(clientId);
        if (clt != null && clt.getPsudoClientInfo() != null)
        {
            if (clt.getPsudoClientInfo().getNasClientProperties() != null)
            {
                if (clt.getPsudoClientInfo().getNasClientProperties()
                        .getVendorType() == VendorType.Dell_Inc)
                    return true;
            }
        }
        return false;
    }

    public boolean isDellEMCTrident(int clientId)
    {

        // Vendor DellEmcTrident only; isEnableCICbApplicable relies on this for NAS clients.
        Client clt = (Client)getClient(clientId);
        if (clt != null && clt.getPsudoClientInfo() != null)
        {
            if (clt.getPsudoClientInfo().getNasClientProperties() != null)
            {
                if (clt.getPsudoClientInfo().getNasClientProperties()
                        .getVendorType() == VendorType.DellEmcTrident)
                    return true;
            }
        }
        return false;
    }

    public boolean isAddInClient(int clientID)
    {
        // Data service 0 is the one the single-argument lookups in this class use.
        return isAddInClient(clientID, 0);
    }

    public boolean isAddInClient(int clientID, int dataServiceID)
    {
        // The client is looked up in the DataService selected by dataServiceID, so the same client
        // id can give different answers for different services.
        IClient client = getClient(clientID, dataServiceID);
        return client != null && client.isAddInClient();
    }

    public boolean isCommCellPackageAbsent(int clientId)
    {
        // Data service 0, as for isAddInClient.
        return isCommCellPackageAbsent(clientId, 0);
    }

    public boolean isCommCellPackageAbsent(int clientId, int dataServiceId)
    {
        // False when the client is not found in that service, so "absent" never comes from a
        // missing record.
        IClient client = getClient(clientId, dataServiceId);
        return client != null && client.isCommCellPackageAbsent();
    }

    public boolean isEncryptionEnabledForClient(int clientId)
    {
        // Any encryption setting other than OFF counts as enabled; a missing client counts as
        // disabled.
        IClient client = getClient(clientId);
        return client != null
                && client.getEncryptionSettings() != EncryptionSettings.OFF;
    }

    public boolean isRSAPublicKeyPresentInDBForClient(int clientId)
    {
        // Example: an encrypt flag of 6 has the 2 bit set and returns true, a flag of 5 does not
        // and returns false.
        IClient client = getClient(clientId);

        // bit 2 of the encrypt flag marks a stored public key
        return client != null
                && (client.getEncryptFlag() & 2L) != 0;
    }

    private IClient getClient(int clientId, int serviceId)
    {
        // Id 0 is replaced by the CommCell's own id, so getCSClient and any caller passing 0 get
        // the CommServe's entry rather than no client.
        if (clientId == 0)
        {
            clientId = CommCellRuntimeContext.instance(getContext())
                    .getCommCell().getId();
        }
        // Which DataService answers depends on serviceId; the public one-argument getClient passes
        // 0.
        IDataService client = DataService.getInstance(getContext())
                .getDataService(serviceId);
        IClient iclient = client.getClient(clientId);
        return iclient;
    }

    public IClient getCSClient()
    {
        // Relies on the id-0 substitution in getClient(int, int).
        return getClient(0);
    }

    public IClient getClient(int clientId)
    {
        // Entry point for nearly every per-client check in this class; the result may be null and
        // callers test for it.
        return getClient(clientId, 0);
    }

    public boolean isReferenceCopyClient(int clientId)
    {
        // A missing client is reported as not a reference copy client.
        IClient client = getClient(clientId);
        return client != null && client.isReferenceCopyClient();
    }

    /**
     * Returns true if all the clients for this commcell are marked for delete
     * 
     * @return true if all the clients for this commcell are marked for delete
     */
    public final boolean allClientsMarkedForDelete()
    {
        // Reads the default DataService; an empty client array leaves the loop unentered and
        // returns true, and the first client not marked for delete ends the scan with false.
        IClient[] clients = DataService.getInstance(getContext())
                .getDataService().getAllClients();
        for (int i = 0; i < clients.length; i++)
        {
            if (!clients[i].isMarkedForDelete())
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns a vector of IdNameItems representing the clients with Content
     * Indexing enabled. This does not include the client itself.
     * 
     * @param clientId
     *            id of the client
     * @return vector of idnameitems representing the clients with Content
     *         Indexing enabled (excluding the given clientId)
     */
    public Vector getContentIndexingClients(int clientId)
    {
        // Reads data service 0 and excludes clientId itself, so the caller's own client never
        // appears even when its content indexing flag is set.
        IClientsFilter filter = new ContentIndexingClientsFilter(clientId);
        return getAllClients(0, filter);
    }

    public Vector getCCPChildClients(int clientId)
    {
        // Clients carrying the 262144 client flag, minus clientId itself; data service 0.
        IClientsFilter filter = new CCPChildClientsFilter(clientId);
        return getAllClients(0, filter);
    }

    /**
     * get clients that are not CCP and not CCP Child
     * 
     * @param clientId
     */
    public Vector getClientsNotCCPNotCCPChild(int clientId)
    {
        // Keeps clients carrying neither the 65536 nor the 262144 client flag, excluding clientId;
        // data service 0.
        IClientsFilter filter = new ChilentNotCCPNotCCPChildFilter(clientId);
        return getAllClients(0, filter);
    }

    /**
     * Returns a vector of all the clients for the given serviceId. This can be
     * used to get clients across commcell
     * 
     * @param serviceId
     */
    public Vector<IdNameItem> getAllClients(int serviceId)
    {
        // No filtering, so marked-for-delete clients are included; compare
        // getAllConfiguredClients.
        IClientsFilter filter = new AcceptAllFilter();
        Vector<IdNameItem> vector = getAllClients(serviceId, filter);
        return vector;
    }

    /**
     * Returns a vector of all the clients that are not marked for delete
     * 
     * @param serviceId
     * @return vector containing all the clients that are not marked for delete
     */
    public Vector<IdNameItem> getAllConfiguredClients(int serviceId)
    {
        // Marked-for-delete clients are removed in getConfiguredClients, not by the filter.
        IClientsFilter filter = new AcceptAllFilter();
        Vector<IdNameItem> vector = getConfiguredClients(serviceId, filter);
        return vector;
    }

    public Vector getAll61Clients(int serviceId)
    {
        // Keeps clients whose version id is 11 or above.
        IClientsFilter filter = new All61ClientsFilter();
        Vector vector = getAllClients(serviceId, filter);
        return vector;
    }

    public Vector getAllClientsWithDisplayname(int serviceId)
    {
        // Uses All61ClientsFilter as well, so only clients with version id 11 or above are
        // returned, each carrying its display name.
        IClientsFilter filter = new All61ClientsFilter();
        Vector vector = getAllClientsWithDisplayName(serviceId, filter);
        return vector;
    }

    public boolean isUnixClient(int clientId)
    {
        boolean bResult = false;
        Vector vector = null;
        // Builds and sorts the whole Unix client list from data service 0 and then scans it
        // linearly, so the cost grows with the CommCell's client count; the first matching id ends
        // the scan.
        vector = getAllUnixClients(0);
        if ((vector == null) || (vector.size() <= 0))
            return bResult;
        IdNameItem item = null;
        int nSize = vector.size();
        for (int index = 0; index < nSize; index++)
        {
            item = (IdNameItem)vector.get(index);
            if (item.getId() == clientId)
            {
                bResult = true;
                break;
            }
        }
        return bResult;
    }

    /**
     * Returns the vector containing all the unix clients for the given serviceId
     * 
     * @param serviceId
     * @return Unix clients vector
     */
    public Vector getAllUnixClients(int serviceId)
    {
        // Membership is decided by GUIMessage.isUnixOS on each client's OS type.
        IClientsFilter filter = new AllUnixClientsFilter();
        Vector vector = getAllClients(serviceId, filter);
        return vector;
    }

    /**
     * Returns true if and only if the client is running windows operating
     * system. False otherwise
     * 
     * @param clientId
     * @return true/false
     */
    public boolean isWindowsOsClient(int clientId)
    {
        // Expects clientId to resolve to a cached client, since the lookup result is dereferenced
        // directly.
        IClient client = getClient(clientId);
        return GUIMessage.isWindowsOS(client.getOsType());
    }

    /**
     * Returns true if and only if the client is having Unix based operating
     * system. False otherwise
     * 
     * @param clientId
     * @return true/false
     */
    public boolean isUnixOsClient(int clientId)
    {
        // Expects clientId to resolve to a cached client; OpenVMS OS types are excluded by the
        // GUIMessage test.
        IClient client = getClient(clientId);
        return GUIMessage.isUnixNoopenVMSOS(client.getOsType());
    }

    public Vector getAllWindowsClients(int serviceId)
    {
        // Membership is decided by GUIMessage.isWindowsOS.
        IClientsFilter filter = new AllWindowsClientsFilter();
        Vector vector = getAllClients(serviceId, filter);
        return vector;
    }

    public Vector getAllLinuxNoOpenVMS10Clients(int serviceId)
    {
        // Keeps Linux, non-OpenVMS clients that also pass is10OrMoreRecentClient, that is version
        // id above 14.
        IClientsFilter filter = new AllLinuxNoOpenVMs10ClientsFilter();
        Vector vector = getAllClients(serviceId, filter);
        return vector;
    }

    public Vector getAllNetappFileServers()
    {
        // Data service 0; each client is looked up again by id through isNetAppClient.
        IClientsFilter filter = new NetappFileServersFilter();
        Vector vector = getAllClients(0, filter);
        return vector;
    }

    public boolean isHPClient(int clientId)
    {
        // Expects clientId to resolve to a cached client, since the lookup result is dereferenced
        // directly.
        IClient client = getClient(clientId);
        return GUIMessage.isHPOS(client.getOsType());
    }

    /**
     * Returns true/false based on the OS type of a client
     * 
     * @param clientId
     *            Client Id
     * @return true if the OS type of the client is Linux 2.3 or above
     */
    public boolean isLinux2Dot3OrAboveClient(int clientId)
    {
        // OS type mapping is left to GUIMessage; a missing client gives false.
        IClient client = getClient(clientId);
        if (client != null)
        {
            return GUIMessage.isLinux2Dot3OrAbove(client.getOsType());
        }
        return false;
    }

    /**
     * Returns true/false based on the OS type of a client
     * 
     * @param clientId
     *            Client Id
     * @return true if the OS type of the client is solaris
     */
    public boolean isSolarisClient(int clientId)
    {
        // A missing client gives false before GUIMessage is asked.
        IClient client = getClient(clientId);
        if (client != null)
        {
            return GUIMessage.isSolarisOS(client.getOsType());
        }
        return false;
    }

    public boolean isSolaris10OrAbove(int clientId)
    {
        // A missing client gives false.
        IClient client = getClient(clientId);
        if (client == null)
            return false;
        else
        {
            return GUIMessage.isSolaris10OrAbove(client.getOsType());
        }
    }

    /**
     * Returns true/false based on the OS type of a client
     * 
     * @param clientId
     *            Client Id
     * @return true if the OS type is Mac
     */
    public boolean isMacClient(int clientId)
    {
        // A missing client gives false.
        IClient client = getClient(clientId);
        if (client == null)
        {
            return false;
        }
        return GUIMessage.isMacOs(client.getOsType());
    }

    public boolean isDotNet(int clientId)
    {
        // Decided by OS types 34, 35 and 46 only; a missing client gives false.
        IClient client = getClient(clientId);
        if (client == null)
        {
            return false;
        }
        // Windows .NET operating system types
        switch (client.getOsType())
        {
        case 34:
        case 35:
        case 46:
            return true;
        default:
            return false;
        }
    }

    private Vector<IdNameItem> getAllClients(int serviceId,
            IClientsFilter filter)
    {
        // Shared by the public list getters: fetches every cached client of the chosen service,
        // keeps those the filter accepts, and turns each into an id and name pair.
        Vector vector = new Vector();
        IDataService service = DataService.getInstance(getContext())
                .getDataService(serviceId);
        IClient[] clients = service.getAllClients();
        for (int i = 0; i < clients.length; i++)
        {
            IClient client = clients[i];
            if (filter.accept(client))
            {
                IdNameItem item = new IdNameItem(client.getId(), client
                        .getName());
                vector.add(item);
            }
        }
        // Sorted with Utilities.sort so the public getters return a stable order regardless of the
        // order the cache holds clients in.
        Utilities.sort(vector);
        return vector;
    }

    private Vector<IdDisplayNameNameItem> getAllClientsWithDisplayName(
            int serviceId, IClientsFilter filter)
    {
        // Same walk as getAllClients but each item also carries the display name, for callers that
        // show it.
        Vector vector = new Vector();
        IDataService service = DataService.getInstance(getContext())
                .getDataService(serviceId);
        IClient[] clients = service.getAllClients();
        for (int i = 0; i < clients.length; i++)
        {
            IClient client = clients[i];
            if (filter.accept(client))
            {
                IdDisplayNameNameItem item = new IdDisplayNameNameItem(client
                        .getId(), client.getName(), client.getDisplayName());
                vector.add(item);
            }
        }
        Utilities.sort(vector);
        return vector;
    }

    private Vector<IdDisplayNameNameItem> getAllClientsEx(int serviceId,
            IClientsFilter filter)
    {
        // Identical body to getAllClientsWithDisplayName; it backs the public getAllClientsEx
        // overload.
        Vector vector = new Vector();
        IDataService service = DataService.getInstance(getContext())
                .getDataService(serviceId);
        IClient[] clients = service.getAllClients();
        for (int i = 0; i < clients.length; i++)
        {
            IClient client = clients[i];
            if (filter.accept(client))
            {
                IdDisplayNameNameItem item = new IdDisplayNameNameItem(client
                        .getId(), client.getName(), client.getDisplayName());
                vector.add(item);
            }
        }
        Utilities.sort(vector);
        return vector;
    }

    public Vector<IdDisplayNameNameItem> getAllClientsEx(int serviceId)
    {
        // No filtering, so marked-for-delete clients are included.
        IClientsFilter filter = new AcceptAllFilter();
        return getAllClientsEx(serviceId, filter);
    }

    private Vector<IdNameItem> getConfiguredClients(int serviceId,
            IClientsFilter filter)
    {
        // Like getAllClients, but a client must pass the filter and also not be marked for delete.
        Vector vector = new Vector();
        IDataService service = DataService.getInstance(getContext())
                .getDataService(serviceId);
        IClient[] clients = service.getAllClients();
        for (int i = 0; i < clients.length; i++)
        {
            IClient client = clients[i];
            if (filter.accept(client) && !client.isMarkedForDelete())
            {
                IdNameItem item = new IdNameItem(client.getId(), client
                        .getName());
                vector.add(item);
            }
        }
        Utilities.sort(vector);
        return vector;
    }

    /**
     * Get all client entities
     * 
     * @param dataServiceId
     *            data service id
     * @return all client entities
     */
    public Vector<ClientEntity> getAllClientEntities(int dataServiceId)
    {
        // Unfiltered: every cached client of the service becomes a ClientEntity with id, name and
        // display name, then the vector is sorted with Utilities.sort.
        Vector vector = new Vector();
        IDataService service = DataService.getInstance(getContext())
                .getDataService(dataServiceId);
        IClient[] clients = service.getAllClients();
        for (int i = 0; i < clients.length; i++)
        {
            IClient client = clients[i];
            ClientEntity clientEntity = new ClientEntity();
            clientEntity.setClientId(client.getId());
            clientEntity.setDisplayName(client.getDisplayName());
            clientEntity.setClientName(client.getName());
            vector.add(clientEntity);
        }
        Utilities.sort(vector);
        return vector;
    }

    /**
     * This method is to get all client hostnames.
     * 
     * @param dataServiceId
     */
    public Vector<IdNameItem> getAllClientHostNames(int dataServiceId)
    {
        // Each item pairs the client id with its host name rather than its client name.
        Vector<IdNameItem> vector = new Vector<IdNameItem>();
        IDataService service = DataService.getInstance(getContext())
                .getDataService(dataServiceId);
        // Refreshes the default DataService's cache through the no-argument updateClientCache,
        // then reads clients from the service selected by dataServiceId.
        updateClientCache();
        IClient[] clients = service.getAllClients();
        for (int i = 0; i < clients.length; i++)
        {
            IClient client = clients[i];
            IdNameItem item = new IdNameItem(client.getId(), client
                    .getHostName());
            vector.add(item);
        }

        Utilities.sort(vector);
        return vector;
    }

    /**
     * This method is to update the client cache.
     * 
     */
    public void updateClientCache()
    {
        // Refreshes the default DataService; use the int overload to target another service.
        IDataService dataService = DataService.getInstance(getContext())
                .getDataService();
        dataService.updateClientCache();
    }

    /**
     * This method is to update the client cache.
     */
    public void updateClientCache(int dataServiceId)
    {
        // Refreshes only the DataService selected by dataServiceId.
        IDataService dataService = DataService.getInstance(getContext())
                .getDataService(dataServiceId);
        dataService.updateClientCache();
    }

    /**
     * Filter for the "all clients" getters; it accepts every client, including ones marked for
     * delete.
     */
    private static class AcceptAllFilter implements IClientsFilter
    {

        public boolean accept(IClient client)
        {
            return true;
        }
    }

    /**
     * Holds the id of the client to leave out of the result.
     */
    private static class ContentIndexingClientsFilter implements IClientsFilter
    {

        private int clientId;

        public ContentIndexingClientsFilter(int clientId)
        {
            this.clientId = clientId;
        }

        /**
         * Accepts a client when client flag bit 1 is set and its id differs from the stored one;
         * for example flag 3 on client 5 with stored id 7 passes, flag 2 fails.
         */
        public boolean accept(IClient client)
        {
            // content indexing enabled flag
            boolean isContentCheckOK = Utilities.isFlagSet(client
                    .getClientFlag(), 1L);
            boolean isClientIdOK = client.getId() != clientId;
            return isContentCheckOK && isClientIdOK;
        }
    }

    /**
     * Holds the id of the client to leave out of the result.
     */
    private static class ChilentNotCCPNotCCPChildFilter implements
            IClientsFilter
    {

        private int clientId;

        public ChilentNotCCPNotCCPChildFilter(int clientId)
        {
            this.clientId = clientId;
        }

        /**
         * Example: flag 65537 has the 65536 bit and is rejected, flag 1 passes unless the id
         * equals the stored one; 65536 and 262144 are the same bits
         * isClientConfigurationPolicyClient and isClientConfigurationPolicyChild test.
         */
        public boolean accept(IClient client)
        {
            boolean isCCPChild = Utilities.isFlagSet(client.getClientFlag(),
                    262144L);
            boolean isCCP = Utilities.isFlagSet(client.getClientFlag(),
                    65536L);
            boolean isClientIdOK = !isCCPChild && !isCCP;
            return isClientIdOK && client.getId() != clientId;
        }
    }

    /**
     * Holds the id of the client to leave out of the result.
     */
    private static class CCPChildClientsFilter implements IClientsFilter
    {

        private int clientId;

        public CCPChildClientsFilter(int clientId)
        {
            this.clientId = clientId;
        }

        /**
         * Accepts clients with the 262144 client flag bit, the bit
         * isClientConfigurationPolicyChild tests, other than the stored id.
         */
        public boolean accept(IClient client)
        {
            boolean isCCPOK = Utilities.isFlagSet(client.getClientFlag(),
                    262144L);
            boolean isClientIdOK = client.getId() != clientId;
            return isCCPOK && isClientIdOK;
        }
    }

    /**
     * OS type test only; version and delete state are not considered.
     */
    private static class AllUnixClientsFilter implements IClientsFilter
    {

        public boolean accept(IClient client)
        {
            return GUIMessage.isUnixOS(client.getOsType());
        }
    }

    /**
     * OS type test only; version and delete state are not considered.
     */
    private static class AllWindowsClientsFilter implements IClientsFilter
    {

        public boolean accept(IClient client)
        {
            return GUIMessage.isWindowsOS(client.getOsType());
        }
    }

    private static class AllLinuxNoOpenVMsClientsFilter implements IClientsFilter
    {
        public boolean accept(IClient client)
        {
            return GUIMessage.isLinuxNoopenVMSOS(client.getOsType());
        }
    }
    
    /**
     * Combines a version check with the Linux, non-OpenVMS OS test; the version check runs first.
     */
    private static class AllLinuxNoOpenVMs10ClientsFilter implements IClientsFilter
    {
        public boolean accept(IClient client)
        {
            // Each client resolves its own ClientsUtil through its context, so the version id is
            // read from that context's DataService.
            if (!ClientsUtil.getInstance(client.getContext()).is10OrMoreRecentClient(client.getId()))
            {
            	return false;
            }
        	return GUIMessage.isLinuxNoopenVMSOS(client.getOsType());
        }
    }
    
    /**
     * Goes back through a ClientsUtil for the client's context and tests OS type 16 via
     * isNetAppClient.
     */
    private static class NetappFileServersFilter implements IClientsFilter
    {

        public boolean accept(IClient client)
        {
            ClientsUtil clientsUtil = ClientsUtil.getInstance(client
                    .getContext());
            boolean isNetAppServer = clientsUtil.isNetAppClient(client.getId());
            return isNetAppServer;
        }
    }

    /**
     * Threshold matches is61OrMoreRecentClient.
     */
    private static class All61ClientsFilter implements IClientsFilter
    {

        public boolean accept(IClient client)
        {
            return client.getVersionId() >= 11;// versionid for 61 is 11
        }
    }

    /**
     * Iclientsfilter represents a filter that can be applied a clients vector
     */
    public interface IClientsFilter
    {

        /**
         * Check whether the given client is acceptable for this filter
         * 
         * @param client
         * @return true if the client is acceptable
         */
        boolean accept(IClient client);
    }

    /**
     * This method returns true if its a Commcell
     * 
     * @param clientId
     */
    public boolean isCommCell(int clientId)
    {

        // A missing client is not a CommServe; otherwise IClient.isCommServer decides.
        IClient client = getClient(clientId);
        if (client == null)
        {
            return false;
        }
        return client.isCommServer();
    }

    /**
     * Check if the client version is 7.0 or later
     */
    public boolean is70OrMoreRecentClient(int clientId)
    {
        // Version id 12 or above; getSupportedClients uses this to drop older clients.
        boolean bResult = false;
        IClient client = getClient(clientId);
        if (client != null && client.getVersionId() >= 12)
        {
            bResult = true;
        }
        return bResult;
    }

    public boolean is70Client(int clientId)
    {
        // Exactly version id 12.
        boolean bResult = false;
        IClient client = getClient(clientId);
        if (client != null && client.getVersionId() == 12)
        {
            bResult = true;
        }

        return bResult;
    }

    public boolean is80OrMoreRecentClient(int clientId)
    {
        // Version id 13 or above.
        IClient client = getClient(clientId);
        return client != null && client.getVersionId() >= 13;
    }

    public boolean is80Client(int clientId)
    {
        // Exactly version id 13.
        IClient client = getClient(clientId);
        return client != null && client.getVersionId() == 13;
    }

    public boolean is90Client(int clientId)
    {
        // Exactly version id 14.
        IClient client = getClient(clientId);
        return client != null && client.getVersionId() == 14;
    }
    
    public boolean is10Client(int clientId)
    {
        // Exactly version id 15.
        IClient client = getClient(clientId);
        return client != null && client.getVersionId() == 15;
    }


    /**
     * Returns whether the specified client or current CommServ's release is 9.0
     * or later
     * 
     * @param clientId
     *            -- specifies the clientId
     * @return true if 9.0 or later else false
     */
    public boolean is90OrMoreRecentClient(int clientId)
    {
        // Id 0 short-circuits to true before any lookup; otherwise a missing client is false and
        // version id 14 or above is true.
        boolean bResult = false;
        if (clientId == 0)
        {
            // id 0 stands for the CommServe itself
            bResult = true;
            return bResult;
        }
        IClient client = getClient(clientId);
        if (client == null)
        {
            return bResult;// false
        }
        if (client.getVersionId() >= 14)
            bResult = true;

        return bResult;
    }

    /**
     * Id 0 short-circuits to true; otherwise version id above 14, that is 15 or more, is needed.
     */
    public boolean is10OrMoreRecentClient(int clientId)
    {
        boolean bResult = false;
        if (clientId == 0)
        {
            // id 0 stands for the CommServe itself
            bResult = true;
            return bResult;
        }
        IClient client = getClient(clientId);
        if (client == null)
        {
            return bResult;// false
        }
        if (client.getVersionId() > 14)
            bResult = true;

        return bResult;
    }
    
    /**
     * Id 0 short-circuits to true; otherwise version id above 15 is needed;
     * GetVSAConfiguredClients uses this for OS type 16.
     */
    public boolean is11OrMoreRecentClient(int clientId)
    {
        boolean bResult = false;
        if (clientId == 0)
        {
            // id 0 stands for the CommServe itself
            bResult = true;
            return bResult;
        }
        IClient client = getClient(clientId);
        if (client == null)
        {
            return bResult;// false
        }
        if (client.getVersionId() > 15)
            bResult = true;

        return bResult;
    }

    public boolean isLessThan800Client(int clientId)
    {
        // Strictly below version id 13; a missing client is false, not "older".
        IClient client = getClient(clientId);
        return client != null && client.getVersionId() < 13;
    }

    public boolean isLessThan100Client(int clientId)
    {
        // Version id 14 or below counts; for example 14 is true and 15 is false.
        boolean bResult = false;
        IClient client = getClient(clientId);
        if (client == null)
        {
            bResult = false;
        }
        else if (client.getVersionId() <= 14)
        {
            bResult = true;
        }
        return bResult;
    }

    /**
     * Checks whether the client is older than 9.0
     */
    public boolean isLessThan900Client(int clientId)
    {
        // Strictly below version id 14.
        boolean bResult = false;
        IClient client = getClient(clientId);
        if (client == null)
        {
            bResult = false;
        }
        // 14 is for version 90
        else if (client.getVersionId() < 14)
        {
            bResult = true;
        }
        return bResult;
    }
    

    public boolean isLessThan110Client(int clientId)
    {
        // Strictly below version id 16, judged on the current version.
        boolean bResult = false;
        IClient client = getClient(clientId);
        if (client == null)
        {
            bResult = false;
        }
        // 16 is for version 11
        else if (client.getVersionId() < 16)
        {
            bResult = true;
        }
        
        return bResult;
    }
    
    public boolean isLessThan110ClientWhenInstalled(int clientId)
    {
        // Same threshold as isLessThan110Client, but applied to the release id recorded when the
        // client was installed, so an upgraded client still reports its install-time release.
        boolean bResult = false;
        IClient client = getClient(clientId);
        if (client == null)
        {
            bResult = false;
        }
        // 16 is for version 11
        else if (client.getReleasedIDWhenClientWasInstalled() < 16)
        {
            bResult = true;
        }
        
        return bResult;
    }

    public int getClientVersion(int clientId)
    {
        // Returns 0 for a missing client, which every threshold check above treats as lower than
        // any real version.
        IClient client = getClient(clientId);
        if (client != null)
        {
            return client.getVersionId();
        }
        return 0;
    }

    public String getClientPatches(int clientId)
    {
        // Returns the client's version string, or an empty string when the client is missing.
        IClient cclientInfo =  getClient(clientId);
        if (cclientInfo != null)
        {
            return cclientInfo.getVersion();
        }
        return "";
    }

    public boolean isLonghornClient(int clientId)
    {
        // Decided by GUIMessage.isWindows2008OSOrAbove on the OS type.
        IClient client = getClient(clientId);
        if (client != null)
        {
            if (GUIMessage.isWindows2008OSOrAbove(client.getOsType()))
            {
                return true;
            }
        }
        return false;
    }

    public boolean isVistaClient(int clientId)
    {
        // Decided by GUIMessage.isWindowsClientOS on the OS type.
        IClient client = getClient(clientId);
        if (client != null)
        {
            if (GUIMessage.isWindowsClientOS(client.getOsType()))
            {
                return true;
            }
        }
        return false;
    }

    public boolean isWindowsOneTouch(int clientId)
    {
        // False for a missing client; otherwise GUIMessage.isWindowsOneTouch decides.
        boolean isOneTouch = false;

        IClient client = getClient(clientId);
        if (client != null)
        {
            if (GUIMessage.isWindowsOneTouch(client.getOsType()))
                return true;
            else
                return false;
        }
        return isOneTouch;
    }

    /**
     * Gets whether NetApp Sanpback is Enabled on the Client/CS
     * 
     * @param nClientId
     */
    public boolean isSnapBackupEnabled(int nClientId)
    {
        // The client must exist; then either its own snap backup setting of 1 or the NetApp snap
        // license enables it.
        IClient client = getClient(nClientId);

        return client != null
                && (client.getEnableSnapBackups() == 1 || LicenseType
                        .isNetAppSnapPresent());
    }

    public boolean isSnapBackupEnabledClone(int nClientId)
    {
        // Differs from isSnapBackupEnabled in order: the license is checked first, so with the
        // license present the answer is true even for an id that has no cached client.
        IClient client = getClient(nClientId);

        if (LicenseType.isNetAppSnapPresent())
        {
            return true;
        }
        else
        {
            return client != null && client.getEnableSnapBackups() == 1;
        }
    }

    public boolean isSnapMAInstalled(int nClientId)
    {
        // Only the value 1 counts as installed.
        IClient client = getClient(nClientId);
        return client != null && client.getSnapMa_installed() == 1;
    }

    /**
     * Returns true if a client has Disaster Recovery Components installed
     * 
     * @param nClientId
     *            -- the client Id incase of virtual client should be the id of
     *            the host
     * @return true if DisasterRecovery is installed
     */
    public boolean isDCInstalled(int nClientId)
    {
        // Missing client gives false; Windows clients are true without looking at flags.
        boolean bResult = false;

        IClient client = getClient(nClientId);
        if (client == null)
        {
            return bResult;
        }

        // Always treated as installed on Windows
        if (GUIMessage.isWindowsOS(client.getOsType()))
        {
            return true;
        }

        // If virtual get the control flag of the physical node.
        if (isVirtual(nClientId)
                && client.getPhysicalClientForVirtualNode() != null
                && nClientId != client.getPhysicalClientForVirtualNode().getId())
        {
            // A virtual client defers to its physical node; the id comparison stops the recursion
            // when a node names itself as its own physical client.
            return isDCInstalled(client.getPhysicalClientForVirtualNode()
                    .getId());
        }

        // Example: control flag 7 gives 7 & 3 = 3 and returns true, while flag 5 gives 1 and
        // returns false because only one of the two bits is set.
        int flag = client.getControlFlag();

        // Both CVL_DCMODULE and CVL_PSEUDODCMODULE should be set
        if ((flag & 3) == 3)
        {

            bResult = true;
        }
        return bResult;
    }

    /**
     * Check if nClientId is the virtual client id *
     * 
     * @param nClientId
     */
    public boolean isVirtual(int nClientId)
    {
        boolean bResult = false;
        // Example: client flag 3 has the 2 bit and is virtual, flag 4 is not; getSupportedClients
        // reads the same bit from ClientNode.
        IClient client = getClient(nClientId);
        if (client != null)
        {
            // virtual client flag
            if ((client.getClientFlag() & 2) != 0)
            {
                bResult = true;
            }
        }
        return bResult;
    }

    /*
     * To find isUnixQSnapClient based on clientFlag
     */

    public boolean isUnixQSnapClient(int clientId)
    {
        boolean bResult = false;

        IClient client = getClient(clientId);

        if (client == null)
            return bResult;

        // Client flag bit 64 marks the client; a missing client gives false.
        bResult = Utilities.isFlagSet(client.getClientFlag(),
                64L);

        return bResult;
    }

    /**
     * get the file system proxy client of the given client
     * 
     * @param nClientId
     */
    public IdNameItem getFsProxyClient(int nClientId)
    {
        // A missing client yields an item with id 0 and an empty name instead of null.
        IClient client = getClient(nClientId);
        if (client == null)
            return new IdNameItem(0, "");

        return client.getProxyFsClientIdName();
    }

    /**
     * Returns true/false based on whether a workstation agent is configured on
     * the passed clientNode or not.
     * 
     * @param clientNode
     *            for which information is required.
     * 
     */
    public boolean isWBAInstalledOnClient(ClientNode clientNode)
    {
        // Works on the tree node, not the cached IClient: the node is populated, then its direct
        // children are scanned for an entity whose application id is a workstation agent, and the
        // first match ends the scan.
        if (clientNode == null)
        {
            return false;
        }
        // Without populate a node that was never expanded may have no children yet, and the scan
        // would report false.
        clientNode.populate();

        for (int i = 0; i < clientNode.getChildCount(); i++)
        {
            CommNetTreeNode child = (CommNetTreeNode)clientNode.getChildAt(i);
            CvEntity entity = child.getEntity();
            if (entity != null
                    && GUIMessage.isWorkstationAgent(entity.getApplicationId()))
            {
                return true;
            }

        }
        return false;
    }

    /**
     * Returns true/false based on whether a file replication agent is
     * configured on the passed clientNode or not.
     * 
     * @param clientNode
     *            for which information is required.
     * 
     */
    public boolean isFileReplicationOnClient(ClientNode clientNode)
    {
        // Same populate-and-scan pattern as isWBAInstalledOnClient, testing for a file replication
        // agent.
        if (clientNode == null)
        {
            return false;
        }

        clientNode.populate();

        for (int i = 0; i < clientNode.getChildCount(); i++)
        {
            CommNetTreeNode child = (CommNetTreeNode)clientNode.getChildAt(i);
            CvEntity entity = child.getEntity();
            if (entity != null
                    && GUIMessage.isFileReplicationAgent(entity
                            .getApplicationId()))
            {
                return true;
            }

        }
        return false;
    }

    /**
     * Returns true/false based on whether Exchange Database is configured on
     * the passed clientNode or not.
     * 
     * @param clientNode
     *            for which information is required.
     * 
     */
    public static boolean isExchangeDbInstalledOnClient(ClientNode clientNode)
    {
        // Static variant of the same scan, testing for an Exchange database application type.
        if (clientNode == null)
        {
            return false;
        }

        clientNode.populate();

        for (int i = 0; i < clientNode.getChildCount(); i++)
        {
            CommNetTreeNode child = (CommNetTreeNode)clientNode.getChildAt(i);
            CvEntity entity = child.getEntity();
            if (entity != null
                    && GUIMessage.isXchangeDBAppType(entity.getApplicationId()))
            {
                return true;
            }

        }
        return false;
    }

    /**
     * This method checks filesystem is installed on client.
     * 
     * @param clientNode
     */
    public boolean isFileSystemInstalledOnClient(ClientNode clientNode)
    {
        // Same scan, matching any file system agent application id.
        if (clientNode == null)
        {
            return false;
        }

        clientNode.populate();

        for (int i = 0; i < clientNode.getChildCount(); i++)
        {
            CommNetTreeNode child = (CommNetTreeNode)clientNode.getChildAt(i);
            CvEntity entity = child.getEntity();
            if (entity != null
                    && GUIMessage.isFileSystemIDA(entity.getApplicationId()))
            {
                return true;
            }

        }

        return false;
    }

    /**
     * Same scan, restricted to Windows file system agents.
     */
    public boolean isWindowsFileSystemInstalledOnClient(ClientNode clientNode)
    {
        if (clientNode == null)
        {
            return false;
        }

        clientNode.populate();

        for (int i = 0; i < clientNode.getChildCount(); i++)
        {
            CommNetTreeNode child = (CommNetTreeNode)clientNode.getChildAt(i);
            CvEntity entity = child.getEntity();
            if (entity != null
                    && GUIMessage.isWindowsFileSystemIDA(entity
                            .getApplicationId()))
            {
                return true;
            }

        }
        return false;
    }

    /**
     * Same scan, restricted to Unix file system agents.
     */
    public boolean isUnixFileSystemInstalledOnClient(ClientNode clientNode)
    {
        if (clientNode == null)
        {
            return false;
        }

        clientNode.populate();

        for (int i = 0; i < clientNode.getChildCount(); i++)
        {
            CommNetTreeNode child = (CommNetTreeNode)clientNode.getChildAt(i);
            CvEntity entity = child.getEntity();
            if (entity != null
                    && GUIMessage
                            .isUnixFileSystem(entity.getApplicationId()))
            {
                return true;
            }

        }
        return false;
    }

    /*
     * To check whether a NAS agent is installed on client or not
     */
    public boolean isNASIdaInstalledOnClient(ClientNode clientNode)
    {
        // Same scan, matching NAS application types.
        if (clientNode == null)
        {
            return false;
        }

        clientNode.populate();

        for (int i = 0; i < clientNode.getChildCount(); i++)
        {
            CommNetTreeNode child = (CommNetTreeNode)clientNode.getChildAt(i);
            CvEntity entity = child.getEntity();
            if (entity != null
                    && GUIMessage.isNasAppType(entity.getApplicationId()))
            {
                return true;
            }

        }
        return false;
    }

    /**
     * Compares the node's client type text with the localized non-NDMP label, so both must come
     * from the same locale.
     */
    public boolean isNonNDMPClient(ClientNode clientNode)
    {
        if (clientNode == null)
            return false;

        if (clientNode.getClientType()
                .equals(IdaStringBank.NON_NDMP_CLIENT.getI18n()))
            return true;
        else
            return false;

    }

    /**
     * Same scan, matching application id 58 exactly.
     */
    public boolean isWindowsFSDMInstalledOnClient(ClientNode clientNode)
    {
        if (clientNode == null)
        {
            return false;
        }

        clientNode.populate();

        for (int i = 0; i < clientNode.getChildCount(); i++)
        {
            CommNetTreeNode child = (CommNetTreeNode)clientNode.getChildAt(i);
            CvEntity entity = child.getEntity();
            if (entity != null
                    && entity.getApplicationId() == 58)
            {
                return true;
            }

        }
        return false;
    }

    /**
     * This method returns the context of this class.
     * 
     * @return IContext object.
     */
    public IContext getContext()
    {
        // Exposes the constructor's context; CommCellAware callers and the instance methods here
        // both go through it.
        return this.context;
    }

    /**
     * Gets client list supported according to task agents type and version.
     * 
     * @param task
     * @param ninetyOrMore
     *            true = get 90+ clients, false = get 70+ clients
     * @return Vector of ClientNode objects.
     */
    public Vector<ClientNode> getSupportedClients(CVTask task,
            boolean ninetyOrMore)
    {
        // Uses the task's own context, so the task must not be null here.
        return getSupportedClients(task, ninetyOrMore, task.getContext());
    }

    /**
     * Gets client list supported according to task agents type and version.
     * 
     * @param task
     * @param ninetyOrMore
     *            true = get 90+ clients, false = get 70+ clients
     * @param context
     *            The context to use.
     * @return Vector of ClientNode objects.
     */
    public Vector<ClientNode> getSupportedClients(CVTask task,
            boolean ninetyOrMore, IContext context)
    {
        // Scripted tasks still control cluster clients because loadAllRegardlessOfScript is false.
        return getSupportedClients(task, ninetyOrMore, context, false);
    }

    /**
     * Gets client list supported according to task agents type and version.
     * 
     * @param task
     * @param ninetyOrMore
     *            true = get 90+ clients, false = get 70+ clients
     * @param context
     *            The context to use.
     * @param loadAllRegardlessOfScript
     * @return Vector of ClientNode objects.
     */
    public Vector<ClientNode> getSupportedClients(CVTask task,
            boolean ninetyOrMore, IContext context,
            boolean loadAllRegardlessOfScript)
    {
        // Collects client nodes from the Clients tree and non-virtual media agents from the
        // MediaAgents tree, applying version, delete, pseudo-client and OS-type exclusions; tree
        // nodes come from the context argument, while version checks and new nodes use this
        // object's context.
        MediaAgentsNode maNode = MediaAgentsNode.instance(context);
        maNode.populate();

        // Use a treeset, where all elements are sorted consistently
        Set<ClientNode> clients = new TreeSet<ClientNode>(
                new Comparator<ClientNode>()
                {
                    // Identity returns 0 quickly; otherwise names compare ignoring case, so
                    // "HostA" and "hosta" are treated as one entry.
                    public int compare(ClientNode client, ClientNode secondClient)
                    {
                        if (client == secondClient)
                        {
                            return 0;
                        }
                        return client.getName().compareToIgnoreCase(
                                secondClient.getName());
                    }
                });

        // Cluster clients are kept only when this is true: either the caller forces it or the task
        // carries a script with a path.
        boolean bScript = loadAllRegardlessOfScript
                || (task != null
                    && task.getTask().getScript(false) != null
                    && task.getTask().getScript(false).getPath(false) != null);

        // Walks logical children of the Clients tree; only ClientNode children are expected.
        for (int i = 0; i < ClientsNode.instance(context).getLogicalChildCount(); i++)
        {
            ClientsNode.instance(context).getChildrens();
            ClientNode cn = (ClientNode)ClientsNode.instance(context)
                    .getLogicalChildAt(i);
            // With ninetyOrMore false every version passes here; the 7.0 floor is enforced further
            // down.
            if (!ninetyOrMore || is90OrMoreRecentClient(cn.getId()))
            {
                // Example: flag 2 (virtual) with the package absent, or any client marked for
                // delete, is skipped unless it is a cluster client and bScript is true.
                int clientFlagId = cn.getClientFlag();
                // skip deleted or uninstalled virtual clients unless a scripted cluster client
                if ((cn.isMarkedForDelete() || ((clientFlagId & 2) > 0 && cn
                        .isCommCellPackageAbsent())) && !(cn.isClusterClient() && bScript))
                {
                    continue;
                }
                // Pseudo clients of several kinds, reference copy and NAS or Netware clients never
                // reach the result; a client below version id 12 is dropped as well.
                if (cn.isPseudoDAGClient()
                        || cn.isClientMarkedPsuedoRac()
                        || cn.isClientMarkedPsuedoDb2DPF()
                        || cn.isPseudoSRMClient()
                        || cn.isCommCellPackageAbsent()
                        || cn.isopenVMSClient()
                        || cn.isPseudoVmwareClient()
                        || cn.isRefrenceCopyClient()
                        || cn.isPseudoCloudConnectorClient()
                        || (cn.isClusterClient() && !bScript)
                        || GUIMessage.isNasOS(cn.getOSType())
                        || !getInstance(getContext()).is70OrMoreRecentClient(
                                cn.getId()) || GUIMessage.isNetwareOS(cn.getOSType()))
                {
                    continue;// Skip these clients
                }

                // A fresh node is built from the cached Client so its toString follows the
                // display-name setting, and the OS type is copied over from the tree node.
                ClientNode node = ClientsUtil.getClientNodeEx(getContext(), cn.getClient());
                node.setOSType(cn.getOSType());

                // TreeSet.add ignores a node whose name already matches one in the set, so the
                // first node seen for a name is the one kept.
                clients.add(node);
            }
        }

        // Second source: media agents, which are added only if they are not virtual, meet the
        // version rules, are not NAS, and are not uninstalled.
        for (int i = 0; i < MediaAgentsNode.instance(context).getLogicalChildCount(); i++)
        {
            MediaAgentNode mn = (MediaAgentNode)MediaAgentsNode.instance(context)
                    .getLogicalChildAt(i);
            // GUI flag bit 1 marks a virtual media agent.
            boolean isVirtual = ((mn.getGUIFlags() & 1) != 0);
            if (!isVirtual
                    && (!ninetyOrMore || is90OrMoreRecentClient(mn.getId()))
                    && !GUIMessage.isNasOS(mn.getOSType().getId())
                    && getInstance(getContext()).is70OrMoreRecentClient(mn.getId()) && !mn.getController().isUninstalled())
            {
                // Built from name, display name and id, since media agent nodes carry no cached
                // Client here; a media agent whose name is already in the set is ignored on add.
                ClientNode node = ClientsUtil.getClientNodeEx(getContext(), mn.getIdNameItem()
                        .getName(), mn.getClientDisplayName(), mn
                        .getIdNameItem().getId());

                if (GUIMessage.isNetwareOS(node.getOSType()))
                    continue;
                node.setOSType(mn.getOSType().getId());
                clients.add(node);
            }
        }
        // The vector keeps the TreeSet's case-insensitive name order.
        return new Vector<ClientNode>(clients);
    }

    /**
     * The clients supported by a task with no agent type of its own, taken from clientsNode's
     * CommCell (context's when clientsNode is null); see getSupportedClients(CVTask, boolean,
     * IContext, boolean).
     */
    public Vector<ClientNode> getSupportedClients(ClientsNode clientsNode,
            boolean ninetyOrMore, IContext context,
            boolean loadAllRegardlessOfScript)
    {
        // Passes a null task, so bScript equals loadAllRegardlessOfScript; the clientsNode
        // supplies the context when present.
        return getSupportedClients((CVTask) null, ninetyOrMore,
                clientsNode != null ? clientsNode.getContext() : context, loadAllRegardlessOfScript);
    }

    public Vector<ClientNode> getSupportedClients(CVTask task)
    {
        // Defaults to the 7.0 floor with no script, so cluster clients are left out.
        return getSupportedClients(task, false); // default to 70
    }

    public boolean isClientConfigurationPolicyClient(int clientId)
    {

        // Client flag 65536 marks the policy client itself; a missing client gives false.
        IClient client = getClient(clientId);
        if (client == null)
        {
            return false;
        }
        else
        {
            return Utilities.isFlagSet(client.getClientFlag(),
                    65536L);
        }
    }

    public boolean isClientConfigurationPolicyChild(int clientId)
    {

        // Client flag 262144 marks a policy child; a missing client gives false.
        IClient client = getClient(clientId);
        if (client == null)
        {
            return false;
        }
        else
        {
            return Utilities.isFlagSet(client.getClientFlag(),
                    262144L);
        }
    }

    public boolean isContentStoreLogicalClient(int clientId)
    {
        // Tests control flag 4194304, not the client flag; a missing client gives false.
        IClient client = getClient(clientId);
        if (client == null)
        {
            return false;
        }
        else
        {
            return Utilities.isFlagSet(client.getControlFlag(),
                    4194304L);
        }
    }

    public boolean isMiniableAgentPresent(ClientNode clientNode, int appId)
    {
        // Looks only at existing children and does not populate the node first.
        CommNetTreeNode appNode = clientNode.getChildOfId(appId);
        return appNode != null;
    }

    /**
     * returns a Vector of IdNameItem objects which contains name and id of all
     * the mineable subclients for the specified client and application id null
     * if no such agent/instance present
     * 
     * @param clientNode
     *            represents the client node for which sub clients are to be
     *            retrived
     * @param appId
     *            represents the application id
     * @return a vector. see method description
     */
    public Vector getMinableSubClients(ClientNode clientNode, int appId)
    {
        // Returns null when the agent is absent and an empty vector when it has no matching
        // subclients, so callers can tell the two apart.
        Vector vector = new Vector();
        CommNetTreeNode appNode = clientNode.getChildOfId(appId);
        if (appNode == null)
        {
            return null;
        }
        else
        {
            // Populates only when the agent node has no rows yet, so an already-loaded node is
            // reused.
            if (appNode.getRowCount() <= 0)
            {
                appNode.populate();
            }

            // Agents with backup sets or instances keep subclients two levels down; the else
            // branch handles agents whose subclients sit directly under the agent node.
            if (Utilities.isBackupsetSupported(appId)
                    || Utilities.isInstanceSupported(context, appId))
            {
                for (int i = 0; i < appNode.getRowCount(); i++)
                {
                    CommNetTreeNode child = (CommNetTreeNode)appNode
                            .getLogicalChildAt(i);
                    // SQL instance nodes play the role of backup sets here; SQL subclients use
                    // toString for their name.
                    if (child instanceof BackupSetNode
                            || child instanceof CVSqlInstanceNode)
                    {
                        if (child.getRowCount() <= 0)
                        {
                            child.populate();
                        }
                        for (int k = 0; k < child.getRowCount(); k++)
                        {
                            CommNetTreeNode subChild = child
                                    .getLogicalChildAt(k);
                            if (subChild instanceof SubClientNode)
                            {
                                IdNameItem item = new IdNameItem();
                                item
                                        .setId(((SubClientNode)subChild)
                                                .getSubclientId());
                                item
                                        .setName(((SubClientNode)subChild)
                                                .getName());
                                vector.add(item);
                            }
                            else if (subChild instanceof CVSqlSubclientNode)
                            {
                                IdNameItem item = new IdNameItem();
                                item.setId(((CVSqlSubclientNode)subChild)
                                        .getId());
                                item.setName(((CVSqlSubclientNode)subChild)
                                        .toString());
                                vector.add(item);
                            }
                        }

                    }
                }
            }
            else
            {
                // its an xdb client: subclients are direct children
                for (int i = 0; i < appNode.getRowCount(); i++)
                {
                    // Only XdbSubClientNode children are taken; other child types are skipped.
                    CommNetTreeNode node = (CommNetTreeNode)appNode
                            .getLogicalChildAt(i);

                    if (node instanceof XdbSubClientNode)
                    {
                        IdNameItem item = new IdNameItem();
                        item.setId(((XdbSubClientNode)node).getId());
                        item.setName(((XdbSubClientNode)node).getName());
                        vector.add(item);
                    }
                }
            }
        }
        return vector;
    }

    public Vector getMinableSubClientsFromInstance(ClientNode clientNode,
            int appId, int instanceId)
    {
        Vector vector = new Vector();
        // Null when the agent is absent; an empty vector when the agent has no instance support or
        // no instance matches instanceId.
        CommNetTreeNode appNode = clientNode.getChildOfId(appId);
        if (appNode == null)
        {
            return null;
        }
        else
        {
            if (appNode.getRowCount() <= 0)
            {
                appNode.populate();
            }

            // Only SQL instance nodes whose id equals instanceId are expanded; other children are
            // ignored.
            if (Utilities.isInstanceSupported(context, appId))
            {
                for (int i = 0; i < appNode.getRowCount(); i++)
                {
                    CommNetTreeNode child = (CommNetTreeNode)appNode
                            .getLogicalChildAt(i);

                    if (child instanceof CVSqlInstanceNode
                            && instanceId == child.getId())
                    {

                        if (child.getRowCount() <= 0)
                        {
                            child.populate();
                        }

                        for (int k = 0; k < child.getRowCount(); k++)
                        {
                            CommNetTreeNode subChild = child
                                    .getLogicalChildAt(k);
                            if (subChild instanceof CVSqlSubclientNode)
                            {
                                IdNameItem item = new IdNameItem();
                                item.setId(((CVSqlSubclientNode)subChild)
                                        .getId());
                                item.setName(((CVSqlSubclientNode)subChild)
                                        .toString());
                                vector.add(item);
                            }
                        }
                    }
                }
            }
        }
        return vector;
    }

    public Vector getMinableBackupSets(IContext context,
            ClientNode clientNode, int appId)
    {
        Vector vector = new Vector();
        // Returns the populated BackupSetNode objects themselves, not id and name items; null when
        // the agent is absent.
        CommNetTreeNode appNode = clientNode.getChildOfId(appId);
        if (appNode == null)
        {
            return null;
        }
        else
        {
            if (appNode.getRowCount() <= 0)
            {
                appNode.populate();
            }

            // Agents without backup set or instance support yield an empty vector.
            if (Utilities.isBackupsetSupported(appId)
                    || Utilities.isInstanceSupported(context, appId))
            {
                for (int i = 0; i < appNode.getRowCount(); i++)
                {
                    CommNetTreeNode child = (CommNetTreeNode)appNode
                            .getLogicalChildAt(i);
                    if (child instanceof BackupSetNode)
                    {
                        if (child.getRowCount() <= 0)
                        {
                            child.populate();
                        }
                        // Each backup set is populated before it is returned, so callers can read
                        // its children directly.
                        vector.add(child);
                    }
                }
            }
        }
        return vector;
    }

    public Vector getMinableBackupSets(ClientNode clientNode, int appId,
            int selInstId)
    {
        Vector vector = new Vector();
        // Any child whose id equals selInstId is expanded regardless of node type, and each of its
        // children becomes an item named by toString.
        CommNetTreeNode appNode = clientNode.getChildOfId(appId);
        if (appNode == null)
        {
            return null;
        }
        else
        {
            if (appNode.getRowCount() <= 0)
            {
                appNode.populate();
            }
            for (int i = 0; i < appNode.getRowCount(); i++)
            {
                CommNetTreeNode child = (CommNetTreeNode)appNode
                        .getLogicalChildAt(i);
                if (child != null && child.getId() == selInstId)
                {
                    if (child.getRowCount() <= 0)
                    {
                        child.populate();
                    }
                    for (int k = 0; k < child.getRowCount(); k++)
                    {
                        CommNetTreeNode subChild = child.getLogicalChildAt(k);
                        if (subChild != null)
                        {
                            IdNameItem item = new IdNameItem();
                            item.setId(subChild.getId());
                            item.setName(subChild.toString());
                            vector.add(item);
                        }
                    }
                }
            }
        }

        return vector;
    }

    /**
     * Check for whether Enable CI and CBA applicable for given client
     * 
     * @param osType
     *            of client
     * @param clientId
     *            id of client
     * @return true if client agents are applicable
     */

    public boolean isEnableCICbApplicable(int osType, int clientId)
    {
        // Non-NAS OS types are always applicable; NAS clients qualify by OS type 16, 17 or 29, or
        // by vendor Isilon or DellEmcTrident looked up through clientId.
        if (GUIMessage.isNasOS(osType))
        {
            if (osType == 16)
                return true;
            
            if (osType == 17)
                return true;
            
            if (osType == 29)
                return true;
            
            if (isIsilon(clientId))
                return true;

            if (isDellEMCTrident(clientId))
                return true;
          
            return false;
        }
        return true;
    }

    /**
     * Check whether RMS panel is applicable for a Client
     * 
     * @param osType
     *            of client
     * @return true if RMS panel is applicable
     */
    public boolean isRMSPanelApplicable(int osType)
    {
        // Windows OS types only.
        if (GUIMessage.isWindowsOS(osType))
        {
            return true;
        }
        return false;
    }

    public Vector getSubClients(ClientNode clientNode, int appId, int instanceId)
    {
        Vector vector = new Vector();
        // Null when the agent is absent; an empty vector unless the agent supports instances and
        // backup sets.
        CommNetTreeNode appNode = clientNode.getChildOfId(appId);
        if (appNode == null)
        {
            return null;
        }
        else
        {
            if (appNode.getRowCount() <= 0)
            {
                appNode.populate();
            }

            // Walks instance, then backup set, then subclient, populating each level on demand.
            if (Utilities.isInstanceSupported(getContext(), appId))
            {
                for (int i = 0; i < appNode.getRowCount(); i++)
                {
                    CommNetTreeNode child = (CommNetTreeNode)appNode
                            .getLogicalChildAt(i);

                    if (child.getId() == instanceId)
                    {

                        // The instance is populated when it was never loaded, while backup sets
                        // use the row count test instead.
                        if (child.isVirgin())
                        {
                            child.populate();
                        }

                        if (Utilities.isBackupsetSupported(appId))
                        {
                            for (int m = 0; m < child.getRowCount(); m++)
                            {
                                CommNetTreeNode backupSet = child
                                        .getLogicalChildAt(m);
                                if (backupSet.getRowCount() <= 0)
                                {
                                    backupSet.populate();
                                }

                                for (int n = 0; n < backupSet.getRowCount(); n++)
                                {
                                    CommNetTreeNode subclient = backupSet
                                            .getLogicalChildAt(n);

                                    if (subclient instanceof SubClientNode)
                                    {
                                        IdNameItem item = new IdNameItem();
                                        item.setId(subclient.getId());
                                        item
                                                .setName(((SubClientNode)subclient)
                                                        .getName());
                                        vector.add(item);

                                    }
                                }
                            }
                        }
                    }
                }

            }

        }
        return vector;
    }

    /**
     * This method returns vector of subclients for passed clientNode and
     * appType id.
     * 
     * @param clientNode
     *            ClientNode.
     * @param appId
     *            appType id.
     * @return Vector array.
     */
    public Vector getSubClients(ClientNode clientNode, int appId)
    {
        Vector vector = new Vector();
        // Null when the agent is absent.
        CommNetTreeNode appNode = clientNode.getChildOfId(appId);
        if (appNode == null)
        {
            return null;
        }
        else
        {
            if (appNode.getRowCount() <= 0)
            {
                appNode.populate();
            }

            // Backup-set agents keep subclients two levels down; otherwise subclients are direct
            // XdbSubClientNode children.
            if (Utilities.isBackupsetSupported(appId))
            {

                for (int m = 0; m < appNode.getRowCount(); m++)
                {
                    CommNetTreeNode backupSet = (CommNetTreeNode)appNode
                            .getLogicalChildAt(m);

                    if (backupSet instanceof BackupSetNode)
                    {
                        if (backupSet.getRowCount() <= 0)
                        {
                            backupSet.populate();
                        }

                        for (int n = 0; n < backupSet.getRowCount(); n++)
                        {
                            CommNetTreeNode subclient = backupSet
                                    .getLogicalChildAt(n);

                            if (subclient instanceof SubClientNode)
                            {
                                IdNameItem item = new IdNameItem();
                                item.setId(subclient.getId());
                                item.setName(((SubClientNode)subclient)
                                        .getName());
                                vector.add(item);

                            }
                        }
                    }
                }
            }
            else
            {// its an xdb client: subclients are direct children
                for (int i = 0; i < appNode.getRowCount(); i++)
                {
                    CommNetTreeNode node = (CommNetTreeNode)appNode
                            .getLogicalChildAt(i);

                    if (node instanceof XdbSubClientNode)
                    {
                        IdNameItem item = new IdNameItem();
                        item.setId(((XdbSubClientNode)node).getId());
                        item.setName(((XdbSubClientNode)node).getName());
                        vector.add(item);
                    }
                }
            }
        }
        return vector;
    }

    public static boolean sendNewClientCreationRequest(
            CreatePseudoClientRequest cpReq, IContext context)
    {
        // Wraps the throwing variant with isHAC false and turns a RemoteException into an error
        // dialog on the main frame and a false result.
        try
        {
            return sendNewClientCreationRequest(cpReq, context, false);
        }
        catch (RemoteException e)
        {
            Utilities.showErrorMessage(BaseFrame.instance(), e.getMessage());
        }
        return false;
    }

    public static boolean sendNewHacClientCreationRequest(
            CreatePseudoClientRequest cpReq, IContext context)
    {
        // Sends the request itself rather than delegating, and reports success by a positive
        // client id in the response.
        boolean clientCreated = false;
        try
        {
            cpReq.getProcessingInstructionInfo().setUser(
                    CommCellRuntimeContext.instance(context).getUserEntity());
            cpReq.getProcessingInstructionInfo().setLocale(
                    RuntimeContext.instance().getLoggedInLocaleInfo());
            Object obj = XMLServerObject
                    .getInstance(context)
                    .requestServer(cpReq);
            if (obj instanceof CreatePseudoClientResponse)
            {
                CreatePseudoClientResponse response = (CreatePseudoClientResponse)obj;
                GenericEntityResponse errStruct = response.getResponse();
                // The id is read before the error code is examined, so the result reflects
                // whatever entity the response carries.
                clientCreated = (errStruct.getEntity().getClientId() > 0);
                if (errStruct.getErrorCode() != 0)
                {
                    throw new CVRemoteExecption((int)errStruct.getErrorCode(),
                            errStruct.getErrorString());
                }
            }
        }
        catch (RemoteException e)
        {
            Utilities.showErrorMessage(BaseFrame.instance(), e.getMessage());
        }
        return clientCreated;
    }

    public static boolean sendNewEdgeClientCreationRequest(
            CreatePseudoClientRequest cpReq, IContext context,
            final Component parent)
    {
        // For callers with their own parent component; the error dialog is deferred with
        // invokeLater so it opens on the event thread relative to that parent.
        try
        {
            return sendNewClientCreationRequest(cpReq, context, false);
        }
        catch (final RemoteException e)
        {
            // e is final so the Runnable can read its message after this method has returned
            // false.
            SwingUtilities.invokeLater(new Runnable()
            {
                public void run()
                {
                    Utilities.showErrorMessage(parent, e.getMessage());
                }
            });
        }
        return false;
    }

    public static boolean sendNewClientCreationRequest(
            CreatePseudoClientRequest cpReq, IContext context, boolean isHAC)
            throws RemoteException
    {
        // User and locale go on the request's processing instructions before it is sent.
        cpReq.getProcessingInstructionInfo().setUser(
                CommCellRuntimeContext.instance(context).getUserEntity());
        cpReq.getProcessingInstructionInfo().setLocale(
                RuntimeContext.instance().getLoggedInLocaleInfo());
        Object obj = XMLServerObject
                .getInstance(context).requestServer(cpReq);
        // A plain GenericEntityResponse carries only an error code: zero falls through to true,
        // non-zero is raised as CVRemoteExecption.
        if (obj instanceof GenericEntityResponse)
        {
            GenericEntityResponse errStruct = (GenericEntityResponse)obj;
            if (errStruct.getErrorCode() != 0)
            {
                throw new CVRemoteExecption((int)errStruct.getErrorCode(),
                        errStruct.getErrorString());
            }
        }
        else if (obj instanceof CreatePseudoClientResponse)
        {
            CreatePseudoClientResponse response = (CreatePseudoClientResponse)obj;
            GenericEntityResponse errStruct = response.getResponse();
            if (errStruct.getErrorCode() != 0)
            {
                StringBuffer errMsg = new StringBuffer(
                        errStruct.getErrorString());
                // Error code 3 on a virtual server client gets an extra hint about checking for
                // already-discovered clients appended to the server text.
                if (cpReq.getClientInfo().getClientType() != null
                        && cpReq.getClientInfo().getClientType() == ClientType.VIRTUAL_SERVER_CLIENT
                        && errStruct.getErrorCode() == 3)
                {
                    errMsg
                            .append(IdaStringBank.Verify_If_Any_Discovered_Client_Exists
                                    .getI18n());
                }

                // Any dialog answer other than 0 cancels and returns false without resending.
                if (errStruct.getErrorCode() == 16)
                {
                    // 16 is for overwrite client; confirm before overwriting
                    String msg = errMsg.toString();
                    int result = Utilities
                            .showYesNoMessage(BaseFrame.instance(), Utilities
                                    .wrapStringInHtml(msg), StringBank.CONFIRM
                                    .getI18n());
                    if (result != 0)
                    {
                        return false;
                    }
                    // Proceed and overwrite the client.
                    cpReq.setOverWriteClientHostName(true);
                    // Resent through the two-argument wrapper, which shows its own error dialog if
                    // the second attempt fails; this call then returns true.
                    ClientsUtil.sendNewClientCreationRequest(cpReq, context);
                }
                else
                {
                    throw new CVRemoteExecption((int)errStruct.getErrorCode(),
                            errMsg.toString());
                }
            }
            else
            {
                // Busy cursor covers the tree refresh, listener calls and dialog setup that
                // follow.
                BaseFrame.instance().setFullBusyCursor();
                // Tree refresh and listener notification run only when the request has no script
                // attached.
                if (cpReq.getProcessingInstructionInfo().getScript(false) == null)
                {
                    ClientsNode clientsNode = ClientsNode.instance(context);
                    Boolean synch = null;
                    // Cluster clients refresh synchronously so the new node exists before the
                    // property dialog looks it up below.
                    if (cpReq.getClientInfo().getClientType() == ClientType.WINDOWS_CLUSTER_CLIENT
                            || cpReq.getClientInfo().getClientType() == ClientType.UNIX_CLUSTER_CLIENT)
                    {
                        clientsNode.setIsAsynchronizedRequest(false);
                        synch = Boolean.FALSE;
                    }
                    clientsNode.refresh(synch);
                    // notify the listeners that a client was added
                    Vector v = CommNetTreeNode.getNodeStateChangeListeners();
                    // Every registered listener receives an "ADD" change with null node and old
                    // state.
                    for (Iterator itr = v.iterator(); itr.hasNext();)
                    {
                    	CommNetTreeNode.CommNetTreeNodeStateChangeListener changeListener = (CommNetTreeNode.CommNetTreeNodeStateChangeListener)itr
                                .next();
                        changeListener.stateChanged(null, null, "ADD");
                    }
                }
                // For cluster client open client property dialog
                if (cpReq.getClientInfo().getClientType() == ClientType.WINDOWS_CLUSTER_CLIENT
                        || cpReq.getClientInfo().getClientType() == ClientType.UNIX_CLUSTER_CLIENT)
                {
                    // Opens the cluster group configuration tab of the new client's property
                    // dialog; nothing opens if the refreshed tree lacks the id.
                    int clientId = response.getResponse().getEntity()
                            .getClientId();
                    ClientNode node = (ClientNode)ClientsNode.instance(context)
                            .getChildOfId(clientId);
                    if (node != null)
                    {
                        ClientInfo info = node.loadClientProperties();
                        ClientPropertyDialogXML clientPropertyDialogXML = new ClientPropertyDialogXML(
                                node, info, true, node.isNasClient(), false);
                        clientPropertyDialogXML.disableJobResultBrowseBtn(true);
                        clientPropertyDialogXML
                                .goToTab(
                                        ClientStringBank.ClusterGroupConfiguration
                                                .getI18n(), true);
                        clientPropertyDialogXML.setVisible(true);
                    }

                }
                // Edge drive creation stores the new id and name in the shared static clientEntity
                // for later use by that storage policy code.
                if (cpReq.getClientInfo().getClientType() == ClientType.EDGE_DRIVE_CLIENT)
                {
                    if (obj instanceof CreatePseudoClientResponse)
                    {
                        EDUserGroupStoragePolicyDefinitions.clientEntity
                                .setClientId(((CreatePseudoClientResponse)obj)
                                        .getResponse().getEntity()
                                        .getClientId());
                        EDUserGroupStoragePolicyDefinitions.clientEntity
                                .setClientName(((CreatePseudoClientResponse)obj)
                                        .getResponse().getEntity()
                                        .getClientName());

                    }
                }

                BaseFrame.instance().resetFullBusyCursor();
            }
        }
        // Reached on success and after the overwrite path; response objects of any other type also
        // end here with true.
        return true;
    }

    public static ClientEntity getClientEntity(GenericEntity entity)
    {

        // Copies only id and name and sets the entity type to CLIENT_ENTITY.
        ClientEntity clientEntity = new ClientEntity();
        clientEntity.set_type_(EntityType.CLIENT_ENTITY);
        clientEntity.setClientId(entity.getClientId());
        clientEntity.setClientName(entity.getClientName());
        return clientEntity;
    }

    public static IdNameItem convertToIdName(ClientEntity clientEntity)
    {
        // Copies id and name; host name and display name are dropped.
        IdNameItem item = new IdNameItem();
        item.setId(clientEntity.getClientId());
        item.setName(clientEntity.getClientName());
        return item;
    }

    /**
     * This method is to get all the RCs of the client.
     * 
     * @param context
     * @param clientId
     * @param ositype
     */
    public static List<ClientEntity> getClientRCs(IContext context,
            int clientId, int ositype)
    {
        // Request carries only the user; clientId and ositype are not placed on it.
        GetUpdateAgentList clientRCRequest = new GetUpdateAgentList();
        ProcessingInstructionInfo info = new ProcessingInstructionInfo();
        info.setUser(CommCellRuntimeContext.instance(context).getUserEntity());
        clientRCRequest.setProcessingInstructionInfo(info);

        GetUpdateAgentList clientRCResponse = null;
        try
        {
            clientRCResponse = (GetUpdateAgentList)XMLServerObject
                    .getInstance(context)
                    .requestSPFromServer(clientRCRequest);
        }
        catch (RemoteException e)
        {
            // On RemoteException the stack trace is printed and the method returns null, as it
            // does when the server returns nothing.
            e.printStackTrace();
        }

        if (clientRCResponse != null)
        {
            return clientRCResponse.getClients();
        }

        return null;
    }

    public static List<ClientEntity> getVmwareInstalledClientList(
            IContext context)
    {
        // Application id 106 is the same id getVSAEntity and isIndexingV2VSA look up.
        return getInstalledClientListForApplicationId(context,
                106);
    }


    public static List<ClientEntity> getInstalledClientListForPackageId(
            IContext context, int packageType)
    {
        // Non-positive package ids return an empty list without contacting the server.
        if (packageType <= 0)
        {
            return new ArrayList<ClientEntity>();
        }
        GetClientsForPackage request = new GetClientsForPackage();

        PackageEntity packageInfo = new PackageEntity();
        packageInfo.setPackageId(packageType);
        request.setPackageInfo(packageInfo);
        return getClientInstalledClients(context, request);
    }

    public static List<ClientEntity> getInstalledClientListForApplicationId(
            IContext context, int appTypeId)
    {
        // Non-positive application ids return an empty list without contacting the server.
        if (appTypeId <= 0)
        {
            return new ArrayList<ClientEntity>();
        }
        GetClientsForPackage request = new GetClientsForPackage();

        IDAEntity appInfo = new IDAEntity();
        appInfo.setApplicationId(appTypeId);
        request.setAppType(appInfo);
        return getClientInstalledClients(context, request);
    }

    public static List<ClientEntity> getClientInstalledClients(IContext context,
            GetClientsForPackage request)
    {
        // The server's list is cross-checked against the Clients tree; ids the tree does not know
        // are dropped.
        List<ClientEntity> clients = new ArrayList<ClientEntity>(10);

        GetClientsForPackage response = null;
        try
        {
            response = (GetClientsForPackage)XMLServerObject.getInstance(
                    context).requestSPFromServer(request);
        }
        catch (RemoteException e)
        {
            e.printStackTrace();
        }
        if (response != null)
        {
            for (ClientEntity client : response.getClients())
            {
                ClientNode node = ClientsNode.instance(context)
                        .getClientForId(client.getClientId());
                if (node != null)
                {
                    // Example: a client with version id 14, or one marked for delete, is skipped;
                    // version id 15 and active is kept.
                    if (node.getVersionID() <= 14 || node.isMarkedForDelete())
                    {
                        continue;
                        // only 10.0 or later clients that are not marked for
                        // delete are returned
                    }
                    // Fresh entities carry id and tree name only, not the server's other fields.
                    ClientEntity clientEntityNew = new ClientEntity();
                    clientEntityNew.setClientId(node.getId());
                    clientEntityNew.setClientName(node.getName());
                    clients.add(clientEntityNew);
                }
            }
        }
        return clients;
    }

    public static List<MemberServerEntity> getQualifiedMemberServersForCloudConnector(
            IContext context)
    {
        // RemoteException gives an empty list; otherwise the response's member server list is
        // returned as is.
        CloudConnectorProxyDiscoverReq cccReq = new CloudConnectorProxyDiscoverReq();
        CloudConnectorProxyDiscoverResp cccResp = null;
        try
        {
            cccResp = (CloudConnectorProxyDiscoverResp)XMLServerObject
                    .getInstance(context).requestServer(cccReq);
        }
        catch (RemoteException e)
        {
            e.printStackTrace();
            return new ArrayList<MemberServerEntity>();
        }
        return cccResp.getMemberServers();
    }

    public static List<MemberServerEntity> getQualifiedMemberServersForEdgeDrive(
            IContext context)
    {
        // Same pattern as the cloud connector discovery, using the edge drive request types.
        EdgeDriveProxyDiscoverReq ccReq = new EdgeDriveProxyDiscoverReq();
        EdgeDriveProxyDiscoverResp ccResp = null;
        try
        {
            ccResp = (EdgeDriveProxyDiscoverResp)XMLServerObject.getInstance(
                    context).requestServer(ccReq);
        }
        catch (RemoteException e)
        {
            e.printStackTrace();
            return new ArrayList<MemberServerEntity>();
        }
        return ccResp.getMemberServers();
    }

    public static List<GenericEntity> convertToGenericEntityList(
            List entityList)
    {
        // Client entities become CLIENT_ENTITY generics and client groups become
        // CLIENT_GROUP_ENTITY generics; objects of any other type are dropped.
        List<GenericEntity> genericEntityList = new ArrayList<GenericEntity>();
        Iterator entityItr = entityList.iterator();
        while (entityItr.hasNext())
        {
            Object obj = (Object)entityItr.next();
            if (obj instanceof ClientEntity)
            {
                // Clients whose name is empty or only spaces are skipped.
                if (((ClientEntity)obj).getClientName().trim().length() == 0)
                    continue;
                GenericEntity entity = new GenericEntity();
                entity.setClientId(((ClientEntity)obj).getClientId());
                entity.setClientName(((ClientEntity)obj).getClientName());
                entity.setHostName(((ClientEntity)obj).getHostName());
                entity.set_type_(EntityType.CLIENT_ENTITY);
                genericEntityList.add(entity);
            }
            else if (obj instanceof ClientGroupEntity)
            {
                GenericEntity entity = new GenericEntity();
                entity
                        .setClientGroupId(((ClientGroupEntity)obj)
                                .getClientGroupId());
                entity.setClientGroupName(((ClientGroupEntity)obj)
                        .getClientGroupName());
                entity.set_type_(EntityType.CLIENT_GROUP_ENTITY);
                genericEntityList.add(entity);
            }
        }
        return genericEntityList;
    }

    /**
     * Checks for the validity of the client name.
     * @param name client name
     * @return true if the client name is valid
     */
    public boolean isValidClientName(String name)
    {
        // Client rather than cloud name, with the default illegal character set.
        return isValidClientName(name, false);
    }

    /**
     * Checks for the validity of the client/cloud name
     * 
     * @param name
     *            client/cloud name
     * @param forCloud
     *            true indicates cloud name
     * @return true if the name is valid
     */
    public boolean isValidClientName(String name, boolean forCloud)
    {
        // The illegal set includes the space, so "web server" is rejected while "web_server" and
        // "web-server" pass.
        return isValidClientName(name, forCloud,
                "\\|`~!@#$%^&*()+=<>/?,[]{}:;'\" ", false);
    }

    public boolean isValidClientName(String name, boolean isCloud,
            String illegalChars, boolean isIdentifier)
    {

        // Checks run in order, and the first failure shows its error dialog and returns false:
        // empty, longer than 128 characters, containing an illegal character, then trimmed length
        // over 255.
        if (name.length() == 0)
        {
            if (!isCloud)
            {
                String errMsg = isIdentifier ? ClientStringBank.Please_enter_Client_Identifier
                        .getI18n()
                        : WizardStringBank.Please_enter_Client_name.getI18n();
                Utilities.showErrorMessage(errMsg);
            }
            else
            {
                Utilities.showErrorMessage(WizardStringBank.Please_enter_Cloud_name
                        .getI18n());
            }
            return false;
        }
        // Length counts every character, spaces included; 128 is also substituted into the
        // message.
        if (name.length() > 128)
        {
            String errMsg = isIdentifier ? ClientStringBank.CLIENTIDENTIFIER_VALIDATION_MESSAGE_2
                    .getI18n()
                    : DialogStringBank.dialog_EditClientNameDialog_key13
                            .getI18n();
            Utilities.showErrorMessage(MessageFormat.format(errMsg,
                    new Object[] {128}));
            return false;
        }

        // Scans character by character; the first illegal one stops the check, and the message
        // lists the whole illegal set rather than the offending character.
        char[] chr = new char[name.length()];
        name.getChars(0, name.length(), chr, 0);
        char[] arr$ = chr;
        int len$ = arr$.length;
        for (int i$ = 0; i$ < len$; ++i$)
        {
            char c = arr$[i$];
            if (illegalChars.indexOf(c) != -1)
            {
                if (!isCloud)
                {
                    String errMsg = isIdentifier ? ClientStringBank.CLIENTIDENTIFIER_VALIDATION_MESSAGE_1
                            .getI18n()
                            : DialogStringBank.dialog_EditClientNameDialog_key17
                                    .getI18n();
                    Utilities.showErrorMessage(errMsg + illegalChars + ""); //$NON-NLS-1$
                }
                else
                {
                    Utilities.showErrorMessage(
                            Dialog2StringBank.dialog_EditCloudNameDialog_key17
                                    .getI18n() + illegalChars + ""); //$NON-NLS-1$
                }
                return false;
            }
        }
        if (name.trim().length() > 255)
        {
            Utilities
                    .showErrorMessage(isIdentifier ? ClientStringBank.CLIENTIDENTIFIER_VALIDATION_MESSAGE_2
                            .getI18n()
                            : DialogStringBank.dialog_EditClientNameDialog_key13
                                    .getI18n());
            return false;
        }
        return true;
    }

    /**
     * Same checks with the fixed default illegal set, with titleForDialog substituted into the
     * empty-name and illegal-character messages.
     */
    public boolean isValidClientName(String name, String titleForDialog)
    {

        if (name.length() == 0)
        {
            String errMsg = WizardStringBank.Please_enter___name.getI18n();
            Utilities.showErrorMessage(MessageFormat.format(errMsg,
                    new Object[] {titleForDialog}));
            return false;
        }
        if (name.length() > 128)
        {
            String errMsg = DialogStringBank.dialog_EditClientNameDialog_key13
                    .getI18n();
            Utilities.showErrorMessage(MessageFormat.format(errMsg,
                    new Object[] {128}));
            return false;
        }

        char[] chr = new char[name.length()];
        name.getChars(0, name.length(), chr, 0);
        char[] arr$ = chr;
        int len$ = arr$.length;
        for (int i$ = 0; i$ < len$; ++i$)
        {
            char c = arr$[i$];
            // Example: "db#1" fails on '#', and the message lists the full set.
            if ("\\|`~!@#$%^&*()+=<>/?,[]{}:;'\" ".indexOf(c) != -1)
            {
                String errMsg = DialogStringBank.dialog_Edit_NameDialog_key17
                        .getI18n();
                String nameCharsErrorMessage = MessageFormat.format(errMsg,
                        new Object[] {titleForDialog});
                Utilities.showErrorMessage(nameCharsErrorMessage
                        + "\\|`~!@#$%^&*()+=<>/?,[]{}:;'\" " + ""); //$NON-NLS-1$
                return false;
            }
        }
        if (name.trim().length() > 255)
        {
            String errMessage = DialogStringBank.dialog_EditClientNameDialog_key13
                    .getI18n();
            Utilities.showErrorMessage(errMessage);
            return false;
        }
        return true;
    }

    public boolean isAdvancedFSOptionsInstalled(int clientId)
    {

        // A missing client gives false.
        IClient cInfo = getClient(clientId);
        if (cInfo == null)
        {
            return false;
        }
        return cInfo.isAdvancedFSOptionsInstalled();
    }

    public static ClientEntity getClientEntity(int clientId, String clientName,
            String hostName)
    {
        // Builds a CLIENT_ENTITY with id, name and host name only.
        ClientEntity srcClientEntity = new ClientEntity();
        srcClientEntity.setClientId(clientId);
        srcClientEntity.setClientName(clientName);
        srcClientEntity.setHostName(hostName);
        srcClientEntity.set_type_(EntityType.CLIENT_ENTITY);
        return srcClientEntity;
    }

    public Vector getNasMinableBackupSets(IContext context,
            ClientNode clientNode, int agentId)
    {
        // Like getMinableBackupSets but without the backup set or instance support test: every
        // BackupSetNode under the agent is populated and returned, and null is returned when the
        // agent is absent.
        Vector backupSets = new Vector();
        CommNetTreeNode appNode = clientNode.getChildOfId(agentId);
        if (appNode == null)
        {
            return null;
        }
        else
        {
            if (appNode.getRowCount() <= 0)
            {
                appNode.populate();
            }
            for (int i = 0; i < appNode.getRowCount(); i++)
            {
                CommNetTreeNode child = (CommNetTreeNode)appNode
                        .getLogicalChildAt(i);
                if (child != null && child instanceof BackupSetNode)
                {
                    if (child.getRowCount() <= 0)
                    {
                        child.populate();
                    }
                    backupSets.add(child);
                }
            }
        }
        return backupSets;
    }

    public boolean isClientVersionSameAsCSVersion(int clientId)
    {

        // The CommServe's own version is not read; the client's version id is compared with the
        // fixed value 16.
        IClient client = getClient(clientId);
        if (client == null)
        {
            return false;
        }
        return (client.getVersionId() == 16);
    }

    /*
     * This method returns true if the client is a non-NDMP filer client
     * 
     * @param clientId client id
     */

    public boolean isNonNdmpFilerClient(int clientId)
    {
        // A missing client gives false; otherwise IClient decides.
        IClient clientInfo = getClient(clientId);
        if (clientInfo == null)
            return false;

        return clientInfo.isNonNdmpFilerClient();
    }

    public boolean isHyperVConfigured()
    {
        // Starts from the same preset request GetVSAConfiguredClients uses and narrows it to the
        // Hyper-V instance type.
        GetAssociatedEntitiesProc entityReq = new GetAssociatedEntitiesProc();

        List<GetAssociatedEntitiesProcIndividualReq> entityReqList = new ArrayList<GetAssociatedEntitiesProcIndividualReq>();
        GetAssociatedEntitiesProcIndividualReq individualReq = GetStartedServerInteraction
                .getAssociatedEntitiesProcIndividualReq(GetStartedEnums.ALL_VS_VMWARE_VCENTER_SUBCLIENTS);
        individualReq.setExpandLevel(EntityType.VIRTUAL_MACHINE_ENTITY);
        // Only 5 entities are asked for, since a single qualifying client is enough to answer.
        individualReq.setNoOfEntities(5);
        AttributeInfo attrInfo = new AttributeInfo();
        attrInfo.setName(VSA_INSTANCE_TYPE);
        attrInfo.setValue(VSA_HYPERV_INSTANCE_ID);
        List<AttributeInfo> attrInfoList = new ArrayList<AttributeInfo>();
        attrInfoList.add(attrInfo);
        individualReq.setAttributeInfo(attrInfoList);
        individualReq.setIsDefault(true);
        entityReqList.add(individualReq);

        // The user entity comes from the ASSIGNED CommCell, while the request itself goes through
        // this object's context.
        UserEntity userEntity = CommCellRuntimeContext.instance(
                CommCellAware.ASSIGNED).getUserEntity();
        entityReq.getProcessingInstructionInfo().setUser(userEntity);
        entityReq.setIndividualReqs(entityReqList);
        GenericResponseList response = null;

        try
        {
            response = (GenericResponseList)XMLServerObject.getInstance(
                    getContext()).requestSPFromServer(entityReq);

            if (response == null)
            {
                return false;
            }
            List<GenericResponse> listAssociatedEntities = response
                    .getResponses();
            if ((listAssociatedEntities == null)
                    || (listAssociatedEntities.size() <= 0)
                    || (listAssociatedEntities.get(0) == null)
                    || (listAssociatedEntities.get(0).getResponse(false) == null))
            {
                return false;
            }
            List<GenericEntityResponse> vmEntities = listAssociatedEntities
                    .get(0).getResponse();
            if (vmEntities.size() <= 0)
            {
                return false;
            }
            for (GenericEntityResponse vmEntity : vmEntities)
            {
                if (vmEntity == null)
                {
                    continue;
                }
                else if (vmEntity.getEntity(false) == null)
                {
                    continue;
                }
                else if (vmEntity.getEntity(false).getClientId() <= 0)
                {
                    continue;
                }
                else
                {
                    // True at the first entity whose client is in the Clients tree and passes
                    // is100OrMoreRecentClient; null entities, ids of 0 or less and unknown clients
                    // are skipped.
                    ClientNode client = ClientsNode.instance(context)
                            .getClientForId(vmEntity.getEntity(false).getClientId());
                    if (client == null)
                    {
                        continue;
                    }
                    else if (client.is100OrMoreRecentClient())
                    {
                        return true;
                    }

                }
            }
        }
        catch (RemoteException e)
        {
            // A RemoteException is printed and treated as "not configured".
            e.printStackTrace();
        }
        return false;
    }

    public boolean is90OrMoreRecentCommCell(int clientId)
    {
        // Id 0 is accepted before any lookup.
        if (clientId == 0)
        {
            return true;
        }
        return is90OrMoreRecentClient(clientId);
    }
    
    public boolean is10OrMoreRecentCommCell(int clientId)
    {
        // Id 0 is accepted before any lookup.
        if (clientId == 0)
        {
            return true;
        }
        return is10OrMoreRecentClient(clientId);
    }
    
    public boolean isBLUEARC_FILER_OS(int clientId)
    {
        // OS type 29 only; isBlueArc checks the vendor instead.
        IClient clientInfo = getClient(clientId);
        if (clientInfo == null)
            return false;
        if (clientInfo.getOsType() == 29)
            return true;

        return false;
    }

    /**
     * return a map of <display name, list of vmware instances>.
     * This includes hyper-v instances.
     * @param clientCounts
     */
    public Map<String, List<InstanceEntity>> getVSAclientsPerInstance(
            HashMap<Integer, Integer> clientCounts)
    {
        // No NAS OS type is given.
        return getVSAclientsPerInstance(clientCounts, null);
    }

    /**
     * Retruns a map of <display name, list of vmware instances>
     * 
     * @param clientCounts
     * @param nasOsType
     */
    public Map<String, List<InstanceEntity>> getVSAclientsPerInstance(
            HashMap<Integer, Integer> clientCounts, Integer nasOsType)
    {
        // Issues one server request per instance type, in fixed order, and keys each non-empty
        // result by a display label; a type with no clients gets no key, and the HashMap keeps no
        // order.
        Map<String, List<InstanceEntity>> clientsPerType = new HashMap<String, List<InstanceEntity>>();
        List<InstanceEntity> clients = null;

        // VSA VMware
        clients = GetVSAConfiguredClients(VSA_VMW_INSTANCE_ID, clientCounts);
        // Shared clientCounts accumulates across every call below, so a client serving several
        // instance types ends with the sum of its entries.
        if (clients != null && clients.size() > 0)
        {
            clientsPerType.put("VMware vCenter", clients);
        }

        // VSA HyperV
        clients = GetVSAConfiguredClients(VSA_HYPERV_INSTANCE_ID, clientCounts);
        if (clients != null && clients.size() > 0)
        {
            clientsPerType.put("Microsoft Hyper-V", clients);
        }

        // VSA Azure
        clients = GetVSAConfiguredClients(VSA_AZURE_INSTANCE_ID, clientCounts);
        if (clients != null && clients.size() > 0)
        {
            clientsPerType.put("Azure Classic", clients);
        }

        // VSA Amazon
        clients = GetVSAConfiguredClients(VSA_AMAZON_INSTANCE_ID, clientCounts);
        if (clients != null && clients.size() > 0)
        {
            clientsPerType.put("Amazon Web Services", clients);
        }

        // VSA AZURE RM
        clients = GetVSAConfiguredClients(VSA_AZURE_V2_INSTANCE_ID, clientCounts);

        if (clients != null && clients.size() > 0)
        {
            clientsPerType.put("Azure Resource Manager", clients);
        }
        
        // VSA AZURE STACK
        clients = GetVSAConfiguredClients(VSA_AZURE_STACK_INSTANCE_ID, clientCounts);

        if (clients != null && clients.size() > 0)
        {
            clientsPerType.put("Azure Stack Hub",
                    clients);
        }
        
        //VSA FusionCompute
        clients = GetVSAConfiguredClients(VSA_FUSIONCOMPUTE_INSTANCE_ID, clientCounts);
        if (clients != null && clients.size() > 0)
        {
            clientsPerType.put("FusionCompute",
                    clients);
        }

        // VSA Nutanix
        clients = GetVSAConfiguredClients(VSA_NUTANIX_INSTANCE_ID, clientCounts);
        if (clients != null && clients.size() > 0)
        {
            clientsPerType.put("Nutanix AHV", clients);
        }
        // VSA OpenStack
        clients = GetVSAConfiguredClients(VSA_OPENSTACK_INSTANCE_ID, clientCounts);
        if (clients != null && clients.size() > 0)
        {
            clientsPerType.put("OpenStack", clients);
        }

        // VSA Docker
        clients = GetVSAConfiguredClients(VSA_DOCKER_INSTANCE_ID, clientCounts);
        if (clients != null && clients.size() > 0)
        {
            clientsPerType.put("Docker", clients);
        }

        // VSA Oracle Cloud
        clients = GetVSAConfiguredClients(VSA_ORACLE_CLOUD_INSTANCE_ID, clientCounts);
        if (clients != null && clients.size() > 0)
        {
            clientsPerType.put("Oracle Cloud", clients);
        }

        // VSA Google Cloud
        clients = GetVSAConfiguredClients(VSA_GOOGLE_CLOUD_INSTANCE_ID, clientCounts);
        if (clients != null && clients.size() > 0)
        {
            clientsPerType.put("Google Cloud", clients);
        }

        // VSA Redhat
        clients = GetVSAConfiguredClients(VSA_RHEV_INSTANCE_ID, clientCounts);
        if (clients != null && clients.size() > 0)
        {
            clientsPerType.put("Red Hat", clients);
        }

        // VSA Oracle VM
        clients = GetVSAConfiguredClients(VSA_ORACLEVM_INSTANCE_ID, clientCounts);
        if (clients != null && clients.size() > 0)
        {
            clientsPerType.put("Oracle VM", clients);
        }

        // VSA vCloud
        clients = GetVSAConfiguredClients(VSA_VCLOUD_INSTANCE_ID, clientCounts);
        if (clients != null && clients.size() > 0)
        {
            clientsPerType.put("vCloud Director", clients);
        }
    
        // Only the instance types listed above appear; the other instance id constants are not
        // queried here.
        return clientsPerType;
    }

    /**
     * Returns VSA entity for clienNode
     * 
     * @param cNode
     */
    public CvEntity getVSAEntity(ClientNode cNode)
    {
        // Returns the entity of the first VSInstanceNode under application 106, populating the
        // agent first; null when there is no node, no agent or no instance.
        if (cNode == null)
            return null;

        CommNetTreeNode appNode = cNode.getChildOfId(106);

        if (null != appNode)
        {
            if (appNode.getRowCount() <= 0)
            {
                appNode.populate();
            }

            for (int i = 0; i < appNode.getRowCount(); i++)
            {
                CommNetTreeNode child = (CommNetTreeNode)appNode
                        .getLogicalChildAt(i);
                if (child != null && child instanceof VSInstanceNode)
                {
                    return ((VSInstanceNode)child).getEntity();
                }
            }
        }

        return null;
    }

    public ApplicationProp getVSAProperties(ClientNode cNode)
    {
        // Null when the node, the agent or any VS instance with an entity is missing.
        ApplicationProp props = null;
        if (cNode == null)
            return props;

        CommNetTreeNode appNode = cNode.getChildOfId(106);

        if (null != appNode)
        {
            if (appNode.getRowCount() <= 0)
            {
                appNode.populate();
            }

            for (int i = 0; i < appNode.getRowCount(); i++)
            {
                CommNetTreeNode child = (CommNetTreeNode)appNode
                        .getLogicalChildAt(i);
                if (child != null && child instanceof VSInstanceNode)
                {
                    CvEntity cvEntity = ((VSInstanceNode)child).getEntity();

                    if (cvEntity != null)
                    {
                        try
                        {
                            // Properties without virtual server info are turned into null, and any
                            // exception is printed and also gives null.
                            props = VMWIDAContext.getApplicationProperty(cvEntity);
                            if (props != null
                                    && props.getVirtualServerInfo(false) == null)
                                props = null;
                            return props;
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                            return null;
                        }
                    }
                }
            }
        }
        return props;
    }

    /**
     * GetVSAConfiguredClients.
     * 
     * @param instanceType
     * @param clientCounts
     */
    public List<InstanceEntity> GetVSAConfiguredClients(String instanceType,
            HashMap<Integer, Integer> clientCounts)
    {
        // NAS OS type 0 and marked-for-delete entries excluded.
        return GetVSAConfiguredClients(instanceType, clientCounts,
                0);
    }
    
    /**
     * GetVSAConfiguredClients.
     * 
     * @param instanceType
     * @param clientCounts
     * @param nasOsType
     * @param includeMarkedForDelete
     */
    public List<InstanceEntity> GetVSAConfiguredClients(String instanceType,
            HashMap<Integer, Integer> clientCounts,
            int nasOsType,
            boolean includeMarkedForDelete)
    {
        // Asks the server for up to 500 virtual machine entities of the given instance type and
        // turns qualifying ones into InstanceEntity objects; clientCounts, when given, counts
        // entries per client id.
        List<InstanceEntity> vsaclients = new ArrayList<InstanceEntity>();

        GetAssociatedEntitiesProc entityReq = new GetAssociatedEntitiesProc();

        List<GetAssociatedEntitiesProcIndividualReq> entityReqList = new ArrayList<GetAssociatedEntitiesProcIndividualReq>();
        GetAssociatedEntitiesProcIndividualReq individualReq = GetStartedServerInteraction
                .getAssociatedEntitiesProcIndividualReq(GetStartedEnums.ALL_VS_VMWARE_VCENTER_SUBCLIENTS);
        individualReq.setExpandLevel(EntityType.VIRTUAL_MACHINE_ENTITY);
        // Caps the server response at 500 entities.
        individualReq.setNoOfEntities(500);
        AttributeInfo attrInfo = new AttributeInfo();
        attrInfo.setName(VSA_INSTANCE_TYPE);
        attrInfo.setValue(instanceType);
        List<AttributeInfo> attrInfoList = new ArrayList<AttributeInfo>();
        attrInfoList.add(attrInfo);
        individualReq.setAttributeInfo(attrInfoList);
        individualReq.setIsDefault(true);
        entityReqList.add(individualReq);

        // User entity is taken from this object's context, unlike isHyperVConfigured.
        UserEntity userEntity = CommCellRuntimeContext.instance(getContext())
                .getUserEntity();
        entityReq.getProcessingInstructionInfo().setUser(userEntity);
        entityReq.setIndividualReqs(entityReqList);
        GenericResponseList response = null;
        try
        {
            response = (GenericResponseList)XMLServerObject.getInstance(
                    getContext()).requestSPFromServer(entityReq);

            // Every early exit returns the empty list created above, never null.
            if (response == null)
            {
                return vsaclients;
            }
            List<GenericResponse> listAssociatedEntities = response
                    .getResponses();
            if ((listAssociatedEntities == null)
                    || (listAssociatedEntities.size() <= 0)
                    || (listAssociatedEntities.get(0) == null)
                    || (listAssociatedEntities.get(0).getResponse(false) == null))
            {
                return vsaclients;
            }
            List<GenericEntityResponse> vmEntities = listAssociatedEntities
                    .get(0).getResponse();
            if (vmEntities.size() <= 0)
            {
                return vsaclients;
            }
            for (GenericEntityResponse vmEntity : vmEntities)
            {
                // Entities are skipped in order when null, without an entity, disabled (unless
                // includeMarkedForDelete), or with a client id of 0 or less.
                if (vmEntity == null)
                {
                    continue;
                }
                else if (vmEntity.getEntity(false) == null)
                {
                    continue;
                }
                else if (!includeMarkedForDelete && vmEntity.getEntity().getFlags().getDisabled())
                {
                	continue;
                }
                else if (vmEntity.getEntity(false).getClientId() <= 0)
                {
                    continue;

                }
                else
                {
                    ClientNode client = ClientsNode.instance(context)
                            .getClientForId(vmEntity.getEntity(false).getClientId());

                    // Clients unknown to the tree or not 10.0-or-later are skipped; with nasOsType
                    // 16 the client must also pass is11OrMoreRecentClient.
                    if ((client == null)
                            || (client.is100OrMoreRecentClient() == false)
                            || (nasOsType == 16 && !is11OrMoreRecentClient(vmEntity.getEntity(false).getClientId())))
                    {// OS type 16 accepts only 11.0 or later clients
                        continue;
					}                    
                    // Client name and display name come from the tree node; application, instance
                    // and app name come from the server entity.
                    InstanceEntity instance = new InstanceEntity();

                    instance.setClientId(vmEntity.getEntity(false).getClientId());
                    instance.setClientName(client.getClientName());
                    instance.setApplicationId(vmEntity.getEntity()
                            .getApplicationId());
                    instance.setAppName(vmEntity.getEntity().getAppName());
                    instance.setInstanceId(vmEntity.getEntity().getInstanceId());
                    instance.setInstanceName(vmEntity.getEntity()
                            .getInstanceName());
                    instance.setDisplayName(client.getDisplayName());
                    vsaclients.add(instance);

                    // Null clientCounts means the caller wants only the list.
                    if (clientCounts == null)
                        continue;

                    // Example: client 7 seen on two instances yields {7=2}; the first sighting
                    // inserts 1, later ones add 1.
                    if (!clientCounts.containsKey(vmEntity.getEntity(false)
                            .getClientId()))
                    {
                        clientCounts.put(vmEntity.getEntity(false).getClientId(), 1);
                    }
                    else
                    {
                        int count = clientCounts.get(vmEntity.getEntity(false)
                                .getClientId());
                        clientCounts.put(vmEntity.getEntity(false).getClientId(),
                                count + 1);
                    }
                }
            }
        }
        catch (RemoteException e)
        {
            e.printStackTrace();
        }
        return vsaclients;
    }
    
    /**
     * GetVSAConfiguredClients.
     * 
     * @param instanceType
     * @param clientCounts
     * @param nasOsType
     */
    public List<InstanceEntity> GetVSAConfiguredClients(
            String instanceType,
            HashMap<Integer, Integer> clientCounts,
            int nasOsType)
    {
        // Marked-for-delete entries are excluded.
        return GetVSAConfiguredClients(instanceType, clientCounts, nasOsType, false);
    }

    public List<VSAVirtualClientInfo> GetVSAVirtualClientsForUser(VSVendor vendor, PermissionEntity permission)
    {
        // Empty list on RemoteException; otherwise the response's list is returned as is.
        List<VSAVirtualClientInfo> virtualClients = new ArrayList<VSAVirtualClientInfo>();

        GetVSAVirtualClientsReq vsaVirtualClientsReq = new GetVSAVirtualClientsReq();
        vsaVirtualClientsReq.setPermission(permission);
        vsaVirtualClientsReq.setUser(CommCellRuntimeContext
            .instance(getContext()).getUserEntity());
        vsaVirtualClientsReq.setVendor(vendor);
        
        GetVSAVirtualClientsResponse response = null;
        try
        {
            response = (GetVSAVirtualClientsResponse) XMLServerObject
                .getInstance(getContext()).requestSPFromServer(
                    vsaVirtualClientsReq);

            virtualClients = response.getVsaVirtualClientList();
        }
        catch (RemoteException e)
        {
            e.printStackTrace();
        }

        return virtualClients;
    }

    /**
     * Returns true if NAS client is index v2
     *
     * @param clientId clientId
     * @return True if is index v2 nas.
     */
    public boolean isIndexingV2NAS(int clientId)
    {
        // Only the concrete Client type carries the flag; other IClient types, and null, give
        // false.
        IClient client = getClient(clientId);
        boolean isIndexingV2NAS = false;
        if (client instanceof Client)
        {
            isIndexingV2NAS = ((Client) client).isIndexingV2NAS();
        }
        return isIndexingV2NAS;
    }

    /**
     * Returns true if VSA client is index v2
     *
     * @param clientId clientId
     * @return True if is index v2 vsa.
     */
    public boolean isIndexingV2VSA(int clientId)
    {
        // Finds the application 106 tree node for this client through ClientsNode and reads the
        // agent's indexing flag; any missing link gives false.
        IClient client = getClient(clientId);
        boolean isIndexingV2VSA = false;
        if (client instanceof Client)
        {
            GenericEntity entity = new GenericEntity();
            entity.setClientId(client.getId());
            entity.setApplicationId(106);
            ClientsNode nodeClients =ClientsNode.instance(getContext());
            CommNetTreeNode appTypeNode = nodeClients.getTreeNodeOfAppIdItem(entity);
            if (appTypeNode instanceof ClientApplicationTypeNode
                    && ((ClientApplicationTypeNode) appTypeNode).getIdaInfo() != null
                    && ((ClientApplicationTypeNode) appTypeNode).getIdaInfo().getAgentProperties() != null)
            {
                isIndexingV2VSA = ((ClientApplicationTypeNode) appTypeNode).getIdaInfo()
                        .getAgentProperties().getIsAgentIndexingV2();
            }
        }
        return isIndexingV2VSA;
    }
   
    public static String getClientNameEx(IClient client)
    {
    	// Empty string for a null client, so callers can concatenate without a test.
    	String retName="";
    	
    	if(client!=null)
    	{
    		// Choice between display name and name follows the global
    		// Utilities.useClientDisplayName setting at call time.
    		if(Utilities.useClientDisplayName()){
    			retName=client.getDisplayName();
    		}else{
    			retName=client.getName();
    		}
    		
    		// A null name becomes an empty string and a warning is logged with the client id.
    		if(retName==null){
    			retName="";
    			Logger.instance().println(
    					Logger.WARNING,
    					"ClientsUtil.getClientNameEx() - client name (or) display name is empty for the client with id: "+client.getId());
    		}
    	}
    	
    	return retName;
    }
    
    /**
     * Gets client name or client display name based on whether show displayname is enabled or not.
     * 
     * @param clientId
     * @return client name or client display name based on whether show displayname is enabled or not.
     */
    public String getClientNameEx(int clientId)
    {
    	// A missing id yields an empty string through the null branch.
    	return getClientNameEx(getClient(clientId));
    }
 
   /**
    * Creates Client entity from client node and returns it.
    * This method send client name based on user selects client name or display name on UI.
    * 
    * @param clientNode
    * @return client enity.
    */
   public static ClientEntity getClientEntityEx(ClientNode clientNode)
   {
	   // Anonymous subclass so list and combo renderers that call toString show display name or
	   // name per the current setting; the setting is read on every call, not fixed at creation.
	   ClientEntity cEntity = new ClientEntity(){
		   public String toString()
		   {
			   if(Utilities.useClientDisplayName())
				   return getDisplayName();
			   else
			   return getClientName();
		   }
	   };
	   
	   // A null node returns an entity with no id or names set.
	   if(clientNode!=null)
	   {
		   cEntity.setClientId(clientNode.getActualId());
		   cEntity.setClientName(clientNode.getClient().getName());
		   cEntity.setDisplayName(clientNode.getClient().getDisplayName());
	   }
	   
	   return cEntity;
   }
   
   /**
    * Clients carry id, name and the supplied display name; groups carry id and name only, and
    * clientDisplayName is ignored for them.
    */
   public static GenericEntity getGenericEntityEx(ClientDetail clientDetail, String clientDisplayName){
   		GenericEntity genericEnt=null;
   		if(clientDetail.getIsClient())
   		{
   			genericEnt=new GenericEntity();
   			genericEnt.set_type_(EntityType.CLIENT_ENTITY);
   			
   			genericEnt.setClientId(clientDetail.getId());
   			genericEnt.setClientName(clientDetail.getName());
   			genericEnt.setDisplayName(clientDisplayName);
   		}else
   		{
   			genericEnt=new GenericEntity();
   			genericEnt.set_type_(EntityType.CLIENT_GROUP_ENTITY);
   			genericEnt.setClientGroupId(clientDetail.getId());
   			genericEnt.setClientGroupName(clientDetail.getName());
   		}
   		
   		return genericEnt; 
	}
     
   /**
    * Wraps the cached Client in a ClientNode whose toString follows the display-name setting on
    * each call.
    */
   public static ClientNode getClientNodeEx(IContext context, Client client)
   {
	   ClientNode clientNode = new ClientNode(context, client.getName(), client.getId(), client)
	   {
		   public String toString()
		   {
			   if(Utilities.useClientDisplayName())
				   return getDisplayName();
			   else
			   return getClientName();
		   }
	   };
	   
	   return clientNode;
   }
   
   /**
    * Same toString behaviour, for nodes built from name, display name and id without a cached
    * Client.
    */
   public static ClientNode getClientNodeEx(IContext context, String name,String displayName,int id)
   {
	   ClientNode clientNode = new ClientNode(context, name, displayName, id)
	   {
		   public String toString()
		   {
			   if(Utilities.useClientDisplayName())
				   return getDisplayName();
			   else
			   return getClientName();
		   }
	   };
	   
	   return clientNode;
   }
   
   public boolean showViewLogsOption(int clientId){
       // Stays false unless the client exists, edge drive is enabled or the client is not an edge
       // drive client, and the client is not NAS.
       IClient client = getClient(clientId);
       boolean showViewLogs =false;
	   if(null != client)
	   {     
	       
	       if((Utilities.isEdgeDriveEnabled()) || (!client.isEdgeDriveClient()))
	       {  
	           if(!client.isNasClient())
	           {
	               showViewLogs = true;
	               // A client with no package that is not virtual cannot show logs.
	               if((client.isCommCellPackageAbsent()
						&& !(isVirtual(clientId)))
	                   && (!client.isNasClient()))
	               {
	                  showViewLogs=false;
	               }
	               
		           // Version ids below 9 are excluded; for example version 8 gives false even when
		           // every other test passed.
		           if(client.getVersionId() < 9) 
				   { 
		               showViewLogs=false;
		           } 
		          
	           }
	           
	       }

	   }
	   return showViewLogs;
   }
   
   public static boolean isIndexingV2ExchDB(IContext context, int clientId, int appId){
       // Asks the server whether indexing V2 is enabled for this client and application type.
       GetIndexingV2EnabledReq req = new GetIndexingV2EnabledReq();
       req.setClientId(clientId);
       req.setAppTypeId(appId);
       GetIndexingV2EnabledResp response = null;
       boolean isIndV2Enabled = false;
       try 
       {
           response = (GetIndexingV2EnabledResp) XMLServerObject.getInstance(context).requestSPFromServer(req);
           // Only the value 1 means enabled; a RemoteException leaves the result false.
           isIndV2Enabled = (response.getIsEnabled() == 1);
       }
       catch (RemoteException e)
       {
           e.printStackTrace();
       }
       
       return isIndV2Enabled;
   }
  
}
