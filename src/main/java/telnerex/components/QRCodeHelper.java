/*
 * Builds an otpauth TOTP provisioning URI from a host name, user and secret, and renders it as a
 * 200 by 200 PNG QR code in a Swing ImageIcon. getImage assembles the URI and passes it to
 * getQRCodeImage, which encodes it with ZXing's QRCodeWriter and writes the bit matrix out through
 * MatrixToImageWriter.
 */
package telnerex.components;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;

public class QRCodeHelper {

	public static ImageIcon getImage(String hostName, String loginUser, String qrCode) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("hostName", hostName);
		map.put("qrCode", qrCode);
		map.put("userName", loginUser);
		try {
			String url = "otpauth://totp/" + URLEncoder.encode(hostName, "UTF-8") + ":" + loginUser + "?secret=" + qrCode + "&issuer=" + hostName;
			byte[] qrCodeImage = getQRCodeImage(url, 200, 200);
			return new ImageIcon(qrCodeImage);
		} catch (WriterException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// A failure in encoding or PNG writing is printed, and the caller gets a null icon instead
		// of an exception.
		return null;
	}

	private static byte[] getQRCodeImage(String text, int width, int height) throws WriterException, IOException {
		QRCodeWriter qrCodeWriter = new QRCodeWriter();
		BitMatrix bitMatrix = qrCodeWriter.encode(text, BarcodeFormat.QR_CODE, width, height);
		ByteArrayOutputStream pngOutputStream = new ByteArrayOutputStream();
		// The PNG bytes stay in memory, and ImageIcon decodes them straight from the array.
		MatrixToImageWriter.writeToStream(bitMatrix, "PNG", pngOutputStream);
		byte[] pngData = pngOutputStream.toByteArray();
		return pngData;
	}
}
