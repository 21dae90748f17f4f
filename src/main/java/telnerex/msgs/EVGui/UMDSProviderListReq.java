package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.App.ListPropertyLevels;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: UMDSProviderListReq Java Class definition</p>
*/

@Id(12102600)
@TagId(50)
public class UMDSProviderListReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FILTER_FLAGS = "filterFlags";
        String PROPERTY_LEVEL = "propertyLevel";
        String HEADER = "header";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef FilterFlags = new BinaryFieldDef(Fields.FILTER_FLAGS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9477615, false, false);
        BinaryFieldDef PropertyLevel = new BinaryFieldDef(Fields.PROPERTY_LEVEL, "", "", 510588930, "ListPropertyLevels", 0, 0, 0, false, true, false, false, 0, 2828975, false, false);
        BinaryFieldDef Header = new BinaryFieldDef(Fields.HEADER, "", "", 848940717, "Header", 0, 0, 0, false, false, false, true, 0, 3465869, false, false);
    }

    protected Integer  filterFlags = null;
    protected ListPropertyLevels  propertyLevel = null;
    protected Header  header = null;

    public UMDSProviderListReq()
    {
    }

   /**
    *Gets the value of the 'FilterFlags' property.
    */ 
    public Integer getFilterFlags(boolean checkNull)
    {
        if(checkNull)
        {
            return getFilterFlags();
        }
        else{
            return filterFlags;
        }
    }

   /**
    *Gets the value of the 'FilterFlags' property.
    */      
    public int getFilterFlags()
    {
        if(filterFlags == null)
        {
            filterFlags = 0;
        }
        return filterFlags;
    }

   /**
    *Sets the value of the 'FilterFlags' property.
    */   
    public void setFilterFlags(int filterFlags)
    {
        Integer _oldFilterFlags = this.filterFlags;
        this.filterFlags = filterFlags;
        firePropertyChange(Fields.FILTER_FLAGS, _oldFilterFlags, this.filterFlags); 
    }

   /**
    *Gets the value of the 'PropertyLevel' property.
    */ 
    public ListPropertyLevels getPropertyLevel(boolean checkNull)
    {
        if(checkNull)
        {
            return getPropertyLevel();
        }
        else{
            return propertyLevel;
        }
    }

   /**
    *Gets the value of the 'PropertyLevel' property.
    */      
    public ListPropertyLevels getPropertyLevel()
    {
        return propertyLevel;
    }

   /**
    *Sets the value of the 'PropertyLevel' property.
    */   
    public void setPropertyLevel(ListPropertyLevels propertyLevel)
    {
        ListPropertyLevels _oldPropertyLevel = this.propertyLevel;
        this.propertyLevel = propertyLevel;
        firePropertyChange(Fields.PROPERTY_LEVEL, _oldPropertyLevel, this.propertyLevel); 
    }

   /**
    *Gets the value of the 'Header' property.
    */ 
    public Header getHeader(boolean checkNull)
    {
        if(checkNull)
        {
            return getHeader();
        }
        else{
            return header;
        }
    }

   /**
    *Gets the value of the 'Header' property.
    */      
    public Header getHeader()
    {
        if(header == null)
        {
            header = new Header();
        }
        return header;
    }

   /**
    *Sets the value of the 'Header' property.
    */   
    public void setHeader(Header header)
    {
        Header _oldHeader = this.header;
        this.header = header;
        firePropertyChange(Fields.HEADER, _oldHeader, this.header); 
    }

   /**
    *Gets the names of the fields declared in the UMDSPROVIDERLISTREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FILTER_FLAGS);
        allFields.add(Fields.PROPERTY_LEVEL);
        allFields.add(Fields.HEADER);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the UMDSPROVIDERLISTREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.FilterFlags);
        fDefList.add(FieldDefs.PropertyLevel);
        fDefList.add(FieldDefs.Header);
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
            case 5:
                if (id == 2828975)
                    return FieldDefs.PropertyLevel;
                if (id == 9477615)
                    return FieldDefs.FilterFlags;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 3465869)
                    return FieldDefs.Header;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12102600;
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
            case 5:
                if (id == 2828975)
                        return this.propertyLevel;
                if (id == 9477615)
                        return this.filterFlags;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 3465869)
                        return this.header;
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
            case 5:
                if (id == 2828975)
                {
                    this.propertyLevel = (ListPropertyLevels)value;
                    return;
                }
                if (id == 9477615)
                {
                    this.filterFlags = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 3465869)
                {
                    this.header = (Header)value;
                    return;
                }
        }
    }
}
