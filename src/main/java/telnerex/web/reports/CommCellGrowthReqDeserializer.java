/*
 * Builds a CommCellGrowthRequest from the JSON the growth report sends. Chosen growth categories
 * set include-flags and are OR-ed into a bitmask of GrowthPredictionType values. Time settings are
 * filled in as a relative range that ends at a given moment. Optional drill-down settings for
 * data, configuration and activity are copied only when present. isRefreshCache reads the same
 * kind of JSON text separately to decide whether a cached result should be bypassed.
 */
package telnerex.web.reports;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import telnerex.msgs.web.WebReport.CommCellGrowthRequest;
import telnerex.msgs.web.WebReport.GrowthPredictionType;
import telnerex.msgs.web.WebReport.RelTimeFreq;
import telnerex.msgs.web.WebReport.TimeFrameType;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class CommCellGrowthReqDeserializer extends ReportRequestDeserializer {

	@Override
	public CommCellGrowthRequest desrializeRequest(JsonElement json) {

		JsonObject jObj = json.getAsJsonObject();

		CommCellGrowthRequest req = new CommCellGrowthRequest();
		int gtype = 0;
		// The array is turned back into JSON text and searched by substring, so ["data","license"]
		// sets includeData and includeLicense and makes gtype AGG_DATA | AGG_LICS. Any element
		// that merely contains one of these words also matches.
		String growthTypes = jObj.get("growthType").getAsJsonArray().toString();

		if (growthTypes.contains("configuration")) {
			req.setIncludeConfiguration(true);
			gtype |= GrowthPredictionType.AGG_CONFIGURATION.getEnumValue();
		} else
			req.setIncludeConfiguration(false);

		if (growthTypes.contains("data")) {
			req.setIncludeData(true);
			gtype |= GrowthPredictionType.AGG_DATA.getEnumValue();
		} else
			req.setIncludeData(false);

		if (growthTypes.contains("activity")) {
			req.setIncludeJobType(true);
			gtype |= GrowthPredictionType.AGG_JOBS.getEnumValue();
		} else
			req.setIncludeJobType(false);

		if (growthTypes.contains("license")) {
			req.setIncludeLicense(true);
			gtype |= GrowthPredictionType.AGG_LICS.getEnumValue();
		} else
			req.setIncludeLicense(false);

		req.setReportDataType(gtype);

		// "predictNext", "frequency", "lastN" and "endTime" are read without null checks, so the
		// JSON must supply them.
		req.setNumberOfPredictionSteps(jObj.get("predictNext").getAsInt());

		getTimeRange(req, jObj);

		// A drill-by that is absent or "none" leaves the field unset. Any other value must be an
		// exact GrowthPredictionType constant name, because valueOf throws on unknown names.
		if (!(jObj.get("dataDrillBy") == null || jObj.get("dataDrillBy").getAsString().equals("none")))
			req.setDrillBy(getPredictionType(jObj.get("dataDrillBy").getAsString()));

		// Start and end times are copied as longs, with no conversion, and only when the key is
		// present.
		if (jObj.get("dataStartTime") != null)
			req.setDrillStartTime(jObj.get("dataStartTime").getAsLong());
		if (jObj.get("dataEndTime") != null)
			req.setDrillEndTime(jObj.get("dataEndTime").getAsLong());

		if (!(jObj.get("configurationDrillBy") == null || jObj.get("configurationDrillBy").getAsString().equals("none")))
			req.setConfigurationDrillBy(getPredictionType(jObj.get("configurationDrillBy").getAsString()));

		if (jObj.get("configurationStartTime") != null)
			req.setConfigurationStartTime(jObj.get("configurationStartTime").getAsLong());
		if (jObj.get("configurationEndTime") != null)
			req.setConfigurationEndTime(jObj.get("configurationEndTime").getAsLong());

		if (!(jObj.get("activityDrillBy") == null || jObj.get("activityDrillBy").getAsString().equals("none")))
			req.setJobDrillBy(getPredictionType(jObj.get("activityDrillBy").getAsString()));

		if (jObj.get("activityStartTime") != null)
			req.setJobStartTime(jObj.get("activityStartTime").getAsLong());
		if (jObj.get("activityEndTime") != null)
			req.setJobEndTime(jObj.get("activityEndTime").getAsLong());

		return req;

	}

	private void getTimeRange(CommCellGrowthRequest req, JsonObject jObj) {
		req.setTimeFrameType(TimeFrameType.Relative);
		// The frequency string must match a RelTimeFreq constant name exactly.
		req.setFrequency(RelTimeFreq.valueOf(jObj.get("frequency").getAsString()));
		req.setNumberOfPeriods(jObj.get("lastN").getAsInt());

		String endTime = jObj.get("endTime").getAsString();
		// The pattern takes a 12-digit timestamp. It is parsed in the JVM default time zone and
		// divided by 1000, so the request's end time is in epoch seconds.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmm");

		try {
			req.setEndTime(formatter.parse(endTime).getTime() / 1000);
		} catch (ParseException e1) {
			e1.printStackTrace();
		}

		// The start time is cleared because a relative range is defined by the end time plus lastN
		// periods of the given frequency.
		req.setStartTime(null);
	}

	public boolean isRefreshCache(String jsonString) {
		JsonParser parser = new JsonParser();
		JsonElement json = parser.parse(jsonString);

		JsonObject jObj = json.getAsJsonObject();

		// Returns true only when "refreshCache" is present and is boolean true. A missing key
		// means cached data may be used.
		if (jObj.get("refreshCache") != null && jObj.get("refreshCache").getAsBoolean())
			return true;
		return false;
	}

	private GrowthPredictionType getPredictionType(String typeStr) {
		return GrowthPredictionType.valueOf(typeStr);
	}

}
