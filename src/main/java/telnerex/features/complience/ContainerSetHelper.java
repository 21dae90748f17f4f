package telnerex.features.complience;

/**
 * Rules for the names of containers (legal holds and other content sets): a name may not hold any
 * of the characters of InvalidCharsStr.
 */
public final class ContainerSetHelper
{
    /** The characters a container name may not hold, as shown to the user. */
    public static final String InvalidCharsStr = "\\/:*?\"<>|";

    private ContainerSetHelper()
    {
    }

    /** Whether the name holds none of the invalid characters (a null name is not valid). */
    public static boolean isContainerNameValid(String name)
    {
        if (name == null)
        {
            return false;
        }
        for (int i = 0; i < name.length(); i++)
        {
            if (InvalidCharsStr.indexOf(name.charAt(i)) != -1)
            {
                return false;
            }
        }
        return true;
    }
}
