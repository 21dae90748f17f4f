package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ADGroupsInfo Java Class definition</p>
*/

@Id(2358565)
@TagId(22)
public class ADGroupsInfo extends EmailDiscoveryCommonInfo implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String AD_GROUP_NAME = "adGroupName";
        String ASSOCIATED = "associated";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AdGroupName = new BinaryFieldDef(Fields.AD_GROUP_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6461639, false, false);
        BinaryFieldDef Associated = new BinaryFieldDef(Fields.ASSOCIATED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7460102, false, false);
        BinaryFieldDef AssociationName = new BinaryFieldDef("associationName", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3777196, true, false);
        BinaryFieldDef AssociationType = new BinaryFieldDef("associationType", "", "", 383941654, "EmailDiscoverByType", 0, 0, 0, false, true, false, false, 0, 3979099, true, false);
        BinaryFieldDef DiscoveryInProgress = new BinaryFieldDef("discoveryInProgress", "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15156290, true, false);
    }

    protected String  adGroupName = null;
    protected Boolean  associated = null;

    public ADGroupsInfo()
    {
    }

   /**
    *Gets the value of the 'AdGroupName' property.
    */ 
    public String getAdGroupName(boolean checkNull)
    {
        if(checkNull)
        {
            return getAdGroupName();
        }
        else{
            return adGroupName;
        }
    }

   /**
    *Gets the value of the 'AdGroupName' property.
    */      
    public String getAdGroupName()
    {
        if(adGroupName == null)
        {
            adGroupName = "";
        }
        return adGroupName;
    }

   /**
    *Sets the value of the 'AdGroupName' property.
    */   
    public void setAdGroupName(String adGroupName)
    {
        String _oldAdGroupName = this.adGroupName;
        this.adGroupName = adGroupName;
        firePropertyChange(Fields.AD_GROUP_NAME, _oldAdGroupName, this.adGroupName); 
    }

   /**
    *Gets the value of the 'Associated' property.
    */ 
    public Boolean getAssociated(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssociated();
        }
        else{
            return associated;
        }
    }

   /**
    *Gets the value of the 'Associated' property.
    */      
    public boolean getAssociated()
    {
        if(associated == null)
        {
            associated = false;
        }
        return associated;
    }

   /**
    *Sets the value of the 'Associated' property.
    */   
    public void setAssociated(boolean associated)
    {
        Boolean _oldAssociated = this.associated;
        this.associated = associated;
        firePropertyChange(Fields.ASSOCIATED, _oldAssociated, this.associated); 
    }

   /**
    *Gets the names of the fields declared in the ADGROUPSINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.AD_GROUP_NAME);
        allFields.add(Fields.ASSOCIATED);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ADGROUPSINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AdGroupName);
        fDefList.add(FieldDefs.Associated);
        fDefList.add(FieldDefs.AssociationName);
        fDefList.add(FieldDefs.AssociationType);
        fDefList.add(FieldDefs.DiscoveryInProgress);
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
                if (id == 15156290)
                    return FieldDefs.DiscoveryInProgress;
            case 2:
                if (id == 7460102)
                    return FieldDefs.Associated;
            case 6:
                if (id == 3777196)
                    return FieldDefs.AssociationName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 3979099)
                    return FieldDefs.AssociationType;
                if (id == 6461639)
                    return FieldDefs.AdGroupName;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2358565;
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
            case 0:
                if (id == 15156290)
                        return this.discoveryInProgress;
            case 2:
                if (id == 7460102)
                        return this.associated;
            case 6:
                if (id == 3777196)
                        return this.associationName;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 3979099)
                        return this.associationType;
                if (id == 6461639)
                        return this.adGroupName;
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
                if (id == 15156290)
                {
                    this.discoveryInProgress = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 7460102)
                {
                    this.associated = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 3777196)
                {
                    this.associationName = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 3979099)
                {
                    this.associationType = (EmailDiscoverByType)value;
                    return;
                }
                if (id == 6461639)
                {
                    this.adGroupName = (String)value;
                    return;
                }
        }
    }
}
