/*
 * Sends a request that configures a list of features, each given as an IdNameItem. Both send
 * overloads build a message and call sendRequest, which comes from the base class. The request
 * body written by getRequestData is an item count, one LICENSE_NAME_ITEM per feature, and an end
 * item.
 */
package telnerex.features.licensing.net;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.features.licensing.ConfigCommCellFeaturesData;
import telnerex.net.AbstractMsgSendData;
import telnerex.net.IdNameItem;
import telnerex.net.MessageLogger;
import telnerex.net.UTFOuputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

public class MsgConfigCommCellFeatures extends AbstractMsgSendData implements LicenseMessageConstants {

	
	private IdNameItem[] featuresToConfigure;
	
	/**
	 * Private, so instances come only from the static send methods.
	 */
	private MsgConfigCommCellFeatures(IContext context, IdNameItem[] featuresToConfigure, List obsc) {
		super(context, obsc);
		this.featuresToConfigure = featuresToConfigure;
		setMessageId(CONFIG_CC_FEATURES);
		setMessageName("CONFIG_CC_FEATURES");
	}

	public static void send(IContext context, ConfigCommCellFeaturesData data, List obsc) {
		new MsgConfigCommCellFeatures(context, data.getFeaturesToConfig(), obsc).sendRequest();
	}

    public static void send(IContext context, IdNameItem[] featuresToConfigure, List obsc) {
        new MsgConfigCommCellFeatures(context, featuresToConfigure, obsc).sendRequest();
    }

	protected byte[] getRequestData() {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		UTFOuputStream uos = new UTFOuputStream(bos);

		try {
			// The count includes the end item, so two features write 3.
			uos.writeInt(this.featuresToConfigure.length + 1);

			for (int i = 0; i < this.featuresToConfigure.length; i++) {
				uos.writeIDNameItem(LICENSE_NAME_ITEM, this.featuresToConfigure[i]);
				
				MessageLogger
						.logIdNameItem(
								"LIC_NAME_ITEM",
								LICENSE_NAME_ITEM,
								this.featuresToConfigure[i]);
			}

			uos.writeEndItem();

			MessageLogger.logEndItem();

		} catch (IOException e) {
			// A write failure is logged, and whatever bytes were written so far are still
			// returned.
			Logger.instance().println(new Object[] {e});
		}
		
		return bos.toByteArray(); 
	}
}
