/*
 * Subclass that fills the inherited id1, id2 and name fields, either directly or from an
 * IdNameItem whose id becomes id1.
 */
package telnerex.net;

public class IdIdNameItem extends telnerex.cte.net.IdIdNameItem
{
	    public IdIdNameItem(int account_id, int object_seq_id, String name)
	    {
	            id1 = account_id;
	            id2 = object_seq_id;
	            this.name = name;
	    }
	    
		public IdIdNameItem(IdNameItem idName, int object_seq_id)
		{
			id1 = idName.getId();
			id2 = object_seq_id;
			name = idName.getName();
		}

		public IdIdNameItem()
		{
		}
		
		/**
		 * Returns a new instance of this subclass with the same two ids and name.
		 */
		public IdIdNameItem copy()
		{
			return new IdIdNameItem(id1, id2, name);
		}
}
