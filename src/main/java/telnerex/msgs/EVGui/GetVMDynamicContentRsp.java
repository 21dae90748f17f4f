package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.VirtualServer.VMSubClientEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetVMDynamicContentRsp Java Class definition</p>
*/

@Id(15901640)
@TagId(50)
public class GetVMDynamicContentRsp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CONTENT_ENTITY = "contentEntity";
        String FILTER_ENTITY = "filterEntity";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ContentEntity = new BinaryFieldDef(Fields.CONTENT_ENTITY, "", "", 449395255, "VMSubClientEntity", 0, 0, 0, false, false, false, true, 0, 5572028, false, false);
        BinaryFieldDef FilterEntity = new BinaryFieldDef(Fields.FILTER_ENTITY, "", "", 449395255, "VMSubClientEntity", 0, 0, 0, false, false, false, true, 0, 15933819, false, false);
    }

    protected VMSubClientEntity  contentEntity = null;
    protected VMSubClientEntity  filterEntity = null;

    public GetVMDynamicContentRsp()
    {
    }

   /**
    *Gets the value of the 'ContentEntity' property.
    */ 
    public VMSubClientEntity getContentEntity(boolean checkNull)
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
    public VMSubClientEntity getContentEntity()
    {
        if(contentEntity == null)
        {
            contentEntity = new VMSubClientEntity();
        }
        return contentEntity;
    }

   /**
    *Sets the value of the 'ContentEntity' property.
    */   
    public void setContentEntity(VMSubClientEntity contentEntity)
    {
        VMSubClientEntity _oldContentEntity = this.contentEntity;
        this.contentEntity = contentEntity;
        firePropertyChange(Fields.CONTENT_ENTITY, _oldContentEntity, this.contentEntity); 
    }

   /**
    *Gets the value of the 'FilterEntity' property.
    */ 
    public VMSubClientEntity getFilterEntity(boolean checkNull)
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
    public VMSubClientEntity getFilterEntity()
    {
        if(filterEntity == null)
        {
            filterEntity = new VMSubClientEntity();
        }
        return filterEntity;
    }

   /**
    *Sets the value of the 'FilterEntity' property.
    */   
    public void setFilterEntity(VMSubClientEntity filterEntity)
    {
        VMSubClientEntity _oldFilterEntity = this.filterEntity;
        this.filterEntity = filterEntity;
        firePropertyChange(Fields.FILTER_ENTITY, _oldFilterEntity, this.filterEntity); 
    }

   /**
    *Gets the names of the fields declared in the GETVMDYNAMICCONTENTRSP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CONTENT_ENTITY);
        allFields.add(Fields.FILTER_ENTITY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETVMDYNAMICCONTENTRSP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ContentEntity);
        fDefList.add(FieldDefs.FilterEntity);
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
        return 15901640;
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
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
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
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 5572028)
                {
                    this.contentEntity = (VMSubClientEntity)value;
                    return;
                }
            case 9:
                if (id == 15933819)
                {
                    this.filterEntity = (VMSubClientEntity)value;
                    return;
                }
        }
    }
}
