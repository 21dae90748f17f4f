package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientGroupEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SolrCloudPoolInfo Java Class definition</p>
*/

@Id(604765)
@TagId(30)
public class SolrCloudPoolInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ZOOKER_ENTITY = "zookerEntity";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ZookerEntity = new BinaryFieldDef(Fields.ZOOKER_ENTITY, "", "", 314434135, "ClientGroupEntity", 0, 0, 0, false, false, false, true, 0, 10791361, false, false);
    }

    protected ClientGroupEntity  zookerEntity = null;

    public SolrCloudPoolInfo()
    {
    }

   /**
    *Gets the value of the 'ZookerEntity' property.
    */ 
    public ClientGroupEntity getZookerEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getZookerEntity();
        }
        else{
            return zookerEntity;
        }
    }

   /**
    *Gets the value of the 'ZookerEntity' property.
    */      
    public ClientGroupEntity getZookerEntity()
    {
        if(zookerEntity == null)
        {
            zookerEntity = new ClientGroupEntity();
        }
        return zookerEntity;
    }

   /**
    *Sets the value of the 'ZookerEntity' property.
    */   
    public void setZookerEntity(ClientGroupEntity zookerEntity)
    {
        ClientGroupEntity _oldZookerEntity = this.zookerEntity;
        this.zookerEntity = zookerEntity;
        firePropertyChange(Fields.ZOOKER_ENTITY, _oldZookerEntity, this.zookerEntity); 
    }

   /**
    *Gets the names of the fields declared in the SOLRCLOUDPOOLINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ZOOKER_ENTITY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SOLRCLOUDPOOLINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ZookerEntity);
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
                if (id == 10791361)
                    return FieldDefs.ZookerEntity;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 604765;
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
                if (id == 10791361)
                        return this.zookerEntity;
            case 7:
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
            case 1:
                if (id == 10791361)
                {
                    this.zookerEntity = (ClientGroupEntity)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
