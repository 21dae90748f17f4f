package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.CvEntities.VirtualAppEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetVSAReplicationReq Java Class definition</p>
*/

@Id(15620864)
@TagId(30)
public class GetVSAReplicationReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SITE_INFO = "siteInfo";
        String PROPERTY_LEVEL = "propertyLevel";
        String V_APP = "VApp";
        String USER = "user";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SiteInfo = new BinaryFieldDef(Fields.SITE_INFO, "", "", 509548758, "VSAReplicationInfo", 0, 0, 0, false, false, false, true, 0, 3783829, false, false);
        BinaryFieldDef PropertyLevel = new BinaryFieldDef(Fields.PROPERTY_LEVEL, "", "", 510588930, "ListPropertyLevels", 0, 0, 0, false, true, false, false, 0, 2828975, false, false);
        BinaryFieldDef VApp = new BinaryFieldDef(Fields.V_APP, "", "", 311848633, "VirtualAppEntity", 0, 0, 0, false, false, false, true, 0, 2628075, false, false);
        BinaryFieldDef User = new BinaryFieldDef(Fields.USER, "", "", 310399918, "UserEntity", 0, 0, 0, false, false, false, true, 0, 3599307, false, false);
    }

    protected VSAReplicationInfo  siteInfo = null;
    protected ListPropertyLevels  propertyLevel = null;
    protected VirtualAppEntity  VApp = null;
    protected UserEntity  user = null;

    public GetVSAReplicationReq()
    {
    }

   /**
    *Gets the value of the 'SiteInfo' property.
    */ 
    public VSAReplicationInfo getSiteInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getSiteInfo();
        }
        else{
            return siteInfo;
        }
    }

   /**
    *Gets the value of the 'SiteInfo' property.
    */      
    public VSAReplicationInfo getSiteInfo()
    {
        if(siteInfo == null)
        {
            siteInfo = new VSAReplicationInfo();
        }
        return siteInfo;
    }

   /**
    *Sets the value of the 'SiteInfo' property.
    */   
    public void setSiteInfo(VSAReplicationInfo siteInfo)
    {
        VSAReplicationInfo _oldSiteInfo = this.siteInfo;
        this.siteInfo = siteInfo;
        firePropertyChange(Fields.SITE_INFO, _oldSiteInfo, this.siteInfo); 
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
    *Gets the value of the 'VApp' property.
    */ 
    public VirtualAppEntity getVApp(boolean checkNull)
    {
        if(checkNull)
        {
            return getVApp();
        }
        else{
            return VApp;
        }
    }

   /**
    *Gets the value of the 'VApp' property.
    */      
    public VirtualAppEntity getVApp()
    {
        if(VApp == null)
        {
            VApp = new VirtualAppEntity();
        }
        return VApp;
    }

   /**
    *Sets the value of the 'VApp' property.
    */   
    public void setVApp(VirtualAppEntity VApp)
    {
        VirtualAppEntity _oldVApp = this.VApp;
        this.VApp = VApp;
        firePropertyChange(Fields.V_APP, _oldVApp, this.VApp); 
    }

   /**
    *Gets the value of the 'User' property.
    */ 
    public UserEntity getUser(boolean checkNull)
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
    public UserEntity getUser()
    {
        if(user == null)
        {
            user = new UserEntity();
        }
        return user;
    }

   /**
    *Sets the value of the 'User' property.
    */   
    public void setUser(UserEntity user)
    {
        UserEntity _oldUser = this.user;
        this.user = user;
        firePropertyChange(Fields.USER, _oldUser, this.user); 
    }

   /**
    *Gets the names of the fields declared in the GETVSAREPLICATIONREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SITE_INFO);
        allFields.add(Fields.PROPERTY_LEVEL);
        allFields.add(Fields.V_APP);
        allFields.add(Fields.USER);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETVSAREPLICATIONREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SiteInfo);
        fDefList.add(FieldDefs.PropertyLevel);
        fDefList.add(FieldDefs.VApp);
        fDefList.add(FieldDefs.User);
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
                if (id == 2628075)
                    return FieldDefs.VApp;
                if (id == 2828975)
                    return FieldDefs.PropertyLevel;
            case 7:
                if (id == 3599307)
                    return FieldDefs.User;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 3783829)
                    return FieldDefs.SiteInfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15620864;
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
                if (id == 2628075)
                        return this.VApp;
                if (id == 2828975)
                        return this.propertyLevel;
            case 7:
                if (id == 3599307)
                        return this.user;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 3783829)
                        return this.siteInfo;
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
                if (id == 2628075)
                {
                    this.VApp = (VirtualAppEntity)value;
                    return;
                }
                if (id == 2828975)
                {
                    this.propertyLevel = (ListPropertyLevels)value;
                    return;
                }
            case 7:
                if (id == 3599307)
                {
                    this.user = (UserEntity)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 3783829)
                {
                    this.siteInfo = (VSAReplicationInfo)value;
                    return;
                }
        }
    }
}
