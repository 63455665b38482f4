package unnamed;

/**
 * Adds no members; all behaviour comes from LegacyBaseActivity.
 */
@Deprecated
public final class LegacyBase
  extends LegacyBaseActivity
{}
