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
* <p>Description: SnapToTapeOption Java Class definition</p>
*/

@Id(15875612)
@TagId(12)
public class SnapToTapeOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ALLOW_MAXIMUM = "allowMaximum";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AllowMaximum = new BinaryFieldDef(Fields.ALLOW_MAXIMUM, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11605655, false, false);
    }
    protected Boolean  allowMaximum = null;


    public SnapToTapeOption()
    {
    }

   /**
    *Gets the value of the 'AllowMaximum' property.
    */ 
    public Boolean getAllowMaximum(boolean checkNull)
    {
        if(checkNull)
        {
            return getAllowMaximum();
        }
        else{
            return allowMaximum;
        }
    }

   /**
    *Gets the value of the 'AllowMaximum' property.
    */      
    public boolean getAllowMaximum()
    {
        if(allowMaximum == null)
        {
            allowMaximum = false;
        }
        return allowMaximum;
    }

   /**
    *Sets the value of the 'AllowMaximum' property.
    */   
    public void setAllowMaximum(boolean allowMaximum)
    {
        Boolean _oldAllowMaximum = this.allowMaximum;
        this.allowMaximum = allowMaximum;
        firePropertyChange(Fields.ALLOW_MAXIMUM, _oldAllowMaximum, this.allowMaximum); 
    }

   /**
    *Gets the names of the fields declared in the SNAPTOTAPEOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ALLOW_MAXIMUM);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SNAPTOTAPEOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AllowMaximum);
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
                if (id == 11605655)
                    return FieldDefs.AllowMaximum;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15875612;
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
            case 5:
                if (id == 11605655)
                        return this.allowMaximum;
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
                if (id == 11605655)
                {
                    this.allowMaximum = (Boolean)value;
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
