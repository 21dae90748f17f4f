package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.App.UMDSProvider;
import telnerex.msgs.CvEntities.UserGroupEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: UMDSAssociatedExternalGroupsReq Java Class definition</p>
*/

@Id(14051474)
@TagId(50)
public class UMDSAssociatedExternalGroupsReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PROVIDER = "provider";
        String PROPERTY_LEVEL = "propertyLevel";
        String EXTERNAL_USER_GROUP = "externalUserGroup";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Provider = new BinaryFieldDef(Fields.PROVIDER, "", "", 511057976, "UMDSProvider", 0, 0, 0, false, false, false, true, 0, 2360817, false, false);
        BinaryFieldDef PropertyLevel = new BinaryFieldDef(Fields.PROPERTY_LEVEL, "", "", 510588930, "ListPropertyLevels", 0, 0, 0, false, true, false, false, 0, 2828975, false, false);
        BinaryFieldDef ExternalUserGroup = new BinaryFieldDef(Fields.EXTERNAL_USER_GROUP, "", "", 314401367, "UserGroupEntity", 0, 0, 0, false, false, false, true, 0, 16683497, false, false);
    }

    protected UMDSProvider  provider = null;
    protected ListPropertyLevels  propertyLevel = null;
    protected UserGroupEntity  externalUserGroup = null;

    public UMDSAssociatedExternalGroupsReq()
    {
    }

   /**
    *Gets the value of the 'Provider' property.
    */ 
    public UMDSProvider getProvider(boolean checkNull)
    {
        if(checkNull)
        {
            return getProvider();
        }
        else{
            return provider;
        }
    }

   /**
    *Gets the value of the 'Provider' property.
    */      
    public UMDSProvider getProvider()
    {
        if(provider == null)
        {
            provider = new UMDSProvider();
        }
        return provider;
    }

   /**
    *Sets the value of the 'Provider' property.
    */   
    public void setProvider(UMDSProvider provider)
    {
        UMDSProvider _oldProvider = this.provider;
        this.provider = provider;
        firePropertyChange(Fields.PROVIDER, _oldProvider, this.provider); 
    }

   /**
    *Gets the value of the 'PropertyLevel' property.
    */ 
    public ListPropertyLevels getPropertyLevel(boolean checkNull)
    {
        if(checkNull)
        {
            return getPropertyLevel();
        }
        else{
            return propertyLevel;
        }
    }

   /**
    *Gets the value of the 'PropertyLevel' property.
    */      
    public ListPropertyLevels getPropertyLevel()
    {
        return propertyLevel;
    }

   /**
    *Sets the value of the 'PropertyLevel' property.
    */   
    public void setPropertyLevel(ListPropertyLevels propertyLevel)
    {
        ListPropertyLevels _oldPropertyLevel = this.propertyLevel;
        this.propertyLevel = propertyLevel;
        firePropertyChange(Fields.PROPERTY_LEVEL, _oldPropertyLevel, this.propertyLevel); 
    }

   /**
    *Gets the value of the 'ExternalUserGroup' property.
    */ 
    public UserGroupEntity getExternalUserGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getExternalUserGroup();
        }
        else{
            return externalUserGroup;
        }
    }

   /**
    *Gets the value of the 'ExternalUserGroup' property.
    */      
    public UserGroupEntity getExternalUserGroup()
    {
        if(externalUserGroup == null)
        {
            externalUserGroup = new UserGroupEntity();
        }
        return externalUserGroup;
    }

   /**
    *Sets the value of the 'ExternalUserGroup' property.
    */   
    public void setExternalUserGroup(UserGroupEntity externalUserGroup)
    {
        UserGroupEntity _oldExternalUserGroup = this.externalUserGroup;
        this.externalUserGroup = externalUserGroup;
        firePropertyChange(Fields.EXTERNAL_USER_GROUP, _oldExternalUserGroup, this.externalUserGroup); 
    }

   /**
    *Gets the names of the fields declared in the UMDSASSOCIATEDEXTERNALGROUPSREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PROVIDER);
        allFields.add(Fields.PROPERTY_LEVEL);
        allFields.add(Fields.EXTERNAL_USER_GROUP);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the UMDSASSOCIATEDEXTERNALGROUPSREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Provider);
        fDefList.add(FieldDefs.PropertyLevel);
        fDefList.add(FieldDefs.ExternalUserGroup);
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
                if (id == 2828975)
                    return FieldDefs.PropertyLevel;
            case 7:
                if (id == 2360817)
                    return FieldDefs.Provider;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 16683497)
                    return FieldDefs.ExternalUserGroup;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14051474;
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
            case 5:
                if (id == 2828975)
                        return this.propertyLevel;
            case 7:
                if (id == 2360817)
                        return this.provider;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 16683497)
                        return this.externalUserGroup;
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
                if (id == 2828975)
                {
                    this.propertyLevel = (ListPropertyLevels)value;
                    return;
                }
            case 7:
                if (id == 2360817)
                {
                    this.provider = (UMDSProvider)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 16683497)
                {
                    this.externalUserGroup = (UserGroupEntity)value;
                    return;
                }
        }
    }
}
