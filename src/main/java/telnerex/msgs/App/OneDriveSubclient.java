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
* <p>Description: OneDriveSubclient Java Class definition</p>
*/

@Id(8139655)
@TagId(30)
public class OneDriveSubclient extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DISCOVERED_CONTENT = "discoveredContent";
        String REGULAR_EXP = "regularExp";
        String IS_ENTERPRISE = "isEnterprise";
        String ENABLE_ONE_NOTE = "enableOneNote";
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
        BinaryFieldDef EnableOneNote = new BinaryFieldDef(Fields.ENABLE_ONE_NOTE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16185461, false, false);
        BinaryFieldDef AutoAddNewMailboxes = new BinaryFieldDef(Fields.AUTO_ADD_NEW_MAILBOXES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11750452, false, false);
        BinaryFieldDef IsRegularExp = new BinaryFieldDef(Fields.IS_REGULAR_EXP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13138347, false, false);
    }

    protected List<DiscoveryContentInfo>  discoveredContent = null;
    protected List<String>  regularExp = null;
    protected Boolean  isEnterprise = null;
    protected Boolean  enableOneNote = null;
    protected Boolean  autoAddNewMailboxes = null;
    protected Boolean  isRegularExp = null;

    public OneDriveSubclient()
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
    *Gets the value of the 'EnableOneNote' property.
    */ 
    public Boolean getEnableOneNote(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableOneNote();
        }
        else{
            return enableOneNote;
        }
    }

   /**
    *Gets the value of the 'EnableOneNote' property.
    */      
    public boolean getEnableOneNote()
    {
        if(enableOneNote == null)
        {
            enableOneNote = false;
        }
        return enableOneNote;
    }

   /**
    *Sets the value of the 'EnableOneNote' property.
    */   
    public void setEnableOneNote(boolean enableOneNote)
    {
        Boolean _oldEnableOneNote = this.enableOneNote;
        this.enableOneNote = enableOneNote;
        firePropertyChange(Fields.ENABLE_ONE_NOTE, _oldEnableOneNote, this.enableOneNote); 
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
    *Gets the names of the fields declared in the ONEDRIVESUBCLIENT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DISCOVERED_CONTENT);
        allFields.add(Fields.REGULAR_EXP);
        allFields.add(Fields.IS_ENTERPRISE);
        allFields.add(Fields.ENABLE_ONE_NOTE);
        allFields.add(Fields.AUTO_ADD_NEW_MAILBOXES);
        allFields.add(Fields.IS_REGULAR_EXP);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ONEDRIVESUBCLIENT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DiscoveredContent);
        fDefList.add(FieldDefs.RegularExp);
        fDefList.add(FieldDefs.IsEnterprise);
        fDefList.add(FieldDefs.EnableOneNote);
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
            case 1:
                if (id == 16185461)
                    return FieldDefs.EnableOneNote;
            case 2:
                if (id == 11750452)
                    return FieldDefs.AutoAddNewMailboxes;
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
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8139655;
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
            case 1:
                if (id == 16185461)
                        return this.enableOneNote;
            case 2:
                if (id == 11750452)
                        return this.autoAddNewMailboxes;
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
                if (id == 16185461)
                {
                    this.enableOneNote = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 11750452)
                {
                    this.autoAddNewMailboxes = (Boolean)value;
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
        }
    }
}
