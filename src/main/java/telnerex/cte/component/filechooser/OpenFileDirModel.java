/*
 * Keeps server file entries in one list that is kept in order on each insert, and shows them to a
 * Swing list, optionally hiding files a FileFilter rejects while always showing directories.
 * Insertion uses the set Comparator or, if none, this model's own compare, which puts directories
 * before files and then orders by case-insensitive name. Each add or remove recomputes the cached
 * visible count and directory count through recalculateSize, which getSize and getElementAt rely
 * on while a filter is set. Only addElements, setFilter and removeAllElements notify listeners.
 */
package telnerex.cte.component.filechooser;

import java.util.ArrayList;
import java.util.Comparator;

import javax.swing.AbstractListModel;
import javax.swing.filechooser.FileFilter;

/**
 * A data model representing a list of files.
 *
 */
public class OpenFileDirModel extends AbstractListModel implements Comparator
{
    /**
     * A null filter makes every entry visible and lets getSize and getElementAt read fileVector
     * directly.
     */
    private FileFilter postfilter = null;
    /**
     * Holds every entry, filtered or not, in sorted order; elements are cast to ServerFile
     * wherever they are read.
     */
    private ArrayList fileVector = new ArrayList();
    /**
     * Number of visible entries; getSize reads it only while a filter is set.
     */
    private int size = 0;
    private Comparator currentComparator = null;
    /**
     * Count of directories in fileVector, which getElementAt uses to return leading positions
     * directly; it is -1 while no filter is set.
     */
    private int noOfDirectories = 0;

    public OpenFileDirModel()
    {
        this(null, null);
    }

    public OpenFileDirModel(FileFilter filter)
    {
        this(filter, null);
    }

    public OpenFileDirModel(Comparator comparator)
    {
        this(null, comparator);
    }

    public OpenFileDirModel(FileFilter filter, Comparator comparator)
    {
        postfilter = filter;
        setComparator(comparator);
    }

    public void setFilter(FileFilter filter)
    {
        postfilter = filter;
        // The old size is taken before recounting, so the change event covers the rows that were
        // shown before.
        int size = getSize();

        if (filter != null)
        {
            filter = (filter.toString().equals("*") || filter.toString().equals("*.*")) ? null : filter;
        }

        recalculateSize();
        super.fireContentsChanged(this, 0, size);
    }

    public FileFilter getFilter()
    {
        return postfilter;
    }

    private void recalculateSize()
    {
        noOfDirectories = -1;
        if (postfilter == null)
        {
            size = fileVector.size();
        }
        else
        {
            size = 0;
            noOfDirectories = 0;

            for (int i = 0; i < fileVector.size(); i++)
            {
                ServerFile file = (ServerFile) fileVector.get(i);

                // Directories stay visible whatever the filter says, and only they are counted in
                // noOfDirectories.
                if (file.isDirectory())
                {
                    noOfDirectories++;
                    size++;
                }
                else if (postfilter.accept(file))
                {
                    size++;
                }
            }
        }
    }

    public int getSize()
    {
        if (postfilter == null)
        {
            return fileVector.size();
        }
        else
        {
            return size;
        }
    }

    public Object getElementAt(int index)
    {
        if (postfilter == null)
        {
            return fileVector.get(index);
        }

        // This relies on directories filling the first noOfDirectories slots of fileVector, as the
        // built-in compare arranges, so those positions match in the filtered and the full list.
        if (noOfDirectories > 0)
        {

            if (index < noOfDirectories)
            {
                return fileVector.get(index);
            }
        }

        // idx starts at the last directory position, so the first accepted file becomes visible
        // index noOfDirectories. With 2 directories then a.txt, b.log and c.txt under a *.txt
        // filter, index 3 goes: a.txt gives idx 2, b.log leaves it at 2, and c.txt gives idx 3,
        // which is returned.
        int idx = -1;

        int startIdx = 0;

        if (noOfDirectories > 0)
        {
            startIdx = noOfDirectories;
            idx = noOfDirectories - 1;
        }
        for (int i = startIdx; i < fileVector.size(); i++)
        {
            ServerFile file = (ServerFile) fileVector.get(i);

            if (file.isDirectory() || postfilter.accept(file))
            {
                idx++;
            }
            if (idx == index)
            {
                return file;
            }
        }
        // Reached when the index is beyond the visible entries.
        return null;
    }

    public void addElements(ServerFile elements[])
    {
        for (int i = 0; i < elements.length; i++)
        {
            addElementSorted(elements[i]);
        }
        recalculateSize();
        fireContentsChanged(this, 0, getSize());
    }

    public void addElement(ServerFile element)
    {
        addElementSorted(element);
        // Recounts but fires no event, unlike addElements.
        recalculateSize();
    }

    public void setComparator(Comparator comparator)
    {
        currentComparator = comparator;
    }

    public Comparator getComparator()
    {
        return currentComparator;
    }

    /**
     * Linear insertion before the first element that compares greater, so entries that compare
     * equal keep their insertion order.
     */
    private void addElementSorted(ServerFile element)
    {
        String name = element.getName();
        int idx = 0;
        Comparator comparator = getComparator();

        if (comparator == null)
        {
            comparator = this;
        }
        for (idx = 0; idx < fileVector.size(); idx++)
        {
            if (comparator.compare(element, fileVector.get(idx)) < 0)
            {
                fileVector.add(idx, element);
                return;
            }
        }
        fileVector.add(element);
    }

    public void removeElement(Object element)
    {
        // Matching uses File.equals, which compares paths.
        fileVector.remove(element);
        recalculateSize();
    }

    public void removeAllElements()
    {
        size = 0;
        noOfDirectories = 0;
        fileVector.clear();
        fireContentsChanged(this, 0, getSize());
    }

    /**
     * Exact name match ignoring case, searched over all entries, including ones the filter hides.
     */
    public ServerFile getFile(String fname)
    {
        for (int i = 0; i < fileVector.size(); i++)
        {
            if (((ServerFile) fileVector.get(i)).getName().equalsIgnoreCase(fname))
            {
                return (ServerFile) fileVector.get(i);
            }

        }
        return null;
    }

    /**
     * Case-insensitive prefix match; the result is a position in the full unfiltered list, not a
     * visible index, and is the first match in sort order, or -1.
     */
    public int getFileIndex(String name)
    {
        for (int i = 0; i < fileVector.size(); i++)
        {
            if (((ServerFile) fileVector.get(i)).getName().toLowerCase().startsWith(name.toLowerCase()))
            {
                return i;
            }
        }
        return -1;
    }

    public ServerFile getFileObject(String name)
    {
        for (int i = 0; i < fileVector.size(); i++)
        {
            if (((ServerFile) fileVector.get(i)).getName().toLowerCase().startsWith(name.toLowerCase()))
            {
                return (ServerFile) fileVector.get(i);
            }
        }
        return null;
    }

    /**
     * Default ordering: a directory "Zeta" sorts before a file "alpha", and the files "B.txt" and
     * "a.txt" sort as a.txt then B.txt.
     */
    public int compare(Object obj1, Object obj2)
    {
        ServerFile sf1 = (ServerFile) obj1;
        ServerFile sf2 = (ServerFile) obj2;

        if (sf1.isDirectory() && !sf2.isDirectory())
        {
            return -1;
        }
        else if (sf2.isDirectory() && !sf1.isDirectory())
        {
            return 1;
        }
        return sf1.getName().toString().toLowerCase().compareTo(sf2.getName().toString().toLowerCase());
    }

    public boolean equals(Object obj)
    {
        // Equal only to itself.
        return (obj == this);
    }
}
