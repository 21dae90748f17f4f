package telnerex.web.reportsplus.common.dto;

public class StringResponse
{
	private char[] response;

	public char[] getResponse()
	{
		return response;
	}
}
