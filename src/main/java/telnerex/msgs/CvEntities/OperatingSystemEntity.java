package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: OperatingSystemEntity Java Class definition</p>
*/

@Id(3883699)
@TagId(18)
public class OperatingSystemEntity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String OS_ID = "osID";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef OsID = new BinaryFieldDef(Fields.OS_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3419647, false, false);
    }

    protected Integer  osID = null;

    public OperatingSystemEntity()
    {
    }

   /**
    *Gets the value of the 'OsID' property.
    */ 
    public Integer getOsID(boolean checkNull)
    {
        if(checkNull)
        {
            return getOsID();
        }
        else{
            return osID;
        }
    }

   /**
    *Gets the value of the 'OsID' property.
    */      
    public int getOsID()
    {
        if(osID == null)
        {
            osID = 0;
        }
        return osID;
    }

   /**
    *Sets the value of the 'OsID' property.
    */   
    public void setOsID(int osID)
    {
        Integer _oldOsID = this.osID;
        this.osID = osID;
        firePropertyChange(Fields.OS_ID, _oldOsID, this.osID); 
    }

   /**
    *Gets the names of the fields declared in the OPERATINGSYSTEMENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.OS_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the OPERATINGSYSTEMENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.OsID);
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
                if (id == 3419647)
                    return FieldDefs.OsID;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3883699;
    }

    public int getTagIdValue() 
    {
        return 18;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 7:
                if (id == 3419647)
                        return this.osID;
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
                if (id == 3419647)
                {
                    this.osID = (Integer)value;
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
