/*
 * Translates an OData filter tree into a Solr-style query string built from property names and
 * literal values. Olingo's visitor walks the tree bottom-up and passes each child's result into
 * its parent's visit method. Property and literal visits produce the leaf strings, with string
 * literals escaped and quoted. visitBinary and visitMethod strip those quotes and join the
 * children into field:value terms, ranges and AND/OR chains, and visitFilterExpression hands back
 * the finished string. Ordering, member and unary visits return null, so they add no query text.
 */
package telnerex.web.sea.OData;

import jakarta.el.PropertyNotFoundException;

import java.util.List;

import org.apache.olingo.odata2.api.edm.EdmException;
import org.apache.olingo.odata2.api.edm.EdmLiteral;
import org.apache.olingo.odata2.api.edm.EdmSimpleTypeKind;
import org.apache.olingo.odata2.api.edm.EdmTyped;
import org.apache.olingo.odata2.api.uri.expression.BinaryExpression;
import org.apache.olingo.odata2.api.uri.expression.BinaryOperator;
import org.apache.olingo.odata2.api.uri.expression.ExpressionVisitor;
import org.apache.olingo.odata2.api.uri.expression.FilterExpression;
import org.apache.olingo.odata2.api.uri.expression.LiteralExpression;
import org.apache.olingo.odata2.api.uri.expression.MemberExpression;
import org.apache.olingo.odata2.api.uri.expression.MethodExpression;
import org.apache.olingo.odata2.api.uri.expression.MethodOperator;
import org.apache.olingo.odata2.api.uri.expression.OrderByExpression;
import org.apache.olingo.odata2.api.uri.expression.OrderExpression;
import org.apache.olingo.odata2.api.uri.expression.PropertyExpression;
import org.apache.olingo.odata2.api.uri.expression.SortOrder;
import org.apache.olingo.odata2.api.uri.expression.UnaryExpression;
import org.apache.olingo.odata2.api.uri.expression.UnaryOperator;

public class SEAFilterExpression implements ExpressionVisitor {

    @Override
    public Object visitFilterExpression(FilterExpression filterExpression, String expressionString, Object expression) {
        // Returns the already translated string of the root expression unchanged; the raw filter
        // text in expressionString is not used.
        return expression;
    }

    @Override
    public Object visitBinary(BinaryExpression binaryExpression, BinaryOperator operator, Object leftSide, Object rightSide) {
        String sqlOperator = "";
        // Set when the left operand already contains a colon, meaning it is itself a translated
        // term such as a startswith result, so EQ against true or false can keep or negate that
        // term instead of appending a value.
        Boolean ignoreFlag=false;

        // Literals arrive wrapped in single quotes from visitLiteral; every single quote is
        // removed here before the operands are joined.
        if (leftSide instanceof String){
            leftSide = ((String)leftSide).replace("'", "");
            if(((String)leftSide).contains(":"))
            {
                ignoreFlag=true;
            }
        }
        if (rightSide instanceof String){
            rightSide = ((String)rightSide).replace("'", "");
        }
        switch (operator) {
            case AND:
            case OR:
                //Nothing to change
                break;
            case EQ:
                // Example: startswith(title,'ab') eq true gives title:ab*, and eq false gives
                // -title:ab*; any other right side, or a plain property on the left, breaks to the
                // final join, so name eq 'bob' gives name:bob.
                if(ignoreFlag)
                {
                    if(rightSide.equals("true"))
                    {
                        return leftSide;
                    }
                    else if(rightSide.equals("false"))
                    {
                        return "-"+leftSide;
                    }
                }
                break;
            case NE:
                // NE against a boolean keeps or negates the left term (x ne false gives x, x ne
                // true gives -x); any other value negates the pair, so age ne 5 gives -age:5.
                if(rightSide.equals("false"))
                {
                    return leftSide;
                }
                else if(rightSide.equals("true"))
                {
                    return "-"+leftSide;
                }
                return "-"+leftSide+":"+rightSide;
            case LT:
                // Strict comparisons use an inclusive range minus the bound itself: age lt 5 gives
                // age:[* TO 5] AND -age:5, while le gives just age:[* TO 5].
                return leftSide + ":[* TO " + rightSide + "] AND -"+leftSide+":"+rightSide;
            case LE:
                return leftSide + ":[* TO " + rightSide + "]";
            case GT:
                return leftSide + ":[" + rightSide + " TO *] AND -"+leftSide+":"+rightSide;
            case GE:
                return leftSide + ":[" + rightSide + " TO *]";
            default:
                // Every other binary operator, such as the arithmetic ones, is rejected.
                throw new UnsupportedOperationException("Unsupported operator: " + operator.toUriLiteral());
        }
        // Only AND, OR and the EQ cases that broke out of the switch reach here; children are
        // joined without parentheses.
        if(operator == BinaryOperator.OR)
            return leftSide + " OR " + rightSide;
        if(operator == BinaryOperator.AND)
            return leftSide + " AND " + rightSide;
        return leftSide+":"+rightSide;
    }

    @Override
    public Object visitOrderByExpression(OrderByExpression orderByExpression, String expressionString, List<Object> orders) {
        return null;
    }

    @Override
    public Object visitOrder(OrderExpression orderExpression, Object filterResult, SortOrder sortOrder) {
        return null;
    }

    @Override
    public Object visitLiteral(LiteralExpression literal, EdmLiteral edmLiteral) {
        // String literals are escaped for query syntax and quoted, so a b becomes 'a\ b'; literals
        // of other types, such as numbers, are passed through as their text without quotes.
        if (EdmSimpleTypeKind.String.getEdmSimpleTypeInstance().equals(edmLiteral.getType())) {
            return "'" + escapeQueryChars(edmLiteral.getLiteral()) + "'";
        }
        return "" + edmLiteral.getLiteral();
    }

    /**
     * Puts a backslash before each query-syntax special character and each whitespace character,
     * so a:b becomes a\:b; a null value stays null.
     */
    private static String escapeQueryChars(String value) {
        if (value == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '\\' || c == '+' || c == '-' || c == '!' || c == '(' || c == ')' || c == ':'
                    || c == '^' || c == '[' || c == ']' || c == '"' || c == '{' || c == '}' || c == '~'
                    || c == '*' || c == '?' || c == '|' || c == '&' || c == ';' || c == '/'
                    || Character.isWhitespace(c)) {
                sb.append('\\');
            }
            sb.append(c);
        }
        return sb.toString();
    }

    @Override
    public Object visitMethod(MethodExpression methodExpression, MethodOperator method, List<Object> parameters) {
        // Quotes are stripped from both parameters: startswith(title,'ab') gives title:ab* and
        // endswith gives title:*ab, while substring is treated as a contains test on its first two
        // parameters.
        switch (method) {
            case STARTSWITH:
                return ((String)parameters.get(0)).replace("'","") + ":"+((String)parameters.get(1)).replace("'","")+"*";
            case ENDSWITH:
                return ((String)parameters.get(0)).replace("'","") + ":*"+((String)parameters.get(1)).replace("'","");
            case SUBSTRING:
                return ((String)parameters.get(0)).replace("'","") + ":*" + ((String)parameters.get(1)).replace("'","")+"*";
            case SUBSTRINGOF:
                // substringof takes the search text first and the property second, so the order is
                // swapped: substringof('ab',title) gives title:*ab*.
                return ((String)parameters.get(1)).replace("'","") + ":*"+((String)parameters.get(0)).replace("'","")+"*";
        }
        // Every other method yields null.
        return null;
    }

    @Override
    public Object visitMember(MemberExpression memberExpression, Object path, Object property) {
        return null;
    }

    @Override
    public Object visitProperty(PropertyExpression propertyExpression, String uriLiteral, EdmTyped edmProperty) {
        // An unresolved property stops the whole filter with PropertyNotFoundException instead of
        // producing a term.
        if(edmProperty==null) {throw new PropertyNotFoundException("Could not find Property: "+uriLiteral);}
        try {
            // The EDM property name becomes the field name used in the query.
            return edmProperty.getName();
        } catch (EdmException e) {
            throw new PropertyNotFoundException(e);
        }
    }

    @Override
    public Object visitUnary(UnaryExpression unaryExpression, UnaryOperator operator, Object operand) {
        switch (operator) {
            // NOT and MINUS both return null, so their operand produces no text; any other unary
            // operator is rejected.
            case NOT: //no break for "not"
            case MINUS:
                return null;
            default:
                throw new UnsupportedOperationException("Unsupported operator: " + operator.toUriLiteral());
        }
    }
}
