package workflow.types;

import telnerex.cte.common.workflow.annotations.XmlField;

/** Defines an output from an XPath query. */
public class XPathOutput
{
    /**
     * The annotation documentation strings describe each field to the workflow schema.
     */
    @XmlField(documentation = "the name of the output")
    public String outputName;

    @XmlField(documentation = "the xpath query to execute")
    public String xpath;

    @XmlField(documentation = "determines the type the xpath result should be converted to")
    public SimpleType outputType;

    /**
     * A Boolean, so it may be null when unset; callers reading it should not auto-unbox without a
     * null check.
     */
    @XmlField(documentation = "allows the query to return a list of values")
    public Boolean outputAsList;

    /** Gets or sets the name of the output */
    public String getOutputName()
    {
        return outputName;
    }

    public void setOutputName( String outputName )
    {
        this.outputName = outputName;
    }

    /** Gets or sets the xpath query to execute */
    public String getXpath()
    {
        return xpath;
    }

    public void setXpath( String xpath )
    {
        this.xpath = xpath;
    }

    /** Gets or sets the type the xpath result should be converted to */
    public SimpleType getOutputType()
    {
        return outputType;
    }

    public void setOutputType( SimpleType outputType )
    {
        this.outputType = outputType;
    }

    /**
     * Gets or sets whether or not the query may return a list of values rather than
     * a scalar value
     */
    public Boolean getOutputAsList()
    {
        return outputAsList;
    }

    public void setOutputAsList( Boolean outputAsList )
    {
        this.outputAsList = outputAsList;
    }

}
