package telnerex.msgs.GuiServer;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CopySizeInfo Java Class definition</p>
*/

@Id(7533316)
@TagId(21)
public class CopySizeInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SP_COPY = "spCopy";
        String REQUIRES_BACKUPS_ON_OR_AFTER_DATE = "requiresBackupsOnOrAfterDate";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SpCopy = new BinaryFieldDef(Fields.SP_COPY, "", "", 367830930, "SpCopy", 0, 0, 0, false, false, false, true, 0, 8895346, false, false);
        BinaryFieldDef RequiresBackupsOnOrAfterDate = new BinaryFieldDef(Fields.REQUIRES_BACKUPS_ON_OR_AFTER_DATE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7888645, false, false);
    }

    protected SpCopy  spCopy = null;
    protected Boolean  requiresBackupsOnOrAfterDate = null;

    public CopySizeInfo()
    {
    }

   /**
    *Gets the value of the 'SpCopy' property.
    */ 
    public SpCopy getSpCopy(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpCopy();
        }
        else{
            return spCopy;
        }
    }

   /**
    *Gets the value of the 'SpCopy' property.
    */      
    public SpCopy getSpCopy()
    {
        if(spCopy == null)
        {
            spCopy = new SpCopy();
        }
        return spCopy;
    }

   /**
    *Sets the value of the 'SpCopy' property.
    */   
    public void setSpCopy(SpCopy spCopy)
    {
SpCopy _oldSpCopy = this.spCopy;
        this.spCopy = spCopy;
        firePropertyChange(Fields.SP_COPY, _oldSpCopy, this.spCopy); 
    }

   /**
    *Gets the value of the 'RequiresBackupsOnOrAfterDate' property.
    */ 
    public Boolean getRequiresBackupsOnOrAfterDate(boolean checkNull)
    {
        if(checkNull)
        {
            return getRequiresBackupsOnOrAfterDate();
        }
        else{
            return requiresBackupsOnOrAfterDate;
        }
    }

   /**
    *Gets the value of the 'RequiresBackupsOnOrAfterDate' property.
    */      
    public boolean getRequiresBackupsOnOrAfterDate()
    {
        if(requiresBackupsOnOrAfterDate == null)
        {
            requiresBackupsOnOrAfterDate = false;
        }
        return requiresBackupsOnOrAfterDate;
    }

   /**
    *Sets the value of the 'RequiresBackupsOnOrAfterDate' property.
    */   
    public void setRequiresBackupsOnOrAfterDate(boolean requiresBackupsOnOrAfterDate)
    {
        Boolean _oldRequiresBackupsOnOrAfterDate = this.requiresBackupsOnOrAfterDate;
        this.requiresBackupsOnOrAfterDate = requiresBackupsOnOrAfterDate;
        firePropertyChange(Fields.REQUIRES_BACKUPS_ON_OR_AFTER_DATE, _oldRequiresBackupsOnOrAfterDate, this.requiresBackupsOnOrAfterDate); 
    }

   /**
    *Gets the names of the fields declared in the COPYSIZEINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SP_COPY);
        allFields.add(Fields.REQUIRES_BACKUPS_ON_OR_AFTER_DATE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the COPYSIZEINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SpCopy);
        fDefList.add(FieldDefs.RequiresBackupsOnOrAfterDate);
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
                if (id == 7888645)
                    return FieldDefs.RequiresBackupsOnOrAfterDate;
            case 6:
                if (id == 8895346)
                    return FieldDefs.SpCopy;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7533316;
    }

    public int getTagIdValue() 
    {
        return 21;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 5:
                if (id == 7888645)
                        return this.requiresBackupsOnOrAfterDate;
            case 6:
                if (id == 8895346)
                        return this.spCopy;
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
                if (id == 7888645)
                {
                    this.requiresBackupsOnOrAfterDate = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 8895346)
                {
                    this.spCopy = (SpCopy)value;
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
