/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.action;

import javax.swing.JToolBar;

/**
 * A tool bar with a key (its name), a title, and the place it asks for in a frame (side, mode,
 * index) that a dockable bar manager reads; stretch makes it take the whole width of its side.
 */
public class CommandBar extends JToolBar
{
    private String key;
    private String title;
    private boolean stretch;
    private boolean rearrangable = true;
    private boolean hidable = true;
    private int initSide;
    private int initMode;
    private int initIndex;

    public CommandBar()
    {
        this("");
    }

    public CommandBar(String key)
    {
        super(key);
        this.key = key;
        this.title = key;
    }

    public CommandBar(int mode)
    {
        this("");
        initMode = mode;
    }

    public void setPaintBackground(boolean paintBackground)
    {
        setOpaque(paintBackground);
    }

    public String getKey()
    {
        return key;
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public boolean isStretch()
    {
        return stretch;
    }

    public void setStretch(boolean stretch)
    {
        this.stretch = stretch;
        revalidate();
    }

    public boolean isRearrangable()
    {
        return rearrangable;
    }

    public void setRearrangable(boolean rearrangable)
    {
        this.rearrangable = rearrangable;
    }

    public boolean isHidable()
    {
        return hidable;
    }

    public void setHidable(boolean hidable)
    {
        this.hidable = hidable;
    }

    public int getInitSide()
    {
        return initSide;
    }

    public void setInitSide(int initSide)
    {
        this.initSide = initSide;
    }

    public int getInitMode()
    {
        return initMode;
    }

    public void setInitMode(int initMode)
    {
        this.initMode = initMode;
    }

    public int getInitIndex()
    {
        return initIndex;
    }

    public void setInitIndex(int initIndex)
    {
        this.initIndex = initIndex;
    }
}
