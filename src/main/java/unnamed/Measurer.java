package unnamed;

/**
 * Maps a ProcessorEvent to an int through its single measure method.
 */
public interface Measurer {

    public int measure(ProcessorEvent observable);
}
