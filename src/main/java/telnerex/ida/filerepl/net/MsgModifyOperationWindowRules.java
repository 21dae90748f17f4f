/*
 * Sends the operation window rules of a collection as one binary request with message id 7155.
 * getRequestData writes an item count, then one fixed-layout item 7156 per rule, then an operation
 * item 4001. Each rule item holds a header, a run of int fields, and nine UTF-8 strings, each
 * zero-padded to a fixed width. The item ends with padding whose length is included in the item's
 * size field. Sending goes through the inherited sendRequest.
 */
package telnerex.ida.filerepl.net;

import telnerex.cte.util.Logger;
import telnerex.net.AbstractMsgSendData;
import telnerex.net.MessageLogger;
import telnerex.net.UTFOuputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

public class MsgModifyOperationWindowRules extends AbstractMsgSendData {

	private OperationWindowItemsCollection data;
	/**
	 * Twenty 4-byte ints give 80 bytes. TOTAL_BUFFER_SIZE matches the nine string buffers written
	 * per rule: three of 1024, three of 512 and three of 256, which is 3072+1536+768=5376. Each
	 * item size is therefore 5456 before padding.
	 */
	private final int ITEM_COUNT_OPERATION_WINDOWS_RULE_ITEM = 20;
	private final int INT_SIZE = 4;
	private final int BUFFER_SIZE = 1024;
	/**
	 * Half and quarter widths: 512 and 256 bytes.
	 */
	private final int BUFFER_SIZE1 = BUFFER_SIZE / 2;
	private final int BUFFER_SIZE2 = BUFFER_SIZE / 4;
	private final int TOTAL_BUFFER_SIZE = 5376;

	private MsgModifyOperationWindowRules(
			OperationWindowItemsCollection selectedItems, List messageObservers) {
		// The context comes from the collection, which must therefore be non-null, and the message
		// id and name are fixed here for every request of this type.
		super(selectedItems.getContext(), messageObservers);
		data = selectedItems;
		setMessageId(7155);
		setMessageName("MSG_SET_OPERATION_WINDOWS_RULES");
	}

	public static void send(OperationWindowItemsCollection selectedItems,
			List messageObservers) {
		new MsgModifyOperationWindowRules(selectedItems, messageObservers)
				.sendRequest();
	}

	protected byte[] getRequestData() {

		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		UTFOuputStream modifyOprWinRules = new UTFOuputStream(
				byteArrayOutputStream);
		try {
			OperationWindowItem[] operationWindowsRules = data.allItems();
			// One more than the rule count, matching the items that follow: one per rule plus the
			// closing operation item.
			modifyOprWinRules.writeInt(operationWindowsRules.length + 1);
			for (int i = 0; i < operationWindowsRules.length; i++) {

				byte[] description = operationWindowsRules[i].getDescription()
						.getBytes("UTF-8");

				modifyOprWinRules.writeInt(7156);

				// fixed item size: all int fields plus all fixed-size string buffers
				int size = (ITEM_COUNT_OPERATION_WINDOWS_RULE_ITEM * INT_SIZE)
						+ TOTAL_BUFFER_SIZE;

				// cpa is the padding needed for size. The size field carries size+cpa, and
				// writePadding(cpa) at the end of the item emits those bytes, so the declared size
				// equals the bytes written.
				int cpa = UTFOuputStream.getPaddedLength(size);
				modifyOprWinRules.writeInt(size + cpa);
				modifyOprWinRules.writeInt(0);

				modifyOprWinRules.writeInt(operationWindowsRules[i]
						.getSchedulePolicyId());
				modifyOprWinRules.writeInt(0);

				modifyOprWinRules.writeInt(operationWindowsRules[i]
						.getClientId());
				modifyOprWinRules.writeInt(operationWindowsRules[i]
						.getAppTypeId());
				modifyOprWinRules.writeInt(operationWindowsRules[i]
						.getInstanceId());
				modifyOprWinRules.writeInt(operationWindowsRules[i]
						.getBackupsetId());
				modifyOprWinRules.writeInt(operationWindowsRules[i]
						.getSubclientId());
				modifyOprWinRules
						.writeInt(operationWindowsRules[i].getRuleId());
				modifyOprWinRules
						.writeInt(operationWindowsRules[i].getOpType());
				modifyOprWinRules.writeInt(operationWindowsRules[i]
						.getDaysOfWeek());
				modifyOprWinRules
						.writeInt(operationWindowsRules[i].getStartDate());
				modifyOprWinRules
						.writeInt(operationWindowsRules[i].getEndDate());
				modifyOprWinRules
						.writeInt(operationWindowsRules[i].getStartTime());
				modifyOprWinRules
						.writeInt(operationWindowsRules[i].getEndTime());
				modifyOprWinRules.writeInt(operationWindowsRules[i]
						.getUtilization());
				modifyOprWinRules.writeInt(31);
				modifyOprWinRules.writeInt(0);
				modifyOprWinRules.writeInt(operationWindowsRules[i].getFlags());

				// The description is written with no null check and measured in UTF-8 bytes, not
				// characters, then zero-filled up to 1024 bytes; e.g. a 10-byte description is
				// followed by 1014 zero bytes.
				modifyOprWinRules.write(description, 0, description.length);
				byte[] pad_description = new byte[BUFFER_SIZE - (description.length)];

				modifyOprWinRules.write(pad_description, 0,
						pad_description.length);
				modifyOprWinRules.writeInt(operationWindowsRules[i]
						.getOperationLevel());

				// A null string is written as an all-zero buffer of the same width, so every later
				// field keeps its fixed offset in the item.
				if (operationWindowsRules[i].getCommcellName() != null) {
					byte[] commCellName = operationWindowsRules[i]
							.getCommcellName().getBytes("UTF-8");
					modifyOprWinRules
							.write(commCellName, 0, commCellName.length);

					byte[] pad = new byte[BUFFER_SIZE1 - (commCellName.length)];
					modifyOprWinRules.write(pad, 0, pad.length);

				} else {
					byte[] pad = new byte[BUFFER_SIZE1];
					modifyOprWinRules.write(pad, 0, pad.length);
				}

				if (operationWindowsRules[i].getSchedulePolicyName() != null) {
					byte[] name = operationWindowsRules[i]
							.getSchedulePolicyName().getBytes("UTF-8");
					modifyOprWinRules.write(name, 0, name.length);
					byte[] pad = new byte[BUFFER_SIZE1 - (name.length)];
					modifyOprWinRules.write(pad, 0, pad.length);
				} else {
					byte[] pad = new byte[BUFFER_SIZE1];
					modifyOprWinRules.write(pad, 0, pad.length);
				}
				if (operationWindowsRules[i].getClientGroupName() != null) {
					byte[] name = operationWindowsRules[i].getClientGroupName()
							.getBytes("UTF-8");
					modifyOprWinRules.write(name, 0, name.length);
					byte[] pad = new byte[BUFFER_SIZE - (name.length)];
					modifyOprWinRules.write(pad, 0, pad.length);
				} else {
					byte[] pad = new byte[BUFFER_SIZE];
					modifyOprWinRules.write(pad, 0, pad.length);
				}

				if (operationWindowsRules[i].getClientName() != null) {
					byte[] name = operationWindowsRules[i].getClientName()
							.getBytes("UTF-8");
					modifyOprWinRules.write(name, 0, name.length);
					byte[] pad = new byte[BUFFER_SIZE1 - (name.length)];
					modifyOprWinRules.write(pad, 0, pad.length);
				} else {
					byte[] pad = new byte[BUFFER_SIZE1];
					modifyOprWinRules.write(pad, 0, pad.length);
				}

				if (operationWindowsRules[i].getAgentName() != null) {
					byte[] name = operationWindowsRules[i].getAgentName()
							.getBytes("UTF-8");
					modifyOprWinRules.write(name, 0, name.length);
					byte[] pad = new byte[BUFFER_SIZE2 - (name.length)];
					modifyOprWinRules.write(pad, 0, pad.length);
				} else {
					byte[] pad = new byte[BUFFER_SIZE2];
					modifyOprWinRules.write(pad, 0, pad.length);
				}
				if (operationWindowsRules[i].getInstanceName() != null) {
					byte[] name = operationWindowsRules[i].getInstanceName()
							.getBytes("UTF-8");
					modifyOprWinRules.write(name, 0, name.length);
					byte[] pad = new byte[BUFFER_SIZE - (name.length)];
					modifyOprWinRules.write(pad, 0, pad.length);
				} else {
					byte[] pad = new byte[BUFFER_SIZE];
					modifyOprWinRules.write(pad, 0, pad.length);
				}

				if (operationWindowsRules[i].getBackupsetName() != null) {
					byte[] name = operationWindowsRules[i].getBackupsetName()
							.getBytes("UTF-8");
					modifyOprWinRules.write(name, 0, name.length);
					byte[] pad = new byte[BUFFER_SIZE2 - (name.length)];
					modifyOprWinRules.write(pad, 0, pad.length);
				} else {
					byte[] pad = new byte[BUFFER_SIZE2];
					modifyOprWinRules.write(pad, 0, pad.length);
				}

				if (operationWindowsRules[i].getSubclientName() != null) {
					byte[] name = operationWindowsRules[i].getSubclientName()
							.getBytes("UTF-8");
					modifyOprWinRules.write(name, 0, name.length);
					byte[] pad = new byte[BUFFER_SIZE2 - (name.length)];
					modifyOprWinRules.write(pad, 0, pad.length);
				} else {
					byte[] pad = new byte[BUFFER_SIZE2];
					modifyOprWinRules.write(pad, 0, pad.length);
				}

				modifyOprWinRules.writePadding(cpa);
				MessageLogger.logObjectItem("OPERATION_WINDOWS_RULE_ITEM",
						7156, operationWindowsRules[i]);

			}
			// Closes the payload with the operation code. On an IOException the bytes written so
			// far are still returned.
			modifyOprWinRules.writeIDItem(4001, data.getOperation());
			MessageLogger.logIdItem("OPERATION_ITEM", 4001, data
					.getOperation());
		} catch (IOException e) {
			Logger.instance().println(e);
		}
		return byteArrayOutputStream.toByteArray();
	}
}
