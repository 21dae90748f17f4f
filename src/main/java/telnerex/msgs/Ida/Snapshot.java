package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: Snapshot Java Class definition</p>
*/

@Id(13973988)
@TagId(22)
public class Snapshot extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SNAP_SHOT_NAME = "snapShotName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SnapShotName = new BinaryFieldDef(Fields.SNAP_SHOT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5351055, false, false);
    }

    protected String  snapShotName = null;

    public Snapshot()
    {
    }

   /**
    *Gets the value of the 'SnapShotName' property.
    */ 
    public String getSnapShotName(boolean checkNull)
    {
        if(checkNull)
        {
            return getSnapShotName();
        }
        else{
            return snapShotName;
        }
    }

   /**
    *Gets the value of the 'SnapShotName' property.
    */      
    public String getSnapShotName()
    {
        if(snapShotName == null)
        {
            snapShotName = "";
        }
        return snapShotName;
    }

   /**
    *Sets the value of the 'SnapShotName' property.
    */   
    public void setSnapShotName(String snapShotName)
    {
        String _oldSnapShotName = this.snapShotName;
        this.snapShotName = snapShotName;
        firePropertyChange(Fields.SNAP_SHOT_NAME, _oldSnapShotName, this.snapShotName); 
    }

   /**
    *Gets the names of the fields declared in the SNAPSHOT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SNAP_SHOT_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SNAPSHOT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SnapShotName);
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
            case 5:
                if (id == 5351055)
                    return FieldDefs.SnapShotName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13973988;
    }

    public int getTagIdValue() 
    {
        return 22;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 5:
                if (id == 5351055)
                        return this.snapShotName;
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
            case 5:
                if (id == 5351055)
                {
                    this.snapShotName = (String)value;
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
