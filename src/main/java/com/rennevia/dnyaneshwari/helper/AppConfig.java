/*
 * Holds fixed link strings for the privacy policy, sharing, rating and a search of the publisher's
 * other apps. Rate_App and Rate_App_Exception name the same listing, one through the market scheme
 * and one as a web address.
 */
package com.rennevia.dnyaneshwari.helper;

public class AppConfig {

    public static final String Privacy_Policy = "https://developer.example/dnyaneshwari.html";


    public static final String Share_App =
            "https://play.google.com/store/apps/details?" + "id=" + "com.rennevia.dnyaneshwari";

    public static final String Rate_App_Exception =
            "https://play.google.com/store/apps/details?id=" + "com.rennevia.dnyaneshwari";

    public static final String Rate_App =
            "market://details?id=" + "com.rennevia.dnyaneshwari";

    public static final String Other_App = "market://search?q=pub:Example+Developer";
}
