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
* <p>Description: SharePointCIFilterSettings Java Class definition</p>
*/

@Id(9167058)
@TagId(30)
public class SharePointCIFilterSettings extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FILTER_STRING = "filterString";
        String MIN_DOC_SIZE = "minDocSize";
        String MAX_DOC_SIZE = "maxDocSize";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef FilterString = new BinaryFieldDef(Fields.FILTER_STRING, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2792873, false, false);
        BinaryFieldDef MinDocSize = new BinaryFieldDef(Fields.MIN_DOC_SIZE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4460199, false, false);
        BinaryFieldDef MaxDocSize = new BinaryFieldDef(Fields.MAX_DOC_SIZE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15488853, false, false);
    }

    protected String  filterString = null;
    protected Integer  minDocSize = null;
    protected Integer  maxDocSize = null;

    public SharePointCIFilterSettings()
    {
    }

   /**
    *Initializes a new instance of the SHAREPOINTCIFILTERSETTINGS class using the data from an existing SHAREPOINTCIFILTERSETTINGS object.
    */   
    public SharePointCIFilterSettings(SharePointCIFilterSettings existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.filterString = existingObject.filterString;

        this.minDocSize = existingObject.minDocSize;

        this.maxDocSize = existingObject.maxDocSize;

    }

   /**
    *Gets the value of the 'FilterString' property.
    */ 
    public String getFilterString(boolean checkNull)
    {
        if(checkNull)
        {
            return getFilterString();
        }
        else{
            return filterString;
        }
    }

   /**
    *Gets the value of the 'FilterString' property.
    */      
    public String getFilterString()
    {
        if(filterString == null)
        {
            filterString = "";
        }
        return filterString;
    }

   /**
    *Sets the value of the 'FilterString' property.
    */   
    public void setFilterString(String filterString)
    {
        String _oldFilterString = this.filterString;
        this.filterString = filterString;
        firePropertyChange(Fields.FILTER_STRING, _oldFilterString, this.filterString); 
    }

   /**
    *Gets the value of the 'MinDocSize' property.
    */ 
    public Integer getMinDocSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getMinDocSize();
        }
        else{
            return minDocSize;
        }
    }

   /**
    *Gets the value of the 'MinDocSize' property.
    */      
    public int getMinDocSize()
    {
        if(minDocSize == null)
        {
            minDocSize = 0;
        }
        return minDocSize;
    }

   /**
    *Sets the value of the 'MinDocSize' property.
    */   
    public void setMinDocSize(int minDocSize)
    {
        Integer _oldMinDocSize = this.minDocSize;
        this.minDocSize = minDocSize;
        firePropertyChange(Fields.MIN_DOC_SIZE, _oldMinDocSize, this.minDocSize); 
    }

   /**
    *Gets the value of the 'MaxDocSize' property.
    */ 
    public Integer getMaxDocSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getMaxDocSize();
        }
        else{
            return maxDocSize;
        }
    }

   /**
    *Gets the value of the 'MaxDocSize' property.
    */      
    public int getMaxDocSize()
    {
        if(maxDocSize == null)
        {
            maxDocSize = 0;
        }
        return maxDocSize;
    }

   /**
    *Sets the value of the 'MaxDocSize' property.
    */   
    public void setMaxDocSize(int maxDocSize)
    {
        Integer _oldMaxDocSize = this.maxDocSize;
        this.maxDocSize = maxDocSize;
        firePropertyChange(Fields.MAX_DOC_SIZE, _oldMaxDocSize, this.maxDocSize); 
    }

   /**
    *Gets the names of the fields declared in the SHAREPOINTCIFILTERSETTINGS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FILTER_STRING);
        allFields.add(Fields.MIN_DOC_SIZE);
        allFields.add(Fields.MAX_DOC_SIZE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SHAREPOINTCIFILTERSETTINGS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.FilterString);
        fDefList.add(FieldDefs.MinDocSize);
        fDefList.add(FieldDefs.MaxDocSize);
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
                if (id == 2792873)
                    return FieldDefs.FilterString;
                if (id == 15488853)
                    return FieldDefs.MaxDocSize;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 4460199)
                    return FieldDefs.MinDocSize;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9167058;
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
                if (id == 2792873)
                        return this.filterString;
                if (id == 15488853)
                        return this.maxDocSize;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 4460199)
                        return this.minDocSize;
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
                if (id == 2792873)
                {
                    this.filterString = (String)value;
                    return;
                }
                if (id == 15488853)
                {
                    this.maxDocSize = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 4460199)
                {
                    this.minDocSize = (Integer)value;
                    return;
                }
        }
    }
}
