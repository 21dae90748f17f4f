package telnerex.cte.component;

/**
 * The console's field for an IPv4 address in dotted form (a.b.c.d): the address field of the JIDE
 * replacement, with the parts of the address as the console reads them.
 */
public class IPTextField extends com.jidesoft.field.IPTextField
{
    private static final long serialVersionUID = 1L;

    public IPTextField()
    {
        super();
    }

    public IPTextField(String ip)
    {
        super(ip);
    }

    /**
     * The four parts of a dotted address; a part that is missing or not a number is 0.
     */
    public static int[] convertStringToIP(String ip)
    {
        int[] parts = new int[4];
        if (ip == null) {
            return parts;
        }
        String[] tokens = ip.trim().split("\\.", -1);
        for (int i = 0; i < parts.length && i < tokens.length; i++) {
            try {
                parts[i] = Integer.parseInt(tokens[i].trim());
            } catch (NumberFormatException e) {
                parts[i] = 0;
            }
        }
        return parts;
    }

    /** The four parts of the address typed in. */
    @Override
    public int[] getValue()
    {
        return convertStringToIP(getText());
    }

    /** Whether the text is a dotted address of exactly four numbers, each from 0 to 255. */
    @Override
    public boolean isValueValid()
    {
        return super.getValue() != null;
    }
}
