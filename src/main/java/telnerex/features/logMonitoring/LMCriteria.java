/*
 * Holds a Criteria together with its editable condition set: the column conditions, one condition
 * matched against any column, and the operator that joins the conditions. getActualCriteria
 * serializes these into ConditionsList XML on a copy of the criteria. equals compares two
 * instances by that XML alone, so ids play no part.
 */
package telnerex.features.logMonitoring;

import telnerex.cte.common.xml.XMLEncoder;
import telnerex.msgs.LogMonitoring.Condition;
import telnerex.msgs.LogMonitoring.ConditionsList;
import telnerex.msgs.LogMonitoring.ConditionsOperationType;
import telnerex.msgs.LogMonitoring.Criteria;

import java.util.ArrayList;
import java.util.List;

public class LMCriteria extends Criteria {

	List<Condition> conditionsList;
	Condition conditionForMatchAnyColumn;
	ConditionsOperationType opTypeBetweenConditions;

	public LMCriteria(List<Condition> conditionsList,
			Condition conditionForMatchAnyColumn, Criteria criteria,
			ConditionsOperationType opTypeBetweenConditions) {
		super(criteria);
		this.conditionsList = conditionsList;
		this.conditionForMatchAnyColumn = conditionForMatchAnyColumn;
		this.opTypeBetweenConditions = opTypeBetweenConditions;
	}

	@Override
	public String toString() {
		// Returns only the criteria name as display text.
		return criteriaName;
	}

	/**
	 * Builds a {@link Criteria} whose conditions XML is an encoded
	 * {@link ConditionsList} holding the conditions that have a value.
	 */
	public Criteria getActualCriteria() {
		Criteria criteria = new Criteria(this);
		String conditionsXML = null;
		try {
			List<Condition> conditionList = new ArrayList<Condition>();
	
			for (Condition conditionTemp : conditionsList) {
				// Conditions whose first value is empty are left out; for example, three
				// conditions with one blank value encode as two.
				if (!conditionTemp.getValue1().isEmpty()) {
					conditionList.add(conditionTemp);
				}
			}
	
			ConditionsList conditions = new ConditionsList();
			conditions.setConditions(conditionList);
	
			if (conditionForMatchAnyColumn != null
					&& ! conditionForMatchAnyColumn.getValue1().isEmpty()) {
				conditions
						.setConditionForMatchAnyColumn(conditionForMatchAnyColumn);
			}
	
			conditions.setCriteriaName(this.getCriteriaName());
			conditions.setOpBetweenConditions(opTypeBetweenConditions);
	
			conditionsXML = XMLEncoder.encode(conditions);
		} catch (Exception e) {
			e.printStackTrace();
		}
		criteria.setConditionsXML(conditionsXML);
		return criteria;
	}

	/**
	 * Compares two {@link LMCriteria} object with its underlying condition xml
	 * data.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof LMCriteria))
			return false;

		// Both sides are re-encoded on every call, so equality follows the current conditions,
		// name and operator.
		if (((LMCriteria) obj).getActualCriteria().getConditionsXML().equals(this.getActualCriteria().getConditionsXML())) {
			return true;
		}

		return false;
	}
}
