/*
 * Looks up a SKU and its part numbers in the license database and appends matching SKU and
 * SKUPartNumbers elements to a license XML document that the caller supplies. The SKUDetails row
 * for the number supplies its name, vendor and revision. In individual mode, one SKU element is
 * built and each part-number row valid for the release becomes a SKUPartNumbers child. In bundle
 * mode, each member SKU valid for the release becomes its own SKU element, and quantities are
 * multiplied down through the bundle and part-number levels. Any failure is logged, sent back as a
 * JSON error through the inherited write, and the document is still returned.
 */
package telnerex.web.licensegenerator;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import telnerex.web.cloud.survey.JQGridModel;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.ann.MultiRequestHandler;
import java.math.BigDecimal;
import java.sql.ResultSet;
import java.util.List;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Handler whose single method mutates the caller's DOM document in place; the inherited write from
 * DefaultHandler is used only to report errors.
 */
@MultiRequestHandler
public class LicenseHandler extends DefaultHandler {

    /**
     * Receives a debug dump of every query result and the error JSON with its stack trace when the
     * build fails.
     */
    private static final Logger logger = LoggerFactory.getLogger(LicenseHandler.class);

    /**
     * Adds a SKU (in "individual" or "bundle" mode) to the license XML document.
     * For individual SKUs it builds a SKU element with its child SKUPartNumbers;
     * for bundles it builds one SKU element per bundled member with nested part-numbers.
     *
     * @param PermQty permanent quantity to apply
     * @param EvalQty evaluation quantity to apply
     * @param SkuType "individual" or "bundle", compared case-insensitively
     * @param SkuNo the SKU number to add
     * @param SkuRev SKU revision (not used here)
     * @param rel current release number used by the release filters
     * @param tableData query result holder (reassigned inside the method)
     * @param attr reused attribute holder for building XML
     * @param doc target license XML document
     * @param LASKUs root SKUs element to append SKU nodes to
     * @param ExpDate expiry date string
     * @param skuToBeAdded optional single member SKU for bundle addition
     * @return the populated document
     */
    public Document getNewSKUItem(String PermQty, String EvalQty, String SkuType, String SkuNo, String SkuRev,
            String rel, List<List<JQGridModel.Cell>> tableData, Attr attr, Document doc, Element LASKUs, String ExpDate, String skuToBeAdded) {
        // Everything runs inside one try: a non-numeric rel from the BigDecimal conversion, a null
        // SkuType or skuToBeAdded, a non-integer quantity or a database failure all end in the
        // catch below, leaving whatever elements were already appended in the document.
        try {
            // These stay empty when SKUDetails has no row for the number, but in that case the
            // size check below stops the method before they are used.
            String SkuName = "";
            String VendorId = "";
            String SkuRevision = "";

            // quotes are doubled so the value stays inside its SQL string literal
            String skuNoLiteral = SkuNo == null ? null : SkuNo.replace("'", "''");

            // the release number is compared numerically, so it is written as a numeric literal
            String relLiteral = rel == null ? null : new BigDecimal(rel.trim()).toPlainString();

            // A null rel is concatenated as the bare word null, so every release comparison in the
            // later queries is unknown in SQL and those queries return no rows; a null SkuNo is
            // quoted as the text null.
            String query = "select SKUName,VendorId,Revision from SKUDetails WHERE SKU ='" + skuNoLiteral + "'";
            // A fresh LicenseDBManager is created for every query in this method, and
            // convertResultSet turns rows into lists of cells indexed in select-column order, so
            // get(0) is the first selected column.
            LicenseDBManager manager = new LicenseDBManager();
            ResultSet rs = manager.executeQuery(query);
            // Reassigning the parameter discards the caller's list; the caller's reference is
            // unchanged and never receives these rows.
            tableData = LicenseUtils.convertResultSet(rs);
            logger.debug(tableData + "");
            // If several SKUDetails rows match, each iteration overwrites the three values, so the
            // last row wins.
            for (List<JQGridModel.Cell> data : tableData) {
                SkuName = data.get(0).getValue().toString();
                VendorId = data.get(1).getValue().toString();
                SkuRevision = data.get(2).getValue().toString();
            }

            // With no SKUDetails row, no element is added and the document comes back unchanged.
            if (tableData.size() > 0) {

                // The comparison ignores case, so "Individual" also matches; a SkuType that is
                // neither individual nor bundle adds nothing.
                if (SkuType.toLowerCase().equals("individual")) {

                    String partno = "";
                    String partnoname = "";
                    String partnoqty = "";
                    String partnoVendorId = "";
                    String partnoSkuRevision = "";
                    List<List<JQGridModel.Cell>> tableData1 = null;
                    // The release filter keeps rows whose major release, the text before the first
                    // dot converted to INT, spans rel; for ReleaseStart "11.80", CHARINDEX gives
                    // 3, and SUBSTRING from 0 with length 3 yields "11", so rel 11 matches. A
                    // value with no dot gives an empty prefix that CONVERT turns into 0. A null
                    // ReleaseEnd means open-ended. The subquery restricts results to the highest
                    // SKURevision among the rows valid for this release.
                    query = "select PartNumber,PartNumberDescription,Quantity,VendorId,SKURevision from SKUPartNumberMappingDetails where SKU='" + skuNoLiteral + "' and "
                            + "(CONVERT(INT,(SUBSTRING(ReleaseStart,0,(CHARINDEX('.', ReleaseStart)))))) <= " + relLiteral + " AND ((CONVERT(INT,(SUBSTRING(ReleaseEnd,0,(CHARINDEX('.', ReleaseEnd)))))) >= " + relLiteral + ""
                            + " OR ReleaseEnd is NULL) and SKURevision=(select max(SKURevision) from SKUPartNumberMappingDetails where SKU='" + skuNoLiteral + "' and (CONVERT(INT,(SUBSTRING(ReleaseStart,0,(CHARINDEX('.', ReleaseStart)))))) <= " + relLiteral + " AND ((CONVERT(INT,(SUBSTRING(ReleaseEnd,0,(CHARINDEX('.', ReleaseEnd)))))) >= " + relLiteral + " OR ReleaseEnd is NULL))";
                    manager = new LicenseDBManager();
                    rs = manager.executeQuery(query);
                    tableData1 = LicenseUtils.convertResultSet(rs);
                    logger.debug(tableData1 + "");
                    // A SKU found in SKUDetails but without a part-number mapping valid for this
                    // release gets no SKU element at all.
                    if (tableData1.size() > 0) {

                        // The element is attached before its attributes are set; the DOM node is
                        // live, so the order has no effect on the result.
                        Element SKU = doc.createElement("SKU");
                        LASKUs.appendChild(SKU);
                        // Each createAttribute makes a new node, so the attr passed in is
                        // overwritten here and its original value is never used; setting a node
                        // whose name already exists on the element replaces it.
                        attr = doc.createAttribute("SKU");
                        attr.setValue(SkuNo);
                        SKU.setAttributeNode(attr);

                        attr = doc.createAttribute("SKUName");
                        attr.setValue(SkuName);
                        SKU.setAttributeNode(attr);

                        attr = doc.createAttribute("SKURevision");
                        attr.setValue(SkuRevision);
                        SKU.setAttributeNode(attr);

                        attr = doc.createAttribute("VendorId");
                        attr.setValue(VendorId);
                        SKU.setAttributeNode(attr);

                        // An individual SKU carries zero bundle quantities, SKUBundleRevision -1
                        // and SKUBundle "N/A", which separate it from the bundle-member elements
                        // built in the other branch.
                        attr = doc.createAttribute("QuantityEvalChanged");
                        attr.setValue("0");
                        SKU.setAttributeNode(attr);
                        attr = doc.createAttribute("QuantityChanged");
                        attr.setValue("0");
                        SKU.setAttributeNode(attr);
                        attr = doc.createAttribute("SKUBundleQuantityEval");
                        attr.setValue("0");
                        SKU.setAttributeNode(attr);
                        attr = doc.createAttribute("SKUBundleQuantity");
                        attr.setValue("0");
                        SKU.setAttributeNode(attr);
                        attr = doc.createAttribute("SKUBundleRevision");
                        attr.setValue("-1");
                        SKU.setAttributeNode(attr);

                        // The SKU-level quantities are written exactly as given; they are parsed
                        // as integers only in the part-number loop below.
                        attr = doc.createAttribute("QuantityEval");
                        attr.setValue(EvalQty);
                        SKU.setAttributeNode(attr);
                        attr = doc.createAttribute("Quantity");
                        attr.setValue(PermQty);
                        SKU.setAttributeNode(attr);
                        attr = doc.createAttribute("SKUBundle");
                        attr.setValue("N/A");
                        SKU.setAttributeNode(attr);
                        attr = doc.createAttribute("ExpiryDate");
                        attr.setValue(ExpDate);
                        SKU.setAttributeNode(attr);

                        // One SKUPartNumbers child per mapping row, each carrying the parent SKU
                        // number and "N/A" as its bundle.
                        for (List<JQGridModel.Cell> data : tableData1) {

                            partno = data.get(0).getValue().toString();
                            partnoname = data.get(1).getValue().toString();
                            partnoqty = data.get(2).getValue().toString();
                            partnoVendorId = data.get(3).getValue().toString();
                            partnoSkuRevision = data.get(4).getValue().toString();

                            Element SKUPartNumbers = doc.createElement("SKUPartNumbers");
                            SKU.appendChild(SKUPartNumbers);

                            attr = doc.createAttribute("SKU");
                            attr.setValue(SkuNo);
                            SKUPartNumbers.setAttributeNode(attr);
                            attr = doc.createAttribute("SKUBundle");
                            attr.setValue("N/A");
                            SKUPartNumbers.setAttributeNode(attr);
                            attr = doc.createAttribute("PartNumber");
                            attr.setValue(partno);
                            SKUPartNumbers.setAttributeNode(attr);
                            attr = doc.createAttribute("PartNumberName");
                            attr.setValue(partnoname);
                            SKUPartNumbers.setAttributeNode(attr);

                            // Part quantity is the SKU quantity times the per-SKU part count:
                            // PermQty "5" with Quantity "2" gives "10". parseInt throws on text
                            // such as "5.0" or an empty string, and a product past
                            // Integer.MAX_VALUE wraps without error.
                            Integer qty = Integer.parseInt(PermQty) * Integer.parseInt(partnoqty);
                            attr = doc.createAttribute("Quantity");
                            attr.setValue(qty.toString());
                            SKUPartNumbers.setAttributeNode(attr);

                            // Evaluation quantity is scaled the same way: EvalQty "3" with part
                            // count "2" gives "6", and EvalQty "0" always gives "0".
                            qty = Integer.parseInt(EvalQty) * Integer.parseInt(partnoqty);
                            attr = doc.createAttribute("QuantityEval");
                            attr.setValue(qty.toString());
                            SKUPartNumbers.setAttributeNode(attr);

                            attr = doc.createAttribute("SKURevision");
                            attr.setValue(partnoSkuRevision);
                            SKUPartNumbers.setAttributeNode(attr);

                            attr = doc.createAttribute("VendorId");
                            attr.setValue(partnoVendorId);
                            SKUPartNumbers.setAttributeNode(attr);

                            // Both classic counts always start at zero for new part numbers.
                            attr = doc.createAttribute("ClassicQty");
                            attr.setValue("0");
                            SKUPartNumbers.setAttributeNode(attr);

                            attr = doc.createAttribute("ClassicQtyEval");
                            attr.setValue("0");
                            SKUPartNumbers.setAttributeNode(attr);

                            attr = doc.createAttribute("ExpiryDate");
                            attr.setValue(ExpDate);
                            SKUPartNumbers.setAttributeNode(attr);

                        }

                    }

                } else {
                    // Bundle mode builds elements for the bundle's members rather than for SkuNo
                    // itself.
                    if (SkuType.toLowerCase().equals("bundle")) {

                        List<List<JQGridModel.Cell>> tableData1 = null;
                        String skuB = "";
                        String skuQty = "";
                        String skuVendorId = "";
                        String mainSKURevision = "";
                        String bundledSKURevision = "";
                        query = "";
                        // A blank skuToBeAdded selects every member of the bundle; otherwise only
                        // that one member is added. A null value throws here and ends in the
                        // catch.
                        if (skuToBeAdded.trim().equals("")) {
                            // Same release filter as the part-number query, applied to SkuBundles;
                            // the subquery picks the highest MainSKURevision valid for rel, so
                            // members of older bundle revisions are excluded.
                            query = "select SKU_B,Quantity,VendorId,MainSKURevision,BundledSKURevision from SkuBundles where SKU_A='" + skuNoLiteral + "' and (CONVERT(INT,(SUBSTRING(ReleaseStart,0,(CHARINDEX('.', ReleaseStart)))))) <= " + relLiteral + ""
                                    + " AND ((CONVERT(INT,(SUBSTRING(ReleaseEnd,0,(CHARINDEX('.', ReleaseEnd)))))) >= " + relLiteral + " OR ReleaseEnd is NULL) and MainSKURevision=(select max(MainSKURevision) from "
                                    + "SkuBundles where SKU_A='" + skuNoLiteral + "' and (CONVERT(INT,(SUBSTRING(ReleaseStart,0,(CHARINDEX('.', ReleaseStart)))))) <= " + relLiteral + ""
                                    + " AND ((CONVERT(INT,(SUBSTRING(ReleaseEnd,0,(CHARINDEX('.', ReleaseEnd)))))) >= " + relLiteral + " OR ReleaseEnd is NULL))";
                        } else {
                            String skuToBeAddedLiteral = skuToBeAdded.replace("'", "''");
                            // The SKU_B condition appears in both the outer query and the
                            // subquery, so the highest revision is computed for that member alone.
                            query = "select SKU_B,Quantity,VendorId,MainSKURevision,BundledSKURevision from SkuBundles where SKU_A='" + skuNoLiteral + "' and SKU_B = '" + skuToBeAddedLiteral + "' and (CONVERT(INT,(SUBSTRING(ReleaseStart,0,(CHARINDEX('.', ReleaseStart)))))) <= " + relLiteral + ""
                                    + " AND ((CONVERT(INT,(SUBSTRING(ReleaseEnd,0,(CHARINDEX('.', ReleaseEnd)))))) >= " + relLiteral + " OR ReleaseEnd is NULL) and MainSKURevision=(select max(MainSKURevision) from "
                                    + "SkuBundles where SKU_A='" + skuNoLiteral + "' and SKU_B = '" + skuToBeAddedLiteral + "' and (CONVERT(INT,(SUBSTRING(ReleaseStart,0,(CHARINDEX('.', ReleaseStart)))))) <= " + relLiteral + ""
                                    + " AND ((CONVERT(INT,(SUBSTRING(ReleaseEnd,0,(CHARINDEX('.', ReleaseEnd)))))) >= " + relLiteral + " OR ReleaseEnd is NULL))";
                        }
                        manager = new LicenseDBManager();
                        rs = manager.executeQuery(query);
                        tableData1 = LicenseUtils.convertResultSet(rs);
                        logger.debug(tableData1 + "");

                        // No bundle rows for this release means nothing is appended.
                        if (tableData1.size() > 0) {

                            // Each bundle row yields one SKU element for its member SKU_B,
                            // provided the member has part numbers valid for the release.
                            for (List<JQGridModel.Cell> data : tableData1) {

                                skuB = data.get(0).getValue().toString();
                                skuQty = data.get(1).getValue().toString();
                                skuVendorId = data.get(2).getValue().toString();
                                mainSKURevision = data.get(3).getValue().toString();
                                bundledSKURevision = data.get(4).getValue().toString();
                                // The member number read from the database is escaped the same way
                                // before it is placed in the next query.
                                String skuBLiteral = skuB.replace("'", "''");
                                String partno = "";
                                String partnoname = "";
                                String partNoQty = "";
                                String partnoVendorId = "";
                                String partnoSkuRevision = "";
                                List<List<JQGridModel.Cell>> tableData2 = null;
                                // Same part-number lookup as the individual branch, keyed by the
                                // member SKU instead of the bundle.
                                query = "select PartNumber,PartNumberDescription, Quantity, VendorId, SKURevision from SKUPartNumberMappingDetails where SKU='" + skuBLiteral + "' and "
                                        + "(CONVERT(INT,(SUBSTRING(ReleaseStart,0,(CHARINDEX('.', ReleaseStart)))))) <= " + relLiteral + " AND ((CONVERT(INT,(SUBSTRING(ReleaseEnd,0,(CHARINDEX('.', ReleaseEnd)))))) >= " + relLiteral + ""
                                        + " OR ReleaseEnd is NULL) and SKURevision=(select max(SKURevision) from SKUPartNumberMappingDetails where SKU='" + skuBLiteral + "' and (CONVERT(INT,(SUBSTRING(ReleaseStart,0,(CHARINDEX('.', ReleaseStart)))))) <= " + relLiteral + ""
                                        + " AND ((CONVERT(INT,(SUBSTRING(ReleaseEnd,0,(CHARINDEX('.', ReleaseEnd)))))) >= " + relLiteral + " OR ReleaseEnd is NULL))";
                                manager = new LicenseDBManager();
                                rs = manager.executeQuery(query);
                                tableData2 = LicenseUtils.convertResultSet(rs);
                                logger.debug(tableData2 + "");

                                // A member with no valid part-number mapping is skipped silently,
                                // while the other members are still added.
                                if (tableData2.size() > 0) {
                                    Element SKU = doc.createElement("SKU");

                                    LASKUs.appendChild(SKU);

                                    attr = doc.createAttribute("SKU");
                                    attr.setValue(skuB);
                                    SKU.setAttributeNode(attr);

                                    // SKU holds the member and SKUBundle the bundle number;
                                    // SKUName is the name read from SKUDetails for SkuNo, and
                                    // SKURevision is the bundle row's MainSKURevision.
                                    attr = doc.createAttribute("SKUBundle");
                                    attr.setValue(SkuNo);
                                    SKU.setAttributeNode(attr);

                                    attr = doc.createAttribute("SKUName");
                                    attr.setValue(SkuName);
                                    SKU.setAttributeNode(attr);

                                    attr = doc.createAttribute("SKURevision");
                                    attr.setValue(mainSKURevision);
                                    SKU.setAttributeNode(attr);

                                    attr = doc.createAttribute("VendorId");
                                    attr.setValue(skuVendorId);
                                    SKU.setAttributeNode(attr);

                                    attr = doc.createAttribute("QuantityEvalChanged");
                                    attr.setValue("0");
                                    SKU.setAttributeNode(attr);
                                    attr = doc.createAttribute("QuantityChanged");
                                    attr.setValue("0");
                                    SKU.setAttributeNode(attr);

                                    // The SKUBundle quantities keep the amounts entered for the
                                    // bundle, while Quantity and QuantityEval below hold them
                                    // multiplied by the member count.
                                    attr = doc.createAttribute("SKUBundleQuantityEval");
                                    attr.setValue(EvalQty);
                                    SKU.setAttributeNode(attr);
                                    attr = doc.createAttribute("SKUBundleQuantity");
                                    attr.setValue(PermQty);
                                    SKU.setAttributeNode(attr);
                                    attr = doc.createAttribute("SKUBundleRevision");
                                    attr.setValue(bundledSKURevision);
                                    SKU.setAttributeNode(attr);
                                    // A bundle quantity of 3 with 2 of this member per bundle
                                    // gives member Quantity 6; overflow and non-integer text
                                    // behave as in the individual branch.
                                    Integer qtyPerm = Integer.parseInt(PermQty) * Integer.parseInt(skuQty);

                                    attr = doc.createAttribute("Quantity");
                                    attr.setValue(qtyPerm.toString());
                                    SKU.setAttributeNode(attr);

                                    Integer qtyEval = Integer.parseInt(EvalQty) * Integer.parseInt(skuQty);
                                    attr = doc.createAttribute("QuantityEval");
                                    attr.setValue(qtyEval.toString());
                                    SKU.setAttributeNode(attr);

                                    attr = doc.createAttribute("ExpiryDate");
                                    attr.setValue(ExpDate);
                                    SKU.setAttributeNode(attr);

                                    // One SKUPartNumbers child per part-number row of the member,
                                    // labelled with both the member and the bundle number.
                                    for (List<JQGridModel.Cell> data1 : tableData2) {

                                        partno = data1.get(0).getValue().toString();
                                        partnoname = data1.get(1).getValue().toString();
                                        partNoQty = data1.get(2).getValue().toString();
                                        partnoVendorId = data1.get(3).getValue().toString();
                                        partnoSkuRevision = data1.get(4).getValue().toString();

                                        Element SKUPartNumbers = doc.createElement("SKUPartNumbers");
                                        SKU.appendChild(SKUPartNumbers);

                                        attr = doc.createAttribute("VendorId");
                                        attr.setValue(partnoVendorId);
                                        SKUPartNumbers.setAttributeNode(attr);
                                        attr = doc.createAttribute("SKURevision");
                                        attr.setValue(partnoSkuRevision);
                                        SKUPartNumbers.setAttributeNode(attr);

                                        // Part quantities build on the already-multiplied member
                                        // quantity: member quantity 6 with part count 4 gives 24,
                                        // which is PermQty × skuQty × partNoQty.
                                        Integer pNoQty = qtyPerm * Integer.parseInt(partNoQty);
                                        attr = doc.createAttribute("Quantity");
                                        attr.setValue(pNoQty.toString());
                                        SKUPartNumbers.setAttributeNode(attr);
                                        // The same scaling from qtyEval; an EvalQty of "0" makes
                                        // every evaluation count zero.
                                        pNoQty = qtyEval * Integer.parseInt(partNoQty);
                                        attr = doc.createAttribute("QuantityEval");
                                        attr.setValue(pNoQty.toString());
                                        SKUPartNumbers.setAttributeNode(attr);

                                        attr = doc.createAttribute("SKUBundle");
                                        attr.setValue(SkuNo);
                                        SKUPartNumbers.setAttributeNode(attr);
                                        attr = doc.createAttribute("SKU");
                                        attr.setValue(skuB);
                                        SKUPartNumbers.setAttributeNode(attr);
                                        attr = doc.createAttribute("PartNumber");
                                        attr.setValue(partno);
                                        SKUPartNumbers.setAttributeNode(attr);
                                        attr = doc.createAttribute("PartNumberName");
                                        attr.setValue(partnoname);
                                        SKUPartNumbers.setAttributeNode(attr);
                                        // Classic counts start at zero here too, as in the
                                        // individual branch.
                                        attr = doc.createAttribute("ClassicQty");
                                        attr.setValue("0");
                                        SKUPartNumbers.setAttributeNode(attr);

                                        attr = doc.createAttribute("ClassicQtyEval");
                                        attr.setValue("0");
                                        SKUPartNumbers.setAttributeNode(attr);

                                        attr = doc.createAttribute("ExpiryDate");
                                        attr.setValue(ExpDate);
                                        SKUPartNumbers.setAttributeNode(attr);

                                    }

                                }

                            }

                        }

                    }
                }

            }

        } catch (Exception e) {
            // The message is wrapped as {"error": message}; the "" + concatenation turns a null
            // message into the text "null", so the JSON is always written.
            JsonObject primitive = new JsonObject();
            primitive.add("error", new JsonPrimitive("" + e.getMessage()));
            logger.error(primitive.toString(), e);
            // After the error is written, execution continues to the return, so the caller gets
            // the document even when the build failed partway.
            write(primitive.toString());

        }
        // The document returned is the same object passed in, already modified in place.
        return doc;
    }

}
