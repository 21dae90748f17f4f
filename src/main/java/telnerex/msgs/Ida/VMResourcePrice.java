package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: VMResourcePrice Java Class definition</p>
*/

@Id(10083428)
@TagId(22)
public class VMResourcePrice extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RESOURCE = "resource";
        String PRICE = "price";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Resource = new BinaryFieldDef(Fields.RESOURCE, "", "", 382176229, "VMResource", 0, 0, 0, false, true, false, false, 0, 11256846, false, false);
        BinaryFieldDef Price = new BinaryFieldDef(Fields.PRICE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 6271305, false, false);
    }

    protected VMResource  resource = null;
    protected Long  price = null;

    public VMResourcePrice()
    {
    }

   /**
    *Gets the value of the 'Resource' property.
    */ 
    public VMResource getResource(boolean checkNull)
    {
        if(checkNull)
        {
            return getResource();
        }
        else{
            return resource;
        }
    }

   /**
    *Gets the value of the 'Resource' property.
    */      
    public VMResource getResource()
    {
        return resource;
    }

   /**
    *Sets the value of the 'Resource' property.
    */   
    public void setResource(VMResource resource)
    {
        VMResource _oldResource = this.resource;
        this.resource = resource;
        firePropertyChange(Fields.RESOURCE, _oldResource, this.resource); 
    }

   /**
    *Gets the value of the 'Price' property.
    */ 
    public Long getPrice(boolean checkNull)
    {
        if(checkNull)
        {
            return getPrice();
        }
        else{
            return price;
        }
    }

   /**
    *Gets the value of the 'Price' property.
    */      
    public long getPrice()
    {
        if(price == null)
        {
            price = 0L;
        }
        return price;
    }

   /**
    *Sets the value of the 'Price' property.
    */   
    public void setPrice(long price)
    {
        Long _oldPrice = this.price;
        this.price = price;
        firePropertyChange(Fields.PRICE, _oldPrice, this.price); 
    }

   /**
    *Gets the names of the fields declared in the VMRESOURCEPRICE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RESOURCE);
        allFields.add(Fields.PRICE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VMRESOURCEPRICE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Resource);
        fDefList.add(FieldDefs.Price);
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
            case 5:
                if (id == 6271305)
                    return FieldDefs.Price;
            case 6:
                if (id == 11256846)
                    return FieldDefs.Resource;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10083428;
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
            case 5:
                if (id == 6271305)
                        return this.price;
            case 6:
                if (id == 11256846)
                        return this.resource;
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
            case 5:
                if (id == 6271305)
                {
                    this.price = (Long)value;
                    return;
                }
            case 6:
                if (id == 11256846)
                {
                    this.resource = (VMResource)value;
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
