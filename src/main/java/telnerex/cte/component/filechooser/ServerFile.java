/*
 * Describes a file on a remote server, using java.io.File mainly as a path holder: the directory
 * flag, root flag and size are set by the caller, and exists and canWrite always report true. The
 * parent path comes from the last "/" in the constructor and drives getParentFile and getParent,
 * and through them ancestor walks; a path without "/" falls back to the local File's absolute
 * parent. Setting root forces the directory flag on, and clearing the directory flag clears root.
 */
package telnerex.cte.component.filechooser;

import telnerex.cte.util.Logger;

import java.io.File;
import java.io.IOException;

/**
 * A abstract representation of files on the server
 * machine.  Similar to java.io.File.
 *
 * @see java.io.File
 *
 */
public class ServerFile extends File
{

    protected boolean isDirectory = false;
    protected long size = 0;
    private boolean isRoot = false;
    private String parentPath = null;
    /**
     * The raw string as given, which getPath returns unchanged.
     */
    String path    = null;

    public ServerFile(String path)
    {
        super(path);
        this.path = path;
        // "/home/a" gives parent "/home", "/x" gives "/", while "/" and paths with no "/" leave
        // parentPath null.
        int index = path.lastIndexOf("/");

        if (index != -1)
        {
            Logger.instance().println("path : " + path);

            if (path.equals("/"))
            {
                return;
            }
            if (index == 0)
            {
                parentPath = "/";
            } 
            else 
            {
                parentPath = path.substring(0, index);
            }
            Logger.instance().println("parent path: " + parentPath);
        }
    }

    
    public ServerFile(File file)
    {
        this(file.toString());
    }

    public ServerFile(String parent, String file)
    {
        // new File joins the two parts with the local host's separator.
        this (new File(parent, file));
    }

    public ServerFile(String file, boolean isDirectory) 
    {
        this(file);
        setDirectory(isDirectory);
    }

    public ServerFile(File file, boolean isDirectory)
    {
        this(file.toString());
        setDirectory(isDirectory);
    }


    public ServerFile(String parent, String file, boolean isDirectory) 
    {
        this(parent, file);
        setDirectory(isDirectory);
    }


    public ServerFile(File parent, String child, boolean isDirectory)
    {
        // appendFileToDir picks the separator from the parent string instead.
        this (appendFileToDir(parent.toString(), child));
        setDirectory(isDirectory);
    }

    public boolean createNewFile() throws IOException
    {
        throw new IOException("Unable to create file at the server");
    }

    public boolean exists()
    {
        return true;
    }

    public boolean isDirectory()
    {
        return isDirectory;
    }

    public boolean isHidden()
    {
        // The inherited method consults the local file system at this path.
        return super.isHidden();
    }

    public long lastModified()
    {
        return super.lastModified();
    }

    public boolean setLastModified(long time)
    {
        return false;
    }


    public boolean setReadOnly()
    {
        return false;
    }

    public void setDirectory(boolean flag)
    {
        isDirectory = flag;
        // A plain file cannot be a root.
        if (!flag)
        {
            isRoot = false;
        }
    }

    public void setSize(long size)
    {
        this.size = size;
    }

    public long getSize()
    {
        return size;
    }

    public String getParentPath()
    {
        return parentPath;
    }

    public void setParentPath(String path)
    {
        parentPath = path;
    }

    /**
     * Reports the size given to setSize rather than anything read from disk.
     */
    public long length()
    {
        return getSize();
    }

    public String getCanonicalPath() throws IOException
    {
        // File.getCanonicalFile resolves the path against the local file system.
        return getCanonicalFile().toString();
    }


    public File getParentFile()
    {
        // Parents built from parentPath are marked as directories and get their own parent path,
        // so repeated calls climb "/home/a" to "/home" to "/".
        if (getParentPath() != null)
        {
            ServerFile p =  new ServerFile(getParentPath());
            p.setDirectory(true);
            return p;
        }

        File p = new File(toString());

        if (p.getAbsoluteFile().getParentFile() == null)
        {
            return null;
        }

        ServerFile sf = new ServerFile(p.getAbsoluteFile().getParentFile());

        sf.setDirectory(true);
        return sf;
    }


    public String getParent()
    {
        // The cast holds because getParentFile returns either a ServerFile or null.
        ServerFile p = (ServerFile)getParentFile();
        if (p == null)
        {
            return null;
        }
        else
        {
            return p.toString();
        }
    }

    public boolean isFile()
    {
        return !isDirectory();
    }

    public boolean canWrite()
    {
        return true;
    }

    public void setRoot(boolean flag)
    {
        isRoot = flag;
        if (flag == true)
        {
            // A root is always a directory.
            isDirectory = true;
        }
    }

    public boolean isRoot()
    {
        return isRoot;
    }

    public String getPath()
    {
        return path;
    }

    public ServerFile appendFile(String s2)
    {
        return new ServerFile(appendFileToDir(path, s2));
    }

    public static String appendFileToDir(String dirname, String filename)
    {
        // The separator is "/" if dirname contains one and a backslash otherwise, so "/srv" and
        // "x" give "/srv/x".
        String separator = "\\";
        if (dirname.indexOf("/") > -1)
        {
            separator = "/";
        }
        return new String(dirname + separator + filename);
    }
}
