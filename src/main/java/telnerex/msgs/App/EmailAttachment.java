package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: EmailAttachment Java Class definition</p>
*/

@Id(5858751)
@TagId(30)
public class EmailAttachment extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ATTACHMENT_NAME = "attachmentName";
        String DATA = "data";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AttachmentName = new BinaryFieldDef(Fields.ATTACHMENT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11861582, false, false);
        BinaryFieldDef Data = new BinaryFieldDef(Fields.DATA, "", "", BinaryPrimitiveType.bstring_.getEnumValue(), "bstring_", 0, 0, 0, false, false, false, false, 0, 3076010, false, false);
    }

    protected String  attachmentName = null;
    protected byte[]  data = null;

    public EmailAttachment()
    {
    }

   /**
    *Gets the value of the 'AttachmentName' property.
    */ 
    public String getAttachmentName(boolean checkNull)
    {
        if(checkNull)
        {
            return getAttachmentName();
        }
        else{
            return attachmentName;
        }
    }

   /**
    *Gets the value of the 'AttachmentName' property.
    */      
    public String getAttachmentName()
    {
        if(attachmentName == null)
        {
            attachmentName = "";
        }
        return attachmentName;
    }

   /**
    *Sets the value of the 'AttachmentName' property.
    */   
    public void setAttachmentName(String attachmentName)
    {
        String _oldAttachmentName = this.attachmentName;
        this.attachmentName = attachmentName;
        firePropertyChange(Fields.ATTACHMENT_NAME, _oldAttachmentName, this.attachmentName); 
    }

   /**
    *Gets the value of the 'Data' property.
    */ 
    public byte[] getData(boolean checkNull)
    {
        if(checkNull)
        {
            return getData();
        }
        else{
            return data;
        }
    }

   /**
    *Gets the value of the 'Data' property.
    */      
    public byte[] getData()
    {
        return data;
    }

   /**
    *Sets the value of the 'Data' property.
    */   
    public void setData(byte[] data)
    {
        byte[] _oldData = this.data;
        this.data = data;
        firePropertyChange(Fields.DATA, _oldData, this.data); 
    }

   /**
    *Gets the names of the fields declared in the EMAILATTACHMENT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ATTACHMENT_NAME);
        allFields.add(Fields.DATA);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EMAILATTACHMENT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AttachmentName);
        fDefList.add(FieldDefs.Data);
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
                if (id == 3076010)
                    return FieldDefs.Data;
            case 2:
                if (id == 11861582)
                    return FieldDefs.AttachmentName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5858751;
    }

    public int getTagIdValue() 
    {
        return 30;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 3076010)
                        return this.data;
            case 2:
                if (id == 11861582)
                        return this.attachmentName;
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
                if (id == 3076010)
                {
                    this.data = (byte[])value;
                    return;
                }
            case 2:
                if (id == 11861582)
                {
                    this.attachmentName = (String)value;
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
