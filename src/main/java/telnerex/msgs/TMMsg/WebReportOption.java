package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: WebReportOption Java Class definition</p>
*/

@Id(15830045)
@TagId(12)
public class WebReportOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String REPORT_TYPE = "reportType";
        String REPORT_ID = "reportId";
        String URL = "url";
        String WEBSERVER_ID = "webserverId";
        String WEBCONSOLE_CLIENT_ID = "webconsoleClientId";
        String FILE_PREFIX = "filePrefix";
        String EXECUTIVE_SUMMARY_OPTION = "executiveSummaryOption";
        String CUSTOM_DOCUMENT_OPTION = "customDocumentOption";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ReportType = new BinaryFieldDef(Fields.REPORT_TYPE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2006670, false, false);
        BinaryFieldDef ReportId = new BinaryFieldDef(Fields.REPORT_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9167215, false, false);
        BinaryFieldDef Url = new BinaryFieldDef(Fields.URL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 116079, false, false);
        BinaryFieldDef WebserverId = new BinaryFieldDef(Fields.WEBSERVER_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 11447058, false, false);
        BinaryFieldDef WebconsoleClientId = new BinaryFieldDef(Fields.WEBCONSOLE_CLIENT_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 15653609, false, false);
        BinaryFieldDef FilePrefix = new BinaryFieldDef(Fields.FILE_PREFIX, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2262830, false, false);
        BinaryFieldDef ExecutiveSummaryOption = new BinaryFieldDef(Fields.EXECUTIVE_SUMMARY_OPTION, "", "", 203337939, "ExecutiveSummaryOption", 0, 0, 0, false, false, false, true, 0, 14025907, false, false);
        BinaryFieldDef CustomDocumentOption = new BinaryFieldDef(Fields.CUSTOM_DOCUMENT_OPTION, "", "", 216069985, "CustomDocumentOption", 0, 0, 0, false, false, false, true, 0, 1819457, false, false);
    }

    protected String  reportType = null;
    protected String  reportId = null;
    protected String  url = null;
    protected Long  webserverId = null;
    protected Long  webconsoleClientId = null;
    protected String  filePrefix = null;
    protected ExecutiveSummaryOption  executiveSummaryOption = null;
    protected CustomDocumentOption  customDocumentOption = null;

    public WebReportOption()
    {
    }

   /**
    *Gets the value of the 'ReportType' property.
    */ 
    public String getReportType(boolean checkNull)
    {
        if(checkNull)
        {
            return getReportType();
        }
        else{
            return reportType;
        }
    }

   /**
    *Gets the value of the 'ReportType' property.
    */      
    public String getReportType()
    {
        if(reportType == null)
        {
            reportType = "";
        }
        return reportType;
    }

   /**
    *Sets the value of the 'ReportType' property.
    */   
    public void setReportType(String reportType)
    {
        String _oldReportType = this.reportType;
        this.reportType = reportType;
        firePropertyChange(Fields.REPORT_TYPE, _oldReportType, this.reportType); 
    }

   /**
    *Gets the value of the 'ReportId' property.
    */ 
    public String getReportId(boolean checkNull)
    {
        if(checkNull)
        {
            return getReportId();
        }
        else{
            return reportId;
        }
    }

   /**
    *Gets the value of the 'ReportId' property.
    */      
    public String getReportId()
    {
        if(reportId == null)
        {
            reportId = "";
        }
        return reportId;
    }

   /**
    *Sets the value of the 'ReportId' property.
    */   
    public void setReportId(String reportId)
    {
        String _oldReportId = this.reportId;
        this.reportId = reportId;
        firePropertyChange(Fields.REPORT_ID, _oldReportId, this.reportId); 
    }

   /**
    *Gets the value of the 'Url' property.
    */ 
    public String getUrl(boolean checkNull)
    {
        if(checkNull)
        {
            return getUrl();
        }
        else{
            return url;
        }
    }

   /**
    *Gets the value of the 'Url' property.
    */      
    public String getUrl()
    {
        if(url == null)
        {
            url = "";
        }
        return url;
    }

   /**
    *Sets the value of the 'Url' property.
    */   
    public void setUrl(String url)
    {
        String _oldUrl = this.url;
        this.url = url;
        firePropertyChange(Fields.URL, _oldUrl, this.url); 
    }

   /**
    *Gets the value of the 'WebserverId' property.
    */ 
    public Long getWebserverId(boolean checkNull)
    {
        if(checkNull)
        {
            return getWebserverId();
        }
        else{
            return webserverId;
        }
    }

   /**
    *Gets the value of the 'WebserverId' property.
    */      
    public long getWebserverId()
    {
        if(webserverId == null)
        {
            webserverId = 0L;
        }
        return webserverId;
    }

   /**
    *Sets the value of the 'WebserverId' property.
    */   
    public void setWebserverId(long webserverId)
    {
        Long _oldWebserverId = this.webserverId;
        this.webserverId = webserverId;
        firePropertyChange(Fields.WEBSERVER_ID, _oldWebserverId, this.webserverId); 
    }

   /**
    *Gets the value of the 'WebconsoleClientId' property.
    */ 
    public Long getWebconsoleClientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getWebconsoleClientId();
        }
        else{
            return webconsoleClientId;
        }
    }

   /**
    *Gets the value of the 'WebconsoleClientId' property.
    */      
    public long getWebconsoleClientId()
    {
        if(webconsoleClientId == null)
        {
            webconsoleClientId = 0L;
        }
        return webconsoleClientId;
    }

   /**
    *Sets the value of the 'WebconsoleClientId' property.
    */   
    public void setWebconsoleClientId(long webconsoleClientId)
    {
        Long _oldWebconsoleClientId = this.webconsoleClientId;
        this.webconsoleClientId = webconsoleClientId;
        firePropertyChange(Fields.WEBCONSOLE_CLIENT_ID, _oldWebconsoleClientId, this.webconsoleClientId); 
    }

   /**
    *Gets the value of the 'FilePrefix' property.
    */ 
    public String getFilePrefix(boolean checkNull)
    {
        if(checkNull)
        {
            return getFilePrefix();
        }
        else{
            return filePrefix;
        }
    }

   /**
    *Gets the value of the 'FilePrefix' property.
    */      
    public String getFilePrefix()
    {
        if(filePrefix == null)
        {
            filePrefix = "";
        }
        return filePrefix;
    }

   /**
    *Sets the value of the 'FilePrefix' property.
    */   
    public void setFilePrefix(String filePrefix)
    {
        String _oldFilePrefix = this.filePrefix;
        this.filePrefix = filePrefix;
        firePropertyChange(Fields.FILE_PREFIX, _oldFilePrefix, this.filePrefix); 
    }

   /**
    *Gets the value of the 'ExecutiveSummaryOption' property.
    */ 
    public ExecutiveSummaryOption getExecutiveSummaryOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getExecutiveSummaryOption();
        }
        else{
            return executiveSummaryOption;
        }
    }

   /**
    *Gets the value of the 'ExecutiveSummaryOption' property.
    */      
    public ExecutiveSummaryOption getExecutiveSummaryOption()
    {
        if(executiveSummaryOption == null)
        {
            executiveSummaryOption = new ExecutiveSummaryOption();
        }
        return executiveSummaryOption;
    }

   /**
    *Sets the value of the 'ExecutiveSummaryOption' property.
    */   
    public void setExecutiveSummaryOption(ExecutiveSummaryOption executiveSummaryOption)
    {
        ExecutiveSummaryOption _oldExecutiveSummaryOption = this.executiveSummaryOption;
        this.executiveSummaryOption = executiveSummaryOption;
        firePropertyChange(Fields.EXECUTIVE_SUMMARY_OPTION, _oldExecutiveSummaryOption, this.executiveSummaryOption); 
    }

   /**
    *Gets the value of the 'CustomDocumentOption' property.
    */ 
    public CustomDocumentOption getCustomDocumentOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getCustomDocumentOption();
        }
        else{
            return customDocumentOption;
        }
    }

   /**
    *Gets the value of the 'CustomDocumentOption' property.
    */      
    public CustomDocumentOption getCustomDocumentOption()
    {
        if(customDocumentOption == null)
        {
            customDocumentOption = new CustomDocumentOption();
        }
        return customDocumentOption;
    }

   /**
    *Sets the value of the 'CustomDocumentOption' property.
    */   
    public void setCustomDocumentOption(CustomDocumentOption customDocumentOption)
    {
        CustomDocumentOption _oldCustomDocumentOption = this.customDocumentOption;
        this.customDocumentOption = customDocumentOption;
        firePropertyChange(Fields.CUSTOM_DOCUMENT_OPTION, _oldCustomDocumentOption, this.customDocumentOption); 
    }

   /**
    *Gets the names of the fields declared in the WEBREPORTOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.REPORT_TYPE);
        allFields.add(Fields.REPORT_ID);
        allFields.add(Fields.URL);
        allFields.add(Fields.WEBSERVER_ID);
        allFields.add(Fields.WEBCONSOLE_CLIENT_ID);
        allFields.add(Fields.FILE_PREFIX);
        allFields.add(Fields.EXECUTIVE_SUMMARY_OPTION);
        allFields.add(Fields.CUSTOM_DOCUMENT_OPTION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the WEBREPORTOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ReportType);
        fDefList.add(FieldDefs.ReportId);
        fDefList.add(FieldDefs.Url);
        fDefList.add(FieldDefs.WebserverId);
        fDefList.add(FieldDefs.WebconsoleClientId);
        fDefList.add(FieldDefs.FilePrefix);
        fDefList.add(FieldDefs.ExecutiveSummaryOption);
        fDefList.add(FieldDefs.CustomDocumentOption);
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
                if (id == 2006670)
                    return FieldDefs.ReportType;
                if (id == 2262830)
                    return FieldDefs.FilePrefix;
            case 5:
                if (id == 9167215)
                    return FieldDefs.ReportId;
            case 7:
                if (id == 1819457)
                    return FieldDefs.CustomDocumentOption;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 14025907)
                    return FieldDefs.ExecutiveSummaryOption;
            case 8:
                if (id == 11447058)
                    return FieldDefs.WebserverId;
            case 9:
                if (id == 116079)
                    return FieldDefs.Url;
                if (id == 15653609)
                    return FieldDefs.WebconsoleClientId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15830045;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 2006670)
                        return this.reportType;
                if (id == 2262830)
                        return this.filePrefix;
            case 5:
                if (id == 9167215)
                        return this.reportId;
            case 7:
                if (id == 1819457)
                        return this.customDocumentOption;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 14025907)
                        return this.executiveSummaryOption;
            case 8:
                if (id == 11447058)
                        return this.webserverId;
            case 9:
                if (id == 116079)
                        return this.url;
                if (id == 15653609)
                        return this.webconsoleClientId;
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
                if (id == 2006670)
                {
                    this.reportType = (String)value;
                    return;
                }
                if (id == 2262830)
                {
                    this.filePrefix = (String)value;
                    return;
                }
            case 5:
                if (id == 9167215)
                {
                    this.reportId = (String)value;
                    return;
                }
            case 7:
                if (id == 1819457)
                {
                    this.customDocumentOption = (CustomDocumentOption)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 14025907)
                {
                    this.executiveSummaryOption = (ExecutiveSummaryOption)value;
                    return;
                }
            case 8:
                if (id == 11447058)
                {
                    this.webserverId = (Long)value;
                    return;
                }
            case 9:
                if (id == 116079)
                {
                    this.url = (String)value;
                    return;
                }
                if (id == 15653609)
                {
                    this.webconsoleClientId = (Long)value;
                    return;
                }
        }
    }
}
