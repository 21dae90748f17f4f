package telnerex.msgs.MediaManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DataPathInfo Java Class definition</p>
*/

@Id(7733341)
@TagId(10)
public class DataPathInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DEFAULT_DP = "defaultDP";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DefaultDP = new BinaryFieldDef(Fields.DEFAULT_DP, "", "", 179915856, "defaultDataPath", 0, 0, 0, false, false, false, true, 0, 7819917, false, false);
    }

    protected defaultDataPath  defaultDP = null;

    public DataPathInfo()
    {
    }

   /**
    *Gets the value of the 'DefaultDP' property.
    */ 
    public defaultDataPath getDefaultDP(boolean checkNull)
    {
        if(checkNull)
        {
            return getDefaultDP();
        }
        else{
            return defaultDP;
        }
    }

   /**
    *Gets the value of the 'DefaultDP' property.
    */      
    public defaultDataPath getDefaultDP()
    {
        if(defaultDP == null)
        {
            defaultDP = new defaultDataPath();
        }
        return defaultDP;
    }

   /**
    *Sets the value of the 'DefaultDP' property.
    */   
    public void setDefaultDP(defaultDataPath defaultDP)
    {
defaultDataPath _oldDefaultDP = this.defaultDP;
        this.defaultDP = defaultDP;
        firePropertyChange(Fields.DEFAULT_DP, _oldDefaultDP, this.defaultDP); 
    }

   /**
    *Gets the names of the fields declared in the DATAPATHINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DEFAULT_DP);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DATAPATHINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DefaultDP);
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
                if (id == 7819917)
                    return FieldDefs.DefaultDP;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7733341;
    }

    public int getTagIdValue() 
    {
        return 10;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 7:
                if (id == 7819917)
                        return this.defaultDP;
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
            case 7:
                if (id == 7819917)
                {
                    this.defaultDP = (defaultDataPath)value;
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
