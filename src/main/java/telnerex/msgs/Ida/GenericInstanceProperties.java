package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.UserPassword;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GenericInstanceProperties Java Class definition</p>
*/

@Id(14943679)
@TagId(22)
public class GenericInstanceProperties extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DB_CREDENTIALS = "dbCredentials";
        String MASTER_SERVER = "masterServer";
        String NAME = "name";
        String ID = "id";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DbCredentials = new BinaryFieldDef(Fields.DB_CREDENTIALS, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 13804446, false, false);
        BinaryFieldDef MasterServer = new BinaryFieldDef(Fields.MASTER_SERVER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1012805, false, false);
        BinaryFieldDef Name = new BinaryFieldDef(Fields.NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3373707, false, false);
        BinaryFieldDef Id = new BinaryFieldDef(Fields.ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3355, false, false);
    }

    protected UserPassword  dbCredentials = null;
    protected String  masterServer = null;
    protected String  name = null;
    protected Integer  id = null;

    public GenericInstanceProperties()
    {
    }

   /**
    *Gets the value of the 'DbCredentials' property.
    */ 
    public UserPassword getDbCredentials(boolean checkNull)
    {
        if(checkNull)
        {
            return getDbCredentials();
        }
        else{
            return dbCredentials;
        }
    }

   /**
    *Gets the value of the 'DbCredentials' property.
    */      
    public UserPassword getDbCredentials()
    {
        if(dbCredentials == null)
        {
            dbCredentials = new UserPassword();
        }
        return dbCredentials;
    }

   /**
    *Sets the value of the 'DbCredentials' property.
    */   
    public void setDbCredentials(UserPassword dbCredentials)
    {
        UserPassword _oldDbCredentials = this.dbCredentials;
        this.dbCredentials = dbCredentials;
        firePropertyChange(Fields.DB_CREDENTIALS, _oldDbCredentials, this.dbCredentials); 
    }

   /**
    *Gets the value of the 'MasterServer' property.
    */ 
    public String getMasterServer(boolean checkNull)
    {
        if(checkNull)
        {
            return getMasterServer();
        }
        else{
            return masterServer;
        }
    }

   /**
    *Gets the value of the 'MasterServer' property.
    */      
    public String getMasterServer()
    {
        if(masterServer == null)
        {
            masterServer = "";
        }
        return masterServer;
    }

   /**
    *Sets the value of the 'MasterServer' property.
    */   
    public void setMasterServer(String masterServer)
    {
        String _oldMasterServer = this.masterServer;
        this.masterServer = masterServer;
        firePropertyChange(Fields.MASTER_SERVER, _oldMasterServer, this.masterServer); 
    }

   /**
    *Gets the value of the 'Name' property.
    */ 
    public String getName(boolean checkNull)
    {
        if(checkNull)
        {
            return getName();
        }
        else{
            return name;
        }
    }

   /**
    *Gets the value of the 'Name' property.
    */      
    public String getName()
    {
        if(name == null)
        {
            name = "";
        }
        return name;
    }

   /**
    *Sets the value of the 'Name' property.
    */   
    public void setName(String name)
    {
        String _oldName = this.name;
        this.name = name;
        firePropertyChange(Fields.NAME, _oldName, this.name); 
    }

   /**
    *Gets the value of the 'Id' property.
    */ 
    public Integer getId(boolean checkNull)
    {
        if(checkNull)
        {
            return getId();
        }
        else{
            return id;
        }
    }

   /**
    *Gets the value of the 'Id' property.
    */      
    public int getId()
    {
        if(id == null)
        {
            id = 0;
        }
        return id;
    }

   /**
    *Sets the value of the 'Id' property.
    */   
    public void setId(int id)
    {
        Integer _oldId = this.id;
        this.id = id;
        firePropertyChange(Fields.ID, _oldId, this.id); 
    }

   /**
    *Gets the names of the fields declared in the GENERICINSTANCEPROPERTIES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DB_CREDENTIALS);
        allFields.add(Fields.MASTER_SERVER);
        allFields.add(Fields.NAME);
        allFields.add(Fields.ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GENERICINSTANCEPROPERTIES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DbCredentials);
        fDefList.add(FieldDefs.MasterServer);
        fDefList.add(FieldDefs.Name);
        fDefList.add(FieldDefs.Id);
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
                if (id == 3355)
                    return FieldDefs.Id;
                if (id == 1012805)
                    return FieldDefs.MasterServer;
            case 6:
                if (id == 13804446)
                    return FieldDefs.DbCredentials;
            case 7:
                if (id == 3373707)
                    return FieldDefs.Name;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14943679;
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
            case 5:
                if (id == 3355)
                        return this.id;
                if (id == 1012805)
                        return this.masterServer;
            case 6:
                if (id == 13804446)
                        return this.dbCredentials;
            case 7:
                if (id == 3373707)
                        return this.name;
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
                if (id == 3355)
                {
                    this.id = (Integer)value;
                    return;
                }
                if (id == 1012805)
                {
                    this.masterServer = (String)value;
                    return;
                }
            case 6:
                if (id == 13804446)
                {
                    this.dbCredentials = (UserPassword)value;
                    return;
                }
            case 7:
                if (id == 3373707)
                {
                    this.name = (String)value;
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
