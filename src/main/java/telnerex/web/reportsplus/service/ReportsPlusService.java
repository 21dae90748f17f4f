/*
 * Declares the operations offered over the reports engine: data sources and their databases,
 * datasets, reports and their history, views, packages and R results. Every method declares throws
 * Exception, so callers must handle or propagate engine failures. Several methods take a paramMap
 * and a Parameter list of the same types that CreRequestObject carries for query values.
 */
package telnerex.web.reportsplus.service;

import telnerex.msgs.web.ReportPlus.CustomReport;
import telnerex.msgs.web.ReportPlus.DataSet;
import telnerex.msgs.web.ReportPlus.DataSets;
import telnerex.msgs.web.ReportPlus.DataSetsExport;
import telnerex.msgs.web.ReportPlus.DataSource;
import telnerex.msgs.web.ReportPlus.DataSources;
import telnerex.msgs.web.ReportPlus.Parameter;
import telnerex.msgs.web.ReportPlus.PlotRGraphReq;
import telnerex.web.reportsplus.common.dto.DatabaseSchema;
import telnerex.web.reportsplus.common.dto.ExportTemplateResponse;
import telnerex.web.reportsplus.common.dto.HistoryResponse;
import telnerex.web.reportsplus.common.dto.ListResponse;
import telnerex.web.reportsplus.common.dto.PublishResponse;
import telnerex.web.reportsplus.common.dto.ReportListingResponse;

import java.io.File;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

/**
 * Handles request / response for REST
 */
public interface ReportsPlusService {


    public DataSources fetchDataSourceList(boolean includeHidden) throws Exception;

    /**
     * Takes the DataSources container rather than a single DataSource, as does the table and view
     * schema lookup below.
     */
    public ListResponse getDBListForHost(DataSources dsc) throws Exception;

    public DatabaseSchema getTableViewList(DataSources dsc, String scope) throws Exception;

    /**
     * Returns an InputStream, so the caller owns the stream and must close it after reading.
     */
    public InputStream retrieveCsvDataSet(DataSetsExport dsc, String reportId, boolean headers) throws Exception;

    public Object retrieveDataSetByGet(String datasetId, Map<String, Object> paramMap, List<Parameter> parameters) throws Exception;

    public Object retrieveDataSetByPost(DataSet dsc, Map<String, Object> paramMap, List<Parameter> parameters) throws Exception;

    /**
     * This overload has no overwrite flag; the next one adds it.
     */
    public PublishResponse publishScript(int reportId) throws Exception;

    public PublishResponse publishScript(int reportId, boolean overwrite) throws Exception;

    public ExportTemplateResponse getReportTemplate(int reportId) throws Exception;

    public String registerDataSource(DataSource dataSource) throws Exception;

    public String disableDataSource(String dataSourceId) throws Exception;

    public String clearCache(String cacheKey) throws Exception;

    //Report API calls
    public ReportListingResponse getAllReports(boolean hidden, boolean includeAttr) throws Exception;

    /**
     * Adds an isPackage flag to the two-flag listing above.
     */
    public ReportListingResponse getAllReports(boolean hidden, boolean includeAttr, boolean isPackage) throws Exception;

    public ReportListingResponse getReportsByTag(String tagName) throws Exception;

    /**
     * Takes the report id as a String, while history, clone and delete take an int id.
     */
    public CustomReport getReport(String reportId, String type, boolean source, String dataSourceId, boolean deploy, String language) throws Exception;

    public HistoryResponse getReportHistory(int reportId) throws Exception;

    public CustomReport deployReportByPost(String reportId) throws Exception;

    public CustomReport saveReport(CustomReport report) throws Exception;

    /**
     * These overloads add a source flag, and then a language, to the plain save above.
     */
    public CustomReport saveReport(CustomReport report, boolean source) throws Exception;

    public CustomReport saveReport(CustomReport report, boolean source, String language) throws Exception;

    public CustomReport cloneReport(int reportId, CustomReport report) throws Exception;

    public String deleteReport(int reportId) throws Exception;

    //DataSet API Calls
    public DataSet getDataSet(String datasetId, boolean source, String dataFormat, String dataSourceId) throws Exception;

    public HistoryResponse getDataSetHistory(String datasetId) throws Exception;

    public String getDataSetTemplate(String datasetId, String fileType) throws Exception;

    /**
     * Returns nothing, so success is signalled only by the absence of an exception.
     */
    public void deployDataSet(String datasetId, String modelType) throws Exception;

    public DataSet saveDataSet(DataSet dataset) throws Exception;

    public String deleteDataSet(String datasetId) throws Exception;

    public String getScript(DataSet dataset, String template) throws Exception;

    public DataSets getAllDataSets(boolean includeDetails) throws Exception;

    public String getFieldsForDataSet(String datasetId, boolean template, Map<String, Object> paramMap, List<Parameter> parameters) throws Exception;

    public String putFieldsForDataSet(DataSet dsc, boolean template, Map<String, Object> paramMap, List<Parameter> parameters) throws Exception;

    /**
     * Takes the CustomReport type from the v1 dto package and returns the ReportPlus CustomReport
     * type.
     */
    public CustomReport importV1Report(telnerex.web.reportsplus.common.v1.dto.CustomReport crc) throws Exception;

    /**
     * Returns a raw Map, so callers must cast its keys and values.
     */
    public Map getProxyCreds() throws Exception;

    public PublishResponse saveCommunityReport(CustomReport report) throws Exception;

    public boolean uploadPackageFile(File file) throws Exception;

    /**
     * Has the same parameter types as CustomReportsClientService.uploadPackageFile, where each map
     * entry becomes a multipart form field.
     */
    public boolean uploadPackageFile(File file, Map<String, String> formFields) throws Exception;

    public String saveView(int id, String viewDesc, String queryStr) throws Exception;

    public String deleteView(int view_id) throws Exception;

    /**
     * Takes a PlotRGraphReq as input, while the GET variant below identifies the model by id, name
     * and table type.
     */
    public Object retrieveRresult(PlotRGraphReq plotRequest, Map<String, Object> paramMap, List<Parameter> parameters) throws Exception;
    
    public Object retrieveRresultByGET(int modelId, String name,String tableType, Map<String, Object> paramMap, List<Parameter> parameters) throws Exception;
  
    
}
