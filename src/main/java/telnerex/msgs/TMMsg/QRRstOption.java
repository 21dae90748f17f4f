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
* <p>Description: QRRstOption Java Class definition</p>
*/

@Id(7851911)
@TagId(12)
public class QRRstOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DEST_APP_TYPE_ID = "destAppTypeId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DestAppTypeId = new BinaryFieldDef(Fields.DEST_APP_TYPE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1749748, false, false);
    }

    protected Integer  destAppTypeId = null;

    public QRRstOption()
    {
    }

   /**
    *Gets the value of the 'DestAppTypeId' property.
    */ 
    public Integer getDestAppTypeId(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestAppTypeId();
        }
        else{
            return destAppTypeId;
        }
    }

   /**
    *Gets the value of the 'DestAppTypeId' property.
    */      
    public int getDestAppTypeId()
    {
        if(destAppTypeId == null)
        {
            destAppTypeId = 0;
        }
        return destAppTypeId;
    }

   /**
    *Sets the value of the 'DestAppTypeId' property.
    */   
    public void setDestAppTypeId(int destAppTypeId)
    {
        Integer _oldDestAppTypeId = this.destAppTypeId;
        this.destAppTypeId = destAppTypeId;
        firePropertyChange(Fields.DEST_APP_TYPE_ID, _oldDestAppTypeId, this.destAppTypeId); 
    }

   /**
    *Gets the names of the fields declared in the QRRSTOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DEST_APP_TYPE_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the QRRSTOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DestAppTypeId);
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
                if (id == 1749748)
                    return FieldDefs.DestAppTypeId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7851911;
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
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 1749748)
                        return this.destAppTypeId;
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
                if (id == 1749748)
                {
                    this.destAppTypeId = (Integer)value;
                    return;
                }
        }
    }
}
