/*
 * Builds the analytics job request used to create or edit rate-of-change jobs. createJob makes one
 * job config for each entry in the parameter's math-function list. Each config lists the input
 * columns from the job parameter with index field names numbered in sequence, then one function
 * output column, then a fixed set of image, latest-time and prediction columns made fresh by the
 * private helpers. The inherited typeMapper turns a column type into the suffix of its input field
 * name. The finished request carries the datasource id and job name and is set to run both phases.
 */
package telnerex.web.roc;

import telnerex.msgs.web.DM2ContentIndexing.AnalyticsColumnRole;
import telnerex.msgs.web.DM2ContentIndexing.AnalyticsFnType;
import telnerex.msgs.web.DM2ContentIndexing.AnalyticsJobColumn;
import telnerex.msgs.web.DM2ContentIndexing.AnalyticsJobConfig;
import telnerex.msgs.web.DM2ContentIndexing.AnalyticsJobPhase;
import telnerex.msgs.web.DM2ContentIndexing.AnalyticsJobRequest;
import telnerex.msgs.web.DM2ContentIndexing.AnalyticsOutputColumnType;
import telnerex.msgs.web.DM2ContentIndexing.TimeSeriesPrediction;
import telnerex.web.core.CVCoreUtil;

import java.util.LinkedList;
import java.util.List;

public class ROCJobConfig extends JobConfig {
    /**
     * Output column for the rate-of-change function, stored in a fixed double field; unlike the
     * count and date columns it gets no display name, order or formatter.
     */
    private AnalyticsJobColumn createROCColumnConfig() {
        AnalyticsJobColumn colConfig = new AnalyticsJobColumn();
        colConfig.setName("roc");
        colConfig.setType("double");
        colConfig.setSolrFieldName("ao_c1_d");
        colConfig.setRole(AnalyticsColumnRole.OutputColumn);
        colConfig.setOutputRole(AnalyticsOutputColumnType.ROC);
        colConfig.setPushFlags(1);
        colConfig.setUiFlags(0);
        return colConfig;
    }

    /**
     * Output column for the change count; display order 3 puts it ahead of the three date columns,
     * which use orders 4 to 6.
     */
    private AnalyticsJobColumn createFreqCountColumnConfig() {
        AnalyticsJobColumn colConfig = new AnalyticsJobColumn();
        colConfig.setName("fc");
        colConfig.setType("long");
        colConfig.setDispName("No. of Changes");
        colConfig.setSolrFieldName("ao_c2_tl");
        colConfig.setDispOrder(3);
        colConfig.setFormatter("number");
        colConfig.setRole(AnalyticsColumnRole.OutputColumn);
        colConfig.setOutputRole(AnalyticsOutputColumnType.FreqCount);
        colConfig.setPushFlags(1);
        colConfig.setUiFlags(1);
        return colConfig;
    }

    /**
     * Output column for the history graph, stored in the img_src field rather than an ao_c field,
     * with its own UI flag value of 4.
     */
    private AnalyticsJobColumn createImageColumnConfig() {
        AnalyticsJobColumn colConfig = new AnalyticsJobColumn();
        colConfig.setName("historyGraph");
        colConfig.setType("double");
        colConfig.setSolrFieldName("img_src");
        colConfig.setRole(AnalyticsColumnRole.OutputColumn);
        colConfig.setOutputRole(AnalyticsOutputColumnType.Image);
        colConfig.setPushFlags(1);
        colConfig.setUiFlags(4);
        return colConfig;
    }

    /**
     * The three date columns share type, formatter and flags and differ only in field name,
     * display order and the time prediction method assigned to them.
     */
    private AnalyticsJobColumn createLastModColumnConfig() {
        AnalyticsJobColumn colConfig = new AnalyticsJobColumn();
        colConfig.setName("latesttime");
        colConfig.setType("secondsDate");
        colConfig.setDispName("Latest Time");
        colConfig.setSolrFieldName("ao_c3_sd");
        colConfig.setDispOrder(4);
        colConfig.setFormatter("date");
        colConfig.setRole(AnalyticsColumnRole.OutputColumn);
        colConfig.setTimePredictionMethod(TimeSeriesPrediction.LastModifiedTime);
        colConfig.setPushFlags(1);
        colConfig.setUiFlags(1);
        return colConfig;
    }

    private AnalyticsJobColumn createLRPredictionColumnConfig() {
        AnalyticsJobColumn colConfig = new AnalyticsJobColumn();
        colConfig.setName("LRPrediction");
        colConfig.setType("secondsDate");
        colConfig.setDispName("Linear Regression Prediction");
        colConfig.setSolrFieldName("ao_c4_sd");
        colConfig.setDispOrder(5);
        colConfig.setFormatter("date");
        colConfig.setRole(AnalyticsColumnRole.OutputColumn);
        colConfig.setTimePredictionMethod(TimeSeriesPrediction.LinearRegression);
        colConfig.setPushFlags(1);
        colConfig.setUiFlags(1);
        return colConfig;
    }

    private AnalyticsJobColumn createHWPredictionColumnConfig() {
        AnalyticsJobColumn colConfig = new AnalyticsJobColumn();
        colConfig.setName("HWPrediction");
        colConfig.setType("secondsDate");
        colConfig.setDispName("Holts Winter Prediction");
        colConfig.setSolrFieldName("ao_c5_sd");
        colConfig.setDispOrder(6);
        colConfig.setFormatter("date");
        colConfig.setRole(AnalyticsColumnRole.OutputColumn);
        colConfig.setTimePredictionMethod(TimeSeriesPrediction.HoltsWinter);
        colConfig.setPushFlags(1);
        colConfig.setUiFlags(1);
        return colConfig;
    }

	/**
	 * Each math-function entry must be an integer string, since Integer.parseInt throws
	 * NumberFormatException otherwise; idstr is parsed the same way. An empty list yields a
	 * request with no configs, and a list of two codes yields two configs with the same input
	 * columns and different outputs.
	 */
	public AnalyticsJobRequest createJob(JobParameter jobParam, String idstr, String jobName) {
		int inputNo = 0;
		List<String> math = jobParam.getMathFunction();
		String inputPrefix = "ai_c";
		List<AnalyticsJobConfig> jobConfig = new LinkedList<AnalyticsJobConfig>();
		for (int i = 0; i < math.size(); i++) {
			// Numbering restarts for every function, so each config gets the same input field
			// names: id at ai_c0, time series at ai_c1, additional columns from ai_c2 up.
			inputNo = 0;
			List<AnalyticsJobColumn> colConfig = new LinkedList<AnalyticsJobColumn>();
			// The id, time series and additional column objects come from jobParam and are the
			// same instances in every config, so each pass sets their field names again to the
			// same values.
			AnalyticsJobColumn id = jobParam.getIdColumn();
			String typ = typeMapper.get(id.getType());
			// unmapped id types fall back to text
			if(CVCoreUtil.isNullOrEmpty(typ)){
				typ = "t";
				id.setType("text");
			}
			id.setSolrFieldName(inputPrefix + inputNo + "_" + typ);
			inputNo++;
			AnalyticsJobColumn timeSeries = jobParam.getTimeSeriesColumn();
			// Unlike the id, the time series column has no fallback; its suffix is whatever
			// typeMapper returns for its type.
			timeSeries
					.setSolrFieldName(inputPrefix + inputNo + "_"
							+ typeMapper.get(timeSeries.getType()));
			inputNo++;
			List<AnalyticsJobColumn> additionalColms = jobParam
					.getAdditionalColumn();
			// Example: with two additional columns, the first gets ai_c2_ and the second ai_c3_,
			// each followed by its mapped type.
			for (int j = 0; j < additionalColms.size(); j++) {
				AnalyticsJobColumn additionalColm = additionalColms.get(j);
				additionalColm.setSolrFieldName(inputPrefix + inputNo + "_"
						+ typeMapper.get(additionalColm.getType()));
				inputNo++;
			}
			AnalyticsJobColumn output = null;
			AnalyticsFnType fnType = null;
			// The code is matched against the ROC and FreqCount enum values to choose both the
			// output column and the config's function type.
			int fnTypeValue = Integer.parseInt(math.get(i));
			if (fnTypeValue == AnalyticsFnType.ROC.getEnumValue()) {
				output = createROCColumnConfig();
				fnType = AnalyticsFnType.ROC;
			} else if (fnTypeValue == AnalyticsFnType.FreqCount
					.getEnumValue()) {
				output = createFreqCountColumnConfig();
				fnType = AnalyticsFnType.FreqCount;
			}
			AnalyticsJobColumn image = createImageColumnConfig();
			// Column order is inputs in numbering order, then the function output, the image and
			// the three date columns.
			colConfig.add(id);
			colConfig.add(timeSeries);
			for(int j = 0;j<additionalColms.size();j++){
				colConfig.add(additionalColms.get(j));
			}
			colConfig.add(output);
			colConfig.add(image);
			colConfig.add(createLastModColumnConfig());
			colConfig.add(createLRPredictionColumnConfig());
			colConfig.add(createHWPredictionColumnConfig());
			AnalyticsJobConfig columnConfig = new AnalyticsJobConfig();
			columnConfig.setColumnConfig(colConfig);
			columnConfig.setFnType(fnType);
			jobConfig.add(columnConfig);
		}
		AnalyticsJobRequest jobReq = new AnalyticsJobRequest();
		jobReq.setJobConfig(jobConfig);
		// Both phases are requested, and the request id is the parsed datasource id.
		jobReq.setJobPhase(AnalyticsJobPhase.both);
		jobReq.setId(Integer.parseInt(idstr));
		jobReq.setName(jobName);
		return jobReq;
	}

}
