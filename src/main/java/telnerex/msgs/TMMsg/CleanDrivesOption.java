package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CleanDrivesOption Java Class definition</p>
*/

@Id(700103)
@TagId(12)
public class CleanDrivesOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String INVOKED_FROM = "invokedFrom";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef InvokedFrom = new BinaryFieldDef(Fields.INVOKED_FROM, "", "", 204089494, "InvokedFrom", 0, 0, 0, false, true, false, false, 0, 12615862, false, false);
    }

    protected InvokedFrom  invokedFrom = null;

    public CleanDrivesOption()
    {
    }

   /**
    *Gets the value of the 'InvokedFrom' property.
    */ 
    public InvokedFrom getInvokedFrom(boolean checkNull)
    {
        if(checkNull)
        {
            return getInvokedFrom();
        }
        else{
            return invokedFrom;
        }
    }

   /**
    *Gets the value of the 'InvokedFrom' property.
    */      
    public InvokedFrom getInvokedFrom()
    {
        return invokedFrom;
    }

   /**
    *Sets the value of the 'InvokedFrom' property.
    */   
    public void setInvokedFrom(InvokedFrom invokedFrom)
    {
        InvokedFrom _oldInvokedFrom = this.invokedFrom;
        this.invokedFrom = invokedFrom;
        firePropertyChange(Fields.INVOKED_FROM, _oldInvokedFrom, this.invokedFrom); 
    }

   /**
    *Gets the names of the fields declared in the CLEANDRIVESOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.INVOKED_FROM);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CLEANDRIVESOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.InvokedFrom);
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
            case 2:
                if (id == 12615862)
                    return FieldDefs.InvokedFrom;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 700103;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 12615862)
                        return this.invokedFrom;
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
            case 2:
                if (id == 12615862)
                {
                    this.invokedFrom = (InvokedFrom)value;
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
