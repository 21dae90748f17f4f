package workflow.types;

/** Defines the post type, form, multipart or raw. */
public enum WebPostType
{
    /** HTML form */
    Form(0), 

    /** Raw data */
    Raw(1),

    /** MultiPart data */
    MultiPart(2);

    private int enumValue;

    WebPostType(int enumValue)
    {
        this.enumValue=enumValue;
    }
    public int getEnumValue()
    {
        return enumValue;
    }

    public static WebPostType fromEnumValue(int enumValue)
    {
        // Any value other than 0 or 2, including out-of-range input, maps to Raw rather than
        // failing.
        return enumValue == 0 ? WebPostType.Form : enumValue == 2 ? WebPostType.MultiPart : WebPostType.Raw;
    }
}
