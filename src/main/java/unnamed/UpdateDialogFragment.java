/*
 * Update prompt dialog that shows a new version's size and log and lets the user download,
 * install, ignore or close. onCreate sets style and theme, onViewCreated finds the views, and
 * onActivityCreated reads the UpdateInfo and theme arguments, fills in the text and wires the
 * clicks. Confirm checks storage permission, then installs an APK already on disk or starts and
 * binds the download service. The service connection passes the update info and a progress
 * callback to the binder. Forced updates hide the close area, intercept back and stay open after
 * install.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.vector.update_app.service.DownloadService;
import com.vector.update_app.view.NumberProgressBar;

import org.vpndigger.R;

import java.io.File;
import java.util.Objects;

public class UpdateDialogFragment extends BaseDialogFragment implements View.OnClickListener {
   public TextView updateInfoText;
   public TextView titleText;
   public Button confirmButton;
   public NumberProgressBar progressBar;
   public ImageView closeImage;
   public LinearLayout closeLayout;
   public ImageView topImage;
   public TextView ignoreText;
   public Context hostContext;
   public UpdateCallback callback;
   /**
    * Update details taken from the fragment arguments in onActivityCreated; the click handlers are
    * only wired when this is non-null.
    */
   public UpdateInfo updateValues;

   /**
    * Used when the arguments carry no theme_color, which is marked by -1.
    */
   public int defaultThemeColor = -1490119;
   /**
    * Used when the arguments carry no top_resId.
    */
   public int defaultTopResId = R.mipmap.lib_update_app_top_bg;

   /**
    * Binder of the download service
    */
   public DownloadService.DownloadBinder downloadBinder;
   /**
    * The same connection object is passed to bindService and unbindService; on connect it stores
    * the binder and starts the download with a progress callback tied to this fragment.
    */
   public ServiceConnection serviceConnection = new ServiceConnection() {
      @Override
      public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
         DownloadService.DownloadBinder binder = (DownloadService.DownloadBinder) iBinder;
         UpdateDialogFragment dialogFragment = UpdateDialogFragment.this;
         UpdateInfo updateInfo = dialogFragment.updateValues;
         // The binder is kept, and the download started, only while update info is present.
         if (updateInfo != null) {
            dialogFragment.downloadBinder = binder;
            binder.start(updateInfo, new DownloadProgressCallback(dialogFragment));
         }
      }

      @Override
      public void onServiceDisconnected(ComponentName componentName) {

      }
   };

   /**
    * Set true in onCreate and false in onDestroy; it is static, so it reflects the latest
    * lifecycle change of any instance.
    */
   public static boolean isShowing;

   @Override
   public final void onDestroy() {
      isShowing = false;
      // A started download runs on in its service; the connection is let go with the dialog.
      if (this.downloadBinder != null) {
         // Unbinds only once a binder has been stored, since unbinding a connection that is not
         // registered throws.
         this.getContext().getApplicationContext().unbindService(this.serviceConnection);
      }
      super.onDestroy();
   }

   @Override
   public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      // Only request code 1 is handled. The first result decides: granted continues to download or
      // install, and anything else, including an empty result, shows a long toast and dismisses.
      if (requestCode == 1) {
         if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startDownloadOrInstall();
         } else {
            Toast.makeText(
                    this.getContext(),
                    "请授权访问存储空间权限，否则App无法更新",
                    Toast.LENGTH_LONG
            ).show();
            dismissDialog(false, false);
         }
      }
   }

   @Override
   public final void onStart() {
      super.onStart();
      // Taps outside the dialog do not close it.
      this.dialog.setCanceledOnTouchOutside(false);
      this.dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
         @Override
         public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            UpdateDialogFragment dialogFragment = UpdateDialogFragment.this;
            UpdateInfo updateInfo = dialogFragment.updateValues;
            if (updateInfo != null) {
               if (keyCode == KeyEvent.KEYCODE_BACK && updateInfo.forced) {
                  // A forced update cannot be dismissed; back sends the app to the home screen
                  Intent intent = new Intent("android.intent.action.MAIN")
                          .addCategory("android.intent.category.HOME");
                  FragmentHost host = dialogFragment.host;
                  // The home intent needs the host's context, so a detached fragment fails here.
                  if (host == null) {
                     throw new IllegalStateException("Fragment " + dialogFragment + " not attached to Activity");
                  }
                  Context context = host.context;
                  ContextCompat.startActivity(context, intent, null);
                  return true;
               }
               // Other keys, and back on an optional update, fall through to the dialog's default
               // handling.
               return false;
            }
            return false;
         }
      });

      Window window = this.dialog.getWindow();
      window.setGravity(Gravity.CENTER);
      WindowManager.LayoutParams lp = window.getAttributes();
      // Height is 80% of the screen height; for example, a 1920 px tall display gives 1536 px.
      lp.height = (int) (getActivity().getResources().getDisplayMetrics().heightPixels * 0.8f);

      window.setAttributes(lp);
   }

   @Override
   public final void onViewCreated(View view) {
      // onActivityCreated and the click handlers use these fields, so the views must be found
      // first.
      updateInfoText = view.findViewById(R.id.tv_update_info);
      titleText = view.findViewById(R.id.tv_title);
      confirmButton = view.findViewById(R.id.btn_ok);
      progressBar = view.findViewById(R.id.npb);
      closeImage = view.findViewById(R.id.iv_close);
      closeLayout = view.findViewById(R.id.ll_close);
      topImage = view.findViewById(R.id.iv_top);
      ignoreText = view.findViewById(R.id.tv_ignore);
   }

   public final void startDownloadOrInstall() {
      // An APK already present for this update is installed directly; otherwise it is downloaded
      // first.
      boolean exists = DownloadUtils.exists(this.updateValues);
      if (exists) {
         File apkFile = DownloadUtils.getApkFile(this.updateValues);
         DownloadUtils.installApp(this.getContext(), apkFile);
         // An optional update closes right after launching the installer, while a forced one stays
         // open with an install button for retrying.
         if (!this.updateValues.forced) {
            dismissDialog(false, false);
         } else {
            showInstallButton(DownloadUtils.getApkFile(this.updateValues));
         }
      } else {
         Context applicationContext = this.getContext().getApplicationContext();
         Intent intent = new Intent(applicationContext, DownloadService.class);
         // The service is started as well as bound; the binder arrives later in serviceConnection,
         // which begins the actual download.
         applicationContext.startService(intent);
         applicationContext.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
         // The static downloading flag is set as soon as the service is requested, before the
         // connection completes.
         DownloadService.downloading = true;
         // Closes only when the update asks to dismiss on download and is not forced.
         if (this.updateValues.dismissOnDownload && !this.updateValues.forced) {
            dismissDialog(false, false);
         }
      }
   }

   public final void applyThemeColors(int themeColor, int topResId) {
      topImage.setImageResource(topResId);

      Button confirmBtn = this.confirmButton;
      int radiusDp = 4;
      float scale = this.getContext().getResources().getDisplayMetrics().density;
      // Converts 4 dp to pixels with rounding; for example, density 2.75 gives 11.5, truncated to
      // 11.
      int radiusPx = (int) (radiusDp * scale + 0.5f);
      int alpha = Color.alpha(themeColor);
      // The pressed colour keeps the alpha and scales each RGB channel to 80%; for example, red
      // 200 becomes 160.
      int red = (int) (Color.red(themeColor) * 0.8f);
      int green = (int) (Color.green(themeColor) * 0.8f);
      int blue = (int) (Color.blue(themeColor) * 0.8f);

      GradientDrawable pressedDrawable = DrawableFactory.createRounded(radiusPx, Color.argb(alpha, red, green, blue));
      GradientDrawable normalDrawable = DrawableFactory.createRounded(radiusPx, themeColor);
      StateListDrawable stateListDrawable = new StateListDrawable();

      // StateListDrawable uses the first state set that matches, so pressed-and-enabled must
      // precede enabled, and the empty set last catches the disabled state.
      stateListDrawable.addState(new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed}, pressedDrawable);
      stateListDrawable.addState(new int[]{android.R.attr.state_enabled}, normalDrawable);
      // The disabled background uses a fixed 10 px radius and gray, not the theme colour.
      GradientDrawable disabledDrawable = DrawableFactory.createRounded(10, Color.GRAY);
      stateListDrawable.addState(new int[0], disabledDrawable);
      confirmBtn.setBackgroundDrawable(stateListDrawable);

      this.progressBar.setProgressTextColor(themeColor);
      this.progressBar.setReachedBarColor(themeColor);

      // Perceived brightness with weights 0.299, 0.587 and 0.114; above 180 gives black text. Pure
      // white scores 255 and gets black, while pure red scores about 76 and gets white.
      float brightness = Color.red(themeColor) * 0.299f +
              Color.green(themeColor) * 0.587f +
              Color.blue(themeColor) * 0.114f;
      int textColor = brightness > 180.0f ? Color.BLACK : Color.WHITE;
      this.confirmButton.setTextColor(textColor);
   }

   public final void showInstallButton(File apkFile) {
      // Replaces the confirm button's listener, so later taps only relaunch installation of this
      // file and skip the permission check.
      this.progressBar.setVisibility(View.GONE);
      this.confirmButton.setText("安装");
      this.confirmButton.setVisibility(View.VISIBLE);
      this.confirmButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            DownloadUtils.installApp(getContext(), apkFile);
         }
      });
   }

   @Override
   public final void onClick(View v) {
      int id = v.getId();
      if (id == R.id.btn_ok) {
         // Storage write permission is checked first; if it is already granted, the download or
         // install starts at once.
         int permissionCheck = ContextCompat.checkSelfPermission(
                 this.getContext(),
                 "android.permission.WRITE_EXTERNAL_STORAGE"
         );
         if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            Context context = this.getContext();
            boolean shouldAskPermission = PermissionHelper.shouldShowRationale(context);
            // When a rationale should be shown, only a toast appears and no request is made;
            // otherwise the permission is requested through the parent manager.
            if (shouldAskPermission) {
               Toast.makeText(this.getContext(), "请授权访问存储空间权限，否则App无法更新", Toast.LENGTH_LONG).show();
            } else {
               String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
               if (this.host == null) {
                  throw new IllegalStateException("Fragment " + this + " not attached to Activity");
               }
               FragmentRegistry manager = getParentManager();
               if (manager.permissionLauncher != null) {
                  // This fragment's who is queued before launching, so the result can be matched
                  // back to it.
                  FragmentRegistry.LaunchedFragmentInfo launchedInfo = new FragmentRegistry.LaunchedFragmentInfo(this.who);
                  manager.launchedFragments.addLast(launchedInfo);
                  manager.permissionLauncher.launch(permissions);
               } else {
                  Objects.requireNonNull(manager.host);
               }
            }
         } else {
            startDownloadOrInstall();
         }
      } else if (id == R.id.iv_close) {
         // A started download is ended through its service before the cancel callback and
         // dismissal.
         if (this.downloadBinder != null) {
            DownloadService service = this.downloadBinder.service;
            boolean isDownloading = DownloadService.downloading;
            String reason = "取消下载";
            service.finishWith(reason);
         }

         if (this.callback != null) {
            this.callback.onCancel();
         }
         dismissDialog(false, false);
      } else if (id == R.id.tv_ignore) {
         Context context = this.getContext();
         String version = this.updateValues.newVersion;
         // Stores this update's version as ignore_version in a private preferences file, then
         // closes.
         context.getSharedPreferences("update_app_config.xml", Context.MODE_PRIVATE)
                 .edit()
                 .putString("ignore_version", version)
                 .apply();
         dismissDialog(false, false);
      }
   }

   @Override
   public final void onActivityCreated() {
      this.created = true;

      Bundle args = this.arguments;
      // A missing entry leaves updateValues null; theming still applies, but no text or click
      // handlers are set.
      UpdateInfo updateInfo = (UpdateInfo) args.getSerializable("update_dialog_values");
      this.updateValues = updateInfo;

      // -1 marks a missing argument. Colour and top image each fall back to their default
      // separately, giving four cases. Opaque white is -1 as an ARGB int, so it also falls back to
      // the default colour.
      int themeColor = args.getInt("theme_color", -1);
      int topResId = args.getInt("top_resId", -1);

      if (topResId != -1) {
         if (themeColor != -1) {
            applyThemeColors(themeColor, topResId);
         } else {
            applyThemeColors(defaultThemeColor, topResId);
         }
      } else {
         if (themeColor != -1) {
            applyThemeColors(themeColor, defaultTopResId);
         } else {
            applyThemeColors(defaultThemeColor, defaultTopResId);
         }
      }

      UpdateInfo info = this.updateValues;
      if (info != null) {
         String version = info.newVersion;
         String size = info.targetSize;
         String message = info.updateLog;

         String info_text = "";

         // Builds the text from size then log, each only when non-empty; for example, size 12M and
         // log L give the size label with 12M, two newlines, then L.
         if (!TextUtils.isEmpty(size)) {
            info_text = StringUtils.concat3("新版本大小：", size, "\n\n");
         }
         if (!TextUtils.isEmpty(message)) {
            info_text = StringUtils.concat(info_text, message);
         }
         this.updateInfoText.setText(info_text);

         String versionMessage = null;
         titleText.setText((TextUtils.isEmpty(versionMessage)) ? String.
                 format("是否升级到%s版本？", version) : versionMessage);

         // Forced updates hide the whole close area; the ignore text appears only for optional
         // updates that allow it.
         if (this.updateValues.forced) {
            this.closeLayout.setVisibility(View.GONE);
         } else if (this.updateValues.showIgnoreVersion) {
            this.ignoreText.setVisibility(View.VISIBLE);
         }

         // All three views share this fragment's onClick, which branches on the view id.
         this.confirmButton.setOnClickListener(this);
         this.closeImage.setOnClickListener(this);
         this.ignoreText.setOnClickListener(this);
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      isShowing = true;

      if (FragmentRegistry.isLoggingEnabled(2)) {
         Log.d("FragmentManager", "Setting style and theme for DialogFragment " + this + " to 1, 2131821265");
      }
      this.style = 1;
      this.theme = R.style.UpdateAppDialog;
      this.hostContext = this.getContext();
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return inflater.inflate(R.layout.lib_update_app_dialog, container);
   }
}
