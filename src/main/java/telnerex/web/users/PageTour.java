package telnerex.web.users;

import java.util.List;

public class PageTour
{
	private String page;
	private Boolean tourDone;
	private List<TourTile> tourTiles;

	public String getPage()
	{
		return page;
	}

	public Boolean getTourDone()
	{
		return tourDone;
	}

	public void setTourDone(Boolean tourDone)
	{
		this.tourDone = tourDone;
	}

	public List<TourTile> getTourTiles()
	{
		return tourTiles;
	}
}
