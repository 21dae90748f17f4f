package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.InstanceEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetInstanceListResp Java Class definition</p>
*/

@Id(11650201)
@TagId(22)
public class GetInstanceListResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String AMAZON_INSTANCE_LIST = "amazonInstanceList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AmazonInstanceList = new BinaryFieldDef(Fields.AMAZON_INSTANCE_LIST, "", "", 304196856, "InstanceEntity", 0, 0, 0, true, false, false, true, 0, 11983607, false, false);
    }

    protected List<InstanceEntity>  amazonInstanceList = null;

    public GetInstanceListResp()
    {
    }

   /**
    *Gets the value of the 'AmazonInstanceList' property.
    */ 
    public List<InstanceEntity> getAmazonInstanceList(boolean checkNull)
    {
        if(checkNull)
        {
            return getAmazonInstanceList();
        }
        else{
            return amazonInstanceList;
        }
    }

   /**
    *Gets the value of the 'AmazonInstanceList' property.
    */      
    public List<InstanceEntity> getAmazonInstanceList()
    {
        if(amazonInstanceList == null)
        {
            amazonInstanceList = new ArrayList<InstanceEntity>();
        }
        return amazonInstanceList;
    }

   /**
    *Sets the value of the 'AmazonInstanceList' property.
    */   
    public void setAmazonInstanceList(List<InstanceEntity> amazonInstanceList)
    {
        List<InstanceEntity> _oldAmazonInstanceList = this.amazonInstanceList;
        this.amazonInstanceList = amazonInstanceList;
        firePropertyChange(Fields.AMAZON_INSTANCE_LIST, _oldAmazonInstanceList, this.amazonInstanceList); 
    }

   /**
    *Gets the names of the fields declared in the GETINSTANCELISTRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.AMAZON_INSTANCE_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETINSTANCELISTRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AmazonInstanceList);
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
            case 7:
                if (id == 11983607)
                    return FieldDefs.AmazonInstanceList;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11650201;
    }

    public int getTagIdValue() 
    {
        return 22;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 7:
                if (id == 11983607)
                        return this.amazonInstanceList;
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
            case 7:
                if (id == 11983607)
                {
                    this.amazonInstanceList = (List)value;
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
