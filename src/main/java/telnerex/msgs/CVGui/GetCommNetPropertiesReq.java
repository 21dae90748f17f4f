package telnerex.msgs.CVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetCommNetPropertiesReq Java Class definition</p>
*/

@Id(14974800)
@TagId(96)
public class GetCommNetPropertiesReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String QNET_ID = "qnetId";
        String QNET_NAME = "qnetName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef QnetId = new BinaryFieldDef(Fields.QNET_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1138119, false, false);
        BinaryFieldDef QnetName = new BinaryFieldDef(Fields.QNET_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3362871, false, false);
    }

    protected Integer  qnetId = null;
    protected String  qnetName = null;

    public GetCommNetPropertiesReq()
    {
    }

   /**
    *Gets the value of the 'QnetId' property.
    */ 
    public Integer getQnetId(boolean checkNull)
    {
        if(checkNull)
        {
            return getQnetId();
        }
        else{
            return qnetId;
        }
    }

   /**
    *Gets the value of the 'QnetId' property.
    */      
    public int getQnetId()
    {
        if(qnetId == null)
        {
            qnetId = 0;
        }
        return qnetId;
    }

   /**
    *Sets the value of the 'QnetId' property.
    */   
    public void setQnetId(int qnetId)
    {
        Integer _oldQnetId = this.qnetId;
        this.qnetId = qnetId;
        firePropertyChange(Fields.QNET_ID, _oldQnetId, this.qnetId); 
    }

   /**
    *Gets the value of the 'QnetName' property.
    */ 
    public String getQnetName(boolean checkNull)
    {
        if(checkNull)
        {
            return getQnetName();
        }
        else{
            return qnetName;
        }
    }

   /**
    *Gets the value of the 'QnetName' property.
    */      
    public String getQnetName()
    {
        if(qnetName == null)
        {
            qnetName = "";
        }
        return qnetName;
    }

   /**
    *Sets the value of the 'QnetName' property.
    */   
    public void setQnetName(String qnetName)
    {
        String _oldQnetName = this.qnetName;
        this.qnetName = qnetName;
        firePropertyChange(Fields.QNET_NAME, _oldQnetName, this.qnetName); 
    }

   /**
    *Gets the names of the fields declared in the GETCOMMNETPROPERTIESREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.QNET_ID);
        allFields.add(Fields.QNET_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETCOMMNETPROPERTIESREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.QnetId);
        fDefList.add(FieldDefs.QnetName);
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
                if (id == 3362871)
                    return FieldDefs.QnetName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 1138119)
                    return FieldDefs.QnetId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14974800;
    }

    public int getTagIdValue() 
    {
        return 96;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 3362871)
                        return this.qnetName;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 1138119)
                        return this.qnetId;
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
                if (id == 3362871)
                {
                    this.qnetName = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 1138119)
                {
                    this.qnetId = (Integer)value;
                    return;
                }
        }
    }
}
