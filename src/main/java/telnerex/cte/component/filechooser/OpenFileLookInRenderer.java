/*
 * Draws ServerFile directory entries as an indented path list, labeling each with a drive icon for
 * roots or a folder icon otherwise. List rows are indented 16 pixels per ancestor, counted by
 * getPathSize, by placing the label in a reused GridBagLayout panel after a LeadingStrut of that
 * width. When the index is -1 the plain label is returned without indentation.
 */
package telnerex.cte.component.filechooser;

import telnerex.cte.component.LayoutUtils;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.Box;
import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.UIManager;

/**
 * Cell Renderer for the server side file browser
 *
 */
public class OpenFileLookInRenderer extends DefaultListCellRenderer
{

    /**
     * A single panel is shared by every row and rebuilt on each call.
     */
    JPanel jpanel = new JPanel();
    Component trailingStrut =  Box.createHorizontalGlue();
    LeadingStrut  leftPadding = new LeadingStrut();
    GridBagConstraints c = new GridBagConstraints();

    Icon directoryIcon = UIManager.getIcon("FileView.directoryIcon");
    Icon hardDriveIcon = UIManager.getIcon("FileView.hardDriveIcon");

    public OpenFileLookInRenderer()
    {
        jpanel.setLayout(new GridBagLayout());
    }

    public Component getListCellRendererComponent (JList     list,
            Object    value,
            int       index,
            boolean   isSelected,
            boolean   cellHasFocus) 
    {

        Component comp = super.getListCellRendererComponent (list,
                value,
                index,
                isSelected,
                cellHasFocus);

        // Clears both icon and text, since the reused label would otherwise keep the previous
        // row's content.
        if (value == null) 
        {
            setIcon(null);
            setText("");
            return comp;
        }

        ServerFile sf = (ServerFile)value;

        if (sf.isRoot())
        {
            setIcon(hardDriveIcon);
        } 
        else 
        {
            setIcon (directoryIcon);
        }

        String filename = sf.getName();

        // Roots such as "/" have an empty name, because File.getName returns "" for them, so the
        // path is shown instead.
        if (filename.length()==0)
        {
            setText (sf.getPath());
        } 
        else
        {
            setText(filename);
        }

        // Swing passes index -1 when painting a combo box's current value, which gets the label
        // without the indenting panel.
        if (index == -1)
        {
            return this;
        }

        // The same label and strut objects are added again on each call, so the old children must
        // be removed first.
        jpanel.removeAll();

        int level = getPathSize(sf);

        jpanel.setOpaque (false);


        // For example, an entry with two ancestors gets a 32-pixel strut.
        leftPadding.width = 16 * level;
        jpanel.add(leftPadding, LayoutUtils.getConstraints(c,0,0,1,1,0.0,1.0,GridBagConstraints.EAST,GridBagConstraints.NONE));
        jpanel.add(this, LayoutUtils.getConstraints(c,1,0,1,1,0.0,1.0,GridBagConstraints.EAST,GridBagConstraints.NONE));;
        jpanel.add(trailingStrut, LayoutUtils.getConstraints(c,2,0,1,1,1.0,1.0,GridBagConstraints.EAST,GridBagConstraints.BOTH));;

        return jpanel;
    }


    /**
     * Counts ancestors by following getParentFile until it returns null; for "/home/a" the chain
     * passes "/home" and then "/".
     */
    public int getPathSize(ServerFile path)
    {
        int    size = 0;
        ServerFile p1 = (ServerFile) path.getParentFile();

        while (p1 != null)
        {
            size++;
            p1 = (ServerFile) p1.getParentFile();
        }
        return size;
    }


    class LeadingStrut extends JComponent
    {
        public int  width = 0;
        public int  height = 0;
        /**
         * A reused Dimension whose height stays 0, so only the preferred width changes.
         */
        Dimension dim = new Dimension(0,0);

        public Dimension getPreferredSize()
        {
            dim.width = width;
            return dim;
        }
    }
}
