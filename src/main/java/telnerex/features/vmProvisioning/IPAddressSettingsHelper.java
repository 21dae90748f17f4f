/*
 * Checks dotted IPv4 strings, optionally allowing "*" octets, and reduces an address to a range
 * keeping its first two octets.
 */
package telnerex.features.vmProvisioning;

public class IPAddressSettingsHelper
{

	public boolean isValidIPAddress(String ipAddress, boolean acceptWildCard)
	{
		if (ipAddress == null || ipAddress.length() < 7 || ipAddress.length() > 15)
			return false;
		try {
			String[] parts = ipAddress.split("\\.");
			if (parts == null || parts.length != 4)
			{
				return false;
			}
			for (String s : parts) {
				if (s == null)
				{
					return false;
				}
				// "*" is accepted only when acceptWildCard is true, so "10.*.0.1" passes only with
				// the flag.
				if (acceptWildCard && (s.equals("*")))
				{
					//if the wildcard is accepted as input the "*" is fine
				}
				else
				{
					int i = Integer.parseInt(s);
					if ((i < 0) || (i > 255))
					{
						return false;
					}
				}
			}
		} catch (Exception ex) {
			return false;
		}
		return true;
	}

	public static String getValidIPRange(String ipAddress)
	{
		String result = ipAddress;
		try
		{
			String[] parts = ipAddress.split("\\.");
			String range = "";
			int count = 0;
			for (String s : parts)
			{
				if (s == null)
					return result;

				if (count >= 2)
				{
					range += "*.*";
					break;
				}
				else
				{
					int val = Integer.parseInt(s);
					range += val + ".";
				}
				count++;
			}
			return range;
		}
		catch (Exception e)
		{

		}
		return result;
	}
}
