/*
 * Keeps ThrottlingRule objects in list order, found by position or by rule ID. getRule scans the
 * list and returns the first rule with a matching ID, or null if none matches. createRule both
 * builds a rule and appends it, so its result must not also be passed to addRule.
 */
package telnerex.ida.filerepl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ThrottlingRulesCollection {

    /**
     * Raw list holding only ThrottlingRule objects; getters cast on the way out.
     */
    private List rules = new ArrayList();

    public ThrottlingRulesCollection() {
    }

    public ThrottlingRule getRule(int ruleId) {
        for (Iterator iterator = rules.iterator(); iterator.hasNext();) {
            ThrottlingRule rule = (ThrottlingRule) iterator.next();
            if (rule.getRuleId() == ruleId)
                return rule;
        }
        return null;
    }

    public ThrottlingRule createRule(int ruleId, String ruleName, int daysOfWeek) {
        ThrottlingRule rule;
        rule = new ThrottlingRule();
        rule.setRuleId(ruleId);
        rule.setRuleName(ruleName);
        rule.setDaysOfWeek(daysOfWeek);
        // A positive ID marks the rule as already in the backend database; an ID of 0 or less does
        // not.
        rule.setExistsInBackendDatabase(ruleId > 0);
        rules.add(rule);
        return rule;
    }

    public void addRule(ThrottlingRule rule) {
        rules.add(rule);
    }

    public int size() {
        return rules.size();
    }

    public ThrottlingRule getRuleAtIndex(int index) {
        return (ThrottlingRule) rules.get(index);
    }

    public void deleteRuleAtIndex(int index) {
        rules.remove(index);
    }

    public String getRuleNameAtIndex(int index) {
        return getRuleAtIndex(index).getRuleName();
    }

    public String getDaysOfWeekDescAtIndex(int index) {
        return getRuleAtIndex(index).getDaysOfWeekDesc();
    }
}
