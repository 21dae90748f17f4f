/*
 * Evaluates one filter condition against a value: a numeric or case-insensitive text comparison, a
 * substring match, a blank test, or a check that an epoch-seconds value falls in a window around
 * now. FilterExecutorImpl holds one condition, and setOperand1 must be called before executeFilter
 * so the numeric form is cached. FilterExecutorBoolean joins two executors with AND or OR, so
 * nested instances form a condition tree that is evaluated against the same value.
 */
package telnerex.web.cloud.survey;

import telnerex.msgs.web.ReportPlus.DataType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.regex.Pattern;

public interface FilterExecutor {
	String getOperator();
	boolean executeFilter(Object operand2, DataType type);

	public static class FilterExecutorImpl implements FilterExecutor {
		/**
		 * No case in the switch handles like, so it reaches the default substring test.
		 */
		public String operator = "like";
		public String operand1;
		/**
		 * Numeric form of operand1, set only through setOperand1; while it is null every
		 * comparison uses text order.
		 */
		private Double operand1AsInteger;
		private ArrayList<DataType> intColumnList = new ArrayList<DataType>(
				Arrays.asList(DataType.Double, DataType.Float,
						DataType.Integer, DataType.Long, DataType.Short,
						DataType.Decimal));
		public boolean executeFilter(Object operand2, DataType type) {
			boolean result = false;
			int c = 0;
			Double operand2AsInteger = null;
			// Numbers are compared only for the numeric column types above, and only once operand1
			// has parsed. A value that then fails to parse leaves c at 0, which the operators read
			// as equal.
			if (operand1AsInteger != null && intColumnList.contains(type)) {
				try {
					if(operand2 instanceof Number){
						operand2AsInteger = ((Number)operand2).doubleValue();
					}else{
						operand2AsInteger = Double.parseDouble("" + operand2);
					}
					c = operand2AsInteger.compareTo(operand1AsInteger);
				} catch (NumberFormatException e) {
				}
			} else {
				// Text order works on lowercased strings, so "10" sorts before "9" here, unlike in
				// the numeric branch.
				c = operand2.toString().toLowerCase()
						.compareTo(operand1.toLowerCase());
			}
			switch (operator) {
			case ">=":
				result = c >= 0;
				break;
			case ">":
				result = c > 0;
				break;
			case "<":
				result = c < 0;
				break;
			case "<=":
				result = c <= 0;
				break;
			case "=":
				result = c == 0;
				break;
			case "<>":
				result = c != 0;
				break;
			// The date, empty and like operators return directly and never use c.
			case "inlast":
				return dateComparison(operand1, operand2.toString(), operator);
			case "innext":
				return dateComparison(operand1, operand2.toString(), operator);
			case "beyondlast":
				return dateComparison(operand1, operand2.toString(), operator);
			case "beyondnext":
				return dateComparison(operand1, operand2.toString(), operator);
			case "isempty":
				return isEmpty(operand2.toString());	
			case "notempty":
				return !isEmpty(operand2.toString());		
			case "notlike":
				return !defaultComparison(operand2.toString());
			default:
				return defaultComparison(operand2.toString());
			}

			return result;
		}
		public boolean defaultComparison(String operand2){
			return operand2.toLowerCase().contains(operand1.toLowerCase());
		}
		public boolean isEmpty(String operand2){
			if((operand2 == null) || operand2.trim().equals("")){
				return true;
			}
			return false;
		}
		public boolean dateComparison(String operand1, String operand2, String operator){
			String regex = "^([0-9]+)$";
			Pattern patter = Pattern.compile(regex);
			// The model value must be digits only, so a sign or a decimal point fails the filter.
			// If operand1 is not all digits, the window checks below are skipped and the filter
			// passes.
			if(!patter.matcher(operand2.trim()).find()){
				return false;
			}
			if(patter.matcher(operand2.trim()).find() && patter.matcher(operand1.trim()).find()){
				// Times are epoch seconds. With now 1000 and search 100, inlast keeps 900 to 1000,
				// innext keeps 1000 to 1100, beyondlast keeps values up to 900 and beyondnext
				// keeps values from 1100.
				long now = (Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis())/1000;
				long search = Long.parseLong(operand1);
				long valueInModel = Long.parseLong(operand2);
				if(operator.equalsIgnoreCase("inlast") && ((now-search > valueInModel) || (valueInModel > now))){
					return false;
				}
				if(operator.equalsIgnoreCase("innext") && ((now > valueInModel)||(valueInModel > now+search)) ){
					return false;
				}
				if(operator.equalsIgnoreCase("beyondlast") && (valueInModel > now-search) ){
					return false;
				}
				if(operator.equalsIgnoreCase("beyondnext") && (valueInModel < now+search) ){
					return false;
				}		
			}
			return true;
		}
		public void setOperand1(String operand1) {
			this.operand1 = operand1;
			try {
				// A non-numeric operand1 is kept only as text, and the parse error is swallowed.
				operand1AsInteger = Double.parseDouble(operand1);
			} catch (NumberFormatException e) {
			}
		}

		public void setOperand1(Double operand1) {
			this.operand1 = "" + operand1;
			operand1AsInteger = operand1;
		}

		@Override
		public String getOperator() {
			return operator;
		}

	}

	public static class FilterExecutorBoolean implements FilterExecutor {
		public FilterExecutor executor1;
		public FilterExecutor executor2;
		public String operator;

		public boolean executeFilter(Object operand2, DataType type) {
			// Any operator other than AND, in any case, acts as OR. Both forms short-circuit, so
			// executor2 may not run.
			if (this.operator.equalsIgnoreCase("AND"))
				return this.executor1.executeFilter(operand2, type)
						&& this.executor2.executeFilter(operand2, type);
			else
				return this.executor1.executeFilter(operand2, type)
						|| this.executor2.executeFilter(operand2, type);
		}

		@Override
		public String getOperator() {
			return operator;
		}

	}

	

}
