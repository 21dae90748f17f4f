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
* <p>Description: MailboxPath Java Class definition</p>
*/

@Id(16486105)
@TagId(50)
public class MailboxPath extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT_ID = "clientId";
        String CLIENT_NAME = "clientName";
        String APPTYPE_ID = "apptypeId";
        String INSTANCE_ID = "instanceId";
        String MAILBOX = "mailbox";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ClientId = new BinaryFieldDef(Fields.CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2438726, false, false);
        BinaryFieldDef ClientName = new BinaryFieldDef(Fields.CLIENT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11732214, false, false);
        BinaryFieldDef ApptypeId = new BinaryFieldDef(Fields.APPTYPE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16469846, false, false);
        BinaryFieldDef InstanceId = new BinaryFieldDef(Fields.INSTANCE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12831888, false, false);
        BinaryFieldDef Mailbox = new BinaryFieldDef(Fields.MAILBOX, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8882356, false, false);
    }

    protected Integer  clientId = null;
    protected String  clientName = null;
    protected Integer  apptypeId = null;
    protected Integer  instanceId = null;
    protected String  mailbox = null;

    public MailboxPath()
    {
    }

   /**
    *Gets the value of the 'ClientId' property.
    */ 
    public Integer getClientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientId();
        }
        else{
            return clientId;
        }
    }

   /**
    *Gets the value of the 'ClientId' property.
    */      
    public int getClientId()
    {
        if(clientId == null)
        {
            clientId = 0;
        }
        return clientId;
    }

   /**
    *Sets the value of the 'ClientId' property.
    */   
    public void setClientId(int clientId)
    {
        Integer _oldClientId = this.clientId;
        this.clientId = clientId;
        firePropertyChange(Fields.CLIENT_ID, _oldClientId, this.clientId); 
    }

   /**
    *Gets the value of the 'ClientName' property.
    */ 
    public String getClientName(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientName();
        }
        else{
            return clientName;
        }
    }

   /**
    *Gets the value of the 'ClientName' property.
    */      
    public String getClientName()
    {
        if(clientName == null)
        {
            clientName = "";
        }
        return clientName;
    }

   /**
    *Sets the value of the 'ClientName' property.
    */   
    public void setClientName(String clientName)
    {
        String _oldClientName = this.clientName;
        this.clientName = clientName;
        firePropertyChange(Fields.CLIENT_NAME, _oldClientName, this.clientName); 
    }

   /**
    *Gets the value of the 'ApptypeId' property.
    */ 
    public Integer getApptypeId(boolean checkNull)
    {
        if(checkNull)
        {
            return getApptypeId();
        }
        else{
            return apptypeId;
        }
    }

   /**
    *Gets the value of the 'ApptypeId' property.
    */      
    public int getApptypeId()
    {
        if(apptypeId == null)
        {
            apptypeId = 0;
        }
        return apptypeId;
    }

   /**
    *Sets the value of the 'ApptypeId' property.
    */   
    public void setApptypeId(int apptypeId)
    {
        Integer _oldApptypeId = this.apptypeId;
        this.apptypeId = apptypeId;
        firePropertyChange(Fields.APPTYPE_ID, _oldApptypeId, this.apptypeId); 
    }

   /**
    *Gets the value of the 'InstanceId' property.
    */ 
    public Integer getInstanceId(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstanceId();
        }
        else{
            return instanceId;
        }
    }

   /**
    *Gets the value of the 'InstanceId' property.
    */      
    public int getInstanceId()
    {
        if(instanceId == null)
        {
            instanceId = 0;
        }
        return instanceId;
    }

   /**
    *Sets the value of the 'InstanceId' property.
    */   
    public void setInstanceId(int instanceId)
    {
        Integer _oldInstanceId = this.instanceId;
        this.instanceId = instanceId;
        firePropertyChange(Fields.INSTANCE_ID, _oldInstanceId, this.instanceId); 
    }

   /**
    *Gets the value of the 'Mailbox' property.
    */ 
    public String getMailbox(boolean checkNull)
    {
        if(checkNull)
        {
            return getMailbox();
        }
        else{
            return mailbox;
        }
    }

   /**
    *Gets the value of the 'Mailbox' property.
    */      
    public String getMailbox()
    {
        if(mailbox == null)
        {
            mailbox = "";
        }
        return mailbox;
    }

   /**
    *Sets the value of the 'Mailbox' property.
    */   
    public void setMailbox(String mailbox)
    {
        String _oldMailbox = this.mailbox;
        this.mailbox = mailbox;
        firePropertyChange(Fields.MAILBOX, _oldMailbox, this.mailbox); 
    }

   /**
    *Gets the names of the fields declared in the MAILBOXPATH class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT_ID);
        allFields.add(Fields.CLIENT_NAME);
        allFields.add(Fields.APPTYPE_ID);
        allFields.add(Fields.INSTANCE_ID);
        allFields.add(Fields.MAILBOX);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MAILBOXPATH object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ClientId);
        fDefList.add(FieldDefs.ClientName);
        fDefList.add(FieldDefs.ApptypeId);
        fDefList.add(FieldDefs.InstanceId);
        fDefList.add(FieldDefs.Mailbox);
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
                if (id == 11732214)
                    return FieldDefs.ClientName;
            case 6:
                if (id == 2438726)
                    return FieldDefs.ClientId;
                if (id == 8882356)
                    return FieldDefs.Mailbox;
                if (id == 16469846)
                    return FieldDefs.ApptypeId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 12831888)
                    return FieldDefs.InstanceId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16486105;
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
            case 4:
                if (id == 11732214)
                        return this.clientName;
            case 6:
                if (id == 2438726)
                        return this.clientId;
                if (id == 8882356)
                        return this.mailbox;
                if (id == 16469846)
                        return this.apptypeId;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 12831888)
                        return this.instanceId;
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
                if (id == 11732214)
                {
                    this.clientName = (String)value;
                    return;
                }
            case 6:
                if (id == 2438726)
                {
                    this.clientId = (Integer)value;
                    return;
                }
                if (id == 8882356)
                {
                    this.mailbox = (String)value;
                    return;
                }
                if (id == 16469846)
                {
                    this.apptypeId = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 12831888)
                {
                    this.instanceId = (Integer)value;
                    return;
                }
        }
    }
}
