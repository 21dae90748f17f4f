package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.SubClientEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CopyAppRegionMap Java Class definition</p>
*/

@Id(7433436)
@TagId(30)
public class CopyAppRegionMap extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SUB_CLIENT = "subClient";
        String SOURCE_REGION = "sourceRegion";
        String DESTINATION_REGION = "destinationRegion";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SubClient = new BinaryFieldDef(Fields.SUB_CLIENT, "", "", 316205518, "SubClientEntity", 0, 0, 0, false, false, false, true, 0, 4320811, false, false);
        BinaryFieldDef SourceRegion = new BinaryFieldDef(Fields.SOURCE_REGION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9943791, false, false);
        BinaryFieldDef DestinationRegion = new BinaryFieldDef(Fields.DESTINATION_REGION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4691106, false, false);
    }

    protected SubClientEntity  subClient = null;
    protected String  sourceRegion = null;
    protected String  destinationRegion = null;

    public CopyAppRegionMap()
    {
    }

   /**
    *Gets the value of the 'SubClient' property.
    */ 
    public SubClientEntity getSubClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubClient();
        }
        else{
            return subClient;
        }
    }

   /**
    *Gets the value of the 'SubClient' property.
    */      
    public SubClientEntity getSubClient()
    {
        if(subClient == null)
        {
            subClient = new SubClientEntity();
        }
        return subClient;
    }

   /**
    *Sets the value of the 'SubClient' property.
    */   
    public void setSubClient(SubClientEntity subClient)
    {
        SubClientEntity _oldSubClient = this.subClient;
        this.subClient = subClient;
        firePropertyChange(Fields.SUB_CLIENT, _oldSubClient, this.subClient); 
    }

   /**
    *Gets the value of the 'SourceRegion' property.
    */ 
    public String getSourceRegion(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourceRegion();
        }
        else{
            return sourceRegion;
        }
    }

   /**
    *Gets the value of the 'SourceRegion' property.
    */      
    public String getSourceRegion()
    {
        if(sourceRegion == null)
        {
            sourceRegion = "";
        }
        return sourceRegion;
    }

   /**
    *Sets the value of the 'SourceRegion' property.
    */   
    public void setSourceRegion(String sourceRegion)
    {
        String _oldSourceRegion = this.sourceRegion;
        this.sourceRegion = sourceRegion;
        firePropertyChange(Fields.SOURCE_REGION, _oldSourceRegion, this.sourceRegion); 
    }

   /**
    *Gets the value of the 'DestinationRegion' property.
    */ 
    public String getDestinationRegion(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestinationRegion();
        }
        else{
            return destinationRegion;
        }
    }

   /**
    *Gets the value of the 'DestinationRegion' property.
    */      
    public String getDestinationRegion()
    {
        if(destinationRegion == null)
        {
            destinationRegion = "";
        }
        return destinationRegion;
    }

   /**
    *Sets the value of the 'DestinationRegion' property.
    */   
    public void setDestinationRegion(String destinationRegion)
    {
        String _oldDestinationRegion = this.destinationRegion;
        this.destinationRegion = destinationRegion;
        firePropertyChange(Fields.DESTINATION_REGION, _oldDestinationRegion, this.destinationRegion); 
    }

   /**
    *Gets the names of the fields declared in the COPYAPPREGIONMAP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SUB_CLIENT);
        allFields.add(Fields.SOURCE_REGION);
        allFields.add(Fields.DESTINATION_REGION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the COPYAPPREGIONMAP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SubClient);
        fDefList.add(FieldDefs.SourceRegion);
        fDefList.add(FieldDefs.DestinationRegion);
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
                if (id == 4320811)
                    return FieldDefs.SubClient;
                if (id == 9943791)
                    return FieldDefs.SourceRegion;
            case 6:
                if (id == 4691106)
                    return FieldDefs.DestinationRegion;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7433436;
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
                if (id == 4320811)
                        return this.subClient;
                if (id == 9943791)
                        return this.sourceRegion;
            case 6:
                if (id == 4691106)
                        return this.destinationRegion;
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
            case 1:
                if (id == 4320811)
                {
                    this.subClient = (SubClientEntity)value;
                    return;
                }
                if (id == 9943791)
                {
                    this.sourceRegion = (String)value;
                    return;
                }
            case 6:
                if (id == 4691106)
                {
                    this.destinationRegion = (String)value;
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
