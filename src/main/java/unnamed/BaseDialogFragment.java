/*
 * Adapts DialogFragment so subclasses can use simple fields and hooks. onAttach creates a
 * FragmentHost and shares it with the permission registry. onStart captures the dialog, and
 * onActivityCreated captures the arguments before calling the no-argument hook. The theme and
 * style fields override the framework's values. Permission answers arrive as a map, which is
 * turned into parallel arrays of names and grant codes and passed to onRequestPermissionsResult.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.DialogFragment;

import java.util.Map;
import java.util.UUID;

/**
 * A DialogFragment whose subclass sets style and theme through fields, gets its dialog, host and
 * arguments as fields, and asks for permissions through getParentManager(); the answer comes back
 * to onRequestPermissionsResult with request code 1.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    public Dialog dialog;
    public FragmentHost host;
    /**
     * Each instance gets a random UUID string as its identity.
     */
    public String who = UUID.randomUUID().toString();
    public Bundle arguments;
    public boolean created;
    public int style;
    public int theme;

    /**
     * The launcher is registered in a field initializer, that is during construction, which meets
     * the AndroidX rule that registerForActivityResult must be called before the fragment is
     * created.
     */
    private final FragmentRegistry registry = new FragmentRegistry(
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onPermissionsResult));

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.host = new FragmentHost(context);
        // The registry shares this same host, so whatever the registry does runs against the
        // context this fragment was attached to.
        this.registry.host = this.host;
    }

    @Override
    public void onStart() {
        super.onStart();
        this.dialog = getDialog();
    }

    @Override
    public int getTheme() {
        // A theme of 0 means it was not set, so the framework's default theme is used.
        return this.theme != 0 ? this.theme : super.getTheme();
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        // The style field replaces the style argument that was passed in, so a subclass sets the
        // style by assigning the field.
        super.setupDialog(dialog, this.style);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This forwards to the one-argument hook, which does nothing by default.
        onViewCreated(view);
    }

    public void onViewCreated(View view) {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The arguments are captured here, so the arguments field is null before onActivityCreated
        // runs.
        this.arguments = getArguments();
        onActivityCreated();
    }

    public void onActivityCreated() {
    }

    public void dismissDialog(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            // With allowStateLoss the dismissal is committed even after state is saved; otherwise
            // dismiss is used.
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    public FragmentRegistry getParentManager() {
        return this.registry;
    }

    private void onPermissionsResult(Map<String, Boolean> result) {
        // The head of the registry's launchedFragments queue is removed as each answer arrives.
        this.registry.launchedFragments.pollFirst();
        String[] permissions = result.keySet().toArray(new String[0]);
        int[] grants = new int[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            // A granted permission becomes 0 and anything else becomes -1, matching
            // PERMISSION_GRANTED and PERMISSION_DENIED. For example, {A=true, B=false} gives [0,
            // -1], and a null value also gives -1.
            grants[i] = Boolean.TRUE.equals(result.get(permissions[i])) ? 0 : -1;
        }
        onRequestPermissionsResult(1, permissions, grants);
    }
}
