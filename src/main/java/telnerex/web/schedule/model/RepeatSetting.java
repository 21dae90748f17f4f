package telnerex.web.schedule.model;

/** Every how many periods (days, weeks, months) a schedule repeats. */
public class RepeatSetting
{
	private int duration = 1;

	public int getDuration()
	{
		return duration;
	}

	public void setDuration(int duration)
	{
		this.duration = duration;
	}
}
