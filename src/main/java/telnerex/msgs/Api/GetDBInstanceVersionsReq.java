package telnerex.msgs.Api;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.InstanceEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetDBInstanceVersionsReq Java Class definition</p>
*/

@Id(5977434)
@TagId(118)
public class GetDBInstanceVersionsReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String INSTANCE = "instance";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Instance = new BinaryFieldDef(Fields.INSTANCE, "", "", 304196856, "InstanceEntity", 0, 0, 0, false, false, false, true, 0, 1479829, false, false);
    }

    protected InstanceEntity  instance = null;

    public GetDBInstanceVersionsReq()
    {
    }

   /**
    *Gets the value of the 'Instance' property.
    */ 
    public InstanceEntity getInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstance();
        }
        else{
            return instance;
        }
    }

   /**
    *Gets the value of the 'Instance' property.
    */      
    public InstanceEntity getInstance()
    {
        if(instance == null)
        {
            instance = new InstanceEntity();
        }
        return instance;
    }

   /**
    *Sets the value of the 'Instance' property.
    */   
    public void setInstance(InstanceEntity instance)
    {
        InstanceEntity _oldInstance = this.instance;
        this.instance = instance;
        firePropertyChange(Fields.INSTANCE, _oldInstance, this.instance); 
    }

   /**
    *Gets the names of the fields declared in the GETDBINSTANCEVERSIONSREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.INSTANCE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETDBINSTANCEVERSIONSREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Instance);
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
            case 9:
                if (id == 1479829)
                    return FieldDefs.Instance;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5977434;
    }

    public int getTagIdValue() 
    {
        return 118;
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
            case 9:
                if (id == 1479829)
                        return this.instance;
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
            case 9:
                if (id == 1479829)
                {
                    this.instance = (InstanceEntity)value;
                    return;
                }
        }
    }
}
