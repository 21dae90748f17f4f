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
* <p>Description: RecordConnectorOperation Java Class definition</p>
*/

@Id(10142187)
@TagId(97)
public class RecordConnectorOperation extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RC_INFO = "rcInfo";
        String TYPE = "type";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef RcInfo = new BinaryFieldDef(Fields.RC_INFO, "", "", 1643031260, "RecordConnector", 0, 0, 0, false, false, false, true, 0, 1992319, false, false);
        BinaryFieldDef Type = new BinaryFieldDef(Fields.TYPE, "", "", 337313057, "OperationType", 0, 0, 0, false, true, false, false, 0, 3575610, false, false);
    }

    protected RecordConnector  rcInfo = null;
    protected OperationType  type = null;

    public RecordConnectorOperation()
    {
    }

   /**
    *Gets the value of the 'RcInfo' property.
    */ 
    public RecordConnector getRcInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getRcInfo();
        }
        else{
            return rcInfo;
        }
    }

   /**
    *Gets the value of the 'RcInfo' property.
    */      
    public RecordConnector getRcInfo()
    {
        if(rcInfo == null)
        {
            rcInfo = new RecordConnector();
        }
        return rcInfo;
    }

   /**
    *Sets the value of the 'RcInfo' property.
    */   
    public void setRcInfo(RecordConnector rcInfo)
    {
        RecordConnector _oldRcInfo = this.rcInfo;
        this.rcInfo = rcInfo;
        firePropertyChange(Fields.RC_INFO, _oldRcInfo, this.rcInfo); 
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
    *Gets the names of the fields declared in the RECORDCONNECTOROPERATION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RC_INFO);
        allFields.add(Fields.TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RECORDCONNECTOROPERATION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RcInfo);
        fDefList.add(FieldDefs.Type);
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
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 1992319)
                    return FieldDefs.RcInfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10142187;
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
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 1992319)
                        return this.rcInfo;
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
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 1992319)
                {
                    this.rcInfo = (RecordConnector)value;
                    return;
                }
        }
    }
}
