package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.DM2ContentIndexing.CVSearchReq;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: D365RestoreOptions Java Class definition</p>
*/

@Id(14340926)
@TagId(12)
public class D365RestoreOptions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DEST_LOCATION = "destLocation";
        String OVER_WRITE_ITEMS = "overWriteItems";
        String RESTORE_TO_DYNAMICS365 = "restoreToDynamics365";
        String RESTORE_USING_FIND_QUERY = "restoreUsingFindQuery";
        String IS_FIELD_LEVEL_RESTORE = "isFieldLevelRestore";
        String FIND_QUERY = "findQuery";
        String RESTORE_FIELDS = "restoreFields";
        String RESTORE_DESTINATION = "restoreDestination";
        String RESTORE_ALL_MATCHING = "restoreAllMatching";
        String RESTORE_RELATED_RECORDS_LEVEL = "restoreRelatedRecordsLevel";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DestLocation = new BinaryFieldDef(Fields.DEST_LOCATION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13189239, false, false);
        BinaryFieldDef OverWriteItems = new BinaryFieldDef(Fields.OVER_WRITE_ITEMS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3068693, false, false);
        BinaryFieldDef RestoreToDynamics365 = new BinaryFieldDef(Fields.RESTORE_TO_DYNAMICS365, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5306421, false, false);
        BinaryFieldDef RestoreUsingFindQuery = new BinaryFieldDef(Fields.RESTORE_USING_FIND_QUERY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4605081, false, false);
        BinaryFieldDef IsFieldLevelRestore = new BinaryFieldDef(Fields.IS_FIELD_LEVEL_RESTORE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7720058, false, false);
        BinaryFieldDef FindQuery = new BinaryFieldDef(Fields.FIND_QUERY, "", "", 1643512483, "CVSearchReq", 0, 0, 0, false, false, false, true, 0, 14540431, false, false);
        BinaryFieldDef RestoreFields = new BinaryFieldDef(Fields.RESTORE_FIELDS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 10787559, false, false);
        BinaryFieldDef RestoreDestination = new BinaryFieldDef(Fields.RESTORE_DESTINATION, "", "", 216219822, "D365RestoreDestination", 0, 0, 0, false, false, false, true, 0, 12031136, false, false);
        BinaryFieldDef RestoreAllMatching = new BinaryFieldDef(Fields.RESTORE_ALL_MATCHING, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 43344, false, false);
        BinaryFieldDef RestoreRelatedRecordsLevel = new BinaryFieldDef(Fields.RESTORE_RELATED_RECORDS_LEVEL, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2477247, false, false);
    }

    protected String  destLocation = null;
    protected Boolean  overWriteItems = null;
    protected Boolean  restoreToDynamics365 = null;
    protected Boolean  restoreUsingFindQuery = null;
    protected Boolean  isFieldLevelRestore = null;
    protected CVSearchReq  findQuery = null;
    protected List<String>  restoreFields = null;
    protected D365RestoreDestination  restoreDestination = null;
    protected Boolean  restoreAllMatching = null;
    protected Integer  restoreRelatedRecordsLevel = null;

    public D365RestoreOptions()
    {
    }

   /**
    *Gets the value of the 'DestLocation' property.
    */ 
    public String getDestLocation(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestLocation();
        }
        else{
            return destLocation;
        }
    }

   /**
    *Gets the value of the 'DestLocation' property.
    */      
    public String getDestLocation()
    {
        if(destLocation == null)
        {
            destLocation = "";
        }
        return destLocation;
    }

   /**
    *Sets the value of the 'DestLocation' property.
    */   
    public void setDestLocation(String destLocation)
    {
        String _oldDestLocation = this.destLocation;
        this.destLocation = destLocation;
        firePropertyChange(Fields.DEST_LOCATION, _oldDestLocation, this.destLocation); 
    }

   /**
    *Gets the value of the 'OverWriteItems' property.
    */ 
    public Boolean getOverWriteItems(boolean checkNull)
    {
        if(checkNull)
        {
            return getOverWriteItems();
        }
        else{
            return overWriteItems;
        }
    }

   /**
    *Gets the value of the 'OverWriteItems' property.
    */      
    public boolean getOverWriteItems()
    {
        if(overWriteItems == null)
        {
            overWriteItems = false;
        }
        return overWriteItems;
    }

   /**
    *Sets the value of the 'OverWriteItems' property.
    */   
    public void setOverWriteItems(boolean overWriteItems)
    {
        Boolean _oldOverWriteItems = this.overWriteItems;
        this.overWriteItems = overWriteItems;
        firePropertyChange(Fields.OVER_WRITE_ITEMS, _oldOverWriteItems, this.overWriteItems); 
    }

   /**
    *Gets the value of the 'RestoreToDynamics365' property.
    */ 
    public Boolean getRestoreToDynamics365(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreToDynamics365();
        }
        else{
            return restoreToDynamics365;
        }
    }

   /**
    *Gets the value of the 'RestoreToDynamics365' property.
    */      
    public boolean getRestoreToDynamics365()
    {
        if(restoreToDynamics365 == null)
        {
            restoreToDynamics365 = false;
        }
        return restoreToDynamics365;
    }

   /**
    *Sets the value of the 'RestoreToDynamics365' property.
    */   
    public void setRestoreToDynamics365(boolean restoreToDynamics365)
    {
        Boolean _oldRestoreToDynamics365 = this.restoreToDynamics365;
        this.restoreToDynamics365 = restoreToDynamics365;
        firePropertyChange(Fields.RESTORE_TO_DYNAMICS365, _oldRestoreToDynamics365, this.restoreToDynamics365); 
    }

   /**
    *Gets the value of the 'RestoreUsingFindQuery' property.
    */ 
    public Boolean getRestoreUsingFindQuery(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreUsingFindQuery();
        }
        else{
            return restoreUsingFindQuery;
        }
    }

   /**
    *Gets the value of the 'RestoreUsingFindQuery' property.
    */      
    public boolean getRestoreUsingFindQuery()
    {
        if(restoreUsingFindQuery == null)
        {
            restoreUsingFindQuery = false;
        }
        return restoreUsingFindQuery;
    }

   /**
    *Sets the value of the 'RestoreUsingFindQuery' property.
    */   
    public void setRestoreUsingFindQuery(boolean restoreUsingFindQuery)
    {
        Boolean _oldRestoreUsingFindQuery = this.restoreUsingFindQuery;
        this.restoreUsingFindQuery = restoreUsingFindQuery;
        firePropertyChange(Fields.RESTORE_USING_FIND_QUERY, _oldRestoreUsingFindQuery, this.restoreUsingFindQuery); 
    }

   /**
    *Gets the value of the 'IsFieldLevelRestore' property.
    */ 
    public Boolean getIsFieldLevelRestore(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsFieldLevelRestore();
        }
        else{
            return isFieldLevelRestore;
        }
    }

   /**
    *Gets the value of the 'IsFieldLevelRestore' property.
    */      
    public boolean getIsFieldLevelRestore()
    {
        if(isFieldLevelRestore == null)
        {
            isFieldLevelRestore = false;
        }
        return isFieldLevelRestore;
    }

   /**
    *Sets the value of the 'IsFieldLevelRestore' property.
    */   
    public void setIsFieldLevelRestore(boolean isFieldLevelRestore)
    {
        Boolean _oldIsFieldLevelRestore = this.isFieldLevelRestore;
        this.isFieldLevelRestore = isFieldLevelRestore;
        firePropertyChange(Fields.IS_FIELD_LEVEL_RESTORE, _oldIsFieldLevelRestore, this.isFieldLevelRestore); 
    }

   /**
    *Gets the value of the 'FindQuery' property.
    */ 
    public CVSearchReq getFindQuery(boolean checkNull)
    {
        if(checkNull)
        {
            return getFindQuery();
        }
        else{
            return findQuery;
        }
    }

   /**
    *Gets the value of the 'FindQuery' property.
    */      
    public CVSearchReq getFindQuery()
    {
        if(findQuery == null)
        {
            findQuery = new CVSearchReq();
        }
        return findQuery;
    }

   /**
    *Sets the value of the 'FindQuery' property.
    */   
    public void setFindQuery(CVSearchReq findQuery)
    {
        CVSearchReq _oldFindQuery = this.findQuery;
        this.findQuery = findQuery;
        firePropertyChange(Fields.FIND_QUERY, _oldFindQuery, this.findQuery); 
    }

   /**
    *Gets the value of the 'RestoreFields' property.
    */ 
    public List<String> getRestoreFields(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreFields();
        }
        else{
            return restoreFields;
        }
    }

   /**
    *Gets the value of the 'RestoreFields' property.
    */      
    public List<String> getRestoreFields()
    {
        if(restoreFields == null)
        {
            restoreFields = new ArrayList<String>();
        }
        return restoreFields;
    }

   /**
    *Sets the value of the 'RestoreFields' property.
    */   
    public void setRestoreFields(List<String> restoreFields)
    {
        List<String> _oldRestoreFields = this.restoreFields;
        this.restoreFields = restoreFields;
        firePropertyChange(Fields.RESTORE_FIELDS, _oldRestoreFields, this.restoreFields); 
    }

   /**
    *Gets the value of the 'RestoreDestination' property.
    */ 
    public D365RestoreDestination getRestoreDestination(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreDestination();
        }
        else{
            return restoreDestination;
        }
    }

   /**
    *Gets the value of the 'RestoreDestination' property.
    */      
    public D365RestoreDestination getRestoreDestination()
    {
        if(restoreDestination == null)
        {
            restoreDestination = new D365RestoreDestination();
        }
        return restoreDestination;
    }

   /**
    *Sets the value of the 'RestoreDestination' property.
    */   
    public void setRestoreDestination(D365RestoreDestination restoreDestination)
    {
        D365RestoreDestination _oldRestoreDestination = this.restoreDestination;
        this.restoreDestination = restoreDestination;
        firePropertyChange(Fields.RESTORE_DESTINATION, _oldRestoreDestination, this.restoreDestination); 
    }

   /**
    *Gets the value of the 'RestoreAllMatching' property.
    */ 
    public Boolean getRestoreAllMatching(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreAllMatching();
        }
        else{
            return restoreAllMatching;
        }
    }

   /**
    *Gets the value of the 'RestoreAllMatching' property.
    */      
    public boolean getRestoreAllMatching()
    {
        if(restoreAllMatching == null)
        {
            restoreAllMatching = false;
        }
        return restoreAllMatching;
    }

   /**
    *Sets the value of the 'RestoreAllMatching' property.
    */   
    public void setRestoreAllMatching(boolean restoreAllMatching)
    {
        Boolean _oldRestoreAllMatching = this.restoreAllMatching;
        this.restoreAllMatching = restoreAllMatching;
        firePropertyChange(Fields.RESTORE_ALL_MATCHING, _oldRestoreAllMatching, this.restoreAllMatching); 
    }

   /**
    *Gets the value of the 'RestoreRelatedRecordsLevel' property.
    */ 
    public Integer getRestoreRelatedRecordsLevel(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreRelatedRecordsLevel();
        }
        else{
            return restoreRelatedRecordsLevel;
        }
    }

   /**
    *Gets the value of the 'RestoreRelatedRecordsLevel' property.
    */      
    public int getRestoreRelatedRecordsLevel()
    {
        if(restoreRelatedRecordsLevel == null)
        {
            restoreRelatedRecordsLevel = 0;
        }
        return restoreRelatedRecordsLevel;
    }

   /**
    *Sets the value of the 'RestoreRelatedRecordsLevel' property.
    */   
    public void setRestoreRelatedRecordsLevel(int restoreRelatedRecordsLevel)
    {
        Integer _oldRestoreRelatedRecordsLevel = this.restoreRelatedRecordsLevel;
        this.restoreRelatedRecordsLevel = restoreRelatedRecordsLevel;
        firePropertyChange(Fields.RESTORE_RELATED_RECORDS_LEVEL, _oldRestoreRelatedRecordsLevel, this.restoreRelatedRecordsLevel); 
    }

   /**
    *Gets the names of the fields declared in the D365RESTOREOPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DEST_LOCATION);
        allFields.add(Fields.OVER_WRITE_ITEMS);
        allFields.add(Fields.RESTORE_TO_DYNAMICS365);
        allFields.add(Fields.RESTORE_USING_FIND_QUERY);
        allFields.add(Fields.IS_FIELD_LEVEL_RESTORE);
        allFields.add(Fields.FIND_QUERY);
        allFields.add(Fields.RESTORE_FIELDS);
        allFields.add(Fields.RESTORE_DESTINATION);
        allFields.add(Fields.RESTORE_ALL_MATCHING);
        allFields.add(Fields.RESTORE_RELATED_RECORDS_LEVEL);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the D365RESTOREOPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DestLocation);
        fDefList.add(FieldDefs.OverWriteItems);
        fDefList.add(FieldDefs.RestoreToDynamics365);
        fDefList.add(FieldDefs.RestoreUsingFindQuery);
        fDefList.add(FieldDefs.IsFieldLevelRestore);
        fDefList.add(FieldDefs.FindQuery);
        fDefList.add(FieldDefs.RestoreFields);
        fDefList.add(FieldDefs.RestoreDestination);
        fDefList.add(FieldDefs.RestoreAllMatching);
        fDefList.add(FieldDefs.RestoreRelatedRecordsLevel);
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
                if (id == 4605081)
                    return FieldDefs.RestoreUsingFindQuery;
                if (id == 5306421)
                    return FieldDefs.RestoreToDynamics365;
                if (id == 14540431)
                    return FieldDefs.FindQuery;
            case 3:
                if (id == 3068693)
                    return FieldDefs.OverWriteItems;
            case 4:
                if (id == 43344)
                    return FieldDefs.RestoreAllMatching;
            case 6:
                if (id == 12031136)
                    return FieldDefs.RestoreDestination;
            case 7:
                if (id == 2477247)
                    return FieldDefs.RestoreRelatedRecordsLevel;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 7720058)
                    return FieldDefs.IsFieldLevelRestore;
            case 9:
                if (id == 10787559)
                    return FieldDefs.RestoreFields;
                if (id == 13189239)
                    return FieldDefs.DestLocation;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14340926;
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
                if (id == 4605081)
                        return this.restoreUsingFindQuery;
                if (id == 5306421)
                        return this.restoreToDynamics365;
                if (id == 14540431)
                        return this.findQuery;
            case 3:
                if (id == 3068693)
                        return this.overWriteItems;
            case 4:
                if (id == 43344)
                        return this.restoreAllMatching;
            case 6:
                if (id == 12031136)
                        return this.restoreDestination;
            case 7:
                if (id == 2477247)
                        return this.restoreRelatedRecordsLevel;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 7720058)
                        return this.isFieldLevelRestore;
            case 9:
                if (id == 10787559)
                        return this.restoreFields;
                if (id == 13189239)
                        return this.destLocation;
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
                if (id == 4605081)
                {
                    this.restoreUsingFindQuery = (Boolean)value;
                    return;
                }
                if (id == 5306421)
                {
                    this.restoreToDynamics365 = (Boolean)value;
                    return;
                }
                if (id == 14540431)
                {
                    this.findQuery = (CVSearchReq)value;
                    return;
                }
            case 3:
                if (id == 3068693)
                {
                    this.overWriteItems = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 43344)
                {
                    this.restoreAllMatching = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 12031136)
                {
                    this.restoreDestination = (D365RestoreDestination)value;
                    return;
                }
            case 7:
                if (id == 2477247)
                {
                    this.restoreRelatedRecordsLevel = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 7720058)
                {
                    this.isFieldLevelRestore = (Boolean)value;
                    return;
                }
            case 9:
                if (id == 10787559)
                {
                    this.restoreFields = (List)value;
                    return;
                }
                if (id == 13189239)
                {
                    this.destLocation = (String)value;
                    return;
                }
        }
    }
}
