package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: AppSpecificItemFlags Java Class definition</p>
*/

@Id(14108193)
@TagId(97)
public class AppSpecificItemFlags extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String STUB = "stub";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Stub = new BinaryFieldDef(Fields.STUB, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3541166, false, false);
    }

    protected Boolean  stub = null;

    public AppSpecificItemFlags()
    {
    }

   /**
    *Gets the value of the 'Stub' property.
    */ 
    public Boolean getStub(boolean checkNull)
    {
        if(checkNull)
        {
            return getStub();
        }
        else{
            return stub;
        }
    }

   /**
    *Gets the value of the 'Stub' property.
    */      
    public boolean getStub()
    {
        if(stub == null)
        {
            stub = false;
        }
        return stub;
    }

   /**
    *Sets the value of the 'Stub' property.
    */   
    public void setStub(boolean stub)
    {
        Boolean _oldStub = this.stub;
        this.stub = stub;
        firePropertyChange(Fields.STUB, _oldStub, this.stub); 
    }

   /**
    *Gets the names of the fields declared in the APPSPECIFICITEMFLAGS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.STUB);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the APPSPECIFICITEMFLAGS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Stub);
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
                if (id == 3541166)
                    return FieldDefs.Stub;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14108193;
    }

    public int getTagIdValue() 
    {
        return 97;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 6:
                if (id == 3541166)
                        return this.stub;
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
                if (id == 3541166)
                {
                    this.stub = (Boolean)value;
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
