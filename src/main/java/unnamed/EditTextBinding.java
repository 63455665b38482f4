/*
 * Base binding for a layout with two text input fields, key and value; the constructor stores both
 * and tells ViewDataBinding there are no observed fields.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class EditTextBinding
  extends ViewDataBinding
{
  public final TextInputEditText keyInput;
  public final TextInputEditText valueInput;
  
  public EditTextBinding(Object objectOwner, View root, TextInputEditText keyInput, TextInputEditText valueInput)
  {
    super(objectOwner, root, 0);
    this.keyInput = keyInput;
    this.valueInput = valueInput;
  }
}
