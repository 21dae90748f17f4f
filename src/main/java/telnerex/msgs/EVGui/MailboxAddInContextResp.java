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
* <p>Description: MailboxAddInContextResp Java Class definition</p>
*/

@Id(997709)
@TagId(50)
public class MailboxAddInContextResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SOURCE_MAILBOX = "sourceMailbox";
        String APP_IDS = "appIds";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SourceMailbox = new BinaryFieldDef(Fields.SOURCE_MAILBOX, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2782233, false, false);
        BinaryFieldDef AppIds = new BinaryFieldDef(Fields.APP_IDS, "", "", 855346905, "MailboxPath", 0, 0, 0, true, false, false, true, 0, 14968023, false, false);
    }

    protected String  sourceMailbox = null;
    protected List<MailboxPath>  appIds = null;

    public MailboxAddInContextResp()
    {
    }

   /**
    *Gets the value of the 'SourceMailbox' property.
    */ 
    public String getSourceMailbox(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourceMailbox();
        }
        else{
            return sourceMailbox;
        }
    }

   /**
    *Gets the value of the 'SourceMailbox' property.
    */      
    public String getSourceMailbox()
    {
        if(sourceMailbox == null)
        {
            sourceMailbox = "";
        }
        return sourceMailbox;
    }

   /**
    *Sets the value of the 'SourceMailbox' property.
    */   
    public void setSourceMailbox(String sourceMailbox)
    {
        String _oldSourceMailbox = this.sourceMailbox;
        this.sourceMailbox = sourceMailbox;
        firePropertyChange(Fields.SOURCE_MAILBOX, _oldSourceMailbox, this.sourceMailbox); 
    }

   /**
    *Gets the value of the 'AppIds' property.
    */ 
    public List<MailboxPath> getAppIds(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppIds();
        }
        else{
            return appIds;
        }
    }

   /**
    *Gets the value of the 'AppIds' property.
    */      
    public List<MailboxPath> getAppIds()
    {
        if(appIds == null)
        {
            appIds = new ArrayList<MailboxPath>();
        }
        return appIds;
    }

   /**
    *Sets the value of the 'AppIds' property.
    */   
    public void setAppIds(List<MailboxPath> appIds)
    {
        List<MailboxPath> _oldAppIds = this.appIds;
        this.appIds = appIds;
        firePropertyChange(Fields.APP_IDS, _oldAppIds, this.appIds); 
    }

   /**
    *Gets the names of the fields declared in the MAILBOXADDINCONTEXTRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SOURCE_MAILBOX);
        allFields.add(Fields.APP_IDS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MAILBOXADDINCONTEXTRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SourceMailbox);
        fDefList.add(FieldDefs.AppIds);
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
            case 3:
                if (id == 2782233)
                    return FieldDefs.SourceMailbox;
                if (id == 14968023)
                    return FieldDefs.AppIds;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 997709;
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
            case 3:
                if (id == 2782233)
                        return this.sourceMailbox;
                if (id == 14968023)
                        return this.appIds;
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
            case 3:
                if (id == 2782233)
                {
                    this.sourceMailbox = (String)value;
                    return;
                }
                if (id == 14968023)
                {
                    this.appIds = (List)value;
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
