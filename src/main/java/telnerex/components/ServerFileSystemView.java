/*
 * Lets a Swing file chooser browse a remote server's file system instead of the local disk.
 * getFiles sends a browse request through the GUI server with this object as observer, then blocks
 * in wait() until update() wakes it. update() builds ServerFile entries under m_currentSelection
 * into m_vectorOfCurrentFiles, or stores an error reply in m_responseId. The last listing is
 * cached by its exact path string. getRoots and getHomeDirectory build on getFiles and cache their
 * results too. Because getFiles holds this object's monitor until wait() releases it, update()
 * must be delivered on another thread.
 */
package telnerex.components;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.filechooser.ServerFile;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.NetworkBrowseItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.io.File;
import java.io.IOException;
import java.util.Observable;
import java.util.Vector;

import javax.swing.filechooser.FileSystemView;

public class ServerFileSystemView extends FileSystemView implements ObserverEx
{
	public IContext getContext()
	{
		return m_context;
	}
	
	/**
	 * Set by update when an item of type 2051 arrives; getFiles treats an id of 0 as a failure and
	 * shows its name as the error text.
	 */
	private IdNameItem m_responseId = null;
	/**
	 * Filled by update and returned by getFiles; reused as long as the same path string is
	 * requested again.
	 */
	private Vector m_vectorOfCurrentFiles = new Vector();
	private ServerFile m_rootDirectories[] = null;
	/**
	 * Cache key, compared with equals on the exact string, so "C:" and "C:\" are browsed
	 * separately.
	 */
	private String m_lastSearchedDirectory = null;
	private File m_homeDirectory = null;
	/**
	 * Parent that update joins child names onto; set just before each browse request.
	 */
	private ServerFile m_currentSelection = null;
	private boolean m_UnixFS = false;
	int m_options = 7;
	/**
	 * Receives only the names of plain-file entries and is cleared with every new browse.
	 */
	private Vector m_cachedFiles = new Vector();
	private Vector m_additionalParams = null;
	private int m_browseType = 7401;
	private IContext m_context;
	
	public ServerFileSystemView(IContext context)
	{
		this(context,false);
	}
	
	public ServerFileSystemView(IContext context, boolean UnixFS)
	{
		m_context = context;
		m_UnixFS = UnixFS;
	}
	
	public void setAdditionalParams(Vector params)
	{
		m_additionalParams = params;
	}
	
	public void setBrowseType(int type)
	{
		m_browseType = type;
	}
	
	/**
	 * Root status is carried on ServerFile through setRoot rather than reported here.
	 */
	public boolean isRoot(File f)
	{
		return false;
	}

	public File createNewFolder(File containingDir) throws IOException
	{
		throw new IOException("You cannot create a folder."); //$NON-NLS-1$
	}
	
	public boolean isHiddenFile(File f)
	{
		return false;
	}

	/**
	 * Built once and then cached. On a Unix server the single root is "/". Otherwise the roots are
	 * the listing of "/", each given a trailing backslash, so an entry "D:" becomes "D:\".
	 */
	public synchronized File[] getRoots()
	{
		if(m_rootDirectories != null)
		{
			return m_rootDirectories;
		}
		
		if(m_UnixFS)
		{
			m_rootDirectories = new ServerFile[1];
			m_rootDirectories[0] = new ServerFile("/"); //$NON-NLS-1$
			m_rootDirectories[0].setRoot(true);
		}
		else
		{
			// The cast holds because both return paths of getFiles create ServerFile arrays.
			m_rootDirectories = (ServerFile[])(ServerFile[]) getFiles("/",false); //$NON-NLS-1$
			for(int i = 0; i < m_rootDirectories.length; ++i)
			{
				if (!m_rootDirectories[i].toString().endsWith("\\")) //$NON-NLS-1$
					m_rootDirectories[i] = new ServerFile(m_rootDirectories[i].toString() + "\\"); //$NON-NLS-1$
				m_rootDirectories[i].setRoot(true);
			}
		}
		return m_rootDirectories;
	}
	
	public void setHomeDirectory(File homeDirectory)
	{
		m_homeDirectory = homeDirectory;
	}

	public File getHomeDirectory()
	{
		if(m_homeDirectory != null)
		{
			return m_homeDirectory;
		}
		
		File f[] = getRoots();
		if(f != null && f.length > 0)
		{
			for(int i = 0; i < f.length; ++i)
			{
				// File.equals compares path names, so this only matches because getRoots has
				// already appended the trailing backslash.
				if (f[i].equals(new File("C:\\"))) //$NON-NLS-1$
				{
					m_homeDirectory = f[i];
					((ServerFile)m_homeDirectory).setRoot(true);
					break;
				}
			}
			if (m_homeDirectory == null)
			{
				m_homeDirectory = f[0];
				((ServerFile)m_homeDirectory).setRoot(true);
			}
		}
		else
		{
			m_homeDirectory = new ServerFile("C:\\"); //$NON-NLS-1$
			((ServerFile)m_homeDirectory).setRoot(true);
		}
		return m_homeDirectory;
	}
	
	private ServerFile[] getServerFileArray(Vector v)
	{
		ServerFile result[] = new ServerFile[v.size()];
		for(int i = 0; i < result.length; ++i)
		{
			result[i] = (ServerFile)v.elementAt(i);
		}
		return result;
	}

	
	public int getOptions()
	{
		return m_options;
	}
	
	public void setOptions(int options)
	{
		m_options = options;
	}
	
	public synchronized File[] getFiles(String s, boolean root)
	{
		// A cache hit copies the stored vector into a new array, so callers cannot alter the
		// cache.
		if (m_lastSearchedDirectory != null && m_lastSearchedDirectory.equals(s))
			return getServerFileArray(m_vectorOfCurrentFiles);
		
		Object msg[] = {"Getting file for=" + s}; //$NON-NLS-1$
		Logger.instance().println(msg);
		// Both vectors must be emptied before the request, because update only appends.
		m_vectorOfCurrentFiles.clear();
		m_cachedFiles.clear();
		BaseFrame.instance().setBusyCursor();
		m_currentSelection = new ServerFile(s);
		m_currentSelection.setDirectory(true);
		
		// Cleared so an error reply from an earlier browse is not reported again.
		m_responseId = null;
		CommCellRuntimeContext.instance(getContext()).getGUIServer().optionalCommServeBrowse(m_browseType, s.toString(), this, getOptions(), m_additionalParams);
		// wait() releases this monitor, which lets the synchronized update run.
		try
		{
			// update() notifies once the browse has finished or failed
			this.wait();
		}
		catch (InterruptedException e)
		{
			e.printStackTrace();
		}
		
		// On failure an empty array is returned and the cache key is left unchanged, so the next
		// request for the same path browses again.
		if (m_responseId != null && m_responseId.getId() == 0)
		{
			Utilities.showErrorMessage(m_responseId.getName());
			BaseFrame.instance().resetCursor();
			ServerFile[] files1 = {};
			return files1;
		}
		
		ServerFile[] files = new ServerFile[m_vectorOfCurrentFiles.size()];
		m_lastSearchedDirectory = s;
		for(int i = 0; i < files.length; ++i)
		{
			files[i] = (ServerFile)m_vectorOfCurrentFiles.elementAt(i);
		}
		
		BaseFrame.instance().resetCursor();
		m_currentSelection = null;
		return files;
	}
	
	public synchronized File[] getFiles(File dir, boolean useFileHiding)
	{
		return getFiles(dir.toString(),useFileHiding);
	}
	
	public String toString()
	{
		return "ServerFileSystemView"; //$NON-NLS-1$
	}
	
	/**
	 * Only message types 8 and 9 are handled; any other type is ignored without waking getFiles.
	 */
	public synchronized void update(Observable o, Object arg)
	{		
		final GUIMessageIterator it = (GUIMessageIterator)arg;
		final int type = it.getType();
		
		switch(type)
		{
		// Type 8 ends the browse and wakes the waiting getFiles.
		case 8:
			{
				this.notify();
				RuntimeContext.resetStatusMessage();
				return;
			}
		case 9:
			{
				int count;
				try
				{
					count = it.getNoOfItems();
					Object msg[] = {"noOfItems = " , new Integer(count)}; //$NON-NLS-1$
					Logger.instance().println(msg);
					while(it.next())
					{
						int ttype = it.getItemType();
						int iSize = it.getItemSize();
						Object msg1[] = {"ttype = " + ttype + " Size = " + iSize}; //$NON-NLS-1$ //$NON-NLS-2$
						Logger.instance().println(msg1);
						// An item of type 2051 wakes getFiles at once, and any remaining items are
						// not read.
						if (ttype == 2051)
						{
							m_responseId = it.getIdNameItem();
							this.notify();
							RuntimeContext.resetStatusMessage();
							return;
						}
						else if (ttype == 2004)
						{
							NetworkBrowseItem items = it.getNetworkBrowseItem();
							String itemName = items.getName();
							long itemSize =items.getSize();
							if(( items.getFlags() ).getFile())
							{
								ServerFile newFile = m_currentSelection.appendFile(itemName);
								newFile.setDirectory(false);
								newFile.setSize(itemSize);
								m_vectorOfCurrentFiles.addElement(newFile);
								m_cachedFiles.addElement(newFile.getName());
							}
							else if ( items.getFlags().getDirectory())
							{
								ServerFile newFile=null;
								// At "/" the bare name is used instead of appending it to "/".
								if(m_currentSelection.toString().equals("/")) //$NON-NLS-1$
								{
									newFile = new ServerFile(items.getName());
								}
								else
								{
									newFile = m_currentSelection.appendFile(itemName);
								}
								newFile.setDirectory(true);
								newFile.setSize(itemSize);
								m_vectorOfCurrentFiles.addElement(newFile);
							}
						}
						else if (ttype == 2001)
						{
							NetworkBrowseItem items = it.getNetworkBrowseItem();
							String itemName = items.getName();
							long itemSize =items.getSize();
							if(( items.getFlags() ).getFile())
							{
								ServerFile newFile = m_currentSelection.appendFile(itemName);
								newFile.setDirectory(false);
								newFile.setSize(itemSize);
								m_vectorOfCurrentFiles.addElement(newFile);
								m_cachedFiles.addElement(newFile.getName());
							}
							else if(items.getFlags().getDirectory())
							{
								ServerFile newFile = null;
								if(m_currentSelection.toString().equals("/")) //$NON-NLS-1$
								{
									if (m_UnixFS)
									{
										newFile = new ServerFile("/" + items.getName()); //$NON-NLS-1$
									}
									else
										newFile = new ServerFile(items.getName());
								}
								else
								{
									newFile = m_currentSelection.appendFile(itemName);
								}
								newFile.setDirectory(true);
								newFile.setSize(itemSize);
								m_vectorOfCurrentFiles.addElement(newFile);
							}
						}
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				break;
			}
		}
	}
}
