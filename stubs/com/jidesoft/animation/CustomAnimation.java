/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.animation;

/**
 * How a popup comes into view or goes (its effect, and whether it shows or hides); the popups of
 * this stand-in keep it and appear and go at once.
 */
public class CustomAnimation
{
    public static final int TYPE_ENTRANCE = 0;
    public static final int TYPE_EXIT = 1;

    private int effect;
    private int type = TYPE_ENTRANCE;

    public int getEffect()
    {
        return effect;
    }

    public void setEffect(int effect)
    {
        this.effect = effect;
    }

    public int getType()
    {
        return type;
    }

    public void setType(int type)
    {
        this.type = type;
    }
}
