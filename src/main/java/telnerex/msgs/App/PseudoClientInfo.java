package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ArrayEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: PseudoClientInfo Java Class definition</p>
*/

@Id(10058647)
@TagId(30)
public class PseudoClientInfo extends PseudoClientsInfo implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String VIRTUAL_SERVER_CLIENT_PROPERTIES = "virtualServerClientProperties";
        String CLIENT_TYPE = "clientType";
        String CLIENT_APP_TYPE = "clientAppType";
        String REFERENCE_COPY_CLIENT_PROPERTIES = "referenceCopyClientProperties";
        String EDGE_DRIVE_PSEUDO_CLIENT_PROPERTIES = "edgeDrivePseudoClientProperties";
        String CLOUD_CLONNECTOR_PROPERTIES = "cloudClonnectorProperties";
        String SHAREPOINT_PSEUDO_CLIENT_PROPERTIES = "sharepointPseudoClientProperties";
        String OPEN_VMS_PROPERTIES = "openVMSProperties";
        String IBMI_INSTALL_OPTIONS = "ibmiInstallOptions";
        String DISTRIBUTED_CLUSTER_INSTANCE_PROPERTIES = "distributedClusterInstanceProperties";
        String INDEX_SERVER_PROPERTIES = "indexServerProperties";
        String NAS_CLUSTER_PROPERTIES = "nasClusterProperties";
        String FILE_SERVER_INFO = "fileServerInfo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef VirtualServerClientProperties = new BinaryFieldDef(Fields.VIRTUAL_SERVER_CLIENT_PROPERTIES, "", "", 507214220, "VirtualServerClientProperties", 0, 0, 0, false, false, false, true, 0, 3672492, false, false);
        BinaryFieldDef ClientType = new BinaryFieldDef(Fields.CLIENT_TYPE, "", "", 512226757, "ClientType", 0, 0, 0, false, true, false, false, 0, 11934117, false, false);
        BinaryFieldDef ClientAppType = new BinaryFieldDef(Fields.CLIENT_APP_TYPE, "", "", 509185680, "ClientAppType", 0, 0, 0, false, true, false, false, 0, 12213936, false, false);
        BinaryFieldDef ReferenceCopyClientProperties = new BinaryFieldDef(Fields.REFERENCE_COPY_CLIENT_PROPERTIES, "", "", 518919358, "ReferenceCopyClientProperties", 0, 0, 0, false, false, false, true, 0, 15377630, false, false);
        BinaryFieldDef EdgeDrivePseudoClientProperties = new BinaryFieldDef(Fields.EDGE_DRIVE_PSEUDO_CLIENT_PROPERTIES, "", "", 504318793, "EdgeDrivePseudoClientProperties", 0, 0, 0, false, false, false, true, 0, 2642793, false, false);
        BinaryFieldDef CloudClonnectorProperties = new BinaryFieldDef(Fields.CLOUD_CLONNECTOR_PROPERTIES, "", "", 514499860, "CloudConnectorPseudoClientProperties", 0, 0, 0, false, false, false, true, 0, 1072571, false, false);
        BinaryFieldDef SharepointPseudoClientProperties = new BinaryFieldDef(Fields.SHAREPOINT_PSEUDO_CLIENT_PROPERTIES, "", "", 504136621, "SharePointPseudoClientProperties", 0, 0, 0, false, false, false, true, 0, 3577773, false, false);
        BinaryFieldDef OpenVMSProperties = new BinaryFieldDef(Fields.OPEN_VMS_PROPERTIES, "", "", 508718245, "OpenVMSProperties", 0, 0, 0, false, false, false, true, 0, 9317573, false, false);
        BinaryFieldDef IbmiInstallOptions = new BinaryFieldDef(Fields.IBMI_INSTALL_OPTIONS, "", "", 514928342, "IBMiClientInstallerOptions", 0, 0, 0, false, false, false, true, 0, 6363224, false, false);
        BinaryFieldDef DistributedClusterInstanceProperties = new BinaryFieldDef(Fields.DISTRIBUTED_CLUSTER_INSTANCE_PROPERTIES, "", "", 509769215, "DistributedClusterInstanceProperties", 0, 0, 0, false, false, false, true, 0, 4817375, false, false);
        BinaryFieldDef IndexServerProperties = new BinaryFieldDef(Fields.INDEX_SERVER_PROPERTIES, "", "", 511080872, "IndexServerProperties", 0, 0, 0, false, false, false, true, 0, 9775560, false, false);
        BinaryFieldDef NasClusterProperties = new BinaryFieldDef(Fields.NAS_CLUSTER_PROPERTIES, "", "", 515014061, "NASClusterProperties", 0, 0, 0, false, false, false, true, 0, 7718285, false, false);
        BinaryFieldDef FileServerInfo = new BinaryFieldDef(Fields.FILE_SERVER_INFO, "", "", 308675452, "ArrayEntity", 0, 0, 0, false, false, false, true, 0, 4183341, false, false);
    }

    protected VirtualServerClientProperties  virtualServerClientProperties = null;
    protected ClientType  clientType = null;
    protected ClientAppType  clientAppType = null;
    protected ReferenceCopyClientProperties  referenceCopyClientProperties = null;
    protected EdgeDrivePseudoClientProperties  edgeDrivePseudoClientProperties = null;
    protected CloudConnectorPseudoClientProperties  cloudClonnectorProperties = null;
    protected SharePointPseudoClientProperties  sharepointPseudoClientProperties = null;
    protected OpenVMSProperties  openVMSProperties = null;
    protected IBMiClientInstallerOptions  ibmiInstallOptions = null;
    protected DistributedClusterInstanceProperties  distributedClusterInstanceProperties = null;
    protected IndexServerProperties  indexServerProperties = null;
    protected NASClusterProperties  nasClusterProperties = null;
    protected ArrayEntity  fileServerInfo = null;

    public PseudoClientInfo()
    {
    }

   /**
    *Gets the value of the 'VirtualServerClientProperties' property.
    */ 
    public VirtualServerClientProperties getVirtualServerClientProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getVirtualServerClientProperties();
        }
        else{
            return virtualServerClientProperties;
        }
    }

   /**
    *Gets the value of the 'VirtualServerClientProperties' property.
    */      
    public VirtualServerClientProperties getVirtualServerClientProperties()
    {
        if(virtualServerClientProperties == null)
        {
            virtualServerClientProperties = new VirtualServerClientProperties();
        }
        return virtualServerClientProperties;
    }

   /**
    *Sets the value of the 'VirtualServerClientProperties' property.
    */   
    public void setVirtualServerClientProperties(VirtualServerClientProperties virtualServerClientProperties)
    {
VirtualServerClientProperties _oldVirtualServerClientProperties = this.virtualServerClientProperties;
        this.virtualServerClientProperties = virtualServerClientProperties;
        firePropertyChange(Fields.VIRTUAL_SERVER_CLIENT_PROPERTIES, _oldVirtualServerClientProperties, this.virtualServerClientProperties); 
    }

   /**
    *Gets the value of the 'ClientType' property.
    */ 
    public ClientType getClientType(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientType();
        }
        else{
            return clientType;
        }
    }

   /**
    *Gets the value of the 'ClientType' property.
    */      
    public ClientType getClientType()
    {
        return clientType;
    }

   /**
    *Sets the value of the 'ClientType' property.
    */   
    public void setClientType(ClientType clientType)
    {
ClientType _oldClientType = this.clientType;
        this.clientType = clientType;
        firePropertyChange(Fields.CLIENT_TYPE, _oldClientType, this.clientType); 
    }

   /**
    *Gets the value of the 'ClientAppType' property.
    */ 
    public ClientAppType getClientAppType(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientAppType();
        }
        else{
            return clientAppType;
        }
    }

   /**
    *Gets the value of the 'ClientAppType' property.
    */      
    public ClientAppType getClientAppType()
    {
        return clientAppType;
    }

   /**
    *Sets the value of the 'ClientAppType' property.
    */   
    public void setClientAppType(ClientAppType clientAppType)
    {
ClientAppType _oldClientAppType = this.clientAppType;
        this.clientAppType = clientAppType;
        firePropertyChange(Fields.CLIENT_APP_TYPE, _oldClientAppType, this.clientAppType); 
    }

   /**
    *Gets the value of the 'ReferenceCopyClientProperties' property.
    */ 
    public ReferenceCopyClientProperties getReferenceCopyClientProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getReferenceCopyClientProperties();
        }
        else{
            return referenceCopyClientProperties;
        }
    }

   /**
    *Gets the value of the 'ReferenceCopyClientProperties' property.
    */      
    public ReferenceCopyClientProperties getReferenceCopyClientProperties()
    {
        if(referenceCopyClientProperties == null)
        {
            referenceCopyClientProperties = new ReferenceCopyClientProperties();
        }
        return referenceCopyClientProperties;
    }

   /**
    *Sets the value of the 'ReferenceCopyClientProperties' property.
    */   
    public void setReferenceCopyClientProperties(ReferenceCopyClientProperties referenceCopyClientProperties)
    {
ReferenceCopyClientProperties _oldReferenceCopyClientProperties = this.referenceCopyClientProperties;
        this.referenceCopyClientProperties = referenceCopyClientProperties;
        firePropertyChange(Fields.REFERENCE_COPY_CLIENT_PROPERTIES, _oldReferenceCopyClientProperties, this.referenceCopyClientProperties); 
    }

   /**
    *Gets the value of the 'EdgeDrivePseudoClientProperties' property.
    */ 
    public EdgeDrivePseudoClientProperties getEdgeDrivePseudoClientProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getEdgeDrivePseudoClientProperties();
        }
        else{
            return edgeDrivePseudoClientProperties;
        }
    }

   /**
    *Gets the value of the 'EdgeDrivePseudoClientProperties' property.
    */      
    public EdgeDrivePseudoClientProperties getEdgeDrivePseudoClientProperties()
    {
        if(edgeDrivePseudoClientProperties == null)
        {
            edgeDrivePseudoClientProperties = new EdgeDrivePseudoClientProperties();
        }
        return edgeDrivePseudoClientProperties;
    }

   /**
    *Sets the value of the 'EdgeDrivePseudoClientProperties' property.
    */   
    public void setEdgeDrivePseudoClientProperties(EdgeDrivePseudoClientProperties edgeDrivePseudoClientProperties)
    {
EdgeDrivePseudoClientProperties _oldEdgeDrivePseudoClientProperties = this.edgeDrivePseudoClientProperties;
        this.edgeDrivePseudoClientProperties = edgeDrivePseudoClientProperties;
        firePropertyChange(Fields.EDGE_DRIVE_PSEUDO_CLIENT_PROPERTIES, _oldEdgeDrivePseudoClientProperties, this.edgeDrivePseudoClientProperties); 
    }

   /**
    *Gets the value of the 'CloudClonnectorProperties' property.
    */ 
    public CloudConnectorPseudoClientProperties getCloudClonnectorProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getCloudClonnectorProperties();
        }
        else{
            return cloudClonnectorProperties;
        }
    }

   /**
    *Gets the value of the 'CloudClonnectorProperties' property.
    */      
    public CloudConnectorPseudoClientProperties getCloudClonnectorProperties()
    {
        if(cloudClonnectorProperties == null)
        {
            cloudClonnectorProperties = new CloudConnectorPseudoClientProperties();
        }
        return cloudClonnectorProperties;
    }

   /**
    *Sets the value of the 'CloudClonnectorProperties' property.
    */   
    public void setCloudClonnectorProperties(CloudConnectorPseudoClientProperties cloudClonnectorProperties)
    {
CloudConnectorPseudoClientProperties _oldCloudClonnectorProperties = this.cloudClonnectorProperties;
        this.cloudClonnectorProperties = cloudClonnectorProperties;
        firePropertyChange(Fields.CLOUD_CLONNECTOR_PROPERTIES, _oldCloudClonnectorProperties, this.cloudClonnectorProperties); 
    }

   /**
    *Gets the value of the 'SharepointPseudoClientProperties' property.
    */ 
    public SharePointPseudoClientProperties getSharepointPseudoClientProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getSharepointPseudoClientProperties();
        }
        else{
            return sharepointPseudoClientProperties;
        }
    }

   /**
    *Gets the value of the 'SharepointPseudoClientProperties' property.
    */      
    public SharePointPseudoClientProperties getSharepointPseudoClientProperties()
    {
        if(sharepointPseudoClientProperties == null)
        {
            sharepointPseudoClientProperties = new SharePointPseudoClientProperties();
        }
        return sharepointPseudoClientProperties;
    }

   /**
    *Sets the value of the 'SharepointPseudoClientProperties' property.
    */   
    public void setSharepointPseudoClientProperties(SharePointPseudoClientProperties sharepointPseudoClientProperties)
    {
        SharePointPseudoClientProperties _oldSharepointPseudoClientProperties = this.sharepointPseudoClientProperties;
        this.sharepointPseudoClientProperties = sharepointPseudoClientProperties;
        firePropertyChange(Fields.SHAREPOINT_PSEUDO_CLIENT_PROPERTIES, _oldSharepointPseudoClientProperties, this.sharepointPseudoClientProperties); 
    }

   /**
    *Gets the value of the 'OpenVMSProperties' property.
    */ 
    public OpenVMSProperties getOpenVMSProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getOpenVMSProperties();
        }
        else{
            return openVMSProperties;
        }
    }

   /**
    *Gets the value of the 'OpenVMSProperties' property.
    */      
    public OpenVMSProperties getOpenVMSProperties()
    {
        if(openVMSProperties == null)
        {
            openVMSProperties = new OpenVMSProperties();
        }
        return openVMSProperties;
    }

   /**
    *Sets the value of the 'OpenVMSProperties' property.
    */   
    public void setOpenVMSProperties(OpenVMSProperties openVMSProperties)
    {
        OpenVMSProperties _oldOpenVMSProperties = this.openVMSProperties;
        this.openVMSProperties = openVMSProperties;
        firePropertyChange(Fields.OPEN_VMS_PROPERTIES, _oldOpenVMSProperties, this.openVMSProperties); 
    }

   /**
    *Gets the value of the 'IbmiInstallOptions' property.
    */ 
    public IBMiClientInstallerOptions getIbmiInstallOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getIbmiInstallOptions();
        }
        else{
            return ibmiInstallOptions;
        }
    }

   /**
    *Gets the value of the 'IbmiInstallOptions' property.
    */      
    public IBMiClientInstallerOptions getIbmiInstallOptions()
    {
        if(ibmiInstallOptions == null)
        {
            ibmiInstallOptions = new IBMiClientInstallerOptions();
        }
        return ibmiInstallOptions;
    }

   /**
    *Sets the value of the 'IbmiInstallOptions' property.
    */   
    public void setIbmiInstallOptions(IBMiClientInstallerOptions ibmiInstallOptions)
    {
        IBMiClientInstallerOptions _oldIbmiInstallOptions = this.ibmiInstallOptions;
        this.ibmiInstallOptions = ibmiInstallOptions;
        firePropertyChange(Fields.IBMI_INSTALL_OPTIONS, _oldIbmiInstallOptions, this.ibmiInstallOptions); 
    }

   /**
    *Gets the value of the 'DistributedClusterInstanceProperties' property.
    */ 
    public DistributedClusterInstanceProperties getDistributedClusterInstanceProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getDistributedClusterInstanceProperties();
        }
        else{
            return distributedClusterInstanceProperties;
        }
    }

   /**
    *Gets the value of the 'DistributedClusterInstanceProperties' property.
    */      
    public DistributedClusterInstanceProperties getDistributedClusterInstanceProperties()
    {
        if(distributedClusterInstanceProperties == null)
        {
            distributedClusterInstanceProperties = new DistributedClusterInstanceProperties();
        }
        return distributedClusterInstanceProperties;
    }

   /**
    *Sets the value of the 'DistributedClusterInstanceProperties' property.
    */   
    public void setDistributedClusterInstanceProperties(DistributedClusterInstanceProperties distributedClusterInstanceProperties)
    {
DistributedClusterInstanceProperties _oldDistributedClusterInstanceProperties = this.distributedClusterInstanceProperties;
        this.distributedClusterInstanceProperties = distributedClusterInstanceProperties;
        firePropertyChange(Fields.DISTRIBUTED_CLUSTER_INSTANCE_PROPERTIES, _oldDistributedClusterInstanceProperties, this.distributedClusterInstanceProperties); 
    }

   /**
    *Gets the value of the 'IndexServerProperties' property.
    */ 
    public IndexServerProperties getIndexServerProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getIndexServerProperties();
        }
        else{
            return indexServerProperties;
        }
    }

   /**
    *Gets the value of the 'IndexServerProperties' property.
    */      
    public IndexServerProperties getIndexServerProperties()
    {
        if(indexServerProperties == null)
        {
            indexServerProperties = new IndexServerProperties();
        }
        return indexServerProperties;
    }

   /**
    *Sets the value of the 'IndexServerProperties' property.
    */   
    public void setIndexServerProperties(IndexServerProperties indexServerProperties)
    {
IndexServerProperties _oldIndexServerProperties = this.indexServerProperties;
        this.indexServerProperties = indexServerProperties;
        firePropertyChange(Fields.INDEX_SERVER_PROPERTIES, _oldIndexServerProperties, this.indexServerProperties); 
    }

   /**
    *Gets the value of the 'NasClusterProperties' property.
    */ 
    public NASClusterProperties getNasClusterProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getNasClusterProperties();
        }
        else{
            return nasClusterProperties;
        }
    }

   /**
    *Gets the value of the 'NasClusterProperties' property.
    */      
    public NASClusterProperties getNasClusterProperties()
    {
        if(nasClusterProperties == null)
        {
            nasClusterProperties = new NASClusterProperties();
        }
        return nasClusterProperties;
    }

   /**
    *Sets the value of the 'NasClusterProperties' property.
    */   
    public void setNasClusterProperties(NASClusterProperties nasClusterProperties)
    {
        NASClusterProperties _oldNasClusterProperties = this.nasClusterProperties;
        this.nasClusterProperties = nasClusterProperties;
        firePropertyChange(Fields.NAS_CLUSTER_PROPERTIES, _oldNasClusterProperties, this.nasClusterProperties); 
    }

   /**
    *Gets the value of the 'FileServerInfo' property.
    */ 
    public ArrayEntity getFileServerInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getFileServerInfo();
        }
        else{
            return fileServerInfo;
        }
    }

   /**
    *Gets the value of the 'FileServerInfo' property.
    */      
    public ArrayEntity getFileServerInfo()
    {
        if(fileServerInfo == null)
        {
            fileServerInfo = new ArrayEntity();
        }
        return fileServerInfo;
    }

   /**
    *Sets the value of the 'FileServerInfo' property.
    */   
    public void setFileServerInfo(ArrayEntity fileServerInfo)
    {
        ArrayEntity _oldFileServerInfo = this.fileServerInfo;
        this.fileServerInfo = fileServerInfo;
        firePropertyChange(Fields.FILE_SERVER_INFO, _oldFileServerInfo, this.fileServerInfo); 
    }

   /**
    *Gets the names of the fields declared in the PSEUDOCLIENTINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.VIRTUAL_SERVER_CLIENT_PROPERTIES);
        allFields.add(Fields.CLIENT_TYPE);
        allFields.add(Fields.CLIENT_APP_TYPE);
        allFields.add(Fields.REFERENCE_COPY_CLIENT_PROPERTIES);
        allFields.add(Fields.EDGE_DRIVE_PSEUDO_CLIENT_PROPERTIES);
        allFields.add(Fields.CLOUD_CLONNECTOR_PROPERTIES);
        allFields.add(Fields.SHAREPOINT_PSEUDO_CLIENT_PROPERTIES);
        allFields.add(Fields.OPEN_VMS_PROPERTIES);
        allFields.add(Fields.IBMI_INSTALL_OPTIONS);
        allFields.add(Fields.DISTRIBUTED_CLUSTER_INSTANCE_PROPERTIES);
        allFields.add(Fields.INDEX_SERVER_PROPERTIES);
        allFields.add(Fields.NAS_CLUSTER_PROPERTIES);
        allFields.add(Fields.FILE_SERVER_INFO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the PSEUDOCLIENTINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.VirtualServerClientProperties);
        fDefList.add(FieldDefs.ClientType);
        fDefList.add(FieldDefs.ClientAppType);
        fDefList.add(FieldDefs.ReferenceCopyClientProperties);
        fDefList.add(FieldDefs.EdgeDrivePseudoClientProperties);
        fDefList.add(FieldDefs.CloudClonnectorProperties);
        fDefList.add(FieldDefs.SharepointPseudoClientProperties);
        fDefList.add(FieldDefs.OpenVMSProperties);
        fDefList.add(FieldDefs.IbmiInstallOptions);
        fDefList.add(FieldDefs.DistributedClusterInstanceProperties);
        fDefList.add(FieldDefs.IndexServerProperties);
        fDefList.add(FieldDefs.NasClusterProperties);
        fDefList.add(FieldDefs.FileServerInfo);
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
                if (id == 9775560)
                    return FieldDefs.IndexServerProperties;
                if (id == 15377630)
                    return FieldDefs.ReferenceCopyClientProperties;
            case 1:
                if (id == 1072571)
                    return FieldDefs.CloudClonnectorProperties;
                if (id == 4183341)
                    return FieldDefs.FileServerInfo;
            case 2:
                if (id == 3672492)
                    return FieldDefs.VirtualServerClientProperties;
            case 3:
                if (id == 2642793)
                    return FieldDefs.EdgeDrivePseudoClientProperties;
                if (id == 3577773)
                    return FieldDefs.SharepointPseudoClientProperties;
                if (id == 9317573)
                    return FieldDefs.OpenVMSProperties;
            case 4:
                if (id == 6363224)
                    return FieldDefs.IbmiInstallOptions;
            case 5:
                if (id == 4817375)
                    return FieldDefs.DistributedClusterInstanceProperties;
                if (id == 7718285)
                    return FieldDefs.NasClusterProperties;
            case 6:
                if (id == 12213936)
                    return FieldDefs.ClientAppType;
            case 7:
                if (id == 11934117)
                    return FieldDefs.ClientType;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10058647;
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
            case 0:
                if (id == 9775560)
                        return this.indexServerProperties;
                if (id == 15377630)
                        return this.referenceCopyClientProperties;
            case 1:
                if (id == 1072571)
                        return this.cloudClonnectorProperties;
                if (id == 4183341)
                        return this.fileServerInfo;
            case 2:
                if (id == 3672492)
                        return this.virtualServerClientProperties;
            case 3:
                if (id == 2642793)
                        return this.edgeDrivePseudoClientProperties;
                if (id == 3577773)
                        return this.sharepointPseudoClientProperties;
                if (id == 9317573)
                        return this.openVMSProperties;
            case 4:
                if (id == 6363224)
                        return this.ibmiInstallOptions;
            case 5:
                if (id == 4817375)
                        return this.distributedClusterInstanceProperties;
                if (id == 7718285)
                        return this.nasClusterProperties;
            case 6:
                if (id == 12213936)
                        return this.clientAppType;
            case 7:
                if (id == 11934117)
                        return this.clientType;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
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
                if (id == 9775560)
                {
                    this.indexServerProperties = (IndexServerProperties)value;
                    return;
                }
                if (id == 15377630)
                {
                    this.referenceCopyClientProperties = (ReferenceCopyClientProperties)value;
                    return;
                }
            case 1:
                if (id == 1072571)
                {
                    this.cloudClonnectorProperties = (CloudConnectorPseudoClientProperties)value;
                    return;
                }
                if (id == 4183341)
                {
                    this.fileServerInfo = (ArrayEntity)value;
                    return;
                }
            case 2:
                if (id == 3672492)
                {
                    this.virtualServerClientProperties = (VirtualServerClientProperties)value;
                    return;
                }
            case 3:
                if (id == 2642793)
                {
                    this.edgeDrivePseudoClientProperties = (EdgeDrivePseudoClientProperties)value;
                    return;
                }
                if (id == 3577773)
                {
                    this.sharepointPseudoClientProperties = (SharePointPseudoClientProperties)value;
                    return;
                }
                if (id == 9317573)
                {
                    this.openVMSProperties = (OpenVMSProperties)value;
                    return;
                }
            case 4:
                if (id == 6363224)
                {
                    this.ibmiInstallOptions = (IBMiClientInstallerOptions)value;
                    return;
                }
            case 5:
                if (id == 4817375)
                {
                    this.distributedClusterInstanceProperties = (DistributedClusterInstanceProperties)value;
                    return;
                }
                if (id == 7718285)
                {
                    this.nasClusterProperties = (NASClusterProperties)value;
                    return;
                }
            case 6:
                if (id == 12213936)
                {
                    this.clientAppType = (ClientAppType)value;
                    return;
                }
            case 7:
                if (id == 11934117)
                {
                    this.clientType = (ClientType)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
