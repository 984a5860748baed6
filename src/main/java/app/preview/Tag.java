package app.preview;

/**
 * Holds a single name string; Category keeps its children as a list of these.
 */
public class Tag{
    public String name;
}
