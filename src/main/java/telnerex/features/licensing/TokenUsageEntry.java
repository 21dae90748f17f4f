/*
 * Holds one row of token usage: client name, license name, and install and expiry dates wrapped in
 * DateSortedWrapper objects. A null expiry date becomes a wrapper that always displays the
 * does-not-expire text, while a real expiry date becomes a wrapper that displays the expired text
 * once it is not after the current date given to the constructor.
 */
package telnerex.features.licensing;

import telnerex.components.StringBank;
import telnerex.cte.common.DateSortedWrapper;

import java.util.Date;

public class TokenUsageEntry
{
	private String clientName = "";
	
	private String licenseName = "";
	
	private DateSortedWrapper installDate = null;
	
	private DateSortedWrapper expiryDate = null;
	
	/**
	 * Read once when the class loads, so every permanent entry shows the same localized text.
	 */
	private static final String DOES_NOT_EXPIRE = LicensingStringBank.Does_not_expire.getI18n();
	
	public TokenUsageEntry(String clientName, String licenseName, Date installDate, Date expiryDate,
			Date currentDate)
	{
		this.clientName		=	clientName;
		this.licenseName	=	licenseName;
		this.installDate	=	new DateSortedWrapper(installDate);
		// The current date is fixed at construction, so whether an entry reads as expired does not
		// change as time passes.
		if(expiryDate != null)
		{
			this.expiryDate	=	new DateSortedWrapperSubForEval(expiryDate, currentDate);
		}
		else
		{
			// Date(1), one millisecond after the epoch, gives the permanent wrapper a date to
			// hold; only its displayed text is overridden.
			this.expiryDate	= 	new DateSortedWrapperSubForPermanent(new Date(1));
		}
	}
	
	private static class DateSortedWrapperSubForEval extends DateSortedWrapper
	{
		private Date currentDate;
		private String description = null;
		
		public DateSortedWrapperSubForEval( Date date, Date currDate )
		{
			super( date );
			this.currentDate = currDate;
		}
		
		public String toString()
		{
			initDescription();
			return description;
		}
		
		private void initDescription()
		{
			// The description is computed on the first toString call and cached for all later
			// calls.
			if(description == null)
			{
				// An expiry equal to the current time already counts as expired; a later expiry
				// shows the normal date text from DateSortedWrapper.
				if(getDate().getTime() <= currentDate.getTime())
				{
					description = StringBank.EXPIRED_1.getI18n();
				}
				else
				{
					description = super.toString();
				}
			}
		}		
	}
	
	private static class  DateSortedWrapperSubForPermanent extends DateSortedWrapper
	{
		public DateSortedWrapperSubForPermanent(Date date)
		{
			super(date);
		}

		public String toString()
		{
			return DOES_NOT_EXPIRE;
		}
	}
	
	public String getClientName()
	{
		return clientName;
	}

	public DateSortedWrapper getExpiryDate()
	{
		return expiryDate;
	}

	public DateSortedWrapper getInstallDate()
	{
		return installDate;
	}

	public String getLicenseName()
	{
		return licenseName;
	}
}
