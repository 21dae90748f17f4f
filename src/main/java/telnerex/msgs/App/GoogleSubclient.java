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
* <p>Description: GoogleSubclient Java Class definition</p>
*/

@Id(1207218)
@TagId(30)
public class GoogleSubclient extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DISCOVERED_CONTENT = "discoveredContent";
        String REGULAR_EXP = "regularExp";
        String IS_ENTERPRISE = "isEnterprise";
        String ENABLE_MULTI_DOMAIN = "enableMultiDomain";
        String DOMAIN_ID = "domainId";
        String ENABLE_TEAM_DRIVE = "enableTeamDrive";
        String AUTO_ADD_NEW_MAILBOXES = "autoAddNewMailboxes";
        String IS_REGULAR_EXP = "isRegularExp";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DiscoveredContent = new BinaryFieldDef(Fields.DISCOVERED_CONTENT, "", "", 511578391, "DiscoveryContentInfo", 0, 0, 0, true, false, false, true, 0, 687377, false, false);
        BinaryFieldDef RegularExp = new BinaryFieldDef(Fields.REGULAR_EXP, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 6126817, false, false);
        BinaryFieldDef IsEnterprise = new BinaryFieldDef(Fields.IS_ENTERPRISE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9580587, false, false);
        BinaryFieldDef EnableMultiDomain = new BinaryFieldDef(Fields.ENABLE_MULTI_DOMAIN, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2230746, false, false);
        BinaryFieldDef DomainId = new BinaryFieldDef(Fields.DOMAIN_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5356799, false, false);
        BinaryFieldDef EnableTeamDrive = new BinaryFieldDef(Fields.ENABLE_TEAM_DRIVE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7657194, false, false);
        BinaryFieldDef AutoAddNewMailboxes = new BinaryFieldDef(Fields.AUTO_ADD_NEW_MAILBOXES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11750452, false, false);
        BinaryFieldDef IsRegularExp = new BinaryFieldDef(Fields.IS_REGULAR_EXP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13138347, false, false);
    }

    protected List<DiscoveryContentInfo>  discoveredContent = null;
    protected List<String>  regularExp = null;
    protected Boolean  isEnterprise = null;
    protected Boolean  enableMultiDomain = null;
    protected String  domainId = null;
    protected Boolean  enableTeamDrive = null;
    protected Boolean  autoAddNewMailboxes = null;
    protected Boolean  isRegularExp = null;

    public GoogleSubclient()
    {
    }

   /**
    *Gets the value of the 'DiscoveredContent' property.
    */ 
    public List<DiscoveryContentInfo> getDiscoveredContent(boolean checkNull)
    {
        if(checkNull)
        {
            return getDiscoveredContent();
        }
        else{
            return discoveredContent;
        }
    }

   /**
    *Gets the value of the 'DiscoveredContent' property.
    */      
    public List<DiscoveryContentInfo> getDiscoveredContent()
    {
        if(discoveredContent == null)
        {
            discoveredContent = new ArrayList<DiscoveryContentInfo>();
        }
        return discoveredContent;
    }

   /**
    *Sets the value of the 'DiscoveredContent' property.
    */   
    public void setDiscoveredContent(List<DiscoveryContentInfo> discoveredContent)
    {
        List<DiscoveryContentInfo> _oldDiscoveredContent = this.discoveredContent;
        this.discoveredContent = discoveredContent;
        firePropertyChange(Fields.DISCOVERED_CONTENT, _oldDiscoveredContent, this.discoveredContent); 
    }

   /**
    *Gets the value of the 'RegularExp' property.
    */ 
    public List<String> getRegularExp(boolean checkNull)
    {
        if(checkNull)
        {
            return getRegularExp();
        }
        else{
            return regularExp;
        }
    }

   /**
    *Gets the value of the 'RegularExp' property.
    */      
    public List<String> getRegularExp()
    {
        if(regularExp == null)
        {
            regularExp = new ArrayList<String>();
        }
        return regularExp;
    }

   /**
    *Sets the value of the 'RegularExp' property.
    */   
    public void setRegularExp(List<String> regularExp)
    {
        List<String> _oldRegularExp = this.regularExp;
        this.regularExp = regularExp;
        firePropertyChange(Fields.REGULAR_EXP, _oldRegularExp, this.regularExp); 
    }

   /**
    *Gets the value of the 'IsEnterprise' property.
    */ 
    public Boolean getIsEnterprise(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsEnterprise();
        }
        else{
            return isEnterprise;
        }
    }

   /**
    *Gets the value of the 'IsEnterprise' property.
    */      
    public boolean getIsEnterprise()
    {
        if(isEnterprise == null)
        {
            isEnterprise = false;
        }
        return isEnterprise;
    }

   /**
    *Sets the value of the 'IsEnterprise' property.
    */   
    public void setIsEnterprise(boolean isEnterprise)
    {
        Boolean _oldIsEnterprise = this.isEnterprise;
        this.isEnterprise = isEnterprise;
        firePropertyChange(Fields.IS_ENTERPRISE, _oldIsEnterprise, this.isEnterprise); 
    }

   /**
    *Gets the value of the 'EnableMultiDomain' property.
    */ 
    public Boolean getEnableMultiDomain(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableMultiDomain();
        }
        else{
            return enableMultiDomain;
        }
    }

   /**
    *Gets the value of the 'EnableMultiDomain' property.
    */      
    public boolean getEnableMultiDomain()
    {
        if(enableMultiDomain == null)
        {
            enableMultiDomain = false;
        }
        return enableMultiDomain;
    }

   /**
    *Sets the value of the 'EnableMultiDomain' property.
    */   
    public void setEnableMultiDomain(boolean enableMultiDomain)
    {
        Boolean _oldEnableMultiDomain = this.enableMultiDomain;
        this.enableMultiDomain = enableMultiDomain;
        firePropertyChange(Fields.ENABLE_MULTI_DOMAIN, _oldEnableMultiDomain, this.enableMultiDomain); 
    }

   /**
    *Gets the value of the 'DomainId' property.
    */ 
    public String getDomainId(boolean checkNull)
    {
        if(checkNull)
        {
            return getDomainId();
        }
        else{
            return domainId;
        }
    }

   /**
    *Gets the value of the 'DomainId' property.
    */      
    public String getDomainId()
    {
        if(domainId == null)
        {
            domainId = "";
        }
        return domainId;
    }

   /**
    *Sets the value of the 'DomainId' property.
    */   
    public void setDomainId(String domainId)
    {
        String _oldDomainId = this.domainId;
        this.domainId = domainId;
        firePropertyChange(Fields.DOMAIN_ID, _oldDomainId, this.domainId); 
    }

   /**
    *Gets the value of the 'EnableTeamDrive' property.
    */ 
    public Boolean getEnableTeamDrive(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableTeamDrive();
        }
        else{
            return enableTeamDrive;
        }
    }

   /**
    *Gets the value of the 'EnableTeamDrive' property.
    */      
    public boolean getEnableTeamDrive()
    {
        if(enableTeamDrive == null)
        {
            enableTeamDrive = false;
        }
        return enableTeamDrive;
    }

   /**
    *Sets the value of the 'EnableTeamDrive' property.
    */   
    public void setEnableTeamDrive(boolean enableTeamDrive)
    {
        Boolean _oldEnableTeamDrive = this.enableTeamDrive;
        this.enableTeamDrive = enableTeamDrive;
        firePropertyChange(Fields.ENABLE_TEAM_DRIVE, _oldEnableTeamDrive, this.enableTeamDrive); 
    }

   /**
    *Gets the value of the 'AutoAddNewMailboxes' property.
    */ 
    public Boolean getAutoAddNewMailboxes(boolean checkNull)
    {
        if(checkNull)
        {
            return getAutoAddNewMailboxes();
        }
        else{
            return autoAddNewMailboxes;
        }
    }

   /**
    *Gets the value of the 'AutoAddNewMailboxes' property.
    */      
    public boolean getAutoAddNewMailboxes()
    {
        if(autoAddNewMailboxes == null)
        {
            autoAddNewMailboxes = false;
        }
        return autoAddNewMailboxes;
    }

   /**
    *Sets the value of the 'AutoAddNewMailboxes' property.
    */   
    public void setAutoAddNewMailboxes(boolean autoAddNewMailboxes)
    {
        Boolean _oldAutoAddNewMailboxes = this.autoAddNewMailboxes;
        this.autoAddNewMailboxes = autoAddNewMailboxes;
        firePropertyChange(Fields.AUTO_ADD_NEW_MAILBOXES, _oldAutoAddNewMailboxes, this.autoAddNewMailboxes); 
    }

   /**
    *Gets the value of the 'IsRegularExp' property.
    */ 
    public Boolean getIsRegularExp(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsRegularExp();
        }
        else{
            return isRegularExp;
        }
    }

   /**
    *Gets the value of the 'IsRegularExp' property.
    */      
    public boolean getIsRegularExp()
    {
        if(isRegularExp == null)
        {
            isRegularExp = false;
        }
        return isRegularExp;
    }

   /**
    *Sets the value of the 'IsRegularExp' property.
    */   
    public void setIsRegularExp(boolean isRegularExp)
    {
        Boolean _oldIsRegularExp = this.isRegularExp;
        this.isRegularExp = isRegularExp;
        firePropertyChange(Fields.IS_REGULAR_EXP, _oldIsRegularExp, this.isRegularExp); 
    }

   /**
    *Gets the names of the fields declared in the GOOGLESUBCLIENT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DISCOVERED_CONTENT);
        allFields.add(Fields.REGULAR_EXP);
        allFields.add(Fields.IS_ENTERPRISE);
        allFields.add(Fields.ENABLE_MULTI_DOMAIN);
        allFields.add(Fields.DOMAIN_ID);
        allFields.add(Fields.ENABLE_TEAM_DRIVE);
        allFields.add(Fields.AUTO_ADD_NEW_MAILBOXES);
        allFields.add(Fields.IS_REGULAR_EXP);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GOOGLESUBCLIENT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DiscoveredContent);
        fDefList.add(FieldDefs.RegularExp);
        fDefList.add(FieldDefs.IsEnterprise);
        fDefList.add(FieldDefs.EnableMultiDomain);
        fDefList.add(FieldDefs.DomainId);
        fDefList.add(FieldDefs.EnableTeamDrive);
        fDefList.add(FieldDefs.AutoAddNewMailboxes);
        fDefList.add(FieldDefs.IsRegularExp);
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
                if (id == 11750452)
                    return FieldDefs.AutoAddNewMailboxes;
            case 4:
                if (id == 7657194)
                    return FieldDefs.EnableTeamDrive;
            case 6:
                if (id == 2230746)
                    return FieldDefs.EnableMultiDomain;
            case 7:
                if (id == 13138347)
                    return FieldDefs.IsRegularExp;
                if (id == 687377)
                    return FieldDefs.DiscoveredContent;
                if (id == 6126817)
                    return FieldDefs.RegularExp;
                if (id == 9580587)
                    return FieldDefs.IsEnterprise;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 5356799)
                    return FieldDefs.DomainId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1207218;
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
            case 2:
                if (id == 11750452)
                        return this.autoAddNewMailboxes;
            case 4:
                if (id == 7657194)
                        return this.enableTeamDrive;
            case 6:
                if (id == 2230746)
                        return this.enableMultiDomain;
            case 7:
                if (id == 13138347)
                        return this.isRegularExp;
                if (id == 687377)
                        return this.discoveredContent;
                if (id == 6126817)
                        return this.regularExp;
                if (id == 9580587)
                        return this.isEnterprise;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 5356799)
                        return this.domainId;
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
                if (id == 11750452)
                {
                    this.autoAddNewMailboxes = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 7657194)
                {
                    this.enableTeamDrive = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 2230746)
                {
                    this.enableMultiDomain = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 13138347)
                {
                    this.isRegularExp = (Boolean)value;
                    return;
                }
                if (id == 687377)
                {
                    this.discoveredContent = (List)value;
                    return;
                }
                if (id == 6126817)
                {
                    this.regularExp = (List)value;
                    return;
                }
                if (id == 9580587)
                {
                    this.isEnterprise = (Boolean)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 5356799)
                {
                    this.domainId = (String)value;
                    return;
                }
        }
    }
}
