package telnerex.msgs.JobManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: StoragePolicyInfo Java Class definition</p>
*/

@Id(3429819)
@TagId(19)
public class StoragePolicyInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String GACP_NAME = "GACPName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef GACPName = new BinaryFieldDef(Fields.GACP_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 13202930, false, false);
    }

    protected List<String>  GACPName = null;

    public StoragePolicyInfo()
    {
    }

   /**
    *Gets the value of the 'GACPName' property.
    */ 
    public List<String> getGACPName(boolean checkNull)
    {
        if(checkNull)
        {
            return getGACPName();
        }
        else{
            return GACPName;
        }
    }

   /**
    *Gets the value of the 'GACPName' property.
    */      
    public List<String> getGACPName()
    {
        if(GACPName == null)
        {
            GACPName = new ArrayList<String>();
        }
        return GACPName;
    }

   /**
    *Sets the value of the 'GACPName' property.
    */   
    public void setGACPName(List<String> GACPName)
    {
        List<String> _oldGACPName = this.GACPName;
        this.GACPName = GACPName;
        firePropertyChange(Fields.GACP_NAME, _oldGACPName, this.GACPName); 
    }

   /**
    *Gets the names of the fields declared in the STORAGEPOLICYINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.GACP_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the STORAGEPOLICYINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.GACPName);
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
                if (id == 13202930)
                    return FieldDefs.GACPName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3429819;
    }

    public int getTagIdValue() 
    {
        return 19;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 13202930)
                        return this.GACPName;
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
                if (id == 13202930)
                {
                    this.GACPName = (List)value;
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
