package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: AdInitResp Java Class definition</p>
*/

@Id(3843683)
@TagId(121)
public class AdInitResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DIT_PATH = "ditPath";
        String PORT_NUM = "portNum";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DitPath = new BinaryFieldDef(Fields.DIT_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10779988, false, false);
        BinaryFieldDef PortNum = new BinaryFieldDef(Fields.PORT_NUM, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 10501957, false, false);
    }

    protected String  ditPath = null;
    protected Long  portNum = null;

    public AdInitResp()
    {
    }

   /**
    *Gets the value of the 'DitPath' property.
    */ 
    public String getDitPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getDitPath();
        }
        else{
            return ditPath;
        }
    }

   /**
    *Gets the value of the 'DitPath' property.
    */      
    public String getDitPath()
    {
        if(ditPath == null)
        {
            ditPath = "";
        }
        return ditPath;
    }

   /**
    *Sets the value of the 'DitPath' property.
    */   
    public void setDitPath(String ditPath)
    {
        String _oldDitPath = this.ditPath;
        this.ditPath = ditPath;
        firePropertyChange(Fields.DIT_PATH, _oldDitPath, this.ditPath); 
    }

   /**
    *Gets the value of the 'PortNum' property.
    */ 
    public Long getPortNum(boolean checkNull)
    {
        if(checkNull)
        {
            return getPortNum();
        }
        else{
            return portNum;
        }
    }

   /**
    *Gets the value of the 'PortNum' property.
    */      
    public long getPortNum()
    {
        if(portNum == null)
        {
            portNum = 0L;
        }
        return portNum;
    }

   /**
    *Sets the value of the 'PortNum' property.
    */   
    public void setPortNum(long portNum)
    {
Long _oldPortNum = this.portNum;
        this.portNum = portNum;
        firePropertyChange(Fields.PORT_NUM, _oldPortNum, this.portNum); 
    }

   /**
    *Gets the names of the fields declared in the ADINITRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DIT_PATH);
        allFields.add(Fields.PORT_NUM);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ADINITRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DitPath);
        fDefList.add(FieldDefs.PortNum);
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
                if (id == 10501957)
                    return FieldDefs.PortNum;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 10779988)
                    return FieldDefs.DitPath;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3843683;
    }

    public int getTagIdValue() 
    {
        return 121;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 7:
                if (id == 10501957)
                        return this.portNum;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 10779988)
                        return this.ditPath;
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
                if (id == 10501957)
                {
                    this.portNum = (Long)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 10779988)
                {
                    this.ditPath = (String)value;
                    return;
                }
        }
    }
}
