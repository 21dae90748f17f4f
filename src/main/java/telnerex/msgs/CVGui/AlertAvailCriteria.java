package telnerex.msgs.CVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: AlertAvailCriteria Java Class definition</p>
*/

@Id(7758226)
@TagId(96)
public class AlertAvailCriteria extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CRITERIA_ID = "criteriaId";
        String REPORT_OPTION = "reportOption";
        String ESC_REPORT_OPTION = "escReportOption";
        String TOKEN_LIST = "tokenList";
        String DEFAULT_SELECTION = "defaultSelection";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CriteriaId = new BinaryFieldDef(Fields.CRITERIA_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6261978, false, false);
        BinaryFieldDef ReportOption = new BinaryFieldDef(Fields.REPORT_OPTION, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15471305, false, false);
        BinaryFieldDef EscReportOption = new BinaryFieldDef(Fields.ESC_REPORT_OPTION, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9791710, false, false);
        BinaryFieldDef TokenList = new BinaryFieldDef(Fields.TOKEN_LIST, "", "", 1612354309, "AlertNotifToken", 0, 0, 0, true, false, false, true, 0, 7027255, false, false);
        BinaryFieldDef DefaultSelection = new BinaryFieldDef(Fields.DEFAULT_SELECTION, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11351115, false, false);
    }

    protected Integer  criteriaId = null;
    protected Integer  reportOption = null;
    protected Integer  escReportOption = null;
    protected List<AlertNotifToken>  tokenList = null;
    protected Integer  defaultSelection = null;

    public AlertAvailCriteria()
    {
    }

   /**
    *Gets the value of the 'CriteriaId' property.
    */ 
    public Integer getCriteriaId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCriteriaId();
        }
        else{
            return criteriaId;
        }
    }

   /**
    *Gets the value of the 'CriteriaId' property.
    */      
    public int getCriteriaId()
    {
        if(criteriaId == null)
        {
            criteriaId = 0;
        }
        return criteriaId;
    }

   /**
    *Sets the value of the 'CriteriaId' property.
    */   
    public void setCriteriaId(int criteriaId)
    {
        Integer _oldCriteriaId = this.criteriaId;
        this.criteriaId = criteriaId;
        firePropertyChange(Fields.CRITERIA_ID, _oldCriteriaId, this.criteriaId); 
    }

   /**
    *Gets the value of the 'ReportOption' property.
    */ 
    public Integer getReportOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getReportOption();
        }
        else{
            return reportOption;
        }
    }

   /**
    *Gets the value of the 'ReportOption' property.
    */      
    public int getReportOption()
    {
        if(reportOption == null)
        {
            reportOption = 0;
        }
        return reportOption;
    }

   /**
    *Sets the value of the 'ReportOption' property.
    */   
    public void setReportOption(int reportOption)
    {
        Integer _oldReportOption = this.reportOption;
        this.reportOption = reportOption;
        firePropertyChange(Fields.REPORT_OPTION, _oldReportOption, this.reportOption); 
    }

   /**
    *Gets the value of the 'EscReportOption' property.
    */ 
    public Integer getEscReportOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getEscReportOption();
        }
        else{
            return escReportOption;
        }
    }

   /**
    *Gets the value of the 'EscReportOption' property.
    */      
    public int getEscReportOption()
    {
        if(escReportOption == null)
        {
            escReportOption = 0;
        }
        return escReportOption;
    }

   /**
    *Sets the value of the 'EscReportOption' property.
    */   
    public void setEscReportOption(int escReportOption)
    {
        Integer _oldEscReportOption = this.escReportOption;
        this.escReportOption = escReportOption;
        firePropertyChange(Fields.ESC_REPORT_OPTION, _oldEscReportOption, this.escReportOption); 
    }

   /**
    *Gets the value of the 'TokenList' property.
    */ 
    public List<AlertNotifToken> getTokenList(boolean checkNull)
    {
        if(checkNull)
        {
            return getTokenList();
        }
        else{
            return tokenList;
        }
    }

   /**
    *Gets the value of the 'TokenList' property.
    */      
    public List<AlertNotifToken> getTokenList()
    {
        if(tokenList == null)
        {
            tokenList = new ArrayList<AlertNotifToken>();
        }
        return tokenList;
    }

   /**
    *Sets the value of the 'TokenList' property.
    */   
    public void setTokenList(List<AlertNotifToken> tokenList)
    {
        List<AlertNotifToken> _oldTokenList = this.tokenList;
        this.tokenList = tokenList;
        firePropertyChange(Fields.TOKEN_LIST, _oldTokenList, this.tokenList); 
    }

   /**
    *Gets the value of the 'DefaultSelection' property.
    */ 
    public Integer getDefaultSelection(boolean checkNull)
    {
        if(checkNull)
        {
            return getDefaultSelection();
        }
        else{
            return defaultSelection;
        }
    }

   /**
    *Gets the value of the 'DefaultSelection' property.
    */      
    public int getDefaultSelection()
    {
        if(defaultSelection == null)
        {
            defaultSelection = 0;
        }
        return defaultSelection;
    }

   /**
    *Sets the value of the 'DefaultSelection' property.
    */   
    public void setDefaultSelection(int defaultSelection)
    {
        Integer _oldDefaultSelection = this.defaultSelection;
        this.defaultSelection = defaultSelection;
        firePropertyChange(Fields.DEFAULT_SELECTION, _oldDefaultSelection, this.defaultSelection); 
    }

   /**
    *Gets the names of the fields declared in the ALERTAVAILCRITERIA class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CRITERIA_ID);
        allFields.add(Fields.REPORT_OPTION);
        allFields.add(Fields.ESC_REPORT_OPTION);
        allFields.add(Fields.TOKEN_LIST);
        allFields.add(Fields.DEFAULT_SELECTION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ALERTAVAILCRITERIA object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CriteriaId);
        fDefList.add(FieldDefs.ReportOption);
        fDefList.add(FieldDefs.EscReportOption);
        fDefList.add(FieldDefs.TokenList);
        fDefList.add(FieldDefs.DefaultSelection);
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
                if (id == 9791710)
                    return FieldDefs.EscReportOption;
            case 5:
                if (id == 7027255)
                    return FieldDefs.TokenList;
                if (id == 11351115)
                    return FieldDefs.DefaultSelection;
                if (id == 15471305)
                    return FieldDefs.ReportOption;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 6261978)
                    return FieldDefs.CriteriaId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7758226;
    }

    public int getTagIdValue() 
    {
        return 96;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 9791710)
                        return this.escReportOption;
            case 5:
                if (id == 7027255)
                        return this.tokenList;
                if (id == 11351115)
                        return this.defaultSelection;
                if (id == 15471305)
                        return this.reportOption;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 6261978)
                        return this.criteriaId;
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
                if (id == 9791710)
                {
                    this.escReportOption = (Integer)value;
                    return;
                }
            case 5:
                if (id == 7027255)
                {
                    this.tokenList = (List)value;
                    return;
                }
                if (id == 11351115)
                {
                    this.defaultSelection = (Integer)value;
                    return;
                }
                if (id == 15471305)
                {
                    this.reportOption = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 6261978)
                {
                    this.criteriaId = (Integer)value;
                    return;
                }
        }
    }
}
