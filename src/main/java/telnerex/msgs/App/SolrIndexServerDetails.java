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
* <p>Description: SolrIndexServerDetails Java Class definition</p>
*/

@Id(8867439)
@TagId(30)
public class SolrIndexServerDetails extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String INDEX_SERVER = "indexServer";
        String CLOUD_SERVER_TYPE = "cloudServerType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IndexServer = new BinaryFieldDef(Fields.INDEX_SERVER, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 4251317, false, false);
        BinaryFieldDef CloudServerType = new BinaryFieldDef(Fields.CLOUD_SERVER_TYPE, "", "", 508611858, "CloudServerType", 0, 0, 0, false, true, false, false, 0, 12457266, false, false);
    }

    protected ClientEntity  indexServer = null;
    protected CloudServerType  cloudServerType = null;

    public SolrIndexServerDetails()
    {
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
    *Gets the names of the fields declared in the SOLRINDEXSERVERDETAILS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.INDEX_SERVER);
        allFields.add(Fields.CLOUD_SERVER_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SOLRINDEXSERVERDETAILS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IndexServer);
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
            case 6:
                if (id == 12457266)
                    return FieldDefs.CloudServerType;
            case 7:
                if (id == 4251317)
                    return FieldDefs.IndexServer;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8867439;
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
            case 6:
                if (id == 12457266)
                        return this.cloudServerType;
            case 7:
                if (id == 4251317)
                        return this.indexServer;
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
            case 6:
                if (id == 12457266)
                {
                    this.cloudServerType = (CloudServerType)value;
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
        }
    }
}
