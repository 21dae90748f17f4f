/*
 * Builds SAML 2.0 service-provider metadata XML for a web console and pulls the certificate and
 * private key from a Java keystore for the caller. The constructor stores the URL, output path,
 * keystore path, alias and passwords. initGenerator validates them and creates the attribute map,
 * so it must succeed before readMetadaFile, which writes into that map. The instance
 * generateMetadataFile builds the EntityDescriptor DOM and embeds the Base64 certificate from
 * getCertificateFile or from the supplied data, then writes the file. Unless supplied data was
 * used, it then rereads the file through readMetadaFile to fill the map. A separate static
 * overload writes a small XML of certificate and CommServe values to a given path.
 */
package telnerex.controlpanel.SAML;

import com.jidesoft.utils.Base64;

import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.cte.component.Utilities;
import telnerex.cte.util.Logger;
import telnerex.features.logMonitoring.LMStringBank;
import telnerex.msgs.App.ClientThirdPartyAppOperation;
import telnerex.sys.RuntimeContext;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStore.PrivateKeyEntry;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class MetadataGenerator {
	private String webconsoleUrl;
	private String filePathToStoreSPMetadata;
	private String certificateFilePath;
	private String certificateAliasName;
	private String keyStorePassword;
	private String privateKeyPassword;
	/**
	 * Set as a side effect of getCertificateFile and read by readMetadaFile; being static, it is
	 * shared by every instance and holds the last key loaded by any of them.
	 */
	private static String privateKeyInString = "";

	/**
	 * Stays null until initGenerator succeeds; readMetadaFile puts into it directly, so calling
	 * that first fails inside its catch block and returns false.
	 */
	private Map<String, String> attrlist = null;

	public MetadataGenerator(String webconsoleUrl, String filePathToStoreSPMetadata,
			String certificateFilePath, String certificateAliasName,
			char[] keyStorePassword, char[] privateKeyPassword) {
		this.webconsoleUrl = webconsoleUrl;
		this.filePathToStoreSPMetadata = filePathToStoreSPMetadata;
		this.certificateFilePath = certificateFilePath;
		this.certificateAliasName = certificateAliasName;
		// The char arrays are turned into Strings here, so a null array throws
		// NullPointerException from the constructor instead of reaching the checks in
		// initGenerator.
		this.keyStorePassword = new String(keyStorePassword);
		this.privateKeyPassword = new String(privateKeyPassword);
	}

	/**
	 * Never returns null: before initGenerator succeeds the caller gets a fresh empty map that is
	 * not stored, so anything put into it is lost.
	 */
	public Map<String, String> getAttributeList() {
		if (attrlist != null)
			return attrlist;
		else
			return new HashMap<String, String>();
	}

	/**
	 * Checks run in order and stop at the first failure, each showing one error message and
	 * returning false: URL, both passwords, alias and keystore path, keystore file contents, then
	 * output path. Only when all pass is a new empty attribute map created, which also drops
	 * entries from an earlier run.
	 */
	public boolean initGenerator() {
		if (webconsoleUrl == null || webconsoleUrl.length() <= 0) {
			Utilities.showErrorMessage(ControlpanelStringBank.Invalid_WebConsole_Url.getI18n());
			return false;
		}

		if (keyStorePassword == null || keyStorePassword.length() <= 0
				|| privateKeyPassword == null
				|| privateKeyPassword.length() <= 0) {
			Utilities.showErrorMessage(ControlpanelStringBank.Invalid_Password.getI18n());
			return false;
		}

		if (certificateAliasName == null || certificateFilePath == null
				|| certificateAliasName.length() <= 0
				|| certificateFilePath.length() <= 0) {
			Utilities.showErrorMessage(ControlpanelStringBank.Missing_Certificate_Info.getI18n());
			return false;
		}

		FileReader fr = null;
        BufferedReader in = null;

        // Reading the keystore as text only proves the file exists and is not empty; a missing
        // file raises FileNotFoundException, an IOException, and returns false with no dialog,
        // while an empty file gets the invalid-file message.
        try {
            fr = new FileReader(certificateFilePath);
            in = new BufferedReader(fr);
            
            if (certificateFilePath == null || certificateFilePath.length() == 0
                    || in.readLine() == null) {
                Utilities.showErrorMessage(LMStringBank.invalid_file.getI18n());
                return false;
            }

        }catch (IOException ex) {
        	Logger.instance().println(ex);
            ex.printStackTrace();
            return false;
        } finally {
            // Close failures are only logged and do not change the result already chosen.
            try {
                if (in != null)
                    in.close();
                if (fr != null)
                    fr.close();
            } catch (IOException e) {
            	Logger.instance().println(e.getMessage());
            }
        }
        
		if (filePathToStoreSPMetadata == null
				|| filePathToStoreSPMetadata.length() <= 0){
			Utilities.showErrorMessage(LMStringBank.invalid_file.getI18n());
			return false;			
		}

		attrlist = new HashMap<String, String>();
		return true;
	}
	
	/**
	 * Writes a document whose root element is X509Certificate, with the certificate held as an
	 * attribute rather than text, and four children that each store one value in an attribute
	 * named like the element; the CommServGUID child also carries redirectuserURL as entityID. Any
	 * exception is caught, shown to the user and logged.
	 */
	public static boolean generateMetadataFile(String spMetadataPath,
			String x509Cert, String redirectuserURL, String deleteSAMLURL, 
			String webServiceUrl, String commcellId) {
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		try {
			DocumentBuilder documentConstructor = dbf.newDocumentBuilder();
			dbf.setNamespaceAware(true);
			Document doc = documentConstructor.newDocument();

			Element rootElement = doc.createElement("X509Certificate");
			rootElement.setAttribute("X509Certificate", x509Cert);
			doc.appendChild(rootElement);

			Element cs = doc.createElement("CommServGUID");
			cs.setAttribute("CommServGUID", RuntimeContext.getCommserveGUID());
			cs.setAttribute("entityID", redirectuserURL);
			rootElement.appendChild(cs);

			Element ru = doc.createElement("RedirectUrl");
			ru.setAttribute("RedirectUrl", deleteSAMLURL);
			rootElement.appendChild(ru);

			Element ws = doc.createElement("WebServiceUrl");
			ws.setAttribute("WebServiceUrl", webServiceUrl);
			rootElement.appendChild(ws);

			Element cc = doc.createElement("CommcellId");
			cc.setAttribute("CommcellId", commcellId);
			rootElement.appendChild(cc);

			// An identity Transformer from newTransformer() serializes the DOM as it is to the
			// absolute form of the given path.
			TransformerFactory factory = TransformerFactory.newInstance();
			Transformer transformer = factory.newTransformer();

			DOMSource source = new DOMSource(doc);
			StreamResult result = new StreamResult(new File(spMetadataPath).getAbsolutePath());
			transformer.transform(source, result);
		} catch (Exception e) {
			Utilities.showErrorMessage(LMStringBank.invalid_file.getI18n());
			Logger.instance().println(e);
			e.printStackTrace();
		}

		return true;
	}

	public boolean generateMetadataFile(ClientThirdPartyAppOperation tpa) {
		return generateMetadataFile(tpa, null, null);
	}
	
	/**
	 * Element names carry md: and ds: prefixes as literal text, with the namespaces declared
	 * through xmlns attributes, so the written file reads as SAML metadata even though the DOM is
	 * built with plain createElement calls.
	 */
	public boolean generateMetadataFile(ClientThirdPartyAppOperation tpa, String samlAppKey, String defaultKeyStoreCertData) {
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		try {
			int indexValue = 0;
			DocumentBuilder documentConstructor = dbf.newDocumentBuilder();
			dbf.setNamespaceAware(true);
			Document doc = documentConstructor.newDocument();

			Element rootElement = doc.createElement("md:EntityDescriptor");
			rootElement.setAttribute("xmlns:md","urn:oasis:names:tc:SAML:2.0:metadata");
			rootElement.setAttribute("entityID", webconsoleUrl);
			doc.appendChild(rootElement);

			Element spmod = doc.createElement("md:SPSSODescriptor");
			spmod.setAttribute("protocolSupportEnumeration",
					"urn:oasis:names:tc:SAML:2.0:protocol");
			spmod.setAttribute("WantAssertionsSigned", "true");
			rootElement.appendChild(spmod);

			Element md_key = doc.createElement("md:KeyDescriptor");
			md_key.setAttribute("use", "signing");
			spmod.appendChild(md_key);

			Element ds_key = doc.createElement("ds:KeyInfo");
			ds_key.setAttribute("xmlns:ds", "http://www.w3.org/2000/09/xmldsig#");
			md_key.appendChild(ds_key);

			Element ds_X509Data = doc.createElement("ds:X509Data");
			ds_key.appendChild(ds_X509Data);

			Element ds_X509Cert = doc.createElement("ds:X509Certificate");
			ds_X509Data.appendChild(ds_X509Cert);

			//Get the certificate file service provider
			boolean hasCreatedNewCert = false;
			String certificateFile = "";
			// A null defaultKeyStoreCertData means the certificate is loaded from the configured
			// keystore; any non-null value is used directly as the Base64 certificate text and
			// marks the run so the reread at the end is skipped.
			if(defaultKeyStoreCertData == null){
				certificateFile = getCertificateFile();
			} else {
				certificateFile = defaultKeyStoreCertData;
				hasCreatedNewCert = true;
			}

			// getCertificateFile returns an empty string when loading fails, so a wrong password,
			// alias or keystore shows up here; an empty supplied value fails the same way.
			if(certificateFile.equals("")) {
				Utilities.showErrorMessage(LMStringBank.invalid_file.getI18n());
				return false;
			}

			ds_X509Cert.appendChild(doc.createTextNode(certificateFile));

			Element sls_re = doc.createElement("md:SingleLogoutService");
			sls_re.setAttribute("Binding",
					"urn:oasis:names:tc:SAML:2.0:bindings:HTTP-Redirect");

			// With an app key, each Location gets ?samlAppKey= plus the Base64 of the key's bytes,
			// e.g. key "abc" gives ?samlAppKey=YWJj; ResponseLocation never carries the key.
			if (samlAppKey != null) {
				sls_re.setAttribute("Location", webconsoleUrl + "/server/SAMLSingleLogout" + "?samlAppKey="
						+ Base64.encodeBytes(samlAppKey.getBytes()));
			} else {
				sls_re.setAttribute("Location", webconsoleUrl + "/server/SAMLSingleLogout");
			}
			sls_re.setAttribute("ResponseLocation", webconsoleUrl
					+ "/server/SAMLSingleLogout");
			spmod.appendChild(sls_re);

			Element sls_p = doc.createElement("md:SingleLogoutService");
			sls_p.setAttribute("Binding",
					"urn:oasis:names:tc:SAML:2.0:bindings:HTTP-POST");
			if (samlAppKey != null) {
				sls_p.setAttribute("Location", webconsoleUrl + "/server/SAMLSingleLogout" + "?samlAppKey="
						+ Base64.encodeBytes(samlAppKey.getBytes()));
			} else {
				sls_p.setAttribute("Location", webconsoleUrl + "/server/SAMLSingleLogout");
			}
			sls_p.setAttribute("ResponseLocation", webconsoleUrl + "/server/SAMLSingleLogout");
			spmod.appendChild(sls_p);

			Element md_NameID = doc.createElement("md:NameIDFormat");
			md_NameID.appendChild(
					doc.createTextNode("urn:oasis:names:tc:SAML:2.0:nameid-format:entity"));
			spmod.appendChild(md_NameID);

			Element md_ACS = doc.createElement("md:AssertionConsumerService");
			md_ACS.setAttribute("isDefault", "true");
			// indexValue stays 0, so the single assertion consumer service has index 0 and is
			// marked as the default.
			md_ACS.setAttribute("index", ((Integer) indexValue).toString());
			md_ACS.setAttribute("Binding",
					"urn:oasis:names:tc:SAML:2.0:bindings:HTTP-POST");
			if (samlAppKey != null) {
				md_ACS.setAttribute("Location", webconsoleUrl + "/samlAcsIdpInitCallback.do" + "?samlAppKey="
						+ Base64.encodeBytes(samlAppKey.getBytes()));
			} else {
				md_ACS.setAttribute("Location", webconsoleUrl + "/samlAcsIdpInitCallback.do");
			}
			spmod.appendChild(md_ACS);

			TransformerFactory factory = TransformerFactory.newInstance();
			Transformer transformer = factory.newTransformer();

			DOMSource source = new DOMSource(doc);
			StreamResult result = new StreamResult(new File(filePathToStoreSPMetadata).getAbsolutePath());
			transformer.transform(source, result);

			// With supplied certificate data the file is written but the attribute map is not
			// filled on this path.
			if(hasCreatedNewCert){
				return true;
			}
			return readMetadaFile(tpa);

		} catch (Exception e) {
			Utilities.showErrorMessage(LMStringBank.invalid_file.getI18n());
			Logger.instance().println(e);
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Loads a keystore of the platform default type and opens the entry under the alias with the
	 * private key password. Returns the entry's certificate as Base64 of its DER encoding and, as
	 * a side effect, stores the Base64 private key in privateKeyInString. Any failure, including a
	 * missing alias (null entry) or an entry that is not a private key entry (cast failure), is
	 * logged and yields an empty string.
	 */
	private String getCertificateFile() {
		KeyStore ks = null;
		PrivateKeyEntry pkEntry = null;
		FileInputStream is = null;
		String keyCert = "";
		try {
			ks = KeyStore.getInstance(KeyStore.getDefaultType());

			is = new FileInputStream(certificateFilePath);
			ks.load(is, keyStorePassword.toCharArray());

			pkEntry = (PrivateKeyEntry) ks.getEntry(certificateAliasName,
					new KeyStore.PasswordProtection(privateKeyPassword.toCharArray()));

			privateKeyInString = new String(Base64.encodeBytes(pkEntry
					.getPrivateKey().getEncoded()));

			X509Certificate spCert = (X509Certificate) pkEntry.getCertificate();
			byte[] certData = spCert.getEncoded();
			keyCert = new String(Base64.encodeBytes(certData));

		} catch (Exception e) {
			Logger.instance().println(e);
			e.printStackTrace();
		} finally {
			 try {
                 if (is != null)
                     is.close();
             } catch (IOException e) {
            	 Logger.instance().println(e.getMessage());
             }
		}
		return keyCert;
	}

	/**
	 * Parses the file at filePathToStoreSPMetadata and takes the text of the first
	 * md:KeyDescriptor, which is just the certificate text because that element holds only the
	 * nested certificate; it stores that text and the private key string in the attribute map. The
	 * lookup matches the literal prefixed tag name, since this factory is not made
	 * namespace-aware.
	 */
	public boolean readMetadaFile(ClientThirdPartyAppOperation tpa) {
		try {
			File fXmlFile = new File(filePathToStoreSPMetadata);
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			// the metadata file never carries a DOCTYPE; refuse one to keep external entities out
			dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			DocumentBuilder documentConstructor = dbf.newDocumentBuilder();
			Document doc = documentConstructor.parse(fXmlFile);
			doc.getDocumentElement().normalize();

			Element spmod = (Element) doc.getElementsByTagName(
					"md:KeyDescriptor").item(0);

			attrlist.put("SP Certificate Data", spmod.getTextContent());
			attrlist.put("JKS Private Key", privateKeyInString);

			return true;
		} catch (Exception e) {
			Utilities.showErrorMessage(LMStringBank.invalid_file.getI18n());
			Logger.instance().println(e);
			e.printStackTrace();
			return false;
		}
	}
}
