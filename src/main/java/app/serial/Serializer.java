package app.serial;

/**
 * Takes one item to write out.
 */
public interface Serializer {
    void accept(Object obj);
}
