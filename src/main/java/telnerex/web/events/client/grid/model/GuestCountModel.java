/*
 * Holds adult and child counts for one participant name, together with a participation time.
 */
package telnerex.web.events.client.grid.model;

public class GuestCountModel {
    /**
     * Counts are nullable Integers, and the constructors store whatever is passed, including null.
     */
    Integer adultCount;
    Integer childCount;
    String participantName;
    long participatedAt;
	/**
	 * The three-argument form delegates to the full constructor with participatedAt set to 0, so
	 * models built this way report 0 for it.
	 */
	public GuestCountModel(Integer adultCount, Integer childCount,
			String participantName) {
		this(adultCount, childCount, participantName, 0L);
	}
	public GuestCountModel(Integer adultCount, Integer childCount,
			String participantName, long participatedAt) {
		super();
		this.adultCount = adultCount;
		this.childCount = childCount;
		this.participantName = participantName;
		this.participatedAt = participatedAt;
	}
	public Integer getAdultCount() {
		return adultCount;
	}
	public void setAdultCount(Integer adultCount) {
		this.adultCount = adultCount;
	}
	public Integer getChildCount() {
		return childCount;
	}
	public void setChildCount(Integer childCount) {
		this.childCount = childCount;
	}
	public String getParticipantName() {
		return participantName;
	}
	public void setParticipantName(String participantName) {
		this.participantName = participantName;
	}
	public long getParticipatedAt() {
		return participatedAt;
	}
	public void setParticipatedAt(long participatedAt) {
		this.participatedAt = participatedAt;
	}
}
