/*
 * Frames one XML message for the DC session socket as a 24-byte header of six big-endian ints
 * (version, message type, subsystem, max chunk size, data length, flags) followed by the payload.
 * For sending, the first constructor derives the header from the message class's annotations, and
 * writeDCMsg encodes the object to XML, encrypts it when the session connection has encryption
 * enabled, and writes the header and payload in chunks. For receiving, the no-argument constructor
 * builds an empty holder, readDCMsg fills the header fields and keeps the raw payload bytes, and
 * createMessage must then be called to decode them into the message object. Read failures are
 * reported through getStatus rather than thrown.
 */
package telnerex.features.dc;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.sys.RuntimeContext;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;

@SuppressWarnings("unused")
public class DCSessionMsg implements DCSessionEnums {
	/**
	 * The message object: set by the sending constructor or setMsg, and replaced by the decoded
	 * result in createMessage.
	 */
	private Object msg_;

	private int versionNum_;

	private int msgType_;

	private int subSys_;

	private int maxData_;

	private int dataLen_;

	private int flag_;

	private int status_;

	/**
	 * Payload bytes kept by readDCMsg for createMessage; null until a read succeeds, and null as
	 * well when decryption yields nothing.
	 */
	private byte xmlStr_[] = null;

	/**
	 * Flag bits carried in the header's last int; writeDCMsg adds the encryption bit itself.
	 */
	private final int CVS_FLAG_XML_DATA = 0x10;

	private final int CVS_FLAG_XML_DONT_UNSERIALIZE = 0x20;

	private final int CVS_FLAG_XMLENCRYPTCVSECURITY = 0x80;

	private final int DC_FLAG_XML_COMPRESSION = 0x0800;

	private final int VERSION_NUM = 514;

	private final int BITS_SHIFT = 24;

	/**
	 * Largest chunk size written. When reading, it also caps the chunk buffer and the initial
	 * output capacity, whatever the received header claims.
	 */
	private final int MAX_DATA = 0xFFE8;

	/**
	 * Six 4-byte ints; writeDCMsg uses it to check the byte count it wrote.
	 */
	private final int HDR_SIZE = 24;

	public DCSessionMsg(Object aMsg, boolean aDontUnserialize) {
		msg_ = aMsg;

		status_ = 0;

		Class<?> cls = aMsg.getClass();
		Id idAnnotation = cls.getAnnotation(Id.class);
		TagId tagAnnotation = cls.getAnnotation(TagId.class);
		int msgID = idAnnotation.value();
		int tagID = tagAnnotation.value();

		versionNum_ = VERSION_NUM;
		// Tag goes in the top byte and the message ID below it, so tagID 3 and msgID 5 give
		// 0x03000005; an msgID of 2^24 or more would run into the tag bits.
		msgType_ = (tagID << BITS_SHIFT) | msgID;
		subSys_ = tagID;
		maxData_ = MAX_DATA;

		flag_ = CVS_FLAG_XML_DATA;

		if (aDontUnserialize)
			flag_ = flag_ | CVS_FLAG_XML_DONT_UNSERIALIZE;
	}

	/**
	 * Placeholder header for an incoming message; readDCMsg overwrites every header field.
	 */
	public DCSessionMsg() {
		msg_ = null;
		versionNum_ = -1;
		msgType_ = 0x00000000;
		subSys_ = -1;
		maxData_ = 0x0000;
		dataLen_ = 0x0000;
		status_ = 0;

		flag_ = CVS_FLAG_XML_DATA;
	}

	public void setMsg(Object aMessage) {
		msg_ = aMessage;
	}

	public Object getMsg() {
		return msg_;
	}

	public void setVersion(int aVersionNum) {
		versionNum_ = aVersionNum;
	}

	public int getVersion() {
		return versionNum_;
	}

	public void setMsgType(int aMsgType) {
		msgType_ = aMsgType;
	}

	public int getMsgType() {
		return msgType_;
	}

	public void setSubsys(int aSubSys) {
		subSys_ = aSubSys;
	}

	public int getSubsys() {
		return subSys_;
	}

	public void setMaxData(int aMaxData) {
		maxData_ = aMaxData;
	}

	public int getMaxData() {
		return maxData_;
	}

	public void setDataLen(int aDataLen) {
		dataLen_ = aDataLen;
	}

	public int getDataLen() {
		return dataLen_;
	}

	public void setFlag(int aFlag) {
		flag_ = aFlag;
	}

	public int getFlag() {
		return flag_;
	}

	public int getStatus() {
		return status_;
	}

	/**
	 * Used in the log lines for both directions; flag_ and status_ are left out.
	 */
	public String toString() {
		String str = "Version = " + versionNum_ + ", Msg Type = "
				+ Integer.toHexString(msgType_);
		str = str + ", SubSys = " + subSys_ + ", Max Data = " + maxData_
				+ ", Data Len = " + dataLen_;

		return str;
	}

	// -----------------------------------------------------------------------------
	// Helper routine to write the message to the DataOutputStream.
	// -----------------------------------------------------------------------------
	public boolean writeDCMsg(DataOutputStream aDOS) throws IOException {

		boolean sentOK = false;
		int fullBufLen = 0, tmpBufLen = 0;
		byte tmpBuf[] = null;
		int writePos = 0;

		// Encryption state is read from the session's communication object on every call, so the
		// frame follows the connection's current setting.
		boolean isSSL_Enabled = RuntimeContext.instance().getDCSession().getSessionComm().isEncryptionEnabled();

		String xmlMsg = null;
		try {
			xmlMsg = XMLEncoder.encode(msg_);
		} catch (Exception d_e) {
			d_e.printStackTrace();
		}
		telnerex.cte.util.Logger.instance().println("message sent to server->" + xmlMsg);

		if (isSSL_Enabled) {
			tmpBuf = DCSessionComm.encrypt(xmlMsg.getBytes("UTF-8"));
			fullBufLen = tmpBuf.length;

			// Set on this object before the header is written below, so the receiver sees the
			// payload as encrypted; it stays set for later writes of the same object.
			flag_ = flag_ | CVS_FLAG_XMLENCRYPTCVSECURITY;
		} else {
			tmpBuf = xmlMsg.getBytes("UTF-8");
			fullBufLen = tmpBuf.length;
		}

		/*
		 * A non SSL message is followed by one byte of empty data, which is counted in the
		 * data length.
		 */
		dataLen_ = isSSL_Enabled ? fullBufLen
				: fullBufLen + 1;

		Logger.writeHex(false, tmpBuf, msg_.getClass().getName());

		telnerex.cte.util.Logger.instance().println("Header of msg written is : " + this);
		try {
			int startSize = aDOS.size();

			// The six ints form the 24-byte header, in the order readDCMsg parses them.
			aDOS.writeInt(versionNum_);
			aDOS.writeInt(msgType_);
			aDOS.writeInt(subSys_);
			aDOS.writeInt(maxData_);
			aDOS.writeInt(dataLen_);
			aDOS.writeInt(flag_);

			// Write the data in chunks of at most maxData_ bytes.
			tmpBufLen = fullBufLen;
			// With maxData_ 65512 and a 70000-byte payload, this writes 65512 bytes and then 4488.
			while (tmpBufLen > 0) {
				int numToWrite = tmpBufLen;
				if (tmpBufLen > maxData_)
					numToWrite = maxData_;

				aDOS.write(tmpBuf, writePos, numToWrite);
				writePos += numToWrite;
				tmpBufLen -= numToWrite;
			}// while

			/*
			 * Send the byte of empty data for a non SSL connection.
			 */
			if (!isSSL_Enabled) {
				aDOS.writeByte(0);
			}// if

			// size() counts bytes written through aDOS, so the difference is what this call added.
			// For a 100-byte plain payload that is 24 + 100 + 1 = 125, which equals dataLen_ 101 +
			// 24. A mismatch is only logged and reported as false.
			if (aDOS.size() - startSize == (int) dataLen_ + HDR_SIZE)
				sentOK = true;
			else {
				telnerex.cte.util.Logger.instance().println("Incorrect number of bytes sent out.");
			}
		} catch (IOException io) {
			throw io;
		}// catch

		return sentOK;
	}// writeDCMsg

	// -----------------------------------------------------------------------------
	// Helper routine to read the message from the DataInputStream.
	// -----------------------------------------------------------------------------
	public boolean readDCMsg(DataInputStream aDIS) {
		boolean readOK = false, completeHdrRead = false;
		byte hdr[] = null;
		String trc;

		try {
			// The whole header is read before any field is parsed, so a short stream fails with
			// EOFException and leaves the fields unchanged.
			hdr = new byte[24];

			aDIS.readFully(hdr,0,24);
			
			DataInputStream tmpStream = new DataInputStream(new ByteArrayInputStream(hdr));
			// --------------------------------------------------
			// Retrieve the other attributes.
			// --------------------------------------------------
			versionNum_ = tmpStream.readInt();
			msgType_ = tmpStream.readInt();
			subSys_ = tmpStream.readInt();
			maxData_ = tmpStream.readInt();
			dataLen_ = tmpStream.readInt();
			flag_ = tmpStream.readInt();

			trc = "Header of msg read is : " + this;
			telnerex.cte.util.Logger.instance().println(trc);
			completeHdrRead = true;
		} catch (EOFException e) {
			e.printStackTrace ();
			trc = "EOFException while reading the Header.";
			telnerex.cte.util.Logger.instance().println(trc);
			// Status codes are 53 for end of stream, 52 for other I/O errors and 50 for anything
			// else; the payload catches below use the same codes.
			status_ = 53;
			readOK = false;
		} catch (IOException io) {
			trc = "IOException while reading the Header.";
			telnerex.cte.util.Logger.instance().println(trc);
			status_ = 52;
			readOK = false;
		} catch (Exception e) {
			status_ = 50;
			telnerex.cte.util.Logger.instance().println("readDCMsg", e);
			readOK = false;
		}// catch

		// Looked up after the header is read, and it must match the sender's setting because it
		// decides whether a trailing byte follows the payload.
		boolean isSSL_Enabled = RuntimeContext.instance().getDCSession().getSessionComm().isEncryptionEnabled();

		if (completeHdrRead) {
			// --------------------------------------------------------
			// Read the data following the header; the caller creates
			// the message from it.
			byte xmlTmp[] = null;

			/*
			 * A non SSL message is followed by one byte of empty data, which is counted in the
			 * data length.
			 */
			int numBytes = 0;
			// For a plain frame dataLen_ counts the trailing byte, so dataLen_ 101 means 100
			// payload bytes plus one extra byte.
			if (isSSL_Enabled)
				numBytes = dataLen_;
			else
				numBytes = dataLen_ - 1;

			int numToRead = numBytes;

			try {
				// Rejects a negative length, and a chunk size of zero or less, with which the loop
				// below could not progress; the IOException lands in the catch that sets status
				// 52.
				if (numBytes < 0 || maxData_ <= 0)
					throw new IOException("Invalid message header: " + this);

				ByteArrayOutputStream xmlOut = new ByteArrayOutputStream(Math.min(numBytes, MAX_DATA));
				// The buffer is bounded by the payload, the header's maxData_ and MAX_DATA, so a
				// header claiming a larger chunk size is still read in pieces of at most 65512
				// bytes. A zero-length payload gives an empty buffer and skips the loop.
				byte chunk[] = new byte[Math.min(Math.min(numBytes, maxData_), MAX_DATA)];

				// Read the data in chunks of at most maxData_ bytes.
				while (numBytes > 0) {
					numToRead = numBytes;
					if (numBytes > maxData_)
						numToRead = maxData_;
					if (numToRead > chunk.length)
						numToRead = chunk.length;

					aDIS.readFully(chunk, 0, numToRead);
					xmlOut.write(chunk, 0, numToRead);
					numBytes = numBytes - numToRead;
				}// while
				xmlTmp = xmlOut.toByteArray();

				trc = Integer.toHexString(msgType_);
				Logger.writeHex(true, xmlTmp, trc);
				// If decrypt returns null, xmlStr_ becomes null and the read still counts as
				// successful; createMessage then returns null.
				if (isSSL_Enabled) {
					byte[] decoded = null;
					decoded = DCSessionComm.decrypt(xmlTmp);
					if (decoded != null)
						xmlStr_ = decoded;
					else
						xmlStr_ = null;
				} else {
					/*
					 * Skip the byte of empty data of a non SSL connection.
					 */
					aDIS.readByte();
					// The trailing byte has been consumed just above, so the stream now sits at
					// the next header.
					xmlStr_ = xmlTmp;
				}// if

				readOK = true;
			} catch (EOFException e) {
				trc = "EOFException while reading the XMLString data.";
				telnerex.cte.util.Logger.instance().println(trc);
				status_ = 53;
				readOK = false;
			} catch (IOException io) {
				trc = "IOException while reading the XMLString data.";
				telnerex.cte.util.Logger.instance().println(trc);
				status_ = 52;
				readOK = false;
			} catch (Exception e) {
				telnerex.cte.util.Logger.instance().println("readDCMsg", e);
				status_ = 50;
				readOK = false;
			}// catch (Exception e)
		}// if (completeHdrRead)

		return readOK;
	}// readDCMsg

	// -----------------------------------------------------------------------------
	// Create the object from the XML string that we have received, using the
	// XMLDecoder.
	// -----------------------------------------------------------------------------
	public Object createMessage() {
		// Must follow a successful readDCMsg. If decoding throws, the stack trace is printed and
		// msg_ is returned with its previous value.
		if (xmlStr_ != null) {
			telnerex.cte.util.Logger.instance().println("Received XML ==>> " + new String(xmlStr_));

			try {
				msg_ = XMLDecoder.decode(new String(xmlStr_));
			} catch (Exception d_e) {
				d_e.printStackTrace();
			}

			return msg_;
		}// if (xmlStr_ != null)

		else {
			telnerex.cte.util.Logger.instance().println("Didn't unserialize. NULL String, probably because of failure in Deciphering the received data. Returning NULL message to Processing Thread.");
			return null;
		}// else
	}// createMessage
}// DCSessionMsg
