/*
 * Plain data holder for one entry in the more-apps list. Its url is what a tap on that entry
 * opens.
 */
package app.ui;

public class MoreAppItem {
    public String name;
    public String description;
    public String url;
}
