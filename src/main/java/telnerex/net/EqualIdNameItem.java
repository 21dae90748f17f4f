package telnerex.net;

/**
 EqualIdNameItem:  

     * <P>    Two IdNameItem are deemed as equal for all practical purposes based on their Id.
     * This is different from the base IdNameItem which compares on both Id and Name.  
	 
	 
	 
	 */
public final class EqualIdNameItem extends IdNameItem
{
    /**
     * <P>Creates a new instance of EqualIdNameItem </P>
     */
    public EqualIdNameItem(int id, String name)
    {
        super(id,name);
    }

    /**
     * <P>Creates a new instance of EqualIdNameItem </P>
     */
    public EqualIdNameItem()
    {
    }
	
    /**
     * Overriding equals to compare based only on id 
     */
	public boolean equals(Object obj)
        {
            // Any IdNameItem can match, not only an EqualIdNameItem, so a.equals(b) may differ
            // from b.equals(a) when b is a plain IdNameItem.
            if( !(obj instanceof IdNameItem) )
            {
                return false;
            }
            else
            {
				IdNameItem item = (IdNameItem) obj;
				// Only ids are compared. An item with id 5 and name "A" equals one with id 5 and
				// name "B".
				if( this.getId() == item.getId() )
                {
					return true;
				}
				else
                {
					return false;
				}
			}
		}

}
