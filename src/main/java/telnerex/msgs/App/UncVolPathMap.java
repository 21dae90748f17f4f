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
* <p>Description: UncVolPathMap Java Class definition</p>
*/

@Id(11148046)
@TagId(30)
public class UncVolPathMap extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String UNC_PATH = "uncPath";
        String VOL_PATH = "volPath";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef UncPath = new BinaryFieldDef(Fields.UNC_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8853551, false, false);
        BinaryFieldDef VolPath = new BinaryFieldDef(Fields.VOL_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10551192, false, false);
    }

    protected String  uncPath = null;
    protected String  volPath = null;

    public UncVolPathMap()
    {
    }

   /**
    *Gets the value of the 'UncPath' property.
    */ 
    public String getUncPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getUncPath();
        }
        else{
            return uncPath;
        }
    }

   /**
    *Gets the value of the 'UncPath' property.
    */      
    public String getUncPath()
    {
        if(uncPath == null)
        {
            uncPath = "";
        }
        return uncPath;
    }

   /**
    *Sets the value of the 'UncPath' property.
    */   
    public void setUncPath(String uncPath)
    {
        String _oldUncPath = this.uncPath;
        this.uncPath = uncPath;
        firePropertyChange(Fields.UNC_PATH, _oldUncPath, this.uncPath); 
    }

   /**
    *Gets the value of the 'VolPath' property.
    */ 
    public String getVolPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getVolPath();
        }
        else{
            return volPath;
        }
    }

   /**
    *Gets the value of the 'VolPath' property.
    */      
    public String getVolPath()
    {
        if(volPath == null)
        {
            volPath = "";
        }
        return volPath;
    }

   /**
    *Sets the value of the 'VolPath' property.
    */   
    public void setVolPath(String volPath)
    {
        String _oldVolPath = this.volPath;
        this.volPath = volPath;
        firePropertyChange(Fields.VOL_PATH, _oldVolPath, this.volPath); 
    }

   /**
    *Gets the names of the fields declared in the UNCVOLPATHMAP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.UNC_PATH);
        allFields.add(Fields.VOL_PATH);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the UNCVOLPATHMAP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.UncPath);
        fDefList.add(FieldDefs.VolPath);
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
                if (id == 8853551)
                    return FieldDefs.UncPath;
            case 2:
                if (id == 10551192)
                    return FieldDefs.VolPath;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11148046;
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
            case 1:
                if (id == 8853551)
                        return this.uncPath;
            case 2:
                if (id == 10551192)
                        return this.volPath;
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
                if (id == 8853551)
                {
                    this.uncPath = (String)value;
                    return;
                }
            case 2:
                if (id == 10551192)
                {
                    this.volPath = (String)value;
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
