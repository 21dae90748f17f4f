/*
 * Models the live copy as a consistency point: it reports itself as a live copy and a recovery
 * point, has id -1, and shows a localized label in place of a formatted creation time.
 */
package telnerex.ida.filerepl.browse;

import telnerex.ida.filerepl.FilereplStringBank;

public class LiveRecoveryPoint extends ConsistencyPoint
{
	private static final String LIVE_COPY = FilereplStringBank.Live_Copy.getI18n();

	/* (non-Javadoc)
	 * @see telnerex.ida.filerepl.browse.ConsistencyPoint#getFormattedCreationTime()
	 */
	@Override
	public String getFormattedCreationTime()
	{
		return LIVE_COPY;
	}
	
	public LiveRecoveryPoint()
	{
		setCreationTime( Long.MAX_VALUE );
		setId( -1 );
		setRecoveryPoint( true );
	}
	
	/* (non-Javadoc)
	 * @see telnerex.ida.filerepl.browse.ConsistencyPoint#isLiveCopy()
	 */
	@Override
	public boolean isLiveCopy()
	{
		return true;
	}
	
	/**
	 * Returns 0 whatever value the constructor stored with setCreationTime.
	 */
	@Override
	public long getCreationTime()
	{
		return 0;
	}
}
