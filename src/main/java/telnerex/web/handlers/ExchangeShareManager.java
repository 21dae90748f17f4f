package telnerex.web.handlers;

import telnerex.msgs.web.App.ShareBrowsePath;
import telnerex.msgs.web.App.ShareInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The mailbox folders that are shared, by their browse path, with their share folder's id: the
 * share pages add and remove shares, and the mailbox browse marks shared folders with it.
 */
public class ExchangeShareManager
{
	private static final ExchangeShareManager INSTANCE = new ExchangeShareManager();

	private final Map<String, Integer> shares = new ConcurrentHashMap<String, Integer>();

	private ExchangeShareManager()
	{
	}

	public static ExchangeShareManager getInstance()
	{
		return INSTANCE;
	}

	private static String path(ShareInfo shareInfo)
	{
		if (shareInfo.getBrowseInfo(false) == null || shareInfo.getBrowseInfo().getPaths().isEmpty())
		{
			return null;
		}
		return ((ShareBrowsePath) shareInfo.getBrowseInfo().getPaths().get(0)).getPath();
	}

	public void addShare(ShareInfo shareInfo)
	{
		String path = path(shareInfo);
		if (path != null && shareInfo.getShareFolder(false) != null)
		{
			shares.put(path, shareInfo.getShareFolder().getSyncWebFolderId());
		}
	}

	public void removeShare(ShareInfo shareInfo)
	{
		String path = path(shareInfo);
		if (path != null)
		{
			shares.remove(path);
		}
	}

	public boolean isShared(String path)
	{
		return path != null && shares.containsKey(path);
	}

	/** The share folder's id of a shared path, or null. */
	public Integer getShareId(String path)
	{
		return path == null ? null : shares.get(path);
	}
}
