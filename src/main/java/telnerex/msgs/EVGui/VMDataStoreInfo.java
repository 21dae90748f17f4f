package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: VMDataStoreInfo Java Class definition</p>
*/

@Id(4468526)
@TagId(50)
public class VMDataStoreInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DATA_STORE_NAME = "dataStoreName";
        String TOTAL_SIZE_IN_BYTES = "totalSizeInBytes";
        String FREE_SPACE_IN_BYTES = "freeSpaceInBytes";
        String DATA_STORE_TYPE = "dataStoreType";
        String FILEPATH = "filepath";
        String DATA_STORE_ID = "dataStoreId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DataStoreName = new BinaryFieldDef(Fields.DATA_STORE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3915394, false, false);
        BinaryFieldDef TotalSizeInBytes = new BinaryFieldDef(Fields.TOTAL_SIZE_IN_BYTES, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 4321569, false, false);
        BinaryFieldDef FreeSpaceInBytes = new BinaryFieldDef(Fields.FREE_SPACE_IN_BYTES, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 323308, false, false);
        BinaryFieldDef DataStoreType = new BinaryFieldDef(Fields.DATA_STORE_TYPE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4117297, false, false);
        BinaryFieldDef Filepath = new BinaryFieldDef(Fields.FILEPATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 3488673, false, false);
        BinaryFieldDef DataStoreId = new BinaryFieldDef(Fields.DATA_STORE_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6742738, false, false);
    }

    protected String  dataStoreName = null;
    protected Long  totalSizeInBytes = null;
    protected Long  freeSpaceInBytes = null;
    protected String  dataStoreType = null;
    protected List  filepath = null;
    protected String  dataStoreId = null;

    public VMDataStoreInfo()
    {
    }

   /**
    *Initializes a new instance of the VMDATASTOREINFO class using the data from an existing VMDATASTOREINFO object.
    */   
    public VMDataStoreInfo(VMDataStoreInfo existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.dataStoreName = existingObject.dataStoreName;

        this.totalSizeInBytes = existingObject.totalSizeInBytes;

        this.freeSpaceInBytes = existingObject.freeSpaceInBytes;

        this.dataStoreType = existingObject.dataStoreType;

        if (existingObject.filepath != null)
        {
            this.filepath = new ArrayList<Object>(existingObject.filepath.size());
            for (Object elem : existingObject.filepath)
                this.filepath.add(elem);
        }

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
    *Gets the value of the 'TotalSizeInBytes' property.
    */ 
    public Long getTotalSizeInBytes(boolean checkNull)
    {
        if(checkNull)
        {
            return getTotalSizeInBytes();
        }
        else{
            return totalSizeInBytes;
        }
    }

   /**
    *Gets the value of the 'TotalSizeInBytes' property.
    */      
    public long getTotalSizeInBytes()
    {
        if(totalSizeInBytes == null)
        {
            totalSizeInBytes = 0L;
        }
        return totalSizeInBytes;
    }

   /**
    *Sets the value of the 'TotalSizeInBytes' property.
    */   
    public void setTotalSizeInBytes(long totalSizeInBytes)
    {
        Long _oldTotalSizeInBytes = this.totalSizeInBytes;
        this.totalSizeInBytes = totalSizeInBytes;
        firePropertyChange(Fields.TOTAL_SIZE_IN_BYTES, _oldTotalSizeInBytes, this.totalSizeInBytes); 
    }

   /**
    *Gets the value of the 'FreeSpaceInBytes' property.
    */ 
    public Long getFreeSpaceInBytes(boolean checkNull)
    {
        if(checkNull)
        {
            return getFreeSpaceInBytes();
        }
        else{
            return freeSpaceInBytes;
        }
    }

   /**
    *Gets the value of the 'FreeSpaceInBytes' property.
    */      
    public long getFreeSpaceInBytes()
    {
        if(freeSpaceInBytes == null)
        {
            freeSpaceInBytes = 0L;
        }
        return freeSpaceInBytes;
    }

   /**
    *Sets the value of the 'FreeSpaceInBytes' property.
    */   
    public void setFreeSpaceInBytes(long freeSpaceInBytes)
    {
        Long _oldFreeSpaceInBytes = this.freeSpaceInBytes;
        this.freeSpaceInBytes = freeSpaceInBytes;
        firePropertyChange(Fields.FREE_SPACE_IN_BYTES, _oldFreeSpaceInBytes, this.freeSpaceInBytes); 
    }

   /**
    *Gets the value of the 'DataStoreType' property.
    */ 
    public String getDataStoreType(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataStoreType();
        }
        else{
            return dataStoreType;
        }
    }

   /**
    *Gets the value of the 'DataStoreType' property.
    */      
    public String getDataStoreType()
    {
        if(dataStoreType == null)
        {
            dataStoreType = "";
        }
        return dataStoreType;
    }

   /**
    *Sets the value of the 'DataStoreType' property.
    */   
    public void setDataStoreType(String dataStoreType)
    {
        String _oldDataStoreType = this.dataStoreType;
        this.dataStoreType = dataStoreType;
        firePropertyChange(Fields.DATA_STORE_TYPE, _oldDataStoreType, this.dataStoreType); 
    }

   /**
    *Gets the value of the 'Filepath' property.
    */ 
    public List getFilepath(boolean checkNull)
    {
        if(checkNull)
        {
            return getFilepath();
        }
        else{
            return filepath;
        }
    }

   /**
    *Gets the value of the 'Filepath' property.
    */      
    public List getFilepath()
    {
        if(filepath == null)
        {
            filepath = new ArrayList<Object>();
        }
        return filepath;
    }

   /**
    *Sets the value of the 'Filepath' property.
    */   
    public void setFilepath(List filepath)
    {
        List _oldFilepath = this.filepath;
        this.filepath = filepath;
        firePropertyChange(Fields.FILEPATH, _oldFilepath, this.filepath); 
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
    *Gets the names of the fields declared in the VMDATASTOREINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DATA_STORE_NAME);
        allFields.add(Fields.TOTAL_SIZE_IN_BYTES);
        allFields.add(Fields.FREE_SPACE_IN_BYTES);
        allFields.add(Fields.DATA_STORE_TYPE);
        allFields.add(Fields.FILEPATH);
        allFields.add(Fields.DATA_STORE_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VMDATASTOREINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DataStoreName);
        fDefList.add(FieldDefs.TotalSizeInBytes);
        fDefList.add(FieldDefs.FreeSpaceInBytes);
        fDefList.add(FieldDefs.DataStoreType);
        fDefList.add(FieldDefs.Filepath);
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
            case 3:
                if (id == 3488673)
                    return FieldDefs.Filepath;
            case 4:
                if (id == 3915394)
                    return FieldDefs.DataStoreName;
            case 7:
                if (id == 4117297)
                    return FieldDefs.DataStoreType;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 6742738)
                    return FieldDefs.DataStoreId;
                if (id == 323308)
                    return FieldDefs.FreeSpaceInBytes;
            case 9:
                if (id == 4321569)
                    return FieldDefs.TotalSizeInBytes;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4468526;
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
            case 3:
                if (id == 3488673)
                        return this.filepath;
            case 4:
                if (id == 3915394)
                        return this.dataStoreName;
            case 7:
                if (id == 4117297)
                        return this.dataStoreType;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 6742738)
                        return this.dataStoreId;
                if (id == 323308)
                        return this.freeSpaceInBytes;
            case 9:
                if (id == 4321569)
                        return this.totalSizeInBytes;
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
                if (id == 3488673)
                {
                    this.filepath = (List)value;
                    return;
                }
            case 4:
                if (id == 3915394)
                {
                    this.dataStoreName = (String)value;
                    return;
                }
            case 7:
                if (id == 4117297)
                {
                    this.dataStoreType = (String)value;
                    return;
                }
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
                if (id == 323308)
                {
                    this.freeSpaceInBytes = (Long)value;
                    return;
                }
            case 9:
                if (id == 4321569)
                {
                    this.totalSizeInBytes = (Long)value;
                    return;
                }
        }
    }
}
