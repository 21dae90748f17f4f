/*
 * Binds one placeholder definition. Attributes control hiding, an added symbol, row spanning and
 * line breaking, and child elements add aggregation flags, a value, patterns, conditions and an
 * optional nested query.
 */
package telnerex.web.cloud.survey.docx.xmlclasses;

import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlElement;

import java.util.ArrayList;
import java.util.List;

public class Placeholders {
    @XmlAttribute(name = "name")
    private String name = null;

    public String getName() {
        return this.name;
    }

    /**
     * Boolean attributes here default to false when absent, so a caller never has to null-check
     * them.
     */
    @XmlAttribute(name = "hide")
    private boolean hide = false;

    public boolean getHideOpt() {
        return this.hide;
    }

    @XmlAttribute(name = "addSymbol")
    private String addSymbol = null;

    public String getSymbolChar() {
        return this.addSymbol;
    }

    @XmlAttribute(name = "enableRowSpan")
    private boolean enableRowSpan = false;

    public boolean isRowSpanEnabled() {
        return this.enableRowSpan;
    }

    @XmlAttribute(name = "showinnextline")
    private boolean nextline = false;

    public boolean getnextline() {
        return this.nextline;
    }

    @XmlElement(name = "aggfunctionality")
    private AggFunctionality aggfunctionality = null;

    public AggFunctionality getAggFunctionality() {
        return this.aggfunctionality;
    }

    @XmlElement(name = "value")
    private String value = null;

    public String getValue() {
        return this.value;
    }

    /**
     * Conditions are themselves Placeholders, so the structure nests to any depth; the list is
     * null when no condition element is present.
     */
    @XmlElement(name = "condition")
    private List<Placeholders> conditions = null;

    public List<Placeholders> getConditions() {
        return this.conditions;
    }

    /**
     * Unlike conditions, this list starts empty, so it is never null after binding.
     */
    @XmlElement(name = "pattern")
    public List<Patterns> pattern = new ArrayList<Patterns>();
    /**
     * A non-null value here marks a subquery, and QueryMappings.getsubqueryinfo tests exactly
     * this.
     */
    @XmlElement(name = "querymapping")
    private QueryMappings querymapping = null;

    public QueryMappings getQueryMapping() {
        return this.querymapping;
    }
}
