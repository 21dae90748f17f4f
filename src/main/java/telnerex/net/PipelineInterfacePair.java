package telnerex.net;

/** A data interface pair: the interface (host name or address) on each computer and the pair's status. */
public class PipelineInterfacePair
{
    public String interfaceA;
    public String interfaceB;
    public int status;

    public PipelineInterfacePair()
    {
    }

    public PipelineInterfacePair(String interfaceA, String interfaceB, int status)
    {
        this.interfaceA = interfaceA;
        this.interfaceB = interfaceB;
        this.status = status;
    }

    public boolean equals(Object obj)
    {
        if (!(obj instanceof PipelineInterfacePair))
            return false;
        PipelineInterfacePair rhs = (PipelineInterfacePair) obj;
        return same(interfaceA, rhs.interfaceA) && same(interfaceB, rhs.interfaceB);
    }

    private static boolean same(String a, String b)
    {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    public int hashCode()
    {
        return (interfaceA == null ? 0 : interfaceA.toLowerCase().hashCode()) * 31
                + (interfaceB == null ? 0 : interfaceB.toLowerCase().hashCode());
    }
}
