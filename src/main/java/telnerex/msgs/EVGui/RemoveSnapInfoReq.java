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
* <p>Description: RemoveSnapInfoReq Java Class definition</p>
*/

@Id(5954210)
@TagId(50)
public class RemoveSnapInfoReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SNAP_INFO_ID = "snapInfoId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SnapInfoId = new BinaryFieldDef(Fields.SNAP_INFO_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 4282067, false, false);
    }

    protected Long  snapInfoId = null;

    public RemoveSnapInfoReq()
    {
    }

   /**
    *Gets the value of the 'SnapInfoId' property.
    */ 
    public Long getSnapInfoId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSnapInfoId();
        }
        else{
            return snapInfoId;
        }
    }

   /**
    *Gets the value of the 'SnapInfoId' property.
    */      
    public long getSnapInfoId()
    {
        if(snapInfoId == null)
        {
            snapInfoId = 0L;
        }
        return snapInfoId;
    }

   /**
    *Sets the value of the 'SnapInfoId' property.
    */   
    public void setSnapInfoId(long snapInfoId)
    {
        Long _oldSnapInfoId = this.snapInfoId;
        this.snapInfoId = snapInfoId;
        firePropertyChange(Fields.SNAP_INFO_ID, _oldSnapInfoId, this.snapInfoId); 
    }

   /**
    *Gets the names of the fields declared in the REMOVESNAPINFOREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SNAP_INFO_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the REMOVESNAPINFOREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SnapInfoId);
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
                if (id == 4282067)
                    return FieldDefs.SnapInfoId;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5954210;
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
                if (id == 4282067)
                        return this.snapInfoId;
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
            case 7:
                if (id == 4282067)
                {
                    this.snapInfoId = (Long)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
