package app.content;

import android.util.Patterns;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.text.MatchResult;
import text.Regex;
import text.StringsKt;

/**
 * Stateless utility for parsing and validating transfer URLs.
 */
public final class UrlExtractor {

    /**
     * Extracts the first URL found in [text].
     * Returns empty string if no URL found.
     */
    public final String firstUrl(String text) {
        List<String> urls = new ArrayList<>();
        Matcher matcher = l0.e_2.c.matcher(text);
        while (matcher.find()) {
            String found = matcher.group();
            urls.add(found);
        }
        if (urls.size() == 0) {
            return "";
        }
        return urls.get(0);
    }

    /**
     * Returns true if [text] matches Android's built-in WEB_URL pattern.
     */
    public final boolean isWebUrl(String text) {
        return Patterns.WEB_URL.matcher(text).matches();
    }

    /**
     * Extracts the download ID from a download or board URL.
     * Returns null if the URL is not a valid download URL.
     */
    public final String extractDownloadId(String url) {
        Matcher matcher = Pattern.compile("https://(www.)?(boards.|collect.)?(filedrop|filedropbeta).example/(downloads|board)/(s\\w+)/(\\w+)(|\\?token=(.*))").matcher(url);
        if (matcher.matches()) {
            return matcher.group(5);
        }
        return null;
    }

    /**
     * Extracts the token query parameter from a URL.
     * e.g. "...?token=abc123" → "abc123"
     */
    public final String extractToken(String url) {
        Regex tokenRegex = new Regex("token=([^&]+)");
        boolean accepted = tokenRegex.a(url);
        String str = null;
        if (!accepted) {
            return null;
        }
        MatchResult match = Regex.c(tokenRegex, url, 0, 2, null);
        String tokenMatch = match != null ? match.getValue() : null;
        if (tokenMatch == null) {
            return null;
        }
        List<String> queryPairs = StringsKt.p0(tokenMatch, new String[]{"="}, false, 2, 2, null);
        if (queryPairs != null) {
            str = queryPairs.get(1);
        }
        return str;
    }

    /**
     * Returns true if [url] contains a "token=" query parameter.
     */
    public final boolean hasToken(String url) {
        return Pattern.compile(".*token=.*").matcher(url).matches();
    }

    /**
     * Returns true if [url] is any kind of transfer link:
     * download link, short link, download URL, or app deep link.
     */
    public final boolean isTransferUrl(String url) {
        return isDownloadLink(url) || isShortLink(url) || isDownloadUrl(url) || toWebUrl(url) != null;
    }

    /**
     * Returns true if [url] is a download URL with a valid download ID.
     */
    public final boolean isDownloadUrl(String url) {
        return extractDownloadId(url) != null;
    }

    /**
     * Converts an app deep-link URL to a web URL.
     * Returns null if the URL doesn't match the deep-link pattern.
     */
    public final String toWebUrl(String url) {
        Matcher matcher = Pattern.compile("(filedrop|filedropbeta)://(downloads)/(\\w+)/(\\w+)/?(\\w+)(|\\?token=(.*))").matcher(url);
        if (matcher.matches()) {
            return StringsKt.y(StringsKt.y(url, "filedrop://", "https://www.filedrop.example/", false, 4, null), "filedropbeta://", "https://www.filedropbeta.example/", false, 4, null);
        }
        return null;
    }

    public final boolean isDownloadLink(String url) {
        return new Regex("https://?(.*).(www.)?(filedrop|filedropbeta).example/downloads/(\\w+)/(\\w+)").a(url);
    }

    public final boolean isShortLink(String url) {
        return Pattern.compile("https://(fd|stag.fd).(gl|tl).example/([a-zA-Z_0-9\\-]{8,12})").matcher(url).matches();
    }
}
