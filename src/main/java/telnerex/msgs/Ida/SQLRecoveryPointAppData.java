package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.InstanceEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SQLRecoveryPointAppData Java Class definition</p>
*/

@Id(8959166)
@TagId(22)
public class SQLRecoveryPointAppData extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MOUNT_DATABASE = "mountDatabase";
        String MOUNT_INSTANCE = "mountInstance";
        String MOUNT_CLIENT = "mountClient";
        String SOURCE_DATABASE = "sourceDatabase";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MountDatabase = new BinaryFieldDef(Fields.MOUNT_DATABASE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6981812, false, false);
        BinaryFieldDef MountInstance = new BinaryFieldDef(Fields.MOUNT_INSTANCE, "", "", 304196856, "InstanceEntity", 0, 0, 0, false, false, false, true, 0, 14158798, false, false);
        BinaryFieldDef MountClient = new BinaryFieldDef(Fields.MOUNT_CLIENT, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 714052, false, false);
        BinaryFieldDef SourceDatabase = new BinaryFieldDef(Fields.SOURCE_DATABASE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6525622, false, false);
    }

    protected String  mountDatabase = null;
    protected InstanceEntity  mountInstance = null;
    protected ClientEntity  mountClient = null;
    protected String  sourceDatabase = null;

    public SQLRecoveryPointAppData()
    {
    }

   /**
    *Gets the value of the 'MountDatabase' property.
    */ 
    public String getMountDatabase(boolean checkNull)
    {
        if(checkNull)
        {
            return getMountDatabase();
        }
        else{
            return mountDatabase;
        }
    }

   /**
    *Gets the value of the 'MountDatabase' property.
    */      
    public String getMountDatabase()
    {
        if(mountDatabase == null)
        {
            mountDatabase = "";
        }
        return mountDatabase;
    }

   /**
    *Sets the value of the 'MountDatabase' property.
    */   
    public void setMountDatabase(String mountDatabase)
    {
        String _oldMountDatabase = this.mountDatabase;
        this.mountDatabase = mountDatabase;
        firePropertyChange(Fields.MOUNT_DATABASE, _oldMountDatabase, this.mountDatabase); 
    }

   /**
    *Gets the value of the 'MountInstance' property.
    */ 
    public InstanceEntity getMountInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getMountInstance();
        }
        else{
            return mountInstance;
        }
    }

   /**
    *Gets the value of the 'MountInstance' property.
    */      
    public InstanceEntity getMountInstance()
    {
        if(mountInstance == null)
        {
            mountInstance = new InstanceEntity();
        }
        return mountInstance;
    }

   /**
    *Sets the value of the 'MountInstance' property.
    */   
    public void setMountInstance(InstanceEntity mountInstance)
    {
        InstanceEntity _oldMountInstance = this.mountInstance;
        this.mountInstance = mountInstance;
        firePropertyChange(Fields.MOUNT_INSTANCE, _oldMountInstance, this.mountInstance); 
    }

   /**
    *Gets the value of the 'MountClient' property.
    */ 
    public ClientEntity getMountClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getMountClient();
        }
        else{
            return mountClient;
        }
    }

   /**
    *Gets the value of the 'MountClient' property.
    */      
    public ClientEntity getMountClient()
    {
        if(mountClient == null)
        {
            mountClient = new ClientEntity();
        }
        return mountClient;
    }

   /**
    *Sets the value of the 'MountClient' property.
    */   
    public void setMountClient(ClientEntity mountClient)
    {
        ClientEntity _oldMountClient = this.mountClient;
        this.mountClient = mountClient;
        firePropertyChange(Fields.MOUNT_CLIENT, _oldMountClient, this.mountClient); 
    }

   /**
    *Gets the value of the 'SourceDatabase' property.
    */ 
    public String getSourceDatabase(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourceDatabase();
        }
        else{
            return sourceDatabase;
        }
    }

   /**
    *Gets the value of the 'SourceDatabase' property.
    */      
    public String getSourceDatabase()
    {
        if(sourceDatabase == null)
        {
            sourceDatabase = "";
        }
        return sourceDatabase;
    }

   /**
    *Sets the value of the 'SourceDatabase' property.
    */   
    public void setSourceDatabase(String sourceDatabase)
    {
        String _oldSourceDatabase = this.sourceDatabase;
        this.sourceDatabase = sourceDatabase;
        firePropertyChange(Fields.SOURCE_DATABASE, _oldSourceDatabase, this.sourceDatabase); 
    }

   /**
    *Gets the names of the fields declared in the SQLRECOVERYPOINTAPPDATA class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MOUNT_DATABASE);
        allFields.add(Fields.MOUNT_INSTANCE);
        allFields.add(Fields.MOUNT_CLIENT);
        allFields.add(Fields.SOURCE_DATABASE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SQLRECOVERYPOINTAPPDATA object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MountDatabase);
        fDefList.add(FieldDefs.MountInstance);
        fDefList.add(FieldDefs.MountClient);
        fDefList.add(FieldDefs.SourceDatabase);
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
            case 2:
                if (id == 714052)
                    return FieldDefs.MountClient;
                if (id == 6525622)
                    return FieldDefs.SourceDatabase;
                if (id == 6981812)
                    return FieldDefs.MountDatabase;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 14158798)
                    return FieldDefs.MountInstance;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8959166;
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
            case 2:
                if (id == 714052)
                        return this.mountClient;
                if (id == 6525622)
                        return this.sourceDatabase;
                if (id == 6981812)
                        return this.mountDatabase;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 14158798)
                        return this.mountInstance;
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
            case 2:
                if (id == 714052)
                {
                    this.mountClient = (ClientEntity)value;
                    return;
                }
                if (id == 6525622)
                {
                    this.sourceDatabase = (String)value;
                    return;
                }
                if (id == 6981812)
                {
                    this.mountDatabase = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 14158798)
                {
                    this.mountInstance = (InstanceEntity)value;
                    return;
                }
        }
    }
}
