package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: Filter Java Class definition</p>
*/

@Id(7190424)
@TagId(22)
public class Filter extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String BROWSE_FOLDER_PATH = "browseFolderPath";
        String MAIL_BOX = "mailBox";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef BrowseFolderPath = new BinaryFieldDef(Fields.BROWSE_FOLDER_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1797085, false, false);
        BinaryFieldDef MailBox = new BinaryFieldDef(Fields.MAIL_BOX, "", "", 381659252, "MailBox", 0, 0, 0, false, false, false, true, 0, 8851604, false, false);
    }

    protected String  browseFolderPath = null;
    protected MailBox  mailBox = null;

    public Filter()
    {
    }

   /**
    *Gets the value of the 'BrowseFolderPath' property.
    */ 
    public String getBrowseFolderPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getBrowseFolderPath();
        }
        else{
            return browseFolderPath;
        }
    }

   /**
    *Gets the value of the 'BrowseFolderPath' property.
    */      
    public String getBrowseFolderPath()
    {
        if(browseFolderPath == null)
        {
            browseFolderPath = "";
        }
        return browseFolderPath;
    }

   /**
    *Sets the value of the 'BrowseFolderPath' property.
    */   
    public void setBrowseFolderPath(String browseFolderPath)
    {
        String _oldBrowseFolderPath = this.browseFolderPath;
        this.browseFolderPath = browseFolderPath;
        firePropertyChange(Fields.BROWSE_FOLDER_PATH, _oldBrowseFolderPath, this.browseFolderPath); 
    }

   /**
    *Gets the value of the 'MailBox' property.
    */ 
    public MailBox getMailBox(boolean checkNull)
    {
        if(checkNull)
        {
            return getMailBox();
        }
        else{
            return mailBox;
        }
    }

   /**
    *Gets the value of the 'MailBox' property.
    */      
    public MailBox getMailBox()
    {
        if(mailBox == null)
        {
            mailBox = new MailBox();
        }
        return mailBox;
    }

   /**
    *Sets the value of the 'MailBox' property.
    */   
    public void setMailBox(MailBox mailBox)
    {
MailBox _oldMailBox = this.mailBox;
        this.mailBox = mailBox;
        firePropertyChange(Fields.MAIL_BOX, _oldMailBox, this.mailBox); 
    }

   /**
    *Gets the names of the fields declared in the FILTER class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.BROWSE_FOLDER_PATH);
        allFields.add(Fields.MAIL_BOX);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the FILTER object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.BrowseFolderPath);
        fDefList.add(FieldDefs.MailBox);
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
            case 4:
                if (id == 8851604)
                    return FieldDefs.MailBox;
            case 5:
                if (id == 1797085)
                    return FieldDefs.BrowseFolderPath;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7190424;
    }

    public int getTagIdValue() 
    {
        return 22;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 4:
                if (id == 8851604)
                        return this.mailBox;
            case 5:
                if (id == 1797085)
                        return this.browseFolderPath;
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
            case 4:
                if (id == 8851604)
                {
                    this.mailBox = (MailBox)value;
                    return;
                }
            case 5:
                if (id == 1797085)
                {
                    this.browseFolderPath = (String)value;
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
