/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.chart.util;

/** Two values. */
public class Pair<S, T>
{
    private S first;
    private T second;

    public Pair()
    {
    }

    public Pair(S first, T second)
    {
        this.first = first;
        this.second = second;
    }

    public S getFirst()
    {
        return first;
    }

    public void setFirst(S first)
    {
        this.first = first;
    }

    public T getSecond()
    {
        return second;
    }

    public void setSecond(T second)
    {
        this.second = second;
    }
}
