package telnerex.web.handlers;

import telnerex.msgs.web.App.FavoriteItem;
import telnerex.msgs.web.databrowse.SortField;
import telnerex.web.core.RequestContext;

import jakarta.servlet.http.HttpSession;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The browse favorites (starred files and folders) of the session's user, by client; kept in the
 * session under "favorites". A favorite is one path of a client, in a live or a backup browse.
 */
public class FavoriteManager implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final Map<Integer, List<MyFavorite>> favorites = new HashMap<Integer, List<MyFavorite>>();

	/** The current session's manager, created (and stored in the session) on first use. */
	public static FavoriteManager getFavoriteManager()
	{
		HttpSession session = RequestContext.getRequest().getSession();
		FavoriteManager fm = (FavoriteManager) session.getAttribute("favorites");
		if (fm == null) {
			fm = new FavoriteManager();
			session.setAttribute("favorites", fm);
		}
		return fm;
	}

	public synchronized void addFavorite(int clientId, FavoriteItem item)
	{
		MyFavorite favorite = new MyFavorite(item);
		List<MyFavorite> list = favorites.computeIfAbsent(clientId, k -> new ArrayList<MyFavorite>());
		list.removeIf(f -> f.same(favorite.getPath(), favorite.getIsLiveBrowse() == 1));
		list.add(favorite);
	}

	public synchronized void removeFavorite(int clientId, FavoriteItem item)
	{
		List<MyFavorite> list = favorites.get(clientId);
		if (list != null)
			list.removeIf(f -> f.same(item.getPath(), item.getIsLiveBrowse() == 1));
	}

	public synchronized boolean isFavorite(Integer clientId, String path, Boolean isLiveBrowse)
	{
		List<MyFavorite> list = favorites.get(clientId);
		if (list == null)
			return false;
		for (MyFavorite f : list) {
			if (f.same(path, Boolean.TRUE.equals(isLiveBrowse)))
				return true;
		}
		return false;
	}

	/**
	 * The client's favorites sorted by the given fields (FileName, ModifiedDate/ModifiedTime; other
	 * names sort by name), in the order given.
	 */
	public synchronized List<MyFavorite> getFavorites(Integer clientId, List<SortField> sortFields)
	{
		List<MyFavorite> list = new ArrayList<MyFavorite>();
		if (favorites.get(clientId) != null)
			list.addAll(favorites.get(clientId));
		Comparator<MyFavorite> order = null;
		if (sortFields != null) {
			for (SortField field : sortFields) {
				Comparator<MyFavorite> c = String.valueOf(field.getName()).startsWith("Modified")
						? Comparator.comparingLong(MyFavorite::getModificationTime)
						: Comparator.comparing(MyFavorite::getDisplayName, String.CASE_INSENSITIVE_ORDER);
				if (Boolean.TRUE.equals(field.getDescending()))
					c = c.reversed();
				order = order == null ? c : order.thenComparing(c);
			}
		}
		if (order != null)
			list.sort(order);
		return list;
	}

	/** One favorite: the path of a client's subclient, its display name, time and folder flag. */
	public static class MyFavorite implements Serializable
	{
		private static final long serialVersionUID = 1L;

		private final Integer clientId;
		private final Integer subclientId;
		private final String displayName;
		private final String path;
		private final boolean isLiveBrowse;
		private final long modificationTime;
		private final int isFolder;

		public MyFavorite(FavoriteItem item)
		{
			clientId = item.getClientId();
			subclientId = item.getSubclientId();
			displayName = item.getDisplayName();
			path = item.getPath();
			isLiveBrowse = item.getIsLiveBrowse() == 1;
			modificationTime = item.getModificationTime();
			isFolder = item.getIsFolder();
		}

		boolean same(String otherPath, boolean otherLiveBrowse)
		{
			return Objects.equals(path, otherPath) && isLiveBrowse == otherLiveBrowse;
		}

		public Integer getClientId()
		{
			return clientId;
		}

		public Integer getSubclientId()
		{
			return subclientId;
		}

		public String getDisplayName()
		{
			return displayName;
		}

		public String getPath()
		{
			return path;
		}

		/** 1 for a favorite of a live browse, 0 for one of a backup browse. */
		public int getIsLiveBrowse()
		{
			return isLiveBrowse ? 1 : 0;
		}

		public long getModificationTime()
		{
			return modificationTime;
		}

		public int getIsFolder()
		{
			return isFolder;
		}
	}
}
