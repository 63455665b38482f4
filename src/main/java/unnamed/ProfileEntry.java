package unnamed;

/**
 * A stored profile row, as the profile DAO reads and writes it.
 */
public class ProfileEntry {
}
