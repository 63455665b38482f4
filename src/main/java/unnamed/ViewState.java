/*
 * Per-widget state: the owning ExpandableWidget held as a View, plus a pressed flag and an offset
 * starting at false and zero.
 */
package unnamed;

import android.view.View;
import com.google.android.material.expandable.ExpandableWidget;

public final class ViewState
{
  public boolean pressed = false;
  public int offset = 0;
  public final View view;
  
  public ViewState(ExpandableWidget owner)
  {
    view = ((View)owner);
  }
}
