/*
 * Holds one child tag of a category, known only by its name.
 */
package app.preview;

public class Tag{
    public String name;
}
