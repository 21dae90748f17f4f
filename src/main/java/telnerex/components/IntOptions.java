package telnerex.components;

/**
 * The class using for the integer valued options.
 */
public class IntOptions
{

    private int options;

    /**
     * Constructor for setting the options.
     * 
     * @param options
     *            int
     */
    public IntOptions(int options)
    {
        this.options = options;
    }

    /**
     * Is the specified option flag set?
     * 
     * @param optionFlag
     *            int
     * @return boolean
     */
    public boolean isFlagSet(int optionFlag)
    {
        // True only when every bit of optionFlag is set, so a mask of several bits needs all of
        // them; a flag of 0 is always true.
        return (this.options & optionFlag) == optionFlag;
    }

    /**
     * Sets the specified flag option.
     * 
     * @param optionFlag
     *            int
     * @param flagValue
     *            boolean
     */
    public void setFlag(int optionFlag, boolean flagValue)
    {
        if (flagValue)
        {
            if (!this.isFlagSet(optionFlag))
            {
                this.options = this.options | optionFlag;
            }
        }
        else
        {
            // XOR clears the bits only because the isFlagSet check guarantees all of them are 1;
            // without that check XOR would switch clear bits on.
            if (isFlagSet(optionFlag))
            {
                this.options = this.options ^ optionFlag;
            }
        }
    }


    /**
     * Getter for options.
     * 
     * @return int
     */
    public int getOptions()
    {
        return this.options;
    }

    /**
     * Setter for options.
     * 
     * @param options
     *            int
     */
    public void setOptions(int options)
    {
        this.options = options;
    }

    /**
     * Equals
     * 
     * @param o
     *            Object
     * @return boolean
     */

    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || !o.getClass().equals(this.getClass())) return false;

        final IntOptions intOptions = (IntOptions) o;
        if (this.options != intOptions.options) return false;
        return true;
    }

    /**
     * hashCode
     * 
     * @return int
     */
    public int hashCode()
    {
        // Consistent with equals, which compares only the options value.
        return this.options;
    }
    
    /**
     * toString with the options bits in hex.
     * 
     * @return String
     */
    public String toString()
    {
        // For example, flags 1 and 4 give "0x5".
        return "0x"+Integer.toHexString(this.options); 
    }
    
}
