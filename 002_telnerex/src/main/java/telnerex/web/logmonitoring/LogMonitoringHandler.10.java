/*
 * Parses the short command fragments behind log-monitoring maps and graphs into JSON descriptors,
 * and rewrites the display names in a graph command into the field names stored in the HTTP
 * session. getMapInfo and getStatsInfoInGraphInfo read a StringTokenizer one word at a time. They
 * throw an Exception with a short message at the first token out of place and return JsonObjects
 * whose keys callers read. replaceDisplayNameWithSolrName uses getUniqueDashSearchKey to pick the
 * name map for the current dashboard search, and replaceDispName to replace only whole names. All
 * methods are static, and the only state they share is the searchTokens list and the name map kept
 * in the session.
 */
package telnerex.web.logmonitoring;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.LegacyRequestUtil;
import telnerex.web.core.RequestContext;
import telnerex.web.core.ann.MultiRequestHandler;
import jakarta.servlet.http.HttpSession;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class LogMonitoringHandler extends DefaultHandler {
    private static Logger logger = LoggerFactory.getLogger(LogMonitoringHandler.class);
    /**
     * Words treated as command keywords rather than field names; replaceDisplayNameWithSolrName
     * checks them against lowercased words, so entries must be lowercase to match.
     */
    private static final List<String> searchTokens;

    /**
     * Parses a map command of the form "map bubble count(*) by country|state [where country=X,
     * ...]". Input that is null, blank or does not start with map yields the defaults: the
     * choropleth type, count field "*" and an empty faceting field. Example: "map bubble count(*)
     * by country" gives the bubble type value, "*" and "countrystate_tp". Any other deviation
     * throws an Exception whose message describes the problem.
     */
    public static JsonObject getMapInfo(String mapInfo) throws Exception {
        JsonObject mInfo = new JsonObject();
        // Default map type.
        int mType = MapType.CHOROPLETH.getEnumValue();
        String mapFacetingField = "";
        String mapCountField = "*";
        String currentToken = "";
        if (mapInfo != null && !mapInfo.trim().isEmpty()) {
            // Collapsing whitespace here matters because the where clause is later cut out of
            // mapInfo itself, not rebuilt from the tokenizer.
            mapInfo = mapInfo.trim().replaceAll("\\s+", " ");
            // Spaces and commas both split tokens, so "count(*)" arrives whole while "count( * )"
            // arrives in pieces that the branches below join again.
            StringTokenizer tokens = new StringTokenizer(mapInfo, " ,");
            if (tokens.hasMoreTokens()) {
                currentToken = tokens.nextToken();
                if (currentToken.equalsIgnoreCase("map") && tokens.hasMoreTokens()) {
                    currentToken = tokens.nextToken();
                    // Only the bubble map type can be requested explicitly
                    if (currentToken.equalsIgnoreCase("bubble")) {
                        mType = MapType.BUBBLE.getEnumValue();
                    } else {
                        throw new Exception("Invalid Map type");
                    }
                    if (tokens.hasMoreTokens()) {
                        currentToken = tokens.nextToken();
                    } else {
                        throw new Exception("Invalid syntax");
                    }
                    // The three branches below cover "count(*)" as one token, "count(" with the
                    // rest in later tokens, and "count (*)" with a space before the parenthesis.
                    boolean operationBegin = currentToken.trim().indexOf("(") >= 0;
                    boolean operationEnd = currentToken.trim().endsWith(")");
                    // Only count is accepted as the map aggregation, checked as a case-insensitive
                    // prefix.
                    if (currentToken.toLowerCase().startsWith("count")) {

                    } else {
                        throw new Exception("Invalid syntax");
                    }
                    if (operationEnd && operationBegin) {
                        mapCountField = currentToken.substring(currentToken.indexOf("(") + 1, currentToken.lastIndexOf(")")).trim();
                    } else if (operationBegin) {
                        // Pieces are joined without separators. Example: tokens "count(", "*", ")"
                        // build "*)", and cutting at the last parenthesis leaves "*".
                        mapCountField = currentToken.substring(currentToken.indexOf("(") + 1);
                        if (tokens.hasMoreTokens()) {
                            currentToken = tokens.nextToken();
                            mapCountField += currentToken;
                            while (!currentToken.trim().endsWith(")")) {
                                if (tokens.hasMoreTokens()) {
                                    currentToken = tokens.nextToken().trim();
                                    mapCountField += currentToken;
                                } else {
                                    throw new Exception("Syntax is not valid!");
                                }
                            }
                            mapCountField = mapCountField.substring(0, mapCountField.lastIndexOf(")"));
                        } else {
                            throw new Exception("Syntax is not valid!");
                        }
                    } else if (tokens.hasMoreTokens()) {
                        currentToken = tokens.nextToken();
                        operationBegin = currentToken.trim().indexOf("(") >= 0;
                        if (!operationBegin) {
                            throw new Exception("Syntax is not valid! Missing (");
                        }
                        mapCountField = currentToken.trim().substring(currentToken.lastIndexOf("(") + 1);
                        while (!currentToken.trim().endsWith(")")) {
                            if (tokens.hasMoreTokens()) {
                                currentToken = tokens.nextToken().trim();
                                mapCountField += currentToken;
                            } else {
                                throw new Exception("Syntax is not valid! Missing )");
                            }
                        }
                        mapCountField = mapCountField.substring(0, mapCountField.lastIndexOf(")"));
                    }
                    // Only "*" is accepted as the count field; an empty or named field throws.
                    if (mapCountField.trim().isEmpty() || !mapCountField.trim().contentEquals("*")) {
                        throw new Exception("Missing/Invalid count field!");
                    }

                    if (tokens.hasMoreTokens()) {
                        currentToken = tokens.nextToken();
                    } else {
                        throw new Exception("Invalid syntax");
                    }
                    if (currentToken.equalsIgnoreCase("by")) {

                    } else {
                        throw new Exception("Invalid syntax");
                    }
                    if (tokens.hasMoreTokens()) {
                        currentToken = tokens.nextToken();
                    } else {
                        throw new Exception("Specify a grouping field to create map");
                    }
                    // Country and state both group on the same combined faceting field, compared
                    // case-insensitively.
                    if (currentToken.toLowerCase().equals("country") || currentToken.toLowerCase().equals("state")) {
                        mapFacetingField = "countrystate_tp";
                    } else {
                        throw new Exception(currentToken + " doesnt exist!");
                    }
                    // Only where may follow the grouping field. A single extra token that is not
                    // where is ignored, but two or more throw.
                    if (tokens.hasMoreTokens()) {
                        currentToken = tokens.nextToken();
                        if (currentToken.equalsIgnoreCase("where")) {
                            if (tokens.hasMoreTokens()) {
                                // The whole remainder after where is taken from the normalized
                                // input and stripped of spaces, so conditions are split only on
                                // commas.
                                String condFieldStr = mapInfo.substring(mapInfo.indexOf(currentToken) + currentToken.length()).trim();
                                condFieldStr = condFieldStr.replace(" ", "");
                                StringTokenizer condFields = new StringTokenizer(condFieldStr, ",");
                                JsonObject mapCond = null;
                                JsonArray mapCondArr = new JsonArray();
                                while (condFields.hasMoreTokens()) {
                                    mapCond = new JsonObject();
                                    // Example: "Country = US" becomes "country=us", then
                                    // "countrycode_ss=us", stored as condField
                                    // "countrycode_ss:us". A condition with no value such as
                                    // "country=" throws. So does one whose left side is not
                                    // country, or one that already contains countrycode_ss.
                                    String condition = condFields.nextToken().toLowerCase();
                                    if (condition.split("=").length < 2) {
                                        throw new Exception("Specify where condition field");
                                    } else {
                                        if (condition.contains("countrycode_ss") || !condition.split("=")[0].equals("country")) {
                                            throw new Exception("Invalid syntax");
                                        }
                                        condition = condition.replace("country", "countrycode_ss");
                                        mapCond.add("condField", new JsonPrimitive(condition.replace("=", ":").replaceAll("\\s+", "")));
                                        mapCondArr.add(mapCond);
                                    }
                                }
                                mInfo.add("mapCondField", mapCondArr);
                            } else {
                                throw new Exception("Specify where condition field");
                            }
                        } else if (tokens.hasMoreTokens()) {
                            throw new Exception("Invalid syntax");
                        }
                    }
                }
            }
        }
        // These three keys are always present; mapCondField is added only when a where clause was
        // given.
        mInfo.add("mapType", new JsonPrimitive(mType));
        mInfo.add("mapCountField", new JsonPrimitive(mapCountField));
        mInfo.add("mapFacetingField", new JsonPrimitive(mapFacetingField));
        logger.debug("Map Info : " + mType + "  " + mapCountField + " " + mapFacetingField);
        return mInfo;
    }

    /**
     * Maps a three-letter day abbreviation, case-insensitive, to a number from 0 for Sunday to 6
     * for Saturday, and returns -1 for anything else. A null argument throws NullPointerException
     * because its own method is called.
     */
    public static int getCalendarDayValue(String dayToCompare) {
        if (dayToCompare.equalsIgnoreCase("MON")) {
            return 1;
        } else if (dayToCompare.equalsIgnoreCase("TUE")) {
            return 2;
        } else if (dayToCompare.equalsIgnoreCase("WED")) {
            return 3;
        } else if (dayToCompare.equalsIgnoreCase("THU")) {
            return 4;
        } else if (dayToCompare.equalsIgnoreCase("FRI")) {
            return 5;
        } else if (dayToCompare.equalsIgnoreCase("SAT")) {
            return 6;
        } else if (dayToCompare.equalsIgnoreCase("SUN")) {
            return 0;
        }
        return -1;
    }

    /**
     * Parses a stats clause such as "avg(field) by group". It starts from the operation token the
     * caller has already read and takes the rest from the caller's tokenizer, which it leaves just
     * past the grouping field. The result holds total, operation (lowercased), groupingField and
     * statsField.
     */
    public static JsonObject getStatsInfoInGraphInfo(String currentToken, StringTokenizer tokens, int gType) throws Exception {
        JsonObject gInfo = new JsonObject();
        String op = "";
        String groupingField = "";
        String statsField = "";
        boolean operationBegin = currentToken.trim().indexOf("(") >= 0;
        boolean operationEnd = currentToken.trim().endsWith(")");
        // This is a prefix test, so a token such as "counts(x)" also passes; only words starting
        // with avg, min, max, sum or count are admitted.
        if (currentToken.toLowerCase().startsWith("avg") || currentToken.toLowerCase().startsWith("min") || currentToken.toLowerCase().startsWith("max") || currentToken.toLowerCase().startsWith("sum") || currentToken.toLowerCase().startsWith("count")) {

        } else {
            throw new Exception("Incorrect stats operation");
        }
        // The same three layouts as the map count are handled: "op(field)", "op(field" with the
        // rest in later tokens, and "op (field)". Later pieces are joined without spaces.
        if (operationBegin && operationEnd) {
            op = currentToken.substring(0, currentToken.indexOf("("));
            statsField = currentToken.substring(currentToken.indexOf("(") + 1, currentToken.lastIndexOf(")")).trim();
        } else if (operationBegin) {
            op = currentToken.substring(0, currentToken.indexOf("("));
            statsField = currentToken.substring(currentToken.indexOf("(") + 1).trim();
            if (tokens.hasMoreTokens()) {
                currentToken = tokens.nextToken();
                statsField += currentToken;
                while (!currentToken.trim().endsWith(")")) {
                    if (tokens.hasMoreTokens()) {
                        currentToken = tokens.nextToken().trim();
                        statsField += currentToken;

                    } else {
                        throw new Exception("Syntax is not valid!");
                    }
                }
                statsField = statsField.substring(0, statsField.lastIndexOf(")"));
            }
        } else if (tokens.hasMoreTokens()) {
            currentToken = tokens.nextToken();
            operationBegin = currentToken.trim().indexOf("(") >= 0;
            if (operationBegin) {
                statsField = currentToken.trim().substring(currentToken.lastIndexOf("(") + 1);
                while (!currentToken.trim().endsWith(")")) {
                    if (tokens.hasMoreTokens()) {
                        currentToken = tokens.nextToken().trim();
                        statsField += currentToken;
                    } else {
                        throw new Exception("Syntax is not valid! Missing )");
                    }
                }
                statsField = statsField.substring(0, statsField.lastIndexOf(")"));
            }
        }
        if (statsField.trim().isEmpty()) {
            throw new Exception("Missing stats field!");
        }
        // A trailing ",<number>" inside the parentheses gives the total
        int commaIndex = statsField.lastIndexOf(",");
        long total = 0l;
        // Example: statsField "bytes,500" gives total 500 and statsField "bytes". A non-numeric
        // tail such as "bytes,x" makes Long.parseLong throw NumberFormatException. Without a
        // comma, total stays 0.
        if (commaIndex != -1) {
            total = Long.parseLong(statsField.substring(commaIndex + 1));
            statsField = statsField.substring(0, commaIndex);
        }
        gInfo.add("total", new JsonPrimitive(total));

        // The word by and a grouping field after it are both required; if either is missing, the
        // method throws "Incorrect syntax".
        if (tokens.hasMoreTokens()) {
            String byToken = tokens.nextToken();
            if (byToken.equalsIgnoreCase("by")) {
                if (tokens.hasMoreTokens()) {
                    groupingField = tokens.nextToken();
                    gInfo.add("operation", new JsonPrimitive(op.toLowerCase()));
                    gInfo.add("groupingField", new JsonPrimitive(groupingField));

                } else {
                    throw new Exception("Incorrect syntax");
                }
            } else {
                throw new Exception("Incorrect syntax");
            }
        } else {
            throw new Exception("Incorrect syntax");
        }

        gInfo.add("statsField", new JsonPrimitive(statsField));
        // Extra tokens stay on the tokenizer for the caller, except for a pie chart, which allows
        // nothing after the grouping field.
        if (tokens.hasMoreTokens()) {
            if (gType == GraphType.PIE_CHART.getEnumValue()) {
                throw new Exception("Too many arguments (" + tokens.nextToken() + ") for pie operation");
            }
        }
        return gInfo;
    }

    /**
     * Reads the isDashReq request parameter through LegacyRequestUtil, or false when it is absent.
     */
    public static boolean isDashReq() {
        return LegacyRequestUtil.getBooleanParameter("isDashReq", false);
    }

    /**
     * Returns the searchId parameter as text only for dashboard requests with a positive id,
     * otherwise an empty string. Example: searchId 42 turns the session key into
     * DISPLAY_SOLRWITHOUTSUFFIX_MAP42, so each dashboard search has its own name map.
     */
    public static String getUniqueDashSearchKey() {
        if (isDashReq()) {
            int searchId = LegacyRequestUtil.getIntegerParameter("searchId", -1);
            if (searchId > 0) {
                return searchId + "";
            }
        }
        return "";
    }

    /**
     * Replaces find only where a space or parenthesis stands on each side, so a name inside a
     * longer word is left alone. Example: with find "Host", " Hostname " is unchanged while " Host
     * )" changes. The caller spaces out commas and adds a trailing space so that names before a
     * comma or at the end still match.
     */
    private static String replaceDispName(String cmd, String find, String replace) {
        cmd = cmd.replace(" " + find + " ", " " + replace + " ");
        cmd = cmd.replace(" " + find + ")", " " + replace + ")");
        cmd = cmd.replace("(" + find + " ", "(" + replace + " ");
        cmd = cmd.replace("(" + find + ")", "(" + replace + ")");
        return cmd;
    }

    /**
     * Rewrites each display name in a graph command into its mapped field name from the session.
     * It walks the words once and replaces every occurrence of a name when it first sees it. The
     * returned text is always the normalized form: commas spaced out, whitespace collapsed and a
     * trailing space added, even when the session holds no map.
     */
    public static String replaceDisplayNameWithSolrName(String graphInfo) {
        if (!graphInfo.isEmpty()) {
            graphInfo += " ";
            graphInfo = graphInfo.replace(",", " , ");
            graphInfo = graphInfo.replaceAll("\\s+", " ");
            // tempOperation holds the text after the current word, so the next word can be looked
            // at without advancing the iterator.
            String tempOperation = graphInfo;
            HttpSession session = RequestContext.getSession();
            HashMap<String, String> display_SolrNameWithoutSuffix_Map = (HashMap<String, String>) session.getAttribute("DISPLAY_SOLRWITHOUTSUFFIX_MAP" + getUniqueDashSearchKey());
            if (display_SolrNameWithoutSuffix_Map != null) {
                List<String> cmdWords = new ArrayList<>(Arrays.asList(graphInfo.split(" ")));
                Iterator<String> cmdWordIterate = cmdWords.iterator();
                List<String> alreadyProcessed = new ArrayList<String>();
                while (cmdWordIterate.hasNext()) {
                    String curWord = cmdWordIterate.next().trim();
                    // Example: with tempOperation "avg(x) by host " and curWord "avg(x)", the new
                    // tempOperation is "by host ".
                    tempOperation = tempOperation.indexOf(curWord) + curWord.length() >= tempOperation.length() ? "" : tempOperation.substring(tempOperation.indexOf(curWord) + curWord.length() + 1);

                    // regex to check if curWord is of format xyz(first)
                    Pattern regex = Pattern.compile("(count|avg|sum|min|max)\\s?(\\(.*\\))");
                    Matcher m = regex.matcher(curWord);

                    // Keywords, digit-only words and comparison operators are never treated as
                    // field names. StringUtils.isNumeric accepts only digits, so "1.5" or "-3" go
                    // on to the field-name path.
                    if (searchTokens.contains(curWord.toLowerCase()) || StringUtils.isNumeric(curWord) || curWord.startsWith("<") || curWord.startsWith(">") || curWord.startsWith("=") || curWord.startsWith("<=") || curWord.startsWith(">=")) {
                        continue;
                    } else if (m.find()) {
                        String currentDispField = m.group(2).trim();
                        while (!currentDispField.endsWith(")") && cmdWordIterate.hasNext()) {
                            currentDispField += " " + cmdWordIterate.next().trim();
                        }
                        if (!currentDispField.isEmpty() && currentDispField.startsWith("(") && currentDispField.endsWith(")")) {
                            currentDispField = currentDispField.substring(1, currentDispField.length() - 1).trim();
                        }
                        // alreadyProcessed keeps a name from being replaced twice, since
                        // replaceDispName has already changed every bounded occurrence.
                        if (!alreadyProcessed.contains(currentDispField) && !currentDispField.isEmpty()) {
                            // Look up the Solr field name for the display name
                            String solrNameWithoutSuffix = display_SolrNameWithoutSuffix_Map.get(currentDispField);
                            if (solrNameWithoutSuffix != null && !solrNameWithoutSuffix.equals("")) {
                                graphInfo = replaceDispName(graphInfo, currentDispField, solrNameWithoutSuffix);
                                alreadyProcessed.add(currentDispField);
                            } else if (currentDispField.equals("Event Time")) {
                                graphInfo = replaceDispName(graphInfo, currentDispField, "eventTime");
                                alreadyProcessed.add(currentDispField);
                            }
                        }
                    } else {

                        // Field names may contain spaces: join words until a search token follows
                        String strAfterCurWord = tempOperation;
                        if (strAfterCurWord.indexOf(" ") != -1) {
                            strAfterCurWord = strAfterCurWord.substring(0, strAfterCurWord.indexOf(" "));
                        }
                        // Example: for curWord "Host" with remaining text "Name by ..." where by
                        // is in searchTokens, "Name" is appended and the loop stops, giving "Host
                        // Name". The appended words come from the shared iterator, so the outer
                        // loop does not visit them again.
                        while (strAfterCurWord != null && !strAfterCurWord.equals("") && !searchTokens.contains(strAfterCurWord.toLowerCase())) {
                            String temp = cmdWordIterate.hasNext() ? cmdWordIterate.next().trim() : "";
                            curWord = curWord + " " + temp;
                            tempOperation = temp.length() >= tempOperation.length() ? "" : tempOperation.substring(temp.length() + 1);

                            strAfterCurWord = tempOperation;
                            if (strAfterCurWord.indexOf(" ") != -1) {
                                strAfterCurWord = strAfterCurWord.substring(0, strAfterCurWord.indexOf(" "));
                            }
                        }

                        // Joined words may span a comma, which was spaced out into its own word,
                        // so each comma-separated piece is looked up on its own.
                        List<String> cmdWordsWithComma = new ArrayList<>(Arrays.asList(curWord.split(",")));
                        Iterator<String> cmdWordsWithCommaIterate = cmdWordsWithComma.iterator();
                        while (cmdWordsWithCommaIterate.hasNext()) {

                            curWord = cmdWordsWithCommaIterate.next().trim();
                            Matcher m1 = regex.matcher(curWord);

                            // take the word inside param
                            if (m1.find() && m1.group(2) != null) {
                                curWord = m1.group(2).trim();
                            }
                            if (!curWord.isEmpty() && curWord.startsWith("(") && curWord.endsWith(")")) {
                                curWord = curWord.substring(1, curWord.length() - 1).trim();
                            }

                            if (!alreadyProcessed.contains(curWord) && !curWord.isEmpty()) {
                                // Look up the Solr field name for the display name
                                String solrNameWithoutSuffix = display_SolrNameWithoutSuffix_Map.get(curWord);
                                if (solrNameWithoutSuffix != null && !solrNameWithoutSuffix.equals("")) {
                                    graphInfo = replaceDispName(graphInfo, curWord, solrNameWithoutSuffix);
                                    alreadyProcessed.add(curWord);
                                } else if (curWord.equals("Event Time")) {
                                    graphInfo = replaceDispName(graphInfo, curWord, "eventTime");
                                    alreadyProcessed.add(curWord);
                                }
                            }
                        }

                    }

                }
            }
        }
        return graphInfo;
    }

}
