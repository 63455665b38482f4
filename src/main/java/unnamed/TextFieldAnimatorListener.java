package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class TextFieldAnimatorListener
  extends AnimatorListenerAdapter
{
  public final com.google.android.material.textfield.b owner;
  
  public TextFieldAnimatorListener(com.google.android.material.textfield.b owner)
  {
    this.owner = owner;
  }
  
  @Override
  public final void onAnimationEnd(Animator animation)
  {
    // The checked state is applied before q starts, once the animation has ended.
    owner.c_3.setChecked(owner.k);
    owner.q.start();
  }
}
