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
* <p>Description: GetFTPServicePackInfoReq Java Class definition</p>
*/

@Id(16007726)
@TagId(50)
public class GetFTPServicePackInfoReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String REL_NAME = "relName";
        String CURRENT_TIME_STAMP = "currentTimeStamp";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef RelName = new BinaryFieldDef(Fields.REL_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16167620, false, false);
        BinaryFieldDef CurrentTimeStamp = new BinaryFieldDef(Fields.CURRENT_TIME_STAMP, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6796157, false, false);
    }

    protected String  relName = null;
    protected Integer  currentTimeStamp = null;

    public GetFTPServicePackInfoReq()
    {
    }

   /**
    *Gets the value of the 'RelName' property.
    */ 
    public String getRelName(boolean checkNull)
    {
        if(checkNull)
        {
            return getRelName();
        }
        else{
            return relName;
        }
    }

   /**
    *Gets the value of the 'RelName' property.
    */      
    public String getRelName()
    {
        if(relName == null)
        {
            relName = "";
        }
        return relName;
    }

   /**
    *Sets the value of the 'RelName' property.
    */   
    public void setRelName(String relName)
    {
        String _oldRelName = this.relName;
        this.relName = relName;
        firePropertyChange(Fields.REL_NAME, _oldRelName, this.relName); 
    }

   /**
    *Gets the value of the 'CurrentTimeStamp' property.
    */ 
    public Integer getCurrentTimeStamp(boolean checkNull)
    {
        if(checkNull)
        {
            return getCurrentTimeStamp();
        }
        else{
            return currentTimeStamp;
        }
    }

   /**
    *Gets the value of the 'CurrentTimeStamp' property.
    */      
    public int getCurrentTimeStamp()
    {
        if(currentTimeStamp == null)
        {
            currentTimeStamp = 0;
        }
        return currentTimeStamp;
    }

   /**
    *Sets the value of the 'CurrentTimeStamp' property.
    */   
    public void setCurrentTimeStamp(int currentTimeStamp)
    {
        Integer _oldCurrentTimeStamp = this.currentTimeStamp;
        this.currentTimeStamp = currentTimeStamp;
        firePropertyChange(Fields.CURRENT_TIME_STAMP, _oldCurrentTimeStamp, this.currentTimeStamp); 
    }

   /**
    *Gets the names of the fields declared in the GETFTPSERVICEPACKINFOREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.REL_NAME);
        allFields.add(Fields.CURRENT_TIME_STAMP);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETFTPSERVICEPACKINFOREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RelName);
        fDefList.add(FieldDefs.CurrentTimeStamp);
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
                if (id == 16167620)
                    return FieldDefs.RelName;
            case 7:
                if (id == 6796157)
                    return FieldDefs.CurrentTimeStamp;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16007726;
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
            case 0:
                if (id == 16167620)
                        return this.relName;
            case 7:
                if (id == 6796157)
                        return this.currentTimeStamp;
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
                if (id == 16167620)
                {
                    this.relName = (String)value;
                    return;
                }
            case 7:
                if (id == 6796157)
                {
                    this.currentTimeStamp = (Integer)value;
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
