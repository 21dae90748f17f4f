package workflow.types;

/** A day of the week, numbered as java.util.Calendar numbers them (Sunday 1 to Saturday 7). */
public enum WeekDay
{
    Sunday(1),
    Monday(2),
    Tuesday(3),
    Wednesday(4),
    Thursday(5),
    Friday(6),
    Saturday(7);

    private int enumValue;

    WeekDay(int enumValue)
    {
        this.enumValue = enumValue;
    }

    public int getEnumValue()
    {
        return enumValue;
    }
}
