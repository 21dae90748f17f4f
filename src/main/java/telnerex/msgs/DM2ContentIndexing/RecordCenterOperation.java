package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.OperationType;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: RecordCenterOperation Java Class definition</p>
*/

@Id(13731809)
@TagId(97)
public class RecordCenterOperation extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RECORD_CENTER = "recordCenter";
        String TYPE = "type";
        String B_EXISTING = "BExisting";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef RecordCenter = new BinaryFieldDef(Fields.RECORD_CENTER, "", "", 1635858470, "RecordCenter", 0, 0, 0, false, false, false, true, 0, 11920390, false, false);
        BinaryFieldDef Type = new BinaryFieldDef(Fields.TYPE, "", "", 337313057, "OperationType", 0, 0, 0, false, true, false, false, 0, 3575610, false, false);
        BinaryFieldDef BExisting = new BinaryFieldDef(Fields.B_EXISTING, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16332781, false, false);
    }

    protected RecordCenter  recordCenter = null;
    protected OperationType  type = null;
    protected Boolean  BExisting = null;

    public RecordCenterOperation()
    {
    }

   /**
    *Gets the value of the 'RecordCenter' property.
    */ 
    public RecordCenter getRecordCenter(boolean checkNull)
    {
        if(checkNull)
        {
            return getRecordCenter();
        }
        else{
            return recordCenter;
        }
    }

   /**
    *Gets the value of the 'RecordCenter' property.
    */      
    public RecordCenter getRecordCenter()
    {
        if(recordCenter == null)
        {
            recordCenter = new RecordCenter();
        }
        return recordCenter;
    }

   /**
    *Sets the value of the 'RecordCenter' property.
    */   
    public void setRecordCenter(RecordCenter recordCenter)
    {
        RecordCenter _oldRecordCenter = this.recordCenter;
        this.recordCenter = recordCenter;
        firePropertyChange(Fields.RECORD_CENTER, _oldRecordCenter, this.recordCenter); 
    }

   /**
    *Gets the value of the 'Type' property.
    */ 
    public OperationType getType(boolean checkNull)
    {
        if(checkNull)
        {
            return getType();
        }
        else{
            return type;
        }
    }

   /**
    *Gets the value of the 'Type' property.
    */      
    public OperationType getType()
    {
        return type;
    }

   /**
    *Sets the value of the 'Type' property.
    */   
    public void setType(OperationType type)
    {
        OperationType _oldType = this.type;
        this.type = type;
        firePropertyChange(Fields.TYPE, _oldType, this.type); 
    }

   /**
    *Gets the value of the 'BExisting' property.
    */ 
    public Boolean getBExisting(boolean checkNull)
    {
        if(checkNull)
        {
            return getBExisting();
        }
        else{
            return BExisting;
        }
    }

   /**
    *Gets the value of the 'BExisting' property.
    */      
    public boolean getBExisting()
    {
        if(BExisting == null)
        {
            BExisting = false;
        }
        return BExisting;
    }

   /**
    *Sets the value of the 'BExisting' property.
    */   
    public void setBExisting(boolean BExisting)
    {
        Boolean _oldBExisting = this.BExisting;
        this.BExisting = BExisting;
        firePropertyChange(Fields.B_EXISTING, _oldBExisting, this.BExisting); 
    }

   /**
    *Gets the names of the fields declared in the RECORDCENTEROPERATION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RECORD_CENTER);
        allFields.add(Fields.TYPE);
        allFields.add(Fields.B_EXISTING);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RECORDCENTEROPERATION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RecordCenter);
        fDefList.add(FieldDefs.Type);
        fDefList.add(FieldDefs.BExisting);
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
            case 0:
                if (id == 3575610)
                    return FieldDefs.Type;
                if (id == 11920390)
                    return FieldDefs.RecordCenter;
            case 1:
                if (id == 16332781)
                    return FieldDefs.BExisting;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13731809;
    }

    public int getTagIdValue() 
    {
        return 97;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 3575610)
                        return this.type;
                if (id == 11920390)
                        return this.recordCenter;
            case 1:
                if (id == 16332781)
                        return this.BExisting;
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
            case 0:
                if (id == 3575610)
                {
                    this.type = (OperationType)value;
                    return;
                }
                if (id == 11920390)
                {
                    this.recordCenter = (RecordCenter)value;
                    return;
                }
            case 1:
                if (id == 16332781)
                {
                    this.BExisting = (Boolean)value;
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
