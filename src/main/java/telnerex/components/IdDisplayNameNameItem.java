/*
 * Extends IdNameItem with a display name. Its text, equality, hash and ordering depend on
 * Utilities.useClientDisplayName(): when that returns true the display name is used, and otherwise
 * the inherited name. A null display name reads as empty text.
 */
package telnerex.components;

import telnerex.net.IdNameItem;

//IdNameItem that can show a display name instead of its name
public class IdDisplayNameNameItem extends IdNameItem
{
	protected String displayName = null;

	public IdDisplayNameNameItem(int id, String name, String displayName)
	{
		super();
		this.id = id;
		this.name = name;
		this.displayName = displayName;
	}

	/**
	 * Copies only the id and the name, and the display name starts empty; a null item gives id 0
	 * and an empty name.
	 */
	public IdDisplayNameNameItem(IdNameItem idNameItem)
	{
		super();
		if (idNameItem != null)
		{
			this.id = idNameItem.getId();
			this.name = idNameItem.getName();
			this.displayName = ""; 
		}
		else
		{
			this.id = 0;
			this.name = "";
			this.displayName = ""; 
		}
	}

	public void setDisplayName(String displayName)
	{
		if (displayName == null)
		{
			this.displayName = "";
		}
		else
		{
			this.displayName = displayName;
		}
	}


	public String toString()
	{
		if (Utilities.useClientDisplayName())
		{
			if (displayName == null)
			{
				return "";
			}
			else
			{
				return displayName;
			}
		}
		else 
		{
			return getName();
		}
	}

	public boolean equals(Object obj)
	{
		if(!(obj instanceof IdDisplayNameNameItem))
		{
			return false;
		}

		IdDisplayNameNameItem i = (IdDisplayNameNameItem)obj;
		// Matches on the id plus the current text, so two items with the same id and name but
		// different display names are equal only while display names are off.
		if(i.getId() == this.getId() && this.toString().equals(i.toString()))
		{
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		if (Utilities.useClientDisplayName())
		{
			if (displayName != null)
			{
				return displayName.hashCode();
			}
		}
		return (super.hashCode());
	}

	/**
	 * Compares the two texts ignoring case, with the argument's text on the left; an argument of
	 * any other type gives -1.
	 */
	public int compareTo(Object o)
	{
		if (o instanceof IdDisplayNameNameItem)
			return o.toString().compareToIgnoreCase(this.toString());
		return -1;
	}

	public String getDisplayName()
	{
		if (displayName == null)
		{
			return "";
		}
		else
		{
			return displayName;
		}
	}

}
