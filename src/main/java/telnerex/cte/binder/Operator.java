package telnerex.cte.binder;

/**
 * How a value model's value is compared with a given value (ValueModelUtil.createValueModel).
 */
public enum Operator
{
    /** The values are equal. */
    EQUAL;

    /**
     * Whether the model's value stands in this relation to the given value.
     */
    public boolean test(Object modelValue, Object value)
    {
        return modelValue == null ? value == null : modelValue.equals(value);
    }
}
