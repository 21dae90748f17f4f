package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.MediaAgentEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DetectNDMPServerRequest Java Class definition</p>
*/

@Id(16080912)
@TagId(30)
public class DetectNDMPServerRequest extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String NDMP_SERVER_DETAILS = "ndmpServerDetails";
        String LISTEN_PORT = "listenPort";
        String VENDOR_TYPE = "vendorType";
        String DETECT_MEDIA_AGENT = "detectMediaAgent";
        String CLIENT_ID = "clientId";
        String PLAN_ID = "planId";
        String BACKUP_DATA_ACCESS_NODES = "backupDataAccessNodes";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef NdmpServerDetails = new BinaryFieldDef(Fields.NDMP_SERVER_DETAILS, "", "", 510194726, "NDMPServerDetails", 0, 0, 0, false, false, false, true, 0, 453670, false, false);
        BinaryFieldDef ListenPort = new BinaryFieldDef(Fields.LISTEN_PORT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1367784, false, false);
        BinaryFieldDef VendorType = new BinaryFieldDef(Fields.VENDOR_TYPE, "", "", 506765506, "VendorType", 0, 0, 0, false, true, false, false, 0, 6472866, false, false);
        BinaryFieldDef DetectMediaAgent = new BinaryFieldDef(Fields.DETECT_MEDIA_AGENT, "", "", 315973860, "MediaAgentEntity", 0, 0, 0, false, false, false, true, 0, 13993092, false, false);
        BinaryFieldDef ClientId = new BinaryFieldDef(Fields.CLIENT_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 2438726, false, false);
        BinaryFieldDef PlanId = new BinaryFieldDef(Fields.PLAN_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4091428, false, false);
        BinaryFieldDef BackupDataAccessNodes = new BinaryFieldDef(Fields.BACKUP_DATA_ACCESS_NODES, "", "", 311168122, "GenericEntity", 0, 0, 0, true, false, false, true, 0, 2104193, false, false);
    }

    protected NDMPServerDetails  ndmpServerDetails = null;
    protected Integer  listenPort = null;
    protected VendorType  vendorType = null;
    protected MediaAgentEntity  detectMediaAgent = null;
    protected Long  clientId = null;
    protected Integer  planId = null;
    protected List<GenericEntity>  backupDataAccessNodes = null;

    public DetectNDMPServerRequest()
    {
    }

   /**
    *Gets the value of the 'NdmpServerDetails' property.
    */ 
    public NDMPServerDetails getNdmpServerDetails(boolean checkNull)
    {
        if(checkNull)
        {
            return getNdmpServerDetails();
        }
        else{
            return ndmpServerDetails;
        }
    }

   /**
    *Gets the value of the 'NdmpServerDetails' property.
    */      
    public NDMPServerDetails getNdmpServerDetails()
    {
        if(ndmpServerDetails == null)
        {
            ndmpServerDetails = new NDMPServerDetails();
        }
        return ndmpServerDetails;
    }

   /**
    *Sets the value of the 'NdmpServerDetails' property.
    */   
    public void setNdmpServerDetails(NDMPServerDetails ndmpServerDetails)
    {
        NDMPServerDetails _oldNdmpServerDetails = this.ndmpServerDetails;
        this.ndmpServerDetails = ndmpServerDetails;
        firePropertyChange(Fields.NDMP_SERVER_DETAILS, _oldNdmpServerDetails, this.ndmpServerDetails); 
    }

   /**
    *Gets the value of the 'ListenPort' property.
    */ 
    public Integer getListenPort(boolean checkNull)
    {
        if(checkNull)
        {
            return getListenPort();
        }
        else{
            return listenPort;
        }
    }

   /**
    *Gets the value of the 'ListenPort' property.
    */      
    public int getListenPort()
    {
        if(listenPort == null)
        {
            listenPort = 0;
        }
        return listenPort;
    }

   /**
    *Sets the value of the 'ListenPort' property.
    */   
    public void setListenPort(int listenPort)
    {
        Integer _oldListenPort = this.listenPort;
        this.listenPort = listenPort;
        firePropertyChange(Fields.LISTEN_PORT, _oldListenPort, this.listenPort); 
    }

   /**
    *Gets the value of the 'VendorType' property.
    */ 
    public VendorType getVendorType(boolean checkNull)
    {
        if(checkNull)
        {
            return getVendorType();
        }
        else{
            return vendorType;
        }
    }

   /**
    *Gets the value of the 'VendorType' property.
    */      
    public VendorType getVendorType()
    {
        return vendorType;
    }

   /**
    *Sets the value of the 'VendorType' property.
    */   
    public void setVendorType(VendorType vendorType)
    {
        VendorType _oldVendorType = this.vendorType;
        this.vendorType = vendorType;
        firePropertyChange(Fields.VENDOR_TYPE, _oldVendorType, this.vendorType); 
    }

   /**
    *Gets the value of the 'DetectMediaAgent' property.
    */ 
    public MediaAgentEntity getDetectMediaAgent(boolean checkNull)
    {
        if(checkNull)
        {
            return getDetectMediaAgent();
        }
        else{
            return detectMediaAgent;
        }
    }

   /**
    *Gets the value of the 'DetectMediaAgent' property.
    */      
    public MediaAgentEntity getDetectMediaAgent()
    {
        if(detectMediaAgent == null)
        {
            detectMediaAgent = new MediaAgentEntity();
        }
        return detectMediaAgent;
    }

   /**
    *Sets the value of the 'DetectMediaAgent' property.
    */   
    public void setDetectMediaAgent(MediaAgentEntity detectMediaAgent)
    {
        MediaAgentEntity _oldDetectMediaAgent = this.detectMediaAgent;
        this.detectMediaAgent = detectMediaAgent;
        firePropertyChange(Fields.DETECT_MEDIA_AGENT, _oldDetectMediaAgent, this.detectMediaAgent); 
    }

   /**
    *Gets the value of the 'ClientId' property.
    */ 
    public Long getClientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientId();
        }
        else{
            return clientId;
        }
    }

   /**
    *Gets the value of the 'ClientId' property.
    */      
    public long getClientId()
    {
        if(clientId == null)
        {
            clientId = 0L;
        }
        return clientId;
    }

   /**
    *Sets the value of the 'ClientId' property.
    */   
    public void setClientId(long clientId)
    {
        Long _oldClientId = this.clientId;
        this.clientId = clientId;
        firePropertyChange(Fields.CLIENT_ID, _oldClientId, this.clientId); 
    }

   /**
    *Gets the value of the 'PlanId' property.
    */ 
    public Integer getPlanId(boolean checkNull)
    {
        if(checkNull)
        {
            return getPlanId();
        }
        else{
            return planId;
        }
    }

   /**
    *Gets the value of the 'PlanId' property.
    */      
    public int getPlanId()
    {
        if(planId == null)
        {
            planId = 0;
        }
        return planId;
    }

   /**
    *Sets the value of the 'PlanId' property.
    */   
    public void setPlanId(int planId)
    {
        Integer _oldPlanId = this.planId;
        this.planId = planId;
        firePropertyChange(Fields.PLAN_ID, _oldPlanId, this.planId); 
    }

   /**
    *Gets the value of the 'BackupDataAccessNodes' property.
    */ 
    public List<GenericEntity> getBackupDataAccessNodes(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupDataAccessNodes();
        }
        else{
            return backupDataAccessNodes;
        }
    }

   /**
    *Gets the value of the 'BackupDataAccessNodes' property.
    */      
    public List<GenericEntity> getBackupDataAccessNodes()
    {
        if(backupDataAccessNodes == null)
        {
            backupDataAccessNodes = new ArrayList<GenericEntity>();
        }
        return backupDataAccessNodes;
    }

   /**
    *Sets the value of the 'BackupDataAccessNodes' property.
    */   
    public void setBackupDataAccessNodes(List<GenericEntity> backupDataAccessNodes)
    {
        List<GenericEntity> _oldBackupDataAccessNodes = this.backupDataAccessNodes;
        this.backupDataAccessNodes = backupDataAccessNodes;
        firePropertyChange(Fields.BACKUP_DATA_ACCESS_NODES, _oldBackupDataAccessNodes, this.backupDataAccessNodes); 
    }

   /**
    *Gets the names of the fields declared in the DETECTNDMPSERVERREQUEST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.NDMP_SERVER_DETAILS);
        allFields.add(Fields.LISTEN_PORT);
        allFields.add(Fields.VENDOR_TYPE);
        allFields.add(Fields.DETECT_MEDIA_AGENT);
        allFields.add(Fields.CLIENT_ID);
        allFields.add(Fields.PLAN_ID);
        allFields.add(Fields.BACKUP_DATA_ACCESS_NODES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DETECTNDMPSERVERREQUEST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.NdmpServerDetails);
        fDefList.add(FieldDefs.ListenPort);
        fDefList.add(FieldDefs.VendorType);
        fDefList.add(FieldDefs.DetectMediaAgent);
        fDefList.add(FieldDefs.ClientId);
        fDefList.add(FieldDefs.PlanId);
        fDefList.add(FieldDefs.BackupDataAccessNodes);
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
                if (id == 453670)
                    return FieldDefs.NdmpServerDetails;
            case 2:
                if (id == 13993092)
                    return FieldDefs.DetectMediaAgent;
            case 3:
                if (id == 2104193)
                    return FieldDefs.BackupDataAccessNodes;
            case 4:
                if (id == 1367784)
                    return FieldDefs.ListenPort;
            case 6:
                if (id == 2438726)
                    return FieldDefs.ClientId;
                if (id == 6472866)
                    return FieldDefs.VendorType;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 4091428)
                    return FieldDefs.PlanId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16080912;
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
                if (id == 453670)
                        return this.ndmpServerDetails;
            case 2:
                if (id == 13993092)
                        return this.detectMediaAgent;
            case 3:
                if (id == 2104193)
                        return this.backupDataAccessNodes;
            case 4:
                if (id == 1367784)
                        return this.listenPort;
            case 6:
                if (id == 2438726)
                        return this.clientId;
                if (id == 6472866)
                        return this.vendorType;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 4091428)
                        return this.planId;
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
                if (id == 453670)
                {
                    this.ndmpServerDetails = (NDMPServerDetails)value;
                    return;
                }
            case 2:
                if (id == 13993092)
                {
                    this.detectMediaAgent = (MediaAgentEntity)value;
                    return;
                }
            case 3:
                if (id == 2104193)
                {
                    this.backupDataAccessNodes = (List)value;
                    return;
                }
            case 4:
                if (id == 1367784)
                {
                    this.listenPort = (Integer)value;
                    return;
                }
            case 6:
                if (id == 2438726)
                {
                    this.clientId = (Long)value;
                    return;
                }
                if (id == 6472866)
                {
                    this.vendorType = (VendorType)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 4091428)
                {
                    this.planId = (Integer)value;
                    return;
                }
        }
    }
}
