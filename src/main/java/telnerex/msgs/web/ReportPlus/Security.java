/*
 * Holds a report security setting as two strings, a type and an expression, plus free-form
 * name/value metaInfo. It uses the same bean pattern as the other report classes: the no-argument
 * getters store "" or an empty list in place of null, getX(false) returns the raw field, setters
 * return this, and getAllFields() lists the registered field names.
 */
package telnerex.msgs.web.ReportPlus;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 *   This class presents object that defines security for Report +
 *
 */
public class Security implements Serializable {

    /** Type of the security. */
    protected String type = null;

    /** Security expression. */
    protected String expression = null;

    /** All Unregistered information is kept in this list . To be used for application or operations purpose. */
    protected List<NameValue> metaInfo;

    // Constructors.
    public Security() {}

    /**
     * Copies type and expression into new String objects, so the copy shares no strings with the
     * source.
     */
    public Security( Security obj ) {
        // A null source leaves both fields null.
        if ( obj == null ) { return; }

        if (obj.type != null) { this.type = new String (obj.type); }

        // metaInfo is not copied, so a copied Security starts with metaInfo null.
        if (obj.expression != null) { this.expression = new String (obj.expression); }

    }

    // Getters and Setters.
    public String getType( boolean nullCheck ) {
        if ( nullCheck ) {
            return getType();
        }
        return this.type;
    }

    public String getType() {
        // Stores "" in place of null, so getType(false) also returns "" after this call.
        if ( this.type == null ) { this.type = ""; }
        return this.type;
    }
    public Security setType(String type) {
        this.type = type;
        return this;
    }

    public String getExpression( boolean nullCheck ) {
        if ( nullCheck ) {
            return getExpression();
        }
        return this.expression;
    }

    public String getExpression() {
        if ( this.expression == null ) { this.expression = ""; }
        return this.expression;
    }
    public Security setExpression(String expression) {
        this.expression = expression;
        return this;
    }

    public List<NameValue> getMetaInfo() {
        if (this.metaInfo == null) { this.metaInfo = new ArrayList<NameValue>(); }
        return this.metaInfo;
    }

    public List<NameValue> getMetaInfo( boolean nullCheck ) {
        if ( nullCheck ) {
            return getMetaInfo();
        }
        return this.metaInfo;
    }
    public Security setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }
    public Security addMetaInfo(NameValue nv) {
        // Creates the list on first use through getMetaInfo(), then appends the pair.
        getMetaInfo().add(nv);
        return this;
    }
    public Security addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val) );
    }
    
    // Get a list of all fields of the class
    public static List<String> getAllFields() {
        // Returns a new list of the two registered names, with metaInfo left out.
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.TYPE);
        list.add(Fields.EXPRESSION);
        return list;
    }
    
    // Interface to create Constants for field names.
    public interface Fields {
        /**
         * The constants match the Java field names.
         */
        final static String TYPE="type";
        final static String EXPRESSION="expression";
    }
}
