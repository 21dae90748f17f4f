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
* <p>Description: GPVersionInfo Java Class definition</p>
*/

@Id(5369085)
@TagId(50)
public class GPVersionInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SP_TRAN_ID = "spTranID";
        String VERSION = "version";
        String OS_ID = "osId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SpTranID = new BinaryFieldDef(Fields.SP_TRAN_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11296323, false, false);
        BinaryFieldDef Version = new BinaryFieldDef(Fields.VERSION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16063704, false, false);
        BinaryFieldDef OsId = new BinaryFieldDef(Fields.OS_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3419679, false, false);
    }

    protected String  spTranID = null;
    protected String  version = null;
    protected Integer  osId = null;

    public GPVersionInfo()
    {
    }

   /**
    *Gets the value of the 'SpTranID' property.
    */ 
    public String getSpTranID(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpTranID();
        }
        else{
            return spTranID;
        }
    }

   /**
    *Gets the value of the 'SpTranID' property.
    */      
    public String getSpTranID()
    {
        if(spTranID == null)
        {
            spTranID = "";
        }
        return spTranID;
    }

   /**
    *Sets the value of the 'SpTranID' property.
    */   
    public void setSpTranID(String spTranID)
    {
        String _oldSpTranID = this.spTranID;
        this.spTranID = spTranID;
        firePropertyChange(Fields.SP_TRAN_ID, _oldSpTranID, this.spTranID); 
    }

   /**
    *Gets the value of the 'Version' property.
    */ 
    public String getVersion(boolean checkNull)
    {
        if(checkNull)
        {
            return getVersion();
        }
        else{
            return version;
        }
    }

   /**
    *Gets the value of the 'Version' property.
    */      
    public String getVersion()
    {
        if(version == null)
        {
            version = "";
        }
        return version;
    }

   /**
    *Sets the value of the 'Version' property.
    */   
    public void setVersion(String version)
    {
        String _oldVersion = this.version;
        this.version = version;
        firePropertyChange(Fields.VERSION, _oldVersion, this.version); 
    }

   /**
    *Gets the value of the 'OsId' property.
    */ 
    public Integer getOsId(boolean checkNull)
    {
        if(checkNull)
        {
            return getOsId();
        }
        else{
            return osId;
        }
    }

   /**
    *Gets the value of the 'OsId' property.
    */      
    public int getOsId()
    {
        if(osId == null)
        {
            osId = 0;
        }
        return osId;
    }

   /**
    *Sets the value of the 'OsId' property.
    */   
    public void setOsId(int osId)
    {
        Integer _oldOsId = this.osId;
        this.osId = osId;
        firePropertyChange(Fields.OS_ID, _oldOsId, this.osId); 
    }

   /**
    *Gets the names of the fields declared in the GPVERSIONINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SP_TRAN_ID);
        allFields.add(Fields.VERSION);
        allFields.add(Fields.OS_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GPVERSIONINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SpTranID);
        fDefList.add(FieldDefs.Version);
        fDefList.add(FieldDefs.OsId);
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
            case 3:
                if (id == 11296323)
                    return FieldDefs.SpTranID;
            case 4:
                if (id == 16063704)
                    return FieldDefs.Version;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 3419679)
                    return FieldDefs.OsId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5369085;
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
            case 3:
                if (id == 11296323)
                        return this.spTranID;
            case 4:
                if (id == 16063704)
                        return this.version;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 3419679)
                        return this.osId;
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
            case 3:
                if (id == 11296323)
                {
                    this.spTranID = (String)value;
                    return;
                }
            case 4:
                if (id == 16063704)
                {
                    this.version = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 3419679)
                {
                    this.osId = (Integer)value;
                    return;
                }
        }
    }
}
