/*
 * Builds the API endpoint URLs once at class load, from the api.base system property or a default.
 */
package app.ads;

public class ApiUrls {
     public static String baseUrl = System.getProperty("api.base", "http://wallpapers.example/");
     public static String apiUrl = String.format("%s%s",baseUrl, "scripts/api.php");
     public static String categoriesUrl = String.format("%s?%s", apiUrl, "action=categories");
}
