package telnerex.msgs.JobManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.App.MongoDBServer;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: MongoDbIDAJob Java Class definition</p>
*/

@Id(5139017)
@TagId(19)
public class MongoDbIDAJob extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String IS_OPS_MGR_SETUP = "isOpsMgrSetup";
        String HAS_RECOVERY_FAILED = "hasRecoveryFailed";
        String SERVERS_TO_RECOVER = "serversToRecover";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IsOpsMgrSetup = new BinaryFieldDef(Fields.IS_OPS_MGR_SETUP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10719373, false, false);
        BinaryFieldDef HasRecoveryFailed = new BinaryFieldDef(Fields.HAS_RECOVERY_FAILED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6161772, false, false);
        BinaryFieldDef ServersToRecover = new BinaryFieldDef(Fields.SERVERS_TO_RECOVER, "", "", 511666741, "MongoDBServer", 0, 0, 0, true, false, false, true, 0, 175801, false, false);
    }

    protected Boolean  isOpsMgrSetup = null;
    protected Boolean  hasRecoveryFailed = null;
    protected List<MongoDBServer>  serversToRecover = null;

    public MongoDbIDAJob()
    {
    }

   /**
    *Gets the value of the 'IsOpsMgrSetup' property.
    */ 
    public Boolean getIsOpsMgrSetup(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsOpsMgrSetup();
        }
        else{
            return isOpsMgrSetup;
        }
    }

   /**
    *Gets the value of the 'IsOpsMgrSetup' property.
    */      
    public boolean getIsOpsMgrSetup()
    {
        if(isOpsMgrSetup == null)
        {
            isOpsMgrSetup = false;
        }
        return isOpsMgrSetup;
    }

   /**
    *Sets the value of the 'IsOpsMgrSetup' property.
    */   
    public void setIsOpsMgrSetup(boolean isOpsMgrSetup)
    {
        Boolean _oldIsOpsMgrSetup = this.isOpsMgrSetup;
        this.isOpsMgrSetup = isOpsMgrSetup;
        firePropertyChange(Fields.IS_OPS_MGR_SETUP, _oldIsOpsMgrSetup, this.isOpsMgrSetup); 
    }

   /**
    *Gets the value of the 'HasRecoveryFailed' property.
    */ 
    public Boolean getHasRecoveryFailed(boolean checkNull)
    {
        if(checkNull)
        {
            return getHasRecoveryFailed();
        }
        else{
            return hasRecoveryFailed;
        }
    }

   /**
    *Gets the value of the 'HasRecoveryFailed' property.
    */      
    public boolean getHasRecoveryFailed()
    {
        if(hasRecoveryFailed == null)
        {
            hasRecoveryFailed = false;
        }
        return hasRecoveryFailed;
    }

   /**
    *Sets the value of the 'HasRecoveryFailed' property.
    */   
    public void setHasRecoveryFailed(boolean hasRecoveryFailed)
    {
        Boolean _oldHasRecoveryFailed = this.hasRecoveryFailed;
        this.hasRecoveryFailed = hasRecoveryFailed;
        firePropertyChange(Fields.HAS_RECOVERY_FAILED, _oldHasRecoveryFailed, this.hasRecoveryFailed); 
    }

   /**
    *Gets the value of the 'ServersToRecover' property.
    */ 
    public List<MongoDBServer> getServersToRecover(boolean checkNull)
    {
        if(checkNull)
        {
            return getServersToRecover();
        }
        else{
            return serversToRecover;
        }
    }

   /**
    *Gets the value of the 'ServersToRecover' property.
    */      
    public List<MongoDBServer> getServersToRecover()
    {
        if(serversToRecover == null)
        {
            serversToRecover = new ArrayList<MongoDBServer>();
        }
        return serversToRecover;
    }

   /**
    *Sets the value of the 'ServersToRecover' property.
    */   
    public void setServersToRecover(List<MongoDBServer> serversToRecover)
    {
        List<MongoDBServer> _oldServersToRecover = this.serversToRecover;
        this.serversToRecover = serversToRecover;
        firePropertyChange(Fields.SERVERS_TO_RECOVER, _oldServersToRecover, this.serversToRecover); 
    }

   /**
    *Gets the names of the fields declared in the MONGODBIDAJOB class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.IS_OPS_MGR_SETUP);
        allFields.add(Fields.HAS_RECOVERY_FAILED);
        allFields.add(Fields.SERVERS_TO_RECOVER);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MONGODBIDAJOB object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IsOpsMgrSetup);
        fDefList.add(FieldDefs.HasRecoveryFailed);
        fDefList.add(FieldDefs.ServersToRecover);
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
                if (id == 175801)
                    return FieldDefs.ServersToRecover;
            case 2:
                if (id == 6161772)
                    return FieldDefs.HasRecoveryFailed;
            case 3:
                if (id == 10719373)
                    return FieldDefs.IsOpsMgrSetup;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5139017;
    }

    public int getTagIdValue() 
    {
        return 19;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 175801)
                        return this.serversToRecover;
            case 2:
                if (id == 6161772)
                        return this.hasRecoveryFailed;
            case 3:
                if (id == 10719373)
                        return this.isOpsMgrSetup;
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
            case 1:
                if (id == 175801)
                {
                    this.serversToRecover = (List)value;
                    return;
                }
            case 2:
                if (id == 6161772)
                {
                    this.hasRecoveryFailed = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 10719373)
                {
                    this.isOpsMgrSetup = (Boolean)value;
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
