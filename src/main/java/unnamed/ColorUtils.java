/*
 * Static helpers with no shared fields: color arithmetic and theme-attribute lookup, a SHA-256
 * hash of a package's identity, relative-time text, Room calls, coroutine completion around the
 * Failure wrapper, distribute preference reads, intent helpers, and unsigned comparison and
 * capacity math. The two Room helpers run the block inline when the database is open and in a
 * transaction; otherwise they move it to a Room dispatcher and may return the suspension marker.
 * isColorLight reuses a per-thread buffer held in ColorMath.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.CancellationSignal;
import android.util.TypedValue;
import android.view.View;

import androidx.room.CoroutinesRoomKt;
import androidx.room.RoomDatabase;
import androidx.room.TransactionElement;

import com.google.android.material.resources.MaterialAttributes;
import com.microsoft.appcenter.distribute.ReleaseDetails;
import com.microsoft.appcenter.distribute.ReleaseDetailsReader;
import com.microsoft.appcenter.utils.storage.SharedPreferencesManager;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.reflect.KClass;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CompletedWithCancellation;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.internal.ScopeCoroutine;

import org.json.JSONException;
import org.vpndigger.R;

public class ColorUtils {

	public static int withAlpha(int color, int backgroundAlpha) {
		// Scales the color's own alpha by backgroundAlpha/255 with integer math and keeps RGB;
		// e.g. alpha 200 with backgroundAlpha 128 gives 200*128/255 = 100.
		return ColorMath.setAlphaComponent(color, Color.alpha(color) * backgroundAlpha / 255);
	}

	public static String packageHash(PackageInfo info) {
		// Hashes "packageName:versionName:versionCode", so a change to the version name or code
		// gives a different hex digest.
		String source = info.packageName + ":" + info.versionName + ":" + info.versionCode;
		char[] hexDigits = HexEncoder.HEX_DIGITS;
		try {
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			digest.update(source.getBytes("UTF-8"));
			return HexEncoder.encode(digest.digest());
		} catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
			throw new RuntimeException(e);
		}
	}

	public static final String formatTimeAgo(long diff, Context context) {
		// diff is in milliseconds and each unit truncates, so 90 minutes (5,400,000 ms) gives 0
		// days and 1 hour, and the branches below pick the hours string with 1.
		long days = TimeUnit.MILLISECONDS.toDays(diff);
		long hours = TimeUnit.MILLISECONDS.toHours(diff);
		long minutes = TimeUnit.MILLISECONDS.toMinutes(diff);

		if (days > 0) {
			return context.getString(R.string.format_days_ago, days);
		} else if (hours > 0) {
			return context.getString(R.string.format_hours_ago, hours);
		} else if (minutes > 0) {
			return context.getString(R.string.format_minutes_ago, minutes);
		}
		// Reached for anything under a minute, negative diffs included, because all three counts
		// are then not above zero.
		return context.getString(R.string.recently);
	}

	public static final Object executeWithSignal(
			RoomDatabase dispatcher, final CancellationSignal signal,
			final Callable<Object> block, Continuation<Object> continuation
	) {
		try {
			Object result;
			// Inside an open database's running transaction, the block runs here synchronously and
			// its value returns without suspending.
			if (dispatcher.isOpen() && dispatcher.inTransaction()) {
				result = block.call();
			} else {
				TransactionElement contJob = continuation.getContext().get(TransactionElement.Key);
				CoroutineContext scope = CoroutinesRoomKt.getTransactionDispatcher(dispatcher);
				CancellableContinuationImpl cont = new CancellableContinuationImpl<>(
						IntrinsicsKt.intercepted(continuation),
						1
				);
				// cont stands for the caller's suspension: the job gets it through
				// CallableResumeBlock, and the handler attached after the launch receives both
				// signal and job, so it can only be built once the job exists.
				cont.initCancellability();
				Job job = BuildersKt.launch(GlobalScope.INSTANCE,
						scope,
						CoroutineStart.DEFAULT,
						new CallableResumeBlock(block, cont, null)
				);
				cont.invokeOnCancellation(
						new CancelSignalHandler(signal, job)
				);
				// getResult yields the value if cont was already resumed; otherwise it yields the
				// suspension marker, and the calling coroutine suspends until cont is resumed.
				result = cont.getResult();
			}
			return result;
		} catch (Throwable thrown) {
			// Every throwable from the block or the launch reaches the caller unchanged, checked
			// ones included.
			throw sneakyThrow(thrown);
		}
	}

	public static final Object executeOnDispatcher(
			RoomDatabase dispatcher,
			Callable<Object> block,
			Continuation<Object> continuation
	) {
		try {
			Object result;
			if (dispatcher.isOpen() && dispatcher.inTransaction()) {
				result = block.call();
			} else {
				TransactionElement contJob = continuation.getContext().get(TransactionElement.Key);
				// withContext may itself return the suspension marker, which is passed back as the
				// result.
				result = BuildersKt.withContext(
						CoroutinesRoomKt.getQueryDispatcher(dispatcher),
						new CoroutinesRoomCallable(
								block,
								null
						),
						continuation
				);
			}
			return result;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public static int resolveThemeAttr(Context context, int attrRes, int fallbackColorRes) {
		TypedValue resolvedAttr = MaterialAttributes.resolve(context, attrRes);
		if (resolvedAttr != null) {
			// data holds the resolved value; when the theme lacks the attribute, fallbackColorRes
			// is returned as given, without a resource lookup.
			return resolvedAttr.data;
		} else {
			return fallbackColorRes;
		}
	}

	public static int resolveViewAttr(View view, int attrRes) {
		// Unlike resolveThemeAttr this has no fallback; the view's canonical class name goes to
		// resolveOrThrow to name the caller when the attribute is missing.
		int contextThemeWrapper = MaterialAttributes.resolveOrThrow(
				view.getContext(), attrRes, view.getClass()
						.getCanonicalName()
		);
		return contextThemeWrapper;
	}

	public static final ComponentName toComponentName(KClass activityClass) {
		// Pairs the application's package with the Java name of the Kotlin class.
		return new ComponentName(
				AppInstance.application.getPackageName(),
				((ClassBasedDeclarationContainer) activityClass).getJClass().getName()
		);
	}

	public static final Intent toIntent(KClass activityClass) {
		return new Intent(
				AppInstance.application,
				((ClassBasedDeclarationContainer) activityClass).getJClass()
		);
	}

	// A color counts as light when its relative luminance (Y of CIE XYZ) exceeds 0.5.
	public static boolean isColorLight(int color) {
		if (color != 0) {
			ThreadLocal tempArray = ColorMath.TEMP_ARRAY;
			// One three-element buffer per thread is reused instead of allocating on each call.
			double[] outXyz = (double[]) tempArray.get();
			if (outXyz == null) {
				outXyz = new double[3];
				tempArray.set(outXyz);
			}
			int red = Color.red(color);
			int green = Color.green(color);
			int blue = Color.blue(color);
			if (outXyz.length != 3) {
				throw new IllegalArgumentException("outXyz must have a length of 3.");
			}
			double sr = red / 255.0;
			// Linearizes each sRGB channel: e.g. 128 gives 0.502, then ((0.502+0.055)/1.055)^2.4 ≈
			// 0.216.
			double r = sr < 0.04045 ? sr / 12.92 : Math.pow((sr + 0.055) / 1.055, 2.4);
			double sg = green / 255.0;
			double g = sg < 0.04045 ? sg / 12.92 : Math.pow((sg + 0.055) / 1.055, 2.4);
			double sb = blue / 255.0;
			double b = sb < 0.04045 ? sb / 12.92 : Math.pow((sb + 0.055) / 1.055, 2.4);
			outXyz[0] = (0.1805 * b + (0.3576 * g + 0.4124 * r)) * 100.0;
			outXyz[1] = (0.0722 * b + (0.7152 * g + 0.2126 * r)) * 100.0;
			outXyz[2] = (b * 0.9505 + (g * 0.1192 + r * 0.0193)) * 100.0;
			// Only Y decides: white gives (0.2126+0.7152+0.0722)*100 = 100, so 1.0 counts as
			// light, while mid gray 128 gives about 0.216 and does not.
			return outXyz[1] / 100.0 > 0.5;
		}
		return false;
	}

	public static int blendColor(int color1, int color2, float ratio) {
		// Scales color2's alpha by ratio before compositing it with color1; e.g. opaque color2 at
		// ratio 0.5 gets alpha round(127.5) = 128.
		int ratioAlpha = Math.round(Color.alpha(color2) * ratio);
		int newColor = ColorMath.setAlphaComponent(color2, ratioAlpha);
		return ColorMath.compositeColors(newColor, color1);
	}

	public static ReleaseDetails getCachedReleaseDetails() {
		ReleaseDetails releaseDetails = null;
		// Null when nothing is cached; the cached JSON is parsed again on every call.
		String releaseDetailsString = SharedPreferencesManager.getString("Distribute.release_details");
		if (releaseDetailsString != null) {
			try {
				releaseDetails = ReleaseDetailsReader.parse(releaseDetailsString);
			} catch (JSONException e) {
				String str = "Invalid release details in cache.";
				AppLogger.error("AppCenterDistribute", str, e);
				// Removing the bad entry stops later calls from failing on it again; this call
				// still returns null.
				SharedPreferencesManager.remove("Distribute.release_details");
			}
		}
		return releaseDetails;
	}

	/**
	 * Turns an internal Failure into a Result.Failure. Any other value passes through unchanged.
	 */
	public static final Object toResult(Object occurredResult) {
		if (occurredResult instanceof Failure) {
			Throwable exception = ((Failure) occurredResult).cause;
			return new Result.Failure(exception);
		}
		return occurredResult;
	}

	public static final void invokeAndResume(Function2 block, Object receiver, Continuation completion) {
		Object result;
		 try {
			TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
			// block receives completion as its continuation, so a block that suspends resumes
			// completion itself later.
			result = block.invoke(receiver, completion);
		} catch (Throwable e) {
			Throwable throwable = e;
			// A throw resumes completion with a failure instead of reaching the caller.
			completion.resumeWith(new Result.Failure(throwable));
			return;
		}
		 // Only a direct result resumes here; after the suspension marker, completion is resumed
		 // elsewhere.
		 if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
			completion.resumeWith(result);
		}
	}

	public static final Object invokeAndWait(ScopeCoroutine scope, Object receiver, Function2 block) {
		try {
			Object result;
			try {
				TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
				result = block.invoke(receiver, scope);
			} catch (Throwable e) {
				// Captured rather than thrown, so the scope completes with it like any other
				// result.
				result = new Failure(e);
			}
			Object option = IntrinsicsKt.getCOROUTINE_SUSPENDED();
			if (result != option) {
				// If children are still running, state is COMPLETING_WAITING_CHILDREN and the
				// suspension marker is returned.
				Object state = scope.makeCompletingOnce$kotlinx_coroutines_core(result);
				if (state != JobSupportKt.COMPLETING_WAITING_CHILDREN) {
					if (state instanceof Failure) {
						// A failed final state is rethrown as its cause instead of being returned.
						throw ((Failure) state).cause;
					}
					option = JobSupportKt.unboxState(state);
				}
			}
			return option;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public static final Object wrapWithHandler(Object occurredResult, Converter handler) {
		Throwable exception = CoroutineUtilsKt.exceptionOrNull(occurredResult);
		// Success with a handler is paired in CompletedWithCancellation, success without one
		// passes through unchanged, and a failure becomes a Failure wrapping the exception.
		Object result = exception == null
				? (handler != null ? new CompletedWithCancellation(occurredResult, handler) : occurredResult)
				: new Failure(exception);
		return result;
	}

	public static final String getPackageNameFromIntent(Intent intent) {
		String schemeSpecificPart = null;
		Uri uri = intent.getData();
		if (uri != null) {
			// Only the package scheme counts: "package:com.example.app" yields "com.example.app",
			// while no data or another scheme yields null.
			uri = ObjectUtils.equals(uri.getScheme(), "package") ? uri : null;
			if (uri != null) {
				schemeSpecificPart = uri.getSchemeSpecificPart();
			}
		}
		return schemeSpecificPart;
	}

	public static int getDownloadState() {
		// 0 when no state was stored.
		return SharedPreferencesManager.getInt("Distribute.download_state", 0);
	}

	public static void setSavedStateOwner(View view, SavedStateOwner owner) {
		// Stored as a view tag under its own id, replacing any owner set earlier on this view.
		view.setTag(R.id.view_tree_saved_state_registry_owner, owner);
	}

	public static final int growCapacity(int oldCapacity) {
		// Negative input returns unchanged and values below 3 add one; otherwise it sizes for a
		// 0.75 load factor, e.g. 12 gives 12/0.75+1 = 17, and from 2^30 up it caps at
		// Integer.MAX_VALUE.
		return oldCapacity < 0 ? oldCapacity :
				oldCapacity < 3
				? oldCapacity + 1
				: (oldCapacity < 1073741824
						? (int)(oldCapacity / 0.75F + 1.0F) : Integer.MAX_VALUE
				);
	}

	public static final int compareUnsignedInt(int a, int b) {
		int modSig = Integer.MIN_VALUE;
		// Flipping the sign bit maps unsigned order onto signed order: a = -1 (0xFFFFFFFF) becomes
		// 0x7FFFFFFF and b = 1 becomes 0x80000001, so a compares greater.
		return ObjectUtils.compare(a ^ modSig, b ^ modSig);
	}

	public static final int compareUnsignedLong(long a, long b) {
		long modSig = Long.MIN_VALUE;
		long first = a ^ modSig;
		long second = b ^ modSig;
		// The same sign-bit flip for longs, returning exactly -1, 0 or 1.
		return first < second ? -1 : first == second ? 0 : 1;
	}

	// Rethrows a checked throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so the original throwable propagates as it is; the
		// RuntimeException return type only lets callers write throw sneakyThrow(e).
		throw (T) thrown;
	}
}
