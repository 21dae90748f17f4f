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
* <p>Description: LotusNotesPartition Java Class definition</p>
*/

@Id(5211288)
@TagId(30)
public class LotusNotesPartition extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DOMINO_DATA_DIRECTORY = "dominoDataDirectory";
        String DOMINO_USER_NAME = "dominoUserName";
        String PARTITION_NAME = "partitionName";
        String PACKAGE_ID = "packageId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DominoDataDirectory = new BinaryFieldDef(Fields.DOMINO_DATA_DIRECTORY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 873307, false, false);
        BinaryFieldDef DominoUserName = new BinaryFieldDef(Fields.DOMINO_USER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1272958, false, false);
        BinaryFieldDef PartitionName = new BinaryFieldDef(Fields.PARTITION_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15105173, false, false);
        BinaryFieldDef PackageId = new BinaryFieldDef(Fields.PACKAGE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6898689, false, false);
    }

    protected String  dominoDataDirectory = null;
    protected String  dominoUserName = null;
    protected String  partitionName = null;
    protected Integer  packageId = null;

    public LotusNotesPartition()
    {
    }

   /**
    *Gets the value of the 'DominoDataDirectory' property.
    */ 
    public String getDominoDataDirectory(boolean checkNull)
    {
        if(checkNull)
        {
            return getDominoDataDirectory();
        }
        else{
            return dominoDataDirectory;
        }
    }

   /**
    *Gets the value of the 'DominoDataDirectory' property.
    */      
    public String getDominoDataDirectory()
    {
        if(dominoDataDirectory == null)
        {
            dominoDataDirectory = "";
        }
        return dominoDataDirectory;
    }

   /**
    *Sets the value of the 'DominoDataDirectory' property.
    */   
    public void setDominoDataDirectory(String dominoDataDirectory)
    {
        String _oldDominoDataDirectory = this.dominoDataDirectory;
        this.dominoDataDirectory = dominoDataDirectory;
        firePropertyChange(Fields.DOMINO_DATA_DIRECTORY, _oldDominoDataDirectory, this.dominoDataDirectory); 
    }

   /**
    *Gets the value of the 'DominoUserName' property.
    */ 
    public String getDominoUserName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDominoUserName();
        }
        else{
            return dominoUserName;
        }
    }

   /**
    *Gets the value of the 'DominoUserName' property.
    */      
    public String getDominoUserName()
    {
        if(dominoUserName == null)
        {
            dominoUserName = "";
        }
        return dominoUserName;
    }

   /**
    *Sets the value of the 'DominoUserName' property.
    */   
    public void setDominoUserName(String dominoUserName)
    {
        String _oldDominoUserName = this.dominoUserName;
        this.dominoUserName = dominoUserName;
        firePropertyChange(Fields.DOMINO_USER_NAME, _oldDominoUserName, this.dominoUserName); 
    }

   /**
    *Gets the value of the 'PartitionName' property.
    */ 
    public String getPartitionName(boolean checkNull)
    {
        if(checkNull)
        {
            return getPartitionName();
        }
        else{
            return partitionName;
        }
    }

   /**
    *Gets the value of the 'PartitionName' property.
    */      
    public String getPartitionName()
    {
        if(partitionName == null)
        {
            partitionName = "";
        }
        return partitionName;
    }

   /**
    *Sets the value of the 'PartitionName' property.
    */   
    public void setPartitionName(String partitionName)
    {
        String _oldPartitionName = this.partitionName;
        this.partitionName = partitionName;
        firePropertyChange(Fields.PARTITION_NAME, _oldPartitionName, this.partitionName); 
    }

   /**
    *Gets the value of the 'PackageId' property.
    */ 
    public Integer getPackageId(boolean checkNull)
    {
        if(checkNull)
        {
            return getPackageId();
        }
        else{
            return packageId;
        }
    }

   /**
    *Gets the value of the 'PackageId' property.
    */      
    public int getPackageId()
    {
        if(packageId == null)
        {
            packageId = 0;
        }
        return packageId;
    }

   /**
    *Sets the value of the 'PackageId' property.
    */   
    public void setPackageId(int packageId)
    {
        Integer _oldPackageId = this.packageId;
        this.packageId = packageId;
        firePropertyChange(Fields.PACKAGE_ID, _oldPackageId, this.packageId); 
    }

   /**
    *Gets the names of the fields declared in the LOTUSNOTESPARTITION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DOMINO_DATA_DIRECTORY);
        allFields.add(Fields.DOMINO_USER_NAME);
        allFields.add(Fields.PARTITION_NAME);
        allFields.add(Fields.PACKAGE_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the LOTUSNOTESPARTITION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DominoDataDirectory);
        fDefList.add(FieldDefs.DominoUserName);
        fDefList.add(FieldDefs.PartitionName);
        fDefList.add(FieldDefs.PackageId);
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
                if (id == 15105173)
                    return FieldDefs.PartitionName;
            case 7:
                if (id == 873307)
                    return FieldDefs.DominoDataDirectory;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 1272958)
                    return FieldDefs.DominoUserName;
            case 9:
                if (id == 6898689)
                    return FieldDefs.PackageId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5211288;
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
                if (id == 15105173)
                        return this.partitionName;
            case 7:
                if (id == 873307)
                        return this.dominoDataDirectory;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 1272958)
                        return this.dominoUserName;
            case 9:
                if (id == 6898689)
                        return this.packageId;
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
                if (id == 15105173)
                {
                    this.partitionName = (String)value;
                    return;
                }
            case 7:
                if (id == 873307)
                {
                    this.dominoDataDirectory = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 1272958)
                {
                    this.dominoUserName = (String)value;
                    return;
                }
            case 9:
                if (id == 6898689)
                {
                    this.packageId = (Integer)value;
                    return;
                }
        }
    }
}
