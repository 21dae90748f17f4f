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
* <p>Description: DataStoreEntity Java Class definition</p>
*/

@Id(3653114)
@TagId(18)
public class DataStoreEntity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DATA_STORE_NAME = "dataStoreName";
        String DATA_STORE_ID = "dataStoreId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DataStoreName = new BinaryFieldDef(Fields.DATA_STORE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3915394, false, false);
        BinaryFieldDef DataStoreId = new BinaryFieldDef(Fields.DATA_STORE_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6742738, false, false);
    }

    protected String  dataStoreName = null;
    protected String  dataStoreId = null;

    public DataStoreEntity()
    {
    }

   /**
    *Gets the value of the 'DataStoreName' property.
    */ 
    public String getDataStoreName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataStoreName();
        }
        else{
            return dataStoreName;
        }
    }

   /**
    *Gets the value of the 'DataStoreName' property.
    */      
    public String getDataStoreName()
    {
        if(dataStoreName == null)
        {
            dataStoreName = "";
        }
        return dataStoreName;
    }

   /**
    *Sets the value of the 'DataStoreName' property.
    */   
    public void setDataStoreName(String dataStoreName)
    {
        String _oldDataStoreName = this.dataStoreName;
        this.dataStoreName = dataStoreName;
        firePropertyChange(Fields.DATA_STORE_NAME, _oldDataStoreName, this.dataStoreName); 
    }

   /**
    *Gets the value of the 'DataStoreId' property.
    */ 
    public String getDataStoreId(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataStoreId();
        }
        else{
            return dataStoreId;
        }
    }

   /**
    *Gets the value of the 'DataStoreId' property.
    */      
    public String getDataStoreId()
    {
        if(dataStoreId == null)
        {
            dataStoreId = "";
        }
        return dataStoreId;
    }

   /**
    *Sets the value of the 'DataStoreId' property.
    */   
    public void setDataStoreId(String dataStoreId)
    {
        String _oldDataStoreId = this.dataStoreId;
        this.dataStoreId = dataStoreId;
        firePropertyChange(Fields.DATA_STORE_ID, _oldDataStoreId, this.dataStoreId); 
    }

   /**
    *Gets the names of the fields declared in the DATASTOREENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DATA_STORE_NAME);
        allFields.add(Fields.DATA_STORE_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DATASTOREENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DataStoreName);
        fDefList.add(FieldDefs.DataStoreId);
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
                if (id == 3915394)
                    return FieldDefs.DataStoreName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 6742738)
                    return FieldDefs.DataStoreId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3653114;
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
            case 4:
                if (id == 3915394)
                        return this.dataStoreName;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 6742738)
                        return this.dataStoreId;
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
                if (id == 3915394)
                {
                    this.dataStoreName = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 6742738)
                {
                    this.dataStoreId = (String)value;
                    return;
                }
        }
    }
}
