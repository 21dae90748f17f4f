package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.App.MemberServers;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: VCloudInstanceInfo Java Class definition</p>
*/

@Id(8248322)
@TagId(50)
public class VCloudInstanceInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ASSOCIATED_V_CENTERS = "associatedVCenters";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AssociatedVCenters = new BinaryFieldDef(Fields.ASSOCIATED_V_CENTERS, "", "", 515814774, "MemberServers", 0, 0, 0, false, false, false, true, 0, 15456398, false, false);
    }

    protected MemberServers  associatedVCenters = null;

    public VCloudInstanceInfo()
    {
    }

   /**
    *Gets the value of the 'AssociatedVCenters' property.
    */ 
    public MemberServers getAssociatedVCenters(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssociatedVCenters();
        }
        else{
            return associatedVCenters;
        }
    }

   /**
    *Gets the value of the 'AssociatedVCenters' property.
    */      
    public MemberServers getAssociatedVCenters()
    {
        if(associatedVCenters == null)
        {
            associatedVCenters = new MemberServers();
        }
        return associatedVCenters;
    }

   /**
    *Sets the value of the 'AssociatedVCenters' property.
    */   
    public void setAssociatedVCenters(MemberServers associatedVCenters)
    {
        MemberServers _oldAssociatedVCenters = this.associatedVCenters;
        this.associatedVCenters = associatedVCenters;
        firePropertyChange(Fields.ASSOCIATED_V_CENTERS, _oldAssociatedVCenters, this.associatedVCenters); 
    }

   /**
    *Gets the names of the fields declared in the VCLOUDINSTANCEINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ASSOCIATED_V_CENTERS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VCLOUDINSTANCEINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AssociatedVCenters);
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
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 15456398)
                    return FieldDefs.AssociatedVCenters;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8248322;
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
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 15456398)
                        return this.associatedVCenters;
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
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 15456398)
                {
                    this.associatedVCenters = (MemberServers)value;
                    return;
                }
        }
    }
}
