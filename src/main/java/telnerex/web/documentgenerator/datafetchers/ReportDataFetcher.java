/*
 * Runs a report dataset through ReportsPlusService, or reads it from a request-scoped cache entry,
 * and turns the JSON result into a DataTableModel. A fetch first checks the definition, then fills
 * empty input parameters from the user inputs and appends computed parameters whose values come
 * from fetching other datasets first. The response is then checked for null and for reported
 * failures. The first cache id any response carries is kept for the life of the object, and close
 * must be called when fetching is done so the service can release that cache.
 */
package telnerex.web.documentgenerator.datafetchers;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.ReportPlus.Parameter;
import telnerex.web.cloud.metrics.DataFormatDefinition;
import telnerex.web.cloud.metrics.DataTableConverter;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.CacheManager;
import telnerex.web.core.RequestUtil;
import telnerex.web.documentgenerator.exceptions.DataConversionException;
import telnerex.web.documentgenerator.exceptions.DataFetchException;
import telnerex.web.documentgenerator.exceptions.InvalidInputException;
import telnerex.web.documentgenerator.models.data.ComputedInput;
import telnerex.web.documentgenerator.models.data.DataFetcherDefinition;
import telnerex.web.documentgenerator.utils.DataTableHelper;
import telnerex.web.reports.model.DataTableModel;
import telnerex.web.reportsplus.common.dto.ReportDataResponse;
import telnerex.web.reportsplus.service.ReportsPlusService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReportDataFetcher {
	private ReportsPlusService reportsPlusService;
	/**
	 * Set from the first response that passes the checks and never replaced; close hands it to the
	 * service's clearCache.
	 */
	private String cacheId;
	/**
	 * Name/value pairs used to fill input parameters that have no values; when null, parameters
	 * pass through unchanged.
	 */
	private List<NameValue> userInputs;
	private Logger logger = LoggerFactory.getLogger(ReportDataFetcher.class);
	public static final String REPORTS_PLUS_CONSTANT_CACHE_ID = "cacheId";

	public ReportDataFetcher(ReportsPlusService reportsPlusService, List<NameValue> userInputs) {
		this.reportsPlusService = reportsPlusService;
		this.userInputs = userInputs;
	}


  /**
   * Converts the checked response with a default DataFormatDefinition and turns a null conversion
   * result into DataConversionException. Computed inputs call this recursively, so one call can
   * run several datasets.
   */
  public DataTableModel fetchAsDataTable(DataFetcherDefinition dataFetcherDefinition)
      throws InvalidInputException, DataFetchException, DataConversionException {
    
       ReportDataResponse dataResponse = fetchAsReportDataResponse(dataFetcherDefinition);
		  DataTableModel dataTable = new DataTableConverter(dataResponse, new DataFormatDefinition()).convert();
      if (dataTable == null)
        throw new DataConversionException("Error while converting ReportDataResponse to DataTableModel");

      return dataTable;
    }

    public void close() {
		clearCache();
	}
    private ReportDataResponse fetchAsReportDataResponse(DataFetcherDefinition dataFetcherDefinition)
      throws InvalidInputException, DataFetchException, DataConversionException  {
        ReportDataResponse reportDataResponse=null;
        JsonObject json = null;
        // Validation comes first so a missing definition or guid fails before any parameter work
        // or service call.
        validateInput(dataFetcherDefinition);
		  	String dataSetGuid = dataFetcherDefinition.getDataSetGuid();
		  	Map<String, Object> options = getInputOptions();
		  	List<Parameter> parameters = dataFetcherDefinition.getInputParameters(); //some values are inputs so let's sub those values
		  	parameters = applyUserInputs(parameters);
  	  	// Each computed input runs its own dataset before this one, and that dataset's column
  	  	// values become this dataset's parameter values.
  	  	List<Parameter> computedParameters = computeInputs(dataFetcherDefinition.getComputedInputs());
  	   	if(computedParameters != null)
          parameters.addAll(computedParameters);
        String dataResponse = null;
         // In-cache definitions skip the service and read the dataset from a cached JSON object
         // keyed by dataset guid.
         if (!dataFetcherDefinition.isInCache()) {
          try {
            logger.debug("Executing dataset with guid ["+ dataSetGuid + "]");
            // Any error here, including the String cast or a JSON parse failure, is wrapped in
            // DataFetchException.
            dataResponse =  (String) reportsPlusService.retrieveDataSetByGet(dataSetGuid, options, parameters);
            reportDataResponse = new Gson().fromJson(dataResponse, ReportDataResponse.class);
    		 } 
         catch (Exception e) {
          throw new DataFetchException("Error in fetching data from ReportsPlusService", e);
        }
    	} else {
        json = getInCacheData();
        if(json != null)
          reportDataResponse = new Gson().fromJson(json.get(dataSetGuid), ReportDataResponse.class);
	  		}      
        
		  // Covers both a null parse result and a missing cache entry, so the record-count log
		  // below never sees null.
		  validateDataResponse(reportDataResponse, dataSetGuid);
		  logger.debug("Received ["+reportDataResponse.getTotalRecordCount()+"] records in response.");
		  handleFailuresAndWarnings(reportDataResponse, dataSetGuid);
		  // Runs only after failures are ruled out, so a failing response never supplies the cache
		  // id.
		  updateCacheIdIfNull(reportDataResponse);
		  return reportDataResponse;
	  }
    /**
     * The cache key comes from the request parameter localdataguid, not from the definition. When
     * that parameter is absent or empty the result is null, which later becomes the null-response
     * DataFetchException.
     */
    private JsonObject getInCacheData()
    {
      RequestUtil reqUtil = CVCoreUtil.lookup(RequestUtil.class);
      String localdataguid = reqUtil.getParameter("localdataguid");
        if(localdataguid != null && !localdataguid.isEmpty())
        {
          CacheManager cacheManager= CVCoreUtil.lookup(CacheManager.class);
          JsonObject json=(JsonObject) cacheManager.get(localdataguid);
          return json;
        }
        return null;
    }
    /**
     * A null list returns null, which the caller treats as no computed parameters; otherwise the
     * parameters keep the order of the computed inputs.
     */
    private List<Parameter> computeInputs(List<ComputedInput> computedInputs) throws InvalidInputException, DataFetchException, DataConversionException
	  {
		if(computedInputs == null)
			return null;
		List<Parameter> computedParameters = new ArrayList<Parameter>();
		for(ComputedInput computedInput: computedInputs)
		{
			computedParameters.add(getParameterForComputedInput(computedInput));
		}
		return computedParameters;
	}
	
	/**
	 * Copies the type, list flag, name, read-only and required flags from the computed input, then
	 * takes the values of one named column from the nested dataset's table.
	 */
	private Parameter getParameterForComputedInput(ComputedInput computedInput) throws InvalidInputException, DataFetchException, DataConversionException
	  {
		if(computedInput == null)
			return null;
        Parameter computedParameter = new Parameter();
        computedParameter.setDataType(computedInput.getDataType());
        computedParameter.setIsList(computedInput.getIsList());
        computedParameter.setName(computedInput.getName());
        computedParameter.setReadOnly(computedInput.getReadOnly());
        computedParameter.setRequired(computedInput.getRequired());				

        DataTableModel inputDataTable = fetchAsDataTable(computedInput.getDataFetcherDefinition());
        List<String> inputValues = DataTableHelper.getValuesForColumn(inputDataTable, computedInput.getColumnName());
        computedParameter.setValues(inputValues);
		
        return computedParameter;
	}

	/**
	 * Groups user inputs by name so repeated names become one multi-value list. For example,
	 * inputs client=a and client=b turn an empty client parameter into [a, b], while a parameter
	 * already holding [x] keeps [x].
	 */
	private List<Parameter> applyUserInputs(List<Parameter> parameters)
	  {
		if(userInputs==null || parameters == null)
			return parameters;
      	Map<String, List<String>> userInputValueMap = userInputs.stream()
    		      	                                           .collect(Collectors.groupingBy(NameValue::getName, Collectors.mapping(NameValue::getValue, Collectors.toList())) );
    
		return parameters.stream().map((parameter) -> parameter.setValues(getValueForParameter(parameter, userInputValueMap))).collect(Collectors.toList());
	
    }

	/**
	 * User input only fills parameters whose own values CVCoreUtil.isNullOrEmpty reports as
	 * missing; a name with no user input keeps its original values.
	 */
	private List<String> getValueForParameter(Parameter parameter, Map<String, List<String>> userInputValueMap) 
	  {
		if(CVCoreUtil.isNullOrEmpty(parameter.getValues()))
			return userInputValueMap.getOrDefault(parameter.getName(), parameter.getValues());
		return parameter.getValues();		
	}

	/**
	 * Always returns a new, empty map, so no options reach the service.
	 */
	private Map<String, Object> getInputOptions() {
		Map<String, Object> options = new HashMap<String, Object>();

		return options;
	}
    
	private void validateDataResponse(ReportDataResponse reportDataResponse, String dataSetGuid) throws DataFetchException {
		
		if(reportDataResponse == null)
			throw new DataFetchException("The Data Response is null for the dataSet guid ["+dataSetGuid+"]");
	    
	    }
	private void updateCacheIdIfNull(ReportDataResponse reportDataResponse)
	  {
		if(cacheId==null)
			cacheId = reportDataResponse.getCacheId();
		logger.debug("ReportsPlusService cacheId ["+cacheId+"] in use.");
	}
	
	private void validateInput(DataFetcherDefinition dataFetcherDefinition) throws InvalidInputException
    {
        if(dataFetcherDefinition == null)
            throw new InvalidInputException("The input DataFetcherDefinition is empty");
           
        String dataSetGuid = dataFetcherDefinition.getDataSetGuid();
        if(CVCoreUtil.isNullOrEmpty(dataSetGuid))
            throw new InvalidInputException("DatasetGuid is empty in the DataFetcherDefinition ["+ dataFetcherDefinition.toJson()+"]");
    }
	
	/**
	 * Logs every failure and warning before deciding, so all messages reach the log even when the
	 * fetch then fails. Only a non-empty failure list sets hasFailures; for example, failures {k:
	 * []} still passes.
	 */
	private void handleFailuresAndWarnings(ReportDataResponse reportDataResponse, String dataSetGuid) throws DataFetchException
  {
    Map<String, List<String>> failuresMap = reportDataResponse.getFailures();
    Map<String, List<String>> warningsMap = reportDataResponse.getWarnings();
    boolean hasFailures = false;
    if(failuresMap != null)
    {
      Collection<List<String>> listFailures = failuresMap.values();
      
      for (List<String> failuresList : listFailures) {
        for(String failure : failuresList){
          hasFailures = true;
          logger.error("Failure while executing dataset with guid ["+ dataSetGuid + "] : "+ failure);
        }
      }
    }
    
    if(warningsMap != null)
    {
      Collection<List<String>> listWarnings = warningsMap.values();
      
      for (List<String> warningsList : listWarnings) {
        for(String warning : warningsList){
          logger.warn("Warning while executing dataset with guid ["+ dataSetGuid + "] : "+ warning);
        }
      }
    }
    if(hasFailures)
      throw new DataFetchException("Failures in executing dataset.");
     
    logger.debug("No failures wile executing dataset with guid ["+ dataSetGuid + "]");
  }
	
	/**
	 * Service errors are logged and swallowed so close never throws; with no cacheId nothing is
	 * sent.
	 */
	private void clearCache()
  {
    if(cacheId != null)
    {
      try {
		reportsPlusService.clearCache(cacheId);
	}catch (Exception e) {
		logger.error("Failed to clear H2 cache with cacheID ["+cacheId+"]",e);
	}
	}  
  }
	
}
