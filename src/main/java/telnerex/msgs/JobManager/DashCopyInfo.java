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
* <p>Description: DashCopyInfo Java Class definition</p>
*/

@Id(5225365)
@TagId(19)
public class DashCopyInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DSA_ENABLED = "dsaEnabled";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DsaEnabled = new BinaryFieldDef(Fields.DSA_ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 536879, false, false);
    }
    protected Boolean  dsaEnabled = null;


    public DashCopyInfo()
    {
    }

   /**
    *Gets the value of the 'DsaEnabled' property.
    */ 
    public Boolean getDsaEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getDsaEnabled();
        }
        else{
            return dsaEnabled;
        }
    }

   /**
    *Gets the value of the 'DsaEnabled' property.
    */      
    public boolean getDsaEnabled()
    {
        if(dsaEnabled == null)
        {
            dsaEnabled = false;
        }
        return dsaEnabled;
    }

   /**
    *Sets the value of the 'DsaEnabled' property.
    */   
    public void setDsaEnabled(boolean dsaEnabled)
    {
Boolean _oldDsaEnabled = this.dsaEnabled;
        this.dsaEnabled = dsaEnabled;
        firePropertyChange(Fields.DSA_ENABLED, _oldDsaEnabled, this.dsaEnabled); 
    }

   /**
    *Gets the names of the fields declared in the DASHCOPYINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DSA_ENABLED);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DASHCOPYINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DsaEnabled);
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
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 536879)
                    return FieldDefs.DsaEnabled;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5225365;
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
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 536879)
                        return this.dsaEnabled;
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
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 536879)
                {
                    this.dsaEnabled = (Boolean)value;
                    return;
                }
        }
    }
}
