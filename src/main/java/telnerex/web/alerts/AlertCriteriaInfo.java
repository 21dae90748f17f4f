/*
 * Holds one alert criterion, and the input parameters embedded in its localized name, as a
 * serializable object built from an AvailCriteriaInfo. parseCriteriaAndSet copies the base fields
 * and then scans the name for <...> sections. Each section becomes a CriteriaInput whose bounds
 * and defaults are fixed at that point; only its current value can change later.
 */
package telnerex.web.alerts;

import telnerex.msgs.web.CVGui.AvailCriteriaInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class AlertCriteriaInfo extends AvailCriteriaInfo implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * Stays null until parseCriteriaAndSet or setParamsList runs; after parsing it holds one entry
	 * per <...> section, possibly none.
	 */
	protected List<CriteriaInput> paramsList = null;

	public List<CriteriaInput> getParamsList() {
		return paramsList;
	}

	public void setParamsList(List<CriteriaInput> paramsList) {
		this.paramsList = paramsList;
	}
	
	/**
	 * Both constructors are private, so only the enclosing class creates entries. Type, unit,
	 * default, min, max and paramIndex cannot change after that; value starts at 0 until setValue
	 * is called.
	 */
	public static class CriteriaInput {

		private int type;
		private int value;
		private int unit;
		private int defaulValue;
		private int minValue;
		private int maxValue;
		private int paramIndex;
		public int getParamIndex() {
			return paramIndex;
		}

		public void setParamIndex(int paramIndex) {
			this.paramIndex = paramIndex;
		}

		/**
		 * Leaves value, default, min, max and paramIndex at 0.
		 */
		private CriteriaInput(int type, int unit)
		{
			this.type=type;
			this.unit=unit;
		}
		private CriteriaInput(int type, int unit,int defaultValue, int minValue, int maxValue, int paramIndex)
		{
			this.type=type;
			this.unit=unit;
			this.defaulValue=defaultValue;
			this.minValue=minValue;
			this.maxValue=maxValue;
			this.paramIndex = paramIndex;
		}
		public int getType() {
			return type;
		}
		
		public int getValue() {
			return value;
		}		
		public void setValue(int value) {
			this.value = value;
		}
		public int getUnit() {
			return unit;
		}		
		
		/**
		 * Renders only the current value, so an entry whose value was never set prints as "0".
		 */
		public String toString() {
			return ""+value;
		}
		public int getDefaulValue() {
			return defaulValue;
		}
		public int getMinValue() {
			return minValue;
		}
		public int getMaxValue() {
			return maxValue;
		}
	}
	public void parseCriteriaAndSet(AvailCriteriaInfo availCriteria)
	{
		setAlertCategory(availCriteria.getAlertCategory());
		setAlertCriteria(availCriteria.getAlertCriteria());
		setAlertStatus(availCriteria.getAlertStatus());
		setAlertType(availCriteria.getAlertType());
		setLocalizedName(availCriteria.getLocalizedName());

		String criteriaName=availCriteria.getLocalizedName();
		String parsedName="";
		List<CriteriaInput> paramsList = new ArrayList<CriteriaInput>();
		int i,lastIndex,paramIndex=0;
		// each <...> section of the name holds the comma separated values of one input parameter
		for(int index=0; index >=0 ; index=lastIndex+1) {
			i=criteriaName.indexOf('<',index);
			if(i<0)
				break;
			index=i;
			lastIndex=criteriaName.indexOf('>',index);
			// Example: "Usage over <3,1,80,0,100>" becomes "Usage over X" and yields type 3, unit
			// 1, default 80, min 0, max 100, paramIndex 0.
			parsedName=criteriaName.substring(0,index)+"X"+criteriaName.substring(lastIndex+1,criteriaName.length());
			setLocalizedName(parsedName);
			String value = criteriaName.substring(index+1,lastIndex);
			StringTokenizer tokenizer = new StringTokenizer(value, ",");
			// Fewer than five tokens leave the missing slots at 0. A sixth token overruns the
			// array and throws, and a non-numeric token makes parseInt throw.
			int tokenIndex=0, parsedValue[]=new int[5];
			while(tokenizer.hasMoreTokens()) 
			{
				String token =tokenizer.nextToken().trim();
				parsedValue[tokenIndex++] = Integer.parseInt(token);
			}
			// 0-type, 1-unit, 2-default value, 3-min value, 4-max value
			CriteriaInput ci = new CriteriaInput(parsedValue[0],
									parsedValue[1],parsedValue[2],parsedValue[3],parsedValue[4], paramIndex++);
			paramsList.add(ci);
		}
		setParamsList(paramsList);
	}
}
