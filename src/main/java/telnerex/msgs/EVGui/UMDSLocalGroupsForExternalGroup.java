package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: UMDSLocalGroupsForExternalGroup Java Class definition</p>
*/

@Id(15803587)
@TagId(50)
public class UMDSLocalGroupsForExternalGroup extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String EXTERNAL_GROUP = "externalGroup";
        String LOCAL_GROUPS = "localGroups";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ExternalGroup = new BinaryFieldDef(Fields.EXTERNAL_GROUP, "", "", 844847512, "UMDSGroup", 0, 0, 0, false, false, false, true, 0, 7489908, false, false);
        BinaryFieldDef LocalGroups = new BinaryFieldDef(Fields.LOCAL_GROUPS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 14690591, false, false);
    }

    protected UMDSGroup  externalGroup = null;
    protected List  localGroups = null;

    public UMDSLocalGroupsForExternalGroup()
    {
    }

   /**
    *Gets the value of the 'ExternalGroup' property.
    */ 
    public UMDSGroup getExternalGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getExternalGroup();
        }
        else{
            return externalGroup;
        }
    }

   /**
    *Gets the value of the 'ExternalGroup' property.
    */      
    public UMDSGroup getExternalGroup()
    {
        if(externalGroup == null)
        {
            externalGroup = new UMDSGroup();
        }
        return externalGroup;
    }

   /**
    *Sets the value of the 'ExternalGroup' property.
    */   
    public void setExternalGroup(UMDSGroup externalGroup)
    {
        UMDSGroup _oldExternalGroup = this.externalGroup;
        this.externalGroup = externalGroup;
        firePropertyChange(Fields.EXTERNAL_GROUP, _oldExternalGroup, this.externalGroup); 
    }

   /**
    *Gets the value of the 'LocalGroups' property.
    */ 
    public List getLocalGroups(boolean checkNull)
    {
        if(checkNull)
        {
            return getLocalGroups();
        }
        else{
            return localGroups;
        }
    }

   /**
    *Gets the value of the 'LocalGroups' property.
    */      
    public List getLocalGroups()
    {
        if(localGroups == null)
        {
            localGroups = new ArrayList<Object>();
        }
        return localGroups;
    }

   /**
    *Sets the value of the 'LocalGroups' property.
    */   
    public void setLocalGroups(List localGroups)
    {
        List _oldLocalGroups = this.localGroups;
        this.localGroups = localGroups;
        firePropertyChange(Fields.LOCAL_GROUPS, _oldLocalGroups, this.localGroups); 
    }

   /**
    *Gets the names of the fields declared in the UMDSLOCALGROUPSFOREXTERNALGROUP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.EXTERNAL_GROUP);
        allFields.add(Fields.LOCAL_GROUPS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the UMDSLOCALGROUPSFOREXTERNALGROUP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ExternalGroup);
        fDefList.add(FieldDefs.LocalGroups);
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
                if (id == 14690591)
                    return FieldDefs.LocalGroups;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 7489908)
                    return FieldDefs.ExternalGroup;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15803587;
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
            case 1:
                if (id == 14690591)
                        return this.localGroups;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 7489908)
                        return this.externalGroup;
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
                if (id == 14690591)
                {
                    this.localGroups = (List)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 7489908)
                {
                    this.externalGroup = (UMDSGroup)value;
                    return;
                }
        }
    }
}
