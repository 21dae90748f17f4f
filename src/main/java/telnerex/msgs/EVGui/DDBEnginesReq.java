package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DDBEnginesReq Java Class definition</p>
*/

@Id(11020751)
@TagId(50)
public class DDBEnginesReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SP_COPY = "spCopy";
        String STORAGEPOLICY = "storagepolicy";
        String FILTER_OPTIONS = "filterOptions";
        String STORE = "store";
        String FLAGS = "flags";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SpCopy = new BinaryFieldDef(Fields.SP_COPY, "", "", 854370194, "SpCopy", 0, 0, 0, false, false, false, true, 0, 8895346, false, false);
        BinaryFieldDef Storagepolicy = new BinaryFieldDef(Fields.STORAGEPOLICY, "", "", 849481549, "Storagepolicy", 0, 0, 0, false, false, false, true, 0, 188269, false, false);
        BinaryFieldDef FilterOptions = new BinaryFieldDef(Fields.FILTER_OPTIONS, "", "", 846736358, "FilterOptions", 0, 0, 0, false, false, false, true, 0, 14220294, false, false);
        BinaryFieldDef Store = new BinaryFieldDef(Fields.STORE, "", "", 851970241, "Store", 0, 0, 0, false, false, false, true, 0, 9107681, false, false);
        BinaryFieldDef Flags = new BinaryFieldDef(Fields.FLAGS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13627015, false, false);
    }

    protected SpCopy  spCopy = null;
    protected Storagepolicy  storagepolicy = null;
    protected FilterOptions  filterOptions = null;
    protected Store  store = null;
    protected Integer  flags = null;

    public DDBEnginesReq()
    {
    }

   /**
    *Gets the value of the 'SpCopy' property.
    */ 
    public SpCopy getSpCopy(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpCopy();
        }
        else{
            return spCopy;
        }
    }

   /**
    *Gets the value of the 'SpCopy' property.
    */      
    public SpCopy getSpCopy()
    {
        if(spCopy == null)
        {
            spCopy = new SpCopy();
        }
        return spCopy;
    }

   /**
    *Sets the value of the 'SpCopy' property.
    */   
    public void setSpCopy(SpCopy spCopy)
    {
        SpCopy _oldSpCopy = this.spCopy;
        this.spCopy = spCopy;
        firePropertyChange(Fields.SP_COPY, _oldSpCopy, this.spCopy); 
    }

   /**
    *Gets the value of the 'Storagepolicy' property.
    */ 
    public Storagepolicy getStoragepolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getStoragepolicy();
        }
        else{
            return storagepolicy;
        }
    }

   /**
    *Gets the value of the 'Storagepolicy' property.
    */      
    public Storagepolicy getStoragepolicy()
    {
        if(storagepolicy == null)
        {
            storagepolicy = new Storagepolicy();
        }
        return storagepolicy;
    }

   /**
    *Sets the value of the 'Storagepolicy' property.
    */   
    public void setStoragepolicy(Storagepolicy storagepolicy)
    {
        Storagepolicy _oldStoragepolicy = this.storagepolicy;
        this.storagepolicy = storagepolicy;
        firePropertyChange(Fields.STORAGEPOLICY, _oldStoragepolicy, this.storagepolicy); 
    }

   /**
    *Gets the value of the 'FilterOptions' property.
    */ 
    public FilterOptions getFilterOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getFilterOptions();
        }
        else{
            return filterOptions;
        }
    }

   /**
    *Gets the value of the 'FilterOptions' property.
    */      
    public FilterOptions getFilterOptions()
    {
        if(filterOptions == null)
        {
            filterOptions = new FilterOptions();
        }
        return filterOptions;
    }

   /**
    *Sets the value of the 'FilterOptions' property.
    */   
    public void setFilterOptions(FilterOptions filterOptions)
    {
        FilterOptions _oldFilterOptions = this.filterOptions;
        this.filterOptions = filterOptions;
        firePropertyChange(Fields.FILTER_OPTIONS, _oldFilterOptions, this.filterOptions); 
    }

   /**
    *Gets the value of the 'Store' property.
    */ 
    public Store getStore(boolean checkNull)
    {
        if(checkNull)
        {
            return getStore();
        }
        else{
            return store;
        }
    }

   /**
    *Gets the value of the 'Store' property.
    */      
    public Store getStore()
    {
        if(store == null)
        {
            store = new Store();
        }
        return store;
    }

   /**
    *Sets the value of the 'Store' property.
    */   
    public void setStore(Store store)
    {
        Store _oldStore = this.store;
        this.store = store;
        firePropertyChange(Fields.STORE, _oldStore, this.store); 
    }

   /**
    *Gets the value of the 'Flags' property.
    */ 
    public Integer getFlags(boolean checkNull)
    {
        if(checkNull)
        {
            return getFlags();
        }
        else{
            return flags;
        }
    }

   /**
    *Gets the value of the 'Flags' property.
    */      
    public int getFlags()
    {
        if(flags == null)
        {
            flags = 0;
        }
        return flags;
    }

   /**
    *Sets the value of the 'Flags' property.
    */   
    public void setFlags(int flags)
    {
        Integer _oldFlags = this.flags;
        this.flags = flags;
        firePropertyChange(Fields.FLAGS, _oldFlags, this.flags); 
    }

   /**
    *Gets the names of the fields declared in the DDBENGINESREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SP_COPY);
        allFields.add(Fields.STORAGEPOLICY);
        allFields.add(Fields.FILTER_OPTIONS);
        allFields.add(Fields.STORE);
        allFields.add(Fields.FLAGS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DDBENGINESREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SpCopy);
        fDefList.add(FieldDefs.Storagepolicy);
        fDefList.add(FieldDefs.FilterOptions);
        fDefList.add(FieldDefs.Store);
        fDefList.add(FieldDefs.Flags);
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
                if (id == 9107681)
                    return FieldDefs.Store;
            case 4:
                if (id == 14220294)
                    return FieldDefs.FilterOptions;
            case 5:
                if (id == 13627015)
                    return FieldDefs.Flags;
            case 6:
                if (id == 8895346)
                    return FieldDefs.SpCopy;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 188269)
                    return FieldDefs.Storagepolicy;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11020751;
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
            case 1:
                if (id == 9107681)
                        return this.store;
            case 4:
                if (id == 14220294)
                        return this.filterOptions;
            case 5:
                if (id == 13627015)
                        return this.flags;
            case 6:
                if (id == 8895346)
                        return this.spCopy;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 188269)
                        return this.storagepolicy;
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
                if (id == 9107681)
                {
                    this.store = (Store)value;
                    return;
                }
            case 4:
                if (id == 14220294)
                {
                    this.filterOptions = (FilterOptions)value;
                    return;
                }
            case 5:
                if (id == 13627015)
                {
                    this.flags = (Integer)value;
                    return;
                }
            case 6:
                if (id == 8895346)
                {
                    this.spCopy = (SpCopy)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 188269)
                {
                    this.storagepolicy = (Storagepolicy)value;
                    return;
                }
        }
    }
}
