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
* <p>Description: IndexServerProperties Java Class definition</p>
*/

@Id(7764392)
@TagId(30)
public class IndexServerProperties extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String INDEX_SERVER_CLIENTS = "indexServerClients";
        String STATUS = "status";
        String NODE_META_INFOS = "nodeMetaInfos";
        String CLOUD_SERVER_TYPE = "cloudServerType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IndexServerClients = new BinaryFieldDef(Fields.INDEX_SERVER_CLIENTS, "", "", 305124270, "ClientEntity", 0, 0, 0, true, false, false, true, 0, 6437267, false, false);
        BinaryFieldDef Status = new BinaryFieldDef(Fields.STATUS, "", "", 508452889, "OperationStatus", 0, 0, 0, false, true, false, false, 0, 13488114, false, false);
        BinaryFieldDef NodeMetaInfos = new BinaryFieldDef(Fields.NODE_META_INFOS, "", "", 517591542, "NameValueMap", 0, 0, 0, true, false, false, true, 0, 2112158, false, false);
        BinaryFieldDef CloudServerType = new BinaryFieldDef(Fields.CLOUD_SERVER_TYPE, "", "", 508611858, "CloudServerType", 0, 0, 0, false, true, false, false, 0, 12457266, false, false);
    }

    protected List<ClientEntity>  indexServerClients = null;
    protected OperationStatus  status = null;
    protected List<NameValueMap>  nodeMetaInfos = null;
    protected CloudServerType  cloudServerType = null;

    public IndexServerProperties()
    {
    }

   /**
    *Gets the value of the 'IndexServerClients' property.
    */ 
    public List<ClientEntity> getIndexServerClients(boolean checkNull)
    {
        if(checkNull)
        {
            return getIndexServerClients();
        }
        else{
            return indexServerClients;
        }
    }

   /**
    *Gets the value of the 'IndexServerClients' property.
    */      
    public List<ClientEntity> getIndexServerClients()
    {
        if(indexServerClients == null)
        {
            indexServerClients = new ArrayList<ClientEntity>();
        }
        return indexServerClients;
    }

   /**
    *Sets the value of the 'IndexServerClients' property.
    */   
    public void setIndexServerClients(List<ClientEntity> indexServerClients)
    {
        List<ClientEntity> _oldIndexServerClients = this.indexServerClients;
        this.indexServerClients = indexServerClients;
        firePropertyChange(Fields.INDEX_SERVER_CLIENTS, _oldIndexServerClients, this.indexServerClients); 
    }

   /**
    *Gets the value of the 'Status' property.
    */ 
    public OperationStatus getStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getStatus();
        }
        else{
            return status;
        }
    }

   /**
    *Gets the value of the 'Status' property.
    */      
    public OperationStatus getStatus()
    {
        return status;
    }

   /**
    *Sets the value of the 'Status' property.
    */   
    public void setStatus(OperationStatus status)
    {
        OperationStatus _oldStatus = this.status;
        this.status = status;
        firePropertyChange(Fields.STATUS, _oldStatus, this.status); 
    }

   /**
    *Gets the value of the 'NodeMetaInfos' property.
    */ 
    public List<NameValueMap> getNodeMetaInfos(boolean checkNull)
    {
        if(checkNull)
        {
            return getNodeMetaInfos();
        }
        else{
            return nodeMetaInfos;
        }
    }

   /**
    *Gets the value of the 'NodeMetaInfos' property.
    */      
    public List<NameValueMap> getNodeMetaInfos()
    {
        if(nodeMetaInfos == null)
        {
            nodeMetaInfos = new ArrayList<NameValueMap>();
        }
        return nodeMetaInfos;
    }

   /**
    *Sets the value of the 'NodeMetaInfos' property.
    */   
    public void setNodeMetaInfos(List<NameValueMap> nodeMetaInfos)
    {
        List<NameValueMap> _oldNodeMetaInfos = this.nodeMetaInfos;
        this.nodeMetaInfos = nodeMetaInfos;
        firePropertyChange(Fields.NODE_META_INFOS, _oldNodeMetaInfos, this.nodeMetaInfos); 
    }

   /**
    *Gets the value of the 'CloudServerType' property.
    */ 
    public CloudServerType getCloudServerType(boolean checkNull)
    {
        if(checkNull)
        {
            return getCloudServerType();
        }
        else{
            return cloudServerType;
        }
    }

   /**
    *Gets the value of the 'CloudServerType' property.
    */      
    public CloudServerType getCloudServerType()
    {
        return cloudServerType;
    }

   /**
    *Sets the value of the 'CloudServerType' property.
    */   
    public void setCloudServerType(CloudServerType cloudServerType)
    {
        CloudServerType _oldCloudServerType = this.cloudServerType;
        this.cloudServerType = cloudServerType;
        firePropertyChange(Fields.CLOUD_SERVER_TYPE, _oldCloudServerType, this.cloudServerType); 
    }

   /**
    *Gets the names of the fields declared in the INDEXSERVERPROPERTIES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.INDEX_SERVER_CLIENTS);
        allFields.add(Fields.STATUS);
        allFields.add(Fields.NODE_META_INFOS);
        allFields.add(Fields.CLOUD_SERVER_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the INDEXSERVERPROPERTIES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IndexServerClients);
        fDefList.add(FieldDefs.Status);
        fDefList.add(FieldDefs.NodeMetaInfos);
        fDefList.add(FieldDefs.CloudServerType);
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
            case 4:
                if (id == 13488114)
                    return FieldDefs.Status;
            case 6:
                if (id == 12457266)
                    return FieldDefs.CloudServerType;
            case 7:
                if (id == 6437267)
                    return FieldDefs.IndexServerClients;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 2112158)
                    return FieldDefs.NodeMetaInfos;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7764392;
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
            case 4:
                if (id == 13488114)
                        return this.status;
            case 6:
                if (id == 12457266)
                        return this.cloudServerType;
            case 7:
                if (id == 6437267)
                        return this.indexServerClients;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 2112158)
                        return this.nodeMetaInfos;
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
            case 4:
                if (id == 13488114)
                {
                    this.status = (OperationStatus)value;
                    return;
                }
            case 6:
                if (id == 12457266)
                {
                    this.cloudServerType = (CloudServerType)value;
                    return;
                }
            case 7:
                if (id == 6437267)
                {
                    this.indexServerClients = (List)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 2112158)
                {
                    this.nodeMetaInfos = (List)value;
                    return;
                }
        }
    }
}
