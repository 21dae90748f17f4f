package telnerex.commcell;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.IdaLevelJobErrorDecisionRule;
import telnerex.msgs.App.RuleList;

/**
 * The "Error Threshold" tab of ErrorRuleDialog: the thresholds of one agent group's RuleList,
 * edited in place like the decision rules.
 */
public class ErrorThresholdPanel extends ErrorRulePanel
{
	public ErrorThresholdPanel(IContext context, RuleList ruleList)
	{
		this(context, null, ruleList);
	}

	public ErrorThresholdPanel(IContext context, IdaLevelJobErrorDecisionRule rule, RuleList ruleList)
	{
		super(context, rule, ruleList.getThresholdList());
	}
}
