/*
 * JavaEvaluator variant matching only java:{...}, without the trailing :java suffix.
 */
package telnerex.cte.workflow.eval;

public class JavaEvaluatorOld extends JavaEvaluator{

	@Override
	public boolean canEvaluate(String expression) {
		return expression.matches( "(?i)java:\\{[\\S\\s]*}" );
	}
}
