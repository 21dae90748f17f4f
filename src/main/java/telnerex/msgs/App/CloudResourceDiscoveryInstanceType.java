package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CloudResourceDiscoveryInstanceType Java Class definition</p>
*/

@Id(7384508)
@TagId(30)
public class CloudResourceDiscoveryInstanceType extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DISCOVERY_TARGET = "discoveryTarget";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DiscoveryTarget = new BinaryFieldDef(Fields.DISCOVERY_TARGET, "", "", 507139998, "CloudResourceDiscoveryTarget", 0, 0, 0, false, false, false, true, 0, 3858273, false, false);
    }

    protected CloudResourceDiscoveryTarget  discoveryTarget = null;

    public CloudResourceDiscoveryInstanceType()
    {
    }

   /**
    *Initializes a new instance of the CLOUDRESOURCEDISCOVERYINSTANCETYPE class using the data from an existing CLOUDRESOURCEDISCOVERYINSTANCETYPE object.
    */   
    public CloudResourceDiscoveryInstanceType(CloudResourceDiscoveryInstanceType existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.discoveryTarget = existingObject.discoveryTarget;

    }

   /**
    *Gets the value of the 'DiscoveryTarget' property.
    */ 
    public CloudResourceDiscoveryTarget getDiscoveryTarget(boolean checkNull)
    {
        if(checkNull)
        {
            return getDiscoveryTarget();
        }
        else{
            return discoveryTarget;
        }
    }

   /**
    *Gets the value of the 'DiscoveryTarget' property.
    */      
    public CloudResourceDiscoveryTarget getDiscoveryTarget()
    {
        if(discoveryTarget == null)
        {
            discoveryTarget = new CloudResourceDiscoveryTarget();
        }
        return discoveryTarget;
    }

   /**
    *Sets the value of the 'DiscoveryTarget' property.
    */   
    public void setDiscoveryTarget(CloudResourceDiscoveryTarget discoveryTarget)
    {
        CloudResourceDiscoveryTarget _oldDiscoveryTarget = this.discoveryTarget;
        this.discoveryTarget = discoveryTarget;
        firePropertyChange(Fields.DISCOVERY_TARGET, _oldDiscoveryTarget, this.discoveryTarget); 
    }

   /**
    *Gets the names of the fields declared in the CLOUDRESOURCEDISCOVERYINSTANCETYPE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DISCOVERY_TARGET);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CLOUDRESOURCEDISCOVERYINSTANCETYPE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DiscoveryTarget);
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
            case 3:
                if (id == 3858273)
                    return FieldDefs.DiscoveryTarget;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7384508;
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
            case 3:
                if (id == 3858273)
                        return this.discoveryTarget;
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
            case 3:
                if (id == 3858273)
                {
                    this.discoveryTarget = (CloudResourceDiscoveryTarget)value;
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
