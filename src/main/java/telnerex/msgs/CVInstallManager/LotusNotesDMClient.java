package telnerex.msgs.CVInstallManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: LotusNotesDMClient Java Class definition</p>
*/

@Id(13294118)
@TagId(98)
public class LotusNotesDMClient extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LOTUS_NOTES_SERVER_NAME = "lotusNotesServerName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef LotusNotesServerName = new BinaryFieldDef(Fields.LOTUS_NOTES_SERVER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10114144, false, false);
    }

    protected String  lotusNotesServerName = null;

    public LotusNotesDMClient()
    {
    }

   /**
    *Gets the value of the 'LotusNotesServerName' property.
    */ 
    public String getLotusNotesServerName(boolean checkNull)
    {
        if(checkNull)
        {
            return getLotusNotesServerName();
        }
        else{
            return lotusNotesServerName;
        }
    }

   /**
    *Gets the value of the 'LotusNotesServerName' property.
    */      
    public String getLotusNotesServerName()
    {
        if(lotusNotesServerName == null)
        {
            lotusNotesServerName = "";
        }
        return lotusNotesServerName;
    }

   /**
    *Sets the value of the 'LotusNotesServerName' property.
    */   
    public void setLotusNotesServerName(String lotusNotesServerName)
    {
        String _oldLotusNotesServerName = this.lotusNotesServerName;
        this.lotusNotesServerName = lotusNotesServerName;
        firePropertyChange(Fields.LOTUS_NOTES_SERVER_NAME, _oldLotusNotesServerName, this.lotusNotesServerName); 
    }

   /**
    *Gets the names of the fields declared in the LOTUSNOTESDMCLIENT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LOTUS_NOTES_SERVER_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the LOTUSNOTESDMCLIENT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.LotusNotesServerName);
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
                if (id == 10114144)
                    return FieldDefs.LotusNotesServerName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13294118;
    }

    public int getTagIdValue() 
    {
        return 98;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 4:
                if (id == 10114144)
                        return this.lotusNotesServerName;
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
                if (id == 10114144)
                {
                    this.lotusNotesServerName = (String)value;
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
