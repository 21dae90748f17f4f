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
* <p>Description: ExtendedFilter Java Class definition</p>
*/

@Id(6906417)
@TagId(30)
public class ExtendedFilter extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String INCLUDE_BACKUP_INFO = "includeBackupInfo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IncludeBackupInfo = new BinaryFieldDef(Fields.INCLUDE_BACKUP_INFO, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6691928, false, false);
    }

    protected Boolean  includeBackupInfo = null;

    public ExtendedFilter()
    {
    }

   /**
    *Gets the value of the 'IncludeBackupInfo' property.
    */ 
    public Boolean getIncludeBackupInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeBackupInfo();
        }
        else{
            return includeBackupInfo;
        }
    }

   /**
    *Gets the value of the 'IncludeBackupInfo' property.
    */      
    public boolean getIncludeBackupInfo()
    {
        if(includeBackupInfo == null)
        {
            includeBackupInfo = false;
        }
        return includeBackupInfo;
    }

   /**
    *Sets the value of the 'IncludeBackupInfo' property.
    */   
    public void setIncludeBackupInfo(boolean includeBackupInfo)
    {
        Boolean _oldIncludeBackupInfo = this.includeBackupInfo;
        this.includeBackupInfo = includeBackupInfo;
        firePropertyChange(Fields.INCLUDE_BACKUP_INFO, _oldIncludeBackupInfo, this.includeBackupInfo); 
    }

   /**
    *Gets the names of the fields declared in the EXTENDEDFILTER class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.INCLUDE_BACKUP_INFO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EXTENDEDFILTER object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IncludeBackupInfo);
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
            case 8:
                if (id == 6691928)
                    return FieldDefs.IncludeBackupInfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6906417;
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
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 6691928)
                        return this.includeBackupInfo;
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
            case 8:
                if (id == 6691928)
                {
                    this.includeBackupInfo = (Boolean)value;
                    return;
                }
        }
    }
}
