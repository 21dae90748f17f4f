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
* <p>Description: AmazonInstanceInfo Java Class definition</p>
*/

@Id(7949095)
@TagId(30)
public class AmazonInstanceInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String USE_IAM_ROLE = "useIamRole";
        String SECRETKEY = "secretkey";
        String ACCESS_KEY = "accessKey";
        String REGION_END_POINTS = "regionEndPoints";
        String ADMIN_INSTANCE_ID = "adminInstanceId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef UseIamRole = new BinaryFieldDef(Fields.USE_IAM_ROLE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7943396, false, false);
        BinaryFieldDef Secretkey = new BinaryFieldDef(Fields.SECRETKEY, "", "", BinaryPrimitiveType.bstring_.getEnumValue(), "bstring_", 0, 0, 0, false, false, false, false, 0, 15438255, false, false);
        BinaryFieldDef AccessKey = new BinaryFieldDef(Fields.ACCESS_KEY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15648347, false, false);
        BinaryFieldDef RegionEndPoints = new BinaryFieldDef(Fields.REGION_END_POINTS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7736586, false, false);
        BinaryFieldDef AdminInstanceId = new BinaryFieldDef(Fields.ADMIN_INSTANCE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4658495, false, false);
    }

    protected Boolean  useIamRole = null;
    protected byte[]  secretkey = null;
    protected String  accessKey = null;
    protected String  regionEndPoints = null;
    protected Integer  adminInstanceId = null;

    public AmazonInstanceInfo()
    {
    }

   /**
    *Gets the value of the 'UseIamRole' property.
    */ 
    public Boolean getUseIamRole(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseIamRole();
        }
        else{
            return useIamRole;
        }
    }

   /**
    *Gets the value of the 'UseIamRole' property.
    */      
    public boolean getUseIamRole()
    {
        if(useIamRole == null)
        {
            useIamRole = false;
        }
        return useIamRole;
    }

   /**
    *Sets the value of the 'UseIamRole' property.
    */   
    public void setUseIamRole(boolean useIamRole)
    {
        Boolean _oldUseIamRole = this.useIamRole;
        this.useIamRole = useIamRole;
        firePropertyChange(Fields.USE_IAM_ROLE, _oldUseIamRole, this.useIamRole); 
    }

   /**
    *Gets the value of the 'Secretkey' property.
    */ 
    public byte[] getSecretkey(boolean checkNull)
    {
        if(checkNull)
        {
            return getSecretkey();
        }
        else{
            return secretkey;
        }
    }

   /**
    *Gets the value of the 'Secretkey' property.
    */      
    public byte[] getSecretkey()
    {
        return secretkey;
    }

   /**
    *Sets the value of the 'Secretkey' property.
    */   
    public void setSecretkey(byte[] secretkey)
    {
byte[] _oldSecretkey = this.secretkey;
        this.secretkey = secretkey;
        firePropertyChange(Fields.SECRETKEY, _oldSecretkey, this.secretkey); 
    }

   /**
    *Gets the value of the 'AccessKey' property.
    */ 
    public String getAccessKey(boolean checkNull)
    {
        if(checkNull)
        {
            return getAccessKey();
        }
        else{
            return accessKey;
        }
    }

   /**
    *Gets the value of the 'AccessKey' property.
    */      
    public String getAccessKey()
    {
        if(accessKey == null)
        {
            accessKey = "";
        }
        return accessKey;
    }

   /**
    *Sets the value of the 'AccessKey' property.
    */   
    public void setAccessKey(String accessKey)
    {
        String _oldAccessKey = this.accessKey;
        this.accessKey = accessKey;
        firePropertyChange(Fields.ACCESS_KEY, _oldAccessKey, this.accessKey); 
    }

   /**
    *Gets the value of the 'RegionEndPoints' property.
    */ 
    public String getRegionEndPoints(boolean checkNull)
    {
        if(checkNull)
        {
            return getRegionEndPoints();
        }
        else{
            return regionEndPoints;
        }
    }

   /**
    *Gets the value of the 'RegionEndPoints' property.
    */      
    public String getRegionEndPoints()
    {
        if(regionEndPoints == null)
        {
            regionEndPoints = "";
        }
        return regionEndPoints;
    }

   /**
    *Sets the value of the 'RegionEndPoints' property.
    */   
    public void setRegionEndPoints(String regionEndPoints)
    {
        String _oldRegionEndPoints = this.regionEndPoints;
        this.regionEndPoints = regionEndPoints;
        firePropertyChange(Fields.REGION_END_POINTS, _oldRegionEndPoints, this.regionEndPoints); 
    }

   /**
    *Gets the value of the 'AdminInstanceId' property.
    */ 
    public Integer getAdminInstanceId(boolean checkNull)
    {
        if(checkNull)
        {
            return getAdminInstanceId();
        }
        else{
            return adminInstanceId;
        }
    }

   /**
    *Gets the value of the 'AdminInstanceId' property.
    */      
    public int getAdminInstanceId()
    {
        if(adminInstanceId == null)
        {
            adminInstanceId = 0;
        }
        return adminInstanceId;
    }

   /**
    *Sets the value of the 'AdminInstanceId' property.
    */   
    public void setAdminInstanceId(int adminInstanceId)
    {
        Integer _oldAdminInstanceId = this.adminInstanceId;
        this.adminInstanceId = adminInstanceId;
        firePropertyChange(Fields.ADMIN_INSTANCE_ID, _oldAdminInstanceId, this.adminInstanceId); 
    }

   /**
    *Gets the names of the fields declared in the AMAZONINSTANCEINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.USE_IAM_ROLE);
        allFields.add(Fields.SECRETKEY);
        allFields.add(Fields.ACCESS_KEY);
        allFields.add(Fields.REGION_END_POINTS);
        allFields.add(Fields.ADMIN_INSTANCE_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the AMAZONINSTANCEINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.UseIamRole);
        fDefList.add(FieldDefs.Secretkey);
        fDefList.add(FieldDefs.AccessKey);
        fDefList.add(FieldDefs.RegionEndPoints);
        fDefList.add(FieldDefs.AdminInstanceId);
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
                if (id == 4658495)
                    return FieldDefs.AdminInstanceId;
                if (id == 15438255)
                    return FieldDefs.Secretkey;
            case 6:
                if (id == 7736586)
                    return FieldDefs.RegionEndPoints;
                if (id == 7943396)
                    return FieldDefs.UseIamRole;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 15648347)
                    return FieldDefs.AccessKey;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7949095;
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
            case 5:
                if (id == 4658495)
                        return this.adminInstanceId;
                if (id == 15438255)
                        return this.secretkey;
            case 6:
                if (id == 7736586)
                        return this.regionEndPoints;
                if (id == 7943396)
                        return this.useIamRole;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 15648347)
                        return this.accessKey;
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
                if (id == 4658495)
                {
                    this.adminInstanceId = (Integer)value;
                    return;
                }
                if (id == 15438255)
                {
                    this.secretkey = (byte[])value;
                    return;
                }
            case 6:
                if (id == 7736586)
                {
                    this.regionEndPoints = (String)value;
                    return;
                }
                if (id == 7943396)
                {
                    this.useIamRole = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 15648347)
                {
                    this.accessKey = (String)value;
                    return;
                }
        }
    }
}
