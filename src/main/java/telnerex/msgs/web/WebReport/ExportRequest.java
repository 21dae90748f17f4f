/*
 * Holds the settings of one report export request as a serializable bean: strings such as
 * requestStr, name, path and the locale fields, a ReportNodeType and an ExportOutputFormat, a
 * nested PDFOptions, several Integer and Boolean flags, two password strings and a free-form
 * metaInfo list of NameValue pairs. Every property follows one pattern. It has a nullable field, a
 * setter that returns this for chaining, a plain getter that stores a default on first read, and a
 * getter taking a boolean that can return the raw field instead. getAllFields and the nested
 * Fields interface give the property names as strings equal to the field names.
 */
package telnerex.msgs.web.WebReport;

import telnerex.cte.common.xml.Sensitive;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExportRequest implements Serializable{


	public ExportRequest() {
	}

	/**
	 * Builds a copy field by field. A null source returns at once and leaves every field null, as
	 * the no-argument constructor does. Strings and boxed numbers are rebuilt as new objects with
	 * equal values.
	 */
	public ExportRequest(ExportRequest obj) {
		if(obj==null) return;
		if(obj.requestStr!=null) requestStr = new String(obj.requestStr);
		if(obj.name!=null) name = new String(obj.name);
		if(obj.description!=null) description = new String(obj.description);
		// reportType and exportFormat are assigned by reference rather than rebuilt, so both
		// requests point at the same ReportNodeType and ExportOutputFormat values.
		reportType = obj.reportType;
		if(obj.reportName!=null) reportName = new String(obj.reportName);
		exportFormat = obj.exportFormat;
		// pdfOptions goes through the PDFOptions copy constructor, so the copy gets its own
		// PDFOptions object. A null source value stays null here instead of becoming an empty
		// PDFOptions.
		if(obj.pdfOptions!=null) pdfOptions = new PDFOptions(obj.pdfOptions);
		if(obj.isSchedule!=null) isSchedule = new Boolean( obj.isSchedule.booleanValue() );
		if(obj.saveReport!=null) saveReport = new Integer( obj.saveReport.intValue() );
		if(obj.path!=null) path = new String(obj.path);
		if(obj.overwriteFile!=null) overwriteFile = new Integer( obj.overwriteFile.intValue() );
		if(obj.localeId!=null) localeId = new Integer( obj.localeId.intValue() );
		if(obj.localeLanguage!=null) localeLanguage = new String(obj.localeLanguage);
		if(obj.localeCountry!=null) localeCountry = new String(obj.localeCountry);
		if(obj.cvpassword!=null) cvpassword = new String(obj.cvpassword);
		if(obj.wspassword!=null) wspassword = new String(obj.wspassword);
		if(obj.domain!=null) domain = new String(obj.domain);
	}

    protected List<NameValue> metaInfo;

    protected String requestStr = null;
    /**
     * Passing true is the same as calling getRequestStr(), which may store "". Passing false
     * returns the raw field, so null still shows the value was never set.
     */
    public String getRequestStr(boolean init){if(init) return getRequestStr();return requestStr;}
	/**
	 * The default is written back into the field, not just returned. After new
	 * ExportRequest().getRequestStr() returns "", getRequestStr(false) also returns "" instead of
	 * null, so reading through this getter erases the difference between unset and empty. The
	 * other defaulting getters work the same way.
	 */
	public String getRequestStr(){ if( requestStr == null ) requestStr = "";return requestStr; }
	public ExportRequest setRequestStr(String requestStr){this.requestStr=requestStr;return this;}

    protected String name = null;
    public String getName(boolean init){if(init) return getName();return name;}
	public String getName(){ if( name == null ) name = "";return name; }
	public ExportRequest setName(String name){this.name=name;return this;}

    protected String description = null;
    public String getDescription(boolean init){if(init) return getDescription();return description;}
	public String getDescription(){ if( description == null ) description = "";return description; }
	public ExportRequest setDescription(String description){this.description=description;return this;}

    protected ReportNodeType reportType = null;
    public ReportNodeType getReportType(boolean init){if(init) return getReportType();return reportType;}
	/**
	 * Unlike the String and number getters, this one has no default and returns null until
	 * setReportType is called; getExportFormat behaves the same.
	 */
	public ReportNodeType getReportType(){ return reportType; }
	public ExportRequest setReportType(ReportNodeType reportType){this.reportType=reportType;return this;}

    protected String reportName = null;
    public String getReportName(boolean init){if(init) return getReportName();return reportName;}
	public String getReportName(){ if( reportName == null ) reportName = "";return reportName; }
	public ExportRequest setReportName(String reportName){this.reportName=reportName;return this;}

    protected ExportOutputFormat exportFormat = null;
    public ExportOutputFormat getExportFormat(boolean init){if(init) return getExportFormat();return exportFormat;}
	public ExportOutputFormat getExportFormat(){ return exportFormat; }
	public ExportRequest setExportFormat(ExportOutputFormat exportFormat){this.exportFormat=exportFormat;return this;}

    protected PDFOptions pdfOptions = null;
    public PDFOptions getPdfOptions(boolean init){ if( init ) return getPdfOptions(); return pdfOptions;}
	/**
	 * Creates and keeps an empty PDFOptions on first read, so callers can set options on the
	 * returned object and the request sees the change.
	 */
	public PDFOptions getPdfOptions(){ if( pdfOptions == null ) pdfOptions = new PDFOptions();return pdfOptions; }
	public ExportRequest setPdfOptions(PDFOptions pdfOptions){this.pdfOptions=pdfOptions;return this;}

    protected Boolean isSchedule = null;
    public Boolean getIsSchedule(boolean init){if(init) return getIsSchedule();return isSchedule;}
	public Boolean getIsSchedule(){ if( isSchedule == null ) isSchedule = false;return isSchedule; }
	public ExportRequest setIsSchedule(Boolean isSchedule){this.isSchedule=isSchedule;return this;}

    protected Integer saveReport = null;
    public Integer getSaveReport(boolean init){if(init) return getSaveReport();return saveReport;}
	/**
	 * Example: on a fresh request getSaveReport(false) is null, then getSaveReport() returns 0,
	 * and from then on getSaveReport(false) is 0 as well. overwriteFile and localeId follow the
	 * same steps.
	 */
	public Integer getSaveReport(){ if( saveReport == null ) saveReport = 0;return saveReport; }
	public ExportRequest setSaveReport(Integer saveReport){this.saveReport=saveReport;return this;}

    protected String path = null;
    public String getPath(boolean init){if(init) return getPath();return path;}
	public String getPath(){ if( path == null ) path = "";return path; }
	public ExportRequest setPath(String path){this.path=path;return this;}

    protected Integer overwriteFile = null;
    public Integer getOverwriteFile(boolean init){if(init) return getOverwriteFile();return overwriteFile;}
	public Integer getOverwriteFile(){ if( overwriteFile == null ) overwriteFile = 0;return overwriteFile; }
	public ExportRequest setOverwriteFile(Integer overwriteFile){this.overwriteFile=overwriteFile;return this;}

    protected Integer localeId = null;
    public Integer getLocaleId(boolean init){if(init) return getLocaleId();return localeId;}
	public Integer getLocaleId(){ if( localeId == null ) localeId = 0;return localeId; }
	public ExportRequest setLocaleId(Integer localeId){this.localeId=localeId;return this;}

    protected String localeLanguage = null;
    public String getLocaleLanguage(boolean init){if(init) return getLocaleLanguage();return localeLanguage;}
	public String getLocaleLanguage(){ if( localeLanguage == null ) localeLanguage = "";return localeLanguage; }
	public ExportRequest setLocaleLanguage(String localeLanguage){this.localeLanguage=localeLanguage;return this;}

    protected String localeCountry = null;
    public String getLocaleCountry(boolean init){if(init) return getLocaleCountry();return localeCountry;}
	public String getLocaleCountry(){ if( localeCountry == null ) localeCountry = "";return localeCountry; }
	public ExportRequest setLocaleCountry(String localeCountry){this.localeCountry=localeCountry;return this;}

    /**
     * Both password fields carry the Sensitive annotation. Otherwise their accessors work like the
     * other String properties, defaulting to "".
     */
    @Sensitive
    protected String cvpassword = null;
    public String getCvpassword(boolean init){if(init) return getCvpassword();return cvpassword;}
	public String getCvpassword(){ if( cvpassword == null ) cvpassword = "";return cvpassword; }
	public ExportRequest setCvpassword(String cvpassword){this.cvpassword=cvpassword;return this;}

    @Sensitive
    protected String wspassword = null;
    public String getWspassword(boolean init){if(init) return getWspassword();return wspassword;}
	public String getWspassword(){ if( wspassword == null ) wspassword = "";return wspassword; }
	public ExportRequest setWspassword(String wspassword){this.wspassword=wspassword;return this;}

    protected String domain = null;
    public String getDomain(boolean init){if(init) return getDomain();return domain;}
	public String getDomain(){ if( domain == null ) domain = "";return domain; }
	public ExportRequest setDomain(String domain){this.domain=domain;return this;}
	/**
	 * Returns the live list, creating an empty ArrayList on first use, so changes to the returned
	 * list change this request.
	 */
	public List<NameValue> getMetaInfo(){if(metaInfo==null) metaInfo = new ArrayList<NameValue>(); return metaInfo;}
	public List<NameValue> getMetaInfo(boolean init){if(init) return getMetaInfo();return metaInfo;}
	/**
	 * Stores the caller's list itself, so later addMetaInfo calls append to that same list.
	 * Passing null makes the next getMetaInfo() start a new empty list.
	 */
	public ExportRequest setMetaInfo(List<NameValue> metaInfo){this.metaInfo = metaInfo; return this;}
	/**
	 * Appends without any check, so repeated names and null entries are kept in insertion order.
	 */
	public ExportRequest addMetaInfo(NameValue nv){getMetaInfo().add(nv);return this;}
	/**
	 * Wraps the pair in a new NameValue built by chained setName and setValue calls, then appends
	 * it through addMetaInfo(NameValue).
	 */
	public ExportRequest addMetaInfo(String name, String val){return addMetaInfo(new NameValue().setName(name).setValue(val));}


    /**
     * Builds a new list on every call, in declaration order, so callers may change the result
     * without affecting later calls.
     */
    public static List<String> getAllFields()
        {
            List<String> list = new ArrayList<String>();
            list.add (Fields.REQUEST_STR);
            list.add (Fields.NAME);
            list.add (Fields.DESCRIPTION);
            list.add (Fields.REPORT_TYPE);
            list.add (Fields.REPORT_NAME);
            list.add (Fields.EXPORT_FORMAT);
            list.add (Fields.PDF_OPTIONS);
            list.add (Fields.IS_SCHEDULE);
            list.add (Fields.SAVE_REPORT);
            list.add (Fields.PATH);
            list.add (Fields.OVERWRITE_FILE);
            list.add (Fields.LOCALE_ID);
            list.add (Fields.LOCALE_LANGUAGE);
            list.add (Fields.LOCALE_COUNTRY);
            list.add (Fields.CVPASSWORD);
            list.add (Fields.WSPASSWORD);
            list.add (Fields.DOMAIN);
            return list;
        }

        /**
         * Each constant equals the name of the field it stands for, e.g. IS_SCHEDULE is
         * "isSchedule".
         */
        public interface Fields
        {
            public static final String REQUEST_STR = "requestStr";
            public static final String NAME = "name";
            public static final String DESCRIPTION = "description";
            public static final String REPORT_TYPE = "reportType";
            public static final String REPORT_NAME = "reportName";
            public static final String EXPORT_FORMAT = "exportFormat";
            public static final String PDF_OPTIONS = "pdfOptions";
            public static final String IS_SCHEDULE = "isSchedule";
            public static final String SAVE_REPORT = "saveReport";
            public static final String PATH = "path";
            public static final String OVERWRITE_FILE = "overwriteFile";
            public static final String LOCALE_ID = "localeId";
            public static final String LOCALE_LANGUAGE = "localeLanguage";
            public static final String LOCALE_COUNTRY = "localeCountry";
            public static final String CVPASSWORD = "cvpassword";
            public static final String WSPASSWORD = "wspassword";
            public static final String DOMAIN = "domain";
            }



}
