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
* <p>Description: CFieldsAdminComp Java Class definition</p>
*/

@Id(13816194)
@TagId(97)
public class CFieldsAdminComp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String BROWSE_TO_TIME = "browseToTime";
        String BROWSE_FROM_TIME = "browseFromTime";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef BrowseToTime = new BinaryFieldDef(Fields.BROWSE_TO_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1581842, false, false);
        BinaryFieldDef BrowseFromTime = new BinaryFieldDef(Fields.BROWSE_FROM_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4053569, false, false);
    }

    protected Integer  browseToTime = null;
    protected Integer  browseFromTime = null;

    public CFieldsAdminComp()
    {
    }

   /**
    *Gets the value of the 'BrowseToTime' property.
    */ 
    public Integer getBrowseToTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getBrowseToTime();
        }
        else{
            return browseToTime;
        }
    }

   /**
    *Gets the value of the 'BrowseToTime' property.
    */      
    public int getBrowseToTime()
    {
        if(browseToTime == null)
        {
            browseToTime = 0;
        }
        return browseToTime;
    }

   /**
    *Sets the value of the 'BrowseToTime' property.
    */   
    public void setBrowseToTime(int browseToTime)
    {
        Integer _oldBrowseToTime = this.browseToTime;
        this.browseToTime = browseToTime;
        firePropertyChange(Fields.BROWSE_TO_TIME, _oldBrowseToTime, this.browseToTime); 
    }

   /**
    *Gets the value of the 'BrowseFromTime' property.
    */ 
    public Integer getBrowseFromTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getBrowseFromTime();
        }
        else{
            return browseFromTime;
        }
    }

   /**
    *Gets the value of the 'BrowseFromTime' property.
    */      
    public int getBrowseFromTime()
    {
        if(browseFromTime == null)
        {
            browseFromTime = 0;
        }
        return browseFromTime;
    }

   /**
    *Sets the value of the 'BrowseFromTime' property.
    */   
    public void setBrowseFromTime(int browseFromTime)
    {
        Integer _oldBrowseFromTime = this.browseFromTime;
        this.browseFromTime = browseFromTime;
        firePropertyChange(Fields.BROWSE_FROM_TIME, _oldBrowseFromTime, this.browseFromTime); 
    }

   /**
    *Gets the names of the fields declared in the CFIELDSADMINCOMP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.BROWSE_TO_TIME);
        allFields.add(Fields.BROWSE_FROM_TIME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CFIELDSADMINCOMP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.BrowseToTime);
        fDefList.add(FieldDefs.BrowseFromTime);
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
                if (id == 1581842)
                    return FieldDefs.BrowseToTime;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 4053569)
                    return FieldDefs.BrowseFromTime;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13816194;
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
                if (id == 1581842)
                        return this.browseToTime;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 4053569)
                        return this.browseFromTime;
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
                if (id == 1581842)
                {
                    this.browseToTime = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 4053569)
                {
                    this.browseFromTime = (Integer)value;
                    return;
                }
        }
    }
}
