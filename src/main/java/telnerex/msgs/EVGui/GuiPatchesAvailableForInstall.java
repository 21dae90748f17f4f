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
* <p>Description: GuiPatchesAvailableForInstall Java Class definition</p>
*/

@Id(16364256)
@TagId(50)
public class GuiPatchesAvailableForInstall extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PATCHES = "patches";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Patches = new BinaryFieldDef(Fields.PATCHES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 13712118, false, false);
    }

    protected List  patches = null;

    public GuiPatchesAvailableForInstall()
    {
    }

   /**
    *Gets the value of the 'Patches' property.
    */ 
    public List getPatches(boolean checkNull)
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
    public List getPatches()
    {
        if(patches == null)
        {
            patches = new ArrayList<Object>();
        }
        return patches;
    }

   /**
    *Sets the value of the 'Patches' property.
    */   
    public void setPatches(List patches)
    {
        List _oldPatches = this.patches;
        this.patches = patches;
        firePropertyChange(Fields.PATCHES, _oldPatches, this.patches); 
    }

   /**
    *Gets the names of the fields declared in the GUIPATCHESAVAILABLEFORINSTALL class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PATCHES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GUIPATCHESAVAILABLEFORINSTALL object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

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
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 13712118)
                    return FieldDefs.Patches;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16364256;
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
            case 8:
                if (id == 13712118)
                        return this.patches;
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
                if (id == 13712118)
                {
                    this.patches = (List)value;
                    return;
                }
        }
    }
}
