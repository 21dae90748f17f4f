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
* <p>Description: CheckPodCellConnectivityResp Java Class definition</p>
*/

@Id(8339334)
@TagId(30)
public class CheckPodCellConnectivityResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String IS_ACCESSIBLE = "isAccessible";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IsAccessible = new BinaryFieldDef(Fields.IS_ACCESSIBLE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6461568, false, false);
    }

    protected Integer  isAccessible = null;

    public CheckPodCellConnectivityResp()
    {
    }

   /**
    *Gets the value of the 'IsAccessible' property.
    */ 
    public Integer getIsAccessible(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsAccessible();
        }
        else{
            return isAccessible;
        }
    }

   /**
    *Gets the value of the 'IsAccessible' property.
    */      
    public int getIsAccessible()
    {
        if(isAccessible == null)
        {
            isAccessible = 0;
        }
        return isAccessible;
    }

   /**
    *Sets the value of the 'IsAccessible' property.
    */   
    public void setIsAccessible(int isAccessible)
    {
        Integer _oldIsAccessible = this.isAccessible;
        this.isAccessible = isAccessible;
        firePropertyChange(Fields.IS_ACCESSIBLE, _oldIsAccessible, this.isAccessible); 
    }

   /**
    *Gets the names of the fields declared in the CHECKPODCELLCONNECTIVITYRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.IS_ACCESSIBLE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CHECKPODCELLCONNECTIVITYRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IsAccessible);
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
                if (id == 6461568)
                    return FieldDefs.IsAccessible;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8339334;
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
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 6461568)
                        return this.isAccessible;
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
                if (id == 6461568)
                {
                    this.isAccessible = (Integer)value;
                    return;
                }
        }
    }
}
