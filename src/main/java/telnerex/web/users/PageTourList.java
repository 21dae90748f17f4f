package telnerex.web.users;

import java.util.List;

public class PageTourList
{
	private List<PageTour> tourList;

	public List<PageTour> getTourList()
	{
		return tourList;
	}
}
