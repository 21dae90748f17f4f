package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.SearchCloudEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetPoolNodeListReq Java Class definition</p>
*/

@Id(3775212)
@TagId(30)
public class GetPoolNodeListReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLOUD_POOL = "cloudPool";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CloudPool = new BinaryFieldDef(Fields.CLOUD_POOL, "", "", 314268560, "SearchCloudEntity", 0, 0, 0, false, false, false, true, 0, 9947121, false, false);
    }

    protected SearchCloudEntity  cloudPool = null;

    public GetPoolNodeListReq()
    {
    }

   /**
    *Gets the value of the 'CloudPool' property.
    */ 
    public SearchCloudEntity getCloudPool(boolean checkNull)
    {
        if(checkNull)
        {
            return getCloudPool();
        }
        else{
            return cloudPool;
        }
    }

   /**
    *Gets the value of the 'CloudPool' property.
    */      
    public SearchCloudEntity getCloudPool()
    {
        if(cloudPool == null)
        {
            cloudPool = new SearchCloudEntity();
        }
        return cloudPool;
    }

   /**
    *Sets the value of the 'CloudPool' property.
    */   
    public void setCloudPool(SearchCloudEntity cloudPool)
    {
        SearchCloudEntity _oldCloudPool = this.cloudPool;
        this.cloudPool = cloudPool;
        firePropertyChange(Fields.CLOUD_POOL, _oldCloudPool, this.cloudPool); 
    }

   /**
    *Gets the names of the fields declared in the GETPOOLNODELISTREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLOUD_POOL);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETPOOLNODELISTREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CloudPool);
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
                if (id == 9947121)
                    return FieldDefs.CloudPool;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3775212;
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
                if (id == 9947121)
                        return this.cloudPool;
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
                if (id == 9947121)
                {
                    this.cloudPool = (SearchCloudEntity)value;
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
