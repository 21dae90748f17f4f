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
* <p>Description: GPFiles Java Class definition</p>
*/

@Id(6941454)
@TagId(50)
public class GPFiles extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String BINARY = "binary";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Binary = new BinaryFieldDef(Fields.BINARY, "", "", 855169365, "ClientFileInfo", 0, 0, 0, true, false, false, true, 0, 3542017, false, false);
    }

    protected List<ClientFileInfo>  binary = null;

    public GPFiles()
    {
    }

   /**
    *Gets the value of the 'Binary' property.
    */ 
    public List<ClientFileInfo> getBinary(boolean checkNull)
    {
        if(checkNull)
        {
            return getBinary();
        }
        else{
            return binary;
        }
    }

   /**
    *Gets the value of the 'Binary' property.
    */      
    public List<ClientFileInfo> getBinary()
    {
        if(binary == null)
        {
            binary = new ArrayList<ClientFileInfo>();
        }
        return binary;
    }

   /**
    *Sets the value of the 'Binary' property.
    */   
    public void setBinary(List<ClientFileInfo> binary)
    {
        List<ClientFileInfo> _oldBinary = this.binary;
        this.binary = binary;
        firePropertyChange(Fields.BINARY, _oldBinary, this.binary); 
    }

   /**
    *Gets the names of the fields declared in the GPFILES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.BINARY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GPFILES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Binary);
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
                if (id == 3542017)
                    return FieldDefs.Binary;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6941454;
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
                if (id == 3542017)
                        return this.binary;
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
                if (id == 3542017)
                {
                    this.binary = (List)value;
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
