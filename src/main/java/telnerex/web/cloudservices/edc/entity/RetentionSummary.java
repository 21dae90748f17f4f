/*
 * Holds retention settings and formats the weekly, monthly and yearly full counts as display text,
 * showing "-" when a count is zero or negative.
 */
package telnerex.web.cloudservices.edc.entity;

class RetentionSummary {
	/**
	 * Values between 0 and 1 get three decimals, larger ones are truncated to a whole number, and
	 * non-positive ones give an empty string. Each non-empty result ends in a space; for example,
	 * 0.5 gives "0.500 " and 2.7 gives "2 ".
	 */
	String getFormatedStringVal(float val) {
		if(val > 0 && val < 1) {
			return String.format("%.3f ", val);
		} else if(val > 0) {
			return String.format("%d ", (int)val);
		} else {
			return "";
		}
	}
	String getFormatedStringWeeklyVal() {
		String val = getFormatedStringVal(noOfWeeksWeeklyFull);
		if(val.isBlank()) {
			return "-";
		} else {
			return val +"Week(s)";
		}
	}
	String getFormatedStringMonthlyVal() {
		String val = getFormatedStringVal(noOfMonthsMothlyFull);
		if(val.isBlank()) {
			return "-";
		} else {
			return val +"Month(s)";
		}
	}
	String getFormatedStringYearlyVal() {
		String val = getFormatedStringVal(noOfYearsYearlyFull);
		if(val.isBlank()) {
			return "-";
		} else {
			return val +"Year(s)";
		}
	}
	int freq;
	int workloadMapId;
	String basicRet = "0d";
	int yearsToModel;
	int noOfDaysBasic;
	int noOfDaysAllFull;
	int noOfDaysDailyFull;
	float noOfWeeksWeeklyFull;
	float noOfMonthsMothlyFull;
	float noOfYearsYearlyFull;	
}
