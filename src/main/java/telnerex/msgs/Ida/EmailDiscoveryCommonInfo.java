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
* <p>Description: EmailDiscoveryCommonInfo Java Class definition</p>
*/

@Id(11697645)
@TagId(22)
public class EmailDiscoveryCommonInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ASSOCIATION_NAME = "associationName";
        String ASSOCIATION_TYPE = "associationType";
        String DISCOVERY_IN_PROGRESS = "discoveryInProgress";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AssociationName = new BinaryFieldDef(Fields.ASSOCIATION_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3777196, false, false);
        BinaryFieldDef AssociationType = new BinaryFieldDef(Fields.ASSOCIATION_TYPE, "", "", 383941654, "EmailDiscoverByType", 0, 0, 0, false, true, false, false, 0, 3979099, false, false);
        BinaryFieldDef DiscoveryInProgress = new BinaryFieldDef(Fields.DISCOVERY_IN_PROGRESS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15156290, false, false);
    }

    protected String  associationName = null;
    protected EmailDiscoverByType  associationType = null;
    protected Boolean  discoveryInProgress = null;

    public EmailDiscoveryCommonInfo()
    {
    }

   /**
    *Gets the value of the 'AssociationName' property.
    */ 
    public String getAssociationName(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssociationName();
        }
        else{
            return associationName;
        }
    }

   /**
    *Gets the value of the 'AssociationName' property.
    */      
    public String getAssociationName()
    {
        if(associationName == null)
        {
            associationName = "";
        }
        return associationName;
    }

   /**
    *Sets the value of the 'AssociationName' property.
    */   
    public void setAssociationName(String associationName)
    {
        String _oldAssociationName = this.associationName;
        this.associationName = associationName;
        firePropertyChange(Fields.ASSOCIATION_NAME, _oldAssociationName, this.associationName); 
    }

   /**
    *Gets the value of the 'AssociationType' property.
    */ 
    public EmailDiscoverByType getAssociationType(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssociationType();
        }
        else{
            return associationType;
        }
    }

   /**
    *Gets the value of the 'AssociationType' property.
    */      
    public EmailDiscoverByType getAssociationType()
    {
        return associationType;
    }

   /**
    *Sets the value of the 'AssociationType' property.
    */   
    public void setAssociationType(EmailDiscoverByType associationType)
    {
        EmailDiscoverByType _oldAssociationType = this.associationType;
        this.associationType = associationType;
        firePropertyChange(Fields.ASSOCIATION_TYPE, _oldAssociationType, this.associationType); 
    }

   /**
    *Gets the value of the 'DiscoveryInProgress' property.
    */ 
    public Boolean getDiscoveryInProgress(boolean checkNull)
    {
        if(checkNull)
        {
            return getDiscoveryInProgress();
        }
        else{
            return discoveryInProgress;
        }
    }

   /**
    *Gets the value of the 'DiscoveryInProgress' property.
    */      
    public boolean getDiscoveryInProgress()
    {
        if(discoveryInProgress == null)
        {
            discoveryInProgress = false;
        }
        return discoveryInProgress;
    }

   /**
    *Sets the value of the 'DiscoveryInProgress' property.
    */   
    public void setDiscoveryInProgress(boolean discoveryInProgress)
    {
        Boolean _oldDiscoveryInProgress = this.discoveryInProgress;
        this.discoveryInProgress = discoveryInProgress;
        firePropertyChange(Fields.DISCOVERY_IN_PROGRESS, _oldDiscoveryInProgress, this.discoveryInProgress); 
    }

   /**
    *Gets the names of the fields declared in the EMAILDISCOVERYCOMMONINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ASSOCIATION_NAME);
        allFields.add(Fields.ASSOCIATION_TYPE);
        allFields.add(Fields.DISCOVERY_IN_PROGRESS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EMAILDISCOVERYCOMMONINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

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
            case 6:
                if (id == 3777196)
                    return FieldDefs.AssociationName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 3979099)
                    return FieldDefs.AssociationType;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11697645;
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
            case 6:
                if (id == 3777196)
                        return this.associationName;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 3979099)
                        return this.associationType;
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
        }
    }
}
