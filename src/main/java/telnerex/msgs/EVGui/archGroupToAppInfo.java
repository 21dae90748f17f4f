package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.SubClientEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: archGroupToAppInfo Java Class definition</p>
*/

@Id(16320939)
@TagId(50)
public class archGroupToAppInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SUB_CLIENT = "subClient";
        String IS_SELECTED = "isSelected";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SubClient = new BinaryFieldDef(Fields.SUB_CLIENT, "", "", 316205518, "SubClientEntity", 0, 0, 0, false, false, false, true, 0, 4320811, false, false);
        BinaryFieldDef IsSelected = new BinaryFieldDef(Fields.IS_SELECTED, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12425701, false, false);
    }
    protected SubClientEntity  subClient = null;
    protected Integer  isSelected = null;


    public archGroupToAppInfo()
    {
    }

   /**
    *Gets the value of the 'SubClient' property.
    */ 
    public SubClientEntity getSubClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubClient();
        }
        else{
            return subClient;
        }
    }

   /**
    *Gets the value of the 'SubClient' property.
    */      
    public SubClientEntity getSubClient()
    {
        if(subClient == null)
        {
            subClient = new SubClientEntity();
        }
        return subClient;
    }

   /**
    *Sets the value of the 'SubClient' property.
    */   
    public void setSubClient(SubClientEntity subClient)
    {
        SubClientEntity _oldSubClient = this.subClient;
        this.subClient = subClient;
        firePropertyChange(Fields.SUB_CLIENT, _oldSubClient, this.subClient); 
    }

   /**
    *Gets the value of the 'IsSelected' property.
    */ 
    public Integer getIsSelected(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsSelected();
        }
        else{
            return isSelected;
        }
    }

   /**
    *Gets the value of the 'IsSelected' property.
    */      
    public int getIsSelected()
    {
        if(isSelected == null)
        {
            isSelected = 0;
        }
        return isSelected;
    }

   /**
    *Sets the value of the 'IsSelected' property.
    */   
    public void setIsSelected(int isSelected)
    {
        Integer _oldIsSelected = this.isSelected;
        this.isSelected = isSelected;
        firePropertyChange(Fields.IS_SELECTED, _oldIsSelected, this.isSelected); 
    }

   /**
    *Gets the names of the fields declared in the ARCHGROUPTOAPPINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SUB_CLIENT);
        allFields.add(Fields.IS_SELECTED);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ARCHGROUPTOAPPINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SubClient);
        fDefList.add(FieldDefs.IsSelected);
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
                if (id == 12425701)
                    return FieldDefs.IsSelected;
                if (id == 4320811)
                    return FieldDefs.SubClient;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16320939;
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
                if (id == 12425701)
                        return this.isSelected;
                if (id == 4320811)
                        return this.subClient;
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
                if (id == 12425701)
                {
                    this.isSelected = (Integer)value;
                    return;
                }
                if (id == 4320811)
                {
                    this.subClient = (SubClientEntity)value;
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
