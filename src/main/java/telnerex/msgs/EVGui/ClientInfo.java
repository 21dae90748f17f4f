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
* <p>Description: ClientInfo Java Class definition</p>
*/

@Id(8571705)
@TagId(50)
public class ClientInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CACHE_PATH = "cachePath";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CachePath = new BinaryFieldDef(Fields.CACHE_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16709319, false, false);
    }

    protected String  cachePath = null;

    public ClientInfo()
    {
    }

   /**
    *Gets the value of the 'CachePath' property.
    */ 
    public String getCachePath(boolean checkNull)
    {
        if(checkNull)
        {
            return getCachePath();
        }
        else{
            return cachePath;
        }
    }

   /**
    *Gets the value of the 'CachePath' property.
    */      
    public String getCachePath()
    {
        if(cachePath == null)
        {
            cachePath = "";
        }
        return cachePath;
    }

   /**
    *Sets the value of the 'CachePath' property.
    */   
    public void setCachePath(String cachePath)
    {
        String _oldCachePath = this.cachePath;
        this.cachePath = cachePath;
        firePropertyChange(Fields.CACHE_PATH, _oldCachePath, this.cachePath); 
    }

   /**
    *Gets the names of the fields declared in the CLIENTINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CACHE_PATH);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CLIENTINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CachePath);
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
                if (id == 16709319)
                    return FieldDefs.CachePath;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8571705;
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
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 16709319)
                        return this.cachePath;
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
                if (id == 16709319)
                {
                    this.cachePath = (String)value;
                    return;
                }
        }
    }
}
