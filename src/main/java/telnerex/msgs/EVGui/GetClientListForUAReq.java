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
* <p>Description: GetClientListForUAReq Java Class definition</p>
*/

@Id(11000648)
@TagId(50)
public class GetClientListForUAReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String UA_NAME = "uaName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef UaName = new BinaryFieldDef(Fields.UA_NAME, "", "", 853522711, "utf8IdName", 0, 0, 0, false, false, false, true, 0, 2283319, false, false);
    }

    protected utf8IdName  uaName = null;

    public GetClientListForUAReq()
    {
    }

   /**
    *Gets the value of the 'UaName' property.
    */ 
    public utf8IdName getUaName(boolean checkNull)
    {
        if(checkNull)
        {
            return getUaName();
        }
        else{
            return uaName;
        }
    }

   /**
    *Gets the value of the 'UaName' property.
    */      
    public utf8IdName getUaName()
    {
        if(uaName == null)
        {
            uaName = new utf8IdName();
        }
        return uaName;
    }

   /**
    *Sets the value of the 'UaName' property.
    */   
    public void setUaName(utf8IdName uaName)
    {
utf8IdName _oldUaName = this.uaName;
        this.uaName = uaName;
        firePropertyChange(Fields.UA_NAME, _oldUaName, this.uaName); 
    }

   /**
    *Gets the names of the fields declared in the GETCLIENTLISTFORUAREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.UA_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETCLIENTLISTFORUAREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.UaName);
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
            case 9:
                if (id == 2283319)
                    return FieldDefs.UaName;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11000648;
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
            case 9:
                if (id == 2283319)
                        return this.uaName;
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
            case 9:
                if (id == 2283319)
                {
                    this.uaName = (utf8IdName)value;
                    return;
                }
        }
    }
}
