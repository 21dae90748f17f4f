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
* <p>Description: CIDefaultFileFiltersReq Java Class definition</p>
*/

@Id(3587354)
@TagId(50)
public class CIDefaultFileFiltersReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CI_ENABLED = "ciEnabled";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CiEnabled = new BinaryFieldDef(Fields.CI_ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1734651, false, false);
    }

    protected Boolean  ciEnabled = null;

    public CIDefaultFileFiltersReq()
    {
    }

   /**
    *Gets the value of the 'CiEnabled' property.
    */ 
    public Boolean getCiEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getCiEnabled();
        }
        else{
            return ciEnabled;
        }
    }

   /**
    *Gets the value of the 'CiEnabled' property.
    */      
    public boolean getCiEnabled()
    {
        if(ciEnabled == null)
        {
            ciEnabled = false;
        }
        return ciEnabled;
    }

   /**
    *Sets the value of the 'CiEnabled' property.
    */   
    public void setCiEnabled(boolean ciEnabled)
    {
        Boolean _oldCiEnabled = this.ciEnabled;
        this.ciEnabled = ciEnabled;
        firePropertyChange(Fields.CI_ENABLED, _oldCiEnabled, this.ciEnabled); 
    }

   /**
    *Gets the names of the fields declared in the CIDEFAULTFILEFILTERSREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CI_ENABLED);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CIDEFAULTFILEFILTERSREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CiEnabled);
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
                if (id == 1734651)
                    return FieldDefs.CiEnabled;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3587354;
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
            case 1:
                if (id == 1734651)
                        return this.ciEnabled;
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
                if (id == 1734651)
                {
                    this.ciEnabled = (Boolean)value;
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
