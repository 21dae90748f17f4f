package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SoftwareCacheServicePackDetails Java Class definition</p>
*/

@Id(14952783)
@TagId(50)
public class SoftwareCacheServicePackDetails extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SERVICE_PACK = "servicePack";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ServicePack = new BinaryFieldDef(Fields.SERVICE_PACK, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 866926, false, false);
    }
    protected String  servicePack = null;


    public SoftwareCacheServicePackDetails()
    {
    }

   /**
    *Gets the value of the 'ServicePack' property.
    */ 
    public String getServicePack(boolean checkNull)
    {
        if(checkNull)
        {
            return getServicePack();
        }
        else{
            return servicePack;
        }
    }

   /**
    *Gets the value of the 'ServicePack' property.
    */ 
    public String getServicePack()
    {
        if(servicePack == null)
        {
            servicePack = "";
        }
        return servicePack;
    }

   /**
    *Sets the value of the 'ServicePack' property.
    */ 
    public void setServicePack(String servicePack)
    {
        String _oldServicePack = this.servicePack;
        this.servicePack = servicePack;
        firePropertyChange(Fields.SERVICE_PACK, _oldServicePack, this.servicePack); 
    }

   /**
    *Gets the names of the fields declared in the SOFTWARECACHESERVICEPACKDETAILS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();
        allFields.add(Fields.SERVICE_PACK);

        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SOFTWARECACHESERVICEPACKDETAILS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ServicePack);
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
                if (id == 866926)
                    return FieldDefs.ServicePack;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14952783;
    }

    public int getTagIdValue() 
    {
        return 50;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 6:
                if (id == 866926)
                        return this.servicePack;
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
            case 6:
                if (id == 866926)
                {
                    this.servicePack = (String)value;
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
