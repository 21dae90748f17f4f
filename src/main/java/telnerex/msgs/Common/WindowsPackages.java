package telnerex.msgs.Common;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: WindowsPackages Java Class definition</p>
*/

@Id(14737520)
@TagId(20)
public class WindowsPackages extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String WINDOWS32 = "windows32";
        String WINDOWS_X64 = "windowsX64";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Windows32 = new BinaryFieldDef(Fields.WINDOWS32, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1119266, false, false);
        BinaryFieldDef WindowsX64 = new BinaryFieldDef(Fields.WINDOWS_X64, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1178547, false, false);
    }

    protected Boolean  windows32 = null;
    protected Boolean  windowsX64 = null;

    public WindowsPackages()
    {
    }

   /**
    *Gets the value of the 'Windows32' property.
    */ 
    public Boolean getWindows32(boolean checkNull)
    {
        if(checkNull)
        {
            return getWindows32();
        }
        else{
            return windows32;
        }
    }

   /**
    *Gets the value of the 'Windows32' property.
    */      
    public boolean getWindows32()
    {
        if(windows32 == null)
        {
            windows32 = false;
        }
        return windows32;
    }

   /**
    *Sets the value of the 'Windows32' property.
    */   
    public void setWindows32(boolean windows32)
    {
        Boolean _oldWindows32 = this.windows32;
        this.windows32 = windows32;
        firePropertyChange(Fields.WINDOWS32, _oldWindows32, this.windows32); 
    }

   /**
    *Gets the value of the 'WindowsX64' property.
    */ 
    public Boolean getWindowsX64(boolean checkNull)
    {
        if(checkNull)
        {
            return getWindowsX64();
        }
        else{
            return windowsX64;
        }
    }

   /**
    *Gets the value of the 'WindowsX64' property.
    */      
    public boolean getWindowsX64()
    {
        if(windowsX64 == null)
        {
            windowsX64 = false;
        }
        return windowsX64;
    }

   /**
    *Sets the value of the 'WindowsX64' property.
    */   
    public void setWindowsX64(boolean windowsX64)
    {
        Boolean _oldWindowsX64 = this.windowsX64;
        this.windowsX64 = windowsX64;
        firePropertyChange(Fields.WINDOWS_X64, _oldWindowsX64, this.windowsX64); 
    }

   /**
    *Gets the names of the fields declared in the WINDOWSPACKAGES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.WINDOWS32);
        allFields.add(Fields.WINDOWS_X64);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the WINDOWSPACKAGES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Windows32);
        fDefList.add(FieldDefs.WindowsX64);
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
            case 6:
                if (id == 1119266)
                    return FieldDefs.Windows32;
            case 7:
                if (id == 1178547)
                    return FieldDefs.WindowsX64;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14737520;
    }

    public int getTagIdValue() 
    {
        return 20;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 6:
                if (id == 1119266)
                        return this.windows32;
            case 7:
                if (id == 1178547)
                        return this.windowsX64;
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
            case 6:
                if (id == 1119266)
                {
                    this.windows32 = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 1178547)
                {
                    this.windowsX64 = (Boolean)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
