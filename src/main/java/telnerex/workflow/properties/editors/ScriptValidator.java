/*
 * Checks script syntax by first replacing each embedded expression with the text before its first
 * ':' and then parsing the result with the BeanShell parser when the language is JAVA or GROOVY;
 * other languages only go through the substitution step.
 */
package telnerex.workflow.properties.editors;

import bsh.Parser;

import telnerex.cte.common.workflow.ExpressionParser;
import telnerex.msgs.Workflow.ScriptDefinition;
import telnerex.msgs.Workflow.ScriptLanguage;

import java.io.StringReader;

public class ScriptValidator {

	public static void validateScript(ScriptDefinition definition) throws Exception {
		// A null definition or a blank script passes without any check.
		if (definition == null || definition.getScript().trim().length() == 0) {
			return;
		}

		// replace each embedded expression with the part before its ':'
		ExpressionParser parser = new ExpressionParser(definition.getScript());
		StringBuffer parsed = new StringBuffer();
		while (parser.find()) {
			String g = parser.group();
			// For example, a match "abc:def" becomes "abc"; a match with no ':' makes
			// `substring(0, -1)` throw.
			parser.appendReplacement(parsed,
					g.substring(0, g.indexOf(':')));
		}
		parser.appendTail(parsed);
		
		if(definition.getLanguage()==ScriptLanguage.JAVA || definition.getLanguage()==ScriptLanguage.GROOVY){
			validateBsh(parsed.toString());
		}
	}
	
	private static void validateBsh(String script) throws Exception{
		Parser parser = new Parser(new StringReader(script));
		parser.setRetainComments(true);
		// parse statement by statement until the end of input
		while (!parser.Line()) {
		}

	}
}
