package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ArrayEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: RDSInstance Java Class definition</p>
*/

@Id(14959638)
@TagId(30)
public class RDSInstance extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ARRAY_ENTITY = "arrayEntity";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ArrayEntity = new BinaryFieldDef(Fields.ARRAY_ENTITY, "", "", 308675452, "ArrayEntity", 0, 0, 0, false, false, false, true, 0, 16538524, false, false);
    }
    protected ArrayEntity  arrayEntity = null;


    public RDSInstance()
    {
    }

   /**
    *Gets the value of the 'ArrayEntity' property.
    */ 
    public ArrayEntity getArrayEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getArrayEntity();
        }
        else{
            return arrayEntity;
        }
    }

   /**
    *Gets the value of the 'ArrayEntity' property.
    */      
    public ArrayEntity getArrayEntity()
    {
        if(arrayEntity == null)
        {
            arrayEntity = new ArrayEntity();
        }
        return arrayEntity;
    }

   /**
    *Sets the value of the 'ArrayEntity' property.
    */   
    public void setArrayEntity(ArrayEntity arrayEntity)
    {
        ArrayEntity _oldArrayEntity = this.arrayEntity;
        this.arrayEntity = arrayEntity;
        firePropertyChange(Fields.ARRAY_ENTITY, _oldArrayEntity, this.arrayEntity); 
    }

   /**
    *Gets the names of the fields declared in the RDSINSTANCE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ARRAY_ENTITY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RDSINSTANCE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ArrayEntity);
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
            case 4:
                if (id == 16538524)
                    return FieldDefs.ArrayEntity;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14959638;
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
            case 4:
                if (id == 16538524)
                        return this.arrayEntity;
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
            case 4:
                if (id == 16538524)
                {
                    this.arrayEntity = (ArrayEntity)value;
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
