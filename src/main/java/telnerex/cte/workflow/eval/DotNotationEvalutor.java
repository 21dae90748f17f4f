/*
 * Treats {{...}} or {{...} as one dot-notation path only when it holds exactly one expression,
 * evaluating it with the inherited XPathEvaluator logic.
 */
package telnerex.cte.workflow.eval;

import telnerex.cte.workflow.logger.CTELogger;

public class DotNotationEvalutor extends XPathEvaluator {
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger( DotNotationEvalutor.class );

	@Override
	public boolean canEvaluate( String expression ) {
		return expression.matches("(?i)\\{\\{[\\S\\s]*(}}|})") && ExpressionUtils.getExpressionCount( expression ) == 1;
	}
}
