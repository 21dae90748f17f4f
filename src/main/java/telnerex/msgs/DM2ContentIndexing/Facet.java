package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: Facet Java Class definition</p>
*/

@Id(525719)
@TagId(97)
public class Facet extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FRIENDLY_NAME = "friendlyName";
        String BINS = "bins";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef FriendlyName = new BinaryFieldDef(Fields.FRIENDLY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8948182, false, false);
        BinaryFieldDef Bins = new BinaryFieldDef(Fields.BINS, "", "", 1639541091, "CVFacetBin", 0, 0, 0, true, false, false, true, 0, 3023948, false, false);
    }

    protected String  friendlyName = null;
    protected List<CVFacetBin>  bins = null;

    public Facet()
    {
    }

   /**
    *Gets the value of the 'FriendlyName' property.
    */ 
    public String getFriendlyName(boolean checkNull)
    {
        if(checkNull)
        {
            return getFriendlyName();
        }
        else{
            return friendlyName;
        }
    }

   /**
    *Gets the value of the 'FriendlyName' property.
    */      
    public String getFriendlyName()
    {
        if(friendlyName == null)
        {
            friendlyName = "";
        }
        return friendlyName;
    }

   /**
    *Sets the value of the 'FriendlyName' property.
    */   
    public void setFriendlyName(String friendlyName)
    {
        String _oldFriendlyName = this.friendlyName;
        this.friendlyName = friendlyName;
        firePropertyChange(Fields.FRIENDLY_NAME, _oldFriendlyName, this.friendlyName); 
    }

   /**
    *Gets the value of the 'Bins' property.
    */ 
    public List<CVFacetBin> getBins(boolean checkNull)
    {
        if(checkNull)
        {
            return getBins();
        }
        else{
            return bins;
        }
    }

   /**
    *Gets the value of the 'Bins' property.
    */      
    public List<CVFacetBin> getBins()
    {
        if(bins == null)
        {
            bins = new ArrayList<CVFacetBin>();
        }
        return bins;
    }

   /**
    *Sets the value of the 'Bins' property.
    */   
    public void setBins(List<CVFacetBin> bins)
    {
        List<CVFacetBin> _oldBins = this.bins;
        this.bins = bins;
        firePropertyChange(Fields.BINS, _oldBins, this.bins); 
    }

   /**
    *Gets the names of the fields declared in the FACET class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FRIENDLY_NAME);
        allFields.add(Fields.BINS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the FACET object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.FriendlyName);
        fDefList.add(FieldDefs.Bins);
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
                if (id == 8948182)
                    return FieldDefs.FriendlyName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 3023948)
                    return FieldDefs.Bins;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 525719;
    }

    public int getTagIdValue() 
    {
        return 97;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 8948182)
                        return this.friendlyName;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 3023948)
                        return this.bins;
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
                if (id == 8948182)
                {
                    this.friendlyName = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 3023948)
                {
                    this.bins = (List)value;
                    return;
                }
        }
    }
}
