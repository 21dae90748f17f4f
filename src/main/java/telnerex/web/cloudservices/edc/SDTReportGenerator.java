/*
 * Builds a solution design document for one request. A metrics query on the document GUID locates
 * a report configuration XML, whose rendering info is decoded and validated, and a data set
 * supplies a per-session output path. The template package is loaded, its first component
 * definition is rendered, and the result is saved to that path. The saved file is then reopened so
 * SDTPPTBuilder can add sections from the SDTOutput before saving over the same file. The private
 * helpers run in a fixed order inside generate, each validation guarding the next step, while
 * getExpectedInputs reuses only the configuration lookup.
 */
package telnerex.web.cloudservices.edc;

import telnerex.msgs.web.WebReport.DocumentReportComponentType;
import telnerex.msgs.web.WebReport.DocumentReportConfiguration;
import telnerex.msgs.web.WebReport.DocumentReportGenerationRequest;
import telnerex.msgs.web.WebReport.DocumentReportType;
import telnerex.msgs.web.WebReport.Input;
import telnerex.web.cloud.metrics.DataStatementOperation;
import telnerex.web.cloud.metrics.MetricsDataOpReq;
import telnerex.web.cloud.metrics.MetricsException;
import telnerex.web.cloud.metrics.OpReq;
import telnerex.web.cloud.metrics.QueryExecutor;
import telnerex.web.cloud.metrics.QueryExecutorImpl;
import telnerex.web.cloud.survey.JQGridModel;
import telnerex.web.cloudservices.edc.entity.SDTOutput;
import telnerex.web.cloudservices.edc.entity.SDTPPTBuilder;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.RequestContext;
import telnerex.web.core.Util;
import telnerex.web.documentgenerator.builders.data.DocumentRenderingInfoBuilder;
import telnerex.web.documentgenerator.controllers.DocumentReportGenerator;
import telnerex.web.documentgenerator.datafetchers.ReportDataFetcher;
import telnerex.web.documentgenerator.exceptions.ConfigFileDecodeException;
import telnerex.web.documentgenerator.exceptions.ConfigFileException;
import telnerex.web.documentgenerator.exceptions.DataConversionException;
import telnerex.web.documentgenerator.exceptions.DataFetchException;
import telnerex.web.documentgenerator.exceptions.DocumentReportGenerationException;
import telnerex.web.documentgenerator.exceptions.EmptyConfigFileException;
import telnerex.web.documentgenerator.exceptions.InvalidInputException;
import telnerex.web.documentgenerator.exceptions.InvalidOutputFileNameException;
import telnerex.web.documentgenerator.exceptions.InvalidReportTemplateException;
import telnerex.web.documentgenerator.exceptions.MissingDocumentRenderingInfoException;
import telnerex.web.documentgenerator.models.data.ComponentDefinition;
import telnerex.web.documentgenerator.models.data.DataFetcherDefinition;
import telnerex.web.documentgenerator.models.data.DocumentRenderingInfo;
import telnerex.web.documentgenerator.utils.ComponentRendererFactory;
import telnerex.web.documentgenerator.utils.DataTableHelper;
import telnerex.web.export.notification.NotificationHelper;
import telnerex.web.reports.ExportHandler;
import telnerex.web.reports.model.DataTableModel;
import telnerex.web.reportsplus.service.ReportsPlusService;

import jakarta.inject.Inject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.docx4j.openpackaging.exceptions.Docx4JException;
import org.docx4j.openpackaging.packages.OpcPackage;
import org.docx4j.openpackaging.packages.PresentationMLPackage;
import org.docx4j.openpackaging.packages.WordprocessingMLPackage;
import org.pptx4j.Pptx4jException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SDTReportGenerator {
    @Inject
    private ReportsPlusService reportsPlusService;
    @Inject
    CVConfig cvConfig;

    /**
     * Column of the file-name data set whose first value becomes the output file name; the name is
     * matched exactly as written.
     */
    private final String DOCUMENT_OUTPUT_FILENAME_COLUMN_NAME = "OutputfileName";
    /**
     * The executor holds the rows of the query it last ran, so getDocumentReportConfig reads them
     * back straight after executing.
     */
    private QueryExecutor executor = (QueryExecutor) CVCoreUtil.lookup(QueryExecutorImpl.class);
    private static Logger logger = LoggerFactory.getLogger(DocumentReportGenerator.class);
    /**
     * Validation, configuration and file-name problems propagate as exceptions, but rendering and
     * building errors inside the try block are only logged. The returned File may therefore be
     * absent or hold only an earlier saved stage.
     */
    public File generate(DocumentReportGenerationRequest request,SDTOutput sdtOutput,NotificationHelper notificationHelper) throws InvalidInputException, MetricsException, DataFetchException, DataConversionException, ConfigFileException, InvalidReportTemplateException, IOException {

        if (request == null) {
            throw new InvalidInputException("The ReportGenerationRequest is empty.");
        }
        // One fetcher serves both the file-name query and component rendering; it is closed in the
        // finally block below.
        ReportDataFetcher dataFetcher = new ReportDataFetcher(reportsPlusService, request.getUserInputs());
        // Returns null when no config file exists at the derived path; the validation on the next
        // line turns that into EmptyConfigFileException.
        DocumentReportConfiguration documentReportConfig = getDocumentReportConfig(request.getDocumentGUID());
        validateDocumentReportConfig(documentReportConfig);
        DocumentRenderingInfo documentRenderingInfo = getDocumentRenderingInfo(documentReportConfig);
        validateDocumentRenderingInfo(documentRenderingInfo);

        String outputFileName = getOutputFileName(documentRenderingInfo.getfileNameDataFetcher(), dataFetcher);
        File outputFile = new File(outputFileName);
        File template = null;
        FileInputStream inputStream = null;
        try {
            // The template path is the reports directory joined to the configured name. A type
            // mismatch raises InvalidReportTemplateException, which no catch here handles, so it
            // leaves generate.
            OpcPackage reportTemplate = loadTemplate(getTemplateFileName(documentRenderingInfo), documentReportConfig.getType());
            List<ComponentDefinition> componentDefinitions = documentRenderingInfo.getComponentDefinitions();
            ComponentRendererFactory componentRendererFactory = new ComponentRendererFactory();
            // The factory is told how many SIMPLE_TEXT definitions exist in the whole list, even
            // though only one definition is rendered below.
            componentRendererFactory.setSimpleTextDefinitionsCount(getComponentCount(componentDefinitions, DocumentReportComponentType.SIMPLE_TEXT));
            // Only the first component definition is rendered into the template
            ComponentDefinition componentDefinition = componentDefinitions.get(0);
            try {
                if (componentDefinition != null) {
                    // The renderer is picked from the component type together with the report
                    // type, configured through chained setters, and then rendered into the loaded
                    // template.
                    componentRendererFactory.getComponentRenderer(
                                                    componentDefinition.getComponentType(), documentReportConfig.getType())
                            .setDataFetcher(dataFetcher)
                            .setComponentDefinition(componentDefinition)
                            .setReportTemplate(reportTemplate)
                            .render();
                    // Saving here is what lets the builder below reopen the rendered document from
                    // disk.
                    reportTemplate.save(outputFile);
                }

                // Reopen the saved document and add the design details to it
                template = new File(outputFileName);
                // The stream stays open while the builder works and is closed in the finally
                // block.
                inputStream = new FileInputStream(template);
                SDTPPTBuilder sdtpptBuilder = new SDTPPTBuilder(inputStream,sdtOutput.designType,sdtOutput.designId,sdtOutput.versionId,notificationHelper);
                logger.debug("Rendering components");
                // The CommServe section is added only when the design type does not contain this
                // literal; both sides are lower-cased, so the match ignores case.
                if (!sdtOutput.designType.toLowerCase().contains("Metallic".toLowerCase()))
                sdtpptBuilder=sdtpptBuilder.AddCommserve(sdtOutput.CS);  
                // Each call is made on the result of the previous one, all fed from the same site
                // list except the storage total.
                sdtpptBuilder
                .addWorkloadSummaryTable(sdtOutput.sites)
                .addDataFlowTable(sdtOutput.sites)
                .AddSitesToPPT(sdtOutput.sites)
                .addMetallicStorage(sdtOutput.totalMcssStorage)
                .addModelDetails(sdtOutput.sites);
                // Overwrites the file saved after rendering, so the returned file holds the
                // builder's output.
                sdtpptBuilder.savePPTTo(outputFile);

                
            } catch  (DataFetchException e) {
                logger.error("Errors fetching data for the component with definition [" + componentDefinition.toJson() + "]: ", e);
            } catch (DocumentReportGenerationException | Pptx4jException | Docx4JException e) {
                logger.error("Errors in processing the component with definition [" + componentDefinition.toJson() + "]: ", e);
            }
            // Logged whether or not one of the catches above ran.
            logger.debug("Saved document report at ["+ outputFileName +"]");
        }
        catch (Docx4JException e) {
            logger.error("Error editing the template file and saving at [" + outputFileName + "] : ", e);
        }finally {
            // Runs on success and on failure, so the fetcher and the reopened stream are released
            // either way.
            dataFetcher.close();
            if(inputStream!=null)
            inputStream.close();
        }
        return outputFile;
    }

    /**
     * Returns the inputs straight from the configuration, without the checks that generate
     * applies.
     */
    public List<Input> getExpectedInputs(String documentGUID) throws ConfigFileException, IOException, InvalidInputException, MetricsException, DataFetchException {
        return getDocumentReportConfig(documentGUID).getExpectedInputs();
    }
    /**
     * The checks run in order: the configuration must exist, must carry rendering JSON, and must
     * name a known report type.
     */
    private void validateDocumentReportConfig(DocumentReportConfiguration documentReportConfig) throws ConfigFileException, MissingDocumentRenderingInfoException {
        if (documentReportConfig == null) {
            throw new EmptyConfigFileException("The Document Report configuration is empty");
        }

        if (CVCoreUtil.isNullOrEmpty(documentReportConfig.getDocumentRenderingInfoJson())) {
            throw new MissingDocumentRenderingInfoException("The Document Rendering information is missing in the config file.");
        }

        if (documentReportConfig.getType() == null || documentReportConfig.getType() == DocumentReportType.UNKNOWN) {
            throw new ConfigFileException("The config XML does not contain the type of the report.");
        }
    }
    /**
     * Only PPT_DOCUMENT with a presentation package and WORD_DOCUMENT with a word-processing
     * package pass; any other type always fails.
     */
    private OpcPackage loadTemplate(String templateReportPathAndName, DocumentReportType type) throws Docx4JException, InvalidReportTemplateException {
        OpcPackage reportTemplate = OpcPackage.load(new File(templateReportPathAndName));
        logger.debug("Loaded template from file [" + templateReportPathAndName + "]");
        if (!((type == DocumentReportType.PPT_DOCUMENT && reportTemplate instanceof PresentationMLPackage) ||
                (type == DocumentReportType.WORD_DOCUMENT && reportTemplate instanceof WordprocessingMLPackage))) {
            throw new InvalidReportTemplateException("The type of the report template does not match with the type specified in the config XML");
        }
        return reportTemplate;
    }
    /**
     * Guarantees what generate relies on next: a template name, a file-name data set definition
     * and at least one component definition.
     */
    private void validateDocumentRenderingInfo(DocumentRenderingInfo documentRenderingInfo) throws ConfigFileException {
        if (documentRenderingInfo == null) {
            throw new ConfigFileException("Document Rendering info is null");
        }

        if (CVCoreUtil.isNullOrEmpty(documentRenderingInfo.getTemplateReportPathAndName())) {
            throw new ConfigFileException("Template report name not found in the config XML");
        }

        if (documentRenderingInfo.getfileNameDataFetcher() == null) {
            throw new ConfigFileException("Definition of Dataset for output file name not found in the config XML");
        }

        if (CVCoreUtil.isNullOrEmpty(documentRenderingInfo.getComponentDefinitions())) {
            throw new ConfigFileException("the config XML does not contain any component definitions");
        }
    }
    /**
     * Only the first row of the column is used. For example, "Q3 Plan: A/B" has its space, colon,
     * space and slash replaced to become "Q3_Plan__A_B". The result is then prefixed as "<report
     * root>/<sessionId>_Q3_Plan__A_B".
     */
    private String getOutputFileName(DataFetcherDefinition fileNamedataFetcherDefinition, ReportDataFetcher dataFetcher) throws InvalidInputException, DataFetchException, DataConversionException, InvalidOutputFileNameException {
        DataTableModel dataTable = dataFetcher.fetchAsDataTable(fileNamedataFetcherDefinition);
        List<String> outputFileNameColumn = DataTableHelper.getValuesForColumn(dataTable, DOCUMENT_OUTPUT_FILENAME_COLUMN_NAME);
        // An empty or missing column is rejected here, which also keeps the get(0) below in range.
        if (CVCoreUtil.isNullOrEmpty(outputFileNameColumn)) {
            throw new InvalidOutputFileNameException("FileName Dataset doesn't have data for '" + DOCUMENT_OUTPUT_FILENAME_COLUMN_NAME + "' column.");
        }

        String outputFileName = outputFileNameColumn.get(0);

        if (outputFileName == null) {
            throw new InvalidOutputFileNameException("OutputfileName is null.");
        }
        // Replace characters that are not safe in file names
        outputFileName  = outputFileName.replaceAll("[\\\\|\\?|/|:|\"|\\*|\\||<|>|;|&| ]", "_");
        // Needs a current session in RequestContext; the session id prefix keeps output files of
        // different sessions apart.
        outputFileName = ExportHandler.getReportRootDir().getAbsolutePath() + "/" + RequestContext.getSession().getId() + "_" + outputFileName;
        return outputFileName;
    }
    private String getTemplateFileName(DocumentRenderingInfo documentRenderingInfo) {
        // Plain concatenation with no separator added, so the boundary slash must come from the
        // reports directory or the configured name.
        return cvConfig.getReportsDir() + documentRenderingInfo.getTemplateReportPathAndName();
    }
    private DocumentRenderingInfo getDocumentRenderingInfo(DocumentReportConfiguration documentReportConfig) throws MissingDocumentRenderingInfoException {
        logger.trace("Read Document Rendering information [" + documentReportConfig.getDocumentRenderingInfoJson() + "] from the config file.");

        // The rendering info is stored as JSON inside the XML configuration and is built into
        // objects only here.
        DocumentRenderingInfo documentRenderingInfo = new DocumentRenderingInfoBuilder().buildFromJson(documentReportConfig.getDocumentRenderingInfoJson());

        return documentRenderingInfo;
    }
    /**
     * Looks up the config file name by GUID, reads the file as UTF-8 and decodes it into a
     * configuration. It returns null when the file does not exist. Any read or decode failure
     * becomes ConfigFileDecodeException, and the original exception is not attached.
     */
    private DocumentReportConfiguration getDocumentReportConfig(String documentGUID) throws InvalidInputException, DataFetchException, MetricsException, ConfigFileException, IOException   {
        DocumentReportConfiguration documentReportConfig = null;
        String ConfigFile="";
         OpReq req = new MetricsDataOpReq(DataStatementOperation.METRICS_CF_SURVEYCONFIG_CUSTOMDOCUMENT_GUID);
         req.addParam("val", documentGUID);
         req.setPriority(OpReq.Priority.high);
       executor.executeOperation(req);
       List<List<JQGridModel.Cell>> tableData = executor.getCellRowList();

       // The config file name is made up of the first column of every returned row
       StringBuffer buffer = new StringBuffer();
       // The name is the first cell of every row joined in order, so rows "sdt_conf" and "ig.xml"
       // give "sdt_config.xml". With no rows the name is empty, the path names the templates
       // directory itself, isFile fails, and null is returned.
       for (List<JQGridModel.Cell> row: tableData) {
         buffer.append((Object) row.get(0).getValue());
       }
       ConfigFile=buffer.toString();
        String configFilePathAndName = cvConfig.getReportsDir()+"\\templates\\" + ConfigFile;
        File configFile = new File(configFilePathAndName);
        if (configFile.exists() && configFile.isFile()) {
            logger.debug("Found the config file at [" + configFilePathAndName + "]");
            String configXml = "";
            try {
                configXml = FileUtils.readFileToString(configFile, "UTF-8");
                documentReportConfig = (DocumentReportConfiguration) Util.decodeXml(configXml);



            }  catch(Exception e) {
                throw new ConfigFileDecodeException("Error decoding the config file at [" + configFilePathAndName + "]");
            }

            // A file that exists but decodes to null is reported as empty rather than returned.
            if (documentReportConfig == null) {
                throw new EmptyConfigFileException("The config file at ["+ configFilePathAndName +"] is empty");
            }
        }
        return documentReportConfig;
    }
    /**
     * Counts definitions of exactly the given type; a null list counts as zero.
     */
    private long getComponentCount(List<ComponentDefinition> componentDefinitions, DocumentReportComponentType type) {
        if (componentDefinitions == null) {
            return 0;
        }
        return componentDefinitions.stream().filter(d -> d.getComponentType() == type).count();
    }
}
