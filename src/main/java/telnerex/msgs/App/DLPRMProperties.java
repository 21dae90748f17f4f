package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DLPRMProperties Java Class definition</p>
*/

@Id(6439574)
@TagId(30)
public class DLPRMProperties extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DLP_RM_NOW = "dlpRmNow";
        String ENABLE_RM_DLP = "enableRmDLP";
        String DLP_RM_CONTENTS = "dlpRmContents";
        String DLP_RM_FILTERS = "dlpRmFilters";
        String DLP_RM_OFFLINE_DAYS = "dlpRmOfflineDays";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DlpRmNow = new BinaryFieldDef(Fields.DLP_RM_NOW, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15438483, false, false);
        BinaryFieldDef EnableRmDLP = new BinaryFieldDef(Fields.ENABLE_RM_DLP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1765610, false, false);
        BinaryFieldDef DlpRmContents = new BinaryFieldDef(Fields.DLP_RM_CONTENTS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 14795133, false, false);
        BinaryFieldDef DlpRmFilters = new BinaryFieldDef(Fields.DLP_RM_FILTERS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 1467704, false, false);
        BinaryFieldDef DlpRmOfflineDays = new BinaryFieldDef(Fields.DLP_RM_OFFLINE_DAYS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1811351, false, false);
    }

    protected Boolean  dlpRmNow = null;
    protected Boolean  enableRmDLP = null;
    protected List<String>  dlpRmContents = null;
    protected List<String>  dlpRmFilters = null;
    protected Integer  dlpRmOfflineDays = null;

    public DLPRMProperties()
    {
    }

   /**
    *Gets the value of the 'DlpRmNow' property.
    */ 
    public Boolean getDlpRmNow(boolean checkNull)
    {
        if(checkNull)
        {
            return getDlpRmNow();
        }
        else{
            return dlpRmNow;
        }
    }

   /**
    *Gets the value of the 'DlpRmNow' property.
    */      
    public boolean getDlpRmNow()
    {
        if(dlpRmNow == null)
        {
            dlpRmNow = false;
        }
        return dlpRmNow;
    }

   /**
    *Sets the value of the 'DlpRmNow' property.
    */   
    public void setDlpRmNow(boolean dlpRmNow)
    {
        Boolean _oldDlpRmNow = this.dlpRmNow;
        this.dlpRmNow = dlpRmNow;
        firePropertyChange(Fields.DLP_RM_NOW, _oldDlpRmNow, this.dlpRmNow); 
    }

   /**
    *Gets the value of the 'EnableRmDLP' property.
    */ 
    public Boolean getEnableRmDLP(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableRmDLP();
        }
        else{
            return enableRmDLP;
        }
    }

   /**
    *Gets the value of the 'EnableRmDLP' property.
    */      
    public boolean getEnableRmDLP()
    {
        if(enableRmDLP == null)
        {
            enableRmDLP = false;
        }
        return enableRmDLP;
    }

   /**
    *Sets the value of the 'EnableRmDLP' property.
    */   
    public void setEnableRmDLP(boolean enableRmDLP)
    {
        Boolean _oldEnableRmDLP = this.enableRmDLP;
        this.enableRmDLP = enableRmDLP;
        firePropertyChange(Fields.ENABLE_RM_DLP, _oldEnableRmDLP, this.enableRmDLP); 
    }

   /**
    *Gets the value of the 'DlpRmContents' property.
    */ 
    public List<String> getDlpRmContents(boolean checkNull)
    {
        if(checkNull)
        {
            return getDlpRmContents();
        }
        else{
            return dlpRmContents;
        }
    }

   /**
    *Gets the value of the 'DlpRmContents' property.
    */      
    public List<String> getDlpRmContents()
    {
        if(dlpRmContents == null)
        {
            dlpRmContents = new ArrayList<String>();
        }
        return dlpRmContents;
    }

   /**
    *Sets the value of the 'DlpRmContents' property.
    */   
    public void setDlpRmContents(List<String> dlpRmContents)
    {
        List<String> _oldDlpRmContents = this.dlpRmContents;
        this.dlpRmContents = dlpRmContents;
        firePropertyChange(Fields.DLP_RM_CONTENTS, _oldDlpRmContents, this.dlpRmContents); 
    }

   /**
    *Gets the value of the 'DlpRmFilters' property.
    */ 
    public List<String> getDlpRmFilters(boolean checkNull)
    {
        if(checkNull)
        {
            return getDlpRmFilters();
        }
        else{
            return dlpRmFilters;
        }
    }

   /**
    *Gets the value of the 'DlpRmFilters' property.
    */      
    public List<String> getDlpRmFilters()
    {
        if(dlpRmFilters == null)
        {
            dlpRmFilters = new ArrayList<String>();
        }
        return dlpRmFilters;
    }

   /**
    *Sets the value of the 'DlpRmFilters' property.
    */   
    public void setDlpRmFilters(List<String> dlpRmFilters)
    {
        List<String> _oldDlpRmFilters = this.dlpRmFilters;
        this.dlpRmFilters = dlpRmFilters;
        firePropertyChange(Fields.DLP_RM_FILTERS, _oldDlpRmFilters, this.dlpRmFilters); 
    }

   /**
    *Gets the value of the 'DlpRmOfflineDays' property.
    */ 
    public Integer getDlpRmOfflineDays(boolean checkNull)
    {
        if(checkNull)
        {
            return getDlpRmOfflineDays();
        }
        else{
            return dlpRmOfflineDays;
        }
    }

   /**
    *Gets the value of the 'DlpRmOfflineDays' property.
    */      
    public int getDlpRmOfflineDays()
    {
        if(dlpRmOfflineDays == null)
        {
            dlpRmOfflineDays = 0;
        }
        return dlpRmOfflineDays;
    }

   /**
    *Sets the value of the 'DlpRmOfflineDays' property.
    */   
    public void setDlpRmOfflineDays(int dlpRmOfflineDays)
    {
        Integer _oldDlpRmOfflineDays = this.dlpRmOfflineDays;
        this.dlpRmOfflineDays = dlpRmOfflineDays;
        firePropertyChange(Fields.DLP_RM_OFFLINE_DAYS, _oldDlpRmOfflineDays, this.dlpRmOfflineDays); 
    }

   /**
    *Gets the names of the fields declared in the DLPRMPROPERTIES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DLP_RM_NOW);
        allFields.add(Fields.ENABLE_RM_DLP);
        allFields.add(Fields.DLP_RM_CONTENTS);
        allFields.add(Fields.DLP_RM_FILTERS);
        allFields.add(Fields.DLP_RM_OFFLINE_DAYS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DLPRMPROPERTIES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DlpRmNow);
        fDefList.add(FieldDefs.EnableRmDLP);
        fDefList.add(FieldDefs.DlpRmContents);
        fDefList.add(FieldDefs.DlpRmFilters);
        fDefList.add(FieldDefs.DlpRmOfflineDays);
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
                if (id == 1765610)
                    return FieldDefs.EnableRmDLP;
            case 1:
                if (id == 1811351)
                    return FieldDefs.DlpRmOfflineDays;
            case 3:
                if (id == 14795133)
                    return FieldDefs.DlpRmContents;
                if (id == 15438483)
                    return FieldDefs.DlpRmNow;
            case 4:
                if (id == 1467704)
                    return FieldDefs.DlpRmFilters;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6439574;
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
            case 0:
                if (id == 1765610)
                        return this.enableRmDLP;
            case 1:
                if (id == 1811351)
                        return this.dlpRmOfflineDays;
            case 3:
                if (id == 14795133)
                        return this.dlpRmContents;
                if (id == 15438483)
                        return this.dlpRmNow;
            case 4:
                if (id == 1467704)
                        return this.dlpRmFilters;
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
            case 0:
                if (id == 1765610)
                {
                    this.enableRmDLP = (Boolean)value;
                    return;
                }
            case 1:
                if (id == 1811351)
                {
                    this.dlpRmOfflineDays = (Integer)value;
                    return;
                }
            case 3:
                if (id == 14795133)
                {
                    this.dlpRmContents = (List)value;
                    return;
                }
                if (id == 15438483)
                {
                    this.dlpRmNow = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 1467704)
                {
                    this.dlpRmFilters = (List)value;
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
