package telnerex.msgs.Api;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.App.SecurityAssociationForEntityList;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;
import telnerex.msgs.CvEntities.UserEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: TableFilter Java Class definition</p>
*/

@Id(5441734)
@TagId(118)
public class TableFilter extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FILTER_XML = "filterXml";
        String TABLE_FILTER = "tableFilter";
        String CREATOR = "creator";
        String FILTER_SECURITY = "filterSecurity";
        String FILTER_TYPE = "filterType";
        String STATE = "state";
        String FILTER_NAME = "filterName";
        String FILTER_ID = "filterId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef FilterXml = new BinaryFieldDef(Fields.FILTER_XML, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7813503, false, false);
        BinaryFieldDef TableFilter = new BinaryFieldDef(Fields.TABLE_FILTER, "", "", 1985153222, "TableFilter", 0, 0, 0, false, false, false, true, 0, 15294694, false, false);
        BinaryFieldDef Creator = new BinaryFieldDef(Fields.CREATOR, "", "", 310399918, "UserEntity", 0, 0, 0, false, false, false, true, 0, 5144620, false, false);
        BinaryFieldDef FilterSecurity = new BinaryFieldDef(Fields.FILTER_SECURITY, "", "", 512847177, "SecurityAssociationForEntityList", 0, 0, 0, false, false, false, true, 0, 9350872, false, false);
        BinaryFieldDef FilterType = new BinaryFieldDef(Fields.FILTER_TYPE, "", "", 1990015264, "TableFilterType", 0, 0, 0, false, true, false, false, 0, 7230162, false, false);
        BinaryFieldDef State = new BinaryFieldDef(Fields.STATE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9094289, false, false);
        BinaryFieldDef FilterName = new BinaryFieldDef(Fields.FILTER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7028259, false, false);
        BinaryFieldDef FilterId = new BinaryFieldDef(Fields.FILTER_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 251571, false, false);
    }

    protected String  filterXml = null;
    protected TableFilter  tableFilter = null;
    protected UserEntity  creator = null;
    protected SecurityAssociationForEntityList  filterSecurity = null;
    protected TableFilterType  filterType = null;
    protected Integer  state = null;
    protected String  filterName = null;
    protected Integer  filterId = null;

    public TableFilter()
    {
    }

   /**
    *Initializes a new instance of the TABLEFILTER class using the data from an existing TABLEFILTER object.
    */   
    public TableFilter(TableFilter existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.filterXml = existingObject.filterXml;

        if (existingObject.tableFilter != null)
            this.tableFilter = new TableFilter(existingObject.tableFilter);

        this.creator = existingObject.creator;

        this.filterSecurity = existingObject.filterSecurity;

        this.filterType = existingObject.filterType;

        this.state = existingObject.state;

    }

   /**
    *Gets the value of the 'FilterXml' property.
    */ 
    public String getFilterXml(boolean checkNull)
    {
        if(checkNull)
        {
            return getFilterXml();
        }
        else{
            return filterXml;
        }
    }

   /**
    *Gets the value of the 'FilterXml' property.
    */      
    public String getFilterXml()
    {
        if(filterXml == null)
        {
            filterXml = "";
        }
        return filterXml;
    }

   /**
    *Sets the value of the 'FilterXml' property.
    */   
    public void setFilterXml(String filterXml)
    {
        String _oldFilterXml = this.filterXml;
        this.filterXml = filterXml;
        firePropertyChange(Fields.FILTER_XML, _oldFilterXml, this.filterXml); 
    }

   /**
    *Gets the value of the 'TableFilter' property.
    */ 
    public TableFilter getTableFilter(boolean checkNull)
    {
        if(checkNull)
        {
            return getTableFilter();
        }
        else{
            return tableFilter;
        }
    }

   /**
    *Gets the value of the 'TableFilter' property.
    */      
    public TableFilter getTableFilter()
    {
        if(tableFilter == null)
        {
            tableFilter = new TableFilter();
        }
        return tableFilter;
    }

   /**
    *Sets the value of the 'TableFilter' property.
    */   
    public void setTableFilter(TableFilter tableFilter)
    {
        TableFilter _oldTableFilter = this.tableFilter;
        this.tableFilter = tableFilter;
        firePropertyChange(Fields.TABLE_FILTER, _oldTableFilter, this.tableFilter); 
    }

   /**
    *Gets the value of the 'Creator' property.
    */ 
    public UserEntity getCreator(boolean checkNull)
    {
        if(checkNull)
        {
            return getCreator();
        }
        else{
            return creator;
        }
    }

   /**
    *Gets the value of the 'Creator' property.
    */      
    public UserEntity getCreator()
    {
        if(creator == null)
        {
            creator = new UserEntity();
        }
        return creator;
    }

   /**
    *Sets the value of the 'Creator' property.
    */   
    public void setCreator(UserEntity creator)
    {
UserEntity _oldCreator = this.creator;
        this.creator = creator;
        firePropertyChange(Fields.CREATOR, _oldCreator, this.creator); 
    }

   /**
    *Gets the value of the 'FilterSecurity' property.
    */ 
    public SecurityAssociationForEntityList getFilterSecurity(boolean checkNull)
    {
        if(checkNull)
        {
            return getFilterSecurity();
        }
        else{
            return filterSecurity;
        }
    }

   /**
    *Gets the value of the 'FilterSecurity' property.
    */      
    public SecurityAssociationForEntityList getFilterSecurity()
    {
        if(filterSecurity == null)
        {
            filterSecurity = new SecurityAssociationForEntityList();
        }
        return filterSecurity;
    }

   /**
    *Sets the value of the 'FilterSecurity' property.
    */   
    public void setFilterSecurity(SecurityAssociationForEntityList filterSecurity)
    {
        SecurityAssociationForEntityList _oldFilterSecurity = this.filterSecurity;
        this.filterSecurity = filterSecurity;
        firePropertyChange(Fields.FILTER_SECURITY, _oldFilterSecurity, this.filterSecurity); 
    }

   /**
    *Gets the value of the 'FilterType' property.
    */ 
    public TableFilterType getFilterType(boolean checkNull)
    {
        if(checkNull)
        {
            return getFilterType();
        }
        else{
            return filterType;
        }
    }

   /**
    *Gets the value of the 'FilterType' property.
    */      
    public TableFilterType getFilterType()
    {
        return filterType;
    }

   /**
    *Sets the value of the 'FilterType' property.
    */   
    public void setFilterType(TableFilterType filterType)
    {
        TableFilterType _oldFilterType = this.filterType;
        this.filterType = filterType;
        firePropertyChange(Fields.FILTER_TYPE, _oldFilterType, this.filterType); 
    }

   /**
    *Gets the value of the 'State' property.
    */ 
    public Integer getState(boolean checkNull)
    {
        if(checkNull)
        {
            return getState();
        }
        else{
            return state;
        }
    }

   /**
    *Gets the value of the 'State' property.
    */      
    public int getState()
    {
        if(state == null)
        {
            state = 0;
        }
        return state;
    }

   /**
    *Sets the value of the 'State' property.
    */   
    public void setState(int state)
    {
        Integer _oldState = this.state;
        this.state = state;
        firePropertyChange(Fields.STATE, _oldState, this.state); 
    }

   /**
    *Gets the value of the 'FilterName' property.
    */ 
    public String getFilterName(boolean checkNull)
    {
        if(checkNull)
        {
            return getFilterName();
        }
        else{
            return filterName;
        }
    }

   /**
    *Gets the value of the 'FilterName' property.
    */      
    public String getFilterName()
    {
        if(filterName == null)
        {
            filterName = "";
        }
        return filterName;
    }

   /**
    *Sets the value of the 'FilterName' property.
    */   
    public void setFilterName(String filterName)
    {
        String _oldFilterName = this.filterName;
        this.filterName = filterName;
        firePropertyChange(Fields.FILTER_NAME, _oldFilterName, this.filterName); 
    }

   /**
    *Gets the value of the 'FilterId' property.
    */ 
    public Integer getFilterId(boolean checkNull)
    {
        if(checkNull)
        {
            return getFilterId();
        }
        else{
            return filterId;
        }
    }

   /**
    *Gets the value of the 'FilterId' property.
    */      
    public int getFilterId()
    {
        if(filterId == null)
        {
            filterId = 0;
        }
        return filterId;
    }

   /**
    *Sets the value of the 'FilterId' property.
    */   
    public void setFilterId(int filterId)
    {
        Integer _oldFilterId = this.filterId;
        this.filterId = filterId;
        firePropertyChange(Fields.FILTER_ID, _oldFilterId, this.filterId); 
    }

   /**
    *Gets the names of the fields declared in the TABLEFILTER class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FILTER_XML);
        allFields.add(Fields.TABLE_FILTER);
        allFields.add(Fields.CREATOR);
        allFields.add(Fields.FILTER_SECURITY);
        allFields.add(Fields.FILTER_TYPE);
        allFields.add(Fields.STATE);
        allFields.add(Fields.FILTER_NAME);
        allFields.add(Fields.FILTER_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the TABLEFILTER object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.FilterXml);
        fDefList.add(FieldDefs.TableFilter);
        fDefList.add(FieldDefs.Creator);
        fDefList.add(FieldDefs.FilterSecurity);
        fDefList.add(FieldDefs.FilterType);
        fDefList.add(FieldDefs.State);
        fDefList.add(FieldDefs.FilterName);
        fDefList.add(FieldDefs.FilterId);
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
                if (id == 5144620)
                    return FieldDefs.Creator;
            case 1:
                if (id == 251571)
                    return FieldDefs.FilterId;
            case 2:
                if (id == 7230162)
                    return FieldDefs.FilterType;
                if (id == 9350872)
                    return FieldDefs.FilterSecurity;
            case 3:
                if (id == 7813503)
                    return FieldDefs.FilterXml;
            case 4:
                if (id == 15294694)
                    return FieldDefs.TableFilter;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 7028259)
                    return FieldDefs.FilterName;
                if (id == 9094289)
                    return FieldDefs.State;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5441734;
    }

    public int getTagIdValue() 
    {
        return 118;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 5144620)
                        return this.creator;
            case 1:
                if (id == 251571)
                        return this.filterId;
            case 2:
                if (id == 7230162)
                        return this.filterType;
                if (id == 9350872)
                        return this.filterSecurity;
            case 3:
                if (id == 7813503)
                        return this.filterXml;
            case 4:
                if (id == 15294694)
                        return this.tableFilter;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 7028259)
                        return this.filterName;
                if (id == 9094289)
                        return this.state;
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
                if (id == 5144620)
                {
                    this.creator = (UserEntity)value;
                    return;
                }
            case 1:
                if (id == 251571)
                {
                    this.filterId = (Integer)value;
                    return;
                }
            case 2:
                if (id == 7230162)
                {
                    this.filterType = (TableFilterType)value;
                    return;
                }
                if (id == 9350872)
                {
                    this.filterSecurity = (SecurityAssociationForEntityList)value;
                    return;
                }
            case 3:
                if (id == 7813503)
                {
                    this.filterXml = (String)value;
                    return;
                }
            case 4:
                if (id == 15294694)
                {
                    this.tableFilter = (TableFilter)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 7028259)
                {
                    this.filterName = (String)value;
                    return;
                }
                if (id == 9094289)
                {
                    this.state = (Integer)value;
                    return;
                }
        }
    }
}
