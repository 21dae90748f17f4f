/*
 * Wraps one magnetic library message and derives display strings from it. The mount path is
 * adjusted when the message's matador flag is positive. Free space is shown in KB, with a
 * locale-formatted percentage added only when free space and capacity are positive and free space
 * does not exceed capacity.
 */
package telnerex.features.eztaperotate;

import telnerex.features.ezlibconfig.MagLibConfigData;
import telnerex.msgs.CVGui.EZTapeRotateMagneticLibrary;

import java.text.NumberFormat;

public class MagneticLibrary 
{	
	private EZTapeRotateMagneticLibrary magLibMsg;
	public MagneticLibrary(EZTapeRotateMagneticLibrary magLibMsg) 
	{
		this.magLibMsg = magLibMsg;
	}
	public EZTapeRotateMagneticLibrary getMagLibMsg() 
	{
		return magLibMsg;
	}
	
	public String getMountPath()
	{
		if (magLibMsg.getIsMatador() > 0)
		{
			// Any positive value of the flag selects the adjusted path; zero or negative uses the
			// raw mount path.
			return MagLibConfigData.getMagLibMountPathForMatadorCase(magLibMsg.getMountPath());
		}
		else
		{
			return magLibMsg.getMountPath();
		}
	}
	
	public String getFreeSpaceDesc()
	{
		String freepercent = "";
		// The guards prevent division by zero and percentages above 100. Example: 250 KB free of
		// 1000 KB gives 0.25, which the percent formatter shows as 25% and which yields "250
		// (25%)".
		if(magLibMsg.getFreeSpaceLeftInKB() > 0 
		   && magLibMsg.getTotalCapacityInKB() > 0
		   && magLibMsg.getFreeSpaceLeftInKB() <= magLibMsg.getTotalCapacityInKB())
		{
			double freepercent1 = (double)magLibMsg.getFreeSpaceLeftInKB() / (double)magLibMsg.getTotalCapacityInKB();
			freepercent = NumberFormat.getPercentInstance().format(freepercent1);
		}
		String strBoardSpaceInfo = ""+magLibMsg.getFreeSpaceLeftInKB();
		if (freepercent.length() > 0)
		{
			strBoardSpaceInfo += " ("+freepercent+")";
		}
		return strBoardSpaceInfo;		
	}	
	
	/**
	 * Returns only the percentage part with a leading space, such as " (25%)", or an empty string
	 * when the guards fail. This lets callers append it to their own formatted size.
	 */
	public String getFreeSpacePercentString()
	{
		String freepercent = "";
		if(magLibMsg.getFreeSpaceLeftInKB() > 0 
		   && magLibMsg.getTotalCapacityInKB() > 0
		   && magLibMsg.getFreeSpaceLeftInKB() <= magLibMsg.getTotalCapacityInKB())
		{
			double freepercent1 = (double)magLibMsg.getFreeSpaceLeftInKB() / (double)magLibMsg.getTotalCapacityInKB();
			freepercent = NumberFormat.getPercentInstance().format(freepercent1);
		}
		String strBoardSpaceInfo = "";
		if (freepercent.length() > 0)
		{
			strBoardSpaceInfo += " ("+freepercent+")";
		}
		return strBoardSpaceInfo;
	}
	
	public long getFreeSpaceLeftInKB()
	{
		return magLibMsg.getFreeSpaceLeftInKB();
	}	
}
