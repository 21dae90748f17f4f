/*
 * Minimal contract for objects exposing an integer id and a name.
 */
package telnerex.bizdata;

public interface ICVObject{
    public  int    getId();
    public  String getName();
}
