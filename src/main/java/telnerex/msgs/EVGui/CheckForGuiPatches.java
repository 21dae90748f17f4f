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
* <p>Description: CheckForGuiPatches Java Class definition</p>
*/

@Id(437980)
@TagId(50)
public class CheckForGuiPatches extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String OS_NAME = "osName";
        String OS_ARCH = "osArch";
        String OS_VERSION = "osVersion";
        String PATCHES = "patches";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef OsName = new BinaryFieldDef(Fields.OS_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14903951, false, false);
        BinaryFieldDef OsArch = new BinaryFieldDef(Fields.OS_ARCH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14532698, false, false);
        BinaryFieldDef OsVersion = new BinaryFieldDef(Fields.OS_VERSION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 65108, false, false);
        BinaryFieldDef Patches = new BinaryFieldDef(Fields.PATCHES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 13712118, false, false);
    }

    protected String  osName = null;
    protected String  osArch = null;
    protected String  osVersion = null;
    protected List<String>  patches = null;

    public CheckForGuiPatches()
    {
    }

   /**
    *Gets the value of the 'OsName' property.
    */ 
    public String getOsName(boolean checkNull)
    {
        if(checkNull)
        {
            return getOsName();
        }
        else{
            return osName;
        }
    }

   /**
    *Gets the value of the 'OsName' property.
    */      
    public String getOsName()
    {
        if(osName == null)
        {
            osName = "";
        }
        return osName;
    }

   /**
    *Sets the value of the 'OsName' property.
    */   
    public void setOsName(String osName)
    {
        String _oldOsName = this.osName;
        this.osName = osName;
        firePropertyChange(Fields.OS_NAME, _oldOsName, this.osName); 
    }

   /**
    *Gets the value of the 'OsArch' property.
    */ 
    public String getOsArch(boolean checkNull)
    {
        if(checkNull)
        {
            return getOsArch();
        }
        else{
            return osArch;
        }
    }

   /**
    *Gets the value of the 'OsArch' property.
    */      
    public String getOsArch()
    {
        if(osArch == null)
        {
            osArch = "";
        }
        return osArch;
    }

   /**
    *Sets the value of the 'OsArch' property.
    */   
    public void setOsArch(String osArch)
    {
        String _oldOsArch = this.osArch;
        this.osArch = osArch;
        firePropertyChange(Fields.OS_ARCH, _oldOsArch, this.osArch); 
    }

   /**
    *Gets the value of the 'OsVersion' property.
    */ 
    public String getOsVersion(boolean checkNull)
    {
        if(checkNull)
        {
            return getOsVersion();
        }
        else{
            return osVersion;
        }
    }

   /**
    *Gets the value of the 'OsVersion' property.
    */      
    public String getOsVersion()
    {
        if(osVersion == null)
        {
            osVersion = "";
        }
        return osVersion;
    }

   /**
    *Sets the value of the 'OsVersion' property.
    */   
    public void setOsVersion(String osVersion)
    {
        String _oldOsVersion = this.osVersion;
        this.osVersion = osVersion;
        firePropertyChange(Fields.OS_VERSION, _oldOsVersion, this.osVersion); 
    }

   /**
    *Gets the value of the 'Patches' property.
    */ 
    public List<String> getPatches(boolean checkNull)
    {
        if(checkNull)
        {
            return getPatches();
        }
        else{
            return patches;
        }
    }

   /**
    *Gets the value of the 'Patches' property.
    */      
    public List<String> getPatches()
    {
        if(patches == null)
        {
            patches = new ArrayList<String>();
        }
        return patches;
    }

   /**
    *Sets the value of the 'Patches' property.
    */   
    public void setPatches(List<String> patches)
    {
        List<String> _oldPatches = this.patches;
        this.patches = patches;
        firePropertyChange(Fields.PATCHES, _oldPatches, this.patches); 
    }

   /**
    *Gets the names of the fields declared in the CHECKFORGUIPATCHES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.OS_NAME);
        allFields.add(Fields.OS_ARCH);
        allFields.add(Fields.OS_VERSION);
        allFields.add(Fields.PATCHES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CHECKFORGUIPATCHES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.OsName);
        fDefList.add(FieldDefs.OsArch);
        fDefList.add(FieldDefs.OsVersion);
        fDefList.add(FieldDefs.Patches);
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
                if (id == 14903951)
                    return FieldDefs.OsName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 65108)
                    return FieldDefs.OsVersion;
                if (id == 13712118)
                    return FieldDefs.Patches;
                if (id == 14532698)
                    return FieldDefs.OsArch;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 437980;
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
            case 1:
                if (id == 14903951)
                        return this.osName;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 65108)
                        return this.osVersion;
                if (id == 13712118)
                        return this.patches;
                if (id == 14532698)
                        return this.osArch;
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
                if (id == 14903951)
                {
                    this.osName = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 65108)
                {
                    this.osVersion = (String)value;
                    return;
                }
                if (id == 13712118)
                {
                    this.patches = (List)value;
                    return;
                }
                if (id == 14532698)
                {
                    this.osArch = (String)value;
                    return;
                }
        }
    }
}
