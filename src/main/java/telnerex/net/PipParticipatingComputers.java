package telnerex.net;

import telnerex.msgs.CvEntities.EntityType;

/**
 * The two computers (or client groups) of a data interface pair: A is the source, B the
 * destination. A computer that is a group carries its group id; its id is then the group's.
 */
public class PipParticipatingComputers
{
    private int computerAId;
    private String computerAName;
    private String computerAHostName;
    private int computerBId;
    private String computerBName;
    private String computerBHostName;
    private int srcGroupId;
    private int destGroupId;

    public PipParticipatingComputers(int computerAId, String computerAName, int computerBId, String computerBName,
            int srcGroupId)
    {
        this.computerAId = computerAId;
        this.computerAName = computerAName;
        this.computerBId = computerBId;
        this.computerBName = computerBName;
        this.srcGroupId = srcGroupId;
    }

    public int getComputerAId()
    {
        return computerAId;
    }

    public int getComputerBId()
    {
        return computerBId;
    }

    public String getComputerAName()
    {
        return computerAName;
    }

    public String getComputerBName()
    {
        return computerBName;
    }

    public String getComputerADisplayName()
    {
        return computerAName;
    }

    public String getComputerBDisplayName()
    {
        return computerBName;
    }

    /** The interface chosen for A, else A's name. */
    public String getComputerAHostName()
    {
        return computerAHostName == null ? computerAName : computerAHostName;
    }

    public void setComputerAHostName(String computerAHostName)
    {
        this.computerAHostName = computerAHostName;
    }

    public String getComputerBHostName()
    {
        return computerBHostName == null ? computerBName : computerBHostName;
    }

    public void setComputerBHostName(String computerBHostName)
    {
        this.computerBHostName = computerBHostName;
    }

    public int getSrcGroupId()
    {
        return srcGroupId;
    }

    public int getDestGroupId()
    {
        return destGroupId;
    }

    public void setDestGroupId(int destGroupId)
    {
        this.destGroupId = destGroupId;
    }

    /** The entity type of A's id: a client group or a client. */
    public int getPlatformTypeForA()
    {
        return (srcGroupId > 0 ? EntityType.CLIENT_GROUP_ENTITY : EntityType.CLIENT_ENTITY).getEnumValue();
    }

    public int getPlatformTypeForB()
    {
        return (destGroupId > 0 ? EntityType.CLIENT_GROUP_ENTITY : EntityType.CLIENT_ENTITY).getEnumValue();
    }

    public boolean equals(Object obj)
    {
        if (!(obj instanceof PipParticipatingComputers))
            return false;
        PipParticipatingComputers rhs = (PipParticipatingComputers) obj;
        return rhs.computerAId == computerAId && rhs.computerBId == computerBId && rhs.srcGroupId == srcGroupId
                && rhs.destGroupId == destGroupId;
    }

    public int hashCode()
    {
        return ((computerAId * 31 + computerBId) * 31 + srcGroupId) * 31 + destGroupId;
    }
}
