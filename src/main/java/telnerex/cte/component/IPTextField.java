package telnerex.cte.component;

import javax.swing.JTextField;

/**
 * A text field for an IPv4 address in dotted form (a.b.c.d).
 */
public class IPTextField extends JTextField
{
    private static final long serialVersionUID = 1L;

    private static final int COLUMNS = 15;

    public IPTextField()
    {
        super(COLUMNS);
    }

    public IPTextField(String ip)
    {
        super(ip, COLUMNS);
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
    public int[] getValue()
    {
        return convertStringToIP(getText());
    }

    /**
     * Whether the text is a dotted address of exactly four numbers, each from 0 to 255.
     */
    public boolean isValueValid()
    {
        String text = getText();
        if (text == null) {
            return false;
        }
        String[] tokens = text.trim().split("\\.", -1);
        if (tokens.length != 4) {
            return false;
        }
        for (String token : tokens) {
            if (!token.matches("\\d{1,3}") || Integer.parseInt(token) > 255) {
                return false;
            }
        }
        return true;
    }
}
