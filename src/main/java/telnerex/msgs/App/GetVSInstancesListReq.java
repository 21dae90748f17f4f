package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.UserEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetVSInstancesListReq Java Class definition</p>
*/

@Id(10648917)
@TagId(30)
public class GetVSInstancesListReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String VENDOR = "vendor";
        String USER_ENTITY = "userEntity";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Vendor = new BinaryFieldDef(Fields.VENDOR, "", "", 349035109, "VSVendor", 0, 0, 0, false, true, false, false, 0, 2008392, false, false);
        BinaryFieldDef UserEntity = new BinaryFieldDef(Fields.USER_ENTITY, "", "", 310399918, "UserEntity", 0, 0, 0, false, false, false, true, 0, 11433870, false, false);
    }

    protected VSVendor  vendor = null;
    protected UserEntity  userEntity = null;

    public GetVSInstancesListReq()
    {
    }

   /**
    *Gets the value of the 'Vendor' property.
    */ 
    public VSVendor getVendor(boolean checkNull)
    {
        if(checkNull)
        {
            return getVendor();
        }
        else{
            return vendor;
        }
    }

   /**
    *Gets the value of the 'Vendor' property.
    */      
    public VSVendor getVendor()
    {
        return vendor;
    }

   /**
    *Sets the value of the 'Vendor' property.
    */   
    public void setVendor(VSVendor vendor)
    {
        VSVendor _oldVendor = this.vendor;
        this.vendor = vendor;
        firePropertyChange(Fields.VENDOR, _oldVendor, this.vendor); 
    }

   /**
    *Gets the value of the 'UserEntity' property.
    */ 
    public UserEntity getUserEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserEntity();
        }
        else{
            return userEntity;
        }
    }

   /**
    *Gets the value of the 'UserEntity' property.
    */      
    public UserEntity getUserEntity()
    {
        if(userEntity == null)
        {
            userEntity = new UserEntity();
        }
        return userEntity;
    }

   /**
    *Sets the value of the 'UserEntity' property.
    */   
    public void setUserEntity(UserEntity userEntity)
    {
        UserEntity _oldUserEntity = this.userEntity;
        this.userEntity = userEntity;
        firePropertyChange(Fields.USER_ENTITY, _oldUserEntity, this.userEntity); 
    }

   /**
    *Gets the names of the fields declared in the GETVSINSTANCESLISTREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.VENDOR);
        allFields.add(Fields.USER_ENTITY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETVSINSTANCESLISTREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Vendor);
        fDefList.add(FieldDefs.UserEntity);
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
                if (id == 11433870)
                    return FieldDefs.UserEntity;
            case 2:
                if (id == 2008392)
                    return FieldDefs.Vendor;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10648917;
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
                if (id == 11433870)
                        return this.userEntity;
            case 2:
                if (id == 2008392)
                        return this.vendor;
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
            case 0:
                if (id == 11433870)
                {
                    this.userEntity = (UserEntity)value;
                    return;
                }
            case 2:
                if (id == 2008392)
                {
                    this.vendor = (VSVendor)value;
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
