/*
 * Contract for tests that EvaluateTag loads by class name and calls.
 */
package telnerex.web.core.tag;

import jakarta.servlet.jsp.PageContext;

public interface Evaluator {
	public boolean passesTest(String test, PageContext context);
}
