/*
 * Runs one of several small UI or background actions on the object it wraps, choosing the action
 * by an integer kind given at construction. The kinds cover refreshing an activity's options menu,
 * opening a toolbar's overflow menu, loading the emoji font metadata and reporting it to a
 * callback, firing a progress callback, showing a one-line notice banner on the main screen,
 * focusing a view, and the main activity's startup steps (about dialog, update request and a
 * background task). The target must be of the type its kind expects, or the cast in run fails.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Trace;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;

import com.fenvilor.app.vpn.MainActivity;

import java.nio.ByteBuffer;
import java.util.concurrent.ExecutorService;

import kotlin.text.StringsKt;
import org.json.JSONObject;
import org.vpndigger.R;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run; values 0 to 5 have their own case and any other value falls to
     * the main-activity default.
     */
    public final int kind;
    /**
     * Cast in run to the type that kind needs, so a mismatched pair throws ClassCastException.
     */
    public final Object target;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((ComponentActivity) this.target).invalidateOptionsMenu();
                return;
            case 1:
                ((Toolbar) this.target).showOverflowMenu();
                return;
            case 2:
                FontRequestEmojiCompatConfig.FontRequestMetadataLoader loader = (FontRequestEmojiCompatConfig.FontRequestMetadataLoader) this.target;
                // The callback is checked under the lock so that a loader with no callback does no
                // font work at all.
                synchronized (loader.mLock) {
                    if (loader.mCallback == null) {
                        return;
                    }
                }
                try {
                    // Any throwable from here on, including the two RuntimeExceptions thrown
                    // below, lands in the catch and is reported through onFailed instead of
                    // escaping run.
                    FontFetchResult fontInfo = loader.retrieveFontInfo();
                    int resultCode = fontInfo.resultCode;
                    if (resultCode == 2) {
                        synchronized (loader.mLock) {
                        }
                    }
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    MetadataRepo metadataRepo;
                    try {
                        // Trace sections must close in reverse order on the same thread; the
                        // nested finally blocks end both even when creation throws.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context context = loader.mContext;
                        FontFetchResult[] fonts = {fontInfo};
                        Typeface typeface = TypefaceFactory.impl.createFromFontFiles(context, fonts, 0);
                        ByteBuffer buffer = TypefaceCompatUtil.mmap(loader.mContext, null, fontInfo.uri);
                        // Both the typeface and the memory-mapped font file are needed to build
                        // the metadata, so either being null fails the load.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadataRepo = MetadataRepo.create(typeface, buffer);
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    synchronized (loader.mLock) {
                        // The callback is read again under the lock because it may have been
                        // cleared while the font was being built; a null callback means the result
                        // is dropped.
                        EmojiCompat.MetadataRepoLoaderCallback callback = loader.mCallback;
                        if (callback != null) {
                            callback.onLoaded(metadataRepo);
                        }
                    }
                    // cleanUp runs on both the success and the failure path.
                    loader.cleanUp();
                    return;
                } catch (Throwable error) {
                    synchronized (loader.mLock) {
                        EmojiCompat.MetadataRepoLoaderCallback callback = loader.mCallback;
                        if (callback != null) {
                            callback.onFailed(error);
                        }
                    }
                    loader.cleanUp();
                    return;
                }
            case 3:
                ((ProgressController) this.target).callback.invoke();
                return;
            case 4:
                MainDesign mainDesign = (MainDesign) this.target;
                NoticeConfig noticeConfig = NoticeConfig.INSTANCE;
                Activity activity = (Activity) mainDesign.context;
                // A failed notice load is only printed, so the screen still reaches the pending
                // flag below.
                try {
                    noticeConfig.load(activity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                LinearLayout container = mainDesign.binding.buttonContainer;
                if (container != null) {
                    JSONObject notice = NoticeConfig.notice;
                    if (notice != null && 1 <= notice.length()) {
                        JSONObject noticeJson = NoticeConfig.notice;
                        int optInt = noticeJson.optInt("l", 0);
                        int optInt2 = noticeJson.optInt("s", 0);
                        // The "l" value caps the app version and "s" sets its floor, each ignored
                        // when zero or less; with l=10 and s=5, version 7 shows the notice while
                        // version 12 or 3 does not.
                        if ((optInt <= 0 || AppConfig.INSTANCE.getVersion() <= optInt) && (optInt2 <= 0 || optInt2 <= AppConfig.INSTANCE.getVersion())) {
                            String optString = noticeJson.optString("v");
                            // A notice whose "v" equals the stored last version has been handled
                            // already and is skipped.
                            if (!ObjectUtils.areEqual(optString, NoticeConfig.lastVersion.get())) {
                                // The text after "m" is the default message when the notice gives
                                // none.
                                String optString2 = noticeJson.optString("m", "收到一条新消息，是否马上打开？");
                                TextView textView = new TextView(container.getContext());
                                textView.setText(optString2);
                                textView.setPadding(6, 6, 6, 6);
                                textView.setBackgroundColor(Color.YELLOW);
                                textView.setGravity(Gravity.CENTER);
                                // A tap hands the notice version, container and banner to
                                // NoticeClickListener, and a long press removes the banner from
                                // the container.
                                textView.setOnClickListener(new NoticeClickListener(optString, container, textView));
                                textView.setOnLongClickListener(new RemoveViewOnLongClickListener(container, textView));
                                container.addView(textView);
                            }
                        }
                    }
                }
                // Set on every pass through this case, whether or not a banner was added.
                mainDesign.pending = true;
                return;
            case 5:
                View view = (View) this.target;
                view.requestFocus();
                // The follow-up action runs 300 ms after focus is requested.
                view.postDelayed(new ActionRunnable(view, 4), 300);
                return;
            default:
                MainActivity mainActivity2 = (MainActivity) this.target;
                // The about dialog cannot be dismissed by back or outside taps; only its positive
                // button, handled by ABOUT_OK, closes it.
                if (PrefsHolder.showAbout.get()) {
                    new AlertDialog.Builder(mainActivity2).setTitle(R.string.about_title).setMessage(R.string.about).setPositiveButton(R.string.about_ok, DialogListeners.ABOUT_OK).setCancelable(false).show();
                }
                if (StringsKt.startsWith("/v1/v", "http", false) && StringsKt.endsWith("/v1/v", ".apk", false)) {
                    Toast.makeText(mainActivity2, "正在下载，完成后会有安装提示", Toast.LENGTH_LONG).show();
                    HttpRequest.HttpRequestBuilder httpRequestBuilder = new HttpRequest.HttpRequestBuilder();
                    httpRequestBuilder.activity = mainActivity2;
                    httpRequestBuilder.path = "/v1/v";
                    httpRequestBuilder.client = new UpdateHttpUtil(mainActivity2);
                    httpRequestBuilder.build().enqueue(new InstallCallback(mainActivity2));
                } else {
                    HttpRequest.HttpRequestBuilder httpRequestBuilder2 = new HttpRequest.HttpRequestBuilder();
                    httpRequestBuilder2.activity = mainActivity2;
                    httpRequestBuilder2.path = "/v1/v";
                    httpRequestBuilder2.client = new UpdateHttpUtil(mainActivity2);
                    httpRequestBuilder2.build().enqueue(new UpdateHelper());
                }
                // Exceptions thrown while getting the executor or submitting the task, such as a
                // rejected submission, are swallowed, so startup goes on without the background
                // task.
                try {
                    TaskRunner taskRunner = TaskRunner.INSTANCE;
                    ((ExecutorService) Lazies.EXECUTOR.getValue()).execute(new ActionRunnable(taskRunner, 5));
                    return;
                } catch (Exception ignored) {
                    return;
                }
        }
    }

    /**
     * The target comes first and the kind second, the reverse of the field order.
     */
    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
