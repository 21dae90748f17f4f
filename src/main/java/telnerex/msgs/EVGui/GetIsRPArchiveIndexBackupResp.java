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
* <p>Description: GetIsRPArchiveIndexBackupResp Java Class definition</p>
*/

@Id(1029344)
@TagId(50)
public class GetIsRPArchiveIndexBackupResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String IS_ARCHIVE = "isArchive";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IsArchive = new BinaryFieldDef(Fields.IS_ARCHIVE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14297144, false, false);
    }

    protected Boolean  isArchive = null;

    public GetIsRPArchiveIndexBackupResp()
    {
    }

   /**
    *Gets the value of the 'IsArchive' property.
    */ 
    public Boolean getIsArchive(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsArchive();
        }
        else{
            return isArchive;
        }
    }

   /**
    *Gets the value of the 'IsArchive' property.
    */      
    public boolean getIsArchive()
    {
        if(isArchive == null)
        {
            isArchive = false;
        }
        return isArchive;
    }

   /**
    *Sets the value of the 'IsArchive' property.
    */   
    public void setIsArchive(boolean isArchive)
    {
        Boolean _oldIsArchive = this.isArchive;
        this.isArchive = isArchive;
        firePropertyChange(Fields.IS_ARCHIVE, _oldIsArchive, this.isArchive); 
    }

   /**
    *Gets the names of the fields declared in the GETISRPARCHIVEINDEXBACKUPRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.IS_ARCHIVE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETISRPARCHIVEINDEXBACKUPRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IsArchive);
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
            case 4:
                if (id == 14297144)
                    return FieldDefs.IsArchive;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1029344;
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
            case 4:
                if (id == 14297144)
                        return this.isArchive;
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
            case 4:
                if (id == 14297144)
                {
                    this.isArchive = (Boolean)value;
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
