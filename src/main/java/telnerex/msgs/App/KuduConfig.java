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
* <p>Description: KuduConfig Java Class definition</p>
*/

@Id(10349245)
@TagId(30)
public class KuduConfig extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String USER = "user";
        String STAGING = "staging";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef User = new BinaryFieldDef(Fields.USER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3599307, false, false);
        BinaryFieldDef Staging = new BinaryFieldDef(Fields.STAGING, "", "", 516724135, "StagingDetails", 0, 0, 0, false, false, false, true, 0, 15079483, false, false);
    }

    protected String  user = null;
    protected StagingDetails  staging = null;

    public KuduConfig()
    {
    }

   /**
    *Gets the value of the 'User' property.
    */ 
    public String getUser(boolean checkNull)
    {
        if(checkNull)
        {
            return getUser();
        }
        else{
            return user;
        }
    }

   /**
    *Gets the value of the 'User' property.
    */      
    public String getUser()
    {
        if(user == null)
        {
            user = "";
        }
        return user;
    }

   /**
    *Sets the value of the 'User' property.
    */   
    public void setUser(String user)
    {
        String _oldUser = this.user;
        this.user = user;
        firePropertyChange(Fields.USER, _oldUser, this.user); 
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
    *Gets the names of the fields declared in the KUDUCONFIG class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.USER);
        allFields.add(Fields.STAGING);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the KUDUCONFIG object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.User);
        fDefList.add(FieldDefs.Staging);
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
                if (id == 15079483)
                    return FieldDefs.Staging;
            case 7:
                if (id == 3599307)
                    return FieldDefs.User;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10349245;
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
            case 3:
                if (id == 15079483)
                        return this.staging;
            case 7:
                if (id == 3599307)
                        return this.user;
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
                if (id == 15079483)
                {
                    this.staging = (StagingDetails)value;
                    return;
                }
            case 7:
                if (id == 3599307)
                {
                    this.user = (String)value;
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
