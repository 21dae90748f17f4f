package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetUnAssignedDDBPathsResponse Java Class definition</p>
*/

@Id(3900426)
@TagId(30)
public class GetUnAssignedDDBPathsResponse extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String STORES = "stores";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Stores = new BinaryFieldDef(Fields.STORES, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13902770, false, false);
    }

    protected Integer  stores = null;

    public GetUnAssignedDDBPathsResponse()
    {
    }

   /**
    *Gets the value of the 'Stores' property.
    */ 
    public Integer getStores(boolean checkNull)
    {
        if(checkNull)
        {
            return getStores();
        }
        else{
            return stores;
        }
    }

   /**
    *Gets the value of the 'Stores' property.
    */      
    public int getStores()
    {
        if(stores == null)
        {
            stores = 0;
        }
        return stores;
    }

   /**
    *Sets the value of the 'Stores' property.
    */   
    public void setStores(int stores)
    {
        Integer _oldStores = this.stores;
        this.stores = stores;
        firePropertyChange(Fields.STORES, _oldStores, this.stores); 
    }

   /**
    *Gets the names of the fields declared in the GETUNASSIGNEDDDBPATHSRESPONSE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.STORES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETUNASSIGNEDDDBPATHSRESPONSE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Stores);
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
                if (id == 13902770)
                    return FieldDefs.Stores;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3900426;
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
                if (id == 13902770)
                        return this.stores;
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
            case 0:
                if (id == 13902770)
                {
                    this.stores = (Integer)value;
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
