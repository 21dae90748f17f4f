/*
 * Defines the comparison and logical operators used by report filters as shared singleton
 * instances, each an anonymous subclass that overrides evaluate and, where the operand type
 * matters, validateInput. Operators are grouped into arrays by operand kind: getOperatorsForClass
 * picks an array from a value's class, and getOperator then finds an entry in it by symbol.
 * Callers are expected to check operands with validateInput before evaluate, since evaluate casts
 * and dereferences its arguments without checks. Identity for equals and hashCode is the symbol,
 * while ordering and toString use the localized display name.
 */
package telnerex.reports.util;

import telnerex.reports.ReportsStringBank;
import telnerex.reports.net.GenericEnum;

import java.util.Date;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class Operator implements Comparable {

    /**
     * Compares the two operands' toString results, so values of any type are compared as text.
     */
    public static final Operator EQUAL = new Operator(ReportsStringBank.Equals.getI18n(), "=") {
        public boolean evaluate(final Object o1, final Object o2) {
            return o1.toString().equals(o2.toString());
        }
    };

    public static final Operator NOT_EQUAL = new Operator(ReportsStringBank.Not_Equals.getI18n(), "!=") {
        public boolean evaluate(final Object o1, final Object o2) {
            return !(o1.toString().equals(o2.toString()));
        }
    };

    /**
     * Shares the symbol "=" with EQUAL, so the two are equal under equals; the array chosen by
     * operand class decides which one a lookup finds.
     */
    public static final Operator EQUAL_NUM = new Operator(ReportsStringBank.Equal_to.getI18n(), "=") {
        public boolean validateInput(final Object o) {
            return (o != null && o instanceof Number);
        }

        public boolean evaluate(final Object o1, final Object o2) {
            // Capacity pairs use Capacity's own fuzzy comparison, and all other numbers are
            // compared as doubles.
            if (o1 instanceof Capacity && o2 instanceof Capacity) {
                return ((Capacity) o1).fuzzyEquals((Capacity) o2);
            }
            return (((Number) o1).doubleValue() == ((Number) o2).doubleValue());
        }
    };

    public static final Operator NOT_EQUAL_NUM = new Operator(ReportsStringBank.Not_equal_to.getI18n(), "!=") {
        public boolean validateInput(final Object o) {
            return (o != null && o instanceof Number);
        }

        public boolean evaluate(final Object o1, final Object o2) {
            // Defined as the negation of EQUAL_NUM, so Capacity operands get the same fuzzy
            // handling.
            return !EQUAL_NUM.evaluate(o1, o2);
        }
    };

    /**
     * The three-argument constructor marks this operator as a function.
     */
    public static final Operator EQUAL_IGNORE_CASE = new Operator(ReportsStringBank.Equals_Ignore_Case.getI18n(), "srm:equals-ignore-case", true) {
        public boolean evaluate(final Object o1, final Object o2) {
            return o1.toString().equalsIgnoreCase(o2.toString());
        }
    };

    public static final Operator REGEX = new Operator(ReportsStringBank.Regular_Expression.getI18n(), "regex", true) {
        // Input is valid only if its text compiles as a regular expression.
        public boolean validateInput(final Object o) {
            try {
                Pattern.compile(o.toString());
                return true;
            } catch (final PatternSyntaxException e) {
                return false;
            }
        }

        public boolean evaluate(final Object o1, final Object o2) {
            // The second operand is the pattern and must match the whole of the first, so "abc"
            // against "b" is false but against ".*b.*" is true.
            return Pattern.matches(o2.toString(), o1.toString());
        }
    };

    public static final Operator STARTS_WITH = new Operator(ReportsStringBank.Starts_With.getI18n(), "starts-with", true) {
        public boolean evaluate(final Object o1, final Object o2) {
            return o1.toString().startsWith(o2.toString());
        }
    };

    public static final Operator ENDS_WITH = new Operator(ReportsStringBank.Ends_With.getI18n(), "srm:ends-with", true) {
        public boolean evaluate(final Object o1, final Object o2) {
            return o1.toString().endsWith(o2.toString());
        }
    };
    public static final Operator CONTAINS = new Operator(ReportsStringBank.Contains.getI18n(), "contains", true) {
        public boolean evaluate(final Object o1, final Object o2) {
            // An empty second operand always matches, because indexOf of an empty string is 0.
            return (o1.toString().indexOf(o2.toString()) >= 0);
        }
    };

    public static final Operator LESS = new Operator(ReportsStringBank.Less_than.getI18n(), "<") {
        public boolean validateInput(final Object o) {
            return (o != null && o instanceof Number);
        }

        public boolean evaluate(final Object o1, final Object o2) {
            if (o1 instanceof Capacity && o2 instanceof Capacity) {
                return ((Capacity) o1).fuzzyLess((Capacity) o2);
            }
            return (((Number) o1).doubleValue() < ((Number) o2).doubleValue());
        }
    };

    public static final Operator GREATER = new Operator(ReportsStringBank.Greater_than.getI18n(), ">") {
        public boolean validateInput(final Object o) {
            return (o != null && o instanceof Number);
        }

        public boolean evaluate(final Object o1, final Object o2) {
            if (o1 instanceof Capacity && o2 instanceof Capacity) {
                return ((Capacity) o1).fuzzyGreater((Capacity) o2);
            }
            return (((Number) o1).doubleValue() > ((Number) o2).doubleValue());
        }
    };

    public static final Operator LESS_EQUAL = new Operator(ReportsStringBank.Less_than_equal_to.getI18n(), "<=") {
        public boolean validateInput(final Object o) {
            return (o != null && o instanceof Number);
        }

        public boolean evaluate(final Object o1, final Object o2) {
            // Defined as not GREATER, so Capacity pairs reuse fuzzyGreater.
            return !GREATER.evaluate(o1, o2);
        }
    };

    public static final Operator GREATER_EQUAL = new Operator(ReportsStringBank.Greater_than_equal_to.getI18n(), ">=") {
        public boolean validateInput(final Object o) {
            return (o != null && o instanceof Number);
        }

        public boolean evaluate(final Object o1, final Object o2) {
            // Defined as not LESS, so Capacity pairs reuse fuzzyLess.
            return !LESS.evaluate(o1, o2);
        }
    };

    public static final Operator AND = new Operator(ReportsStringBank.And.getI18n(), "and") {
        public boolean validateInput(final Object o) {
            return (o != null && o instanceof Boolean);
        }

        public boolean evaluate(final Object o1, final Object o2) {
            return (((Boolean) o1).booleanValue() && ((Boolean) o2).booleanValue());
        }
    };
    public static final Operator OR = new Operator(ReportsStringBank.Or.getI18n(), "or") {
        public boolean validateInput(final Object o) {
            return (o != null && o instanceof Boolean);
        }

        public boolean evaluate(final Object o1, final Object o2) {
            return (((Boolean) o1).booleanValue() || ((Boolean) o2).booleanValue());
        }
    };

    /**
     * All date operators require Date operands in validateInput but accept a null first operand in
     * evaluate.
     */
    public static final Operator DATE_AFTER = new Operator(ReportsStringBank.After.getI18n(), "srm:date-after", true) {
        public boolean validateInput(final Object o) {
            return (o != null && o instanceof Date);
        }

        public boolean evaluate(final Object o1, final Object o2) {
            // A missing first date counts as after any date.
            if (o1 == null)
                return true;
            return ((Date) o1).compareTo((Date) o2) > 0;
        }
    };

    public static final Operator DATE_BEFORE = new Operator(ReportsStringBank.Before.getI18n(), "srm:date-before", true) {
        public boolean validateInput(final Object o) {
            return (o != null && o instanceof Date);
        }

        public boolean evaluate(final Object o1, final Object o2) {
            // A missing first date is never before a date.
            if (o1 == null)
                return false;
            return ((Date) o1).compareTo((Date) o2) < 0;
        }
    };

    public static final Operator DATE_ON = new Operator(ReportsStringBank.On.getI18n(), "srm:date-on", true) {
        public boolean validateInput(final Object o) {
            return (o != null && o instanceof Date);
        }

        public boolean evaluate(final Object o1, final Object o2) {
            if (o1 == null)
                return false;
            return ((Date) o1).equals((Date) o2);
        }
    };

    /**
     * Within each of these arrays every symbol is distinct, so a symbol lookup matches at most one
     * entry.
     */
    public static final Operator[] LOGICAL_OPS = new Operator[]{AND, OR};
    public static final Operator[] LOCAL_STRING_OPS = new Operator[]{EQUAL_IGNORE_CASE, EQUAL, NOT_EQUAL, STARTS_WITH, ENDS_WITH, CONTAINS, REGEX};
    public static final Operator[] REMOTE_STRING_OPS = new Operator[]{EQUAL_IGNORE_CASE, EQUAL, NOT_EQUAL, STARTS_WITH, ENDS_WITH, CONTAINS};
    public static final Operator[] NUMBER_OPS = new Operator[]{EQUAL_NUM, NOT_EQUAL_NUM, LESS, GREATER, LESS_EQUAL, GREATER_EQUAL};
    /**
     * DATE_ON is not in this array, so class-based lookup never returns it.
     */
    public static final Operator[] DATE_OPS = new Operator[]{DATE_AFTER, DATE_BEFORE};
    public static final Operator[] BOOLEAN_OPS = new Operator[]{EQUAL, NOT_EQUAL};
    public static final Operator[] ENUM_OPS = new Operator[]{EQUAL, NOT_EQUAL};

    /**
     * Number and its subclasses match by assignability, while Date, Boolean and GenericEnum match
     * only by exact class; every other class, including Date subclasses, gets the string
     * operators.
     */
    public static Operator[] getOperatorsForClass(final Class clz, final boolean local) {
        if (Number.class.isAssignableFrom(clz))
            return NUMBER_OPS;
        if (clz == Date.class)
            return DATE_OPS;
        if (clz == Boolean.class)
            return BOOLEAN_OPS;
        if (clz == GenericEnum.class)
            return ENUM_OPS;
        // The local set adds REGEX, which the remote set leaves out.
        return local ? LOCAL_STRING_OPS : REMOTE_STRING_OPS;
    }

    public static Operator getLogicalOperator(final String op) {
        final Operator[] ops = LOGICAL_OPS;
        if (ops == null || ops.length <= 0)
            return null;
        // The symbol match ignores case, so "AND" and "and" both find AND.
        for (int i = ops.length - 1; i >= 0; i--) {
            final Operator o = ops[i];
            if (o._symbol.equalsIgnoreCase(op)) {
                return o;
            }
        }
        return null;
    }

    /**
     * Returns null when the class's operator array has no entry whose symbol matches op, ignoring
     * case.
     */
    public static Operator getOperator(final String op, final Class clz, final boolean local) {
        final Operator[] ops = getOperatorsForClass(clz, local);
        if (ops == null || ops.length <= 0)
            return null;
        for (int i = ops.length - 1; i >= 0; i--) {
            final Operator o = ops[i];
            if (o._symbol.equalsIgnoreCase(op)) {
                return o;
            }
        }
        return null;
    }

    /**
     * Localized label used for display and for ordering.
     */
    private final String _displayName;

    /**
     * Symbol used for lookup and as the operator's identity in equals and hashCode.
     */
    private final String _symbol;

    /**
     * True for the operators built with the three-argument constructor and true, such as the
     * ignore-case, regex, text-match and date operators.
     */
    private final boolean _isFunction;

    protected Operator(final String displayName, final String symbol) {
        this(displayName, symbol, false);
    }

    protected Operator(final String displayName, final String symbol, final boolean isFunction) {
        _displayName = displayName;
        _symbol = symbol;
        _isFunction = isFunction;
    }

    /**
     * Operators with equal symbols compare as 0 even if their display names differ.
     */
    public int compareTo(final Object obj) {
        if (obj == null)
            return 1;
        if (this == obj || this.equals(obj))
            return 0;
        // A non-Operator argument throws ClassCastException here.
        return _displayName.compareTo(((Operator) obj)._displayName);
    }

    public String toString() {
        return _displayName;
    }

    public boolean equals(final Object obj) {
        return obj instanceof Operator && _symbol.equals(((Operator) obj)._symbol);
    }

    public int hashCode() {
        return _symbol.hashCode();
    }

    public String getSymbol() {
        return _symbol;
    }

    public boolean isFunction() {
        return _isFunction;
    }

    /**
     * By default any input is accepted, including null.
     */
    public boolean validateInput(final Object input) {
        return true;
    }

    /**
     * Placeholder result for an operator that does not override evaluate.
     */
    public boolean evaluate(final Object o1, final Object o2) {
        return false;
    }

}
