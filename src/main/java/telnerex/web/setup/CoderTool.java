/*
 * Command-line tool that either prints a newly generated TripleDESCipher key or encrypts or
 * decrypts the -text value with the -key value. Arguments go through ArgumentParser, the chosen
 * branch checks them, and results go to stdout and the log through logInfo. Missing or empty
 * input, and any Throwable, end in printUsage, which stops the process with status -1.
 */
package telnerex.web.setup;

import telnerex.web.util.TripleDESCipher;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CoderTool {
	
	private static Logger logger = LoggerFactory.getLogger(CoderTool.class);
	
	private static final String GENERATE_PRIVATE_KEY = "generateKey";
	private static final String ENCRYPT_TEXT = "encrypt";
	private static final String DECRYPT_TEXT = "decrypt";
	private static final String PRIVATE_KEY = "key";
	private static final String TEXT = "text";
	
	private static final String BASE64_ENCODED = "base64";
	
	/**
	 * The flags are tested in a fixed order, so generateKey wins over encrypt and encrypt over
	 * decrypt; if arguments are present but none of these flags is, main returns without any
	 * output.
	 */
	public static void main(String[] args) {
		try {
			ArgumentParser parser = new ArgumentParser(args);
			logInfo("Input Arguments: " + parser.toString());
			
			if(!parser.isArgumentPresent()) {
				printUsage();
			}
			else if(parser.isArgumentAvailable(GENERATE_PRIVATE_KEY)) {
				String key = TripleDESCipher.generateKey();
				logInfo("Generated Key: " + key);
			}
			else if(parser.isArgumentAvailable(ENCRYPT_TEXT)) {
				if(!parser.isArgumentAvailable(PRIVATE_KEY) || !parser.isArgumentAvailable(TEXT)) {
					printUsage();
				}
				else {
					
					String privateKey = parser.getArgumentValue(PRIVATE_KEY);
					String plainText = parser.getArgumentValue(TEXT);
					if(privateKey == null || privateKey.isEmpty() || plainText == null || plainText.isEmpty()) {
						printUsage();
					}
					else {
						// Base64 defaults to true, and any -base64 value other than "true" in any
						// case turns it off. A null value makes equalsIgnoreCase throw, and the
						// catch then shows the usage text.
						boolean isKeyBase64Encoded = true;
						if(parser.isArgumentAvailable(BASE64_ENCODED)) {
							isKeyBase64Encoded = parser.getArgumentValue(BASE64_ENCODED).equalsIgnoreCase("true");
						}
						
						// The cipher instance is built from this key on every run before
						// getInstance is read, and the same flag is passed to both calls.
						TripleDESCipher.createInstance(privateKey, isKeyBase64Encoded);
						logInfo("Encrypted Text: " + TripleDESCipher.getInstance().encrypt(plainText, isKeyBase64Encoded));
					}
				}
			}
			else if(parser.isArgumentAvailable(DECRYPT_TEXT)) {
				if(!parser.isArgumentAvailable(PRIVATE_KEY) || !parser.isArgumentAvailable(TEXT)) {
					printUsage();
				}
				else {
					String privateKey = parser.getArgumentValue(PRIVATE_KEY);
					String plainText = parser.getArgumentValue(TEXT);
					if(privateKey == null || privateKey.isEmpty() || plainText == null || plainText.isEmpty()) {
						printUsage();
					}
					else {
						boolean isKeyBase64Encoded = true;
						if(parser.isArgumentAvailable(BASE64_ENCODED)) {
							isKeyBase64Encoded = parser.getArgumentValue(BASE64_ENCODED).equalsIgnoreCase("true");
						}
						
						TripleDESCipher.createInstance(privateKey, isKeyBase64Encoded);
						logInfo("Decrypted Text: " + TripleDESCipher.getInstance().decrypt(plainText, isKeyBase64Encoded));
					}
				}
			}
		}
		catch(Throwable e) {
			// Catching Throwable sends every failure, cipher errors included, to the usage text
			// and a -1 exit.
			logError("Unknown Exception " + e);
			printUsage();
		}
	}
	
	private static void printUsage() {
		logError("Usage: ");
		logError("       CoderTool [-generateKey [-base64=[true/false]]]");
		logError("                 [-encrypt -key=<privateKey> -text=<text> [-base64=[true/false]]]");
		logError("                 [-decrypt -key=<privateKey> -text=<text> [-base64=[true/false]]]");
		logError("       Base64 default is TRUE");
		// Control never returns to the caller, so every printUsage call ends the run.
		System.exit(-1);
	}
	
	public static void logInfo(String s) {
		System.out.println(s);
		logger.info(s);
	}
	
	public static void logError(String s) {
		System.err.println(s);
		logger.error(s);
	}
	
	public static void logError(String s, Throwable th) {
		System.err.println(s);
		System.err.println(th);
		logger.error(s, th);
	}
}
