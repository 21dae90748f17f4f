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
* <p>Description: GlobalFilerUncVolPathMapResp Java Class definition</p>
*/

@Id(3967979)
@TagId(30)
public class GlobalFilerUncVolPathMapResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String UNC_VOL_PATHS = "uncVolPaths";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef UncVolPaths = new BinaryFieldDef(Fields.UNC_VOL_PATHS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 14979813, false, false);
    }

    protected List<String>  uncVolPaths = null;

    public GlobalFilerUncVolPathMapResp()
    {
    }

   /**
    *Gets the value of the 'UncVolPaths' property.
    */ 
    public List<String> getUncVolPaths(boolean checkNull)
    {
        if(checkNull)
        {
            return getUncVolPaths();
        }
        else{
            return uncVolPaths;
        }
    }

   /**
    *Gets the value of the 'UncVolPaths' property.
    */      
    public List<String> getUncVolPaths()
    {
        if(uncVolPaths == null)
        {
            uncVolPaths = new ArrayList<String>();
        }
        return uncVolPaths;
    }

   /**
    *Sets the value of the 'UncVolPaths' property.
    */   
    public void setUncVolPaths(List<String> uncVolPaths)
    {
        List<String> _oldUncVolPaths = this.uncVolPaths;
        this.uncVolPaths = uncVolPaths;
        firePropertyChange(Fields.UNC_VOL_PATHS, _oldUncVolPaths, this.uncVolPaths); 
    }

   /**
    *Gets the names of the fields declared in the GLOBALFILERUNCVOLPATHMAPRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.UNC_VOL_PATHS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GLOBALFILERUNCVOLPATHMAPRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.UncVolPaths);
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
                if (id == 14979813)
                    return FieldDefs.UncVolPaths;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3967979;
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
            case 3:
                if (id == 14979813)
                        return this.uncVolPaths;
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
            case 3:
                if (id == 14979813)
                {
                    this.uncVolPaths = (List)value;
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
