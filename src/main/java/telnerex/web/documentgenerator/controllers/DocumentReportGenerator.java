/*
 * Builds a PowerPoint or Word report document from a stored configuration. The configuration file
 * name is found through a metrics query keyed by the document GUID; the XML is decoded, and its
 * embedded rendering JSON is parsed into a template path, an output-name dataset and a list of
 * component definitions. generate validates each stage in turn, fetches the output file name, and
 * loads and type-checks the template. It then renders every component into the template through
 * renderers from ComponentRendererFactory, which all share one ReportDataFetcher. Progress goes to
 * the NotificationHelper after each component, and the filled template is saved under the export
 * root.
 */
package telnerex.web.documentgenerator.controllers;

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
import telnerex.web.cloud.survey.SurveyUtils;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.RequestContext;
import telnerex.web.core.Util;
import telnerex.web.documentgenerator.builders.data.DocumentRenderingInfoBuilder;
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
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.docx4j.openpackaging.exceptions.Docx4JException;
import org.docx4j.openpackaging.packages.OpcPackage;
import org.docx4j.openpackaging.packages.PresentationMLPackage;
import org.docx4j.openpackaging.packages.WordprocessingMLPackage;
import org.pptx4j.Pptx4jException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DocumentReportGenerator {
	
	@Inject
	private ReportsPlusService reportsPlusService;
	
	@Inject 
	CVConfig cvConfig;
	
	/**
	 * Column read from the file-name dataset; only the value in its first row is used as the
	 * output name.
	 */
	private final String DOCUMENT_OUTPUT_FILENAME_COLUMN_NAME = "OutputfileName";
	/**
	 * Created once per instance and used by every config lookup; getDocumentReportConfig reads
	 * rows through getCellRowList right after executeOperation, so it sees the results of the
	 * operation it just ran.
	 */
	private QueryExecutor executor = (QueryExecutor) CVCoreUtil.lookup(QueryExecutorImpl.class);
	private static Logger logger = LoggerFactory.getLogger(DocumentReportGenerator.class);
	
	/**
	 * Stages run in a fixed order: the config must be read and validated before the rendering info
	 * can be built, and the rendering info must be validated before its file-name dataset,
	 * template path and components are used. Failures before the try block propagate as
	 * exceptions, while render failures are logged per component so the rest of the document still
	 * renders.
	 */
	public File generate(DocumentReportGenerationRequest request,NotificationHelper notificationHelper) throws InvalidInputException, MetricsException, DataFetchException, DataConversionException, ConfigFileException, InvalidReportTemplateException, IOException {
		
		if(request == null) {
			throw new InvalidInputException("The ReportGenerationRequest is empty.");
		}
		
		// One fetcher, bound to the request's user inputs, serves both the file-name dataset and
		// every component, and is closed in the finally block below.
		ReportDataFetcher dataFetcher = new ReportDataFetcher(this.reportsPlusService,request.getUserInputs());
		OpcPackage reportTemplate;
		
		DocumentReportConfiguration documentReportConfig = getDocumentReportConfig(request.getDocumentGUID());
		validateDocumentReportConfig(documentReportConfig);
		
		DocumentRenderingInfo documentRenderingInfo = getDocumentRenderingInfo(documentReportConfig);
		validateDocumentRenderingInfo(documentRenderingInfo);
		
		// Resolved before the template is loaded, so a dataset without a usable name aborts
		// generation before the template file is opened.
		String outputFileName = getOutputFileName(documentRenderingInfo.getfileNameDataFetcher(), dataFetcher);
				
		try {
			reportTemplate = loadTemplate(getTemplateFileName(documentRenderingInfo), documentReportConfig.getType());
			
			List<ComponentDefinition> componentDefinitions = documentRenderingInfo.getComponentDefinitions();
			
			ComponentRendererFactory componentRendererFactory = new ComponentRendererFactory();
			// The factory receives the number of SIMPLE_TEXT definitions before any renderer is
			// requested from it.
			componentRendererFactory.setSimpleTextDefinitionsCount(getComponentCount(componentDefinitions,DocumentReportComponentType.SIMPLE_TEXT));
			
			logger.debug("Rendering components");
			Integer processingPercent = 0;
			// Integer division: validation guarantees at least one component, so the divisor is
			// never zero; with three components the increment is 33 and progress ends at 99.
			Integer processingPercentIncrement = 100/componentDefinitions.size();
			for(ComponentDefinition componentDefinition : componentDefinitions) {
				try {
					// Null entries are skipped but still advance the progress.
					if(componentDefinition != null) {
						// The renderer is picked by component type and report type, then given the
						// shared fetcher, its definition and the loaded template, and render
						// writes into that template in place.
						componentRendererFactory.getComponentRenderer(componentDefinition.getComponentType(),documentReportConfig.getType())
						.setDataFetcher(dataFetcher)
						.setComponentDefinition(componentDefinition)
						.setReportTemplate(reportTemplate)
						.render();
					}				
				}
				catch(DataFetchException e) {
					// A failed fetch or render is only logged; the loop moves on, and that
					// component stays unrendered in the saved document.
					logger.error("Errors fetching data for the component with definition ["+componentDefinition.toJson()+"]: ",e);
				}
				catch(DocumentReportGenerationException | Pptx4jException | Docx4JException e) {
					logger.error("Errors in processing the component with definition ["+componentDefinition.toJson()+"]: ",e);
				}
				
				processingPercent = processingPercent + processingPercentIncrement;
				notificationHelper.updateProcessingPercent(processingPercent);
			}
			
			// Writes the whole modified package to the sanitized, session-prefixed path built by
			// getOutputFileName.
			reportTemplate.save(new java.io.File(outputFileName));
			logger.debug("Saved document report at ["+outputFileName+"]");
			
		} catch (Docx4JException e) {
			logger.error("Error editing the template file and saving at ["+outputFileName+"] : ",e);
		}
		finally {
			dataFetcher.close();
		}
		
		return new File(outputFileName);
	}
	
	
	/**
	 * Returns the inputs declared in the configuration for this GUID, read through the same lookup
	 * that generate uses.
	 */
	public List<Input> getExpectedInputs(String documentGUID) throws ConfigFileException, IOException, InvalidInputException, MetricsException, DataFetchException {
		
		return getDocumentReportConfig(documentGUID).getExpectedInputs();
	}

	/**
	 * Checks, in order, that a config was found, that it carries rendering JSON, and that its type
	 * is set and not UNKNOWN; the first failing check decides which exception is thrown.
	 */
	private void validateDocumentReportConfig(
			DocumentReportConfiguration documentReportConfig) throws ConfigFileException, MissingDocumentRenderingInfoException {
		
		if(documentReportConfig == null) {
			throw new EmptyConfigFileException("The Document Report configuration is empty");			
		}
		
		if(CVCoreUtil.isNullOrEmpty(documentReportConfig.getDocumentRenderingInfoJson())) {
			throw new MissingDocumentRenderingInfoException("The Document Rendering information is missing in the config file.");
		}
		
		if(documentReportConfig.getType() == null || documentReportConfig.getType() == DocumentReportType.UNKNOWN) {
			throw new ConfigFileException("The config XML does not contain the type of the report.");
		}
	}

	/**
	 * Only two pairings pass: PPT_DOCUMENT with a PresentationMLPackage and WORD_DOCUMENT with a
	 * WordprocessingMLPackage; any other type, or a package of the other kind, throws
	 * InvalidReportTemplateException after the file has already been loaded.
	 */
	private OpcPackage loadTemplate(String templateReportPathAndName, DocumentReportType type) throws Docx4JException, InvalidReportTemplateException {
		OpcPackage reportTemplate;
		
		reportTemplate = OpcPackage.load(new java.io.File(templateReportPathAndName));
		logger.debug("Loaded template from file ["+templateReportPathAndName+"]");
		
		if(type == DocumentReportType.PPT_DOCUMENT && reportTemplate instanceof PresentationMLPackage ||
		  type == DocumentReportType.WORD_DOCUMENT && reportTemplate instanceof WordprocessingMLPackage) {
			return reportTemplate;
		}
		else {
			throw new InvalidReportTemplateException("The type of the report template does not match with the type specified in the config XML");
		}
		
	}
	
	
	/**
	 * Guarantees the non-null, non-empty values that generate relies on, including at least one
	 * component definition, which keeps the progress divisor above zero.
	 */
	private void validateDocumentRenderingInfo(
			DocumentRenderingInfo documentRenderingInfo) throws ConfigFileException {
		if(documentRenderingInfo == null) {
			throw new ConfigFileException("Document Rendering info is null");
		}
		
		if(CVCoreUtil.isNullOrEmpty(documentRenderingInfo.getTemplateReportPathAndName())) {
			throw new ConfigFileException("Template report name not found in the config XML");
		}
		
		if(documentRenderingInfo.getfileNameDataFetcher() == null) {
			throw new ConfigFileException("Definition of Dataset for output file name not found in the config XML");
		}
		
		if(CVCoreUtil.isNullOrEmpty(documentRenderingInfo.getComponentDefinitions())) {
			throw new ConfigFileException("the config XML does not contain any component definitions");
		}
		
	}


	/**
	 * Fetches the dataset, takes the first value of the OutputfileName column, replaces unsafe
	 * characters and prefixes the export root and the session id.
	 */
	private String getOutputFileName(
			DataFetcherDefinition fileNamedataFetcherDefinition, ReportDataFetcher dataFetcher) throws InvalidInputException, DataFetchException, DataConversionException, InvalidOutputFileNameException {
		
		DataTableModel dataTable = dataFetcher.fetchAsDataTable(fileNamedataFetcherDefinition);
		List<String> outputFileNameColumn = DataTableHelper.getValuesForColumn(dataTable, DOCUMENT_OUTPUT_FILENAME_COLUMN_NAME);
		if(CVCoreUtil.isNullOrEmpty(outputFileNameColumn)) {
			throw new InvalidOutputFileNameException("FileName Dataset doesn't have data for '"+DOCUMENT_OUTPUT_FILENAME_COLUMN_NAME+"' column.");
		}
		
		String outputFileName = outputFileNameColumn.get(0);
		if(outputFileName == null) {
			throw new InvalidOutputFileNameException("OutputfileName is null.");
		}
		
		// Backslash, ?, /, :, double quote, *, |, <, >, ;, & and space each become an underscore,
		// so "Q1 Report:Final" becomes "Q1_Report_Final".
		outputFileName = outputFileName.replaceAll("[\\\\|\\?|/|:|\"|\\*|\\||<|>|;|&| ]", "_");
	    // For session id abc the result is the export root's absolute path followed by
	    // "/abc_Q1_Report_Final".
	    outputFileName = ExportHandler.getReportRootDir().getAbsolutePath() + "/" + RequestContext.getSession().getId() + "_" + outputFileName;   
		return outputFileName;
	}

	private String getTemplateFileName(
			DocumentRenderingInfo documentRenderingInfo) {
		// Plain concatenation with no separator added, so either the reports directory must end
		// with one or the configured template path must begin with one.
		return this.cvConfig.getReportsDir() + documentRenderingInfo.getTemplateReportPathAndName();
	}

	private DocumentRenderingInfo getDocumentRenderingInfo(
			DocumentReportConfiguration documentReportConfig) throws MissingDocumentRenderingInfoException {
		DocumentRenderingInfo documentRenderingInfo;
		
		logger.trace("Read Document Rendering information ["+documentReportConfig.getDocumentRenderingInfoJson()+"] from the config file.");
		// Parsing is left to the builder; generate checks the result with
		// validateDocumentRenderingInfo.
		documentRenderingInfo = new DocumentRenderingInfoBuilder().buildFromJson(documentReportConfig.getDocumentRenderingInfoJson());
		
		return documentRenderingInfo;
	}

	
	/**
	 * Returns null when the resolved path does not exist or is not a regular file;
	 * validateDocumentReportConfig then reports this as an empty configuration.
	 */
	private DocumentReportConfiguration getDocumentReportConfig(String documentGUID) throws InvalidInputException, DataFetchException, MetricsException, ConfigFileException, IOException 
	{
		DocumentReportConfiguration documentReportConfig = null;
		File configFile;
		String configFilePathAndName;
		File templatesDirectory = new File(this.cvConfig.getReportsDir() + "\\templates");
		
		// On private metrics, swap in the private QBR config and remove every template file not in the allowed list
		if(SurveyUtils.isPrivateMetrics())
		{
			String[] filesNotToBeRemoved = { "executiveSummary_Template.pptx","executiveSummaryConfig.xml","QBRConfig.xml","QBRMonthlyConfig.xml","QBRMonthlyReport_Template.pptx","QuarterlyReport_Template.pptx","SDTConfig.xml","SDT_Template.pptx","SDTDoc_Template.docm","SDTDocConfig.xml"};
			List<String> templatesList = Arrays.asList(filesNotToBeRemoved);
			
			// The listing is non-recursive and taken once, so both loops below work on this
			// snapshot even after files are moved or deleted.
			List<File> files = (List<File>) FileUtils.listFiles(templatesDirectory, null, false);

			for(File file: files)
			{
				if(file.getName().equalsIgnoreCase("PrivateQBRConfig.xml")) {
					for(File innerFile : files)
					{
						if(innerFile.getName().equalsIgnoreCase("QBRConfig.xml"))
						{
							FileUtils.deleteQuietly(innerFile);
						}
					}
					FileUtils.moveFile(file, FileUtils.getFile(templatesDirectory + "\\QBRConfig.xml"));
				}

			}
			// The QBRConfig.xml produced by the move survives this pass because its name is in the
			// allowed list, while the listed PrivateQBRConfig.xml entry no longer exists by then.
			for(File file: files)
			{
				if(!templatesList.contains(file.getName()))
				{
					FileUtils.deleteQuietly(file);
				}
			}

		}
			

		String ConfigFile = "";
		// Looks up the config file name for the GUID; the first cell of every returned row is
		// concatenated, so a single-row result yields the file name as stored.
		OpReq req = new MetricsDataOpReq(DataStatementOperation.METRICS_CF_SURVEYCONFIG_CUSTOMDOCUMENT_GUID);
		req.addParam("val", documentGUID);
		req.setPriority(OpReq.Priority.high);
		executor.executeOperation(req);
		List<List<JQGridModel.Cell>> tableData = executor.getCellRowList();
		StringBuffer buffer = new StringBuffer();
		for (List<JQGridModel.Cell> row : tableData) {
			buffer.append((Object) row.get(0).getValue());
		}
		ConfigFile = buffer.toString();

		configFilePathAndName = this.cvConfig.getReportsDir() + "\\templates\\" + ConfigFile;
		
		configFile = new File(configFilePathAndName);
		// A missing path or a directory leaves the result null.
		if(configFile.exists() && configFile.isFile()) {
			logger.debug("Found the config file at ["+configFilePathAndName+"]");
			String configXml = "";
			try {
				configXml = FileUtils.readFileToString(configFile,"UTF-8");
				documentReportConfig = (DocumentReportConfiguration) Util.decodeXml(configXml);
			}
			catch(Exception e) {
				// Any read or decode error is rethrown as ConfigFileDecodeException naming the
				// path.
				throw new ConfigFileDecodeException("Error decoding the config file at ["+configFilePathAndName+"]");		
			}
			
			if(documentReportConfig == null) {
				throw new EmptyConfigFileException("The config file at ["+configFilePathAndName+"] is empty");	
			}
		}
		
		return documentReportConfig;
	}
	
	/**
	 * Returns 0 for a null list; otherwise counts entries whose type is the same enum constant as
	 * the given one.
	 */
	private long getComponentCount(List<ComponentDefinition> componentDefinitions,
			DocumentReportComponentType type) {
		
		if(componentDefinitions == null) {
			return 0L;
		}
		
		return componentDefinitions.stream().filter(d -> d.getComponentType() == type).count();
	}
	

}
