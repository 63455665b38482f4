package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.textfield.DropdownEndIconState;

public final class TextFieldAnimatorListener
  extends AnimatorListenerAdapter
{
  public final DropdownEndIconState owner;
  
  public TextFieldAnimatorListener(DropdownEndIconState owner)
  {
    this.owner = owner;
  }
  
  @Override
  public final void onAnimationEnd(Animator animation)
  {
    // The checked state is applied before the fade-in starts, once the animation has ended.
    owner.endIcon.setChecked(owner.checked);
    owner.fadeIn.start();
  }
}
