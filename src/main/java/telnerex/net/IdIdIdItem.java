/*
 * An int triple, optionally a quadruple, with value-based equals and hashCode.
 */
package telnerex.net;

public class IdIdIdItem
{
	private int firstId  = 0;
	private int secondId = 0;
	private int thirdId  = 0;
	private int forthId  = 0;
	/**
	 * Set only by the five-argument constructor; when true, equals and hashCode also use forthId.
	 */
	private boolean isAllIdCheckRequired = false;
	
	public IdIdIdItem( int firstId, int secondId, int thirdId )
	{
		this.firstId = firstId;
		this.secondId = secondId;
		this.thirdId = thirdId;
	}
	
	public IdIdIdItem( int firstId, int secondId, int thirdId, int forthId, boolean isCheckRequired )
	{
		this.firstId = firstId;
		this.secondId = secondId;
		this.thirdId = thirdId;
		this.forthId = forthId;
		this.isAllIdCheckRequired = isCheckRequired;
	}
	
	public IdIdIdItem()
	{
		
	}
	/**
	 * @return Returns the firstId.
	 */
	public int getFirstId()
	{
		return firstId;
	}
	/**
	 * @param firstId The firstId to set.
	 */
	public void setFirstId( int firstId )
	{
		this.firstId = firstId;
	}
	/**
	 * @return Returns the secondId.
	 */
	public int getSecondId()
	{
		return secondId;
	}
	/**
	 * @param secondId The secondId to set.
	 */
	public void setSecondId( int secondId )
	{
		this.secondId = secondId;
	}
	
	public int getThirdId()
	{
		return thirdId;
	}
	
	public void setThirdId( int thirdId )
	{
		this.thirdId = thirdId;
	}
	
	public int getForthId()
	{
		return forthId;
	}
	
	public void setForthId( int forthId )
	{
		this.forthId = forthId;
	}
	
	public boolean equals(Object obj) {
		
		if(this == obj)
			return true;
		else if(obj != null && getClass() == obj.getClass())
		{
			IdIdIdItem idIdIdItem = (IdIdIdItem)obj;
			// Only this object's flag decides whether forthId is compared; the getClass check
			// means a subclass instance never equals an instance of this class.
			if(!isAllIdCheckRequired)
			{
				if(firstId == idIdIdItem.firstId &&
						secondId == idIdIdItem.secondId &&
						thirdId == idIdIdItem.thirdId)
				{
					return true;
				}
			}else if(firstId == idIdIdItem.firstId &&
					secondId == idIdIdItem.secondId &&
					thirdId == idIdIdItem.thirdId && 
					forthId == idIdIdItem.forthId)
			{
				return true;					
			}
		}
		
		return false;
	}
	
	public int hashCode(){
		// Hashes the decimal ids joined in the order second, first, third (then fourth); e.g.
		// first 1, second 2, third 3 give the string "213".
		return  isAllIdCheckRequired?(secondId + "" + firstId + "" + thirdId + "" + forthId).hashCode():(secondId + "" + firstId + "" + thirdId).hashCode();
	}
}
