package telnerex.msgs.web.DM2ContentIndexing;

import java.io.Serializable;

/**
 * Response counts of an event, or of one question option: how many responded, how many were
 * invited, and how many marked interest.
 */
public class CvEventStats
    implements Serializable
{
    protected Long count = null;
    protected Long totalParticipant = null;
    protected Long interestedUserCount = null;

    public Long getCount()
    {
        if(this.count == null)
        {
            this.count = 0L;
        }
        return this.count;
    }

    public CvEventStats setCount(Long count)
    {
        this.count = count;
        return this;
    }

    public Long getTotalParticipant()
    {
        if(this.totalParticipant == null)
        {
            this.totalParticipant = 0L;
        }
        return this.totalParticipant;
    }

    public CvEventStats setTotalParticipant(Long totalParticipant)
    {
        this.totalParticipant = totalParticipant;
        return this;
    }

    public Long getInterestedUserCount()
    {
        if(this.interestedUserCount == null)
        {
            this.interestedUserCount = 0L;
        }
        return this.interestedUserCount;
    }

    public CvEventStats setInterestedUserCount(Long interestedUserCount)
    {
        this.interestedUserCount = interestedUserCount;
        return this;
    }
}
