package telnerex.net;

import telnerex.cte.component.dock.IContext;

/**
 GUIEncryptedMessage:  specific messages within the network layer.
       */
public class GUIEncryptedMessage 
{
	private IContext context;
	private int commCellId;
	private int type;
	private int subType;
	private int sqn;
	private byte[] data;

	public GUIEncryptedMessage()
	{
	}


	public GUIEncryptedMessage(IContext context, int commCellId, int type, int subType, int sqn, byte[] data)
	{
		this.context = context;
		this.commCellId = commCellId;
		this.type = type;
		this.subType = subType;
		this.sqn = sqn;
		// The result is 4 bytes shorter than the input: a 20-byte buffer becomes 16 bytes made of
		// bytes 0 to 3 and 8 to 19.
		try
		{
			// keep the first 4 bytes and drop bytes 4..7 of the raw buffer
			this.data = new byte[data.length - 4];
			// An input shorter than 8 bytes throws here. The exception is only printed, so data
			// may be left null or only partly filled.
			System.arraycopy(data, 0, this.data, 0, 4);
			System.arraycopy(data, 8, this.data, 4, data.length - 8);
		}
		catch (Exception excp)
		{
			excp.printStackTrace();
		}		
	}
	
	
	public int getSqn()
	{
		return sqn;
	}
	
	public byte[] getData(){
		return data;
	}
}
