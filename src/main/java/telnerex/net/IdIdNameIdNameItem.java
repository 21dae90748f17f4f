/*
 * Holds three integer ids and two names as a value with public fields. Equality and hashing use
 * all five fields, but display and sort order use only the two names joined by a slash.
 */
package telnerex.net;

public class IdIdNameIdNameItem implements Comparable<IdIdNameIdNameItem>
{
    public IdIdNameIdNameItem(int id1, int id2, String name2, int id3, String name3)
    {
        this.id1 = id1;
        this.id2 = id2;
        this.name2 = name2;
        this.id3 = id3;
        this.name3 = name3;
    }

    public int id1 = 0;
    public int id2 = 0;
    public int id3 = 0;
    public String name2;
    public String name3;

    public String toString()
    {
        return new String(this.name2 + "/" + this.name3);
    }

    /**
     * Combines the three ids and then both names with the usual multiply-by-31 scheme, counting a
     * null name as 0. This keeps it in step with equals, which compares the same five fields.
     */
    public int hashCode()
    {
        int result = 1;
        result = 31 * result + this.id1;
        result = 31 * result + this.id2;
        result = 31 * result + this.id3;
        result = 31 * result + (this.name2 == null ? 0 : this.name2.hashCode());
        result = 31 * result + (this.name3 == null ? 0 : this.name3.hashCode());
        return result;
    }

    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        IdIdNameIdNameItem other = (IdIdNameIdNameItem)obj;
        if (this.id1 != other.id1)
            return false;
        if (this.id2 != other.id2)
            return false;
        if (this.id3 != other.id3)
            return false;
        if (this.name2 == null)
        {
            if (other.name2 != null)
                return false;
        }
        else if (!this.name2.equals(other.name2))
            return false;
        if (this.name3 == null)
        {
            if (other.name3 != null)
                return false;
        }
        else if (!this.name3.equals(other.name3))
            return false;
        return true;
    }

    /**
     * Orders by the "name2/name3" text and ignores case. For example, "a/B" and "A/b" compare as 0
     * even when their ids differ. A null argument also yields 0.
     */
    public int compareTo(IdIdNameIdNameItem o)
    {
        if (o != null)
        {
            return toString().compareToIgnoreCase(o.toString());
        }
        return 0;
    }
}
