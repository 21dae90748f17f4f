package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: PrePostCloneOption Java Class definition</p>
*/

@Id(2574959)
@TagId(12)
public class PrePostCloneOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT_FOR_POST_CLONE_CMD = "clientForPostCloneCmd";
        String CLIENT_FOR_CLEANUP_CMD = "clientForCleanupCmd";
        String POST_CLONE_CMD = "postCloneCmd";
        String CLEANUP_CMD = "cleanupCmd";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ClientForPostCloneCmd = new BinaryFieldDef(Fields.CLIENT_FOR_POST_CLONE_CMD, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 14286715, false, false);
        BinaryFieldDef ClientForCleanupCmd = new BinaryFieldDef(Fields.CLIENT_FOR_CLEANUP_CMD, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 10829716, false, false);
        BinaryFieldDef PostCloneCmd = new BinaryFieldDef(Fields.POST_CLONE_CMD, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10006365, false, false);
        BinaryFieldDef CleanupCmd = new BinaryFieldDef(Fields.CLEANUP_CMD, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11698166, false, false);
    }

    protected ClientEntity  clientForPostCloneCmd = null;
    protected ClientEntity  clientForCleanupCmd = null;
    protected String  postCloneCmd = null;
    protected String  cleanupCmd = null;

    public PrePostCloneOption()
    {
    }

   /**
    *Gets the value of the 'ClientForPostCloneCmd' property.
    */ 
    public ClientEntity getClientForPostCloneCmd(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientForPostCloneCmd();
        }
        else{
            return clientForPostCloneCmd;
        }
    }

   /**
    *Gets the value of the 'ClientForPostCloneCmd' property.
    */      
    public ClientEntity getClientForPostCloneCmd()
    {
        if(clientForPostCloneCmd == null)
        {
            clientForPostCloneCmd = new ClientEntity();
        }
        return clientForPostCloneCmd;
    }

   /**
    *Sets the value of the 'ClientForPostCloneCmd' property.
    */   
    public void setClientForPostCloneCmd(ClientEntity clientForPostCloneCmd)
    {
        ClientEntity _oldClientForPostCloneCmd = this.clientForPostCloneCmd;
        this.clientForPostCloneCmd = clientForPostCloneCmd;
        firePropertyChange(Fields.CLIENT_FOR_POST_CLONE_CMD, _oldClientForPostCloneCmd, this.clientForPostCloneCmd); 
    }

   /**
    *Gets the value of the 'ClientForCleanupCmd' property.
    */ 
    public ClientEntity getClientForCleanupCmd(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientForCleanupCmd();
        }
        else{
            return clientForCleanupCmd;
        }
    }

   /**
    *Gets the value of the 'ClientForCleanupCmd' property.
    */      
    public ClientEntity getClientForCleanupCmd()
    {
        if(clientForCleanupCmd == null)
        {
            clientForCleanupCmd = new ClientEntity();
        }
        return clientForCleanupCmd;
    }

   /**
    *Sets the value of the 'ClientForCleanupCmd' property.
    */   
    public void setClientForCleanupCmd(ClientEntity clientForCleanupCmd)
    {
        ClientEntity _oldClientForCleanupCmd = this.clientForCleanupCmd;
        this.clientForCleanupCmd = clientForCleanupCmd;
        firePropertyChange(Fields.CLIENT_FOR_CLEANUP_CMD, _oldClientForCleanupCmd, this.clientForCleanupCmd); 
    }

   /**
    *Gets the value of the 'PostCloneCmd' property.
    */ 
    public String getPostCloneCmd(boolean checkNull)
    {
        if(checkNull)
        {
            return getPostCloneCmd();
        }
        else{
            return postCloneCmd;
        }
    }

   /**
    *Gets the value of the 'PostCloneCmd' property.
    */      
    public String getPostCloneCmd()
    {
        if(postCloneCmd == null)
        {
            postCloneCmd = "";
        }
        return postCloneCmd;
    }

   /**
    *Sets the value of the 'PostCloneCmd' property.
    */   
    public void setPostCloneCmd(String postCloneCmd)
    {
        String _oldPostCloneCmd = this.postCloneCmd;
        this.postCloneCmd = postCloneCmd;
        firePropertyChange(Fields.POST_CLONE_CMD, _oldPostCloneCmd, this.postCloneCmd); 
    }

   /**
    *Gets the value of the 'CleanupCmd' property.
    */ 
    public String getCleanupCmd(boolean checkNull)
    {
        if(checkNull)
        {
            return getCleanupCmd();
        }
        else{
            return cleanupCmd;
        }
    }

   /**
    *Gets the value of the 'CleanupCmd' property.
    */      
    public String getCleanupCmd()
    {
        if(cleanupCmd == null)
        {
            cleanupCmd = "";
        }
        return cleanupCmd;
    }

   /**
    *Sets the value of the 'CleanupCmd' property.
    */   
    public void setCleanupCmd(String cleanupCmd)
    {
        String _oldCleanupCmd = this.cleanupCmd;
        this.cleanupCmd = cleanupCmd;
        firePropertyChange(Fields.CLEANUP_CMD, _oldCleanupCmd, this.cleanupCmd); 
    }

   /**
    *Gets the names of the fields declared in the PREPOSTCLONEOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT_FOR_POST_CLONE_CMD);
        allFields.add(Fields.CLIENT_FOR_CLEANUP_CMD);
        allFields.add(Fields.POST_CLONE_CMD);
        allFields.add(Fields.CLEANUP_CMD);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the PREPOSTCLONEOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ClientForPostCloneCmd);
        fDefList.add(FieldDefs.ClientForCleanupCmd);
        fDefList.add(FieldDefs.PostCloneCmd);
        fDefList.add(FieldDefs.CleanupCmd);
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
            case 5:
                if (id == 10006365)
                    return FieldDefs.PostCloneCmd;
                if (id == 14286715)
                    return FieldDefs.ClientForPostCloneCmd;
            case 6:
                if (id == 11698166)
                    return FieldDefs.CleanupCmd;
                if (id == 10829716)
                    return FieldDefs.ClientForCleanupCmd;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2574959;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 5:
                if (id == 10006365)
                        return this.postCloneCmd;
                if (id == 14286715)
                        return this.clientForPostCloneCmd;
            case 6:
                if (id == 11698166)
                        return this.cleanupCmd;
                if (id == 10829716)
                        return this.clientForCleanupCmd;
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
            case 5:
                if (id == 10006365)
                {
                    this.postCloneCmd = (String)value;
                    return;
                }
                if (id == 14286715)
                {
                    this.clientForPostCloneCmd = (ClientEntity)value;
                    return;
                }
            case 6:
                if (id == 11698166)
                {
                    this.cleanupCmd = (String)value;
                    return;
                }
                if (id == 10829716)
                {
                    this.clientForCleanupCmd = (ClientEntity)value;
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
