package telnerex.msgs.App;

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
* <p>Description: HiveConfig Java Class definition</p>
*/

@Id(16635634)
@TagId(30)
public class HiveConfig extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CONNECTION_STRING = "connectionString";
        String HIVE_USER = "hiveUser";
        String STAGING = "staging";
        String RESERVED1 = "reserved1";
        String RESERVED2 = "reserved2";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ConnectionString = new BinaryFieldDef(Fields.CONNECTION_STRING, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13610127, false, false);
        BinaryFieldDef HiveUser = new BinaryFieldDef(Fields.HIVE_USER, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 16516955, false, false);
        BinaryFieldDef Staging = new BinaryFieldDef(Fields.STAGING, "", "", 516724135, "StagingDetails", 0, 0, 0, false, false, false, true, 0, 15079483, false, false);
        BinaryFieldDef Reserved1 = new BinaryFieldDef(Fields.RESERVED1, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9689609, false, false);
        BinaryFieldDef Reserved2 = new BinaryFieldDef(Fields.RESERVED2, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9689610, false, false);
    }

    protected String  connectionString = null;
    protected UserPassword  hiveUser = null;
    protected StagingDetails  staging = null;
    protected Integer  reserved1 = null;
    protected String  reserved2 = null;

    public HiveConfig()
    {
    }

   /**
    *Gets the value of the 'ConnectionString' property.
    */ 
    public String getConnectionString(boolean checkNull)
    {
        if(checkNull)
        {
            return getConnectionString();
        }
        else{
            return connectionString;
        }
    }

   /**
    *Gets the value of the 'ConnectionString' property.
    */      
    public String getConnectionString()
    {
        if(connectionString == null)
        {
            connectionString = "";
        }
        return connectionString;
    }

   /**
    *Sets the value of the 'ConnectionString' property.
    */   
    public void setConnectionString(String connectionString)
    {
        String _oldConnectionString = this.connectionString;
        this.connectionString = connectionString;
        firePropertyChange(Fields.CONNECTION_STRING, _oldConnectionString, this.connectionString); 
    }

   /**
    *Gets the value of the 'HiveUser' property.
    */ 
    public UserPassword getHiveUser(boolean checkNull)
    {
        if(checkNull)
        {
            return getHiveUser();
        }
        else{
            return hiveUser;
        }
    }

   /**
    *Gets the value of the 'HiveUser' property.
    */      
    public UserPassword getHiveUser()
    {
        if(hiveUser == null)
        {
            hiveUser = new UserPassword();
        }
        return hiveUser;
    }

   /**
    *Sets the value of the 'HiveUser' property.
    */   
    public void setHiveUser(UserPassword hiveUser)
    {
        UserPassword _oldHiveUser = this.hiveUser;
        this.hiveUser = hiveUser;
        firePropertyChange(Fields.HIVE_USER, _oldHiveUser, this.hiveUser); 
    }

   /**
    *Gets the value of the 'Staging' property.
    */ 
    public StagingDetails getStaging(boolean checkNull)
    {
        if(checkNull)
        {
            return getStaging();
        }
        else{
            return staging;
        }
    }

   /**
    *Gets the value of the 'Staging' property.
    */      
    public StagingDetails getStaging()
    {
        if(staging == null)
        {
            staging = new StagingDetails();
        }
        return staging;
    }

   /**
    *Sets the value of the 'Staging' property.
    */   
    public void setStaging(StagingDetails staging)
    {
        StagingDetails _oldStaging = this.staging;
        this.staging = staging;
        firePropertyChange(Fields.STAGING, _oldStaging, this.staging); 
    }

   /**
    *Gets the value of the 'Reserved1' property.
    */ 
    public Integer getReserved1(boolean checkNull)
    {
        if(checkNull)
        {
            return getReserved1();
        }
        else{
            return reserved1;
        }
    }

   /**
    *Gets the value of the 'Reserved1' property.
    */      
    public int getReserved1()
    {
        if(reserved1 == null)
        {
            reserved1 = 0;
        }
        return reserved1;
    }

   /**
    *Sets the value of the 'Reserved1' property.
    */   
    public void setReserved1(int reserved1)
    {
        Integer _oldReserved1 = this.reserved1;
        this.reserved1 = reserved1;
        firePropertyChange(Fields.RESERVED1, _oldReserved1, this.reserved1); 
    }

   /**
    *Gets the value of the 'Reserved2' property.
    */ 
    public String getReserved2(boolean checkNull)
    {
        if(checkNull)
        {
            return getReserved2();
        }
        else{
            return reserved2;
        }
    }

   /**
    *Gets the value of the 'Reserved2' property.
    */      
    public String getReserved2()
    {
        if(reserved2 == null)
        {
            reserved2 = "";
        }
        return reserved2;
    }

   /**
    *Sets the value of the 'Reserved2' property.
    */   
    public void setReserved2(String reserved2)
    {
        String _oldReserved2 = this.reserved2;
        this.reserved2 = reserved2;
        firePropertyChange(Fields.RESERVED2, _oldReserved2, this.reserved2); 
    }

   /**
    *Gets the names of the fields declared in the HIVECONFIG class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CONNECTION_STRING);
        allFields.add(Fields.HIVE_USER);
        allFields.add(Fields.STAGING);
        allFields.add(Fields.RESERVED1);
        allFields.add(Fields.RESERVED2);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the HIVECONFIG object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ConnectionString);
        fDefList.add(FieldDefs.HiveUser);
        fDefList.add(FieldDefs.Staging);
        fDefList.add(FieldDefs.Reserved1);
        fDefList.add(FieldDefs.Reserved2);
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
                if (id == 9689610)
                    return FieldDefs.Reserved2;
            case 3:
                if (id == 15079483)
                    return FieldDefs.Staging;
            case 5:
                if (id == 16516955)
                    return FieldDefs.HiveUser;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 13610127)
                    return FieldDefs.ConnectionString;
            case 9:
                if (id == 9689609)
                    return FieldDefs.Reserved1;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16635634;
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
                if (id == 9689610)
                        return this.reserved2;
            case 3:
                if (id == 15079483)
                        return this.staging;
            case 5:
                if (id == 16516955)
                        return this.hiveUser;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 13610127)
                        return this.connectionString;
            case 9:
                if (id == 9689609)
                        return this.reserved1;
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
                if (id == 9689610)
                {
                    this.reserved2 = (String)value;
                    return;
                }
            case 3:
                if (id == 15079483)
                {
                    this.staging = (StagingDetails)value;
                    return;
                }
            case 5:
                if (id == 16516955)
                {
                    this.hiveUser = (UserPassword)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 13610127)
                {
                    this.connectionString = (String)value;
                    return;
                }
            case 9:
                if (id == 9689609)
                {
                    this.reserved1 = (Integer)value;
                    return;
                }
        }
    }
}
