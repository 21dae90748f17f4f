/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.status;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JProgressBar;

/** A StatusBarItem that shows a progress bar from 0 to 100. */
public class ProgressStatusBarItem extends StatusBarItem
{
    private final JProgressBar progressBar = new JProgressBar(0, 100);

    public ProgressStatusBarItem()
    {
        this(null);
    }

    public ProgressStatusBarItem(String name)
    {
        super(name);
        add(progressBar, BorderLayout.CENTER);
    }

    public JProgressBar getProgressBar()
    {
        return progressBar;
    }

    public void setProgress(int value)
    {
        progressBar.setValue(value);
    }

    public void setPreferredWidth(int width)
    {
        setPreferredSize(new Dimension(width, getPreferredSize().height));
    }
}
