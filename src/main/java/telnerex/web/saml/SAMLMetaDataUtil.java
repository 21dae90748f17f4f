/*
 * Reads identity-provider SAML metadata into a flat name/value map, and builds service-provider
 * metadata XML and certificate files that are streamed back as servlet downloads. Client-app
 * downloads take the entity ID, certificate and alias URLs from the app's properties, build a
 * dom4j document in memory, serialize it to bytes and hand it to downloadFile. The vSphere path
 * instead deletes and rewrites a metadata file under the resource path through the injected
 * fileZipUtil, then streams that file from the class loader. Key and certificate data come either
 * from a JKS key store, read from a resource or from bytes, or from a generated self-signed pair,
 * and always come back under the same two map keys.
 */
package telnerex.web.saml;

import telnerex.msgs.web.App.ClientThirdPartyAppProp;
import telnerex.msgs.web.App.NameValueMap;
import telnerex.msgs.web.App.NameValueMaps;
import telnerex.web.core.SSLConnectorUtil;
import telnerex.web.core.net.ServerException;
import telnerex.web.util.Base64;
import telnerex.web.util.FileZipUtil;

import jakarta.inject.Inject;
import jakarta.servlet.ServletOutputStream;
import jakarta.servlet.http.HttpServletResponse;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.Namespace;
import org.dom4j.Node;
import org.dom4j.QName;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.SAXReader;
import org.dom4j.io.XMLWriter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class contains methods for read idp metadata
 * web app get idp details from this class ,creating sp metadata
 */
public class SAMLMetaDataUtil {
    /**
     * Key store resource, alias and both passwords that generateSPMetadataFile(String) uses for
     * the vSphere metadata; these are public mutable statics, so a change applies to every
     * instance of this class.
     */
    public static String certificateFilePath = "testkey.jks";
    public static String certificateAliasName = "test";
    public static String keyStorePassword = "password";
    public static String privateKeyPassword = "password";
    /**
     * PEM armour lines that downloadSPCertificateFile wraps around the Base64 certificate body,
     * each separated from it by a newline.
     */
    public static String BEGIN_CERTIFICATE_KEYWORD = "-----BEGIN CERTIFICATE-----";
    public static String END_CERTIFICATE_KEYWORD = "-----END CERTIFICATE-----";
    private static Logger logger = LoggerFactory.getLogger(SAMLMetaDataUtil.class);

    /**
     * Resolves paths under the resource directory; generateSPMetadataFile(String) and
     * removeSPMetaData both treat a null result as meaning the file does not exist.
     */
    @Inject private FileZipUtil fileZipUtil;

    /**
     * Parses the metadata of the identity provider.
     */
    public Map<String, String> parseIDPMetaData(String metaDataXml) {

        // Result keys are the protocol URN, "Entity Id", "IDP Certificate Data", and one key per
        // SingleSignOnService Binding URI mapped to its Location; a later service with the same
        // Binding overwrites an earlier one.
        Map<String,String> attrList = new HashMap<String,String>();
        // Every failure below, including a null pointer from a missing element or attribute or an
        // out-of-range get(0) on an empty node list, lands in the catch at the end and is rethrown
        // as a ServerException.
        try {
            InputStream is = new ByteArrayInputStream(metaDataXml.getBytes());
            SAXReader saxReader = new SAXReader();

            //to prevent xxx attack
            saxReader.setFeature("http://apache.org/xml/features/disallow-doctype-decl",true);

            // Parse the XML document
            Document document = saxReader.read(is);

            // normalize merges adjacent text nodes, so getText on the certificate node returns one
            // contiguous value.
            document.getRootElement().normalize();

            // Locate the IDPSSODescriptor element in the root element
            Element ssoElement = (Element) document.selectSingleNode("md:IDPSSODescriptor");

            // The protocol value is stored before it is checked; anything other than exactly the
            // SAML 2.0 protocol URN, including a list of several protocols, throws a
            // ServerException, which the catch below wraps again, and a missing attribute fails on
            // compareTo with a null pointer.
            attrList.put("urn:oasis:names:tc:SAML:2.0:protocol" , ssoElement.attributeValue("protocolSupportEnumeration"));

            // we only support saml protocol
            if (0 != ssoElement.attributeValue("protocolSupportEnumeration").compareTo("urn:oasis:names:tc:SAML:2.0:protocol")) {
                logger.error("Unsupported saml protocol");
                throw new ServerException("Unsupported saml protocol");
            }

            // Only the first EntityDescriptor match is used; an empty list makes get(0) throw,
            // which the catch turns into the generic metadata error.
            List<Node> entityNode = document.selectNodes("md:EntityDescriptor");
            Element entityElement = (Element) entityNode.get(0);

            attrList.put("Entity Id" , entityElement.attributeValue("entityID"));

            // Only the first X509Certificate is kept, so when the metadata lists several keys the
            // one that appears first in document order wins.
            List<Node> certNode = document.selectNodes("ds:X509Certificate");
            attrList.put("IDP Certificate Data" , certNode.get(0).getText());

            // Fetch the single sign on location for each binding
            List<Node> nList = document.selectNodes("md:SingleSignOnService");
            for (Node nNode : nList) {
                // Only element nodes carry Binding and Location attributes, so any other node kind
                // returned by the selection is skipped.
                if (nNode.getNodeType() == Node.ELEMENT_NODE) {

                    Element eElement = (Element) nNode;
                    attrList.put(eElement.attributeValue("Binding"), eElement.attributeValue("Location"));

                }
            }

            is.close();

            return attrList;

        } catch (Exception e) {
            logger.error("error while reading idp metadata : " + e.getMessage());
            throw new ServerException(e, "error while reading idp metadata", true);
        }
    }

    /**
     * adds ACS Url attributes in SP metadata
     */
    private void addACSUrlToSpMetadata(String url , final String appKey, Element parentElement, boolean isDefault, int index) {
        // Each call appends one HTTP-POST AssertionConsumerService child, so call order fixes
        // element order and the caller must supply distinct index values.
        Element assertionConsumerService = parentElement.addElement("md:AssertionConsumerService");

        if (isDefault) {
            assertionConsumerService.addAttribute("isDefault", "true");
        }

        assertionConsumerService.addAttribute("index",Integer.toString(index));
        assertionConsumerService.addAttribute("Binding","urn:oasis:names:tc:SAML:2.0:bindings:HTTP-POST");
        url = StringUtils.removeEnd(url, "/");
        // With an app key, its Base64 encoding is appended as the samlAppKey query parameter; with
        // a null key the bare callback path is used.
        if (appKey != null)
            assertionConsumerService.addAttribute("Location",url + "/samlAcsIdpInitCallback.do?samlAppKey=" + Base64.encode(appKey.getBytes()));
        else
            assertionConsumerService.addAttribute("Location", url + "/samlAcsIdpInitCallback.do");

    }

    /**
     * Generates the SP metadata document for a client app.
     */
    public Document generateSPMetadataFile(final String entityId, final String spCertificate, String appName, final String appKey,
            List<String> spAliases) {

        // Builds the whole descriptor in memory and returns it without writing anything to disk;
        // any exception while building becomes a ServerException carrying the cause's message.
        try {
            Document document = DocumentHelper.createDocument();

            Namespace mdNameSpace = new Namespace("md", "urn:oasis:names:tc:SAML:2.0:metadata");
            Namespace dsNameSpace = new Namespace("ds", "http://www.w3.org/2000/09/xmldsig#");


            Element entityDescriptor = document.addElement(new QName("EntityDescriptor", mdNameSpace));
            entityDescriptor.addAttribute("xmlns:md", "urn:oasis:names:tc:SAML:2.0:metadata");
            entityDescriptor.addAttribute("entityID", entityId);


            Element spSSODescriptor = entityDescriptor.addElement("md:SPSSODescriptor");
            spSSODescriptor.addAttribute("protocolSupportEnumeration", "urn:oasis:names:tc:SAML:2.0:protocol");
            // WantAssertionsSigned declares that this service provider expects the identity
            // provider to sign its assertions.
            spSSODescriptor.addAttribute("WantAssertionsSigned", "true");

            Element keyDescriptor = spSSODescriptor.addElement("md:KeyDescriptor");
            keyDescriptor.addAttribute("use", "signing");

            Element keyInfo = keyDescriptor.addElement(new QName("KeyInfo", dsNameSpace));
            keyInfo.addAttribute("xmlns:ds", "http://www.w3.org/2000/09/xmldsig#");

            Element x509Data = keyInfo.addElement("ds:X509Data");
            Element x509Certificate = x509Data.addElement("ds:X509Certificate");
            // The certificate text is inserted exactly as given; callers pass the Base64 body
            // stored under "SP Certificate Data", without BEGIN and END lines.
            x509Certificate.addText(spCertificate);

            // Two SingleLogoutService entries, Redirect first and then POST, share the same
            // targets; only Location carries the encoded app key, ResponseLocation never does.
            Element singleLogoutServiceRedirectBinding = spSSODescriptor.addElement("md:SingleLogoutService");
            singleLogoutServiceRedirectBinding.addAttribute("Binding", "urn:oasis:names:tc:SAML:2.0:bindings:HTTP-Redirect");
            // entityId already contains web console location
            if (appKey != null)
                singleLogoutServiceRedirectBinding.addAttribute("Location", entityId + "/server/SAMLSingleLogout?samlAppKey=" + Base64.encode(appKey.getBytes()));
            else
                singleLogoutServiceRedirectBinding.addAttribute("Location", entityId + "/server/SAMLSingleLogout");
            singleLogoutServiceRedirectBinding.addAttribute("ResponseLocation", entityId + "/server/SAMLSingleLogout");

            Element singleLogoutServicePostBinding = spSSODescriptor.addElement("md:SingleLogoutService");
            singleLogoutServicePostBinding.addAttribute("Binding", "urn:oasis:names:tc:SAML:2.0:bindings:HTTP-POST");
            if (appKey != null)
                singleLogoutServicePostBinding.addAttribute("Location", entityId + "/server/SAMLSingleLogout?samlAppKey=" + Base64.encode(appKey.getBytes()));
            else
                singleLogoutServicePostBinding.addAttribute("Location", entityId + "/server/SAMLSingleLogout");
            singleLogoutServicePostBinding.addAttribute("ResponseLocation", entityId + "/server/SAMLSingleLogout");

            Element nameIdFormat = spSSODescriptor.addElement("md:NameIDFormat");
            nameIdFormat.addText("urn:oasis:names:tc:SAML:2.0:nameid-format:entity");

            // The default ACS at index 0 is built from entityId; each alias URL then gets a
            // non-default ACS with indexes 1, 2 and so on in list order, so two aliases yield
            // indexes 0, 1 and 2.
            addACSUrlToSpMetadata(entityId, appKey, spSSODescriptor, true, 0);

            if(spAliases != null && spAliases.size() > 0) {
                int acsIndex = 1;
                for (String alias : spAliases) {
                    addACSUrlToSpMetadata(alias, appKey, spSSODescriptor, false, acsIndex);
                    acsIndex++;
                }
            }
            return document;

        } catch (Exception ex) {
            logger.error("Could not generate metadata : " + ex.getMessage());
            throw new ServerException(ex, "Could not generate metadata : " + ex.getMessage(), true);
        }

    }




    /**
     * Downloads the SP metadata for a client app.
     */
    public void downloadSPMetadata(HttpServletResponse response, String appName, ClientThirdPartyAppProp app)
            throws Exception {
        // The entity ID comes from the "webAppTypeVal" property and the certificate from "SP
        // Certificate Data", with names matched case-insensitively; if a name repeats, the last
        // value wins.
        final String appKey = app.getAppKey();
        String spCertificate = "";
        String entityId = "";
        List<String> spAliases = null;
        NameValueMaps props = app.getProps();
        for (NameValueMap prop : props.getNameValues()) {
            if (prop.getName().equalsIgnoreCase("webAppTypeVal"))
                entityId = prop.getValue();
            else if (prop.getName().equalsIgnoreCase("SP Certificate Data"))
                spCertificate = prop.getValue();
        }
        // Alias URLs are optional; a null list leaves only the default ACS in the generated
        // metadata.
        if (app.getWebAppURLS() != null)
            spAliases = app.getWebAppURLS().getWebAppURL();
        // If the certificate, the entity ID or the app key is blank, nothing is written to the
        // response and no error is raised; the download file name comes from app.getAppName(), not
        // from the appName argument.
        if (StringUtils.isNotBlank(spCertificate) && StringUtils.isNotBlank(entityId) && StringUtils.isNotBlank(appKey))
            this.downloadSPMetadata(response, false, 0, entityId , spCertificate, app.getAppName(), appKey, spAliases);
    }

    /**
     * Downloads the SP metadata for the vSphere plugin.
     */
    public void downloadSPMetadata(HttpServletResponse response, int clientId, String adminConsoleurl) throws Exception{
        // vSphere path: no certificate, app key or aliases are passed, because the private
        // overload then gets its key material from the configured key store through
        // generateSPMetadataFile(String).
        this.downloadSPMetadata(response,true, clientId, adminConsoleurl, null, null, null, null);
    }

    /**
     * Downloads the SP metadata as per the isRequestForVSpherePlugin param.
     */
    private void downloadSPMetadata(final HttpServletResponse response, final boolean isRequestForVSpherePlugin, int clientId,
            String url,
            String spCertificate, String appName, String appKey,
            List<String> spAliases) throws Exception {
        String fileNameForTheDownloadFile = "";
        InputStream inputStream = null;

        try {
            // This branch rewrites a shared file on disk, so the deletion, the regeneration and
            // the opening of the stream are serialized per instance; without the lock one request
            // could delete the file that another is about to read.
            if (isRequestForVSpherePlugin) {
                synchronized (this) {
                    String spFilePath = "vsphere-plugin/SPMetaData.xml";
                    removeSPMetaData(spFilePath);
                    String pluginAccessUrl = "https://" + url + ":443/webconsole";

                    // The returned key map is discarded; the call is made for its side effect of
                    // writing the file, which happens only when the file is absent, hence the
                    // removal just before.
                    generateSPMetadataFile(pluginAccessUrl);
                    // The file is read back through the class loader; if it cannot be found, the
                    // null stream fails in downloadFile and surfaces as the ServerException below.
                    inputStream = this.getClass().getClassLoader().getResourceAsStream(spFilePath);
                    fileNameForTheDownloadFile = "SPMetaData.xml";
                }

            } else {
                // The client-app branch never touches disk: the document is serialized to bytes
                // and the file name embeds the app name, such as "SPMetadata_Portal.xml" for app
                // "Portal".
                inputStream =  this.convertDOMToInputStream(generateSPMetadataFile(url,spCertificate, appName, appKey, spAliases));
                fileNameForTheDownloadFile = "SPMetadata_"+appName+".xml";
            }

            downloadFile(inputStream, response, fileNameForTheDownloadFile);
            inputStream.close();

        } catch (Exception exception) {
            // Any failure, including one while writing to the response, is logged and rethrown as
            // a ServerException with the cause's message.
            logger.error("Could not generate metadata : " + exception.getMessage());
            throw new ServerException(exception, "Could not generate metadata : "+ exception.getMessage(),true);

        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
    }

    /**
     * Converts the SP metadata DOM to an input stream.
     */
    private InputStream convertDOMToInputStream(Document document) throws Exception{
        // The pretty-printed XML is fully buffered before the stream is returned, so the caller
        // gets a complete copy that does not depend on the document afterwards.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        XMLWriter xmlWriter = new XMLWriter(outputStream, OutputFormat.createPrettyPrint());
        xmlWriter.write(document);
        xmlWriter.close();
        InputStream inputStream = new ByteArrayInputStream(outputStream.toByteArray());
        return inputStream;
    }


    /**
     * Common method that writes the stream to the response as a file download.
     */
    private void downloadFile(InputStream inputStream, HttpServletResponse response,
                              String defaultFileNameForTheDownloadFile)throws IOException{
        // A blank name falls back to "downloadFile", which has no extension.
        if(StringUtils.isBlank(defaultFileNameForTheDownloadFile)){
            defaultFileNameForTheDownloadFile = "downloadFile";
        }

        // The whole input is read into memory first so that Content-Length can be set exactly
        // before any body bytes are sent.
        byte[] zipFile = IOUtils.toByteArray(inputStream);

        response.setContentType("application/octet-stream");
        response.setContentLength(zipFile.length);
        response.setHeader("Content-Disposition", "attachment;filename=\"" +defaultFileNameForTheDownloadFile+ "\"");
        ServletOutputStream sos = response.getOutputStream();
        sos.write(zipFile);
        // The output stream is flushed but not closed, leaving that to the servlet container.
        sos.flush();
    }

    /**
     * Writes the SP metadata file for the vSphere plugin if it does not exist yet
     * and returns the private key and certificate data.
     */
    public Map<String,String> generateSPMetadataFile(String adminConsoleUrl) throws Exception {

        // Same relative path as the vSphere download branch uses; those callers and
        // removeSPMetaData must stay in step with it.
        String spMetaDataFilePath = "vsphere-plugin/SPMetaData.xml";

        logger.debug("adminconsoleurl : " + adminConsoleUrl);

        Map<String,String> attrList = new HashMap<String,String>();

        // Key material is loaded on every call, even when the file already exists, because the map
        // is returned either way; a bad key store fails the call before any file is created.
        Map<String, String> keyMap = getJKSPrivateKeyAndCertificateDataFromFile(certificateFilePath, certificateAliasName, keyStorePassword,privateKeyPassword);

        // A null resource path means the file does not exist yet, so it is created; an existing
        // file is left unchanged even if adminConsoleUrl differs from the entity ID inside it.
        if (fileZipUtil.getResourcePath(spMetaDataFilePath) == null) {
            // The new path is the resource root with the relative path appended, so the root must
            // end with a separator, and createNewFile throws if the vsphere-plugin directory does
            // not exist.
            String metaDataPath = fileZipUtil.getResourcePath("") + spMetaDataFilePath;
            File metaDataFile = new File(metaDataPath);
            metaDataFile.createNewFile();
            // Counter for the ACS index attributes: the default endpoint gets 0 and the second
            // endpoint gets 1.
            Integer acsUrlIndex = 0;

            logger.debug("created metaDataFile : " + metaDataPath);

            Document doc = DocumentHelper.createDocument();

            Namespace mdNameSpace = new Namespace("md", "urn:oasis:names:tc:SAML:2.0:metadata");
            Namespace dsNameSpace = new Namespace("ds", "http://www.w3.org/2000/09/xmldsig#");

            // Entity Descriptor Start
            Element entityDescriptor = doc.addElement(new QName("EntityDescriptor", mdNameSpace));
            entityDescriptor.addAttribute("xmlns:md","urn:oasis:names:tc:SAML:2.0:metadata");
            entityDescriptor.addAttribute("entityID", adminConsoleUrl);

            //SPSSODescriptor Start
            Element spSSODescriptor = entityDescriptor.addElement("md:SPSSODescriptor");
            spSSODescriptor.addAttribute("protocolSupportEnumeration","urn:oasis:names:tc:SAML:2.0:protocol");
            spSSODescriptor.addAttribute("WantAssertionsSigned","true");

            // Key Desciptor
            Element  keyDescriptor = spSSODescriptor.addElement("md:KeyDescriptor");

            // Key info
            Element keyInfo = keyDescriptor.addElement("ds:KeyInfo","http://www.w3.org/2000/09/xmldsig#");

            // X509 Data
            Element x509Data = keyInfo.addElement("ds:X509Data", "http://www.w3.org/2000/09/xmldsig#");

            //  X509 Cert
            Element x509Certificate = x509Data.addElement("ds:X509Certificate", "http://www.w3.org/2000/09/xmldsig#");
            // An empty certificate stops generation here, with the file already created but
            // nothing written to it yet.
            if(keyMap.get("SP Certificate Data").equals("")){
                logger.error("SP Certificate Data is not found");
                throw new ServerException("SP Certificate Data is not found ");
            }
            x509Certificate.addText(keyMap.get("SP Certificate Data"));

            //Single Logout
            Element singleLogoutService = spSSODescriptor.addElement("md:SingleLogoutService");
            // Unlike the client-app metadata, logout here has only a Redirect binding, and it
            // points at /login/logout.do.
            singleLogoutService.addAttribute("Binding", "urn:oasis:names:tc:SAML:2.0:bindings:HTTP-Redirect");
            singleLogoutService.addAttribute("Location", adminConsoleUrl + "/login/logout.do");
            singleLogoutService.addAttribute("ResponseLocation", adminConsoleUrl + "/login/logout.do");

            // Name Id Format
            Element nameIdFormat = spSSODescriptor.addElement("md:NameIDFormat");
            nameIdFormat.addText("urn:oasis:names:tc:SAML:2.0:nameid-format:entity");

            // Assertion Consumer Service
            Element assertionConsumerService = spSSODescriptor.addElement("md:AssertionConsumerService");
            // First of two POST ACS endpoints: the default IdP-initiated callback at index 0,
            // followed by /samlAcsCallback.do at index 1.
            assertionConsumerService.addAttribute("isDefault", "true");
            assertionConsumerService.addAttribute("index", acsUrlIndex.toString());
            acsUrlIndex = acsUrlIndex + 1;
            assertionConsumerService.addAttribute("Binding","urn:oasis:names:tc:SAML:2.0:bindings:HTTP-POST");
            assertionConsumerService.addAttribute("Location",  adminConsoleUrl + "/samlAcsIdpInitCallback.do");

            //Assertion Consumer Service
            Element assertionConsumerService2 = spSSODescriptor.addElement("md:AssertionConsumerService");
            assertionConsumerService2.addAttribute("index", acsUrlIndex.toString());
            assertionConsumerService2.addAttribute("Binding","urn:oasis:names:tc:SAML:2.0:bindings:HTTP-POST");
            assertionConsumerService2.addAttribute("Location", adminConsoleUrl + "/samlAcsCallback.do");

            // Reached only when the file was just created, so an existing file is never
            // overwritten.
            writeFile(metaDataPath, doc);
        }
        // Both values are Base64 strings under the same keys that getSAMLKeyCertMap produces.
        attrList.put("JKS Private Key", keyMap.get("JKS Private Key"));
        attrList.put("SP Certificate Data", keyMap.get("SP Certificate Data"));

        return attrList;
    }

    /**
     * Writes the document to the specified path.
     */
    private void writeFile(String filePath, Document docToWrite) throws Exception {
        // Pretty-printed like the in-memory download path, so both metadata variants share the
        // same layout.
        FileWriter fw = new FileWriter(filePath);
        XMLWriter writer = new XMLWriter(fw, OutputFormat.createPrettyPrint());
        writer.write(docToWrite);
        writer.flush();
        writer.close();
        fw.close();
        logger.trace("file written to " + filePath);
    }

    /**
     * Gets the private key and certificate data from a key store resource file.
     */
    public Map<String, String> getJKSPrivateKeyAndCertificateDataFromFile(String filePath, String aliasName, String keyStorePassword, String privateKeyPassword) {
        // Resource-file variant: passes null bytes, so the shared reader loads filePath through
        // the class loader.
        return getJKSPrivateKeyAndCertificateData(aliasName, keyStorePassword, privateKeyPassword, filePath, null);
    }

    /**
     * Gets the private key and certificate data from key store bytes.
     */
    public Map<String, String> getJKSPrivateKeyAndCertificateDataFromBytes(byte[] jksFileContent, String aliasName, String keyStorePassword, String privateKeyPassword) {
        // Byte variant: the bytes are used and filePath is left null.
        return getJKSPrivateKeyAndCertificateData(aliasName, keyStorePassword, privateKeyPassword, null, jksFileContent);
    }


    /**
     * Reads the private key and certificate data from the key store,
     * taken from the bytes if given, else from the resource file.
     */
    private Map<String, String> getJKSPrivateKeyAndCertificateData(String aliasName, String keyStorePassword, String privateKeyPassword, String filePath, byte[] jksFile){
        KeyStore ks = null;
        InputStream fis = null;
        KeyStore.PrivateKeyEntry pkEntry = null;
        X509Certificate certificate = null;
        byte[] certTestInByte = null;

        try {
            // Uses the JVM's default key store type, so the file or bytes must be in that format
            // or the load fails.
            ks = KeyStore.getInstance(KeyStore.getDefaultType());

            // Bytes win when given; otherwise the path is resolved on the class path, and a
            // missing resource yields a null stream, which KeyStore.load accepts as an empty
            // store, so the failure only shows up when the entry is used.
            if (jksFile == null)
                fis = this.getClass().getClassLoader().getResourceAsStream(filePath);
            else
                fis = new ByteArrayInputStream(jksFile);

            ks.load(fis, keyStorePassword.toCharArray());

            // The alias must name a private-key entry; a certificate-only alias fails the cast,
            // and a wrong password or a missing entry fails here too, all reported as the same
            // credential error.
            pkEntry = (KeyStore.PrivateKeyEntry) ks.getEntry(aliasName,  new KeyStore.PasswordProtection(privateKeyPassword.toCharArray()));
            certificate = (X509Certificate) pkEntry.getCertificate();
            certTestInByte = certificate.getEncoded();
            // The private key's encoded form and the certificate's DER encoding are each
            // Base64-encoded into strings; the certificate string is the form later placed in
            // ds:X509Certificate.
            Map<String, String> keyMap = getSAMLKeyCertMap(new String(Base64.encode(pkEntry.getPrivateKey().getEncoded())), new String(Base64.encode(certTestInByte)));
            fis.close();
            return keyMap;
        }  catch(Exception ex){
            logger.error("Could not read certificate file : " + ex.getMessage());
            throw new ServerException(ex, "Could not open key store file. Please check the credential of the JKS file", true);
        }
    }


    /**
     * Generates a self-signed key and certificate and returns them under the same two keys as the
     * key store readers, so callers can treat both sources alike; any missing piece raises a
     * ServerException with a generic message, and the specific reason appears only in the log.
     */
    public Map<String, String> autoCreateSelfSignedKeyandCertificate(){
        // The generator's result is expected to hold String values under "key" and "cert"; a null
        // map or either value missing counts as a failure.
        Map keyCertMap = SSLConnectorUtil.createSelfSignedCertificateWithBouncyCastle(10);
        Map formattedKeyCertMap = null;
        String errorMessage = "";
        if(keyCertMap!= null){
            final String privateKey  = keyCertMap.get("key")!=null ? (String) keyCertMap.get("key"): null;
            final String cert  = keyCertMap.get("cert")!=null ? (String) keyCertMap.get("cert"): null;
            if(privateKey != null  && cert != null){
                formattedKeyCertMap = getSAMLKeyCertMap(privateKey, cert);
            }else{
                errorMessage = "private key or/and cert may be null.";
            }
        }else{
            errorMessage = "error in automatic key generation.";
        }
        // errorMessage is set only on a failure branch, so a non-blank value is the single signal
        // to abort.
        if(StringUtils.isNotBlank(errorMessage)){
            logger.error(errorMessage + "Please contact the administrator ");
            throw new ServerException("Error in automatic key generation. Please contact the administrator." , true);
        }

        return formattedKeyCertMap;
    }


    /**
     * Defines the map keys "JKS Private Key" and "SP Certificate Data", the same names that
     * generateSPMetadataFile(String) reads back.
     */
    private Map<String, String> getSAMLKeyCertMap(String privateKey, String cert){
        Map<String, String> keyMap = new HashMap<String,String>();
        keyMap.put("JKS Private Key", privateKey);
        keyMap.put("SP Certificate Data", cert);

        return keyMap;
    }

    /**
     * Removes the SP metadata file after unregistering the plugin.
     */
    public void removeSPMetaData(final String spMetaDataFilePath){
        try{
            // A null path means there is nothing to delete; only a thrown exception becomes an
            // error, since the boolean result of delete is not checked.
            String filePath = fileZipUtil.getResourcePath(spMetaDataFilePath);
            if(filePath!=null){
                new File(filePath).delete();
            }
        } catch(Exception ex){
            throw new ServerException(ex , "Plugin is unregistered but could not remove metadata file", true);
        }
    }

    /**
     * Downloads the SP certificate file for a client app.
     */
    public void downloadSPCertificateFile(final HttpServletResponse response, String appName, final ClientThirdPartyAppProp app)
            throws IOException {

        // Takes the last "SP Certificate Data" property, with names matched case-insensitively.
        String spCertificate ="";
        NameValueMaps props = app.getProps();
        for(NameValueMap prop: props.getNameValues()){
            if (prop.getName().equalsIgnoreCase("SP Certificate Data"))
                spCertificate = prop.getValue();
        }

        // Unlike downloadSPMetadata, a missing certificate here raises an error instead of
        // silently writing nothing.
        if (StringUtils.isEmpty(spCertificate))
            throw new ServerException("Not able to download SP metadata. Please contact the Administrator", true);

        // Wraps the Base64 body between the BEGIN and END lines, each on its own line, so the
        // served .cer file is PEM text.
        spCertificate = BEGIN_CERTIFICATE_KEYWORD + "\n" + spCertificate+ "\n" + END_CERTIFICATE_KEYWORD;

        // The text is encoded as UTF-8 bytes and served under the app name with a .cer extension.
        InputStream inputStream = IOUtils.toInputStream(spCertificate,"UTF-8");
        downloadFile(inputStream, response, appName + ".cer");

    }
}
