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
* <p>Description: SIDBStoreFlags Java Class definition</p>
*/

@Id(13402778)
@TagId(30)
public class SIDBStoreFlags extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ENABLE_SOFTWARE_COMPRESSION = "enableSoftwareCompression";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef EnableSoftwareCompression = new BinaryFieldDef(Fields.ENABLE_SOFTWARE_COMPRESSION, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 9967292, false, false);
    }

    protected FlagEnum  enableSoftwareCompression = null;

    public SIDBStoreFlags()
    {
    }

   /**
    *Gets the value of the 'EnableSoftwareCompression' property.
    */ 
    public FlagEnum getEnableSoftwareCompression(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableSoftwareCompression();
        }
        else{
            return enableSoftwareCompression;
        }
    }

   /**
    *Gets the value of the 'EnableSoftwareCompression' property.
    */      
    public FlagEnum getEnableSoftwareCompression()
    {
        return enableSoftwareCompression;
    }

   /**
    *Sets the value of the 'EnableSoftwareCompression' property.
    */   
    public void setEnableSoftwareCompression(FlagEnum enableSoftwareCompression)
    {
FlagEnum _oldEnableSoftwareCompression = this.enableSoftwareCompression;
        this.enableSoftwareCompression = enableSoftwareCompression;
        firePropertyChange(Fields.ENABLE_SOFTWARE_COMPRESSION, _oldEnableSoftwareCompression, this.enableSoftwareCompression); 
    }

   /**
    *Gets the names of the fields declared in the SIDBSTOREFLAGS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ENABLE_SOFTWARE_COMPRESSION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SIDBSTOREFLAGS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.EnableSoftwareCompression);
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
                if (id == 9967292)
                    return FieldDefs.EnableSoftwareCompression;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13402778;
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
            case 2:
                if (id == 9967292)
                        return this.enableSoftwareCompression;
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
                if (id == 9967292)
                {
                    this.enableSoftwareCompression = (FlagEnum)value;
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
