package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Adds no members; all behaviour comes from AppCompatActivity.
 */
@Deprecated
public final class LegacyBase
  extends AppCompatActivity
{}
