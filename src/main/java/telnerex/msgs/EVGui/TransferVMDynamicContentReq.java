package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: TransferVMDynamicContentReq Java Class definition</p>
*/

@Id(8485666)
@TagId(50)
public class TransferVMDynamicContentReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SOURCE_SUBCLIENT_ID = "sourceSubclientId";
        String IS_MOVE_OPERATION = "isMoveOperation";
        String FILTER_ENTITY = "filterEntity";
        String CONTENT_ENTITY = "contentEntity";
        String DESTINATION_SUBCLIENT_ID = "destinationSubclientId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SourceSubclientId = new BinaryFieldDef(Fields.SOURCE_SUBCLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6907243, false, false);
        BinaryFieldDef IsMoveOperation = new BinaryFieldDef(Fields.IS_MOVE_OPERATION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 52108, false, false);
        BinaryFieldDef FilterEntity = new BinaryFieldDef(Fields.FILTER_ENTITY, "", "", 851342747, "FilterEntity", 0, 0, 0, false, false, false, true, 0, 15933819, false, false);
        BinaryFieldDef ContentEntity = new BinaryFieldDef(Fields.CONTENT_ENTITY, "", "", 854865308, "ContentEntity", 0, 0, 0, false, false, false, true, 0, 5572028, false, false);
        BinaryFieldDef DestinationSubclientId = new BinaryFieldDef(Fields.DESTINATION_SUBCLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2925464, false, false);
    }

    protected Integer  sourceSubclientId = null;
    protected Boolean  isMoveOperation = null;
    protected FilterEntity  filterEntity = null;
    protected ContentEntity  contentEntity = null;
    protected Integer  destinationSubclientId = null;

    public TransferVMDynamicContentReq()
    {
    }

   /**
    *Gets the value of the 'SourceSubclientId' property.
    */ 
    public Integer getSourceSubclientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourceSubclientId();
        }
        else{
            return sourceSubclientId;
        }
    }

   /**
    *Gets the value of the 'SourceSubclientId' property.
    */      
    public int getSourceSubclientId()
    {
        if(sourceSubclientId == null)
        {
            sourceSubclientId = 0;
        }
        return sourceSubclientId;
    }

   /**
    *Sets the value of the 'SourceSubclientId' property.
    */   
    public void setSourceSubclientId(int sourceSubclientId)
    {
Integer _oldSourceSubclientId = this.sourceSubclientId;
        this.sourceSubclientId = sourceSubclientId;
        firePropertyChange(Fields.SOURCE_SUBCLIENT_ID, _oldSourceSubclientId, this.sourceSubclientId); 
    }

   /**
    *Gets the value of the 'IsMoveOperation' property.
    */ 
    public Boolean getIsMoveOperation(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsMoveOperation();
        }
        else{
            return isMoveOperation;
        }
    }

   /**
    *Gets the value of the 'IsMoveOperation' property.
    */      
    public boolean getIsMoveOperation()
    {
        if(isMoveOperation == null)
        {
            isMoveOperation = false;
        }
        return isMoveOperation;
    }

   /**
    *Sets the value of the 'IsMoveOperation' property.
    */   
    public void setIsMoveOperation(boolean isMoveOperation)
    {
        Boolean _oldIsMoveOperation = this.isMoveOperation;
        this.isMoveOperation = isMoveOperation;
        firePropertyChange(Fields.IS_MOVE_OPERATION, _oldIsMoveOperation, this.isMoveOperation); 
    }

   /**
    *Gets the value of the 'FilterEntity' property.
    */ 
    public FilterEntity getFilterEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getFilterEntity();
        }
        else{
            return filterEntity;
        }
    }

   /**
    *Gets the value of the 'FilterEntity' property.
    */      
    public FilterEntity getFilterEntity()
    {
        if(filterEntity == null)
        {
            filterEntity = new FilterEntity();
        }
        return filterEntity;
    }

   /**
    *Sets the value of the 'FilterEntity' property.
    */   
    public void setFilterEntity(FilterEntity filterEntity)
    {
        FilterEntity _oldFilterEntity = this.filterEntity;
        this.filterEntity = filterEntity;
        firePropertyChange(Fields.FILTER_ENTITY, _oldFilterEntity, this.filterEntity); 
    }

   /**
    *Gets the value of the 'ContentEntity' property.
    */ 
    public ContentEntity getContentEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getContentEntity();
        }
        else{
            return contentEntity;
        }
    }

   /**
    *Gets the value of the 'ContentEntity' property.
    */      
    public ContentEntity getContentEntity()
    {
        if(contentEntity == null)
        {
            contentEntity = new ContentEntity();
        }
        return contentEntity;
    }

   /**
    *Sets the value of the 'ContentEntity' property.
    */   
    public void setContentEntity(ContentEntity contentEntity)
    {
        ContentEntity _oldContentEntity = this.contentEntity;
        this.contentEntity = contentEntity;
        firePropertyChange(Fields.CONTENT_ENTITY, _oldContentEntity, this.contentEntity); 
    }

   /**
    *Gets the value of the 'DestinationSubclientId' property.
    */ 
    public Integer getDestinationSubclientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestinationSubclientId();
        }
        else{
            return destinationSubclientId;
        }
    }

   /**
    *Gets the value of the 'DestinationSubclientId' property.
    */      
    public int getDestinationSubclientId()
    {
        if(destinationSubclientId == null)
        {
            destinationSubclientId = 0;
        }
        return destinationSubclientId;
    }

   /**
    *Sets the value of the 'DestinationSubclientId' property.
    */   
    public void setDestinationSubclientId(int destinationSubclientId)
    {
        Integer _oldDestinationSubclientId = this.destinationSubclientId;
        this.destinationSubclientId = destinationSubclientId;
        firePropertyChange(Fields.DESTINATION_SUBCLIENT_ID, _oldDestinationSubclientId, this.destinationSubclientId); 
    }

   /**
    *Gets the names of the fields declared in the TRANSFERVMDYNAMICCONTENTREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SOURCE_SUBCLIENT_ID);
        allFields.add(Fields.IS_MOVE_OPERATION);
        allFields.add(Fields.FILTER_ENTITY);
        allFields.add(Fields.CONTENT_ENTITY);
        allFields.add(Fields.DESTINATION_SUBCLIENT_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the TRANSFERVMDYNAMICCONTENTREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SourceSubclientId);
        fDefList.add(FieldDefs.IsMoveOperation);
        fDefList.add(FieldDefs.FilterEntity);
        fDefList.add(FieldDefs.ContentEntity);
        fDefList.add(FieldDefs.DestinationSubclientId);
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
                if (id == 6907243)
                    return FieldDefs.SourceSubclientId;
            case 4:
                if (id == 2925464)
                    return FieldDefs.DestinationSubclientId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 52108)
                    return FieldDefs.IsMoveOperation;
                if (id == 5572028)
                    return FieldDefs.ContentEntity;
            case 9:
                if (id == 15933819)
                    return FieldDefs.FilterEntity;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8485666;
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
                if (id == 6907243)
                        return this.sourceSubclientId;
            case 4:
                if (id == 2925464)
                        return this.destinationSubclientId;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 52108)
                        return this.isMoveOperation;
                if (id == 5572028)
                        return this.contentEntity;
            case 9:
                if (id == 15933819)
                        return this.filterEntity;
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
                if (id == 6907243)
                {
                    this.sourceSubclientId = (Integer)value;
                    return;
                }
            case 4:
                if (id == 2925464)
                {
                    this.destinationSubclientId = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 52108)
                {
                    this.isMoveOperation = (Boolean)value;
                    return;
                }
                if (id == 5572028)
                {
                    this.contentEntity = (ContentEntity)value;
                    return;
                }
            case 9:
                if (id == 15933819)
                {
                    this.filterEntity = (FilterEntity)value;
                    return;
                }
        }
    }
}
