/*
 * Sends a request to convert evaluation licenses to permanent ones, each license given as an
 * IdIdItem. The body written by getRequestData is an item count, one CONVERT_EVAL_LIC_TO_PERM_ITEM
 * per license, and an end item. Each item is also logged as it is written.
 */
package telnerex.features.licensing.net;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.net.AbstractMsgSendData;
import telnerex.net.IdIdItem;
import telnerex.net.MessageLogger;
import telnerex.net.UTFOuputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

public class MsgConvertEvalToPermanent extends AbstractMsgSendData implements LicenseMessageConstants {
	
	private IdIdItem[] licensesToConvert;
	
	protected MsgConvertEvalToPermanent(IContext context, IdIdItem[] licensesToConvert, List obsc) {
		super(context, obsc);
		this.licensesToConvert = licensesToConvert;
		setMessageId(CONV_EVAL_TO_PERM_LIC_DETAILS);
		setMessageName("CONV_EVAL_TO_PERM_LIC_DETAILS");
	}
    
    public static void send(IContext context, IdIdItem[] databaseData, List obsc) {
        new MsgConvertEvalToPermanent(context, databaseData, obsc).sendRequest();
	}

	protected byte[] getRequestData() {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		UTFOuputStream uos = new UTFOuputStream(bos);
		
		try {
			// The count is the number of licenses plus one for the end item, so an empty array
			// writes 1 followed by only the end item.
			uos.writeInt(licensesToConvert.length + 1);
		
			for (int i = 0; i < licensesToConvert.length; i++) {
			    IdIdItem idItem = licensesToConvert[i];
			    uos.writeIDIDItem(CONVERT_EVAL_LIC_TO_PERM_ITEM, idItem);
			    
			    MessageLogger.logIdIdItem("CONVERT_EVAL_LIC_TO_PERM_ITEM", CONVERT_EVAL_LIC_TO_PERM_ITEM, idItem);
			}
			
			uos.writeEndItem();
			MessageLogger.logEndItem();
			
		} catch (IOException e) {
			// On failure the error is logged and the partly written body is returned.
			Logger.instance().println(new Object[] {e});
		}

		return bos.toByteArray();
	}

}
