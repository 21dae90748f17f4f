/*
 * Static helpers for recognising and unwrapping expression syntax. They cover the wrapper
 * patterns, conversion of {{dot.notation}} into an XPath under /workflow, a lenient boolean parse,
 * and a count of the expressions ExpressionParser finds in a string.
 */
package telnerex.cte.workflow.eval;

import telnerex.cte.common.workflow.ExpressionParser;
import telnerex.cte.workflow.logger.CTELogger;

import org.apache.commons.lang.StringUtils;

public class ExpressionUtils {
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger( ExpressionUtils.class );
	
	public static boolean isObjectExpression( String str ) {
		// The csdb:{...}:java form is not among these patterns.
		return str.matches("(?i)xpath:\\{[\\S\\s]*}") ||
			   str.matches("(?i)java:\\{[\\S\\s]*}:java") ||
			   str.matches("(?i)java:\\{[\\S\\s]*}") ||
			   str.matches("(?i)jython:\\{[\\S\\s]*}:jython") ||
			   str.matches("(?i)groovy:\\{[\\S\\s]*}:groovy") ||
			   str.matches("(?i)\\{\\{[\\S\\s]*(}}|})");
	}
	
	public static String getExpression( String expression ) {
		if( expression.startsWith("{{") ) {
			String tmp;
			
			if( expression.endsWith( "}}" ) ) {
				tmp = expression.substring( 2, expression.length()-2 );
			} else {
				tmp = expression.substring( 2, expression.length()-1 );
			}
			
			// Dots become path separators first, then %2E in any case becomes a literal dot, so
			// {{a.b%2Ec}} gives /workflow/a/b.c.
			String te = StringUtils.replace(tmp, ".", "/" ).replaceAll("(?i)\\%2E", "." );
			String xpath = "/workflow/" + te;
			
			logger.debug("Converted DotN expression [" + tmp + "] to xpath expressoin [" + xpath + "]");
			
			return xpath;
		} else {
			// Returns the text between the first { and the last }, so xpath:{/a{b}} gives /a{b}.
			// The input needs both braces, or substring throws.
			return expression.substring( expression.indexOf( "{" )+1, expression.lastIndexOf( "}" ) );
		}
	}
	
	public static boolean parseBoolean( Object obj ) {
		// A null value counts as true.
		if( obj == null ) { return true; }
		
		if( obj.getClass().isAssignableFrom( Boolean.class ) ) {
			return (Boolean) obj;
		} else {
			// Any non-Boolean goes through its string form, so only "true" in any letter case
			// gives true.
			return Boolean.parseBoolean( obj.toString() );
		}
	}
	
	public static int getExpressionCount( String str ) {
		ExpressionParser matcher = new ExpressionParser( str );
		
		int cnt = 0;
		
		while( matcher.find() ) {
			cnt++;
		}
		
		return cnt;
	}
}
