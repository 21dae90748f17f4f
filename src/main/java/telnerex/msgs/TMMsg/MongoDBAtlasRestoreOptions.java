package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: MongoDBAtlasRestoreOptions Java Class definition</p>
*/

@Id(3428329)
@TagId(12)
public class MongoDBAtlasRestoreOptions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String TARGET_CLUSTER_NAMES_LIST = "targetClusterNamesList";
        String TARGET_PROJECT_ID = "targetProjectId";
        String IS_OUT_OF_PLACE_RESTORE = "isOutOfPlaceRestore";
        String IS_RESTORE_TO_LATEST = "isRestoreToLatest";
        String IS_RESTORE_TO_PIT = "isRestoreToPIT";
        String SOURCE_PROJECT_APP_ID = "sourceProjectAppId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef TargetClusterNamesList = new BinaryFieldDef(Fields.TARGET_CLUSTER_NAMES_LIST, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 1913565, false, false);
        BinaryFieldDef TargetProjectId = new BinaryFieldDef(Fields.TARGET_PROJECT_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15061891, false, false);
        BinaryFieldDef IsOutOfPlaceRestore = new BinaryFieldDef(Fields.IS_OUT_OF_PLACE_RESTORE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5671394, false, false);
        BinaryFieldDef IsRestoreToLatest = new BinaryFieldDef(Fields.IS_RESTORE_TO_LATEST, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2604038, false, false);
        BinaryFieldDef IsRestoreToPIT = new BinaryFieldDef(Fields.IS_RESTORE_TO_PIT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4909436, false, false);
        BinaryFieldDef SourceProjectAppId = new BinaryFieldDef(Fields.SOURCE_PROJECT_APP_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2733886, false, false);
    }

    protected List<String>  targetClusterNamesList = null;
    protected String  targetProjectId = null;
    protected Boolean  isOutOfPlaceRestore = null;
    protected Boolean  isRestoreToLatest = null;
    protected Boolean  isRestoreToPIT = null;
    protected Integer  sourceProjectAppId = null;

    public MongoDBAtlasRestoreOptions()
    {
    }

   /**
    *Gets the value of the 'TargetClusterNamesList' property.
    */ 
    public List<String> getTargetClusterNamesList(boolean checkNull)
    {
        if(checkNull)
        {
            return getTargetClusterNamesList();
        }
        else{
            return targetClusterNamesList;
        }
    }

   /**
    *Gets the value of the 'TargetClusterNamesList' property.
    */      
    public List<String> getTargetClusterNamesList()
    {
        if(targetClusterNamesList == null)
        {
            targetClusterNamesList = new ArrayList<String>();
        }
        return targetClusterNamesList;
    }

   /**
    *Sets the value of the 'TargetClusterNamesList' property.
    */   
    public void setTargetClusterNamesList(List<String> targetClusterNamesList)
    {
        List<String> _oldTargetClusterNamesList = this.targetClusterNamesList;
        this.targetClusterNamesList = targetClusterNamesList;
        firePropertyChange(Fields.TARGET_CLUSTER_NAMES_LIST, _oldTargetClusterNamesList, this.targetClusterNamesList); 
    }

   /**
    *Gets the value of the 'TargetProjectId' property.
    */ 
    public String getTargetProjectId(boolean checkNull)
    {
        if(checkNull)
        {
            return getTargetProjectId();
        }
        else{
            return targetProjectId;
        }
    }

   /**
    *Gets the value of the 'TargetProjectId' property.
    */      
    public String getTargetProjectId()
    {
        if(targetProjectId == null)
        {
            targetProjectId = "";
        }
        return targetProjectId;
    }

   /**
    *Sets the value of the 'TargetProjectId' property.
    */   
    public void setTargetProjectId(String targetProjectId)
    {
        String _oldTargetProjectId = this.targetProjectId;
        this.targetProjectId = targetProjectId;
        firePropertyChange(Fields.TARGET_PROJECT_ID, _oldTargetProjectId, this.targetProjectId); 
    }

   /**
    *Gets the value of the 'IsOutOfPlaceRestore' property.
    */ 
    public Boolean getIsOutOfPlaceRestore(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsOutOfPlaceRestore();
        }
        else{
            return isOutOfPlaceRestore;
        }
    }

   /**
    *Gets the value of the 'IsOutOfPlaceRestore' property.
    */      
    public boolean getIsOutOfPlaceRestore()
    {
        if(isOutOfPlaceRestore == null)
        {
            isOutOfPlaceRestore = false;
        }
        return isOutOfPlaceRestore;
    }

   /**
    *Sets the value of the 'IsOutOfPlaceRestore' property.
    */   
    public void setIsOutOfPlaceRestore(boolean isOutOfPlaceRestore)
    {
        Boolean _oldIsOutOfPlaceRestore = this.isOutOfPlaceRestore;
        this.isOutOfPlaceRestore = isOutOfPlaceRestore;
        firePropertyChange(Fields.IS_OUT_OF_PLACE_RESTORE, _oldIsOutOfPlaceRestore, this.isOutOfPlaceRestore); 
    }

   /**
    *Gets the value of the 'IsRestoreToLatest' property.
    */ 
    public Boolean getIsRestoreToLatest(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsRestoreToLatest();
        }
        else{
            return isRestoreToLatest;
        }
    }

   /**
    *Gets the value of the 'IsRestoreToLatest' property.
    */      
    public boolean getIsRestoreToLatest()
    {
        if(isRestoreToLatest == null)
        {
            isRestoreToLatest = false;
        }
        return isRestoreToLatest;
    }

   /**
    *Sets the value of the 'IsRestoreToLatest' property.
    */   
    public void setIsRestoreToLatest(boolean isRestoreToLatest)
    {
        Boolean _oldIsRestoreToLatest = this.isRestoreToLatest;
        this.isRestoreToLatest = isRestoreToLatest;
        firePropertyChange(Fields.IS_RESTORE_TO_LATEST, _oldIsRestoreToLatest, this.isRestoreToLatest); 
    }

   /**
    *Gets the value of the 'IsRestoreToPIT' property.
    */ 
    public Boolean getIsRestoreToPIT(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsRestoreToPIT();
        }
        else{
            return isRestoreToPIT;
        }
    }

   /**
    *Gets the value of the 'IsRestoreToPIT' property.
    */      
    public boolean getIsRestoreToPIT()
    {
        if(isRestoreToPIT == null)
        {
            isRestoreToPIT = false;
        }
        return isRestoreToPIT;
    }

   /**
    *Sets the value of the 'IsRestoreToPIT' property.
    */   
    public void setIsRestoreToPIT(boolean isRestoreToPIT)
    {
        Boolean _oldIsRestoreToPIT = this.isRestoreToPIT;
        this.isRestoreToPIT = isRestoreToPIT;
        firePropertyChange(Fields.IS_RESTORE_TO_PIT, _oldIsRestoreToPIT, this.isRestoreToPIT); 
    }

   /**
    *Gets the value of the 'SourceProjectAppId' property.
    */ 
    public Integer getSourceProjectAppId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourceProjectAppId();
        }
        else{
            return sourceProjectAppId;
        }
    }

   /**
    *Gets the value of the 'SourceProjectAppId' property.
    */      
    public int getSourceProjectAppId()
    {
        if(sourceProjectAppId == null)
        {
            sourceProjectAppId = 0;
        }
        return sourceProjectAppId;
    }

   /**
    *Sets the value of the 'SourceProjectAppId' property.
    */   
    public void setSourceProjectAppId(int sourceProjectAppId)
    {
        Integer _oldSourceProjectAppId = this.sourceProjectAppId;
        this.sourceProjectAppId = sourceProjectAppId;
        firePropertyChange(Fields.SOURCE_PROJECT_APP_ID, _oldSourceProjectAppId, this.sourceProjectAppId); 
    }

   /**
    *Gets the names of the fields declared in the MONGODBATLASRESTOREOPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.TARGET_CLUSTER_NAMES_LIST);
        allFields.add(Fields.TARGET_PROJECT_ID);
        allFields.add(Fields.IS_OUT_OF_PLACE_RESTORE);
        allFields.add(Fields.IS_RESTORE_TO_LATEST);
        allFields.add(Fields.IS_RESTORE_TO_PIT);
        allFields.add(Fields.SOURCE_PROJECT_APP_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MONGODBATLASRESTOREOPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.TargetClusterNamesList);
        fDefList.add(FieldDefs.TargetProjectId);
        fDefList.add(FieldDefs.IsOutOfPlaceRestore);
        fDefList.add(FieldDefs.IsRestoreToLatest);
        fDefList.add(FieldDefs.IsRestoreToPIT);
        fDefList.add(FieldDefs.SourceProjectAppId);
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
                if (id == 15061891)
                    return FieldDefs.TargetProjectId;
            case 4:
                if (id == 5671394)
                    return FieldDefs.IsOutOfPlaceRestore;
            case 5:
                if (id == 1913565)
                    return FieldDefs.TargetClusterNamesList;
            case 6:
                if (id == 2733886)
                    return FieldDefs.SourceProjectAppId;
                if (id == 4909436)
                    return FieldDefs.IsRestoreToPIT;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 2604038)
                    return FieldDefs.IsRestoreToLatest;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3428329;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 15061891)
                        return this.targetProjectId;
            case 4:
                if (id == 5671394)
                        return this.isOutOfPlaceRestore;
            case 5:
                if (id == 1913565)
                        return this.targetClusterNamesList;
            case 6:
                if (id == 2733886)
                        return this.sourceProjectAppId;
                if (id == 4909436)
                        return this.isRestoreToPIT;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 2604038)
                        return this.isRestoreToLatest;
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
                if (id == 15061891)
                {
                    this.targetProjectId = (String)value;
                    return;
                }
            case 4:
                if (id == 5671394)
                {
                    this.isOutOfPlaceRestore = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 1913565)
                {
                    this.targetClusterNamesList = (List)value;
                    return;
                }
            case 6:
                if (id == 2733886)
                {
                    this.sourceProjectAppId = (Integer)value;
                    return;
                }
                if (id == 4909436)
                {
                    this.isRestoreToPIT = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 2604038)
                {
                    this.isRestoreToLatest = (Boolean)value;
                    return;
                }
        }
    }
}
